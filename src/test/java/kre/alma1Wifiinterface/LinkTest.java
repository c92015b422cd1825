package kre.alma1Wifiinterface;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {
	@Test
	public void connectShowsConnectedAndResetShowsDisconnected() throws Exception {
		Host.startDevice();
		main m = Host.startMain();
		Host.click(m._btnconnect.getObject());
		Host.idleUntil(() -> "Connected".equals(m._lblstate.getText()), 5000);
		Host.click(m._imageview1.getObject());
		assertEquals("Disconnected", m._lblstate.getText());
	}
}
