package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * This is bean for the object with EM X509Certificate Properties 
 *
 */

public class EMX509CertificatePropertiesBean{

	/** Instance of Issued_To */
	private String myIssued_To = new String();
	
	/** Instance of Issued_By */
	private String myIssued_By = new String();
	
	/** Instance of Type */
	private String myType = new String();
	
	/** Instance of Valid_From */
	private String myValid_From = new String();
	
	/** Instance of Valid_To */
	private String myValid_To = new String();
	
	/** Instance of Serial_Number */
	private String mySerial_Number = new String();
	
	/** Instance of Finger_Prints */
	private String myFinger_Prints = new String();
	

	/**
	 * @return String this method returns the field myIssued_To
	 */
	public String getIssued_To() {
		// All seven fields start as empty strings and hold text only. Validity dates, serial
		// number and fingerprints are not parsed or checked here, so any conversion happens in
		// callers.
		return myIssued_To;
	}
	
	/**
	 * @return String this method returns the field myIssued_By
	 */
	public String getIssued_By() {
		return myIssued_By;
	}
	
	/**
	 * @return String this method returns the field myType
	 */
	public String getType() {
		return myType;
	}
	
	/**
	 * @return String this method returns the field myValid_From
	 */
	public String getValid_From() {
		return myValid_From;
	}
	
	/**
	 * @return String this method returns the field myValid_To
	 */
	public String getValid_To() {
		return myValid_To;
	}
	
	/**
	 * @return String this method returns the field mySerial_Number
	 */
	public String getSerial_Number() {
		return mySerial_Number;
	}
	
	/**
	 * @return String this method returns the field myFinger_Prints
	 */
	public String getFinger_Prints() {
		return myFinger_Prints;
	}
	
	
	/**
	 * @param String the field myIssued_To is set to this value
	 */
	public void setIssued_To(String argIssued_To) {
		// Setters store the given value as is, null included, so a getter can return null even
		// though every default is empty.
		myIssued_To = argIssued_To;
	}
	
	/**
	 * @param String the field myIssued_By is set to this value
	 */
	public void setIssued_By(String argIssued_By) {
		myIssued_By = argIssued_By;
	}
	
	/**
	 * @param String the field myType is set to this value
	 */
	public void setType(String argType) {
		myType = argType;
	}
	
	/**
	 * @param String the field myValid_From is set to this value
	 */
	public void setValid_From(String argValid_From) {
		myValid_From = argValid_From;
	}
	
	/**
	 * @param String the field myValid_To is set to this value
	 */
	public void setValid_To(String argValid_To) {
		myValid_To = argValid_To;
	}
	/**
	 * @param String the field mySerial_Number is set to this value
	 */
	public void setSerial_Number(String argSerial_Number) {
		mySerial_Number = argSerial_Number;
	}
	
	/**
	 * @param String the field myFinger_Prints is set to this value
	 */
	public void setFinger_Prints(String argFinger_Prints) {
		myFinger_Prints = argFinger_Prints;
	}
}
