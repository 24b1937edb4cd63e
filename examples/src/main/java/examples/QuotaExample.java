package examples;

import java.util.Map;

import org.zkoss.json.JSONValue;
import org.zkoss.lang.Library;
import org.zkoss.util.Cleanups;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zkex.rt.RuntimeLicense;
import org.zkoss.zkex.rt.RuntimeUtil;
import org.zkoss.zkex.rt.quota.QuotaClient;
import org.zkoss.zkex.rt.quota.QuotaPacket;
import org.zkoss.zkex.rt.quota.QuotaPacketRegister;
import org.zkoss.zkex.util.Base64Coder;

/**
 * Does the host's part for the quota runtime: sets the web app, hands a packet class to the
 * register, starts the runtime under the (refused) licence on loopback and prints what the
 * client stored.
 */
public class QuotaExample {
	/** A packet that counts the servers that answer and warns when there are more than one. */
	public static class ServerCountPacket implements QuotaPacket {
		/**
		 * This stays null until setNetworkPrefix is called; until then getRemoteData reports
		 * "server on null".
		 */
		private String _prefix;

		public void init(Map<String, String> prefs) {
			System.out.println("licence data given to the packet: " + prefs);
		}

		public String getGroupId() {
			return "servers";
		}

		public String getRemoteData() {
			return "server on " + _prefix;
		}

		public void setNetworkPrefix(String prefix) {
			_prefix = prefix;
		}

		/**
		 * Each answer is one entry in vals; with none the text starts with "0 server(s)".
		 */
		public String validate(String... vals) {
			return vals.length + " server(s) answered: " + String.join(", ", vals);
		}

		public String getScript(String... vals) {
			// A null return means no script; a script is built only when more than one server
			// answered.
			return vals.length > 1 ? "alert('" + vals.length + " servers');" : null;
		}

		public String getUid() {
			return "example";
		}
	}

	public static void main(String[] args) throws Exception {
		// This is set before the runtime starts so the client broadcasts only on the local
		// machine.
		Library.setProperty(QuotaClient.BROADCAST_ADDRESS, "127.0.0.1");
		WebApp wapp = new WebApp("10.0.0");
		// The runtime's message is read back from this web app's attributes below.
		WebApps.setCurrent(wapp);
		System.out.println("packet claimed: " + new QuotaPacketRegister().isHandled(ServerCountPacket.class));
		RuntimeLicense license = new RuntimeLicense();
		System.out.println("licence installed: " + license.install(null));
		RuntimeUtil.getImplementation().run(license);
		try {
			// This polls for the message up to 100 times at 100 ms each, about 10 s, then stops
			// either way.
			for (int i = 0; i < 100 && wapp.getAttribute(RuntimeUtil.QUOTA_MESSAGE) == null; i++)
				Thread.sleep(100);
			String stored = (String) wapp.getAttribute(RuntimeUtil.QUOTA_MESSAGE);
			System.out.println("client stored: " + stored);
			if (stored != null)
				System.out.println("decoded: " + JSONValue.parse(Base64Coder.decodeString(stored)));
		} finally {
			// This runs even if the wait is interrupted, so registered cleanups always run.
			Cleanups.cleanup();
		}
	}
}
