package com.nokia.ebts.eem.application.snapshots.controller;
import static org.junit.Assert.assertNotNull;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoPSNModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPWEModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPAoTDMModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWEModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsTDMModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoTDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWEDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Tests SnapshotTransmissionPopulator by parsing SIR XML fixtures into data models and passing the
 * parsed sections to the populator. Results are read back from the spied builder or from real data
 * models handed out by mocked controllers.
 */
public class SnapshotTransmisstionPopulatorTest {
    /**
     * The directory constants end with a slash because fixture file names are appended directly to
     * them.
     */
    private static String ARP_DIR_PATH = "application/test/com/nokia/ebts/eem/"
            + "application/snapshots/resources/transmission_testcases/ARP/";
    
    private static String IFLOOP_DIR_PATH = "application/test/com/nokia/ebts/eem/"
            + "application/snapshots/resources/transmission_testcases/IFLoop/";
    
    private static String LCPIPCP_DIR_PATH = "application/test/com/nokia/ebts/eem/"
            + "application/snapshots/resources/transmission_testcases/IPCPLCP/";
    
    private static String Q1_DIR_PATH = "application/test/com/nokia/ebts/eem/"
            + "application/snapshots/resources/transmission_testcases/Q1/";
    
    /**
     * Unlike the directory constants above, these name complete fixture files, so nothing is
     * appended.
     */
    private static String ETHERNETOAM_PATH = "application/test/com/nokia/ebts/eem/" + "application/snapshots"
            + "/resources/transmission_testcases/EthernetOAMData.xml";
    
    private String PA_CONFIGURATION_PAoTDM = "application/test/com/nokia/ebts/eem/" + "application/snapshots"
            + "/resources/transmission_testcases/PAoTDM_PAConfigurationData.xml";
    
    private String PA_CONFIGURATION_PAoPSN = "application/test/com/nokia/ebts/eem/" + "application/snapshots"
            + "/resources/transmission_testcases/PAoPSN_PAConfigurationData.xml";
    
    private String SFP_PATH = "application/test/com/nokia/ebts/eem/" + "application/snapshots"
            + "/resources/transmission_testcases/SFPPropertiesData.xml";
    
    /* Input data */
    private List<ARPDataType> ARPData;
    private List<InterfaceLoopSettingType> IFLoopData;
    protected LCPIPCPOptionsStatusType lcpipcpData;
    protected Q1ManagementPropertiesType Q1Data;
    
    /* class under test */
    protected CustomSnapshotTransmissionPopulatorBuilder myBuilder;
    protected SnapshotTransmissionPopulator sut;

    protected SnapshotsPWEModelPopulatorME sirPopulator_ME_PWE;
    protected SnapshotsPAoTDMModelPopulatorME sirPopulator_ME_PAoTDM;
    private SnapshotsTDMModelPopulatorEP sirPopulator_EP_TDM;
    private PerformanceMonitoringType tdmPerformanceMonitorBF;
    private TDMMainPerformanceDataModelforSIR tdmPerformanceMonitorAF;
    private SnapshotsPWEModelPopulatorEP sirPopulator_EP_PWE;
    private PWEPerformanceMonitoringType pwePerformanceMonitoring;
    private PWEMainPerfDataModel pweMainPerDataModel;
    private SnapshotsPAoPSNModelPopulatorEP sirPopulator_EP_PAoPSN;
    private PAoPSNPerformanceMonitoringType paoPSNPerformanceMonitoring;
    private PAoPSNMainPerfDataModelForSIR paoPSNmodelAfterPopulate;
    IPCPLCPOptionsDomianData ipcplcpDataModel;
    private SnapshotsTDMModelPopulatorME sirPopulator_ME_TDM;
    private EthernetOAMType myEthernetOAMType;
    private PAoPSNMainPerfDataModelForSIR mPAoPSNMainPerfDataModel;
    private EthernetOamData ethernetOAMActual;
    private SnapshotsPAoTDMModelPopulatorEP sirPopulator_EP_PAoTDM;
    private PacketAbisConfigurationDataType myPAConfigurationData;
    private PATransportoverTDMData mPATransportoverTDMData;
    private PacketAbisTransportData mPacketAbisTransportData;

    private DateFormat dtFormat;
    PWEPerformanceMonitoringType myPWEPerformanceMonitoringType;

    
    @Before
    public void setUp() {
        sirPopulator_ME_PWE = mock(SnapshotsPWEModelPopulatorME.class);
        sirPopulator_ME_PAoTDM = mock(SnapshotsPAoTDMModelPopulatorME.class);
        sirPopulator_ME_TDM = mock(SnapshotsTDMModelPopulatorME.class);
        // A spy runs the builder's real methods except where stubbed, which lets the tests read
        // fields the builder fills in, such as ipAddress, macAddress and ifLoopModel. Because it
        // is a spy, each when(myBuilder.getX(...)) below also calls the real getter once while the
        // stub is set up.
        myBuilder = spy(new CustomSnapshotTransmissionPopulatorBuilder());
        try {
            // The main transmission controller is created in the repository before the populator
            // is built. A failure here is only logged, so setUp continues and later steps run
            // without it.
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        sut = new SnapshotTransmissionPopulator(myBuilder);
        sirPopulator_EP_PAoPSN = mock(SnapshotsPAoPSNModelPopulatorEP.class);
        ipcplcpDataModel = new IPCPLCPOptionsDomianData();
        // Every IPCP data lookup returns this one instance, whichever controller is passed in.
        when(myBuilder.getIPCPDataModel(any(TransmissionMainUIController.class))).thenReturn(ipcplcpDataModel);
       
        // Uses a 24-hour clock, and the month is an abbreviation in the default locale.
        dtFormat = new SimpleDateFormat("MMM dd yyyy, HH:mm:ss");
        
        SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
        when(myBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);
        EthernetOAMControllerEx5 mEthernetOAMControllerEx5 = mock(EthernetOAMControllerEx5.class);
        // The Ethernet OAM controller is a mock, so the snapshot service-layer update it receives
        // does nothing.
        when(myBuilder.getEthernetOAMControllerEX5(any(TransmissionMainUIController.class))).thenReturn(mEthernetOAMControllerEx5);
        doNothing().when(mEthernetOAMControllerEx5).updateServiceLayerForSnapShot(mSCFDataModel);
        
        ARPRequestUIController arpRequestUIController = mock(ARPRequestUIController.class);
        // Calls the builder's real ARP method once with two empty maps before any test runs.
        myBuilder.populateARPRequest(arpRequestUIController, new HashMap<Integer, String>(), new HashMap<Integer, String>());
    }
        
    private void setARPData(String fileName) {
        // The cast must match the populator type passed in. The populator mock's
        // getPIUModeClassesPattern must be stubbed before this call, which the calling test does.
        PWEDataModel pweDataModel = (PWEDataModel) SnapshotsMTUtilities.prepareDataModel(ARP_DIR_PATH + fileName, sirPopulator_ME_PWE);
        ARPData = pweDataModel.getARPData();
    }
    
    private void setIFLoopData(String fileName) {
        PWEDataModel pweDataModel = (PWEDataModel) SnapshotsMTUtilities.prepareDataModel(IFLOOP_DIR_PATH
                + fileName, sirPopulator_ME_PWE);
        // Interface loop settings come from the same ME PWE model type as the ARP data, but from a
        // different fixture directory.
        IFLoopData = pweDataModel.getInterfaceLoopSetting();
    }
    
    private void setEthernetOAMData(String url) {
        PAoPSNDataModel paopsnDataModel = (PAoPSNDataModel) SnapshotsMTUtilities.prepareDataModel(ETHERNETOAM_PATH,
                sirPopulator_EP_PAoPSN);
        myEthernetOAMType = paopsnDataModel.getEthernetOAM();
    }
    
    private void setPAConfigurationDataPAoTDM(String url) {
        PAoTDMDataModel paoTDMDataModel = (PAoTDMDataModel) SnapshotsMTUtilities.prepareDataModel(url,
                sirPopulator_EP_PAoTDM);
        myPAConfigurationData = paoTDMDataModel.getPacketAbisConfigurationData();
    }
    
    private void setPAConfigurationDataPAoPSN(String url) {
        PAoPSNDataModel paopsnDataModel = (PAoPSNDataModel) SnapshotsMTUtilities.prepareDataModel(
                PA_CONFIGURATION_PAoPSN, sirPopulator_EP_PAoPSN);
        myPAConfigurationData = paopsnDataModel.getPacketAbisConfigurationData();
    }
    
    private void setQ1ManagementData(String fileName) {
        TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(Q1_DIR_PATH
                + fileName, sirPopulator_ME_TDM);
        Q1Data = tdmDataModel.getQ1ManagementProperties();
    }

    private void setLCPIPCPData(String fileName) {
        // The pattern is stubbed here rather than in the test because the parse on the next line
        // depends on it.
        when(sirPopulator_ME_PAoTDM.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesME.getSIRPropertiesPAoTDM());
        // Fully qualified because the ep PAoTDMDataModel is imported under the same simple name.
        com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoTDMDataModel paoTDMDataModel = (com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoTDMDataModel) SnapshotsMTUtilities.prepareDataModel(LCPIPCP_DIR_PATH
                + fileName, sirPopulator_ME_PAoTDM);
        lcpipcpData = paoTDMDataModel.getLCPIPCPOptionsStatus();
    }

    @Test
    public void testPopulateARPRequest() {
        // Must be stubbed before setARPData, because parsing the fixture goes through this mock.
        when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesME.getSIRPropertiesPWE());
        String fileName = "ARP_Test1.xml";
        setARPData(fileName);
        ARPRequestUIController mARPRequestUIController = mock(ARPRequestUIController.class);
        // The populator then receives a mock controller, so only the builder's own bookkeeping is
        // observed.
        when(myBuilder.getARPRequestUIController(any(TransmissionMainUIController.class))).
        thenReturn(mARPRequestUIController);
        sut.populateARPRequest(ARPData);
        // Both maps are keyed by the zero-based position in ARPData. If a key is missing, get
        // returns null and null is logged.
        HashMap<Integer, String> ipAddress = myBuilder.ipAddress;
        HashMap<Integer, String> macAddress = myBuilder.macAddress;
        int size = ARPData.size();
        // This loop only logs each entry next to its mapped IP and MAC. It asserts nothing, so the
        // test fails only if an exception is thrown.
        for(int i = 0; i< size; i++) {
            ARPDataType arpDataType = ARPData.get(i);
            String ip = ipAddress.get(i);
            String mac = macAddress.get(i);
            EMLogger.logInfo("arpDataType"+arpDataType);
            EMLogger.logInfo("ip"+ip);
            EMLogger.logInfo("mac"+mac);
        }
    }
    
    @Test
    public void testPopulateInterfaceLoops() {
        when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesME.getSIRPropertiesPWE());
        String fileName = "IFLoop_Test1.xml";
        setIFLoopData(fileName);
        // Checked before populating, so a failed parse stops here instead of failing later at
        // size().
        assertNotNull(IFLoopData);
        InterfaceLoopUIController mInterfaceLoopUIController = mock(InterfaceLoopUIController.class);
        when(myBuilder.getInterfaceLoopUIController(any(TransmissionMainUIController.class))).
        thenReturn(mInterfaceLoopUIController);
        
        sut.populateInterfaceLoops(IFLoopData);
        
        // ifLoopModel is the array the builder fills during populateInterfaceLoops.
        IFLoopModel[] ifLoopModel = myBuilder.ifLoopModel;
        int size = IFLoopData.size();
        for (int i = 0; i < size; i++) {
            InterfaceLoopSettingType interfaceLoopSettingType = IFLoopData.get(i);
            assertNotNull(interfaceLoopSettingType);
        }
    }
    
    /*
     * Populates the performance monitoring data for TDM
     */
    @Ignore
    private void setConditionForPopulatePerformanceMonitoring_TDM() {
        TDMMainPerformanceMonitoringUIController mTDMMainPerformanceMonitoringUIController = mock(TDMMainPerformanceMonitoringUIController.class);
        when(myBuilder.getTDMMainPerformanceMonitoringUIController(any(TransmissionMainUIController.class))).
        thenReturn(mTDMMainPerformanceMonitoringUIController);
        // A real model is returned by the mocked controller so that populatePerformanceMonitoring
        // writes into an object the test can keep and inspect afterwards.
        TDMMainPerformanceDataModelforSIR myTDMMainPerformanceDataModelforSIR = new TDMMainPerformanceDataModelforSIR();
        when(mTDMMainPerformanceMonitoringUIController.getTDMMainPerfDataModelforSIR()).thenReturn
        (myTDMMainPerformanceDataModelforSIR);
        sirPopulator_EP_TDM = mock(SnapshotsTDMModelPopulatorEP.class);
        when(sirPopulator_EP_TDM.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesEP.getSIRPropertiesTDM());
        String myURL = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/TDM_PerformanceMonitoringData.xml";
        // Fully qualified because the me TDMDataModel is imported under the same simple name.
        com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel datamodel = (com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel) SnapshotsMTUtilities.prepareDataModel(
                myURL, sirPopulator_EP_TDM);
        tdmPerformanceMonitorBF = datamodel.getPerformanceMonitoring();
        sut.populatePerformanceMonitoring(tdmPerformanceMonitorBF);
        // The "AF" field holds the model after population. It is the same instance the controller
        // handed to the populator.
        tdmPerformanceMonitorAF = myTDMMainPerformanceDataModelforSIR;
    }
    
    /*
     * Populates the performance monitoring data for PWE
     */
    @Ignore
    private void setConditionForPopulatePerformanceMonitoring_PWE() {
        PWEMainPerformanceMonitoringUIController mPWEMainPerformanceMonitoringUIController = mock(PWEMainPerformanceMonitoringUIController.class);
        when(myBuilder.getPWEMainPerformanceMonitoringUIController(any(TransmissionMainUIController.class))).
        thenReturn(mPWEMainPerformanceMonitoringUIController);
        // A real instance, so values written by populatePWEPerformanceMonitoring remain visible
        // through pweMainPerDataModel.
        PWEMainPerfDataModel mPWEMainPerfDataModel = new PWEMainPerfDataModel();
        when(mPWEMainPerformanceMonitoringUIController.getPweMainPerfDataModel()).thenReturn(mPWEMainPerfDataModel);
        sirPopulator_EP_PWE = mock(SnapshotsPWEModelPopulatorEP.class);
        when(sirPopulator_EP_PWE.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesEP.getSIRPropertiesPWE());
        String myURL = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/PWE_PerformanceMonitoringData.xml";
        // Fully qualified because the me PWEDataModel is imported under the same simple name.
        com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWEDataModel dataModel = (com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWEDataModel) SnapshotsMTUtilities.prepareDataModel(
                myURL, sirPopulator_EP_PWE);
        pwePerformanceMonitoring = dataModel.getPWEPerformanceMonitoring();
        sut.populatePWEPerformanceMonitoring(pwePerformanceMonitoring);
        pweMainPerDataModel= mPWEMainPerfDataModel;
    }
    
    /*
     * Populates the performance monitoring data for PAoPSN
     */
    private void setConditionForPopulatePerformanceMonitoring_PAoPSN() {
        PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController = mock(PAoPSNMainPerformanceMonitoringUIController.class);
        when(myBuilder.getPAoPSNMainPerformanceMonitoringUIController(any(TransmissionMainUIController.class))).
        thenReturn(mPAoPSNMainPerformanceMonitoringUIController);
        PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = mock(PAoPSNMainPerformanceMonitoringUI.class);
        // The SIR model needs a UI instance to be constructed, and a mock is enough for that.
        PAoPSNMainPerfDataModelForSIR mPAoPSNMainPerfDataModel = new PAoPSNMainPerfDataModelForSIR(mPAoPSNMainPerformanceMonitoringUI);
        when(mPAoPSNMainPerformanceMonitoringUIController.getPaopsnMainPerfDataModel()).thenReturn(mPAoPSNMainPerfDataModel);
        // Replaces the mock created in setUp, so the stub on the next line applies only to this
        // new instance.
        sirPopulator_EP_PAoPSN = mock(SnapshotsPAoPSNModelPopulatorEP.class);
        when(sirPopulator_EP_PAoPSN.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesEP.getSIRPropertiesPAoPSN());
        String myURL = "application/test/com/nokia/ebts/eem/application/snapshots/resources/"
                + "transmission_testcases/PAoPSN_PerformanceMonitoringData.xml";
        PAoPSNDataModel dataModel =  (PAoPSNDataModel) SnapshotsMTUtilities.prepareDataModel(
                myURL, sirPopulator_EP_PAoPSN);
        paoPSNPerformanceMonitoring = dataModel.getPAoPSNPerformanceMonitoring();
        // Population writes into mPAoPSNMainPerfDataModel through the stubbed controller. The next
        // line keeps a reference to it for later checks.
        sut.populatePAoPSNPerformanceMonitoring(paoPSNPerformanceMonitoring);
        paoPSNmodelAfterPopulate = mPAoPSNMainPerfDataModel;
    }
    
    private void setPWEPerformanceMonitoring(String fileName) {
        // fileName is used as a full path here and is not joined to a directory constant.
        PWEDataModel pweDataModel = (PWEDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, sirPopulator_ME_PWE);
        myPWEPerformanceMonitoringType = pweDataModel.getPWEPerformanceMonitoring();
    }

}
