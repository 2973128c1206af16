package com.nokia.ebts.eem.common.constants;

/**
 * Structure used to declare default constant values of which
 * instances can be created only from within this class
 */
public final class EMDefaultConstants {

    /**
     * 0x7FFE is 32766, one below 0x7FFF, the largest positive 16-bit signed value.
     */
    public static final EMDefaultConstants DEFAULT_REFERENCE_NO = new EMDefaultConstants(0x7FFE);
    public static final EMDefaultConstants MAX_DATA_LENGTH = new EMDefaultConstants(256);

    /**
     * Same value 0x01 as BTS_DISPLAY_PKG_ID below. The class does not override equals, so
     * constants are told apart by reference, not by value.
     */
    public static final EMDefaultConstants CMD_ID_JUNK_MSG = new EMDefaultConstants(0x01);
    public static final EMDefaultConstants CMD_ID_UNSOLICITED_MSG = new EMDefaultConstants(0x02);

    /**
     * Holds 0x01, unlike PackageIdTSC.BTS_DISPLAY_PKG_ID, which holds 0x05. Take care which of the
     * two is meant.
     */
    public static final EMDefaultConstants BTS_DISPLAY_PKG_ID = new EMDefaultConstants(0x01);

    public static final EMDefaultConstants NAME_PREFIX = new EMDefaultConstants("em");

    /**
     * -1 is also the value of DEFAULT_BCFID. -2 is shared by four other defaults below, so a raw
     * int alone cannot say which default it came from.
     */
    public static final EMDefaultConstants DEFAULT_VAL = new EMDefaultConstants(-1);
    public static final EMDefaultConstants NODE_ID_DEFAULT_VAL_NON_CMST = new EMDefaultConstants(0);
    public static final EMDefaultConstants DEFAULT_STR = new EMDefaultConstants("");
    public static final EMDefaultConstants DEFAULT_BCFID = new EMDefaultConstants(-1);
    public static final EMDefaultConstants DEFAULT_REFERENCE_NO_FILE_UPLOAD = new EMDefaultConstants(-2);

    /** Constants for unit type */
    public static final EMDefaultConstants SECTOR = new EMDefaultConstants("Sector");
    public static final EMDefaultConstants BSS_BTS = new EMDefaultConstants("BSS BTS");
    public static final EMDefaultConstants BCF = new EMDefaultConstants("BCF");
    public static final EMDefaultConstants FYGx = new EMDefaultConstants("FYGx");
    public static final EMDefaultConstants TRX = new EMDefaultConstants("TRX");
    public static final EMDefaultConstants TRE = new EMDefaultConstants("TRE");
    public static final EMDefaultConstants TRU = new EMDefaultConstants("TRU");
    public static final EMDefaultConstants DMR = new EMDefaultConstants("DMR");
    /**
     * The stored text differs from the field name here and for EXxA, FRM and RRH. Any match
     * against unit type text must use the value, not the name.
     */
    public static final EMDefaultConstants ERxA = new EMDefaultConstants("ERXA");
    public static final EMDefaultConstants EXxA = new EMDefaultConstants("EXXX");
    public static final EMDefaultConstants ESMB = new EMDefaultConstants("ESMB");
    public static final EMDefaultConstants ESMC = new EMDefaultConstants("ESMC");
    public static final EMDefaultConstants ESMA = new EMDefaultConstants("ESMA");
    public static final EMDefaultConstants GPS = new EMDefaultConstants("GPS");
    public static final EMDefaultConstants FRM = new EMDefaultConstants("FXxx");
    public static final EMDefaultConstants RRH = new EMDefaultConstants("FHxx");
    public static final EMDefaultConstants GenericESMx = new EMDefaultConstants("GenericESMx");
    public static final EMDefaultConstants ECxA = new EMDefaultConstants("ECXA");
    public static final EMDefaultConstants ESEA = new EMDefaultConstants("ESEA");

    /**
     * The value contains a space and does not match the field name.
     */
    public static final EMDefaultConstants TRS = new EMDefaultConstants("TRE PIU");
    public static final EMDefaultConstants EAC = new EMDefaultConstants("EAC");
    public static final EMDefaultConstants ANTENNA = new EMDefaultConstants("ANT");
    public static final EMDefaultConstants MHA = new EMDefaultConstants("MHA");
    public static final EMDefaultConstants DTRX_SUFFIX_A = new EMDefaultConstants("A");
    public static final EMDefaultConstants DTRX_SUFFIX_B = new EMDefaultConstants("B");
    /**
     * Same text as MHA but a separate instance, so a reference check tells them apart while a
     * string comparison does not.
     */
    public static final EMDefaultConstants ActiveMHA = new EMDefaultConstants("MHA");

    public static final EMDefaultConstants RET = new EMDefaultConstants("RET");
    public static final EMDefaultConstants AntennaPort = new EMDefaultConstants("AntennaPort");

    public static final EMDefaultConstants BBBusKeyAtt = new EMDefaultConstants("BBBusKeyAtt");
    /**End of constants for unit type */

    public static final EMDefaultConstants SITE = new EMDefaultConstants("SITE");
    public static final EMDefaultConstants BTS_OBJECT = new EMDefaultConstants("BTS object");

    public static final EMDefaultConstants DATE_FORMAT = new EMDefaultConstants("dd-MMM-yyyy");

    public static final EMDefaultConstants DEFAULT_VSWR = new EMDefaultConstants(-2);
    public static final EMDefaultConstants DEFAULT_BEAM_ID = new EMDefaultConstants(-2);

    public static final EMDefaultConstants DEFAULT_DL_FREQ = new EMDefaultConstants(-2);

    public static final EMDefaultConstants FSMF = new EMDefaultConstants("FSMF");
    public static final EMDefaultConstants FSMG = new EMDefaultConstants("FSMG");
    public static final EMDefaultConstants FSML = new EMDefaultConstants("FSML");
    public static final EMDefaultConstants FSIG = new EMDefaultConstants("FSIG");
    public static final EMDefaultConstants FSIL = new EMDefaultConstants("FSIL");
    public static final EMDefaultConstants FSIF = new EMDefaultConstants("FSIF");
    public static final EMDefaultConstants GenericFSMx = new EMDefaultConstants("GenericFSMx");
    public static final EMDefaultConstants GenericFSIx = new EMDefaultConstants("GenericFSIx");

    public static final EMDefaultConstants FQEA = new EMDefaultConstants("FQEA");
    public static final EMDefaultConstants FQDJ = new EMDefaultConstants("FQDJ");
    public static final EMDefaultConstants FQDA = new EMDefaultConstants("FQDA");
    public static final EMDefaultConstants GenericFQxx = new EMDefaultConstants("GenericFQxx");

    /**
     * Only the int constructor overwrites this, so every string constant returns -9999 from
     * getEMDefaultConstantsVal.
     */
    private int myEMDefaultIntConstants = -9999;

    /**
     * Only the string constructor overwrites this, so every int constant returns "" from
     * getEMDefaultConstantsValStr.
     */
    private String myEMDefaultStringConstants = "";

    /**
     * Constructor to construct default int constants
     *
     * @param emDefaultConstants
     *            default int constants that needs to be private constructor to
     *            ensure that instances can be created only from within the
     *            class
     */
    private EMDefaultConstants(int emDefaultConstants) {
        myEMDefaultIntConstants = emDefaultConstants;
    }

    /**
     * Constructor to construct default string constants
     *
     * @param emDefaultConstants
     *            default string constants that needs to be private
     *            constructor to ensure that instances can be created only from
     *            within the class
     */
    private EMDefaultConstants(String emDefaultConstants) {
        myEMDefaultStringConstants = emDefaultConstants;
    }

    /**
     * Method to get the constant value of the default constants
     *
     * @return integer value that is represented by the constant
     */
    public int getEMDefaultConstantsVal() {
        return myEMDefaultIntConstants;
    }

    /**
     * Method to get the constant value of the default constants
     *
     * @return string value that is represented by the constant
     */
    public String getEMDefaultConstantsValStr() {
        return myEMDefaultStringConstants;
    }
}
