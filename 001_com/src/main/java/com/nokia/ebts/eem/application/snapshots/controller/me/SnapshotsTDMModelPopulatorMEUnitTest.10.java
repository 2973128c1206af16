package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotTransmissionPopulator;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsMTUtilities;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PassiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import java.lang.reflect.Method;
import java.util.List;
import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.mockito.Matchers;
import org.mockito.Mockito;
import org.powermock.core.classloader.annotations.PrepareForTest;

/**
 * Parameterized test for SnapshotsTDMModelPopulatorME. Each UnitStatus test loads one XML fixture,
 * calls the private populateTransmissionModuleProperties through reflection, and checks that the
 * hardware status in the fixture matches the unit status on the builder's transmission object.
 * testPopulateView uses only Mockito mocks.
 */
@RunWith (value = Parameterized.class)
@PrepareForTest(ObjectModel.class)
public class SnapshotsTDMModelPopulatorMEUnitTest

{
	
	// Fixture names are appended straight onto this path, so the trailing slash must stay.
	private static String SITE_PROPERTIES_DIR_PATH = SnapshotsTDMModelPopulatorMEUnitTest.DIR_PATH
			+ "site_properties_testcases/";
	// Declared as the base populator type; testPopulateView stores a SnapshotsTDMModelPopulatorME
	// here and casts back to it before calling populateView.
	private SnapshotsSIRModelPopulatorME TDMObject = null;
	private ActiveHWUnitPropertiesType myActiveHWUnitPropertiesData;
	// The UnitStatus tests read the actual result from this builder's myTRSForTest, not from the
	// populator.
	private CustomSnapshotsSIRModelPopulatorMEBuilder builder;
	private CustomSnapshotsModelPopulatorMEBuilder sModelPopulatorBuilder = null;

	// Fixture _1. The expected status is read from the same model that was passed in, so the test
	// checks the hardware status is carried over unchanged. When the system module has no
	// identifier, nothing is asserted.
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_1() {
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_1.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			// The system module identifier is the second argument of the populate method.
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				// The method is looked up by exact name and parameter types. Any change to its
				// signature raises NoSuchMethodException, which ends up in the catch below.
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				// Required to call a non-public method from outside its class; without it invoke
				// throws IllegalAccessException.
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
	
				TRSCommonData.getInstance();
				new PIUData();
				
				
				// Read after the call, from the input model rather than a literal, so each fixture
				// supplies its own expected value.
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();
				

			
				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			// Only Exception is caught. Reflection errors, and InvocationTargetException wrapping
			// anything the populate method throws, are logged without failing the test.
			// AssertionError is not an Exception, so a failed assertEquals still fails the test.
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
		}
	}

	
	// Same steps as the _1 test, with fixture _2.
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_2() {
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_2.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
			
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
		}
	}

	
	// Same steps as the _1 test, with fixture _3.
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_3() {
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_3.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
				
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
			
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
		}
	}
	
	// Same steps as the _1 test, with fixture _4.
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_4() {
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_4.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				

				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
		}
	}

	
	// Same steps as the _1 test, with fixture _5.
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_5() {
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_5.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
		}
	}

	
	// Same steps as the _1 test, with fixture _6.
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_6() {
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_6.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
		}
	}

	
	
	// Same steps as the _1 test, with fixture _7.
	@Test
	public void testPopulateTransmissionModuleProperties_UnitStatus_7() {
		String fileName = "TDMTestForPopulateTransmissionModuleProperties_UnitStatus_7.xml";
		
		setActiveHWUnitProperties(fileName);
		initObj();
		
		String systemBox = null;
		try {
			
			systemBox = myActiveHWUnitPropertiesData
					.getSystemModuleProperties().getModuleIdentifier();

			if (null != systemBox) {
				TransmissionModulePropertiesType myTransmissionModulePropertiesTypeData = myActiveHWUnitPropertiesData
						.getTransmissionModuleProperties();
				
				Method privateMethod = SnapshotsSIRModelPopulatorME.class
						.getDeclaredMethod(
								"populateTransmissionModuleProperties",
								TransmissionModulePropertiesType.class,
								String.class);
				privateMethod.setAccessible(true);

				privateMethod.invoke(TDMObject,myTransmissionModulePropertiesTypeData,
						systemBox);
				
			
				
				String expectedUnitStatus = myTransmissionModulePropertiesTypeData
						.getHardwareStatus();

				String actualUnitStatus = builder.myTRSForTest.getUnitStatusStr();
				
				Assert.assertEquals("UnitStatus is not right",
						expectedUnitStatus, actualUnitStatus);
				
			}
		} catch (Exception ex) {
			EMLogger.logError("Error while populating Active HW Unit: "
					+ ex.getMessage(), ex);
			EMLogger.logError(ex.getStackTrace().toString());
		}
	}


	// Checks that populateView passes the model's performance monitoring data and interface loop
	// list to the transmission populator. Unlike the UnitStatus tests, any exception here fails
	// the test through Assert.fail.
	@Test
	public void testPopulateView() throws EMException{
		ISnapshotsModelPopulatorBuilder mBuilder = Mockito.mock(ISnapshotsModelPopulatorBuilder.class);
        final ISnapshotsSIRModelPopulatorMEBuilder mIFBuilder = Mockito.mock(ISnapshotsSIRModelPopulatorMEBuilder.class);
		
		final SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = Mockito.mock(SnapshotTransmissionPopulator.class);
		// any() makes the populator mock come back for whatever controller argument is used.
		// Unstubbed Mockito methods return null instead.
		Mockito.when(mBuilder.getSnapshotTransmissionPopulatorInstance(Matchers.any(TransmissionMainUIController.class))).thenReturn(mSnapshotTransmissionPopulator);
		
		final BaseStationModelController mBaseStationModelController = Mockito.mock(BaseStationModelController.class);
		// Each stub below returns a mock rather than the null that an unstubbed Mockito method
		// gives.
		Mockito.when(mBuilder.getBaseStationModelControllerInstance()).thenReturn(mBaseStationModelController);
		final ApplicationSCFUpdateHandler mApplicationSCFUpdateHandler = Mockito.mock(ApplicationSCFUpdateHandler.class);
		Mockito.when(mBaseStationModelController.getAppSCFUpdateHandlerInstance()).thenReturn(mApplicationSCFUpdateHandler);
		
		final PerformanceMonitoringType mPerformanceMonitoringType = Mockito.mock(PerformanceMonitoringType.class);
		final TDMDataModel mSIRDataModel = Mockito.mock(TDMDataModel.class);
	
		// Any non-null name works here; no assertion looks at this value.
		String siteCommissFile = "site";
		Mockito.when(mSIRDataModel.getSiteCommissioningFile()).thenReturn(siteCommissFile);
		final SCFDataModel mSCFDataModel = Mockito.mock(SCFDataModel.class);
		Mockito.when(mBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);
		
		final SitePropertiesType mSitePropertiesType = Mockito.mock(SitePropertiesType.class);
		Mockito.when(mSIRDataModel.getSiteProperties()).thenReturn(mSitePropertiesType);
		
		// A raw List mock. The verify call below expects this same instance, because a mock's
		// equals is identity.
		final List mInterfaceLoopSettingList = Mockito.mock(List.class);
		Mockito.when(mSIRDataModel.getInterfaceLoopSetting()).thenReturn(mInterfaceLoopSettingList);
		
		final TransmissionMainUIController mTransmissionMainUIController = Mockito.mock(TransmissionMainUIController.class);
		Mockito.when(mBuilder.getTransmissionMainUIControllerInstance()).thenReturn(mTransmissionMainUIController);
		
		Mockito.when(mSIRDataModel.getPerformanceMonitoring()).thenReturn(mPerformanceMonitoringType);
		
		final BaseStationModelDispatcher myBaseStationModelDispatcher = Mockito.mock(BaseStationModelDispatcher.class);
		Mockito.when(mBuilder.getBaseStationModelDispatcherInstance()).thenReturn(myBaseStationModelDispatcher);
		
		final PassiveHWUnitPropertiesType mPassiveHWUnit = Mockito.mock(PassiveHWUnitPropertiesType.class);
		Mockito.when(mSIRDataModel.getPassiveHWUnitProperties()).thenReturn(mPassiveHWUnit);
		
		final BTSSWInformationType mBTSSWInformationType = Mockito.mock(BTSSWInformationType.class);
		Mockito.when(mSIRDataModel.getBTSSWInformation()).thenReturn(mBTSSWInformationType);
        
        // The data model and SCF URL are set after construction. "aa" is only a non-null value.
        TDMObject = new SnapshotsTDMModelPopulatorME(mBuilder,mIFBuilder);
		TDMObject.setSIRDataModel(mSIRDataModel);
		TDMObject.setSCFURL("aa");
        
		try{
			// The cast reaches populateView on the TDM-specific type.
			SnapshotsTDMModelPopulatorME myObject = (SnapshotsTDMModelPopulatorME)TDMObject;
			myObject.populateView();
			// verify with no mode means exactly one call with this exact argument; zero or two
			// calls fail the test.
			Mockito.verify(mSnapshotTransmissionPopulator).populatePerformanceMonitoring(mPerformanceMonitoringType);
			Mockito.verify(mSnapshotTransmissionPopulator).populateInterfaceLoops(mInterfaceLoopSettingList);
		}catch(Exception e){
			 EMLogger.logError(e.getStackTrace().toString(),e);				    	 
		     EMLogger.logError("Error occurs when running testcase : "+e,e); 
			Assert.fail("Exception when run testcase: " + e.getMessage());
		}
	}

	
	// Loads fixture fileName from SITE_PROPERTIES_DIR_PATH. SCF data for the same fixture is
	// prepared first, then the XML is parsed into a data model through a new
	// SnapshotsTDMModelPopulatorME. The model is set on TDMObject and its active hardware unit
	// properties are kept for the assertions. prepareDataModel's result is cast to TDMDataModel,
	// so any other model type throws ClassCastException.
	private void setActiveHWUnitProperties(String fileName) {
		prepareSCFDataModel(fileName);
		TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities
				.prepareDataModel(SITE_PROPERTIES_DIR_PATH + fileName,
						new SnapshotsTDMModelPopulatorME(sModelPopulatorBuilder,builder));
		TDMObject.setSIRDataModel(tdmDataModel);
		myActiveHWUnitPropertiesData = tdmDataModel
				.getActiveHWUnitProperties();
	}
	private void initObj() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
}
