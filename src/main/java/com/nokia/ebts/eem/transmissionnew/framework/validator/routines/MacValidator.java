/*
 * Checks a MAC address string by shape only: it needs exactly five colons, six groups, and every
 * group two characters long after trimming, so "aa:bb:cc:dd:ee:ff" passes. Any exception,
 * including one from the emptiness check, yields false.
 */
package com.nokia.ebts.eem.transmissionnew.framework.validator.routines;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;

import org.apache.commons.lang.StringUtils;

public class MacValidator {
	
		public static boolean isValid(String macAddress) {
			boolean isValid = true;
			final String SEPERATOR = ":";
			final int EXPECTED_NO_OF_SEPERATORS = 5;
			
			try {
				GeneralUtil.checkIfEmpty(macAddress, "macAddress");
				int countOfSeperators = StringUtils.countMatches(macAddress,":");
				// A trailing colon, as in "aa:bb:cc:dd:ee:", keeps five colons, but split drops
				// the empty last group, so the length test fails.
				String[] parts = macAddress.split(":");
				if ((countOfSeperators != EXPECTED_NO_OF_SEPERATORS) || (parts.length != 6)) {
					isValid = false;
				} 
				if(isValid) {
					for(String s : parts){
						if(s.trim().length() != 2) {
							isValid = false;
							break;
						}
					}
				}
			}catch (Exception exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				isValid = false;
			}
			return isValid;
		}
}
