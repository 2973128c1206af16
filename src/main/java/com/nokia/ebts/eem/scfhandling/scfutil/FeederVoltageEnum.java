/*
 * Lists the allowed feeder voltage settings, each with the text used to parse and print it.
 * Parsing ignores case, and unknown text raises an EMException.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum FeederVoltageEnum {
    NOT_DEFINED("Not Defined"),
    FEEDER_VOLTAGE_AUTOMATIC("Automatic"),
    FEEDER_VOLTAGE_0("0"),
    FEEDER_VOLTAGE_12("12"),
    FEEDER_VOLTAGE_24("24"),
    FEEDER_VOLTAGE_25("25"),
    FEEDER_VOLTAGE_28("28"),
    /**
     * The label is "14.5", and parsing uses labels, so the input "14" does not resolve to this
     * constant.
     */
    FEEDER_VOLTAGE_14("14.5");
    
    private String feederVoltageEnum = null;
    private FeederVoltageEnum(String feederVoltageEnum) {
        this.feederVoltageEnum = feederVoltageEnum;
    }
    
    @Override
    public String toString(){
        return feederVoltageEnum;
    }
    
    public static FeederVoltageEnum getFeederVoltageEnum(String feederVoltageEnumType) throws EMException {
        FeederVoltageEnum[] values = FeederVoltageEnum.values();
        for (FeederVoltageEnum feederVoltageEnum: values) {
            // equalsIgnoreCase lets "automatic" or "not defined" match. A null argument matches
            // nothing and ends in the exception below.
            if(feederVoltageEnum.toString().equalsIgnoreCase(feederVoltageEnumType)) {
                return feederVoltageEnum;
            }
        }
        // The message joins the bundle text for an invalid value with the FEEDER_VOLTAGE name.
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
                SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString());
    }
}
