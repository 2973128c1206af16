package com.nokia.ebts.eem.application.snapshots.controller;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.siteinformationreport.EthernetOAMSubLevelcontroller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficDSCPMappingType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsModel;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Assert;
import org.junit.Test;

// Tests that check how the snapshot transmission populator fills in Ethernet OAM data
// and PA configuration data (PAoTDM and PAoPSN), such as DSCP class mappings and
// DSCP-to-VLAN priorities.
public class SnapshotTransmisstionPopulatorTest{

    /**
     * Fixture XML for the PA over TDM case. The path is relative, so it depends on the directory
     * the tests run from.
     */
    private String PA_CONFIGURATION_PAoTDM = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/PAoTDM_PAConfigurationData.xml";
    /**
     * Fixture XML for the PA over PSN case, with the same relative-path rule as above.
     */
    private String PA_CONFIGURATION_PAoPSN = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/PAoPSN_PAConfigurationData.xml";
    protected SnapshotTransmissionPopulator sut;

    private EthernetOAMType myEthernetOAMType; //XML obj
    private EthernetOamData ethernetOAMActual;  //EM-DATA obj
    private PacketAbisConfigurationDataType myPAConfigurationData;

    /**
     * Holds the PAoTDM data whose DSCP class map is read back after populating.
     */
    private PATransportoverTDMData mPATransportoverTDMData;
    private PacketAbisTransportData mPacketAbisTransportData;

    /**
     * Checks that every Ethernet OAM link-event counter parsed from the XML matches the display
     * value of the populated statistics for the same port.
     */
    @Test
    public void testEthernetOAM() {
        // An AssertionError is an Error, not an Exception, so a failed assertEquals in this loop
        // escapes the catch below and still fails the test; only other exceptions reach the
        // logger.
        try {
            setConditionForPopulateEthernetOAM();

            // This relies on setConditionForPopulateEthernetOAM having filled myEthernetOAMType
            // and ethernetOAMActual. Otherwise getCounters is called on null.
            List<PortType> lstPort = myEthernetOAMType.getCounters().getPort();
            for (PortType port : lstPort) {
                String portName = port.getId();
                String sb = "";
                sb = getSbFromPortID(portName, sb);
                // The loop relies on every port id in the XML mapping to a key in
                // ethernetOAMActual. A missing key gives a null staInfo, and the first getter
                // below then throws NullPointerException.
                LinkEventStatisticsInfo staInfo = ethernetOAMActual.get(sb);

                Assert.assertEquals("Parse EthernetOAMType::Error Symbole Local incorrectly",
                        port.getErrorSymbolLocal(),
                        EthernetOAMSubLevelcontroller.getDisplayValue(staInfo.getErrSymbolLocal()));

                // The ""+ turns the display value into a String. assertEquals(Object, Object)
                // compares with equals, so without it a String from the XML would never equal a
                // non-String value.
                Assert.assertEquals("Parse EthernetOAMType::Error Symbole Remote incorrectly",
                        port.getErrorSymbolRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrSymbolRemote())));

                Assert.assertEquals("Parse EthernetOAMType::Error Symbol Running Total Local incorrectly",
                        port.getErrorSymbolRunningTotalLocal(),  EthernetOAMSubLevelcontroller
                        .getDisplayValue(staInfo.getErrSymbolRunningTotalLocal()));

                Assert.assertEquals("Parse EthernetOAMType::Error Symbol Running Total Remote incorrectly",
                        port.getErrorSymbolRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrSymbolRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::Ev Symbol Running Total Local incorrectly",
                        port.getEvSymbolRunningTotalLocal(),EthernetOAMSubLevelcontroller
                        .getDisplayValue(staInfo.getEvSymbolRunningTotalLocal()));

                Assert.assertEquals("Parse EthernetOAMType::Ev Symbol Running Total Remote incorrectly",
                        port.getEvSymbolRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvSymbolRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Local incorrectly",
                        port.getErrorFrameEventLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventLocal())));

                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Remote incorrectly",
                        port.getErrorFrameEventRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventRemote())));

                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Remote incorrectly",
                        port.getErrorFrameEventRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventRemote())));

                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Running Total Local incorrectly",
                        port.getErrorFrameEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Running Total Remote incorrectly",
                        port.getErrorFrameEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameEventRunningTotalLocal incorrectly",
                        port.getEvFrameEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameEventRunningTotalLocal incorrectly",
                        port.getEvFrameEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameEventRunningTotalRemote incorrectly",
                        port.getEvFrameEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameEventRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameEventRunningTotalRemote incorrectly",
                        port.getEvFrameEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameEventRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFramePeriodEventLocal incorrectly",
                        port.getErrorFramePeriodEventLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFramePeriodEventLocal())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFramePeriodEventRemote incorrectly",
                        port.getErrorFramePeriodEventRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFramePeriodEventRemote())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFramePeriodEventRunningTotalLocal incorrectly",
                        port.getErrorFramePeriodEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFramePeriodEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFramePeriodEventRunningTotalRemote incorrectly",
                        port.getErrorFramePeriodEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFramePeriodEventRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::EvFramePeriodEventRunningTotalLocal incorrectly",
                        port.getEvFramePeriodEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFramePeriodEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::EvFramePeriodEventRunningTotalRemote incorrectly",
                        port.getEvFramePeriodEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFramePeriodEventRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFrameSecSummEventLocalincorrectly",
                        port.getErrorFrameSecSummEventLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameSecSummEventLocal())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFrameSecSummEventRemote incorrectly",
                        port.getErrorFrameSecSummEventRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameSecSummEventRemote())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFrameSecSummEventRunningTotalLocal incorrectly",
                        port.getErrorFrameSecSummEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameSecSummEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameSecSummEventRunningTotalRemote incorrectly",
                        port.getEvFrameSecSummEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameSecSummEventRunningTotalRemote())));
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError("Error occurs when running testcase : " + e);
        }
    }

    /**
     * Checks that the PAoTDM population maps each traffic plane to the DSCP class named in the XML
     * traffic DSCP mapping.
     */
    @Test
    public void testPaoTDMPAConfigurationTrafficTypeDSCP(){
        try {
            // Setup must run before the XML is loaded. The two calls fill the populator and
            // myPAConfigurationData that the steps below use.
            setConditionForPopulatePAConfigurationDataPaoTDM();
            setPAConfigurationDataPAoTDM(PA_CONFIGURATION_PAoTDM);
            //Get parsed info from xml
            TrafficDSCPMappingType trafficDSCPExpect = myPAConfigurationData.getTrafficDSCPMapping();
            this.sut.populatePAConfigurationData_PAoTDM(myPAConfigurationData);
            // The DSCP class map is keyed by the traffic-plane string of each TrafficPlaneType. A
            // plane missing from the map gives null and a NullPointerException on the following
            // assertion.
            Map<String, DSCPClassBehaviorType> myDSCPClassMap = this.mPATransportoverTDMData.getDSCPClassMapReference();

            String expectUPlaneVoice = trafficDSCPExpect.getVoiceUserPlaneMapping();
            DSCPClassBehaviorType dscpUPlaneVoice = myDSCPClassMap.get(TrafficPlaneType.U_PLANE_VOICE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate U_PLANE_VOICE incorrectly", expectUPlaneVoice, dscpUPlaneVoice.getDSCPClassBehaviorTypeValueString());
            String expectUPlaneData = trafficDSCPExpect.getDataUserPlaneMapping();
            DSCPClassBehaviorType dscpUPlaneData = myDSCPClassMap.get(TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate U_PLANE_DATA incorrectly", expectUPlaneData, dscpUPlaneData.getDSCPClassBehaviorTypeValueString());
            String expectCPlane = trafficDSCPExpect.getControlPlaneMapping();
            DSCPClassBehaviorType dscpCPlane = myDSCPClassMap.get(TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate C_PLANE incorrectly", expectCPlane, dscpCPlane.getDSCPClassBehaviorTypeValueString());
            String expectMPlane = trafficDSCPExpect.getManagmentPlaneMapping();
            DSCPClassBehaviorType dscpMPlane = myDSCPClassMap.get(TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate M_PLANE incorrectly", expectMPlane, dscpMPlane.getDSCPClassBehaviorTypeValueString());
            String expectSSEPLANE = trafficDSCPExpect.getSiteSupportTrafficMapping();
            DSCPClassBehaviorType dscpSSPlane = myDSCPClassMap.get(TrafficPlaneType.SSE_PLANE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate SSE_PLANE incorrectly", expectSSEPLANE, dscpSSPlane.getDSCPClassBehaviorTypeValueString());
            String expectToPPlane = trafficDSCPExpect.getBFDTrafficMapping();
            DSCPClassBehaviorType dscpTopPlane = myDSCPClassMap.get(TrafficPlaneType.ToP_PLANE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate ToP_PLANE incorrectly", expectToPPlane, dscpTopPlane.getDSCPClassBehaviorTypeValueString());
        } catch(Exception e) {
            EMLogger.logError("Error occurs when running testcase : " + e, e);
        }
    }

    /**
     * Checks only that PAoTDM population of the configuration completes without an exception.
     */
    @Test
    public void testPaoTDMPAConfigurationMCPPPClassMap(){
        try {
            setConditionForPopulatePAConfigurationDataPaoTDM();
            setPAConfigurationDataPAoTDM(PA_CONFIGURATION_PAoTDM);

            this.sut.populatePAConfigurationData_PAoTDM(myPAConfigurationData);
        } catch(Exception e) {
            EMLogger.logError("Error occurs when running testcase : " + e, e);
            // This test makes no assertions on the result. It passes whenever populating throws
            // nothing, because Assert.fail here turns any Exception into a test failure.
            Assert.fail("Exception when run testcase: " + e.getMessage());
        }
    }

    /**
     * Checks that PAoPSN population copies the DSCP-to-VLAN priority for each DSCP class from the
     * XML.
     */
    @Test
    public void testPAoPSNPAConfigurationDataDSCPToVLANPriority_001() {
        try {
            setConditionForPopulatePAConfigurationDataPaoPSN();
            setPAConfigurationDataPAoPSN(PA_CONFIGURATION_PAoPSN);

            /***Get the parsed info from the xml file.***/
            DSCPVLANMappingType dscpVLAN = myPAConfigurationData.getDSCPVLANMapping();



            // The field is looked up by its name as a string, so renaming
            // myTransmissionMainUIController in SnapshotTransmissionPopulator breaks this line at
            // run time with NoSuchFieldException, not at compile time.
            Field privateStringField = SnapshotTransmissionPopulator.class.getDeclaredField("myTransmissionMainUIController");
            // Needed because the field is private; without it the set call below throws
            // IllegalAccessException.
            privateStringField.setAccessible(true);

            // Create Mock Objects
            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            PacketAbisTransportUIController mPacketAbisTransportUIController =  mock(PacketAbisTransportUIController.class);
            PacketAbisTransportModel mPacketAbisTransportModel = mock(PacketAbisTransportModel.class);
            PacketAbisTransportData mPacketAbisTransportData = mock(PacketAbisTransportData.class);
            ProtocolSettingsUIController mProtocolSettingsUIController = mock(ProtocolSettingsUIController.class);
            // The builder is a nested type of ProtocolSettingsUIController and is mocked
            // separately so getMyBuilder can return it.
            ProtocolSettingsUIController.ProtocolSettingsUIControllerBuilder mProtocolSettingsUIControllerBuilder = mock(ProtocolSettingsUIController.ProtocolSettingsUIControllerBuilder.class);
            ProtocolSettingsModel mProtocolSettingsModel = mock(ProtocolSettingsModel.class);


            // Mock everything
            ControllerInterface protocolSettingsControllerId =  ControllerRepository.getController(ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID);
            when(protocolSettingsControllerId).thenReturn(mProtocolSettingsUIController);
            // This stubs the chain controller, builder, model that the populator follows to reach
            // the protocol settings model for a snapshot.
            when(mProtocolSettingsUIController.getMyBuilder()).thenReturn(mProtocolSettingsUIControllerBuilder);
            when(mProtocolSettingsUIControllerBuilder.getProtocolSettingsModelForSnapShot()).thenReturn(mProtocolSettingsModel);

            ControllerInterface packetAbisTransportUIController =  ControllerRepository.getController(ControllerId.PACKET_ABIS_TRANSPORT_PACKETCONFIGURATION_CONTROLLER_ID);
            when(packetAbisTransportUIController).thenReturn(mPacketAbisTransportUIController);
            // This stubs the chain UI controller, transport model, transport data for the packet
            // Abis configuration.
            when(mPacketAbisTransportUIController.getPATransportDataModelForSnapshot()).thenReturn(mPacketAbisTransportModel);
            when(mPacketAbisTransportModel.getMyPacketAbisTransportData()).thenReturn(mPacketAbisTransportData);

            // The mock must be injected before populatePAConfigurationData_PAoPSN runs, so that
            // the populator uses it instead of its own controller.
            privateStringField.set(sut, mTransmissionMainUIController);

            this.sut.populatePAConfigurationData_PAoPSN(myPAConfigurationData);

            HashMap<DSCPClassBehaviorType, Integer> dscpVLANMap = this.mPacketAbisTransportData.getDSCPVlanPriorityMapReference();

            // Each assured-forwarding class is checked through its first entry (AF11, AF21, AF31,
            // AF41). String.valueOf turns the Integer priority into text for comparison with the
            // XML string, so a stored 3 gives "3". A class missing from the map gives the text
            // "null" rather than a NullPointerException.
            Assert.assertEquals("Populate DSCPVLAN AF1 incorrectly",dscpVLAN.getAF1VlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF11)));
            Assert.assertEquals("Populate DSCPVLAN AF2 incorrectly",dscpVLAN.getAF2VlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF21)));
            Assert.assertEquals("Populate DSCPVLAN AF3 incorrectly",dscpVLAN.getAF3VlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF31)));
            Assert.assertEquals("Populate DSCPVLAN AF4 incorrectly",dscpVLAN.getAF4VlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF41)));
            Assert.assertEquals("Populate DSCPVLAN BE incorrectly",dscpVLAN.getBEVlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.BE)));
            Assert.assertEquals("Populate DSCPVLAN EF incorrectly",dscpVLAN.getEFVlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.EF)));
        }
        catch (Exception e) {
            EMLogger.logError("Error occurs when running testcase : " + e, e);
        }
    }

}
