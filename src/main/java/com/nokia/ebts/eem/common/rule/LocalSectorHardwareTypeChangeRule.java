package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Rule to identify any hardware Type changes for the existing RF Units.
 * Keeps track of the LSect ids for which the HW Type of the associated
 * Resource(RF) has changed.
 */
public class LocalSectorHardwareTypeChangeRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	public LocalSectorHardwareTypeChangeRule() {
		ruleId = "localSectorHardwareTypeChangeRule";
	}

	@Override
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		result = hasLsectHWTypeChanged(paramValue);
		return new EMBaseRule[] { (EMBaseRule) this };
	}

	/**
	 * Create a list of all the local sector whose associated RF's HW Type has been changed
	 * 
	 * @param paramValue
	 * @return boolean
	 */
	private boolean hasLsectHWTypeChanged(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		boolean hasHWTypeChanged = false;
		String hwType = "";

		// matching the LSECT between the current and FallBack data, both Exists
		if (myFallBackSCFDataModel != null) {
			// Without fallback data, nothing is compared, the changed-ID set on the handler is
			// left unchanged, and false is returned.
			ArrayList<LSECTmo> lSectMOList = mySCFDataModel.getLSECTList();
			ArrayList<LSECTmo> fallBackLSectMOList = myFallBackSCFDataModel
					.getLSECTList();
			// Holds trimmed LSECT indexes whose hardware type differs from the fallback.
			HashSet<String> localSectorIDSet = new HashSet<String>();

			// compare only when both LSECT lists have entries
			if ((lSectMOList != null) && (lSectMOList.size() > 0)) {
				if ((fallBackLSectMOList != null)
						&& (fallBackLSectMOList.size() > 0)) {
					for (LSECTmo lsectMO : lSectMOList) {
						for (LSECTmo fallBackLSectObj : fallBackLSectMOList) {
							// Trimming the spaces from the LSECT Dist Name
							// index before comparing
							if (MEManagedObjectUtil.getLSectDistNameIndex(
									lsectMO.getMyDistNameAtrb()).trim()
									.equalsIgnoreCase(
											MEManagedObjectUtil
													.getLSectDistNameIndex(
															fallBackLSectObj
																	.getMyDistNameAtrb())
													.trim())) {

								if (lsectMO.getResourceItemList() != null
										&& fallBackLSectObj
												.getResourceItemList() != null) {
									// If the current type is null, no change is recorded. A null
									// fallback type with a non-null current type counts as a
									// change.
									hwType = getHardwareType(lsectMO,
											mySCFDataModel);
									if ((hwType != null)) {
										if (!hwType
												.equalsIgnoreCase(getHardwareType(
														fallBackLSectObj,
														myFallBackSCFDataModel))) {
											hasHWTypeChanged = true;
											localSectorIDSet
													.add(MEManagedObjectUtil
															.getLSectDistNameIndex(
																	lsectMO.getMyDistNameAtrb())
															.trim());
										}
									}
								}
								// Stops at the first fallback sector with the same index, even if
								// its resource lists were null.
								break;
							}
						}
					}
				}
			}
			// Replaces the handler's set even when empty, so IDs from an earlier run do not
			// remain.
			paramValue.setHWTypeChangedLsectIds(localSectorIDSet);
		}
		return hasHWTypeChanged;

	}

	/**
	 * Get the hardware Type of the RF Unit associated with the local sector
	 * 
	 * @param lsect
	 * @param scfDataModel
	 * @return String
	 */
	private String getHardwareType(LSECTmo lsect, SCFDataModel scfDataModel) {
		// Only the first resource item decides the hardware type.
		if((lsect.getResourceItemList() != null) && (lsect.getResourceItemList().isEmpty() == false)){
			try {
				ANTLmo antl = MEManagedObjectUtil.getANTLMOFromDistNameIndex(
						scfDataModel, String.valueOf(lsect.getResourceItemList()
								.get(0)));
				RMODmo rmod = MEManagedObjectUtil.getRMODMOFromANTLMO(scfDataModel,
						antl);
	
				return (rmod.getHwType());
			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				return null;
			}
		}
		else
			return null;

	}
}
