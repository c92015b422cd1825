// Stand-in for the B4A RandomAccessFile library's AsyncStreams, written for this project from its callers.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Reads on a background thread and raises <event>_newdata(byte[]) on the UI thread for each chunk,
 * <event>_terminated at the end of the stream and <event>_error on a failure. Writes are queued to
 * a writer thread. After Close (or the end of the stream) it is no longer initialized and raises no
 * more events.
 */
public class AsyncStreams {
	private Link link;

	public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
		Close();
		link = new Link(ba, in, out, eventName.toLowerCase(BA.cul));
		link.start();
	}

	public boolean IsInitialized() {
		return link != null && link.open;
	}

	public void Write(byte[] buffer) {
		// This Write returns nothing and its queue has no limit, while the library's Write returns
		// False when its queue is full. Here a write made while the streams are not initialized is
		// dropped without notice.
		if (IsInitialized())
			link.queue.add(buffer.clone());
	}

	public void Close() {
		if (link != null)
			link.shut();
		link = null;
	}

	private final class Link {
		final BA ba;
		final InputStream in;
		final OutputStream out;
		final String prefix;
		final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
		volatile boolean open = true;
		Thread reader, writer;

		Link(BA ba, InputStream in, OutputStream out, String prefix) {
			this.ba = ba;
			this.in = in;
			this.out = out;
			this.prefix = prefix;
		}

		void start() {
			reader = new Thread(this::read, "AsyncStreams reader");
			writer = new Thread(this::write, "AsyncStreams writer");
			reader.setDaemon(true);
			writer.setDaemon(true);
			reader.start();
			writer.start();
		}

		void read() {
			byte[] buf = new byte[8192];
			try {
				while (open) {
					int n = in.read(buf);
					if (n < 0) {
						end("_terminated", null);
						return;
					}
					if (n > 0)
						post("_newdata", Arrays.copyOf(buf, n));
				}
			} catch (Exception e) {
				end("_error", e);
			}
		}

		void write() {
			try {
				while (open) {
					byte[] b = queue.take();
					out.write(b);
					out.flush();
				}
			} catch (InterruptedException e) {
				// Close stops the writer.
			} catch (Exception e) {
				end("_error", e);
			}
		}

		// Raised on the UI thread, and only while this link is still the open one.
		void post(final String event, final byte[] data) {
			BA.handler.post(() -> {
				if (open && link == this)
					ba.raiseEvent(AsyncStreams.this, prefix + event, data);
			});
		}

		void end(final String event, final Exception e) {
			if (!open)
				return;
			BA.handler.post(() -> {
				if (!open || link != this)
					return;
				shut();
				if (e != null)
					ba.setLastException(e);
				ba.raiseEvent(AsyncStreams.this, prefix + event);
			});
		}

		void shut() {
			open = false;
			writer.interrupt();
			try {
				if (in != null)
					in.close();
			} catch (Exception ignored) {
			}
			try {
				if (out != null)
					out.close();
			} catch (Exception ignored) {
			}
		}
	}
}
