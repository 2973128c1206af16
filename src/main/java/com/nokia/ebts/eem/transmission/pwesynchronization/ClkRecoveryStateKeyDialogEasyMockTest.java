package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import javax.swing.JDialog;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

/**
 * EasyMock tests of how ClkRecoveryStateKeyDialog reacts to released keys. Each test builds the
 * dialog only after replay, so every call it makes is checked against the recorded expectations.
 */
public class ClkRecoveryStateKeyDialogEasyMockTest extends EMTest {
    private ClkRecoveryStateKeyDialog classUnderTest;

    private PWESynchronizationUIController myController;

    private ControllerInterface emUIController;

    /*
     /* Description :- Set up the objects used in the testcases such as replacing the controller singleton with mock
     * object.
     *
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        myController = (PWESynchronizationUIController) EasyMock
            .createMock(PWESynchronizationUIController.class);
        emUIController = (ControllerInterface) EasyMock.createMock(EMUIController.class);
        // anyTimes lets verify pass whether the frame is requested zero or many times, so the
        // tests do not depend on how often the dialog asks for it.
        EasyMock.expect(((GUIServicesInterface) emUIController).getEMUIReference()).andReturn(
            new EMFrame()).anyTimes();
        CreateControllerInterface controllerInterface = ControllerRepository
            .getCreateControllerInstance();
        // The repository singleton's private "theControllers" table is replaced by reflection so
        // that lookups of APPLICATION_MAIN_CONTROLLER_ID return the mock. The field name must
        // match the repository's field, or setUp throws NoSuchFieldException. Any controllers
        // registered before this are dropped with the old table.
        Field field = controllerInterface.getClass().getDeclaredField("theControllers");
        field.setAccessible(true);
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
        table.put(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, emUIController);
        field.set(controllerInterface, table);
    }

    /*
     /* Description :- Set down or dismantle the objects which are used in the testcases.
     *
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Removes the mock main controller so that later tests do not find it in the shared
        // repository.
        ControllerRepository.deregister(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        emUIController = null;
        myController = null;
        classUnderTest = null;
    }

    /*
     /* Description :- Method used to get the value of the field provided as argument.
     *
     * @param - String. The Field's value we want to know
     *
     * @return - Object . The value of the field requested.
     *
     * @exception - None.
     */
    private Object getFieldValue(String fieldName) {
        // classUnderTest must be set before this is called. fail throws, so the trailing return
        // null only satisfies the compiler.
        Class classType = classUnderTest.getClass();
        try {
            Object fieldValue = ReflectionHelper.getFieldValue(fieldName, classUnderTest, classType);
            return fieldValue;

        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured" + e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured" + e);
        }
        return null;
    }

    /*
     /* Description :- Method used to set value to the fields provided as arguments.
     *
     * @param - String. The Field we want to set
     * @param - Object. The value to be set
     *
     * @return - void - None
     *
     * @exception - None.
     */
    private void setValueOfField(String field, Object value) {

        // gets the class type first
        Class classType = classUnderTest.getClass();
        // getDeclaredField sees only fields declared in the dialog class itself, not inherited
        // ones.
        try {

            // Get the field mentioned in the class and replace it with the one sent to
            // this method as argument.
            Field fieldToSet = classType.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);

        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }

    }

    /*
     /* Description :- Method used to invoke the method of the class under test. The method name is to be provided
     * along with the argument classes and values.
     *
     * @param - String. The method name we want to invoke
     * @param - Class[]. The INPUT CLASSes to be set
     * @param - Object[]. The INPUT values (in case of method parameters) to be set
     *
     * @return - Object - The returned value from the method call.
     *
     * @exception - None.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
        // Any reflection failure, including an exception thrown by the invoked method, ends the
        // test through fail.
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try {
            // gets the method and call it with the parameters send in the call
            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;

    }

    public void testKeyReleasedWhenKeyEvent_VK_ENTER_ForSource_Button() {

        EMButton buttonSourceMock = (EMButton) EasyMock.createMock(EMButton.class);
        // atLeastOnce makes verify fail unless the dialog reads the button text.
        EasyMock.expect(buttonSourceMock.getText()).andReturn("Enter").atLeastOnce();

        KeyEvent keyEventMock = (KeyEvent) EasyMock.createMock(KeyEvent.class);
        EasyMock.expect(keyEventMock.getKeyCode()).andReturn(KeyEvent.VK_ENTER).atLeastOnce();
        EasyMock.expect(keyEventMock.getSource()).andReturn(buttonSourceMock).atLeastOnce();

        // Enter on a button must consume the event at least once.
        keyEventMock.consume();
        EasyMock.expectLastCall().atLeastOnce();

        // The button press is forwarded to the controller as an action event
        myController.actionPerformed((ActionEvent) EasyMock.anyObject());
        EasyMock.expectLastCall().atLeastOnce();

        // Every mock goes through replay and verify, so an unexpected call on any of them fails
        // the test.
        Object[] recorder = { myController, emUIController, buttonSourceMock, keyEventMock };
        EasyMock.replay(recorder);
        // Built after replay, so calls made by the constructor are checked rather than recorded as
        // expectations.
        classUnderTest = new ClkRecoveryStateKeyDialog(myController);
        classUnderTest.keyReleased(keyEventMock);
        EasyMock.verify(recorder);

    }

    /*
     /* Description :- Method used to test whether when key event source is other than button source. test method when
     * key-released event occurs on keyboard with key code = VK_ENTER - where the source of event is other than Button.
     *
     */
    public void testKeyReleasedWhenKeyEvent_VK_ENTER_ForSourceOtherThan_Button() {

        // This mock has no expectations, so any call the dialog makes on the text area fails the
        // test.
        EMTextArea eventSourceMock = (EMTextArea) EasyMock.createMock(EMTextArea.class);

        KeyEvent keyEventMock = (KeyEvent) EasyMock.createMock(KeyEvent.class);
        EasyMock.expect(keyEventMock.getKeyCode()).andReturn(KeyEvent.VK_ENTER).atLeastOnce();

        EasyMock.expect(keyEventMock.getSource()).andReturn(eventSourceMock).atLeastOnce();

        // No controller call is recorded, so Enter from a non-button source must not forward an
        // action.
        Object[] recorder = { myController, emUIController, eventSourceMock, keyEventMock };

        EasyMock.replay(recorder);
        classUnderTest = new ClkRecoveryStateKeyDialog(myController);
        classUnderTest.keyReleased(keyEventMock);
        EasyMock.verify(recorder);
        // The mock is still in replay state and getKeyCode allows extra calls, so the expected
        // message carries the stubbed VK_ENTER code.
        assertFalse(VectorAppender.matchMessage("No explicit handling needed for KeyEvent: "
                                                    + keyEventMock.getKeyCode(), Level.INFO
            .toString()));

    }

    /*
     /* Description :- Method used to test whether the clock recovery state dialog is closed when keyReleased event
     * occurs on keyboard with key code = VK_ESCAPE.
     *
     */
    public void testKeyReleasedWhenKeyEvent_VK_ESCAPE() {

        JDialog myDialog = (JDialog) EasyMock.createMock(JDialog.class);
        // With no count given, EasyMock expects setVisible(false) exactly once.
        myDialog.setVisible(false);
        EasyMock.expectLastCall();

        KeyEvent keyEventMock = (KeyEvent) EasyMock.createMock(KeyEvent.class);
        EasyMock.expect(keyEventMock.getKeyCode()).andReturn(KeyEvent.VK_ESCAPE).atLeastOnce();

        Object[] recorder = { myController, emUIController, keyEventMock, myDialog };

        EasyMock.replay(recorder);
        classUnderTest = new ClkRecoveryStateKeyDialog(myController);
        // Replaces the dialog created by the constructor with the mock, so the hide can be
        // verified.
        setValueOfField("myDialog", myDialog);
        classUnderTest.keyReleased(keyEventMock);
        EasyMock.verify(recorder);

        // After Escape the dialog must be hidden and its field cleared to null.
        myDialog = (JDialog) getFieldValue("myDialog");
        assertNull(myDialog);

    }

    /*
     /* Description :- Method used to test whether the clock recovery state dialog takes no action when a key other
     * than VK_ENTER or VK_ESCAPE is pressed.
     *
     */
    public void testKeyReleasedWhenKeyEvent_VK_TAB() {

        KeyEvent keyEventMock = (KeyEvent) EasyMock.createMock(KeyEvent.class);
        EasyMock.expect(keyEventMock.getKeyCode()).andReturn(KeyEvent.VK_TAB).atLeastOnce();

        // With only getKeyCode expected, Tab must not reach the controller.
        Object[] recorder = { myController, emUIController, keyEventMock };

        EasyMock.replay(recorder);
        classUnderTest = new ClkRecoveryStateKeyDialog(myController);
        classUnderTest.keyReleased(keyEventMock);
        EasyMock.verify(recorder);

        // VectorAppender holds the logged messages; Tab must produce the INFO "no explicit
        // handling" entry.
        assertTrue(VectorAppender.matchMessage("No explicit handling needed for KeyEvent: "
                                                   + keyEventMock.getKeyCode(), Level.INFO
            .toString()));

    }

}
