package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.Iterator;
import java.util.List;

public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface, AlarmNotificationInterface, TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface, GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface, PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface, TunnelNotificationInterface,IPCPLCPInterface,EthernetOAMCounterInterface,LoopAlarmNotifier
{
	private TransmissionMainUIControllerBuilder myBuilder;
	private InstallDialogUI myInstallDialogUI;

	private TransmissionMainQ1FetchOperationType myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;
	private TRSCommonData myTRSCommonData=null;
	private boolean myFetchOnlyQ1PortSettings = false;
	private boolean isDisplayed = false;
	private boolean blnAlarmForE1PWE = false;
	private boolean isNodeLevelFileRead;
	private boolean myPWEProgressFlag;
	private MIVCheckUtility myMIVcheckUtil;
	BTSParamInfoInterface btsParamInfoInterface;
	private List<LoopAlarmObserver> myLoopAlarmObserver;
	/**
	 * Refreshes the associations with the latest SCF, then draws interface alarms for groups
	 * starting at 1, 9, 71, 81 and 21. An EMException skips the remaining groups.
	 */
	private void updateIFAlarmIcon()
	{
		int interface_count;
		try
		{
			SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
			//Update the associations with the latest SCF reference
			myTransmissionMainAssociations.updateSCFInstance(scfModel);
			interface_count = myTransmissionMainAssociations.getNoOfInterfaces();
			PIUType piuType = myTransmissionMainAssociations.getPiuType();
			ModeType piuModeType = myTransmissionMainAssociations.getModeType();
			InterfaceModeType type = null;
			LineInterfaceAssociations lifAssociation = new LineInterfaceAssociations(scfModel);
			InterfaceIDType interfaceIdForAlarm = null;
			InterfaceLoopType[] loopTypes = new InterfaceLoopType[interface_count];
			// With no observers every entry stays null. When there are several, each call replaces
			// the array, so the last observer's result is used.
			if(myLoopAlarmObserver!=null)
			 for(int i=0;i<myLoopAlarmObserver.size();i++)
			loopTypes = myLoopAlarmObserver.get(i).getAllActiveLoopType(interface_count);
			InterfaceUI[] interfaces=null;
			displayInterfaceAlarms(1,interface_count,piuModeType,piuType,type,lifAssociation ,interfaceIdForAlarm,loopTypes);
			displayInterfaceAlarms(9,interface_count,piuModeType,piuType,type, lifAssociation,interfaceIdForAlarm,loopTypes);
			// Group 71 is skipped in TDM and Packet Abis over TDM modes and whenever there are 8
			// or more interfaces.
			if ((piuModeType != ModeType.PAoTDMMode) && (piuModeType != ModeType.TDMMode) && (interface_count < 8))
			{
				displayInterfaceAlarms(71, interface_count, piuModeType, piuType, type, lifAssociation, interfaceIdForAlarm, loopTypes);
			}
			displayInterfaceAlarms(81,interface_count,piuModeType,piuType,type ,lifAssociation,interfaceIdForAlarm,loopTypes);
			displayInterfaceAlarms(21,interface_count,piuModeType,piuType,type ,lifAssociation,interfaceIdForAlarm,loopTypes);

			// One-shot flag, cleared once the alarms have been drawn.
			if (blnAlarmForE1PWE)
			{
				blnAlarmForE1PWE = false;
			}
		} catch (EMException e)
		{
			EMLogger.logError("Exception from InterfaceIDType class or TransmissionMainAssociation in getting total no of interfaces",e);
		}
		//update UI
		if(null != mySVGAdapter)
		{
			mySVGAdapter.refreshViewobject();
		}
	}

	//Clears the edit state of the SVG view and the edit flags of all TRS controllers
	protected void clearAllTxControllersEditFlags()
	{
		if(mySVGAdapter!=null)
		{
			mySVGAdapter.clearEditState();
		}

		if (myTRSControllerList != null)
		{
			Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
			while (itr.hasNext()) {
				// Every entry in myTRSControllerList must also implement TRSControllerNotify,
				// otherwise the cast throws ClassCastException.
				ControllerInterface myCntl = (ControllerInterface) itr.next();
				((TRSControllerNotify) myCntl).clearEditFlag();
			}
		}
	}

	//Clears the error flags of all interface switch listeners
	protected void clearAllTxControllersErrorFlags()
	{
		if(interfaceSwitchListnerList!=null)
		{
			for(int i=0;i<interfaceSwitchListnerList.size();i++)
			{
				interfaceSwitchListnerList.get(i).clearAllErrorFlag();
			}
		}
	}

	/**
	 * Node-level fetch. The fetch type is set in both the field and the shared TRSCommonData
	 * before anything is shown. If the progress indication fails, an error popup is shown and no
	 * fetch starts.
	 */
	public void fetchNodeConfigurations()
	{
		myFetchOnlyQ1PortSettings = false;
		try {
			myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;
			myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH);
			// No separate progress indication is shown while the PWE progress flag is set.
			if(!(myPWEProgressFlag)){
				showProgressIndication(   myBuilder.getMessage(ResourceBundleType.TX_NODE_FETCH_PROGRESS_TEXT) , FunctionalityIDType.NODEOPERATIONS);
			}

		} catch (EMException e) {
			EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
			String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message         = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			showErrorPopupDialog(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
			return;
		}

		//Start the fetch once device status and HW report are received, otherwise wait on the timer
			try {
				BTSModelInterface btsModelDispatchObj=myBuilder.getBaseStationModelDispatcherInstance();
			   boolean	deviceStatus=btsModelDispatchObj.isDeviceStatusRecvd();
			   boolean	hardwareReportStatus=btsModelDispatchObj.isHWReportRecvd();
				if (deviceStatus && hardwareReportStatus)
				{
					EMLogger.logError(" inside device status");
					myMIVcheckUtil =   myBuilder.getMIVUtilRef();
					myMIVcheckUtil.isMIVLessThanEP3();
					setTRXCount();
					// If the feature is unsupported, the progress indication is removed and no
					// fetch is started.
					if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.NODE_LEVEL_CONFIG) )
					{
						// The inner catch handles start failures here, so the outer catch only
						// sees errors from the model dispatcher or the MIV check.
						try{
							startFetchOperation();
						} catch (EMException e)
						{
							EMLogger.logError("Exception : Can't initiate node fetch process :" + e, e);
							removeProgressIndication();
							String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
							String message         = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
							String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
							showErrorPopupDialog(alertTitle, message, dialogTitle);
						}
					}
					else
					{
						EMLogger.logError("MIV Major Mismatch take place. Progress Indication removed");
						removeProgressIndication();

					}

				}
				else{
					EMLogger.logError(" else device status");
					// The progress indication stays visible while waiting on the timer.
					startTimer();
				}
			} catch (EMException e)
			{
				EMLogger.logError("Exception : Can't initiate node fetch process :" + e, e);
				removeProgressIndication();
				String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message         = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
				showErrorPopupDialog(alertTitle, message, dialogTitle);
			}

	}


	/**
	 * Switches the fetch type to Abis mapping before sending the request. On failure the exception
	 * is logged and rethrown, and the fetch type stays ABIS_MAPPING_FETCH.
	 */
	private void fetchAbisMappingConfigurations() throws EMException
	{
		EMLogger.logInfo("Starting Q1 fetch operation from TRS for Abis Mapping");
		TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
		try
		{
			myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.ABIS_MAPPING_FETCH;
			myTRSCommonData.setMyTrsMainQ1FetchOpType(TransmissionMainQ1FetchOperationType.ABIS_MAPPING_FETCH);
			processor.fetchDownloadAbisMappingStatus(this);
		} catch (EMException e)
		{
			EMLogger.logError("Exception : Can't initiate Abis Mapping fetch process :" + e, e);
			throw e;
		}

	}

	private HwVariant getSelectedHwVariant() {
		HwVariant hwVariant = this.myInstallDialogUI.getSelectedHwVariant();
		return hwVariant;
	}

	private PIUType getSelectedPIU() {
			PIUType selectedPIU = this.myInstallDialogUI.getSelectedPIU();
		return selectedPIU;
	}

	/**
	 * Maps the install dialog selection to a mode. CSN: "TDM" gives TDMMode and "Packet Abis"
	 * gives PAoTDMMode. PSN: "PWE" or "Packet Abis", combined with the relay checkbox, gives one
	 * of four modes. Returns null for any other string or when neither radio button is selected.
	 */
	private ModeType getSelectedModeType()
	{
		ModeType myModeType = null;

		String   modeType     = null;
		boolean  isRelayMode  = false;
		LaunchingModeBTSType launchMode = btsParamInfoInterface.getLaunchingModeBTSType();
		if (this.myInstallDialogUI.getMyCSNRadBtn().isSelected())
		{
			modeType = (String)((this.myInstallDialogUI.getCsnTransModeCmboBox()).getSelectedItem());
			// Both launch modes map the same strings to the same modes.
			if(LaunchingModeBTSType.ME.equals(launchMode))
			{
				if ("TDM".equals(modeType))
				{
					myModeType = ModeType.TDMMode;
				}
				else if ("Packet Abis".equals(modeType))
				{
					myModeType = ModeType.PAoTDMMode;
				}
				else
				{
					EMLogger.logError("Invalid transmission mode type");
				}
			}
			else{
				if ("TDM".equals(modeType))
				{
					myModeType = ModeType.TDMMode;
				}
				else if ("Packet Abis".equals(modeType))
				{
					myModeType = ModeType.PAoTDMMode;
				}
				else
				{
					EMLogger.logError("Invalid transmission mode type");
				}
			}
		}
		else if (this.myInstallDialogUI.getMyPSNRadBtn().isSelected())
		{
			modeType = (String)((this.myInstallDialogUI.getPsnTransModeCmboBox()).getSelectedItem());
			isRelayMode = (this.myInstallDialogUI.getMyRelayModeChkBox()).isSelected();

			if ("PWE".equals(modeType) && !isRelayMode)
			{
				myModeType = ModeType.PWEMode;
			}
			else if ("Packet Abis".equals(modeType) && !isRelayMode)
			{
				myModeType = ModeType.PAoPSNMode;
			}
			else if("PWE".equals(modeType) && isRelayMode)
			{
				myModeType = ModeType.PWE_relayMode;
			}
			else if ("Packet Abis".equals(modeType) && isRelayMode)
			{
				myModeType = ModeType.PAoPSN_relayMode;
			}
			else
			{
				EMLogger.logError("Invalid transmission mode type");
			}
		}
		return myModeType;
	}

	private void showInfoPopUpForNoNodeLevelData()
	{
		String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_ALERT_TITLE);
		String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_DIALOG_TITLE);
		String desc	     = TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_DESC);
		showInfoPopupDialog(alertTitle, desc, dialogTitle);
	}

	private void showErrorPopUpForErrorInParsingFile(EMException exceptionOccured)
	{
		String message = null;
		String alertTitle      = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_OPEN_TITLE);
		String dialogTitle     = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
		// For file or XML IO errors, the exception's own message is placed before the description.
		// Other codes get only the generic SCF description.
		if (exceptionOccured.getCode() == EMErrorCodes.FILE_IO_EXCEPTION||exceptionOccured.getCode() == EMErrorCodes.XML_IO_OPERATION_FAILURE)
		{
			message = exceptionOccured.getMessage() + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_OPEN_DESC);
		}
		else
		{
			message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_OPEN_SCF_DESC);
		}
		showErrorPopupDialog(alertTitle, message, dialogTitle);
	}

	private void showInfoPopupForDataExtraThanNodeLevel(String scfName, SCFDataModel model)
	{
		showTransConfigInfoPopup(TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_DIALOG_TITLE), TransmissionUtilities.getMessage(ResourceBundleType.NODE_FILE_BROWSE_ALERT_TITLE), TransmissionUtilities.getMessage(ResourceBundleType.COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO), scfName, model);
	}

	/**
	 * Opens a node configuration file and rebuilds the command lists, the controllers and the UI
	 * from it.
	 */
	private void openExistingConfigurations()
	{
		ModeType piuModeType = myTransmissionMainAssociations.getModeType();
		SCFDataModel tempScfModel = null;
		// save the current configuration and clear all the mos if any
		boolean saveDiscardSuccess = true;
		// Update the model with current changes
		updateActiveFunctionalityModel();
		// Only offline and snapshot states ask to save or discard and clear the MOs. If that
		// returns false, nothing is opened.
		if(myEMState == EMState.OFFLINE || myEMState == EMState.SNAPSHOT)
		{
			saveDiscardSuccess = saveOrDiscardConfiguration("");
			clearMos();
		}

		if(saveDiscardSuccess)
		{
	    	String selectedFile = null;
	        FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.NODE_LEVEL_IMPORT);
	        selectedFile = showFileChooser(fileChooserData);
			// A null selection means the chooser was cancelled, and nothing changes.
			if (selectedFile != null)
			{
				try
				{
					tempScfModel = populateDataModelFromFilePath(selectedFile ,fileChooserData.getFileType());
				} catch (EMException e)
				{
					EMLogger.logError("Exception in Opening Node Configuration :",e);
					showErrorPopUpForErrorInParsingFile(e);
				}
				/*populate command and other lists from SCF and check for data
				 * persistence is fulfilled or not
				 */
				if(null != tempScfModel && tempScfModel.getMyTRScmData() !=null)
				{
					// take the mode type from the new scf
					if (tempScfModel.getTRENE()!=null && tempScfModel.getTRENE().getMyModeType()!=null)
					{
						piuModeType = tempScfModel.getTRENE().getMyModeType();
					}
					// Set before the open checks, so it stays true even if the open is later
					// refused.
					isNodeLevelFileRead = true;
					createAbisLists(tempScfModel);
					// sync management list
					createEmptySyncList(tempScfModel);
					// For non-GF the Q1 management and cross-connection lists depend on the mode
					// of the current latest SCF, not of the opened file, and are skipped in PWE
					// mode.
					if(!BTSName.isGF())
					{
						SCFDataModel scfModel=mySCFModelInstanceHandler.getLatestScfModel();
						if(scfModel!=null && scfModel.getMyTRScmData()!=null && scfModel.getMyTRScmData().getMyTRENEmo()!=null ){
							TRENEmo treNEmo=scfModel.getMyTRScmData().getMyTRENEmo();
							if(treNEmo!=null && ModeType.PWEMode!=treNEmo.getMyModeType())
							{
								createQ1ManagementList(tempScfModel);
								createCrossConnectionList(tempScfModel);
							}
						}
						else{
							EMLogger.logError("Unable create Q1Management and CrossConnection command list.SCF or SCF params are null.");
						}

					}
					else{
						createQ1ManagementList(tempScfModel);
						createCrossConnectionList(tempScfModel);

					}
					/*
					 * Read SCF and modify it if it is online
					 */
					if ( myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE )
					{
						// This runs before isOpenAllowed, so the file's model is already processed
						// for online use even when the open is then refused.
						processSCFWhenOnline(tempScfModel);
					}


					/*
			         * Check if open is allowed or not
			         */
					if(!isOpenAllowed(tempScfModel))
					{
						// Returning here leaves the Abis, sync, Q1 management and cross-connection
						// lists already built from the file, and isNodeLevelFileRead stays true.
						return;
					}

					// isDisplayed is only ever set to true in this class, so this popup is shown
					// at most once per controller.
					if(null != tempScfModel && null != tempScfModel.getModifiedInfoList() && !tempScfModel.getModifiedInfoList().isEmpty() && isDisplayed == false)
					{
						showInfoPopupForDataExtraThanNodeLevel(selectedFile,tempScfModel);
						isDisplayed = true;
					}
					// SNAPSHOT was saved or discarded above but matches neither branch here, so it
					// only logs and then continues with the UI refresh.
					if ( myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE )
					{
						processOpenCondigWhenOnline(tempScfModel);
					} else if ( myEMState == EMState.OFFLINE || myEMState == EMState.ATTEMPTING_LOCAL_CONNECTION || myEMState == EMState.ATTEMPTING_REMOTE_CONNECTION )
					{
						processOpenConfigWhenOffLine(tempScfModel);
					} else
					{
						EMLogger.logError("EMState is not applicable for openExistingConfiguration operation");
					}

					// A controller initialisation failure is only logged, and the UI refresh below
					// still runs.
					try {
						this.initializeControllers();

						updateNavigationButton();
					} catch (EMException e)
					{
						EMLogger.logError(" Unable to initialize controllers in open existing configuration ",e);
					}
					clearInterfaceSelection();
					// After clearing, the selection always returns to interface IF_1.
					mySelectedInterfaceRef = myTransmissionMainUI.getInterfaceUI(InterfaceIDType.IF_1);
					this.updateActiveFunctionalityUI();
					// The navigation selection is cleared and the same functionality is activated
					// again.
					myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
					this.changeActiveFunctionality(myActiveFunctionality);
					updateUI();
					updateInterfacesEditIcon();
					updateInterfacesErrorIcon();

					// Update Trs controllers with the new SCF
					if (myTRSControllerList != null)
					{
						Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
						while (itr.hasNext()) {
							// Same rule as clearAllTxControllersEditFlags: each listed controller
							// must implement TRSControllerNotify.
							ControllerInterface myCntl = (ControllerInterface) itr.next();
							((TRSControllerNotify) myCntl).update(tempScfModel);
						}
					}
				}
				else
				{
					// Also reached after a parse error, because tempScfModel stays null, so the
					// user sees the parse error popup followed by this one.
					showInfoPopUpForNoNodeLevelData();
				}
			}

		}
	}
}
