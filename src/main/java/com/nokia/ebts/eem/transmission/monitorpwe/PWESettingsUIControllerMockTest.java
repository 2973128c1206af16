/*
 * Unit tests for PWESettingsUIController that drive it against EasyMock mocks instead of real UI,
 * data model and collaborating controllers. setUp builds fresh mocks and swaps the controller
 * repository's private map so a lookup of MONITOR_PWE_CONTROLLER_ID yields the monitor mock. Each
 * test records expectations, builds the controller with initialiseControllerInstance, pushes mocks
 * into its private fields with setFieldValue, switches the mocks to replay, calls the method under
 * test and verifies the recorded calls. initialiseControllerInstance must run before any
 * setFieldValue call, because setFieldValue writes into the instance it creates.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwestatus.SendButtonStatusInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.awt.event.ActionEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.easymock.classextension.EasyMock;

/**
 * Every test method gets new mocks from setUp, so expectations recorded in one test never leak
 * into another.
 */
public class PWESettingsUIControllerMockTest extends EMTest {

    /**
     * Stays null until initialiseControllerInstance runs; setFieldValue dereferences it outside
     * its try block, so calling it earlier ends the test with a NullPointerException.
     */
    private PWESettingsUIController            testController      = null;

    /**
     * This mock is the argument given to the controller's constructor, so UI creation, resource
     * bundle texts, controller lookups, dialogs and invokeLater calls reach it and can be recorded
     * per test.
     */
    private PWESettingsUIController.PWESettingsUIControllerBuilder     pweSettingsCntrlBuilder             = null;

    private PWESettingsDataModel pweSettingsDataModel      = null;

    private PWESettingsUI      pweSettingsUI           = null;

    /**
     * Registered in the repository by setUp and also written into the controller's
     * monitorPWEController field by the tests that need it there.
     */
    private MonitorPWEUIController             monitorPWECntrl = null;

    private TransmissionMainCommWizardUIController trsMainCommWizardCntrl = null;

    private WizardController                       wizardCtrl = null;

    private SCFDataModel scfDataModel = null;

    private TRScmData trsCMData= null;

    private TransmissionMainAssociations trsMainAsso = null;

    private PseudoWireSettingsData pwData = null;

    protected void setUp() throws Exception {
        super.setUp();
        // createMock builds a default mock: a call not recorded before replay fails the test, but
        // the order of recorded calls is not checked.
        pweSettingsCntrlBuilder = (PWESettingsUIController.PWESettingsUIControllerBuilder) EasyMock.createMock(PWESettingsUIController.PWESettingsUIControllerBuilder.class);
        pweSettingsDataModel = (PWESettingsDataModel) EasyMock.createMock(PWESettingsDataModel.class);

        monitorPWECntrl = (MonitorPWEUIController)EasyMock.createMock(MonitorPWEUIController.class);
        // The repository's factory object holds its registrations in a private field, so
        // reflection is the only way the shown code can replace them.
        CreateControllerInterface createInstance=ControllerRepository.
        getCreateControllerInstance();
        Field field =createInstance.getClass().getDeclaredField("theControllers");
        field.setAccessible(true);
        // The new map holds only the monitor mock, so registrations made by earlier code vanish
        // and a lookup of any other id inside the controller finds nothing.
        Hashtable<ControllerId, ControllerInterface> dataStore = new Hashtable<ControllerId, ControllerInterface>();
        dataStore.put(ControllerId.MONITOR_PWE_CONTROLLER_ID, monitorPWECntrl);
        field.set(createInstance, dataStore);

        pweSettingsUI = (PWESettingsUI) EasyMock.createMock(PWESettingsUI.class);
        trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController) EasyMock.createMock(TransmissionMainCommWizardUIController.class);
        wizardCtrl = (WizardController) EasyMock.createMock(WizardController.class);
        scfDataModel = (SCFDataModel) EasyMock.createMock(SCFDataModel.class);
        trsCMData = (TRScmData) EasyMock.createMock(TRScmData.class);
        trsMainAsso = (TransmissionMainAssociations) EasyMock.createMock(TransmissionMainAssociations.class);
        pwData = (PseudoWireSettingsData) EasyMock.createMock(PseudoWireSettingsData.class);
        
    }// end method setUp

    /**
     * Only some fields are cleared here; the rest are overwritten by the next setUp before any
     * test reads them.
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        testController = null;
        pweSettingsCntrlBuilder = null;
        pweSettingsDataModel = null;

        pweSettingsUI = null;
        monitorPWECntrl = null;
        
    }// end method tearDown

    /************************* test methods ***********************/

    
    public void testLaunchUI(){

        // The controller reads these private fields when building its UI, so they must be set
        // before launchUI runs.
        initialiseControllerInstance();
        setFieldValue("myStateType", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        setFieldValue("pweSettingsDataModel", pweSettingsDataModel);
        setFieldValue("pweDataChanged", Boolean.valueOf (true));

        // In record mode each call on a mock only registers an expectation; returning
        // pweSettingsUI here makes launchUI wire up this mock UI.
        EasyMock.expect(pweSettingsCntrlBuilder.makeNewPWESettingsUI(pweSettingsDataModel)).andReturn(pweSettingsUI);
        
        // A void call is recorded by making it and then confirming it with expectLastCall.
        pweSettingsUI.setBTSStateType(BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        EasyMock.expectLastCall();

        EMButton m_saveButton = EasyMock.createMock(EMButton.class);

        EasyMock.expect(pweSettingsUI.getSaveBtn()).andReturn(m_saveButton);
        // Arguments are matched by equals, so the controller must register itself, the same
        // testController instance, as the listener on each button.
        m_saveButton.addActionListener(testController);
        EasyMock.expectLastCall();

        EMButton m_close = EasyMock.createMock(EMButton.class);
        EasyMock.expect(pweSettingsUI.getCloseBtn()).andReturn(m_close);
        m_close.addActionListener(testController);
        EasyMock.expectLastCall();

        EMButton m_printButton = EasyMock.createMock(EMButton.class);
        EasyMock.expect(pweSettingsUI.getPrintBtn()).andReturn(m_printButton);
        m_printButton.addActionListener(testController);
        EasyMock.expectLastCall();

        EMButton m_sendButton = EasyMock.createMock(EMButton.class);
        EasyMock.expect(pweSettingsUI.getSendBtn()).andReturn(m_sendButton);
        m_sendButton.addActionListener(testController);
        EasyMock.expectLastCall();
        
        // Expected with argument true; a call with false would be reported as unexpected.
        pweSettingsUI.updateUIWithCurrentModel(true);
        EasyMock.expectLastCall();
        EMHelpButton m_helpButton = EasyMock.createMock(EMHelpButton.class);
        EasyMock.expect(pweSettingsUI.getMyPlatyHelpButton()).andReturn(m_helpButton);
        m_helpButton.addActionListener(testController);
        EasyMock.expectLastCall();

        // Only the objects in this array move to replay mode and are checked by verify.
        Object[] obj = {pweSettingsCntrlBuilder, pweSettingsUI, m_saveButton, m_printButton, m_close, m_helpButton};
        EasyMock.replay(obj);
        // launchUI returns the panels to show; the first must be the UI the builder mock returned.
        JComponent[] component =testController.launchUI(MenuItemIdTSC.PWE_SETTINGS);
        /* Verify all the expected calls on the passed mocks*/
        EasyMock.verify(obj);
        assertEquals("Unexpected return value", pweSettingsUI, (EMPanel) component[0]);

    }//end testLaunchUI()

    /**
     * Disposal must stop the Q1 operation on the change handler and answer SUCCESS; the data model
     * mock is replayed with no expectations, so any call on it fails the test.
     */
    public void testDisposeController() {
        initialiseControllerInstance();

        PWESettingsDataModelChangeInterface  dataModelChangeInterface = (PWESettingsDataModelChangeInterface )EasyMock.createMock(PWESettingsDataModelChangeInterface.class);
        setFieldValue("dataModelChangeInterface" ,dataModelChangeInterface);
        setFieldValue("pweSettingsDataModel", pweSettingsDataModel);
        dataModelChangeInterface.stopQ1Operation();
        EasyMock.expectLastCall();
        Object[] obj = {pweSettingsDataModel , dataModelChangeInterface};
        EasyMock.replay(obj);
        EMGeneralConstants genConst = testController.disposeController();
        EasyMock.verify(obj);
        assertEquals("unexpected return value", EMGeneralConstants.SUCCESS, genConst);
        // An EMException from the lookup is the passing path: it proves no
        // PWE_SETTINGS_CONTROLLER_ID entry remains after dispose.
        try {
            ControllerRepository.getController(ControllerId.PWE_SETTINGS_CONTROLLER_ID);
            // fail throws an assertion error, not an EMException, so it is not swallowed by the
            // catch below.
            fail("PWESettingsUIController reference found in controller repository");
        } catch(EMException e) {
            assertTrue(true);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * destroyUI must empty the UI with removeAll and then clear the pweSettingsUI field.
     */
    public void testDestroyUI() {
        pweSettingsUI.removeAll();
        EasyMock.expectLastCall();
        
        Object[] obj = {pweSettingsUI};
        EasyMock.replay(obj);
        
        initialiseControllerInstance();
        // Inner class instantiation needs an outer instance, so the real builder can only be made
        // after initialiseControllerInstance; this local hides the mock field of the same name.
        PWESettingsUIController.PWESettingsUIControllerBuilder pweSettingsCntrlBuilder = testController.new PWESettingsUIControllerBuilder();
        setFieldValue("pweSettingsCntrlBuilder", pweSettingsCntrlBuilder);
        setFieldValue("pweSettingsUI", pweSettingsUI);
        
        Method m = null;
        try {
            // destroyUI is looked up by name with no parameters and invoked reflectively, since
            // the test cannot call it directly.
            m = ReflectionHelper.getMethod("destroyUI", new Class[0], testController.getClass());
        } catch(NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[0], testController);
        } catch(Exception e1) {
            // Any exception from the method, wrapped by the reflective call, ends the test here.
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        /* Verify all the expected calls on the passed mocks*/
        EasyMock.verify(obj);
        
        try {
            // Reading the field back after the call shows destroyUI cleared the reference rather
            // than leaving the emptied UI in place.
            PWESettingsUI  ui = (PWESettingsUI)ReflectionHelper.getFieldValue("pweSettingsUI",testController,testController.getClass());
            assertNull("pweSettingsUI not set null",ui);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * destroyUI must tolerate a null UI: no mocks are replayed, so the test passes only if the
     * call throws nothing and the field is still null afterwards.
     */
    public void testDestroyUIForPWESettingsUIAlreadyNull() {
        
        initialiseControllerInstance();
        setFieldValue("pweSettingsUI", null);
        
        Method m = null;
        
        try {
            m = ReflectionHelper.getMethod("destroyUI", new Class[0], testController.getClass());
        } catch(NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[0], testController);
        } catch(Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        try {
            PWESettingsUI  ui = (PWESettingsUI)ReflectionHelper.getFieldValue("pweSettingsUI",testController,testController.getClass());
            assertNull("pweSettingsUI not set null",ui);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    
    /**
     * destroyMonitorPWE must end in a handleClose call on the monitor controller that was written
     * into the field.
     */
    public void testDestroyMonitorPWEUI() {
        monitorPWECntrl.handleClose();
        EasyMock.expectLastCall();
        
        Object[] obj = {monitorPWECntrl};
        EasyMock.replay(obj);
        
        initialiseControllerInstance();
        // A real builder replaces the mock here so that whatever work destroyMonitorPWE hands to
        // the builder is actually carried out.
        PWESettingsUIController.PWESettingsUIControllerBuilder pweSettingsCntrlBuilder = testController.new PWESettingsUIControllerBuilder();
        setFieldValue("pweSettingsCntrlBuilder", pweSettingsCntrlBuilder);
        setFieldValue("monitorPWEController", monitorPWECntrl);
        
        // The close may run on another thread, so the main thread sleeps before verifying.
        Method m = null;
        
        try {
            // Unlike the destroyUI tests, lookup and invocation failures are only logged; a
            // missing call is then caught by verify.
            m = ReflectionHelper.getMethod("destroyMonitorPWE", new Class[0], testController.getClass());
        } catch(NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            ReflectionHelper.invokeMethod(m, new Object[0], testController);
        } catch(Exception e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        
        try {
            // If the close takes longer than 50 ms, verify runs first and reports handleClose as a
            // missing call.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            EMLogger.logError("interrupted exception", e);
        }

        /* Verify all the expected calls on the passed mocks*/
        EasyMock.verify(obj);
    }
    
    /**
     * Traces the Send path: the button name "Send" leads to a mode check through the associations,
     * a progress message, a progress indication for the monitor frame, sendPWESettingsToTRS(false)
     * on the handler, and setting then reading the sent flag.
     */
    public void testActionPerformedForSendButtonClick() {
        // Given
        EMButton btn = EasyMock.createMock(EMButton.class);
        // Declared final only to be usable as a local; it receives the actual send request.
        final PWESettingsDataModelChangeInterface handler = EasyMock.createMock(PWESettingsDataModelChangeInterface.class);

        final ActionEvent e = EasyMock.createMock(ActionEvent.class);
        // The controller picks its branch from the source component's name, so both calls must be
        // recorded.
        EasyMock.expect(e.getSource()).andReturn(btn);
        EasyMock.expect(btn.getName()).andReturn("Send");

        // This local hides the field of the same name; it answers PWEMode, which selects the PWE
        // send path.
        final TransmissionMainAssociations trsMainAsso = EasyMock.createMock(TransmissionMainAssociations.class);
        EasyMock.expect(pweSettingsCntrlBuilder.getTransmissionAsso(scfDataModel)).andReturn(trsMainAsso);
        EasyMock.expect(trsMainAsso.getModeType()).andReturn(ModeType.PWEMode);
        // The returned text is reused verbatim as the expected argument of showProgressIndication,
        // tying the two calls together.
        EasyMock.expect(pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.SEND_PWE_SETTINGS_PROGRESS)).andReturn("SEND_PWE_SETTINGS_PROGRESS");
        // The try block is needed only because the recorded method declares EMException; a mock in
        // record mode does not throw it.
        try {
            trsMainCommWizardCntrl.showProgressIndication("SEND_PWE_SETTINGS_PROGRESS",FunctionalityIDType.PWE_SETTINGS);
            EasyMock.expectLastCall();
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        try {
            // The wizard controller is reached through the builder, and its fallback data becomes
            // the SCF model handed to getTransmissionAsso, which closes the loop of recorded
            // calls.
            EasyMock.expect(pweSettingsCntrlBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID)).andReturn(wizardCtrl);
        } catch (EMException e1) {
            fail("Wizard Ctrl not initailized ");
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        EasyMock.expect(wizardCtrl.getFallBackData()).andReturn(scfDataModel);

        // A real frame is returned from the monitor mock and, compared by equals, must be the
        // frame passed to launchProgressIndicationForMonitorModifyScreen.
        JFrame frm = new JFrame();
        EasyMock.expect(monitorPWECntrl.getUIFrame()).andReturn(frm);
        trsMainCommWizardCntrl.launchProgressIndicationForMonitorModifyScreen(true, frm);
        EasyMock.expectLastCall();
        initialiseControllerInstance();
        setFieldValue("trsMainCommWizardCntrl", trsMainCommWizardCntrl);
        setFieldValue("dataModelChangeInterface", handler);
        setFieldValue("pweSettingsUI", pweSettingsUI);
        setFieldValue("pweSettingsCntrlBuilder", pweSettingsCntrlBuilder);
        setFieldValue("monitorPWEController", monitorPWECntrl);
        // anyTimes allows zero or more calls, so the test does not depend on whether the
        // controller reads the TRS CM data.
        EasyMock.expect(scfDataModel.getMyTRScmData()).andReturn(null).anyTimes();
     
        try {
            // Recorded with false; the controller must pass exactly this flag for verify to
            // succeed.
            handler.sendPWESettingsToTRS(false);
        } catch (EMException e1)
        {
           
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }
        EasyMock.expectLastCall();

        // The sent flag is expected to be set to true and read back; the mock returns true for the
        // read.
        trsMainCommWizardCntrl.setPWESettingsSentFlag(true);
        EasyMock.expect(trsMainCommWizardCntrl.getPWESettingsSentFlag()).andReturn(true);
        EasyMock.expectLastCall();
        Object[] obj = { pweSettingsUI, pweSettingsDataModel, btn, e, wizardCtrl, scfDataModel, handler , 
                          pweSettingsCntrlBuilder, trsMainAsso,monitorPWECntrl, trsMainCommWizardCntrl};
        // Recording order need not match the order of real calls, since these mocks do not check
        // order.
        EasyMock.replay(obj);
        // When
        testController.actionPerformed(e);

        /* Verify all the expected calls on the passed mocks*/
        EasyMock.verify(obj);
    }// end testActionPerformedForSendButtonClick
    
    
    /**
     * A button named "CLOSE_BTN_NAME" must make the controller hand a Runnable to the builder's
     * invokeLater; the isA matcher accepts any Runnable.
     */
    public void testActionPerformedForCloseButtonClick() {
        // Given
        EMButton btn = EasyMock.createMock(EMButton.class);
        final ActionEvent e = EasyMock.createMock(ActionEvent.class);
        EasyMock.expect(e.getSource()).andReturn(btn);
        EasyMock.expect(btn.getName()).andReturn("CLOSE_BTN_NAME");
        
        // The builder is a mock, so the Runnable is never run and no close reaches the monitor
        // controller in this test.
        pweSettingsCntrlBuilder.invokeLater(EasyMock.isA(Runnable.class));
        EasyMock.expectLastCall();
        Object[] obj = { pweSettingsCntrlBuilder, btn, e};
        EasyMock.replay(obj);
        initialiseControllerInstance();
        setFieldValue("monitorPWEController", monitorPWECntrl);
        testController.actionPerformed(e);
        /* Verify all the expected calls on the passed mocks*/
        EasyMock.verify(obj);
    }
    
    /**
     * A real EMButton with an unknown name must be rejected with a logged error instead of any
     * action.
     */
    public void testActionPerformedForUnexpectedEventSource() {
        EMButton btn = EMButton.getInstance();
        btn.setName("hello");
        final ActionEvent e = EasyMock.createMock(ActionEvent.class);
        EasyMock.expect(e.getSource()).andReturn(btn);
        Object[] obj = { e};
        // Only the event is replayed; since getSource is its only expectation, the controller may
        // ask it nothing else.
        EasyMock.replay(obj);
        initialiseControllerInstance();
        testController.actionPerformed(e);
        /* Verify all the expected calls on the passed mocks*/
        EasyMock.verify(obj);
        // The log text is the controller's class name, then ".actionPerformed", then the message,
        // so a change to the logged wording breaks this check.
        boolean hasMessage = VectorAppender.hasMessage(PWESettingsUIController.class.getName() + ".actionPerformed " + "Unexpected event source");
        assertTrue("error message not loggeed", hasMessage);
            
    }
    
    /**
     * getSendButtonStatus mirrors the send button's enabled state: isEnabled true must give a
     * status whose getButtonStatus is true.
     */
    public void testGetSendButtonStatusForTrueValueReturn(){

        EMButton sendButton = EasyMock.createMock(EMButton.class);
        
        EasyMock.expect(pweSettingsUI.getSendBtn()).andReturn(sendButton);
        EasyMock.expect(sendButton.isEnabled()).andReturn(true);

        Object[] obj = {pweSettingsDataModel , sendButton, pweSettingsUI};
        EasyMock.replay(obj);
        
        initialiseControllerInstance();
        setFieldValue("pweSettingsDataModel",pweSettingsDataModel);
        setFieldValue("pweSettingsUI", pweSettingsUI);
        
        ButtonStateType haschanged = testController.getSendButtonStatus();
        
        /* Verify all the expected calls on the passed mocks*/
        EasyMock.verify(obj);
        assertTrue ("Unexpected return value", haschanged.getButtonStatus());

    }//end testGetSendButtonStatusForTrueValueReturn()

    /**
     * A real EMButton is returned with no enabled state set; the test expects status true and no
     * "error in initialising model" log line.
     */
    public void testGetSendButtonStatusForEMException(){
        EasyMock.expect(pweSettingsUI.getSendBtn()).andReturn(new EMButton());
        Object[] obj = {pweSettingsDataModel , pweSettingsUI};
        EasyMock.replay(obj);
        
        initialiseControllerInstance();
        setFieldValue("pweSettingsUI", pweSettingsUI);
        setFieldValue("pweSettingsDataModel", pweSettingsDataModel);
        
        ButtonStateType haschanged = testController.getSendButtonStatus();
        
        EasyMock.verify(obj);
        assertTrue ("Unexpected return value", haschanged.getButtonStatus());
        assertFalse("Exception not thrown by nackResponse()", VectorAppender.hasMessage(PWESettingsUIController.class.getName() + ".getSendButtonStatus " + "error in initialising model"));
    }

    /**
     * isEnabled false must turn into a status whose getButtonStatus is false.
     */
    public void testGetSendButtonStatusForFalseValueReturn(){
        
        EMButton sendButton = EasyMock.createMock(EMButton.class);
        EasyMock.expect(pweSettingsUI.getSendBtn()).andReturn(sendButton);
        EasyMock.expect(sendButton.isEnabled()).andReturn(false);

        Object[] obj = {pweSettingsDataModel , sendButton, pweSettingsUI};
        EasyMock.replay(obj);
        
        initialiseControllerInstance();
        setFieldValue("pweSettingsDataModel",pweSettingsDataModel);
        setFieldValue("pweSettingsUI", pweSettingsUI);
        
        ButtonStateType haschanged = testController.getSendButtonStatus();
        
        EasyMock.verify(obj);
        assertFalse ("Unexpected return value", haschanged.getButtonStatus());
    }

    /**
     * A negative acknowledgement must re-enable the send button on the UI and tell each registered
     * SendButtonStatusInterface that the button is ENABLED.
     */
    public void testnotifyNackForPWESettingsSendOperation(){

        EMButton sendButton = EasyMock.createMock(EMButton.class);
        SendButtonStatusInterface sendBtnInf1 = EasyMock.createMock(SendButtonStatusInterface.class);
        SendButtonStatusInterface sendBtnInf2 = EasyMock.createMock(SendButtonStatusInterface.class);
        // Two entries show that every element of the array is notified, not only the first.
        SendButtonStatusInterface sendBtnIf[] = new SendButtonStatusInterface[2];
        sendBtnIf[0] = sendBtnInf1;
        sendBtnIf[1] = sendBtnInf2;

        pweSettingsUI.setSendBtnEnable(true);
        EasyMock.expectLastCall();
        EasyMock.expectLastCall();
        sendBtnInf1.setSendButtonStatus(ButtonStateType.ENABLED);
        EasyMock.expectLastCall();
        sendBtnInf2.setSendButtonStatus(ButtonStateType.ENABLED);
        EasyMock.expectLastCall();
        Object[] obj = {pweSettingsUI , sendButton, sendBtnInf1, sendBtnInf2,};
        EasyMock.replay(obj);

        initialiseControllerInstance();
        setFieldValue("trsMainCommWizardCntrl",trsMainCommWizardCntrl);
        setFieldValue("sendButtonStatusif", sendBtnIf);
        setFieldValue("pweSettingsUI", pweSettingsUI);
        // The reason text is empty here; the recorded expectations do not depend on it.
        testController.notifyNackForPWESettingsSendOperation("");
        EasyMock.verify(obj);

    }

    /**
     * With true the controller must show a warning dialog built from three resource texts and stop
     * the Q1 operation.
     */
    public void testStopQ1OperationForTrueArguemnt() {
        PWESettingsDataModelChangeInterface  changeInterface = EasyMock.createMock(PWESettingsDataModelChangeInterface .class);
        changeInterface.stopQ1Operation();
        EasyMock.expectLastCall();
        // All three texts are "Hello", so the warningDialog expectation passes whatever order the
        // controller passes them in.
        EasyMock.expect(pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_SETTINGS_TITLE)).andReturn("Hello");
        EasyMock.expect(pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC)).andReturn("Hello");
        EasyMock.expect(pweSettingsCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE)).andReturn("Hello");
        try {
            pweSettingsCntrlBuilder.warningDialog("Hello", "Hello","Hello");
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EasyMock.expectLastCall();
        Object[] obj = {changeInterface, pweSettingsCntrlBuilder};
        EasyMock.replay(obj);

        initialiseControllerInstance();
        setFieldValue("dataModelChangeInterface", changeInterface);
        testController.stopQ1Operation(true);
        EasyMock.verify(obj);
    }

    /**
     * With false only stopQ1Operation is expected; no dialog texts or dialog are recorded for this
     * case.
     */
    public void testStopQ1OperationForFalseArguemnt() {
        PWESettingsDataModelChangeInterface  changeInterface = EasyMock.createMock(PWESettingsDataModelChangeInterface .class);
        changeInterface.stopQ1Operation();
        EasyMock.expectLastCall();
        Object[] obj = {changeInterface};
        EasyMock.replay(obj);

        initialiseControllerInstance();
        setFieldValue("dataModelChangeInterface", changeInterface);
        testController.stopQ1Operation(false);
        EasyMock.verify(obj);
    }

    /**
     * The public constructor must create its own builder even when its argument is null.
     */
    public void testPWESettingsUIController() {
        PWESettingsUIController controller = new PWESettingsUIController(null);
        try {
            PWESettingsUIController.PWESettingsUIControllerBuilder cntrlBuilder = 
                (PWESettingsUIController.PWESettingsUIControllerBuilder)ReflectionHelper.getFieldValue("pweSettingsCntrlBuilder", 
                                                                    controller, 
                                                                    controller.getClass());
        
          // A null builder field would mean later UI creation has no factory to call.
          assertNotNull("builder not initialised", cntrlBuilder);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }  
    }

    /**
     * The controller must identify itself with PWE_SETTINGS_CONTROLLER_ID, the same id the dispose
     * test looks up.
     */
    public void testGetControllerId() {
        initialiseControllerInstance();
        ControllerId id = testController.getControllerID();
        assertEquals(ControllerId.PWE_SETTINGS_CONTROLLER_ID, id);
    }

    /*********************** internal methods *********************/
    
    /* sets a private field of the controller under test */
    private void setFieldValue(final String field, final Object value) {
        // getDeclaredField sees only fields declared on the controller class itself, not inherited
        // ones.
        Class ruleClass = testController.getClass();
        /* set the value to the field */
        try {
            Field fieldToSet = ruleClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            // Field.set unwraps a Boolean for a primitive boolean field and accepts null for a
            // reference field, which the null-UI test relies on.
            fieldToSet.set(testController, value);
        } catch(final SecurityException e) {
            // Each failure ends the current test at once through fail.
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(final NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(final IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(final IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(final Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }// end setFieldValue()

    /**
     * Builds the controller through its constructor that takes a builder, passing the builder mock
     * created in setUp.
     */
    private void initialiseControllerInstance() {
        try {
            // The constructor is located reflectively and invoked with newInstance.
            Constructor cnstr = ReflectionHelper.getConstructor( 
                                                                new Class[] { PWESettingsUIController.PWESettingsUIControllerBuilder.class }, 
                                                                com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsUIController.class);
            try {
                // Failures are only logged, leaving testController null, so the test later stops
                // with a NullPointerException rather than a clear message.
                testController = (PWESettingsUIController) cnstr.newInstance(pweSettingsCntrlBuilder);
            } catch(IllegalArgumentException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch(InstantiationException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch(IllegalAccessException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            } catch(InvocationTargetException e) {
                // InvocationTargetException wraps any exception thrown inside the constructor
                // itself.
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        } catch(SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }// end initialiseControllerInstance()
}// end class PWESettingsUIControllerMockTest
