package com.nokia.ebts.eem.transmission.transmissionprocessor;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.AbisProtectionParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnCmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.CrossConnParser;
import com.nokia.ebts.eem.transmission.q1messagehandler.DownloadAbisMappingQ1Parser;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.q1messagehandler.TrafficAllocParser;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;

/**
 * Routes each Q1 response to a per-feature processor or to a controller's response handler, chosen
 * by the response's package id. Every handler receives the same current operation.
 */
public class TRSSendResponseProcessor extends ResponseProcessor {

   /**
    * Must be set before a response is handled. Every branch reads its fetch data or passes it on.
    */
   private Q1Operation myCurrentQ1Operation = null;
   private TRSSendResponseProcessorBuilder myBuilder = null;
   private PhysicalIFSettingsSendResponseProcessor myPhysicalIFSettingsSendResponseProcessor = null;
   private PIUModeTRSSendResponseProcessor myPIUModeTRSSendResponseProcessor = null;
   private PWETunnelSettingsSendResponseProcessor myPWETunnelSettingsSendResponseProcessor = null;
   private MPlaneSettingsSendResponseProcessor myMPlaneSettingsSendResponseProcessor = null;
   private PAoPSNPerformanceSendReponseProcessor myPAoPSNPerformanceSendReponseProcessor = null;
   private TDMPerformanceSendReponseProcessor myTDMPerformanceSendReponseProcessor = null;
   private CUPlaneSettingsSendResponseProcessor myCUPlaneSettingsSendResponseProcessor = null;
   private ProtocolSettingsSendResponseProcessor myProtocolSettingsSendResponseProcessor = null;
   private PacketAbisTransportSendResponseProcessor myPacketAbisTransportSendResponseProcessor = null;
   private PacketAbisSecuritySendResponseProcessor myPacketAbisSecuritySendResponseProcessor = null;
   private SFPPropertiesTRSSendResponseProcessor mySFPPropertiesTRSSendResponseProcessor = null;
   private ARPEntriesTRSendResponseProcessor myARPEntriesTRSendResponseProcessor = null;
   private PseudoWireSendFetchProcessor myPseudoWireSendFetchProcessor = null;
   private PWESyncSendResponseProcessor myPWESyncSendResponseProcessor = null;
   private PWEPerformanceSendReponseProcessor myPWEPerformanceSendReponseProcessor = null;
   private PWEStatusSendResponseProcessor myPWEStatusSendResponseProcessor = null;
   private FineTunePWESendResponseProcessor myFineTunePWESendResponseProcessor = null;
   private EthernetMonitoringSendFetchResponseProcessor myEMonitoringSendFetchResponseProcessor;

   /**
    * The first half of the package-id dispatch. The remaining ids are handled in
    * handlePAoPSNMessage.
    */
   private void handleMessage(Q1Response message, Q1Command currentQ1Command)
         throws EMException {
      // A null message or a null package id fails here with NullPointerException, before the
      // method-entry log.
      EMLogger.logInfo("Response " + message.getPackageId().toString());
      EMLogger.logMethodEntry();

      FunctionalityIDType packageId = message.getPackageId();
      if (FunctionalityIDType.SYNCHRONIZATION == packageId) {
         handleSynchResponse(message);
      } else if (FunctionalityIDType.TRAFFIC == packageId) {
         handleTrafficResponse(message);
      } else if (FunctionalityIDType.LIF == packageId) {
         handleLIFResponse(message);
      } else if (FunctionalityIDType.IFLoop == packageId) {
         handleInterfaceLoopResponse(message);
      } else if (packageId == FunctionalityIDType.PERFORMANCE) {
         handlePerformanceResponse(message);
         myTDMPerformanceSendReponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.Q1MGMT) {
         handleQ1MgmtResponse(message);
      } else if (packageId == FunctionalityIDType.CROSSCONN) {
         handleCrossConnectionResponse(message, currentQ1Command);
      } else if (packageId == FunctionalityIDType.ABIS_PROTECTION) {
         handleAbisProtectionResponse(message);
      } else if (packageId == FunctionalityIDType.ABIS_MAPPING) {
         handleAbisMappingResponse(message);
      } else if (packageId == FunctionalityIDType.ETHERNET_INTERFACE) {
         myPhysicalIFSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PIU_GET_MODE) {
         myPIUModeTRSSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PWE_TUNNEL) {
         myPWETunnelSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.SFP_PRODUCT_INFO) {
         mySFPPropertiesTRSSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.ARP_REQUEST) {
         myARPEntriesTRSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PSEUDO_WIRE) {
         myPseudoWireSendFetchProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PWE_SYNC_PWE) {
         // A ConversionException from the PWE sync processor is logged and not rethrown, so
         // dispatch still completes and the method-exit log is still written.
         try{
         myPWESyncSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
        }catch(ConversionException e){
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
      } else if (packageId == FunctionalityIDType.PWE_PERFORMANCE) {
         handlePerformanceResponse(message);
         myPWEPerformanceSendReponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PWE_STATUS) {
         myPWEStatusSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.FINE_TUNE_PWE) {
         myFineTunePWESendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.ETHERNET_MONITORING) {
         myEMonitoringSendFetchResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      }else if (packageId.toString().equals(FunctionalityIDType.ETHERNET_OAM.toString())) {
         // The controller is cast to ControllerInterfaceEx, so a controller of any other type
         // fails here with ClassCastException.
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.ETHERNET_OAM_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.IP_ROUTING_SETTING.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.IP_ROUTING_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.LOCAL_MANAGEMENT_PORT.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.LMPSETTINGS_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.QOS_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.RING_INFORMATION.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.RING_INFORMATION_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.RING_PROTECTION.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository
                     .getController(ControllerId.RING_PROTECTION_CONTROLLER_ID);
         Q1ResponseHandler responseHandler =
               controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else {
         // Any package id not matched above goes to handlePAoPSNMessage, which throws EMException
         // if it does not recognise the id either.
         handlePAoPSNMessage(message, currentQ1Command, packageId);
      }
      EMLogger.logMethodExit();
   }

   /**
    * The second half of the dispatch. The final else makes an unknown package id an error rather
    * than a silent drop.
    */
   private void handlePAoPSNMessage(Q1Response message, Q1Command currentQ1Command,
         FunctionalityIDType packageId) throws EMException {
      if (packageId == FunctionalityIDType.M_PLANE_SETTING) {
         myMPlaneSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.CU_PLANE_SETTINGS) {
         myCUPlaneSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PROTOCOL_SETTING) {
         myProtocolSettingsSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PACKET_ABIS_TRANSPORT) {
         myPacketAbisTransportSendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId == FunctionalityIDType.PACKET_ABIS_SECURITY
            || packageId.toString().equalsIgnoreCase(
                  FunctionalityIDType.PACKET_ABIS_SECURITY.toString())) {
         // If BTSName reports neither isGF nor isFC, the response goes to the registered
         // controller. Otherwise it goes to the local packet Abis security processor.
         if (!BTSName.isGF() && !BTSName.isFC()) {
            ControllerInterfaceEx controllerInterfaceEx =
                  (ControllerInterfaceEx) ControllerRepository
                        .getController(ControllerId.PACKET_ABIS_SECURITY_CONTROLLER_ID);
            Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
            responseHandler.handleMessage(myCurrentQ1Operation,message);
         } else {
            myPacketAbisSecuritySendResponseProcessor.handleMessage(myCurrentQ1Operation, message);
         }
      } else if (packageId == FunctionalityIDType.PAoPSN_PERFORMANCE) {
         handlePerformanceResponse(message);
         myPAoPSNPerformanceSendReponseProcessor.handleMessage(myCurrentQ1Operation, message);
      } else if (packageId.toString().equalsIgnoreCase(FunctionalityIDType.PACKET_ABIS_TRANSPORT_OVER_TDM.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
                     (ControllerInterfaceEx) ControllerRepository
                           .getController(ControllerId.PACKET_ABIS_OVER_TDM_CONTROLLER_ID);
               Q1ResponseHandler responseHandler =
                     controllerInterfaceEx.getResponseHandler();
               responseHandler.handleMessage(myCurrentQ1Operation,message);         
      } else if(FunctionalityIDType.CERTIFICATE_MGMT.toString().equals(packageId.toString()))
      {
    	  ControllerInterfaceEx controllerInterfaceEx =
    			   (ControllerInterfaceEx) ControllerRepository
                  .getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID);
          Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
          responseHandler.handleMessage(myCurrentQ1Operation,message);
      }
      else if(FunctionalityIDType.IDNS.toString().equals(packageId.toString())){
          // IDNS responses are handled only when the ACM feature is supported. Otherwise they are
          // dropped without an error.
          if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM)){
              ControllerInterfaceEx controllerInterfaceEx =
                      (ControllerInterfaceEx) ControllerRepository
                      .getController(ControllerId.PACKET_ABIS_IDNS_CONTROLLER_ID);
              Q1ResponseHandler responseHandler =
                      controllerInterfaceEx.getResponseHandler();
              responseHandler.handleMessage(myCurrentQ1Operation,message);
          }
       }else if (packageId.toString().equalsIgnoreCase(FunctionalityIDType.M_PLANE_SETTING_REFACTORED.toString())) {
              ControllerInterfaceEx controllerInterfaceEx =
                      (ControllerInterfaceEx) ControllerRepository
                      .getController(ControllerId.MPLANE_CONTROLLER_ID);
              Q1ResponseHandler responseHandler =
                      controllerInterfaceEx.getResponseHandler();
              responseHandler.handleMessage(myCurrentQ1Operation,message);
       }
      else if(packageId.toString().equalsIgnoreCase(FunctionalityIDType.PPP_BUNDLING.toString())){
          ControllerInterfaceEx controllerInterfaceEx =
                  (ControllerInterfaceEx) ControllerRepository
                  .getController(ControllerId.TRANSMISSION_PPPUI_CONTROLLER_ID);
          Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
          responseHandler.handleMessage(myCurrentQ1Operation,message);
      }
      else if(packageId.toString().equalsIgnoreCase(FunctionalityIDType.PPP_CONFIG.toString())){
          ControllerInterfaceEx controllerInterfaceEx =
                  (ControllerInterfaceEx) ControllerRepository
                  .getController(ControllerId.PPP_CONFIG_CONTROLLER_TRS_ID);
          Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
          responseHandler.handleMessage(myCurrentQ1Operation,message);
      } 
      else if(packageId.toString().equalsIgnoreCase(FunctionalityIDType.LCPIPCP_SETTINGS.toString())){
          ControllerInterfaceEx controllerInterfaceEx =
                  (ControllerInterfaceEx) ControllerRepository
                  .getController(ControllerId.LCP_IPCP_OPTION_STATUS_CONTROLLER_ID);
          Q1ResponseHandler responseHandler =
                  controllerInterfaceEx.getResponseHandler();
          responseHandler.handleMessage(myCurrentQ1Operation,message);
      } else if (packageId.toString().equals(FunctionalityIDType.SITE_SUPPORT_EQUIPMENT.toString())) {
         ControllerInterfaceEx controllerInterfaceEx =
               (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.SSEPLANE_CONTROLLER_ID);
         Q1ResponseHandler responseHandler = controllerInterfaceEx.getResponseHandler();
         responseHandler.handleMessage(myCurrentQ1Operation, message);
      }
      else if(packageId.toString().equals(FunctionalityIDType.PAoPSN_SYNCHRONIZATION.toString())){
          ControllerInterfaceEx controllerInterfaceEx = 
                       (ControllerInterfaceEx) ControllerRepository.getController(ControllerId.PAOPSN_SYNCHRONIZATION_CONTROLLER_ID);
          Q1ResponseHandler responseHandler = controllerInterfaceEx.getResponseHandler();
          // This is the only controller branch that tolerates a null response handler, and it
          // skips the response in that case.
          if(null != responseHandler){
         	 responseHandler.handleMessage(myCurrentQ1Operation, message);
          }
       }
      else {
         // Both logs the error and throws it, so the caller sees the package id in the exception
         // message.
         EMLogger.logError(" Invalid Package type in TRSSendResponseProcessor " + packageId);
         throw new EMException(" Invalid Package type in TRSSendResponseProcessor " + packageId);
      }
   }

   /**
    * Parses an Abis mapping download response into the fetch model's mapping object. A null
    * message is rejected first.
    */
   private void handleAbisMappingResponse(Q1Response message) throws EMException {
      EMLogger.logMethodEntry();

      if (message == null) {
         EMLogger.logError("null Q1Response found ");
         EMLogger.logMethodExit();
         throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
      }

      int messageType = message.getCommandType();

      // Unlike the cross-connection path, this does not check for a missing fetch model, so the
      // current operation must already hold one.
      TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();

      DownloadAbisMappingQ1Parser parser = myBuilder.getDownloadAbisMappingQ1Parser();
      EMLogger.logMethodExit();
      // Every parse failure is reported as INVALID_ARGUMENT carrying the command type. The
      // original exception is only logged.
      try {
         parser.parseUpdateModel(model.getMyTreneMoForFillingProtectionData(), message);
      } catch (EMException e) {
         EMLogger.logError(e.getStackTrace().toString(), e);
         throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType
               + " is Invalid command id for Abis Mapping Download Status");
      }
   }

   /**
    * A null message is rejected with NULL_PARAM_ERROR_CODE before the command type is read.
    */
   private void handleAbisProtectionResponse(Q1Response message) throws EMException {
      EMLogger.logMethodEntry();

      if (message == null) {
         EMLogger.logError("null Q1Response found ");
         EMLogger.logMethodExit();
         throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
      }

      int messageType = message.getCommandType();
      // Command types 17, 20, 72, 101 and 105 all go to the traffic allocation parser. Type 76
      // fills protection data and 77 fills condition bits. Any other type throws INVALID_ARGUMENT.
      switch (messageType) {
         case 17:
         case 20:
         case 72:
         case 101:
         case 105: {
            TransmissionFetchDataModel fetchData = myCurrentQ1Operation.getFetchdata();
            AbisTerminationmo abisSettings = fetchData.getAbisTerminationMO();
            AbisMappingmo mappingMo = fetchData.getAbisMappingMo();
            ABDELMmo abdelmMo = fetchData.getAbdelmMo();
            TrafficAllocParser trafficParser = myBuilder.getTrafficAllocParser();
            trafficParser.parseUpdateModel(message, abisSettings, mappingMo, abdelmMo);
            setMyAbdelmMo(abdelmMo);
            break;
         }
         case 76:
         {
            TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();
            AbisProtectionParser parser = myBuilder.getAbisProtectionParser();
            parser.parseUpdateModel(model.getMyTermMoForFillingProtectionData(), message);
         }
            break;
         case 77: {
            TransmissionFetchDataModel fetchModel = myCurrentQ1Operation.getFetchdata();
            AbisProtectionParser abisParser = myBuilder.getAbisProtectionParser();
            abisParser.parseUpdateConditionBitsModel(
                  fetchModel.getMyConditionDataMoForFillingConditionBits(), message);
         }
            break;
         default:
            EMLogger.logError(messageType + "is Invalid command id for Abis protection feature");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, messageType
                  + " is Invalid command id for Abis protection feature");
      }
   }

   /**
    * Updates the current operation's cross-connection data from one response. Depending on the
    * command type, it may also add follow-up commands to the operation.
    */
   private void handleCrossConnectionResponse(Q1Response message, Q1Command currentQ1Command)
         throws EMException {

      EMLogger.logMethodEntry();

      TransmissionFetchDataModel model = myCurrentQ1Operation.getFetchdata();

      // A missing fetch model is created here and stored on the operation, so later responses in
      // the same operation share this one instead of each building its own.
      if (null == model) {
         model = myBuilder.getTransmissionFetchDataModel();
         myCurrentQ1Operation.setFetchdata(model);
      }

      CrossConnParser q1Parser = myBuilder.getCrossConnParser();
      CrossConnectionModel crossConnModel = model.getCrossConnModel();

      // Type 87 fills the cross-connection condition data. Every type other than 87 and 75 is
      // parsed into the cross-connection model.
      if (message.getCommandType() == 87) {

         q1Parser.parseUpdateModel(message, model.getMyConditionDataForForCrossConn());

      } else if (message.getCommandType() == 75) {
         boolean isCopyOngoing = q1Parser.isCopyBankOngoing(message);
         // While the bank copy is still ongoing, queue the command again with its flag byte set
         if (isCopyOngoing) {
            // Only type 75 can put a command back on the operation's list, and only while the
            // parser still reports the bank copy as ongoing. A type-75 response never updates the
            // cross-connection model.
            Q1Command ongoingCopyBankCmd = getOngoingCopyCmd(currentQ1Command);
            myCurrentQ1Operation.addQ1CommandIntoList(ongoingCopyBankCmd);
         }
      } else {

         q1Parser.parseUpdateModel(message, crossConnModel);
      }

      // Types 70 and 71 reach the generic parse above first, so the bank 1 or bank 2 id list is
      // filled before fetch commands are built from it. The new commands are added to the current
      // operation's command list.
      if (message.getCommandType() == 70) {
         CrossConnCmdCreator cmdCreator = myBuilder.getCrossConnCmdCreator();
         cmdCreator.setFetchData(crossConnModel.getCrossConnectionIdsBank1(), BankIDType.XC_BANK_ID_1, null);
         cmdCreator.createFetchCommands(myCurrentQ1Operation.getCommands());
      } else if (message.getCommandType() == 71) {
         CrossConnCmdCreator cmdCreator = myBuilder.getCrossConnCmdCreator();
         cmdCreator.setFetchData(crossConnModel.getCrossConnectionIdsBank2(), BankIDType.XC_BANK_ID_2, null);
         cmdCreator.createFetchCommands(myCurrentQ1Operation.getCommands());
      }
      EMLogger.logMethodExit();
   }

   /**
    * Builds the command that is queued again while a bank copy is still running.
    */
   private Q1Command getOngoingCopyCmd(Q1Command currentQ1Command) {
      EMLogger.logMethodEntry();
      byte[] currentQ1CommandByte = currentQ1Command.getCommand();
      // Writes 1 into the second-to-last byte of the command in place, so the command must be at
      // least two bytes long. The same instance is returned, so the command queued again is the
      // object that was just answered, with that byte changed.
      currentQ1CommandByte[currentQ1CommandByte.length - 2] = 1;
      currentQ1Command.setCommand(currentQ1CommandByte);
      EMLogger.logMethodExit();
      return currentQ1Command;
   }

}
