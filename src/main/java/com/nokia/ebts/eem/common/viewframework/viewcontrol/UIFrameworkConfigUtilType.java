package com.nokia.ebts.eem.common.viewframework.viewcontrol;

/**
 *Container used to differentiate the objects to be used  during mapping for xml tags in 
 *UIFrameworkConfigUtil
 */
public class UIFrameworkConfigUtilType {

	/**
	 * Type-safe constants: the constructor is private, so these six are the only instances and can
	 * be compared with ==. Each key is the same text as its constant's name.
	 */
	public static final UIFrameworkConfigUtilType ObjectVisualizationInfo = new UIFrameworkConfigUtilType(
			"ObjectVisualizationInfo");
	public static final UIFrameworkConfigUtilType GFObjectVisualizationInfo = new UIFrameworkConfigUtilType(
			"GFObjectVisualizationInfo");
	public static final UIFrameworkConfigUtilType ViewObjectsHierarchicalInfo = new UIFrameworkConfigUtilType(
			"ViewObjectsHierarchicalInfo");
	public static final UIFrameworkConfigUtilType ViewObjectsLayoutInfo = new UIFrameworkConfigUtilType(
			"ViewObjectsLayoutInfo");

	public static final UIFrameworkConfigUtilType ViewObjectsMapping = new UIFrameworkConfigUtilType(
			"ViewObjectsMapping");

	public static final UIFrameworkConfigUtilType EventHandlingMapping = new UIFrameworkConfigUtilType(
			"EventHandlingMapping");

	/**
	 * Containsthe names of the xml tags used
	 */
	private String myKey;

	/**
	 * Prevents users of this class from initializing it directly
	 * 
	 * @param key
	 *            Containsthename of the xmltag used
	 */
	private UIFrameworkConfigUtilType(String key) {
		myKey = key;
	}

	/**
	 * All values in UIFrameworkConfigUtilType are controled by constants in
	 * this class; the internal value is read-only.
	 */
	public String getKey() {
		return myKey;
	}
}
