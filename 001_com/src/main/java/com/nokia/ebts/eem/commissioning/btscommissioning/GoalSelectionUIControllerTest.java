package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackAttemptStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.lang.reflect.Field;
import java.util.Hashtable;

/**
 * This class provides methods to test the controller GoalSelectionUIController
 * 
 */

public class GoalSelectionUIControllerTest extends EMTest {

    /**
     * Reference to the GoalSelectionUIController object on which the tests are
     * being carried out
     */
    private GoalSelectionUIController classUnderTest = null;

    /**
     * Reference to the GoalSelectionUIControllerBuilderStub object
     * implemented as a stub for unit testing
     */
    private GoalSelectionUIControllerBuilderStubApproveOption myBuilderStub = null;

    /**
     * Reference to the GoalSelectionUIRendererStub object
     */
    private GoalSelectionUIRendererStub rendererStub = null;

    /**
     * Initialize the commonly used objects for all the tests
     **/
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The builder stub wraps its own separate GoalSelectionUIController instance. The instance
        // under test is a second one, built from the stub, so every test starts from a fresh
        // controller.
        myBuilderStub = new GoalSelectionUIControllerBuilderStubApproveOption(
                new GoalSelectionUIController());
        classUnderTest = new GoalSelectionUIController(myBuilderStub);
    }

    /*
     * Clear the objects to their original state so that once the tests run no
     * new errors are introduced
     */
    @Override
    protected void tearDown() throws Exception {
        // The references are cleared after the base class tear-down. setUp builds new ones before
        // every test, so nothing here carries over through these fields.
        super.tearDown();
        myBuilderStub = null;
        classUnderTest = null;
        rendererStub = null;
        GoalSelectionData data = GoalSelectionData.getGoalSelDataRef();
        data = null;
    }

    /**
     * This method sets the value of a given field of the controller under test
     * using Java Reflection
     * 
     * @param field
     *            Field whose value needs to be set
     * @param value
     *            Value of the field to be set
     */
    private void setValueOfField(String field, Object value) {
        // getClass() yields GoalSelectionUIController because the instance is constructed
        // directly. getDeclaredField therefore finds only fields declared in that class, never
        // inherited ones.
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // Needed because the target fields are private. Without it, set() throws
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            // Any reflection failure below fails the test at once, since the controller would
            // otherwise run without the injected value.
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /*
     * This method is used to test the launchWizardUI() method of
     * GoalSelectionUIController for checking if GoalSelectionUI is set for the
     * correct WizardModeType if the BTSState is BTS_Offline and the FallBack
     * Data is null.
     */
    public void testlaunchWizardUI_BTS_Offline_FallBackDataNull() {
        try {
            // create() must run before the stub is registered: it would otherwise put its own
            // instance in the map. If it throws, the exception is only logged and the stub
            // registration on the lines below is skipped too.
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // The wizard stub is injected into the private field even though the same object is also
        // passed to launchWizardUI. This way the controller sees this stub whichever of the two
        // references it uses.
        setValueOfField("myWizRef", ctrlInterface);
        try {
            classUnderTest.launchWizardUI(ScreenNameType.ABIS_PROTECTION, new SCFDataModel(),
                    ctrlInterface, BTSStateType.EM_OFFLINE, WizardModeType.FILE_MODE,
                    LaunchContext.TRANSMISSION);
        } catch (EMException e) {
            fail("Some problem in the method launchWizardUI()");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // AssertionFailedError is an Error, not an Exception, so a failing assertion in this block
        // is reported as itself. Only reflection or cast problems reach the catch below.
        try {
            EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
                    GoalSelectionUIController.class);
            // Even for an offline BTS, the EM state is expected to be LOCALLY_ONLINE when the
            // wizard stub reports nothing else.
            assertEquals("Field is not set correctly", emState, EMState.LOCALLY_ONLINE);

            BTSStateType btsState = (BTSStateType) ReflectionHelper.getFieldValue("myBtsState",
                    classUnderTest, GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", btsState, BTSStateType.EM_OFFLINE);

            LaunchContext launchedFromContext = (LaunchContext) ReflectionHelper.getFieldValue(
                    "launchedFromContext", classUnderTest, GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", launchedFromContext,
                    LaunchContext.TRANSMISSION);

            GoalSelectionUIRenderer uiRenderer = (GoalSelectionUIRenderer) ReflectionHelper
                    .getFieldValue("myGoalSelectionUIRenderer", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("UI Renderer not initialized", uiRenderer);

            GoalSelectionUI goalSelUI = (GoalSelectionUI) ReflectionHelper.getFieldValue(
                    "myGoalSelectionUI", classUnderTest, GoalSelectionUIController.class);
            assertNotNull("Goal Selection UI not initialized", goalSelUI);

            assertTrue(rendererStub.registerListenersMethodCalled);

            SCFHandlingInterface scfHandlingCtrl = (SCFHandlingInterface) ReflectionHelper
                    .getFieldValue("mySCFHandlingCtrl", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("mySCFHandlingCtrl is not initialized", scfHandlingCtrl);

            WizardControllerInterface wizRef = (WizardControllerInterface) ReflectionHelper
                    .getFieldValue("myWizRef", classUnderTest, GoalSelectionUIController.class);
            assertNotNull("myWizRef is not set properly", wizRef);

            GoalSelectionData goalSelectionData = (GoalSelectionData) ReflectionHelper
                    .getFieldValue("myGoalSelectionData", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("myGoalSelectionData is not set properly", goalSelectionData);
        } catch (Exception e) {
            fail("Field could not be retrieved");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    
    /**
     * Register the controller to controllerRepository
     */
    private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) {
        // Builds a new table holding only the given entry and puts it in place of the repository's
        // whole "theControllers" map, so every controller registered earlier, including the one
        // create() just built, is dropped.
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();
        Field field = null;
        try {
            // Reads the runtime class of the repository's singleton, so the field must be declared
            // in that concrete class.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            table.put(id, ctrlInt);
            // After this the stub is the only controller the repository holds under the given id.
            // Later registrations through this helper again replace the whole map rather than
            // adding to it.
            field.set(controllerInterface, table);
        } catch (NoSuchFieldException nsfe) {
            fail("NoSuchFieldException");
            EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
        } catch (IllegalAccessException iae) {
            fail("IllegalAccessException");
            EMLogger.logError(iae.getStackTrace().toString(), iae);
        }
    }
    
    
    /**
     * This method is used to test the launchWizardUI() method of
     * GoalSelectionUIController for checking if SCF Upload is carried out
     * immediately on startup, if BTSState is BTS_Commissioned_Online and
     * FallBackData is null. Also tests if proper fields/objects are initialized
     * properly
     */
   
    public void testlaunchWizardUI_BTS_Commissioned_Online_FallBackDataNull() {

        // Same repository setup as the offline test. Each test replaces the map itself, so no
        // registration depends on an earlier test.
        try {
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        setValueOfField("myWizRef", ctrlInterface);
        // Tells the wizard stub to report no fallback data. With a commissioned, online BTS, this
        // path is expected to start an SCF upload at launch.
        ctrlInterface.fallBackDataNull = true;
        try {
            classUnderTest.launchWizardUI(ScreenNameType.ABIS_PROTECTION, new SCFDataModel(),
                    ctrlInterface, BTSStateType.BTS_COMMISSIONED_EM_ONLINE,
                    WizardModeType.FILE_MODE, LaunchContext.TRANSMISSION);
        } catch (EMException e) {
            fail("Some problem in the method launchWizardUI()");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
                    GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", emState, EMState.LOCALLY_ONLINE);

            BTSStateType btsState = (BTSStateType) ReflectionHelper.getFieldValue("myBtsState",
                    classUnderTest, GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", btsState,
                    BTSStateType.BTS_COMMISSIONED_EM_ONLINE);

            LaunchContext launchedFromContext = (LaunchContext) ReflectionHelper.getFieldValue(
                    "launchedFromContext", classUnderTest, GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", launchedFromContext,
                    LaunchContext.TRANSMISSION);

            GoalSelectionUIRenderer uiRenderer = (GoalSelectionUIRenderer) ReflectionHelper
                    .getFieldValue("myGoalSelectionUIRenderer", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("UI Renderer not initialized", uiRenderer);

            GoalSelectionUI goalSelUI = (GoalSelectionUI) ReflectionHelper.getFieldValue(
                    "myGoalSelectionUI", classUnderTest, GoalSelectionUIController.class);
            assertNotNull("Goal Selection UI not initialized", goalSelUI);

            assertTrue(rendererStub.registerListenersMethodCalled);

            SCFHandlingInterface scfHandlingCtrl = (SCFHandlingInterface) ReflectionHelper
                    .getFieldValue("mySCFHandlingCtrl", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("mySCFHandlingCtrl is not initialized", scfHandlingCtrl);

            WizardControllerInterface wizRef = (WizardControllerInterface) ReflectionHelper
                    .getFieldValue("myWizRef", classUnderTest, GoalSelectionUIController.class);
            assertNotNull("myWizRef is not set properly", wizRef);

            GoalSelectionData goalSelectionData = (GoalSelectionData) ReflectionHelper
                    .getFieldValue("myGoalSelectionData", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("myGoalSelectionData is not set properly", goalSelectionData);

            // Check if sendUploadSCFCmd() method is called ( UNIT TEST ONLY)
            assertTrue(
                    "sendUploadSCFCmd() method of WizardControllerInterfacenot called",
                    ((WizardControllerStub) wizRef).sendUploadSCFCmdMethodCalled);

            // Check if myIsSCFUploadinProgress field is properly set
            // (UNIT TEST ONLY)
            boolean isSCFUploadinProgress = (Boolean) ReflectionHelper.getFieldValue(
                    "myIsSCFUploadinProgress", classUnderTest, GoalSelectionUIController.class);
            // The value read above is unboxed from Boolean. A null field ends in a
            // NullPointerException, which the catch below reports as a retrieval failure.
            assertTrue("myIsSCFUploadinProgress field is not set properly", isSCFUploadinProgress);

        } catch (Exception e) {
            fail("Field could not be retrieved");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    
    /**
     * This method is used to test the launchWizardUI() method of
     * GoalSelectionUIController if BTSState is BTS_Commissioned_Online,
     * FallBackData is not null and the fall back label text is empty. Also
     * tests if proper fields/objects are initialized properly
     */
    public void testlaunchWizardUI_BTS_Commissioned_Online_FallBackDataNotNull_FallBackLabelTextEmpty() {

        try {
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        setValueOfField("myWizRef", ctrlInterface);
        // Presets the fallback label text to empty before launch. The wizard stub keeps its
        // default fallback settings, and this path is expected to leave the upload flag false.
        setValueOfField("fallBackLabelText", "");

        try {
            classUnderTest.launchWizardUI(ScreenNameType.ABIS_PROTECTION, new SCFDataModel(),
                    ctrlInterface, BTSStateType.BTS_COMMISSIONED_EM_ONLINE,
                    WizardModeType.FILE_MODE, LaunchContext.TRANSMISSION);
        } catch (EMException e) {
            fail("Some problem in the method launchWizardUI()");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
                    GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", emState, EMState.LOCALLY_ONLINE);

            BTSStateType btsState = (BTSStateType) ReflectionHelper.getFieldValue("myBtsState",
                    classUnderTest, GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", btsState,
                    BTSStateType.BTS_COMMISSIONED_EM_ONLINE);

            LaunchContext launchedFromContext = (LaunchContext) ReflectionHelper.getFieldValue(
                    "launchedFromContext", classUnderTest, GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", launchedFromContext,
                    LaunchContext.TRANSMISSION);

            GoalSelectionUIRenderer uiRenderer = (GoalSelectionUIRenderer) ReflectionHelper
                    .getFieldValue("myGoalSelectionUIRenderer", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("UI Renderer not initialized", uiRenderer);

            GoalSelectionUI goalSelUI = (GoalSelectionUI) ReflectionHelper.getFieldValue(
                    "myGoalSelectionUI", classUnderTest, GoalSelectionUIController.class);
            assertNotNull("Goal Selection UI not initialized", goalSelUI);

            assertTrue(rendererStub.registerListenersMethodCalled);

            SCFHandlingInterface scfHandlingCtrl = (SCFHandlingInterface) ReflectionHelper
                    .getFieldValue("mySCFHandlingCtrl", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("mySCFHandlingCtrl is not initialized", scfHandlingCtrl);

            WizardControllerInterface wizRef = (WizardControllerInterface) ReflectionHelper
                    .getFieldValue("myWizRef", classUnderTest, GoalSelectionUIController.class);
            assertNotNull("myWizRef is not set properly", wizRef);

            GoalSelectionData goalSelectionData = (GoalSelectionData) ReflectionHelper
                    .getFieldValue("myGoalSelectionData", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("myGoalSelectionData is not set properly", goalSelectionData);

            // Check if myIsSCFUploadinProgress field is properly set
            // (UNIT TEST ONLY)
            boolean isSCFUploadinProgress = (Boolean) ReflectionHelper.getFieldValue(
                    "myIsSCFUploadinProgress", classUnderTest, GoalSelectionUIController.class);
            // With fallback data present, no upload is started at launch, so the flag stays at its
            // default false.
            assertFalse("myIsSCFUploadinProgress field is not set properly", isSCFUploadinProgress);

            // Retrieve the GoalSelectionUI set to the controller
            // (UNIT TEST ONLY)
            GoalSelectionUI fieldValue = (GoalSelectionUI) ReflectionHelper.getFieldValue(
                    "myGoalSelectionUI", classUnderTest, GoalSelectionUIController.class);

        } catch (Exception e) {
            fail("Field could not be retrieved");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }
    
    
    /**
     * This method is used to test the launchWizardUI() method of
     * GoalSelectionUIController for checking if SCF Upload is carried out on
     * startup , if BTSState is BTS_Uncommissioned_Online , EMState is
     * REMOTELY_ONLINE and myIsSCFUploadinProgress is set to true. Also tests if
     * proper fields/objects are initialized properly
     */
	public void testlaunchWizardUI_BTS_Uncommissioned_Online_EMState_Remotely_Online_SCFUploadInProgress() {
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// Makes the wizard stub report a remotely online EM, which the controller is expected to
		// copy into emState instead of LOCALLY_ONLINE.
		ctrlInterface.emStateRemotelyOnline = true;
		setValueOfField("myWizRef", ctrlInterface);
		// Presets the upload flag to true before launch. The assertions below expect it to stay
		// true and the fallback state to be reset.
		setValueOfField("myIsSCFUploadinProgress", true);
		try {
			// Here the wizard fields are set before the repository is prepared. The order among
			// these steps does not matter, as long as all of them precede the launch.
			ControllerRepository.getCreateControllerInstance().create(
					ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface ctrlInterface1 = new SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID,
					ctrlInterface1);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		try {
			classUnderTest
					.launchWizardUI(ScreenNameType.ABIS_PROTECTION,
							new SCFDataModel(), ctrlInterface,
							BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE,
							WizardModeType.FILE_MODE, LaunchContext.TRANSMISSION);
		} catch (EMException e) {
			fail("Some problem in the method launchWizardUI()");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			
			// Fields are read through ReflectionHelper with the declaring class given explicitly,
			// since they are private to GoalSelectionUIController.
			EMState emState = (EMState) ReflectionHelper.getFieldValue("emState",classUnderTest,GoalSelectionUIController.class);
			assertEquals("Field is not set correctly", emState,EMState.REMOTELY_ONLINE);
	
			BTSStateType btsState = (BTSStateType) ReflectionHelper.getFieldValue("myBtsState",classUnderTest,GoalSelectionUIController.class);
			assertEquals("Field is not set correctly", btsState,BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE);
			
			LaunchContext launchedFromContext = (LaunchContext) ReflectionHelper.getFieldValue("launchedFromContext",classUnderTest,GoalSelectionUIController.class);
			assertEquals("Field is not set correctly",launchedFromContext, LaunchContext.TRANSMISSION);
	
			GoalSelectionUIRenderer uiRenderer = (GoalSelectionUIRenderer)ReflectionHelper.getFieldValue("myGoalSelectionUIRenderer",classUnderTest, GoalSelectionUIController.class);
			assertNotNull("UI Renderer not initialized", uiRenderer);
			
			GoalSelectionUI goalSelUI = (GoalSelectionUI)ReflectionHelper.getFieldValue("myGoalSelectionUI", classUnderTest,GoalSelectionUIController.class);
			assertNotNull("Goal Selection UI not initialized", goalSelUI);
			
			assertTrue(rendererStub.registerListenersMethodCalled);
			
			SCFHandlingInterface scfHandlingCtrl = (SCFHandlingInterface) ReflectionHelper.getFieldValue("mySCFHandlingCtrl",classUnderTest, GoalSelectionUIController.class);
			assertNotNull("mySCFHandlingCtrl is not initialized", scfHandlingCtrl);
			
			WizardControllerInterface wizRef = (WizardControllerInterface) ReflectionHelper.getFieldValue("myWizRef", classUnderTest,GoalSelectionUIController.class);
			assertNotNull("myWizRef is not set properly", wizRef);
	
			GoalSelectionData goalSelectionData = (GoalSelectionData)ReflectionHelper.getFieldValue("myGoalSelectionData", classUnderTest,GoalSelectionUIController.class);
			assertNotNull("myGoalSelectionData is not set properly", goalSelectionData);
			
			// Check if myIsSCFUploadinProgress field is properly set (UNIT TEST ONLY)
			boolean isSCFUploadinProgress = (Boolean) ReflectionHelper.getFieldValue("myIsSCFUploadinProgress",classUnderTest, GoalSelectionUIController.class);
			assertTrue("myIsSCFUploadinProgress field is not set properly", isSCFUploadinProgress);
			
			//Check if setFallBackState() method is called ( UNIT TEST ONLY)
			WizardControllerStub wizctrlStub=(WizardControllerStub)wizRef;
			// These checks read what the wizard stub recorded from the controller's calls. They
			// only hold if launchWizardUI talks to this same stub instance.
			assertEquals("setFallBackState() method of WizardControllerInterfacenot called correctly",
					FallBackStateType.FB_NA,wizctrlStub.fallBackState);
	
			//Check if setFallBackAttemptState() method is called ( UNIT TEST ONLY)
			assertEquals("setFallBackAttemptState() method of WizardControllerInterfacenot called correctly",
					FallBackAttemptStateType.FB_ATTEMPT_UNKNOWN,wizctrlStub.fallBackAttemptState);
			
			//Check if setFallbackData() method is called ( UNIT TEST ONLY)
			assertTrue("setFallbackData() method of WizardControllerInterfacenot called correctly",wizctrlStub.setFallbackDataMethodCalled);
			
			// Check if sendUploadSCFCmd() method is called ( UNIT TEST ONLY)
			assertTrue("sendUploadSCFCmd() method of WizardControllerInterfacenot called correctly",wizctrlStub.sendUploadSCFCmdMethodCalled);
	
			 //Check if setNextState() method is called ( UNIT TEST ONLY)
			assertEquals("setNextState() method of WizardControllerInterfacenot called correctly",
					wizctrlStub.buttonState,ButtonStateType.DISABLED);
			
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

    
}
