/*
 * Tests of main's screen. They add and pick device addresses, switch options, open every
 * navigation target, and reset the link. State that main saves to files is checked directly with
 * saved. A restart destroys main and starts it again, so saved state must come back from those
 * files. Setup-panel tests depend on Host answering the permission request that opening the panel
 * makes.
 */
package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
	/**
	 * Reads the B4X object at position 0 of an internal file; the reading counterpart of
	 * Host.saveSetting.
	 */
	static Object saved(String file) throws Exception {
		RandomAccessFile raf = new RandomAccessFile();
		raf.Initialize2(File.getDirInternal(), file, true, false);
		return raf.ReadB4XObject(0);
	}

	static main restart() {
		// Destroys main rather than pausing it, so the next start rebuilds its state from saved
		// files.
		Host.current.pause().stop().destroy();
		return Host.startMain();
	}

	/**
	 * False for a view that is hidden, or whose ancestors keep it off screen.
	 */
	static boolean onScreen(View v) {
		return v.getGlobalVisibleRect(new android.graphics.Rect());
	}

	static void pick(ListView lv, int row) {
		// A null view is passed, with position and id both set to the row.
		lv.performItemClick(null, row, row);
		Host.idle(50);
	}

	static main openSetup() {
		main m = Host.startMain();
		Host.click(m._btnappsetup.getObject());
		return m;
	}

	static void addDevice(main m, String a, String b) {
		m._txtnewip1.setText(a);
		m._txtnewip.setText(b);
		Host.click(m._btnactivateip.getObject());
	}

	@Test
	public void deviceAddressesAreAddedPickedEmptiedAndRestored() throws Exception {
		main m = openSetup();
		addDevice(m, "4", "20");
		addDevice(m, "4", "21");
		addDevice(m, "4", "20");
		// Adding 20, 21 and then 20 again leaves a single 20: the saved list is 21 then 20, and
		// the label shows the address added last.
		assertEquals(java.util.Arrays.asList("192.168.4.21", "192.168.4.20"), saved("IpList.txt"));
		assertEquals("192.168.4.20", m._lblip.getText());
		assertTrue(onScreen(m._mainpanel.getObject()));
		pick(m._lstuseddevices.getObject(), 0);
		assertEquals("192.168.4.21", saved("CurrentDeviceIp.txt"));
		assertEquals("192.168.4.21", general._wifiipadress);
		m = restart();
		assertEquals(2, m._lstuseddevices.getObject().getCount());
		assertEquals("192.168.4.21", m._lblip.getText());
		Host.click(m._btnappsetup.getObject());
		// With AP mode checked, the label after a restart shows "AP Mode" in place of an address.
		Host.click(m._chkap.getObject());
		m = restart();
		assertEquals("AP Mode", m._lblip.getText());
		Host.click(m._btnappsetup.getObject());
		// Found by resource id, since no wrapper field is used for this button.
		Host.click(m.findViewById(R.id.btnEmptyList));
		assertEquals(0, m._lstuseddevices.getObject().getCount());
		assertEquals(java.util.Collections.emptyList(), saved("IpList.txt"));
	}

	@Test
	public void appSetupPanelOpensWhenPermittedAndGoesBack() {
		main m = openSetup();
		assertTrue(onScreen(m._appsetuppanel.getObject()));
		assertFalse(onScreen(m._mainpanel.getObject()));
		Host.click(m._btback.getObject());
		assertTrue(onScreen(m._mainpanel.getObject()));
		assertFalse(onScreen(m._appsetuppanel.getObject()));
	}

	@Test
	public void refusedPermissionLeavesMainPanel() {
		Host.grant = false;
		main m = openSetup();
		assertTrue(onScreen(m._mainpanel.getObject()));
		assertFalse(onScreen(m._appsetuppanel.getObject()));
	}

	@Test
	public void optionsAreSetSavedAndRestored() throws Exception {
		main m = openSetup();
		Host.click(m._chkserial.getObject());
		Host.click(m._chkjumphundreths.getObject());
		Host.click(m._chkgivetenths.getObject());
		assertTrue(general._serialcheck && general._jumphundreths && general._givetenths);
		assertEquals(true, saved("GiveTenths.txt"));
		// Picking row 0 saves 0 and marks that row with the "<--" suffix.
		pick(m._lsthardwareversion.getObject(), 0);
		assertEquals(0, saved("Hardwareinfo.txt"));
		android.widget.TextView row = (android.widget.TextView) m._lsthardwareversion.getObject().getAdapter().getView(0, null, m._lsthardwareversion.getObject());
		assertEquals("Version 7.x.x<--", row.getText().toString());
		m = restart();
		assertTrue(m._chkserial.getChecked() && m._chkjumphundreths.getChecked() && m._chkgivetenths.getChecked());
		assertFalse(m._chkap.getChecked());
	}

	@Test
	public void eachNavigationButtonOpensItsScreen() throws Exception {
		Host.startDevice();
		Host.device.set(968, 1);
		main m = Host.startMain();
		// Each pair is a view wrapper, or a raw resource id, together with the activity class it
		// should start.
		Object[][] nav = { { m._btnsetupmenu, setupinuse.class }, { m._btnstagesmenu, stagesactivity.class },
				{ m._btnaveragespeed, avspeedautomaticactivity1.class }, { R.id.btnAverageSpeed2, avspeedmanualactivity.class },
				{ m._btndistancemenu, tripadjustactivity.class }, { m._btnfinishtimes, finishtimesactivity.class },
				{ m._btnsetupbasic, setupbasic.class }, { m._btnsetuplayout, setuplayout.class },
				{ m._btntotalstagemenu, totalstageadjustactivity.class }, { m._btntroubleshooting, helpselectieactivity.class } };
		for (Object[] n : nav) {
			View b = n[0] instanceof Integer ? m.findViewById((Integer) n[0])
					: ((anywheresoftware.b4a.objects.ViewWrapper<?>) n[0]).getObject();
			// performClick, not Host.click, so no enabled check or idle happens before Host.open
			// takes the started intent.
			b.performClick();
			@SuppressWarnings("unchecked")
			Activity a = Host.open((Class<Activity>) n[1]);
			assertTrue(a.getWindow().getDecorView().isShown());
			Host.back();
		}
	}

	@Test
	public void linkResetWithSerialOffAndOn() throws Exception {
		main m = Host.startMain();
		Host.click(m._imageview1.getObject());
		// With serial off, a reset shows the reset toast and leaves the state Disconnected.
		assertEquals("Connection is resetted", ShadowToast.getTextOfLatestToast());
		assertEquals("Disconnected", m._lblstate.getText());
		Host.click(m._btnappsetup.getObject());
		Host.click(m._chkserial.getObject());
		Host.click(m._imageview1.getObject());
		assertEquals("No USB device or accessory detected!", ShadowToast.getTextOfLatestToast());
		Host.startDevice();
		Host.click(m._imageview1.getObject());
		assertEquals("USB connection established", ShadowToast.getTextOfLatestToast());
	}
}
