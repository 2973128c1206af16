package com.nokia.ebts.eem.common.constants;

/**
 * This class is an enumeration class and represents 
 * various configuration constants for interface wrapper implementation.
 */

public final class EMCommissioningConstants{
   /**
    * SCF_INVALID_STRING representation for string value.
    */ 
   public final static EMCommissioningConstants SCF_INVALID_STRING = new EMCommissioningConstants("");
   /**
    * SCF_INVALID_INT representation for int value.
    */
   public final static EMCommissioningConstants SCF_INVALID_INT = new EMCommissioningConstants(-999);
   /*
    * SCF_INVALID_FLOAT representation for float value
    * */
   public final static EMCommissioningConstants SCF_INVALID_FLOAT = new EMCommissioningConstants(-999);
   
   /**
    * SCF_INVALID_BOOLEAN representation for boolean value
    */
   
   public final static EMCommissioningConstants SCF_INVALID_BOOLEAN= new EMCommissioningConstants(false);
   
    /**
     * keeps track of invalid int value.
     */
    private int myEMCommissioningIntConstants = -9999;
    
    /**
     * keeps track of invalid string value.
     */
     private String myEMCommissioningStringConstants = "";
    
    /**
     * keeps track of invalid float value.
     */
     private float myEMCommissioningFloatConstants = -9999;
     
     /**
      * keeps track of invalid boolean value.
      */
     private boolean myEMCommissioningBooleanConstants = true;

    
    /**
     * Constructor for int value.
     * @param emCommissioningConstants int value.
     */
    private EMCommissioningConstants(int emCommissioningConstants)
    {
        // Only the int field is set. The string, float and boolean fields keep their declared
        // initial values, so the boolean getter on SCF_INVALID_INT returns true.
        myEMCommissioningIntConstants = emCommissioningConstants;
    }
    
    /**
     * Constructor for string value.
     * @param emCommissioningConstants string value.
     */
    private EMCommissioningConstants(String emCommissioningConstants)
    {
        myEMCommissioningStringConstants = emCommissioningConstants;
    }
    
    /**
     * Constructor for boolean value.
     * @param emCommissioningConstants boolean value.
     */
    private EMCommissioningConstants(boolean emCommissioningConstants)
    {
    	// Only the boolean field is set, so SCF_INVALID_BOOLEAN reports false while every other
    	// constant reports the initializer value true.
    	myEMCommissioningBooleanConstants = emCommissioningConstants;
    }
    /**
     * Constructor for float value
     * @param emCommissioningConstants float Value
     */
    private EMCommissioningConstants(float emCommissioningConstants)
    {
    	// Only the float field is set; the int getter on a constant built here returns -9999.
    	myEMCommissioningFloatConstants = emCommissioningConstants;
    }
    
    /**
     * Returns the constant value as int
     * @return int value of constant.
     */
    public int getEMCommissioningConstantsVal()
    {
        // Constants built from a String or boolean return -9999 here; SCF_INVALID_INT returns
        // -999.
        return myEMCommissioningIntConstants;
    }
    
    /**
     * Returns the constant value as String
     * @return String value of constant.
     */
    public String getEMCommissioningConstantsValStr()
    {
        return myEMCommissioningStringConstants;
    }
    /**
     * Returns the constant value as float
     * @return float value of constant
     */
    public float getEMCommissioningConstantsValFloat()
    {
    	// Returns -9999.0 unless the float constructor was used.
    	return myEMCommissioningFloatConstants;
    }
    /**
     * Returns the constant value as boolean
     * @return boolean value of constant. 
     */
    public boolean getEMCommissioningConstantsValBool()
    {
    	return myEMCommissioningBooleanConstants;
    }
}
