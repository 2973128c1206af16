/*
 * Keeps a fixed set of passive unit types, each tied to one descriptive string, and turns incoming
 * strings back into the matching object. Every instance registers itself in the shared static
 * passiveUnitMap when it is built, so the map always holds one entry per distinct string seen so
 * far. convertToPassiveUnit looks a string up in that map and returns the registered instance. If
 * the string is unknown, it builds a new user defined instance through
 * getPasiveUnitStrForUserDefinedUnit, so the set of types grows at run time. Because one string
 * maps to one instance and equals is not overridden, callers can compare types by reference.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class defines constants for PassiveUnitType, also acts as factory for
 * converting string format of PassiveUnitType to PassiveUnitType object. It
 * creates its objects on its own.
 */
public final class PassiveUnitType {
    /** PassiveUnitType map, filled by the constructor. */
    private static HashMap passiveUnitMap = new HashMap();

    /**
     * Each constant's construction puts it into passiveUnitMap, which works only because the map
     * is declared and initialized above. Static initializers run in textual order, so moving the
     * map below the constants would leave it null here and class initialization would fail with a
     * NullPointerException.
     */
    public static final PassiveUnitType FDEx = new PassiveUnitType("FDEx");
    public static final PassiveUnitType EWGA_800_900_MHz_DP_COMBINER = new PassiveUnitType("EWGA 800/900 MHz DP Combiner");
    public static final PassiveUnitType EWDA_1800_MHz_DP_COMBINER = new PassiveUnitType("EWDA 1800 MHz DP Combiner");
    public static final PassiveUnitType EWPA_1900_MHz_DP_COMBINER = new PassiveUnitType("EWPA 1900 MHz DP Combiner");
    public static final PassiveUnitType EWGB_800_900_MHz_COMBINER = new PassiveUnitType("EWGB 800/900 MHz Combiner");
    public static final PassiveUnitType EWDB_1800_MHz_COMBINER = new PassiveUnitType("EWDB 1800 MHz Combiner");
    public static final PassiveUnitType EWPB_1900_MHz_COMBINER = new PassiveUnitType("EWPB 1900 MHz Combiner");
    public static final PassiveUnitType FCIA_INDOOR_CABINET = new PassiveUnitType("FCIA Indoor Cabinet");
    public static final PassiveUnitType FCOA_OUTDOOR_CABINET = new PassiveUnitType("FCOA Outdoor Cabinet");
    public static final PassiveUnitType OTHER_CABINET = new PassiveUnitType("Other Cabinet");
    public static final PassiveUnitType FCFA_CABINET_AIR_FILTER = new PassiveUnitType("FCFA Cabinet Air Filter");
    public static final PassiveUnitType FCDA_CABINET_SMOKE_DETECTOR = new PassiveUnitType("FCDA Cabinet Smoke Detector");
    public static final PassiveUnitType FCSA_CABINET_SITE_SUPPORT = new PassiveUnitType("FCSA Cabinet Site Support");

    /**
     * The quoted strings are the exact keys that convertToPassiveUnit matches, so editing one
     * changes which input text resolves to this constant. A text that no longer matches falls
     * through to a new user defined unit instead.
     */
    public static final PassiveUnitType FPMA_POWER_MODULE = new PassiveUnitType("FPMA Power Module");
    public static final PassiveUnitType FPAA_POWER_AC_DC_SUB_MODULE = new PassiveUnitType("FPAA Power AC/DC sub-module");
    public static final PassiveUnitType FPBA_POWER_BATTERY_SUB_MODULE = new PassiveUnitType("FPBA Power Battery sub-module");
    public static final PassiveUnitType FPDA_POWER_DC_DC_MODULE = new PassiveUnitType("FPDA Power DC/DC Module");
    public static final PassiveUnitType EMTA_2U_CASE = new PassiveUnitType("EMTA 2U Case");
    public static final PassiveUnitType EMHA_3U_CASE = new PassiveUnitType("EMHA 3U Case");
    public static final PassiveUnitType FMCB_2U_COVER = new PassiveUnitType("FMCB 2U Cover");
    public static final PassiveUnitType FMSA_MOUNTING_SHIELD_6U = new PassiveUnitType("FMSA Mounting Shield 6U");
    public static final PassiveUnitType FMSB_MOUNTING_SHIELD_18U = new PassiveUnitType("FMSB Mounting shield 18U");
    /*constants for External OVP*/
    public static final PassiveUnitType FSEC_EXTERNAL_OVP_FOR_48V = new PassiveUnitType("FSEC External OVP for 48V");
    /**
     * Keys must stay distinct across all constants: if two constants used the same string, the
     * later declaration would replace the earlier one in the map, and lookups would only ever
     * return the later one.
     */
    public static final PassiveUnitType FSES_EXTERNAL_OVP = new PassiveUnitType("FSES External OVP");
    public static final PassiveUnitType WMPB_POLE_MOUNTING_KIT = new PassiveUnitType("WMPB Pole Mounting Kit");
    public static final PassiveUnitType EMIBTALK_CONVERSION_KIT = new PassiveUnitType("EMIBTalk Conversion Kit");
    public static final PassiveUnitType NE_ID = new PassiveUnitType("NE-ID");

    public static final PassiveUnitType EECA_ETHERNET_BUS_CABLE_KIT = new PassiveUnitType("EECA Ethernet Bus Cable Kit");
    public static final PassiveUnitType FOSC_FLEXI_OPTICAL_TELECOM = new PassiveUnitType("FOSC Flexi Optical Telecom SFP GbE 1310nm");
    public static final PassiveUnitType FOSD_FLEXI_OPTICAL_TELECOM = new PassiveUnitType("FOSD Flexi Optical Telecom SFP GbE 850nm MM");
    public static final PassiveUnitType FSFB_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFB Flexi System Fibre B 50m");
    public static final PassiveUnitType FSFC_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFC Flexi System Fibre C 100m");
    public static final PassiveUnitType FSFD_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFD Flexi System Fibre D 4M");
    public static final PassiveUnitType FSFF_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFF Flexi System Fibre F 10M");
    public static final PassiveUnitType FSFG_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFG Flexi System Fibre G 20M");
    public static final PassiveUnitType FSFH_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFH Flexi System Fibre H 30M");
    public static final PassiveUnitType FSFI_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFI Flexi System Fibre I 40M");
    public static final PassiveUnitType FSFK_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFK Flexi System Fibre K 75M");
    public static final PassiveUnitType FSFO_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFO Flexi System Fibre HF 2M");
    public static final PassiveUnitType FSFP_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFP Flexi System Fibre P 200M");
    public static final PassiveUnitType FSFQ_FLEXI_SYSTEM_FIBRE = new PassiveUnitType("FSFQ Flexi System Fibre HF 50M");
    public static final PassiveUnitType FSAA_FLEXI_SYSTEM_ALARM_CABLE = new PassiveUnitType("FSAA Flexi System Alarm cable 15 m");
    public static final PassiveUnitType EXTPOWER_FIXING_KIT_FOR_POLE_INST = new PassiveUnitType("EXTPower Fixing Kit For Pole Installation");

    public static final PassiveUnitType FMFA_FLEXI_MOUNTING_KIT = new PassiveUnitType("FMFA Flexi Mounting Kit");

    /*****************************Outdoor Pole Mounting ************************************/
    public static final PassiveUnitType FPKA_FLEXI_POLE_KIT = new PassiveUnitType("FPKA Flexi Pole Kit");
    public static final PassiveUnitType FPIA_FLEXI_POLE_INST_KIT = new PassiveUnitType("FPIA Flexi Pole Installation Kit");
    public static final PassiveUnitType FMAA_FLEXI_MOUNT_AUX_BRACKET = new PassiveUnitType("FMAA Flexi Mounting Auxiliary Bracket");

   /*****************************Outdoor Pole Mounting for 3U or 2U Cabinet ************************************/
    public static final PassiveUnitType FMTA_FLEXI_SIDE_COVER_2U = new PassiveUnitType("FMTA Flexi Side Cover 2U");
    public static final PassiveUnitType FMHA_FLEXI_SIDE_COVER_3U = new PassiveUnitType("FMHA Flexi Side Cover 3U");
    public static final PassiveUnitType FMCA_FLEXI_3U_MOUNT_COVERS = new PassiveUnitType("FMCA Flexi 3U Mounting Covers Front/Back");

    /*****************************AC power supply unit (AC PSU) ************************************/
    public static final PassiveUnitType FPBB_FLEXI_POWER_BATTER = new PassiveUnitType("FPBB Flexi Power Battery SubModule");
    public static final PassiveUnitType FPAB_FLEXI_POWER_AC_DC = new PassiveUnitType("FPAB Flexi Power AC/DC SubModule 230V");
    public static final PassiveUnitType FPRA_FLEXI_POWER_RECTIFIER = new PassiveUnitType("FPRA Flexi Power Rectifier");
    public static final PassiveUnitType RECTIFIER_AA25000L = new PassiveUnitType("Rectifier AA25000L 48/2000");
    public static final PassiveUnitType AC_OVP_kIT = new PassiveUnitType("AC OVP kit");

    /*****************************Flexi BTS Installation kits ************************************/
    public static final PassiveUnitType FLEXI_BTS_KIT_1_CABINET = new PassiveUnitType("Flexi BTS Kit 1 OD cabinet");
    public static final PassiveUnitType FLEXI_BTS_KIT_2_CABINET = new PassiveUnitType("Flexi BTS Kit 2 OD cabinet");
    public static final PassiveUnitType FLEXI_BTS_ID_SITE_P_12U_G1 = new PassiveUnitType("Flexi BTS ID Site P 12U G1");
    public static final PassiveUnitType FLEXI_BTS_ID_SITE_P_9U_G1 = new PassiveUnitType("Flexi BTS ID Site P 9U G1");

    /*****************************Flexi BTS Cables/connection *********************/
    public static final PassiveUnitType FTCA_OD_CABLE_RJ48C = new PassiveUnitType("FTCA OD Cable RJ48C - TQ-M/0 120ohm 5M");
    public static final PassiveUnitType FTCB_OD_CABLE_RJ48C = new PassiveUnitType("FTCB OD Cable RJ48C 120ohm 15M");
    public static final PassiveUnitType FTCD_OD_CABLE_SMB = new PassiveUnitType("FTCD OD Cable SMB-F/0 -BT43-F/0 75ohm 5M");
    public static final PassiveUnitType FTCE_OD_CABLE_SMB = new PassiveUnitType("FTCE OD Cable SMB-F/0 75ohm 15M");
    public static final PassiveUnitType FTCF_OD_CABLE_SMB = new PassiveUnitType("FTCF OD Cable SMB-F/0 75ohm 30M");
    public static final PassiveUnitType FTCG_OD_CABLE_SMB = new PassiveUnitType("FTCG OD Cable SMB-F/0 75ohm 50M");
    public static final PassiveUnitType FTCH_OD_CABLE_LC_SM = new PassiveUnitType("FTCH OD Cable LC SM 1310 15M");
    public static final PassiveUnitType FTCJ_OD_CABLE_TNC = new PassiveUnitType("FTCJ OD Cable TNC-F/0-TNC 50 ohm 2.5m");
    public static final PassiveUnitType FTCM_OD_ADAPTER_CABLE = new PassiveUnitType("FTCM OD Adapter Cable RJ48-C 120 ohm");
    public static final PassiveUnitType FTCN_OD_ADAPTER_CABLE_SMB = new PassiveUnitType("FTCN OD Adapter Cable SMB 75 ohm");
    public static final PassiveUnitType FTCO_OD_ADAPTER_CABLE_TNC = new PassiveUnitType("FTCO OD AAdapter Cable TNC");
    public static final PassiveUnitType FTCR_OD_CABLE_RJ45_CAT5E = new PassiveUnitType("FTCR OD Cable RJ45 CAT5E 15m");
    public static final PassiveUnitType FTCS_OD_CABLE_RJ45_CAT5E = new PassiveUnitType("FTCS OD Cable RJ45 CAT5E 30M");
    public static final PassiveUnitType FTCT_OD_CABLE_RJ45_CAT5E = new PassiveUnitType("FTCT OD Cable RJ45 CAT5E 50M");
    public static final PassiveUnitType FTCU_ID_CABLE_SMB = new PassiveUnitType("FTCU ID Cable SMB-F/0 -1.0/2.3-F/0 75ohm");
    public static final PassiveUnitType FTCX_OD_CABLE_RJ48C = new PassiveUnitType("FTCX OD Cable RJ48C 120ohm 50M");
    public static final PassiveUnitType FTCV_OD_CABLE_RJ48C = new PassiveUnitType("FTCV OD Cable RJ48C 120ohm 30M");

    /*****************************Flexi BTS Cables/connection for Flexi BTS *********************/
    public static final PassiveUnitType FLEXBUS_CABLE_REEL_500m = new PassiveUnitType("Flexbus Cable Reel, 500m");
    public static final PassiveUnitType FLEXBUS_TNC_CONNECTOR_MALE = new PassiveUnitType("Flexbus TNC-connector, male");
    public static final PassiveUnitType FLEXBUS_TNC_CONNECTOR_MALE_ANGLE = new PassiveUnitType("Flexbus TNC-connector, male angle");
    public static final PassiveUnitType EUCA_UPGRADE_RF_CABLE = new PassiveUnitType("EUCA Upgrade RF Cables 1.3 m");
    public static final PassiveUnitType ESFA_SYNC_CABLE = new PassiveUnitType("ESFA Sync Cable for Flexi 12 m");
    public static final PassiveUnitType ESUA_SYNC_CABLE = new PassiveUnitType("ESUA Sync Cable for Flexi Ultra 12 m");
    public static final PassiveUnitType ESLA_SYNC_LMU_CABLE = new PassiveUnitType("ESLA Sync LMU Cable 2m");
    public static final PassiveUnitType EPCA_EXT_CABLE_ETH_POPWER = new PassiveUnitType("EPCA Ext Cable Ether_Power 2 m");
    public static final PassiveUnitType EQCA_Q1_CABLE = new PassiveUnitType("EQCA Q1 Cable 3.01 m");
    public static final PassiveUnitType ELCA_LMP_CABLE = new PassiveUnitType("ELCA LMP Cable 50 m");
    public static final PassiveUnitType EBCA_BBU_ALARM_CABLE = new PassiveUnitType("EBCA BBU Alarm Cable 2M");
    public static final PassiveUnitType ESTA_SYNC_CABLE = new PassiveUnitType("ESTA Sync Cable For Testing 1M");

    /*****************************Same band combiner FADB *********************/
    public static final PassiveUnitType FADB_SAME_BAND_COMBINER_900MHZ = new PassiveUnitType("FADB Same Band Combiner for 900MHz");

    /*****************************Power Distribution Unit FPFC *********************/
    public static final PassiveUnitType FPFC_POWER_DISTRIBUTION_UNIT = new PassiveUnitType("FPFC Power Distribution Unit");

    /*****************************Rx Diversity Sharing *********************/
    public static final PassiveUnitType RDSA_RX_DIV_SHARING_CABLE_KIT_2M = new PassiveUnitType("RDSA Rx Diversity Sharing cable Kit 2m");

    /*****************************Power cable *********************/
    public static final PassiveUnitType POWER_CABLE = new PassiveUnitType("Power cable");

    /**
     * The display and lookup string for this type; it is also the key under which this instance is
     * stored in passiveUnitMap.
     */
    private String strPassiveUnitType;

    /**
     * Private, so outside code can only obtain instances through the constants or
     * convertToPassiveUnit. Building an instance is what registers it, so no instance exists
     * outside the map.
     */
    private PassiveUnitType(String strPUnitType) {
        strPassiveUnitType = strPUnitType;
        // An existing entry with the same string is replaced by this instance.
        passiveUnitMap.put(strPassiveUnitType, this);
    }

    public String getPassiveUnitTypeString() {
        return strPassiveUnitType;
    }

    /**
     * Returns the same string as getPassiveUnitTypeString and toString.
     */
    public String getParamString() {
        return strPassiveUnitType;
    }
    /**
     * Returns the PassiveUnitType registered for the given string. If none is
     * registered yet, a user defined unit is created and added to the inner map.
     *
     * @param pUnitType
     *            - String format of PassiveUnitType.
     * @return - the existing or newly created user defined PassiveUnitType.
     *
     */
    private static PassiveUnitType getPasiveUnitStrForUserDefinedUnit(String pUnitType) {
        PassiveUnitType userdefined = null;
        // Checks the key first so that repeated calls with the same unknown text reuse one
        // instance and do not create a fresh object each time.
        if (passiveUnitMap.containsKey(pUnitType) == false) {
            // The constructor already registers the new instance under pUnitType.
            userdefined = new PassiveUnitType(pUnitType);
            passiveUnitMap.put(pUnitType, userdefined);
        } else {
            // Reached when the string was registered between the caller's lookup and this check,
            // or when this method is called directly with a known string.
            userdefined = (PassiveUnitType) passiveUnitMap.get(pUnitType);
        }
        return userdefined;
    }

    /**
     * Resolves a string to its PassiveUnitType. It returns null for null input, the registered
     * instance for a known string, and a newly registered user defined instance otherwise, so
     * non-null input never yields null.
     */
    public static PassiveUnitType convertToPassiveUnit(String passiveUnitType) {
        PassiveUnitType pUnitType = null;

        // Null is rejected here because the map lookup below would otherwise also return null and
        // the null string would be registered as a user defined unit.
        if (passiveUnitType == null) {
            EMLogger.logInfo("passiveUnitType received is null.");
            return pUnitType;
        }

        // The match is exact and case sensitive because it is a plain HashMap String lookup. For
        // example, "FDEx" returns the FDEx constant, but "fdex" or "FDEx " with a trailing space
        // misses and becomes a new user defined unit.
        if (passiveUnitMap.get(passiveUnitType) != null) {
            pUnitType = (PassiveUnitType) passiveUnitMap.get(passiveUnitType);
        } else {
            // For example, "My Custom Kit" is unknown on the first call, so a new instance is
            // created and stored. A second call with "My Custom Kit" then takes the branch above
            // and returns that same instance.
            pUnitType = getPasiveUnitStrForUserDefinedUnit(passiveUnitType);
            EMLogger.logInfo("String = " + passiveUnitType + "{received not found in map, user defined unit returned.");
        }
        return pUnitType;
    }

    @Override
    public String toString() {
        // Returns the raw type string, so string concatenation and logging show the same text that
        // convertToPassiveUnit accepts.
        return getPassiveUnitTypeString();
    }
}
