/*
 * Holds the results of a loop test reply and renders them as a report string, as plain text and as
 * XML elements. Values arrive either through the single setters or through byteArrayToReportData,
 * which wraps a 186-byte result block in a TRXPathLoopTestResultBlock. Once that block is set,
 * responseDataToString(), responseDataToText() and formatAsXML() print one section per used block
 * and ignore the single-value fields. Error rates are divided by 10^7 and formatted when printed.
 * Receive levels are byte offsets that become dBm by adding -130, with -1 meaning not available.
 * The DecimalFormat built in the constructor is shared by every formatting path.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.tests.testscommon.NackReasonType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestType;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsWithReportController;

import java.text.DecimalFormat;

/**
 * Represents the model Bean class of the Loop Test Response parameters.
 */
public class LoopTestResponseModel extends TestsResponseData {

    /// size of the short.
    public static final int SIZE_SHORT = 2;

    /// size of the integer.
    public static final int SIZE_INT = 4;

    /**
     * POW_BASE and POW_EXPONENT exist only to build PERCENTAGE_VALUE on the next line.
     */
    private static final int POW_BASE = 10;

    private static final int POW_EXPONENT = 7;
    /**
     * 10^7 = 10000000, the divisor applied to every error rate before formatting. For example, a
     * stored 25000 becomes 25000 / 10000000 = 0.0025 before the DecimalFormat renders it and a
     * percent sign is added. Math.pow returns a double. Casting it to int is exact because 10^7
     * fits in an int, and as a float divisor it stays exact because it is below 2^24.
     */
    private static final int PERCENTAGE_VALUE = (int) Math.pow(POW_BASE, POW_EXPONENT);

    /**
     * Added to a stored receive level to give dBm, so a stored 40 prints as 40 + (-130) = -90. The
     * byte is promoted to int before the addition, so the sum cannot wrap: stored values 0..127
     * map to -130..-3 and negative bytes below -1 map further down to -258.
     */
    private static final short RX_OFFSET_VALUE = 130 * -1;
    // Response Parameters----------------
    private byte myAverageSnr = 0;

    /**
     * The error-rate fields are floats but their setters take long. A long converts to float
     * exactly only up to 2^24 (16777216); larger counts are rounded to the nearest representable
     * float before the 10^7 division.
     */
    private float myBer = 0.0f;

    /**
     * The receive-level fields share one rule: -1 means not available and makes the matching
     * StrVal getter return TestsConstants.NA, while any other value is an offset from -130 dBm.
     */
    private byte myDiversityRxLevel = 0;

    /**
     * The constructor sets this and the third diversity level to -1, so both print as not
     * available until a setter stores another value.
     */
    private byte myDiversity2RxLevel = 0;

    private byte myDiversity3RxLevel = 0;

    private float myFer = 0.0f;

    private byte myMainRxLevel = 0;

    /**
     * Created once in the constructor and reused for every FER, BER, RBER1 and RBER2 value in the
     * report string, the text output and both XML paths.
     */
    private DecimalFormat myNumberFormat = null;

    private float myRber1b = 0.0f;

    private float myRber2 = 0.0f;

    private byte myRxQuality = 0;

    /**
     * Stays null until setFailureReason receives a non-null value. Every FAIL branch below calls
     * getText() on it, so a FAIL status needs a reason to be set first.
     */
    private NackReasonType myFailureReason;

    /**
     * Stored exactly as given, with no unit conversion. The text renderers print it followed by
     * MSec, and the single-value XML path appends " Ms".
     */
    private long myActualDuration = 0;

    /**
     * Null until byteArrayToReportData succeeds. When non-null it takes over
     * responseDataToString(), responseDataToText() and formatAsXML(), and the single-value fields
     * of this class are no longer shown.
     */
    private TRXPathLoopTestResultBlock myTrxPathLoopTestResultBlock;

    /**
     * Constructs a new <code>LoopTestResponseModel</code>.
     */
    public LoopTestResponseModel() {
        EMLogger.logMethodEntry();
        myFailureReason = null;
        myAverageSnr = 0;
        myRxQuality = 0;
        myMainRxLevel = 0;
        myDiversityRxLevel = 0;
        // -1 is the not-available sentinel, so the second and third diversity levels print
        // TestsConstants.NA until set. The main and first diversity levels start at 0 instead and
        // therefore print as -130 dBm until a real value is stored.
        myDiversity2RxLevel = -1;
        myDiversity3RxLevel = -1;
        myFer = 0.0f;
        myBer = 0.0f;
        myRber1b = 0.0f;
        myRber2 = 0.0f;
        // The pattern comes from TestsConstants. This single instance formats every error rate of
        // this model, including those of the parsed result blocks.
        myNumberFormat = new DecimalFormat(TestsConstants.DECIMALFORMAT_PATTERN_7_DIGIT);
        myActualDuration = 0;
        EMLogger.logMethodExit();
    }

    /**
     * Fetch average SNR from the response of loop test.
     * 
     * @return average SNR obtained from a byte.
     */
    public byte getAverageSnr() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myAverageSnr;
    }

    /**
     * Fetch bit error rate.
     * 
     * @return the bit error rate.
     */
    public float getBer() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBer;
    }

    /**
     * Fetch diversity received signal level.
     * 
     * @return the diversity received signal level.
     */
    public byte getDiversityRxLevel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDiversityRxLevel;
    }

    /**
     * Fetch diversity received signal level string value.
     * 
     * @return the converted diversity received signal level string.
     */
    public String getDiversityRxLevelStrVal() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // -1 returns NA. Any other value is shifted by RX_OFFSET_VALUE and followed by a space and
        // the DBM unit, for example a stored 50 gives 50 - 130 = -80 and then the unit.
        if (-1  == myDiversityRxLevel) {
            return TestsConstants.NA;
        }
        return String.valueOf(myDiversityRxLevel + RX_OFFSET_VALUE) + " " + TestsConstants.DBM;
    }

    /**
     * @return myDiversity2RxLevel
     */
    public byte getDiversity2RxLevel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDiversity2RxLevel;
    }

    /**
     * @return myDiversity2RxLevel as a string
     */
    public String getDiversity2RxLevelStrVal() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Same sentinel rule as the first diversity level; this level starts at -1, so a fresh
        // model prints NA here.
        if (-1  == myDiversity2RxLevel) {
            return TestsConstants.NA;
        }
        return String.valueOf(myDiversity2RxLevel + RX_OFFSET_VALUE) + " " + TestsConstants.DBM;
    }

    /**
     * @return myDiversity3RxLevel
     */
    public byte getDiversity3RxLevel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myDiversity3RxLevel;
    }

    /**
     * @return myDiversity3RxLevel as a string
     */
    public String getDiversity3RxLevelStrVal() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Same sentinel rule; like the second diversity level, this one starts at -1 and prints NA
        // until set.
        if (-1  == myDiversity3RxLevel) {
            return TestsConstants.NA;
        }
        return String.valueOf(myDiversity3RxLevel + RX_OFFSET_VALUE) + " " + TestsConstants.DBM;
    }

    /**
     * Fetch frame error rate.
     * 
     * @return the frame error rate.
     */
    public float getFer() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myFer;
    }

    /**
     * Fetch primary received signal level.
     * 
     * @return the primary received signal level.
     */
    public byte getMainRxLevel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMainRxLevel;
    }

    /**
     * Fetch the primary received signal level string.
     * 
     * @return the primary received signal level string.
     */
    public String getMainRxLevelStrVal() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Same sentinel rule as the diversity levels. The constructor stores 0 here, so an unset
        // main level prints -130 with the DBM unit rather than NA.
        if (-1  == myMainRxLevel) {
            return TestsConstants.NA;
        }
        return String.valueOf(myMainRxLevel + RX_OFFSET_VALUE) + " " + TestsConstants.DBM;
    }

    /**
     * Fetch residual bit error rate for one bit test.
     * 
     * @return residual bit error rate for one bit test.
     */
    public float getRber1b() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRber1b;
    }

    /**
     * Fetch residual bit error rate for two bits test.
     * 
     * @return residual bit error rate for two bits test.
     */
    public float getRber2() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRber2;
    }

    /**
     * Fetch average signal quality from the response of loop test.
     * 
     * @return average signal quality obtained from a byte.
     */
    public byte getRxQuality() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRxQuality;
    }

    /**
     * Converting the response data into string.
     * 
     * @return a string conversion of response data.
     */
    @Override
    public String responseDataToString(TestsCommandData cmdData) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Formatting the parameters to show in the Report Text area");

        // Only a LoopTestCommandModel gets the loopback-point check. Any other command type, or a
        // null command (instanceof is false for null), falls straight through to the no-argument
        // overload.
        if (cmdData instanceof LoopTestCommandModel) {
            StringBuffer responseDataString = new StringBuffer();
            // The status may be null. The null checks in the switch then skip both tester notices,
            // and the generic report runs instead.
            TestStatusType result = this.getStatus();
            final String HYPHEN_STR = "------------------------------------";
            final String HYPHEN_STR_2 = "------------------------------------------";
            // Header lines: 36 + 42 = 78 hyphens, the parameter label, then another 78 hyphens.
            // This buffer is returned only when a tester notice is added; otherwise it is dropped
            // and the no-argument overload builds its own header.
            responseDataString.append(HYPHEN_STR).append(HYPHEN_STR_2).append(LINE_SEPERATOR);
            responseDataString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL)
                    .append(LINE_SEPERATOR);
            responseDataString.append(HYPHEN_STR).append(HYPHEN_STR_2).append(LINE_SEPERATOR);

            // Loopback points 4, 12 and 28 give the air tester notice, and 33 and 35 the TRAU
            // tester notice, but only when the status is COMPLETED. For example, point 12 with
            // COMPLETED returns the header plus LOOP_AIR_TESTER_INFO_STR and no measurement lines,
            // while point 12 with FAIL prints the full measurement report.
            switch (((LoopTestCommandModel) cmdData).getLoopbackPoint()) {
            case 4:
            case 12:
            case 28:
                if ((result != null) && (result.equals(TestStatusType.COMPLETED_STATUS))) {
                    responseDataString.append(TestsConstants.LOOP_AIR_TESTER_INFO_STR);
                    return responseDataString.toString();
                }
                // Breaking out leads to the generic report, so a listed point without COMPLETED
                // status is shown like any other point.
                break;
            case 33:
            case 35:
                if ((result != null) && (result.equals(TestStatusType.COMPLETED_STATUS))) {
                    responseDataString.append(TestsConstants.LOOP_TRAU_TESTER_INFO_STR);
                    return responseDataString.toString();
                }
                // As with the air tester case, any status other than COMPLETED leads to the
                // measurement report.
                break;
            default:
                break;
            }
        }
        EMLogger.logMethodExit();
        // Reached for non-loop commands, unlisted loopback points and non-COMPLETED statuses. That
        // overload rebuilds the header and chooses between the block and single-value layouts.
        return responseDataToString();
    }

    /**
     * Converting the response data into string.
     * 
     * @return a string conversion of response data.
     */
    @Override
    public String responseDataToString() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Formatting the parameters to show in the Report Text area");

        // A parsed result block takes precedence. The status, node id and single-value fields of
        // this object are then ignored, and the per-block report from getReportString is returned.
        if (null != myTrxPathLoopTestResultBlock) {
            return getReportString();
        }
        else {
            TestStatusType result = this.getStatus();
            StringBuffer responseDataString = new StringBuffer();
            final String HYPHEN_STR = "------------------------------------";
            final String HYPHEN_STR_2 = "------------------------------------------";
            responseDataString.append(HYPHEN_STR).append(HYPHEN_STR_2).append(LINE_SEPERATOR);
            responseDataString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL)
                    .append(LINE_SEPERATOR);
            responseDataString.append(HYPHEN_STR).append(HYPHEN_STR_2).append(LINE_SEPERATOR);

            // The node id line appears only when a node id is present and not the default value;
            // otherwise the report starts directly with the result line.
            if (getNodeId() != null && getNodeId() != TestsConstants.DEFAULT_NODE_ID_VALUE) {
                responseDataString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL)
                        .append("                                      ").append(getNodeIdVal())
                        .append(LINE_SEPERATOR);
            }

            // getStatus() is appended as an object, so a null status prints as the text null and
            // the report then falls into the final else branch below.
            responseDataString.append(TestsConstants.TEST_RESULT_LABEL)
                    .append("                                        ").append(getStatus()).append(LINE_SEPERATOR);
            // Three layouts share the same eleven measurement lines. FAIL puts the failure reason
            // first; COMPLETED adds a blank line, the DSP slave mode notice and another blank
            // line; any other status, including null, prints only the measurements. Only the FAIL
            // branch reads getFailureReason().
            if (result != null && result.equals(TestStatusType.FAIL_STATUS)) {
                // The reason text goes through TestsUtil.getMessageAfterDollarReplacement with the
                // loop test name before printing. These lines end with the system line separator
                // rather than LINE_SEPERATOR, and the FAIL layout has no separator after its last
                // line.
                responseDataString
                        .append(
                                TestsConstants.FAILURE_REASON_LABEL
                                        + "                   "
                                        + TestsUtil.getMessageAfterDollarReplacement(
                                                getFailureReason().getText(),
                                                TestType.LOOP_TEST_NAME.toString()))
                        .append(System.getProperty("line.separator"))
                        .append(TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL
                                + "         ")
                        .append(myActualDuration).append(" ").append(TestsConstants.MSec)
                        .append(System.getProperty("line.separator"))
                        .append(TestsConstants.SN_RATIO_LABEL + "\t" + "                  ")
                        .append(myAverageSnr).append(System.getProperty("line.separator"))
                        .append(TestsConstants.RX_QUALITY_LABEL + "\t" + "                  ")
                        .append(myRxQuality).append(System.getProperty("line.separator"))
                        .append(TestsConstants.MAIN_RXLEVEL_LABEL + "\t" + "                  ")
                        .append(this.getMainRxLevelStrVal())
                        .append(System.getProperty("line.separator"))
                        .append(TestsConstants.DIV_RXLEVEL_LABEL + "\t" + "                  ")
                        .append(this.getDiversityRxLevelStrVal())
                        .append(System.getProperty("line.separator"))
                        .append(TestsConstants.FER_BLER + "\t" + "                  ")
                        .append(myNumberFormat.format((myFer) / (float) PERCENTAGE_VALUE))
                        .append("%").append(System.getProperty("line.separator"))
                        .append(TestsConstants.BER + "\t" + "                  ")
                        .append(myNumberFormat.format((myBer) / (float) PERCENTAGE_VALUE))
                        .append("%").append(System.getProperty("line.separator"))
                        .append(TestsConstants.RBER1B + "\t" + "                  ")
                        .append(myNumberFormat.format((myRber1b) / (float) PERCENTAGE_VALUE))
                        .append("%").append(System.getProperty("line.separator"))
                        .append(TestsConstants.RBER2 + "\t" + "                  ")
                        .append(myNumberFormat.format((myRber2) / (float) PERCENTAGE_VALUE))
                        .append("%").append(System.getProperty("line.separator"))
                        .append(TestsConstants.DIV2_RXLEVEL_LABEL + "\t" + "                  ")
                        .append(this.getDiversity2RxLevelStrVal())
                        .append(System.getProperty("line.separator"))
                        .append(TestsConstants.DIV3_RXLEVEL_LABEL + "\t" + "                  ")
                        .append(this.getDiversity3RxLevelStrVal());
            }
            else if (result != null && result.equals(TestStatusType.COMPLETED_STATUS)) {
                // Same fields and order as the FAIL branch, without the failure reason. The two
                // trailing blank lines around LOOP_DSP_SLAVE_MODE_REPORT_INFO_LABEL appear only
                // for a completed test.
                responseDataString
                .append(TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL
                        + "         ")
                .append(myActualDuration).append(" ").append(TestsConstants.MSec)
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.SN_RATIO_LABEL + "\t" + "                  ")
                .append(myAverageSnr).append(System.getProperty("line.separator"))
                .append(TestsConstants.RX_QUALITY_LABEL + "\t" + "                  ")
                .append(myRxQuality).append(System.getProperty("line.separator"))
                .append(TestsConstants.MAIN_RXLEVEL_LABEL + "\t" + "                  ")
                .append(this.getMainRxLevelStrVal())
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.DIV_RXLEVEL_LABEL + "\t" + "                  ")
                .append(this.getDiversityRxLevelStrVal())
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.FER_BLER + "\t" + "                  ")
                .append(myNumberFormat.format((myFer) / (float) PERCENTAGE_VALUE))
                .append("%").append(System.getProperty("line.separator"))
                .append(TestsConstants.BER + "\t" + "                  ")
                .append(myNumberFormat.format((myBer) / (float) PERCENTAGE_VALUE))
                .append("%").append(System.getProperty("line.separator"))
                .append(TestsConstants.RBER1B + "\t" + "                  ")
                .append(myNumberFormat.format((myRber1b) / (float) PERCENTAGE_VALUE))
                .append("%").append(System.getProperty("line.separator"))
                .append(TestsConstants.RBER2 + "\t" + "                  ")
                .append(myNumberFormat.format((myRber2) / (float) PERCENTAGE_VALUE))
                .append("%").append(System.getProperty("line.separator"))
                .append(TestsConstants.DIV2_RXLEVEL_LABEL + "\t" + "                  ")
                .append(this.getDiversity2RxLevelStrVal())
                .append(System.getProperty("line.separator"))
                .append(TestsConstants.DIV3_RXLEVEL_LABEL + "\t" + "                  ")
                .append(this.getDiversity3RxLevelStrVal())
                .append(System.getProperty("line.separator")).append(System.getProperty("line.separator"))
                            .append(TestsConstants.LOOP_DSP_SLAVE_MODE_REPORT_INFO_LABEL).append(System.getProperty("line.separator"))
                            .append(System.getProperty("line.separator"));
               }
            else {
                // Used for every status other than FAIL or COMPLETED, and for a null status. No
                // failure reason is read, so an unset reason cannot affect this branch.
                responseDataString
                        .append(
                                TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL
                                        + "         ")
                        .append(myActualDuration).append(" ").append(TestsConstants.MSec)
                        .append(System.getProperty("line.separator"))
                        .append(TestsConstants.SN_RATIO_LABEL + "\t" + "                  ")
                        .append(myAverageSnr).append(System.getProperty("line.separator"))
                        .append(TestsConstants.RX_QUALITY_LABEL + "\t" + "                  ")
                        .append(myRxQuality).append(System.getProperty("line.separator"))
                        .append(TestsConstants.MAIN_RXLEVEL_LABEL + "\t" + "                  ")
                        .append(this.getMainRxLevelStrVal())
                        .append(System.getProperty("line.separator"))
                        .append(TestsConstants.DIV_RXLEVEL_LABEL + "\t" + "                  ")
                        .append(this.getDiversityRxLevelStrVal())
                        .append(System.getProperty("line.separator"))
                        .append(TestsConstants.FER_BLER + "\t" + "                  ")
                        .append(myNumberFormat.format((myFer) / (float) PERCENTAGE_VALUE))
                        .append("%").append(System.getProperty("line.separator"))
                        .append(TestsConstants.BER + "\t" + "                  ")
                        .append(myNumberFormat.format((myBer) / (float) PERCENTAGE_VALUE))
                        .append("%").append(System.getProperty("line.separator"))
                        .append(TestsConstants.RBER1B + "\t" + "                  ")
                        .append(myNumberFormat.format((myRber1b) / (float) PERCENTAGE_VALUE))
                        .append("%").append(System.getProperty("line.separator"))
                        .append(TestsConstants.RBER2 + "\t" + "                  ")
                        .append(myNumberFormat.format((myRber2) / (float) PERCENTAGE_VALUE))
                        .append("%").append(System.getProperty("line.separator"))
                        .append(TestsConstants.DIV2_RXLEVEL_LABEL + "\t" + "                  ")
                        .append(this.getDiversity2RxLevelStrVal())
                        .append(System.getProperty("line.separator"))
                        .append(TestsConstants.DIV3_RXLEVEL_LABEL + "\t" + "                  ")
                        .append(this.getDiversity3RxLevelStrVal());
            }
            EMLogger.logMethodExit();
            return responseDataString.toString();
        }
    }

    /**
     * Formats the TRX path loop test result blocks into a report string.
     * 
     * @return the formatted report string.
     */
    private String getReportString() {
        // Builds one report section per used result block. It relies on the callers' non-null
        // check of myTrxPathLoopTestResultBlock and does not test it again itself.
        EMLogger.logMethodEntry();
        StringBuffer reportString = new StringBuffer();
        String HYPHEN_STR = "------------------------------------------";
        String TABS = "\t\t";
        char TAB = '\t';
        // Read once before the loop, so every section in one report follows the same setting. When
        // enabled, each section starts with that block's own node id rather than this model's node
        // id.
        boolean compositeCellEnabled = TestsWithReportController.isCompositeCellEnabled();
        // This header uses 42 + 42 = 84 hyphens, six more than the 78 of the single-value report.
        // Each block section is then closed by a single run of 42 hyphens.
        reportString.append(HYPHEN_STR).append(HYPHEN_STR).append(LINE_SEPERATOR);
        reportString.append(TestsConstants.TEST_REPORTPARAMETER_LABEL).append(LINE_SEPERATOR);
        reportString.append(HYPHEN_STR).append(HYPHEN_STR).append(LINE_SEPERATOR);

        // Like the XML writer, this loop skips blocks with state 255 (unused) and null entries.
        for (TRXPathLoopTestResultBlockData resultBlockData : myTrxPathLoopTestResultBlock
                .getResultBlockDataList()) {
            if ((null == resultBlockData) || (resultBlockData.getTestState() == 255)) {
                continue;
            }
            if (compositeCellEnabled) {
                reportString.append(TestsConstants.TRXTESTUI_NODE_ID_LABEL).append(TAB)
                        .append(resultBlockData.getNodeId()).append(LINE_SEPERATOR);
            }
            reportString.append(TestsConstants.TEST_RESULT_LABEL).append(TABS)
                    .append(resultBlockData.getTestStateStr()).append(LINE_SEPERATOR);
            // Any numeric state other than 1 adds a failure reason line.
            // formatAsXMLForLoopTestResultBlock decides differently, by comparing the state string
            // with FAIL_STATUS, so a change to either rule should be checked against the other.
            if (1 != resultBlockData.getTestState()) {
                reportString.append(TestsConstants.FAILURE_REASON_LABEL).append(TAB)
                        .append(resultBlockData.getFailureReasonStr()).append(LINE_SEPERATOR);
            }
            // No space is placed between the duration number and MSec here, unlike the
            // single-value report, which inserts one.
            reportString.append(TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL).append(TAB)
                    .append(resultBlockData.getActualDuration()).append(TestsConstants.MSec)
                    .append(LINE_SEPERATOR);
            reportString.append(TestsConstants.SN_RATIO_LABEL).append(TABS)
                    .append(resultBlockData.getAverageSnr()).append(LINE_SEPERATOR);
            reportString.append(TestsConstants.RX_QUALITY_LABEL).append(TABS)
                    .append(resultBlockData.getRxQuality()).append(LINE_SEPERATOR);
            // Block receive levels come from the block data's own StrVal getters, not from this
            // class's RX_OFFSET_VALUE conversion, so changes to that offset do not affect these
            // lines.
            reportString.append(TestsConstants.MAIN_RXLEVEL_LABEL).append(TABS)
                    .append(resultBlockData.getMainRxLevelStrVal()).append(LINE_SEPERATOR);
            reportString.append(TestsConstants.DIV_RXLEVEL_LABEL).append(TABS)
                    .append(resultBlockData.getDiversityRxLevelStrVal()).append(LINE_SEPERATOR);
            // Block error rates use this model's shared formatter and the same 10^7 divisor as the
            // single-value fields. For example, a FER of 1000000 becomes 0.1 before the percent
            // sign is added.
            reportString.append(TestsConstants.FER_BLER).append(TABS)
                    .append(myNumberFormat.format((resultBlockData.getFer()) / (float)PERCENTAGE_VALUE))
                    .append("%").append(LINE_SEPERATOR);
            reportString.append(TestsConstants.BER).append(TABS)
                    .append(myNumberFormat.format((resultBlockData.getBer())  / (float)PERCENTAGE_VALUE))
                    .append("%").append(LINE_SEPERATOR);
            reportString.append(TestsConstants.RBER1B).append(TABS)
                    .append(myNumberFormat.format((resultBlockData.getRber1b())  / (float)PERCENTAGE_VALUE))
                    .append("%").append(LINE_SEPERATOR);
            reportString.append(TestsConstants.RBER2).append(TABS)
                    .append(myNumberFormat.format((resultBlockData.getRber2())  / (float)PERCENTAGE_VALUE))
                    .append("%").append(LINE_SEPERATOR);
            reportString.append(TestsConstants.DIV2_RXLEVEL_LABEL).append(TABS)
                    .append(resultBlockData.getDiversity2RxLevelStrVal()).append(LINE_SEPERATOR);
            reportString.append(TestsConstants.DIV3_RXLEVEL_LABEL).append(TABS)
                    .append(resultBlockData.getDiversity3RxLevelStrVal()).append(LINE_SEPERATOR);
            // Closes each used block's section. If every entry is null or has state 255, the
            // result holds only the header lines.
            reportString.append(HYPHEN_STR).append(LINE_SEPERATOR);
        }
        EMLogger.logMethodExit();
        return reportString.toString();
    }
    /**
     * Set the average signal to noise ratio from the response of loop test.
     * 
     * @param averageSnr the value of average signal to noise ratio obtained from the response of
     *        loop test.
     */
    public void setAverageSnr(byte averageSnr) {
        EMLogger.logMethodEntry();
        myAverageSnr = averageSnr;
        EMLogger.logMethodExit();
    }

    /**
     * Sets the bit error rate value.
     * 
     * @param ber the value of bit error rate obtained in loop test response.
     */
    public void setBer(long ber) {
        // The long widens to float implicitly and is divided by 10^7 only when printed, so a value
        // of 5000000 is rendered from 0.5 followed by a percent sign.
        EMLogger.logMethodEntry();
        myBer = ber;
        EMLogger.logMethodExit();
    }

    /**
     * Set the diversity received signal level.
     * 
     * @param diversityRxLevel the diversity received signal level obtained in loop test response.
     */
    public void setDiversityRxLevel(byte diversityRxLevel) {
        EMLogger.logMethodEntry();
        myDiversityRxLevel = diversityRxLevel;
        EMLogger.logMethodExit();
    }

    /**
     * Set the second diversity received signal level.
     * 
     * @param diversity2RxLevel the second diversity received signal level obtained in loop test response.
     */
    public void setDiversity2RxLevel(byte diversity2RxLevel) {
        EMLogger.logMethodEntry();
        // Storing -1 makes this level print as not available in every report and in XML.
        myDiversity2RxLevel = diversity2RxLevel;
        EMLogger.logMethodExit();
    }

    /**
     * Set the third diversity received signal level.
     * 
     * @param diversity3RxLevel the third diversity received signal level obtained in loop test response.
     */
    public void setDiversity3RxLevel(byte diversity3RxLevel) {
        EMLogger.logMethodEntry();
        // As with the second diversity level, -1 is kept as the not-available sentinel rather than
        // converted to dBm.
        myDiversity3RxLevel = diversity3RxLevel;
        EMLogger.logMethodExit();
    }

    /**
     * Sets frame error rate to the given value.
     * 
     * @param fer the value of frame error rate to set.
     */
    public void setFer(long fer) {
        EMLogger.logMethodEntry();
        // Stored unscaled. A value of 10000000 prints as 1 percent after the 10^7 division.
        myFer = fer;
        EMLogger.logMethodExit();
    }

    /**
     * Set the primary received signal level to a byte.
     * 
     * @param mainRxLevel the primary received signal level to set.
     */
    public void setMainRxLevel(byte mainRxLevel) {
        EMLogger.logMethodEntry();
        // No range check is made; any byte except -1 is later printed as that byte plus -130 dBm.
        myMainRxLevel = mainRxLevel;
        EMLogger.logMethodExit();
    }

    /**
     * Sets residual bit error rate for one bit test.
     * 
     * @param rber1b the value of the residual bit error rate for one bit test.
     */
    public void setRber1b(long rber1b) {
        EMLogger.logMethodEntry();
        // Stored unscaled like the other error rates; the 10^7 division happens only in the
        // renderers.
        myRber1b = rber1b;
        EMLogger.logMethodExit();
    }

    /**
     * Sets residual bit error rate for two bit test.
     * 
     * @param rber2 the value of the residual bit error rate for two bit test.
     */
    public void setRber2(long rber2) {
        EMLogger.logMethodEntry();
        // Same scaling as RBER1: the raw count is kept and divided by 10^7 when printed.
        myRber2 = rber2;
        EMLogger.logMethodExit();
    }

    /**
     * Set the average signal quality from the response of loop test.
     * 
     * @param rxQuality the value of the average signal quality obtained from the response of
     *        loop test.
     */
    public void setRxQuality(byte rxQuality) {
        EMLogger.logMethodEntry();
        myRxQuality = rxQuality;
        EMLogger.logMethodExit();
    }

    /**
     * Parses the TRX path loop test result block from the response data.
     * 
     * @param responseData the byte array of response data to be parsed.
     * @throws EMException thrown when the response data is too short.
     */
    @Override
    public void byteArrayToReportData(byte[] responseData) throws EMException {

        EMLogger.logMethodEntry();
        try {
            int index = 6;// result block starts after the 6-byte header
            // The block has a fixed length of 186 bytes, so responseData needs at least 6 + 186 =
            // 192 bytes. Any bytes after index 191 are ignored.
            byte[] block = new byte[186];
            // A shorter array makes System.arraycopy throw IndexOutOfBoundsException, which is
            // turned into ARRAY_LENGTH_MISMATCH below. A null array throws NullPointerException,
            // which this catch does not handle.
            System.arraycopy(responseData, index, block, 0, block.length);
            // Assigning this field switches the text, report and XML renderers to the block
            // format. The copied bytes and this model are both handed to the block constructor.
            this.myTrxPathLoopTestResultBlock = new TRXPathLoopTestResultBlock(block, this);
        } catch (IndexOutOfBoundsException e) {
            EMLogger.logError("Index out of bound ");
            // The caught exception is not attached, so callers see only the error code and
            // message.
            throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH,
                    "Index out of range exception");
        }

    }

    /**
     * Writing the response data into an XML tag format. This method can be overridden by the
     * derived classes to write the response parameters into xml in the required format.
     * 
     * @param writer XML file input output support.
     * @param parentTag parent tag to which this tag specific child tags/attributes need to be added.
     * @throws EMException throws an exception when an error occurs during accessing parent tag.
     */
    @Override
    public void formatAsXML(XMLFramework writer, String parentTag) throws EMException {
        EMLogger.logMethodEntry();
        // Both arguments are checked before anything is written, so a null writer or tag adds no
        // elements at all.
        if ((null == writer) || (null == parentTag)) {
            EMLogger.logInfo("received null parameter");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }

        // Block mode writes one TestReport element per used block and returns here, skipping the
        // single-value elements below.
        if (null != myTrxPathLoopTestResultBlock) {
            formatAsXMLForLoopTestResultBlock(writer, parentTag);
            return;
        }
        else {
            String readValue = null;
            // Creates the TestReport element under parentTag. Every element that follows names
            // TestReport as its parent tag instead of parentTag.
            writer.makeXMLDataObjectAndAddToList("TestReport", null, parentTag,
                    null, null, false, true);
            EMLogger.logInfo("TestReport is added as a child node of LoopTest");
            // Unlike the text report, the node id is written whenever it is non-null, even when it
            // equals the default value.
            if (getNodeId() != null) {
                readValue = getNodeId().toString();
                writer.makeXMLDataObjectAndAddToList("NodeId", readValue,
                        "TestReport", null, null, false, false);
            }
            // getStatus() is dereferenced here, so this path needs a status to be set before XML
            // is written.
            readValue = getStatus().toString();
            writer.makeXMLDataObjectAndAddToList("Result", readValue,
                    "TestReport", null, null, false, false);
            // Only a FAIL status adds a FailureReason element, and that element needs
            // setFailureReason to have been called with a non-null value.
            if ((readValue != null)
                    && readValue.equals(TestStatusType.FAIL_STATUS.toString())) {
                readValue = this.getFailureReason().getText();
                writer.makeXMLDataObjectAndAddToList("FailureReason", readValue,
                        "TestReport", null, null, false, false);
            }
            // Actual Test Duration
            readValue = Long.toString(this.myActualDuration);
            readValue = readValue + " Ms";
            // The duration is written with a " Ms" suffix, so 1500 becomes "1500 Ms".
            writer.makeXMLDataObjectAndAddToList("ActualTestDuration",
                    readValue, "TestReport", null, null, false, false);
            // Average SNR
            readValue = Byte.toString(myAverageSnr);
            writer.makeXMLDataObjectAndAddToList("SNR", readValue,
                    "TestReport", null, null, false, false);
            // Average QUALITY
            readValue = Byte.toString(myRxQuality);
            writer.makeXMLDataObjectAndAddToList("RXQuality", readValue,
                    "TestReport", null, null, false, false);
            // Main RX
            readValue = getMainRxLevelStrVal();
            // MainRX and DiversityRX carry the same dBm or NA strings as the text reports,
            // including the -1 sentinel handling.
            writer.makeXMLDataObjectAndAddToList("MainRX", readValue,
                    "TestReport", null, null, false, false);
            // Diversity RX
            readValue = getDiversityRxLevelStrVal();
            writer.makeXMLDataObjectAndAddToList("DiversityRX", readValue,
                    "TestReport", null, null, false, false);
            // FER
            readValue = myNumberFormat.format((myFer) / (float)PERCENTAGE_VALUE) ;
            // XML error rates are the formatted number only, without the percent sign the text
            // reports add.
            writer.makeXMLDataObjectAndAddToList("FER", readValue,
                    "TestReport", null, null, false, false);
            // BER
            readValue = myNumberFormat.format((myBer) / (float)PERCENTAGE_VALUE);
            writer.makeXMLDataObjectAndAddToList("BER", readValue,
                    "TestReport", null, null, false, false);
            // RBER1
            readValue = myNumberFormat.format((myRber1b) / (float)PERCENTAGE_VALUE);
            writer.makeXMLDataObjectAndAddToList("RBER1", readValue,
                    "TestReport", null, null, false, false);
            // RBER2
            readValue = myNumberFormat.format((myRber2) / (float)PERCENTAGE_VALUE);
            writer.makeXMLDataObjectAndAddToList("RBER2", readValue,
                    "TestReport", null, null, false, false);

            readValue = this.getDiversity2RxLevelStrVal();
            // The second and third diversity levels go through the same sentinel-aware StrVal
            // getters, so an unset level is written as NA.
            writer.makeXMLDataObjectAndAddToList("Diversity2RX", readValue,
                    "TestReport", null, null, false, false);

            readValue = this.getDiversity3RxLevelStrVal();
            writer.makeXMLDataObjectAndAddToList("Diversity3RX", readValue,
                    "TestReport", null, null, false, false);
        }

        EMLogger.logMethodExit();
    }

    private void formatAsXMLForLoopTestResultBlock(XMLFramework writer, String parentTag)
            throws EMException {
        // Read once, so all TestReport entries written in one call agree on whether a NodeId
        // element is present.
        boolean compositeCellEnabled = TestsWithReportController.isCompositeCellEnabled();
        for (TRXPathLoopTestResultBlockData resultBlockData : myTrxPathLoopTestResultBlock
                .getResultBlockDataList()) {

            // a test state of 255 marks an unused block
            if ((null != resultBlockData) && (resultBlockData
                    .getTestState() != 255)) {

                String readValue = null;
                // Each used block gets its own TestReport element under parentTag, and its
                // children are added by naming TestReport as their parent tag.
                writer.makeXMLDataObjectAndAddToList("TestReport", null,
                        parentTag, null, null, false, true);
                EMLogger.logInfo("TestReport is added as a child node of LoopTest");

                if (compositeCellEnabled) {
                    readValue = String.valueOf(resultBlockData.getNodeId());
                    writer.makeXMLDataObjectAndAddToList("NodeId", readValue,
                            "TestReport", null, null, false, false);
                }

                readValue = (resultBlockData.getTestStateStr());
                // The result is the block's state string. FailureReason is written only when that
                // string equals the FAIL_STATUS text.
                writer.makeXMLDataObjectAndAddToList("Result", readValue,
                        "TestReport", null, null, false, false);
                if ((readValue != null)
                        && readValue.equals(TestStatusType.FAIL_STATUS.toString())) {
                    readValue = resultBlockData.getFailureReasonStr();
                    writer.makeXMLDataObjectAndAddToList("FailureReason",
                            readValue, "TestReport", null, null, false, false);
                }

                // Actual Test Duration
                readValue = resultBlockData.getActualDuration() + TestsConstants.MSec;
                // Here the MSec constant is appended directly, with no space, unlike the " Ms"
                // suffix of the single-value XML path.
                writer.makeXMLDataObjectAndAddToList("ActualTestDuration",
                        readValue, "TestReport", null, null, false, false);

                // Average SNR
                readValue = String.valueOf(resultBlockData.getAverageSnr());
                writer.makeXMLDataObjectAndAddToList("SNR", readValue,
                        "TestReport", null, null, false, false);

                // Average QUALITY
                readValue = String.valueOf(resultBlockData.getRxQuality());
                writer.makeXMLDataObjectAndAddToList("RXQuality", readValue,
                        "TestReport", null, null, false, false);

                // Main RX
                readValue = resultBlockData.getMainRxLevelStrVal();
                writer.makeXMLDataObjectAndAddToList("MainRX", readValue,
                        "TestReport", null, null, false, false);

                // Diversity RX
                readValue = resultBlockData.getDiversityRxLevelStrVal();
                writer.makeXMLDataObjectAndAddToList("DiversityRX", readValue,
                        "TestReport", null, null, false, false);

                // FER
                readValue = myNumberFormat.format((resultBlockData.getFer()) / (float)PERCENTAGE_VALUE);
                // Block FER, BER, RBER1 and RBER2 use the same 10^7 divisor and shared formatter
                // as the text report, and are written without a percent sign.
                writer.makeXMLDataObjectAndAddToList("FER", readValue,
                        "TestReport", null, null, false, false);

                // BER
                readValue = myNumberFormat.format((resultBlockData.getBer()) / (float)PERCENTAGE_VALUE);
                writer.makeXMLDataObjectAndAddToList("BER", readValue,
                        "TestReport", null, null, false, false);

                // RBER1
                readValue = myNumberFormat.format((resultBlockData.getRber1b()) / (float)PERCENTAGE_VALUE);
                writer.makeXMLDataObjectAndAddToList("RBER1", readValue,
                        "TestReport", null, null, false, false);

                // RBER2
                readValue = myNumberFormat.format((resultBlockData.getRber2()) / (float)PERCENTAGE_VALUE);
                writer.makeXMLDataObjectAndAddToList("RBER2", readValue,
                        "TestReport", null, null, false, false);

                // Div 2 RX
                readValue = resultBlockData.getDiversity2RxLevelStrVal();
                // The diversity levels come from the block data's own StrVal getters, the same
                // source as the block text report.
                writer.makeXMLDataObjectAndAddToList("Diversity2RX", readValue,
                        "TestReport", null, null, false, false);

                // Div 3 RX
                readValue = resultBlockData.getDiversity3RxLevelStrVal();
                writer.makeXMLDataObjectAndAddToList("Diversity3RX", readValue,
                        "TestReport", null, null, false, false);
                EMLogger.logMethodExit();
            }
        }

    }

    /**
     * Converting the response data into string.
     * 
     * @return a string conversion of response data.
     */
    @Override
    public String responseDataToText() {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Formatting the parameters to show in the Report Text area");
        StringBuffer responseDataString;

        // Block mode returns the same per-block report as responseDataToString(), so both methods
        // give identical output once a block has been parsed.
        if (null != myTrxPathLoopTestResultBlock) {
            return getReportString();
        }
        else {
            responseDataString = new StringBuffer();
            TestStatusType result = this.getStatus();
            // Each layout starts from super.responseDataToText() and adds tab-aligned lines, with
            // three tabs after the BER and RBER labels and two after the others. The branches
            // mirror responseDataToString(): FAIL adds the dollar-replaced failure reason,
            // COMPLETED ends with the DSP slave mode notice between blank lines, and any other or
            // null status prints only the measurements.
            if (result != null && result.equals(TestStatusType.FAIL_STATUS)) {
                responseDataString = new StringBuffer(super.responseDataToText()
                        + TestsConstants.FAILURE_REASON_LABEL + "\t\t"
                        + TestsUtil.getMessageAfterDollarReplacement(getFailureReason().getText(),
                                TestType.LOOP_TEST_NAME.toString())
                        + System.getProperty("line.separator")
                        + TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL + "\t"
                        + myActualDuration + " " + TestsConstants.MSec
                        + System.getProperty("line.separator") + TestsConstants.SN_RATIO_LABEL
                        + "\t\t" + myAverageSnr + System.getProperty("line.separator")
                        + TestsConstants.RX_QUALITY_LABEL + "\t\t" + myRxQuality
                        + System.getProperty("line.separator") + TestsConstants.MAIN_RXLEVEL_LABEL
                        + "\t\t" + this.getMainRxLevelStrVal()
                        + System.getProperty("line.separator") + TestsConstants.DIV_RXLEVEL_LABEL
                        + "\t\t" + this.getDiversityRxLevelStrVal()
                        + System.getProperty("line.separator") + TestsConstants.FER_BLER
                        + "\t\t"
                        + myNumberFormat.format((myFer) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.BER + "\t\t\t"
                        + myNumberFormat.format((myBer) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.RBER1B + "\t\t\t"
                        + myNumberFormat.format((myRber1b) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.RBER2 + "\t\t\t" + myNumberFormat.format((myRber2) / (float)PERCENTAGE_VALUE) + "%"
                        + System.getProperty("line.separator")
                        + TestsConstants.DIV2_RXLEVEL_LABEL + "\t\t"
                        + this.getDiversity2RxLevelStrVal() + System.getProperty("line.separator")
                        + TestsConstants.DIV3_RXLEVEL_LABEL + "\t\t"
                        + this.getDiversity3RxLevelStrVal());
            }
            else if (result != null && result.equals(TestStatusType.COMPLETED_STATUS)) {
                // Same lines as the FAIL layout without the reason, followed by a blank line, the
                // DSP slave mode notice and another blank line.
                responseDataString = new StringBuffer(super.responseDataToText()
                        + TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL + "\t"
                        + myActualDuration + " " + TestsConstants.MSec
                        + System.getProperty("line.separator") + TestsConstants.SN_RATIO_LABEL
                        + "\t\t" + myAverageSnr + System.getProperty("line.separator")
                        + TestsConstants.RX_QUALITY_LABEL + "\t\t" + myRxQuality
                        + System.getProperty("line.separator") + TestsConstants.MAIN_RXLEVEL_LABEL
                        + "\t\t" + this.getMainRxLevelStrVal()
                        + System.getProperty("line.separator") + TestsConstants.DIV_RXLEVEL_LABEL
                        + "\t\t" + this.getDiversityRxLevelStrVal()
                        + System.getProperty("line.separator") + TestsConstants.FER_BLER
                        + "\t\t"
                        + myNumberFormat.format((myFer) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.BER + "\t\t\t"
                        + myNumberFormat.format((myBer) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.RBER1B + "\t\t\t"
                        + myNumberFormat.format((myRber1b) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.RBER2 + "\t\t\t"
                        + myNumberFormat.format((myRber2) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.DIV2_RXLEVEL_LABEL + "\t\t"
                        + this.getDiversity2RxLevelStrVal() + System.getProperty("line.separator")
                        + TestsConstants.DIV3_RXLEVEL_LABEL + "\t\t"
                        + this.getDiversity3RxLevelStrVal() + System.getProperty("line.separator")
                        + System.getProperty("line.separator")
                        + TestsConstants.LOOP_DSP_SLAVE_MODE_REPORT_INFO_LABEL + System.getProperty("line.separator")
                        + System.getProperty("line.separator"));
            }
            else {
                // Reached for any status other than FAIL or COMPLETED, and for a null status. It
                // reads no failure reason and ends without a trailing line separator.
                responseDataString = new StringBuffer(super.responseDataToText()
                        + TestsConstants.LOOPTEST_ACTUAL_TEST_DURATION_LABEL + "\t"
                        + myActualDuration + " " + TestsConstants.MSec
                        + System.getProperty("line.separator") + TestsConstants.SN_RATIO_LABEL
                        + "\t\t" + myAverageSnr + System.getProperty("line.separator")
                        + TestsConstants.RX_QUALITY_LABEL + "\t\t" + myRxQuality
                        + System.getProperty("line.separator") + TestsConstants.MAIN_RXLEVEL_LABEL
                        + "\t\t" + this.getMainRxLevelStrVal()
                        + System.getProperty("line.separator") + TestsConstants.DIV_RXLEVEL_LABEL
                        + "\t\t" + this.getDiversityRxLevelStrVal()
                        + System.getProperty("line.separator") + TestsConstants.FER_BLER
                        + "\t\t"
                        + myNumberFormat.format((myFer) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.BER + "\t\t\t"
                        + myNumberFormat.format((myBer) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.RBER1B + "\t\t\t"
                        + myNumberFormat.format((myRber1b) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.RBER2 + "\t\t\t"
                        + myNumberFormat.format((myRber2) / (float)PERCENTAGE_VALUE)
                        + "%" + System.getProperty("line.separator")
                        + TestsConstants.DIV2_RXLEVEL_LABEL + "\t\t"
                        + this.getDiversity2RxLevelStrVal() + System.getProperty("line.separator")
                        + TestsConstants.DIV3_RXLEVEL_LABEL + "\t\t"
                        + this.getDiversity3RxLevelStrVal());
            }
        }
        EMLogger.logMethodExit();
        return responseDataString.toString();
    }

    /**
     * Gets the myFailureReason field of NackReasonType type.
     * @return myFailureReason.
     */

    public NackReasonType getFailureReason() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myFailureReason;
    }

    /**
     * @param failureReason is myFailureReason.
     */
    public void setFailureReason(NackReasonType failureReason) {
        EMLogger.logMethodEntry();
        // A null argument is logged and ignored, so the previous reason, or the initial null, is
        // kept. This setter therefore cannot clear a reason once one is set.
        if (null == failureReason) {
            EMLogger.logError("received null failure reason");
        }
        else {
            myFailureReason = failureReason;
        }
        EMLogger.logMethodExit();
    }

    /**
     * returns actual test duration.
     * @return the myActualDuration.
     */
    public long getActualDuration() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myActualDuration;
    }

    /**
     * @param duration the myActualDuration to set
     */
    public void setActualDuration(long duration) {
        EMLogger.logMethodEntry();
        // Stored as given, with no check for negative values. Every renderer prints it followed by
        // a millisecond label.
        myActualDuration = duration;
        EMLogger.logMethodExit();
    }
}
