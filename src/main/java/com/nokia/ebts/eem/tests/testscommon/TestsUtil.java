/*
 * Converts between the numeric codes that tests exchange with the base station and the texts,
 * icons and enums that the test views show. The codes cover loopback points, bit patterns,
 * receiver branches, modulation and channel codes, NACK reasons, sync sources, and line interface
 * modes and states, and most conversions come in inverse pairs. Each conversion either switches on
 * the code or reads one of several static tables. The static initializer fills those tables once,
 * at class load, through putStringsInHashMap, and nothing else in this class writes to them. The
 * class also maps test types to menu items and controllers, derives band frequencies and ranges,
 * parses measured result strings back into codes, and runs tasks on the Swing event thread through
 * a replaceable TestsUtilBuilder.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.tests.looptest.enumclass.ReceiverBranchesEnum;
import com.nokia.ebts.eem.tests.testsmain.TRXModuleData;

import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

/**
 * This class is utility class for Tests module
 */

public class TestsUtil {
    /**
     * TX/RX base frequency pairs per band, read by getTxBaseFreq and getRxBaseFreq. In each band
     * the RX value minus the TX value is the duplex spacing in MHz: 935.0 - 890.0 = 45 for GSM
     * 900, 1805.2 - 1710.2 = 95 for GSM 1800 and 1930.2 - 1850.2 = 80 for GSM 1900.
     */
    public static final float GSM_800_TX = 824.2F;
    public static final float GSM_900_TX = 890.0F;
    public static final float GSM_900E_TX = 880.0F;
    public static final float GSM_1800_TX = 1710.2F;
    public static final float GSM_1900_TX = 1850.2F;
    /**
     * GSM 850 has the same values as the GSM 800 constants above, 824.2 and 869.2, so either name
     * gives the same frequency.
     */
    public static final float GSM_850_TX = 824.2F;
    public static final float GSM_800_RX = 869.2F;
    public static final float GSM_900_RX = 935.0F;
    public static final float GSM_900E_RX = 925.0F;
    public static final float GSM_1800_RX = 1805.2F;
    public static final float GSM_1900_RX = 1930.2F;
    public static final float GSM_850_RX = 869.2F;

    /**
     * Lookup from display string to code, holding values of mixed types. Bit-pattern and
     * modulation/channel strings map to Short; loopback-point, receiver-branch and AGC strings map
     * to Byte. Each getter casts to the wrapper for its own kind of key, so passing a string of
     * another kind raises ClassCastException, and a string that is not stored gives null, which
     * fails when it is unboxed.
     */
    private static HashMap theLoopTestStringsMap = new HashMap();
    /**
     * Maps a receiver branch enum constant to the diversity code sent to the TRX.
     * putStringsInHashMap fills it and getDiversityByteValue reads it.
     */
    private static HashMap<ReceiverBranchesEnum, Byte> theLoopTestDiversityInfoMap =
        new HashMap<ReceiverBranchesEnum, Byte>();
    /**
     * Reverse of the loopback entries in theLoopTestStringsMap, keyed by Byte. A lookup must pass
     * a byte so that autoboxing yields a Byte, because a Short or Integer with the same number is
     * never equal to a Byte key.
     */
    private static HashMap theLoopbackPointByteToStringMap = new HashMap();
    /**
     * Reverse of the modulation/channel entries in theLoopTestStringsMap, keyed by Short. For the
     * same reason as above, a lookup key must box to Short.
     */
    private static HashMap theModulationByteToStringMap = new HashMap();
    /**
     * Maps a NACK code, held as Short and sometimes negative, to its NackReasonType.
     * getNackReasonFromId reads it by key and getNackReasonTypeFromText scans it by text.
     */
    private static HashMap theNackIdToMessageMap = new HashMap();
    /**
     * Maps each test type to the controller that runs it. Each of the nine controller ids appears
     * once, which lets getMenuIdFromControllerId invert the table by scanning it.
     */
    private static Hashtable theMenuIdControllerIdMapping = new Hashtable();
    /**
     * Maps a menu item to a test type. Three menu items (TEST_TRX_TEST, TESTS_VIEW and
     * MANUAL_COMMISSIONING_TESTS) all lead to TRX_TEST_NAME, so this table is not the exact
     * reverse of theTestNameMenuIdMapping.
     */
    private static Hashtable theMenuIdTestNameMapping = new Hashtable();
    /**
     * Maps each test type back to a single menu item; for example, TRX_TEST_NAME maps only to
     * TEST_TRX_TEST.
     */
    private static Hashtable theTestNameMenuIdMapping = new Hashtable();
    public static final byte CS_PS_OFFSET = 32;

    /**
     * Looks up the display text for a loopback point code in theLoopbackPointByteToStringMap. A
     * code that is not stored there, such as 0, returns null.
     */
    public static String getLoopbackPointStringValue(byte loopbackPoint) {
        EMLogger.logMethodEntry();
        String loopbackPointStringVal = null;
        loopbackPointStringVal = (String)theLoopbackPointByteToStringMap.get(loopbackPoint);
        EMLogger.logMethodExit();
        return loopbackPointStringVal;
    }


    /**
     * Inverse of getLoopbackPointStringValue: for a stored loopback string such as
     * LOOP_DSP_ABIS1_AIR1_STR it returns 73, the same code the reverse map holds. Null input gives
     * -1. The string must be a loopback key, because the table value is cast to Byte and then
     * unboxed.
     */
    public static byte getLoopbackPointByteValue(String loopbackPointStringVal) {
        EMLogger.logMethodEntry();
        byte loopbackPointByteVal = -1;
        if (loopbackPointStringVal != null) {
            loopbackPointByteVal = ((Byte)theLoopTestStringsMap.get(loopbackPointStringVal)).byteValue();
        }
        EMLogger.logMethodExit();
        return loopbackPointByteVal;
    }

    public static String getLoopedBitPatternStringValue(short loopedBitPattern) {
        EMLogger.logMethodEntry();
        try {
            // Resolves the code through TestDataPatternsEnum and returns the enum's descriptive
            // text. An unknown code makes the enum lookup throw EMException, which is logged here
            // and turned into a null result instead of being propagated.
            TestDataPatternsEnum datPatternEnum = TestDataPatternsEnum.getDataPatternsEnumFromValue(loopedBitPattern);
            EMLogger.logMethodExit();
            return datPatternEnum.getDataPatternStringDesc();
        } catch (EMException e) {            
            EMLogger.logError("Invalid bit pattern found.", e);
        }
        EMLogger.logMethodExit();
        return null;
    }


    /**
     * Reads a bit-pattern code from theLoopTestStringsMap, where the LOOPED_BITPATTERN strings
     * hold the Shorts 0 to 6. Null input gives -1. The string must be one of those pattern keys
     * for the Short cast and the unboxing to succeed.
     */
    public static short getLoopedBitPatternShortValue(String loopedBitPatternStringVal) {
        EMLogger.logMethodEntry();
        short loopedBitPatternShortVal = -1;
        if (loopedBitPatternStringVal != null) {
            loopedBitPatternShortVal = ((Short)theLoopTestStringsMap.get(loopedBitPatternStringVal)).shortValue();
        }
        EMLogger.logMethodExit();
        return loopedBitPatternShortVal;
    }

    public static String getDiversityStringValue(byte diversity) {
        EMLogger.logMethodEntry();
        String diversityStringVal = null;
        // Diversity codes 0 to 10 map to receiver-branch texts. Codes 1 and 4 both show the
        // main-branch text, and any other code, such as 11 or -1, shows NA.
        switch (diversity) {
        case 0:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED_STIRC;
            break;
        case 1:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_MAIN;
            break;
        case 2:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY;
            break;
        case 3:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED;
            break;
        case 4:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_MAIN;
            break;
        case 5:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY1;
            break;
        case 6:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY2;
            break;
        case 7:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY3;
            break;
        case 8:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED;
            break;
        case 9:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED;
            break;
        case 10:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED;
            break;
        default:
            diversityStringVal = TestsConstants.NA;
        }
        EMLogger.logMethodExit();
        return diversityStringVal;
    }

    /**
     * Gets the diversity string value.
     * 
     * @param diversity the diversity
     * 
     * @return the diversity string value for sdb
     */
    public static String getDiversityStringValueForSDB(byte diversity) {
        EMLogger.logMethodEntry();
        String diversityStringVal = null;
        // The SDB texts follow the codes that theLoopTestDiversityInfoMap gives the beam
        // constants. Codes 1 (BEAM1_ONLY) and 4 (BEAM1) both show BEAM1; 5 is BEAM2, 6 and 7 are
        // the diversity beams, and 8 and 9 the combined beams. Codes 0, 2 and 3 have no SDB text
        // and fall through to NA.
        switch (diversity) {
        case 1:
        case 4:
            diversityStringVal = TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1;
            break;
        case 5:
            diversityStringVal = TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2;
            break;
        case 6:
            diversityStringVal = TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY;
            break;
        case 7:
            diversityStringVal = TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY;
            break;
        case 8:
            diversityStringVal = TestsConstants.RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED;
            break;
        case 9:
            diversityStringVal = TestsConstants.RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED;
            break;
        case 10:
            diversityStringVal = TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED;
            break;
        default:
            diversityStringVal = TestsConstants.NA;
        }
        EMLogger.logMethodExit();
        return diversityStringVal;
    }

    /**
     * Same as {@link #getDiversityByteValue(ReceiverBranchesEnum)} for the receiver branch
     * constants of the single TRX loop test, whose names all stand in the fuller enum.
     */
    public static byte getDiversityByteValue(com.nokia.ebts.eem.tests.looptest.ReceiverBranchesEnum diversityConst) {
        // Converts by constant name, so Enum.valueOf throws IllegalArgumentException if the fuller
        // ReceiverBranchesEnum has no constant of that name.
        return getDiversityByteValue(ReceiverBranchesEnum.valueOf(diversityConst.name()));
    }

    /**
     * Reads the code from theLoopTestDiversityInfoMap; for example, RECEIVER_BRANCH_VALUE_BEAM2
     * gives 5, and null input gives -1. Every constant passed in must have an entry in the map,
     * because a missing entry yields null and fails on byteValue().
     */
    public static byte getDiversityByteValue(ReceiverBranchesEnum diversityConst) {
        EMLogger.logMethodEntry();

        byte diversityByteVal = -1;

        if (diversityConst != null) {
            diversityByteVal = theLoopTestDiversityInfoMap.get(diversityConst).byteValue();
        }
        EMLogger.logMethodExit();
        return diversityByteVal;
    }


    /**
     * Returns the modulation/channel display text for a code from theModulationByteToStringMap.
     * For example, 2048 gives the text built from MODULATION_GMSK, TESTS_MODULATION and
     * CHANNEL_GMSK_PDTCH_CS1. Unknown codes return null. The short parameter boxes to Short, which
     * matches the map keys.
     */
    public static String getModulationMethodStringValue(short modulationMethod) {
        EMLogger.logMethodEntry();
        String modulationMethodStringVal = null;
        modulationMethodStringVal = (String)theModulationByteToStringMap.get(modulationMethod);
        EMLogger.logMethodExit();
        return modulationMethodStringVal;
    }


    /**
     * Inverse of getModulationMethodStringValue. The input must join the same three parts with
     * single spaces exactly as putStringsInHashMap does; for example, MODULATION_8PSK,
     * TESTS_MODULATION and CHANNEL_8PSK_PDTCH_MCS9 give 2312. Null input gives -1. The result is a
     * short, since the codes go up to 4098.
     */
    public static short getModulationMethodByteValue(String modulationMethodStringVal) {
        EMLogger.logMethodEntry();
        short modulationMethodByteVal = -1;
        if (modulationMethodStringVal != null) {
            modulationMethodByteVal =
                ((Short)theLoopTestStringsMap.get(modulationMethodStringVal)).shortValue();
        }
        EMLogger.logMethodExit();
        return modulationMethodByteVal;
    }


    /**
     * Inverse of getAGCStringValue through theLoopTestStringsMap: AGC_HIGH gives 1, AGC_LOW gives
     * 0 and null gives -1.
     */
    public static byte getAGCByteValue(String agcStringValue) {
        EMLogger.logMethodEntry();
        byte agcByteValue = -1;
        if (agcStringValue != null) {
            agcByteValue = ((Byte)theLoopTestStringsMap.get(agcStringValue)).byteValue();
        }
        EMLogger.logMethodExit();
        return agcByteValue;
    }

    /**
     * This method is used to get the string for a XC check fail reason value
     * 
     * @param xcFailReasonByteValue
     * @return fail reason string, or null for an unknown value
     */
    public static String getXCCheckFailReasonStr(byte xcFailReasonByteValue) {
        EMLogger.logMethodEntry();
        String xcFailReasonStringValue = null;
        // Only codes 0 to 2 have a fail-reason text. Any other code is logged, and null is
        // returned to the caller.
        switch (xcFailReasonByteValue) {
        case 0:
            xcFailReasonStringValue = TestsConstants.XC_OMUSIG_NOT_EXISTS;
            break;
        case 1:
            xcFailReasonStringValue = TestsConstants.TRXSIG_CAP_NOT_CONFIGURED;
            break;
        case 2:
            xcFailReasonStringValue = TestsConstants.NO_FIXED_CHANNEL_CAP_CONFIGURED;
            break;
        default:
            EMLogger.logInfo("Unexpected Value received");
        }
        return xcFailReasonStringValue;
    }

    public static String getYesNoStr(byte byteValue) {
        EMLogger.logMethodEntry();
        String xcYesNoStringValue = null;
        // 0 gives the no text and 1 gives the yes text. Any other value gets the
        // ADVANCED_MODE_DEFAULT_LINE_STATE text, which the other line-state lookups in this class
        // also use as their fallback.
        switch (byteValue) {
        case 0:
            xcYesNoStringValue = TestsConstants.NO_STR;
            break;
        case 1:
            xcYesNoStringValue = TestsConstants.YES_STR;
            break;
        default:
            xcYesNoStringValue = TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE;
        }
        return xcYesNoStringValue;
    }

    /**
	 *This method is used to get corresponding value of image path
	 *@param byteValue
	 */
    public static String getImagePath(byte byteValue) {
        EMLogger.logMethodEntry();
        String xcImgPathStrValue = null;
        // Gives the icon that matches getStatus for the same byte: 0 gives the delete icon, shown
        // with FAIL, and 1 gives the finish icon, shown with PASS. Anything else gives an empty
        // path rather than null.
        switch (byteValue) {
        case 0:
            xcImgPathStrValue = ImagesPath.DELETE_NORMAL_IMG;
            break;
        case 1:
            xcImgPathStrValue = ImagesPath.FINISH16_IMG;
            break;
        default:
            xcImgPathStrValue = "";
        }
        return xcImgPathStrValue;
    }

    /**
	 *This method is used to get corresponding value of pass or fail
	 *@param byteValue
	 */
    public static String getStatus(byte byteValue) {
        EMLogger.logMethodEntry();
        String passOrFailValue = null;
        // 0 gives FAIL_STR and 1 gives PASS_STR. Other values give an empty string rather than
        // null, the same fallback getImagePath uses.
        switch (byteValue) {
        case 0:
            passOrFailValue = TestsConstants.FAIL_STR;
            break;
        case 1:
            passOrFailValue = TestsConstants.PASS_STR;
            break;
        default:
            passOrFailValue = "";
        }
        return passOrFailValue;
    }

    /**
     * This method is used to get corresponding value of image path
     * 
     * @param intValue number of configured carriers
     */
    public static String getImagePathConfCarriers(int intValue) {
        EMLogger.logMethodEntry();
        String xcImgPathStrValue = null;
        // A count from 1 to 24 passes with the finish icon, and 0 fails with the delete icon.
        // Negative counts and counts of 25 or more are logged and give an empty path; for example,
        // 24 shows the finish icon while 25 shows none.
        if (intValue > 0 && intValue < 25) {
            xcImgPathStrValue = ImagesPath.FINISH16_IMG;
        } else if (intValue == 0) {
            xcImgPathStrValue = ImagesPath.DELETE_NORMAL_IMG;
        } else {
            EMLogger.logError("Value other that expected number of carriers received");
            xcImgPathStrValue = "";
        }
        return xcImgPathStrValue;
    }

    /**
     * This method is used to get corresponding value of pass or fail
     * 
     * @param intValue number of configured carriers
     */
    public static String getConfCarriersStatus(int intValue) {
        EMLogger.logMethodEntry();
        String xcStrStatusValue = null;
        // Uses the same ranges as getImagePathConfCarriers, so the icon and the status text agree
        // for any given count: 1 to 24 pass, 0 fails, and everything else gives an empty string.
        if (intValue > 0 && intValue < 25) {
            xcStrStatusValue = TestsConstants.PASS_STR;
        } else if (intValue == 0) {
            xcStrStatusValue = TestsConstants.FAIL_STR;
        } else {
            EMLogger.logError("Value other that expected number of carriers received");
            xcStrStatusValue = "";
        }
        return xcStrStatusValue;
    }

    /**
	 *This method is used to get corresponding value of Primary Sync Source
	 *@param primSyncByteValue
	 */
    public static String getPrimarySyncSourceStr(int primSyncByteValue) {
        EMLogger.logMethodEntry();
        String xcLineIFStringValue = null;
        // Primary sync codes fall into bands: 0 is none, 1 to 8 and 9 to 16 are line interfaces,
        // 21 to 28 are RX_PW entries, and 100, 101 and 103 to 105 are named sources. Codes 17 to
        // 20, 29 to 99 and 102, like any other code, get the default line-state text.
        switch (primSyncByteValue) {
        case 0:
            xcLineIFStringValue = TestsConstants.SCF_SYNC_NONE;
            break;
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
            // Interface ids 1 to 8 are looked up directly. If InterfaceIDType has no entry for the
            // id, the numeric id is shown after the E1T1 prefix instead of a name.
            try {
                xcLineIFStringValue =
                    TestsConstants.E1T1 + InterfaceIDType.getTsc(primSyncByteValue).getInterfaceName();
            } catch (EMException e) {
                EMLogger.logError("Exception while getting InterfaceID Name!!!\n", e);
                xcLineIFStringValue = TestsConstants.E1T1 + Integer.toString(primSyncByteValue);
            }
            break;
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
            // Codes 9 to 16 reuse the same interface names shifted down by 8; for example, 11
            // shows the name of interface 3. getPrimarySyncSourceByte adds the 8 back when it is
            // given RX_IF input.
            try {
                xcLineIFStringValue =
                    TestsConstants.E1T1 +
                    InterfaceIDType.getTsc(primSyncByteValue - 8).getInterfaceName();
            } catch (EMException e) {
                EMLogger.logError("Exception while getting InterfaceID Name!!!\n", e);
                xcLineIFStringValue = TestsConstants.E1T1 + Integer.toString(primSyncByteValue - 8);
            }
            break;
        case 21:
            // Each code from 21 to 28 shows RX_PW followed by the code minus 20; for example, 23
            // gives RX_PW followed by 3. This undoes the +20 that getPrimarySyncSourceByte applies
            // to RX_PW input.
            xcLineIFStringValue = TestsConstants.RX_PW + Integer.toString(primSyncByteValue - 20);
            break;
        case 22:
            xcLineIFStringValue = TestsConstants.RX_PW + Integer.toString(primSyncByteValue - 20);
            break;
        case 23:
            xcLineIFStringValue = TestsConstants.RX_PW + Integer.toString(primSyncByteValue - 20);
            break;
        case 24:
            xcLineIFStringValue = TestsConstants.RX_PW + Integer.toString(primSyncByteValue - 20);
            break;
        case 25:
            xcLineIFStringValue = TestsConstants.RX_PW + Integer.toString(primSyncByteValue - 20);
            break;
        case 26:
            xcLineIFStringValue = TestsConstants.RX_PW + Integer.toString(primSyncByteValue - 20);
            break;
        case 27:
            xcLineIFStringValue = TestsConstants.RX_PW + Integer.toString(primSyncByteValue - 20);
            break;
        case 28:
            xcLineIFStringValue = TestsConstants.RX_PW + Integer.toString(primSyncByteValue - 20);
            break;
        case 100:
            xcLineIFStringValue = TestsConstants.SCF_SYNC_TO_BTS;
            break;
        case 101:
            xcLineIFStringValue = TestsConstants.SCF_SYNC_INTERNAL;
            break;
        case 103:
            xcLineIFStringValue = TestsConstants.SCF_SYNC_ToP;
            break;
        case 104:
            xcLineIFStringValue = TestsConstants.SCF_SYNC_SyncE;
            break;
        case 105:
            xcLineIFStringValue = TestsConstants.SCF_SYNC_PHASE_ToP;
            break;
        default:
            xcLineIFStringValue = TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE;
        }        
        return xcLineIFStringValue;
    }

    /**
	 *This method is used to get corresponding value of xc line IF mode
	 *@param lineIfModeValue
	 */
    public static String getLineIFModeStr(byte lineIfModeValue) {
        EMLogger.logMethodEntry();
        String xcPiuModeStringValue = null;
        // Codes 0 to 8 are the reverse of getLineIFModeByte. Code 6 (XC_PWE) is also the PIU value
        // that getPWEConfigured(byte, byte) checks for.
        switch (lineIfModeValue) {
        case 0:
            xcPiuModeStringValue = TestsConstants.XC_E1;
            break;
        case 1:
            xcPiuModeStringValue = TestsConstants.XC_T1;
            break;
        case 2:
            xcPiuModeStringValue = TestsConstants.XC_FIU;
            break;
        case 3:
            xcPiuModeStringValue = TestsConstants.XC_E1T1;
            break;
        case 4:
            xcPiuModeStringValue = TestsConstants.XC_NO_PIU;
            break;
        case 5:
            xcPiuModeStringValue = TestsConstants.XC_UNKNOWN_PIU;
            break;
        case 6:
            xcPiuModeStringValue = TestsConstants.XC_PWE;
            break;
        case 7:
            xcPiuModeStringValue = TestsConstants.XC_PAoPSN;
            break;
        case 8:
            xcPiuModeStringValue = TestsConstants.XC_PAoTDM;
            break;
        default:
            xcPiuModeStringValue = TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE;
        }
        return xcPiuModeStringValue;
    }

    /**
    *This method is used to get corresponding value of PWE status
    *@param PWEModeValue
    */
    public static String getPWEConfigured(byte PWEModeValue) {
        EMLogger.logMethodEntry();
        String xcPWEModeStringValue = null;
        // 0 gives the disabled text and 1 the enabled text; any other value gets the default
        // line-state text.
        switch (PWEModeValue) {
	    case 0:
	        xcPWEModeStringValue = TestsConstants.DISABLED;
	        break;
	    case 1:
	        xcPWEModeStringValue = TestsConstants.ENABLED;
	        break;
	    default:
	        xcPWEModeStringValue = TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE;
        }
        return xcPWEModeStringValue;
    }

    /**
     *This method is used to get corresponding value of PWE status
     *@param PWEModeValue
     *@param piu line IF mode of the PIU
     */
     public static String getPWEConfigured(byte PWEModeValue, byte piu) {
         EMLogger.logMethodEntry();
         String xcPWEModeStringValue = null;
         switch (PWEModeValue) {
         case 0:
             xcPWEModeStringValue = TestsConstants.DISABLED;
             break;
         case 1:
             xcPWEModeStringValue = TestsConstants.ENABLED;
             break;
         default:
             // For a PWE value other than 0 or 1, the text depends on the PIU mode. Mode 6, the
             // XC_PWE mode in getLineIFModeStr, keeps the default line-state text; any other mode
             // shows NA.
             if (piu != 6) {
            	 xcPWEModeStringValue = TestsConstants.NA;
 	        }else {
 	        	xcPWEModeStringValue = TestsConstants.ADVANCED_MODE_DEFAULT_LINE_STATE;
             }
         }
         return xcPWEModeStringValue;
     }

    /**
	 *This method is used to get path to icon for corresponding value of xc line IF status
	 *@param lineIFStatusByteValue
	 */

    public static String getLineIFStatusIconValue(byte lineIFStatusByteValue) {
        EMLogger.logMethodEntry();
        String xcIconPathStringValue = null;
        // Gives the icon for line interface status 0 to 2, paired with getLineIFStatusStrValue.
        // Unknown statuses are logged and return null, so the caller gets no icon path.
        switch (lineIFStatusByteValue) {
        case 0:
            xcIconPathStringValue = ImagesPath.PROGRESS_UPCOMING_IMG;
            break;
        case 1:
            xcIconPathStringValue = ImagesPath.PROGRESS_DONE_IMG;
            break;
        case 2:
            xcIconPathStringValue = ImagesPath.PROGRESS_SKIPPED_IMG;
            break;
        default:
            EMLogger.logInfo("Unexpected Value received");
        }
        return xcIconPathStringValue;
    }


    /**
	 *This method is used to get corresponding value of xc line IF status
	 *@param lineIFStatusByteValue
	 */
    public static String getLineIFStatusStrValue(byte lineIFStatusByteValue) {
        EMLogger.logMethodEntry();
        String xcLineIFStringValue = null;
        // Inverse of getLineIFStatusByteValue for statuses 0 to 2. Unknown statuses are logged and
        // return null.
        switch (lineIFStatusByteValue) {
        case 0:
            xcLineIFStringValue = TestsConstants.NOT_CONFIGURED;
            break;
        case 1:
            xcLineIFStringValue = TestsConstants.IN_USE;
            break;
        case 2:
            xcLineIFStringValue = TestsConstants.NOT_IN_USE;
            break;
        default:
            EMLogger.logInfo("Unexpected Value received");
        }
        return xcLineIFStringValue;
    }


    public static byte getEACOutputStateByteValue(String eacoutputStringValue) {
        EMLogger.logMethodEntry();
        byte eacoutputByteValue = -1;
        // The ON text gives 1 and the OFF text gives 2, matching getEACOutputStateStringValue; any
        // other string gives -1. The string is dereferenced directly, so it must not be null.
        if (eacoutputStringValue.equals(TestsConstants.EAC_OUTPUT_ON_STR)) {
            eacoutputByteValue = 1;
        } else if (eacoutputStringValue.equals(TestsConstants.EAC_OUTPUT_OFF_STR)) {
            eacoutputByteValue = 2;
        }

        else {
            eacoutputByteValue = -1;
        }
        EMLogger.logMethodExit();
        return eacoutputByteValue;
    }


    public static String getEACOutputStateStringValue(byte eacoutputbyteValue) {
        EMLogger.logMethodEntry();
        String eacoutputStringValue = null;
        // Only codes 1 and 2 have texts. 0 and every other value are logged and give null.
        switch (eacoutputbyteValue) {
        case 1:
            eacoutputStringValue = TestsConstants.EAC_OUTPUT_ON_STR;
            break;
        case 2:
            eacoutputStringValue = TestsConstants.EAC_OUTPUT_OFF_STR;
            break;
        default:
            EMLogger.logInfo("Unexpected Value received");
        }
        return eacoutputStringValue;
    }


    public static String getAGCStringValue(byte agcByteValue) {
        EMLogger.logMethodEntry();
        String agcStringVal = null;
        // 1 is high and 0 is low, the inverse of getAGCByteValue; other values give null.
        switch (agcByteValue) {
        case 1:
            agcStringVal = TestsConstants.AGC_HIGH;
            break;
        case 0:
            agcStringVal = TestsConstants.AGC_LOW;
            break;
        default:
            break;
        }
        EMLogger.logMethodExit();
        return agcStringVal;
    }


    public static byte getTRXNumberByteValue(String trxNumberStringValue) {
        EMLogger.logMethodEntry();
        byte trxNumberByteValue = -1;
        try {
            // Parses labels of the form "TRX n", as built by getTRXNumberStringValue; for example,
            // "TRX 5" gives 5. The result is -1 for a label without that prefix, for a non-number
            // such as "TRX x", for a value beyond the byte range such as "TRX 200" (its
            // NumberFormatException is logged), and for values of 0 or below.
            if (trxNumberStringValue != null && trxNumberStringValue.startsWith("TRX ")) {
                String trxNumber = trxNumberStringValue.substring(4);
                trxNumberByteValue = Byte.parseByte(trxNumber);
                if (trxNumberByteValue <= 0) {
                    trxNumberByteValue = -1;
                }
            }
        } catch (NumberFormatException e) {
            EMLogger.logError("Invalid number", e);
        }

        EMLogger.logMethodExit();
        return trxNumberByteValue;
    }

    /**
	 * This method is used to get test Tx power for TRX
	 * 
	 * @return byte - test Tx power for TRX
	 */
	public static byte getTRXTestTxPower(String txPower) {
    	String value;
       	// The localized not-tested text, compared ignoring case, gives -1. Otherwise the unit
       	// suffix, a space followed by DBM, is removed and the rest is parsed, so 43 followed by
       	// that suffix gives 43. Byte.valueOf throws NumberFormatException for text that is not a
       	// whole number from -128 to 127.
       	if (txPower.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NOT_TESTED))){
       		return -1;
       	}else {
										
			value = txPower.replace(" "+TestsConstants.DBM,"");
				
			return Byte.valueOf(value);
           }
    }

    /**
     * Inverse of getTRXNumberByteValue: a positive number n becomes "TRX n", while 0 and negative
     * numbers give null.
     */
    public static String getTRXNumberStringValue(byte trxNumberByteValue) {
        EMLogger.logMethodEntry();
        String trxNumberStringVal = null;
        if (trxNumberByteValue > 0) {
            trxNumberStringVal = "TRX " + String.valueOf(trxNumberByteValue);
        }
        EMLogger.logMethodExit();
        return trxNumberStringVal;
    }

    public static String getReportFileName(String testName) {
        EMLogger.logMethodEntry();
        String filename = "";

        // Picks the report file label by comparing the name with each TestType's toString. The
        // checks are separate ifs rather than an else chain. An unknown or null name gives an
        // empty string.
        if (testName != null) {
            if (testName.equals(TestType.TRX_TEST_NAME.toString())) {
                filename = TestsConstants.TRX_TEST_FILE_LABEL;
            }
            if (testName.equals(TestType.LOOP_TEST_NAME.toString())) {
                filename = TestsConstants.LOOP_TEST_FILE_LABEL;
            }
            if (testName.equals(TestType.BIST_NAME.toString())) {
                filename = TestsConstants.BIST_FILE_LABEL;
            }
            if (testName.equals(TestType.TEST_PATTERN_NAME.toString())) {
                filename = TestsConstants.TEST_PATTERN_FILE_LABEL;
            }
            if (testName.equals(TestType.BCCH_NAME.toString())) {
                filename = TestsConstants.BCCH_FILE_LABEL;
            }
            if (testName.equals(TestType.EAC_INPUT_NAME.toString())) {
                filename = TestsConstants.EAC_INPUT_FILE_LABEL;
            }
            if (testName.equals(TestType.EAC_OUTPUT_NAME.toString())) {
                filename = TestsConstants.EAC_OUTPUT_FILE_LABEL;
            }
            if (testName.equals(TestType.XC_VALIDITY_CHECK_NAME.toString())) {
                filename = TestsConstants.XC_VALIDITY_CHECK_FILE_LABEL;
            }
            if (testName.equals(TestType.TRX_CONT_TRANS_NAME.toString())) {
                filename = TestsConstants.TRX_CONT_TRANS_FILE_LABEL;
            }
        }
        EMLogger.logMethodExit();
        return filename;
    }

    public static byte getTimeSlotByteValue(String timeSlotStringValue) {
        EMLogger.logMethodEntry();
        byte timeSlotByteValue = -1;
        try {

            // Only strings that start with TIMESLOT_0 are parsed. substring(3) drops the first
            // three characters, so the number is read from the right place only when that prefix
            // is three characters long. Slots outside 0 to 7 and text that does not parse give -1.
            if (timeSlotStringValue != null
                    && timeSlotStringValue.startsWith(TestsConstants.TIMESLOT_0)) {
                String timeslot = timeSlotStringValue.substring(3);
                timeSlotByteValue = Byte.parseByte(timeslot);
                if (timeSlotByteValue < 0 || timeSlotByteValue > 7) {
                    timeSlotByteValue = -1;
                }
            }
        } catch (NumberFormatException e) {
            EMLogger.logError("Invalid number", e);
        }
        EMLogger.logMethodExit();
        return timeSlotByteValue;
    }

    public static String getTimeSlotStringValue(byte timeSlotByteValue) {
        EMLogger.logMethodEntry();
        String timeSlotStringVal = null;
        // Inverse of getTimeSlotByteValue for slots 0 to 7: the slot number is appended to
        // TIMESLOT_0. Other values give null.
        if (timeSlotByteValue >= 0 && timeSlotByteValue <= 7) {
            timeSlotStringVal = TestsConstants.TIMESLOT_0 + String.valueOf(timeSlotByteValue);
        } else {
            timeSlotStringVal = null;
        }
        EMLogger.logMethodExit();
        return timeSlotStringVal;
    }

    /**
     * This function converts an IDD/DPTRX state value to its string representation
     * 
     * @param IDDDPTRXState IDD/DPTRX state
     * @return String representation of the IDD/DPTRX state
     */
    public static String getIDDDPTRXStateStringValue(int IDDDPTRXState) {
        EMLogger.logMethodEntry();
        String myIDDDPTRXStateStringVal = null;
        // States 0 to 4 have texts; any other state gives null.
        switch (IDDDPTRXState) {
        case 0:
            myIDDDPTRXStateStringVal = TestsConstants.TRX_IDD_DPTRX_DISABLED;
            break;
        case 1:
            myIDDDPTRXStateStringVal = TestsConstants.TRX_DPTRX_ENABLED_2UD;
            break;
        case 2:
            myIDDDPTRXStateStringVal = TestsConstants.TRX_DPTRX_ENABLED_4UD;
            break;
        case 3:
            myIDDDPTRXStateStringVal = TestsConstants.TRX_IDD_ENABLED_2UD;
            break;
        case 4:
            myIDDDPTRXStateStringVal = TestsConstants.TRX_IDD_ENABLED_4UD;
            break;

        default:
            break;
        }
        EMLogger.logMethodExit();
        return myIDDDPTRXStateStringVal;
    }

    /**
     * Get Nack type based on NACK code
     * 
     * @param nackId
     *            nack id
     * @return NackReasonType nack failure reason 
     */
    public static NackReasonType getNackReasonFromId(short nackId) {
        EMLogger.logMethodEntry();
        NackReasonType nackReason = null;
        // The short parameter boxes to Short to match the map keys. Codes missing from
        // theNackIdToMessageMap give null.
        nackReason = (NackReasonType)theNackIdToMessageMap.get(nackId);
        EMLogger.logMethodExit();
        return nackReason;
    }

    /**
     * @param band
     *            band info
     * @return RangeType band range
     */
    public static RangeType bandToARFNRange(byte band) {
        EMLogger.logMethodEntry();

        RangeType retval = RangeType.ABIS_FLEXIEDGE_GSM_900_RANGE;

        // Band codes 14 and 15 give the two GSM 900 subbands, and codes 26 to 29 give the four
        // full ranges. Any other code keeps the initial GSM 900 range, the same result as code 26.
        switch (band) {
        case 15:
            retval = RangeType.GSM_900_H_SUBBAND;
            break;
        case 14:
            retval = RangeType.GSM_900_J_SUBBAND;
            break;
        case 26:
            retval = RangeType.ABIS_FLEXIEDGE_GSM_900_RANGE;
            break;
        case 27:
            retval = RangeType.ABIS_FLEXIEDGE_GSM_1800_RANGE;
            break;
        case 28:
            retval = RangeType.ABIS_FLEXIEDGE_GSM_1900_RANGE;
            break;
        case 29:
            retval = RangeType.ABIS_FLEXIEDGE_GSM_850_RANGE;
            break;
        default:
            break;
        }
        EMLogger.logMethodExit();

        return retval;
    }


    /**
     * @param band
     *            band info
     * @return Tx frequency
     */
    public static float getTxBaseFreq(byte band) {
        EMLogger.logMethodEntry();

        float retval = TestsUtil.GSM_900_RX;

        // Band codes 26 to 29 each select one of the frequency constants above. Any other code,
        // including 14 and 15, which bandToARFNRange does accept, yields the band-26 value.
        switch (band) {
        case 26:
            retval = TestsUtil.GSM_900_RX;
            break;
        case 27:
            retval = TestsUtil.GSM_1800_RX;
            break;
        case 28:
            retval = TestsUtil.GSM_1900_RX;
            break;
        case 29:
            retval = TestsUtil.GSM_850_RX;
            break;
        default:
            break;
        }
        EMLogger.logMethodExit();

        return retval;
    }

    /**
     * @param band
     *            band info
     * @return Rx frequency
     */
    public static float getRxBaseFreq(byte band) {
        EMLogger.logMethodEntry();

        float retval = TestsUtil.GSM_900_TX;

        // Selects by band code 26 to 29 in the same way as getTxBaseFreq, but from the other
        // constant of each pair. Any other code gives the band-26 value.
        switch (band) {
        case 26:
            retval = TestsUtil.GSM_900_TX;
            break;
        case 27:
            retval = TestsUtil.GSM_1800_TX;
            break;
        case 28:
            retval = TestsUtil.GSM_1900_TX;
            break;
        case 29:
            retval = TestsUtil.GSM_850_TX;
            break;
        default:
            break;
        }
        EMLogger.logMethodExit();

        return retval;
    }

    /**
     * method to get the controller id for a test type
     * @param menuId test type
     * @return corresponding controller id
     */
    public static ControllerId getControllerIdFromString(TestType menuId) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // An unmapped test type gives null. A null test type throws NullPointerException, because
        // Hashtable rejects null keys.
        return (ControllerId)theMenuIdControllerIdMapping.get(menuId);
    }


    /**
     * Method to get the test type from the menu item id
     * 
     * @param menuId menu item id
     * @return TestType corresponding test type
     */
    public static TestType getTestNameFromId(MenuItemIdTSC menuId) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // TESTS_VIEW and MANUAL_COMMISSIONING_TESTS also give TRX_TEST_NAME. An unmapped item
        // gives null, and a null item throws NullPointerException from Hashtable.
        return (TestType)theMenuIdTestNameMapping.get(menuId);
    }


    /**
     * Method to get the menu item id from the test type
     * 
     * @param testType test type
     * @return MenuItemIdTSC corresponding test id
     */
    public static MenuItemIdTSC getIdFromTestName(TestType testType) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the primary menu item of a test type, so getTestNameFromId(getIdFromTestName(t))
        // gives back t for each of the nine mapped types.
        return (MenuItemIdTSC)theTestNameMenuIdMapping.get(testType);
    }

    /**
     * Finds the test type mapped to the given controller id
     * 
     * @param controllerId controller id
     * @return corresponding test type, or null if the controller id is not mapped
     */
    public static TestType getMenuIdFromControllerId(ControllerId controllerId) {
        EMLogger.logMethodEntry();
        // containsValue rejects unmapped ids up front with an error log, so the scan below runs
        // only when a match exists. Hashtable.containsValue throws NullPointerException on null,
        // so controllerId must not be null.
        if (!theMenuIdControllerIdMapping.containsValue(controllerId)) {
            EMLogger.logError("invalid controller Id");
            EMLogger.logMethodExit();
            return null;
        }
        EMLogger.logInfo("valid controller Id. Searching for menu id...");
        Set keyset = theMenuIdControllerIdMapping.keySet();
        Iterator keysetIterator = keyset.iterator();
        TestType reqMenuId = null;
        // Scans the keys linearly. Since each controller id is mapped once, the first match found
        // is the only one, whatever order the Hashtable iterates in.
        while (keysetIterator.hasNext()) {
            Object menuId = keysetIterator.next();
            ControllerId cntrlId = (ControllerId)theMenuIdControllerIdMapping.get(menuId);
            if (cntrlId.equals(controllerId)) {
                reqMenuId = (TestType)menuId;
                break;
            }
        }

        EMLogger.logMethodExit();
        return reqMenuId;
    }


    /**
     * Fills every lookup table once, called from the static initializer. The string tables and
     * their reverse tables are written as mirrored pairs, so a new loopback point or modulation
     * code has to be added to both theLoopTestStringsMap and its reverse map, with the same Byte
     * or Short key type on each side.
     */
    private static void putStringsInHashMap() {
        EMLogger.logMethodEntry();

        // Bit-pattern strings take the Short codes 0 to 6, which getLoopedBitPatternShortValue
        // reads.
        theLoopTestStringsMap.put
        (TestsConstants.LOOPED_BITPATTERN_VALUE_32767_SEQ, (short) 6);
        theLoopTestStringsMap.put
        (TestsConstants.LOOPED_BITPATTERN_VALUE_511_SEQ, (short) 5);
        theLoopTestStringsMap.put
        (TestsConstants.LOOPED_BITPATTERN_VALUE_0_SEQ, (short) 0);
        theLoopTestStringsMap.put
        (TestsConstants.LOOPED_BITPATTERN_VALUE_01_SEQ, (short) 1);
        theLoopTestStringsMap.put
        (TestsConstants.LOOPED_BITPATTERN_VALUE_1_SEQ, (short) 3);
        theLoopTestStringsMap.put
        (TestsConstants.LOOPED_BITPATTERN_VALUE_10_SEQ, (short) 2);
        theLoopTestStringsMap.put
            (TestsConstants.LOOPED_BITPATTERN_VALUE_DUMMY_BURST, (short) 4);
        // Loopback-point strings take Byte codes. The same fifteen pairs are repeated in reverse
        // in theLoopbackPointByteToStringMap further down.
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS1_AIR1_STR, (byte) 73);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS2_AIR1_STR, (byte) 81);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS3_AIR1_STR, (byte) 89);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS4_AIR1_STR, (byte) 97);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR1_STR, (byte) 33);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS1_AIR2_STR, (byte) 74);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS1_AIR3_STR, (byte) 75);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS3_AIR3_STR, (byte) 91);
        theLoopTestStringsMap.put(
            TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR, (byte) 35);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS4_AIR3_STR, (byte) 99);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR, (byte) 4);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS1_AIR4_STR, (byte) 76);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR, (byte) 12);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR, (byte) 28);
        theLoopTestStringsMap.put
        (TestsConstants.LOOP_DSP_ABIS3_AIR4_STR, (byte) 92);

        // Receiver-branch strings take Byte codes 0 to 10, matching the codes in
        // getDiversityStringValue, with RECIEVER_BRANCH_VALUE_4UD_MAIN on 4.
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED_STIRC, (byte) 0);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_MAIN, (byte) 1);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY, (byte) 2);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED, (byte) 3);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_4UD_MAIN, (byte) 4);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY1, (byte) 5);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY2, (byte) 6);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY3, (byte) 7);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED, (byte) 8);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED, (byte) 9);
        theLoopTestStringsMap.put
        (TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED, (byte) 10);

        // Each modulation/channel key joins the modulation, TESTS_MODULATION and the channel with
        // single spaces. The same concatenation is repeated for the reverse map, so a caller's
        // string is found only if it is built the same way.
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_FS,
            (short) 0);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_EFS,
            (short) 1);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_HS,
            (short) 2);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_F9_6,
            (short) 261);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_F4_8,
            (short) 260);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_F2_4,
            (short) 259);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
            + TestsConstants.CHANNEL_GMSK_TCH_F14_4,
                (short) 262);
        // AFS rates take 1280 to 1287, AHS rates take 1536 to 1540, and WFS rates take 4096 to
        // 4098. The full-rate data channels above use 259 to 262.
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AFS4_75,
            (short) 1280);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AFS5_15,
            (short) 1281);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AFS5_9,
            (short) 1282);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AFS6_7,
            (short) 1283);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
            + TestsConstants.CHANNEL_GMSK_TCH_AFS7_4,
                (short) 1284);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
            + TestsConstants.CHANNEL_GMSK_TCH_AFS7_95,
                (short) 1285);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AFS10_2,
            (short) 1286);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AFS12_2,
            (short) 1287);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AHS4_75,
                (short) 1536);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AHS5_15,
                (short) 1537);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AHS5_9,
                (short) 1538);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AHS6_7,
                (short) 1539);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AHS7_4,
            (short) 1540);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_WFS_6_60,
                (short) 4096);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_WFS_8_85,
                (short) 4097);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_WFS_12_65,
                (short) 4098);

        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AFS,
                (short) 512);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_AHS,
                (short) 513);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_TCH_WFS,
                (short) 514);
        
        // The PDTCH coding schemes CS1 to CS4 take 2048 to 2051 and MCS1 to MCS9 take 2304 to
        // 2312. MCS5 to MCS9 carry the 8PSK modulation text instead of GMSK.
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_PDTCH_CS1,
            (short) 2048);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_PDTCH_CS2,
            (short) 2049);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_PDTCH_CS3,
            (short) 2050);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_PDTCH_CS4,
            (short) 2051);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_PDTCH_MCS1,
            (short) 2304);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_PDTCH_MCS2,
            (short) 2305);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_PDTCH_MCS3,
            (short) 2306);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_GMSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_GMSK_PDTCH_MCS4,
            (short) 2307);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_8PSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_8PSK_PDTCH_MCS5,
            (short) 2308);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_8PSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_8PSK_PDTCH_MCS6,
            (short) 2309);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_8PSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_8PSK_PDTCH_MCS7,
            (short) 2310);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_8PSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_8PSK_PDTCH_MCS8,
            (short) 2311);
        theLoopTestStringsMap.put(
            TestsConstants.MODULATION_8PSK + " " + TestsConstants.TESTS_MODULATION + " "
                + TestsConstants.CHANNEL_8PSK_PDTCH_MCS9,
            (short) 2312);
        // AGC strings take Byte codes, which getAGCByteValue reads.
        theLoopTestStringsMap.put
        (TestsConstants.AGC_HIGH, (byte) 1);
        theLoopTestStringsMap.put
        (TestsConstants.AGC_LOW, (byte) 0);

        // Several constants share a code here: MAIN, 4UD_MAIN and BEAM1_ONLY share 1, and
        // 4UD_MAIN_FLEXMULTI and BEAM1 share 4. getDiversityStringValue and
        // getDiversityStringValueForSDB therefore show each of these codes with a single text.
        theLoopTestDiversityInfoMap.put(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN,
            (byte) 1);
        theLoopTestDiversityInfoMap.put(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY,
            (byte) 2);
        theLoopTestDiversityInfoMap.put(ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_COMBINED,
            (byte) 3);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_COMBINED_STIRC, (byte)0);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN,
            (byte) 1);

        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_4UD_MAIN_FLEXMULTI,
            (byte) 4);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY1,
            (byte) 5);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY2,
            (byte) 6);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIVERSITY3,
            (byte) 7);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED,
            (byte) 8);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED,
            (byte) 9);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED,
            (byte) 10);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECEIVER_BRANCH_VALUE_BEAM1_ONLY,
            (byte) 1);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECEIVER_BRANCH_VALUE_BEAM1,
            (byte) 4);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECEIVER_BRANCH_VALUE_BEAM1DIVERSITY,
            (byte) 6);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECEIVER_BRANCH_VALUE_BEAM2,
            (byte) 5);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECEIVER_BRANCH_VALUE_BEAM2DIVERSITY,
            (byte) 7);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECEIVER_BRANCH_VALUE_BEAM1_BEAM1DIV_COMBINED,
            (byte) 8);
        theLoopTestDiversityInfoMap.put
        (ReceiverBranchesEnum.RECEIVER_BRANCH_VALUE_BEAM2_BEAM2DIV_COMBINED,
            (byte) 9);

        // Reverse of the loopback entries above. The keys are cast to byte so that they box to
        // Byte and match the byte parameter of getLoopbackPointStringValue.
        theLoopbackPointByteToStringMap.put
        ((byte) 73, TestsConstants.LOOP_DSP_ABIS1_AIR1_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 81, TestsConstants.LOOP_DSP_ABIS2_AIR1_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 89, TestsConstants.LOOP_DSP_ABIS3_AIR1_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 97, TestsConstants.LOOP_DSP_ABIS4_AIR1_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 33, TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR1_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 74, TestsConstants.LOOP_DSP_ABIS1_AIR2_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 75, TestsConstants.LOOP_DSP_ABIS1_AIR3_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 91, TestsConstants.LOOP_DSP_ABIS3_AIR3_STR);
        theLoopbackPointByteToStringMap.put(
            (byte) 35, TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR);
        theLoopbackPointByteToStringMap.put
            ((byte) 99, TestsConstants.LOOP_DSP_ABIS4_AIR3_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 4, TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 76, TestsConstants.LOOP_DSP_ABIS1_AIR4_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 12, TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 28, TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR);
        theLoopbackPointByteToStringMap.put
        ((byte) 92, TestsConstants.LOOP_DSP_ABIS3_AIR4_STR);

        // Reverse of the modulation/channel entries above. The keys are cast to short, matching
        // the short parameter of getModulationMethodStringValue.
        theModulationByteToStringMap.put
        ((short) 0,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_FS);
        theModulationByteToStringMap.put
        ((short) 1,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_EFS);
        theModulationByteToStringMap.put
        ((short) 2,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_HS);
        theModulationByteToStringMap.put
        ((short) 261,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_F9_6);
        theModulationByteToStringMap.put
        ((short) 260,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_F4_8);
        theModulationByteToStringMap.put
        ((short) 259,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_F2_4);
        theModulationByteToStringMap.put
        ((short) 262,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_F14_4);
        theModulationByteToStringMap.put
        ((short) 1280,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AFS4_75);
        theModulationByteToStringMap.put
        ((short) 1281,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AFS5_15);
        theModulationByteToStringMap.put
        ((short) 1282,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AFS5_9);
        theModulationByteToStringMap.put
        ((short) 1283,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AFS6_7);
        theModulationByteToStringMap.put
        ((short) 1284,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AFS7_4);
        theModulationByteToStringMap.put
        ((short) 1285,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AFS7_95);
        theModulationByteToStringMap.put
        ((short) 1286,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AFS10_2);
        theModulationByteToStringMap.put
        ((short) 1287,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AFS12_2);
        theModulationByteToStringMap.put
        ((short) 1536,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AHS4_75);
        theModulationByteToStringMap.put
        ((short) 1537,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AHS5_15);
        theModulationByteToStringMap.put
        ((short) 1538,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AHS5_9);
        theModulationByteToStringMap.put
        ((short) 1539,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AHS6_7);
        theModulationByteToStringMap.put
        ((short) 1540,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AHS7_4);
        theModulationByteToStringMap.put
        ((short) 4096,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_WFS_6_60);
        theModulationByteToStringMap.put
        ((short) 4097,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_WFS_8_85);
        theModulationByteToStringMap.put
        ((short) 4098,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_WFS_12_65);

        theModulationByteToStringMap.put
        ((short) 512,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AFS);
        theModulationByteToStringMap.put
        ((short) 513,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_AHS);
        theModulationByteToStringMap.put
        ((short) 514,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_TCH_WFS);
        
        theModulationByteToStringMap.put
        ((short) 2048,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_PDTCH_CS1);
        theModulationByteToStringMap.put
        ((short) 2049,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_PDTCH_CS2);
        theModulationByteToStringMap.put
        ((short) 2050,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_PDTCH_CS3);
        theModulationByteToStringMap.put
        ((short) 2051,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_PDTCH_CS4);
        theModulationByteToStringMap.put
        ((short) 2304,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_PDTCH_MCS1);
        theModulationByteToStringMap.put
        ((short) 2305,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_PDTCH_MCS2);
        theModulationByteToStringMap.put
        ((short) 2306,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_PDTCH_MCS3);
        theModulationByteToStringMap.put
        ((short) 2307,
            TestsConstants.MODULATION_GMSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_GMSK_PDTCH_MCS4);
        theModulationByteToStringMap.put
        ((short) 2308,
            TestsConstants.MODULATION_8PSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_8PSK_PDTCH_MCS5);
        theModulationByteToStringMap.put
        ((short) 2309,
            TestsConstants.MODULATION_8PSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_8PSK_PDTCH_MCS6);
        theModulationByteToStringMap.put
        ((short) 2310,
            TestsConstants.MODULATION_8PSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_8PSK_PDTCH_MCS7);
        theModulationByteToStringMap.put
        ((short) 2311,
            TestsConstants.MODULATION_8PSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_8PSK_PDTCH_MCS8);
        theModulationByteToStringMap.put
        ((short) 2312,
            TestsConstants.MODULATION_8PSK + " "
                + TestsConstants.TESTS_MODULATION + " " + TestsConstants.CHANNEL_8PSK_PDTCH_MCS9);


        // NACK codes mapped to reasons. The keys are Short, so a lookup with an int or byte value
        // would miss. Some codes are negative, such as -502 and -511.
        theNackIdToMessageMap.put((short) 1, NackReasonType.NACK_NO_REASON);
        theNackIdToMessageMap.put((short) 16, NackReasonType.NACK_GEN_BAD_CMD);
        theNackIdToMessageMap.put((short) 17, NackReasonType.NACK_GEN_BAD_MSG_ID);
        theNackIdToMessageMap.put((short) 18, NackReasonType.NACK_GEN_BAD_SECTOR_ID);
        theNackIdToMessageMap.put((short) 19, NackReasonType.NACK_GEN_BAD_TRX_ID);
        theNackIdToMessageMap.put((short) 20, NackReasonType.NACK_GEN_BAD_TRX_STATE);
        theNackIdToMessageMap.put((short) 21, NackReasonType.NACK_GEN_BAD_TS);
        theNackIdToMessageMap.put((short) 22, NackReasonType.NACK_GEN_BAD_CH_CFG);
        theNackIdToMessageMap.put((short) 128, NackReasonType.NACK_TST_FAIL_TEST_TS_BUSY);
        theNackIdToMessageMap.put((short) 129, NackReasonType.NACK_TST_BAD_AGC_PARAM);
        theNackIdToMessageMap.put((short) 130, NackReasonType.NACK_TST_BAD_CH_MODE);
        theNackIdToMessageMap.put((short) 131, NackReasonType.NACK_TST_BAD_LOOP_PATH);
        theNackIdToMessageMap.put((short) 132, NackReasonType.NACK_TST_FAIL_LOOP_CLEAR_TS_FREE);
        theNackIdToMessageMap.put((short) 133, NackReasonType.NACK_TST_FAIL_TS_BLOCK_TEL_NO_RSP);
        theNackIdToMessageMap.put((short) 134, NackReasonType.NACK_TST_FAIL_LOOP_SET_PLL_ALARM);
        theNackIdToMessageMap.put
        ((short) 135, NackReasonType.NACK_TST_FAIL_LOOP_SET_TIMER_TIMEOUT);
        theNackIdToMessageMap.put
        ((short) 136, NackReasonType.NACK_TST_FAIL_LOOP_SET_SYNTH_CFG_DELAYED);
        theNackIdToMessageMap.put((short) 137, NackReasonType.NACK_TST_FAIL_LOOP_REP_HIGH_RF_BER);
        theNackIdToMessageMap.put((short) 138, NackReasonType.NACK_TST_FAIL_LOOP_REP_BAD_GAIN);
        theNackIdToMessageMap.put
        ((short) 139, NackReasonType.NACK_TST_FAIL_LOOP_REP_PWR_LVL_NOT_MEAS);
        theNackIdToMessageMap.put((short) 140, NackReasonType.NACK_TST_FAIL_LOOP_REP_BAD_DIV_BAL);
        theNackIdToMessageMap.put
        ((short) 141, NackReasonType.NACK_TST_FAIL_LOOP_REP_RX_SENS_NOT_MEAS);
        theNackIdToMessageMap.put((short) 142, NackReasonType.NACK_TST_FAIL_LOOP_REP_BB_FAIL);
        theNackIdToMessageMap.put((short) 143, NackReasonType.NACK_TST_ARFN_NOT_PASSED);
        theNackIdToMessageMap.put((short) 144, NackReasonType.NACK_TST_BAD_TX_POWER_PARAM);
        theNackIdToMessageMap.put((short) 145, NackReasonType.NACK_TST_FAIL_FORCED_RESET);
        theNackIdToMessageMap.put((short) 146, NackReasonType.NACK_LOOP_ERROR_EXCEEDED);
        theNackIdToMessageMap.put((short) 161, NackReasonType.NACK_OTH_VSWR_TOO_LOW_POWER);
        theNackIdToMessageMap.put((short) 162, NackReasonType.NACK_OTH_VSWR_NO_TRX_FOUND);
        theNackIdToMessageMap.put((short) 6, NackReasonType.NACK_INV_OBJECT_ID);
        theNackIdToMessageMap.put((short) 29, NackReasonType.NACK_INV_OBJECT_TYPE);
        theNackIdToMessageMap.put((short) -502, NackReasonType.NACK_HW_MODULE_NOT_EXIST);
        theNackIdToMessageMap.put((short) -511, NackReasonType.NACK_SLAVE_DUMB);
        theNackIdToMessageMap.put((short) 2, NackReasonType.BTS_FAIL_UNKNOWN_UNIT);
        // Code 143 was already put above, and HashMap keeps only this later value. 143 therefore
        // resolves to NACK_ARFN_NOT_PASSED, and neither lookup can return
        // NACK_TST_ARFN_NOT_PASSED.
        theNackIdToMessageMap.put((short) 143, NackReasonType.NACK_ARFN_NOT_PASSED);
        theNackIdToMessageMap.put((short) 148, NackReasonType.NACK_TST_FAIL_RECONFIG);
        theNackIdToMessageMap.put((short) 23, NackReasonType.NACK_RTC_NOT_IN_SUP_STATE);
        theNackIdToMessageMap.put((short) 24, NackReasonType.NACK_RTC_NOT_EXISTS);
        // Likewise, this put for code 21 replaces NACK_GEN_BAD_TS with NACK_INVALID_TS.
        theNackIdToMessageMap.put((short) 21, NackReasonType.NACK_INVALID_TS);
        theNackIdToMessageMap.put((short) 80, NackReasonType.NACK_DDU_NOT_PRESENT);
        theNackIdToMessageMap.put((short) 81, NackReasonType.NACK_DDU_BAD_CFG);
        theNackIdToMessageMap.put((short) 82, NackReasonType.NACK_DDU_CONNECTION_LOST);
        theNackIdToMessageMap.put((short) 83, NackReasonType.NACK_DDU_NOT_OK);
        theNackIdToMessageMap.put((short) 84, NackReasonType.NACK_DDU_NOT_SUPPORTED);
        theNackIdToMessageMap.put((short) 85, NackReasonType.NACK_DDU_BAD_STATE);
        theNackIdToMessageMap.put((short) 147, NackReasonType.TST_FAIL_RF_CABLES);
        theNackIdToMessageMap.put((short) 44, NackReasonType.DYN_CONF_UNAVAILABLE);
        theNackIdToMessageMap.put((short) 197, NackReasonType.RFM_RF_FAILURE);
        theNackIdToMessageMap.put((short) 163, NackReasonType.OTH_VSWR_PROBE_TRX_RESET);
        theNackIdToMessageMap.put((short) 149, NackReasonType.TST_FAIL_SHUTDOWN);
        theNackIdToMessageMap.put((short) 156, NackReasonType.AUX_OBJECT_NOT_ALLOWED);
        theNackIdToMessageMap.put((short) 150, NackReasonType.TST_FAIL_TEST_NOT_ALLOWED);
        theNackIdToMessageMap.put((short) -460, NackReasonType.EM_N_DDU_RTC_INVALID_STATE_NACK);
        theNackIdToMessageMap.put((short) -461, NackReasonType.EM_N_ARFN_MISMATCH_DDU_RTC_BAND_NACK);
        theNackIdToMessageMap.put((short) -504, NackReasonType.EM_N_TRX_NOT_CONNECTED_NACK);
        theNackIdToMessageMap.put((short) 3, NackReasonType.BTS_NACK_M_OUT_OF_STATE_NACK);
        theNackIdToMessageMap.put((short) 64, NackReasonType.NACK_HOP_BAD_HOP_TYPE_NACK);
        theNackIdToMessageMap.put((short) 151, NackReasonType.TRX_NACK_TST_FAIL_LOOP_SET_SOM_NO_RSP_NACK);
        theNackIdToMessageMap.put((short) 152, NackReasonType.TRX_NACK_TST_FAIL_GAIN_CALIB_ERR_NACK);
        theNackIdToMessageMap.put((short) 154, NackReasonType.NACK_TST_FAIL_TRX_BUSY_TEST_RUNNING);
        theNackIdToMessageMap.put((short) 155, NackReasonType.NACK_TST_FAIL_TEST_NOT_RUNNING);
        theNackIdToMessageMap.put((short) -451, NackReasonType.EM_N_LOOP_ON_BORROWED_RX_PATH_NACK);
        theNackIdToMessageMap.put((short) 153, NackReasonType.TRX_NACK_TST_FAIL_HIGH_INTER_NACK);
        theNackIdToMessageMap.put((short) 58, NackReasonType.EM_BTS_NACK_TEST_NOT_ALLOWED);
        theNackIdToMessageMap.put((short) 159, NackReasonType.TRX_NACK_TST_FAIL_RF_ALLOC_SOM_NO_RSP);
        theNackIdToMessageMap.put((short) 160, NackReasonType.TRX_NACK_CONST_CFG_NOT_AVAILABLE);
        theNackIdToMessageMap.put((short) 192, NackReasonType.TRX_NACK_HW_FAILURE);
        theNackIdToMessageMap.put((short) 193, NackReasonType.TRX_NACK_RF_RESOURCE_ALLOC_FAILED);
        theNackIdToMessageMap.put((short) 194, NackReasonType.TRX_NACK_RF_RESOURCE_ACTIVATION_FAILED);
        theNackIdToMessageMap.put((short) 195, NackReasonType.TRX_NACK_RF_RESOURCE_RELEASE_FAILED);
        theNackIdToMessageMap.put((short) 196, NackReasonType.TRX_NACK_NO_RF_RESOURCE);
        theNackIdToMessageMap.put
        ((short) 158, NackReasonType.M_TRX_NACK_TST_FAIL_TEST_LOOP_SETTING_FAILED);
        theNackIdToMessageMap.put
        ((short) 199, NackReasonType.M_TRX_NACK_BUSY_TOO_LITTLE_TX_POWER_AVAIL);
        theNackIdToMessageMap.put((short) -418, NackReasonType.EM_N_VVA_SETTINGS_ONGOING);
        theNackIdToMessageMap.put
        ((short) 200, NackReasonType.M_TRX_NACK_TST_FAIL_DYN_CFG_SOM_NO_RSP);
        theNackIdToMessageMap.put
        ((short) 202, NackReasonType.NACK_TST_ABIS_ERROR_CARRIER_NOT_IN_USE);
        theNackIdToMessageMap.put
        ((short) 205, NackReasonType.M_TRX_NACK_TST_FAIL_BCCH_PWR_LVL_SOM_NO_RSP);
        theNackIdToMessageMap.put((short) 164, NackReasonType.NACK_TST_BAD_TSQ_OR_TSQSET);
        theNackIdToMessageMap.put((short) 201, NackReasonType.M_TRX_NACK_TST_FAIL_PIPE_BUSY);

        // Nine test types, each with its own controller id. getMenuIdFromControllerId depends on
        // these ids staying distinct.
        theMenuIdControllerIdMapping.put(
            TestType.TRX_TEST_NAME, ControllerId.TRXTEST_CONTROLLER_ID);
        theMenuIdControllerIdMapping.put(
            TestType.BIST_NAME, ControllerId.BIST_CONTROLLER_ID);
        theMenuIdControllerIdMapping.put(
            TestType.LOOP_TEST_NAME, ControllerId.EXECUTE_LOOP_TEST_CONTROLLER_ID);
        theMenuIdControllerIdMapping.put(
            TestType.TEST_PATTERN_NAME, ControllerId.TESTPATTERN_CONTROLLER_ID);
        theMenuIdControllerIdMapping.put(
            TestType.BCCH_NAME, ControllerId.BCCH_CONTROLLER_ID);
        theMenuIdControllerIdMapping.put
            (TestType.EAC_INPUT_NAME, ControllerId.EAC_INPUT_CONTROLLER_ID);
        theMenuIdControllerIdMapping.put
            (TestType.EAC_OUTPUT_NAME, ControllerId.EAC_OUTPUT_CONTROLLER_ID);
        theMenuIdControllerIdMapping.put
        (TestType.XC_VALIDITY_CHECK_NAME, ControllerId.CROSS_CONNECTION_VALIDITY_CHECK_CONTROLLER_ID);
        theMenuIdControllerIdMapping.put
                (TestType.TRX_CONT_TRANS_NAME, ControllerId.TRX_CONT_TRANS_CONTROLLER_ID);

        // Eleven menu items map onto the nine test types, and three of them lead to TRX_TEST_NAME.
        theMenuIdTestNameMapping.put(
            MenuItemIdTSC.TEST_TRX_TEST, TestType.TRX_TEST_NAME);
        theMenuIdTestNameMapping.put(
            MenuItemIdTSC.LOOPTEST_LOOP_TEST, TestType.LOOP_TEST_NAME);
        theMenuIdTestNameMapping.put(MenuItemIdTSC.TEST_BIST, TestType.BIST_NAME);
        theMenuIdTestNameMapping.put(
            MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION, TestType.TEST_PATTERN_NAME);
        theMenuIdTestNameMapping.put(
            MenuItemIdTSC.TEST_BCCH_TRANSMISSION, TestType.BCCH_NAME);
        theMenuIdTestNameMapping.put(MenuItemIdTSC.TESTS_VIEW, TestType.TRX_TEST_NAME);
        theMenuIdTestNameMapping.put(MenuItemIdTSC.EAC_INPUT, TestType.EAC_INPUT_NAME);
        theMenuIdTestNameMapping.put(MenuItemIdTSC.EAC_OUTPUT, TestType.EAC_OUTPUT_NAME);
        theMenuIdTestNameMapping.put(
            MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK, TestType.XC_VALIDITY_CHECK_NAME);
        theMenuIdTestNameMapping.put(MenuItemIdTSC.MANUAL_COMMISSIONING_TESTS,TestType.TRX_TEST_NAME);
        theMenuIdTestNameMapping.put(MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION, TestType.TRX_CONT_TRANS_NAME);


        // One menu item per test type, the first of each group above, so a round trip through
        // getTestNameFromId returns the same type.
        theTestNameMenuIdMapping.put(TestType.TRX_TEST_NAME, MenuItemIdTSC.TEST_TRX_TEST);
        theTestNameMenuIdMapping.put(TestType.LOOP_TEST_NAME, MenuItemIdTSC.LOOPTEST_LOOP_TEST);
        theTestNameMenuIdMapping.put(TestType.BIST_NAME, MenuItemIdTSC.TEST_BIST);
        theTestNameMenuIdMapping.put(
            TestType.TEST_PATTERN_NAME, MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION);
        theTestNameMenuIdMapping.put(
            TestType.BCCH_NAME, MenuItemIdTSC.TEST_BCCH_TRANSMISSION);
        theTestNameMenuIdMapping.put(TestType.EAC_INPUT_NAME, MenuItemIdTSC.EAC_INPUT);
        theTestNameMenuIdMapping.put(TestType.EAC_OUTPUT_NAME, MenuItemIdTSC.EAC_OUTPUT);
        theTestNameMenuIdMapping.put(
            TestType.XC_VALIDITY_CHECK_NAME, MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK);
        theTestNameMenuIdMapping.put(TestType.TRX_CONT_TRANS_NAME, MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION);

        EMLogger.logMethodExit();
    }


    /**
     * Method to convert Byte to String Modulation Value
     * @param modulationTypeByteValue
     * @return modulation string, or null for an unknown value
     */
    public static String convertByteToStringModulationValue(
            byte modulationTypeByteValue) {
        EMLogger.logMethodEntry();
        String modulationTypeStringVal = null;
        // Only 1 (GMSK) and 2 (8PSK) are known here; the test-pattern variant below adds 3 and 4.
        // Any other byte gives null.
        switch (modulationTypeByteValue) {
        case 1:
            EMLogger.logInfo("Modulation type is GMSK");
            modulationTypeStringVal =  TestsConstants.MODULATION_GMSK;
            break;
        case 2:
            EMLogger.logInfo("Modulation type is 8PSK");
            modulationTypeStringVal =  TestsConstants.MODULATION_8PSK;
            break;         
        default:
            break;
        } 
        EMLogger.logMethodExit();
        return modulationTypeStringVal;
    }

    /**
     * Method to convert String to Byte Modulation Value
     * @param modulationStringVal
     * @return modulation byte value, or -1 for an unknown string
     */
    public static byte convertStringToByteModulationValue(String modulationStringVal) {
        EMLogger.logMethodEntry();
        // Inverse of convertByteToStringModulationValue; any other string gives -1. The string is
        // dereferenced directly, so it must not be null.
        if(modulationStringVal.equals(TestsConstants.MODULATION_GMSK)) {
            EMLogger.logMethodExit();
            return 1;
        } else if(modulationStringVal.equals(TestsConstants.MODULATION_8PSK)) {
            EMLogger.logMethodExit();
            return 2;
        }
        EMLogger.logMethodExit();
        return -1;
    }

    /**
     * Method to convert Byte to String Modulation Value 
     * @param modulationByteVal
     * @return modulation string, or null for an unknown value
     */
    public static String testPatternByteToStringModulationVal(byte modulationByteVal) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Adds dummy burst on 3 and QPSK on 4 to the two modulation codes. Unknown codes fall out
        // of the switch and return null.
        switch (modulationByteVal) {
        case 1:
            return TestsConstants.MODULATION_GMSK;
        case 2:
            return TestsConstants.MODULATION_8PSK;
        case 3:
            return TestsConstants.TEST_PATTERN_DUMMY_BURST;
        case 4:
            return TestsConstants.MODULATION_QPSK;
        }
        return null;
    }


    /**
     * Method to convert String to Byte Modulation Value
     * 
     * @param modulationStringVal
     * @return modulation byte value, or -1 for an unknown string
     */
    public static byte testPatternStringToByteModulationVal(String modulationStringVal) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        // MODULATION_OSC and MODULATION_GMSK both give 1, so a byte of 1 converts back to the GMSK
        // text, never to the OSC text.
        if (modulationStringVal.equals(TestsConstants.MODULATION_OSC)) {
            return 1;
        } else if (modulationStringVal.equals(TestsConstants.MODULATION_GMSK)) {
            return 1;
        } else if (modulationStringVal.equals(TestsConstants.MODULATION_8PSK)) {
            return 2;
        } else if (modulationStringVal.equals(TestsConstants.TEST_PATTERN_DUMMY_BURST)) {
            return 3;
        } else if (modulationStringVal.equals(TestsConstants.MODULATION_QPSK)) {
            return 4;
        }

        return -1;
    }


    /**
     * Method to convert byte to string data pattern value
     * 
     * @param dataPatternByteVal data pattern value
     * @return String String value
     */
    public static String testPatternByteToStringDataPatternVal(short dataPatternByteVal) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Unlike getLoopedBitPatternStringValue, this returns the enum's plain pattern string
        // rather than its description. Unknown codes are logged and give null.
        try {
            TestDataPatternsEnum datPatternEnum = TestDataPatternsEnum.getDataPatternsEnumFromValue(dataPatternByteVal);
            EMLogger.logMethodExit();
            return datPatternEnum.getDataPatternString();
        } catch (EMException e) {
            EMLogger.logError("Invalid bit pattern found.", e);
        }
        EMLogger.logMethodExit();
        return null;
    }


    /**
     * Method to convert string to byte data pattern value
     * 
     * @param dataPatternStringVal string value
     * @return byte value
     */
    public static byte testPatternStringToByteDataPatternVal(String dataPatternStringVal) {

        EMLogger.logMethodEntry();
        try {
            // Looks the enum up by its pattern string and narrows the enum's value to byte. An
            // unknown string is logged and gives -1.
            TestDataPatternsEnum datPatternEnum = TestDataPatternsEnum.getDataPatternsEnumFromStr(dataPatternStringVal);
            EMLogger.logMethodExit();
            return (byte)datPatternEnum.getDataPatternValue();
        } catch (EMException e) {            
            EMLogger.logError("Invalid bit pattern found.", e);
        }
        EMLogger.logMethodExit();
        return -1;
    }
    
    /**
	 * This method is used to get the message string with '$Test' character
	 * replaced by the values of the string array stringArgs.
	 * 
	 * @param msgInfo
	 * @param stringArgs
	 * @return String
	 */
    public static String getMessageAfterDollarReplacement(String msgInfo,
        String... stringArgs) {
        EMLogger.logMethodEntry();
        StringBuffer message = new StringBuffer(msgInfo);
        if (null == msgInfo) {
            EMLogger
                .logError("Null string passed for replacement of dollar at runtime");
        }
        int stringArgsSize = stringArgs.length;
        int positionOfDollar = message.indexOf("$Test");
        int stringArgsIndex = 0;

        // Replaces each "$Test" placeholder (five characters) in turn with the next argument,
        // searching again from the start after each replacement. "Run $Test on $Test" with "A" and
        // "B" gives "Run A on B". Extra arguments are ignored, and placeholders are left in place
        // once the arguments run out. If an argument itself contains "$Test", the next argument
        // replaces that occurrence.
        while (-1 != positionOfDollar && stringArgsIndex < stringArgsSize) {
            message.replace(positionOfDollar, positionOfDollar + 5,
                stringArgs[stringArgsIndex]);
            positionOfDollar = message.indexOf("$Test");
            ++stringArgsIndex;
        }
        EMLogger.logMethodExit();
        return message.toString();
    }
    
    /**
     * This method gets the current date
     * 
     * @return String
     */
    public static String getCurrentDate() {
        EMLogger.logMethodEntry();
        String timeStamp = null;
        Date rightNow = new Date();
        // SimpleDateFormat keeps mutable formatting state, so a fresh instance per call avoids
        // sharing one between threads. The pattern comes from TESTS_DATE_FORMAT, and the default
        // time zone applies.
        DateFormat df = new SimpleDateFormat(TestsConstants.TESTS_DATE_FORMAT);
        timeStamp = df.format(rightNow);
        EMLogger.logMethodExit();
        return timeStamp;
    }

    /**
	 * This method is used to get corresponding string for alarmStatus - pass or
	 * fail
	 * 
	 * @param alarmStatus
	 * @return status string
	 */
    public static String getAlarmStatus(byte alarmStatus) {
        EMLogger.logMethodEntry();
        String retVal = null;

        // 0 is fail and 1 is pass, taken from TestStatusType's toString. Other values give NA,
        // whereas getStatus(byte) gives an empty string.
        switch (alarmStatus) {

        case 0:
            retVal = TestStatusType.FAIL_STATUS.toString();
            break;
        case 1:
            retVal = TestStatusType.PASS_STATUS.toString();
            break;
        default:
            retVal = TestsConstants.NA;
            break;
        }

        EMLogger.logMethodExit();
        return retVal;
    }

    public static void invokeLater(Runnable runnableObj) {
        EMLogger.logMethodEntry();
        // On the event dispatch thread the task runs at once, before this method returns. From any
        // other thread it is queued and this method returns without waiting. Failures while
        // queuing are rethrown as EMRuntimeException.
        if (theBuilder.isCurrentThreadEDT()) {
            runnableObj.run();
        } else {
            try {
                theBuilder.invokeLater(runnableObj);
            } catch (Exception e) {
                throw new EMRuntimeException(e, "Failed to invokeLater on EDT");
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
	 * This method is used to check whether the module of the specified 
	 * trx is alive.
	 * @param trxNumber
	 * @param trxModuleList
	 * @return false if the module of the trx is not alive
	 */
    public static boolean checkIfTRXModuleAlive(byte trxNumber, TRXModuleData[] trxModuleList)
    {
    	EMLogger.logMethodEntry();

    	boolean retVal = true;
    	
    	// Each module serves up to two TRX numbers. The first module that serves this TRX and
    	// reports a non-zero device existence makes the result false. A TRX that no module serves
    	// counts as alive.
    	for(int i = 0; i < trxModuleList.length; i++)
    	{
    		if(trxNumber == trxModuleList[i].getTRXObject1() ||
    		   trxNumber == trxModuleList[i].getTRXObject2())
    		{
    			if(trxModuleList[i].getDeviceExistence() != 0)
    			{
    				retVal = false;
    				break;
    			}
    		}
    	}
    	
    	EMLogger.logMethodExit();
    	return retVal;
    }
    
    /**
	 * This method is used to check whether the module at the specified 
	 * index is alive.
	 * @param trxModuleIndex
	 * @param trxModuleList
	 * @param myTestType 
	 * @return false if the module is not alive
	 */
    public static boolean checkIfTRXModuleAlive(byte trxModuleIndex, TRXModuleData[] trxModuleList, TestType myTestType)
    {
    	EMLogger.logMethodEntry();

    	boolean retVal = true;
    	
    	// Only BIST checks the module; for every other test type the result is true. The index is
    	// 1-based, so for BIST it must lie between 1 and the array length.
    	if( myTestType == TestType.BIST_NAME)
    	{
			if(trxModuleList[trxModuleIndex - 1].getDeviceExistence() != 0)
			{
				retVal = false;
			}
    	}
    	
    	
    	EMLogger.logMethodExit();
    	return retVal;
    }
    

    public static void invokeAndWait(Runnable runnableObj) {
        EMLogger.logMethodEntry();
        // The task runs directly when already on the event dispatch thread, because
        // SwingUtilities.invokeAndWait refuses calls from that thread with an Error. From other
        // threads the call blocks until the task finishes, and an interruption or an exception
        // inside the task is rethrown as EMRuntimeException.
        if (theBuilder.isCurrentThreadEDT()) {
	    	EMLogger.logInfo("Current Thread is EDT");
            runnableObj.run();
        } else {
            try {
                theBuilder.invokeAndWait(runnableObj);
            } catch (Exception e) {
                throw new EMRuntimeException(e, "Failed to invokeAndWait on EDT");
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * All Swing access goes through this object so that setBuilder can replace it. Static
     * initializers run in textual order, so this "= null" runs before the static block below
     * assigns the default builder. Moving that block above this line would leave the field null.
     */
    private static TestsUtilBuilder theBuilder = null;

    /**
     * This method sets TestsUtilBuilder object
     * 
     * @param builder TestsUtilBuilder object
     */
    public static void setBuilder(TestsUtilBuilder builder) {
        // Replaces the builder that invokeLater and invokeAndWait use for every later call, from
        // any caller, since the field is static.
        theBuilder = builder;
    }

    /**
     * The default builder, which delegates directly to SwingUtilities. It is protected and
     * non-final, so a subclass can override its three methods.
     */
    protected static class TestsUtilBuilder {
        public void invokeLater(Runnable runnableObj) {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(runnableObj);
            EMLogger.logMethodExit();
        }

        public void invokeAndWait(Runnable runnableObj) throws InvocationTargetException,
            InterruptedException {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeAndWait(runnableObj);
            EMLogger.logMethodExit();
        }

        public boolean isCurrentThreadEDT() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return SwingUtilities.isEventDispatchThread();
        }
    }
    
    static {
       // Runs once, when the class is loaded, after the field initializers above it. The maps
       // declared at the top therefore already exist when putStringsInHashMap fills them.
       theBuilder = new TestsUtilBuilder();
       putStringsInHashMap();
   }
    

    public static String getMessage(ResourceBundleType key, String... stringArgs) {
        String str = "";

        // A thin wrapper that passes the key and arguments unchanged to
        // EMResourceBundle.getMessage.
        str = EMResourceBundle.getMessage(key, stringArgs);

        return str;
    }
    
    /**
     * 
     * This returns true if the BTS MIV is at least 5.3
     *  
     * MIV format is Major Version and  Minor Version separated by Decimal, with no space
     * 
     */
	
   public static boolean isBTSMIVSupport() {

		boolean isBTSMIVSupported = false;
		float BTS_MIV_SUPPORT = 5.3f;

		try {
			// If no main controller is registered, the result stays false. An EMException from the
			// lookup is logged and also gives false.
			EMUIController emUICtrl = (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			if (emUICtrl != null) {
				Float miv = emUICtrl.getEMMainModelRef().getBtsMIVVersion();
				EMLogger.logError(" BTS MIV " + miv);
				// Float.compare orders the versions numerically: 5.3 and 6.0 give true, and 5.2
				// gives false.
				int compResult = Float.compare(miv, BTS_MIV_SUPPORT);
				if (compResult >= 0)
					isBTSMIVSupported = true;
				else
					isBTSMIVSupported = false;

			}
		} catch (EMException e) {
			EMLogger.logError("Exception occured while checking MIV"+e.toString(),e);
			isBTSMIVSupported = false;
		}

		return isBTSMIVSupported;

	}
   
   public static int getTRXTestBERMainInt(String mainBERStr) {
       
       // The not-tested text gives -1. A value containing the percent sign becomes an integer in
       // units of 10^-7 percent; for example, 0.5 followed by the sign gives 0.5 * 10^7 = 5000000.
       // Text without the sign gives the DEFAULT_VAL constant.
       if (mainBERStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NOT_TESTED))){
              return -1;
          }
       if ( mainBERStr.contains(EMResourceBundle.getMessage(ResourceBundleType.PERCENTAGE_SIGN))) {
			DecimalFormat df = new DecimalFormat(
					TestsConstants.DECIMALFORMAT_PATTERN_7_DIGIT);
			String valueStr = mainBERStr.replace(
					EMResourceBundle
					.getMessage(ResourceBundleType.PERCENTAGE_SIGN), "");
			// The cast from double to int truncates toward zero and saturates at
			// Integer.MAX_VALUE, which is reached above about 214.75 percent.
			int value = (int) (Float
					.parseFloat(valueStr) * Math.pow(10, 7));
			return value;
		}       
           else {
          return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
          }
   }   

   /**
    * This method is used to get Main RxResult for TRX
    * 
    * @return byte - Main RxResult
    */
   public static byte getTRXTestMainRxResult(String mainRxResult) {
       // The not-tested text gives -2 and the higher-than-measurable text gives 0, both compared
       // ignoring case. Otherwise the first space-separated token is parsed as a whole number, and
       // any later tokens are ignored.
       if (mainRxResult.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NOT_TESTED))){
           return -2;        	  
       } else 
          if (mainRxResult.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.TESTS_MEASURED_HIGHER_RX_RESULT))){
              return 0;        	  
          } else {
            String []mainRXArr = mainRxResult.split(" ");
            String mainRX = mainRXArr[0];
       
            // The number is negated and cut to its low 8 bits, so it travels as an unsigned byte.
            // For example, -105 followed by a unit gives 105, while -130 gives 130, which reads
            // back as -126 as a signed byte.
            byte num = (byte)((short)(Integer.parseInt(mainRX) * (-1)) & 0xFF);

            return num;
        }
    }
   
   /**
    * This method is used to get div BER for TRX
    * 
    * @return int - Main Diversity
    */
   public static int getTRXTestDivBER(String divBER) {
       if (divBER.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.TRX_TEST_NOT_APPLICABLE))){
           return -1;        	  
       } else 
        	  return -1;   
   }
   
   /**
    * This method is used to get div RxResult for TRX 
    * 
    * @return byte - div RxResult
    */
   public static byte getTRXTestDiversityRxResult(String diversity1RxResultStr) {
       // Checks, in order and ignoring case, for the not-applicable text (-1), the
       // higher-than-measurable text (0) and the not-tested text (-2). Unlike the main-branch
       // variant it parses no number, so any other text gives DEFAULT_VAL narrowed to byte.
       if (diversity1RxResultStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.TRX_TEST_NOT_APPLICABLE)))
           return -1;
       else 
    	   if (diversity1RxResultStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.TESTS_MEASURED_HIGHER_RX_RESULT))){
               return 0;        	  
           } else 
          	   if (diversity1RxResultStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NOT_TESTED)))
               return -2;
       
           else
               return (byte)EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
  }
   
   /**
    * This method is used to get corresponding test status
    * 
    * @param status - test status string
    * @return status - test status corresponding to string value
    */
   public static TestStatusType getStatus(String status) {
       // Compares the input, ignoring case, with four localized labels. Any text that matches none
       // of them gives PASS_STATUS.
       if (status.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.COMPLETED_LABEL)))
           return TestStatusType.COMPLETED_STATUS;
       else if (status.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.LOOPTESTUI_PARTIALLY_PASS_LABEL)))
           return TestStatusType.PARTIALLY_PASS_STATUS;
       else if (status.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.LOOPTESTUI_FAIL_LABEL)))
           return TestStatusType.FAIL_STATUS;
       else if (status.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.LOOPTESTUI_ONGOING_LABEL)))
           return TestStatusType.ONGOING_STATUS;   
       else
           return TestStatusType.PASS_STATUS;
}
   /**
    *Converts the Nack reason string into NackReasonType by comparing 
    * the string values
    * @param str - Nack reason in the format of string
    * @return NackReasonType - the matching NackReasonType, or null if none matches
    * @throws EMException
    */
  public static NackReasonType getNackReasonTypeFromText(String str) throws EMException 
  {
           NackReasonType failureReasonType = null;
           Short failureReasonObj = 0;
           // Scans every entry in HashMap order and returns the first reason whose text equals the
           // input, ignoring case; with no match the result is null. Reasons replaced by a later
           // put for the same code are no longer in the map to match.
           Set set = theNackIdToMessageMap.entrySet();
           Iterator i = set.iterator();
		   while(i.hasNext()) {
			   Map.Entry me = (Map.Entry)i.next();
			   failureReasonObj = (Short) me.getKey();
			   failureReasonType = getNackReasonFromId(failureReasonObj);
			   if (null != failureReasonType && str.equalsIgnoreCase(failureReasonType.getText())) {
				   return failureReasonType;
			   }
		   }
		   return null;
   }
   
   /**
    * Gets the line if status byte value.
    * 
    * @param lineStatus the line status
    * 
    * @return the line if status byte value
    */
   public static byte getLineIFStatusByteValue (String lineStatus){
       // Inverse of getLineIFStatusStrValue. Unmatched text gives DEFAULT_VAL narrowed to byte.
       if(lineStatus.equals(TestsConstants.NOT_CONFIGURED)) {
           return 0;
       } else if(lineStatus.equals(TestsConstants.IN_USE)) {
           return 1;
       } else if(lineStatus.equals(TestsConstants.NOT_IN_USE)) {
           return 2;
       } else {
           return (byte)EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal(); 
       }
   }

   /**
    * Gets the prim sync byte value.
    * 
    * @param firstStr the first str
    * @param secondStr the second str
    * 
    * @return the prim sync byte value
    */
   public static byte getPrimarySyncSourceByte(String firstStr, String secondStr) {
       // The label and the number arrive as separate strings. XC_LINE_IF with n gives n, RX_IF
       // with n gives n + 8, and RX_PW with n gives n + 20; for example, RX_IF with 3 gives 11 and
       // RX_PW with 3 gives 23, the ranges that getPrimarySyncSourceStr decodes. secondStr is
       // parsed only for these three labels and must then be a whole number in byte range.
       if(firstStr.equals(TestsConstants.XC_LINE_IF)) {
           return Byte.parseByte(secondStr);
       } else if(firstStr.equals(TestsConstants.RX_IF)) {
           return (byte) ((Byte.parseByte(secondStr)) + 8);
       } else if(firstStr.equals(TestsConstants.RX_PW)) {
           return (byte) ((Byte.parseByte(secondStr)) + 20);
       } else if(firstStr.equals(TestsConstants.SCF_SYNC_TO_BTS)) {
           // The named sources give 100, 101 and 103 to 105, and SCF_SYNC_NONE gives 0, mirroring
           // the switch in getPrimarySyncSourceStr. Unknown labels give DEFAULT_VAL narrowed to
           // byte.
           return 100;
       } else if(firstStr.equals(TestsConstants.SCF_SYNC_INTERNAL)) {
           return 101;
       }
       else if(firstStr.equals(TestsConstants.SCF_SYNC_NONE)) {
           return 0;
       }
       else if(firstStr.equals(TestsConstants.SCF_SYNC_ToP)) {
           return 103;
       }
       else if(firstStr.equals(TestsConstants.SCF_SYNC_SyncE)) {
           return 104;
       }
       else if(firstStr.equals(TestsConstants.SCF_SYNC_PHASE_ToP)) {
           return 105;
       }
       else {
           return (byte)EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
       }
   }

   /**
    * Gets the line IF mode byte value.
    * 
    * @param lineIfModeStr the line IF mode string
    * 
    * @return mode byte
    */
   public static byte getLineIFModeByte(String lineIfModeStr) {
       // Inverse of getLineIFModeStr for codes 0 to 8. Unknown text gives DEFAULT_VAL narrowed to
       // byte.
       if(lineIfModeStr.equals(TestsConstants.XC_E1)) {
           return 0;
       } else if(lineIfModeStr.equals(TestsConstants.XC_T1)) {
           return 1;
       } else if(lineIfModeStr.equals(TestsConstants.XC_FIU)) {
           return 2;
       } else if(lineIfModeStr.equals(TestsConstants.XC_E1T1)) {
           return 3;
       } else if(lineIfModeStr.equals(TestsConstants.XC_NO_PIU)) {
           return 4;
       } else if(lineIfModeStr.equals(TestsConstants.XC_UNKNOWN_PIU)) {
           return 5;
       }else if(lineIfModeStr.equals(TestsConstants.XC_PWE)) {
           return 6;
       }else if(lineIfModeStr.equals(TestsConstants.XC_PAoPSN)) {
           return 7;
       }else if(lineIfModeStr.equals(TestsConstants.XC_PAoTDM)) {
           return 8;
       }
       else {
           return (byte)EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
       }
   }
   
   /**
	 * Function to check if TRX is a SDB TRX
	 * @param trxNumber
	 * @return True/False
	 */
	public static boolean isSDBTRX(int trxNumber) {
		// Looks up TRX number trxNumber in the object model, passing 0 as the third search
		// argument. A TRX that is not found gives false. A found TRX counts as SDB only when its
		// IDD/DPTRX state is 6.
		ObjectModel objModel = ObjectModel.getReference();
		BTSObject objTRX = (TRX) objModel.findObject(UnitTypeTSC.TRX,
				trxNumber, 0);
		if (objTRX != null) {
			int iddDPTRXState = ((TRX) objTRX).getIDDDPTRXState();
			if (iddDPTRXState == 6) {
				return true;
			}
		}

		return false;
	}

   /**
    * Selects the label string depending on whether the TRX is a SDB TRX
    * 
    * @param trxNumber
    * @param sdbString
    * @param iddString
    * @return sdbString for a SDB TRX, otherwise iddString
    */
   public static String getTestDetailLabelString(int trxNumber, String sdbString, String iddString) {
	   // Calls isSDBTRX, which queries the object model on every call, to choose between the two
	   // labels.
	   if (TestsUtil.isSDBTRX(trxNumber)) {
		   return sdbString;
	   }
	   else {
		   return iddString;
	   }
   }
   
}
