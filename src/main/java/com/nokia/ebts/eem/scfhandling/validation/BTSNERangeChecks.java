/*
 * Range and length checks for BTS NE commissioning fields. Each method builds a new ValRes and
 * marks it success, or failure with a reason read from the resource bundle, and logs the value it
 * checked. Integer fields are tested with ValidationUtil.isRangeBetween and a lower and upper
 * bound. String fields are tested with ValidationUtil.doesRangeExceed and a maximum length, and a
 * true result from that call means failure.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class BTSNERangeChecks {
	/**
	 * The bounds passed are 1 and 65534.
	 */
	public static ValRes validateBCFId(int bcfId) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.isRangeBetween(bcfId, 1, 65534)) {
			EMLogger.logInfo("BCF ID valid:" + bcfId);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logInfo("BCF ID invalid:" + bcfId);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_BCFID_OUT_OF_RANGE));
		}
		return myValResult;
	}

	/**
	 * The parameter checked is a line delay with bounds 1 and 2000. On failure the reason uses the
	 * GPS id out-of-range key.
	 */
	public static ValRes validateGPSAntennaId(int antennaLineDelay) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.isRangeBetween(antennaLineDelay, 1, 2000)) {
			EMLogger.logInfo("GPS Antenna Line Delay Valid:" + antennaLineDelay);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}  else {
			EMLogger.logInfo("GPS Antenna Line Delay Valid:" + antennaLineDelay);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_GPSID_OUT_OF_RANGE));
		}
		return myValResult;
	}
	/**
	 * The bounds are 0 and 999999. An out-of-range value gets the reason key
	 * COMM_SSI_INVALID_BSCID_NONINT.
	 */
	public static ValRes validateBSCId(int bscId) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.isRangeBetween(bscId, 0, 999999)) {
			EMLogger.logInfo("BSC ID valid:" + bscId);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		} else {
			EMLogger.logInfo("BSC ID invalid:" + bscId);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_BSCID_NONINT));
		}
		return myValResult;
	}

	/**
	 * The name fails when doesRangeExceed reports that it is longer than the 32 limit; otherwise
	 * it succeeds.
	 */
	public static ValRes validateBSCName(String bscName) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.doesRangeExceed(bscName, 32)) {
			EMLogger.logInfo("BSC Name is invalid : " + bscName);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_BSCNAME));
		} else {
			EMLogger.logInfo("BSC Name is valid : " + bscName);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		return myValResult;
	}

	/**
	 * The length limit is 8, and failure uses the site id reason key.
	 */
	public static ValRes validateSiteId(String siteId) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.doesRangeExceed(siteId, 8)) {
			EMLogger.logInfo("SiteId is invalid : " + siteId);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_SITE_ID));
		} else {
			EMLogger.logInfo("Network ID is valid : " + siteId);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		return myValResult;
	}

	/**
	 * The length limit is 80. Only the branch decides the result, and the log text has no effect
	 * on it.
	 */
	public static ValRes validateSiteName(String siteName) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.doesRangeExceed(siteName, 80)) {
			EMLogger.logInfo("SiteName valid:" + siteName);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_SITE_NAME));
		} else {
			EMLogger.logInfo("SiteName invalid:" + siteName);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		return myValResult;
	}

	/**
	 * The length limit is 80, the same as the site name.
	 */
	public static ValRes validateSiteLocation(String siteLocation) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.doesRangeExceed(siteLocation, 80)) {
			EMLogger.logInfo("SiteLocation is invalid : " + siteLocation);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_SITE_LOCATION));
		} else {
			EMLogger.logInfo("SiteLocation is valid : " + siteLocation);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		return myValResult;
	}
	
	/**
	 * A stricter variant of validateSiteLocation with a limit of 50 and its own reason key, so
	 * callers choose between the two limits.
	 */
	public static ValRes validateSiteLocationForME(String siteLocation) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.doesRangeExceed(siteLocation, 50)) {
			EMLogger.logInfo("SiteLocation is invalid : " + siteLocation);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_SITE_LOCATION_ME));
		} else {
			EMLogger.logInfo("SiteLocation is valid : " + siteLocation);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		return myValResult;
	}

	/**
	 * The length limit is 80, and failure uses the person reason key.
	 */
	public static ValRes validateInstalledBy(String installedBy) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.doesRangeExceed(installedBy, 80)) {
			EMLogger.logInfo("InstalledBy is invalid : " + installedBy);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_PERSON));
		} else {
			EMLogger.logInfo("InstalledBy is valid : " + installedBy);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		return myValResult;
	}

	/**
	 * The largest length limit in this class is 250, for free-text notes.
	 */
	public static ValRes validateInstallationNotes(String installNotes) {
		ValRes myValResult = new ValRes();
		if (ValidationUtil.doesRangeExceed(installNotes, 250)) {
			EMLogger.logInfo("InstallNotes is invalid : " + installNotes);
			myValResult.setValidationResult(ResultType.VALRES_FAILURE);
			myValResult
					.setReason(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_SSI_INVALID_NOTES));
		} else {
			EMLogger.logInfo("InstallNotes is valid : " + installNotes);
			myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		}
		return myValResult;
	}
}
