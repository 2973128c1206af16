/*
 * Carries five software summary values as plain strings, each with a matching getter and setter
 * that read or replace that one field and nothing else.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class SWSummaryBean {

	/**
	 * Fields start as empty strings, so an unset value reads as empty, not null; the setters below
	 * store whatever they get, null included.
	 */
	private String mySWPackage = new String();
	private String myBTS = new String();
	private String my2GSWMasterFRM = new String();
	private String my3GSWMasterFRM = new String();
	private String myLTESWMasterFRM = new String();

	public String getSWPackage() {
		return mySWPackage;
	}

	public String getBTS() {
		return myBTS;
	}

	public String get2GSWMasterFRM() {
		return my2GSWMasterFRM;
	}

	public String get3GSWMasterFRM() {
		return my3GSWMasterFRM;
	}

	public String getLTESWMasterFRM() {
		return myLTESWMasterFRM;
	}

	public void setSWPackage(final String argSWPackage) {
		mySWPackage = argSWPackage;
	}

	public void setBTS(final String argBTS) {
		myBTS = argBTS;
	}

	public void set2GSWMasterFRM(final String arg2GSWMasterFRM) {
		my2GSWMasterFRM = arg2GSWMasterFRM;
	}

	public void set3GSWMasterFRM(final String arg3GSWMasterFRM) {
		my3GSWMasterFRM = arg3GSWMasterFRM;
	}

	public void setLTESWMasterFRM(final String argLTESWMasterFRM) {
		myLTESWMasterFRM = argLTESWMasterFRM;
	}
}
