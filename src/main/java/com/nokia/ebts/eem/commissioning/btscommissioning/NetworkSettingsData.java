/*
 * Holds a selected option, a file path and a default config index behind plain getters and setters
 * that store any value given, without checks.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

public class NetworkSettingsData {
	/**
	 * Starts at 1 rather than 0.
	 */
	private int selectedOption = 1;
	/**
	 * Starts empty rather than null, though setFilePath can still store null.
	 */
	private String filePath = "";
	private int defaultConfigIndex = 0;
	
	public int getDefaultConfigIndex() {
		return defaultConfigIndex;
	}
	public void setDefaultConfigIndex(int defaultConfigIndex) {
		this.defaultConfigIndex = defaultConfigIndex;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public int getSelectedOption() {
		return selectedOption;
	}
	public void setSelectedOption(int selectedOption) {
		this.selectedOption = selectedOption;
	}
	
}
