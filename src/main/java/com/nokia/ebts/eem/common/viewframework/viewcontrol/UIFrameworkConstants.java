package com.nokia.ebts.eem.common.viewframework.viewcontrol;

/**
 * Constants Class for UIFramework package.
 */
public class UIFrameworkConstants {

	/**
	 * String constant for SEPERATOR_IN_KEY
	 */
	public static final String SEPARATOR_IN_KEY = "_";
	/**
	 * String constant for PRENTPANELID
	 */
	public static final String PARENT_PANEL_ID = "parentPanelId";

	/**
	 * String constant for XMLNS:XLINK key
	 */
	public static final String XMLNS_LINK_KEY = "xmlns:xlink";
	/**
	 * String constant for XMLNS:XLINK key Value
	 */
	public static final String XMLNS_LINK_VALUE = "http://www.w3.org/1999/xlink";

	/**
	 * String constant for XMLNS
	 */
	public static final String XMLNS_KEY = "xmlns";
	/**
	 * String constant for XMLNS Value
	 */
	public static final String XMLNS_VALUE = "http://www.w3.org/2000/svg";

	/**
	 * String constant for viewBox Value
	 */
	public static final String VIEWBOX_VALUE = "0 0 1 1";

	/**
	 * String constant for Blank value
	 */
	public static final String BLANK = "";

	/**
	 * String constant for False value
	 */
	public static final String FALSE = "False";
	/**
	 * String constant for True
	 */
	public static final String True = "True";
	/**
	 * String constant for StartUp
	 */
	public static final String StartUp = "StartUp";
	/**
	 * String constant for Visible a true attribute
	 */
	public static final String IS_TEXT_VISIBLE_IN_HEADER = "isTextVisibleInHeader";

	/**
	 * String constant for PreserveAspectRatio key
	 */
	public static final String preserveAspectRatio = "preserveAspectRatio";
	/**
	 * String constant for PreserveAspectRatio ALIGN value
	 */
	public static final String preserveAspectRatio_Left_ALIGN = "xMinYMin meet";

	/**
	 * String constant for ZERO as string
	 */
	public static final String ZERO = "0";
	/**
	 * String constant for SPACE as string
	 */
	public static final String SPACE = " ";

	/**
	 * String constant for COLLAPSE as string
	 */
	public static final String COLLAPSE = "COLLAPSE";
	/**
	 * String constant for EXPANDED as string
	 */
	public static final String EXPANDED = "EXPANDED";
	/**
	 * String constant for HIGHLIGHT as string
	 */
	public static final String HIGHLIGHT = "Highlight";
	/**
	 * String constant for UNKNOWN as string
	 */
	public static final String UNKNOWN = "UNKNOWN";
}
