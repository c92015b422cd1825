// Stand-in for the B4A network library's Socket (SocketWrapper), written for this project from its callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Connect runs on a background thread and raises <event>_connected(Boolean) on the UI thread. A
 * connect that Close or a new Initialize has overtaken raises nothing.
 */
public class SocketWrapper {
	private Socket socket;
	private String eventName;
	private int attempt;

	public void Initialize(String eventName) {
		Close();
		this.eventName = eventName.toLowerCase(BA.cul);
		socket = new Socket();
	}

	public boolean IsInitialized() {
		return socket != null;
	}

	// A timeout of 0 means 3 s, so a missing device fails quickly.
	public void Connect(final BA ba, final String host, final int port, int timeoutMs) {
		final Socket s = socket;
		final int mine = ++attempt;
		// Unlike B4A's Socket, where a timeout of 0 turns the timeout off, this stub never waits
		// without a limit.
		final int timeout = timeoutMs > 0 ? timeoutMs : 3000;
		Thread t = new Thread(() -> {
			Exception error = null;
			try {
				s.connect(new InetSocketAddress(host, port), timeout);
			} catch (Exception e) {
				error = e;
			}
			final Exception failure = error;
			BA.handler.post(() -> {
				if (mine != attempt || socket != s)
					return;
				if (failure != null)
					ba.setLastException(failure);
				ba.raiseEvent(SocketWrapper.this, eventName + "_connected", failure == null);
			});
		}, "Socket connect");
		t.setDaemon(true);
		t.start();
	}

	public boolean getConnected() {
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	public InputStream getInputStream() throws IOException {
		return socket.getInputStream();
	}

	public OutputStream getOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	public void Close() {
		attempt++;
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException ignored) {
			}
		}
		socket = null;
	}
}
