/*
 * Abstract base that holds RET fields and builds the ordered property table shown for a RET unit.
 * getProperties asks the subclass's abstract Str methods for display text and stores each under a
 * key looked up through getMessage, so key text and order come from this class while value
 * formatting comes from subclasses. The map is one field reused across calls; each call rewrites
 * the same nine keys and returns that same map object, not a copy.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * RET class is a POJO containing attributes and related data information
 * regarding RET module
 *
 */
public abstract class RETAuto extends HWUnit {

    private String myVendorId;
    private String mySWVersion;
    /**
     * RET overrides the accessors for this field and myAntlIds with its own fields, so on a RET
     * these two are only set by this class's copy constructor.
     */
    private int myCommissioningState;
    private ArrayList<String> myAntlIds;
    private int myPositionInChain;
    private int myRPPortNo;
    private int myAntennaPortNo;
    private int myDistNumber;
    // private properties map used in getProperties()
    private LinkedHashMap myHmap = new LinkedHashMap();

    /**
     * Constructor
     */
    public RETAuto() {
        // The field initializer has already created a map; this replaces it with another empty
        // one.
        myHmap = new LinkedHashMap();
    }

    /**
     * Non-default RET class copy constructor
     * @param argRET RETAuto object
     */
    public RETAuto(RETAuto argRET) {
        // myHmap is not copied; the copy gets its own empty map from the field initializer, so the
        // two objects never share a property table.
        super(argRET);
        // Field-by-field copy
        myVendorId = argRET.myVendorId;
        mySWVersion = argRET.mySWVersion;
        myCommissioningState = argRET.myCommissioningState;
        // Shares the list reference instead of copying the list.
        myAntlIds = argRET.myAntlIds;
        myPositionInChain = argRET.myPositionInChain;
        myRPPortNo = argRET.myRPPortNo;
        myAntennaPortNo = argRET.myAntennaPortNo;
        myDistNumber = argRET.myDistNumber;
    }

    public String getVendorId() {
        return myVendorId;
    }
    public String getSWVersion() {
        return mySWVersion;
    }
    public int getCommissioningState() {
        return myCommissioningState;
    }
    public ArrayList<String> getAntlIds() {
        return myAntlIds;
    }
    public int getPositionInChain() {
        return myPositionInChain;
    }
    public int getRPPortNo() {
        return myRPPortNo;
    }
    public int getAntennaPortNo() {
        return myAntennaPortNo;
    }
    public int getDistNumber() {
        return myDistNumber;
    }

    public void setVendorId(String argVendorId) {
        myVendorId = argVendorId;
    }
    public void setSWVersion(String argSWVersion) {
        mySWVersion = argSWVersion;
    }
    public void setCommissioningState(int argCommissioningState) {
        myCommissioningState = argCommissioningState;
    }
    public void setAntlIds(ArrayList<String> argAntlIds) {
        myAntlIds = argAntlIds;
    }
    public void setPositionInChain(int argPositionInChain) {
        myPositionInChain = argPositionInChain;
    }
    public void setRPPortNo(int argRPPortNo) {
        myRPPortNo = argRPPortNo;
    }
    public void setAntennaPortNo(int argAntennaPortNo) {
        myAntennaPortNo = argAntennaPortNo;
    }
    public void setDistNumber(int argDistNumber) {
        myDistNumber = argDistNumber;
    }

    @Override
    public LinkedHashMap<String, String> getProperties() {
        // Recreates the map if it was set to null, since the field is not final.
        if (myHmap == null) {
            myHmap = new LinkedHashMap();
        }

        // LinkedHashMap insertion order fixes the display order; later calls replace values
        // without moving keys. If two keys resolve to the same text, the later put wins and the
        // table has fewer than nine entries.
        myHmap.put(getMessage(ResourceBundleType.MODULE_IDENTIFIER), getModuleIdentifierStr());
        myHmap.put(getMessage(ResourceBundleType.PRODUCT_CODE),
                getProductCodeStr());
        myHmap.put(getMessage(ResourceBundleType.SERIAL_NUM),
                getSerialNumberStr());
        myHmap.put(getMessage(ResourceBundleType.HARDWARE_VERSION_PARAM),
                getHWVersionStr());
        myHmap.put(getMessage(ResourceBundleType.VENDOR_ID),
                getVendorIdStr());
        myHmap.put(getMessage(ResourceBundleType.SOFTWARE_VERSION_PARAM),
                getSWVersionStr());
        myHmap.put(getMessage(ResourceBundleType.COMMISSIONED),
                getCommissionedStr());
        myHmap.put(getMessage(ResourceBundleType.OPERATIONAL_STATE),
                getOperationalStateStr());
        myHmap.put(getMessage(ResourceBundleType.DETECTED),
                getDetectedStr());

        // Returns the field itself, so entries a caller adds, as RETEX5_1 does, stay in this map
        // and appear on later calls.
        return myHmap;
    }
    /**
     * Implement getModuleIdentifierStr().
     *
     * @return getModuleIdentifierStr
     */
    public abstract String getModuleIdentifierStr();

    /**
     * Implement getProductCodeStr().
     *
     * @return getProductCodeStr
     */
    public abstract String getProductCodeStr();

    /**
     * Implement getSerialNumberStr().
     *
     * @return getSerialNumberStr
     */
    public abstract String getSerialNumberStr();


    /**
     * Implement getHWVersionStr().
     *
     * @return getHWVersionStr
     */
    public abstract String getHWVersionStr();

    /**
     * Implement getVendorIdStr().
     *
     * @return getVendorIdStr
     */
    public abstract String getVendorIdStr();

    /**
     * Implement getSWVersionStr().
     *
     * @return getSWVersionStr
     */
    public abstract String getSWVersionStr();

    /**
     * Implement getCommissionedStr().
     *
     * @return getCommissionedStr
     */
    public abstract String getCommissionedStr();

    /**
     * Implement getOperationalStateStr().
     *
     * @return getOperationalStateStr
     */
    public abstract String getOperationalStateStr();

    /**
     * Implement getDetectedStr().
     *
     * @return getDetectedStr
     */
    public abstract String getDetectedStr();

    /**
     * Retrieves String from Resource Bundle
     * @param key
     * @return String message
     */
    public String getMessage(ResourceBundleType key) {
        // Single lookup point for key text; overriding it changes every key used by getProperties
        // and the yes/no text in RET.
        return EMResourceBundle.getMessage(key);
    }
}
