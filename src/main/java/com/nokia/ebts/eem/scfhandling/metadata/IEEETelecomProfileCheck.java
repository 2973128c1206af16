/*
 * Checks a synchronization MO's IEEE telecom profile, and the accepted clock classes that go with
 * it, for one parameter being validated. validate picks a path by parameter name: a telecom
 * profile value is checked on its own, while the accepted clock quality list is checked through
 * the first synchronization MO in the SCF data model, profile first and then its clock classes.
 * Both paths produce a ValRes whose failures carry a reason string. A per-operation-mode rule map
 * is kept alongside and is only stored and returned.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.ClockQualityEnum;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.validator.AcceptedClockClassesValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This class validates if IEEE Telecom Profile and the accepted clock quality values are valid or not.
 */
public class IEEETelecomProfileCheck extends Rule {

    /**
     * Keyed by operation mode; each value maps a ConfigParserEnum key to its list of rules, in
     * insertion order. setRulesMap replaces the whole map.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap
            = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    /**
     * Instance state overwritten on every validate call with the MO name of that call.
     */
    String moName = null;

    /**
     * constructor
     */
    public IEEETelecomProfileCheck() {

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#validate(RuleInfo)
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        EMLogger.logMethodEntry();
        ValRes validResult = new ValRes();

        // A null ruleInfo, a null modified-info list, or a parameter name that matches neither
        // branch all fall through to the failure result at the end.
        if (ruleInfo != null && ruleInfo.getMyModifiedInfoList() != null) {
            moName = ruleInfo.getMoName();
            String paramName = ruleInfo.getParamName();
            if (SynchronizationMoPnameValueType.IEEE_TELECOM_PROFILE.getSynchronizationMoPnameValueTypeStr().equals(
                    paramName)) {
                String telecomProfile = ruleInfo.getParamValue();
                // For a profile parameter, only the value in ruleInfo is checked; the data model
                // is not read.
                return isTelecomProfileValid(telecomProfile);
            } else if (ListNamesType.acceptedClockQuality.getListNamesTypeStr().equals(paramName)) {
                // For the clock quality list, the values come from the data model, not from
                // ruleInfo's parameter value.
                return isAcceptedClockValuesValid(ruleInfo);
            }
        }
        EMLogger.logError("RuleInfo is null.");
        validResult.setValidationResult(ResultType.VALRES_FAILURE);
        return validResult;
    }

    /**
     * Validates the accepted clock classes of the first synchronization MO against its telecom profile.
     * 
     * @param ruleInfo
     * @return validation result
     */
    private ValRes isAcceptedClockValuesValid(RuleInfo ruleInfo) {
        ValRes validResult = new ValRes();
        SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
        if (scfDataModel != null && scfDataModel.getMyTRScmData() != null
                && scfDataModel.getMyTRScmData().getMySynchronizationmo() != null) {
            // Only the first synchronization MO is checked, so this list must hold at least one
            // element here.
            Synchronizationmo syncMo = (Synchronizationmo) scfDataModel.getMyTRScmData().getMySynchronizationmo().get(0);
            String telecomProfile = syncMo.getIeeeTelecomProfile();
            ArrayList<Integer> accClockVals = syncMo.getAcceptedClockClassesList();
            validResult = isAccClockClassesValid(telecomProfile, accClockVals);
        } else {
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
        }
        return validResult;
    }

    /**
     * Validates the accepted clock classes for the given telecom profile.
     * 
     * @param telecomProfile
     * @param accClockVals
     * @return validation result
     */
    private ValRes isAccClockClassesValid(String telecomProfile, ArrayList<Integer> accClockVals) {
        // The profile is checked first and the same ValRes is returned, so a profile failure comes
        // back with its own reason and the clock classes are never checked.
        ValRes valRes = isTelecomProfileValid(telecomProfile);
        if (valRes.getValidationResult() == ResultType.VALRES_SUCCESS) {
            AcceptedClockClassesValidator acceptedClockClassesValidator = new AcceptedClockClassesValidator();
            // The profile passed the untrimmed valueOf check above, and enum constant names hold
            // no whitespace, so trim leaves it unchanged here. The integer list is turned into a
            // string because the validator takes its values in that form.
            boolean isValid = acceptedClockClassesValidator.isAcceptedClockQualityValuesValid(
                    TransmissionUtilities.getStringFromList(accClockVals), ClockQualityEnum.valueOf(telecomProfile
                            .trim()));

            if (isValid) {
                valRes.setValidationResult(ResultType.VALRES_SUCCESS);
            } else {

                valRes.setValidationResult(ResultType.VALRES_FAILURE);
                valRes.setReason("Invalid Accepted clock quality values");
            }
        }
        return valRes;
    }

    /**
     * This method validate Telecom Profile value is valid or not
     * 
     * @param telecomProfile
     * @return validation result
     */
    private ValRes isTelecomProfileValid(String telecomProfile) {
        ValRes validResult = new ValRes();
        // Null or empty input gets the reason "Invalid IEEE Telecom profile". A non-empty value
        // with no matching constant gets the other reason.
        if (null != telecomProfile && !telecomProfile.equals("")) {
            boolean valid = false;
            try {
                // Enum.valueOf needs an exact, case-sensitive match with a constant name, so a
                // value with surrounding spaces or different case fails here.
                ClockQualityEnum.valueOf(telecomProfile);
                valid = true;
            } catch (IllegalArgumentException ex) {
                valid = false;
                EMLogger.logError("IllegalArgumentException while validating telecom profile", ex);
            }

            if (!valid) {

                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason("IEEE Telecom profile is not valid");

            } else {

                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }

        } else {
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            validResult.setReason("Invalid IEEE Telecom profile");
        }
        return validResult;
    }

    /**
     * Returns rule map
     * 
     * @return rule map for the given operation mode
     */
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
        // HashMap.get returns null when no rules were stored for this mode.
        return ruleMap.get(oprMode);
    }

    /**
     * Sets rule map
     * 
     * @param ruleMap
     */
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        // Keeps the given map itself rather than a copy. A null argument makes later getRuleMap
        // calls throw NullPointerException.
        this.ruleMap = ruleMap;
    }
}
