/*
 * Checks the sync master flags of SMOD managed objects in one of two modes chosen by validate.
 * Writer mode reads typed SMODmo objects from an SCFDataModel, while parser mode reads string
 * parameters from RAMLCMData. Both modes keep at most one SMOD each for 2G, 3G and LTE, then apply
 * the same two conditions. With only 2G present, its sync master must not be false. With 3G or LTE
 * present and the 2G sync hub disabled, the 2G and 3G sync master values must differ. Failure
 * reasons come from the resource bundle, and the rule keeps no rule map.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParserEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SyncMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Rule that validates the sync master settings of the SMOD managed objects.
 */

public class SyncMasterCheck extends Rule {

	/*
	 * (non-Javadoc)
	 * @see com.nokia.ebts.eem.scfhandling.metadata.Rule#validate(com.nokia.ebts.eem.scfhandling.metadata.RuleInfo)
	 */

	@Override
	public ValRes validate(RuleInfo ruleInfo) throws EMException {
		EMLogger.logMethodEntry();
		ValRes  ValResult = new ValRes();
		// The success set here is always overwritten by the result of one of the two branches
		// below.
		ValResult.setValidationResult(ResultType.VALRES_SUCCESS);

		//Calling validateParser / validateWriter, depending on whether ruleInfo carries an SCF data model (writer) or not (parser)
		SCFDataModel scfDataModel = ruleInfo.getScfDataModel();
		RAMLCMData ramlcmData = ruleInfo.getRamlcmData();


		// Writer mode is chosen whenever an SCF data model is present, even if raml data is also
		// set; ruleInfo itself must be non-null, as it is read without a check.
		if(scfDataModel!= null)//Writer Mode
		{
			ValResult=  validateWriter(scfDataModel);
		}
		else    //Parser mode
		{
			ValResult=  validateParser(ramlcmData);
		}

		EMLogger.logMethodExit();
		return ValResult;

	}



	/**
	 * This method is used for validations from "Parser"
	 */

	private ValRes validateParser(RAMLCMData ramlcmData) {
        // Declare, define and initialise local variables
        ValRes validResult = new ValRes();

        validResult.setValidationResult(ResultType.VALRES_SUCCESS);

        MOClassMaxSixCharlen moClassMaxSixCharlen = new MOClassMaxSixCharlen();

        // Absent raml data leaves nothing to check and is reported as success.
        if(ramlcmData == null)
        {
            return validResult;
        }
		else
		{
			// The list is sized and iterated without a null check; an empty list skips the loop,
			// leaves every variable null and ends in success.
			List<RAMLManagedObject> smodMoList = ramlcmData
					.getMOsByClass(moClassMaxSixCharlen.getSMOD().getMoAttributeTagClassValueTypeStr());

			RAMLParameter syncHubEnabled = null;
			RAMLParameter syncMaster2G = null;
			RAMLParameter syncMaster3G = null;
			RAMLParameter syncMasterLTE = null;
			RAMLParameter technologyType = null;
			RAMLManagedObject smod2G = null, smod3G = null, smodLTE = null;

			int smodListSize = smodMoList.size();

			for (int j = 0; j < smodListSize; j++) {
				RAMLManagedObject smodMo = smodMoList.get(j);
				// An SMOD without a TECHNOLOGY parameter ends the whole check with success, so
				// later SMODs are not examined and neither condition below is applied.
				if (smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString()) == null) {
					return validResult;
				}
				technologyType = smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString());
				// For 2G the last matching SMOD wins, and its sync hub flag is kept for condition
				// 2.
				if (technologyType.getValue().toString().equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
					syncMaster2G = smodMo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());
					syncHubEnabled = smodMo.getParameter(SMODMoPnameValueEnum.SYNC_HUB_ENABLED
							.toString());
					smod2G = smodMo;
				} else if (technologyType.getValue().toString().equals(TechnologyEnum.TECHNOLOGY_3G.toString())) {
					// Once the stored 3G sync master equals the TRUE constant, the next 3G SMOD
					// stops the loop. For example, 3G true followed by 3G false keeps true.
					// Because this is a break, every SMOD after that point is skipped, 2G ones
					// included.
					if (null != syncMaster3G && syncMaster3G.getValue().toString().equals(SyncMasterEnum.TRUE.toString())) {
						break;
					}
					syncMaster3G = smodMo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());
					smod3G = smodMo;
				} else if (technologyType.getValue().toString().equals(TechnologyEnum.TECHNOLOGY_3G_OLD.toString())) {
					if (null != syncMaster3G && syncMaster3G.getValue().toString().equals(SyncMasterEnum.TRUE.toString())) {
						break;
					}
					syncMaster3G = smodMo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());
					smod3G = smodMo;
				} else if (technologyType.getValue().toString().equals(TechnologyEnum.TECHNOLOGY_LTE.toString())) {
					// LTE follows the same rule as 3G, using its own stored sync master.
					if (null != syncMasterLTE
							&& syncMasterLTE.getValue().toString().equals(SyncMasterEnum.TRUE.toString())) {
						break;
					}

					syncMasterLTE = smodMo.getParameter(SMODMoPnameValueEnum.SYNC_MASTER.toString());
					smodLTE = smodMo;
				} else {
					// Any other technology value fails at once, with a fixed reason text rather
					// than one from the resource bundle.
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason("Invalid technology type specified for SMOD mo.");
					return validResult;
				}
			}

			// Condition 1: If only 2G Available
			// Condition 2: If Sync Status of Sync Hub Enabled is False. Sync Status and global Synch status should not be same
			if (null == smod3G && null == smodLTE) {
				// This covers 2G alone or no SMOD at all; when there is no 2G sync master
				// parameter, nothing here can fail.
				if (syncMaster2G != null && syncMaster2G.getValue().toString().equals(SyncMasterEnum.FALSE.toString())) {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(getMessageFromResBundle(ResourceBundleType.SYNC_MASTER_2G_IS_FALSE));
				}
			} else {
				// LTE without 3G reaches this branch but cannot fail, since the comparison needs a
				// 3G sync master. Both comparisons ignore case, so a hub flag of false in any
				// case, plus 2G and 3G values that differ only in case, count as the same and
				// fail.
				if (null != smod2G && syncHubEnabled != null
						&& SyncMasterEnum.FALSE.toString().equalsIgnoreCase(syncHubEnabled.getValue())
						&& syncMaster2G != null && syncMaster3G != null
						&& syncMaster2G.getValue().equalsIgnoreCase(syncMaster3G.getValue())) {
					validResult.setValidationResult(ResultType.VALRES_FAILURE);
					validResult.setReason(getMessageFromResBundle(ResourceBundleType.SYNC_MASTER_2G_3G_ARE_SAME));
				}
			}
		}

		return validResult;
	}



	/**
	 * This method is used for validations from "Writer"
	 */

	private ValRes validateWriter(SCFDataModel scfDataModel) {
		// Declare, define and initialise local variables
		ValRes validResult = new ValRes();
		validResult.setValidationResult(ResultType.VALRES_SUCCESS);

		// A null list means nothing to check and returns success just below.
		ArrayList<SMODmo> smodList = scfDataModel.getSMODList();

		SMODmo smod2G = null, smod3G = null, smodLTE = null;

		if (smodList == null) {
			return validResult;
		}else{
			for (SMODmo smoDmo : smodList) {
				// A non-2G SMOD counts only if its link item list is non-empty; short-circuiting
				// means a 2G SMOD's link list is never read. Other technologies with links match
				// none of the branches below, and a later SMOD of the same technology replaces an
				// earlier one.
				if (smoDmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G || !smoDmo.getLinkItemList().isEmpty()) {
					if (smoDmo.getTechnology() == TechnologyEnum.TECHNOLOGY_2G) {
						smod2G = smoDmo;
					} else if (smoDmo.getTechnology() == TechnologyEnum.TECHNOLOGY_3G) {
						smod3G = smoDmo;
					} else if (smoDmo.getTechnology() == TechnologyEnum.TECHNOLOGY_LTE) {
						smodLTE = smoDmo;
					}
				}else{
					continue;
				}
			}
		}


		// Condition 1: If only 2G Available
		// Condition 2: If Sync Status of Sync Hub Enabled is False. Sync Status and global Synch status should not be same
		if (null == smod3G && null == smodLTE) {
			// Sync master is compared as an enum constant here, so unlike parser mode no string
			// casing is involved.
			if (smod2G != null && smod2G.getSyncMaster() == SyncMasterEnum.FALSE)
			{
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason(getMessageFromResBundle(ResourceBundleType.SYNC_MASTER_2G_IS_FALSE));
			}
		} else {
			// The hub flag is null-checked before the negation unboxes it, which would otherwise
			// throw; as in parser mode, setups with LTE but no 3G cannot fail here.
			if (null != smod3G && null != smod2G && smod2G.getSyncHubEnabled() != null
					&& !smod2G.getSyncHubEnabled() && smod3G.getSyncMaster() == smod2G.getSyncMaster()) {
				validResult.setValidationResult(ResultType.VALRES_FAILURE);
				validResult.setReason(getMessageFromResBundle(ResourceBundleType.SYNC_MASTER_2G_3G_ARE_SAME));
			}
		}
		return validResult;

	}

	@Override
	public LinkedHashMap<ConfigParserEnum, ArrayList<Rule>> getRuleMap(ConfigParserEnum oprMode) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// No rule map is kept: this always returns null and setRulesMap discards its argument, so
		// callers must expect null.
		return null;
	}

	@Override
    public void setRulesMap(
            HashMap<ConfigParserEnum, LinkedHashMap<ConfigParserEnum, ArrayList<Rule>>> ruleMap) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

	private String getMessageFromResBundle(ResourceBundleType paramName) {
		// Looks up the message text for the given resource bundle key, used as the failure reason.
		return EMResourceBundle.getMessage(paramName);
	}

}
