/*
 * Checks two browsed SCF models against each other and, if they pass, merges them into a result
 * built on a fallback copy. processSCF first calls validateBrowsedSCFsFor3RATCase, which returns a
 * HwConfigBrowseData holding fallbackCopy and a status. Only an OK status goes on to merging. The
 * two inputs are then given LTE and WCDMA roles and passed to one of three handlers, chosen by the
 * technology detected in fallbackCopy. Each handler updates and returns that same
 * HwConfigBrowseData object.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus.NextSCFRequired;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus.SCFBrowseValidationResult;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil.SCF_TECHNOLGY_TYPE;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public class HwConfigTwoSCFBrowseHandler implements
		IHwConfigSCFbrowseHandler {

	@Override
	public HwConfigBrowseData processSCF(boolean is3raTenabled,
			SCFDataModel scf1, SCFDataModel scf2, SCFDataModel fallbackCopy) {

		/*Do validations, handle error and exception cases then proceed further*/
		
		HwConfigBrowseData hwConfigBrowseData = validateBrowsedSCFsFor3RATCase(scf1, scf2, fallbackCopy);
		
		// An ERROR from validation is returned as is, with its message and fallbackCopy as the
		// result SCF, and no merging is done.
		if(SCFBrowseValidationResult.OK.equals(hwConfigBrowseData.getValidationStatus().getValidationResult()))
		{
			SCFDataModel lteSCF = null;
			SCFDataModel wcdmaSCF = null;
			
			// scf2 is the LTE side unless scf1 is detected as _LTE_DEDICATED, in which case the
			// roles swap.
			lteSCF = scf2;
			wcdmaSCF = scf1;

			if(SCF_TECHNOLGY_TYPE._LTE_DEDICATED.equals(MEManagedObjectUtil.getDetectedTechnology(scf1)))
			{
				lteSCF = scf1;
				wcdmaSCF = scf2;
			}
			
			// The handler is chosen by the fallback copy's technology, not by the browsed files.
			// Both 2RAT-with-2G types share one path, _3RAT has its own, and any other value goes
			// to handle2G.
			switch(MEManagedObjectUtil.getDetectedTechnology(fallbackCopy))
			{
			case _2RAT_2G_3G:
			case _2RAT_2G_LTE:
				hwConfigBrowseData = handle2RAT_3G_LTE(hwConfigBrowseData, lteSCF, wcdmaSCF, fallbackCopy);
				break;
							
			case _3RAT:
				hwConfigBrowseData = handleFallback3RAT(hwConfigBrowseData, lteSCF, wcdmaSCF, fallbackCopy);
				break;
				
			default:
				hwConfigBrowseData = handle2G(hwConfigBrowseData, lteSCF, wcdmaSCF, fallbackCopy);
				break;
			}
		}
		return hwConfigBrowseData;
	}

	/**
	 * Runs three checks in a fixed order and reports only the first that fails: peer technologies,
	 * then a conflicting shared radio module, then a shared RRH in scf2. All flags are computed up
	 * front, so sb is already filled when the radio-module message is formatted. If no check
	 * fails, the message stays empty and the result is OK.
	 */
	private HwConfigBrowseData validateBrowsedSCFsFor3RATCase(SCFDataModel scf1,
			SCFDataModel scf2, SCFDataModel fallbackCopy) {
		SCF_TECHNOLGY_TYPE technology1 = MEManagedObjectUtil.getDetectedTechnology(scf1);
		SCF_TECHNOLGY_TYPE technology2 = MEManagedObjectUtil.getDetectedTechnology(scf2);
		boolean validate3G_LTE = HWConfigSCFBrowseUtility.validate2PeerSCFsAreFrom3GandLTEandNotSameTechnology(technology1, technology2);

		StringBuilder sb = new StringBuilder();
		boolean isRFMSharedAtSamePort = HWConfigSCFBrowseUtility.isConflictingSharedRMODPresent(scf1, scf2, sb, false);
		boolean isSharedRRHInSCF2 = MEManagedObjectUtil.isSharedRRHPresentInSCFDataModel(scf2);

		boolean error = false;
		String msg = "";
		if(!validate3G_LTE) {
			error = true;
			msg = CommissioningUtil.getFromResourceBundle(ResourceBundleType.DIFFERENT_PEER_TECHNOLOGY_SCF);
			String addionalInfo = "SCF" + scf1.getSCFIndex() + " : " + technology1 + "\nSCF" + scf2.getSCFIndex() + "  : " + technology2 +"\n";
			// Lines are listed by ascending SCF index whatever the argument order. For example,
			// scf1 with index 2 and scf2 with index 1 puts the SCF1 line for scf2 first.
			if (scf1.getSCFIndex() > scf2.getSCFIndex()) {
				addionalInfo = "SCF" + scf2.getSCFIndex() + " : " + technology2 + "\nSCF" + scf1.getSCFIndex() + "  : " + technology1 +"\n";
			}

			msg = String.format(msg, addionalInfo);
		} else if(isRFMSharedAtSamePort) {
			error = true;
			msg = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PEER_TECHNOLOGY_SCF_RADIO_MODULE_INVALID);		
			msg = String.format(msg,sb.toString());
			// The popup title goes in front of the formatted body, joined by the __SEPARATOR__
			// marker.
			msg = CommissioningUtil.getFromResourceBundle(ResourceBundleType.POP_TITLE_FOR_BOTH_SCF_HAVING_SAME_RADIO_MODULE) + "__SEPARATOR__"+msg;
		} else if (isSharedRRHInSCF2) {
			error = true;
			msg = CommissioningUtil.getFromResourceBundle(ResourceBundleType.SHARED_RRH_INVALID_FOR_3RAT);
			// The two bundle texts are joined before formatting, so msg1 fills whichever
			// placeholder the joined text holds.
			msg = msg + "__SEPARATOR__" +  CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_DETECTED_SHARED_RRH_CONFIGURATION);
			String msg1 = "SCF" + scf2.getSCFIndex() + ": " + MEManagedObjectUtil.getDetectedTechnology(scf2);
			msg = String.format(msg,msg1);
		}

		SCFBrowseValidationResult valResult = SCFBrowseValidationResult.OK;
		if(error)
			valResult = SCFBrowseValidationResult.ERROR;
		
		SCFValidationStatus validationStatus = new SCFValidationStatus();
		validationStatus.setValidationErrorMessage(msg);
		validationStatus.setValidationResult(valResult);
		
		HwConfigBrowseData hwConfigBrowseData = new HwConfigBrowseData();
		hwConfigBrowseData.setValidationStatus(validationStatus);
		// The result SCF defaults to fallbackCopy, so an ERROR outcome still gives the caller the
		// fallback model.
		hwConfigBrowseData.setResultSCF(fallbackCopy);
		
		return hwConfigBrowseData;
	}
	
	/**
	 * Strips any dummy SMOD from both peer models before the merge, so the merge sees the stripped
	 * models. Here scf1 and scf2 receive lteSCF and wcdmaSCF. The validation status is replaced by
	 * a fresh OK status with the next SCF optional.
	 */
	private HwConfigBrowseData handleFallback3RAT(
			HwConfigBrowseData hwConfigBrowseData, SCFDataModel scf1, SCFDataModel scf2, SCFDataModel fallbackCopy)
	{
		SCFValidationStatus validationStatus = new SCFValidationStatus();
		validationStatus.setNextSCFRequired(NextSCFRequired.OPTIONAL);
		validationStatus.setValidationResult(SCFBrowseValidationResult.OK);
		HWConfigSCFBrowseUtility.removeDummySMODIfPresentInSCF(scf1);
		HWConfigSCFBrowseUtility.removeDummySMODIfPresentInSCF(scf2);
		hwConfigBrowseData.setResultSCF(HWConfigSCFBrowseUtility.mergePeerWithPeerAndUpdateIn3RATFallback(scf1, scf2, fallbackCopy));
		hwConfigBrowseData.setValidationStatus(validationStatus);
		return hwConfigBrowseData;
	}

	/**
	 * The order matters. First the peers are merged. Then fallbackCopy updates its hardware config
	 * from that merge and returns the new result. Finally the result and fallbackCopy are passed
	 * to a merge whose return value is ignored, so its effect is on the models passed in.
	 */
	private HwConfigBrowseData handle2RAT_3G_LTE(
			HwConfigBrowseData hwConfigBrowseData, SCFDataModel lteSCF,
			SCFDataModel wcdmaSCF, SCFDataModel fallbackCopy) {
		
		SCFDataModel result;
		
		result = HWConfigSCFBrowseUtility.mergePeerToPeer(lteSCF, wcdmaSCF);
		result = fallbackCopy.updateHwConfigDataFromSCF(result);
		HWConfigSCFBrowseUtility.mergeNewAndFallbackDataExceptPeerRATCommonMOs(result,fallbackCopy);
		SCFValidationStatus validationStatus = new SCFValidationStatus();
		validationStatus.setNextSCFRequired(NextSCFRequired.OPTIONAL);
		validationStatus.setValidationResult(SCFBrowseValidationResult.OK);
		hwConfigBrowseData.setValidationStatus(validationStatus);
		hwConfigBrowseData.setResultSCF(result);
		
		return hwConfigBrowseData;
	}

	/**
	 * An exception from mergePeerToPeer is outside the try and reaches the caller. An exception
	 * from mergeSCFs is logged and switches the existing status to ERROR, leaving the result SCF
	 * as the fallbackCopy set by validation, with an empty message.
	 */
	private HwConfigBrowseData handle2G(
			HwConfigBrowseData hwConfigBrowseData, SCFDataModel lteSCF,
			SCFDataModel wcdmaSCF, SCFDataModel fallbackCopy) {
		SCFDataModel result;
		result = HWConfigSCFBrowseUtility.mergePeerToPeer(lteSCF, wcdmaSCF);
		try {
			result = HWConfigSCFBrowseUtility.mergeSCFs(result, fallbackCopy);
			SCFValidationStatus validationStatus = new SCFValidationStatus();
			validationStatus.setNextSCFRequired(NextSCFRequired.OPTIONAL);
			validationStatus.setValidationResult(SCFBrowseValidationResult.OK);
			hwConfigBrowseData.setValidationStatus(validationStatus);
			hwConfigBrowseData.setResultSCF(result);
		} catch (Exception e) {
			EMLogger.logError("Error occured in handle2G SCF file, when processing SCFs", e);
			hwConfigBrowseData.getValidationStatus().setValidationResult(SCFBrowseValidationResult.ERROR);
		}
		return hwConfigBrowseData;
	}

}
