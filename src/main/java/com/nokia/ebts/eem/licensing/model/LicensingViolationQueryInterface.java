package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.util.FeatureName;

/**
 * Reports licence violation status per feature, for IPSec-related checks, or over all features.
 * Every check may throw EMException.
 */
public interface LicensingViolationQueryInterface {
	
	/*
	 * Returns the violation status of the passed feature.
	 */
	public ViolationStatus checkForLicenceViolation(FeatureName featureName) throws EMException;
	
	/**
	 * This method validates the violation in operstate of specific feature with the operstate of IPSEC feature.
	 * 
	 * @param featureName for validating violation
	 * @return violation status of the feature
	 * @throws EMException
	 */
	
	public ViolationStatus checkForLicenceViolationForIpSec(FeatureName featureName) throws EMException;
	
	public ViolationStatus checkForAllViolation() throws EMException;

}
