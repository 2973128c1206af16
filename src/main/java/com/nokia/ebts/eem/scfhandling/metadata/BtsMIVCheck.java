/*
 * Decides whether an SCF passes a compatibility check, based on the connection state of the
 * application main controller. When the controller reports locally or remotely online, the result
 * follows whether the SCF_COMPATIBILITY_VALIDATION_EP1_EP2 feature is supported. When the
 * controller is null, in any other state, or its lookup throws EMException, the rule passes. The
 * inner builder supplies both the ValRes and the controller, and a caller can substitute its own
 * builder through the second constructor. The MIV string has a default value and is exposed
 * through a getter and setter.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class BtsMIVCheck extends Rule {

	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();		
	private String MIV = "5.6";

	public String getMIV() {
		return MIV;
	}

	public void setMIV(String mIV) {
		MIV = mIV;
	}

	/**
	 * Must be non-null before validate is called, because validate calls it first.
	 */
	private BtsMIVCheckBuilder myBtsMIVCheckBuilder = null;

	public BtsMIVCheck() {
		myBtsMIVCheckBuilder = new BtsMIVCheckBuilder();
	}

	public BtsMIVCheck(BtsMIVCheckBuilder myBtsMIVCheckBuilder) {
		this.myBtsMIVCheckBuilder = myBtsMIVCheckBuilder;
	}

	/**
	 * Inner, non-static class, so each instance needs an enclosing BtsMIVCheck; its two factory
	 * methods are the only sources validate uses for the result object and the controller.
	 */
	protected class BtsMIVCheckBuilder {

		public ValRes getValResReference() {
			return new ValRes();
		}

		/**
		 * validate casts the returned controller to EMUIController, so the controller registered
		 * under this id must be of that type, or a ClassCastException is thrown out of validate.
		 */
		public ControllerInterface getEMUIControllerReference() throws EMException {
			return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
	}

	@Override
	public ValRes validate(RuleInfo ruleInfo) {		
		ValRes validResult = myBtsMIVCheckBuilder.getValResReference();
		try {
			EMUIController emUICtrl = (EMUIController) myBtsMIVCheckBuilder.getEMUIControllerReference();
			// Both online states are read from the main model's connection state; an offline or
			// any other state skips the feature check and passes.
			if (emUICtrl != null && (emUICtrl.getEMMainModelRef().getConnectionState() == EMState.LOCALLY_ONLINE || emUICtrl.getEMMainModelRef().getConnectionState() == EMState.REMOTELY_ONLINE)) {
				if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.SCF_COMPATIBILITY_VALIDATION_EP1_EP2)) {
					validResult.setValidationResult(ResultType.VALRES_SUCCESS);
				} else {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
				}
			} else {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			}
		} catch (EMException e) {
			// A failed controller lookup counts as a pass, not a failure, and is only logged.
			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			EMLogger.logError("Exception occured while checking MIV"+e.toString(),e);
		}
		return validResult;  
	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;		
	}

	/**
	 * This method returns the rule map.
	 * @return a Map object which is of type :: Key = ConfigParserEnum and value= rules per ConfigParserEnum
	 */
	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {		
		return ruleMap;
	}

}
