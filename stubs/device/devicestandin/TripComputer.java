// Stand-in for the rally trip computer that the app talks to (test scope), written for this project from the app's frames.
package devicestandin;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens on 127.0.0.1 (or the loopback address in the system property device.host) and keeps one value per id. Requests (general._make*buffer):
 * FF FF FF op idLo idHi v0 v1 v2 v3 sum, op 0x52 read / 0x57 write, sum = low byte of bytes 3..9.
 * A read answers the stored value (0 if never set), a write stores the value and echoes it (a write
 * of 15004, the trip adjust high part, is stored without an answer; a write of 15005, the low part,
 * answers (high part & 0x7FFF) * 65536 + low part, the new trip value):
 * FF FF FF idLo idHi v0 v1 sum (8 bytes), or FF FF FF idLo idHi v0 v1 v2 v3 sum (10 bytes) for the
 * ids the app reads with starter._receivedword = True (see isWord). Anything else (e.g. the 8-byte
 * hello FF FF FF EA 7B 00 00 59) is skipped up to the next FF FF FF.
 * Id 17900 answers the finish table block: FF FF FF, 75 rows x (distance, time in hundredths) as
 * 4-byte big-endian values, 4 unused zero bytes, low byte of the sum of the 600 data bytes, FF FF FF.
 * Id 17901 answers 1 and then takes the 610-byte upload: FF FF FF, the 600 data bytes, FF FE FF FE,
 * the checksum of the data, 2 unused bytes.
 */
public final class TripComputer {
	public static final int PORT = 51042;
	public static final int ROWS = 75;
	private static final int READ = 0x52, WRITE = 0x57, FINISH_DOWNLOAD = 17900, FINISH_UPLOAD = 17901;
	// Trip adjust: the high part, which the app writes straight to the stream and does not await, is taken without an
	// answer; the low part answers the new trip value.
	private static final int TRIP_HIGH = 15004, TRIP_LOW = 15005;

	private final ServerSocket server;
	private final List<Socket> clients = new CopyOnWriteArrayList<>();
	private final HashMap<Integer, Integer> values = new HashMap<>();
	private final int[][] finish = new int[ROWS][2];

	private TripComputer(ServerSocket server) {
		this.server = server;
	}

	public static TripComputer start() throws IOException {
		return start(PORT);
	}

	public static TripComputer start(int port) throws IOException {
		ServerSocket ss = new ServerSocket();
		ss.setReuseAddress(true);
		ss.bind(new InetSocketAddress(InetAddress.getByName(System.getProperty("device.host", "127.0.0.1")), port));
		TripComputer device = new TripComputer(ss);
		Thread t = new Thread(device::acceptLoop, "TripComputer accept");
		t.setDaemon(true);
		t.start();
		return device;
	}

	public void stop() {
		try {
			server.close();
		} catch (IOException ignored) {
		}
		for (Socket s : clients) {
			try {
				s.close();
			} catch (IOException ignored) {
			}
		}
	}

	public synchronized void set(int id, int value) {
		values.put(id, value);
	}

	public synchronized int get(int id) {
		return values.getOrDefault(id, 0);
	}

	/** row 0..74 */
	public synchronized void setFinish(int row, int distance, int timeHundredths) {
		finish[row][0] = distance;
		finish[row][1] = timeHundredths;
	}

	/** {distance, time in hundredths} of row 0..74 */
	public synchronized int[] getFinish(int row) {
		return finish[row].clone();
	}

	/**
	 * The ids that the app reads with starter._receivedword = True, answered with 4 value bytes:
	 * 15003 total time (stagesactivity btnRecTotalTime), 15005 and 15006 trip adjust
	 * (tripadjustactivity; 15004 gets no answer, 15007 time adjust is read with it false), and 20000..22999: the stage download's 15 ids 20001 + 200 * k + stage
	 * and the test read 22201 + stage (stagesactivity).
	 */
	public static boolean isWord(int id) {
		return id >= 15003 && id <= 15006 || id >= 20000 && id < 23000;
	}

	private void acceptLoop() {
		while (!server.isClosed()) {
			try {
				final Socket s = server.accept();
				clients.add(s);
				Thread t = new Thread(() -> serve(s), "TripComputer link");
				t.setDaemon(true);
				t.start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void serve(Socket s) {
		try (Socket link = s) {
			InputStream in = new BufferedInputStream(link.getInputStream());
			OutputStream out = link.getOutputStream();
			boolean uploadNext = false;
			int ff = 0, b;
			while ((b = in.read()) >= 0) {
				if (ff < 3) {
					ff = b == 0xFF ? ff + 1 : 0;
					continue;
				}
				// b is the byte after FF FF FF
				if (b == READ || b == WRITE) {
					ff = 0;
					byte[] r = readFully(in, 7);
					int sum = b;
					for (int i = 0; i < 6; i++)
						sum += r[i] & 0xFF;
					if ((sum & 0xFF) != (r[6] & 0xFF))
						continue;
					int id = (r[0] & 0xFF) | (r[1] & 0xFF) << 8;
					int value = (r[2] & 0xFF) | (r[3] & 0xFF) << 8 | (r[4] & 0xFF) << 16 | (r[5] & 0xFF) << 24;
					uploadNext = answer(out, b == WRITE, id, value);
				} else if (uploadNext) {
					ff = 0;
					uploadNext = false;
					byte[] f = new byte[607];
					f[0] = (byte) b;
					System.arraycopy(readFully(in, 606), 0, f, 1, 606);
					takeUpload(f);
				} else if (b != 0xFF) {
					ff = 0;
				}
			}
		} catch (IOException ignored) {
			// the link is gone
		} finally {
			clients.remove(s);
		}
	}

	private static byte[] readFully(InputStream in, int n) throws IOException {
		byte[] r = new byte[n];
		for (int got = 0; got < n;) {
			int k = in.read(r, got, n - got);
			if (k < 0)
				throw new IOException("end of stream inside a frame");
			got += k;
		}
		return r;
	}

	// Returns true when the upload frame comes next.
	private boolean answer(OutputStream out, boolean write, int id, int value) throws IOException {
		if (id == FINISH_DOWNLOAD) {
			out.write(finishBlock());
			out.flush();
			return false;
		}
		if (write && id == TRIP_HIGH) {
			set(id, value);
			return false;
		}
		int v;
		if (id == FINISH_UPLOAD) {
			v = 1;
		} else {
			if (write)
				set(id, value);
			v = get(id);
			// the new trip value: the high part without its calibration flag (32768), times 65536, plus the low part
			if (write && id == TRIP_LOW)
				v += (get(TRIP_HIGH) & 0x7FFF) * 65536;
		}
		int n = isWord(id) ? 10 : 8;
		byte[] f = new byte[n];
		f[0] = f[1] = f[2] = (byte) 0xFF;
		f[3] = (byte) id;
		f[4] = (byte) (id >> 8);
		for (int i = 5; i < n - 1; i++)
			f[i] = (byte) (v >> (8 * (i - 5)));
		int sum = 0;
		for (int i = 3; i < n - 1; i++)
			sum += f[i] & 0xFF;
		f[n - 1] = (byte) sum;
		out.write(f);
		out.flush();
		return id == FINISH_UPLOAD;
	}

	private synchronized byte[] finishBlock() {
		byte[] f = new byte[611];
		f[0] = f[1] = f[2] = (byte) 0xFF;
		int sum = 0;
		for (int row = 0; row < ROWS; row++) {
			for (int k = 0; k < 8; k++) {
				int v = finish[row][k / 4];
				f[3 + row * 8 + k] = (byte) (v >> (8 * (3 - k % 4)));
				sum += f[3 + row * 8 + k] & 0xFF;
			}
		}
		// f[603..606] stay 0: the app does not read them
		f[607] = (byte) sum;
		f[608] = f[609] = f[610] = (byte) 0xFF;
		return f;
	}

	// f is the upload frame without its FF FF FF header; a frame with a bad trailer or checksum is dropped.
	private synchronized void takeUpload(byte[] f) {
		int sum = 0;
		for (int i = 0; i < 600; i++)
			sum += f[i] & 0xFF;
		if ((f[600] & 0xFF) != 0xFF || (f[601] & 0xFF) != 0xFE || (f[602] & 0xFF) != 0xFF || (f[603] & 0xFF) != 0xFE
				|| (byte) sum != f[604])
			return;
		for (int row = 0; row < ROWS; row++)
			for (int k = 0; k < 2; k++) {
				int o = row * 8 + k * 4;
				finish[row][k] = (f[o] & 0xFF) << 24 | (f[o + 1] & 0xFF) << 16 | (f[o + 2] & 0xFF) << 8 | (f[o + 3] & 0xFF);
			}
	}
}
