package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetupBasicTest {
	/**
	 * ARGB values, compared with a label's current text color.
	 */
	static final int GREEN = 0xFF7FCC2B, WHITE = 0xFFFFFFFF;
	setupbasic s;

	@Before
	public void open() throws Exception {
		Host.startDevice();
		main m = Host.startMain();
		Host.click(m._btnsetupbasic.getObject());
		Host.open(setupbasic.class);
		Host.idleUntil(() -> setupbasic.mostCurrent != null && setupbasic.mostCurrent._lblp1.IsInitialized()
				&& setupbasic.mostCurrent._lblp1.getText().startsWith("P:"), 5000);
		s = setupbasic.mostCurrent;
		ShadowToast.reset();
	}

	void waitDone() {
		// String.valueOf turns a missing toast into "null", so the comparison never fails on null;
		// the reset lets the next wait need a new toast.
		Host.idleUntil(() -> "Done".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000);
		ShadowToast.reset();
	}

	static int color(LabelWrapper l) {
		return l.getObject().getCurrentTextColor();
	}

	void click(ButtonWrapper b) {
		Host.click(b.getObject());
	}

	@Test
	public void downloadCalibrationFillsPulseCalibrationAndSurfaceLabels() {
		int[] ids = { 967, 978, 990, 994, 998, 1002, 1006, 992, 996, 1000, 1004, 1008 };
		for (int k = 0; k < ids.length; k++)
			Host.device.set(ids[k], k < 2 ? 5 + k : 1000 * k + 234);
		// A value of 2 here shows the wet label in green; surfaceLabelSendsItAndShowsItGreen shows
		// that the gravel label sends 3.
		Host.device.set(989, 2);
		click(s._btnreceivecal);
		waitDone();
		LabelWrapper[] l = { s._lblp1, s._lblp2, s._lbln1, s._lble1, s._lblw1, s._lblg1, s._lbld1, s._lbln2, s._lble2,
				s._lblw2, s._lblg2, s._lbld2 };
		assertEquals("P:5", l[0].getText());
		assertEquals("P:6", l[1].getText());
		for (int k = 2; k < ids.length; k++)
			assertEquals(String.format("%,d", 1000 * k + 234), l[k].getText());
		assertEquals(GREEN, color(s._lblwettext));
		assertEquals(WHITE, color(s._lblnormaltext));
		assertTrue(s._btnreceivecal.getEnabled());
	}

	/** The input panel over the screen: its field, OK and Cancel. */
	View inPanel(Class<?> type, String text) {
		// Scans only direct children of the panel. A null text matches the first view of the type;
		// finding no match throws.
		ViewGroup p = (ViewGroup) s._it._pnl.getObject();
		for (int k = 0; k < p.getChildCount(); k++) {
			View v = p.getChildAt(k);
			if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString())))
				return v;
		}
		throw new AssertionError("no " + type.getSimpleName() + " " + text);
	}

	@Test
	public void editPulsesWithOkSendsTheNumber() {
		Host.click(s._lblp1.getObject());
		EditText field = (EditText) inPanel(EditText.class, null);
		// The field opens with the label's number without its "P:" prefix.
		assertEquals(s._lblp1.getText(), "P:" + field.getText());
		field.setText("9");
		Host.click(inPanel(Button.class, "OK"));
		waitDone();
		assertEquals(9, Host.device.get(967));
		assertEquals("P:9", s._lblp1.getText());
		// After OK, the panel is taken off the screen.
		assertTrue(((View) s._it._pnl.getObject()).getParent() == null);
	}

	@Test
	public void editCalibrationWithCancelSendsNothing() {
		Host.device.set(996, 1500);
		String before = s._lble2.getText();
		Host.click(s._lble2.getObject());
		((EditText) inPanel(EditText.class, null)).setText("2000");
		Host.click(inPanel(Button.class, "Cancel"));
		// Cancel ends no exchange, so a fixed wait replaces waitDone.
		Host.idle(300);
		assertEquals(1500, Host.device.get(996));
		assertEquals(before, s._lble2.getText());
		assertTrue(((View) s._it._pnl.getObject()).getParent() == null);
	}

	@Test
	public void surfaceLabelSendsItAndShowsItGreen() {
		Host.click(s._lblgraveltext.getObject());
		waitDone();
		assertEquals(3, Host.device.get(989));
		assertEquals(GREEN, color(s._lblgraveltext));
		assertEquals(WHITE, color(s._lblnormaltext));
	}

	@Test
	public void modesAreSent() {
		// The radio button is set directly; the send button then reads the choice.
		s._rbsensor2.setChecked(true);
		click(s._btnsendsensor);
		waitDone();
		assertEquals(2, Host.device.get(973));
		s._rbdistancesprint.setChecked(true);
		click(s._btnsendsprint);
		waitDone();
		assertEquals(1, Host.device.get(980));
		assertTrue(s._rbdistancesprint.getChecked());
		s._rbstartdelaytime.setChecked(true);
		click(s._btnsenddelayedstart);
		waitDone();
		assertEquals(1, Host.device.get(988));
	}

	@Test
	public void kmMilesShowsDoneAndChecksTheEchoedValue() {
		s._rbmiles.setChecked(true);
		click(s._btnsendkmmls);
		waitDone();
		assertEquals(1, Host.device.get(987));
		assertTrue(s._rbmiles.getChecked());
		assertFalse(s._rbkm.getChecked());
	}

	@Test
	public void valuesAreReadAndSent() {
		EditTextWrapper[] txt = { s._txttaravspd, s._txtcaldis, s._txtspeed1, s._txtsigspd, s._txtsprintvalue,
				s._txtdrvcorrfactor, s._txtcorrpulses };
		ButtonWrapper[] send = { s._btnsendtaravspd, s._btnsendcaldis, s._btnsendspeed1, s._btnsendsigspd,
				s._btnsendsprintvalue, null, s._btnuplcorrpulses };
		ButtonWrapper[] rec = { s._btnrectaravspd, s._btnreccaldis, s._btnrecspeed1, s._btnrecsigspd,
				s._btnrecsprintvalue, s._btnrecdrvcorrfactor, s._btndnlcorrpulses };
		int[] ids = { 962, 969, 976, 974, 981, 985, 856 };
		String[] typed = { "12.34", "1234", "88", "45", "300", "2.5", "12" };
		int[] sent = { 1234, 1234, 88, 45, 300, 25, 12 };
		int[] stored = { 2345, 4321, 99, 55, 400, 30, 20 };
		String[] shown = { "23.45", "4321", "99", "55", "400", "3.0", "20" };
		for (int k = 0; k < ids.length; k++) {
			txt[k].setText(typed[k]);
			// Entry 5 has no wrapper field for its send button, so the view is found by resource
			// id.
			Host.click(send[k] != null ? send[k].getObject() : s.findViewById(R.id.btnSendDrvCorrFactor));
			waitDone();
			assertEquals(ids[k] + "", sent[k], Host.device.get(ids[k]));
			Host.device.set(ids[k], stored[k]);
			click(rec[k]);
			waitDone();
			assertEquals(ids[k] + "", shown[k], txt[k].getText());
		}
		assertTrue(s._btnsendcaldis.getEnabled());
	}

	@Test
	public void nonNumericEntrySendsNothingAndLeavesTheScreenUsable() {
		Host.device.set(969, 777);
		Host.device.set(856, 7);
		// Text that is not a number, and an empty field, send nothing: the device keeps 777 and 7.
		s._txtcaldis.setText("abc");
		click(s._btnsendcaldis);
		s._txtcorrpulses.setText("");
		click(s._btnuplcorrpulses);
		Host.idle(300);
		assertEquals(777, Host.device.get(969));
		assertEquals(7, Host.device.get(856));
		// No button is left disabled by the refused sends, and a later read still works.
		ButtonWrapper[] all = { s._btnreceivecal, s._btnreccaldis, s._btnsendcaldis, s._btnrectaravspd,
				s._btnsendkmmls, s._btnsendsensor, s._btnsendsprint };
		for (ButtonWrapper b : all)
			assertTrue(b.getEnabled());
		click(s._btnreccaldis);
		waitDone();
		assertEquals("777", s._txtcaldis.getText());
	}
}
