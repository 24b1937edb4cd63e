/*
 * Defines the contract for one quota check, plus a set of shared string constants. QuotaClient
 * passes each packet the values that peers reported under that packet's key. It collects the
 * non-null results of validate into a message and the non-null results of getScript into a script.
 */
package org.zkoss.zkex.rt.quota;

import java.util.Map;

import org.zkoss.zkex.util.ObfuscatedString;

public interface QuotaPacket {
	/**
	 * Every constant is computed by the same helper from a long array when the interface is first
	 * initialized. None is a compile-time constant, so none is inlined into the classes that use
	 * it.
	 */
	final static String UID = new ObfuscatedString(new long[]{4100935395921196000L, 4647640587570202326L}).toString();
	
	/**
	 * The customer ID
	 */
	final static String CID = new ObfuscatedString(new long[]{6413260617209681081L, -2452872168101697063L}).toString();
	
	final static String INIT_DATE = new ObfuscatedString(new long[]{7022447063543050085L, -4731856592902827657L}).toString();
	
	final static String INIT_VERSION = new ObfuscatedString(new long[]{6952304629337852636L, 6569437737885407968L}).toString();
	
	/**
	 * Currently using date
	 */
	final static String CURRENT_USING_DATE = new ObfuscatedString(new long[]{7293621382032408135L, 8882622221421025405L}).toString();
	
	/**
	 * Currently using version
	 */
	final static String CURRENT_USING_VERSION = new ObfuscatedString(new long[]{3716527240741542068L, 1881281326019996175L}).toString();
	
	/**
	 * Maximum number of concurrent servers today
	 */
	final static String MAX_NUMBER_CONCURRENT_SERVERS_TODAY = new ObfuscatedString(new long[]{-325389727475218090L, -1442925476878298625L}).toString();
	
	/**
	 * Maximum number of concurrent servers last time
	 */
	final static String MAX_NUMBER_CONCURRENT_SERVERS_LAST_TIME = new ObfuscatedString(new long[]{-6952588451701058517L, 1378712369177239386L}).toString();
	
	/**
	 * AU number today
	 */
	final static String NUMBER_AU_TODAY = new ObfuscatedString(new long[]{-3835667586756083186L, 573416887678641932L}).toString();
	
	/**
	 * AU number last time
	 */
	final static String NUMBER_AU_LAST_TIME = new ObfuscatedString(new long[]{6701550223940028868L, 6230482613624372280L}).toString();
	
	/**
	 * Using date last time
	 */
	final static String DATE_USING_LAST_TIME = new ObfuscatedString(new long[]{-8298899900443492671L, -8856966361550420003L}).toString();
	
	final static String NUMBER_USING_TODAY = new ObfuscatedString(new long[]{-2825405299487081517L, -8838611440467894255L}).toString();

	final static String NUMBER_USING_LAST_TIME = new ObfuscatedString(new long[]{2584089022308942672L, -530397194530807004L}).toString();
	
	/**
	 * Number of using days
	 */
	final static String NUMBER_DAYS_USING = new ObfuscatedString(new long[]{7931717448392753102L, -592803684235442008L}).toString();
	
	final static String CONCURRENT_ROOMMATE = new ObfuscatedString(new long[]{-5466550775355878985L, -6516627348934135410L}).toString();
	
	final static String MAC_COMMAND_BATCH = new ObfuscatedString(new long[]{6496398103696713461L, 6928815208744438770L, 3823955424181650186L}).toString();
	
	final static String MAC_COMMAND_BASH = new ObfuscatedString(new long[]{769527873140420825L, -725172896716264650L, -6214447751647547559L}).toString();
	
	public void init(Map<String, String> prefs);
	
	public String getGroupId();
	
	public String getRemoteData();
	
	public void setNetworkPrefix(String prefix);
	
	/**
	 * Receives every value gathered for this packet's key, one per responding host, in no fixed
	 * order. A non-null result becomes one line of the stored message, and null means nothing to
	 * report.
	 */
	String validate(String... vals);
	
	/**
	 * Called right after validate with the same values. A non-null result is appended, with no
	 * separator, to the scripts of the other packets.
	 */
	String getScript(String... vals);
	
	public String getUid();
}
