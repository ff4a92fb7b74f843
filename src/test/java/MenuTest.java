/*
 * Runs the menu tests against one MIDlet that is started once for the whole class, and each test
 * begins and ends on midlet.canvas. Rows are reached by taps at fixed offsets from the screen
 * centre, and screens are opened with the bottom bar or FIRE. Each screen's scroll position is
 * read from its pageScroll field.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;

/** Jobs 2, 3 and 4: the main menu, Help and About Me; each test starts and ends on the menu. */
public class MenuTest {

	static CanvasMenu midlet;
	static int width, height;

	@BeforeClass
	public static void startToMenu() {
		midlet = Phone.startToMenu();
		width = midlet.canvas.getWidth();
		height = midlet.canvas.getHeight();
	}

	/** Row 0 is Start, 1 Help, 2 About Me, 3 Exit: 20 pixels apart from height/2 - 35. */
	static void tapRow(int row) {
		// With a height of 320, row 2 is tapped at y = 160 - 30 + 40 = 170, which by the spacing
		// above is five pixels into the row.
		Phone.tap(width / 2, height / 2 - 30 + row * 20);
	}

	static void tapBottomBar() {
		Phone.tap(width / 2, height - 2);
	}

	@Test
	public void upAndDownMoveTheHighlightAndSelectOpensIt() {
		// A tap puts the highlight on Start, wherever the test before left it.
		tapRow(0);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.UP);
		Phone.key(Phone.FIRE);
		Phone.waitFor(midlet.helpMenu);
		Phone.key(Phone.HASH);
		Phone.waitFor(midlet.canvas);
	}

	@Test
	public void aRowOpensOnItsThirdTapInARowAndTheSelectBarOpensTheHighlight() {
		// The tap on row 2 breaks the run, so the two taps after it leave the menu showing; only
		// the sixth tap, the third on row 0 in a row, opens the screen.
		tapRow(0);
		tapRow(0);
		tapRow(2);
		tapRow(0);
		tapRow(0);
		assertSame(midlet.canvas, Phone.current());
		tapRow(0);
		Phone.waitFor(midlet.startCanvas);
		Phone.key(Phone.HASH);
		Phone.waitFor(midlet.canvas);

		tapRow(2);
		tapBottomBar();
		Phone.waitFor(midlet.aboutMe);
		Phone.key(Phone.FIRE);
		Phone.waitFor(midlet.canvas);
	}

	@Test
	public void helpScrollsItsTwoPagesAndGoesBack() throws Exception {
		pagesAndWaysBack(1, midlet.helpMenu);
	}

	@Test
	public void aboutMeScrollsItsTwoPagesAndGoesBack() throws Exception {
		pagesAndWaysBack(2, midlet.aboutMe);
	}

	static void pagesAndWaysBack(int row, Canvas screen) throws Exception {
		tapRow(row);
		tapBottomBar();
		Phone.waitFor(screen);
		Phone.key(Phone.DOWN);
		assertEquals(1, pageScroll(screen));
		Phone.key(Phone.UP);
		assertEquals(0, pageScroll(screen));
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		Phone.waitFor(midlet.canvas);

		tapRow(row);
		tapBottomBar();
		Phone.waitFor(screen);
		// Reopening the screen starts it back on page 0, even though it was left on page 1.
		assertEquals(0, pageScroll(screen));
		tapBottomBar();
		Phone.waitFor(midlet.canvas);
	}

	static int pageScroll(Canvas screen) throws Exception {
		java.lang.reflect.Field field = screen.getClass().getDeclaredField("pageScroll");
		field.setAccessible(true);
		return field.getInt(screen);
	}
}
