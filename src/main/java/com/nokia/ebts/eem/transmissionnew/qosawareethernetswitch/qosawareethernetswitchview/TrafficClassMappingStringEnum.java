package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

/**
 * This enum represents the string values of the traffic class mapping.  
 * 
 */
public enum TrafficClassMappingStringEnum {
	/**
	 * Each constant name carries the number that is shown by its label, for example STRING_46 is
	 * shown as "EF".
	 */
	STRING_0("BE"),
	STRING_10("AF11"),
	STRING_12("AF12"),
	STRING_14("AF13"),
	STRING_18("AF21"),
	STRING_20("AF22"),
	STRING_22("AF23"),
	STRING_26("AF31"),
	STRING_28("AF32"),
	STRING_30("AF33"),
	STRING_34("AF41"),
	STRING_36("AF42"),
	STRING_38("AF43"),
	STRING_46("EF");
	/**
	 * Instance variable to get the string value of the enum.
	 */
	private String val;
	
	/**
	 * Constructor.
	 * 
	 * @param val string value of the enum.
	 */
    TrafficClassMappingStringEnum(String val){
        this.val = val;
    }
    /**
     * This method return the string value of corresponding enum.
     */
    @Override
    public String toString(){
    		// Returns the label, not the constant name, so valueOf("EF") fails. Use
    		// getTrafficClassMappipngStringEnum instead.
    		return val;
    }
    /**
     * This method will return the corresponding traffic class mapping string enum.
     * 
     * @param val string value of the enum.
     */
    public static TrafficClassMappingStringEnum getTrafficClassMappipngStringEnum(String val) {
        // Linear, case-sensitive match on the label. An unknown or null label throws
        // IllegalArgumentException.
        for(TrafficClassMappingStringEnum valEnum : values()){
        	if(valEnum.toString().equals(val)){
        		return valEnum;
        	}
        }
        throw new IllegalArgumentException("No enum const TrafficClassMappingStringEnum." + val);
        }
}
