package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.Arrays;

/**
 * Title: Q1 Response Class This class is used to parse the Q1 response coming from base station,
 * validate it and return a response object.
 */
public class Q1Response {
    /**
    * This is a Response Type which indicates that a Q1response is a Ack message type
    */
    public static final int ACK = 0x61; // ASCII a

    /**
    * This is a Response Type which indicates that a Q1response is a long answer
    */
    public static final int LONG_ANSWER = '<';

    /**
    * This is a Response Type which indicates that no Q1response data was received
    */
    public static final int NULL_RESPONSE = 0x20; // ASCII SPACE

    /**
    * This is a Response Type which indicates that a Q1response has an invalid frame or size
    */
    public static final int INVALID_DATA = 0x69; // ASCII i

    /**
    * This is a Response Type which indicates a NACK for a functional error
    */
    public static final int NACK_FUNCTIONAL_ERROR = 0x23; // ASCII #

    /**
    * This is a Response Type which indicates a NACK because the BTS is busy
    */
    public static final int NACK_BTS_BUSY = 0x25; // ASCII %

    /**
    * This is a Response Type which indicates that a Q1response is too small
    */
    public static final int TOO_SMALL_MESSAGE = 0x73; // ASCII s

    /**
    * This is a Response Type which indicates that a Q1response is too long
    */
    public static final int TOO_LONG_MESSAGE = 0x6c; // ASCII l

    /**
    * This is a Response Type which indicates that a Q1response is a valid response message
    */
    public static final int VALID_RESPONSE_MESSAGE = 0x76; // ASCII v

    /**
    * This is a Response Type which indicates a NACK for missing rights
    */
    public static final int NACK_MISSING_RIGHTS = 0x21; // ASCII !

    /**
    * This is a Response Type which indicates a NACK with an extended error reason
    */
    public static final int NACK_EXTENDED_ERROR = 0x26; // ASCII &

    /**
    * This is a Response Type which indicates a NACK for an illegal command
    */
    public static final int NACK_INVALID_PARAMETER = 0x3f; // ASCII ?

    /**
    * This is a Response Type which indicates that a Q1response is of unknown type
    */
    public static final int UNKNOWN_RESPONSE_MESSAGE = 0x75; // ASCII u

    /**
     * This is the index of Data Delimeter in the Q1 response message, which is a byte
     */
    private static final int DATA_DELIMITER_INDEX = 0;

    /**
     * This is the index of Frame Format in the Q1 response message, which is a byte
     */
    private static final int FRAME_FORMAT_INDEX = 1;

    /**
     * This is the index of Data Size (2 bytes) in the Q1 response message, which is a byte
     */
    private static final int SIZE_INDEX = 2;

    /**
     * This is the starting index of operand array in the Q1 response message, which is a byte
     */
    public static final int DATA_INDEX = 4;

    /**
     * This constant defines the minimum size Q1 response message
     */
    private static final int MIN_RESPONSE_SIZE = 1;

    /**
     * This constant defines the Data Overhead which is needed for calculation of validity of response
     * message
     */
    private static final int DATA_OVERHEAD_BYTES = 5;

    /**
     * This constant defines the Maximum size Q1 response message
     */
    private static final int MAX_RESPONSE_BYTES = 1024;

    /**
     * This is ASCII format of data
     */
    public static final int FORMAT_ASCII = '0';

    /**
     * This is Format of Unsigned Byte
     */
    public static final int FORMAT_US_FRM = '1';

    /**
     * This is Format of Unsigned Integers
     */
    public static final int FORMAT_UI_FRM = '2';

    /**
     * This is Format of Integers
     */
    public static final int FORMAT_IN_FRM = '3';

    /**
     * This is Format of Floating Point
     */
    public static final int FORMAT_FL_FRM = '4';

    /**
     * This is Format of Binary Coded Decimals
     */
    public static final int FORMAT_BCD_FRM = '5';

    /**
     * This is Format of Unsigned Long
     */
    public static final int FORMAT_UL_FRM = '6';

    /**
     * This is Format of Long Integers
     */
    public static final int FORMAT_L_FRM = '7';

    /**
     * This is First Level Data Delimeter
     */
    public static final int FIRST_LEVEL_DATA_DELIMITER = 0;

    /**
     * This is Final Level Data Delimeter
     */
    public static final int FINAL_LEVEL_DATA_DELIMITER = 9;

    /**
     * This constant defines Answer Delimeter which comes at the end of the message for valid data.
     * : ASCII format
     */
    private static final int ANSWER_TERMINATOR = 0x0d;

    private static final String DESCRIPTION_TOO_LONG_MESSAGE =
            "Too Long Q1 Response Message Size : ";

    private static final String DESCRIPTION_TOO_SMALL_MESSAGE =
            "Too Small Q1 Response Message Size : ";

    private static final String DESCRIPTION_INVALID_DATA = "Invalid Q1 Frame or Size";

    private static final String DESCRIPTION_RESPONSE_NULL =
            "NULL Data from Connection sub-system: Could be GCS/TRS timeout";

    private static final String DESCRIPTION_NACK_FUNCTIONAL_ERROR =
            "Negative Acknowldgement : Functional Error at TRS";

    private static final String DESCRIPTION_NACK_MISSING_RIGHTS =
            "Negative Acknowldgement : Missing rights";

    private static final String DESCRIPTION_NACK_BTS_BUSY =
            "Negative Acknowledgement : BTS Busy";

    private static final String DESCRIPTION_NACK_INVALID_PARAMETER =
            "Negative Acknowldgement : Illegal Command ";

    private static final String DESCRIPTION_NACK_EXTENDED_ERROR =
            "Negative Acknowldgement : Reason > ";

    private static final String DESCRIPTION_VALID_RESPONSE =
            "Valid Q1 Response Message";

    private static final String DESCRIPTION_ACK =
            "Valid Acknowledgement Message";

    private static final String DESCRIPTION_LONG_ANSWER =
            "Valid Long Answer Q1 Response";

    private static final String DESCRIPTION_UNKNOWN_MESSAGE =
            "Unknown Q1 message Type ";

    /**
     * This is Data Delimiter of Q1 Response Message
     */
    private byte myDataDelimiter = 0;

    /**
     * This is Frame Format of Q1 Response Message
     */
    private byte myFrameFormat = 0;

    /**
     * This is Data Length of Q1 Response Message
     */
    private short myDataLength = 0;

    /**
     * This is a Array of Data of Q1 Response Message
     */
    private byte[] myData = null;

    /**
     * This is Answer Terminator of Q1 Response Message
     */
    private byte myAnswerTerminator = 0;

    /**
     * This is Response Type of Q1 Response Message
     */
    private int myResponseType = 0;

    /**
     * Is Q1 Response Message valid
     */
    private boolean myIsValid = false;

    /**
     * This is Command Type of Q1 Response Message
     */
    private short myCommandType = 0;

    /**
     * This is Package id of Q1 Response Message
     */
    private FunctionalityIDType myPackageId = null;

    /**
     * Is Q1 Response Message a Negative Acknowledgement
     */
    private boolean myIsNACK;

    /**
     * Is Q1 Response Message a Acknowledgement
     */
    private boolean myIsACK;

    /**
     * Constructor with Data set its own Q1 response attributes
     *
     * @param dataFromTRS a byte[] containing Q1 response
     */
    public Q1Response(byte[] dataFromTRS) {
        // A null array leaves myIsValid false and sets NULL_RESPONSE.
        if (null != dataFromTRS) {
            setData(dataFromTRS);
        }
        else {
            myResponseType = NULL_RESPONSE;
        }
    }

    /**
     * Default Constructor of class Q1Response
     */
    public Q1Response() {
    }

    /**
     * Public Method to set/validate Response Message
     *
     * @param trsData a byte[]
     *
     * @return boolean indicating whether the set operation is successful or not.
     */
    public boolean setData(byte[] trsData) {
        // Flags and myData set by an earlier call are not reset here. Call clearResponseData
        // before reusing an instance: an ACK followed by an empty array still reports isACK()
        // true.
        if (null == trsData) {
            myResponseType = NULL_RESPONSE;
            return false;
        }
        // Parsing works on a copy, so changes to the caller's array after this call do not affect
        // the stored data.
        byte[] dataFromTRS = Arrays.copyOf(trsData, trsData.length);
        /* Validation of Minimum Length for a response */
        if (MIN_RESPONSE_SIZE > dataFromTRS.length) {
            EMLogger.logError("Too Small message from TRS");
            myResponseType = TOO_SMALL_MESSAGE;
            myIsValid = false;
            /* Case of receiving an ACK as 0x0d or Any one of NACK, !, #, %, ?,
               This is only 1 byte response
            */
        }
        else if (MIN_RESPONSE_SIZE == dataFromTRS.length) {
            // In a one-byte reply the bare 0x0D terminator is the acknowledgement.
            if (dataFromTRS[0] == ANSWER_TERMINATOR) {
                myIsACK = true;
                myIsValid = true;
                myResponseType = ACK;
            }
            else if ((dataFromTRS[0] == NACK_FUNCTIONAL_ERROR)
                    || (dataFromTRS[0] == NACK_INVALID_PARAMETER)
                    || (dataFromTRS[0] == NACK_MISSING_RIGHTS)
                    || (dataFromTRS[0] == NACK_BTS_BUSY)) {
                myIsNACK = true;
                myIsValid = true;
                // The NACK constants equal the wire bytes, so the byte itself becomes the response
                // type. '&' is not accepted alone and falls to UNKNOWN_RESPONSE_MESSAGE.
                myResponseType = dataFromTRS[0];
            }
            else {
                myResponseType = UNKNOWN_RESPONSE_MESSAGE;
                myIsValid = false;
            }

            /* This is Maximum Length at response should not exceeds
             the constant defined */
        }
        else if (MAX_RESPONSE_BYTES >= dataFromTRS.length) {
            // Framed layout: byte 0 delimiter, byte 1 frame format, bytes 2-3 size, payload from
            // byte 4, and the last byte the 0x0D terminator.
            myDataDelimiter = dataFromTRS[DATA_DELIMITER_INDEX];
            myFrameFormat = dataFromTRS[FRAME_FORMAT_INDEX];
            myDataLength =
                    TransmissionUtilities.getShort(dataFromTRS, SIZE_INDEX);
            myAnswerTerminator = dataFromTRS[dataFromTRS.length - 1];

            // Messages of 2 to 1024 bytes are framed. 1024 fits in a short, so the casts to short
            // in validateCopy cannot overflow.
            validateCopy(dataFromTRS);
            EMLogger.logInfo("Got Message from TRS of Size " + myDataLength);
        }
        else {
            EMLogger.logError("Too Long message from TRS");
            myResponseType = TOO_LONG_MESSAGE;
            myIsValid = false;
        }
        return myIsValid;
    }

    /**
     * private Method to Validate format and Data of Frame received from TRS copy data on success
     *
     * @param trsData a byte[]
     */
    private void validateCopy(byte[] trsData) {
        EMLogger.logMethodEntry();
        byte[] dataFromTRS = Arrays.copyOf(trsData, trsData.length);
        // DATA_OVERHEAD_BYTES is 4 header bytes plus the terminator. A 10-byte message must
        // declare size 5, with payload in bytes 4 to 8 and 0x0D at byte 9.
        int expectedDataSize = dataFromTRS.length - DATA_OVERHEAD_BYTES;
        // Case of extended error NACK carrying the reason as response message
        if (dataFromTRS.length>=1 && dataFromTRS[0] == NACK_EXTENDED_ERROR) {
          myIsNACK = true;
          myIsValid = true;
          myResponseType = dataFromTRS[0];
          myDataLength = (short) dataFromTRS.length;
          myData = new byte[myDataLength];
          TransmissionUtilities.copy(myData, dataFromTRS, FIRST_LEVEL_DATA_DELIMITER,
                                     myDataLength);
          // Case of other valid responses
        }
        else if ( (myDataDelimiter < 0 && myDataDelimiter > FINAL_LEVEL_DATA_DELIMITER)
            || myAnswerTerminator != ANSWER_TERMINATOR
            || myDataLength != expectedDataSize) {
          // A '<' message is treated as a long answer only when the frame check fails. It keeps
          // the full message with its header. A '<' message with a valid frame is parsed as
          // VALID_RESPONSE_MESSAGE with the header stripped.
          if(dataFromTRS[0] == LONG_ANSWER) {
            myResponseType = dataFromTRS[0];
            myIsValid = true;
            myDataLength = (short) dataFromTRS.length;
            myData = new byte[myDataLength];
            TransmissionUtilities.copy(myData, dataFromTRS, FIRST_LEVEL_DATA_DELIMITER,
                                       myDataLength);
          } else {
            // myIsValid is not changed here, so it stays at its value from before this call.
            myResponseType = INVALID_DATA;
            EMLogger.logError(
                "Received an Invalid Q1 response from TRS : " + myResponseType);
          }
        }
        else {
            myIsValid = true;
            myResponseType = VALID_RESPONSE_MESSAGE;
            // Only the payload is kept: myDataLength bytes starting at DATA_INDEX, with the header
            // and terminator excluded.
            myData = new byte[myDataLength];
            TransmissionUtilities.copy(myData, dataFromTRS, DATA_INDEX, myDataLength);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Public method to make the Response data clear.
     */
    public void clearResponseData() {
        // Command type and package id are not reset, so a reused instance keeps them.
        myDataDelimiter = 0;
        myFrameFormat = 0;
        myDataLength = 0;
        myData = null;
        myAnswerTerminator = 0;
        myResponseType = 0;
        myIsValid = false;
        myIsACK = false;
        myIsNACK = false;
        myIsValid = false;
    }

    @Override
    public String toString() {
        String myDescription = "\nData Delim " + myDataDelimiter;
        myDescription += "\n Answer Delim " + myAnswerTerminator;
        myDescription += "\n Data Size " + myDataLength;
        return myDescription;
    }

    public byte[] getData() {
        return myData;
    }

    public int getResponseType() {
        return myResponseType;
    }

    /**
     *
     * @param responseType a int value
     */
    public void setResponseType(int responseType) {
        myResponseType = responseType;
    }

    /**
     *
     * @return a short
     */
    public short getDataLength() {
        return myDataLength;
    }

    /**
     *
     * @return a boolean
     */
    public boolean isValid() {
        return myIsValid;
    }

    /**
     *
     * @return a boolean
     */
    public boolean isACK() {
        return myIsACK;
    }

    /**
     *
     * @return a boolean
     */
    public boolean isNACK() {
        return myIsNACK;
    }

    /**
     *
     * @return String
     */
    public String getResponseTypeDescription() {
        String description;
        switch (myResponseType) {
            case NACK_FUNCTIONAL_ERROR:
                description = DESCRIPTION_NACK_FUNCTIONAL_ERROR;
                break;
            case NACK_INVALID_PARAMETER:
                description = DESCRIPTION_NACK_INVALID_PARAMETER;
                break;
            case NACK_EXTENDED_ERROR:
                // This relies on myData having been filled by the extended-error path. Setting
                // this type through setResponseType with no data would pass null to the String
                // constructor.
                description = DESCRIPTION_NACK_EXTENDED_ERROR + new String(myData).intern();
                break;
          case NACK_BTS_BUSY:
              description = DESCRIPTION_NACK_BTS_BUSY;
              break;
            case NACK_MISSING_RIGHTS:
                description = DESCRIPTION_NACK_MISSING_RIGHTS;
                break;
            case ACK:
                description = DESCRIPTION_ACK;
                break;
            case INVALID_DATA:
                description = DESCRIPTION_INVALID_DATA;
                break;
            case TOO_SMALL_MESSAGE:
                description = DESCRIPTION_TOO_SMALL_MESSAGE;
                break;
            case TOO_LONG_MESSAGE:
                description = DESCRIPTION_TOO_LONG_MESSAGE;
                break;
            case NULL_RESPONSE:
                description = DESCRIPTION_RESPONSE_NULL;
                break;
            case VALID_RESPONSE_MESSAGE:
                description = DESCRIPTION_VALID_RESPONSE;
                break;
            case LONG_ANSWER:
                description = DESCRIPTION_LONG_ANSWER;
                break;
            // Response type 0, as left by the default constructor or clearResponseData, also lands
            // here.
            default: //UNKNOWN_MSG_TYPE
                description = DESCRIPTION_UNKNOWN_MESSAGE;
        }
        return description;
    }

    /**
     *
     * @return a short
     */
    public short getCommandType() {
        return myCommandType;
    }

    /**
     *
     * @param myCmdType a short value
     */
    public void setCommandType(short myCmdType) {
        myCommandType = myCmdType;
    }

    /**
     *
     * @return FunctionalityIDType
     */
    public FunctionalityIDType getPackageId() {
        return myPackageId;
    }

    /**
     *
     * @param packageId a FunctionalityIDType
     */
    public void setPackageId(FunctionalityIDType packageId) {
        myPackageId = packageId;
    }

    /**
     *
     * @return a byte
     */
    public byte getMyDataDelimiter() {
        return myDataDelimiter;
    }

    /**
     *
     * @param myDataDelimiter a byte
     */
    public void setMyDataDelimiter(byte myDataDelimiter) {
        this.myDataDelimiter = myDataDelimiter;
    }
}
