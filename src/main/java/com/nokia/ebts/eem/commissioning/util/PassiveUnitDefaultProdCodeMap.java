/*
 * Holds a fixed lookup table, built once in a static initializer when the class loads, that maps
 * each PassiveUnitType to its default product code. A value is stored either as a single String
 * or, for types with several variants, as a String array. getProductCode is the only way to read
 * the table; it checks the stored value's runtime type and always returns a String array, wrapping
 * a single code into a one-element array. A null or unmapped type yields a one-element array
 * holding an empty string instead of null. The private constructor means the class is never
 * instantiated and all state is static.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;

import java.util.HashMap;

/**
 * This class is used for holding a HashMap of {@link PassiveUnitType} and its corresponding default Product Code.
 * 
 * A passive unit type maps either to a single product code or, where several variants exist (e.g. FSEC and FSES),
 * to an array of product codes.
 */
public class PassiveUnitDefaultProdCodeMap {

    //Private constructor
    /**
     * Instantiates a new passive unit default prod code map.
     */
    private PassiveUnitDefaultProdCodeMap() {

    }

    /** The hash map. */
    private static HashMap myDefaultProdCodeMap = new HashMap();

    //Initially set default product codes for each Passive unit type
    static {
        //FDE
        myDefaultProdCodeMap.put(PassiveUnitType.FDEx, "472788A");

        //EW
        myDefaultProdCodeMap.put(PassiveUnitType.EWGA_800_900_MHz_DP_COMBINER, "470255A");
        myDefaultProdCodeMap.put(PassiveUnitType.EWDA_1800_MHz_DP_COMBINER, "470256A");
        myDefaultProdCodeMap.put(PassiveUnitType.EWPA_1900_MHz_DP_COMBINER, "470257A");
        myDefaultProdCodeMap.put(PassiveUnitType.EWGB_800_900_MHz_COMBINER, "471492A");
        myDefaultProdCodeMap.put(PassiveUnitType.EWDB_1800_MHz_COMBINER, "471493A");
        myDefaultProdCodeMap.put(PassiveUnitType.EWPB_1900_MHz_COMBINER, "471494A");

        //FC
        myDefaultProdCodeMap.put(PassiveUnitType.FCIA_INDOOR_CABINET, "470152A");
        myDefaultProdCodeMap.put(PassiveUnitType.FCOA_OUTDOOR_CABINET, "470142A");
        // This type is present in the map with an empty code, so getProductCode takes the found
        // branch and returns a one-element array holding that empty string. The result looks the
        // same as the not-found default, but no info message is logged.
        myDefaultProdCodeMap.put(PassiveUnitType.OTHER_CABINET, "");
        myDefaultProdCodeMap.put(PassiveUnitType.FCFA_CABINET_AIR_FILTER, "470146A");
        myDefaultProdCodeMap.put(PassiveUnitType.FCDA_CABINET_SMOKE_DETECTOR, "470144A");
        myDefaultProdCodeMap.put(PassiveUnitType.FCSA_CABINET_SITE_SUPPORT, "470145A");

        //Flexi Power Units
        myDefaultProdCodeMap.put(PassiveUnitType.FPMA_POWER_MODULE, "470139A");
        myDefaultProdCodeMap.put(PassiveUnitType.FPAA_POWER_AC_DC_SUB_MODULE, "470140A");
        myDefaultProdCodeMap.put(PassiveUnitType.FPBA_POWER_BATTERY_SUB_MODULE, "470141A");
        myDefaultProdCodeMap.put(PassiveUnitType.FPDA_POWER_DC_DC_MODULE, "470067A");

        //FM
        myDefaultProdCodeMap.put(PassiveUnitType.EMTA_2U_CASE, "470315A");
        myDefaultProdCodeMap.put(PassiveUnitType.EMHA_3U_CASE, "470316A");
        myDefaultProdCodeMap.put(PassiveUnitType.FMCB_2U_COVER, "470332A");
        myDefaultProdCodeMap.put(PassiveUnitType.FMSA_MOUNTING_SHIELD_6U, "471614A");
        myDefaultProdCodeMap.put(PassiveUnitType.FMSB_MOUNTING_SHIELD_18U, "471650A");

        //FS
        myDefaultProdCodeMap.put(PassiveUnitType.FSEC_EXTERNAL_OVP_FOR_48V, new String[] { "471397A.101", "471397A.102", "471397A.103", "471397A.104",
                "471397A.105" });
        // Both FS entries store arrays, and getProductCode returns the stored array itself rather
        // than a copy. Any change a caller makes to its elements therefore stays in the shared
        // table for all later lookups. Here the caller gets two codes; the FSEC entry above yields
        // five.
        myDefaultProdCodeMap.put(PassiveUnitType.FSES_EXTERNAL_OVP, new String[] { "472285A.101", "472285A.102" });

        //WM
        myDefaultProdCodeMap.put(PassiveUnitType.WMPB_POLE_MOUNTING_KIT, "469978A");

        //EMiBTalk
        myDefaultProdCodeMap.put(PassiveUnitType.EMIBTALK_CONVERSION_KIT, "471953A");

        //NE ID
        myDefaultProdCodeMap.put(PassiveUnitType.NE_ID, "");

        //Cabling
        myDefaultProdCodeMap.put(PassiveUnitType.EECA_ETHERNET_BUS_CABLE_KIT, "471742A");

        //Telecom Cables
        myDefaultProdCodeMap.put(PassiveUnitType.FOSC_FLEXI_OPTICAL_TELECOM, "471880A");
        myDefaultProdCodeMap.put(PassiveUnitType.FOSD_FLEXI_OPTICAL_TELECOM, "471881A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFB_FLEXI_SYSTEM_FIBRE, "471395A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFC_FLEXI_SYSTEM_FIBRE, "471396A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFD_FLEXI_SYSTEM_FIBRE, "471743A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFF_FLEXI_SYSTEM_FIBRE, "471707A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFG_FLEXI_SYSTEM_FIBRE, "471708A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFH_FLEXI_SYSTEM_FIBRE, "471709A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFI_FLEXI_SYSTEM_FIBRE, "471710A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFK_FLEXI_SYSTEM_FIBRE, "471711A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFO_FLEXI_SYSTEM_FIBRE, "471851A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFP_FLEXI_SYSTEM_FIBRE, "471712A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSFQ_FLEXI_SYSTEM_FIBRE, "471852A");
        myDefaultProdCodeMap.put(PassiveUnitType.FSAA_FLEXI_SYSTEM_ALARM_CABLE, "471628A");

        //Fixing Kit
        myDefaultProdCodeMap.put(PassiveUnitType.EXTPOWER_FIXING_KIT_FOR_POLE_INST, "471225A");

        //Flexi Mounting and racking kit
        myDefaultProdCodeMap.put(PassiveUnitType.FMFA_FLEXI_MOUNTING_KIT, "470149A");
        myDefaultProdCodeMap.put(PassiveUnitType.FPKA_FLEXI_POLE_KIT, "471649A");
        myDefaultProdCodeMap.put(PassiveUnitType.FPIA_FLEXI_POLE_INST_KIT, "471767A");
        myDefaultProdCodeMap.put(PassiveUnitType.FMAA_FLEXI_MOUNT_AUX_BRACKET, "471657A");

        // FlexiMultiradio 12 covers
        myDefaultProdCodeMap.put(PassiveUnitType.FMTA_FLEXI_SIDE_COVER_2U, "471523A");
        myDefaultProdCodeMap.put(PassiveUnitType.FMHA_FLEXI_SIDE_COVER_3U, "471524A");
        myDefaultProdCodeMap.put(PassiveUnitType.FMCA_FLEXI_3U_MOUNT_COVERS, "470239A");

        //Flexi Power Units
        myDefaultProdCodeMap.put(PassiveUnitType.FPBB_FLEXI_POWER_BATTER, "472113A");
        // HashMap.put replaces any earlier value for the same key, so each type must be put only
        // once. This second power unit group uses keys different from those in the first group, so
        // nothing earlier is overwritten.
        myDefaultProdCodeMap.put(PassiveUnitType.FPAB_FLEXI_POWER_AC_DC, "471279A");
        // Codes in this table come in several formats. getProductCode passes every value through
        // unchanged and never checks its format.
        myDefaultProdCodeMap.put(PassiveUnitType.FPRA_FLEXI_POWER_RECTIFIER, "CS7000000");

        //Rectifier Units
        myDefaultProdCodeMap.put(PassiveUnitType.RECTIFIER_AA25000L, "CS7000001");
        myDefaultProdCodeMap.put(PassiveUnitType.AC_OVP_kIT, "CS7000002");

        //Flexi BTS Kit
        myDefaultProdCodeMap.put(PassiveUnitType.FLEXI_BTS_KIT_1_CABINET, "CS7160001");
        myDefaultProdCodeMap.put(PassiveUnitType.FLEXI_BTS_KIT_2_CABINET, "CS7160004");

        // Site ID
        myDefaultProdCodeMap.put(PassiveUnitType.FLEXI_BTS_ID_SITE_P_12U_G1, "CS7110014");
        myDefaultProdCodeMap.put(PassiveUnitType.FLEXI_BTS_ID_SITE_P_9U_G1, "CS7110015");

        //Flexi Outdoor Cables
        myDefaultProdCodeMap.put(PassiveUnitType.FTCA_OD_CABLE_RJ48C, "470312A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCB_OD_CABLE_RJ48C, "470309A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCD_OD_CABLE_SMB, "470313A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCE_OD_CABLE_SMB, "470310A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCF_OD_CABLE_SMB, "471715A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCG_OD_CABLE_SMB, "471716A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCH_OD_CABLE_LC_SM, "470311A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCJ_OD_CABLE_TNC, "471391A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCM_OD_ADAPTER_CABLE, "471392A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCN_OD_ADAPTER_CABLE_SMB, "471393A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCO_OD_ADAPTER_CABLE_TNC, "471394A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCR_OD_CABLE_RJ45_CAT5E, "471408A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCS_OD_CABLE_RJ45_CAT5E, "471717A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCT_OD_CABLE_RJ45_CAT5E, "471718A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCU_ID_CABLE_SMB, "471892A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCX_OD_CABLE_RJ48C, "471714A");
        myDefaultProdCodeMap.put(PassiveUnitType.FTCV_OD_CABLE_RJ48C, "471713A");


        //Flexi Bus Cables/connectors
        myDefaultProdCodeMap.put(PassiveUnitType.FLEXBUS_CABLE_REEL_500m, "T55256.01");
        // These codes use a different pattern from most of the table. They are returned exactly as
        // written, like every other value.
        myDefaultProdCodeMap.put(PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE, "T55255.03");
        myDefaultProdCodeMap.put(PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE_ANGLE, "T55255.05");

        //Additional items
        myDefaultProdCodeMap.put(PassiveUnitType.EUCA_UPGRADE_RF_CABLE, "470265A");
        myDefaultProdCodeMap.put(PassiveUnitType.ESFA_SYNC_CABLE, "471371A");
        myDefaultProdCodeMap.put(PassiveUnitType.ESUA_SYNC_CABLE, "471372A");
        myDefaultProdCodeMap.put(PassiveUnitType.ESLA_SYNC_LMU_CABLE, "471377A");
        myDefaultProdCodeMap.put(PassiveUnitType.EPCA_EXT_CABLE_ETH_POPWER, "471460A");
        myDefaultProdCodeMap.put(PassiveUnitType.EQCA_Q1_CABLE, "471384A");
        myDefaultProdCodeMap.put(PassiveUnitType.ELCA_LMP_CABLE, "471370A");
        myDefaultProdCodeMap.put(PassiveUnitType.EBCA_BBU_ALARM_CABLE, "471464A");
        myDefaultProdCodeMap.put(PassiveUnitType.ESTA_SYNC_CABLE, "471521A");
        myDefaultProdCodeMap.put(PassiveUnitType.FADB_SAME_BAND_COMBINER_900MHZ, "471535A");
        myDefaultProdCodeMap.put(PassiveUnitType.FPFC_POWER_DISTRIBUTION_UNIT, "472508A");
        myDefaultProdCodeMap.put(PassiveUnitType.RDSA_RX_DIV_SHARING_CABLE_KIT_2M, "472454A");

        //Power cables
        myDefaultProdCodeMap.put(PassiveUnitType.POWER_CABLE, "Unknown");

    }

    /**
     * Gets the product code.
     * 
     * @param opuType
     *            the opu type
     * 
     * @return the product code
     */
    public static String[] getProductCode(PassiveUnitType opuType) {
        EMLogger.logMethodEntry();
        // This is the fallback result, a one-element array with an empty string. It is returned
        // only for a null type or a type with no entry, so callers always get a non-null array of
        // at least one element.
        String pUnitType[] = { "" };
        // A null type is logged as an error and skips the lookup. It then falls through to the
        // fallback result.
        if (opuType == null) {
            EMLogger.logError("PassiveUnitType received is null.");
        } else if (myDefaultProdCodeMap.get(opuType) != null) {

            //Check if the PassiveUnitType is multiple type
            Object myList = myDefaultProdCodeMap.get(opuType);
            // Because the map is a raw HashMap, values come back as Object. The runtime type tells
            // a multi-variant entry apart from a single code.
            if (myList instanceof String[]) {
                // This early return, and the one after the wrap below, skip the method-exit log.
                // Only the null and not-found paths reach the exit logging.
                return (String[]) myList;
            } else {
                // Any non-array value is cast to String, so every put in the table must store
                // either a String or a String[]. Any other value type would make this cast throw
                // ClassCastException.
                String myProdCode= (String)myList;
                // A single code becomes a one-element array so that callers handle every type the
                // same way. For example, FDEx gives the array containing "472788A".
                return new String[]{myProdCode};
            }
        } else {
            // A non-null type without an entry is logged only at info level. Execution then
            // continues to return the fallback array.
            EMLogger.logInfo("Default product code is not present for given Passive Unit type");
        }
        EMLogger.logMethodExit();
        // Reached only on the null and not-found paths, so the value returned here is always the
        // fallback array.
        return pUnitType;
    }
}
