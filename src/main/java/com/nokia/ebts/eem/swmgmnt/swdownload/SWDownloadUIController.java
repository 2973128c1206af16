/*
 * Runs the Update SW dialog and the use-current command for a base station. It checks the BCF
 * state, parses and verifies a master file and its application files on disk, and sends download,
 * cancel and use-current commands. It turns the acknowledgements, NACKs, counters and timeouts
 * reported back into dialog updates, popups and event-log entries. init must run first, because it
 * creates the model and picks the local or remote connection-mode controller that the start, stop,
 * request and timeout paths delegate to. The current step is kept in the static operational state
 * of SWCmdResStateProcessor, which decides both how a command is interpreted and which screen
 * updateSWDownloadUI draws. A download can also be started from the command line or by the base
 * station; those runs report through a CLI handler or the event log instead of popups.
 */
package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.application.commandlineutility.CLISWUpdateHandler;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWDownloadModel;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCmdResStateProcessor;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCommandSender;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWFileType;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWOperationType;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWOperationalState;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Controller of the Update SW user interface.
 *
 */
public class SWDownloadUIController extends WindowAdapter implements SWDownloadControllerInterface, ControllerInterface, ActionListener,
		TimeOutHandlerInterface, SWDownloadCommInterface, ObjectNotificationInterface {

	/**
	 * The Update SW dialog. It stays null until launchUI is called with the update menu item, and
	 * the task queued by disposeController sets it back to null. Callbacks that can arrive without
	 * a dialog either check it or go through updateSWDownloadUI, which does.
	 */
	protected SWDownloadUI mySWDownloadUI = null;
	/**
	 * Holds the package path, master-file identity and version, total, downloaded and flashing
	 * file counts, load mode and ack period. init or startBTSInitiatedSWDL creates it, and the
	 * task queued by disposeController sets it to null.
	 */
	protected SWDownloadModel mySWDownloadModel = null;
	/**
	 * Every creation, repository lookup, popup and static helper call made through myBuilder can
	 * be swapped by passing a different builder to the second constructor.
	 */
	private SWDownloadUIControllerBuilder myBuilder = null;
	/**
	 * Passed as the isBCFValid argument by callbacks that do not re-check the BCF, so they draw
	 * the valid-state variant of each screen. Neither flag is reassigned in this class.
	 */
	private boolean BCFStateValid = true;
	/**
	 * Passed only by startSWDownload, to make the Starting screen show the invalid-BCF instruction
	 * text instead of the progress bars.
	 */
	private boolean BCFStateInvalid = false;	
	/**
	 * The local or remote controller chosen from the EM state in init or startBTSInitiatedSWDL.
	 * Start, stop, close, the MF and AF requests, the AF count indication, timeout text and
	 * unknown command IDs are all forwarded to it. It is null until one of those two methods runs.
	 */
	private SWDownloadConnectionModeInterface myConnectionModeControllerRef = null;
	/**
	 * Pixels held back from the scroll pane width before the width is split among the per-file
	 * progress images.
	 */
	private int mymargin = 16;
	/**
	 * Extra pixels reserved per file between progress images. It is multiplied by the file count
	 * in the width formula.
	 */
	private int mymarginBWLabels = 2;
	/**
	 * Set by the download counters and cleared by updateSWDownloadUIForDuring once the download
	 * bars have been redrawn. While it is false, a During redraw leaves the download bars as they
	 * are.
	 */
	private boolean isFileDownloaded = false;
        /**
         * Set by setFlashingStatus and cleared once the flashing bars have been redrawn, mirroring
         * isFileDownloaded.
         */
        private boolean isFileFlashed = false;
        /**
         * Set through setTypeofFileNACKed before a bad-value NACK arrives, so the error text can
         * name a master or an application file. It is cleared after use and on completion, so a
         * later NACK does not reuse an old type.
         */
        private SWFileType myNACKedSWFileType = null;
        private static final String NEW_LINE_CHARACTER = "\n";
        /**
         * Number of leading characters dropped from the configured package path when the secure
         * location folder is built.
         */
        private static final int INDEX12 = 12;
		/**
		 * Information dialog shown when the user tries to close the window during a download.
		 * While it exists it is used as the parent of error popups, so they appear over it.
		 * disposeController closes it and sets it to null.
		 */
		private Popup.EMInformationDialog myInfoDlg = null;
	/**
	 * Built in init from the BTS parameter info. Its only use here is to produce mySWDownloadData.
	 */
	private SWDownloadDataFactory mySWDownloadDataFactory = null;
	/**
	 * Supplies the package sub-unit ID that parseMF compares against. If it is null, that
	 * comparison is skipped after an error is logged.
	 */
	private SWDownloadDataInterface mySWDownloadData = null;
        /**
         * Set when a download is started by the CLI or the base station, and reset to false when
         * the download exits with a NACK or completes.
         */
        private boolean btsInitiatedSWDL = false;
        /**
         * When true, the download command uses load mode 0 even without the dialog's check box.
         */
        private boolean isSwForceDownloadFromCli = false;
        /**
         * Marks a CLI-started run, so that exit and completion are reported to cliswUpdateHandler;
         * both CLI flags are then cleared.
         */
        private boolean startedSwDownloadFromCli = false;
        private CLISWUpdateHandler cliswUpdateHandler = null;

        /**
	 * Constructor of class - SWDownloadUIController.
	 * 
         * @param key - ControllerRepository.ControllerKey Object
	 */
	public SWDownloadUIController(ControllerRepository.ControllerKey key) {
		EMLogger.logMethodEntry();
		// The repository key is not used. The default builder is an inner instance, so its helpers
		// are tied to this controller.
		myBuilder = new SWDownloadUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Lets a caller supply a prepared builder, such as one returning test doubles, in place of the
	 * default.
	 */
	public SWDownloadUIController(SWDownloadUIControllerBuilder inBuilder) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		myBuilder = inBuilder;
	}

	/**
	* @see com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface #init()
	*/
	public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		// Must run before launchUI or any callback that touches the model or the connection-mode
		// controller. It builds the model and download data through the builder and then picks the
		// connection mode from the EM state.
		EMLogger.logMethodEntry();
		mySWDownloadModel = myBuilder.getSWDownloadModel();
		mySWDownloadDataFactory = myBuilder.getSWDownloadDataFactory(btsParamInfoInterface);
		mySWDownloadData = mySWDownloadDataFactory.getSWDownloadData();
		if (state == EMState.REMOTELY_ONLINE) {
			switchToRemoteController();
			EMLogger.logInfo("SWDownloadInRemoteUIController is initialised");
		} else if (state == EMState.LOCALLY_ONLINE) {
			switchToLocalController();
			EMLogger.logInfo("SWDownloadInLocalUIController is initialised");
		} else {
			// Any state other than remote or local online fails here with a runtime exception
			// wrapping INVALID_ARGUMENT. The operational state is then left untouched.
			Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
			EMLogger.logError("Unexpected Parameter passed " + state.getEMStateString());
			throw new EMRuntimeException(e,"Unexpected Parameter passed " + state.getEMStateString());
		}

		// Starts each session from NO_SW_DOWNLOAD. Command 131 checks this state to decide between
		// use-current and a real download.
		SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
		EMLogger.logMethodExit();
		EMLogger.logInfo("Operational State is changed to " + SWOperationalState.NO_SW_DOWNLOAD.getSWOperationalStateStr());
	}

	/**
	* @see com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface launchUI()
	*/
	public synchronized JComponent[] launchUI(MenuItemIdTSC parameter) {
		// Handles two menu items. Use-current sends its command without opening any window. Update
		// SW builds the dialog, wires the listeners and shows it on the event thread. Any other
		// item throws a runtime exception.
		EMLogger.logMethodEntry();
                if (parameter == MenuItemIdTSC.BTSSW_SW_USE_CURRENT) {
			sendUseCurrent();
                } else if (parameter == MenuItemIdTSC.BTSSW_SW_UPDATE) {
			// Create the UI object.
			mySWDownloadUI = myBuilder.getSWDownloadUI();
			// initialize runs on the calling thread before the dialog is queued for display, so
			// the buttons exist when listeners are attached.
			mySWDownloadUI.initialize();
			
			// add ActionListener and WindowListener.
			mySWDownloadUI.getMFSelectionBtn().addActionListener(this);
			// actionPerformed tells the buttons apart by identity with these same getters, so each
			// button must return the same instance every time.
			mySWDownloadUI.getUpdateSWBtn().addActionListener(this);
			mySWDownloadUI.getStopBtn().addActionListener(this);
			mySWDownloadUI.getCloseBtn().addActionListener(this);
			mySWDownloadUI.getHelpButton().addActionListener(this);
			// Makes windowClosing receive the dialog's close events. Whether the window may close
			// depends on the operational state.
			mySWDownloadUI.getMyJUpdateSWDlg().addWindowListener(this);
			// SWDownloadUI is itself a Runnable; its run method is executed later on the Swing
			// event thread.
			SwingUtilities.invokeLater(mySWDownloadUI);
		} else {
			Exception e = new EMException(EMErrorCodes.INVALID_ARGUMENT);
			EMLogger.logError("Unexpected Parameter passed " + parameter.getMenuItemString());
			throw new EMRuntimeException(e,"Unexpected Parameter passed " + parameter.getMenuItemString());
		}
		EMLogger.logMethodExit();
            // Add listener in Notification server to get object change notification.
                try {
                    // Registration runs for both menu items, so BCF changes reach notify. notify
                    // does nothing while the dialog is null. disposeController removes the
                    // listener again.
                    AppNotificationServicesInterface ctrlIf = (AppNotificationServicesInterface) myBuilder.getModelControllerInstance();
                    ctrlIf.addObjectNotificationListener(this);
                } catch (EMException e) {
                    EMLogger.logError("Controller not found", e);
                }
		// Always returns null, because the dialog is shown as its own window.
		return null;
	}
        /**
	* @see com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface launchUI()
	*/
        
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// This overload with a launch context does nothing except log, and returns null.
		EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
		return null;
	}

	/**
	* @see com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface actionPerformed()
	*/
	public void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry();
		// Only the dialog's own buttons are registered with this listener, so mySWDownloadUI is
		// set whenever this runs.
		Object tmpObject = e.getSource();
		if (tmpObject == mySWDownloadUI.getMFSelectionBtn()) {
			EMLogger.logInfo("User clicked Master file Seletion button.");
			displayFileBrowser();
		} else if (tmpObject == mySWDownloadUI.getUpdateSWBtn()) {
			EMLogger.logInfo("User clicked 'Update SW' button.");
			startSWDownload();
                        // The secure package folder is cleared after Update SW, Stop and Close,
                        // whatever the result of the preceding call.
                        deleteSecureLocation();
		} else if (tmpObject == mySWDownloadUI.getStopBtn()) {
			EMLogger.logInfo("User clicked 'Stop' button.");
			stopSWDownload();
                        deleteSecureLocation();
		} else if (tmpObject == mySWDownloadUI.getCloseBtn()) {
			EMLogger.logInfo("User clicked 'Close' button.");
			closingWindow();
                        deleteSecureLocation();
		} else if (tmpObject == mySWDownloadUI.getHelpButton()) {
			EMLogger.logInfo("User clicked 'Help' button.");
			help();
		} else {
			EMLogger.logInfo("Unknown Action event: " + tmpObject);
		}
		EMLogger.logMethodExit();
	}
        private void deleteSecureLocation() {
            // Builds the secure folder path as the user's home directory followed by the
            // configured package path minus its first 12 characters. For example, a configured
            // value of twelve characters followed by "/pkgs" yields home + "/pkgs". The configured
            // value must be at least 12 characters long, or substring throws.
            String secureLocationPath = System.getProperty("user.home", ".");
            String swPackagePath = SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_PACKAGE_PATH);
            int len = swPackagePath.length();
            secureLocationPath = secureLocationPath + swPackagePath.substring(INDEX12, len);
            // secure location folder of the SW packages
            File swPackagesDir = new File(secureLocationPath);
            if (null != swPackagesDir && swPackagesDir.exists()) {
                // Only direct children are listed and deleted. File.delete reports failure through
                // its boolean result, which is not checked here, so the final delete of the folder
                // succeeds only once the folder is empty.
                File[] childFiles = swPackagesDir.listFiles();                
                int folderContentCount = 0;
                if (childFiles.length > folderContentCount) {
                    for (folderContentCount = 0; folderContentCount < childFiles.length; folderContentCount++) {
                            // deleting the files of the secure location folder
                            childFiles[folderContentCount].delete();                 
                    }
                } else {
                    EMLogger.logError("No files exists in Secure Location directory ");
                }
                // deleting the secure location folder itself
                swPackagesDir.delete();                
            } else {
                EMLogger.logError("Secure Location directory not exists");
            }
    }
	/**
	* @see com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface useCurrentCompleted()
	*/
	public void useCurrentCompleted(int ackNack,final String message) {
	        // Reports the BTS answer to use-current. The main controller's current controller is
	        // looked up first: when it is the commissioning wizard, a success is treated as
	        // handled there, so no popup, event or real-time update is issued.
	        ControllerInterface appMainCtrl = null;
	        try {
			appMainCtrl = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(
					"Exception in fetching APPLICATION_MAIN_CONTROLLER" + e.toString(), e);
		}		
		ControllerInterface currentController=null;
		if(null!=appMainCtrl){
			currentController = ((EMUIController)appMainCtrl).getCurrentController();
		}		
		boolean commandSentByCommissioning= false;
		// A null current controller is only logged. The command is then treated as not sent by
		// commissioning, so success popups still appear.
		if (currentController instanceof WizardController) {
			commandSentByCommissioning =  true;
		}else if(currentController==null){
			EMLogger.logError("current controller found null");
		}
		
		EMLogger.logMethodEntry();
		// 1 means success and 3 means the BCF state was invalid. Every other value is reported as
		// a failure using the message passed in. Failure popups appear even when commissioning
		// sent the command.
		if (ackNack == 1) {
			EMLogger.logInfo("Use Current is successfully executed at BTS.");
			// Here We have to update Real-Time to Operations Model and Send Real Time to BTS as well.
			//send real-time, if command is not sent by commissioning application. 
			if(!commandSentByCommissioning){
			 	SWUtil.showInfoPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_USE_CURRENT), message, SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_USE_CURRENT_SUCCESS));
				SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_USE_CURRENT_SUCCESS));		
				// After a successful use-current outside commissioning, the main controller is
				// asked to push real time to the BTS.
				sendRealTimetoBTS();
			}			
		} else if (ackNack == 3) {
			EMLogger.logInfo("Use Current is failed because of invalid BCF state.");
		         SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_USE_CURRENT_FAILURE_INVALID_BCF), SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_USE_CURRENT_FAILURE_INVALID_BCF), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_USE_CURRENT_ERROR));
			SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_USE_CURRENT_FAILURE_INVALID_BCF));
		} else {
			EMLogger.logInfo("Use Current is failed because ongoing download from BSC.");
		         SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_USE_CURRENT), message, SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_USE_CURRENT_FAILURE));
			SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_USE_CURRENT_FAILURE));
		}
		EMLogger.logMethodExit();
	}

	private void sendRealTimetoBTS() {
		EMLogger.logMethodEntry();
 		try {
		   // The main controller is cast to RealTimeUpdationInterface. A failed repository lookup
		   // is only logged, so use-current still counts as done.
		   ControllerInterface ctrl = myBuilder
				    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		  ((RealTimeUpdationInterface)ctrl).updateRealTime();
 		} catch (EMException e) {
 		    EMLogger.logError(e.getMessage(),e); 		
 		    EMLogger.logError("Real time could not be sent to BTS"); 		
 		}
		EMLogger.logMethodExit();
	}
	/**
	* @see SWDownloadControllerInterface #swDownloadExited
	*/
	public void swDownloadExited(int nackReason) {
		// Handles a NACK during download. It reports the reason, resets the download state,
		// cancels the download in the command handler and informs a CLI caller. Reasons not listed
		// in the switch are only logged, but all the cleanup after the switch still runs.
		EMLogger.logMethodEntry();
		JDialog parent = null;
                String desc = "";
		ControllerInterface theEventController = null;
		// When the close-during-download dialog is open, popups use it as their parent so they are
		// not hidden behind it.
		if( myInfoDlg != null )
	          parent = myInfoDlg.getJDialog();		
                try {
                    // If the event controller cannot be found, the inform methods skip the
                    // event-log entry and still show popups or update the UI.
                    theEventController = ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
                } catch (EMException e) {
                    EMLogger.logInfo("Cannot initiate Event controller " + e.getMessage());
                    EMLogger.logError(e.getStackTrace().toString(), e);
                }

              // Each case logs the reason and calls one inform method. Every inform method either
              // shows a popup or, during a BTS-initiated run, adds an event. Each then queues a UI
              // update with the operational state read before the flush below sets it to
              // NO_SW_DOWNLOAD.
              switch (nackReason) {
                  case 0: {
                      EMLogger.logInfo("Ongoing download in progress indication recieved.");
                      informBtsNackBusy(parent, theEventController);
                      break;
                  }
                  case 2: {
                      EMLogger.logInfo("file sent was found invalid at BTS");
                      informBtsNackBadValue(parent, theEventController);
                      break;
                  }
                  case 3: {
		      EMLogger.logInfo("Invalid BCF state indication recieved.");
                      informBtsNackMOutOfState(parent, theEventController);
                      break;
            
                  }
                  case 31: {
                      EMLogger.logInfo("Flash Operation Error message recieved.");
                      informBtsNackFlashError(parent, theEventController);
                      break;
                  }
                  // These three reason codes share the FTP failure report.
                  case 65063:
                  case 65064: 
                  case 65065: {
		      EMLogger.logInfo("FTP Connection Error.SW Download cannot be completed.");
                      informEmNFptGetNotSuccessful(parent, theEventController);
                      break;
                  }		
                  case 65054: {
		      EMLogger.logInfo("SOM Internal Error message recieved.");
                      informEmNSomInternalError(parent, theEventController);
                      break;
                  } 
                  default: {
		      EMLogger.logInfo("Invalid Nack reason in message with value: " + nackReason);
                      break;
                  }
              }        

	   	//Reset the value of btsInitiatedSWDL after NACK 
	   	btsInitiatedSWDL = false;
                   // Flush previous download info 
                flushPreviousDownloadProgressParams();      
	        // The builder creates a new CmdHandler on each call, so the cancel does not depend on
	        // any handler kept by this class.
	        myBuilder.getCmdHandlerInstance().cancelSwDownload();   
                // The CLI handler is told about the exit only when the CLI started this run. Both
                // CLI flags are then cleared, so a later dialog-driven run is not forced.
                if(startedSwDownloadFromCli && null != cliswUpdateHandler){
                    cliswUpdateHandler.swDownloadExited();
                    isSwForceDownloadFromCli = false;
                    startedSwDownloadFromCli = false;                        
                }           
		EMLogger.logMethodExit();
	}

    private void informEmNFptGetNotSuccessful(JDialog parent, ControllerInterface theEventController) {
        if (isInitiatedSWDLProcessing()) {
            // The text joins the FTP error message, a blank line and the two start-request
            // description parts around the configured FTP port number. During a BTS-initiated run
            // it goes to the event log instead of a popup.
            final String desc = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_DOWNLOAD_CANNOT_COMPLETE_FTP_ERROR) + NEW_LINE_CHARACTER + NEW_LINE_CHARACTER + SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_ONE_DESC) + SWUtil.getConfigurationValue(ConfigUtilType.FTP_PORT_NUMBER) + SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_TWO_DESC);
            try {
                if (null != theEventController) {
                    Event tempEvent = new Event(EventType.EVENT_TYPE_ERROR, desc);
                    ((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
                }
            } catch (EMException e) {
                EMLogger.logError("Cannot add event :" + e.getMessage(), e);
            }
        } else {
            final String msg = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_DOWNLOAD_CANNOT_COMPLETE_FTP_ERROR) + NEW_LINE_CHARACTER + NEW_LINE_CHARACTER + SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_ONE_DESC) + SWUtil.getConfigurationValue(ConfigUtilType.FTP_PORT_NUMBER) + SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_TWO_DESC);
            SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_SW_DOWNLOAD_CANNOT_COMPLETE_FTP_ERROR), msg, SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_DOWNLOAD_CANNOT_COMPLETE_FTP_ERROR), parent);
        }
        // The state is read now, not inside the Runnable, because swDownloadExited flushes it to
        // NO_SW_DOWNLOAD right after this method returns.
        final SWOperationalState ftpErrorState = SWCmdResStateProcessor.getCurrOperationalState();

        Runnable runnableFtpError = new Runnable() {
            public void run() {
                updateSWDownloadUI(ftpErrorState, BCFStateValid);
            }
        };
        // The redraw is queued to the Swing event thread. The same capture-then-queue pattern is
        // used by every inform method.
        myBuilder.invokeLater(runnableFtpError);
        SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SW_DOWNLOAD_CANNOT_COMPLETE_FTP_ERROR));
    }

    private void informBtsNackBadValue(JDialog parent, ControllerInterface theEventController) {
        // Builds the invalid-file text from the NACKed file type and the model's current download
        // file name. For a master file the text is the not-completed line, a newline, then the
        // master-file label, the file name and the invalid text, separated by spaces.
        String title = SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_INVALID_FILE);
        String titleBarStr = SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR);
        StringBuffer msg = null;
        if (myNACKedSWFileType == SWFileType.MF_FILE) {
            msg = new StringBuffer();
            msg.append(SWUtil.getMessage(ResourceBundleType.SW_DL_NOT_COMPLETED));
            msg.append(NEW_LINE_CHARACTER);
            msg.append(SWUtil.getMessage(ResourceBundleType.MASTER_FILE_TXT));
            msg.append(" ");
            msg.append(mySWDownloadModel.getCurrentlyDownloadingFileName());
            msg.append(" ");
            msg.append(SWUtil.getMessage(ResourceBundleType.DL_INVALID));
        } else if (myNACKedSWFileType == SWFileType.AF_FILE) {
            msg = new StringBuffer();
            msg.append(SWUtil.getMessage(ResourceBundleType.SW_DL_NOT_COMPLETED));
            msg.append(NEW_LINE_CHARACTER);
            msg.append(SWUtil.getMessage(ResourceBundleType.APP_FILE_TXT));
            msg.append(" ");
            msg.append(mySWDownloadModel.getCurrentlyDownloadingFileName());
            msg.append(" ");
            msg.append(SWUtil.getMessage(ResourceBundleType.DL_INVALID));
        } else {
            EMLogger.logWarning("File Type NACKED is unknown");
            msg = new StringBuffer();
        }
        // The type is cleared as soon as it is read, so a later NACK without a fresh
        // setTypeofFileNACKed is reported as unknown.
        myNACKedSWFileType = null;
        // Removes reference 0, which handleTimeOut treats as an Update SW command. The busy,
        // out-of-state and bad-value handlers remove it; the FTP, internal-error and flashing
        // handlers do not.
        SWUtil.deleteFromRefTable((short) 0);
        // A popup is shown only when no BTS-initiated download is in progress; otherwise the same
        // text is added to the event log.
        if (!isInitiatedSWDLProcessing()) {
            SWUtil.showInfoPopup(title, msg.toString(), titleBarStr, parent);
        } else {
            try {
                final String desc = msg.toString();
                if (null != theEventController) {
                    Event tempEvent = new Event(EventType.EVENT_TYPE_ERROR, desc);
                    ((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
                }
            } catch (EMException e) {
                EMLogger.logError("Cannot add event :" + e.getMessage(), e);
            }
        }
        final SWOperationalState badValueState = SWCmdResStateProcessor.getCurrOperationalState();

        Runnable runnableBadValue = new Runnable() {
            public void run() {
                updateSWDownloadUI(badValueState, BCFStateValid);
            }
        };
        myBuilder.invokeLater(runnableBadValue);
        SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_BAD_CHECKSUM_DURING_DL));
    }

    private void informBtsNackMOutOfState(JDialog parent, ControllerInterface theEventController) {
        // Reports the out-of-state reason. It removes reference 0, shows an information popup or
        // logs an event, and queues a redraw for the state captured below.
        SWUtil.deleteFromRefTable((short) 0);
        if (!isInitiatedSWDLProcessing()) {
            SWUtil.showInfoPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_BTS_OUT_OF_STATE_ERR_DURING_DL), SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_BTS_OUT_OF_STATE_ERR_DURING_DL), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR), parent);
        } else {
            try {
                final String desc = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_BTS_OUT_OF_STATE_ERR_DURING_DL);
                if (null != theEventController) {
                    Event tempEvent = new Event(EventType.EVENT_TYPE_ERROR, desc);
                    ((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
                }
            } catch (EMException e) {
                EMLogger.logError("Cannot add event :" + e.getMessage(), e);
            }
        }
        final SWOperationalState outOfStateState = SWCmdResStateProcessor.getCurrOperationalState();

        Runnable runnableOutOfState = new Runnable() {
            public void run() {
                updateSWDownloadUI(outOfStateState, BCFStateValid);
            }
        };
        myBuilder.invokeLater(runnableOutOfState);
        SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_INVALID_BCF_STATE_DURING_DL));
    }

    private void informBtsNackBusy(JDialog parent, ControllerInterface theEventController) {

        // Reports that another download is already running at the BTS. The popup is an error
        // popup, unlike the out-of-state and bad-value reports.
        SWUtil.deleteFromRefTable((short) 0);
        if (!isInitiatedSWDLProcessing()) {
            SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_ONGOING_DL_FROM_BSC), SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_ONGOING_DL_FROM_BSC), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR), parent);
        } else {
            try {
                final String desc = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_ONGOING_DL_FROM_BSC);
                if (null != theEventController) {
                    Event tempEvent = new Event(EventType.EVENT_TYPE_ERROR, desc);
                    ((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
                }
            } catch (EMException e) {
                EMLogger.logError("Cannot add event :" + e.getMessage(), e);
            }
        }
        final SWOperationalState busyState = SWCmdResStateProcessor.getCurrOperationalState();

        Runnable runnableBTSBusy = new Runnable() {
            public void run() {
                updateSWDownloadUI(busyState, BCFStateValid);
            }
        };
        myBuilder.invokeLater(runnableBTSBusy);
        SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_ONGOING_DL_FROM_BSC));
    }

    private void informEmNSomInternalError(JDialog parent, ControllerInterface theEventController) {

        // Reports the internal error reason without touching the reference table, and otherwise
        // follows the same popup-or-event pattern.
        if (!isInitiatedSWDLProcessing()) {
            SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_BTS_INTERNAL_ERR_DURING_DL), SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_BTS_INTERNAL_ERR_DURING_DL), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR), parent);
        } else {
            try {
                final String desc = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_BTS_INTERNAL_ERR_DURING_DL);
                if (null != theEventController) {
                    Event tempEvent = new Event(EventType.EVENT_TYPE_ERROR, desc);
                    ((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
                }
            } catch (EMException e) {
                EMLogger.logError("Cannot add event :" + e.getMessage(), e);
            }
        }
        final SWOperationalState somErrorState = SWCmdResStateProcessor.getCurrOperationalState();

        Runnable runnableSOMIntError = new Runnable() {
            public void run() {
                updateSWDownloadUI(somErrorState, BCFStateValid);
            }
        };
        myBuilder.invokeLater(runnableSOMIntError);
        SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SOM_INTERNAL_ERROR_DURING_DL));
    }

    private void informBtsNackFlashError(JDialog parent, ControllerInterface theEventController) {
        // Reports a flashing failure without touching the reference table, and otherwise follows
        // the same popup-or-event pattern.
        if (!isInitiatedSWDLProcessing()) {
            SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_FLASHING_FAILURE), SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_FLASHING_FAILURE), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR), parent);
        } else {
            try {
                final String desc = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_FLASHING_FAILURE);
                if (null != theEventController) {
                    Event tempEvent = new Event(EventType.EVENT_TYPE_ERROR, desc);
                    ((ApplicationEventLogInterface) theEventController).addEvent(tempEvent);
                }
            } catch (EMException e) {
                EMLogger.logError("Cannot add event :" + e.getMessage(), e);
            }
        }
        final SWOperationalState tempState = SWCmdResStateProcessor.getCurrOperationalState();

        Runnable runnableFlashError = new Runnable() {
            public void run() {
                updateSWDownloadUI(tempState, BCFStateValid);
            }
        };
        myBuilder.invokeLater(runnableFlashError);
        SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_FLASHING_ERROR_DURING_DL));
    }


	/**
	* @see SWDownloadControllerInterface #swDownloadNotRequired
	*/
	public void swDownloadNotRequired( int nackReason) {
		// Handles a BTS answer that no download is needed: 0 for a package already present, 3 for
		// a wrong package version. After the switch, every reason, unknown ones included, flushes
		// progress and removes reference 0.
		EMLogger.logMethodEntry();
		                  switch (nackReason) {
		                  case 0: {
				      EMLogger.logInfo("Requested SW Pkg already exists indication recieved.");
					   // Only the popup is skipped during a BTS-initiated run. The logEvent call
					   // below runs in both cases.
					   if(!isInitiatedSWDLProcessing()){
				              SWUtil.showInfoPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_PKG_ALREADY_EXIST), SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_PKG_ALREADY_EXIST), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_PKG_ALREADY_EXIST));
				            }
				           // The state is captured before flushPreviousDownloadProgressParams sets
				           // it to NO_SW_DOWNLOAD, so the queued redraw uses the state the answer
				           // arrived in.
				           final SWOperationalState temp_State = SWCmdResStateProcessor.getCurrOperationalState();			
				            Runnable runnableDwldNotReq = new Runnable(){
				            
				            	public void run(){
				            		updateSWDownloadUI(temp_State,BCFStateValid);	
				            	}
					    };
					    myBuilder.invokeLater(runnableDwldNotReq);
                		            SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SW_PCK_ALREADY_EXISTS));
				            break;
		                  }
		                  // wrong BTS package version
		                  case 3: {
			                  // This case follows the same pattern as reason 0, with the
			                  // wrong-version messages.
			                  EMLogger.logInfo("download status is wrong BTS package version");
						if (!isInitiatedSWDLProcessing()) {
							SWUtil.showInfoPopup(SWUtil.getMessage(ResourceBundleType.WRONG_BTS_PACKAGE_VERSION_DIALOG_TITLE), SWUtil.getMessage(ResourceBundleType.WRONG_BTS_PACKAGE_VERSION_DIALOG_INFORMATION), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_FAILED_DUE_TO_WRONG_BTS_PACKAGE_VERSION));
						}
						final SWOperationalState tempState = SWCmdResStateProcessor.getCurrOperationalState();
						Runnable runnableWrngBTSDwldNotReq = new Runnable() {

							public void run() {
								updateSWDownloadUI(tempState, BCFStateValid);
							}
						};
						myBuilder.invokeLater(runnableWrngBTSDwldNotReq);
						SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_WRONG_BTS_PACKAGE_VERSION));
						break;
					}
		                  // Any other value is logged only. The flush and reference-table cleanup
		                  // after the switch still run.
		                  default: {
		            	  EMLogger.logInfo("Invalid Nack reason in message with value: " + nackReason);
			        	  break;
			          }
				}
		// Flush previous download info 
		flushPreviousDownloadProgressParams();
		// removes reference number 0 from the reference table in SWUtil.
		SWUtil.deleteFromRefTable((short) 0);	   
          	EMLogger.logMethodExit();
	}

	/**
	* @see SWDownloadControllerInterface #setExisitingFileCount
	*/
	public void setExistingFileCount( int requiredFileCount) { 
		// Sets the downloaded count from the number of files the BTS still needs. The needed count
		// must lie between 0 and total minus 1; for example, with 5 files, needing 2 gives 3
		// downloaded, and needing 5 is rejected without changing anything.
		EMLogger.logMethodEntry();	
		
		int totalFileCount = mySWDownloadModel.getTotalFileCount();
		if (requiredFileCount < 0 || requiredFileCount > totalFileCount - 1) {
			EMLogger.logError("Required filecount is found invalid.");
			return;
		}
		EMLogger.logInfo("Required File Count is in Permissible Range.");
		int downloadedFileCount = 0;
		// The count is derived from the remainder rather than incremented, so repeated indications
		// do not accumulate.
		downloadedFileCount = totalFileCount - requiredFileCount;
		mySWDownloadModel.setDownloadedFileCount(downloadedFileCount);
		// Flags the download bars for the next During redraw.
		isFileDownloaded = true;
		final SWOperationalState temp_State = SWCmdResStateProcessor.getCurrOperationalState();			
		Runnable runnableAFCount = new Runnable(){
		public void run(){
			updateSWDownloadUI(temp_State,BCFStateValid);	
		}
		};
		myBuilder.invokeLater(runnableAFCount);
		EMLogger.logMethodExit();
	}

	/**
	* @see SWDownloadControllerInterface #setFlashingStatus
	*/
	public void setFlashingStatus( String fileName) { 
		// Records the file now being flashed and raises the flashing count by one. A null name is
		// rejected before any model change.
		EMLogger.logMethodEntry();
		if (fileName == null) {
			EMLogger.logError("Name of file being flashed is found null.");			
			return;
		}
                EMLogger.logInfo("Name of file being flashed is : " + fileName);
		mySWDownloadModel.setCurrentlyFlashingFileName(fileName);
		int flashingFileCount = mySWDownloadModel.getFlashingFileCount();
		// The count is read before the increment. With 2 files already flashed, the model becomes
		// 3.
		mySWDownloadModel.setFlashingFileCount(flashingFileCount+1);
		isFileFlashed = true;
		final SWOperationalState temp_State = SWCmdResStateProcessor.getCurrOperationalState();			
		// With the dialog open, its bars are redrawn. Without it, the main window's progress bar
		// is updated with the count read before the increment, so 2 is passed when the model now
		// holds 3.
		if(null!=mySWDownloadUI){
                    Runnable runnableFlashingStatus = new Runnable(){
                        public void run(){
                            updateSWDownloadUI(temp_State,BCFStateValid);	
                        }
                    };
                    myBuilder.invokeLater(runnableFlashingStatus);
		}else{
		//update Progress bar of the main UI when the Update SW UI is not shown
		       updateProgressBar(flashingFileCount);			   
		}
		EMLogger.logMethodExit();
	}

	/**
	* @see SWDownloadControllerInterface #incrementDownloadedFileCount
	*/
	public void incrementDownloadedFileCount( int incrCount) { 
		// Adds incrCount to the downloaded total. With 3 downloaded and an increment of 1 the
		// model holds 4. It then flags and queues a download-bar redraw.
		EMLogger.logMethodEntry();
		int downloadedFileCount = mySWDownloadModel.getDownloadedFileCount();
		mySWDownloadModel.setDownloadedFileCount(downloadedFileCount + incrCount);
		isFileDownloaded = true;
		final SWOperationalState temp_State = SWCmdResStateProcessor.getCurrOperationalState();			
		Runnable runnable = new Runnable(){
			public void run(){
				updateSWDownloadUI(temp_State,BCFStateValid);
			}
		};		
		myBuilder.invokeLater(runnable);
		EMLogger.logMethodExit();
	}

	/**
	* @see SWDownloadControllerInterface #swDownloadCompleted
	*/
	public void swDownloadCompleted( ) { 
		// Handles the completion indication. It queues a redraw for the current state, logs an
		// event, resets progress, clears the NACKed type and the BTS-initiated flag, and notifies
		// a CLI caller.
		EMLogger.logMethodEntry();
		
		// The state is captured before flushPreviousDownloadProgressParams resets it, so the
		// queued redraw shows the state current when completion arrived.
		final SWOperationalState tempState = SWCmdResStateProcessor.getCurrOperationalState();			
		Runnable runnable = new Runnable(){
			public void run(){
				updateSWDownloadUI(tempState,BCFStateValid);
			}
		};		
		myBuilder.invokeLater(runnable);
		SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_RECEIVED_DL_COMPLETE_IND));
		// Flush previous download info 
		flushPreviousDownloadProgressParams();
                myNACKedSWFileType = null;
	   	//Reset the value of btsInitiatedSWDL after sw download completed
	   	btsInitiatedSWDL = false;
                if(startedSwDownloadFromCli && null != cliswUpdateHandler){
                    cliswUpdateHandler.swDownloadCompleted();
                    isSwForceDownloadFromCli = false;
                    startedSwDownloadFromCli = false;                        
                }  
		EMLogger.logMethodExit();	
	}

	/**
   	 * windowClosing of AWT Event Class.
	 * 
	 * @param e	   WindowEvent.
	 */
	public synchronized void windowClosing(WindowEvent e) {
		// Handles the window's close button. Outside DURING_SW_DOWNLOAD the connection-mode
		// controller handles the close, the dialog is set to dispose on close and the controller
		// is disposed. During a download the window stays open and an information dialog is shown
		// instead.
		EMLogger.logMethodEntry();
		if (SWCmdResStateProcessor.getCurrOperationalState() != SWOperationalState.DURING_SW_DOWNLOAD) {
			myConnectionModeControllerRef.handleCloseOperation();
			mySWDownloadUI.getMyJUpdateSWDlg().setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			disposeController();
		} else {
                    String alertString = SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_SW_UPDATE_CLOSE_INFO);
                    String messageInfo = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_UPDATE_CLOSE_INFO);
                    String title = SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_UPDATE_CLOSE_INFO);
                        try {
                         // If the dialog cannot be built, the error is logged. myInfoDlg then
                         // keeps its previous value, which the queued Runnable shows.
                         myInfoDlg = myBuilder.informationDialog(alertString, messageInfo, title);
                        } catch (EMException e1) {
                            EMLogger.logError("the String passed in the dialog is null",e1);
		        }
                    // The dialog is created here and shown on the event thread. It is kept in
                    // myInfoDlg so that later popups can use it as parent and disposeController
                    // can close it.
                    Runnable r = new Runnable() {
                            public void run() {
							myInfoDlg.showWindow();
                            }
                        };
                    myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
	}

	/**
         * Called when user clicks on 'Close' button on Update SW UI.
	 * 
         *
         */
	public synchronized void closingWindow() {
		// The Close button follows the same rule as windowClosing. During DURING_SW_DOWNLOAD the
		// request is only logged, without any dialog.
		EMLogger.logMethodEntry();
		if (SWCmdResStateProcessor.getCurrOperationalState() != SWOperationalState.DURING_SW_DOWNLOAD) {
			myConnectionModeControllerRef.handleCloseOperation();
			mySWDownloadUI.getMyJUpdateSWDlg().setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			disposeController();
		} else {
			EMLogger.logInfo("SWOperationalState is Software Download.");
                }
		EMLogger.logMethodExit();
	}

	/**
	* @see com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface #disposeController()
	*/
	public synchronized EMGeneralConstants disposeController() {
		// Tears the controller down. It closes the information dialog, stops receiving model
		// notifications and removes itself from the repository. It queues hiding of the dialog and
		// nulling of the UI and model on the event thread, cancels its timers and resets the
		// operational state. It always returns SUCCESS.
		EMLogger.logMethodEntry();
		if(myInfoDlg != null){
			myInfoDlg.disposeWindow();
			myInfoDlg = null;
		}
                try {
                    AppNotificationServicesInterface ctrlIf = (AppNotificationServicesInterface) myBuilder.getModelControllerInstance();
                    ctrlIf.removeObjectNotificationListener(this);
                } catch (EMException e) {
                    EMLogger.logError("Controller not found", e);
                }
                // After this, repository lookups for SW_DOWNLOAD_CONTROLLER_ID no longer find this
                // instance.
                ControllerRepository.deregister(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);

                // The UI and model references are cleared inside the queued task, after any UI
                // updates already queued, so those updates still find the objects they use.
                Runnable runnableDispose = new Runnable() {

                    public void run() {
                        if (mySWDownloadUI != null) {
                            disposeErrorPopup();
                            mySWDownloadUI.getMyJUpdateSWDlg().setVisible(false);
                            mySWDownloadUI = null;
                        } else {
                            EMLogger.logInfo("SwDownloadUI is null.");
                        }
                        mySWDownloadModel = null;
                    }
                };
                myBuilder.invokeLater(runnableDispose);
                // Cancel all Timers
                EMTimer.cancelAllTimers(this);
                // The state is reset at once, not in the queued task, so a new session started
                // before the task runs begins from NO_SW_DOWNLOAD.
                SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}


	/**
	 * @see TimeOutHandlerInterface #handleTimeOut
	 */
	public synchronized void handleTimeOut(TimeOutData tData) {
		// Handles a command timeout. It removes the command's reference from the table and shows
		// an error popup with the timeout message. When the dialog is open, it also sends a
		// cancel, queues the exit screen and flushes progress.
		EMLogger.logMethodEntry();
		// Deleting the reference number respective to the timed out command from the reference table
		short refNumber = tData.getRefNumber();
		SWUtil.deleteFromRefTable(refNumber);
		String popUpMessage = tData.getTimeOutMessage();
		String popUpTitleBar = null;
		// Reference 0 gets the Update SW title bar; any other reference is treated as use-current.
		if(refNumber == (short)0){
		    popUpTitleBar = SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR);
                }else{
		    popUpTitleBar = SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_USE_CURRENT_ERROR);
		}

		JDialog parent = null;
                                    
		if( myInfoDlg != null )
	                parent = myInfoDlg.getJDialog();		
		SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_START_DL_REQ_TIMEOUT), popUpMessage, popUpTitleBar,parent );
               // Without the dialog, only the popup appears; no cancel is sent and progress is not
               // flushed.
               if(mySWDownloadUI!=null){
		// Command 16 is the cancel command. It sets the state to STOPING_SW_DOWNLOAD and redraws
		// the dialog before the exit screen queued below runs.
		sendSWMgmntCommandToSender(16);
                Runnable r = new Runnable() {
                     public void run() {	                       
                                updateSWDownloadUIForExiting(BCFStateValid);
        	        }
                   };
  	           myBuilder.invokeLater(r);
		// Flush previous download info 
		flushPreviousDownloadProgressParams();
               }else{
              	 EMLogger.logInfo("SwDownloadUI is null.");
		}
		EMLogger.logMethodExit();	
	}

	/**
	* @see com.nokia.ebts.eem.common.controller.ControllerInterface #getControllerID()
	*/
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.SW_DOWNLOAD_CONTROLLER_ID;
	}

	/**
	* @see com.nokia.ebts.eem.common.controller.ControllerInterface #suspendController()
	*/
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	* @see com.nokia.ebts.eem.common.controller.ControllerInterface #isStateAllowed()
	*/
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The controller never vetoes a state transition.
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	* @see com.nokia.ebts.eem.common.controller.ControllerInterface #setState(com.nokia.ebts.eem.common.controller.EMState)
	*/
	public synchronized void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	private void switchToLocalController() {
	    EMLogger.logMethodEntry();		
		// The factory supplies the controller for the local connection mode. It is stored in
		// myConnectionModeControllerRef and replaces any earlier one.
		myConnectionModeControllerRef = SWDownloadControllerFactory.getInstance().getSWDownloadControllerRef(ConnectionModeType.CONN_MODE_LOCAL);
	    EMLogger.logMethodExit();		
	}
	
	private void switchToRemoteController() {
	    EMLogger.logMethodEntry();		
		myConnectionModeControllerRef = SWDownloadControllerFactory.getInstance().getSWDownloadControllerRef(ConnectionModeType.CONN_MODE_REMOTE);
	    EMLogger.logMethodExit();		
	}

	/**
	 * This method return true/false according to whether the TSC is blocked at Base
	 * Station. e.g. :-In case of Software Management GUI's.
	 * 
	 * @return boolean	Returns boolean Value.
	 */
	public boolean isBlockingAllowed(){
	    EMLogger.logMethodEntry();		
	    EMLogger.logMethodExit();		
		// Always false: this controller does not ask for blocking.
		return false;
	}

	/**
	* @see com.nokia.ebts.eem.common.controller.ControllerInterface #showF1Help()
	*/
	public void showF1Help() {
		EMLogger.logMethodEntry();
		// F1 opens the same Update SW help page as the Help button.
		help();		
		EMLogger.logMethodExit();
	}

	/**
	 * Display Browser to choose Master Package file and select it.
	 * 
	 */
	private void displayFileBrowser() {

		EMLogger.logMethodEntry();
		//  Declare reference variables.
		EMFileChooser mfChooser = myBuilder.getJFileChooser();
		mfChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		String currDir = null;
		ControllerInterface aapMainCtrl = null;
		try {
			aapMainCtrl = myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			// If the main controller or the saved directory cannot be obtained, the method returns
			// before any dialog appears.
			currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SW_DOWNLOAD);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(),e);
			return;
		}
		mfChooser.setCurrentDirectory(new File(currDir));
		mfChooser.setDialogTitle(SWUtil.getMessage(ResourceBundleType.MF_TXT_LBL_BEFORE_SELECTION));
		int returnVal = mfChooser.showOpenDialog(mySWDownloadUI.getMyJUpdateSWDlg());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			try {
				// The chooser's directory is saved as the new starting directory. A save failure
				// is only logged, and validation still goes ahead.
				myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_SW_DOWNLOAD,mfChooser.getCurrentDirectory().getAbsolutePath());
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(),e);
			}
			File selectedMF = mfChooser.getSelectedFile();
			// The model keeps only the parent directory. The bare file name is shown and passed to
			// validation, which rebuilds the full path from these two parts.
			mySWDownloadModel.setPhysicalPackagePath(selectedMF.getParent());
			mySWDownloadUI.getSelectedMFPathTxtFld().setText(selectedMF.getName());
			EMLogger.logInfo("Selected Master File Absolute Path: " + selectedMF.getAbsolutePath());
			validateSWPackage(selectedMF.getName());
		} else {
			EMLogger.logInfo("User Opted for Cancel Option on FileChooser Dialog.");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Get reference of the help broker and Invoke help.
	 */
	private void help() {
		// The help broker is tied to the Update SW dialog before the help page is invoked. It
		// therefore needs the dialog to exist.
		EMLogger.logMethodEntry();
		try {
			myBuilder.getHelpBrokerRef().setActivationWindow(mySWDownloadUI.getMyJUpdateSWDlg());
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_UPDATE_SW_UI);
		} catch (EMException ex) {
			EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Validate MF and AFs (existence and checksum).
	 * @param	mfName is the name of the Master File Selected As SW Pkg.
	 */
	private void validateSWPackage(String mfName) {
		
		// Validates in three steps: parse the master file, check that each listed application file
		// exists, and verify each checksum. The first failure shows a popup, resets the selection
		// and returns. On success the table is filled and the state becomes BEFORE_SW_DOWNLOAD.
		EMLogger.logMethodEntry();
		Hashtable swContentsHash = new Hashtable();		
		JDialog parent = null;
		if( myInfoDlg != null )
	            parent = myInfoDlg.getJDialog();		
		try {
			swContentsHash = parseMF(mfName);
		} catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    // "MASTER_FILE_NOT_SUPPORTED" is the message parseMF throws when the package
                    // sub-unit ID does not match. Every other parse failure gets the generic
                    // invalid-selection popup.
                    if (e.getMessage().equalsIgnoreCase("MASTER_FILE_NOT_SUPPORTED")) {
                        SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_MF_NOT_SUPPORTED), SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_MF_NOT_SUPPORTED), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR), parent);
                    } else {
                        SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_INVALID_MF_SELECTION), SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_INVALID_MF_SELECTION), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR), parent);
                    }
                    handleInvalidSWPkgSelection();
                    EMLogger.logMethodExit();
                    return;
		}
		try {
			checkPresence(swContentsHash);
		} catch (EMException e1) {
                    EMLogger.logError(e1.getStackTrace().toString(), e1);
                    // The exception message from checkPresence or validateChecksum already names
                    // the file, so it is used directly as the popup text.
                    SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_AF_NOT_PRESENT), e1.getMessage(), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR), parent);
                    handleInvalidSWPkgSelection();
                    EMLogger.logMethodExit();
                    return;
		}
		
		try {
			validateChecksum(swContentsHash);
		} catch (EMException e2) {
                    EMLogger.logError(e2.getStackTrace().toString(), e2);
                    SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_INVALID_AF), e2.getMessage(), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR), parent);
                    handleInvalidSWPkgSelection();
                    EMLogger.logMethodExit();
                    return;
		}
		// Reached only when all checks pass. The table is filled before the BCF check, so the user
		// sees the contents even when Update SW stays disabled.
		populateModel(swContentsHash);
		boolean currBCFState = checkBCFState(SWOperationType.UPDATE_SW);
		
		// Moving to BEFORE_SW_DOWNLOAD makes a later command 131 send the download instead of
		// use-current. It also lets notify react to BCF changes.
		SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.BEFORE_SW_DOWNLOAD);
		updateSWDownloadUI(SWOperationalState.BEFORE_SW_DOWNLOAD,currBCFState); 	
		EMLogger.logMethodExit();		
	}

	private boolean checkBCFState(SWOperationType operationType) {
		// Returns whether the BCF state allows the operation. If the BTS model dispatcher cannot
		// be reached, it returns false and the operation is blocked.
		EMLogger.logMethodEntry();	
		int bcfState=0;		
		try {
			ControllerInterface ctrl = myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);					
			bcfState = myBuilder.getBCFstate(ctrl);	 	  		
		} catch (EMException e) {
                    EMLogger.logError(e.getMessage(),e);
                    EMLogger.logMethodExit();
                    return false;
		}
		// BCF states in which the operation is allowed
		if (operationType == SWOperationType.UPDATE_SW) {
                    // For Update SW, BCF values 3, 6, 4 and 2 are accepted; for example, 5 falls
                    // through to false.
                    if (bcfState == 3 || bcfState == 6 || bcfState == 4 || bcfState == 2) {                 
			EMLogger.logMethodExit();
			return true;
                    }
		} else if (operationType == SWOperationType.USE_CURRENT) {
                    // Use-current accepts a narrower set, 3 and 4 only, so a BCF of 6 allows
                    // Update SW but not use-current.
                    if (bcfState == 3 || bcfState == 4) {                 			
			EMLogger.logMethodExit();
			return true;
                    }
		}
		EMLogger.logInfo("BCF State is invalid.");
		EMLogger.logMethodExit();
		return false;		
	}
	/**
	 * This method updates the UI according to BEFORE_SW_DOWNLOAD
	 */
	private void updateSWDownloadUIForBefore(boolean isBCFValid) {
		// Shows the instruction text for a valid or invalid BCF. It turns the Update SW button and
		// the use-current check box on or off together.
		EMLogger.logMethodEntry();
		
			if (isBCFValid) {
			    mySWDownloadUI.getMultiLineLbl().setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_BEFORE_UPDATE_VALID_BCF_LABEL));
			    //enable the update button on the dialog
			    mySWDownloadUI.setUpdateSWBtnState(true);
                            mySWDownloadUI.getJCheckBox().setEnabled(true);

			} else {
			    mySWDownloadUI.getMultiLineLbl().setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_BEFORE_UPDATE_INVALID_BCF_LABEL));
			   //disable the update button
			   mySWDownloadUI.setUpdateSWBtnState(false);
                           mySWDownloadUI.getJCheckBox().setEnabled(false);

			} 
		EMLogger.logMethodExit();		
		
	}
	/**
	 * This method updates the UI according to STARTING_SW_DOWNLOAD
	 */
	private void updateSWDownloadUIForStarting(boolean isBCFValid) {
		// Rebuilds the progress area for a download that is starting. With a valid BCF it clears
		// the old panels and labels, writes both status labels, creates one bar slot per file and
		// disables the controls. With an invalid BCF only the instruction text changes.
		EMLogger.logMethodEntry();
		if (isBCFValid) {
			mySWDownloadUI.getDownloadProgressPanel().removeAll();
			mySWDownloadUI.getFlashingProgressPanel().removeAll();
			mySWDownloadUI.disposeProgressBarLabels();

			mySWDownloadUI.getUsrInstructionPnl().removeAll();
			mySWDownloadUI.disposeProgressBarPanels();

			int totalFileCount = mySWDownloadModel.getTotalFileCount();	
			// The label has the form "<flashing label> <name> (flashed / total) ...". With 0 of 5
			// flashed, it reads "(0 / 5) ...".
			String flashingStLbl = SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_FLASHING_STATUS_LBL) + " " + mySWDownloadModel.getCurrentlyFlashingFileName()
							+ " (" + mySWDownloadModel.getFlashingFileCount() + " / "+ mySWDownloadModel.getTotalFileCount() + ") ..."; 
			String downloadingStLbl = SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_DOWNLOADING_STATUS_LBL) + " " + mySWDownloadModel.getCurrentlyDownloadingFileName()
					+ " (" + mySWDownloadModel.getDownloadedFileCount() + " / "	+ mySWDownloadModel.getTotalFileCount() + ") ..."; 
			mySWDownloadUI.getDownloadProgressStatusLbl().setText(downloadingStLbl);
			mySWDownloadUI.getFlashingProgressStatusLbl().setText(flashingStLbl);

			// A progress slot is created for each file in the package.
			mySWDownloadUI.addProgressBars(totalFileCount);

			int fileCount = mySWDownloadModel.getTotalFileCount();
			// width of one progress image: scroll pane width less the margins, shared among the files
			int panelWidth = mySWDownloadUI.getJScrollPane().getWidth();
			// Image width = (scroll pane width − mymargin − mymarginBWLabels × files) / files. For
			// a 400-pixel pane and 5 files that is (400 − 16 − 10) / 5 = 74 pixels. A non-zero
			// file count is expected here.
			int size = (panelWidth - mymargin - (mymarginBWLabels * fileCount)) / fileCount;
			EMImageIcon image = new EMImageIcon(ImagesPath.PROGRESS_COMPLETED_IMG);
			// Each state image is scaled to the computed width and a fixed height of 22 pixels.
			EMImageIcon progressCompleted = new EMImageIcon(image.getImage().getScaledInstance(size, 22, Image.SCALE_DEFAULT));

			EMImageIcon image1 = new EMImageIcon(ImagesPath.PROGRESS_ONGOING_IMG);
			EMImageIcon progressOngoing = new EMImageIcon(image1.getImage().getScaledInstance(size, 22, Image.SCALE_DEFAULT));

			EMImageIcon image2 = new EMImageIcon(ImagesPath.PROGRESS_NOT_STARTED_IMG);
			EMImageIcon progressNotStarted = new EMImageIcon(image2.getImage().getScaledInstance(size, 22, Image.SCALE_DEFAULT));
			                      
			int downloadedFileCount = mySWDownloadModel.getDownloadedFileCount();
			int flashingFileCount = mySWDownloadModel.getFlashingFileCount();
			// The downloaded count minus one is passed for the download bars, while the flashing
			// bars get the raw flashing count.
			mySWDownloadUI.updateProgressBarPanelsforDownload( downloadedFileCount -1, progressOngoing, progressCompleted, progressNotStarted); 
			mySWDownloadUI.updateProgressBarPanelsforFlashing( flashingFileCount, progressOngoing, progressCompleted, progressNotStarted);
			// The panels were emptied and refilled, so the dialog is validated and repainted to
			// lay out the new components.
			mySWDownloadUI.getMyJUpdateSWDlg().validate();
			mySWDownloadUI.getMyJUpdateSWDlg().repaint();
			// while downloading ,deselect the "update sw" button.
			mySWDownloadUI.setUpdateSWBtnState(false);
			// while downloading , the stop, MF selection and close buttons are disabled
			mySWDownloadUI.getStopBtn().setEnabled(false);
			// Stop, master-file selection and Close stay disabled until
			// updateSWDownloadUIForDuring or a final state turns them back on.
			mySWDownloadUI.getMFSelectionBtn().setEnabled(false);
			mySWDownloadUI.getCloseBtn().setEnabled(false);
                        // the "use current before sw update" check box is disabled while downloading.
                        mySWDownloadUI.getJCheckBox().setEnabled(false);

		} else {
			// With an invalid BCF the panels and buttons are left as they were; only the
			// instruction text warns the user.
			mySWDownloadUI.getMultiLineLbl().setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_BEFORE_UPDATE_INVALID_BCF_LABEL));
		}
		EMLogger.logMethodExit();
   	}
	
	/**
	 * This method updates the UI according to DURING SW DOWNLOAD
	 */
	private void updateSWDownloadUIForDuring(boolean isBCFValid){
		// Redraws progress during a download. The scaled images are rebuilt on each call using the
		// same width formula as the Starting screen. Bars are redrawn only when the matching dirty
		// flag is set, while both status labels are refreshed on every call with a valid BCF.
		EMLogger.logMethodEntry();
		int fileCount = mySWDownloadModel.getTotalFileCount();
		int panelWidth = mySWDownloadUI.getJScrollPane().getWidth();
                // * mymarginBWLabels is used to give some extra space b/w the progress bar images. 
		int size = (panelWidth - mymargin - (mymarginBWLabels * fileCount)) / fileCount;
		EMImageIcon image = new EMImageIcon(ImagesPath.PROGRESS_COMPLETED_IMG);
		EMImageIcon progressCompleted = new EMImageIcon(image.getImage().getScaledInstance(size, 22, Image.SCALE_DEFAULT));

		EMImageIcon image1 = new EMImageIcon(ImagesPath.PROGRESS_ONGOING_IMG);
		EMImageIcon progressOngoing = new EMImageIcon(image1.getImage().getScaledInstance(size, 22, Image.SCALE_DEFAULT));

		EMImageIcon image2 = new EMImageIcon(ImagesPath.PROGRESS_NOT_STARTED_IMG);
		EMImageIcon progressNotStarted = new EMImageIcon(image2.getImage().getScaledInstance(size, 22, Image.SCALE_DEFAULT));

		if(isBCFValid){
			String  downloadingFileName = mySWDownloadModel.getCurrentlyDownloadingFileName();
			int downloadedFileCount = mySWDownloadModel.getDownloadedFileCount();
			int flashingCount = mySWDownloadModel.getFlashingFileCount();
			// Each flag is cleared right after its redraw, so repeated calls without a new
			// indication leave the bars alone.
			if(isFileDownloaded){
				mySWDownloadUI.updateProgressBarPanelsforDownload(downloadedFileCount, progressOngoing, progressCompleted, progressNotStarted); 
				isFileDownloaded = false;
		        }
                        
                        if (isFileFlashed) {
                            mySWDownloadUI.updateProgressBarPanelsforFlashing(flashingCount, progressOngoing, progressCompleted, progressNotStarted);
                            isFileFlashed = false;
                        }

			if (downloadedFileCount >= mySWDownloadModel.getTotalFileCount()) {
				downloadingFileName = SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_ALL_FILES_DOWNLOADED);
				// Once all files are downloaded, the count is held at total minus 1 so that the
				// "+1" below prints total / total; for example, "(5 / 5)" without the trailing
				// dots.
				downloadedFileCount = mySWDownloadModel.getTotalFileCount() - 1; 
				String downloadingStLbl = SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_DOWNLOADING_STATUS_LBL) + " " + downloadingFileName
				+ " (" + (downloadedFileCount + 1) + " / " + mySWDownloadModel.getTotalFileCount() + ")";
				mySWDownloadUI.getDownloadProgressStatusLbl().setText(downloadingStLbl);
                            } else {
				// Otherwise the label shows the file in progress as downloaded + 1; with 2 of 5
				// done it reads "(3 / 5) ...".
				String downloadingStLbl = SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_DOWNLOADING_STATUS_LBL) + " " + downloadingFileName
				+ " (" + (downloadedFileCount+1) + " / " + mySWDownloadModel.getTotalFileCount() + ") ..."; 
				mySWDownloadUI.getDownloadProgressStatusLbl().setText(downloadingStLbl);
			}
                        // below statement handles the last flashing string update
                        // If all files are downloaded and if flashing file count is zero, show "flash deletion in progress" message
			if (mySWDownloadModel.getFlashingFileCount() == 0 && (downloadedFileCount + 1) >= mySWDownloadModel.getTotalFileCount()) {
				// The flash-deletion text is shown while nothing has been flashed and the download
				// count, after the cap above, has reached total minus 1. With 5 files that happens
				// at 4 or more downloaded.
				String flashingStLbl = SWUtil.getMessage(ResourceBundleType.FLASH_DELETION);
				mySWDownloadUI.getFlashingProgressStatusLbl().setText(flashingStLbl);
                            // we are checking, if active flashing file count is less than or equal to total file count
                            // or not. If yes, we will update flashing progress bar with filename.
                            } else if (flashingCount <= mySWDownloadModel.getTotalFileCount()) {
                                // While the flashing count is within the total, the label has a
                                // trailing "..."; once the count passes the total, the else branch
                                // prints it without the dots.
                                String flashingStLbl = SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_FLASHING_STATUS_LBL) + " " + mySWDownloadModel.getCurrentlyFlashingFileName() + " (" + flashingCount + " / " + mySWDownloadModel.getTotalFileCount() + ") ...";
				mySWDownloadUI.getFlashingProgressStatusLbl().setText(flashingStLbl);
                                // if active flashing file count is more than total file count, in that case we will display
                                // below message
                            } else {
                                String flashingStLbl = SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_FLASHING_STATUS_LBL) + " " + mySWDownloadModel.getCurrentlyFlashingFileName() + " (" + flashingCount + " / " + mySWDownloadModel.getTotalFileCount()+ ")";
				mySWDownloadUI.getFlashingProgressStatusLbl().setText(flashingStLbl);
			}
			// the stop button is enabled after at least one file has been downloaded.
			if(downloadedFileCount > 0){			
				// Stop becomes available after the first file is downloaded. It is never disabled
				// here, so it stays on until a final screen turns it off.
				mySWDownloadUI.getStopBtn().setEnabled(true);
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method updates the UI according to NO SW DOWNLOAD
	 */
	private void updateSWDownloadUIForExiting(boolean isBCFValid){
		// Builds the exit screen after a failed or cancelled download. It puts the instruction
		// label alone into the panel and turns Update SW, Close, master-file selection and the
		// check box back on, with Stop off. These buttons are enabled even when the BCF is
		// invalid; only the text differs.
		EMLogger.logMethodEntry();
		if (isBCFValid) {
			mySWDownloadUI.getMultiLineLbl().setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_AFTER_SW_DL_FAILURE_LABEL));
		} else {
			mySWDownloadUI.getMultiLineLbl().setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_BEFORE_UPDATE_INVALID_BCF_LABEL));
		}
		mySWDownloadUI.getUsrInstructionPnl().removeAll();
   		mySWDownloadUI.getUsrInstructionPnl().add(mySWDownloadUI.getMultiLineLbl());
   		mySWDownloadUI.getMyJUpdateSWDlg().validate();
		mySWDownloadUI.setUpdateSWBtnState(true);
   		mySWDownloadUI.getCloseBtn().setEnabled(true);
   		mySWDownloadUI.getStopBtn().setEnabled(false);
                mySWDownloadUI.getMFSelectionBtn().setEnabled(true);
                mySWDownloadUI.getJCheckBox().setEnabled(true);
		EMLogger.logMethodExit();
	}
	/**
	 * This method updates the UI according to the applicable state.
	 * 
	 * @param	swOperatinalState is the current state of the SW Download Operation.
	 */
	protected synchronized void updateSWDownloadUI(final SWOperationalState swOperatinalState, boolean isBCFValid) {

		// Sends the state to its screen method. Several separate if statements are used, but each
		// compares against a different constant, so only one branch runs per call. The COMPLETED
		// and STOPING screens are drawn only when the BCF is valid; otherwise those states leave
		// the dialog unchanged.
		EMLogger.logMethodEntry();
		// Callbacks can arrive before launchUI or after disposeController; a null dialog is only
		// logged.
		if (mySWDownloadUI != null) {
			if (swOperatinalState == SWOperationalState.BEFORE_SW_DOWNLOAD) {
				updateSWDownloadUIForBefore(isBCFValid);
			}
			if (swOperatinalState == SWOperationalState.STARTING_SW_DOWNLOAD) {
				updateSWDownloadUIForStarting(isBCFValid);
			}
			if (swOperatinalState == SWOperationalState.DURING_SW_DOWNLOAD) {
				updateSWDownloadUIForDuring(isBCFValid);
			}
			if(swOperatinalState == SWOperationalState.NO_SW_DOWNLOAD){
				updateSWDownloadUIForExiting(isBCFValid);
			} else if (swOperatinalState == SWOperationalState.COMPLETED_SW_DOWNLOAD && isBCFValid) {
				mySWDownloadUI.getUsrInstructionPnl().removeAll();
                                mySWDownloadUI.getMultiLineLbl().setText(
                                        SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_AFTER_SUCCESS_DL_LABEL));
                                mySWDownloadUI.getUsrInstructionPnl().add(mySWDownloadUI.getMultiLineLbl());
				mySWDownloadUI.getMyJUpdateSWDlg().validate();
				mySWDownloadUI.setUpdateSWBtnState(true);
	   			mySWDownloadUI.getCloseBtn().setEnabled(true);
	   			mySWDownloadUI.getStopBtn().setEnabled(false);
		                //allow the user to select the master file selection button.
                                mySWDownloadUI.getMFSelectionBtn().setEnabled(true);
                                mySWDownloadUI.getJCheckBox().setEnabled(true);
			}
			if (swOperatinalState == SWOperationalState.STOPING_SW_DOWNLOAD && isBCFValid) {
			    mySWDownloadUI.getUsrInstructionPnl().removeAll();
  			    mySWDownloadUI.getMultiLineLbl().setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_AFTER_STOP_OPER_LABEL));
			    mySWDownloadUI.getUsrInstructionPnl().add(mySWDownloadUI.getMultiLineLbl());
   			    mySWDownloadUI.getMyJUpdateSWDlg().validate();
			    mySWDownloadUI.setUpdateSWBtnState(true);
   			    mySWDownloadUI.getCloseBtn().setEnabled(true);
   			    mySWDownloadUI.getStopBtn().setEnabled(false);
                            mySWDownloadUI.getMFSelectionBtn().setEnabled(true);
                            mySWDownloadUI.getJCheckBox().setEnabled(true);
			}
		} else {			
                   EMLogger.logError("SW Download UI is null");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Start SW Download - Sends corresponding command to SW Management Interface.  
	 */
	private void startSWDownload() {

		EMLogger.logMethodEntry();
		// Handles the Update SW button. The BCF is checked again at click time, because it may
		// have changed since the package was validated. With an invalid BCF the Starting screen
		// only shows the invalid text and nothing is sent.
		if (!checkBCFState(SWOperationType.UPDATE_SW)) {
			EMLogger.logInfo("SW DL REQ could not be sent as BCF state is invalid.");
			updateSWDownloadUI(SWOperationalState.STARTING_SW_DOWNLOAD,BCFStateInvalid);
			return;
		}
		// false marks a start from the dialog; the CLI and BTS-initiated paths pass true.
		myConnectionModeControllerRef.startSWDownload(false);
		EMLogger.logMethodExit();
	}
        /**
	 * Start SW Download from CLI - Sends corresponding command to SW Management Interface.  
	 */
	public void startSWDownloadCli(File selectedMF, CLISWUpdateHandler cliswUpdateHandler, boolean updateSwForceFlag) {
		EMLogger.logMethodEntry();
                // The handler is stored before the BCF check, so a later exit or completion can
                // reach it. It is told directly when the BCF state blocks the start.
                this.cliswUpdateHandler = cliswUpdateHandler;
		if (!checkBCFState(SWOperationType.UPDATE_SW)) {
		    EMLogger.logInfo("SW DL REQ could not be sent as BCF state is invalid.");
		    cliswUpdateHandler.invalidBCFState();
		    return;
		}
                // This flag routes the later completion or exit to the CLI handler. The force flag
                // is only ever set to true here and is cleared by those callbacks.
                startedSwDownloadFromCli = true;
		if(updateSwForceFlag) isSwForceDownloadFromCli = true;
                mySWDownloadModel.setPhysicalPackagePath(selectedMF.getParent());
		EMLogger.logInfo("Selected Master File Absolute Path: " + selectedMF.getAbsolutePath());
		// Runs the same validation as the dialog. Any failure popups from validation do not stop
		// the start call that follows.
		validateSWPackage(selectedMF.getName());
		myConnectionModeControllerRef.startSWDownload(true);
                btsInitiatedSWDL = true;
                // The secure package folder is cleared right after the start request, as it is
                // after the dialog buttons.
                deleteSecureLocation();
		EMLogger.logMethodExit();
	}
	/**
	 * Stop SW Download - Sends corresponding command to SW Management Interface.  
	 */
	private void stopSWDownload() {

		EMLogger.logMethodEntry();
		// Order of steps: the connection-mode controller stops, progress is flushed, all timers of
		// this controller are cancelled, and then the cancel command is sent. The cancel leaves
		// the state at STOPING_SW_DOWNLOAD, because it runs after the flush set NO_SW_DOWNLOAD.
		myConnectionModeControllerRef.stopSWDownload();
                // Flush previous download info 
		flushPreviousDownloadProgressParams();
                // Cancel all timers started on this controller, if i/f timer missed by this.
		EMTimer.cancelAllTimers(this);
		// Send Cancel Download Command
		sendSWMgmntCommandToSender(16);
		EMLogger.logMethodExit();
	}

	/**
	 * Send Use Current Command to BTS.
	 */
	private void sendUseCurrent() {
		EMLogger.logMethodEntry();	
		// Use-current needs BCF 3 or 4. Otherwise an information popup is shown and no command is
		// sent.
		if (!checkBCFState(SWOperationType.USE_CURRENT)) {
			EMLogger.logInfo("UseCurrent could not be sent as BCF state is invalid.");
			SWUtil.showInfoPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_USE_CURRENT_FAILURE_INVALID_BCF), SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_USE_CURRENT_FAILURE_INVALID_BCF), SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_USE_CURRENT_ERROR));
			return;
		}
		// Command 131 sends use-current only while the state is NO_SW_DOWNLOAD; in any other state
		// the same ID sends a download.
		sendSWMgmntCommandToSender(131);		
		EMLogger.logMethodExit();
	}

	/**
	* @see SWDownloadControllerInterface #sendSWDownloadWithUseCurrent
	*/
       public void sendSWDownloadWithUseCurrent() {
		EMLogger.logMethodEntry();	
		// Delegates to sendUseCurrent, so the BCF check and the state-dependent meaning of command
		// 131 apply here too.
		sendUseCurrent();
		EMLogger.logMethodExit();
	}
    
	/**
	 * Prepare SW Download Command to send to SW Download Interface.
	 * 
	 * @param 	commandID Tells, which Operation to be performed.
	 */
	protected synchronized void sendSWMgmntCommandToSender(int commandID) {
		// Sends a command by ID and records it as the last sent command. The dialog path uses 131
		// and 16; other IDs, such as 2 from the BTS-initiated path, go to the connection-mode
		// controller. Send failures are logged and added as an event; nothing is thrown to the
		// caller.
		EMLogger.logMethodEntry();
		
		SWCommandSender swCommandSender = myBuilder.getSWCommandSenderInstance();
		String cmdName = "";
		try {
			switch (commandID) {	
			case 131:
			        cmdName = "BTS START DOWNLOAD REQUEST";
			        // In NO_SW_DOWNLOAD, 131 is use-current. After a package is validated the
			        // state is BEFORE_SW_DOWNLOAD, so the same ID falls through to the download
			        // below.
			        if (SWCmdResStateProcessor.getCurrOperationalState() == SWOperationalState.NO_SW_DOWNLOAD) {
					swCommandSender.sendUseCurrentCommand();
	                                SWCmdResStateProcessor.setLastSentCmd(commandID);
					break;
				} 
			        // Otherwise download the package.
				mySWDownloadModel.setAckPeriod(0); 
				// Load mode 0 is chosen for a forced CLI run or when the dialog's check box is
				// ticked; otherwise 1. The dialog is checked for null because CLI and
				// BTS-initiated runs may have none.
				if (isSwForceDownloadFromCli || (null != mySWDownloadUI && mySWDownloadUI.getJCheckBox().isSelected())) {
                                    mySWDownloadModel.setSwLoadMode(0);
                                } else {
                                    mySWDownloadModel.setSwLoadMode(1);
                                }
				// The download command carries the master-file identity and version set by parseMF
				// or setPathAndMFFileName, the chosen load mode and an ack period of 0.
				swCommandSender.sendSWDownloadCommand( mySWDownloadModel.getMFFileIdentity(), 
													   mySWDownloadModel.getMFFileVersion(),
													   mySWDownloadModel.getSwLoadMode(),
													   mySWDownloadModel.getAckPeriod());
				SWCmdResStateProcessor.setLastSentCmd(commandID);
				break;
			
			case 16: 
				cmdName = "SW DOWNLOAD CANCEL CMD";
				swCommandSender.sendCancelCommand();
			        SWCmdResStateProcessor.setLastSentCmd(commandID);
				// After a cancel the state becomes STOPING_SW_DOWNLOAD, and the dialog is redrawn
				// at once with the stop text.
				SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.STOPING_SW_DOWNLOAD);
				updateSWDownloadUI(SWCmdResStateProcessor.getCurrOperationalState(),BCFStateValid);
				break;
				
			default:
				// Unknown IDs are passed on unchanged. The connection-mode controller decides what
				// they mean.
				myConnectionModeControllerRef.sendSWMgmntCommandToSender(commandID);
				break;
			}
		} catch (EMException eme) {
			EMLogger.logError("Failed to send " + cmdName, eme);
			SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SEND_FAILED_UPDATE_SW_COMMAND) + " : " + cmdName);
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Parses Master File for SW Package and returns List of Application Files.
	 * 
	 * @param 		mfName Name of the selected Master file.
	 * @return		Hashtable containing the application files and their versions
	 * @exception	EMException
	 */
	synchronized private Hashtable parseMF(String mfName) throws EMException {
		// Reads the master file in 256-byte records and returns a table mapping each application
		// file "NAME.EXT" to its "a.b-c" version. On the way it checks the name prefix, size, unit
		// ID, file type and package sub-unit ID, and stores the MF identity, version and total
		// file count in the model.
		EMLogger.logMethodEntry();
		Hashtable swPackageDetails = new Hashtable();
		FileInputStream inStream;
		byte[] recordBuff = new byte[256];
		byte[] unitID = new byte[4];
		byte[] fileType = new byte[2];
		byte[] masterFileName = new byte[8];
		byte[] masterFileExtn = new byte[3];
		byte[] masterFileVersion = new byte[3];
		byte[] totalFileCount = new byte[2];
		byte[] swPkgName = new byte[8];
		byte[] swPkgVer = new byte[3];
		byte[] swPkgExtn = new byte[3];
		byte[] pkgSubUnitID = new byte[4];
		byte[] appFileName = new byte[8];
		byte[] appFileExtn = new byte[3];
		byte[] appFileVersion = new byte[3];
		int numberOfRecordsinMF = 0;
		try {
                    // The name check is case-sensitive; "bts01.mf" fails here, while the unit ID
                    // and type checks below ignore case.
                    if (!mfName.startsWith("BTS", 0)) {
                        EMLogger.logError("Selected MF is found invalid as its name doesn't have prefix 'BTS'");
						throw new EMException(EMErrorCodes.INVALID_MASTER_FILE_EXCEPTION, "Selected MF is found invalid as its name doesn't have prefix 'BTS'");
                    }

                    // Package directory and file name are joined. checkPresence,
                    // validateChecksum and getMFVersion build paths the same way.
                    inStream = myBuilder.getFileInputStream(new File(mySWDownloadModel.getPhysicalPackagePath() + File.separator + mfName));

                    EMLogger.logInfo("ByteStream opened to read file: " + mySWDownloadModel.getPhysicalPackagePath() + File.separator + mfName);
                    EMLogger.logInfo("Number of bytes Read: " + inStream.available());
                    // The size must be a whole number of records. 768 bytes give 3 records, while
                    // 700 bytes are rejected.
                    numberOfRecordsinMF = inStream.available() / 256;
                    if (inStream.available() % 256 != 0) {
                        EMLogger.logError("Selected MF is found invalid as its size is not a multiple of record size.");
					throw new EMException(EMErrorCodes.INVALID_MASTER_FILE_EXCEPTION, "Selected MF is found invalid as its size is not a multiple of record size." );
                    }

				// Reading first record i.e 256 Bytes.
				inStream.read(recordBuff, 0, 256);
				// reading 4 bytes unit ID i.e BTS 
				int offset = 24;
				// The unit ID is the 4 bytes at offset 24 of the first record and must equal "BTS
				// " with a trailing space, ignoring case.
				System.arraycopy(recordBuff, offset, unitID, 0, 4);
				if (!(new String(unitID, 0, unitID.length)).equalsIgnoreCase("BTS ")) {
                            EMLogger.logError("Selected MF is found invalid as its unit ID (byte 19) is not 'BTS '.");
					throw new EMException(EMErrorCodes.INVALID_MASTER_FILE_EXCEPTION, "Selected MF is found invalid as its unit ID (byte 19) is not 'BTS '.");
				}

				// reading 2 bytes type i.e MF
				System.arraycopy(recordBuff, 50, fileType, 0, 2);
				// The file type is the 2 bytes at offset 50 and must read "MF", ignoring case.
				if (!(new String(fileType, 0, fileType.length)).equalsIgnoreCase("MF")) {
                            EMLogger.logError("Selected MF is found invalid as its file type(byte 45) is not 'MF'.");
					throw new EMException(EMErrorCodes.INVALID_MASTER_FILE_EXCEPTION, "Selected MF is found invalid as its file type(byte 45) is not 'MF'.");
				}
				EMLogger.logInfo("FILE TYPE: " + ((new String(fileType, 0, fileType.length)).intern()));

				// reading 8 bytes master file Name
				System.arraycopy(recordBuff, 6, masterFileName, 0, 8);
				// The master file's name (8 bytes at offset 6) and extension (3 bytes at offset
				// 14) are joined with a dot to form the MF identity stored below.
				System.arraycopy(recordBuff, 14, masterFileExtn, 0, 3);
				EMLogger.logInfo("Master file Name of selected SW Package is: "	+ new String(masterFileName, 0, masterFileName.length) + "." + ((new String(masterFileExtn, 0, masterFileExtn.length)).intern()));
				
				// reading 3 bytes master file version
				System.arraycopy(recordBuff, 17, masterFileVersion, 0, 3);
				EMLogger.logInfo("Master file Name of selected SW Package is: " + (short) masterFileVersion[0] + "." + (short) masterFileVersion[1] + "-" + (short) masterFileVersion[2]);
				// Each version byte is masked to 0–255 before formatting; bytes 4, 0 and 12 give
				// "4.0-12". The version text is also shown in the dialog's platform version label
				// when the dialog exists.
				String mfVersion = new String((short)(masterFileVersion[0] & 0xff) + "." + (short)(masterFileVersion[1] & 0xff) + "-" + (short)(masterFileVersion[2] & 0xff));
				if (null != mySWDownloadUI) {
					mySWDownloadUI.getPlatySWVersionValueLabel().setText(mfVersion);
				}
			
				mySWDownloadModel.setMFIdentity(new String( masterFileName, 0, masterFileName.length) + 
						"." + ((new String(masterFileExtn, 0, masterFileExtn.length)).intern()));
				mySWDownloadModel.setMFVersion(mfVersion);

				// reading two bytes to ascertain the number of files in the SW Package.
				System.arraycopy(recordBuff, 52, totalFileCount, 0, 2);
				// The two count bytes at offset 52 are swapped before conversion, so the byte at
				// offset 53 comes first in the array given to byteArrayTOInt.
				byte[] tmpByte = new byte[1];
				tmpByte[0] = totalFileCount[0];
				totalFileCount[0] = totalFileCount[1];
				totalFileCount[1] = tmpByte[0];
				EMLogger.logInfo("Selected SW Pkg has: " + myBuilder.byteArrayTOInt(totalFileCount) + " files.");
				mySWDownloadModel.setTotalFileCount(myBuilder.byteArrayTOInt(totalFileCount));

				// Reading SW Package Details for BTS Specific, N and O Package Determination.
				System.arraycopy(recordBuff, 56, swPkgName, 0, 8);
				System.arraycopy(recordBuff, 64, swPkgExtn, 0, 3);
				System.arraycopy(recordBuff, 67, swPkgVer, 0, 3);
				offset = 73;
				// The 4-byte package sub-unit ID at offset 73 must match the ID from the download
				// data. A mismatch throws with the exact message that validateSWPackage checks
				// for.
				System.arraycopy(recordBuff, offset, pkgSubUnitID, 0, 4);
				if(mySWDownloadData==null)
				{
				    EMLogger.logError("error in initialization of Software Download Data");					
				}
				else
				{
				    String swPkgID=null;
				    swPkgID = mySWDownloadData.getSwPackageID();								    
				    if (!(new String(pkgSubUnitID, 0, pkgSubUnitID.length)).equalsIgnoreCase(swPkgID)) {
				        EMLogger.logError("Selected MF is found invalid as its sub-unit ID (byte 18) of package descriptor is not '" + swPkgID +"'" );
				        throw new EMException("MASTER_FILE_NOT_SUPPORTED");
				    }	 
				}		
				
				EMLogger.logInfo("PKG DET: " + new String(swPkgName, 0, swPkgName.length) + "."
						+ (new String(swPkgExtn, 0, swPkgExtn.length)) + "VER: "
						+ new String((short) swPkgVer[0] + "." + (short)swPkgVer[1] + "-" + (short) swPkgVer[2]));
				int mfDetailsRead = 106;
				int afCountRead = 0;
				// The total count includes the master file itself, so one fewer application file
				// is expected. A package of 9 files lists 8 entries.
				int totalAFCount = myBuilder.byteArrayTOInt(totalFileCount) - 1;
				// The first record holds at most 3 entries, 50 bytes apart from offset 106: 8
				// bytes of name, 3 of extension and 3 of version. With 8 entries, 3 are read here
				// and 5 from the next record.
				for (int j = 0; afCountRead < totalAFCount && j <= 2; j++, afCountRead++) {
					System.arraycopy(recordBuff, j * 50 + mfDetailsRead, appFileName, 0, 8);
					System.arraycopy(recordBuff, j * 50 + mfDetailsRead + 8, appFileExtn, 0, 3);
					EMLogger.logInfo("Application file Name present in SW Package is: "
									+ new String(appFileName, 0, appFileName.length) + "."
									+ ((new String(appFileExtn, 0, appFileExtn.length)).intern()));
	
					// byte array to string ((short)(byte & 0xff))
					System.arraycopy(recordBuff, j * 50 + mfDetailsRead + 8 + 3, appFileVersion, 0, 3);
					EMLogger.logInfo("Application file Verison present in SW Package is: "
									+ (short)(appFileVersion[0] & 0xff) + "." + (short)(appFileVersion[1] & 0xff) + "-" + (short)(appFileVersion[2] & 0xff));
	
					// Keys keep the bytes exactly as stored, padding included. A repeated name
					// replaces the earlier entry, so the table can hold fewer entries than the
					// header count.
					swPackageDetails.put(new String(appFileName, 0, appFileName.length)
							+ "."+ (new String(appFileExtn, 0, appFileExtn.length)), // Converting byte array back to string and storing the file names in this format separate by one dot i.e filename.txt etc.
							new String((short)(appFileVersion[0] & 0xff) + "." + (short)(appFileVersion[1] & 0xff) + "-" + (short)(appFileVersion[2] & 0xff)));
				}
                                // if MF contains more than one record
				for (int i = 2; i <= numberOfRecordsinMF && afCountRead < totalAFCount; i++) {

					// Each further record holds at most 5 entries, 50 bytes apart from offset 6.
					// Reading stops when the expected count is reached or the records run out.
					EMLogger.logInfo("Sequence number of record being read from master file : " + (i - 1));
					inStream.read(recordBuff, 0, 256);
					offset = 6;
					for (int j = 0; afCountRead < totalAFCount && j <= 4; j++, afCountRead++) {
						
						System.arraycopy(recordBuff, j * 50 + offset, appFileName, 0, 8);
						System.arraycopy(recordBuff, j * 50 + offset + 8, appFileExtn, 0, 3);
						EMLogger.logInfo("Application file Name present in SW Package is: " + new String(appFileName, 0, appFileName.length) + "." + ((new String(appFileExtn, 0, appFileExtn.length)).intern()));

						// byte array to string ((short)(byte & 0xff))
						System.arraycopy(recordBuff, j * 50 + offset + 8 + 3, appFileVersion, 0, 3);
						EMLogger.logInfo("Application file Verison present in SW Package is: "+ (short)(appFileVersion[0] & 0xff) + "." + (short)(appFileVersion[1] & 0xff) + "-" + (short)(appFileVersion[2] & 0xff));
						swPackageDetails.put(new String(appFileName, 0, appFileName.length) + "."+ (new String(appFileExtn, 0, appFileExtn.length)),
											 new String((short)(appFileVersion[0] & 0xff)+ "." + (short)(appFileVersion[1] & 0xff) + "-" + (short)(appFileVersion[2] & 0xff)));
					} 

				} 
				// The stream is closed only on the success path shown here.
				inStream.close();
	       	
			return swPackageDetails;
		} catch (FileNotFoundException e) {
                    // A missing file and other I/O errors are both wrapped in EMException with
                    // their own error codes, which validateSWPackage turns into the
                    // invalid-selection popup.
                    EMLogger.logError("Selected MF is physical not found at " + mySWDownloadModel.getPhysicalPackagePath(),e);
                    throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION, "Selected MF is physical not found at " + mySWDownloadModel.getPhysicalPackagePath());
		} catch (IOException e1) {
                    EMLogger.logError("I/O error while opening master file.",e1);
                    throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "I/O error while opening master file.");
		}
	}

	/**
	 * Stores the SW package contents in the model and fills the package details table.
	 * 
	 * @param		swPackageHash application files and their versions.
	 */
	private void populateModel(Hashtable swPackageHash) {

		EMLogger.logMethodEntry();
                // The model keeps the same table object that is displayed, so later changes to one
                // are visible through the other.
                mySWDownloadModel.setSwPackageContentsHash(swPackageHash);
                Object tableHeader[] = { SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING), SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING)};
                Object tableData[][];
                // An empty table clears the dialog's package list, which is how
                // handleInvalidSWPkgSelection resets it.
                if (swPackageHash.isEmpty()) {
                    tableData = new Object[0][];
                } else {
				int fileCountInSWPkg = swPackageHash.keySet().size();
				// One row per application file, with the name and the version as the two columns.
				// Row order follows the Hashtable's iteration order, not the order in the master
				// file.
				tableData = new Object[fileCountInSWPkg][2]; // two columns are in the Table. Hence indexing as 2.
				Iterator itr = swPackageHash.keySet().iterator();
				int i = 0;
                    while (itr.hasNext()) {
					String swFileName = new String((String) itr.next()).intern();
					tableData[i][0] = swFileName;
					tableData[i][1] = swPackageHash.get(swFileName);
					i++;
                    }
                }
                // Without the dialog, as in CLI or BTS-initiated runs, only the model is updated.
                if (null != mySWDownloadUI) {
	               mySWDownloadUI.setmySWPkgDetailsTableModel(tableData, tableHeader);
                }
		EMLogger.logMethodExit();
	}
	
	private void checkPresence(Hashtable swPackage) throws EMException {
		
		// Resolves each application file name against the package directory. The first missing
		// file throws with a localized message naming it, and the remaining files are not checked.
		EMLogger.logMethodEntry();
		Iterator itr = swPackage.keySet().iterator(); // returns keySet of swPackage.
                int i = 0;
		while (itr.hasNext()) {
                    String swFileName = new String((String) itr.next()).intern();
                    if (!(new File(mySWDownloadModel.getPhysicalPackagePath() + File.separator + swFileName).exists())) {
                        EMLogger.logError("Application file : " + swFileName + " doesn't exist at path: " + mySWDownloadModel.getPhysicalPackagePath());
						throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION, SWUtil.getMessage(ResourceBundleType.APP_FILE_TXT) + " " + swFileName + " " + SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_AF_NOT_PRESENT));
                    }
                    i++;
                }
	    	EMLogger.logMethodExit();
	    	// in case all AFs are there.
	}

	private void validateChecksum(Hashtable swPackage)
			throws EMException {
  	    
  		// For each application file, this reads a stored checksum from the first record and
  		// compares it with the sum of the unsigned byte values of all later records. The first
  		// file whose sums differ throws AF_CHECKSUM_FAILURE.
  		EMLogger.logMethodEntry();
  		Iterator itr = swPackage.keySet().iterator();// returns keySet of swPackage.
		byte[] recordBuff = new byte[256];
		byte[] irCheckSum = new byte[4];
		FileInputStream inStream;
		int chcksum = 0;
		int validCheckSum = 0;
		int i = 0;
		while (itr.hasNext()) {
                    String swFileName = new String ((String)itr.next()).intern();
                    chcksum = 0;
                    try {
				// The stream is opened again here, so a file removed after checkPresence still
				// gets the not-present message.
				inStream = myBuilder.getFileInputStream(new File(mySWDownloadModel.getPhysicalPackagePath() + File.separator + swFileName));
			EMLogger.logInfo("ByteStream opened to read file: " + mySWDownloadModel.getPhysicalPackagePath() + File.separator + swFileName);
                    } catch (FileNotFoundException e) {
                        EMLogger.logError("Application file " + swFileName + " is physically not found at "+ mySWDownloadModel.getPhysicalPackagePath(), e);
						throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION, SWUtil.getMessage(ResourceBundleType.APP_FILE_TXT) + " " + swFileName	+ " " + SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_AF_NOT_PRESENT));
                    }
                    int numberOfRecordsinAF;
                    try {
			EMLogger.logInfo("Number of bytes Read: " + inStream.available());
			// The record count rounds up: 600 bytes give 3 records, the last one partial.
			if ((inStream.available() % 256) == 0) {
                            numberOfRecordsinAF = (inStream.available() / 256);
			} else {
                            numberOfRecordsinAF = (inStream.available() / 256) + 1;
			}
			EMLogger.logInfo("Number of records in AF : " + swFileName + " is " + numberOfRecordsinAF);
                    
				// The first 3 bytes are skipped and the next 253 are read. Buffer index 63
				// therefore corresponds to file offset 66, and the checksum copied below covers
				// file offsets 66 to 69.
				inStream.skip(3);
				inStream.read(recordBuff, 0, 253);

                    } catch (IOException e1) {
                        EMLogger.logError("I/O error while opening Application file", e1);
                        closeStream(inStream);
						throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_AF_NOT_PRESENT) + " " + swFileName );
                    }
		// 63rd, 64th, 65th and 66th bytes hold the checksum of the Application File being parsed. 
		System.arraycopy(recordBuff, 63, irCheckSum, 0, 4);
  		try {
  			// If the four checksum bytes cannot be converted, the stream is closed and the method
  			// returns without checking this or any remaining file.
  			validCheckSum = myBuilder.byteArrayTOInt(irCheckSum);
			} catch (EMException e) {
				EMLogger.logError("Error while converting byte array to Int.", e);
				closeStream(inStream);
				return;
			}
		EMLogger.logInfo("CheckSum Value from IR: " + validCheckSum);
    		// Calculating checksum.
		for (int codeRecordCount = 1; codeRecordCount < numberOfRecordsinAF; codeRecordCount++) {
                    // Only the bytes actually read are added, so a short final record counts just
                    // its real length.
                    int bytesRead = 0;
                    try {
                        bytesRead = inStream.read(recordBuff, 0, 256);
                    } catch (IOException e1) {
                        EMLogger.logError("I/O error while opening Application file", e1);
                        closeStream(inStream);
						throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_AF_NOT_PRESENT) + " " + swFileName );
                    }
                    for (int byteIndex = 0; byteIndex < bytesRead; byteIndex++) {
                        // Bytes are masked to their unsigned value: 0x10 and 0xF0 add 16 + 240 =
                        // 256.
                        chcksum += recordBuff[byteIndex] & 0xff;
                    } 
                }
                closeStream(inStream);
                EMLogger.logInfo("Calculated Checksum of Application file " + swFileName + "is: " + chcksum);
                // Every file is compared in turn, and the stream is closed before any mismatch is
                // thrown.
                if (chcksum != validCheckSum) { 
                    throw new EMException(EMErrorCodes.AF_CHECKSUM_FAILURE, SWUtil.getMessage(ResourceBundleType.APP_FILE_TXT) + " " + swFileName + " " + SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_AF_CHECKSUM_FAILURE)); 
                }
                i++;
            }
	    EMLogger.logMethodExit(); // No exceptions thrown. i.e Succesful checksum calculation of all AFs.
	}

	private void closeStream(FileInputStream inStream) {
		// Close errors are only logged, so they never hide the result of the checks.
		try {
			inStream.close();
		} catch (IOException e) {
			EMLogger.logError("I/O error while closing Application file", e);
		}
	}

	/**
	 * Every failure branch of validateSWPackage calls this after its error popup. Because
	 * populateModel receives an empty table, the model's stored package contents become empty as
	 * well.
	 */
	public synchronized void handleInvalidSWPkgSelection() {
                // It resets the file field, empties the package table, disables Update SW and
                // shows the invalid-selection text. Without the dialog only the table model is emptied.
                if (null != mySWDownloadUI) {
                mySWDownloadUI.getSelectedMFPathTxtFld().setText(
                        SWUtil.getMessage(ResourceBundleType.MF_TXT_LBL_BEFORE_SELECTION));
                }
		populateModel(new Hashtable());
		if (null != mySWDownloadUI) {
		mySWDownloadUI.setUpdateSWBtnState( false);
                mySWDownloadUI.getMultiLineLbl().setText(
                        SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_AFTER_INVALID_SW_SELECTION_LABEL));
		}
	}

	/**
	 * this method interacts with BTS Model to get AbisSignal Time Type 
	 * @return String returns Time Type	  
	 */
	public String getAbisSignalTimingType(){
       EMLogger.logMethodEntry();
	   try{
              // If the BTS model dispatcher cannot be found, the unknown display string is
              // returned instead of throwing.
              return myBuilder.getAbisSignalTimingType(myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
		}catch (EMException e) {
	            EMLogger.logError("BaseStationController reference not found , So continuing with the default value. ",e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	            EMLogger.logMethodExit();
		    return BTSDisplayConstants.UNKNOWN_STRING;			
		}										
	}
    
    protected void flushPreviousDownloadProgressParams() {
	    // Resets the flashing and downloading file names and the counts to empty and zero on the
	    // event thread, after any redraws already queued. The operational state is set to
	    // NO_SW_DOWNLOAD at once. A null model makes both steps be skipped.
	    EMLogger.logMethodEntry();
	    // Remove all param from Model.
	    if (null != mySWDownloadModel) {

	        Runnable r = new Runnable() {

	            public void run() {
	                mySWDownloadModel.setCurrentlyFlashingFileName("");
	                mySWDownloadModel.setCurrentlyDownloadingFileName("");
	                mySWDownloadModel.setDownloadedFileCount(0);
	                mySWDownloadModel.setFlashingFileCount(0);
	            }
	        };
	        myBuilder.invokeLater(r);
	        SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);

	    } else {
	        EMLogger.logError("SW Download Model is null");
	    }
	    EMLogger.logMethodExit();
	}
	
 	/**
	 * @see SWDownloadControllerInterface #handleBTSMFRequestDwldRequired
	 */
    public void handleBTSMFRequestDwldRequired() {
            EMLogger.logMethodEntry();
            // Marks the download bars for redraw before the connection-mode controller answers the
            // master-file request.
            isFileDownloaded = true;
            myConnectionModeControllerRef.handleBTSMFRequestDwldRequired();
            EMLogger.logMethodExit();
    }
    
	
 	/**
	 * @see SWDownloadControllerInterface #handleBTSAFRequest
	 */
    public void handleBTSAFRequest(String appFileName) {
        EMLogger.logMethodEntry();
        // The requested application file name is passed on unchanged to the connection-mode
        // controller.
        myConnectionModeControllerRef.handleBTSAFRequest(appFileName);
        EMLogger.logMethodExit();
    }
    
 	/**
	 * Returns the timeout message of the connection mode controller.
	 */
    public String getTimeoutMessage()
    {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      // Needs init to have set a connection-mode controller; the text comes from that controller.
      return myConnectionModeControllerRef.getTimeoutMessage();
    }
    
 	/**
	 * This methods disposes the error popup.
	 */
	private void disposeErrorPopup() {  
	    
           EMLogger.logMethodEntry();
           // Closes the shared error popup, so an open error does not stay on screen after the
           // dialog is hidden.
           myBuilder.disposeErrorPopup();
	   EMLogger.logMethodExit(); 
	   
	}	
/**
* Builder class for SW Download 'UI' Controller object which will be used
* for creating instance and for supplying mocks to controller.
* 
* So, all the new()'s and external access methods/static method calls should go in this builder class.
* and the mock references can be created for the objects returned from external methods.
*/
protected class SWDownloadUIControllerBuilder {
	 
	 
	 /** This method returns instance of SW Download UI
	 * 
	 * @return  SWDownloadUI Instance
	 */
	public SWDownloadUI getSWDownloadUI(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
                // Each call creates a new dialog object; launchUI keeps the latest one.
                return new SWDownloadUI();
	}
	/**
	 * Gets the String for the given configurations from the Resource bundle via calling TransmissionUtilities.getMessage()
	 */
	
	public String getMessage(ResourceBundleType string) throws EMException{
	   EMLogger.logMethodEntry();
	   String str = TransmissionUtilities.getMessage(string);
	   EMLogger.logMethodExit();
	   return str;
	}
	/**
	 * This method returns instance of SW Download Model from the model package.
	 * 
	 * @return  SWDownloadModel instance. 
	 */
	public SWDownloadModel getSWDownloadModel(){        	
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
                // Each call creates a new, empty model; init and startBTSInitiatedSWDL replace the
                // controller's model with it.
                return new SWDownloadModel();
	}
	
	public SWDownloadDataFactory getSWDownloadDataFactory(BTSParamInfoInterface btsParamInfoInterface){        	
		return new SWDownloadDataFactory(btsParamInfoInterface);
	}	
	/**
	 * This method returns instance of SWCommandSender object which interacts with interface after receiving UI inputs.
	 * same is used in interacting with interface.
	 * 
	 * @return  SWCommandSender instance. 
	 */
	public SWCommandSender getSWCommandSenderInstance(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
                // A new sender is created for each command, so no sender state carries over
                // between commands.
                return new SWCommandSender();
	}	
	/**
	 * Writes a String to configuration key from INI file. Used for setting Report File Save Path in ConfigUtil.
	 * @param     key is the string representing the INI key.
	 * @param     value is the string containing the value that is to be set in the INI. 
	 */
	
	public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
	EMLogger.logMethodEntry();
		// Saves the value under the given key in the configuration; displayFileBrowser uses it to
		// remember the chooser directory.
		ConfigUtil.setConfigValueOfReportFile( key,  value) ;
	EMLogger.logMethodExit();
	}
	/** This method returns converted Big Endian into int.
	 * 
	 * @param theMsgBuffer	 Big Endian byte array.
	 * @return 				 returns 4 byte value as int. 
	 */
	public int byteArrayTOInt( byte[] theMsgBuffer) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Used for both the 2-byte file count and the 4-byte checksum, so the result depends on
		// how MessageUtil handles the array length.
		return MessageUtil.byteArrayTOInt( theMsgBuffer);
	}
	/**
	 * This method returns converted Big Endian into short.
	 * 
	 * @param theMsgBuffer	 is the byte array in Big Endian.
	 * @return	         returns short value from Big Endian as byte array.
	 */
	public int byteArrayTOShort( byte[] theMsgBuffer) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Although named for short, it returns an int.
		return MessageUtil.byteArrayTOShort( theMsgBuffer);
	}
	/**
	* Cancel EM timer by reference number
	* @param refNumber
	* @throws EMException  
	*/
	public void cancelEMTimerbyRefNumber(short refNumber) throws EMException {
		EMLogger.logMethodEntry();
		EMTimer.cancelTimerbyRefNumber(refNumber);
		EMLogger.logMethodExit();
	}
	
 	/**
	 * This method returns instance of Help broker.
	 * 
	 * @return	help broker instance. 
	 * @throws EMException  
	 */
	
	public EMHelpBroker getHelpBrokerRef() throws EMException {
		EMLogger.logMethodEntry();
		// TheHelp supplies a single help broker, which help() points at the dialog before showing
		// a page.
		EMHelpBroker broker = TheHelp.getTheHelp().getHelpBroker();
		EMLogger.logMethodExit();
		return broker;
	}
	
	public CmdHandler getCmdHandlerInstance() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// A new command handler is returned on each call; swDownloadExited uses it only to cancel
		// the download.
		return new CmdHandler();
	}
	
  /**
   * This method returns Controller instance according to Unique Controller ID passed.
   * @param	ctrlId	is the instance of the controller which we want to Identify.
   * @return	Instance of the required Controller.
   * @throws EMException
   */
	public ControllerInterface getController(ControllerId ctrlId) throws EMException {
		EMLogger.logMethodEntry();
		// Failures to find a controller come back as EMException, which each caller catches and
		// logs.
		ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
		EMLogger.logMethodExit();
		return ctrl;
	}
	/**
	 * This method is used to get EMUIController Object
	 * @return EMUIController Object
	 */
	public EMUIController getEMUIController(){
		// Unlike getController, a lookup failure is only logged and null is returned.
		// isInitiatedSWDLProcessing checks for that null.
		ControllerInterface appMainCtrl = null;
		try {
			appMainCtrl = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(
					"Exception in fetching APPLICATION_MAIN_CONTROLLER", e);
		}		
		return(EMUIController)appMainCtrl;
	}
   	/** This method returns current state of BCF.
	 * 
	 * @return 	returns BCF State.
	 */
	public int getBCFstate(ControllerInterface ctrl) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The controller must implement BTSModelInterface; callers pass the BTS model dispatcher.
		return ((BTSModelInterface)ctrl).getBCFstate();
	}
   	/** This method returns signal timing type.
	 * 
	 * @return 	returns time type.
	 */
	public String getAbisSignalTimingType(ControllerInterface ctrl) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ((BTSModelInterface)ctrl).getAbisSignalTimingType();
	}   	
	
	/**
	* This method returns  Instance of FileChooser 
	* @return      Returns Instance of FileChooser
	*/	
	public EMFileChooser getJFileChooser( ){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();	
                // Returns the chooser's shared instance, so its directory and mode settings carry
                // over between selections.
                return EMFileChooser.getInstance();
	}
        
        public FileInputStream getFileInputStream(File swFile) throws FileNotFoundException{
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Callers receive the stream and are responsible for closing it; the checksum path
            // uses closeStream.
            return new FileInputStream(swFile);
        }
	
    	/**
	 * This method will invoke Runnable object on AWT Event Dispatcher thread.
	 * @param r	is the Runnable object.  
	 */
    	public void invokeLater(Runnable r){
	    EMLogger.logMethodEntry();
	    // All queued UI work from the callbacks goes through here, so it runs in submission order
	    // on the Swing event thread.
	    SwingUtilities.invokeLater(r);	
	    EMLogger.logMethodExit();
     	}
	/**
	 * This method disposes the error popup.
	 */
	public void disposeErrorPopup(){
		EMLogger.logMethodEntry();
	    	Popup.closeErrorPopup();
	    	EMLogger.logMethodExit();	 
			
	}
        public ControllerInterface getModelControllerInstance() throws EMException {
         EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
         // Notification listeners are registered with the base station model controller, not with
         // the main controller.
         return ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
        }
	 
	/**
	 * This method will dispay the information dialog.	  	 
	 */
	public  Popup.EMInformationDialog informationDialog(String alertString, String messageInfo, String title) throws EMException {
	    EMLogger.logMethodEntry();	   	    	    
	    EMLogger.logMethodExit();
	    // Builds the information dialog without showing it; windowClosing shows it on the event
	    // thread.
	    return Popup.informationDlg(alertString, messageInfo, title);
	}    	
}

	/**
	 * @see com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface handleAFCountInd()
	 */
	public void handleAFCountInd(short refNum) { 
		EMLogger.logMethodEntry();			
		// Forwarded unchanged to the connection-mode controller.
		myConnectionModeControllerRef.handleAFCountInd(refNum);
		EMLogger.logMethodExit();
	}

	/**
	 * @see com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface setTypeOfFileNACKed()
	 */
	public void setTypeofFileNACKed(SWFileType myFileType) { 
		EMLogger.logMethodEntry();
		// Read and cleared by the next bad-value NACK, so it must be set before that NACK is
		// handled.
		myNACKedSWFileType = myFileType;
		EMLogger.logMethodExit();
	}
		
		@Override
		public int handleBTSACK() {
			// Always returns 0 without doing anything else.
			return 0;
		}

    public void notify(AppModelNotification notifyObj) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Only BCF changes matter, and only while the dialog is open and a validated package is
        // waiting in BEFORE_SW_DOWNLOAD. The BCF is then checked again, and the Update SW button
        // and check box follow the result. Other objects and states are ignored.
        BTSObject myBTSObject = notifyObj.getBTSObject();
        if (myBTSObject instanceof BCF && null != mySWDownloadUI) {
            SWOperationalState swOperationalState = SWCmdResStateProcessor.getCurrOperationalState();
            if (swOperationalState == SWOperationalState.BEFORE_SW_DOWNLOAD) {
                boolean currBCFState = checkBCFState(SWOperationType.UPDATE_SW);
                updateSWDownloadUI(swOperationalState, currBCFState);
                updateSWDownloadUIForBefore(currBCFState);
            }
        }
	}

 
    @Override
    public void startBTSInitiatedSWDL(String mfFile) { 
        // Handles a download requested by the base station. It first checks the BCF, then builds a
        // fresh model and download data as init does, picks the connection mode from the current
        // EM state, and looks for the requested master file under the package directory.
        if (!checkBCFState(SWOperationType.UPDATE_SW)) {
            EMLogger.logError("SW DL REQ could not be sent as BCF state is invalid.");
            return;
        }
        // The main controller supplies the BTS parameter info that init would otherwise receive as
        // an argument.
        EMUIController appMainCtrl = myBuilder.getEMUIController();
        BTSParamInfoInterface btsParamInfoInterface = appMainCtrl.getBTSParamInfoInterface();
        mySWDownloadModel = myBuilder.getSWDownloadModel();
        mySWDownloadDataFactory = myBuilder.getSWDownloadDataFactory(btsParamInfoInterface);
        mySWDownloadData = mySWDownloadDataFactory.getSWDownloadData();
        EMState state = EMStateUtil.getInstance().getCurrentEMState();
        if (state == EMState.REMOTELY_ONLINE) {
            switchToRemoteController();
            EMLogger.logInfo("SWDownloadInRemoteUIController is initialised");
        } else if (state == EMState.LOCALLY_ONLINE) {
            switchToLocalController();
            EMLogger.logInfo("SWDownloadInLocalUIController is initialised");
        } else {
            // Unlike init, an unexpected EM state here is only logged, and the method returns
            // without throwing.
            EMLogger.logError("Unexpected Parameter passed " + state.getEMStateString());
            return;
        }
        // When the file is found, its search has already validated the package and filled the
        // model. The main controller is told the BTS-initiated process has started, which switches
        // error reporting from popups to the event log.
        if (mfFileExist(mfFile)) {
            SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.BTS_INIT_SWDL_STARTED));
            appMainCtrl.btsInitiatedSWDLProcessStarted();
            myConnectionModeControllerRef.startSWDownload(true);
            btsInitiatedSWDL = true;
        } else {
            SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.MF_FILE_MISMATCH_NACK_BTS));
            // When no matching file exists, command 2 goes through the default branch to the
            // connection-mode controller, and an event records the mismatch.
            sendSWMgmntCommandToSender(2);
            EMLogger.logError("Invalid or no MF file received from BTS");
        }
    }

    private boolean mfFileExist(String mfFile) {
		/*
		 * Scans the SW Package directory and its sub folders for the MF file.
		 * If the MF file is found, its path, name and version are set in the model
		 * and the package is validated.
		 * */
		boolean mfFileExist = false;
		// Looks for the master file below the package directory and reports whether it was found.
		// A configuration lookup failure leaves the directory null and the result false.
		File swPackageDirectory = null;
		String swPackageDirName = null;
		String currentWorkingDirectory = null;
		try {
			swPackageDirName = ConfigUtil.getConfigValue(ConfigUtilType.SW_PACKAGE_DIR_NAME);
			currentWorkingDirectory = ConfigResourceUtil.getWorkingDirectory();
			// The working directory and the configured folder name are joined without a separator,
			// so the configured name must carry its own leading separator if one is needed.
			swPackageDirectory = new File(currentWorkingDirectory + swPackageDirName);
		} catch (EMException e) {
			EMLogger.logError("Exception occured during fetching ofSoftware Package Directory string from resource bundle", e);
		}
		if (null != swPackageDirectory) {
			mfFileExist = checkmfFileExist(mfFile,(currentWorkingDirectory + swPackageDirName), swPackageDirectory);
		}
		return mfFileExist;
	} 
 
    private boolean checkmfFileExist(String mfFile, String swPackageDirName, File swPackageDirectory) {
        boolean mfFileExistCheck = false;
        // list returns null when the path is not a readable directory; then nothing matches and
        // false is returned.
        String[] dirAndFileNames = swPackageDirectory.list();
        if (null != dirAndFileNames) {
            for (String dirOrFileName : dirAndFileNames) {
                File dirOrFile = new File(swPackageDirName + "/" + dirOrFileName);
                // Files at the top level are compared by exact, case-sensitive name. The first
                // match fills the model and ends the search. Subdirectories are searched
                // recursively in the order list returns them.
                if (!dirOrFile.isDirectory()) {
                    if (checkMFFileMatch(dirOrFileName, mfFile)) {
                        mfFileExistCheck = true;
                        // A match both records the location and validates the package through
                        // setPathAndMFFileName.
                        setPathAndMFFileName(swPackageDirName, dirOrFileName);
                        break;
                    }
                } else if (checkUnderDirectory(dirOrFile, mfFile)) {
                    mfFileExistCheck = true;
                    break;
                }
            }
        }
        return mfFileExistCheck;
    }

	private boolean checkUnderDirectory(File dir, String mfFile) {
		/*
		 * check MF file exists under a directory within the swpackage folder, searching sub folders recursively;
		 * if found, its path and name are set in the model */
		boolean mfFileExist = false;
		// Child paths are built with "/" and searched depth first. A match found in a deeper
		// folder ends the whole search, and the rest of the folders are not visited.
		String updatedDirPath = dir.toString();
		String[] dirAndFileNames = dir.list();
		if (null != dirAndFileNames) {
			for (String dirOrFileName : dirAndFileNames) {
				File dirOrFile = new File(updatedDirPath + "/" + dirOrFileName);
				if (!dirOrFile.isDirectory()) {
					if (checkMFFileMatch(dirOrFileName, mfFile)) {
						mfFileExist = true;
						setPathAndMFFileName(updatedDirPath, dirOrFileName);
						break;
					}
				} else {
					if (checkUnderDirectory(dirOrFile, mfFile)) {
						mfFileExist = true;
						break;
					}
				}
			}
		}
		return mfFileExist;
	}
 
	private void setPathAndMFFileName(String path, String mfFileName) {
		// Records where the master file was found and sets load mode 0, then validates the
		// package.
		mySWDownloadModel.setPhysicalPackagePath(path);
		mySWDownloadModel.setMFIdentity(mfFileName);
		mySWDownloadModel.setSwLoadMode(0);
		// Validation reparses the master file. On success it replaces the identity set just above
		// with the name and extension read from the file header, and moves the state to
		// BEFORE_SW_DOWNLOAD.
		validateSWPackage(mfFileName);
		try {
			// The version is read again from the file and stored after validation. A read failure
			// is logged and leaves whatever version validation stored.
			mySWDownloadModel.setMFVersion(getMFVersion(mfFileName));
		} catch (EMException e) {
			EMLogger.logError("Error getting MF Version", e);
		}
		EMLogger.logError("model updated based on MF file received");
	}

	private static boolean checkMFFileMatch(String mfFileInDisk,String mfFileNameReceived) {
		boolean mfFileMatch = false;
		// Exact, case-sensitive match on the bare file name; the directory plays no part.
		if (mfFileNameReceived.equals(mfFileInDisk)) 
            	    mfFileMatch = true;
		return mfFileMatch;
 	}
   
	public void btsInitiatedSWDLCompleted() {
		EMUIController appMainCtrl = myBuilder.getEMUIController();			
		// Tells the main controller that the BTS-initiated process has ended, so errors are shown
		// as popups again.
		appMainCtrl.btsInitiatedSWDLProcessStopped();
	}
		
	private boolean isInitiatedSWDLProcessing() {
            // True only while the main controller reports a BTS-initiated download in progress.
            // Without a main controller it returns false, so errors fall back to popups.
            EMUIController appMainCtrl = myBuilder.getEMUIController();
            if (null != appMainCtrl) {
                return appMainCtrl.isBtsInitSWDLInProgress();
            }
            return false;
	}

	/**
	 * Parses Master File for SW Package and get Master File version
	 * 
	 * @param 		mfName Name of the selected Master file.
	 * @return		Master file version string
	 * @exception	EMException
	 */
	
	private String getMFVersion(String mfName) throws EMException {
		// Reads the version from the first 256 bytes of the master file, using the same offset and
		// masking as parseMF. Only the version is taken; none of parseMF's checks are made here.
		String mfVersion="";
		FileInputStream inStream;
		
			try {
				inStream = myBuilder.getFileInputStream(new File(mySWDownloadModel.getPhysicalPackagePath() + File.separator + mfName));
				byte[] recordBuff = new byte[256];
				byte[] unitID = new byte[4];
				byte[] fileType = new byte[2];
				byte[] masterFileVersion = new byte[3];
					
			// reading 4 bytes BTS 
			int offset = 24;
			System.arraycopy(recordBuff, offset, unitID, 0, 4);
			// reading 2 bytes type i.e MF
			System.arraycopy(recordBuff, 50, fileType, 0, 2);
	
			// Reading first record i.e 256 Bytes.
			inStream.read(recordBuff, 0, 256);
			// reading 3 bytes master file version
			System.arraycopy(recordBuff, 17, masterFileVersion, 0, 3);
			// Bytes 17 to 19 of the first record, each masked to 0–255; for example, 4, 0 and 12
			// give "4.0-12".
			mfVersion = new String( (short) (masterFileVersion[0] & 0xff) + "." + (short) (masterFileVersion[1] & 0xff) + "-" 
					+ (short) (masterFileVersion[2] & 0xff));
			return mfVersion;
			} catch (FileNotFoundException e) {
				EMLogger.logError("Selected MF is physical not found at " + mySWDownloadModel.getPhysicalPackagePath(),e);
				throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION, "Selected MF is physical not found at " + mySWDownloadModel.getPhysicalPackagePath());
			} catch (IOException e1) {
				EMLogger.logError("I/O error while opening master file.",e1);
				throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION, "I/O error while opening master file.");
			}
		}
	
	public void updateProgressBar(int flashingFileCount) {		
		try {
			// Passes the flashing count and the model's total file count to the main window's
			// progress bar. Any exception, including a missing main controller, is only logged.
			EMUIController appMainCtrl = myBuilder.getEMUIController();
			appMainCtrl.updateProgressBar(flashingFileCount, mySWDownloadModel.getTotalFileCount());
		} catch (Exception exception) {
			EMLogger.logError("exception in updating Progres Bar" + exception.toString(), exception);
		}
	}
}
