/*
 * Lets the user fetch, view, save and print baseband bus attributes, and lets other controllers
 * request them too. A data request goes to the BTS with command mode 0x3E and starts a 10-second
 * timer. The reply comes back through processAllAtt, which cancels the timers, updates the model
 * and UI if the window is open, and passes the response to every registered controller;
 * handleTimeOut reports the timeout instead. launchUI builds the model, UI, listener, handler and
 * file writer, and disposeController tears them down. Every external object comes through the
 * builder interface, so an injected builder can replace real dependencies.
 */
package com.nokia.ebts.eem.application.bbbus.controller;

import com.nokia.ebts.eem.application.appprocessor.EMAppCommandSender;
import com.nokia.ebts.eem.application.appprocessor.EMAppResponseProcessor;
import com.nokia.ebts.eem.application.bbbus.model.BBBusModel;
import com.nokia.ebts.eem.application.bbbus.view.BBBusUI;
import com.nokia.ebts.eem.application.bbbus.view.BBBusUIHandler;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BBBusDataEnquiryInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.GetDataResponseNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.communication.BBBusFileSaveDetails;
import com.nokia.ebts.eem.common.communication.BBBusKeyAttInfo;
import com.nokia.ebts.eem.common.communication.BBBusNonKeyAtt;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.GetDataCmd;
import com.nokia.ebts.eem.common.communication.GetDataRes;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.viewframework.util.FileFilterFormatEnum;
import com.nokia.ebts.eem.sm.authorization.EMVersion;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Acts as the window's controller, as the data service other controllers query, and as the timer
 * callback target, so one instance holds the UI state and the map of waiting requesters.
 */
public class BBBusController implements ControllerInterface,BBBusDataEnquiryInterface,TimeOutHandlerInterface 
{
	/**
	 * Supplies every collaborator; the rest of the class never constructs dependencies itself, so
	 * an injected builder changes them all.
	 */
	private BBBusControllerBuilderInterface myBuilder = null;
	/**
	 * Holds the id returned by the most recent scheduleTimer call, or -1 before any timer is
	 * started or when scheduling fails.
	 */
	private int taskid = -1;
	
	//reference for model
    private BBBusModel myBBBusModelRef = null;
    
    //reference for UI
    private BBBusUI myBBBusUIRef = null;
    
    //reference for UI listener
    private BBBusUIListener myBBBusUIListenerRef = null;
    
    //reference for UI handler
    private BBBusUIHandler myBBBusUIHandlerRef = null;
    
    //reference for BS model controller
    private AppNotificationServicesInterface myBSModelController;
    
    //reference for bbbus file writer
    private BBBusFileWriter myBBBusFileWriter = null;
    
    /**
     * Static layout strings shared by every instance and used only to build the printable text.
     */
    private static String longLineSeparator = "--------------------------------------------------------------------";
    private static String tabSeparator = "      ";
    
    //Print positions
    private static final int FROM_DEVICE_ID_POS = 0;
    
    /**
     * Column starts are 17 characters apart (0, 17, 34, 51), so each printed field has 17
     * characters before the next column begins.
     */
    private static final int TO_DEVICE_ID_POS = 17;
    
    private static final int ETHERNET_POS = 34;
    
    private static final int DISTANCE_POS = 51;
    
    /**
     * Uses the platform line separator, so printed text has native line endings.
     */
    private static String separator = System.getProperty("line.separator");
    /**
     * 10 * 1000 = 10000 milliseconds, the response timeout passed to scheduleTimer.
     */
    private static final int WAIT10 = 10 * 1000;
    
    /**
     * Static and set only in init, so init must run before logEvent, which casts this reference to
     * ApplicationEventLogInterface.
     */
    private static ControllerInterface theEventController;
    
    /**
     * Maps each requesting controller's id to its callback; it is created lazily on the first
     * request, and a later request under the same id replaces the earlier callback.
     */
    private Hashtable<ControllerId, GetDataResponseNotificationInterface> myControllersList = null;
    
    /**
     * Declares every creation and lookup the controller needs, so an alternative implementation
     * can be passed to the private constructor.
     */
    protected interface BBBusControllerBuilderInterface 
	{
		GetDataCmd getDataCmdReference(byte commandMode);
		EMAppCommandSender getEMAppCommandSenderReference();
		EMAppResponseProcessor getEMAppResponseProcessorReference();
		int scheduleTimer(TimeOutHandlerInterface handlerRef, int timeDelay) throws EMException;
		void cancelTimer(int taskId)throws EMException;
		GetDataRes getDataResReference(byte[] responseMsgBytes)throws EMException;
		BBBusModel getBBBusModelReference();
		BBBusUI getBBBusUIReference(boolean isRAndDVersion);
		BBBusUIListener getBBBusUIListenerRef(BBBusController ctrlRef,
				BBBusUI uiRef);
		BBBusUIHandler getBBBusUIHandlerRef(BBBusUI uiRef,
				BBBusModel modelRef);
		BBBusFileWriter getBBBusFileWriterRef();
		
		String getMessage(ResourceBundleType resourceBundle);
		
		AppNotificationServicesInterface getBSModelControllerReference() throws EMException;
		
		EMVersionConstants getEMVersion();
		
		BBBusFileSaveDetails getFileSaveDetailsRef();
		
		EMFileChooser getEMFileChooser();
		
		GUIServicesInterface getEMUIControllerInstance()throws EMException;
		
		File getFileInstance(String currDir);
		
		String getBcfId();
		
		String generateFileName(String fileName,String unitName);
		
		CommonFileFilter getCommonFileFilter(String[] format,
				String fileType);
		
		Printer getPrinterInstance();
		
		void showErrorPopup(String title, String msg,
				String titlebarMsg) throws EMException;
		
		ControllerInterface getEventControllerInstance()
				throws EMException;
	}
    
    /**
     * The repository key is not used; it only limits who can call this constructor, which always
     * wires the default builder.
     */
    public BBBusController(ControllerRepository.ControllerKey key)
    {
    	myBuilder = new BBBusControllerBuilder();
    }
    
    /**
     * Takes an injected builder in place of the default one.
     */
    private BBBusController(BBBusControllerBuilderInterface builderRef)
    {
    	myBuilder = builderRef;
    }

    
    /**
	 * This method is used to create the command GetDataCmd and to 
	 * send it to configured BTS. 
	 * 
	 */
	public void sendGetDataCmd() {
		
		//create an reference for GetDataCmd
		GetDataCmd dataCommand = myBuilder.getDataCmdReference((byte)0x3E);
		
		//create an reference for EMAppCommandSender
		EMAppCommandSender commamdSender = myBuilder.getEMAppCommandSenderReference();
		
		//get command byte from dataCommand object
		byte[] commandByte = dataCommand.getCommandByte();
		
		//get command id from dataCommand object
		byte commandId = dataCommand.getCommandId();
		
		//get a reference for EMAppResponseProcessor
		EMAppResponseProcessor responseProcessorRef = myBuilder.getEMAppResponseProcessorReference();
		
		//get a package id for BB Bus
		PackageIdTSC pkgId = PackageIdTSC.BB_BUS_PKG_ID;
		
		// Send failures are only logged, and the timer below is started either way, so a failed
		// send still ends in a timeout notification after 10 seconds.
		try 
		{
			//send the command
			commamdSender.prepareCommandParametersAndSendToBTS(commandByte, commandId, responseProcessorRef, pkgId);
		} 
		catch (EMException e) 
		{
			EMLogger.logError("Unable to send the GetDataCmd" + e.getMessage(),e);
		}
		
		//start timer for 10 sec
		startTimer();
	}
	
	/**
	 * This method is to invoke saveKey of BBBusFileWriter
	 */
	public void saveKey(){
		//get key attributes from bbbusModel
		ArrayList<BBBusKeyAttInfo> keyAttList = myBBBusModelRef.getBBBusKeyAttInfoList();
		// Declared outside the try so the catch block can pass it to showSaveFailureError; it
		// stays null if the exception comes from the chooser.
		BBBusFileSaveDetails fileSaveDetails = null;
		// Runs on the caller's thread, unlike saveToFile, which moves its dialog onto the Swing
		// event thread.
		try{
			//get user preferred path and file name
			 fileSaveDetails = getBBBusFileSaveDetails();
			 //call file writer to save to file
			myBBBusFileWriter.saveKey(keyAttList, fileSaveDetails);
		}catch (EMException ex) {
			
			//print error
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			// Passes KEY_ATTRIBUTES so a retry after a path or space error calls saveKey again,
			// which reads the key list from the model afresh.
			showSaveFailureError(fileSaveDetails, ex, BBBusAttributesTypeEnum.KEY_ATTRIBUTES, null, null);
			
		} 
	}
	
	/**
	 * This method displays a popup saying error in saving the file when the path is not accessible
	 * or there is not enough space, and then lets the user save again
	 * @param fileSaveDetails
	 * @param ex
	 * @param bbbusAttType
	 * @param keyAttList
	 * @param nonKeyAttList
	 */
	private void showSaveFailureError(BBBusFileSaveDetails fileSaveDetails,EMException ex, BBBusAttributesTypeEnum bbbusAttType, 
			ArrayList<BBBusKeyAttInfo> keyAttList, ArrayList<BBBusNonKeyAtt> nonKeyAttList){
		
		//log exception
		EMLogger.logError(ex.getMessage());
		
		// Only two failure kinds are recoverable: the exception message is searched for the
		// localized "not accessible" and "not enough space" texts.
		try{
			//Checking if exception is related to an inaccessible path or not enough space
			 if(ex.getMessage().contains(myBuilder.getMessage(ResourceBundleType.DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION))||
					ex.getMessage().contains(myBuilder.getMessage(ResourceBundleType.NO_ENOUGH_SPACE_EXCEPTION))){
				// Shows the failing directory followed by the exception message, then reopens the
				// save flow so the user can choose another location.
				myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.POP_TITLE_FOR_SAVING_XML_FILE_ERROR),
						fileSaveDetails.getFilePath() + " "+ ex.getMessage(),
								myBuilder.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_BB_BUS_CMD_TIMEOUT));
					
					// The enums are compared by their names; KEY_ATTRIBUTES restarts saveKey, and
					// ALL_ATTRIBUTES restarts saveToFile with the same lists.
					if(BBBusAttributesTypeEnum.KEY_ATTRIBUTES.toString().equals(bbbusAttType.toString())){
						// A retry can fail again and return here, so the user is asked repeatedly
						// until the save succeeds or fails in some other way.
						saveKey();
					}else if(BBBusAttributesTypeEnum.ALL_ATTRIBUTES.toString().equals(bbbusAttType.toString())){
						// The retry is queued on the event thread through saveToFile, not run
						// inline.
						saveToFile(keyAttList, nonKeyAttList);
					}
				}else{
				//other save file exceptions are only logged
				EMLogger.logError("EMException while saving BBusKeyAtt");
			}
			
		}catch (EMException e) {
			// Failures while showing the popup or during the retry are only logged.
			EMLogger.logError("Unable to show error pop up while printing BBBus Key Attributes",e);
		}
		
	}
	
	/**
	 * This method is used to invoke printHeaderData() of Printer
	 * 
	 */
	public void printAtt() 
	{
		
		// get a reference of bbbus key attributes
		ArrayList<BBBusKeyAttInfo> keyAttList = myBBBusModelRef.getBBBusKeyAttInfoList();

		// Collects the whole printout as text first, so the printer gets one finished buffer.
		StringBuffer headerData = new StringBuffer();

		// print the bbbus key attributes
		printBBBusKeyAtt(headerData, keyAttList);
		
		//append new line
		headerData.append(separator);
		// Two separators leave a blank line after the key attribute block, which already ends with
		// two of its own.
		headerData.append(separator);

		// The default builder returns a new Printer for each print request.
		Printer printerInstance = myBuilder.getPrinterInstance();
		
		// Catches every exception, not just EMException, so any printing failure ends in the error
		// popup and never reaches the caller.
		try{
			printerInstance.printHeaderData(headerData);
		}catch(Exception ex){
			EMLogger.logError(ex.getMessage(), ex);
			try {
				myBuilder.showErrorPopup(
						myBuilder.getMessage(ResourceBundleType.POP_TITLE_FOR_BB_BUS_PRINT_ERROR),
						myBuilder.getMessage(ResourceBundleType.POP_MSG_FOR_PRINTING_BB_BUS_ERROR),
						myBuilder.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_BB_BUS_CMD_TIMEOUT));
			} catch (EMException e) {
				// If even the popup fails, the failure is only logged.
				EMLogger.logError("Unable to show error pop up while printing BBBus Key Attributes",e);
			}
		}
	}
	
	
	
	/**
	 * This method is used to print BBBus key attributes
	 * 
	 * @param headerData
	 * @param keyAttList
	 */
	private void printBBBusKeyAtt(StringBuffer headerData,
			ArrayList<BBBusKeyAttInfo> keyAttList) 
	{
		// Template of blanks that each row starts from; text is inserted into it at the column
		// positions, so columns line up when each value is shorter than 17 characters.
		String space = "                                                ";
		
		// A fresh copy of the blank template for the header row.
		StringBuffer keyAttColumnHeader = new StringBuffer(space);
		
		// Title block: a dashed rule, the localized title indented by three tab separators, and a
		// second rule.
		headerData.append(longLineSeparator);
		headerData.append(separator);
		
		headerData.append(tabSeparator + tabSeparator + tabSeparator);
		
		headerData.append(myBuilder.getMessage(ResourceBundleType.BB_BUS_KEY_ATTRIBUTES));
		headerData.append(separator);
		headerData.append(longLineSeparator);

		headerData.append(separator);
		headerData.append(separator);
		
		//place the column headers at their print positions
		keyAttColumnHeader.insert(FROM_DEVICE_ID_POS, myBuilder.getMessage(ResourceBundleType.BB_BUS_FROM_MODULE_ID).toCharArray(), 0, myBuilder.getMessage(ResourceBundleType.BB_BUS_FROM_MODULE_ID).length());
		// Inserts shift the existing characters right, so each column starts at its absolute
		// position only while earlier text is no wider than 17 characters; for example, a
		// 12-character From header at 0 leaves blanks at 12–16, and the To header then starts at
		// 17. A longer earlier value would be split by the next insert.
		keyAttColumnHeader.insert(TO_DEVICE_ID_POS, myBuilder.getMessage(ResourceBundleType.BB_BUS_TO_MODULE_ID).toCharArray(), 0, myBuilder.getMessage(ResourceBundleType.BB_BUS_TO_MODULE_ID).length());
		keyAttColumnHeader.insert(ETHERNET_POS, myBuilder.getMessage(ResourceBundleType.BB_BUS_ETHERNET).toCharArray(), 0, myBuilder.getMessage(ResourceBundleType.BB_BUS_ETHERNET).length());
		keyAttColumnHeader.insert(DISTANCE_POS, myBuilder.getMessage(ResourceBundleType.BB_BUS_DISTANCE).toCharArray(), 0, myBuilder.getMessage(ResourceBundleType.BB_BUS_DISTANCE).length());
		
		
		// The header row then ends with the blanks pushed to the right by the inserts.
		headerData.append(keyAttColumnHeader);
		
		headerData.append(separator);
		headerData.append(longLineSeparator);
		
		headerData.append(separator);
		
		// A null list still yields a printout containing the title and column headers but no rows.
		if(null != keyAttList)
		{
			// One line per key attribute, in list order.
			for (BBBusKeyAttInfo keyAttObj : keyAttList)
			{
				// Each row starts from a new blank template, so values from the previous row never
				// carry over.
				StringBuffer keyAttValues = new StringBuffer(space);
				
					// Device ids and ethernet status are inserted as character arrays at their
					// column positions, following the same shifting rule as the header.
					keyAttValues.insert(FROM_DEVICE_ID_POS, keyAttObj.getFromDeviceID().toCharArray(), 0, keyAttObj.getFromDeviceID().length());
					
					keyAttValues.insert(TO_DEVICE_ID_POS, keyAttObj.getToDeviceID().toCharArray(), 0, keyAttObj.getToDeviceID().length());
					
					keyAttValues.insert(ETHERNET_POS, keyAttObj.getEthernetStatus().toCharArray(), 0, keyAttObj.getEthernetStatus().length());
					
					// The distance is turned into text by the StringBuffer insert overload that
					// matches its type.
					keyAttValues.insert(DISTANCE_POS, keyAttObj.getDistance());
					
					// Each row carries its own line end, so rows go into the buffer one line each.
					keyAttValues.append(separator);
					
					headerData.append(keyAttValues);
			}

		}
		else
		{
			EMLogger.logInfo("No BBBus Attribute to print");
		}
		// Ends the block with a blank line.
		headerData.append(separator);
		headerData.append(separator);
	}
	
	/**
	 * This method is used to start the timer.Timer is set for 10000 milliSecond
	 */
	private void startTimer() {
		
		int timeoutValue = WAIT10;
		try
		{
			// The timer calls this object's handleTimeOut; the returned id is kept in taskid.
			taskid = myBuilder.scheduleTimer(this, timeoutValue);
		}
		catch(EMException e)
		{
			EMLogger.logError("Unable to set the timer value",e);
		}
	}

	
	/**
	 * Entry point for responses from the BTS; the command mode in the decoded reply decides how
	 * they are handled.
	 */
	public void processAllAtt (byte[] responseMsgBytes) 
	{
		String tempRscStr = null;
		ArrayList<BBBusKeyAtt> bbBusKeyAttList = null;
		ArrayList<BBBusNonKeyAtt> bbBusNonKeyAttList = null;
		GetDataRes dataRes = null;
		
		try
		{
			//create an reference for GetDataRes
			dataRes = myBuilder.getDataResReference(responseMsgBytes);
			
			// 0x3E is the same mode sendGetDataCmd puts in its request, so this branch handles the
			// reply to that request.
			if(((byte) 0x3E) == dataRes.getCommandMode()) 
			{
				// Records receipt in the application event log through theEventController, which
				// init must already have set.
				tempRscStr = myBuilder.getMessage(ResourceBundleType.EM_BB_BUS_ALL_PROPERTIES_MSG_RECVD);
				logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);
				// Every timer started for this handler is cancelled, including those from
				// earlier sends that were still waiting.
				EMTimer.cancelAllTimers(this); // response on time 
				
				//get the key and non key attributes from dataRes object
				bbBusKeyAttList = dataRes.getBBBusKeyAttList();
				// Both lists come from the same response and are passed together to the model and
				// to requesters.
				bbBusNonKeyAttList = dataRes.getBBBusNonKeyAttList();
				
				//update the model if the UI exists
				if(isBBBusUIExists()){
					// The model is updated only while the window is open; requests from other
					// controllers are still answered below when it is closed.
					myBBBusModelRef.updateModel(bbBusKeyAttList, bbBusNonKeyAttList);
					// Ends the save-all state in the UI, since the BTS data has now arrived.
					myBBBusUIRef.saveAllCompleted();
				}
					
				// Requesters are notified whether or not the window is open.
				notifyResponse(dataRes);
				 
			}
			else if(((byte) 0x46) == dataRes.getCommandMode()) 
			{
				
				// 0x46 replies are only logged as events; no data is processed and the pending
				// timer keeps running.
				tempRscStr = myBuilder.getMessage(ResourceBundleType.EM_START_SENDING_ALLOCATION_INFO_MSG_RECVD);
				logEvent(EventType.EVENT_TYPE_INFO, tempRscStr);
				//the timer is left running for this response
				EMLogger.logInfo("no timer exists for EM_START_SENDING_ALLOCATION_INFO"); 
				
			}
			else 
			{
				// Any other mode is logged as unknown and ignored; the timer keeps running and can
				// still fire.
				EMLogger.logError("Unknown response received with command mode" + dataRes.getCommandMode());
			}
			
		}
		catch (EMException e) 
		{
			// Decoding failures are logged and dropped; requesters then hear only through the
			// timeout path.
			EMLogger.logError("Exception occured in processAllAtt"+e.getMessage(), e);
		}		
		
	}
	/**
	 * This method is used to check if the corresponding BB Bus UI exists or not
	 * @return true if UI exists otherwise false
	 */
	private boolean isBBBusUIExists() {
		// Both references are set together in launchUI and cleared together in disposeController,
		// so they mean the window is open.
		if(null != myBBBusUIRef && null != myBBBusModelRef){
			return true;
		}else{
		return false;
	}
	}
	/*
	 *  Notification from BBBusController to other controllers
	 *  @response-- GetDataRes
	 *  */
	
	private void notifyResponse(GetDataRes dataRes){
		// A null or empty map only logs an error; nobody is notified.
		if(null != myControllersList && !myControllersList.isEmpty()) {
			// Iterates the Hashtable keys and looks up each callback, so every registered
			// controller gets the same response object.
			Iterator<ControllerId> contlIterator = myControllersList.keySet().iterator();
		
			while(contlIterator.hasNext()) {
				ControllerId contrlId =contlIterator.next();
				GetDataResponseNotificationInterface controller = myControllersList.get(contrlId);
				// Entries stay in the map after notification, so a controller remains registered
				// for later responses and timeouts until removed.
				controller.processGetDataResponse(dataRes);
			}
		}
		else
		{
			// Logged as an error even when the reply was requested only by this controller's own
			// window.
			EMLogger.logError("Controllers list is empty");	
		}
	}
	/**
	 * Shows the save dialog on the event dispatch thread and saves the given
	 * attributes to the chosen file
	 */
	private void saveToFile(final ArrayList<BBBusKeyAttInfo> keyAttList,final ArrayList<BBBusNonKeyAtt> nonKeyAttList){
		
		// Defers the dialog and the write to the Swing event thread, so this method returns before
		// the file is chosen or written.
		SwingUtilities.invokeLater(new Runnable() { 
            public void run() { 
            	// Kept outside the try so the catch can report the chosen path.
            	BBBusFileSaveDetails fileSaveDetails = null;
            	try {
            		//invoke show file chooser
            		fileSaveDetails = getBBBusFileSaveDetails();
            		
            		// The writer receives whatever lists were captured; saveAllProperties passes
            		// null for both.
            		myBBBusFileWriter.saveToFile(keyAttList,nonKeyAttList,fileSaveDetails);
            	} catch (EMException ex) {
            		EMLogger.logError(ex.getStackTrace().toString(), ex);
    				// ALL_ATTRIBUTES makes a retry call saveToFile again with the same lists.
    				showSaveFailureError(fileSaveDetails, ex,BBBusAttributesTypeEnum.ALL_ATTRIBUTES,keyAttList,nonKeyAttList);
    				
    			}  
            }  
		});
	}
	
	/**
	 * Invoked on click of save all button, method which does all the processing pertaining to 
	 * save all button interaction.
	 */
	public void saveAllProperties(){
		
		//update UI for disabling all fields, so that user cannot do editing of data coming 
		//in from BTS
		myBBBusUIRef.saveAllOngoing();
		//save all attributes to a file chosen by the user
		saveToFile(null,null);
		
	}
	
	/**
	 * Shows the file chooser with txt, csv and xml filters and returns the
	 * user specified file name, location and format.
	 * Returns null when the user does not approve the dialog.
	 */
	private BBBusFileSaveDetails getBBBusFileSaveDetails() throws EMException{
		
		// A new details object for each dialog; it is filled only when the user approves.
		BBBusFileSaveDetails fileSaveDetails = myBuilder.getFileSaveDetailsRef();
		String path = "";
		
		// Only NullPointerException is caught here; EMException from the lookups goes to the
		// caller's save-failure handling.
		try{
			EMFileChooser chooser = myBuilder.getEMFileChooser();
			GUIServicesInterface emUIControllerRef = myBuilder.getEMUIControllerInstance();
			
			// The dialog starts in the application's remembered save directory, which is updated
			// on approval below.
			String currDir = emUIControllerRef.getDefaultSavePath();
			chooser.setCurrentDirectory(myBuilder.getFileInstance(currDir));
			
			
			// The suggested name is the generated prefix from the BCF id followed by the localized
			// file name.
			String filename =  myBuilder.generateFileName(
							myBuilder.getBcfId(),
							"");
			
			String bbBusFileName = myBuilder.getMessage(ResourceBundleType.BBBUS_FILE_NAME);

			chooser.setSelectedFile(new File(filename + bbBusFileName));
	
			// Only files can be picked, not directories.
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			// Each setFileFilter call adds the filter to the chooser and makes it current, so the
			// last one, XML, is selected when the dialog opens.
			CommonFileFilter txtFilter = myBuilder.getCommonFileFilter(
					new String[] { "txt" },
					"TXT Files");
			
			chooser.setFileFilter(txtFilter);
			CommonFileFilter csvFilter = myBuilder.getCommonFileFilter(
					new String[] { "csv" },
					"CSV Files");
		
			chooser.setFileFilter(csvFilter);
	
			CommonFileFilter xmlFilter = myBuilder.getCommonFileFilter(
					new String[] { "xml" },
					"XML Files");
		
			// After the XML filter is added, the chooser offers TXT, CSV and XML.
			chooser.setFileFilter(xmlFilter);		
			
			// disable the "All files" option.
			chooser.setAcceptAllFileFilterUsed(false);
	
			chooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.BB_BUS_SAVE_DIALOG_TITLE));
			
		
			// Modal dialog parented on the bus window; the UI must exist, or the
			// NullPointerException branch below is taken.
			int retval = chooser.showSaveDialog(myBBBusUIRef.getBBBusUIDialog());
			if (retval == JFileChooser.APPROVE_OPTION)
			{
				
				File selectedFile = chooser.getSelectedFile();
				path = selectedFile.getPath();
	
				// The format is chosen from the selected filter's description, not from the typed
				// extension.
				String option = chooser.getFileFilter().getDescription().trim();
	
				//If file given by user does not end with any valid extensions add accordingly
				if ("TXT Files (.txt)".equals(option))
				{
	
					// The extension is appended only when missing: "bus" becomes "bus.txt", while
					// "bus.txt" stays as typed.
					if (!path.endsWith(".txt")) {
						path =  path + ".txt";
					}
					// The chosen format is stored so the writer knows which output form to
					// produce.
					fileSaveDetails.setFileFilter(FileFilterFormatEnum.TXT);
				} else if ("CSV Files (.csv)"
						.equals(option)) {
	
					if (!path.endsWith(".csv")) {
						path =  path + ".csv";
						
					}
					fileSaveDetails.setFileFilter(FileFilterFormatEnum.CSV);
				}
	
				else if ("XML Files (.xml)".equals(
						option)) {
		
					if(!path.endsWith(".xml")){
						path = path + ".xml";
						
					}
						
					fileSaveDetails.setFileFilter(FileFilterFormatEnum.XML);
				}		 
				// If no description matches, the path is stored as typed and no format is set.
				fileSaveDetails.setFileToSave(path);
				// The parent directory plus a backslash becomes the directory shown in failure
				// messages.
				fileSaveDetails.setFilePath(selectedFile.getParent() + "\\");
			
				// Remembers the directory the user ended in, so the next dialog opens there.
				emUIControllerRef.setDefaultSavePath(chooser.getCurrentDirectory().getAbsolutePath());
				
				//returns fileSaveDetails to caller method i.e saveKey or saveToFile
				return fileSaveDetails;
			}
			// Cancel or close: the UI leaves the save-all state and null is returned.
			myBBBusUIRef.saveAllCompleted();
		}catch(NullPointerException ex){
			EMLogger.logError("Found null pointer exception while saving Baseband Bus properties"+ex.getMessage(),ex);
			// Returns the details object as created, without any path or format.
			return fileSaveDetails;
		}
		return null;
	}
	/**
	 * Disposes the UI, releases references, cancels timers and deregisters the controller
	 */
	
	 public EMGeneralConstants disposeController()
	 {
		// Teardown runs only while the window is open; deregistration below happens in every case.
		if(isBBBusUIExists()){
		 	myBBBusUIRef.dispose();
		 	// Must run before the model reference is cleared, because the listener to remove is
		 	// that model.
		 	myBSModelController.removeGenericNotificationListener(myBBBusModelRef);
		 	myBBBusFileWriter = null;
		 	// The handler detaches from the model before the handler is dropped.
		 	myBBBusUIHandlerRef.deregisterFromModel();
		 	myBBBusUIHandlerRef = null;
		 	myBBBusUIListenerRef = null;
		 	myBBBusUIRef = null;
		 	myBBBusModelRef = null;
		 	myBSModelController = null;
		 	// Cancels every pending timer for this handler, so no timeout arrives after teardown.
		 	EMTimer.cancelAllTimers(this);
		}
		// Removes this controller from the repository, so later lookups by this id no longer find
		// it.
		ControllerRepository.deregister(ControllerId.BASEBAND_BUS_CONTROLLER_ID);
		return EMGeneralConstants.SUCCESS;
	 }
	
	 /**
	  * Fixed id, also used for deregistration in disposeController.
	  */
	 public ControllerId getControllerID()
	  {
		  return ControllerId.BASEBAND_BUS_CONTROLLER_ID;
	  }
	  public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
	  {
		  // Must run before any event logging, since logEvent uses this static reference.
		  theEventController = myBuilder.getEventControllerInstance();
		// In any state other than locally or remotely online, the controller disposes itself at
		// once.
		if((EMState.LOCALLY_ONLINE != currState) && (EMState.REMOTELY_ONLINE != currState))
		{
			disposeController();
		}
	  }
	  
	  /**
	   * Never blocks state changes.
	   */
	  public boolean isBlockingAllowed() 
	  {
		  return false;
	  }
	  /**
	   * Takes no part in state transition decisions.
	   */
	  public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) 
	  {
		  return EMStateTransition.DO_NOT_CARE;
	  }
	  /**
	   * Builds everything on the first launch; while the window exists, another launch does
	   * nothing. Always returns null because the window is its own dialog.
	   */
	  public JComponent[] launchUI(MenuItemIdTSC param)
	  {
		  if(null == myBBBusUIRef){
			 
			try {
				// If the base station model controller cannot be found, nothing is created and the
				// method returns early.
				myBSModelController = myBuilder.getBSModelControllerReference();
			} catch (EMException e) {
				EMLogger.logError("BaseStationModelController reference is not found in controller repository",e);
				return null;
			}
			  //Create an reference for BBBusModel
			  myBBBusModelRef = myBuilder.getBBBusModelReference();
			  
			  //Register BBBusModel with BS Model
			  myBSModelController.addGenericNotificationListener(myBBBusModelRef);
			  
			  //Check for RND version using EMVersion class
			  boolean isRAndDVersion = isRAndDVersion();

			  //Create UI with the retrieved mode of RND/Release version
			  myBBBusUIRef = myBuilder.getBBBusUIReference(isRAndDVersion);
				
			  //Create UI listener 
			  myBBBusUIListenerRef = myBuilder.getBBBusUIListenerRef(this,myBBBusUIRef);
				
			  //Register UI listener with UI
			  myBBBusUIRef.registerListeners(myBBBusUIListenerRef);
			  
			  // The same listener also receives window events, such as closing, from the dialog.
			  myBBBusUIRef.getBBBusUIDialog().addWindowListener(myBBBusUIListenerRef);
				
			  //Create UI Handler 
			  myBBBusUIHandlerRef = myBuilder.getBBBusUIHandlerRef(myBBBusUIRef,myBBBusModelRef);
			  
			  // The writer is created here, so saving needs a launched window.
			  myBBBusFileWriter = myBuilder.getBBBusFileWriterRef();
			  
			  //Get key attributes
			  myBBBusModelRef.getKeyAttributes();
			  
			  //displays the UI
			myBBBusUIRef.displayUI();
		  }
		 // Callers get no embeddable components from this method.
		 return null;
	  }
		
	  /**
	   * Selects the R&D form of the UI by comparing the level reported by the builder with
	   * RND_VERSION.
	   */
	  private boolean isRAndDVersion() {
		  
		  boolean isRAndVersion = false;
		  if (myBuilder.getEMVersion() == EMVersionConstants.RND_VERSION) 
		  {
			  isRAndVersion = true;
		  } 
		  else 
		  {
			  isRAndVersion = false;
		  }
		  return isRAndVersion;
	  }
	  
	  /**
	   * This launch variant does nothing and returns null.
	   */
	  public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) 
	  {
		  return null;
	  }
	 /**
	  * State changes are ignored here; init handles the online check.
	  */
	 public void setState(EMState state) 
	  {
	  } 
	 
	 /**
	  * Help is opened through the UI listener, so it works only while the window is open.
	  */
	 public void showF1Help()
	 {
		  
		 if(null != myBBBusUIListenerRef)
		 {
			 myBBBusUIListenerRef.help();
		 }
		 else
		 {
			 EMLogger.logInfo("myBBBusUIListenerRef is null");
		 }
	 }
	 /**
	  * Nothing is suspended; timers and registrations stay as they are.
	  */
	 public void suspendController()
	  {
	  }
	 /**
	  * Called by the timer 10 seconds after a send unless a 0x3E reply cancelled it first:
	  * registered controllers are told first, then the open window.
	  */
	 public void handleTimeOut(TimeOutData myTimeOutData) 
	 {
		
		//invoke notify TimeOut
		notifyTimeOut();
		//If UI exists, tell it that save all timed out
		if(isBBBusUIExists())
			myBBBusUIRef.saveAllTimedOut();
	
		
	}
	 /*
	  *  Notification from BBBusController to other controllers handleTimeout
	  *  @response-- GetDataResponseNotificationInterface
	  *  */
	 private void notifyTimeOut() {
		 
		// Same traversal as notifyResponse, but each callback receives handleGetDataTimeout.
		if(null != myControllersList && !myControllersList.isEmpty()) 
		{
			Iterator<ControllerId> contlIterator = myControllersList.keySet().iterator();
		
			while(contlIterator.hasNext()) 
			{
				ControllerId contrlId =contlIterator.next();
				GetDataResponseNotificationInterface controller = myControllersList.get(contrlId);
				controller.handleGetDataTimeout();
			}
		}
		else
		{
			EMLogger.logError("Controllers list is empty");	
		}
		
    }
	/**
	 * Wraps the text in an Event and adds it to the event log; failures while creating or adding
	 * it are only logged.
	 */
	public void logEvent(EventType type,String desc)
	{
		Event tempEvent;
		try 
		{
			// The Event constructor can throw EMException, which is why the creation sits inside
			// the try.
			tempEvent = new Event(type,desc);
			((ApplicationEventLogInterface)theEventController).addEvent(tempEvent);
		} 
		catch (EMException e) 
		{
			EMLogger.logError("error in Event logging in BBBusController",e);
		}
		return;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.interfaces.BBBusDataEnquiryInterface#getBBBusAllProperties()
	 * 
	 * Response to this command is handled in processAllAtt
	 */
	@Override
	public void getBBBusAllProperties(GetDataResponseNotificationInterface controllerRef,ControllerId controllerId)
	{
		// The map is created on the first request only.
		if(null == myControllersList) {
			myControllersList = new Hashtable<ControllerId,GetDataResponseNotificationInterface>();
		}
		// Registers before sending, so the reply or timeout can reach this caller.
		myControllersList.put(controllerId, controllerRef);
		// Each call sends a new request and starts a new timer, even if an earlier one is still
		// pending.
		sendGetDataCmd();
       
	}
	/**
	 * Loops over the ids and removes every entry whose id is
	 * APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID; the passed reference is not compared.
	 */
	@Override
	public void removeControllerRef(GetDataResponseNotificationInterface controllerRef)
	{
		Iterator<ControllerId> controllersIterator = myControllersList.keySet().iterator();
		while(controllersIterator.hasNext())
		{
			ControllerId controllerId = controllersIterator.next();
			
			if(controllerId== ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID)
			{
				// Removes through the iterator so the Hashtable is not changed outside the loop.
				controllersIterator.remove();
			}
			}
		
	}
	/*
	 * Concrete implementation of BBBusControllerBuilderInterface
	 *  
	 */
	private class BBBusControllerBuilder implements BBBusControllerBuilderInterface 
	{

		/**
		 * The default builder creates new objects per call, except for the response processor,
		 * file chooser and repository lookups, which return shared instances. A failed command
		 * construction is logged and yields null.
		 */
		@Override
		public GetDataCmd getDataCmdReference(byte commandMode) 
		{
			try 
			{
				return new GetDataCmd(commandMode);
			} 
			catch (EMException e) 
			{
				EMLogger.logError("Unable to create an Reference of GetDataCmd",e);
				return null;
			}
		}

		@Override
		public EMAppCommandSender getEMAppCommandSenderReference() {
			// A new sender for each request.
			return new EMAppCommandSender();
		}

		@Override
		public EMAppResponseProcessor getEMAppResponseProcessorReference() {
			return EMAppResponseProcessor.getInstance();
		}

		@Override
		public int scheduleTimer(TimeOutHandlerInterface handlerRef,
				int timeDelay) throws EMException {
			// Delegates to EMTimer, which later calls handlerRef.handleTimeOut.
			return EMTimer.scheduleTimer(handlerRef, timeDelay);
		}

		@Override
		public void cancelTimer(int taskId) throws EMException {
			EMTimer.cancelTimerbyTaskID(taskId);
		}

		@Override
		public GetDataRes getDataResReference(byte[] responseMsgBytes) throws EMException {
			return new GetDataRes(responseMsgBytes);
		}

		@Override
		public BBBusModel getBBBusModelReference() {
			return new BBBusModel();
		}

		@Override
		public BBBusUI getBBBusUIReference(boolean isRAndDVersion) {
			return new BBBusUI(isRAndDVersion);
		}

		@Override
		public BBBusUIListener getBBBusUIListenerRef(BBBusController ctrlRef,
				BBBusUI uiRef) {
			return new BBBusUIListener(ctrlRef,uiRef);
		}

		@Override
		public BBBusUIHandler getBBBusUIHandlerRef(BBBusUI myUIRef,
				BBBusModel myModelRef) {
			return new BBBusUIHandler(myUIRef,myModelRef);
		}

		@Override
		public BBBusFileWriter getBBBusFileWriterRef() {
			return new BBBusFileWriter();
		}

		@Override
		public String getMessage(ResourceBundleType resourceBundle) {
			return EMResourceBundle.getMessage(resourceBundle);
		}

		@Override
		public AppNotificationServicesInterface getBSModelControllerReference()
				throws EMException {
			// The repository's result is cast to the notification interface used for model
			// registration.
			return  (AppNotificationServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		@Override
		public EMVersionConstants getEMVersion() {
			return EMVersion.getMyLevel();
		}

		@Override
		public BBBusFileSaveDetails getFileSaveDetailsRef() {
			return new BBBusFileSaveDetails();
		}

		@Override
		public EMFileChooser getEMFileChooser() {
			return EMFileChooser.getInstance();
		}

		@Override
		public GUIServicesInterface getEMUIControllerInstance() throws EMException {
			return (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}

		@Override
		public File getFileInstance(String currDir) {
			return new File(currDir);
		}

		@Override
		public String getBcfId() {
	
			// The BCF id is read from the BTS model dispatcher and mapped to text for the file
			// name prefix.
			int bcfId;
			
			try 
			{
				ControllerInterface ctrl = getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
				bcfId = ((BTSModelInterface) ctrl).getBCFId();
			} 
			catch (EMException e) 
			{
				EMLogger.logError(e.getMessage(), e);
				// If the lookup fails, "_UNKNOWN" becomes the prefix.
				return "_UNKNOWN";
			}
	
			return Mapping.getBCFIdStr(bcfId);
		}
		
		/**
		 * Plain repository lookup; exceptions pass to the caller.
		 */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException {
			ControllerInterface ctrl = ControllerRepository
					.getController(ctrlId);
			return ctrl;
		}

		@Override
		public String generateFileName(String fileName,String unitName) {
			// On failure the error is logged and null is returned.
			try {
				return SaveFileUtil.generateFileName(fileName,unitName);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			return null;
		}

		@Override
		public CommonFileFilter getCommonFileFilter(String[] format,
				String fileType) {
			return new CommonFileFilter(format,fileType);
		}

		@Override
		public Printer getPrinterInstance() {
			// A new Printer for each print request.
			return new Printer();
		}

		@Override
		public void showErrorPopup(String title, String msg,
				String titlebarMsg) throws EMException {
			// Popup.errorDialog takes the title, the message and the title bar text, in that
			// order.
			Popup.errorDialog(title, msg,titlebarMsg);
			
		}

		@Override
		public ControllerInterface getEventControllerInstance()
				throws EMException {
			// Looked up again on each init call and kept in the static field.
			return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		}
		
	}
}
