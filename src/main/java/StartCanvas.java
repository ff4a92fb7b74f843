import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Search screen: the text field, the definition of the word searched and the site line. A select
 * key or a tap on the text field sends "Ok" to open the text box; a tap on the site line sends
 * "launch"; # or a tap on the bottom bar hands control back to parent with "aboutMeBack".
 */
class StartCanvas extends Canvas implements Runnable {

	private CanvasMenu parent;
	/**
	 * x and y hold the last pointer position, and arrow keys also move them by one. They stay set
	 * between paints, so paint() reads them after the event has passed.
	 */
	private int x, y, key;

	/**
	 * Constructor
	 * 
	 * @param midlet
	 */
	public StartCanvas(CanvasMenu midlet) {

		parent = midlet;
	}

	/**
	 * Looks CanvasString.text up in /dictionary.txt, one "word=definition" entry a line, and puts
	 * the result in CanvasString.defination.
	 */
	public void run() {

		if (CanvasMenu.emptySearch == 1 || CanvasString.text.length() == 0) {
			CanvasMenu.emptySearch = 0;
			CanvasString.defination = "Type in a word, then pick Search.";
			repaint();
			return;
		}
		String result = CanvasMenu.keyWord + " was not found.";
		try {
			InputStream in = getClass().getResourceAsStream("/dictionary.txt");
			InputStreamReader reader = new InputStreamReader(in, "UTF-8");
			StringBuffer line = new StringBuffer();
			int c;
			do {
				c = reader.read();
				if (c == '\n' || c == -1) {
					String entry = line.toString();
					int equals = entry.indexOf('=');
					if (equals > 0
							&& entry.substring(0, equals).equals(CanvasString.text)) {
						result = entry.substring(equals + 1);
						break;
					}
					line.setLength(0);
				} else {
					line.append((char) c);
				}
			} while (c != -1);
			reader.close();
		} catch (Exception e) {
			e.printStackTrace();
			result = "The dictionary could not be read.";
		}
		CanvasString.defination = result;
		repaint();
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

		// The placeholder set by "Search" stays until the lookup replaces it.
		if (CanvasString.defination.equals("Please wait...:x")) {
			new Thread(this).start();
		}

		/**
		 * Paint the Back Ground
		 * 
		 */
		graphics
				.setColor(CanvasString.backround1, CanvasString.backround2,
						CanvasString.backround3);
		graphics.fillRect(0, 0, getWidth(), getHeight());

		/**
		 * Search Back Ground Menu
		 * 
		 */
		graphics.setFont(Font.getFont(Font.FACE_MONOSPACE,
				Font.STYLE_BOLD, Font.SIZE_LARGE));
		Font font = graphics.getFont();
		graphics.setGrayScale(101);
		graphics.fillRect(0, 0, getWidth(), font.getHeight());
		graphics.setGrayScale(120);
		graphics.fillRect(0, 0, getWidth(), font.getHeight() / 2);
		graphics.setGrayScale(130);
		graphics.fillRect(0, 0, getWidth(), font.getHeight() / 3);
		graphics
				.setColor(CanvasString.textColour1, CanvasString.textColour2,
						CanvasString.textColour3);
		graphics.drawString("Search", 0, 0, Graphics.LEFT | Graphics.TOP);

		/**
		 * The text field, under the header
		 * 
		 */
		int fieldTop = font.getHeight() + 2;
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		font = graphics.getFont();
		int fieldBottom = fieldTop + font.getHeight() + 4;
		graphics.setColor(255, 255, 255);
		graphics.drawRect(0, fieldTop, getWidth() - 1, fieldBottom - fieldTop);
		graphics.drawString(CanvasString.text, 2, fieldTop + 2, Graphics.LEFT
				| Graphics.TOP);

		/**
		 * The definition, wrapped to the screen width line by line
		 * 
		 */
		graphics.setColor(CanvasString.defColour1, CanvasString.defColour2,
				CanvasString.defColour3);
		String rest = CanvasString.defination;
		int lineTop = fieldBottom + 4;
		while (rest.length() > 0) {
			int end = rest.length();
			while (end > 1 && font.stringWidth(rest.substring(0, end)) > getWidth()) {
				end--;
			}
			if (end < rest.length() && rest.lastIndexOf(' ', end) > 0) {
				end = rest.lastIndexOf(' ', end);
			}
			graphics.drawString(rest.substring(0, end), 0, lineTop,
					Graphics.LEFT | Graphics.TOP);
			rest = rest.substring(end).trim();
			lineTop = lineTop + font.getHeight();
		}

		/**
		 * The site line, above the end bar
		 * 
		 */
		if (CanvasString.ads <= 3) {
			CanvasString.url = "http://site-one.example";
		} else {
			CanvasString.url = "http://site-two.example";
		}
		int barTop = getHeight()
				- Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
						Font.SIZE_MEDIUM).getHeight();
		int siteTop = barTop - font.getHeight();
		graphics.setColor(CanvasString.textColour1, CanvasString.textColour2,
				CanvasString.textColour3);
		graphics.drawString(CanvasString.url, getWidth() / 2, siteTop,
				Graphics.TOP | Graphics.HCENTER);

		/**
		 * Paint the End Bar
		 * 
		 */
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_MEDIUM));
		font = graphics.getFont();
		graphics.setGrayScale(101);
		graphics.fillRoundRect(0, getHeight() - font.getHeight(), getWidth(),
				getWidth(), font.getHeight(), font.getHeight());
		graphics.setColor(CanvasString.textColour1, CanvasString.textColour2,
				CanvasString.textColour3);
		graphics.drawString("Back", getWidth() / 2, getHeight(),
				Graphics.BOTTOM | Graphics.HCENTER);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL));
		graphics.setColor(255, 255, 255);
		graphics.drawString(CanvasString.time + " ", getWidth(),
				getHeight(), Graphics.BOTTOM | Graphics.RIGHT);

		font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);
		// Top of the touch zone of the end bar, measured with the small system font.
		int touchTop = getHeight() - font.getHeight();

		/**
		 * Pointer on the end bar: go back to the menu
		 * 
		 */
		if ((y > touchTop) && (x <= getWidth())) {

			// Cleared first because x and y persist.
			x = 0;
			y = 0;
			CanvasMenu.helpPending = 0;
			CanvasMenu.exitPending = 0;
			CanvasMenu.startPending = 0;
			CanvasMenu.aboutMePending = 0;
			CanvasString.paint = true;
			parent.commandAction(new Command("aboutMeBack", Command.EXIT, 1),
					this);
		}

		/**
		 * Pointer on the text field: open the text box
		 * 
		 */
		else if ((y >= fieldTop) && (y <= fieldBottom)) {
			x = 0;
			y = 0;
			parent.commandAction(new Command("Ok", Command.OK, 1), this);
		}

		/**
		 * Pointer on the site line: go to the site
		 * 
		 */
		else if ((y >= siteTop) && (y < barTop)) {
			x = 0;
			y = 0;
			parent.commandAction(new Command("launch", Command.OK, 1), this);
		}

	}

	public void keyPressed(int keyCode) {

		key = keyCode;

		handleActions(keyCode);
		repaint();

		// # is tested before the select keys: it leaves for the menu.
		if (key == KEY_POUND) {
			CanvasMenu.helpPending = 0;
			CanvasMenu.exitPending = 0;
			CanvasMenu.startPending = 0;
			CanvasMenu.aboutMePending = 0;
			CanvasString.paint = true;
			parent.commandAction(new Command("aboutMeBack", Command.EXIT, 1),
					this);
		}

		else if (getKeyName(key).equals("Select")
				|| getKeyName(key).equals("Enter")
				|| getKeyName(key).equals("Fire")
				|| getKeyName(key).equals("SELECT") || key == -5 || key == -20
				|| key == -10 || key == -26 || key == KEY_NUM5 || key == -8
				|| key == 8 || getGameAction(key) == FIRE) {
			parent.commandAction(new Command("Ok", Command.OK, 1), this);
		}

	}

	/**
	 * Held keys only move x and y.
	 */
	protected void keyRepeated(int key) {

		this.key = key;
		handleActions(key);
		repaint();
	}

	/**
	 * No repaint here, so a drag only takes effect at the next paint.
	 */
	protected void pointerDragged(int x, int y) {

		this.x = x;
		this.y = y;
		key = 0;

	}

	/**
	 * A release is not hit-tested: it reaches whichever screen the press has opened.
	 */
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
