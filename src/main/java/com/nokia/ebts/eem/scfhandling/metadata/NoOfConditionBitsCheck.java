/*
 * Runs the condition-bit interdependency check between the last cross-connection MO and the last
 * Abis termination MO in the data model. validate gets both its result object and its
 * SCFParserInterdependencyValidation from a builder. The default constructor creates that builder
 * and the other constructor accepts one, so either object can be swapped out.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserInterdependencyValidation;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class NoOfConditionBitsCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();
	private NoOfConditionBitsCheckBuilder myBuilder = null;
	/**
	 * The inner builder reads this field from its enclosing instance when it creates the
	 * interdependency validator.
	 */
	private MOClassName moClassName = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.ME);

	public NoOfConditionBitsCheck() {
		myBuilder = new NoOfConditionBitsCheckBuilder();
	}

	public NoOfConditionBitsCheck(NoOfConditionBitsCheckBuilder myBuilder) {
		this.myBuilder = myBuilder;
	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {

		// Each call to the default builder yields a new ValRes, so results from separate validate
		// calls share no state.
		ValRes validResult = myBuilder.getValResRef();
		if ((ruleInfo == null) || (ruleInfo.getScfDataModel() == null) || (ruleInfo.getFileType() == null)) {
			EMLogger.logError("RuleInfo is null.");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
			return validResult;
		}
		// A new validator is created on every call, built for the rule's file type.
		SCFParserInterdependencyValidation scfParInterdepVal = myBuilder.getSCFParserInterdepValidationRef(ruleInfo.getFileType());
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		ArrayList<AbisTerminationmo> abisTerList = scfDataModel.getABISTList();
		ArrayList<CrossConn8kmo> xcList = scfDataModel.getCXCONList();
		if (xcList != null && !xcList.isEmpty() && abisTerList != null && !abisTerList.isEmpty()) {
			int xcMOSize = xcList.size();
			int abisTermMOSize = abisTerList.size();
			// Only the last element of each list is checked, and earlier entries are not compared
			// here.
			CrossConn8kmo XCMO = xcList.get(xcMOSize - 1);
			AbisTerminationmo abisTerMO = abisTerList.get(abisTermMOSize - 1);
			// Success is set whenever this call returns, and any exception it throws skips the
			// result and passes out of validate.
			scfParInterdepVal.validateNoOfConditionBits(XCMO, abisTerMO);
			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logInfo("Validation Not performed");
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}

		return validResult;
	}

	/**
	 * @param oprMode
	 *            Mode of Operation.
	 * @return A LinkedHashMap containing the rules.
	 */
	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	/**
	 * @param ruleMap
	 *            a HashMap containing OperationMode as Key and LinkedHashMap of
	 *            Rules as Value.
	 */
	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	/**
	 * @return HashMap containing OperationMode as Key and LinkedHashMap of Rules as
	 *         Value.
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}

	/**
	 * The builder is non-static, so it is bound to an enclosing check and takes moClassName from
	 * it. A subclass can override both factory methods to supply other results or validators.
	 */
	protected class NoOfConditionBitsCheckBuilder {

		public ValRes getValResRef() {
			return new ValRes();
		}

		public SCFParserInterdependencyValidation getSCFParserInterdepValidationRef(FileType fileType) {
			return new SCFParserInterdependencyValidation(fileType, moClassName);
		}


	}

}
