package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TripAdjustTest {
	private static tripadjustactivity open() throws Exception {
		Host.startDevice();
		main m = Host.startMain();
		Host.click(m._btndistancemenu.getObject());
		return Host.open(tripadjustactivity.class);
	}

	/**
	 * When there is no toast yet, this gives the text "null" rather than null.
	 */
	private static String toast() {
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}

	private static void send(tripadjustactivity t, String text) {
		t._txttripadjust.setText(text);
		Host.click(t._btnsendtripadjust.getObject());
	}

	@Test
	public void calibrationAdjustSendsHighAndLowPartAndShowsTheAnswer() throws Exception {
		tripadjustactivity t = open();
		t._rbcalibrationadjust.setChecked(true);
		send(t, "70.000");
		Host.idleUntil(() -> "Done".equals(toast()), 8000);
		assertEquals(1, Host.device.get(15006));
		assertEquals(32768 + 1, Host.device.get(15004));
		assertEquals(70000 - 65536, Host.device.get(15005));
		assertEquals("70,000", t._txttripadjust.getText());
		assertEquals("70,000", t._txttripadjust.getHint());
		assertFalse(ShadowToast.showedToast("Failed. Download all values again to check."));
	}

	@Test
	public void timeAdjustSendsHundredthsAndShowsTheAnswerInTheHint() throws Exception {
		tripadjustactivity t = open();
		t._txttimeadjust.setText("-2.5");
		Host.click(t._btntimeadjust.getObject());
		Host.idleUntil(() -> "Done".equals(toast()), 8000);
		assertFalse(ShadowToast.showedToast("Failed. Download all values again to check."));
		// -2.5 seconds is -250 hundredths, sent as 65536 - 250 = 65286; the two-byte echo is shown
		// unchanged in the hint.
		assertEquals(65536 - 250, Host.device.get(15007));
		assertEquals("", t._txttimeadjust.getText());
		assertEquals("65,286", t._txttimeadjust.getHint());
	}

	@Test
	public void timeAdjustWithAnEmptyOrPartialEntrySendsNothing() throws Exception {
		tripadjustactivity t = open();
		Host.device.set(15007, 7);
		// First an empty field, then a lone minus sign: neither may write to 15007 or leave a
		// button disabled.
		Host.click(t._btntimeadjust.getObject());
		t._txttimeadjust.setText("-");
		Host.click(t._btntimeadjust.getObject());
		Host.idle(300);
		assertEquals(7, Host.device.get(15007));
		assertTrue(t._btntimeadjust.getEnabled() && t._btnsendtripadjust.getEnabled());
	}

	@Test
	public void rejectedEntriesShowTheirToastAndSendNothing() throws Exception {
		tripadjustactivity t = open();
		Host.device.set(15005, 7);
		send(t, "100");
		assertEquals("Please select Distance or Calibration adjustment.", toast());
		t._rbdistanceadjust.setChecked(true);
		send(t, "");
		assertEquals("Please enter distance.", toast());
		send(t, "1x");
		assertEquals("Please enter numeric distance.", toast());
		send(t, "16777216");
		assertEquals("Distance is too high to adjust.", toast());
		assertEquals(7, Host.device.get(15005));
		assertTrue(t._btnsendtripadjust.getEnabled());
		// The time field checks its value while it is typed: 251 gives the toast and is cleared
		// with no click.
		t._txttimeadjust.setText("251");
		assertEquals("value incorrect", toast());
		assertEquals("", t._txttimeadjust.getText());
	}
}
