package org.zkoss.zkex.rt.quota;

import java.util.Map;

/** A packet as a host hands in: it reports one server and asks for a script when several answer. */
public class TestPacket implements QuotaPacket {
	/**
	 * These are static so tests can read what was handed to any instance, and volatile because
	 * server and client threads write them.
	 */
	static volatile Map<String, String> licenseData;
	static volatile String networkPrefix;

	public void init(Map<String, String> prefs) {
		licenseData = prefs;
	}

	public String getGroupId() {
		return "test";
	}

	public String getRemoteData() {
		return "1";
	}

	public void setNetworkPrefix(String prefix) {
		networkPrefix = prefix;
	}

	public String validate(String... vals) {
		return "servers: " + vals.length;
	}

	public String getScript(String... vals) {
		// With a single answer there is no script.
		return vals.length > 1 ? "warn()" : null;
	}

	public String getUid() {
		return "uid";
	}
}
