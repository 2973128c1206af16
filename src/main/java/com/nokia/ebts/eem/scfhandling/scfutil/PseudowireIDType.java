/*
 * Represents the pseudowire identifiers "1" to "8" as eight preset instances, which getTsc
 * resolves from their string form through a lazily built map. Unknown strings are logged and
 * rejected with EMException, and getInt parses the stored identifier, so PW_3 gives 3.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

import java.util.HashMap;

/*
 * This represent  pseudowire id type
 */
public final class PseudowireIDType extends InterfaceIDSuper {
	 //Accepts value "1" to "8" to represent pseudowireId values
	
	public static final PseudowireIDType PW_1 = new PseudowireIDType("1");
	public static final PseudowireIDType PW_2 = new PseudowireIDType("2");
	public static final PseudowireIDType PW_3 = new PseudowireIDType("3");
	public static final PseudowireIDType PW_4 = new PseudowireIDType("4");
	public static final PseudowireIDType PW_5 = new PseudowireIDType("5");
	public static final PseudowireIDType PW_6 = new PseudowireIDType("6");
	public static final PseudowireIDType PW_7 = new PseudowireIDType("7");
	public static final PseudowireIDType PW_8 = new PseudowireIDType("8");
	/**
	 * Raw map from identifier string to preset instance; filled once, on the first getTsc call.
	 */
	private static HashMap theMap = new HashMap();
	private static boolean theMapInit = false;

	/**
	 * The constructor is public, so instances beyond the eight presets can exist, but getTsc
	 * returns only presets; getInt throws NumberFormatException for an identifier that is not
	 * numeric.
	 */
	public PseudowireIDType(String interfaceID){
			myInterfaceID = interfaceID;
		
	} 
	 
	 @Override
	 public String toString() {
 	   return getInterfaceID();
 	
	    }
	 
	  @Override
	  public int getInt() {
 	   return Integer.parseInt(myInterfaceID);
 	 
	   }
	
	 private static void addMap () {
		    if(!theMapInit){
		    	theMapInit = true;
		    	theMap.put("1",PW_1);
		    	theMap.put("2",PW_2);
		    	theMap.put("3",PW_3);
		    	theMap.put("4",PW_4);
		    	theMap.put("5",PW_5);
		    	theMap.put("6",PW_6);
		    	theMap.put("7",PW_7);
		    	theMap.put("8",PW_8);
		    }
		  }
	 
	   public static PseudowireIDType getTsc (String str) throws EMException
	    {

	    	 addMap();
	       // Only the keys "1" to "8" match; inputs such as "0", "9", " 1" or null fall through to
	       // the exception.
	       if(null != theMap.get(str)) {
	    	   return (PseudowireIDType)theMap.get(str);
	       } else {
	       
	    	  EMLogger.logError("Invalid value "+str+"passed in InterfaceIDType");
	    	   throw new EMException("Interface Value is out of range.");
	     }
	    }

}
