// Stand-in for the B4A runtime's PanelWrapper and its layout loader, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.AdapterView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import b4a.example3.customlistview;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new BALayout(ba.context));
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public B4XViewWrapper GetView(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), getObject().getChildAt(index));
	}

	/**
	 * This stub inflates an Android XML layout resource, while B4A's LoadLayout reads a designer
	 * .bal file from the assets.
	 */
	public void LoadLayout(String name, BA ba) {
		loadLayout(ba, getObject(), name);
	}

	/**
	 * Inflates res/layout/<name lower case>.xml into target. A root <merge>, or a BALayout root
	 * without id, stands for the target: its children become the target's children. Each view with
	 * an id is given to the module's field "_<id lower case>" and has its events hooked.
	 */
	static void loadLayout(BA ba, ViewGroup target, String name) {
		try {
			Resources res = ba.context.getResources();
			int layoutId = res.getIdentifier(name.toLowerCase(BA.cul), "layout", ba.context.getPackageName());
			if (layoutId == 0)
				throw new RuntimeException("Layout not found: " + name);
			int first = target.getChildCount();
			LayoutInflater.from(ba.context).inflate(layoutId, target, true);
			View root = target.getChildAt(first);
			if (target.getChildCount() == first + 1 && root instanceof BALayout && root.getId() == View.NO_ID) {
				ViewGroup r = (ViewGroup) root;
				target.removeView(r);
				if (r.getBackground() != null)
					target.setBackground(r.getBackground());
				while (r.getChildCount() > 0) {
					View child = r.getChildAt(0);
					r.removeViewAt(0);
					target.addView(child);
				}
			}
			Class<?> module = Class.forName(ba.className);
			Object instance = ba.eventsTarget;
			if (instance == null) {
				try {
					Field mc = module.getDeclaredField("mostCurrent");
					mc.setAccessible(true);
					instance = mc.get(null);
				} catch (NoSuchFieldException e) {
					// a module without a current instance: only static fields are set
				}
			}
			for (int i = first; i < target.getChildCount(); i++)
				bind(ba, res, module, instance, target.getChildAt(i));
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static void bind(BA ba, Resources res, Class<?> module, Object instance, View v) throws Exception {
		String name = null;
		if (v.getId() != View.NO_ID) {
			try {
				name = res.getResourceEntryName(v.getId());
			} catch (Resources.NotFoundException e) {
				// an id made in code: no designer name
			}
		}
		String lower = name == null ? null : name.toLowerCase(BA.cul);
		Field f = null;
		if (lower != null) {
			try {
				f = module.getDeclaredField("_" + lower);
				f.setAccessible(true);
			} catch (NoSuchFieldException e) {
				// a view whose events are handled but that has no field
			}
		}
		boolean isStatic = f != null && Modifier.isStatic(f.getModifiers());
		boolean settable = f != null && (isStatic || instance != null);
		Object holder = isStatic ? null : instance;
		if (f != null && f.getType() == customlistview.class) {
			customlistview clv = new customlistview();
			clv._initialize(ba, module, name);
			clv._designercreateview(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), v));
			if (settable)
				f.set(holder, clv);
			return;
		}
		if (settable && AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
			AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
			w.setObject(v);
			f.set(holder, w);
		}
		ViewWrapper.hookEvents(ba, v, lower);
		if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				bind(ba, res, module, instance, g.getChildAt(i));
		}
	}
}
