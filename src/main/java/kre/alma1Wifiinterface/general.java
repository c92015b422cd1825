/*
 * Process-wide state and helpers shared by the app's modules. The static fields are the shared
 * state: _process_globals sets each one to its start value and allocates the arrays, so the arrays
 * are null until it runs. The unsigned helpers widen signed Java values. The drawable helpers
 * style text fields, radio buttons and check boxes, with _shape as their common building block.
 * Device requests are framed by _makebuffer; the _make* wrappers choose only the read or write op
 * and how much of the value is sent, and _sendbyte hands a framed write to the starter.
 */
package kre.alma1Wifiinterface;

import anywheresoftware.b4a.BA;

public class general {
private static general mostCurrent = new general();
public static boolean _wifiap = false;
public static boolean _serialcheck = false;
public static boolean _givetenths = false;
public static boolean _jumphundreths = false;
public static int _hardwareversion = 0;
public static String _wifiipadress = "";
public static boolean _goodreceipt = false;
public static int _realident = 0;
public static int _realvalue = 0;
public static int _maxstagenumber = 0;
public static int _stagenum = 0;
public static int _stageaantalid = 0;
/**
 * Null until _process_globals runs, which gives it _stageaantalid entries.
 */
public static int[] _stageresult = null;
public static int _stagestotaltime = 0;
public static boolean _reset1stage = false;
public static int _aantalid = 0;
/**
 * Holds _aantalid entries after _process_globals.
 */
public static int[] _manavspd = null;
/**
 * _appo and the five _ovw arrays each get two entries in _process_globals.
 */
public static int[] _appo = null;
public static int[] _ovw0 = null;
public static int[] _ovw1 = null;
public static int[] _ovw2 = null;
public static int[] _ovw3 = null;
public static int[] _ovw4 = null;
public static int _corrpulses = 0;
public static int _recreadsensormode = 0;
public static int _changondistancemode = 0;
public static int _viewnum = 0;
public static int _taravspd = 0;
public static boolean _trek1afvanaftelstopwatch = false;
public static boolean _aftelstopwatchmetdecimaal = false;
public static int _recsurface = 0;
public static int _caldis = 0;
public static int _sigspd = 0;
public static int _speed1 = 0;
public static int _drvcorrfactor = 0;
public static int _sprintvalue = 0;
public static int _sprintmode = 0;
public static int _avspdmode = 0;
public static int _adres1 = 0;
public static int _newtripvalue = 0;
public static int _timeadjustvalue = 0;
public static int _sentstagenumber = 0;
public static int _sentrecaldisdev = 0;
public static boolean _readyforfinishtimes = false;
public static boolean _readyfortable0 = false;
public static byte[] _receivebytes = null;
public static int _sentshort0result = 0;
public static int _senttesturenresult = 0;
public static int _sentshort1result = 0;
public static int _sentshortdis0result = 0;
public static int _sentshortdis1result = 0;
public static int _proefpulsensensor1 = 0;
public static int _proefpulsensensor2 = 0;
public static int _proef_handmatig_bijgeteld_pulsen = 0;
public static int _proef_sensormode1 = 0;
public static int _proef_tijdpulsen = 0;
public static int _proef_automatisch_bijgeteld_p0 = 0;
public static int _proef_automatisch_bijgeteld_p1 = 0;
public static int _proef_handmatig_bijgeteld = 0;
public static int _proef_automatisch_bijgeteld = 0;
public static int _proef_trip = 0;
public static int _proef_snelheidmax = 0;
public static int _proef_sprintseconde = 0;
public static int _proef_sprinttiende = 0;
public static int _proef_ovw0 = 0;
public static int _proef_ovw1 = 0;
public static int _proef_appo0 = 0;
public static int _proef_appo1 = 0;
public static int _proef_sensormode = 0;
public static int _proef_surface = 0;
public static int _proef_plusminmeters = 0;
public static int _proef_plusminseconden = 0;
/**
 * These module references are left null. The methods here reach other modules through those
 * modules' static members.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public kre.alma1Wifiinterface.main _main = null;
public kre.alma1Wifiinterface.stagesactivity _stagesactivity = null;
public kre.alma1Wifiinterface.starter _starter = null;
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
public kre.alma1Wifiinterface.tripadjustactivity _tripadjustactivity = null;
public kre.alma1Wifiinterface.troubleshooting _troubleshooting = null;
public kre.alma1Wifiinterface.httputils2service _httputils2service = null;
public kre.alma1Wifiinterface.xuiviewsutils _xuiviewsutils = null;
/**
 * A code module has no instance to hand out, so every call throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Every call resets all the fields and allocates fresh arrays, discarding whatever was stored in
 * the old ones.
 */
public static String  _process_globals() throws Exception{
_wifiap = false;
_serialcheck = false;
_givetenths = false;
_jumphundreths = false;
_hardwareversion = 0;
// Stays empty until main restores the saved device address (or the fixed one in AP mode).
_wifiipadress = "";
_goodreceipt = false;
_realident = 0;
_realvalue = 0;
// Allows 75 stages, and _stagenum starts at the first one.
_maxstagenumber = (int) (75);
_stagenum = (int) (1);
// six result values per stage: two distance words, time, hundredths, sprint, max speed
_stageaantalid = (int) (6);
// Sized from _stageaantalid, which must be assigned first; changing _stageaantalid later does not
// resize this array.
_stageresult = new int[_stageaantalid];
_stagestotaltime = 0;
_reset1stage = false;
// ids 751, 756 ... 846: 20 manual average speed slots
_aantalid = (int) (20);
// Same rule as _stageresult: the array is sized from _aantalid, assigned just above.
_manavspd = new int[_aantalid];
_appo = new int[(int) (2)];
_ovw0 = new int[(int) (2)];
_ovw1 = new int[(int) (2)];
_ovw2 = new int[(int) (2)];
_ovw3 = new int[(int) (2)];
_ovw4 = new int[(int) (2)];
_corrpulses = 0;
_recreadsensormode = 0;
_changondistancemode = 0;
// views are numbered 1..20
_viewnum = (int) (1);
_taravspd = 0;
_trek1afvanaftelstopwatch = false;
_aftelstopwatchmetdecimaal = false;
_recsurface = 0;
_caldis = 0;
_sigspd = 0;
_speed1 = 0;
_drvcorrfactor = 0;
_sprintvalue = 0;
_sprintmode = 0;
_avspdmode = 0;
_adres1 = 0;
_newtripvalue = 0;
_timeadjustvalue = 0;
_sentstagenumber = 0;
_sentrecaldisdev = 0;
_readyforfinishtimes = false;
_readyfortable0 = false;
// finish-times block after its FF FF FF header: data 0..599, 4 bytes 600..603, checksum 604, FF FF FF 605..607;
// finishtimesactivity clears 0..609
_receivebytes = new byte[(int) (610)];
_sentshort0result = 0;
_senttesturenresult = 0;
_sentshort1result = 0;
_sentshortdis0result = 0;
_sentshortdis1result = 0;
_proefpulsensensor1 = 0;
_proefpulsensensor2 = 0;
_proef_handmatig_bijgeteld_pulsen = 0;
_proef_sensormode1 = 0;
_proef_tijdpulsen = 0;
_proef_automatisch_bijgeteld_p0 = 0;
_proef_automatisch_bijgeteld_p1 = 0;
_proef_handmatig_bijgeteld = 0;
_proef_automatisch_bijgeteld = 0;
_proef_trip = 0;
_proef_snelheidmax = 0;
_proef_sprintseconde = 0;
_proef_sprinttiende = 0;
_proef_ovw0 = 0;
_proef_ovw1 = 0;
_proef_appo0 = 0;
_proef_appo1 = 0;
_proef_sensormode = 0;
_proef_surface = 0;
_proef_plusminmeters = 0;
_proef_plusminseconden = 0;
return "";
}
/**
 * Masking removes the sign extension: byte 0xFF reads as -1 in Java and comes back as 255.
 */
public static int  _tounsigned(anywheresoftware.b4a.BA _ba,byte _b) throws Exception{
return _b & 0xff;
}
/**
 * Short -1 (0xFFFF) gives 65535, so results stay in 0..65535.
 */
public static int  _shorttounsignedint(anywheresoftware.b4a.BA _ba,short _s) throws Exception{
return _s & 0xffff;
}
/**
 * An int holds unsigned values up to 2^31-1; the 32 bits read as unsigned are returned, saturated
 * at Integer.MAX_VALUE.
 */
public static int  _inttounsignedint(anywheresoftware.b4a.BA _ba,int _i) throws Exception{
// Example: -1 widens to 4294967295 and is capped at 2147483647, while values 0..2147483647 pass
// unchanged.
return (int) (Math.min(_i & 0xffffffffL,Integer.MAX_VALUE));
}
/**
 * Background of a text field: _kleur filled, with a 2dip border in _randkleur and rounded corners
 * (square when _hoekig).
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _backgroundtekst(anywheresoftware.b4a.BA _ba,int _kleur,int _randkleur,boolean _hoekig) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The corner radius is 5dip, or 0 when _hoekig, and the border is 2dip; DipToCurrent converts dip
// to pixels for the screen's density.
_cd.Initialize2(_kleur,_hoekig ? 0 : anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_randkleur);
return _cd;
}
/**
 * Ovals ignore a corner radius, so it is set only for rectangles. setSize gives a square intrinsic
 * size of _size, and a fill of 0 leaves the inside transparent.
 */
public static android.graphics.drawable.GradientDrawable  _shape(anywheresoftware.b4a.BA _ba,boolean _oval,int _fill,int _rand,int _randdikte,int _size,int _radius) throws Exception{
android.graphics.drawable.GradientDrawable _gd = new android.graphics.drawable.GradientDrawable();
_gd.setShape(_oval ? android.graphics.drawable.GradientDrawable.OVAL : android.graphics.drawable.GradientDrawable.RECTANGLE);
_gd.setColor(_fill);
_gd.setStroke(_randdikte,_rand);
if (!_oval) _gd.setCornerRadius(_radius);
_gd.setSize(_size,_size);
return _gd;
}
/**
 * Radio indicator of _size px: a ring in _rand (_randdikte wide); checked adds a dot in _checked,
 * disabled fills the circle with _disabled. The dot is inset by a quarter on each side and sized to
 * match, so every state keeps _size.
 */
public static String  _setradiobuttondrawable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _rb,int _rand,int _size,int _checked,int _disabled,int _randdikte) throws Exception{
android.graphics.drawable.StateListDrawable _sld = new android.graphics.drawable.StateListDrawable();
// Checked and enabled shows an empty ring plus a solid dot. The dot is _size-_size/4*2 wide with a
// _size/4 inset on each side, so the integer division still adds up: _size 42 gives an inset of 10
// and a dot of 22, and 10+22+10 = 42.
android.graphics.drawable.LayerDrawable _on = new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[]{_shape(_ba,true,0,_rand,_randdikte,_size,0),_shape(_ba,true,_checked,_checked,0,_size-_size/4*2,0)});
_on.setLayerInset(1,_size/4,_size/4,_size/4,_size/4);
// Checked but disabled shows the ring filled with _disabled and a dot in the ring colour _rand.
android.graphics.drawable.LayerDrawable _offon = new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[]{_shape(_ba,true,_disabled,_rand,_randdikte,_size,0),_shape(_ba,true,_rand,_rand,0,_size-_size/4*2,0)});
_offon.setLayerInset(1,_size/4,_size/4,_size/4,_size/4);
// A StateListDrawable uses the first entry whose states match. Both disabled entries therefore
// come before the checked one, and the empty set, which matches anything, comes last.
_sld.addState(new int[]{-android.R.attr.state_enabled,android.R.attr.state_checked},_offon);
_sld.addState(new int[]{-android.R.attr.state_enabled},_shape(_ba,true,_disabled,_rand,_randdikte,_size,0));
_sld.addState(new int[]{android.R.attr.state_checked},_on);
// Enabled and unchecked shows a transparent ring only.
_sld.addState(new int[]{},_shape(_ba,true,0,_rand,_randdikte,_size,0));
_rb.getObject().setButtonDrawable(_sld);
return "";
}
/**
 * Check box of _size px with corner _radius: a frame in _rand (_randdikte wide); checked fills it
 * with _checked and draws _mark in _rand, disabled fills it with _disabled.
 */
public static String  _setcbdrawable(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cb,int _rand,int _randdikte,int _checked,String _mark,int _disabled,int _size,int _radius) throws Exception{
android.graphics.drawable.StateListDrawable _sld = new android.graphics.drawable.StateListDrawable();
// The entries keep the same order as for the radio button; disabled and checked keeps the mark
// over the _disabled fill.
_sld.addState(new int[]{-android.R.attr.state_enabled,android.R.attr.state_checked},new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[]{_shape(_ba,false,_disabled,_rand,_randdikte,_size,_radius),_markdrawable(_ba,_mark,_rand)}));
_sld.addState(new int[]{-android.R.attr.state_enabled},_shape(_ba,false,_disabled,_rand,_randdikte,_size,_radius));
_sld.addState(new int[]{android.R.attr.state_checked},new android.graphics.drawable.LayerDrawable(new android.graphics.drawable.Drawable[]{_shape(_ba,false,_checked,_rand,_randdikte,_size,_radius),_markdrawable(_ba,_mark,_rand)}));
// Enabled and unchecked shows an empty frame with fill 0.
_sld.addState(new int[]{},_shape(_ba,false,0,_rand,_randdikte,_size,_radius));
_cb.getObject().setButtonDrawable(_sld);
return "";
}
/**
 * _mark and _p are final because the anonymous Drawable keeps using them at every draw.
 */
public static android.graphics.drawable.Drawable  _markdrawable(anywheresoftware.b4a.BA _ba,final String _mark,int _color) throws Exception{
final android.graphics.Paint _p = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_p.setColor(_color);
_p.setTextAlign(android.graphics.Paint.Align.CENTER);
_p.setFakeBoldText(true);
return new android.graphics.drawable.Drawable() {
public void draw(android.graphics.Canvas _c) {
android.graphics.Rect _r = getBounds();
// The text size follows the current bounds at 80% of their height, so the mark scales with the box
// it is layered into.
_p.setTextSize(_r.height()*0.8f);
// Centres the glyphs vertically: ascent is negative, so an ascent of -30 and a descent of 8 put
// the baseline 11 px below the centre.
_c.drawText(_mark,_r.exactCenterX(),_r.exactCenterY()-(_p.ascent()+_p.descent())/2,_p);
}
// Alpha and the colour filter are applied through the paint that draws the mark.
public void setAlpha(int _a) { _p.setAlpha(_a); }
public void setColorFilter(android.graphics.ColorFilter _cf) { _p.setColorFilter(_cf); }
public int getOpacity() { return android.graphics.PixelFormat.TRANSLUCENT; }
};
}
/*
 * Requests to the device, one format for all, 11 bytes:
 *   FF FF FF op idLo idHi v0 v1 v2 v3 sum
 * op 0x52 ('R') reads the id (value bytes 0), 0x57 ('W') writes it; id little-endian 16 bit; value
 * little-endian 32 bit (a byte write puts the byte's unsigned value in v0, a word write the 16-bit
 * value in v0 v1, an av word write the whole int); sum = low byte of the unsigned sum of bytes 3..9.
 */
public static byte[]  _makebuffer(anywheresoftware.b4a.BA _ba,int _op,int _id,int _value) throws Exception{
// Example: a read of id 751 (0x02EF) gives FF FF FF 52 EF 02 00 00 00 00. The sum is
// 0x52+0xEF+0x02 = 323, which is sent as its low byte 0x43.
byte[] _buf = new byte[(int) (11)];
int _sum = 0;
_buf[0] = (byte) 0xff;
_buf[1] = (byte) 0xff;
_buf[2] = (byte) 0xff;
_buf[3] = (byte) _op;
_buf[4] = (byte) (_id & 0xff);
// Only the low 16 bits of _id are sent, and any higher bits are dropped.
_buf[5] = (byte) ((_id >> 8) & 0xff);
for (int _i = 0; _i < 4; _i++) {
// Each byte is masked after shifting, so a negative value sends its two's-complement bytes: -1
// goes out as FF FF FF FF.
_buf[6+_i] = (byte) ((_value >> (8*_i)) & 0xff);
}
for (int _i = 3; _i <= 9; _i++) {
// Java bytes are signed, so without the mask a 0xFF byte would add -1 to the sum.
_sum = _sum+(_buf[_i] & 0xff);
}
// Seven bytes sum to at most 1785, so the int never overflows; the cast keeps only the low 8 bits.
_buf[10] = (byte) _sum;
return _buf;
}
public static byte[]  _makereceivebytebuffer(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
// Read requests carry no value, so this builder and the next two give the same frame for the same
// id.
return _makebuffer(_ba,0x52,_id,0);
}
public static byte[]  _makereceivewordbuffer(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
return _makebuffer(_ba,0x52,_id,0);
}
public static byte[]  _makestagesrecword(anywheresoftware.b4a.BA _ba,int _id) throws Exception{
return _makebuffer(_ba,0x52,_id,0);
}
public static byte[]  _makesendbytebuffer(anywheresoftware.b4a.BA _ba,int _id,byte _value) throws Exception{
// The byte is widened as unsigned: -1 is sent as v0 FF with v1..v3 zero, not as FF FF FF FF.
return _makebuffer(_ba,0x57,_id,_value & 0xff);
}
public static byte[]  _makesendbytebuffer2(anywheresoftware.b4a.BA _ba,int _id,byte _value) throws Exception{
return _makebuffer(_ba,0x57,_id,_value & 0xff);
}
public static byte[]  _makesendwordbuffer(anywheresoftware.b4a.BA _ba,int _id,int _value) throws Exception{
// The value is masked to 16 bits: 70000 is sent as 4464 (0x1170), with v2 and v3 zero.
return _makebuffer(_ba,0x57,_id,_value & 0xffff);
}
public static byte[]  _makeavsendwordbuffer(anywheresoftware.b4a.BA _ba,int _id,int _value) throws Exception{
// All four bytes are sent, so -5 arrives as FB FF FF FF.
return _makebuffer(_ba,0x57,_id,_value);
}
public static byte[]  _makeavsendwordbuffertripadjust(anywheresoftware.b4a.BA _ba,int _id,int _value) throws Exception{
return _makebuffer(_ba,0x57,_id,_value);
}
/**
 * Writes one byte to the device through the starter; the answer goes to the calling module (the
 * one whose BA is passed) as ReceiveSentAnswer.
 */
public static String  _sendbyte(anywheresoftware.b4a.BA _ba,int _id,byte _value) throws Exception{
// Class.forName turns the caller's BA class name into the class object that the starter receives
// as the answer's target. A BA whose className cannot be loaded makes this call throw.
kre.alma1Wifiinterface.starter._wifisendbuffer3((Object)(Class.forName(_ba.className)),_makesendbytebuffer(_ba,_id,_value),_id);
return "";
}
}
