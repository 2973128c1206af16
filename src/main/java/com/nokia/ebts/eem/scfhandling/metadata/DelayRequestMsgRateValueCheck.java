package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 
 * Implementation of Rule for delay request message rate check
 * 
 */
public class DelayRequestMsgRateValueCheck extends Rule {

	// rules keyed by operation mode
	private HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap = new HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>>();

	/** Reference of delay request message rate check builder */
	private DelayRequestMsgRateValueCheckBuilder myDelayRequestMsgRateValueCheckBuilder = null;

	/**
	 * Instantiates a new delay request message rate check value.
	 */
	public DelayRequestMsgRateValueCheck() {
		// The default builder hands out a fresh ValRes for each validate call.
		myDelayRequestMsgRateValueCheckBuilder = new DelayRequestMsgRateValueCheckBuilder();

	}

	/**
	 * Instantiates a new delay request message rate check value.
	 * 
	 * @param myDelayRequestMsgRateValueCheckBuilder
	 *            the check builder
	 */
	public DelayRequestMsgRateValueCheck(DelayRequestMsgRateValueCheckBuilder myDelayRequestMsgRateValueCheckBuilder) {
		// Lets a caller supply the builder, and with it the ValRes instance that validate fills
		// in.
		this.myDelayRequestMsgRateValueCheckBuilder = myDelayRequestMsgRateValueCheckBuilder;
	}

	/**
	 * Helper method to validate delay request message rate value
	 * 
	 */

	@Override
	public ValRes validate(RuleInfo ruleInfo) {

		ValRes validResult = myDelayRequestMsgRateValueCheckBuilder.getValResReference();

		try {
			SCFDataModel scfModel = ruleInfo.getScfDataModel();
			ArrayList<Synchronizationmo> syncMOList = scfModel.getSYNCList();
			// The MO index picks which synchronization MO is checked and must lie within the SYNC
			// list.
			Synchronizationmo syncMO = syncMOList.get(ruleInfo.getMOIndex());
			int delayRequest = syncMO.getDelayRequestMsgRate();
			// Only 32, 64 and 128 are accepted; for example, 96 or 0 fail with the reason below.
			if (delayRequest != 32 && delayRequest != 64 && delayRequest != 128) {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason("Valid values for Delay Request are 32, 64 and 128");
			} else {
				validResult.setValidationResult(ResultType.VALRES_SUCCESS);
			}

		} catch (NumberFormatException e) {
			// A NumberFormatException while reading the rate gives a failure with no reason text.
			EMLogger.logError(e.getStackTrace().toString(), e);
			validResult.setValidationResult(ResultType.VALRES_FAILURE);
		}

		return validResult;

	}

	// Getters and setters

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		return this.ruleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
		this.ruleMap = ruleMap;
	}

	public HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> getRulesMap() {
		return ruleMap;
	}

	/**
	 * The Class DelayRequestMsgRateValueCheckBuilder.
	 */
	protected class DelayRequestMsgRateValueCheckBuilder {

		/**
		 * Helper method to return reference of validation result
		 * 
		 * @return ValRes
		 */
		public ValRes getValResReference() {
			// A new instance per call keeps results from being shared between validations.
			return new ValRes();
		}
	}

}
