package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Controls the creation of the block and unblock button.
 */
public  enum ButtonTypeEnum{
	
	BLOCK(BTSDisplayConstants.OBJ_BLOCK),UNBLOCK(BTSDisplayConstants.OBJ_UNBLOCK);
	
	private String buttonTypeEnum =null;
	
	ButtonTypeEnum(String buttonType)
	{
		this.buttonTypeEnum = buttonType;
	}
		
	/**
	 * @return String
	 */
	public String toString() {
		return this.buttonTypeEnum;
	}

	/**
	 * Returns the enum which matches with the string passed.
	 * @param buttonType The button type as string.
	 * @return ButtonTypeEnum
	 */
	public static ButtonTypeEnum getButtonTypeEnum(String buttonType) throws EMException{
		// The match ignores case. A null or unknown string throws EMException.
		ButtonTypeEnum enumVal = null;
		
		for (ButtonTypeEnum enubuttonTypeEnum : ButtonTypeEnum.values()) {
			if(enubuttonTypeEnum.toString().equalsIgnoreCase(buttonType))
			{
				enumVal =  enubuttonTypeEnum;
                break;
			}
		}
		
		if(enumVal != null)
			return enumVal;
		else
			throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,"No enum constant");
	}
}
