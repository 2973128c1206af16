/*
 * Translates pseudowire configuration between the SCF data model given to the constructor and the
 * transmission data objects, in both directions. Read methods follow TRScmData to its
 * PseudoWireConfigmo, and to TRENEmo for the ICMP mode, and build fresh tunnel settings, a ToP
 * sync model or a PW-id-keyed map of pseudowire settings. Write methods follow the same path and
 * copy a data object's fields into the stored items in place. Tunnel and diffserv values use only
 * the first PSN tunnel config item. Two private helpers convert subnet masks between prefix
 * lengths and dotted form.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PSNTunnelConfigItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPDiffSerValue;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelFactory;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Keeps no state beyond the model reference and the builder, so each call re-reads the current
 * contents of the model and a write is seen by the next read on the same model.
 */
public class PseudoWireConfigAssociations {
    private SCFDataModel scfDataModel;
    /**
     * Tunnel settings, ToP sync models and pseudowire settings built by the map-returning read
     * methods come from this builder, as does a new PSN item in writePWETunnelSettings.
     * getToPSyncEdataModel also takes the operating mode from it, while getPSNTunnelConfigInfo
     * asks TransmissionUtilities directly.
     */
    private PseudoWireConfigAssociationsBuilder builder = new PseudoWireConfigAssociationsBuilder();
    private static final String EMPTY_SRING = "";

    /**
     * Non-static inner class, so each instance is bound to an enclosing
     * PseudoWireConfigAssociations; it only creates or fetches objects and keeps no state of its
     * own.
     */
    public class PseudoWireConfigAssociationsBuilder {
        public PWETunnelSettingsData getPWETunnelSettingsData() {
            return new PWETunnelSettingsData();
        }

        public PseudoWireSettingsData getPseudoWireSettingsData() {
            return new PseudoWireSettingsData();
        }

        public PSNTunnelConfigItem getPSNTunnelConfigItem() {
            return new PSNTunnelConfigItem();
        }

        /**
         * Unlike the other builder methods this delegates to ToPSyncEdataModelFactory instead of
         * calling a constructor, so whether a new object comes back depends on that factory.
         */
        public ToPSyncEdataModel getToPSyncEdataModel() {
            return ToPSyncEdataModelFactory.getToPSyncEdataModel();
        }

        /**
         * Delegates on every call, so a mode change between calls is seen by the next caller.
         */
        public ModeType getMyModeType() {
            return TransmissionUtilities.getMyModeType();
        }
    }

    /**
     * The model is stored without a null check; every public method dereferences it, so a null
     * model fails with NullPointerException on first use.
     */
    public PseudoWireConfigAssociations(SCFDataModel scfDataModel) {
        this.scfDataModel = scfDataModel;
    }

    /**
     * This method is responsible for populating <code>PWETunnelSettingsData</code> class which presents PSNTunnelSettings from SCF (module
     * pseudoWireConfig) data. The <code>TRScmData</code> instance contains a class <code>PseudoWireConfigmo</code> which in turn contains
     * the information about <code>PSNTunnelConfigItem</code> object.
     *
     * @return the populated <code>PWETunnelSettingsData</code>; an <code>EMException</code> is thrown if required data is missing.
     */
    public PWETunnelSettingsData getPSNTunnelConfigInfo() throws EMException {
        EMLogger.logMethodEntry();
        // get the TRScmData
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        // Stays null only on paths that end in an EMException, so a normal return always carries a
        // populated object.
        PWETunnelSettingsData data = null;
        if (trsCMData != null) {
            // get the PseudoWireConfigmo
            PseudoWireConfigmo pwConfigMo = trsCMData.getMyPseudoWireConfigmo();
            if (pwConfigMo != null) {
                // get the ArrayList of PSNTunnelConfigItem
                ArrayList<PSNTunnelConfigItem> list = pwConfigMo.getMyPSNTunnelConfigItemList();
                // An empty list fails here with IndexOutOfBoundsException and a null list with
                // NullPointerException; neither is turned into EMException.
                PSNTunnelConfigItem item = list.get(0); // read the first instance (there is only one instance of this class)
                data = builder.getPWETunnelSettingsData();
                IPAddress gatewayAddress = new IPAddress();
                gatewayAddress.setIPAddressString(item.getGatewayIpAddress());
                IPAddress localIPAddress = new IPAddress();
                localIPAddress.setIPAddressString(item.getLocalIPAddress());
                IPAddress peerIPAddress = new IPAddress();
                peerIPAddress.setIPAddressString(item.getRemoteIPAddress());
                String subNetMask = convertSubNetMaskIntegerToMaskString(item.getSubnetMask());
                IPAddress subnetMask = new IPAddress();
                subnetMask.setIPAddressString(subNetMask);
                TypeOfService typeOfService = new TypeOfService();
                typeOfService.setTypeOfServiceString(item.getTypeOfService());
                InterfaceUsageType vlanUse = item.getVlanInUse();
                data.setGateWayAddress(gatewayAddress);
                data.setLocalIPAddress(localIPAddress);
                data.setLocalIPAddSubnetMask(subnetMask);
                data.setPeerIPAddress(peerIPAddress);
                data.setTunnelIdType(item.getPSNTunnelId());
                data.setTypeOfService(typeOfService);
                // VLAN fields are written into the VLAN settings object that data already holds;
                // none is created or set here.
                VlanSettingsData vlanData = data.getVlanSettingsData();
                // Three outcomes: VLAN in use in relay mode copies whatever values exist, VLAN in
                // use in any other mode requires the id and both priority values, and any other
                // usage value only marks the VLAN as unused.
                if (vlanUse == InterfaceUsageType.INTERFACE_USAGE_YES) {
                    /* In PAoPSN_relayMode missing VLAN values are tolerated instead of rejected */
                    if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
                        vlanData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
                        Integer vlanId = item.getVlanID();
                        // Null values are skipped, leaving vlanData's own values for those fields.
                        if (null != vlanId) {
                            // Unboxes the id; -9999 is what writePWETunnelSettings stores when the
                            // VLAN id does not parse or VLAN is unused, and it is shown here as an
                            // empty id string.
                            if (vlanId == -9999)
                                vlanData.setVLANId("");
                            else
                                vlanData.setVLANId(item.getVlanIDToString());
                        }
                        VlanPriorityValueType vlanPBits = item.getVlanPriorityValue();
                        if (vlanPBits != null) {
                            vlanData.setVLANPBits(vlanPBits);
                        }
                        ToPVlanPriorityValueType topVlanPBits = item.getToPVlanPriorityValue();
                        if (topVlanPBits != null) {
                            vlanData.setToPVLANPBits(topVlanPBits);
                        }
                    } else {
                        vlanData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
                        Integer vlanId = item.getVlanID();
                        // Outside relay mode a missing id, P-bits or ToP P-bits value aborts the
                        // read with EMException.
                        if (vlanId == null) {
                            EMLogger.logError("Vlan Id null though vlan usage set true");
                            throw new EMException("Vlan Id null though vlan usage set true");
                        }
                        // Tests the string form against "-9999"; an id of -9999 again yields an
                        // empty VLAN id.
                        if (item.getVlanIDToString().equals(Integer.toString(-9999))) {
                            vlanData.setVLANId("");
                        } else {
                            vlanData.setVLANId(item.getVlanIDToString());
                        }
                        VlanPriorityValueType vlanPBits = item.getVlanPriorityValue();
                        if (vlanPBits == null) {
                            EMLogger.logError("Vlan P-bits null though vlan usage set true");
                            throw new EMException("Vlan Id null though vlan usage set true");
                        }
                        vlanData.setVLANPBits(vlanPBits);
                        ToPVlanPriorityValueType topVlanPBits = item.getToPVlanPriorityValue();
                        if (topVlanPBits == null) {
                            EMLogger.logError("Vlan P-bits null though vlan usage set true");
                            throw new EMException("Vlan Id null though vlan usage set true");
                        }
                        vlanData.setToPVLANPBits(topVlanPBits);
                    }
                } else {
                    // When VLAN is not in use the stored id and priority values are not copied at
                    // all.
                    vlanData.setVLANUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
                }
            } else {
                EMLogger.logError("PseudoWireConfigmo not present in SCFDataModel");
                throw new EMException("PseudoWireConfigmo not present in SCFDataModel");
            }
        } else {
            EMLogger.logError("TRScmData not present in SCFDataModel");
            throw new EMException("TRScmData not present in SCFDataModel");
        }
        EMLogger.logMethodExit();
        // trsCMData is non-null here because the missing case already threw; a missing TRENEmo
        // still throws after the tunnel fields are filled, so the partly built data is discarded.
        TRENEmo myTREneMO = trsCMData.getMyTRENEmo();
        if (null != myTREneMO) {
            data.setIcmpModeType(myTREneMO.getIcmpMode());
        } else {
            EMLogger.logError("TRENEmo not present in SCFDataModel");
            throw new EMException("TRENEmo not present in SCFDataModel");
        }
        return data;
    }

    /**
     * This method is responsible for populating <code>ToPSyncEdataModel</code> class which presents PSNTunnelSync Type Of Service from SCF (
     * module pseudoWireConfig) data. The <code>TRScmData</code> instance contains a class <code>PseudoWireConfigmo</code> which in turn
     * contains the information about <code>PSNTunnelConfigItem</code> object.
     *
     * @return the populated <code>ToPSyncEdataModel</code>; an <code>EMException</code> is thrown if required data is missing.
     */
    public ToPSyncEdataModel getToPSyncEdataModel() throws EMException {
        EMLogger.logMethodEntry();
        // get the TRScmData
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        ToPSyncEdataModel data = null;
        if (trsCMData != null) {
            // get the PseudoWireConfigmo
            PseudoWireConfigmo pwConfigMo = trsCMData.getMyPseudoWireConfigmo();
            if (pwConfigMo != null) {
                // get the ArrayList of PSNTunnelConfigItem
                ArrayList<PSNTunnelConfigItem> list = pwConfigMo.getMyPSNTunnelConfigItemList();
                // As in getPSNTunnelConfigInfo, only the first item is read, and an empty or null
                // list is not converted to EMException.
                PSNTunnelConfigItem item = list.get(0); // read the first instance (there is only one instance of this class)
                data = builder.getToPSyncEdataModel();
                ToPDiffSerValue topDiffSerValue = new ToPDiffSerValue();
                topDiffSerValue.setToPDiffSerValueString(item.getToPDiffSerValue());
                // The item's diffserv string is wrapped in ToPDiffSerValue, and what data holds is
                // String.valueOf of that wrapper, its toString result; writeToPDiffSerValue later
                // stores data's string back into the item.
                data.setDiffserv(String.valueOf(topDiffSerValue));

                if (builder.getMyModeType() == ModeType.PWEMode || builder.getMyModeType() == ModeType.PWE_relayMode) {
                    String toPDiffSerValueString = item.getToPDiffSerValue();

                    if (toPDiffSerValueString != null) {
                        data.setDiffserv(String.valueOf(topDiffSerValue));
                    }
                }

            } else {
                EMLogger.logError("PseudoWireConfigmo not present in SCFDataModel");
                throw new EMException("PseudoWireConfigmo not present in SCFDataModel");
            }
        } else {
            EMLogger.logError("TRScmData not present in SCFDataModel");
            throw new EMException("TRScmData not present in SCFDataModel");
        }
        return data;
    }

    /**
     * This method is responsible for populating <code>HashMap<PWIDType, PseudoWireSettingsData></code> class which presents the
     * PSNTunnelSettings from SCF (module pseudoWireConfig) data. The <code>TRScmData</code> instance contains a class
     * <code>PseudoWireConfigmo</code> which in turn contains the information about <code>PWSettingsItem</code> object.
     *
     * @return the populated <code>HashMap<PWIDType, PseudoWireSettingsData></code>; an <code>EMException</code> is thrown if required
     *         data is missing.
     */
    public HashMap<PWIDType, PseudoWireSettingsData> getPseudoWireSettingsData() throws EMException {
        EMLogger.logMethodEntry();

        // get the TRScmData
        TRScmData trsCMData = scfDataModel.getMyTRScmData();

        if (trsCMData != null) {
            // get the PseudoWireConfigmo
            PseudoWireConfigmo pwConfigMo = trsCMData.getMyPseudoWireConfigmo();
            if (pwConfigMo != null) {
                // A new map is built on every call; items sharing a PW id overwrite one another,
                // so the last one in list order wins.
                HashMap<PWIDType, PseudoWireSettingsData> dataMap = new HashMap<PWIDType, PseudoWireSettingsData>();

                // get the pwSettings
                ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();
                // A null PW settings list fails here with NullPointerException.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PWSettingsItem item = (PWSettingsItem) it.next();
                    PseudoWireSettingsData data = builder.getPseudoWireSettingsData();
                    String temp = item.getPwToE1TimeslotMap();
                    // Builds the payload map from the timeslot map: a '1' is prefixed, then every
                    // occurrence of the first character of the PW id's string form becomes '1'.
                    // With that character '2', "2300" gives "12300" and then "11300"; characters
                    // belonging to other PW ids stay as they are.
                    temp = "1" + temp;
                    data.setPwPackePayloadMap(temp.replace(item.getPwID().toString().charAt(0), '1'));
                    data.setLocalUDPPort(item.getLocalUDPPort());
                    data.setPeerUDPPort(item.getRemoteUDPPort());
                    data.setPsnTunnelId(item.getPWTunnelId());
                    data.setPwId(item.getPwID());
                    data.setUsage(item.getPwInUse());
                    if (null != item.getTDMFramesPerPWPacket()) {
                        data.setFramesPerPWPacket(item.getTDMFramesPerPWPacket());
                    } else {
                        data.setFramesPerPWPacket(TDMFramesPerPWPacketType.EIGHT);
                    }
                    // A stored jitter buffer size of 0 is treated as unset and replaced by 8000,
                    // just as a null frames-per-packet value is replaced by EIGHT;
                    // writePseudoWireSettings then writes these values back into the item.
                    if (0 != item.getJitterbufferSize()) {
                        data.setMyJitterbufferSize(item.getJitterbufferSize());
                    } else {
                        data.setMyJitterbufferSize(8000);
                    }
                    dataMap.put(data.getPwId(), data);

                }
                EMLogger.logMethodExit();
                return dataMap;
            } else {
                EMLogger.logError("PseudoWireConfigmo not present in SCFDataModel");
                throw new EMException("PseudoWireConfigmo not present in SCFDataModel");
            }
        } else {
            EMLogger.logError("TRScmData not present in SCFDataModel");
            throw new EMException("TRScmData not present in SCFDataModel");
        }
    }

    /**
     * Converting the CM data to pseudoWiresetting data model
     *
     * @param interfaceID: PWIDType
     * @return:  PseudoWireSettingsData
     */
    public PseudoWireSettingsData getPseudoWireSettingsData(PWIDType interfaceID) {
        // This new object is returned only when reading the map fails with EMException, which is
        // logged and not rethrown; otherwise the result is the map entry, which is null for an id
        // with no PW settings item.
        PseudoWireSettingsData pseudoWireSettingsData = new PseudoWireSettingsData();
        EMLogger.logMethodEntry();
        try {
            HashMap<PWIDType, PseudoWireSettingsData> map = getPseudoWireSettingsData();
            pseudoWireSettingsData = map.get(interfaceID);
        } catch (EMException e) {
            EMLogger.logError("Not able get pseudoWireSettingsData " + e, e);
        }
        EMLogger.logMethodExit();
        return pseudoWireSettingsData;
    }

    /**
     * This method is responsible for changing <code>PseudoWireSettingsData</code> data provided and changes are written into SCFDataModel
     * object. The <code>TRScmData</code> instance contains a class <code>PseudoWireConfigmo</code> which in turn contains the information
     * about <code>PWSettingsItem</code> object.
     *
     * @param data -The instance of <code>PseudoWireSettingsData</code> whose contents to be written into SCFDataModel
     */
    public void writePseudoWireSettings(PseudoWireSettingsData data) throws EMException {
        EMLogger.logMethodEntry();
        if (data == null) {
            EMLogger.logError("The null instance of PseudoWireSettingsData is provided");
            throw new EMException("PseudoWireSettingsData is null");
        }

        // get the TRScmData
        TRScmData trsCMData = scfDataModel.getMyTRScmData();

        if (trsCMData != null) {
            // get the PseudoWireConfigmo
            PseudoWireConfigmo pwConfigMo = trsCMData.getMyPseudoWireConfigmo();
            if (pwConfigMo != null) {
                // get the pwSettings
                ArrayList<PWSettingsItem> list = pwConfigMo.getMyPWSettings();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    PWSettingsItem item = (PWSettingsItem) it.next();
                    // Matches with ==, so only an item holding the same PWIDType reference as data
                    // is updated; every such item is updated, not just the first.
                    if (item.getPwID() == data.getPwId()) {
                        // The item's PW id and PSN tunnel id are left unchanged.
                        item.setJitterbufferSize(data.getMyJitterbufferSize());
                        item.setLocalUDPPort(data.getLocalUDPPort());
                        item.setPwInUse(data.getUsage());
                        item.setTDMFramesPerPWPacket(data.getFramesPerPWPacket());
                        // This undoes the read-side mapping: drop the leading character, then turn
                        // each '1' back into the PW id's first character, so "11100" becomes
                        // "2200" again. A '1' at a position where the stored map already holds '1'
                        // is kept as it is, because reading also maps such a '1' to '1'.
                        String temp = data.getPwPackePayloadMap();
                        // Drops the '1' that the read side prefixed; an empty payload map makes
                        // substring throw StringIndexOutOfBoundsException.
                        temp = temp.substring(1);
                        char idChar = data.getPwId().toString().charAt(0);
                        String stored = item.getPwToE1TimeslotMap();
                        StringBuilder map = new StringBuilder(temp);
                        // With id character '2' the stored map "2100" reads as "11100"; here temp
                        // is "1100", position 0 turns into '2' and position 1 stays '1' because
                        // the stored map holds '1' there, giving "2100" again. With no stored map
                        // every '1' becomes the id character.
                        for (int i = 0; i < map.length(); i++) {
                            if (map.charAt(i) == '1' && !(stored != null && i < stored.length() && stored.charAt(i) == '1')) {
                                map.setCharAt(i, idChar);
                            }
                        }
                        item.setPwToE1TimeslotMap(map.toString());
                        item.setRemoteUDPPort(data.getPeerUDPPort());
                    }
                }
                EMLogger.logMethodExit();
            } else {
                EMLogger.logError("PseudoWireConfigmo not present in SCFDataModel");
                throw new EMException("PseudoWireConfigmo not present in SCFDataModel");
            }
        } else {
            EMLogger.logError("TRScmData not present in SCFDataModel");
            throw new EMException("TRScmData not present in SCFDataModel");
        }
    }

    /**
     * This method is responcible to get the PWEMO information from scf model
     *
     * @return pwConfigMo
     */
    public PseudoWireConfigmo getPWEConfigMO() {
        // Unlike the other accessors this never throws: it logs and returns null when TRScmData is
        // missing, and returns null without logging when TRScmData holds no PseudoWireConfigmo.
        EMLogger.logMethodEntry();
        PseudoWireConfigmo pwConfigMo = null;
        // get the TRScmData
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        if (trsCMData != null) {
            // get the PseudoWireConfigmo
            pwConfigMo = trsCMData.getMyPseudoWireConfigmo();
        } else {
            EMLogger.logError("The null instance of TRScmData ");
        }
        EMLogger.logMethodExit();
        return pwConfigMo;
    }

    /**
     * This method is responsible for changing <code>PWETunnelSettingsData</code> data provided and changes are written into
     * SCFDataModelobject. The <code>TRScmData</code> instance contains a class <code>PseudoWireConfigmo</code> which in turn contains the
     * information about <code>PSNTunnelConfigItem</code> object.
     *
     * @param data -The instance of <code>PWETunnelSettingsData</code> whose contents to be written into SCFDataModel
     */
    public void writePWETunnelSettings(PWETunnelSettingsData data) throws EMException {
        EMLogger.logMethodEntry();

        if (data == null) {
            EMLogger.logError("The null instance of PWETunnelSettingsData is provided");
            throw new EMException("PWETunnelSettingsData is null");
        }

        // get the TRScmData
        TRScmData trsCMData = scfDataModel.getMyTRScmData();

        if (trsCMData != null) {
            // get the PseudoWireConfigmo
            PseudoWireConfigmo myPseudoWireConfigmo = trsCMData.getMyPseudoWireConfigmo();
            TRENEmo myTREneMO = trsCMData.getMyTRENEmo();

            if (null != myTREneMO) {

                // TRENEmo is checked before PseudoWireConfigmo, and the ICMP mode is written
                // before the config object is checked, so a missing PseudoWireConfigmo throws
                // after the ICMP change has already reached the model.
                myTREneMO.setIcmpMode(data.getIcmpModeType());

                if (myPseudoWireConfigmo != null) {
                    try {
                        ArrayList<PSNTunnelConfigItem> myPSNTunnelConfigItemlist = myPseudoWireConfigmo.getMyPSNTunnelConfigItemList();
                        // A new item from the builder is used only when the stored list is null or
                        // empty; otherwise the first stored item is edited in place.
                        PSNTunnelConfigItem myPSNConfigItem = builder.getPSNTunnelConfigItem();
                        if (null != myPSNTunnelConfigItemlist && myPSNTunnelConfigItemlist.size() > 0) {
                            myPSNConfigItem = myPSNTunnelConfigItemlist.get(0);
                        }

                        myPSNConfigItem.setPSNTunnelId(data.getTunnelIdType());
                        myPSNConfigItem.setLocalIPAddress(data.getLocalIPAddress().getIPAddressString());
                        myPSNConfigItem.setGatewayIpAddress(data.getGateWayAddress().getIPAddressString());
                        myPSNConfigItem.setRemoteIPAddress(data.getPeerIPAddress().getIPAddressString());
                        myPSNConfigItem.setTypeOfService(data.getTypeOfService().getTypeOfServiceString());
                        int subNetMaskString = convertToIntegerForSubNetMask(data.getLocalIPAddSubnetMask().getIPAddressString());
                        myPSNConfigItem.setSubnetMask(subNetMaskString);
                        VlanSettingsData vlanData = data.getVlanSettingsData();

                        myPSNConfigItem.setVlanInUse(vlanData.getVLANUsage());
                        if (vlanData.getVLANUsage() == InterfaceUsageType.INTERFACE_USAGE_YES) {
                            try {
                                // Parse failures, including the empty id the read side produces
                                // for -9999 and a null id, store -9999, so an unset id survives a
                                // read-write round trip.
                                int vlanId = Integer.valueOf(vlanData.getVLANId());
                                myPSNConfigItem.setVlanID(vlanId);
                            } catch (NumberFormatException ex) {
                                EMLogger.logError(ex.getStackTrace().toString(), ex);
                                myPSNConfigItem.setVlanID(-9999);
                            }

                            myPSNConfigItem.setVlanPriorityValue(vlanData.getVLANPBits());
                            myPSNConfigItem.setToPVlanPriorityValue(vlanData.getToPVLANPBits());
                        } else {
                            // With VLAN off the id is reset to -9999 and both priorities to null,
                            // whatever the data object holds for them.
                            myPSNConfigItem.setVlanID(-9999);
                            myPSNConfigItem.setVlanPriorityValue(null);
                            myPSNConfigItem.setToPVlanPriorityValue(null);
                        }
                        // The stored list ends up with exactly this one item: an existing list is
                        // cleared and refilled, which drops any items after the first, and a null
                        // list is replaced by a new one.
                        if (null != myPSNTunnelConfigItemlist) {
                            myPSNTunnelConfigItemlist.clear();
                            myPSNTunnelConfigItemlist.add(myPSNConfigItem);
                        } else {
                            ArrayList<PSNTunnelConfigItem> psnConfigItemList = new ArrayList<PSNTunnelConfigItem>();
                            psnConfigItemList.add(myPSNConfigItem);
                            myPseudoWireConfigmo.setMyPSNTunnelConfigItemList(psnConfigItemList);
                        }
                    } catch (NullPointerException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        throw new EMException(e.getMessage() + ";error in writing PWE Tunnel Settings into SCFDataModel");
                    }
                    EMLogger.logMethodExit();
                } else {
                    EMLogger.logError("PseudoWireConfigmo not present in SCFDataModel");
                    throw new EMException("PseudoWireConfigmo not present in SCFDataModel");
                }
            } else {
                EMLogger.logError("TRENEmo not present in SCFDataModel");
                throw new EMException("TRENEmo not present in SCFDataModel");
            }

        } else {
            EMLogger.logError("TRScmData not present in SCFDataModel");
            throw new EMException("TRScmData not present in SCFDataModel");
        }
    }

    /**
     * This method is responsible for changing <code>ToPSyncEdataModel</code> data provided and changes are written into SCFDataModel object.
     * The <code>TRScmData</code> instance contains a class <code>PseudoWireConfigmo</code> which in turn contains the information about
     * <code>PSNTunnelConfigItem</code> object.
     *
     * @param data -The instance of <code>ToPSyncEdataModel</code> whose contents to be written into SCFDataModel
     */
    public void writeToPDiffSerValue(ToPSyncEdataModel data) throws EMException {
        EMLogger.logMethodEntry();

        if (data == null) {
            EMLogger.logError("The null instance of ToPSyncEDataModel is provided");
            throw new EMException("ToPSyncEDataModel is null");
        }

        // get the TRScmData
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        if (trsCMData != null) {
            // get the PseudoWireConfigmo
            PseudoWireConfigmo myPseudoWireConfigmo = trsCMData.getMyPseudoWireConfigmo();

            if (myPseudoWireConfigmo != null) {
                try {
                    myPseudoWireConfigmo.getMyPSNTunnelConfigItemList();
                    // Only the first PSN tunnel config item is written; an empty list raises
                    // IndexOutOfBoundsException, which the handler below does not catch.
                    PSNTunnelConfigItem myPSNConfigItem = trsCMData.getMyPseudoWireConfigmo().getMyPSNTunnelConfigItemList().get(0);
                    myPSNConfigItem.setToPDiffSerValue(data.getDiffserv());

                } catch (NullPointerException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    throw new EMException(e.getMessage() + ";error in writing PWE Tunnel Settings into SCFDataModel");
                }
                EMLogger.logMethodExit();
            } else {
                EMLogger.logError("PseudoWireConfigmo not present in SCFDataModel");
                throw new EMException("PseudoWireConfigmo not present in SCFDataModel");
            }
        } else {
            EMLogger.logError("TRScmData not present in SCFDataModel");
            throw new EMException("TRScmData not present in SCFDataModel");
        }
    }

    private int convertToIntegerForSubNetMask(String subNetMaskString) {
        EMLogger.logMethodEntry();
        int myOctetInt;
        String myOctetBinString;
        // split drops trailing empty strings, so "255.255.255." yields three parts and is rejected
        // by the length check.
        String[] myOctetValues = subNetMaskString.split("\\.");
        boolean isTrailingZerosStarted = false;
        int noOfOnesCount = 0;
        if (myOctetValues.length == 4) {
            for (int i = 0; i < myOctetValues.length; i++) {
                myOctetInt = 0;
                // octets that are blank or contain spaces make the mask invalid
                if (!myOctetValues[i].contains(" ") && !myOctetValues[i].equals("")) {
                    try {
                        myOctetInt = Integer.parseInt(myOctetValues[i]);
                    } catch (NumberFormatException e) {
                        EMLogger.logError("error in converting to integer", e);
                        return -9999;
                    }
                    if (myOctetInt < 0 || myOctetInt > 255) {
                        return -9999;
                    }
                    // Left-pads the binary form to eight digits so leading zeros count as zero
                    // bits: 15 becomes "1111" and then "00001111", which is rejected because ones
                    // follow the zeros.
                    myOctetBinString = Integer.toBinaryString(myOctetInt);
                    String temp = "0";
                    for (; myOctetBinString.length() < 8; myOctetBinString = temp.concat(myOctetBinString))
                        ;
                    for (int j = 0; j < myOctetBinString.length(); j++) {
                        if (myOctetBinString.charAt(j) == '1') {
                            // The flag is not reset per octet, so once a zero bit has been seen
                            // anywhere, a later one bit in the same or a following octet makes the
                            // mask invalid.
                            if (isTrailingZerosStarted) {
                                return -9999;
                            }
                            noOfOnesCount++;
                            continue;
                        }
                        if (myOctetBinString.charAt(j) == '0') {
                            isTrailingZerosStarted = true;
                            continue;
                        } else {
                            return -9999;
                        }
                    }
                } else {
                    return -9999;
                }
            }
        } else {
            return -9999;
        }
        EMLogger.logMethodExit();
        return noOfOnesCount;
    }

    private String convertSubNetMaskIntegerToMaskString(Integer subNetMaskInteger) throws EMException {
        EMLogger.logMethodEntry();
        StringBuilder mySubNetMaskString = new StringBuilder(EMPTY_SRING);
        // A null prefix length throws NullPointerException on unboxing, which the caller does not
        // convert to EMException.
        int subnetMaskValue = subNetMaskInteger;
        double myIPAdeesInt;
        int count = 4;
        // -9999 is returned as its own decimal string rather than as a mask.
        if (-9999 == subnetMaskValue) {
            return String.valueOf(-9999);
        }
        while (subnetMaskValue >= 8) {
            subnetMaskValue = subnetMaskValue - 8;
            myIPAdeesInt = Math.pow(2, 8) - 1;
            mySubNetMaskString.append(((Integer) ((int) myIPAdeesInt)).toString());
            mySubNetMaskString.append(".");
            count--;
        }

        if (count > 0) {
            if (subnetMaskValue > 0) {
                myIPAdeesInt = Math.pow(2, 8 - subnetMaskValue) - 1;
                myIPAdeesInt = 255 - myIPAdeesInt;
                mySubNetMaskString.append(((Integer) ((int) myIPAdeesInt)).toString());
                mySubNetMaskString.append(".");
                count--;
            }
            while (count > 0) {
                mySubNetMaskString.append("0");
                mySubNetMaskString.append(".");
                count--;
            }
            mySubNetMaskString.deleteCharAt(mySubNetMaskString.length() - 1);
        } else {
            mySubNetMaskString.deleteCharAt(mySubNetMaskString.length() - 1);
        }

        return mySubNetMaskString.toString();
    }

    public void updatePWPacketPayloadMap(HashMap pwPacketMap) {
    }

    /**
     * Get PW Not in Use
     *
     * @return: ArrayList<PWSettingsItem>
     */
    public ArrayList<PWSettingsItem> getInterfaceNotInUsePWE() {
        // Reads the config object through getPWEC rather than through TRScmData, and returns an
        // empty list, never null, when that object or its PW settings list is missing.
        PWSettingsItem item;
        // Get the list of interfaces not in use
        ArrayList<PWSettingsItem> arrIFNotInUsePWE = new ArrayList<PWSettingsItem>();

        // Get the PWEC object
        PseudoWireConfigmo pseudomo = scfDataModel.getPWEC();
        if (pseudomo != null) {
            // Get the PW settings item list
            ArrayList<PWSettingsItem> arrInterfacePWEList = pseudomo.getMyPWSettings();
            if (arrInterfacePWEList != null) {
                // Filter out the Interfaces not in Use
                int numInterfacesPWE = arrInterfacePWEList.size();
                for (int index = 0; index < numInterfacesPWE; index++) {
                    item = arrInterfacePWEList.get(index);
                    // Compares the string forms of the in-use value and PW_INUSE_NO, so a null
                    // in-use value throws NullPointerException.
                    String status = item.getPwInUse().toString();
                    if (status.equals(PWInUseType.PW_INUSE_NO.toString())) {
                        arrIFNotInUsePWE.add(item);
                    }
                }
            }
        }
        // Logged at info level on every call, including when the list is empty.
        EMLogger.logInfo("Interface PWE Not in Use List:" + arrIFNotInUsePWE);
        return arrIFNotInUsePWE;
    }
}
