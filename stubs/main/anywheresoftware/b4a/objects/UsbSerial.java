// Stand-in for the USB serial library's UsbSerial, written for this project from its callers.
// There is no USB here: the "USB device" is the device stand-in itself, the one WiFi reaches, on
// 127.0.0.1:51042 (or the loopback address in the system property device.host). A device is present, with permission, while something listens there; Open gives
// the streams of a loopback socket to it (the baud rate has no meaning on a socket).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class UsbSerial {
	private static final InetSocketAddress DEVICE = new InetSocketAddress(System.getProperty("device.host", "127.0.0.1"), 51042);
	private Socket socket;

	private static boolean devicePresent() {
		// Each presence or permission check opens and closes a probe connection and can block for
		// up to 300 ms, while the library checks the attached USB devices without any network
		// call.
		try (Socket probe = new Socket()) {
			probe.connect(DEVICE, 300);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	public int UsbPresent() {
		return devicePresent() ? 1 : 0;
	}

	public boolean HasPermission() {
		return devicePresent();
	}

	// Permission comes with the device here, so there is nothing to ask the user.
	public void RequestPermission() {
		BA.LogInfo("USB permission requested");
	}

	// Returns 1 when the port is open, 0 when it could not be opened.
	public int Open(BA ba, int baudRate) {
		try {
			if (socket != null)
				socket.close();
			socket = new Socket();
			socket.connect(DEVICE, 1000);
			return 1;
		} catch (IOException e) {
			socket = null;
			ba.setLastException(e);
			return 0;
		}
	}

	// Null while the port is not open; AsyncStreams then reports an error.
	public InputStream GetInputStream() throws IOException {
		return socket == null ? null : socket.getInputStream();
	}

	public OutputStream GetOutputStream() throws IOException {
		return socket == null ? null : socket.getOutputStream();
	}
}
