package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.util.ArrayList;

/**
 * This class will validates current data value and fallback data value of SyncMaster of 2G SMOD MO objects is changed or not 
 * 
 *
 */

public class SynchMasterChangeRule extends EMBaseRule
		implements
			EMRuleValidation<SendSCFActionHandler> {
	public SynchMasterChangeRule() {
		super();
		this.ruleId = "synchMasterChangeRule";
	}

	/**
	 * Checks for whether current data value and fallback data value of SyncMaster of 
	 * 2G SMOD MO objects is changed or not 
	 */
	@Override
	public EMBaseRule[] evaluateResult(final SendSCFActionHandler paramValue) {
		// Exceptions are logged, not rethrown. A null current model, for example, leaves result at
		// its previous value.
		try {
			this.result = isSynchMasterChanged(paramValue);
		} catch (final Exception exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}

		return new EMBaseRule[]{this};
	}

	/** Returns true if the SyncMaster of a 2G SMOD MO differs from the fallback data */
	private boolean isSynchMasterChanged(final SendSCFActionHandler paramValue) {

		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();

		boolean isSynchMasterChanged = false;
		// With no fallback model there is nothing to compare, so the result is false.
		if (myFallBackSCFDataModel != null) {

			ArrayList<SMODmo> smodMOList = mySCFDataModel.getSMODList();
			ArrayList<SMODmo> fallBackSmodMOList = myFallBackSCFDataModel.getSMODList();
			// A null or empty SMOD list on either side also yields false.
			if (smodMOList != null && smodMOList.size() > 0 && fallBackSmodMOList != null
					&& fallBackSmodMOList.size() > 0) {

				for (SMODmo smodMO : smodMOList) {

					for (SMODmo fallBackSModObj : fallBackSmodMOList) {
						// Only pairs where both MOs are 2G are compared, and each current 2G MO is
						// checked against every fallback 2G MO. Example: current syncMaster A
						// against fallback values A and B gives true, because the pair with B
						// differs.
						if ((smodMO.getTechnology() == TechnologyEnum.TECHNOLOGY_2G)
								&& (fallBackSModObj.getTechnology() == TechnologyEnum.TECHNOLOGY_2G)) {

							if (smodMO.getSyncMaster() != fallBackSModObj.getSyncMaster()) {
								isSynchMasterChanged = true;
								break;
							} else {
								isSynchMasterChanged = false;
							}

						}
					}

					// Stops at the first differing pair, so a later match cannot clear the result.
					if (isSynchMasterChanged) {
						break;
					}
				}
			}

		}
		return isSynchMasterChanged;
	}

}
