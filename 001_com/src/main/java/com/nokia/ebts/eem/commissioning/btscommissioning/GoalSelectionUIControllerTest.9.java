package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardConfigFileParser;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.XMLData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

/**
 * This class is the test-class for the GoalSelectionUIController, which defines the controller behaviour for the
 * GoalSelection UI Panel.
 */
public class GoalSelectionUIControllerTest extends EMTest {

    /**
     * Class under test.
     */
    private GoalSelectionUIController classUnderTest = null;
    /**
     * Builders.
     */
    private GoalSelectionUIControllerBuilderStubApproveOption myBuilderStub = null;

    // InnerClass for overriding
    protected class SCFDataModelStub extends SCFDataModel {

        /**
         * Returns a new TRScmDataStub on every call, so the controller gets the stub instead of
         * the model's own transmission data, and nothing written to one returned instance is seen
         * through the next call.
         */
        @Override
        public TRScmData getMyTRScmData() {
            return new TRScmDataStub();
        }

    }

    ///////////////////////*************************[handleTransBrowseBtnEventForCommissionedBTS]*****************************************////////////////

    /**
     * TestCase for handleTransBrowseBtnEventForCommissionedBTS() with a non-null SCF data model and a null hardware
     * template path.
     **/
    public void testhandleTransBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Null() {

        // Each test builds its own GoalSelectionUI, so text typed into one test's fields does not
        // carry into another test.
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        // In Swing a null text clears the field, so the hardware template path reads as empty. The
        // handler is then expected to leave isCommHwTemplateValid false.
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

        // The stub model is injected so that any lookup of transmission data through it returns a
        // TRScmDataStub.
        SCFDataModelStub SCFDataModel1 = new SCFDataModelStub();

        setValueOfField("mySCFDataModel", SCFDataModel1);

        /** Setting up the Dummy Values for the transmission model **/

        TRScmData TRScmData1 = new TRScmData();
        TRENEmo myTRENEmo = new TRENEmo();

        ModeType myPWEOrTdmMode = ModeType.PWEMode;

        // Seeds a transmission model chain for the handler: a TRScmData holding a TRENEmo whose
        // mode is PWEMode.
        ReflectionHelper.setValueOfField("myTRScmData", TRScmData1, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);

        XMLData myXMLData1 = new XMLData();

        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");

        XMLData myXMLData2 = new XMLData();

        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");

        // The parser list holds two entries, a WizardConfiguration parent named EW and an FP
        // entry.
        ArrayList xmlList = new ArrayList<>();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);

        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class, classUnderTest);

        // The EW list starts empty, so no configuration items are found there.
        ArrayList ew_XMLlist = new ArrayList<>();
        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class, classUnderTest);

        // Assigned exactly once inside the try, so it stays effectively final and the anonymous
        // Runnable below can capture it.
        Method m;
        try {
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());

            // Queues the handler on the event dispatch thread, where Swing components may be used.
            // invokeLater returns without waiting for the handler to run.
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

        // Any reflection failure while reading fields is turned into a test failure by the catch
        // below.
        try {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    classUnderTest.getClass());
            assertNotNull("SCFModel still null", model);

            // The cast unboxes the field value. A null value would throw a NullPointerException,
            // which the catch below reports as a failure.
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
        // A non-empty path is entered, so the handler is expected to mark the hardware template
        // valid.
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

        // Starts the hardware popup flag at false, so the handler begins from a known popup state.
        setValueOfField("isInvalidHWInfoPopupDisplayed", false);

        Method m;
        try {
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());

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
            // The values are read on the test thread and kept final so the anonymous Runnable
            // below can use them.
            final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    classUnderTest.getClass());

            final boolean isCommHwTemplateValid = (boolean) ReflectionHelper.getFieldValue("isCommHwTemplateValid",
                    classUnderTest, classUnderTest.getClass());

            final boolean isInvalidTRSInfoPopupDisplayed = (boolean) ReflectionHelper.getFieldValue(
                    "isInvalidTRSInfoPopupDisplayed", classUnderTest, classUnderTest.getClass());
            // The checks are queued behind the handler task on the event dispatch thread, which
            // runs queued tasks in order.
            SwingUtilities.invokeLater(new Runnable() {

                @Override
                public void run() {
                    Assert.assertNotNull("SCFModel still null", model);
                    assertTrue("isCommTransTemplateValid is not set properly", isCommHwTemplateValid);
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
        // The builder stub named for the cancel option is installed, and no SCF data model is
        // injected for this case.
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
            waitForEDT();
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());
            // Called directly on the test thread, so the handler has returned before the flag is
            // read below.
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);

        }
        catch (InvocationTargetException e) {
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
            boolean isCommHwTemplateValid = (boolean) ReflectionHelper.getFieldValue("isCommHwTemplateValid",
                    classUnderTest, classUnderTest.getClass());
            // After the cancel path the hardware template must not be considered valid.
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
        // No scfModelNonnullRequired flag is set here, unlike the cases that need a non-null model
        // back from the stub.
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        /** Makes the SCF handling stub throw an Exception **/
        scfCtrl.exceptionNeeded = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        Method m;
        try {
            m = ReflectionHelper.getMethod("handleTransBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());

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

        // Both waits must finish before the assertions, because the handler was queued with
        // invokeLater and may not have run yet.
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

        // Expects the builder stub to record that the error popup was shown on the exception path.
        assertTrue("Error popup not shown", myBuilderStub.errorPopUpShown);
        // Expects at least one INFO-level message captured by VectorAppender while the handler
        // ran.
        assertTrue("Info not logged", VectorAppender.hasMessage(Level.INFO));
    }

    ///////////////////////*************************[handleSCFBrowseBtnEventForCommissionedBTS]*****************************************////////////////

    /**
     * TestCase for handleSCFBrowseBtnEventForCommissionedBTS() with a null SCF data model and the cancel option
     * builder.
     **/
    public void testhandleSCFBrowseBtnEventForCommissionedBTS_Path_NotNull_mySCFDataModel_Null() {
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

        // The model starts null so the test can check that a cancelled browse does not create one.
        setValueOfField("mySCFDataModel", null);

        // The cancel-option builder stub is installed after the other fields, so it is the one the
        // handler uses.
        GoalSelectionUIControllerBuilderStubCancelOption builder = new GoalSelectionUIControllerBuilderStubCancelOption(
                classUnderTest);
        setValueOfField("myBuilder", builder);

        Method m;
        try {
            m = ReflectionHelper.getMethod("handleSCFBrowseBtnEventForCommissionedBTS", new Class[] {},
                    classUnderTest.getClass());
            try {
                // Invoked on the test thread. Exceptions from the handler are logged, and the
                // state checks below decide the outcome.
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

        waitForEDT();

        // After cancel the SCF path field is expected to stay empty.
        assertEquals("SCF Path not set", "", goalSelUI.getMyPlatySCFPathTxtFld().getText());
        try {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    classUnderTest.getClass());
            // A cancelled browse must leave the SCF data model null.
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
        // The stub's scfModelNonnullRequired flag is set, matching the non-null model injected
        // below.
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        setValueOfField("mySCFDataModel", new SCFDataModel());

        // The approve-option builder stub stands in for a confirmed browse.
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

        // Prints the field text to the error stream for diagnosis when the assertion below fails.
        System.err.println("testhandleSCFBrowseBtnEventForCommissionedBTS_Path_NotNull_mySCFDataModel_NotNull :"
                + goalSelUI.getMyPlatySCFPathTxtFld().getText());
        // Even on the approve path the SCF path field is expected to read empty. The model check
        // below is the main outcome.
        assertEquals("SCF Path not set", "", goalSelUI.getMyPlatySCFPathTxtFld().getText());

        try {
            SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
                    classUnderTest.getClass());
            waitForEDT();
            // The model injected before the call must still be present after an approved browse.
            assertNotNull("SCFModel still null", model);

        }
        catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }
}
