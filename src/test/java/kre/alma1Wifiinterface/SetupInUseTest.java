/*
 * Tests the in-use setup screen. Each test seeds device values before main starts, opens the
 * screen, and waits for its opening reads to finish. exchange() clicks a send or read button and
 * requires a new "Done" toast. The tests check which radio buttons and checkboxes the device
 * values select, that sends write the chosen values back, and that the drawn indicators differ
 * between checked and unchecked.
 */
package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetupInUseTest {
	/** Seeds the device (id, value pairs), then opens the screen from the main screen's button and waits for its reads. */
	private static setupinuse open(int... seed) throws Exception {
		Host.startDevice();
		// Takes the arguments as id, value pairs; an odd count throws on the missing value.
		for (int k = 0; k < seed.length; k += 2)
			Host.device.set(seed[k], seed[k + 1]);
		main m = Host.startMain();
		Host.click(m._btnsetupmenu.getObject());
		setupinuse s = Host.open(setupinuse.class);
		// The send button being enabled again is taken as the end of the opening reads.
		Host.idleUntil(() -> "Done".equals(ShadowToast.getTextOfLatestToast()) && s._btnsendsensor.getEnabled(), 8000);
		return s;
	}

	/** Clicks a button and waits until the exchange with the device is done. */
	private static void exchange(ViewWrapper<?> button) {
		// Counts toasts before the click, so only a toast shown after it ends the wait; that toast
		// must then say "Done".
		int n = ShadowToast.shownToastCount();
		Host.click((View) button.getObject());
		Host.idleUntil(() -> ShadowToast.shownToastCount() > n, 5000);
		assertEquals("Done", ShadowToast.getTextOfLatestToast());
	}

	private static Drawable indicator(ViewWrapper<?> rb) {
		// getCurrent gives the drawable for the button's present checked state.
		return ((CompoundButton) rb.getObject()).getButtonDrawable().getCurrent();
	}

	@Test
	public void openShowsDeviceModesAndCountdownFlags() throws Exception {
		// The pairs seed sensor 2, change on distance, distance sprint, auto list, and countdown
		// flag 1.
		setupinuse s = open(973, 2, 1023, 1, 980, 1, 986, 2, 966, 1);
		assertTrue(s._rbsensor2.getChecked());
		assertTrue(s._rbchangeondistance.getChecked());
		assertTrue(s._rbdistancesprint.getChecked());
		assertTrue(s._rbautolistauto.getChecked());
		assertTrue(s._chktrek1afvanaftelstopwatch.getChecked());
		assertFalse(s._chkaftelstopwatchmetdecimaal.getChecked());
		// drawn indicators: checked draws more than unchecked, both at the size passed (the button's height)
		assertNotEquals(indicator(s._rbsensor1).getClass(), indicator(s._rbsensor2).getClass());
		assertEquals(s._rbsensor2.getHeight(), indicator(s._rbsensor2).getIntrinsicHeight());
		assertEquals(s._rbsensor1.getHeight(), indicator(s._rbsensor1).getIntrinsicHeight());
		assertNotEquals(indicator(s._chktrek1afvanaftelstopwatch).getClass(), indicator(s._chkaftelstopwatchmetdecimaal).getClass());
	}

	@Test
	public void sendModes() throws Exception {
		setupinuse s = open(973, 1, 1023, 0, 980, 0, 986, 0);
		s._rbsensor12.setChecked(true);
		exchange(s._btnsendsensor);
		assertEquals(3, Host.device.get(973));
		s._rbdistancesprint.setChecked(true);
		exchange(s._btnsendsprint);
		assertEquals(1, Host.device.get(980));
		s._rbchangeondistance.setChecked(true);
		exchange(s._btnsendchangeondistance);
		assertEquals(1, Host.device.get(1023));
		s._rbautolistrecalonly.setChecked(true);
		exchange(s._btnsendautolist);
		assertEquals(1, Host.device.get(986));
		assertTrue(s._rbautolistrecalonly.getChecked());
	}

	@Test
	public void countdownFlagsSendAndRead() throws Exception {
		setupinuse s = open(966, 0);
		// Checking the decimal box sends 2; a device value of 1 read back checks the other box and
		// clears this one.
		s._chkaftelstopwatchmetdecimaal.setChecked(true);
		exchange(s._btnsendaftelstw);
		assertEquals(2, Host.device.get(966));
		Host.device.set(966, 1);
		exchange(s._btnrecaftelstpw);
		assertTrue(s._chktrek1afvanaftelstopwatch.getChecked());
		assertFalse(s._chkaftelstopwatchmetdecimaal.getChecked());
	}

	@Test
	public void sprintValueAndTargetSpeedReadAndSend() throws Exception {
		setupinuse s = open(962, 1250, 981, 33);
		// A stored 1250 reads as "12.50"; a typed "7.5" is sent as 750.
		exchange(s._btnrectaravspd);
		assertEquals("12.50", s._txttaravspd.getText());
		exchange(s._btnrecsprintvalue);
		assertEquals("33", s._txtsprintvalue.getText());
		s._txttaravspd.setText("7.5");
		exchange(s._btnsendtaravspd);
		assertEquals(750, Host.device.get(962));
		// an empty field sends the hint, the last value shown
		Host.device.set(962, 1);
		s._txttaravspd.setText("");
		exchange(s._btnsendtaravspd);
		assertEquals(750, Host.device.get(962));
		s._txtsprintvalue.setText("45");
		exchange(s._btnsendsprintvalue);
		assertEquals(45, Host.device.get(981));
	}
}
