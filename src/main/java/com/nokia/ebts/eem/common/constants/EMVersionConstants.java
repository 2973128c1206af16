/*
 * Defines two fixed software-version constants, each pairing an int with a label, and registers
 * each in a static map keyed by label so convertToTSC can turn a label string back into its
 * constant.
 */
package com.nokia.ebts.eem.common.constants;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * Used to represent constants related to software version.
 */


public final class EMVersionConstants{
    
    /**
     * hash map to keep track of all constants 
     * defined for EMVersionConstants type  
     */
    private static HashMap<String, EMVersionConstants> emVersionConstantsMap = new HashMap<>();
    /**
     * Registers this instance under its label; this works only because the map's declaration
     * precedes CUSTOMER_VERSION and RND_VERSION, so static initialization creates it first.
     */
    private EMVersionConstants(int emVersionInt, String emVersionString){
        myEMVersionInt = emVersionInt;
        myEMVersionString = emVersionString;
        emVersionConstantsMap.put(myEMVersionString,this);
    }
	private String myEMVersionString = "";
	
	public String getEMVersionConstantsString(){
	    return myEMVersionString;
	}
	
    private int myEMVersionInt ;
    public int getEMVersionInt()
    {
        return myEMVersionInt;
    }

    /**
     * represents a customer release  
     */
    public final static EMVersionConstants CUSTOMER_VERSION = new EMVersionConstants(0, "Customer Version");

	/**
	 * represents a developer build. 
	 */
	public final static EMVersionConstants RND_VERSION = new EMVersionConstants(1, "Developer Version") ;
	
	/**
	 * Looks up by exact label, for example "Developer Version" gives RND_VERSION; any other
	 * string, null included, is logged and rejected with INVALID_ARGUMENT.
	 */
	public static EMVersionConstants convertToTSC(String type) throws EMException{
	    if(!emVersionConstantsMap.containsKey(type)){
            EMLogger.logError("No EM version exists corresponding to passed type "+ type);
	        throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "EMVersionConstants not present.");
	    }else{
	        return emVersionConstantsMap.get(type) ;
	    }
	}
}
