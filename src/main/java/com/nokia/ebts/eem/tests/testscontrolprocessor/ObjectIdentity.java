package com.nokia.ebts.eem.tests.testscontrolprocessor;

import com.nokia.ebts.eem.common.ie.MessageUtil;

/**
 * This class resembles the structure to contain the Object ID which has to be
 * tested.
 * Format of the data is : <br>
 * <code>ObjectIdentity       :: =[ <ObjectType>,<ObjectNumber>,<ObjectSubNumber> ]</code>
 * <br/>Where
 * <br/>ObjectType      in bits         16
 * <br/>ObjectNumber    in bits         8
 * <br/>ObjectSubNumber in bits         8
 */

public class ObjectIdentity {
    /**
     * This macro defines the size of a int
     */
    private static final int SIZE_INT = 4;
    
    /**
     * This field of the structure represents the ObjectType. It has been
     * defined as short (16 bits) and is the first field in the structure
     * described.
     */
    private short myObjectType = 0;
    
    /**
     * This field of the structure represents the ObjectNumber. It has
     * been defined as a byte (8 bits) and is the second field in the 
     * structure.
     */
    private byte myObjectNumber = 0;
    
    /**
     * This field of the structure represents the ObjectSubNumber. It has
     * been defined as a byte (8 bits) and is the third field in the 
     * structure.
     */
    private byte myObjectSubNumber = 0;
    
    /**
     * This is the default constructor for the Class ObjectIdentity.
     * <br/>This constructor sets each of the data members defined in the class
     * to zero.
     */
    public ObjectIdentity(){
        // Set each of the data members to zero.
        myObjectType = 0;
        // The constructor repeats the field initializers, so a new instance holds zero in type,
        // number and sub-number.
        myObjectNumber = 0;
        myObjectSubNumber = 0;
    }
    
    /**
     * This method returns the Object Number stored in the structure 
     * <code>ObjectIdentity</code>.
     * @return Returns the Object Number stored in the structure 
     * <code>ObjectIdentity</code>.
     */
    public byte getObjectNumber(){
        return myObjectNumber;
    }
    /**
     * This is the setter method for the objectNumber field of ObjectIdentity.
     * 
     * @param objectNumber This is the new Object Number which would be stored 
     * in the structure ObjectIdentity.
     */
    public void setObjectNumber(byte objectNumber){
        myObjectNumber = objectNumber;
    }
    /**
     * This method returns Object SubNumber stored in the structure
     *  <code>ObjectIdentity</code>.
     *  @return Returns the Object SubNumber stored in the structure
     *  <code>ObjectIdentity</code>.
     */
    public byte getObjectSubNumber(){
        return myObjectSubNumber;
    }
    /**
     * This is the setter method for the objectSubNumber field of ObjectIdentity.
     * 
     * @param objectNumber This is the new Object SubNumber which would be stored 
     * in the structure ObjectIdentity.
     */
    public void setObjectSubNumber(byte objectNumber){
        myObjectSubNumber = objectNumber;
    }
    
    /**
     * Returns the 16-bit type that convertObjectIdentityToByteArray places in bytes 0 and 1.
     */
    public short getObjectType(){
        return myObjectType;
    }
    /**
     * This is the setter method for the objectType field of ObjectIdentity.
     * 
     * @param objectType This is the new Object Type value which would
     *  be stored in the structure <code>ObjectIdentity</code>.
     */
    public void setObjectType(short objectType){
        myObjectType = objectType;
    }
    
    /**
     * This method converts values stored in the structure ObjectIdentity to
     * a byte array.
     * 
     * @return Returns a byte array which contains the converted values of the 
     * data stored in the structure ObjectIdentity. <br/>
     * The size of the returned byte array should be : <br/>
     * 2  bytes for ObjectType              <br/>
     * 1 byte for ObjectNumber             <br/>
     * 1 byte for ObjectSubNumber          <br/>
     * 4  total bytes
     */
    public byte[] convertObjectIdentityToByteArray(){
        int index = 0;
        
        // SIZE_INT is used only as the total of 2 + 1 + 1 bytes for the three fields.
        byte[] objectArray = new byte[SIZE_INT];
        // Insert the ObjectType in the first two bytes.
        byte[] objectTypeArray = MessageUtil.convertToByteArray(myObjectType);
        // The copy length follows the array that MessageUtil returns, while the number and
        // sub-number go to fixed offsets 2 and 3. This layout therefore holds only while the type
        // converts to exactly two bytes.
        System.arraycopy(objectTypeArray, index, objectArray, index, objectTypeArray.length);
        // Insert the ObjectNumber in the third byte.
        index += 2;
        // index is 2 here and 3 after this line; e.g. number 5 and sub-number 9 give byte 2 the
        // value 5 and byte 3 the value 9.
        objectArray[index++] = myObjectNumber;
        // Insert the ObjectSubNumber in the fourth byte.
        objectArray[index] = myObjectSubNumber;
        return objectArray;
    }
}
