/*
 * Holds the two ESEA parameter-name constants, productType and serialNo. getTsc resolves a name
 * string to its constant through a map filled on the first lookup, and getParamList lists both
 * names.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ESEAMoPnameValueType implements MOPNameValueType {
    public static final ESEAMoPnameValueType PRODUCT_TYPE = new ESEAMoPnameValueType("productType");
    public static final ESEAMoPnameValueType SERIAL_NO = new ESEAMoPnameValueType("serialNo");

    private String myESEAMoPnameValueTypeStr = null;
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	private static void addMap() {
		myMapInit = true;
		myMap.put("serialNo", SERIAL_NO);
		myMap.put("productType", PRODUCT_TYPE);
	}
	
	private ESEAMoPnameValueType(String eSEAMoPnameValueTypeStr) {
		myESEAMoPnameValueTypeStr = eSEAMoPnameValueTypeStr;
	}
	
	public ESEAMoPnameValueType()
	{
		
	}

	public String getESEAMoPnameValueTypeStr() {
		return myESEAMoPnameValueTypeStr;
	}
	public static ESEAMoPnameValueType getTsc(String str)
	 {
	  if(!myMapInit)
	    addMap();
	  return ((ESEAMoPnameValueType)myMap.get(str));
	 }
	/**
	 * Unlike its sibling types, toString adds a label. For example, PRODUCT_TYPE prints
	 * "ESEAMoPname:Pname = productType", so code that needs the bare name uses
	 * getESEAMoPnameValueTypeStr, as getParamList does.
	 */
	public String toString() 
	{
                return "ESEAMoPname:Pname = " +getESEAMoPnameValueTypeStr();
	}
	@Override
	public ArrayList<String> getParamList() {
		ArrayList<String> eseaParamList = new ArrayList<String>();
		eseaParamList.add(PRODUCT_TYPE.getESEAMoPnameValueTypeStr());
		eseaParamList.add(SERIAL_NO.getESEAMoPnameValueTypeStr());
		return eseaParamList;
	}
	@Override
	public List<String> getListParamList(ListNamesType listNamesType) {
		return null;
	}
}
