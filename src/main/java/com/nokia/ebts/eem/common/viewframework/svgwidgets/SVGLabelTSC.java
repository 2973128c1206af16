package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * SVGLabelTSC is defined to contain constants values associated with SVG
 * elements and attributes used by the label component.
 */
public enum SVGLabelTSC {
	
	
	Blank(""), 
	FontSize("12"),
	Font("Arial"),
	MouseUp("mouseup"),
	MouseOut("mouseout"),
	MouseOver("mouseover"),
	MouseDown("mousedown"),
	labelGroup("#labelGroup"),
	id("id"),
	SVGLabel("SVGLabel"),
	svgLabelGroup("svgLabelGroup"),
	fill("fill"),
	fillopacity("fill-opacity"),
	strokewidth("stroke-width"),
	stroke("stroke"),
	width("width"),
	height("height"),
	y("y"),
	x("x"),
	labelRect("labelRect"),
	fontFamily("font-family"),
	pointersevents("pointers-events"),
	none("none"),
	start("start"),
	textanchor("text-anchor"),
	black("black"),
	labelText("labelText"),
	iconPlaceholder("iconPlaceholder"),
	/**
	 * A single space is sized specially by the label rather than through font metrics.
	 */
	Space(" "),
	Zero("0.0"),
	labelIcon("#labelIcon"),
	xlink("http://www.w3.org/1999/xlink"),
	path("file:/F:/UserA/em_apprpocessor/em/em/c.png"),
	href("xlink:href"),
	strokeOpacity("stroke-opacity"),
	One("2.0"),
	fontSize("font-size"),
	white("white"),
	Green("green");

	// The formal string name of the enum object.
	private String stringName = null;
	
	/**
	 * Constructor to set the strinName of the enum object.
	 * 
	 * @param stringName the new formal stirng name to be set.
	 */
    SVGLabelTSC(String stringName) {
        this.stringName = stringName;
    }
    
    /**
	 * The method returns the flat string (which is understood by the view).
	 * 
	 * @return the string name associated with the enum object.
	 */

	public String getStringName() {

		return this.stringName;
	}
	
	/**
	 * This method process the toString on a enum object.
	 * 
	 * @return the formal string name of the enum object.
	 */
	public String toString() {

			// Returns the attribute string, not the constant name, so e.g. fillopacity prints as
			// "fill-opacity".
			return stringName;
	}
			
	/**
	 * Matches on the attribute string, ignoring case, and returns the first match in declaration
	 * order. Null or unknown input throws EMException.
	 */
	public static SVGLabelTSC getSVGLabelTSC(String SVGLabelTSCStr) throws EMException {

		SVGLabelTSC[] SVGEvents = SVGLabelTSC.values();

		for (SVGLabelTSC displayedSVGEventType : SVGEvents) {
			// For example, "Fill-Opacity" finds fillopacity, while "fillopacity" finds nothing and
			// throws.
			if (displayedSVGEventType.toString().equalsIgnoreCase(SVGLabelTSCStr)) {
				return displayedSVGEventType;
			}
		}
		
		throw new  EMException("No enum const SVGLabelTSC.." + SVGLabelTSCStr);
	}

}
