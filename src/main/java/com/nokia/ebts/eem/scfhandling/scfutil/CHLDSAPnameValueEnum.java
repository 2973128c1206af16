/*
 * Names the parameters of the CHLDSA managed object and looks them up by name. getParamList gives
 * the names of the plain parameters, and getListParamList gives the member names of a named list
 * parameter.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

/**
 * enum class to hold the enum values for CHLDSA Mo pname values
 * 
 */
public enum CHLDSAPnameValueEnum {
	
	//Values in enum
        CHILD_SA_ID("childSaId"),
        TUNNEL_ID("tunnelId"),
        CHILD_SA_REKEY_TIME("childSaRekeyTime"),
        RX_ANTI_REPLAY_ENABLED("rxAntiReplayEnabled"), 
        ANTI_REPLAY_WINDOW("antiReplayWindow"), 
        PERF_FWD_SEC_ENABLED("perfFwdSecEnabled"), 
	SA_ENCRYPT_ALGO("saEncryptAlgo"),
	PLANES_PROTECTED("planesProtected"),
	PLANE("plane");    
	private String childSAMoPnameValueEnum = null;
	
	private CHLDSAPnameValueEnum(String childSAMoPnameValueEnumStr){
		childSAMoPnameValueEnum = childSAMoPnameValueEnumStr;
	}
	/**
	 * Returns seven names, every constant but PLANES_PROTECTED and PLANE. Each call builds a new
	 * list, so callers may change it freely.
	 */
	public static ArrayList<String> getParamList(){
            ArrayList<String> retParamList = new ArrayList<String> ();
            retParamList.add(CHILD_SA_ID.toString());
            retParamList.add(TUNNEL_ID.toString());
            retParamList.add(CHILD_SA_REKEY_TIME.toString());
            retParamList.add(RX_ANTI_REPLAY_ENABLED.toString());
            retParamList.add(ANTI_REPLAY_WINDOW.toString());
            retParamList.add(PERF_FWD_SEC_ENABLED.toString());
            retParamList.add(SA_ENCRYPT_ALGO.toString());
            return retParamList;
        }
	public static ArrayList<String> getListParamList(ListNamesType listType){
            ArrayList<String> chldSaParamList = new ArrayList<String> ();
            // Only PlanesProtected has members here, giving ["plane"]. Any other list type, or
            // null, yields an empty list.
            if (listType == ListNamesType.PlanesProtected) {
                chldSaParamList.add(PLANE.toString());
            }
            return chldSaParamList;
        }
	@Override
	public String toString(){
		return childSAMoPnameValueEnum;
	}
        public static CHLDSAPnameValueEnum getCHILDSAPnameValueEnum(String childSAPnameValueEnumType) {
        for (CHLDSAPnameValueEnum childSAPnameValueEnum : CHLDSAPnameValueEnum.values()) {
            // Matches on the parameter name, ignoring case, so "TUNNELID" returns TUNNEL_ID.
            if (childSAPnameValueEnum.toString().equalsIgnoreCase(childSAPnameValueEnumType)) {
                return childSAPnameValueEnum;
            }
        }
        // Reached when no name matches, including a null argument, which fails here in toUpperCase
        // with a NullPointerException.
        throw new IllegalArgumentException("No enum const CHILDSAPnameValueEnum." + childSAPnameValueEnumType.toUpperCase());
    }
}
