/*
 * The caller constructs an inputtemplate, calls _initialize and then _show. _show needs the BA
 * made in _initialize and reads _parent's size at that moment. The buttons' event names route
 * their clicks to _btnok_click and _btncancel_click, and both paths end in _close, which removes
 * the overlay panel.
 */
package kre.alma1Wifiinterface;

import anywheresoftware.b4a.BA;

/**
 * Asks for one number over a parent panel: prompt, field with the current value, OK and Cancel. OK
 * calls the module's sub named _callback with the number (an Integer) and closes; Cancel only closes.
 */
public class inputtemplate {
public BA ba;
public Object _module = null;
public anywheresoftware.b4a.objects.PanelWrapper _parent = null;
public String _prompt = "";
public String _callback = "";
public int _current = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtvalue = null;
public String  _initialize(BA _ba,Object _module,anywheresoftware.b4a.objects.PanelWrapper _parent,String _prompt,String _callbackname,int _current) throws Exception{
// This BA targets this object, so events from views initialised with it call this object's subs.
ba = new BA(_ba,this,null,"kre.alma1Wifiinterface.inputtemplate");
ba.loadHtSubs(this.getClass());
this._module = _module;
this._parent = _parent;
this._prompt = _prompt;
this._callback = _callbackname;
this._current = _current;
return "";
}
public String  _show() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btnok = null;
anywheresoftware.b4a.objects.ButtonWrapper _btncancel = null;
// Layout example with _m = 10 and _h = 50 px on a 300 px parent: the prompt sits at y 10 and is
// 100 high, the field at y 120, and the buttons at y 180, each 135 wide at x 10 and x 155.
int _w = _parent.getWidth();
int _m = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
int _h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(ba,"");
_pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The panel covers the whole parent and takes its touches, so the views below stay untouched.
_pnl.getObject().setClickable(true);
_parent.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_w,_parent.getHeight());
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_prompt));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnl.AddView((android.view.View)(_lbl.getObject()),_m,_m,_w-2*_m,2*_h);
_txtvalue = new anywheresoftware.b4a.objects.EditTextWrapper();
_txtvalue.Initialize(ba,"");
_txtvalue.getObject().setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
_txtvalue.setText(BA.ObjectToCharSequence(_current));
_txtvalue.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnl.AddView((android.view.View)(_txtvalue.getObject()),_m,2*_h+2*_m,_w-2*_m,_h);
_btnok = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnok.Initialize(ba,"btnOK");
_btnok.setText(BA.ObjectToCharSequence("OK"));
_pnl.AddView((android.view.View)(_btnok.getObject()),_m,3*_h+3*_m,(_w-3*_m)/2,_h);
_btncancel = new anywheresoftware.b4a.objects.ButtonWrapper();
_btncancel.Initialize(ba,"btnCancel");
_btncancel.setText(BA.ObjectToCharSequence("Cancel"));
_pnl.AddView((android.view.View)(_btncancel.getObject()),2*_m+(_w-3*_m)/2,3*_h+3*_m,(_w-3*_m)/2,_h);
return "";
}
public String  _btnok_click() throws Exception{
int _value = 0;
// Anything that is not a number keeps the panel open.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_txtvalue.getText())==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Please enter a number."),anywheresoftware.b4a.keywords.Common.True);
return "";
 };
// The cast truncates a decimal entry, so 12.7 gives 12; values beyond the int range are clamped.
_value = (int) (Double.parseDouble(_txtvalue.getText()));
// The panel is removed before the callback runs, so the callback sees the parent without it.
_close();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_module,_callback,(Object)(_value));
return "";
}
public String  _btncancel_click() throws Exception{
_close();
return "";
}
public String  _close() throws Exception{
android.view.View _v = _pnl.getObject();
// Removing the panel only while it is attached makes a second _close harmless; _pnl is null until
// _show runs.
if (_v.getParent() != null) ((android.view.ViewGroup) _v.getParent()).removeView(_v);
return "";
}
}
