/*
 * Lays out RET-related view objects by building IDs and layout data from the first element of
 * list-valued entries in each object's property map. getIDFromObjects takes the container's type.
 * getLayoutDataList copies up to three port and chain properties into layout data whose level
 * attribute matches. getLayout appends property values to the layout name, choosing which values
 * by that name.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

public class RETLayoutManager extends LayoutManagerInterface{
	
	@Override
	public String getIDFromObjects(
			DisplayContainerObject displayObject, ViewObject addedObject) {
		// A null container gives a null ID.
		String displayObjectId = null;
		if(displayObject != null)
			displayObjectId = displayObject.getCType();
        return displayObjectId;
	}

	@Override
	public LayoutData getLayoutDataList(
			LayoutData layoutData, ViewObject viewObject, String level) {
		// Returns null when layoutData, its attribute map or level is null, or when level differs
		// from the map's level attribute, ignoring case.
		if(layoutData != null){
			HashMap<String, String> layoutAttrMap = layoutData.getMyAtributeMap();
			if(level != null && layoutAttrMap != null && level.equalsIgnoreCase(layoutAttrMap.get(XMLEnum.level.toString()))){
				// A fresh map replaces the layout data's property map, so only properties present
				// on this view object survive; Port Position is copied only for objects of type
				// RET.
				HashMap <String, String> layoutMap = new HashMap<String, String>();
				if(viewObject.getPropertyMap().get("RP3 Port Number")!=null) 
					((HashMap) layoutMap).put("RP3 Port Number", ((ArrayList) viewObject.getPropertyMap().get("RP3 Port Number")).get(0));
				if(viewObject.getPropertyMap().get("Position in chain")!=null) 
					((HashMap) layoutMap).put("Position in chain", ((ArrayList) viewObject.getPropertyMap().get("Position in chain")).get(0));
				if(viewObject.getObjectType()!=null && viewObject.getObjectType().equals(ObjectTypeEnum.RET)  && viewObject.getPropertyMap().get("Port Position")!=null) 
					((HashMap) layoutMap).put("Port Position", ((ArrayList) viewObject.getPropertyMap().get("Port Position")).get(0));
				// The caller's LayoutData instance is changed and returned, not a copy.
				layoutData.setMyPropertyMap(layoutMap);
				return layoutData;
			}
		}
		return null;
	}

	
	@Override
	public String getLayout(ViewObject addedObject, String layout) {
		// A null layout is returned as is.
		String layoutId = layout;
		if(layout != null){
			//If the added Object is an root obj or a RET link group, no need to append anything to the layout
			if (layout.equals("FRM_CHAIN_GROUP_displayComponent") || layout.equals("ROOT"))
				return layoutId;
			else if(layout.equals("FRM_RET") && 
					addedObject.getPropertyMap().get("RP3 Port Number")!=null && 
					addedObject.getPropertyMap().get("Position in chain")!=null && 
					addedObject.getPropertyMap().get("Port Position")!=null){
				// Values are joined with no separator; FRM_RET with port 2, chain position 1 and
				// port position 3 gives FRM_RET213.
				layoutId = layout + (String)((ArrayList) addedObject.getPropertyMap().get("RP3 Port Number")).get(0)+(String)((ArrayList) addedObject.getPropertyMap().get("Position in chain")).get(0)+(String)((ArrayList) addedObject.getPropertyMap().get("Port Position")).get(0);
			}								
			else if((layout.equals("RET_GROUP") || layout.equals("FRMDetail_EXPANDED") || layout.equals("FRM_EXPANDED")) && 
					addedObject.getPropertyMap().get("RP3 Port Number")!=null && 
					addedObject.getPropertyMap().get("Position in chain")!=null){
				// For example RET_GROUP with port 2 and chain position 1 gives RET_GROUP21.
				layoutId = layout + (String)((ArrayList) addedObject.getPropertyMap().get("RP3 Port Number")).get(0)+(String)((ArrayList) addedObject.getPropertyMap().get("Position in chain")).get(0);
			}
			else if(addedObject.getPropertyMap().get("RP3 Port Number")!=null)	
				layoutId = layout + (String)((ArrayList) addedObject.getPropertyMap().get("RP3 Port Number")).get(0);

		}
		
		// Layouts matching no earlier branch, including FRM_RET lacking one of its three
		// properties, get only the port number appended (FRM_RET plus 2 gives FRM_RET2); without
		// that property the layout comes back unchanged.
		return layoutId;
	}
	
}
