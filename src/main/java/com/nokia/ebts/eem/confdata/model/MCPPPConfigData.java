package com.nokia.ebts.eem.confdata.model;

/**
 * Holds one string value per class name (AF4 to AF1, BE, EF). Values are stored unparsed, and null
 * is allowed.
 */
public class MCPPPConfigData 
{
	/**
	 * The fields are package-private, so classes in this package can change them without the
	 * setters.
	 */
	String mc_ppp_AF4;
	String mc_ppp_AF3;	
	String mc_ppp_AF2;	
	String mc_ppp_AF1;	
	String mc_ppp_BE;	
	String mc_ppp_EF;
	
	/**
	 * Parameters run AF4 down to AF1, then BE, then EF. All six are String, so a call in numeric
	 * order still compiles but fills the wrong fields.
	 */
	public MCPPPConfigData(String ppp_AF4, String ppp_AF3, String ppp_AF2, String ppp_AF1, 
			String ppp_BE, String ppp_EF){
		this.mc_ppp_AF4 = ppp_AF4;
		this.mc_ppp_AF3 = ppp_AF3;
		this.mc_ppp_AF2 = ppp_AF2;
		this.mc_ppp_AF1 = ppp_AF1;
		this.mc_ppp_BE 	= ppp_BE;
		this.mc_ppp_EF 	= ppp_EF;
	}
	
	
	/**
	 * @return the mc_ppp_AF4
	 */
	public String getMc_ppp_AF4() {
		return mc_ppp_AF4;
	}
	/**
	 * @param mc_ppp_AF4 the mc_ppp_AF4 to set
	 */
	public void setMc_ppp_AF4(String mc_ppp_AF4) {
		this.mc_ppp_AF4 = mc_ppp_AF4;
	}
	/**
	 * @return the mc_ppp_AF3
	 */
	public String getMc_ppp_AF3() {
		return mc_ppp_AF3;
	}
	/**
	 * @param mc_ppp_AF3 the mc_ppp_AF3 to set
	 */
	public void setMc_ppp_AF3(String mc_ppp_AF3) {
		this.mc_ppp_AF3 = mc_ppp_AF3;
	}
	/**
	 * @return the mc_ppp_AF2
	 */
	public String getMc_ppp_AF2() {
		return mc_ppp_AF2;
	}
	/**
	 * @param mc_ppp_AF2 the mc_ppp_AF2 to set
	 */
	public void setMc_ppp_AF2(String mc_ppp_AF2) {
		this.mc_ppp_AF2 = mc_ppp_AF2;
	}
	/**
	 * @return the mc_ppp_AF1
	 */
	public String getMc_ppp_AF1() {
		return mc_ppp_AF1;
	}
	/**
	 * @param mc_ppp_AF1 the mc_ppp_AF1 to set
	 */
	public void setMc_ppp_AF1(String mc_ppp_AF1) {
		this.mc_ppp_AF1 = mc_ppp_AF1;
	}
	/**
	 * @return the mc_ppp_BE
	 */
	public String getMc_ppp_BE() {
		return mc_ppp_BE;
	}
	/**
	 * @param mc_ppp_BE the mc_ppp_BE to set
	 */
	public void setMc_ppp_BE(String mc_ppp_BE) {
		this.mc_ppp_BE = mc_ppp_BE;
	}
	/**
	 * @return the mc_ppp_EF
	 */
	public String getMc_ppp_EF() {
		return mc_ppp_EF;
	}
	/**
	 * @param mc_ppp_EF the mc_ppp_EF to set
	 */
	public void setMc_ppp_EF(String mc_ppp_EF) {
		this.mc_ppp_EF = mc_ppp_EF;
	}
	
	

}
