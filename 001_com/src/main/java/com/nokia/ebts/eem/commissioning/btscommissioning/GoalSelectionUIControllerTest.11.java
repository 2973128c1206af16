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
 * Tests for the GoalSelectionUIController browse-button handlers. Each test writes stubs and state
 * into the controller's fields, calls the no-argument handler by reflection on the Swing event
 * thread, and then reads the resulting fields back.
 */
public class GoalSelectionUIControllerTest extends EMTest
{

    /**
     * Every test reflects on this instance's class and invokes methods on it, so it must be
     * non-null when a test method starts.
     */
    private GoalSelectionUIController classUnderTest=null;
    /**
     * The first test reads errorPopUpShown from this stub, so it only proves anything if the
     * controller shows its error popup through this object.
     */
    private GoalSelectionUIControllerBuilderStubApproveOption myBuilderStub=null;

    /**
     * The controller gets stub transmission data instead of the real model's. A new TRScmDataStub
     * is returned on every call, so state set on one returned object is not seen through the next
     * call.
     */
    protected class SCFDataModelStub extends SCFDataModel {
        @Override
        public TRScmData getMyTRScmData() {
            return new TRScmDataStub();
        }

    }

    /**
     * The SCF handling stub is told to throw. The handler must report this with an error popup and
     * an INFO log entry rather than let the exception escape.
     */
    public void testhandleHwBrowseBtnEventForUnCommissionedBTS_Path_Not_Null_Exception() {

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        this.setValueOfField("myGoalSelectionUI", goalSelUI);

        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        this.setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

        WizardControllerStub ctrlInterface = new WizardControllerStub();
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        this.setValueOfField("myWizRef", ctrlInterface);


        // The shared setup below is the same in every test; "FilePath" is the non-null path the
        // test names refer to.
        this.setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        this.setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        this.setValueOfField("myWizardMode",WizardModeType.UnknownMode);
        this.setValueOfField("myFilePath", "FilePath");




        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        // This drives the handler's error branch; without it neither assertion at the end of the
        // test holds.
        scfCtrl.exceptionNeeded = true;
        this.setValueOfField("mySCFHandlingCtrl", scfCtrl);
        try {
            // The lookup matches the exact signature, so an empty Class array means the handler
            // must keep taking no arguments; adding a parameter ends in NoSuchMethodException.
            Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForUnCommissionedBTS", new Class[0],
                    classUnderTest.getClass());
                // The handler runs on the Swing event thread, the same thread a button press would
                // use.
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

        this.waitForEDT();

        try {
            // The empty task is queued behind the handler, and Swing runs queued events in order.
            // invokeAndWait therefore returns only after the handler has finished, so the
            // assertions below see its effects.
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
        assertTrue("Error popup not shown", myBuilderStub.errorPopUpShown);
        // This needs at least one INFO-level message captured by VectorAppender while the handler
        // ran.
        assertTrue("Info not logged", VectorAppender.hasMessage(Level.INFO));

    }

    /**
     * The model field starts null and the SCF stub is asked for a non-null model. Afterwards the
     * controller's mySCFDataModel is expected to be set.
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
        scfCtrl.scfModelNonnullRequired = true;
        this.setValueOfField("mySCFHandlingCtrl", scfCtrl);


        // This stands for the null-model case in the test name; it is typed as the stub only so it
        // matches the other tests.
        SCFDataModelStub scfDataModel = null;
        this.setValueOfField("mySCFDataModel", scfDataModel);



        TRScmData trScmData = new TRScmData();
        TRENEmo myTRENEmo = new TRENEmo();
        ModeType myPWEOrTdmMode = ModeType.PWEMode;


        // The class argument names the class that declares the field, because these fields live on
        // the model classes and not on the controller.
        ReflectionHelper.setValueOfField("myTRScmData", trScmData, SCFDataModel.class, classUnderTest);
        ReflectionHelper.setValueOfField("myTRENEmo", myTRENEmo, TRScmData.class, classUnderTest);
        ReflectionHelper.setValueOfField("myPWEOrTdmMode", myPWEOrTdmMode, TRENEmo.class, classUnderTest);


        // These are two configuration entries, EW under WizardConfiguration and FP under FP, added
        // in that order.
        XMLData myXMLData1 = new XMLData();
        myXMLData1.setMyParent("WizardConfiguration");
        myXMLData1.setMyName("EW");
        XMLData myXMLData2 = new XMLData();
        myXMLData2.setMyParent("FP");
        myXMLData2.setMyName("FP");
        ArrayList xmlList = new ArrayList();
        xmlList.add(myXMLData1);
        xmlList.add(myXMLData2);



        // The parser's xmlList is filled with the two entries above, and ew_XMLlist is left empty.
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
            // The local is final so that the anonymous Runnable below can capture it; the field is
            // read at this point.
            final SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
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
     * The SCF stub's flag is left at its default here, which is the null temporary model in the
     * test name. The model field is pre-set to the stub, so it must still be non-null afterwards.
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
            // The field value was read before this wait, so the assertion checks the value from
            // before the wait.
            waitForEDT();
            assertNotNull("SCFModel still null", model);
        }
        catch (Exception e){
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }


    /**
     * An empty template path must leave isUnCommHwTemplateValid false even though both the
     * temporary and the current model are present.
     */
    public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Empty() {

        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        // This is the uncommissioned hardware template path field; its text is the empty-path
        // input under test.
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
            // The field is a Boolean unboxed into a boolean. If it is null, the unboxing throws
            // NullPointerException, which the catch below reports as "Some problem in retrieving
            // field".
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
     * This is the same case as the empty-path test, but the template field text is set to null;
     * the flag must still end up false.
     */
    public void testhandleTransBrowseBtnEventForUnCommissionedBTS_Path_NotNull_TempModel_NotNull_mySCFDataModel_NotNull_TransmissionTemplatePath_Null() {

        GoalSelectionUI goalSelUI = new GoalSelectionUI();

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
            boolean isUnCommHwTemplateValid = (Boolean) ReflectionHelper.getFieldValue("isUnCommHwTemplateValid", classUnderTest, classUnderTest.getClass());
            assertFalse("isUnCommHwTemplateValid is not set properly", isUnCommHwTemplateValid);
            assertNotNull("SCFModel still null", model);
        }
        catch (Exception e){
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

}
