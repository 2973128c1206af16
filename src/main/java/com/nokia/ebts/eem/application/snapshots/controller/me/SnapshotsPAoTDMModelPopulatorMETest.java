/*
 * Unit test for SnapshotsPAoTDMModelPopulatorME that runs its populateView against Mockito mocks
 * and checks three of the transmission calls. setUp mocks both builders and makes the builder
 * return mTransPopulator for any transmission UI controller. It stubs the PAoTDM model getters
 * with dedicated objects, then creates the object under test with that model. The test verifies
 * that the performance monitoring object, the interface loop list and the LCP/IPCP status value
 * each reach their populate method once. The other sections receive whatever the unstubbed getters
 * return and are not checked.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoTDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Matchers;
import org.mockito.Mockito;

public class SnapshotsPAoTDMModelPopulatorMETest {
	private SnapshotsPAoTDMModelPopulatorME sut;
    private ISnapshotsModelPopulatorBuilder mBuilder;
    private ISnapshotsSIRModelPopulatorMEBuilder mSIRBuilder;
    private SnapshotTransmissionPopulator mTransPopulator;
    /**
     * Holds the PAoTDMDataModel mock; a Mockito mock is an instance of the mocked type, so the
     * populator's instanceof check accepts it.
     */
    private PAoTDMDataModel mPAoPSNRelayDataModel;
    private PAoPSNPerformanceMonitoringType mPAoPSNPerformanceMonitoringType;
    private List<InterfaceLoopSettingType> mIFLoopSetting;
    /**
     * Never assigned, so it stays null; the getter stub therefore returns null and the
     * verification checks a call made with null.
     */
    private LCPIPCPOptionsStatusType mLCPIPCPOptionsStatusType;
    private PacketAbisConfigurationDataType packetAbisConfigurationData;
		
		@Before
	    public void setUp()
	    {
	        this.mBuilder = Mockito.mock(ISnapshotsModelPopulatorBuilder.class);
	        this.mSIRBuilder = Mockito.mock(ISnapshotsSIRModelPopulatorMEBuilder.class);
	
	        // Setup Transmission Populator mock.
	        this.mTransPopulator = Mockito.mock(SnapshotTransmissionPopulator.class);
	        this.packetAbisConfigurationData = Mockito.mock(PacketAbisConfigurationDataType.class);
	        
	        // The any matcher lets the stub return mTransPopulator whichever controller the
	        // populator passes.
	        Mockito.when(this.mBuilder.getSnapshotTransmissionPopulatorInstance(Matchers.any(TransmissionMainUIController.class))).thenReturn(this.mTransPopulator);
	        
	        // Setup BaseStationModelController mock
	        final BaseStationModelController mBaseStationModelController = Mockito.mock(BaseStationModelController.class);
	        Mockito.when(this.mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
	        
	        // Builder, controller and handler are chained mocks, so any call through them during
	        // the inherited population ends in a mock rather than null.
	        final ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = Mockito.mock(ApplicationSCFUpdateHandler.class);
	        Mockito.when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
	        
	        // Setup SIR data model
	        this.mPAoPSNRelayDataModel = Mockito.mock(PAoTDMDataModel.class);
	        this.mPAoPSNPerformanceMonitoringType = Mockito.mock(PAoPSNPerformanceMonitoringType.class);
	        Mockito.when(this.mPAoPSNRelayDataModel.getPAoPSNPerformanceMonitoring()).thenReturn(this.mPAoPSNPerformanceMonitoringType);
	        
	        this.mIFLoopSetting = Mockito.mock(List.class);
	        Mockito.when(this.mPAoPSNRelayDataModel.getInterfaceLoopSetting()).thenReturn(this.mIFLoopSetting);
	        
	        Mockito.when(this.mPAoPSNRelayDataModel.getLCPIPCPOptionsStatus()).thenReturn(this.mLCPIPCPOptionsStatusType);
	        
	        final BaseStationModelDispatcher myBaseStationModelDispatcher = Mockito.mock(BaseStationModelDispatcher.class);
	        Mockito.when(this.mBuilder.getBaseStationModelDispatcherInstance()).thenReturn(myBaseStationModelDispatcher);
	        
	        // Unverified stubs that keep these getters from returning null if population reads
	        // them.
	        PassiveHWUnitPropertiesType mPassiveHWUnit = Mockito.mock(PassiveHWUnitPropertiesType.class);
	        Mockito.when(this.mPAoPSNRelayDataModel.getPassiveHWUnitProperties()).thenReturn(mPassiveHWUnit);
	        
	        BTSSWInformationType mBTSSWInformationType = Mockito.mock(BTSSWInformationType.class);
	        Mockito.when(this.mPAoPSNRelayDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);
	        // Required: populateViewForTransmission dereferences the packet Abis configuration for
	        // its PPP bundle status, so an unstubbed getter would return null and throw a
	        // NullPointerException.
	        Mockito.when(this.mPAoPSNRelayDataModel.getPacketAbisConfigurationData()).thenReturn(this.packetAbisConfigurationData);
	        
	        // Create SUT object.
	        this.sut = new SnapshotsPAoTDMModelPopulatorME(this.mBuilder, this.mSIRBuilder);
	        // Hands over the mocked model, whose type the PAoTDM getter checks when
	        // populateViewForTransmission runs.
	        this.sut.setSIRDataModel(this.mPAoPSNRelayDataModel);
	        this.sut.setSCFURL("aa");
	        // Result discarded; the call only runs the PAoTDM override of the class pattern.
	        this.sut.getPIUModeClassesPattern();
	        final String siteCommissFile = "site";
	        
	        final TransmissionMainUIController mTransmissionMainUIController = Mockito.mock(TransmissionMainUIController.class);
	        // Stubbed after construction; the stub covers requests made from here on, such as
	        // those in populateView.
	        Mockito.when(this.mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
	        Mockito.when(this.mPAoPSNRelayDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
	    }
	
	    @Test
	    public void testPopulateView()
	    {        
	        try
	        {
	            // Callable though protected because the test shares the populator's package.
	            this.sut.populateView();
	            
	            // Each verify expects exactly one call with an equal argument; line interface,
	            // synchronization and the remaining sections get Mockito's default getter values
	            // and are not checked.
	            Mockito.verify(this.mTransPopulator).populatePAoPSNPerformanceMonitoring(this.mPAoPSNPerformanceMonitoringType);
	            Mockito.verify(this.mTransPopulator).populateInterfaceLoops(this.mIFLoopSetting);
	            Mockito.verify(this.mTransPopulator).populateLCPIPCPOptionsStatus(this.mLCPIPCPOptionsStatusType);
	        }
	        catch (Exception e)
	        {
	            // Turns any Exception from populateView into a logged test failure; Mockito
	            // verification failures are AssertionErrors and propagate without reaching this
	            // block.
	            EMLogger.logError(e.getStackTrace().toString(), e);
	            EMLogger.logError("Error occurs when running testcase : " + e);
	            Assert.fail("Exception when run testcase: " + e.getMessage());
	        }
	    }
	
	    @After
	    public void tearDown()
	    {
	        // JUnit 4 builds a fresh instance for each test, so these assignments only drop
	        // references.
	        this.sut = null;
	        this.mBuilder = null;
	        this.mSIRBuilder = null;
	        this.mTransPopulator = null;
	        this.mPAoPSNPerformanceMonitoringType = null;
	        this.mPAoPSNRelayDataModel = null;
	        this.mIFLoopSetting = null;
	    }
}
