/*
 * Checks that a parameter value occurs at most once in a list obtained by reflection from the SCF
 * data model. The method named by setMethodReturnListName is called on the model. Its arguments
 * are read from the rule's reference object, in the order the property names were added through
 * addParamPropertyName. Each list item's paramName property is then compared as a string against
 * the rule value. Any exception is logged and turns into an UNKNOWN result instead of escaping.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

public class UniqueCheck extends Rule {
    /*
     *  Property names read from the reference object and passed as
     *  arguments to the list-returning method
     */
    private final List<String> paramPropertyNameList = new ArrayList<String>();
    
    // Name of the method which returns the list of items to check
    private String methodReturnListName;
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = 
            new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

    
    @Override
    public ValRes validate( RuleInfo ruleInfo ) throws EMException
    {
        EMLogger.logMethodEntry();
        
        ValRes result = new ValRes();

        try {
            SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
            
            // Get list object
            Object object = invokeMethod(scfDataModel, methodReturnListName, getParamArray(ruleInfo.getReferenceObject()));
            // A null return, for example when no method name is configured or the model is null,
            // leaves the result unset, and so does a non-List return; both end as UNKNOWN.
            if (object instanceof List<?>) {
                List<Object> listObject = (List<Object>)object;
                
                int existCount = 0;
                // Finding parm properties
                String paramName = ruleInfo.getParamName();
                String paramValue = ruleInfo.getParamValue();
                
                // One match is accepted as unique and counting stops at the second; for example,
                // values a, b, a checked against "a" give a count of 2 and a FAILURE.
                for (Object item : listObject) {
                    Object itemValue = readProperty(item, paramName);
                    // StringUtils.equals is null-safe, so an item whose property is null matches a
                    // null rule value.
                    String itemValueStr = (itemValue != null) ? itemValue.toString() : null;
                    if (StringUtils.equals(itemValueStr, paramValue)) {
                        existCount++;
                    }
                    // Duplicate found, stop further iteration
                    if (existCount > 1) {
                        break;
                    } 
                }
                
                result.setValidationResult(existCount > 1 ? ResultType.VALRES_FAILURE : ResultType.VALRES_SUCCESS);
            }
        } catch (Exception e) {
            EMLogger.logError("An exception occurs in UniqueCheck rule", e);
        }
        
        // Covers every path that set no result, so callers always get a non-null result type.
        if(result.getValidationResult() == null)
        {
            result.setValidationResult(ResultType.VALRES_UNKNOWN);
        }
        
        EMLogger.logMethodExit();
        return result;
    }
    
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(
            ConfigParserEnum oprMode) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ruleMap.get(oprMode);
    }

    @Override
    public void setRulesMap(
            HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        EMLogger.logMethodEntry();
        this.ruleMap = ruleMap;
        EMLogger.logMethodExit();
    }
    
    public void setMethodReturnListName(String methodReturnListName) {
       EMLogger.logMethodEntry();
       this.methodReturnListName = methodReturnListName;
       EMLogger.logMethodExit();
    }
    
    public void addParamPropertyName(String name) {
        if (!StringUtils.isEmpty(name)) {
            paramPropertyNameList.add(name);
        }
    }
    
    private Object readProperty(Object source, String property) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Object ret = null;
        if (source != null && !StringUtils.isEmpty(property)) {
            ret = PropertyUtils.getProperty(source, property);
        }
        return ret;
    }
    
    private Object invokeMethod(Object source, String method, Object... params) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        Object ret = null;
        if (source != null && !StringUtils.isEmpty(method)) {
            // MethodUtils picks a method whose parameter types accept the runtime types of params.
            ret = MethodUtils.invokeMethod(source, method, params);
        }
        return ret;
    }
    
    private Object[] getParamArray(Object source) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        List<Object> paramList = new ArrayList<Object>();
        // A null reference object gives an empty array, so the list method is then called with no
        // arguments.
        if (source != null) {
            for (String param : paramPropertyNameList) {
                // A property that cannot be read throws, which sends validate into its catch
                // block.
                paramList.add(readProperty(source, param));
            }
        }
        return paramList.toArray();
    }
}
