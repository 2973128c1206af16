/*
 * Checks the lengths of passive unit fields from configuration data, returning a ValRes marked as
 * success or failure with a reason and logging the outcome. Each public method rejects null
 * arguments first, then compares the value against a limit using ValidationUtil.doesRangeExceed.
 * Most limits depend on whether the PassiveUnitType is in the predefined list from
 * getPassiveUnitsList. That list is rebuilt on every call and depends on BTSName.isFC() and
 * BTSName.isGF(), so the same type can get different limits depending on that state at call time.
 * getAllPassiveUnitsList adds OTHER_CABINET and NE_ID to that list, and only the type-name check
 * uses it.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;

import java.util.ArrayList;

/**
 * This class will contain functions for Passive Units Validations.
 *
 */
public class OtherPassiveUnitsRangeChecks {


    /**
     *
     * It checks for Passive Unit Type
     * @param passiveUnitType
     * @return ValRes object
     */
    public static ValRes validatePassiveUnitType(PassiveUnitType passiveUnitType) {
        // generate a ValRes object
        ValRes valResponse = new ValRes();
        // Success is set first and only overwritten when the length check fails, so a known type,
        // or a short enough name, returns this value unchanged.
        valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        

        // A null type fails at once with a literal reason, before the list lookup and before
        // getPassiveUnitTypeString could be called on it.
        if(null == passiveUnitType){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason("passiveUnitType received is null");
            // Null input is logged as fatal, while a length failure below is only logged as info.
            EMLogger.logFatal("passiveUnitType received is null.");
            return valResponse;
        }
        
        // Any type in the full list, including OTHER_CABINET and NE_ID, skips the length check
        // entirely; only types outside it get the user-defined limit of 40 on their type string.
        ArrayList<PassiveUnitType> pUnitTypes = getAllPassiveUnitsList();
        if (!pUnitTypes.contains(passiveUnitType)) {
            //Set size to 40
        	int maxRange = 40;
            // The limit applies to the text from getPassiveUnitTypeString, not to the type object
            // itself.
            if (ValidationUtil.doesRangeExceed(passiveUnitType.getPassiveUnitTypeString(), maxRange)) {
                valResponse.setValidationResult(ResultType.VALRES_FAILURE);
                valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_USER_DEFINED_PASSIVE_UNIT_MAX_LIMIT));
                EMLogger.logInfo("Passive Unit Type range( "+ maxRange +" ) for " + passiveUnitType.getPassiveUnitTypeString());
            }
        }

        // for scf data  we don't need to check any regular expression
        return valResponse;
    }
    /**
     *
     * It checks for serial number
     * @param serialNo
     * @param passiveUnitType
     * @return ValRes object
     */
    public static ValRes validateSerialNumber(String serialNo,PassiveUnitType passiveUnitType) {
        // generate a ValRes object
        ValRes valResponse = new ValRes();
        
        
        // The serial number is checked before the type, so a call with both arguments null reports
        // only the serial number.
        if(null == serialNo){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason("serialNo received is null");
            EMLogger.logFatal("serialNo received is null.");
            return valResponse;
        }
        
        if(null == passiveUnitType){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason("passiveUnitType received is null");
            EMLogger.logFatal("passiveUnitType received is null.");
            return valResponse;
        }
                
        int maxRange;
        /*
         * Predefined passive units allow a shorter serial number than user defined ones.
         */ 
        ArrayList<PassiveUnitType> pUnitTypes = getPassiveUnitsList();
        // Predefined types get 11, all others 40. OTHER_CABINET and NE_ID are not in
        // getPassiveUnitsList, so they take the 40 branch here, even though
        // validatePassiveUnitType treats them as known. For example, the same 12-character serial
        // number is tested against 11 for FPMA_POWER_MODULE but against 40 for OTHER_CABINET.
        if(pUnitTypes.contains(passiveUnitType))
        {
        	//Set size to 11
            maxRange = 11;
        }
        else
        {
        	//Set size to 40
            maxRange = 40;
        }
        
        if (ValidationUtil.doesRangeExceed(serialNo, maxRange)) {
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            // The reason is the resource bundle text with the type string appended directly; no
            // separator is added here.
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_SERIAL_NO_MAX_LIMIT) + "" +passiveUnitType.getPassiveUnitTypeString() );
            EMLogger.logInfo("Serial number range( " + maxRange +" ) for " +passiveUnitType.getPassiveUnitTypeString() );
        }else {
            // Unlike validatePassiveUnitType, this result starts unset, so every path must set it
            // explicitly, as both branches do.
            valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        }
        return valResponse;
    }
    /**
     *
     * It checks for product Type
     * @param productType
     * @param passiveUnitType
     * @return ValRes object
     */
    public static ValRes validateProductType(String productType,PassiveUnitType passiveUnitType) {
        // generate a ValRes object
        ValRes valResponse = new ValRes();

        // The product type's null check comes before the type's, matching the argument order.
        if(null == productType){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason("productType received is null");
            EMLogger.logFatal("productType received is null.");
            return valResponse;
        }
        
        if(null == passiveUnitType){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason("passiveUnitType received is null");
            EMLogger.logFatal("passiveUnitType received is null.");
            return valResponse;
        }


        // Predefined types get 14 and all others 40. This is the same split as for serial numbers,
        // but with a different short limit, and OTHER_CABINET and NE_ID again get 40.
        int maxRange = maxRangeForPassiveUnit(passiveUnitType);
        if (ValidationUtil.doesRangeExceed(productType, maxRange)) {
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_PROD_TYPE_MAX_LIMIT) + "" +passiveUnitType.getPassiveUnitTypeString());
            EMLogger.logInfo("ProducType exceeds range( " + maxRange + " ) for " + passiveUnitType.getPassiveUnitTypeString());
        } else {
            valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        }
        return valResponse;
    }

    /**
     * Calculate max range for a given passive Unit.
     * @param passiveUnitType
     * @return maximum allowed product type length
     */
    private static int maxRangeForPassiveUnit(PassiveUnitType passiveUnitType) {
        // The initial 0 is never returned, because both branches below replace it.
        int maxRange = 0;
        ArrayList<PassiveUnitType> pUnitTypes = getPassiveUnitsList();
        // Membership is tested against the predefined list only, not the full list, which is why
        // OTHER_CABINET and NE_ID land in the else branch.
        if(pUnitTypes.contains(passiveUnitType))
        {
        	maxRange = 14;
        }
        else
        {
        	maxRange = 40;
        }
        
        return maxRange;
    }
    
    /**
     *
     * It checks for unitDesc
     * @param unitDesc
     * @return ValRes object
     */
    public static ValRes validateDescription(String unitDesc) {
        // generate a ValRes object
        ValRes valResponse = new ValRes();

        // The reason and the log message name the field unitDescr, while the parameter is
        // unitDesc.
        if(null == unitDesc){
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason("unitDescr received is null");
            EMLogger.logFatal("unitDescr received is null.");
            return valResponse;
        }
        
        // Descriptions have a fixed limit of 80 for every unit, so this check needs no
        // PassiveUnitType.
        if (ValidationUtil.doesRangeExceed(unitDesc, 80)) {
            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valResponse.setReason(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_PASSIVE_UNITS_DESC_MAX_LIMIT));
            EMLogger.logInfo("UnitDesc exceeds range :80");
        } else {
            valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
        }

        return valResponse;
    }

    /**
     * Returns the list of all types of Passive Units
     * @return list of passive unit types
     */
    private static ArrayList<PassiveUnitType> getAllPassiveUnitsList() {

        // A new list is built on each call, so adding the two extra types cannot alter any list
        // returned by getPassiveUnitsList.
        ArrayList<PassiveUnitType> pUnitTypes = new ArrayList<PassiveUnitType>();

        // Starting from the predefined list means this list also inherits the BTSName-dependent
        // FDEx and POWER_CABLE entries.
        pUnitTypes.addAll(getPassiveUnitsList());
        pUnitTypes.add(PassiveUnitType.OTHER_CABINET);
        pUnitTypes.add(PassiveUnitType.NE_ID);
        return pUnitTypes;
    }

    /**
     * Returns the list of predefined Passive Unit types
     * (excluding Other Cabinet and NE ID)
     * @return list of passive unit types
     */
    private static ArrayList<PassiveUnitType> getPassiveUnitsList() {
        // The list is rebuilt on every call, so it reflects BTSName's state at that moment, and
        // each contains lookup against it is a linear scan.
        ArrayList<PassiveUnitType> pUnitTypes = new ArrayList<PassiveUnitType>();
        
        // FDEx counts as predefined only when neither isFC nor isGF is true; when either is true,
        // FDEx gets the 40 limits instead of 11 and 14.
        if(!BTSName.isFC() && !BTSName.isGF())
        {
            pUnitTypes.add(PassiveUnitType.FDEx);
        }

        pUnitTypes.add(PassiveUnitType.FCIA_INDOOR_CABINET);
        pUnitTypes.add(PassiveUnitType.FCOA_OUTDOOR_CABINET);
        pUnitTypes.add(PassiveUnitType.EWGA_800_900_MHz_DP_COMBINER);
        pUnitTypes.add(PassiveUnitType.EWDA_1800_MHz_DP_COMBINER);
        pUnitTypes.add(PassiveUnitType.EWPA_1900_MHz_DP_COMBINER);
        pUnitTypes.add(PassiveUnitType.EWGB_800_900_MHz_COMBINER);
        pUnitTypes.add(PassiveUnitType.EWDB_1800_MHz_COMBINER);
        pUnitTypes.add(PassiveUnitType.EWPB_1900_MHz_COMBINER); 
        pUnitTypes.add(PassiveUnitType.FCFA_CABINET_AIR_FILTER);
        pUnitTypes.add(PassiveUnitType.FCDA_CABINET_SMOKE_DETECTOR);
        pUnitTypes.add(PassiveUnitType.FCSA_CABINET_SITE_SUPPORT);
        pUnitTypes.add(PassiveUnitType.FPMA_POWER_MODULE);
        pUnitTypes.add(PassiveUnitType.FPAA_POWER_AC_DC_SUB_MODULE);
        pUnitTypes.add(PassiveUnitType.FPBA_POWER_BATTERY_SUB_MODULE);
        pUnitTypes.add(PassiveUnitType.FPDA_POWER_DC_DC_MODULE);
        pUnitTypes.add(PassiveUnitType.EMTA_2U_CASE);
        pUnitTypes.add(PassiveUnitType.EMHA_3U_CASE);
        pUnitTypes.add(PassiveUnitType.FMCB_2U_COVER);
        pUnitTypes.add(PassiveUnitType.FMSA_MOUNTING_SHIELD_6U);
        pUnitTypes.add(PassiveUnitType.FMSB_MOUNTING_SHIELD_18U);
        pUnitTypes.add(PassiveUnitType.FSEC_EXTERNAL_OVP_FOR_48V);
        pUnitTypes.add(PassiveUnitType.FSES_EXTERNAL_OVP);
        pUnitTypes.add(PassiveUnitType.WMPB_POLE_MOUNTING_KIT);
        pUnitTypes.add(PassiveUnitType.EMIBTALK_CONVERSION_KIT);
        pUnitTypes.add(PassiveUnitType.EECA_ETHERNET_BUS_CABLE_KIT);
        pUnitTypes.add(PassiveUnitType.FOSC_FLEXI_OPTICAL_TELECOM);
        pUnitTypes.add(PassiveUnitType.FOSD_FLEXI_OPTICAL_TELECOM);
        pUnitTypes.add(PassiveUnitType.FSFB_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFC_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFD_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFF_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFG_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFH_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFI_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFK_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFO_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFP_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSFQ_FLEXI_SYSTEM_FIBRE);
        pUnitTypes.add(PassiveUnitType.FSAA_FLEXI_SYSTEM_ALARM_CABLE);
        pUnitTypes.add(PassiveUnitType.EXTPOWER_FIXING_KIT_FOR_POLE_INST);
        pUnitTypes.add(PassiveUnitType.FMFA_FLEXI_MOUNTING_KIT);
        pUnitTypes.add(PassiveUnitType.FPKA_FLEXI_POLE_KIT);
        pUnitTypes.add(PassiveUnitType.FPIA_FLEXI_POLE_INST_KIT);
        pUnitTypes.add(PassiveUnitType.FMAA_FLEXI_MOUNT_AUX_BRACKET);
        pUnitTypes.add(PassiveUnitType.FMTA_FLEXI_SIDE_COVER_2U);
        pUnitTypes.add(PassiveUnitType.FMHA_FLEXI_SIDE_COVER_3U);
        pUnitTypes.add(PassiveUnitType.FMCA_FLEXI_3U_MOUNT_COVERS);
        pUnitTypes.add(PassiveUnitType.FPBB_FLEXI_POWER_BATTER);
        pUnitTypes.add(PassiveUnitType.FPAB_FLEXI_POWER_AC_DC);
        pUnitTypes.add(PassiveUnitType.FPRA_FLEXI_POWER_RECTIFIER);
        pUnitTypes.add(PassiveUnitType.RECTIFIER_AA25000L);
        pUnitTypes.add(PassiveUnitType.AC_OVP_kIT);
        pUnitTypes.add(PassiveUnitType.FLEXI_BTS_KIT_1_CABINET);
        pUnitTypes.add(PassiveUnitType.FLEXI_BTS_KIT_2_CABINET);
        pUnitTypes.add(PassiveUnitType.FLEXI_BTS_ID_SITE_P_12U_G1);
        pUnitTypes.add(PassiveUnitType.FLEXI_BTS_ID_SITE_P_9U_G1);
        pUnitTypes.add(PassiveUnitType.FTCA_OD_CABLE_RJ48C);
        pUnitTypes.add(PassiveUnitType.FTCB_OD_CABLE_RJ48C);
        pUnitTypes.add(PassiveUnitType.FTCD_OD_CABLE_SMB);
        pUnitTypes.add(PassiveUnitType.FTCE_OD_CABLE_SMB);
        pUnitTypes.add(PassiveUnitType.FTCF_OD_CABLE_SMB);
        pUnitTypes.add(PassiveUnitType.FTCG_OD_CABLE_SMB);
        pUnitTypes.add(PassiveUnitType.FTCH_OD_CABLE_LC_SM);
        pUnitTypes.add(PassiveUnitType.FTCJ_OD_CABLE_TNC);
        pUnitTypes.add(PassiveUnitType.FTCM_OD_ADAPTER_CABLE);
        pUnitTypes.add(PassiveUnitType.FTCN_OD_ADAPTER_CABLE_SMB);
        pUnitTypes.add(PassiveUnitType.FTCO_OD_ADAPTER_CABLE_TNC);
        pUnitTypes.add(PassiveUnitType.FTCR_OD_CABLE_RJ45_CAT5E);
        pUnitTypes.add(PassiveUnitType.FTCS_OD_CABLE_RJ45_CAT5E);
        pUnitTypes.add(PassiveUnitType.FTCT_OD_CABLE_RJ45_CAT5E);
        pUnitTypes.add(PassiveUnitType.FTCU_ID_CABLE_SMB);
        pUnitTypes.add(PassiveUnitType.FTCX_OD_CABLE_RJ48C);
        pUnitTypes.add(PassiveUnitType.FTCV_OD_CABLE_RJ48C);
        pUnitTypes.add(PassiveUnitType.FLEXBUS_CABLE_REEL_500m);
        pUnitTypes.add(PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE);
        pUnitTypes.add(PassiveUnitType.FLEXBUS_TNC_CONNECTOR_MALE_ANGLE);
        pUnitTypes.add(PassiveUnitType.EUCA_UPGRADE_RF_CABLE);
        pUnitTypes.add(PassiveUnitType.ESFA_SYNC_CABLE);
        pUnitTypes.add(PassiveUnitType.ESUA_SYNC_CABLE);
        pUnitTypes.add(PassiveUnitType.ESLA_SYNC_LMU_CABLE);
        pUnitTypes.add(PassiveUnitType.EPCA_EXT_CABLE_ETH_POPWER);
        pUnitTypes.add(PassiveUnitType.EQCA_Q1_CABLE);
        pUnitTypes.add(PassiveUnitType.ELCA_LMP_CABLE);
        pUnitTypes.add(PassiveUnitType.EBCA_BBU_ALARM_CABLE);
        pUnitTypes.add(PassiveUnitType.ESTA_SYNC_CABLE);
        pUnitTypes.add(PassiveUnitType.FADB_SAME_BAND_COMBINER_900MHZ);
        pUnitTypes.add(PassiveUnitType.FPFC_POWER_DISTRIBUTION_UNIT);
        pUnitTypes.add(PassiveUnitType.RDSA_RX_DIV_SHARING_CABLE_KIT_2M);
        
        // This condition is the exact negation of the FDEx condition above, so exactly one of FDEx
        // and POWER_CABLE is added, and every call performs 89 additions.
        if (BTSName.isFC() || BTSName.isGF()) {
            pUnitTypes.add(PassiveUnitType.POWER_CABLE);
        }
        // Callers use the returned list only for contains checks or to copy it into the full list,
        // and none of them modifies it.
        return pUnitTypes;
    }

}
