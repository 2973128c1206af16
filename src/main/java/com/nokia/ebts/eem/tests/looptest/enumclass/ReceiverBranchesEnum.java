/*
 * Maps each receiver-branch choice to the text used for display and lookup. Most constants take
 * their text from TestsConstants, the two 4UD constants add a prefix to a shared constant, and the
 * RECEIVER_BRANCH_TYPES group use literal keys. toString returns that text.
 * getReceiverBranchesEnum works the other way: it scans the constants in declaration order,
 * matches the text ignoring case, and throws EMException when nothing matches. Callers therefore
 * have to pass the stored text, not the constant name.
 */
package com.nokia.ebts.eem.tests.looptest.enumclass;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * ReceiverBranchesEnum is enum class used to store the receiver branch *
 * information. values to string : RECIEVER_BRANCH_VALUE_MAIN :
 * TestsConstants.RECIEVER_BRANCH_VALUE_MAIN, RECIEVER_BRANCH_VALUE_DIVERSITY :
 * TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY,
 * RECIEVER_BRANCH_VALUE_COMBINED : TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED,
 * RECIEVER_BRANCH_VALUE_COMBINED_STIRC :
 * TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED_STIRC
 * 
 */
public enum ReceiverBranchesEnum {
    RECIEVER_BRANCH_VALUE_MAIN(
            TestsConstants.RECIEVER_BRANCH_VALUE_MAIN),

    RECIEVER_BRANCH_VALUE_DIVERSITY(
            TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY),

    RECIEVER_BRANCH_VALUE_COMBINED(
            TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED),

    RECIEVER_BRANCH_VALUE_COMBINED_STIRC(
            TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED_STIRC),

    /**
     * This constant and the next one build on the same TestsConstants value and differ only by the
     * "EM 4UD " or "4UD " prefix. A lookup has to include the prefix, and the bare TestsConstants
     * value matches neither of them.
     */
    RECIEVER_BRANCH_VALUE_4UD_MAIN_FLEXMULTI(
            "EM 4UD " + TestsConstants.RECIEVER_BRANCH_VALUE_4UD_MAIN),

    RECIEVER_BRANCH_VALUE_4UD_MAIN(
            "4UD " + TestsConstants.RECIEVER_BRANCH_VALUE_4UD_MAIN),

    RECIEVER_BRANCH_VALUE_DIVERSITY1(
            TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY1),

    RECIEVER_BRANCH_VALUE_DIVERSITY2(
            TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY2),

    RECIEVER_BRANCH_VALUE_DIVERSITY3(
            TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY3),

    RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED(
            TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED),

    RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED(
            TestsConstants.RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED),

    RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED(
            TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED),

    RECEIVER_BRANCH_VALUE_BEAM1(
            TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1),

    RECEIVER_BRANCH_VALUE_BEAM1_ONLY(
            TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1_ONLY),

    RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY(
            TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY),

    RECEIVER_BRANCH_VALUE_BEAM2(
            TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2),

    RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY(
            TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY),

    RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED(
            TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED),

    RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED(
            TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED),

    /**
     * From here on, the texts are literal keys and not TestsConstants values. For example,
     * RECEIVER_BRANCH_TYPES_4UDTRX looks up as "ReceiverBranchTypes4UDTRX", so its constant name
     * and its text differ.
     */
    RECEIVER_BRANCH_TYPES_4UDTRX("ReceiverBranchTypes4UDTRX"),

    RECEIVER_BRANCH_TYPES_MAIN_ONLY("ReceiverBranchTypes_MAIN_ONLY"),

    RECEIVER_BRANCH_TYPES_DIVERSITY_ONLY("ReceiverBranchTypes_DIVERSITY_ONLY"),

    RECEIVER_BRANCH_TYPES_MAIN_AND_DIVERSITY("ReceiverBranchTypes_MAIN_AND_DIVERSITY"),

    RECEIVER_BRANCH_TYPES_MAIN_DIVERSITY_AND_COMBINED(
            "ReceiverBranchTypes_MAIN_DIVERSITY_AND_COMBINED"),

    RECEIVER_BRANCH_TYPES_MAIN_DIVERSITY_AND_COMBINED_STIRC(
            "ReceiverBranchTypes_MAIN_DIVERSITY_AND_COMBINED_STIRC"),

    RECEIVERBRANCHTYPES_MAIN_AND_DIVERSITY2("ReceiverBranchTypes_MAIN_AND_DIVERSITY2"),

    RECEIVERBRANCHTYPES_DIVERSITY1_AND_DIVERSITY3(
            "ReceiverBranchTypes_DIVERSITY1_AND_DIVERSITY3"),

    RECEIVER_BRANCH_TYPES_BEAM1_ONLY(
            "ReceiverBranchTypes_BEAM1_ONLY"),

    RECEIVER_BRANCH_TYPES_BEAM1_AND_BEAM1DIVERSITY(
            "ReceiverBranchTypes_BEAM1_AND_BEAM1DIVERSITY"),

    RECEIVER_BRANCH_TYPES_BEAM2_ONLY(
            "ReceiverBranchTypes_BEAM2_ONLY"),

    RECEIVER_BRANCH_TYPES_BEAM2_AND_BEAM2DIVERSITY(
            "ReceiverBranchTypes_BEAM2_AND_BEAM2DIVERSITY"),

    RECEIVER_BRANCH_TYPES_SDB_TRX(
            "ReceiverBranchTypesSDBTRX");

    /**
     * The constructor sets this once for each constant, and it is the only value that toString and
     * getReceiverBranchesEnum compare against.
     */
    private String strReceiverBranchesEnum = null;

    // Enum constructor
    private ReceiverBranchesEnum(String ReceiverBranchesEnumStr) {
        this.strReceiverBranchesEnum = ReceiverBranchesEnumStr;
    }

    /**
     * This method will return the enumeration in terms of String.
     */
    @Override
    public String toString() {
        // Because toString is overridden, the returned text is generally not the constant name.
        // Enum.valueOf, which matches names, will not accept this text, so getReceiverBranchesEnum
        // is the way to convert it back.
        return this.strReceiverBranchesEnum;
    }

    /**
     * This function will be used to get the ReceiverBranchesEnum value in enum
     * form.
     * 
     * @param findReceiverBranchesEnumStr
     * @return ReceiverBranchesEnum
     * @throws EMException
     */
    public static ReceiverBranchesEnum getReceiverBranchesEnum(
            String findReceiverBranchesEnumStr) throws EMException {
        ReceiverBranchesEnum[] values = ReceiverBranchesEnum.values();
        for (ReceiverBranchesEnum enumList : values) {
            // The comparison ignores case. If two constants had texts that differed only in case,
            // the one declared first would always win. A null argument makes equalsIgnoreCase
            // return false for every constant, so null ends at the exception.
            if (enumList.toString().equalsIgnoreCase(
                    findReceiverBranchesEnumStr)) {
                return enumList;
            }
        }
        // The message appends the searched text as given, so a null argument produces "No enum
        // const ReceiverBranchesEnum.null".
        throw new EMException("No enum const ReceiverBranchesEnum."
                + findReceiverBranchesEnumStr);
    }
}
