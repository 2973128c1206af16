package com.nokia.ebts.eem.tests.testscontrolprocessor;

/**
 * This class resembles the structure to contain the HW Unit ID.
 * Format of the data is : <br>
 * <code>HardwareUnitId :: =[ <TypeOfUnit> <UnitIndex> ]</code>
 * <br/>Where each field takes one byte.
 */

public class HWUnitExistence {
    /**
     * This macro defines the size of a short
     */
    private static final int SIZE_SHORT = 2;
    
    /**
     * This field of the structure represents the TypeOfUnit. It has been
     * defined as byte (8 bits) and is the first field in the structure
     * described.
     */
    private byte myTypeOfUnit;
    
    /**
     * This field of the structure represents the UnitIndex. It has
     * been defined as a byte (8 bits) and is the second field in the 
     * structure.
     */
    private byte myUnitIndex;
    
    /**
     * This is the getter method for the type of unit field of HW Unit ID.
     * 
     * @return Returns the type of unit.
     */
    public byte getTypeOfUnit(){
        return myTypeOfUnit;
    }
    /**
     * This is the setter method for the type of unit field of HW Unit ID.
     * 
     * @param typeOfUnit This is the new type of unit for HW Unit ID.
     */
    public void setTypeOfUnit(byte typeOfUnit){
        myTypeOfUnit = typeOfUnit;
    }
    /**
     * This is the getter method for the unit index field of HW Unit ID.
     * 
     * @return Returns the unit index.
     */
    public byte getUnitIndex(){
        return myUnitIndex;
    }
    /**
     * This is the setter method for the unit index field of HW Unit ID.
     * 
     * @param unitIndex This is the new unit index for HW Unit ID.
     */
    public void setUnitIndex(byte unitIndex){
        myUnitIndex = unitIndex;
    }
    
    /**
     * This method converts values stored in the structure HW Unit ID to
     * a byte array.
     * 
     * @return Returns a byte array which contains the converted values of the 
     * data stored in the structure HW Unit ID. <br/>
     * The size of the returned byte array should be : <br/>
     * 1   byte for TypeOfUnit          <br/>
     * 1   byte for UnitIndex           <br/>
     * 2  total bytes
     */
    public byte[] convertHWUnitExistanceToByteArray(){
        int index = 0;
        
        // SIZE_SHORT serves only as the byte count for the two one-byte fields. The result is
        // always two bytes, [type, index]; e.g. type 3 and index 7 give {3, 7}.
        byte[] hwUnitExistanceArray = new byte[SIZE_SHORT];
        // Insert the TypeOfUnit in the first byte.   
        hwUnitExistanceArray[index++] = myTypeOfUnit;
        // Insert the UnitIndex in the second byte.   
        hwUnitExistanceArray[index++] = myUnitIndex;
      
        // A new array is built on every call, so changing the returned bytes does not affect this
        // object.
        return hwUnitExistanceArray;
    }
}
