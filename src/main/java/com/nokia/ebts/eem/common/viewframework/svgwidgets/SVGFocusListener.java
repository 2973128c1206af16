package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * 
 * This class provides focus listener functionality for SVG Widgets.
 * 
 */




public interface SVGFocusListener {

	/**
	 * This method handles focus lost event
	 */
	public void focusLost(String componentName);

	/**
	 * This method handles focus gained event
	 */
	public void focusGained(String componentName);

	/**
	 * This method handles focus gained event
	 */
	public void focusGained(String componentName, Object widgetElement);
}
