package com.nokia.ebts.eem.common.ie;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMCommonIEConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Event;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Models an Information Element (IE) of a message in TLV scheme,
 * made of an identifier, a length and a content part.
 */

public class InformationElement {

    /**
     * Highest bit read from each following byte when decoding a tag and a length. So a tag byte
     * contributes 7 bits and a length byte 8.
     */
    private static final int START_INDEX_FOR_TAG = 6;
    private static final int START_INDEX_FOR_LENGTH = 7;
    /**
     * The three-argument constructor stores the caller's arrays as given, while the setters copy
     * them. The getters return these arrays directly, so changing a returned array changes this
     * IE.
     */
    private byte[] myIdentifier;
    private byte[] myLengthArray;
    private byte[] myContentArray;
    /**
     * Cached tag, -1 when the identifier is missing or fails checkIdentifierArray. Only the
     * constructor and setIdentifier refresh it.
     */
    private int myTagValue= -1;
    private static ControllerInterface theEventController=null;

    /**
     * Constructor for this class.
     */
    public InformationElement() {

    }

    /**
     * Constructor for this class.
     *
     * @param theIdentifier
     *             byte array containing message type
     * @param theLengthArray
     *             byte array containing message length
     * @param theContentArray
     *            byte array containing message content
     */
    public InformationElement(final byte[] theIdentifier, final byte[] theLengthArray,
            final byte[] theContentArray) {
        // Unlike the setters, no checks run here. Invalid parts show up later as -1 from getTag,
        // getLengthValue or getTotalLength.
        myIdentifier = theIdentifier;
        myLengthArray = theLengthArray;
        myContentArray = theContentArray;
        myTagValue = getTag();
    }

    /**
     * Returns content part of the Information Element.
     *
     * @return myContentArray
     *            Byte array containing content of the
     *            message.
     */
    public byte[] getContentArray() {
        return myContentArray;
    } // End of getContentArray

    /**
     * 
     * Sets content part of the Information Element.
     *
     * @param content
     *             Content to be set.
     * @throws EMException
     *             Any exception occurred during processing.
     */
    public void setContentArray(final byte[] content) throws EMException {

        // Content must be non-empty, but its size is not tied to the length part. getTotalLength
        // uses the array size, while getIEs walks by getLengthValue().
        if (!MessageUtil.checkByteArrayForNullAndZeroLength(content)) {
            EMLogger.logError("Byte[] is either null or it's length is zero");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    " Byte[] is either null or it's length is zero");
        }
        myContentArray = new byte[content.length];
        System.arraycopy(content, 0, myContentArray, 0, content.length);
    } // End of setContentArray

    /**
     * Returns identifier of the Information Element.
     *
     * @return myIdentifier
     *            Identifier of the message.
     */
    public byte[] getIdentifier() {
        return myIdentifier;
    } // End of getIdentifier

    /**
     * Sets identifier of the Information Element.
     *
     * @param identifier
     *            Identifier to be set.
     * @throws EMException
     *             Any exception occurred during processing.
     */
    public void setIdentifier(final byte[] identifier) throws EMException {

        if (!MessageUtil.checkByteArrayForNullAndZeroLength(identifier)) {
            EMLogger.logError("Byte[] is either null or it's length is zero");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    " Byte[] is either null or it's length is zero");
        }
        // Both checks run before copying, so a rejected identifier leaves the old identifier and
        // cached tag unchanged.
        if (!checkIdentifierArray(identifier)) {
            EMLogger.logError("byte[] is not valid as per TLV scheme");
            throw new EMException(EMErrorCodes.INVALID_IDENTIFIER_ARRAY,
                    "byte[] is not valid as per TLV scheme" + asString(identifier));
        }
        myIdentifier = new byte[identifier.length];
        System.arraycopy(identifier, 0, myIdentifier, 0, identifier.length);
        // Recomputed so getTagValue stays in step with the new identifier.
        myTagValue = getTag();
        EMLogger.logInfo("In method myLengthArray myTagValue=" + myTagValue);

    } // End of setIdentifier

    /**
     * Returns String representation of an array of bytes.
     *
     * @param in
     *            incoming byte[]
     * @return String
     *            String listing the byte values
     */
    private String asString(final byte[] in) {

        return Arrays.toString(in);

    } // End of asString

    /**
     * Returns length part of the Information Element.
     *
     * @return myLengthArray
     *            Byte array containing message info.
     */
    public byte[] getLengthArray() {
        return myLengthArray;
    } // End of getLengthArray

    /**
     * Sets length part of the Information Element.
     *
     * @param length
     *            Length tobe set.
     * @throws EMException
     *             Any exception occurred during processing.
     */
    public void setLengthArray(final byte[] length) throws EMException {

        if (!MessageUtil.checkByteArrayForNullAndZeroLength(length)) {
            EMLogger.logError("Byte[] is either null or it's length is zero");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    " Byte[] is either null or it's length is zero");
        }
        if (!checkLengthArray(length)) {
            EMLogger.logError("byte[] is not valid as per TLV scheme ");
            throw new EMException(EMErrorCodes.INVALID_LENGTH_ARRAY,
                    "byte[] is not valid as per TLV scheme ");
        }
        myLengthArray = new byte[length.length];
        System.arraycopy(length, 0, myLengthArray, 0, length.length);

    } // End of setLengthArray

    /**
     * Returns int value of the identifier byte[].
     *
     * @return tagValue
     *            Tag value.
     */
    public int getTag() {
        int tagValue = -1;

        // Returns -1 for a missing, empty or invalid identifier alike.
        if (!MessageUtil.checkByteArrayForNullAndZeroLength(myIdentifier)
                || !checkIdentifierArray(myIdentifier)) {
            return tagValue;
        }

        else {
            if (myIdentifier.length == 1) {
                // A one-byte tag is the byte masked with CHECK_FOR_ONE_BYTE_TAG;
                // checkIdentifierArray has already rejected a byte with all of those bits set.
                tagValue = myIdentifier[0] & EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.getEMCommonIEIntConstantsVal();
                return tagValue;
            }
            else {
                tagValue = convertByteToIntInTLVScheme(myIdentifier, true);
                return tagValue;
            }
        }

    } // End of getTag

    /**
     * @return Returns the myTag.
     */
    public int getTagValue() {
        return myTagValue;
    }

    /**
     * Returns int value of the length byte[].
     *
     * @return lengthValue
     *            Length value.
     */
    public int getLengthValue() {
        int lengthValue = -1;
        if (!MessageUtil.checkByteArrayForNullAndZeroLength(myLengthArray)
                || !checkLengthArray(myLengthArray)) {
            return lengthValue;
        }

        else {
            // checkLengthArray guarantees a single length byte is 0 to 127, so the signed byte is
            // returned unchanged.
            if (myLengthArray.length == 1) {
                return myLengthArray[0];
            }
            else {
                // Multi-byte lengths skip the first byte and take all 8 bits of each following
                // byte, with the last byte least significant.
                lengthValue = convertByteToIntInTLVScheme(myLengthArray, false);
                return lengthValue;
            }
        }

    } // End of getLengthValue

    /**
     * Returns the first level IEs contained in a constructed IE.
     *
     * @return ieList
     *            Array of information elements.
     * @throws EMException
     *             Any exception occurred during processing.
     */

    public InformationElement[] getIEs() throws EMException {
        final ArrayList ieObjectList = new ArrayList();
        byte[] localByteArray = myContentArray;
        final int length = getLengthValue();
        int lengthOfSubArray = 0;
        int localCounter = 0;
        int indexForNextIE = 0;
        // The children's total lengths must add up exactly to getLengthValue(). Each child is
        // parsed from the front of the remaining bytes and then skipped. A length of 0 returns an
        // empty array without reading the content.
        while (lengthOfSubArray != length) {
            final InformationElement localReferenceOfInformationElement = MessageUtil
                    .getIEFromByteArray(localByteArray);
            ieObjectList.add(localCounter, localReferenceOfInformationElement);
            indexForNextIE = localReferenceOfInformationElement.getTotalLength();
            lengthOfSubArray += indexForNextIE;
            localByteArray = MessageUtil.subArray(localByteArray, indexForNextIE);
            localCounter++;
        }
        final Object[] objectArray = ieObjectList.toArray();
        EMLogger.logInfo("Number Of Contained First Level IEs =" + objectArray.length);
        InformationElement[] iEList = new InformationElement[objectArray.length];
        for (int counter = 0; counter < objectArray.length; counter++) {
            iEList[counter] = (InformationElement) objectArray[counter];
        }
        return iEList;

    } // End of getIEs

    /**
     * Returns boolean value specifying if the current IE is constructed, by
     * evaluating the constructed bit of the first identifier byte.
     *
     * @return True if given IE is Constructed else false.
     * @throws EMException
     *             Any exception occurred during processing.
     */
    public boolean isIEConstructed() throws EMException {
        if (!MessageUtil.checkByteArrayForNullAndZeroLength(myIdentifier)) {
            EMLogger.logError(" invalid IE ");
            throw new EMException(EMErrorCodes.INVALID_IE, " invalid IE");
        }

        // Only a null or empty identifier throws; the TLV checks are not applied here. The mask is
        // one more than CHECK_FOR_ONE_BYTE_TAG, and all its bits must be set.
        return (myIdentifier[0] & (EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.getEMCommonIEIntConstantsVal() + 1)) == (EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.getEMCommonIEIntConstantsVal() + 1);

    } // End of isIEConstructed

    /**
     * Returns Byte array representation of the current Information Element.
     *
     * @return Byte array representation of the current Information Element.
     * @throws EMException
     *             Any exception occurred during processing.
     */
    public byte[] ieToByteArray() throws EMException {
        // A -1 from getTotalLength makes the allocation below throw, which surfaces as EMException
        // with INVALID_IE.
        final int length = getTotalLength();
        byte[] byteArrayToReturn;
        try {
            byteArrayToReturn = new byte[length];
            int index = 0;
            // Layout is identifier, then length, then content, back to back; index is the next
            // write position.
            byteArrayToReturn = MessageUtil.appendBytes(byteArrayToReturn, myIdentifier, index);
            index += myIdentifier.length;
            byteArrayToReturn = MessageUtil.appendBytes(byteArrayToReturn, myLengthArray, index);
            index += myLengthArray.length;
            byteArrayToReturn = MessageUtil.appendBytes(byteArrayToReturn, myContentArray, index);
        }
        catch (final Exception e) {
            EMLogger.logError(e.getMessage());
            throw new EMException(EMErrorCodes.INVALID_IE, "Invalid ID " + e.getMessage(), e);

        }
        return byteArrayToReturn;
    } // End of ieToByteArray

    /**
     * Returns int representation of the Tag/Length of current Information
     * Element.
     *
     * @param byteArray
     *             byteArray to set.
     * @param isCallForTag
     *             isCallForTag to set.
     * @return Int representation of the Tag/Length of current Information
     *         Element.
     */
    private int convertByteToIntInTLVScheme(final byte[] byteArray, final boolean isCallForTag) {
        EMLogger.logMethodEntry();
        int value = 0;
        int bitShiftModifier = -1;
        int startingBitIndex;
        if (isCallForTag) {
            startingBitIndex = START_INDEX_FOR_TAG;
        }
        else {
            startingBitIndex = START_INDEX_FOR_LENGTH;
        }
        // Walks from the last byte back to index 1; index 0 is never read. Tag {x, 0x81, 0x05}:
        // 0x05 gives 5, and the low 7 bits of 0x81 give 1 shifted by 7, so 133. Length {x, 0x01,
        // 0x02}: 2 + (1 << 8) = 258.
        for (int iCounter = byteArray.length - 1; iCounter > 0; iCounter--) {
            bitShiftModifier++;
            // ((startingBitIndex + 1) * bitShiftModifier) gives the bit from
            // which the bits of this byte are placed in the final value.
            for (int localCounter = startingBitIndex; localCounter >= 0; localCounter--) {
                if ((byteArray[iCounter] & (1 << localCounter)) != 0) {
                    value += (1 << (((startingBitIndex + 1) * bitShiftModifier) + localCounter));
                }
            }
        }
        EMLogger.logMethodExit();
        return value;

    } // End of convertByteToIntInTLVScheme

    /**
     * Returns if the identifier content is in TLV.
     *
     * @param byteArray
     *             byteArray to set.
     * @return True if given identifier content is in TLV else false.
     */
    private boolean checkIdentifierArray(final byte[] byteArray) {

        // The first byte must have every bit of SIMPLE_APP_CLASS set.
        if ((byteArray[0] & EMCommonIEConstants.SIMPLE_APP_CLASS.getEMCommonIEByteConstantsVal()) != EMCommonIEConstants.SIMPLE_APP_CLASS.getEMCommonIEByteConstantsVal()) {
            return false;
        }
        if (byteArray.length > 1) {
            int identifierValidator = 0;
            // Every byte between the first and the last must be negative as a signed byte; the
            // last byte is not checked. Three bytes need byte 1 negative, so identifierValidator
            // must be 1. With two bytes the loop does not run.
            for (int localCounter = 1; localCounter < (byteArray.length - 1); localCounter++) {
                if (byteArray[localCounter] < 0) {
                    identifierValidator++;
                }
                else {
                    break;
                }
            }
            if (identifierValidator != (byteArray.length - 2)) {
                return false;
            }
        }
        else {
            // A lone identifier byte is rejected when it has all bits of CHECK_FOR_ONE_BYTE_TAG
            // set.
            if (((byteArray[0] & EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.getEMCommonIEIntConstantsVal()) == EMCommonIEConstants.CHECK_FOR_ONE_BYTE_TAG.getEMCommonIEIntConstantsVal())
                        && (byteArray.length == 1)) {
                return false;
            }
        }
        return true;

    } // End of checkIdentifierArray

    /**
     * Returns if the length content is in TLV.
     *
     * @param lengthArray
     *             lengthArray to set.
     * @return True if given length content is in TLV else false.
     */
    private boolean checkLengthArray(final byte[] lengthArray) {

        if (lengthArray.length == 1) {
            if (lengthArray[0] < 0) {
                return false;
            }
            else {
                return true;
            }
        }
        // Subtraction binds tighter than &, so the first byte is masked with one less than
        // CHECK_FOR_ONE_BYTE_LENGTH. The result must equal the number of bytes that follow, and
        // the first byte must not be positive, which in effect means negative.
        final int validator = lengthArray[0] & EMCommonIEConstants.CHECK_FOR_ONE_BYTE_LENGTH.getEMCommonIEIntConstantsVal() - 1;
        if ((validator != (lengthArray.length - 1)) || (lengthArray[0] > 0)) {
            return false;
        }
        else {
            return true;
        }

    } // End of checkLengthArray

    /**
     * Returns total length of an Information Element.
     *
     * @return Total length of an Information Element.
     */
    public int getTotalLength() {

        // Returns -1 when any part is null or empty, content included, or when the identifier or
        // length fails its check.
        if (MessageUtil.checkByteArrayForNullAndZeroLength(myIdentifier)
                && MessageUtil.checkByteArrayForNullAndZeroLength(myLengthArray)
                && MessageUtil.checkByteArrayForNullAndZeroLength(myContentArray)) {
            if (!checkIdentifierArray(myIdentifier) || !checkLengthArray(myLengthArray)) {
                EMLogger.logError("invalid identifier OR lengtharray encountered");
                return -1;
            }
            else {
                return myIdentifier.length + myLengthArray.length + myContentArray.length;
            }
        }
        else {
            EMLogger.logError("null or zero length byte[] encountered");
            return -1;
        }

    } // End of getTotalLength

    /**
     * Handle unknown IE received in a MML message 
     * 
     * @param MessageElementType_val type of MML message element
     * @param MmlMessage  MML message
     */
    public void handleUnknownIE(int MessageElementType_val, String MmlMessage)
    {
    	EMLogger.logMethodEntry();
    	String desc = null;
    	try 
    	{
	        // Element type 12 and message "X" give "Received: Unknown IE with element identifier
	        // 12 in X Message".
	        desc = "Received:"+" "+"Unknown"+" "+"IE"+" "+"with"+" "+"element"+" "+"identifier"+" "+MessageElementType_val
					+" "+"in"+" "+MmlMessage+" "+"Message";
			//Get the reference of the application event controller
			Event tempEvent = new Event (EventType.EVENT_TYPE_ERROR,desc);
			// Looked up on every call and kept in a static field shared by all instances. An
			// EMException in this block is logged and not rethrown, so the caller never learns the
			// event was not added.
			theEventController = ControllerRepository
					.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
    	    ((ApplicationEventLogInterface) theEventController).addEvent(tempEvent); 				 
    	    }
    	catch(EMException e)
        	{
        		EMLogger.logError(e.getMessage(),e);
        	}

        EMLogger.logMethodExit();
    	return;

   } // End of handleUnknownIE



}
