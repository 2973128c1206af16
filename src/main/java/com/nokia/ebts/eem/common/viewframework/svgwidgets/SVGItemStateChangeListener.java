package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * 
 * This class provides item state change listener functionality for SVG Widgets.
 * 
 */



public interface SVGItemStateChangeListener {
	/**
	 * This method handles the item state change event
	 * 
	 * @param activeComboboxText
	 * @param componentName
	 */
	public void itemStateChanged(String activeComboboxText, String componentName);

}
