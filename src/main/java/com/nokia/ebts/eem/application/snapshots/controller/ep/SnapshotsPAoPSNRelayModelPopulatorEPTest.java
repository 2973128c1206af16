/*
 * Unit test that drives the PAoPSN relay snapshot populator's populateView with every collaborator
 * mocked and checks that transmission data reaches the transmission populator. setUp wires a
 * mocked builder so that each object the populator may ask it for is a mock: the model controller,
 * SCF data model, transmission UI controller, and commissioning and transmission populators. It
 * also stubs the relay data model's getters with distinct mocks. The test then verifies that five
 * of those exact objects were handed to the matching populate methods, which works because mocks
 * compare by identity. tearDown drops the references after each test.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotCommissioningPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNRelayDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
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

public class SnapshotsPAoPSNRelayModelPopulatorEPTest {

    private SnapshotsPAoPSNRelayModelPopulatorEP		sut;
    private ISnapshotsModelPopulatorBuilder				mBuilder;
    private ISnapshotsSIRModelPopulatorEPBuilder		mIFBuilder;
    private SnapshotTransmissionPopulator				mSnapshotTransmissionPopulator;
    private PAoPSNPerformanceMonitoringType				mPAoPSNPerformanceMonitoringType;
    private PAoPSNRelayDataModel						mSIRDataModel;
    private List<ARPDataType>							mARPList;
    private List<SFPPropertiesType>						mSFPPropertiesList;
    private EthernetOAMType								mEthernetOAMType;
    List<InterfaceLoopSettingType>						mIFLoopData;
      
    @Before
    public void setUp() throws EMException {
        mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
        mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);
        mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class); 
        // Stubbed for any controller argument, so whichever TransmissionMainUIController the
        // populator passes, it receives this one shared mock, and the verify calls in the test see
        // every call made on it.
        when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);
        
        // BaseStationModelController mock
        BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
        // Both the plain getter and the Instance getter return the same controller mock, so the
        // populator gets the same object whichever one it calls; that controller in turn hands out
        // a mocked SCF update handler.
        when(mBuilder.getBaseStationModelController()).thenReturn(mBaseStationModelController);
        when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
        ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
        when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
        
        mPAoPSNPerformanceMonitoringType = mock(PAoPSNPerformanceMonitoringType.class);
        
        mSIRDataModel = mock(PAoPSNRelayDataModel.class);
        String siteCommissFile = "site";
        // The site commissioning file name is a fixed non-empty string, so code reading it gets a
        // usable value.
        when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
        SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
        when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);
        
        SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
        when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
        // Lists are bare mocks: the test never inspects their contents, only that the same
        // instance is forwarded to the populator, so no elements are needed.
        mARPList = mock(List.class);
        when(mSIRDataModel.getARPData()).thenReturn(mARPList);
        mSFPPropertiesList = mock(List.class);
        when(mSIRDataModel.getSFPProperties()).thenReturn(mSFPPropertiesList);
        mEthernetOAMType = mock(EthernetOAMType.class);
        when(mSIRDataModel.getEthernetOAM()).thenReturn(mEthernetOAMType);
        mIFLoopData = mock(List.class);
        when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mIFLoopData);
        TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
        when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
        
        when(mSIRDataModel.getPAoPSNPerformanceMonitoring()).thenReturn(mPAoPSNPerformanceMonitoringType);
        ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
        when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);
        BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
        when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);
        SnapshotCommissioningPopulator mSnapshotCommissioningPopulator = mock(SnapshotCommissioningPopulator.class);
        when(mBuilder.getSnapshotCommissioningPopulatorInstance()).thenReturn(mSnapshotCommissioningPopulator);
        
        // Construction comes after all stubbing, so any getter the constructor may call on the
        // builder already returns the mocks; the data model and SCF URL are then set before
        // populateView can run.
        sut = new SnapshotsPAoPSNRelayModelPopulatorEP(mBuilder, mIFBuilder);
        sut.setSIRDataModel(mSIRDataModel);
        sut.setSCFURL("aa");
        // The returned class pattern is not used.
        sut.getPIUModeClassesPattern();
    }
    
    @Test
    public void testPopulateView() {
        try {
            // Runs the populator; each verify below then checks one forwarded object by identity,
            // e.g. the mocked ARP list returned by getARPData must be the exact argument of
            // populateARPRequest.
            sut.populateView();
    
            verify(mSnapshotTransmissionPopulator).populatePAoPSNPerformanceMonitoring(mPAoPSNPerformanceMonitoringType);
            verify(mSnapshotTransmissionPopulator).populateARPRequest(mARPList);
            verify(mSnapshotTransmissionPopulator).populateSFPProperties(mSFPPropertiesList);
            verify(mSnapshotTransmissionPopulator).populateEthernet_OAM_PAoPSN(mEthernetOAMType);
            verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mIFLoopData);
        }
        catch (Exception e) {
            // Any checked or runtime exception is logged and turned into a test failure with its
            // message; Mockito verification failures are AssertionErrors, not Exceptions, so they
            // bypass this block and fail the test directly.
            EMLogger.logError(e.getStackTrace().toString());
            EMLogger.logError("Error occurs when running testcase : ", e);
            fail("Exception when run testcase: " + e.getMessage());
        } 
    }
    
    @After
    public void tearDown(){
        // References are cleared after each test; setUp creates fresh mocks before the next one.
        sut = null;
        mBuilder = null;
        mIFBuilder = null;
        mSnapshotTransmissionPopulator = null;
        mPAoPSNPerformanceMonitoringType = null;
        mSIRDataModel = null;
        mARPList = null;
        mSFPPropertiesList = null;
        mEthernetOAMType = null;
    }

}
