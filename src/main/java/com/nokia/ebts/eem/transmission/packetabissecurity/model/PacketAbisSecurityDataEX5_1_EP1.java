package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.IPSecState;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.util.PacketAbisSecurityUtility;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class PacketAbisSecurityDataEX5_1_EP1.
 *

 *          Base model class for Packet ABIS Security for EX5. Includes all three IP Sec tabs IPSEC,
 *          SECURITY ASSOCIATON, Traffic Protection.
 */
public class PacketAbisSecurityDataEX5_1_EP1 extends PacketAbisSecurityData
        implements PacketAbisSecurityDataInterface {

    /** The q IPSec mode enum. */
    IPSecModeEnum myIPSecModeEnum = null;

    /** The q IKE SA setting data list. */
    List<IKESASettingData> myIKESASettingDataList = null;

    /** The q plane list. */
    List<TrafficPlaneProtectionData> myTrafficPlaneProtectionDataList = null;

    /** The q child SA configuration data list. */
    List<ChildSAConfigurationData> myChildSAConfigurationDataList = null;

    /**
     * Instantiates a new packet abis security data EX5 program data.
     */
    public PacketAbisSecurityDataEX5_1_EP1() {
        super();
        // Goes through the lazy getter, which creates the IKE SA list because the field is still
        // null at this point.
        myIKESASettingDataList = getMyIKESASettingDataList();
        myTrafficPlaneProtectionDataList = new ArrayList<>();
        myChildSAConfigurationDataList = new ArrayList<ChildSAConfigurationData>();
    }

    /**
     * Gets the q IP sec mode enum.
     *
     * @return the q IP sec mode enum
     */
    public IPSecModeEnum getMyIPSecModeEnum() {
        return myIPSecModeEnum;
    }

    /**
     * Sets the q IP sec mode enum.
     *
     * @param myIPSecModeEnum
     *            the new q IP sec mode enum
     */
    public void setMyIPSecModeEnum(IPSecModeEnum myIPSecModeEnum) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        this.myIPSecModeEnum = myIPSecModeEnum;
    }

    /**
     * Gets the q plane list.
     *
     * @return the q plane list
     */
    public List<TrafficPlaneProtectionData> getMyTrafficPlaneProtectionDataList() {
        // Replaces a null list, for example after the setter was given null, so this getter never
        // returns null.
        if (null == myTrafficPlaneProtectionDataList) {
            myTrafficPlaneProtectionDataList = new ArrayList<>();
        }
        return myTrafficPlaneProtectionDataList;
    }

    /**
     * Sets the q plane list.
     *
     * @param myTrafficPlaneProtectionDataList
     *            the new q plane list
     */
    public void setMyTrafficPlaneProtectionDataList(
            List<TrafficPlaneProtectionData> myTrafficPlaneProtectionDataList) {
        EMLogger.logMethodEntry();
        // Keeps the caller's list itself rather than a copy, so later changes on either side are
        // shared.
        this.myTrafficPlaneProtectionDataList = myTrafficPlaneProtectionDataList;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the q SA child configuration data list.
     *
     * @return the q SA child configuration data list
     */
    public List<ChildSAConfigurationData> getMyChildSAConfigurationDataList() {
        if (null == myChildSAConfigurationDataList) {
            myChildSAConfigurationDataList = new ArrayList<>();
        }
        return myChildSAConfigurationDataList;
    }

    /**
     * Get the Child SA object by Child SA Id
     * 
     * @param childId
     *            Child SA Id corresponding to Child SA
     * @return the Child SA data object, or null if none matches
     */
    public ChildSAConfigurationData getChildSa(int childId) {
        // Returns the first match when ids repeat. validateChildSAData is what rejects repeated
        // ids.
        for (ChildSAConfigurationData child : getMyChildSAConfigurationDataList()) {
            if (childId == child.getChildSAId()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Sets the q SA child configuration data list.
     *
     * @param myChildSAConfigurationDataList
     *            the new q SA child configuration data list
     */
    public void setMyChildSAConfigurationDataList(
            List<ChildSAConfigurationData> myChildSAConfigurationDataList) {
        EMLogger.logMethodEntry();
        // Stores the caller's list itself, so edits made through either reference are shared.
        this.myChildSAConfigurationDataList = myChildSAConfigurationDataList;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the q IKE SA setting data list.
     *
     * @return the q IKE SA setting data list
     */
    public List<IKESASettingData> getMyIKESASettingDataList() {
        if (null == myIKESASettingDataList) {
            myIKESASettingDataList = new ArrayList<>();
        }
        return myIKESASettingDataList;
    }

    /**
     * Copies the settings of the given IKE SA entries into the current entries with the same
     * tunnel ID.
     *
     * @param ikeSASettings
     *            the q IKE SAsettings
     */
    public void setMyIKESASettingDataList(List<IKESASettingData> ikeSASettings) {
        EMLogger.logMethodEntry();
        // Only entries already present are updated. A new entry whose tunnel ID has no match is
        // ignored, so the list should first be filled by setDefaultValueForIKESettingList. The
        // list object and its size never change here.
        for (IKESASettingData newData : ikeSASettings) {
            for (IKESASettingData currentData : myIKESASettingDataList) {
                if (newData.getTunnelID() == currentData.getTunnelID()) {
                    currentData.setIkeSARekeyTime(newData.getIkeSARekeyTime());
                    currentData.setMyDhGroupEnum(newData.getMyDhGroupEnum());
                    currentData.setMyIkeSaEncryptAlgoIkeSaConfigEnum(
                            newData.getMyIkeSaEncryptAlgoIkeSaConfigEnum());
                }
            }
        }
        EMLogger.logMethodExit();

    }

    /**
     * Method checks whether data is valid for all tabs.
     *
     * @return true, if data is valid for all tabs otherwise false.
     */
    @Override
    public boolean isValidData() {
        EMLogger.logMethodEntry();
        // Evaluation stops at the first false, so later tab checks are skipped.
        // isValidProtectionData runs the business rules a second time.
        return isSatifyRules() && isValidChildSAData() && isValidIPSecData()
                && isValidProtectionData();
    }

    /**
     * Method checks whether data is valid for Child SA tab.
     *
     * @return true, if data is valid for Child SA tab otherwise false.
     */
    public boolean isValidChildSAData() {
        EMLogger.logMethodEntry();
        return validateChildSAData().isValid();
    }

    /**
     * Method validates data for Child SA tab. EP3 specific validations are added in its subclass.
     *
     * @return the validation response
     */
    public ValidationResponse validateChildSAData() {
        // EP3 specific checks
        ValidationResponse ret = validateCmpLdapMode();
        // A non-null response from the CMP LDAP check ends validation. The EP1 version always
        // returns null, so it goes straight to the per-entry checks.
        if (ret != null) {
            return ret;
        }

        // for other EPs
        ret = new ValidationResponse();

        // Checks each child SA for validity and for a duplicate childId
        for (int i = 0; i < myChildSAConfigurationDataList.size(); i++) {
            // A new ValidationResponse counts as valid until it is set false, so an entry is only
            // marked here, not reported with a message.
            if (!myChildSAConfigurationDataList.get(i).isValidData()) {
                ret.setValid(false);
            }
            // Starting j at 1 still covers every pair, because a clash involving index 0 is found
            // while i is 0. Each clash is seen twice, once from each side.
            for (int j = 1; j < myChildSAConfigurationDataList.size(); j++) {
                if (i == j) {
                    continue;
                }
                if (myChildSAConfigurationDataList.get(i)
                        .getChildSAId() == myChildSAConfigurationDataList.get(j).getChildSAId()) {
                    ret.setValid(false);
                }
            }
            // Stops at the first index that fails, either on its own data or on an id shared with
            // any other entry.
            if (!ret.isValid()) {
                // return earlier when first wrong data encountered
                return ret;
            }
        }
        // Reached with the response still valid, which includes an empty list.
        EMLogger.logMethodExit();
        return ret;
    }

    /**
     * Method validates CMP LDAP mode against child sa config. This method stub is overridden in
     * sub-class.
     *
     * @return Validation response
     */
    protected ValidationResponse validateCmpLdapMode() {
        // null response for EP1
        return null;
    }

    /**
     * Method checks whether data is valid for Traffic Protection tab.
     *
     * @return true, if data is valid for Traffic Protection tab
     */
    public boolean isValidProtectionData() {
        EMLogger.logMethodEntry();
        boolean ret = true;
        for (TrafficPlaneProtectionData trafficData : myTrafficPlaneProtectionDataList) {
            // A plane that fails its own check returns before the business rules run.
            if (!trafficData.isValidData()) {
                return false;
            }
        }
        EMLogger.logMethodExit();
        return ret && isSatifyRules();
    }

    /**
     * Checks whether data is valid for a given tab in view.
     *
     * @param currentTab
     *            the current tab
     * @return true, if data is valid for a given tab otherwise false.
     */
    public boolean isDataTabValid(PacketAbisSecurityTabEnum currentTab) {
        EMLogger.logMethodEntry();
        boolean ret = true;
        // A null tab throws NullPointerException from the switch. Tabs not listed count as valid.
        switch (currentTab) {

            case IPSEC_TAB:
                ret = isValidIPSecData();
                break;
            case SECURITY_ASSOCIATION_TAB:
                ret = isValidChildSAData();
                break;
            case TRAFFIC_PROTECTION_TAB:
                ret = isValidProtectionData();
                break;
            default:
                ret = true;
                break;
        }
        EMLogger.logMethodExit();
        return ret;
    }

    /**
     * Checks whether valid data in IP sec tab.
     *
     * @return true, if valid data in IP sec tab otherwise false.
     */
    public boolean isValidIPSecData() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Short-circuits. getErrorMsgIpSecurityTab walks the same checks in the same order to
        // report the first failure message.
        return getMyMplaneTunnelIPData().validate().isValid()
                && getMyCUTplaneTunnelIPData().validate().isValid() && getMySSEplaneTunnelIPData()
                        .validate().isValid()
                && isValidIKESAData();
    }

    /**
     * Checks whether valid ISAKMP SA data.
     *
     * @return true, if valid data in IKE SA
     */
    public boolean isValidIKESAData() {
        EMLogger.logMethodEntry();
        boolean ret = true;
        // An empty IKE list passes.
        for (IKESASettingData ikeData : myIKESASettingDataList) {
            if (!ikeData.isValidData()) {
                return false;
            }
        }

        EMLogger.logMethodExit();
        return ret;
    }

    /**
     * Does the data follows business rules.
     *
     * @return true, if does the data follows business rules otherwise false.
     */
    public boolean isSatifyRules() {
        EMLogger.logMethodEntry();
        // The tunnel check applies in every mode. The child SA checks act only in their own IPSec
        // mode, so a null mode passes both.
        return checkTunnelIDForCUPlane() && checkChildSAInPlaneMode() && checkChildSAInShareMode()
                && checkSaEnciptRestriction();

    }

    /**
     * Checks whether Child SA follows share mode business rules.
     *
     * @return true, if successful
     */
    private boolean checkChildSAInShareMode() {
        boolean ret = true;
        if (IPSecModeEnum.SHARED == myIPSecModeEnum) {
            int[] childIdArray =
                    PacketAbisSecurityUtility.getChildSAArrayOfProtectedPlane(
                            myTrafficPlaneProtectionDataList);

            // Index 0 is left out of this sub-array, so it takes no part in the same-value check.
            int[] childIdOfCUArray = TransmissionUtilities.copySubArray(childIdArray, 1, 4);

            // -1 marks a plane without child SA
            ret = (TransmissionUtilities.isArrayHaveSameValue(childIdOfCUArray, -1));
            // Both conditions must hold. The second looks at the full array, including index 0.
            ret = ret && (PacketAbisSecurityUtility.isProtectedPlanesValid(childIdArray));
        }
        return ret;
    }

    /**
     * Checks whether Child Id follows plane mode business rules.
     *
     * @return true, if successful
     */
    private boolean checkChildSAInPlaneMode() {
        boolean ret = true;
        if (IPSecModeEnum.PLANE_BASED == myIPSecModeEnum) {
            int[] childIdArray =
                    PacketAbisSecurityUtility.getChildSAArrayOfProtectedPlane(
                            myTrafficPlaneProtectionDataList);

            int[] tunnelIDArray =
                    PacketAbisSecurityUtility.getTunnelIDArrayOfProtectedPlane(
                            myTrafficPlaneProtectionDataList);
            // In plane mode, child SA ids are checked for duplicates, with -1 (no child SA) passed
            // as the marker value.
            ret = (!TransmissionUtilities.isArrayDuplicated(childIdArray, -1));
            // Plane mode checks the tunnel IDs here, where shared mode checks the child SA ids.
            ret = ret && (PacketAbisSecurityUtility.isProtectedPlanesValid(tunnelIDArray));
        }
        return ret;
    }

    /**
     * Checks whether algorithm follows business rules of plane mode.
     *
     * @return true, if successful
     */
    private boolean checkSaEnciptRestriction() {
        boolean ret = true;

        if (IPSecModeEnum.PLANE_BASED == myIPSecModeEnum) {
            for (TrafficPlaneProtectionData planeData : getMyTrafficPlaneProtectionDataList()) {
                PlanesEnum myTrafficPlaneEnum = planeData.getMyTrafficPlaneEnum();
                int childId = planeData.getMyChildSAId();
                // -1 means no child SA, so the plane is not restricted.
                if (childId == -1) {
                    continue;
                }

                if (myTrafficPlaneEnum == PlanesEnum.CPLANE
                        || myTrafficPlaneEnum == PlanesEnum.UPSPLANE
                        || myTrafficPlaneEnum == PlanesEnum.TOPPLANE) {
                    // getChildSa returns null for an id missing from the Child SA list, so every
                    // id other than -1 used by these planes must exist there.
                    ChildSAConfigurationData childData = getChildSa(childId);
                    // On these three planes, plane mode allows only child SAs whose encryption
                    // algorithm is NULL. The first other one fails the check.
                    if (childData == null
                            || SaEncryptAlgoCHLDSAEnum.NULL != childData.getSaEncryptAlgoCHLDSAEnum()) {
                        return false;
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Check tunnel ID for CU plane business rules.
     *
     * @return true, if successful
     */
    private boolean checkTunnelIDForCUPlane() {
        boolean ret = true;
        // Unlike the child SA checks, this runs in every IPSec mode, including when none is set.
        int[] tunnelIdArray =
                PacketAbisSecurityUtility.getTunnelIDArrayOfProtectedPlane(
                        myTrafficPlaneProtectionDataList);
        // Uses the same 1 to 4 range as the shared mode child SA check.
        int[] tunnelIdOfCUArray = TransmissionUtilities.copySubArray(tunnelIdArray, 1, 4);
        ret = (TransmissionUtilities.isArrayHaveSameValue(tunnelIdOfCUArray, -1));
        return ret;
    }

    /**
     * Sets the default value for packet abis security package data.
     *
     */
    @Override
    public void setDefaultValue() {
        EMLogger.logMethodEntry();
        // Planes are reset before the IKE list is filled.
        setDefaultValueForPlaneList();
        setDefaultValueForIKESettingList();
        EMLogger.logMethodExit();
    }

    /**
     * Sets the default value for IKE SA setting data list.
     */
    public void setDefaultValueForIKESettingList() {
        // Appends without clearing, so a second call adds another entry for each TunnelIDEnum
        // value, and setMyIKESASettingDataList then updates both.
        for (TunnelIDEnum tunnelID : TunnelIDEnum.values()) {
            myIKESASettingDataList.add(new IKESASettingData(tunnelID.getTunnelID(),
                    IkeSaEncryptAlgoIkeSaConfigEnum.UNKNOWN,
                    -9999, DhGroupEnum.UNKNOWN));
        }
    }

    /**
     * Sets the default values for the traffic plane protection list.
     */
    public void setDefaultValueForPlaneList() {
        // Clearing first means repeated calls leave exactly six planes. The order of the additions
        // fixes each plane's position in the list.
        myTrafficPlaneProtectionDataList.clear();
        // default values: IPSec disabled, no child SA, no tunnel
        myTrafficPlaneProtectionDataList.add(new TrafficPlaneProtectionData(PlanesEnum.MPLANE,
                IPSecState.DISABLED, -1, -1));
        myTrafficPlaneProtectionDataList.add(new TrafficPlaneProtectionData(PlanesEnum.CPLANE,
                IPSecState.DISABLED, -1, -1));
        myTrafficPlaneProtectionDataList.add(new TrafficPlaneProtectionData(PlanesEnum.UPSPLANE,
                IPSecState.DISABLED, -1, -1));
        myTrafficPlaneProtectionDataList.add(new TrafficPlaneProtectionData(PlanesEnum.UCSPLANE,
                IPSecState.DISABLED, -1, -1));
        myTrafficPlaneProtectionDataList.add(new TrafficPlaneProtectionData(PlanesEnum.TOPPLANE,
                IPSecState.DISABLED, -1, -1));
        myTrafficPlaneProtectionDataList.add(new TrafficPlaneProtectionData(PlanesEnum.SSEPLANE,
                IPSecState.DISABLED, -1, -1));
    }

    /**
     * Its an utility method to be used by Controller to show error messages for IPSEC tab.
     *
     * @return the error msg IPSEC tab
     */
    public String getErrorMsgIpSecurityTab() {
        // Follows the order of isValidIPSecData and returns the message of the first failure. An
        // empty string means all checks passed.
        ValidationResponse validate = getMyMplaneTunnelIPData().validate();
        if (!validate.isValid()) {
            return validate.getValidationResponseMessage();
        }
        validate = getMyCUTplaneTunnelIPData().validate();
        if (!validate.isValid()) {
            return validate.getValidationResponseMessage();
        }
        if (!validate.isValid()) {
            return validate.getValidationResponseMessage();
        }
        validate = getMySSEplaneTunnelIPData().validate();
        if (!validate.isValid()) {
            return validate.getValidationResponseMessage();
        }

        // Goes through the getter, so a null list gives no IKE messages instead of an exception.
        for (IKESASettingData ikeSettingData : getMyIKESASettingDataList()) {
            validate = ikeSettingData.validate();
            if (!validate.isValid()) {
                return validate.getValidationResponseMessage();
            }
        }
        return "";
    }

    /**
     * Its an utility method to be used by Controller to show error messages for Security
     * Association tab.
     *
     * @return the error msg Security Association tab
     */
    public String getErrorMsgSecurityAssociationTab() {
        // In subclasses this includes the CMP LDAP conflict, since validateChildSAData runs that
        // check first.
        ValidationResponse validate = validateChildSAData();
        if (!validate.isValid()) {
            return validate.getValidationResponseMessage();
        }
        // An empty string tells the caller there is no error.
        return "";
    }
}
