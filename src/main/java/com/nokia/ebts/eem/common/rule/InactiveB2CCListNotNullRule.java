package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;

import java.util.ArrayList;

/**
 * Rule whose result is true when the builder returns any list of inactive B2 cross connections,
 * even an empty one. It is false only when the builder returns null.
 */
public class InactiveB2CCListNotNullRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler>  {

	private IBuilderInterface myBuilder = null;
	/**
	 * Public constructor of InactiveB2CCListNotNullRule
	 */
	public InactiveB2CCListNotNullRule() {
		myBuilder = new InactiveB2CCListNotNullRuleBuilder();
		ruleId = "inactiveB2CCListNotNullRule";
	}

	/**
	 * Private constructor to inject the dependencies
	 * @param iBuilder dependency to inject
	 */
	private InactiveB2CCListNotNullRule(IBuilderInterface iBuilder){
		// The test reaches this private constructor by reflection to pass in a stub builder in
		// place of the default one.
		myBuilder = iBuilder;
		ruleId = "inactiveB2CCListNotNullRule";
	}

	/** 
	 * Evaluate the result for the received value
	 */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {

		try
		{ 	
			result = isInactiveB2CCListNotNull(paramValue);
		}
		catch (Exception exception) {
			// On any exception, result keeps its earlier value, and the rule is still returned to
			// the caller.
			EMLogger.logError(exception.getStackTrace().toString(),exception);
		}
		return new EMBaseRule[] {this} ;
	}

	/**
	 * This method returns true if the builder delivers a list of inactive B2 CCs, false if it delivers null
	 * @param paramValue
	 * @return
	 */
	private boolean isInactiveB2CCListNotNull(SendSCFActionHandler paramValue) 
	{
		ArrayList crossConn = new ArrayList();
		crossConn = myBuilder.getCrossConnList(paramValue);
		// Only null counts as false here, so an empty list still makes the rule true.
		return null != myBuilder.getInActiveB2CC(crossConn);
	}

	/**
	 * Builder implementation used to get the list of inactive B2 CC<br>
	 *
	 */
	protected class InactiveB2CCListNotNullRuleBuilder implements IBuilderInterface{

		/**
		 * This method is used while running the application
		 */
		@Override
		public ArrayList getCrossConnList(SendSCFActionHandler paramValue){
			ArrayList crossConn = new ArrayList();
			crossConn = paramValue.getSCFDataModelInstance().getMyTRScmData().getMyCrossConnList();
			return crossConn;
		}

		/**
		 * This method is used while running the application
		 */
		@Override
		public ArrayList getInActiveB2CC(ArrayList crossConnList)
		{
			ArrayList<CrossConn8kItem> InActiveB2CC = new ArrayList<CrossConn8kItem>();
			if(null==crossConnList){
				// A null cross connection list leads to a null return, which makes the rule false.
				return null;
			}
			// Only the first element is examined, and it must be a CrossConn8kmo. An empty list
			// throws here, and evaluateResult catches that.
			CrossConn8kmo item = (CrossConn8kmo) crossConnList.get(0);
			if(null != item){
				for(int i=0;i<item.getMyCrossConn8kItemList().size();i++){
					CrossConn8kItem crossConnItem = (CrossConn8kItem)item.getMyCrossConn8kItemList().get(i);
					// Only bidirectional items are collected. A non-null input list always gives a
					// non-null return, even when no item matches or the first element is null.
					if(crossConnItem.getCcType() == CrossConnectionType.BI_DIRECTIONAL){
						InActiveB2CC.add(crossConnItem);
					}
				}
			}
			return InActiveB2CC;
		}
	}

	/**<p>
	 * Builder interface used by InactiveB2CCListNotNullRule to retrieve the cross connection list
	 * and the inactive B2 CCs
	 * </p>
	 */
	interface IBuilderInterface{

		/**
		 * Get the list of inactive B2 CCs
		 * @param crossConnList
		 * @return
		 */
		ArrayList getInActiveB2CC(ArrayList crossConnList);

		/**
		 * Gets the cross conn list
		 * @param paramValue
		 * @return
		 */
		public ArrayList getCrossConnList(SendSCFActionHandler paramValue);

	}

}
