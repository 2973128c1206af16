package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.interfaces.RegisterForSCFUpdateNotification;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.AlarmType;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.EthernetMonitoringQ1FetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface, AlarmNotificationInterface, TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface, GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface, MivMismatchNotificationInterface,PAoPSNPerformanceMonitoringInterface ,PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface, TunnelNotificationInterface,IPCPLCPInterface, EthernetOAMCounterInterface, LoopAlarmNotifier {
	
	private TransmissionMainUIControllerBuilder myBuilder;	
	private NodeOperationsUI myNodeOperationsUI;
	private TransmissionMainQ1FetchOperationType myTransmissionMainQ1FetchOperationType = TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;
	private TransmissionTitleBarUI myTransmissionTitleBarUI;
	private TRSCommonData myTRSCommonData = null;
	/**
	 * A value of -1 means no timer is pending. handleTimeOut compares each ID with the task ID.
	 */
	private int myTimerTaskID = -1;  //To be used as the Common Timer ID for the Timer
	private int myOnlineTimerTaskID = -1;  //To be used as the Common Timer ID for the Timer
	private int myOnlineTimerTaskIDForMivRef = -1;  //To be used as the Common Timer ID for the Timer for MivRef.
	private boolean isUserSelectedToKeepSettingsForCommStateChange = false;
	/**
	 * Volatile, so a write on one thread is visible to reads on any other.
	 */
	private volatile boolean isAbisMappingEnabled = false;
	private ModeType pweModeType = null;
	/**
	 * Reset on every alarm, and set only for SB 9 to 12 in PWE mode.
	 */
	private boolean blnAlarmForE1PWE = false;
	/**
	 * Counts online timer ticks. It is reset to 0 only when the wait gives up.
	 */
	private int piuCounter = 0;

	
	/**
	 * May be null; the loop alarm cancel path checks for this.
	 */
	private List <LoopAlarmObserver> myLoopAlarmObserver ;

	/**
	 * This function takes care of the BTS commissioning state change action 
	 * @return boolean
	 */
	private boolean handleBTSCommStateChangeAction()
	{		
		boolean navigateToTransmission = false;
		String cancelBtn = TransmissionUtilities.getMessage(ResourceBundleType.CANCEL_BTN);
		String keepExistingBtn = TransmissionUtilities.getMessage(ResourceBundleType.KEEP_EXISTING);
		String updateFromTrsBtn = TransmissionUtilities.getMessage(ResourceBundleType.UPDATE_FROM_TRS);
		String description = TransmissionUtilities.getMessage(ResourceBundleType.BTS_COMM_STATE_MSG);
		String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_CONF_TITLE);		
		String option = null ;
		option = myBuilder.showThreeBtnDialog(updateFromTrsBtn, keepExistingBtn, cancelBtn, description, dialogTitle);
		// The result is compared against the button labels, so a null result would throw here. Any
		// other text counts as Cancel.
		if(option.equals(updateFromTrsBtn)) {			
			EMLogger.logInfo("User want to fetch data after BTS commissioning state change");
			isUserSelectedToKeepSettingsForCommStateChange = false;		
			// Without PWE mode support, only node configurations are fetched. Otherwise a PWE PIU
			// gets the PWE mode fetch, and any other PIU gets the Abis mapping fetch.
			if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
				fetchNodeConfigurations();
			else{
				PIUType piuType =TransmissionUtilities.getPIUTypeFromBTSModel();
				boolean isPIUTypePWE = false;
				try {		
					// If the PIU check throws, the PIU is treated as non-PWE.
					isPIUTypePWE = myBuilder.isPIUTypePWE(piuType);
				} catch (EMException e) {
					EMLogger.logError("Excepiton in getting PWE mode support forfor PIU Type",e);
				}				
				if(!isPIUTypePWE){
					try {
						fetchAbisMappingConfigurations();
					} catch (EMException e) {
						EMLogger.logError("Exception occured while fetching BSC Abis Mapping Status", e);
						isAbisMappingEnabled= false;
						fetchNodeConfigurations();
					}
				}else{
					fetchPWEModeConfigurations();
				}
			}
			
			navigateToTransmission = true;
		} else if(option.equals(keepExistingBtn)) {
			EMLogger.logInfo("User want to keep existing data after commissioning state change");
			isUserSelectedToKeepSettingsForCommStateChange = true;
			if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
				fetchNodeConfigurations();
			else{
				PIUType piuType =TransmissionUtilities.getPIUTypeFromBTSModel();
				boolean isPIUTypePWE = false;
				try {		
					isPIUTypePWE = myBuilder.isPIUTypePWE(piuType);
				} catch (EMException e) {
					EMLogger.logError("Excepiton in getting PWE mode support forfor PIU Type",e);
				}			
				if(!isPIUTypePWE){
					try {
						fetchAbisMappingConfigurations();
					} catch (EMException e) {
						EMLogger.logError("Exception occured while fetching BSC Abis Mapping Status", e);
						isAbisMappingEnabled= false;
						fetchNodeConfigurations();
					}
				}else{
					fetchPWEModeConfigurations();
				}
			}
			
			navigateToTransmission = true;
		} else {
			EMLogger.logInfo("User selected Cancel option to stop navigation to tranmission screen");
		}		
		return navigateToTransmission;
	}

	
	@Override
	public void handleTimeOut(TimeOutData timeOutData) {		
		if(timeOutData == null) {
			EMLogger.logError("TimeOut data received is null");
			return;
		}		
		// This timer is not capped. It keeps firing until both reports arrive, then it is
		// cancelled and its ID cleared before the fetch, so a late tick cannot start a second
		// fetch.
		if(myTimerTaskID == timeOutData.getTaskID()) {
			try {
				BTSModelInterface btsModelDispatchObj = myBuilder.getBaseStationModelDispatcherInstance();				
				boolean deviceStatus = btsModelDispatchObj.isDeviceStatusRecvd();
				boolean hardwareReportStatus = btsModelDispatchObj.isHWReportRecvd();
				if(deviceStatus && hardwareReportStatus){	
					setTRXCount();
					EMLogger.logInfo("Timer timeout and PIU type notification has been received");
					EMTimer.cancelTimerbyTaskID(myTimerTaskID);
					myTimerTaskID = -1;	
					startFetchOperation();
				}
			} catch (EMException e1) {
				EMLogger.logError(" Exception occurred either in gettingBase station dispatcher reference or starting fetchoperation " + e1,e1);				
			}		
		}		else if(myOnlineTimerTaskID == timeOutData.getTaskID()){

			try {					

				piuCounter++;				
				// Waits for up to 80 ticks for the device status and HW report. The 81st tick
				// gives up.
				if( piuCounter <= 80)
				{
					BTSModelInterface btsModelDispatchObj = myBuilder.getBaseStationModelDispatcherInstance();				
					boolean deviceStatus = btsModelDispatchObj.isDeviceStatusRecvd();
					boolean hardwareReportStatus = btsModelDispatchObj.isHWReportRecvd();
					if(deviceStatus && hardwareReportStatus){	
						setTRXCount();
						EMLogger.logInfo("Timer timeout and PIU type notification has been received");
						EMTimer.cancelTimerbyTaskID(myOnlineTimerTaskID);
						myOnlineTimerTaskID = -1;
						fetchPWEModeConfigurations();	
					}

				}
				else{
					// On giving up, the counter and timer are reset and all send, open and save
					// buttons are disabled, so no operation can run without a PIU type.
					piuCounter = 0;
					EMTimer.cancelTimerbyTaskID(myOnlineTimerTaskID);
					myOnlineTimerTaskID = -1;
					EMLogger.logError("Timer timeout: Device status message is not received");
					removeProgressIndication();
					showErrorPopupDialog(TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE),	
							TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE_NOT_FOUND), 
							TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PIU_TYPE));				
					
					myNodeOperationsUI.enableSendAllBtn(false);
					myNodeOperationsUI.enableOnlineOpenBtn(false);
					myNodeOperationsUI.enableOnlineSaveBtn(false);
					
					myTransmissionTitleBarUI.enableOpenBtn(false);
					myTransmissionTitleBarUI.enableSaveBtn(false);
					myTransmissionTitleBarUI.enableSendBtn(false);
					

				}
			} catch (EMException e1) {
				EMLogger.logError(" Exception occurred either in gettingBase station dispatcher reference or starting fetchoperation " + e1,e1);				
			}		
		}
		else if(myOnlineTimerTaskIDForMivRef == timeOutData.getTaskID())
		{
			// This timer also keeps firing until the MIV version is known.
			MIV myMivRef = ObjectModel.getReference().getMIVVersion(); 
			if(myMivRef != null)
			{					
				EMLogger.logInfo("Timer timeout and MIV reference notification has been received");
				EMTimer.cancelTimerbyTaskID(myOnlineTimerTaskIDForMivRef);
				myOnlineTimerTaskIDForMivRef = -1;
				if(!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
					fetchNodeConfigurations();
				else{
					fetchPWEModeConfigurations();
				}
			}

		}

	}

	/**
	 * Handles an alarm notification; TRE alarms update the transmission alarm list and the interface alarm icons.
	 */
	@Override
	public void notify(Alarm notifiedAlarm, short refNum) {
		blnAlarmForE1PWE = false;
		if(notifiedAlarm != null) {
			Alarm alarm = null;
			try {
				// The alarm is cloned so that setAlarmObject changes only this copy and never the
				// caller's alarm.
				alarm = notifiedAlarm.clone();
			} catch (CloneNotSupportedException e) {
				EMLogger.logError(e.getMessage(), e);
				return; 
			}

			try {
				String oldAlarmObj = alarm.getAlarmObject();
				if(AlarmType.ALARM_TYPE_TRE.equals(alarm.getAlarmType())) {
					// The object must hold "SB", its number and then ")". For "TRE 1(FE1 SB23)"
					// this reads "23", and 23 % 20 = 3 renumbers it as SB3.
					String sbNumStr = oldAlarmObj.substring(oldAlarmObj.indexOf("SB") + 2, 
							oldAlarmObj.indexOf(")"));
					int sbNum = Integer.parseInt(sbNumStr);
					TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());	
					//if PWE Mode & (SB# 9-12) then keep the sb number as is.
					if(sbNum >= 9 && sbNum <= 12 && TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode)
						blnAlarmForE1PWE = true;
					//else reduce sb number 21-28 to 1-8 by subtracting 20
					else if(sbNum >= 21 && sbNum <= 28)
						sbNum = sbNum%20;
					// The object is rebuilt up to "SB", so any text after the first ")" is
					// dropped.
					String modifiedAlarmObj = oldAlarmObj.substring(0,oldAlarmObj.indexOf("SB"))
					.concat("SB" + Integer.toString(sbNum)+")");
					alarm.setAlarmObject(modifiedAlarmObj);
				}
			} catch(StringIndexOutOfBoundsException ex){
				EMLogger.logError(ex.getMessage()+";"+alarm.getAlarmObject(), ex);

			} catch(NumberFormatException ex){
				EMLogger.logError(ex.getMessage()+";"+alarm.getAlarmObject(), ex);

			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);

			}

			StringTokenizer token = new StringTokenizer(alarm.getAlarmObject(), "(");
			String treNo = token.nextToken();
			treNo =treNo.trim();

			int[] iFeSbNumber  = null;
			try {
				if(AlarmType.ALARM_TYPE_TRE.equals(alarm.getAlarmType())) {
					iFeSbNumber = parseFESBNumber(alarm.getAlarmObject());				
				}
			} catch (EMException exception) {
				EMLogger.logError("Failed to parse FE and SB number from Alarm Object. Exception:" + exception.getMessage(), exception);
				return;
			}
			// Only alarms on "TRE 1" with a nonzero FE number update the alarm list. The FE and SB
			// pair stays null for non-TRE alarms.
			if(((myEMState == EMState.SNAPSHOT && alarm.getAlarmType() == null) ||  alarm.getAlarmType().equals(AlarmType.ALARM_TYPE_TRE)) && treNo.equals("TRE 1") && iFeSbNumber[0] !=0 ){				

				EMLogger.logInfo("Received a TRE Alarm");

				int alarmEvent = alarm.getAlarmEvent();
				
				// Event codes follow the log texts: 0 cancels, 1 starts and 2 is transient, which
				// changes nothing.
				switch(alarmEvent) {
				case 0:
					EMLogger.logInfo("Alarm cancel received for alarm: " + alarm.getAlarmCode());				
					myTRSCommonData.deleteFromAlarmList(alarm);
					// Cancels of alarm codes 8021 and 8022 are also passed to every loop alarm
					// observer, if the list exists.
					if(alarm.getAlarmCode().equals(TransmissionUtilities.getMessage(ResourceBundleType.ALARM_CODE_8021))||
							alarm.getAlarmCode().equals(TransmissionUtilities.getMessage(ResourceBundleType.ALARM_CODE_8022))){
						if(myLoopAlarmObserver!=null)
						for(int i =0; i<myLoopAlarmObserver.size();i++)
								myLoopAlarmObserver.get(i).notifyLoopAlarmCancel(alarm);									

						}
					break;
				case 1:
					EMLogger.logInfo("Alarm start received for alarm: " + alarm.getAlarmCode());
					EMLogger.logInfo("Exception:Interface id(SB) information is not present in Alarm mesage");

					myTRSCommonData.addToAlarmList(alarm);

					break;
				case 2:
					EMLogger.logInfo("Alarm event is transient: " + alarm.getAlarmCode());
					break;
				default:
					EMLogger.logError("Default case reached in alarmEvent");
					break;
				}

				// The icon refresh is deferred through the builder's invokeLater and is skipped
				// when no functionality is active.
				if(myActiveFunctionality != null) {
					Runnable doRun = new Runnable() {
						public void run() {
							updateIFAlarmIcon();
						}
					};
					myBuilder.invokeLater(doRun);
				}
			}
			else			
			{
				EMLogger.logInfo("BTS Alarm received");
			}

		} else {
			EMLogger.logError("Alarm Object is null in notify");
		}

	}

	/**
	 * This function parses the alarm object string to fetch the FE and SB number as a INT value.
	 * @param strAlarmData String object containing the FE and SB number.
	 * @return Integer array with [FE Num, SB Number]
	 * @throws EMException if the FE or SB number cannot be parsed
	 */
	private int[] parseFESBNumber(String strAlarmData) throws EMException {
		int[] iFeSb = null;
		// Upper-casing lets lower-case "fe" and "sb" match.
		strAlarmData = strAlarmData.toUpperCase();

		// The nested class [0-9[71-73]] is a union that adds only digits, so each pattern matches
		// the same as [0-9]+. The first FE and first SB runs are taken, e.g. "TRE 1(FE2 SB11)"
		// gives [2, 11].
		Pattern ptrnFE = Pattern.compile("FE[0-9[71-73]]+");
		Pattern ptrnSB = Pattern.compile("SB[0-9[71-73]]+");
		Pattern ptrnNumber = Pattern.compile("[0-9[71-73]]+");

		Matcher matcherFE = ptrnFE.matcher(strAlarmData);
		String strFEUnparsed = null;

		if(matcherFE.find()) {
			strFEUnparsed = matcherFE.group();
		} else {
			throw new EMException("Failed to parse the AlarmObject for FE Number. AlarmObject:" + strAlarmData);
		}

		Matcher matcherSB = ptrnSB.matcher(strAlarmData);
		String strSBUnparsed = null;

		if(matcherSB.find()) {
			strSBUnparsed = matcherSB.group();
		} else {
			throw new EMException("Failed to parse the AlarmObject for SB Number. AlarmObject:" + strAlarmData);
		}

		try {			
			Matcher matchNumber = ptrnNumber.matcher(strFEUnparsed);
			matchNumber.find();
			int iFENumber = Integer.parseInt(matchNumber.group());
			matchNumber = ptrnNumber.matcher(strSBUnparsed);
			matchNumber.find();
			int iSBNumber = Integer.parseInt(matchNumber.group());
			iFeSb = new int[]{iFENumber, iSBNumber};			
		} catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException("Failed to parse the FE and SB Number. AlarmObject:" + strAlarmData + ". Exception :" + exception);
		}
		return iFeSb;		
	}
	
	public void q1AbisMappingOperationsComplete(TransmissionFetchDataModel fetchedData) {
			EMLogger.logMethodEntry();
			EMLogger.logError("q1AbisMappingOperationsComplete ");

		// Responses are ignored unless the pending operation is the Abis mapping fetch. Null data
		// returns without fetching node configurations.
		if(TransmissionMainQ1FetchOperationType.ABIS_MAPPING_FETCH == myTransmissionMainQ1FetchOperationType) {
			if(fetchedData == null) {
				EMLogger.logError("response Data of Abis Mapping Status fetched is null");
				EMLogger.logMethodExit();
				EMLogger.logError("q1AbisMappingOperationsComplete return");	
				return;
			}
			TRENEmo tmo =fetchedData.getMyTreneMoForFillingProtectionData();
			DownloadAbisMappingStatusType abisMappingStatus= tmo.getAbisMappingDownloadEnabled();
			if(abisMappingStatus.equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES))
			{	isAbisMappingEnabled = true;
				myTRSCommonData.setAbisSignalMAppingStatus(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES);
				BaseStationModelController baseStationModelControllerRef=null;
				RegisterForSCFUpdateNotification scfUpdateIf = null;
				try {
					baseStationModelControllerRef = (BaseStationModelController)myBuilder.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
					scfUpdateIf = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();
				} catch (EMException e) {	
					EMLogger.logError("BaseStationModelController is not initialized yet....",e);
				}
				// SCF update registration is skipped if the base station model controller is
				// unavailable. Mapping still counts as enabled.
				if(scfUpdateIf != null)
					scfUpdateIf.register(this);
			}else
			{
				isAbisMappingEnabled = false;
				myTRSCommonData.setAbisSignalMAppingStatus(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO);
			}
				EMLogger.logInfo("Get Abis Mapping usage status");
				EMLogger.logError("q1AbisMappingOperationsComplete before fetchnodeconfiguration");	
				// Node configurations are fetched after either status, so the Abis flag is set
				// before that fetch runs.
				fetchNodeConfigurations();
		} else {
			EMLogger.logInfo("Method call was not for Abis Mapping fetch");	
			EMLogger.logError("q1AbisMappingOperationsComplete else ");	
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Attaches a new Ethernet port object built from monitoring data, sets the mode type and
	 * stores the model. It then reads back the latest model, so the interface settings apply to
	 * the model just stored.
	 */
	private void updateForPAoPSN(TransmissionFetchDataModel fetchedData)
	{

		SCFDataModel fetchedScfData = fetchedData.getSCFData();

		EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = fetchedData.getEthernetMonitoringData();
		EthernetPortmo myEthernetPortMo = new EthernetPortmo();		
		updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
		fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);
		fetchedScfData.getMyTRScmData().getMyTRENEmo().setMyModeType(pweModeType);
		mySCFModelInstanceHandler.updateCurrentScfModel(fetchedScfData);
		SCFDataModel currentSCFDataModel=mySCFModelInstanceHandler.getLatestScfModel();
		currentSCFDataModel=mySCFModelInstanceHandler.getLatestScfModel();

		// GF or full GE support takes priority over FC, and the generic path covers everything
		// else.
		if(BTSName.isGF()|| CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)){
			updateForEthernetInterfaceSettings_GF(fetchedData, currentSCFDataModel);
		}
		else if(BTSName.isFC()){
			updateForEthernetInterfaceSettingsFC(fetchedData, currentSCFDataModel);
		}
		else{
			updateForEthernetInterfaceSettings(fetchedData, currentSCFDataModel);
		}

		notifyAllRefreshListener();

	}
	
	
	/**
	 * Only the fetched data is changed in place. The SCF model handler and refresh listeners are
	 * not touched here.
	 */
	private void updateForPAoTDM(TransmissionFetchDataModel fetchedData)
	{
		SCFDataModel fetchedScfData = fetchedData.getSCFData();	
		updateTopDataForPAoTDMInSyncMO(fetchedData);
		EthernetMonitoringQ1FetchedDataModel etherMonQ1FetchData = fetchedData.getEthernetMonitoringData();
		EthernetPortmo myEthernetPortMo = new EthernetPortmo();
		updateEthernetPortMoWithEthernetMonitoringData(myEthernetPortMo, etherMonQ1FetchData);
		fetchedScfData.getMyTRScmData().setMyEthernetPortmo(myEthernetPortMo);

	}



}
