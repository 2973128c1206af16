/*
 * Decides whether a managed object class, and optionally one of its parameters holding one of a
 * set of values, is present in the RAML configuration data. The configured MO name, parameter name
 * and value each hold alternatives joined by the OR separator. validate splits them, indexes the
 * RAML managed objects by dist name and by class, then walks the alternatives in order so that the
 * first match decides. When a lookup fails, updateValidationResult writes a readable reason into
 * the ValRes. The rule map per operation mode is stored and returned as given.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ParamReqRule extends Rule {

    /**
     * MO class names to look for, possibly several alternatives joined by the OR separator and
     * split in validate; null makes validate fail.
     */
    private String moName = null;
    /**
     * Parameter name alternatives joined by the OR separator; null means only the MO class and
     * instance are checked.
     */
    private String paramName = null;
    /**
     * Accepted value alternatives joined by the OR separator; null means the parameter only has to
     * be present.
     */
    private String paramValue = null;
    /**
     * Rule maps keyed by operation mode; setRulesMap replaces the whole map.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    public String getMOName() {
        return moName;
    }

    public void setMOName(String moName) {
        this.moName = moName;

    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String getParamVal() {
        return paramValue;
    }

    public void setParamVal(String paramVal) {
        this.paramValue = paramVal;
    }

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
        // Returns null when no map was stored for the given mode.
        return ruleMap.get(oprMode);
    }

    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        // Keeps the caller's map itself, not a copy, so later changes made by the caller are seen
        // here.
        this.ruleMap = ruleMap;
    }

    public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
        return ruleMap;
    }

    @Override
    public ValRes validate(RuleInfo ruleInfo) {
        ValRes validResult = new ValRes();
        if (ruleInfo != null) {
            // If rules to check operation is "delete" then should fail.
            if (ruleInfo.getOperationAtrb() == MoAttributeTagOperationValueType.DELETE) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                return validResult;
            }
            // The item's parameters, if any, are merged over the MO's own parameters further down.
            RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
            RAMLItem ramlItem = ruleInfo.getRAMLItem();
            String[] orMos = null;
            String[] orParams = null;
            String[] orParamValues = null;

            // Each split keeps the alternatives in their configured order, which is the order
            // tried below.
            if (null != moName) {
                orMos = moName.split(ConfigParserEnum.OR.getStringType());

            }

            if (null != paramName) {
                orParams = paramName.split(ConfigParserEnum.OR.getStringType());
            }

            if (null != paramValue) {
                orParamValues = paramValue.split(ConfigParserEnum.OR.getStringType());
            }
            // Without MO alternatives or RAML data there is nothing to look up, so the rule fails
            // with no reason set.
            if (null != orMos && null != ramlcmData) {
                List<RAMLManagedObject> myMOs = ramlcmData.getMOs();

                // moNameMoMap maps dist name to MO, and a repeated dist name keeps the last MO.
                // distnameMoMap maps MO class to all its dist names joined by "#", e.g. two MOs of
                // one class with dist names d1 and d2 give the entry d1#d2.
                HashMap<String, RAMLManagedObject> moNameMoMap = new HashMap<String, RAMLManagedObject>();
                HashMap<String, String> distnameMoMap = new HashMap<String, String>();
                for (RAMLManagedObject managedObject : myMOs) {
                    String distname = managedObject.getDistName();
                    moNameMoMap.put(distname, managedObject);
                    if (distnameMoMap.containsKey(managedObject.getMOClass())) {
                        String prevDistname = distnameMoMap.get(managedObject.getMOClass());
                        distname = prevDistname + "#" + distname;
                        distnameMoMap.put(managedObject.getMOClass(), distname);
                    } else {
                        distnameMoMap.put(managedObject.getMOClass(), distname);
                    }

                }
                int orMosLength = orMos.length;
                // The first MO name whose class exists decides. The rule fails on a missing class
                // only when no later alternative remains.
                for (int j = 0; j < orMosLength; j++) {
                    if (distnameMoMap.containsKey(orMos[j])) {
                        String[] distname = null;
                        String distNamelist = distnameMoMap.get(orMos[j]);

                        // When the rule info names a specific MO instance and the class's joined
                        // dist names contain it as a substring, only that instance is checked;
                        // otherwise the joined list is split on the OR separator.
                        String distnamefromParamMo = ruleInfo.getMoDistName();
                        if (distnamefromParamMo != null) {
                            if (distNamelist.contains(distnamefromParamMo)) {
                                distname = new String[1];
                                distname[0] = distnamefromParamMo;
                            } else {
                                if (null != distNamelist) {
                                    distname = distNamelist.split(ConfigParserEnum.OR.getStringType());
                                }
                            }
                        } else {
                            if (null != distNamelist) {
                                distname = distNamelist.split(ConfigParserEnum.OR.getStringType());
                            }
                        }
                        // Every branch of this loop body returns, so only the first dist name in
                        // the array is examined.
                        for (int i = 0; i < distname.length; i++) {
                            if (moNameMoMap.containsKey(distname[i])) {
                                // With no parameter alternatives, the MO instance alone satisfies
                                // the rule and control falls through to the success below.
                                if (null != orParams) {

                                    List<RAMLParameter> params = moNameMoMap.get(distname[i]).getParameters();
                                    // Indexes the instance's parameters by name; the RAML item's
                                    // parameters are put over them, so an item value replaces the
                                    // MO value of the same name.
                                    HashMap<String, RAMLParameter> paramNameParamMap = new HashMap<String, RAMLParameter>();
                                    for (RAMLParameter param : params) {
                                        paramNameParamMap.put(param.getName(), param);
                                    }

                                    try {

                                        if (null != ramlItem) {
                                            List<RAMLParameter> paramList = ramlItem.getParameters();
                                            for (RAMLParameter param : paramList) {
                                                paramNameParamMap.put(param.getName(), param);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        // A failure while reading the item is only logged; the
                                        // check goes on with the MO's parameters plus any item
                                        // parameters added before the error.
                                        EMLogger.logError("RAMLItem is invalid", ex);
                                    }

                                    int orParamsLength = orParams.length;
                                    // The first parameter name present decides. A missing name
                                    // fails only when no later alternative remains.
                                    for (int k = 0; k < orParamsLength; k++) {
                                        if (paramNameParamMap.containsKey(orParams[k])) {
                                            // Values are compared by exact string equality.
                                            // Example: with value alternatives 1 and 2, a
                                            // parameter value of 2 succeeds, while 3 fails with a
                                            // reason ending '1' Or '2'.
                                            if (null != orParamValues) {
                                                for (int l = 0; l < orParamValues.length; l++) {
                                                    if (paramNameParamMap.get(orParams[k]).getValue().equals(orParamValues[l])) {
                                                        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                                                        return validResult;
                                                    }
                                                }
                                                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                                                updateValidationResult(ruleInfo, validResult, orMos, orParams, orParamValues);
                                                return validResult;
                                            } else {
                                                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                                                return validResult;
                                            }
                                        } else if (k == orParamsLength - 1) {
                                            validResult.setValidationResult(ResultType.VALRES_FAILURE);
                                            updateValidationResult(ruleInfo, validResult, orMos, orParams, orParamValues);
                                            return validResult;
                                        }
                                    }
                                }
                                validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                                return validResult;

                            } else {
                                // The class was found but the chosen dist name has no MO, so the
                                // rule fails without a reason.
                                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                                return validResult;
                            }
                        }
                    } else if (j == orMosLength - 1) {
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        updateValidationResult(ruleInfo, validResult, orMos, orParams, orParamValues);
                        return validResult;
                    }
                }
            } else {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
            }
        } else {
            // A null rule info fails with only a log entry and no reason.
            EMLogger.logError("RuleInfo is null.");
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
        }
        return validResult;
    }

    /**
     * To update validation result and reason to be displayed at UI.
     */
    private void updateValidationResult(RuleInfo ruleInfo, ValRes validResult, String[] moName, String[] paramName, String[] paramValues) {
        String reason = "";
        // Both phrases come from the resource bundle, so the reason text follows the bundle's
        // wording.
        String IS_VALID_ONLY_WHEN_PARAMETER = CommissioningUtil.getFromResourceBundle(ResourceBundleType.IS_VALID_ONLY_WHEN_PARAMETER);
        String MO_IS_EQUAL_TO = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MO_IS_EQUAL_TO);
        // A null parameter name in the rule info makes the reason name the MO; otherwise it names
        // the parameter. Only the first MO and parameter alternatives appear, and a null parameter
        // list shows as ''.
        if (ruleInfo.getParamName() == null) {
            reason = "MO " + ruleInfo.getMoName() + " " + IS_VALID_ONLY_WHEN_PARAMETER
                    + " '" + (paramName != null ? paramName[0] : "") + "' of " + moName[0] + " " + MO_IS_EQUAL_TO;
        } else {
            reason = "Parameter " + ruleInfo.getParamName() + " " + IS_VALID_ONLY_WHEN_PARAMETER
                    + " '" + (paramName != null ? paramName[0] : "") + "' of " + moName[0] + " " + MO_IS_EQUAL_TO;
        }
        int paramNo = 1;
        // A rule may have no required values
        if (paramValues != null) {
            for (String param : paramValues) {
                // The first value is quoted alone and later ones get an Or prefix, so values 1, 2
                // and 3 give '1' Or '2' Or '3'.
                if (paramNo == 1) {
                    reason = reason + "'" + param + "'";
                } else {
                    reason = reason + " Or '" + param + "'";
                }
                paramNo++;
            }
        }
        validResult.setReason(reason);
    }
}
