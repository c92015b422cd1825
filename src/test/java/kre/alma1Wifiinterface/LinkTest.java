package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {
	/** Sends a request through the starter for main and returns the answer main receives. */
	static Object ask(String answer, boolean write, int id, int value) throws Exception {
		// A one-slot holder, because the anonymous class can only set an element of a final array.
		// The waiter is registered before the send, so a fast answer is not lost.
		final Object[][] got = { null };
		Common.WaitFor(answer, main.processBA, new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
				got[0] = result;
			}
		}, null);
		if (write)
			starter._wifisendbuffer3(main.getObject(), general._makesendwordbuffer(main.processBA, id, value), id);
		else
			starter._wifisendbuffer2(main.getObject(), general._makereceivebytebuffer(main.processBA, id), id);
		Host.idleUntil(() -> got[0] != null, 20000);
		// Only the first result of the event is returned: true on an answer, false on failure.
		return got[0][0];
	}

	@Test
	public void connectShowsConnectedAndResetShowsDisconnected() throws Exception {
		Host.startDevice();
		main m = Host.startMain();
		Host.click(m._btnconnect.getObject());
		Host.idleUntil(() -> "Connected".equals(m._lblstate.getText()), 5000);
		Host.click(m._imageview1.getObject());
		assertEquals("Disconnected", m._lblstate.getText());
	}

	@Test
	public void readsAndWritesAreAnswered() throws Exception {
		Host.startDevice();
		Host.startMain();
		Host.device.set(969, 1234);
		// The device value 1234 for id 969 comes back through main into general._caldis.
		assertEquals(true, ask("receivedanswer", false, 969, 0));
		assertEquals(1234, general._caldis);
		assertEquals(true, ask("receivesentanswer", true, 974, 321));
		// The write reaches the device, and main also keeps the sent value in general._sigspd.
		assertEquals(321, Host.device.get(974));
		assertEquals(321, general._sigspd);
		Host.device.set(20001 + 2, 70000);
		// The stage number and the word flag are set directly, not through a screen, before this
		// read.
		general._stagenum = 2;
		starter._receivedword = true;
		assertEquals(true, ask("receivedanswer", false, 20001 + 2, 0));
		assertEquals(70000, general._proefpulsensensor1);
	}

	@Test
	public void answersStayWithThePendingRequest() throws Exception {
		Host.startDevice();
		Host.startMain();
		final Object[][] got = { null };
		Common.WaitFor("receivesentanswer", main.processBA, new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
				got[0] = result;
			}
		}, null);
		starter._wifisendbuffer3(main.getObject(), general._makesendwordbuffer(main.processBA, 974, 321), 974);
		// a second screen's request while the first is pending is refused
		starter._wifisendbuffer3(stagesactivity.getObject(), general._makesendwordbuffer(main.processBA, 969, 5), 969);
		Host.idleUntil(() -> got[0] != null, 20000);
		assertEquals(true, got[0][0]);
		// The refused second request never reached the device: id 969 still holds its initial 0.
		assertEquals(0, Host.device.get(969));
		// the answered exchange gets no late False from the receive timeout
		got[0] = null;
		Common.WaitFor("receivedanswer", main.processBA, new BA.ResumableSub() {
			public void resume(BA ba, Object[] result) {
				got[0] = result;
			}
		}, null);
		// 6500 ms is past the point where silentDeviceIsAnsweredFalseByTheWatchdog sees the false
		// arrive (between 5000 and 6500 ms), so null here proves no late answer.
		Host.advance(6500);
		Host.idle(100);
		assertEquals(null, got[0]);
		// the waiter takes the next read's answer
		starter._wifisendbuffer2(main.getObject(), general._makereceivebytebuffer(main.processBA, 969), 969);
		Host.idleUntil(() -> got[0] != null, 20000);
	}

	@Test
	public void connectWaitsForALateDeviceAndSendsTheHelloOnce() throws Exception {
		Host.stopDevice();
		// Serial mode is saved as off, so the connect goes over the socket.
		Host.saveSetting("SerialInfo.txt", false);
		main m = Host.startMain();
		Host.click(m._btnconnect.getObject());
		// A second of connect attempts with nothing listening on the port.
		Host.idle(1000);
		try (ServerSocket late = new ServerSocket()) {
			// Binding the port only now checks that the app retries on its own, with no second
			// click.
			late.bind(new InetSocketAddress(InetAddress.getByName(System.getProperty("device.host", "127.0.0.1")), 51042));
			Host.idleUntil(() -> "Connected".equals(m._lblstate.getText()), 10000);
			Host.idle(500);
			try (Socket s = late.accept()) {
				s.setSoTimeout(300);
				byte[] b = new byte[64];
				int n = 0;
				try {
					// Reads until the 300 ms timeout or end of stream. Exactly 8 bytes means the
					// hello was written once, not once per attempt.
					for (int k; (k = s.getInputStream().read(b, n, b.length - n)) > 0;)
						n += k;
				} catch (java.net.SocketTimeoutException ignored) {
				}
				assertEquals(8, n);
			}
			// Reset before the server socket closes, so the app lets go of the link.
			Host.click(m._imageview1.getObject());
		}
	}

	@Test
	public void noDeviceAnswersFalse() throws Exception {
		Host.stopDevice();
		Host.startMain();
		assertEquals(false, ask("receivedanswer", false, 969, 0));
	}

	@Test
	public void silentDeviceIsAnsweredFalseByTheWatchdog() throws Exception {
		String host = System.getProperty("device.host", "127.0.0.1");
		Host.stopDevice();
		Host.startMain();
		try (ServerSocket silent = new ServerSocket()) {
			silent.bind(new InetSocketAddress(InetAddress.getByName(host), 51042));
			final Object[][] got = { null };
			Common.WaitFor("receivedanswer", main.processBA, new BA.ResumableSub() {
				public void resume(BA ba, Object[] result) {
					got[0] = result;
				}
			}, null);
			starter._wifisendbuffer2(main.getObject(), general._makereceivebytebuffer(main.processBA, 969), 969);
			// Blocks until the app connects to the silent server.
			Socket s = silent.accept();
			// the request has been written (which starts the receive timeout) once it reaches the device
			Host.idleUntil(() -> {
				try {
					return s.getInputStream().available() > 0;
				} catch (java.io.IOException e) {
					throw new RuntimeException(e);
				}
			}, 5000);
			// After 5000 ms of device silence there is still no answer; another 1500 ms brings
			// false.
			Host.advance(5000);
			assertEquals(null, got[0]);
			Host.advance(1500);
			assertEquals(false, got[0][0]);
			s.close();
		}
	}

	@Test
	public void serialModeReachesTheSameDevice() throws Exception {
		Host.startDevice();
		main m = Host.startMain();
		Host.click(m._btnappsetup.getObject());
		Host.click(m._chkserial.getObject());
		Host.device.set(976, 55);
		assertEquals(true, ask("receivedanswer", false, 976, 0));
		assertEquals(55, general._speed1);
	}
}
