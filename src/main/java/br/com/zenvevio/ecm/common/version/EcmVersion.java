/*
 * Keeps version numbers as constants and formats them as a dotted string.
 */
package br.com.zenvevio.ecm.common.version;

public class EcmVersion {

	
	public static final int major = 1;
	public static final int minor = 0;
	public static final int build = 0;
	
	public static String getStrVer(){
		// The leading empty string makes each + concatenate rather than add, giving "1.0.0".
		return ""+major+"."+minor+"."+build;
	}
}
