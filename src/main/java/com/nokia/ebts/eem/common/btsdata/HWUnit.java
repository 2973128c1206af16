/*
 * Holds the state of one hardware unit of the BTS data model as plain integer codes and strings,
 * with getters and setters over private fields and a copy constructor that clones them on top of
 * the BTSObject copy. Three string getters pass the raw codes to Mapping to get display text, and
 * isDumbUnit classifies a unit by its existence code. No method checks ranges or validates input,
 * so any int or null is stored as given.
 */
package com.nokia.ebts.eem.common.btsdata;

public abstract class HWUnit extends BTSObject {
	
	private int myUnitStatus;
	/**
	 * Starts at 1, which is one of the codes isDumbUnit accepts, so a unit built with the
	 * no-argument constructor counts as dumb until setDeviceExistence stores another code.
	 */
	private int myDeviceExistence = 1;
	private int myLedColor = 0;
	private String myVersion;
	private String myProductCode;
	private String mySerialNumber;
	private int myDeviceState;
	private int myPortNumber;
	private int myNetworkType;
	private boolean isValid = false;
	private boolean isBeingDisplayedInBSView = false;
	private int mySwitchType;
	/**
	 * Default vendor id used until setFanVendorId is called; the copy constructor carries it over.
	 */
	private int myFanVendorId = 255;
	private int myLastDeviceExistence;
	private String myConnectingDevice;
	private String myConnectingDeviceIP;
	private boolean isMissingUnit = false;

	public boolean isMissingUnit() {
		return isMissingUnit;
	}

	public void setMissingUnit(boolean isMissingUnit) {
		this.isMissingUnit = isMissingUnit;
	}

	public HWUnit() {
	}

	/**
	 * copy ctor
	 * 
	 * @param hwUnit
	 */
	public HWUnit(HWUnit hwUnit) {
		// Lets BTSObject copy its own state first; the assignments below then copy this class's
		// fields one by one, and the String fields are shared references, which is harmless
		// because String is immutable.
		super(hwUnit);
		myNetworkType = hwUnit.myNetworkType;
		myUnitStatus = hwUnit.myUnitStatus;
		myDeviceExistence = hwUnit.myDeviceExistence;
		myLedColor = hwUnit.myLedColor;
		myVersion = hwUnit.myVersion;
		myProductCode = hwUnit.myProductCode;
		mySerialNumber = hwUnit.mySerialNumber;
		myDeviceState = hwUnit.myDeviceState;
		myPortNumber = hwUnit.myPortNumber;
		myFanVendorId = hwUnit.myFanVendorId;
		isBeingDisplayedInBSView = hwUnit.isBeingDisplayedInBSView;
		isValid = hwUnit.isValid;
		mySwitchType = hwUnit.mySwitchType;
	}

	public int getUnitStatus() {
		return myUnitStatus;
	}
	
	public String getUnitStatusStr() {
		String unitStatusStr = Mapping.unitStatus2Str(myUnitStatus);
		return unitStatusStr;
	}
	
	public void setUnitStatus(int unitStatus) {
		myUnitStatus = unitStatus;
	}

	public int getLedColor() {
		return myLedColor;
	}

	public void setLedColor(int newLedColor) {
		myLedColor = newLedColor;
	}

	public String getProductCode() {
		return myProductCode;
	}

	public void setProductCode(String productCode) {
		myProductCode = productCode;
	}

	public String getSerialNumber() {
		return mySerialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		mySerialNumber = serialNumber;
	}

	public String getVersion() {
		return myVersion;
	}

	public void setVersion(String version) {
		myVersion = version;
	}

	public int getDeviceExistence() {
		return myDeviceExistence;
	}
	
	/**
	 * Converts the stored existence code to text through Mapping on every call, so the text always
	 * reflects the latest setDeviceExistence.
	 */
	public String getDeviceExistenceStr() {
		return Mapping.deviceExistence2Str(myDeviceExistence);
	}

	public void setDeviceExistence(int newDeviceExistence) {
		myDeviceExistence = newDeviceExistence;
	}

	public int getDeviceState() {
		return myDeviceState;
	}

	public String getDeviceStateStr() {
		// Goes through getDeviceState rather than the field, so a subclass that overrides
		// getDeviceState also changes the text returned here.
		String deviceStateStr = Mapping.state2StrForFRM(getDeviceState());
		return deviceStateStr;
	}

	public void setDeviceState(int newState) {
		myDeviceState = newState;
	}

	public int getPortNumber() {
		return myPortNumber;
	}

	public void setPortNumber(int portNumber) {
		myPortNumber = portNumber;
	}

	public int getNetworkType() {
		return myNetworkType;
	}

	public void setNetworkType(int networkType) {
		myNetworkType = networkType;
	}

	public void setValidity(boolean validity) {
		isValid = validity;
	}

	public boolean isValid() {
		return isValid;
	}
	
	public void setBeingDisplayed(boolean isBeingDisplayed) {
		isBeingDisplayedInBSView = isBeingDisplayed;
	}
	
	public boolean isBeingDisplayed() {
		return isBeingDisplayedInBSView;
	}

	public void setSwitchType(int type) {
		mySwitchType = type;
	}

	public int getSwitchType() {
		return mySwitchType;
	}

	public void setFanVendorId(int id) {
		myFanVendorId = id;
	}

	public int getFanVendorId() {
		return myFanVendorId;
	}
	
	public int getLastDeviceExistence() {
		return myLastDeviceExistence;
	}

	public void setLastDeviceExistence(int newLastDeviceExistence) {
		this.myLastDeviceExistence = newLastDeviceExistence;
	}
	
	/**
	 * @return myConnectingDevice
	 */
	public String getConnectedThroughDevice() {
		return myConnectingDevice;
	}

	public void setConnectedThroughDevice(String connectedThroughDevice) {
		this.myConnectingDevice = connectedThroughDevice;
	}

	/**
	 * @return myConnectingDeviceIP
	 */
	public String getConnectedThroughDeviceIP() {
		return myConnectingDeviceIP;
	}

	public void setConnectedThroughDeviceIP(String connectedThroughDeviceIP) {
		this.myConnectingDeviceIP = connectedThroughDeviceIP;
	}
	
	 /**
	  * Returns true when the device existence is 1, 5 or 6.
	  */
	 public boolean isDumbUnit()
	 {
	   boolean existence = false;
	   // Reads through the getter, so a subclass override of getDeviceExistence is honoured.
	   // Example: existence 5 gives true, existence 2 gives false.
	   int unitExistence = getDeviceExistence();
	     if ((unitExistence == 1) 
	         || (unitExistence == 5)
	           || (unitExistence == 6)) {
			existence = true;
		}

		return existence;
	}
}
