/*
 * Holds a condition made of a type byte, two cross-connection identifiers and a polarity byte for
 * each, and converts between those fields and an 11-byte record. The package-private constructor
 * reads a record from a buffer at an offset, getBytes writes one back starting at index 0, and
 * getConditionType resolves the type byte into a ConditionType.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;

import java.util.Arrays;

class ConditionInformation {
    
    /**
     * Record layout: type at 0, first identifier from 1, second polarity at 5, second identifier
     * from 6, first polarity at 10.
     */
    private static final int TYPE_OFFSET = 0;
    
    private static final int FIRST_CONDITION_OFFSET = 1;
    
    private static final int SECOND_POLARITY_OFFSET = 5;
    
    private static final int SECOND_CONDITION_OFFSET = 6;
    
    private static final int FIRST_POLARITY_OFFSET = 10;
    
    private static final int CONDITION_INFO_SIZE = 11;
    
    private byte myConditionType;
    
    private CrossConnectionIdentifier myFirstCondition;
    
    private byte myFirstPolarity;
    
    private CrossConnectionIdentifier mySecondCondition;
    
    private byte mySecondPolarity ;
    
    /**
     * Reads the record starting at offset within a copy of the buffer; the buffer must hold at
     * least offset plus 11 bytes or an ArrayIndexOutOfBoundsException follows, so offset 4 needs
     * at least 15 bytes.
     */
    ConditionInformation(byte[] conditionData, int offset) {
       
        byte [] data = Arrays.copyOf(conditionData, conditionData.length);
        
        myConditionType = data[TYPE_OFFSET+offset];
        
        myFirstCondition =  new CrossConnectionIdentifier
                        (data, FIRST_CONDITION_OFFSET+offset);
        
        myFirstPolarity = data[FIRST_POLARITY_OFFSET+offset];
        
        mySecondCondition = new CrossConnectionIdentifier
                        (data, SECOND_CONDITION_OFFSET+offset);
        
        mySecondPolarity = data[SECOND_POLARITY_OFFSET+offset];
        
    }
    
    /**
     * When built from parts, both polarities keep their default of 0, and getBytes writes them as
     * 0.
     */
    public ConditionInformation(ConditionType cndType, 
            CrossConnectionIdentifier firstCondition, 
            CrossConnectionIdentifier secondCondition) {
        
        myConditionType = (byte)cndType.getQ1CmdKey();
        
        myFirstCondition = firstCondition;
        
        mySecondCondition = secondCondition;
    }
    
    /**
     * Each identifier's bytes are copied whole at its offset, and the polarity bytes are written
     * after those copies.
     */
    public byte [] getBytes() {
        byte [] data = new byte[CONDITION_INFO_SIZE];
        
        data[TYPE_OFFSET] = myConditionType;
    
        byte [] dataBytes = myFirstCondition.getBytes();
        
        TransmissionUtilities.copy(data, 
                dataBytes, 
                FIRST_CONDITION_OFFSET, 
                0, 
                dataBytes.length);
        
        data[FIRST_POLARITY_OFFSET] = myFirstPolarity;        
        
        dataBytes = mySecondCondition.getBytes();
        
        TransmissionUtilities.copy(data, 
                dataBytes, 
                SECOND_CONDITION_OFFSET, 
                0, 
                dataBytes.length);
        
        data[SECOND_POLARITY_OFFSET] = mySecondPolarity;
        
        
        return data;
        
    }
    
    public CrossConnectionIdentifier getFirstConditionTP() {
        return myFirstCondition;
    }
    
    public CrossConnectionIdentifier getSecondConditionTP() {
        return mySecondCondition;
    }
    
    /**
     * An unknown type byte is logged and gives a null result rather than an exception, so callers
     * must check for null.
     */
    public ConditionType getConditionType() {
        ConditionType condition = null;
        try {
            condition = ConditionType.getTsc(myConditionType);
        } catch (EMException excp) {
            EMLogger.logError("Invalid Condition Type for which TSC does not exist", excp);
        }
        return condition;
    }
    
    

}
