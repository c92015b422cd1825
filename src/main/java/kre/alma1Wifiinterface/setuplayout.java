/*
 * An Android activity for a setup screen that talks to a device over WiFi. On create it reads the
 * current view mode from the device, loads the "SetupLayout" layout into a scroll view, fills a
 * 20-row list and highlights the selected row. The buttons and list clicks each read or write one
 * value by numeric id through the starter's send-buffer methods. Every exchange runs as a
 * resumable state machine: it disables the send/receive buttons, shows a progress dialog, waits
 * for the "receivedanswer" or "receivesentanswer" event, then refreshes the screen and enables the
 * buttons again. Static fields, with mostCurrent pointing at the live instance, are shared between
 * the lifecycle bridge and the handlers, and the lifecycle methods turn Android callbacks into
 * named runtime events such as activity_create and activity_resume.
 */
package kre.alma1Wifiinterface;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class setuplayout extends Activity implements B4AActivity{
	/**
	 * The instance every static handler works through. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set, so the handlers below assume it is non-null while they
	 * touch views.
	 */
	public static setuplayout mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a laid-out BALayout, which stops further polling.
	 * onCreate resets it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create event has been raised. It is passed as the
	 * firsttime argument and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and reused by later instances. Every event and
	 * hook in this class is raised through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate together with includeTitle. Both are applied to the window before
	 * setContentView, because Android rejects window features requested afterwards.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it, so at most one live screen of this kind is kept.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * the process BA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of the activity_keypress lookup. It stays null until the first key press, so
     * the lookup runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static boolean _useicons = false;
public Common __c = null;
public inputtemplate _it = null;
public ScrollViewWrapper _sv = null;
public static int _tempid = 0;
public EditTextWrapper _txtspeed1 = null;
public LabelWrapper _lbldistance = null;
public LabelWrapper _lbltime = null;
public LabelWrapper _lblp1 = null;
public LabelWrapper _lblp2 = null;
public LabelWrapper _lblgraveltext = null;
public LabelWrapper _lbldunestext = null;
public LabelWrapper _lblg1 = null;
public LabelWrapper _lbld1 = null;
public LabelWrapper _lblg2 = null;
public LabelWrapper _lbld2 = null;
public LabelWrapper _lblsensor2 = null;
public LabelWrapper _lblsensor1 = null;
public ButtonWrapper _btnreccaldis = null;
public static byte[] _inbuf = null;
public static int _ident = 0;
public ButtonWrapper _btnsendcaldis = null;
public LabelWrapper _lblwettext = null;
public LabelWrapper _lblw1 = null;
public LabelWrapper _lblw2 = null;
public LabelWrapper _lblnormaltext = null;
public LabelWrapper _lbleventtext = null;
public LabelWrapper _lbln1 = null;
public LabelWrapper _lble1 = null;
public LabelWrapper _lbln2 = null;
public LabelWrapper _lble2 = null;
public static int _value1 = 0;
public EditTextWrapper _txttaravspd = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbsensor1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbsensor2 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbsensor12 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbkm = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbmiles = null;
public ButtonWrapper _btnrecspeed1 = null;
public ButtonWrapper _btnsendspeed1 = null;
public LabelWrapper _lblspeed1 = null;
public ButtonWrapper _btnrecsigspd = null;
public EditTextWrapper _txtsigspd = null;
public ButtonWrapper _btnsendsigspd = null;
public LabelWrapper _lblsigspdtext = null;
public LabelWrapper _lblcaldistext = null;
public ButtonWrapper _btnrecdrvcorrfactor = null;
public EditTextWrapper _txtdrvcorrfactor = null;
public ButtonWrapper _btnsenddrvcorrfactor = null;
public PanelWrapper _pnlgps = null;
public PanelWrapper _pnlsprint = null;
public ButtonWrapper _btnsendsprintvalue = null;
public EditTextWrapper _txtsprintvalue = null;
public ButtonWrapper _btnrecsprintvalue = null;
public LabelWrapper _lblsprintvalue = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbdistancesprint = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbspeedsprint = null;
public ButtonWrapper _btnsendsensor = null;
public ButtonWrapper _btnsendkmmls = null;
public ButtonWrapper _btnsendsprint = null;
public ButtonWrapper _btnrectaravspd = null;
public ButtonWrapper _btnsendtaravspd = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbautoliston = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbautolistoff = null;
public ButtonWrapper _btnsendautolist = null;
public PanelWrapper _pnlautoav = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbstartdelaydistance = null;
public CompoundButtonWrapper.RadioButtonWrapper _rbstartdelaytime = null;
public ButtonWrapper _btnsenddelayedstart = null;
public anywheresoftware.b4a.objects.ListViewWrapper _lstviewer = null;
public customlistview _lstviewer1 = null;
/**
 * Zero-based index of the highlighted row in _lstviewer1. It equals general._viewnum - 1 after
 * _buildlistview or refreshscreen. _customlistview_clear reads it to paint the previous row black,
 * so it must be updated only after that clear.
 */
public static int _pindex = 0;
/**
 * Fill colour of the selected row, set to RGB(81, 137, 20) in _globals.
 */
public static int _greencolor = 0;
public PanelWrapper _panel7 = null;
/**
 * Copies of the dialog response constants, assigned in _globals along with _vbno and _vbcancel.
 */
public static int _vbyes = 0;
public static int _vbno = 0;
public static int _vbcancel = 0;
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
public kre.alma1Wifiinterface.totalstageadjustactivity _totalstageadjustactivity = null;
public kre.alma1Wifiinterface.tripadjustactivity _tripadjustactivity = null;
public kre.alma1Wifiinterface.troubleshooting _troubleshooting = null;
public kre.alma1Wifiinterface.httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Finds the class named after the package plus ".main" by reflection and calls its static
 * initializeProcessGlobals. Any reflective failure, such as a missing class or method, is rethrown
 * as an unchecked RuntimeException.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * State machine behind _activity_create. State 0 prepares the scroll view, shows a progress
 * dialog, starts the view-mode read and returns, leaving the UI thread free. The runtime resumes
 * it in state 2 when "complete" fires, and state 2 falls through to state 1, which builds the
 * screen.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(kre.alma1Wifiinterface.setuplayout parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
kre.alma1Wifiinterface.setuplayout parent;
boolean _firsttime;
/**
 * These fields hold what would be locals, so the values survive across the separate resume calls.
 */
anywheresoftware.b4a.phone.Phone _p = null;
int _klaar = 0;
int _disabledcolor = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bw = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_p = new anywheresoftware.b4a.phone.Phone();
_p.SetScreenOrientation(processBA,(int) (1));
// The inner panel starts 1600 dip tall as a placeholder. Its real height is set after the layout
// loads.
parent.mostCurrent._sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1600)));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data... "));
// the layout is only loaded once the view mode has been read
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _readviewmode());
// The state is set after WaitFor is registered, so the next resume call enters case 2 with the
// event's values in result.
this.state = 2;
return;
case 2:
this.state = 1;
// Holds the value ReadviewMode passes to ReturnFromResumableSub, which is the fixed 1 in the code
// shown.
_klaar = (Integer) result[0];
;

// Case 2 has no break, so after the read completes control runs straight into this block.
case 1:
this.state = -1;
// LoadLayout binds the wrapper fields such as _lstviewer1, _panel7 and _txtspeed1 to real views.
// Every later line that reads their size or sets their text depends on this call having run first.
parent.mostCurrent._sv.getPanel().LoadLayout("SetupLayout",mostCurrent.activityBA);
parent.mostCurrent._sv.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
parent.mostCurrent._sv.getPanel().setHeight((int) (parent.mostCurrent._lstviewer1._asview().getHeight()+parent.mostCurrent._lstviewer1._asview().getTop()));
// The final panel height is the bottom edge of _panel7. For example, top 1400 plus height 150
// gives 1550 pixels of scrollable content.
parent.mostCurrent._sv.getPanel().setHeight((int) (parent.mostCurrent._panel7.getHeight()+parent.mostCurrent._panel7.getTop()));
parent.mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The scroll view is added at the origin at 100% of the activity's width and height, so only its
// inner panel scrolls.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._sv.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The field's background comes from general._backgroundtekst, called with black, RGB(127, 204, 43)
// and False. The returned wrapper's object is used as the Drawable.
parent.mostCurrent._txtspeed1.setBackground((android.graphics.drawable.Drawable)(parent.mostCurrent._general._backgroundtekst(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (204),(int) (43)),anywheresoftware.b4a.keywords.Common.False).getObject()));
parent.mostCurrent._txtspeed1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_disabledcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (60),(int) (60));
_bw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bw.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (10),(int) (1),anywheresoftware.b4a.keywords.Common.Colors.White);
// The list must be built before refreshscreen, because refreshscreen fetches the row panel for the
// current view from _lstviewer1.
_buildlistview();
_refreshscreen();
anywheresoftware.b4a.keywords.Common.LogImpl("427263079","klaar Activity Create",0);
// Closes the dialog opened in state 0. Until this line the dialog covers the whole
// download-and-build sequence.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

            }
        }
    }
}
/**
 * Requests one byte for id 968, waits for the "receivedanswer" event, then completes with the
 * fixed value 1. That completion fires "complete" for Activity_Create. It does not lock the
 * buttons or show its own dialog, because Activity_Create has already shown one.
 */
public static class ResumableSub_ReadviewMode extends BA.ResumableSub {
public ResumableSub_ReadviewMode(kre.alma1Wifiinterface.setuplayout parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setuplayout parent;
int _id = 0;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
// The starter's flag is reset before the request goes out, as in every exchange in this class.
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
// 968 holds the view mode
_id = 968;
// The starter gets this activity's class from getObject, the buffer built by
// general._makereceivebytebuffer, and the id.
parent.mostCurrent._starter._wifisendbuffer2(getObject(),parent.mostCurrent._general._makereceivebytebuffer(mostCurrent.activityBA,_id),_id);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
// State -1 makes any stray later resume land on case -1, which completes the sub again with null.
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,1);
return;

            }
        }
    }
}
/**
 * Reads one byte for the given id. It locks the buttons, shows a dialog, sends the byte-request
 * buffer and waits for "receivedanswer". It then refreshes, hides the dialog, unlocks the buttons
 * and shows "Done". That toast is shown whether _success is true or false; the flag is only
 * logged.
 */
public static class ResumableSub_ReceiveByte extends BA.ResumableSub {
public ResumableSub_ReceiveByte(kre.alma1Wifiinterface.setuplayout parent,int _idin) {
this.parent = parent;
this._idin = _idin;
}
kre.alma1Wifiinterface.setuplayout parent;
int _idin;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_startmetcommunicatie();
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
// The id is sent twice: once inside the buffer and once as a separate argument to the starter.
parent.mostCurrent._starter._wifisendbuffer2(getObject(),parent.mostCurrent._general._makereceivebytebuffer(mostCurrent.activityBA,_idin),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("427721734","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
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
 * Same flow as ReceiveByte, but the request buffer comes from general._makereceivewordbuffer. The
 * speed buttons use it with ids 974 and 976.
 */
public static class ResumableSub_Receiveword extends BA.ResumableSub {
public ResumableSub_Receiveword(kre.alma1Wifiinterface.setuplayout parent,int _idin) {
this.parent = parent;
this._idin = _idin;
}
kre.alma1Wifiinterface.setuplayout parent;
int _idin;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_startmetcommunicatie();
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Downloading Data: "));
parent.mostCurrent._starter._wifisendbuffer2(getObject(),parent.mostCurrent._general._makereceivewordbuffer(mostCurrent.activityBA,_idin),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivedanswer", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("427656198","Answer successfully received: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_success)),0);
// refreshscreen rewrites both speed fields from general, so any value the starter stored there
// during the exchange shows up here.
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
 * Writes a word value for an id. State 0 locks the UI and sends through _wifisendbuffer3, then
 * waits for "receivesentanswer". State 5 stores the flag, and state 1 picks state 3 on failure or
 * state 4 on success. State 3 shows the failure toast and falls into state 4, so a failed write
 * shows two toasts, the failure text first and then "Done".
 */
public static class ResumableSub_Sendword extends BA.ResumableSub {
public ResumableSub_Sendword(kre.alma1Wifiinterface.setuplayout parent,int _idin,int _valuein) {
this.parent = parent;
this._idin = _idin;
this._valuein = _valuein;
}
kre.alma1Wifiinterface.setuplayout parent;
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
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
// Writes go through _wifisendbuffer3 and wait for "receivesentanswer", while reads use
// _wifisendbuffer2 and "receivedanswer". The two kinds of exchange must be paired this way.
parent.mostCurrent._starter._wifisendbuffer3(getObject(),parent.mostCurrent._general._makesendwordbuffer(mostCurrent.activityBA,_idin,_valuein),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
// State 4 is preset as the default next state, and it is only switched to 3 when the device
// reported failure.
if (!_success) { 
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
 * Moves the list highlight to general._viewnum and rewrites the speed fields from general. Callers
 * start it and carry on; they do not wait for it to finish.
 */
public static class ResumableSub_refreshscreen extends BA.ResumableSub {
public ResumableSub_refreshscreen(kre.alma1Wifiinterface.setuplayout parent) {
this.parent = parent;
}
kre.alma1Wifiinterface.setuplayout parent;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Clearing must use the old _pindex, so it has to run before _pindex is overwritten below.
_customlistview_clear();
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
// general._viewnum is one-based while rows are zero-based. For example, view 3 selects row 2, " 3
// - Speed Rally 1". Values outside 1..20 have no matching row.
_pnl = parent.mostCurrent._lstviewer1._getpanel((int) (parent.mostCurrent._general._viewnum-1));
_pnl.setColor(_greencolor);
_pindex = (int) (parent.mostCurrent._general._viewnum-1);
// The speeds are set as both text and hint, so clearing the field still shows the last value.
parent.mostCurrent._txtspeed1.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._speed1));
parent.mostCurrent._txtspeed1.setHint(BA.NumberToString(parent.mostCurrent._general._speed1));
parent.mostCurrent._txtsigspd.setText(BA.ObjectToCharSequence(parent.mostCurrent._general._sigspd));
parent.mostCurrent._txtsigspd.setHint(BA.NumberToString(parent.mostCurrent._general._sigspd));
// Sleep(0) suspends once so queued UI messages run before the sub completes.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 2;
return;
case 2:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Same flow as Sendword, but the value is a single byte packed by general._makesendbytebuffer. The
 * list click handlers use it with id 968 and view numbers 1 to 20, all of which fit in a byte.
 */
public static class ResumableSub_SendByte extends BA.ResumableSub {
public ResumableSub_SendByte(kre.alma1Wifiinterface.setuplayout parent,int _idin,byte _valuein) {
this.parent = parent;
this._idin = _idin;
this._valuein = _valuein;
}
kre.alma1Wifiinterface.setuplayout parent;
int _idin;
byte _valuein;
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
parent.mostCurrent._starter._receivedword = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("Uploading Data: "));
parent.mostCurrent._starter._wifisendbuffer3(getObject(),parent.mostCurrent._general._makesendbytebuffer(mostCurrent.activityBA,_idin,_valuein),_idin);
anywheresoftware.b4a.keywords.Common.WaitFor("receivesentanswer", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_success = (Boolean) result[0];
;
if (true) break;

case 1:
this.state = 4;
if (!_success) { 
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
        * The first instance creates processBA, registers this class's subs and sets the device
        * scale. A later instance finishes the previously paused one instead. Layout work is then
        * deferred to WaitForLayout, because views cannot be measured yet.
        */
       @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.setuplayout");
            // Registers this class's methods by name so raiseEvent can find handlers such as
            // activity_create and globals.
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setuplayout).");
				p.finish();
			}
		}
        // The instance stays marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        // Clears the shared activity BA so nothing reaches a previous instance's BA before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling is only started here when startFromActivity returns true. The first check runs 5
        // ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the BALayout has a non-zero width, then calls afterFirstLayout
	 * exactly once. It gives up quietly if layout already happened or no instance is current.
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
			// Writes the measured size into the layout params so later views are placed against a
			// fixed width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, wraps the activity, initialises process and activity globals, raises
	 * activity_create, then raises activity_resume if this instance is still current. Because
	 * Activity_Create suspends at its first WaitFor, activity_resume is raised while the view-mode
	 * download is still running.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.setuplayout");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter is reset so each instance numbers its views from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "kre.alma1Wifiinterface.setuplayout", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before the per-activity globals, and _globals must create the
        // wrapper fields before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setuplayout) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Another instance may have become current while activity_create ran. In that case this
		// one skips resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setuplayout) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// The call goes through reflection so the menu is rebuilt from menuItems after
				// creation.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created on first use. onCreateOptionsMenu reads it, and a null list means no
	 * menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when an activity_actionbarhomeclick handler exists, and
	 * lets the oncreateoptionsmenu hook take over entirely. Otherwise it adds each item with its
	 * icon and action-bar flag. It returns false when there are no items, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises its lower-cased event name plus "_click". For example, an event
			// name "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
	 @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // A press on the home button is turned into activity_actionbarhomeclick and consumed. Any
        // other item goes to the superclass.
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
    	 @Override
    	 protected void onStart() {
             super.onStart();
    		processBA.runHook("onstart", this, null);
    	}
    	 @Override
    	 protected void onStop() {
    	        super.onStop();
    		processBA.runHook("onstop", this, null);
    	}
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
           super.onWindowFocusChanged(hasFocus);
       	 if (processBA.subExists("activity_windowfocuschanged"))
       		 processBA.raiseEvent2(null, true, "activity_windowfocuschanged",false, hasFocus);
        }
    	/**
    	 * Raises the stored event from the UI thread with the item title as the sender, and always
    	 * reports the click as handled.
    	 */
    	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    		private final String eventName;
    		public B4AMenuItemsClickListener(String eventName) {
    			this.eventName = eventName;
    		}
    		public boolean onMenuItemClick(android.view.MenuItem item) {
    			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    			return true;
    		}
    	}
        /**
         * The starter receives this class object along with each send request.
         */
        public static Class<?> getObject() {
		return setuplayout.class;
	}
    /**
     * The onkeydown hook gets first refusal. If an activity_keypress handler exists, back presses
     * on API 18 and above are posted to run after the current input event and are always consumed.
     * Other keys run the handler at once, and fall through to the default handling when it
     * declines.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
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
         * A null or true result from activity_keypress consumes the key. A false result for the
         * back key finishes the activity directly. Any other false result returns false so the
         * default handling runs.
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
   /**
    * Same scheme for key releases: a null or true result from activity_keyup consumes the event,
    * and otherwise the superclass handles it.
    */
   @Override 
   public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
       if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
           return true;
       if (onKeyUpSubExist == null)
           onKeyUpSubExist = processBA.subExists("activity_keyup");
       if (onKeyUpSubExist) {
           Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
           if (res == null || res == true)
               return true;
       }
       return super.onKeyUp(keyCode, event);
   }
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for an instance that never finished creation or is no longer current. Otherwise
     * it dismisses open message boxes and raises activity_pause with whether the activity is
     * finishing. Unless dontPause is set, it marks the process paused and clears mostCurrent,
     * which the static handlers depend on.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (setuplayout) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());	
        }
        else {
            BA.LogInfo("** Activity (setuplayout) Pause event (activity is not paused). **");
            if (mostCurrent != null)
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
		if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so the next onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference means the next onCreate will not try to finish a destroyed
		// instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On first creation activityBA is still null, so activity_resume comes from
        // afterFirstLayout instead. Later resumes post a ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * mostCurrent when the message runs. A resume posted for an instance that has since been
     * replaced is dropped.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if ((activity.get() == null) || (setuplayout.mostCurrent == null))
				return;
			if (setuplayout.mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setuplayout) Resume **");
		    processBA.raiseEvent(setuplayout.mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, and the hook then receives only the request and
		// result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals and resets this activity's fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, paired with whether its
        // result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object [] param = new Object[]{permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
        }
            
    }
/**
 * The null parent causes no exception, because parent.mostCurrent is a static field and Java
 * resolves it by type, not through the reference.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btnrecsigspd_click() throws Exception{
// Reads the word for id 974. The result is displayed through refreshscreen, which fills _txtsigspd
// from general._sigspd.
_receiveword(974);
return "";
}
public static String  _btnrecspeed1_click() throws Exception{
// Reads the word for id 976. The result reaches _txtspeed1 through refreshscreen and
// general._speed1.
_receiveword(976);
return "";
}
public static String  _btnsendsigspd_click() throws Exception{
// Only numeric text is sent, and it is parsed as a double and truncated toward zero. For example,
// "12.7" sends 12 and "-3.9" sends -3. Non-numeric input does nothing and shows no message.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtsigspd.getText())) { 
_sendword(974,(int)(Double.parseDouble(mostCurrent._txtsigspd.getText())));};
return "";
}
public static String  _btnsendspeed1_click() throws Exception{
// Same rule for id 976: non-numeric text is ignored, and decimals are cut off before the word is
// sent.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._txtspeed1.getText())) { 
_sendword(976,(int)(Double.parseDouble(mostCurrent._txtspeed1.getText())));};
return "";
}
/**
 * Rebuilds the list with 20 labels, each stored with its zero-based index as its value, then
 * highlights row general._viewnum - 1. Any exception is recorded as the last exception and logged
 * instead of propagating, so Activity_Create carries on to refreshscreen.
 */
public static String  _buildlistview() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl = null;
String[] _lst = null;
try {
mostCurrent._lstviewer1._clear();
_lst = new String[(int) (20)];
java.util.Arrays.fill(_lst,"");
_lst[(int) (0)] = " 1 - Standard with +/- meters";
_lst[(int) (1)] = " 2 - Standard with +/- seconds";
_lst[(int) (2)] = " 3 - Speed Rally 1";
_lst[(int) (3)] = " 4 - Speed Rally 2, countdown trip";
_lst[(int) (4)] = " 5 - Boucles de Bastogne a la Tomas";
_lst[(int) (5)] = " 6 - Boucles de Bastogne with roadbook countdown.";
_lst[(int) (6)] = " 7 - Car test";
_lst[(int) (7)] = " 8 - View 1 with time";
_lst[(int) (8)] = " 9 - View 2 with time";
_lst[(int) (9)] = "10 - Both deviations";
_lst[(int) (10)] = "11 - Monte Carlo with +/- meters";
_lst[(int) (11)] = "12 - Monte Carlo with +/- seconden";
_lst[(int) (12)] = "13 - No Name";
_lst[(int) (13)] = "14 - View 1 + finish Countdown";
_lst[(int) (14)] = "15 - Regularity Circuit";
_lst[(int) (15)] = "16 - STILL BLANK";
_lst[(int) (16)] = "17 - STILL BLANK";
_lst[(int) (17)] = "18 - STILL BLANK";
_lst[(int) (18)] = "19 - STILL BLANK";
_lst[(int) (19)] = "20 - Test View";
{
final int step16 = 1;
final int limit16 = (int) (19);
_i = (int) (0) ;
// _i runs from 0 to 19 inclusive, one pass per entry in _lst.
for (;_i <= limit16 ;_i = _i + step16 ) {
mostCurrent._lstviewer1._addtextitem(_lst[_i],(Object)(_i));
 }
};
// highlight the currently selected view
_pnl = new anywheresoftware.b4a.objects.B4XViewWrapper();
_pnl = mostCurrent._lstviewer1._getpanel((int) (general._viewnum-1));
_pnl.setColor(_greencolor);
_pindex = (int) (general._viewnum-1);
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
anywheresoftware.b4a.keywords.Common.LogImpl("427852833",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Paints the row at _pindex black when the index is zero or more. _globals starts _pindex at 0, so
 * the first call clears row 0.
 */
public static String  _customlistview_clear() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
if (_pindex>=0) { 
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnl, (android.view.ViewGroup)(mostCurrent._lstviewer1._getpanel(_pindex).getObject()));
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
return "";
}
/**
 * Runs on each activity creation through the "globals" event. It gives every view field a fresh,
 * unbound wrapper for LoadLayout to fill, and resets the static counters, the 17-byte buffer, the
 * dialog constants and the highlight state.
 */
public static String  _globals() throws Exception{
_tempid = (int) (0);
mostCurrent._it = new kre.alma1Wifiinterface.inputtemplate();
mostCurrent._sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_inbuf = new byte[(int) (17)];
;
_ident = 0;
_value1 = 0;
mostCurrent._txtspeed1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbldistance = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
_vbyes = anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE;
_vbno = anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE;
_vbcancel = anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL;
_useicons = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lblp1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblp2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblgraveltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbldunestext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblg1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblg2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbld2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsensor2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsensor1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnreccaldis = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendcaldis = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblwettext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblw1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblw2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnormaltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbleventtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbln1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lble1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbln2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lble2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txttaravspd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._rbsensor1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbsensor2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbsensor12 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbkm = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbmiles = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnrecspeed1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendspeed1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblspeed1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnrecsigspd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtsigspd = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsendsigspd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblsigspdtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcaldistext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnrecdrvcorrfactor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtdrvcorrfactor = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnsenddrvcorrfactor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlgps = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlsprint = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnsendsprintvalue = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._txtsprintvalue = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnrecsprintvalue = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblsprintvalue = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rbdistancesprint = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbspeedsprint = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnsendsensor = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendkmmls = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendsprint = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrectaravspd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsendtaravspd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._rbautoliston = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbautolistoff = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnsendautolist = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlautoav = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._rbstartdelaydistance = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._rbstartdelaytime = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._btnsenddelayedstart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lstviewer = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._lstviewer1 = new customlistview();
_pindex = (int) (0);
// The selection green used by _buildlistview and refreshscreen.
_greencolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (81),(int) (137),(int) (20));
mostCurrent._panel7 = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * Enables the same 15 buttons that _startmetcommunicatie disables. Both lists must change
 * together, or a button stays locked after an exchange.
 */
public static String  _klaarmetcommunicatie() throws Exception{
mostCurrent._btnrectaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnreccaldis.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendcaldis.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecdrvcorrfactor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecsigspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecspeed1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrecsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendtaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsenddrvcorrfactor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendkmmls.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsensor.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsigspd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendspeed1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsprint.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnsendsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Converts the zero-based row to a one-based view number. For example, tapping the fourth row
 * (position 3) sends byte 4 for id 968. general._viewnum is set right after _sendbyte returns at
 * its first wait, so the refresh after the reply already sees the new number.
 */
public static String  _lstviewer_itemclick(int _position,Object _value) throws Exception{
int _tempint = 0;
_tempint = (int) (_position+1);
_sendbyte(968,(byte) (_tempint));
general._viewnum = _tempint;
return "";
}
/**
 * Same handling as _lstviewer_itemclick, for the custom list that _buildlistview fills.
 */
public static String  _lstviewer1_itemclick(int _position,Object _value) throws Exception{
int _tempint = 0;
_tempint = (int) (_position+1);
_sendbyte(968,(byte) (_tempint));
general._viewnum = _tempint;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Starts ReadviewMode and wraps it, so Activity_Create can wait on its "complete" event.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _readviewmode() throws Exception{
ResumableSub_ReadviewMode rsub = new ResumableSub_ReadviewMode(null);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static void  _receivebyte(int _idin) throws Exception{
new ResumableSub_ReceiveByte(null,_idin).resume(processBA, null);
}
public static void  _receiveword(int _idin) throws Exception{
new ResumableSub_Receiveword(null,_idin).resume(processBA, null);
}
/**
 * These bodies are empty. The waiting state machines get the event values through the result array
 * WaitFor hands them.
 */
public static void  _receivedanswer(boolean _success) throws Exception{
}
public static void  _receivesentanswer(boolean _success) throws Exception{
}
public static void  _complete(int _klaar) throws Exception{
}
public static void  _refreshscreen() throws Exception{
new ResumableSub_refreshscreen(null).resume(processBA, null);
}
public static void  _sendbyte(int _idin,byte _valuein) throws Exception{
new ResumableSub_SendByte(null,_idin,_valuein).resume(processBA, null);
}
public static void  _sendword(int _idin,int _valuein) throws Exception{
new ResumableSub_Sendword(null,_idin,_valuein).resume(processBA, null);
}
/**
 * Disables the send and receive buttons for the length of an exchange, so a second request cannot
 * be started before the current answer arrives.
 */
public static String  _startmetcommunicatie() throws Exception{
mostCurrent._btnrectaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnreccaldis.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendcaldis.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecdrvcorrfactor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecsigspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecspeed1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrecsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendtaravspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsenddrvcorrfactor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendkmmls.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsensor.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsigspd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendspeed1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsprint.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnsendsprintvalue.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
