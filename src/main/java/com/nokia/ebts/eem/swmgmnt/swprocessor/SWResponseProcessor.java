/*
 * Decodes software-management messages from the BTS and turns each one into state changes and
 * calls on the software download controller or the version enquiry controller. processResponse is
 * the entry point. It checks the package ID and the command byte, cancels the response timer and
 * drops the reference entry where needed, and then processSWMResponse dispatches on the command
 * byte to one parser per message. The parsers read TLV information elements through a replaceable
 * builder and share per-download counters: the required AF count, the status message count and the
 * last-file flag. These counters are reset when a download completes or is NACKed. The class is a
 * singleton, and the operational state lives in SWCmdResStateProcessor, which both the validity
 * check and the parsers read and write.
 */
package com.nokia.ebts.eem.swmgmnt.swprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.SWEnquiryResponse;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadControllerInterface;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadUIController;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryControllerInterface;

/*
 * This class is responsible for processing the responses that are received at
 * EMU from BTS as part of SW Mgmnt package interactions with BTS.
 * The structure of the response consists of MessageID followed by the MessageIE.
 * The MessageID gives the message content (i.e. the Message for which the
 * response is received).
 */
public class SWResponseProcessor extends ResponseProcessor {
    /**
     * Single shared instance, created lazily by getReference(), so every response updates the same
     * download counters below.
     */
    private static SWResponseProcessor theSWResponseProcessorRef = null;
    /**
     * Supplies handlers, IE parsing and controllers; tests swap it through getReference(builder),
     * so parsing that must be replaceable has to go through it rather than through MessageUtil
     * directly.
     */
    private SWResponseProcessorBuilder myBuilder = null;
    /**
     * Turns a signed Java byte into its unsigned value; for example, (byte)0x81 is -127, but -127
     * & 0xFF gives 129.
     */
    private static final int ONE_BYTE_MASK = 0xFF;

    /**
     * Sentinel meaning no REQUIRED_AF_COUNT_IND has been taken for the current download; it is
     * below NO_AF_NEEDED, so every myAFCount > NO_AF_NEEDED test fails while it is set.
     */
    private final int DEF_AF_COUNT = -1;

    /**
     * Identity of the application file named in the latest status message that carried a File
     * Identity IE; processRequiredAFCountInd reuses it when the count arrives after that status
     * message.
     */
    private String myAFFilename = null;
    /**
     * Number of application files the BTS reports it needs; set from REQUIRED_AF_COUNT_IND and
     * reset to DEF_AF_COUNT when flashing starts, on a NACK, on download complete, or on an
     * unexpected last-file value.
     */
    private int myAFCount = DEF_AF_COUNT;
    /**
     * Set when a status message marks the requested file as the last one; the ACK in a later
     * status message then starts the flashing timer instead of waiting for more files.
     */
    private boolean myLastAFFileACK = false;
    /**
     * A required count of zero; processRequiredAFCountInd starts the flashing timer at once when
     * it sees this value.
     */
    private static final int NO_AF_NEEDED = 0;

    /**
     * Counts status messages since the last reset; 1 means a NACK concerns the MF file and more
     * means an AF file, and any non-zero value tells processRequiredAFCountInd that a status
     * message has already arrived.
     */
    private int mySWDLStatusCount = 0;
    /**
     * Number of AF requests seen since the last MF request; from the second one on,
     * processSWMResponse calls handleBTSACK before handling the request.
     */
    private int isAFReqAlreadyRec = 0;

    /**
     * True while a download started through btsInitiatedSWDLProgress is running; on download
     * complete it decides whether the download controller is deregistered.
     */
    private boolean btsInitiatedSWDL = false;

    /**
     * Default constructor to prevent direct instantiation
     */
    private SWResponseProcessor(){
        EMLogger.logMethodEntry();
        // Each instance starts with the default builder, which delegates to MessageUtil, the
        // ControllerRepository and new CmdHandler objects.
        myBuilder = new SWResponseProcessorBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Builder class. This class object should be used only to
     * create instance of resources required to do unit testing
     */
    public class SWResponseProcessorBuilder {

        /**
         * Returns the instance of CmdHandler
         */
        public CmdHandler getCmdHandlerInstance(){
            // Creates a new CmdHandler on every call; processResponse uses it only to delete a
            // reference number from the reference table.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CmdHandler();
        }

        /**
         * Returns an IE from the received byte Array
         */
        public InformationElement getIEFromByteArray(byte[] myByteArray)
               throws EMException {
            // Parses the buffer as a single IE; used by the parsers of messages that carry one IE:
            // MF request, ACK, AF count and download complete.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEFromByteArray(myByteArray);
        }

        /**
         * Returns a list of IEs from the received byte Array
         */
        public InformationElement[] getIEListFromByteArray(byte[] myByteArray)
                throws EMException {
            // Parses the buffer as a sequence of IEs; the multi-IE parsers loop over the result
            // and dispatch on each tag.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEListFromByteArray(myByteArray);
        }

        /**
         * This method converts byte array to int
         */
        public int byteArrayTOInt(byte[] theMsgBuffer)
                throws EMException {
            // Used for the download status, the AF count and the two-byte NACK reason.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.byteArrayTOInt(theMsgBuffer);
        }

        /**
         * This method converts byte array to short
         */
        public short byteArrayTOShort(byte[] theMsgBuffer) throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.byteArrayTOShort(theMsgBuffer);
        }

        /**
         * creates and returns the instance of SWEnquiryResponse
         */
        public SWEnquiryResponse getSWEnquiryResponseObject(
                                         InformationElement[] swEnquiryIE) {
            // Wraps the IE list of a version response for the enquiry controller.
            return new SWEnquiryResponse(swEnquiryIE);
        }

        /**
         * Returns the instance of SWEnquiryController
         */
        public SWEnquiryControllerInterface getControllerInstance()
                throws EMException {
            // Looks up the version enquiry controller on each call; a lookup failure surfaces as
            // EMException, which processSWMResponse turns into an invalid-response event.
            return ((SWEnquiryControllerInterface) ControllerRepository.getController(
                     ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID));
        }
    }

    /**
     * Returns a reference to SWResponseProcessor object
     */
    public static synchronized SWResponseProcessor getReference(){
        EMLogger.logMethodEntry();
        // The check runs under the class lock, so concurrent first calls still produce a single
        // instance.
        if (theSWResponseProcessorRef == null){
            theSWResponseProcessorRef = new SWResponseProcessor();
        }
        EMLogger.logMethodExit();
        return theSWResponseProcessorRef;
    }

    /**
     * Returns a reference to SWResponseProcessor object
     */
    public static synchronized SWResponseProcessor getReference(
            SWResponseProcessorBuilder builderRef){
        EMLogger.logMethodEntry();
        // Replaces the builder of the existing instance; getReference() must already have created
        // that instance, because theSWResponseProcessorRef is dereferenced here without a null
        // check.
        theSWResponseProcessorRef.myBuilder = builderRef;
        EMLogger.logMethodExit();
        return theSWResponseProcessorRef;
    }

    /**
     * This is the method which processes the response received from BTS. The
     * received response is in the form of byte array which is the entire
     * message's byte array read from the network. After reading the response
     * from network this method processes the response and notifies appropriate
     * UI controller
     */
    @Override
    public void processResponse(MessageContext respData) {
        EMLogger.logMethodEntry();
        // The cast requires a BTSMessageContext; a null context passes the cast and is caught by
        // the check below.
        BTSMessageContext responseData = (BTSMessageContext) respData;
        //Check to see if the response is null
        if(responseData == null){
            EMLogger.logError("NULL response received from BTS");
            processInvalidResponse();
            return;
        }
        EMLogger.logError("BTS Initiated: pckage id parsing");
        PackageIdTSC packageID = responseData.getPkgId();
        EMLogger.logError("BTS Initiated: pckage id: " + packageID.getPackageStrVal() + " " +  packageID.getPackageIdVal());
        /*
         *Check if the package ID is of SW_Download.
         */
        if (packageID == PackageIdTSC.SW_DOWNLOAD_PKG_ID){
            EMLogger.logInfo("response for SW Mgmnt");
            // Only messages of the software download package reach the parsers; any other package
            // becomes an invalid-response event.
            byte[] tlvObject = responseData.getTlvobject();
            if (tlvObject == null || tlvObject.length == 0) {
                EMLogger.logError("Response with empty tlvObject received from BTS");
                processInvalidResponse();
                return;
            }
            // The first TLV byte is the command id, masked to 0..255; a byte 0x81 therefore yields
            // 129 here, while processSWMResponse switches on the signed value -127.
            int commandId = (tlvObject[0]) & ONE_BYTE_MASK;
            /*
             * Checked validity of the message against the internal states.
             */

            if( ! SWCmdResStateProcessor.isValidResponse(commandId)){
                // The state processor rejects commands that do not fit the current exchange; such
                // responses stop here, before any timer or reference-table change.
                EMLogger.logError("Invalid response received");
                EMLogger.logInfo("Recieved response with cmd id("+commandId+")was out of sequence");
                processInvalidResponse();
                return;
            }
            /*
             * Cancel the timer if the received response is not
             * M_bts__SW_FLASHING_STATUS_IND AND is not
             * M_bts__SW_DWLD_STATUS_IND AND is not
             * M_bts__REQUIRED_AF_COUNT_IND
             */
            if((commandId != 19)&&
               (commandId != 59)&&
               (commandId != 5)){
                // Every command other than 19, 59 and 5 has its timer cancelled by the reference
                // number of the message; for those three indications the timer is left armed.
                try {
                    EMTimer.cancelTimerbyRefNumber(
                            responseData.getReferenceNo());
                } catch (EMException e) {
                    EMLogger.logError("Error during canceling EMtimer", e);
                }
            } else{
                EMLogger.logInfo("For Command ID "+commandId+", EMTimer has not to be cancelled from here");
            }
            /*
             * Delete the ref no from the hash table only if the response is
             * M_bts__DOWNLOAD_COMPLETE_IND OR M_bts__SW_VERSION_RES OR
             * current state is NO_SW_DOWNLOAD
             */
            if((commandId == 15) || (commandId == 18) || (SWCmdResStateProcessor.getCurrOperationalState()== SWOperationalState.NO_SW_DOWNLOAD)){
                // The reference entry is removed only for download complete (15), version response
                // (18), or any response while no download is in progress; otherwise the entry
                // stays in the table.
                try {
                    myBuilder.getCmdHandlerInstance().deleteFromRefTable(
                            responseData.getReferenceNo());
                } catch (EMException e) {
                    EMLogger.logError("Error while deleting ref from connection table",e);
                }
            }
            // Runs after the timer and table handling, so a parse failure inside it still leaves
            // those steps done.
            processSWMResponse(responseData);
        }else{
            EMLogger.logError("Response recieved is not meant " +
                "for SW Mgmnt package.");
            processInvalidResponse();
        }
        EMLogger.logMethodExit();
    }

    public void btsInitiatedSWDLProgress(BTSMessageContext responseData) {
    	
        // Set first, so that the download complete case knows to deregister the controller this
        // method registers.
        btsInitiatedSWDL = true;
        
        SWDownloadUIController swDownloadUIController;
        //fetch the SWDownloadController from Controller repository
        try {
			// Reuses a registered download controller if there is one; otherwise it creates one,
			// and if creation also fails, the EMException becomes an unchecked EMRuntimeException
			// for the caller.
			swDownloadUIController =(SWDownloadUIController)
			ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
		} catch (EMException eme) {
			EMLogger.logError(eme.getStackTrace().toString(), eme);
			try {
				swDownloadUIController = (SWDownloadUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate SWDownloadUIController", ex);
				throw new EMRuntimeException(ex, "failed to instantiate SWDownloadUIController");
			}
		}
        // Registers the controller whether it was found or newly created, so that later lookups by
        // SW_DOWNLOAD_CONTROLLER_ID in the parsers find this instance.
        ControllerRepository.register(ControllerId.SW_DOWNLOAD_CONTROLLER_ID, swDownloadUIController);
        EMLogger.logInfo("Response recieved isM_bts__BTS_INITIATED_SWDL_REQ");
        byte[] responseByteArray=responseData.getTlvobject();
        // A request that cannot be parsed yields an empty name from getMFFile, which is still
        // passed to startBTSInitiatedSWDL.
        String mfFile = getMFFile(responseByteArray);
        swDownloadUIController.startBTSInitiatedSWDL(mfFile);
    }

    /**
     * Does nothing for this package.
     */
    @Override
    public void sendPagSize(double mySize){
    }
		/**
     * This method processes the response received for SW Download Management
     * package
     */
    private void processSWMResponse(BTSMessageContext responseData){
    	
        EMLogger.logMethodEntry();
        //If the tlvobject received is null notify UI with no response and return.
        if (responseData.getTlvobject() == null){
            EMLogger.logError("Response with null " +
                    "tlvObject received from BTS");
            processInvalidResponse();
            return;
        }

        // The command byte is read before detachCommandHeader and kept signed, so the case labels
        // are signed too: -127, -124 and -123 are the unsigned values 129, 132 and 133.
        byte recdCommand= responseData.getTlvobject()[0];
        try {
            // Each case below rereads getTlvobject after this call rather than using the array
            // whose first byte was read above.
            detachCommandHeader(responseData);
            byte[] responseByteArray=null;
            SWDownloadControllerInterface ctrl;
            switch(recdCommand){

                case -127:
                    EMLogger.logInfo("Response recieved is BTS_ACK");
                    responseByteArray=responseData.getTlvobject();
                    // Acknowledgement of a command sent earlier; processACKNACK decides from the
                    // last sent command and the current state what a NACK means.
                    processACKNACK(responseByteArray);
                    break;

                case -124:
                    EMLogger.logInfo("Response recieved is BTS_MF_REQ");
                     responseByteArray =responseData.getTlvobject();
                     // An MF request begins a new round of AF requests, so the AF request counter
                     // is cleared here.
                     isAFReqAlreadyRec = 0;
                     processBTSMFRequest(responseByteArray);
                    break;

                case -123:
                    EMLogger.logInfo("Response recieved is BTS_AF_REQ");
                    ctrl =(SWDownloadControllerInterface) ControllerRepository
                    .getController(
                            ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
                     responseByteArray= responseData.getTlvobject();
                     // For the first AF request after an MF request, the counter is 0, so
                     // handleBTSACK is not called and the counter becomes 1; for a second request,
                     // the counter is 1, so handleBTSACK runs first and the counter becomes 2.
                     if(0 != isAFReqAlreadyRec){
                         //In case of Multiple AF requests received in multiple messages from BTS
                         //reset the cmd state processor for sending the acknowledgement
                         ctrl.handleBTSACK();
                     }
                     isAFReqAlreadyRec++;

                     processBTSAFRequest(responseByteArray);
                    break;

                case 19:
                    EMLogger.logInfo("Response recieved is M_bts__SW_FLASHING_STATUS_IND");
                    responseByteArray=responseData.getTlvobject();
                    processFlashingStatusInd(responseByteArray);
                    break;

                case 15:

                    SWDownloadControllerInterface swDNLDCtrl = (SWDownloadControllerInterface) ControllerRepository
                            .getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);

                    // The controller is told of completion before the message is parsed, so it is
                    // notified even if the ACK NACK IE later turns out to be invalid.
                    swDNLDCtrl.btsInitiatedSWDLCompleted();

                    EMLogger.logInfo("Response recieved is" +
                    		" M_bts__ DOWNLOAD_COMPLETE_IND");
                    responseByteArray = responseData.getTlvobject();
                    processDownloadCompleteInd(responseByteArray);
                    // Only a download started through btsInitiatedSWDLProgress deregisters the
                    // controller and clears the flag; otherwise the registered controller is kept.
                    if(btsInitiatedSWDL){
                        ControllerRepository.deregister(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
                        btsInitiatedSWDL = false;
                    }
                    break;

                case 18:
                    EMLogger.logInfo("Response recieved" +
                    		" is M_bts__SW_VERSION_RES");
                    responseByteArray = responseData.getTlvobject();
                     //process enquiry response
                    SWEnquiryResponse mySWEnqResponse= myBuilder.
                        getSWEnquiryResponseObject(MessageUtil.getIEListFromByteArray(responseByteArray));
                    SWEnquiryControllerInterface swEnquiryCtrl = myBuilder.getControllerInstance();
                    swEnquiryCtrl.processResponse(mySWEnqResponse);
                    break;

                case 5:
                    EMLogger.logInfo("Response recieved is" +
                    		" M_bts__REQUIRED_AF_COUNT_IND");
                    responseByteArray=responseData.getTlvobject();
                    processRequiredAFCountInd(responseByteArray);
                    break;

                case 59:
                    EMLogger.logInfo("Response recieved is" +
                    		" M_bts__SW_DWLD_STATUS_IND");
                    responseByteArray=responseData.getTlvobject();
                    processSWDwldStatusRes(responseByteArray);
                    break;

                default:
                    // Any other command byte lands in the catch below, as does any EMException
                    // from the parsers, and is reported as an invalid response; state changes made
                    // before the throw stay in place.
                    EMLogger.logError("Invalid response received from BTS");
                    throw new EMException(EMErrorCodes.INVALID_RESPONSE,
                "Invalid response");
            }
        } catch (EMException e){
            EMLogger.logError("Invalid response received from BTS",e);
            processInvalidResponse();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method parses the M_bts__BTS_INITIATED_SWDL_REQ message received
     * from BTS and returns the MF file contained it in
     * @param responseByteArray response message to be parsed
     * @return String containing MF filename
     */
    private String getMFFile(byte[] responseByteArray) {

        InformationElement[] swDwldStatusIEList;
        // Returned unchanged when no File Identity IE is found or parsing fails, so callers get an
        // empty name rather than null.
        String mfFileName = "";

        try {
            swDwldStatusIEList = myBuilder.getIEListFromByteArray(responseByteArray);
            int length = swDwldStatusIEList.length;

            int loopCount=0;
            // The buffers are shared across the loop, so a later tag 438 overwrites the name built
            // from an earlier one.
            byte[] fileName = new byte[8];
            byte[] fileExtn = new byte[3];
            for(loopCount=0;loopCount<length;loopCount++){
                int tag=swDwldStatusIEList[loopCount].getTag();
                byte[] fileIDByteValue=null;

                switch(tag){
                    case 438:
                        fileIDByteValue = swDwldStatusIEList[loopCount].getContentArray();
                        // This identity needs 12 bytes: the name in bytes 0-7, a separator at byte
                        // 8 that is skipped, and the extension in bytes 9-11. For example, "SWPKG
                        // " plus a separator plus "MF " gives "SWPKG.MF" after trimming; the bytes
                        // are decoded with the platform default charset.
                        checkIELength(fileIDByteValue, 12, "File Identity");

                        //Copy file name from first 8 bytes.
                        System.arraycopy(fileIDByteValue, 0, fileName, 0, 8);

                        //Copy file extn from fileIDByteValue from 9th byte onwards skipping 8th byte(separator).
                        System.arraycopy(fileIDByteValue, 9, fileExtn, 0, 3);
                        mfFileName= new String(fileName,0,fileName.length).trim()+"."+ new String(fileExtn,0,fileExtn.length).intern().trim().intern();
                        break;
                    default:
                        EMLogger.logWarning("Unknown Item in M_bts__BTS_INITIATED_SWDL_REQ Message: "+Integer.toString(tag));
                        break;

                }
            }
        } catch (EMException e) {
            // A parse or length failure is only logged; the name found so far, possibly empty, is
            // returned, and no invalid-response event is raised.
            EMLogger.logError("Exception while parsing getting IE list from response array", e);
        }

        return mfFileName;
    }

    /**
     * This method processes the M_bts__MF_REQ received from BTS
     */
    private void processBTSMFRequest(byte[] responseArray)
                                                   throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Processing Response BTS_MF_REQ");
        InformationElement downloadStatusIE=null;
        // The message carries one IE whose content is the download status as an integer.
        downloadStatusIE= myBuilder.getIEFromByteArray(responseArray);
        byte[] downloadStatusByteValue= downloadStatusIE.getContentArray();
        int downloadStatus= myBuilder.byteArrayTOInt(downloadStatusByteValue);
        SWOperationalState currOprState = SWCmdResStateProcessor.getCurrOperationalState();

        //get the instance of the UI controller
        SWDownloadControllerInterface ctrl=
                      (SWDownloadControllerInterface)
                           ControllerRepository.getController(
                                 ControllerId.SW_DOWNLOAD_CONTROLLER_ID);

        // Four state/status pairs are accepted. During a download, 2 asks the controller to go on
        // with the download, while 0 and 3 end it as not required and pass that status on. With no
        // download in progress, 0 reports use-current success with value 1. Any other pair, for
        // example status 2 with no download in progress, throws and becomes an invalid-response
        // event.
        if((currOprState == SWOperationalState.DURING_SW_DOWNLOAD)&&
           (downloadStatus == 2)){
            //Call method in UIController which lead to the state change
            ctrl.handleBTSMFRequestDwldRequired();
        } else if ((currOprState == SWOperationalState.DURING_SW_DOWNLOAD)&&
                   (downloadStatus == 0)){
            //Set the Current State of the Operation
            SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
            //Notify UI that SWDL is not required
            ctrl.swDownloadNotRequired(0);
        } else if((currOprState == SWOperationalState.NO_SW_DOWNLOAD) &&
                  (downloadStatus==0)){
            //Notify Use Current to UI
            ctrl.useCurrentCompleted(1,SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_USE_CURRENT_SUCCESS));
        } else if ((currOprState == SWOperationalState.DURING_SW_DOWNLOAD)&&
                (downloadStatus == 3)){
            //Set the Current State of the Operation
            SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
            //Notify UI that SWDL is not required
            ctrl.swDownloadNotRequired(3);
        }else{
            EMLogger.logError("Invalid response received from BTS");
            throw new EMException(EMErrorCodes.INVALID_RESPONSE,
                    "Download Status value is "+downloadStatus+ " and can't be handelled at EM");
        }
        EMLogger.logMethodExit();
    }
   
    /**
     * This method processes the M_bts__SW_DWLD_STATUS_RES received from BTS
     */
    private void processSWDwldStatusRes(byte[] responseArray)
            throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Processing Response M_bts__SW_DWLD_STATUS_RESPONSE");

        // Counted before parsing, so the first status message of a download counts as 1 even if it
        // then fails to parse.
        mySWDLStatusCount++;

        InformationElement[] swDwldStatusIEList;
        swDwldStatusIEList = myBuilder.getIEListFromByteArray(responseArray);
        int length = swDwldStatusIEList.length;


        String reqAFIdentity = null;
        String rerAFVersion = null;
        // Stays 0 when the message has no Last File Indication IE, which is then handled as "not
        // the last file".
        short lastFileInd = 0;

        byte[] appFileName = new byte[8];
        byte[] appFileExtn = new byte[3];

        //get the instance of the UI controller
        SWDownloadControllerInterface ctrl= (SWDownloadControllerInterface)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
        
        // IEs are handled in arrival order; an ACK that starts flashing, or any NACK, returns from
        // inside the loop, so later IEs and the last-file handling below are skipped.
        for(int loopCount=0;loopCount<length;loopCount++){

            int tag=swDwldStatusIEList[loopCount].getTag();
            byte[] lastFileByteValue=null;
            byte[] ackNack=null;
            byte[] nackReason =null;
            byte[] fileIDByteValue=null;
            byte[] fileVerByteValue = null;

            switch(tag){
                case 18:
                    lastFileByteValue= swDwldStatusIEList[loopCount].getContentArray();
                    checkIELength(lastFileByteValue, 1, "Last File Indication");
                    // The byte is taken signed, and only 0 and 1 have cases below; any other value
                    // resets the AF count and the last-file flag.
                    lastFileInd= (short) lastFileByteValue[0];
                    break;

                case 35:
                    ackNack = swDwldStatusIEList[loopCount].getContentArray();
                    checkIELength(ackNack, 1, "ACK NACK");
                    // An ACK must be one or three bytes long. With myLastAFFileACK set by an
                    // earlier status message and a positive AF count, for example 2, it starts the
                    // flashing timer and ends processing.
                    if((ackNack[0]==0x01)&&((ackNack.length == 3)||(ackNack.length==1))){
                        //update the counter of downloaded application files by 1
                        ctrl.incrementDownloadedFileCount(1);
                        if((myLastAFFileACK)&&(myAFCount > 0)){
                                    //launch the flashing timer
                                    startFlashingTimer((TimeOutHandlerInterface) ctrl);
                                    myAFCount = DEF_AF_COUNT;
                                    myLastAFFileACK = false;
                                    return;
                        }
                        // For an ACK that does not start flashing, break leaves the switch and the
                        // loop goes on with the next IE; the NACK and invalid branches below never
                        // fall through, because they return or throw.
                        break;
                    }
                    else if (ackNack[0]==0x02 && ackNack.length == 3){
                        // A NACK is three bytes: the marker followed by a two-byte reason, which
                        // is converted to an int.
                        nackReason = new byte[2];
                        System.arraycopy(ackNack, 1, nackReason, 0, nackReason.length);
                        int nackReasonInt = myBuilder.byteArrayTOInt(nackReason);
                        // The download ends here. The state returns to no download, and the status
                        // count decides whether the MF (first status message) or an AF (later
                        // ones) was refused.
                        SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
                            // Checking whether MF or AF was been NACKed.
                            if (mySWDLStatusCount == 1) {
                                ctrl.setTypeofFileNACKed(SWFileType.MF_FILE);
                            } else if (mySWDLStatusCount > 1) {
                                ctrl.setTypeofFileNACKed(SWFileType.AF_FILE);
                            }
                        ctrl.swDownloadExited(nackReasonInt);
                        // Cancels the timer with reference number 0, the same reference that
                        // startFlashingTimer schedules with.
                        short refNumber = 0;
                        //Cancel the timer if the SW download gets canceled due to NACK
                        EMTimer.cancelTimerbyRefNumber(refNumber);
                        // Counters are reset, so the next download starts again with a first
                        // status message and no known AF count.
                        mySWDLStatusCount = 0;
                        myAFCount = DEF_AF_COUNT;
                        myLastAFFileACK = false;
                        EMLogger.logMethodExit();
                        return;
                    } else {
                        EMLogger.logError("Invalid ACK NACK IE received from BTS");
                        throw new EMException(EMErrorCodes.
                                INVALID_RESPONSE, "Invalid ACK NACK IE in " +
                                "message M_bts__SW_DWLD_STATUS_RESPONSE");
                    }

                case 37:
                    fileIDByteValue = swDwldStatusIEList[loopCount].getContentArray();
                    // Unlike the 12-byte identity in getMFFile, this one has no separator: the
                    // name is in bytes 0-7 and the extension in bytes 8-10.
                    checkIELength(fileIDByteValue, 11, "File Identity");

                    //Copy file name from first 8 bytes.
                    System.arraycopy(fileIDByteValue, 0, appFileName, 0, 8);

                    //Copy file Extension from 9th byte onwards.
                    System.arraycopy(fileIDByteValue, 8, appFileExtn, 0, 3);
                    reqAFIdentity = new String(appFileName,0,appFileName.length).trim()+"."+ new String(appFileExtn,0,appFileExtn.length).trim();
                    //Save filename in global variable
                    myAFFilename = reqAFIdentity;
                    break;

                case 120:
                    fileVerByteValue = swDwldStatusIEList[loopCount].getContentArray();
                    checkIELength(fileVerByteValue, 3, "File Version");
                    // Built from three unsigned bytes as a.b-c; for example, bytes 3, 1 and 0xFF
                    // give "3.1-255".
                    rerAFVersion =  new String((short) (fileVerByteValue[0]&0xFF)+"."+
                                    (short) (fileVerByteValue[1]&0xFF)+"-"+
                                    (short) (fileVerByteValue[2]&0xFF)
                                    );
                    break;

                default:
                    EMLogger.logWarning("Unknown Item in M_bts__SW_DWLD_STATUS_RESPONSE Message: "+Integer.toString(tag));
                    break;
            }
        }


        switch(lastFileInd){
            case 0:
                /*
                 * request the AF only if BTS has indicated that
                 * application files are required
                 */
                if(myAFCount>NO_AF_NEEDED){
                    // While the AF count is still DEF_AF_COUNT or zero, no file is requested;
                    // reqAFIdentity is null if the message had no File Identity IE.
                    logAFFileName(ctrl, reqAFIdentity);
                    ctrl.handleBTSAFRequest(reqAFIdentity);
                }
                break;

            case 1:
                // Records that the file requested now is the last one, so the ACK in the next
                // status message starts the flashing timer.
                myLastAFFileACK = true;

                if(myAFCount>NO_AF_NEEDED){
                    logAFFileName(ctrl, reqAFIdentity);
                    ctrl.handleBTSAFRequest(reqAFIdentity);
                }

                break;
            default:
                EMLogger.logInfo("Value of Last file Indication field: "+Integer.toString((int)lastFileInd));
                // Any other indication value ends AF handling for this download without notifying
                // the controller.
                myAFCount = DEF_AF_COUNT;
                myLastAFFileACK = false;
                break;
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is called to log the received AF request to the user
     */
    private void logAFFileName(SWDownloadControllerInterface ctrl,String reqAFIdentity){
        EMLogger.logMethodEntry();

        EMLogger.logInfo("M_bts__SW_DWLD_STATUS_RESPONSE "+
                "Message recieved for SWFileName "+ reqAFIdentity);

        // Writes an info event with the localized AF-request text followed by the file name, so
        // the request shows in the event log as well as in the trace log.
        SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_RECEIVED_AF_REQUEST)+ " : " + reqAFIdentity);

        EMLogger.logMethodExit();
    }

    /**
     * This method is used to start the flashing timer on successful
     * download of last file
     */
    private void startFlashingTimer(TimeOutHandlerInterface ctrl)
                throws EMException {

        EMLogger.logMethodEntry();

        //Get the notifying controller reference
        SWDownloadControllerInterface ctrlRef = (SWDownloadControllerInterface)
        ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
        //Set the number of affile downloaded from previous attemps as 0
        ctrlRef.setExistingFileCount(0);


        int timeoutValue = 0;
        // The controller's timeout message is fetched before the timer is armed and is carried by
        // the timer.
        String message = ctrlRef.getTimeoutMessage();
        short refNumber = 0;
        // A running timer under reference number 0 is cancelled first, so only one timer with that
        // reference is scheduled.
        EMTimer.cancelTimerbyRefNumber(refNumber);
        // The timeout comes from the SW_DOWNLOAD_COMPLETE_TIMEOUT setting; Integer.parseInt throws
        // NumberFormatException, which is not an EMException, if the value is not a decimal
        // integer.
        timeoutValue = Integer.parseInt(SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_COMPLETE_TIMEOUT));
        // The controller passed in by the callers, which is the download controller cast to
        // TimeOutHandlerInterface, receives the timeout under reference 0.
        EMTimer.scheduleTimer(ctrl,timeoutValue, (short) 0, message);

        EMLogger.logMethodExit();
    }

    /**
     * This method processes M_bts__AF_REQ received from BTS
     */
    private void processBTSAFRequest(byte[] responseArray) throws EMException{
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Processing Response BTS_AF_REQ");

        String reqAFIdentity = null;
        String rerAFVersion = null;
        // Stays 0 when no Last File Indication IE is present, which then marks the file as an
        // ordinary AF.
        short lastFileInd = 0;

        byte[] appFileName = new byte[8];
        byte[] appFileExtn = new byte[3];

        InformationElement[] afRequestIEList = null;
        afRequestIEList=myBuilder.getIEListFromByteArray(responseArray);
        int length = afRequestIEList.length;

        for(int loopCount=0;loopCount<length;loopCount++){

            int tag=afRequestIEList[loopCount].getTag();
            byte[] lastFileByteValue=null;
            byte[] fileIDByteValue=null;
            byte[] fileVerByteValue = null;

            switch(tag){

                case 18:
                    lastFileByteValue = afRequestIEList[loopCount].getContentArray();
                    checkIELength(lastFileByteValue, 1, "Last File Indication");
                    // The byte is taken signed; only 0 and 1 are accepted below, and any other
                    // value throws before the controller is asked for the file.
                    lastFileInd = (short) lastFileByteValue[0];
                    break;

                case 37:
                    fileIDByteValue = afRequestIEList[loopCount].getContentArray();
                    checkIELength(fileIDByteValue, 11, "File Identity");

                    //Copy file name from first 8 bytes.
                    System.arraycopy(fileIDByteValue, 0, appFileName, 0, 8);

                    //Copy file extension from 9th byte onwards.
                    System.arraycopy(fileIDByteValue, 8, appFileExtn, 0, 3);

                    // Same 11-byte layout as in the status message; intern and trim leave only the
                    // text, so "APPFILE1" plus "BIN" gives "APPFILE1.BIN".
                    reqAFIdentity = new String(appFileName,0,appFileName.length).trim()+"."+ new String(appFileExtn,0,appFileExtn.length).intern().trim().intern();

                    break;

                case 120:
                    fileVerByteValue = afRequestIEList[loopCount].getContentArray();
                    checkIELength(fileVerByteValue, 3, "File Version");
                    rerAFVersion =  new String((short) (fileVerByteValue[0]&0xFF)+"."+
                    (short) (fileVerByteValue[1]&0xFF)+"-"+
                    (short) (fileVerByteValue[2]&0xFF)
                    );
                    break;

                case 166:
                    // Hyperlink identity; not being used as of now at EM.
                    break;

                default:
                    // Unknown tags are logged as errors but do not reject the message.
                    EMLogger.logError("Unknown Item in BTS_AF_REQ Message: "+Integer.toString(tag));
                    break;
            }
        }

        EMLogger.logInfo("BTS_AF_REQ Message recieved for SWFileName "+ reqAFIdentity);
        SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_RECEIVED_AF_REQUEST)+ " : " + reqAFIdentity);

        //get the instance of the UI controller
        SWDownloadControllerInterface ctrl= (SWDownloadControllerInterface)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
        switch(lastFileInd){
            case 0:
                // processACKNACK reads this sending status to tell whether a NACKed transfer was
                // an AF or the MF.
                SWCmdResStateProcessor.setSendingFileStatus(SWFileType.AF_FILE);
                break;
            case 1:
                SWCmdResStateProcessor.setSendingFileStatus(SWFileType.LAST_AF_FILE);
                break;
            default:
                EMLogger.logError("Invalid incoming request");
                throw new EMException(EMErrorCodes.INVALID_RESPONSE,"Invalid Value of Last File Indication field in of message BTS_AF_REQ");
        }
        // reqAFIdentity stays null when the request had no File Identity IE.
        ctrl.handleBTSAFRequest(reqAFIdentity);
        EMLogger.logMethodExit();
    }

    /**
     * This method processes the ACK NACK received for different requests sent
     * to BTS
     */
    private void processACKNACK(byte[] responseArray) throws EMException{
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Processing Response BTS_ACK");
        InformationElement ackNackIE=null;
        // Read before parsing; together with the current state it decides how a NACK is handled.
        int lastSentCmd = SWCmdResStateProcessor.getLastSentCmd();
        int nackReasonInt = 0;
        SWDownloadControllerInterface ctrl= (SWDownloadControllerInterface)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
        ackNackIE= myBuilder.getIEFromByteArray(responseArray);
        byte[] ackNackByteValue= ackNackIE.getContentArray();
        checkIELength(ackNackByteValue, 1, "ACK NACK");
        switch(ackNackByteValue[0]){

            //Positive ACK received, nothing to do
            case 1:
                break;

            case 2:
                byte[] nackReason = new byte[2];
                // A NACK needs the marker plus a two-byte reason, so at least three bytes are
                // required.
                checkIELength(ackNackByteValue, 1 + nackReason.length, "ACK NACK");
                System.arraycopy(ackNackByteValue, 1, nackReason, 0, nackReason.length);
                nackReasonInt = myBuilder.byteArrayTOInt(nackReason);
                //if the current command is M_PM__USE_CURRENT_REQ AND the current state is NON Download State
                if(lastSentCmd == 131 && (SWCmdResStateProcessor.getCurrOperationalState()
                        == SWOperationalState.NO_SW_DOWNLOAD)){
                	// On a GF BTS the use-current failure is not reported to the controller, and
                	// the NACK is dropped without an error.
                	if(!BTSName.isGF()){
                		ctrl.useCurrentCompleted(nackReasonInt,SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_USE_CURRENT_FAILURE));
                	}
                }
                //else if the current command is M_PM__USE_CURRENT_REQ AND the current state is During Software Download
                else if(lastSentCmd == 131 &&
                        (SWCmdResStateProcessor.getCurrOperationalState() == SWOperationalState.DURING_SW_DOWNLOAD)){
                    //Set the Current State of Operation m_ctrl_CURRENT_STATE
                    SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
                    //notify the UI about the same
                    ctrl.swDownloadExited(nackReasonInt);
                }
                //else if the last sent command is a file transfer AND the current state is During Software Download
                else if((lastSentCmd == 400 )&&
                        (SWCmdResStateProcessor.getCurrOperationalState() == SWOperationalState.DURING_SW_DOWNLOAD)){
                    //Notify the UI about nack type and reason
                    if((SWCmdResStateProcessor.getSendingFileStatus() == SWFileType.AF_FILE)||(SWCmdResStateProcessor.getSendingFileStatus() == SWFileType.LAST_AF_FILE)){
                        // If the sending status is none of AF, last AF or MF, no file type is set,
                        // but the download is still exited below.
                        ctrl.setTypeofFileNACKed(SWFileType.AF_FILE);
                    } else if (SWCmdResStateProcessor.getSendingFileStatus() == SWFileType.MF_FILE) {
                        ctrl.setTypeofFileNACKed(SWFileType.MF_FILE);
                    }
                    //Set the Current State of Operation
                    SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
                    //notify the UI about the same
                    ctrl.swDownloadExited(nackReasonInt);
                }else{
                    // Any other command/state pair, for example a NACK to command 131 in the
                    // COMPLETED_SW_DOWNLOAD state, becomes an invalid response.
                    EMLogger.logError("Nack Reason recieved could not be processed at EM.");
                    throw new EMException(EMErrorCodes.INVALID_RESPONSE,"Nack Reason recieved could not be processed at EM.");
                }
                break;

            default:
                // A first byte other than 1 or 2.
                EMLogger.logError("Invalid ACK NACK IE in message BTS_ACK");
                throw new EMException(EMErrorCodes.INVALID_RESPONSE,"Invalid ACK NACK IE in message BTS_ACK");
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method process the required AF count indication received from BTS
     */
    private void processRequiredAFCountInd(byte[] responseArray)
                                                   throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Processing Response M_bts__REQUIRED_AF_COUNT_IND");
        int requiredFileCount = 0;
        InformationElement requiredFileIndIE=null;
        requiredFileIndIE=
            myBuilder.getIEFromByteArray(
                        responseArray);
        byte[] requiredFileIndValue = requiredFileIndIE.getContentArray();
        requiredFileCount = myBuilder.byteArrayTOInt(
                               requiredFileIndValue);
        // Stored before any branch, so a later status message compares against this count; for
        // example, a count of 3 lets the next status message request the AF it names.
        myAFCount = requiredFileCount;
        EMLogger.logInfo("M_bts__REQUIRED_AF_COUNT_IND "+
            "Message recieved with required file count: "+ requiredFileCount);

        //get the instance of the UI controller
        SWDownloadControllerInterface ctrl= (SWDownloadControllerInterface)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
        // Reset the downloaded Completed Count to 0
        ctrl.handleAFCountInd((short) 0);
        // A non-zero status count means a status message has already named the file, so the count
        // is acted on now: 0 starts flashing at once, and any other value, including a negative
        // one, records the count and requests myAFFilename. Before any status message, only the
        // count is recorded, and the request comes from the next status message.
        if (mySWDLStatusCount != 0) {
            switch(myAFCount){

                case NO_AF_NEEDED:
                    //launch the flashing timer
                        startFlashingTimer((TimeOutHandlerInterface) ctrl);
                        
                        // Reset so that no later ACK starts the flashing timer a second time.
                        myAFCount = DEF_AF_COUNT;
                        myLastAFFileACK = false;
                  break;

                default:
                        ctrl.setExistingFileCount(requiredFileCount);
                        logAFFileName(ctrl, myAFFilename);
                        ctrl.handleBTSAFRequest(myAFFilename);
                break;
            }
        } else  {
            ctrl.setExistingFileCount(requiredFileCount);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method process the M_bts__SW_FLASHING_STATUS_IND received from BTS
     */
    private void processFlashingStatusInd(byte[] responseArray)
                                                   throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Processing Response M_bts__SW_FLASHING_STATUS_IND");
        String flashedFileIdentity = null;
        String flashedFileVersion = null;
        byte[] fileName = new byte[8];
        byte[] fileExtn = new byte[3];
        byte[] fileIDByteValue=null;
        byte[] fileVerByteValue = null;

        InformationElement[] flashingStatusIndIEList = null;
        flashingStatusIndIEList=
            myBuilder.getIEListFromByteArray(
                        responseArray);

        int length = flashingStatusIndIEList.length;

        // Each File Identity IE overwrites the identity from an earlier one, so the last one in
        // the message is reported.
        for(int loopCount=0;loopCount<length;loopCount++){

            int tag=flashingStatusIndIEList[loopCount].getTag();

            switch(tag){

                case 37:
                    fileIDByteValue = flashingStatusIndIEList[loopCount].getContentArray();
                    checkIELength(fileIDByteValue, 11, "File Identity");

                    //Copy file name from first 8 bytes.
                    System.arraycopy(fileIDByteValue, 0, fileName, 0, 8);

                    //Copy file extension from 9th byte onwards.
                    System.arraycopy(fileIDByteValue, 8, fileExtn, 0, 3);

                    flashedFileIdentity = new String(fileName,0,fileName.length).trim()+"."+ new String(fileExtn,0,fileExtn.length).intern().trim().intern();

                    break;

                case 120:
                    fileVerByteValue = flashingStatusIndIEList[loopCount].getContentArray();
                    checkIELength(fileVerByteValue, 3, "File Version");
                    flashedFileVersion =  new String((short) (fileVerByteValue[0]&0xFF)+"."+
                    (short) (fileVerByteValue[1]&0xFF)+"-"+
                    (short) (fileVerByteValue[2]&0xFF)
                    );
                    break;

                default:
                    EMLogger.logError("Unknown Item in M_bts__SW_FLASHING_STATUS_IND Message: "+Integer.toString(tag));
                    break;

            }
        }

        EMLogger.logInfo("M_bts__SW_FLASHING_STATUS_IND Message recieved for SWFileName "+ flashedFileIdentity);
        SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_RECEIVED_FLASHING_IND)+ " : " + flashedFileIdentity);


        //get the instance of the UI controller
        SWDownloadControllerInterface ctrl= (SWDownloadControllerInterface)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);

        // Passes null when the message had no File Identity IE.
        ctrl.setFlashingStatus(flashedFileIdentity);
        
        EMLogger.logMethodExit();
    }

    /**
     * This method processes the M_bts__DOWNLOAD_COMPLETE_IND received from the
     * BTS
     */
    private void processDownloadCompleteInd(byte[] responseArray)
                  throws EMException{
        EMLogger.logMethodEntry();
        // Counters are reset before parsing, so even an invalid completion message ends the AF
        // bookkeeping for this download.
        myAFCount = DEF_AF_COUNT;
        myLastAFFileACK = false;
        mySWDLStatusCount = 0;
        EMLogger.logInfo("Processing Response " +
                         "M_bts__DOWNLOAD_COMPLETE_IND");
        InformationElement ackNackIE=null;
        ackNackIE= myBuilder.getIEFromByteArray(responseArray);
        byte[] ackNackByteValue= ackNackIE.getContentArray();
        checkIELength(ackNackByteValue, 1, "ACK NACK");
        int nackReasonInt = 0;
        byte[] nackReason =null;
        // An ACK is accepted on its first byte alone, whatever the length; a NACK must be exactly
        // three bytes, the marker plus a two-byte reason.
        if(ackNackByteValue[0] == 1){
             SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.COMPLETED_SW_DOWNLOAD);
             SWDownloadControllerInterface ctrl = (SWDownloadControllerInterface) ControllerRepository
                    .getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
             ctrl.swDownloadCompleted();
             
        } else if((ackNackByteValue.length == 3)&&(ackNackByteValue[0] == 2)){

            nackReason = new byte[2];
            System.arraycopy(ackNackByteValue, 1, nackReason, 0, nackReason.length);
            nackReasonInt = myBuilder.byteArrayTOInt(nackReason);
            SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
            SWDownloadControllerInterface ctrl =
                (SWDownloadControllerInterface) ControllerRepository
                    .getController(
                            ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
            ctrl.swDownloadExited(nackReasonInt);
        }else{
            // Any other content, for example a two-byte NACK, is reported as an invalid response
            // by processSWMResponse.
            EMLogger.logError("Invalid ACK NACK IE received ");
            throw new EMException(
                   EMErrorCodes.INVALID_RESPONSE,"Invalid ACK NACK IE in message M_bts__DOWNLOAD_COMPLETE_IND");
        }

        EMLogger.logMethodExit();
    }

    /**
     * Verifies that the content of an IE received from BTS holds at least
     * the given number of bytes
     */
    private static void checkIELength(byte[] content, int minLength, String ieName)
            throws EMException {
        // Only a lower bound is checked: longer content passes and callers ignore the extra bytes,
        // while null content is treated like content that is too short.
        if (content == null || content.length < minLength) {
            EMLogger.logError("Invalid length of " + ieName + " IE received from BTS");
            throw new EMException(EMErrorCodes.INVALID_RESPONSE,
                    "Invalid length of " + ieName + " IE");
        }
    }

    /**
     * This method is used to process the invalid response received from BTS
     * by logging an error event
     */
    private void processInvalidResponse() {
        EMLogger.logMethodEntry();
        // Only logs an error event; it changes no state and notifies no controller, so the
        // exchange keeps whatever state it had.
        SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_INVALID_RESPONSE_TO_SWMGMNT_FROM_BTS));
        EMLogger.logMethodExit();
    }
}
