package com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMSVGElement;
import org.w3c.dom.svg.SVGDocument;

/**
 * SVGSVG is derived class of SVGOMSVGElement. For more detail - http://www.w3.org/TR/SVG/struct.html#SVGElement
 * 
 
 */
public class SVGSVG extends SVGOMSVGElement {

	/**
	 * @param document, please refer SVGDocument
	 */
	public SVGSVG(SVGDocument document) {
		super("", (AbstractDocument) document);
		setAttribute("xmlns:xlink", "http://www.w3.org/1999/xlink");
		setAttribute("xmlns", "http://www.w3.org/2000/svg");
		// A viewBox of 0 0 1 1 maps user space to a one-by-one unit square, so child coordinates
		// scale to the element's viewport.
		setAttribute("viewBox", "0 0 1 1");
	}
}
