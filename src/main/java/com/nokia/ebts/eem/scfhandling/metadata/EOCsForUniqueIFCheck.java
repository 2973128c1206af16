/*
 * Checks that the RAML configuration data holds only managed objects of one accepted class, each
 * with a non-empty EOC settings list in which no two items share an interface. validate walks
 * every managed object in the RuleInfo's RAMLCMData. It stops at the first missing or wrong piece
 * with a VALRES_FAILURE result, and hands each item list to validateEOCsForUniqueInterface. That
 * method reports a repeated interface by throwing an EMException rather than by returning a
 * result. The rule map fields are only stored and returned for callers; validation never reads
 * them.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class EOCsForUniqueIFCheck extends Rule {

    /**
     * Keyed by configuration parsing mode and empty at first, so getRuleMap returns null for every
     * mode until setRulesMap replaces the map.
     */
    private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
    /**
     * Supplies the one managed object class string that validate accepts.
     */
    private MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();
    
    @Override
    public ValRes validate(final RuleInfo ruleInfo) throws EMException {
        final ValRes validResult = new ValRes();

        // Both null cases end here without a reason text, unlike the wrong-class branch further
        // down.
        if (ruleInfo == null || ruleInfo.getRamlcmData() == null) {
            EMLogger.logError("RuleInfo is null.");
            validResult.setValidationResult(ResultType.VALRES_FAILURE);
            return validResult;
        }

        final RAMLCMData ramlcmData = ruleInfo.getRamlcmData();
        List<RAMLItem> itemList = null;
        final List<RAMLManagedObject> ramlMOs = ramlcmData.getMOs();
        // An empty MO list skips the loop and yields VALRES_SUCCESS; otherwise every MO must pass,
        // because the first failing one returns at once.
        for (RAMLManagedObject managedObject : ramlMOs) {
            if (managedObject.getMOClass().equals(moClassMaxSixCharlen.getQ1MGMT().getMoAttributeTagClassValueTypeStr())) {
            	// The named list is cast to RAMLItemList because getItems is called on that type.
            	RAMLItemList eocList = (RAMLItemList) managedObject
                        .getList(ListNamesType.EOCSETTINGS.getListNamesTypeStr());
                if (eocList != null)
                {
                	itemList = eocList.getItems();
                    if (itemList == null || itemList.isEmpty()) {
                        EMLogger.logError("itemList is null.");
                        validResult.setValidationResult(ResultType.VALRES_FAILURE);
                        return validResult;
                    }
                	// An EMException thrown here is not caught, so it leaves validate instead of
                	// becoming a failure result.
                	validateEOCsForUniqueInterface(itemList);
                }
                else {
                    EMLogger.logError("eocList is null.");
                    validResult.setValidationResult(ResultType.VALRES_FAILURE);
                    return validResult;
                }
            }
            else {
                // Any MO of another class fails the whole check, whatever the MOs after it
                // contain.
                EMLogger.logError("MO not found in RAMLCMData.");
                validResult.setValidationResult(ResultType.VALRES_FAILURE);
                validResult.setReason(getMessageFromResBundle(ResourceBundleType.INVALID_MO_REASON));
                return validResult;
            }
        }

        // Reached only when every MO had the accepted class and a non-empty item list with no
        // repeated interface.
        validResult.setValidationResult(ResultType.VALRES_SUCCESS);
        return validResult;
    }

    /**
     * Throws an EMException if two EOC items are allocated on the same interface.
     */
    private void validateEOCsForUniqueInterface(final List<RAMLItem> itemList)
            throws EMException {
        EMLogger.logMethodEntry();
        RAMLParameter param;
        // Only the keys matter; each item's interface is stored so a later item with the same one
        // is caught, e.g. interfaces IF_1, IF_2, IF_1 throw on the third item. HashMap accepts a
        // null key, so two items with no interface parameter also count as a repeat.
        final HashMap<InterfaceIDType, InterfaceIDType> ifMap = new HashMap<InterfaceIDType, InterfaceIDType>();
    	for (RAMLItem item : itemList) {
    		InterfaceIDType ifType = null;
        	final List<RAMLParameter> params = item.getParameters();
        	// Each pass searches the whole params list for the interface parameter, so ifType ends
        	// the same however many parameters there are; it stays null when the item has no
        	// parameters or no interface parameter.
        	for (RAMLParameter parameter : params) {
				param = getParameter(params,
			                Q1ManagementMoPnameValueType.EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr());
                if (param != null) {
                    ifType = InterfaceIDType.getTsc(param.getValue());
                }
        	}
        	if (ifMap.containsKey(ifType)) {
                EMLogger.logError("Two EOC signals are allocated on same" + "interface");
                // The error code and the SCF_VAL_INV_EOC_SAME_IF message are what callers and
                // tests use to recognise a same-interface clash.
                throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, getMessageFromResBundle(ResourceBundleType.SCF_VAL_INV_EOC_SAME_IF));
        	}
        	else {
        		ifMap.put(ifType, ifType);
        	}
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns the first parameter whose name equals the given name, or null; a parameter with a
     * null name never matches.
     */
    private RAMLParameter getParameter(final List<RAMLParameter> params,
            final String parameter) {
    	for (RAMLParameter param : params) {
			if(parameter.equals(param.getName())) {
				return param;
			}
    	}
        return null;
    }
    
    /**
     * Looks up the text for the given resource bundle key through EMResourceBundle.
     */
    private String getMessageFromResBundle(final ResourceBundleType paramName) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMResourceBundle.getMessage(paramName);
    }

    /**
     * Returns the rule map for the given configuration parsing mode.
     *
     * @param oprMode
     *            the configuration parsing mode.
     * @return the rule map for the validation
     */
    @Override
    public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(final ConfigParserEnum oprMode) {
        return ruleMap.get(oprMode);
    }
    
    /**
     * Sets the rule map for all the configuration parsing modes.
     *
     * @param ruleMap
     *            the rule map to be set.
     */
    @Override
    public void setRulesMap(
            final HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        // Stores the caller's map object itself, so later changes the caller makes to it show
        // through getRuleMap.
        this.ruleMap = ruleMap;
    }


    /**
     * Returns the stored map object, not a copy.
     */
    public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
        return ruleMap;
    }

}
