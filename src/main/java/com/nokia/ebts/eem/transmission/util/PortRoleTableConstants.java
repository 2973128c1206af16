package com.nokia.ebts.eem.transmission.util;

public class PortRoleTableConstants {
    
    //Default values for all cells in table
    public static  String EMPTY_SPACE_STRING = " ";
    public static  String EMPTY_SPACE2_STRING = "  ";
    public static  String NOT_APPLICABLE_STRNG = "NA";
    public static  String EMPTY_STRING = "";
    
    //Maximum size of E2E IP Link Table in IP User Plane window   
    public static final int MAX_ROWS = 3;
    /**
     * Row limit used in place of MAX_ROWS for the outdoor no-PIU case, one row fewer.
     */
    public static final int MAX_ROWS_OUTDOOR_NOPIU = 2;
    public static final int MAX_COLS = 4;
    /**
     * CIR entries lie between MIN_CIR_VALUE and MAX_CIR_VALUE.
     */
    public static final int MAX_CIR_VALUE  = 250000;
    public static final int MIN_CIR_VALUE   = 100;
    
}
