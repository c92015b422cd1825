// Stand-in for the B4A runtime's ViewWrapper (common view members and event hooks), written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	/** Id given to the next view made in code; activities reset it when they build a new BA. */
	public static int lastId;

	protected void init(BA ba, String eventName, T view) {
		view.setId(++lastId);
		setObject(view);
		hookEvents(ba, view, eventName.toLowerCase(BA.cul));
	}

	/** Absolute position params of the view (made when it has none yet); null under another kind of parent. */
	AbsoluteLayout.LayoutParams absParams() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null)
			getObject().setLayoutParams(lp = new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
		return lp instanceof AbsoluteLayout.LayoutParams ? (AbsoluteLayout.LayoutParams) lp : null;
	}

	/** Size in pixels: the layout params when fixed, else the laid-out size, else the parent's for MATCH_PARENT. */
	static int size(View v, boolean width) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		int s = lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : width ? lp.width : lp.height;
		if (s >= 0)
			return s;
		int m = width ? v.getWidth() : v.getHeight();
		if (m > 0 || s != ViewGroup.LayoutParams.MATCH_PARENT || !(v.getParent() instanceof View))
			return m;
		return size((View) v.getParent(), width);
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams lp = absParams();
		if (lp != null) {
			lp.x = left;
			getObject().setLayoutParams(lp);
		}
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp instanceof AbsoluteLayout.LayoutParams ? ((AbsoluteLayout.LayoutParams) lp).y : getObject().getTop();
	}

	public int getWidth() {
		return size(getObject(), true);
	}

	public int getHeight() {
		return size(getObject(), false);
	}

	public void setHeight(int height) {
		absParams();
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public void SetLayout(int left, int top, int width, int height) {
		AbsoluteLayout.LayoutParams alp = absParams();
		if (alp != null) {
			alp.x = left;
			alp.y = top;
		}
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		lp.width = width;
		lp.height = height;
		getObject().setLayoutParams(lp);
	}

	public void setColor(int color) {
		getObject().setBackground(new android.graphics.drawable.ColorDrawable(color));
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setPadding(int[] padding) {
		getObject().setPadding(padding[0], padding[1], padding[2], padding[3]);
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}

	/**
	 * Hooks the events of a view to the subs "<eventName>_<event>" of the BA's module, each only
	 * when that sub exists. eventName is lower case; null hooks only the radio button grouping.
	 * Every RadioButton outside a RadioGroup unchecks the RadioButtons of its parent when checked.
	 */
	public static void hookEvents(final BA ba, View v, String eventName) {
		final String ev = eventName == null ? "" : eventName;
		boolean named = eventName != null && eventName.length() > 0;
		if (v instanceof CompoundButton) {
			final boolean checkedSub = named && ba.subExists(ev + "_checkedchange");
			if (checkedSub || v instanceof RadioButton)
				((CompoundButton) v).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					public void onCheckedChanged(CompoundButton b, boolean checked) {
						if (checked && b instanceof RadioButton && b.getParent() instanceof ViewGroup
								&& !(b.getParent() instanceof RadioGroup)) {
							ViewGroup parent = (ViewGroup) b.getParent();
							for (int i = 0; i < parent.getChildCount(); i++) {
								View o = parent.getChildAt(i);
								if (o != b && o instanceof RadioButton && ((RadioButton) o).isChecked())
									((RadioButton) o).setChecked(false);
							}
						}
						if (checkedSub)
							ba.raiseEvent(b, ev + "_checkedchange", checked);
					}
				});
		}
		if (!named)
			return;
		if (v instanceof EditText) {
			final EditText et = (EditText) v;
			if (ba.subExists(ev + "_textchanged"))
				et.addTextChangedListener(new TextWatcher() {
					String old = "";
					public void beforeTextChanged(CharSequence s, int start, int count, int after) {
						old = s.toString();
					}
					public void onTextChanged(CharSequence s, int start, int before, int count) {
						ba.raiseEvent(et, ev + "_textchanged", old, s.toString());
					}
					public void afterTextChanged(Editable s) {
					}
				});
			if (ba.subExists(ev + "_enterpressed"))
				et.setOnEditorActionListener((tv, actionId, event) -> {
					// An IME action comes without a key event; the Enter key comes as down and up: raise once.
					if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
						ba.raiseEvent(et, ev + "_enterpressed");
					return true;
				});
			if (ba.subExists(ev + "_focuschanged"))
				et.setOnFocusChangeListener((view, hasFocus) -> ba.raiseEvent(view, ev + "_focuschanged", hasFocus));
		}
		if (v instanceof AdapterView) {
			if (ba.subExists(ev + "_itemclick"))
				((AdapterView<?>) v).setOnItemClickListener((parent, view, position, id) ->
						ba.raiseEvent(parent, ev + "_itemclick", position, parent.getItemAtPosition(position)));
		} else if (ba.subExists(ev + "_click"))
			v.setOnClickListener(view -> ba.raiseEvent(view, ev + "_click"));
	}
}
