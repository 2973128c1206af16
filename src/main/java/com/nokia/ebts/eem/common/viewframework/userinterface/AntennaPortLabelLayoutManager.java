/*
 * Turns an antenna-port label's view object into a layout key and a layout property map. getLayout
 * appends the first value of "Selected RP3 Port", and for four layouts also the sector order plus
 * either the allocation details or "UNALLOCATED", so labels with different properties get
 * different keys. getLayoutDataList runs only when the level matches. It copies the same
 * properties into a fresh map on the layout data, adding port number, position in chain and port
 * position only when ALLOCATED is "TRUE" in any case. getIDFromObjects returns the display
 * container's CType.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.HashMap;

public class AntennaPortLabelLayoutManager extends LayoutManagerInterface {
	@Override
	public String getIDFromObjects(DisplayContainerObject displayObject, ViewObject addedObject) {
		// Null when there is no display object; the added view object is never read, so it may be
		// null.
		String antennaPortLabelId = null;
		if(displayObject != null){
			antennaPortLabelId = displayObject.getCType();
		}
		return antennaPortLabelId;
	}

	@Override
	public LayoutData getLayoutDataList(LayoutData layoutData, ViewObject addedObject, String level) {
		if (layoutData != null) {
			HashMap<String, String> layoutAttrMap = layoutData.getMyAtributeMap();
			// A null level, a missing attribute map or a level attribute that differs from level
			// (case ignored) all yield null; past this point addedObject must be non-null.
			if (level == null || layoutAttrMap == null || !level.equalsIgnoreCase(layoutAttrMap.get(XMLEnum.level.toString()))) {
				layoutData = null;
			} else {
				HashMap<String, String> layoutMap = new HashMap<String, String>();
				ArrayList<String> selected_RP3_Port = null;
				if (addedObject.getPropertyMap() != null) {
					selected_RP3_Port = addedObject.getPropertyMap().get("Selected RP3 Port");
				}
				// Without a selected RP3 port the label gets no layout data, even though the level
				// matched. Each read takes element 0, so any present list must be non-empty.
				if (selected_RP3_Port != null) {
					layoutMap.put("Selected RP3 Port", addedObject.getPropertyMap().get("Selected RP3 Port").get(0));
					if (addedObject.getPropertyMap().get("Sector Order") != null) {
						layoutMap.put("Sector Order".toString(), addedObject.getPropertyMap().get("Sector Order").get(0));
					}
					// additional properties only for allocated antenna ports
					String allocatedState = "";
					if (addedObject.getPropertyMap().get("ALLOCATED") != null) {
						layoutMap.put("ALLOCATED".toString(), addedObject.getPropertyMap().get("ALLOCATED").get(0));
						allocatedState = addedObject.getPropertyMap().get("ALLOCATED").get(0);
					}
					// An absent ALLOCATED leaves the empty string, which counts as not allocated.
					if ("TRUE".equalsIgnoreCase(allocatedState)) {
						if (addedObject.getPropertyMap().get("RP3 Port Number") != null) {
							layoutMap.put("RP3 Port Number", addedObject.getPropertyMap().get("RP3 Port Number").get(0));
						}
						if (addedObject.getPropertyMap().get("Position in chain") != null) {
							layoutMap.put("Position in chain", addedObject.getPropertyMap().get("Position in chain").get(0));
						}
						if (addedObject.getPropertyMap().get("Port Position") != null) {
							layoutMap.put("Port Position", addedObject.getPropertyMap().get("Port Position").get(0));
						}
					}
					// The new map replaces whatever property map the layout data held.
					layoutData.setMyPropertyMap(layoutMap);
				} else {
					layoutData = null;
				}
			}
		}

		return layoutData;
	}

	@Override
	public String getLayout(ViewObject addedObject, String layout) {
		String layoutId = layout;
		// Null and these two layouts return the name unchanged, with no property suffix.
		if (layout == null || layout.equals("FRM_CHAIN_GROUP_displayComponent") || layout.equals("ROOT")) {
			// do nothing
		} else {
			// selected RP3 Port
			ArrayList<String> selected_RP3_Port = null;
			if (addedObject.getPropertyMap() != null) {
				selected_RP3_Port = addedObject.getPropertyMap().get("Selected RP3 Port");
			}
			// A null property map also lands here, so the layout comes back unchanged.
			if (selected_RP3_Port == null) {
				// do nothing
			} else {
				String sectorOrder = null;
				if (addedObject.getPropertyMap().get("Sector Order") != null) {
					sectorOrder = addedObject.getPropertyMap().get("Sector Order").get(0);
				}

				if (layout.equals("TRX")
					|| layout.equals("TRX_DETAIL_EXPANDED")
					|| layout.equals("ANTPORTLABEL")
					|| layout.equals("ANTENNA_DETAIL_EXPANDED")) {
					// Allocation details count only when a sector order exists; without one the
					// key is layout plus port.
					if (sectorOrder == null) {
						layoutId = layout + selected_RP3_Port.get(0);
					} else {
						layoutId = layout + selected_RP3_Port.get(0) + sectorOrder;
						String allocatedState = "";
						if (addedObject.getPropertyMap().get("ALLOCATED") != null) {
							allocatedState = addedObject.getPropertyMap().get("ALLOCATED").get(0);
						}
						if ("TRUE".equalsIgnoreCase(allocatedState)) {
							String RP3_Port_Number = "";
							if (addedObject.getPropertyMap().get("RP3 Port Number") != null) {
								RP3_Port_Number = addedObject.getPropertyMap().get("RP3 Port Number").get(0);
							}
							String positionInChain = "";
							if (addedObject.getPropertyMap().get("Position in chain") != null) {
								positionInChain = addedObject.getPropertyMap().get("Position in chain").get(0);
							}
							String portPosition = "";
							if (addedObject.getPropertyMap().get("Port Position") != null) {
								portPosition = addedObject.getPropertyMap().get("Port Position").get(0);
							}
							// Missing parts add nothing: layout "TRX", port "p1", sector "2",
							// ALLOCATED "true", RP3 Port Number "3", no position in chain, Port
							// Position "4" gives "TRXp1234".
							layoutId = layoutId + RP3_Port_Number + positionInChain + portPosition;
						} else {
							layoutId = layoutId + "UNALLOCATED";
						}
					}
				} else if (layout.equals("SECTOR_AND_ANTLABEL_TRX_displayComponent") && sectorOrder != null) {
						layoutId = layout + selected_RP3_Port.get(0) + sectorOrder;
				} else {
					layoutId = layout + selected_RP3_Port.get(0);
				}
			}
		}
		return layoutId;
	}
}
