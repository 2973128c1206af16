package com.nokia.em.launcher.model;

/**
 * Enum for different BTS type
 *
 */
public enum ConnectionBTSTypeEnum {
	/**
	 * Each constant holds three keys: type, mode parameter and reported type. GSMR and FlexiEDGE
	 * reuse their type key as the mode key, while the others use LaunchingController keys.
	 */
	GSMR_BTSType_text("ConnectionController.GSMR.BTSType_text", "ConnectionController.GSMR.BTSType_text",
			"ConnectionController.GSMR.BTSTypeReported_text"),
	FLEXIEDGE_BTSType_text("ConnectionController.FlexiEDGE.BTSType_text",
			"ConnectionController.FlexiEDGE.BTSType_text",
			"ConnectionController.FlexiEDGE.BTSTypeReported_text"),
	FLEXIMULTI_BTSType_text("ConnectionController.FlexiMulti.BTSType_text",
			"LaunchingController.ME_ModeParam_text",
			"ConnectionController.FlexiMulti.BTSTypeReported_text"),
	FLEXICOMPACT_BTSType_text("ConnectionController.FlexiCompact.BTSType_text",
			"LaunchingController.FC_ModeParam_text",
			"ConnectionController.FlexiCompact.BTSTypeReported_text"),
	FLEXIMULTI10_BTSType_text("ConnectionController.FlexiMulti10.BTSType_text",
			"LaunchingController.GF_ModeParam_text",
			"ConnectionController.FlexiMulti10.BTSTypeReported_text");

	private String myBTSTypeStr = "";
	private String myModeParamStr = "";
	private String myReportedBTSTypeStr = "";

	/**
	 * Instantiates a connection BTS type enum.
	 * 
	 * @param btsTypeStr
	 *            the BTS type string
	 * @param modeParamStr
	 *            the mode param string
	 * @param reportedBTSTypeStr
	 *            the reported BTS type string
	 */
	ConnectionBTSTypeEnum(String btsTypeStr, String modeParamStr, String reportedBTSTypeStr) {
		this.myBTSTypeStr = btsTypeStr;
		this.myModeParamStr = modeParamStr;
		this.myReportedBTSTypeStr = reportedBTSTypeStr;
	}

	/**
	 * Gets the BTS type string.
	 * 
	 * @return the BTS type string
	 */
	public String getBTSTypeStr() {
		return this.myBTSTypeStr;
	}

	/**
	 * Gets the mode param string.
	 * 
	 * @return the mode param string
	 */
	public String getModeTypeStr() {
		// This returns the second constructor argument, the mode parameter key.
		return this.myModeParamStr;
	}

	/**
	 * Gets the reported BTS type string.
	 * 
	 * @return the reported BTS type string
	 */
	public String getReportedBTSTypeStr() {
		return this.myReportedBTSTypeStr;
	}

}
