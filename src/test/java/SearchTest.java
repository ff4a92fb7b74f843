/*
 * Opens the search screen once for the whole class. Each search types a word into the text box,
 * picks the Search soft key and reads CanvasString.defination once the lookup thread has replaced
 * its placeholder. Emulator messages are collected from the start, so the site test can count the
 * URL requests handed to the phone.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/** Jobs 5 and 6: the search screen looks words up and goes to the web site. */
public class SearchTest {

	static CanvasMenu midlet;
	static final Vector messages = new Vector();

	@BeforeClass
	public static void openTheSearchScreen() {
		// Messages are collected for the whole class, so the count below includes any request made
		// by either test.
		Message.addListener(new MessageListener() {
			public void showMessage(int level, String title, String text, Throwable t) {
				messages.addElement(text);
			}
		});
		midlet = Phone.startToMenu();
		Phone.key(Phone.FIRE);
		Phone.waitFor(midlet.startCanvas);
	}

	/** Types the word into the text box that a select key opens and picks Search. */
	static String search(String word) {
		Phone.key(Phone.FIRE);
		assertTrue(Phone.current() instanceof TextBox);
		((TextBox) Phone.current()).setString(word);
		Phone.softKey("Search");
		Phone.waitFor(midlet.startCanvas);
		// Gives the lookup thread up to three seconds; on a timeout the placeholder itself is
		// returned, and the caller's assertion fails.
		long end = System.currentTimeMillis() + 3000;
		while (CanvasString.defination.equals("Please wait...:x")
				&& System.currentTimeMillis() < end) {
			Phone.pause(20);
		}
		return CanvasString.defination;
	}

	@Test
	public void aSearchShowsTheDefinitionOrSaysWhyNot() {
		assertEquals("A round fruit with red, green or yellow skin and crisp white flesh.",
				search("Apple"));
		assertEquals("Zebu was not found.", search("Zebu"));
		assertEquals("Type in a word, then pick Search.", search(""));

		// The text field opens the text box too, and its Back returns to the search screen.
		Phone.tap(10, Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE)
				.getHeight() + 6);
		assertTrue(Phone.current() instanceof TextBox);
		Phone.softKey("Back");
		Phone.waitFor(midlet.startCanvas);

		Phone.key(Phone.HASH);
		Phone.waitFor(midlet.canvas);
		Phone.key(Phone.FIRE);
		Phone.waitFor(midlet.startCanvas);
	}

	@Test
	public void theSiteLineAndAStarSearchHandTheSiteToThePhone() {
		String site = CanvasString.ads <= 3 ? "http://site-one.example"
				: "http://site-two.example";
		assertEquals(site, CanvasString.url);
		int height = midlet.startCanvas.getHeight();
		// The site line runs from one small-font height above barTop down to barTop, so a tap
		// three pixels above the bar lands on it, and the screen must stay the search screen.
		Phone.tap(10, height
				- Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM)
						.getHeight() - 3);
		assertSame(midlet.startCanvas, Phone.current());
		search("*");
		Phone.pause(300);
		String request = "MIDlet requests that the device handle the following URL: " + site;
		// One request comes from the tap and one from the star search, both for the same site.
		assertEquals(2, messages.size());
		assertEquals(request, messages.elementAt(0));
		assertEquals(request, messages.elementAt(1));
	}
}
