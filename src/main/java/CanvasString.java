/*
 * Draws a one-time splash screen and then a four-item main menu (Start, Help, About Me, Exit) on a
 * MIDP canvas, and turns key presses and taps into actions. Key presses and taps move a highlight
 * that is held one-hot in colour plus the help, AboutMe, start and exit flags; UP and DOWN follow
 * the upToRow and downToRow flags. A select key or a tap on the bottom bar sets a pending flag on
 * CanvasMenu and asks for a repaint. The later paint() turns that flag into parent.commandAction
 * with a Command whose label names the screen to open. paint() also hit-tests the last pointer
 * point against the rows, and a third tap in a row on the same item opens it directly.
 */
import java.util.Date;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// ========================================================
//                Splash screen and main menu
// ========================================================

class CanvasString extends Canvas implements Runnable {

	Thread t;

	/**
	 * Name of the last key pressed, as reported by getKeyName; written in keyPressed.
	 */
	String key = "";

	/**
	 * Medium proportional font fixed in the constructor; its line height is the unit for the
	 * splash layout, whatever font g holds at the time.
	 */
	private Font font;
	/**
	 * Last pointer point, set by pointerPressed or pointerDragged. paint hit-tests it against the
	 * rows and the bottom bar and zeroes it once a tap is used, so one press acts once. Arrow keys
	 * also shift it by one pixel through handleActions.
	 */
	private int x, y;
	/**
	 * Last key code; every pointer event resets it to 0.
	 */
	private int keyint;

	/**
	 * Navigation flags: downToRowN set means DOWN goes to row N, and upToRowN set means UP goes to
	 * row N. More than one can be set at once, so keyPressed tests them in a fixed order.
	 */
	private int downToRow1, downToRow2, downToRow3, downToRow4, upToRow1, upToRow2, upToRow3,
			upToRow4;
	private String first, second, third, fourth;
	/**
	 * Highlighted row, from 1 for Start to 4 for Exit. The row with this number is drawn in the
	 * text colour and the other rows in the default colour.
	 */
	private int colour;

	/**
	 * splashImage is filled by picture() and drawn centred behind both the splash and the menu.
	 */
	Image image = null, splashImage = null, mainBackround = null;

	/**
	 * Receives each chosen action as commandAction with a new Command whose label names it:
	 * helpCanvas, aboutMe, startCanvas or Quit.
	 */
	private CanvasMenu parent;

	/**
	 * help, AboutMe, start and exit are kept one-hot alongside colour (Start 1, Help 2, About Me
	 * 3, Exit 4), and they decide what a select key or a bottom-bar tap does. ads gets a random
	 * value from 0 to 7 whenever Start is chosen by key.
	 */
	public static int help, AboutMe, start, exit, ads;

	public static String url;

	/**
	 * Background colour as red, green and blue parts from 0 to 255; with all three at 0 the
	 * background is black.
	 */
	public static int backround1 = 0;

	public static int backround2 = 0;

	public static int backround3 = 0;

	/**
	 * Highlight colour (0, 255, 0). It is used for the selected row, the title and splash text and
	 * the Select label.
	 */
	public static int textColour1 = 0;
	public static int textColour2 = 255;
	public static int textColour3 = 0;

	/**
	 * Default colour (255, 0, 128), used for rows that are not highlighted and for the splash hint
	 * line.
	 */
	public static int defColour1 = 255;

	public static int defColour2 = 0;

	public static int defColour3 = 128;

	public static int bottomTopColour1 = 0;

	public static int bottomTopColour2 = 0;
	
	public static int bottomTopColour3 = 0;

	/**
	 * Builds the menu with Start highlighted. The thread started here runs the empty run() and
	 * ends at once.
	 */
	public CanvasString(CanvasMenu parent) {
		new Thread(this).start();

		this.parent = parent;

		first = "Start";
		second = "Help";
		third = "About Me";
		fourth = "Exit";
		colour = 1;
		// While paint stays true, keyPressed repaints after moving the highlight.
		paint = true;

		// commandExit true with commandWrite false is the main-menu state; paint sets the same
		// pair each time it draws the menu.
		CanvasString.commandExit = true;
		CanvasString.commandWrite = false;

		font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);

		try {
			first = "Start";
			second = "Help";
			third = "About Me";
			fourth = "Exit";

			// Start is highlighted first (colour 1, start 1). downToRow2 and downToRow3 are set so
			// DOWN can move on, and all UP flags are clear.
			downToRow1 = 1;
			downToRow2 = 1;
			downToRow3 = 1;
			downToRow4 = 0;

			upToRow1 = 0;
			upToRow2 = 0;
			upToRow3 = 0;
			upToRow4 = 0;

			start = 1;

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String time;

	/**
	 * Stores the time of day shown at the bottom right. Date.toString has the form "dow mon dd
	 * hh:mm:ss zzz yyyy", so characters 10 to 15 are the space after the day and then hh:mm, and
	 * time ends up as " hh:mm".
	 */
	public static void clock() {
		Date currentDate = new Date();

		time = currentDate.toString();

		time = time.substring(10, 16);
	}

	/**
	 * Loads /splash.png from the application's resources into splashImage. On failure it prints
	 * the stack trace and leaves the field unchanged.
	 */
	public void picture() {
		try {
			splashImage = Image.createImage("/splash.png");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Cleared by a select key or a bottom-bar tap; while it is false, keyPressed does not repaint
	 * after moving the highlight.
	 */
	public static boolean paint;

	public void paint(Graphics g) {
		// paint both draws and acts, since one call may open another screen through parent. The
		// order of the blocks below is therefore the order in which pending actions, bottom-bar
		// taps and row taps are handled.
		int xx = getWidth();
		int yy = getHeight();

		// Refreshed on every paint so the clock in the corner matches this paint.
		clock();
		// The splash image is reloaded on every paint. If loading fails, splashImage keeps its
		// previous value, which is null until the first success.
		picture();

		// The splash is drawn only on the first paint. showSplash is cleared at the end so later
		// paints go straight to the menu check.
		if (showSplash == 1) {

			g.setColor(backround1, backround2, backround3);
			g.fillRect(0, 0, xx, yy);

			g.drawImage(splashImage, getWidth() / 2, getHeight() / 2,
					Graphics.HCENTER | Graphics.VCENTER);
			
			g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD
					| Font.STYLE_ITALIC, Font.SIZE_MEDIUM));

			// Three grey fills of shrinking height from the same top edge give a stepped band.
			// With a 15-pixel font line, grey 101 covers 30 pixels, 120 covers 15 and 130 covers
			// 10.
			g.setGrayScale(101);

			g.fillRect(0, 0, getWidth(), font.getHeight() * 2);

			g.setGrayScale(120);

			g.fillRect(0, 0, getWidth(), font.getHeight() * 2 / 2);

			g.setGrayScale(130);

			g.fillRect(0, 0, getWidth(), font.getHeight() * 2 / 3);

			g.setColor(textColour1, textColour2, textColour3);

			g.drawString("Sample_Apps", 0, 0, Graphics.TOP | Graphics.LEFT);
			g.drawString("Softwares™", 0, font.getHeight(), Graphics.TOP
					| Graphics.LEFT);

			g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
					Font.SIZE_SMALL));

			g.setGrayScale(101);

			// Divider four font lines down; the site lines below start on it.
			g.drawLine(0, font.getHeight() * 4, getWidth(), font.getHeight() * 4);

			g.setGrayScale(255);

			Random randomNumber = new Random();

			// nextInt(3) returns 0, 1 or 2, and only 2 picks the first site, so it shows on about
			// one splash in three and the partner site on the other two.
			int choice = randomNumber.nextInt(3);

			if (choice == 2) {
				g.setGrayScale(255);
				g.drawString("Official Wap/web Site™", getWidth() / 2,
						font.getHeight() * 4, Graphics.TOP
								| Graphics.HCENTER);
				g.setGrayScale(255);
				g.drawString("http://site-one.example", 0, font.getHeight() * 5,
						Graphics.TOP | Graphics.LEFT);

				g.setGrayScale(101);

				g.drawLine(0, font.getHeight() * 6, getWidth(),
						font.getHeight() * 6);

				g.setGrayScale(255);
			}

			else {
				g.setGrayScale(255);
				g.drawString("Partner's Wap/web Site™", getWidth() / 2,
						font.getHeight() * 4, Graphics.TOP
								| Graphics.HCENTER);
				g.setGrayScale(255);
				g.drawString("http://site-two.example", 0, font.getHeight() * 5,
						Graphics.TOP | Graphics.LEFT);

				g.setGrayScale(101);

				g.drawLine(0, font.getHeight() * 6, getWidth(),
						font.getHeight() * 6);

				g.setGrayScale(255);
			}

			g.setColor(defColour1, defColour2, defColour3);

			g.drawString("Leave The 'www' Out!", getWidth() / 2,
					font.getHeight() * 6, Graphics.TOP | Graphics.HCENTER);

			// The dashes are drawn in white at the same spot as the hint, on top of it.
			g.setGrayScale(255);

			g.drawString("----------------------------------", getWidth() / 2,
					font.getHeight() * 6, Graphics.TOP | Graphics.HCENTER);

			showSplash = 0;
		}

		// The menu is drawn and its pending actions handled only while CanvasMenu.startupDone is 1.
		if (CanvasMenu.startupDone == 1) {
			// Each menu paint starts from the main-menu state, and the pending branches below
			// change it when they open a screen.
			CanvasString.mainMenu = 0;
			CanvasString.commandExit = true;
			CanvasString.commandWrite = false;

			g.setColor(backround1, backround2, backround3);
			g.fillRect(0, 0, xx, yy);

			g.setColor(defColour1, defColour2, defColour3);

			g
					.drawImage(splashImage, getWidth() / 2, getHeight() / 2,
							Graphics.HCENTER | Graphics.VCENTER);

			g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
					Font.SIZE_MEDIUM));

			// ================================
			// Start Options
			// ================================

			if (colour == 1) {
				g.setColor(textColour1, textColour2, textColour3);
			}

			// Rows sit 20 pixels apart, from height/2 - 35 to height/2 + 25, and the tap tests
			// below use the same offsets, so moving a row means changing both. On a 320-pixel
			// screen the rows start at 125, 145, 165 and 185.
			g.drawString(first, getWidth() / 4, getHeight() / 2 - 35,
					Graphics.TOP | Graphics.LEFT);

			// The colour goes back to the default after each row so only the highlighted row takes
			// the text colour.
			g.setColor(defColour1, defColour2, defColour3);

			if (colour == 2) {
				g.setColor(textColour1, textColour2, textColour3);
			}

			g.drawString(second, getWidth() / 4, getHeight() / 2 - 15,
					Graphics.TOP | Graphics.LEFT);

			g.setColor(defColour1, defColour2, defColour3);

			if (colour == 3) {
				g.setColor(textColour1, textColour2, textColour3);
			}

			g.drawString(third, getWidth() / 4, getHeight() / 2 + 5,
					Graphics.TOP | Graphics.LEFT);

			g.setColor(defColour1, defColour2, defColour3);

			if (colour == 4) {
				g.setColor(textColour1, textColour2, textColour3);
			}

			g.drawString(fourth, getWidth() / 4, getHeight() / 2 + 25,
					Graphics.TOP | Graphics.LEFT);

			g.setColor(backround1, backround2, backround3);

			g.drawRect(0, 0, xx, yy);

			g.setFont(font);

			g.setColor(textColour1, textColour2, textColour3);

			g.setFont(g.getFont().getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
					Font.SIZE_LARGE));

			Font f = g.getFont();

			g.setGrayScale(101);

			// The same stepped band as on the splash, sized to one line of the large monospace
			// font: its full height, half of it and a third of it.
			g.fillRect(0, 0, xx, f.getHeight());

			g.setGrayScale(120);

			g.fillRect(0, 0, xx, f.getHeight() / 2);

			g.setGrayScale(130);

			g.fillRect(0, 0, xx, f.getHeight() / 3);

			g.setColor(textColour1, textColour2, textColour3);

			g.drawString("Pocket Dictionary", xx / 2, 0, Graphics.TOP
					| Graphics.HCENTER);

			g.setGrayScale(101);

			g.drawLine(0, f.getHeight(), getWidth(), f.getHeight());

			// The version goes on the second title line, between the two divider lines.
			g.drawString("Version 2.6", xx / 2,

					f.getHeight(), Graphics.TOP | Graphics.HCENTER);

			g.setGrayScale(101);

			g.drawLine(0, f.getHeight() * 2, getWidth(), f.getHeight() * 2);

			g.setColor(textColour1, textColour2, textColour3);

			
			g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
					Font.SIZE_MEDIUM));

			g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD,
					Font.SIZE_MEDIUM));

			f = g.getFont();

			g.setGrayScale(101);

			// The rounded bar starts one bold line above the bottom edge. Its height is the screen
			// width, so its lower part falls below the screen.
			g.fillRoundRect(0, getHeight() - f.getHeight(), getWidth(),
					getWidth(), f.getHeight(), f.getHeight());

			g.setColor(textColour1, textColour2, textColour3);
			
			
			
			g.drawString("Select", getWidth() / 2, getHeight(),
                                    Graphics.BOTTOM	|	
                                    Graphics.HCENTER		

					);
			
			

			g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
					Font.SIZE_SMALL));

			g.setColor(255, 255, 255);

			// The small clock is anchored to the bottom-right corner, and the trailing space keeps
			// the digits off the edge.
			g.drawString(time + " ", getWidth(), getHeight(), Graphics.BOTTOM
					| Graphics.RIGHT);

			// keyPressed and the bottom-bar tap set these flags and then call repaint, so the
			// action runs in this later paint. Each flag is cleared before commandAction so a
			// later paint of this canvas does not send it again.
			if (CanvasMenu.helpPending == 1) {
				// mainMenu 1 makes keyPressed ignore select keys while the other screen is open.
				CanvasString.mainMenu = 1;
				CanvasString.commandExit = false;
				CanvasString.commandWrite = false;

				CanvasMenu.helpPending = 0;
				parent.commandAction(new Command("helpCanvas", Command.EXIT, 1),
						this);
			}

			if (CanvasMenu.aboutMePending == 1) {
				CanvasString.mainMenu = 1;
				CanvasString.commandExit = false;
				CanvasString.commandWrite = false;

				CanvasMenu.aboutMePending = 0;
				parent.commandAction(new Command("aboutMe", Command.EXIT, 1),
						this);
			}

			// Start is the only pending action that keeps mainMenu at 0 and sets commandWrite
			// true; the bottom-bar tap below acts only while commandWrite is false.
			if (CanvasMenu.startPending == 1) {
				CanvasString.mainMenu = 0;
				CanvasString.commandExit = false;

				CanvasString.commandWrite = true;

				CanvasMenu.startPending = 0;
				parent.commandAction(new Command("startCanvas", Command.EXIT, 1),
						this);
			}

			if (CanvasMenu.exitPending == 1) {
				CanvasString.mainMenu = 1;
				CanvasString.commandExit = false;
				CanvasString.commandWrite = false;

				CanvasMenu.exitPending = 0;
				parent.commandAction(new Command("Quit", Command.EXIT, 1), this);
			}

			f = g.getFont().getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
					Font.SIZE_SMALL);

			g.setFont(f);

			g.setColor(255, 255, 255);

			// touchTop is the top edge of the bottom bar, one small system-font line above the
			// screen bottom.
			int touchTop = getHeight() - f.getHeight();

			// A tap on the bottom bar activates the highlighted item
			if (y > touchTop && x <= getWidth()) {

				// Zeroing the point uses up the tap so a later paint does not handle it again.
				x = 0;
				y = 0;

				g.setColor(255, 255, 255);
				CanvasString.commandExit = false;
				// With paint false, keyPressed stops repainting after it moves the highlight.
				paint = false;

				// The tap acts on whichever of help, exit, AboutMe or start is set, checked
				// in that order. These four are kept one-hot, matching colour.
				if (!commandWrite) {
					if (help == 1) {

						CanvasMenu.helpPending = 1;
						repaint();

					} else if (exit == 1) {
						CanvasMenu.exitPending = 1;
						repaint();

					} else if (AboutMe == 1) {
						CanvasMenu.aboutMePending = 1;
						repaint();

					} else if (start == 1) {
						CanvasMenu.startPending = 1;
						repaint();
					}
				}
			}

			// Each row test covers a 20-pixel band starting at that row's top, and y is zeroed at
			// once so one press counts once. A tap selects the row and sets the one-hot and
			// navigation flags as UP or DOWN would.
			if (y >= getHeight() / 2 - 35 && y < (getHeight() / 2 - 15)) {
				y = 0;

				g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL,
						Font.STYLE_PLAIN, Font.SIZE_MEDIUM));

				colour = 1;
				help = 0;
				AboutMe = 0;
				start = 1;
				exit = 0;
				// The UP and DOWN flags are set as those keys leave them on this row.
				downToRow2 = 1;
				upToRow1 = 0;
				upToRow2 = 0;
				upToRow3 = 0;

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 1) {
					g.setColor(textColour1, textColour2, textColour3);

					// A tap resets the other rows' counts and adds one to its own, so only three
					// taps in a row on the same item open it. For example, taps on Help, Help,
					// Start, Help leave tapCount2 at 1, not 3.
					tapCount2 = 0;
					tapCount3 = 0;
					tapCount4 = 0;

					tapCount1 = tapCount1 + 1;

					if (tapCount1 == 3) {
						// These match the startPending branch above, so Start reached by taps
						// leaves the same flags as Start reached by key.
						CanvasString.mainMenu = 0;
						CanvasString.commandExit = false;
						CanvasString.commandWrite = true;

						CanvasMenu.startPending = 0;
						parent
								.commandAction(new Command("startCanvas",
										Command.EXIT, 1), this);
					}
				}

				g.drawString(first, getWidth() / 4, getHeight() / 2 - 35,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 2) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(second, getWidth() / 4, getHeight() / 2 - 15,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 3) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(third, getWidth() / 4, getHeight() / 2 + 5,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 4) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(fourth, getWidth() / 4, getHeight() / 2 + 25,
						Graphics.TOP | Graphics.LEFT);
				
				
			}

			// Help: downToRow3 sends DOWN to About Me and upToRow1 sends UP to Start.
			if (y >= (getHeight() / 2 - 15) && y < (getHeight() / 2 + 5)) {
				y = 0;

				g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL,
						Font.STYLE_PLAIN, Font.SIZE_MEDIUM));

				colour = 2;
				help = 1;
				AboutMe = 0;
				start = 0;
				exit = 0;
				downToRow2 = 0;
				downToRow3 = 1;
				upToRow1 = 1;
				upToRow2 = 0;
				upToRow3 = 0;

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 1) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(first, getWidth() / 4, getHeight() / 2 - 35,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 2) {
					g.setColor(textColour1, textColour2, textColour3);

					tapCount1 = 0;
					tapCount3 = 0;
					tapCount4 = 0;

					tapCount2 = tapCount2 + 1;

					if (tapCount2 == 3) {

						parent.commandAction(new Command("helpCanvas",
								Command.EXIT, 1), this);

					}

				}

				g.drawString(second, getWidth() / 4, getHeight() / 2 - 15,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 3) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(third, getWidth() / 4, getHeight() / 2 + 5,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 4) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(fourth, getWidth() / 4, getHeight() / 2 + 25,
						Graphics.TOP | Graphics.LEFT);
			}

			if (y >= (getHeight() / 2 + 5) && y < (getHeight() / 2 + 25)) {
				y = 0;

				g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL,
						Font.STYLE_PLAIN, Font.SIZE_MEDIUM));

				// About Me: downToRow4 sends DOWN to Exit and upToRow2 sends UP to Help.
				colour = 3;
				help = 0;
				AboutMe = 1;
				start = 0;
				exit = 0;
				downToRow2 = 0;
				downToRow3 = 0;
				downToRow4 = 1;
				upToRow2 = 1;
				upToRow3 = 0;

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 1) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(first, getWidth() / 4, getHeight() / 2 - 35,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 2) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(second, getWidth() / 4, getHeight() / 2 - 15,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 3) {
					g.setColor(textColour1, textColour2, textColour3);

					tapCount1 = 0;
					tapCount2 = 0;
					tapCount4 = 0;

					tapCount3 = tapCount3 + 1;

					if (tapCount3 == 3) {
						parent.commandAction(new Command("aboutMe",
								Command.EXIT, 1), this);
					}
				}

				g.drawString(third, getWidth() / 4, getHeight() / 2 + 5,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 4) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(fourth, getWidth() / 4, getHeight() / 2 + 25,
						Graphics.TOP | Graphics.LEFT);
			}

			// The Exit band is 20 pixels high, like the others, and runs from height/2 + 25 to
			// height/2 + 45.
			if (y >= (getHeight() / 2 + 25)
					&& y < ((getHeight() / 2 + 25) + 20)) {
				y = 0;

				g.setFont(g.getFont().getFont(Font.FACE_PROPORTIONAL,
						Font.STYLE_PLAIN, Font.SIZE_MEDIUM));

				colour = 4;
				help = 0;
				AboutMe = 0;
				start = 0;
				exit = 1;
				// All DOWN flags are cleared so DOWN on Exit does nothing, and upToRow3 sends UP
				// back to About Me.
				downToRow2 = 0;
				downToRow3 = 0;
				downToRow4 = 0;
				upToRow3 = 1;

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 1) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(first, getWidth() / 4, getHeight() / 2 - 35,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 2) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(second, getWidth() / 4, getHeight() / 2 - 15,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 3) {
					g.setColor(textColour1, textColour2, textColour3);
				}

				g.drawString(third, getWidth() / 4, getHeight() / 2 + 5,
						Graphics.TOP | Graphics.LEFT);

				g.setColor(defColour1, defColour2, defColour3);

				if (colour == 4) {
					g.setColor(textColour1, textColour2, textColour3);

					tapCount1 = 0;
					tapCount2 = 0;
					tapCount3 = 0;

					tapCount4 = tapCount4 + 1;

					if (tapCount4 == 3) {
						parent.commandAction(new Command("Quit",
								Command.EXIT, 1), this);
					}
				}

				g.drawString(fourth, getWidth() / 4, getHeight() / 2 + 25,
						Graphics.TOP | Graphics.LEFT);

			}
		}
	}

	/**
	 * Has no body, so the thread started in the constructor ends as soon as it begins.
	 */
	public void run() {

	}

	/**
	 * Handles a key in three steps. handleActions shifts the stored pointer point, then a select
	 * key acts on the highlighted item, then UP or DOWN moves the highlight.
	 */
	protected void keyPressed(int KeyCode) {
		keyint = KeyCode;

		handleActions(keyint);

		repaint();

		key = getKeyName(KeyCode);

		// && binds tighter than ||, so every key test is paired with its own mainMenu == 0 check.
		// Select keys act only while the main menu is up.
		if (getKeyName(KeyCode).equals("Select") && mainMenu == 0
				|| getKeyName(KeyCode).equals("Enter") && mainMenu == 0
				|| KeyCode == KEY_POUND && mainMenu == 0
				|| getKeyName(KeyCode).equals("Fire") && mainMenu == 0
				|| getKeyName(KeyCode).equals("SELECT") && mainMenu == 0
				|| KeyCode == -5 && mainMenu == 0 || KeyCode == -20
				&& mainMenu == 0 || KeyCode == -10 && mainMenu == 0
				|| KeyCode == -26 && mainMenu == 0 || KeyCode == KEY_NUM5
				&& mainMenu == 0 || KeyCode == -8 && mainMenu == 0 || KeyCode == 8
                                    && mainMenu == 0

                                    || getGameAction(KeyCode) == FIRE
				&& mainMenu == 0) {

			// Blocks the repaint at the end of this method; the branches below repaint on their
			// own where needed.
			paint = false;

			if (help == 1) {

				CanvasMenu.helpPending = 1;
				repaint();

			} else if (exit == 1) {

				// Exit skips the pending step and sends Quit straight away.
				parent.commandAction(
						new Command("Quit", Command.EXIT, 1), this);

			} else if (AboutMe == 1) {
				CanvasMenu.aboutMePending = 1;
				repaint();

			} else if (start == 1) {

				Random randomNumber = new Random();

				// nextInt(8) gives ads a value from 0 to 7.
				ads = randomNumber.nextInt(8);

				CanvasMenu.startPending = 1;
				repaint();

			}
		}

		int action = getGameAction(KeyCode);
		switch (action) {
		// upToRow1 to upToRow3 mark which row an UP press returns to from rows 2 to 4. Each move
		// clears its own flag and sets the one for the row above, so UP on Start does nothing.
		case Canvas.UP:
			// Tested from the lowest row up. Moving down to Exit leaves upToRow2 set along with
			// upToRow3, so checking upToRow3 first keeps UP on Exit going to About Me.
			if (upToRow3 == 1) {
				first = "Start";
				second = "Help";
				third = "About Me";
				fourth = "Exit";

				colour = 3;

				upToRow1 = 0;
				downToRow3 = 0;
				downToRow4 = 1;

				upToRow3 = 0;
				upToRow2 = 1;

				help = 0;
				AboutMe = 1;
				start = 0;
				exit = 0;
				break;
			}
			if (upToRow2 == 1) {

				first = "Start";
				second = "Help";
				third = "About Me";
				fourth = "Exit";
				colour = 2;

				downToRow2 = 0;
				downToRow3 = 1;

				upToRow2 = 0;
				upToRow1 = 1;

				help = 1;
				AboutMe = 0;
				start = 0;
				exit = 0;

				break;
			}
			if (upToRow1 == 1) {

				first = "Start";
				second = "Help";
				third = "About Me";
				fourth = "Exit";
				colour = 1;

				downToRow2 = 1;

				upToRow1 = 0;

				help = 0;
				AboutMe = 0;
				start = 1;
				exit = 0;

				break;
			}

			break;
		case Canvas.DOWN:
			// DOWN flags are tested from the top row down. From Start with downToRow2 and
			// downToRow3 both set, the first DOWN uses downToRow2 to reach Help and clears it, and
			// the next uses downToRow3 to reach About Me.
			if (downToRow2 == 1) {

				first = "Start";
				second = "Help";
				third = "About Me";
				fourth = "Exit";
				colour = 2;

				upToRow1 = 1;
				downToRow2 = 0;
				downToRow3 = 1;

				help = 1;
				AboutMe = 0;
				start = 0;
				exit = 0;

				break;
			}
			if (downToRow3 == 1) {

				first = "Start";
				second = "Help";
				third = "About Me";
				fourth = "Exit";
				colour = 3;

				upToRow2 = 1;
				upToRow1 = 0;
				downToRow3 = 0;
				downToRow4 = 1;

				help = 0;
				AboutMe = 1;
				start = 0;
				exit = 0;
				break;
			}

			if (downToRow4 == 1) {

				first = "Start";
				second = "Help";
				third = "About Me";
				fourth = "Exit";
				colour = 4;

				downToRow4 = 0;
				upToRow3 = 1;

				help = 0;
				AboutMe = 0;
				start = 0;
				exit = 1;
			}

			break;

		}

		// Shows the moved highlight, unless a select key or a bottom-bar tap has cleared paint.
		if (paint) {
			repaint();
		}
	}

	/**
	 * A held key only shifts the stored pointer point through handleActions. The highlight moves
	 * once, in keyPressed, however long the key is held.
	 */
	protected void keyRepeated(int KeyCode) {
		keyint = KeyCode;
		handleActions(keyint);
		repaint();
	}

	/**
	 * A drag only records the point, and the repaint from pointerReleased then hit-tests where the
	 * drag ended.
	 */
	protected void pointerDragged(int x, int y) {
		this.x = x;
		this.y = y;
		keyint = 0;

	}

	/**
	 * A release is not hit-tested: it reaches whichever screen the press has opened.
	 */
	protected void pointerReleased(int x, int y) {
		keyint = 0;
		repaint();

	}

	/**
	 * Stores the point and asks for a repaint; paint does the hit test.
	 */
	protected void pointerPressed(int x, int y) {
		this.x = x;
		this.y = y;
		keyint = 0;

		repaint();

	}

	/**
	 * Moves the stored point one pixel per arrow game action: DOWN adds 1 to y, UP subtracts 1,
	 * and RIGHT and LEFT change x the same way. Other actions leave the point as it is.
	 */
	void handleActions(int keyCode) {

		int action = getGameAction(keyCode);
		switch (action) {
		case Canvas.DOWN:
			y++;
			break;
		case Canvas.UP:
			y--;
			break;
		case Canvas.RIGHT:
			x++;
			break;
		case Canvas.LEFT:
			x--;
			break;
		}

	}

	public static String text = "";
	public static String defination = "Please wait...:x";

	/**
	 * Counts of taps in a row on rows 1 to 4; paint resets the other three whenever one of them
	 * grows.
	 */
	public static int tapCount1 = 0;
	public static int tapCount2 = 0;
	public static int tapCount3 = 0;
	public static int tapCount4 = 0;

	/**
	 * 0 while the main menu takes select keys. paint sets it to 1 when it opens Help, About Me or
	 * Exit, and to 0 for Start.
	 */
	public static int mainMenu;

	/**
	 * 1 until the first paint has drawn the splash.
	 */
	public static int showSplash = 1;

	public static boolean commandExit;

	/**
	 * True only after Start is opened; while it is true, bottom-bar taps do nothing.
	 */
	public static boolean commandWrite;

}
