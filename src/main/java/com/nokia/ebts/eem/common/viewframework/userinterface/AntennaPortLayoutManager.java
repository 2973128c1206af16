/*
 * Builds a layout key and a layout property map for an antenna port from its "RP3 Port Number" and
 * "Position in chain" properties. For four layouts getLayout appends both values when both exist,
 * and otherwise appends just the port number. getLayoutDataList copies whichever of the two are
 * present once the level matches. getIDFromObjects returns the display container's CType.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

public class AntennaPortLayoutManager extends LayoutManagerInterface {
	@Override
	public String getIDFromObjects(DisplayContainerObject displayObject, ViewObject addedObject) {
		String antennaPortId = null;
		if(displayObject != null){
			antennaPortId = displayObject.getCType();
		}
		return antennaPortId;
	}

	@Override
	public LayoutData getLayoutDataList(LayoutData layoutData, ViewObject addedObject, String level) {
		if (layoutData != null) {
			HashMap<String, String> layoutAttrMap = layoutData.getMyAtributeMap();
			if (level == null || layoutAttrMap == null || !level.equalsIgnoreCase(layoutAttrMap.get(XMLEnum.level.toString()))) {
				layoutData = null;
			} else {
				HashMap<String, String> layoutMap = new HashMap<String, String>();
				// With no property map the layout data is returned as received, and its existing
				// property map is left as it was.
				if(addedObject.getPropertyMap() != null) {
					if (addedObject.getPropertyMap().get("RP3 Port Number") != null) {
						layoutMap.put("RP3 Port Number", addedObject.getPropertyMap().get("RP3 Port Number").get(0));
					}
					if (addedObject.getPropertyMap().get("Position in chain") != null) {
						layoutMap.put("Position in chain", addedObject.getPropertyMap().get("Position in chain").get(0));
					}
					layoutData.setMyPropertyMap(layoutMap);
				}
			}
		}
		return layoutData;
	}

	@Override
	public String getLayout(ViewObject addedObject, String layout) {
		String layoutId = layout;
		if (layout == null || layout.equals("FRM_CHAIN_GROUP_displayComponent") || layout.equals("ROOT")) {
			// do nothing
		} else {
			// The property map is read without a null check, so it must be set for any layout not
			// excluded above. Example: "AntennaPort" with port "1" and position "2" gives
			// "AntennaPort12". With no position it gives "AntennaPort1", and with no port number
			// it stays "AntennaPort".
			if ((layout.equals("FRM_AntPort_CONTAINER")
					|| layout.equals("AntennaPort")
					|| layout.equals("FRM_EXPANDED")
		    		|| layout.equals("FRMDetail_EXPANDED"))
					&& addedObject.getPropertyMap().get("RP3 Port Number") != null
					&& addedObject.getPropertyMap().get("Position in chain") != null) {
				layoutId = layout + addedObject.getPropertyMap().get("RP3 Port Number").get(0) + addedObject.getPropertyMap().get("Position in chain").get(0);
			} else if (addedObject.getPropertyMap().get("RP3 Port Number") != null) {
				layoutId = layout + addedObject.getPropertyMap().get("RP3 Port Number").get(0);
			}
		}
		return layoutId;
	}
}
