package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * This interface is used as a listener for an SVGTextDocument.
 */
public interface SVGTextDocumentListener {
	
	/**
	 * This method notifies listener registered with a document about state
	 * change of the document.
	 * 
	 */
	public void documentStateChanged();
	
}
