import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1: the first splash, then DashBoard and the splash screen, whose Menu opens the menu. */
public class StartUpTest {

	@Test
	public void startUpShowsTheSplashesThenMenuOpensTheMainMenu() {
		long started = System.currentTimeMillis();
		CanvasMenu midlet = Phone.start();
		Phone.waitFor(midlet.canvas2, 2000);
		Phone.waitFor(midlet.splashCanvas, 6000);
		assertTrue(System.currentTimeMillis() - started >= 3000);

		// Only the right half of the bottom bar is Menu.
		int width = midlet.splashCanvas.getWidth();
		int bottom = midlet.splashCanvas.getHeight() - 2;
		Phone.tap(width / 4, bottom);
		assertSame(midlet.splashCanvas, Phone.current());
		Phone.tap(width * 3 / 4, bottom);
		Phone.waitFor(midlet.canvas);
	}
}
