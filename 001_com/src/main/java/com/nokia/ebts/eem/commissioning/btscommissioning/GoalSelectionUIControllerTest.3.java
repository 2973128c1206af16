package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.GoalSelectionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Tests for GoalSelectionUIController that call its private methods through reflection and inject
 * stubs into its private fields by name with setValueOfField. Field and method names here are
 * plain strings, so renaming one in the controller breaks these tests only at run time, as a
 * NoSuchMethodException or a failed field lookup.
 */
public class GoalSelectionUIControllerTest extends EMTest {

    private GoalSelectionUIController classUnderTest = null;

    private GoalSelectionUIControllerBuilderStubApproveOption myBuilderStub = null;

    /**
     * Component: GoalSelectionUIController
     * Function: setTheSelectionStateCommissionedonline
     */
    public void testSetTheSelectionStateCommissionedonline_GOAL_SEL_SCF_OPTION_TextField_Not_Empty() {

        // Initializing stub class for WizardControllerInterface
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        // Next is preset to ENABLED so the assertions after the call can compare against a known
        // starting state.
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing GoalSelectionUI
        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        // Initializing GoalSelectionUIRenderer
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUI", goalSelUI);

        final GoalSelectionData data = GoalSelectionData.getGoalSelDataRef();
        data.setFilePathdata(GoalSelectionType.GOAL_SEL_SCF_OPTION,"TextFile");
        // A fresh getGoalSelDataRef call is injected rather than the local data variable; the test
        // treats both as the same instance.
        setValueOfField("myGoalSelectionData",GoalSelectionData.getGoalSelDataRef());
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        SCFHandlingControllerStub scfHandlingCtrl = null;
        try {
            // The cast assumes the builder stub hands back an SCFHandlingControllerStub; any other
            // type throws ClassCastException, which the catch below reports as a failure. The flag
            // is set on that same instance, which is the one injected into the controller.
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

            // Both check box flags are set on the shared data before the call. The assertions
            // below expect the forceful recommissioning and standalone check boxes to be selected
            // to match, and the standalone box to be enabled.
            data1.setForcefulRecomChkBox(true);
            data1.setCommissioningStandaloneChkBox(true);

            // The Class array must match the declared parameters exactly, including the primitive
            // boolean.class; Boolean.class would not find the method and ends in
            // NoSuchMethodException.
            m = ReflectionHelper.getMethod("setTheSelectionStateCommissionedonline", new Class[] { GoalSelectionType.class,GoalSelectionData.class,boolean.class },
                    classUnderTest.getClass());

            // Method.invoke wraps anything the controller throws in InvocationTargetException,
            // which the first catch below turns into a test failure.
            ReflectionHelper.invokeMethod(m, new Object[] { GoalSelectionType.GOAL_SEL_SCF_OPTION,data1,true }, classUnderTest);

            // Swing components are read only after waitForEDT returns, so updates the method
            // queued on the event dispatch thread are applied before the assertions.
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
        // This block catches Exception only. Assertion failures are Errors, so they pass through
        // with their own messages, while reflection lookup and cast problems are reported as a
        // generic failure.
        try {

            assertFalse(uiRenderer.stateOfUnCommissEW);

            assertTrue(uiRenderer.stateOfCommissSCF);

            assertTrue("Radio button not selected",goalSelUI.getJSCFRadioBtn().isSelected()); //RadioButon expected to be set selected

            assertEquals("Text not set appropriately on UI",goalSelUI.getMyPlatySCFPathTxtFld().getText(),"TextFile");

            assertTrue("Check box not set properly",goalSelUI.getJForcefulRecomCheckBox().isSelected());

            assertTrue("Check box not enabled",goalSelUI.getCommStandaloneChkBox().isEnabled());

            assertTrue("Check box not set properly",goalSelUI.getCommStandaloneChkBox().isSelected());

            // Next was preset to ENABLED on the stub, so this passes both when the method leaves
            // the button untouched and when it sets ENABLED again; it cannot tell the two apart.
            assertEquals("Next state not set correctly", ctrlInterface.buttonState, ButtonStateType.ENABLED);

            final GoalSelectionData data1 = GoalSelectionData.getGoalSelDataRef();

            // This only passes if getGoalSelDataRef returns the same object on every call, because
            // the path was written through an earlier reference taken at the top of the test and
            // never through data1.
            assertEquals(data1.getFilePath(GoalSelectionType.GOAL_SEL_SCF_OPTION),"TextFile");

            SCFDataModel scfModel = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, GoalSelectionUIController.class);

            // Read from the controller's private field by reflection; null here means the call
            // stored no SCF data model.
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
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Preset to FILE_MODE so the final assertion can tell whether the call changed the mode.
        setValueOfField("myWizardMode", WizardModeType.FILE_MODE);
        // Initializing GoalSelectionUI
        GoalSelectionUI goalSelUI = new GoalSelectionUI();

        // Initializing GoalSelectionUIRenderer
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        // Initializing IPSec Objects
        boolean myIsIPSecSupported = true;
        setValueOfField("myIsIPSecSupported", myIsIPSecSupported);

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

        try {

            final GoalSelectionData data1 = GoalSelectionData.getGoalSelDataRef();

            data1.setForcefulRecomChkBox(true);
            data1.setCommissioningStandaloneChkBox(true);
            m = ReflectionHelper.getMethod("setTheSelectionStateCommissionedonline", new Class[] { GoalSelectionType.class,GoalSelectionData.class,boolean.class },
                    classUnderTest.getClass());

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

            assertTrue("Radio button not set properly",
                    goalSelUI.getJManualRadioBtn().isSelected()); //RadioButon expected to be set selected

            assertFalse(uiRenderer.stateOfCommissEW);

            assertTrue("Check box not selected", goalSelUI
                    .getJForcefulRecomCheckBox().isSelected());

            assertTrue("Check box not enabled", goalSelUI
                    .getCommStandaloneChkBox().isEnabled());

            assertTrue("Check box not set properly",
                    goalSelUI.getCommStandaloneChkBox().isSelected());

            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.ENABLED);

            WizardModeType wizardMode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, GoalSelectionUIController.class);
            // myWizardMode was preset to FILE_MODE, so MANUAL here shows the manual goal option
            // overwrites the mode.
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

            data1 = GoalSelectionData.getGoalSelDataRef();
            m = ReflectionHelper.getMethod("setTheSelectionStateCommissionedonline", new Class[] { GoalSelectionType.class,GoalSelectionData.class,boolean.class },
                    classUnderTest.getClass());

            // A null goal type is passed on purpose; the call must not throw, and the selected
            // option on the shared data is expected to remain non-null afterwards.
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

            System.err.println("testSetTheSelectionStateCommissionedonline_GOAL_SEL_null" +data1.getSelectedOption().getGoalSelectionIntVal());
            assertNotNull(data1.getSelectedOption());

            assertFalse(uiRenderer.stateOfCommissEW);

            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.ENABLED);

            WizardModeType wizardMode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, GoalSelectionUIController.class);
            // With a null goal option, the preset FILE_MODE is expected to survive unchanged.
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
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing WizardMode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        // Initializing launchedFromContext
        setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
        setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        setValueOfField("emState", EMState.ATTEMPTING_REMOTE_CONNECTION);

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

            // The expected mode follows from the TRANSMISSION launch context set above, not from
            // the BTS or EM state.
            assertEquals("WizardMode not set properly",
                    WizardModeType.UNDO_COMM_TRANSMISSION, mode);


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
        ctrlInterface.setNextState(ButtonStateType.ENABLED);
        setValueOfField("myWizRef", ctrlInterface);

        // Initializing GoalSelectionUI
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);

        // Initializing WizardMode
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        // The three commissioned-online tests differ only in emState. LOCALLY_ONLINE and
        // ATTEMPTING_LOCAL_CONNECTION expect identical results, and OFFLINE differs only in the
        // edit state.
        setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        setValueOfField("emState", EMState.LOCALLY_ONLINE);
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());

        Method m = null;

        try {
            // The lookup uses an empty parameter list, so the no-argument setWizardState is
            // called; the BTS and EM states named in the Javadoc reach it only through the
            // myBtsState and emState fields set above.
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

            // Next was preset to ENABLED on the stub, so DISABLED here shows setWizardState
            // actively disabled it for this state pair.
            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.DISABLED);

            assertEquals("Edit state not set correctly",
                    ctrlInterface.editState, EditStateType.EDITED);

            // The reflected value is unboxed into a primitive; a null field value would throw
            // NullPointerException, which the surrounding catch reports as a failure.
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

            // Unlike the LOCALLY_ONLINE and ATTEMPTING_LOCAL_CONNECTION cases, which expect
            // EDITED, the OFFLINE case expects no edit state to have been reported to the stub.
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
        // emState is left as the controller already holds it; FILE_MODE and a disabled Next are
        // expected for an uncommissioned BTS without setting it.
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

            assertEquals("Next state not set correctly",
                    ctrlInterface.buttonState, ButtonStateType.DISABLED);

        } catch (Exception e) {
            fail("Some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }


}
