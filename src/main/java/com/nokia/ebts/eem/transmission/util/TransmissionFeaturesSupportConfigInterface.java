package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This public interface implemented by TransmissionFeaturesSupportConfigParser
 */
public interface TransmissionFeaturesSupportConfigInterface {
	
	/**
	 * Method used to Parse and get TransmissionFeaturesSupportConfiguration
	 *
	 * @throws EMException 
	 * is Exception
	 * 
	 * @return TransmissionFeaturesSupportConfiguration
	 */
	public TransmissionFeaturesSupportConfiguration getFeatureSupportConfiguration() throws EMException; 
}
