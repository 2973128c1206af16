package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidationResponse;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidations;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This rule validates Number of Frame per PW packet.
 *
 */
public class PwFramePerPacketCheck extends Rule
{
    /** HashMap to hold the rules map. */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap;

    /**
     * Constructor.
     */
    public PwFramePerPacketCheck()
    {
        ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
    }

    /**
     * This method is responsible for checking the Pseudo Wire FramePerPackets Configuration.
     *
     * @param ruleInfo
     *            - the rule info
     * @return The Valres object indicating the validation result
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo)
    {
        ValRes validResult = new ValRes();
        boolean isValidRange = false;
        PseudoWireSettingsValidations pwValidations = new PseudoWireSettingsValidations();

        if (ruleInfo != null)
        {
            // Parsed before any other check, so a non-numeric value throws NumberFormatException
            // even when the data model is missing or the parameter is not the one checked below.
            int framePWPackets = Integer.parseInt(ruleInfo.getParamValue());
            SCFDataModel scfDataModel = ruleInfo.getScfDataModel();

            // A missing model or missing PWEC section fails the rule without reaching the settings
            // list.
            if ((null == scfDataModel) || (null == scfDataModel.getPWEC()))
            {
                EMLogger.logError("SCFDataModel is null.");
                validResult.setValidationResult(ResultType.VALRES_FAILURE);

                return validResult;
            }

            // The settings list is handed to validateSCFData before the frame count is checked.
            ArrayList<PWSettingsItem> pwSettingsItem = scfDataModel.getPWEC().getMyPWSettings();

            // This will validate SCF data
            pwValidations.validateSCFData(pwSettingsItem);

            // Only the TDM frames-per-PW-packet parameter is judged; any other name returns the
            // ValRes with no result set here.
            if (ruleInfo.getParamName()
                    .equals(PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET.getPseudoWireConfigPnameValueTypetr()))
            {
                // The settings entry is picked by the parameter's list index, so an index outside
                // the list throws. The char array is '1' followed by that entry's timeslot map, where
                // the entry's own slots become '1' and all other slots '0'.
                PWSettingsItem item = pwSettingsItem.get(ruleInfo.getParamListIndex());
                String map = "" + item.getPwToE1TimeslotMap();
                if (null != item.getPwID())
                {
                    String pwId = "" + item.getPwID().getInt();
                    map = map.replaceAll("[^" + pwId + "]", "0").replaceAll(pwId, "1");
                }
                isValidRange = isValidFramePerPWPacket(framePWPackets, ("1" + map).toCharArray(), pwValidations);

                if (isValidRange)
                {
                    validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                }
                else
                {
                    validResult.setValidationResult(ResultType.VALRES_FAILURE);
                }
            }

            return validResult;
        }
        else
        {
            EMLogger.logError("RuleInfo is null.");
            validResult.setValidationResult(ResultType.VALRES_FAILURE);

            return validResult;
        }
    }

    /**
     * This method retrieves the rules of this rule for the given operation mode.
     *
     * @return - the rule map for the rule class
     */
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode)
    {
        // Returns null when no rules are registered for the given mode.
        return ruleMap.get(oprMode);
    }

    /**
     * This method sets the rules of this rule to the given rules map.
     *
     * @param rulesMap
     *            - the rule map associating this rule with another rule
     */
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> rulesMap)
    {
        // Keeps the given map itself, so later changes by the caller show here.
        this.ruleMap = rulesMap;
    }

    /**
     * This method retrieves the rules map of this rule.
     *
     * @return - the rule map for the rule class
     */
    public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap()
    {
        return ruleMap;
    }

    /**
     * Check number of PW Frame is valid.
     *
     * @param framePWPacket
     *            - Pseudowire Frame per packet
     * @param payloadmap
     *            - Pseudowire E1 time slot mapping
     * @param pwValidations
     *            - object of PseudoWireSettingsValidations
     * @return true if framePerPacket is valid else false
     */
    private boolean isValidFramePerPWPacket(int framePWPacket, char[] payloadmap,
            PseudoWireSettingsValidations pwValidations)
    {
        boolean isValidFramePerPwPacket = false;
        PseudoWireSettingsValidationResponse response = null;

        response = pwValidations.validateFramePerPWPacket(payloadmap, framePWPacket);
        // A null response counts as invalid, the same as a false status.
        if ((response != null) && (response.getValidationStatus()))
        {
            isValidFramePerPwPacket = true;
        }
        else
        {
            isValidFramePerPwPacket = false;
        }

        return isValidFramePerPwPacket;
    }
}
