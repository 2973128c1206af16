package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Responsible for determine whether the radio module hardware type is changed
 * or not in the Site File
 */
public class RadioModuleHardwareTypeChangeRule extends EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {
   
	/** Constructor  */
	public RadioModuleHardwareTypeChangeRule() {
       this.ruleId = "radioModuleHardwareTypeChangeRule";
	}
	
	/**
     * Evaluating the RadioModuleHardwareTypeChangeRule
     * @param paramValue SendSCFActionHandler
     */
	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
    	this.result = hasRadioModuleHWTypeChanged(paramValue);
        return new EMBaseRule[] { this };
    }
	
	/**
     * It determine whether the radio module hardware type is changed or not in the Site File
     * @param paramValue SendSCFActionHandler
     */
	private boolean hasRadioModuleHWTypeChanged(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		boolean hasHWTypeChanged = false;
		// Without fallback data nothing is compared, false is returned and the handler's
		// changed-ID set is left as it was.
		if (myFallBackSCFDataModel != null) {
			ArrayList<RMODmo> rmodMOList = mySCFDataModel.getRMODList();
			ArrayList<RMODmo> fallBackRMODMOList = myFallBackSCFDataModel.getRMODList();
			HashSet<String> rmodIDSet = new HashSet<String>();
			// Both lists must be non-empty for any comparison; otherwise an empty ID set is still
			// stored below.
			if (rmodMOList != null && rmodMOList.size() > 0 
						&& fallBackRMODMOList != null && fallBackRMODMOList.size() > 0) {
				for (RMODmo rmodMO : rmodMOList) {
					for (RMODmo fallBackRMODMO : fallBackRMODMOList) {
						// Modules are paired by the trimmed index taken from their distinguished
						// names, ignoring case; a current module with no partner is never flagged.
						if (MEManagedObjectUtil.getLSectDistNameIndex(rmodMO
								.getMyDistNameAtrb()).trim()
								.equalsIgnoreCase(
										MEManagedObjectUtil
												.getLSectDistNameIndex(
														fallBackRMODMO
																.getMyDistNameAtrb())
												.trim())) {
							// A hardware type that differs, compared ignoring case, marks the
							// module as changed. A missing type on one side against the RM type
							// on the other is no change; a missing type on both sides is none.
							if ((rmodMO.getHwType() != null || !EMResourceBundle
									.getMessage(ResourceBundleType.SCF_TYPE_RM)
									.equalsIgnoreCase(fallBackRMODMO.getHwType()))
									&& (fallBackRMODMO.getHwType() != null || !EMResourceBundle
											.getMessage(ResourceBundleType.SCF_TYPE_RM)
											.equalsIgnoreCase(rmodMO.getHwType()))
									&& (rmodMO.getHwType() == null ? fallBackRMODMO.getHwType() != null
											: !rmodMO.getHwType().equalsIgnoreCase(fallBackRMODMO.getHwType()))) {
								hasHWTypeChanged = true;
								rmodIDSet.add(MEManagedObjectUtil.getLSectDistNameIndex(rmodMO.getMyDistNameAtrb()).trim());
							}
							// With equal types, a non-null current MCPA power that differs from
							// the fallback one also counts as a change; both checks may add the
							// same ID, which the set keeps once.
							if (rmodMO.getHwType() != null && rmodMO.getHwType().equalsIgnoreCase(fallBackRMODMO.getHwType()) && rmodMO.getMcpaPower() != null && 
									!rmodMO.getMcpaPower().equals(fallBackRMODMO.getMcpaPower())) {
								hasHWTypeChanged = true;
								rmodIDSet.add(MEManagedObjectUtil
										.getLSectDistNameIndex(
												rmodMO.getMyDistNameAtrb())
										.trim());
							}
							// Only the first fallback module with a matching index is compared.
							break;
						}
					}
				}
			}
			paramValue.setRMODHWTypeChangedIDs(rmodIDSet);
		}
		return hasHWTypeChanged;
	}
}
