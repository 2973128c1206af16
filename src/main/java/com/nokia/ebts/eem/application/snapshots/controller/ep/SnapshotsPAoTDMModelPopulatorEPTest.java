/*
 * Unit test that runs the PAoTDM snapshot populator's protected populateView against mocked
 * builders and a mocked PAoTDM data model; the call is reachable because the test shares the
 * populator's package. setUp makes every builder getter the populator may use return a mock. It
 * also stubs four model getters with distinct mocks, which the test then expects to be forwarded
 * unchanged to the transmission populator. Getters left unstubbed return Mockito defaults, and the
 * populator mock accepts those calls without checks. tearDown clears the references after each
 * test.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoTDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

public class SnapshotsPAoTDMModelPopulatorEPTest {
    
    private SnapshotsPAoTDMModelPopulatorEP             sut;
    private ISnapshotsModelPopulatorBuilder             mBuilder;
    private ISnapshotsSIRModelPopulatorEPBuilder        mIFBuilder;
    private SnapshotTransmissionPopulator               mSnapshotTransmissionPopulator;
    private PAoPSNPerformanceMonitoringType             mPAoPSNPerformanceMonitoringType;
    private PAoTDMDataModel                             mSIRDataModel;
    private LCPIPCPOptionsStatusType                    mLCPIPCPOptionsStatusType;
    private List<InterfaceLoopSettingType>              mIFLoop;
    private Q1ManagementPropertiesType                  mQ1ManagementPropertiesType;
      
    @Before
    public void setUp() throws EMException {
        mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
        mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);
        mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class); 
        // The stub answers for any controller argument, so whatever controller the populator
        // passes, it gets the one shared populator mock that the test later verifies.
        when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);
        
        // BaseStationModelController mock
        BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
        // Both builder getters return the same controller mock, whose SCF update handler is itself
        // a mock.
        when(mBuilder.getBaseStationModelController()).thenReturn(mBaseStationModelController);
        when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
        ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
        when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
        
        mPAoPSNPerformanceMonitoringType = mock(PAoPSNPerformanceMonitoringType.class);
        mLCPIPCPOptionsStatusType = mock(LCPIPCPOptionsStatusType.class);
        mIFLoop = mock(List.class);
        
        // Mocking the concrete PAoTDMDataModel makes the instanceof check in
        // getSIRDataModelEPPAoTDMType succeed; a model of another type would make populateView
        // throw EMException, which the test turns into a failure.
        mSIRDataModel = mock(PAoTDMDataModel.class);
        mQ1ManagementPropertiesType = mock(Q1ManagementPropertiesType.class);
        String siteCommissFile = "site";
        // Only the four verified getters need distinct mocks; e.g. getQ1ManagementProperties must
        // return the same object later expected by populateQ1_RemotePortSetting.
        when(mSIRDataModel.getQ1ManagementProperties()).thenReturn(mQ1ManagementPropertiesType);
        when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
        when(mSIRDataModel.getLCPIPCPOptionsStatus()).thenReturn(mLCPIPCPOptionsStatusType);
        when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mIFLoop);
        SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
        when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);
        
        SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
        when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
        TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
        when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
        
        when(mSIRDataModel.getPAoPSNPerformanceMonitoring()).thenReturn(mPAoPSNPerformanceMonitoringType);
        ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
        when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);
        BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
        when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);
        
        // The populator is built only after all stubs are in place, then given the data model
        // before populateView is called.
        sut = new SnapshotsPAoTDMModelPopulatorEP(mBuilder, mIFBuilder);
        sut.setSIRDataModel(mSIRDataModel);
        sut.setSCFURL("aa");
        // The class array returned from SnapshotsUtilitiesEP.getSIRPropertiesPAoTDM is discarded.
        sut.getPIUModeClassesPattern();
    }
    
    @Test
    public void testPopulateView() {
        try {
            // One call drives the superclass pass and then all nine transmission calls; only four
            // of them are verified, each by the identity of its argument.
            sut.populateView();
    
            verify(mSnapshotTransmissionPopulator).populatePAoPSNPerformanceMonitoring(mPAoPSNPerformanceMonitoringType);
            verify(mSnapshotTransmissionPopulator).populateLCPIPCPOptionsStatus(mLCPIPCPOptionsStatusType);
            verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mIFLoop);
            verify(mSnapshotTransmissionPopulator).populateQ1_RemotePortSetting(mQ1ManagementPropertiesType);
        }
        catch (Exception e) {
            // Exceptions, including EMException from the type check, are logged and converted to a
            // failure; a failed verify throws an AssertionError, which is not caught here.
            EMLogger.logError(e.getStackTrace().toString(),e);
            EMLogger.logError("Error occurs when running testcase : " + e,e);
            fail("Exception when run testcase: " + e.getMessage());
        } 
    }
    
    @After
    public void tearDown(){
        // Clearing the fields lets setUp start from new mocks for the next test.
        sut = null;
        mBuilder = null;
        mIFBuilder = null;
        mSnapshotTransmissionPopulator = null;
        mPAoPSNPerformanceMonitoringType = null;
        mSIRDataModel = null;
    }

}
