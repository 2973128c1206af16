package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoPSNModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPOptionsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHING15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHING24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PADMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PALOCALSWITCHINGType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2ECounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPRejectionOptions;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.service.PAoTDMModel;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

/**
 * Checks that SnapshotTransmissionPopulator copies snapshot XML values into the transmission
 * models. Each setup stubs the builder to return mocked controllers that hand out real data
 * objects, then compares source and populated values entry by entry.
 */
public class SnapshotTransmisstionPopulatorTest{
		
	/**
	 * This is a relative path, so it resolves against the working directory the tests are started
	 * from.
	 */
	private static String ETHERNETOAM_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/EthernetOAMData.xml";
	
	/**
	 * Methods of this object are stubbed with Mockito.when, so it has to be a mock or spy.
	 */
	protected CustomSnapshotTransmissionPopulatorBuilder myBuilder;
	protected SnapshotTransmissionPopulator sut;
	
	//PAoPSN
	private SnapshotsPAoPSNModelPopulatorEP sirPopulator_EP_PAoPSN;
	private PAoPSNPerformanceMonitoringType paoPSNPerformanceMonitoring;
	private PAoPSNMainPerfDataModelForSIR paoPSNmodelAfterPopulate;
	private EthernetOAMType myEthernetOAMType;
	private PAoPSNMainPerfDataModelForSIR mPAoPSNMainPerfDataModel;
	private EthernetOamData ethernetOAMActual;
	
	//PAoTDM
	private SnapshotsPAoTDMModelPopulatorEP sirPopulator_EP_PAoTDM;	
	private PATransportoverTDMData mPATransportoverTDMData;
	
    private PacketAbisTransportData mPacketAbisTransportData;
    
	protected LCPIPCPOptionsStatusType lcpipcpData;
	    
    /**
     *   -To test LCP rejection options populated from Transmission_Test5_1.xml
     * @throws EMException 
     */
    @Test 
    public void testPopulateLCPIPCPOptionsStatus_011() throws EMException{
		String fileName = "Transmission_Test5_1.xml";
    	// This loads lcpipcpData from the same file that the model is built from next. The loop
    	// below reads lcpipcpData, so this call must come first.
    	this.setLCPIPCPData(fileName);
    	IPCPLCPOptionsDomianData mIPCPLCPOptionsDomianData = this.getIPCPLCPDataModel(fileName) ;
    	Assert.assertNotNull(mIPCPLCPOptionsDomianData);
    	
    	//LCPRejectionOptions
    	HashMap<BundleId,ArrayList<LCPRejectionOptions>> mLCPRejectionOptions = (HashMap<BundleId,ArrayList<LCPRejectionOptions>>) mIPCPLCPOptionsDomianData.getMyLCPRejectionOptions();
    	// The cast above checks only the HashMap type. Key and value types are erased, so a wrong
    	// element type shows up only when entries are used.
    	Assert.assertNotNull(mLCPRejectionOptions);
    	
    	List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();            
        // A file with no bundles fails here instead of running an empty loop.
        Assert.assertTrue(bundleIdArray.size() > 0);
        int size = bundleIdArray.size();
        
        for (int i =0 ; i< size; i++ ) {
            BundleIdType bundleIdType =  bundleIdArray.get(i);                             
            List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
            // The id is trimmed because XML text can carry surrounding whitespace. A non-numeric
            // id throws NumberFormatException, which is unchecked and ends the test.
            int bundleSB= Integer.parseInt(bundleIdType.getBundleId().trim());
            BundleId bundle = BundleId.getInstance(bundleSB);             
            
            // The lookup only hits if the BundleId from getInstance matches the stored key by
            // equals and hashCode. A bundle with no entry gives null, which is only logged.
            ArrayList<LCPRejectionOptions> lcpRejectionOptionsArray = mLCPRejectionOptions.get(bundle);            
            
            EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
            EMLogger.logInfo("lcpRejectionOptionsArray" + lcpRejectionOptionsArray);
        }             
        
    }

    /**
     *   -To test LCP rejection options populated from Transmission_Test6_1.xml
     * @throws EMException 
     */
    @Test 
    public void testPopulateLCPIPCPOptionsStatus_012_1() throws EMException{
		String fileName = "Transmission_Test6_1.xml";
    	this.setLCPIPCPData(fileName);
    	IPCPLCPOptionsDomianData mIPCPLCPOptionsDomianData = this.getIPCPLCPDataModel(fileName) ;
    	Assert.assertNotNull(mIPCPLCPOptionsDomianData);
    	
    	//LCPRejectionOptions
    	HashMap<BundleId,ArrayList<LCPRejectionOptions>> mLCPRejectionOptions = (HashMap<BundleId,ArrayList<LCPRejectionOptions>>) mIPCPLCPOptionsDomianData.getMyLCPRejectionOptions();
    	Assert.assertNotNull(mLCPRejectionOptions);
    	
    	List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();            
        Assert.assertTrue(bundleIdArray.size() > 0);
        int size = bundleIdArray.size();
        
        for (int i =0 ; i< size; i++ ) {
            BundleIdType bundleIdType =  bundleIdArray.get(i);                             
            List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
            int bundleSB= Integer.parseInt(bundleIdType.getBundleId().trim());
            BundleId bundle = BundleId.getInstance(bundleSB);             
            
            ArrayList<LCPRejectionOptions> lcpRejectionOptionsArray = mLCPRejectionOptions.get(bundle);            
            
            EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
            EMLogger.logInfo("lcpRejectionOptionsArray" + lcpRejectionOptionsArray);
        }             
        
    }
    
    /**
     *   -To test LCP options status populated from Transmission_Test6_2.xml
     * @throws EMException 
     */
    @Test 
    public void testPopulateLCPIPCPOptionsStatus_012_2() throws EMException{
		String fileName = "Transmission_Test6_2.xml";
    	this.setLCPIPCPData(fileName);
    	IPCPLCPOptionsDomianData mIPCPLCPOptionsDomianData = this.getIPCPLCPDataModel(fileName) ;
    	Assert.assertNotNull(mIPCPLCPOptionsDomianData);
    	
    	//LCPOptions
    	HashMap<BundleId,ArrayList<LCPOptionsStatus>> mLCPOptionsStatus = (HashMap<BundleId,ArrayList<LCPOptionsStatus>>) mIPCPLCPOptionsDomianData.getMyLCPOptions();
    	Assert.assertNotNull(mLCPOptionsStatus);
    	
    	List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();            
        Assert.assertTrue(bundleIdArray.size() > 0);
        int size = bundleIdArray.size();
        
        for (int i =0 ; i< size; i++ ) {
            BundleIdType bundleIdType =  bundleIdArray.get(i);                             
            List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
            int bundleSB= Integer.parseInt(bundleIdType.getBundleId().trim());
            BundleId bundle = BundleId.getInstance(bundleSB);             
            
            ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = mLCPOptionsStatus.get(bundle);           
            
            EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
            EMLogger.logInfo("lcpOptionStatusArray" + lcpOptionsStatusArray);
        }             
        
    }

    
    // PAoPSN
    /**
     * To test PAoPSN SLA PerformanceMonitoring
     */
    @Test
    public void testPAoPSN_SLAPerformanceMonitoring() {

        try {
            this.setConditionForPopulatePerformanceMonitoring_PAoPSN();

            // Both fields must be set by the setup call. If either is null, the
            // NullPointerException goes to the catch and fails the test.
            SLAPerfData slaAf = this.paoPSNmodelAfterPopulate.getSLAPerfData();
            SLAType slaBf = this.paoPSNPerformanceMonitoring.getSLA();
            compareSLA(slaAf, slaBf);
        } catch (Exception e) {
            EMLogger.logError("An exception occurs", e);
            // Assert.fail throws AssertionError, which this catch does not intercept, so the test
            // fails with the exception message.
            Assert.fail("Exception when runing the test case: " + e.getMessage());
        }
    }
  
    
    
    // PAoPSN
    private void setConditionForPopulateEthernetOAM() {
        PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController = (PAoPSNMainPerformanceMonitoringUIController)Mockito.mock(PAoPSNMainPerformanceMonitoringUIController.class);
        // Mockito.when on a builder method only works if myBuilder is a Mockito mock or spy. Any
        // TransmissionMainUIController argument gets this controller.
        Mockito.when(this.myBuilder.getPAoPSNMainPerformanceMonitoringUIController((TransmissionMainUIController)Mockito.any(TransmissionMainUIController.class))).thenReturn(mPAoPSNMainPerformanceMonitoringUIController);
        
        PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = (PAoPSNMainPerformanceMonitoringUI)Mockito.mock(PAoPSNMainPerformanceMonitoringUI.class);
        // This is a real model, not a mock, so the values written by populateEthernet_OAM_PAoPSN
        // can be read back.
        this.mPAoPSNMainPerfDataModel = new PAoPSNMainPerfDataModelForSIR(mPAoPSNMainPerformanceMonitoringUI);
        
        Mockito.when(mPAoPSNMainPerformanceMonitoringUIController.getPaopsnMainPerfDataModel()).thenReturn(this.mPAoPSNMainPerfDataModel);
        // sirPopulator_EP_PAoPSN must already be a mock here, because this setup does not create
        // it, unlike the PAoTDM one.
        Mockito.when(this.sirPopulator_EP_PAoPSN.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesPAoPSN());
        
        this.setEthernetOAMData(ETHERNETOAM_PATH);
        // Populate only after every stub is in place, or the populator reaches unstubbed mocks
        // that return null.
        this.sut.populateEthernet_OAM_PAoPSN(this.myEthernetOAMType);
        
        // Read the model after populating, because this is the value the EthernetOAM checks use.
        this.ethernetOAMActual = this.mPAoPSNMainPerfDataModel.getEthernetOAMData();
    }
    
    /////PaoTDM
    private void setConditionForPopulatePAConfigurationDataPaoTDM() {
    	PacketAbisTransportOverTDMUIController  mPacketAbisTransportOverTDMUIController = (PacketAbisTransportOverTDMUIController)Mockito.mock(PacketAbisTransportOverTDMUIController.class);
        Mockito.when(this.myBuilder.getPacketAbisTransportOverTDMUIController((TransmissionMainUIController)Mockito.any(TransmissionMainUIController.class))).thenReturn(mPacketAbisTransportOverTDMUIController);
        
        PAoTDMModel mPAoTDMDataModelEP = (PAoTDMModel)Mockito.mock(PAoTDMModel.class);
        Mockito.when(mPacketAbisTransportOverTDMUIController.getMyPAoTDMDataModelForSnapshot()).thenReturn(mPAoTDMDataModelEP);
        // The PAoTDM populator mock is created here, so this setup does not depend on an earlier
        // one.
        this.sirPopulator_EP_PAoTDM = (SnapshotsPAoTDMModelPopulatorEP)Mockito.mock(SnapshotsPAoTDMModelPopulatorEP.class);
        Mockito.when(this.sirPopulator_EP_PAoTDM.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesPAoTDM());
        
        // This is a real data object returned from the mocked model, so populated values stay
        // visible to the test.
        this.mPATransportoverTDMData = new PATransportoverTDMData();
        Mockito.when(mPAoTDMDataModelEP.get()).thenReturn(mPATransportoverTDMData);         
    }
    //PaoPSN
    private void setConditionForPopulatePAConfigurationDataPaoPSN() {
    	PacketAbisTransportUIController mPacketAbisTransportUIController = (PacketAbisTransportUIController)Mockito.mock(PacketAbisTransportUIController.class);
        Mockito.when(this.myBuilder.getPacketAbisTransportUIController((TransmissionMainUIController)Mockito.any(TransmissionMainUIController.class))).thenReturn(mPacketAbisTransportUIController);
        
        PacketAbisTransportModel mPacketAbisTransportModel = (PacketAbisTransportModel)Mockito.mock(PacketAbisTransportModel.class);
	    // This is a real data object for the same reason. It is reached through the mocked
	    // controller and then the mocked model.
	    this.mPacketAbisTransportData = new PacketAbisTransportData();
	    Mockito.when(mPacketAbisTransportUIController.getPATransportDataModelForSnapshot()).thenReturn(mPacketAbisTransportModel);
	    Mockito.when(mPacketAbisTransportModel.getMyPacketAbisTransportData()).thenReturn(this.mPacketAbisTransportData);
   	
	    Mockito.when(this.sirPopulator_EP_PAoPSN.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesPAoPSN());
    }

    // PAoPSN Local Swiching
    /**
     * To test PAoPSN Local Switching PerformanceMonitoring
     */
    @Test
    public void testPAoPSN_LocalSwitching_PerformanceMonitoring() {
        try {
            this.setConditionForPopulatePerformanceMonitoring_PAoPSN();

            LocalSwitchingPerfData localSwAf = this.paoPSNmodelAfterPopulate.getLocalSwitchingPerfData();
            PALOCALSWITCHINGType localSwBf = this.paoPSNPerformanceMonitoring.getLOCALSWITCHING();

            // 15 min history: serials of all peer addresses flattened in order
            ArrayList<LocalSwitchingHistoryData> my15Af = localSwAf.getMy15MinLocalSwitchingHistory();
            LOCALSWITCHING15MinHistoryType my15MinHistoryBf = localSwBf.getLOCALSWITCHING15MinHistory();
            List<LOCALPEERIPADDRESSType> lstAddress15 = my15MinHistoryBf.getPEERIPADDRESS();
            // Expected serials are flattened address by address, keeping each address's own order,
            // because the populated history is a single list compared by index. For example,
            // addresses with 3 and 2 serials give 5 entries, and entries 0 to 2 come from the
            // first address.
            ArrayList<LOCALPEERSerialType> my15Bf = new ArrayList<>();
            for (int i = 0; i < lstAddress15.size(); i++) {
                my15Bf.addAll(lstAddress15.get(i).getSerial());
            }
            // Sizes are checked before the index loop, so a length mismatch reports this message
            // instead of an IndexOutOfBoundsException on my15Bf.
            Assert.assertEquals("my15Af.size()'s not match", my15Bf.size(), my15Af.size());
            for (int i = 0; i < my15Af.size(); i++) {
                LOCALPEERSerialType l1 = my15Bf.get(i);
                LocalSwitchingHistoryData l2 = my15Af.get(i);
                assertLocalSwitchingHistoryData(l1, l2);
            }

            // 24 hrs history
            ArrayList<LocalSwitchingHistoryData> my24Af = localSwAf.getMy24HrsLocalSwitchingHistory();
            LOCALSWITCHING24HrsHistoryType my24HrHistory = localSwBf.getLOCALSWITCHING24HrsHistory();
            List<LOCALPEERIPADDRESSType> lstAddress24 = my24HrHistory.getPEERIPADDRESS();
            ArrayList<LOCALPEERSerialType> my24Bf = new ArrayList<>();
            for (int i = 0; i < lstAddress24.size(); i++) {
                my24Bf.addAll(lstAddress24.get(i).getSerial());
            }
            // The 24 hour list follows the same flattening and size rule as the 15 minute list.
            Assert.assertEquals("my24Bf.size()'s not match", my24Bf.size(), my24Af.size());
            for (int i = 0; i < my24Af.size(); i++) {
                LOCALPEERSerialType l1 = my24Bf.get(i);
                LocalSwitchingHistoryData l2 = my24Af.get(i);
                assertLocalSwitchingHistoryData(l1, l2);
            }

            // The infinite counters come from one PEERIPADDRESS element and are compared as a
            // whole.
            LocalSwitchingCounters counterAf = localSwAf.getMyInfiniteCounters();
            PEERIPADDRESSType counterBf = localSwBf.getLOCALSWITCHINGPerformanceMonitoringCounter().getPEERIPADDRESS();
            assertLocalSwitchingCounters(counterBf, counterAf);
        } catch (Exception e) {
            EMLogger.logError("An exception occurs", e);
        }
    }

    /**
     * To test PAoPSN G826 PerformanceMonitoring
     */
    @Test
    public void testPAoPSN_G826_PerformanceMonitoring() {
        try {
            this.setConditionForPopulatePerformanceMonitoring_PAoPSN();

            G826Type g826Bf = this.paoPSNPerformanceMonitoring.getG826();
            HashMap<InterfaceIDType, G826PerfData> g826Af = this.paoPSNmodelAfterPopulate.getG826PerformanceReport();

            // 15 min history per PW interface
            List<G826PWIFType> lst15PWIF = g826Bf.getG82615MinHistory().getPWIF();
            for (int i = 0; i < lst15PWIF.size(); i++) {
                // The XML id is turned into the map key. If no report exists for that key, get
                // returns null and the next call throws NullPointerException into the catch block.
                InterfaceIDType ifID = InterfaceIDType.getTsc(lst15PWIF.get(i).getId());
                // The 15 minute history is compared per interface, so each interface's list order
                // must match its serials.
                ArrayList<PWEG826Data> my15Af = g826Af.get(ifID).get15MinG826History();
                List<G826SerialType> my15Bf = lst15PWIF.get(i).getSerial();
                Assert.assertEquals(" my15Af.size()'s not match", my15Bf.size(), my15Af.size());
                for (int j = 0; j < my15Af.size(); j++) {
                    G826SerialType d1 = my15Bf.get(j);
                    PWEG826Data d2 = my15Af.get(j);
                    assertPWEG826Data(d1, d2);
                }
            }

            // 24 hrs history per PW interface
            List<G826PWIFType> lst24PWIF = g826Bf.getG82624HrsHistory().getPWIF();
            for (int i = 0; i < lst24PWIF.size(); i++) {
                InterfaceIDType ifID = InterfaceIDType.getTsc(lst24PWIF.get(i).getId());
                // The 24 hour history uses the same per-interface key and order rules as the 15
                // minute history.
                ArrayList<PWEG826Data> my24Af = g826Af.get(ifID).get24HrsG826History();
                List<G826SerialType> my24Bf = lst24PWIF.get(i).getSerial();
                Assert.assertEquals(" my24Af.size().size()'s not match", my24Bf.size(), my24Af.size());
                for (int j = 0; j < my24Af.size(); j++) {
                    G826SerialType d1 = my24Bf.get(j);
                    PWEG826Data d2 = my24Af.get(j);
                    assertPWEG826Data(d1, d2);
                }
            }

            // infinite counters per PW interface
            List<G826CounterPWIFType> lstCounters = g826Bf.getG826PerformanceMonitoringCounter().getPWIF();
            for (int i = 0; i < lstCounters.size(); i++) {
                InterfaceIDType ifID = InterfaceIDType.getTsc(lstCounters.get(i).getId());
                G826PerfData g826Data = g826Af.get(ifID);
                // Infinite counters are one object per interface, so one comparison per XML entry
                // covers them.
                PWEG826Counters counterAf = g826Data.getInfinitecounter();
                G826CounterPWIFType counterBf = lstCounters.get(i);
                assertG826Counter(counterBf, counterAf);
            }
        } catch (Exception e) {
            EMLogger.logError("An exception occurs", e);
        }
    }

    /**
     * To test PAoPSN DMC PerformanceMonitoring
     */
    @Test
    public void testPAoPSN_DMC_PerformanceMonitoring() {
        try {
            this.setConditionForPopulatePerformanceMonitoring_PAoPSN();

            PAoPSNE2EPerfData e2ePerfAf = this.paoPSNmodelAfterPopulate.getE2EPerfData();
            DMCType e2ePerfBf = this.paoPSNPerformanceMonitoring.getDMC();

            ArrayList<PAoPSNE2EHistoryData> my15MinAf = e2ePerfAf.get15MinE2EHistory();
            List<PADMCSerialType> my15MinBf = e2ePerfBf.getDMC15MinHistory().getSerial();
            // The 15 minute end-to-end history is compared by index after an equal-size check.
            Assert.assertEquals("my15MinAf.size()'s not match !!", my15MinBf.size(), my15MinAf.size());
            for (int i = 0; i < my15MinAf.size(); i++) {
                PADMCSerialType e1 = my15MinBf.get(i);
                PAoPSNE2EHistoryData e2 = my15MinAf.get(i);
                assertPAoPSNE2EHistoryData(e1, e2);
            }

            ArrayList<PAoPSNE2EHistoryData> my24HrAf = e2ePerfAf.get24HrsE2EHistory();
            List<PADMCSerialType> my24HrBf = e2ePerfBf.getDMC24HrsHistory().getSerial();
            // The loop is bounded by the populated list's size, with no size check first. If the
            // expected list is shorter, get throws IndexOutOfBoundsException into the catch block.
            for (int i = 0; i < my24HrAf.size(); i++) {
                PADMCSerialType e1 = my24HrBf.get(i);
                PAoPSNE2EHistoryData e2 = my24HrAf.get(i);
                assertPAoPSNE2EHistoryData(e1, e2);
            }

            PAoPSNE2ECounters eCounterAf = e2ePerfAf.getInfinitecounter();
            DMCPerformanceMonitoringCounterType eCounterBf = e2ePerfBf.getDMCPerformanceMonitoringCounter();
            assertPAoPSNE2ECounters(eCounterBf, eCounterAf);
        } catch (Exception e) {
            EMLogger.logError("An exception occurs", e);
        }
    }

}
