package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StagesTest {
	private static stagesactivity open() throws Exception {
		Host.startDevice();
		main m = Host.startMain();
		Host.click(m._btnstagesmenu.getObject());
		return Host.open(stagesactivity.class);
	}

	private static void clickUntilDone(View v) {
		// Clearing the toasts first keeps a "Done" left by an earlier action from ending this wait
		// at once.
		ShadowToast.reset();
		Host.click(v);
		Host.idleUntil(() -> "Done".equals(ShadowToast.getTextOfLatestToast()), 5000);
	}

	// Stage 2 with the two-byte ids 230, 232, 3, 152, 528, 677 and the four-byte ids 20003 + 200 * k.
	private static void getStage2(stagesactivity s) {
		int[] ids = { 230, 232, 3, 152, 528, 677, 20003, 20203, 20403, 22003, 22203 };
		int[] values = { 36000, 0, 3725, 12, 1234, 200, 12345, 678, 0x00030002, 0x00040005, 0x01020301 };
		for (int k = 0; k < ids.length; k++)
			Host.device.set(ids[k], values[k]);
		s._txtstagenum.setText("2");
		clickUntilDone(s._btngetstage.getObject());
	}

	@Test
	public void upDownWrapAndTypingEnablesGet() throws Exception {
		stagesactivity s = open();
		// The get button starts disabled until text is typed; up from 75 wraps to 1, and down from
		// 1 wraps back to 75.
		assertFalse(s._btngetstage.getEnabled());
		s._txtstagenum.setText("75");
		assertTrue(s._btngetstage.getEnabled());
		Host.click(s._butup.getObject());
		assertEquals("1", s._txtstagenum.getText());
		Host.click(s._btndown.getObject());
		assertEquals("75", s._txtstagenum.getText());
		Host.click(s._btndown.getObject());
		assertEquals("74", s._txtstagenum.getText());
	}

	@Test
	public void downloadShowsTheStage() throws Exception {
		stagesactivity s = open();
		getStage2(s);
		assertEquals("36,000", s._lbldistance.getText());
		// This is built from 3725 seconds at id 3 and 12 hundredths at id 152.
		assertEquals("01:02:05,12", s._lbltime.getText());
		assertEquals("34.790", s._lblavspeed.getText()); // 36000 * 36000 / 372512 hundredths
		assertEquals("12,34", s._lblsprint.getText());
		assertEquals("200", s._lblmaxspeed.getText());
		assertEquals("12,345", s._lblpulse1.getText());
		assertEquals("678", s._lblpulse2.getText());
		assertEquals("3", s._lblpulsem.getText());
		assertEquals("2", s._label1.getText());
		assertEquals("4", s._lblovw1.getText());
		assertEquals("5", s._lblovw2.getText());
		assertEquals("1", s._lblppr1.getText());
		assertEquals("2", s._lblppr2.getText());
		assertEquals("Av. Sensor 1 & 2", s._lblsensormode.getText());
		assertEquals("Event", s._lblsurface.getText());
	}

	@Test
	public void emptyOrTooHighStageIsRejected() throws Exception {
		stagesactivity s = open();
		for (String t : new String[] { "76", "" }) {
			ShadowToast.reset();
			s._txtstagenum.setText(t);
			// An out-of-range or empty entry still enables the button, so the click itself must
			// reject it.
			assertTrue(s._btngetstage.getEnabled());
			Host.click(s._btngetstage.getObject());
			assertEquals("The Stage must be between 1 and 75", ShadowToast.getTextOfLatestToast());
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog()); // no "Downloading Data" progress: nothing sent
	}

	@Test
	public void testReadShowsPackedValues() throws Exception {
		stagesactivity s = open();
		// 22204 is the test read of stage 3 (22201 + stage); mode and surface are expected as the
		// plain numbers 2 and 5, not as the names that downloadShowsTheStage expects.
		Host.device.set(22204, 0x07080204);
		s._txtstagenum.setText("3");
		clickUntilDone(s._button1.getObject());
		assertEquals("7", s._lblppr1.getText());
		assertEquals("8", s._lblppr2.getText());
		assertEquals("2", s._lblsensormode.getText());
		assertEquals("5", s._lblsurface.getText());
	}

	@Test
	public void totalTimeShowsHoursMinutesSecondsHundredths() throws Exception {
		stagesactivity s = open();
		Host.device.set(15003, 372512);
		clickUntilDone(s._btnrectotaltime.getObject());
		assertEquals("01:02:05,12", s._lbltotaltime.getText());
	}

	@Test
	public void resetsWithYes() throws Exception {
		stagesactivity s = open();
		getStage2(s);
		// A total time of 6000 hundredths (00:01:00,00) must outlast the reset of all stages,
		// while lbldistance is emptied.
		Host.device.set(15003, 6000);
		clickUntilDone(s._btnrectotaltime.getObject());
		Host.answerDialog(DialogInterface.BUTTON_POSITIVE);
		clickUntilDone(s._btnresetallstages.getObject()); // the device answered 15001
		assertEquals("", s._lbldistance.getText());
		assertEquals("00:01:00,00", s._lbltotaltime.getText());
		getStage2(s);
		Host.answerDialog(DialogInterface.BUTTON_POSITIVE);
		clickUntilDone(s._btnresetstage.getObject());
		// Resetting stage 2 writes the stage number to 15002.
		assertEquals(2, Host.device.get(15002));
		assertTrue(ShadowToast.showedToast("Stage2Resetted.."));
		assertFalse(ShadowToast.showedToast("Failed"));
		assertEquals("", s._lbldistance.getText());
	}

	@Test
	public void resetsWithNo() throws Exception {
		stagesactivity s = open();
		getStage2(s);
		Host.device.set(15002, 0);
		ShadowToast.reset();
		Host.answerDialog(DialogInterface.BUTTON_NEGATIVE);
		Host.click(s._btnresetstage.getObject());
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog names the stage from the text field, and after No the downloaded distance
		// must still show.
		assertEquals("Are you sure you want to delete Stage 2 ?", shadowOf(d).getMessage());
		assertEquals("Yes", d.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals("No", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		assertEquals("36,000", s._lbldistance.getText());
		Host.answerDialog(DialogInterface.BUTTON_NEGATIVE);
		Host.click(s._btnresetallstages.getObject());
		// After No on reset all, lbldistance is still expected to be empty, while no toast shows
		// within Host.idle(300) and 15002 keeps its 0.
		assertEquals("", s._lbldistance.getText());
		Host.idle(300);
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(0, Host.device.get(15002));
	}
}
