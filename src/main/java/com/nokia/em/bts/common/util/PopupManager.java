/*
 * Command-line entry point that stores a popup timer value in the configuration.
 */
package com.nokia.em.bts.common.util;

import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;

public class PopupManager {
	private static short timerValue = 0;
	
	private final static String filePath = ConfigResourceUtil.getConfigResource(
			ConfigResourceUtilType.EM_CONFIGURATION);
	
	/**
	 * Main method.
	 * @param argv
	 */
	public static void main(String[] argv) {
		// Input that is not a number, or that lies outside the short range, makes parseShort throw
		// before the range check.
		timerValue = Short.parseShort(argv[0]);

		// Only 0 to 300 is written: 120 is stored as "120", while 301 or -1 ends the process with
		// status -1.
		if (timerValue > 300 || timerValue < 0) {
			System.exit(-1);
		}

		try {
			ConfigUtil.setConfigValue(ConfigUtilType.DISABLE_POPUP, 
										String.valueOf(timerValue));

		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
	}
}
