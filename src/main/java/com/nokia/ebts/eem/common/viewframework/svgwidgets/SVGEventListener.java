package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import org.w3c.dom.events.Event;

/**
 * 
 * This class provides event listener functionality for SVG Widgets
 * 
 */



public interface SVGEventListener {
	/**
	 * This method handles the event fired from the SVG Widget
	 * 
	 * @param src
	 * @param evt
	 */
	public void handleEvent(Object src, Event evt);

}
