package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;

// Maps interface identifiers for the UI, checks cross-connections and sync sources, and
// routes completed Q1 operations to their controller-specific handlers.
public class TRSSendResponseProcessor extends ResponseProcessor {
	/**
	 * This is the operation whose completion sendOperationComplete dispatches. When it is null,
	 * that method logs an error and notifies no controller.
	 */
	private Q1Operation myCurrentQ1Operation;

	private TRSCommonData myTRSCommonData;

	private PAoPSNPerformanceSendReponseProcessor myPAoPSNPerformanceSendReponseProcessor;
	private TDMPerformanceSendReponseProcessor myTDMPerformanceSendReponseProcessor;
	private CUPlaneSettingsSendResponseProcessor myCUPlaneSettingsSendResponseProcessor;
	private ProtocolSettingsSendResponseProcessor myProtocolSettingsSendResponseProcessor;
	private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor;
	private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor;
	private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor;
	private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor;

	private EthernetMonitoringSendFetchResponseProcessor myEMonitoringSendFetchResponseProcessor;
	private SynchOutputSendResponseProcessor mySynchOutputSendResponseProcessor;

	/**
	 * These lists are converted to UI interface ids in place when the cross-connection controller
	 * completes. Nothing in this class resets them.
	 */
	ArrayList xcCreateList = null;
	ArrayList xcDeleteList = null;

	/**
	 * Every bank the model exposes is checked. A null model or a null bank is skipped.
	 */
	private void checkAndUpdateForCrossConnections(final CrossConnectionModel crossConnModel) throws EMException {
		if (null != crossConnModel) {
			checkUpdateCrossConnMoForTDMMapping(crossConnModel.getActiveBank());
			checkUpdateCrossConnMoForTDMMapping(crossConnModel.getBank1());
			checkUpdateCrossConnMoForTDMMapping(crossConnModel.getBank2());
			checkUpdateCrossConnMoForTDMMapping(crossConnModel.getInactiveBank());
		}

	}

	/**
	 * Each non-null TPSB field of every item is rewritten in place with its UI form. Every call
	 * passes the current TRS mode and its own CrossConnectionMoPnameValueType, so the mapping
	 * knows which field it converts.
	 */
	private void checkUpdateCrossConnMoForTDMMapping(final CrossConn8kmo myCrossConn8kmo) throws EMException {
		if (null != myCrossConn8kmo) {
			final ArrayList myCrossConn8KItemList = myCrossConn8kmo.getMyCrossConn8kItemList();

			if (null != myCrossConn8KItemList) {
				ListIterator it = myCrossConn8KItemList.listIterator();
				while (it.hasNext()) {
					CrossConn8kItem myCross8KItem = (CrossConn8kItem) it.next();

					if (null != myCross8KItem.getFirstTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getFirstTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel(),
																				(TRSCommonData.getInstance().getTrsModeType()),
																				CrossConnectionMoPnameValueType.FIRST_TPSB);
						myCross8KItem.setFirstTPSB(tempInf);
					}

					if (null != myCross8KItem.getConditionFirstTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getConditionFirstTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																					TransmissionUtilities.getPIUTypeFromBTSModel(),
																					(TRSCommonData.getInstance().getTrsModeType()),
																					CrossConnectionMoPnameValueType.CONDITION_FIRST_TPSB);
						myCross8KItem.setConditionFirstTPSB(tempInf);
					}
					if (null != myCross8KItem.getConditionSecondTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getConditionSecondTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																					TransmissionUtilities.getPIUTypeFromBTSModel(),
																					(TRSCommonData.getInstance().getTrsModeType()),
																					CrossConnectionMoPnameValueType.CONDITION_SECOND_TPSB);
						
						myCross8KItem.setConditionSecondTPSB(tempInf);
					}
					if (null != myCross8KItem.getProtectingTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getProtectingTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																					TransmissionUtilities.getPIUTypeFromBTSModel(),
																					(TRSCommonData.getInstance().getTrsModeType()),
																					CrossConnectionMoPnameValueType.PROTECTING_TPSB);
						
						myCross8KItem.setProtectingTPSB(tempInf);
					}
					if (null != myCross8KItem.getSecondTPSB()) {
						InterfaceIDType tempInf = myCross8KItem.getSecondTPSB();
						tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																					TransmissionUtilities.getPIUTypeFromBTSModel(),
																					(TRSCommonData.getInstance().getTrsModeType()),
																					CrossConnectionMoPnameValueType.SECOND_TPSB);	
						
						myCross8KItem.setSecondTPSB(tempInf);
					}
				}
			}
		}
	}

	/**
	 * Converts every interface id in the sync data to its UI form: items are changed in place, the
	 * status map is rebuilt. Unlike the cross-connection mapping, only the PIU type is passed.
	 */
	void checkAndUpdateForSync(final TransmissionFetchDataModel trsFetchData) throws EMException {
		final SyncSourcesItem mySourceItem = trsFetchData.getActiveSyncSource();

		if (mySourceItem != null) {
			InterfaceIDType interfaceId = mySourceItem.getMyInterface();
			if (interfaceId != null) {
				interfaceId = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(interfaceId,
						TransmissionUtilities.getPIUTypeFromBTSModel());
				mySourceItem.setInterface(interfaceId);
			}
		}

		final MCBLCBSourceItem myMCBLCBSourceItem[] = trsFetchData.getMcbLcbSourcItem();

		if (null != myMCBLCBSourceItem) {
			// Entries are dereferenced without a null check, so every element of the array must be
			// non-null.
			for (int i = 0; i < myMCBLCBSourceItem.length; i++) {
				if (null != myMCBLCBSourceItem[i].getMyInterfaceID()) {
					InterfaceIDType tempInf = myMCBLCBSourceItem[i].getMyInterfaceID();
					tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel());
					myMCBLCBSourceItem[i].setMyInterfaceID(tempInf);
				}
			}
		}

		final ArrayList myMCBist = trsFetchData.getMCBList();

		if (null != myMCBist) {
			ListIterator it = myMCBist.listIterator();
			while (it.hasNext()) {
				MCBLCBSourceItem myMCBItem = (MCBLCBSourceItem) it.next();
				if (null != myMCBItem.getMyInterfaceID()) {
					InterfaceIDType tempInf = myMCBItem.getMyInterfaceID();
					tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel());
					myMCBItem.setMyInterfaceID(tempInf);
				}

			}
		}

		ArrayList myListOfMCBList = trsFetchData.getMyListOfMCBLCBItems();

		if (null != myListOfMCBList) {
			ListIterator it = myListOfMCBList.listIterator();
			while (it.hasNext()) {
				MCBLCBSourceItem myMCBItem = (MCBLCBSourceItem) it.next();
				if (null != myMCBItem.getMyInterfaceID()) {
					InterfaceIDType tempInf = myMCBItem.getMyInterfaceID();
					tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel());
					myMCBItem.setMyInterfaceID(tempInf);
				}

			}
		}

		// The variable is reused for the sync priority list, whose elements are SyncSourcesItem,
		// not MCBLCBSourceItem.
		myListOfMCBList = trsFetchData.getSynchPriorityList();

		if (null != myListOfMCBList) {
			ListIterator it = myListOfMCBList.listIterator();
			while (it.hasNext()) {
				SyncSourcesItem myMCBItem = (SyncSourcesItem) it.next();
				if (null != myMCBItem.getMyInterface()) {
					InterfaceIDType tempInf = myMCBItem.getMyInterface();
					tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(tempInf,
																				TransmissionUtilities.getPIUTypeFromBTSModel());
					myMCBItem.setInterface(tempInf);
				}

			}
		}

		final HashMap mcbLcbStatusMap = trsFetchData.getMyMCBLCBStatusMap();
		final HashMap mcbLcbStatusMapForTDM = new HashMap();

		if (null != mcbLcbStatusMap) {
			// The status map is copied rather than edited because remapping changes the keys, and
			// putting new keys into the same HashMap while iterating its key set would throw
			// ConcurrentModificationException. Null keys are dropped, and if two ids map to the
			// same UI id, the entry iterated later wins.
			Iterator<InterfaceIDType> it = mcbLcbStatusMap.keySet().iterator();

			while (it.hasNext()) {
				InterfaceIDType key = it.next();
				if (null != key) {
					final InterfaceIDType tempInf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(key,
																									TransmissionUtilities.getPIUTypeFromBTSModel());
					mcbLcbStatusMapForTDM.put(tempInf, mcbLcbStatusMap.get(key));
				}

			}
		}
		// The model's map is always replaced, so a null source map becomes an empty one.
		trsFetchData.setMyMCBLCBStatusMap(mcbLcbStatusMapForTDM);
	}

	/**
	 * Notifies the controller of the current Q1 operation that it finished. Fetched data gets its
	 * interface ids mapped first, then the commissioning chain and the general dispatch run in
	 * turn.
	 */
	private void sendOperationComplete() {
		EMLogger.logMethodEntry();
		ControllerId cId;
		if (null == myCurrentQ1Operation) {
			EMLogger.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
			return;
		}

		final ControllerInterface controllerInterface = myCurrentQ1Operation.getController();
		cId = controllerInterface.getControllerID();
		final TransmissionFetchDataModel fetchedData = myCurrentQ1Operation.getFetchdata();
		// Only fetch results are mapped to UI interface ids. A mapping failure is logged, and the
		// controller is still notified with whatever was mapped up to that point.
		if (myCurrentQ1Operation.isFetchOperation()) {
			try {
				this.mapTDMInterfaceId(fetchedData);
				this.mapPWEInterfaces(fetchedData);
			} catch (EMException e) {
				EMLogger.logError("Unable to get update TDM", e);
			}
		}

		// This chain does not return. The same completion still passes through the dispatch below,
		// so a controller listed here can also be reached there, for example through the mode-type
		// fallback.
		if (TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
			if (cId == ControllerId.PACKET_ABIS_CONTROLLER_ID) {
				myPacketAbisTransportSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																		 myCurrentQ1Operation);
			} else if (cId == ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID) {
				ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
				controller.update(fetchedData);
			} else if (cId == ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID) {
				ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
				controller.update(fetchedData);
			} else if (cId == ControllerId.CMP_SCF_COMMISSIONING_CONTROLLER_ID) {
				ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
				controller.update(fetchedData);
			} else if (cId == ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID) {
				ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
				controller.update(fetchedData);
			}
		}
		// Each id matches at most one branch here. Ids not listed fall through to
		// sendOperationCompleteForModeTypes.
		if (ControllerId.TRANSMISSION_INTERFACELOOPUICONTROLLER_ID == cId) {
			this.postIFLoopOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_LINEINTERFACEUICONTROLLER_ID == cId) {
			this.postLIFOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_SYNCHRONIZATIONUICONTROLLER_ID == cId) {
			this.postSynchOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_TRAFFICUICONTROLLER_ID == cId) {
			this.postTrafficOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId
				&& myTRSCommonData.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.ABIS_MAPPING_FETCH) {
			this.postAbisOperationComplete(controllerInterface, fetchedData);
		} else if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId
				&& (myTRSCommonData.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_PWE
						|| myTRSCommonData.getMyTrsMainQ1FetchOpType() == TransmissionMainQ1FetchOperationType.CHANGE_MODE_TO_TDM)) {
			// The op type is cleared before notifying, so the next completion of the main
			// controller reaches postNodeOperationComplete unless a new op type is set.
			// ABIS_MAPPING_FETCH is not cleared here, so it keeps routing to
			// postAbisOperationComplete.
			myTRSCommonData.setMyTrsMainQ1FetchOpType(null);
			System.out.println("postq1PIUModeChangeOperationComplete ");
			this.postq1PIUModeChangeOperationComplete(controllerInterface);
		} else if (ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID == cId) {
			this.postNodeOperationComplete(controllerInterface, fetchedData);
		}

		// TDM controller
		else if (cId == ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID) {
			myTDMPerformanceSendReponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																		 myCurrentQ1Operation);
		} else if (cId == ControllerId.TRANSMISSION_Q1_MGMT_CONTROLLER_ID) {
			this.postQ1MangementOperationComplete(controllerInterface, fetchedData);
		} else if (cId == ControllerId.TRANSMISSION_CROSS_CONNECTION_CONTROLLER_ID) {

			try {
				// Both lists are converted before the controller reads them. A failure is logged
				// and the completion is still posted.
				makeMappingForCrossConnectionsForTDMModeForUIForNineToOne(xcCreateList);
				makeMappingForCrossConnectionsForTDMModeForUIForNineToOne(xcDeleteList);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

			this.postCrossConnectionOperationComplete(controllerInterface, fetchedData);
		} else if (cId == ControllerId.TRANSMISSION_ABIS_PROTECTION_CONTROLLER_ID) {
			this.postAbisProtectionOperationComplete(controllerInterface, fetchedData);
		} else if (cId == ControllerId.SYNC_PROTECTION_CONTROLLER_ID) {
			this.postMCBLCBFetchOperationComplete(controllerInterface, fetchedData);
		}
		else if (cId == ControllerId.TRANSMISSION_PIUPROPERTIESUICONTROLLER_ID) {

			mySFPPropertiesTRSSendResponseProcessor.fetchOperationComplete(controllerInterface, fetchedData);

		} else if (cId == ControllerId.SYNC_OUTPUT_CONTROLLER_ID) {
			mySynchOutputSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																	   myCurrentQ1Operation);
		}
		else if (ControllerId.ETHERNET_MONITORING_CONTROLLER_ID == cId) {
			myEMonitoringSendFetchResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																			myCurrentQ1Operation);
		}
		else if (ControllerId.ARP_MODEL_CONTROLLER == cId) {
			myARPEntriesTRSendResponseProcessor.postOperationComplete( controllerInterface, fetchedData, myCurrentQ1Operation);
		}
		else if (cId == ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID) {

			myPWESyncSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																   myCurrentQ1Operation);
		} else {
			sendOperationCompleteForModeTypes( cId, controllerInterface, fetchedData);
		}
		EMLogger.logMethodExit();

	}

	private void sendOperationCompleteForModeTypes(final ControllerId cId, final ControllerInterface controllerInterface,
													final TransmissionFetchDataModel fetchedData) {
		ModeType trsModeType = null;
		
		// FC builds read the mode from ModeType, others from the shared TRS data. Either may yield
		// null, in which case the fetched SCF data is consulted.
		if(BTSName.isFC()) {
			trsModeType = ModeType.currentModeType();
		} else {
			trsModeType = TRSCommonData.getInstance().getTrsModeType();
		}

		if (trsModeType == null) {
			if ((fetchedData != null) && (fetchedData.getSCFData() != null)
					&& (fetchedData.getSCFData().getTRENE() != null)) {
				trsModeType = fetchedData.getSCFData().getTRENE().getTrsMode();
			}
		}

		// A mode that is still null after the fallback, or any mode other than the three PAo ones,
		// goes to the PWE handler.
		if (trsModeType == ModeType.PAoPSNMode || trsModeType == ModeType.PAoPSN_relayMode) {
			sendOperationCompleteForPAoPSNAndRelay( cId, controllerInterface, fetchedData);
		} else if (trsModeType == ModeType.PAoTDMMode) {
			sendOperationCompleteForPAoTDM( cId, controllerInterface, fetchedData);
		} else {
			sendOperationCompletePWE( cId, controllerInterface, fetchedData);
		}
	}
	
	/**
	 * Dispatch for PAoTDM mode. Three controllers go to their own processors, the other listed
	 * ones receive the fetched data through ControllerInterfaceEx.update, and any other id is
	 * logged as an error.
	 */
	private void sendOperationCompleteForPAoTDM(final ControllerId cId, final ControllerInterface controllerInterface,
												final TransmissionFetchDataModel fetchedData) {
		EMLogger.logMethodEntry();
		if (cId == ControllerId.CU_PLANE_CONTROLLER_ID) {
			myCUPlaneSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData, myCurrentQ1Operation);
		} else if (cId == ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID) {
			myPAoPSNPerformanceSendReponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																			myCurrentQ1Operation);
		} else if (cId == ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID) {
			myProtocolSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
																  myCurrentQ1Operation);
		} else if (ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID == cId) {
			// The cast requires these controllers to implement ControllerInterfaceEx; one that
			// does not throws ClassCastException here.
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.MPLANE_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.IP_ROUTING_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.SSEPLANE_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.LCP_IPCP_OPTION_STATUS_CONTROLLER_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID == cId) {
			ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else if (cId == ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID) {
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) (controllerInterface);
			controller.update(fetchedData);
		} else {
			// Unknown controller for this mode
			EMLogger.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
			EMLogger.logError("ControllerID: " + cId.getControllerString());
		}
		EMLogger.logMethodExit();
	}
}
