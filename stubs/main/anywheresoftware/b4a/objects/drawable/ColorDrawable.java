// Stand-in for the B4A runtime's ColorDrawable (a filled, optionally rounded and bordered background), written for this project from its callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ColorDrawable extends AbsObjectWrapper<Drawable> {
	public void Initialize2(int color, int cornerRadius, int borderWidth, int borderColor) {
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(color);
		gd.setCornerRadius(cornerRadius);
		gd.setStroke(borderWidth, borderColor);
		setObject(gd);
	}
}
