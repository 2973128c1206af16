package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Display and icon texts are resolved from the resource bundle once, when the enum class loads.
 */
public enum LoopProtectionStatusEnum {
	LOOP_PROTECTION_WORKING(0, EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_WORKING),EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTED_WORKING)),
	LOOP_PROTECTION_WITHOUT_LICENSE(1, EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_WITHOUT_LICENSE),EMResourceBundle.getMessage(ResourceBundleType.DISABLED)),
	LOOP_PROTECTION_NOT_COMMISSIONED(2, EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_NOT_COMMISSIONED),EMResourceBundle.getMessage(ResourceBundleType.DISABLED)),
	LOOP_PROTECTION_NOT_WORKING(3, EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_NOT_WORKING),EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTED_BROKEN)),/*This type is used when loop is not running and it is not protecting any other port also check is mantained for this*/
	/**
	 * This shares value 3 and the display text with LOOP_PROTECTION_NOT_WORKING. Both lookups scan
	 * in declaration order and return the first match, so neither lookup ever returns this
	 * constant. Reordering the two would change which one is found.
	 */
	LOOP_PROTECTION_NOT_WORKING_PROTECTING_PORT(3, EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_NOT_WORKING),EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTING_BROKEN)),/*This type is used when loop is not running and but loop is protecting any other port*/
	LOOP_PROTECTION_NOT_POSSIBLE(4, EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_NOT_POSSIBLE),EMResourceBundle.getMessage(ResourceBundleType.LOOP_PROTECTION_PROTECTED_BROKEN));
	/*If unit E/W loop intf is disabled and multiple eths are also not configured*/
	
	private String myStatusStr = null;
	private int myStatusInt = 0;
	private String myIconStatus = null;
	
	LoopProtectionStatusEnum(int statusInt, String statusStr, String iconStatus) {
		myStatusInt = statusInt;
		myStatusStr = statusStr;
		myIconStatus = iconStatus;
	}
	
	public String toString() {
		return myStatusStr;
	}
	
	public int getValue() {
		return myStatusInt;
	}
			
	public String getIconStatus() {
		return myIconStatus;
	}
	
	@SuppressWarnings("unused")
	public static LoopProtectionStatusEnum getLoopProtectionStatusEnum(String status) throws EMException {
		for (LoopProtectionStatusEnum statusEnum : LoopProtectionStatusEnum.values()) {
			if (statusEnum.toString().equals(status))
				return statusEnum;
		}
 		throw new EMException("No enum const LoopProtectionStatusEnum." + status);
	}
	
	@SuppressWarnings("unused")
	public static LoopProtectionStatusEnum getLoopProtectionStatusEnum(int status) throws EMException {
		for (LoopProtectionStatusEnum stateEnum : LoopProtectionStatusEnum.values()) {
			if (stateEnum.getValue() == status)
				return stateEnum;
		}
 		throw new EMException("No enum const LoopProtectionStatusEnum." + status);
	}

}
