package com.nokia.ebts.eem.transmission.abisprotection;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.condition.ConditionBitUIController;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.condition.ConditionMainControllerInterface;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicenceIndicationUpdateInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSFeatureName;
import com.nokia.ebts.eem.transmission.pdhutil.PDHFrameCallerInterface;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficModel;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.NodeOpenSuccessListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import javax.swing.JButton;

/**
 * Controller for the Abis protection screen. It handles fetch, send, condition-bit settings and
 * status refresh, and keeps cross connections in step with the protection settings sent.
 */
public class AbisProtectionUIController implements ControllerInterface,PDHFrameCallerInterface,ActionListener,ItemListener,
CommonPDHAllocationConflictListener,
ConditionMainControllerInterface,
LicenceIndicationUpdateInterface,
TRSControllerNotify,
InterfaceSwitchActionListner,NodeOpenSuccessListner{

	/** Contains the UI */
	private AbisProtectionUI myAbisProtectionUI;
	/** Contains the model data corresponding to the UI display. */
	private Hashtable myProtectionDataMap = new Hashtable(0);
	/** Used to cache the interface currently selected in the UI */
	private InterfaceIDType myCurrentlyViewedInterface;
	private TransmissionBaseController myTrsMainController;
	private ContextType myInvocationContext;
	private AbisProtectionUIControllerBuilder myBuilder;
	/** Used to reference the SCF handler model ref */
	private SCFModelInstanceHandler mySCFHandlerRef;
	private LineInterfaceAssociations myLifAsso;
	private boolean myIsConflictState;
	/** Cross connections sent together with the Abis protection settings */
	private ArrayList myCrossConnectionListForSending;
	private ConditionBitUIController condCtrl;
	/** Used to refer the licence utility reference */
	private LicensingUtility myLicenceUtilityRef;
	private AbisProtectionNavigationButton abisProtNavigationButton;
	private CrossConnMainController crossConnRef;


	@Override
	public void actionPerformed(ActionEvent e) {
		EMLogger.logMethodEntry();
		if(e.getSource() instanceof JButton) 
		{
			JButton btn = (JButton)e.getSource();
			// Buttons are told apart by component name, compared with message text or fixed names.
			// Every button routed here must have a name set.
			if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.SEND_ALL))){
			    String cmd = myBuilder.getMessage(ResourceBundleType.SEND_ALL);
			    cmd = myLicenceUtilityRef.checkLicenceForSendAll();
			    if(cmd.equals(myBuilder.getMessage(ResourceBundleType.SEND_ALL))){
					myTrsMainController.sendNodeConfigurations();
				}
			}
			else if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_SETTINGS))){
				// Checking the fetch button status and starting the fetch run under this
				// controller's lock, so they do not interleave with other code synchronized on it.
				synchronized(this) {

					if(myAbisProtectionUI.getFetchButtonStatus()) {
						q1SendFetchSettings();
						myAbisProtectionUI.setFetchStatus(true);
					}
				}
			}
			else if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.CONDITION))){
				myAbisProtectionUI.hideSetConditionBallon();
				// Stays 0 when no cross-connection controller is set.
				int intCrossConnCount = 0;
				if ( crossConnRef != null ){
					intCrossConnCount = crossConnRef.getActiveArrayList().size();		
				}

				// Protection data is keyed by the Integer value of the interface, so
				// myCurrentlyViewedInterface must be set before any button that reads it.
				AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(new Integer(myCurrentlyViewedInterface.getInt()));
				ConditionData cnd = new ConditionData();
				if(null != data) {
					// A complete stored condition is copied field by field. Otherwise the dialog
					// opens with the viewed interface first and the protecting SB second. With no
					// data, the dialog gets an empty condition.
					if(data.getConditionData() != null && isConditionDataComplete(data.getConditionData())) {
						cnd.setFirstConditionInterface(data.getConditionData().getFirstConditionInterface());
						cnd.setSecondConditionInterface(data.getConditionData().getSecondConditionInterface());
						cnd.setConditionType(data.getConditionData().getConditionType());
						cnd.setFirstConditionTimeSlot(data.getConditionData().getFirstConditionTimeSlot());
						cnd.setSecondConditionTimeSlot(data.getConditionData().getSecondConditionTimeSlot());
						cnd.setFirstConditionStartBit(data.getConditionData().getFirstConditionStartBit());
						cnd.setSecondConditionStartBit(data.getConditionData().getSecondConditionStartBit());
						// copy the Auto Cross Connection checkbox state
						cnd.setAutoCrossConnectionCheckboxState(data.getConditionData().getAutoCrossConnectionCheckboxState());
					} else {
						cnd.setFirstConditionInterface(myCurrentlyViewedInterface);
						cnd.setSecondConditionInterface(data.getProtectingSB());
					}
				}
				condCtrl = myBuilder.getConditionUIController(intCrossConnCount,this,cnd,myIsConflictState,FunctionalityIDType.ABIS_PROTECTION,
						myInvocationContext);
				condCtrl.launchUI();
			}
			else if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.CONFLICT))) {
				showConflicts();
			}
			else if(btn.getName().equals(TransmissionUtilities.getMessage(ResourceBundleType.REFRESH_STATUS))) {
				AbisProtectionData data = (AbisProtectionData)myProtectionDataMap.get(new Integer(myCurrentlyViewedInterface.getInt()));
				if(null != data) {
					q1SendFetchConditionStatus(data);
				}
			}
			else if(btn.getName().equals("LegendsBtn")){
				myAbisProtectionUI.showLegendsDialog();
			}

			else if(btn.getName().equals(TransmissionConstants.OK)){
				myAbisProtectionUI.removeLegendsDialog();
			}
			else if(btn.getName().equals("LICENCE_CONTROLLED_BTN")) {
			    // A failed licence check is only logged; the button has no other effect.
			    try {
                    myLicenceUtilityRef.checkLicenceForInformationMessage(TRSFeatureName.PROTECTED_ABIS);
                } catch (EMException e1) {
                    EMLogger.logError("Null feature name received", e1);
                }
			}
            else if(btn.getName().equals("LICENCE_WARNING_BTN")){
                try {
                    myLicenceUtilityRef.checkLicenceForWarningMessage(TRSFeatureName.PROTECTED_ABIS);
                } catch (EMException e1) {
                    EMLogger.logError("Null feature name received", e1);
                }
            }
		    else if(btn.getName().equals("AbisAllocationLink")){
				launchAbisAllocationScreen();
			}
			EMLogger.logMethodExit();
		}

		else if(e.getActionCommand().equals("AbisProtection")){
			((TransmissionMainUIController) myTrsMainController).launchUI(MenuItemIdTSC.ABIS_PROTECTION);
		}
		else if(e.getActionCommand().equals("PppBundlingProtection")){
			((TransmissionMainUIController) myTrsMainController).launchUI(MenuItemIdTSC.PPP_MENU_PROTECT);
		}


	}

	private void launchAbisAllocationScreen() {
		// Standalone opens the screen by the fixed name "Traffic", and commissioning by the
		// localized message. Any other context only logs an error.
		if(myInvocationContext == ContextType.LAUNCHED_STANDALONE) {
			myTrsMainController.launchTransmissionScreen("Traffic");
		}
		else if(myInvocationContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			myTrsMainController.launchTransmissionScreen(TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_ALLOCATION));
		}
		else {
			EMLogger.logError("Unknown Context Type : " + myInvocationContext);
		}

	}

    /**
     * True when any protection entry reports a topology loop. A null or empty map gives false.
     */
    private boolean isTopologyLoop() {
		if(myProtectionDataMap != null && myProtectionDataMap.size() != 0) {
			Iterator iterator = myProtectionDataMap.keySet().iterator();
			while (iterator.hasNext()) {
				Object key = iterator.next();
				AbisProtectionData abisProtectionData = (AbisProtectionData)myProtectionDataMap.get(key);
				if(null != abisProtectionData && abisProtectionData.isTopologyLoop()) {
					return true;
				}
			}		
		}
		return false;
	}

	/**
	 * If the progress indicator cannot be shown, nothing is sent.
	 */
	private void sendAbisProtectionToBTS() {
		EMLogger.logMethodEntry();
		try {
			myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.ABIS_PROT_SEND_PROGRESS),FunctionalityIDType.ABIS_PROTECTION);
		} catch (EMException elog) {
			EMLogger.logError("Error in displaying Progress Indicator", elog);
			EMLogger.logMethodExit();
			return;
		}
		
		// Without the edit icon there is nothing to send. The progress indicator already shown
		// must be removed before returning.
		if(!abisProtNavigationButton.isEditIconExist()) {
			myTrsMainController.removeProgressIndication();
			return;
		}

		// Must run before the list is copied below, so the copy holds the current cross
		// connections.
		updateCrossConnList();

		TransmissionSendDataModel sendingData = new TransmissionSendDataModel();
		SCFDataModel newSCFModel = new SCFDataModel();
		TRScmData trsCmData = new TRScmData();



		SCFDataModel latestSCFModel = mySCFHandlerRef.getLatestScfModel();

		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();


		try
		{
			EMLogger.logInfo("Traffic functionality is edited to send");
			// The new SCF model carries only the Abis mapping, Abis termination and
			// cross-connection lists from the latest model.
			trsCmData.setMyAbisMappingList(latestSCFModel.getMyTRScmData().getMyAbisMappingList());
			trsCmData.setMyAbisTerminationList(latestSCFModel.getMyTRScmData().getMyAbisTerminationList());
			trsCmData.setMyCrossConnList(latestSCFModel.getMyTRScmData().getMyCrossConnList());
			newSCFModel.setMyTRScmData(trsCmData);
			sendingData.setSCFData(newSCFModel);

			// A new list is handed over, so later changes to myCrossConnectionListForSending do
			// not alter what is queued.
			ArrayList listOfCrossConn = new ArrayList();
			listOfCrossConn.addAll(myCrossConnectionListForSending);
			sendingData.setCrossConnectionsForAbisProtection(listOfCrossConn);

			// The inactive bank goes with the data. The active bank and its cross connections are
			// passed separately.
			BankIDType inactiveBankID = crossConnRef.getInactiveBankID();
			sendingData.setInactiveBankId(inactiveBankID);

			BankIDType activeBankID = crossConnRef.getActiveBankID();
			ArrayList activeCrossConnections = crossConnRef.getActiveArrayList();
			
			// This controller is passed as the receiver of the send response.
			trsProcessor.sendAbisProtectionSettings(sendingData,activeBankID,activeCrossConnections,this);
		}
		catch (EMException ex) {
			// The progress indicator is removed before the error popup is shown.
			EMLogger.logError("Send Traffic Allocations Failed",ex);
			myTrsMainController.removeProgressIndication();

			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);

			showErrorPopUp(alertTitle, message, dialogTitle);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Stop is disabled first. Cross connections are merged only if some were sent. The progress
	 * indicator is removed last, after the UI has been refreshed.
	 */
	public void q1SendOperationComplete(){
		EMLogger.logMethodEntry();

		myTrsMainController.enableStopBtn(false);

		if(myCrossConnectionListForSending != null && myCrossConnectionListForSending.size() > 0) {
			updateCrossConnections();	
		}
				
		TrafficModel trafficModel = myTrsMainController.getTrafficModelRef();
		AbisTerminationmo displayAbisTerminationMO = trafficModel.getDisplayAbisTerminationMo().copy();
        
		nodeSendSuccess();
		q1AbisSettingsFetchComplete(displayAbisTerminationMO);
		updateUI(myCurrentlyViewedInterface);

		myTrsMainController.removeProgressIndication();
		EMLogger.logMethodExit();
	}

	/**
	 * Builds the new cross-connection list from the existing active entries followed by the ones
	 * just sent with the Abis protection settings. For example, 3 active plus 2 sent gives a list
	 * of 5.
	 */
	private void updateCrossConnections() {


		ArrayList existingActiveCrossConnections = crossConnRef.getActiveArrayList();
		ArrayList activeCrossConnections=new ArrayList();
		activeCrossConnections.addAll(existingActiveCrossConnections);
		activeCrossConnections.addAll(myCrossConnectionListForSending);
		
		BankIDType activeBank=null;
		// The merged list is written into the bank that crossConnRef reports as inactive, and only
		// then is sendAbisProtectionComplete signalled.
		activeBank=crossConnRef.getInactiveBankID();
		CrossConn8kmo activeMO=new CrossConn8kmo();
		activeMO.setMyCrossConn8kItemList(activeCrossConnections);

		crossConnRef.dumpActiveBank(activeMO, activeBank);

		crossConnRef.sendAbisProtectionComplete();
	}




	/**
	 * If the progress indicator cannot be shown, no fetch is started.
	 */
	private void q1SendFetchSettings() {

		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
		try {
			myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.ABIS_PROT_FETCH_PROGRESS),FunctionalityIDType.ABIS_PROTECTION);
		} catch (EMException elog) {
			EMLogger.logError("Error in displaying Progress Indicator", elog);
			return ;
		}
		try
		{
			// Interface IDs keep the order of the interface list. An empty list sends an empty
			// array.
			ArrayList ifList = myLifAsso.getInterfaceList();
			InterfaceIDType ifArr[] = new InterfaceIDType[ifList.size()];

			for(int i=0;i<ifList.size();i++) {
				PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem)ifList.get(i);
				ifArr[i] = item.getInterfaceID();
			}

			AbisTerminationmo mo = myTrsMainController.getTrafficModelRef().getDisplayAbisTerminationMo().copy();
			trsProcessor.fetchAbisProtectionSettings(ifArr,mo,this);
		}
		catch(EMException ex) {
			EMLogger.logError("Fetch Abis Protection Failed",ex);
			myTrsMainController.removeProgressIndication();

			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);

			showErrorPopUp(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
			return;
		}

		EMLogger.logMethodExit();
	}

	/**
	 * A refresh is requested only when protection exists on the TRS and the displayed condition
	 * matches the stored one. Otherwise an info popup is shown and nothing is sent.
	 */
	private void q1SendFetchConditionStatus(AbisProtectionData data) {
		EMLogger.logMethodEntry();
		if(null == data) {
			return;
		}

		boolean doesProtectionExist = isProtectionEnabledOnTRS(data);
		if(!doesProtectionExist) {
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ALERT_CONDBITS_UNCONFIGURED);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CONDBITS_UNCONFIGURED);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.EMUI_ABIS_PROTECTION);
			showInfoPopUp(alertTitle, message, dialogTitle);
			return;
		}

		boolean isCondModified = isConditionDataModified(data);
		if(isCondModified) {
			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COND_BIT_STATUS_REFRESH_FAILED);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_STATUS_NOT_REFRESHED_DESC);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);
			showInfoPopUp(alertTitle, message, dialogTitle);
			return;
		}

		try {
			myTrsMainController.showProgressIndication(myBuilder.getMessage(ResourceBundleType.FETCH_TRAFFIC_PROGRESS),FunctionalityIDType.TRAFFIC);
		} catch (EMException elog) {
			EMLogger.logError("Error in displaying Progress Indicator", elog);
			EMLogger.logMethodExit();
			return ;
		}
		try {

			// Only the seven condition fields go into the refresh request. The auto
			// cross-connection checkbox state is not included.
			ConditionData cndData = new ConditionData();
			cndData.setConditionType(data.getConditionData().getConditionType());
			cndData.setFirstConditionInterface(data.getConditionData().getFirstConditionInterface());
			cndData.setSecondConditionInterface(data.getConditionData().getSecondConditionInterface());
			cndData.setFirstConditionTimeSlot(data.getConditionData().getFirstConditionTimeSlot());
			cndData.setSecondConditionTimeSlot(data.getConditionData().getSecondConditionTimeSlot());
			cndData.setFirstConditionStartBit(data.getConditionData().getFirstConditionStartBit());
			cndData.setSecondConditionStartBit(data.getConditionData().getSecondConditionStartBit());
			TRSSendResponseProcessor sender = myBuilder.getTRSProcessor();
			sender.refreshConditionBitStatus(data.getProtectedSB(),cndData,this);
		}
		catch(EMException ex) {
			EMLogger.logError("Fetch Condition Status Failed",ex);
			myTrsMainController.removeProgressIndication();

			String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_TRAFFIC_TITLE);

			showErrorPopUp(alertTitle, message, dialogTitle);
			EMLogger.logMethodExit();
			return;
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Protection counts as enabled only when the EXIST termination MO has an entry for the
	 * protected SB that carries an extra protecting SB.
	 */
	private boolean isProtectionEnabledOnTRS(AbisProtectionData data) {
		if(null == data) {
			return false;
		}
		TrafficAssociations trafficAssoc=new TrafficAssociations(mySCFHandlerRef.getLatestScfModel());
		AbisTerminationmo existMO=trafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		InterfaceIDType protectedIF = data.getProtectedSB();
		ReferenceTimeslotsItem itemExist = searchItemInRefList(existMO, protectedIF);
		if(itemExist != null && itemExist.getMyExtraProtectingSB() != null){
			return true;
		}
		return false;
	}

	/**
	 * Compares the displayed condition with the EXIST termination MO, and any single differing
	 * field counts as modified. Returns false when there is no stored item or no condition data.
	 */
	private boolean isConditionDataModified(AbisProtectionData data) {
		if(data != null) {
			TrafficAssociations trafficAssoc=new TrafficAssociations(mySCFHandlerRef.getLatestScfModel());
			AbisTerminationmo existMO=trafficAssoc.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
			InterfaceIDType protectedIF = data.getProtectedSB();
			ReferenceTimeslotsItem itemExist = searchItemInRefList(existMO, protectedIF);
			if(itemExist != null) {
				ConditionData condData = data.getConditionData();
				if(condData != null ) {
					if(itemExist.getMyConditionType() != condData.getConditionType())
						return true;

					if(itemExist.getProtectedConditionBit() != condData.getFirstConditionStartBit())
						return true;
					if(itemExist.getProtectedConditionSB() != condData.getFirstConditionInterface())
						return true;
					if(itemExist.getProtectedConditionTS() != condData.getFirstConditionTimeSlot())
						return true;

					if(itemExist.getProtectingConditionBit() != condData.getSecondConditionStartBit())
						return true;
					if(itemExist.getProtectingConditionSB() != condData.getSecondConditionInterface())
						return true;
					if(itemExist.getProtectingConditionTS() != condData.getSecondConditionTimeSlot())
						return true;
				}


			}
		}
		EMLogger.logMethodExit();
		return false;
	}

	/**
	 * Looks up the protection entry for an interface. When it is the OMUSIG interface and a
	 * protecting SB is set, an item is built from the termination MO's own fields. Otherwise the
	 * reference timeslot list is searched by identity on getExtraSB. Returns null when the MO is
	 * null or nothing matches.
	 */
	private ReferenceTimeslotsItem searchItemInRefList(AbisTerminationmo termMO , InterfaceIDType ifID) {
		ReferenceTimeslotsItem item = null;
		if(termMO != null) {
			ArrayList refList = termMO.getMyReferenceTimeslotsList();
			if(termMO.getMyOmusigInterface() == ifID) {
				if(termMO.getMyProtectingSB() != null) {
					// build an item from the OMUSIG protection settings of the termination MO
					item = new ReferenceTimeslotsItem();
					
					item.setMyExtraProtectingSB(termMO.getMyProtectingSB()); 
					
					item.setMyConditionType(termMO.getMyConditionType());
					item.setProtectedConditionBit(termMO.getMyProtectedConditionBit());
					item.setProtectedConditionSB(termMO.getProtectedConditionSB());
					item.setProtectedConditionTS(termMO.getMyProtectedConditionTS());
					item.setProtectingConditionBit(termMO.getMyProtectingConditionBit());
					item.setProtectingConditionSB(termMO.getProtectingConditionSB());
					item.setProtectingConditionTS(termMO.getMyProtectingConditionTS());
				}
				// An OMUSIG interface without a protecting SB still falls through to the reference
				// timeslot list.
				if(item != null) {
					return item;
				}

			}
			if(null != refList)
				for(int i = 0; i < refList.size(); i++) {
					ReferenceTimeslotsItem refItem = (ReferenceTimeslotsItem)refList.get(i);
					if(refItem != null) {
						if(refItem.getExtraSB() == ifID) {
							return refItem;
						}
					}
				}
		}
		return item;
	}
}
