import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Splash screen showing the splash image, the time and a Menu button.
 * 
 */
class SplashCanvas extends Canvas implements Runnable {

	Image splash = null;
	CanvasString canvas;
	private CanvasMenu parent;
	private int x, y, key;

	/**
	 * Constructor
	 * 
	 * @param midlet
	 */
	public SplashCanvas(CanvasMenu midlet) {

		parent = midlet;
	}

	/**
	 * Implements run() of the Runnable interface; does nothing.
	 */
	public void run() {
	}

	public void paint(Graphics graphics) {

		/**
		 * Paint the Back Ground
		 * 
		 */
		graphics
				.setColor(CanvasString.backround1, CanvasString.backround2,
						CanvasString.backround3);
		graphics.fillRect(0, 0, getWidth(), getHeight());

		/**
		 * Buffered Image of Back Ground
		 * 
		 */
		try {
			// Reloaded on every repaint. A failed load is only printed, and splash keeps its
			// previous value.
			splash = Image.createImage("/splash.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		graphics.drawImage(splash, getWidth() / 2, getHeight() / 2,
				Graphics.VCENTER | Graphics.HCENTER);

		/**
		 * Start of Menu Information
		 * 
		 */
		graphics
				.setColor(CanvasString.textColour1, CanvasString.textColour2,
						CanvasString.textColour3);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL,
				Font.STYLE_BOLD | Font.STYLE_ITALIC, Font.SIZE_MEDIUM));

		graphics.drawString("Example_Apps", 0, 0, Graphics.TOP | Graphics.LEFT);
		// The second line uses a fixed 20 px offset rather than the font height.
		graphics.drawString("Studio\u2122", 0, 20, Graphics.TOP | Graphics.LEFT);

		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_MEDIUM));

		/**
		 * End of Menu Information
		 * 
		 */
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_MEDIUM));
		Font font = graphics.getFont();
		int fontHeight = font.getHeight();
		graphics
				.setColor(CanvasString.bottomTopColour1,
						CanvasString.bottomTopColour2,
						CanvasString.bottomTopColour3);
		// The height runs past the screen bottom, so only the bar fontHeight tall is seen.
		graphics.fillRect(0, getHeight() - fontHeight, getWidth(), getHeight());

		graphics
				.setColor(CanvasString.textColour1, CanvasString.textColour2,
						CanvasString.textColour3);
		// A long run of underscores with its bottom on the bar's top edge draws a rule across the
		// screen. Anything beyond the width is clipped.
		graphics
				.drawString(
						"__________________________________________________________________________",
						0, getHeight() - fontHeight, Graphics.BOTTOM | Graphics.LEFT);
		graphics
				.setColor(CanvasString.textColour1, CanvasString.textColour2,
						CanvasString.textColour3);
		// Drawn on the right because only taps on the right half of the bar return to the menu.
		graphics.drawString("Menu", getWidth(), getHeight() - 1,
				Graphics.BOTTOM | Graphics.RIGHT);

		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		graphics.setColor(CanvasString.defColour1, CanvasString.defColour2,
				CanvasString.defColour3);
		graphics.drawString(CanvasString.time, getWidth() / 2, getHeight() - 1,
				Graphics.BOTTOM | Graphics.HCENTER);

		graphics
				.setColor(CanvasString.textColour1, CanvasString.textColour2,
						CanvasString.textColour3);
		graphics
				.drawString(
						"_____________________________________________________________________________________________",
						0, getHeight(), Graphics.BOTTOM | Graphics.LEFT);

		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		graphics.setFont(font);
		graphics.setColor(255, 255, 255);
		// Top of the touch zone, measured with the small system font rather than the bar font.
		int touchTop = getHeight() - font.getHeight();

		if ((y > touchTop) && (x < getWidth() / 2)) {
			graphics.setColor(255, 255, 255);
		}

		// Pointer on the right half of the bottom bar: go back to the menu
		if ((y > touchTop) && (x > getWidth() / 2)) {

			x = 0;
			y = 0;

			graphics.setColor(255, 255, 255);
			CanvasMenu.helpPending = 0;
			CanvasMenu.exitPending = 0;
			CanvasMenu.startPending = 0;
			CanvasMenu.aboutMePending = 0;
			CanvasString.paint = true;

			parent.commandAction(new Command("aboutMeBack", Command.EXIT, 1),
					this);

		}

		// Cleared after every paint, whether or not the return was taken.
		CanvasMenu.exitPending = 0;

	}

	/**
	 * This method is called when a key is pressed on the mobile phone keypad.
	 * If the key is the right soft key or # then the menu is shown again. The
	 * soft key is recognised by its code or by its name.
	 */
	public void keyPressed(int keyCode) {

		key = keyCode;

		handleActions(keyCode);
		repaint();

		// Key names differ by device, so the same keys are matched by several names and by raw
		// code.
		if (getKeyName(key).equals("SOFT2")
				|| getKeyName(key).equals("Unknown keyCode: 0x-7")
				|| getKeyName(key).equals("Unknown keyCode: 0x-203")
				|| getKeyName(key).equals("Unknown keyCode: 0x-22")
				|| getKeyName(key).equals("Unknown keyCode: 0x22")
				|| getKeyName(key).equals("Unknown keyCode: 0x-4")
				|| getKeyName(key).equals("Unknown keyCode: 0x106")
				|| getKeyName(key).equals("Unknown keyCode: 0x-21")
				|| getKeyName(key).equals("-7") || getKeyName(key).equals("-203")
				|| getKeyName(key).equals("-22") || getKeyName(key).equals("22")
				|| getKeyName(key).equals("-4") || getKeyName(key).equals("106")
				|| getKeyName(key).equals("-21")
				|| getKeyName(key).equals("Right selection key") || key == -7
				|| key == -203 || key == -22 || key == 22 || key == -21
				|| getKeyName(key).equals("Soft key two") || key == KEY_POUND) {
			CanvasMenu.helpPending = 0;
			CanvasMenu.exitPending = 0;
			CanvasMenu.startPending = 0;
			CanvasMenu.aboutMePending = 0;
			CanvasString.paint = true;
			parent.commandAction(new Command("aboutMeBack", Command.EXIT, 1),
					this);
		}

	}

	/**
	 * Held keys only move x and y and never return to the menu.
	 */
	protected void keyRepeated(int key) {

		this.key = key;
		handleActions(key);
		repaint();
	}

	/**
	 * No repaint here, so the dragged position is used at the next paint.
	 */
	protected void pointerDragged(int x, int y) {

		this.x = x;
		this.y = y;
		key = 0;

	}

	protected void pointerReleased(int x, int y) {

		key = 0;
		repaint();

	}

	protected void pointerPressed(int x, int y) {

		this.x = x;
		this.y = y;
		key = 0;
		repaint();
	}

	/**
	 * Moves the cursor position according to the game action of the key.
	 */
	void handleActions(int keyCode) {

		// x and y double as the pointer position, so arrow keys shift the stored tap point by one
		// pixel.
		int action = getGameAction(keyCode);

		switch (action) {
		case UP:
			y--;
			break;
		case DOWN:
			y++;
			break;
		case LEFT:
			x--;
			break;

		case RIGHT:
			x++;
			break;
		}
	}

}
