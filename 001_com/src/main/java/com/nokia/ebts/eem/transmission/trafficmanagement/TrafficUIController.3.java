package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalPosType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalWidthType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.AbisType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.validation.TrafficValidation;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;

import javax.swing.DefaultListModel;

/**
 * Controller for the Traffic UI. It reacts to mouse, action and focus events, PDH allocation
 * conflicts, interface switches and node opening.
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface, ActionListener, FocusListener, CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner {
	
	
	/**
	 * the interface which the currently selected in Traffic UI
	 */
	private InterfaceIDType mySelectedInterfaceID;
	
	/**
	 * the signal type which the currently selected in Traffic UI
	 */
	private AbisType mySelectedAbisSignalType;
	
	/**
	 * the signal size type which currently selected in Traffic UI
	 */
	private SignalWidthType mySelectedAbisSignalWidth;
	
	/**
	 * EM state
	 */
	private EMState myEMState;
	
	/**
	 * Reference to TrafficUI
	 */
	private TrafficUI myTrafficUI;
	
	/**
	 * Reference to TrafficModel
	 */
	private TrafficModel myTrafficModel;
	
	/**
	 * Reference to SCFModelInstanceHandler
	 */
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	
	/**
	 * Reference to TransmissionBaseController
	 */
	private TransmissionBaseController myTrsMainController;
	
	/**
	 * Reference to TrafficValidation
	 */
	private TrafficValidation myTrafficValidation;
	
	/**
	 * Context Type
	 */
	private ContextType myContext;
	
	/**
	 * Reference to TrafficAssociation
	 */
	private TrafficAssociations myTrafficAssoc;
	
	/**
	 * Reference to LineInterfaceAssociations
	 */
	private LineInterfaceAssociations myLIFAssoc;

	/**
	 * Reference to TrafficUIControllerBuilder
	 */
	private TrafficUIControllerBuilder myBuilder;

	/**
	 * Conflict state of the controller
	 */
	private boolean myConflictState;
	
	/**
	 * Indicates whether TCH and TRXSIG signals are valid or not
	 */
	private boolean isTchAndTrxsigValid = true; 
	
	/**
	 * A copy to store the current list of TRX for traffic parameter module
	 */
	private static DefaultListModel myEnableTCHTRXList = null;
	/**
	 * Static list models, so every controller instance shares the same TRX lists.
	 */
	private static DefaultListModel myEnableTRXSIGTRXList = null;
	
	/**
	 * Indices shared by every instance, and -1 means no stored selection.
	 */
	private static int selectedTCHIndex = -1;
	private static int selectedTRXSIGIndex = -1;
	
	/**
	 * Flag set when OMUSIG is allocated on an interface that is not in use
	 */
	private boolean isOmusigOnNotInUseInterface = false;
	
	private LicensingUtility myLicenceUtilityRef;
	private Integer myLicenceCode;
	private boolean isOmusigOutOfUseErrorPresent = false;
	private TrafficNavigationButton navgationButton;
	private TransmissionMainAssociations myTrsMainAsso = null;
	/**
	 * Stays TDM until updateUI reads the mode from the associations.
	 */
	private ModeType modeType = ModeType.TDMMode;
	private WizardControllerInterface myWizRef = null;
	private CommonPDHAllocationController myCommonPDHCtrl;

	/**
	 * Updates the UI.
	 * @param interfaceID - interfaceID value
	 * @throws EMException 
	 */
	public void updateUI(final InterfaceIDType interfaceID) throws EMException {
		EMLogger.logMethodEntry();
		// Rejected before any field or controller state is changed.
		if(null == interfaceID)
		{
			EMLogger.logError("Interface ID is null");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Interface ID is null");
		}
		
		// The main controller is told of the new selection before its interface mode is read
		// further down.
		mySelectedInterfaceID = interfaceID;
		myTrsMainController.setSelectedInterface(mySelectedInterfaceID);

		// Both associations get the latest SCF model before the mode type and PIU type are read
		// from them.
		myLIFAssoc.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		myTrsMainAsso.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

		modeType = myTrsMainAsso.getModeType();
			
		//API called to get piuType
		myPIUType  = myTrsMainAsso.getPiuType();
		
		// These values are read on the calling thread and captured as finals, because the
		// runnables below only run later through the builder.
		final SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		final InterfaceModeType interfaceMode = myTrsMainController.getSelectedInterfaceMode();
		final boolean isOMUSIGNotPresent = isOmusigNotPresent();
		final boolean isOmusigInterfaceInUse = isOmusigInterfaceInUse();
		
		myCommonPDHCtrl = myTrsMainController.getCommonPDHAllocationCtrlRef();
		// True only when OMUSIG exists and its interface is in use. Later steps read this flag
		// back to decide the Send button and the error icons.
		myCommonPDHCtrl.setOmusigOrBundleAllocated(!isOMUSIGNotPresent && isOmusigInterfaceInUse);
		
		// There are three cases. If OMUSIG is absent, or present on an in-use interface, both
		// flags are cleared along with the icon. If OMUSIG is present on a not-in-use interface,
		// both flags are set and the traffic error icon is shown.
		if(!isOMUSIGNotPresent)
		{
			if(isOmusigInterfaceInUse)
			{
				isOmusigOnNotInUseInterface = false;
				isOmusigOutOfUseErrorPresent = false;
				clearNavigationErrorIcon();
			}
			else
			{
				isOmusigOnNotInUseInterface = true;
				//Setting TrafficErrorIcon for left Navigation
				navgationButton.setTrafficErrorIcon(true);
				isOmusigOutOfUseErrorPresent = true;
			}
		}
		else
		{
			isOmusigOnNotInUseInterface = false;
			isOmusigOutOfUseErrorPresent = false;
			clearNavigationErrorIcon();
		}
		Runnable doRun = new Runnable(){
			@Override
			public void run() {
				myTrafficUI.flushValuesOnTable();
				// E1 uses a 32-timeslot frame with 29 Nx64 choices, and T1 uses 24 timeslots with
				// 22 choices. Any other mode is only logged, and the frame layout is left as it
				// was.
				if (interfaceMode == InterfaceModeType.MODE_E1_120 ||
						interfaceMode == InterfaceModeType.MODE_E1_75) {
					myTrafficUI.setPDHFrameRowCount(32);
					myTrafficUI.setRowLableVisible(true);
					myTrafficUI.setPDHFrameBoundsE1();
					myTrafficUI.setLegendPanelBoundsE1();
					myTrafficUI.setNx64Items(29);

				} else if (interfaceMode == InterfaceModeType.MODE_T1_100) {
					myTrafficUI.setPDHFrameRowCount(24);
					myTrafficUI.setRowLableVisible(false);
					myTrafficUI.setPDHFrameBoundsT1();						
					myTrafficUI.setLegendPanelBoundsT1();
					myTrafficUI.setNx64Items(22);			
					myTrafficUI.setNx64Items(22);	
				} else {
					EMLogger.logError("Invalid Interface Mode");
				}							

				// Setting conflict Button
				myTrafficUI.setVisibleConflictsBtn(myConflictState);
				setErrorLabelVisibility(isOMUSIGNotPresent, isOmusigInterfaceInUse);

				// The Send button is left alone in offline and snapshot states. Otherwise it is
				// enabled only with no conflict and with OMUSIG not on a not-in-use interface.
				if (myEMState != EMState.OFFLINE && myEMState != EMState.SNAPSHOT) {
					myTrafficUI.setEnableSendBtn(!myConflictState && !isOmusigOnNotInUseInterface);
				}

				AbisTerminationmo displayTerminationMo = myTrafficModel.getDisplayAbisTerminationMo();
				ABDELMmo abdelmMo = null;
				// abdelmMo stays null when any link of the chain is missing, and is passed on as
				// null in that case.
				if((scfModel != null) && (scfModel.getMyTRScmData() != null) && (scfModel.getMyTRScmData().getMyABDELMmo() != null)){
					abdelmMo = scfModel.getMyTRScmData().getMyABDELMmo();
				}

				myTrafficUI.setInterfaceIDLabelText(interfaceID.getInterfaceName());

				// TDM mode uses the line interface name. Other modes build a pseudowire name, for
				// example interface number 3 gives PSEUDO_WIRE_NAME followed by " 3".
				String name = "";
				if(modeType == ModeType.TDMMode){
					name = myLIFAssoc.getInterfaceName(interfaceID);					
				}
				else{
					name = TransmissionConstants.PSEUDO_WIRE_NAME+" "+interfaceID.getInt();
				}

				myTrafficUI.setInterfaceNameLableText(name);

				AbisMappingmo displayMappingmo = myTrafficModel.getDisplayAbisMappingMo();

				ArrayList signalsList = myTrafficAssoc
						.getAbisAllocationsList(interfaceID,
								displayMappingmo,
								displayTerminationMo);

				//Displaying Reserved box
				displayReservedAllocations(interfaceID,interfaceMode);		

				displayAllocationItem(signalsList,interfaceID);

				// Displaying EDAP
				ArrayList edapList = myTrafficAssoc
						.getEDAPAllocationsList(interfaceID,
								displayMappingmo,
								displayTerminationMo, true);
				displayEdapAllocationItem(edapList, interfaceID);

				// Displaying CSDAP
				ArrayList csdapList;
				//CSDAP calculated from the fallback mapping when mode and interface type match the fallback
				if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING && isCurrentModeAndPIUSameAsFallback()){																							
					AbisMappingmo fallbackAbisMappingmo = myTrafficAssoc.getFallbackAbisMappingMO(MoAttributeTagOperationValueType.AUTO,myWizRef.getFallBackData());							
					csdapList = myTrafficAssoc.getCsdapAllocationsList(interfaceID, fallbackAbisMappingmo);							
				}
				else{							
					csdapList = myTrafficAssoc.getCsdapAllocationsList( interfaceID, 
							displayMappingmo);
				}
				displayCsdapAllocationItem(csdapList, interfaceID);

				// Displaying E2EDelay
				ArrayList e2eDelay = myTrafficAssoc
						.getE2EAllocations(interfaceID, abdelmMo);

				displayE2eDelayAllocationItem(e2eDelay, interfaceID);

				// Displaying OMUSIG
				ValRes validationRes = myTrafficValidation
						.validateOMUSIGExistence(displayTerminationMo);

				// Success means OMUSIG already exists, so the OMUSIG choice is disabled. A
				// selected OMUSIG radio button is moved to TCH, with only the 128 width left
				// enabled.
				if (validationRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
					// Handling radio buttons for OMUSIG
					if(myTrafficUI.isOMUSIGRadBtnSelected()){
						myTrafficUI.setSelectedTCHRadBtn(true);
						myTrafficUI.setVisibleSignalSizePnl(true);
						myTrafficUI.setVisibleN64Pnl(false);
						myTrafficUI.setSelected128RadBtn(true);
						mySelectedAbisSignalType = AbisType.TCH_SIGNAL;
						mySelectedAbisSignalWidth = null;
						myTrafficUI.setEnable16RadBtn(false);
						myTrafficUI.setEnable32RadBtn(false);
						myTrafficUI.setEnable64RadBtn(false);
						myTrafficUI.setEnable128RadBtn(true);
						myTrafficUI.clearTRXListSelection();
						myTrafficUI.setTRXSelectionType(0);
						myTrafficUI.setEnableTRXList(true);
					}

					myTrafficUI.setEnableOMUSIG(false);
					EMLogger.logInfo("interfaceID"+interfaceID.getInterfaceID());
					EMLogger.logInfo("getMyOmusigInterface"+displayTerminationMo.getMyOmusigInterface());

					// OMUSIG is drawn only when its interface is the one shown. Its width gives
					// the column count and its position gives the start column, in one row at the
					// parsed timeslot. A non-numeric timeslot string makes parseInt throw
					// NumberFormatException.
					if (displayTerminationMo.getMyOmusigInterface().getInterfaceID() == interfaceID.getInterfaceID()) {
						SignalTimeSlotType timeSlot = displayTerminationMo
								.getMyOmusigTS();
						SignalPosType position = displayTerminationMo
								.getMyOmusigPos();
						SignalWidthType width= displayTerminationMo
								.getMyOmusigWidth();
						int noOfColumns=calculateNoOfColumns(width);
						int column=positionToColumnMapping(position);								

						setValueOfPDHFrame(
								1, noOfColumns,
								Integer.parseInt(timeSlot.getSignalTimeSlotStr()),
								column, "OMUSIG",interfaceMode);
					}

				} else if (validationRes.getValidationResult() == ResultType.VALRES_FAILURE) {
					myTrafficUI.setEnableOMUSIG(true);
				} else {
					EMLogger.logError("parameters passed are null/invalid. OMUSIGExistence Validation result is unknown");
				}

				// For TCH and TRXSIG the shared static list models are put back together with
				// their stored selection indices.
				if(myTrafficUI.isOMUSIGRadBtnSelected()){
					updateDisabledTRXList(AbisType.OMUSIG_SIGNAL);
					myTrafficUI.paintTRXList();
				}
				else if(myTrafficUI.isTCHRadBtnSelected()){
					updateDisabledTRXList(AbisType.TCH_SIGNAL);
					myTrafficUI.getTRXList().setModel(myEnableTCHTRXList);
					myTrafficUI.getTRXList().setSelectedIndex(selectedTCHIndex);
					myTrafficUI.paintTRXList();
				}
				else if(myTrafficUI.isTRXSIGRadBtnSelected()){
					updateDisabledTRXList(AbisType.TRXSIG_SIGNAL);
					myTrafficUI.getTRXList().setModel(myEnableTRXSIGTRXList);
					myTrafficUI.getTRXList().setSelectedIndex(selectedTRXSIGIndex);
					myTrafficUI.paintTRXList();
				}
				else if(myTrafficUI.isEDAPRadBtnSelected()){
					updateDisabledTRXList(AbisType.EDAP_SIGNAL);
					myTrafficUI.paintTRXList();
				}
				else{
					EMLogger.logError("Invalid traffic signal selected");
				}

				myTrafficUI.paintPDHFrameTable();

				// The info text is shown when getFreeInterfaces returns false.
				if (!getFreeInterfaces()) {
					myTrafficUI.showInfoText();
				} else {
					myTrafficUI.eraseInfoText();
				}	
			}

		};

		myBuilder.invokeLater(doRun);

		doRun = new Runnable() {
			@Override
			public void run() {
				showLicenceIndication();

			}
		};	

		myBuilder.invokeLater(doRun);
		// This call runs directly on the calling thread and is not queued.
		showLicenceWarning();

		doRun = new Runnable() {
			@Override
			public void run() {
				// PWE allocations are drawn only in the PWE and PWE relay modes. The PWE info text
				// appears only in those modes when no map is allocated.
				if(myTrsMainAsso.getModeType() == ModeType.PWEMode ||myTrsMainAsso.getModeType() == ModeType.PWE_relayMode)
				{					
					displayPWEMapAllocations(interfaceID);
					myTrafficUI.repaint();
				}
				if(!isPWEMapAllocated(interfaceID) && (myTrsMainAsso.getModeType() == ModeType.PWEMode || myTrsMainAsso.getModeType() == ModeType.PWE_relayMode))
				{
					myTrafficUI.showPWEInfoText();
				}
				else
				{
					myTrafficUI.erasePWEInfoText();
				}
			}
		};
		myBuilder.invokeLater(doRun);
		
		if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			doRun = new Runnable() {

				@Override
				public void run() {
					handleRadioButtons();
					handleSetAndChangeReferenceButtons();
					checkAndSetErrorIconOnInterface(mySelectedInterfaceID);
				}

			};
			myBuilder.invokeLater(doRun);
		}

		// Setting conflict error icon on tab and nav button
		updateConflictErrorIcon(null, myCommonPDHCtrl.isOmusigOrBundleAllocated());

		// In the online states this task is queued after the table task, so the main controller's
		// error check decides the final Send button state.
		if (myEMState == EMState.LOCALLY_ONLINE ||
				myEMState == EMState.REMOTELY_ONLINE) {
			final boolean sendAllBtnState = myTrsMainController.isErrorExist();
			doRun = new Runnable() {

				@Override
				public void run() {
					myTrafficUI.setEnableSendBtn(!sendAllBtnState);
				}
			};
			myBuilder.invokeLater(doRun);

		}
		
		handleAbisProtectionTRXLimitReached();
		
		handleDeleteAllButtonstate();

		// Update the error icon on the traffic tab and navigation button
		Runnable run = new Runnable(){
			@Override
			public void run() {
				// The traffic error is cleared only when OMUSIG or a bundle is allocated on an
				// in-use interface and the TCH and TRXSIG signals are valid. The navigation button
				// may be null, so it is checked first.
				if(myCommonPDHCtrl.isOmusigOrBundleAllocated() && isTchAndTrxsigValid){
					if(navgationButton != null)
					{
						navgationButton.setTrafficErrorIcon(false);
					}
					myTrsMainController.clearNavigationErrorIcon(FunctionalityIDType.TRAFFIC);
					myTrsMainController.handleError(false);
				} else {
					if(navgationButton != null) {						
						navgationButton.setTrafficErrorIcon(true);
					}
					myTrsMainController.setNavigationErrorIcon(FunctionalityIDType.TRAFFIC);
					myTrsMainController.handleError(true);
				}
			}
		};

		myBuilder.invokeLater(run);
		myBuilder.invokeLater(run);

		EMLogger.logMethodExit();
	}
	/**
	 * The error label is visible only when OMUSIG is present on a not-in-use interface. When
	 * OMUSIG is absent, the navigation error icon is also cleared.
	 */
	private void setErrorLabelVisibility(boolean isOMUSIGNotPresent, boolean isOmusigInterfaceInUse) {
		
		if(!isOMUSIGNotPresent)
		{
			if(isOmusigInterfaceInUse)
			{
				myTrafficUI.getmyErrLbl().setVisible(false);			
			}
			else
			{
				myTrafficUI.getmyErrLbl().setVisible(true);
			}
		}
		else
		{
			myTrafficUI.getmyErrLbl().setVisible(false);
			clearNavigationErrorIcon();
		}
	}
	private PIUType myPIUType;
	private ModeType myModeType;
	private void showLicenceIndication(){
		// The PIU type is reread from the latest SCF model, which therefore must hold TRS cm data
		// and a TREN mo.
		myPIUType = myTrsMainController.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData().getMyTRENEmo().getPiuType();
		// PWE modes look up the PW settings licence, and all other modes look up the traffic
		// licence.
		if(myModeType == ModeType.PWEMode || myModeType == ModeType.PWE_relayMode){			
			myLicenceCode = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.PW_SETTINGS);
		}
		else{
			myLicenceCode = myLicenceUtilityRef.fetchLicenceCodeIfLicenceControl(FunctionalityIDType.TRAFFIC);
		}
		
		// The licence indication shows only when a licence code was returned, the PIU is not
		// FLEXBUS and the licence names map has an entry for the code.
		if(null != myLicenceCode && myPIUType != PIUType.TYPE_FLEXBUS){			
			String licName = (String)myTrsMainController.getMyLicenceNamesMap().get(new LicenceCode(myLicenceCode));
			//To set Licence control indication 
			if(null != licName){
				myTrafficUI.setLicCtrlVisibility(true);
				myTrafficUI.setLicCtrlToolTip(licName+" "+myBuilder.getMessage(ResourceBundleType.LICENCE_CONTROL));
			}else{
				//If there is no License name entry in Map set the Visibility to false
				myTrafficUI.setLicCtrlVisibility(false);
			}
		}else{
			myTrafficUI.setLicCtrlVisibility(false);
		}	
	}

}
