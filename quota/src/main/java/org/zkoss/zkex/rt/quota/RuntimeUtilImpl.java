/*
 * Registers itself as the runtime utility when the class loads and, on its first run, starts the
 * quota machinery. It may install a license from a configured directory, starts the quota server
 * thread, and schedules the quota client every 600 seconds on a one-thread executor. A hook added
 * to Cleanups stops the server, cancels the schedule and shuts the executor down. LiveLicDataMap
 * gives the packets a view of the license maximums that reloads once the license delay has passed.
 */
package org.zkoss.zkex.rt.quota;

import java.net.URL;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.prefs.Preferences;

import org.zkoss.lang.Library;
import org.zkoss.util.Cleanups;
import org.zkoss.zk.ui.WebApps;
import org.zkoss.zkex.license.LicenseContent;
import org.zkoss.zkex.rt.RuntimeLicense;
import org.zkoss.zkex.rt.RuntimeUtil;

class RuntimeUtilImpl extends RuntimeUtil {
	private static final AtomicBoolean IS_QUOTA_SERVER_ENABLED = new AtomicBoolean();

	static {
		setUtilImplementation(new RuntimeUtilImpl());
	}

	@Override
	public void run(final RuntimeLicense license) {
		try {
			if (QuotaServer.getInstance().isRunning()) {
				return;
			}
			//check if the server is already run.
			if (IS_QUOTA_SERVER_ENABLED.getAndSet(true)) {
				return;
			}
			boolean installed = false;
			String devFolder = Library.getProperty(org.zkoss.zkex.rt.Runtime.EVALUATION_LICENSE_DIRECTORY_PROPERTY);
			if (devFolder != null) {
				URL url = getURLFromString(devFolder);
				if (url != null) {
					installed = license.install(url);
				}
			}
			if (installed) {
				license.setWapp(WebApps.getCurrent());
				license.startScheduler();
			}
			Map<String, QuotaPacket> pckMap = QuotaPacketRegister.getAllQuotaPackets();
			if (pckMap != null && !pckMap.isEmpty()) {
				final QuotaServer quotaServer = QuotaServer.getInstance();
				if (installed) {
					// With an installed license the packets see the live maximums; otherwise they
					// get an empty map.
					quotaServer.init(pckMap, Collections.unmodifiableMap(new LiveLicDataMap(license)));
				} else {
					quotaServer.init(pckMap, Collections.<String,String>emptyMap());
				}
				final Thread server = new Thread(quotaServer);
				server.start();

				final QuotaClient quotaClient = QuotaClient.getInstance();
				quotaClient.init(pckMap);

				final ScheduledExecutorService service = Executors.newScheduledThreadPool(1);
				// The client runs a second after the server starts, so that the server is listening
				// when it asks, and then every 10 minutes, on a single thread.
				final ScheduledFuture<?> scheduledFuture = service.scheduleAtFixedRate(quotaClient, 1, 600, TimeUnit.SECONDS);
				Cleanups.add(new Cleanups.Cleanup() {
					public void cleanup() {
						try {
							if (server!= null && server.isAlive()) {
								quotaServer.stop();
								server.interrupt();
							}
							if (!scheduledFuture.isCancelled() && !scheduledFuture.isDone()) {
								scheduledFuture.cancel(true);
							}
							if (!service.isShutdown()) {
								service.shutdownNow();
							}
						} catch (Exception ignore) {
							//ignore
						}
					}
				});
			}
		} catch (Throwable ex) {
			sendError(ex);
		}
	}

	//use the same UID as the first QuotaPacket
	@Override
	public String getUFlag() {
		// getAllQuotaPackets builds a HashMap, so the first packet follows the hash order of group
		// ids, not registration order.
		Map<String, QuotaPacket> map = QuotaPacketRegister.getAllQuotaPackets();
		if (map != null && !map.isEmpty()) {
			return map.values().iterator().next().getUid();
		}
		return null;
	}

	//whether the quota server has been enabled.
	@Override
	public boolean isEnabled() {
		return IS_QUOTA_SERVER_ENABLED.get();
	}

	//increase today's AU count in the user preferences
	@Override
	public void updatePrefs() {
		Preferences prefs = Preferences.userNodeForPackage(org.zkoss.zkex.rt.Runtime.class);
		// The count is stored as a string and read back with getInt, which parses it; zero is used
		// when no count is stored yet.
		int previous = prefs.getInt(QuotaPacket.NUMBER_AU_TODAY, 0);
		prefs.put(QuotaPacket.NUMBER_AU_TODAY, String.valueOf(previous + 1));
	}

	/**
	 * Collections.unmodifiableMap and AbstractMap.get both go through entrySet, so every lookup or
	 * iteration by a packet passes the freshness check below.
	 */
	private static class LiveLicDataMap extends AbstractMap<String,String>{
		private Map<String,String> _data;
		private long _nextCheckTime;
		private RuntimeLicense _manager;
	
		public LiveLicDataMap(RuntimeLicense manager) {
			_nextCheckTime = System.currentTimeMillis() + manager.getDelay();
			_manager = manager;
		}

		@Override
		public Set<Map.Entry<String, String>> entrySet() {
			// _nextCheckTime is set only in the constructor, so once it has passed, every later
			// call drops the cache and reads the maximums again.
			if (_nextCheckTime < System.currentTimeMillis()) {
				_data = null; // invalidate local cache
			}
			if (_data == null) {
				_data = new HashMap<String, String>(5);
				Map<String,LicenseContent> map = _manager.getAllMaximums();
				if (map != null && !map.isEmpty()) {
					for(Map.Entry<String,LicenseContent> entry : map.entrySet()){
						// Each value is the consumer amount of that license content, written as a
						// decimal string.
						_data.put(entry.getKey(), String.valueOf(entry.getValue().getConsumerAmount()));
					}
				}
			}
			// An empty result returns the shared empty set instead of the cache's own entry view.
			return _data.isEmpty() ?  Collections.<Map.Entry<String,String>>emptySet() : _data.entrySet();
		}
		
	}

}
