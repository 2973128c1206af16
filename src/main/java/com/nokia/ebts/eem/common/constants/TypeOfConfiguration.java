/*
 * Fixed set of configuration kinds: a private constructor limits instances to the three shared
 * constants, each holding a display string, so callers can compare them by reference.
 */
package com.nokia.ebts.eem.common.constants;

public final class TypeOfConfiguration {
   
	
    private String myTypeOfConfigurationString = "";
    
    /**
     * Private, so no instances exist beyond the constants declared below.
     */
    private TypeOfConfiguration(String typeOfConfigurationString)
    {
        this.myTypeOfConfigurationString = typeOfConfigurationString;
    }

    public static final TypeOfConfiguration UNKNOWN_CONFIGURATION  = new TypeOfConfiguration("Unknown Configuration");
    public static final TypeOfConfiguration SIMPLE_CONFIGURATION   = new TypeOfConfiguration("Simple Configuration");
    public static final TypeOfConfiguration CASCADED_CONFIGURATION = new TypeOfConfiguration("Cascaded Configuration");

    public String getTypeOfConfigurationString()
    {
        return this.myTypeOfConfigurationString;
    }
	
}
