/*
 * Tests for GoalSelectionUIController that call its private methods through reflection and then
 * read its private fields back to check the result. setUp builds the controller around a builder
 * stub, so the renderer, SCF handling controller, file chooser and popups it gets from that
 * builder are stubs that record how they were used. Each test injects the collaborators and state
 * one code path needs with setValueOfField, invokes a single method, then reads fields with
 * ReflectionHelper.getFieldValue and checks the flags the stubs recorded. Calls that reach Swing
 * are either queued to the event dispatch thread with SwingUtilities.invokeLater or followed by
 * waitForEDT, which blocks until earlier queued events have run.
 */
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
import com.nokia.ebts.eem.commissioning.commissioningframework.GoalSelectionType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import java.awt.event.ActionEvent;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import javax.swing.SwingUtilities;
import junit.framework.Assert;
import org.apache.logging.log4j.Level;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardConfigFileParser;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import java.util.ArrayList;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningOptionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.TrafficBypassOptionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.TreeNodeStateType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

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
        // The builder stub is an inner class of GoalSelectionUIController, so it must be created
        // with an enclosing controller. A separate, otherwise unused controller fills that role
        // here. Only classUnderTest, built on the next line, gets the stub as its builder. From
        // then on, any renderer, SCF handling reference, file chooser or popup that the controller
        // asks its builder for comes from this stub. rendererStub stays null until the stub's
        // getGoalSelectionUIRenderer is first called.
        myBuilderStub = new GoalSelectionUIControllerBuilderStubApproveOption(
                new GoalSelectionUIController());
        // Every test works on this instance. Tests that need other file chooser behaviour replace
        // its myBuilder field later, which leaves myBuilderStub unchanged. The popup flags
        // asserted through myBuilderStub therefore only reflect calls made while it was still the
        // controller's builder.
        classUnderTest = new GoalSelectionUIController(myBuilderStub);
    }

    /*
     * Clear the objects to their original state so that once the tests run no
     * new errors are introduced
     */
    @Override
    protected void tearDown() throws Exception {
        // The base teardown runs first. The references are then cleared so that the next setUp
        // builds a new builder stub, a new controller and a new renderer stub. GoalSelectionData
        // is only reached through its static accessor and is not rebuilt here.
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
        // The field is looked up with getDeclaredField on the controller's runtime class. A name
        // inherited from a superclass is not found and ends in NoSuchFieldException. setAccessible
        // allows private fields to be written. For a primitive field such as a boolean flag,
        // Field.set unboxes the wrapper passed in, so setValueOfField("myIsSCFUploadinProgress",
        // true) works through autoboxing. A value of the wrong type raises
        // IllegalArgumentException.
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            // Each catch branch reports the problem through fail with a message naming the kind of
            // reflection error. A misspelt field name in a test therefore shows up as "Such field
            // does not exist" rather than as a later assertion failure.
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
        // The real create call for the SCF handling id runs first. registerToCtrlRepository then
        // replaces the repository's whole controller map with one that holds only the
        // SCFHandlingInterfaceStub, so any later lookup of that id by the controller gets the
        // stub. If create throws, the stub is never registered, because both lines sit in the same
        // try, and the exception is only logged.
        try {
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // The same wizard stub is written into myWizRef and passed to launchWizardUI as an
        // argument. Both routes therefore reach one object, and its recorded fields can be checked
        // whichever one the controller uses. emStateRemotelyOnline is left false, so getEMState on
        // this stub answers LOCALLY_ONLINE. That is the value expected in emState below.
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        setValueOfField("myWizRef", ctrlInterface);
        try {
            // The BTS state EM_OFFLINE, FILE_MODE and the TRANSMISSION context go in. An
            // EMException from the call fails the test at once. The assertions that follow check
            // that the state and the context are stored unchanged in myBtsState and
            // launchedFromContext.
            classUnderTest.launchWizardUI(ScreenNameType.ABIS_PROTECTION, new SCFDataModel(),
                    ctrlInterface, BTSStateType.EM_OFFLINE, WizardModeType.FILE_MODE,
                    LaunchContext.TRANSMISSION);
        } catch (EMException e) {
            fail("Some problem in the method launchWizardUI()");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // Each field is read back by name from GoalSelectionUIController. A missing name or a
            // failed cast reaches the catch at the end of this block and is reported as "Field
            // could not be retrieved".
            EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
                    GoalSelectionUIController.class);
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

            // rendererStub is only assigned inside the builder stub's getGoalSelectionUIRenderer.
            // This line therefore shows two things: the controller took its renderer from the
            // builder, and it called registerListeners on that renderer. If the renderer was never
            // requested, rendererStub is still null, this line throws NullPointerException, and
            // the test ends in the catch below.
            assertTrue(rendererStub.registerListenersMethodCalled);

            // mySCFHandlingCtrl only has to be non-null here. It may come from the builder stub or
            // from the repository entry registered above; the test does not tell the two apart.
            SCFHandlingInterface scfHandlingCtrl = (SCFHandlingInterface) ReflectionHelper
                    .getFieldValue("mySCFHandlingCtrl", classUnderTest,
                            GoalSelectionUIController.class);
            assertNotNull("mySCFHandlingCtrl is not initialized", scfHandlingCtrl);

            WizardControllerInterface wizRef = (WizardControllerInterface) ReflectionHelper
                    .getFieldValue("myWizRef", classUnderTest, GoalSelectionUIController.class);
            assertNotNull("myWizRef is not set properly", wizRef);

            // myGoalSelectionData is expected to be set by launchWizardUI itself, because this
            // test never injects it.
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
        // A new Hashtable replaces the repository's theControllers field outright rather than
        // being merged into it. After the call only the one id passed in is registered, and any
        // controller stored there earlier, including the one just made by create, is no longer
        // reachable through the map.
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        CreateControllerInterface controllerInterface = ControllerRepository
                .getCreateControllerInstance();
        Field field = null;
        try {
            // The field is looked up on the runtime class of the instance returned by
            // getCreateControllerInstance. A renamed or inherited field makes getDeclaredField
            // throw NoSuchFieldException, which fails the test.
            field = controllerInterface.getClass().getDeclaredField("theControllers");
            field.setAccessible(true);
            // The entry goes into the local table before the table is installed, so the repository
            // never sees an empty map.
            table.put(id, ctrlInt);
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

        // The repository setup is the same as in the offline test: real creation first, then the
        // map swap that makes the SCF handling id resolve to SCFHandlingInterfaceStub.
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
        // fallBackDataNull makes getFallBackData on the wizard stub return null instead of a new
        // SCFDataModel. That is the difference from the offline test. Together with the
        // commissioned online state, this case expects an upload request to the wizard and the
        // in-progress flag to be raised.
        ctrlInterface.fallBackDataNull = true;
        try {
            // BTS_COMMISSIONED_EM_ONLINE selects the online branch of launchWizardUI. The other
            // arguments match the offline test, so the extra expectations below come from the
            // state and the null fallback data alone.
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
            // LOCALLY_ONLINE is what the wizard stub's getEMState answers while
            // emStateRemotelyOnline is false.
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

            // As in the offline test, this only passes if the controller requested its renderer
            // through the builder stub and then registered its listeners on it.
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
            // The remaining checks use flags recorded by WizardControllerStub:
            // sendUploadSCFCmdMethodCalled flips to true on the first sendUploadSCFCmd call and
            // never resets within the test.
            assertNotNull("myGoalSelectionData is not set properly", goalSelectionData);

            // Check if sendUploadSCFCmd() method is called ( UNIT TEST ONLY)
            assertTrue(
                    "sendUploadSCFCmd() method of WizardControllerInterfacenot called",
                    ((WizardControllerStub) wizRef).sendUploadSCFCmdMethodCalled);

            // Check if myIsSCFUploadinProgress field is properly set
            // (UNIT TEST ONLY)
            boolean isSCFUploadinProgress = (Boolean) ReflectionHelper.getFieldValue(
                    "myIsSCFUploadinProgress", classUnderTest, GoalSelectionUIController.class);
            // getFieldValue returns an Object that the cast turns into a Boolean, which is then
            // unboxed into the local boolean. A null field value would throw NullPointerException
            // during that unboxing and end in the catch below.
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

        // The same repository swap is done before launch so the SCF handling lookup resolves to
        // the stub.
        try {
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // The wizard stub keeps its defaults: fallBackDataNull is false, so getFallBackData
        // returns a new SCFDataModel; getEMState answers LOCALLY_ONLINE.
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        setValueOfField("myWizRef", ctrlInterface);
        // fallBackLabelText is written as an empty string before launch. Combined with non-null
        // fallback data, this case expects no SCF upload to be marked in progress, the opposite of
        // the previous test, where the fallback data was null.
        setValueOfField("fallBackLabelText", "");

        try {
            // Arguments are identical to the previous test. Only the fallback data and the label
            // text differ, so the assertFalse on myIsSCFUploadinProgress below isolates their
            // effect.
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
            // myIsSCFUploadinProgress is not preset in this test, so false here means
            // launchWizardUI did not set it on this path.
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
		// A new wizard stub is created for this test so its one-shot emStateRemotelyOnline flag
		// starts fresh.
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// emStateRemotelyOnline makes the first getEMState call return REMOTELY_ONLINE and clears
		// the flag, so every later call returns LOCALLY_ONLINE. The REMOTELY_ONLINE expected in
		// emState below therefore only holds if the controller stored the answer of its first
		// getEMState call.
		ctrlInterface.emStateRemotelyOnline = true;
		setValueOfField("myWizRef", ctrlInterface);
		// The upload flag is preset to true before launch. In this test the wizard stub is
		// injected before the repository swap rather than after; setValueOfField only touches the
		// controller, while the swap only touches the repository.
		setValueOfField("myIsSCFUploadinProgress", true);
		try {
			ControllerRepository.getCreateControllerInstance().create(
					ControllerId.SCFHANDLING_CONTROLLER_ID);
			ControllerInterface ctrlInterface1 = new SCFHandlingInterfaceStub();
			registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID,
					ctrlInterface1);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		try {
			// BTS_UNCOMMISSIONED_EM_ONLINE is combined with the remote EM state. The checks below
			// expect the wizard to be told to upload, to have its fallback state and attempt state
			// reset, to receive fallback data, and to have its next button disabled.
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
			
			EMState emState = (EMState) ReflectionHelper.getFieldValue("emState",classUnderTest,GoalSelectionUIController.class);
			// REMOTELY_ONLINE can only come from the stub's first getEMState answer, as explained
			// where the flag is set.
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
			// The preset true must still be true after launch.
			assertTrue("myIsSCFUploadinProgress field is not set properly", isSCFUploadinProgress);
			
			//Check if setFallBackState() method is called ( UNIT TEST ONLY)
			WizardControllerStub wizctrlStub=(WizardControllerStub)wizRef;
			// fallBackState and fallBackAttemptState stay null in the stub until the controller
			// calls the matching setters. These equalities therefore show that FB_NA and
			// FB_ATTEMPT_UNKNOWN were passed, not merely that the fields were touched.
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

    /**
     * Use Case:Bts Uncommissioned Online, EMState is Locally Online and Scf file upload in progress
     * Expected:Proper call to the implemented methods
     */
    public void testlaunchWizardUI_BTS_Uncommissioned_Online_EMState_Locally_Online_SCFUploadInProgress() {
        // Here emStateRemotelyOnline stays false, so every getEMState call answers LOCALLY_ONLINE.
        // myIsSCFUploadinProgress is not preset, unlike the remote test. Apart from emState, the
        // same outcome is expected.
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        setValueOfField("myWizRef", ctrlInterface);

        // The create-and-register pair below runs twice. Each registerToCtrlRepository call
        // installs a fresh single-entry map, so after the second pair the SCF handling id points
        // to the second SCFHandlingInterfaceStub.
        try {
            ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface1 = new SCFHandlingInterfaceStub();

            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface1);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface1 = new SCFHandlingInterfaceStub();

            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface1);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        try {
            // Uncommissioned online BTS in FILE_MODE from the TRANSMISSION context, the same
            // arguments as the remote test.
            classUnderTest.launchWizardUI(ScreenNameType.ABIS_PROTECTION, new SCFDataModel(), ctrlInterface,
                BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE, WizardModeType.FILE_MODE, LaunchContext.TRANSMISSION);
        } catch (EMException e) {
            fail("Some problem in the method launchWizardUI()");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            EMState emState =
                (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest, GoalSelectionUIController.class);
            // LOCALLY_ONLINE is the stub's only answer when the one-shot remote flag is not set.
            assertEquals("Field is not set correctly", emState, EMState.LOCALLY_ONLINE);
            BTSStateType btsState =
                (BTSStateType) ReflectionHelper.getFieldValue("myBtsState", classUnderTest,
                    GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", btsState, BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE);
            LaunchContext launchedFromContext =
                (LaunchContext) ReflectionHelper.getFieldValue("launchedFromContext", classUnderTest,
                    GoalSelectionUIController.class);
            assertEquals("Field is not set correctly", launchedFromContext, LaunchContext.TRANSMISSION);
            GoalSelectionUIRenderer uiRenderer =
                (GoalSelectionUIRenderer) ReflectionHelper.getFieldValue("myGoalSelectionUIRenderer", classUnderTest,
                    GoalSelectionUIController.class);
            assertNotNull("UI Renderer not initialized", uiRenderer);

            GoalSelectionUI goalSelUI =
                (GoalSelectionUI) ReflectionHelper.getFieldValue("myGoalSelectionUI", classUnderTest,
                    GoalSelectionUIController.class);
            assertNotNull("Goal Selection UI not initialized", goalSelUI);

            assertTrue(rendererStub.registerListenersMethodCalled);

            SCFHandlingInterface scfHandlingCtrl =
                (SCFHandlingInterface) ReflectionHelper.getFieldValue("mySCFHandlingCtrl", classUnderTest,
                    GoalSelectionUIController.class);
            assertNotNull("mySCFHandlingCtrl is not initialized", scfHandlingCtrl);

            WizardControllerInterface wizRef =
                (WizardControllerInterface) ReflectionHelper.getFieldValue("myWizRef", classUnderTest,
                    GoalSelectionUIController.class);
            assertNotNull("myWizRef is not set properly", wizRef);

            GoalSelectionData goalSelectionData =
                (GoalSelectionData) ReflectionHelper.getFieldValue("myGoalSelectionData", classUnderTest,
                    GoalSelectionUIController.class);
            assertNotNull("myGoalSelectionData is not set properly", goalSelectionData);

            boolean isSCFUploadinProgress =
                (Boolean) ReflectionHelper.getFieldValue("myIsSCFUploadinProgress", classUnderTest,
                    GoalSelectionUIController.class);
            // The upload flag was not preset in this test, so this true value is one that
            // launchWizardUI set.
            assertTrue("myIsSCFUploadinProgress field is not set properly", isSCFUploadinProgress);

            // The fallback and button checks match the remote case: FB_NA, FB_ATTEMPT_UNKNOWN, a
            // setFallbackData call, an upload command and a DISABLED next button.
            assertEquals("setFallBackState() method of WizardControllerInterface" + "not called correctly",
                FallBackStateType.FB_NA, ((WizardControllerStub) wizRef).fallBackState);

            assertEquals("setFallBackAttemptState() method of WizardControllerInterface" + "not called correctly",
                FallBackAttemptStateType.FB_ATTEMPT_UNKNOWN, ((WizardControllerStub) wizRef).fallBackAttemptState);

            assertTrue("setFallbackData() method of WizardControllerInterface" + "not called correctly",
                ((WizardControllerStub) wizRef).setFallbackDataMethodCalled);

            assertTrue("sendUploadSCFCmd() method of WizardControllerInterface" + "not called correctly",
                ((WizardControllerStub) wizRef).sendUploadSCFCmdMethodCalled);

            // buttonState in the stub starts null in this test, so DISABLED can only come from a
            // setNextState call made by the controller.
            assertEquals("setNextState() method of WizardControllerInterface" + "not called correctly",
                ((WizardControllerStub) wizRef).buttonState, ButtonStateType.DISABLED);

        } catch (Exception e) {
            fail("Field could not be retrieved");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    

    /**
     * Test scenario for method use case of setTheSelectionStateCommissionedonline with
     * forcefulRecommChkbox and commissioningStandAloneChkBox.
     */
    public void testSetTheSelectionStateCommissionedonline_GOAL_SEL_DEFAULT() {

        // The wizard stub's button is primed ENABLED by calling setNextState directly. A later
        // setNextState call from the controller would overwrite this value. This test only checks
        // the selected mode, so the final button state is not inspected.
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // A real GoalSelectionUI is injected so the method can change its components, while the
        // renderer stub records any option state changes.
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();

        setValueOfField("myGoalSelectionUI", goalSelUI);

        // An empty file path is stored for GOAL_SEL_DEFAULT on the object returned by
        // getGoalSelDataRef. The same accessor then supplies the value injected into
        // myGoalSelectionData.
        GoalSelectionData data = GoalSelectionData.getGoalSelDataRef();
        data.setFilePathdata(GoalSelectionType.GOAL_SEL_DEFAULT, "");
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            // getSCFHandlingCtrlReference on the setUp builder stub returns a new
            // SCFHandlingControllerStub with both flags false, so any model it is asked for comes
            // back null. If the call throws, the failure is only logged and null is written to
            // mySCFHandlingCtrl.
            scfHandlingCtrl = (SCFHandlingControllerStub) myBuilderStub.getSCFHandlingCtrlReference();
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfField("mySCFHandlingCtrl", scfHandlingCtrl);
        Method m = null;
        try {
            GoalSelectionData data1 = GoalSelectionData.getGoalSelDataRef();
            // Both check box flags are set true on the data passed in, so the method has selected
            // values to copy to the UI.
            data1.setForcefulRecomChkBox(true);
            data1.setCommissioningStandaloneChkBox(true);

            // The private method is looked up by name with its exact parameter list. boolean.class
            // is needed for the primitive third parameter; Boolean.class would not match.
            m =
                ReflectionHelper.getMethod("setTheSelectionStateCommissionedonline", new Class[] {
                    GoalSelectionType.class, GoalSelectionData.class, boolean.class }, classUnderTest.getClass());
            // The option, the data and true are passed in the order of the parameter types above.
            // The true value is boxed in the Object array and unboxed by reflection.
            ReflectionHelper.invokeMethod(m, new Object[] { GoalSelectionType.GOAL_SEL_DEFAULT, data1, true },
                classUnderTest);
            // Any Swing work queued by the call has run once waitForEDT returns, so the mode read
            // afterwards includes it.
            waitForEDT();
        } catch (InvocationTargetException e) {
            // Reflection failures in this test are only logged, not failed. The final assertion on
            // the selected mode decides the outcome.
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // getSelectedMode is public and is called directly. FILE_MODE is expected for the default
        // option in the commissioned state.
        assertEquals("File Mode is not set", WizardModeType.FILE_MODE, classUnderTest.getSelectedMode());
    }

    /**
     * To test behaviour of setTheSelectionStateUncommissionedonline() method when default
     * option is selected.
     */
    public void testSetTheSelectionStateUncommissionedonline_GOAL_SEL_DEFAULT() {

        // This uncommissioned default test registers the SCF handling stub in the repository,
        // which the commissioned default test above does not do.
        try {
            ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface1 = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface1);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();

        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionData data = GoalSelectionData.getGoalSelDataRef();
        // Unlike the commissioned default test, a non-empty path, TextFile, is stored for
        // GOAL_SEL_DEFAULT and the SCF stub is set to hand back models. The expected mode is still
        // FILE_MODE.
        data.setFilePathdata(GoalSelectionType.GOAL_SEL_DEFAULT, "TextFile");
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            scfHandlingCtrl = (SCFHandlingControllerStub) myBuilderStub.getSCFHandlingCtrlReference();
            // scfModelNonnullRequired makes populateDataModelFromFilePath return a new
            // SCFDataModel with an empty modified-info list instead of null. A failure to get the
            // reference is only logged; the cast would then not run and null would be injected.
            scfHandlingCtrl.scfModelNonnullRequired = true;
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfField("mySCFHandlingCtrl", scfHandlingCtrl);
        Method m = null;
        try {
            GoalSelectionData data1 = GoalSelectionData.getGoalSelDataRef();
            data1.setForcefulRecomChkBox(true);
            data1.setCommissioningStandaloneChkBox(true);

            m =
                ReflectionHelper.getMethod("setTheSelectionStateUncommissionedonline", new Class[] {
                    GoalSelectionType.class, GoalSelectionData.class, boolean.class }, classUnderTest.getClass());
            // Same reflective call shape as in the commissioned test, here aimed at
            // setTheSelectionStateUncommissionedonline.
            ReflectionHelper.invokeMethod(m, new Object[] { GoalSelectionType.GOAL_SEL_DEFAULT, data1, true },
                classUnderTest);
            waitForEDT();
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Only the mode is asserted, so the path and the model set up above only matter if they
        // change which mode is chosen.
        assertEquals("File Mode is not set", WizardModeType.FILE_MODE, classUnderTest.getSelectedMode());
    }

    /**
     * For Testing the behaviour of setMessageInCaseOfFallBackNotAttempted method when Fallback
     * scler file is present.
     * 
     */
    public void testsetMessageInCaseOfFallBackNotAttempted_FallBack_SCF_Not_Null() {

        // The wizard stub keeps nullFallBackSCFRequired false, so getFallBackSCFName returns
        // fallbackSCF. The file path expected for GOAL_SEL_SCF_OPTION at the end is exactly that
        // string.
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        setValueOfField("myWizRef", ctrlInterface);
        // mySCFDataModel starts null and is expected to still be null after the call. This shows
        // the method does not build a model from the fallback name.
        setValueOfField("mySCFDataModel", null);

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();

        setValueOfField("myGoalSelectionUI", goalSelUI);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        try {
            // The SCF handling reference is a fresh SCFHandlingControllerStub from the setUp
            // builder. Both of its flags are false, so it answers null to any model request.
            setValueOfField("mySCFHandlingCtrl", myBuilderStub.getSCFHandlingCtrlReference());
        } catch (EMException e) {
            fail("SCFHandling Interface not found");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Method m = null;
        try {
            // The method takes no parameters, so an empty Class array selects it and an empty
            // Object array calls it.
            m = ReflectionHelper.getMethod("setMessageInCaseOfFallBackNotAttempted", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            GoalSelectionUI goalSelectionUI =
                (GoalSelectionUI) ReflectionHelper.getFieldValue("myGoalSelectionUI", classUnderTest,
                    GoalSelectionUIController.class);
            // The path text is only printed to standard error here. What is stored is checked
            // through GoalSelectionData at the end of the block.
            String scfPathTxt = goalSelectionUI.getMyPlatySCFPathTxtFld().getText();
            System.err.println("testsetMessageInCaseOfFallBackNotAttempted_FallBack_SCF_Not_Null : " + scfPathTxt);
            // The commissioned SCF radio button is expected to be selected when a fallback name is
            // available.
            assertTrue("SCF Radio button not selected", goalSelectionUI.getJSCFRadioBtn().isSelected());

            SCFDataModel scfModel =
                (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    GoalSelectionUIController.class);
            assertNull("SCFDataModel is not null", scfModel);

            GoalSelectionData goalSelectionData =
                (GoalSelectionData) ReflectionHelper.getFieldValue("myGoalSelectionData", classUnderTest,
                    GoalSelectionUIController.class);
            // GOAL_SEL_SCF_OPTION is expected as the selected option. The renderer stub must have
            // received true for the commissioned SCF option. A stub flag that was never set stays
            // at its default false, so the EW check below also passes if
            // changeStateOfCommissEWOption was not called.
            assertEquals("goalSelectionData not set correctly", GoalSelectionType.GOAL_SEL_SCF_OPTION,
                goalSelectionData.getSelectedOption());

            assertTrue("changeStateOfCommissSCFOption() method of UIRenderer not called correctly",
                uiRenderer.stateOfCommissSCF);

            assertFalse("changeStateOfCommissEWOption() method of UIRenderer not called correctly",
                uiRenderer.stateOfCommissEW);

            // buttonState starts null in this test, because setNextState was not called
            // beforehand, so ENABLED here can only come from the controller.
            assertEquals("setNextState() method of WizardController not called correctly", ctrlInterface.buttonState,
                ButtonStateType.ENABLED);

            // Scf file path
            assertEquals("File path not set properly", goalSelectionData
                .getFilePath(GoalSelectionType.GOAL_SEL_SCF_OPTION), "fallbackSCF");

        } catch (Exception e) {
            fail("Some problem in retrieving the Class variable");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * For Testing the behaviour of setMessageInCaseOfFallBackNotAttempted method when Fallback scler
     * file is not present.
     * 
     */
    public void testsetMessageInCaseOfFallBackNotAttempted_FallBack_SCF_Null() {

        // nullFallBackSCFRequired makes getFallBackSCFName return null. This is the only setting
        // that differs from the previous test.
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.nullFallBackSCFRequired = true;
        // This test also swaps the repository map so the SCF handling id resolves to
        // SCFHandlingInterfaceStub, which the previous test does not do.
        try {
            ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface1 = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface1);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        setValueOfField("myWizRef", ctrlInterface);

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();

        setValueOfField("myGoalSelectionUI", goalSelUI);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        try {
            setValueOfField("mySCFHandlingCtrl", myBuilderStub.getSCFHandlingCtrlReference());
        } catch (EMException e) {
            fail("SCFHandling Interface not found");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("setMessageInCaseOfFallBackNotAttempted", new Class[] {}, classUnderTest.getClass());
            // The method is invoked on the test thread. The UI components read below are checked
            // straight after it returns.
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            GoalSelectionUI goalSelectionUI =
                (GoalSelectionUI) ReflectionHelper.getFieldValue("myGoalSelectionUI", classUnderTest,
                    GoalSelectionUIController.class);
            String scfPathTxt = goalSelectionUI.getMyPlatySCFPathTxtFld().getText();
            // With no fallback name the commissioned SCF path field is expected to be empty. In
            // the previous test the stored path was fallbackSCF instead.
            assertEquals("SCFPath Text not set properly", scfPathTxt, "");
            // The SCF radio button is still expected to be selected, so the SCF option is chosen
            // even without a fallback name.
            assertTrue("SCF Radio button not selected", goalSelectionUI.getJSCFRadioBtn().isSelected());

            GoalSelectionData goalSelectionData =
                (GoalSelectionData) ReflectionHelper.getFieldValue("myGoalSelectionData", classUnderTest,
                    GoalSelectionUIController.class);
            assertEquals("goalSelectionData not set correctly", GoalSelectionType.GOAL_SEL_SCF_OPTION,
                goalSelectionData.getSelectedOption());

            assertTrue("changeStateOfCommissSCFOption() method of UIRenderer not called correctly",
                uiRenderer.stateOfCommissSCF);

            assertFalse("changeStateOfCommissEWOption() method of UIRenderer not called correctly",
                uiRenderer.stateOfCommissEW);

            // ENABLED is expected here too. buttonState was never primed, so the value comes from
            // the controller.
            assertEquals("setNextState() method of WizardController not called correctly", ctrlInterface.buttonState,
                ButtonStateType.ENABLED);
        } catch (Exception e) {
            fail("Some problem in retrieving the Class variable");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * For Testing the behaviour of setTheSelectionStateUncommissionedonline method when SCF option
     * is selected but file is not generated.
     * 
     */

    public void testSetTheSelectionStateUncommissionedonline_GOAL_SEL_SCF_OPTION_TextField_Empty() {
        // The repository swap makes the SCF handling id resolve to SCFHandlingInterfaceStub, while
        // mySCFHandlingCtrl below is injected separately from the builder.
        try {
            ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface1 = new SCFHandlingInterfaceStub();
            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface1);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // The next button is primed ENABLED, so the DISABLED expected at the end has to come from
        // the controller.
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();

        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionData data = GoalSelectionData.getGoalSelDataRef();
        // An empty path for GOAL_SEL_SCF_OPTION is the condition under test.
        data.setFilePathdata(GoalSelectionType.GOAL_SEL_SCF_OPTION, "");

        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            // The SCF handling stub keeps both flags false, so it answers null to any model
            // request. Failing to obtain it fails the test here, unlike the default-option tests
            // above, which only log that failure.
            scfHandlingCtrl = (SCFHandlingControllerStub) myBuilderStub.getSCFHandlingCtrlReference();

        } catch (Exception e) {
            fail("Some problem in retrieving the reference of SCFHandling Interface");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfField("mySCFHandlingCtrl", scfHandlingCtrl);
        Method m = null;
        try {
            // Both check box flags are set so their effect on the uncommissioned standalone box
            // can be checked.
            GoalSelectionData data1 = GoalSelectionData.getGoalSelDataRef();
            data1.setForcefulRecomChkBox(true);
            data1.setCommissioningStandaloneChkBox(true);

            m =
                ReflectionHelper.getMethod("setTheSelectionStateUncommissionedonline", new Class[] {
                    GoalSelectionType.class, GoalSelectionData.class, boolean.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { GoalSelectionType.GOAL_SEL_SCF_OPTION, data1, true },
                classUnderTest);
            waitForEDT();
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            // On the uncommissioned screen the renderer's uncommissioned EW flag must be false and
            // its SCF flag true.
            assertFalse(uiRenderer.stateOfUnCommissEW);
            assertTrue(uiRenderer.stateOfUnCommissSCF);
            // The uncommissioned SCF radio button is expected to be selected, and its path field
            // to be empty, matching the stored empty path.
            assertTrue("Radio button not selected", goalSelUI.getJSCFUnCommRadioBtn().isSelected());
            assertEquals("Text not set appropriately on UI", goalSelUI.getMyPlatySCFPathUnCommTxtFld().getText(), "");
            // The JForcefulRecom check box shows the true value set on the data. The
            // uncommissioned standalone box is expected to be both enabled and selected.
            assertTrue("Check box not set properly", goalSelUI.getJForcefulRecomCheckBox().isSelected());

            assertTrue("Check box not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
            assertTrue("Check box not set properly", goalSelUI.getUnCommStandaloneChkBox().isSelected());
            // An empty SCF path leaves nothing to continue with, so the next button is expected to
            // be turned from ENABLED to DISABLED.
            assertEquals("Next state not set correctly", ctrlInterface.buttonState, ButtonStateType.DISABLED);
        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Component: GoalSelectionUIController
     * Function: setTheSelectionStateCommissionedonline
     */
    public void testSetTheSelectionStateCommissionedonline_GOAL_SEL_SCF_OPTION_TextField_Not_Empty() {

        // Initializing stub class for WizardControllerInterface
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // The wizard stub's next button is primed ENABLED. This test expects it to remain ENABLED
        // because a path is available.
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing GoalSelectionUI
        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        // Initializing GoalSelectionUIRenderer
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUI", goalSelUI);

        // TextFile is stored as the path for GOAL_SEL_SCF_OPTION. The test expects it back both in
        // the commissioned path field and in the data read at the end.
        final GoalSelectionData data = GoalSelectionData.getGoalSelDataRef();
        data.setFilePathdata(GoalSelectionType.GOAL_SEL_SCF_OPTION,"TextFile");
        setValueOfField("myGoalSelectionData",GoalSelectionData.getGoalSelDataRef());
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            scfHandlingCtrl = (SCFHandlingControllerStub) myBuilderStub
                    .getSCFHandlingCtrlReference();
            // With scfModelNonnullRequired the stub hands back a non-null model when asked. The
            // test expects mySCFDataModel to be non-null afterwards, and no model was injected
            // beforehand.
            scfHandlingCtrl.scfModelNonnullRequired = true;
        } catch (Exception e) {
            fail("Some problem in retrieving the reference of SCFHandling Interface");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfField("mySCFHandlingCtrl", scfHandlingCtrl);

        Method m = null;

        try {

            final GoalSelectionData data1 = GoalSelectionData.getGoalSelDataRef();

            data1.setForcefulRecomChkBox(true);
            data1.setCommissioningStandaloneChkBox(true);

            m = ReflectionHelper.getMethod("setTheSelectionStateCommissionedonline", new Class[] { GoalSelectionType.class,GoalSelectionData.class,boolean.class },
                    classUnderTest.getClass());

            // Commissioned variant with the SCF option and the stored non-empty path.
            ReflectionHelper.invokeMethod(m, new Object[] { GoalSelectionType.GOAL_SEL_SCF_OPTION,data1,true }, classUnderTest);

            waitForEDT();

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {

            // The uncommissioned EW flag is only set by changeStateOfUnCommissEWOption, so false
            // here means that method was not called with true.
            assertFalse(uiRenderer.stateOfUnCommissEW);

            // The commissioned SCF flag, by contrast, must have been set true.
            assertTrue(uiRenderer.stateOfCommissSCF);

            // The commissioned SCF radio button must be selected, and its path field must show the
            // stored TextFile.
            assertTrue("Radio button not selected",goalSelUI.getJSCFRadioBtn().isSelected()); //RadioButon expected to be set selected

            assertEquals("Text not set appropriately on UI",goalSelUI.getMyPlatySCFPathTxtFld().getText(),"TextFile");

            assertTrue("Check box not set properly",goalSelUI.getJForcefulRecomCheckBox().isSelected());

            // The commissioned standalone box is expected to be enabled and selected, mirroring
            // the uncommissioned empty-path test.
            assertTrue("Check box not enabled",goalSelUI.getCommStandaloneChkBox().isEnabled());

            assertTrue("Check box not set properly",goalSelUI.getCommStandaloneChkBox().isSelected());

            // With a non-empty path and a model available, the next button is expected to stay
            // ENABLED. Compare the uncommissioned empty-path case, which expects DISABLED.
            assertEquals("Next state not set correctly", ctrlInterface.buttonState, ButtonStateType.ENABLED);

            final GoalSelectionData data1 = GoalSelectionData.getGoalSelDataRef();

            // The path in the data must be unchanged by the call.
            assertEquals(data1.getFilePath(GoalSelectionType.GOAL_SEL_SCF_OPTION),"TextFile");

            SCFDataModel scfModel = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, GoalSelectionUIController.class);

            // mySCFDataModel was not injected, so a non-null value here is one the method stored,
            // presumably the model the stub returned.
            assertNotNull("SCFDataModel is null", scfModel);

        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Component: GoalSelectionUIController
     * Function: setTheSelectionStateCommissionedonline
     */
    public void testSetTheSelectionStateCommissionedonline_GOAL_SEL_MANUAL_OPTION() {

        // Initializing stub class for WizardControllerInterface
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // The next button is primed ENABLED and is expected to stay so after the manual option is
        // chosen.
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // myWizardMode starts as FILE_MODE. Choosing GOAL_SEL_MANUAL_OPTION is expected to change
        // it to MANUAL.
        setValueOfField("myWizardMode", WizardModeType.FILE_MODE);
        // Initializing GoalSelectionUI
        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        // Initializing GoalSelectionUIRenderer
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        // Initializing IPSec Objects
        boolean myIsIPSecSupported = true;
        // The IPSec support flag is set true before the manual option is chosen. The local boolean
        // is boxed for Field.set, which unboxes it again if the field is primitive.
        setValueOfField("myIsIPSecSupported", myIsIPSecSupported);

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            // The SCF stub is set to return models. This test injects no GoalSelectionData into
            // the controller, so the controller's own myGoalSelectionData from construction is
            // used.
            scfHandlingCtrl = (SCFHandlingControllerStub) myBuilderStub
                    .getSCFHandlingCtrlReference();
            scfHandlingCtrl.scfModelNonnullRequired = true;
        } catch (Exception e) {
            fail("Some problem in retrieving the reference of SCFHandling Interface");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfField("mySCFHandlingCtrl", scfHandlingCtrl);

        Method m = null;

        try {

            final GoalSelectionData data1 = GoalSelectionData.getGoalSelDataRef();

            data1.setForcefulRecomChkBox(true);
            data1.setCommissioningStandaloneChkBox(true);
            m = ReflectionHelper.getMethod("setTheSelectionStateCommissionedonline", new Class[] { GoalSelectionType.class,GoalSelectionData.class,boolean.class },
                    classUnderTest.getClass());

            // GOAL_SEL_MANUAL_OPTION is passed with check box data set to true.
            ReflectionHelper.invokeMethod(m, new Object[] { GoalSelectionType.GOAL_SEL_MANUAL_OPTION,data1,true }, classUnderTest);

            waitForEDT();
            //Till here the pre conditions for setter methods only

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {

            // The manual radio button is expected to be selected on the commissioned screen.
            assertTrue("Radio button not set properly",
                    goalSelUI.getJManualRadioBtn().isSelected()); //RadioButon expected to be set selected

            // No EW option state is expected to be switched on for the manual choice.
            assertFalse(uiRenderer.stateOfCommissEW);

            // The JForcefulRecom check box and the commissioned standalone box take the true
            // values from the data, as they do for the SCF option.
            assertTrue("Check box not selected", goalSelUI
                    .getJForcefulRecomCheckBox().isSelected());

            assertTrue("Check box not enabled", goalSelUI
                    .getCommStandaloneChkBox().isEnabled());

            assertTrue("Check box not set properly",
                    goalSelUI.getCommStandaloneChkBox().isSelected());

            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.ENABLED);

            WizardModeType wizardMode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, GoalSelectionUIController.class);
            // myWizardMode is expected to move from the FILE_MODE set before the call to MANUAL.
            assertEquals("myWizardMode field not set",wizardMode, WizardModeType.MANUAL);

        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

     /**
     * Component: GoalSelectionUIController
     * Function: setTheSelectionStateCommissionedonline
     */
    public void testSetTheSelectionStateCommissionedonline_GOAL_SEL_null() {
        // Initializing stub class for WizardControllerInterface
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // The next button is primed ENABLED and is expected to be left as it is when no option is
        // given.
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing WizardMode
        setValueOfField("myWizardMode", WizardModeType.FILE_MODE);

        // Initializing GoalSelectionUI
        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        // Initializing GoalSelectionUIRenderer
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        // GoalSelectionData is injected, but no check box flags are set on it in this test.
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            scfHandlingCtrl = (SCFHandlingControllerStub) myBuilderStub
            .getSCFHandlingCtrlReference();
            scfHandlingCtrl.scfModelNonnullRequired = true;
        } catch (Exception e) {
            fail("Some problem in retrieving the reference of SCFHandling Interface");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfField("mySCFHandlingCtrl", scfHandlingCtrl);

        Method m = null;

        GoalSelectionData data1 = null;

        try {

            // The same data object is kept in data1 so its selected option can be inspected after
            // the call.
            data1 = GoalSelectionData.getGoalSelDataRef();
            m = ReflectionHelper.getMethod("setTheSelectionStateCommissionedonline", new Class[] { GoalSelectionType.class,GoalSelectionData.class,boolean.class },
                    classUnderTest.getClass());

            // A null GoalSelectionType goes in as the option. The Object array carries it as a
            // plain null argument, which reflection accepts for a reference parameter.
            ReflectionHelper.invokeMethod(m, new Object[] { null,data1,true }, classUnderTest);

            waitForEDT();

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {

            // The selected option is dereferenced for the print before assertNotNull runs. A null
            // option would therefore surface as a NullPointerException caught below, reported as
            // "Some problem in retrieving the field", rather than as the assertNotNull message.
            System.err.println("testSetTheSelectionStateCommissionedonline_GOAL_SEL_null" +data1.getSelectedOption().getGoalSelectionIntVal());
            assertNotNull(data1.getSelectedOption());

            // No EW option state is expected to change for a null option.
            assertFalse(uiRenderer.stateOfCommissEW);

            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.ENABLED);

            WizardModeType wizardMode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, GoalSelectionUIController.class);
            // With no option given, myWizardMode is expected to keep the FILE_MODE set before the
            // call, and the next button to stay ENABLED.
            assertEquals("myWizardMode field not set",wizardMode, WizardModeType.FILE_MODE);

        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }


    }

    /**
     * Component: GoalSelectionUIController
     * Function: setWizardState
     */
    public void testSetWizardState_LaunchContext_TRANSMISSION() {
        // Initializing stub class for WizardControllerInterface
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // setWizardState takes no arguments and works from fields, so this test writes the wizard
        // stub, the starting mode, the launch context, the BTS state and the EM state first.
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing WizardMode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        // Initializing launchedFromContext
        setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
        // The combination of TRANSMISSION context, commissioned BTS and
        // ATTEMPTING_REMOTE_CONNECTION is expected to make setWizardState choose
        // UNDO_COMM_TRANSMISSION. myGoalSelectionUI and myGoalSelectionData are not injected for
        // this path.
        setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        setValueOfField("emState", EMState.ATTEMPTING_REMOTE_CONNECTION);

        Method m = null;

        try {
            // new Class[0] and new Object[0] select and call the no-argument setWizardState.
            m = ReflectionHelper.getMethod("setWizardState", new Class[0],
                    classUnderTest.getClass());

            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {

            WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, GoalSelectionUIController.class);

            // UnknownMode was the starting value, so UNDO_COMM_TRANSMISSION must have been set by
            // the method.
            assertEquals("WizardMode not set properly",
                    WizardModeType.UNDO_COMM_TRANSMISSION, mode);


            // The ENABLED primed before the call is expected to be left in place on this path.
            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.ENABLED);

        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Component: GoalSelectionUIController
     * Function: setWizardState (BTSStateType,EMState)
     */
    public void testSetWizardState_BTSStateType_BTS_COMMISSIONED_EM_ONLINE_EMState_LOCALLY_ONLINE() {
        // Initializing stub class for WizardControllerInterface
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // This test and the next three share a setup and change only the BTS state and the EM
        // state. The results show how setWizardState maps those two states to a mode, a button
        // state and an edit state.
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing GoalSelectionUI
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);

        // Initializing WizardMode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        // UnknownMode is the starting mode. With a commissioned BTS and LOCALLY_ONLINE, the
        // expected result is FILE_MODE, a DISABLED next button, an EDITED edit state and
        // isTrafficBypassChkBoxSelected false.
        setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        setValueOfField("emState", EMState.LOCALLY_ONLINE);
        // A GoalSelectionUI and the GoalSelectionData are injected here, unlike in the
        // TRANSMISSION test, because this branch is expected to use them.
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("setWizardState", new Class[0],
                    classUnderTest.getClass());

            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {

            WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, GoalSelectionUIController.class);
            assertEquals("WizardMode not set properly",
                    WizardModeType.FILE_MODE, mode);

            // ENABLED was primed, so DISABLED shows the method called setNextState.
            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.DISABLED);

            // editState stays null in the stub unless setEditState is called, so EDITED shows that
            // call was made.
            assertEquals("Edit state not set correctly",
                    ctrlInterface.editState, EditStateType.EDITED);

            // isTrafficBypassChkBoxSelected is read from the controller and unboxed. A null would
            // end in the catch below.
            boolean chBoxState = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest, GoalSelectionUIController.class);

            assertFalse("isTrafficBypassChkBoxSelected variable not set to false",
                    chBoxState);

        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Component: GoalSelectionUIController
     * Function: setWizardState (BTSStateType,EMState)
     */
    public void testSetWizardState_BTSStateType_BTS_COMMISSIONED_EM_ONLINE_EMState_ATTEMPTING_LOCAL_CONNECTION() {
        // Initializing stub class for WizardControllerInterface
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing GoalSelectionUI
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);

        // Initializing WizardMode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        // ATTEMPTING_LOCAL_CONNECTION is expected to behave like LOCALLY_ONLINE in the previous
        // test: FILE_MODE, DISABLED, EDITED, no traffic bypass.
        setValueOfField("emState", EMState.ATTEMPTING_LOCAL_CONNECTION);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("setWizardState", new Class[0],
                    classUnderTest.getClass());

            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {

            WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, GoalSelectionUIController.class);
            assertEquals("WizardMode not set properly",
                    WizardModeType.FILE_MODE, mode);

            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.DISABLED);

            // EDITED is again expected, which shows setEditState was called for this state as
            // well.
            assertEquals("Edit state not set correctly",
                    ctrlInterface.editState, EditStateType.EDITED);

            boolean chBoxState = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest, GoalSelectionUIController.class);

            assertFalse("isTrafficBypassChkBoxSelected variable not set to false",
                    chBoxState);

        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Component: GoalSelectionUIController
     * Function: setWizardState (BTSStateType,EMState)
     */
    public void testSetWizardState_BTSStateType_BTS_COMMISSIONED_EM_ONLINE_EMState_OFFLINE() {
        // Initializing stub class for WizardControllerInterface
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing GoalSelectionUI
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);

        // Initializing WizardMode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        // With EMState OFFLINE the mode and button expectations stay the same as in the online
        // cases, but the edit state is expected to stay null.
        setValueOfField("emState", EMState.OFFLINE);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("setWizardState", new Class[0],
                    classUnderTest.getClass());

            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {

            WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, GoalSelectionUIController.class);
            assertEquals("WizardMode not set properly",
                    WizardModeType.FILE_MODE, mode);

            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.DISABLED);

            // A null editState means setEditState was never called on this path. This is the one
            // difference from the two previous tests.
            assertEquals("Edit state not set correctly",
                    ctrlInterface.editState, null);

            boolean chBoxState = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest, GoalSelectionUIController.class);

            assertFalse("isTrafficBypassChkBoxSelected variable not set to false",
                    chBoxState);

        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Component: GoalSelectionUIController
     * Function: setWizardState (BTSStateType,EMState)
     */
    public void testSetWizardState_BTSStateType_BTS_UNCOMMISSIONED_EM_ONLINE() {
        // Initializing stub class for WizardControllerInterface
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing WizardMode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        // Only the BTS state is set. emState is left at whatever the new controller holds from
        // construction. FILE_MODE and a DISABLED button are expected for any uncommissioned online
        // BTS.
        setValueOfField("myBtsState", BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

        Method m = null;

        try {
            m = ReflectionHelper.getMethod("setWizardState", new Class[0],
                    classUnderTest.getClass());

            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {

            WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, GoalSelectionUIController.class);
            assertEquals("WizardMode not set properly",
                    WizardModeType.FILE_MODE, mode);

            // ENABLED was primed, so DISABLED confirms a setNextState call.
            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.DISABLED);

        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

/**
 * setWizardState with BTS state EM_OFFLINE is expected to choose MANUAL_PARTIAL and leave the next
 * button ENABLED, as primed. No emState is set, so the result depends only on the BTS state.
 */
public void testSetWizardState_BTSStateType_EM_OFFLINE() {
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.ENABLED);

		// Setting the values
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		// EM_OFFLINE is the only field that differs from the uncommissioned test above, apart from
		// the injected UI, which this test leaves out.
		setValueOfField("myBtsState", BTSStateType.EM_OFFLINE);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef() );	
		
		Method m = null;
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("setWizardState", new Class[] {}, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);

		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					GoalSelectionUIController.class);
			assertEquals("WizardMode not set properly", WizardModeType.MANUAL_PARTIAL, mode);
			// ENABLED was both primed and expected, so this check cannot tell whether setNextState
			// was called again with the same value.
			assertEquals( "Next state not set correctly", ctrlInterface.buttonState, ButtonStateType.ENABLED );
			
			
		} catch (Exception e) {
			fail("Some problem in retrieving the field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
	}

/**
 * setConnectionState is called with OFFLINE while the controller holds a commissioned BTS that is
 * locally online. The test expects myBtsState to become EM_OFFLINE and emState to become OFFLINE.
 * It also expects the renderer to be asked for a new UI with those values and the TRANSMISSION
 * context.
 */
public void testSetConnectionState_State_OFFLINE_EMState_ONLINE_UI_Non_Null() {
	/**
	 * Testing for situation $ MBTS commissioned $ Launched from Transmission
	 */	
	setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
	setValueOfField("emState", EMState.LOCALLY_ONLINE);
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	// The renderer stub is injected directly into the controller here, not reached through the
	// builder, so the recorded arguments are read from this local reference.
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
	
	Method m = null;
	try {
		// Retrieving the required method reflectively and invoking
		// the same.
		m = ReflectionHelper.getMethod("setConnectionState",
				new Class[] { EMState.class }, classUnderTest.getClass());
		// The single parameter is matched by EMState.class and receives OFFLINE.
		ReflectionHelper.invokeMethod(m, new Object[] { EMState.OFFLINE }, classUnderTest);
		// waitForEDT lets any UI rebuild queued by setConnectionState finish before the fields and
		// the renderer stub are read.
		waitForEDT(); 
	} catch (InvocationTargetException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("InvocationTargetException");
	} catch (IllegalAccessException e) {
		fail("IllegalAccessException");
		EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (NoSuchMethodException e) {
		fail("NoSuchMethodException");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
	
	try {
		BTSStateType btsState = (BTSStateType) ReflectionHelper.getFieldValue("myBtsState", classUnderTest,
				GoalSelectionUIController.class);
		// A second wait is made after reading myBtsState. The assertion uses the value read before
		// this wait.
		waitForEDT();
		// A commissioned online BTS is expected to be downgraded to EM_OFFLINE when the connection
		// goes OFFLINE.
		assertEquals("BTSState not set properly", BTSStateType.EM_OFFLINE, btsState);

		GoalSelectionUI goalSelectionUI = (GoalSelectionUI) ReflectionHelper.getFieldValue("myGoalSelectionUI", classUnderTest,
				GoalSelectionUIController.class);
		assertNotNull("myGoalSelectionUI is null", goalSelectionUI);
		
		// The renderer stub keeps the three arguments of its latest getGoalSelectionUIReference
		// call. These checks show the UI was rebuilt for EM_OFFLINE, TRANSMISSION and OFFLINE.
		assertEquals("getGoalSelectionUIReference() method of Renderer not called correctly", BTSStateType.EM_OFFLINE, uiRenderer.btsState);
		assertEquals("getGoalSelectionUIReference() method of Renderer not called correctly", LaunchContext.TRANSMISSION, uiRenderer.launchedFromContext);
		assertEquals("getGoalSelectionUIReference() method of Renderer not called correctly", EMState.OFFLINE, uiRenderer.emState);
		
		EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
				GoalSelectionUIController.class);
		assertEquals("EMState not set properly", EMState.OFFLINE, emState);
		
		
		
		
	} catch (Exception e) {
		fail("Some problem in retrieving the field");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}

}

/**
 * Going from OFFLINE to LOCALLY_ONLINE, the test only checks that emState takes the new value. No
 * waitForEDT follows the call here.
 */
public void testSetConnectionState_State_ONLINE_EMState_OFFLINE_UI_Non_Null() {
	/**
	 * Testing for situation $ MBTS commissioned $ Launched from Transmission
	 */	
	setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
	setValueOfField("emState", EMState.OFFLINE);
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
	
	Method m = null;
	try {
		// Retrieving the required method reflectively and invoking
		// the same.
		m = ReflectionHelper.getMethod("setConnectionState",
				new Class[] { EMState.class }, classUnderTest.getClass());
		ReflectionHelper.invokeMethod(m, new Object[] { EMState.LOCALLY_ONLINE }, classUnderTest);
	} catch (InvocationTargetException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("InvocationTargetException");
	} catch (IllegalAccessException e) {
		fail("IllegalAccessException");
		EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (NoSuchMethodException e) {
		fail("NoSuchMethodException");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}

	try {
		EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
				GoalSelectionUIController.class);
		// Only emState is asserted. myBtsState and the renderer arguments are not checked for this
		// transition.
		assertEquals("EMState not set properly", EMState.LOCALLY_ONLINE, emState);
	} catch (Exception e) {
		fail("Some problem in retrieving the field");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}

}

/**
 * setConnectionState is called with the OFFLINE state the controller already holds. Only emState
 * is checked, and it must stay OFFLINE.
 */
public void testSetConnectionState_State_OFFLINE_EMState_OFFLINE_UI_Non_Null() {
	/**
	 * Testing for situation $ MBTS commissioned $ Launched from Transmission
	 */	
	setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
	setValueOfField("emState", EMState.OFFLINE);
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
	
	Method m = null;
	try {
		// Retrieving the required method reflectively and invoking
		// the same.
		m = ReflectionHelper.getMethod("setConnectionState",
				new Class[] { EMState.class }, classUnderTest.getClass());
		ReflectionHelper.invokeMethod(m, new Object[] { EMState.OFFLINE }, classUnderTest);
	} catch (InvocationTargetException e) {
		EMLogger.logError(e.getStackTrace().toString(), e);
		fail("InvocationTargetException");
	} catch (IllegalAccessException e) {
		fail("IllegalAccessException");
		EMLogger.logError(e.getStackTrace().toString(), e);
	} catch (NoSuchMethodException e) {
		fail("NoSuchMethodException");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}

	try {
		
		EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
				GoalSelectionUIController.class);
		assertEquals("EMState not set properly", EMState.OFFLINE, emState);
	} catch (Exception e) {
		fail("Some problem in retrieving the field");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
}

/**
 * handleCommRadioBtn receives an ActionEvent whose source is the commissioned SCF radio button of
 * the injected UI, and the tests choose the branch only through that source. With an empty path,
 * the test expects the SCF option selected in GoalSelectionData, FILE_MODE, no traffic bypass, an
 * enabled standalone box and a DISABLED next button.
 */
public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_Empty() {

	/**
	 *  SCF radio button selected
	 *  		and
	 *  SCF file path empty.
	 */
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	// setText on the UI's commissioned SCF path field sets the condition under test before the UI
	// is injected.
	goalSelUI.getMyPlatySCFPathTxtFld().setText("");
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	//Setting the wizardcontroller
	WizardControllerStub ctrlInterface = new WizardControllerStub();
	ctrlInterface.setNextState(ButtonStateType.ENABLED);
	setValueOfField("myWizRef", ctrlInterface);
	
	// Setting myGoalSelectionData
	setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
	
	//Setting mySCFDataModel
	setValueOfField("mySCFDataModel", new SCFDataModel());
	
	//Setting the SCFHandling controller
	setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
	
	// UnknownMode is a starting value that differs from every mode asserted, so a FILE_MODE result
	// can only come from the handler.
	setValueOfField("myWizardMode", WizardModeType.UnknownMode );
	
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		// Only the source and the ACTION_PERFORMED id are given. The command string is null.
		ActionEvent event = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null);
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("handleCommRadioBtn", new Class[] {ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {event}, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		//Checking the renderer states and the selected option
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfCommissEW);
		// These checks run straight after the reflective call without waitForEDT, so they read
		// whatever the handler changed on the calling thread.
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly", uiRenderer.stateOfCommissUndoComm);
		// The selected option is read through getGoalSelDataRef, the same accessor used to inject
		// myGoalSelectionData above.
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		
		try{
			
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			// isTrafficBypassChkBoxSelected is expected false after choosing the SCF option.
			boolean state = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly",
					state);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		// The button was primed ENABLED, so DISABLED shows the handler called setNextState after
		// finding no usable path.
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED ,ctrlInterface.buttonState);
	
	}

/**
 * Same as the empty-path case, except that the path field is given null. The expectations are
 * identical.
 */
public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_Null() {

	/**
	 *  SCF radio button selected
	 *  		and
	 *  SCF file path is null.
	 */
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	// setText receives null on the commissioned SCF path field.
	goalSelUI.getMyPlatySCFPathTxtFld().setText(null);
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	//Setting the wizardcontroller
	WizardControllerStub ctrlInterface = new WizardControllerStub();
	ctrlInterface.setNextState(ButtonStateType.ENABLED);
	setValueOfField("myWizRef", ctrlInterface);
	
	// Setting myGoalSelectionData
	setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
	
	//Setting mySCFDataModel
	setValueOfField("mySCFDataModel", new SCFDataModel());
	
	//Setting the SCFHandling controller
	setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
	
	setValueOfField("myWizardMode", WizardModeType.UnknownMode );
	
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		ActionEvent event = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null);
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("handleCommRadioBtn", new Class[] {ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {event}, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		//Checking the renderer states and the selected option
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly", uiRenderer.stateOfCommissUndoComm);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		
		try{
			
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			boolean state = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly",
					state);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		// DISABLED is expected again, as for the empty path.
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED ,ctrlInterface.buttonState);
	
	}

/**
 * With a path present and mySCFDataModel null, the default SCFHandlingControllerStub answers null
 * to any model request. The next button is primed DISABLED and expected ENABLED, while
 * mySCFDataModel is expected to stay null.
 */
public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null() {

	/**
	 *  SCF radio button selected
	 *  		and
	 *  SCF file path is set, SCF data model is null.
	 */
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	// A non-empty path, SCFPath, is set, so the handler has a file name to work with.
	goalSelUI.getMyPlatySCFPathTxtFld().setText("SCFPath");
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	//Setting the wizardcontroller
	WizardControllerStub ctrlInterface = new WizardControllerStub();
	ctrlInterface.setNextState(ButtonStateType.DISABLED);
	setValueOfField("myWizRef", ctrlInterface);
	
	// Setting myGoalSelectionData
	setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
	
	//Setting mySCFDataModel
	setValueOfField("mySCFDataModel", null);
	
	//Setting the SCFHandling controller
	setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
	
	// The starting mode is UnknownMode, as in the other radio button tests.
	setValueOfField("myWizardMode", WizardModeType.UnknownMode );
	
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		ActionEvent event = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null);
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("handleCommRadioBtn", new Class[] {ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {event}, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		//Checking the renderer states and the selected option
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly", uiRenderer.stateOfCommissUndoComm);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		
		try{
			
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			boolean state = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly",
					state);
			
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
					classUnderTest.getClass());
			// The stub returned no model and none was injected, so the field is expected to remain
			// null.
			assertNull("mySCFDataModel is not null",
					model);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		// The next button moved from the primed DISABLED to ENABLED, so the path alone is enough
		// to enable it here.
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED ,ctrlInterface.buttonState);
	
	}

/**
 * Same path as before, but an SCFDataModel is already present. Expectations match the previous
 * test, except that the model is not checked.
 */
public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Not_Null() {

	/**
	 *  SCF radio button selected
	 *  		and
	 *  SCF file path is set, SCF data model is set.
	 */
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	// SCFPath is set as a non-empty path.
	goalSelUI.getMyPlatySCFPathTxtFld().setText("SCFPath");
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	//Setting the wizardcontroller
	WizardControllerStub ctrlInterface = new WizardControllerStub();
	ctrlInterface.setNextState(ButtonStateType.DISABLED);
	setValueOfField("myWizRef", ctrlInterface);
	
	// Setting myGoalSelectionData
	setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
	
	//Setting mySCFDataModel
	setValueOfField("mySCFDataModel", new SCFDataModel());
	
	//Setting the SCFHandling controller
	setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
	
	setValueOfField("myWizardMode", WizardModeType.UnknownMode );
	
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		ActionEvent event = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null);
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("handleCommRadioBtn", new Class[] {ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {event}, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		//Checking the renderer states and the selected option
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly", uiRenderer.stateOfCommissUndoComm);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		
		try{
			
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			boolean state = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly",
					state);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		// The next button is again expected to move from DISABLED to ENABLED.
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED ,ctrlInterface.buttonState);
	
	}
	
	/**
	 * JUnit test case: handleCommRadioBtn method with ActionEvent triggered 
	 * by SCF Radio Button and file path for SCF Template File is Non Empty.
	 * Expectation: Renderer Comm SCF option is enabled, Comm EW and 
	 * Undo Comm options are disabled. 
	 * Field myWizardMode is FILE_MODE, isTrafficBypassChkBoxSelected is false 
	 * and mySCFDataModel is not null. 
	 * In goalSelectionData Selected Option is GOAL_SEL_SCF_OPTION, 
	 * the Comm standalone check box is enabled and 
	 * Next State of Wizard should be ENABLED.
	 */
	public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null_ThenInitialized() {
		
		// test specific data: create a new GoalSelectionUI and update it in field
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		goalSelUI.getMyPlatySCFPathTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		// create renderer stub and update in field
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		// create stub for Wizard Controller and set the button state
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// The button is primed DISABLED so the expected ENABLED has to come from the handler.
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// scfModelNonnullRequired makes the stub return a model with an empty modified-info list.
		// mySCFDataModel is expected to be non-null afterwards.
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);

		// load the class and method under test
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// validate
		assertFalse(
				"changeStateOfCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissUndoComm);
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		try {
			
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			// FILE_MODE replaces UnknownMode, as in the other SCF radio button cases.
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			boolean state = (Boolean)ReflectionHelper.getFieldValue(
					"isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly", state);
			
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue(
					"mySCFDataModel", classUnderTest, classUnderTest.getClass());
			// A model was already injected, so this check holds whether the handler kept it or
			// stored the one the stub returned.
			assertNotNull("mySCFDataModel is null", model);
			
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);

	}
	
	/**
	 * JUnit test case: handleCommRadioBtn method with ActionEvent triggered 
	 * by SCF Radio Button and file path for SCF Template File is Non Empty 
	 * and the SCF handling controller throws an exception.
	 * Expectation: Renderer Comm SCF option is enabled, Comm EW and 
	 * Undo Comm options are disabled. Field myWizardMode is FILE_MODE, 
	 * isTrafficBypassChkBoxSelected and isCommSCFTemplateValid are false 
	 * and Next State set as DISABLED in Wizard Controller.
	 */
	public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null_Exception() {
		
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		goalSelUI.getMyPlatySCFPathTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// The button starts DISABLED and is expected to stay so when loading the model fails.
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// exceptionNeeded is checked first in the stub and makes populateDataModelFromFilePath
		// throw EMException. The handler is expected to absorb it: the reflective call must not
		// report an InvocationTargetException, isCommSCFTemplateValid must end false and the next
		// button must stay DISABLED.
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		
		Method m = null;
		
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertFalse(
				"changeStateOfCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissUndoComm);
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		try {
			
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			boolean state = (Boolean)ReflectionHelper.getFieldValue(
					"isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly", state);
			
			boolean validState = (Boolean)ReflectionHelper.getFieldValue(
					"isCommSCFTemplateValid", classUnderTest,
					classUnderTest.getClass());
			// isCommSCFTemplateValid is unboxed from the read value and must be false after the
			// failed model load.
			assertFalse("isCommSCFTemplateValid field not set properly", validState);
			
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		// The primed DISABLED must still be in place.
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED, ctrlInterface.buttonState);

	}
	
	/**
	 * JUnit test case: handleCommRadioBtn method with ActionEvent triggered 
	 * from Manual Radio Button.
	 * Expectation: Renderer Comm EW, Comm SCF and Undo Comm options 
	 * are disabled. In goalSelectionData Selected Option is 
	 * GOAL_SEL_MANUAL_OPTION, the Comm standalone check box is enabled 
	 * and Next State of Wizard should be ENABLED.
	 * Also check for Field :myWizardMode value as MANUAL 
	 * and mySCFDataModel is not null.
	 */
	public void testHandleCommRadioBtn_Action_Event_ManualRadioBtn() {
		
		// test specific data: create a new GoalSelectionUI and update it in field
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// Selecting manual on the commissioned screen is expected to turn off all three renderer
		// options, select GOAL_SEL_MANUAL_OPTION, set MANUAL and enable the next button.
		setValueOfField("myGoalSelectionUI", goalSelUI);

		// create renderer stub and update in field
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		// create stub for Wizard Controller and set the button state
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// The button is primed DISABLED, so the expected ENABLED comes from the handler.
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// The SCF stub is set to return models and an SCFDataModel is injected, so a non-null
		// model is expected afterwards.
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		
		boolean myIsIPSecSupported = true;
		
		// IPSec support is switched on before the manual option is handled.
		setValueOfField("myIsIPSecSupported", myIsIPSecSupported);
		
		// load the class and method under test
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJManualRadioBtn();
		// The event source is the commissioned manual radio button.
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// validate
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissEW);
		// The SCF flag is false here, unlike every SCF case above.
		assertFalse("changeStateOfCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissUndoComm);
		
		// GOAL_SEL_MANUAL_OPTION is expected in the shared data.
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_MANUAL_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		
		assertTrue("Check box not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set properly", ButtonStateType.ENABLED, ctrlInterface.buttonState);
		
		try {
			
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			// MANUAL replaces the starting UnknownMode.
			assertEquals("myWizardMode field not set properly", WizardModeType.MANUAL, mode);
			
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue(
					"mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("mySCFDataModel is null", model);
			
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// These two checks repeat the standalone box and next button expectations already asserted
		// above.
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}
	
	/**
	 * JUnit test case: handleUnCommRadioBtn method with ActionEvent triggered 
	 * by UnComm SCF Radio Button and file path for SCF Template File is empty.
	 * Expectation: Renderer UnComm SCF option is enabled and 
	 * UnComm EW option is disabled. 
	 * Also check for Field :myWizardMode value as FILE_MODE.
	 * In goalSelectionData Selected Option as GOAL_SEL_SCF_OPTION, 
	 * the UnComm standalone check box is enabled and 
	 * Next State of Wizard should be disabled.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_Empty() {
		// test specific data: create a new GoalSelectionUI and update it in field
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// The uncommissioned handler is driven through the uncommissioned SCF radio button and its
		// own path field. The renderer stub's uncommissioned flags, not the commissioned ones,
		// record the result.
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		// create renderer stub and update in field
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		// create stub for Wizard Controller and set the button state
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.ENABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);

		// load the class and method under test
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		// The event source is the uncommissioned SCF radio button taken from the injected UI.
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			// handleUnCommRadioBtn has the same single ActionEvent parameter as the commissioned
			// handler.
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// validate
		assertFalse(
				"changeStateOfUnCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfUnCommissEW);
		// Only the uncommissioned SCF option is expected to be switched on.
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		// The primed ENABLED becomes DISABLED because the uncommissioned path is empty, matching
		// the commissioned empty-path case.
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED, ctrlInterface.buttonState);
	}
	
	/**
	 * JUnit test case: handleUnCommRadioBtn method with ActionEvent triggered 
	 * by UnComm SCF Radio Button and file path for SCF Template File is null.
	 * Expectation: Renderer UnComm SCF option is enabled and 
	 * UnComm EW option is disabled. 
	 * Also check for Field :myWizardMode value as FILE_MODE.
	 * In goalSelectionData Selected Option as GOAL_SEL_SCF_OPTION, 
	 * the UnComm standalone check box is enabled and 
	 * Next State of Wizard should be disabled.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_Null() {
		// test specific data: create a new GoalSelectionUI and update it in field
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// As in the previous test, but the uncommissioned path field is given null. The
		// expectations are the same.
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText(null);
		setValueOfField("myGoalSelectionUI", goalSelUI);

		// create renderer stub and update in field
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		// create stub for Wizard Controller and set the button state
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.ENABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);

		// load the class and method under test
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// validate
		assertFalse(
				"changeStateOfUnCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		// DISABLED is expected, as for the empty uncommissioned path.
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED, ctrlInterface.buttonState);
	}
	
	/**
	 * JUnit test case: handleUnCommRadioBtn method with ActionEvent triggered 
	 * by UnComm SCF Radio Button and file path for SCF Template File is Non Empty 
	 * and SCFModel is null.
	 * Expectation: Renderer UnComm SCF option is enabled and 
	 * UnComm EW option is disabled.
	 * Also check for Field :myWizardMode value as FILE_MODE 
	 * and mySCFDataModel stays null. 
	 * In goalSelectionData Selected Option as GOAL_SEL_SCF_OPTION, 
	 * the UnComm standalone check box is enabled and 
	 * Next State of Wizard should be ENABLED.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null() {
		
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// A non-empty uncommissioned path is set, no model is present, and the SCF stub answers
		// null.
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// The button starts DISABLED and is expected to end ENABLED.
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		// mySCFDataModel starts null and is expected to stay null, because the stub gives no
		// model.
		setValueOfField("mySCFDataModel", null);
		setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertFalse(
				"changeStateOfUnCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		try {
			
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue(
					"mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNull("mySCFDataModel is not null", model);
			
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		// A path alone is enough to enable the next button on the uncommissioned screen too.
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	/**
	 * Uncommissioned SCF button with a path and an existing model. 1001 is the value of
	 * ActionEvent.ACTION_PERFORMED, the id the earlier tests pass by name. FILE_MODE, an enabled
	 * standalone box and an ENABLED next button are expected.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Not_Null() {
		//SCFRadioBtn selected, SCFPathTextField not empty, SCF data model not null
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("mySCFDataModel", new SCFDataModel());
		setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		// The parameter type and argument arrays are filled element by element. They are
		// equivalent to new Class[]{ActionEvent.class} and new Object[]{event}.
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		// The button moves from the primed DISABLED to ENABLED.
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null_ThenInitialized() {
		//SCFRadioBtn selected, SCFPathTextField not empty, SCF handling stub returns a model
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// The SCF stub is set to return a model, and a model is also injected, so mySCFDataModel
		// is expected to be non-null.
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			// Non-null here holds whether the handler kept the injected model or replaced it with
			// the one the stub returned.
			assertNotNull("mySCFDataModel is null", model);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null_Exception() {
		//SCFRadioBtn selected, SCFPathTextField not empty, SCF handling stub returns an exception
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// The SCF stub throws on every model request in this test. The uncommissioned case is
		// still expected to end with the next button ENABLED, unlike the commissioned exception
		// test, which expects DISABLED.
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			// After this mode check, the following statement reads isUnCommSCFTemplateValid and
			// discards the value. It only proves that the field exists and holds a Boolean;
			// otherwise the catch below fails the test.
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			((Boolean)ReflectionHelper.getFieldValue("isUnCommSCFTemplateValid", classUnderTest, classUnderTest.getClass())).booleanValue();
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		// The button moves from DISABLED to ENABLED despite the exception from the stub.
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	/**
	 * Manual selection on the uncommissioned screen. The expectations mirror the commissioned
	 * manual test, including MANUAL mode and a non-null model.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_ManualRadioBtn() {
		//ManualRadioBtn selected, IPSec supported
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		boolean myIsIPSecSupported = true;
		// The flag is passed as an explicit Boolean here. setValueOfField behaves the same as with
		// the autoboxed value used in the commissioned manual test.
		setValueOfField("myIsIPSecSupported", Boolean.valueOf(myIsIPSecSupported));
		Method m = null;
		// The event source is the uncommissioned manual radio button.
		EMRadioButton button = goalSelUI.getJManualUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertFalse("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_MANUAL_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		assertTrue("Check box not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set properly", ButtonStateType.ENABLED, ctrlInterface.buttonState);
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			// MANUAL replaces UnknownMode, and the injected model remains non-null.
			assertEquals("myWizardMode field not set properly", WizardModeType.MANUAL, mode);
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("mySCFDataModel is null", model);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}
	
	/**
	 * Undo from the TRANSMISSION context is expected to set UNDO_COMM_TRANSMISSION. The two undo
	 * tests that follow use UNDO_COMMISSIONING_CANCEL and UNDO_COMMISSIONING_DONE and expect
	 * UNDO_COMM. In all three, the uncommissioned standalone box ends disabled and unselected and
	 * the next button ends ENABLED.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_UndoCommRadioBtn_launchedFromContext_TRANSMISSION() {
		//UndoCommRadioBtn selected, launched from transmission context
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		// launchedFromContext is the only input that differs between the three undo tests.
		setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		// The event source is the undo radio button of the uncommissioned screen.
		EMRadioButton button = goalSelUI.getJUndoUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
			// The handler may queue UI changes, so the queue is drained before the check box
			// states are read.
			waitForEDT();
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertFalse("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			// TRANSMISSION leads to UNDO_COMM_TRANSMISSION.
			assertEquals("myWizardMode field not set properly", WizardModeType.UNDO_COMM_TRANSMISSION, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The standalone box must be both disabled and deselected for an undo.
		assertFalse("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertFalse("UnCommStandaloneChkBox in UI not selected", goalSelUI.getUnCommStandaloneChkBox().isSelected());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	public void testHandleUnCommRadioBtn_Action_Event_UndoCommRadioBtn_launchedFromContext_UNDO_COMMISSIONING_CANCEL() {
		//UndoCommRadioBtn selected, launched from undo commissioning cancel context
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		// UNDO_COMMISSIONING_CANCEL is expected to give plain UNDO_COMM.
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_CANCEL);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJUndoUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
			waitForEDT();
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertFalse("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			// UNDO_COMM rather than UNDO_COMM_TRANSMISSION, because the context is not
			// TRANSMISSION.
			assertEquals("myWizardMode field not set properly", WizardModeType.UNDO_COMM, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertFalse("UnCommStandaloneChkBox in UI not selected", goalSelUI.getUnCommStandaloneChkBox().isSelected());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	public void testHandleUnCommRadioBtn_Action_Event_UndoCommRadioBtn_launchedFromContext_UNDO_COMMISSIONING_DONE() {
		//UndoCommRadioBtn selected, launched from undo commissioning done context
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		// UNDO_COMMISSIONING_DONE is expected to give UNDO_COMM as well.
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJUndoUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
			waitForEDT();
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertFalse("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.UNDO_COMM, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertFalse("UnCommStandaloneChkBox in UI not selected", goalSelUI.getUnCommStandaloneChkBox().isSelected());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}    

    
    /**
     * @InputSet      event source = radio button unknown to the controller
     * @Purpose       Verify logic when Goal selection type is Uncommissioned
     * @ExpectedValue Info logged
     */
    public void testHandleUnCommRadioBtn_Action_Event_Unknown(){
        
        // No SCF handling controller or model is injected, because an unknown source is not
        // expected to reach any path that needs them.
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);

        Method m = null;
        // EMRadioButton.getInstance supplies a button that is none of the injected UI's buttons,
        // so the handler falls through to its fallback branch.
        EMRadioButton button = EMRadioButton.getInstance();
        ActionEvent event = new ActionEvent(button, 1001, null);
        
        try {
            m = ReflectionHelper.getMethod("handleUnCommRadioBtn", new Class[]{ActionEvent.class}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{event}, classUnderTest);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // The test only requires that VectorAppender captured a message at INFO level. Nothing
        // else about the controller is checked.
        assertTrue("VectorAppender has info message logged", VectorAppender.hasMessage(Level.INFO));
    
    }
    
    /**
     * @InputSet      event source = SCFCreateRadioBtn
     *                isCompleteSCFChkBoxSelected = Set
     * @Purpose       Verify logic when Goal selection type is Offline create complete SCF
     * @ExpectedValue myWizardMode = MANUAL_OFFLINE, manual option selected, Next button enabled
     */
    public void testhandleOfflineRadioBtn_Action_Event_SCFCreateRadioBtn_isCompleteSCFChkBoxSelected_Set(){
        
        // The create-SCF button on the offline screen depends on whether a complete SCF is wanted.
        // With the flag true, MANUAL_OFFLINE is expected; in the next test, with it false,
        // MANUAL_PARTIAL is expected. In both, the manual option is selected and the next button
        // enabled.
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        // The UI check box is selected as well as the controller flag set below, so either source
        // gives the same answer.
        goalSelUI.getMyJCompleteSCFCheckBox().setSelected(true);
        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        // isCompleteSCFChkBoxSelected is written directly into the controller.
        setValueOfField("isCompleteSCFChkBoxSelected", true);

        Method m = null;
        // The event source is the offline create-SCF radio button.
        EMRadioButton button = goalSelUI.getJSCFCreateRadioBtn();
        ActionEvent event = new ActionEvent(button, 1001, null);
        
        try {
            m = ReflectionHelper.getMethod("handleOfflineRadioBtn", new Class[]{ActionEvent.class}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{event}, classUnderTest);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        // The renderer must have switched on the offline create-SCF option.
        assertTrue("changeStateOfOfflineCreateSCFOption() method of Renderer not called properly", uiRenderer.stateOfOfflineCreateSCF); 
        try {
            WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", this.classUnderTest, classUnderTest.getClass());
            // MANUAL_OFFLINE is the expected mode for a complete SCF.
            assertEquals("myWizardMode field not set properly", WizardModeType.MANUAL_OFFLINE, mode);
        } catch (Exception e) {
            fail("Field could not be retrieved");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
         
        // The offline create choice is stored as the manual option in GoalSelectionData.
        assertEquals("Selected option not set",GoalSelectionType.GOAL_SEL_MANUAL_OPTION,GoalSelectionData.getGoalSelDataRef().getSelectedOption());
        assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
    }
    
    /**
     * @InputSet      event source = SCFCreateRadioBtn
     *                isCompleteSCFChkBoxSelected = not set
     * @Purpose       Verify logic when Goal selection type is Offline partial SCF
     * @ExpectedValue myWizardMode = MANUAL_PARTIAL, manual option selected, Next button enabled
     */
    public void testhandleOfflineRadioBtn_Action_Event_SCFCreateRadioBtn_isCompleteSCFChkBoxSelected_NotSet(){
        
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        // Only the controller flag is cleared. The UI check box is left as a new GoalSelectionUI
        // creates it.
        setValueOfField("isCompleteSCFChkBoxSelected", false);

        Method m = null;
        EMRadioButton button = goalSelUI.getJSCFCreateRadioBtn();
        
        ActionEvent event = new ActionEvent(button, 1001, null);
        
        try {
            m = ReflectionHelper.getMethod("handleOfflineRadioBtn", new Class[]{ActionEvent.class}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{event}, classUnderTest);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertTrue("changeStateOfOfflineCreateSCFOption() method of Renderer not called properly", uiRenderer.stateOfOfflineCreateSCF); 
        try {
            WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", this.classUnderTest, classUnderTest.getClass());
            // MANUAL_PARTIAL is the expected mode when a complete SCF is not wanted.
            assertEquals("myWizardMode field not set properly", WizardModeType.MANUAL_PARTIAL, mode);
        } catch (Exception e) {
            fail("Field could not be retrieved");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertEquals("Selected option not set",GoalSelectionType.GOAL_SEL_MANUAL_OPTION,GoalSelectionData.getGoalSelDataRef().getSelectedOption());
        assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
    }
    
    /**
     * @InputSet      event source = radio button unknown to the controller
     * @Purpose       Verify logic when Goal selection type is Offline Unknown
     * @ExpectedValue Info logged
     */
    public void testhandleOfflineRadioBtn_Action_Event_Unknown(){
        
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);

        Method m = null;
        // An unrelated EMRadioButton from getInstance is passed, so handleOfflineRadioBtn falls
        // through to its fallback branch.
        EMRadioButton button = EMRadioButton.getInstance();
        
        ActionEvent event = new ActionEvent(button, 1001, null);
        
        try {
            m = ReflectionHelper.getMethod("handleOfflineRadioBtn", new Class[]{ActionEvent.class}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[]{event}, classUnderTest);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        // As for the uncommissioned handler, an INFO message captured by VectorAppender is the
        // only expectation.
        assertTrue("Info not logged", VectorAppender.hasMessage(Level.INFO));
    }
    
    /**
     * @InputSet      The following has to be set
     *                => myFilePath must not be null
     *                => mySCFDataModel must not be null
     *                => the SCF handling stub returns no temporary model
     * @Purpose       Verify logic when the SCF handling controller gives no model
     * @ExpectedValue    mySCFDataModel is not null
     */
    public void testhandleHwBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_Null_mySCFDataModel_NotNull() {
    
        // This is the first of the browse tests. The setUp builder stays in place, so a file
        // chooser requested through it reports APPROVE_OPTION and a selected file whose absolute
        // path is Path. The test checks that an injected model survives when the SCF stub gives no
        // temporary model.
        GoalSelectionUI goSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub stubObj = new WizardControllerStub();
        stubObj.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", stubObj);
        // set non null value to goalSelection data
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        // set non null value to launch context
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        // set non null to wizard mode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        
        // set non null value to myFilePath
        setValueOfField("myFilePath", "FilePath");
        
        // Both stub flags are false, so any model request answers null. This is the case the test
        // name calls TempModel_Null.
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        setValueOfField("mySCFHandlingCtrl", scfCtrl);
        
        // set non null value for SCF datamodel
        setValueOfField("mySCFDataModel", new SCFDataModel());
        
        try{
            // The handler takes no arguments.
            final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS",new Class[0], classUnderTest.getClass());
            // The handler is queued to the event dispatch thread instead of being called here,
            // because it may open a file chooser. GoalSelectionUIControllerTest.this reaches the
            // test instance from inside the anonymous Runnable.
            SwingUtilities.invokeLater(new Runnable() {                
                public void run() {
                    try {
                        // Reflection errors inside the Runnable are reported with Assert.fail on
                        // the event dispatch thread.
                        ReflectionHelper.invokeMethod(m, new Object[0], GoalSelectionUIControllerTest.this.classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    } catch (IllegalAccessException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("IllegalAccessException");
                    }
                }
            });
            
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        try {
            // The field is read on the test thread without waiting for the queued call. The model
            // injected above is already non-null at that point.
            SCFDataModel model =   (SCFDataModel)ReflectionHelper.getFieldValue("mySCFDataModel", this.classUnderTest, classUnderTest.getClass());
            assertNotNull("SCFModel still null", model);
        } catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
    
    } 
    
    /**
     * @InputSet  The following has to be set
     *                => myFilePath must not be null
     *                => mySCFDataModel must not be null
     *                => the SCF handling stub returns a temporary model
     *                => myPlatyTransmissionTemplatePathTxtFld text must be empty
     * @Purpose       Verify logic When transmission template path field is empty "" 
     * @ExpectedValue   The flag isCommTransTemplateValid is set (false)
     *                =>mySCFDataModel is not null
     */
    public void testhandleHwBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Empty() {
    
        // Set empty text to transmission template textfield
        GoalSelectionUI goSelUI = new GoalSelectionUI();
        // Hardware browse with the commissioned transmission template field empty. A model is
        // available from the stub, but isCommTransTemplateValid is expected to be false.
        goSelUI.getMyPlatyTransmissionTemplatePathTxtFld().setText("");
        setValueOfField("myGoalSelectionUI", goSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub stubObj = new WizardControllerStub();
        stubObj.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", stubObj);
        // set non null value to goalSelection data
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        // set non null value to launch context
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        // set non null to wizard mode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        
        // set non null value to myFilePath
        setValueOfField("myFilePath", "FilePath");
        
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        // The stub is set to return a temporary model.
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);
        
        // set non null value for SCF datamodel
        setValueOfField("mySCFDataModel", new SCFDataModel());
        
        try{
            // The call is queued in the same way as in the previous test.
            final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS",new Class[0], classUnderTest.getClass());
            SwingUtilities.invokeLater(new Runnable() {                
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], GoalSelectionUIControllerTest.this.classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    } catch (IllegalAccessException e) {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
            
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        try {
            SCFDataModel model =   (SCFDataModel)ReflectionHelper.getFieldValue("mySCFDataModel", this.classUnderTest, classUnderTest.getClass());
            assertNotNull("SCFModel still null", model);
            // False is expected because the transmission template path is empty.
            boolean isCommTransTemplateValid = (Boolean)ReflectionHelper.getFieldValue("isCommTransTemplateValid", this.classUnderTest, classUnderTest.getClass());
            assertFalse("isCommTransTemplateValid is not set properly", isCommTransTemplateValid);
            assertNotNull("SCFModel still null", model);
        } catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
    
    }
    
    /**
     * @InputSet  The following has to be set
     *                => myFilePath must not be null
     *                => mySCFDataModel must not be null
     *                => the SCF handling stub returns a temporary model
     *                => myPlatyTransmissionTemplatePathTxtFld text must be null
     * @Purpose       Verify logic When transmission template path field is null 
     * @ExpectedValue   The flag isCommTransTemplateValid is set (false)
     *                =>mySCFDataModel is not null
     */
    public void testhandleHwBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Null() {
    
        // Set null text to transmission template textfield
        GoalSelectionUI goSelUI = new GoalSelectionUI();
        // Same as the previous test, but the transmission template field is given null.
        goSelUI.getMyPlatyTransmissionTemplatePathTxtFld().setText(null);
        setValueOfField("myGoalSelectionUI", goSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub stubObj = new WizardControllerStub();
        stubObj.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", stubObj);
        // set non null value to goalSelection data
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        // set non null value to launch context
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        // set non null to wizard mode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        
        // set non null value to myFilePath
        setValueOfField("myFilePath", "FilePath");
        
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);
        
        // set non null value for SCF datamodel
        setValueOfField("mySCFDataModel", new SCFDataModel());
        
        try{
            final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS",new Class[0], classUnderTest.getClass());
            SwingUtilities.invokeLater(new Runnable() {                
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], GoalSelectionUIControllerTest.this.classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    } catch (IllegalAccessException e) {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
            
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        try {
            SCFDataModel model =   (SCFDataModel)ReflectionHelper.getFieldValue("mySCFDataModel", this.classUnderTest, classUnderTest.getClass());
            assertNotNull("SCFModel still null", model);
            boolean isCommTransTemplateValid = (Boolean)ReflectionHelper.getFieldValue("isCommTransTemplateValid", this.classUnderTest, classUnderTest.getClass());
            assertFalse("isCommTransTemplateValid is not set properly", isCommTransTemplateValid);
            assertNotNull("SCFModel still null", model);
        } catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
    
    }
    
    /**
     * @InputSet  The following has to be set
     *                => myFilePath must not be null
     *                => mySCFDataModel must not be null
     *                => the SCF handling stub returns a temporary model
     *                => myPlatyTransmissionTemplatePathTxtFld text must not be empty
     *                => isInvalidHWInfoPopupDisplayed must be false
     * @Purpose       Verify logic When transmission template path field is not Empty ""
     * @ExpectedValue   The flag isCommTransTemplateValid is set (true)
     *                =>mySCFDataModel is not null
     *                =>isInvalidHWInfoPopupDisplayed is set to (false)
     */
    public void testhandleHwBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_NotEmpty() {
    
        // Set non empty text to transmission template textfield
        GoalSelectionUI goSelUI = new GoalSelectionUI();
        // A non-empty transmission template path is set. isCommTransTemplateValid is expected
        // true, and the HW info popup flag must stay false.
        goSelUI.getMyPlatyTransmissionTemplatePathTxtFld().setText("Text");
        setValueOfField("myGoalSelectionUI", goSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub stubObj = new WizardControllerStub();
        stubObj.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", stubObj);
        // set non null value to goalSelection data
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        // set non null value to launch context
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        // set non null to wizard mode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        
        // set non null value to myFilePath
        setValueOfField("myFilePath", "FilePath");
        
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);
        
        // set non null value for SCF datamodel
        setValueOfField("mySCFDataModel", new SCFDataModel());
        
        // set isInvalidHWInfoPopupDisplayed = false
        setValueOfField("isInvalidHWInfoPopupDisplayed", false);
        
        // The queued Runnable below only logs reflection errors and does not fail the test.
        try{
            final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS",new Class[0], classUnderTest.getClass());
            SwingUtilities.invokeLater(new Runnable() {                
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], GoalSelectionUIControllerTest.this.classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    } catch (IllegalAccessException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
            
        }catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }             
        try {
            SCFDataModel model =   (SCFDataModel)ReflectionHelper.getFieldValue("mySCFDataModel", this.classUnderTest, classUnderTest.getClass());
            // waitForEDT runs after the model is read but before the two flags are read, so the
            // flags are taken once the queued browse call has finished.
            waitForEDT();
            assertNotNull("SCFModel still null", model);
            boolean isCommTransTemplateValid = (Boolean)ReflectionHelper.getFieldValue("isCommTransTemplateValid", this.classUnderTest, classUnderTest.getClass());
            // True is expected because the transmission template path is non-empty and the stub
            // supplies a model.
            assertTrue("isCommTransTemplateValid is not set properly", isCommTransTemplateValid);
            boolean isInvalidHWInfoPopupDisplayed = (Boolean)ReflectionHelper.getFieldValue("isInvalidHWInfoPopupDisplayed", this.classUnderTest, classUnderTest.getClass());
            // The flag was preset false before the call and must still be false.
            assertFalse("isInvalidHWInfoPopupDisplayed is not set properly", isInvalidHWInfoPopupDisplayed);
            
        } catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
    
    }

    /**
     * SCFDataModel whose getMyTRScmData returns a new TRScmDataStub on every call. That stub's
     * getMyTRENEmo returns a TRENEmoStub, so model.getMyTRScmData().getMyTRENEmo().getMyModeType()
     * yields TDMMode.
     */
    protected class SCFDataModelStub extends SCFDataModel
    {
        @Override
        public TRScmData getMyTRScmData()
        {
            return new TRScmDataStub();
        }
    }

    /**
     * Replacing myBuilder with the cancel-option builder makes any file chooser from it report
     * CANCEL_OPTION, so no file is chosen. isCommHwTemplateValid is expected false. The builder is
     * created with classUnderTest as its enclosing instance.
     */
    public void testhandleHwBrowseBtnEventForCommissionedBTS_Path_Null()
    {
        GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(
            classUnderTest);
        setValueOfField("myBuilder", builder);
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        // The SCF stub keeps both flags false, and no model is injected.
        SCFHandlingControllerStub scfCtrl= new SCFHandlingControllerStub();
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        Method m;
        try
        {
            m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS", new Class[0],
                classUnderTest.getClass());

            // The handler is queued to the event dispatch thread, where the chooser would be
            // shown.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                    }
                    catch (InvocationTargetException e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    }
                    catch (IllegalAccessException e)
                    {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try
        {
            // The field is read before waitForEDT and asserted after it. The value checked is the
            // one present when the read happened, not necessarily after the queued browse call.
            boolean isCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue(
                "isCommHwTemplateValid", classUnderTest, classUnderTest.getClass());
            waitForEDT();

            assertFalse("isCommHwTemplateValid is not set properly", isCommHwTemplateValid);

        }
        catch (Exception e)
        {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * The handler is called directly on the test thread here. The empty invokeAndWait afterwards
     * flushes any popup or logging work it queued to the EDT. errorPopUpShown is read from the
     * setUp builder, which is still the controller's builder because myBuilder is not replaced in
     * this test.
     */
    public void testhandleHwBrowseBtnEventForCommissionedBTS_Path_Not_Null_Exception()
    {
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        SCFHandlingControllerStub scfCtrl= new SCFHandlingControllerStub();
        // exceptionNeeded makes any model request throw EMException.
        scfCtrl.exceptionNeeded= true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        Method m = null;
        try
        {
            // Drains events left over from earlier steps before the handler runs.
            waitForEDT();
            m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS", new Class[0],
                classUnderTest.getClass());
            // A chooser from the setUp builder reports APPROVE_OPTION, so the handler goes on to
            // ask the stub for a model and receives the exception.
            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
        }
        catch (InvocationTargetException e)

        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("InvocationTargetException");
        }
        catch (IllegalAccessException e)
        {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try
        {
            // Let the event queue drain before checking the results
            SwingUtilities.invokeAndWait(new Runnable()
            {
                @Override
                public void run()
                {
                }
            });
        }
        catch (InterruptedException e)
        {
            fail("InterruptedException : " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e)
        {
            fail("InvocationTargetException : " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }


        // The setUp builder stub must have been asked for an error popup after the exception.
        assertTrue("Error popup not shown", myBuilderStub.errorPopUpShown);
        // An INFO message must also have been captured by VectorAppender.
        assertTrue("Info not logged", VectorAppender.hasMessage(Level.INFO));

    }

    /**
     * Transmission browse for a commissioned BTS. The stub returns a temporary model while
     * mySCFDataModel starts null, and a non-null model is expected in the end.
     */
    public void testhandleTransBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_Null()
    {
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        SCFHandlingControllerStub scfCtrl= new SCFHandlingControllerStub();
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);
        // A null reference of the stub type is injected, so mySCFDataModel starts null. The local
        // name SCFDataModel shadows the type name only where a variable may appear.
        SCFDataModelStub SCFDataModel = null;
        setValueOfField("mySCFDataModel", SCFDataModel);
        // In the class literals below, SCFDataModel and TRScmData name the types, not the local
        // variables that share those names, because a class literal always takes a type name.
        TRScmData TRScmData = new TRScmData();
        TRENEmo myTRENEmo = new TRENEmo();
        ModeType myPWEOrTdmMode = ModeType.PWEMode;
        // ReflectionHelper.setValueOfField receives each value, the class named by the literal and
        // classUnderTest. PWEMode is the mode value handed over.
        ReflectionHelper.setValueOfField("myTRScmData", TRScmData, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);


        // Two XMLData entries with parent and name set are placed in WizardConfigFileParser's
        // xmlList field through the same helper, and ew_XMLlist is given an empty list.
        XMLData myXMLData1 = new XMLData();
        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");

        XMLData myXMLData2 = new XMLData();
        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");

        ArrayList xmlList = new ArrayList();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);

        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class,
            classUnderTest);
        ArrayList ew_XMLlist = new ArrayList();
        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class,
            classUnderTest);

        Method m;
        try
        {
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[0],
                classUnderTest.getClass());

            // The transmission browse handler is queued to the event dispatch thread.
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                    }
                    catch (InvocationTargetException e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    }
                    catch (IllegalAccessException e)
                    {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try
        {
            // model is captured on the test thread right after the call is queued, and checked
            // later inside a task queued behind the browse call. That assertion runs on the event
            // dispatch thread.
            final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue(
                "mySCFDataModel", classUnderTest, classUnderTest.getClass());

            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run()
                {
                    Assert.assertNotNull("SCFModel still null", model);
                }
            });

        }
        catch (Exception e)
        {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Transmission browse with no temporary model from the stub, both flags being false, but with
     * an SCFDataModelStub already injected. The injected model is expected to remain.
     */
    public void testhandleTransBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_Null_mySCFDataModel_NotNull()
    {
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        SCFHandlingControllerStub scfCtrl= new SCFHandlingControllerStub();
        setValueOfField("mySCFHandlingCtrl", scfCtrl);
        // SCFDataModelStub is injected, so any getMyTRScmData call on this model yields the stub
        // chain ending in TDMMode.
        SCFDataModelStub SCFDataModel = new SCFDataModelStub();
        setValueOfField("mySCFDataModel", SCFDataModel);
        TRScmData TRScmData = new TRScmData();
        TRENEmo myTRENEmo = new TRENEmo();
        ModeType myPWEOrTdmMode = ModeType.PWEMode;
        ReflectionHelper.setValueOfField("myTRScmData", TRScmData, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);


        XMLData myXMLData1 = new XMLData();
        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");

        XMLData myXMLData2 = new XMLData();
        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");

        ArrayList xmlList = new ArrayList();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);

        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class,
            classUnderTest);
        ArrayList ew_XMLlist = new ArrayList();
        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class,
            classUnderTest);

        Method m;
        try
        {
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[0],
                classUnderTest.getClass());

            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                    }
                    catch (InvocationTargetException e)
                    {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    }
                    catch (IllegalAccessException e)
                    {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
        }
        catch (NoSuchMethodException e)
        {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try
        {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue(
                    "mySCFDataModel", classUnderTest, classUnderTest.getClass());

            // The model was read before this wait. The check that follows uses that earlier value.
            waitForEDT();
            assertNotNull("SCFModel still null", model);
        }
        catch (Exception e)
        {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * For the transmission browse handler, the commissioned hardware template path field is the
     * one emptied, and isCommHwTemplateValid is expected false.
     */
    public void testhandleTransBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Empty()
    {
       GoalSelectionUI goalSelUI = new GoalSelectionUI();
       // An empty hardware template path is the condition under test.
       goalSelUI.getMyPlatyHwTemplatePathTxtFld().setText("");
       setValueOfField("myGoalSelectionUI", goalSelUI);
       GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
       setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
       WizardControllerStub ctrlInterface = new WizardControllerStub();
       ctrlInterface.setNextState(ButtonStateType.DISABLED);
       setValueOfField("myWizRef", ctrlInterface);
       setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
       setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
       setValueOfField("myWizardMode", WizardModeType.UnknownMode);
       setValueOfField("myFilePath", "FilePath");
       SCFHandlingControllerStub scfCtrl= new SCFHandlingControllerStub();
       scfCtrl.scfModelNonnullRequired = true;
       setValueOfField("mySCFHandlingCtrl", scfCtrl);
       // An SCFDataModelStub is injected, so the model is already non-null before the call.
       SCFDataModelStub SCFDataModel = new SCFDataModelStub();
       setValueOfField("mySCFDataModel", SCFDataModel);
       TRScmData TRScmData = new TRScmData();
       TRENEmo myTRENEmo = new TRENEmo();
       ModeType myPWEOrTdmMode = ModeType.PWEMode;
       ReflectionHelper.setValueOfField("myTRScmData", TRScmData, SCFDataModel.class, classUnderTest);
       ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
       ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);


       XMLData myXMLData1 = new XMLData();
       myXMLData1.setMyParent("WizardConfiguration");
       myXMLData1.setMyName("EW");

       XMLData myXMLData2 = new XMLData();
       myXMLData2.setMyParent("FP");
       myXMLData2.setMyName("FP");

       ArrayList xmlList = new ArrayList();
       xmlList.add(myXMLData1);
       xmlList.add(myXMLData2);

       ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class,
           classUnderTest);
       ArrayList ew_XMLlist = new ArrayList();
       ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class,
           classUnderTest);

       Method m;
       try
       {
           m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[0],
               classUnderTest.getClass());

           SwingUtilities.invokeLater(new Runnable()
           {
               @Override
               public void run()
               {
                   try
                   {
                       ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                   }
                   catch (InvocationTargetException e)
                   {
                       EMLogger.logError(e.getStackTrace().toString(), e);
                       Assert.fail("InvocationTargetException");
                   }
                   catch (IllegalAccessException e)
                   {
                       Assert.fail("IllegalAccessException");
                       EMLogger.logError(e.getStackTrace().toString(), e);
                   }
               }
           });
       }
       catch (NoSuchMethodException e)
       {
           fail("NoSuchMethodException");
           EMLogger.logError(e.getStackTrace().toString(), e);
       }

       try
       {
           SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue(
                   "mySCFDataModel", classUnderTest, classUnderTest.getClass());

           // The model was read before the wait, and the hardware flag is read after it.
           waitForEDT();
           assertNotNull("SCFModel still null", model);
           boolean isCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue(
                   "isCommHwTemplateValid", classUnderTest, classUnderTest.getClass());
               waitForEDT();

           // The transmission handler is expected to leave isCommHwTemplateValid false while the
           // hardware path is empty.
           assertFalse("isCommTransTemplateValid is not set properly", isCommHwTemplateValid);
           assertNotNull("SCFModel still null", model);

       }
       catch (Exception e)
       {
           fail("Some problem in retrieving field");
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
    }

    ///////////////////////*************************[handleTransBrowseBtnEventForCommissionedBTS]*****************************************////////////////

    /**
     * TestCase for handleTransBrowseBtnEventForCommissionedBTS() with a non-null SCF data model and a null hardware
     * template path.
     **/
    public void testhandleTransBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Null() {

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        // The hardware template path field is given null.
        goalSelUI.getMyPlatyHwTemplatePathTxtFld().setText(null);

        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);

        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        SCFDataModelStub SCFDataModel1 = new SCFDataModelStub();

        setValueOfField("mySCFDataModel", SCFDataModel1);

        /** Setting up the Dummy Values for the transmission model **/

        TRScmData TRScmData1 = new TRScmData();
        // These objects are passed to ReflectionHelper together with PWEMode, in the same order as
        // in the other transmission browse tests.
        TRENEmo myTRENEmo = new TRENEmo();

        ModeType myPWEOrTdmMode = ModeType.PWEMode;

        ReflectionHelper.setValueOfField("myTRScmData", TRScmData1, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);

        XMLData myXMLData1 = new XMLData();

        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");

        XMLData myXMLData2 = new XMLData();

        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");

        // The diamond form here yields a raw ArrayList, the same as the plain constructor used in
        // the other tests.
        ArrayList xmlList = new ArrayList<>();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);

        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class, classUnderTest);

        ArrayList ew_XMLlist = new ArrayList<>();
        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class, classUnderTest);

        Method m;
        try {
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());

            // The handler is queued to the event dispatch thread.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);

                    }
                    catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    }
                    catch (IllegalAccessException e) {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }

                }
            });

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

        try {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    classUnderTest.getClass());
            assertNotNull("SCFModel still null", model);

            // The cast from Object to boolean unboxes through Boolean, which requires the value to
            // be a non-null Boolean.
            boolean isCommHwTemplateValid = (boolean) ReflectionHelper.getFieldValue("isCommHwTemplateValid",
                    classUnderTest, classUnderTest.getClass());
            assertFalse("isCommTransTemplateValid is not set properly", isCommHwTemplateValid);
            assertNotNull("SCFModel still null", model);

        }
        catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
    }

    /**
     * TestCase for handleTransBrowseBtnEventForCommissionedBTS() with a non-null SCF data model and a non-empty
     * hardware template path.
     **/
    public void testhandleTransBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_NotEmpty() {

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        // A non-empty hardware template path, Text, is set. isCommHwTemplateValid and
        // isInvalidTRSInfoPopupDisplayed are both expected true.
        goalSelUI.getMyPlatyHwTemplatePathTxtFld().setText("Text");

        setValueOfField("myGoalSelectionUI", goalSelUI);

        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);

        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        SCFDataModelStub SCFDataModel1 = new SCFDataModelStub();

        setValueOfField("mySCFDataModel", SCFDataModel1);

        /** Setting up the Dummy Values for the transmission model **/

        TRScmData TRScmData1 = new TRScmData();
        TRENEmo myTRENEmo = new TRENEmo();

        ModeType myPWEOrTdmMode = ModeType.PWEMode;

        ReflectionHelper.setValueOfField("myTRScmData", TRScmData1, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);

        // Drains the event queue before the XML lists are prepared and the call is queued.
        waitForEDT();

        XMLData myXMLData1 = new XMLData();

        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");

        XMLData myXMLData2 = new XMLData();

        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");

        ArrayList xmlList = new ArrayList<>();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);

        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class, classUnderTest);

        ArrayList ew_XMLlist = new ArrayList<>();
        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class, classUnderTest);

        // The HW info popup flag is preset false. It is not among the values checked afterwards.
        setValueOfField("isInvalidHWInfoPopupDisplayed", false);

        Method m;
        try {
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());

            // The Runnable below only logs reflection errors and does not fail the test.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);

                    }
                    catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                    catch (IllegalAccessException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }

                }
            });

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

        try {
            // All three values are read straight after the browse call is queued and are asserted
            // later inside a task on the event dispatch thread.
            final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    classUnderTest.getClass());

            final boolean isCommHwTemplateValid = (boolean) ReflectionHelper.getFieldValue("isCommHwTemplateValid",
                    classUnderTest, classUnderTest.getClass());

            final boolean isInvalidTRSInfoPopupDisplayed = (boolean) ReflectionHelper.getFieldValue(
                    "isInvalidTRSInfoPopupDisplayed", classUnderTest, classUnderTest.getClass());
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    Assert.assertNotNull("SCFModel still null", model);
                    assertTrue("isCommTransTemplateValid is not set properly", isCommHwTemplateValid);
                    // Unlike the hardware browse test, this one expects the TRS info popup flag to
                    // be true.
                    assertTrue("isInvalidTRSInfoPopupDisplayed is not set properly", isInvalidTRSInfoPopupDisplayed);
                }
            });

        }
        catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * TestCase for handleTransBrowseBtnEventForCommissionedBTS() with the cancel option builder and no SCF data model.
     **/
    public void testhandleTransBrowseBtnEventForCommissionedBTS_Path_Null() {
        // The cancel-option builder makes the chooser report CANCEL_OPTION, so
        // isCommHwTemplateValid is expected false.
        GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(
                classUnderTest);
        setValueOfField("myBuilder", builder);

        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        setValueOfField("myGoalSelectionUI", goalSelUI);

        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);

        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        Method m = null;
        try {
            // Drains the queue, then calls the handler directly on the test thread.
            waitForEDT();
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);

        }
        catch (InvocationTargetException e) {
            // InvocationTargetException is only logged in this test, so an exception thrown inside
            // the handler does not fail it by itself.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            // The flag is read as soon as the direct call returns.
            boolean isCommHwTemplateValid = (boolean) ReflectionHelper.getFieldValue("isCommHwTemplateValid",
                    classUnderTest, classUnderTest.getClass());
            assertFalse("isCommHwTemplateValid is not set properly", isCommHwTemplateValid);

        }
        catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * TestCase for handleTransBrowseBtnEventForCommissionedBTS() where the SCF handling controller throws an
     * exception; an error popup is expected and an info message logged.
     **/
    public void testhandleTransBrowseBtnEventForCommissionedBTS_Path_Not_Null_Exception() {
        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        setValueOfField("myGoalSelectionUI", goalSelUI);

        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);

        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        // This SCF stub throws on model requests, as marked just below.
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        /** Makes the SCF handling stub throw an Exception **/
        scfCtrl.exceptionNeeded = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        Method m;
        try {
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());

            // The handler is queued to the event dispatch thread. The checks at the end wait for
            // it twice before reading the builder flag.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);

                    }
                    catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    }
                    catch (IllegalAccessException e) {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }

                }
            });

        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

        // waitForEDT already performs an empty invokeAndWait. Together with the one below, the
        // queued handler and anything it queued in turn run before the checks.
        waitForEDT();
        try {
            // Empty task: waits until the previously queued EDT work has run
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
        catch (InterruptedException e) {
            fail("InterruptedException : " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException : " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The setUp builder is still the controller's builder here, so its popup flag records the
        // error popup.
        assertTrue("Error popup not shown", myBuilderStub.errorPopUpShown);
        assertTrue("Info not logged", VectorAppender.hasMessage(Level.INFO));
    }

    ///////////////////////*************************[handleSCFBrowseBtnEventForCommissionedBTS]*****************************************////////////////

    /**
     * TestCase for handleSCFBrowseBtnEventForCommissionedBTS() with a null SCF data model and the cancel option
     * builder.
     **/
    public void testhandleSCFBrowseBtnEventForCommissionedBTS_Path_NotNull_mySCFDataModel_Null() {
        // Commissioned SCF browse with the cancel builder and no model. The commissioned SCF path
        // field is expected to stay empty and mySCFDataModel to stay null.
        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        setValueOfField("myGoalSelectionUI", goalSelUI);

        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);

        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        // mySCFDataModel starts null.
        setValueOfField("mySCFDataModel", null);

        GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(
                classUnderTest);
        // myBuilder is replaced after the other fields. Only the file chooser choice,
        // CANCEL_OPTION, differs from the setUp builder.
        setValueOfField("myBuilder", builder);

        Method m;
        try {
            m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());
            // Errors from the reflective call itself are only logged in this test. Only a failed
            // method lookup fails it.
            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
            }
            catch (InvocationTargetException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Drains any work the handler queued before the path field is read.
        waitForEDT();

        // With a cancelled chooser, the path field keeps its initial empty text.
        assertEquals("SCF Path not set", "", goalSelUI.getMyPlatySCFPathTxtFld().getText());
        try {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    classUnderTest.getClass());
            assertNull("SCFModel is not null", model);

        }
        catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * TestCase for handleSCFBrowseBtnEventForCommissionedBTS() with a non-null SCF data model and the approve option
     * builder.
     **/
    public void testhandleSCFBrowseBtnEventForCommissionedBTS_Path_NotNull_mySCFDataModel_NotNull() {

        // With the approve builder, the chooser reports APPROVE_OPTION and the selected file's
        // absolute path is Path. The commissioned SCF path field is still expected to be empty
        // afterwards, while mySCFDataModel stays non-null.
        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        setValueOfField("myGoalSelectionUI", goalSelUI);

        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);

        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        // The stub returns a model on request, and a model is also injected.
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        setValueOfField("mySCFDataModel", new SCFDataModel());

        // A new approve builder is installed with classUnderTest as its enclosing instance.
        // myBuilderStub from setUp is no longer the controller's builder.
        GoalSelectionUIControllerBuilderStubApproveOption builder = new GoalSelectionUIControllerBuilderStubApproveOption(
                classUnderTest);
        setValueOfField("myBuilder", builder);

        Method m;
        try {
            m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());
            try {
                ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
            }
            catch (InvocationTargetException e) {
                // An InvocationTargetException from the handler is only logged here.
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e) {
                fail("IllegalAccessException");
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        waitForEDT();

        // The path text is printed to standard error before it is asserted.
        System.err.println("testhandleSCFBrowseBtnEventForCommissionedBTS_Path_NotNull_mySCFDataModel_NotNull :"
                + goalSelUI.getMyPlatySCFPathTxtFld().getText());
        // An empty path field is the expected result even with an approved chooser.
        assertEquals("SCF Path not set", "", goalSelUI.getMyPlatySCFPathTxtFld().getText());

        try {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    classUnderTest.getClass());
            waitForEDT();
            assertNotNull("SCFModel still null", model);

        }
        catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

	/**
	 * Cancel builder and no model injected. The SCF browse call is queued, and mySCFDataModel is
	 * read straight away and expected to be null.
	 */
	public void testhandleSCFBrowseBtnEventForCommissionedBTS_Path_Null() {
		GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(classUnderTest);
		setValueOfField("myBuilder", builder);
		
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		try {
			// The method is looked up on the test thread and invoked inside the queued Runnable.
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });	
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			// The field is read without waiting for the queued call.
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNull("mySCFDataModel is not null",model);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}	
	/**
	 * The handler is called directly. With the stub throwing, isCommSCFTemplateValid is expected
	 * false. Unlike the hardware and transmission exception tests, the setUp builder is expected
	 * to have been asked for no error popup.
	 */
	public void testhandleSCFBrowseBtnEventForCommissionedBTS_Path_Not_Null_Exception() {
		
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// This SCF stub throws on every model request.
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		
		try {
			Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {  }, classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try{
			// The flag is read first and asserted after waitForEDT, so the value checked is the
			// one present right after the direct call returned.
			boolean isCommSCFTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isCommSCFTemplateValid", classUnderTest, classUnderTest.getClass());
			waitForEDT();
			assertFalse("isCommSCFTemplateValid not set properly",isCommSCFTemplateValid);
		}catch(Exception e){
			fail("Error in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			// An empty invokeAndWait drains any popup work the handler queued before the builder
			// flag is read.
			SwingUtilities.invokeAndWait(new Runnable() {
				@Override
				public void run() {
				}
			});
		} catch (InterruptedException e) {
			fail("InterruptedException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			fail("InvocationTargetException : " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// False is expected: the setUp builder records no error popup for the SCF browse
		// exception.
		assertFalse("Error popup not shown", myBuilderStub.errorPopUpShown);
	}
	
	/**
	 * Hardware browse for an uncommissioned BTS. mySCFDataModel starts null and the stub returns a
	 * model. The non-null check is queued so that it runs after the browse call on the event
	 * dispatch thread, with the value captured before both were queued.
	 */
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_Null() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// The stub hands back a model on request.
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		// The model starts null.
		setValueOfField("mySCFDataModel",null);
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });	
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			// model is captured on the test thread now, and the assertion runs later on the event
			// dispatch thread.
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				Assert.assertNotNull("SCFModel still null",model);
			}});
			
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	/**
	 * Both stub flags are false, so no temporary model is returned. The injected model must remain
	 * non-null.
	 */
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_Null_mySCFDataModel_NotNull() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		setValueOfField("mySCFDataModel",new SCFDataModel());
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });	
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			// The field is read without waiting for the queued browse call. The injected model is
			// already non-null.
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("SCFModel still null",model);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Empty() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		// The uncommissioned transmission template field is emptied, so isUnCommTransTemplateValid
		// is expected false.
		goalSelUI.getMyPlatyTransmissionTemplatePathUnCommTxtFld().setText("");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		setValueOfField("mySCFDataModel",new SCFDataModel());
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("IllegalAccessException");
				}
			} });	
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("SCFModel still null",model);
			
			// The uncommissioned flag is read right after the call is queued.
			boolean isUnCommTransTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommTransTemplateValid", classUnderTest, classUnderTest.getClass());
			assertFalse("isUnCommTransTemplateValid is not set properly",isUnCommTransTemplateValid);
			assertNotNull("SCFModel still null",model);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}
	
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Null() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		// The uncommissioned transmission template field is given null. The expectations are the
		// same as for an empty field.
		goalSelUI.getMyPlatyTransmissionTemplatePathUnCommTxtFld().setText(null);
		
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		setValueOfField("mySCFDataModel",new SCFDataModel());
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });
			
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("SCFModel still null",model);
			
			boolean isUnCommTransTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommTransTemplateValid", classUnderTest, classUnderTest.getClass());
			assertFalse("isUnCommTransTemplateValid is not set properly",isUnCommTransTemplateValid);
	
			assertNotNull("SCFModel still null",model);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
	
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_NotEmpty() {
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		// A non-empty uncommissioned transmission template path, Text, is set.
		// isUnCommTransTemplateValid is expected true and the HW info popup flag false.
		goalSelUI.getMyPlatyTransmissionTemplatePathUnCommTxtFld().setText("Text");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		
		setValueOfField("mySCFDataModel",new SCFDataModel());
		
		// The HW info popup flag is preset false and must stay false.
		setValueOfField("isInvalidHWInfoPopupDisplayed",false);
		
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
				try {
					ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
				}catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					Assert.fail("InvocationTargetException");
				}catch (IllegalAccessException e) {
					Assert.fail("IllegalAccessException");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			} });
			
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try{
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			// Each of the three reads is followed by a waitForEDT. The later reads therefore
			// happen after the queued browse call has finished.
			waitForEDT();
			assertNotNull("SCFModel still null",model);
			
			boolean isUnCommTransTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommTransTemplateValid", classUnderTest, classUnderTest.getClass());
			waitForEDT();
			// True is expected now that the browse call has run with a non-empty path and a model
			// from the stub.
			assertTrue("isUnCommTransTemplateValid is not set properly",isUnCommTransTemplateValid);
			
			boolean isInvalidHWInfoPopupDisplayed = (Boolean) ReflectionHelper.getFieldValue("isInvalidHWInfoPopupDisplayed", classUnderTest, classUnderTest.getClass());
			waitForEDT();
			assertFalse("isInvalidHWInfoPopupDisplayed is not set properly",isInvalidHWInfoPopupDisplayed);	
														
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	}
	
	public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_Null() {			
		

		// The cancel builder makes the chooser report CANCEL_OPTION, and isCommHwTemplateValid is
		// expected false for the uncommissioned hardware browse.
		GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(classUnderTest);
		setValueOfField("myBuilder", builder);
		
		GoalSelectionUI goalSelUI= new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		try {
			final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[] {  }, classUnderTest.getClass());
			SwingUtilities.invokeLater (new Runnable() { @Override public void run () {
						try {
							ReflectionHelper.invokeMethod(m, new Object[] {  }, GoalSelectionUIControllerTest.this.classUnderTest);
						}catch (InvocationTargetException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							Assert.fail("InvocationTargetException");
						}catch (IllegalAccessException e) {
							Assert.fail("IllegalAccessException");
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
					} });
			
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
			
		try{
			// The field is read without waiting for the queued call.
			boolean isCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isCommHwTemplateValid", classUnderTest, classUnderTest.getClass());
			assertFalse("isCommHwTemplateValid is not set properly",isCommHwTemplateValid);
		}catch(Exception e){
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		
	}

    public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_Not_Null_Exception() {

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        // This test writes its fields through this.setValueOfField, the same helper as elsewhere.
        this.setValueOfField("myGoalSelectionUI", goalSelUI);

        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        this.setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        this.setValueOfField("myWizRef", ctrlInterface);


        this.setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        this.setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        this.setValueOfField("myWizardMode",WizardModeType.UnknownMode);
        this.setValueOfField("myFilePath", "FilePath");




        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        // The stub throws on model requests, and a popup and an INFO message are expected in
        // response.
        scfCtrl.exceptionNeeded = true;
        this.setValueOfField("mySCFHandlingCtrl", scfCtrl);
        try {
            Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[0],
                    classUnderTest.getClass());
                // Without a chooser override, the setUp builder's approve chooser is used, so the
                // handler goes on to the model request that throws.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {

                        try {
                            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                        } catch (InvocationTargetException e) {
                            EMLogger.logError(e.getStackTrace().toString(), e);
                            Assert.fail("InvocationTargetException");
                        } catch (IllegalAccessException e) {
                            Assert.fail("IllegalAccessException");
                            EMLogger.logError(e.getStackTrace().toString(), e);
                        }
                    }
                });
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // Two drains in a row ensure that the queued handler and any work it queues have run
        // before the popup flag is read.
        this.waitForEDT();

        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    // NO CODE
                }
            });
        } catch(InterruptedException e){
            fail("InterruptedException : " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e){
            fail("InvocationTargetException : " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The setUp builder is still installed, so its flag shows the error popup request.
        assertTrue("Error popup not shown", myBuilderStub.errorPopUpShown);
        assertTrue("Info not logged", VectorAppender.hasMessage(Level.INFO));

    }

    /**
     * Uncommissioned transmission browse. mySCFDataModel starts null and the stub returns a model.
     * The non-null check is queued behind the browse call.
     */
    public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_Null() {


        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        this.setValueOfField("myGoalSelectionUI", goalSelUI);


        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        this.setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        this.setValueOfField("myWizRef", ctrlInterface);


        this.setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        this.setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        this.setValueOfField("myWizardMode",WizardModeType.UnknownMode);
        this.setValueOfField("myFilePath", "FilePath");




        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        // The stub hands back a model on request.
        scfCtrl.scfModelNonnullRequired = true;
        this.setValueOfField("mySCFHandlingCtrl", scfCtrl);


        // A null reference of the stub type is injected.
        SCFDataModelStub scfDataModel = null;
        this.setValueOfField("mySCFDataModel", scfDataModel);



        TRScmData trScmData = new TRScmData();
        TRENEmo myTRENEmo = new TRENEmo();
        ModeType myPWEOrTdmMode = ModeType.PWEMode;


        // TR data, the mode value and the XML lists are prepared through ReflectionHelper as in
        // the commissioned transmission tests.
        ReflectionHelper.setValueOfField("myTRScmData", trScmData, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);


        XMLData myXMLData1 = new XMLData();
        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");
        XMLData myXMLData2 = new XMLData();
        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");
        ArrayList xmlList = new ArrayList();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);



        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class, classUnderTest);

        ArrayList ew_XMLlist = new ArrayList();

        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class, classUnderTest);

        try {
            Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS", new Class[0],
                    classUnderTest.getClass());
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {

                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    } catch (IllegalAccessException e) {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }


        try {
            final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
            // The captured model is asserted later on the event dispatch thread.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    Assert.assertNotNull("SCFModel still null", model);
                }
            });
        }
        catch (Exception e){
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }


    /**
     * Uncommissioned transmission browse with no temporary model but an injected SCFDataModelStub,
     * which is expected to remain.
     */
    public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_Null_mySCFDataModel_NotNull() {

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        this.setValueOfField("myGoalSelectionUI", goalSelUI);

        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        this.setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        this.setValueOfField("myWizRef", ctrlInterface);


        this.setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        this.setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        this.setValueOfField("myWizardMode",WizardModeType.UnknownMode);
        this.setValueOfField("myFilePath", "FilePath");




        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();

        this.setValueOfField("mySCFHandlingCtrl", scfCtrl);


        // The injected stub model's TR data getter yields the chain ending in TDMMode.
        SCFDataModelStub scfDataModel = new SCFDataModelStub();
        this.setValueOfField("mySCFDataModel", scfDataModel);


        TRScmData trScmData = new TRScmData();
        TRENEmo myTRENEmo = new TRENEmo();
        ModeType myPWEOrTdmMode = ModeType.PWEMode;


        ReflectionHelper.setValueOfField("myTRScmData", trScmData, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);


        XMLData myXMLData1 = new XMLData();
        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");
        XMLData myXMLData2 = new XMLData();
        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");
        ArrayList xmlList = new ArrayList();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);



        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class, classUnderTest);

        ArrayList ew_XMLlist = new ArrayList();

        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class, classUnderTest);

        try {
            Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS", new Class[0],
                    classUnderTest.getClass());
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {

                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    } catch (IllegalAccessException e) {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }


        try {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
            // The model was read before this wait, and the check uses that value.
            waitForEDT();
            assertNotNull("SCFModel still null", model);
        }
        catch (Exception e){
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }


    public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Empty() {

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        // For the uncommissioned transmission browse, the uncommissioned hardware template path
        // field is the one emptied, and isUnCommHwTemplateValid is expected false.
        goalSelUI .getMyPlatyHwTemplatePathUnCommTxtFld().setText("");
        this.setValueOfField("myGoalSelectionUI", goalSelUI);


        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        this.setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        this.setValueOfField("myWizRef", ctrlInterface);


        this.setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        this.setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        this.setValueOfField("myWizardMode",WizardModeType.UnknownMode);
        this.setValueOfField("myFilePath", "FilePath");




        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        scfCtrl.scfModelNonnullRequired = true;
        this.setValueOfField("mySCFHandlingCtrl", scfCtrl);


        SCFDataModelStub scfDataModel = new SCFDataModelStub();
        this.setValueOfField("mySCFDataModel", scfDataModel);


        TRScmData trScmData = new TRScmData();
        TRENEmo myTRENEmo = new TRENEmo();
        ModeType myPWEOrTdmMode = ModeType.PWEMode;


        ReflectionHelper.setValueOfField("myTRScmData", trScmData, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);


        XMLData myXMLData1 = new XMLData();
        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");
        XMLData myXMLData2 = new XMLData();
        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");
        ArrayList xmlList = new ArrayList();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);



        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class, classUnderTest);

        ArrayList ew_XMLlist = new ArrayList();

        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class, classUnderTest);

        try {
            Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS", new Class[0],
                    classUnderTest.getClass());
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {

                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    } catch (IllegalAccessException e) {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }


        try {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
            assertNotNull("SCFModel still null", model);
            // The flag is read right after the browse call is queued.
            boolean isUnCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommHwTemplateValid", classUnderTest, classUnderTest.getClass());
            assertFalse("isUnCommHwTemplateValid is not set properly", isUnCommHwTemplateValid);
            assertNotNull("SCFModel still null", model);
        }
        catch (Exception e){
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }


    public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Null() {

        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        // The uncommissioned hardware template path field is given null, with the same
        // expectations as for an empty field.
        goalSelUI .getMyPlatyHwTemplatePathUnCommTxtFld().setText(null);
        this.setValueOfField("myGoalSelectionUI", goalSelUI);


        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        this.setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        this.setValueOfField("myWizRef", ctrlInterface);


        this.setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        this.setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        this.setValueOfField("myWizardMode",WizardModeType.UnknownMode);
        this.setValueOfField("myFilePath", "FilePath");




        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        scfCtrl.scfModelNonnullRequired = true;
        this.setValueOfField("mySCFHandlingCtrl", scfCtrl);


        SCFDataModelStub scfDataModel = new SCFDataModelStub();
        this.setValueOfField("mySCFDataModel", scfDataModel);


        TRScmData trScmData = new TRScmData();
        TRENEmo myTRENEmo = new TRENEmo();
        ModeType myPWEOrTdmMode = ModeType.PWEMode;


        ReflectionHelper.setValueOfField("myTRScmData", trScmData, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);


        XMLData myXMLData1 = new XMLData();
        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");
        XMLData myXMLData2 = new XMLData();
        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");
        ArrayList xmlList = new ArrayList();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);



        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class, classUnderTest);

        ArrayList ew_XMLlist = new ArrayList();

        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class, classUnderTest);

        try {
            Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS", new Class[0],
                    classUnderTest.getClass());
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {

                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        Assert.fail("InvocationTargetException");
                    } catch (IllegalAccessException e) {
                        Assert.fail("IllegalAccessException");
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            });
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }


        try {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
            assertNotNull("SCFModel still null", model);
            // False is expected for the null hardware template path.
            boolean isUnCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommHwTemplateValid", classUnderTest, classUnderTest.getClass());
            assertFalse("isUnCommHwTemplateValid is not set properly", isUnCommHwTemplateValid);
            assertNotNull("SCFModel still null", model);
        }
        catch (Exception e){
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleTransBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_NotEmpty() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// A non-empty uncommissioned hardware template path, Text, is set. isUnCommHwTemplateValid
		// and the TRS info popup flag are both expected true.
		goalSelUI.getMyPlatyHwTemplatePathUnCommTxtFld().setText("Text");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");

		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		SCFDataModelStub SCFDataModel1 = new SCFDataModelStub();
		setValueOfField("mySCFDataModel", SCFDataModel1);

		TRScmData TRScmData1 = new TRScmData();
		TRENEmo myTRENEmo = new TRENEmo();
		ModeType myPWEOrTdmMode = ModeType.PWEMode;

		ReflectionHelper.setValueOfField("myTRScmData", TRScmData1, SCFDataModel.class, classUnderTest);
		ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);

		ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);

		XMLData myXMLData1 = new XMLData();
		myXMLData1.setMyParent("WizardConfiguration");
		myXMLData1.setMyName("EW");

		XMLData myXMLData2 = new XMLData();
		myXMLData2.setMyParent("FP");
		myXMLData2.setMyName("FP");

		ArrayList xmlList = new ArrayList<XMLData>();
		xmlList.add(myXMLData1);
		xmlList.add(myXMLData2);
		ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class, classUnderTest);

		ArrayList ew_XMLlist = new ArrayList<XMLData>();
		ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class, classUnderTest);
		
		// The HW info popup flag is preset false. It is not among the values checked afterwards.
		setValueOfField("isInvalidHWInfoPopupDisplayed", false);

		// running the actual method to be invoked within EDT
		try {
			final Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS",new Class[] {},
							classUnderTest.getClass());

			// The transmission browse call is queued to the event dispatch thread.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Assertion
		try {
			// The three values are read on the test thread straight after queuing and are asserted
			// inside a later event dispatch thread task.
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
							classUnderTest.getClass());
			final boolean isUnCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommHwTemplateValid",
							classUnderTest, classUnderTest.getClass());
			// The TRS info popup flag is unboxed from the read value and must be true in the later
			// check.
			final boolean isInvalidTRSInfoPopupDisplayed = 
					(Boolean) ReflectionHelper.getFieldValue("isInvalidTRSInfoPopupDisplayed",
							classUnderTest, classUnderTest.getClass());

			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					Assert.assertNotNull("SCFModel still null", model);
					Assert.assertTrue("isUnCommHwTemplateValid is not set properly", isUnCommHwTemplateValid);
					Assert.assertTrue("isInvalidTRSInfoPopupDisplayed is not set properly", 
							isInvalidTRSInfoPopupDisplayed);
				}
			});
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleTransBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_Null() {
		// Preparation + stubbing

		GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(
						classUnderTest);
		// The cancel builder makes the chooser report CANCEL_OPTION for the uncommissioned
		// transmission browse.
		setValueOfField("myBuilder", builder);

		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");

		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		// Run +
		// assertion
		try {
			// Drains the queue before the handler is looked up and queued.
			waitForEDT();
			final Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			// The commissioned hardware flag is read right after queuing and must be false.
			final boolean isCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isCommHwTemplateValid",
							classUnderTest, classUnderTest.getClass());
			assertFalse("isCommHwTemplateValid is not set properly", isCommHwTemplateValid);
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleTransBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_Not_Null_Exception() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");

		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// The stub throws on model requests.
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		// Run +
		// Assertion
		try {
			final Method m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());

			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);	
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		

		// Both values are captured straight after the handler is queued, then checked inside a
		// later task on the event dispatch thread.
		final boolean isBuilderStubErrorPopUpShown = myBuilderStub.errorPopUpShown;
		final boolean VectorAppenderHasMessage_INFO=VectorAppender.hasMessage(Level.INFO);
		
		SwingUtilities.invokeLater(new Runnable() {		
			@Override
			public void run() {
				Assert.assertTrue("Error popup not shown", isBuilderStubErrorPopUpShown);
				Assert.assertTrue("Info not logged", VectorAppenderHasMessage_INFO);
				
			}
		});

	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleSCFBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleSCFBrowseBtnEventForUnCommissionedBTS_Path_NotNull_mySCFDataModel_Null() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");

		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		// mySCFDataModel starts null, and the stub returns no model.
		setValueOfField("mySCFDataModel", null);

		// Run +
		// assert
		try {
			// The queue is drained before and after the browse call is queued.
			waitForEDT();
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		waitForEDT();
		try {
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
							classUnderTest.getClass());
			// The model was read before this wait, and the null check uses that value.
			waitForEDT();
			assertNull("SCFModel is not null", model);
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleSCFBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleSCFBrowseBtnEventForUnCommissionedBTS_Path_NotNull_mySCFDataModel_NotNull() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");

		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// The stub hands back a model on request, and a model is also injected.
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		setValueOfField("mySCFDataModel", new SCFDataModel());

		// Run +
		// assert
		try {
			waitForEDT();
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});

		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The queued browse call has run once this wait returns, so the model read afterwards
		// includes its effect.
		waitForEDT();
		try {
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
							classUnderTest.getClass());
			waitForEDT();
			assertNotNull("SCFModel still null", model);
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleSCFBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleSCFBrowseBtnEventForUnCommissionedBTS_Path_Null() {
		// Preparation + stubbing

		GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(
						classUnderTest);
		// The cancel builder makes the chooser report CANCEL_OPTION for the uncommissioned SCF
		// browse.
		setValueOfField("myBuilder", builder);

		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");

		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		// Run +
		// Assertion
		try {
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("IllegalAccessException");
					}
				}
			});
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// The field is read without waiting for the queued call. No model was injected in this
		// test.
		try {
			final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
							classUnderTest.getClass());
			assertNull("mySCFDataModel is not null", model);
		} catch (Exception e) {
			fail("Some problem in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Test method for
	 * {@link com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController#handleSCFBrowseBtnEventForUnCommissionedBTS()}
	 * .
	 */
	public void testhandleSCFBrowseBtnEventForUnCommissionedBTS_Path_Not_Null_Exception() {
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myFilePath", "FilePath");

		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// The stub throws on every model request.
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);

		// Run +
		try {
			final Method m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForUnCommissionedBTS",
							new Class[] {}, classUnderTest.getClass());
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					try {
						ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);
					} catch (InvocationTargetException e) {
						EMLogger.logError(e.getStackTrace().toString(), e);
						Assert.fail("InvocationTargetException");
					} catch (IllegalAccessException e) {
						Assert.fail("IllegalAccessException");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			});
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		try {
			// The uncommissioned SCF flag is read right after the browse call is queued.
			final boolean isUnCommSCFTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommSCFTemplateValid",
							classUnderTest, classUnderTest.getClass());
			assertFalse("isUnCommSCFTemplateValid not set properly", isUnCommSCFTemplateValid);
		} catch (Exception e) {
			fail("Error in retrieving field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// The builder popup flag and the INFO check are captured now and asserted later inside a
		// task on the event dispatch thread.
		final boolean isBuilderStubErrorPopUpShown = myBuilderStub.errorPopUpShown;
		final boolean VectorAppenderHhasMessage_INFO=VectorAppender.hasMessage(Level.INFO);
		
		SwingUtilities.invokeLater(new Runnable() {		
			@Override
			public void run() {
				Assert.assertTrue("Error popup not shown", isBuilderStubErrorPopUpShown);
				Assert.assertTrue("Info not logged", VectorAppenderHhasMessage_INFO);
				
			}
		});
		
	}
	

    // Blocks until all events queued on the EDT so far have been processed
    private void waitForEDT() {
        // invokeAndWait must not be called from the event dispatch thread itself, where it throws
        // an Error. Every caller of waitForEDT here runs on the test thread.
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                }
            });
        } catch (InterruptedException e) {
            // An interrupt while waiting, or an exception from the empty task, fails the test with
            // the exception's message.
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="GoalSelectionUIController class builder stubs">
  protected class GoalSelectionUIControllerBuilderStubApproveOption extends
  GoalSelectionUIController.GoalSelectionUIControllerBuilder {

    /**
     * These public fields let tests read what the controller asked the builder to do.
     * errorPopUpShown and infoPopUpShown turn true on the first matching request and are never
     * reset within a test.
     */
    public boolean errorPopUpShown = false;
    public boolean infoPopUpShown = false;
    public EMState emState = null;
    public SCFDataModel currentSCFDataModel = null;
    public SCFDataModel fallbackSCFDataModel = null;

    /**
     * A subclass of an inner class needs an enclosing instance. outerClassRef.super() makes the
     * given controller the enclosing instance of this builder.
     */
    public GoalSelectionUIControllerBuilderStubApproveOption(GoalSelectionUIController outerClassRef) {
      outerClassRef.super();
    }

    @Override
    public SCFHandlingInterface getSCFHandlingCtrlReference() throws EMException {
      // A new SCFHandlingControllerStub with both flags false is returned on every call, so every
      // caller gets its own stub answering null to model requests.
      return new SCFHandlingControllerStub();
    }

    @Override
    public GoalSelectionUIRenderer getGoalSelectionUIRenderer() {
      // The renderer stub is created once and kept in the test's rendererStub field. Later calls,
      // and the launchWizardUI assertions, therefore see the same instance until tearDown clears
      // it.
      if (rendererStub == null) {
        rendererStub = new GoalSelectionUIRendererStub();
      }
      return rendererStub;
    }

    @Override
    public void showErrorPopup(String alertTitle, String desc, String dialogTitle) throws EMException {
      // The error popup is not shown; only the request is recorded.
      errorPopUpShown = true;
    }

    public void showInformationPopup(String dialogTitle,String alertTitle, String desc,
        String scfName, Vector<ModifiedSCFRowModel> detailsList) {
      // Only records that an information popup was requested. The SCF name and the details list
      // are ignored.
      infoPopUpShown = true;
    }

    @Override
    public void updateSCFDataModelForConnectionStatus(EMState emState,
        SCFDataModel currentSCF, SCFDataModel fallbackSCF) {
      // The state and both models are kept so a test can check what was passed for a connection
      // change.
      this.emState = emState;
      this.currentSCFDataModel = currentSCF;
      this.fallbackSCFDataModel = fallbackSCF;
    }

    @Override
    public EMFileChooser getFileChooserReference() {
      // A new approve-option chooser is returned per request. Its showOpenDialog returns
      // APPROVE_OPTION without opening a dialog.
      return new EMFileChooserStubApproveOption();
    }

    @Override
    public GUIServicesInterface getEMUIControllerReference() throws EMException {
      // Returns a new EMUIControllerStub whose methods do nothing or return null, apart from a
      // fixed default save path.
      return new EMUIControllerStub();
    }
  }

  /**
   * Same as the approve builder, except that its file chooser reports CANCEL_OPTION. Tests install
   * it through setValueOfField("myBuilder", ...) to reach the no-file branches.
   */
  protected class GoalSelectionUIControllerBuilderStubCancelOption extends
  GoalSelectionUIController.GoalSelectionUIControllerBuilder {

    public boolean errorPopUpShown = false;
    public boolean infoPopUpShown = false;
    public EMState emState = null;
    public SCFDataModel currentSCFDataModel = null;
    public SCFDataModel fallbackSCFDataModel = null;

    /**
     * The controller passed in becomes the enclosing instance, as for the approve builder.
     */
    public GoalSelectionUIControllerBuilderStubCancelOption(GoalSelectionUIController outerClassRef) {
      outerClassRef.super();
    }

    @Override
    public SCFHandlingInterface getSCFHandlingCtrlReference() throws EMException {
      // A new SCFHandlingControllerStub with both flags false is returned on every call.
      return new SCFHandlingControllerStub();
    }

    @Override
    public GoalSelectionUIRenderer getGoalSelectionUIRenderer() {
      // This shares the test's rendererStub field with the approve builder, so whichever builder
      // is asked first creates the instance.
      if (rendererStub == null) {
        rendererStub = new GoalSelectionUIRendererStub();
      }
      return rendererStub;
    }

    @Override
    public void showErrorPopup(String alertTitle, String desc, String dialogTitle) throws EMException {
      // Records the error popup request on this cancel builder. Tests that check popups read the
      // setUp builder instead.
      errorPopUpShown = true;
    }

    public void showInformationPopup(String dialogTitle,String alertTitle, String desc, String scfName,
                                    Vector<ModifiedSCFRowModel> detailsList) {
      infoPopUpShown = true;
    }

    @Override
    public void updateSCFDataModelForConnectionStatus(EMState emState,
        SCFDataModel currentSCF, SCFDataModel fallbackSCF) {
      this.emState = emState;
      this.currentSCFDataModel = currentSCF;
      this.fallbackSCFDataModel = fallbackSCF;
    }

    @Override
    public EMFileChooser getFileChooserReference() {
      // A new cancel-option chooser is returned per request.
      return new EMFileChooserStubCancelOption();
    }

    @Override
    public GUIServicesInterface getEMUIControllerReference() throws EMException {
      return new EMUIControllerStub();
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="EMUIController class stub">
  public class EMUIControllerStub implements GUIServicesInterface {

    /**
     * Every method of this stub is a no-op or returns null, except getDefaultSavePath, which
     * returns a fixed path string.
     */
    @Override
    public void changeMenuStateOnVLANState_ME(int MEState) {
    }

    @Override
    public void enableCablingButtons() {
    }

    @Override
    public void resetBTSConfigUploadStatus() {
    }

    @Override
    public BTSParamInfoInterface getBTSParamInfoInterface() {
      return null;
    }

    @Override
    public String getDefaultSavePath() {
      return "D:\\Save";
    }

    @Override
    public EMFrame getEMUIReference() {
      return null;
    }

    @Override
    public void restoreBaseStationView() {
    }

    @Override
    public void setBTSConfigUploadStatus() {
    }

    @Override
    public void setDefaultSavePath(String Path) {
    }

    @Override
    public void setLastUserActionStatus(String prompt, BTSObject component) {
    }

    @Override
    public void setMenuEnable(MenuItemIdTSC menuType, boolean isEnabled) {
    }

    @Override
    public void setMenuItemsState(ArrayList menuItemList, boolean isEnabled) {
    }

    @Override
    public void setExternalConnectionInterfaceStatus(boolean isConnected) {
    }

    @Override
    public void showEventsView(EMPanel eventsPanel) {
    }

    @Override
    public void showProperties(EMPanel controllerGUI) {
    }

    @Override
    public void suspendControllers() {
    }

    @Override
    public void setEmIdleSessionParams() {
    }

    @Override
    public ConnectionModeType getConnectionMode() {
        return null;
    }

    @Override
    public EMState getConnectionStatus() {
        return null;
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="EMFileChooser class stubs">
  public class EMFileChooserStubApproveOption extends EMFileChooser {

    /**
     * These two flags are not read by the stub's methods.
     */
    public boolean approveRequired;
    public boolean cancelRequired;

    @Override
    public int showOpenDialog(Component parent) {
      // showOpenDialog never opens a dialog and reports APPROVE_OPTION, so a browse handler goes
      // on as if the user had confirmed a file.
      return JFileChooser.APPROVE_OPTION;
    }

    public File getSelectedFile(EMFileChooser fileChooser) {
      // This overload takes a chooser argument and returns a FileStub. The no-argument
      // getSelectedFile below is the one that overrides JFileChooser's method.
      FileStub file = new FileStub("D:\\text.c");
      return file;
    }
    
    @Override
    public File getSelectedFile() {
        // The selected file and the current directory are both FileStub instances, whose
        // getAbsolutePath returns Path whatever path was given to the constructor.
        FileStub file = new FileStub("D:\\");
	return file;
    }
    
    @Override
    public File getCurrentDirectory() {
        FileStub file = new FileStub("D:\\");
	return file;
    }
  }

  /**
   * File subclass whose absolute path is always the string Path. Code that asks for the absolute
   * path gets the same value for any file made from it.
   */
  public class FileStub extends java.io.File {

    public FileStub(String filePath) {
      super(filePath);
    }

    @Override
    public String getAbsolutePath() {
      // Only getAbsolutePath is overridden. Other File methods still use the constructor argument.
      return "Path";
    }
  }

  /**
   * Chooser stub whose dialog always reports CANCEL_OPTION, so browse handlers take their no-file
   * branch.
   */
  public class EMFileChooserStubCancelOption extends EMFileChooser {

    public boolean approveRequired;
    public boolean cancelRequired;

    @Override
    public int showOpenDialog(Component parent) {
      // No dialog is opened. The cancel code is returned at once.
      return JFileChooser.CANCEL_OPTION;
    }

    public File getSelectedFile(EMFileChooser fileChooser) {
      // This overload returns a plain File. The no-argument getSelectedFile is not overridden in
      // this stub.
      File file = new File("D:\\Text.c");
      return file;
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="SCFHandling class stub">
  public class SCFHandlingControllerStub implements SCFHandlingInterface {

    /**
     * scfModelNonnullRequired and exceptionNeeded decide how populateDataModelFromFilePath
     * answers. Tests set them before injecting the stub.
     */
    public boolean scfModelNonnullRequired = false;
    public boolean exceptionNeeded;

    @Override
    public SCFDataModel populateDataModelFromFilePath(String fileName,
        FileType fileType) throws EMException {
      // exceptionNeeded is checked first, so with both flags true the call still throws
      // EMException.
      if (exceptionNeeded == true) {
        throw new EMException();
      } else {
        if (scfModelNonnullRequired) {
          // The returned model is given an empty Vector as its modified-info list, so code that
          // reads that list gets zero entries rather than null.
          SCFDataModel scfModel = new SCFDataModel();
          scfModel.setModifiedInfoList(new Vector<ModifiedSCFRowModel>());
          return scfModel;
        } else {
          // With neither flag set, null is returned. This is the case the browse tests call
          // TempModel_Null.
          return null;
        }
      }
    }

    @Override
    public LaunchingModeBTSType getLaunchingMode() {
      // The remaining methods do nothing: numeric answers are 0, object answers are null and
      // isAllMosPresent is false.
      return null;
    }

    @Override
    public void writeToSCF(String outputFilePath, SCFDataModel scfDataModel,
                          FileType fileType) throws EMException {
    }

    @Override
    public short sendSCF(String filePath, ControllerId controllerID) throws EMException {
      return 0;
    }

    @Override
    public float getSCFVersion() {
      return 0;
    }

    @Override
    public short uploadSCF(SCFNotificationInterface scfUploadReference) throws EMException {
      return 0;
    }

    @Override
    public void removeControllerRef(SCFNotificationInterface scfUploadReference) {
    }

    @Override
    public String getSCFStr() {
      return null;
    }

    @Override
    public String convertToXMLString(SCFDataModel scfDataModel, FileType fileType) throws EMException {
      return null;
    }

    @Override
    public MetaData getMetaData() {
      return null;
    }

    @Override
    public boolean isAllMosPresent() {
      return false;
    }

    @Override
    public CablingModel populateCablingModel(SCFDataModel scfDataModel) throws EMException {
        return null;
    }

    @Override
    public void sendStopFileUploadCmd(FileUploadType fileUploadType) {
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="GoalSelectionUIRenderer class stub">
  public class GoalSelectionUIRendererStub extends GoalSelectionUIRenderer {

    /**
     * Each boolean records the argument of the most recent matching call. A method that was never
     * called leaves its flag false, which a test cannot tell apart from a call with false.
     */
    public boolean registerListenersMethodCalled = false;
    public boolean stateOfCommissSCF;
    public boolean stateOfCommissEW;
    public boolean stateOfUnCommissEW;
    public boolean stateOfUnCommissSCF;
    /**
     * The three arguments of the most recent getGoalSelectionUIReference call are kept here for
     * tests to read.
     */
    public BTSStateType btsState;
    public LaunchContext launchedFromContext;
    public EMState emState;
    public boolean stateOfCommissUndoComm;
    public boolean stateOfOfflineCreateSCF;

    @Override
    public GoalSelectionUI getGoalSelectionUIReference(BTSStateType btsCommissioningState,
        LaunchContext launchedFromContext, EMState emState) {
      
      // The arguments are stored so tests can check which state the UI was built for. Every call
      // returns a new GoalSelectionUI.
      this.btsState = btsCommissioningState;
      this.launchedFromContext = launchedFromContext;
      this.emState = emState;
      
      return new GoalSelectionUI();
    }

    public void registerListeners(ActionListener actionListener) {
      // Only notes the call. The listener is not kept, so no UI events reach the controller
      // through this stub.
      registerListenersMethodCalled = true;
    }

    public void changeStateOfCommissEWOption(boolean isStateMachineRunning) {
      // Each changeStateOf method copies its argument into the matching flag.
      stateOfCommissEW = isStateMachineRunning;
    }

    public void changeStateOfCommissSCFOption(boolean isStateMachineRunning) {
      stateOfCommissSCF = isStateMachineRunning;
    }

    public void changeStateOfUnCommissEWOption(boolean isStateMachineRunning) {
      stateOfUnCommissEW = isStateMachineRunning;
    }

    public void changeStateOfUnCommissSCFOption(boolean isStateMachineRunning) {
      stateOfUnCommissSCF = isStateMachineRunning;
    }

    @Override
    public void changeStateOfCommissUndoCommOption(boolean isStateMachineRunning) {
      this.stateOfCommissUndoComm = isStateMachineRunning;
    }

    @Override
    public void changeStateOfOfflineCreateSCFOption(boolean isStateMachineRunning) {
      this.stateOfOfflineCreateSCF = isStateMachineRunning;
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="GoalSelectionUI class stub">
  protected class GoalSelectionUIStub extends GoalSelectionUI {
    /**
     * UI subclass whose getJTrafficBypassCheckBox returns a new EMCheckBox on every call.
     */
    @Override
    public EMCheckBox getJTrafficBypassCheckBox() {
        // Because each call returns a new box, a selection made on one returned box is not seen
        // through the next call.
        return new EMCheckBox();
    }
  }
//</editor-fold>

//<editor-fold defaultstate="collapsed" desc="Wizard controller class stub">
  public class WizardControllerStub implements WizardControllerInterface {

    /**
     * fallBackDataNull, emStateRemotelyOnline and nullFallBackSCFRequired configure the stub's
     * answers. The other public fields record values the controller passed in, and stay null or
     * false until the matching call.
     */
    public boolean fallBackDataNull = false;
    public boolean sendUploadSCFCmdMethodCalled = false;
    public boolean emStateRemotelyOnline = false;
    public FallBackStateType fallBackState = null;
    public FallBackAttemptStateType fallBackAttemptState = null;
    public boolean setFallbackDataMethodCalled = false;
    /**
     * buttonState holds the argument of the latest setNextState call. Tests also prime it directly
     * through that setter.
     */
    public ButtonStateType buttonState = null;
    public boolean nullFallBackSCFRequired = false;
    /**
     * editState stays null unless setEditState is called. The OFFLINE setWizardState test relies
     * on this to detect that no call was made.
     */
    public EditStateType editState = null;

    @Override
    public void sendUploadSCFCmd() {
      // Only records that the upload was requested. No upload is started.
      sendUploadSCFCmdMethodCalled = true;
    }

    @Override
    public EMState getEMState() {
      // emStateRemotelyOnline is one-shot: it is cleared on the first read. With the flag set, two
      // calls return REMOTELY_ONLINE and then LOCALLY_ONLINE.
      if (emStateRemotelyOnline) {
        emStateRemotelyOnline = false;
        return EMState.REMOTELY_ONLINE;
      } else {
        return EMState.LOCALLY_ONLINE;
      }
    }

    @Override
    public void setFallBackState(FallBackStateType fallBackState) {
      this.fallBackState = fallBackState;
    }

    @Override
    public FallBackStateType getFallBackState() {
      // The getter returns null rather than the value recorded by setFallBackState, and
      // getFallBackAttemptState below does the same.
      return null;
    }

    @Override
    public SCFDataModel getFallBackData() {
      // When fallBackDataNull is false, a new SCFDataModel is returned on every call, so the
      // answer is never the same object twice.
      if (fallBackDataNull) {
        return null;
      } else {
        return new SCFDataModel();
      }
    }

    @Override
    public void setFallBackAttemptState(FallBackAttemptStateType fallBackAttempState) {
      // Stores the argument in fallBackAttemptState. The parameter name differs from the field, so
      // no this qualifier is needed.
      fallBackAttemptState = fallBackAttempState;
    }

    @Override
    public void setFallbackData(SCFDataModel myFallbackSCFDataModel) {
      // Only records that the call happened. The model passed in is ignored.
      setFallbackDataMethodCalled = true;
    }

    @Override
    public FallBackAttemptStateType getFallBackAttemptState() {
      return null;
    }

    @Override
    public void setNextState(ButtonStateType buttonState) {
      // Overwrites any earlier value, so the last call made before a test reads buttonState
      // decides the result.
      this.buttonState = buttonState;
    }

    @Override
    public String getFallBackSCFName() {
      // With the flag set, null is returned. Otherwise the fixed name fallbackSCF, which the
      // fallback-name test expects back as the SCF file path.
      if (nullFallBackSCFRequired) {
        return null;
      } else {
        return "fallbackSCF";
      }
    }

    @Override
    public void setEditState(EditStateType buttonState) {
      // The parameter is named buttonState but carries an EditStateType, which is stored in
      // editState.
      this.editState = buttonState;
    }

    /**
     * The remaining methods do nothing, or return null, false or 0.
     */
    @Override
    public void deleteAllFallbackFilesExceptForRunningEMs(String p_fallbackDataFullPath, String p_extensionBranchFullPath) throws EMException {
    }

    @Override
    public String getFilePath() {
        return null;
    }

    @Override
    public void setFilePath(String path) {
    }

    @Override
    public boolean isAnyChildEdited() {
        return false;
    }
   
    @Override
    public SCFDataModel getUnCommBTSSCFDataModel() {
        return null;
    }

    @Override
    public void setUnCommBTSSCFDataModel(SCFDataModel unCommBtsSCFDataModel) {
    }

    @Override
    public void notifyPIUModeChange(ModeType modeType) {
    }

    @Override
    public CablingModel populateCablingModel(SCFDataModel scfdatamodel) {
        return null;
    }

    @Override
    public void setCommissionBTSState(ButtonStateType commBTS) {
    }

    @Override
    public void setManualTestState(ButtonStateType manualTest) {
    }

    @Override
    public void setRevertSettingsState(ButtonStateType revertSettings) {
    }

    @Override
    public void setFinishState(ButtonStateType finish) {
    }

    @Override
    public void setBackState(ButtonStateType back) {
    }

    @Override
    public int getCurrentDeviceStatus() {
        return 0;
    }

    @Override
    public boolean isSaveSCFAllowed() {
       return false;
    }

    @Override
    public void setMyChildNodesUnedited() {
    }

    @Override
    public void setPWESettingsSentFlag(boolean isPwePowerOn) {
    }

    @Override
    public boolean getPWESettingsSentFlag() {
       return false;
    }

    @Override
    public void setCommStandaloneOption(CommissioningOptionType option) {
    }

    @Override
    public boolean isCommStandaloneOption() {
        return false;
    }

    @Override
    public void sendSWDownloadUseCurrentCmd() {
    }

    @Override
    public void updateCommBTSButtonForDisconnect() {
    }

    @Override
    public void setIsUploadFromBTSSelected(boolean isUploadFromBTSSelected) {
    }

    @Override
    public boolean isDeviceStatusReceived() {
        return false;
    }

    @Override
    public void navigationTreeViewChange(NavigationTreeModeType navigationTreeMode) {
    }

    @Override
    public void setPIUModeType(ModeType modeType) {
    }

    @Override
    public WizardModeType getWizardMode() {
        return null;
    }

    @Override
    public ERxx[] getDDUConfigurationData() {
       return null;
    }

    @Override
    public ECxx[] getRTCConfigurationData() {
       return null;
    }

    @Override
    public EXxx[] getTRXConfigurationData() {
       return null;
    }

    @Override
    public boolean isValidExtensionModulePresent() {
        return false;
    }

    @Override
    public int getCurrentRunningEMId() {
        return 0;
    }

    @Override
    public void setFinishBtnText(String btnTxt) {
    }

    @Override
    public void setUndoCommOption(TrafficBypassOptionType option) {
    }

    @Override
    public void sendUndoCommissionCmd() {
    }

    @Override
    public void sendFallbackSCF() {
    }

    @Override
    public void setNodeState(ScreenNameType screen, TreeNodeStateType nodeState) {
    }

    @Override
    public void sendUndoCommissionCmdWithEraseByPass(boolean isByPassEnable) {
    }

    @Override
    public BTSStateType getBTSState() {
        return null;
    }

    @Override
    public void saveFallBackSCFName(String fallbackSCFName) {
    }

    @Override
    public void disableChildNodes() {
    }

    @Override
    public void enableChildNodes() {
    }

    @Override
    public void addFallBackSCFNameInLockFile(String fallBackSCFName) {
    }
    

    @Override
    public BlockingGlassPane getWizardBlockingGlassPane()
    {
        return null;
    }

    @Override
    public void disableNodesForTransmissionScreen() {
    }

    @Override
    public ConfigurationMode.ConfigurationModes  getBTSConfigurationMode() {
        return null;

    }

    @Override
    public void setHWConfigData(HWConfigData hwConfigData) {
    }

    @Override
    public HWConfigData getHWConfigData() {
        return null;
    }

  }
//</editor-fold>
  
  class SCFHandlingInterfaceStub implements SCFHandlingInterface, ControllerInterface {

      /**
       * Implements both SCFHandlingInterface and ControllerInterface, so registerToCtrlRepository
       * can store it in the repository map under the SCF handling id.
       * populateDataModelFromFilePath always answers null.
       */
      @Override
      public SCFDataModel populateDataModelFromFilePath(String fileName, FileType fileType) throws EMException {
          return null;
      }

      @Override
      public void writeToSCF(String outputFilePath, SCFDataModel scfDataModel, FileType fileType) throws EMException {
      }

      @Override
      public short sendSCF(String filePath, ControllerId controllerID) throws EMException {
          return 0;
      }

      @Override
      public float getSCFVersion() {
          return 0;
      }

      @Override
      public short uploadSCF(SCFNotificationInterface scfUploadReference) throws EMException {
          return 0;
      }

      @Override
      public void removeControllerRef(SCFNotificationInterface scfUploadReference) {      
      }
      
      @Override
      public void sendStopFileUploadCmd(FileUploadType fileTypeToUpload) {      
      }

      @Override
      public String getSCFStr() {
          return null;
      }

      @Override
      public String convertToXMLString(SCFDataModel scfDataModel, FileType fileType) throws EMException {
          return null;
      }

      @Override
      public MetaData getMetaData() {
          return null;
      }

      @Override
      public LaunchingModeBTSType getLaunchingMode() {
          // getLaunchingMode is the one answer that is not empty: it returns
          // LaunchingModeBTSType.ME.
          return LaunchingModeBTSType.ME;
      }

      @Override
      public boolean isAllMosPresent() {
          return false;
      }

      @Override
      public CablingModel populateCablingModel(SCFDataModel scfDataModel) throws EMException {
          return null;
      }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItemIdTSC)
    {
        // The ControllerInterface methods below do nothing, or return null or false.
        return null;
    }
    
    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItemIdTSC, LaunchContext launchedFromContext)
    {
        return null;
    }

    @Override
    public void setState(com.nokia.ebts.eem.common.controller.EMState emState)
    {
    }

    @Override
    public EMStateTransition isStateAllowed(EMState emState, EMTrigger emTrigger)
    {
        return null;
    }

    @Override
    public EMGeneralConstants disposeController()
    {
        return null;
    }

    @Override
    public ControllerId getControllerID()
    {
        return null;
    }

    @Override
    public void init(EMState p_emState, BTSParamInfoInterface p_btsParamInfoInterface) throws EMException
    {
    }

    @Override
    public boolean isBlockingAllowed()
    {
        return false;
    }

    @Override
    public void suspendController()
    {
    }

    @Override
    public void showF1Help() {
    }

  }

  /**
   * TR data whose getMyTRENEmo returns a new TRENEmoStub on every call. It is only reached through
   * SCFDataModelStub.getMyTRScmData.
   */
  protected class TRScmDataStub extends TRScmData {

    public TRScmDataStub() {
    }

    @Override
    public TRENEmo getMyTRENEmo() {
      return new TRENEmoStub();
    }
  }

  /**
   * TRENEmo whose getMyModeType always answers TDMMode.
   */
  protected class TRENEmoStub extends TRENEmo {

    public TRENEmoStub() {
    }

    @Override
    public ModeType getMyModeType() {
      // TDMMode is returned no matter which mode was set elsewhere.
      return ModeType.TDMMode;
    }

  }

    
}
