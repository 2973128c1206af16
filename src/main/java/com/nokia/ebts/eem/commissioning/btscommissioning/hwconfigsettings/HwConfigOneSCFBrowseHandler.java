package com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings;

import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus.NextSCFRequired;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.SCFValidationStatus.SCFBrowseValidationResult;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;

import java.util.ArrayList;

/**
 * Handles one browsed SCF against the fallback. Every error result carries fallbackCopy as its
 * resultSCF, so the caller always gets a usable configuration back.
 */
public class HwConfigOneSCFBrowseHandler implements IHwConfigSCFbrowseHandler {

	@Override
	public HwConfigBrowseData processSCF(boolean is3RATEnabled, SCFDataModel scf1,
			SCFDataModel scf2, SCFDataModel fallbackCopy) {
		HwConfigBrowseData hwConfigBrowseData = null;
		
		if(is3RATEnabled) {
			hwConfigBrowseData = handle3RATOptedCase(scf1, fallbackCopy);
		} else {
			hwConfigBrowseData = handle3RATNotOptedCase(scf1, fallbackCopy);
		}
		
		return hwConfigBrowseData;
	}

	/**
	 * Dispatches the browsed SCF by its detected technology when 3RAT is not opted.
	 * - 2G or 2RAT SCFs are merged into the fallback.
	 * - 3G/LTE dedicated SCFs are handled against the fallback's technology.
	 * - 3RAT SCFs are accepted if the configured sync source allows it.
	 * @param scf1
	 * @param fallbackCopy
	 * @return 
	 */
	private HwConfigBrowseData handle3RATNotOptedCase(SCFDataModel scf1,
			SCFDataModel fallbackCopy) {
		HwConfigBrowseData hwConfigBrowseData = new HwConfigBrowseData();
		
		switch (MEManagedObjectUtil.getDetectedTechnology(scf1)) {
		case _2G_DEDICATED:
		case _2RAT_2G_3G:
		case _2RAT_2G_LTE:
			hwConfigBrowseData = handle2G_2RAT_SCF_When3RATNotOpted(scf1, fallbackCopy);
			break;
		case _3G_DEDICATED:
		case _LTE_DEDICATED:
			hwConfigBrowseData = handle3G_LTE(scf1, fallbackCopy);
			break;
		case _3RAT:
			hwConfigBrowseData = handle3RAT(scf1, fallbackCopy);
			break;
		default:
			EMLogger.logError("This case should never hit");
			hwConfigBrowseData = handleUnknownSCFType(scf1, fallbackCopy);
			break;
		}
		return hwConfigBrowseData;
	}

	/**
	 * This is merged with what is present in the BTS.
	 * @param scf1
	 * @param fallbackCopy
	 */
	private HwConfigBrowseData handle2G_2RAT_SCF_When3RATNotOpted(SCFDataModel scf1,
			SCFDataModel fallbackCopy) {
		// The merge runs first; the OK result carries whatever updateHwConfigDataFromSCF returns
		// afterwards.
		HWConfigSCFBrowseUtility.mergeNewAndCurrentSCFDataModel(fallbackCopy, scf1);
		return prepareHwConfigBrowseDataOKResult(SCFValidationStatus.NextSCFRequired.DISABLED,
				fallbackCopy.updateHwConfigDataFromSCF(scf1));
	}
	
	/**
	 * - If the fallback is 3RAT, the SCF is merged with the fallback and accepted.
	 * - If SCF is LTE_Dedicated and fall back is 2RAT_2G_3G, or SCF is 3G_Dedicated and
	 *   fall back is 2RAT_2G_LTE, the SCF is merged, the 2G SMODs are updated and a warning
	 *   is returned.
	 * - Otherwise both SCFs are merged.
	 * 
	 * @param scf1
	 * @param fallbackCopy
	 * @return 
	 */
	private HwConfigBrowseData handle3G_LTE(SCFDataModel scf1,
			SCFDataModel fallbackCopy) {
		SCFDataModel resultSCF = null;
		MEManagedObjectUtil.SCF_TECHNOLGY_TYPE fallbackTechnology = MEManagedObjectUtil
				.getDetectedTechnology(fallbackCopy);
		MEManagedObjectUtil.SCF_TECHNOLGY_TYPE scf1Technology = MEManagedObjectUtil
				.getDetectedTechnology(scf1);

		// Warning popup data
		boolean bWarning = false;
		String msg = null;

		/*
		 * If the fallback is 3RAT, the SCF is merged with the fallback and accepted.
		 */
		if (MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT.equals(fallbackTechnology)) {
			HWConfigSCFBrowseUtility.mergeNewAndCurrentSCFDataModel(fallbackCopy, scf1);
			resultSCF = scf1;
			scf1.setBTSNE(fallbackCopy.getBTSNE());
		} else if ((MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._2RAT_2G_3G
				.equals(fallbackTechnology) && MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._LTE_DEDICATED
				.equals(scf1Technology))
				|| (MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._2RAT_2G_LTE
						.equals(fallbackTechnology) && MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3G_DEDICATED
						.equals(scf1Technology))) {
			resultSCF = scf1;

			HWConfigSCFBrowseUtility.mergeNewAndCurrentSCFDataModel(fallbackCopy, scf1);

			bWarning = true;

			// Prepare the warning message
			msg = CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.CURRENT_CONFIGURATION_AT_BTS_IS_IGNORED);
			// String.format runs on the joined text, so the arguments fill placeholders across
			// both bundle messages in order: the fallback technology first, then scf1's. A missing
			// argument makes String.format throw MissingFormatArgumentException.
			msg += "__SEPARATOR__"
					+ CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.CURRENT_CONFIGURATION_AT_BTS_WARNING_MESSAGE);
			msg = String.format(msg, MEManagedObjectUtil.getDetectedTechnology(fallbackCopy),
					MEManagedObjectUtil.getDetectedTechnology(scf1));

			// Update the 2G SMODs
			ArrayList<SMODmo> smodListBrowsed = resultSCF.getSMODList();
			ArrayList<SMODmo> smodListFallback = fallbackCopy.getSMODList();
			HWConfigSCFBrowseUtility.getUpdated2GSMODMo(smodListBrowsed, smodListFallback);
			scf1.setBTSNE(fallbackCopy.getBTSNE());

		} else {
			// Any other case: merge the browsed SCF with the fallback
			resultSCF = HWConfigSCFBrowseUtility.mergeSCFs(scf1, fallbackCopy);
		}

		// Next SCF is not required
		HwConfigBrowseData hwDataResult = prepareHwConfigBrowseDataOKResult(
				NextSCFRequired.DISABLED, resultSCF);
		// The warning result replaces the OK one. Both use NextSCFRequired.DISABLED.
		if (bWarning) {
			hwDataResult = prepareHwConfigBrowseDataForWarningResult(NextSCFRequired.DISABLED, msg,
					resultSCF);
		}

		return hwDataResult;
	}
	
	/**
	 * When 3RAT is opted for and SCF is detected as 2G/2RAT_2G_3G/2RAT_2G_LTE, the SCF is rejected.
	 * When the SCF is 3G/LTE, it is checked for shared RRH and processed against the fallback.
	 * When the SCF is 3RAT, it is accepted if the configured sync source allows it.
	 * 
	 * @param scf1
	 * @param fallbackCopy
	 * @return 
	 */
	private HwConfigBrowseData handle3RATOptedCase(SCFDataModel scf1, SCFDataModel fallbackCopy) {
		HwConfigBrowseData hwConfigBrowseData = new HwConfigBrowseData();
		MEManagedObjectUtil.SCF_TECHNOLGY_TYPE detectedTechnology = MEManagedObjectUtil
				.getDetectedTechnology(scf1);
		
		switch (detectedTechnology) {
		case _2G_DEDICATED:
		case _2RAT_2G_3G:
		case _2RAT_2G_LTE:
			EMLogger.logInfo(detectedTechnology.toString() + "is error Case");
			/*
			 * 2G and 2RAT SCFs are rejected when 3RAT is opted.
			 */
			hwConfigBrowseData = handler2G_2RAT_SCFBrowse3RATOpted(scf1, fallbackCopy,
					detectedTechnology);
			break;
		case _3G_DEDICATED:
		case _LTE_DEDICATED:
			EMLogger.logInfo(detectedTechnology.toString() + "is error Case");
			// Only the 3RAT-opted path runs the shared RRH check; the not-opted path sends 3G/LTE
			// SCFs straight to handle3G_LTE.
			hwConfigBrowseData = validateAndProcessFirstSCF(scf1, fallbackCopy,
					detectedTechnology);
			break;
		case _3RAT:
			EMLogger.logInfo(detectedTechnology.toString() + "is error Case");
			hwConfigBrowseData = handle3RAT(scf1, fallbackCopy);
			break;
		default:
			EMLogger.logError("This should never hit");
			hwConfigBrowseData = handleUnknownSCFType(scf1, fallbackCopy);
			break;
		}
		return hwConfigBrowseData;
	}

	/**
	 * The message is a fixed English string rather than a resource bundle entry. The fallback is
	 * returned as the result.
	 */
	private HwConfigBrowseData handleUnknownSCFType(SCFDataModel scf1, SCFDataModel fallbackCopy) {
		String errorMsg = "2G BTS Manager is not able to detect valid configuration from the SCF.";
		HwConfigBrowseData hwConfigBrowseData = prepareHwConfigBrowseDataErrorResult(errorMsg,
						fallbackCopy);
		return hwConfigBrowseData;
	}
	
	/**
	 * 1) Check for shared RRH presence from SCF.
	 *    If Shared RRH present, 3RAT not allowed we reject the SCF and display error message.
	 * 2) If Shared RRH not present, the SCF is processed as 3G/LTE dedicated.
	 * 
	 * @param scf1
	 * @param fallbackCopy
	 * @param detectedTechnology
	 * @return 
	 */
	private HwConfigBrowseData validateAndProcessFirstSCF(SCFDataModel scf1, SCFDataModel fallbackCopy,
				MEManagedObjectUtil.SCF_TECHNOLGY_TYPE detectedTechnology) {
		HwConfigBrowseData hwConfigBrowseData = null;
		boolean isSharedRRH = MEManagedObjectUtil.isSharedRRHPresentInSCFDataModel(scf1);
		if(!isSharedRRH) {
			hwConfigBrowseData = handler3G_LTEdedicated(scf1, fallbackCopy);
		} else {
			/*
			 * Shared RRH configuration is found, reject the SCF
			 */
			String msg = CommissioningUtil.
					getFromResourceBundle(ResourceBundleType.SHARED_RRH_INVALID_FOR_3RAT);
			msg += "__SEPARATOR__"
			+ CommissioningUtil.getFromResourceBundle(ResourceBundleType.BTS_DETECTED_SHARED_RRH_CONFIGURATION);
			// With SCF index 1 this gives "SCF1: " followed by the detected technology, which
			// fills the single placeholder.
			String msg1 = "SCF" + scf1.getSCFIndex() + ": " + MEManagedObjectUtil.getDetectedTechnology(scf1);
			msg = String.format(msg, msg1);
			hwConfigBrowseData = prepareHwConfigBrowseDataErrorResult(msg, fallbackCopy);
		}
		
		return hwConfigBrowseData;
	}

	private HwConfigBrowseData handler2G_2RAT_SCFBrowse3RATOpted(SCFDataModel scf1,
			SCFDataModel fallbackCopy, MEManagedObjectUtil.SCF_TECHNOLGY_TYPE scf1detectedTechnology) {
		String errorMsg = EMResourceBundle.getMessage(ResourceBundleType.DIFFERENT_PEER_TECHNOLOGY_SCF);
		// The label is always "SCF1 : " followed by the technology and a newline, whatever scf1's
		// index is.
		errorMsg = String.format(errorMsg, "SCF1 : " + scf1detectedTechnology + "\n");

		return prepareHwConfigBrowseDataErrorResult(errorMsg, fallbackCopy);
	}
	
	/**
	 * Removes the dummy SMOD from the browsed SCF. If the fallback is 3RAT, the next SCF
	 * is optional and conflicting shared RMODs are checked; on conflict the user is asked
	 * whether to keep the browsed SCF. Without conflict the peer technology MOs are updated
	 * in the fallback. Otherwise the next SCF is mandatory.
	 * 
	 * @param scf1
	 * @param fallbackCopy
	 */
	private HwConfigBrowseData handler3G_LTEdedicated(SCFDataModel scf1, SCFDataModel fallbackCopy) {
		// No path in this method returns scf1 itself. The result is the fallback, either unchanged
		// or with peer technology MOs updated from scf1.
		SCFDataModel resultSCF = fallbackCopy;
		NextSCFRequired nextSCFRequired = NextSCFRequired.MANDATORY;
		
		/*
		 * The dummy SMOD present within the browsed SCF must not be considered, so we remove it.
		 */
		HWConfigSCFBrowseUtility.removeDummySMODIfPresentInSCF(scf1);
	
		// If the fallback is not 3RAT, the next SCF stays MANDATORY and the fallback is returned
		// without merging scf1.
		if (MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT.equals(MEManagedObjectUtil
				.getDetectedTechnology(fallbackCopy))) {

			nextSCFRequired = NextSCFRequired.OPTIONAL;

			/*
			 * The configuration at BTS is 3RAT and browsed SCF is 3G/LTE configuration. Check for 
			 * conflicting shared RMODs in browsed SCF and fallback; if present, ask the user.
			 */
			StringBuilder sb = new StringBuilder();
			boolean considerFallback = true;
			// sb is filled with the conflict details, which the message format below embeds.
			boolean isRFMSharedAtSamePort = HWConfigSCFBrowseUtility.isConflictingSharedRMODPresent(scf1, fallbackCopy,
					sb, true);
			
			if (isRFMSharedAtSamePort) {
				String msg = CommissioningUtil.getFromResourceBundle(
						ResourceBundleType.BROWSED_SCF_CONFLICT_WITH_FALLBACK);

				msg = String.format(msg, sb.toString());
				msg = msg
						+ "\n"
						+ CommissioningUtil
								.getFromResourceBundle(ResourceBundleType.POP_UP_MESSAGE_FOR_BOTTOM);

				String alertTitle = CommissioningUtil
						.getFromResourceBundle(ResourceBundleType.POP_TITLE_FOR_CONFLICT_WITH_FALLBACK);

				String desc = msg;
				
				String dialogTitle = CommissioningUtil.getFromResourceBundle(
						ResourceBundleType.DIALOG_TITLE);

				// If the dialog throws EMException, considerFallback stays true, so a failed
				// prompt discards the browsed SCF just like answering No.
				try {
					String Yes = CommissioningUtil.getFromResourceBundle(ResourceBundleType.YES_BUTTON_TEXT);
					String No = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NO_BUTTON_TEXT);
					String result = Popup.confirmationYesNoDialog(alertTitle, desc, dialogTitle,
							Yes, No);
					EMLogger.logError("Result is" + result);
					// Only a result equal to the Yes button text keeps the browsed SCF. No, a
					// closed dialog, or any other value keeps the fallback.
					if (Yes.equals(result)) {
						considerFallback = false;
					}

				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}

				HwConfigBrowseData result = null;
				if(considerFallback) {
					String errorMsg = "User has opted to discard the browsed SCF.";
					result = prepareHwConfigBrowseDataErrorResult(errorMsg, fallbackCopy);					
				} else {
					// Keeping the browsed SCF puts the next SCF back to MANDATORY, overriding the
					// OPTIONAL set above. The result still carries fallbackCopy, not scf1.
					nextSCFRequired = NextSCFRequired.MANDATORY;
					result = prepareHwConfigBrowseDataOKResult(nextSCFRequired, fallbackCopy);
				}
				
				// Both the error and OK outcomes carry this flag, so callers can tell which side
				// the user chose.
				result.setConsiderFallback(considerFallback);
				return result;
			} else {
				resultSCF = HWConfigSCFBrowseUtility.updatePeerTechnologyMOInFallback(fallbackCopy, scf1);
			}
		}
		return prepareHwConfigBrowseDataOKResult(nextSCFRequired, resultSCF);
	}
	
	/**
	 * If the configured sync source does not allow a 3RAT configuration, the SCF is rejected
	 * and the fallback is kept. Otherwise the SCF is merged into the fallback and accepted.
	 * 
	 * @param scf1
	 * @param fallbackCopy
	 * @return 
	 */

	private HwConfigBrowseData handle3RAT(SCFDataModel scf1, SCFDataModel fallbackCopy) {
		SCFDataModel scfDataModel = null;
		HwConfigBrowseData hwConfigBrowseData = null;
		 // The sync source is checked on the fallback, not on scf1. On rejection scf1 is not
		 // merged, and the fallback is returned as it was.
		 if(!MEManagedObjectUtil.is3RATConfigurationAllowedForConfiguredSyncSource(fallbackCopy)) {
			String errorMsg = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MSG_3RAT_NOT_ALLOWED_FOR_SYNC_SOURCE_NOT_VALID_FOR_SYNC_HUB_SLAVE) + BtsSyncSourceTypeEnum.PPS_TOD_ENODEB.getSCFBtsSyncSourceTypeViewStr();
			scfDataModel = fallbackCopy;
			hwConfigBrowseData = prepareHwConfigBrowseDataErrorResult(errorMsg, scfDataModel);
		}  
		 else { 
			// The merge must run before updateHwConfigDataFromSCF, so the update sees the merged
			// fallback.
			HWConfigSCFBrowseUtility.mergeNewAndCurrentSCFDataModel(fallbackCopy, scf1);
			scfDataModel = fallbackCopy.updateHwConfigDataFromSCF(scf1);
			hwConfigBrowseData = prepareHwConfigBrowseDataOKResult(
					NextSCFRequired.DISABLED, scfDataModel);

		}
		
		return hwConfigBrowseData;
	}
	
	private HwConfigBrowseData getHwConfigBrowseDataInstance(SCFDataModel resultSCF, SCFValidationStatus validationStatus) {
		HwConfigBrowseData hwConfigBrowseData = new HwConfigBrowseData();
		hwConfigBrowseData.setResultSCF(resultSCF);
		hwConfigBrowseData.setValidationStatus(validationStatus);
		return hwConfigBrowseData;
	}
	
	/**
	 * Error results never set NextSCFRequired; only OK and warning results do.
	 */
	private HwConfigBrowseData prepareHwConfigBrowseDataErrorResult(String errorMsg,
			SCFDataModel resultSCF) {
		SCFValidationStatus validationStatus = new SCFValidationStatus();
		validationStatus.setValidationResult(SCFBrowseValidationResult.ERROR);
		validationStatus.setValidationErrorMessage(errorMsg);
		HwConfigBrowseData hwConfigBrowseData = getHwConfigBrowseDataInstance(resultSCF, validationStatus);
		return hwConfigBrowseData;
	}

	private HwConfigBrowseData prepareHwConfigBrowseDataOKResult(NextSCFRequired nextSCFRequired,
			SCFDataModel resultSCF) {
		SCFValidationStatus validationStatus = new SCFValidationStatus();
		validationStatus.setValidationResult(SCFBrowseValidationResult.OK);
		validationStatus.setNextSCFRequired(nextSCFRequired); 
		HwConfigBrowseData hwConfigBrowseData = getHwConfigBrowseDataInstance(resultSCF, validationStatus);
		return hwConfigBrowseData;
	}
	
	private HwConfigBrowseData prepareHwConfigBrowseDataForWarningResult(NextSCFRequired nextSCFRequired,
			String strWarning, SCFDataModel resultSCF) {
		SCFValidationStatus validationStatus = new SCFValidationStatus();
		validationStatus.setValidationResult(SCFBrowseValidationResult.WARNING);
		validationStatus.setNextSCFRequired(nextSCFRequired);
		// Warnings reuse the error message field to carry their text.
		validationStatus.setValidationErrorMessage(strWarning);
		HwConfigBrowseData hwConfigBrowseData = getHwConfigBrowseDataInstance(resultSCF, validationStatus);
		return hwConfigBrowseData;
	}
}
