/*
 * A test run used as a launcher: it asserts nothing, so it passes whenever main starts, and it
 * prints the text that Host.screen builds from main's decor view.
 */
package kre.alma1Wifiinterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command: runs the app in its host, with the device stand-in, and prints the main screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Host.startDevice();
		main m = Host.startMain();
		System.out.println("== main screen ==");
		System.out.print(Host.screen(m.getWindow().getDecorView()));
	}
}
