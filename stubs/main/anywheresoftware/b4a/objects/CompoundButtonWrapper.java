// Stand-in for the B4A runtime's CompoundButtonWrapper (check boxes and radio buttons), written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	public boolean getChecked() {
		return getObject().isChecked();
	}

	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
		public void Initialize(BA ba, String eventName) {
			init(ba, eventName, new CheckBox(ba.context));
		}
	}

	public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
		public void Initialize(BA ba, String eventName) {
			init(ba, eventName, new RadioButton(ba.context));
		}
	}
}
