package com.nokia.ebts.eem.application.btsdisplay;

/**
 * This class is used as a data object to store Properties information in UI display
 *
 */

public class PropertiesData {
	
	/**
	 * Holds a displayed bean together with the jrxml file name used to show it; both stay null
	 * until set.
	 */
	Object bean;
	
	public Object getBean() {
		return bean;
	}

	public void setBean(Object bean) {
		this.bean = bean;
	}

	public String getJrxmlFileName() {
		return jrxmlFileName;
	}

	public void setJrxmlFileName(String jrxmlFileName) {
		this.jrxmlFileName = jrxmlFileName;
	}

	String jrxmlFileName;

}
