/*
 * Maps pseudowire status codes 0, 1, 2, 3 and 99 to fixed status objects carrying a name and a
 * code. Each constructor call registers its instance in a static code-keyed map, so
 * getPWStatusType can turn a raw code back into its constant, and getPWStatusStringValForDisplay
 * picks localized text through TransmissionUtilities.getMessage.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class PWStatusType 
{
    /**
     * Must stay declared above the constants: static fields initialize in textual order and the
     * constructor writes into this map, so a map declared later would still be null when the
     * constants are built.
     */
    private static HashMap<Integer,PWStatusType> myMap = 
        new HashMap<Integer,PWStatusType>();
    
    private static final int UNKNOWN_CODE = 0;
    private static final int INIT_CODE = 1;
    private static final int UP_CODE = 2;
    private static final int DOWN_CODE = 3;
    private static final int OUT_OF_USE_CODE = 99;
    
	public static final PWStatusType UNKNOWN = new PWStatusType( 
		"Unknown" , UNKNOWN_CODE );

	public static final PWStatusType INIT = new PWStatusType( 
	        "Init" , INIT_CODE );
		
	public static final PWStatusType UP = new PWStatusType( 
        "Up" , UP_CODE );
		
	public static final PWStatusType DOWN = new PWStatusType( 
        "Down" , DOWN_CODE );
		
    public static final PWStatusType OUT_OF_USE = new PWStatusType( 
        "Out Of Use" , OUT_OF_USE_CODE);
	
	String name ;
	int    code ;

	private PWStatusType( String pweState, int code )
	{
		this.name = pweState ;
		this.code = code ;
		// Registers by code; a second instance with an existing code would replace the earlier
		// entry.
		myMap.put(code, this);
	
	} 
	
	public String getPWStatusString()
	{
		return this.name ;
	}
	
	public int getPWStatusCode()
	{
	    return this.code;
	}
	public String getPWStatusStringValForDisplay(){
    	// Preset to the Unknown message so a code outside the switch still yields text; the five
    	// cases cover every instance defined here.
    	String pweStatusString = TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN);;
    	switch(this.code){
	    	   
    	case UNKNOWN_CODE :
    		pweStatusString = TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN);
    		break;
    	case INIT_CODE: 
    		pweStatusString =  TransmissionUtilities.getMessage(ResourceBundleType.INIT);
    		break;
    	case UP_CODE: 
    		pweStatusString = TransmissionUtilities.getMessage(ResourceBundleType.UP);
    		break;
    	case DOWN_CODE : 
    		pweStatusString = TransmissionUtilities.getMessage(ResourceBundleType.DOWN);
    		break;
    	case OUT_OF_USE_CODE:
    		pweStatusString = TransmissionUtilities.getMessage(ResourceBundleType.OUT_OF_USE);
    		break;
    	}
		return pweStatusString;
	}
    

    public static  PWStatusType getPWStatusType(int code) throws EMException {
        // An unregistered code such as 4 is logged and raised as an EMException with
        // INVALID_ARGUMENT instead of returning null.
        if(!myMap.containsKey(code)){
            EMLogger.logError("No PW Status Exist for passed code = "+code);
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,					
                                          "No PW Status for passed code = "+(code));
        }
        return myMap.get(code);
       
    }
	
}
