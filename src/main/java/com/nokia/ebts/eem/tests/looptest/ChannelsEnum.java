/*
 * Defines the channel constants used in loop testing, and each one carries a text form. Most take
 * that text from TestsConstants, while DEFAULT_VAL and the CHANNEL_TYPE_ group use literal
 * strings. toString returns the stored text rather than the constant name. getChannelsEnum maps
 * text back to a constant by comparing it, ignoring case, with each constant's toString value, and
 * throws EMException when nothing matches.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * ChannelsEnum represents the Types of Channels which are looped during the Loop Test.
 * The list of channels under an section are looped during Loop Testing
 */
public enum ChannelsEnum
{
    /**
     * The constructor argument of each constant is both what toString returns and what
     * getChannelsEnum matches on, so changing a string changes how that constant is found from
     * text.
     */
    DEFAULT_VAL("DEFAULT"), CHANNEL_GMSK_TCH_WFS_12_65(TestsConstants.CHANNEL_GMSK_TCH_WFS_12_65), 
    CHANNEL_GMSK_TCH_WFS_8_85(TestsConstants.CHANNEL_GMSK_TCH_WFS_8_85),
    CHANNEL_GMSK_TCH_WFS_6_60(TestsConstants.CHANNEL_GMSK_TCH_WFS_6_60), CHANNEL_GMSK_TCH_FS(TestsConstants.CHANNEL_GMSK_TCH_FS), 
    CHANNEL_GMSK_TCH_EFS(TestsConstants.CHANNEL_GMSK_TCH_EFS), CHANNEL_GMSK_TCH_HS(TestsConstants.CHANNEL_GMSK_TCH_HS),
    CHANNEL_GMSK_TCH_F9_6(TestsConstants.CHANNEL_GMSK_TCH_F9_6), 
    CHANNEL_GMSK_TCH_F4_8(TestsConstants.CHANNEL_GMSK_TCH_F4_8), CHANNEL_GMSK_TCH_F2_4(TestsConstants.CHANNEL_GMSK_TCH_F2_4), 
    CHANNEL_GMSK_TCH_F14_4(TestsConstants.CHANNEL_GMSK_TCH_F14_4), CHANNEL_GMSK_TCH_AFS4_75(TestsConstants.CHANNEL_GMSK_TCH_AFS4_75),
    CHANNEL_GMSK_TCH_AFS5_15(TestsConstants.CHANNEL_GMSK_TCH_AFS5_15), CHANNEL_GMSK_TCH_AFS5_9(TestsConstants.CHANNEL_GMSK_TCH_AFS5_9), 
    CHANNEL_GMSK_TCH_AFS6_7(TestsConstants.CHANNEL_GMSK_TCH_AFS6_7), CHANNEL_GMSK_TCH_AFS7_4(TestsConstants.CHANNEL_GMSK_TCH_AFS7_4), 
    CHANNEL_GMSK_TCH_AFS7_95(TestsConstants.CHANNEL_GMSK_TCH_AFS7_95), CHANNEL_GMSK_TCH_AFS10_2(TestsConstants.CHANNEL_GMSK_TCH_AFS10_2),
    CHANNEL_GMSK_TCH_AFS12_2(TestsConstants.CHANNEL_GMSK_TCH_AFS12_2), CHANNEL_GMSK_TCH_AHS4_75(TestsConstants.CHANNEL_GMSK_TCH_AHS4_75), 
    CHANNEL_GMSK_TCH_AHS5_15(TestsConstants.CHANNEL_GMSK_TCH_AHS5_15),CHANNEL_GMSK_TCH_AHS5_9(TestsConstants.CHANNEL_GMSK_TCH_AHS5_9), 
    CHANNEL_GMSK_TCH_AHS6_7(TestsConstants.CHANNEL_GMSK_TCH_AHS6_7), CHANNEL_GMSK_TCH_AHS7_4(TestsConstants.CHANNEL_GMSK_TCH_AHS7_4), 
    CHANNEL_GMSK_PDTCH_CS1(TestsConstants.CHANNEL_GMSK_PDTCH_CS1), CHANNEL_GMSK_PDTCH_CS2(TestsConstants.CHANNEL_GMSK_PDTCH_CS2), 
    CHANNEL_GMSK_PDTCH_CS3(TestsConstants.CHANNEL_GMSK_PDTCH_CS3), CHANNEL_GMSK_PDTCH_CS4(TestsConstants.CHANNEL_GMSK_PDTCH_CS4), 
    CHANNEL_GMSK_PDTCH_MCS1(TestsConstants.CHANNEL_GMSK_PDTCH_MCS1), CHANNEL_GMSK_PDTCH_MCS2(TestsConstants.CHANNEL_GMSK_PDTCH_MCS2),
    CHANNEL_GMSK_PDTCH_MCS3(TestsConstants.CHANNEL_GMSK_PDTCH_MCS3), CHANNEL_GMSK_PDTCH_MCS4(TestsConstants.CHANNEL_GMSK_PDTCH_MCS4),
    CHANNEL_8PSK_PDTCH_MCS5(TestsConstants.CHANNEL_8PSK_PDTCH_MCS5), 
    CHANNEL_8PSK_PDTCH_MCS6(TestsConstants.CHANNEL_8PSK_PDTCH_MCS6), CHANNEL_8PSK_PDTCH_MCS7(TestsConstants.CHANNEL_8PSK_PDTCH_MCS7),
    CHANNEL_8PSK_PDTCH_MCS8(TestsConstants.CHANNEL_8PSK_PDTCH_MCS8), 
    CHANNEL_8PSK_PDTCH_MCS9(TestsConstants.CHANNEL_8PSK_PDTCH_MCS9), CHANNEL_UNCODED(
            TestsConstants.CHANNEL_UNCODED), CHANNEL_TYPE_AMR("ChannelTypeAMR"),
    /**
     * These constants use literal strings, so their text forms are fixed here rather than in
     * TestsConstants.
     */
    CHANNEL_TYPE_GMSK_All_TCH("ChannelTypeGMSK_All_TCH"), CHANNEL_TYPE_8PSK_SINGLE_MCS5("ChannelType8PSKSingleMCS5"), 
    CHANNEL_TYPE_GMSK_SINGLE_TCH("ChannelTypeGMSK_SingleTCH"),
    CHANNEL_TYPE_GMSK("ChannelTypeGMSK"), CHANNEL_TYPE_8PSK("ChannelType8PSK"), CHANNEL_TYPE_UNCODED("ChannelTypeUncoded");

    /**
     * Text form given at construction and assigned only in the constructor.
     */
    private String strChannelsEnum = null;

    /**
     * Constructs an enum with the given String.
     * 
     * @param ChannelsEnumStr
     */
    private ChannelsEnum(String ChannelsEnumStr)
    {
        strChannelsEnum = ChannelsEnumStr;
    }

    /**
     * Overrides the default name-based toString, so CHANNEL_TYPE_AMR prints as ChannelTypeAMR;
     * code that needs the constant name must call name() instead.
     */
    public String toString()
    {
        return strChannelsEnum;
    }

    /**
     * @param findChannelsEnumStr
     * @return ChannelsEnum
     * @throws EMException
     */
    public static ChannelsEnum getChannelsEnum(String findChannelsEnumStr) throws EMException
    {
        ChannelsEnum[] values = ChannelsEnum.values();
        // Scans in declaration order, so if two constants share a text form, the one declared
        // first is returned.
        for (ChannelsEnum enumList : values)
        {
            // Case is ignored, so looking up "channeltypeamr" returns CHANNEL_TYPE_AMR.
            if (enumList.toString().equalsIgnoreCase(findChannelsEnumStr))
                return enumList;
        }
        // Reached only when no constant matches; unlike valueOf, this raises the checked
        // EMException with the searched string in its message.
        throw new EMException("No enum const ChannelsEnum." + findChannelsEnumStr);
    }

}
