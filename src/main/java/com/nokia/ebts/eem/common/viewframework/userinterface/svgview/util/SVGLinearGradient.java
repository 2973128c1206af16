package com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util;

import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMLinearGradientElement;
import org.w3c.dom.svg.SVGDocument;

/**
 * This is a deriver class of org.apache.batik.dom.svg.SVGOMLinearGradientElement. The basic purposes are to display the color ranges.
 * For more information, please refer the following link - http://www.w3.org/TR/SVG/pservers.html#LinearGradients.
 * 
 * 
 */
public class SVGLinearGradient extends SVGOMLinearGradientElement{

	/**
	 * 
	 * @param document, see SVGDocument
	 * @param id , name of the gradiant
	 * @param x1, start point on x axis
	 * @param y1, start point on y axis
	 * @param x2, end point on x axis
	 * @param y2, end point on y axis
	 * @param startColor, in terms of SVGStop, please see SVGStop
	 * @param stopColor,  in terms of SVGStop, please see SVGStop
	 * 
	 * @see SVGDocument, SVGStop
	 */
	public SVGLinearGradient(SVGDocument document,String id, int x1, int y1, int x2, int y2, SVGStop startColor, SVGStop stopColor) {
		 super("", (AbstractDocument) document);
		 setAttribute(SVGTSC.id.getStringName(), id);
		 // Each coordinate is written as its integer followed by SVGTSC.PARGENTAGE_SIGN. For
		 // example, an x2 of 100 becomes "100" followed by that sign.
		 setAttribute(SVGTSC.x1.getStringName(), new Integer(x1).toString() + SVGTSC.PARGENTAGE_SIGN.getStringName());
		 setAttribute(SVGTSC.y1.getStringName(), new Integer(y1).toString() + SVGTSC.PARGENTAGE_SIGN.getStringName());
		 setAttribute(SVGTSC.x2.getStringName(), new Integer(x2).toString() + SVGTSC.PARGENTAGE_SIGN.getStringName());
		 setAttribute(SVGTSC.y2.getStringName(), new Integer(y2).toString() + SVGTSC.PARGENTAGE_SIGN.getStringName());
		 /**
		  * for information, please refer http://www.w3.org/TR/DOM-Level-2-Core/core.html#ID-184E7107
		  */
		 appendChild(startColor);
		 // SVG reads stops in document order and raises any offset smaller than the one before it.
		 // The start stop must therefore be appended before the stop colour, or both colours
		 // collapse to the larger offset.
		 appendChild(stopColor);
	}
}
