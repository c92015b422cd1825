// Stand-in for the B4A RandomAccessFile library's RandomAccessFile, written for this project from its callers.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.ObjectWrapper;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * B4X objects are stored in a format of this stand-in: a type byte, then the value (numbers
 * big-endian). Lists read back as java.util.List, maps as java.util.Map. The littleEndian flag is
 * accepted but the object format does not depend on it.
 */
public class RandomAccessFile {
	private static final int NULL = 0, BOOLEAN = 1, INT = 2, LONG = 3, DOUBLE = 4, STRING = 5, BYTES = 6, LIST = 7, MAP = 8;
	private java.io.RandomAccessFile raf;

	public void Initialize2(String dir, String fileName, boolean readOnly, boolean littleEndian) throws IOException {
		raf = new java.io.RandomAccessFile(new java.io.File(dir, fileName), readOnly ? "r" : "rw");
	}

	public Object ReadB4XObject(long position) throws IOException {
		raf.seek(position);
		return read(raf);
	}

	// Writing at position 0 replaces the whole file.
	public void WriteB4XObject(Object o, long position) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		write(new DataOutputStream(bytes), o);
		raf.seek(position);
		raf.write(bytes.toByteArray());
		if (position == 0)
			raf.setLength(raf.getFilePointer());
	}

	public void Close() throws IOException {
		raf.close();
	}

	private static void write(DataOutputStream out, Object o) throws IOException {
		if (o instanceof ObjectWrapper)
			o = ((ObjectWrapper<?>) o).getObject();
		if (o == null) {
			out.writeByte(NULL);
		} else if (o instanceof Boolean) {
			out.writeByte(BOOLEAN);
			out.writeBoolean((Boolean) o);
		} else if (o instanceof Integer || o instanceof Short || o instanceof Byte) {
			out.writeByte(INT);
			out.writeInt(((Number) o).intValue());
		} else if (o instanceof Long) {
			out.writeByte(LONG);
			out.writeLong((Long) o);
		} else if (o instanceof Double || o instanceof Float) {
			out.writeByte(DOUBLE);
			out.writeDouble(((Number) o).doubleValue());
		} else if (o instanceof String) {
			byte[] b = ((String) o).getBytes(StandardCharsets.UTF_8);
			out.writeByte(STRING);
			out.writeInt(b.length);
			out.write(b);
		} else if (o instanceof byte[]) {
			out.writeByte(BYTES);
			out.writeInt(((byte[]) o).length);
			out.write((byte[]) o);
		} else if (o instanceof java.util.List) {
			out.writeByte(LIST);
			out.writeInt(((java.util.List<?>) o).size());
			for (Object item : (java.util.List<?>) o)
				write(out, item);
		} else if (o instanceof Map) {
			out.writeByte(MAP);
			out.writeInt(((Map<?, ?>) o).size());
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				write(out, e.getKey());
				write(out, e.getValue());
			}
		} else {
			// Any other type throws here, including custom types and arrays, which the library's
			// B4X object format can store.
			throw new IOException("Cannot write object of type " + o.getClass().getName());
		}
	}

	private static Object read(DataInput in) throws IOException {
		int type = in.readByte();
		switch (type) {
		case NULL:
			return null;
		case BOOLEAN:
			return in.readBoolean();
		case INT:
			return in.readInt();
		case LONG:
			return in.readLong();
		case DOUBLE:
			return in.readDouble();
		case STRING:
		case BYTES: {
			byte[] b = new byte[in.readInt()];
			in.readFully(b);
			return type == STRING ? new String(b, StandardCharsets.UTF_8) : b;
		}
		case LIST: {
			int n = in.readInt();
			ArrayList<Object> list = new ArrayList<>(n);
			for (int i = 0; i < n; i++)
				list.add(read(in));
			return list;
		}
		case MAP: {
			int n = in.readInt();
			LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
			for (int i = 0; i < n; i++)
				map.put(read(in), read(in));
			return map;
		}
		default:
			throw new IOException("Unknown object type " + type);
		}
	}
}
