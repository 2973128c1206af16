package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MenuItemGetNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RealTimeUpdationInterface;
import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsController;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.communication.FileUploadHandler;
import com.nokia.ebts.eem.common.communication.FileVersion;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.connection.ui.ISetBTSPassword;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordNotification;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testsmain.TestsMainConfigInterface;
import com.nokia.ebts.eem.tests.testsmain.TestsMainConfiguration;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

public class EMUIController extends WindowAdapter implements ControllerInterface, ActionListener,
	   EMMainToProcessorInterface, GUIServicesInterface, EMMainToBSModelControllerInterface
      ,GenericNotificationInterface,ObjectNotificationInterface,ConnStateNotificationInterface
      ,RealTimeUpdationInterface, EMMainModelInterface, RefTableNotificationInterface
      ,IBTSPasswordNotification, ItemListener, MenuItemGetNotificationInterface 
      ,SWVersionNotificationInterface, ListenerProviderInterface, StartUpListenerRegisterInterface, ISetBTSPassword {
	
	private EMUI myEMView = null;

	private EMUIControllerBuilder myBuilder = null;

	private BTSParamInfoInterface btsParamInfoInterface;
	
	private boolean isExtConnActive = false;
	
	private boolean isTestReportPopuptobeshown;
	
	private String myFileName;
	
	private ActionListener myConnectionControlsListener = null;

	private ArrayList<StartUpListener> myStartUpListeners = new ArrayList<StartUpListener>();

	private boolean btsInitSWDLInProgress = false;

	private PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;
	
	private boolean isTestReportFileExistedInSnapshotData = true;
	
	private boolean isSnapshotFetching = false;
	
	private ArrayList<FileUploadHandler> fileUploadMessages = new ArrayList<FileUploadHandler>();

	private SnapshotsController snapshotsController = null;
	
	private RfmOnlyModeConfirmationPopup myRfmOnlyModeConfirmationDialog;
	private String conBTSPassword = "";
	
	/**
	 * This function shall decode em version information
	 * 
	 * @param emSoftwareVersion
	 * @return - returns decoded software version string
	 */
	private String decodeEMSoftwareVersion( String emSoftwareVersion ) {
		EMLogger.logMethodEntry();
		StringBuffer returnEMSoftwareVersion = new StringBuffer();
		// No underscore gives -1, so the whole string is used as the version text; an underscore
		// as the last character leaves it empty and the result is "". A null input fails here.
		int positionOfFirstSpaceChar = emSoftwareVersion.indexOf( "_" );
		
			String emVersionInformation = emSoftwareVersion.substring( positionOfFirstSpaceChar + 1 );
			if( null != emVersionInformation && !"".equals( emVersionInformation ) ) {
				// The GFC label is checked before the GF label, so text containing both keeps the
				// whole input string.
				if( emSoftwareVersion.contains( myBuilder.getMessage( ResourceBundleType.EMUI_VERSION_MISMATCH_GFC_LABEL ) ) ) {
					returnEMSoftwareVersion.append( emSoftwareVersion );
				}
				else if( emSoftwareVersion.contains( myBuilder.getMessage( ResourceBundleType.EMUI_VERSION_MISMATCH_GF_LABEL ) ) ) {
					returnEMSoftwareVersion = returnEMSoftwareVersion.append( emVersionInformation );
				}
				else if( emSoftwareVersion.contains( myBuilder.getMessage( ResourceBundleType.VERSION_1_0 ) ) ) {
					emVersionInformation = emVersionInformation.replace( myBuilder.getMessage( ResourceBundleType.VERSION ), new String(" Version" ) );
					// Cuts everything after the last '0'; for example "x 1.0 build" becomes "x
					// 1.0". With no '0' at all, nothing is appended.
					returnEMSoftwareVersion = returnEMSoftwareVersion.append( emVersionInformation.substring( 0, emVersionInformation.lastIndexOf( "0" ) + 1 ).trim() );
				}
				else { // if EM information exists but not acceptable text as expected then just let it append 
					returnEMSoftwareVersion = returnEMSoftwareVersion.append( myBuilder.getMessage( ResourceBundleType.EMUI_VERSION_MISMATCH_EX_LABEL) )
									                    .append( emVersionInformation );
				}
			}
		EMLogger.logMethodExit();
		return returnEMSoftwareVersion.toString();		
	}

	
	/**
	 * This function shall provide EM software version
	 * 
	 * @return EM Software version in common library file format
	 */
	private FileVersion getEMSoftwareVersion() {
		EMLogger.logMethodEntry();

		FileVersion result = new FileVersion();

		
		String emSoftwareVersion = "";
		emSoftwareVersion = getSWVersion();
			
		String release = "0";

		String version = "0";

		String subVersion = "0";

		if (null != emSoftwareVersion) {
			// Only a version with exactly three dot-separated parts is used; "10.2.3" gives
			// release 10, version 2, subVersion 3. Any other shape, or null, keeps 0.0.0.
			String[] versionArray = emSoftwareVersion.split("\\.");
			if (3 == versionArray.length) {
				release = versionArray[0];
				version = versionArray[1];
				subVersion = versionArray[2];
			}
		}

		try {
			result.setRelease(Integer.parseInt(release, 10));
			result.setVersion(Integer.parseInt(version, 10));
			result.setSubVersion(Integer.parseInt(subVersion, 10));
		} catch (NumberFormatException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			result.setSubVersion(-1);
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	/**
     * This function shall show test report pop up when report file exist in snapshot data. 
     * @param fileName Filename
     */
    public void showTestReportPopUp(String fileName){
            isTestReportPopuptobeshown = true;
            myFileName = fileName;
    }
	
    /**
	 * This function shall convert version string (as obtained from properties file) to HEX string
	 * 
	 * @param versionInfo String integer value representing the Version information
	 * @return Hex String representation of given String version information 
	 */
	private String convertVersionToHex(String versionInfo) {
		// A non-numeric string throws NumberFormatException to the caller. "255" gives "ff", and a
		// negative value gives its two's-complement form, so "-1" gives "ffffffff".
		int versionInfoValue = Integer.parseInt(versionInfo);
		String versionInfoHexStr = Integer.toHexString(versionInfoValue);
		return versionInfoHexStr;
	}

	/**
	 * This method gets btsParamInfoInterface
	 * 
	 * @return BTSParamInfoInterface 
	 */
	@Override
	public BTSParamInfoInterface getBTSParamInfoInterface() {
		return btsParamInfoInterface;
	}
	
	/**
	 * Returns null, not an empty list, when the configuration cannot be read, so callers must
	 * check for null.
	 */
	private ArrayList<TestType> getTestTypesList() {
		ArrayList<TestType> testTypesList=null;
		TestsMainConfigInterface myTestsMainConfigParserRef = myBuilder.getTestsMainConfigParserInstance();
		try
		{
			TestsMainConfiguration myTestsMainConfigurationRef = myTestsMainConfigParserRef.init(myBuilder.getBTSType());
			testTypesList = myTestsMainConfigurationRef.getTestTypes();
		}
		catch(EMException e)
		{
		  EMLogger.logError("No Test types list found.", e);
		}
		return testTypesList;
	}
    /*
     * Resets the flags and counters of the base station model and adds the default system module.
     */
	private void resetObjectModelToDefault(EMState currState){
    	BaseStationModelController bsModelcontrollerRef = null ;
		try {
			bsModelcontrollerRef = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			// Flags and counters are reset before any default module is added.
			bsModelcontrollerRef.resetFlagsAndCounters();

			//setting the default System model node on GUI tree when bts type is not EP
			if(LaunchingModeBTSType.EP != btsParamInfoInterface.getLaunchingModeBTSType()) {
				if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
					bsModelcontrollerRef.addDefaultSystemModule(currState);
					/* Set ConfigurationMode as dedicated for FC */
					if (EMState.OFFLINE == currState) {
						// Only FC in OFFLINE state is switched to dedicated 2G, after its default
						// module is added.
						ObjectModel.getReference().setConfigurationMode(
								ConfigurationMode.ConfigurationModes.DEDICATED_2G);
					}
				} else {
					bsModelcontrollerRef.addDefaultSystemModule(currState);
				}
			}
		} catch (EMException ex) {
			EMLogger.logError("BSModelController reference not found in ControllerRepository",ex);
		}
    }
    private void addSiteObjectInObjectModel(){
    	BaseStationModelController bsModelcontrollerRef=null ;
		try {
			bsModelcontrollerRef = (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			bsModelcontrollerRef.addSiteObject();
		} catch (EMException ex) {
			EMLogger.logError("BSModelController reference not found in ControllerRepository",ex);
		}
    }
	
	/**
	 * The connect button and the connect menu item share one listener, so both trigger the same
	 * action.
	 */
	@Override
	public ActionListener getConnectButtonListener() {
		return myConnectionControlsListener;
	}
	
	@Override
	public ActionListener getConnectMenuItemListener() {
		return myConnectionControlsListener;
	}

	/**
	 * Pressing the button and closing the window both exit without closing CL, so dismissing the
	 * dialog acts like pressing reconnect.
	 */
	private class ReconnectBtnListener implements ActionListener, WindowListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			handleExit(CloseCLEnum.DO_NOT_CLOSE_CL);
		}

		@Override
		public void windowOpened(WindowEvent e) {
		}

		@Override
		public void windowClosing(WindowEvent e) {
			EMUIController.this.handleExit(CloseCLEnum.DO_NOT_CLOSE_CL);
		}

		@Override
		public void windowClosed(WindowEvent e) {
			
		}

		@Override
		public void windowIconified(WindowEvent e) {
			
		}

		@Override
		public void windowDeiconified(WindowEvent e) {
			
		}

		@Override
		public void windowActivated(WindowEvent e) {
			
		}

		@Override
		public void windowDeactivated(WindowEvent e) {
		}
	}
	
	private class RfmOnlyModeConfirmBtnListener implements ActionListener, WindowListener {
		public void windowActivated(WindowEvent e) {
			
		}

		public void windowClosed(WindowEvent e) {
			
		}

		public void windowClosing(WindowEvent e) {
            handleActionOnRfmOnlyModePopup();
		}

		public void windowDeactivated(WindowEvent e) {
			
		}

		public void windowDeiconified(WindowEvent e) {
			
		}

		public void windowIconified(WindowEvent e) {
			
		}

		public void windowOpened(WindowEvent e) {
			
		}

		public void actionPerformed(ActionEvent e) {
            handleActionOnRfmOnlyModePopup();
		}

		private void handleActionOnRfmOnlyModePopup()
		{
			// Read before restoreBaseStationView so the check uses the controller that was active
			// when the popup was answered.
			ControllerInterface currentActiveController=getCurrentController();
			EMUIController myApplicationUIController=null;
			
			myRfmOnlyModeConfirmationDialog.getRfmOnlyModeConfirmationPopup().setVisible(false);
           	myRfmOnlyModeConfirmationDialog=null;                    		
           	restoreBaseStationView();
           	
           	// Except for the BTS display controller, the active controller is disposed and the
           	// main UI relaunched. If the main controller lookup fails, the controller stays
           	// disposed and only a log entry is written.
           	if(currentActiveController.getControllerID() != ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID )
           	{
                currentActiveController.disposeController();
           	    
           	    try {
           	    	myApplicationUIController = (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
				} catch (EMException e1) {
					EMLogger.logError("couldn't get Application main controller while handling action on RFM only mode popup", e1);
				}
           	    
           	    if(myApplicationUIController != null)
           	    {
           	       myApplicationUIController.launchUI(null);
           	    }
           		
           	}
		}

	}

	
	/**
	 * This method is used to register StartUpListener for notification
	 *  
	 * @param startUpListener
	 */
	@Override
	public void registerStartUpListener(StartUpListener startUpListener) {
		// Duplicates are not filtered, so a listener registered twice is notified twice.
		myStartUpListeners.add(startUpListener);
	}

	/**
	 * This method is used to notify all registered StartUpListener once start up is complete
	 */
	private void notifyStartUpProcessComplete() {
		// Listeners are notified in registration order. A failing listener is logged and the rest
		// are still notified.
		for (StartUpListener startUpListener : myStartUpListeners) {
			try {
				startUpListener.notifyStartUpComplete();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}
	}

	
	/*
	 * Handle BTS-initiated software download process
	 */
	public void btsInitiatedSWDLProcessStarted() {
		btsInitSWDLInProgress = true;
		myEMView.setBTSInitSWDLProgressPanelVisibile(true);
	}
	
	public void btsInitiatedSWDLProcessStopped() {
		btsInitSWDLInProgress = false;
		myEMView.setBTSInitSWDLProgressPanelVisibile(false);
	}
	
	public void updateBTSInitiatedSWDLProgress(long uploadedFileSize, long totalFileSize) {
		myEMView.updateProgressBar(uploadedFileSize, totalFileSize);
	}
	
	private boolean handleDisconnectWhileBTSInitiatedSWDLInProgress() {
		boolean continueExit = true;
		// Returns false only when the user answers No. Yes stops the download state and hides its
		// panel. If the popup itself fails, the exit continues and the download flag stays set.
		if (btsInitSWDLInProgress) {
			try {
				if (SWUtil.showConfirmationPopup("", myBuilder.getMessage(ResourceBundleType.DISCONNECT_BTS_INIT_SWDL_IN_PROGRESS_INFO), myBuilder.getMessage(ResourceBundleType.SW_DOWNLOAD_POP_UP_HEADING), SWUtil.getMessage(ResourceBundleType.MAP_YES),SWUtil.getMessage(ResourceBundleType.MAP_NO)).equalsIgnoreCase(SWUtil.getMessage(ResourceBundleType.MAP_NO))) {
					continueExit = false;
				} else {
					btsInitiatedSWDLProcessStopped();
				}
			} catch (EMException e) {
				EMLogger.logError("Error while displaying Pop Up",e);
			}
		}
		return continueExit;
	}
	
	
	public void updateProgressBar(long uploadedFileSize, long totalFileSize) {
		if (myEMView != null) {
			// A zero upload size is reported as 1. Other values pass through unchanged, and
			// nothing happens while there is no view.
			if (uploadedFileSize == 0) {
				uploadedFileSize = uploadedFileSize + 1; 
			}
			this.myEMView.updateProgressBar(uploadedFileSize, totalFileSize);
		}
	}
	
	@Override
	public void setExternalConnectionInterfaceStatus(boolean externalConnectionActive) {
		
			// The flag is stored even when no view exists yet; only the label update is skipped.
			isExtConnActive = externalConnectionActive;
			if(myEMView != null) {
				this.myEMView.getExtConnStateLbl().setVisible(externalConnectionActive);
				this.myEMView.repaint();
			}
	}

	public void setCurrentPIUMode(PIUModeEnum piuMode) {
		// Stores the mode only. setCurrPIUMode below also updates the bar panel and needs a view.
		myCurrentPIUMode = piuMode;
	}
	
	public PIUModeEnum getCurrentPIUMode() {
		return myCurrentPIUMode;
	}
	
	public void setCurrPIUMode(PIUModeEnum piuMode) {
		setCurrentPIUMode(piuMode);
		myEMView.getEMNokiaBarPanel().setCurrentPIUMode(piuMode);
	}

	public EMUI getEMView() {
		return myEMView;
	}

	public boolean isTestReportFileExistedInSnapshotData() {
		return isTestReportFileExistedInSnapshotData;
	}

	public void setTestReportFileExistedInSnapshotData(
			boolean isTestReportFileExistedInSnapshotData) {
		this.isTestReportFileExistedInSnapshotData = isTestReportFileExistedInSnapshotData;
	}
	
	public void disableTestViewButton() {
		myEMView.getTestViewButton().setEnabled(false);
	}
	
	public void disableTestMenuItem() {
		myEMView.getEMNokiaBarPanel().disableTestReportMenuItems();
	}
	
	public void registerSnapShotController( ControllerInterface conRef ) {
	 // Throws ClassCastException if the controller is not a SnapshotsController.
	 snapshotsController = (SnapshotsController)conRef;
    }
	
	public void unRegisterSnapShotController( ControllerInterface conRef ) {
	// Cleared before the queued uploads are sent, so isSnapshotFetching() already returns false
	// while they go out.
	snapshotsController = null;
		sendFileUploadMessages();		
	}
	
	public boolean isSnapshotFetching() {
		// True whenever a snapshots controller is registered, whether or not it is processing a
		// file.
		if(snapshotsController != null) {
			return true;
		}
		return false ;
	}
	public boolean isFileSnapshotProcessing() {
	    if(snapshotsController != null) {
	      return snapshotsController.isFileProcessing();
	    }
	    return false;
	}
	public void addFileUploadMessage(FileUploadHandler btsMesg) {
		// A message is queued only while the isSnapshotFetching field is set, and the same handler
		// (by equals) is never queued twice.
		if(isSnapshotFetching && (!fileUploadMessages.contains(btsMesg))) {
		   fileUploadMessages.add(btsMesg);
		}
	}
	
	private void sendFileUploadMessages() {
	
		// A failing upload is logged and the remaining ones are still sent.
		for(FileUploadHandler btsMess : fileUploadMessages) {
			try {
				btsMess.sendFileUpload();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
			
		}
		
	}
	
	@Override
	public void setBTSPassword(String btsPassword) {
		// Null or empty input is ignored and the earlier password is kept. The getter returns ""
		// until a non-empty password is set.
		if (btsPassword != null && !"".equals(btsPassword)) {
			conBTSPassword = btsPassword;
		}
	}
	
	@Override
	public String getBTSPassword() {
		return conBTSPassword;
	}
}
