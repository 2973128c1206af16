package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Drives the commissioning wizard. It tracks the current screen and UI controller, which command
 * response is awaited, and the timers for those responses. Before an SCF is sent it checks the
 * configuration against the TRS licences.
 */
public class WizardController implements ControllerInterface,
WizardControllerInterface, ActionListener,
CommissioningResponseInterface,TimeOutHandlerInterface, SCFNotificationInterface,RefTableNotificationInterface,
MenuItemSetNotificationInterface,  CommissioningStateChangeIndicationInterface,CommissionableFromExternalSource{

	/**
	 * holds the current screen name
	 */
	private ScreenNameType myCurrentScreenType = null;
	/**
	 * holds the current UI instance
	 */
	private WizardUI myWizardUI;

	/**
	 * stores screen information details
	 */
	private ScreenInformationData myCurrentScreenInfo = null;

	/**
	 * holds the current UI controller/screen contr instance
	 */
	private WizardUIControllerInterface myCurrentUIController = null;

	/**
	 * holds scf data model instance
	 */
	private SCFDataModel mySCFDataModel = null;
	/**
	 * holds the wizard instance from builder
	 */
	private WizardBuilder myBuilder = null;
	/**
	 * for holding the file path for which the scf Data Model is initialized or created
	 *
	 */
	private String myFilePath = "";

	/**
	 * Selects the timeout and message in startTimer. It is reset to NO_RES_AWAITED when a timeout
	 * reaches the UI.
	 */
	private WizardCommandStateType myCmdResState = WizardCommandStateType.NO_RES_AWAITED;

	private EMState myCurrentEmState = null;
	protected BlockingGlassPane blockingPane = null;

	/**
	 * Holds the reference number of the last scheduled timer, or -1 if none has been scheduled
	 * yet.
	 */
	private short referenceNoBackUp = -1;


	/**
	 * When set, this takes precedence over myCmdResState when startTimer picks a timeout.
	 */
	private boolean notifyRefTblUpdateRespAwaited = false;

	/** Contains information about trees */
	private NavigationTreeHandler myTreeHandler;
	protected TRSLicensingInterface myLicenceInterface;
	/**
	 * Only ever set to true in this class, so once a pseudo wire is found in use it stays set for
	 * this controller's lifetime.
	 */
	private boolean isPseudoWireInUse =false;
	/**
	 * Extra time added only to the SCF download timeout, and only when the EM is remotely online.
	 */
	private int remoteConnectionTimeout ;

	private void startTimer(short refNumber) {
		EMLogger.logMethodEntry();

		referenceNoBackUp = refNumber;
		String timeoutmsg = "";
		// Fallback of 15000 ms, used for unhandled states. It is also kept if a config value fails
		// to parse, and then the message stays empty because the parse runs before the message
		// lookup.
		int timeOut = 15000;
		try {
			if(notifyRefTblUpdateRespAwaited) {
				timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.NOTIFY_REF_TABLE_UPDATE_TIMEOUT));
				timeoutmsg = myBuilder.getMessage(ResourceBundleType.NOTIFY_REF_TABLE_UPDATE_TIMEOUT);
			} else if(WizardCommandStateType.UNDO_COMM_RES_AWAITED.equals(myCmdResState)) {
				timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.COMM_UNDO_TIMEOUT_VALUE));
				timeoutmsg = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ERROR_SEND_UNDOCMD);
			} else if(WizardCommandStateType.DWNLD_SCF_RES_AWAITED.equals(myCmdResState)) {
				timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.COMM_SCFDWNLOAD_TIMEOUT_VALUE));
				timeoutmsg = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ERROR_SCFDWNLOD_CMD);
				if (EMState.REMOTELY_ONLINE.equals(myCurrentEmState)){
					// For example, a configured download timeout of 60000 plus a remote timeout of
					// 30000 schedules 90000.
					timeOut += remoteConnectionTimeout;
				}
				EMLogger.logError("SCF download time out value : "+timeOut);
			} else if(WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED.equals(myCmdResState)) {
				timeOut = Integer.parseInt(myBuilder.getConfigValue(ConfigUtilType.COMM_SCFLOADCMD_TIMEOUT_VALUE));
				timeoutmsg = myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ERROR_SCFLOAD_CMD);
			}

			else {
				EMLogger.logInfo("Unhandled WizardCommandStateType");
			}
		} catch (EMException e) {
			EMLogger.logFatal("EMEXception Caught From EMTimer/ConfigUtil");
			EMLogger.logError( e.getStackTrace().toString(), e);
		}
		catch(NumberFormatException e) {
			EMLogger.logError( e.getStackTrace().toString(), e);
			EMLogger.logFatal("NumberFormatException Caught From Integer.parseInt");
		}

		// The timer is scheduled even when the config lookup failed, using whatever timeout and
		// message were set by then.
		try {
			myBuilder.scheduleTimer((TimeOutHandlerInterface)this,timeOut,refNumber,timeoutmsg);
			EMLogger.logInfo(" Timer has been scheduled.Timerval::"+ timeOut);
		} catch (EMException e1) {
			EMLogger.logError( e1.getStackTrace().toString(), e1);
			EMLogger.logFatal("EMException from Timer");
		}
		EMLogger.logMethodExit();
		return;
	}



	/**
	 * Removes the timed-out reference from the command handler first, so a late response no longer
	 * matches it. Then it reports the timeout and unblocks the UI.
	 */
	@Override
	public synchronized void handleTimeOut( TimeOutData myTimeOutData) {

		EMLogger.logMethodEntry();
		if(null == myTimeOutData ) {
			EMLogger.logFatal("NULL TimeOutData received or Wrong state");
			EMLogger.logMethodExit();
			return;
		}
		CommissioningUtil.logEvent( EventType.EVENT_TYPE_ERROR,myTimeOutData.getTimeOutMessage());
		try {
			myBuilder.getCmdHandler().deleteFromRefTable( myTimeOutData.getRefNumber() );
			EMLogger.logInfo("Ref no." + myTimeOutData.getRefNumber()+"deleted from CmdHandler");
		} catch (EMException e) {
			EMLogger.logError( e.getStackTrace().toString(), e);
			EMLogger.logInfo("Ref no. from timeout" + myTimeOutData.getRefNumber()+"can't be deleted from CmdHandler" );
		}
		try {

			if(null != myWizardUI) {
				myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_TIMEOUT_OCCURED),
						myTimeOutData.getTimeOutMessage(), myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_COMMAND_NOT_SENT_HEADING));
				myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
				// The steps after this cast run only when the current UI controller implements
				// TimeOutHandlerInterface. A ClassCastException skips them.
				TimeOutHandlerInterface refmyController =(TimeOutHandlerInterface) this.myCurrentUIController;
				refmyController.handleTimeOut( myTimeOutData);
				blockingPane.block(false);
				hideSCFUploadOnEMStatusBar();
				// A timeout on the undo-commissioning screen is stored as an undo failure context.
				if(ScreenNameType.UNDOCOMMISSIONING.equals(myCurrentScreenType)){
					storeContextFromUndoComm(LaunchContext.UNDO_COMMISSIONING_FAILURE);
				}
			} else {
				EMLogger.logError( "Timeout occurred when wizard ui is not present");
			}

		} catch ( EMException e) {
			EMLogger.logError( e.getStackTrace().toString(), e);
			EMLogger.logFatal("EMEXception Caught From Popup"+e.getMessage());
			EMLogger.logMethodExit();
			blockingPane.block(false);
			hideSCFUploadOnEMStatusBar();
		}catch(ClassCastException exception){
			EMLogger.logError( exception.getStackTrace().toString(), exception);
			EMLogger.logInfo("Current UIController does not need handleTimeOut");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * returns the Wizard UI instance, fetching it from the builder on first use
	 * @return the Wizard UI instance
	 */
	public WizardUI getWizardUIInstance() {
		// Fetched lazily from the builder and cached for later calls.
		if(null == myWizardUI ) {
			myWizardUI = myBuilder.getWizardUIInstance();
		}
		return myWizardUI;
	}

	public boolean isNextBtnDisable(){
		return !this.getWizardUIInstance().getPlatyNextBtn().isEnabled();
	}
	/**
	 * @return the mySCFDataModel
	 */
	public SCFDataModel getSCFDataModelInstance() {

		// FC snapshot: the cached model is kept and only the file path is refreshed.
		if(  BTSName.isFC() && EMState.SNAPSHOT.equals(myCurrentEmState) ){
			if(null == mySCFDataModel) {
				mySCFDataModel = myBuilder.getSCFDataModelInstance();
			}
			myFilePath =   getSCFFilePathForSnapshot() ;
			return mySCFDataModel;
		} else if(  EMState.SNAPSHOT.equals(myCurrentEmState) && !BTSName.isFC()){
			String filePath =   getSCFFilePathForSnapshot() ;
			SCFDataModel scfDataModel = getSCFDataModelFromSCFFile(filePath);
			mySCFDataModel =scfDataModel;
			myFilePath = filePath;

		}
		// Covers non-snapshot states, and a snapshot file load that yields null.
		if(null == mySCFDataModel) {
			mySCFDataModel = myBuilder.getSCFDataModelInstance();
		}
		return mySCFDataModel;
	}


	/**
	 * @return the myCurrentScreenType
	 */
	public ScreenNameType getMyCurrentScreenType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrentScreenType;
	}



	/**
	 * @param myCurrentScreenType
	 *            the myCurrentScreenType to set
	 */
	public void setMyCurrentScreenType(ScreenNameType myCurrentScreenType) {
		EMLogger.logMethodEntry();
		this.myCurrentScreenType = myCurrentScreenType;
		EMLogger.logMethodExit();
	}




	public ScreenInformationData getMyCurrentScreenInfo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrentScreenInfo;
	}



	/**
	 * sets the  info.
	 *
	 * @param myCurrentScreenInfo the new current screen info
	 */
	public void setMyCurrentScreenInfo(
			ScreenInformationData myCurrentScreenInfo) {

		EMLogger.logMethodEntry();
		this.myCurrentScreenInfo = myCurrentScreenInfo;
		EMLogger.logMethodExit();
	}



	@Override
	/**
	 * call back method to update the menu state
	 */
	public void notifyCurrentNavigationMenuItemState(){

		// This method is called, handles updates in Menu

		EMLogger.logMethodEntry();
		// The menu options are updated before the navigation tree is rebuilt.
		updateMenuOption();
		myTreeHandler.reCreateNavigationTree();
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the SEND_SCF text unless a licence popup returns something else. A missing model or
	 * TRENE MO, or a mode other than PWE, PWE relay or TDM, skips all licence checks.
	 */
	private String checkForLicenceViolationFileMode()
	{
		String cmdString = "";
		PIUType piuType=null;
		cmdString = myBuilder.getMessage(ResourceBundleType.SEND_SCF);
		if(null !=	mySCFDataModel && null !=mySCFDataModel.getMyTRScmData()  && null != mySCFDataModel.getMyTRScmData().getMyTRENEmo()){
			if(null!=mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType()){
				piuType =  mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
			}
			if ( ModeType.PWEMode.equals ( mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType() )||
					ModeType.PWE_relayMode.equals ( mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType() )){

				cmdString= checkforAbisOverIPLicence();

			} else if ( ModeType.TDMMode.equals ( mySCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType() ) ) {
				int noOftrafficConfigured = 0;
				noOftrafficConfigured = getNoofInterfacesConfigured();
				cmdString = showLicenceWarning( noOftrafficConfigured, piuType);
			}
		}

		return cmdString;
	}

	/**
	 * The three lists are filled together, one entry each per violation, so index i refers to the
	 * same violation in all of them. A violation can appear more than once, one entry per
	 * protected reference timeslot.
	 */
	private String showLicenceWarning(int noOftrafficConfigured , PIUType piuType){

		ArrayList crossConn = new ArrayList<>();
		ArrayList causeofViolation = new ArrayList<>();
		ArrayList consequenceOfViolation = new ArrayList<>();
		ArrayList violatedLicenses = new ArrayList<>();
		boolean arelicensesViolated = false;
		crossConn = (mySCFDataModel.getMyTRScmData().getMyCrossConnList());

		TrafficAssociations tempTrafficAsso = new TrafficAssociations(mySCFDataModel);
		AbisTerminationmo abisTerminationMo = tempTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		// The base allows 2 interfaces and each licence adds 2. For example, 3 licences give 3 * 2
		// + 2 = 8 licensed interfaces.
		int numberofLicensedInterfaces =  myLicenceInterface.getNumberofLicenses(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject()) * 2+2 ;
		// A FlexBus PIU is exempt from the interface count check.
		if(numberofLicensedInterfaces < noOftrafficConfigured && piuType!= PIUType.TYPE_FLEXBUS)
		{
			violatedLicenses.add("2G Flexi Additional 2 E1 T1 (909)");
			causeofViolation.add(myBuilder.getMessage(ResourceBundleType.THERE_ARE)+" " +noOftrafficConfigured+" "+myBuilder.getMessage(ResourceBundleType.INTERFACES_CONFIGURED)+" "+ numberofLicensedInterfaces+" "+myBuilder.getMessage(ResourceBundleType.ARE_LICENSED));
			arelicensesViolated = true;
			if (mySCFDataModel.getTRENE().getAbisMappingDownloadEnabled().toString().equals(DownloadAbisMappingStatusType.ABISMAPPING_USAGE_NO.getDownloadAbisMappingStatusTypeStr())) {
				consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.CONFIGURATIONS_ADDITIONALLICENCE));
			}else{
				consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.CONFIGURATIONS_ADDITIONALLICENCERISK));
			}

		}
		if( null !=  abisTerminationMo )
		{
			InterfaceIDType omusigProtectingIF = abisTerminationMo.getMyProtectingSB();
			ArrayList<ReferenceTimeslotsItem> refList = abisTerminationMo.getMyReferenceTimeslotsList();
			// Per-timeslot protection is checked only when the OMUSIG protection check did not
			// already report a violation.
			if(null != omusigProtectingIF && !(myLicenceInterface.getLicenceValidity(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject()))){
				violatedLicenses.add("TRS Loop Protection(907)");
				causeofViolation.add(myBuilder.getMessage(ResourceBundleType.ABIS_PROTECTION_VIOLATION));
				consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.ABIS_PROTECTION_NOT_WORKING));
				arelicensesViolated = true;
			} else {
				for(int i = 0; (null != refList) && (i < refList.size()); i++){
					ReferenceTimeslotsItem refItem = refList.get(i);
					if(null != refItem) {
						InterfaceIDType protectingIf = refItem.getMyExtraProtectingSB();
						if( null != protectingIf && !(myLicenceInterface.getLicenceValidity(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject())) ) { 
							violatedLicenses.add("TRS Loop Protection(907)");
							causeofViolation.add(myBuilder.getMessage(ResourceBundleType.ABIS_PROTECTION_VIOLATION));
							consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.ABIS_PROTECTION_NOT_WORKING));
							arelicensesViolated = true;
						}
					}
				}
			}

		}
		if((null != getInActiveB2CC(crossConn)) && (getInActiveB2CC(crossConn).size()>0))
		{
			if(!(myLicenceInterface.getLicenceValidity(TRSLicenceCode.ABIS_GROOMING.getLicenceCodeObject()))){
				violatedLicenses.add("Abis Grooming(908)");
				causeofViolation.add(myBuilder.getMessage(ResourceBundleType.CROSS_CONNECTION_VIOLATION));
				consequenceOfViolation.add(myBuilder.getMessage(ResourceBundleType.CROSS_CONN_CAUSE));
				arelicensesViolated = true;
			}

		}

		String message = "";
		String cause = "";
		String consequence ="";
		String cmdString = "";
		cmdString = myBuilder.getMessage(ResourceBundleType.SEND_SCF);
		// A single violation is shown as cause plus consequence without captions. Several
		// violations are listed under the cause and consequence captions.
		if(violatedLicenses.size() == 1)
		{
			message = causeofViolation.get(0).toString()+ consequenceOfViolation.get(0).toString();
		}	else if(violatedLicenses.size() != 0){
			for(int i = 0; i < violatedLicenses.size(); i++){
				cause = cause + causeofViolation.get(i) ;
				// When the licensed count does not exceed the configured count, only the first
				// consequence is shown.
				if ( numberofLicensedInterfaces > noOftrafficConfigured ){
					consequence =consequence + consequenceOfViolation.get(i);
				}else{
					consequence =consequenceOfViolation.get(0).toString();
				}
			}
			message = myBuilder.getMessage(ResourceBundleType.CAUSES_OF_VIOLATION_CAPTION)+ "\n" + cause +
					myBuilder.getMessage(ResourceBundleType.CONSEQUENCES_OF_VIOLATION_CAPTION) + "\n" + consequence  ;

		}

		// The popup's result replaces the default SEND_SCF text only when some licence was
		// violated.
		if( arelicensesViolated)

		{
			cmdString =  showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.SEND_SCF), myBuilder.getMessage(ResourceBundleType.SEND_SCF), myBuilder.getMessage(ResourceBundleType.CANCEL), message+myBuilder.getMessage(ResourceBundleType.STILL_SEND_SCF), myBuilder.getMessage(ResourceBundleType.SEND_SCF) );

		}
		return cmdString;
	}

	private String checkforAbisOverIPLicence( ){
		PseudoWireConfigAssociations pseudoWire = new PseudoWireConfigAssociations(mySCFDataModel);
		PseudoWireSettingsData pseudoWireSettingsData = new PseudoWireSettingsData();
		String cmdString = "";
		cmdString = myBuilder.getMessage(ResourceBundleType.SEND_SCF);

		// Checks pseudo wire IDs 0 to 7. An ID with no pseudo wire is logged and skipped.
		for(int interfaceID =0; interfaceID < 8; interfaceID ++)
		{
			try{
				pseudoWireSettingsData = pseudoWire.getPseudoWireSettingsData(PWIDType.getTsc(  "" + interfaceID));
				if(PWInUseType.PW_INUSE_YES.equals(pseudoWireSettingsData.getUsage()))
				{
					isPseudoWireInUse = true;
				}
			}catch(EMException e){
				EMLogger.logError("Psuedo wire not present", e);
			}
		}


		if(isPseudoWireInUse && (!myLicenceInterface.getLicenceValidity(TRSLicenceCode.ABIS_OVER_IP.getLicenceCodeObject())))
		{
			cmdString = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.SEND_SCF), myBuilder.getMessage(ResourceBundleType.SEND_SCF), myBuilder.getMessage(ResourceBundleType.CANCEL), myBuilder.getMessage(ResourceBundleType.ABIS_OVER_IP_VIOLATION), myBuilder.getMessage(ResourceBundleType.SEND_SCF) );

		}

		return cmdString;


	}

	/**
	 * Counts traffic interfaces for the TDM licence check. Each in-use interface that has Abis
	 * allocations, and is not the OMUSIG interface, counts 1, plus 1 if it is protected. The
	 * OMUSIG interface counts 1, plus 1 if it is protected. For example, two traffic interfaces
	 * with one protected, and a protected OMUSIG, give 3 + 2 = 5. That exceeds the 4 allowed by
	 * one licence.
	 */
	private int getNoofInterfacesConfigured(){ {

		TrafficAssociations tempTrafficAsso = new TrafficAssociations(mySCFDataModel);
		int noOftrafficConfigured = 0;
		ArrayList interfaceSettingItemList =mySCFDataModel.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();

		AbisTerminationmo abisTerminationMo = tempTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
		AbisMappingmo abisMappingMo = tempTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
		ArrayList trafficConfigured = new ArrayList<>();
		for(int myAbisMoList=0; myAbisMoList < interfaceSettingItemList.size(); myAbisMoList++)
		{
			PlatformInterfaceSettingsItem ptf = (PlatformInterfaceSettingsItem)interfaceSettingItemList.get(myAbisMoList);

			if(InterfaceUsageType.INTERFACE_USAGE_YES.equals(ptf.getInterfaceInUse()))
			{
				trafficConfigured = tempTrafficAsso.getAbisAllocationsList(ptf.getInterfaceID(), abisMappingMo, abisTerminationMo);
				ReferenceTimeslotsItem refItem=tempTrafficAsso.getReferenceTimeSlotItemForInterface(ptf.getInterfaceID(),abisTerminationMo);
				if(((null != trafficConfigured) && (trafficConfigured.size()>0))
						&& refItem.getExtraSB() != abisTerminationMo.getMyOmusigInterface() )
				{
					noOftrafficConfigured++;
					if(null != refItem  && refItem.getMyExtraProtectingSB() != null){
						noOftrafficConfigured++;
					}
				}
			}
		}

		if (null != abisTerminationMo.getMyOmusigInterface()) {
			noOftrafficConfigured++;
			if(abisTerminationMo.getMyProtectingSB() != null ) {
				noOftrafficConfigured++;
			}

		}
		return noOftrafficConfigured;
	}
	}
}
