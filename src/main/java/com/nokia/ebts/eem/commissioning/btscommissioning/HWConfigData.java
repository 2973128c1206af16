/*
 * Stores hardware-setting choices as plain mutable state: the last picked option, an option index,
 * a file path and a default index, each set without validation.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

public class HWConfigData {
	
	public enum HW_CONFIG_OPTION {
		NONE,
		SPECIFY_FROM_FILE,
		SPECIFY_MANUALLY,
		DO_NOT_CHANGE_SETTING
	};
	
	/**
	 * Starts as NONE and is package-visible, so code in this package can bypass the accessors.
	 */
	HW_CONFIG_OPTION lastSelectedOption = HW_CONFIG_OPTION.NONE;
	/**
	 * Starts at 2 like defaultConfigIndex, but the two are stored apart.
	 */
	private int selectedOption = 2;
	private String filePath = "";
	private int defaultConfigIndex = 2;
	
	public HW_CONFIG_OPTION geSelectedOptionOnHWSetting() {
		return lastSelectedOption;
	}
	public void seSelectedOptionOnHWSetting(HW_CONFIG_OPTION lastSelectedOption) {
		this.lastSelectedOption = lastSelectedOption;
	}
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
