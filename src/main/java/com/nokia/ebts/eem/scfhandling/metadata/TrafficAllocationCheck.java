/*
 * Checks an SCF data model's traffic allocation by loading its first ABIS mapping and first ABIS
 * termination into a PDH allocation and asking conflict validation for conflicts. validate turns
 * missing input, or any EMException from that check (including the one thrown for conflicts), into
 * a VALRES_FAILURE result, and otherwise reports success. The ValRes, allocation and conflict
 * validator all come from a builder, which the second constructor lets a caller replace. The class
 * also keeps a rule map keyed by operation mode, set and read through its accessors.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.scfhandling.validation.ConflictValidation;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * This class validates the traffic allocation check. It extends Rule and
 * uses the functionality of conflict validation by reusing its methods.
 */
public class TrafficAllocationCheck extends Rule {

	/**
	 * Starts empty, so getRuleMap returns null for every mode until setRulesMap installs a map.
	 */
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	private TrafficAllocationCheckBuilder myTrafficAllocationCheckBuilder = null;

	/**
	 * constructor
	 */
	public TrafficAllocationCheck() {
		// The default builder creates a new ValRes, CommonPDHAllocation and ConflictValidation on
		// each call.
		myTrafficAllocationCheckBuilder = new TrafficAllocationCheckBuilder();
	}

	/**
	 * Accepts a caller's builder, for example a subclass returning prepared objects; it must not
	 * be null, because validate calls it before any other check.
	 */
	public TrafficAllocationCheck(TrafficAllocationCheckBuilder myTrafficAllocationCheckBuilder) {
		this.myTrafficAllocationCheckBuilder = myTrafficAllocationCheckBuilder;
	}

	/**
	 * validate function performs the validation on traffic mapping
	 * 
	 * @param ruleInfo
	 * @return
	 * @throws EMException
	 */
	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		// With the default builder this is a new ValRes on every call, so results are not shared
		// between validations.
		ValRes validResult = myTrafficAllocationCheckBuilder.getValResReference();

		// Missing input is reported as a failure result rather than thrown to the caller.
		if ((ruleInfo == null) || (ruleInfo.getScfDataModel() == null)) {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		} else {
			SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
			try {
				// Success is set only when this returns normally; conflicts arrive as an
				// EMException and land in the catch below.
				validateTrafficAllocation(scfDataModel);
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
			}
		}
		return validResult;
	}

	/**
	 * validateTrafficAllocation function performs the validation on traffic
	 * allocation
	 * 
	 * @param scfDataModel
	 * @throws EMException
	 */
	private void validateTrafficAllocation(SCFDataModel scfDataModel) throws EMException {

		CommonPDHAllocation commonAlloc = myTrafficAllocationCheckBuilder.getCommonPDHAllocationReference();
		ArrayList<AbisTerminationmo> abisTerList = scfDataModel.getABISTList();
		ArrayList<AbisMappingmo> abisMapList = scfDataModel.getABISMList();
		// If either ABIS list is null or empty, no check runs and validate reports success.
		if (abisTerList != null && abisMapList != null && abisTerList.size() > 0 && abisMapList.size() > 0) {
			// Only the first mapping and first termination are used; further entries in either
			// list are not examined.
			commonAlloc.updateAllocation(abisMapList.get(0), abisTerList.get(0));
			ConflictValidation confVal = myTrafficAllocationCheckBuilder.getConflictValidationReference();
			ConflictInfo[] conf = confVal.getConflicts(commonAlloc).getConflictsInfo();

			// Any non-empty conflict array counts as failure, whatever its entries hold.
			if (conf != null && conf.length > 0) {
				EMLogger.logInfo("Taffic allocation contains conflicts");
				// Signals conflicts to validate, which catches it, so callers see only
				// VALRES_FAILURE and not this message.
				throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
						getMessageFromResBundle(ResourceBundleType.SCF_VAL_TRAFFIC_CONFLICTS));
			}
		}
	}

	/**
	 * retuns from resource bundle
	 * 
	 * @param paramName
	 * @return
	 */
	private String getMessageFromResBundle(ResourceBundleType paramName) {
		return EMResourceBundle.getMessage(paramName);
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null for a mode with no entry.
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		// Stores the given map itself, not a copy, so later changes made by the caller show up
		// here.
		this.ruleMap = ruleMap;
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}

	/**
	 * Builder class for TrafficAllocationCheck
	 */
	protected class TrafficAllocationCheckBuilder {

		/**
		 * Each builder method constructs a new object per call.
		 */
		public ValRes getValResReference() {
			return new ValRes();
		}

		public CommonPDHAllocation getCommonPDHAllocationReference() {

			return new CommonPDHAllocation();
		}

		public ConflictValidation getConflictValidationReference() {

			return new ConflictValidation();
		}
	}
}
