package com.nokia.ebts.eem.transmission.crossconnection;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.signalClassifier;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComponent;

public class CrossConnMainController implements ControllerInterface,
		CommonPDHAllocationConflictListener, TRSControllerNotify,
		ActionListener, InterfaceSwitchActionListner, CrossConnBankListner {
	private ContextType myContext;
	private EMState myEMState;

	private CrossConn8kmo myActiveBankCrossConnection;
	private CrossConnAssociations myCrossConnAssociations;
	private JComponent myPlatyBankFunctionalityPanel; // Refers to Cross Connection Panel and not the instance of this class.

	private CrossConnUIController myCrossConnUIController;
	private CrossConnMainCtrlBuilder myBuilder;  
	private SCFModelInstanceHandler mySCFModelInstanceHandler;
	
	private TransmissionBaseController myTrsMainController = null;
	private BankIDType myActiveBankID;
	
	private CrossConnectionOperation myActiveQ1Operation;
	BTSParamInfoInterface btsParamInfoInterface;
	private MOClassName moClassName;
	private CrossConnectionNavigationButton navigationButton;

	public SignalType[][] getSignalAllocations(InterfaceIDType interfaceID, CrossConn8kItem editCrossConn) {

		SignalType[][] signals = null;
		// Returns null when either controller is not available.
		if ((myTrsMainController != null)
				&& (myTrsMainController.getCommonPDHAllocationCtrlRef() != null)) {
			
			
			// In commissioning only the active bank is shown; in all other contexts the inactive
			// bank comes first, overlaid with the active one.
			if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
				
				// Currently from our side we will pick from the active bank 
				signals = myTrsMainController.getCommonPDHAllocationCtrlRef()
				.getActiveAllocations(interfaceID, new signalClassifier());
				
			}
			else {
				signals = myTrsMainController.getCommonPDHAllocationCtrlRef()
						.getInactiveAllocations(interfaceID, new signalClassifier());

				// Show both the inactive and the active allocations
				SignalType[][] activeSignals = myTrsMainController
				.getCommonPDHAllocationCtrlRef()
				.getActiveAllocations(interfaceID, new signalClassifier());

				signals = addActiveAllocations(signals, activeSignals);
			}
			

			SignalType signalType = null;
			// Stays null for a new connection, so restored cells remove nothing from the signal
			// list.
			if(editCrossConn != null)
				signalType = getSignalType(editCrossConn.getCcType()); 

			/*
			 * Remove the allocations before launching the create cross connection which was taken 
			 * by the selected cross connection. Explicitly if present.
			 */
			if(editCrossConn != null) {

				EMLogger.logInfo("Removing Signals of given Cross Connection from the Signal Grid");

				if(editCrossConn.getFirstTPSB() == interfaceID){
					EMLogger.logInfo("Removing First Termination Point Allocation[TPSB="+editCrossConn.getFirstTPSB().getInterfaceID());
					removeAllocation(signals, editCrossConn.getFirstTPConnectionUnit_E0_TS(),
							editCrossConn.getFirstTPConnectionUnit_E0_Bit(), editCrossConn.getCcGranularity(),
							interfaceID, signalType);
				}

				// A fixed data unidirectional connection has no second point allocation to clear.
				if (editCrossConn.getSecondTPSB() == interfaceID
						&& editCrossConn.getCcType() != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
					EMLogger.logInfo("Removing Second Termination Point Allocation[TPSB="+editCrossConn.getSecondTPSB().getInterfaceID());
					removeAllocation(signals, editCrossConn.getSecondTPConnectionUnit_E0_TS(),
							editCrossConn.getSecondTPConnectionUnit_E0_Bit(), editCrossConn.getCcGranularity(),
							interfaceID, signalType);

				}

				// Only a protected bidirectional connection has a protecting point allocation.
				if (editCrossConn.getProtectingTPSB() == interfaceID
						&& editCrossConn.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
					EMLogger.logInfo("Removing Protecting Termination Point Allocation[TPSB="+editCrossConn.getProtectingTPSB().getInterfaceID());
					removeAllocation(signals, editCrossConn.getProtectingTPConnectionUnit_E0_TS(),
							editCrossConn.getProtectingTPConnectionUnit_E0_Bit(), editCrossConn.getCcGranularity(),
							interfaceID, signalType);

				}

				//Restore the condition allocations
				if(editCrossConn.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {

					// Condition cells are removed as CONDITION, so restoring a shared cell drops
					// one condition rather than the edited connection's own type.
					signalType = SignalType.CONDITION;

					if (editCrossConn.getConditionFirstTPSB() == interfaceID) {
						EMLogger.logInfo("Updating First Condition Allocations");
						PDHGranularity conditionGran = null;
						// A condition in time slot zero is taken as 4k, any other slot as 8k.
						if(editCrossConn.getConditionFirstTPTS() == SignalTimeSlotType.ZERO)
							conditionGran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
						else
							conditionGran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);

						removeAllocation(signals, editCrossConn.getConditionFirstTPTS(),
								editCrossConn.getConditionFirstTPBit(), conditionGran, 
								interfaceID, signalType);

					}

					// The second condition point is only allocated for an EQUAL condition.
					if (editCrossConn.getConditionType() == ConditionType.EQUAL
							&& editCrossConn.getConditionSecondTPSB() == interfaceID) {
						
						EMLogger.logInfo("Updating Second Condition Allocations");
						PDHGranularity conditionGran = null;
						if(editCrossConn.getConditionSecondTPTS() == SignalTimeSlotType.ZERO)
							conditionGran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_4k);
						else
							conditionGran = PDHGranularityFactory.createPDHGranularity(PDHGranularityType.Granularity_8k);

						removeAllocation(signals, editCrossConn.getConditionSecondTPTS(),
								editCrossConn.getConditionSecondTPBit(), conditionGran, 
								interfaceID, signalType);
					}

				}

				// Removing the edited connection may have freed cells the active bank still uses,
				// so in standalone mode the active allocations are laid over the grid again.
				if (myContext == ContextType.LAUNCHED_STANDALONE) {
					// Add active allocations.

					SignalType[][] activeSignals = myTrsMainController
					.getCommonPDHAllocationCtrlRef()
					.getActiveAllocations(interfaceID, new signalClassifier());

					signals = addActiveAllocations(signals, activeSignals);

				}
			
			}
			
			// Formatting comes last so it sees every removal and overlay.
			signals = formatSignalGrid(signals);
		}
		
		return signals;
	}

	/**
	 * @param signalGrid - 2D signal array
	 * @param timeSlot - time slot of the first signal
	 * @param startBit - start bit of the given signal
	 * @param granularity - granularity of the signal
	 * @param interfaceNum - interface of the signal grid
	 * @param signalType - signal type of the edited cross connection
	 * @return - 2D signal array which is manipulated
	 */
	private SignalType[][] removeAllocation(SignalType[][] signalGrid,
			SignalTimeSlotType timeSlot, BitType startBit, PDHGranularity granularity, InterfaceIDType interfaceNum, SignalType signalType) {

		//Get the first signal time slot
		int startRow = (timeSlot.getSignalTimeSlotInt());

		//get the index of the first bit
		int startColumn = startBit.getValue() - 1;
		
		// Bits the allocation covers: nx64k takes eight bits per 64k channel, so an N of 3 clears
		// 24 cells and runs on into following rows; other granularities use toInt()/8.
		int numBits = (granularity.getType()==PDHGranularityType.Granularity_nx64k) ? 
				((PDHGranularityWithN)granularity).getNSize()*8 : granularity.toInt()/8;

		//We assume if TS == 0 then Granularity is 4K or 8K
		if (timeSlot == SignalTimeSlotType.ZERO && granularity.getType() != PDHGranularityType.Granularity_4k) {
			numBits *= 2;
		}
		else if (timeSlot == SignalTimeSlotType.ZERO && granularity.getType() == PDHGranularityType.Granularity_4k) {
			numBits = 1;
		}

		int count = numBits;

		//Mark the signals as free, or restore the underlying signal for combined conditions
		for (int i = startRow, j = startColumn; i < signalGrid.length; i++,j=0) {
			for (; j < signalGrid[0].length && count > 0; j++, count--) {
				if(signalGrid[i][j] == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL ||
					signalGrid[i][j] == SignalType.CONDITION_ON_UNI_DIRECTIONAL ||
					signalGrid[i][j] == SignalType.CONDITION_ON_CONDITION) {
					
					// A cell shared with a condition is not freed; it gets back whatever other
					// allocation still sits under it.
					signalGrid[i][j] = getUnderlyingSignal(interfaceNum, timeSlot, startBit, signalType);
				}
				else {
					signalGrid[i][j] = SignalType.FREE;			
				}
			}
		}

		return signalGrid;
	}

	/**
	 * Keeps free, cross connection and condition cells and frees every other cell, changing the
	 * grid in place.
	 */
	private SignalType[][] removeAllocationForActiveNonCX(SignalType[][] signalGrid) {

		//Mark the non cross connection signals as free
		for (int i = 0, j = 0; i < signalGrid.length; i++,j=0) {
			for (; j < signalGrid[0].length; j++) {
				if(signalGrid[i][j] == SignalType.FREE){
					EMLogger.logInfo("No action needed.");
				}else{
					if(isSignalTypeCX(signalGrid[i][j]) ){
						EMLogger.logInfo("No action needed.");
					}else{
						signalGrid[i][j] = SignalType.FREE;
					}
				}
			}
		}

		return signalGrid;
	}
	
	private SignalType[][] addActiveAllocations(SignalType[][] inactiveSignals,
			SignalType[][] activeSignal) {

		//Mark the active allocations not overlapped by a cross connection
		for (int i = 0, j = 0; i < inactiveSignals.length; i++,j=0) {
			for (; j < inactiveSignals[0].length; j++) {
				// A cross connection already in the inactive grid wins over an active allocation
				// on the same cell. The active grid must be at least as large as the inactive one.
				// The inactive grid is changed in place and returned.
				if(isActiveAllocation(activeSignal[i][j]) 
						&& (inactiveSignals[i][j] != SignalType.BI_DIRECTIONAL_XC)
						&& (inactiveSignals[i][j] != SignalType.MASKED_XC)
						&& (inactiveSignals[i][j] != SignalType.PB2_XC)
						&& (inactiveSignals[i][j] != SignalType.UNI_DIRECTIONAL_XC)) {
					
					inactiveSignals[i][j] = SignalType.ACTIVE_ALLOCATION;
				}
			}
		}

		return inactiveSignals;
	}

	/**
	 * Takes a cell from the active grid; true for the traffic, signalling and condition types that
	 * count as occupying it.
	 */
	private boolean isActiveAllocation(SignalType inactiveSignal) {
		boolean isOverlap = false;
		if (inactiveSignal == SignalType.TCH || inactiveSignal == SignalType.TRXSIG
				|| inactiveSignal == SignalType.TRXSIG_ON_TCH || inactiveSignal == SignalType.OMUSIG
				|| inactiveSignal == SignalType.OMUSIG_ON_TCH || inactiveSignal == SignalType.EDAP
				|| inactiveSignal == SignalType.MCB_LCB || inactiveSignal == SignalType.Q1EOC
				|| inactiveSignal == SignalType.CONDITION || inactiveSignal == SignalType.CONDITION_ON_CONDITION
				|| inactiveSignal == SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL
				|| inactiveSignal == SignalType.CONDITION_ON_UNI_DIRECTIONAL
				|| inactiveSignal == SignalType.PROTECTED_TRAFFIC) {
			isOverlap = true;
		}
		return isOverlap;
	}

	/**
	 * Condition types count as cross connection signals here as well as the four XC types.
	 */
	private boolean isSignalTypeCX(SignalType signal) {
		if (signal != SignalType.BI_DIRECTIONAL_XC && signal != SignalType.CONDITION
				&& signal != SignalType.CONDITION_ON_CONDITION
				&& signal != SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL
				&& signal != SignalType.CONDITION_ON_UNI_DIRECTIONAL && signal != SignalType.MASKED_XC
				&& signal != SignalType.PB2_XC && signal != SignalType.UNI_DIRECTIONAL_XC) {
			return false;
		}
		return true;
	}

	/**
	 * Helper method for removeAllocation(), gets the signal types from the Signal Grid as per masking on Signal Type of edited Cross Conn
	 * @param interfaceNum
	 * @param startRow
	 * @param startColumn
	 * @param signalType
	 * @return
	 */
	private SignalType getUnderlyingSignal(InterfaceIDType interfaceNum,SignalTimeSlotType startRow, BitType startColumn, SignalType signalType) {

		CommonPDHAllocationController commonPDHAllocationCtrl=myTrsMainController.getCommonPDHAllocationCtrlRef();
		ArrayList signalsList=null;

		// Standalone edits work on the inactive bank, every other context on the active one,
		// matching which grid was built.
		if (myContext == ContextType.LAUNCHED_STANDALONE) {
			signalsList = commonPDHAllocationCtrl.getInactiveSignalsAt(interfaceNum,startRow,startColumn);
		}else{
			signalsList = commonPDHAllocationCtrl.getActiveSignalsAt(interfaceNum,startRow,startColumn);
		}
		
		// ArrayList.remove(Object) drops only the first equal entry, so one use of the edited type
		// goes and any other allocations of the same type on this spot still count.
		if(signalType != null){
			// Remove one occurrence of the edited cross connection's signal type
			signalsList.remove(signalType);
		}
		
		//Segregate the Signal Types for use in the code below.
		int noOfConditions= 0; int noOfMaskedCC = 0; int noOfUniDirCC = 0;

		// Only conditions, masked and unidirectional cross connections are counted; other types in
		// the list do not affect the result.
		for (int i = 0; i < signalsList.size(); i++) {
			if ( signalsList.get(i) == SignalType.CONDITION)
				noOfConditions++;
			else if ( signalsList.get(i) == SignalType.MASKED_XC)
				noOfMaskedCC++;
			else if ( signalsList.get(i) == SignalType.UNI_DIRECTIONAL_XC)
				noOfUniDirCC++;
		}
		//marking signal type
		SignalType signal = formCombinedSignal(noOfConditions, noOfMaskedCC, noOfUniDirCC);

		return signal;
	}

	/**
	 * @param noOfConditions - no. of signal conditions
	 * @param noOfMaskedBiDirCC - no of Masked Cross Connections
	 * @param noOfUniDirCC - no of Uni directional cross Connections
	 * @return - Signal Types
	 */
	private SignalType formCombinedSignal(int noOfConditions, int noOfMaskedBiDirCC, int noOfUniDirCC){

		SignalType signal = SignalType.FREE;

		//Basic priority 
		//Conditions > Masked bi directional Cross connections > Uni directional Cross Connections

		if (noOfConditions >= 1) {
			if (noOfMaskedBiDirCC>=1) {
				signal = SignalType.CONDITION_ON_MASKED_BI_DIRECTIONAL;
			} else if (noOfUniDirCC >= 1) {
				signal = SignalType.CONDITION_ON_UNI_DIRECTIONAL;
			} else if (noOfConditions >= 2) {
				signal = SignalType.CONDITION_ON_CONDITION;
			} else {
				signal = SignalType.CONDITION;
			}
		}
		else if (noOfMaskedBiDirCC >= 1) {
			signal = SignalType.MASKED_XC;
		} else if (noOfUniDirCC>=1) {
			signal = SignalType.UNI_DIRECTIONAL_XC;
		}
		else {
			// No counted type left means FREE is returned, besides the error log.
			EMLogger.logError("The SignalTypes received in the ArrayList are incorrect");
		}

		return signal;
	}

	
	/**
	 * This method is called when the operation of Create/Mody Cross connection
	 * is cancelled so we set the panel back to original and dispose of the
	 * create/modify UI controller.
	 */
	void crossConnOperationCancelled() {
		// The UI controller is disposed and cleared before the bank panel is restored, so a second
		// cancel only logs an error.
		if (myCrossConnUIController != null) {
			EMLogger.logInfo("Closing the Ceate/Modify functionality.");
			myCrossConnUIController.disposeController();
			myCrossConnUIController = null;
			setPanel((EMPanel) myPlatyBankFunctionalityPanel);
			refreshBankUI();
		}
		else {
			EMLogger.logError("Create/Modify Cross Connection was never launched");
		}
	}
	
	void sendAllCrossConnections(){
		EMLogger.logInfo("Sending Node Level configuration.");
		myTrsMainController.sendNodeConfigurations();
		EMLogger.logMethodExit();
	}

	/**
	 * Keeps the given MO reference; the active bank choice in prepareForNodeSave reads its list,
	 * so this must be called first.
	 */
	@Override
	public void dumpActiveBank(CrossConn8kmo activeBankMo, BankIDType activeBankID) {
		this.myActiveBankCrossConnection = activeBankMo;
		this.myActiveBankID = activeBankID;
	}

	/**
	 * The processor is stopped whatever the flag; the popup and reset of the operation only happen
	 * when it is true.
	 */
	public void stopQ1Operation(boolean state){
		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
		trsProcessor.stopQ1Operation(this);
		if(state){
    		String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
    		String message = myBuilder.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
    		String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
    		showWarningPopUp(alertTitle, message, dialogTitle);
    		myActiveQ1Operation = CrossConnectionOperation.NOT_APPLICABLE;
		}
	}	

	public void updateUI(boolean isLicenceNotficationSent) {
		
		// The SCF instance is refreshed first so either branch below works on the latest model.
		myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
		
		//after successful update
		if (myCrossConnUIController != null) {
			 // The create/modify view is only closed when no licence notification was sent;
			 // otherwise it stays open.
			 if(isLicenceNotficationSent == false){
				 crossConnOperationCancelled();
			 }else{
				EMLogger.logError("Licescing notification is not recieved.");
			 }
		}
		else {
			refreshBankUI();
		}		
	}

	public TrafficValidationRes prepareForNodeSave(SCFDataModel tempSCFModel) {
		ArrayList arrCrossConnections = null;
		TrafficValidationRes valRes = new TrafficValidationRes();
		CrossConn8kmo crossConnectionCreateMO = new CrossConn8kmo();
		crossConnectionCreateMO.setMyClassAtrb(moClassName.getXC());
		crossConnectionCreateMO.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
		// Distinguished name is the TRENE class value for EP and GF launch modes, the BTSNE one
		// otherwise, then "1/", the XC class value and "1".
		crossConnectionCreateMO.setMyDistNameAtrb(new StringBuilder().append(
										(btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.EP ||
										btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.GF)
										? moClassName.getTRENE().getMoAttributeTagClassValueTypeStr() :
										moClassName.getBTSNE().getMoAttributeTagClassValueTypeStr()).append("1").
										append("/").
										append(moClassName.getXC().getMoAttributeTagClassValueTypeStr()).
										append("1").toString());
		
		
		if (myContext == ContextType.LAUNCHED_STANDALONE){
			String selectedOption = null;
			
			// The bank choice is only asked online with an edit icon present and no offline to
			// online move pending; otherwise the inactive bank is saved directly.
			if ( (myEMState == EMState.OFFLINE && myTrsMainController.isOnlineToOfflineState() == false) ||
					(myEMState != EMState.OFFLINE && myTrsMainController.isOfflineToOnlineState() == true) ||
					(myEMState == EMState.OFFLINE) ||
					(!navigationButton.isEditIconExist()) ) {
				EMLogger.logInfo("User saved the Inactive Bank");
				myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
				arrCrossConnections = myCrossConnAssociations.getCrossConnections();				
			}
			else {
					//Show the confirmation popup
					selectedOption = myBuilder.showThreeBtnConfirmation(
							myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONN_BANK_OPT_ALERT),
							myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONN_BANK_OPT_DESCR), 
							myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONN_OPT_ACTIVE_BANK),
							myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONN_OPT_INACTIVE_BANK),
							myBuilder.getMessage(ResourceBundleType.CANCEL_STR));
					
					// The choice is matched against the localized button text, so the labels must
					// come from the same resource keys.
					if (null != selectedOption
							&& selectedOption.equals(myBuilder
									.getMessage(ResourceBundleType.POPUP_CROSS_CONN_OPT_ACTIVE_BANK))) {

						EMLogger.logInfo("User Selected Active Bank");
						arrCrossConnections = myActiveBankCrossConnection.getMyCrossConn8kItemList();
					} else if (null != selectedOption
							&& selectedOption.equals(myBuilder
									.getMessage(ResourceBundleType.POPUP_CROSS_CONN_OPT_INACTIVE_BANK))) {

						EMLogger.logInfo("User Selected Inactive Bank");
						myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
						arrCrossConnections = myCrossConnAssociations.getCrossConnections();
						
					} else {

						// Cancel or a closed dialog returns false before anything is written to
						// the temp model.
						EMLogger.logInfo("User Selected Node Save Cancel");
						valRes.setResult(false);
						return valRes;
					}
				}
		}
		else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			//Without any confirmation return the Inactive SCF if already created.
			EMLogger.logInfo("The User is in Commissioning Wizard , hence need only the Inactive Bank");
			myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
			arrCrossConnections = myCrossConnAssociations.getCrossConnections();
			
		}
		else {
			EMLogger.logError("Context type is not set");
		}

		EMLogger.logInfo("Saving Cross Connection List in MO:"+arrCrossConnections);
		crossConnectionCreateMO.setMyCrossConn8kItemList(arrCrossConnections);
		// The cross connection MO is written into the temp model passed in, not into the latest
		// SCF model.
		CrossConnAssociations crossConnAssoc = myBuilder.createCrossConnAssociations(tempSCFModel);
		EMLogger.logInfo("Saving Cross Connection Mo in TempModel");
		crossConnAssoc.setCrossConnections(crossConnectionCreateMO, MoAttributeTagOperationValueType.CREATE);
		
		valRes.setResult(true);
		return valRes;
		
	}
}
