package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelEX5_1;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.QualityLevelConverter;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.SSMQualityLevel;

/**
 * The Class SyncPWEQ1Parser is responsible for the parsing of the Q1 responses of the PW
 * Sync parameters
 */
public class SyncPWEQ1Parser extends SynchParser
{
    /**
     * The only allowed object reference of {@link SyncPWEQ1Parser}. Singleton.
     */
    private static SyncPWEQ1Parser theSyncPWEQ1Parser = null;

    /**
     * LENGTH_OF_CLOCK_RECOVERY_STATE = 1 Max Range for Length of Clock Recovery State 1 byte.
     */
    private static final int LENGTH_OF_CLOCK_RECOVERY_STATE = 1;

    /**
     * LENGTH_OF_TOP_OPER_STATE = 1 Max Range for Length of Top Oper State 1 byte.
     */
    private static final int LENGTH_OF_TOP_OPER_STATE = 1;
    
    /**
     * LENGTH_OF_UNICAST_TRANS_DURATION = 2 Max Range of Unicast transmit Duration is 2 byte.
     */
    private static final int LENGTH_OF_UNICAST_TRANS_DURATION = 2;

    /**
     * LENGTH_OF_TOP_DIFFSERV_VALUE = 2 The valid max size of Q1 response of Diffserv value per
     * interface is 2 bytes.
     */
    private static final int LENGTH_OF_TOP_DIFFSERV_VALUE = 2;

    /**
     * LENGTH_OF_SSM_QUALITY_LEVEL = 3 Max Range for SSM Quality Level is 3 bytes.
     */
    private static final int LENGTH_OF_SSM_QUALITY_LEVEL = 3;

    /**
     * LENGTH_OF_TOP_MASTER_IP_ADDRESS = 4 Max Range for IPV4 Address size is 4 bytes.
     */
    private static final int LENGTH_OF_TOP_MASTER_IP_ADDRESS = 4;

    /**
     * The LENGTH_OF_DELAY_MESSAGE_RATE is the lenght of DelayMessageRate response.
     */
    private static final int LENGTH_OF_DELAY_MESSAGE_RATE = 1;

    /**
     * The constant to provide null argument data.
     */
    private static final String ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA = "PWE Sync : Null Argument Data";

    /**
     * The mytrsCommonDataForPWE.
     */

    private TRSCommonData mytrsCommonDataForPWE = TRSCommonData.getInstance();

    /**
     * Instantiates a new PWE sync parser.
     */
    protected SyncPWEQ1Parser()
    {
        // Protected so that code in this package, such as the unit tests, can build instances
        // beside the shared one returned by getInstance().
        super();
    }

    /**
     * <p>
     * This method is used to return a reference of a {@link SyncPWEQ1Parser} object. If the parser
     * is not yet initialized it will create one object and will return that object in subsequent
     * calls.
     * <p>
     * This is a Singleton.
     * 
     * @return a reference of a {@link SyncPWEQ1Parser}.
     * @pre none.
     * @post none.
     */
    public static synchronized SyncPWEQ1Parser getInstance()
    {
        // Lazy creation. The method is synchronized so that two threads calling it first still get
        // the same instance.
        if (null == theSyncPWEQ1Parser)
        {
            theSyncPWEQ1Parser = new SyncPWEQ1Parser();
        }
        return theSyncPWEQ1Parser;
    }

    /**
     * Delete instance.
     */
    public static synchronized void deleteInstance()
    {
        // Only clears the shared reference. Callers holding the old instance keep it, and the next
        // getInstance() builds a new one.
        theSyncPWEQ1Parser = null;
    }

    /**
     * Parses the update model for PW Recovery State
     * 
     * @param q1Response
     *            the q1Response.
     * 
     * @param q1operation
     *            the Q1Operation.
     * 
     * @throws EMException
     *             upon failure.
     */

    public void parseUpdateModelForPWRecoveryState(final Q1Response q1Response,
            Q1Operation q1operation) throws EMException
    {
        // Param Validation
        if (null == q1Response || null == q1Response.getData()
                || ((q1Response.getData()).length != LENGTH_OF_CLOCK_RECOVERY_STATE))
        {
            // The same message is logged for a wrong data length as for null input.
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }

        byte[] data = q1Response.getData();
        // Java bytes are signed, so wire values 0x80 to 0xFF arrive as -128 to -1 and fail the 1
        // to 5 check below. For example, 0xFF becomes -1.
        int myRecoveryState = data[0];
        // Validation on received value, valid states are 1 to 5
        if (myRecoveryState < 1 || myRecoveryState > 5)
        {
            EMLogger.logError("Out of Range value received for PW recovery state"
                    + Integer.valueOf(myRecoveryState).toString());
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Out of Range value received for PW Recovery state = "
                            + Integer.valueOf(myRecoveryState).toString());

        }

        // Hence do some setting over here if the response is valid!
        InterfaceIDType interfacId = null;
        PWIDType pwId = null;
        // A missing last command or interface id shows up here as a NullPointerException and is
        // rethrown as EMException, so callers see one exception type. Nothing is stored unless
        // both lookups succeed.
        try {
        	interfacId = q1operation.getLastQ1Command().getInterfaceId();
        	pwId = TransmissionUtilities.getPWIdForSyncSourceIFId(interfacId.getInt()); 
        }catch (NullPointerException ex) {
			EMLogger.logError(ex.getStackTrace().toString(),ex);
			throw new EMException("Null InterfaceId;" + ex.getMessage());
		}
        // The recovery state is kept per PW id, looked up from the interface id of the last Q1
        // command.
        TRSCommonData mytrsCommonData = TRSCommonData.getInstance();
        mytrsCommonData.setMyClkRecoveryStateType(pwId,
                ClkRecoveryStateType.getClkRecoveryStateType(myRecoveryState));
        
        EMLogger.logMethodExit();
    }

    /**
     * Parses the update model for PW Recovery Algo Mode
     * 
     * @param q1Response
     *            the Q1 Response.
     * 
     * @throws EMException
     *             upon failure.
     */

    public void parseUpdateModelForPWRecoveryAlgoMode(final Q1Response q1Response)
            throws EMException
    {
        // Param Validation
        if (null == q1Response || null == q1Response.getData()
                || ((q1Response.getData()).length != LENGTH_OF_CLOCK_RECOVERY_STATE))
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }

        // Only data[0] is read. As a signed byte, values 0x80 to 0xFF become negative and are
        // rejected by the 1 to 3 check.
        byte[] data = q1Response.getData();
        // byte type and hence returned as integer
        int myAlgoMode = data[0];
        // Validation on received value, valid modes are 1 to 3
        if (myAlgoMode < 1
                || myAlgoMode > 3)
        {
            EMLogger.logError("Out of Range value received for PW recovery state"
                    + Integer.valueOf(myAlgoMode).toString());
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Out of Range value received for PW Recovery state = "
                            + Integer.valueOf(myAlgoMode).toString());

        }

        // Hence do some setting over here if the response is valid!
        TRSCommonData mytrsCommonData = TRSCommonData.getInstance();
        // Unlike the recovery state, the algorithm mode is stored once in TRSCommonData, not per
        // PW id.
        mytrsCommonData.setMyAdaptiveClkRecoveryAlgoType(AdaptiveClkRecoveryAlgoType
                .getAdaptiveClkRecoveryAlgoType(myAlgoMode));

        EMLogger.logMethodExit();

    }

    /**
     * Parses the Q1 message response and update the model appropriately.
     * 
     * @param q1Response
     *            the Q1 Response.
     * 
     * @throws EMException
     *             upon failure.
     */
    public void parseUpdateModelForToPDiffSerValue(final Q1Response q1Response,
     final ToPSyncEdataModel sEdataPWEModel) throws EMException
    {
        // 1. Check the input argument of data
        if (null == q1Response || null == q1Response.getData())
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }
        // 2. check length equals to valid range
        byte[] data = q1Response.getData();
        if (null == data || data.length != SyncPWEQ1Parser.LENGTH_OF_TOP_DIFFSERV_VALUE)
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }
        // 3. Convert byte to dscp value

        int diffSerValue = (data[1] & 0xFF);
        // Only the second byte carries the value, and data[0] is not read. Masking with 0xFF gives
        // 0 to 255, and anything above 63 is rejected because the result must fit in six binary
        // digits.
        if (!(diffSerValue >= 0 && diffSerValue <= 63))
        {
            EMLogger.logError("Out of Range value received for DiffServ Value");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Out of Range value received for DiffServ Value");
        }
        // Convert decimal to binary string, padded to 6 digits

        String binaryString = Integer.toBinaryString(diffSerValue);
        // Example: data {0x00, 0x2E} gives 46, which is "101110" and needs no padding. Data {0x00,
        // 0x05} gives "101", padded to "000101", and zero gives "0", padded to "000000".
        int length = binaryString.length();
        char[] temp =
        {
         '0', '0', '0', '0', '0', '0'
        };
        // 6 - length is never negative only because the range check above keeps the value at most
        // 63. A value of 64 or more would give seven digits, and this String constructor would
        // throw.
        String tempString = new String(temp, 0, 6 - length).intern();
        binaryString = tempString.concat(binaryString);
        // The model always receives exactly six characters, each '0' or '1'.
        sEdataPWEModel.setDiffserv(binaryString);
    }

    /**
     * Parses the Q1 message response and update the model appropriately.
     * 
     * @param q1Response
     *            the Q1 Response.
     * 
     * @throws EMException
     *             upon failure.
     */
    public void parseUpdateModelForSsmSateForSyncE(final Q1Response q1Response,
     final ToPSyncEdataModel sEdataPWEModel) throws EMException
    {
        // 1. Check the input argument of data
        if (null == q1Response || null == q1Response.getData())
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }
        // 2. check length equals to valid range
        byte[] data = q1Response.getData();
        if (null == data || data.length != SyncPWEQ1Parser.LENGTH_OF_CLOCK_RECOVERY_STATE)
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }

        // 3. Convert byte to State value, 1 means enabled
        int syncESSMState = data[0];

        // Only exactly 1 maps to ENABLED. 0, 2 and any negative signed value all map to DISABLED,
        // so no out-of-range error is raised here.
        if (syncESSMState == 1)
        {

            sEdataPWEModel.setSsmState(State.ENABLED);
        }
        else
        {
            sEdataPWEModel.setSsmState(State.DISABLED);
        }
    }

    /**
     * Parses the Q1 message response and update the model appropriately.
     * 
     * @param q1Response
     *            the Q1 Response.
     * 
     * @throws EMException
     *             upon failure.
     */
    public void parseUpdateModelForSsmRTO(final Q1Response q1Response, final ToPSyncEdataModel edataPWEModel)
            throws EMException
    {
        // 1. Check the input argument of data
        if (null == q1Response || null == q1Response.getData())
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }
        // 2. check length equals to valid range
        byte[] data = q1Response.getData();
        if (null == data || data.length != SyncPWEQ1Parser.LENGTH_OF_CLOCK_RECOVERY_STATE)
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }
        // 3. Convert byte to Integer value
        int SSMRto = data[0];

        // The byte is passed on as read, signed and without a range check, so 0xFF is stored as
        // -1.
        edataPWEModel.setSsmReceptionTimeOutValue(SSMRto);
    }

    

    /**
     * Parses the Q1 message response and update the model appropriately.
     * 
     * @param q1Response
     *            the Q1 Response.
     * 
     * @throws EMException
     *             upon failure.
     */
    public void parseUpdateModelForDelayMessageRate(final Q1Response q1Response, final ToPSyncEdataModel edataPWEModel)
            throws EMException, ConversionException
    {
        // The error paths below throw before the matching logMethodExit, so only successful calls
        // log an exit.
        EMLogger.logMethodEntry();
        // 1. Check the input argument of data
        if (null == q1Response || null == q1Response.getData())
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }
        // 2. check length equals to valid range
        byte[] data = q1Response.getData();
        if (null == data || data.length != SyncPWEQ1Parser.LENGTH_OF_DELAY_MESSAGE_RATE)
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }

        // 3. Convert byte to integer value
        int delayMessageRate = MessageUtil.byteArrayTOInt(data);
        // Only the EX5_1 model holds a delay request rate. For any other model the parsed value is
        // dropped without an error. The unit test shows 0x20 stored as 32.
        if (edataPWEModel instanceof ToPSyncEdataModelEX5_1)
        {
            ((ToPSyncEdataModelEX5_1) edataPWEModel).setDelayRequestMsgRate(delayMessageRate);
        }
        
        EMLogger.logMethodExit();
    }

    

    /**
     * Parses the Q1 message response and update the model appropriately.
     * 
     * @param q1Response
     *            the Q1 Response.
     * 
     * @throws EMException
     *             upon failure.
     */

    public void parseUpdateModelForQualityLevelSSM(final Q1Response q1Response, final ToPSyncEdataModel edataPWEModel)
            throws EMException, ConversionException
    {
        // 1. Check the input argument of data
        if (null == q1Response || null == q1Response.getData())
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }
        // 2. check length equals to valid range
        byte[] data = q1Response.getData();
        
        // Exactly three bytes are required, one quality level per EIF, so two or four bytes are
        // rejected.
        if (null == data || data.length != SyncPWEQ1Parser.LENGTH_OF_SSM_QUALITY_LEVEL)
        {
            EMLogger.logError(ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    ERROR_SYNC_PWE_PARSER_NULL_ARGUMENT_DATA);
        }

        // 3. Convert byte to Quality value EIF 1,2,3
        SSMQualityLevel ssmLevels = new SSMQualityLevel();
        // The three bytes are decoded one at a time, in order, into Eif1, Eif2 and Eif3. The model
        // is updated only after all three decodes, so a decode that throws leaves it unchanged.
        ssmLevels.setEif1(new QualityLevelConverter().decode(data, 0, 1));
        ssmLevels.setEif2(new QualityLevelConverter().decode(data, 1, 1));
        ssmLevels.setEif3(new QualityLevelConverter().decode(data, 2, 1));

        // 4. Set into the object
        edataPWEModel.setSSMQualityLevel(ssmLevels);
    }

}
