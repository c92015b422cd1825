// Stand-in for the B4X library class CustomListView, written for this project from its callers.
package b4a.example3;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;

/** A vertical scroll view of item panels inside the base panel; a click on an item raises <EventName>_ItemClick(index, value). */
public class customlistview {
public BA ba;
private Object _callback;
private String _eventname = "";
private ViewGroup _base;
private LinearLayout _items;
private final ArrayList<Object> _values = new ArrayList<>();

public String  _initialize(BA _ba,Object _vcallback,String _veventname) throws Exception{
ba = _ba;
_callback = _vcallback;
_eventname = _veventname;
return "";
}
/** Builds the list inside the designer's placeholder panel. */
public String  _designercreateview(B4XViewWrapper _vbase) throws Exception{
_base = (ViewGroup) _vbase.getObject();
ScrollView sv = new ScrollView(ba.context);
_items = new LinearLayout(ba.context);
_items.setOrientation(LinearLayout.VERTICAL);
sv.addView(_items, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
_base.addView(sv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
return "";
}
public B4XViewWrapper  _asview() throws Exception{
return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
}
/** Adds an item panel; its height is the panel's own (50dip when it has none). */
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
View p = _pnl.getObject();
int h = p.getLayoutParams() != null && p.getLayoutParams().height >= 0 ? p.getLayoutParams().height : Common.DipToCurrent(50);
if (p.getParent() instanceof ViewGroup)
	((ViewGroup) p.getParent()).removeView(p);
_items.addView(p, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
_values.add(_value);
// The added panel itself becomes the list item and takes this click listener, which replaces any
// listener it had. The library instead puts the panel inside an item panel of its own.
p.setOnClickListener(v -> {
	int index = _items.indexOfChild(v);
	if (index >= 0 && ba.subExists(_eventname.toLowerCase(BA.cul) + "_itemclick")) {
		try {
			Common.CallSubNew3(ba, _callback, _eventname + "_ItemClick", index, _values.get(index));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
});
return "";
}
/** Adds an item panel showing the text. */
public String  _addtextitem(Object _text,Object _value) throws Exception{
BALayout p = new BALayout(ba.context);
// The background and text colours are fixed here, while the library takes them from its designer
// properties.
p.setBackgroundColor(Color.BLACK);
TextView lbl = new TextView(ba.context);
lbl.setText(BA.ObjectToCharSequence(_text));
lbl.setTextColor(Color.WHITE);
lbl.setGravity(Gravity.CENTER_VERTICAL);
lbl.setPadding(Common.DipToCurrent(10), 0, Common.DipToCurrent(10), 0);
p.addView(lbl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
p.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Common.DipToCurrent(50)));
return _add(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p), _value);
}
public String  _clear() throws Exception{
_items.removeAllViews();
_values.clear();
return "";
}
public int  _getsize() throws Exception{
return _values.size();
}
/** The panel of item index (the one that was added). */
public B4XViewWrapper  _getpanel(int _index) throws Exception{
if (_index < 0 || _index >= _values.size())
	throw new IndexOutOfBoundsException("customlistview item " + _index + " of " + _values.size());
return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _items.getChildAt(_index));
}
/** Index of the item holding the view (the view itself or one of its parents is an item panel), -1 if none. */
public int  _getitemfromview(B4XViewWrapper _v) throws Exception{
View cur = _v.getObject();
while (cur != null) {
	ViewParent parent = cur.getParent();
	if (parent == _items)
		return _items.indexOfChild(cur);
	cur = parent instanceof View ? (View) parent : null;
}
return -1;
}
}
