/*
 * Maps a TRX view object onto layout identifiers and layout data, using the single-valued entries
 * of its property map. getLayout builds the layout id by appending Selected RP3 Port, Sector Order
 * and, for allocated TRX and antenna layouts, the RP3 Port Number, Position in chain and Port
 * Position values. getLayoutDataList picks layout data by level and copies those same properties
 * into it. The "Sector allocated" property separates the allocated path from the unallocated one,
 * whose layout ids end in "Unallocated".
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

public class TRXLayoutManager extends LayoutManagerInterface {

    public TRXLayoutManager() {
    }

    @Override
    public String getIDFromObjects(DisplayContainerObject displayObject,
            ViewObject addedObject) {
        String displayObjectId = null;
        if (displayObject != null) {
            displayObjectId = displayObject.getCType();
        }
        return displayObjectId;
    }

    @Override
    public LayoutData getLayoutDataList(LayoutData layoutData,
            ViewObject viewObject, String level) {
        LayoutData layoutDataObject = null;
        if (layoutData != null) {
            HashMap<String, String> layoutAttrMap = layoutData
                    .getMyAtributeMap();
            /*
             * If conditions matches then layoutData object should be returned
             * else null object should be returned
             */
            if (level != null && layoutAttrMap != null
                    && level.equalsIgnoreCase(layoutAttrMap.get(XMLEnum.level.toString()))) {
                HashMap<String, String> layoutMap = new HashMap<String, String>();
                ArrayList<String> isTRXSectorAllocated = null;
                if(null != viewObject.getPropertyMap()){
                    isTRXSectorAllocated = viewObject.getPropertyMap().get("Sector allocated");
                }
                // Takes the non-allocated path when the sector is marked as not allocated, the
                // layout id is not "TRX", or the object has no properties.
                if ((null != isTRXSectorAllocated && !isTRXSectorAllocated.get(0).equalsIgnoreCase("TRUE"))
                        || !layoutData.getMyAtributeMap().get(XMLEnum.id.toString()).equals("TRX")
                        || viewObject.getPropertyMap() == null) {
                    // unallocated TRX layout is returned without property map
                    if (null != isTRXSectorAllocated && isTRXSectorAllocated.get(0).equalsIgnoreCase("FALSE")
                            && layoutData.getMyAtributeMap().get(XMLEnum.id.toString()).equals("TRXUnallocated")) {
                        layoutDataObject = layoutData;
                    }
                } else {
                    if (viewObject.getPropertyMap().get("Selected RP3 Port")!=null) {
                        layoutMap.put("Selected RP3 Port", viewObject.getPropertyMap().get("Selected RP3 Port").get(0));
                    }
                    if (viewObject.getPropertyMap().get("Sector Order")!=null) {
                        layoutMap.put("Sector Order", viewObject.getPropertyMap().get("Sector Order").get(0));
                    }
                    String allocatedState = null;
                    if (viewObject.getPropertyMap().get("ALLOCATED")!=null) {
                        layoutMap.put("ALLOCATED", viewObject.getPropertyMap().get("ALLOCATED").get(0));
                        allocatedState = viewObject.getPropertyMap().get("ALLOCATED").get(0);
                    }
                    // Chain placement properties are copied only for an allocated TRX, so an
                    // unallocated one carries just port, order and state.
                    if(allocatedState !=null && allocatedState.equalsIgnoreCase("TRUE")){
                        if (viewObject.getPropertyMap().get("RP3 Port Number")!=null) {
                            layoutMap.put("RP3 Port Number", viewObject.getPropertyMap().get("RP3 Port Number").get(0));
                        }
                        if (viewObject.getPropertyMap().get("Position in chain")!=null) {
                            layoutMap.put("Position in chain", viewObject.getPropertyMap().get("Position in chain").get(0));
                        }
                        if (viewObject.getPropertyMap().get("Port Position")!=null) {
                            layoutMap.put("Port Position", viewObject.getPropertyMap().get("Port Position").get(0));
                        }
                    }
                    layoutDataObject = layoutData;
                    layoutDataObject.setMyPropertyMap(layoutMap);
                }
            }
        }
        return layoutDataObject;
    }

    @Override
    public String getLayout(ViewObject addedObject, String layout) {
        String layoutId = layout;
        if (layout != null
                && !(layout.equals("FRM_CHAIN_GROUP_displayComponent") || layout
                .equals("ROOT"))) {
            ArrayList<String> isTRXSectorAllocated = null;
            String selected_RP3_Port = null;
            if (null != addedObject.getPropertyMap()) {
                isTRXSectorAllocated = addedObject.getPropertyMap().get("Sector allocated");
                if (addedObject.getPropertyMap().get("Selected RP3 Port")!=null) {
                    selected_RP3_Port = addedObject.getPropertyMap().get("Selected RP3 Port").get(0);
                }
            }
            // The suffix path needs a selected RP3 port, and the sector must be allocated or have
            // no "Sector allocated" entry. Any other "Sector allocated" value besides FALSE leaves
            // the id unchanged.
            if ((null == isTRXSectorAllocated || isTRXSectorAllocated.get(0).equalsIgnoreCase("TRUE"))&&
                    selected_RP3_Port != null) {
                String sectorOrder = "";
                if (addedObject.getPropertyMap().get("Sector Order")!=null) {
                    sectorOrder = addedObject.getPropertyMap().get("Sector Order").get(0);
                }
                // Layouts other than TRX, TRX_DETAIL_EXPANDED, ANTPORTLABEL and
                // ANTENNA_DETAIL_EXPANDED get the port suffix. SECTOR and
                // SECTOR_AND_ANTLABEL_TRX_displayComponent also get the sector order. For example,
                // with port "2" and order "1", SECTOR becomes "SECTOR21" and another layout named
                // ANTENNA becomes "ANTENNA2".
                if(!(layout.equals("TRX") || layout.equals("TRX_DETAIL_EXPANDED") || layout.equals("ANTPORTLABEL") ||
                        layout.equals("ANTENNA_DETAIL_EXPANDED"))) {
                    if(layout.equals("SECTOR") || layout.equals("SECTOR_AND_ANTLABEL_TRX_displayComponent")) {
                        layoutId = layout + selected_RP3_Port + sectorOrder;
                    } else {
                        layoutId = layout + selected_RP3_Port;
                    }
                }
                else {
                    // For the TRX and antenna layouts, an allocated object adds RP3 Port Number,
                    // Position in chain and Port Position. With port "2", order "1" and values
                    // "3", "1" and "A", TRX becomes "TRX2131A", while an unallocated one becomes
                    // "TRX21UNALLOCATED". Missing values add an empty string.
                    layoutId = layout + selected_RP3_Port + sectorOrder;
                    String allocatedState = addedObject.getPropertyMap().get("ALLOCATED").get(0);
                    if(allocatedState.equalsIgnoreCase("TRUE")){
                        String RP3_Port_Number = "";
                        if (addedObject.getPropertyMap().get("RP3 Port Number")!=null) {
                            RP3_Port_Number = addedObject.getPropertyMap().get("RP3 Port Number").get(0);
                        }
                        String positionInChain = "";
                        if (addedObject.getPropertyMap().get("Position in chain")!=null) {
                            positionInChain = addedObject.getPropertyMap().get("Position in chain").get(0);
                        }
                        String portPosition = "";
                        if (addedObject.getPropertyMap().get("Port Position")!=null) {
                            portPosition = addedObject.getPropertyMap().get("Port Position").get(0);
                        }
                        layoutId = layoutId + RP3_Port_Number + positionInChain + portPosition;
                    }
                    else layoutId = layoutId + "UNALLOCATED";
                }
            } else if (null != isTRXSectorAllocated && isTRXSectorAllocated.get(0).equalsIgnoreCase("FALSE")) {
                // if sector unallocated
                if(layout.equals("TRX") || layout.equals("SECTOR")) {
                    // For example, TRX becomes "TRXUnallocated", which matches the id that
                    // getLayoutDataList accepts for unallocated sectors.
                    layoutId = layout + "Unallocated";
                }
            }
        }
        return layoutId;
    }

}
