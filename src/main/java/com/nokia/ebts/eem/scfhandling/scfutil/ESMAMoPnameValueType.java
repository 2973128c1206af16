/*
 * Holds the two ESMA parameter-name constants, productType and serialNo. getTsc resolves a name
 * string to its constant through a map filled on the first lookup, and toString returns the bare
 * name. Both list methods from the interface return null rather than a list of names.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;
import java.util.List;

public class ESMAMoPnameValueType  implements MOPNameValueType
{
	public static final ESMAMoPnameValueType PRODUCT_TYPE = new ESMAMoPnameValueType("productType");
    public static final ESMAMoPnameValueType SERIAL_NO = new ESMAMoPnameValueType("serialNo");
	    
	private String myESMAMoPnameValueTypeStr = null;
	private static HashMap myMap= new HashMap();
	private static boolean myMapInit = false;
	
	private static void addMap() {
		myMapInit = true;
		myMap.put("serialNo", SERIAL_NO);
		myMap.put("productType", PRODUCT_TYPE);
	}
	
	/**
	 * This is the only constructor and it is private, so PRODUCT_TYPE and SERIAL_NO are the only
	 * instances that can exist.
	 */
	private ESMAMoPnameValueType(String esmaMoPnameValueTypeStr) {
		myESMAMoPnameValueTypeStr = esmaMoPnameValueTypeStr;
	}
	
    public String getESMAMoPnameValueTypeStr() {
		return myESMAMoPnameValueTypeStr;
	}
    
    /**
     * For example, getTsc("serialNo") returns SERIAL_NO; any other string returns null.
     */
    public static ESMAMoPnameValueType getTsc(String str)
	 {
    	if(!myMapInit)
    		addMap();
    	  return ((ESMAMoPnameValueType)myMap.get(str));
	 }
    
  public String toString() 
  {
    return getESMAMoPnameValueTypeStr();
  }

	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		return null;
	}

	@Override
	public List<String> getParamList() {
		return null;
	}

}
