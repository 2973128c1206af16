package com.nokia.ebts.eem.common.viewframework.userinterface;

import java.util.HashMap;

/**
 * Utility method to calculate the constraint value for the view component based 
 * on the corresponding panel info object and view layout manager set onto it.
 * 
 * 
 */
public final class ConstraintCalculator {

	/**
	 * This method returns the constraint based on the layout type set into the 
	 * view component.
	 * @param layoutType
	 * @param panelInfoMap
	 * @return the constraint built from the panel info
	 */
	public static Constraint getConstraint(LayoutTypeEnum layoutType, HashMap<String, String> panelInfoMap) {
		Constraint constrnt = new Constraint();

		// Horizontal and vertical layouts take the whole constraint string unsplit.
		if (layoutType == LayoutTypeEnum.HORIZONTAL) {
			constrnt.setMyX(panelInfoMap.get(XMLEnum.constraint.toString()));
		} else if (layoutType == LayoutTypeEnum.VERTICAL) {
			constrnt.setMyY(panelInfoMap.get(XMLEnum.constraint.toString()));
		} else if (layoutType == LayoutTypeEnum.GRID) {
			// Grid expects "rows,cols"; text with no comma leaves one element, and reading index 1
			// throws. A missing key makes split throw NullPointerException.
			String[] constValues = panelInfoMap.get(XMLEnum.constraint.toString()).split(",");
			constrnt.setMyRows(constValues[0]);
			constrnt.setMyCols(constValues[1]);
		}else {
			// Any other layout type, including null, expects "x,y".
			String[] constValues = panelInfoMap.get(XMLEnum.constraint.toString()).split(",");
			constrnt.setMyX(constValues[0]);
			constrnt.setMyY(constValues[1]);
		}

		return constrnt;
	}

}
