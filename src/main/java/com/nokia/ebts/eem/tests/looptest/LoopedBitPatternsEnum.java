/*
 * Enumerates the looped bit patterns, each carrying a string, mostly from TestsConstants, that
 * toString returns; getLoopedBitPatternsEnum maps such a string back to its constant.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

public enum LoopedBitPatternsEnum
{
	DEFAULT_VAL("DEFAULT"),
	LOOPED_BITPATTERN_VALUE_0_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_0_SEQ),
	LOOPED_BITPATTERN_VALUE_01_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_01_SEQ),
	LOOPED_BITPATTERN_VALUE_10_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_10_SEQ),
	LOOPED_BITPATTERN_VALUE_1_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_1_SEQ),
	LOOPED_BITPATTERN_VALUE_511_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_511_SEQ),
	LOOPED_BITPATTERN_VALUE_32767_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_32767_SEQ);

	private String strLoopedBitPatternsEnum = null;

	private LoopedBitPatternsEnum(String LoopedBitPatternsEnumStr)
	{
		strLoopedBitPatternsEnum = LoopedBitPatternsEnumStr;
	}

	@Override
	public String toString()
	{
		return strLoopedBitPatternsEnum;
	}

	/**
	 * Compares case-insensitively against each constant's string in declaration order and returns
	 * the first match; null or unknown text falls through to the EMException, whose message
	 * appends the search text.
	 */
	public static LoopedBitPatternsEnum getLoopedBitPatternsEnum(String findLoopedBitPatternsEnumStr) throws EMException
	{
		LoopedBitPatternsEnum[] values = values();
		for (LoopedBitPatternsEnum enumList : values)
		{
			if (enumList.toString().equalsIgnoreCase(findLoopedBitPatternsEnumStr))
			{
				return enumList;
			}
		}
		throw new EMException("No enum const LoopedBitPatternsEnum." + findLoopedBitPatternsEnumStr);
	}
}
