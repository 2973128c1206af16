/*
 * Pairs a combiner name with a flag saying whether its warning icon is enabled, and supports
 * copying through clone.
 */
package com.nokia.ebts.eem.batchupload.util;

public class CombinerWarningMapping implements Cloneable {

	private String combinerName;
	
	private boolean warningIconEnabled;
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	public void setCombinerName(String combinerName) {
		this.combinerName = combinerName;
	}
	
	public String getCombinerName() {
		return this.combinerName;
	}
	
	public void setIconState(boolean warningEnabled) {
		this.warningIconEnabled = warningEnabled;
	}
	
	public boolean isWarningIconEnabled() {
		return this.warningIconEnabled;
	}
	
}
