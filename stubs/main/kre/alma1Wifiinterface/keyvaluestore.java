// Stand-in for the B4X KeyValueStore class, written for this project from its callers.
package kre.alma1Wifiinterface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keys and values live in one file (RandomAccessFile's object format), written again on every put. */
public class keyvaluestore {
	public BA ba;
	private java.io.File _file;
	private LinkedHashMap<String, Object> _store;

	@SuppressWarnings("unchecked")
	public String _initialize(BA _ba, String _dir, String _filename) throws Exception {
		ba = _ba;
		_file = new java.io.File(_dir, _filename);
		_store = new LinkedHashMap<>();
		if (_file.length() > 0) {
			RandomAccessFile raf = new RandomAccessFile();
			raf.Initialize2(_dir, _filename, true, false);
			try {
				for (Map.Entry<Object, Object> e : ((Map<Object, Object>) raf.ReadB4XObject(0)).entrySet())
					_store.put((String) e.getKey(), e.getValue());
			} finally {
				raf.Close();
			}
		}
		return "";
	}

	public String _put(String _key, Object _value) throws Exception {
		_store.put(_key, _value instanceof ObjectWrapper ? ((ObjectWrapper<?>) _value).getObject() : _value);
		RandomAccessFile raf = new RandomAccessFile();
		raf.Initialize2(_file.getParent(), _file.getName(), false, false);
		try {
			raf.WriteB4XObject(_store, 0);
		} finally {
			raf.Close();
		}
		return "";
	}

	public Object _get(String _key) throws Exception {
		// Returns the stored object itself, so changing it changes the store. The library's store
		// deserializes a fresh copy from SQLite on each get.
		return _store.get(_key);
	}

	public anywheresoftware.b4a.objects.collections.List _listkeys() throws Exception {
		anywheresoftware.b4a.objects.collections.List keys = new anywheresoftware.b4a.objects.collections.List();
		keys.Initialize();
		for (String k : _store.keySet())
			keys.Add(k);
		return keys;
	}
}
