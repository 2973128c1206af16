/*
 * Maps receiver branch names and receiver branch type names to constants. Each constant stores a
 * display string, which toString returns, and getReceiverBranchesEnum turns a string back into a
 * constant by scanning all values case-insensitively.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

public enum ReceiverBranchesEnum
{
	// receiver branches
	RECIEVER_BRANCH_VALUE_MAIN(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN), 
	RECIEVER_BRANCH_VALUE_DIVERSITY(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY), 
	RECIEVER_BRANCH_VALUE_COMBINED(TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED),
	RECIEVER_BRANCH_VALUE_COMBINED_STIRC(TestsConstants.RECIEVER_BRANCH_VALUE_COMBINED_STIRC),
	/**
	 * The two 4UD constants share one TestsConstants value and differ only by the "EM 4UD " or
	 * "4UD " prefix, so their strings stay distinct for lookup.
	 */
	RECIEVER_BRANCH_VALUE_4UD_MAIN_FLEXMULTI("EM 4UD " +TestsConstants.RECIEVER_BRANCH_VALUE_4UD_MAIN),
	RECIEVER_BRANCH_VALUE_4UD_MAIN("4UD " + TestsConstants.RECIEVER_BRANCH_VALUE_4UD_MAIN),
	RECIEVER_BRANCH_VALUE_DIVERSITY1(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY1), 
	RECIEVER_BRANCH_VALUE_DIVERSITY2(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY2), 
	RECIEVER_BRANCH_VALUE_DIVERSITY3(TestsConstants.RECIEVER_BRANCH_VALUE_DIVERSITY3), 
	RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV2_COMBINED),
	RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED(TestsConstants.RECIEVER_BRANCH_VALUE_DIV1_DIV3_COMBINED),
	RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED(TestsConstants.RECIEVER_BRANCH_VALUE_MAIN_DIV1_DIV2_DIV3_COMBINED),	
	/**
	 * From here on the strings are literal type names rather than TestsConstants values.
	 */
	RECEIVER_BRANCH_TYPES_4UDTRX("ReceiverBranchTypes4UDTRX"), 
	RECEIVER_BRANCH_TYPES_MAIN_ONLY("ReceiverBranchTypes_MAIN_ONLY"), 
	RECEIVER_BRANCH_TYPES_DIVERSITY_ONLY("ReceiverBranchTypes_DIVERSITY_ONLY"), 
	RECEIVER_BRANCH_TYPES_MAIN_AND_DIVERSITY("ReceiverBranchTypes_MAIN_AND_DIVERSITY"), 
	RECEIVER_BRANCH_TYPES_MAIN_DIVERSITY_AND_COMBINED("ReceiverBranchTypes_MAIN_DIVERSITY_AND_COMBINED"),
	RECEIVER_BRANCH_TYPES_MAIN_DIVERSITY_AND_COMBINED_STIRC("ReceiverBranchTypes_MAIN_DIVERSITY_AND_COMBINED_STIRC"),
	RECEIVERBRANCHTYPES_MAIN_AND_DIVERSITY2("ReceiverBranchTypes_MAIN_AND_DIVERSITY2"),
	RECEIVERBRANCHTYPES_DIVERSITY1_AND_DIVERSITY3("ReceiverBranchTypes_DIVERSITY1_AND_DIVERSITY3");
   
	private String strReceiverBranchesEnum = null;
	ReceiverBranchesEnum(String ReceiverBranchesEnumStr)
	{
		this.strReceiverBranchesEnum = ReceiverBranchesEnumStr;
	}
	
	/**
	 * Returns the stored string instead of the constant name, so display and lookup both use it.
	 */
	@Override
	public String toString()
	{
		return strReceiverBranchesEnum;
	}
	
	public static ReceiverBranchesEnum getReceiverBranchesEnum(String findReceiverBranchesEnumStr) throws EMException
	{
		ReceiverBranchesEnum[] enumListArray = values();
		for (ReceiverBranchesEnum enumList : enumListArray)
		{
			// Case is ignored, so if two strings were equal apart from case, the first in
			// declaration order would win.
			if (enumList.toString().equalsIgnoreCase(findReceiverBranchesEnumStr))
			{
				return enumList;
			}
		}
		// A null argument also reaches this throw, since equalsIgnoreCase returns false for null.
		throw new EMException("No enum const ReceiverBranchesEnum."
				+ findReceiverBranchesEnumStr);
	}
}
