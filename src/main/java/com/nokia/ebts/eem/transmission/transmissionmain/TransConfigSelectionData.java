package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 * Plain holder for a transmission configuration selection. Setters store values as given, with no
 * range or null checks.
 */
public class TransConfigSelectionData {

	private int mySelectedOption;
	private String myFilePath;
	private int myHwVariantConfigIndex;
	private int myTransExtensionModuleState;
	private int myDefaultConfigIndex;

	/**
	 * @return Returns the defaultConfigIndex.
	 */
	public int getDefaultConfigIndex() {
		return myDefaultConfigIndex;
	}

	/**
	 * To set the defaultConfigIndex
	 * 
	 * @param defaultConfigIndex
	 */
	public void setDefaultConfigIndex(int defaultConfigIndex) {
		myDefaultConfigIndex = defaultConfigIndex;
	}

	/**
	 * TransConfigSelectionData Constructor
	 */
	public TransConfigSelectionData() {
		mySelectedOption = 0;
		// The file path starts as an empty string rather than null. getFilePath returns non-null
		// until setFilePath is given null.
		myFilePath = "";
		myHwVariantConfigIndex = 0;
		myTransExtensionModuleState = 0;
		myDefaultConfigIndex = 0;
	}

	/**
	 * @return Returns the HwVariantConfigIndex.
	 */
	public int getHwVariantConfigIndex() {

		return myHwVariantConfigIndex;
	}

	/**
	 * @return Returns the TransExtensionModuleState.
	 */
	public int getTransExtensionModuleState() {

		return myTransExtensionModuleState;
	}

	/**
	 * To set the HwVariantConfigIndex
	 * 
	 * @param hwVariantConfigIndex
	 */
	public void setHwVariantConfigIndex(int hwVariantConfigIndex) {

		myHwVariantConfigIndex = hwVariantConfigIndex;
	}

	/**
	 * To set the TransExtensionModuleState
	 * 
	 * @param transExtensionModuleState
	 */
	public void setTransExtensionModuleState(int transExtensionModuleState) {

		myTransExtensionModuleState = transExtensionModuleState;
	}

	/**
	 * @return Returns the FilePath.
	 */
	public String getFilePath() {

		return myFilePath;
	}

	/**
	 * To get the selected option
	 * 
	 * @return Returns the selected option.
	 */
	public int getSelectedOption() {
		return mySelectedOption;
	}

	/**
	 * To set the FilePath
	 * 
	 * @param filePath
	 */
	public void setFilePath(String filePath) {

		// Stored as given, including null or empty.
		myFilePath = filePath;
	}

	/**
	 * Used to set the selected option
	 * 
	 * @param selectedOption
	 *            : The option to be set
	 */
	public void setSelectedOption(int selectedOption) {
		mySelectedOption = selectedOption;
	}

}
