/*
 * Tests the layout screen. It lists 20 views from the setup list, shows the device's current view
 * in green, and sends a picked row or speed values back. open() reaches the screen from main and
 * waits for the list to be filled. Rows are numbered from 1 in their text and from 0 in the
 * helpers.
 */
package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SetupLayoutTest {
	static setuplayout open() {
		main m = Host.startMain();
		Host.click(m._btnsetuplayout.getObject());
		setuplayout s = Host.open(setuplayout.class);
		// The wait allows up to 30 s for 20 rows; size is -1 while the list cannot yet report one.
		Host.idleUntil(() -> s._lstviewer1 != null && s._lstviewer1.ba != null && size(s) == 20, 30000);
		return s;
	}

	static int size(setuplayout s) {
		try {
			return s._lstviewer1._getsize();
		} catch (Exception e) {
			return -1;
		}
	}

	static View row(setuplayout s, int i) throws Exception {
		return s._lstviewer1._getpanel(i).getObject();
	}

	static int color(setuplayout s, int i) throws Exception {
		// Expects the row's background to be a ColorDrawable; any other background throws
		// ClassCastException.
		return ((ColorDrawable) row(s, i).getBackground()).getColor();
	}

	@Test
	public void openReadsViewModeAndListsViewsWithCurrentInGreen() throws Exception {
		Host.startDevice();
		Host.device.set(968, 7);
		setuplayout s = open();
		assertEquals(" 1 - Standard with +/- meters", ((TextView) ((ViewGroup) row(s, 0)).getChildAt(0)).getText().toString());
		assertEquals("20 - Test View", ((TextView) ((ViewGroup) row(s, 19)).getChildAt(0)).getText().toString());
		// Device value 7 is row index 6, the seventh row, so rows are 0-based here and 1-based on
		// the device.
		assertEquals(setuplayout._greencolor, color(s, 6));
		assertEquals(Color.BLACK, color(s, 0));
	}

	@Test
	public void pickingARowSendsItAndMovesTheGreen() throws Exception {
		Host.startDevice();
		Host.device.set(968, 3);
		setuplayout s = open();
		assertEquals(setuplayout._greencolor, color(s, 2));
		Host.click(row(s, 11));
		// Picking index 11 sends 12, and the green row moves from index 2 to index 11.
		Host.idleUntil(() -> Host.device.get(968) == 12 && s._btnsendspeed1.getEnabled(), 15000);
		assertEquals(setuplayout._greencolor, color(s, 11));
		assertEquals(Color.BLACK, color(s, 2));
	}

	@Test
	public void readAndSendSignalSpeedAndSpeed1() throws Exception {
		Host.startDevice();
		Host.device.set(974, 45);
		Host.device.set(976, 123);
		setuplayout s = open();
		Host.click(s._btnrecspeed1.getObject());
		Host.idleUntil(() -> "123".equals(s._txtspeed1.getText()) && s._btnrecsigspd.getEnabled(), 15000);
		Host.click(s._btnrecsigspd.getObject());
		Host.idleUntil(() -> "45".equals(s._txtsigspd.getText()) && s._btnsendspeed1.getEnabled(), 15000);
		s._txtspeed1.setText("150");
		Host.click(s._btnsendspeed1.getObject());
		Host.idleUntil(() -> Host.device.get(976) == 150 && s._btnsendsigspd.getEnabled(), 15000);
		assertEquals("150", s._txtspeed1.getText());
		s._txtsigspd.setText("60");
		Host.click(s._btnsendsigspd.getObject());
		Host.idleUntil(() -> Host.device.get(974) == 60 && s._btnsendsigspd.getEnabled(), 15000);
	}

	@Test
	public void openingWithNoDeviceShowsTheList() throws Exception {
		if (Host.device != null)
			Host.device.stop();
		Host.device = null;
		Host.saveSetting("CurrentDeviceIp.txt", System.getProperty("device.host", "127.0.0.1"));
		setuplayout s = open();
		assertTrue(s._lstviewer1._asview().getObject().isShown());
		// With no device, the list still shows and no dialog is left showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
