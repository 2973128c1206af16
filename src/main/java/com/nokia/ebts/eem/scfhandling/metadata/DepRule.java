/*
 * Checks a dependency rule against parsed RAML configuration data. A rule names managed object
 * classes, and optionally parameters and allowed values, with each field holding alternatives
 * joined by the OR separator. validate indexes the data's objects by distinguished name and by
 * class, and picks the first listed class present. It then resolves which object of that class to
 * test, finds the first listed parameter present and compares its value with the allowed values.
 * When a class, parameter or value is missing, updateValidationResult builds a localized reason,
 * while the nested ruleMap keyed by operation mode is only stored and handed out.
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

/**
 * Rule for which {mo.dist-name : Mos & its params} got defined.
 * 
 */
public class DepRule extends Rule {

    /**
     * Class names the rule depends on; validate splits them into alternatives, and while it is
     * null validate fails without a reason.
     */
    private String moName = null;

    /**
     * Parameter names to look for; null means an existing object of the class is enough for
     * success.
     */
    private String paramName = null;

    /**
     * Allowed parameter values; null means the parameter only has to be present.
     */
    private String paramValue = null;

    /**
     * Rules grouped first by operation mode, then by a second ConfigParserEnum key, with the inner
     * map keeping insertion order.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = null;

    /**
     * Starting with an empty map lets getRuleMap return null instead of throwing before
     * setRulesMap is called.
     */
    public DepRule() {
        ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> >();
    }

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

    /**
     * Returns null for a mode that has no entry.
     */
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
        return ruleMap.get(oprMode);
    }

    /**
     * Keeps the caller's map itself, so later changes made through either reference are shared.
     */
    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        this.ruleMap = ruleMap;
    }

    public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
        return ruleMap;
    }

    /**
     * Result is failure for a null ruleInfo, a DELETE operation, no class names or no
     * configuration data. Otherwise the first listed class present in the data decides the result.
     */
    @Override
    public ValRes validate(RuleInfo ruleInfo) {

        ValRes validResult = new ValRes();

        if (null != ruleInfo) {

            // A delete is rejected before any data is read, and no reason is set.
            if ( ruleInfo.getOperationAtrb() == MoAttributeTagOperationValueType.DELETE ) {
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                return validResult;
            }

            RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
            RAMLItem ramlItem = ruleInfo.getRAMLItem();
            String[] orMos = null;
            String[] orParams = null;
            String[] orParamValues = null;

            if (null != moName) {
                orMos = moName.split(ConfigParserEnum.OR.getStringType());
            }

            if (null != paramName) {
                orParams = paramName.split(ConfigParserEnum.OR.getStringType());
            }

            if (null != paramValue) {
                orParamValues = paramValue.split(ConfigParserEnum.OR.getStringType());
            }

            if ((null != orMos) && (null != ramlcmData)) {
                List<RAMLManagedObject> myMOs = ramlcmData.getMOs();
                HashMap<String, RAMLManagedObject> moNameMoMap = new HashMap <String, RAMLManagedObject>();
                HashMap<String, String> distnameMoMap = new HashMap <String, String>();


                // Builds two indexes: distinguished name to object, and class to the names of all
                // its objects. Two objects of class X named P and Q give X mapped to "P#Q".
                for (RAMLManagedObject managedObject : myMOs) {
                    String distname = managedObject.getDistName();
                    moNameMoMap.put(distname, managedObject);
                    if ( distnameMoMap.containsKey( managedObject.getMOClass() ) ) {
                        String prevDistname = distnameMoMap.get( managedObject.getMOClass() );
                        distname = prevDistname + "#" + distname;
                        distnameMoMap.put(managedObject.getMOClass(), distname);
                    } else {
                        distnameMoMap.put(managedObject.getMOClass(), distname);
                    }

                }

                final int orMosLength = orMos.length;
                for (int j=0 ;j < orMosLength; j++) {

                    // A listed class with no object in the data is skipped; if none of the listed
                    // classes has one, the rule fails with a reason.
                    if (! distnameMoMap.containsKey( orMos[j])) {
                        // Continues only while later alternatives remain. With classes A and B
                        // listed and only B in the data, j=0 skips A and j=1 goes on with B.
                        if (j < orMosLength - 1) {
                            continue;
                        }
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        updateValidationResult(ruleInfo, validResult, orMos, orParams, orParamValues);
                        return validResult;
                    }

                    String distNamelist = distnameMoMap.get( orMos[j]);
                    String[] distname = null;

                    // When the rule is checked for a specific object whose name appears in the
                    // class list, only that object is tested; otherwise every listed name is a
                    // candidate.
                    String distnamefromParamMo = ruleInfo.getMoDistName();
                    if(distnamefromParamMo != null){
                        // This is a substring test on the joined list, so a name contained in a
                        // longer name also matches.
                        if(distNamelist.contains(distnamefromParamMo)){
                            distname = new String[1];
                            distname[0] = distnamefromParamMo;
                        }
                        else if(distNamelist != null){
                            distname = distNamelist.split(ConfigParserEnum.OR.getStringType());
                        }
                    }
                    else if(distNamelist != null){
                        distname = distNamelist.split(ConfigParserEnum.OR.getStringType());
                    }

                    // Every branch below returns, so the first candidate name decides the outcome.
                    for (int i=0; i < distname.length; i++) {
                        // A candidate that is not a known distinguished name fails with no reason
                        // set.
                        if (moNameMoMap.containsKey(distname[i])) {
                            if (orParams != null) {
                                List<RAMLParameter> params = moNameMoMap.get(distname[i]).getParameters();

                                HashMap<String, RAMLParameter> paramNameParamMap = new HashMap<String, RAMLParameter>();

                                // no parameters on the MO itself: fall back to its TRENE-1 child
                                if ( params.isEmpty() && ! distnameMoMap.containsKey( ruleInfo.getMoName() ) && moNameMoMap.get(ruleInfo.getMoDistName() + "/TRENE-1") != null) {
                                    params = moNameMoMap.get(ruleInfo.getMoDistName() + "/TRENE-1").getParameters();
                                }

                                // Parameters of the object go in first, so RAMLItem parameters
                                // with the same name, added next, replace them.
                                for (RAMLParameter param : params){
                                    paramNameParamMap.put(param.getName(), param);
                                }
                                // An exception while reading the RAMLItem is logged and the check
                                // goes on with the object's parameters alone.
                                try {
                                    if ( ramlItem != null ) {
                                        List<RAMLParameter> paramList = ramlItem.getParameters();
                                        for (RAMLParameter param : paramList){
                                            paramNameParamMap.put(param.getName(), param);
                                        }
                                    }
                                } catch ( Exception ex ) {
                                    EMLogger.logError("RAMLItem is invalid", ex);
                                }

                                final int orParamsLength = orParams.length;
                                // The first present entry goes to the value test; if no entry is
                                // present the rule fails.
                                for (int k=0; k < orParamsLength; k++) {

                                    if (paramNameParamMap.containsKey(orParams[k])) {

                                        // Only the first listed parameter found is tested; later
                                        // alternatives are not tried even if its value does not
                                        // match.
                                        if (orParamValues != null) {
                                            // Check Parameter Or ParamVal
                                            for (int l=0; l < orParamValues.length; l++) {
                                                // The comparison is exact string equality. Stored
                                                // value "2" against allowed values "1" and "2"
                                                // succeeds at l=1.
                                                if (paramNameParamMap.get(orParams[k]).getValue().equals(orParamValues[l])) {
                                                    validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                                                    return validResult;
                                                }
                                            }
                                            // No allowed value matched, so the reason lists every
                                            // allowed value.
                                            validResult.setValidationResult(ResultType.VALRES_FAILURE);
                                            updateValidationResult(ruleInfo, validResult, orMos, orParams, orParamValues);
                                            return validResult;
                                        } else {
                                            // Check Parameter
                                            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                                            return validResult;
                                        }
                                    } else {
                                        if (k < orParamsLength - 1) {
                                            continue;
                                        }
                                        // Reached only at the last parameter name, meaning none of
                                        // the listed parameters is present.
                                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                                        updateValidationResult(ruleInfo, validResult, orMos, orParams, orParamValues);
                                        return validResult;
                                    }
                                }
                            }
                            // Check MO Or Param
                            validResult.setValidationResult(ResultType.VALRES_SUCCESS);
                            // Reached when no parameter names were given, so the object's
                            // existence is enough.
                            return validResult;
                        } else {
                            validResult.setValidationResult(ResultType.VALRES_FAILURE);
                            return validResult;
                        }
                    }
                }
            } else {
                // Without class names or configuration data there is nothing to check, and no
                // reason is set.
                validResult.setValidationResult(ResultType.VALRES_FAILURE);

            }
        } else {
            // The message goes to the log because there is no rule context to build a reason from.
            EMLogger.logError("RuleInfo is null.");
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
        }

        return validResult;
    }

    /**
     * The message names only the first class and first parameter, then lists every value. Values
     * ["A","B"] append "'A' Or 'B'". A null paramName or paramValues leaves that part of the
     * message empty.
     */
    private void updateValidationResult(RuleInfo ruleInfo, ValRes validResult,
            String[] moName, String[] paramName, String[] paramValues) {
        // The reason is rebuilt from scratch on each call and replaces any earlier reason on
        // validResult.
        String reason ="";
        final String IS_VALID_ONLY_WHEN_PARAMETER = CommissioningUtil.getFromResourceBundle(ResourceBundleType.IS_VALID_ONLY_WHEN_PARAMETER);
        final String MO_IS_EQUAL_TO = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MO_IS_EQUAL_TO);
        // With no parameter names the quotes in the message stay empty.
        final String firstParamName = (paramName != null) ? paramName[0] : "";

        // A null parameter on ruleInfo means the rule applies to a whole object, which picks the
        // MO wording; otherwise the Parameter wording is used.
        if(ruleInfo.getParamName() == null){
            // Only the first class alternative is named, even when several were listed.
            reason = "MO "+ruleInfo.getMoName()+" "+IS_VALID_ONLY_WHEN_PARAMETER+" "+"'"+firstParamName+"'"+" "+"of"+" "+moName[0]+" "+MO_IS_EQUAL_TO;
        }
        else{
            reason = "Parameter "+ruleInfo.getParamName()+" "+IS_VALID_ONLY_WHEN_PARAMETER+" "+"'"+firstParamName+"'"+" "+"of"+" "+moName[0]+" "+MO_IS_EQUAL_TO;
        }

        // The counter keeps " Or " from coming before the first value.
        int paramNo = 1;
        // Null values are replaced by an empty array, so the loop adds nothing.
        for(String param : (paramValues != null) ? paramValues : new String[0]){
            if(paramNo == 1){
                reason += "'"+param+"'";
            }
            else{
                reason += " Or "+"'"+param+"'";
            }
            paramNo++;
        }
        // Stored only as text; the failure result itself is set by the caller.
        validResult.setReason(reason);
    }
}
