package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUpdateNotifier;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.List;

/**
 * Abstract controller behind the transmission main view. It picks which equipment view to build
 * from the PIU type, the mode and the launch context. Subclasses supply
 * updateActiveFunctionalityUI, which runs after every PWE-mode setup.
 */
public abstract class TransmissionBaseController implements ActionListener,MouseListener,CommonPDHAllocationConflictListener,RemotePweSettingsChangedNotifier,ObjectNotificationInterface,TunnelNotificationInterface,SFPObjectNotification,InterfaceSwitchActionNotifier,NotifyForNewPWEModeConfiguration,NotifySynchronizationForUpdate,Q1PollingNotifier,CrossConnBankNotifier,LineInterfaceUpdateNotifier
{ 
	protected TransmissionMainUI myTransmissionMainUI;
	//Objects
	protected SCFModelInstanceHandler mySCFModelInstanceHandler = null;
	private TransmissionBaseControllerBuilder myBuilder = null;
	protected TransmissionMainAssociations myTransmissionMainAssociations = null;
	protected LineInterfaceAssociations myLineInterfaceAssoc = null;
	//CROSS CONN
	protected CrossConnAssociations myCrossConnAssoc= null;
	/**
	 * Defaults to standalone. updateForPWEMode builds views only for the standalone and
	 * commissioning contexts and only logs an error for any other value.
	 */
	private ContextType contextType=ContextType.LAUNCHED_STANDALONE;

	protected EquipmentViewFrameworkAdapter mySVGAdapter;
	
	/**
	 * May be null. updateForPWEMode skips listener notification in that case.
	 */
	protected List<ListnerWhenPWEModeConfigure> pweModeConfigureListner;
	
	public CrossConnAssociations getCrossConnAss()
	{
		return myCrossConnAssoc;
	}

	/**
	 * Builds the transmission-context equipment view for the given PIU type and mode. Each branch
	 * clears its static panel before initializing the UI, so the new view does not show content
	 * left from the previous build. A PIU type matched by no branch builds no view, but the
	 * adapter is still cleared.
	 */
	private void updateForE1TDMModeInTransmission(PIUType piuType,
			InterfaceModeType interfaceMode, ModeType myCurrentMode) {

		// The adapter may be null here. It is cleared and rebound to this controller before any
		// view is initialized, so the new view does not start from the old adapter's values.
		if(null != mySVGAdapter)
		{
			mySVGAdapter.clearValues();
			mySVGAdapter.setTransmissionReference(this);			
		}

		// E1T1(FIQA) PIU
		if (piuType == PIUType.TYPE_PWE_E1T1) {

			if (myCurrentMode == ModeType.PAoTDMMode) {
				TxFIQAPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQAPAoTDM(interfaceMode, mySVGAdapter);

			} else if (myCurrentMode == ModeType.PAoPSN_relayMode) {
				TxFIQAPAoPSNRelayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQAPAoPSNRelay(interfaceMode, mySVGAdapter);

			} else if (myCurrentMode == ModeType.PWE_relayMode) {
				TxFIQAPWERelayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQAPWERelay(interfaceMode, mySVGAdapter);

			} else if (myCurrentMode == ModeType.PAoPSNMode) {
				TxFIQAPAoPSNEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQAPAoPSN(interfaceMode, mySVGAdapter);

			} else {
				TxFIQATDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQATDM(interfaceMode, mySVGAdapter);

			}
		}

		//E1(FIYA) PIU
		else if (piuType == PIUType.TYPE_PWE_E1) {
			TxFIYATDMEquipmentViewUI.clearPanel();
			myTransmissionMainUI.initializeForTransmissionFIYATDM(
					interfaceMode, mySVGAdapter);

		}

		// E1T1 (FIPA) PIU
		else if (piuType == PIUType.TYPE_E1T1) {
			
			if(myCurrentMode == ModeType.PAoTDMMode) {
				TxFIPAPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFIPAPAoTDM(interfaceMode, mySVGAdapter);
			}else {
				TxFIPAEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFIPA(interfaceMode, mySVGAdapter);
			}

		}

		//ETHE1T1 (FSM/FSI) PIU
		else if (piuType == PIUType.TYPE_ETH_E1T1) {

			// get HW variant type
			HwVariant hw = mySCFModelInstanceHandler.getLatestScfModel().getTRENE().getHwVariant();

			if(myCurrentMode == ModeType.PAoTDMMode) {
				TxETH_E1T1_PAoTDMEquipmentViewUI.clearPanel();
				// The constant is on the left, so a null variant takes the FSM branch instead of
				// throwing.
				if (HwVariant.TYPE_INDOOR.equals(hw)) {
					myTransmissionMainUI.initializeForTransmissionFSI_ETH_E1T1_PAoTDM(interfaceMode, mySVGAdapter);
				} else {
					myTransmissionMainUI.initializeForTransmissionFSM_ETH_E1T1_PAoTDM(interfaceMode, mySVGAdapter);
				}
			}
			else if(myCurrentMode == ModeType.PAoPSNMode)
			{
				// Both the FSM and FSI PAoPSN panels are cleared whatever the variant, so
				// switching variants leaves neither one stale.
				TXETH_E1T1_PAoPSN_FSMEquipmentViewUI.clearPanel();
				TxETH_E1T1_PAoPSN_FSIEquipmentViewUI.clearPanel();

				if (HwVariant.TYPE_INDOOR.equals(hw)) {
					myTransmissionMainUI.initializeForTransmissionFSI_ETH_E1T1_PAoPSN(interfaceMode, mySVGAdapter);
				} else {
					myTransmissionMainUI.initializeForTransmissionFSM_ETH_E1T1_PAoPSN(interfaceMode, mySVGAdapter);
				}	
			}
			else
			{
				TxETH_E1T1_TDMEquipmentViewUI.clearPanel();

				if (HwVariant.TYPE_INDOOR.equals(hw)) {
					myTransmissionMainUI.initializeForTransmissionFSI_ETH_E1T1_TDM(interfaceMode, mySVGAdapter);
				} else {
					myTransmissionMainUI.initializeForTransmissionFSM_ETH_E1T1_TDM(interfaceMode, mySVGAdapter);
				}	
			}
		}

		// PWE_E1T1(FIQB) PIU
		else if (piuType == PIUType.TYPE_PWE_B_E1T1) {

			if (myCurrentMode == ModeType.PAoTDMMode) {
				TxFIQBPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQBPAoTDM(interfaceMode, mySVGAdapter);

			} else if (myCurrentMode == ModeType.PWE_relayMode) {
				TxFIQBPWERelayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQBPWERelay(interfaceMode, mySVGAdapter);
			} else if (myCurrentMode == ModeType.PAoPSN_relayMode) {
				TxFIQBPAoPSNRelayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQBPAoPSNRelay(interfaceMode, mySVGAdapter);
			} else if (myCurrentMode == ModeType.PAoPSNMode) {
				TxFIQBPAoPSNSVGEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQBPAoPSN(interfaceMode, mySVGAdapter);
			} else {
				TxFIQBTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
				.initializeForTransmissionFIQBTDM(interfaceMode, mySVGAdapter);
			}

		}
		// No PIU on FC hardware
		else if(PIUType.TYPE_NOPIU.equals(piuType) && BTSName.isFC())
		{
			if(ModeType.PAoTDMMode.equals(myCurrentMode))
			{
				CommFQxxPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFQxxPAoTDM(interfaceMode, mySVGAdapter);
			}
			else if(myCurrentMode == ModeType.PAoPSNMode)
			{
				TxFCPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFQxxPAoPSN(interfaceMode, mySVGAdapter);
			}
			else if(ModeType.TDMMode.equals(myCurrentMode))
			{
				CommFQxxTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFQxxTDM(interfaceMode, mySVGAdapter);
			}
		}
	}


	/**
	 * Commissioning counterpart of the transmission builder. Most branches select on the mode
	 * stored in the associations, not on the myCurrentMode argument.
	 */
	private void updateForE1TDMModeInCommissioning(PIUType piuType,
			InterfaceModeType interfaceMode,ModeType myCurrentMode) {
		// Requires myTransmissionMainAssociations to be set, or this throws before anything is
		// cleared.
		ModeType myModeType = myTransmissionMainAssociations.getModeType();

		if(null != mySVGAdapter)
		{
			mySVGAdapter.clearValues();
			mySVGAdapter.setTransmissionReference(this);			
		}
			
		//PWE_E1T1 PIU
		if (piuType == PIUType.TYPE_PWE_E1T1) {

			if (myModeType == ModeType.PAoPSN_relayMode) {
				CommFIQAPAoPSN_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQAPAoPSNRelay(interfaceMode, mySVGAdapter);

			} else if (myModeType == ModeType.PWE_relayMode) {
				CommFIQAPWE_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQAPWERelay(interfaceMode, mySVGAdapter);

			} else if (myModeType == ModeType.PAoTDMMode) {
				CommFIQAPWE_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQAPAoTDM(interfaceMode, mySVGAdapter);

			} else if (myModeType == ModeType.PAoPSNMode) {
				CommFIQAPAoPSNEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQAPAoPSN(interfaceMode, mySVGAdapter);

			} else {
				CommFIQATDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQATDM(interfaceMode, mySVGAdapter);

			}
		}

		//PWE_E1 PIU
		else if (piuType == PIUType.TYPE_PWE_E1) {
			CommFIYATDMEquipmentViewUI.clearPanel();
			myTransmissionMainUI.initializeForCommissioningFIYATDM(
					interfaceMode, mySVGAdapter);
		}

		//PWE-B-E1T1 PIU
		else if (piuType == PIUType.TYPE_PWE_B_E1T1) {

			if (myModeType == ModeType.PAoTDMMode) {
				CommFIQBPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBPAoTDM(interfaceMode, mySVGAdapter);
			} else if (myModeType == ModeType.PAoPSN_relayMode) {
				CommFIQBPAoPSN_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBPAoPSNRelay(interfaceMode, mySVGAdapter);
			} else if (myModeType == ModeType.PWE_relayMode) {
				CommFIQBPWE_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBPWERelay(interfaceMode, mySVGAdapter);
			} else if (myModeType == ModeType.PAoPSNMode) {
				CommFIQBPAoPSNEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBPAoPSN(interfaceMode, mySVGAdapter);
			} else {
				CommFIQBTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBTDM(interfaceMode, mySVGAdapter);
			}
		}

		//PWE-B-E1 PIU
		else if (piuType == PIUType.TYPE_PWE_B_E1) {
			CommFIYBTDMEquipmentViewUI.clearPanel();
			myTransmissionMainUI.initializeForCommissioningFIYBTDM(
					interfaceMode, mySVGAdapter);


		}

		//E1T1 PIU
		else if (piuType == PIUType.TYPE_E1T1) {

			if(myModeType == ModeType.PAoTDMMode) {
				CommFIPAPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFIPAPAoTDM(interfaceMode, mySVGAdapter);
			}
			else {
				CommFIPATDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFIPATDM(interfaceMode, mySVGAdapter);
			}

		}

		//ETHE1T1 (FSM/FSI) PIU
		else if (piuType == PIUType.TYPE_ETH_E1T1) {
			// get HW variant type
			HwVariant hw = mySCFModelInstanceHandler.getLatestScfModel().getTRENE().getHwVariant();

			// Only PAoPSN, TDM and PAoTDM are handled for this PIU. Any other stored mode builds
			// no view.
			if(myModeType == ModeType.PAoPSNMode) 
			{
				if (hw.equals(HwVariant.TYPE_INDOOR)) {
					CommFSM_ETHE1T1_PAoPSNEquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSI_ETH_E1T1_PAOPSN(interfaceMode, mySVGAdapter);
				} else {
					CommFSM_ETHE1T1_PAoPSNEquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSM_ETH_E1T1_PAOPSN(interfaceMode, mySVGAdapter);
				} 	
			}
			else if(myModeType == ModeType.TDMMode) 
			{
				if (hw.equals(HwVariant.TYPE_INDOOR)) {
					CommETH_E1T1_TDMquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSI_ETH_E1T1_TDM(interfaceMode, mySVGAdapter);
				} 
				else {
					CommETH_E1T1_TDMquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSM_ETH_E1T1_TDM(interfaceMode, mySVGAdapter);
				} 	
			}			
			else if(myModeType == ModeType.PAoTDMMode) 
			{
				if (hw.equals(HwVariant.TYPE_INDOOR)) {
					CommETH_E1T1_PAoTDMquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSI_ETH_E1T1_PAoTDM(interfaceMode, mySVGAdapter);
				} 
				else {
					CommETH_E1T1_PAoTDMquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSM_ETH_E1T1_PAoTDM(interfaceMode, mySVGAdapter);
				} 	
			}
		}
		// No PIU on FC hardware
		else if(PIUType.TYPE_NOPIU.equals(piuType) && BTSName.isFC())
		{
			if(ModeType.PAoTDMMode.equals(myModeType))
			{
				CommFQxxPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFQxxPAoTDM(interfaceMode, mySVGAdapter);
			}
			else if(myCurrentMode == ModeType.PAoPSNMode)
			{
				CommFQxxPAoPSNEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFQxxPAoPSN(interfaceMode, mySVGAdapter);
			}
			else if(ModeType.TDMMode.equals(myModeType))
			{
				CommFQxxTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFQxxTDM(interfaceMode, mySVGAdapter);
			}
		}
	}

	/**
	 * Update the respective PIU for PWE mode.
	 * @param piuType - PIUType
	 * @param interfaceMode - InterfaceModeType
	 */
	private void updateForPWEMode(PIUType piuType,
			InterfaceModeType interfaceMode) {


		// If started as standalone
		if (contextType == ContextType.LAUNCHED_STANDALONE) {
			// PWE_E1T1(FIQA) PIU
			if (piuType == PIUType.TYPE_PWE_E1T1) {
				// Each call replaces the adapter with a new instance, so values held by the
				// previous adapter are dropped. The FIYA branch uses the same adapter class.
				mySVGAdapter = new FIQAPWEE1FrameworkAdapter();
				mySVGAdapter.setTransmissionReference(this);
				
				myTransmissionMainUI
				.initializeForTransmissionFIQAPWE(interfaceMode, mySVGAdapter);

			}

			// PWE_E1(FIYA) PIU
			else if (piuType == PIUType.TYPE_PWE_E1) {
				mySVGAdapter = new FIQAPWEE1FrameworkAdapter();
				mySVGAdapter.setTransmissionReference(this);
				
				myTransmissionMainUI
				.initializeForTransmissionFIYAPWE(interfaceMode, mySVGAdapter);

			} else {
				// For an unsupported PIU the adapter keeps its previous instance, and the refresh
				// steps below still run.
				EMLogger.logError("Provided PIUType is not supported "
						+ piuType);
			}
		} // If launched from Commissioning
		else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING){

			// PWE_E1T1 PIU
			if (piuType == PIUType.TYPE_PWE_E1T1) {
				mySVGAdapter = new FIQAPWEE1FrameworkAdapter();
				mySVGAdapter.setTransmissionReference(this);
				
				myTransmissionMainUI
						.initializeForCommissioningFIQAPWE(interfaceMode, mySVGAdapter);

			}

			// PWE_E1(FIYA) PIU
			else if (piuType == PIUType.TYPE_PWE_E1) {
				mySVGAdapter = new FIQAPWEE1FrameworkAdapter();
				mySVGAdapter.setTransmissionReference(this);
				
				myTransmissionMainUI.initializeForCommissioningFIYAPWE(
						interfaceMode, mySVGAdapter);

			} else {
				EMLogger.logError("Provided PIUType is not supported "	+ piuType);
			}
		} else {
			EMLogger.logError("contextType not identifiable or set.");	}

		// Listeners are notified whether or not a view was built above. Each listener's edit flags
		// are cleared before its common PDH data is refreshed.
		if (pweModeConfigureListner != null) {
			for (int i = 0; i < pweModeConfigureListner.size(); i++) {
				pweModeConfigureListner.get(i).clearAllLIFEditFlag();
				pweModeConfigureListner.get(i).updateCommonPDHWhenPWEModeInTransMode();

			}
		}

		// The refresh order is general UI, then the subclass's active-functionality hook, then the
		// interface edit icons.
		this.updateUI();

		updateActiveFunctionalityUI();

		updateInterfacesEditIcon();
	}

	/**
	 * Get the interface mode from line interface DB object 
	 * @return InterfaceModeType- Line interface n mode, like T1 75,etc.
	 */
	public InterfaceModeType getSelectedInterfaceMode() {

		InterfaceModeType interfaceMode = null;
		// The associations are pointed at the latest SCF model first, so the mode read below
		// reflects current data and not an older instance.
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myLineInterfaceAssoc.updateSCFInstance(scfModel);
		Integer interfaceMin =1;
		interfaceMin = 1;
		try {
			// Only interface 1 is read, so its mode stands for the whole line interface.
			interfaceMode = myLineInterfaceAssoc
					.getInterfaceType(InterfaceIDType.getTsc(interfaceMin.toString()));
		} catch (EMException e) {
			// On failure the error is logged and null is returned, so callers must accept a null
			// mode.
			EMLogger.logError("Unable to getc interface mode from SCFModel", e);
		}
		return interfaceMode;
	}
	
	/**
	 * To launch confirmation popup
	 * @param alertTitle - Title of the alert
	 * @param message - Message shown in the popup
	 * @param dialogTitle - Title of the popup window
	 * @param yesName - Label of the confirming option
	 * @param noName - Label of the declining option
	 * @return the selected option, or null if the popup could not be launched
	 */
	protected String showConfirmationPopup(String alertTitle, String message , String dialogTitle, String yesName, String noName) {

		// Stays null if the dialog throws. Callers must treat null as a distinct outcome from both
		// the yes label and the no label.
		String selectedOption = null;

		try {
			selectedOption = myBuilder.confirmationDialog(alertTitle,message,dialogTitle,yesName,noName);
		} catch (EMException elog) {
			EMLogger.logError("Unable to launch confirmation popup. Message: "+elog.getMessage(), elog);
		}

		return selectedOption;
	}
	
	/**
	 * Only MODE_T1_100 counts as T1. Every other value, null included, yields false.
	 */
	protected boolean isModeT1(InterfaceModeType interfaceMode) {
		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Uses the same test as isModeT1.
	 */
	protected boolean isModeT1ForFIQA(InterfaceModeType interfaceMode) {

		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
			return true;
		} else {
			return false;
		}
	}



	/**
	 * This base class never reports an error.
	 */
	@Override
	public boolean isErrorExist() {
		return false;
	}	
	
	/**
	 * Empty implementation
	 * @param controllerReference
	 * @throws EMException
	 */
	@Override
	public void createQ1PortSettingsSetCommand(
			ControllerInterface controllerReference) throws EMException {
		
	}
	
	/**
	 * Empty implementation
	 * @return false
	 */
	@Override
	public boolean getQ1MgmtEditFlag() {
		return false;
	}
	
	/**
	 * Empty implementation
	 * @return false
	 */
	@Override
	public boolean getAbisProtectionEditFlag() {
		return false;
	}

	/**
	 * Called by updateForPWEMode after the general UI refresh and before the edit icons are
	 * updated.
	 */
	protected abstract void updateActiveFunctionalityUI();
}
