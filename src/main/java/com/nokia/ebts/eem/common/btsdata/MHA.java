/*
 * Holds the settings of one mast head amplifier on top of the inherited HWUnit data and turns them
 * into display text. getProperties fills an ordered map from localized labels to values. Every
 * label and every fallback text comes from the MHABuilder, except the LNA number's fallback.
 * Values that are null, empty or set to -9999 are shown as the NOT_KNOWN message. The separate
 * get...Str methods repeat the same formatting for single fields, but their sentinel handling does
 * not always match getProperties.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAType;

import java.util.LinkedHashMap;

public class MHA extends HWUnit{
    /**
     * The label-to-value map is created once per object and refilled on each getProperties call. A
     * LinkedHashMap keeps insertion order, which becomes display order. Putting an existing key
     * again replaces its value without moving it, so repeated calls keep the same order.
     */
    private LinkedHashMap myHmap = null;
    /**
     * Every label and most fallback texts pass through this builder. If it is null, getProperties
     * and most get...Str methods throw NullPointerException on their first lookup.
     */
    private MHABuilder myBuilder = null;
    /**
     * Uses the default builder, which forwards each lookup to the static EMResourceBundle.
     */
    public MHA() {
        super();
        myBuilder = new MHABuilder();
        myHmap = new LinkedHashMap();
    }

    /**
     * The class is non-static, so each instance is tied to an enclosing MHA. Passing a subclass
     * that overrides getMessage to the second constructor changes the labels and fallback text
     * without touching EMResourceBundle.
     */
    protected class MHABuilder {

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
    }

    /**
     * Takes the builder from the caller instead of creating one. The map is still created here, so
     * only the source of messages differs from the default constructor.
     */
    public MHA(MHABuilder inBuilder) {
        super();
        myBuilder = inBuilder;
        myHmap = new LinkedHashMap();
    }

    /**
     * Writes ten entries in a fixed order and returns the map. The values are: type, product code,
     * serial number, LNA number, bypass, lower and upper current limit, RX gain, feeder cable
     * loss, receiver band and shared-with-other-BTS. Each value is the field's text or the
     * NOT_KNOWN message. Because the labels are looked up on each call, keys follow the current
     * bundle.
     */
    public LinkedHashMap getProperties() {
        if (myHmap == null) {
            return null;
        }
        String myValueMhaType = "";
        String myValueProductCode = "";
        String myValueSerialNum = "";
        String myValueMhaByPass = "";
        String myValueMhaCurrLowerLimit = "";
        String myValueMhaCurrUpperLimit = "";
        String myValueRxGainControl = "";
        String myValueFeederCableLoss = "";
        String myValueMhaRecieverBand = "";
        String myValueSharedWithOtherBTS = "";

        // The type's text comes from MHAType.getMHATypeStr. Only a null type falls back to
        // NOT_KNOWN.
        if (getMHAType() == null) {
            myValueMhaType = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        } else {
            myValueMhaType = getMHAType().getMHATypeStr();
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.MHA_TYPE), myValueMhaType);

        // Both null and an empty string count as absent here, as they do for serial number,
        // receiver band and shared-with-other-BTS.
        if (getProductCode() != null && !getProductCode().equals("")) {
            myValueProductCode = getProductCode();
        } else {
            myValueProductCode = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.PRODUCT_CODE), myValueProductCode);

        if (getSerialNumber() != null && !getSerialNumber().equals("")) {
            myValueSerialNum = getSerialNumber();
        } else {
            myValueSerialNum = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.SERIAL_NUM), myValueSerialNum);
        // The LNA number uses its own helper, which falls back to the UNKNOWN message rather than
        // NOT_KNOWN.
        myHmap.put(myBuilder.getMessage(ResourceBundleType.LNA_NUMBER), getLNANumberStr());
        if (getMHAByPass() == null) {
            myValueMhaByPass = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        } else {
            myValueMhaByPass = getMHAByPass();
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.MHA_BY_PASS), myValueMhaByPass);

        // There is no sentinel check for the lower limit. An unset field (0) shows as "0 mA", and
        // -9999 shows as "-9999 mA".
        myValueMhaCurrLowerLimit = String.valueOf(getMHACurrentLowerLimit()) + " mA";
        myHmap.put(myBuilder.getMessage(ResourceBundleType.MHA_CURR_LOWER_LIMIT), myValueMhaCurrLowerLimit);

        // For the upper limit, only the exact value -9999 maps to NOT_KNOWN. For example, 500
        // gives "500 mA".
        if (getMHACurrentUpperLimit() == -9999) {
            myValueMhaCurrUpperLimit = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        } else {
            myValueMhaCurrUpperLimit = String.valueOf(getMHACurrentUpperLimit()) + " mA";
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.MHA_CURR_UPPER_LIMIT), myValueMhaCurrUpperLimit);

        // The float gain is compared with the int -9999, which is promoted to float exactly. So
        // only -9999.0 is treated as not known.
        if (getRXGainControl() == -9999) {
            myValueRxGainControl = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        } else {
            myValueRxGainControl = String.valueOf(getRXGainControl());
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.RX_GAIN_CONTROL), myValueRxGainControl);

        // Two sentinels are accepted: -9999 and the float literal -999.9f. The latter compares
        // exactly because both sides are the same float constant. For example, 2.5 gives "2.5 dB".
        if (getFeederCableLoss() != -9999 && getFeederCableLoss() != -999.9f) {
            myValueFeederCableLoss = String.valueOf(getFeederCableLoss()) + " dB";
        } else {
            myValueFeederCableLoss = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.FEEDER_CABLE_LOSS), myValueFeederCableLoss);

        if (getReceiverband() != null && !getReceiverband().equals("")) {
            myValueMhaRecieverBand = getReceiverband();
        } else {
            myValueMhaRecieverBand = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.MHA_RECEIVER_BAND), myValueMhaRecieverBand);

        if (getSharedWithOtherBTS() != null && !getSharedWithOtherBTS().equals("")) {
            myValueSharedWithOtherBTS = getSharedWithOtherBTS();
        } else {
            myValueSharedWithOtherBTS = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        myHmap.put(myBuilder.getMessage(ResourceBundleType.SHARED_WITH_OTHER_BTS), myValueSharedWithOtherBTS);

        // The map returned is the object's own instance, so a caller that keeps it sees it change
        // on the next call.
        return myHmap;
    }
    /**
     * This method and the ones that follow format a single field the way getProperties does. Here,
     * null or empty falls back to NOT_KNOWN.
     */
    public String getProductCodeStr() {
        String myProductCode = "";
        if (getProductCode() != null && !getProductCode().equals("")) {
            myProductCode = getProductCode();
        } else {
            myProductCode = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        return myProductCode;
    }

    public String getSerialNumberStr() {
        String mySerialNumber = "";
        if (getSerialNumber() != null && !getSerialNumber().equals("")) {
            mySerialNumber = getSerialNumber();
        } else {
            mySerialNumber = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        return mySerialNumber;
    }
    public String getMHATypeStr() {
        String myMHAType = "";
        if (getMHAType() == null) {
            myMHAType = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        } else {
            myMHAType = getMHAType().getMHATypeStr();
        }
        return myMHAType;
    }
    /**
     * Returns the receiver band field, with the same null/empty fallback used for
     * MHA_RECEIVER_BAND in getProperties.
     */
    public String getNetworkTypeStr() {
        String myValueMhaRecieverBand = "";
        if (getReceiverband() != null && !getReceiverband().equals("")) {
            myValueMhaRecieverBand = getReceiverband();
        } else {
            myValueMhaRecieverBand = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        return myValueMhaRecieverBand;
    }
    public String getMHAByPassStr() {
        String myValueMhaByPass = "";
        if (getMHAByPass() == null) {
            myValueMhaByPass = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        } else {
            myValueMhaByPass = getMHAByPass();
        }
        return myValueMhaByPass;
    }
    public String getMHACurrentLowerLimitStr() {
        String myValueMhaCurrLowerLimit = "";
        myValueMhaCurrLowerLimit = String.valueOf(getMHACurrentLowerLimit()) + " mA";
        return myValueMhaCurrLowerLimit;
    }
    /**
     * The upper limit is formatted without the -9999 check that getProperties applies, so -9999
     * yields "-9999 mA" here.
     */
    public String getMHACurrentUpperLimitStr() {
        String myValueMhaCurrUpperLimit = "";
        myValueMhaCurrUpperLimit = String.valueOf(getMHACurrentUpperLimit()) + " mA";
        return myValueMhaCurrUpperLimit;
    }

    public String getRXGainControlStr() {
        String myValueRxGainControl = "";
        if (getRXGainControl() == -9999) {
            myValueRxGainControl = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        } else {
            myValueRxGainControl = String.valueOf(getRXGainControl());
        }
        return myValueRxGainControl;
    }

    /**
     * Only -9999 maps to NOT_KNOWN here. A loss of -999.9 is formatted as "-999.9 dB".
     */
    public String getFeederCableLossStr() {
        String myValueFeederCableLoss = "";
        if (getFeederCableLoss() == -9999) {
            myValueFeederCableLoss = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        } else {
            myValueFeederCableLoss = String.valueOf(getFeederCableLoss()) + " dB";
        }
        return myValueFeederCableLoss;
    }

    public String getMHAByPass() {
        return myMHAByPass;
    }

    public void setMHAByPass(String myMHAByPass) {
        this.myMHAByPass = myMHAByPass;
    }

    public String getMHAPolling() {
        return myMHAPolling;
    }

    public void setMHAPolling(String newMHAPolling) {
        myMHAPolling = newMHAPolling;
    }


    public MHAType getMHAType() {
        return myMHAType;
    }

    public void setMHAType(MHAType myMHAType) {
        this.myMHAType = myMHAType;
    }


    public float getRXGainControl() {
        return myRXGainControl;
    }

    public void setRXGainControl(float myRXGainControl) {
        this.myRXGainControl = myRXGainControl;
    }

    public int getMHACurrentLowerLimit() {
        return myMHACurrentLowerLimit;
    }

    public void setMHACurrentLowerLimit(int newMHACurrentLowerLimit) {
        myMHACurrentLowerLimit = newMHACurrentLowerLimit;
    }

    public int getMHACurrentUpperLimit() {
        return myMHACurrentUpperLimit;
    }

    public void setMHACurrentUpperLimit(int newMHACurrentUpperLimit) {
        myMHACurrentUpperLimit = newMHACurrentUpperLimit;
    }

    public float getFeederCableLoss() {
        return myFeederCableLoss;
    }

    public void setFeederCableLoss(float newFeederCableLoss) {
        myFeederCableLoss = newFeederCableLoss;
    }

    public String getReceiverband() {
        return myReceiverband;
    }

    public void setReceiverband(String newReceiverband) {
        myReceiverband = newReceiverband;
    }

    public int getPositionInChain() {
        return myPositionInChain;
    }

    public void setPositionInChain(int myPositionInChain) {
        this.myPositionInChain = myPositionInChain;
    }

    public int getRPPortNo() {
        return myRPPortNo;
    }

    public void setRPPortNo(int myRPPortNo) {
        this.myRPPortNo = myRPPortNo;
    }

    public int getAntennaPortNo() {
        return myAntennaPortNo;
    }

    public void setAntennaPortNo(int myAntPortNo) {
        this.myAntennaPortNo = myAntPortNo;
    }
    /**
     * substring(16) throws StringIndexOutOfBoundsException for names shorter than 16 characters. A
     * 20-character name returns its last 4 characters.
     */
    public String getModuleIdentifierStr() {
        // Index position of string after which module/HW Unit identifier comes
        return getName().substring(INDEX16);
    }
    public String getMHACode() {
        return myMHACode;
    }

    public void setMHACode(String mhaCode) {
        this.myMHACode = mhaCode;
    }

    public int getDistNumber() {
        return myDistNumber;
    }

    public void setDistNumber(int distNumber) {
        this.myDistNumber = distNumber;
    }

    public String getSharedWithOtherBTS() {
        return mySharedWithOtherBTS;
    }

    public void setSharedWithOtherBTS(String newSharedWithOtherBTS) {
        this.mySharedWithOtherBTS = newSharedWithOtherBTS;
    }

    public String getLNANumber() {
        return myLNANumber;
    }

    public void setLNANumber(String lnaNumber) {
        this.myLNANumber = lnaNumber;
    }

    /**
     * Looks up the fallback through the static EMResourceBundle directly, so a custom MHABuilder
     * does not affect this value.
     */
    private String getLNANumberStr() {
        String lnaNumber = getLNANumber();
        if (null == lnaNumber || "".equals(lnaNumber)) {
            // The LNA number is not available for the MHA
            lnaNumber = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        }
        return lnaNumber;
    }
    /**
     * Fields are set only through the setters above. Until then, numbers are 0 and strings are
     * null, so an unset upper limit shows "0 mA" rather than NOT_KNOWN.
     */
    private MHAType myMHAType;
    private float myRXGainControl;
    private int myMHACurrentLowerLimit;
    private int myMHACurrentUpperLimit;
    private String myMHAByPass;
    private String myMHAPolling;
    private String myReceiverband;
    private float myFeederCableLoss;
    private int myPositionInChain;
    private int myRPPortNo;
    private int myAntennaPortNo;
    private String myMHACode;
    private int myDistNumber;
    private static final int INDEX16 = 16;
    @SuppressWarnings("unused")
    private static final int DECIMAL = 10;
    private String mySharedWithOtherBTS;
    private String myLNANumber;
}
