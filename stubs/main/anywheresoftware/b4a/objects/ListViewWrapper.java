// Stand-in for the B4A runtime's ListViewWrapper, written for this project from its callers.
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * Shows a ListView of single-line rows kept by a Rows adapter, which rows() installs on first use;
 * AddSingleLine2 pairs each text with the value ItemClick receives, and Clear empties both lists.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	/** Single-line rows: text shown, value given to ItemClick. */
	static class Rows extends BaseAdapter {
		final ArrayList<CharSequence> texts = new ArrayList<>();
		final ArrayList<Object> values = new ArrayList<>();

		public int getCount() {
			return texts.size();
		}

		public Object getItem(int position) {
			return values.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView tv = (TextView) convertView;
			if (tv == null) {
				tv = new TextView(parent.getContext());
				tv.setTextColor(Color.WHITE);
				tv.setTextSize(16);
				tv.setGravity(Gravity.CENTER_VERTICAL);
				tv.setMinHeight(Common.DipToCurrent(50));
				tv.setPadding(Common.DipToCurrent(10), 0, 0, 0);
			}
			tv.setText(texts.get(position));
			return tv;
		}
	}

	private Rows rows() {
		if (!(getObject().getAdapter() instanceof Rows))
			getObject().setAdapter(new Rows());
		return (Rows) getObject().getAdapter();
	}

	public void Initialize(BA ba, String eventName) {
		init(ba, eventName, new ListView(ba.context));
	}

	public void AddSingleLine(CharSequence text) {
		AddSingleLine2(text, text.toString());
	}

	public void AddSingleLine2(CharSequence text, Object value) {
		Rows r = rows();
		r.texts.add(text);
		r.values.add(value);
		r.notifyDataSetChanged();
	}

	public void Clear() {
		Rows r = rows();
		r.texts.clear();
		r.values.clear();
		r.notifyDataSetChanged();
	}

	public int getSize() {
		return rows().getCount();
	}
}
