package com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util;

import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMTextElement;
import org.w3c.dom.svg.SVGDocument;

/**
 * SVGText is deriver class of org.apache.batik.dom.svg.SVGOMTextElement. For more information regarding the text element check following link
 * http://www.w3.org/TR/SVG/text.html#TextElement
 * 
 *
 */
public class SVGText extends SVGOMTextElement{

	/**
	 * 
	 * @param document, please refer SVGDocument
	 * @param id, name of the element
	 * @param x, x coordinate of the text
	 * @param y, y coordinate of the text
	 * @param style, style detail to this element
	 * @param textValue, in case if you have to put text to this element
	 */
	public SVGText(SVGDocument document, String id, double x, double y, String style, String textValue){
		 super("",(AbstractDocument)document);
		 setAttribute(SVGTSC.id.getStringName(), id);
		 // Double.toString writes 10 as "10.0" and uses exponent form for very large or very small
		 // values, for example "1.0E7".
		 setAttribute(SVGTSC.x.getStringName(), new Double(x).toString());
		 setAttribute(SVGTSC.y.getStringName(), new Double(y).toString());
		 setAttribute(SVGTSC.style.getStringName(), style);
	     /**
	      * sets the text content of this element, equivalent to its DOM textContent
	      */
		 this.setTextContent(textValue);
	}
}
