/*
 * Unit tests for PhysicalIFSettingsUIControllerGFC, built in the commissioning context with a
 * mocked builder. Each test injects mock collaborators into fields declared by
 * PhysicalIFSettingsUIController through reflection, and stubs the builder's factory methods with
 * the exact OFFLINE, LAUNCHED_IN_COMMISSIONING and null arguments the controller is expected to
 * pass. It then calls one controller method and uses Mockito to verify which builder, model, panel
 * and listener calls followed and how often. JUnit rebuilds the controller and builder before
 * every test, so no injected state carries from one test to the next.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelGFC;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIGFC;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIPIUGF;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

import static org.mockito.Matchers.any;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

/**
 * PhysicalIFSettingsUIControllerGFCTest class is a Test class for PhysicalIFSettingsUIControllerGFC class
 *
 */
public class PhysicalIFSettingsUIControllerGFCTest{
	
	/**
	 * Recreated in setUp for each test; tests reach its inherited private fields only through
	 * setValueOfField.
	 */
	PhysicalIFSettingsUIControllerGFC classUnderTest;
    /**
     * Mockito mock, so any factory method a test does not stub returns null; a test passes only
     * when the controller calls the stubbed methods with matching arguments.
     */
    PhysicalIFSettingsUIController.PhysicalIFSettingsUIControllerBuilder builder;
    
    /**
     * setUp   is  setUp method for PhysicalIFSettingsUIControllerGFCTest class
     *
     */
    @Before
    public void setUp() throws Exception {
    	builder = Mockito.mock(PhysicalIFSettingsUIController.PhysicalIFSettingsUIControllerBuilder.class);
    	// The commissioning context given here must match the ContextType that every stub and
    	// verify below expects the controller to forward to the builder.
    	classUnderTest = new PhysicalIFSettingsUIControllerGFC(ContextType.LAUNCHED_IN_COMMISSIONING, builder);
    }

    /**
     * tearDown   is  tearDown method for PhysicalIFSettingsUIControllerGFCTest class
     *
     */
    @After
    public void tearDown() throws Exception {
    	classUnderTest=null;
        builder= null;
    }
    
    /**********************************************
    * Test cases related to initializePAoPSNModel.
    **********************************************/
    /**
     * testInitializePAoPSNModel for method initializePAoPSNModel
     *
     */
    @Test
    public void testInitializePAoPSNModel() throws EMException {
        PhysicalIFSettingsPSNModelGFC physicalIFSettingsPSNModelChange= Mockito.mock(PhysicalIFSettingsPSNModelGFC.class);
        // The same mock is injected into the field and also returned by the builder stub, so the
        // verifications hold whichever reference the controller ends up using.
        setValueOfField("physicalIFSettingsPSNModelChange",physicalIFSettingsPSNModelChange,PhysicalIFSettingsUIController.class);

        TransmissionBaseController myTrsMainController = Mockito.mock(TransmissionBaseController.class);
        setValueOfField("myTrsMainController",myTrsMainController,PhysicalIFSettingsUIController.class);
        SCFModelInstanceHandler mySCFModelInstacneHandler=Mockito.mock(SCFModelInstanceHandler.class);
        // Stubbed so the controller gets a non-null SCF model instance handler from the
        // transmission controller while it initializes.
        when(myTrsMainController.getSCFModelInstanceHandlerRef()).thenReturn(mySCFModelInstacneHandler);

        BaseStationModelDispatcher baseStationModelDispatcher = Mockito.mock(BaseStationModelDispatcher.class);
        when(builder.getBaseStationUIController()).thenReturn(baseStationModelDispatcher);
        // Mockito matches these arguments by equality, so the stub applies only to the OFFLINE
        // state, the commissioning context and a null third argument; any other values would make
        // the builder return null.
        when(builder.getPhysicalIFSettingsPSNChangeGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null)).thenReturn(physicalIFSettingsPSNModelChange);

        classUnderTest.initializePAoPSNModel();

        // A plain verify means exactly one call with these arguments, so a second model creation
        // in initializePAoPSNModel would fail this test.
        verify(builder).getPhysicalIFSettingsPSNChangeGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null);
        verify(physicalIFSettingsPSNModelChange).setTransmissionRef(myTrsMainController);
        // The query and register factories are not stubbed and return null; the test only checks
        // that the controller requests them with the same arguments.
        verify(builder).getPhysicalIFSettingsPSNQueryGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null);
        verify(builder).getPhysicalIFSettingsPSNRegisterGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null);
        // Expects the PSN change model to be loaded from the SCF data model and then written back
        // with updateSCFDataModel.
        verify(physicalIFSettingsPSNModelChange).initializeModelFromSCFDataModel();
        verify(physicalIFSettingsPSNModelChange).updateSCFDataModel();
    }

    /*******************************************************
    * Test cases related to registerModelandListenersWithUI.
    *******************************************************/
    /**
     * testRegisterModelandListenersWithUI_ForGFCuiInstance for method registerModelandListenersWithUI
     *
     */
    @Test
    public void testRegisterModelandListenersWithUI_ForGFCuiInstance(){
        // Uses the GFC panel type; the next test repeats the same expectations with the PIUGF
        // panel type, so registration must work for both.
        PhysicalIFSettingsPSNUIGFC panel = Mockito.mock(PhysicalIFSettingsPSNUIGFC.class);
        PhysicalIFSettingsUIListener pisUIListener = Mockito.mock(PhysicalIFSettingsUIListener.class);
        setValueOfField("pisUIListener",pisUIListener,PhysicalIFSettingsUIController.class);
        // No PSN model is injected here, so the model check below only confirms that some
        // PhysicalIFSettingsPSNModelGFC was registered with the panel.
        classUnderTest.registerModelandListenersWithUI(panel);

        verify(panel).registerModel(any(PhysicalIFSettingsPSNModelGFC.class));
        // Expects the controller's listener to receive the panel through registerUI, in addition
        // to the panel receiving that listener in the next check.
        verify(pisUIListener).registerUI(panel);
        verify(panel).registerListeners(pisUIListener);        
    }
    
    /**
     * testRegisterModelandListenersWithUI for method registerModelandListenersWithUI
     *
     */
    @Test
    public void testRegisterModelandListenersWithUI(){
        PhysicalIFSettingsPSNUIPIUGF panel = Mockito.mock(PhysicalIFSettingsPSNUIPIUGF.class);
        PhysicalIFSettingsUIListener pisUIListener = Mockito.mock(PhysicalIFSettingsUIListener.class);
        setValueOfField("pisUIListener",pisUIListener,PhysicalIFSettingsUIController.class);
        classUnderTest.registerModelandListenersWithUI(panel);

        verify(panel).registerModel(any(PhysicalIFSettingsPSNModelGFC.class));
        verify(pisUIListener).registerUI(panel);
        verify(panel).registerListeners(pisUIListener);        
    }    
    
    /**********************************************
    * Test cases related to fetchPhysicalIFDataFromTRS.
    **********************************************/
    /**
     * testFetchPhysicalIFDataFromTRS_ForNullModel for method fetchPhysicalIFDataFromTRS where  physicalIFSettingsPSNModelChange is  NullType
     *
     */
    @Test
    public void testFetchPhysicalIFDataFromTRS_ForNullModel() throws EMException {
        // The model field is left uninjected, so the controller is expected to build the PSN
        // change model through the stubbed builder, initialize it and only then fetch data.
        PhysicalIFSettingsPSNModelGFC physicalIFSettingsPSNModelChange= Mockito.mock(PhysicalIFSettingsPSNModelGFC.class);
        TRSDataNotificationInterface argGenericNotification = Mockito.mock(TRSDataNotificationInterface.class);
        TransmissionBaseController myTrsMainController = Mockito.mock(TransmissionBaseController.class);
        setValueOfField("myTrsMainController",myTrsMainController,PhysicalIFSettingsUIController.class);
        BaseStationModelDispatcher baseStationModelDispatcher = Mockito.mock(BaseStationModelDispatcher.class);
        when(builder.getBaseStationUIController()).thenReturn(baseStationModelDispatcher);
        when(builder.getPhysicalIFSettingsPSNChangeGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null)).thenReturn(physicalIFSettingsPSNModelChange);

        classUnderTest.fetchPhysicalIFDataFromTRS(argGenericNotification);

        verify(physicalIFSettingsPSNModelChange).initializeModelFromSCFDataModel();
        verify(physicalIFSettingsPSNModelChange).updateSCFDataModel();
        // This fetch must reach the same mock the builder returned, which shows the newly built
        // model is the one used for the fetch.
        verify(physicalIFSettingsPSNModelChange).fetchPhysicalIFSettingsFromTRS();
    }

    /**
     * testFetchPhysicalIFDataFromTRS_ForNotNullModel for method fetchPhysicalIFDataFromTRS where  physicalIFSettingsPSNModelChange is not NullType
     *
     */
    @Test
    public void testFetchPhysicalIFDataFromTRS_ForNotNullModel() throws EMException {
        PhysicalIFSettingsPSNModelGFC physicalIFSettingsPSNModelChange= Mockito.mock(PhysicalIFSettingsPSNModelGFC.class);
        // With a model already present, the builder is left unstubbed; the test expects only the
        // fetch, with no rebuild or reinitialization checked.
        setValueOfField("physicalIFSettingsPSNModelChange",physicalIFSettingsPSNModelChange,PhysicalIFSettingsUIController.class);
        TRSDataNotificationInterface argGenericNotification = Mockito.mock(TRSDataNotificationInterface.class);

        classUnderTest.fetchPhysicalIFDataFromTRS(argGenericNotification);

        verify(physicalIFSettingsPSNModelChange).fetchPhysicalIFSettingsFromTRS();
    }

    /***************************************************
    * Test cases related to fetchPhysicalIFUsageFromTRS.
    ***************************************************/
    /**
     * testFetchPhysicalIFUsageFromTRS_ForNullModel for method fetchPhysicalIFUsageFromTRS where  physicalIFSettingsPSNModelChange is  NullType
     *
     */
    @Test
    public void testFetchPhysicalIFUsageFromTRS_ForNullModel() throws EMException {
        TRSDataNotificationInterface argGenericNotification = Mockito.mock(TRSDataNotificationInterface.class);
        // Same setup as the data-fetch null case: the usage fetch is expected to create and
        // initialize the model the same way and then call fetchPhysicalIFSettingsFromTRS.
        PhysicalIFSettingsPSNModelGFC physicalIFSettingsPSNModelChange= Mockito.mock(PhysicalIFSettingsPSNModelGFC.class);
        TransmissionBaseController myTrsMainController = Mockito.mock(TransmissionBaseController.class);
        setValueOfField("myTrsMainController",myTrsMainController,PhysicalIFSettingsUIController.class);
        BaseStationModelDispatcher baseStationModelDispatcher = Mockito.mock(BaseStationModelDispatcher.class);
        when(builder.getBaseStationUIController()).thenReturn(baseStationModelDispatcher);
        when(builder.getPhysicalIFSettingsPSNChangeGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null)).thenReturn(physicalIFSettingsPSNModelChange);

        classUnderTest.fetchPhysicalIFUsageFromTRS(argGenericNotification);

        verify(physicalIFSettingsPSNModelChange).initializeModelFromSCFDataModel();
        verify(physicalIFSettingsPSNModelChange).updateSCFDataModel();
        verify(physicalIFSettingsPSNModelChange).fetchPhysicalIFSettingsFromTRS();
    }

    /**
     * testFetchPhysicalIFUsageFromTRS_ForNotNullModel for method fetchPhysicalIFUsageFromTRS where  physicalIFSettingsPSNModelChange is not NullType
     *
     */
    @Test
    public void testFetchPhysicalIFUsageFromTRS_ForNotNullModel() throws EMException {
        PhysicalIFSettingsPSNModelGFC physicalIFSettingsPSNModelChange= Mockito.mock(PhysicalIFSettingsPSNModelGFC.class);
        setValueOfField("physicalIFSettingsPSNModelChange",physicalIFSettingsPSNModelChange,PhysicalIFSettingsUIController.class);
        TRSDataNotificationInterface argGenericNotification = Mockito.mock(TRSDataNotificationInterface.class);

        // The usage fetch is expected to call the same fetchPhysicalIFSettingsFromTRS method as
        // the data fetch.
        classUnderTest.fetchPhysicalIFUsageFromTRS(argGenericNotification);

        verify(physicalIFSettingsPSNModelChange).fetchPhysicalIFSettingsFromTRS();
    }
    /********************************************
    * Test cases related to prepareForNodeSave.
    ********************************************/
    /**
     * testPrepareForNodeSave for method prepareForNodeSave
     *
     */
    @Test
    public void testPrepareForNodeSave(){
        SCFDataModel tempModel=Mockito.mock(SCFDataModel.class);
        // Nothing is verified, so this test passes as long as prepareForNodeSave returns without
        // throwing for a mocked SCFDataModel.
        classUnderTest.prepareForNodeSave(tempModel);
    }

    /************************************************
    * Test cases related to initializeModel.
    ***********************************************/
    /**
     * testInitializeModel for method initializeModel
     *
     */
    @Test
    public void testInitializeModel() throws EMException {

        PhysicalIFSettingsTDMChangeInterface physicalIFSettingsTDMModelChange= Mockito.mock(PhysicalIFSettingsTDMChangeInterface.class);
        // The TDM change model is injected as well, because initializeModel is expected to
        // initialize both the TDM and the PSN models.
        setValueOfField("physicalIFSettingsTDMModelChange",physicalIFSettingsTDMModelChange,PhysicalIFSettingsUIController.class);        
        
        PhysicalIFSettingsPSNModelGFC physicalIFSettingsPSNModelChange= Mockito.mock(PhysicalIFSettingsPSNModelGFC.class);
        setValueOfField("physicalIFSettingsPSNModelChange",physicalIFSettingsPSNModelChange,PhysicalIFSettingsUIController.class);

        TransmissionBaseController myTrsMainController = Mockito.mock(TransmissionBaseController.class);
        setValueOfField("myTrsMainController",myTrsMainController,PhysicalIFSettingsUIController.class);
        SCFModelInstanceHandler mySCFModelInstacneHandler=Mockito.mock(SCFModelInstanceHandler.class);
        when(myTrsMainController.getSCFModelInstanceHandlerRef()).thenReturn(mySCFModelInstacneHandler);

        BaseStationModelDispatcher baseStationModelDispatcher = Mockito.mock(BaseStationModelDispatcher.class);
        when(builder.getBaseStationUIController()).thenReturn(baseStationModelDispatcher);
        when(builder.getPhysicalIFSettingsPSNChangeGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null)).thenReturn(physicalIFSettingsPSNModelChange);

        // PAoPSNMode is the mode under test; the counts below are what the test expects for this
        // mode only.
        classUnderTest.initializeModel(ModeType.PAoPSNMode);   
        
        // times(2) requires exactly two calls; for example, one more or one fewer initialization
        // of the TDM or PSN model for this mode would fail the test.
        verify(physicalIFSettingsTDMModelChange,times(2)).initializeModelFromSCFDataModel();
        // The builder is expected to be asked for the PSN change model twice, and each model it
        // returns is expected to get the transmission reference, load from SCF and update SCF.
        verify(builder,times(2)).getPhysicalIFSettingsPSNChangeGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null);
        verify(physicalIFSettingsPSNModelChange,times(2)).setTransmissionRef(myTrsMainController);
        verify(builder,times(2)).getPhysicalIFSettingsPSNQueryGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null);
        verify(builder,times(2)).getPhysicalIFSettingsPSNRegisterGFC(EMState.OFFLINE, ContextType.LAUNCHED_IN_COMMISSIONING,null);
        verify(physicalIFSettingsPSNModelChange,times(2)).initializeModelFromSCFDataModel();
        verify(physicalIFSettingsPSNModelChange,times(2)).updateSCFDataModel();
    }
    
    /**
     * setValueOfField sets the named declared field of fieldClass on the class under test via reflection
     *
     */
    private void setValueOfField(String field,Object value,Class fieldClass) {
        try {
            // getDeclaredField finds only fields declared by fieldClass itself, not inherited
            // ones, so callers pass PhysicalIFSettingsUIController.class for fields that subclass
            // inherits.
            Field fieldToSet  = fieldClass.getDeclaredField(field);
            // Needed because the target fields are not accessible from this test class; without
            // it, set throws IllegalAccessException.
            fieldToSet.setAccessible(true);
            // Writes into the current classUnderTest, so this helper works only after setUp has
            // created the instance.
            fieldToSet.set(classUnderTest,value);
        }
        catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Any reflection failure fails the test at once, so a renamed or removed field shows
            // up as a failed test rather than a mock that was silently not injected.
            Assert.fail("Security Exception thrown" + e.getMessage());
        }
        catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Such field does not exist" + e.getMessage());
        }
        catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Argument is Illegal" + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Illegal Access Exception" + e.getMessage());
        } catch (Exception e) {
            // Catch-all placed after the specific handlers, so an exception such as a
            // NullPointerException from a null target also ends in a test failure.
            EMLogger.logError(e.getStackTrace().toString(), e);
            Assert.fail("Unknown Exception occured" + e.getMessage());
        }
    }
}
