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

public class GoalSelectionUIControllerTest extends EMTest {

    /**
     * Every reflective read, write and invoke in these tests targets this instance, so it must be
     * non-null when a test method starts.
     */
    private GoalSelectionUIController classUnderTest = null;
    /**
     * The exception test checks the errorPopUpShown flag of this stub, and no test here injects it
     * as myBuilder. It must already be the builder the controller holds when that test runs.
     */
    private                            GoalSelectionUIControllerBuilderStubApproveOption myBuilderStub        = null;

    /**
     * Each call to getMyTRScmData returns a new TRScmDataStub, so state written to one returned
     * object is not seen by the next call.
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
     * After the handler runs on the event dispatch thread with the cancel-option builder,
     * isCommHwTemplateValid must read false.
     */
    public void testhandleHwBrowseBtnEventForCommissionedBTS_Path_Null()
    {
        // This test swaps in the cancel-option builder stub in place of the approve-option one
        // held in myBuilderStub.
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
        // Every test uses the same context, wizard mode and "FilePath" value. The cases differ
        // only in the stubs and the SCF model set up afterwards.
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);
        setValueOfField("myFilePath", "FilePath");
        SCFHandlingControllerStub scfCtrl= new SCFHandlingControllerStub();
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        // m is assigned once and then captured by the anonymous Runnable, so it has to stay
        // effectively final. A second assignment stops this from compiling.
        Method m;
        try
        {
            // The empty parameter array selects the no-argument form of the handler. If the
            // handler gains parameters, the lookup ends in NoSuchMethodException and the test
            // fails.
            m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS", new Class[0],
                classUnderTest.getClass());

            // The handler is queued on the event dispatch thread, where a real button event would
            // run it, rather than called from the test thread.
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
     * Error path: the SCF controller stub throws, and the test expects an error popup and an INFO
     * log message.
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
        // Makes the stub controller throw, so the handler's error path runs. The test then expects
        // a popup through the builder and an INFO log entry.
        scfCtrl.exceptionNeeded= true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);

        Method m = null;
        try
        {
            waitForEDT();
            m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS", new Class[0],
                classUnderTest.getClass());
            // Unlike the other tests, the handler runs directly on the test thread here. Work it
            // queues to the event dispatch thread is only flushed by the invokeAndWait below.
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

        // invokeAndWait blocks until the empty task has run. The queue runs tasks in order, so
        // everything posted before it has run too. It throws an Error when called from the event
        // dispatch thread, so this block must stay on the test thread.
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


        // The flag is read from myBuilderStub, not from a builder set in this test.
        assertTrue("Error popup not shown", myBuilderStub.errorPopUpShown);
        // Only a level is passed, so any INFO message captured by VectorAppender satisfies this
        // check, whatever its text.
        assertTrue("Info not logged", VectorAppender.hasMessage(Level.INFO));

    }

    /**
     * Starts with no SCF model in the controller and expects one to be present after the
     * transmission handler runs.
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
        // With this flag set and mySCFDataModel null, the test expects the handler to leave a
        // non-null model in the controller.
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);
        // The local variable reuses the type name SCFDataModel. In SCFDataModel.class and in the
        // casts further down, the name still means the type, so those lines refer to the model
        // class itself and not to this null reference.
        SCFDataModelStub SCFDataModel = null;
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

        // The field names must match the ones declared in WizardConfigFileParser, or the
        // reflective set cannot find them.
        ReflectionHelper.setValueOfField("xmlList", xmlList, WizardConfigFileParser.class,
            classUnderTest);
        ArrayList ew_XMLlist = new ArrayList();
        ReflectionHelper.setValueOfField("ew_XMLlist", ew_XMLlist, WizardConfigFileParser.class,
            classUnderTest);

        // As in the first test, m must stay effectively final for the Runnable below.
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
            // model is captured by the Runnable below, so it must not be reassigned.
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
     * Starts with an existing stub model and no non-null flag on the SCF controller. The model
     * must still be non-null afterwards.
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
        // The stub makes getMyTRScmData return a TRScmDataStub. As in the null-model test, the
        // name still means the type in SCFDataModel.class below.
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
     * Both models are present and the path field is empty. Expects a non-null model and
     * isCommHwTemplateValid false.
     */
    public void testhandleTransBrowseBtnEventForCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Empty()
    {
       GoalSelectionUI goalSelUI = new GoalSelectionUI();
       // The path field is cleared before the UI is injected into the controller, so the handler
       // starts from an empty path.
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

           waitForEDT();
           assertNotNull("SCFModel still null", model);
           boolean isCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue(
                   "isCommHwTemplateValid", classUnderTest, classUnderTest.getClass());
               waitForEDT();

           assertFalse("isCommTransTemplateValid is not set properly", isCommHwTemplateValid);
           assertNotNull("SCFModel still null", model);

       }
       catch (Exception e)
       {
           fail("Some problem in retrieving field");
           EMLogger.logError(e.getStackTrace().toString(), e);
       }
    }

}
