/*
 * Works out layout ids and layout properties for sector view objects, as one implementation of
 * LayoutManagerInterface. getLayoutDataList puts a new property map into the given LayoutData only
 * when its level attribute matches the requested level. getLayout builds a name by appending first
 * values of port properties, chosen by level, selected port and allocation. The class has no
 * fields, so calls share no state.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

public class SectorLayoutManager extends LayoutManagerInterface {

	@Override
	public String getIDFromObjects(DisplayContainerObject displayObject,
			ViewObject addedObject) {
		String displayObjectId = null;
		// A null container gives a null id; the view object is not read.
		if(displayObject != null) {
			displayObjectId = displayObject.getCType();
		}
		return displayObjectId;
	}

    @Override
    public LayoutData getLayoutDataList(LayoutData layoutData,
            ViewObject viewObject, String level) {
        if(layoutData != null) {
            HashMap<String, String> layoutAttrMap = layoutData.getMyAtributeMap();
            // The level is matched against the layout's level attribute ignoring case; viewObject
            // is read only after that match, so from then on it must be non-null.
            if(level != null && layoutAttrMap != null && level.equalsIgnoreCase(layoutAttrMap.get(XMLEnum.level.toString())) && viewObject.getPropertyMap()!=null) {
                HashMap<String, String> layoutMap = new HashMap<String, String>();
                // Any level other than exactly EXPANDED copies the first value of each port
                // property present; missing keys are left out, and an empty value list would
                // throw.
                if(!level.equals("EXPANDED")){
                    if(viewObject.getPropertyMap().get("RP3 Port Number")!=null){
                        layoutMap.put("RP3 Port Number", (viewObject.getPropertyMap().get("RP3 Port Number")).get(0));
                    }
                    if(viewObject.getPropertyMap().get("Position in chain") != null){
                        layoutMap.put("Position in chain", (viewObject.getPropertyMap().get("Position in chain")).get(0));
                    }
                    if(viewObject.getPropertyMap().get("Sector Antenna Port Order") != null){
                        layoutMap.put("Sector Antenna Port Order", (viewObject.getPropertyMap().get("Sector Antenna Port Order")).get(0));
                    }
                    // The layout's property map is replaced, not merged, and the same instance is
                    // returned.
                    layoutData.setMyPropertyMap(layoutMap);
                    return layoutData;
                }
                else if(viewObject.getPropertyMap().get("ALLOCATED")!=null  && layoutData.getMyAtributeMap()!=null &&
                        (viewObject.getPropertyMap().get("ALLOCATED")).get(0).equals("false") && ((layoutData.getMyAtributeMap()).get(XMLEnum.id.toString())).equals("SECTORUnallocated")){
                    // Reached for EXPANDED when ALLOCATED's first value is "false" and the
                    // layout's id attribute is SECTORUnallocated; the id attribute must be
                    // present, or equals is called on null.
                    layoutMap.put("ALLOCATED", (viewObject.getPropertyMap().get("ALLOCATED")).get(0));
                    layoutData.setMyPropertyMap(layoutMap);
                    return layoutData;
                }
                else if(viewObject.getPropertyMap().get("Selected RP3 Port") != null && layoutData.getMyAtributeMap()!=null &&
                        !(((layoutData.getMyAtributeMap()).get(XMLEnum.id.toString())).equals("SECTORUnallocated"))){
                    // Other EXPANDED layouts take the selected RP3 port and, when present, the
                    // Order value.
                    layoutMap.put("Selected RP3 Port", (viewObject.getPropertyMap().get("Selected RP3 Port")).get(0));
                    if(viewObject.getPropertyMap().get("Order")!=null){
                        layoutMap.put("Order", (viewObject.getPropertyMap().get("Order")).get(0));
                    }
                    layoutData.setMyPropertyMap(layoutMap);
                    return layoutData;
                }
            }
        }
        // Null is returned for a null layout or level, a level that does not match, a missing
        // property map, or an EXPANDED object that meets neither branch.
        return null;
    }

	// Appends the object's port values to the layout name to build a unique layout id
	@Override
	public String getLayout(ViewObject addedObject, String layout) {
		// The name comes back unchanged when it is null, FRM_CHAIN_GROUP_displayComponent or ROOT,
		// or when ALLOCATED's first value is exactly FALSE.
		String layoutId = layout;
		if(layout != null && !layout.equals("FRM_CHAIN_GROUP_displayComponent") 
				&& !layout.equals("ROOT") && (addedObject.getPropertyMap() == null
				|| addedObject.getPropertyMap().get("ALLOCATED") == null
				|| !addedObject.getPropertyMap().get("ALLOCATED").get(0).equals("FALSE"))) {
			ArrayList<String> selectedRP3Port = null;
			if(addedObject.getPropertyMap() != null) {
				selectedRP3Port = addedObject.getPropertyMap().get("Selected RP3 Port");
			}
			// Outside COLLAPSE, with no selected RP3 port, only SECTOR changes, to
			// SECTORUNALLOCATED.
			if(selectedRP3Port == null && !"COLLAPSE".equals(addedObject.getLevel())) {
				if(layout.equals("SECTOR")) {
					layoutId = layout + "UNALLOCATED";
				}
			}
			else if(addedObject.getLevel() != null && "COLLAPSE".equals(addedObject.getLevel()) ) {
				// COLLAPSE is reached with or without a selected port; a non-null RP3 list also
				// shows the property map exists for the lookups below.
				ArrayList<String> RP3portnumber = addedObject.getPropertyMap() == null ? null : addedObject.getPropertyMap().get("RP3 Port Number");
				if(layout.equals("SECTOR") && RP3portnumber != null 
                    && addedObject.getPropertyMap().get("Position in chain")!=null 
                    && addedObject.getPropertyMap().get("Sector Antenna Port Order")!=null){
                    // Example: RP3 ["1"], chain ["2"] and order ["3"] give SECTOR123.
                    layoutId = layout + RP3portnumber.get(0) + addedObject.getPropertyMap().get("Position in chain").get(0)
                            + addedObject.getPropertyMap().get("Sector Antenna Port Order").get(0);
				}
				else if(layout.equals("FRM_SECTOR_INFO_CONTAINER") && RP3portnumber != null 
						&& addedObject.getPropertyMap().get("Position in chain")!=null){
					layoutId = layout + RP3portnumber.get(0) + addedObject.getPropertyMap().get("Position in chain").get(0);
				}
				else {
					// Any other name, or one missing a needed value, falls back to the RP3 port
					// alone; without that port the name stays as given.
					if(RP3portnumber != null) {
						layoutId = layout + RP3portnumber.get(0);
					}
				}
			}
			else {
				// Only a non-null selected port reaches here, so the property map exists; e.g.
				// selected port 5 and Order 2 give SECTOR52, or SECTOR5 without Order.
				if((layout.equals("SECTOR")||layout.equals("SECTOR_AND_ANTLABEL_TRX_displayComponent")) && selectedRP3Port!=null && addedObject.getPropertyMap().get("Order")!=null){
					layoutId = layout + selectedRP3Port.get(0) + addedObject.getPropertyMap().get("Order").get(0);
				}
				else{
					if(selectedRP3Port != null) {
						layoutId = layout + selectedRP3Port.get(0);
					}
				}
			}
		}
		return layoutId;
	}
}
