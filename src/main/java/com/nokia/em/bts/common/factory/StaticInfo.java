/*
 * Turns a message key into localized text from this class's bundle, logs it, and passes it on as
 * an event reason through one shared event object.
 */
package com.nokia.em.bts.common.factory;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EventFromOtherApplication;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;

public class StaticInfo {
	static EventFromOtherApplication myEventApp = null;
	static ResourceBundle myRB;
	static {
		// Both are built once at class load and reused by every addEvent call.
		myEventApp = new EventFromOtherApplication();
		myRB = I18n.getI18n().getBundle(StaticInfo.class);
	}

	public static void addEvent(final String msgKey, final Object object,
			final boolean flag) {

		final String reason = myRB.getString(msgKey);
		EMLogger.logInfo("########" + msgKey + ":" + reason);
		myEventApp.updateEventWithReason(reason);
	}

	public static BTSApplication getBTSApplication() {
		// Each call returns a new object.
		return new BTSApplication();
	}

}
