/*
 * Runs as an Android service that owns the app's one link to a remote device. The link is either a
 * TCP socket on port 51042 or, when general._serialcheck is set, a USB serial port at 9600 baud,
 * and in both cases it is reached through the shared _wifiastream. The request senders
 * _wifisendbuffer2 and _wifisendbuffer3 take _sendlock, get a connection through the GetConnection
 * resumable sub, write the request bytes and arm the receive watchdog. Replies reach
 * _wifiastream_newdata, which assembles frames in _inbuf, checks a byte-sum checksum, stores each
 * value in a field of general through _variabelenvullen, and reports to the waiting caller through
 * ReceivedAnswer and ReceiveSentAnswer. Two timers guard the link: one drops it after 100 s
 * without data, and the other releases a request left unanswered for 6 s.
 */
package kre.alma1Wifiinterface;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

/**
 * All link and protocol state lives in static fields, so every instance and every caller in the
 * process shares one connection, one receive buffer and one send lock.
 */
public class starter extends Service{
	/**
	 * Forwards a received broadcast to the starter service by starting it with an explicit intent.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			// The original intent is attached under the b4a_internal_intent extra only when one
			// was delivered, so a null intent still starts the service.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    /**
     * Set on each onCreate; the static methods below reach the general and main modules through
     * it, so they rely on onCreate having run first.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is created once per process, and a later onCreate reuses it and skips the
        // global setup and handler loading in this block.
        if (processBA == null) {
			processBA = new BA(this, null, null, "kre.alma1Wifiinterface", "kre.alma1Wifiinterface.starter");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                // Calls initializeProcessGlobals on the package's main class by reflection; any
                // failure, such as a missing class or method, is rethrown as a RuntimeException
                // and aborts the service's creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// handleStart later looks up service_start in processBA.htSubs, so this step has to
			// come before any start is handled.
			processBA.loadHtSubs(this.getClass());
	        ServiceHelper.init();
        }
        // A new ServiceHelper is built on every create and passed to handleStartIntent when a
        // start is handled.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "kre.alma1Wifiinterface.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // The steps run in a fixed order: unpause, log, raise service_create (which initializes
        // both timers in _service_create), run the oncreate hook, and then run any starts that
        // were held back waiting for layouts.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		/**
		 * The legacy start callback is routed into onStartCommand with zero flags and start id.
		 */
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When StarterHelper.onStartCommand returns false, the start is not handled now; a
    	// runnable is queued that raises service_create again, handles the start, and then calls
    	// removeWaitForLayout.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
			public void run() {
				handleStart(intent);
			}}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // START_NOT_STICKY asks Android not to recreate the service by itself if it is killed.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    /**
     * Chooses between two calling forms depending on whether the loaded service_start method
     * declares parameters; only the form with a parameter receives the intent wrapped by
     * handleStartIntent, and nothing is raised when no service_start is found.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            } else {
            	processBA.raiseEvent(null, "service_start");
            }
    	}
    }
	
	/**
	 * Only logs, so _service_destroy is not reached from here.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

/**
 * Binding is not supported; clients only start this service.
 */
@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Selects the long frame with a 4-byte value and its checksum at index 9 when true, or the short
 * frame with a 2-byte value and its checksum at index 7 when false.
 */
public static boolean _receivedword = false;
/**
 * Id of the request being answered; a decoded frame counts as a sent success only when its id
 * equals this, and the value 17900 switches _wifiastream_newdata into finish-times block mode.
 */
public static int _id = 0;
/**
 * Marks that _wifisendbuffer is waiting for a connection; _socket_connected writes _wifibuffer and
 * clears it, and its own loop stops once it is cleared.
 */
public static boolean _wehebbeneaangelogd = false;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _wifiastream = null;
public static anywheresoftware.b4a.objects.SocketWrapper _wifisocket = null;
public static boolean _wificonnected = false;
public static anywheresoftware.b4a.objects.Timer _wifiwatchdog = null;
/**
 * Time in milliseconds of the last connect, send or good frame; _watchdog_tick compares it against
 * the current time.
 */
public static long _wifilastvaluetime = 0L;
/**
 * The last buffer given to _wifisendbuffer; it is what _socket_connected writes once a pending
 * connection comes up.
 */
public static byte[] _wifibuffer = null;
/**
 * A 17-byte assembly area for reply frames, with _inbufact holding how many bytes are filled;
 * newdata drops any chunk longer than this.
 */
public static byte[] _inbuf = null;
public static int _inbufact = 0;
public static int _ident = 0;
public static int _value = 0;
/**
 * True while a request is awaiting its reply; it is cleared by a good frame, a completed
 * finish-times block, the receive watchdog, a stream error, or a failed connection.
 */
public static boolean _sendlock = false;
/**
 * The receiver of the ReceivedAnswer and ReceiveSentAnswer calls; it is replaced only after a send
 * has connected.
 */
public static Object _mcaller = null;
public static anywheresoftware.b4a.objects.Timer _receivewatchdog = null;
/**
 * The receive timeout in milliseconds; it is read once in _service_create as the timer interval,
 * so changing it later does not change the running timer.
 */
public static int _receivetimeout = 0;
/**
 * True from the 0xFF header of a finish-times block until a block whose trailer and checksum
 * match.
 */
public static boolean _loadingfinishtimes = false;
public static anywheresoftware.b4a.objects.UsbSerial _usb1 = null;
/**
 * References to the app's other modules; the static code reaches general and main only through
 * mostCurrent.
 */
public dateutils _dateutils = null;
public main _main = null;
public stagesactivity _stagesactivity = null;
public general _general = null;
public avspeedautomaticactivity1 _avspeedautomaticactivity1 = null;
public setupinuse _setupinuse = null;
public setupbasic _setupbasic = null;
public aanblijven _aanblijven = null;
public algemeen _algemeen = null;
public avspeedmanualactivity _avspeedmanualactivity = null;
public finishtimesactivity _finishtimesactivity = null;
public helpselectieactivity _helpselectieactivity = null;
public pdfactivity _pdfactivity = null;
public setuplayout _setuplayout = null;
public totalstageadjustactivity _totalstageadjustactivity = null;
public tripadjustactivity _tripadjustactivity = null;
public troubleshooting _troubleshooting = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
/**
 * Used only in socket mode: closes any current stream and socket, then starts a new connection on
 * the event prefix socket, so its outcome arrives in _socket_connected and not here. It always
 * returns an empty string.
 */
public static String  _connect(String _ipadress) throws Exception{
// Only when wifi is actually used
if (!mostCurrent._general._serialcheck) { 
if (_wifiastream.IsInitialized()) { 
_wifiastream.Close();};
if (_wifisocket.IsInitialized()) { 
_wifisocket.Close();};
_wifisocket.Initialize("socket");
_wifisocket.Connect(processBA,_ipadress,(int) (51042),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("44063245","Wifisocket connected: "+BA.ObjectToString(_wifisocket.getConnected()),0);
 };
return "";
}
/**
 * Closes only the stream, marks the link down, tells main through WifiStateChanged and stops the
 * inactivity watchdog; it does not release a held _sendlock.
 */
public static String  _disconnect() throws Exception{
if (_wifiastream.IsInitialized()) { 
_wifiastream.Close();};
anywheresoftware.b4a.keywords.Common.LogImpl("44128772","Disconnected",0);
_wificonnected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"WifiStateChanged");
_wifiwatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Builds a one-bit mask and tests it, so bit 1 of value 6 gives mask 2 and 6 And 2 = 2, which is
 * true, while bit 0 gives mask 1 and 6 And 1 = 0, which is false.
 */
public static boolean  _getbit(byte _byte,int _bitnr) throws Exception{
byte _mask = (byte) anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft((int) (1),_bitnr);
return anywheresoftware.b4a.keywords.Common.Bit.And(_byte,_mask)==_mask;
}
/**
 * Starts the resumable sub and returns its wrapper at once; the Boolean connection result is
 * delivered later to a WaitFor on complete.
 */
public static anywheresoftware.b4a.keywords.Common.ResumableSubWrapper _getconnection(String _ipadress,int _retrycount) throws Exception{
ResumableSub_GetConnection rsub = new ResumableSub_GetConnection(null,_ipadress,_retrycount);
rsub.resume(processBA, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * A state machine in which state 1 picks USB (state 3) or socket (state 26), states 33, 55, 35 and
 * 57 form the retry loop, and state 54 returns _wificonnected.
 */
public static class ResumableSub_GetConnection extends BA.ResumableSub {
public ResumableSub_GetConnection(starter parent,String _ipadress,int _retrycount) {
this.parent = parent;
this._ipadress = _ipadress;
this._retrycount = _retrycount;
}
starter parent;
String _ipadress;
int _retrycount;
int _openresult = 0;
int _x = 0;
int _step;
int _limit;
anywheresoftware.b4a.objects.SocketWrapper _sock = null;
boolean _successful = false;
anywheresoftware.b4a.randomaccessfile.AsyncStreams _stream = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("43997698","GETconnection",0);
break;

case 1:
if (mostCurrent._general._serialcheck) { 
this.state = 3;
}else {
this.state = 26;
}
break;

case 3:
// Serial connection over USB
this.state = 54;
anywheresoftware.b4a.keywords.Common.LogImpl("43997700","GENERAL.SERIALCHECK=terue",0);
// An already initialized stream is treated as connected. Otherwise the USB port is opened at 9600
// baud, after first requesting permission if it is missing, and its streams become _wifiastream.
// Both branches leave _wificonnected true, so the USB path always returns True.
if (_wifiastream.IsInitialized()) { 
_wificonnected = anywheresoftware.b4a.keywords.Common.True;}
else {
if (_usb1.UsbPresent()==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("43997706","No USB device or accessory detected!",0);};
if (_usb1.HasPermission()) { 
_openresult = (int) (0);
_openresult = _usb1.Open(processBA,(int) (9600));
if (_openresult!=0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("43997716","bt2connected = True????????",0);};
}else {
_usb1.RequestPermission();
_openresult = (int) (0);
_openresult = _usb1.Open(processBA,(int) (9600));
 };
_wifiastream.Initialize(processBA,_usb1.GetInputStream(),_usb1.GetOutputStream(),"Wifiastream");
_wificonnected = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"WifiStateChanged");
_wifiwatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_wifilastvaluetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
 };
break;

case 26:
// Wifi connection over a socket
anywheresoftware.b4a.keywords.Common.LogImpl("43997749","GENERAL.SERIALCHECK=valse",0);
if (_wifisocket.getConnected()) { 
anywheresoftware.b4a.keywords.Common.LogImpl("43997751","wifisocket.connected = terue",0);};
// The socket path only tries to connect when the link is down; an existing link returns True
// straight away.
if (anywheresoftware.b4a.keywords.Common.Not(_wificonnected)) { 
this.state = 33;
}else {
this.state = 54;
}
break;

// Counts _x from 1 to _retrycount. With _retrycount 10 there are at most 10 attempts; with 0,
// state 55 goes straight to 54 and returns the false _wificonnected.
case 33:
this.state = 55;
_step = 1;
_limit = _retrycount;
_x = (int) (1);
break;

case 55:
this.state = 54;
if ((_step > 0 && _x <= _limit) || (_step < 0 && _x >= _limit)) { 
this.state = 35;
}
break;

// Each attempt closes the old stream and socket and uses a fresh socket with the prefix sock, so
// the outcome comes back to the WaitFor on sock_connected in this sub rather than to
// _socket_connected.
case 35:
anywheresoftware.b4a.keywords.Common.LogImpl("43997756","x="+BA.NumberToString(_x),0);
if (_wifiastream.IsInitialized()) { 
_wifiastream.Close();};
if (_wifisocket.IsInitialized()) { 
_wifisocket.Close();};
_sock = new anywheresoftware.b4a.objects.SocketWrapper();
_sock.Initialize("sock");
_sock.Connect(processBA,_ipadress,(int) (51042),(int) (0));
anywheresoftware.b4a.keywords.Common.WaitFor("sock_connected", processBA, this, null);
this.state = 57;
return;

// result[0] is the connected flag from the sock_connected event. On success the new socket and its
// stream replace the shared fields and the loop exits; on failure _x advances and state 55 decides
// whether to retry.
case 57:
this.state = 55;
_successful = (Boolean) result[0];
if (_successful) { 
_stream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_stream.Initialize(processBA,_sock.getInputStream(),_sock.getOutputStream(),"Wifiastream");
_wifiastream = _stream;
_wifisocket = _sock;
_wifiwatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_wifilastvaluetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_wificonnected = anywheresoftware.b4a.keywords.Common.True;
this.state = 54;
}else {
_x = ((int)(0 + _x + _step));
}
break;

// Returns the shared flag rather than a per-attempt result, so it reports whatever state the
// attempts left behind.
case 54:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _wificonnected);
return;

            }
        }
    }
}
/**
 * Sets every module field to its starting value; the timers, streams, socket and USB object are
 * only constructed here, and _service_create then initializes the timers, so this has to run
 * before service_create.
 */
public static String  _process_globals() throws Exception{
_receivedword = false;
_id = 0;
_wehebbeneaangelogd = false;
_wifiastream = new anywheresoftware.b4a.randomaccessfile.AsyncStreams();
_wifisocket = new anywheresoftware.b4a.objects.SocketWrapper();
_wificonnected = false;
_wifiwatchdog = new anywheresoftware.b4a.objects.Timer();
_wifilastvaluetime = 0L;
_wifibuffer = new byte[(int) (0)];
_inbuf = new byte[(int) (17)];
_inbufact = 0;
_ident = 0;
_value = 0;
_sendlock = false;
_mcaller = new Object();
_receivewatchdog = new anywheresoftware.b4a.objects.Timer();
_receivetimeout = (int) (6000);
_loadingfinishtimes = false;
_usb1 = new anywheresoftware.b4a.objects.UsbSerial();
return "";
}
/**
 * Fires _receivetimeout (6000 ms) after a send or a parsed frame. It always clears the lock; only
 * if the lock was still held does it show the toast and report False on both answers.
 */
public static String  _receivewatchdog_tick() throws Exception{
if (_sendlock) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("No answer was received withing given timeframe"),anywheresoftware.b4a.keywords.Common.True);};
// Switching the timer off makes each arming fire only once; the send paths and newdata turn it
// back on.
_receivewatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A caller that is paused gets neither False answer, but the lock is still released below.
if (_sendlock && anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_mcaller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_mcaller,"ReceivedAnswer",(Object)(anywheresoftware.b4a.keywords.Common.False));};
if (_sendlock && anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_mcaller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_mcaller,"ReceiveSentAnswer",(Object)(anywheresoftware.b4a.keywords.Common.False));};
_sendlock = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Sets the inactivity check to every 1000 ms and the receive timeout to _receivetimeout; both
 * timers are switched on later by the connect, send and receive paths.
 */
public static String  _service_create() throws Exception{
_wifiwatchdog.Initialize(processBA,"watchdog",(long) (1000));
_receivewatchdog.Initialize(processBA,"receivewatchdog",(long) (_receivetimeout));
_inbufact = (int) (0);
return "";
}
/**
 * Handles the outcome of _connect; it runs as a resumable sub because sending a pending buffer
 * waits 100 ms first.
 */
public static void  _socket_connected(boolean _successful) throws Exception{
ResumableSub_Socket_Connected rsub = new ResumableSub_Socket_Connected(null,_successful);
rsub.resume(processBA, null);
}
public static class ResumableSub_Socket_Connected extends BA.ResumableSub {
public ResumableSub_Socket_Connected(starter parent,boolean _successful) {
this.parent = parent;
this._successful = _successful;
}
starter parent;
boolean _successful;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

// A failed connection changes nothing here, and _wifisendbuffer's loop just tries again.
case 0:
this.state = 12;
if (_successful) { 
this.state = 3;
}
break;

case 3:
this.state = 12;
_wificonnected = anywheresoftware.b4a.keywords.Common.True;
// The stream is only built when it is not already initialized, so an existing stream object is
// kept.
if (_wifiastream.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_wifiastream.Initialize(processBA,_wifisocket.getInputStream(),_wifisocket.getOutputStream(),"Wifiastream");
}
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"WifiStateChanged");
_wifiwatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_wifilastvaluetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
// Set by _wifisendbuffer when it had to connect first; the pending buffer goes out once, 100 ms
// later, and is no longer pending.
if (_wehebbeneaangelogd) { 
anywheresoftware.b4a.keywords.Common.LogImpl("44194320","we gaan sturen1",0);
_wehebbeneaangelogd = anywheresoftware.b4a.keywords.Common.False;
this.state = 11;
}
break;

case 11:
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (100));
this.state = 13;
return;

case 13:
this.state = 12;
_wifiastream.Write(_wifibuffer);
break;

case 12:
this.state = -1;
break;

            }
        }
    }
}
public static String  _variabelenvullen(int _value,int _ident) throws Exception{
// every good frame is also the receipt that general._sendbyte's callers wait for
mostCurrent._general._realident = _ident;
mostCurrent._general._realvalue = _value;
mostCurrent._general._goodreceipt = anywheresoftware.b4a.keywords.Common.True;
// The ids are matched in list order and the first equal one wins; the six computed ids use
// general._maxstagenumber M and general._stagenum S at call time. With M 10 and S 2, stageresult 0
// to 5 take ids 35, 37, 3, 22, 33 and 92.
switch (BA.switchObjectToInt(_ident,(int) (856),(int) (973),(int) (1023),(int) (968),(int) (962),(int) (966),(int) (967),(int) (978),(int) (990),(int) (994),(int) (998),(int) (1002),(int) (1006),(int) (992),(int) (996),(int) (1000),(int) (1004),(int) (1008),(int) (989),(int) (969),(int) (974),(int) (976),(int) (985),(int) (981),(int) (980),(int) (986),(int) (851),(int) (751),(int) (756),(int) (761),(int) (766),(int) (771),(int) (776),(int) (781),(int) (786),(int) (791),(int) (796),(int) (801),(int) (806),(int) (811),(int) (816),(int) (821),(int) (826),(int) (831),(int) (836),(int) (841),(int) (846),(int) (15001),(int) (15002),(int) (15003),(int) (general._maxstagenumber*3+general._stagenum*4-3),(int) (general._maxstagenumber*3+general._stagenum*4-1),(int) (general._stagenum*2-1),(int) (general._maxstagenumber*2+general._stagenum),(int) (general._maxstagenumber*7+general._stagenum*2-1),(int) (general._maxstagenumber*9+general._stagenum),(int) (15005),(int) (15007),(int) (17000),(int) (17300),(int) (17901),(int) (17902))) {
case 0: {
// Casting to byte keeps only the low 8 bits before general._tounsigned, so a value of 300 arrives
// there as 44.
mostCurrent._general._corrpulses = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 1: {
mostCurrent._general._recreadsensormode = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 2: {
mostCurrent._general._changondistancemode = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 3: {
mostCurrent._general._viewnum = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 4: {
mostCurrent._general._taravspd = _value;
 break; }
case 5: {
// Bit 0 and bit 1 of the value's low byte set two separate flags.
mostCurrent._general._trek1afvanaftelstopwatch = _getbit((byte) (_value),(int) (0));
mostCurrent._general._aftelstopwatchmetdecimaal = _getbit((byte) (_value),(int) (1));
 break; }
case 6: {
mostCurrent._general._appo[(int) (0)] = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 7: {
mostCurrent._general._appo[(int) (1)] = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 8: {
mostCurrent._general._ovw0[(int) (0)] = _value;
 break; }
case 9: {
mostCurrent._general._ovw1[(int) (0)] = _value;
 break; }
case 10: {
mostCurrent._general._ovw2[(int) (0)] = _value;
 break; }
case 11: {
mostCurrent._general._ovw3[(int) (0)] = _value;
 break; }
case 12: {
mostCurrent._general._ovw4[(int) (0)] = _value;
 break; }
case 13: {
mostCurrent._general._ovw0[(int) (1)] = _value;
 break; }
case 14: {
mostCurrent._general._ovw1[(int) (1)] = _value;
 break; }
case 15: {
mostCurrent._general._ovw2[(int) (1)] = _value;
 break; }
case 16: {
mostCurrent._general._ovw3[(int) (1)] = _value;
 break; }
case 17: {
mostCurrent._general._ovw4[(int) (1)] = _value;
 break; }
case 18: {
mostCurrent._general._recsurface = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 19: {
mostCurrent._general._caldis = _value;
 break; }
case 20: {
mostCurrent._general._sigspd = _value;
 break; }
case 21: {
mostCurrent._general._speed1 = _value;
 break; }
case 22: {
// Kept as a signed byte, so a value of 255 is stored as -1.
mostCurrent._general._drvcorrfactor = (byte) (_value);
 break; }
case 23: {
mostCurrent._general._sprintvalue = _value;
 break; }
case 24: {
mostCurrent._general._sprintmode = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 25: {
mostCurrent._general._avspdmode = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 26: {
mostCurrent._general._adres1 = mostCurrent._general._tounsigned(processBA,(byte) (_value));
 break; }
case 27:
case 28:
case 29:
case 30:
case 31:
case 32:
case 33:
case 34:
case 35:
case 36:
case 37:
case 38:
case 39:
case 40:
case 41:
case 42:
case 43:
case 44:
case 45:
case 46: {
// Ids 751, 756, ... 846 map to the manual average speed slots
int _index = (int) ((_ident-751)/(double)5);
// The index truncates: 751 gives 0, 756 gives 1 and 846 gives 19. It is stored only when it is
// non-negative and below _aantalid-1, so with _aantalid 20 the id 846 is ignored.
if (_index<mostCurrent._general._aantalid-1 && _index>=0) { 
mostCurrent._general._manavspd[_index] = _value;
 };
 break; }
case 47: {
 break; }
case 48: {
mostCurrent._general._reset1stage = anywheresoftware.b4a.keywords.Common.True;
 break; }
case 49: {
mostCurrent._general._stagestotaltime = _value;
 break; }
case 50: {
mostCurrent._general._stageresult[(int) (0)] = _value;
 break; }
case 51: {
mostCurrent._general._stageresult[(int) (1)] = _value;
 break; }
case 52: {
mostCurrent._general._stageresult[(int) (2)] = _value;
 break; }
case 53: {
mostCurrent._general._stageresult[(int) (3)] = _value;
 break; }
case 54: {
mostCurrent._general._stageresult[(int) (4)] = _value;
 break; }
case 55: {
mostCurrent._general._stageresult[(int) (5)] = _value;
 break; }
case 56: {
mostCurrent._general._newtripvalue = _value;
 break; }
case 57: {
mostCurrent._general._timeadjustvalue = _value;
 break; }
case 58: {
mostCurrent._general._sentstagenumber = _value;
 break; }
case 59: {
mostCurrent._general._sentrecaldisdev = _value;
 break; }
case 60: {
// Any value other than 1, including 0 or 2, clears the flag.
if (_value==1) { 
mostCurrent._general._readyforfinishtimes = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._general._readyforfinishtimes = anywheresoftware.b4a.keywords.Common.False;};
 break; }
case 61: {
if (_value==1) { 
mostCurrent._general._readyfortable0 = anywheresoftware.b4a.keywords.Common.True;}
else {
mostCurrent._general._readyfortable0 = anywheresoftware.b4a.keywords.Common.False;};
 break; }
default: {
// Ids that match no listed id are tested against ranges in order, and the first true range wins.
// 16300, 16600 and ids outside every range fall through to the default, which only logs.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_ident>=16001 && _ident<16300,_ident>=16301 && _ident<16600,_ident>=16601 && _ident<17000,_ident>=17001 && _ident<17300,_ident>=17601 && _ident<18000,_ident>=20000 && _ident<20200,_ident>=20200 && _ident<20400,_ident>=20400 && _ident<20600,_ident>=20600 && _ident<20800,_ident>=20800 && _ident<21000,_ident>=21000 && _ident<21200,_ident>=21200 && _ident<21400,_ident>=21400 && _ident<21600,_ident>=21600 && _ident<21800,_ident>=21800 && _ident<22000,_ident>=22000 && _ident<22200,_ident>=22200 && _ident<22400,_ident>=22400 && _ident<22600,_ident>=22600 && _ident<22800)) {
case 0: {
mostCurrent._general._sentshort0result = _value;
 break; }
case 1: {
mostCurrent._general._senttesturenresult = _value;
 break; }
case 2: {
mostCurrent._general._sentshort1result = _value;
 break; }
case 3: {
mostCurrent._general._sentshortdis0result = _value;
 break; }
case 4: {
mostCurrent._general._sentshortdis1result = _value;
 break; }
case 5: {
mostCurrent._general._proefpulsensensor1 = _value;
anywheresoftware.b4a.keywords.Common.LogImpl("44391115",BA.NumberToString(_ident)+"    vul:   "+BA.NumberToString(_value),0);
 break; }
case 6: {
mostCurrent._general._proefpulsensensor2 = _value;
anywheresoftware.b4a.keywords.Common.LogImpl("44391118",BA.NumberToString(_ident)+"   vul:  "+BA.NumberToString(_value),0);
 break; }
case 7: {
// The value is split into its high 16 bits and its low 16 bits, so 196613 (0x00030005) gives 3 and
// 5.
mostCurrent._general._proef_handmatig_bijgeteld_pulsen = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_value,(int) (16));
mostCurrent._general._proef_sensormode1 = _value%65536;
 break; }
case 8: {
mostCurrent._general._proef_tijdpulsen = _value;
 break; }
case 9: {
mostCurrent._general._proef_automatisch_bijgeteld_p0 = _value;
 break; }
case 10: {
mostCurrent._general._proef_automatisch_bijgeteld_p1 = _value;
 break; }
case 11: {
mostCurrent._general._proef_handmatig_bijgeteld = _value;
 break; }
case 12: {
mostCurrent._general._proef_automatisch_bijgeteld = _value;
 break; }
case 13: {
mostCurrent._general._proef_trip = _value;
 break; }
case 14: {
// 0x00500A07 gives a high half of 80, a second byte of 10 and a low byte of 7.
mostCurrent._general._proef_snelheidmax = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_value,(int) (16));
mostCurrent._general._proef_sprintseconde = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight((_value%65536),(int) (8));
mostCurrent._general._proef_sprinttiende = (_value%65536)%256;
 break; }
case 15: {
// Dividing by 65536 and truncating gives the high half, so 131075 gives 2 and 3.
mostCurrent._general._proef_ovw0 = (int) (_value/(double)65536);
mostCurrent._general._proef_ovw1 = _value%65536;
 break; }
case 16: {
// Four packed bytes: appo0, appo1, sensormode, surface
int _high = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_value,(int) (16));
int _low = _value%65536;
mostCurrent._general._proef_appo0 = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_high,(int) (8));
mostCurrent._general._proef_appo1 = _high%256;
mostCurrent._general._proef_sensormode = anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_low,(int) (8));
// The surface is stored one above its byte, so 0x01020304 gives appo0 1, appo1 2, sensormode 3 and
// surface 5.
mostCurrent._general._proef_surface = _low%256+1;
 break; }
case 17: {
mostCurrent._general._proef_plusminmeters = _value;
 break; }
case 18: {
mostCurrent._general._proef_plusminseconden = _value;
 break; }
default: {
anywheresoftware.b4a.keywords.Common.LogImpl("44391167","C",0);
 break; }
}
;
 break; }
}
;
return "";
}
/**
 * While enabled it checks every second, and after more than 100000 ms without a refresh of
 * _wifilastvaluetime it closes the stream and runs the error handling. It also drops any
 * half-loaded finish-times block and any partial frame.
 */
public static String  _watchdog_tick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_wifilastvaluetime>100000) { 
anywheresoftware.b4a.keywords.Common.LogImpl("44653058","Watchdog closing connection.",0);
if (_wifiastream.IsInitialized()) { 
_wifiastream.Close();};
_wifiastream_error();
_loadingfinishtimes = anywheresoftware.b4a.keywords.Common.False;
_inbufact = (int) (0);
 };
return "";
}
/**
 * Shared by stream errors, stream termination and the inactivity watchdog. Callers are told False
 * only when a request is pending, and the inactivity timer is stopped so it does not fire again on
 * a dead link.
 */
public static String  _wifiastream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("44521985","Disconnected Wifiastream_Error",0);
if (_sendlock) { 
anywheresoftware.b4a.keywords.Common.LogImpl("44521987","Disconnection aborted sending/receiving data",0);
_sendlock = anywheresoftware.b4a.keywords.Common.False;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_mcaller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_mcaller,"ReceivedAnswer",(Object)(anywheresoftware.b4a.keywords.Common.False));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_mcaller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_mcaller,"ReceiveSentAnswer",(Object)(anywheresoftware.b4a.keywords.Common.False));};
 };
_wificonnected = anywheresoftware.b4a.keywords.Common.False;
_wifiwatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Handles each incoming chunk. It is ignored without a pending request; with _id 17900 it adds to
 * a finish-times block; otherwise it adds to a short or long reply frame.
 */
public static String  _wifiastream_newdata(byte[] _buffer) throws Exception{
int _i = 0;
int _somvalue = 0;
boolean _succes = false;
boolean _sendsuccess = false;
int _y = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("44325377","3",0);
anywheresoftware.b4a.keywords.Common.LogImpl("44325378",anywheresoftware.b4a.keywords.Common.BytesToString(_buffer,(int) (0),_buffer.length,"UTF8"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("44325379",BA.NumberToString(_id),0);
// Unrequested data is only logged, so it neither fills _inbuf nor triggers any callback.
if (_sendlock==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("44325381","Info: Received data without requesting it",0);
 }else if (_id!=17900) { 
// Frame: three 0xFF header bytes, 2-byte id, 2 or 4 value bytes, checksum byte
if (_receivedword) { 
_i = (int) (9);}
else {
_i = (int) (7);};
// A chunk longer than 17 bytes is dropped whole and no callback is sent for it.
if (_buffer.length>17) { 
return "";};
{
final int step = 1;
final int limit = (int) (_buffer.length-1);
// Bytes are appended after those already held until the 17 bytes are full, and any overflow is
// dropped.
for (_y = (int) (0) ; (step > 0 && _y <= limit) || (step < 0 && _y >= limit); _y = ((int)(0 + _y + step)) ) {
if (_inbufact>=_inbuf.length) { 
break;};
_inbuf[_inbufact] = _buffer[_y];
_inbufact = (int) (_inbufact+1);
 }
};
if (_inbufact>_i && _inbuf[(int) (0)]==(byte) 255 && _inbuf[(int) (1)]==(byte) 255 && _inbuf[(int) (2)]==(byte) 255) { 
// The id is little-endian, so bytes 0x59 0x03 give 89 + 3*256 = 857.
_ident = (int) (mostCurrent._general._tounsigned(processBA,_inbuf[(int) (3)])+mostCurrent._general._tounsigned(processBA,_inbuf[(int) (4)])*256);
if (_receivedword==anywheresoftware.b4a.keywords.Common.False) { 
_value = (int) (mostCurrent._general._tounsigned(processBA,_inbuf[(int) (5)])+mostCurrent._general._tounsigned(processBA,_inbuf[(int) (6)])*256);
// The checksum is the low 8 bits of the sum of bytes 3 to 6. Because the cast to byte keeps only
// the low 8 bits, signed bytes give the same result: bytes 89, 3, 16, 0 sum to 108, which must
// equal byte 7.
_somvalue = (int) ((_inbuf[(int) (3)]+_inbuf[(int) (5)]+_inbuf[(int) (4)]+_inbuf[(int) (6)]));
if ((byte) (_somvalue)==_inbuf[(int) (7)]) { 
_variabelenvullen(_value,_ident);
_succes = anywheresoftware.b4a.keywords.Common.True;
// On a match the buffer is emptied and zeroed and the lock is released. Turning the receive
// watchdog off and on restarts its 6 s period, and with the lock already free its next tick only
// switches it off.
_inbufact = (int) (0);
{
final int step = 1;
final int limit = (int) (_inbuf.length-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_inbuf[_i] = (byte) (0);
 }
};
if (_id==_ident) { 
_sendsuccess = anywheresoftware.b4a.keywords.Common.True;}
else {
_sendsuccess = anywheresoftware.b4a.keywords.Common.False;};
_wifilastvaluetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_sendlock = anywheresoftware.b4a.keywords.Common.False;
_receivewatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_receivewatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// Four little-endian value bytes, so 0x10 0x27 0x00 0x00 gives 10000.
_value = (int) (mostCurrent._general._tounsigned(processBA,_inbuf[(int) (5)])+mostCurrent._general._tounsigned(processBA,_inbuf[(int) (6)])*256+mostCurrent._general._tounsigned(processBA,_inbuf[(int) (7)])*256*256+mostCurrent._general._tounsigned(processBA,_inbuf[(int) (8)])*256*256*256);
_somvalue = (int) ((_inbuf[(int) (3)]+_inbuf[(int) (5)]+_inbuf[(int) (4)]+_inbuf[(int) (6)]+_inbuf[(int) (7)]+_inbuf[(int) (8)]));
if ((byte) (_somvalue)==_inbuf[(int) (9)]) { 
_variabelenvullen(_value,_ident);
_succes = anywheresoftware.b4a.keywords.Common.True;
_inbufact = (int) (0);
{
final int step = 1;
final int limit = (int) (9);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_inbuf[_i] = (byte) (0);
 }
};
if (_id==_ident) { 
_sendsuccess = anywheresoftware.b4a.keywords.Common.True;}
else {
_sendsuccess = anywheresoftware.b4a.keywords.Common.False;};
_wifilastvaluetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_sendlock = anywheresoftware.b4a.keywords.Common.False;
_receivewatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_receivewatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
// Anything left unparsed once more than 6 bytes are held is thrown away, so a wrong header or
// checksum does not carry into the next chunk.
if (_inbufact>6) { 
_inbufact = (int) (0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("44325530","Data returned success status: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_succes)),0);
// Both answers are sent for every chunk that arrives while a request is pending, so a chunk that
// completes no frame reports False to both.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_mcaller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_mcaller,"ReceivedAnswer",(Object)(_succes));};
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_mcaller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_mcaller,"ReceiveSentAnswer",(Object)(_sendsuccess));};
 }else {
// Finish times block: 600 data bytes, checksum at 604, 0xFF trailer at 605..607
_y = (int) (0);
// A chunk that starts with three 0xFF bytes starts a new block: the fill count resets and the
// header is skipped.
if (_buffer.length>=3 && _buffer[(int) (0)]==(byte) 255 && _buffer[(int) (1)]==(byte) 255 && _buffer[(int) (2)]==(byte) 255) { 
_loadingfinishtimes = anywheresoftware.b4a.keywords.Common.True;
_inbufact = (int) (0);
_y = (int) (3);
 };
if (_loadingfinishtimes) { 
{
final int step = 1;
final int limit = (int) (_buffer.length-1);
// Bytes go into general._receivebytes from the current fill count and stop at the array's end.
for ( ; (step > 0 && _y <= limit) || (step < 0 && _y >= limit); _y = ((int)(0 + _y + step)) ) {
if (_inbufact>=mostCurrent._general._receivebytes.length) { 
break;};
mostCurrent._general._receivebytes[_inbufact] = _buffer[_y];
_inbufact = (int) (_inbufact+1);
 }
};
// The whole stored block is summed again after every chunk, but only bytes 0 to 599 count; bytes
// 600 to 603 are outside the checksum.
_somvalue = (int) (0);
{
final int step = 1;
final int limit = (int) (599);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_somvalue = (int) (_somvalue+mostCurrent._general._receivebytes[_i]);
 }
};
// The block completes only when the trailer is present and the checksum matches. Only
// ReceivedAnswer True is sent, and the receive watchdog is stopped without being restarted.
if (mostCurrent._general._receivebytes[(int) (605)]==(byte) 255 && mostCurrent._general._receivebytes[(int) (606)]==(byte) 255 && mostCurrent._general._receivebytes[(int) (607)]==(byte) 255) { 
if ((byte) (_somvalue)==mostCurrent._general._receivebytes[(int) (604)]) { 
_loadingfinishtimes = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("44325425","Data finishreceived returned success status: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(anywheresoftware.b4a.keywords.Common.True)),0);
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_mcaller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_mcaller,"ReceivedAnswer",(Object)(anywheresoftware.b4a.keywords.Common.True));};
_wifilastvaluetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_sendlock = anywheresoftware.b4a.keywords.Common.False;
_receivewatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_inbufact = (int) (0);
 };
 };
 };
 };
return "";
}
/**
 * Termination is handled exactly like a stream error.
 */
public static String  _wifiastream_terminated() throws Exception{
_wifiastream_error();
return "";
}
/**
 * A send with no caller and no lock: it writes at once when connected; otherwise it marks the
 * buffer pending and repeatedly asks the Connect sub for general._wifiipadress, leaving
 * _socket_connected to write the buffer.
 */
public static void  _wifisendbuffer(byte[] _buffer) throws Exception{
ResumableSub_WifiSendBuffer rsub = new ResumableSub_WifiSendBuffer(null,_buffer);
rsub.resume(processBA, null);
}
public static class ResumableSub_WifiSendBuffer extends BA.ResumableSub {
public ResumableSub_WifiSendBuffer(starter parent,byte[] _buffer) {
this.parent = parent;
this._buffer = _buffer;
}
starter parent;
byte[] _buffer;
int _attempts = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Each call replaces _wifibuffer, so if an earlier call is still waiting, only the newest buffer
// goes out on connect.
_wifibuffer = _buffer;
anywheresoftware.b4a.keywords.Common.LogImpl("44259842","Wifisendbuffer",0);
break;

case 1:
if (_wificonnected==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 15;
}
break;

case 3:
this.state = 4;
_wehebbeneaangelogd = anywheresoftware.b4a.keywords.Common.True;
_attempts = (int) (0);
break;

case 4:
// Keep trying to connect until connected, which sends the pending buffer, or more than 20 attempts
this.state = 16;
if (_wificonnected==anywheresoftware.b4a.keywords.Common.False && _wehebbeneaangelogd) { 
this.state = 6;
}
break;

case 6:
_attempts = (int) (_attempts+1);
// Attempts 1 to 20 each call Connect, and the 21st check leaves the loop, so a dead link is given
// up after about 20 tries of 500 ms.
if (_attempts>20) { 
this.state = 16;
break;
}
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,"","Connect",(Object)(mostCurrent._general._wifiipadress));
// The two sleeps give the attempt 500 ms for the connected event to set _wificonnected before the
// next check.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 17;
return;

case 17:
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (500));
this.state = 4;
return;

case 15:
this.state = 16;
// Clears any pending mark, so a later _socket_connected does not send this buffer again.
_wehebbeneaangelogd = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("44259866","we gaan sturen",0);
_wifiastream.Write(_wifibuffer);
break;

case 16:
this.state = -1;
break;

            }
        }
    }
}
/**
 * A request with a reply expected from _idin; the answers go to _caller through ReceivedAnswer and
 * ReceiveSentAnswer.
 */
public static void  _wifisendbuffer2(Object _caller,byte[] _buffer,int _idin) throws Exception{
ResumableSub_WifiSendBuffer2 rsub = new ResumableSub_WifiSendBuffer2(null,_caller,_buffer,_idin);
rsub.resume(processBA, null);
}
public static class ResumableSub_WifiSendBuffer2 extends BA.ResumableSub {
public ResumableSub_WifiSendBuffer2(starter parent,Object _caller,byte[] _buffer,int _idin) {
this.parent = parent;
this._caller = _caller;
this._buffer = _buffer;
this._idin = _idin;
}
starter parent;
Object _caller;
byte[] _buffer;
int _idin;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_id = _idin;
anywheresoftware.b4a.keywords.Common.LogImpl("44980738","id"+BA.NumberToString(_id),0);
// Clearing the lock before testing it means this sub always takes the send path, overriding a
// request still waiting, unlike _wifisendbuffer3, which refuses while the lock is held.
_sendlock = anywheresoftware.b4a.keywords.Common.False;
break;

case 1:
if (_sendlock==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
_sendlock = anywheresoftware.b4a.keywords.Common.True;
// GetConnection is given 10 tries, and result[0] is its Boolean connected flag.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _getconnection(mostCurrent._general._wifiipadress,(int) (10)));
this.state = 25;
return;

case 25:
this.state = 24;
_success = (Boolean) result[0];
if (_success) { 
// The caller becomes the answer target only once connected. Then the request is written, the
// inactivity timestamp is refreshed and the 6 s receive watchdog is armed.
_mcaller = _caller;
_wifiastream.Write(_buffer);
_wifilastvaluetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_receivewatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
}else {
// On failure the lock is released and the caller gets only ReceivedAnswer False.
_sendlock = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("44980752","Error: Could not establish connection to "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._general._wifiipadress)),0);
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_caller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_caller,"ReceivedAnswer",(Object)(anywheresoftware.b4a.keywords.Common.False));
}
}
break;

case 17:
this.state = 24;
anywheresoftware.b4a.keywords.Common.LogImpl("44980757","Error: Currently sending/receiving data",0);
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_caller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_caller,"ReceivedAnswer",(Object)(anywheresoftware.b4a.keywords.Common.False));
}
break;

case 24:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Like _wifisendbuffer2 except that it refuses while a request is pending, and its failures go to
 * the caller's ReceiveSentAnswer.
 */
public static void  _wifisendbuffer3(Object _caller,byte[] _buffer,int _idin) throws Exception{
ResumableSub_WifiSendBuffer3 rsub = new ResumableSub_WifiSendBuffer3(null,_caller,_buffer,_idin);
rsub.resume(processBA, null);
}
public static class ResumableSub_WifiSendBuffer3 extends BA.ResumableSub {
public ResumableSub_WifiSendBuffer3(starter parent,Object _caller,byte[] _buffer,int _idin) {
this.parent = parent;
this._caller = _caller;
this._buffer = _buffer;
this._idin = _idin;
}
starter parent;
Object _caller;
byte[] _buffer;
int _idin;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("44915202","wifi3 Sendlock"+BA.ObjectToString(_sendlock),0);
break;

case 1:
if (_sendlock==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}else {
this.state = 17;
}
break;

case 3:
_sendlock = anywheresoftware.b4a.keywords.Common.True;
// Set only once the lock is taken, so a refused request leaves the pending request's id.
_id = _idin;
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _getconnection(mostCurrent._general._wifiipadress,(int) (10)));
this.state = 25;
return;

case 25:
this.state = 24;
_success = (Boolean) result[0];
anywheresoftware.b4a.keywords.Common.LogImpl("44915207","wifi3 connection"+BA.ObjectToString(_success),0);
if (_success) { 
// On success it behaves the same as _wifisendbuffer2: the caller becomes the target of both
// answers, and the write arms the receive watchdog.
_mcaller = _caller;
_wifiastream.Write(_buffer);
_wifilastvaluetime = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_receivewatchdog.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("44915216","wifi3succeS",0);
}else {
// A failed connection releases the lock it took, so the next request can try again.
_sendlock = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("44915219","Error: Could not establish connection to "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(mostCurrent._general._wifiipadress)),0);
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_caller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_caller,"ReceiveSentAnswer",(Object)(anywheresoftware.b4a.keywords.Common.False));
}
}
break;

case 17:
this.state = 24;
anywheresoftware.b4a.keywords.Common.LogImpl("44915224","Error: Currently sending/receiving data",0);
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,_caller))) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,_caller,"ReceiveSentAnswer",(Object)(anywheresoftware.b4a.keywords.Common.False));
}
break;

case 24:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Returns True for every error and stack trace it is given.
 */
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return anywheresoftware.b4a.keywords.Common.True;
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Nothing calls this from onDestroy, which only logs.
 */
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
/**
 * Has no body; in GetConnection the sock_connected outcome is read by its WaitFor instead.
 */
public static void  _sock_connected(boolean _successful) throws Exception{
}
}
