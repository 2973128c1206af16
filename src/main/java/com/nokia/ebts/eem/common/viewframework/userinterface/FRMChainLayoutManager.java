/*
 * Chooses layout IDs and layout data for FRM chain components, keyed on the "RP3 Port Number"
 * entry in a view object's property map. getIDFromObjects picks a container ID. getLayoutDataList
 * filters layout data by level and attaches the first port number. getLayout appends that port
 * number to a layout name. The port value is always read as the first element of an ArrayList.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

public class FRMChainLayoutManager extends LayoutManagerInterface
{

    @Override
    public String getIDFromObjects(DisplayContainerObject displayObject, ViewObject addedObject)
    {
        // A property map without a port number returns the container's own layout ID whatever its
        // type. A null map falls through to the type check.
        if (addedObject.getPropertyMap() != null
                && addedObject.getPropertyMap().get("RP3 Port Number") == null)
        {
            return displayObject.getLayoutID();
        }

        if (displayObject.getCType().equals("FRMChain"))
        {
            // The added object's level wins over the container's, and the container's level is
            // read only when the added object has none. Any level other than exactly "COLLAPSE"
            // gives the expanded ID.
            if (addedObject.getLevel() == null)
            {
                if (displayObject.getLevel().equals("COLLAPSE"))
                {
                    return "FRMChain_COLLAPSED";
                }
                else
                {
                    return "FRMChain_EXPANDED";
                }
            }
            else if (addedObject.getLevel().equals("COLLAPSE"))
            {
                return "FRMChain_COLLAPSED";
            }
            else
            {
                return "FRMChain_EXPANDED";
            }
        }
        else
        {
            return displayObject.getCType();
        }
    }

    @Override
    public LayoutData getLayoutDataList(LayoutData layoutData, ViewObject viewObject,
            String level)
    {
        if (layoutData != null)
        {
            HashMap<String, String> layoutAttrMap = layoutData.getMyAtributeMap();
            // Matching ignores case. A null level, a null attribute map or a missing level
            // attribute all end in null.
            if (layoutAttrMap != null
                    && level != null
                    && level.equalsIgnoreCase(layoutAttrMap.get(XMLEnum.level.toString())))
            {
                if (viewObject.getPropertyMap() != null
                        && viewObject.getPropertyMap().get("RP3 Port Number") != null)
                {
                    // A fresh map replaces the layout data's property map, so the caller's object
                    // is changed and returned. For example, a port list ["1"] leaves {"RP3 Port
                    // Number"="1"}. The value must be a non-empty ArrayList.
                    HashMap<String, String> layoutMap = new HashMap<String, String>();
                    layoutMap
                            .put("RP3 Port Number",
                                    ((ArrayList<String>) viewObject.getPropertyMap().get("RP3 Port Number"))
                                            .get(0));
                    layoutData.setMyPropertyMap(layoutMap);
                    return layoutData;
                }
                return layoutData;
            }
        }
        return null;
    }

    @Override
    public String getLayout(ViewObject addedObject, String layout)
    {
    	String layoutId = layout;
        // Null, the group component and ROOT come back unchanged. For any other name with port
        // list ["1"], "Any Value" becomes "Any Value1".
        if (layout != null
                && !layout.equals("FRM_CHAIN_GROUP_displayComponent")
                && !layout.equals("ROOT"))
        {
            if(addedObject.getPropertyMap() != null)
            {
                // Get the particular layoutID using RP3 and layout name
                if (addedObject.getPropertyMap().get("RP3 Port Number") != null)
                {
                    layoutId = layout
                            + ((ArrayList<String>) addedObject.getPropertyMap().get("RP3 Port Number"))
                                                              .get(0);
                }
            }
        }
        return layoutId;

    }

}
