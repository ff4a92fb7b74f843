import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Start-up screen shown once the first splash ends. Its first paint hands on to the splash
 * screen with a "splashCanvas" EXIT command.
 */
class DashBoard extends Canvas implements Runnable {

	private CanvasMenu parent;

	/**
	 * Constructor
	 * 
	 * @param midlet
	 */
	public DashBoard(CanvasMenu midlet) {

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

		graphics
				.setColor(CanvasString.textColour1, CanvasString.textColour2,
						CanvasString.textColour3);
		graphics.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
				Font.SIZE_MEDIUM));
		graphics.drawString("Loading...", getWidth() / 2, getHeight() / 2,
				Graphics.BASELINE | Graphics.HCENTER);

		parent.commandAction(new Command("splashCanvas", Command.EXIT, 1),
				this);
	}

}
