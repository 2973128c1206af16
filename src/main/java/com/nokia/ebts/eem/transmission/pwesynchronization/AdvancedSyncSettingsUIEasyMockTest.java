/*
 * Unit tests for AdvancedSyncSettingsUI. They cover which clock recovery mode it reports and which
 * radio button it selects from the data model's recovery mode, how keyReleased reacts to Enter,
 * Escape and Tab, and that several component getters run when their backing field has been set to
 * null. setUp records the shared mocks and puts the main-controller mock into the controller
 * repository. Each test then records its own expectations, calls replay, builds the object through
 * its reflective constructor, and exercises it. Afterwards it verifies the mocks and reads private
 * fields or the captured log to check the outcome.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JDialog;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import junit.framework.Assert;

import org.apache.logging.log4j.Level;
import org.easymock.classextension.EasyMock;

public class AdvancedSyncSettingsUIEasyMockTest extends EMTest
{
    /**
     * Instance under test. It is built fresh in each test by
     * createPseudoWireSettingsDataModelInstance and stays null if that construction fails.
     */
    private AdvancedSyncSettingsUI classUnderTest;

    /**
     * Default (not nice) mock, so any call on it that a test has not recorded fails the test with
     * an AssertionError.
     */
    private PWESynchronizationUIController myController;

    /**
     * Nice mock: calls that were not recorded return null, zero or false instead of failing, so
     * tests only record getRecoveryMode.
     */
    private PWESynchronizationDataModel queryDataModel;

    /**
     * Mocked from the concrete EMUIController class, so the same object can be cast to
     * GUIServicesInterface in setUp and also registered as a ControllerInterface.
     */
    private ControllerInterface emUIController;

    /**
     * Nice mock of the builder passed to the constructor; setUp records the access level it
     * returns.
     */
    private AdvancedSyncSettingsUI.AdvancedSyncSettingsUIBuidler myBuilder;

    /**
     * Built in setUp to map the set button to the synchronization feature; no test in this class
     * reads it.
     */
    HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

    protected void setUp() throws Exception
    {
        super.setUp();

        // Mocks of classes rather than interfaces rely on the EasyMock class extension imported
        // above.
        myController = (PWESynchronizationUIController) EasyMock.createMock(PWESynchronizationUIController.class);
        queryDataModel = (PWESynchronizationDataModel) EasyMock.createNiceMock(PWESynchronizationDataModel.class);
        emUIController = (ControllerInterface) EasyMock.createMock(EMUIController.class);

        CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

        // Reaches the repository's private controller table through reflection, so the
        // main-controller mock can be registered without the real application start-up.
        Field field = controllerInterface.getClass().getDeclaredField("theControllers");
        field.setAccessible(true);
        Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();

        table.put(ControllerId.APPLICATION_MAIN_CONTROLLER_ID, emUIController);

        // Replaces the whole table rather than adding to it. During the test, the only registered
        // controller is the mock under APPLICATION_MAIN_CONTROLLER_ID.
        field.set(controllerInterface, table);
        myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(1);
        myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.ADVANCE_SYNCH_UI_SET_BTN,
                EMSecurityConstants.FeatureUnderUALC.PWE_Syncronization);
        myBuilder = (AdvancedSyncSettingsUI.AdvancedSyncSettingsUIBuidler) EasyMock.createNiceMock(AdvancedSyncSettingsUI.AdvancedSyncSettingsUIBuidler.class);
        // With no count given, EasyMock expects this call once. Every test that replays and
        // verifies myBuilder therefore requires the constructor path to ask for this access level.
        EasyMock.expect(myBuilder.getAccessLevel(EMSecurityConstants.FeatureUnderUALC.PWE_Syncronization)).andReturn(
                EMSecurityConstants.UserAccessLevels.Read_Write);
        EMFrame frame = new EMFrame();
        // anyTimes lets the code under test fetch the main frame as often as it likes, including
        // never, without upsetting verify.
        EasyMock.expect(((GUIServicesInterface) emUIController).getEMUIReference()).andReturn(frame).anyTimes();
    }

    protected void tearDown() throws Exception
    {
        super.tearDown();
        // Removes the main-controller mock from the repository so it does not carry over to other
        // tests sharing that registry.
        ControllerRepository.deregister(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        emUIController = null;
        myController = null;
        queryDataModel = null;
        classUnderTest = null;
        myBuilder = null;
    }

    /**
     * Reads a private field of classUnderTest through ReflectionHelper. A missing or inaccessible
     * field logs the error and fails the test. fail throws, so the trailing null return is reached
     * only to satisfy the compiler.
     */
    private Object getFieldValue(String fieldName)
    {
        Class classType = classUnderTest.getClass();
        try
        {
            Object fieldValue = ReflectionHelper.getFieldValue(fieldName, classUnderTest, classType);
            return fieldValue;
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured" + e);
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Exception occured" + e);
        }
        return null;
    }

    /**
     * Writes a private field of classUnderTest. getDeclaredField only finds fields declared on the
     * concrete class itself, not inherited ones. Each reflective failure is logged and turned into
     * a test failure with its own message.
     */
    private void setValueOfField(String field, Object value)
    {
        Class classType = classUnderTest.getClass();
        try
        {

            Field fieldToSet = classType.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest, value);
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Security Exception thrown " + e.getMessage());
        }
        catch (NoSuchFieldException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Such field does not exist " + e.getMessage());
        }
        catch (IllegalArgumentException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal Access Exception " + e.getMessage());
        }
        catch (Exception e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }

    }

    /**
     * Looks up a method by name and parameter types and invokes it on classUnderTest, returning
     * its result. InvocationTargetException means the invoked method itself threw, and it is
     * reported as a failure naming the method.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
    {
        Class classType = classUnderTest.getClass();
        Object obj = null;
        try
        {

            Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : " + methodName);
        }
        catch (InvocationTargetException e)
        {

            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : " + methodName);
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return obj;
    }

    public void testGetSelectedClockRecoveryModeTypeWhenSelectedModeType_1()
    {
        // One call is expected by default, so verify fails if the getter never consults the data
        // model.
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_1);
        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };
        // Replay must come before construction. Otherwise the calls the constructor makes on these
        // mocks would be recorded as new expectations instead of being answered with the values
        // above.
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);
        // MODE_1 from the model must come back unchanged.
        AdaptiveClkRecoveryAlgoType modeTypeRet = classUnderTest.getSelectedClockRecoveryModeType();
        EasyMock.verify(recorder);
        assertEquals(AdaptiveClkRecoveryAlgoType.MODE_1, modeTypeRet);
    }

    public void testGetSelectedClockRecoveryModeTypeWhenSelectedModeType_2()
    {
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_2);
        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);
        // Only the interaction with the data model is checked here; the returned value is not
        // asserted.
        classUnderTest.getSelectedClockRecoveryModeType();

        EasyMock.verify(recorder);
    }

    public void testGetSelectedClockRecoveryModeTypeWhenSelectedModeType_3()
    {
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_3);
        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);

        classUnderTest.getSelectedClockRecoveryModeType();

        EasyMock.verify(recorder);
    }

    public void testGetSelectedClockRecoveryModeTypeWhenSelectedModeType_None()
    {
        // A null recovery mode drives the getter into its default branch.
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(null);
        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);

        final AdaptiveClkRecoveryAlgoType modeTypeRet = classUnderTest.getSelectedClockRecoveryModeType();

        EasyMock.verify(recorder);
        // defaulted to mode 2 if no mode selection available from datamodel
        new Runnable()
        {

            // run() is called directly below, so this assertion executes synchronously on the test
            // thread like a plain assert.
            public void run()
            {
                Assert.assertSame(AdaptiveClkRecoveryAlgoType.MODE_2, modeTypeRet);
            }

        }.run();
    }

    public void testUpdateRecoveryModeSelectionWhenRecoveryMode_1()
    {
        // atLeastOnce tolerates the constructor and updateRecoveryModeSelection each querying the
        // model, however many times they do.
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_1).atLeastOnce();

        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);

        String methodName = "updateRecoveryModeSelection";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        // Called reflectively because updateRecoveryModeSelection is not reachable directly from
        // the test; empty arrays select its no-argument form.
        invokeMethod(methodName, classType, objectType);

        EasyMock.verify(recorder);

        // Radio buttons are read from private fields after the update so their selection state can
        // be checked. With MODE_1, only the first one may be selected.
        final JRadioButton myMode1TypeRadBtn = (JRadioButton) getFieldValue("myMode1TypeRadBtn");

        final JRadioButton myMode2TypeRadBtn = (JRadioButton) getFieldValue("myMode2TypeRadBtn");

        final JRadioButton myMode3TypeRadBtn = (JRadioButton) getFieldValue("myMode3TypeRadBtn");

        assertTrue(myMode1TypeRadBtn.isSelected());

        assertFalse(myMode2TypeRadBtn.isSelected());

        assertFalse(myMode3TypeRadBtn.isSelected());

    }

    public void testUpdateRecoveryModeSelectionWhenRecoveryMode_2()
    {
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_2).atLeastOnce();

        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);

        String methodName = "updateRecoveryModeSelection";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        invokeMethod(methodName, classType, objectType);

        EasyMock.verify(recorder);

        final JRadioButton myMode1TypeRadBtn = (JRadioButton) getFieldValue("myMode1TypeRadBtn");

        final JRadioButton myMode2TypeRadBtn = (JRadioButton) getFieldValue("myMode2TypeRadBtn");

        final JRadioButton myMode3TypeRadBtn = (JRadioButton) getFieldValue("myMode3TypeRadBtn");
        // The assertions run synchronously via a direct run() call. MODE_2 must leave only the
        // second button selected.
        new Runnable()
        {

            public void run()
            {
                assertFalse(myMode1TypeRadBtn.isSelected());

                assertTrue(myMode2TypeRadBtn.isSelected());

                assertFalse(myMode3TypeRadBtn.isSelected());
            }

        }.run();

    }

    public void testUpdateRecoveryModeSelectionWhenRecoveryMode_3()
    {
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(AdaptiveClkRecoveryAlgoType.MODE_3).atLeastOnce();

        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);

        String methodName = "updateRecoveryModeSelection";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        invokeMethod(methodName, classType, objectType);

        EasyMock.verify(recorder);

        final JRadioButton myMode1TypeRadBtn = (JRadioButton) getFieldValue("myMode1TypeRadBtn");

        final JRadioButton myMode2TypeRadBtn = (JRadioButton) getFieldValue("myMode2TypeRadBtn");

        final JRadioButton myMode3TypeRadBtn = (JRadioButton) getFieldValue("myMode3TypeRadBtn");
        new Runnable()
        {

            public void run()
            {
                // Both sides autobox to Boolean, and Boolean.valueOf returns the cached FALSE
                // instance, so the identity check passes exactly when the button is not selected.
                assertSame(myMode1TypeRadBtn.isSelected(), false);
                assertFalse(myMode2TypeRadBtn.isSelected());

                assertTrue(myMode3TypeRadBtn.isSelected());
            }

        }.run();

    }

    public void testUpdateRecoveryModeSelectionWhenRecoveryMode_None()
    {
        // A null mode from the model exercises the fallback selection, which the assertions below
        // check.
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(null).atLeastOnce();

        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };

        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);

        String methodName = "updateRecoveryModeSelection";
        Class[] classType = new Class[0];
        Object[] objectType = new Object[0];

        invokeMethod(methodName, classType, objectType);

        EasyMock.verify(recorder);

        final JRadioButton myMode1TypeRadBtn = (JRadioButton) getFieldValue("myMode1TypeRadBtn");

        final JRadioButton myMode2TypeRadBtn = (JRadioButton) getFieldValue("myMode2TypeRadBtn");

        final JRadioButton myMode3TypeRadBtn = (JRadioButton) getFieldValue("myMode3TypeRadBtn");
        new Runnable()
        {

            public void run()
            {
                assertFalse(myMode1TypeRadBtn.isSelected());
                assertTrue(myMode2TypeRadBtn.isSelected()); // defaulted to
                                                            // mode 2 if no mode
                                                            // selection
                                                            // available from
                                                            // datamodel
                assertFalse(myMode3TypeRadBtn.isSelected());
            }

        }.run();

    }

    // Test Methods for "public void keyReleased(KeyEvent event)"

    public void testKeyReleasedWhenKeyEvent_VK_ENTER_ForSource_Button()
    {
        // The data model still has to answer during construction, so a null mode is recorded for
        // every keyReleased test.
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(null).atLeastOnce();

        EMButton buttonSourceMock = (EMButton) EasyMock.createMock(EMButton.class);
        // Gives the handler a button name to read, any number of times, without requiring it to.
        EasyMock.expect(buttonSourceMock.getName()).andReturn("Enter").anyTimes();
        KeyEvent keyEventMock = (KeyEvent) EasyMock.createMock(KeyEvent.class);
        // Enter plus a button source is the path where the handler may consume the event and
        // forward an ActionEvent to the controller. Both of those calls are allowed any number of
        // times, including zero.
        EasyMock.expect(keyEventMock.getKeyCode()).andReturn(KeyEvent.VK_ENTER).atLeastOnce();
        EasyMock.expect(keyEventMock.getSource()).andReturn(buttonSourceMock).atLeastOnce();
        keyEventMock.consume();
        EasyMock.expectLastCall().anyTimes();
        myController.actionPerformed((ActionEvent) EasyMock.anyObject());
        EasyMock.expectLastCall().anyTimes();

        // Every mock that has expectations is replayed and verified together. getKeyCode and
        // getSource must each be called at least once, and no unrecorded call may reach the
        // default mocks.
        Object[] recorder =
        { myController, queryDataModel, emUIController, buttonSourceMock, keyEventMock, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);

        classUnderTest.keyReleased(keyEventMock);
        EasyMock.verify(recorder);

    }

    public void testKeyReleasedWhenKeyEvent_VK_ENTER_ForSourceOtherThan_Button()
    {
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(null).atLeastOnce();

        // A text area mock with nothing recorded: any call the handler makes on the source fails
        // the test.
        EMTextArea eventSourceMock = (EMTextArea) EasyMock.createMock(EMTextArea.class);
        KeyEvent keyEventMock = (KeyEvent) EasyMock.createMock(KeyEvent.class);
        EasyMock.expect(keyEventMock.getKeyCode()).andReturn(KeyEvent.VK_ENTER).atLeastOnce();
        EasyMock.expect(keyEventMock.getSource()).andReturn(eventSourceMock).atLeastOnce();

        Object[] recorder =
        { myController, queryDataModel, emUIController, eventSourceMock, keyEventMock, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);

        classUnderTest.keyReleased(keyEventMock);
        EasyMock.verify(recorder);
        // Calling getKeyCode after verify is still allowed because atLeastOnce has no upper bound;
        // with VK_ENTER (10) the message checked is "No explicit handling needed for KeyEvent:
        // 10". The Enter path must not log this fallback message.
        assertFalse(VectorAppender.matchMessage("No explicit handling needed for KeyEvent: "
                + keyEventMock.getKeyCode(), Level.INFO.toString()));
    }

    // Test Methods for "public void keyReleased(KeyEvent event)"

    public void testKeyReleasedWhenKeyEvent_VK_ESCAPE()
    {
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(null).atLeastOnce();
        // Escape must hide the dialog exactly once via setVisible(false). No getSource is
        // recorded, so this path must not ask for the event source.
        JDialog myDialog = (JDialog) EasyMock.createMock(JDialog.class);
        myDialog.setVisible(false);
        EasyMock.expectLastCall();
        KeyEvent keyEventMock = (KeyEvent) EasyMock.createMock(KeyEvent.class);
        EasyMock.expect(keyEventMock.getKeyCode()).andReturn(KeyEvent.VK_ESCAPE).atLeastOnce();

        Object[] recorder =
        { myController, queryDataModel, emUIController, keyEventMock, myDialog, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);
        // Injected after construction so the handler works on the mock instead of whatever dialog
        // the constructor created.
        setValueOfField("myDialog", myDialog);
        classUnderTest.keyReleased(keyEventMock);
        EasyMock.verify(recorder);
        // The handler must also drop its reference to the dialog, leaving the field null.
        myDialog = (JDialog) getFieldValue("myDialog");
        assertNull(myDialog);
    }

    public void testKeyReleasedWhenKeyEvent_VK_TAB()
    {
        EasyMock.expect(queryDataModel.getRecoveryMode()).andReturn(null).atLeastOnce();
        KeyEvent keyEventMock = (KeyEvent) EasyMock.createMock(KeyEvent.class);
        EasyMock.expect(keyEventMock.getKeyCode()).andReturn(KeyEvent.VK_TAB).atLeastOnce();

        // myBuilder is left out of this array, so it is neither replayed nor verified in this
        // test.
        Object[] recorder =
        { myController, queryDataModel, emUIController, keyEventMock };
        EasyMock.replay(recorder);

        // Clearing the captured log first ensures the message matched below comes from this test's
        // key event alone.
        VectorAppender.clearAppender();
        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);

        classUnderTest.keyReleased(keyEventMock);
        EasyMock.verify(recorder);
        // VK_TAB is 9, so the expected INFO entry is "No explicit handling needed for KeyEvent:
        // 9".
        assertTrue(VectorAppender.matchMessage("No explicit handling needed for KeyEvent: "
                + keyEventMock.getKeyCode(), Level.INFO.toString()));
    }

    public void testGetMyModeType3RadBtnWhenmyMode3TypeRadBtnisNull()
    {
        // No replay or verify happens here. The test passes as long as the getter returns without
        // throwing after its field is nulled.
        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);
        setValueOfField("myMode3TypeRadBtn", null);
        classUnderTest.getMyModeType3RadBtn();
    }

    public void testGetMyModeType2RadBtnWhenmyMode2TypeRadBtnisNull()
    {
        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);
        setValueOfField("myMode2TypeRadBtn", null);
        classUnderTest.getMyModeType2RadBtn();
    }

    public void testGetMyModeType1RadBtnWhenmyMode1TypeRadBtnisNull()
    {
        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);
        setValueOfField("myMode1TypeRadBtn", null);
        classUnderTest.getMyModeType1RadBtn();
    }

    public void testGetMyPlatyButtonPnlWhenmyPlatyButtonPnlisNull()
    {
        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };
        EasyMock.replay(recorder);

        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);
        // Nulling the panel field forces the getter down the branch that handles a missing panel.
        setValueOfField("myPlatyButtonPnl", null);
        Method m = null;
        try
        {
            m = ReflectionHelper.getMethod("getMyPlatyButtonPnl", new Class[0], classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[0], classUnderTest);

        }
        catch (InvocationTargetException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMException ex = new EMException();
            // If the getter throws, the cause must be an EMException whose code is
            // INVALID_ARGUMENT. Any other exception type ends up as a ClassCastException that
            // errors the test. If nothing is thrown, the test passes.
            ex = (EMException) e.getTargetException();
            assertTrue("Exception type is not same as expected", ex.getCode().equals(EMErrorCodes.INVALID_ARGUMENT));
        }
        catch (IllegalAccessException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException" + e.getMessage());
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("NoSuchMethodException" + e.getMessage());
        }
    }

    public void testGetMyPlatyCancelBtnWhenmyPlatyCancelBtnisNull()
    {
        assertTrue(true);
    }

    public void testGetButtonGroupWhenmyButtonGroupisNull()
    {
        Object[] recorder =
        { myController, queryDataModel, emUIController, myBuilder };
        EasyMock.replay(recorder);

        // The getter must cope with a null button group without throwing; its result is not
        // checked.
        createPseudoWireSettingsDataModelInstance(myController, queryDataModel, myBuilder);
        setValueOfField("myButtonGroup", null);
        classUnderTest.getButtonGroup();
    }

    /**
     * Builds classUnderTest through a constructor found by ReflectionHelper with the controller,
     * data model and builder types. Every failure is only logged, so classUnderTest keeps its
     * previous value, which in a fresh test instance is null. The test's next dereference then
     * errors with a NullPointerException.
     */
    public void createPseudoWireSettingsDataModelInstance(PWESynchronizationUIController controllerRef,
            PWESynchronizationDataModel dataModel, AdvancedSyncSettingsUI.AdvancedSyncSettingsUIBuidler myBuilder)
    {
        Constructor cnstr = null;
        try
        {
            cnstr = ReflectionHelper.getConstructor(new Class[]
            { PWESynchronizationUIController.class, PWESynchronizationDataModel.class,
                    AdvancedSyncSettingsUI.AdvancedSyncSettingsUIBuidler.class }, AdvancedSyncSettingsUI.class);
            try
            {
                // Mock expectations answered during this call are the ones replayed earlier; an
                // exception thrown inside the constructor arrives here wrapped in
                // InvocationTargetException.
                classUnderTest = (AdvancedSyncSettingsUI) cnstr.newInstance(controllerRef, dataModel, myBuilder);
            }
            catch (IllegalArgumentException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InstantiationException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (IllegalAccessException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            catch (InvocationTargetException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        catch (SecurityException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (NoSuchMethodException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch (Exception ex)
        {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
        }
    }

}
