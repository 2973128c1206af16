/*
 * Cross-checks an MHA managed object against the ANTL it points to. The rule fails when the ANTL
 * feeder voltage is 0 while the MHA is active as AISG_MHA with type Other or Nokia. validate reads
 * from the SCF data model when the RuleInfo carries one, and otherwise from the RAML CM data. Both
 * paths find the MHA by the RuleInfo's moDistName, follow its ANTL id to the ANTL whose distName
 * index matches, then compare the three values. The rule map is stored and returned per operation
 * mode, but validation never reads it.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class RxDiversitySupport extends Rule {

    /**
     * Rule map keyed by operation mode; it starts empty and setRulesMap replaces it as a whole.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap
            = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(final ConfigParserEnum oprMode) {
        // Returns null for any operation mode that has no entry.
        return ruleMap.get(oprMode);
    }

    @Override
    public void setRulesMap(final HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>
            ruleMap) {
        // Keeps the caller's map object itself, so later changes the caller makes to it are
        // visible here.
        this.ruleMap = ruleMap;
    }

    @Override
    public ValRes validate(final RuleInfo ruleInfo) throws EMException {
        // The SCF data model takes precedence; the RAML CM data is only read when no model is set.
        if (null != ruleInfo.getScfDataModel()) {
            return validateOnScfDataModel(ruleInfo);
        }

        final ValRes validResult = new ValRes();
        // Starts as failure, so each early return below reports failure unless a branch has set
        // success first.
        validResult.setValidationResult(ResultType.VALRES_FAILURE);

        if (ruleInfo != null) {
            final RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
            RAMLManagedObject mhaMO = null;
            RAMLManagedObject antlMO = null;

            // Linear scan comparing each distName exactly with moDistName; the first match is
            // taken as the MHA.
            final List<RAMLManagedObject> myMOs = ramlcmData.getMOs();
            for (RAMLManagedObject ramlMO : myMOs) {
                if (ramlMO.getDistName().equals(ruleInfo.getMoDistName())) {
                    mhaMO = ramlMO;
                    break;
                }
            }
            // An MHA that is not in the CM data fails the rule.
            if (null == mhaMO) {
                return validResult;
            }

            //Retrive ANTL MO for given MHA MO
            final RAMLParameter antlId = mhaMO.getParameter(MHAMoPnameValueEnum.ANTL_ID.toString());
            // Only ANTL-class MOs are considered. The MHA's ANTL_ID value is compared with the
            // index that getDistNameIndex extracts from each ANTL distName, e.g. ANTL_ID "2"
            // selects the ANTL whose distName index is "2".
            for (RAMLManagedObject ramlMO : myMOs) {
                if (!ramlMO.getMOClass().equals(MoAttributeTagClassValueType.ANTL.toString())) {
                    continue;
                }
                final String currentAntlId = MEManagedObjectUtil.getDistNameIndex(ramlMO.getDistName());
                // If the MHA has no ANTL_ID parameter, no ANTL can match and the rule fails at the
                // next check.
                if ((null != antlId) && antlId.getValue().equals(currentAntlId)) {
                    antlMO = ramlMO;
                    break;
                }
            }
            if (null == antlMO) {
                return validResult;
            }
            // Checking that all three parameters exist guards the getParameter(...).getValue()
            // calls below.
            if ((null != antlMO.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString()))
                     && (null != mhaMO.getParameter(MHAMoPnameValueEnum.ACTIVE.toString()))
                     && (null != mhaMO.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString()))) {
                final String feederVoltage = antlMO.getParameter(ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString()).getValue();
                final String mhaActiveType = mhaMO.getParameter(MHAMoPnameValueEnum.ACTIVE.toString()).getValue();
                final String mhaType = mhaMO.getParameter(MHAMoPnameValueEnum.MHA_TYPE.toString()).getValue();
                if ((null != feederVoltage) && (null != mhaActiveType) && (null != mhaType)) {
                    // Example: feeder voltage "0", active equal to AISG_MHA's string and mhaType
                    // "NOKIA" fails, because the Nokia test ignores letter case while the Other
                    // test does not. Every other combination succeeds.
                    if (String.valueOf(0).equals(feederVoltage)
                            && ActiveEnum.AISG_MHA.toString().equals(mhaActiveType)
                            && ("Other".equals(mhaType) || "Nokia".equalsIgnoreCase(mhaType))) {
                        //Validation Failed
                        return validResult;
                    }
                    validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    return validResult;
                }
                // Parameters that are present but carry a null value count as success.
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
            // Reached with failure still set when any of the three parameters is absent from the
            // MOs.
            return validResult;
        }
        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        return validResult;
    }

    /**
     * This validate method validates the cross check between ANTL.FeederVoltage
     * and MHA.Active parameter values on SCF Data Model.
     * @param ruleInfo RuleInfo
     * @return ValRes
     */
    private ValRes validateOnScfDataModel(final RuleInfo ruleInfo) {
        final ValRes validResult = new ValRes();
        validResult.setValidationResult(ResultType.VALRES_FAILURE);

        if (ruleInfo != null) {
            final SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
            MHAmo mhaMO = null;
            ANTLmo antlMO = null;

            final List<MHAmo> mhaList = scfDataModel.getMHAList();
            final List<ANTLmo> antlList = scfDataModel.getANTLList();
            // Matches the MHA by its distName attribute against moDistName; the first match is
            // used and none found means failure.
            for (final MHAmo currentMO : mhaList) {
                if (currentMO.getMyDistNameAtrb().equals(ruleInfo.getMoDistName())) {
                    mhaMO = currentMO;
                    break;
                }
            }
            if (null == mhaMO) {
                return validResult;
            }
            // antlId is an int and is rendered with String.valueOf, so ANTL id 3 matches only an
            // ANTL whose distName index is exactly "3".
            final int antlId = mhaMO.getAntlId();

            for (final ANTLmo currentMO : antlList) {
                final String currentAntlId = MEManagedObjectUtil.getDistNameIndex(currentMO.getMyDistNameAtrb());
                if (String.valueOf(antlId).equals(currentAntlId)) {
                    antlMO = currentMO;
                    break;
                }
            }
            if (null == antlMO) {
                return validResult;
            }
            // If any of the three values is missing, the cross-check does not apply and the rule
            // passes.
            if ((null == antlMO.getFeederVoltage())
                     || (null == mhaMO.getActive())
                     || (null == mhaMO.getMhaType())) {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                return validResult;
            }
            final String feederVoltage = antlMO.getFeederVoltage().toString();
            final String mhaActiveType = mhaMO.getActive().toString();
            final String mhaType = mhaMO.getMhaType();
            if ((null != feederVoltage) && (null != mhaActiveType) && (null != mhaType)) {
                // Fails only for the FEEDER_VOLTAGE_0 constant's string, active equal to AISG_MHA,
                // and mhaType exactly "Other" or "Nokia", compared case-sensitively on this path.
                if (FeederVoltageEnum.FEEDER_VOLTAGE_0.toString().equals(feederVoltage)
                        && ActiveEnum.AISG_MHA.toString().equals(mhaActiveType)
                        && ("Other".equals(mhaType) || "Nokia".equals(mhaType))) {
                    //Validation Failed
                    return validResult;
                }
            } else {
                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                return validResult;
            }
            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
            return validResult;
        }
        return validResult;
    }

}
