package com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMDefsElement;
import org.w3c.dom.svg.SVGDocument;

/**
 * SVGDef is a derived class of SVGOMDefsElement. To know more about <DEF> please refer following link - http://www.w3.org/TR/SVG/struct.html#DefsElement
 * Also the object model is being described in - http://www.w3.org/TR/SVG/struct.html#DefsElementInterface
 *
 */
public class SVGDef extends SVGOMDefsElement {

	/**
	 * 
	 * @param document This is the SVG document in which the def will be appended.
	 * 
	 * @see SVGDocument
	 */
	public SVGDef(SVGDocument document){
		// The empty prefix makes the element unprefixed. The document must be a Batik
		// AbstractDocument, or the cast throws ClassCastException.
		super("",(AbstractDocument) document);
	}
}
