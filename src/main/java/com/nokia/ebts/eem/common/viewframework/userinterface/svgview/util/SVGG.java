package com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util;

import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;

import org.apache.batik.dom.AbstractDocument;
import org.apache.batik.dom.svg.SVGOMGElement;
import org.w3c.dom.svg.SVGDocument;

/*
 * SVGG is a deriver class of SVGOMGElement. To know more please refer following link - http://www.w3.org/TR/SVG/struct.html#GElement
 * 
 *  
 */
public class SVGG extends SVGOMGElement {
	
	/**
	 * Creates an unprefixed group in the given document with only its id attribute set. The
	 * document must be a Batik AbstractDocument.
	 */
	public SVGG(SVGDocument document, String idName){
		super("", (AbstractDocument) document);
		setAttribute(SVGTSC.id.getStringName(), idName);
	}

}
