/*
 * Decodes a commissioning tests status message made of one information element whose first content
 * byte is the status. 0 gives TESTS_STARTED and 1 gives TESTS_COMPLETED. Any other byte, a null
 * message or an EMException from the builder gives null. Element parsing goes through the static
 * myBuilder so it can be replaced.
 */
package com.nokia.ebts.eem.common.btsmessageparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 *
 *  For parsing Commissioning Tests Status AbisMessage.
 *
 */
public class CommissioningTestsStatusParser {
    // private constructor
    private CommissioningTestsStatusParser() {

    }

    /**
     * Shared static builder, replaceable from within the package. Each call reads whichever
     * instance is current.
     */
    static CommissioningTestsStatusParserBuilder myBuilder =
            new CommissioningTestsStatusParserBuilder();

    /**
     * Returns one of the two TestsStatusType constants, or null when the status cannot be
     * determined.
     */
    public static TestsStatusType processTestStatusMessage(
            final byte[] msg) {

        EMLogger.logMethodEntry();
        if (msg == null) {
            EMLogger.logError("NULL response byte for TestStartedCompletedStatus received");
            EMLogger.logMethodExit();
            return null;
        }

        InformationElement responseIE = null;

        try {
            responseIE = myBuilder.getIEFromByteArray(msg);
            byte [] responseArray = responseIE.getContentArray();
            // A length other than one is only logged, and decoding still goes on with the first
            // byte.
            if (responseArray.length != 1) {
                EMLogger.logError("responseArray is not of COMMISS_TESTS_STATUS_VALUE_SIZE");
            }

            // The status is carried in a single byte
            int status = responseArray[0] & 0xFF;
            // For example, a content byte 0x01 returns TESTS_COMPLETED, while 0x02 reaches the
            // else branch and returns null.
            if (status == 0) {
                EMLogger.logInfo("Test Started Status recieved");
                EMLogger.logMethodExit();
                return TestsStatusType.TESTS_STARTED;

            } else if (status == 1) {
                EMLogger.logInfo("Test Completed Status recieved");
                EMLogger.logMethodExit();
                return TestsStatusType.TESTS_COMPLETED;
            } else {
                EMLogger.logError(" Test Status not Recognized  ");
                EMLogger.logMethodExit();
                return null;
            }

        } catch (EMException e) {
            // After logging, control falls through to the final return null.
            EMLogger.logError("Commis Tests Status IE not received from msg received"+ e.getMessage(), e);
            EMLogger.logMethodExit();
        }

        // Reached only after an EMException, since every branch of the try returns.
        return null;
    }

    /**
    *
    * Wraps the static helper calls so that tests can replace them with
    * mocks.
    *
    */
    static class CommissioningTestsStatusParserBuilder {

        /**
         * Delegates to MessageUtil to parse the whole message as a single information element.
         */
        InformationElement getIEFromByteArray( final byte myByteArray[]) throws EMException {
            return MessageUtil.getIEFromByteArray(myByteArray);
        }
    }

}
