package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * Holds one distribution point entry, as collected in the list of
 * CertificateManagementPropertiesBean. All three fields start empty, so getters return "" until a
 * setter stores another value, null included.
 */
public class CrlDistributionPointsBean{

	/** Instance of Crl_Dp_Id */
	private String myCrl_Dp_Id = new String();
	
	/** Instance of Crl_Dp_Primary */
	private String myCrl_Dp_Primary = new String();
	
	/** Instance of Crl_Dp_Secondary */
	private String myCrl_Dp_Secondary = new String();

	/**
	 * @return String this method returns the field myCrl_Dp_Id
	 */
	public String getCrl_Dp_Id() {
		return myCrl_Dp_Id;
	}
	
	/**
	 * @return String this method returns the field myCrl_Dp_Primary
	 */
	public String getCrl_Dp_Primary() {
		return myCrl_Dp_Primary;
	}
	
	/**
	 * @return String this method returns the field myCrl_Dp_Secondary
	 */
	public String getCrl_Dp_Secondary() {
		return myCrl_Dp_Secondary;
	}
	
	
	/**
	 * @param String the field myCrl_Dp_Id is set to this value
	 */
	public void setCrl_Dp_Id(String argCrl_Dp_Id) {
		myCrl_Dp_Id = argCrl_Dp_Id;
	}
	
	/**
	 * @param String the field myCrl_Dp_Primary is set to this value
	 */
	public void setCrl_Dp_Primary(String argCrl_Dp_Primary) {
		myCrl_Dp_Primary = argCrl_Dp_Primary;
	}
	
	/**
	 * @param String the field myCrl_Dp_Secondary is set to this value
	 */
	public void setCrl_Dp_Secondary(String argCrl_Dp_Secondary) {
		myCrl_Dp_Secondary = argCrl_Dp_Secondary;
	}
}
