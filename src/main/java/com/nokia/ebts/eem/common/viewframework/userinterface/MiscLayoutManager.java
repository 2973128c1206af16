/*
 * Layout manager that passes values through. The ID is the container's layout ID, layout data is
 * returned only when its level attribute matches the requested level, and the layout name comes
 * back unchanged.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.HashMap;

public class MiscLayoutManager extends LayoutManagerInterface{
	
	/**
	 * Provide its displayObject ID. 
	 */
	@Override
	public String getIDFromObjects(DisplayContainerObject displayObject,
			ViewObject addedObject) {
		
		String displayObjectId = null;
		if(null != displayObject){
			displayObjectId = displayObject.getLayoutID();
		}
		return displayObjectId;
	}
	
	@Override
	public LayoutData getLayoutDataList(LayoutData layoutData,
			ViewObject viewObject, String level) {
		
		if(null != layoutData){
			HashMap<String, String> layoutAttrMap = layoutData.getMyAtributeMap();
			// The match ignores case, so "collapse" selects data tagged "COLLAPSE". A missing
			// level attribute gives null from the map, which never matches.
			if((null != level && null != layoutAttrMap)
					&&(level.equalsIgnoreCase(layoutAttrMap.get(XMLEnum.level.toString())))){
				return layoutData;
			}
		}
		return null;
	}

	@Override
	public String getLayout(ViewObject addedObject, String layout) {
		return layout;
	}
	
}
