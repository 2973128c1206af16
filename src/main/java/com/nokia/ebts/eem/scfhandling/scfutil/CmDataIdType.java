package com.nokia.ebts.eem.scfhandling.scfutil;

public final class CmDataIdType {
	public static final CmDataIdType ID = new CmDataIdType("3221225473");
	
	private String myId = null;
	
	private CmDataIdType(String id) {
		myId = id;
	}
	
	public String getCmDataIdTypeStr() {
		return myId;
	}

	
	/*
	@bc doc:off
	 * @param value.
	 * @return the cmDataIdType.
	 */
	/*
	@bc doc:on
	**/
	public static CmDataIdType getCmDataIdTypeTSC(String value){
		//There is only one id defined in cm data
		CmDataIdType cmDataIdType = null;
		// Exact, case-sensitive match. Any other string leaves the result null, and a null value
		// throws NullPointerException here.
		if(value.equals("3221225473"))
			cmDataIdType = ID;
		return cmDataIdType;
	}

	@Override
	public String toString() {
		return myId;
	}
}
