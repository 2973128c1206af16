package com.nokia.ebts.eem.btsperformance.controller.actionlisteners;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.help.TheHelp;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * HelpButtonActionListener listener is used related to handle whenever help
 * is called on the trace window.
 */
public class HelpButtonActionListener implements ActionListener {
	private HelpButtonBuilder myBuilder = null;

	/**
	 * This method initializes HelpButtonBuilder.
	 *
	 */
	public HelpButtonActionListener() {
		// Builder is created once per listener and reused on every click.
		myBuilder = new HelpButtonBuilder();
	}

	/**
	 * This method displays the help for BTS performance
	 * 
	 * @param arg0
	 * 		Action Event object reference.
	 */
	@Override
	public void actionPerformed(ActionEvent arg0) {
		/*getting the help on the BTS performance context*/
		EMHelpConstants helpContext = EMHelpConstants.HELP_BTS_PERFORMANCE;
		try {
			myBuilder.invokeHelp(helpContext);
		}catch (EMException ex) {
			// The failure is logged with its code only; no message is shown to the user.
			EMLogger.logError("Exception: can't display help to user:" + ex.getCode());
		}
		EMLogger.logMethodExit();
	}

	
	/**
	 * This class is responsible for creating new components. This class is
	 * internal to HelpButtonActionListener.<br>
	 */
	private class HelpButtonBuilder {
		/**
		 * This method invoke onine help with given context.
		 * 
		 * @param context
		 *            help context for which online help is to be displayed.
		 */
		public void invokeHelp(EMHelpConstants context) throws EMException{
			EMLogger.logMethodEntry();
			// The help object is obtained through TheHelp.getTheHelp() on every invocation, not
			// cached in the listener.
			TheHelp.getTheHelp().invokeHelp(context);
			EMLogger.logMethodExit();
		}

	}

	
}
