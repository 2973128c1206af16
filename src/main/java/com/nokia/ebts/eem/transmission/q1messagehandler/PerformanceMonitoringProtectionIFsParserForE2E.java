package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/* This class is responsible for parsing the E2E protection parameters.
 *It parses E2E Protection parameters and sets them in Abis termination Model.
 */
public class PerformanceMonitoringProtectionIFsParserForE2E extends Q1Parser {

    private static final int INDEX_FOR_PROTECTING_SB = 3;
    /**
     * The response is a whole number of 15-byte protection records.
     */
    private static final int SIZE_OF_STRUCT_NOKIA_Q1_ABIS_PROTECTION = 15;
    //singleton instance
    private static final PerformanceMonitoringProtectionIFsParserForE2E theProtectionParser =
            new PerformanceMonitoringProtectionIFsParserForE2E();

    //private constructor keeps this class a singleton
    private PerformanceMonitoringProtectionIFsParserForE2E() {
    }

    /**
     * This method provides an instance of the class.The instance created is
     * returned. Using this instance of the parser parseUpdateModel needs to be
     * invoked.
     * 
     * @return instance of PerformanceMonitoringProtectionIFsParserForE2E
     *         singleton
     */
    public static PerformanceMonitoringProtectionIFsParserForE2E getInstance() {
        return theProtectionParser;
    }

    /**
     * This method parses the Q1response and stores the reported value
     * 
     * @throws EMException
     */
    public void parseUpdateModel(AbisTerminationmo termMo, Q1Response q1Resp) throws EMException {
        EMLogger.logMethodEntry();

        if (q1Resp == null) {
            EMException exception = new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "null Q1Response found ");
            EMLogger.logError("null Q1Response found ");
            EMLogger.logMethodExit();
            throw exception;
        }

        // The data may be null. The next method rejects that with NULL_PARAM_ERROR_CODE.
        byte[] bytes = q1Resp.getData();

        updateProtectingIFinMO(termMo, bytes);

        EMLogger.logMethodExit();
    }

    /**
     * This method takes Abis MO and byte[] (data) as parameters and updates the Abis MO according to the data
     * 
     * @param termMo
     * @param protectionStructArray
     * @throws EMException
     */
    private void updateProtectingIFinMO(AbisTerminationmo termMo, byte[] protectionStructArray) throws EMException {
        EMLogger.logMethodEntry();
        if ((termMo == null) || (protectionStructArray == null)
                || (protectionStructArray.length % SIZE_OF_STRUCT_NOKIA_Q1_ABIS_PROTECTION != 0)) {
           
            EMException exception = new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "null AbisTerminationmo or null or wrong length byte[] received from TRS");
            EMLogger.logError("null AbisTerminationmo or null or wrong length byte[] received from TRS");
            EMLogger.logMethodExit();
            throw exception;
        }

        // If every byte is zero, no Abis protection is configured and the model is left unchanged.
        boolean isAbisProtectionConfigured =
                TransmissionUtilities.isNonZeroBytePresent(protectionStructArray, 0, protectionStructArray.length - 1);

        if (isAbisProtectionConfigured) {
            prepareAndUpdateModel(termMo, protectionStructArray);
           
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method takes Abis MO and byte[] (data) as parameters and sets the protecting SB found in the data to the MO
     * 
     * @param termMo
     * @param data
     * @throws EMException
     */
    private void prepareAndUpdateModel(AbisTerminationmo termMo, byte[] data) throws EMException {

        //if not zero it means protecting IF is available
        if (data[INDEX_FOR_PROTECTING_SB] != 0) {
            //by this line we get the enum field of InterfaceIDType
            InterfaceIDType protectingIF = (InterfaceIDType.getTsc((data[INDEX_FOR_PROTECTING_SB]) + ""));
            //now set this parameter in Abis MO
            termMo.setMyProtectingSB(protectingIF);

        }

    }
}
