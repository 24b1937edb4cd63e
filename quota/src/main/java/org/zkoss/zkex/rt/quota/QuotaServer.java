/*
 * Runs one UDP listener on a fixed port that answers a fixed request string with the quota data of
 * every registered packet. init must be called before run, since each request reads the packet
 * map. stop clears the flag and closes the socket, which makes the blocked receive throw and fall
 * into the finally block. The single instance is created lazily through a holder class.
 */
package org.zkoss.zkex.rt.quota;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.util.Map;
import java.util.UUID;

import org.zkoss.json.JSONObject;
import org.zkoss.zkex.util.Base64Coder;
import org.zkoss.zkex.util.ObfuscatedString;

/**
 * a socket server which replies quota related data
 * ex. max AUs.
 *
 */
public class QuotaServer implements Runnable {
	
	/**
	 * the port that the server listens.
	 */
	final static int PORT = 12630;
	final static String QUOTA_SERVER_REQUEST = new ObfuscatedString(new long[]{-5280160079698134864L,
			6816310321625333069L, 7124877924464830494L, 4662657535783743143L}).toString();
	final static String QUOTA_SERVER_RESPONSE = new ObfuscatedString(new long[]{685434516663572746L,
			-3130458535885330448L, -1468303277238357638L, -2239106465336737241L}).toString();

	private volatile Map<String, QuotaPacket> _packs;
	private volatile boolean _running;
	private volatile DatagramSocket socket = null;

	private QuotaServer() {
	}

	void init(Map<String, QuotaPacket> packs, Map<String, String>  licenseData) {
		this._packs = packs;
		for (QuotaPacket p : packs.values()) {
			p.init(licenseData);
		}
	}

	public void stop() {
		_running = false;
		if (socket != null) {
			socket.close();
		}
	}

	public boolean isRunning() {
		return _running;
	}

	@Override
	public void run() {
		_running = true;
		try {
			socket = new DatagramSocket(PORT);
			socket.setBroadcast(true);
			while (_running) {
				byte[] receiveData = new byte[1024];
				DatagramPacket receivePacket = new DatagramPacket(receiveData, receiveData.length);
		        socket.receive(receivePacket);
				String address = receivePacket.getAddress().getHostAddress();
				if (address != null) {
					int lastIdx = address.lastIndexOf(".");
					if (lastIdx > 0) {
						address = address.substring(0, lastIdx);
					}
				}
		        // The buffer is fresh each loop, so bytes past the datagram are zeros; trim strips
		        // them along with surrounding whitespace before the comparison.
		        String content = new String(receivePacket.getData()).trim();
		        if (QUOTA_SERVER_REQUEST.equals(content)) {
		        	JSONObject jobj = new JSONObject();
		        	for(QuotaPacket p : _packs.values()) {
		        		p.setNetworkPrefix(address);
		        		jobj.put(p.getGroupId(), p.getRemoteData());
		        	}
					// The reply is the response marker, three random characters from a UUID, then
					// the Base64 of the JSON object mapping each group id to its remote data.
					String rid = UUID.randomUUID().toString().substring(0, 3);
					byte[] sendData = (QUOTA_SERVER_RESPONSE + rid + Base64Coder.encodeString(jobj.toJSONString())).getBytes();
					DatagramPacket sendPacket = new DatagramPacket(sendData, sendData.length, receivePacket.getAddress(), receivePacket.getPort());
					socket.send(sendPacket);
				}
	        }
		} catch (Exception ex) {
			// ignore
		} finally {
			if (socket != null) {
				socket.close();
			}
			_running = false;
		}
	}

	private static class QuotaServerThreadHolder {
		private static final QuotaServer INSTANCE = new QuotaServer();
	}

	public static QuotaServer getInstance() {
		return QuotaServerThreadHolder.INSTANCE;
	}
}
