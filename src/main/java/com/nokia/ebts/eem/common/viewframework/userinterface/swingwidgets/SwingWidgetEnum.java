package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Names the widget types the framework can build, each carrying a display string equal to its
 * constant name, and maps such a string back to its constant.
 */
public enum SwingWidgetEnum {
	EMDisplayLabel("EMDisplayLabel"),
	EMDisplayPanel("EMDisplayPanel"),
	EMDisplayButton("EMDisplayButton"),
	EMDisplayToggleButton("EMDisplayToggleButton"),
	EMDisplayGradientPanel("EMDisplayGradientPanel"),
	EMDisplaySiteUIButton ("EMDisplaySiteUIButton"),
	EMDisplayTabButtonPanel("EMDisplayTabButtonPanel"),
	EMDisplayLayeredButtonGroup("EMDisplayLayeredButtonGroup"),
	EMDisplayESMxButton("EMDisplayESMxButton"),
	EMDisplayTextField("EMDisplayTextField"),
	EMDisplayComboBox("EMDisplayComboBox");
	
	private String strSwingWidgetEnum = null;
	SwingWidgetEnum(String SVGWidgetEnumStr) {
		this.strSwingWidgetEnum = SVGWidgetEnumStr;
	}
	public String toString() {
		return this.strSwingWidgetEnum;
	}
	
	/**
	* This method is used to get the enum for the passed name, ignoring case
	* @param findSwingWidgetEnumStr
	* @return SwingWidgetEnum
	* @throws EMException 
	*/
	public static SwingWidgetEnum getSwingWidgetEnum(String findSwingWidgetEnumStr) throws EMException {
		// Linear, case-insensitive match on toString, so "emdisplaylabel" returns EMDisplayLabel.
		// A null name matches nothing and ends in the EMException below, as does any unknown name.
		for (SwingWidgetEnum enumList : values()) {
			if (enumList.toString().equalsIgnoreCase(findSwingWidgetEnumStr)) {
				return enumList;
			}
		}
		throw new EMException("No enum const SwingWidgetEnum." + findSwingWidgetEnumStr);
	}
}
