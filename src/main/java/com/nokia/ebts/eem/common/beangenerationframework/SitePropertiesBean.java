/*
 * Holds five site description values as strings, each set and read through its own setter and
 * getter with no validation or formatting, so a date or name is kept exactly as passed in.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class SitePropertiesBean {

	/**
	 * Every field begins as an empty string, so getters return empty rather than null for values
	 * never set.
	 */
	private String mySiteName = new String();
	private String mySiteLocation = new String();
	private String myInstallationDate = new String();
	private String myInstallationPerson = new String();
	private String myRFCablingSource = new String();

	public String getSiteName() {
		return mySiteName;
	}

	public String getSiteLocation() {
		return mySiteLocation;
	}

	public String getInstallationDate() {
		return myInstallationDate;
	}

	public String getInstallationPerson() {
		return myInstallationPerson;
	}

	public String getRFCablingSource() {
		return myRFCablingSource;
	}

	public void setSiteName(final String argSiteName) {
		mySiteName = argSiteName;
	}

	public void setSiteLocation(final String argSiteLocation) {
		mySiteLocation = argSiteLocation;
	}

	public void setInstallationDate(final String argInstallationDate) {
		myInstallationDate = argInstallationDate;
	}

	public void setInstallationPerson(final String argInstallationPerson) {
		myInstallationPerson = argInstallationPerson;
	}

	public void setRFCablingSource(final String argRFCablingSource) {
		myRFCablingSource = argRFCablingSource;
	}
}
