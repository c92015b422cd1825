/*
 * Runs a screen that sends a trip-distance adjustment and a time adjustment to a device over WiFi,
 * plus the lifecycle glue through which the BA runtime raises its event subs. Each send flow is a
 * resumable sub that disables the inputs, validates the text, packs the value into 16-bit words,
 * hands buffers with numeric identifiers to the starter's send routines, and suspends on WaitFor
 * until a receivesentanswer event delivers a success flag. Shared state sits in static fields
 * reached through mostCurrent: the widgets, the 17-byte receive buffer with its fill count, and
 * _receivedword, which tells the stream parser which answer length to expect.
 */
package kre.alma1Wifiinterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class tripadjustactivity extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume, and cleared in onPause
	 * unless dontPause is set. Static code reads every widget through it, so it is null while the
	 * screen is paused.
	 */
	public static tripadjustactivity mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a non-zero layout width, and keeps afterFirstLayout
	 * from running twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process; it is passed to
	 * that event as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context, built once by the first onCreate and reused by later
	 * instances; event raising and hooks all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to the layout. It stays null until afterFirstLayout, and onResume
	 * uses that to tell whether creation has finished.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and leave only one instance alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked active and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Cached answer to whether an activity_keypress sub exists; it is null until the first key
     * press looks it up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	/**
	 * State machine for the send-trip-adjust click. Each case sets the next state before doing its
	 * work, and break re-enters the loop. A return after Sleep or WaitFor suspends the sub until
	 * the runtime calls resume again with the awaited result. The parent passed in is null, but
	 * mostCurrent is static, so parent.mostCurrent reads the static field without dereferencing
	 * the null.
	 */
	public static class ResumableSub_btnSendTripAdjust_Click extends BA.ResumableSub {
		public ResumableSub_btnSendTripAdjust_Click(kre.alma1Wifiinterface.tripadjustactivity parent) {
			this.parent = parent;
		}
		kre.alma1Wifiinterface.tripadjustactivity parent;
		/**
		 * Distance text with its separators removed, checked before any numeric parse.
		 */
		String _fftekst = "";
		int _tripwaarde = 0;
		/**
		 * Two 16-bit words: index 0 holds the high part plus the calibration flag, index 1 the low
		 * part.
		 */
		short[] _tempshort = null;
		byte[] _verzendbyte = null;
		byte[] _verzendbyte1 = null;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
	case -1:
return;

case 0:
this.state = 1;
// Controls are disabled first so a second send cannot start while this one waits. Every exit,
// through state 27 or the early returns in states 13 and 17, turns them back on.
parent.mostCurrent._btnsendtripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._txttripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 27;
// With neither radio button checked, no adjustment type was chosen. The flow shows the toast in
// state 3 and then reaches state 27, which re-enables the controls.
if (!parent.mostCurrent._rbcalibrationadjust.getChecked() && !parent.mostCurrent._rbdistanceadjust.getChecked()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 27;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please select Distance or Calibration adjustment."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 26;
// An empty field leads to a toast in state 8, and nothing is sent.
if (parent.mostCurrent._txttripadjust.getText().equals("")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 26;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter distance."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.True;
_startmetcommunicatie();
// The progress dialog shown here is hidden on every exit path below.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
// strip thousands and decimal separators
_fftekst = parent.mostCurrent._txttripadjust.getText();
// Removing both "," and "." turns "1.234,5" into "12345", so a decimal part becomes extra digits
// rather than a fraction.
_fftekst = _fftekst.replace(",","");
_fftekst = _fftekst.replace(".","");
if (true) break;

case 11:
this.state = 14;
// Text that is still not a number after stripping ends the sub in state 13, with the controls
// restored and the dialog hidden.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(_fftekst))) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter numeric distance."),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnsendtripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._txttripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Returning without a further Sleep or WaitFor ends the sub; it is never resumed.
return;

case 14:
this.state = 15;
// Casting the parsed double to int saturates, so an oversized entry becomes Integer.MAX_VALUE and
// is then refused by the high-word check.
_tripwaarde = (int)(Double.parseDouble(_fftekst));
_tempshort = new short[(int) (2)];
// high word of the distance
_tempshort[(int) (0)] = (short) (_tripwaarde/(double)65536);
if (true) break;

case 15:
this.state = 18;
// High words above 255 are refused, so the largest accepted distance is 256 × 65536 − 1 =
// 16777215. An entry of 16777216 gives exactly 256 and is rejected.
if (_tempshort[(int) (0)]>255) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Distance is too high to adjust."),anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnsendtripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._txttripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) return ;
if (true) break;

case 18:
this.state = 21;
if (parent.mostCurrent._rbcalibrationadjust.getChecked()) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
// top bit marks a calibration adjustment
_tempshort[(int) (0)] = (short) (_tempshort[(int) (0)]+32768);
if (true) break;

case 21:
this.state = 22;
// The cast keeps only the low 16 bits: 200000 − 3 × 65536 = 3392, while 12345 stays 12345.
_tempshort[(int) (1)] = (short)(_tripwaarde);
// The first message carries identifier 15006 with value 1. A 500 ms Sleep follows, and the sub
// resumes in state 28.
parent.mostCurrent._starter._wifisendbuffer3(tripadjustactivity.getObject(),parent.mostCurrent._general._makeavsendwordbuffer(parent.mostCurrent.activityBA,(int) (15006),(int) (1)),(int) (15006));
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,500);
this.state = 28;
return;
case 28:
this.state = 22;
// The high word goes out under identifier 15004 directly through _wifiastream.Write, not through
// _wifisendbuffer3, and no answer is awaited for it.
_verzendbyte = parent.mostCurrent._general._makeavsendwordbuffertripadjust(parent.mostCurrent.activityBA,(int) (15004),parent.mostCurrent._general._shorttounsignedint(parent.mostCurrent.activityBA,_tempshort[(int) (0)]));
parent.mostCurrent._starter._wifiastream.Write(_verzendbyte);
_verzendbyte1 = parent.mostCurrent._general._makeavsendwordbuffertripadjust(parent.mostCurrent.activityBA,(int) (15005),parent.mostCurrent._general._shorttounsignedint(parent.mostCurrent.activityBA,_tempshort[(int) (1)]));
// Both starter flags are reset just before the low word is sent under identifier 15005. The sub
// then waits for the next receivesentanswer event.
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._starter._sendlock = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._starter._wifisendbuffer3(tripadjustactivity.getObject(),_verzendbyte1,(int) (15005));
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 29;
return;
case 29:
this.state = 22;
// The event's first argument is the success flag. A false value only adds a failure toast; the
// field is still refreshed in state 25.
_success = (Boolean) result[0];
if (true) break;

case 22:
this.state = 25;
if (!_success) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 25:
this.state = 26;
// Both the text and the hint come from _general._newtripvalue, formatted with no decimals and with
// grouping separators.
parent.mostCurrent._txttripadjust.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._newtripvalue,(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True)));
parent.mostCurrent._txttripadjust.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._newtripvalue,(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Clears _receivedword so the stream parser returns to expecting plain seven-byte answers.
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = -1;
// Common exit for the validation failures and the normal path: the controls are re-enabled and the
// dialog hidden.
parent.mostCurrent._txttripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnsendtripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;
}
}
		}
	}
/**
 * Alternative send flow with the same radio-button and empty-text checks. Here the text is parsed
 * as it stands, with no separator stripping and no high-word limit. The two value words are
 * bracketed between identifier 15006 set to 1 and then to 0. An answer is awaited after the words
 * and again after the closing 0, and the field is cleared rather than filled with the new value.
 */
public static class ResumableSub_btnSenTripAdjustTemp extends BA.ResumableSub {
		public ResumableSub_btnSenTripAdjustTemp(kre.alma1Wifiinterface.tripadjustactivity parent) {
			this.parent = parent;
		}
		kre.alma1Wifiinterface.tripadjustactivity parent;
		int _tripwaarde = 0;
		short[] _tempshort = null;
		boolean _success = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
	case -1:
return;

case 0:
this.state = 1;
parent.mostCurrent._btnsendtripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._txttripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 1:
this.state = 24;
if (!parent.mostCurrent._rbcalibrationadjust.getChecked() && !parent.mostCurrent._rbdistanceadjust.getChecked()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 24;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please select Distance or Calibration adjustment."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 5:
this.state = 6;
if (true) break;

case 6:
this.state = 23;
if (parent.mostCurrent._txttripadjust.getText().equals("")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 8:
this.state = 23;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter distance."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 10:
this.state = 11;
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.True;
_startmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
// Parsed straight from the field text, so separators are not removed in this flow.
_tripwaarde = (int)(Double.parseDouble(parent.mostCurrent._txttripadjust.getText()));
_tempshort = new short[(int) (2)];
// high word of the distance
_tempshort[(int) (0)] = (short) (_tripwaarde/(double)65536);
if (true) break;

case 11:
this.state = 14;
if (parent.mostCurrent._rbcalibrationadjust.getChecked()) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// top bit marks a calibration adjustment
_tempshort[(int) (0)] = (short) (_tempshort[(int) (0)]+32768);
if (true) break;

case 14:
this.state = 15;
_tempshort[(int) (1)] = (short)(_tripwaarde);
parent.mostCurrent._starter._wifisendbuffer3(tripadjustactivity.getObject(),parent.mostCurrent._general._makeavsendwordbuffer(parent.mostCurrent.activityBA,(int) (15006),(int) (1)),(int) (15006));
// All three messages go out back to back through _wifisendbuffer3, with no Sleep between them, and
// a single WaitFor follows.
parent.mostCurrent._starter._wifisendbuffer3(tripadjustactivity.getObject(),parent.mostCurrent._general._makeavsendwordbuffer(parent.mostCurrent.activityBA,(int) (15004),parent.mostCurrent._general._shorttounsignedint(parent.mostCurrent.activityBA,_tempshort[(int) (0)])),(int) (15004));
parent.mostCurrent._starter._wifisendbuffer3(tripadjustactivity.getObject(),parent.mostCurrent._general._makeavsendwordbuffer(parent.mostCurrent.activityBA,(int) (15005),parent.mostCurrent._general._shorttounsignedint(parent.mostCurrent.activityBA,_tempshort[(int) (1)])),(int) (15005));
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 25;
return;
case 25:
this.state = 15;
_success = (Boolean) result[0];
if (true) break;

case 15:
this.state = 18;
// A failed answer for the value words still continues to the closing message in state 18.
if (!_success) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 18;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 18:
this.state = 19;
// Identifier 15006 is set back to 0 after the words, and the answer to this message is awaited
// separately.
parent.mostCurrent._starter._wifisendbuffer3(tripadjustactivity.getObject(),parent.mostCurrent._general._makeavsendwordbuffer(parent.mostCurrent.activityBA,(int) (15006),(int) (0)),(int) (15006));
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 26;
return;
case 26:
this.state = 19;
_success = (Boolean) result[0];
if (true) break;

case 19:
this.state = 22;
if (!_success) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 22:
this.state = 23;
// The field is emptied, and the new value appears only as the hint.
parent.mostCurrent._txttripadjust.setText(BA.ObjectToCharSequence(""));
parent.mostCurrent._txttripadjust.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(parent.mostCurrent._general._newtripvalue,(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True));
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = -1;
// This exit does not hide the progress dialog. The validation paths that reach it never showed
// one, and the normal path already hid it in state 22.
parent.mostCurrent._txttripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btnsendtripadjust.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
		}
	}
    /**
     * Returns the class that is passed as the first argument of every _wifisendbuffer3 call.
     */
    public static Class<?> getObject() {
		return tripadjustactivity.class;
	}
	/**
	 * Posted from onResume, it runs on the main handler after the resume completes. It does
	 * nothing if another instance has become current in the meantime, because the weakly held
	 * activity is compared with mostCurrent.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			tripadjustactivity current = mostCurrent;
			if (current == null || current != this.activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tripadjustactivity) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to the runtime first and then to any registered hooks.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before anything else so that static code and WaitForLayout see this instance.
		mostCurrent = this;
        // Only the first instance in the process builds processBA and loads its sub table; later
        // instances reuse them.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.tripadjustactivity");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// A different instance still held in previousOne is finished, so only this one
			// remains.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tripadjustactivity).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout raises the create and resume
        // events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title and fullscreen window features must be requested before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the link to the old activity context until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the first layout poll is posted 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
	 * the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params fixes the root layout
			// at the size it had on first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance BA and the activity wrapper, then raises globals, activity_create
	 * with the first-time flag, and activity_resume, in that order. _globals must run before
	 * _activity_create because it creates _sv and the other wrappers that the create code uses.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.tripadjustactivity");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at 0 for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This branch runs only when the runtime reports shell mode. It raises SHELL for the first
        // instance only and CREATE for this one.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "kre.alma1Wifiinterface.tripadjustactivity", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tripadjustactivity) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed during activity_create, the resume event is not raised for this
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tripadjustactivity) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection, and only on API 11 and later, so the
        // menu is rebuilt from menuItems.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Collects items added before the options menu exists; onCreateOptionsMenu turns them into
	 * real menu entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true handles the menu and skips the default building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false when there are no items means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so flagged items appear
				        // in the action bar when there is space.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime culture, so the sub raised is the
			// lowercase name followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Presses on the home button raise activity_actionbarhomeclick and are consumed.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's click event, using the item title as the sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress sub is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is handled in a posted runnable and reported as consumed
			// at once; other keys are dispatched inline.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result on Back
		 * finishes the activity, and a false result on any other key falls through to the default
		 * handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: a null or true result consumes the key-up.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Does nothing until afterFirstLayout has created _activity, or when another instance is
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // The log line reports whether the user closed the activity. In dontPause mode the event
        // still fires, but the activity stays active.
        if (!dontPause)
            BA.LogInfo("** Activity (tripadjustactivity) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (tripadjustactivity) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The activity becomes current again before the resume event is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
		String[] permissions, int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// A grant result of 0 equals PackageManager.PERMISSION_GRANTED. Each permission is
			// therefore reported in its own event with a true or false flag.
			Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
            
	}

	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	/**
	 * Runs the process globals of the package's main class through reflection. Any failure, such
	 * as that class being absent, is rethrown as a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _bstream = null;
/**
 * Receive buffer of 17 bytes; frames are parsed from index 0.
 */
public static byte[] _inbuf = null;
/**
 * Count of bytes stored in _inbuf, kept as a byte. It is reset to 0 after a good frame, on resume
 * and when it passes 7.
 */
public static byte _inbufact = 0;
/**
 * Identifier taken from the last frame whose header matched.
 */
public static int _ident = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
public static int _value = 0;
/**
 * Results returned by _confirm, set in _globals from the dialog response constants.
 */
public static int _vbyes = 0;
public static int _vbno = 0;
public static int _vbcancel = 0;
public static boolean _useicons = false;
public static int _maxstagenumber = 0;
public static int _stagenum = 0;
/**
 * When true, the parser expects a frame carrying a four-byte value; _klaarmetcommunicatie clears
 * it.
 */
public static boolean _receivedword = false;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsendtripadjust = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbcalibrationadjust = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rbdistanceadjust = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttripadjust = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrectripadjust = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txttimeadjust = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btntimeadjust = null;
public dateutils _dateutils = null;
public kre.alma1Wifiinterface.main _main = null;
public kre.alma1Wifiinterface.stagesactivity _stagesactivity = null;
public kre.alma1Wifiinterface.starter _starter = null;
public kre.alma1Wifiinterface.general _general = null;
public kre.alma1Wifiinterface.avspeedautomaticactivity1 _avspeedautomaticactivity1 = null;
public kre.alma1Wifiinterface.setupinuse _setupinuse = null;
public kre.alma1Wifiinterface.setupbasic _setupbasic = null;
public kre.alma1Wifiinterface.aanblijven _aanblijven = null;
public kre.alma1Wifiinterface.algemeen _algemeen = null;
public kre.alma1Wifiinterface.avspeedmanualactivity _avspeedmanualactivity = null;
public kre.alma1Wifiinterface.finishtimesactivity _finishtimesactivity = null;
public kre.alma1Wifiinterface.helpselectieactivity _helpselectieactivity = null;
public kre.alma1Wifiinterface.pdfactivity _pdfactivity = null;
public kre.alma1Wifiinterface.setuplayout _setuplayout = null;
public kre.alma1Wifiinterface.totalstageadjustactivity _totalstageadjustactivity = null;
public kre.alma1Wifiinterface.troubleshooting _troubleshooting = null;
public kre.alma1Wifiinterface.httputils2service _httputils2service = null;
public kre.alma1Wifiinterface.xuiviewsutils _xuiviewsutils = null;

/**
 * Builds the screen: a black scroll view filling the activity holds the AdjustTripMenu layout, and
 * orientation value 1 is portrait. Both text fields get the same background, white text and zero
 * padding. Both radio buttons get drawables sized to the smaller of their width and height.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The scroll view's inner height starts at 1600 dip and is cut to the layout's real height below.
mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1600)));
anywheresoftware.b4a.phone.Phone.SetScreenOrientation(processBA,(int) (1));
mostCurrent._sv.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent(100f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent(100f,mostCurrent.activityBA));
mostCurrent._sv.getPanel().LoadLayout("AdjustTripMenu",mostCurrent.activityBA);
// The panel height is taken from the bottom edge of txttimeadjust, which can only be read after
// LoadLayout has placed it.
mostCurrent._sv.getPanel().setHeight((int) (mostCurrent._txttimeadjust.getTop()+mostCurrent._txttimeadjust.getHeight()));
// The screen starts with an empty receive buffer.
_inbufact = (byte) (0);
mostCurrent._txttripadjust.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._txttripadjust.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txttripadjust.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._txttimeadjust.setBackground(mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject());
mostCurrent._txttimeadjust.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txttimeadjust.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,mostCurrent._rbcalibrationadjust,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._rbcalibrationadjust.getWidth(),mostCurrent._rbcalibrationadjust.getHeight())),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (60),(int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._general._setradiobuttondrawable(mostCurrent.activityBA,mostCurrent._rbdistanceadjust,anywheresoftware.b4a.keywords.Common.Colors.White,(int) (anywheresoftware.b4a.keywords.Common.Min(mostCurrent._rbdistanceadjust.getWidth(),mostCurrent._rbdistanceadjust.getHeight())),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (60),(int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
return "";
}
/**
 * The stream is closed only when the user closed the screen; any other pause keeps it open.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed==anywheresoftware.b4a.keywords.Common.True) { 
_bstream.Close();
 };
return "";
}
/**
 * Any half-received frame is dropped on resume.
 */
public static String  _activity_resume() throws Exception{
_inbufact = (byte) (0);
return "";
}
/**
 * Shows a toast; _bstream_terminated reports through the same sub.
 */
public static String  _bstream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Connection is broken."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Appends a received chunk to _inbuf and parses one frame once enough bytes are present. Bytes 0
 * to 2 must be 255, and bytes 3 and 4 hold the identifier, low byte first. Two value bytes (plain)
 * or four (word) follow, then a checksum byte equal to the byte-wrapped sum of the bytes from
 * index 3. A frame that passes is published through _general._realident, _realvalue and
 * _goodreceipt, and the buffer is emptied.
 */
public static String  _bstream_newdata(byte[] _buffer) throws Exception{
int _i = 0;
int _fullength = 0;
// a word answer is two bytes longer than a plain answer
if (_receivedword==anywheresoftware.b4a.keywords.Common.True) { 
// Parsing starts once _inbufact reaches 9 for word answers, or 7 otherwise.
_fullength = (int) (9);
 }else {
_fullength = (int) (7);
 };
{
final int step6 = 1;
final int limit6 = (int) (_buffer.length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
// _inbuf holds 17 bytes, and once it is full the rest of this chunk is dropped.
if (_inbufact<0 || _inbufact>=_inbuf.length) { 
break;};
_inbuf[(int) (_inbufact)] = _buffer[_i];
_inbufact = (byte) (_inbufact+1);
 }
};
if (_inbufact>=_fullength) { 
// frames start with three 0xFF bytes and end with a checksum byte
if (_inbuf[(int) (0)]==(byte) (255) && _inbuf[(int) (1)]==(byte) (255) && _inbuf[(int) (2)]==(byte) (255)) { 
// The low byte goes through _tounsigned and is added to 256 times byte 4: bytes 16 and 2 give 16 +
// 512 = 528.
_ident = mostCurrent._general._tounsigned(mostCurrent.activityBA,_inbuf[(int) (3)])+(int) (256*_inbuf[(int) (4)]);
if (_receivedword==anywheresoftware.b4a.keywords.Common.False) { 
_value = (int) (mostCurrent._general._tounsigned(mostCurrent.activityBA,_inbuf[(int) (5)])+256*_inbuf[(int) (6)]);
// The sum is compared after a cast to byte. If bytes 3 to 6 are 16, 2, 5 and 0, they sum to 23, so
// byte 7 must be 23. On a mismatch the bytes stay in place, and the check at the end decides the
// count.
if ((byte) (_inbuf[(int) (3)]+_inbuf[(int) (5)]+_inbuf[(int) (4)]+_inbuf[(int) (6)])==_inbuf[(int) (7)]) { 
mostCurrent._general._realident = _ident;
mostCurrent._general._realvalue = _value;
mostCurrent._general._goodreceipt = anywheresoftware.b4a.keywords.Common.True;
_inbufact = (byte) (0);
{
final int step29 = 1;
final int limit29 = (int) (7);
_i = (int) (0) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
_inbuf[_i] = (byte) (0);
 }
};
 };
 }else {
// The value is little-endian over bytes 5 to 8: 1, 1, 0, 0 gives 1 + 256 = 257.
_value = (int) (mostCurrent._general._tounsigned(mostCurrent.activityBA,_inbuf[(int) (5)])+256*_inbuf[(int) (6)]+256*256*_inbuf[(int) (7)]+256*256*256*_inbuf[(int) (8)]);
if ((byte) (_inbuf[(int) (3)]+_inbuf[(int) (5)]+_inbuf[(int) (4)]+_inbuf[(int) (6)]+_inbuf[(int) (7)]+_inbuf[(int) (8)])==_inbuf[(int) (9)]) { 
mostCurrent._general._realident = _ident;
mostCurrent._general._realvalue = _value;
mostCurrent._general._goodreceipt = anywheresoftware.b4a.keywords.Common.True;
_inbufact = (byte) (0);
{
final int step43 = 1;
final int limit43 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit43 ;_i = _i + step43 ) {
_inbuf[_i] = (byte) (0);
 }
};
 };
 };
 };
 };
// Any count above 7 left after parsing resets the buffer to empty, whether or not a frame was
// accepted.
if (_inbufact>7) { 
_inbufact = (byte) (0);
 };
return "";
}
public static String  _bstream_terminated() throws Exception{
_bstream_error();
return "";
}
/**
 * Starts the resumable click flow. It runs synchronously until its first Sleep or WaitFor, or to
 * the end when validation fails.
 */
public static void  _btnsendtripadjust_click() throws Exception{
ResumableSub_btnSendTripAdjust_Click rsub = new ResumableSub_btnSendTripAdjust_Click(null);
rsub.resume(processBA, null);
}
public static void  _btnsentripadjusttemp() throws Exception{
ResumableSub_btnSenTripAdjustTemp rsub = new ResumableSub_btnSenTripAdjustTemp(null);
rsub.resume(processBA, null);
}
/**
 * Parses the time field, scales it to hundredths and sends it under identifier 15007 through
 * _sendword.
 */
public static String  _btntimeadjust_click() throws Exception{
int _teller = 0;
_startmetcommunicatie();
// Text that is not a number, such as an empty field, sends nothing.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txttimeadjust.getText()))) { 
if (true) return "";};
// value is sent in hundredths
_teller = (int) ((Double.parseDouble(mostCurrent._txttimeadjust.getText()))*100);
// The allowed range is ±32000 hundredths, that is ±320 units; the text watcher already clears
// entries beyond ±250.
if (_teller>32000 || _teller<-32000) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The value is too high"),anywheresoftware.b4a.keywords.Common.True);
 }else {
// negative values go out as 16-bit two's complement
if (_teller<0) { 
// A negative entry is wrapped into 16 bits: −2.25 gives −225, and 65536 − 225 = 65311.
_teller = (int) (65536+_teller);};
_sendword((int) (15007),_teller);
 };
return "";
}
/**
 * Shows a modal Yes/No dialog and maps the pressed button through _vbyesnocancel. The dialog uses
 * question.png from the assets when _useicons is true, and no icon otherwise.
 */
public static int  _confirm(String _titletext,String _message) throws Exception{
int _lresult = 0;
if (_useicons==anywheresoftware.b4a.keywords.Common.True) { 
_lresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(_titletext),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"question.png").getObject()),mostCurrent.activityBA);
 }else {
_lresult = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_message),BA.ObjectToCharSequence(_titletext),"Yes","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
 };
return _vbyesnocancel(_lresult);
}
/**
 * Resets per-activity state: new widget wrappers, a fresh 17-byte buffer, zeroed counters, the
 * dialog result codes, and _receivedword cleared.
 */
public static String  _globals() throws Exception{
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_inbuf = new byte[(int) (17)];
_inbufact = (byte) 0;
_ident = 0;
_value = 0;
// result codes returned by Confirm
_vbyes = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
_vbno = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
_vbcancel = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
_useicons = anywheresoftware.b4a.keywords.Common.True;
_maxstagenumber = (int) (75);
_stagenum = (int) (0);
_receivedword = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnsendtripadjust = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._rbcalibrationadjust = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbdistanceadjust = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._txttripadjust = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnrectripadjust = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txttimeadjust = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btntimeadjust = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Ends a communication round by clearing _receivedword, which switches the parser back to
 * seven-byte answers.
 */
public static String  _klaarmetcommunicatie() throws Exception{
_receivedword = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Creates the stream object shared by the process; _activity_pause closes it when the user leaves.
 */
public static String  _process_globals() throws Exception{
_bstream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
return "";
}
/**
 * Empties the time field and shows _general._timeadjustvalue as its hint, with no decimals and
 * with grouping separators.
 */
public static String  _refreshscreen() throws Exception{
mostCurrent._txttimeadjust.setText(BA.ObjectToCharSequence(""));
mostCurrent._txttimeadjust.setHint(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._general._timeadjustvalue,(int) (0),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.True));
return "";
}
/**
 * Empty sub named after the event that the resumable subs wait for; a waiting sub receives the
 * event's boolean argument as result[0].
 */
public static void  _receivesentanswer(boolean _success) throws Exception{
}
/**
 * Sends one 16-bit word under the given identifier and waits for the answer event.
 */
public static void  _sendword(int _idin,int _valuein) throws Exception{
ResumableSub_Sendword rsub = new ResumableSub_Sendword(null,_idin,_valuein);
rsub.resume(processBA, null);
}
/**
 * Same state-machine pattern as the trip flows. It sends one buffer and suspends until
 * receivesentanswer, and a false flag adds a failure toast. It then always refreshes the time
 * field, hides the dialog and ends the round.
 */
public static class ResumableSub_Sendword extends BA.ResumableSub {
public ResumableSub_Sendword(kre.alma1Wifiinterface.tripadjustactivity parent,int _idin,int _valuein) {
this.parent = parent;
this._idin = _idin;
this._valuein = _valuein;
}
kre.alma1Wifiinterface.tripadjustactivity parent;
int _idin;
int _valuein;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
_startmetcommunicatie();
// Clears the starter's _receivedword before sending, whereas both trip flows set it.
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(parent.mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
parent.mostCurrent._starter._wifisendbuffer3(tripadjustactivity.getObject(),parent.mostCurrent._general._makeavsendwordbuffer(parent.mostCurrent.activityBA,_idin,_valuein),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
if (true) break;

case 1:
this.state = 4;
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Failed. Download all values again to check."),anywheresoftware.b4a.keywords.Common.True);
if (true) break;

case 4:
this.state = -1;
_refreshscreen();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_klaarmetcommunicatie();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Done"),anywheresoftware.b4a.keywords.Common.True);
if (true) break;
}
}
}
}
/**
 * Does nothing; each send flow calls it at its start.
 */
public static String  _startmetcommunicatie() throws Exception{
return "";
}
/**
 * Clears the field when a numeric entry falls outside ±250. Non-numeric text, such as a lone "-"
 * while typing, is left alone.
 */
public static String  _txttimeadjust_textchanged(String _old,String _new) throws Exception{
try {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_new)==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
if (((Double.parseDouble(_new)>250) || ((Double.parseDouble(_new)<-250)))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("value incorrect"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._txttimeadjust.setText(BA.ObjectToCharSequence(""));
 };
 } 
       catch (Exception e5) {
			// An error is stored as the last exception and shown as a toast rather than
			// propagated.
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Something went wrong in txtTimeAdjust_TextChanged"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Maps dialog responses to _vbyes, _vbcancel or _vbno. switchObjectToInt returns the position of
 * the match in the list, and an unmatched value counts as No.
 */
public static int  _vbyesnocancel(int _dialogresult) throws Exception{
switch (BA.switchObjectToInt(_dialogresult,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE)) {
case 0: 
return _vbyes;
case 1: 
return _vbcancel;
case 2: 
return _vbno;
default: 
return _vbno;
}
}
}
