package com.nokia.ebts.eem.scfhandling.scfutil;

public final class CmDataPhaseType {
	public static final CmDataPhaseType FULL = new CmDataPhaseType("FULL");
	public static final CmDataPhaseType APPEND = new CmDataPhaseType("APPEND");
	
	private String myPhase = null;
	
	private CmDataPhaseType(String phase) {
		myPhase = phase;
	}
	
	public String getCmDataPhaseTypeStr() {
		return myPhase;
	}

	/*
	@bc doc:off
	 * @param value.
	 * @return the CmDataPhaseType.
	 */
	/*
	@bc doc:on
	**/
	
	public static CmDataPhaseType getCmDataPhaseTypeTSC(String value){
		CmDataPhaseType cmDataPhaseType = null;
		// Only "FULL" and "APPEND" match, case sensitively. Anything else, a null value included,
		// returns null.
		if("FULL".equals(value))
			cmDataPhaseType = FULL;
		else if("APPEND".equals(value))
			cmDataPhaseType = APPEND;
		return cmDataPhaseType;
	}
	
}
