/*
 * Draws a two-page help screen in colours and fonts taken from static fields of CanvasString, and
 * hands control back to its CanvasMenu by calling commandAction with an "aboutMeBack" command.
 * Keys with the DOWN and UP game actions switch pageScroll between the two pages and repaint.
 * Select-like keys leave the screen at once. Pointer callbacks only store coordinates, and the
 * bottom-bar hit test runs inside paint, so a touch leaves only on the repaint that follows it.
 * Before leaving, it clears the shared pending flags on CanvasMenu and sets CanvasString.paint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class HelpCanvas extends Canvas implements Runnable {

	Image helpImage = null;
	CanvasString canvas;
	private CanvasMenu parent;
	/**
	 * Last pointer position, also nudged by handleActions on arrow keys; paint reads it for the
	 * bottom-bar hit test and resets it to 0 after a hit.
	 */
	private int x, y, key;
	/**
	 * Only 0 and 1 are ever assigned: 0 shows the whole help text, 1 shows just its last part,
	 * starting one row down.
	 */
	private int pageScroll = 0;

	/**
	 * Constructor
	 * 
	 * @param midlet
	 */
	public HelpCanvas(CanvasMenu midlet) {

		parent = midlet;
	}

	/**
	 * Implements run() of the Runnable interface; does nothing.
	 */
	public void run() {
	}

	public void paint(Graphics graphics) {

		/**
		 * Reset the tap counters
		 * 
		 */
		CanvasString.tapCount1 = 0;
		CanvasString.tapCount2 = 0;
		CanvasString.tapCount3 = 0;
		CanvasString.tapCount4 = 0;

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
		Font font = graphics.getFont();

		try {
			// The image is reloaded on every paint; if loading throws, the stack trace is printed
			// and helpImage keeps whatever it held before.
			helpImage = Image.createImage("/help.jpeg");
		} catch (Exception e) {
			e.printStackTrace();
		}
		graphics.drawImage(helpImage, getWidth() / 2, getHeight() / 2,
				Graphics.VCENTER | Graphics.HCENTER);

		/**
		 * Help Information Back Ground Menu
		 * 
		 */
		graphics.setFont(Font.getFont(Font.FACE_MONOSPACE,
				Font.STYLE_BOLD, Font.SIZE_LARGE));
		// From here font is the large bold monospace title font, and its height sizes the title
		// bands and, further down, the spacing of every text row.
		font = graphics.getFont();
		// Three overlapping bands with rising grey levels, of full, half and a third of the title
		// height; with a height of 18 they cover 18, 9 and 6 pixels from the top.
		graphics.setGrayScale(101);
		graphics.fillRect(0, 0, getWidth(), font.getHeight());
		graphics.setGrayScale(120);
		graphics.fillRect(0, 0, getWidth(), font.getHeight() / 2);
		graphics.setGrayScale(130);
		graphics.fillRect(0, 0, getWidth(), font.getHeight() / 3);

		/**
		 * Paint the fronts
		 * 
		 */
		graphics
				.setColor(CanvasString.textColour1, CanvasString.textColour2,
						CanvasString.textColour3);
		graphics.drawString("Help", 0, 0, Graphics.LEFT | Graphics.TOP);

		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		graphics.setColor(CanvasString.defColour1, CanvasString.defColour2,
				CanvasString.defColour3);

		/**
		 * Help Text Informaion Displayed; the line spacing is taken from the
		 * title font
		 * 
		 */
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		int fontHeight = font.getHeight();

		// Row n is drawn at fontHeight * n. With fontHeight 20, page 0 runs from 20 to 260, and
		// its last separator sits at 280; anything below the screen is clipped.
		if (pageScroll == 0) {
			graphics.drawString("Shortcut:", 0, fontHeight, Graphics.LEFT
					| Graphics.TOP);
			graphics
					.drawString("Press # for Menu/Exit", 0, fontHeight * 2,
							Graphics.LEFT | Graphics.TOP);
			graphics.setGrayScale(101);
			// setGrayScale replaces the current colour, so each separator is followed by setColor
			// to restore the text colour before the next string.
			graphics.drawLine(0, fontHeight * 3, getWidth(), fontHeight * 3);
			graphics
					.setColor(CanvasString.defColour1,
							CanvasString.defColour2, CanvasString.defColour3);
			graphics.drawString("For querty keyboard or", 0, fontHeight * 3,
					Graphics.LEFT | Graphics.TOP);
			graphics.drawString("Normal keypad phones..", 0, fontHeight * 4,
					Graphics.LEFT | Graphics.TOP);
			graphics.setGrayScale(101);
			graphics.drawLine(0, fontHeight * 5, getWidth(), fontHeight * 5);
			graphics
					.setColor(CanvasString.defColour1,
							CanvasString.defColour2, CanvasString.defColour3);
			graphics.drawString("Select Start then type in", 0, fontHeight * 5,
					Graphics.LEFT | Graphics.TOP);
			graphics.drawString("Any word you want to search.", 0, fontHeight * 6,
					Graphics.LEFT | Graphics.TOP);
			graphics.setGrayScale(101);
			graphics.drawLine(0, fontHeight * 7, getWidth(), fontHeight * 7);
			graphics
					.setColor(CanvasString.defColour1,
							CanvasString.defColour2, CanvasString.defColour3);
			graphics.drawString("Then automatically defination of", 0,
					fontHeight * 7, Graphics.LEFT | Graphics.TOP);
			graphics
					.drawString("Entered word will be displayed on", 0, fontHeight * 8,
							Graphics.LEFT | Graphics.TOP);
			graphics
					.setColor(CanvasString.defColour1,
							CanvasString.defColour2, CanvasString.defColour3);
			graphics.drawString("The Screen.", 0, fontHeight * 9, Graphics.LEFT
					| Graphics.TOP);
			graphics.setGrayScale(101);
			graphics.drawLine(0, fontHeight * 10, getWidth(), fontHeight * 10);
			graphics
					.setColor(CanvasString.defColour1,
							CanvasString.defColour2, CanvasString.defColour3);
			graphics.drawString("For Touch Screen phones", 0, fontHeight * 10,
					Graphics.LEFT | Graphics.TOP);
			graphics.drawString("Select start,click on Textfield", 0,
					fontHeight * 11, Graphics.LEFT | Graphics.TOP);
			graphics.drawString("Then Type in Any Word", 0, fontHeight * 12,
					Graphics.LEFT | Graphics.TOP);
			graphics.drawString("Then Click Seach... ;-)", 0, fontHeight * 13,
					Graphics.LEFT | Graphics.TOP);
			graphics.setGrayScale(101);
			graphics.drawLine(0, fontHeight * 14, getWidth(), fontHeight * 14);
		}

		else if (pageScroll == 1) {
			graphics
					.drawString("Entered word will be displayed on", 0, fontHeight,
							Graphics.LEFT | Graphics.TOP);
			graphics.drawString("The Screen.", 0, fontHeight * 2, Graphics.LEFT
					| Graphics.TOP);
			graphics.setGrayScale(101);
			graphics.drawLine(0, fontHeight * 3, getWidth(), fontHeight * 3);
			graphics
					.setColor(CanvasString.defColour1,
							CanvasString.defColour2, CanvasString.defColour3);
			graphics.drawString("For Touch Screen phones", 0, fontHeight * 3,
					Graphics.LEFT | Graphics.TOP);
			graphics.drawString("Select start,click on Textfield.", 0,
					fontHeight * 4, Graphics.LEFT | Graphics.TOP);
			graphics.drawString("Then Type in Any Word", 0, fontHeight * 5,
					Graphics.LEFT | Graphics.TOP);
			graphics.drawString("Then Click Seach... ;-)", 0, fontHeight * 6,
					Graphics.LEFT | Graphics.TOP);
			graphics.setGrayScale(101);
			graphics.drawLine(0, fontHeight * 7, getWidth(), fontHeight * 7);
		}

		/**
		 * Paint the End Bar
		 * 
		 */
		graphics.setColor(CanvasString.textColour1, CanvasString.textColour2,
				CanvasString.textColour3);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_MEDIUM));
		font = graphics.getFont();
		graphics.setGrayScale(101);

		// The bar starts one medium-font height above the bottom, and that same height is used as
		// both arc sizes for the rounded corners.
		graphics.fillRoundRect(0, getHeight() - font.getHeight(), getWidth(),
				getWidth(), font.getHeight(), font.getHeight());
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_MEDIUM));
		graphics.setColor(CanvasString.textColour1, CanvasString.textColour2,
				CanvasString.textColour3);
		graphics.drawString("Back", getWidth() / 2, getHeight(),
				Graphics.BOTTOM | Graphics.HCENTER);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		graphics.setColor(255, 255, 255);
		// The clock text is drawn in small white type, anchored to the bottom right corner; the
		// trailing space keeps it off the edge.
		graphics.drawString(CanvasString.time + " ", getWidth(),
				getHeight(), Graphics.BOTTOM | Graphics.RIGHT);

		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		graphics.setFont(font);
		graphics.setColor(255, 255, 255);
		// Top of the touch zone, one small system font height above the bottom; with a height of
		// 320 and a font of 16 it is 304, so a press at y 310 counts.
		int touchTop = getHeight() - font.getHeight();

		if ((y > touchTop) && (x < getWidth())) {
			graphics.setColor(255, 255, 255);
		}

		/**
		 * Pointer on the end bar: go back to the menu
		 * 
		 */
		if ((y > touchTop) && (x <= getWidth())) {

			// Clearing the pointer position stops the next paint of this canvas from matching the
			// zone again, and resetting pageScroll makes the next visit open on page 0.
			x = 0;
			y = 0;
			graphics.setColor(255, 255, 255);
			pageScroll = 0;
			CanvasMenu.helpPending = 0;
			CanvasMenu.exitPending = 0;
			CanvasMenu.startPending = 0;
			CanvasMenu.aboutMePending = 0;
			CanvasString.paint = true;
			parent.commandAction(new Command("aboutMeBack", Command.EXIT, 1),
					this);
		}

		// Runs on every paint, whether or not the screen was left.
		CanvasMenu.helpPending = 0;

	}

	public void keyPressed(int keyCode) {

		key = keyCode;

		// handleActions runs first, so arrow keys also shift x and y before the page switch below
		// is checked.
		handleActions(keyCode);
		repaint();

		if (getGameAction(keyCode) == DOWN) {

			pageScroll = 1;
			repaint();
		}

		else if (getGameAction(keyCode) == UP) {
			pageScroll = 0;
			repaint();
		}

		else if (getKeyName(key).equals("Select")
				|| getKeyName(key).equals("Enter")
				|| getKeyName(key).equals("Fire")
				|| getKeyName(key).equals("SELECT") || key == -5 || key == -20
				|| key == KEY_POUND || key == -10 || key == -26 || key == KEY_NUM5
				|| key == -8 || key == 8 || getGameAction(key) == FIRE) {
			// A match on any of the listed key names, raw codes, the # key, 5 or the FIRE game
			// action leaves the help screen, with the same flag clearing used by the touch path in
			// paint.
			pageScroll = 0;
			CanvasMenu.helpPending = 0;
			CanvasMenu.exitPending = 0;
			CanvasMenu.startPending = 0;
			CanvasMenu.aboutMePending = 0;
			CanvasString.paint = true;
			// A new Command is built on each call; which screen follows is up to the parent's
			// commandAction.
			parent.commandAction(new Command("aboutMeBack", Command.EXIT, 1),
					this);
		}

	}

	protected void keyRepeated(int key) {

		this.key = key;
		handleActions(key);
		repaint();
	}

	/**
	 * Stores the position without repainting, so a drag into the bottom zone acts only when some
	 * later event repaints.
	 */
	protected void pointerDragged(int x, int y) {

		this.x = x;
		this.y = y;
		key = 0;

	}

	protected void pointerReleased(int x, int y) {

		// Leaves x and y as they are, so the repaint still sees the position from the press or
		// drag.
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

		// Keys with no game action give 0, which matches no case and leaves the position
		// unchanged.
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
