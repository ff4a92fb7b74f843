import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/**
 * Runs the MIDlet in MicroEmulator's Headless phone and gives it keys, taps and soft keys as a
 * user does.
 */
class Phone {

	static final int UP = -1, DOWN = -2, FIRE = -5, SOFT_RIGHT = -7, HASH = 35;

	/** Starts the MIDlet the way the phone does; startApp runs on a thread of its own. */
	static CanvasMenu start() {
		new Thread() {
			public void run() {
				Headless.main(new String[] { "--rms", "memory", "--appclassloader",
						"system", "CanvasMenu" });
			}
		}.start();
		long end = System.currentTimeMillis() + 10000;
		while (!(MIDletBridge.getCurrentMIDlet() instanceof CanvasMenu)) {
			if (System.currentTimeMillis() > end) {
				fail("the MIDlet did not start");
			}
			pause(20);
		}
		return (CanvasMenu) MIDletBridge.getCurrentMIDlet();
	}

	/** Starts the MIDlet and opens the main menu from the splash screen. */
	static CanvasMenu startToMenu() {
		CanvasMenu midlet = start();
		waitFor(midlet.splashCanvas, 10000);
		key(SOFT_RIGHT);
		waitFor(midlet.canvas);
		return midlet;
	}

	/** Reads the display without making one, which would race the MIDlet's own first one. */
	static Displayable current() {
		DisplayAccess access = access();
		return access == null ? null : access.getCurrent();
	}

	static void waitFor(Displayable screen) {
		waitFor(screen, 3000);
	}

	static void waitFor(Displayable screen, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (current() != screen && System.currentTimeMillis() < end) {
			pause(20);
		}
		settle();
		assertSame(screen, current());
	}

	/** Waits until the events, paints and screen switches queued so far have run. */
	static void settle() {
		for (int i = 0; i < 6; i++) {
			final Object done = new Object();
			synchronized (done) {
				Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(
						new Runnable() {
							public void run() {
								synchronized (done) {
									done.notify();
								}
							}
						});
				try {
					done.wait(2000);
				} catch (InterruptedException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/** The MIDlet may end on the press, so the release goes to the same display. */
	static void key(int keyCode) {
		DisplayAccess access = access();
		access.keyPressed(keyCode);
		access.keyReleased(keyCode);
		settle();
	}

	/** A finger is lifted after the press has been painted, as on the phone. */
	static void tap(int x, int y) {
		access().pointerPressed(x, y);
		settle();
		access().pointerReleased(x, y);
		settle();
	}

	/**
	 * Picks the command that a soft key of the phone shows under the given label; like the
	 * phone's own events it runs on the event thread, between paints.
	 */
	static void softKey(String label) {
		for (int i = 0; i < DeviceFactory.getDevice().getSoftButtons().size(); i++) {
			final Command command = ((SoftButton) DeviceFactory.getDevice().getSoftButtons()
					.elementAt(i)).getCommand();
			if (command != null && command.getLabel().equals(label)) {
				final Displayable screen = current();
				Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(new Runnable() {
					public void run() {
						access().commandAction(command, screen);
					}
				});
				settle();
				return;
			}
		}
		fail("no soft key shows " + label);
	}

	static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
