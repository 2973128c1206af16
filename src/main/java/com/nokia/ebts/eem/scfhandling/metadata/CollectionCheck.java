package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.CollectionCheckParam;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Rule that passes when the operator model value equals one entry of a configured string
 * collection.
 */
public class CollectionCheck extends Rule {

	// member variable used for rule validation
	private ArrayList<CollectionCheckParam> paramList = null;

	// rules keyed by operation mode
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		// This is read before the null check, so the resource bundle is consulted even for a null
		// rule info.
		String NOT_IN_COLLECTION = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOT_IN_COLLECTION);
		ValRes validResult = new ValRes();
		if (ruleInfo != null) {

			// get the value present in opModel
			String paramValue = ruleInfo.getParamValue();

			// get the collection for validation
			// default collection is the first index of the list
			String[] collection = paramList.get(0).getCollection();
			if (paramList.size() > 1) {
				CollectionCheckParam param;

				// iterate over the paramList
				for (int i = 1; i < paramList.size(); i++) {
					param = paramList.get(i);

					// if both the parentListName are equal. This is the list
					// from which we should have the param for validation

					// check if current list is the list got from operator model
					// the parent name is null or ""
					if (((null == param.getParentListName()) || ("".equalsIgnoreCase(param.getParentListName())))
							&& (null == ruleInfo.getParamListName())) {
						collection = param.getCollection();

					} else if (null != param.getParentListName()
							&& param.getParentListName().equalsIgnoreCase(ruleInfo.getParamListName())) {
						collection = param.getCollection();
					}
				}
			}

			// Values are compared case-sensitively with equals, while parent names are matched
			// ignoring case.
			boolean isFoundInCollection = false;
			//iterate over the collection
			for (String value : collection) {
				
				//compare collection value with current value of op model
				if (paramValue.equals(value)) {
					isFoundInCollection = true;
				}
			}
			// set the validation result
			if (isFoundInCollection) {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			} else {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason(NOT_IN_COLLECTION);
			}

			return validResult;
		}else{
			EMLogger.logError("RuleInfo is null.");
		}
		
		// Reached only for a null rule info; no reason text is set on this failure.
		validResult.setValidationResult(ResultType.VALRES_FAILURE);
		return validResult;
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return this.ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	/**
	 * The list is created lazily so callers can fill it before validate runs.
	 */
	public ArrayList<CollectionCheckParam> getParamList() {
		if (null == paramList) {
			paramList = new ArrayList<CollectionCheckParam>();
		}
		return paramList;
	}
}
