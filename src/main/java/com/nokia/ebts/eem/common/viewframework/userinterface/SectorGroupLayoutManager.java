/*
 * Resolves layout information for sector-group views from a ViewObject's property map of string
 * lists, reading only the first element of each list. getIDFromObjects takes the container's
 * CType. getLayoutDataList returns the given LayoutData, after filling its property map, only when
 * its stored level matches. getLayout builds a layout id by appending property values to the
 * layout name. The class keeps no fields, so the calls can be made in any order.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

public class SectorGroupLayoutManager extends LayoutManagerInterface {

  @Override
  public String getIDFromObjects(DisplayContainerObject displayObject, ViewObject addedObject) {
    // The id is the container's CType, or null when no container is given.
    String displayObjectId = null;
    if(displayObject != null) {
      displayObjectId = displayObject.getCType();
    }
    return displayObjectId;
  }

  @Override
  public LayoutData getLayoutDataList(LayoutData layoutData, ViewObject viewObject, String level) {
    
    if(layoutData != null) {
      
      HashMap<String, String> layoutAttrMap = layoutData.getMyAtributeMap();
      
      
      // The level test ignores case, and a missing level attribute never matches, because
      // equalsIgnoreCase(null) is false.
      if(level != null && layoutAttrMap != null && level.equalsIgnoreCase(layoutAttrMap.get(XMLEnum.level.toString())) ) {

        // viewObject is used without a null check here, so callers must pass one.
        if(viewObject.getPropertyMap() != null && viewObject.getPropertyMap().get("RP3 Port Number") != null) {
          
          // If there is no RP3 Port Number then we need not search for remaining properties in the map.
          if(layoutData.getMyPropertyMap() != null &&  layoutData.getMyPropertyMap().get("RP3 Port Number") != null) {
        
            // A new map replaces the layout's property map, and the same LayoutData instance is
            // changed and returned; a list such as ["3","7"] is stored as "3".
            HashMap<String, String> layoutMap = new HashMap<String, String>();
            //Set the layout map.
            layoutMap.put("RP3 Port Number", viewObject.getPropertyMap().get("RP3 Port Number").get(0));
            //If a Object is not aligned in a Chain the property is absent
            // and we cant call the get(0) on it, else it would throw a null pointer exception
            if(viewObject.getPropertyMap().get("Position in chain") != null) {
              layoutMap.put("Position in chain", viewObject.getPropertyMap().get("Position in chain").get(0));
            }
            // "Port Position" is optional, just like the chain position.
            if(viewObject.getPropertyMap().get("Port Position") != null) {
              layoutMap.put("Port Position", viewObject.getPropertyMap().get("Port Position").get(0));
            }
            layoutData.setMyPropertyMap(layoutMap);
            return layoutData;
          }
        }

        else {
          // Without an RP3 port, the layout data is returned unchanged only if it already has an
          // ALLOCATION_STATE entry.
          if(layoutData.getMyPropertyMap() != null &&  layoutData.getMyPropertyMap().get("ALLOCATION_STATE") != null) {


            return layoutData;
          }
        }
      }
    }
    
    return null;
  }

  @Override
  public String getLayout(ViewObject addedObject, String layout) {
    // A null layout, "ROOT" and "FRM_CHAIN_GROUP_displayComponent" are returned unchanged.
    String layoutId = layout;
    
    if(layout != null && !layout.equals("FRM_CHAIN_GROUP_displayComponent") 
                                       && !layout.equals("ROOT")) {
      // An object whose first ALLOCATION_STATE value is exactly "UNALLOCATED" keeps the plain
      // layout name.
      if(addedObject.getPropertyMap() == null  || addedObject.getPropertyMap().get("ALLOCATION_STATE") == null ||
          (!addedObject.getPropertyMap().get("ALLOCATION_STATE").get(0).equals("UNALLOCATED"))) {
      
          ArrayList<String> selected_RP3_Port = null;
          if(addedObject.getPropertyMap() != null) {
              selected_RP3_Port = addedObject.getPropertyMap().get("RP3 Port Number");
          }
            
          if(selected_RP3_Port != null) {
            if(layout.equals("SECTORGROUP") && addedObject.getPropertyMap().get("Position in chain") != null
                  && addedObject.getPropertyMap().get("Port Position") != null) {
              // With port "1", chain "2" and position "3", "SECTORGROUP" becomes "SECTORGROUP123".
              layoutId = layout + addedObject.getPropertyMap().get("RP3 Port Number").get(0) 
                                + addedObject.getPropertyMap().get("Position in chain").get(0)
                                + addedObject.getPropertyMap().get("Port Position").get(0); 
            }
            else if(layout.equals("SECTORGROUP_PANEL") && addedObject.getPropertyMap().get("Position in chain") != null) {
                // "SECTORGROUP_PANEL" with port "1" and chain "2" becomes "SECTORGROUP_PANEL12".
                layoutId = layout + addedObject.getPropertyMap().get("RP3 Port Number").get(0) 
                                  + addedObject.getPropertyMap().get("Position in chain").get(0);
            }
            else {
              // Any other name, or a sector group missing the needed keys, gets only the port
              // appended, for example "X" becomes "X1".
              layoutId = layout + addedObject.getPropertyMap().get("RP3 Port Number").get(0);
            }
          }
          else {
        
            // An object with no RP3 port gets the suffix "UNALLOCATED", for example "X" becomes
            // "XUNALLOCATED".
            layoutId = layoutId+"UNALLOCATED";
          }
        
      }
    }
        
    return layoutId;
  }

}
