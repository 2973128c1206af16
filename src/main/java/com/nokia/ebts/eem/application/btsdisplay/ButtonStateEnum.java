/*
 * Maps the two button states to booleans, ENABLE to true and DISABLE to false, and converts
 * between them in both directions.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enum which indicates the enabling or disabling of a button
 */

public enum ButtonStateEnum {
    ENABLE(true),
    DISABLE(false);
	
	private boolean myButtonStateEnumVal = false;
	
    ButtonStateEnum(boolean buttonStateVal) {
		myButtonStateEnumVal = buttonStateVal;
	}
	
	/**
	 * @return boolean
	 */
	public boolean getValue() {
		return this.myButtonStateEnumVal;
	}

	/**
	 * Scans the constants in declaration order and returns the first one whose value equals the
	 * argument, so true yields ENABLE and false yields DISABLE; the exception is thrown only if no
	 * constant matches.
	 */
	public static ButtonStateEnum getButtonStateEnum(boolean buttonStateEnumVal) throws EMException {
        ButtonStateEnum enumVal = null;

        for (ButtonStateEnum enumList : ButtonStateEnum.values()) {
            if (enumList.getValue() == buttonStateEnumVal) {
                enumVal = enumList;
                break;
			}
		}

		if(enumVal != null)
			return enumVal;
		else
			throw new EMException("No enum const ButtonStateEnum."+ buttonStateEnumVal);
	}
}
