package com.nokia.ebts.eem.transmission.trafficmanagement;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.PlatformSpecificConfigInterface;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisSignalAllocationsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.AbisProtectionConfigurationType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import javax.swing.JFileChooser;

/**
 * This class is controller for Traffic UI.
 * 
 * It handles traffic ui related activities, such as user actions on the
 * TrafficUI and launching the Abis protection screen.
 * 
 *  @see TransmissionBaseController 
 */
public class TrafficUIController extends MouseAdapter implements ControllerInterface, ActionListener, FocusListener,
		CommonPDHAllocationConflictListener, TRSControllerNotify, InterfaceSwitchActionListner, NodeOpenSuccessListner {

	private EMState myEMState;
	private TrafficUI myTrafficUI;
	private TrafficModel myTrafficModel;
	private TransmissionBaseController myTrsMainController;
	private ContextType myContext;
	private TrafficAssociations myTrafficAssoc;
	private TrafficUIControllerBuilder myBuilder;
	private static int protectedTrxsLimit = 0;
	private ModeType modeType = ModeType.TDMMode;
	private PIUType myPIUType;
	private TRSCommonData myTRSCommonData = null;
	private List<Integer> myAllocatedTRXList = new ArrayList<Integer>();
	private List<SystemModuleLimit> mySMBoxList = null;
	BTSParamInfoInterface myBtsParamInfoInterface = null;
	private WizardControllerInterface myWizRef = null;

	private String handleFileChooserSelection(int selection, EMFileChooser fileChooser, GUIServicesInterface mainCntrl) {
		String selectedFile = null;
		if (selection == JFileChooser.APPROVE_OPTION) { // save button hit
			EMLogger.logInfo(" File selected for Export : " + selectedFile);
			selectedFile = fileChooser.getSelectedFile().getPath();
			int indexOfDot = selectedFile.indexOf('.');

			// The dot check covers the whole path, not just the file name. Only a path with no dot
			// at all gets ".tmn" appended, e.g. "/home/abis" becomes "/home/abis.tmn". When the
			// chooser is not approved, null is returned.
			selectedFile = (-1 != indexOfDot) ? selectedFile : selectedFile + "." + "tmn";
			// Remembers the chosen directory so the next save dialog opens there.
			mainCntrl.setDefaultSavePath(fileChooser.getCurrentDirectory().getAbsolutePath());
		}

		return selectedFile;
	}

	/**
	 * Returns Defaulf File Name
	 */
	private String getDefaultFileName() {		
		String defaultFilename = null; 		
		
		// if BCFID is not available, the file name is generated with UNKNOWN
		try {
			// get BCFID
			BTSModelInterface btsModelDispatcher =
				(BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
			String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
			defaultFilename =
						SaveFileUtil.generateFileName(bcfId, "AbisAllocation");		} 
		catch (EMException e) {			
			EMLogger.logError(e.getMessage(), e);
			try {
				defaultFilename = SaveFileUtil.generateFileName("UNKNOWN", "AbisAllocation");
			} catch (EMException e1) {				
				EMLogger.logError(e1.getMessage(), e1);
				defaultFilename = "UNKNOWN";
			}		}
		EMLogger.logInfo("Default file name: " + defaultFilename);
		return defaultFilename;
	}	

	/**
	 * Returns false if any create-list item has no signalling timeslot. It also returns false if,
	 * after a group, the TCH count differs from the signalling count minus the reference-only
	 * count. The three counters are not reset per group, so each check compares running totals
	 * across all groups processed so far. Example: 3 items with signalling, 2 with TCH and 1
	 * reference-only gives 2 == 3 - 1, which is valid.
	 */
	private boolean isContainsInvalidSignalDuringCreateList() {
		boolean validSignal = true;
		int trxSigcount = 0;
		int tchSigcount = 0;
		int refSignalcount = 0;
		AbisMappingmo createAbisMappingmo = myTrafficAssoc
				.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

		ArrayList createList = createAbisMappingmo.getAbisSignalAllocationsItemList();
		int size = createList.size(); 
		if (null != createList) {
			for (int loopindex = 0; loopindex < size; loopindex++) {
				ArrayList listOfItems = (ArrayList) createList.get(loopindex);
				for (int innerLoop = 0; innerLoop < listOfItems.size(); innerLoop++) {
					AbisSignalAllocationsItem abisSignalAllocationsItem = (AbisSignalAllocationsItem) listOfItems.get(innerLoop);
					SignalTimeSlotType tempTrxSignalTimeSlotType = abisSignalAllocationsItem.getMyAbisSigTS();
					SignalTimeSlotType tempTchSignalTimeSlotType = abisSignalAllocationsItem.getMyAbisTrafficTS();
					SignalTrxIDType tempSignalTrxIDType = abisSignalAllocationsItem.getMyAbisSigID();
					if(tempTchSignalTimeSlotType != null) {
						tchSigcount++;
					}
					// Reference-only items lack a TCH slot and are excused from the TCH match.
					// This applies only in commissioning, and only when the reference-signal
					// setting allows allocations.
					if(TransmissionUtilities.getAbisMappingRefSigInfo() == "ENABLE_ALLOW_ALLOCATIONS_FROM_BTSMANAGER" &&
							myContext == ContextType.LAUNCHED_IN_COMMISSIONING && isOnlyRefSignalAllocated(tempSignalTrxIDType) 
							&& tempTchSignalTimeSlotType == null ) {
						refSignalcount++;
					}
					if(tempTrxSignalTimeSlotType == null){						
						validSignal = false;
						// This break leaves only the inner loop. validSignal is never set back to
						// true, so the result stays false.
						break;
					} else {
						trxSigcount ++;
					}
				}
				// With no signalling items at all, this check is skipped and the list counts as
				// valid.
				if(trxSigcount >=1 && tchSigcount != (trxSigcount - refSignalcount)){					
					validSignal = false;
				}				
			}
		}		
		return validSignal;
	}

	/**
	 * Gets TRX Count from EEM Model and returns the same
	 * 
	 * @return TRX Count of the first system module limit
	 */
	private int getTRXCount() {
		// 36 is returned unchanged when the state is neither online nor offline, or when the
		// system module or its limit list is null.
		int trxCount = 36;
		ESMx esmxObject = null;
		FQxx fqxxObject = null;
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
					myBuilder.getBTSModelDispatcherInstance();
			if (myEMState == EMState.LOCALLY_ONLINE ||
					myEMState == EMState.REMOTELY_ONLINE) {
				if (BTSName.isFC()) {
					fqxxObject = (FQxx) btsModelInterface.getSystemModule();
				} else {
					esmxObject = (ESMx) btsModelInterface.getSystemModule();
				}

				// Exactly one of these can be set: the FQxx for FC, otherwise the ESMx.
				if (null == esmxObject && fqxxObject == null) {
					EMLogger.logError(
							"NULL system module instance received....");
				} else if ((null != esmxObject && null == esmxObject.getSystemModuleLimitList()) ||
						(null != fqxxObject && null == fqxxObject.getSystemModuleLimitList())) {
					EMLogger.logError("NULL system module limit list instance received");		
				} else {
					if (null != esmxObject && null != esmxObject.getSystemModuleLimitList()) {
						mySMBoxList = esmxObject.getSystemModuleLimitList();
					} else if (null != fqxxObject && null != fqxxObject.getSystemModuleLimitList()) {
						mySMBoxList = fqxxObject.getSystemModuleLimitList();
					}
					// Online, only the first limit entry is used. An empty list would throw here.
					trxCount = mySMBoxList.get(0).getValue();
					EMLogger.logInfo("Supported TRX count received from Application is:" + trxCount
							+ " for " + mySMBoxList.get(0).getUnitType() + "System Module" );
				}	
			} else if (myEMState == EMState.OFFLINE) {
				PlatformSpecificConfigInterface platformSpecific = myBuilder.getPlatformSpecificConfigInterface();
				if (BTSName.isFC()) {
					mySMBoxList=platformSpecific.getTRXCount(UnitTypeTSC.GenericFQxx, LaunchingModeBTSType.FC);
				} else {
					mySMBoxList=platformSpecific.getTRXCount(UnitTypeTSC.GenericESMx, LaunchingModeBTSType.ME);
				}

				trxCount=mySMBoxList.get(0).getValue();
			}
		} catch (EMException e) { // fall back if value is not set
			trxCount = 36;
			EMLogger.logError("BASEModelController not found in repository..", e);
		}
		return trxCount;
	}	

	private int getTRXCountFsmx() {
		int trxCount = 0;
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
					myBuilder.getBTSModelDispatcherInstance();
			FSMx fsmxObject = (FSMx) btsModelInterface.getSystemModule();

			if (null == fsmxObject) {
				EMLogger.logError("NULL system module instance received....");

			} else if (null == fsmxObject.getSystemModuleLimitList()) {
				EMLogger.logError("NULL system module limit list instance received");		
			}
			if (null != fsmxObject && null != fsmxObject.getSystemModuleLimitList()) {
				mySMBoxList = fsmxObject.getSystemModuleLimitList();

				if (myEMState == EMState.LOCALLY_ONLINE ||
						myEMState == EMState.REMOTELY_ONLINE) {
					trxCount = mySMBoxList.get(0).getValue();
					EMLogger.logInfo("Supported TRX count received from Application is:" + trxCount
							+ " for " + mySMBoxList.get(0).getUnitType() + "System Module" );
				} else if (myEMState == EMState.OFFLINE || myEMState==EMState.SNAPSHOT) {
					// Offline and in snapshot the largest limit in the list is used, unlike online
					// where the first entry is taken.
					trxCount = getMaxTRXCount(mySMBoxList);
				} else {
					EMLogger.logError("Invalid EM state"+myEMState.getEMStateString());
				}
			} else {
				EMLogger.logError("NULL system module instance +received");
				trxCount = 36;
			}

		} catch (EMException e) { // fall back if value is not set
			trxCount = 36;
			EMLogger.logError("BASEModelController not found in repository..", e);
		}
		return trxCount;
	}
	/**
	 * Returns 0 for an empty list.
	 */
	private int getMaxTRXCount(List<SystemModuleLimit> smBoxList){
		int max = 0;
		int size = smBoxList.size();
		for (int i = 0; i < size; i++) {
			if (smBoxList.get(i).getValue() > max){
				max = smBoxList.get(i).getValue();
			}
		}
		return max;
	}
	private int getProtectedTRXCount() {
		int protectedTRXCount = 0;
		ESMx esmxObject = null;
		FQxx fqxxObject = null;
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
					myBuilder.getBTSModelDispatcherInstance();
			if (BTSName.isFC()) {
				fqxxObject = (FQxx) btsModelInterface.getSystemModule();
			} else {
				esmxObject = (ESMx) btsModelInterface.getSystemModule();
			}
			if (null != esmxObject && null != esmxObject.getSystemModuleLimitList()) {
				protectedTRXCount = esmxObject.getAbisProtectedTRXCount();
				EMLogger.logInfo("Supported protected TRX count received from Application is:" + protectedTRXCount);
			} else if (null != fqxxObject && null != fqxxObject.getSystemModuleLimitList()) {
				protectedTRXCount = fqxxObject.getAbisProtectedTRXCount();
				EMLogger.logInfo("Supported protected TRX count received from Application is:" + protectedTRXCount);
			} else {
				EMLogger.logError("NULL system module instance +received");
			}
		} catch (EMException e) {			
			// The fallback of 24 applies only when the model lookup throws. A null module or limit
			// list leaves the count at 0.
			protectedTRXCount = 24; 
			EMLogger.logError("BASEModelController not found in repository..", e);
		}		
		return protectedTRXCount;
	}
	private int getProtectedTRXCountFsmx() {
		int protectedTRXCount = 0;		
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
					myBuilder.getBTSModelDispatcherInstance();
			FSMx esmxObject = (FSMx) btsModelInterface.getSystemModule();
			if (null != esmxObject && null != esmxObject.getSystemModuleLimitList()) {
				protectedTRXCount = esmxObject.getAbisProtectedTRXCount();
				EMLogger.logInfo("Supported protected TRX count received from Application is:" + protectedTRXCount);
			} else {
				EMLogger.logError("NULL system module instance +received");
			}
		} catch (EMException e) {			
			protectedTRXCount = 24; 
			EMLogger.logError("BASEModelController not found in repository..", e);
		}		
		return protectedTRXCount;
	}	


	/**
	 * handle is needed to check whether abis protection configuration limit
	 * has reached or not.
	 * 
	 * @return boolean always false.
	 * 
	 */
	private boolean handleAbisProtectionTRXLimitReached() {
		if((null != myBtsParamInfoInterface) 
				&& (myBtsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.ME
				|| myBtsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.GF
				|| myBtsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.FC)) {
			myAllocatedTRXList = myTrafficAssoc
					.getAllocatedSignalTrxID(myTrafficModel.getDisplayAbisMappingMo());
			if (myTrafficUI != null) {
				setSMTRXLimitInfoTip(myAllocatedTRXList);
			}
			if (myTRSCommonData != null) {
				if (myAllocatedTRXList != null) {
					myTRSCommonData.setAllocatedTRXCount(myAllocatedTRXList.size());
				}
				// Reaching the limit exactly already shows the label, because the test is >=.
				if (myTrafficUI != null && myTRSCommonData.getAllocatedTRXCount() >= protectedTrxsLimit &&
						myTRSCommonData.
						getAbisProtectionConfiguration() == AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED) {
					myTrafficUI.setVisibleAbisProtLimitInfoLabel(true);
				}
			}
		} else {
			EMLogger.logInfo("BTS is launched in EP mode, no need of"
					+ "above validation");
		}
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Sets infotip to the System Module Text field Indicating the limit of TRX
	 * supported by SM.
	 * 
	 * @param allocatedTRXList This is the list of TRX for which traffic configuration
	 * will be done.
	 */
	private void setSMTRXLimitInfoTip(List<Integer> allocatedTRXList) {
		ArrayList<String> esmaNameList = new ArrayList<String>();
		int maxTRXLimitCrossed = 0;
		// The icon is hidden first, so a stale icon is cleared even when the method returns early.
		myTrafficUI.setVisibleTRXLimitInfoIconLbl(false);
		boolean isTRXRangeCrossed = false;
		// The limit tip is computed only offline, where several module limits can be listed.
		if (myEMState == EMState.OFFLINE && null != mySMBoxList) {
			int size = mySMBoxList.size();
			if(allocatedTRXList == null || allocatedTRXList.isEmpty()){
				return;
			}
			int allocatedTRXCount = allocatedTRXList.size();
			SystemModuleLimit smLimit = null;
			for (int i = 0; i < size; i++) {
				smLimit = mySMBoxList.get(i);
				int trxSupported = smLimit.getValue();
				// Every module whose limit is below the allocated count is named, and the highest
				// such limit is kept. Example: with limits 12 and 18 and 20 TRXs allocated, both
				// are named and maxTRXLimitCrossed is 18.
				if (allocatedTRXCount > trxSupported) {
					isTRXRangeCrossed = true;
					esmaNameList.add(smLimit.getUnitType().getUnitTypeName());
					if (trxSupported > maxTRXLimitCrossed) {
						maxTRXLimitCrossed = trxSupported;
					} else {
						EMLogger.logInfo("TRX is not the Max supported TRX count");
					}
				} else {
					EMLogger.logInfo("Limit not exceeded");
				}
			}
			setInfoTipMessage(isTRXRangeCrossed, esmaNameList, maxTRXLimitCrossed);
		} else {
			EMLogger.logError(
					"Only one system module would be"
							+ "supported in online mode");
		}
	}

	private void setInfoTipMessage(boolean isTRXRangeCrossed, List<String> esmaNameList, int maxTRXLimitCrossed) {
		if (isTRXRangeCrossed && esmaNameList.size() == 1) {
			// The message shows max + 1, the first TRX count beyond the largest crossed limit,
			// e.g. 19 for a limit of 18.
			myTrafficUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(
					ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_MESSAGE, esmaNameList.get(0),
					Integer.toString(maxTRXLimitCrossed + 1)));
		} else if (isTRXRangeCrossed && esmaNameList.size() > 1) {
			myTrafficUI.showTRXLimitInfoIcon(TransmissionUtilities.getMessage(
					ResourceBundleType.TRAFFIC_SM_LIMIT_INFO_TIP_GENERAL_MSG,
					getESMxNameString(esmaNameList), Integer.toString(maxTRXLimitCrossed + 1)));
		} else {
			EMLogger.logInfo(" TRX Limit is not crossed for any of System " + "Module ");
		}
	}

	/**
	 * Sorts the caller's list in place. Called with two or more names: ["C","A","B"] gives "A, B
	 * and C", and ["B","A"] gives "A and B".
	 */
	private String getESMxNameString(List<String> esmxList) {
		StringBuilder esmaNames = new StringBuilder();
		Collections.sort(esmxList);
		int size = esmxList.size();
		for (int i = 0; i < size; i++) {
			esmaNames.append(esmxList.get(i));
			if (i == (size - 2)) {
				esmaNames.append(" " + TransmissionUtilities.getMessage(ResourceBundleType.AND) + " ");
				esmaNames.append(esmxList.get(size - 1));
				break;
			} else {
				esmaNames.append(", ");
			}
		}
		return esmaNames.toString();
	}

	private void launchAbisProtectionScreen() {
		// Standalone launches use the fixed key "AbisProtection". Commissioning uses the localized
		// screen title.
		if (myContext == ContextType.LAUNCHED_STANDALONE) {
			myTrsMainController
					.launchTransmissionScreen("AbisProtection");
		} else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			myTrsMainController
					.launchTransmissionScreen(TransmissionUtilities.getMessage(ResourceBundleType.ABIS_PROTECTION));
		} else {
			EMLogger.logError("Unknown Context Type : " + myContext);
		}
	}

	private boolean isAbisProtectionTRXLimitReached() {
		// protectedTrxsLimit is static, so every controller instance shares the same limit.
		if (myAllocatedTRXList.size() >= protectedTrxsLimit
				&& myTRSCommonData.getAbisProtectionConfiguration() == AbisProtectionConfigurationType.ABIS_PROTECTION_CONFIGURED) {
			return true;
		} else {
			return false;
		}
	}

	private boolean isCurrentModeAndPIUSameAsFallback() {
		// Returns true only when both mode and PIU type equal the fallback data. It returns false
		// if any link in the fallback chain is null.
		SCFDataModel fallDataModel = myWizRef.getFallBackData();
		if (null != fallDataModel &&
				null != fallDataModel.getMyTRScmData() &&
				null != fallDataModel.getMyTRScmData().getMyTRENEmo() &&
				null != fallDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType() ) {
			ModeType fallbackModeType = fallDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
			PIUType fallbackPIUType = fallDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
			if (modeType == fallbackModeType && myPIUType == fallbackPIUType) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Orders InterfaceIDType values ascending by their int. Any other element type fails with
	 * ClassCastException.
	 */
	class Compare implements Comparator {

		@Override
		public int compare(Object o1, Object o2) {

			int interfaceId1 = ((InterfaceIDType) o1).getInt();
			int interfaceId2 = ((InterfaceIDType) o2).getInt();

			if (interfaceId1 < interfaceId2) {
				return -1;
			} else if (interfaceId1 > interfaceId2) {
				return 1;
			} else {
				return 0;
			}
		}
	}

}
