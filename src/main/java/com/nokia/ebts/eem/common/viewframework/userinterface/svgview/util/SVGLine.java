package com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util;

import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMLineElement;
import org.w3c.dom.svg.SVGDocument;

/**
 * This SVGLine is a deriver class of SVGOMLineElement. Please refer the following link to know more about SVG Line - http://www.w3.org/TR/SVG/shapes.html#LineElement
 * 
 *
 */
public class SVGLine extends SVGOMLineElement{

	/**
	 * Creates an unprefixed line with only its id set. No endpoint attributes are set here.
	 */
	public SVGLine(SVGDocument document, String idName) {
		super("", (AbstractDocument) document);
		setAttribute(SVGTSC.id.getStringName(), idName);
	}

}
