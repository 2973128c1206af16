/*
 * Builds layout identifiers and layout data from the RP3 port and chain-position properties of a
 * view object. getLayoutDataList copies the first value of each property into the layout when its
 * level matches. getLayout appends those values to a layout name, but only for FRM and RRH
 * objects. getIDFromObjects returns the container's type.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

public class RMLayoutManager extends LayoutManagerInterface {

	@Override
	public LayoutData getLayoutDataList(LayoutData layoutData,
			ViewObject viewObject, String level) {
		LayoutData newLayoutData = null;
		if (layoutData != null) {
			HashMap<String, String> layoutAttrMap = layoutData
					.getMyAtributeMap();
			// The level comparison ignores case, so "collapse" matches an attribute "COLLAPSE"; a
			// null level or missing attribute map yields null.
			if (level != null
					&& layoutAttrMap != null
					&& level.equalsIgnoreCase(layoutAttrMap.get(XMLEnum.level
							.toString()))) {
				// The passed-in layout is changed in place and returned, so the caller's instance
				// receives the new property map.
				newLayoutData = layoutData;
				HashMap<String, String> layoutMap = new HashMap<String, String>();
				// Only index 0 of each list is used; a missing key is left out of the map.
				if (viewObject.getPropertyMap().get(
						"RP3 Port Number") != null)
					layoutMap.put("RP3 Port Number",
							(String) ((ArrayList) viewObject
									.getPropertyMap()
									.get("RP3 Port Number")).get(0));
				if (viewObject.getPropertyMap().get(
						"Position in chain") != null)
					layoutMap.put("Position in chain",
							(String) ((ArrayList) viewObject
									.getPropertyMap()
									.get("Position in chain")).get(0));
				newLayoutData.setMyPropertyMap(layoutMap);
			}

		}
		return newLayoutData;
	}

	@Override
	public String getIDFromObjects(DisplayContainerObject displayObject,
			ViewObject addedObject) {
		String displayObjectId = null;
		if (displayObject != null)
			displayObjectId = displayObject.getCType();
		return displayObjectId;

	}

	@Override
	public String getLayout(ViewObject addedObject, String layout) {
		String layoutId = layout;
		// Null layouts, container and root layouts, and objects that are not FRM or RRH keep the
		// name unchanged.
		if (layout != null
				&& !layout.equals("FRM_CHAIN_GROUP_displayComponent")
				&& !layout.equals("ROOT")
				&& addedObject.getObjectType() != null
				&& (addedObject.getObjectType().equals(ObjectTypeEnum.FRM) || addedObject
						.getObjectType().equals(ObjectTypeEnum.RRH))) {
			// For example "FRM_EXPANDED" with RP3 "1" and chain "2" becomes "FRM_EXPANDED12".
			if ((layout.equals("FRM_COLLAPSE_OBJ")
					|| layout.equals("FRMDetail_EXPANDED") || layout
						.equals("FRM_EXPANDED"))
					&& addedObject.getPropertyMap().get(
							"RP3 Port Number") != null
					&& addedObject
							.getPropertyMap()
							.get("Position in chain") != null) {

				layoutId = layout
						+ (String) ((ArrayList) addedObject
								.getPropertyMap()
								.get("RP3 Port Number")).get(0)
						+ (String) ((ArrayList) addedObject
								.getPropertyMap()
								.get("Position in chain")).get(0);
			} else if (addedObject.getPropertyMap().get(
					"RP3 Port Number") != null) {

				// Any other name, or a listed one lacking the chain value, gets only RP3:
				// "FRM_EXPANDED" becomes "FRM_EXPANDED1".
				layoutId = layout
						+ (String) ((ArrayList) addedObject
								.getPropertyMap()
								.get("RP3 Port Number")).get(0);
			}
		}
		return layoutId;
	}

}
