package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.synchronization.SynchProtectionUIController;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;

import java.util.ArrayList;
import java.util.ListIterator;

/*
 * Routes send and fetch responses from the Q1 layer to the matching UI
 * controllers and response processors, and refreshes Q1 management
 * interface data for the UI.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {

    // The Current operation - set this as soon as we know which operaion
    // need to be perfomed posted based on operation perform specific 
    // funtion to handle the data
    private Q1Operation myCurrentQ1Operation = null;

    // Builder for creating the bo's if required
    private TRSSendResponseProcessorBuilder myBuilder = null;

    /**
     * Each per-screen processor handles the responses for one or a few controller ids in the
     * dispatch methods. A processor must be assigned before any response for its ids is routed.
     */
    private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor = null;

    private PIUModeTRSSendResponseProcessor myPIUModeTRSSendResponseProcessor = null;

    private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor = null;

    private PAoPSNPerformanceSendReponseProcessor myPAoPSNPerformanceSendReponseProcessor = null;

    private CUPlaneSettingsSendResponseProcessor myCUPlaneSettingsSendResponseProcessor = null;

    private ProtocolSettingsSendResponseProcessor myProtocolSettingsSendResponseProcessor = null;

    private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor = null;

    private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor = null;

    private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor = null;

    private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor = null;

    private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;

    private PWEPerformanceSendReponseProcessor myPWEPerformanceSendReponseProcessor = null;

    private PWEStatusSendResponseProcessor myPWEStatusSendResponseProcessor = null;

    private PWESettingsSendResponseProcessor myPWESettingsSendResponseProcessor = null;

    private FineTunePWESendResponseProcessor myFineTunePWESendResponseProcessor = null;
	
	/**
	 * This field has no initializer and so starts as null, like the processors above.
	 */
	private EthernetMonitoringSendFetchResponseProcessor myEMonitoringSendFetchResponseProcessor; 

/** Instance of the last command executed by the processor */
	private Q1Command lastCommandExecuted = null;
	

    /***************************************************************************
     * Function : sendOperationCompleteForPAoPSNAndRelay
     * 
     * @param cId -
     *            Controller Id to which we need to respond
     * @param controllerInterface - 
     *            handle of the controller to which we need to post
     * @param fetchedData - 
     *            fetched data which is to be shared with UI
     * 
     * @return none
     * 
     * Abstract: Handle send operation completion for PAoPSN and relay all the
     *           other cases to the other processor functions
     * 
     **************************************************************************/
    private void sendOperationCompleteForPAoPSNAndRelay(final ControllerId cId,
                                                        final ControllerInterface controllerInterface,
                                                        final TransmissionFetchDataModel fetchedData) {
        // Neither dispatch method returns early, so the entry and exit logs always pair up.
        EMLogger.logMethodEntry();
        // ControllerId values are compared by reference. Each id reaches at most one branch, and
        // the first match wins. For every routed id, the processor field used in that branch must
        // be assigned before a response arrives, or the call throws NullPointerException.
        if (cId == ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID) {
            myPhysicalIFSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                            myCurrentQ1Operation);
        } else if (cId == ControllerId.PACKET_ABIS_CONTROLLER_ID) {
            myPacketAbisTransportSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                             myCurrentQ1Operation);
        }else if (cId == ControllerId.CU_PLANE_CONTROLLER_ID) {
            myCUPlaneSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                             myCurrentQ1Operation);
        } else if (cId == ControllerId.PAoPSN_PERFORMANCE_MONITORING_CONTROLLER_ID) {
            myPAoPSNPerformanceSendReponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                          myCurrentQ1Operation);
        } else if (cId == ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID) {
            myProtocolSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                          myCurrentQ1Operation);
        }else if (cId == ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID) {
            // For these ids the fetched data is handed to ControllerInterfaceEx.update for both
            // fetch and send, and myCurrentQ1Operation is not consulted. The controller registered
            // for such an id must implement ControllerInterfaceEx, or the cast throws
            // ClassCastException.
            final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
            controller.update(fetchedData);
        }else if(cId == ControllerId.PORT_DETAILS_CONTROLLER_ID) {
            // The SFP processor receives only the controller and data, so send and fetch
            // completions reach it in the same way.
            mySFPPropertiesTRSSendResponseProcessor.fetchOperationComplete(controllerInterface,fetchedData);
        }else if (cId == ControllerId.PWE_TUNNEL_SETTING_MODEL_ID){
            myPWETunnelSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                             myCurrentQ1Operation);  
        }else if (cId == ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID){
            // Physical interface, PWE tunnel, pseudowire, PWE sync, SFP, Ethernet OAM, LMP, QoS
            // and ring ids are routed the same way by both dispatch methods. Keep the two methods
            // in step when changing any of these.
            myPseudoWireSendFetchProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);              
        }else if( cId == ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID){            
            myPWESyncSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);             
        }else if(ControllerId.MPLANE_CONTROLLER_ID == cId){
        	final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
        	controller.update(fetchedData);
        }else if (ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID == cId) {
            final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
            controller.update(fetchedData);
		}else if(ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.SSEPLANE_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.ETHERNET_OAM_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.LMPSETTINGS_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if(ControllerId.QOS_CONTROLLER_ID == cId){
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
				controller.update(fetchedData);
			}else if (cId == ControllerId.RING_INFORMATION_CONTROLLER_ID) {
				final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
	            controller.update(fetchedData);
	        }else if (cId == ControllerId.RING_PROTECTION_CONTROLLER_ID) {
                final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
                controller.update(fetchedData);
            } else if (cId == ControllerId.PACKET_ABIS_IDNS_CONTROLLER_ID) {
                final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
                controller.update(fetchedData);
            }else {
            // An unmatched id, or a response with no Q1 operation in progress, is only logged. No
            // controller is told that the operation ended.
            EMLogger.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
        }
        EMLogger.logMethodExit();
    }

    /***************************************************************************
     * Function : sendOperationCompletePWE
     * 
     * @param cId -
     *            Controller Id to which we need to respond
     * @param controllerInterface - 
     *            handle of the controller to which we need to post
     * @param fetchedData - 
     *            fetched data which is to be shared with UI
     * 
     * @return none
     * 
     * Abstract: Handle send operation completion for PWE
     * 
     **************************************************************************/
    private void sendOperationCompletePWE(final ControllerId cId, final ControllerInterface controllerInterface,
                                          final TransmissionFetchDataModel fetchedData) {
        EMLogger.logMethodEntry();
        // This variant routes ARP, PWE performance, status, settings, fine tune and Ethernet
        // monitoring ids, which the PAoPSN method does not handle. Packet Abis, CU plane,
        // protocol, security, M-plane and similar ids fall through to the error log here.
        if (cId == ControllerId.PHYSICAL_IF_SETTING_CONTROLLER_ID) {
            myPhysicalIFSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                            myCurrentQ1Operation);
        }else if (cId == ControllerId.PWE_TUNNEL_SETTING_MODEL_ID){
            myPWETunnelSettingsSendResponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                             myCurrentQ1Operation);  
        }else if(cId == ControllerId.ARP_MODEL_CONTROLLER){
        	myARPEntriesTRSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);
        }else if (cId == ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID){
            myPseudoWireSendFetchProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);              
        }else if( cId == ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID){            
            myPWESyncSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);             
        }else if (cId == ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID) {
            myPWEPerformanceSendReponseProcessor.postOperationComplete(controllerInterface, fetchedData,
                                                                          myCurrentQ1Operation);
        }else if( cId == ControllerId.PWE_STATUS_CONTROLLER_ID){            
            myPWEStatusSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);             
        }else if( cId == ControllerId.PWE_SETTINGS_CONTROLLER_ID){            
            myPWESettingsSendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation);             
        }else if (cId == ControllerId.FINE_TUNE_PWE_CONTROLLER_ID){
            myFineTunePWESendResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation); 
        }else if (cId == ControllerId.ETHERNET_MONITORING_CONTROLLER_ID){
            myEMonitoringSendFetchResponseProcessor.postOperationComplete(controllerInterface,fetchedData,myCurrentQ1Operation); 
        }else if(cId == ControllerId.ETHERNET_OAM_CONTROLLER_ID){
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
			controller.update(fetchedData);
		}else if(cId == ControllerId.LMPSETTINGS_CONTROLLER_ID){
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
			controller.update(fetchedData);
		}else if (cId == ControllerId.PORT_DETAILS_CONTROLLER_ID) {
			mySFPPropertiesTRSSendResponseProcessor.fetchOperationComplete(controllerInterface, fetchedData);
		}else if(cId == ControllerId.QOS_CONTROLLER_ID){
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;
			controller.update(fetchedData);
		}else if (cId == ControllerId.RING_INFORMATION_CONTROLLER_ID) {
			final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
	        controller.update(fetchedData);
	    }else if (cId == ControllerId.RING_PROTECTION_CONTROLLER_ID) {
        final ControllerInterfaceEx controller = (ControllerInterfaceEx) controllerInterface;                
            controller.update(fetchedData);
	    } else {
            EMLogger.logError("Q1 operation Failed: Invalid Controller or No Q1 in progress");
        }
        EMLogger.logMethodExit();
    }

    /***************************************************************************
     * Function : postAbisProtectionOperationComplete
     * 
     * @param controllerInterface -
     *            handle of the controler to which we need to post
     * @param fetchedData -
     *            fetched data which is passed to UI
     * @return none
     * 
     * Abstract : Passes the fetched data to the Abis protection controller
     * for a fetch operation, otherwise reports the send completion
     * 
     **************************************************************************/
    private void postAbisProtectionOperationComplete(final ControllerInterface controllerInterface,
                                                      final TransmissionFetchDataModel fetchedData) {
        // The controller registered for this response must be an AbisProtectionUIController, or
        // the cast throws ClassCastException. The same rule applies to the casts in the other post
        // methods.
        final AbisProtectionUIController ctrller = (AbisProtectionUIController) controllerInterface;
        // myCurrentQ1Operation must be set before any post method runs, because each one reads
        // isFetchOperation() on it first and a null operation throws NullPointerException.
        if (myCurrentQ1Operation.isFetchOperation()) {
            ctrller.abisProtectionFetchComplete(fetchedData);
        }
        else {
            ctrller.q1SendOperationComplete();
        }
    }

    /***************************************************************************
     * Function : postMCBLCBFetchOperationComplete
     * 
     * @param controllerInterface -
     *            handle of the controler to which we need to post
     * @param fetchedData -
     *            fetched data which is passed to UI
     * @return none
     * 
     * Abstract : Passes the fetched MCB/LCB status to the synchronization
     * protection controller; a send operation is logged as invalid
     * 
     **************************************************************************/
    private void postMCBLCBFetchOperationComplete(final ControllerInterface controllerInterface,
                                                      final TransmissionFetchDataModel fetchedData) {
        // Get controller functionality
        final SynchProtectionUIController ctrller = (SynchProtectionUIController) controllerInterface;

        // Check for the behaviour for fetch and send operation
        if (myCurrentQ1Operation.isFetchOperation()) {
            // Only READ_MCB_LCB_STATUS responses update the controller. Fetches of any other type
            // are dropped without a log entry.
            if( fetchedData.getQ1OpType() == Q1OperationType.READ_MCB_LCB_STATUS){
                // Send the update to the controller
                ctrller.setMcbLcbStatus(fetchedData.getMyMCBLCBStatusMap());
            }
        }
        else {
            // A send completion for this controller is not expected. It is logged, and the
            // controller is not notified.
            EMLogger.logError("Invalid Send Operation ");
        }
    }
    

    // Builds the Q1 management mo from the fetched data and posts it to the UI controller
    private void postQ1MangementOperationComplete(final ControllerInterface controllerInterface,
                                                      final TransmissionFetchDataModel fetchedData){
        final Q1ManagementUIController ctrller = (Q1ManagementUIController) controllerInterface;
        if (myCurrentQ1Operation.isFetchOperation()) {
            // The association is built from the raw SCF data, and the mo is read with the EXIST
            // tag. If EMException is thrown, it is only logged, and the UI controller is told of
            // neither completion nor failure.
            final Q1ManagementAssociations ass = myBuilder.getQ1MgmtAssociation(fetchedData.getSCFData());
            Q1Mgmtmo mo;
            try {
                // The lookup uses the EXIST tag, so the mo returned is the one already present in
                // the fetched data.
                mo = ass.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);
                ctrller.q1SettingsFetchOperationComplete(mo);
            }
            catch (final EMException e) {
                EMLogger.logError("Problem With Fetch Data Model",e);
            }
        }else{
            ctrller.q1SendOperationComplete();
        }

    }

    
/***************************************************************************
 * Function : checkUpdateQ1ManagementForUI
 * 
 * @param mo -
 *            Actual Bean Which was fetched on from the Q1
 * @return void
 * 
 * Abstract :  For UI the interface given in the model is different
               than what is to be shown on the UI, hence it needs
               to be updated.
 * 
**************************************************************************/
  private void checkUpdateQ1ManagementForUI(final Q1Mgmtmo mo){
    // A null mo, or a mo without an EOC list, leaves nothing to convert, so the method only logs
    // and returns.
    if(null == mo || null == mo.getEocSettingItemList())
    {
      EMLogger.logError("Null Q1 Mgt Mo Passed - returning from method");
      return;
    }
    
    final ArrayList myEOCList = mo.getEocSettingItemList();
    
    // Items are changed in place through their setters and the list structure is never altered, so
    // iterating while updating is valid. Because the changes land on the mo itself, they are
    // visible to whoever holds that mo.
    final ListIterator it = myEOCList.listIterator();
    EocSettingsItem myEOCItem;
    while(it.hasNext()){
        myEOCItem = (EocSettingsItem) it.next();
        
        // An EOC item with no interface, or with no protecting interface, keeps that field null
        // and is skipped for that field only.
        if (null != myEOCItem.getEocInterface())
        {
          InterfaceIDType inf = myEOCItem.getEocInterface();
          // This converts the interface id stored in the model to the id shown on the UI for the
          // PIU type of the current BTS model. The PIU type is read again for every converted
          // interface.
          inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
          myEOCItem.setEocInterface(inf);
        }        
        if (null != myEOCItem.getProtectingInterface())
        {
          InterfaceIDType inf = myEOCItem.getProtectingInterface();
          inf = TransmissionUtilities.getUIInterfaceIdForPWEPIUType(inf, TransmissionUtilities.getPIUTypeFromBTSModel());
          myEOCItem.setProtectingInterface(inf);
        }        
    }  
  }

	private void postCrossConnectionOperationComplete(final ControllerInterface controllerInterface,
			final TransmissionFetchDataModel fetchedData) {
		// A fetch passes the whole data model to the cross connection controller, while a send
		// only reports completion.
		final CrossConnMainController ctrller = (CrossConnMainController) controllerInterface;
		if (myCurrentQ1Operation.isFetchOperation()) {
			ctrller.q1FetchOperationComplete(fetchedData);
		} else {
			ctrller.q1SendOperationComplete();
		}
	}
    
  /**************************************************************
    * Function : postIFLoopOperationComplete
    *
    * @param controller - Reference to the UI interfaceloop controller
    * @param fetchedData - Reference to the data model fetched from the Card
    * @return void
    *
    *
    * Abstract : Method to update the interface loop operation loop
    *
    *************************************************************/
   private void postIFLoopOperationComplete(final ControllerInterface controller,
                                                     final TransmissionFetchDataModel fetchedData) {
       final InterfaceLoopUIController iFUIController = (InterfaceLoopUIController) controller;
       // Pased on the operation send the model and post the response
       if (myCurrentQ1Operation.isFetchOperation()) {
           // The loop array is passed exactly as fetched. Any check for null or empty is left to
           // the controller.
           final IFLoopModel[] loopData = fetchedData.getIFLoopData();
           iFUIController.q1FetchOperationComplete(loopData);
       }
       else {
           iFUIController.q1SendOperationComplete();
       }
   }

    private void postTrafficOperationComplete(final ControllerInterface controller,
            final TransmissionFetchDataModel fetchedData) {
        final TrafficUIController trafficUIController = (TrafficUIController) controller;
		if (myCurrentQ1Operation.isFetchOperation()) {
			AbisTerminationmo abisData = fetchedData.getAbisTerminationMO();
			AbisMappingmo mapMO = fetchedData.getAbisMappingMo();
			ABDELMmo abdelmMo = fetchedData.getAbdelmMo();
			// The controller takes the mapping mo first and the termination mo second, which is
			// the reverse of the order they are read in above. Keep this order when changing the
			// call.
			trafficUIController.q1FetchOperationComplete(mapMO,abisData, abdelmMo);
		} else {
			trafficUIController.q1SendOperationComplete();
		}
    }

    /***************************************************************************
     * Function : postLIFOperationComplete
     * 
     * @param controller -
     *            handle of the controler to which we need to post
     * @param fecthedData -
     *            fetched data which is passed to UI
     * @return none
     * 
     * 
     * Updates the LIF UI
     * 
     **************************************************************************/
    private void postLIFOperationComplete(final ControllerInterface controller,
                                          final TransmissionFetchDataModel fecthedData) {
        // Get reference to UI controller
    	final LineInterfaceUIController lifUIController = (LineInterfaceUIController) controller;
        
        // Pased on the operation send the model and post the response
        if (myCurrentQ1Operation.isFetchOperation()) {
            final PlatformInterfaceSettingsItem[] lifData = fecthedData.getLIFData();
            // The time slot data type travels with the LIF items so the controller can interpret
            // them.
            lifUIController.q1FetchOperationComplete(fecthedData.getTimeSlotDataType(), lifData);
		} else {
            lifUIController.q1SendOperationComplete();
        }
    }

    /***************************************************************************
     * Function : postSynchOperationComplete
     * 
     * @param controller -
     *            handle of the controler to which we need to post
     * @param fetchedData -
     *            fetched data which is passed to UI
     * @return none
     * 
     * Abstract : For a fetch operation either refreshes the active sync
     * source or passes the fetched data to the synchronization controller,
     * otherwise reports the send completion
     * 
     **************************************************************************/
    private void postSynchOperationComplete(final ControllerInterface controller,
                                            final TransmissionFetchDataModel fetchedData) {
        // Get the controller reference
        final SynchronizationUIController synchUIController = (SynchronizationUIController) controller;
        if (myCurrentQ1Operation.isFetchOperation()) {
            // The active source is read before the branch, so both fetch paths receive the same
            // object.
            final SyncSourcesItem activeSource = fetchedData.getActiveSyncSource();
			// A REFRESH_ACTIVE_SYNCH_SOURCE fetch updates only the active source. Every other
			// fetch passes the whole data model together with the active source.
			if (fetchedData.getQ1OpType() == Q1OperationType.REFRESH_ACTIVE_SYNCH_SOURCE) {
                synchUIController.updateActiveSource(activeSource);
				} else {
                synchUIController.q1FetchOperationComplete(fetchedData, activeSource);
            }
        }
        else {
            synchUIController.q1SendOperationComplete();
        }
    }
	
/***************************************************************************
 * Function : postNodeOperationComplete
 * 
 * @param controller -
 *            handle of the controler to which we need to post
 * @param fetchedData -
 *            fetched data which is passed to UI
 * @return none
 * 
 * Abstract :  For a fetch operation the PIU mode response goes to the
 *             PIU mode processor and other data to the main transmission
 *             controller; otherwise the send completion is reported
 * 
**************************************************************************/
    private void postNodeOperationComplete(final ControllerInterface controller,
                                           final TransmissionFetchDataModel fetchedData) {
        final TransmissionMainUIController txMainUIController = (TransmissionMainUIController) controller;
        if (myCurrentQ1Operation.isFetchOperation()) {
            // send models to UI 
            if(lastCommandExecuted.getPackageId() == FunctionalityIDType.PIU_GET_MODE)
            {
                // The PIU mode processor receives the main controller itself, not a cast view of
                // it.
                myPIUModeTRSSendResponseProcessor.fetchOperationComplete(controller, fetchedData);
                lastCommandExecuted = null;
            }else
            {
                // Every fetch other than PIU mode goes to the main transmission controller as one
                // data model.
                txMainUIController.q1FetchOperationsComplete(fetchedData);
            }

        }
        else {
            // send success status to UI
            txMainUIController.q1SendOperationsComplete();
        }
    }

    /**
     * Abis completions use the same main controller as node completions. Only the fetch callback
     * differs, and sends report through the same q1SendOperationsComplete.
     */
    private void postAbisOperationComplete(final ControllerInterface controller,
            final TransmissionFetchDataModel fetchedData) {
        final TransmissionMainUIController txMainUIController = (TransmissionMainUIController) controller;
        if (myCurrentQ1Operation.isFetchOperation()) {
            // send models to UI
            txMainUIController.q1AbisMappingOperationsComplete(fetchedData);
        } else {
            // send success status to UI
            txMainUIController.q1SendOperationsComplete();
        }
    }
 
}
