/*
 * Maps each channel constant to a display string, taken either from TestsConstants or from a
 * literal, and turns such a string back into its constant. toString returns that stored string.
 * getChannelsEnum scans values() in declaration order and compares each toString against the
 * input, ignoring case, and throws EMException when no constant matches.
 */
package com.nokia.ebts.eem.tests.looptest.enumclass;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * 
 * This is an enum class for Channels. It contains all possible channels.
 *
 */
public enum ChannelsEnum {

	/**
	 * DEFAULT_VAL comes first, so "default" in any letter case resolves to it before the scan
	 * reaches the channel constants.
	 */
	DEFAULT_VAL("DEFAULT"),
	CHANNEL_GMSK_TCH_WFS_12_65(TestsConstants.CHANNEL_GMSK_TCH_WFS_12_65),
	CHANNEL_GMSK_TCH_WFS_8_85(TestsConstants.CHANNEL_GMSK_TCH_WFS_8_85),
	CHANNEL_GMSK_TCH_WFS_6_60(TestsConstants.CHANNEL_GMSK_TCH_WFS_6_60),
	CHANNEL_GMSK_TCH_FS(TestsConstants.CHANNEL_GMSK_TCH_FS),
	CHANNEL_GMSK_TCH_EFS(TestsConstants.CHANNEL_GMSK_TCH_EFS),
	CHANNEL_GMSK_TCH_HS(TestsConstants.CHANNEL_GMSK_TCH_HS),
	CHANNEL_GMSK_TCH_F9_6( TestsConstants.CHANNEL_GMSK_TCH_F9_6),
	CHANNEL_GMSK_TCH_F4_8( TestsConstants.CHANNEL_GMSK_TCH_F4_8),
	CHANNEL_GMSK_TCH_F2_4( TestsConstants.CHANNEL_GMSK_TCH_F2_4),
	CHANNEL_GMSK_TCH_F14_4( TestsConstants.CHANNEL_GMSK_TCH_F14_4),
	CHANNEL_GMSK_TCH_AFS4_75(TestsConstants.CHANNEL_GMSK_TCH_AFS4_75),
	CHANNEL_GMSK_TCH_AFS5_15(TestsConstants.CHANNEL_GMSK_TCH_AFS5_15),
	CHANNEL_GMSK_TCH_AFS5_9(TestsConstants.CHANNEL_GMSK_TCH_AFS5_9),
	CHANNEL_GMSK_TCH_AFS6_7(TestsConstants.CHANNEL_GMSK_TCH_AFS6_7),
	CHANNEL_GMSK_TCH_AFS7_4(TestsConstants.CHANNEL_GMSK_TCH_AFS7_4),
	CHANNEL_GMSK_TCH_AFS7_95(TestsConstants.CHANNEL_GMSK_TCH_AFS7_95),
	CHANNEL_GMSK_TCH_AFS10_2(TestsConstants.CHANNEL_GMSK_TCH_AFS10_2),
	CHANNEL_GMSK_TCH_AFS12_2(TestsConstants.CHANNEL_GMSK_TCH_AFS12_2),
	CHANNEL_GMSK_TCH_AHS4_75(TestsConstants.CHANNEL_GMSK_TCH_AHS4_75),
	CHANNEL_GMSK_TCH_AHS5_15(TestsConstants.CHANNEL_GMSK_TCH_AHS5_15),
	CHANNEL_GMSK_TCH_AHS5_9(TestsConstants.CHANNEL_GMSK_TCH_AHS5_9),
	CHANNEL_GMSK_TCH_AHS6_7(TestsConstants.CHANNEL_GMSK_TCH_AHS6_7),
	CHANNEL_GMSK_TCH_AHS7_4(TestsConstants.CHANNEL_GMSK_TCH_AHS7_4),
	CHANNEL_GMSK_PDTCH_CS1(TestsConstants.CHANNEL_GMSK_PDTCH_CS1),
	CHANNEL_GMSK_PDTCH_CS2(TestsConstants.CHANNEL_GMSK_PDTCH_CS2),
	CHANNEL_GMSK_PDTCH_CS3(TestsConstants.CHANNEL_GMSK_PDTCH_CS3),
	CHANNEL_GMSK_PDTCH_CS4( TestsConstants.CHANNEL_GMSK_PDTCH_CS4),
	CHANNEL_GMSK_PDTCH_MCS1(TestsConstants.CHANNEL_GMSK_PDTCH_MCS1),
	CHANNEL_GMSK_PDTCH_MCS2(TestsConstants.CHANNEL_GMSK_PDTCH_MCS2),
	CHANNEL_GMSK_PDTCH_MCS3(TestsConstants.CHANNEL_GMSK_PDTCH_MCS3),
	CHANNEL_GMSK_PDTCH_MCS4(TestsConstants.CHANNEL_GMSK_PDTCH_MCS4),
	CHANNEL_8PSK_PDTCH_MCS5(TestsConstants.CHANNEL_8PSK_PDTCH_MCS5),
	CHANNEL_8PSK_PDTCH_MCS6(TestsConstants.CHANNEL_8PSK_PDTCH_MCS6),
	CHANNEL_8PSK_PDTCH_MCS7(TestsConstants.CHANNEL_8PSK_PDTCH_MCS7),
	CHANNEL_8PSK_PDTCH_MCS8(TestsConstants.CHANNEL_8PSK_PDTCH_MCS8),
	CHANNEL_8PSK_PDTCH_MCS9(TestsConstants.CHANNEL_8PSK_PDTCH_MCS9),
	CHANNEL_UNCODED(TestsConstants.CHANNEL_UNCODED),
	/**
	 * The CHANNEL_TYPE constants from here to the end use literal strings rather than
	 * TestsConstants values, so editing these literals changes which inputs getChannelsEnum
	 * accepts for them.
	 */
	CHANNEL_TYPE_AMR("ChannelTypeAMR"),
	CHANNEL_TYPE_GMSK_All_TCH("ChannelTypeGMSK_All_TCH"),
	CHANNEL_TYPE_8PSK_SINGLE_MCS5("ChannelType8PSKSingleMCS5"),
	CHANNEL_TYPE_GMSK_SINGLE_TCH("ChannelTypeGMSK_SingleTCH"),
	CHANNEL_TYPE_GMSK("ChannelTypeGMSK"),
	CHANNEL_TYPE_8PSK("ChannelType8PSK"),
	CHANNEL_TYPE_UNCODED("ChannelTypeUncoded");
	
	// String variable to assign corresponding Channels Enum String Const.
	private String strChannelsEnum = null;

	/**
	 * Constructor 
	 * 
	 * @param ChannelsEnumStr
	 *            ChannelsEnum as String
	 */
	private ChannelsEnum(String ChannelsEnumStr) {
		// This string is the only lookup key, and the scan returns the first match, so if two
		// constants held equal strings the later one could not be reached through getChannelsEnum.
		strChannelsEnum = ChannelsEnumStr;
	}

	/**
	 * Overriding toString makes it differ from name(), so string concatenation and logging show
	 * the display string, not the constant's identifier.
	 */
	@Override
	public String toString() {
		return strChannelsEnum;
	}

	/**
	 * Method to get the ChannelsEnum instance
	 * 
	 * @param findChannelsEnumStr
	 *            String of the corresponding ChannelsEnum.
	 * @return ChannelsEnum returning the ChannelsEnum instance.
	 * @throws EMException
	 */
	public static ChannelsEnum getChannelsEnum(String findChannelsEnumStr) throws EMException {

		for (ChannelsEnum enumList : ChannelsEnum.values()) {
			// A case-insensitive match means "channeltypeamr" resolves to CHANNEL_TYPE_AMR. A null
			// argument matches nothing because equalsIgnoreCase returns false for null, so it
			// falls through to the exception.
			if (enumList.toString().equalsIgnoreCase(findChannelsEnumStr)) {
				return enumList;
			}
		}
		// Any unmatched input ends here, and the message appends the raw input, giving for example
		// "No enum const ChannelsEnum.null" for a null argument.
		throw new EMException("No enum const ChannelsEnum." + findChannelsEnumStr);
	}
}
