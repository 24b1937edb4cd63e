/* Stand-in for the licence runtime's licence content (see README, stubs); no licence is ever installed. */
package org.zkoss.zkex.license;

/**
 * What a licence allows; the stand-in runtime never holds one.
 */
public class LicenseContent {
	private final int _consumerAmount;

	public LicenseContent(int consumerAmount) {
		_consumerAmount = consumerAmount;
	}

	public int getConsumerAmount() {
		return _consumerAmount;
	}
}
