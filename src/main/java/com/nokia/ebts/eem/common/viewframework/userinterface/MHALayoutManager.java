package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is a MHALayoutManager extends LayoutManagerInterface.
 * 
 * 
 */
public class MHALayoutManager extends LayoutManagerInterface {

	/**
	 * Gets the id from objects.
	 * 
	 * @param DisplayContainerObject
	 *            myDisplayContainer The Display Container Object.
	 * @param ViewObject
	 *            myViewobj The View Object.
	 */
	@Override
	public String getIDFromObjects(DisplayContainerObject myDisplayContainer,
			ViewObject myViewobj) {
		String displayObjectId = null;

		// A null container gives a null id. Otherwise the container type is used as the id.
		if (myDisplayContainer != null) {
			displayObjectId = myDisplayContainer
					.getCType();
		}

		return displayObjectId;
	}

	/**
	 * Gets the layout data list.
	 * 
	 * @param LayoutData
	 *            : myLdatalist The Layout Data list.
	 * @param ViewObject
	 *            : myDisplayobj The View Object.
	 * @param level
	 *            the Level.
	 * @returns LayoutData The Layout Data.
	 */
	public LayoutData getLayoutDataList(LayoutData myLdatalist,
			ViewObject myDisplayobj, String level) {

		// Returns null when there is no layout data or when the levels do not match.
		if (myLdatalist != null) {
			HashMap<String, String> myLayoutAttrMap = myLdatalist
					.getMyAtributeMap();

			// The requested level is compared case-insensitively with the layout data's "level"
			// attribute. A null level never matches.
			if (level != null
					&& level.equalsIgnoreCase(myLayoutAttrMap.get(XMLEnum.level
							.toString()))) {
				// A fresh map replaces the previous property map on every call. Only the first
				// element of each list is copied.
				HashMap<String, String> myLayoutMap = new HashMap<String, String>();
				if (myDisplayobj.getPropertyMap() != null) {
					if (myDisplayobj.getPropertyMap().get("RP3 Port Number") != null) {
						myLayoutMap.put("RP3 Port Number",
								((ArrayList<String>) myDisplayobj.getPropertyMap()
										.get("RP3 Port Number")).get(0));
					}
					/** Get the position in chain for view object. */
					if (myDisplayobj.getPropertyMap().get("Position in chain") != null) {
						myLayoutMap.put("Position in chain",
								((ArrayList<String>) myDisplayobj.getPropertyMap()
										.get("Position in chain")).get(0));
					}

					if (myDisplayobj.getObjectType() != null) {
						// "Port Position" is copied only for MHA objects.
						if(myDisplayobj.getObjectType().equals(ObjectTypeEnum.MHA)){
							if(myDisplayobj.getPropertyMap().get("Port Position") != null) {
								myLayoutMap.put("Port Position",
										((ArrayList<String>) myDisplayobj.getPropertyMap()
												.get("Port Position")).get(0));
							}
						}
					}
				}	
				myLdatalist.setMyPropertyMap(myLayoutMap);
				return myLdatalist;
			}
		}
		return null;
	}

	/**
	 * Gets the layout.
	 * 
	 * @param ViewObject
	 *            : obj The View Object.
	 * @param String
	 *            : layoutid the Layout Id.
	 * @returns layoutid the Layout id.
	 */
	public String getLayout(ViewObject obj, String layoutid) {
		/** To get layout based on rp3 value. */
		String tempLayoutId = layoutid;

		// Null, "FRM_CHAIN_GROUP_displayComponent" and "ROOT" are returned unchanged.
		if (layoutid != null && !layoutid.equals("FRM_CHAIN_GROUP_displayComponent") && !layoutid.equals("ROOT")) {
			if (layoutid.equals("FRM_MHA")&&
				obj.getPropertyMap().get("RP3 Port Number")!=null &&
				obj.getPropertyMap().get("Position in chain")!=null&&
				obj.getPropertyMap().get("Port Position")!=null) {
				// The values are joined with no separator. Port "1", chain "2" and position "3"
				// give "FRM_MHA123".
				tempLayoutId=layoutid+ ((ArrayList<String>) obj.getPropertyMap().get("RP3 Port Number")).get(0)
				         +((ArrayList<String>) obj.getPropertyMap().get("Position in chain")).get(0)
				         +((ArrayList<String>) obj.getPropertyMap().get("Port Position")).get(0);
			}
			else if ((layoutid.equals("MHA_GROUP") ||
					layoutid.equals("FRMDetail_EXPANDED") ||
					layoutid.equals("FRM_EXPANDED")) && (obj
					.getPropertyMap().get("RP3 Port Number")!=null) &&
					(obj.getPropertyMap().get("Position in chain")!=null)) {
				// For example "MHA_GROUP" with port "1" and chain "2" gives "MHA_GROUP12".
				tempLayoutId = layoutid + 
								((ArrayList<String>) obj.getPropertyMap().get("RP3 Port Number")).get(0) +
								((ArrayList<String>) obj.getPropertyMap().get("Position in chain")).get(0);

			}
			/** Get the RP3 Num for view object. */
			else if (obj.getPropertyMap().get("RP3 Port Number") != null) {
				// The catch-all appends only the RP3 port. So "FRM_MHA" without "Port Position"
				// becomes "FRM_MHA1".
				tempLayoutId = layoutid + 
								((ArrayList<String>) obj.getPropertyMap()
										.get("RP3 Port Number")).get(0);
			}
		}
		return tempLayoutId;
	}
}
