/*
 * Keeps one instance of each QuotaPacket subclass passed to isHandled, keyed by class name, and
 * hands them out keyed by group id for the runtime to share with the quota server and client.
 */
package org.zkoss.zkex.rt.quota;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.zkoss.zk.ui.util.AggregationListener;
import org.zkoss.zkex.rt.RuntimeUtil;

public class QuotaPacketRegister implements AggregationListener {

	//Map<class name, QuotaPacket>
	private static Map<String, QuotaPacket> _packets =
		new ConcurrentHashMap<String, QuotaPacket>();

	@Override
	public boolean isHandled(Class<?> clz) {
		if (QuotaPacket.class.isAssignableFrom(clz)) {
			try {
				// Only the first sighting of a class is instantiated; if the no-arg construction
				// fails, the error is reported and the class still counts as handled.
				if (!_packets.containsKey(clz.getName())) {
					_packets.put(clz.getName(), (QuotaPacket) clz.newInstance());
				}
			} catch (Throwable ex) {
				RuntimeUtil.sendError(ex);
			}
			return true;
		}
		return false;
	}

	public static Map<String, QuotaPacket> getAllQuotaPackets() {
		Map<String, QuotaPacket> pckMap = new HashMap<String, QuotaPacket>();
		for (QuotaPacket p : _packets.values()) {
			pckMap.put(p.getGroupId(), p);
		}
		return pckMap;
	}
}
