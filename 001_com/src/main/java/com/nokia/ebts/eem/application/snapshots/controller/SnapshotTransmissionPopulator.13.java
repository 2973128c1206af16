package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.model.sir.ABISMAPPINGDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BCFConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.CSDAPDATAType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.LICENCEDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CPlaneType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ControlPlaneRemoteIPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecPlanesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecTunnelType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPParametersType;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.CSDAPInformation;
import com.nokia.ebts.eem.confdata.model.EDAP;
import com.nokia.ebts.eem.confdata.model.SCTPConfigData;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicenceRuleFileParser;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.Firewall;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityModel;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import java.util.ArrayList;
import java.util.List;

import org.mozilla.javascript.edu.emory.mathcs.backport.java.util.Collections;

/**
 * Copies snapshot (SIR) data into the transmission UI controllers and their models. Most failures
 * are logged rather than rethrown, so a snapshot with bad fields loads partially instead of
 * failing.
 */
public class SnapshotTransmissionPopulator {
    protected SnapshotTransmissionPopulatorBuilder myBuilder;
    /**
     * Must be set before any populate method is called, since several methods dereference it
     * outside their try blocks.
     */
    protected TransmissionMainUIController myTransmissionMainUIController = null;

    /**
     * This method is used to populate BTS Configuration data into User And Control Plane tab
     * 
     * @param packetAbisConfigurationData
     */
    public void populateUserAndControlPlane(PacketAbisConfigurationDataType packetAbisConfigurationData) {
        CUPlaneSettingsUIController myCUPlaneController = (CUPlaneSettingsUIController) myTransmissionMainUIController
                .getTRSControllerRef(MenuItemIdTSC.CU_PLANE_SETTINGS);

        String defaultIp = "0.0.0.0";
        String defaulValue = "0";

        // Without a CU-plane controller the snapshot data is ignored entirely.
        if (myCUPlaneController != null) {
            CUPlaneSettingsData data = new CUPlaneSettingsData();

            try {
                com.nokia.ebts.eem.scfhandling.scfutil.IPAddress localIP = new com.nokia.ebts.eem.scfhandling.scfutil.IPAddress();
                // Only the empty string maps to 0.0.0.0. A null address is passed on to
                // setIPAddressString as is.
                localIP.setIPAddressString("".equals(packetAbisConfigurationData.getIPAddresses().getBTSCUPlaneAddress()) ? defaultIp
                        : packetAbisConfigurationData.getIPAddresses().getBTSCUPlaneAddress());
                data.setLocalIPAddress(localIP);

                com.nokia.ebts.eem.scfhandling.scfutil.IPAddress voiceIP = new com.nokia.ebts.eem.scfhandling.scfutil.IPAddress();
                voiceIP.setIPAddressString("".equals(packetAbisConfigurationData.getIPAddresses().getBSCVoiceAddress()) ? defaultIp
                        : packetAbisConfigurationData.getIPAddresses().getBSCVoiceAddress());
                data.setUCSRemoteIP(voiceIP);

                com.nokia.ebts.eem.scfhandling.scfutil.IPAddress dataIP = new com.nokia.ebts.eem.scfhandling.scfutil.IPAddress();
                dataIP.setIPAddressString("".equals(packetAbisConfigurationData.getIPAddresses().getBSCDataAddress()) ? defaultIp
                        : packetAbisConfigurationData.getIPAddresses().getBSCDataAddress());
                data.setUPSRemoteIP(dataIP);

                // Empty port, packet size and wait time strings are parsed as "0".
                data.setMyCSUDPMUXPortNo(parseInteger("".equals(packetAbisConfigurationData.getUDP().getVoiceUDPMuxPort()) ? defaulValue
                        : packetAbisConfigurationData.getUDP().getVoiceUDPMuxPort()));

                data.setMyPSUDPMUXPortNo(parseInteger("".equals(packetAbisConfigurationData.getUDP().getDataUDPMuxPort()) ? defaulValue
                        : packetAbisConfigurationData.getUDP().getDataUDPMuxPort()));

                data.setMyRTPMUXPacketSize(parseInteger("".equals(packetAbisConfigurationData.getMultiplexingParameters()
                        .getPacketSize()) ? defaulValue : packetAbisConfigurationData.getMultiplexingParameters().getPacketSize()));

                data.setMyRTPMUXWaitTime(parseInteger("".equals(packetAbisConfigurationData.getMultiplexingParameters().getWaitTimeBTS()) ? defaulValue
                        : packetAbisConfigurationData.getMultiplexingParameters().getWaitTimeBTS()));

                // The emptiness check is on the BTS CU-plane address, but the value parsed is the
                // M-plane subnet mask. So an empty CU-plane address gives prefix 0 and a mask of
                // 0.0.0.0.
                int intSubnet = parseInteger("".equals(packetAbisConfigurationData.getIPAddresses().getBTSCUPlaneAddress()) ? defaulValue
                        : packetAbisConfigurationData.getMPlaneIPAddresses().getMPlaneSubnetmask());
                // build the dotted mask from the prefix length
                String strSubnetBit = "";
                // Build a 32-character bit string with intSubnet leading ones. For a prefix of 24
                // that is twenty-four '1' characters then eight '0' characters. A prefix above 32
                // gives all ones, and zero or a negative prefix gives all zeros.
                for (int i = 0; i < 32; i++) {
                    strSubnetBit += i < intSubnet ? '1' : '0';
                }
                
               int firstOctet = Integer.parseInt(strSubnetBit.substring(0, 8), 2);
               int secondOctet = Integer.parseInt(strSubnetBit.substring(8, 16), 2);
               int thirdOctet = Integer.parseInt(strSubnetBit.substring(16, 24), 2);
               int forthOctet = Integer.parseInt(strSubnetBit.substring(24, 32), 2);
               String strSubnet = "" + firstOctet + "." + secondOctet + "." + thirdOctet + "." + forthOctet;
                com.nokia.ebts.eem.scfhandling.scfutil.IPAddress subnet = new com.nokia.ebts.eem.scfhandling.scfutil.IPAddress();
                subnet.setIPAddressString(strSubnet);
                data.setGatewayIPAddress(subnet);

                List<ControlPlaneRemoteIPDataType> controlPlaneRemoteIPData = packetAbisConfigurationData.getControlPlaneRemoteIPData();

                for (ControlPlaneRemoteIPDataType controlPlaneRemoteIPDataType : controlPlaneRemoteIPData) {

                    String trxId = controlPlaneRemoteIPDataType.getTRXId();

                    // Each remote-IP entry has its own try. A bad or null TRX id is logged and
                    // skipped, and the other entries are still added.
                    try {
                        // "1,2,3" becomes ["1","2","3"]. Items are not trimmed, so "1, 2" keeps
                        // the leading space on " 2".
                        String[] split = trxId.split(","); //$NON-NLS-1$

                        ArrayList<String> trxList = new ArrayList<String>();
                        Collections.addAll(trxList, split);
                        data.setCRemoteIP(controlPlaneRemoteIPDataType.getControlPlaneRemoteIP(), trxList);
                    } catch (Exception e) {
                        EMLogger.logError("[Snapshot] Error while populating BSC BCSU IP Addresses", e); //$NON-NLS-1$                                         
                    }

                }
            } catch (Exception ex) {
                EMLogger.logError("[Snapshot] Error while populating U&C Plane data.", ex);
            }

            // This runs even when the outer try failed part way. The controller then receives a
            // CUPlaneSettingsData holding only the fields set before the failure.
            myCUPlaneController.updateDataFromInitialFetch(data);
        }
    }

   
    /**
     * Defaults until a snapshot supplies a PIU mode: no PIU, TDM mode.
     */
    protected PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;
    protected ModeType myCurrentModeType = ModeType.TDMMode;

   
    public PIUModeEnum getCurrentPIUMode() {
        return myCurrentPIUMode;
    }

   
    public void setCurrentPIUMode(PIUModeEnum myCurrentPIUMode) {
        this.myCurrentPIUMode = myCurrentPIUMode;
    }

   
    /**
     * Sets the PIU mode and the mode type derived from it together. setCurrentPIUMode alone leaves
     * myCurrentModeType unchanged.
     */
    public void setCurrPIUMode(PIUModeEnum piuMode) {
        setCurrentPIUMode(piuMode);
        setCurrentModeType(SnapshotsUtilities.getModeType(piuMode));

    }

   
    public ModeType getCurrentModeType() {
        return myCurrentModeType;
    }

   
    public void setCurrentModeType(ModeType myCurrentModeType) {
        this.myCurrentModeType = myCurrentModeType;
    }

    /**
     * Process the TRS License Data and populate it to the Licensing Controller
     * 
     * @param licenceDataList
     *            holds the TRS License Data
     */
    public void populateTRSLicenses(List<LICENCEDataType> licenceDataList) {
        try {
            // Returning here leaves whatever TRS license list the licensing model already holds
            // untouched.
            if ((licenceDataList == null) || (licenceDataList.isEmpty())) {
                return;
            }

            LicensingController licensingController = myBuilder.getLicensingController(myTransmissionMainUIController);
            ArrayList<LicenseData> trsLicenseList = new ArrayList<LicenseData>();
            LicenseData licenseData = null;
            for (LICENCEDataType licenceDataType : licenceDataList) {
                // A non-numeric feature code or license count throws out of this loop. Then no TRS
                // license list is stored at all, not even the entries already converted.
                licenseData = createTRSLicenseData(licenceDataType, licensingController);
                trsLicenseList.add(licenseData);
            }

            // This data is stored in LicensingModel for later reference.
            licensingController.getLicensingModel().setTRSLicenseListForSnapshot(trsLicenseList);
        } catch (Exception e) {
            EMLogger.logError("Error happens when populate the TRS License Data: " + e.getMessage(), e);
        }
    }

   
    private LicenseData createTRSLicenseData(LICENCEDataType licenceDataType, LicensingController licensingController) {
        LicenseData licenseData = new LicenseData();

        String featureCode = licenceDataType.getFeatureCode();
        String numberOfLicenses = licenceDataType.getNumberOfLicenses();

        LicenceRuleFileParser licenceRuleFileParser = licensingController.getLicenseDataComparator().getLicenceRuleFileParser();

        LicenceCode licenceCode = new LicenceCode(Integer.parseInt(featureCode));
        String licenseName = null;
        int numberOfLicenseValue = Integer.parseInt(numberOfLicenses);
        int featureCodeValue = Integer.parseInt(featureCode);
        try {
            // If the parser throws, licenseName stays null and is stored as null. The UNKNOWN_UI
            // text is used only when the parser returns null or "".
            licenseName = licenceRuleFileParser.getLicenceNameFromLicenceCode(licenceCode);
            if ((null == licenseName) || (licenseName.equalsIgnoreCase(""))) {
                licenseName = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN_UI);
            }
        } catch (EMException e) {

            EMLogger.logError("An exception occurs when get License Name from License Code", e); //$NON-NLS-1$
        }

        licenseData.setLicenceName(licenseName);
        licenseData.setLicenceCode(licenceCode);
        licenseData.setLicenceData(numberOfLicenseValue);
        // Only a count of exactly 1 marks the license valid; 0, 2 or any other number is invalid.
        if (numberOfLicenseValue == 1) {
            licenseData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        } else {
            licenseData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_INVALID);
        }
        return licenseData;
    }

    /**
     * Process the TRS Configuration Data (Transmission Configuration Data) and populate it to the
     * TRS User Interface Controllers
     * 
     * @param configurationData
     *            holds the transmission configuration Data
     */
    public void populateConfigurationData(ConfigurationDataType configurationData) {
        try {
            if (configurationData == null) {
                return;
            }
            // populateTRSLicenses catches its own exceptions, so a license failure does not stop
            // the Abis allocation step below.
            populateTRSLicenses(configurationData.getLICENCEData());
            populateBSCAbisAllocation(configurationData);
        } catch (Exception e) {
            EMLogger.logError("Error happens when populate the Configuration Data", e); //$NON-NLS-1$

        }

    }

    /*
     * This function takes in the data from the ConfigurationDataType DataObject, parses the Abis
     * mapping, EDAP and CSDAP data and passes it to the BSC Abis mapping controller
     */
    public void populateBSCAbisAllocation(ConfigurationDataType configurationData) {
        if (configurationData == null) {
            return;
        }
        BSCAbisMappingStatusUIController bscAbisMappingController = null;
        try {
            bscAbisMappingController = (BSCAbisMappingStatusUIController) myBuilder.getTRSControllerRef(MenuItemIdTSC.BSC_ABIS_MAPPING,
                    myTransmissionMainUIController);

            if (bscAbisMappingController != null) {
                ArrayList<AbisMappingData> abisDataList = new ArrayList<AbisMappingData>();
                ArrayList<EDAP> EDAPList = new ArrayList<EDAP>();

                List<ABISMAPPINGDataType> abisMappingDataTypeList = configurationData.getABISMAPPINGData();
                // A parse failure in ParseAbisMapping aborts the whole method, so populateConfData
                // is never called. A failed EDAP is only dropped, so EDAPList can be shorter than
                // abisDataList and the two lists are not index-aligned.
                for (ABISMAPPINGDataType abisMappingDataType : abisMappingDataTypeList) {
                    AbisMappingData abisMapping = ParseAbisMapping(abisMappingDataType);
                    // add data to list
                    abisDataList.add(abisMapping);
                    EDAP myEDAP = ParseEDAP(abisMappingDataType);
                    if (null != myEDAP) {
                        EDAPList.add(myEDAP);
                    }

                }
                List<CSDAPDATAType>  CSDAPTypeList = null;
                // parse CSDAP Data
                ArrayList<CSDAPInformation> CSDAPList = new ArrayList<CSDAPInformation>();

                BCFConfigurationDataType bcfConfdata = configurationData.getBCFConfigurationData();
                // With no BCF configuration data, or no CSDAP entries, an empty CSDAP list is
                // still passed to the controller.
                if (null != bcfConfdata) {
                    CSDAPTypeList = 
                    bcfConfdata.getCSDAPDATA();
                    // check for null to avoid null pointer exception
                    if (null != CSDAPTypeList) {
                        for (CSDAPDATAType csdapDataType : CSDAPTypeList) {
                            CSDAPInformation csdapInfoData = new CSDAPInformation();
                            // CSDAP fields are copied as strings without parsing, so malformed
                            // values are not detected here.
                            String csdapID = csdapDataType.getCSDAPID();
                            csdapInfoData.setCsdapId(csdapID);
                            String trsStart = csdapDataType.getPoolStartTSL();
                            csdapInfoData.setPoolStart(trsStart);
                            String trsEnd = csdapDataType.getPoolEndTSL();
                            csdapInfoData.setPoolEnd(trsEnd);
                            String abisIF = csdapDataType.getAbisInterface();
                            csdapInfoData.setAbisInterface(abisIF);
                            String timeOffset = csdapDataType.getTimeOffset();
                            csdapInfoData.setTimeSlotOffset(timeOffset);
                            CSDAPList.add(csdapInfoData);
                        }
                    }
                }

                bscAbisMappingController.populateConfData(abisDataList, EDAPList, CSDAPList);

            }
        } catch (Exception e) {
            EMLogger.logError("Error happens when populate the Abis Mapping Data: " + e.getMessage(), e); //$NON-NLS-1$
        }
    }

    private EDAP ParseEDAP(ABISMAPPINGDataType abisMappingDataType) {
        try {
            // The EDAP is keyed by the id parsed from the Abis signal type, the same id used for
            // the Abis mapping entry.
            int trxID = AbisMappingData.parseAbisSignalID(abisMappingDataType.getAbisSignalType());
            int startTSL = Integer.parseInt(abisMappingDataType.getEDAPStartTSL());
            int endTSL = Integer.parseInt(abisMappingDataType.getEDAPEndTSL());
            return new EDAP(trxID, startTSL, endTSL);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return null;
        }

    }

    private AbisMappingData ParseAbisMapping(ABISMAPPINGDataType abisMappingDataType) {

        AbisMappingData abisMapping = new AbisMappingData();
        int abisBundle = Integer.parseInt(abisMappingDataType.getAbisBundleID());
        abisMapping.setMyAbisBundleID(abisBundle);
        String abisSignalType = abisMappingDataType.getAbisSignalType();
        int abisSig = AbisMappingData.parseAbisSignalID(abisSignalType);
        abisMapping.setMyAbisSignalid(abisSig);
        int sigPos = Integer.parseInt(abisMappingDataType.getSignalPosition());
        abisMapping.setMySignalPosition(sigPos);
        int sigTimeSlot = Integer.parseInt(abisMappingDataType.getSignalTimeslot());
        abisMapping.setMySignalTimeSlot(sigTimeSlot);
        int sigWidth = Integer.parseInt(abisMappingDataType.getSignalWidth());
        abisMapping.setMySignalWidth(sigWidth);
        int trafficTimeSlot;
        // Signal id 0 gets the INVALID_VALUE traffic timeslot without reading the snapshot field,
        // so an empty traffic timeslot string is accepted only in this case.
        if (abisSig == 0) {
            trafficTimeSlot = SignalTimeSlotType.INVALID_VALUE.getSignalTimeSlotInt();
        } else {
            String trafficTimeSlotStr = abisMappingDataType.getTrafficTimeslot();
            trafficTimeSlot = Integer.parseInt(trafficTimeSlotStr);
        }
        abisMapping.setMyTrafficTimeSlot(trafficTimeSlot);

        return abisMapping;

    }


    /**
     * This method is used to populate the data received from the IPSecParametersType object to
     * Packet ABIS Security window
     * 
     * @param ipSecParametersType
     */
    @SuppressWarnings("unchecked")
    public void populateIPSecParameters(IPSecParametersType ipSecParametersType) {
        try {
            if (ipSecParametersType == null) {
                return;
            }

            List<IPSecPlanesType> ipSecPlanesList = ipSecParametersType.getIPSecPlanes();
            List<IPSecTunnelType> ipSecTunnelList = ipSecParametersType.getIPSecTunnel();

            PacketAbisSecurityData packetAbisSecurityData = new PacketAbisSecurityData();
            PacketAbisSecurityModel packetAbisSecurityModel = new PacketAbisSecurityModel();
            // Without a CMP controller nothing is populated, including the firewall tab.
            CMPController cmpCntrRef = (CMPController) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.CMP_MENU_ITEM);
            if (cmpCntrRef != null) {
                CMPModel cmpModel = cmpCntrRef.getLatestModel();

                SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
                IPSecurityMo ipSecMO = scfDataModel.getMyIPSecurityMo();

                //populate IPSec Tab
                populateIPSecTab(packetAbisSecurityData, cmpModel, ipSecMO, ipSecParametersType);

                // populate Transmission Planes tab
                populateTransmissionPlaneTab(packetAbisSecurityData, ipSecMO, ipSecPlanesList, ipSecTunnelList);

                // populate firewall tab
                populateFirewallTab(packetAbisSecurityData, ipSecParametersType);

                // The model is updated from the data before both are handed to the security UI
                // builder.
                packetAbisSecurityModel.update(packetAbisSecurityData);

                PacketAbisSecurityUIController myPacketAbisCntrRef = (PacketAbisSecurityUIController) myTransmissionMainUIController
                        .getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_SECURITY);

                // If the Packet Abis Security controller is absent, the data built above is
                // discarded.
                if (myPacketAbisCntrRef != null) {
                    myPacketAbisCntrRef.getMyBuilder().update(packetAbisSecurityData, packetAbisSecurityModel);
                }
            }
        } catch (Exception e) {
            EMLogger.logError("Error when populateIPSecParameters", e); //$NON-NLS-1$
        }

    }

   

    /**
     * This method is used to populate the SCTP parameters for the C plane into the protocol settings
     * 
     * @param sctpParamters
     */
    private void populateProtocolSettingCPlane(SCTPParametersType sctpParamters) {
        // There is no try here, so an exception propagates to the caller and the exit is not
        // logged.
        EMLogger.logMethodEntry();
        if (null != sctpParamters) {
            List<CPlaneType> cPlaneList = sctpParamters.getCPlane();
            // When the C-plane list is null or empty, an empty list is still handed to the
            // protocol settings model.
            ArrayList<SCTPConfigData> cPlaneData = new ArrayList<SCTPConfigData>();
            if ((null != cPlaneList) && !cPlaneList.isEmpty()) {
                for (CPlaneType cPlane : cPlaneList) {
                    SCTPConfigData myCPlaneData = new SCTPConfigData(cPlane.getTRXID(), cPlane.getBundling(), cPlane.getMinRetransTimeout(), cPlane.getMaxRetransTimeout(), cPlane.getInitialRetransTimeout(), cPlane.getSelectAckPeriod(), cPlane.getHeartBeatInterval(), cPlane.getMaxRetransPath(),
                            cPlane.getMaxRetransAssoc());
                    cPlaneData.add(myCPlaneData);
                }

            }
            ProtocolSettingsUIController protocolSettingsCntrRef = (ProtocolSettingsUIController) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.PROTOCOL_SETTINGS);
            if (protocolSettingsCntrRef != null) {
                protocolSettingsCntrRef.getMyBuilder().getProtocolSettingsModelForSnapShot().setProtocolSettingsCPlaneData(cPlaneData);
            }

        }
        EMLogger.logMethodExit();
    }

    /*
     * Populate firewall data for adding into PacketAbisSecurityData Object.
     */
    private void populateFirewallTab(PacketAbisSecurityData packetAbisSecurityData, IPSecParametersType ipSecParametersType) {
        // Always a new default Firewall; nothing from ipSecParametersType is read for it.
        Firewall firewallData = new Firewall();

        packetAbisSecurityData.setMyFirewallData(firewallData);
    }

}
