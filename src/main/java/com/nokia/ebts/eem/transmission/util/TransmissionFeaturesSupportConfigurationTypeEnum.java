package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * @brief This file contains the enum of details to be fetched from
 *        TransmissionFeaturesSupportConfiguration XML
 */

public enum TransmissionFeaturesSupportConfigurationTypeEnum {
    
	DEFAULT_VAL("") ,
	/**
	 * Labels are read from the resource bundle when the enum is initialised, so lookups match the
	 * loaded bundle text.
	 */
	BTS_FUNCTION(EMResourceBundle.getMessage(ResourceBundleType.BTS_FUNCTION_LBL)),
	FEATURE(EMResourceBundle.getMessage(ResourceBundleType.FEATURE_LBL)),
	SUPPORT_INFO(EMResourceBundle.getMessage(ResourceBundleType.SUPPORT_INFO_LBL)),
	SOFTWARE_VERSION(EMResourceBundle.getMessage(ResourceBundleType.SOFTWARE_VERSION_LBL)),
	MAJOR_VERSION(EMResourceBundle.getMessage(ResourceBundleType.MAJOR_VERSION_LBL)),
	MINOR_VERSION(EMResourceBundle.getMessage(ResourceBundleType.MINOR_VERSION_LBL));

    private String strTransmissionFeaturesSupportConfigurationTypeEnum = null;
    TransmissionFeaturesSupportConfigurationTypeEnum(
    		String TransmissionFeaturesSupportConfigurationTypeEnumStr) {
    	strTransmissionFeaturesSupportConfigurationTypeEnum = TransmissionFeaturesSupportConfigurationTypeEnumStr;
    }

    @Override
    public String toString() {
        // Returns the bundle label, not the constant name, and lookups compare against this text.
        return strTransmissionFeaturesSupportConfigurationTypeEnum;
    }

    /**
     * @brief Finds the matching enum for corresponding string value
     * @param findTransmissionFeaturesSupportConfigurationTypeEnumStr
     *            : String value of TransmissionFeaturesSupportConfigurationTypeEnum to be found
     * @return return the TransmissionFeaturesSupportConfigurationTypeEnum object corresponding to the string passed
     * @throws EMException if no corresponding TransmissionFeaturesSupportConfigurationTypeEnum found 
     */
    public static TransmissionFeaturesSupportConfigurationTypeEnum getTransmissionFeaturesSupportConfigurationTypeEnum(
    		String findTransmissionFeaturesSupportConfigurationTypeEnumStr) throws EMException {
        TransmissionFeaturesSupportConfigurationTypeEnum[] values = TransmissionFeaturesSupportConfigurationTypeEnum.values();
        for (TransmissionFeaturesSupportConfigurationTypeEnum enumList : values) {
            // Matching ignores case; if two labels are equal apart from case, the constant
            // declared first wins.
            if (enumList.toString().equalsIgnoreCase(
            		findTransmissionFeaturesSupportConfigurationTypeEnumStr)) {
                return enumList;
            }
        }
        // Input with no matching label, including null, ends here with an EMException instead of a
        // null return.
        throw new EMException("No enum const TransmissionFeaturesSupportConfigurationTypeEnum."
                + findTransmissionFeaturesSupportConfigurationTypeEnumStr);
    }

}
