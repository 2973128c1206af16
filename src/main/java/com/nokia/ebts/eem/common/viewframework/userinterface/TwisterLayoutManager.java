/*
 * Derives Twister layout ids and layout data from the object's "RP3 Port Number" property.
 * getLayout appends that port to every layout except FRM_CHAIN_GROUP_displayComponent and ROOT.
 * getLayoutDataList returns the given layout data only when its level matches and the port is
 * present, and gives it a property map that holds only the port.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.HashMap;

public class TwisterLayoutManager extends LayoutManagerInterface {

    public TwisterLayoutManager() {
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
            // All conditions must hold, including a non-null RP3 Port Number. Otherwise null is
            // returned and the layout data is left untouched.
            if (layoutData != null
                    && level != null
                    && layoutAttrMap != null
                    && level.equalsIgnoreCase(layoutAttrMap
                            .get(XMLEnum.level.toString()))
                    && viewObject.getPropertyMap().get("RP3 Port Number")!=null) {
                HashMap<String, String> layoutMap = new HashMap<String, String>();
                layoutMap.put("RP3 Port Number", viewObject.getPropertyMap().get("RP3 Port Number").get(0));
                // The same instance is returned, and any earlier property map on it is replaced.
                layoutDataObject = layoutData;
                layoutDataObject.setMyPropertyMap(layoutMap);
            }
        }
        return layoutDataObject;
    }

    @Override
    public String getLayout(ViewObject addedObject, String layout) {
        String layoutId = layout;
        if (layout != null
                && !(layout.equals("FRM_CHAIN_GROUP_displayComponent") || layout
                        .equals("ROOT"))
                        && addedObject.getPropertyMap().get("RP3 Port Number")!=null) {
            // For example, a layout named TWISTER with port "4" becomes "TWISTER4". Without a
            // port, the layout is returned unchanged.
            layoutId = layout + addedObject.getPropertyMap().get("RP3 Port Number").get(0);
        }
        return layoutId;
    }

}
