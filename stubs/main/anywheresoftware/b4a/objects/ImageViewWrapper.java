// Stand-in for the B4A runtime's ImageViewWrapper, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new ImageView(ba.context));
	}
}
