package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.IkeSaConfigItem;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

/**
 * Holds one tunnel's IKE SA settings; -1 tunnel id, -9999 rekey time and null enums mean a field
 * is unset.
 */
public class IKESASettingData implements PacketAbisSecurityDataInterface, Cloneable {

    /** The tunnel id. */
    int tunnelID = -1;
    /**
     * comment : cipher used for IKEv2 SA negotiation.
     */
    IkeSaEncryptAlgoIkeSaConfigEnum myIkeSaEncryptAlgoIkeSaConfigEnum = null;
    /**
     * comment : rekey time for this SA.
     */
    int ikeSARekeyTime = -9999;
    /**
     * comment : DH cipher group type.
     */
    DhGroupEnum myDhGroupEnum = null;

    /**
     * Instantiates a new IKE sa setting data.
     * 
     * @param tunnelID
     *            the tunnel id
     * @param ikeSaEncryptAlgoIkeSaConfigEnum
     *            the IkeSaEncryptAlgoIkeSaConfigEnum
     * @param ikeSARekeyTime
     *            the ike sa rekey time
     * @param myDhGroupEnum
     *            the DhGroupEnum
     */
    public IKESASettingData(int tunnelID,
            IkeSaEncryptAlgoIkeSaConfigEnum ikeSaEncryptAlgoIkeSaConfigEnum,
            int ikeSARekeyTime, DhGroupEnum myDhGroupEnum) {
        super();
        this.tunnelID = tunnelID;
        this.myIkeSaEncryptAlgoIkeSaConfigEnum = ikeSaEncryptAlgoIkeSaConfigEnum;
        this.ikeSARekeyTime = ikeSARekeyTime;
        this.myDhGroupEnum = myDhGroupEnum;
    }

    /**
     * Instantiates a new IKE sa setting data.
     */
    public IKESASettingData() {
    }

    /**
     * Gets the tunnel id.
     * 
     * @return the tunnel id
     */
    public int getTunnelID() {
        return tunnelID;
    }

    /**
     * Sets the tunnel id.
     * 
     * @param tunnelID
     *            the new tunnel id
     */
    public void setTunnelID(int tunnelID) {
        EMLogger.logMethodEntry();
        this.tunnelID = tunnelID;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the my ike sa encrypt algo ike sa config enum.
     * 
     * @return the myIkeSaEncryptAlgoIkeSaConfigEnum
     */
    public IkeSaEncryptAlgoIkeSaConfigEnum getMyIkeSaEncryptAlgoIkeSaConfigEnum() {
        return myIkeSaEncryptAlgoIkeSaConfigEnum;
    }

    /**
     * Sets the my ike sa encrypt algo ike sa config enum.
     * 
     * @param myIkeSaEncryptAlgoIkeSaConfigEnum
     *            the myIkeSaEncryptAlgoIkeSaConfigEnum to set
     */
    public void setMyIkeSaEncryptAlgoIkeSaConfigEnum(
            IkeSaEncryptAlgoIkeSaConfigEnum myIkeSaEncryptAlgoIkeSaConfigEnum) {
        EMLogger.logMethodEntry();
        this.myIkeSaEncryptAlgoIkeSaConfigEnum = myIkeSaEncryptAlgoIkeSaConfigEnum;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the ike sa rekey time.
     * 
     * @return the ikeSARekeyTime
     */
    public int getIkeSARekeyTime() {
        return ikeSARekeyTime;
    }

    /**
     * Sets the ike sa rekey time.
     * 
     * @param ikeSARekeyTime
     *            the ikeSARekeyTime to set
     */
    public void setIkeSARekeyTime(int ikeSARekeyTime) {
        EMLogger.logMethodEntry();
        this.ikeSARekeyTime = ikeSARekeyTime;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the my dh group enum.
     * 
     * @return the myDhGroupEnum
     */
    public DhGroupEnum getMyDhGroupEnum() {
        return myDhGroupEnum;
    }

    /**
     * Sets the my dh group enum.
     * 
     * @param myDhGroupEnum
     *            the myDhGroupEnum to set
     */
    public void setMyDhGroupEnum(DhGroupEnum myDhGroupEnum) {
        EMLogger.logMethodEntry();
        this.myDhGroupEnum = myDhGroupEnum;
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc).
     * 
     * @see
     * com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataInterface#isValidData()
     */
    @Override
    public boolean isValidData() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Always reports valid; the rekey range is checked in validate instead.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataInterface#setDefaultValue()
     */
    @Override
    public void setDefaultValue() {
        EMLogger.logMethodEntry();
        // Fills in DH2, 86400 and the AES/3DES algorithm and leaves the tunnel id as it is;
        // setDefault instead marks these fields unset.
        this.myDhGroupEnum = DhGroupEnum.DH2;
        this.ikeSARekeyTime = 86400;
        this.myIkeSaEncryptAlgoIkeSaConfigEnum = IkeSaEncryptAlgoIkeSaConfigEnum.ALGORITHM_AES_128_CBC_OVER_3DES_192_CBC;
        EMLogger.logMethodExit();
    }

    /**
     * Convert to I ke sa config item.
     * 
     * @return the ike sa config item
     */
    public IkeSaConfigItem toIKESaConfigItem() {
        IkeSaConfigItem ret = new IkeSaConfigItem();
        // Each field is copied only when set, so the -1, -9999 and null markers leave the item's
        // own values; UNKNOWN enums are not null and are copied as "UNKNOWN".
        if (-1 != tunnelID) {
            ret.setTunnelId(tunnelID);
        }
        if (null != myDhGroupEnum) {
            ret.setDhGroup(myDhGroupEnum.getString());
        }
        if (-9999 != ikeSARekeyTime) {
            ret.setIkeSaRekeyTime(ikeSARekeyTime);
        }
        if (null != myIkeSaEncryptAlgoIkeSaConfigEnum) {
            ret.setIkeSaEncryptAlgo(myIkeSaEncryptAlgoIkeSaConfigEnum
                    .getString());
        }
        return ret;

    }

    /**
     * Sets the default.
     */
    public void setDefault() {

        // Marks the settings unset with -9999 and UNKNOWN, the exact state isDefault tests for;
        // the tunnel id is kept.
        this.ikeSARekeyTime = -9999;
        this.myDhGroupEnum = DhGroupEnum.UNKNOWN;
        this.myIkeSaEncryptAlgoIkeSaConfigEnum = IkeSaEncryptAlgoIkeSaConfigEnum.UNKNOWN;
    }

    /**
     * Checks if is default.
     * 
     * @return true, if is default
     */
    public boolean isDefault() {
        // Null enum fields, as from the no-argument constructor, are not the UNKNOWN state and
        // simply make this return false.
        return (ikeSARekeyTime == -9999
                && DhGroupEnum.UNKNOWN.equals(this.myDhGroupEnum) 
                && IkeSaEncryptAlgoIkeSaConfigEnum.UNKNOWN
                        .equals(this.myIkeSaEncryptAlgoIkeSaConfigEnum));
    }

    /**
     * Clone.
     * 
     * @return the iKE sa setting data
     */
    @Override
    public IKESASettingData clone() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Ints are copied and enum constants shared, so the copy holds no state in common with
        // this object besides the constants.
        return new IKESASettingData(tunnelID,
                myIkeSaEncryptAlgoIkeSaConfigEnum, ikeSARekeyTime,
                myDhGroupEnum);
    }

    /**
     * Validate.
     * 
     * @return the validation response
     */
    public ValidationResponse validate() {
        EMLogger.logMethodEntry();
        ValidationResponse ret = new ValidationResponse();
        ret.setValid(true);

        // An all-unset record passes without any range check.
        if (isDefault()) { // if default all are accepted.
            return ret;
        }

        // an unset rekey time (-9999) is accepted, otherwise it must lie in 300..86400
        if (ikeSARekeyTime != -9999
                && (ikeSARekeyTime < 300
                || ikeSARekeyTime > 86400)) {
            // Only the rekey time can make the result invalid; the message text comes from the
            // resource bundle.
            ret.setValid(false);

            ret.setValidationResponseMessage(TransmissionUtilities
                    .getMessage(ResourceBundleType.IPSEC_IKE_REKEY_TIME_ERROR));
        }

        EMLogger.logMethodExit();
        return ret;
    }

}
