package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * @brief This class is designed to verify whether data is present in any time slot
 * 
 */
public class DataPresentInAnyTimeSlotRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	/*
	 * DataPresentInAnyTimeSlotRuleBuilder - This class's object is instantiated in the default class constructor of DataPresentInAnyTimeSlotRule 
	 *  and Overridden checkDataPresentInAnyTimeSlot method is implemented 
	 */
	protected class DataPresentInAnyTimeSlotRuleBuilder implements IBuilderInterface {

		@Override
		public boolean checkDataPresentInAnyTimeSlot(SendSCFActionHandler paramValue) {
			// This rule reads the uncommissioned BTS model, not the current and fallback pair used
			// by the comparison rules.
			SCFDataModel unCommissionedSCFDataModel = paramValue.getUnCommBTSSCFDataModel();
			// With no uncommissioned model, the rule reports false instead of calling the
			// comparator.
			if (unCommissionedSCFDataModel != null) {
				return paramValue.getSCFDataModelComparator().isDataPresentInAnyTimeSlot(unCommissionedSCFDataModel);
			}
			return false;
		}
		
	}
	
	/*
	 * IBuilderInterface - This abstracts the information fetching logic  
	 */
	interface IBuilderInterface {
		boolean checkDataPresentInAnyTimeSlot(SendSCFActionHandler paramValue);
	}
	
	private IBuilderInterface myBuilder = null;

	public DataPresentInAnyTimeSlotRule() {
		myBuilder = new DataPresentInAnyTimeSlotRuleBuilder();
		ruleId = "dataPresentInAnyTimeSlotRule";
	}
		//This constructor is added for junit, to provide stub instance
	private DataPresentInAnyTimeSlotRule(IBuilderInterface iBuilder){
		// This is the test-only constructor, reached by reflection. Keep the IBuilderInterface
		// parameter and the same ruleId as the public constructor.
		myBuilder = iBuilder;
		ruleId = "dataPresentInAnyTimeSlotRule";
	}
	
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		try{
			// If this throws, result is not assigned and keeps its previous value. The rule is
			// still returned so the caller can read it.
			result = isDataPresentInAnyTimeSlot(paramValue);
		}catch (Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		return new EMBaseRule[] { this };
	}

	/**
	 * @brief This function evaluates the presence of data in any time slot
	 * @param paramValue - SendSCFActionHandler
	 * @return boolean - true if data is present in any time slot else false
	 */
	private boolean isDataPresentInAnyTimeSlot(SendSCFActionHandler paramValue) {
		return myBuilder.checkDataPresentInAnyTimeSlot(paramValue);
	}	 
}
