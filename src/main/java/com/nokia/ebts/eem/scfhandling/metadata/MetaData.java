/*
 * Holds one CMDataProperties object, created with the instance and replaceable through the setter.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

public class MetaData {
	private CMDataProperties cmDataProps = new CMDataProperties();

	public CMDataProperties getCMDataProperties() {
		return cmDataProps;
	}

	public void setCMDataProperties(CMDataProperties cmDataProps) {
		this.cmDataProps = cmDataProps;
	}
}
