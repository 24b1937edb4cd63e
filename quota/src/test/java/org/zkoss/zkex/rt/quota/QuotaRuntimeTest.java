/*
 * Checks the quota runtime: how the packet register groups packets, a full start and cleanup of
 * RuntimeUtilImpl with its server and client, and the AU counter kept in file-backed preferences.
 * The tests share static state, namely the register, the QuotaServer singleton, TestPacket's
 * fields and a library property. For that reason the runtime test clears the property and runs
 * Cleanups.cleanup in a finally block before it waits for the server to stop.
 */
package org.zkoss.zkex.rt.quota;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.zkoss.lang.Library;
import org.zkoss.util.Cleanups;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zkex.rt.Runtime;
import org.zkoss.zkex.rt.RuntimeLicense;
import org.zkoss.zkex.rt.RuntimeUtil;

class QuotaRuntimeTest {
	/** A packet of the same group as {@link TestPacket}. */
	public static class SameGroupPacket extends TestPacket {
	}

	/** A packet that cannot be created: it has no public constructor without arguments. */
	public static class BrokenPacket extends TestPacket {
		public BrokenPacket(String arg) {
		}
	}

	@Test
	void registersOnePacketPerGroup() {
		QuotaPacketRegister register = new QuotaPacketRegister();
		// The subclass shares TestPacket's group, so it is handled, while String, which is not a
		// packet, is not.
		assertTrue(register.isHandled(TestPacket.class));
		assertTrue(register.isHandled(SameGroupPacket.class));
		assertFalse(register.isHandled(String.class));
		Map<String, QuotaPacket> packets = QuotaPacketRegister.getAllQuotaPackets();
		// There is one entry per group id, here only test.
		assertEquals(1, packets.size());
		assertInstanceOf(TestPacket.class, packets.get("test"));
	}

	@Test
	void claimsButSkipsAPacketThatCannotBeCreated() {
		// The class is claimed even though it cannot be instantiated, and no instance of it
		// reaches the packets.
		assertTrue(new QuotaPacketRegister().isHandled(BrokenPacket.class));
		for (QuotaPacket p : QuotaPacketRegister.getAllQuotaPackets().values())
			assertFalse(p instanceof BrokenPacket);
	}

	@Test
	void runtimeStartsServerAndClientUnderRefusedLicenceAndCleanupStopsThem(@TempDir Path licenceDir) throws Exception {
		WebApp wapp = new WebApp("10.0.0");
		WebApps.setCurrent(wapp);
		// An empty temporary folder is given as the evaluation licence folder.
		Library.setProperty(Runtime.EVALUATION_LICENSE_DIRECTORY_PROPERTY, licenceDir.toString());
		new QuotaPacketRegister().isHandled(TestPacket.class);
		RuntimeUtil util = RuntimeUtil.getImplementation();
		assertInstanceOf(RuntimeUtilImpl.class, util);
		// It is not enabled before run.
		assertFalse(util.isEnabled());
		try {
			util.run(new RuntimeLicense());
			assertTrue(util.isEnabled());
			assertEquals("uid", util.getUFlag());
			// the client, started at once, stores what the server answered
			for (int i = 0; i < 50 && wapp.getAttribute(RuntimeUtil.QUOTA_MESSAGE) == null; i++)
				Thread.sleep(100);
			assertNotNull(wapp.getAttribute(RuntimeUtil.QUOTA_MESSAGE));
			assertEquals(wapp.getAttribute(RuntimeUtil.QUOTA_MESSAGE),
					Preferences.userNodeForPackage(Runtime.class).get(RuntimeUtil.QUOTA_MESSAGE, null));
			// the licence is refused, so the packets get no licence data
			assertTrue(TestPacket.licenseData.isEmpty());
			assertTrue(QuotaServer.getInstance().isRunning());
		} finally {
			Cleanups.cleanup();
			WebApps.setCurrent(null);
			Library.setProperty(Runtime.EVALUATION_LICENSE_DIRECTORY_PROPERTY, null);
		}
		// The server may still be running right after cleanup, so this waits up to 5 seconds; ask
		// then returning null shows that nothing answers on the port.
		for (int i = 0; i < 50 && QuotaServer.getInstance().isRunning(); i++)
			Thread.sleep(100);
		assertFalse(QuotaServer.getInstance().isRunning());
		assertNull(QuotaServerClientTest.ask(QuotaServer.QUOTA_SERVER_REQUEST));
	}

	@Test
	void updatePrefsCountsAUsInFileBackedPreferences() throws Exception {
		Preferences prefs = Preferences.userNodeForPackage(Runtime.class);
		assertInstanceOf(FileSystemPreferences.class, prefs);
		// Removing the key first makes the count start from 0, whatever earlier runs stored.
		prefs.remove(QuotaPacket.NUMBER_AU_TODAY);
		RuntimeUtil util = RuntimeUtil.getImplementation();
		util.updatePrefs();
		util.updatePrefs();
		assertEquals(2, prefs.getInt(QuotaPacket.NUMBER_AU_TODAY, 0));
		// The node of Runtime's package maps to nested folders under the userRoot system property,
		// which must be set for this path to resolve.
		Path file = Path.of(System.getProperty("java.util.prefs.userRoot"), ".userPrefs", "org", "zkoss", "zkex", "rt",
				"prefs.properties");
		assertTrue(Files.readString(file).contains(QuotaPacket.NUMBER_AU_TODAY + "=2"));
	}
}
