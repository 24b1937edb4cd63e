/*
 * Discovers peer quota servers by UDP broadcast, merges their Base64-encoded JSON replies, lets
 * the registered quota packets judge them, and stores any resulting message and script as web app
 * prefs. getInstance returns one shared instance, and init must supply the packet map before run
 * reads it. run collects replies through checkQuota and groups each key's values across all
 * responders. It then calls validate and getScript on each packet whose map key matches a reply
 * key. Any throwable in either method goes to RuntimeUtil.sendError instead of propagating.
 */
package org.zkoss.zkex.rt.quota;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.zkoss.json.JSONObject;
import org.zkoss.json.JSONValue;
import org.zkoss.lang.Library;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zkex.rt.RuntimeUtil;
import org.zkoss.zkex.util.Base64Coder;

public class QuotaClient implements Runnable {
	/**
	 * The library property that holds the address the request is broadcast to.
	 */
	public static final String BROADCAST_ADDRESS = "org.zkoss.zkex.rt.quota.broadcastAddress";
	
	/**
	 * Volatile so that a map set by init on one thread is seen by run on another.
	 */
	private volatile Map<String, QuotaPacket> _packs;
	private QuotaClient() {
		
	}
	public static QuotaClient getInstance() {
		return QuotaClientThreadHolder.INSTANCE;
	}
	void init(Map<String, QuotaPacket> packs) {
		_packs = packs;
	}
	
	/**
	 * Broadcasts a quota request and collects the responses, keyed by the
	 * responding host address.
	 */
	private static Map<String, String> checkQuota() {
		DatagramSocket c = null;
		Map<String, String> result = new HashMap<String, String>();
		try {
			// Find the server using UDP broadcast
			c = new DatagramSocket();
			c.setBroadcast(true);
			// Each receive blocks at most 300 ms, so 300 ms without a reply ends collection even
			// before the overall deadline.
			c.setSoTimeout(300);
			byte[] sendData = QuotaServer.QUOTA_SERVER_REQUEST.
				getBytes();
			DatagramPacket sendPacket = new DatagramPacket(sendData,
				sendData.length,
				InetAddress.getByName(Library.getProperty(BROADCAST_ADDRESS, "255.255.255.255")), QuotaServer.PORT);
			c.send(sendPacket);
			// Replies are accepted for up to 3000 ms after the request is sent, as long as they
			// keep arriving within the per-receive timeout.
			long futureTime = System.currentTimeMillis() + 3000;
			// Wait for a response
			while (System.currentTimeMillis() <= futureTime) {
				// 65507 bytes is the largest UDP payload over IPv4, so no reply is cut short.
				byte[] recvBuf = new byte[65507];
				DatagramPacket receivePacket = new DatagramPacket(recvBuf,
						recvBuf.length);
				try {
					c.receive(receivePacket);
				} catch (SocketTimeoutException ste) {
					// We have finished
					break;
				}
				// Check if the message is correct
				String message = new String(receivePacket.getData()).trim();
				if (message != null
						&& message.startsWith(QuotaServer.QUOTA_SERVER_RESPONSE)) {
					String m = message.substring(QuotaServer.QUOTA_SERVER_RESPONSE
							.length());
					// Keyed by sender address, so a second reply from the same host replaces the
					// first.
					result.put(receivePacket.getAddress().getHostAddress()
							,
							m);
				}
			}
		} catch (Throwable t) {
			RuntimeUtil.sendError(t);
			return result;
		} finally {
			if (c != null) c.close();
		}
		return result;
	}
	
	public void run() {
		try {
			WebApp wapp = WebApps.getCurrent();
			if (wapp == null) {
				return;
			}
			Map<String, String> response = checkQuota();
			Map<String, List<String>> resultData = new HashMap<String, List<String>>(5);
			for (String remoteRawData : response.values()) {
				// Base64 text has a length divisible by 4; otherwise the first three characters
				// are dropped, e.g. a length of 11 becomes 8.
				if (remoteRawData.length() % 4 != 0) {
					remoteRawData = remoteRawData.substring(3);
				}
				JSONObject data = (JSONObject) JSONValue.parse(Base64Coder.decodeString(remoteRawData));
				// If one host replies {"k":"a"} and another {"k":"b"}, resultData maps k to [a,
				// b], in HashMap iteration order.
				for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) data.entrySet()) {
					List<String> packData = resultData.get(entry.getKey());
					if (packData == null) {
						packData = new LinkedList<String>();
						resultData.put(entry.getKey(), packData);
					}
					packData.add(entry.getValue());
				}
			}
			StringBuffer message = new StringBuffer();
			StringBuffer script = new StringBuffer();
			if (!resultData.isEmpty()) {
				// Only packets whose map key appears in some reply are consulted; the others are
				// skipped.
				for (Map.Entry<String, QuotaPacket> e : _packs.entrySet()) {
					List<String> packData = resultData.get(e.getKey());
					if (packData == null) continue;
					String msg;
					QuotaPacket p = e.getValue();
					String[] vals = packData.toArray(new String[0]);
					if ((msg = p.validate(vals)) != null) {
						message.append(msg).append("\n");
					}
					String s = p.getScript(vals);
					if (s != null) {
						script.append(s);
					}
				}
			}
			// setPrefs is not called when no packet produced a message or a script.
			if (message.length() > 0 || script.length() > 0) {
				JSONObject obj = new JSONObject();
				if (message.length() > 0)
					obj.put("msg", message.toString());
				if (script.length() > 0)
					obj.put("script", script.toString());
				// The stored pref is a JSON object with "msg" and/or "script", Base64-encoded.
				RuntimeUtil.setPrefs(wapp, Base64Coder.encodeString(obj.toJSONString()));
			}
		} catch (Throwable t) {
			RuntimeUtil.sendError(t);
		}
	}
	
	// Initialization on demand holder idiom: thread-safe singleton initialization 
    private static class QuotaClientThreadHolder {
    	/**
    	 * The holder class loads on the first getInstance call, so the JVM creates the instance
    	 * lazily and exactly once.
    	 */
    	private final static QuotaClient INSTANCE = new QuotaClient();
    }
}
