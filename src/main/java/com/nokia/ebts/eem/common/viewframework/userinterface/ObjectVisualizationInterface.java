package com.nokia.ebts.eem.common.viewframework.userinterface;

import java.util.HashMap;

/**
 * Looks up object elements by type and level, and image style maps by tag.
 */
public interface ObjectVisualizationInterface {

	/**
	 * Each object has an api and it has some attributes like type, level etc
	 * using all this information, we can get the ObjectElement from which we can get the APi mapped to the object
	 * 	type.
	 * @param objectType
	 * @param level
	 * @return ObjectElement
	 */
	ObjectElement getObjectmap(String objectType, String level);

	/**
	 * For each object, we may have to set different styles for different
	 * images. So here we get the stylemap against each type.
	 * 
	 * @param tagName
	 * 
	 * @return HashMap<String, HashMap<String, String>>
	 */
	HashMap<String, HashMap<String, String>> getStyleMap(String tagName);

}
