/*
 * Holds five scope constants with their text, and a case-sensitive lookup from text to constant
 * that returns null for text it does not know.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public final class CmDataScopeType {
	public static final CmDataScopeType BTS_OM = new CmDataScopeType("BTS_OM");
	public static final CmDataScopeType FILE = new CmDataScopeType("FILE");
	public static final CmDataScopeType TRS = new CmDataScopeType("TRS");
	/**
	 * These two names keep the lowercase text, so lookups must also use lowercase.
	 */
	public static final CmDataScopeType all = new CmDataScopeType("all");
	public static final CmDataScopeType changes = new CmDataScopeType("changes");	
	
	private String myScope = null;
	
	private CmDataScopeType(String scope) {
		myScope = scope;
	}
	
	public String getCmDataScopeTypeStr() {
		return myScope;
	}
	
	
	/*
	@bc doc:off
	 * @param value.
	 * @return the cmDataScopeType.
	 */
	/*
	@bc doc:on
	**/	
	public static CmDataScopeType getCmDataScopeTypeTSC(String value){
		// equals is called on the argument itself, so a null value throws NullPointerException
		// here.
		if(value.equals("BTS_OM"))
			return BTS_OM;
		else if(value.equals("TRS"))
			return TRS;
		else if(value.equals("FILE"))
			return FILE;
		else if(value.equals("all"))
			return all;
		else if(value.equals("changes"))
			return changes;
		
		// Any other text, including a different case such as "ALL", returns null rather than
		// throwing.
		return null;
	}

	@Override
	public String toString() {
		return myScope;
	}
}
