/*
 * Unit test that builds a SnapshotsPAoPSNRelayModelPopulatorME over Mockito mocks and checks that
 * populateView hands each PAoPSN relay section of the SIR data model to the transmission
 * populator. setUp stubs the builder so the collaborators it is asked for come back as mocks. It
 * also stubs the data model getters to return distinct mock objects, and then creates the object
 * under test with that model. The single test runs populateView and verifies that five of those
 * objects each reached their matching populate method exactly once.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotCommissioningPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoPSNRelayDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class SnapshotsPAoPSNRelayModelPopulatorMETest
{
    /**
     * Object under test, created again in every setUp run.
     */
    private SnapshotsPAoPSNRelayModelPopulatorME sut;
    private ISnapshotsModelPopulatorBuilder mBuilder;
    private ISnapshotsSIRModelPopulatorMEBuilder mSIRBuilder;
    private SnapshotTransmissionPopulator mTransPopulator;
    private PAoPSNRelayDataModel mPAoPSNRelayDataModel;
    private PAoPSNPerformanceMonitoringType mPAoPSNPerformanceMonitoringType;
    /**
     * Raw List mocks with no elements; they serve only as distinct objects that verify can match
     * against what populateView passed on.
     */
    private List<ARPDataType> mARPData;
    private List<InterfaceLoopSettingType> mIFLoopSetting;
    private List<SFPPropertiesType> mSFPProperties;
    private EthernetOAMType mEthernetOAMType;
    private PacketAbisConfigurationDataType mPAConfiguration;
    @Before
    public void setUp()
    {
        // Both builders are mocks, so any builder method not stubbed below returns null.
        this.mBuilder = Mockito.mock(ISnapshotsModelPopulatorBuilder.class);
        this.mSIRBuilder = Mockito.mock(ISnapshotsSIRModelPopulatorMEBuilder.class);

        // Setup Transmission Populator mock.
        this.mTransPopulator = Mockito.mock(SnapshotTransmissionPopulator.class);
        // The any matcher makes the stub ignore which controller the populator passes, so the
        // request always yields mTransPopulator, the mock the verifications check.
        Mockito.when(this.mBuilder.getSnapshotTransmissionPopulatorInstance(Matchers.any(TransmissionMainUIController.class))).thenReturn(this.mTransPopulator);
        
        // Setup BaseStationModelController mock
        final BaseStationModelController mBaseStationModelController = Mockito.mock(BaseStationModelController.class);
        Mockito.when(this.mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
        
        // Stubbed one level down so any call chain through the controller mock ends in a handler
        // mock rather than null.
        final ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = Mockito.mock(ApplicationSCFUpdateHandler.class);
        Mockito.when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
        
        // Setup SIR data model
        this.mPAoPSNRelayDataModel = Mockito.mock(PAoPSNRelayDataModel.class);
        this.mPAoPSNPerformanceMonitoringType = Mockito.mock(PAoPSNPerformanceMonitoringType.class);
        // Each model getter returns a dedicated mock held in a field, so the verifications can
        // compare the exact object handed to the populator.
        Mockito.when(this.mPAoPSNRelayDataModel.getPAoPSNPerformanceMonitoring()).thenReturn(this.mPAoPSNPerformanceMonitoringType);
        
        this.mARPData = Mockito.mock(List.class);
        Mockito.when(this.mPAoPSNRelayDataModel.getARPData()).thenReturn(this.mARPData);
        
        this.mIFLoopSetting = Mockito.mock(List.class);
        Mockito.when(this.mPAoPSNRelayDataModel.getInterfaceLoopSetting()).thenReturn(this.mIFLoopSetting);
        
        this.mSFPProperties = Mockito.mock(List.class);
        Mockito.when(this.mPAoPSNRelayDataModel.getSFPProperties()).thenReturn(this.mSFPProperties);
        
        this.mEthernetOAMType = Mockito.mock(EthernetOAMType.class);
        Mockito.when(this.mPAoPSNRelayDataModel.getEthernetOAM()).thenReturn(this.mEthernetOAMType);
        
        this.mPAConfiguration = Mockito.mock(PacketAbisConfigurationDataType.class);
        Mockito.when(this.mPAoPSNRelayDataModel.getPacketAbisConfigurationData()).thenReturn(this.mPAConfiguration);
        
        final BaseStationModelDispatcher myBaseStationModelDispatcher = Mockito.mock(BaseStationModelDispatcher.class);
        Mockito.when(this.mBuilder.getBaseStationModelDispatcherInstance()).thenReturn(myBaseStationModelDispatcher);
        
        // The passive hardware, software information, dispatcher and commissioning stubs are not
        // verified; they only keep those lookups from returning null if population reads them.
        PassiveHWUnitPropertiesType mPassiveHWUnit = Mockito.mock(PassiveHWUnitPropertiesType.class);
        Mockito.when(this.mPAoPSNRelayDataModel.getPassiveHWUnitProperties()).thenReturn(mPassiveHWUnit);
        
        BTSSWInformationType mBTSSWInformationType = Mockito.mock(BTSSWInformationType.class);
        Mockito.when(this.mPAoPSNRelayDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);
        
        final SnapshotCommissioningPopulator mSnapshotCommissioningPopulator = Mockito.mock(SnapshotCommissioningPopulator.class);
        Mockito.when(this.mBuilder.getSnapshotCommissioningPopulatorInstance()).thenReturn(mSnapshotCommissioningPopulator);
        
        // Create SUT object.
        this.sut = new SnapshotsPAoPSNRelayModelPopulatorME(this.mBuilder, this.mSIRBuilder);
        // Gives the populator the mocked model whose getters were stubbed above.
        this.sut.setSIRDataModel(this.mPAoPSNRelayDataModel);
        this.sut.setSCFURL("aa");
        final String siteCommissFile = "site";
        // The returned class array is discarded; the call only runs the override during setup.
        this.sut.getPIUModeClassesPattern();
        
        final TransmissionMainUIController mTransmissionMainUIController = Mockito.mock(TransmissionMainUIController.class);
        // Stubbed after construction; Mockito applies a stub from the moment it is set, so it
        // covers requests made later, such as those in populateView.
        Mockito.when(this.mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
        Mockito.when(this.mPAoPSNRelayDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
    }

    @Test
    public void testPopulateView()
    {        
        try
        {
            // populateView is protected; the call compiles because this test is in the same
            // package as the populator.
            this.sut.populateView();
            
            // verify with no mode expects exactly one call with an argument equal to the field; a
            // missing call throws a Mockito assertion error, which is an Error and so bypasses the
            // catch below.
            Mockito.verify(this.mTransPopulator).populatePAoPSNPerformanceMonitoring(this.mPAoPSNPerformanceMonitoringType);
            Mockito.verify(this.mTransPopulator).populateARPRequest(this.mARPData);
            Mockito.verify(this.mTransPopulator).populateEthernet_OAM_PAoPSN(this.mEthernetOAMType);
            Mockito.verify(this.mTransPopulator).populateInterfaceLoops(this.mIFLoopSetting);
            Mockito.verify(this.mTransPopulator).populatePAConfigurationData_PAoPSN(this.mPAConfiguration);
        }
        catch (Exception e)
        {
            // Reached for any Exception from populateView; it is logged and turned into a test
            // failure carrying its message.
            EMLogger.logError(e.getStackTrace().toString());
            EMLogger.logError("Error occurs when running testcase : ", e);
            Assert.fail("Exception when run testcase: " + e.getMessage());
        }
    }

    @After
    public void tearDown()
    {
        // JUnit 4 creates a new test instance for each test method, so these resets only drop
        // references and setUp rebuilds every field anyway.
        this.sut = null;
        this.mBuilder = null;
        this.mSIRBuilder = null;
        this.mTransPopulator = null;
        this.mPAoPSNPerformanceMonitoringType = null;
        this.mPAConfiguration = null;
        this.mPAoPSNRelayDataModel = null;
        this.mEthernetOAMType = null;
        this.mSFPProperties = null;
        this.mIFLoopSetting = null;
    }
}
