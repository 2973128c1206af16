/*
 * Unit tests for FineTunePWEUIController that drive it through EasyMock class-extension mocks.
 * setUp first creates a mocked builder and passes it to the controller's builder-taking
 * constructor, which is looked up by reflection. It then creates mocks for the data model, the
 * validators, the modify controller, the UI and the validation responses, plus real widget
 * instances. Each test writes collaborators into the controller's private fields by reflection and
 * records the calls it expects. It then replays the mocks, calls one controller method, verifies
 * the mocks and reads private fields back to check the outcome.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidationResponse;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidations;
import com.nokia.ebts.eem.transmission.pwestatus.SendButtonStatusInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.validation.PWETunnelSettingsValidations;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

/**
 * Inherits its setUp and tearDown from EMTest, and each override calls the super method. One test
 * also reads logged messages back through VectorAppender.hasMessage.
 */
public class FineTunePWEUIControllerEasyMockTest extends EMTest {
    
    /**
     * Controller under test, rebuilt by setUp for each test around myBuilder. Every reflection
     * read or write in this class targets this instance, except in testDestroyUI.
     */
    private FineTunePWEUIController myCtrl;
    private FineTunePWEUIController myCtrl1;
    /**
     * Mocked builder passed to the controller's constructor; testinit records on it the factory
     * and lookup calls that init is expected to make.
     */
    private FineTunePWEUIController.FineTunePWEUIControllerBuilder myBuilder;
    /**
     * Mocked data model; tests place it in fineTunePWEDataModel and, in one test, in
     * fineTunePWEDataModelChangeInterface.
     */
    private FineTunePWEDataModel myPWEDataModel;
    private PseudoWireSettingsValidations myWireValidation;
    private PWETunnelSettingsValidations myTunnelValidation;
    private ModifyPWEUIController myPWECtrl;
    private FineTunePWEUI myUI;
    /**
     * myBtn, myComboBox, myTxtField and mySpinner are real widgets from getInstance, not mocks.
     * Calls on them are never verified; they serve as event sources or as values the UI mock
     * returns.
     */
    private EMButton myBtn;
    private EMComboBoxEDT myComboBox;
    /**
     * Mocked combo box, used both as an action-event source and as the unit and type-of-service
     * combo box that the UI mock returns.
     */
    private EMComboBoxEDT myComboBoxMock;
    private EMFormattedTextField myTxtField;
    private EMSpinner mySpinner;
    private ValidationResponse myResp;
    /**
     * Created through the interface-only EasyMock factory rather than the class-extension one used
     * for the other mocks.
     */
    private SendButtonStatusInterface myStatus;
    private PseudoWireSettingsValidationResponse myValResp;
    private TransmissionMainCommWizardUIController myTrsCommCntrl;
   
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The builder mock has to exist before the next call, because the constructor receives
        // myBuilder; in the other order the controller would be built with null.
        myBuilder = EasyMock.createMock(FineTunePWEUIController.FineTunePWEUIControllerBuilder.class);
        createFineTunePWEUIControllerInstance();
        myPWEDataModel = EasyMock.createMock(FineTunePWEDataModel.class);
        myWireValidation = EasyMock.createMock(PseudoWireSettingsValidations.class);
        myTunnelValidation = EasyMock.createMock(PWETunnelSettingsValidations.class);
        myPWECtrl = EasyMock.createMock(ModifyPWEUIController.class);
        myUI = EasyMock.createMock(FineTunePWEUI.class);
        myBtn = EMButton.getInstance();
        myComboBox = EMComboBoxEDT.getInstance();
        // Gives the real combo box two selectable unit entries, microseconds and milliseconds.
        myComboBox.addItem("\u00b5s");
        myComboBox.addItem("ms");
        myTxtField = EMFormattedTextField.getInstance();
        mySpinner = EMSpinner.getInstance();
        // Unlike myComboBox, this one is a mock. Only tests that put it in replay and verify check
        // the calls made on it.
        myComboBoxMock = EasyMock.createMock(EMComboBoxEDT.class);
        myResp = EasyMock.createMock(ValidationResponse.class);
        myStatus = org.easymock.EasyMock.createMock(SendButtonStatusInterface.class);
        myValResp = EasyMock.createMock(PseudoWireSettingsValidationResponse.class);
        myTrsCommCntrl = EasyMock.createMock(TransmissionMainCommWizardUIController.class);
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        // Only delegates to EMTest, because no state is kept between tests apart from what setUp
        // recreates.
        super.tearDown();        
    }
    
    /**
     * Finds the controller constructor whose single parameter is the builder type, then invokes it
     * with the current myBuilder. Every reflection failure, whether on the lookup or on the call,
     * fails the test with the name of the exception.
     */
    public void createFineTunePWEUIControllerInstance() {
        try {
            Constructor cnstr = ReflectionHelper.getConstructor(
                new Class[] {FineTunePWEUIController.FineTunePWEUIControllerBuilder.class },
                FineTunePWEUIController.class);
            try {
                // newInstance wraps any exception thrown inside the constructor in
                // InvocationTargetException, so a failing constructor ends up in that catch.
                myCtrl = (FineTunePWEUIController)cnstr.newInstance(myBuilder);
            } catch (IllegalArgumentException e) {
                fail(" IllegalArgumentException occured");
                EMLogger.logError(e.getStackTrace().toString(),e);
            } catch (InstantiationException e) {
                fail(" InstantiationException occured");
                EMLogger.logError(e.getStackTrace().toString(),e);
            } catch (IllegalAccessException e) {
                fail(" IllegalAccessException occured");
                EMLogger.logError(e.getStackTrace().toString(),e);
            } catch (InvocationTargetException e) {
                fail(" InvocationTargetException occured");
                EMLogger.logError(e.getStackTrace().toString(),e);
            }
        } catch (SecurityException e) {
            fail(" SecurityException occured");
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchMethodException e) {
            fail(" NoSuchMethodException occured");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }
    
    /**
     * Writes a private field declared directly on the controller's runtime class. getDeclaredField
     * does not search superclasses, so inherited fields raise NoSuchFieldException.
     * setAccessible(true) is what allows a private field to be written. Any failure, including a
     * value of the wrong type (IllegalArgumentException), fails the test.
     */
    private void setValueOfField(String field, Object value){
        Class ctrlClass = myCtrl.getClass();
        Field fieldToSet;
        try {
            fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myCtrl, value);
            
        } catch (SecurityException e) {
            fail("Security Exception thrown "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (Exception e) {
            fail("Unknown Exception occured "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }

    /**
     * Checks that disposeController stops the model's Q1 operation with false and deregisters the
     * controller. After disposal, the repository lookup must throw EMException; if it returns
     * normally, the test fails.
     */
    public void testdisposeController() {
        setValueOfField("fineTunePWEDataModel",myPWEDataModel);
        
        myPWEDataModel.stopQ1Operation(false);
        // A void method is recorded by calling it in record state. expectLastCall without a count
        // means exactly one call.
        EasyMock.expectLastCall();
        
        Object[] obj = {myPWEDataModel};
        // Switches the mock from recording to replay, so calls from the controller are now checked
        // against the recorded expectations.
        EasyMock.replay(obj);
        
        myCtrl.disposeController();
        
        // Fails if stopQ1Operation(false) was not called exactly once.
        EasyMock.verify(obj);
        
        try {
            ControllerRepository.getController(ControllerId.FINE_TUNE_PWE_CONTROLLER_ID);
            fail("FineTunePWEUIController's ref not removed from ControllerRepository");
        } catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
            assertTrue(true);
        }
}
    
    /**
     * The controller must report FINE_TUNE_PWE_CONTROLLER_ID, the same ID used by the repository
     * lookup in testdisposeController.
     */
    public void testgetControllerID() {
        assertEquals(myCtrl.getControllerID(), ControllerId.FINE_TUNE_PWE_CONTROLLER_ID);
    }
    
    /**
     * Checks the normal init path. The builder must be asked, once each, for the transmission
     * wizard controller, a new data model, both validators and the modify-PWE controller. The
     * model must be initialised once from the SCF data model, and the returned objects must end up
     * in the controller's private fields.
     */
    public void testinit () {
        try {
            // The try only exists because the builder methods declare the checked EMException. In
            // record state these calls just store expectations, and the mock does not throw.
            EasyMock.expect(myBuilder.
                             getControllerFromWizardRepository(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).
                            andReturn(myTrsCommCntrl);
            EasyMock.expect(myBuilder.makeNewFineTunePWEDataModel()).andReturn(myPWEDataModel);
            myPWEDataModel.register(myCtrl);
            // anyTimes accepts zero or more register calls, so the test does not depend on whether
            // init registers the controller as an observer. Because createMock is not strict, the
            // order of recording is not checked either.
            EasyMock.expectLastCall().anyTimes();
            myPWEDataModel.initializeModelFromSCFDataModel();
            EasyMock.expectLastCall();
            EasyMock.expect(myBuilder.makePWSettingsValidations()).andReturn(myWireValidation);
            EasyMock.expect(myBuilder.makePWETunnelSettingsValidations()).andReturn(myTunnelValidation);
            EasyMock.expect(myBuilder.getController(ControllerId.MODIFY_PWE_CONTROLLER_ID)).andReturn(myPWECtrl);
            
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        Object [] obj = {myBuilder,myPWEDataModel};
        EasyMock.replay(obj);
        
        try {
            // init runs with the LOCALLY_ONLINE state and null as its second argument. An
            // EMException is only logged, so the verify and the field checks below still run.
            myCtrl.init(EMState.LOCALLY_ONLINE,null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }        
        
        // Fails if any builder expectation or initializeModelFromSCFDataModel was not used exactly
        // once.
        EasyMock.verify(obj);
        
        try {
            // The same model mock is expected in three fields, so init must store the one model
            // object as the data model, as its change interface and as its query interface.
            assertEquals((FineTunePWEDataModel)ReflectionHelper.getFieldValue
                                             ("fineTunePWEDataModel", myCtrl,myCtrl.getClass()), myPWEDataModel);
            assertEquals((FineTunePWEDataModel)ReflectionHelper.getFieldValue
                                             ("fineTunePWEDataModelChangeInterface", myCtrl, myCtrl.getClass()), myPWEDataModel);
            assertEquals((FineTunePWEDataModel)ReflectionHelper.getFieldValue
                                             ("fineTunePWEDataModelQueryInterface", myCtrl, myCtrl.getClass()), myPWEDataModel);
            assertEquals((PseudoWireSettingsValidations)ReflectionHelper.getFieldValue
                                                        ("pwSettingsValidations", myCtrl, myCtrl.getClass()), myWireValidation);
            assertEquals((PWETunnelSettingsValidations)ReflectionHelper.getFieldValue
                                                       ("pweTunnelValidations", myCtrl, myCtrl.getClass()), myTunnelValidation);
            assertEquals((ModifyPWEUIController)ReflectionHelper.getFieldValue
                                                ("modifyPWEController", myCtrl,  myCtrl.getClass()), myPWECtrl);
            
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test" +": , "+ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(),ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method " +", "+ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(),ee);
        }
    }    
    
    /**
     * Same recording as testinit, except that the modify-PWE controller lookup throws EMException.
     * The fields set before that lookup must still hold their objects, and modifyPWEController
     * must stay null.
     */
    public void testinitCatch () {
        try {
            EasyMock.expect(myBuilder.
                             getControllerFromWizardRepository(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myTrsCommCntrl);
            EasyMock.expect(myBuilder.makeNewFineTunePWEDataModel()).andReturn(myPWEDataModel);
            myPWEDataModel.initializeModelFromSCFDataModel();
            EasyMock.expectLastCall();
            myPWEDataModel.register(myCtrl);
            EasyMock.expectLastCall().anyTimes();
            EasyMock.expect(myBuilder.makePWSettingsValidations()).andReturn(myWireValidation);
            EasyMock.expect(myBuilder.makePWETunnelSettingsValidations()).andReturn(myTunnelValidation);
            // andThrow makes the replayed builder throw this checked exception at the point where
            // init asks for the modify-PWE controller.
            EasyMock.expect(myBuilder.getController(ControllerId.MODIFY_PWE_CONTROLLER_ID)).andThrow(new EMException("My Exception"));
          
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        Object [] obj = {myBuilder,myPWEDataModel};
        EasyMock.replay(obj);
        
        try {
            // The exception may escape init or be handled inside it; either way the test only logs
            // it and goes on to verify.
            myCtrl.init(EMState.LOCALLY_ONLINE,null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(),e);
        }        
        
        EasyMock.verify(obj);
        try {
            assertEquals((FineTunePWEDataModel)ReflectionHelper.getFieldValue
                                             ("fineTunePWEDataModel", myCtrl,myCtrl.getClass()), myPWEDataModel);
            assertEquals((FineTunePWEDataModel)ReflectionHelper.getFieldValue
                                             ("fineTunePWEDataModelChangeInterface", myCtrl, myCtrl.getClass()), myPWEDataModel);
            assertEquals((FineTunePWEDataModel)ReflectionHelper.getFieldValue
                                             ("fineTunePWEDataModelQueryInterface", myCtrl, myCtrl.getClass()), myPWEDataModel);
            assertEquals((PseudoWireSettingsValidations)ReflectionHelper.getFieldValue
                                                        ("pwSettingsValidations", myCtrl, myCtrl.getClass()), myWireValidation);
            assertEquals((PWETunnelSettingsValidations)ReflectionHelper.getFieldValue
                                                       ("pweTunnelValidations", myCtrl, myCtrl.getClass()), myTunnelValidation);
            // null proves that nothing was assigned to modifyPWEController after the lookup
            // failed.
            assertEquals((ModifyPWEUIController)ReflectionHelper.getFieldValue
                                                ("modifyPWEController", myCtrl,  myCtrl.getClass()), null);
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test" +": , "+ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(),ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method " +", "+ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(),ee);
        }
    }
    
    /**
     * Fires an action from myBtn while the UI mock returns that same button as the close button.
     * getSendBtn returns null, so the source does not match the send button. No other UI method is
     * recorded, so any further call on myUI during the close handling throws from the mock.
     */
    public void testactionPerformed_CloseBtn () {
        ActionEvent event = new ActionEvent(myBtn, 0, null, 0);
        setValueOfField("fineTunePWEUI",myUI);
        
        EasyMock.expect(myUI.getCloseBtn()).andReturn(myBtn).anyTimes();
        // Without anyTimes this must be called exactly once, so verify fails if actionPerformed
        // never asks for the send button.
        EasyMock.expect(myUI.getSendBtn()).andReturn(null);
        
        Object [] obj = {myUI};
        EasyMock.replay(obj);
        
        myCtrl.actionPerformed(event);
        
        EasyMock.verify(obj);        
    }
    
    /**
     * Fires an action from the combo box mock. Every button getter returns null once, so none of
     * them matches the source, and the controller is expected to pass the unit combo box's
     * selected item to updateJitterBufferSpinner. myPWEDataModel is replayed with nothing
     * recorded, so any call to it fails.
     */
    public void testactionPerformed_Spinner () {
        ActionEvent event = new ActionEvent(myComboBoxMock, 0, null, 0);
        setValueOfField("fineTunePWEUI",myUI);
        setValueOfField("fineTunePWEDataModelChangeInterface",myPWEDataModel);
        // Selects pseudo wire 1 as the current one before the event.
        setValueOfField("currentPWSelected",PWIDType.PSEUDO_WIRE_1);
        
        EasyMock.expect(myUI.getSendBtn()).andReturn(null);
        EasyMock.expect(myUI.getCloseBtn()).andReturn(null);
        EasyMock.expect(myUI.getRefreshBtn()).andReturn(null);
        EasyMock.expect(myUI.getPw1Btn()).andReturn(null);
        EasyMock.expect(myUI.getPw2Btn()).andReturn(null);
        EasyMock.expect(myUI.getPw3Btn()).andReturn(null);
        EasyMock.expect(myUI.getPw4Btn()).andReturn(null);
        EasyMock.expect(myUI.getPw5Btn()).andReturn(null);
        EasyMock.expect(myUI.getPw6Btn()).andReturn(null);
        EasyMock.expect(myUI.getPw7Btn()).andReturn(null);
        EasyMock.expect(myUI.getPw8Btn()).andReturn(null);
        EasyMock.expect(myUI.getUnitComboBox()).andReturn(myComboBoxMock).anyTimes();
        // The string is arbitrary; the expectation below checks that the same value reaches
        // updateJitterBufferSpinner unchanged.
        EasyMock.expect(myComboBoxMock.getSelectedItem()).andReturn("Hello");
        myUI.updateJitterBufferSpinner("Hello");
        EasyMock.expectLastCall();
        
        Object [] obj = {myUI, myPWEDataModel,myComboBoxMock};
        EasyMock.replay(obj);        
        myCtrl.actionPerformed(event);
        EasyMock.verify(obj);    
    }
    
    /**
     * A key event comes from a fresh EMButton, which is neither the type-of-service combo box nor
     * the frames text field that the UI returns. The controller must log its
     * unexpected-event-source message. The status mock placed in the list is never replayed or
     * verified.
     */
    public void testkeyReleasedForUnexpectedEventSource () {
        SendButtonStatusInterface instance = EasyMock.createMock(SendButtonStatusInterface.class);
        SendButtonStatusInterface[] list = {instance};
        
        setValueOfField("fineTunePWEUI",myUI);
        setValueOfField("pweTunnelValidations",myTunnelValidation);
        EMButton button = new EMButton();
        // The arguments are the source, event id 0, timestamp 0, no modifiers, key code 0 and key
        // character 'k'.
        KeyEvent event = new KeyEvent(button, 0, 0L, 0, 0, 'k');
        
        EasyMock.expect(myUI.getTypeOfServiceComboBox()).andReturn(myComboBox);
        EasyMock.expect(myUI.getFramesPerPWPktValueTxtField()).andReturn(myTxtField);
        
        Object[] obj = {myUI};
        EasyMock.replay(obj);
        myCtrl.setSendButtonStatusInterfaceList(list);
        myCtrl.keyReleased(event);
        EasyMock.verify(obj);
        
        // The expected log text is the controller's fully qualified class name, followed by
        // .keyReleased and the message.
        boolean hasMessage = VectorAppender
                 .hasMessage("com.nokia.ebts.eem.transmission.modifypwe.FineTunePWEUIController.keyReleased " +
                		"unexpected event source");
        assertTrue("error message not logged", hasMessage);
    }
    
    /**
     * Builds a controller directly from a null ControllerKey instead of the builder, calls its
     * destroyUI by reflection and expects fineTunePWEUI to be null afterwards. myUI is replayed
     * with nothing recorded and is never given to testController, so verify only confirms that it
     * received no calls.
     */
    public void testDestroyUI () {
        ControllerRepository.ControllerKey key=null;
        FineTunePWEUIController testController = new FineTunePWEUIController(key);
        Class ctrlClass = testController.getClass();
       
        try {
			// The lookup only confirms that the field exists and can be made accessible. The value
			// itself is read later through ReflectionHelper.
			Field fieldToSet = ctrlClass.getDeclaredField("fineTunePWEUI");
            fieldToSet.setAccessible(true);
                        
        } catch (SecurityException e) {
        	fail("Security Exception thrown "+e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchFieldException e) {
        	fail("Such field does not exist "+e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalArgumentException e) {
        	fail("Argument is Illegal "+e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (Exception e) {
        	fail("Unknown Exception occured "+e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(),e);
		}
        
        Object [] obj = {myUI};
        EasyMock.replay(obj);       
        Method m = null;
        try {
			// An empty parameter-type array selects the no-argument destroyUI. Any exception from
			// the call below fails the test.
			m = ReflectionHelper.getMethod("destroyUI", new Class[]{}, testController.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
        
        try {
			ReflectionHelper.invokeMethod(m, new Object[]{}, testController);
		} catch (Exception e1) {
			fail("The test case fails");
			EMLogger.logError(e1.getStackTrace().toString(),e1);
		}
        EasyMock.verify(obj);  
        try {
           // Reads the field back from testController and expects null.
           FineTunePWEUI ui = (FineTunePWEUI)
                    ReflectionHelper.getFieldValue("fineTunePWEUI",testController,testController.getClass());
            assertNull("unexpected field value", ui);
            
        } catch (NoSuchFieldException e) {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch(IllegalAccessException e1){
            fail ("NoSuchFieldException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
    }
    
    /**
     * With fineTunePWEUI already null, destroyUI must complete without an exception and leave the
     * field null.
     */
    public void testDestroyUIForFineTunePWEUIAlreadySetNull () {
        setValueOfField("fineTunePWEUI",null);
        
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("destroyUI", new Class[]{}, myCtrl.getClass());
        } catch (NoSuchMethodException e) {
            fail("No such method");
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        
        try {
            ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
        } catch (Exception e1) {
            fail("The test case fails");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }
       
        try {
           FineTunePWEUI ui = (FineTunePWEUI)
                    ReflectionHelper.getFieldValue("fineTunePWEUI",myCtrl,myCtrl.getClass());
            assertNull("unexpected field value", ui);
            
        } catch (NoSuchFieldException e) {
            fail ("NoSuchFieldException");
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch(IllegalAccessException e1){
            fail ("NoSuchFieldException");
            EMLogger.logError(e1.getStackTrace().toString(),e1);
        }        
    }
    
    /**
     * A key event comes from the real text field, which the UI mock also returns as the
     * frames-per-packet field. The recorded chain lets the controller read "Hello" from the
     * type-of-service combo box and validate it into myResp, which reports invalid. It then lets
     * the controller hand that response to the UI, disable the send button and push DISABLED to
     * the status listener. Every expectation is anyTimes, so verify only rejects calls that were
     * not recorded.
     */
    public void testkeyReleasedForTextFieldIfConditionPases(){
        SendButtonStatusInterface[] list = {myStatus};        
        setValueOfField("fineTunePWEUI",myUI);
        setValueOfField("pweTunnelValidations",myTunnelValidation);
        KeyEvent event = new KeyEvent(myTxtField, 0, 0L, 0, 0, 'k');

        EasyMock.expect(myUI.getTypeOfServiceComboBox()).andReturn(myComboBoxMock).anyTimes();
        EasyMock.expect(myComboBoxMock.getSelectedItem()).andReturn("Hello").anyTimes();
        EasyMock.expect(myTunnelValidation.validateTOS("Hello")).andReturn(myResp).anyTimes();
        myUI.handleValidationResponseForTOS(myResp); 
        EasyMock.expectLastCall().anyTimes();
        EasyMock.expect(myResp.isValid()).andReturn(false).anyTimes();
        // Empties the real text field before the event; the text field is not a mock, so this is
        // not an expectation.
        myTxtField.setText("");
        EasyMock.expect(myUI.getFramesPerPWPktValueTxtField()).andReturn(myTxtField).anyTimes();      
        
        myUI.setSendBtnEnabled(false);
        EasyMock.expectLastCall().anyTimes();
        myStatus.setSendButtonStatus(ButtonStateType.DISABLED);
        EasyMock.expectLastCall().anyTimes();
        
        Object[] obj = {myUI, myTunnelValidation,myComboBoxMock,myResp,myStatus};
        EasyMock.replay(obj);
        // The listener list is installed before the event so that the controller can report the
        // send-button state to myStatus.
        myCtrl.setSendButtonStatusInterfaceList(list);
        myCtrl.keyTyped(event);
        EasyMock.verify(obj);      
    }
    
    
    /**
     * Performs the same reflective field write on myCtrl as setValueOfField, including its failure
     * handling.
     */
    private void setFieldValue(String field, Object value){
        Class ruleClass = myCtrl.getClass();
        Field fieldToSet;
        try {
            fieldToSet = ruleClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(myCtrl, value);
            
        } catch (SecurityException e) {
            fail("Security Exception thrown "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        } catch (Exception e) {
            fail("Unknown Exception occured "+e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
    }
 
}
