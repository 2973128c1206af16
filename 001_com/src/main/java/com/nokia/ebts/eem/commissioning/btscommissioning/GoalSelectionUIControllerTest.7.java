package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.GoalSelectionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;

/**
 * The suppression covers junit.framework.Assert, which JUnit 4 marks deprecated and which the
 * Runnable bodies below call directly.
 */
@SuppressWarnings("deprecation")
public class GoalSelectionUIControllerTest extends EMTest
{

    /* Instance variable of Class under Test */
    private GoalSelectionUIController classUnderTest = null;    

    
    /**
     * @InputSet      event source = radio button unknown to the controller
     * @Purpose       Verify logic when Goal selection type is Uncommissioned
     * @ExpectedValue Info logged
     */
    public void testHandleUnCommRadioBtn_Action_Event_Unknown(){
        
        // Each test builds a fresh UI, renderer stub and wizard stub, then injects them into the
        // controller's fields by name. Renaming any of those fields breaks the setup.
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        setValueOfField("myGoalSelectionUI", goalSelUI);
        GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
        setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
        WizardControllerStub ctrlInterface = new WizardControllerStub();
        
        // Next starts as DISABLED, so reading ENABLED afterwards shows the controller changed it.
        ctrlInterface.setNextState(ButtonStateType.DISABLED);
        setValueOfField("myWizRef", ctrlInterface);
        // The assertions later read the selected option through getGoalSelDataRef() again. They
        // rely on that call returning the same object stored in myGoalSelectionData.
        setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
        setValueOfField("myWizardMode", WizardModeType.UnknownMode);

        Method m = null;
        EMRadioButton button = EMRadioButton.getInstance();
        // 1001 is ActionEvent.ACTION_PERFORMED. The source is a fresh EMRadioButton that belongs
        // to no injected GoalSelectionUI, so it matches none of the controller's buttons.
        ActionEvent event = new ActionEvent(button, 1001, null);
        
        try {
            // The handler is found by its name and exact parameter list. Renaming it, or changing
            // its parameter from ActionEvent, makes the lookup throw NoSuchMethodException and the
            // test fail.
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
        
        // Only the INFO entry captured by VectorAppender is checked for the unknown source. The
        // wizard mode, selected option and Next button state are not asserted here.
        assertTrue("VectorAppender has info message logged", VectorAppender.hasMessage(Level.INFO));
    
    }
    
    /**
     * @InputSet      event source = SCFCreateRadioBtn
     *                isCompleteSCFChkBoxSelected = Set
     * @Purpose       Verify logic when Goal selection type is Offline create complete SCF
     * @ExpectedValue myWizardMode = MANUAL_OFFLINE, manual option selected, Next button enabled
     */
    public void testhandleOfflineRadioBtn_Action_Event_SCFCreateRadioBtn_isCompleteSCFChkBoxSelected_Set(){
        
        GoalSelectionUI goalSelUI = new GoalSelectionUI();
        // Both the check box and the isCompleteSCFChkBoxSelected field are set to true, so the
        // controller sees a complete SCF whichever one it reads.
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
        // true here leads to MANUAL_OFFLINE. The matching test with false expects MANUAL_PARTIAL.
        setValueOfField("isCompleteSCFChkBoxSelected", true);

        Method m = null;
        // The button comes from the same GoalSelectionUI that was injected above, so the event
        // source matches the controller's own SCF create button. A fresh EMRadioButton, as in the
        // unknown-source tests, takes the logging branch instead.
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
        
        // This flag on the renderer stub records that changeStateOfOfflineCreateSCFOption() was
        // called.
        assertTrue("changeStateOfOfflineCreateSCFOption() method of Renderer not called properly", uiRenderer.stateOfOfflineCreateSCF); 
        try {
            // The field is read back and cast to WizardModeType, so the test depends on
            // myWizardMode keeping that name and type.
            WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", this.classUnderTest, classUnderTest.getClass());
            assertEquals("myWizardMode field not set properly", WizardModeType.MANUAL_OFFLINE, mode);
        } catch (Exception e) {
            fail("Field could not be retrieved");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
         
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
        // Unlike the complete-SCF test, the check box on the UI is left in its default state here
        // and only the field is set to false.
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
            // isCompleteSCFChkBoxSelected set to false is expected to give MANUAL_PARTIAL rather
            // than MANUAL_OFFLINE.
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
        // The source is a fresh EMRadioButton that belongs to no injected UI, so
        // handleOfflineRadioBtn should only log at INFO.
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
        
        // scfModelNonnullRequired is left at its default, so this stub gives no temporary model.
        // This is the case the method name calls TempModel_Null.
        SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
        setValueOfField("mySCFHandlingCtrl", scfCtrl);
        
        // set non null value for SCF datamodel
        setValueOfField("mySCFDataModel", new SCFDataModel());
        
        try{
            // The handler takes no arguments, so it is looked up with an empty parameter list and
            // invoked with an empty argument array.
            final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS",new Class[0], classUnderTest.getClass());
            // invokeLater only queues the call on the Swing event thread and returns at once. The
            // field reads below run on the test thread and do not wait for it.
            SwingUtilities.invokeLater(new Runnable() {                
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], GoalSelectionUIControllerTest.this.classUnderTest);
                    } catch (InvocationTargetException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                        // An Assert.fail raised here is thrown on the event thread, not on the
                        // test thread that runs the assertions.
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
            // mySCFDataModel was injected non-null above, so this assertion holds whether or not
            // the queued call has run yet.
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
        // Empty text is the first of three template-path cases. Empty and null both expect
        // isCommTransTemplateValid to be false, and non-empty text expects true.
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
        // Setting this makes the stub give a temporary model, which moves the handler past the
        // branch covered by the TempModel_Null test.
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
            // The Boolean is unboxed, so a null field value throws NullPointerException. The catch
            // below then reports it as "Some problem in retrieving field".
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
        // null is passed to setText so the null-path case is covered as well as the empty string.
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
            // As with empty text, a null template path is expected to leave
            // isCommTransTemplateValid false.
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
        // Any non-empty text is enough here. Only emptiness is varied across the three
        // template-path tests.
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
        // The stub must give a temporary model, otherwise the template-path check is not reached.
        scfCtrl.scfModelNonnullRequired = true;
        setValueOfField("mySCFHandlingCtrl", scfCtrl);
        
        // set non null value for SCF datamodel
        setValueOfField("mySCFDataModel", new SCFDataModel());
        
        // set isInvalidHWInfoPopupDisplayed = false
        setValueOfField("isInvalidHWInfoPopupDisplayed", false);
        
        try{
            final Method m = ReflectionHelper.getMethod("handleHwBrowseBtnEventForCommissionedBTS",new Class[0], classUnderTest.getClass());
            SwingUtilities.invokeLater(new Runnable() {                
                public void run() {
                    try {
                        ReflectionHelper.invokeMethod(m, new Object[0], GoalSelectionUIControllerTest.this.classUnderTest);
                    } catch (InvocationTargetException e) {
                        // In this test the Runnable only logs invocation failures and does not
                        // call Assert.fail.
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
            // The model reference above is read before waitForEDT(). Only the flag reads after it
            // come after the wait.
            waitForEDT();
            assertNotNull("SCFModel still null", model);
            boolean isCommTransTemplateValid = (Boolean)ReflectionHelper.getFieldValue("isCommTransTemplateValid", this.classUnderTest, classUnderTest.getClass());
            // A non-empty template path together with a temporary model from the stub is expected
            // to set isCommTransTemplateValid to true.
            assertTrue("isCommTransTemplateValid is not set properly", isCommTransTemplateValid);
            // Unboxing this flag also throws NullPointerException if the field holds null, and
            // that is reported by the catch below.
            boolean isInvalidHWInfoPopupDisplayed = (Boolean)ReflectionHelper.getFieldValue("isInvalidHWInfoPopupDisplayed", this.classUnderTest, classUnderTest.getClass());
            assertFalse("isInvalidHWInfoPopupDisplayed is not set properly", isInvalidHWInfoPopupDisplayed);
            
        } catch (Exception e) {
            fail("Some problem in retrieving field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
    
    }

}
