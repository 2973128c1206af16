package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.CrossConnection;
import com.nokia.ebts.eem.transmission.util.CrossConnectionIdentifier;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

/**
 * 
 * This class provides the methods to parse and update the Cross-connection EMO data
 * from the Q1 messages received from the TRES
 */
public class CrossConnParser extends Q1Parser
{
    /**
     * Width in bytes of one cross-connection id. addCCIdsToList walks the data in steps of this
     * size, so 8 bytes give two ids.
     */
    private static final int SIZE_OF_INT = 4;
    /**
     * Number of leading bytes in an assign or free message that hold the bank checksum and belong
     * to no id.
     */
    private static final int SIZE_OF_BANK_CHECKSUM = 2;
    /** Bank id for bank 1*/
    private static final int BANK1_ID = 1;
    /** Bank id for bank 2 */
    private static final int BANK2_ID = 2;
    /** Error message for unhandled Q1 messages */
    private static final String ERROR_XCPARSER_UNHANDLED_MESSAGE = "Cross-connection Parser: Unhandled Cross-connection message ";
    /** Error message for null parameters passed to the Parser*/
    private static final String ERROR_XCPARSER_NULL_ARGUMENT_DATA = "IF Loop Parser: Null Argument Data";
    
    /** CrossConnection Parser Instance*/
    private static CrossConnParser theCrossConnParser = null;
   
    /** The only (protected) constructor */
    protected CrossConnParser () {  }

    /**
     * This function is used to get the singleton instance CrossConnParser object.  
     * @return CrossConnParser
     */
    public synchronized static CrossConnParser getInstance() {
        // The single instance is created lazily. The method is synchronized, so two first callers
        // cannot both create one.
        if(null == theCrossConnParser) {
            theCrossConnParser = new CrossConnParser();
        }
        return theCrossConnParser;
    }

    /**
     * This function is used to delete an existing singleton instance of CrossConnParser.  
     * @return void
     */    
    public synchronized static void deleteInstance() {
        // The next getInstance call builds a fresh instance.
        theCrossConnParser = null;
    }
    
    /**
     * This method parses the input Q1Response  and updates the retrieved data in the
     * ConditionData object
     * 
     * @param aQ1Response - Input Q1Response
     * @param aConditionData - ConditionData which receives the two condition statuses
     * @return void
     * @throws EMException - Exception thrown if an argument or the response data is null,
     *                       or the response data does not hold exactly two bytes.
     */
    public void parseUpdateModel(Q1Response aQ1Response,ConditionData aConditionData) throws EMException {
        EMLogger.logMethodEntry();
        // Both bytes are read below, so any length other than two is rejected before indexing.
        if( (null == aQ1Response) || (null == aQ1Response.getData()) || (null == aConditionData) 
                || aQ1Response.getData().length != 2) {
            EMLogger.logError(ERROR_XCPARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_XCPARSER_NULL_ARGUMENT_DATA);
        }
        byte[] data = aQ1Response.getData();
        // The byte is turned into its decimal text because the conversion takes a string, e.g. 3
        // becomes "3". A negative byte gives a leading minus sign.
        TimeSlotDataType tsDataType1 = TimeSlotDataType.convertToTimeSlotDataType((data[0]) + "");
        TimeSlotDataType tsDataType2 = TimeSlotDataType.convertToTimeSlotDataType((data[1]) + "");
        aConditionData.setFirstConditionStatus(tsDataType1);
        aConditionData.setSecondConditionStatus(tsDataType2);
        EMLogger.logMethodExit(); 
    }
    
    /**
     * This method parses the input Q1Response and tells whether a copy bank
     * operation is ongoing.
     * 
     * @param aQ1Response - Input Q1Response
     * @return true if the response reports copy bank ongoing, else false
     * @throws EMException - Exception thrown if the response or its data is null,
     *                       or the response data does not hold exactly one byte.
     */
    public boolean isCopyBankOngoing(Q1Response aQ1Response) throws EMException {

        // Exactly one byte is expected. The value 1 means copy bank is ongoing and every other
        // value means it is not.
        if( (null == aQ1Response) || (null == aQ1Response.getData()) || aQ1Response.getData().length != 1) {
            EMLogger.logError(ERROR_XCPARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_XCPARSER_NULL_ARGUMENT_DATA);
        }
        byte[] data = aQ1Response.getData();
        if (data[0] == /*q1 protocol returns this for copybank ongoing*/ 1) {
            return true;
        }
        return false;
    
    }
    
    /**
     * This method parses the input Q1Response and updates the retrieved data in the
     * CrossConnectionModel object.
     * 
     * @param aQ1Response - Input Q1Response
     * @param aXCModel - CrossConnectionModel which contains cross-connection EMO information
     * @return void
     * @throws EMException - Exception thrown if the Q1Response or CrossConnectionModel is null.
     * @throws EMException - Exception thrown if an invalid Q1Response is received.
     */
    public void parseUpdateModel(Q1Response aQ1Response,CrossConnectionModel aXCModel) throws EMException {
        EMLogger.logMethodEntry();
        byte[] q1Data = null;
        if( (null == aQ1Response) || (null == aQ1Response.getData()) ||  (null == aXCModel)) {
            EMLogger.logError(ERROR_XCPARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, ERROR_XCPARSER_NULL_ARGUMENT_DATA);
        }
        int messageType = aQ1Response.getCommandType();
        q1Data = aQ1Response.getData();
        // The command type selects how the payload is read. Types 65 to 71 are handled and any
        // other value throws.
        switch(messageType) {
        case 65: // active bank id
            updateActiveBankId(q1Data,aXCModel);
            break;
        case 66: // assign cross-connection
            updateConnectionAddToInactiveBank(q1Data,aXCModel);
            break;
        case 67: // free cross-connection
            updateConnectionDeleteFromInactiveBank(q1Data,aXCModel);
            break;
        case 68: // cross-connection of bank 1
            updateCrossConnectionFromBank1(q1Data,aXCModel);
            break;
        case 69: // cross-connection of bank 2
            updateCrossConnectionFromBank2(q1Data,aXCModel);
            break;
        case 70: // cross-connection ids of bank 1
            updateCrossConnectionIdFromBank1(q1Data,aXCModel);
            break;
        case 71: // cross-connection ids of bank 2
            updateCrossConnectionIdFromBank2(q1Data,aXCModel);
            break;
        default:
            EMLogger.logError(ERROR_XCPARSER_UNHANDLED_MESSAGE + messageType);
            // Unlike the argument check above, this exception is built without an error code.
            throw new EMException(ERROR_XCPARSER_UNHANDLED_MESSAGE + " "+ messageType);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * This method updates the active bank ID in the CrossConnectionModel 
     * based on the received data.
     * 
     * @param q1Data - Data received in the Q1 response
     * @param aCrossconnModel - CrossConnectionModel which contains cross-connection EMO information
     * @return void
     * @throws EMException - Exception thrown if invalid active bank id is received.
     */
    private void updateActiveBankId(byte[] q1Data, CrossConnectionModel aCrossconnModel) throws EMException {
        // Only the first byte is read. An empty payload raises ArrayIndexOutOfBoundsException here
        // rather than an EMException.
        byte bankId = q1Data[0];
        BankIDType bankIdentifier = null;
        // Only 1 and 2 are accepted. For any other value the model is left unchanged.
        if(BANK1_ID == bankId) {
            bankIdentifier = BankIDType.XC_BANK_ID_1;
        } else if(BANK2_ID == bankId) {
            bankIdentifier = BankIDType.XC_BANK_ID_2;
        } else {
            EMLogger.logError("Invalid Data Received From TRS");
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS, "Invalid Data Received From TRS");
        }
        aCrossconnModel.setActiveBankID(bankIdentifier);
    }
    
    
    
    /**
     * This method updates the newly assigned cross-connection IDs to the current cross-connection 
     * ID list.  
     * 
     * @param q1Data - Data received in the Q1 response
     * @param aCrossConnModel - CrossConnectionModel which contains cross-connection EMO information
     * @return void
     */
    private void updateConnectionAddToInactiveBank(byte[] q1Data, CrossConnectionModel aCrossConnModel) {
        ArrayList idList = aCrossConnModel.getCurrentCCIdList();
        // A payload of two bytes or fewer holds only the checksum, so nothing is added.
        if(q1Data.length - SIZE_OF_BANK_CHECKSUM > 0) {
            // For example, a 10-byte payload gives 8 id bytes, which become two 4-byte ids.
            byte[] ccIds = new byte[q1Data.length-SIZE_OF_BANK_CHECKSUM];
            // skip the bank checksum at the start of the data
            TransmissionUtilities.copy(ccIds, q1Data, SIZE_OF_BANK_CHECKSUM, ccIds.length);
            addCCIdsToList(ccIds, idList);
        }
    }
    
    /**
     * This method updates the cross-connection IDs to be deleted from current cross-connection 
     * ID list.  
     * 
     * @param q1Data - Data received in the Q1 response
     * @param aCrossConnModel - CrossConnectionModel which contains cross-connection EMO information
     * @return void
     */
    private void updateConnectionDeleteFromInactiveBank(byte[] q1Data, CrossConnectionModel aCrossConnModel) {
        // A payload of two bytes or fewer only logs that the bank is empty and leaves the list
        // unchanged.
        if(q1Data.length - SIZE_OF_BANK_CHECKSUM > 0) {
            ArrayList idList = aCrossConnModel.getCurrentCCIdList();
            byte[] ccIds = new byte[q1Data.length-SIZE_OF_BANK_CHECKSUM];
            // skip the bank checksum at the start of the data
            TransmissionUtilities.copy(ccIds, q1Data, SIZE_OF_BANK_CHECKSUM, ccIds.length);
            addCCIdsToList(ccIds, idList);
        } else {
            EMLogger.logInfo("Bank is empty.");
        }
    }
    
    /**
     * This method updates the cross-connections retrieved from Bank1  
     * 
     * @param q1Data - Data received in the Q1 response
     * @param aCrossConnModel - CrossConnectionModel which contains cross-connection EMO information
     * @return void
     * @throws EMException 
     */
    private void updateCrossConnectionFromBank1(byte[] q1Data, CrossConnectionModel aCrossConnModel) throws EMException {
        // The whole payload goes to CrossConnection. No leading bytes are skipped here, unlike the
        // assign and free messages.
        CrossConnection cc = new CrossConnection(q1Data);
        CrossConn8kItem crossConnItem = cc.getCC8KObject();
        // Each message adds one cross-connection to the bank 1 list.
        aCrossConnModel.addCCToBank1(crossConnItem);            
    }
    
    /**
     * This method updates the cross-connections retrieved from Bank2  
     * 
     * @param q1Data - Data received in the Q1 response
     * @param aCrossConnModel - CrossConnectionModel which contains cross-connection EMO information
     * @return void
     * @throws EMException 
     */
    private void updateCrossConnectionFromBank2(byte[] q1Data, CrossConnectionModel aCrossConnModel) throws EMException {
        CrossConnection cc = new CrossConnection(q1Data);
        CrossConn8kItem crossConnItem = cc.getCC8KObject();
        aCrossConnModel.addCCToBank2(crossConnItem);            
    }
    
    /**
     * This method updates the cross-connection IDs retrieved from Bank1 to the 
     * cross-connection ID List of bank1 
     * @param q1Data - Data received in the Q1 response
     * @param aCrossConnModel - CrossConnectionModel which contains cross-connection EMO information
     * @return void
     */
    private void updateCrossConnectionIdFromBank1(byte[] q1Data, CrossConnectionModel aCrossConnModel) {
        // This payload has no checksum prefix, so every 4 bytes from the start form one id.
        ArrayList idList = aCrossConnModel.getCrossConnectionIdsBank1();
        addCCIdsToList (q1Data, idList);               
    }
    
    /**
     * This method updates the cross-connection IDs retrieved from Bank2 to the 
     * cross-connection ID List of bank2 
     * @param q1Data - Data received in the Q1 response
     * @param aCrossConnModel - CrossConnectionModel which contains cross-connection EMO information
     * @return void
     */
    private void updateCrossConnectionIdFromBank2(byte[] q1Data, CrossConnectionModel aCrossConnModel) {
        ArrayList idList = aCrossConnModel.getCrossConnectionIdsBank2();
        addCCIdsToList (q1Data, idList);               
    }
    
    /**
     * This method adds the non-zero cross-connection IDs to the given
     * cross-connection ID list
     * 
     * @param ccId - Cross-connection Identifier
     * @param idList - ID list to be added with ccid
     * @return boolean true if at least one id was added
     */
    public boolean addCCIdsToList (byte[] ccId, ArrayList idList)
    {
        boolean added = false;
        int index=0;
        CrossConnectionIdentifier crossConnId = null;
        // One 4-byte buffer is refilled for every id read from the array.
        byte[] ccIdentifier = new byte[SIZE_OF_INT];

        // A null array adds nothing and returns false, and so does an array holding only all-zero
        // ids.
        if(null != ccId) {
          // Each pass reads the 4 bytes starting at index, e.g. 12 bytes give ids at offsets 0, 4
          // and 8.
          while (index<ccId.length){
            TransmissionUtilities.copy(ccIdentifier, ccId, 0, index, ccIdentifier.length);
            //add ccid only if it is non-zero
            if(isNonZeroCCId(ccIdentifier)){      
                crossConnId = new CrossConnectionIdentifier(ccIdentifier, 0);
                idList.add(crossConnId);
                added = true;
            }
            index = index + ccIdentifier.length;
          }
        }
        return added;
    }

   /**
     * This method checks to see if the cross-connection identifier is 0x0000000 or not
     *  
     * @param ccIdentifier - cross-connection id being processed
     * @return boolean returns true if ccid is non-zero, else false
     */
    private boolean isNonZeroCCId (byte[] ccIdentifier)
    {
        boolean result =false;        
        // The loop stops at the first non-zero byte. An empty array counts as zero.
        for (int count=0;count<ccIdentifier.length; count++){
           if(ccIdentifier[count]!=0){
              result = true;
              break;
           }
        }
        return result;
    }
   
}
