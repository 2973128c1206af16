package com.nokia.ebts.eem.tests.looptest.controller;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.PowerEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.TxPathEnum;
import com.nokia.ebts.eem.tests.testscommon.IconStateType;
import com.nokia.ebts.eem.tests.testscommon.ObjectIconStateMapping;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import java.awt.event.ActionEvent;
import java.util.Stack;
import javax.swing.event.ChangeEvent;

/**
 * Controller for the Execute Loop Test UI.
 */
public class ExecuteLoopTestUIController extends ExecuteLoopTestBaseUIController{

	private Stack  myLastInValidARFNIndex = null;
	boolean myTimeDurationflag=false;
	/**
	 * This is the starting seconds value the countdown label is reset to in ME mode.
	 */
	private int INITIAL_TEXT_LABEL = 0;

	/**
	 * This method returns icon state for various TRX objects in Network status Mode.
	 * @param administrativeState
	 * @param trxOperationalState
	 * @return IconStateType
	 */
	private IconStateType getObjectIconStateWhenTRXInNetworkMode(byte administrativeState, byte trxOperationalState) {
		EMLogger.logMethodEntry();
		IconStateType stateIcon = IconStateType.ERROR_ICON_STATE;
		if(trxOperationalState == 3 || trxOperationalState == 6){
			// The administrative state is checked first, so values 2, 4 and 5 take precedence over
			// the operational state. Operational states other than 3 and 6 keep the error icon.
			if(administrativeState == 2){
				EMLogger.logInfo("Network Mode andTRX Locked");
				stateIcon = IconStateType.LOCKED_ERROR_ICON_STATE;
			} else if(administrativeState == 4){
				EMLogger.logInfo(" Network Mode andTRX in Shutdown state");
				stateIcon = IconStateType.SHUTDOWN_ERROR_ICON_STATE;
			} else if(administrativeState == 5){
				EMLogger.logInfo(" Network Mode and TRX in power save state");
				stateIcon = IconStateType.POWERSAVE_ERROR_ICON_STATE;
			} else if(trxOperationalState == 3) {
				EMLogger.logInfo(" Network Mode andTRX Configuring & Unlocked");
				stateIcon = IconStateType.CONFIGURING_ICON_STATE;
			} else if(trxOperationalState == 6) {
				EMLogger.logInfo(" Network Mode andTRX Supervisory & Unlocked");
				stateIcon = IconStateType.SUPERVISORY_ICON_STATE;
			}
		}
		EMLogger.logMethodExit();
		return stateIcon;
	}

	/**
	 * Utility to get the index of the TRX data list array for a given TRX number
	 */
	@Override
	protected int getTRXIndexFromList(byte trxNumber) {
		EMLogger.logMethodEntry();

		int index = -1;
		// Null entries are skipped. If a TRX number appears more than once, the last index wins.
		// -1 means not found.
		for(int i=0; i<myTRXDataList.length; i++) {
			if(myTRXDataList[i] != null && trxNumber == myTRXDataList[i].getTRXNumber()) {
				index = i;
			}
		}
		return index;
	}

	/**
	 * This method returns Icon state for various TRX Objects including extended cell non zero radius objects.
	 * @param stateIcon
	 * @param trxNumber
	 * @param ecellRadius
	 * @return IconStateType
	 */
	private IconStateType createMappingForNewFeatures(IconStateType stateIcon,byte trxNumber,int ecellRadius) {
		int index = getTRXIndexFromList(trxNumber);
		TestsMainUIController myTestsmainUIController;
		try {
			myTestsmainUIController = myBuilder.getTestsMainUIController();
		}
		catch(EMException eme) {
			EMLogger.logError(eme.getStackTrace().toString(), eme);
			try {
				myTestsmainUIController = myBuilder.getTestsMainUIControllerInstance();
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
				throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
			}
		}
		IconStateType newState = stateIcon;
		// Only supervisory and configuring icons are remapped. All other states are returned
		// unchanged.
		if(IconStateType.SUPERVISORY_ICON_STATE == stateIcon || IconStateType.CONFIGURING_ICON_STATE == stateIcon) {
			if(ecellRadius != 0 ){
				// A non-zero radius changes the icon only in the customer version and only for
				// radii 1 to 70. Any other radius keeps the incoming state.
				if (EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel()) {
					if (ecellRadius >= 1 && ecellRadius <= 35) {
						EMLogger.logInfo("ECELL RADIUS NOT ZERO");
						newState = IconStateType.TESTS_ECELLRADIUS_NONZERO_STATE;
					}else if (ecellRadius >= 36 && ecellRadius <= 70) {
						EMLogger.logInfo("ECELL RADIUS Lies between 36 and 70");
						newState = IconStateType.TESTS_SUPER_ECELLRADIUS_NONZERO_STATE;
					}
				}
			} else {
				// For a zero radius, antenna hopping takes precedence over baseband hopping, where
				// hopping state 1 means enabled.
				if(myTestsmainUIController.isTrxAntennaHoppingEnabled(trxNumber)){
					newState = IconStateType.TESTS_AH_MODE_CONFIGURING_STATE;
				} else if(index != -1 && myTRXDataList[index].getTRXHoppingState() == 1){
					newState = IconStateType.TESTS_BB_HOPPING_ENABLED_STATE;
				}
			}
		}
		return newState;
	}


	/**
	 * Suspends the control
	 */
	@Override
	public synchronized void  suspendController() {
		EMLogger.logMethodEntry();
		if(myState == EMControllerStatesConstants.ACTIVE ) {
			myState = EMControllerStatesConstants.SUSPEND;
			// The fields are read back from the UI before destroyUI queues its teardown, so the
			// stored values come from the panel the user last saw.
			setStateData();
			myLastInValidARFNIndex.removeAllElements();
			destroyUI();
		}
		EMLogger.logInfo("Controller is Already in SUSPEND state");
		EMLogger.logMethodExit();
	}

	/**
	 * Reads the values from the UI and
	 * sets them in the state model
	 */
	@Override
	protected void setStateData() {
		EMLogger.logMethodEntry();

		EMLogger.logInfo("Setting parameter values from UI to myStateModel");
		
		ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
		// With no TRX selected, nothing is copied into the state model.
		if (selectedObj == null) {
			return;
		}

		/** add selected TRX number in myStateModel **/
		String trxNo = selectedObj.getObjectName();
		byte trxNumber = TestsUtil.getTRXNumberByteValue(trxNo);
		myStateModel.setTRXNumber(trxNumber);

		/** Get tempSelected Band for TRX band Info**/
		byte tempSelectedBand = getTRXBandForTRXNumber( TestsUtil.getTRXNumberByteValue( trxNo ) );

		/** add TimeSlot in myStateModel **/
		String myTimeSlot = (String)myExecuteLoopTestUIRef.getJTimeSlotCbBox().getSelectedItem();
		myStateModel.setTimeSlot(TestsUtil.getTimeSlotByteValue(myTimeSlot));
		if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
			myStateModel.setMyOscMode((byte) 1);
		}
		else {
			myStateModel.setMyOscMode((byte) 0);
		}

		/** add LoopbackPoint in myStateModel **/
		String myLoopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
		myStateModel.setLoopbackPoint(TestsUtil.getLoopbackPointByteValue(myLoopbackPoint));

		/** add Diversity Information in myStateModel **/
		String myDiversityInfo = (String)myExecuteLoopTestUIRef.getJReceiverBranchCbBox().getSelectedItem();

		ReceiverBranchesEnum selectedDiversityInfoConst = null;
		try {
			LoopbackPointsEnum loopbackPointConst =  LoopbackPointsEnum.getLoopbackPointsEnum( myLoopbackPoint );

			TxPathEnum txPathConst = TxPathEnum.getTxPathEnum((String)myExecuteLoopTestUIRef.getJIDDTRXCbBox().getSelectedItem());
			int index = getTRXIndexFromList(trxNumber);
			int iddDptrxState;
			if(index!=-1){
				iddDptrxState	= myTRXDataList[index].getIddDptrxState();
			}else{
				// -1 stands for a TRX that is not in the data list. It is passed on to the
				// receiver branch lookup.
				iddDptrxState=-1;
			}

			selectedDiversityInfoConst = 
				myBuilder.getReceiverBranchSelectorRef().getEnumConstForReceiverBranch(
						myDiversityInfo, loopbackPointConst, iddDptrxState, txPathConst,
						btsParamInfoInterface.getLaunchingModeBTSType());
		} catch (EMException e) {
			// On failure the diversity constant stays null and is still passed on to
			// getDiversityByteValue.
			EMLogger.logError("Unable to get enum constants. Got exception: " + e.getMessage(), e);
		}

		myStateModel.setDiversityInfo(TestsUtil.getDiversityByteValue(selectedDiversityInfoConst));

		/** add ChannelType in myStateModel **/
		String myModulation = (String)myExecuteLoopTestUIRef.getJModulationCbBox().getSelectedItem();
		if(myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().isSelected()) {
			// With OSC uplink on, the modulation comes from the OSC label and not from the combo
			// box.
			myModulation = myExecuteLoopTestUIRef.getJOSCModulationLbl().getText();
		}
		String myChannel = (String)myExecuteLoopTestUIRef.getJChannelCbBox().getSelectedItem();
		// an uncoded channel is mapped to a coded channel of the selected modulation
		if(null != myChannel)
		{
			if(myChannel == TestsConstants.CHANNEL_UNCODED
					&& myModulation == TestsConstants.MODULATION_GMSK){
				myChannel = TestsConstants.CHANNEL_GMSK_TCH_FS;
			} else if (myChannel == TestsConstants.CHANNEL_UNCODED
					&& myModulation == TestsConstants.MODULATION_8PSK) {
				myChannel = TestsConstants.CHANNEL_8PSK_PDTCH_MCS5;
			}
		}		
		// The lookup key has the form "<modulation> Modulation <channel>".
		String myChannelType = myModulation+" "+"Modulation"+" "+myChannel;
		myStateModel.setChannelType(TestsUtil.getModulationMethodByteValue(myChannelType));

		/** add LoopedData in myStateModel **/
		String myLoopedData = (String)myExecuteLoopTestUIRef.getJLoopedBitPatternCbBox().getSelectedItem();
		myStateModel.setLoopedData(TestsUtil.getLoopedBitPatternShortValue(myLoopedData));

		// Adding Time Duration

		setTimeDurationInStateData();

		// Adding TS Control Information in myStateModel
		for(int i = 0; i < 8; i++) {
			myStateModel.getTSControlInfo()[i].setIsTimeSlotSelected(myExecuteLoopTestUIRef.getJTimeSlot(i).isSelected());
			String tempPower =(String) myExecuteLoopTestUIRef.getJPowerCbBox()[i].getSelectedItem();
			byte tempPowerByte = 0;
			// GF and FC offer symbolic power entries that need the enum lookup. Other types list
			// plain numbers.
			if(EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.GF
					|| EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC) 
			{
				tempPowerByte = PowerEnum.getPowerEnumValFromStr( tempPower );
			}else {
				//for budd bts and non release launching opearting mode ,"-" not displaying in list and gives number format execption
				tempPowerByte = Byte.parseByte(tempPower);
			}
			myStateModel.getTSControlInfo()[i].setPower(tempPowerByte);

			String myAGCMain = (String)myExecuteLoopTestUIRef.getJAGCMainCbBox()[i].getSelectedItem();
			myStateModel.getTSControlInfo()[i].setAGCMain(TestsUtil.getAGCByteValue(myAGCMain));

			String myAGCDiv = (String)myExecuteLoopTestUIRef.getJAGCDivCbBox()[i].getSelectedItem();
			myStateModel.getTSControlInfo()[i].setAGCDiv(TestsUtil.getAGCByteValue(myAGCDiv));


			/*Validation for ARFN against the band of the TRX */
			String myARFN = myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].getText();
			try {
				// If validation fails, the ARFN stored for this slot keeps its previous value and
				// the loop moves on to the next slot.
				short  arfnValue = myBuilder.validateARFN(myARFN, tempSelectedBand);	
				myStateModel.getTSControlInfo()[i].setARFN(arfnValue);
			}catch(EMException ex) {
				EMLogger.logError("validation for ARFN fails in suspend case" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method saves duration set on Data Panel to StateModel's
	 * myDuration field for sending command to Agent
	 */
	@Override
	protected void setTimeDurationInStateData() {
		EMLogger.logMethodEntry();
		int hour = (Integer)((Integer)myExecuteLoopTestUIRef.getJHourSpin().getValue());
		int min = (Integer)((Integer)myExecuteLoopTestUIRef.getJMinSpin().getValue());
		int sec = (Integer)((Integer)myExecuteLoopTestUIRef.getJSecSpin().getValue());
		int ms = (Integer)((Integer)myExecuteLoopTestUIRef.getJMsSpin().getValue());

		// Example: 1 h 2 m 3 s 40 ms gives 3,600,000 + 120,000 + 3,000 + 40 = 3,723,040 ms.
		int myDuration = hour*60*60*1000+min*60*1000+sec*1000+ms;
		myStateModel.setDuration(myDuration);

		EMLogger.logMethodExit();
	}//setTimeDurationInStateData ends


	/**
	 * destroys the UI
	 */
	@Override
	protected void destroyUI() {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("Destroying Loop Test UI");

		Runnable r = new Runnable() {
			public void run(){

				myExecuteLoopTestUIRef.getPlatyTSControlInfoPnl().removeAll();
				myExecuteLoopTestUIRef.getPlatyLoopTestPnl().removeAll();
				myExecuteLoopTestUIRef = null;
			}
		};	
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();		
	}

	/**
	 * validates the values of the time duration,sets the correct values & updates the UI.
	 */
	@Override
	public void  stateChanged(ChangeEvent e) {
		EMLogger.logMethodEntry();
		if(e == null ) {
			EMLogger.logError("change event is null");
			return;
		}

		int ms = (Integer)(myExecuteLoopTestUIRef.getJMsSpin().getValue());

		int sec = (Integer)(myExecuteLoopTestUIRef.getJSecSpin().getValue());

		int min = (Integer)(myExecuteLoopTestUIRef.getJMinSpin().getValue());
		int hr  = (Integer)(myExecuteLoopTestUIRef.getJHourSpin().getValue());
		int duration = hr*60*60*1000+min*60*1000+sec*1000+ms;

		// a non-zero duration is at least 320 ms and the milliseconds are rounded to a multiple of 20
		if(duration < 320){
			// A zero duration is kept as zero. Any other duration under 320 ms has all other
			// fields at zero, so setting ms to 320 makes the total exactly 320.
			if(duration == 0 ) {
				myExecuteLoopTestUIRef.getJMsSpin().setValue(0);
			}else{
				myExecuteLoopTestUIRef.getJMsSpin().setValue(320);
			}
		}else {
			if (ms % 20 > 0) {
				ms = Math.round(ms/20.0F)*20;
			}
			myExecuteLoopTestUIRef.getJMsSpin().setValue(ms);
		}
		EMLogger.logMethodExit();		
	}//stateChanged method ends



	/**
	 * @param ActionEvent status for that component
	 * It checks whether start,stop, clear, help button from the command Panel is pressed.
	 * For Start button it calls sendLoopTestCommand(modeOfAction) to send the command for start loop test.
	 * When Stop button is pressed it calls sendLoopTestCommand(modeOfAction) to stop the loop test.
	 * When  Clear button is pressed it clears all the data.
	 */ 
	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		EMLogger.logMethodEntry();
		boolean isConfirmationRunTest = false;

		if(null == (actionEvent)) {
			EMLogger.logError("Action Event comming is null");
		}else {
			//check that event is from start button or not
			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyStartBtn())) {   
				EMLogger.logInfo("ExecuteLoopTestUIController action performed::Start");

				if(LaunchingModeBTSType.EP != myBuilder.getBTSType()){
					// A declined confirmation returns at once, so no command is sent and method
					// exit is not logged.
					isConfirmationRunTest = IsRunTestConfirmed();
					//if Confirmation is false return from here
					if(!isConfirmationRunTest){
						return;
					}
					myExecuteLoopTestUIRef.setVisbleProgressBar(true);

					myExecuteLoopTestUIRef.getCountDownTimerSecLabel().start();
					myExecuteLoopTestUIRef.  getCountDownTimerSecLabel().setVisible(true);
				}
				//for ME launching mode enabling progress bar and not showing MessageDisplay Tool
				else if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
				{
					myExecuteLoopTestUIRef.setCountDownTimerSecLabel(myExecuteLoopTestUIRef.getTimerSecToString(INITIAL_TEXT_LABEL));
					startTimerForLabel();//resetting the timer to Initial value
					//enabling progress bar and not showing MessageDisplay Tool
					myExecuteLoopTestUIRef.setVisbleProgressBar(true);
				}
				// 1 is the start command and 2 is the stop command. myLastSentCommand is recorded
				// before the command is sent.
				myLastSentCommand = 1;
				//calling sendLoopTestCommand(modeOfAction) method for StartLoopTest with modeOfAction=1
				sendLoopTestCommand(Integer.valueOf(myLastSentCommand).byteValue());

			}//"start" event ends here

			// The button checks are separate ifs, not else-ifs, so each event source is compared
			// against every button.
			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyStopBtn())) {	
				//hiding the progress bar in ME launching mode
				if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.ME))
				{
					myExecuteLoopTestUIRef.setVisbleProgressBar(false);
				}
				myLastSentCommand = 2;
				// calling sendLoopTestCommand(modeOfAction) method for stopping the loop test with modeOfAction=2
				sendLoopTestCommand(Integer.valueOf(myLastSentCommand).byteValue());
			}//command from "Stop" event ends here.

			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyClearBtn())) {
				clearData();
			}

			if(actionEvent.getSource().equals(myExecuteLoopTestUIRef.getPlatyHelpBtn())) {
				// Customer builds use a different help map from RND and internal builds.
				if(myBuilder.getEMVersionLevel() == EMVersionConstants.CUSTOMER_VERSION) {
					// Customer version MAP file is different from other versions RND and INTERNAL
					help(EMHelpConstants.HELP_CUSTOMER_LOOPTEST_LOOPBACK_POINT);
				} else {
					// RND as well as Internal version uses same map file
					help(EMHelpConstants.HELP_RND_LOOPTEST_LOOPBACK_POINT);
				}
			}
		}
		EMLogger.logMethodExit();
	}	//actionPerformed method ends

	/**
	 * Resets the state model and the data panel to the default values.
	 */
	private void clearData() {
		EMLogger.logMethodEntry();
		
		// A fresh command data instance replaces the current state model before the panel is
		// refilled from it.
		myStateModel = getCommandDataInstance();

		getAndUpdateDataPanel(myStateModel);
          // Row 0 is selected so that the TRX read below is the first row of the table.
          myExecuteLoopTestUIRef.getMyTRXTbl().getSelectionModel().setSelectionInterval(0, 0);
			byte trxState = -1;			
			
			ObjectIconStateMapping selectedObj = myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXObject();
			String trxNo = selectedObj.getObjectName();
			int trxIndex = 0;
			byte trx = TestsUtil.getTRXNumberByteValue( trxNo );
			// The loop stops at the first TRX whose number matches and fills the time slot panel
			// from that entry.
			for(trxIndex = 0; trxIndex < myTRXDataList.length; trxIndex++) {
				if ( trx == myTRXDataList[trxIndex].getTRXNumber() ) {
					trxState = myTRXDataList[trxIndex].getOperationalState();
					EMLogger.logInfo("ClearData::Setting TS Control Data");
					setTSControlPanelAsPerTRXIndex(trxIndex, trxState);
					break;
				}else {
					EMLogger.logInfo( "TRX Not found in the List");
				}
			}
			for(int i = 0; i < 8; i++) {
				/*Seting the background WHITE & foreground BLACK of ARFN 
				   in case when Clear button pressed after validation had failed.*/
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setBackground(EpsilonTheme.getWhite());
				myExecuteLoopTestUIRef.getPlatyARFNTxtFld()[i].setForeground(EpsilonTheme.getBlack());
			}
			
			// OSC uplink is cleared before validation so that validateAndUpdateUI sees it switched
			// off.
			myExecuteLoopTestUIRef.getJOSCUplinkCheckBox().setSelected(false);
			
			// call validate method to validate data and update UI as per the data
			validateAndUpdateUI();
			
			myTimeDurationflag = false;
			// calling itemstateSelected() for setting ModulationPanel for selected LoopbackPoint.
			String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			// This runs last so that the modulation panel matches the loopback point left after
			// validation.
			itemstateSelected(loopbackPoint);
		

		EMLogger.logMethodExit();
	}

	/**
	 * Checks whether the loop test is allowed for the selected TRX,
	 * based on its extended cell radius, and shows an alert if not.
	 */
	@Override
	protected boolean isLoopTestAllowedForETRX() {

		boolean isTestAllowed = true;

		try {


			String loopbackPoint = (String)myExecuteLoopTestUIRef.getJLoopbackPointCbBox().getSelectedItem();
			if( myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs().size() > 0  ) {
				// Only the first selected TRX is checked. Version levels other than customer and
				// RND leave the test allowed.
				int ecellRadius = (((TRXData)myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRXs().get(0)).getEcellRadius());
				if( ecellRadius != 0 ){
					// In the customer version any non-zero radius blocks the test. The label text
					// changes only for radii 1 to 35 and 36 to 70, but the error icon is set
					// either way.
					if (EMVersionConstants.CUSTOMER_VERSION == EMVersion.getMyLevel()) {
						if (ecellRadius >= 1 && ecellRadius <= 35) {
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
						}else if (ecellRadius >= 36 && ecellRadius <= 70) {
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);
						}
						myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
						myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(true);
						isTestAllowed = false;
					}else if (EMVersionConstants.RND_VERSION == EMVersion.getMyLevel()) {
						// In the RND version the test stays allowed for the two LOOP_*_ABIS1_AIR4
						// points and for any point ending in LOOP_AIR1. Every other loopback point
						// is blocked for a non-zero radius.
						if (myExecuteLoopTestUIRef.getTrxTableModel().getSelectedTRX().getEcellRadius() != 0 &&  
					          (	loopbackPoint!=TestsConstants.LOOP_DSP_ABIS1_AIR4_STR 	&& 
							loopbackPoint!=TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR 	&&
							!loopbackPoint.endsWith(TestsConstants.LOOP_AIR1)		)){
							if (ecellRadius >= 1 && ecellRadius <= 35) {
								myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_ECELLRADIUS_NONZERO_LABEL);
							}else if (ecellRadius >= 36 && ecellRadius <= 70) {
								myExecuteLoopTestUIRef.getPlatyAlertLbl().setText(TestsConstants.TESTS_SUPER_ECELLRADIUS_NONZERO_LABEL);
							}
							
							myExecuteLoopTestUIRef.getPlatyAlertLbl().setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
							myExecuteLoopTestUIRef.getPlatyStartBtn().setEnabled(false);
							isTestAllowed = false;
						}
					}
				}
			}

		}
		catch(Exception ex) {
			// Any exception during the check counts as not allowed, so the test does not start.
			isTestAllowed = false;
			EMLogger.logError("Error while checking if Loop Test is allowed for ETRX: " + ex.getMessage(), ex);
		}
		return isTestAllowed;
	}

}
