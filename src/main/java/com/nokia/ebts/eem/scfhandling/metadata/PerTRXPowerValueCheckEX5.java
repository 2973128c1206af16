/*
 * Checks a local sector's PerTrxPower against its Tx power pooling setting and the hardware type
 * and MCPA power of its radio modules. validate picks one of three paths. With no SCF model,
 * validateLCELCMo2 checks the LCELC MOs in the RAML data. In NetAct or offline mode, or when
 * flexible MCPA power pooling is supported, validateLCELCMo1 checks against a watt list computed
 * by PerTrxHandling. Otherwise validateLCELCMoFC uses fixed dBm tables. Data runs from the LSECT
 * at the rule's MO index through its resource items to antenna lines (ANTL) and their radio
 * modules (RMOD). Helpers write success or failure into the ValRes they are given, so the last
 * write decides the result.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings.AntennaLine;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.WattDbmUtility;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * This class verifies that the PerTrxPower parameter of an LSECT MO
 * is consistent with the Tx power pooling setting and the radio module data.
 *
 */

public class PerTRXPowerValueCheckEX5 extends Rule {

    /**
     * Rule sets keyed by operation mode and then by a second ConfigParserEnum key. getRuleMap
     * reads it, and setRulesMap replaces the whole reference.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
    /**
     * Supplies the LCELC class tag that validateLCELCMo2 matches against each RAML MO's class.
     */
    private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
    /**
     * The HW type comes only from the first resource item, and the "same MCPA" power only from the
     * first sector RMOD. The other antenna lines affect only the mixed-power test.
     */
    private static final int FIRST_INDEX=0;
    /**
     * Source of the allowed PerTrxPower watt strings; only validateLCELCMo1 uses it.
     */
    private PerTrxHandling myTRXHandling = new PerTrxHandling();
    /**
     * HW type names read once from the resource bundle when the class loads. The two
     * isAntennaAssociated helpers compare RMOD HW types against them, while validateLCELCMoFC
     * reads the same keys again on each call.
     */
    private static String RM_STRING = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
    private static String FQXX_STRING = EMResourceBundle.getMessage(ResourceBundleType.FQxx);

    /**
     * Dispatch. A null ruleInfo or a missing SCF model leaves only RAML data to check, and
     * validateLCELCMo2 tolerates a null ruleInfo. With a model, the choice is between
     * PerTrxHandling's computed list and the fixed tables.
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        
        ValRes validResult = new ValRes();
        if (ruleInfo == null || ruleInfo.getScfDataModel() == null) {
            validResult = validateLCELCMo2(ruleInfo);
        } else {
            // The NetAct/offline test comes first, so the short-circuiting || skips the feature
            // query in those modes.
            if (MEManagedObjectUtil.isNetactOrOfflineMode() || CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FLEXIBLE_MCPA_POWER_POOLING)) {
                validResult = validateLCELCMo1(ruleInfo);
            } else {
                validResult = validateLCELCMoFC(ruleInfo);
            }
        }
        return validResult;
    }

    /**
     * isMCPAPowerDiffrent: this method checks if the given RMOD MOs have different MCPA power values
     * @param rmodList
     * @return true if any RMOD MO has an MCPA power different from the first one
     */
    private boolean isMCPAPowerDiffrent(ArrayList<RMODmo> rmodList) {
       // A null, empty or single-element list has nothing to compare and yields false. Otherwise
       // each later MCPA power is compared with equals to the first, and the first mismatch
       // returns true. Example: powers 60, 60, 40 return true at the third entry.
       if (rmodList != null && !rmodList.isEmpty()) {
           RMODmo rmod = rmodList.get(FIRST_INDEX);
           for (int i = 1; i < rmodList.size(); i++) {
               if (!rmod.getMcpaPower().equals(rmodList.get(i).getMcpaPower())) {
                   return true;
               }
           }
       }
        return false;
    }
    
    /**
     * getRMODlistInSector: this method gets a list of RMOD mo corresponding to the given LSECT mo
     * @param scfDataModel
     * @param currentLSec
     * @return
     */
    private ArrayList<RMODmo> getRMODlistInSector(SCFDataModel scfDataModel, LSECTmo currentLSec) {
        // Two passes. The LSECT's resource items (antenna line indexes) are first mapped to the
        // RMOD ids of matching ANTL MOs, and those ids are then mapped to RMOD MOs.
        ArrayList<RMODmo> rmodListOfSector = new ArrayList<RMODmo>();
        ArrayList<Integer> resourceItemList = currentLSec.getResourceItemList();
        ArrayList<ANTLmo> antlList = scfDataModel.getANTLList();
        ArrayList<RMODmo> rmodList = scfDataModel.getRMODList();
        ArrayList<Integer> rmodIDList = new ArrayList<Integer>();
        // An ANTL matches when the index part of its distinguished name equals the resource item
        // as text. contains() keeps each RMOD id once, in first-seen order. Example: items [1, 2],
        // with ANTL-1 and ANTL-2 both on RMOD 3, give the ids [3].
        for (Integer integer : resourceItemList) {
            for (ANTLmo antLmo : antlList) {
                if (MEManagedObjectUtil.getDistNameIndex(antLmo.getMyDistNameAtrb()).equals(integer.toString())
                        && !rmodIDList.contains(antLmo.getRModId())) {
                    rmodIDList.add(antLmo.getRModId());
                }
            }
        }
        // The output follows rmodIDList order, and every RMOD whose index matches an id is added.
        // An id with no matching RMOD adds nothing.
        for (Integer integer : rmodIDList) {
            for (RMODmo rmod : rmodList) {
                if (MEManagedObjectUtil.getDistNameIndex(rmod.getMyDistNameAtrb()).equals(integer.toString())) {
                    rmodListOfSector.add(rmod);
                }
            }
        }
        return rmodListOfSector;
    }

    /**
     * validateLCELCMoFC; This method validates the PerTrxPower of the LSECT MO against the
     * Tx power pooling setting, the HW type and the MCPA power of the radio modules in the sector.
     * 
     * @param ruleInfo
     * @return
     * @throws EMException
     */
    private ValRes validateLCELCMoFC(RuleInfo ruleInfo) throws EMException {

        ValRes validResult = new ValRes();
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        ArrayList<LSECTmo> lcelcList = scfDataModel.getLSECTList();
        // Stays false unless the RMODs collected for the sector disagree on MCPA power.
        Boolean isMCPAPowerDiff = false;
        // Default MCPA power, kept when no RMOD is found for the first antenna line; hwType then
        // stays null.
        Integer mcpaPower = Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W));
        String hwType = null;

        if (null != lcelcList) {
            // The rule's MO index must lie within the LSECT list, or get throws
            // IndexOutOfBoundsException.
            LSECTmo lsectMO = lcelcList.get(ruleInfo.getMOIndex());
            TXPowerPooling txPowerPooling = lsectMO.getTxPowerPooling();
            PerTrxDbmPowerEnum perTRXPower = lsectMO.getPerTrxPower();
            ArrayList<Integer> rscList = lsectMO.getResourceItemList();
            // Every RMOD reached from any of the sector's antenna lines is gathered, both for the
            // mixed-power test and for the RRH same-power case below.
            ArrayList<RMODmo> rmodList = getRMODlistInSector(scfDataModel, lsectMO);
            isMCPAPowerDiff = isMCPAPowerDiffrent(rmodList);
            ANTLmo antMo = null;
            RMODmo rmodMo = null;

            // A null or empty resource list leaves antMo, rmodMo and hwType null, so the defaults
            // above apply.
            if (null != rscList && !rscList.isEmpty()) {
                antMo = MEManagedObjectUtil.getANTLMOFromDistNameIndex(scfDataModel, rscList.get(FIRST_INDEX).toString());
            }

            if (null != antMo) {
                rmodMo = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel, antMo);
            }

            if (null != rmodMo) {
                hwType = rmodMo.getHwType();
                // With mixed MCPA powers, RM hardware is treated as 60 W and RRH as 40 W.
                // Otherwise, or for any other HW type, the first antenna line's RMOD power is
                // used. Example: RRH modules at 40 W and 60 W give 40 W, and two RM modules at 80
                // W give 80 W.
                if (isMCPAPowerDiff && ((EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM)).equals(hwType))) {
                    mcpaPower = Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W));
                } else if (isMCPAPowerDiff && ((EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH)).equals(hwType))) {
                    mcpaPower = Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_40W));
                } else {
                    mcpaPower = rmodMo.getMcpaPower();
                }
            }

            // Flexible TXPowerPooling feature is ENABLED.
            if (TXPowerPooling.ENABLED.equals(txPowerPooling)) {

                // With pooling enabled, the branches are tried in order: FQxx, then not RRH, then
                // RRH. Not RRH means RM here, since isAntennaAssociatedToRRHUnit is false only for
                // RM or FQxx and FQxx is already excluded. The final else is reached only when the
                // resource list is null or empty.
                if (null != rscList && !rscList.isEmpty()
                        && isAntennaAssociatedToFQXXUnit(rscList.get(FIRST_INDEX), scfDataModel)) {
                    /* PerTrxPower 40.0, 40.8, 41.8, 43.0, 44.0 and 44.8 TX PowerX combination,
                       is the valid combination for FQxx HW. */
                    if (!PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0.toString().equals(perTRXPower.toString())
                            && !PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8.toString().equals(perTRXPower.toString())
                            && !PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8.toString().equals(perTRXPower.toString())
                            && !PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.toString().equals(perTRXPower.toString())
                            && !PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0.toString().equals(perTRXPower.toString())
                            && !PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8.toString().equals(perTRXPower.toString())) {
                        // For FQxx under pooling, the MCPA power is not consulted. For example,
                        // 46.0 dBm fails whatever the module's power.
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                    } else {
                        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    }

                }// for FQXX
                else if (null != rscList && !rscList.isEmpty()
                        && !isAntennaAssociatedToRRHUnit(rscList.get(FIRST_INDEX), scfDataModel)) {
                    // For RM under pooling, 46.0 dBm is rejected with a reason when this 60 W test
                    // holds. Otherwise the allowed set is 41.8, 43.0, 44.8 and 46.0 dBm, so a
                    // passing 60 W test leaves only 41.8, 43.0 and 44.8.
                    if (Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)) == mcpaPower
                        && PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0.toString().equals(perTRXPower.toString())) {
                        /* Tx Power pooling is ENABLED, MCPA is 60W and
                           PerTrxPower is 46.0 TX power combination is NOT the valid combination for RM. */
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        validResult.setReason("Invalid perTrxPower Value.");
                    } else if (!PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8.toString().equals(perTRXPower.toString())
                            && !PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.toString().equals(perTRXPower.toString())
                            && !PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8.toString().equals(perTRXPower.toString())
                            && !PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0.toString().equals(perTRXPower.toString())) {
                        // This failure carries no reason text, unlike the 46.0 case just above.
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                    } else {
                        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    }

                }// for RM
            else if(null != rscList && !rscList.isEmpty()
                    && isAntennaAssociatedToRRHUnit(rscList.get(FIRST_INDEX), scfDataModel)){
                
                        // Failure is the RRH default. checkPerTRXsameMCPA only upgrades it to
                        // success at 40 W, so an MCPA power other than 40 W or 60 W keeps this
                        // failure.
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        
                        // Mixed MCPA powers accept only 40.0, 41.2 and 43.0 dBm, whatever the
                        // actual powers are.
                        if (isMCPAPowerDiff) {
                            checkPerTRXdiffMCPA(validResult , perTRXPower);
                        } else { // MCPA power is the same in all radio modules of the sector
                            // With equal powers, the first sector RMOD's power replaces mcpaPower.
                            // If no RMOD was collected, the earlier value (the 60 W default or the
                            // first antenna line's RMOD power) is kept.
                            if (rmodList != null && !rmodList.isEmpty()) {
                                RMODmo rmodMO = rmodList.get(FIRST_INDEX);
                                mcpaPower = rmodMO.getMcpaPower();
                            }
                            checkPerTRXsameMCPA(validResult , perTRXPower,mcpaPower);
                        }
                    
            }
            else {
                // With no resource items there is no antenna to classify, so the value is
                // rejected.
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
            }
            
            
            } else {  //  Tx power pooling not enabled

                // Any pooling value other than ENABLED, including null, lands here. The HW type of
                // the first antenna line's RMOD picks the table. A null hwType (no RMOD found) or
                // any other type falls to the RRH table.
                if (EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM).equals(hwType)) {
                    validatePerTRXPowerForRM(validResult, mcpaPower, perTRXPower);
                } else if (EMResourceBundle.getMessage(ResourceBundleType.FQxx).equals(hwType) ) {
                    validatePerTRXPowerForFQxx(validResult, mcpaPower, perTRXPower);
                } else{
                    validatePerTRXPowerForRRH(validResult, mcpaPower, perTRXPower);
                }
            }
        }
        return validResult;
    }

    /**
     * validatePerTRXPowerForFQxx: checks the PerTrxPower against the 60 W value list of FQxx HW
     * 
     * @param validResult
     * @param mcpaPower
     * @param perTRXPower
     */
    private void validatePerTRXPowerForFQxx(ValRes validResult, Integer mcpaPower, PerTrxDbmPowerEnum perTRXPower) {
        // The FQxx table holds only a 60 W list, so mcpaPower is ignored and every FQxx sector is
        // checked against it. Example: 47.8 dBm passes and 48.1 dBm fails.
        HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> perTrxPowerMap_FQXX = createPerTrxPowerMap_FQXX();
        isContainPerTRXPower(validResult, perTRXPower, perTrxPowerMap_FQXX, Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)));
    }

    /**
     * createPerTrxPowerMap_FQXX: valid PerTrxPower values per MCPA power for FQxx HW
     * 
     * @return
     */
    private HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> createPerTrxPowerMap_FQXX() {
        // A new map is built on each call. Its single list holds 15 values from 37.0 to 47.8 dBm.
        HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> perTrxPowerMap_FQXX = new HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>>();
        ArrayList<PerTrxDbmPowerEnum> perTrxPowerList_Mcpa_60_W = new ArrayList<PerTrxDbmPowerEnum>();

        /* Valid PerTrxPower values for MCPA 60 Watt in FQXX HW.*/
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_6);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_39_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);

        // The key is the integer parsed from the 60 W bundle entry, the same key
        // validatePerTRXPowerForFQxx looks up.
        perTrxPowerMap_FQXX.put(Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)),
                perTrxPowerList_Mcpa_60_W);

        return perTrxPowerMap_FQXX;
    }

    /**
     * validateLCELCMo2 : validates the PerTrxPower of the LCELC MOs in the RAML data
     *           when no SCF data model is available. With Tx power pooling enabled only
     *           a fixed set of PerTrxPower values is accepted, otherwise any value is accepted.
     *
     */
    private ValRes validateLCELCMo2(RuleInfo ruleInfo) throws EMException{

        ValRes validResult = new ValRes();
        // Without RAML data, or with the null ruleInfo that validate may pass, the ValRes is
        // returned as constructed.
        if (null != ruleInfo && null != ruleInfo.getRamlcmData()) {
            List<RAMLManagedObject> ramlMOs = ruleInfo.getRamlcmData().getMOs();
            // These values are reset for each LCELC MO, so a parameter it lacks is taken as empty.
            String perTRXPower = "";
            String txPowerPooling="";

            // The result is set for each LCELC MO, and the first failing one ends the check.
            // Without any LCELC MO, the ValRes is returned as constructed.
            for (RAMLManagedObject mo : ramlMOs) {

                // Only MOs whose class equals the LCELC tag are checked; all others are skipped
                // without touching the result.
                if (mo.getMOClass().equals(moClassMaxSixCharlen.getLCELC().getMoAttributeTagClassValueTypeStr())) {
                    perTRXPower = "";
                    txPowerPooling = "";

                    // getParameter is called twice per parameter, once for the null test and once
                    // to read the value. A missing parameter keeps the empty string.
                    if (null != mo.getParameter(LSECTMoPnameValueEnum.PER_TRX_POWER.toString())) {
                        perTRXPower = mo.getParameter(LSECTMoPnameValueEnum.PER_TRX_POWER.toString()).getValue();
                    }
                    if (null != mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString())) {
                        txPowerPooling = mo.getParameter(LSECTMoPnameValueEnum.TX_POWER_POOLING.toString()).getValue();
                    }
                    // An absent or non-ENABLED TxPowerPooling string counts as not enabled. Such
                    // an MO succeeds for any PerTrxPower, including an empty one.
                    if (TXPowerPooling.ENABLED.toString().equals(txPowerPooling)) {

                        // Checking for validity of PerTrxPower when
                        // Flexible TXPowerPooling feature enabled.
                        if (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8.toString().equals(perTRXPower.toString())
                             || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.toString().equals(perTRXPower.toString())
                                 || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8.toString().equals(perTRXPower.toString())
                                     || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0.toString().equals(perTRXPower.toString())
                                         || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_0.toString().equals(perTRXPower.toString())
                                             || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8.toString().equals(perTRXPower.toString())
                                                 || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.toString().equals(perTRXPower.toString())
                                                 || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0.toString().equals(perTRXPower.toString())
                                                     || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8.toString().equals(perTRXPower.toString())
                                                         || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2.toString().equals(perTRXPower.toString())
                                                                 || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0.toString().equals(perTRXPower.toString())
                                                             ) {
                                                     validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                                                     
                            } else {
                                // The break keeps this failure, which a later passing LCELC MO
                                // would otherwise overwrite with success. Example: under pooling,
                                // MOs at 43.0, 45.4 and 44.0 dBm stop at the second with failure.
                                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                                break;
                            }
                    }// end of validating for PerTrxPower when Flexible TXPowerPooling feature enabled.
                    else { // Tx power pooling not enabled
                        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    }
                }
            }
        }
        return validResult;

    }

    /**
     * validatePerTRXPowerForRRH: checks the PerTrxPower against the RRH value list of the MCPA power
     * 
     * @param validResult
     * @param ModifiedMcpaPower
     * @param perTRXPower
     */
    private void validatePerTRXPowerForRRH(ValRes validResult, Integer ModifiedMcpaPower, PerTrxDbmPowerEnum perTRXPower) {
        // Any MCPA power that fails the 40 W test, such as 60 W or 80 W, is checked against the 60
        // W RRH list. Example: 39.3 dBm appears only in the 60 W list, so it passes only on that
        // path.
        HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> perTrxPowerMap_RRH = createPerTrxPowerMap_RRH();

        if (Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_40W)) == ModifiedMcpaPower) {
            isContainPerTRXPower(validResult, perTRXPower, perTrxPowerMap_RRH, Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_40W)));
        } else {
            isContainPerTRXPower(validResult, perTRXPower, perTrxPowerMap_RRH, Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)));
        }
    }

    /**
     * validatePerTRXPowerForRM: checks the PerTrxPower against the RM value list of the MCPA power
     * 
     * @param validResult
     * @param ModifiedMcpaPower
     * @param perTRXPower
     */
    private void validatePerTRXPowerForRM(ValRes validResult, Integer ModifiedMcpaPower, PerTrxDbmPowerEnum perTRXPower) {
        // The 60 W test picks the 60 W RM list, and anything else uses the 80 W list. The 80 W
        // list adds 42.0, 44.2, 48.1, 48.5, 48.8 and 49.0 dBm, so 49.0 passes only on the 80 W
        // path.
        HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> perTrxPowerMap_RM = createPerTrxPowerMap_RM();
        if (Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)) == ModifiedMcpaPower) {
            isContainPerTRXPower(validResult, perTRXPower, perTrxPowerMap_RM, Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)));
        } else {
            isContainPerTRXPower(validResult, perTRXPower, perTrxPowerMap_RM, Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_80W)));
        }

    }

    /**
     * isContainPerTRXPower: sets success if the PerTrxPower is in the value list of the MCPA power, failure otherwise
     * 
     * @param validResult
     * @param perTRXPower
     * @param perTrxPowerMap
     * @param ModifiedMcpaPower
     */
    private void isContainPerTRXPower(ValRes validResult, PerTrxDbmPowerEnum perTRXPower,HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> perTrxPowerMap, Integer ModifiedMcpaPower) {
        // Every caller passes a key its map holds, so the list is non-null here. Membership uses
        // enum equality rather than the toString comparisons used elsewhere, and a null
        // perTRXPower is not contained, so it fails.
        ArrayList<PerTrxDbmPowerEnum> perTrxPowerList = perTrxPowerMap.get(ModifiedMcpaPower);
        if (perTrxPowerList.contains(perTRXPower)) {
            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        } else {
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            // Unlike most failures set in validateLCELCMoFC, this path always sets the reason
            // text.
            validResult.setReason("Invalid perTrxPower Value.");
        }
    }

    /**
     * checkPerTRXdiffMCPA: valid PerTrxPower values when the radio modules have different MCPA power
     * 
     * @param validResult
     * @param perTRXPower
     */
    private void checkPerTRXdiffMCPA(ValRes validResult , PerTrxDbmPowerEnum perTRXPower) {
        // Failure is written first so that only the three listed values end as success; the MCPA
        // powers themselves are not read.
        validResult.setValidationResult(ResultType.VALRES_FAILURE);
        if (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0.toString().equals(perTRXPower.toString())
                || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2.toString().equals(perTRXPower.toString())
                || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.toString().equals(perTRXPower.toString())) 
        {
            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        }
    }

    /**
     * checkPerTRXsameMCPA: valid PerTrxPower values when all radio modules have the same MCPA power
     * 
     * @param validResult
     * @param perTRXPower
     * @param mcpaPower
     */
    private void checkPerTRXsameMCPA(ValRes validResult, PerTrxDbmPowerEnum perTRXPower, Integer mcpaPower) {
        // The 40 W case only writes success, so it relies on the caller having already set
        // failure. The 60 W case writes failure itself before testing. Both accept 43.0 dBm; 41.2
        // passes only at 40 W, and 41.8 and 44.8 only at 60 W.
        if (mcpaPower.equals(Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_40W)))) {
            if (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0.toString().equals(perTRXPower.toString())
                    || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.toString().equals(perTRXPower.toString())
                    || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2.toString().equals(perTRXPower.toString()))
            {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
        }

        if (mcpaPower.equals(Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)))) {
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            if (PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8.toString().equals(perTRXPower.toString())
                    || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0.toString().equals(perTRXPower.toString())
                    || PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8.toString().equals(perTRXPower.toString()))
            {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
        }
    }

    /**
     * createPerTrxPowerMap_RM: valid PerTrxPower values per MCPA power for RM HW
     * 
     * @return
     */
    private HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> createPerTrxPowerMap_RM() {
        // Builds two RM lists keyed by the parsed 60 W and 80 W bundle values, logging entry and
        // exit.
        EMLogger.logMethodEntry();
        HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> valueMap = new HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>>();
        ArrayList<PerTrxDbmPowerEnum> perTrxPowerList_Mcpa_80_W = new ArrayList<PerTrxDbmPowerEnum>();

        ArrayList<PerTrxDbmPowerEnum> perTrxPowerList_Mcpa_60_W = new ArrayList<PerTrxDbmPowerEnum>();

        // The 80 W RM list holds 19 values from 37.0 to 49.0 dBm.
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_42_0);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_2);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_1);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_5);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_8);
        perTrxPowerList_Mcpa_80_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_49_0);

        /* Valid PerTrxPower values for MCPA 60 Watt in RM HW.*/
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);

        // Each call returns a new map with exactly these two keys, matching the keys
        // validatePerTRXPowerForRM looks up.
        valueMap.put(Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)), perTrxPowerList_Mcpa_60_W);
        valueMap.put(Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_80W)), perTrxPowerList_Mcpa_80_W);

        EMLogger.logMethodExit();
        return valueMap;
    }

    /**
     * createPerTrxPowerMap_RRH: valid PerTrxPower values per MCPA power for RRH HW
     * 
     * @return
     */
    private HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> createPerTrxPowerMap_RRH() {

        // RRH table keyed by the parsed 40 W and 60 W values. It starts at 37.1 and 38.6 dBm
        // rather than RM's 37.0, and holds 10 values for 40 W (up to 46.0 dBm) and 16 for 60 W (up
        // to 47.8 dBm).
        EMLogger.logMethodEntry();
        HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>> valueMap = new HashMap<Integer, ArrayList<PerTrxDbmPowerEnum>>();
        ArrayList<PerTrxDbmPowerEnum> perTrxPowerList_Mcpa_40_W = new ArrayList<PerTrxDbmPowerEnum>();
        ArrayList<PerTrxDbmPowerEnum> perTrxPowerList_Mcpa_60_W = new ArrayList<PerTrxDbmPowerEnum>();

        /* Valid PerTrxPower values for MCPA 40 Watt.*/
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_1);
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_6);
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2);
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
        perTrxPowerList_Mcpa_40_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
        
        /* Valid PerTrxPower values for MCPA 60 Watt in RRH HW.*/
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_1);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_6);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_39_3);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
        perTrxPowerList_Mcpa_60_W.add(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);

        valueMap.put(Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_40W)), perTrxPowerList_Mcpa_40_W);
        valueMap.put(Integer.valueOf(EMResourceBundle.getMessage(ResourceBundleType.POWER_60W)), perTrxPowerList_Mcpa_60_W);

        EMLogger.logMethodExit();
        return valueMap;
    }

    /**
     * isAntennaAssociatedToRRHUnit: true unless the antenna line's radio module is RM or FQxx HW
     * 
     * @param resource_item
     * @param scfDataModel
     * @return
     */
    private boolean isAntennaAssociatedToRRHUnit(int resource_item, SCFDataModel scfDataModel) {
        // Defaults to true. Any lookup that finds nothing (no ANTL list, no matching ANTL, no RMOD
        // list, no matching RMOD) counts as RRH, and only a matched RMOD whose HW type is RM or
        // FQxx gives false.
        boolean isRRHHWType = true;
        int rmodID = -1;
        if ((scfDataModel != null) && (scfDataModel.getANTLList() != null) && !(scfDataModel.getANTLList().isEmpty())) {
            for (ANTLmo antlmo : scfDataModel.getANTLList()) {
                // Integer.valueOf throws NumberFormatException if the index text is not a decimal
                // integer. The comparison with the int parameter unboxes, so it is numeric, and
                // the first matching ANTL wins.
                Integer antIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlmo.getMyDistNameAtrb()));
                if (antIndex == resource_item) {
                    rmodID = antlmo.getRModId();

                    break;
                }
            }

            // -1 marks "no ANTL matched"; an ANTL whose RMod id is itself -1 is treated the same
            // way.
            if (rmodID != -1) {
                if ((scfDataModel != null) && (scfDataModel.getRMODList() != null) && !(scfDataModel.getRMODList().isEmpty())) {
                    for (RMODmo rmodmo : scfDataModel.getRMODList()) {
                        Integer rmodIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(rmodmo.getMyDistNameAtrb()));
                        // Only the first RMOD with that index is classified. Calling toString() on
                        // its HW type requires that type to be non-null.
                        if (rmodIndex == rmodID ) {
                            if (RM_STRING.equals(rmodmo.getHwType().toString())
                                    || FQXX_STRING.equals(rmodmo.getHwType().toString())) {
                                isRRHHWType = false;
                            } else {
                                isRRHHWType = true;
                            }
                            break;
                        }
                    }
                } else {  // when no RMODMO was added but ANTL was
                    isRRHHWType = true;
                }
            } else {  // when no ANTLMO matches the antenna
                isRRHHWType = true;
            }
        }
        else {  // when no ANTLMO exists at all
            isRRHHWType = true;
        }
        return isRRHHWType;

    }
    
    /**
     * isAntennaAssociatedToFQXXUnit: true if the antenna line's radio module is FQxx HW
     * 
     * @param resource_item
     * @param scfDataModel
     * @return
     */
    private boolean isAntennaAssociatedToFQXXUnit(int resource_item, SCFDataModel scfDataModel) {
        // Same lookup as isAntennaAssociatedToRRHUnit but with the opposite default: every failed
        // lookup gives false, and true needs a matched RMOD whose HW type equals the FQxx string.
        // Both helpers therefore inspect the same RMOD for a given resource item.
        boolean isFQxxHWType = false;
        int rmodID = -1;
        if ((scfDataModel != null) && (scfDataModel.getANTLList() != null) && !(scfDataModel.getANTLList().isEmpty())) {
            for (ANTLmo antlmo : scfDataModel.getANTLList()) {
                Integer antIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(antlmo.getMyDistNameAtrb()));
                if (antIndex == resource_item) {
                    rmodID = antlmo.getRModId();

                    break;
                }
            }

            if (rmodID != -1) {
                if ((scfDataModel != null) && (scfDataModel.getRMODList() != null) && !(scfDataModel.getRMODList().isEmpty())) {
                    for (RMODmo rmodmo : scfDataModel.getRMODList()) {
                        Integer rmodIndex = Integer.valueOf(MEManagedObjectUtil.getDistNameIndex(rmodmo.getMyDistNameAtrb()));
                        if (rmodIndex == rmodID ) {
                            if (FQXX_STRING.equals(rmodmo.getHwType().toString())) {
                                isFQxxHWType = true;
                            } else {
                                isFQxxHWType = false;
                            }
                            break;
                        }
                    }
                } else {  // when no RMODMO was added but ANTL was
                    isFQxxHWType = false;
                }
            } else {  // when no ANTLMO matches the antenna
                isFQxxHWType = false;
            }
        }
        else {  // when no ANTLMO exists at all
            isFQxxHWType = false;
        }
        return isFQxxHWType;

    }
    

    /**
     * Returns null for an operation mode with no entry, as HashMap.get does.
     */
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
        return this.ruleMap.get(oprMode);
    }

    /**
     * Stores the caller's map itself, not a copy, so the caller's later changes are visible to
     * getRuleMap.
     */
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        this.ruleMap = ruleMap;
    }

    /**
     * Returns the antenna lines of the LSECT at the rule's MO index, or an empty list when the
     * model has no LSECT list. It reads the SCF model without a null check; validate only reaches
     * this through validateLCELCMo1 once the model is known to be present.
     */
    private ArrayList<AntennaLine> formAntennaLine(RuleInfo ruleInfo) {
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        ArrayList<LSECTmo> lcelcList = scfDataModel.getLSECTList();
        ArrayList<AntennaLine> retAntList = new ArrayList<AntennaLine>();
        if (null != lcelcList) {
            LSECTmo lsectMO = lcelcList.get(ruleInfo.getMOIndex());
            retAntList = MEManagedObjectUtil.getAntennaLineList(scfDataModel, lsectMO);
        }

        return retAntList;
    }

    /**
     * Asks PerTrxHandling for the allowed values, given whether pooling is ENABLED and the
     * sector's antenna lines. The LSECT value is accepted if its watt equivalent matches an entry.
     * Without an LSECT list, the ValRes is returned as constructed.
     */
    private ValRes validateLCELCMo1(RuleInfo ruleInfo) throws EMException{

        ValRes validResult = new ValRes();
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        ArrayList<LSECTmo> lcelcList = scfDataModel.getLSECTList();

        if (null != lcelcList) {
            LSECTmo lsectMO = lcelcList.get(ruleInfo.getMOIndex());

            TXPowerPooling txPowerPooling = lsectMO.getTxPowerPooling();
            PerTrxDbmPowerEnum perTRXPower = lsectMO.getPerTrxPower();

            List<String> perTRXList = myTRXHandling.getPerTrxPowerListStr(TXPowerPooling.ENABLED.equals(txPowerPooling),
                    formAntennaLine(ruleInfo));
            // Failure is the start value, so an empty list or no match ends as failure.
            validResult.setValidationResult(ResultType.VALRES_FAILURE);

            for (String perTrx : perTRXList) {
                // The dBm enum is converted to watts and compared as text ignoring case, so list
                // entries must use the same text as getWattFromDbm(...).toString(). Several
                // matches still give success.
                if (perTrx.equalsIgnoreCase(WattDbmUtility.getWattFromDbm(perTRXPower).toString())) {
                    validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                }
            }
        }
        return validResult;
    }
}
