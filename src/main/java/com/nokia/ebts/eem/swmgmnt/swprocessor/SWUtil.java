package com.nokia.ebts.eem.swmgmnt.swprocessor;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * SWUtil class is a thin utility that provides 
 * generic functionalities like showing popup, logging event, etc. which are required by any sw package  
 *
 */
public class SWUtil {
	
	/**
	 * Builder to which the actual operations are delegated
	 */
	private static SWUtilBuilder myBuilder = new SWUtilBuilder();
	
	/**
	 * Method to show information popup with title, message
	 * and title bar string 
	 * 
	 * @param title						title of the dialog
	 * @param mssg						message of the dialog
	 * @param titleBarStr				title bar string of the dialog
	 */
	public static void showInfoPopup (final String title, final String mssg, final String titleBarStr) {
		
		EMLogger.logMethodEntry();
		
		// new String(...) throws NullPointerException for a null title, message or title bar
		// string on the calling thread, before anything is queued.
		final String TITLE = new String(title).intern();
		final String MESSAGE = new String(mssg).intern();
		final String TITLEBAR = new String(titleBarStr).intern();
		
		// The dialog is built later on the Swing event dispatch thread, so this method returns
		// before the popup appears. An EMException is only logged, so callers never learn that the
		// popup failed.
		Runnable r = new Runnable() {
			public void run() {
				try
				{
					myBuilder.showInfoPopup(TITLE, MESSAGE, TITLEBAR);
				} catch(EMException e)
				{
					EMLogger.logError("Error in Popup: " + e.getMessage(),e);
				}
			}
			
		};
		
		myBuilder.invokeLater(r);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Method to show information popup with title, message
	 * and title bar string, on specified parent JDailog component
	 * 
	 * @param title						title of the dialog
	 * @param mssg						message of the dialog
	 * @param titleBarStr				title bar string of the dialog
	 * @param parent					parent JDailog component to be set for the dialog
	 */
	public static void showInfoPopup (final String title, final String mssg, final String titleBarStr, final JDialog parent) {
		
		EMLogger.logMethodEntry();
		
		final String TITLE = new String(title).intern();
		final String MESSAGE = new String(mssg).intern();
		final String TITLEBAR = new String(titleBarStr).intern();
		
		Runnable r = new Runnable() {
			public void run() {
				try
				{					
					// A null parent falls back to the dialog without a parent instead of failing.
					if(parent != null)
					{
						myBuilder.showInfoPopup(TITLE, MESSAGE, TITLEBAR, parent);
					} else {
						myBuilder.showInfoPopup(TITLE, MESSAGE, TITLEBAR);
					}
				} catch(EMException e)
				{
					EMLogger.logError("Error in Popup: " + e.getMessage(),e);
				}
			}
			
		};
		
		myBuilder.invokeLater(r);
		
		EMLogger.logMethodExit();
		
	}

	/**
	 * Method to show error popup with title, message
	 * and title bar string 
	 * 
	 * @param title						title of the dialog
	 * @param mssg						message of the dialog
	 * @param titleBarStr				title bar string of the dialog
	 */
	public static void showErrorPopup (final String title, final String mssg, final String titleBarStr) {
		
		EMLogger.logMethodEntry();
		
		final String TITLE = new String(title).intern();
		final String MESSAGE = new String(mssg).intern();
		final String TITLEBAR = new String(titleBarStr).intern();
		
		Runnable r = new Runnable() {
			public void run() {
				try
				{
					myBuilder.showErrorPopup(TITLE, MESSAGE, TITLEBAR);
				} catch(EMException e)
				{
					EMLogger.logError("Error in Popup: " + e.getMessage(),e);
				}
			}
			
		};
		
		myBuilder.invokeLater(r);
		
		EMLogger.logMethodExit();

	}

	/**
	 * Method to show error popup with title, message
	 * and title bar string, on specified parent JDailog component
	 * 
	 * @param title						title of the dialog
	 * @param mssg						message of the dialog
	 * @param titleBarStr				title bar string of the dialog
	 * @param parent					parent JDailog component to be set for the dialog	 
	 */
	public static void showErrorPopup(final String title, final String mssg, final String titleBarStr, final JDialog parent) {
		
		EMLogger.logMethodEntry();
		
		final String TITLE = new String(title).intern();
		final String MESSAGE = new String(mssg).intern();
		final String TITLEBAR = new String(titleBarStr).intern();
		
		Runnable r = new Runnable() {
			public void run() {
				try
				{					
					if(parent != null)
					{
						myBuilder.showErrorPopup(TITLE, MESSAGE, TITLEBAR, parent);
					} else {
						myBuilder.showErrorPopup(TITLE, MESSAGE, TITLEBAR);
					}
					
				} catch(EMException e)
				{
					EMLogger.logError("Error in Popup: " + e.getMessage(),e);
				}
			}
			
		};
		
		myBuilder.invokeLater(r);
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Unlike the popups above, this runs on the calling thread, blocks until
	 * Popup.confirmationDialog returns, and passes its exceptions through.
	 */
	public static String showConfirmationPopup(String heading,String message,String dialogTitle, String yesButtonName, String noButtonName) throws EMException {
		return Popup.confirmationDialog(heading,message,dialogTitle,yesButtonName,noButtonName);
	}
	/**
	 * Method to return a message for the key
	 * passed as parameter, from the resource bundle
	 * 
	 * @param string			key for which resource needs to be fetched from resource bundle
	 */
	public static String getMessage(ResourceBundleType string)
	{
		EMLogger.logMethodEntry();
		String str = "";
		
		try
		{
			// On failure the error is logged and rethrown as EMResourceBundleException, which must
			// be unchecked because no throws clause is declared. The initial "" is returned only
			// on success.
			str = myBuilder.getMessage(string);
		} catch(EMException e)
		{
			EMLogger.logError("Error in reading from resource bundle for key: " + string,e);
			throw new EMResourceBundleException(string);
		}
		
		EMLogger.logMethodExit();
		return str;
	}
	
	/**
	 * Method to delete the corresponding reference 
	 * from Connection Manager Table
	 * 
	 * @param refNumber					reference number of the request 
	 */
	public static void deleteFromRefTable(short refNumber) {
		
		EMLogger.logMethodEntry();
		
		try
		{
			// Failures are logged and swallowed, so the caller cannot tell whether the reference
			// was removed.
			myBuilder.deleteFromRefTable(refNumber);
		} catch (EMException e2)
		{
			EMLogger.logError("Error while deleting ref from conn table: "  + e2.getMessage(), e2);
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to log the event (event type and description)
	 * 
	 * @param eventType
	 * @param descString
	 */
	public static void logEvent(EventType eventType, String descString)
	{
		EMLogger.logMethodEntry();
		
		// Null input is logged as an error and nothing is queued. Otherwise the event is added
		// later on the event dispatch thread, and failures are only logged.
		if(eventType != null && descString != null){
			final EventType EVENTTYPE = eventType;
			final String DESCSTRING = new String(descString).intern();
			
			Runnable r = new Runnable() {
				public void run() {
					
					try
					{
						myBuilder.logEvent(EVENTTYPE, DESCSTRING);
					} catch (EMException e1) {
						EMLogger.logError("Not Able To Log Event: " + e1.getMessage(), e1);
					}
				}
				
			};
			
			myBuilder.invokeLater(r);
			
			EMLogger.logMethodExit();
		} else {
			EMLogger.logError("Recieved null eventType or descString");
		}
	}
	
	/**
	 * Method to get the configuration parameter passed
	 * as parameter          
	 * 
	 * @param configParam               parameter for which the configuration 
	 * 									value is to be accessed.
	 */
	public static String getConfigurationValue(ConfigUtilType configParam) {
		   
		EMLogger.logMethodEntry();

		String configVal = "";
		
		try {
			// On EMException the error is logged and the initial empty string is returned instead
			// of throwing.
			configVal = myBuilder.getConfigValue(configParam);
		} catch(EMException e)
		{
			EMLogger.logError("Error in reading Configuration file: " + e.getMessage(), e);
		}
		
		EMLogger.logMethodExit();
		
		return configVal;
	}
	
	public static String getBcfId(){
	    
	    EMLogger.logMethodEntry();
	    int bcfId;
	    
	    try{
            ControllerInterface ctrl = myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
            // The controller registered under this id is cast to BTSModelInterface. A
            // ClassCastException is not caught here.
            bcfId = ((BTSModelInterface)ctrl).getBCFId();
        }catch(EMException e){
            EMLogger.logError(e.getMessage(), e);
            // The early return logs its own method exit. The literal "_UNKNOWN" is returned
            // instead of a mapped id.
            EMLogger.logMethodExit();
            return "_UNKNOWN";
        }
        
        EMLogger.logMethodExit();
        return Mapping.getBCFIdStr(bcfId);
    }
		
	/**
	 * Performs the direct calls to Popup, the resource bundle, CmdHandler, the controller
	 * repository and the config file. The static helpers above add threading and error handling
	 * around it.
	 */
	protected static class SWUtilBuilder {

		public void showInfoPopup (String title, String mssg, String titleBarStr) throws EMException {
			EMLogger.logMethodEntry();
	
			Popup.informationDialog(title, mssg, titleBarStr);
			
			EMLogger.logMethodExit();
		}

		public void showInfoPopup (String title, String mssg, String titleBarStr, JDialog parent) throws EMException {
			EMLogger.logMethodEntry();
			
			Popup.informationDialog(title, mssg, titleBarStr, parent);
			
			EMLogger.logMethodExit();
		}

		public void showErrorPopup (String title, String mssg, String titleBarStr) throws EMException {
			EMLogger.logMethodEntry();
	
			Popup.errorDialog(title, mssg, titleBarStr);
			
			EMLogger.logMethodExit();
		}
		
		public void showErrorPopup (String title, String mssg, String titleBarStr, JDialog parent) throws EMException {
			EMLogger.logMethodEntry();
	
			Popup.errorDialog(title, mssg, titleBarStr, parent);
			
			EMLogger.logMethodExit();
		}

		public String getMessage(ResourceBundleType key) throws EMException
		{
			EMLogger.logMethodEntry();
			
			// Exit is logged before the lookup, so it appears even when getMessage throws.
			EMLogger.logMethodExit();
			
			return EMResourceBundle.getMessage(key);
		}
		
		public void deleteFromRefTable(short refNumber) throws EMException {
			
			EMLogger.logMethodEntry();
			
			// A new CmdHandler is created for each deletion.
			CmdHandler cmdHdlr = new CmdHandler();
			cmdHdlr.deleteFromRefTable(refNumber);
			
			EMLogger.logMethodExit();
		}
		
		public void logEvent(EventType eventType, String description) throws EMException {
			EMLogger.logMethodEntry();
			
			Event event = new Event(eventType, description);
			// Throws ClassCastException if the controller under this id is not an
			// ApplicationEventLogInterface.
			ApplicationEventLogInterface eventLogger = (ApplicationEventLogInterface) ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);

			eventLogger.addEvent(event);
				
			EMLogger.logMethodExit();
		}
		
		public ControllerInterface getController(ControllerId ctrlId) throws EMException{
			EMLogger.logMethodEntry();
			
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			
			EMLogger.logMethodExit();
			return ctrl;
		}
		
		public String getConfigValue(ConfigUtilType configParam) throws EMException
		{
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			
			return ConfigUtil.getConfigValue(configParam);
		}
		
		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			// Queues r on the Swing event dispatch thread and returns at once. Runnables queued
			// this way run in the order they were submitted.
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
		}

	}
	
}
