package com.nokia.ebts.eem.common.viewframework.userinterface.svgview.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;
import java.util.Set;

/**
 * This SVGStyle class, used for creating the SVG style. It encapsulate style in terms of key and value.
 * It supports creating explicitly defined style in the element and also retrieve the pre-defined style.
 * style can be applicable to elements like rectangle, ellipse etc.
 * It has style definition and display it to XML document. To know more please refer following link
 * http://www.w3.org/TR/SVG/styling.html.
 *
 */
public class SVGStyle {

	// This is refer to style hash map in which all the style are getting stored. It is the method responsibility to validate
	// the style map, it mean in case of some person would try to put null into the style, and this has to handle gracefully.
	private HashMap<String, HashMap<String, String>> styleHashMap = null;
	
	private static final String SPACE_BETWEEN_TWO_STYLE_DETAIL = " ";
	private static final String STYLE_KEY_VALUE_SEPERATOR = ":";
	private static final String STYLE_DETAIL_SEPARATOR =  ";";
	
	/**
	 * The map is stored by reference, not copied, so later changes to it are seen by createStyle.
	 */
	public SVGStyle(HashMap<String, HashMap<String, String>> styleHashMap){
		this.styleHashMap = styleHashMap;
	}
	
	public HashMap<String, HashMap<String, String>> getStyleHashMap() {
		return styleHashMap;
	}

	public void setStyleHashMap(
			HashMap<String, HashMap<String, String>> styleHashMap) {
		this.styleHashMap = styleHashMap;
	}

	/**
	 *  This would create style for the Elements and return 
	 * 
	 * @param styleKey, it is called style key, 
	 * @return String, it would return the style 
	 * @throws EMException if styleKey or the styleHashMap is null, or no style exists for the key
	 * 
	 */
	public String createStyle(String styleKey) throws EMException{
		String style = null;
		HashMap<String, String> styleKeyValueMap = null; 
		Set<String> styleKeyValueMapKeys =  null;
 
		// A null key and a null map both throw instead of returning an empty style.
		if(null == styleKey){
			EMLogger.logError("Null parameter: the style key is " + styleKey);
			throw new EMException("Null parameter: the style key is " + styleKey);
		}
		if(null == styleHashMap){
			EMLogger.logError("Null parameter: the style key is " + styleKey);
			throw new EMException("Null parameter: the style key is " + styleKey);			
		}
		styleKeyValueMap = styleHashMap.get(styleKey);
		if(null == styleKeyValueMap){
			EMLogger.logError("The style detail respected " + styleKey + " key is not exist");
			throw new EMException("The style detail respected " + styleKey + " key is not exist");
		}
		// HashMap keeps no fixed key order, so the order of declarations in the result can change
		// between runs. Only the set of declarations is stable.
		styleKeyValueMapKeys = styleKeyValueMap.keySet();
		// An empty inner map leaves the style as the empty string, not null.
		style = "";
		for(String key : styleKeyValueMapKeys){
			// Each entry adds a leading space and a trailing semicolon, so {fill=red} gives "
			// fill:red;". A null value is written as the text "null".
			style += SPACE_BETWEEN_TWO_STYLE_DETAIL + key + STYLE_KEY_VALUE_SEPERATOR + styleKeyValueMap.get(key) + STYLE_DETAIL_SEPARATOR;
		}		
		return style;
	}
}
