package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * For an ANTL whose RMOD has the RM_FC HW type, the rule succeeds only if the input param is lesser than or
 * equal to the VSWR Major Alarm value of the ANTL and either lies between 21 and 36, or both values are 58.
 * For other HW types the rule always succeeds.
 * 
 * Remarks : A) The Distinguishing name is ruleInfo.getMoDistName() 
 *           B) The value with which to be compared is given paramValue = ruleInfo.getParamValue(); 
 */
public class PowerTolerantModeCheck extends Rule
{
    @Override
    public ValRes validate(RuleInfo ruleInfo) throws EMException {
        ValRes myResult = new ValRes();
        // The result starts as failure, so an exception or an unmatched check leaves it as
        // failure; only the success branches change it.
        myResult.setValidationResult(ResultType.VALRES_FAILURE);
        try
        {
            // A non-numeric or null parameter value makes parseDouble throw, which the catch below
            // turns into a failure.
            double paramVal = Double.parseDouble(ruleInfo.getParamValue());
            // If no ANTL has this distinguished name, this stays 0, so on RM_FC every value of 21
            // or more fails.
            int vswrMajorValue = 0;
            RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
            MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
            List<RAMLManagedObject> antlMOList = ramlcmData.getMOsByClass(moClassMaxSixCharlen.getANTL().getMoAttributeTagClassValueTypeStr());
            String rmodID = "";
            for (RAMLManagedObject ramlManagedObject : antlMOList)
            {
                if (ramlManagedObject.getDistName().equals(ruleInfo.getMoDistName()))
                {
                    RAMLParameter majorValue = ramlManagedObject.getParameter(ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString());
                    RAMLParameter rmodIDParam = ramlManagedObject.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString());
                    rmodID = rmodIDParam.getValue();
                    // A VSWR major alarm value that is not an integer throws here and the rule
                    // fails.
                    vswrMajorValue = Integer.parseInt(majorValue.getValue());
                    break;
                }
            }
            
            String hwType = getHWTypeFromRmodMO(ruleInfo, rmodID);
            if(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC).equals(hwType))
            {
                // && binds tighter than ||, so the second alternative is (vswr == 58 && param ==
                // 58). Examples: param 30 with VSWR 40 passes, param 37 with VSWR 40 fails, 58
                // with 58 passes, and 58 with 60 fails.
                if(vswrMajorValue >= paramVal && ((paramVal >= 21 && paramVal <= 36) || vswrMajorValue == 58 && paramVal == 58))
                {
                    myResult.setValidationResult(ResultType.VALRES_SUCCESS);
                } else
                {
                    myResult.setReason(ruleInfo.getParamName() + " has invalid value.");
                }
            } else
            {
                // Every HW type other than RM_FC passes without checking the value.
                myResult.setValidationResult(ResultType.VALRES_SUCCESS);
            }
            
        } catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            myResult.setReason(ruleInfo.getParamName() + " has invalid value.");
            myResult.setReason(ruleInfo.getParamName() + " has invalid value.");
        }
        return myResult;
    }
    
  

    @Override
    public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
    }

    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
        return null;
    }
    
    /*
     * Title:        getHWTypeFromRmodMO
     *
     * Description: Retrieves HW type of the RMOD with the given id
     * 
     * param - ruleInfo contains all the needed data to apply the rule.
     *         rmodId the id of the RMOD MO
     *
     * return: the HW type of the RMOD, or the default RM type if no RMOD matches
     *
     */
    
    private String getHWTypeFromRmodMO(RuleInfo ruleInfo, String rmodId)
    {
        // This default is returned when there is no CM data or no RMOD id matches.
        String hwType = EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM);
        RAMLCMData mycmData = ruleInfo.getRamlcmData();
        if(mycmData != null)
        {
            MOClassMaxSixCharlen moClassName = new MOClassMaxSixCharlen();
            List<RAMLManagedObject> rmodMOList = mycmData.getMOsByClass(moClassName.getRMOD().getMoAttributeTagClassValueTypeStr());
            for(RAMLManagedObject ramlManagedObject : rmodMOList)
            {
                // There is no break, so if several RMODs share the id, the last one wins.
                if(ramlManagedObject.getId().equals(rmodId))
                {
                    RAMLParameter tempRAMLParameter = ramlManagedObject.getParameter(RMODMoPnameValueEnum.HW_TYPE.toString());
                    // With no HW_TYPE parameter the literal "RM" is used, not the resource bundle
                    // value.
                    String hwtypeString = "RM";                            
                    if(tempRAMLParameter != null)
                    {
                        hwtypeString = tempRAMLParameter.getValue();
                    }
                    try
                    {
                        hwType = hwtypeString;                                                    
                    } catch(Exception e)
                    {
                        EMLogger.logError("Can't find proper hw type", e);
                    }
                }
            }
                
        }
        return hwType;
    }

}
