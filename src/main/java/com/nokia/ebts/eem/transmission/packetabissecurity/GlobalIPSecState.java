/*
 * Translates global IPsec state strings in both directions, between the labels Enabled/Disabled
 * and the strings true/false, through one static map filled at class load.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import java.util.HashMap;

public class GlobalIPSecState {
		
	public static final HashMap<String, String> GlobalIPSecStateStrMap = new HashMap<String, String>();
	
	public static final String stringEnabled="Enabled";
	public static final String stringDisabled="Disabled";
	public static final String stringTrue="true";
	public static final String stringFalse="false";
	         
	static {
		// Each label maps to its boolean string and each boolean string back to its label, so
		// "Enabled" gives "true" and "true" gives "Enabled"; keys are case-sensitive and others
		// give null.
		GlobalIPSecStateStrMap.put(stringEnabled, stringTrue);
		GlobalIPSecStateStrMap.put(stringDisabled, stringFalse);
		GlobalIPSecStateStrMap.put(stringTrue, stringEnabled);
		GlobalIPSecStateStrMap.put(stringFalse, stringDisabled);
		
    
    }
	
}
