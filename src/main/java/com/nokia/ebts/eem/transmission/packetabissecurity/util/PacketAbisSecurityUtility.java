/*
 * Checks whether the security settings for six traffic planes fit together, using arrays that hold
 * one child SA id per plane, with -1 for an unset plane. The two array builders turn
 * plane-protection records into a fixed six-slot layout. Index 0 is MPLANE, 1 to 4 are CPLANE,
 * UCSPLANE, UPSPLANE and TOPPLANE, and 5 is SSEPLANE. That is the layout the validity check reads.
 * The other helpers check the child SA list for duplicate ids, pick values out of arrays, and test
 * which encryption choices each row allows.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.util;

import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.SaEncryptAlgoCHLDSAEnum;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.TrafficPlaneProtectionRowEnum;

import java.util.List;

public class PacketAbisSecurityUtility {
	private static final int PLANE_COUNT = 6;

	/**
	 * Requires exactly six entries. Slots 1 to 4 must share one id, ignoring -1 entries. Then
	 * slots 0 and 5 must either both equal that shared id or both differ from it. For example,
	 * {5,3,-1,3,3,5} passes and {3,3,-1,3,3,5} fails.
	 */
	public static boolean isProtectedPlanesValid(int[] planeChildIds) {
		if (planeChildIds.length != PLANE_COUNT)
			return false;

		int compareValue = planeChildIds[1];
		boolean result = true;
		for (int i = 2; i < PLANE_COUNT - 1; i++) {
			// The first set middle slot becomes the group value, so leading -1 entries are skipped
			// rather than compared.
			if ((compareValue == -1) && (planeChildIds[i] != -1)) {
				compareValue = planeChildIds[i];
			} else if ((compareValue != -1) && (planeChildIds[i] != -1)
					&& compareValue != planeChildIds[i]) {
				result = false;
				break;
			}
		}
		// No middle plane is set, so there is no group value to test the ends against.
		if (compareValue == -1)
			return true;

		if (result) {
			// If either end slot is -1, the ends are not checked at all.
			if (!((planeChildIds[0] == -1) || (planeChildIds[PLANE_COUNT - 1] == -1))) {
				// first and last plane must both match or both differ from the group value
				if (((compareValue != planeChildIds[0]) || (compareValue != planeChildIds[PLANE_COUNT - 1]))
						&& ((compareValue == planeChildIds[0])
						|| (compareValue == planeChildIds[PLANE_COUNT - 1]))) {
					return false;
				} else {
					return true;
				}
			} else
				return true;
		} else
			return false;
	}

	/**
	 * Counts matching ids and stops as soon as a second one is found. An empty list, or an id that
	 * appears only once, gives false.
	 */
	public static boolean isChildIdDuplicated(int childID,
			List<ChildSAConfigurationData> myChildSADataList) {
		int count = 0;
		for (ChildSAConfigurationData child : myChildSADataList) {
			if (childID == child.getChildSAId())
				count++;
			if (count > 1)
				return true;
		}
		return false;
	}

	public static int[] getChildSAArrayOfProtectedPlane(
			List<TrafficPlaneProtectionData> myTrafficPlaneProtectionDataList) {
		// Slots left at -1 mark planes that have no entry in the list. If a plane appears more
		// than once, the last entry in the list wins.
		int[] childIdArray = {-1,-1,-1,-1,-1,-1};
		for (TrafficPlaneProtectionData planeData : myTrafficPlaneProtectionDataList) {
			switch (planeData.getMyTrafficPlaneEnum()) {
			case MPLANE:
				childIdArray[0] = planeData.getMyChildSAId();
				break;
			case CPLANE:
				childIdArray[1] = planeData.getMyChildSAId();
				break;
			case UCSPLANE:
				childIdArray[2] = planeData.getMyChildSAId();
				break;
			case UPSPLANE:
				childIdArray[3] = planeData.getMyChildSAId();
				break;
			case TOPPLANE:
				childIdArray[4] = planeData.getMyChildSAId();
				break;
			case SSEPLANE:
				childIdArray[5] = planeData.getMyChildSAId();
				break;
			default:
				break;
			}
		}
		return childIdArray;
	}
	
	public static int[] getTunnelIDArrayOfProtectedPlane(
			List<TrafficPlaneProtectionData> myTrafficPlaneProtectionDataList) {
		// Uses the same slot order and -1 default as the child SA array, but fills in tunnel ids.
		int[] tunnelIdArray = {-1,-1,-1,-1,-1,-1};
		for (TrafficPlaneProtectionData planeData : myTrafficPlaneProtectionDataList) {
			switch (planeData.getMyTrafficPlaneEnum()) {
			case MPLANE:
				tunnelIdArray[0] = planeData.getMyTunnelId();
				break;
			case CPLANE:
				tunnelIdArray[1] = planeData.getMyTunnelId();
				break;
			case UCSPLANE:
				tunnelIdArray[2] = planeData.getMyTunnelId();
				break;
			case UPSPLANE:
				tunnelIdArray[3] = planeData.getMyTunnelId();
				break;
			case TOPPLANE:
				tunnelIdArray[4] = planeData.getMyTunnelId();
				break;
			case SSEPLANE:
				tunnelIdArray[5] = planeData.getMyTunnelId();
				break;
			default:
				break;
			}
		}
		return tunnelIdArray;
	}
	
	/**
	 * Returns the first entry that differs from exceptionValue. For example, {-1,-1,4,7} with -1
	 * gives 4. A null array, or one whose entries all equal exceptionValue, gives exceptionValue
	 * back.
	 */
	public static int getFirstNonExceptionValue(int[] values, int exceptionValue)
	{
		if( null != values)
		{
			for(int i =0 ; i < values.length; i++)
			{
				if(values[i] != exceptionValue)
				{
					return values[i];
				}
			}
		}
		return exceptionValue;
	}
	
	/**
	 * If any id equals exceptionValue, the check passes. Otherwise cutplaneId must equal both
	 * other ids or neither of them. For example, (2,2,2) and (2,4,5) pass, but (2,2,5) fails.
	 */
	public static boolean isGroupPlaneIdValid(int mplaneId,int cutplaneId,int sseplaneId,int exceptionValue)
	{
		if(mplaneId == exceptionValue || sseplaneId == exceptionValue || cutplaneId == exceptionValue )
		{
			return true; 
		}
		else if((cutplaneId == mplaneId && cutplaneId == sseplaneId ) ||
				(cutplaneId != mplaneId && cutplaneId != sseplaneId ))
		{
			return true; 
		}
		else
		{
			return false;
		}
	}

	/**
	 * NULL encryption is accepted for every row. Any other algorithm is rejected only on the rows
	 * whose values match CPLANE, UDPLANE or TOPPLANE.
	 */
	public static boolean isValidSaEncriptRsetriction(int row, SaEncryptAlgoCHLDSAEnum saEncript) {
		if(SaEncryptAlgoCHLDSAEnum.NULL == saEncript){
			return  true; 
		}
		else if(( TrafficPlaneProtectionRowEnum.CPLANE.getValue() != row )&& 
				( TrafficPlaneProtectionRowEnum.UDPLANE.getValue() != row )&& 
				( TrafficPlaneProtectionRowEnum.TOPPLANE.getValue() != row )){
			return true;
		}
		return false;
	}
}
