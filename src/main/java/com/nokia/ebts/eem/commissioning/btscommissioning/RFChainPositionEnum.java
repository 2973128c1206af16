package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.exception.EMException;

/**
*<b>The Enum for RF Chain Position Enum.</b>
 */

public enum RFChainPositionEnum 
{


/**
 * DEFAULT_VAL carries -1, outside the chain positions 1 to 4.
 */
DEFAULT_VAL(-1),ONE(1),TWO(2),THREE(3),FOUR(4);

private int intRFChainPositionEnum=0;

RFChainPositionEnum(int RFChainPositionEnumVal)
{
	intRFChainPositionEnum = RFChainPositionEnumVal;
}
@Override
public String toString() {
	
	// This gives the number rather than the constant name, e.g. "3" for THREE.
	return Integer.toString(intRFChainPositionEnum);

}


public int getValue() {
	return intRFChainPositionEnum;
}

/**
* This method returns the RFChainPositionEnum with the given value.
* @param findRFChainPositionEnumStr
* @return - RFChainPositionEnum object.
* @throws EMException
*/
public static RFChainPositionEnum getRFChainPositionEnum(int findRFChainPositionEnumStr) throws EMException
{
	// A linear search over all constants. An unmatched value such as 0 throws EMException instead
	// of returning null.
	RFChainPositionEnum []values = RFChainPositionEnum.values();
	for (RFChainPositionEnum enumList : values) 
	{
		if(enumList.getValue()==findRFChainPositionEnumStr)
			return enumList;
	}
	throw new EMException("No enum const RFChainPositionEnum."+findRFChainPositionEnumStr);
}


}
