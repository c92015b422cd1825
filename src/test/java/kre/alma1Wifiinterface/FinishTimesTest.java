/*
 * Robolectric tests that drive the finish-times screen the way a user would. open starts the
 * simulated device and main, taps the finish-times button and returns the opened activity. Each
 * test then reads rows through v and hints, types, clicks, downloads or uploads, and checks the
 * hints, speeds, toasts and device contents. Times are counted in hundredths of a second, so
 * 372345 is 1:02:03.45.
 */
package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FinishTimesTest {
	/**
	 * Without a device, the running one is stopped and the test waits up to 5 s for
	 * starter._wificonnected to drop, so the screen opens offline. The GiveTenths setting is saved
	 * before main starts.
	 */
	static finishtimesactivity open(boolean withDevice, boolean giveTenths) throws Exception {
		Host.startDevice();
		if (!withDevice) {
			Host.device.stop();
			Host.device = null;
			Host.idleUntil(() -> !starter._wificonnected, 5000);
		}
		Host.saveSetting("GiveTenths.txt", giveTenths);
		main m = Host.startMain();
		Host.click(m._btnfinishtimes.getObject());
		return Host.open(finishtimesactivity.class);
	}

	/** Child k of row i: 0 distance, 1..4 hours, minutes, seconds, hundredths, 5 number, 10 speed. */
	static TextView v(finishtimesactivity f, int i, int k) throws Exception {
		return (TextView) ((ViewGroup) f._clv2._getpanel(i).getObject()).getChildAt(k);
	}

	static String hints(finishtimesactivity f, int i) throws Exception {
		String s = "";
		for (int k = 0; k < 5; k++)
			s += (v(f, i, k).getHint() == null ? "" : v(f, i, k).getHint()) + (k < 4 ? " " : "");
		return s;
	}

	static void download(finishtimesactivity f) throws Exception {
		Host.click(f._btndownload.getObject());
		// The test treats the download button's return to enabled as the end of the download,
		// whether it succeeded or failed.
		Host.idleUntil(() -> f._btndownload.getEnabled(), 10000);
	}

	static void enter(TextView t) {
		t.onEditorAction(EditorInfo.IME_ACTION_DONE);
		// The short idle lets work posted by the Done action run before the test checks focus.
		Host.idle(20);
	}

	static void typeWrong(TextView t, String first, String wrong) {
		// Resetting the shadow ensures that the checked toast comes from this typing.
		ShadowToast.reset();
		t.setText(first);
		// Typing the first text and then the longer wrong one must raise the toast and leave the
		// field empty.
		t.setText(wrong);
		assertEquals("value incorrect", ShadowToast.getTextOfLatestToast());
		assertEquals("", t.getText().toString());
	}

	@Test
	public void openShowsTableOf75Rows() throws Exception {
		finishtimesactivity f = open(true, false);
		assertEquals(75, f._clv2._getsize());
		assertEquals("Stage #75", v(f, 74, 5).getText().toString());
		assertEquals("    ", hints(f, 74));
		assertTrue(f._btndownload.getEnabled() && f._btnupload.getEnabled());
	}

	@Test
	public void downloadFillsRowsAndSpeeds() throws Exception {
		finishtimesactivity f = open(true, false);
		Host.device.setFinish(0, 12500, 372345);
		Host.device.setFinish(74, 70000, 12345);
		download(f);
		assertEquals(75, f._clv2._getsize());
		// 12,500 m in 3723.45 s gives 12.5 * 3600 / 3723.45 = 12.086 km/h.
		assertEquals("12,500 01 02 03 45", hints(f, 0));
		assertEquals("12.086", v(f, 0, 10).getText().toString());
		assertEquals("70,000 00 02 03 45", hints(f, 74));
		// 70 km in 123.45 s gives 2,041.312 km/h.
		assertEquals("2,041.312", v(f, 74, 10).getText().toString());
		assertTrue(f._btnupload.getEnabled());
	}

	@Test
	public void failedDownloadToastsAndLeavesTheScreenWorking() throws Exception {
		finishtimesactivity f = open(false, false);
		download(f);
		assertEquals("Failed. Download all values again to check.", ShadowToast.getTextOfLatestToast());
		// No table is shown after a failed download, yet save, upload and load still respond, and
		// load restores the 75 rows.
		assertEquals(0, f._clv2._getsize());
		Host.click(f._btnsave.getObject());
		Host.click(f._btnupload.getObject());
		Host.idleUntil(() -> f._btnupload.getEnabled(), 10000);
		Host.click(f._btnload.getObject());
		assertEquals(75, f._clv2._getsize());
	}

	@Test
	public void uploadStoresTableOnDevice() throws Exception {
		finishtimesactivity f = open(true, false);
		v(f, 2, 0).setText("8000");
		v(f, 2, 2).setText("20");
		Host.click(f._btnupload.getObject());
		// 20 minutes are stored as 120000 hundredths.
		Host.idleUntil(() -> Host.device.getFinish(2)[1] == 120000, 10000);
		assertEquals(8000, Host.device.getFinish(2)[0]);
		Host.idleUntil(() -> f._btnupload.getEnabled(), 5000);
		download(f);
		assertEquals("8,000 00 20 00 00", hints(f, 2));
	}

	@Test
	public void saveAndLoadAfterRestart() throws Exception {
		finishtimesactivity f = open(true, false);
		v(f, 3, 0).setText("4000");
		v(f, 3, 2).setText("4");
		Host.click(f._btnsave.getObject());
		Host.current.pause().stop().destroy();
		main m = Host.startMain();
		Host.click(m._btnfinishtimes.getObject());
		finishtimesactivity g = Host.open(finishtimesactivity.class);
		// After the restart the table is empty until Load; 4,000 m in 4 minutes then reads as 60
		// km/h.
		assertEquals("    ", hints(g, 3));
		Host.click(g._btnload.getObject());
		assertEquals("4,000 00 04 00 00", hints(g, 3));
		assertEquals("60", v(g, 3, 10).getText().toString());
	}

	@Test
	public void typingARowChecksCommitsAndMovesOn() throws Exception {
		finishtimesactivity f = open(true, false);
		TextView d = v(f, 0, 0), h = v(f, 0, 1), m = v(f, 0, 2), s = v(f, 0, 3), c = v(f, 0, 4);
		d.requestFocus();
		d.setText("10000");
		h.requestFocus();
		// Leaving the distance field commits it: the text moves into the hint with a thousands
		// separator.
		assertEquals("10,000", d.getHint().toString());
		assertEquals("", d.getText().toString());
		// Hours 12, minutes 60, seconds 75 and hundredths 100 are each refused with a toast.
		typeWrong(h, "1", "12");
		h.setText("1");
		enter(h);
		assertTrue(m.hasFocus());
		// substring(7) skips the distance hint "10,000 " and its trailing space.
		assertEquals("01 00 00 ", hints(f, 0).substring(7));
		typeWrong(m, "6", "60");
		m.setText("2");
		s.requestFocus();
		typeWrong(s, "7", "75");
		s.setText("3");
		c.requestFocus();
		typeWrong(c, "10", "100");
		c.setText("45");
		TextView next = v(f, 1, 0);
		next.setText("720");
		enter(c);
		// Done in the last field of row 0 moves to row 1's distance and selects all three
		// characters of 720.
		assertEquals(3, next.getSelectionEnd() - next.getSelectionStart());
		next.requestFocus();
		assertEquals("10,000 01 02 03 45", hints(f, 0));
		// Child 8's tag holds the committed total: 1:02:03.45 = 372345 hundredths.
		assertEquals(372345, ((ViewGroup) f._clv2._getpanel(0).getObject()).getChildAt(8).getTag());
		// 10 km in 3723.45 s gives 36000 / 3723.45 = 9.668.
		assertEquals("9.668", v(f, 0, 10).getText().toString());
		// rows 2 and 4 typed, not committed: a click on a row's speed reads its texts, calAvSpeed all rows
		v(f, 2, 0).setText("7200");
		v(f, 2, 2).setText("6");
		v(f, 4, 0).setText("3600");
		v(f, 4, 2).setText("1");
		Host.click(v(f, 2, 10));
		// 7,200 m in 6 minutes is 72 km/h. Row 4 stays "....." until calAvSpeed, which then shows
		// 3,600 m in 1 minute as 216.
		assertEquals("72", v(f, 2, 10).getText().toString());
		assertEquals(".....", v(f, 4, 10).getText().toString());
		Host.click(f._calavspeed.getObject());
		assertEquals("216", v(f, 4, 10).getText().toString());
	}

	@Test
	public void giveTenthsTakesOneDigitAsTenths() throws Exception {
		finishtimesactivity f = open(true, true);
		TextView c = v(f, 0, 4);
		c.requestFocus();
		typeWrong(c, "1", "12");
		c.setText("5");
		v(f, 0, 0).requestFocus();
		// With tenths on, the single digit 5 becomes the hint 50 and two digits are refused; the
		// four leading spaces are the empty hints of the other fields.
		assertEquals("    50", hints(f, 0));
	}
}
