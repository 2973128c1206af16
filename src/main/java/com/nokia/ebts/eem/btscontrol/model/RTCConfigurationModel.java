package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * RTCConfigurationModel holds the configured RTCs and the selected RTC.
 */

public class RTCConfigurationModel {

    /**
     * Holds ECxx objects. An RTC added through addToRtcList(rtc, true) goes to the front.
     */
    private ArrayList myRtcList = null;
    private ECxx selectedRtc = null;
    private RTCConfigurationModelBuilder myBuilder = null;

    /**
     * Default constructor
     */
    public RTCConfigurationModel() {
        EMLogger.logMethodEntry();

        myRtcList = new ArrayList();

        // delegate the behavior into builder to remove abundunt logic from
        // Model
        myBuilder = new RTCConfigurationModelBuilder();

        EMLogger.logMethodExit();
    }

    /**
     * 
     * @param rtcConfBuilder
     */

    public RTCConfigurationModel(RTCConfigurationModelBuilder rtcConfBuilder) {

        EMLogger.logMethodEntry();

        myRtcList = new ArrayList();

        myBuilder = rtcConfBuilder;

        EMLogger.logMethodExit();
    }

    /**
     * This method returns array of RTC if RTC has been already configured. If
     * none of RTC has been configured , it wll return zero lenght array.
     *
     * @return ECxx[]
     */
    public ECxx[] getRtcArray() {

        EMLogger.logMethodEntry();

        ECxx[] strArray = null;

        // Locking the list keeps the array size and the copied contents from the same state. An
        // empty list yields a zero-length array, never null.
        synchronized (myRtcList) {

            strArray = new ECxx[myRtcList.size()];

            for (int i = 0; i < myRtcList.size(); i++) {
                strArray = (ECxx[]) myRtcList.toArray(strArray);
            }

        }

        EMLogger.logMethodExit();

        return strArray;
    }

    /**
     * Returns RTC Name array
     * @return String[]
     */
    public String[] getRtcNameArray() {

        EMLogger.logMethodEntry();

        String[] strArray = null;

        synchronized (myRtcList) {

            strArray = new String[myRtcList.size()];

            for (int i = 0; i < strArray.length; i++) {
                strArray[i] = ((ECxx) myRtcList.get(i)).getName();
            }

        }
        EMLogger.logMethodExit();

        return strArray;
    }

    /**
     * Add to RTC list.
     *
     * @param rtc
     * @param selectNewRtc
     *            true to insert the RTC at the front and select it
     */
    public void addToRtcList(ECxx rtc, boolean selectNewRtc) {
        // The RTC is inserted at index 0 before setSelectedRtc runs. setSelectedRtc then finds it
        // by index and only selects it instead of adding it again.
        EMLogger.logMethodEntry();

        if (selectNewRtc == true) {
            myRtcList.add(0, rtc);
            setSelectedRtc(rtc);
        } else {
            // There is no duplicate check. The same index or name can appear twice, and lookups
            // return the first match.
            myRtcList.add(rtc);
        }

        EMLogger.logMethodExit();

    }

    /**
     * Add to RTC list.
     *
     * @param rtc
     *            RTCs to add
     *
     */
    public void addToRtcList(ECxx[] rtc) {
        EMLogger.logMethodEntry();

        // Appends in array order without changing the selection. A null array throws.
        for (int i = 0; i < rtc.length; i++) {

            addToRtcList(rtc[i], false);

        }
        EMLogger.logMethodExit();

    }

    /**
     * Removes the RTC from the Configured RTC list.
     *
     * @param rtcIndex
     *            index of the RTC to remove
     */
    public void removeFromRtcList(int rtcIndex) {
        EMLogger.logMethodEntry();

        // Removes only the first RTC with a matching index; an unknown index leaves the list
        // unchanged. The selection is not cleared, even if the selected RTC is removed.
        for (int j = 0; j < myRtcList.size(); j++) {
            if (((ECxx) myRtcList.get(j)).getIndex() == rtcIndex) {
                myRtcList.remove(j);
                break;
            }
        }
    }

    /**
     * This metod returns Ecxx from a given ECxx index
     *
     * @param index
     * @return ECxx Object
     */
    public ECxx getRTC(int index) {
        EMLogger.logMethodEntry();
        // Linear search that returns the first match, or null if no RTC has this index.
        for (int i = 0; i < myRtcList.size(); i++) {
            if (((ECxx) myRtcList.get(i)).getIndex() == index) {
                return (ECxx) myRtcList.get(i);
            }
        }
        return null;
    }

    /**
     * This metod returns Ecxx from a given ECxx name
     * 
     * @param name
     * @return ECxx Object
     */
    public ECxx getRTC(String name) {
        EMLogger.logMethodEntry();
        for (int i = 0; i < myRtcList.size(); i++) {
            // A null name matches nothing, but an RTC whose getName returns null makes this throw.
            if (((ECxx) myRtcList.get(i)).getName().equals(name)) {
                return (ECxx) myRtcList.get(i);
            }
        }
        return null;
    }

    /**
     * @return Returns the selectedRtc.
     */
    public ECxx getSelectedRtc() {
        return selectedRtc;
    }

    /**
     * @param rtc
     *            The RTC to select.
     */
    public void setSelectedRtc(ECxx rtc) {
        EMLogger.logMethodEntry();

        /** Here we are adding RTC to list if it is not yet in the list */
        if (getRTC(rtc.getIndex()) == null) {
            addToRtcList(rtc, true);
        }

        this.selectedRtc = rtc;
        EMLogger.logMethodExit();
    }

    public String getSelectedRTCNetworkType() {
        // Requires a selected RTC; if none has been set, this throws NullPointerException.
        return myBuilder.getNetworkType(selectedRtc.getNetworkType());
    }

    public byte getSelectedRTCNetworkTypeByteVal() {
        // Narrows the int to a byte, so values above 127 wrap; for example 200 becomes -56.
        return (byte) selectedRtc.getNetworkType();
    }

    /**
     * Clears the RTC list.
     */
    public void clearRTCList() {
        EMLogger.logMethodEntry();

        // The selection is kept, so getSelectedRtc may still return an RTC that is no longer in
        // the list.
        myRtcList.clear();

        EMLogger.logMethodExit();
    }

    /**
     * Inner, not static, so it can read the enclosing model's selectedRtc.
     */
    protected class RTCConfigurationModelBuilder {

        /**
         * Returns the network type name of the selected RTC.
         */
        public String getNetworkType(int netType) {
            // Looks up the name through Mapping from the selected RTC's network type, so a
            // selected RTC must exist.
            return Mapping.networkType(selectedRtc.getNetworkType());
        }
    }

}
