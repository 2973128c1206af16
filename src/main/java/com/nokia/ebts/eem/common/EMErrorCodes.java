/*
 * Defines a closed set of error codes as typed constants, each wrapping one int that
 * getEMErrorCodesVal returns. Because the class is final and its constructor is private, the only
 * instances are the public static final fields below, all built once when the class is
 * initialized. Callers pass these objects rather than raw ints. Since equals is not overridden,
 * two references match only when they point to the same constant, which works because each code
 * exists exactly once.
 */
package com.nokia.ebts.eem.common;

/**
 * This class provides the error codes.
 */

public final class EMErrorCodes
{
    /**
     * The -9999 initializer is never seen by callers, because the sole constructor overwrites the
     * field at once. Nothing else writes it afterwards, so each constant keeps its value for the
     * life of the program.
     */
    private int myEMErrorCodes = -9999;

    /**
     * Being private, this constructor stops code outside the class from creating new codes, so
     * every code that exists is one of the constants declared here.
     */
    private EMErrorCodes(final int emErrorCodes)
    {
        this.myEMErrorCodes = emErrorCodes;
    }

    /**
     * Returns the number passed to the constructor; for example, 1001 for XML_IO_OPERATION_FAILURE
     * and 0 for GENERAL_BASE_ERROR_CODE.
     */
    public int getEMErrorCodesVal()
    {
        return this.myEMErrorCodes;
    }

    /**
     * The trailing comments count the constants in declaration order starting from 0; they are not
     * the wrapped values. Here the count and the value happen to agree, 0 and 1.
     */
    public static final EMErrorCodes GENERAL_BASE_ERROR_CODE = new EMErrorCodes(0); //0
    public static final EMErrorCodes NULL_PARAM_ERROR_CODE = new EMErrorCodes(1); //1

    /**
     * From here on, the values run consecutively from 1001, so each trailing count is 999 less
     * than its value; for example, 1001 is marked 2. Relying on the comment instead of the value
     * would give the wrong number.
     */
    public static final EMErrorCodes XML_IO_OPERATION_FAILURE = new EMErrorCodes(1001); //2
    public static final EMErrorCodes INVALID_ID_VALUE = new EMErrorCodes(1002); //3
    public static final EMErrorCodes INVALID_COMPONENT_STATE = new EMErrorCodes(1003); //4
    public static final EMErrorCodes AUTH_INIT_EXCEPTION = new EMErrorCodes(1004); //5
    public static final EMErrorCodes COMPONENT_ENTRY_MISSING = new EMErrorCodes(1005); //6
    public static final EMErrorCodes CONTROLLER_REFERENCE_NOT_FOUND = new EMErrorCodes(1006); //7
    public static final EMErrorCodes INVALID_CONFIG_PARAMETERS = new EMErrorCodes(1007); //8
    public static final EMErrorCodes INVALID_IPADDR_ARGUMENT = new EMErrorCodes(1008); //9
    public static final EMErrorCodes INVALID_PORTNO_ARGUMENT = new EMErrorCodes(1009); //10
    public static final EMErrorCodes INVALID_POLLTIMEOUT_ARGUMENT = new EMErrorCodes(1010); //11
    public static final EMErrorCodes INVALID_ARGUMENT = new EMErrorCodes(1011); //12
    public static final EMErrorCodes INVALID_RESPONSE = new EMErrorCodes(1012); //13
    public static final EMErrorCodes NO_CONNECTION_OPEN = new EMErrorCodes(1013); //14
    public static final EMErrorCodes CONNECTBTS_DLL_FAIL_EXCEPTION = new EMErrorCodes(1014); //15
    public static final EMErrorCodes NO_RESPONSE_RECEIVED = new EMErrorCodes(1015); //16
    public static final EMErrorCodes CONNECTION_ALREADY_EXIST = new EMErrorCodes(1016); //17
    public static final EMErrorCodes HELP_BAD_ID = new EMErrorCodes(1017); //18
    public static final EMErrorCodes NON_TERMINATED_TAG_VALUE = new EMErrorCodes(1018); //19
    public static final EMErrorCodes NEGATIVE_TAG_VALUE = new EMErrorCodes(1019); //20
    public static final EMErrorCodes NEGATIVE_ARRAY_INDEX = new EMErrorCodes(1020); //21
    public static final EMErrorCodes ARRAY_LENGTH_MISMATCH = new EMErrorCodes(1021); //22

    /**
     * The sequence continues without a gap across the blank-line breaks: 1021 above is followed by
     * 1022 here.
     */
    public static final EMErrorCodes INVALID_IE = new EMErrorCodes(1022); //23
    public static final EMErrorCodes INVALID_RESOURCE_BUNDLE_EXCEPTION = new EMErrorCodes(1023); //24
    public static final EMErrorCodes INVALID_RANGE = new EMErrorCodes(1024); //25
    public static final EMErrorCodes PARAMETERS_NOT_WRITTEN = new EMErrorCodes(1025); //26
    public static final EMErrorCodes KEY_NOT_FOUND = new EMErrorCodes(1026); //27

    public static final EMErrorCodes COMMUNICATE_FAILED = new EMErrorCodes(1027); //28

    public static final EMErrorCodes UNSUPPORTED_LOOK_AND_FEEL = new EMErrorCodes(1028); //29
    public static final EMErrorCodes HELPSET_OBJECT_NOT_CREATED = new EMErrorCodes(1029); //30
    public static final EMErrorCodes HELPBROKER_OBJECT_NOT_CREATED = new EMErrorCodes(1030); //31
    public static final EMErrorCodes DUPLICATE_KEY = new EMErrorCodes(1031); //32
    public static final EMErrorCodes INVALID_EVENT_TYPE_EXCEPTION = new EMErrorCodes(1032); //33
    public static final EMErrorCodes THREAD_INTERRUPTED = new EMErrorCodes(1033); //34
    public static final EMErrorCodes NON_APPLICATION_CLASS_IDENTIFIER = new EMErrorCodes(1034); //35
    public static final EMErrorCodes INVALID_IDENTIFIER_ARRAY = new EMErrorCodes(1035); //36
    public static final EMErrorCodes INVALID_LENGTH_ARRAY = new EMErrorCodes(1036); //37
    public static final EMErrorCodes AUTOCONNECTIVITY_FAILED = new EMErrorCodes(1037); //38

    public static final EMErrorCodes INVALID_EVENT_DESC_EXCEPTION = new EMErrorCodes(1038); //39
    public static final EMErrorCodes INVALID_MASTER_FILE_EXCEPTION = new EMErrorCodes(1039); //40
    public static final EMErrorCodes FILE_NOT_FOUND_EXCEPTION = new EMErrorCodes(1040); //41
    public static final EMErrorCodes FILE_IO_EXCEPTION = new EMErrorCodes(1041); //42
    public static final EMErrorCodes AF_CHECKSUM_FAILURE = new EMErrorCodes(1042); //43
    public static final EMErrorCodes DEPRECATED_API_INVOKED = new EMErrorCodes(1043); //44

    /**
     * Values stay unique throughout the list, so each int returned by getEMErrorCodesVal
     * identifies exactly one constant.
     */
    public static final EMErrorCodes INVALID_RTC_CONF_DATA = new EMErrorCodes(1044); //45
    public static final EMErrorCodes INVALID_DATA_RECV_FROM_BTSMODEL = new EMErrorCodes(1045); //46
    public static final EMErrorCodes FILE_TRANSFER_ONGOING_EXC = new EMErrorCodes(1046); //47
    public static final EMErrorCodes SCF_UNKNOWN_READ_FAILURE = new EMErrorCodes(1047); //48

    public static final EMErrorCodes INVALID_TARGET_STRING = new EMErrorCodes(1048); //49
    public static final EMErrorCodes GCS_NOT_INSTALLED = new EMErrorCodes(1049); //50

    public static final EMErrorCodes SOBRIQUET_DOES_NOT_EXIST = new EMErrorCodes(1050); //51
    public static final EMErrorCodes CANCELLED_CONNECTION_TOOL = new EMErrorCodes(1051); //52

    public static final EMErrorCodes NONE_PARAMETER_PASSED = new EMErrorCodes(1052); //53
    public static final EMErrorCodes INCORRECT_FIELD_VALUE = new EMErrorCodes(1053); //54
    public static final EMErrorCodes MAX_CC_LIMIT_CROSSED = new EMErrorCodes(1054); //55
    public static final EMErrorCodes SEND_COMMAND_FAILED = new EMErrorCodes(1055); //56
    public static final EMErrorCodes NO_WRITE_PERMISSION = new EMErrorCodes(1056); //57
    public static final EMErrorCodes INVALID_TAB_TITLE = new EMErrorCodes(1057); //58
    public static final EMErrorCodes DEEP_COPY_FAILED = new EMErrorCodes(1058); //59
    public static final EMErrorCodes INIT_FAILED = new EMErrorCodes(1059); //60
    public static final EMErrorCodes INVALID_LICENSING_STATE_FOR_QUERY = new EMErrorCodes(1060); //61
    public static final EMErrorCodes LICENCE_NOT_FOUND_TITLE = new EMErrorCodes(1061); //62
    public static final EMErrorCodes LHS_OR_RHS_RULE_FOUND_NULL = new EMErrorCodes(1062); //63
    public static final EMErrorCodes LICENCE_CODE_NOT_FOUND_IN_XML = new EMErrorCodes(1063); //64
    public static final EMErrorCodes FEATURE_NAME_NOT_FOUND_IN_XML = new EMErrorCodes(1064); //65
    public static final EMErrorCodes LICENCE_CODE_OR_NAME_MISSING_IN_LICENCEFEATURE_ELEMENT = new EMErrorCodes(1065); //66
    public static final EMErrorCodes INVALID_LICENCE_CODE_IN_XML = new EMErrorCodes(1066); //67
    public static final EMErrorCodes REGISTER_LICENCE_FAILED = new EMErrorCodes(1067); //68
    /**
     * This is the last and highest code, 1068, and the 70th constant, matching its trailing count
     * of 69.
     */
    public static final EMErrorCodes DAISY_CHAIN_ERROR = new EMErrorCodes(1068); //69
}
