package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

/**
 * This is bean for the EM object of Certificate Management properties 
 *
 */

public class CertificateManagementPropertiesBean{

	/**
	 * All ten string fields start as empty strings, so a getter returns "" rather than null until
	 * a setter stores null.
	 */
	private String myCrl_Dp_Source = new String();
	private String myCrl_Usage_Enabled = new String();
	private String myBts_Certificate_Update_Time = new String();
	private String myCa_Certificate_Update_Time = new String();
	private String myPeer_Trust_Chain_Reauth_Timer = new String();
	private String myCrl_Update_Period = new String();
	private String myRoot_Ca_Cert_And_Crl_Source = new String();
	private String myCa_Subject_Name = new String();
	private String myCmp_Directory = new String();
	private String myPSK_Refnum = new String();
	/**
	 * Both lists start empty and non-null, so callers can add elements without first calling a
	 * setter.
	 */
	private ArrayList< CrlDistributionPointsBean > myCrlDistributionPointsBeanList = new ArrayList< CrlDistributionPointsBean >();
	private ArrayList< EMX509CertificatePropertiesBean > myEMX509CertificatePropertiesBeanList = new ArrayList< EMX509CertificatePropertiesBean >();
	
	/**
	 * @return String this method returns the field myCrl_Dp_Source
	 */
	public String getCrl_Dp_Source() {
		return myCrl_Dp_Source;
	}

	/**
	 * @return String this method returns the field myCrl_Usage_Enabled
	 */
	public String getCrl_Usage_Enabled() {
		return myCrl_Usage_Enabled;
	}

	/**
	 * @return String this method returns the field myBts_Certificate_Update_Time
	 */
	public String getBts_Certificate_Update_Time() {
		return myBts_Certificate_Update_Time;
	}

	/**
	 * @return String this method returns the field myCa_Certificate_Update_Time
	 */
	public String getCa_Certificate_Update_Time() {
		return myCa_Certificate_Update_Time;
	}

	/**
	 * @return String this method returns the field myPeer_Trust_Chain_Reauth_Timer
	 */
	public String getPeer_Trust_Chain_Reauth_Timer() {
		return myPeer_Trust_Chain_Reauth_Timer;
	}

	/**
	 * @return String this method returns the field myCrl_Update_Period
	 */
	public String getCrl_Update_Period() {
		return myCrl_Update_Period;
	}

	/**
	 * @return String this method returns the field myRoot_Ca_Cert_And_Crl_Source
	 */
	public String getRoot_Ca_Cert_And_Crl_Source() {
		return myRoot_Ca_Cert_And_Crl_Source;
	}
	/**
	 * @return String this method returns the field myCa_Subject_Name
	 */
	public String getCa_Subject_Name() {
		return myCa_Subject_Name;
	}

	/**
	 * @return String this method returns the field myCmp_Directory
	 */
	public String getCmp_Directory() {
		return myCmp_Directory;
	}

	/**
	 * @return String this method returns the field myPSK_Refnum
	 */
	public String getPSK_Refnum() {
		return myPSK_Refnum;
	}

	/**
	 * @return ArrayList<CrlDistributionPointsBean> this method returns the field myCrlDistributionPointsBeanList
	 */
	public ArrayList<CrlDistributionPointsBean> getCrlDistributionPointsBeanList() {
		// Returns the bean's own list, not a copy. Adding or removing elements through it changes
		// this bean.
		return myCrlDistributionPointsBeanList;
	}

	/**
	 * @return ArrayList<EMX509CertificatePropertiesBean> this method returns the field myEMX509CertificatePropertiesBeanList
	 */
	public ArrayList<EMX509CertificatePropertiesBean> getEMX509CertificatePropertiesBeanList() {
		// Returns the live list held by this bean. Changes made through it are seen by every other
		// holder of the bean.
		return myEMX509CertificatePropertiesBeanList;
	}

	/**
	 * @param String the field myCrl_Dp_Source is set to this value
	 */
	public void setCrl_Dp_Source(String argCrl_Dp_Source) {
		// Setters store values as given, with no format or null check. Usage flags, times and
		// periods stay as text, so any parsing to booleans or numbers happens in callers.
		myCrl_Dp_Source = argCrl_Dp_Source;
	}

	/**
	 * @param String the field myCrl_Usage_Enabled is set to this value
	 */
	public void setCrl_Usage_Enabled(String argCrl_Usage_Enabled) {
		myCrl_Usage_Enabled = argCrl_Usage_Enabled;
	}

	/**
	 * @param String the field myBts_Certificate_Update_Time is set to this value
	 */
	public void setBts_Certificate_Update_Time(String argBts_Certificate_Update_Time) {
		myBts_Certificate_Update_Time = argBts_Certificate_Update_Time;
	}

	/**
	 * @param String the field myCa_Certificate_Update_Time is set to this value
	 */
	public void setCa_Certificate_Update_Time(String argCa_Certificate_Update_Time) {
		myCa_Certificate_Update_Time = argCa_Certificate_Update_Time;
	}

	/**
	 * @param String the field myPeer_Trust_Chain_Reauth_Timer is set to this value
	 */
	public void setPeer_Trust_Chain_Reauth_Timer(String argPeer_Trust_Chain_Reauth_Timer) {
		myPeer_Trust_Chain_Reauth_Timer = argPeer_Trust_Chain_Reauth_Timer;
	}

	/**
	 * @param String the field myCrl_Update_Period is set to this value
	 */
	public void setCrl_Update_Period(String argCrl_Update_Period) {
		myCrl_Update_Period = argCrl_Update_Period;
	}

	/**
	 * @param String the field myRoot_Ca_Cert_And_Crl_Source is set to this value
	 */
	public void setRoot_Ca_Cert_And_Crl_Source(
			String argRoot_Ca_Cert_And_Crl_Source) {
			myRoot_Ca_Cert_And_Crl_Source = argRoot_Ca_Cert_And_Crl_Source;
	}
	/**
	 * @param String the field myCa_Subject_Name is set to this value
	 */
	public void setCa_Subject_Name(String argCa_Subject_Name) {
		myCa_Subject_Name = argCa_Subject_Name;
	}

	/**
	 * @param String the field myCmp_Directory is set to this value
	 */
	public void setCmp_Directory(String argCmp_Directory) {
		myCmp_Directory = argCmp_Directory;
	}

	/**
	 * @param String the field myPSK_Refnum is set to this value
	 */
	public void setPSK_Refnum(String argPSK_Refnum) {
		myPSK_Refnum = argPSK_Refnum;
	}

	/**
	 * @param ArrayList<CrlDistributionPointsBean> the field myCrlDistributionPointsBeanList is set to this value
	 */
	public void setCrlDistributionPointsBeanList(
			ArrayList<CrlDistributionPointsBean> argCrlDistributionPointsBeanList) {
		// Stores the caller's list itself. Later changes the caller makes to it show through this
		// bean, and passing null replaces the empty default with null.
		myCrlDistributionPointsBeanList = argCrlDistributionPointsBeanList;
	}

	/**
	 * @param ArrayList<EMX509CertificatePropertiesBean> the field myEMX509CertificatePropertiesBeanList is set to this value
	 */
	public void setEMX509CertificatePropertiesBeanList(
			ArrayList<EMX509CertificatePropertiesBean> argEMX509CertificatePropertiesBeanList) {
		// Stores the caller's list by reference. Passing null makes the getter return null and
		// breaks callers that add to it directly.
		myEMX509CertificatePropertiesBeanList = argEMX509CertificatePropertiesBeanList;
	}	
}
