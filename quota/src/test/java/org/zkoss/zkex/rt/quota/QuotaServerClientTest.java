/*
 * Exercises the quota server and client over UDP on the loopback address at QuotaServer.PORT.
 * startServer runs the singleton server on its own thread with one test packet and waits until it
 * answers; stop, run after each test, shuts it down and waits so the port is free again. The
 * server answers QUOTA_SERVER_REQUEST with its response marker followed by Base64 JSON that maps
 * each group to its packet's remote data. The client sends the request, checks the marker, and
 * stores Base64 JSON holding what the packets' validate returns.
 */
package org.zkoss.zkex.rt.quota;

import static org.junit.jupiter.api.Assertions.*;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.zkoss.json.JSONObject;
import org.zkoss.json.JSONValue;
import org.zkoss.zk.ui.WebApp;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zkex.rt.RuntimeUtil;
import org.zkoss.zkex.util.Base64Coder;

class QuotaServerClientTest {
	private Thread serverThread;

	/** Starts the server with the test packet and waits until it answers. */
	static Thread startServer() throws Exception {
		QuotaServer server = QuotaServer.getInstance();
		server.init(Collections.<String, QuotaPacket>singletonMap("test", new TestPacket()),
				Collections.<String, String>emptyMap());
		Thread t = new Thread(server);
		t.start();
		// A first request that gets an answer shows the server is listening before any test uses
		// it.
		assertNotNull(ask(QuotaServer.QUOTA_SERVER_REQUEST));
		return t;
	}

	/** Sends text to the server on loopback and returns the answer, or null if none comes. */
	static String ask(String text) throws Exception {
		try (DatagramSocket s = new DatagramSocket()) {
			s.setSoTimeout(200);
			// Up to 20 sends with a 200 ms wait each, about 4 seconds in all, since a datagram
			// sent before the server binds is lost.
			for (int i = 0; i < 20; i++) {
				byte[] data = text.getBytes();
				s.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), QuotaServer.PORT));
				// 65507 bytes is the largest UDP payload over IPv4.
				DatagramPacket p = new DatagramPacket(new byte[65507], 65507);
				try {
					s.receive(p);
					return new String(p.getData(), 0, p.getLength());
				} catch (SocketTimeoutException ex) {
					// not listening yet
				}
			}
			return null;
		}
	}

	@AfterEach
	void stop() throws Exception {
		if (serverThread != null) {
			QuotaServer.getInstance().stop();
			serverThread.join(5000);
			// Checked here so that a server still running cannot hold the port for the next test.
			assertFalse(QuotaServer.getInstance().isRunning());
		}
		WebApps.setCurrent(null);
	}

	@Test
	void serverAnswersWithEveryPacketsRemoteData() throws Exception {
		serverThread = startServer();
		String answer = ask(QuotaServer.QUOTA_SERVER_REQUEST);
		assertTrue(answer.startsWith(QuotaServer.QUOTA_SERVER_RESPONSE));
		// the marker, three random characters, then the Base64 JSON
		String body = answer.substring(QuotaServer.QUOTA_SERVER_RESPONSE.length() + 3);
		JSONObject data = (JSONObject) JSONValue.parse(Base64Coder.decodeString(body));
		assertEquals(Collections.singletonMap("test", "1"), data);
		// The server handed the packet the first three parts of the requester's address,
		// 127.0.0.1.
		assertEquals("127.0.0", TestPacket.networkPrefix);
	}

	@Test
	void serverIgnoresOtherRequests() throws Exception {
		serverThread = startServer();
		assertNull(ask("hello"));
	}

	@Test
	void clientValidatesAnswersAndStoresMessage() throws Exception {
		serverThread = startServer();
		WebApp wapp = new WebApp("10.0.0");
		WebApps.setCurrent(wapp);
		QuotaClient client = QuotaClient.getInstance();
		client.init(Collections.<String, QuotaPacket>singletonMap("test", new TestPacket()));
		client.run();
		String stored = (String) wapp.getAttribute(RuntimeUtil.QUOTA_MESSAGE);
		Map<?, ?> obj = (Map<?, ?>) JSONValue.parse(Base64Coder.decodeString(stored));
		// One server answered, so validate got one value and returned "servers: 1", stored with a
		// newline added.
		assertEquals(Collections.singletonMap("msg", "servers: 1\n"), obj);
	}

	@Test
	void clientIgnoresAnswersWithoutTheServersMarker() throws Exception {
		WebApp wapp = new WebApp("10.0.0");
		WebApps.setCurrent(wapp);
		QuotaClient client = QuotaClient.getInstance();
		client.init(Collections.<String, QuotaPacket>singletonMap("test", new TestPacket()));
		// No server runs in this test; the fake socket takes the server's port and replies to the
		// first request.
		try (DatagramSocket fake = new DatagramSocket(QuotaServer.PORT)) {
			Thread answerer = new Thread(() -> {
				try {
					DatagramPacket p = new DatagramPacket(new byte[1024], 1024);
					fake.receive(p);
					// The reply has the Base64 body but not the server's marker, so the client
					// must not store it.
					String reply = "xyz" + Base64Coder.encodeString("{\"test\":\"1\"}");
					fake.send(new DatagramPacket(reply.getBytes(), reply.length(), p.getAddress(), p.getPort()));
				} catch (Exception ignore) {
				}
			});
			answerer.start();
			client.run();
			answerer.join(5000);
		}
		assertNull(wapp.getAttribute(RuntimeUtil.QUOTA_MESSAGE));
	}
}
