/*
 * Unit test that runs populateView of SnapshotsPAoPSNModelPopulatorME against mocked collaborators
 * and checks which data it hands on. setUp stubs the populator builder so that each factory method
 * returns a mock, and it stubs a mocked PAoPSNDataModel so that each getter returns a distinct
 * mock. The test then checks that the SCF data model was processed and that four of the model's
 * transmission objects reached the transmission populator unchanged. The populator is built, given
 * its SIR model and SCF URL only after all stubbing is done, so the objects it uses are already
 * set up.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import static org.junit.Assert.fail;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.anyString;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotCommissioningPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.FlexiRadioModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoPSNDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * This class is used for testing the PIU type object SnapshotsPAoPSNModelPopulatorME APIs.
 */

public class SnapshotsPAoPSNModelPopulatorMETest {

    /**
     * Object under test, recreated in each setUp from the two mocked builders below.
     */
    private SnapshotsPAoPSNModelPopulatorME sut;

    //mocks
    private ISnapshotsModelPopulatorBuilder mBuilder;
    /**
     * Passed to the constructor but never stubbed, so any call on it returns Mockito defaults
     * (null for objects).
     */
    private ISnapshotsSIRModelPopulatorMEBuilder mIFBuilder;
    private SnapshotTransmissionPopulator mSnapshotTransmissionPopulator;

    /**
     * These mocks are kept as fields because the test verifies the transmission populator received
     * exactly these instances.
     */
    private PAoPSNPerformanceMonitoringType mPAoPSNPerformanceMonitoringType;
    private PAoPSNDataModel mSIRDataModel;
    private List<ARPDataType> mARPList;
    private List<SFPPropertiesType> mSFPPropertiesList ;
    private EthernetOAMType mEthernetOAMType;

	@Before
	public void setUp() {
		// Every collaborator the populator obtains goes through mBuilder, so stubbing its getters
		// controls the whole object graph it sees.
		mBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
		mIFBuilder = mock(ISnapshotsSIRModelPopulatorMEBuilder.class);
		mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
		// Any controller argument, including null, yields the same transmission populator mock,
		// which the test later verifies.
		when(mBuilder.getSnapshotTransmissionPopulatorInstance(any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);

		SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
		// Any string yields the same SCF model mock, so the URL "aa" set below does not need to
		// match anything.
		when(mBuilder.processSCFDataModel(anyString())).thenReturn(mSCFDataModel);

        BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
        when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);

        ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = mock(ApplicationSCFUpdateHandler.class);
        when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
        // Both void calls on the SCF model are stubbed as no-ops so that updating SCF properties
        // has no side effects.
        doNothing().when(mBaseStationModelController).updateSCFProperties(mSCFDataModel);
        doNothing().when(mApplicationSCFUpdateHandler).processSCFData(mSCFDataModel);

		mPAoPSNPerformanceMonitoringType = mock(PAoPSNPerformanceMonitoringType.class);
		mSIRDataModel = mock(PAoPSNDataModel.class);

        String siteCommissFile = "site";
        when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
        ESMx esmx = mock(ESMx.class);
        // Matching uses eq on the unit type, so ESMB and BCF requests each get their own mock for
        // any index and string; other unit types fall back to null.
        when(mBuilder.getBTSObject(eq(UnitTypeTSC.ESMB), anyInt(), anyString())).thenReturn(esmx);
        BCF bcf = mock(BCF.class);
        when(mBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(bcf);
        when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);

		SitePropertiesType mSitePropertiesType = mock(SitePropertiesType.class);
		when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);

		// Lists are mocks rather than real lists, so verification compares identity with what the
		// model returned.
		mARPList = mock(List.class);
		when(mSIRDataModel.getARPData()).thenReturn(mARPList);

		mSFPPropertiesList = mock(List.class);
		when(mSIRDataModel.getSFPProperties()).thenReturn(mSFPPropertiesList);

		mEthernetOAMType = mock(EthernetOAMType.class);
		when(mSIRDataModel.getEthernetOAM()).thenReturn(mEthernetOAMType);
		
		TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
		when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
        doNothing().when(mTransmissionMainUIController).setSCFFileNameForSnapshots(anyString());

		// Stubbed here so the verify in testPopulateView can match this exact instance.
		when(mSIRDataModel.getPAoPSNPerformanceMonitoring()).thenReturn(mPAoPSNPerformanceMonitoringType);

        BaseStationModelDispatcher myBaseStationModelDispatcher = mock(BaseStationModelDispatcher.class);
        when(mBuilder.getBaseStationModelDispatcherInstance()).thenReturn(myBaseStationModelDispatcher);
        ActiveHWUnitPropertiesType mActiveHWUnit = mock(ActiveHWUnitPropertiesType.class);
        when(mSIRDataModel.getActiveHWUnitProperties()).thenReturn(mActiveHWUnit);
        SystemModulePropertiesType mSystemModule = mock(SystemModulePropertiesType.class);
        FlexiRadioModulePropertiesType mFlexiRadioModulePropertiesType = mock(FlexiRadioModulePropertiesType.class);
        // Raw mocked List shared by the mast-head amplifier and RET getters; both return the same
        // instance.
        List list = mock(List.class);
        TransmissionModulePropertiesType mTransmissionModulePropertiesType = mock(TransmissionModulePropertiesType.class);

        when(mActiveHWUnit.getSystemModuleProperties()).thenReturn(mSystemModule);
        when(mActiveHWUnit.getFlexiRadioModuleProperties()).thenReturn(mFlexiRadioModulePropertiesType);
        when(mActiveHWUnit.getMastHeadAmplifierAISG()).thenReturn(list);
        when(mActiveHWUnit.getRETProperties()).thenReturn(list);
        when(mActiveHWUnit.getTransmissionModuleProperties()).thenReturn(mTransmissionModulePropertiesType);

        // Fixed strings give the system module non-null values for these getters instead of
        // Mockito's default null.
        when(mSystemModule.getModuleIdentifier()).thenReturn("ESMB");
        when(mSystemModule.getFanVendorID()).thenReturn("0");
        when(mSystemModule.getIPAddress()).thenReturn("Unknown");
        when(mSystemModule.getHardwareStatus()).thenReturn("Unknown");
        when(mSystemModule.getVLANSeparationStatus()).thenReturn("Unknown");
        
        PassiveHWUnitPropertiesType mPassiveHWUnit = mock(PassiveHWUnitPropertiesType.class);
        when(mSIRDataModel.getPassiveHWUnitProperties()).thenReturn(mPassiveHWUnit);
 		
		BTSSWInformationType mBTSSWInformationType = mock(BTSSWInformationType.class);
		when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);

        SnapshotCommissioningPopulator mSnapshotCommissioningPopulator = mock(SnapshotCommissioningPopulator.class);
        when(mBuilder.getSnapshotCommissioningPopulatorInstance()).thenReturn(mSnapshotCommissioningPopulator);

        // The model and SCF URL are set before the test runs populateView, which reads them.
        sut = new SnapshotsPAoPSNModelPopulatorME(mBuilder,mIFBuilder);
		sut.setSIRDataModel(mSIRDataModel);
		sut.setSCFURL("aa");

		// Return value is ignored; the call only exercises the override during setup.
		sut.getPIUModeClassesPattern();
	}
	
	@Test
	public void testPopulateView() {
		// Any exception from populateView or a failed verify is caught, logged and turned into a
		// test failure with its message.
		try {
			sut.populateView();

			// Each verify uses Mockito's default of exactly one call with a matching argument; a
			// second call would also fail the test.
			verify(mBuilder).processSCFDataModel(anyString());
			// Identity matching: these pass only if populateView forwards the model's objects
			// rather than copies.
			verify(mSnapshotTransmissionPopulator).populatePAoPSNPerformanceMonitoring(mPAoPSNPerformanceMonitoringType);
			verify(mSnapshotTransmissionPopulator).populateARPRequest(mARPList);
			verify(mSnapshotTransmissionPopulator).populateSFPProperties(mSFPPropertiesList);
			verify(mSnapshotTransmissionPopulator).populateEthernet_OAM_PAoPSN(mEthernetOAMType);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString());
			EMLogger.logError("Error occurs when running testcase : ", e);
            fail("Exception when run testcase: " + e.getMessage());
		}
	}
	
	@After
	public void tearDown() {
		// References are dropped after each test; setUp rebuilds every mock for the next one.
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
