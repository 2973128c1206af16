package com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;

import org.w3c.dom.svg.SVGDocument;

/**
 * The SVGGradiant is used to creating the gradiants, that is either horizontal gradiant or vertical gradiant.
 * 
 */
public class SVGGradient {

	String id;
	String startColor;
	String stopColor;
	String orientation;
	SVGDocument document;
	private String svgNS = null;
	private SVGGradientBuilderInterface myBuilder = null;
	
	public SVGGradient(String id, String startColor, String stopColor, String orientation, SVGDocument document, String svgNS){
		this.id = id;
		this.startColor = startColor;
		this.stopColor = stopColor;
		this.orientation = orientation;
		this.document = document;
		this.svgNS = svgNS;
		// The public constructor always uses the inner builder. Only the private constructor can
		// supply a different builder.
		myBuilder = new SVGGradientBuilder();
	}

	/**
	 * This is a private constructor that takes the builder used for creating the gradient elements.
	 * 
	 * @param id
	 * @param startColor
	 * @param stopColor
	 * @param orientation
	 * @param document
	 * @param svgNS
	 * @param builder
	 * 
	 * @see SVGGradientBuilderInterface
	 */
	private SVGGradient(String id, String startColor, String stopColor, String orientation, SVGDocument document, String svgNS, SVGGradientBuilderInterface builder){
		this.id = id;
		this.startColor = startColor;
		this.stopColor = stopColor;
		this.orientation = orientation;
		this.document = document;
		this.svgNS = svgNS;
		myBuilder = builder;		
	}
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStartColor() {
		return startColor;
	}

	public void setStartColor(String startColor) {
		this.startColor = startColor;
	}

	public String getStopColor() {
		return stopColor;
	}

	public void setStopColor(String stopColor) {
		this.stopColor = stopColor;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public SVGDocument getDocument() {
		return document;
	}

	public void setDocument(SVGDocument document) {
		this.document = document;
	}

	public String getSvgNS() {
		return svgNS;
	}

	public void setSvgNS(String svgNS) {
		this.svgNS = svgNS;
	}
	
	/**
	 * The method would return the SVG linear gradient element after creating the gradient. This is used for creating the linear gradient to the SVG root.
	 * 
	 * @return SVG linear gradient.
	 * @throws EMException In case of either of the mandatory parameters are null.(id, start color, stop color, orientation of gradient, and SVG document), or the orientation is unknown.
	 * 
	 * @see SVGLinearGradient, EMException
	 */
	public SVGLinearGradient createGradient() throws EMException{
		SVGLinearGradient linearGradient = null;
		// MIN_VALUE marks a coordinate that is not yet set. Every path that reaches the builder
		// overwrites all four, so it never reaches an attribute.
		int x1 = Integer.MIN_VALUE;
		int y1 = Integer.MIN_VALUE;
		int x2 = Integer.MIN_VALUE;
		int y2 = Integer.MIN_VALUE;
		// svgNS is not part of this check, so a null namespace still produces a gradient.
		if(null != id && null != startColor && null != stopColor && null != orientation && null != document){
			// Orientation is matched ignoring case. HORIZONTAL gives the vector (0,0) to (0,100),
			// so the colour changes along the y axis, from top to bottom.
			if(orientation.equalsIgnoreCase(XMLEnum.HORIZONTAL.toString())){
				x1 = 0;
				y1 = 0;
				x2 = 0;
				y2 = 100;
			}else if(XMLEnum.VERTICAL.toString().equalsIgnoreCase(orientation)){
				x1 = 0;
				y1 = 0;
				x2 = 100;
				y2 = 0;				
			}else{
				// Any other value, including an empty string, is rejected before any element is
				// created.
				EMLogger.logError("Unknown orientation of gradient : " + orientation);
				throw new EMException("Unknown orientation of gradient : " + orientation);
			}
			// Offset 0 places the start colour at one end and offset 100 places the stop colour at
			// the other. The start stop is built first because it must be appended first.
			SVGStop stopElementForStartColor = myBuilder.getSVGStop(document, startColor, 0);
			SVGStop stopElementForStoptColor = myBuilder.getSVGStop(document, stopColor, 100);
			linearGradient = myBuilder.getSVGLinearGradient(document, id, x1, y1, x2, y2, stopElementForStartColor, stopElementForStoptColor);
			return linearGradient;
		}else{
			EMLogger.logError("id : " + id + "startColor : " + startColor + "stopColor : " + stopColor + "orientation : " + orientation + "document : " + document + "svgNS : " + svgNS);			
			throw new EMException("ID or start color or stop color or orientation of gradian or SVG document or SVG name space URI is not specify");
		}
	} 	
	
	public String toString(){
		String objectValue = "id : " + id + "startColor : " + startColor + "stopColor : " + stopColor + "orientation : " + orientation + "document : " + document + "svgNS : " + svgNS;
		return objectValue;
	}
	
	/**
	 * private class SVGGradientBuilder
	 * The SVGGradient implementation of SVGGradientBuilderInterface.
	 */
	private class SVGGradientBuilder implements SVGGradientBuilderInterface{

		/**
		 * This method would return SVGStop.
		 * 
		 * @param document
		 * @param color
		 * @param offset
		 * @return return SVG Stop, which is being used in declaring SVGLInear gradiant.
		 * 
		 * @see SVGStop#SVGStop(SVGDocument, String, int), SVGLinearGradient declaration
		 */
		public SVGStop getSVGStop(SVGDocument document, String color,int offset) {
			// Each call creates a new stop element owned by the given document. Nothing is cached
			// or reused.
			return new SVGStop(document, color, offset);
		}

		/**
		 * This method would return SVGLinearGradient.
		 * 
		 * @param document
		 * @param id
		 * @param x1
		 * @param y1
		 * @param x2
		 * @param y2
		 * @param startColor
		 * @param stopColor
		 * @return SVGLinearGradient element
		 * 
		 * @see SVGLinearGradient#SVGLinearGradient(SVGDocument, String, int, int, int, int, SVGStop, SVGStop)
		 */
		public SVGLinearGradient getSVGLinearGradient(SVGDocument document,String id, int x1, int y1, int x2, int y2,SVGStop startColor, SVGStop stopColor) {
			 // The two stops become children in argument order, so the start stop comes first.
			 return new SVGLinearGradient(document, id, x1, y1, x2, y2, startColor, stopColor);
		}
		
	}
	
	/**
	 * Interface SVGGradientBuilderInterface - builds the stop and linear gradient elements of a gradient.
	 */
	public interface SVGGradientBuilderInterface{
		/**
		 * The parameter named start is the stop offset passed to SVGStop.
		 */
		public SVGStop getSVGStop(SVGDocument document, String color, int start);
		public SVGLinearGradient getSVGLinearGradient(SVGDocument document,String id, int x1, int y1, int x2, int y2, SVGStop startColor, SVGStop stopColor);
	}
}
