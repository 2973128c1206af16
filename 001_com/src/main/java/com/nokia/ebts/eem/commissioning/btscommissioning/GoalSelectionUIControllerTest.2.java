package com.nokia.ebts.eem.commissioning.btscommissioning;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackAttemptStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.GoalSelectionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Test cases for the goal selection UI controller: launching the wizard, setting the
 * goal selection state and the messages shown when no fallback was attempted.
 */
public class GoalSelectionUIControllerTest extends EMTest {
    /**
     * The tests dereference this field, myBuilderStub and rendererStub without null checks, so all
     * three must be assigned before any test method runs.
     */
    private GoalSelectionUIController classUnderTest = null;

    private GoalSelectionUIControllerBuilderStubApproveOption myBuilderStub = null;

    private GoalSelectionUIRendererStub rendererStub = null;

    /**
     * Use Case:Bts Uncommissioned Online, EMState is Locally Online and Scf file upload in progress
     * Expected:Proper call to the implemented methods
     */
    public void testlaunchWizardUI_BTS_Uncommissioned_Online_EMState_Locally_Online_SCFUploadInProgress() {
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // Replaces the controller's wizard reference with a stub that records the calls made on
        // it. The assertions below read those recorded values.
        setValueOfField("myWizRef", ctrlInterface);

        try {
            // Creates the SCF handling controller entry and then registers a stub under the same
            // id, so a lookup of SCFHANDLING_CONTROLLER_ID finds the stub.
            ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
            ControllerInterface ctrlInterface1 = new SCFHandlingInterfaceStub();

            registerToCtrlRepository(ControllerId.SCFHANDLING_CONTROLLER_ID, ctrlInterface1);
        } catch (EMException e1) {
            // A failure to create or register is only logged, and the test goes on with whatever
            // the repository already holds.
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
            // The BTS is uncommissioned and online, in file mode, launched from the transmission
            // context. The checks below expect emState LOCALLY_ONLINE, an SCF upload marked as in
            // progress, fallback state FB_NA with attempt FB_ATTEMPT_UNKNOWN, and Next disabled.
            classUnderTest.launchWizardUI(ScreenNameType.ABIS_PROTECTION, new SCFDataModel(), ctrlInterface,
                BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE, WizardModeType.FILE_MODE, LaunchContext.TRANSMISSION);
        } catch (EMException e) {
            fail("Some problem in the method launchWizardUI()");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // Controller fields are read by their string names through reflection. Renaming any of
            // these fields in GoalSelectionUIController makes the lookup throw, which lands in the
            // catch below and fails with "Field could not be retrieved".
            EMState emState =
                (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest, GoalSelectionUIController.class);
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

            // This only holds if rendererStub is the renderer that the controller under test
            // actually uses during launchWizardUI().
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

            // The field value is cast to Boolean and unboxed, so a null field would throw here and
            // also end in the catch below.
            boolean isSCFUploadinProgress =
                (Boolean) ReflectionHelper.getFieldValue("myIsSCFUploadinProgress", classUnderTest,
                    GoalSelectionUIController.class);
            assertTrue("myIsSCFUploadinProgress field is not set properly", isSCFUploadinProgress);

            // No fallback applies at launch, so the wizard is expected to get FB_NA and
            // FB_ATTEMPT_UNKNOWN rather than any attempted state.
            assertEquals("setFallBackState() method of WizardControllerInterface" + "not called correctly",
                FallBackStateType.FB_NA, ((WizardControllerStub) wizRef).fallBackState);

            assertEquals("setFallBackAttemptState() method of WizardControllerInterface" + "not called correctly",
                FallBackAttemptStateType.FB_ATTEMPT_UNKNOWN, ((WizardControllerStub) wizRef).fallBackAttemptState);

            assertTrue("setFallbackData() method of WizardControllerInterface" + "not called correctly",
                ((WizardControllerStub) wizRef).setFallbackDataMethodCalled);

            assertTrue("sendUploadSCFCmd() method of WizardControllerInterface" + "not called correctly",
                ((WizardControllerStub) wizRef).sendUploadSCFCmdMethodCalled);

            // While the SCF upload is in progress, the Next button has to stay disabled.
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

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // Next starts out enabled, so any other button state seen afterwards must have been set by
        // the method under test.
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();

        setValueOfField("myGoalSelectionUI", goalSelUI);

        GoalSelectionData data = GoalSelectionData.getGoalSelDataRef();
        // The default option gets an empty file path here, while the uncommissioned default test
        // uses a non-empty path. Both cases still expect FILE_MODE.
        data.setFilePathdata(GoalSelectionType.GOAL_SEL_DEFAULT, "");
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            // If the builder returns something other than SCFHandlingControllerStub, the
            // ClassCastException is only logged, and a null SCF handling controller is injected
            // below.
            scfHandlingCtrl = (SCFHandlingControllerStub) myBuilderStub.getSCFHandlingCtrlReference();
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        setValueOfField("mySCFHandlingCtrl", scfHandlingCtrl);
        Method m = null;
        try {
            GoalSelectionData data1 = GoalSelectionData.getGoalSelDataRef();
            // Both checkboxes are set in the data passed to the method. The uncommissioned SCF
            // test below expects them to show up as selected on the UI.
            data1.setForcefulRecomChkBox(true);
            data1.setCommissioningStandaloneChkBox(true);

            // The private method is found by name and exact parameter types, with the primitive
            // boolean.class rather than Boolean.class. If its name or signature changes,
            // NoSuchMethodException is only logged here, and the test goes on to the mode check
            // without the method having run.
            m =
                ReflectionHelper.getMethod("setTheSelectionStateCommissionedonline", new Class[] {
                    GoalSelectionType.class, GoalSelectionData.class, boolean.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { GoalSelectionType.GOAL_SEL_DEFAULT, data1, true },
                classUnderTest);
            // Lets UI updates queued on the event dispatch thread finish, so the checks below see
            // the final widget and mode state rather than the state before the queued work ran.
            waitForEDT();
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Selecting the default goal while commissioned online must leave the controller in file
        // mode.
        assertEquals("File Mode is not set", WizardModeType.FILE_MODE, classUnderTest.getSelectedMode());
    }

    /**
     * To test behaviour of setTheSelectionStateUncommissionedonline() method when default
     * option is selected.
     */
    public void testSetTheSelectionStateUncommissionedonline_GOAL_SEL_DEFAULT() {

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
        // The default option gets a non-empty path for the uncommissioned case.
        data.setFilePathdata(GoalSelectionType.GOAL_SEL_DEFAULT, "TextFile");
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            scfHandlingCtrl = (SCFHandlingControllerStub) myBuilderStub.getSCFHandlingCtrlReference();
            // The flag is set on the stub before it is injected, so it is already in effect when
            // the method under test calls the stub.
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
        assertEquals("File Mode is not set", WizardModeType.FILE_MODE, classUnderTest.getSelectedMode());
    }

    /**
     * For Testing the behaviour of setMessageInCaseOfFallBackNotAttempted method when Fallback
     * scler file is present.
     * 
     */
    public void testsetMessageInCaseOfFallBackNotAttempted_FallBack_SCF_Not_Null() {

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        setValueOfField("myWizRef", ctrlInterface);
        // The SCF data model is cleared before the call and checked again afterwards to be still
        // null. The fallback file therefore has to come through the wizard stub, not through this
        // model.
        setValueOfField("mySCFDataModel", null);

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
            // The method takes no arguments, so both the parameter type array and the argument
            // array are empty.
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
            // In this case the text field is only printed, not asserted. The path is checked on
            // GoalSelectionData further down instead.
            String scfPathTxt = goalSelectionUI.getMyPlatySCFPathTxtFld().getText();
            System.err.println("testsetMessageInCaseOfFallBackNotAttempted_FallBack_SCF_Not_Null : " + scfPathTxt);
            assertTrue("SCF Radio button not selected", goalSelectionUI.getJSCFRadioBtn().isSelected());

            SCFDataModel scfModel =
                (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    GoalSelectionUIController.class);
            assertNull("SCFDataModel is not null", scfModel);

            // With a fallback SCF present, the path stored for the SCF option is "fallbackSCF",
            // the value the wizard stub provides.
            GoalSelectionData goalSelectionData =
                (GoalSelectionData) ReflectionHelper.getFieldValue("myGoalSelectionData", classUnderTest,
                    GoalSelectionUIController.class);
            assertEquals("goalSelectionData not set correctly", GoalSelectionType.GOAL_SEL_SCF_OPTION,
                goalSelectionData.getSelectedOption());

            assertTrue("changeStateOfCommissSCFOption() method of UIRenderer not called correctly",
                uiRenderer.stateOfCommissSCF);

            assertFalse("changeStateOfCommissEWOption() method of UIRenderer not called correctly",
                uiRenderer.stateOfCommissEW);

            // A fallback SCF file is available, so Next is expected to be enabled.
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

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // This makes the wizard stub supply no fallback SCF. The expected result then differs from
        // the non-null case only in the empty path text; the SCF option, the renderer calls and
        // the enabled Next button stay the same.
        ctrlInterface.nullFallBackSCFRequired = true;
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
            // Without a fallback SCF, the path field is expected to be blank, yet the SCF radio
            // button is still selected.
            assertEquals("SCFPath Text not set properly", scfPathTxt, "");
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
        // Here the SCF option has an empty file path, which stands for an SCF file that is not
        // generated. The method still selects the SCF radio button and the checkboxes, but Next
        // must end up disabled even though it starts out enabled.
        data.setFilePathdata(GoalSelectionType.GOAL_SEL_SCF_OPTION, "");

        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            scfHandlingCtrl = (SCFHandlingControllerStub) myBuilderStub.getSCFHandlingCtrlReference();

        } catch (Exception e) {
            fail("Some problem in retrieving the reference of SCFHandling Interface");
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
            // In the uncommissioned case, the renderer must enable the SCF option and leave the EW
            // option off.
            assertFalse(uiRenderer.stateOfUnCommissEW);
            assertTrue(uiRenderer.stateOfUnCommissSCF);
            assertTrue("Radio button not selected", goalSelUI.getJSCFUnCommRadioBtn().isSelected());
            assertEquals("Text not set appropriately on UI", goalSelUI.getMyPlatySCFPathUnCommTxtFld().getText(), "");
            assertTrue("Check box not set properly", goalSelUI.getJForcefulRecomCheckBox().isSelected());

            // The standalone checkbox has to be both enabled and selected, following the flag set
            // on the data before the call.
            assertTrue("Check box not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
            assertTrue("Check box not set properly", goalSelUI.getUnCommStandaloneChkBox().isSelected());
            // Next was set to ENABLED before the call, so DISABLED proves the method itself
            // switched it off because of the empty SCF path.
            assertEquals("Next state not set correctly", ctrlInterface.buttonState, ButtonStateType.DISABLED);
        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

}
