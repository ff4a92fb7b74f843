/*
 * From a fresh menu, presses DOWN three times and then FIRE, and after half a second checks that
 * CanvasMenu is no longer the current MIDlet.
 */
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Job 7: the menu's Exit ends the MIDlet. */
public class ExitTest {

	@Test
	public void exitEndsTheMidlet() {
		Phone.startToMenu();
		Phone.key(Phone.DOWN);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.DOWN);
		Phone.key(Phone.FIRE);
		Phone.pause(500);
		assertFalse(MIDletBridge.getCurrentMIDlet() instanceof CanvasMenu);
	}
}
