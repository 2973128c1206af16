/*
 * Links each traffic plane to a numeric code, a lowercase key and a display label. The three
 * lookups, by code, by key or by label, fall back to UNKNOWN when nothing matches.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

public enum PlanesEnum {

	UNKNOWN(0, "unknown", "unknown"),
	MPLANE(2, "mplane", "Management plane"),
	UCSPLANE(5, "ucsplane", "User plane voice"),
	UPSPLANE(4, "upsplane", "User plane data"),
	CPLANE(3, "cplane", "Control plane"),
    TOPPLANE(7, "topplane", "ToP plane"),
    SSEPLANE(6, "sseplane", "Site support");

	/**
	 * Codes are not contiguous and not in declaration order. No constant has code 1, so
	 * getPlanesEnum(1) returns UNKNOWN.
	 */
	private int planeCode;
    private String planeStr;
    private String planeUIString;

	private PlanesEnum(int value, String strValue, String strUIValue)
	{
        planeCode = value;
        planeStr = strValue;
        planeUIString = strUIValue;
	}

	public String getString(){
        return planeStr;
    }

	public int getCode(){
		return planeCode;
	}

	public String getUIString(){
	    return planeUIString;
    }

	/**
	 * Scans values() for the first matching code. For example, 4 gives UPSPLANE and 9 gives
	 * UNKNOWN.
	 */
	public static PlanesEnum getPlanesEnum(int p) {

		for (PlanesEnum planeEnum : PlanesEnum.values())
		{
			if (planeEnum.getCode() == p)
			{
				return planeEnum;
			}
		}

		return PlanesEnum.UNKNOWN;
	}

    /**
     * The match ignores case, so "MPlane" gives MPLANE. A null key gives UNKNOWN because
     * equalsIgnoreCase(null) is false.
     */
    public static PlanesEnum getPlanesEnum(String p) {

        for (PlanesEnum planeEnum : PlanesEnum.values())
        {
            if (planeEnum.getString().equalsIgnoreCase(p))
            {
                return planeEnum;
            }
        }

        return PlanesEnum.UNKNOWN;
    }

    public static PlanesEnum getPlanesEnumFromUIString(String p) {

        for (PlanesEnum planeEnum : PlanesEnum.values())
        {
            if (planeEnum.getUIString().equalsIgnoreCase(p))
            {
                return planeEnum;
            }
        }

        return PlanesEnum.UNKNOWN;
    }

    public static String[] getStringUIValues() {
        //Ignore UNKNOWN enum value
        PlanesEnum[] enumValues = values();
        String ret[] = new String[enumValues.length];
        for(int i = 1; i < enumValues.length; i++)
            ret[i] = enumValues[i].getUIString();

        return ret;
    }

}
