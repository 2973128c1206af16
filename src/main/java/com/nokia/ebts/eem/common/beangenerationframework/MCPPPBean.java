/*
 * Holds six MC_PPP strings under the AF4, AF3, AF2, AF1, BE and EF prefixes, all starting empty.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class MCPPPBean {

	/**
	 * The fields have package access, so code in this package may bypass the accessors.
	 */
	String myAF4_MC_PPP="";
	String myAF3_MC_PPP="";
	String myAF2_MC_PPP="";
	String myAF1_MC_PPP="";
	String myBE_MC_PPP="";
	String myEF_MC_PPP="";
	
	public String getAF4_MC_PPP() {
		return myAF4_MC_PPP;
	}
	/**
	 * Setters carry the setMy prefix while getters drop the my prefix, so callers must pair these
	 * exact names.
	 */
	public void setMyAF4_MC_PPP(String myAF4_MC_PPP) {
		this.myAF4_MC_PPP = myAF4_MC_PPP;
	}
	public String getAF3_MC_PPP() {
		return myAF3_MC_PPP;
	}
	public void setMyAF3_MC_PPP(String myAF3_MC_PPP) {
		this.myAF3_MC_PPP = myAF3_MC_PPP;
	}
	public String getAF2_MC_PPP() {
		return myAF2_MC_PPP;
	}
	public void setMyAF2_MC_PPP(String myAF2_MC_PPP) {
		this.myAF2_MC_PPP = myAF2_MC_PPP;
	}
	public String getAF1_MC_PPP() {
		return myAF1_MC_PPP;
	}
	public void setMyAF1_MC_PPP(String myAF1_MC_PPP) {
		this.myAF1_MC_PPP = myAF1_MC_PPP;
	}
	public String getBE_MC_PPP() {
		return myBE_MC_PPP;
	}
	public void setMyBE_MC_PPP(String myBE_MC_PPP) {
		this.myBE_MC_PPP = myBE_MC_PPP;
	}
	public String getEF_MC_PPP() {
		return myEF_MC_PPP;
	}
	public void setMyEF_MC_PPP(String myEF_MC_PPP) {
		this.myEF_MC_PPP = myEF_MC_PPP;
	}
	
	
}
