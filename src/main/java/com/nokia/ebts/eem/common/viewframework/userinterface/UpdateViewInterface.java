package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGViewListener;

import org.w3c.dom.Document;

/*
 * Gives access to the SVG document of a view and its SVG listener.
 */
public interface UpdateViewInterface {
	
	/**
	 * Returns the corresponding SVG DOCUMENT of the view . 
	 * @return Document
	 */
	Document getDocument();
	
	
	/**
	 * Returns the corresponding SVG listener with this svg.
	 * @return SVGViewListener
	 */
	SVGViewListener getSVGListener ();

}
