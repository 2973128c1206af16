package com.nokia.ebts.eem.sm.util;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.Event;

import java.util.Hashtable;

import javax.swing.SwingUtilities;

/**
 * <pre>
 * Class Name:BTSPasswordUtil
 *
 * Description: This class consist variety of Util for Password Management feature like log events, get nack reason, read configuration values.
 * </pre>
 */

public class BTSPasswordUtil {

	private static BTSPasswordUtilBuilder myBuilder = new BTSPasswordUtilBuilder();
	/**
	 * Add to map entry for new NACK reason types created
	 */
	private static Hashtable theNackReasonMap = new Hashtable();

	static {
		// Keys must equal the ids given in BTSPasswordNackReasonType. Touching its constants loads
		// that class, so a missing bundle key there also fails loading of this class.
		theNackReasonMap.put(new Integer(Integer.MAX_VALUE),
				BTSPasswordNackReasonType.BTS_PWD_UNKNOWN_NACK_REASON);
		theNackReasonMap.put(new Integer(0xFE38),
				BTSPasswordNackReasonType.BTS_PASSWORD_MISMATCH);
		theNackReasonMap.put(new Integer(0xFE39),
				BTSPasswordNackReasonType.BTS_PASSWORD_DOES_NOT_EXIST);
		theNackReasonMap.put(new Integer(0xFE3A), BTSPasswordNackReasonType.BTS_PASSWORD_EXISTS);
		theNackReasonMap.put(new Integer(0xFE3B), BTSPasswordNackReasonType.BTS_PASSWORD_INVALID);
        theNackReasonMap.put(new Integer(0xfe71), BTSPasswordNackReasonType.BTS_PWD_SHOULD_NOT_SAME);

	}

	/**
	 * Adds the event to the event log later on the Swing event dispatch thread.
	 * @param eventType
	 * @param descString
	 */
	public static void logEvent(final EventType eventType,
			final String descString) {
		EMLogger.logMethodEntry();
		// A null type or description only logs an error, and nothing is queued.
		if (eventType != null && descString != null) {
			// The event is created and the logger looked up on the Swing event thread. This method
			// returns before the event is logged, and an EMException there is logged rather than
			// reaching the caller.
			Runnable setDefault = new Runnable() {
				public void run() {
					try {
						Event event = new Event(eventType, descString);
					    ApplicationEventLogInterface eventLogger = (ApplicationEventLogInterface) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);    					
						eventLogger.addEvent(event);
					} catch (EMException e) {
						EMLogger.logError("Unable To Log Event"
								+ e.getMessage(), e);
					}
				}
			};
			myBuilder.invokeLater(setDefault);
			EMLogger.logMethodExit();
		} else
			EMLogger.logError("Recieved null eventType ordescString");
	}

	/**
	 * Returns the nackReason object for the given code, or the unknown
	 * reason if the code is not mapped.
	 * 
	 * @param val
	 * @return
	 */
	public static BTSPasswordNackReasonType getNackReason(int val) {
		EMLogger.logMethodEntry();
		BTSPasswordNackReasonType nackReason = null;
		// The int is boxed to Integer and matched by value; for example, 0xFE38 gives
		// BTS_PASSWORD_MISMATCH. Any code not in the map gives the unknown reason, never null.
		nackReason = (BTSPasswordNackReasonType) theNackReasonMap.get(val);
		if (nackReason == null) {
			nackReason = BTSPasswordNackReasonType.BTS_PWD_UNKNOWN_NACK_REASON;
		}
		EMLogger.logMethodExit();
		return nackReason;
	}

	/**
	 * Retrieves value for specified <code>ConfigUtil</code> type from the
	 * configuration file.
	 * 
	 * @param configParam
	 *            type of parameter given in <code>ConfigUtil</code> class.
	 * @return value for <code>ConfigUtil</code> Type retrieved.
	 */
	public static String getConfigurationValue(ConfigUtilType configParam) {

		EMLogger.logMethodEntry();
		String configVal = "";

		try {
			configVal = myBuilder.getConfigValue(configParam);
		} catch (EMException e) {
			// Read failures are logged, not thrown, and the caller gets the initial value.
			EMLogger.logError(
					"Error in reading Configuration file: " + e.getMessage(), e);
		}
		EMLogger.logMethodExit();
		return configVal;
	}

	protected static class BTSPasswordUtilBuilder {
		public void invokeLater(Runnable doRun) {
			EMLogger.logMethodEntry();
			SwingUtilities.invokeLater(doRun);
			EMLogger.logMethodExit();
		}

		public String getConfigValue(ConfigUtilType configParam)
				throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return ConfigUtil.getConfigValue(configParam);
		}
	}
}
