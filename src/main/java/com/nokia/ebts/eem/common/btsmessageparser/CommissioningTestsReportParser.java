/*
 * Turns a commissioning test report message into a CommissioningTestsReportModel. The bytes are
 * split into information elements by the shared static builder, and each element's tag picks the
 * model field it fills: tag 64 gives TRX id and timeslot, tag 41 gives test type, and tag 34 gives
 * test result. Elements with other tags are ignored. A null message or an EMException from the
 * builder gives a null result instead of a model.
 */
package com.nokia.ebts.eem.common.btsmessageparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 *
 * For parsing Commissioning Tests Report AbisMessage.
 *
 */
public class CommissioningTestsReportParser {
    // private constructor
    private CommissioningTestsReportParser() {

    }

    /**
     * Static, non-final and package-visible, so code in this package can swap in a replacement
     * builder. Every call of processTestReportResponse uses whichever builder is current at that
     * moment.
     */
    static CommissioningTestsReportParserBuilder myBuilder = new CommissioningTestsReportParserBuilder();

    /**
     * Returns a fresh model in which only the fields whose tags appeared were set; setters for
     * absent tags are never called. Returns null for null input or a parse failure.
     */
    public static CommissioningTestsReportModel processTestReportResponse(final byte[] msg) {

        EMLogger.logMethodEntry();
        if (msg == null) {
            EMLogger.logError("NULL response byte for TestReport received");
            return null;
        }

        InformationElement   []  testReportIEsList = null;

        CommissioningTestsReportModel testReportModel = null;
        try {
            // The model is created before parsing. If getIEListFromByteArray throws, this model is
            // dropped and null is returned.
            testReportModel = myBuilder.getTestsReportModelInstance();
            testReportIEsList = myBuilder.getIEListFromByteArray(msg);

            int length = testReportIEsList.length;
            int testType = -1;
            int successFail = -1;
            for (int loopCount = 0; loopCount < length; loopCount++) {
                // The tags are decimal. If a tag repeats, the later element's values overwrite the
                // earlier ones.
                int tag = testReportIEsList[loopCount].getTag();
                switch(tag) {
                    // object identity: TRX id at offset 2, timeslot at offset 3
                    case 64:
                        {
                            byte myOBJIdentity[] = testReportIEsList[loopCount].getContentArray();
                            // The & 0xFF mask reads the byte as unsigned 0..255, so a byte of 0xFF
                            // gives 255, not -1.
                            testReportModel.setTRXId(myOBJIdentity[2] & 0xFF);
                            testReportModel.setTSL(myOBJIdentity[3] & 0xFF);
                            break;
                        }
                    // test type
                    case 41:
                        {
                            byte myTestType[] = testReportIEsList[loopCount].getContentArray();
                            testType = myTestType[0] & 0xFF;

                            // 9 maps to TRX_TEST and 10 to ABIS_TEST. Any other code, such as 11,
                            // sets the test type to null, clearing a value set by an earlier
                            // tag-41 element.
                            if (testType == 9) {
                                testReportModel.setTestType(TestTypeType.TRX_TEST);
                            } else if (testType == 10) {
                                testReportModel.setTestType(TestTypeType.ABIS_TEST);
                            } else {
                                testReportModel.setTestType(null);
                            }
                            break;
                        }
                    // test result
                    case 34:
                        {
                            byte myTestResult[] = testReportIEsList[loopCount].getContentArray();
                            successFail = myTestResult[0] & 0xFF;

                            // 0 is SUCCESS, 1 is FAIL and 2 is PARTIAL_FAIL. Any other code, such
                            // as 3, sets the result to null.
                            if (successFail == 0) {
                                testReportModel.setTestResult(TestResultType.SUCCESS);
                            } else if (successFail == 1) {
                                testReportModel.setTestResult(TestResultType.FAIL);
                            } else if (successFail == 2) {
                                testReportModel.setTestResult(TestResultType.PARTIAL_FAIL);
                            } else {
                                testReportModel.setTestResult(null);
                            }
                            break;
                        }
                    // Unrecognised tags are skipped silently and do not count as an error.
                    default:
                        {

                        }
                } // for switch(tag)
            } // for loop

        } catch (EMException e) {
            // The partly filled model is discarded, so callers see only null on failure.
            EMLogger.logError(e.getMessage(), e);
            EMLogger.logMethodExit();
            return null;

        }
        EMLogger.logMethodExit();
        return testReportModel;
    }

    /**
     *
     * Wraps the static helper calls so that tests can replace them with
     * mocks.
     *
     */

    static class CommissioningTestsReportParserBuilder {
        InformationElement getIEFromByteArray(
                final byte myByteArray[]) throws EMException {
            return MessageUtil.getIEFromByteArray(myByteArray);
        }

        /**
         * Delegates to MessageUtil. Its EMException is what processTestReportResponse turns into a
         * null result.
         */
        InformationElement [] getIEListFromByteArray(
                final byte messageByte[]) throws EMException {
            return MessageUtil.getIEListFromByteArray(messageByte);
        }

        /**
         * Private, but the enclosing class can still call it because it is nested. A new instance
         * per call means no two reports share a model.
         */
        private CommissioningTestsReportModel getTestsReportModelInstance() {
            return new CommissioningTestsReportModel();
        }
    }

}
