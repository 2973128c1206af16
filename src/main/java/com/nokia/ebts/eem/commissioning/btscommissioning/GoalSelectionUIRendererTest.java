/*
 * Unit tests for GoalSelectionUIRenderer that swap in a stub builder and a stub GoalSelectionUI,
 * then check which components the renderer enables, shows, selects or wires to a listener. setUp
 * hands the renderer a GoalSelectionUIRendererBuilderStub. Its getGoalSelectionUIReference lazily
 * creates one GoalSelectionUIStub and stores it in the test's uiStub field, so the renderer and
 * the assertions see the same component objects. Most tests write the renderer's fields by
 * reflection, call one renderer method through ReflectionHelper, and then read the stub's public
 * component fields. Tests that expect updates on the Swing event thread flush it with an empty
 * invokeAndWait before asserting.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMPanelMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.SwingUtilities;

/**
 * JUnit test class for GoalSelectionUIRenderer class
 * 
 */

public class GoalSelectionUIRendererTest extends EMTest{

    /**
     * Renderer under test. setUp builds it around builderStub, and the tests reach its state and
     * most of its methods through reflection rather than public calls.
     */
    private GoalSelectionUIRenderer classUnderTest = null;
    /**
     * Builder handed to the renderer. Tests also call its getGoalSelectionUIReference directly to
     * seed myGoalSelectionUI, which creates uiStub as a side effect.
     */
    private GoalSelectionUIRendererBuilderStub builderStub = null;
    /**
     * The single GoalSelectionUIStub made by builderStub. It stays null until the builder's
     * getGoalSelectionUIReference runs, so any assertion on uiStub first needs that call, either
     * made by the test or by the renderer itself.
     */
    private GoalSelectionUIStub uiStub = null;
    
    
    /**
     * The builder stub is bound to a separate GoalSelectionUIRenderer instance. Its superclass is
     * an inner class of the renderer and needs an enclosing renderer object, and classUnderTest
     * does not exist yet at this point. classUnderTest then receives the finished builder through
     * its constructor, so every builder lookup the renderer makes goes through the stub.
     */
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        builderStub = new GoalSelectionUIRendererBuilderStub(new GoalSelectionUIRenderer());
        classUnderTest = new GoalSelectionUIRenderer(builderStub);

    }

    /**
     * Releases the builder and renderer references once the base class teardown has run.
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        builderStub = null;
        classUnderTest = null;
    }
    
    /**
     * Writes a field declared directly on GoalSelectionUIRenderer, whatever its access modifier.
     * getDeclaredField does not search superclasses, so naming an inherited field ends in
     * NoSuchFieldException and a failed test. Passing null is allowed for object fields, and the
     * tests use that to clear renderer state before a call. Any exception, checked or not, becomes
     * a JUnit failure carrying the exception message.
     */
    private void setValueOfField(String field,Object value){
        // Get the class
        
        Class ctrlClass = classUnderTest.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible(true) lets set write the field even when it is private or otherwise
            // hidden from this class. Without it, set would throw IllegalAccessException for such
            // fields.
            fieldToSet.setAccessible(true);
            fieldToSet.set(classUnderTest , value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " +  e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " +  e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " +  e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(Exception e){
            fail("Unknown Exception occured " +  e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * Starts with no UI and no stored state, then asks for the UI with EM_OFFLINE, TRANSMISSION
     * and OFFLINE. The renderer is expected to keep all three arguments in its fields. Finding
     * myGoalSelectionUI null, it should fetch a UI from the builder and call initialize with the
     * BTS state. The stub records that argument, so uiStub.btsState must read EM_OFFLINE
     * afterwards. If the renderer never asked the builder, uiStub would still be null and the last
     * assertion would throw.
     */
    public void testgetGoalSelectionUIReference_UI_Null(){
        // Clearing all four fields makes the outcome depend only on the arguments below, not on
        // values the constructor may have set.
        setValueOfField("myGoalSelectionUI",null);
        setValueOfField("myBtsState",null);
        setValueOfField("launchedFromContext",null);
        setValueOfField("emState",null);
        GoalSelectionUI goalSelUI=classUnderTest.getGoalSelectionUIReference(BTSStateType.EM_OFFLINE, LaunchContext.TRANSMISSION, EMState.OFFLINE);
        //Asserting Conditions
        assertNotNull("GoalSelectionUI returned is null",goalSelUI);
        try {
            // Each stored value is read back by field name. A renamed or retyped field surfaces as
            // an exception or ClassCastException and lands in the generic failure below.
            BTSStateType btsState =(BTSStateType) ReflectionHelper.getFieldValue("myBtsState", classUnderTest, classUnderTest.getClass());
            assertEquals("btsState is not peoperly set", BTSStateType.EM_OFFLINE, btsState);
            LaunchContext launchedFromContext =(LaunchContext) ReflectionHelper.getFieldValue("launchedFromContext", classUnderTest, classUnderTest.getClass());
            assertEquals("launchedFromContext is not peoperly set", LaunchContext.TRANSMISSION, launchedFromContext);
            EMState emState =(EMState) ReflectionHelper.getFieldValue("emState", classUnderTest, classUnderTest.getClass());
            assertEquals("btsState is not peoperly set", EMState.OFFLINE, emState);
            // The renderer must keep the UI it fetched, not just return it, so later calls such as
            // registerListeners find it in myGoalSelectionUI.
            GoalSelectionUI myGoalSelectionUI =(GoalSelectionUI) ReflectionHelper.getFieldValue("myGoalSelectionUI", classUnderTest, classUnderTest.getClass());
            assertNotNull("myGoalSelectionUI is null",myGoalSelectionUI);

        }
        catch(Exception e){
            fail("There is some problem in retrieving the field");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        //Asserting GoalSelectionUI stub
        assertEquals("initialize() method of UI not called properly", BTSStateType.EM_OFFLINE, uiStub.btsState);
       
    }

    /**
     * Covers the case where a UI is already held. The stub placed in the field is created directly
     * rather than through builderStub, so uiStub stays null and initialize cannot be inspected
     * here. The test checks only that the three arguments are still stored and that a UI reference
     * is both returned and kept.
     */
    public void testgetGoalSelectionUIReference_UI_NonNull(){
          // A fresh GoalSelectionUIStub, separate from the one builderStub would create, so
          // nothing in this test touches the shared uiStub field.
          setValueOfField("myGoalSelectionUI",new GoalSelectionUIStub());
          setValueOfField("myBtsState",null);
          setValueOfField("launchedFromContext",null);
          setValueOfField("emState",null);
          GoalSelectionUI goalSelUI=classUnderTest.getGoalSelectionUIReference(BTSStateType.EM_OFFLINE, LaunchContext.TRANSMISSION, EMState.OFFLINE);
          //Asserting Conditions
          assertNotNull("GoalSelectionUI returned is null",goalSelUI);
          try {
              BTSStateType btsState =(BTSStateType) ReflectionHelper.getFieldValue("myBtsState", classUnderTest, classUnderTest.getClass());
              assertEquals("btsState is not offline", btsState, BTSStateType.EM_OFFLINE);
              LaunchContext launchedFromContext =(LaunchContext) ReflectionHelper.getFieldValue("launchedFromContext", classUnderTest, classUnderTest.getClass());
              assertEquals("launchedFromContext is not Transmission",launchedFromContext, LaunchContext.TRANSMISSION);
              EMState emState =(EMState) ReflectionHelper.getFieldValue("emState", classUnderTest, classUnderTest.getClass());
              assertEquals("emState is not offline",emState, EMState.OFFLINE);
              GoalSelectionUI myGoalSelectionUI =(GoalSelectionUI) ReflectionHelper.getFieldValue("myGoalSelectionUI", classUnderTest, classUnderTest.getClass());
              assertNotNull("myGoalSelectionUI is null",myGoalSelectionUI);
              

          }
          catch(Exception e){
              fail("There is some problem in retrieving the field");
              EMLogger.logError(e.getStackTrace().toString(), e);
          }
         
          
      }
    
    /**
     * With BTS_COMMISSIONED_EM_ONLINE, registerListeners must attach the given controller to nine
     * components of the commissioned screen. These are the SCF, manual and undo radios, the
     * traffic bypass, standalone and forceful checkboxes, and the hardware, transmission and SCF
     * browse buttons. Each must hold exactly one listener. One registration gives a length of 1.
     * Registering the same controller twice on a button gives 2, which fails the count check.
     */
    public void testregisterListeners_BTSState_BTS_COMMISSIONED_EM_ONLINE(){
        setValueOfField("myBtsState",BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        // Going through the builder stub both creates uiStub and places it in the renderer, so the
        // listeners land on components the assertions can reach.
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        // A plain controller instance serves only as an identifiable listener. The assertions
        // compare against this object.
        GoalSelectionUIController goalselCtrl=new GoalSelectionUIController();
        try {
            Method m = null;
            // The method is looked up by name and exact parameter list. Declaring
            // registerListeners with a different parameter type would raise NoSuchMethodException
            // and fail the test.
            m = ReflectionHelper.getMethod( "registerListeners", new Class[] {ActionListener.class }, classUnderTest.getClass());
            // Anything thrown inside registerListeners is caught below as
            // InvocationTargetException and fails the test, so the method must run cleanly for
            // this state.
            ReflectionHelper.invokeMethod(m, new Object[] { goalselCtrl }, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // getActionListeners returns an array of the listeners currently registered on the button,
        // so its length counts registrations on that component.
        ActionListener[] listeners=uiStub.myJSCFCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        // The single listener must equal the controller passed to registerListeners, not some
        // other listener the renderer creates.
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        
        listeners= uiStub.myJManuallyCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners= uiStub.myJUndoCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJTrafficBypassCheckBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJCommStandaloneChkBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatyHwBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatyTransmissionBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatySCFBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJForcefulRecomCheckBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
    }


    /**
     * With BTS_UNCOMMISSIONED_EM_ONLINE, registerListeners must wire seven components of the
     * uncommissioned screen. These are the SCF, manual and undo uncommissioned radios, the
     * uncommissioned standalone checkbox, and the three uncommissioned browse buttons. Each must
     * end with exactly the given controller. The commissioned-screen components are not checked in
     * this case.
     */
    public void testregisterListeners_BTSState_BTS_UNCOMMISSIONED_EM_ONLINE(){
        
        setValueOfField("myBtsState",BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE);
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        GoalSelectionUIController goalselCtrl=new GoalSelectionUIController();
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "registerListeners", new Class[] {ActionListener.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { goalselCtrl }, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        ActionListener[] listeners=uiStub.myJSCFUnCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        
        listeners= uiStub.myJManuallyUnCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJUnCommStandaloneChkBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJUndoUnCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatyHwUnCommBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatyTransmissionUnCommBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatySCFUnCommBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        
    }
    
    /**
     * With EM_OFFLINE, only two components are expected to be wired: the SCF create radio and the
     * complete SCF checkbox, each with exactly one listener.
     */
    public void testregisterListeners_BTSState_EM_OFFLINE(){
        
        setValueOfField("myBtsState",BTSStateType.EM_OFFLINE);
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        GoalSelectionUIController goalselCtrl=new GoalSelectionUIController();
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "registerListeners", new Class[] {ActionListener.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { goalselCtrl }, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        ActionListener[] listeners=uiStub.myJSCFCreateRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        
        listeners=uiStub.myJCompleteSCFCheckBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
               
    }

    /**
     * With the commissioned state and a TRANSMISSION launch, setScreenState must leave the SCF and
     * manual radios disabled, and the undo radio and traffic bypass checkbox unselected. emState
     * is not written, so it keeps whatever value the renderer's constructor gave it.
     */
    public void testsetScreenState_BTSState_BTS_COMMISSIONED_EM_ONLINE_LaunchContext_TRANSMISSION(){
        setValueOfField("launchedFromContext",LaunchContext.TRANSMISSION);
        setValueOfField("myBtsState",BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        try {
            Method m = null;
            // An empty parameter array selects the no-argument overload of setScreenState.
            m = ReflectionHelper.getMethod( "setScreenState", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        // The states read here come from the stub's own component objects, which the renderer
        // received through the stub's getters.
        assertFalse("Radio button is not set properly",uiStub.myJSCFCommRadioBtn.isEnabled());
        assertFalse("Radio button is not set properly",uiStub.myJManuallyCommRadioBtn.isEnabled());
        assertFalse("Radio button is not set properly",uiStub.myJUndoCommRadioBtn.isSelected());
        assertFalse("Radio button is not set properly",uiStub.myJTrafficBypassCheckBox.isSelected());
        
    }
    
    /**
     * With the uncommissioned state and a TRANSMISSION launch, the SCF and manual uncommissioned
     * radios must be disabled and the undo radio enabled but not selected. emState is left
     * untouched here. The setScreenStateForUnComm tests below set it to a local connection state
     * and expect the same undo radio to be selected.
     */
    public void testsetScreenState_BTSState_BTS_UNCOMMISSIONED_EM_ONLINE_LaunchContext_TRANSMISSION(){
        setValueOfField("launchedFromContext",LaunchContext.TRANSMISSION);
        setValueOfField("myBtsState",BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE);
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenState", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertFalse("Radio button is not set properly",uiStub.myJSCFUnCommRadioBtn.isEnabled());
        assertFalse("Radio button is not set properly",uiStub.myJManuallyUnCommRadioBtn.isEnabled());
        assertFalse("Radio button is not set properly",uiStub.myJUndoUnCommRadioBtn.isSelected());
        assertTrue("Radio button is not set properly",uiStub.myJUndoUnCommRadioBtn.isEnabled());
        
    }
    
    /**
     * Only myBtsState is set to EM_OFFLINE, and launchedFromContext keeps its constructor value.
     * After the event thread is flushed, the create radio must be visible and enabled and the
     * complete SCF checkbox visible.
     */
    public void testsetScreenState_BTSState_EM_OFFLINE(){

        setValueOfField("myBtsState",BTSStateType.EM_OFFLINE);
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenState", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        try {
            // invokeAndWait with an empty task returns only after the event dispatch thread has
            // run every event queued before it. Any component updates the renderer posted there
            // are therefore applied before the assertions read them. Calling invokeAndWait from
            // the event dispatch thread itself throws an Error, so this must run on the test
            // thread.
            SwingUtilities.invokeAndWait(new Runnable(){
                @Override
                public void run(){}
            });
        } catch (InterruptedException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertTrue("Radio button is not set properly",uiStub.myJSCFCreateRadioBtn.isVisible());
        assertTrue("Radio button is not set properly",uiStub.myJSCFCreateRadioBtn.isEnabled());
        assertTrue("Radio button is not set properly",uiStub.myJCompleteSCFCheckBox.isVisible());
        
    }
    
    
    /**
     * Calls the commissioned-screen registration directly, with no BTS state set. It expects the
     * same nine components as the commissioned case of registerListeners, each holding only the
     * given controller.
     */
    public void testregisterActionListenersForCommScreen(){
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        GoalSelectionUIController goalselCtrl=new GoalSelectionUIController();
        try {
            Method m = null;
            // Parameter list must match exactly, as in the registerListeners lookups above.
            m = ReflectionHelper.getMethod( "registerActionListenersForCommScreen", new Class[] {ActionListener.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { goalselCtrl }, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        ActionListener[] listeners=uiStub.myJSCFCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        
        listeners= uiStub.myJManuallyCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners= uiStub.myJUndoCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJTrafficBypassCheckBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJCommStandaloneChkBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatyHwBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatyTransmissionBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatySCFBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJForcefulRecomCheckBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);        
    }

    /**
     * Direct call to the offline registration. Only the SCF create radio and the complete SCF
     * checkbox are expected to carry the controller.
     */
    public void testregisterActionListenersForOfflineScreen(){
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        GoalSelectionUIController goalselCtrl=new GoalSelectionUIController();
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "registerActionListenersForOfflineScreen", new Class[] {ActionListener.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { goalselCtrl }, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        ActionListener[] listeners=uiStub.myJSCFCreateRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        
        listeners=uiStub.myJCompleteSCFCheckBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
         
    }
    
    /**
     * Direct call to the uncommissioned registration. It expects the same seven components as the
     * uncommissioned case of registerListeners, each with exactly one listener.
     */
    public void testregisterActionListenersForUnCommScreen(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        GoalSelectionUIController goalselCtrl=new GoalSelectionUIController();
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "registerActionListenersForUnCommScreen", new Class[] {ActionListener.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { goalselCtrl }, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        
        ActionListener[] listeners=uiStub.myJSCFUnCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        
        listeners= uiStub.myJManuallyUnCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJUnCommStandaloneChkBox.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myJUndoUnCommRadioBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatyHwUnCommBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatyTransmissionUnCommBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
        listeners=uiStub.myPlatySCFUnCommBrowseBtn.getActionListeners();
        assertEquals("Incorrect number of listeners are attached with the UI component", 1, listeners.length);
        assertEquals("ActionListener not set properly", goalselCtrl, listeners[0]);
        
    }

    /**
     * With a TRANSMISSION launch and LOCALLY_ONLINE, setScreenStateForUnComm must keep the SCF and
     * manual uncommissioned radios visible but disabled. The undo radio must be enabled and
     * selected, and the forceful recommissioning checkbox hidden. myBtsState is not set, so this
     * method is expected to branch on launch context and emState alone.
     */
    public void testsetScreenStateForUnComm_LaunchContext_TRANSMISSION_EMState_LOCALLY_ONLINE(){

        setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        setValueOfField("emState",EMState.LOCALLY_ONLINE);
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenStateForUnComm", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertFalse("Radio button is not set properly",uiStub.myJSCFUnCommRadioBtn.isEnabled());
        assertFalse("Radio button is not set properly",uiStub.myJManuallyUnCommRadioBtn.isEnabled());
        assertTrue("Radio button is not set properly",uiStub.myJUndoUnCommRadioBtn.isSelected());
        assertTrue("Radio button is not set properly",uiStub.myJUndoUnCommRadioBtn.isEnabled());
        assertTrue("Radio button is not set properly",uiStub.myJSCFUnCommRadioBtn.isVisible());
        assertTrue("Radio button is not set properly",uiStub.myJManuallyUnCommRadioBtn.isVisible());
        assertFalse("Check box is not set properly",uiStub.myJForcefulRecomCheckBox.isVisible());
        
        
        
    }
    
    /**
     * Same setup and the same seven expectations as the LOCALLY_ONLINE case, but with
     * ATTEMPTING_LOCAL_CONNECTION. Both connection states must produce an identical screen.
     */
    public void testsetScreenStateForUnComm_LaunchContext_TRANSMISSION_EMState_ATTEMPTING_LOCAL_CONNECTION(){

        setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        setValueOfField("emState",EMState.ATTEMPTING_LOCAL_CONNECTION);
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenStateForUnComm", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertFalse("Radio button is not set properly",uiStub.myJSCFUnCommRadioBtn.isEnabled());
        assertFalse("Radio button is not set properly",uiStub.myJManuallyUnCommRadioBtn.isEnabled());
        assertTrue("Radio button is not set properly",uiStub.myJUndoUnCommRadioBtn.isSelected());
        assertTrue("Radio button is not set properly",uiStub.myJUndoUnCommRadioBtn.isEnabled());
        assertTrue("Radio button is not set properly",uiStub.myJSCFUnCommRadioBtn.isVisible());
        assertTrue("Radio button is not set properly",uiStub.myJManuallyUnCommRadioBtn.isVisible());
        assertFalse("Check box is not set properly",uiStub.myJForcefulRecomCheckBox.isVisible());
         
        
    }
    
    /**
     * With UNDO_COMMISSIONING_CANCEL and a null emState, the SCF and manual uncommissioned radios
     * must be visible and enabled and the undo radio hidden. The null emState must not make the
     * method throw, since any exception inside it fails the test through
     * InvocationTargetException.
     */
    public void testsetScreenStateForUnComm_LaunchContext_UNDO_COMMISSIONING_CANCEL_EMState_null(){

        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_CANCEL);
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        setValueOfField("emState",null);
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenStateForUnComm", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Radio button is not set properly",uiStub.myJSCFUnCommRadioBtn.isEnabled());
        assertTrue("Radio button is not set properly",uiStub.myJManuallyUnCommRadioBtn.isEnabled());
        assertTrue("Radio button is not set properly",uiStub.myJSCFUnCommRadioBtn.isVisible());
        assertTrue("Radio button is not set properly",uiStub.myJManuallyUnCommRadioBtn.isVisible());
        assertFalse("Check box is not set properly",uiStub.myJUndoUnCommRadioBtn.isVisible());
         
        
    }


    /**
     * Only the UI field is written, so setScreenStateForUnCommLocalOnline is expected to need no
     * other renderer state. Afterwards the forceful checkbox must be hidden, the undo radio
     * visible and enabled, and the uncommissioned standalone checkbox and its help label visible.
     * No event-thread flush is done, so these changes must be visible as soon as the call returns.
     */
    public void testsetScreenStateForUnCommLocalOnline(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenStateForUnCommLocalOnline", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertFalse("Component not set properly",uiStub.myJForcefulRecomCheckBox.isVisible());
        assertTrue("Component not set properly",uiStub.myJUndoUnCommRadioBtn.isVisible());
        assertTrue("Component not set properly",uiStub.myJUndoUnCommRadioBtn.isEnabled());
        assertTrue("Component not set properly",uiStub.myJUnCommStandaloneChkBox.isVisible());
        assertTrue("Component not set properly",uiStub.myPlatyUnCommStandaloneHlpLbl.isVisible());
        
    }

    /**
     * Mirror of the local online case. After the flush, the forceful checkbox must be visible,
     * while the undo radio, the standalone checkbox and its help label are hidden. The undo radio
     * must still report enabled, so hiding it must not disable it.
     */
    public void testsetScreenStateForUnCommRemoteOnline(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenStateForUnCommRemoteOnline", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // Flushes the event thread as in the offline screen test, so component updates posted
        // there are applied before the assertions below.
        try {
            SwingUtilities.invokeAndWait(new Runnable(){
                @Override
                public void run(){}
            });
        } catch (InterruptedException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Component not set properly",uiStub.myJForcefulRecomCheckBox.isVisible());
        assertFalse("Component not set properly",uiStub.myJUndoUnCommRadioBtn.isVisible());
        assertTrue("Component not set properly",uiStub.myJUndoUnCommRadioBtn.isEnabled());
        assertFalse("Component not set properly",uiStub.myJUnCommStandaloneChkBox.isVisible());
        assertFalse("Component not set properly",uiStub.myPlatyUnCommStandaloneHlpLbl.isVisible());
        	
    }
    
    /**
     * Commissioned counterpart of the UNDO_COMMISSIONING_CANCEL uncommissioned test. The
     * commissioned SCF and manual radios must be visible and enabled and the commissioned undo
     * radio hidden, with a null emState handled without an exception.
     */
    public void testsetScreenStateForComm_LaunchContext_UNDO_COMMISSIONING_CANCEL_EMState_null(){

        setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_CANCEL);
        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        setValueOfField("emState",null);
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenStateForComm", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        assertTrue("Radio button is not set properly",uiStub.myJSCFCommRadioBtn.isEnabled());
        assertTrue("Radio button is not set properly",uiStub.myJManuallyCommRadioBtn.isEnabled());
        assertTrue("Radio button is not set properly",uiStub.myJSCFCommRadioBtn.isVisible());
        assertTrue("Radio button is not set properly",uiStub.myJManuallyCommRadioBtn.isVisible());
        assertFalse("Check box is not set properly",uiStub.myJUndoCommRadioBtn.isVisible());
        
    }

    /**
     * After the flush, the undo radio and traffic bypass checkbox must be hidden and the forceful
     * checkbox visible and enabled. The standalone checkbox must be hidden yet still enabled, and
     * its help label hidden. The stub also records the text passed to
     * setForcefullyRecommissioningText, which must equal the resource bundle entry for
     * COMM_GOAL_SEL_FORCE_RECOMM_HLP_LABEL.
     */
    public void testsetScreenStateForCommRemoteOnline(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenStateForCommRemoteOnline", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            SwingUtilities.invokeAndWait(new Runnable(){
                @Override
                public void run(){}
            });
        } catch (InterruptedException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertFalse("Component not set properly",uiStub.myJUndoCommRadioBtn.isVisible());
        assertFalse("Component not set properly",uiStub.myJTrafficBypassCheckBox.isVisible());
        assertTrue("Component not set properly",uiStub.myJForcefulRecomCheckBox.isVisible());
        assertTrue("Component not set properly",uiStub.myJForcefulRecomCheckBox.isEnabled());
        assertFalse("Component not set properly",uiStub.myJCommStandaloneChkBox.isVisible());
        assertTrue("Component not set properly",uiStub.myJCommStandaloneChkBox.isEnabled());
        assertFalse("Component not set properly",uiStub.myPlatyCommStandaloneHlpLbl.isVisible());
        // Comparing against CommissioningUtil's lookup rather than a literal keeps the assertion
        // valid whatever text the bundle holds for that key.
        assertEquals("Component not set properly",CommissioningUtil.
            getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FORCE_RECOMM_HLP_LABEL),
            uiStub.reCommisText);

                
    }
    
    
    
    /**
     * Direct call to the offline screen setup. After the flush, the SCF create radio must be
     * visible and enabled and the complete SCF checkbox visible.
     */
    public void testsetScreenStateForOffline(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        try {
            Method m = null;
            m = ReflectionHelper.getMethod( "setScreenStateForOffline", new Class[] {}, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest); 
        } catch (InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        try {
            SwingUtilities.invokeAndWait(new Runnable(){
                @Override
                public void run(){}
            });
        } catch (InterruptedException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            fail("Unexpected Exception Thrown" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        
        assertTrue("Component not set properly",uiStub.myJSCFCreateRadioBtn.isVisible());
        assertTrue("Component not set properly",uiStub.myJSCFCreateRadioBtn.isEnabled());
        assertTrue("Component not set properly",uiStub.myJCompleteSCFCheckBox.isVisible());
        assertTrue("Component not set properly",uiStub.myJSCFCreateRadioBtn.isEnabled());
        
    }
    
    
    /**
     * Public method, called without reflection. With true, the hardware and transmission file
     * labels, commissioned path fields and commissioned browse buttons must be enabled. The file
     * labels are the same objects the uncommissioned EW test checks.
     */
    public void testchangeStateOfCommissEWOption(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        classUnderTest.changeStateOfCommissEWOption(true);
        
         assertTrue("Component not set properly",uiStub.myPlatyHwFileLbl.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyHwTemplatePathTxtFld.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyHwBrowseBtn.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyTransmissionFileLbl.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyTransmissionTemplatePathTxtFld.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyTransmissionBrowseBtn.isEnabled());
                       
        
    }
    
    /**
     * With true, the SCF file label, the commissioned SCF path field and the commissioned SCF
     * browse button must be enabled.
     */
    public void testchangeStateOfCommissSCFOption(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        classUnderTest.changeStateOfCommissSCFOption(true);
        
         assertTrue("Component is not set properly",uiStub.myPlatySCFFileLbl.isEnabled());
         assertTrue("Component is not set properly",uiStub.myPlatySCFPathTxtFld.isEnabled());
         assertTrue("Component is not set properly",uiStub.myPlatySCFBrowseBtn.isEnabled());
         
        
    }
    
    /**
     * With true, the commissioned undo option must leave the traffic bypass checkbox enabled.
     */
    public void testchangeStateOfCommissUndoCommOption(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        classUnderTest.changeStateOfCommissUndoCommOption(true);
         assertTrue("Component is not set properly",uiStub.myJTrafficBypassCheckBox.isEnabled());
        
    }
    
    /**
     * Uncommissioned counterpart of the EW option test. It shares the hardware and transmission
     * file labels but checks the uncommissioned path fields and browse buttons.
     */
    public void testchangeStateOfUnCommissEWOption(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        classUnderTest.changeStateOfUnCommissEWOption(true);
        
         assertTrue("Component not set properly",uiStub.myPlatyHwFileLbl.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyHwTemplatePathUnCommTxtFld.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyHwUnCommBrowseBtn.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyTransmissionFileLbl.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyTransmissionTemplatePathUnCommTxtFld.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatyTransmissionUnCommBrowseBtn.isEnabled());
                       
        
    }
    
    /**
     * Calls changeStateOfUnCommissSCFOption(true), then checks the shared SCF file label plus the
     * uncommissioned SCF path field and browse button.
     */
    public void testmyPlatyTransmissionUnCommBrowseBtn(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        classUnderTest.changeStateOfUnCommissSCFOption(true);
        
         assertTrue("Component not set properly",uiStub.myPlatySCFFileLbl.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatySCFPathUnCommTxtFld.isEnabled());
         assertTrue("Component not set properly",uiStub.myPlatySCFUnCommBrowseBtn.isEnabled());
                               
        
    }
    
    /**
     * With true, the offline SCF create option must leave the complete SCF checkbox enabled.
     */
    public void testchangeStateOfOfflineCreateSCFOption(){

        setValueOfField("myGoalSelectionUI",builderStub.getGoalSelectionUIReference());
        classUnderTest.changeStateOfOfflineCreateSCFOption(true);
        
         assertTrue("Component not set properly",uiStub.myJCompleteSCFCheckBox.isEnabled());
                               
        
    }
  //STUB Builder  
    public class GoalSelectionUIRendererBuilderStub extends GoalSelectionUIRenderer.GoalSelectionUIRendererBuilder{

        /**
         * GoalSelectionUIRendererBuilder is an inner class of GoalSelectionUIRenderer, so its
         * constructor needs an enclosing renderer. clUnderTest.super() supplies the given instance
         * as that enclosing object. The stub is itself an inner class of the test, which lets its
         * methods write the test's uiStub field.
         */
        public GoalSelectionUIRendererBuilderStub(GoalSelectionUIRenderer clUnderTest) {
            clUnderTest.super();

        }

        /**
         * Hands out one stub per test instance. The first call creates a GoalSelectionUIStub and
         * stores it in uiStub, and later calls return that same object. That way the UI the
         * renderer holds and the one the assertions read are identical. initialize is not called
         * here, and that call is left to the renderer.
         */
        @Override
        public GoalSelectionUI getGoalSelectionUIReference() {
            if(uiStub == null) {
               uiStub = new GoalSelectionUIStub();
            }
            return uiStub;
       }
        
        /**
         * Builds a new BaseStationModelController with a null ControllerKey on every call. Nothing
         * is cached.
         */
        @Override
        public ControllerInterface getBaseStationUIController() throws EMException {
            ControllerRepository.ControllerKey key = null;
            return new BaseStationModelController(key);
        }
        /**
         * Builds a new BaseStationModelDispatcher with a null ControllerKey on every call,
         * returned as BTSModelInterface.
         */
        @Override
        public BTSModelInterface getBaseStationModelDispatcherInstance() throws EMException {
            ControllerRepository.ControllerKey key = null;
            return new BaseStationModelDispatcher(key);
        }

    }

//stub GoalSelctionUI    
    public class GoalSelectionUIStub extends GoalSelectionUI {

        
        /**
         * Last argument passed to initialize. It stays null until the renderer initializes this
         * stub, which is what the UI_Null test relies on to see that initialize ran.
         */
        public BTSStateType btsState = null;
        /**
         * Flags raised by the matching setDefaultSetup override. The shown code never resets them.
         */
        public boolean setDefaultSetupForOnlineCommissionedMethodCalled ;
        public boolean setDefaultSetupForOnlineUnCommissionedMethodCalled ;
        public boolean setDefaultSetupForOfflineMethodCalled ;
        /**
         * Last text passed to setForcefullyRecommissioningText. The commissioned remote online
         * test compares it with the resource bundle entry.
         */
        public String reCommisText;
        /**
         * Last text passed to setUndoCommissioningText.
         */
        public String undoCommisText;
        
        /**
         * Records the state only. GoalSelectionUI's own initialize does not run, so the stub's
         * components exist only once a getter below creates them.
         */
        @Override
        public void initialize(BTSStateType btsState){
            this.btsState = btsState;
        }
        /**
         * Each setup override just raises its flag in place of GoalSelectionUI's own setup, so no
         * component is configured by these calls.
         */
        @Override
        public void setDefaultSetupForOnlineCommissioned(){
            setDefaultSetupForOnlineCommissionedMethodCalled = true;
        }
        @Override
        public void setDefaultSetupForOnlineUnCommissioned(){
            setDefaultSetupForOnlineUnCommissionedMethodCalled = true;
        }
        @Override
        public void setDefaultSetupForOffline(){
            setDefaultSetupForOfflineMethodCalled = true;
        }
        
        /**
         * Captures the text instead of showing it, so tests can compare it.
         */
        @Override
        public void setForcefullyRecommissioningText(String reCommisText){
            this.reCommisText=reCommisText;
        }
        
        @Override
        public void setUndoCommissioningText(String undoCommisText){
            this.undoCommisText=undoCommisText;
        }
        
        /**
         * Component fields are public so the tests read the very objects the overridden getters
         * hand to the renderer. Each starts null, and those with a getter below are filled on
         * first use.
         */
        public EMPanel myPlatyOnlineCommOperationPnl = null;
        public EMPanel myPlatyOnlineUnCommOperationPnl = null;
        public EMPanel myPlatyOfflineOperationPnl  = null;
        public EMRadioButton myJEWTemplateCommRadioBtn = null;
        public EMRadioButton myJEWTemplateUnCommRadioBtn = null;
        public EMRadioButton myJEWHwTemplateCommRadioBtn = null;
        public EMRadioButton myJEWTransmissionTemplateCommRadioBtn = null;
        public EMRadioButton myJSCFCreateRadioBtn = null;
        public EMCheckBox myJCompleteSCFCheckBox = null;
        /**
         * Held by getJSCFRadioBtn, whose name omits Comm. The commissioned listener and screen
         * tests read it under this field name.
         */
        public EMRadioButton myJSCFCommRadioBtn = null;
        public EMRadioButton myJSCFUnCommRadioBtn = null;
        /**
         * Held by getJManualRadioBtn. Tests read the commissioned manual radio under this field
         * name.
         */
        public EMRadioButton myJManuallyCommRadioBtn = null;
        public EMRadioButton myJManuallyUnCommRadioBtn = null;
        public EMRadioButton myJUndoCommRadioBtn = null;
        public EMRadioButton myJUndoUnCommRadioBtn = null; 
        public EMCheckBox myJTrafficBypassCheckBox = null; 
        public EMCheckBox myJForcefulRecomCheckBox = null;
        public EMMultiLineLabel myPlatyHeadingLabel = null;
        public EMMultiLineLabel myPlatyHeadingOfflineLabel = null;
        /**
         * The hardware, transmission and SCF file labels each have one object used by both the
         * commissioned and uncommissioned option methods. Tests for either screen check the same
         * label.
         */
        public EMLabel myPlatyHwFileLbl = null;
        public EMLabel myPlatyTransmissionFileLbl = null;
        public EMLabel myPlatySCFFileLbl = null;
        public EMMultiLineLabel myPlatyEWHwTemplateCommHlpOfflineLbl = null;
        public EMMultiLineLabel myPlatyEWTransTemplateCommHlpOfflineLbl = null;
        public EMMultiLineLabel myPlatySCFCommHlpOfflineLbl = null;
        public EMMultiLineLabel myPlatyEWTemplateCommHlpLbl = null;
        public EMMultiLineLabel myPlatySCFCommHlpLbl = null;
        public EMMultiLineLabel myPlatyManuallyCommHlpLbl = null;
        public EMMultiLineLabel myPlatyCommStandaloneHlpLbl = null;
        public EMMultiLineLabel myPlatyUnCommStandaloneHlpLbl = null;
        public EMMultiLineLabel myPlatyUndoCommHlpLbl = null;
        public EMPanelMultiLineLabel myPlatyFallbackScfPathLbl = null;
        /**
         * Held by getMyPlatyUnCommissScfPathLbl, whose name does not match this field.
         */
        public EMPanelMultiLineLabel myPlatyUncommissBTSSCF = null;
        public EMButton myPlatyHwBrowseBtn = null;
        public EMButton myPlatyTransmissionBrowseBtn = null;
        public EMButton myPlatySCFBrowseBtn = null;
        public EMButton myPlatyHwUnCommBrowseBtn= null;
        public EMButton myPlatyTransmissionUnCommBrowseBtn = null;
        public EMButton myPlatySCFUnCommBrowseBtn= null;
        public EMTextField myPlatyHwTemplatePathTxtFld = null;
        public EMTextField myPlatyTransmissionTemplatePathTxtFld = null;
        public EMTextField myPlatySCFPathTxtFld = null;
        public EMTextField myPlatyHwTemplatePathUnCommTxtFld = null;
        public EMTextField myPlatyTransmissionTemplatePathUnCommTxtFld = null;
        public EMTextField myPlatySCFPathUnCommTxtFld = null;
        public EMButton myPlatyConfigPickerBtnForCommHW = null;
        public EMButton myPlatyConfigPickerBtnForCommTRS = null;
        public EMButton myPlatyConfigPickerBtnForUnCommHW = null;
        public EMButton myPlatyConfigPickerBtnForUnCommTRS = null;
        public BTSStateType myState=null;
        public String GOAL_SELECTION = "Goal Selection";
        
        /**
         * Standalone checkboxes for the two online screens, created by their getters like the
         * other components.
         */
        public EMCheckBox myJCommStandaloneChkBox = null;
        public EMCheckBox myJUnCommStandaloneChkBox = null; 

       
        /**
         * Lazy getters share one pattern. The first call creates the component through its
         * getInstance factory and caches it, and later calls return the cached object. Repeated
         * lookups by the renderer therefore act on the one component the tests inspect.
         */
        @Override
        public EMCheckBox getCommStandaloneChkBox(){
            if (myJCommStandaloneChkBox == null) {
                myJCommStandaloneChkBox = EMCheckBox.getInstance();
            }
            return myJCommStandaloneChkBox;
        }

        
        @Override
        public EMCheckBox getUnCommStandaloneChkBox(){
            if (myJUnCommStandaloneChkBox == null) {
                myJUnCommStandaloneChkBox = EMCheckBox.getInstance();
            }
            return myJUnCommStandaloneChkBox;
        }
        
        
        @Override
        public EMPanel getPlatyOnlineCommOperationPnl() {
            if (myPlatyOnlineCommOperationPnl == null) {
                myPlatyOnlineCommOperationPnl = EMPanel.getInstance();
            }
 
            return myPlatyOnlineCommOperationPnl;
        }
        
        @Override
        public EMPanel getPlatyOnlineUnCommOperationPnl() {
            if (myPlatyOnlineUnCommOperationPnl == null) {
                myPlatyOnlineUnCommOperationPnl  = EMPanel.getInstance();
            }
            return myPlatyOnlineUnCommOperationPnl;
        }
        
        @Override
        public EMPanel getPlatyOfflineOperationPnl() {
            // Logs method entry before the lazy creation. It is the only getter in this stub that
            // logs.
            EMLogger.logMethodEntry();
            if (myPlatyOfflineOperationPnl == null) {
                myPlatyOfflineOperationPnl = EMPanel.getInstance();
            }
 
            return myPlatyOfflineOperationPnl;
        }
        /**
         * Returns the commissioned EW template radio held in myJEWTemplateCommRadioBtn.
         */
        @Override
        public EMRadioButton getJEWTemplateRadioBtn() {
            if (myJEWTemplateCommRadioBtn  == null) {
                myJEWTemplateCommRadioBtn=  EMRadioButton.getInstance();
            }
            return myJEWTemplateCommRadioBtn;
        }
        
        @Override
        public EMRadioButton getJEWTemplateUnCommRadioBtn() {
            if (myJEWTemplateUnCommRadioBtn  == null) {
                myJEWTemplateUnCommRadioBtn =  EMRadioButton.getInstance();
            }
            return myJEWTemplateUnCommRadioBtn;
        }
        
        
        
        @Override
        public EMRadioButton getJEWHwTemplateRadioBtn() {
            if (myJEWHwTemplateCommRadioBtn == null) {
                myJEWHwTemplateCommRadioBtn =  EMRadioButton.getInstance();
            }
            return myJEWHwTemplateCommRadioBtn;
        }
        
        @Override
        public EMRadioButton getJEWTransmissionTemplateRadioBtn() {
            if (myJEWTransmissionTemplateCommRadioBtn == null) {
                myJEWTransmissionTemplateCommRadioBtn = EMRadioButton.getInstance();
            }
            return myJEWTransmissionTemplateCommRadioBtn;
        }
        
        /**
         * Lazily creates the commissioned SCF radio in myJSCFCommRadioBtn.
         */
        @Override
        public EMRadioButton getJSCFRadioBtn() {
            if (myJSCFCommRadioBtn == null) {
                myJSCFCommRadioBtn = EMRadioButton.getInstance();
            }
            return myJSCFCommRadioBtn;
        }
        
        
        @Override
        public EMRadioButton getJSCFUnCommRadioBtn() {
            if (myJSCFUnCommRadioBtn == null) {
                myJSCFUnCommRadioBtn = EMRadioButton.getInstance();
            }
            return myJSCFUnCommRadioBtn;
        }
        
        
        
        @Override
        public EMRadioButton getJSCFCreateRadioBtn() {
            if (myJSCFCreateRadioBtn == null) {
                myJSCFCreateRadioBtn = EMRadioButton.getInstance();
            }
            return myJSCFCreateRadioBtn;
        }
        
        /**
         * Lazily creates the commissioned manual radio in myJManuallyCommRadioBtn.
         */
        @Override
        public EMRadioButton getJManualRadioBtn() {
            if (myJManuallyCommRadioBtn == null) {
                myJManuallyCommRadioBtn = EMRadioButton.getInstance();
            }
            return myJManuallyCommRadioBtn;
        }
        
        @Override
        public EMRadioButton getJManualUnCommRadioBtn() {
            if (myJManuallyUnCommRadioBtn == null) {
                myJManuallyUnCommRadioBtn = EMRadioButton.getInstance();
            }
            return myJManuallyUnCommRadioBtn;
        }
       

        @Override
        public EMRadioButton getJUndoCommRadioBtn() {
            if (myJUndoCommRadioBtn  == null) {
                myJUndoCommRadioBtn = EMRadioButton.getInstance();
            }
            return myJUndoCommRadioBtn;
        }
        
        @Override
        public EMRadioButton getJUndoUnCommRadioBtn() {
            if (myJUndoUnCommRadioBtn == null) {
                myJUndoUnCommRadioBtn = EMRadioButton.getInstance();
            }
            return myJUndoUnCommRadioBtn;
        }
        @Override
        public EMCheckBox getJTrafficBypassCheckBox() {
            if (myJTrafficBypassCheckBox == null) {
                myJTrafficBypassCheckBox  = EMCheckBox.getInstance();
            }
            return myJTrafficBypassCheckBox;
        }
        
        /**
         * One forceful recommissioning checkbox serves both online screens. The uncommissioned
         * local tests expect it hidden, and the remote online tests expect it visible.
         */
        @Override
        public EMCheckBox getJForcefulRecomCheckBox() {
            if (myJForcefulRecomCheckBox == null) {
                myJForcefulRecomCheckBox = EMCheckBox.getInstance();
            }
            return myJForcefulRecomCheckBox;
        }
        
        /**
         * Complete SCF checkbox of the offline screen, wired and shown by the offline methods.
         */
        @Override
        public EMCheckBox getMyJCompleteSCFCheckBox() {
            if (myJCompleteSCFCheckBox == null) {
                myJCompleteSCFCheckBox = EMCheckBox.getInstance();
            }
            return myJCompleteSCFCheckBox;
        }
        
        
        @Override
        public EMTextField getMyPlatyHwTemplatePathTxtFld() {
            if (myPlatyHwTemplatePathTxtFld == null) {
                myPlatyHwTemplatePathTxtFld = EMTextField.getInstance();
            }
            return myPlatyHwTemplatePathTxtFld;
        }
       
        
        
        @Override
        public EMTextField getMyPlatyHwTemplatePathUnCommTxtFld() {
            if (myPlatyHwTemplatePathUnCommTxtFld == null) {
                myPlatyHwTemplatePathUnCommTxtFld = EMTextField.getInstance();
            }
            return myPlatyHwTemplatePathUnCommTxtFld;
        }
        
        
        @Override
        public EMTextField getMyPlatyTransmissionTemplatePathTxtFld() {
            if (myPlatyTransmissionTemplatePathTxtFld  == null) {
                myPlatyTransmissionTemplatePathTxtFld = EMTextField.getInstance();
            }
            return myPlatyTransmissionTemplatePathTxtFld;
        }

        
        @Override
        public EMTextField getMyPlatyTransmissionTemplatePathUnCommTxtFld() {
            if (myPlatyTransmissionTemplatePathUnCommTxtFld  == null) {
                myPlatyTransmissionTemplatePathUnCommTxtFld = EMTextField.getInstance();
            }
            return myPlatyTransmissionTemplatePathUnCommTxtFld;
        }
        

        @Override
        public EMTextField getMyPlatySCFPathTxtFld() {
            if (myPlatySCFPathTxtFld  == null) {
                myPlatySCFPathTxtFld = EMTextField.getInstance();
            }
            return myPlatySCFPathTxtFld;
        }
        
        @Override
        public EMTextField getMyPlatySCFPathUnCommTxtFld() {
            if (myPlatySCFPathUnCommTxtFld  == null) {
                myPlatySCFPathUnCommTxtFld = EMTextField.getInstance();
            }
            return myPlatySCFPathUnCommTxtFld;
        }
        
        @Override
        public EMButton getMyPlatyHwBrowseBtn() {
            if (myPlatyHwBrowseBtn== null) {
                myPlatyHwBrowseBtn = EMButton.getInstance();
            }
            return myPlatyHwBrowseBtn;
        }
        
        
        @Override
        public EMButton getMyPlatyHwUnCommBrowseBtn() {
            if (myPlatyHwUnCommBrowseBtn== null) {
                myPlatyHwUnCommBrowseBtn =EMButton.getInstance();
            }
            return myPlatyHwUnCommBrowseBtn;
        }
        
        
        @Override
        public EMButton getMyPlatyTransmissionBrowseBtn() {
            if (myPlatyTransmissionBrowseBtn== null) {
                myPlatyTransmissionBrowseBtn = EMButton.getInstance();
            }
            return myPlatyTransmissionBrowseBtn;
        }
        
        @Override
        public EMButton getMyPlatyTransmissionUnCommBrowseBtn() {
            if (myPlatyTransmissionUnCommBrowseBtn== null) {
                myPlatyTransmissionUnCommBrowseBtn = EMButton.getInstance();
            }
            return myPlatyTransmissionUnCommBrowseBtn;
        }
        
        @Override
        public EMButton getMyPlatySCFBrowseBtn() {
            if (myPlatySCFBrowseBtn == null) {
                myPlatySCFBrowseBtn = EMButton.getInstance();
            }
            return myPlatySCFBrowseBtn;
        }
        
        @Override
        public EMButton getMyPlatySCFUnCommBrowseBtn() {
            if (myPlatySCFUnCommBrowseBtn == null) {
                myPlatySCFUnCommBrowseBtn = EMButton.getInstance();
            }
            return myPlatySCFUnCommBrowseBtn;
        }
    
        /**
         * Lazily creates the fallback SCF path label through EMPanelMultiLineLabel's factory.
         */
        @Override
        public EMPanelMultiLineLabel getMyPlatyFallbackScfPathLbl(){
            if(myPlatyFallbackScfPathLbl==null){
                myPlatyFallbackScfPathLbl = EMPanelMultiLineLabel.getInstance();
            }
            return myPlatyFallbackScfPathLbl;
        }
        
        /**
         * Lazily creates the label and caches it in myPlatyUncommissBTSSCF.
         */
        @Override
        public EMPanelMultiLineLabel getMyPlatyUnCommissScfPathLbl(){
            if(myPlatyUncommissBTSSCF==null){
                myPlatyUncommissBTSSCF = EMPanelMultiLineLabel.getInstance();
            }
            return myPlatyUncommissBTSSCF;
        }
        /**
         * File labels are built with new EMLabel() rather than a getInstance factory, and are
         * cached the same way as the other components.
         */
        @Override
        public EMLabel getMyPlatyHwFileLbl() {
            if (myPlatyHwFileLbl == null) {
                myPlatyHwFileLbl =  new EMLabel();
            }
            return myPlatyHwFileLbl;
        }
        
        @Override     
        public EMLabel getMyPlatyTransmissionFileLbl() {
            if (myPlatyTransmissionFileLbl  == null) {
                myPlatyTransmissionFileLbl= new EMLabel();
            }
            return myPlatyTransmissionFileLbl;
        }
        
        @Override
        public EMLabel getMyPlatySCFFileLbl() {
            if (myPlatySCFFileLbl == null) {
                myPlatySCFFileLbl= new EMLabel();
            }
            return myPlatySCFFileLbl;
        }
        
        /**
         * Config picker buttons are created lazily through EMButton's factory, like the browse
         * buttons.
         */
        public EMButton getmyPlatyConfigPickerBtnForCommHW() {
            if(myPlatyConfigPickerBtnForCommHW ==null){
                myPlatyConfigPickerBtnForCommHW = EMButton.getInstance(); 
            }
            return myPlatyConfigPickerBtnForCommHW;
       }
        
        public EMButton getmyPlatyConfigPickerBtnForCommTRS() {
            if(myPlatyConfigPickerBtnForCommTRS ==null){
                myPlatyConfigPickerBtnForCommTRS = EMButton.getInstance(); 
            }
            return myPlatyConfigPickerBtnForCommTRS;
       }
        
        public EMButton getMyPlatyConfigPickerBtnForUnCommHW() {
            if(myPlatyConfigPickerBtnForUnCommHW ==null){
                myPlatyConfigPickerBtnForUnCommHW= EMButton.getInstance(); 
            }
            return myPlatyConfigPickerBtnForUnCommHW;
       }
        
        public EMButton getMyPlatyConfigPickerBtnForUnCommTRS() {
            if(myPlatyConfigPickerBtnForUnCommTRS ==null){
                myPlatyConfigPickerBtnForUnCommTRS= EMButton.getInstance(); 
            }
            return myPlatyConfigPickerBtnForUnCommTRS;
       }
        
        /**
         * Help label beside the commissioned standalone checkbox. The commissioned remote online
         * test expects it hidden.
         */
        @Override
        public EMMultiLineLabel getMyPlatyCommStandaloneHlpLbl(){
            if(myPlatyCommStandaloneHlpLbl==null){
                myPlatyCommStandaloneHlpLbl=EMMultiLineLabel.getInstance();
            }
            return myPlatyCommStandaloneHlpLbl;
        }

        
        /**
         * Help label beside the uncommissioned standalone checkbox. It must be visible for local
         * online and hidden for remote online.
         */
        @Override
        public EMMultiLineLabel getMyPlatyUnCommStandaloneHlpLbl(){
            if(myPlatyUnCommStandaloneHlpLbl==null){
                myPlatyUnCommStandaloneHlpLbl=EMMultiLineLabel.getInstance();
            }
            return myPlatyUnCommStandaloneHlpLbl;
        }}
    
}
