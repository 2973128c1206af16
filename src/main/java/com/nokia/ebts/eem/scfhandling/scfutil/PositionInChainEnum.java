package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Chain positions 1 to 6; toString gives the bare digit, which is what getPositionInChainEnum
 * matches against.
 */
public enum PositionInChainEnum 
{
	POS_IN_CHAIN_1("1"), 
	POS_IN_CHAIN_2("2"), 
	POS_IN_CHAIN_3("3"), 
	POS_IN_CHAIN_4("4"), 
	POS_IN_CHAIN_5("5"),
	POS_IN_CHAIN_6("6");
	
	private String positionInChainEnum = null;
	private PositionInChainEnum(String positionInChainEnumStr)
	{
		positionInChainEnum = positionInChainEnumStr;
	}
	/**
	 *  To get the string object of PositionInChainEnum
	 * @return positionInChainEnum  The string object of PositionInChainType
	 *
	 */
	public String toString()
	{
		return positionInChainEnum;
	}
	
	 /**
	 * To get a PositionInChainEnum object of specified string from PositionInChainEnum.
	 * @throws EMException 
	 * @param positionInChainEnumType  The string name of the wanted PositionInChain
	 * @return PositionInChainEnum  The PositionInChain of specified string
	 */
	public static PositionInChainEnum getPositionInChainEnum(String positionInChainEnumType) throws EMException 
	{
		PositionInChainEnum[] positionInChainEnum = PositionInChainEnum.values();
		
		for(PositionInChainEnum positionInChainEnumInst : positionInChainEnum) 
		{
			if(positionInChainEnumInst.toString().equalsIgnoreCase(positionInChainEnumType))
			{
				return positionInChainEnumInst;
			} 
		}
		// Reached for anything outside "1" to "6", such as "0", "7" or null; the message ends with
		// the attribute name "positionInChain".
		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString());
	}
	
}
