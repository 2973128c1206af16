/*
 * Decides whether any radio module's production code differs between the handler's current Site
 * File model and its fallback model. Modules are paired by their dist-name index from
 * MEManagedObjectUtil.getLSectDistNameIndex, trimmed and compared ignoring case. Only the text
 * before the first dot of each code is compared. The outcome goes to the inherited result field,
 * and the indexes of changed modules go to the handler as a set.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Responsible for determine whether the radio module production code is changed
 * or not in the latest Site File
 */
public class RadioModuleProdCodeChangeRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
   
	/** Constructor  */
	public RadioModuleProdCodeChangeRule() {
       this.ruleId = "radioModuleProdCodeChangeRule";
	}
	
	/**
     * Evaluating the RadioModuleProdCodeChangeRule
     * @param paramValue SendSCFActionHandler
     */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
    	this.result = hasRadioModuleProdCodeChanged(paramValue);
        return new EMBaseRule[] { this };
    }
	
	/**
     * It determine whether the radio module production code is changed or not
     * @param paramValue SendSCFActionHandler
     */
	private boolean hasRadioModuleProdCodeChanged(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		boolean hasProdCodeChanged = false;
		// Reassigned for each matched pair before it is read; it becomes null when the fallback
		// module has no production code.
		String fallbackProdCode = "";
		// With no fallback model nothing is compared, no ID set is stored on the handler and the
		// rule is false.
		if (myFallBackSCFDataModel != null) {
			ArrayList<RMODmo> rmodMOList = mySCFDataModel.getRMODList();
			ArrayList<RMODmo> fallBackRMODMOList = myFallBackSCFDataModel.getRMODList();
			HashSet<String> rmodIDSet = new HashSet<String>();
			if (rmodMOList != null && rmodMOList.size() > 0 
						&& fallBackRMODMOList != null && fallBackRMODMOList.size() > 0) {
				for (RMODmo rmodMO : rmodMOList) {
					for (RMODmo fallBackRMODMO : fallBackRMODMOList) {
						if (MEManagedObjectUtil.getLSectDistNameIndex(rmodMO
								.getMyDistNameAtrb()).trim()
								.equalsIgnoreCase(
										MEManagedObjectUtil
												.getLSectDistNameIndex(
														fallBackRMODMO
																.getMyDistNameAtrb())
												.trim())) {
							// Example: "472084A.123" gives "472084A"; a code without a dot is kept
							// whole.
							fallbackProdCode = fallBackRMODMO
									.getProdCode() != null ? fallBackRMODMO
									.getProdCode().split("\\.")[0] : fallBackRMODMO
									.getProdCode();
							// A current module with no production code is never flagged; against a
							// null fallback code any current code counts as changed, since
							// equals(null) is false.
							if (rmodMO.getProdCode() != null && !rmodMO.getProdCode().split("\\.")[0].equals(fallbackProdCode)) {
								hasProdCodeChanged = true;
								rmodIDSet.add(MEManagedObjectUtil.getLSectDistNameIndex(rmodMO.getMyDistNameAtrb()).trim());
							}
							// Only the first fallback module with the same index is compared.
							break;
						}
					}
				}
			}
			// Stored even when empty, as when either list is null or empty or nothing changed.
			paramValue.setRMODProdCodeChangedIDs(rmodIDSet);
		}
		return hasProdCodeChanged;
	}
}
