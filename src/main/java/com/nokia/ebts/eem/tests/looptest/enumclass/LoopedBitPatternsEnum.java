package com.nokia.ebts.eem.tests.looptest.enumclass;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * 
 * This is an enum class for Looped Bit Patterns. It contains all possible looped
 * bit patterns.
 *
 */
public enum LoopedBitPatternsEnum {
		
		/**
		 * DEFAULT_VAL has the string "DEFAULT" and is found by lookup like the patterns below.
		 */
		DEFAULT_VAL("DEFAULT"),
		LOOPED_BITPATTERN_VALUE_0_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_0_SEQ),
		LOOPED_BITPATTERN_VALUE_01_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_01_SEQ), 
		LOOPED_BITPATTERN_VALUE_10_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_10_SEQ),
		LOOPED_BITPATTERN_VALUE_1_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_1_SEQ),
		LOOPED_BITPATTERN_VALUE_511_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_511_SEQ),
		LOOPED_BITPATTERN_VALUE_32767_SEQ(TestsConstants.LOOPED_BITPATTERN_VALUE_32767_SEQ);
		
		// String variable to assign corresponding LoopedBitPatterns Enum String Const.
		private String strLoopedBitPatternsEnum = null;

		/**
		 * Constructor
		 * 
		 * @param LoopedBitPatternsEnumStr
		 *            LoopedBitPatternsEnum as String
		 */
		private LoopedBitPatternsEnum(String LoopedBitPatternsEnumStr) {
			// The stored string is returned by toString and is the key getLoopedBitPatternsEnum
			// matches against.
			strLoopedBitPatternsEnum = LoopedBitPatternsEnumStr;
		}

		@Override
		public String toString() {
			return strLoopedBitPatternsEnum;
		}

		/**
		 * Method to get the LoopedBitPatternsEnum instance
		 * 
		 * @param findLoopedBitPatternsEnumStr
		 *            String of the corresponding LoopedBitPatternsEnum.
		 * @return LoopedBitPatternsEnum returning the LoopedBitPatternsEnum instance.
		 * @throws EMException
		 */
		public static LoopedBitPatternsEnum getLoopedBitPatternsEnum(String findLoopedBitPatternsEnumStr) throws EMException {

			// Scanned in declaration order with case-insensitive matching; the first match wins,
			// and null never matches.
			for (LoopedBitPatternsEnum enumList : LoopedBitPatternsEnum.values()) {
				if (enumList.toString().equalsIgnoreCase(findLoopedBitPatternsEnumStr)) {
					return enumList;
				}
			}
			// No match raises EMException instead of falling back to DEFAULT_VAL.
			throw new EMException("No enum const LoopedBitPatternsEnum." + findLoopedBitPatternsEnumStr);
		}
	}
