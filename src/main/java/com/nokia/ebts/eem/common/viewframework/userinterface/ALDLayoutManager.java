package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Layout ids and layout data are built from the first value of the "RP3 Port Number" and "Position
 * in chain" properties of a ViewObject.
 */
public class ALDLayoutManager extends LayoutManagerInterface
{

    /**
     * Method return the Layout Id for the the incomming viewObject which is to be added
     * to SWT DisplayObject tree.
     * 
     * @param addedObject
     *            - Incoming ViewObject which is yet to be added to the SWT DisplayObject
     *            tree.
     * @param layout
     *            - String . Layout string passed from the calling method.
     * @return String Layout Id.
     */
    @Override
    public String getLayout(ViewObject addedObject, String layout)
    {
        String layoutId = layout;
        // A null layout is returned as null. addedObject itself must not be null, since its
        // property map is read before anything else.
        if (null != layout && null != addedObject.getPropertyMap())
        {
            // These two layouts are always returned unchanged, whatever properties the object has.
            if (!((layout.equals("FRM_CHAIN_GROUP_displayComponent") || layout
                    .equals("ROOT"))))
            {
                // Both port number and chain position are known
                if ((layout.equals("ALD_GROUP") || layout.equals("FRM_ALD"))
                        && (addedObject.getPropertyMap()
                                .get("RP3 Port Number") != null)
                        && (addedObject.getPropertyMap()
                                .get("Position in chain") != null))
                {
                    // The values are joined with no separator. "ALD_GROUP" with port "1" and
                    // position "2" gives "ALD_GROUP12", so port "1"/position "12" and port
                    // "11"/position "2" both give "ALD_GROUP112".
                    layoutId =
                            layout
                                    + addedObject.getPropertyMap()
                                            .get("RP3 Port Number").get(0)
                                    + addedObject.getPropertyMap()
                                            .get("Position in chain").get(0);
                }
                else
                {
                    // Any other layout, or an ALD layout without a position, gets only the port
                    // appended: "Any Value" with port "1" gives "Any Value1". Each property list
                    // that is present must hold at least one value, since get(0) is read.
                    if (addedObject.getPropertyMap().get("RP3 Port Number") != null)
                    {
                        layoutId =
                                layout
                                        + addedObject.getPropertyMap().get(
                                                "RP3 Port Number").get(0);
                    }
                }
            }
        }
        return layoutId;
    }

    /**
     * Method return the Id of the display object, taken from its CType.
     * 
     * @param displayObject
     *            - DisplayContainerObject whose Id is returned.
     * @param addedObject
     *            - ViewObject - The added ViewObject which has reported the entry.
     * @return String display object Id.
     */
    @Override
    public String getIDFromObjects(DisplayContainerObject displayObject,
            ViewObject addedObject)
    {
        String displayObjectId = null;
        if (null != displayObject)
        {
            // addedObject is not consulted; the id comes only from the CType.
            displayObjectId = displayObject.getCType();
        }
        return displayObjectId;
    }

    /**
     * Method return the Layout Data for the the incomming viewObject which is to be added
     * to SWT DisplayObject tree.
     * 
     * @param layoutData
     *            - LayoutData - LayoutData as per the xml file.
     * @param viewObject
     *            - ViewObject which id to be added
     * @param level
     *            - Level in string.
     * @return LayoutData Data for the subTree
     * 
     */
    @Override
    public LayoutData getLayoutDataList(LayoutData layoutData,
            ViewObject viewObject, String level)
    {
        LayoutData newLayoutData = null;

        if (null != layoutData)
        {
            HashMap<String, String> layoutAttrMap =
                    layoutData.getMyAtributeMap();
            // The level is matched case-insensitively against the "level" attribute. A null level,
            // a missing attribute map or a mismatch yields null.
            if (null != level
                    && null != layoutAttrMap
                    && level.equalsIgnoreCase(layoutAttrMap
                            .get(XMLEnum.level.toString())))
            {

                HashMap<String, String> layoutMap =
                        new HashMap<String, String>();

                // Unlike getLayout, this path does not check viewObject or its property map for
                // null.
                if (viewObject.getPropertyMap().get("RP3 Port Number") != null)
                {
                    layoutMap.put(
                            "RP3 Port Number",
                            viewObject.getPropertyMap().get("RP3 Port Number")
                                    .get(0));
                }

                if (viewObject.getPropertyMap().get("Position in chain") != null)
                {
                    layoutMap.put(
                            "Position in chain",
                            viewObject.getPropertyMap().get("Position in chain")
                                    .get(0));
                }

                // The passed LayoutData has its property map replaced and is returned itself, so
                // the caller's object is changed in place.
                layoutData.setMyPropertyMap(layoutMap);
                newLayoutData = layoutData;
            }
        }

        return newLayoutData;

    }
}
