/*
 * Concrete RET record that turns raw fields into display text for the property table built by
 * RETAuto.getProperties. Each Str method falls back to "Unknown" or resource bundle text when its
 * value is null or empty. The String setters map display text back into stored values, so text
 * written through setCommissioningState(String) or setAntlIds(String) reads back the same way. RET
 * keeps its own commissioning state and ID list and overrides their accessors, so RETAuto's fields
 * of the same names are not reached through them.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

/**
 * RET class is a POJO containing attributes and related data information
 * regarding RET module
 */
public class RET extends RETAuto {
	private final String RET_STR = "RET";
	private int myCommissioningState;
	private ArrayList<String> myAntlIds;
	/**
	 * Looked up from the resource bundle once per instance, so a new RET starts with the unknown
	 * text for detection.
	 */
	private String myDetected = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN_UI);

	public RET() {
	}

    /**
     * RET class copy constructor
     * @param obj RET object
     */
	public RET(RET obj) {
        super(obj);
		// Field-by-field copy
		myCommissioningState = obj.myCommissioningState;
		// The list reference is shared with the source, so later changes to that list's contents
		// show in both objects.
		myAntlIds = obj.myAntlIds;
		myDetected = obj.myDetected;

	}

	@Override
	public String getCommissionedStr() {
		String commissioningStateStr = null;

		// Only state 1 counts as commissioned; 0, negative or any other value yields the MAP_NO
		// text.
		if (1 == getCommissioningState()) {
			commissioningStateStr = getMessage(ResourceBundleType.MAP_YES);
		} else {
			commissioningStateStr = getMessage(ResourceBundleType.MAP_NO);
		}
		return commissioningStateStr;
	}

	@Override
	public int getCommissioningState() {
		return myCommissioningState;
	}

	@Override
	public void setCommissioningState(int argCommissioningState) {
		this.myCommissioningState = argCommissioningState;
	}

	@Override
	public ArrayList<String> getAntlIds() {
		return myAntlIds;
	}

	@Override
	public void setAntlIds(ArrayList<String> argAntlIds) {
		this.myAntlIds = argAntlIds;
	}

	/**
	 * Public setter method to set value of attribute myCommissioningState
	 *
	 * @param commissioningState
	 */
	public void setCommissioningState(String commissioningState) {

		// Reverse of getCommissionedStr: the comparison ignores case, and null or any text other
		// than MAP_YES stores 0.
		if ((commissioningState != null)
				&& commissioningState.equalsIgnoreCase(getMessage(ResourceBundleType.MAP_YES))) {

			myCommissioningState = 1;
		} else {
			myCommissioningState = 0; // default value
		}
	}

	@Override
	public String getHWVersionStr() {
		String hwVersionStr = getVersion();
		if (null == hwVersionStr || "".equals(hwVersionStr)) {
			hwVersionStr = "Unknown";
		}
		return hwVersionStr;

	}


	@Override
	public String getModuleIdentifierStr() {
		String result = getName();
		try {
			if (result != null) {
				// Keeps the name from the first RET onward, e.g. "X-RET2" gives "RET2"; if RET is
				// absent, indexOf returns -1, substring throws, and the catch returns an empty
				// string.
				result = result.substring(result.indexOf(RET_STR));
			}
		} catch (Exception e) {
			EMLogger.logInfo("There is no " + RET_STR + " string in " + result);
			EMLogger.logWarning("There is no " + RET_STR + " string in ", e);
			result = "";
		}
		return result;
	}

	@Override
	public String getOperationalStateStr() {

		int deviceState = getDeviceState();
		String deviceStateStr = null;

		// DEFAULT_VAL is the value setDeviceState(String) stores for "Unknown", so it is shown as
		// "Unknown" instead of going through Mapping.
		if (EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal() == deviceState) {
			deviceStateStr = "Unknown"; // default value
		} else {
			deviceStateStr = Mapping.state2StrForRET(getDeviceState());
		}
		return deviceStateStr;
	}

	/**
	 * Public setter method to set value of attributes deviceState,
	 *
	 * @param deviceState
	 */
	public void setDeviceState(String deviceState) {
		// Matches "Unknown" ignoring case; a null argument throws NullPointerException here.
		if (deviceState.equalsIgnoreCase("Unknown")) {
			setDeviceState(EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		} else {
			setDeviceState(SnapshotsUtilitiesME.getRETState(deviceState));
		}
	}

	@Override
	public String getProductCodeStr() {
		String productCodeStr = getProductCode();
		if (null == productCodeStr || "".equals(productCodeStr)) {
			productCodeStr = "Unknown";
		}
		return productCodeStr;
	}

	@Override
	public String getSWVersionStr() {
		String swVersionStr = getSWVersion();
		if (null == swVersionStr || "".equals(swVersionStr)) {
			swVersionStr = "Unknown";
		}
		return swVersionStr;
	}

	@Override
	public String getSerialNumberStr() {
		String serialNumberStr = getSerialNumber();
		if (null == serialNumberStr || "".equals(serialNumberStr)) {
			serialNumberStr = "Unknown";
		}
		return serialNumberStr;
	}

	@Override
	public String getVendorIdStr() {
		String vendorIdStr = getVendorId();
		// Here the fallback is the resource bundle text, not the literal "Unknown" used by the
		// other Str getters.
		if (null == vendorIdStr || 0 == vendorIdStr.length()) {
			vendorIdStr = getMessage(ResourceBundleType.UNKNOWN);
		}
		return vendorIdStr;
	}

    public ArrayList<String> getAntlIdList() {
		ArrayList<String> antlIdList = getAntlIds();
		// A new one-element list is returned, so the stored field stays null or empty.
		if (null == antlIdList || antlIdList.isEmpty()) {
			antlIdList = new ArrayList<String>();
			antlIdList.add("Unknown");
		}

		return antlIdList;
	}

	public String getAntlIdListStr() {
		ArrayList<String> antlIdLis = getAntlIdList();
		StringBuffer antIdListStr = new StringBuffer();

		// Joins with comma and space, e.g. [A1, B2] becomes "A1, B2".
		for (int i = 0; i < antlIdLis.size(); i++) {
			String antlIdLisStr = antlIdLis.get(i);
			if (i > 0) {
				antIdListStr.append(", ");
			}
			antIdListStr.append(antlIdLisStr);
		}

		if (antlIdLis.isEmpty()) {
			return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
		}

		return antIdListStr.toString();
	}


	public void setAntlIds(String antlId) {

		// Either unknown text, ignoring case, stores an empty list, which getAntlIdList later
		// shows as "Unknown"; any other value, null included, becomes a one-element list.
		if ((antlId != null)
				&& (antlId.equalsIgnoreCase(EMResourceBundle
						.getMessage(ResourceBundleType.UNKNOWN)) || antlId.equalsIgnoreCase("Unknown"))) {
			myAntlIds = new ArrayList<String>(); // default value
		} else {
			ArrayList<String> antlIds = new ArrayList<String>();
			antlIds.add(antlId);
			myAntlIds = antlIds;
		}
	}

	@Override
	public String getDetectedStr() {
		return getDetected();
	}

    public void setDetected(String myDetected) {
        this.myDetected = myDetected;
    }

    public String getDetected() {
        return myDetected;
    }
}
