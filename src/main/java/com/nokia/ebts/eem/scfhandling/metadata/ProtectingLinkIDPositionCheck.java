/*
 * Rule that looks up one connection item in the data model's RMOD list, using the MO index and
 * parameter-list index from RuleInfo. If that item has a protecting link ID, its position in chain
 * must be the highest on its link across every RMOD, or the result becomes failure with a
 * resource-bundle reason. Items without a protecting link ID leave the result as success. The rule
 * map keyed by operation mode is only stored and returned for the rule framework.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class ProtectingLinkIDPositionCheck extends Rule {
	
	private HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> myRuleMap = new HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>>();

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		ValRes validResult = new ValRes();

		// The result starts as success and is changed only by the protecting-link branch below.
		if(null != ruleInfo){
			validResult.setValidationResult(ResultType.VALRES_SUCCESS);
	        //Validate condition
	        if(ruleInfo != null) {
	            if(ruleInfo.getScfDataModel() != null) {
	                ArrayList<RMODmo> rmoList = ruleInfo.getScfDataModel().getRMODList();
	                // Both indexes must be in range for their lists, otherwise get throws
	                // IndexOutOfBoundsException.
	                RMODmo rmodMo = rmoList.get(ruleInfo.getMOIndex());
	                ArrayList<ConnectionItem> connectionList = rmodMo.getConnectionList();
	                ConnectionItem connectionItem = connectionList.get(ruleInfo.getParamListIndex());
	                if(connectionItem.getProtectingLinkId()!=null)
	                {
	                	// The item's own link and position are compared against every connection,
	                	// including itself.
	                	boolean isProtectingLinkID_positionInchain_validate = isLastRMODInChain(rmoList,connectionItem.getLinkId(),connectionItem.getPositionInChain());
	                	if(!isProtectingLinkID_positionInchain_validate)
	                	{
	                		validResult.setValidationResult(ResultType.VALRES_FAILURE);
		                	validResult.setReason(EMResourceBundle.getMessage(ResourceBundleType.REASON_PROTECTING_LINK_ID_IN_LAST_OF_CHAIN));
	                	}
	                }
	            }
	        }
		}
				
		return validResult;
	}

	
	@Override
	public LinkedHashMap<ConfigParserEnum,ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		// Returns null when no map was stored for this mode.
		return myRuleMap.get(oprMode);
	}

	@Override
	public void setRulesMap(
			HashMap<ConfigParserEnum,LinkedHashMap<ConfigParserEnum,ArrayList<Rule>>> 	ruleMap) {
		this.myRuleMap = ruleMap;
	}
		
	/**
	 * Returns false as soon as any connection on the same link sits further along the chain. For
	 * example, with position 2 checked and another item on that link at 3, the result is false. An
	 * equal position, such as the item itself, does not count. Both position values' toString
	 * output must parse as an integer, or parseInt throws NumberFormatException.
	 */
	private boolean isLastRMODInChain(ArrayList<RMODmo> rmoList,LinkIdEnum linkID,PositionInChainEnum posInChain)
	{
		boolean ret = true;
		
		for(RMODmo rmod : rmoList)
		{
			for(ConnectionItem conItem : rmod.getConnectionList())
			{
				int posInchainValue = Integer.parseInt(posInChain.toString());
				int conItemposInchainValue = Integer.parseInt(conItem.getPositionInChain().toString()); 
				// Link IDs are compared by reference, which matches identical enum constants.
				if ((linkID == conItem.getLinkId())&&(posInchainValue < conItemposInchainValue))
				{
					ret = false;
				}				
			} 
		}
		return ret;	
	}
	
}
