/*
 * Holds a mutable pair of ints, device identity and device number, which the no-argument
 * constructor sets to zero and plain accessors read or replace without checks.
 */
package com.nokia.ebts.eem.common.communication;

public class DeviceID {

    private int myDeviceIdentity;
    private int myDeviceNumber;


    public DeviceID() {
        super();
        myDeviceIdentity = 0;
        myDeviceNumber   = 0;
    }

    /**
     * Reads the argument's fields directly, so passing null throws NullPointerException.
     */
    public DeviceID(DeviceID argDeviceID) {
        super();
        myDeviceIdentity = argDeviceID.myDeviceIdentity;
        myDeviceNumber   = argDeviceID.myDeviceNumber;
    }

    public int getDeviceIdentity() {
        return myDeviceIdentity;
    }

    public int getDeviceNumber() {
        return myDeviceNumber;
    }

    public void setDeviceIdentity(int argDeviceIdentity) {
        myDeviceIdentity = argDeviceIdentity;
    }

    public void setDeviceNumber(int argDeviceNumber) {
        myDeviceNumber = argDeviceNumber;
    }

}
