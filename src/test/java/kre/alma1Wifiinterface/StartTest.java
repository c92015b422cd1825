package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstStartShowsVersionLinkStateAndSavedDevice() throws Exception {
		// The setting is saved before main starts, so the saved address is expected both in lblip
		// and in general._wifiipadress.
		Host.saveSetting("CurrentDeviceIp.txt", "192.168.7.9");
		main m = Host.startMain();
		assertTrue(starter.mostCurrent != null);
		assertEquals("Version: 1.0", m._lblversion.getText());
		assertEquals("Disconnected", m._lblstate.getText());
		assertEquals("192.168.7.9", m._lblip.getText());
		assertEquals("192.168.7.9", general._wifiipadress);
	}

	@Test
	public void algemeenRules() throws Exception {
		main m = Host.startMain();
		// The expected results: cleanstring drops the dash, the space and the é, and mint gives
		// 125 for "-12.5" but 0 for "x7y" and for an empty string.
		assertEquals("ab1", algemeen._cleanstring(m.activityBA, "a-b 1é"));
		assertEquals(125, algemeen._mint(m.activityBA, "-12.5"));
		assertEquals(0, algemeen._mint(m.activityBA, "x7y"));
		assertEquals(0, algemeen._mint(m.activityBA, ""));
		String folder = algemeen._targetfolder(m.activityBA);
		assertEquals(Common.File.Combine(Common.File.getDirRootExternal(), "KRE"), folder);
		// targetfolder must also create the KRE folder under the external root, not just name it.
		assertTrue(new java.io.File(folder).isDirectory());
		tuple t = algemeen._createtuple(m.activityBA, "n", "p");
		assertEquals("n", t._name);
	}
}
