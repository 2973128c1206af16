/*
 * A validation rule that decides whether a parameter must be present, based on a cardinality
 * stored for each file type. Callers fill the cardinalities with setCardinality before validate
 * runs. validate reads the file type from the RuleInfo, looks up its cardinality and maps it to a
 * result type and a reason taken from the resource bundle. It also holds a nested rule map keyed
 * by operation mode, which is set and read as a whole.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class Existence extends Rule {

	/**
	 * Holds one cardinality per file type, and a later set for the same type replaces the earlier
	 * one; a type never set reads as null.
	 */
	private HashMap<FileType, RuleCheckEnum> fileTypeCardMap = new HashMap<FileType, RuleCheckEnum>();
	/**
	 * The outer key is the operation mode used by getRuleMap, and the inner LinkedHashMap keeps
	 * its keys in insertion order.
	 */
	private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();

	public RuleCheckEnum getCardinality(FileType fileType) {
		return fileTypeCardMap.get(fileType);
	}

	public void setCardinality(FileType fileType, RuleCheckEnum cardinality) {
		fileTypeCardMap.put(fileType, cardinality);
	}

	/**
	 * Returns the live map, so a caller's changes affect later validate calls.
	 */
	public HashMap<FileType, RuleCheckEnum> getfileTypeCardMap() {
		return fileTypeCardMap;
	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) {
		final String PARAM_MANDATORY = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARAM_MANDATORY);
		final String PARAM_NOT_REQUIRED = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PARAM_NOT_REQUIRED);
		final String NO_NEED_VALIDATE = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NO_NEED_VALIDATE);
		ValRes valResult = null;
		valResult = new ValRes();

		if (ruleInfo != null) {
			FileType fileType = ruleInfo.getFileType();
			RuleCheckEnum cardinality = getCardinality(fileType);
			// Only these four cardinalities set a result type and reason.
			if (cardinality == RuleCheckEnum.MANDATORY) {
				valResult.setValidationResult(ResultType.VALRES_SUCCESS);
				valResult.setReason(PARAM_MANDATORY);
			} else if (cardinality == RuleCheckEnum.IGNORE) {
				valResult.setValidationResult(ResultType.VALRES_FAILURE);
				valResult.setReason(PARAM_NOT_REQUIRED);
			} else if(cardinality == RuleCheckEnum.MANDATORYIGNORED){
				valResult.setValidationResult(ResultType.VALRES_MANDATORY_IGNORED);
				valResult.setReason(NO_NEED_VALIDATE);
			} else if(cardinality == RuleCheckEnum.OPTIONALIGNORED){
				valResult.setValidationResult(ResultType.VALRES_OPTIONAL_IGNORED);
				valResult.setReason(NO_NEED_VALIDATE);
			} else {
				// Reached for any other cardinality, including null for an unset file type; the
				// result comes back with no result type or reason set.
				EMLogger.logInfo("Optional cardinality");
			}
		} else {
			// A null RuleInfo gives a failure with no reason set.
			EMLogger.logError("RuleInfo is null.");
			valResult.setValidationResult(ResultType.VALRES_FAILURE);
		}
		return valResult;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#getRuleMap(com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum)
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode ) {
		// Yields null for a mode with no entry.
		return ruleMap.get(oprMode);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#setRulesMap(java.util.HashMap)
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> ruleMap){
		// Stores the given map itself, replacing the whole previous map.
		this.ruleMap = ruleMap;
	}

	public HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> getRulesMap() {
		return this.ruleMap;
	}
}
