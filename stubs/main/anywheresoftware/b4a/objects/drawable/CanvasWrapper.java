// Stand-in for the B4A runtime's CanvasWrapper members that this project uses (RectWrapper, BitmapWrapper), written for this project from its callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** Loads a bitmap from dir/fileName; File.getDirAssets() means the app's assets. */
		public void Initialize(String dir, String fileName) throws IOException {
			try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName))) {
				Bitmap bmp = BitmapFactory.decodeStream(in);
				if (bmp == null)
					throw new IOException("Not a bitmap: " + fileName);
				setObject(bmp);
			}
		}
	}
}
