package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;

import java.util.ArrayList;

/**
 * Rule to check if InactiveB2CCList is non-empty.
 */
public class InactiveB2CCListNotEmptyRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

	/**
	 * Replaceable through the private constructor, so tests can supply the lists without a real
	 * SCF data model.
	 */
	private IBuilderInterface myBuilder = null;
	
	/**
	 * default constructor
	 */
	public InactiveB2CCListNotEmptyRule() {
		this.myBuilder = new InactiveB2CCListNotEmptyRuleBuilder();
		ruleId = "inactiveB2CCListNotEmptyRule";		
	}
	
	/**
	 * constructor (for JUnit testing)
	 */
	private InactiveB2CCListNotEmptyRule(IBuilderInterface iBuilder) {
		// Private so only reflection reaches it; the test uses it to put in a stub builder.
		this.myBuilder = iBuilder;
		ruleId = "inactiveB2CCListNotEmptyRule";
	}
	
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		
		try {
			
			/*
			 * Evaluate if InactiveB2CCList is empty
			 */
			this.result = this.isInactiveB2CCListNotEmpty(paramValue);

			
		} catch (Exception exception) {
			// The error is logged and result keeps its earlier value; this rule is still returned.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}
		 
		EMBaseRule[] returnThis = {this};
		return returnThis;
		
	}
			
	/**
	 *  Evaluate whether InactiveB2CCList is empty
	 * @param paramValue
	 * @return true if the InactiveB2CCList exists and is not empty
	 */
	private boolean isInactiveB2CCListNotEmpty(SendSCFActionHandler paramValue) {
		
		// The builder supplies both lists, so a stub can decide the result without touching the
		// handler.
		final ArrayList crossConnList = this.myBuilder.getCrossConnList(paramValue);
		final ArrayList inActiveB2CC = this.myBuilder.getInActiveB2CC(crossConnList);
		
		// If inActiveB2CC is not null then return whether the list is empty or not.
		return (null != inActiveB2CC) ? (!inActiveB2CC.isEmpty()) : false;
	}

	/**
	 * default builder, reads the cross connections from the SCF data model
	 */
	protected class InactiveB2CCListNotEmptyRuleBuilder implements
			IBuilderInterface {

		public ArrayList getCrossConnList(SendSCFActionHandler paramValue) {
			
			final SCFDataModel scfDataModel = paramValue.getSCFDataModelInstance();
			
			// Get the CrossConnList from SCFDateModel
			final ArrayList crossConn = scfDataModel.getMyTRScmData().getMyCrossConnList();
			
			// This list is returned as is, and null passes through unchanged.
			return crossConn;
		}
		
		public ArrayList getInActiveB2CC(ArrayList crossConnList) {			
			final ArrayList<CrossConn8kItem> InActiveB2CC = new ArrayList<CrossConn8kItem>();
			
			// A null list gives null, which the rule treats as false.
			if (null == crossConnList) {
				// If crossConnList is null return null back
				return null;
			}

			// Get CrossConnItem list 
			final CrossConn8kmo item = (CrossConn8kmo) crossConnList.get(0);
			if (null != item) {
				// Only the first element of the list is examined; its item list is scanned in
				// order. A null first element gives an empty result, so the rule is false.
				for (int i = 0; i < item.getMyCrossConn8kItemList().size(); i++) {
					final CrossConn8kItem crossConnItem = (CrossConn8kItem) item.getMyCrossConn8kItemList().get(i);

					// If cross connection type is BI_DIRECTIONAL add to the InActiveB2CC.
					if (crossConnItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL ) {
						// Only BI_DIRECTIONAL items are collected; for example, three items with
						// one BI_DIRECTIONAL give a list of one, so the rule is true.
						InActiveB2CC.add(crossConnItem);
					}
				}
			}
			return InActiveB2CC;
		}
	}
	
	/**
	 * Package-private with raw ArrayList types, so a test stub in this package can return lists of
	 * any element type.
	 */
	interface IBuilderInterface {		
		
		public ArrayList getCrossConnList(SendSCFActionHandler paramValue);
		public ArrayList getInActiveB2CC(ArrayList crossConnList);
		
	}
	
}
