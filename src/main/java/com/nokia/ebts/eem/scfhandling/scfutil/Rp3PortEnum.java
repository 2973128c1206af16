/*
 * Maps the four RP3 port labels "1" to "4" to constants, and getRp3PortEnum finds the constant
 * whose label matches the argument case-insensitively.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum Rp3PortEnum {
    RP3_1("1"), RP3_2("2"), RP3_3("3"), RP3_4("4");

    private String rp3PortEnum = null;

    private Rp3PortEnum(String rp3PortEnumStr) {
        this.rp3PortEnum = rp3PortEnumStr;
    }

	public String toString() {
		return this.rp3PortEnum;
	}

	public static Rp3PortEnum getRp3PortEnum(String rp3PortEnumType) {
		Rp3PortEnum[] values = values();
	
	        for (Rp3PortEnum rp3PortEnum : values) {
        		if (rp3PortEnum.toString().equalsIgnoreCase(rp3PortEnumType)) {
			return rp3PortEnum;
        		}
        	}    		
		// A null argument matches no label, so toUpperCase here throws NullPointerException.
		throw (new IllegalArgumentException("No enum const " + "Rp3PortEnum." + rp3PortEnumType.toUpperCase()));
    }
}
