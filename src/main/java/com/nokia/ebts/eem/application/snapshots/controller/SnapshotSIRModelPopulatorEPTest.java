package com.nokia.ebts.eem.application.snapshots.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Matchers.any;
import static org.mockito.Matchers.anyInt;
import static org.mockito.Matchers.anyString;
import static org.mockito.Matchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsSIRModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ActiveHWUnitPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.BCFPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.EOCAPortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.LEOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.ObjectPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PortMapType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.REOCAModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.RemoteTuneCombinerPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SectorPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemExtensionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.SystemModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TRXPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.invocation.InvocationOnMock;
import org.mockito.stubbing.Answer;

/**
 * JUnit Test Snapshots SIR EP, this class will test Populate Model's methods of
 * this class
 */
public class SnapshotSIRModelPopulatorEPTest
{
    private CustomSnapshotsSIRPopulatorEPBuilder myBuilder;
    /**
     * The field has the type SnapshotsSIRModelPopulatorEP but holds a
     * SnapshotsTDMModelPopulatorEP, so the latter is a subtype. That is why methods looked up on
     * SnapshotsSIRModelPopulatorEP can be invoked on sut.
     */
    private SnapshotsSIRModelPopulatorEP sut;
    /**
     * This mock is used only to supply the pattern to prepareDataModel. The object under test is
     * sut.
     */
    private SnapshotsTDMModelPopulatorEP sirPopulator;
    private ActiveHWUnitPropertiesType activeHWType;
    /**
     * privateMethod is replaced by whichever setCondition helper ran last. A test must call the
     * matching helper before invoking, or it calls the wrong method with the wrong arguments.
     */
    private Method privateMethod;
    private BCF mBCF;
    private ESMx mESMx;
    private TRS mTRS;
    private String systembox;
    private ObjectPropertiesType myObjectProperties;
    private List<LEOCAModulePropertiesType> lstLEOCAModule;
    private List<REOCAModulePropertiesType> lstREOCAModule;
    private ESEx mESEx;
    private ISnapshotsModelPopulatorBuilder myIFBuilder;
    private ArrayList<Sector> sectorList;
    private ArrayList<TRX> trxList;
    private ArrayList<LEOCA> leocaList;
    private ArrayList<REOCA> reocaList;
    private ArrayList<ECxx> ecxxList;
    /**
     * The path is relative, so the XML is found only when it resolves from the directory the tests
     * run in.
     */
    private static String DATA_DIR_PATH = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/DataTestForActiveHWAndObjectPros.xml";
    /**
     * objPros refers to the same object as myObjectProperties, so the BCF tests' edits change the
     * properties that sut's data model holds.
     */
    ObjectPropertiesType objPros;

    /** Preparing all the objects need for the signal states for snapshots. */
 
    @Before
    public void setUp()
    {
        try
        {
            // Mock SIR populator
            sirPopulator = mock(SnapshotsTDMModelPopulatorEP.class);
            // prepareDataModel receives this mock, and an unstubbed mock method returns null. The
            // PIU mode class pattern therefore has to be stubbed before setDataBeforeTest runs.
            when(sirPopulator.getPIUModeClassesPattern()).thenReturn(
                    SnapshotsUtilitiesEP.getSIRPropertiesTDM());
            // Mock the builder for populator and setters
            myIFBuilder = mock(ISnapshotsModelPopulatorBuilder.class);
            BaseStationModelController mBaseStationModelController = mock(BaseStationModelController.class);
            SnapshotTransmissionPopulator mSnapshotTransmissionPopulator = mock(SnapshotTransmissionPopulator.class);
    
            when(myIFBuilder.getBaseStationModelControllerInstance()).
                thenReturn(mBaseStationModelController);
            // The cast on the matcher fixes the argument type for the call. any(Class) then
            // matches any controller, so the same transmission populator mock comes back for every
            // call.
            when(
                    myIFBuilder
                            .getSnapshotTransmissionPopulatorInstance((TransmissionMainUIController) any(TransmissionMainUIController.class)))
                    .thenReturn(mSnapshotTransmissionPopulator);
            // As a spy, the builder runs the real CustomSnapshotsSIRPopulatorEPBuilder methods
            // unless a test stubs them.
            myBuilder = spy(new CustomSnapshotsSIRPopulatorEPBuilder());
            // sut is the object need to test
            sut = new SnapshotsTDMModelPopulatorEP(myIFBuilder, myBuilder);
            // @Before runs before every test, so each test starts from what prepareDataModel
            // returns for the XML file, and sut receives that model again.
            setDataBeforeTest();
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    public void setDataBeforeTest()
    {
        TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities
                .prepareDataModel(DATA_DIR_PATH, sirPopulator);
        // populateObjectProperties is invoked with no arguments, so it can only read its input
        // from the data model held by sut. This call must run before any such invocation, and each
        // test's edits to the parsed properties reach the populator through this model.
        sut.setSIRDataModel(tdmDataModel);

        activeHWType = tdmDataModel.getActiveHWUnitProperties();
        myObjectProperties = tdmDataModel.getObjectProperties();

        // systembox is the system module identifier. It is passed as the last argument to the
        // transmission, system extension, remote tune combiner and EOCA populate methods.
        systembox = activeHWType.getSystemModuleProperties().getModuleIdentifier();
    }

    /**
     * Test populateSystemModuleProperties with the data from the test
     * configuration XML; also checks the BCF and BSC ids of the BCF.
     */
 
    @Test
    public void testPopulateSystemModuleProperties_001()
    {
        // AssertionError is an Error, not an Exception, so assertion failures pass through this
        // catch unchanged. Only exceptions become Assert.fail here, including an
        // InvocationTargetException that wraps whatever the invoked populate method threw.
        try
        {
            // Prepare data for testing
            ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            setConditionForPopulateSystemModulePropertiesTest();
            // Invoke the method need to test
            privateMethod.invoke(sut, activeHWPros.getSystemModuleProperties());
            SystemModulePropertiesType sysModExpect = activeHWPros.getSystemModuleProperties();
            BCF bcfActual = mBCF;
            // Assert equals
            assertESMX(sysModExpect, mESMx);
            assertEquals("bcfActual.getBCFIdStr()'s not match", sysModExpect.getBCFID(),
                    bcfActual.getBCFIdStr());
            assertEquals("bcfActual.getBSCIdStr()'s not match", sysModExpect.getBSCID(),
                    bcfActual.getBSCIdStr());
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);
        }
    }
    
    
    /**
     * Test populateSystemModuleProperties in case HWStatus: dumb; FAN
     * Vendor ID: No fans; IP address: Unknown;
     * Commissioned: No; LED state: blinking green
     */
   
    @Test
    public void testPopulateSystemModuleProperties_002()
    {
        try
        {
            // Prepare data for testing.
        	ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            SystemModulePropertiesType sysModExpect = activeHWPros.getSystemModuleProperties();
            //Update Hardware Status, Fan Vendor ID, IP address, Commissioned and LED state.
            sysModExpect.setHardwareStatus(EMResourceBundle
					.getMessage(ResourceBundleType.MAP_DUMB));
            // The expected texts come from EMResourceBundle. The test passes only if the populator
            // turns the same values back into the same bundle texts.
            sysModExpect.setFanVendorID(EMResourceBundle
					.getMessage(ResourceBundleType.NO_FANS));
            sysModExpect.setIPAddress(EMResourceBundle
					.getMessage(ResourceBundleType.UNKNOWN));
            sysModExpect.setCommissioned(EMResourceBundle
					.getMessage(ResourceBundleType.MAP_NO));
            sysModExpect.setLEDIndication(EMResourceBundle
					.getMessage(ResourceBundleType.LED_BLINKING_GREEN));
            // The edited object is set back so the argument passed on the next invocation carries
            // the edited values.
            activeHWPros.setSystemModuleProperties(sysModExpect);
            setConditionForPopulateSystemModulePropertiesTest();
            // Invoke the method need to test.
            privateMethod.invoke(sut, activeHWPros.getSystemModuleProperties());
            // Assert equals
            assertESMX(sysModExpect, mESMx);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);
        }
    }
    
    
    /**
     * Test populateSystemModuleProperties in case HWStatus: powered off; FAN
     * Vendor ID: Not known.,LED state: Yellow.
     */
 
    @Test
    public void testPopulateSystemModuleProperties_003()
    {
        try
        {
            // Prepare data for testing.
        	ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            SystemModulePropertiesType sysModExpect = activeHWPros.getSystemModuleProperties();
          //Update Hardware Status, Fan Vendor ID and LED state.
            sysModExpect.setHardwareStatus(EMResourceBundle
					.getMessage(ResourceBundleType.MAP_POWERED_OFF));
            sysModExpect.setFanVendorID(EMResourceBundle
					.getMessage(ResourceBundleType.NOT_KNOWN));
            sysModExpect.setLEDIndication(EMResourceBundle
					.getMessage(ResourceBundleType.LED_YELLOW));
            // The edited system module object is set back before the setup helper swaps in the
            // populate method.
            activeHWPros.setSystemModuleProperties(sysModExpect);
            setConditionForPopulateSystemModulePropertiesTest();
          // Invoke the method need to test.
            privateMethod.invoke(sut, activeHWPros.getSystemModuleProperties());
            
           	// Assert equals
            assertESMX(sysModExpect, mESMx);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);
        }
    }
    
    
    /**
     * Test populateSystemModuleProperties in case HWStatus: power save; FAN
     * Vendor ID:Not applicable.,LED state: LED blinking yellow.
     */
   
    @Test
    public void testPopulateSystemModuleProperties_004()
    {
        try
        {
        	// Prepare data for testing.
        	ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            SystemModulePropertiesType sysModExpect = activeHWPros.getSystemModuleProperties();
          //Update Hardware Status, Fan Vendor ID and LED state.
            sysModExpect.setHardwareStatus(EMResourceBundle
					.getMessage(ResourceBundleType.MAP_POWERSAVE));
            sysModExpect.setFanVendorID(EMResourceBundle
					.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE));
            sysModExpect.setLEDIndication(EMResourceBundle
					.getMessage(ResourceBundleType.LED_BLINKING_YELLOW));
            // The edited values must come back unchanged from the ESMx getters compared in
            // assertESMX.
            activeHWPros.setSystemModuleProperties(sysModExpect);
            setConditionForPopulateSystemModulePropertiesTest();
            // Invoke the method need to test.
            privateMethod.invoke(sut, activeHWPros.getSystemModuleProperties());
            
          	// Assert equals
            assertESMX(sysModExpect, mESMx);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);
        }
    }
    
    
    /**
     * Test populateSystemModuleProperties in case HWStatus: suspended;
     * LED state: Red.
     */
 
    @Test
    public void testPopulateSystemModuleProperties_005()
    {
        try
        {
        	// Prepare data for testing.
        	ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            SystemModulePropertiesType sysModExpect = activeHWPros.getSystemModuleProperties();
          //Update Hardware Status and LED state.
            sysModExpect.setHardwareStatus(EMResourceBundle
					.getMessage(ResourceBundleType.MAP_SUSPENDED));
            sysModExpect.setLEDIndication(EMResourceBundle
					.getMessage(ResourceBundleType.LED_RED));
            // Only hardware status and LED indication differ from the XML here, and all other
            // fields are still compared against their parsed values.
            activeHWPros.setSystemModuleProperties(sysModExpect);
            setConditionForPopulateSystemModulePropertiesTest();
            // Invoke the method need to test.
            privateMethod.invoke(sut, activeHWPros.getSystemModuleProperties());
            // Assert equals.
            assertESMX(sysModExpect, mESMx);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

        }
    }
    
    
    /**
	*Test populateSystemModuleProperties in case Hardware Status: TMS; LED state: blinking Red
	*/
    
    @Test
    public void testPopulateSystemModuleProperties_006()
	{
		try
		{
			// Prepare data for testing.
        	ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            SystemModulePropertiesType sysModExpect = activeHWPros.getSystemModuleProperties();
          //Update Hardware Status and LED state.
            sysModExpect.setHardwareStatus(EMResourceBundle
					.getMessage(ResourceBundleType.MAP_TMS));
            sysModExpect.setLEDIndication(EMResourceBundle
					.getMessage(ResourceBundleType.LED_BLINKING_RED));
            // Hardware status TMS and LED blinking red must round-trip through ESMx as the same
            // bundle texts.
            activeHWPros.setSystemModuleProperties(sysModExpect);
            setConditionForPopulateSystemModulePropertiesTest();
            // Invoke the method need to test.
            privateMethod.invoke(sut, activeHWPros.getSystemModuleProperties());
          	// Assert equals.
            assertESMX(sysModExpect, mESMx);
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

		}
		
	}
    
    
    /**
	*Test populateSystemModuleProperties in case Hardware Status: changed; LED state: highlighting
	*/
	
    @Test
    public void testPopulateSystemModuleProperties_007()
	{
		try
		{
			// Prepare data for testing.
        	ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            SystemModulePropertiesType sysModExpect = activeHWPros.getSystemModuleProperties();
          //Update Hardware Status and LED state.
            sysModExpect.setHardwareStatus(EMResourceBundle
					.getMessage(ResourceBundleType.MAP_CHANGED));
            sysModExpect.setLEDIndication(EMResourceBundle
					.getMessage(ResourceBundleType.LED_HIGHLIGHTING));
            // Hardware status changed and LED highlighting must round-trip through ESMx as the
            // same bundle texts.
            activeHWPros.setSystemModuleProperties(sysModExpect);
            setConditionForPopulateSystemModulePropertiesTest();
            // Invoke the method need to test.
            privateMethod.invoke(sut, activeHWPros.getSystemModuleProperties());
          	// Assert equals.
            assertESMX(sysModExpect, mESMx);
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

		}
		
	}
    
    
    /**
	*Test populateSystemModuleProperties in case Hardware Status: unknown; LED state: Red Green
	*/
	
    @Test
    public void testPopulateSystemModuleProperties_008()
	{
		try
		{
			 // Prepare data for testing.
        	ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            SystemModulePropertiesType sysModExpect = activeHWPros.getSystemModuleProperties();
          //Update Hardware Status and LED state.
            sysModExpect.setHardwareStatus(EMResourceBundle
					.getMessage(ResourceBundleType.UNKNOWN));
            sysModExpect.setLEDIndication(EMResourceBundle
					.getMessage(ResourceBundleType.LED_RED_GREEN));
            // The UNKNOWN text serves as a hardware status here, and ESMx must return it unchanged
            // from getUnitStatusStr.
            activeHWPros.setSystemModuleProperties(sysModExpect);
            setConditionForPopulateSystemModulePropertiesTest();
            // Invoke the method need to test.
            privateMethod.invoke(sut, activeHWPros.getSystemModuleProperties());
          // Assert equals.
            assertESMX(sysModExpect, mESMx);
			
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

		}
		
	}

	
	/**
	*Test populateSystemModuleProperties in case LED state: unknown
	*/
	
    @Test
    public void testPopulateSystemModuleProperties_009()
	{
		
		try
		{
            // Prepare data for testing.
        	ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            SystemModulePropertiesType sysModExpect = activeHWPros.getSystemModuleProperties();
          //Update LED state.
            sysModExpect.setLEDIndication(EMResourceBundle
					.getMessage(ResourceBundleType.UNKNOWN));
            // Only the LED indication is changed, set to the UNKNOWN text, which getLEDColorStr
            // must return as is.
            activeHWPros.setSystemModuleProperties(sysModExpect);
            setConditionForPopulateSystemModulePropertiesTest();
            // Invoke the method need to test.
            privateMethod.invoke(sut, activeHWPros.getSystemModuleProperties());
          // Assert equals.
            assertESMX(sysModExpect, mESMx);
			
		}
		catch (Exception e)
		{
			EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

		}
		
	}
    
    /**
     * Test the method populateTransmissionModuleProperties in case populate
     * TransmissionModuleProperties with data from Test Configuration XML
     */
 
    @Test
    public void testTransmissionModuleProperties_001()
    {
        try
        {
            // Prepare data for testing
            ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            setConditionForPopulateTransmissionModuleProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut, activeHWPros.getTransmissionModuleProperties(), systembox);
            // The expected values are read after the call from the same object that was passed in.
            TransmissionModulePropertiesType trsExpect = activeHWPros.getTransmissionModuleProperties();
            // Assert equals
            assertTRS(mTRS, trsExpect);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

        }
    }

    /**
     * Assert that the populated TRS matches the expected transmission module
     * properties
     * 
     * @param : trsActual, trsExpect
     */
    private void assertTRS(TRS trsActual, TransmissionModulePropertiesType trsExpect)
    {
        // Both the TRS name and its module identifier are expected to equal the module identifier.
        // The hardware status is compared with getUnitStatusStr.
        assertEquals("trsActual.getName()'s not match", trsExpect.getModuleIdentifier(),
                trsActual.getName());
        assertEquals("trsActual.getModuleIdentifier()'s not match",
                trsExpect.getModuleIdentifier(), trsActual.getModuleIdentifier());
        assertEquals("trsActual.getProductCode()'s not match", trsExpect.getProductCode(),
                trsActual.getProductCode());
        assertEquals("trsActual.getSerialNumber()'s not match", trsExpect.getSerialNumber(),
                trsActual.getSerialNumber());
        assertEquals("trsActual.getVersion()'s not match", trsExpect.getHardwareVersion(),
                trsActual.getVersion());
        // The message mentions device existence, but the value compared is the unit status text.
        assertEquals("trsActual.getDeviceExistence()'s not match",
                trsExpect.getHardwareStatus(), trsActual.getUnitStatusStr());
    }
    
    
    /**
     * Test the method populateTransmissionModuleProperties in case populate
     * TransmissionModuleProperties with ModuleIdentifier: FIEA Hardware
     * Status:Dumb
     */
    @Test
    public void testTransmissionModuleProperties_002()
    {
        try
        {
            // Prepare data for testing
            ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            TransmissionModulePropertiesType trsExpect = activeHWPros
                    .getTransmissionModuleProperties();
            // The module identifier takes a bundle text, so the TRS name and identifier must equal
            // that text after populating.
            trsExpect.setModuleIdentifier(EMResourceBundle.getMessage(ResourceBundleType.FIEA));
            trsExpect.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_DUMB));
            activeHWPros.setTransmissionModuleProperties(trsExpect);
            setConditionForPopulateTransmissionModuleProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut, activeHWPros.getTransmissionModuleProperties(), systembox);
            // Assert
            assertTRS(mTRS, trsExpect);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

        }
    }

    /**
     * Test the method populateTransmissionModuleProperties in case populate
     * TransmissionModuleProperties with ModuleIdentifier: FIFA Hardware
     * Status:Powered Off
     * 
     */
    @Test
    public void testTransmissionModuleProperties_003()
    {
        try
        {
            // Prepare data for testing
            ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            TransmissionModulePropertiesType trsExpect = activeHWPros
                    .getTransmissionModuleProperties();
            // Module identifier and hardware status are both bundle texts, and each must come back
            // unchanged from the TRS.
            trsExpect.setModuleIdentifier(EMResourceBundle.getMessage(ResourceBundleType.FIFA));
            trsExpect.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_POWERED_OFF));
            activeHWPros.setTransmissionModuleProperties(trsExpect);
            setConditionForPopulateTransmissionModuleProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut, activeHWPros.getTransmissionModuleProperties(), systembox);
            // Assert
            assertTRS(mTRS, trsExpect);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

        }
    }

    /**
     * Test the method populateTransmissionModuleProperties in case populate
     * TransmissionModuleProperties with ModuleIdentifier: FIQA Hardware
     * Status:Power Save
     * 
     */
    @Test
    public void testTransmissionModuleProperties_004()
    {
        try
        {
            // Prepare data for testing
            ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            TransmissionModulePropertiesType trsExpect = activeHWPros
                    .getTransmissionModuleProperties();
            // Module identifier and hardware status are both bundle texts, and each must come back
            // unchanged from the TRS.
            trsExpect.setModuleIdentifier(EMResourceBundle.getMessage(ResourceBundleType.FIQA));
            trsExpect.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_POWERSAVE));
            activeHWPros.setTransmissionModuleProperties(trsExpect);
            setConditionForPopulateTransmissionModuleProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut, activeHWPros.getTransmissionModuleProperties(), systembox);
            // Assert
            assertTRS(mTRS, trsExpect);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

        }
    }

    /**
     * Test the method populateTransmissionModuleProperties in case populate
     * TransmissionModuleProperties with ModuleIdentifier: FIYA Hardware
     * Status:Suspended
     * 
     */
    @Test
    public void testTransmissionModuleProperties_005()
    {
        try
        {
            // Prepare data for testing
            ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            TransmissionModulePropertiesType trsExpect = activeHWPros
                    .getTransmissionModuleProperties();
            // Module identifier and hardware status are both bundle texts, and each must come back
            // unchanged from the TRS.
            trsExpect.setModuleIdentifier(EMResourceBundle.getMessage(ResourceBundleType.FIYA));
            trsExpect.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_SUSPENDED));
            activeHWPros.setTransmissionModuleProperties(trsExpect);
            setConditionForPopulateTransmissionModuleProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut, activeHWPros.getTransmissionModuleProperties(), systembox);
            // Assert
            assertTRS(mTRS, trsExpect);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

        }
    }

    /**
     * Test the method populateTransmissionModuleProperties in case populate
     * TransmissionModuleProperties with ModuleIdentifier: FIQB Hardware
     * Status:TMS
     */
    @Test
    public void testTransmissionModuleProperties_006()
    {
        try
        {
            // Prepare data for testing
            ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            TransmissionModulePropertiesType trsExpect = activeHWPros
                    .getTransmissionModuleProperties();
            // Module identifier and hardware status are both bundle texts, and each must come back
            // unchanged from the TRS.
            trsExpect.setModuleIdentifier(EMResourceBundle.getMessage(ResourceBundleType.FIQB));
            trsExpect.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_TMS));
            activeHWPros.setTransmissionModuleProperties(trsExpect);
            setConditionForPopulateTransmissionModuleProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut, activeHWPros.getTransmissionModuleProperties(), systembox);
            // Assert
            assertTRS(mTRS, trsExpect);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

        }
    }

    /**
     * Test the method populateTransmissionModuleProperties in case populate
     * TransmissionModuleProperties with ModuleIdentifier: FIYB Hardware
     * Status:Changed
     */
    @Test
    public void testTransmissionModuleProperties_007()
    {
        try
        {
            // Prepare data for testing
            ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            TransmissionModulePropertiesType trsExpect = activeHWPros
                    .getTransmissionModuleProperties();
            // Module identifier and hardware status are both bundle texts, and each must come back
            // unchanged from the TRS.
            trsExpect.setModuleIdentifier(EMResourceBundle.getMessage(ResourceBundleType.FIYB));
            trsExpect.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_CHANGED));
            activeHWPros.setTransmissionModuleProperties(trsExpect);
            setConditionForPopulateTransmissionModuleProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut, activeHWPros.getTransmissionModuleProperties(), systembox);
            // Assert
            TRS trsActual = mTRS;
            assertTRS(mTRS, trsExpect);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

        }
    }

    /**
     * Test the method populateTransmissionModuleProperties in case populate
     * TransmissionModuleProperties with Hardware Status:Unknown
     * 
     */
    @Test
    public void testTransmissionModuleProperties_008()
    {
        try
        {
            // Prepare data for testing
            ActiveHWUnitPropertiesType activeHWPros = activeHWType;
            TransmissionModulePropertiesType trsExpect = activeHWPros
                    .getTransmissionModuleProperties();
            // Only the hardware status is changed, so the module identifier keeps its parsed
            // value.
            trsExpect.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
            activeHWPros.setTransmissionModuleProperties(trsExpect);
            setConditionForPopulateTransmissionModuleProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut, activeHWPros.getTransmissionModuleProperties(), systembox);
            // Assert
            assertTRS(mTRS, trsExpect);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateSystemModuleProperties: " + e);

        }
    }

    /**
     * Test the BCF populated by populateObjectProperties with the data from
     * the test configuration XML
     */
    @Test
    public void testBCFProperties_001()
    {

        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            // The expected BCF properties are the same object the populator reads through sut's
            // data model, so values are compared against the very input.
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Object's actual if method update (in fact is mBCF)
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);

        }

    }

    /**
     * Test the BCF populated by populateObjectProperties in case OMU SIG is
     * Off, Clock Sync Source is Internal, Oscillator State is Not Ready, Clock
     * Sync State is Master, Oven Tuning State is Suspended, Last Reset is Local
     * Mode Reset, Abis timing is Satellite timing, Object State is Disabled,
     * Background SW Loading is Ongoing
     */
    @Test
    public void testBCFProperties_002()
    {

        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            // These literal texts must match exactly what the BCF Str getters return after
            // populating. Each value is expected to survive the round trip from text into the BCF
            // and back.
            bcfEXpect.setOMUSIG("Off");
            bcfEXpect.setClockSyncSource("Internal");
            bcfEXpect.setOscillatorState("Not Ready");
            bcfEXpect.setClockSyncState("Master");
            bcfEXpect.setOvenTuningState("Suspended");
            bcfEXpect.setLastResetType("Local Mode Reset");
            bcfEXpect.setAbisSignalTiming("Satellite timing");
            bcfEXpect.setObjectState("Disabled");
            bcfEXpect.setBackgroundSWLoading("Ongoing");
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);

        }

    }

    /**
     * Test the BCF populated by populateObjectProperties in case Clock Sync
     * Source is External, Oscillator State is Warming, Clock Sync State is
     * Master, Oven Tuning State is Unknown, Last Reset is TRS LLP failure
     * reset, Object State is Blocked, Operational State is Waiting for LAPD,
     * Background SW Loading is Unknown
     */
 
    @Test
    public void testBCFProperties_003()
    {

        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            bcfEXpect.setClockSyncSource("External");
            bcfEXpect.setOscillatorState("Warming");
            bcfEXpect.setClockSyncState("Master");
            // Literal texts and bundle texts are mixed here. The populator must return the bundle
            // text UNKNOWN unchanged for the oven tuning state and the background loading.
            bcfEXpect.setOvenTuningState(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));            
            bcfEXpect.setLastResetType("TRS LLP failure reset");
            bcfEXpect.setObjectState("Blocked");
            bcfEXpect.setOperationalState("Waiting for LAPD");
            bcfEXpect.setBackgroundSWLoading(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));            
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);
        }

    }

    /**
     * Test the BCF populated by populateObjectProperties in case Clock Sync
     * Source is Other external, Oscillator State is Unknown, Clock Sync State
     * is Slave, Last Reset is Auto Commissioning Reset, Object State is
     * Locked, Operational State is SW Loading; the Oven Tuning State is then
     * expected as Not applicable
     */
    @Test
    public void testBCFProperties_004()
    {
        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            bcfEXpect.setClockSyncSource("Other external");
            // The UNKNOWN bundle text is used as the oscillator state and must come back unchanged
            // from getOscStateStr.
            bcfEXpect.setOscillatorState(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
            bcfEXpect.setClockSyncState("Slave");
            bcfEXpect.setLastResetType("Auto Commissioning Reset");
            bcfEXpect.setObjectState("Locked");
            bcfEXpect.setOperationalState("SW Loading");
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            // The oven tuning state is overwritten only after the populate call. The populator
            // still reads the value parsed from the XML, and for this set of inputs it must itself
            // produce the text Not applicable for the assertion to pass.
            privateMethod.invoke(sut);
            // Expected oven tuning state for this case
            bcfEXpect.setOvenTuningState("Not applicable");
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);
        }
    }

    /**
     * Test the BCF populated by populateObjectProperties in case
     * ClockControlSyncSourceStr is pulse per second OBJECT State is Unlocked
     * ClockControlstateStr is Independent 1PPS Last Reset Unknown Operation
     * State is Configuring
     */
 
    @Test
    public void testBCFProperties_005()
    {
        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            // Clock sync source and clock sync state texts must match the BCF getters exactly,
            // including spacing and case.
            bcfEXpect.setClockSyncSource("1 pulse per sec");
            bcfEXpect.setClockSyncState("Independent 1PPS");
            bcfEXpect.setLastResetType(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
            bcfEXpect.setObjectState("Unlocked");
            bcfEXpect.setOperationalState("Configuring");
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Object's actual if method update (in fact is mBCF)
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);
        }
    }
    
    
    /**
     * Test the BCF populated by populateObjectProperties in case Clock Sync
     * Source is PPS TOD NodeB, Clock Sync State is Unknown, OBJECT State is
     * Shutdown, Operation State is Autodetecting
     */
 
    @Test
    public void testBCFProperties_006()
    {
        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            // The expected source text is the enum's view string, so a change to that text changes
            // this expectation too.
            bcfEXpect.setClockSyncSource(BtsSyncSourceTypeEnum.PPS_TOD_NODEB.getSCFBtsSyncSourceTypeViewStr());
            bcfEXpect.setClockSyncState(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
            bcfEXpect.setObjectState("Shutdown");
            bcfEXpect.setOperationalState("Autodetecting");
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            privateMethod.invoke(sut);
            assertBCF(bcfEXpect, mBCF);

        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);
        }
    }
    
    /**
     * Test the BCF populated by populateObjectProperties in case Clock Sync
     * Source is Unknown, OBJECT State is Power Save, Operation State is
     * Commissioning
     */
  
    @Test
    public void testBCFProperties_007()
    {
        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            // The UNKNOWN bundle text as clock sync source must come back from
            // getClockControlSyncSourceStr unchanged.
            bcfEXpect.setClockSyncSource(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
            bcfEXpect.setObjectState("Power Save");
            bcfEXpect.setOperationalState("Commissioning");
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Object's actual if method update (in fact is mBCF)
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);

        }
    }
    
    /**
     * Test the BCF populated by populateObjectProperties in case
     * OBJECT State is Block requested...
     * Operation State is unknown
     */
  
    @Test
    public void testBCFProperties_008()
    {

        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
          	//Update value for the getObjectState and setOperationState
            bcfEXpect.setObjectState("Block requested...");
            bcfEXpect.setOperationalState(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);

        }

    }
    
    
    /**
     * Test the BCF populated by populateObjectProperties in case
     * OBJECT State is Unblock requested...
     */
 
    @Test
    public void testBCFProperties_009()
    {

        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            //Update value for the object state
            bcfEXpect.setObjectState("Unblock requested...");
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Object's actual if method update (in fact is mBCF)
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);

        }

    }
    
    
    /**
     * Test the BCF populated by populateObjectProperties in case
     * OBJECT State is Reset requested...
     */
 
    @Test
    public void testBCFProperties_010()
    {

        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            //Update value for the object state
            bcfEXpect.setObjectState("Reset requested...");          
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Object's actual if method update (in fact is mBCF)
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);

        }

    }
    
    /**
     * Test the BCF populated by populateObjectProperties in case
     * OBJECT State is Unknown 
     * Clock Sync State is Master 1PPS
     */
 
    @Test
    public void testBCFProperties_011()
    {

        try
        {
            // Prepare data for testing
            objPros = myObjectProperties;
            BCFPropertiesType bcfEXpect = objPros.getBCFProperties();
            //Update value for the object state and the clock sync state
            bcfEXpect.setObjectState(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
            bcfEXpect.setClockSyncState("Master 1PPS");            
            objPros.setBCFProperties(bcfEXpect);
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Assert the expect and the actual value
            assertBCF(bcfEXpect, mBCF);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateObjectProperties: " + e);

        }

    }

    /**
     * Test the sectors populated by populateObjectProperties in case set the
     * value for the Object Properties
     */
     
    @Test
    public void testSectorProperties()
    {
        try
        {
            // Prepare data for testing
            ObjectPropertiesType objPros = myObjectProperties;
            // Expected sectors are the parsed list, compared by index with the sectors created in
            // order.
            List<SectorPropertiesType> sectorListExpect = objPros.getSectorProperties();
            setConditionForPopulateObjectProperties();
            privateMethod.invoke(sut);
            // Object's actual if method update (in fact is sectorList)
            List<Sector> sectorListActual = sectorList;
            // The loop bound is the number of created sectors. An empty result passes with no
            // assertion, and extra sectors end in IndexOutOfBoundsException.
            for(int i =0 ; i< sectorListActual.size();i++)
            {
                SectorPropertiesType  expectObj =  sectorListExpect.get(i);
                Sector actualObj = sectorListActual.get(i);
                assertEquals("Object Name is not match", expectObj.getObjectName(),actualObj.getName());
                assertEquals("Network Type is not match", expectObj.getNetworkType(),actualObj.getNetworkTypeStr());
                assertEquals("Hopping mode's not match", expectObj.getHoppingMode(),actualObj.getHoppingModeStr());
                assertEquals("AH mode's not match", expectObj.getAHMode(), actualObj.getAntennaHoppingUsedStr());
                assertEquals("RXDiversity's not match", expectObj.getRXDiversity(), actualObj.getDiversityStr());
                assertEquals("DFCA's not match", expectObj.getDFCA(), actualObj.getDFCAStateStr());
                assertEquals("STIRC's not match", expectObj.getSTIRC(), actualObj.getSTIRCOptionSettingStr());
                assertEquals("Object state's not match", expectObj.getObjectState(), actualObj.getObjectStateStr());
            }
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateTRXAndSector: " + e);
        }
    }

    /**
     * Test the sectors populated by populateObjectProperties in case set the
     * value for the Object IncludedObjects
     */
   
    @Test
    public void testSectorPropertiesIncludedObjects()
    {
        try
        {
            // Prepare data for testing
            ObjectPropertiesType objPros = myObjectProperties;
            List<SectorPropertiesType> sectorListExpect = objPros.getSectorProperties();
            setConditionForPopulateObjectProperties();
            privateMethod.invoke(sut);
            // Object's actual if method update (in fact is sectorList)
            List<Sector> sectorListActual = sectorList;
            // Same bound as above: created sectors drive the loop, and each included TRX text must
            // equal the XML IncludedObjects text at the same index.
            for(int i =0 ; i< sectorListActual.size();i++)
            {
                String expect_IncludedObjectStr =  sectorListExpect.get(i).getIncludedObjects();
                String actual_IncludedObjectStr =  sectorListActual.get(i).getIncludedTRXsStr();
                // assertEquals
                assertEquals(expect_IncludedObjectStr,actual_IncludedObjectStr);
            }
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Test case failed when test populateTRXAndSector: " + e);

        }

    }

    /**
     * Test the TRXs populated by populateObjectProperties in case set the
     * value for the Object Properties.
     */
    
    @Test
    public void testTRXProperties()
    {
        try
        {
            // Prepare data for testing
            ObjectPropertiesType objPros = myObjectProperties;
            List<TRXPropertiesType> trxListExpect = objPros.getTRXProperties();
            setConditionForPopulateObjectProperties();
            // Invoke the method need to test
            privateMethod.invoke(sut);
            // Object's actual if method update (in fact is TRXList)
            List<TRX> trxListActual = trxList;
            // Created TRXs drive the loop and are paired by index with the XML TRX entries.
            for(int i =0 ; i< trxListActual.size();i++)
            {
                TRXPropertiesType  expectObj =  trxListExpect.get(i);
                TRX actualObj = trxListActual.get(i);
                assertEquals("Object name's not match", expectObj.getObjectName(), actualObj.getName());
                // Both the name and the visible name of a TRX are expected to equal the object
                // name.
                assertEquals("Object visible name's not match",expectObj.getObjectName(),actualObj.getVisibleName());
                assertEquals("NetworkType's not match", expectObj.getNetworkType(), actualObj.getNetworkTypeStr());
                assertEquals("Power ControlRange's not match", expectObj.getPowerControlRange(), actualObj.getPowerLevelsStr());
                assertEquals("TRXPowerLevel's not match", expectObj.getTRXPowerLevel(), actualObj.getPowerValueStr());
                assertEquals("ARFN's not match", expectObj.getARFN(), actualObj.getArfnStr());
                assertEquals("TRX SIG's not match", expectObj.getTRXSIG(), actualObj.getTelecomSigStateStr());
                assertEquals("DFCA's not match", expectObj.getDFCA(), actualObj.getDFCAStateStr());
                assertEquals("Radius Extension's not match", expectObj.getRadiusExtension(),actualObj.getEcellRadiusStr());
                assertEquals("Antenna Hopping's not match", expectObj.getAntennaHopping(),actualObj.getAHStateStr());
                // The coverage feature is compared with the DTRX state text.
                assertEquals("CoverageFeature's not match", expectObj.getCoverageFeature(),actualObj.getDTRXStateStr());
                assertEquals("Object State's not match", expectObj.getObjectState(),actualObj.getObjectStateStr());
                // The operational state is compared with the device state text.
                assertEquals("Operational State's not match",expectObj.getOperationalState(),actualObj.getDeviceStateStr());
 
            }
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test populateTRXAndSector: " + e);
        }

    }

    /**
     * Test to see method populateRemoteTuneCombinerProperties populate data
     * from SIR into list of ECxx model correctly in case:
     * <p>
     * <b>Expected:</b><li>The populate method should work without exception.</>
     * <li>RemoteTuneCombinerProperties and ECxx contains identical values.</>
     * </p>
     * <p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
      
    @Test
    public void testPopulateRemoteTuneCombinerProperties()
    {
        try
        {
            // Setup runs first because it replaces privateMethod and starts a new ecxxList.
            setConditionForPopulateRemoteTuneCombinerProperties();
            //Prepare the Expected Value.
            List<RemoteTuneCombinerPropertiesType> lstRemoteTuneCombiner = activeHWType.getRemoteTuneCombinerProperties();
            // Execute populate data since invoke.
            privateMethod
                    .invoke(sut, lstRemoteTuneCombiner, systembox);
            /*
             * Check actual ECxx against expected element in SIR XML file.
             */
            List<ECxx> lstEcxx = ecxxList;
            // Created ECxx objects drive the loop and are paired by index with the XML combiner
            // entries.
            for (int i = 0; i < lstEcxx.size(); i++)
            {
                RemoteTuneCombinerPropertiesType expectObj = lstRemoteTuneCombiner.get(i);
                ECxx actualObj = lstEcxx.get(i);
                // The combiner's module identifier is expected as the ECxx name.
                assertEquals("Populate RemoteTuneCombinerProperties::ModuleIdentifier incorrect",
                		expectObj.getModuleIdentifier(), actualObj.getName());
                assertEquals("Populate RemoteTuneCombinerProperties::ProductCode incorrect",
                		expectObj.getProductCode(), actualObj.getProductCode());
                assertEquals("Populate RemoteTuneCombinerProperties::SerialNumber incorrect",
                		expectObj.getSerialNumber(), actualObj.getSerialNumber());
                assertEquals("Populate RemoteTuneCombinerProperties::Version incorrect",
                		expectObj.getHardwareVersion(), actualObj.getVersion());
                assertEquals("Populate RemoteTuneCombinerProperties::UnitStatus incorrect",
                		expectObj.getHardwareStatus(), actualObj.getHWStatusStr());
                assertEquals("Populate RemoteTuneCombinerProperties::NetworkType incorrect",
                		expectObj.getNetworkType(), actualObj.getNetworkTypeStr());
                assertEquals("Populate RemoteTuneCombinerProperties::OperationState incorrect",
            		expectObj.getOperationalState(), actualObj.getOperationalStateStr());
                assertEquals("Populate RemoteTuneCombinerProperties::FanVendorId incorrect",
                		expectObj.getFanVendorID(), actualObj.getFanVendorIDStr());
                // A null LED colour stands for a blank entry in the XML, and the populated ECxx
                // must then report the literal text Unknown. Otherwise both texts must be equal.
                assertTrue("Populate RemoteTuneCombinerProperties::LedColor incorrect", 
            		/*Check case Unknown against blank on file XML*/
            			(null == expectObj.getLEDColour() && actualObj.getLedColorStr().equals("Unknown")) ||
            				(expectObj.getLEDColour().equals(actualObj.getLedColorStr())));
            }
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateRemoteTuneCombinerProperties: " + e);
        }
    }

    /**
     * Test to see method populateSystemExtensionModuleProperties populate data
     * from SIR into list of SystemExtensionModuleProperties model correctly in
     * case: <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>SystemExtensionModuleProperties and ESEx contains identical values.
     * </>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_001()
    {
        try

        {
        	// The expected object is passed straight to the populator, so each field is compared
        	// with the input it was populated from.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            /** Assert result */
            assertESEx(systemExtensionModule,mESEx);
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_001: " + e);
        }
    }

    /**
     * Test to see method populateSystemExtensionModuleProperties populate data
     * from SIR into list of SystemExtensionModuleProperties model correctly in
     * case: <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>SystemExtensionModuleProperties and ESEx contains identical values.
     * </>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_002()
    {
        try
        {
        	//Prepare the Expected Value.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	// Hardware status, software state and LED colour take bundle texts, and each must come
        	// back unchanged from the ESEx getters.
        	systemExtensionModule.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK));
        	systemExtensionModule.setSoftwareState(EMResourceBundle.getMessage(ResourceBundleType.ESEA_SW_FAIL));
        	systemExtensionModule.setLEDColour(EMResourceBundle.getMessage(ResourceBundleType.LED_BLINKING_GREEN));
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            /** Assert result */
            assertESEx(systemExtensionModule,mESEx);
        }
        catch (Exception e)
        {
        	 EMLogger.logError("Error when run testcase " + e, e);
             Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_002: " + e);
        }
    }

    /**
     * Test to see method populateSystemExtensionModuleProperties populate data
     * from SIR into list of SystemExtensionModuleProperties model correctly in
     * case: <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>SystemExtensionModuleProperties and ESEx contains identical values.
     * </>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_003()
    {
        try
        {
        	//Prepare the Expected Value.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	// Hardware status, software state and LED colour take bundle texts, and each must come
        	// back unchanged from the ESEx getters.
        	systemExtensionModule.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_POWERED_OFF));
        	systemExtensionModule.setSoftwareState(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
        	systemExtensionModule.setLEDColour(EMResourceBundle.getMessage(ResourceBundleType.LED_YELLOW));
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            /** Assert result */
            assertESEx(systemExtensionModule,mESEx);
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_003: " + e);
        }
    }

    /**
     * Test to see method populateSystemExtensionModuleProperties populate data
     * from SIR into list of SystemExtensionModuleProperties model correctly in
     * case: <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>SystemExtensionModuleProperties and ESEx contains identical values.
     * </>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_004()
    {
        try
        {
        	//Prepare the Expected Value.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	// Only hardware status and LED colour change here, and the software state keeps its
        	// parsed value.
        	systemExtensionModule.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_POWERSAVE));
        	systemExtensionModule.setLEDColour(EMResourceBundle.getMessage(ResourceBundleType.LED_BLINKING_YELLOW));
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            /** Assert result */
            assertESEx(systemExtensionModule,mESEx);
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_004: " + e);
        }
    }

    /**
     * Test to see method populateSystemExtensionModuleProperties populate data
     * from SIR into list of SystemExtensionModuleProperties model correctly in
     * case: <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>SystemExtensionModuleProperties and ESEx contains identical values.
     * </>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_005()
    {
        try
        {
        	//Prepare the Expected Value.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	// Hardware status and LED colour take bundle texts, and each must come back unchanged
        	// from the ESEx.
        	systemExtensionModule.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_SUSPENDED));
        	systemExtensionModule.setLEDColour(EMResourceBundle.getMessage(ResourceBundleType.LED_RED));
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            /** Assert result */
            assertESEx(systemExtensionModule,mESEx);
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_005: " + e);
        }
    }

    /**
     * Test to see method populateSystemExtensionModuleProperties populate data
     * from SIR into list of SystemExtensionModuleProperties model correctly in
     * case: <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>SystemExtensionModuleProperties and ESEx contains identical values.
     * </>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_006()
    {
        try
        {
        	//Prepare the Expected Value.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	// Hardware status and LED colour take bundle texts, and each must come back unchanged
        	// from the ESEx.
        	systemExtensionModule.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_TMS));
        	systemExtensionModule.setLEDColour(EMResourceBundle.getMessage(ResourceBundleType.LED_BLINKING_RED));
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            /** Assert result */
            assertESEx(systemExtensionModule,mESEx);
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_006: " + e);
        }
    }

    /**
     * Test to see method populateSystemExtensionModuleProperties populate data
     * from SIR into list of SystemExtensionModuleProperties model correctly in
     * case: <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>SystemExtensionModuleProperties and ESEx contains identical values.
     * </>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_007()
    {
        try
        {
        	//Prepare the Expected Value.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	// Hardware status and LED colour take bundle texts, and each must come back unchanged
        	// from the ESEx.
        	systemExtensionModule.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_CHANGED));
        	systemExtensionModule.setLEDColour(EMResourceBundle.getMessage(ResourceBundleType.LED_HIGHLIGHTING));
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            /** Assert result */
            assertESEx(systemExtensionModule,mESEx);
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_007: " + e);
        }
    }

    /**
     * Test to see method populateSystemExtensionModuleProperties populate data
     * from SIR into list of SystemExtensionModuleProperties model correctly in
     * case: <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>SystemExtensionModuleProperties and ESEx contains identical values.
     * </li>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_008()
    {
        try
        {
        	//Prepare the Expected Value.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	// This case uses MAP_UNKNOWN, while the other status tests use UNKNOWN. The ESEx must
        	// return the MAP_UNKNOWN text unchanged.
        	systemExtensionModule.setHardwareStatus(EMResourceBundle.getMessage(ResourceBundleType.MAP_UNKNOWN));
        	systemExtensionModule.setLEDColour(EMResourceBundle.getMessage(ResourceBundleType.LED_RED_GREEN));
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            /** Assert result */
            assertESEx(systemExtensionModule,mESEx);
           
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_008: " + e);
        }
    }

    /**
     * Test to see method populateSystemExtensionModuleProperties populate data
     * from SIR into list of SystemExtensionModuleProperties model correctly in
     * case: <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>SystemExtensionModuleProperties and ESEx contains identical values.
     * </>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_009()
    {
        try
        {
        	//Prepare the Expected Value.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	// Only the LED colour changes, set to the UNKNOWN text, which is not null. The second
        	// branch of the LED check therefore applies.
        	systemExtensionModule.setLEDColour(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            /** Assert result */
            assertESEx(systemExtensionModule,mESEx);
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_009: " + e);
        }
    }
    

    /**
     * Test to see method populateSystemExtensionModuleProperties in case the
     * module identifier is ERDA5:
     * <b>Expected:</b><li>The BSS BTS ID of ESEx stays 0.</li>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateSystemExtensionModuleProperties_010()
    {
        try
        {
        	//Prepare the Expected Value.
        	SystemExtensionModulePropertiesType systemExtensionModule = activeHWType.getSystemExtensionModuleProperties();
        	// With module identifier ERDA5 the only check is that the BSS BTS ID stays 0. No other
        	// field of the populated ESEx is compared in this case.
        	systemExtensionModule.setModuleIdentifier("ERDA5");
        	//Stub the prepation method's value.
            setConditionForPopulateSystemExtensionModuleProperties();
            // Invoke the populate method
            privateMethod.invoke(sut, systemExtensionModule, systembox);
            // Assert that the BSS BTS ID stays 0 for this module identifier.
            assertEquals("esex.getBSS_BTS_ID() should be returned 0",0L,mESEx.getBSS_BTS_ID());
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateSystemExtensionModuleProperties_009: " + e);
        }
    }

    /**
     * Test to see method populateEOCAModuleProperties populate data from SIR
     * into list of LEOCA model correctly in case:
     * <p>
     * <b>Expected:</b>
     * <li>LEOCAModuleProperties and LEOCA contains identical values.</li>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
 */
    @Test
    public void testPopulateEOCAModulePropertiesLEOCA()
    {
        try
        {
            // Setup replaces privateMethod, the two created-object lists and the expected module
            // lists before the call.
            setConditionForPopulateEOCAModuleProperties();
            // The same LEOCA and REOCA lists serve as populator input and as expectations.
            privateMethod.invoke(sut, lstLEOCAModule, lstREOCAModule, systembox);
            List<LEOCA> lstLEOCAActual = leocaList;
            // The loop runs over the created objects, not the XML entries. An empty result passes
            // without any assertion, and more created objects than XML entries ends in an
            // IndexOutOfBoundsException that fails the test.
            for (int i = 0; i < lstLEOCAActual.size(); i++)
            {
                LEOCAModulePropertiesType leocaExpect = lstLEOCAModule.get(i);
                LEOCA leocaActual = lstLEOCAActual.get(i);
                assertEquals("Populate EOCA::LEOCA::ProductCode incorrectly",
                        leocaExpect.getProductCode(), leocaActual.getProductCode());
                assertEquals("Populate EOCA::LEOCA::Name incorrectly",
                        leocaExpect.getModuleIdentifier(), leocaActual.getName());
                assertEquals("Populate EOCA::LEOCA::SerialNumber incorrectly",
                        leocaExpect.getSerialNumber(), leocaActual.getSerialNumber());
                assertEquals("Populate EOCA::LEOCA::Version incorrectly",
                        leocaExpect.getHardwareVersion(), leocaActual.getVersion());
                assertEquals("Populate EOCA::LEOCA::HWStatus incorrectly",
                        leocaExpect.getHardwareStatus(), leocaActual.getUnitStatusStr());
                assertEquals("Populate EOCA::LEOCA::FPGACodeVersion incorrectly",
                        leocaExpect.getFPGACodeVersion(), leocaActual.getFPGACodeVersion());
                assertEquals("Populate EOCA::LEOCA::IPAddress incorrectly",
                        leocaExpect.getIPAddress(), leocaActual.getIPAddress());
                assertEquals("Populate EOCA::LEOCA::LedColor incorrectly",
                        leocaExpect.getLedColour(), leocaActual.getLedColorStr());
            }
        }
        catch (Exception e)
        {
            EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateEOCAModuleProperties::LEOCA " + e);
        }
    }

    /**
     * Test to see method populateEOCAModuleProperties populate data from SIR
     * into list of LEOCA model correctly in case:
     * <p>
     * <b>Expected:</b><li>The populate method should work without
     * exception.</>
     * <li>LEOCA and EOCAMapping contains identical values.</li>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateEOCAModulePropertiesLEOCAEOCAMapping()
    {
        try
        {
        	//Stub the prepation method's value.
            setConditionForPopulateEOCAModuleProperties();
            // Execute populate data since invoke.
            privateMethod.invoke(sut, lstLEOCAModule, lstREOCAModule, systembox);

            /*
             * Prepare data for assert
             */
            List<LEOCA> lstLEOCAActual = leocaList;
            /*
             * Check actual EOCAMapping against expected element in SIR XML file.
             */
            for (int i = 0; i < lstLEOCAActual.size(); i++)
            {
                LEOCAModulePropertiesType leocaExpect = lstLEOCAModule.get(i);
                LEOCA leocaActual = lstLEOCAActual.get(i);
                Hashtable<Integer, EOCAMapping> eocaPortMapping = leocaActual
                        .getEOCAPortToEOCAMappingMap();
                // Every expected LEOCA needs a port map with a port list. A missing map makes this
                // line throw.
                PortMapType portMap = leocaExpect.getPortMap();
                List<EOCAPortType> lstEOCAPortType = portMap.getPort();
                for (EOCAPortType eocaPortType : lstEOCAPortType)
                {
                    // EOCA port and connected unit port texts in the XML must be decimal integers,
                    // otherwise parseInt throws and the test fails.
                    int eocaPort = Integer.parseInt(eocaPortType.getEocaPort());
                    int portNumber = Integer.parseInt(eocaPortType.getConnectedUnitPort());
                    // The mapping table is keyed by the EOCA port, and the int is autoboxed to
                    // Integer for the lookup. A port with no mapping yields null and the following
                    // assertion throws a NullPointerException.
                    EOCAMapping eocaMapping = eocaPortMapping.get(eocaPort);
                    assertEquals("Populate EOCA::LEOCA::EOCAMapping::PortNum incorrectly",
                            portNumber, eocaMapping.getPortNum());
                    // Every mapping is expected to carry switch type 1, whatever the port.
                    assertEquals("Populate EOCA::LEOCA::EOCAMapping::SwitchType incorrectly",
                            1L, eocaMapping.getSwitchType());
                }
            }
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateEOCAModuleProperties::LEOCA " + e);
        }
    }

    /**
     * Test to see method populateEOCAModuleProperties populate data from SIR
     * into list of REOCA model correctly in case:
     * <p>
     * <b>Expected:</b><li>REOCAModuleProperties and REOCA contains identical
     * values.</li>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateEOCAModulePropertiesREOCA()
    {
        try
        {
        	//Stub the prepation method's value.
            setConditionForPopulateEOCAModuleProperties();
            // Execute populate data since invoke.
            privateMethod.invoke(sut, lstLEOCAModule, lstREOCAModule, systembox);
            /*
             * Prepare data for assert
             */
            List<REOCA> lstREOCAActual = reocaList;
            /*
             * Check actual REOCA against expected element in SIR XML file.
             */
            for (int i = 0; i < lstREOCAActual.size(); i++)
            {
                REOCAModulePropertiesType reocaExpect = lstREOCAModule.get(i);
                REOCA reocaActual = lstREOCAActual.get(i);
                assertEquals("Populate EOCA::REOCA::ProductCode incorrectly",
                        reocaExpect.getProductCode(), reocaActual.getProductCode());
                assertEquals("Populate EOCA::REOCA::Name incorrectly",
                        reocaExpect.getModuleIdentifier(), reocaActual.getName());
                assertEquals("Populate EOCA::REOCA::SerialNumber incorrectly",
                        reocaExpect.getSerialNumber(), reocaActual.getSerialNumber());
                assertEquals("Populate EOCA::REOCA::Version incorrectly",
                        reocaExpect.getHardwareVersion(), reocaActual.getVersion());
                assertEquals("Populate EOCA::REOCA::UnitStatus incorrectly",
                        reocaExpect.getHardwareStatus(), reocaActual.getUnitStatusStr());
                assertEquals("Populate EOCA::REOCA::FPGACodeVersion incorrectly",
                        reocaExpect.getFPGACodeVersion(), reocaActual.getFPGACodeVersion());
                assertEquals("Populate EOCA::REOCA::LedColor incorrectly",
                        reocaExpect.getLedColour(), reocaActual.getLedColorStr());
            }
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateEOCAModuleProperties::REOCA " + e);
        }
    }

    /**
     * Test to see method populateEOCAModuleProperties populate data from SIR
     * into list of REOCA model correctly in case:
     * <p>
     * <b>Expected:</b><li>PortMap from test file and connectedDeviceMap
     * from REOCA Model contains identical values.</li>
     * </p>
     * Diff of value checked in case user setDataBeforeTest with new file.
     */
    @Test
    public void testPopulateEOCAModulePropertiesREOCAConnectedDeviceMap()
    {
        try
        {
        	//Stub the prepation method's value.
            setConditionForPopulateEOCAModuleProperties();
            // Execute populate data since invoke.
            privateMethod.invoke(sut, lstLEOCAModule, lstREOCAModule, systembox);
            /*
             * Prepare data for assert
             */
            List<REOCA> lstREOCAActual = reocaList;
            /*
             * Check actual REOCA against expected element in SIR XML file.
             */
            for (int i = 0; i < lstREOCAActual.size(); i++)
            {
                REOCAModulePropertiesType reocaExpect = lstREOCAModule.get(i);
                REOCA reocaActual = lstREOCAActual.get(i);
                // Every expected REOCA needs a port map with a port list. A missing map makes the
                // next line throw.
                PortMapType portmap = reocaExpect.getPortMap();
                List<EOCAPortType> lstEOCAPortType = portmap.getPort();
                HashMap<Integer, String> connectedDeviceMap = reocaActual.getPortNumToConnectedDeviceMap();
                reocaActual.getPortNumToConnectedDeviceMap();
                /*Compare the connected unit of each expected port with connectedDeviceMap*/
                for (EOCAPortType eocaPort : lstEOCAPortType)
                {
                    int portNum = Integer.parseInt(eocaPort.getEocaPort());
                    String connectedDevice = eocaPort.getConnectedUnit();
                    // A port absent from the map yields null, which passes only if the XML also
                    // gives no connected unit for that port.
                    String actualConnectedDevice  = connectedDeviceMap.get(portNum); 
                    assertEquals("Populate EOCA::REOCA::ConnectedDeviceMap incorrectly",
                    		connectedDevice, actualConnectedDevice);
                }
            }
        }
        catch (Exception e)
        {
        	EMLogger.logError("Error when run testcase " + e, e);
            Assert.fail("Test case failed when test PopulateEOCAModuleProperties::REOCA " + e);
        }
    }

    /**
     * Assert the method populateSystemExtensionModuleProperties
     * 
     * @param : systemExtensionModule esex
     */
    private void assertESEx(SystemExtensionModulePropertiesType systemExtensionModule,ESEx esex)
    {
        assertEquals("Populate SystemExtensionModuleProperites::ProductCode incorrect",
                systemExtensionModule.getProductCode(),
                esex.getProductCode());
        assertEquals("Populate SystemExtensionModuleProperites::Name incorrect",
                systemExtensionModule.getModuleIdentifier(), esex.getName());
        assertEquals("Populate SystemExtensionModuleProperites::SerialNumber incorrect",
                systemExtensionModule.getSerialNumber(),
                esex.getSerialNumber());
        assertEquals("Populate SystemExtensionModuleProperites::HW Status incorrect",
                systemExtensionModule.getHardwareStatus(),
                esex.getHWStatusStr());
        assertEquals("Populate SystemExtensionModuleProperites::SW State incorrect",
                systemExtensionModule.getSoftwareState(),
                esex.getSWStateStr());
        assertEquals("Populate SystemExtensionModuleProperites::SW Version incorrect",
                systemExtensionModule.getSoftwareVersion(),
                esex.getSwVersion());
        // A null LED colour stands for a blank entry in the XML, and the populated ESEx must then
        // report the literal text Unknown. Otherwise both texts must be equal.
        assertTrue("Populate SystemExtensionModuleProperites::Led Color incorrect", 
        		/*Check case Unknow against blank on file XML*/        		
    			(null == systemExtensionModule.getLEDColour() && esex.getLedColorStr().equals("Unknown")) ||
    				 (systemExtensionModule.getLEDColour().equals(
                        esex.getLedColorStr())));
        // The port number is parsed from the module identifier starting at index 4, so "ERDA5"
        // gives port 5. An identifier of exactly four characters leaves an empty string and
        // parseInt throws. A shorter one makes substring throw, and the calling test's catch turns
        // either into a failure.
        assertEquals("Populate SystemExtensionModuleProperites::Port number incorrect",
        		Integer.parseInt(systemExtensionModule.getModuleIdentifier().substring(4)),esex.getPortNumber());
        // Every ESEx is expected to carry switch type 1.
        assertEquals("Populate SystemExtensionModuleProperites:: SwitchType incorrect",1L,esex.getSwitchType());

    }
        
    /**
     * Assert that the populated BCF matches the expected BCF properties
     * 
     * @param : bcfEXpect, bcfActual
     */
    private void assertBCF(BCFPropertiesType bcfEXpect, BCF bcfActual)
    {
    	// BCF and BSC ids are expected to match the AsReceivedFromBSC values here, not the ids
    	// carried by the system module properties.
    	assertEquals("bcfActual.getSiteID()'s not match", bcfEXpect.getSiteID(), bcfActual.getSiteID()); 
    	assertEquals("bcfActual.getSiteName()'s not match", bcfEXpect.getSiteName(), bcfActual.getSiteName());
    	assertEquals("bcfActual.getBSCIdStr()'s not match", bcfEXpect.getBCFIDAsReceivedFromBSC(), bcfActual.getBCFIdStr());
    	assertEquals("bcfActual.getBSCIdStr()'s not match", bcfEXpect.getBSCIDAsReceivedFromBSC(), bcfActual.getBSCIdStr());
        assertEquals("bcfActual.getOMUSIGStateStr()'s not match", bcfEXpect.getOMUSIG(), bcfActual.getOMUSIGStateStr());        
        assertEquals("bcfActual.getObjectStateStr()'s not match", bcfEXpect.getObjectState(), bcfActual.getObjectStateStr());
        assertEquals("bcfActual.getOscStateStr()'s not match", bcfEXpect.getOscillatorState(), bcfActual.getOscStateStr());
        assertEquals("bcfActual.getClockControlstateStr()'s not match", bcfEXpect.getClockSyncState(),
        		bcfActual.getClockControlstateStr());
        assertEquals("bcfActual.getClockControlSyncSourceStr()'s not match", bcfEXpect.getClockSyncSource(),
        		bcfActual.getClockControlSyncSourceStr());
        assertEquals("bcfActual.getOscAdjustmentStateStr()'s not match", bcfEXpect.getOvenTuningState(),
        		 bcfActual.getOscAdjustmentStateStr());
        assertEquals("bcfActual.getBgDownloadStateStr()'s not match", bcfEXpect.getBackgroundSWLoading(),
        		bcfActual.getBgDownloadStateStr());
        assertEquals("bcfActual.getLastResetTypeStr()'s not match", bcfEXpect.getLastResetType(),
        		 bcfActual.getLastResetTypeStr());
        assertEquals("bcfActual.getAbisSignalTimingStr()'s not match", bcfEXpect.getAbisSignalTiming(),
        		bcfActual.getAbisSignalTimingStr());
        // Only when the populated BCF reports background download state 1 is the device state
        // expected to be the BG_DL_STATE message. For any other state it must equal the
        // operational state from the expected properties. Tests that set an operational state
        // therefore check it only when the XML leaves the background download state other than 1.
        if(bcfActual.getBgDownloadState() == 1)
        {
            assertEquals("bcfActual.getDeviceStateStr()'s not match", 
            		EMResourceBundle.getMessage(ResourceBundleType.BG_DL_STATE), bcfActual.getDeviceStateStr());
        	
        }
        else
        {
        assertEquals("bcfActual.getDeviceStateStr()'s not match", bcfEXpect.getOperationalState(),
        		bcfActual.getDeviceStateStr());
        }
    }
    
    /**
     * Assert that the populated ESMx matches the expected system module
     * properties
     * 
     * @param : sysModExpect, esmxActual
     */
    private void assertESMX(SystemModulePropertiesType sysModExpect, ESMx esmxActual)
    {
        assertEquals("esmxActual.getName()'s not match", sysModExpect.getModuleIdentifier(),
                esmxActual.getName());
        assertEquals("esmxActual.getProductCode()'s not match", sysModExpect.getProductCode(),
                esmxActual.getProductCode());
        assertEquals("esmxActual.getSerialNumber()'s not match", sysModExpect.getSerialNumber(),
                esmxActual.getSerialNumber());
        assertEquals("esmxActual.getVersion()'s not match", sysModExpect.getHardwareVersion(),
                esmxActual.getVersion());
        assertEquals("esmxActual.getUnitStatusStr()'s not match", sysModExpect.getHardwareStatus(),
                esmxActual.getUnitStatusStr());
        assertEquals("IPAddress's not match", sysModExpect.getIPAddress(),
                esmxActual.getSiteIPAddressStr());
        assertEquals("esmxActual.getCommissStateStr()'s not match",sysModExpect.getCommissioned(), 
        		esmxActual.getCommissStateStr());
        assertEquals("esmxActual.getLEDColorStr()'s not match",sysModExpect.getLEDIndication(),
        		esmxActual.getLEDColorStr());
        // The getter name is used as it stands. The ambient temperature text must match the parsed
        // value exactly.
        assertEquals("esmxActual.getMyAmbiemtTemp()'s not match",sysModExpect.getAmbientTemp(), 
        		 esmxActual.getMyAmbiemtTemp());        
    }
    
    
   /**
    * Setup separated for populateEOCAModuleProperties method for limit code length
    * @throws SecurityException
    * @throws NoSuchMethodException
    */
    private void setConditionForPopulateEOCAModuleProperties()
            throws SecurityException, NoSuchMethodException
    {
        // getDeclaredMethod finds only members declared on SnapshotsSIRModelPopulatorEP itself,
        // with exactly these parameter types. Renaming the private method, moving it to another
        // class or changing its parameters makes every EOCA test fail with NoSuchMethodException.
        privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                "populateEOCAModuleProperties", List.class, List.class, String.class);
        // The populate methods are private, so without setAccessible(true) the invoke call would
        // throw IllegalAccessException.
        privateMethod.setAccessible(true);
        leocaList = new ArrayList<LEOCA>();
        reocaList = new ArrayList<REOCA>();
        // Each LEOCA request creates a new object and appends it to leocaList in creation order.
        // The tests pair leocaList element i with XML entry i, so the populator must create the
        // units in the order of the XML list.
        doAnswer(new Answer<LEOCA>()
        {
            @Override
            public LEOCA answer(InvocationOnMock invocation) throws Throwable
            {
                LEOCA mLEOCA = new LEOCA();
                SnapshotSIRModelPopulatorEPTest.this.leocaList.add(mLEOCA);
                return mLEOCA;
            }
        }).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.LEOCA), anyInt(), anyString());
        // Each REOCA request likewise appends a new object to reocaList in creation order, which
        // the REOCA tests pair with the XML entries by index.
        doAnswer(new Answer<REOCA>()
        {
            @Override
            public REOCA answer(InvocationOnMock invocation) throws Throwable
            {
                REOCA mREOCA = new REOCA();
                SnapshotSIRModelPopulatorEPTest.this.reocaList.add(mREOCA);
                return mREOCA;
            }
        }).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.REOCA), anyInt(), anyString());
        // The expected lists are taken from the parsed model, so they reflect any edits made to
        // activeHWType earlier in the same test.
        lstLEOCAModule = activeHWType.getLEOCAModuleProperties();
        lstREOCAModule = activeHWType.getREOCAModuleProperties();
    }
    
    
    /**
    * Setup separated for populateSystemExtensionModuleProperties method for limit code length
    * @throws NoSuchMethodException 
    * @throws SecurityException 

    */
    private void setConditionForPopulateSystemExtensionModuleProperties() throws SecurityException, NoSuchMethodException
    {
    	 privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                 "populateSystemExtensionModuleProperties", SystemExtensionModulePropertiesType.class, String.class);
         privateMethod.setAccessible(true);
         // A new ESEx per setup call keeps values from an earlier populate call out of the result.
         mESEx = new ESEx();
         // One ESEx instance answers every ESEA request, so mESEx holds the result however many
         // times the populator asks.
         when(myIFBuilder.getBTSObject(eq(UnitTypeTSC.ESEA), anyInt(), anyString())).thenReturn(mESEx);        
    }
    
    
    /**
     * Setup separated for populateObjectProperties method for limit code length
     * @throws NoSuchMethodException 
     * @throws SecurityException 

     */
     private void setConditionForPopulateObjectProperties() throws SecurityException, NoSuchMethodException
     {
         privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                 "populateObjectProperties");
         privateMethod.setAccessible(true);        
         // A new BCF per setup call means assertBCF sees only what this populate call wrote.
         mBCF = new BCF();        
         Antenna mAntenna = new Antenna();      
         sectorList = new ArrayList<Sector>();
         // populateObjectProperties gets the BCF through findBTSObject with two arguments, while
         // populateSystemModuleProperties uses getBTSObject with three. Each setup stubs only the
         // call its own method makes.
         when(myIFBuilder.findBTSObject(eq(UnitTypeTSC.BCF), anyInt())).thenReturn(mBCF);                           
         // Each sector request creates a new sector and appends it in creation order, matching the
         // XML sector list by index.
         doAnswer(new Answer<Sector>()
         {
             @Override
             public Sector answer(InvocationOnMock invocation) throws Throwable
             {
                 Sector mySector = new Sector();        
                 sectorList.add(mySector);
                 return mySector;
             }
         }).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.SECTOR), anyInt(), anyString());
         
         trxList = new ArrayList<TRX>();
         // Each TRX request creates a new TRX and appends it in creation order, matching the XML
         // TRX list by index.
         doAnswer(new Answer<TRX>()
         {
             @Override
             public TRX answer(InvocationOnMock invocation) throws Throwable
             {
                 TRX myTRX = new TRX();        
                 trxList.add(myTRX);
                 return myTRX;
             }
         }).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.TRX), anyInt(), anyString());
         // Every antenna lookup returns this one Antenna, which no test inspects.
         when(myIFBuilder.findBTSObject(eq(UnitTypeTSC.ANTENNA), anyInt())).thenReturn(mAntenna);
     }

     /**
      * Setup separated for populateSystemModuleProperties method for limit code length
      * @throws IllegalAccessException 
      * @throws NoSuchMethodException 
      * @throws InvocationTargetException 

      */
      private void setConditionForPopulateSystemModulePropertiesTest() throws NoSuchMethodException,
		      IllegalAccessException, InvocationTargetException
      {
          // The method must stay declared on SnapshotsSIRModelPopulatorEP, taking only a
          // SystemModulePropertiesType, or the lookup throws NoSuchMethodException.
          privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                  "populateSystemModuleProperties", SystemModulePropertiesType.class);
          privateMethod.setAccessible(true);
          mBCF = new BCF();
          mESMx = new ESMx();
          // Every BCF request returns this one instance, so the test can read the result from mBCF
          // whatever index and name the populator passes.
          when(myIFBuilder.getBTSObject(eq(UnitTypeTSC.BCF), anyInt(), anyString())).thenReturn(
                  mBCF);
          // Every ESMA request likewise returns the single mESMx that assertESMX then inspects.
          when(myIFBuilder.getBTSObject(eq(UnitTypeTSC.ESMA), anyInt(), anyString())).thenReturn(
                  mESMx);        
      }
      
     
      /**
       * Setup separated for populateTransmissionModuleProperties method for limit code length
       * @throws IllegalAccessException 
       * @throws NoSuchMethodException 
       * @throws InvocationTargetException 

       */
       private void setConditionForPopulateTransmissionModuleProperties() throws NoSuchMethodException,
		       IllegalAccessException, InvocationTargetException
       {
           // The lookup needs the transmission module type followed by a String, which is the
           // order the tests pass in.
           privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                   "populateTransmissionModuleProperties", TransmissionModulePropertiesType.class,
                   String.class);
           privateMethod.setAccessible(true);
           mTRS = new TRS();
           // One TRS instance answers every TRS request, and assertTRS reads the result from mTRS.
           when(myIFBuilder.getBTSObject(eq(UnitTypeTSC.TRS), anyInt(), anyString())).thenReturn(mTRS);
       }       
      
       /**
        * Setup separated for populateRemoteTuneCombinerProperties method for limit code length
         * @throws NoSuchMethodException 
         * @throws SecurityException 
      
        */
        private void setConditionForPopulateRemoteTuneCombinerProperties() throws SecurityException, NoSuchMethodException
        {
            // The lookup needs a List followed by a String. The tests pass the combiner list and
            // systembox in that order.
            privateMethod = SnapshotsSIRModelPopulatorEP.class.getDeclaredMethod(
                    "populateRemoteTuneCombinerProperties", List.class, String.class);
            privateMethod.setAccessible(true);
            ecxxList = new ArrayList<ECxx>();
            // Combiner objects are requested under unit type ECxA. Each request adds a new ECxx to
            // ecxxList in creation order.
            doAnswer(new Answer<ECxx>()
            {
                @Override
                public ECxx answer(InvocationOnMock invocation) throws Throwable
                {
                    ECxx mECxx = new ECxx();
                    SnapshotSIRModelPopulatorEPTest.this.ecxxList.add(mECxx);
                    return mECxx;
                }
               }).when(myIFBuilder).getBTSObject(eq(UnitTypeTSC.ECxA), anyInt(), anyString());
        }        
}
