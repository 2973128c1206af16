/*
 * Unit test that runs the PWE snapshot populator against Mockito mocks and checks that it passes
 * five transmission sections of its data model to the transmission populator. setUp mocks both
 * builders and stubs the main builder to return mocked collaborators: the transmission populator,
 * the base-station controller, the SCF data model and the transmission UI controller. It also
 * stubs each getter of a mocked PWEDataModel to return its own mock object. testPopulateView calls
 * populateView once and verifies that each populate method received the exact object its getter
 * returned. The fixture is rebuilt before every test, so tests share no state.
 */
package com.nokia.ebts.eem.application.snapshots.controller.ep;

import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWEDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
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

public class SnapshotsPWEModelPopulatorEPTest
{
    /**
     * Populator under test; setUp gives it the mocked builders, the data model and an SCF URL
     * before populateView runs.
     */
    private SnapshotsPWEModelPopulatorEP                sut;

    private ISnapshotsModelPopulatorBuilder             mBuilder;
    private ISnapshotsSIRModelPopulatorEPBuilder        mIFBuilder;
    /**
     * Mock the builder hands out for any transmission controller; every verify in the test reads
     * the calls recorded on it.
     */
    private SnapshotTransmissionPopulator               mSnapshotTransmissionPopulator;
    /**
     * Objects returned by the data model's getters, kept as fields so verify can match the
     * populator's arguments against these exact instances.
     */
    private PWEPerformanceMonitoringType                mPWEPerformanceMonitoringType;
    private PWEDataModel                                mSIRDataModel;
    private List<ARPDataType>                           mARPList;
    private List<SFPPropertiesType>                     mSFPPropertiesList;
    private List<InterfaceLoopSettingType>              mInterfaceLoopSettingList;
    private EthernetOAMType                             mEthernetOAMType;  

    @Before
    public void setUp() throws EMException
    {
        mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
        mIFBuilder = mock(ISnapshotsSIRModelPopulatorEPBuilder.class);
        mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
        
        // The any(...) matcher lets this stub answer for whichever controller instance is passed,
        // so the test does not depend on which controller is used.
        when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class)))
            .thenReturn(mSnapshotTransmissionPopulator);
        
        // The same mock is also returned by getBaseStationModelController below, and it hands out
        // the mocked SCF update handler.
        BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
        when(mBuilder.getBaseStationModelControllerInstance())
            .thenReturn(mBaseStationModelController);
        
        mPWEPerformanceMonitoringType = mock(PWEPerformanceMonitoringType.class);        
        mSIRDataModel = mock(PWEDataModel.class);
        String siteCommissFile = "site";
        when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
        SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
        when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);
        SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
        when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
        ActiveHWUnitPropertiesType mActiveHWUnitPropertiesType = mock(ActiveHWUnitPropertiesType.class);
        when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnitPropertiesType);
        
        // Raw List mocks with no stubbed behaviour; they serve only as identity markers for the
        // argument checks.
        mARPList = mock(List.class);
        when(mSIRDataModel.getARPData()).thenReturn(mARPList);
        mSFPPropertiesList = mock(List.class);
        when(mSIRDataModel.getSFPProperties()).thenReturn(mSFPPropertiesList);
        mInterfaceLoopSettingList = mock(List.class);
        when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);
        mEthernetOAMType = mock(EthernetOAMType.class);
        when(mSIRDataModel.getEthernetOAM()).thenReturn(mEthernetOAMType);
        TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
        when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
        when(mSIRDataModel.getPWEPerformanceMonitoring()).thenReturn(mPWEPerformanceMonitoringType);
        when(mBuilder.getBaseStationModelController()).thenReturn(mBaseStationModelController);
        ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
        when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
        
        BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
        when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);
        
        // The two-argument constructor injects both mocked builders; the data model and SCF URL
        // are set right after, before populateView is called.
        sut = new SnapshotsPWEModelPopulatorEP(mBuilder, mIFBuilder);
        sut.setSIRDataModel(mSIRDataModel);
        sut.setSCFURL("aa");
        
        // Its return value is ignored; the call only exercises the method once during setup.
        sut.getPIUModeClassesPattern();
    }

    @Test
    public void testPopulateView()
    {
        try
        {   
            // populateView is protected and reachable here because the test sits in the same
            // package as the populator.
            sut.populateView();       
            
            // verify
            // for transmission
            verify(mSnapshotTransmissionPopulator).populatePWEPerformanceMonitoring(mPWEPerformanceMonitoringType);
            // Mockito's default verify mode demands exactly one call, and a mock argument equals
            // only itself, so each check fails on a missing call, a repeated call or a different
            // object.
            verify(mSnapshotTransmissionPopulator).populateARPRequest(mARPList);
            verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);
            verify(mSnapshotTransmissionPopulator).populateSFPProperties(mSFPPropertiesList);
            verify(mSnapshotTransmissionPopulator).populateEthernet_OAM_PWE(mEthernetOAMType);           

        }
        catch (Exception e)
        {
            // Only Exceptions land here, such as an EMException from populateView; a failed verify
            // throws an AssertionError, which skips this block and fails the test directly. Caught
            // exceptions are logged and turned into a failure that carries their message.
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError("Error occurs when running testcase : " + e);
            fail("Exception when run testcase: " + e.getMessage());
        }
    }

    @After
    public void tearDown()
    {
        // Runs after each test; setUp creates every mock afresh, so no stub or recorded call
        // carries over.
        sut = null;
        mBuilder = null;
        mIFBuilder= null;
        mSnapshotTransmissionPopulator = null;
        mPWEPerformanceMonitoringType = null;
        mSIRDataModel = null;
        mARPList = null;
        mSFPPropertiesList = null;
        mEthernetOAMType = null;  
    }

}
