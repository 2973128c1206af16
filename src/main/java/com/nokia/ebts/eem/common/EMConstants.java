/*
 * Holds shared constants for the element manager: numeric codes and limits, unit-type name
 * strings, sentinel "unknown" values, and user-visible strings read from EMResourceBundle. Most
 * entries are compile-time constants. GSM_900_H, GSM_900_J and the COMP_CELL_* text strings are
 * filled from the resource bundle while the class initializes, in the textual order of the static
 * initializers. RADIO_TYPE pairs radio module codes with a network type number and a description,
 * and State maps a waiting flag to 0 or 1.
 */
package com.nokia.ebts.eem.common;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class EMConstants
{
    /**
     * A plain compile-time constant. Reading it from another class does not by itself initialize
     * EMConstants, unlike reading the bundle-backed strings.
     */
    public static final int MAX_TRX_PER_ANT = 6;
    /**
     * Public and not final, and filled by the static block further down. The "= null" here runs
     * first, so the block must stay below these declarations or its values would be overwritten
     * with null.
     */
    public static String GSM_900_H = null;
    public static String GSM_900_J = null;
    /**
     * The J value here is the same number used as the network type of the FXDJ and FXJB entries in
     * RADIO_TYPE.
     */
    public static final int GSM_900_H_SUBBAND = 9999;
    public static final int GSM_900_J_SUBBAND = 9998;
    public static final int COMMISS_TESTS_STATUS_VALUE_SIZE = 1;
    public static final int COMMISS_TEST_TYPE_VALUE_SIZE = 1;
    /**
     * Has the same value, 255, as DPTRX_UNINITIALIZED and INITIALIZE_UNKNOWN_INT, so a raw value
     * cannot tell these meanings apart.
     */
    public static final int VALUE_0xFF = 0xFF;
    public static final float EP1_CD1_BTS_MANAGER_MIV=1.3f;
    public static final int DFCA_Enabled = 1;
    public static final int DFCA_Disabled = 0;
    public static final int AH_Enabled = 1;
    public static final int AH_Disabled = 0;
    /**
     * These four codes are 1 to 4, which keeps them distinct from DPTRX_UNINITIALIZED (255).
     */
    public static final int DPTRX_Active_2UD = 0x01;
    public static final int DPTRX_Active_4UD = 0x02;
    public static final int IDDTRX_Active_2UD = 0x03;
    public static final int IDDTRX_Active_4UD = 0x04;
    public static final int DPTRX_UNINITIALIZED = 255;

    public static final int TELECOM_SIG_STATE_LENGTH = 24;
    public static final int EM_IF_VERSION_LENGTH = 4;
    public static final int LMP_IP_ADDRESS_LENGTH = 4;
    public static final int RF_POWER_PARAMETER = 4;
    public static final int HW_UNIT_SERIAL_NUM_LENGTH = 12;
    public static final int SW_VERSION_LENGTH = 11;
    public static final int FW_VERSION_LENGTH = 7;
    public static final int HW_VERSION_LENGTH = 7;
    public static final int INCLUDED_TRX_LENGTH = 6;
    public static final int HW_UNIT_IDENTITY_LENGTH = 16;
    public static final int DTRX_Inactive = 0;
    public static final int DTRX_Active = 1;

    public static final int STIRC_ON = 1;
    public static final int STIRC_OFF = 0;

    public static final int RANDOM_FILL_BITS_USAGE_ON = 1;
    public static final int RANDOM_FILL_BITS_USAGE_OFF = 0;
    public static final int STIRC_ENABLED = 1;
    public static final int STIRC_DISABLED = 0;

    public static final int RANDOM_FILL_BITS_USAGE_ENABLED = 1;
    public static final int RANDOM_FILL_BITS_USAGE_DISABLED = 0;
    public static final int DYNAMIC_POWER_COMPRESSION_ENABLED = 1;
    public static final int DYNAMIC_POWER_COMPRESSION_DISABLED = 0;
    /**
     * These names are plain string constants, so code that compares unit names needs exact case
     * and spelling, for example "ESMA" and not "EsmA".
     */
    public static final String EXxAName = "EXXA";
    public static final String ESMName = "ESM";
    public static final String FSMName = "FSM";
    public static final String FSIName = "FSI";
    public static final String ESMAName = "ESMA";
    public static final String ESMBName = "ESMB";
    public static final String ESMCName = "ESMC";
    public static final String ESMxName = "ESMx";
    public static final String FSMxName = "FSMx";
    public static final String FSIxName = "FSIx";

    public static final String FSMFName = "FSMF";
    public static final String FSMGName = "FSMG";
    public static final String FSMLName = "FSML";
    public static final String FSILName = "FSIL";
    public static final String FSIFName = "FSIF";
    public static final String FSIGName = "FSIG";

    public static final String FRM = "FXxA";

    public static final String ECxAName = "ECXA";
    public static final String ERxAName = "ERXA";
    public static final String ESEName = "ESE";
    public static final String ESEAName = "ESEA";
    public static final String TREName = "TRE";

    public static final String LEOCAName = "LEOCA";
    public static final String RMFCName = "FQx";
    public static final String REOCAName = "REOCA";
    public static final String BCFName = "BCF";
    public static final String SectorName = "Sector";
    public static final String EACName = "FSEX";
    public static final String FSECUnit = "FSEC";
    public static final String AntennaName = "ANT";
    public static final String MHAName = "MHA";
    public static final String TRXName = "TRX";
    public static final String RMName = "FXxx";
    public static final String RRHName = "FHxx";
	public static final String RETName = "RET";
    public static final String TMAName = "TMA";
    public static final String GPSName = "GPS";

    public static final int FETCHING = 1;
    public static final int FETCHED = 0;

    /**
     * Holds "", the same value as String's empty literal, so it compares equal to any empty
     * string.
     */
    public static final String EMPTY_STRING = "";

    public static final int INITIALIZE_INT = 0;
    public static final int INITIALIZE_NEGATIVE_INT = -1;
    public static final int INITIALIZE_MHA_ALARM_THRESHOLD = 165;
    public static final int INITIALIZE_UNKNOWN_INT = 255;
    public static final int DEFAULT_DEVICE_NUMBER = 1;
    public static final String ESMB_PRODUCT_CODE = "472109A";
    public static final String ESMC_PRODUCT_CODE = "472059A";
    public static final String ESMA_PRODUCT_CODE = "472209A";
    public static final String NOT_KNOWN = "Unknown";
    public static final String INVALID_IP_ADDRESS = "-1.-1.-1.-1";
    public static final String UNALLOCATED_TRX = "Unallocated";
    public static final String MHA_LOWER_LIMIT = "50mA";
    public static final String NOT_APPLICABLE = "Not applicable";
    public static final float N_A = 0;
    public static final String UNKNOWN_DISTNAME = "?";
    public static final String BTS_DISPLAY_SVG_VIEW = "BTS_DISPLAY_SVG_VIEW";

    public static final String NOT_AVAILABLE = "Not Available";
    public static final String ISO_8859_1 = "ISO-8859-1";
    /**
     * Refers to ISO_8859_1, a charset name defined by the Java platform, so it can be passed to
     * String.getBytes or Charset.forName.
     */
    public static final String DEFAULT_STRING_ENCODING = ISO_8859_1;
    /**
     * These unknown sentinels differ by type: -99 for short and -99f for UNKNOWN_BYTE, which is a
     * float, and -9999 for the int, long, float and double forms.
     */
    public static final short UNKNOWN_SHORT = -99;
    public static final int UNKNOWN_INT = -9999;
    public static final long UNKNOWN_LONG = -9999;
    public static final float UNKNOWN_FLOAT = -9999f;
    public static final float UNKNOWN_BYTE = -99f;
    public static final double UNKNOWN_DOUBLE = -9999d;
    public static final String UNKNOWN_STRING = "Unknown";
    public static final int ANTLD_NOTUSED = 0;
    public static final String BLANK_SPACE = " ";
    public static final String YES_STR = "Yes";
    public static final String NO_STR = "No";
    public static final String XX_STR = "xx";

    /**
     * ERROR_ONLY and ALL are the only values. Their ordinal() results follow this declaration
     * order, so reordering them changes those numbers.
     */
    public static enum SHOW_SCF_VALIDATION_VALUE
    {
        ERROR_ONLY, ALL
    }

    /**
     * These lookups run while the class initializes, so the first use of EMConstants needs
     * EMResourceBundle and its ResourceBundleType keys to be available.
     */
    public static final String COMP_CELL_MUL_FLOOR = EMResourceBundle
            .getMessage(ResourceBundleType.COMP_CELL_MUL_FLOOR);
    public static final String COMP_CELL_HIGH_SPEED = EMResourceBundle
            .getMessage(ResourceBundleType.COMP_CELL_HIGH_SPEED);
    public static final String COMP_CELL_LEAN_GSM = EMResourceBundle
            .getMessage(ResourceBundleType.COMP_CELL_LEAN_GSM);
    public static final String COMP_CELL_DISABLE = EMResourceBundle
            .getMessage(ResourceBundleType.COMP_CELL_DISABLE);
    public static final String COMP_CELL_MUL_FLOOR_CONF = EMResourceBundle
            .getMessage(ResourceBundleType.COMP_CELL_MUL_FLOOR_CONF);
    public static final String COMP_CELL_HIGH_SPEED_CONF = EMResourceBundle
            .getMessage(ResourceBundleType.COMP_CELL_HIGH_SPEED_CONF);
    public static final String COMP_CELL_LEAN_GSM_CONF = EMResourceBundle
            .getMessage(ResourceBundleType.COMP_CELL_LEAN_GSM_CONF);
    public static final String COMP_CELL_FEATURE_NOT_IN_USE = EMResourceBundle
            .getMessage(ResourceBundleType.COMP_CELL_FEATURE_NOT_IN_USE);

    /**
     * The leading zero makes these Java octal literals, so 01, 02 and 03 are still 1, 2 and 3. A
     * value written as 08 would not compile.
     */
    public static final int COMP_CELL_MUL_FLOOR_VAL = 01;
    public static final int COMP_CELL_HIGH_SPEED_VAL = 02;
    public static final int COMP_CELL_LEAN_GSM_VAL = 03;
    /**
     * Both DISABLE and FEATURE_NOT_IN_USE are 0, so a lookup from the number alone cannot say
     * which of the two was meant.
     */
    public static final int COMP_CELL_DISABLE_VAL = 00;
    public static final int COMP_CELL_FEATURE_NOT_IN_USE_VAL = 00;
    public static final int RSSI_MEASUREMENT_LENGTH_GF = 22;
    public static final int RSSI_MEASUREMENT_LENGTH_COMMON = 21;

    // Radio module types with their network type (band) and description
    public enum RADIO_TYPE
    {
        /**
         * Band numbers are shared across entries: FXDA and FXDB both return 26 from networkType(),
         * and four codes return 27, so looking up by band is not unique. Both J-subband entries
         * return 9998.
         */
        FXCA(29, "Medusa RFM 850 band"),
        FXDA(26, "Medusa RFM 900 band"),
        FXDJ(9998, "Medusa RFM 900 J subband"),
        FXEA(27, "Medusa RFM 1800 band"),
        FXFA(28, "Medusa RFM 1900 band"),
        FXED(27, "Medusa RFM 1800 band"),
        FXEE(27, "Medusa RFM 1800 band"),
        FXCB(29, "VEGAS RFM 850 band"),
        FXDB(26, "VEGAS RFM 900 band"),
        FXEB(27, "VEGAS RFM 1800 band"),
        FXFB(28, "VEGAS RFM 1900 band"),
        FXFC(28, "VEGAS RFM 1900 band"),
        FXJB(9998, "VEGAS RFM 900 J subband"),
        FHEF(27, "RRH 1800 band"),
        FHEL(27, "RRH 1800 band");
        private int networkType;
        private String radioType;

        /**
         * The enum constructor stores band as networkType and the description as radioType, which
         * the two accessors below return unchanged.
         */
        RADIO_TYPE(final int band, final String type)
        {
            this.networkType = band;
            this.radioType = type;
        }

        public int networkType()
        {
            return this.networkType;
        }

        public String radioType()
        {
            return this.radioType;
        }
    }

    /**
     * Assigns the two public GSM strings from the bundle. It runs only from the static block
     * below, once, when the class initializes.
     */
    private static void getStringsFromResourceBundle()
    {
        GSM_900_H = EMResourceBundle.getMessage(ResourceBundleType.GSM_900_H);
        GSM_900_J = EMResourceBundle.getMessage(ResourceBundleType.GSM_900_J);
    }

    /**
     * Placed after all the earlier static initializers, so the "= null" on GSM_900_H and GSM_900_J
     * has already run when this block overwrites them.
     */
    static
    {
        getStringsFromResourceBundle();
    }

    /**
     * These are 1 and 0, the same values as the DFCA_ and AH_ enable pairs above.
     */
    public static final int Enabled = 1;
    public static final int Disabled = 0;
    public static final String unknownBSCIDValue = "FFFFFFFF";
    public static final String NotAvailableBCCHPowerLevel = "4294967295";
    public static final String ManagerPath = "-managerPath";
    /**
     * Set by casting the double 0.25 to float. The cast does not change the value, since 0.25 is
     * exact in binary.
     */
    public static final float TOP_CONSTANT = (float) 0.25;
    public static final int MAIN = 1;
    public static final int AUXILIARY = 2;

    /**
     * NOT_WAITING maps to 0 and WAITING to 1. getSate returns that stored number, not the ordinal,
     * although here the two match.
     */
    public enum State
    {
        NOT_WAITING(0), WAITING(1);

        private int myState;

        State(final int state)
        {
            this.myState = state;
        }

        public int getSate()
        {
            return this.myState;
        }
    }

    public final static String PRODUCTTYPE_OTHER = "Other";
    
    public static final String NOKIA_MHA = "Nokia";
}
