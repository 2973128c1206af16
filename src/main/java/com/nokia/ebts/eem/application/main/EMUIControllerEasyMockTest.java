/*
 * Tests EMUIController's private setAndNotifyIsEnableState and its itemStateChanged handler, using
 * EasyMock mocks of the controller's builder and EMUI view. Each test first records the expected
 * calls on the builder, the view and a WizardController mock, then switches them to replay, builds
 * the controller around the builder, writes private fields by reflection and calls the code under
 * test. Recording must finish before replay, and the controller is built only after replay, so
 * that every call it makes is checked against the recording. EasyMock.verify then fails the test
 * if any recorded call was not made, and log output is checked through VectorAppender.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.commissioning.commissioningframework.MenuItemSetNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.awt.event.ItemEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;

import org.easymock.classextension.EasyMock;

public class EMUIControllerEasyMockTest extends EMTest {

    /**
     * Mocked builder passed to the EMUIController constructor; setUp recreates it, so each test
     * starts with no recorded expectations.
     */
    private EMUIController.EMUIControllerBuilder myBuilder = null;
    private EMUIController myEMUIController = null;
    /**
     * Mocked view written into the controller's private myEMView field. It is in the replay set
     * even in tests that record no calls on it, so any call the code makes on it fails the test.
     */
    private EMUI myEMUI = null;

    /**
     * Set up
     * 
     * @exception Exception
     *                Exception
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // createMock, not createStrictMock, checks that each recorded call happens but not the
        // order in which the calls happen.
        myBuilder = EasyMock.createMock(EMUIController.EMUIControllerBuilder.class);
        myEMUI = EasyMock.createMock(EMUI.class);
    }

    /**
     * tearDown tests.
     * 
     * @throws Exception
     *             Exception
     */
    @Override
    protected void tearDown() throws Exception {
        // Dropping the references means the next test works only with the fresh mocks that setUp
        // creates.
        myBuilder = null;
        myEMUIController = null;
        myEMUI = null;
        super.tearDown();
    }

    public void testsetAndNotifyIsEnableState_ItemState_SELECTED() {

        // A class mock of WizardController, so the same object can be returned as a
        // ControllerInterface by getController and can also receive
        // notifyCurrentNavigationMenuItemState.
        MenuItemSetNotificationInterface cntrl = EasyMock.createMock(WizardController.class);

        // These calls only record expectations and do not run any code; the catch is needed
        // because the recorded methods declare EMException.
        try {

            myEMUI.setCheckBoxMenuItemsState(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, true);
            EasyMock.expectLastCall();
            EasyMock.expect(myBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID)).andReturn((ControllerInterface) cntrl);
            cntrl.notifyCurrentNavigationMenuItemState();
            EasyMock.expectLastCall();
            myBuilder.setConfigValue(ConfigUtilType.MENU_HIDE_INACTIVE_NODES_STATE, "enabled");
            EasyMock.expectLastCall();
            // Expected once with a null result; every test records it, including the item-state
            // tests that record nothing else.
            EasyMock.expect(myBuilder.getEMMainModel()).andReturn(null);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj1 = { myBuilder, myEMUI, cntrl };
        // From here on, an unrecorded call on any of the three mocks fails the test.
        EasyMock.replay(obj1);

        myEMUIController = new EMUIController(myBuilder);

        // Writes the private field before the call; starting from 1, the test expects
        // getHideInactiveNodesMenuItemToBeEnabled to report true afterwards.
        setValueOfField("isHideInactiveNodesMenuItemToBeEnabled", 1);
        setValueOfField("myEMView", myEMUI);

        String methodUnderTest = "setAndNotifyIsEnableState";
        Method m = null;

        try {
            // Looks up the private method by its name and its single int parameter, so a change to
            // its signature makes the test fail at this point.
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class }, myEMUIController.getClass());
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            // Passes 1, the value of ItemEvent.SELECTED; the recording expects the check box to be
            // set true and "enabled" to be written under MENU_HIDE_INACTIVE_NODES_STATE.
            ReflectionHelper.invokeMethod(m, new Object[] { 1 }, myEMUIController);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals(myEMUIController.getHideInactiveNodesMenuItemToBeEnabled(), true);

        // Fails if any recorded call was not made: the view update, the controller lookup, the
        // notification or the config write.
        EasyMock.verify(obj1);
    }

    public void testsetAndNotifyIsEnableState_ItemState_NotSELECTED() {

        MenuItemSetNotificationInterface cntrl = EasyMock.createMock(WizardController.class);

        try {

            // Mirror of the selected case: state 2 (ItemEvent.DESELECTED) must set the check box
            // to false and store "disabled".
            myEMUI.setCheckBoxMenuItemsState(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, false);
            EasyMock.expectLastCall();
            EasyMock.expect(myBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID)).andReturn((ControllerInterface) cntrl);
            cntrl.notifyCurrentNavigationMenuItemState();
            EasyMock.expectLastCall();
            myBuilder.setConfigValue(ConfigUtilType.MENU_HIDE_INACTIVE_NODES_STATE, "disabled");
            EasyMock.expectLastCall();
            EasyMock.expect(myBuilder.getEMMainModel()).andReturn(null);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj1 = { myBuilder, myEMUI, cntrl };
        EasyMock.replay(obj1);

        myEMUIController = new EMUIController(myBuilder);

        setValueOfField("isHideInactiveNodesMenuItemToBeEnabled", 0);
        setValueOfField("myEMView", myEMUI);

        String methodUnderTest = "setAndNotifyIsEnableState";
        Method m = null;

        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class }, myEMUIController.getClass());
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] { 2 }, myEMUIController);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals(myEMUIController.getHideInactiveNodesMenuItemToBeEnabled(), false);

        EasyMock.verify(obj1);

    }

    public void testsetAndNotifyIsEnableState_ItemState_NotSELECTED_Exception() {

        MenuItemSetNotificationInterface cntrl = EasyMock.createMock(WizardController.class);

        try {
            myEMUI.setCheckBoxMenuItemsState(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, false);
            // The view update throws here, yet the controller lookup, the notification and the
            // config write stay expected, so the method must catch this failure and carry on
            // rather than stop.
            EasyMock.expectLastCall().andThrow(new EMException());
            EasyMock.expect(myBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID)).andReturn((ControllerInterface) cntrl);
            cntrl.notifyCurrentNavigationMenuItemState();
            EasyMock.expectLastCall();
            myBuilder.setConfigValue(ConfigUtilType.MENU_HIDE_INACTIVE_NODES_STATE, "disabled");
            EasyMock.expectLastCall();
            EasyMock.expect(myBuilder.getEMMainModel()).andReturn(null);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj1 = { myBuilder, myEMUI, cntrl };
        EasyMock.replay(obj1);

        myEMUIController = new EMUIController(myBuilder);

        setValueOfField("isHideInactiveNodesMenuItemToBeEnabled", 0);
        setValueOfField("myEMView", myEMUI);

        String methodUnderTest = "setAndNotifyIsEnableState";
        Method m = null;

        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class }, myEMUIController.getClass());
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] { 2 }, myEMUIController);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals(myEMUIController.getHideInactiveNodesMenuItemToBeEnabled(), false);
        // The caught failure must show up in the captured log as an Error-level "State not set for
        // Menu Item.." message.
        assertTrue(VectorAppender.matchMessage("State not set for Menu Item..", "Error"));

        EasyMock.verify(obj1);

    }

    public void testsetAndNotifyIsEnableState_ItemState_NotSELECTED_Exception_inCTRL() {

        MenuItemSetNotificationInterface cntrl = EasyMock.createMock(WizardController.class);

        try {

            myEMUI.setCheckBoxMenuItemsState(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, false);
            EasyMock.expectLastCall();
            // getController throws, so no notification is recorded on cntrl and any call to it
            // fails the test; the config write is still required afterwards.
            EasyMock.expect(myBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID)).andThrow(new EMException());
            myBuilder.setConfigValue(ConfigUtilType.MENU_HIDE_INACTIVE_NODES_STATE, "disabled");
            EasyMock.expectLastCall();
            EasyMock.expect(myBuilder.getEMMainModel()).andReturn(null);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj1 = { myBuilder, myEMUI, cntrl };
        EasyMock.replay(obj1);

        myEMUIController = new EMUIController(myBuilder);

        setValueOfField("isHideInactiveNodesMenuItemToBeEnabled", 0);
        setValueOfField("myEMView", myEMUI);

        String methodUnderTest = "setAndNotifyIsEnableState";
        Method m = null;

        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class }, myEMUIController.getClass());
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] { 2 }, myEMUIController);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals(myEMUIController.getHideInactiveNodesMenuItemToBeEnabled(), false);
        // The failed controller lookup is expected to be logged at Info level, not Error.
        assertTrue(VectorAppender.matchMessage("WizardController Not Found...", "Info"));

        EasyMock.verify(obj1);

    }

    public void testsetAndNotifyIsEnableState_ItemState_NotSELECTED_Exception_setConfigValue() {

        MenuItemSetNotificationInterface cntrl = EasyMock.createMock(WizardController.class);
        try {
            myEMUI.setCheckBoxMenuItemsState(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, false);
            EasyMock.expectLastCall();
            EasyMock.expect(myBuilder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID)).andReturn((ControllerInterface) cntrl);
            cntrl.notifyCurrentNavigationMenuItemState();
            EasyMock.expectLastCall();
            myBuilder.setConfigValue(ConfigUtilType.MENU_HIDE_INACTIVE_NODES_STATE, "disabled");
            // The config write fails last; the flag must still read false, and the failure must be
            // logged at Error level.
            EasyMock.expectLastCall().andThrow(new EMException());
            EasyMock.expect(myBuilder.getEMMainModel()).andReturn(null);
        } catch (EMException e1) {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        Object[] obj1 = { myBuilder, myEMUI, cntrl };
        EasyMock.replay(obj1);

        myEMUIController = new EMUIController(myBuilder);

        setValueOfField("isHideInactiveNodesMenuItemToBeEnabled", 0);
        setValueOfField("myEMView", myEMUI);

        String methodUnderTest = "setAndNotifyIsEnableState";
        Method m = null;

        try {
            m = ReflectionHelper.getMethod(methodUnderTest, new Class[] { int.class }, myEMUIController.getClass());
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + methodUnderTest);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            ReflectionHelper.invokeMethod(m, new Object[] { 2 }, myEMUIController);
        } catch (InvocationTargetException e) {
            fail("Unable to invoke method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + methodUnderTest + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertEquals(myEMUIController.getHideInactiveNodesMenuItemToBeEnabled(), false);
        assertTrue(VectorAppender.matchMessage("Updated Hide Inactive Node Sub Menu State not setted in the configutil...", "Error"));

        EasyMock.verify(obj1);
    }

    public void testitemStateChanged() {

        assertTrue(true);

    }

    public void testitemStateChanged_WrongMenu() {

        // A check box menu item whose name does not match the hide-inactive-nodes item. The view
        // is in replay with no calls recorded on it, so itemStateChanged must leave the view
        // untouched.
        JCheckBoxMenuItem myJCheckBoxMenuItem = new JCheckBoxMenuItem();
        myJCheckBoxMenuItem.setName("em704");
        // An event with a null item and a state change of 1 (ItemEvent.SELECTED).
        ItemEvent myEvent = new ItemEvent(myJCheckBoxMenuItem, 1, null, 1);
        EasyMock.expect(myBuilder.getEMMainModel()).andReturn(null);
        Object[] obj1 = { myBuilder, myEMUI };
        EasyMock.replay(obj1);
        myEMUIController = new EMUIController(myBuilder);
        setValueOfField("isHideInactiveNodesMenuItemToBeEnabled", 0);
        setValueOfField("myEMView", myEMUI);
        myEMUIController.itemStateChanged(myEvent);
        EasyMock.verify(obj1);
        // The hide-inactive-nodes branch must not have logged its entry message.
        assertFalse(VectorAppender.matchMessage("calling Hide Inactive Nodes in the View Menu..", "Info"));

    }

    public void testitemStateChanged_Not_JCheckBoxMenuInstance() {

        // A JButton source with the same name checks that the handler acts only when the source is
        // a check box menu item.
        JButton myJButton = new JButton();
        myJButton.setName("em704");
        ItemEvent myEvent = new ItemEvent(myJButton, 1, null, 1);
        EasyMock.expect(myBuilder.getEMMainModel()).andReturn(null);
        Object[] obj1 = { myBuilder, myEMUI };
        EasyMock.replay(obj1);
        myEMUIController = new EMUIController(myBuilder);
        myEMUIController.itemStateChanged(myEvent);
        EasyMock.verify(obj1);
        assertFalse(VectorAppender.matchMessage("calling Hide Inactive Nodes in the View Menu..", "Info"));
        // For a source that is not a check box menu item, neither the hide-branch message nor the
        // general click message may be logged.
        assertFalse(VectorAppender.matchMessage("Menu Item clicked: em704", "Info"));

    }

    // private method to set the private field with value
    private void setValueOfField(String field, Object value) {
        // Uses getDeclaredField on the runtime class, so the field must be declared in
        // EMUIController itself; inherited fields are not found.
        Class ctrlClass = myEMUIController.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible lets the test write private fields. Field.set unboxes wrapper values
            // such as Integer 1 into primitive fields, and a type mismatch raises
            // IllegalArgumentException, which fails the test.
            fieldToSet.setAccessible(true);
            fieldToSet.set(myEMUIController, value);

        } catch (SecurityException e) {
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

    // private method to get the private field value
    private Object getFieldValue(String fieldName) {
        Object Obj = null;
        try {
            // Looks the field up on EMUIController.class through ReflectionHelper; a failed lookup
            // fails the test, and otherwise the current value is returned.
            Obj = ReflectionHelper.getFieldValue(fieldName, myEMUIController, EMUIController.class);
        } catch (NoSuchFieldException e) {
            fail("NoSuchFieldException.." + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException.." + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return Obj;
    }
}
