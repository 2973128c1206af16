/*
 * Maps three diversity provider states to fixed int codes -1, 0 and 1, and turns a code back into
 * a state by a linear search over all constants.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

public enum DiversityProviderStateEnum {

	DEFAULT_VAL(-1), 
	PROVIDER(0), 
	RECEIVER(1); 

	private int intDiversityProviderStateEnum = 0;

	DiversityProviderStateEnum(int DiversityProviderStateEnumVal) {
		intDiversityProviderStateEnum = DiversityProviderStateEnumVal;
	}

	/**
	 * Prints the numeric code instead of the constant name, so PROVIDER becomes "0" and valueOf
	 * cannot parse this text back.
	 */
	public  String toString() {
		return Integer.toString(intDiversityProviderStateEnum);
	}

	public int getValue() {
		return intDiversityProviderStateEnum;
	}

	public static DiversityProviderStateEnum getDiversityProviderStateEnum(int findDiversityProviderStateEnumStr)throws EMException {

		for(DiversityProviderStateEnum enumList : DiversityProviderStateEnum.values()){
			if(enumList.getValue() == findDiversityProviderStateEnumStr)
			{
				return enumList;
			}
		}
		// Any code other than -1, 0 or 1 ends here; for example 2 gives a message ending in ".2".
		throw new EMException("No enum const DiversityProviderStateEnum."+findDiversityProviderStateEnumStr);
	}
}
