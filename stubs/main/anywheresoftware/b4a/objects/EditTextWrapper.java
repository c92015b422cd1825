// Stand-in for the B4A runtime's EditTextWrapper, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new EditText(ba.context));
	}

	public void setHint(String hint) {
		getObject().setHint(hint);
	}

	public String getHint() {
		CharSequence hint = getObject().getHint();
		return hint == null ? "" : hint.toString();
	}

	public void setHintColor(int color) {
		getObject().setHintTextColor(color);
	}

	public void SelectAll() {
		getObject().selectAll();
	}
}
