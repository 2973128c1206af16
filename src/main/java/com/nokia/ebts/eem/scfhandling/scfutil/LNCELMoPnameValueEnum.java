/*
 * Maps each LNCEL parameter name string to a constant and back: getLNCELMoPnameValueEnum turns
 * text into a constant, toString gives the text, and getParamList returns all eight names in
 * declaration order.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

public enum LNCELMoPnameValueEnum {
	
	LCR_ID("lcrId"),
	EARFCN_DL("earfcnDL"),
	P_MAX("pMax"),
	DL_MIMO_MODE("dlMimoMode"),
	DL_CH_BW("dlChBw"),
	ACT_DL_SLIM_CARRIER("actDlSlimCarrier"),
	NUM_BLANK_DL_PRBS_DOWN("numBlankDlPrbsDown"),
	NUM_BLANK_DL_PRBS_UP("numBlankDlPrbsUp");
	
 /**
  * Holds the parameter text, such as "earfcnDL" for EARFCN_DL, which toString returns instead of
  * the constant name.
  */
 private String lncelMoPnameValueEnum = null;
 private LNCELMoPnameValueEnum(String lncelMoPnameValueEnumStr) {
	 lncelMoPnameValueEnum = lncelMoPnameValueEnumStr;
	}
 
 public static  LNCELMoPnameValueEnum getLNCELMoPnameValueEnum(String lncelMoPnameValueEnumType)
 {
	 for(LNCELMoPnameValueEnum lncelMoPnameValueEnum : LNCELMoPnameValueEnum.values())
	 {
		 // Matching ignores case, so "EARFCNDL" resolves to EARFCN_DL.
		 if (lncelMoPnameValueEnum.toString().equalsIgnoreCase(lncelMoPnameValueEnumType))
			 return lncelMoPnameValueEnum;
	 }
	 // Any text not matching one of the eight names ends here with IllegalArgumentException.
	 throw new IllegalArgumentException("No enum const WLCELMoPnameValueEnum." + lncelMoPnameValueEnumType.toUpperCase());	 
	}
	
 /**
  * This method will form the list of parameters supported by LNCEL object
  * @return
  */
 public static ArrayList<String> getParamList()
 {
	 // A new list is built on each call, so a caller that changes it does not affect later calls.
	 ArrayList<String> paramList= new ArrayList<String>();
	 
	 paramList.add(LCR_ID.toString());
	 paramList.add(EARFCN_DL.toString()); 
	 paramList.add(P_MAX.toString()); 
	 paramList.add(DL_MIMO_MODE.toString());
	 paramList.add(DL_CH_BW.toString());
	 paramList.add(ACT_DL_SLIM_CARRIER.toString());
	 paramList.add(NUM_BLANK_DL_PRBS_DOWN.toString());
	 paramList.add(NUM_BLANK_DL_PRBS_UP.toString());
     return paramList;
 }
	
 public String toString()
 {
	 return lncelMoPnameValueEnum;
 }
}
