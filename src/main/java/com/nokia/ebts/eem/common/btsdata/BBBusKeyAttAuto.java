package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.communication.DeviceID;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * This class contains elements that represent an BBBusKey Attributes Object reported by BTS.
 */

public abstract class BBBusKeyAttAuto extends BTSObject {

	/**
	 * These are references; the copy constructor shares them with the source object and does not
	 * copy them.
	 */
	private DeviceID myFromDeviceID;
    private DeviceID myToDeviceID;
    private int myEthernetStatus;
    /**
     * Formatted as plain decimal text by BBBusKeyAtt.getDistanceStr.
     */
    private int myDistance;

    private LinkedHashMap myHmap = new LinkedHashMap<String, String>();

    public BBBusKeyAttAuto() {
    	this.myHmap = new LinkedHashMap<String, String>();
    }

    /**
     * Copy constructor.
     *
     * @param argBBBusKeyAtt The source BBBusKeyAttribute object.
     */
    public BBBusKeyAttAuto(BBBusKeyAttAuto  argBBBusKeyAtt) {
        // Shallow copy: both DeviceID references are shared with the source. myHmap is not copied;
        // the copy gets the empty map from the field initializer.
        super(argBBBusKeyAtt);
        this.myFromDeviceID = argBBBusKeyAtt.myFromDeviceID;
        this.myToDeviceID = argBBBusKeyAtt.myToDeviceID;
        this.myEthernetStatus = argBBBusKeyAtt.myEthernetStatus;
        this.myDistance = argBBBusKeyAtt.myDistance;
    }

    /**
     * Gets the DeviceID Of FromDeviceID.
     *
     * @return The DeviceIDOfFromDeviceID.
     */
    public DeviceID getFromDeviceID() {
        return myFromDeviceID;
    }

    /**
     * Gets the DeviceID Of ToDeviceID.
     *
     * @return The DeviceIDOfToDeviceID.
     */
    public DeviceID getToDeviceID() {
        return myToDeviceID;
    }

    /**
     * Gets the EthernetStatus.
     *
     * @return The EthernetStatus.
     */
    public int getEthernetStatus() {
        return myEthernetStatus;
    }

    /**
     * Gets the Distance.
     *
     * @return The distance.
     */
    public int getDistance() {
        return myDistance;
    }

    /**
     * Sets the FromDeviceID.
     *
     * @param argFromDeviceID The FromDeviceID.
     */
    public void setFromDeviceID(DeviceID argFromDeviceID) {
        // Null is accepted and stored as is.
        this.myFromDeviceID = argFromDeviceID;
    }

    /**
     * Sets the ToDeviceID.
     *
     * @param argToDeviceID The ToDeviceID.
     */
    public void setToDeviceID(DeviceID argToDeviceID) {
        // Null is accepted and stored as is.
        this.myToDeviceID = argToDeviceID;
    }

    /**
     * Sets the EthernetStatus.
     *
     * @param argEthernetStatus The EthernetStatus.
     */
    public void setEthernetStatus(int argEthernetStatus) {
        this.myEthernetStatus = argEthernetStatus;
    }

    /**
     * Sets the Distance.
     *
     * @param argDistance The distance.
     */
    public void setDistance(int argDistance) {
        this.myDistance = argDistance;
    }

    /**
     * Nothing in this class adds entries, so the map stays empty unless a caller or a subclass
     * fills it. The same instance is returned on every call, so entries a caller puts into it
     * remain for later callers.
     */
    @Override
    public LinkedHashMap<String, String> getProperties() {

        // Rebuilds the map if it is null, so callers never receive null.
        if(myHmap == null) {
            myHmap = new LinkedHashMap<String, String>();
        }

        return myHmap;
    }

    /**
     * Labels are read through this method, so a subclass that overrides it changes every label it
     * produces.
     */
    public String getMessage(ResourceBundleType key){

        return EMResourceBundle.getMessage(key);
    }


}
