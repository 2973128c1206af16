package com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util;

import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMStopElement;
import org.w3c.dom.svg.SVGDocument;

public class SVGStop extends SVGOMStopElement{

	/**
	 * 
	 * @param document, please refer SVGDocument
	 * @param stopColor, color of this stop
	 * @param offset, position of this stop in percent
	 */
	public SVGStop(SVGDocument document, String stopColor, int offset) {
		super("", (AbstractDocument) document);
		// The offset is written as the integer followed by SVGTSC.PARGENTAGE_SIGN. For example, 0
		// gives "0" followed by that sign.
		setAttribute(SVGTSC.offset.getStringName(), new Integer(offset).toString() + SVGTSC.PARGENTAGE_SIGN.getStringName());
		setAttribute(SVGTSC.stopColor.getStringName(), stopColor);		
	}
}
