/*
 * Maps each IPSec mode between three forms: a numeric value, a configuration string and a
 * localized UI string, which is read from the message bundle when the enum is initialized. Every
 * lookup scans values() in declaration order, and string matches ignore case. The int and
 * configuration-string lookups fall back to UNKNOWN. getIPSecModeEnum and
 * getIPSecModeEnumFomUIString throw EMException instead when nothing matches.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.Map;

public enum IPSecModeEnum
{
    /**
     * UNKNOWN must stay the first constant, because getStringUIValues drops index 0 to leave it
     * out.
     */
    UNKNOWN ( -1, "unknown", TransmissionUtilities.getMessage(ResourceBundleType.NOT_KNOWN)),
    PLANE_BASED (0, "Plane-based-mode", TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_MODE_PLANE)),
    SHARED(1, "Shared-mode", TransmissionUtilities.getMessage(ResourceBundleType.IPSEC_MODE_SHARED));

    private int value;
    private String stringValue;
    private String stringUIValue;
    private static Map<Integer, IPSecModeEnum> valueToStringMap;

    IPSecModeEnum ( int value, String strValue,String strUIValue)
    {
        this.value = value;
        this.stringValue = strValue;
        this.stringUIValue = strUIValue;
    }

    public static IPSecModeEnum getIPSecMode (int value)
    {
        IPSecModeEnum values[] = values();
        for (IPSecModeEnum ipsecModeEnum : values)
        {
            if( ipsecModeEnum.getValue() == value)
            {
                return ipsecModeEnum;
            }
        }
        return UNKNOWN;
    }

    public static IPSecModeEnum getIPSecMode (String ipsecModeEnumString)
    {
        IPSecModeEnum values[] = values();
        for (IPSecModeEnum ipsecModeEnum : values)
        {
            // A null argument matches nothing, since equalsIgnoreCase returns false for null, so
            // the method returns UNKNOWN.
            if( ipsecModeEnum.getString().equalsIgnoreCase(ipsecModeEnumString))
            {
                return ipsecModeEnum;
            }
        }
        return UNKNOWN;
    }

    public static IPSecModeEnum getIPSecModeEnum(final String ipsecMode) throws EMException{
        IPSecModeEnum values[] = values();
        for(IPSecModeEnum ipsecModeEnum : values){
            // UNKNOWN can match too: "unknown" returns UNKNOWN instead of throwing, and
            // "shared-mode" returns SHARED.
            if(ipsecModeEnum.getString().equalsIgnoreCase(ipsecMode)){
                return ipsecModeEnum;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,"");
    }

    public static IPSecModeEnum getIPSecModeEnumFomUIString(final String ipsecMode) throws EMException{
        IPSecModeEnum values[] = values();
        for(IPSecModeEnum ipsecModeEnum : values){
            if(ipsecModeEnum.getStringUI().equalsIgnoreCase(ipsecMode)){
                return ipsecModeEnum;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,"");
    }

    public int getValue()
    {
        return value;
    }

    public String getString()
    {
        return this.stringValue;
    }

    public String getStringUI()
    {
        return stringUIValue;
    }

    /**
     * Returns the UI strings of every constant after the first, in declaration order. With three
     * constants this gives two entries, plane-based first and then shared.
     */
    public static String[] getStringUIValues(){
        IPSecModeEnum [] values = values();
        String [] ret = new String[values.length - 1];
        for(int i=1;i<values.length;i++){
            ret[i-1] = values[i].getStringUI();
        }
        return ret;
    }
}
