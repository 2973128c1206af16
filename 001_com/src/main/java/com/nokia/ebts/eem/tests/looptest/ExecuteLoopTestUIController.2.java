package com.nokia.ebts.eem.tests.looptest;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.Stack;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

/**
 * Controller of the loop test UI. Maps TRX states to icons, exchanges the
 * state data with the UI and handles the start, stop, clear and help actions.
 */
public class ExecuteLoopTestUIController
extends TestsWithReportController
implements ControllerInterface ,ActionListener, ItemListener, FocusListener
,ChangeListener,SCFUpdateNotificationInterface, ListSelectionListener{

	/**
	 * ExecuteLoopTestUI reference
	 */
	private ExecuteLoopTestUI myExecuteLoopTestUIRef = null;

	/**
	 * LoopTestCommandModel refrence 
	 */
	private LoopTestCommandModel myStateModel = null;

	/**
	 * Stack instance of Invalid ARFN Index
	 */
	private Stack myLastInValidARFNIndex = null;

	/**
	 * LoopTestBuilder refrence 
	 */	
	private LoopTestBuilder myBuilder = null;

	/**
	 * Interface for BTS Parameter information storage and retrieval
	 */
	private BTSParamInfoInterface btsParamInfoInterface;

	/**
	 * Initial value shown in the countdown timer label
	 */
	private int INITIAL_TEXT_LABEL = 0;

	/**
	 * This method gets object icon state mapping.
	 * @param trxNumber
	 * @param trxOperationalState
	 * @param administrativeState
	 * @param ecellRadius
	 * @return ObjectIconStateMapping
	 */
	@Override
	protected ObjectIconStateMapping createObjectIconMapping(byte trxNumber,
			byte trxOperationalState,byte administrativeState,int ecellRadius) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Loop test :: Creating a new object of class ObjectIconStateMapping");
		ObjectIconStateMapping trxObjStateMappingData = myBuilder.getObjectIconStateMappingInstance();
		getTRXIndexFromList(trxNumber);
		IconStateType stateIcon = null;
		EMLogger.logInfo("\nLoop test :: Setting TRX Number :: "+trxNumber);
		trxObjStateMappingData.setObjectName(TestsUtil.getTRXNumberStringValue(trxNumber));
		// An auxiliary icon is returned at once and never passes through
		// createMappingForNewFeatures. A null result falls through to the normal network-mode
		// mapping below.
		if (myBCFMode == 0 && isIddDptrxState(trxNumber)) {
			stateIcon = getTRXObjStateMappingData(trxNumber);
			if (stateIcon != null) {
				trxObjStateMappingData.setIconState(stateIcon);
				return trxObjStateMappingData;
			}
			EMLogger.logInfo("Mapping :: Network Mode and TRX Supervisory & Enable/Blocked state");
		}
		// Mode 0 maps by administrative and operational state, and mode 1 accepts only operational
		// state 3. Every other combination, including other mode values, yields the error icon.
		if (myBCFMode == 0){
			stateIcon = getObjectIconStateWhenTRXInNetworkMode(administrativeState,trxOperationalState);		
		} 
		else if(myBCFMode == 1 && trxOperationalState == 3){
			EMLogger.logInfo("Mapping :: Local Mode andTRX Configuring");
			stateIcon = IconStateType.CONFIGURING_ICON_STATE;
		}
		else  {			
			EMLogger.logError("Mapping :: Unknown State, trxOperationalState = " + trxOperationalState + 
					", administrativeState = " + administrativeState + ", myBCFMode = " + myBCFMode );
			stateIcon = IconStateType.ERROR_ICON_STATE;							
		}		
		stateIcon = createMappingForNewFeatures(stateIcon, trxNumber, ecellRadius);
		EMLogger.logInfo("Loop test :: Setting State Icon :: "+stateIcon.getIconStateStrValue());
		trxObjStateMappingData.setIconState(stateIcon);
		EMLogger.logMethodExit();
		return trxObjStateMappingData;
	}
	/**
	 * This method gets Idd state of TRX.
	 * @param trxNumber
	 * @return true if Idd DPTRX state set
	 */
	private boolean isIddDptrxState(byte trxNumber){
		EMLogger.logMethodEntry();
		boolean iddDptrxState = false;
		int index = getTRXIndexFromList(trxNumber);
		// True only for an even TRX number found at list position 1 or later. Position 0 is
		// excluded so that getTRXObjStateMappingData can read the preceding entry.
		if(index != -1 && index != 0 && trxNumber%2 == 0){
			iddDptrxState = true;
		}else {
			EMLogger.logInfo("IddDptrxState condition doesn't met");
		}
		EMLogger.logMethodExit();
		return iddDptrxState;
	}

	/**
	 * This method gets object icon state mapping data.
	 * @param trxNumber
	 * @return icon state type
	 */
	private IconStateType getTRXObjStateMappingData(byte trxNumber){
		EMLogger.logMethodEntry();
		IconStateType stateIcon = null;
		int index = getTRXIndexFromList(trxNumber);
		// Reads the Idd DPTRX state of the entry just before this TRX in the list, not its own.
		// index-1 stays in range only because isIddDptrxState already required an index above 0.
		// States 1 to 4 give an auxiliary icon; any other value returns null.
		if(myTRXDataList[index-1].getIddDptrxState()== 3
				|| myTRXDataList[index-1].getIddDptrxState()== 4){
			EMLogger.logInfo("Mapping :: Network Mode and IDD TRX Auxiliary");
			stateIcon = IconStateType.TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE;
			EMLogger.logMethodExit();
		}
		else if(myTRXDataList[index-1].getIddDptrxState() == 1
				|| myTRXDataList[index-1].getIddDptrxState() == 2){
			EMLogger.logInfo("Mapping :: Network Mode and DPTRX TRX Auxiliary");
			stateIcon = IconStateType.TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE;
			EMLogger.logMethodExit();
		}
		return stateIcon;
	}
	/**
	 * This method get object icon state according to TRX state.
	 * @return icon state type
	 */
	private IconStateType getObjectIconStateWhenTRXInNetworkMode(byte administrativeState,byte trxOperationalState) {
		EMLogger.logMethodEntry();
		IconStateType stateIcon = IconStateType.ERROR_ICON_STATE;

		// Only operational states 3 and 6 can give a non-error icon. Administrative states 2, 4
		// and 5 take precedence over the operational state; any other administrative value is
		// mapped by the operational state alone.
		if(trxOperationalState == 3 
				|| trxOperationalState == 6){

			if(administrativeState == 2){
				EMLogger.logInfo("Mapping :: Network Mode andTRX Locked");
				stateIcon = IconStateType.LOCKED_ERROR_ICON_STATE;

			}else if(administrativeState == 4){
				EMLogger.logInfo("Mapping :: Network Mode andTRX in Shutdown state");
				stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;

			}else if (administrativeState == 5){
				EMLogger.logInfo("Mapping :: Network Mode and TRX in power save state");
				stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;

			}else if (trxOperationalState == 3 ){
				EMLogger.logInfo("Mapping :: Network Mode andTRX Configuring & Unlocked");
				stateIcon = IconStateType.CONFIGURING_ICON_STATE;

			}else if(trxOperationalState == 6 ){
				EMLogger.logInfo("Mapping :: Network Mode andTRX Supervisory & Unlocked");
				stateIcon = IconStateType.SUPERVISORY_ICON_STATE;
			}
		}
		EMLogger.logMethodExit();
		return stateIcon;
	}

	/**
	 * This method gets TRX index from TRX List 
	 * @param trxNumber
	 * @return index of TRX 
	 */
	private int getTRXIndexFromList(byte trxNumber){
		EMLogger.logMethodEntry();
		int index = -1 ;
		// There is no break, so with duplicate TRX numbers the last match wins. The result is -1
		// when the number is absent or the list is empty.
		for(int i = 0 ; i < myTRXDataList.length; i++){
			if(trxNumber == myTRXDataList[i].getTRXNumber()){
				index = i ;
			}
		}
		return index;
	}
	/**
	 * This method creates mapping for new Features.
	 * @param stateIcon
	 * @param trxNumber
	 * @param ecellRadius
	 * @return IconStateType for New Mapping
	 */
	private IconStateType  createMappingForNewFeatures(IconStateType stateIcon, byte trxNumber, int ecellRadius){
		int index = getTRXIndexFromList(trxNumber);
		TestsMainUIController myTestsmainUIController ;

		try 
		{
			// The controller is looked up before knowing whether it is needed. If both lookups
			// fail, EMRuntimeException is thrown even for icons this method would leave unchanged.
			myTestsmainUIController =  myBuilder.getTestsMainUIController();
		}
		catch (EMException eme){
			try {
				myTestsmainUIController = myBuilder.getTestsMainUIControllerInstance();
			} catch (EMException ex) {					
				EMLogger.logFatal("failed to instantiate TestsMainUIController",ex);
				throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");				
			}
		}
		IconStateType newState = stateIcon;
		// Only supervisory and configuring icons can be replaced. A nonzero cell radius takes
		// precedence over antenna hopping, which takes precedence over baseband hopping. A nonzero
		// radius outside 1 to 70, or any nonzero radius outside the customer version, keeps the
		// icon unchanged and skips the hopping checks.
		if( IconStateType.SUPERVISORY_ICON_STATE == stateIcon || IconStateType.CONFIGURING_ICON_STATE == stateIcon )
		{   	
			if(ecellRadius!=0)
			{
				if (EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel()) {
					if(ecellRadius >= 1 && ecellRadius <= 35){
						EMLogger.logInfo("ECELL RADIUS NOT ZERO");
						newState =  IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE;
					}else if(ecellRadius >= 36 && ecellRadius <= 70){	
						EMLogger.logInfo("ECELL RADIUS Lies between 36 and 70");
						newState =  IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE; 
					}
				}
			}
			else if(myTestsmainUIController.isTrxAntennaHoppingEnabled(trxNumber))
			{
				newState  =  IconStateType.TESTS_AH_MODE_CONFIGURING_STATE;
			}
			else if(index != -1 && myTRXDataList[index].getTRXHoppingState() == 1)
			{
				newState =  IconStateType.TESTS_BB_HOPPING_ENABLED_STATE ;
			}	

		}
		return newState;
	}

	/**
	 * Suspends the controller: stores the UI values in the state model
	 * and destroys the UI.
	 */
	public synchronized void suspendController() {
		EMLogger.logMethodEntry();		
		// Only an active controller is suspended; a repeated call changes nothing.
		if(myState == EMControllerStatesConstants.ACTIVE){
			myState = EMControllerStatesConstants.SUSPEND;
			// setStateData reads the UI, so it has to run before destroyUI, which clears the
			// panels and nulls the UI reference.
			setStateData();
			myLastInValidARFNIndex.removeAllElements();
			destroyUI();
		}
		EMLogger.logInfo("suspendController::Controller is Already in SUSPEND state");
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets constant values from UI to {@link #myStateModel} 
	 * instance of {@link LoopTestCommandModel} model that is used to send 
	 * command to BCF to perform LOOP TEST.
	 */	
	@Override
	protected void setStateData() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Loop Test ::Setting parameter values from UI to myStateModel");

		ObjectIconStateMapping selectedObj =(ObjectIconStateMapping)(myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem());
		// With no TRX selected, the model keeps all its previous values.
		if( selectedObj == null )
			return;
		String trxNo = selectedObj.getObjectName();
		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		myStateModel.setTRXNumber(trxNumber);

		byte tempSelectedBand = getTRXBandForTRXNumber(TestsUtil.getTRXNumberByteValue(trxNo));

		String myTimeSlot = (String) myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem();
		myStateModel.setTimeSlot(TestsUtil.getTimeSlotByteValue(myTimeSlot));

		String myLoopbackPoint = (String) myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		myStateModel.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(myLoopbackPoint));

		String myDiversityInfo = (String) myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem();
		// Stays null when the enum lookup throws, and that null is what reaches
		// getDiversityByteValue.
		ReceiverBranchesEnum selectedDiversityInfoConst = null;
		try {
			LoopbackPointsEnum loopbackPointConst = LoopbackPointsEnum.getLoopbackPointsEnum(myLoopbackPoint);
			TxPathEnum txPathConst = TxPathEnum.getTxPathEnum((String) myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem());
			int index = getTRXIndexFromList(trxNumber);
			int iddDptrxState;
			if(index != -1 ){
				iddDptrxState  = myTRXDataList[index].getIddDptrxState();			
			}
			else {
				// -1 is passed on to the receiver branch selector when the TRX is absent from the
				// list.
				iddDptrxState  = -1; // TRX not in the list
			}

			selectedDiversityInfoConst =  
				myBuilder.getReceiverBranchSelectorRef().
				getEnumConstForReceiverBranch(myDiversityInfo,
						loopbackPointConst,
						iddDptrxState,
						txPathConst,
						btsParamInfoInterface.getLaunchingModeBTSType());
		} catch (EMException e) {
			EMLogger.logError("Unable to get enum constants. Got exception: " + e.getMessage());
		}
		myStateModel.setDiversityInfo(TestsUtil.getDiversityByteValue(selectedDiversityInfoConst));
		EMLogger.logInfo("setStateData::sets diversity info");

		String myModulation = (String) myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
		String myChannel = (String) myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem();
		// An uncoded channel is replaced by a fixed coded channel of the selected modulation,
		// because the channel type byte is looked up from the text modulation + " Modulation " +
		// channel.
		if(myChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_GMSK))
		{
			myChannel = TestsConstants.CHANNEL_GMSK_TCH_FS;
		}else if(myChannel.equals(TestsConstants.CHANNEL_UNCODED) && myModulation.equals(TestsConstants.MODULATION_8PSK))
		{
			myChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5;
		}
		String myChannelType = myModulation + " Modulation " + myChannel;
		myStateModel.setChannelType(TestsUtil.getModulationMethodByteValue(myChannelType));

		String myLoopedData = (String) myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
		myStateModel.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(myLoopedData));
		EMLogger.logInfo("setStateData::sets looped data");

		setTimeDurationInStateData();

		for (int i = 0 ; i < 8 ; i++){
			myStateModel.getTSControlInfo()[i].setIsTimeSlotSelected(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected());
			String tempPower =(String)myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
			// Byte.parseByte throws NumberFormatException for non-numeric text or a value outside
			// -128 to 127.
			byte tempPowerByte = Byte.parseByte(tempPower);
			myStateModel.getTSControlInfo()[i].setPower(tempPowerByte);

			String myAGCMain =(String) myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
			myStateModel.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(myAGCMain));

			String myAGCDiv = (String)myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
			myStateModel.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(myAGCDiv));

			String myARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText();
			try {
				short arfnValue = myBuilder.validateARFN(myARFN, tempSelectedBand);
				myStateModel.getTSControlInfo()[i].setARFN(arfnValue);
			} catch (EMException ex) {
				EMLogger.logError("validation for ARFN fails in suspend case"+ex.getMessage(),ex);
			}
		}
		EMLogger.logInfo("setDataToUI::Loop Test started");
		EMLogger.logMethodExit();
	}

	/**
	 * This method sets time duration to {@link #myStateModel} from UI which required 
	 * as a parameter in sending command to BCF for EXECUTE LOOP TEST 
	 */
	private void setTimeDurationInStateData() {
		EMLogger.logMethodEntry();
		int hour = (Integer)((Integer) myExecuteLoopTestUIRef.getJHourSpin().getValue()).intValue();//Hour
		int min = (Integer)((Integer) myExecuteLoopTestUIRef.getJMinSpin().getValue()).intValue(); //Minute
		int sec = (Integer)((Integer) myExecuteLoopTestUIRef.getJSecSpin().getValue()).intValue(); //Second
		int ms = (Integer)((Integer) myExecuteLoopTestUIRef.getJMsSpin().getValue()).intValue(); //Milli Second
		// Duration in milliseconds. For example, 1 h 2 min 3 s 40 ms gives 3,600,000 + 120,000 +
		// 3,000 + 40 = 3,723,040. An int wraps past 2,147,483,647 ms, about 596 hours.
		int myDuration = hour * 3600 * 1000 +  min * 60 * 1000 + sec * 1000 + ms;
		myStateModel.setDuration(myDuration);
		EMLogger.logMethodExit();
	}

	/** 
	 * Destroy all instances of ExecuteLoopTestUI class.
	 */
	private void destroyUI() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Loop Test :: Destroying Loop Test UI");
		Runnable r = new Runnable(){
			public void run() {
				myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().removeAll();
				myExecuteLoopTestUIRef.getPlatyLoopTestPnl().removeAll();
				myExecuteLoopTestUIRef = null;
			}
		};
		// The panels are cleared and the reference nulled only when the runnable runs. The UI
		// stays reachable until then, and this controller must not touch it afterwards.
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used as ChangeListener of JSpinner which define padding of milliseconds 
	 * (Shall be multiple of 20ms).
	 */
	public void stateChanged(ChangeEvent e){
		EMLogger.logMethodEntry();
		if (e == null) {
			EMLogger.logError("stateChanged::change event is null");
			return;
		}
		int ms = (Integer)((Integer) myExecuteLoopTestUIRef.getJMsSpin().getValue()).intValue(); //Milli Second
		int sec = (Integer)((Integer) myExecuteLoopTestUIRef.getJSecSpin().getValue()).intValue(); //Second
		int min = (Integer)((Integer) myExecuteLoopTestUIRef.getJMinSpin().getValue()).intValue(); //Minute
		int hr= (Integer)((Integer) myExecuteLoopTestUIRef.getJHourSpin().getValue()).intValue();//Hour
		int duration = hr * 3600 * 1000 + min * 60 * 1000 + sec * 1000 + ms;		
		//Setting milliseconds to minimum 320ms
		if(duration < 320){
			if(duration == 0){
				myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(0));
			}
			else
				myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(320));
		}
		else
		{
			// Round the milliseconds to the nearest multiple of 20.

			if(ms%20 > 0)
				ms = Math.round(ms / 20.0F) * 20;

			// Halves round up: 330 gives 340, 329 gives 320, and 995 gives 1000.
			myExecuteLoopTestUIRef.getJMsSpin().setValue(new Integer(ms));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method performs actions on user event, Currently use for Help, Run Test, Stop Test and Clear button
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		EMLogger.logMethodEntry();
		boolean isConfirmationRunTest = false ;
		boolean isMIVGreaterThanEP3 = isMIVGreaterThanEP3();
		if(null == actionEvent)	{
			EMLogger.logError("Loop Test :: Action Event comming is null");
		}
		else{
			if( actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyStartBtn())){
				EMLogger.logInfo("Loop Test action performed::Start");
				if(LaunchingModeBTSType.ME == myBuilder.getBTSType())
				{
					// Only the ME BTS type asks for confirmation. Declining returns without
					// sending any command.
					isConfirmationRunTest = IsRunTestConfirmed();
					if (!isConfirmationRunTest)
					{
						EMLogger.logInfo("User does not want to start Loop Test");
						return;
					}else{
						EMLogger.logInfo("User wants to start Loop Test");
						myExecuteLoopTestUIRef.setVisbleProgressBar(true);
						myExecuteLoopTestUIRef.getCountDownTimerSecLabel().start();
						myExecuteLoopTestUIRef.getCountDownTimerSecLabel().setVisible(true);
					} 
				}else if (isMIVGreaterThanEP3) {
					// For other BTS types the countdown label restarts from INITIAL_TEXT_LABEL
					// only when isMIVGreaterThanEP3 is true; otherwise the command is sent with no
					// progress display.
					myExecuteLoopTestUIRef.setCountDownTimerSecLabel(myExecuteLoopTestUIRef.getTimerSecToString(INITIAL_TEXT_LABEL));
					startTimerForLabel();
					myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				}
				// 1 is the start command and 2 the stop command; myLastSentCommand records which
				// one was sent last.
				myLastSentCommand = 1;
				sendLoopTestCommand(new Integer(myLastSentCommand).byteValue());
			}
			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyStopBtn())){
				EMLogger.logInfo("Loop Test action performed::Stop");
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME) 
						|| isMIVGreaterThanEP3){
					// Hides the progress bar that start shows for the ME type or when
					// isMIVGreaterThanEP3 is true.
					myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				}
				myLastSentCommand = 2;
				sendLoopTestCommand(new Integer(myLastSentCommand).byteValue());
			}
			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyClearBtn())){
				EMLogger.logInfo("Loop Test action performed::Clear");
				clearData();
			}
			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyHelpBtn())){
				if(myBuilder.getEMVersionLevel() == EMVersionConstants.CUSTOMER_VERSION)
				{
					EMLogger.logInfo("Loop Test action performed:: Loop back point information for customer version");
					help(EMHelpConstants.HELP_CUSTOMER_LOOPTEST_LOOPBACK_POINT);
				}else{
					EMLogger.logInfo("Loop Test action performed:: Loop back point information for rnd version");
					help(EMHelpConstants.HELP_RND_LOOPTEST_LOOPBACK_POINT);
				}
			}
		}
		EMLogger.logMethodExit();
	}
	/**
	 * This method clears all panel's combo box and set it to initial state.
	 */
	private void clearData(){
		EMLogger.logMethodEntry();
		// A fresh command model replaces the old one, so all values stored by setStateData are
		// dropped.
		myStateModel =  getCommandDataInstance();
		getAndUpdateDataPanel(myStateModel);
		// Selects the first TRX. JComboBox.setSelectedIndex(0) throws IllegalArgumentException
		// when the combo box is empty.
		myExecuteLoopTestUIRef.getJTRXNumberCbBox().setSelectedIndex(0);
		byte trxState = -1;
		ObjectIconStateMapping selectedObj =(ObjectIconStateMapping)(myExecuteLoopTestUIRef.getJTRXNumberCbBox().getSelectedItem());
		String trxNo = selectedObj.getObjectName();
		int trxIndex = 0 ;
		byte trx = TestsUtil.getTRXNumberByteValue(trxNo);
		// Stops at the first matching TRX; the TS control panel is updated only when one is found.
		for(trxIndex = 0 ; trxIndex < myTRXDataList.length ; trxIndex++){
			if(trx ==  myTRXDataList[trxIndex].getTRXNumber()){
				trxState = myTRXDataList[trxIndex].getOperationalState();
				EMLogger.logInfo("ClearData::Setting TS Control Data");
				setTSControlPanelAsPerTRXIndex(trxIndex,trxState);
				break ;
			}else{
				EMLogger.logInfo("ClearData::TRX Not found in the List");
			}
		}
		EMLogger.logInfo("ClearData::Checking the TRX in the list");

		for(int i=0;i<8;i++){
			// Restores a white background and black text on all eight ARFN fields.
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
			myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
		}
		myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().setSelected(false);
		// Runs after every field is reset, so validation sees the cleared values.
		validateAndUpdateUI();
		EMLogger.logMethodExit();
	}
}
