/*
 * Lists the sixteen image states of a layered component, each combining collapsed or expanded, a
 * look, mouse-over or not, and with or without offset. Collapsed states exist only for the default
 * look, while expanded ones cover default, selected and highlighted. Each constant's string equals
 * its name, and lookup by string ignores case.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets.svglayeredcomp;

import com.nokia.ebts.eem.common.exception.EMException;

public enum SVGLayeredComponentImageStateEnum {
	/**
	 * Collapsed states number four: default and mouse-over default, each with and without offset.
	 */
	COLLAPSED_DEFAULT_WITH_OFFSET("COLLAPSED_DEFAULT_WITH_OFFSET"),
	COLLAPSED_DEFAULT_WITHOUT_OFFSET("COLLAPSED_DEFAULT_WITHOUT_OFFSET"),
	COLLAPSED_MOUSEOVER_DEFAULT_WITH_OFFSET("COLLAPSED_MOUSEOVER_DEFAULT_WITH_OFFSET"),
	COLLAPSED_MOUSEOVER_DEFAULT_WITHOUT_OFFSET("COLLAPSED_MOUSEOVER_DEFAULT_WITHOUT_OFFSET"),
	/**
	 * In collapsed names MOUSEOVER comes before the look, while in expanded names it comes after
	 * the look, as in EXPANDED_DEFAULT_MOUSEOVER, so a name built from parts must follow the order
	 * of its group.
	 */
	EXPANDED_DEFAULT_WITH_OFFSET("EXPANDED_DEFAULT_WITH_OFFSET"),
	EXPANDED_DEFAULT_WITHOUT_OFFSET("EXPANDED_DEFAULT_WITHOUT_OFFSET"),
	EXPANDED_SELECTED_WITH_OFFSET("EXPANDED_SELECTED_WITH_OFFSET"),
	EXPANDED_SELECTED_WITHOUT_OFFSET("EXPANDED_SELECTED_WITHOUT_OFFSET"),
	EXPANDED_DEFAULT_MOUSEOVER_WITH_OFFSET("EXPANDED_DEFAULT_MOUSEOVER_WITH_OFFSET"),
	EXPANDED_DEFAULT_MOUSEOVER_WITHOUT_OFFSET("EXPANDED_DEFAULT_MOUSEOVER_WITHOUT_OFFSET"),
	EXPANDED_SELECTED_MOUSEOVER_WITH_OFFSET("EXPANDED_SELECTED_MOUSEOVER_WITH_OFFSET"),
	EXPANDED_SELECTED_MOUSEOVER_WITHOUT_OFFSET("EXPANDED_SELECTED_MOUSEOVER_WITHOUT_OFFSET"),
	/**
	 * Highlighted pairs list WITHOUT before WITH, unlike the rest; the lookup scans in declaration
	 * order, but as every string is distinct the result is unaffected.
	 */
	EXPANDED_HIGHLIGHTED_WITHOUT_OFFSET("EXPANDED_HIGHLIGHTED_WITHOUT_OFFSET"),
	EXPANDED_HIGHLIGHTED_WITH_OFFSET("EXPANDED_HIGHLIGHTED_WITH_OFFSET"),
	EXPANDED_HIGHLIGHTED_MOUSEOVER_WITHOUT_OFFSET("EXPANDED_HIGHLIGHTED_MOUSEOVER_WITHOUT_OFFSET"),
	EXPANDED_HIGHLIGHTED_MOUSEOVER_WITH_OFFSET("EXPANDED_HIGHLIGHTED_MOUSEOVER_WITH_OFFSET");
	
	
	private String strSVGLayeredComponentImageStateEnum = null;
	
	private SVGLayeredComponentImageStateEnum(String SVGLayeredComponentImageStateEnumStr) {
		strSVGLayeredComponentImageStateEnum = SVGLayeredComponentImageStateEnumStr;
	}
	
	@Override
	public String toString() {
		return this.strSVGLayeredComponentImageStateEnum;
	}
	
	/**
	 * Matching ignores case: "expanded_selected_with_offset" returns
	 * EXPANDED_SELECTED_WITH_OFFSET; null or no match throws EMException naming the input.
	 */
	public static SVGLayeredComponentImageStateEnum getSVGLayeredComponentImageStateEnum(String findSVGLayeredComponentImageStateEnumStr) throws EMException {
		SVGLayeredComponentImageStateEnum[] enums = SVGLayeredComponentImageStateEnum.values();
		for (SVGLayeredComponentImageStateEnum enumList : enums) {
			if (enumList.toString().equalsIgnoreCase(findSVGLayeredComponentImageStateEnumStr)) {
				return enumList;
			}
		}
		
		throw new EMException("No enum const SVGLayeredComponentImageStateEnum." + findSVGLayeredComponentImageStateEnumStr);
		
	}
}
