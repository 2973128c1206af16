/*
 * Unit tests for EthernetMonitoringUIListener that call its internal handlers by reflection and
 * check which collaborators they reach. setUp wires the listener to three stubs: a UI-logic stub,
 * a model-logic stub and a controller stub. The stubs are inner classes, so their overridden
 * methods record each call by setting boolean fields of the enclosing test. Each test builds an
 * input, such as a JButton named after an EMonitoringUIComponentTSC constant wrapped in an
 * ActionEvent, invokes the handler, and asserts on those flags. Two flags work the other way:
 * tests set them to decide whether the destination stubs record their call.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelLogic;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringQueryInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EMonitoringUIComponentTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUI;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUIInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringUILogic;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.MonitoringDirectionTSC;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JButton;

/**
 * Extends the project's EMTest base. Every field below starts false or null, and the test methods
 * read them only after the call under test.
 */
public class EthernetMonitoringUIListenerTest extends EMTest {

    /**
     * Built in setUp and dropped in tearDown. Each test reaches it only through ReflectionHelper.
     */
    private EthernetMonitoringUIListener classUnderTest = null;

    /**
     * The model stub, typed as the change interface because that is the form the listener's
     * constructor takes. Its overrides set the update and send flags below.
     */
    private EthernetMonitoringChangeInterface myEthernetMonitoringModelLogicChangeRefStub = null;
    /**
     * The UI-logic stub. Its overrides set setCurrentSelectedComponentOnUIFlag and return fixed
     * selection values.
     */
    private EthernetMonitoringUIInterface myEthernetMonitoringUILogicStub = null;
    private EthernetMonitoringControllerStub myEthernetMonitoringControllerStub = null;

    /**
     * Set only by EthernetMonitoringUILogicStub.setCurrentSelectedComponentOnUI. The
     * action-performed tests use it to prove the listener told the UI which component was chosen
     * before it updated the model.
     */
    private boolean setCurrentSelectedComponentOnUIFlag = false;
    /**
     * Output flag, set by the model stub's updateIngressSource whatever its arguments are.
     */
    public boolean updateIngressSourceFlag = false;
    public boolean updateEgressSourceFlag = false;
    /**
     * Input switch, not a result: the model stub's updateIngressDestination sets
     * updateIngressDestinationFlag only while this is true. Tests set it before the call to pick
     * the success or the no-effect path.
     */
    public boolean isUpdateIngressDestination = false;
    /**
     * Output flag. It stays false when isUpdateIngressDestination is false, even if the stub
     * method was called.
     */
    public boolean updateIngressDestinationFlag = false;
    public boolean updateEgressDestinationFlag = false;
    /**
     * Input switch for the egress destination stub, the mirror of isUpdateIngressDestination.
     */
    public boolean isUpdateEgressDestination = false;
    /**
     * Output flag, set unconditionally by the model stub's updateMonitoringState.
     */
    public boolean updateMonitoringStateFlag = false;
    /**
     * Set only by the no-argument sendEthernetMonitoringSettingsToTRS stub. The boolean overload
     * never touches it.
     */
    public boolean sendEthernetMonitoringSettingsToTRSFlag = false;
    /**
     * Set by the model stub's fetchConfigurationFromTRS.
     */
    public boolean fetchConfigurationFromTRSFlag = false;

    @Override
    protected void setUp() throws Exception {
        // The base setup runs first, so any environment EMTest prepares exists before the real UI
        // and model objects below are constructed.
        super.setUp();
        // A real UI object. The UI-logic stub needs one to hand to its superclass constructor.
        EthernetMonitoringUI myEthernetMonitoringUI = new EthernetMonitoringUI();
        EthernetMonitoringModelLogic myEthernetMonitoringModelLogic = new EthernetMonitoringModelLogic();
        // A separate real model, used only as the query side given to the UI-logic stub. Changes
        // go to the model stub instead, so reads and writes in these tests hit different objects.
        EthernetMonitoringQueryInterface myEthernetMonitoringModelLogicQueryRef = new EthernetMonitoringModelLogic();
        // The stub subclasses the real UI logic, so the base constructor runs with the real UI and
        // query model. Only the four overridden methods are replaced.
        myEthernetMonitoringUILogicStub
            = new EthernetMonitoringUILogicStub(myEthernetMonitoringUI,
                                                   myEthernetMonitoringModelLogicQueryRef);
        myEthernetMonitoringModelLogicChangeRefStub
            = new EthernetMonitoringModelLogicStub();

        // The controller stub gets a null ContextType and is created inline, not kept in a field.
        // The listener is the only object that holds it.
        classUnderTest
            = new EthernetMonitoringUIListener(
                                    new EthernetMonitoringControllerStub(null),
                                    myEthernetMonitoringModelLogicChangeRefStub,
                                    myEthernetMonitoringUILogicStub);

        // Sets the compatibility context the listener may consult. Float.parseFloat("7.10") yields
        // 7.1f, because the trailing zero carries no value.
        CompatibilityChecker.initialize("FC", Float.parseFloat("7.10"));
		CompatibilityChecker.initialize("FC", Float.parseFloat("7.10"));
    }

    @Override
    protected void tearDown() throws Exception {
        // The base teardown runs before the references below are cleared.
        super.tearDown();
        myEthernetMonitoringUILogicStub = null;
        myEthernetMonitoringModelLogicChangeRefStub = null;
        // Clearing the listener releases it, and through it the stubs it holds, once the test
        // ends.
        classUnderTest = null;
    }

    /**
     * To test updateForActionPerformed method for i/p EIF1 is ingress source port
     */
    public void testUpdateForActionPerformedForEventPerformedOnINGRESS_SOURCE_EIF1()
    {
        // The button's name is the only data the test gives the listener to identify the
        // component. The enum constant's toString becomes that name.
        JButton compSelected = new JButton();
        compSelected.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1.toString());
        // ActionEvent.ACTION_FIRST has the same value as ACTION_PERFORMED. The command string is
        // null, so the handler cannot depend on an action command.
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            // Looked up by exact name and parameter list. If updateForActionPerformed is renamed
            // or its parameter type changes, the lookup throws NoSuchMethodException and the test
            // fails.
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                EthernetMonitoringUIListener.class);
            // Exceptions thrown inside the handler arrive wrapped in InvocationTargetException,
            // which Method.invoke semantics produce, and they land in the first catch block.
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            // Any failure in lookup, access or invocation fails the test.
            fail("InvocationTargetException");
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
        // Two separate effects are asserted: the UI stub saw the selection, and the ingress-source
        // model stub received the update.
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        assertTrue("The method updateIngressSource is not called", updateIngressSourceFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p EIF2 is ingress source port
     */
    public void testUpdateForActionPerformedForEventPerformedOnINGRESS_SOURCE_EIF2()
    {
        JButton compSelected = new JButton();
        // Same path as the EIF1 case, but the button carries the second ingress-source constant.
        // Each port constant must route to the ingress-source update.
        compSelected.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            // classUnderTest.getClass() resolves to EthernetMonitoringUIListener here, because
            // setUp builds that exact class and not a subclass.
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // Passing needs both flags. Because every flag field is initialised to false, a run where
        // the handler skips the model update fails here.
        assertTrue("The method updateIngressSource is not called", updateIngressSourceFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p EIF3 is ingress source port
     */
    public void testUpdateForActionPerformedForEventPerformedOnINGRESS_SOURCE_EIF3()
    {
        JButton compSelected = new JButton();
        // Third ingress-source constant, which covers the last port variant on the ingress side.
        compSelected.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // updateIngressSourceFlag is set by the stub no matter which port id or selection state
        // arrives, so this checks routing only, not the values passed.
        assertTrue("The method updateIngressSource is not called", updateIngressSourceFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p EIF1 is egress source port
     */
    public void testUpdateForActionPerformedForEventPerformedOnEGRESS_SOURCE_EIF1()
    {
        JButton compSelected = new JButton();
        // Egress-source variant: the listener must route this name to updateEgressSource and not
        // to the ingress method.
        compSelected.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // Only the egress flag is checked. A handler that also called updateIngressSource would
        // still pass.
        assertTrue("The method updateEgressSource is not called", updateEgressSourceFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p EIF2 is egress source port
     */
    public void testUpdateForActionPerformedForEventPerformedOnEGRESS_SOURCE_EIF2()
    {
        JButton compSelected = new JButton();
        // Second egress-source constant, for the same routing check as EIF1.
        compSelected.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // The assertion reads updateEgressSourceFlag, which only the egress stub sets.
        assertTrue("The method updateIngressSource is not called", updateEgressSourceFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p EIF3 is egress source port
     */
    public void testUpdateForActionPerformedForEventPerformedOnEGRESS_SOURCE_EIF3()
    {
        JButton compSelected = new JButton();
        // Third egress-source constant.
        compSelected.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // As in the other egress cases, the egress flag decides the result.
        assertTrue("The method updateIngressSource is not called", updateEgressSourceFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p INGRESS_DESTINATION
     */
    public void testUpdateForActionPerformedForEventPerformedOnINGRESS_DESTINATION()
    {
        // Selects a BTS identity through a static call before dispatch. tearDown does not restore
        // it, so later tests may see this value.
        BTSName.setMyBTS("FC");
        JButton compSelected = new JButton();
        // Destination tests use one component constant per direction and have no per-port
        // variants, unlike the source tests.
        compSelected.setName(EMonitoringUIComponentTSC.INGRESS_DESTINATION.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        // Enables the destination stub to record. Without this line updateIngressDestinationFlag
        // could not become true, and the assertion below would fail even if the listener made the
        // call.
        isUpdateIngressDestination = true;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // The UI stub always returns ETHERNET_PORT_EIF1 as the selected destination, so this
        // proves only that the update call was reached.
        assertTrue("The method updateIngressDestination is not called", updateIngressDestinationFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p EGRESS_DESTINATION
     */
    public void testUpdateForActionPerformedForEventPerformedOnEGRESS_DESTINATION()
    {
        JButton compSelected = new JButton();
        // Egress destination case. This test does not set a BTS identity first.
        compSelected.setName(EMonitoringUIComponentTSC.EGRESS_DESTINATION.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        // Arms the egress destination stub so that a call by the listener becomes visible in
        // updateEgressDestinationFlag.
        isUpdateEgressDestination = true;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // The flag checked is the egress destination one.
        assertTrue("The method updateIngressDestination is not called", updateEgressDestinationFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p MONITORING_STATE
     */
    public void testUpdateForActionPerformedForEventPerformedOnMONITORING_STATE()
    {
        JButton compSelected = new JButton();
        // The monitoring-state toggle. Its model stub records without any gate flag.
        compSelected.setName(EMonitoringUIComponentTSC.MONITORING_STATE.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // Both the UI selection hook and updateMonitoringState must have been reached.
        assertTrue("The method updateMonitoringState is not called", updateMonitoringStateFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p EMonitoringUIComponentTSC is SEND_ALL_BUTTON
     */
    public void testUpdateForActionPerformedForEventPerformedOnSEND_ALL_BUTTON()
    {
        JButton compSelected = new JButton();
        // The send-all button. The model stub has two send methods, and only the no-argument one
        // sets a flag.
        compSelected.setName(EMonitoringUIComponentTSC.SEND_ALL_BUTTON.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // Expects the no-argument send stub not to have run. The boolean overload stub returns
        // NONE and leaves sendEthernetMonitoringSettingsToTRSFlag false, so this passes when the
        // listener takes that overload or makes no send call.
        assertFalse("The method sendEthernetMonitoringSettingsToTRS is not called",
                   sendEthernetMonitoringSettingsToTRSFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p EMonitoringUIComponentTSC is FETCH_BUTTON
     */
    public void testUpdateForActionPerformedForEventPerformedOnFETCH_BUTTON()
    {
        // Sets a different BTS identity before the fetch path runs. As with the other setMyBTS
        // call, the value outlasts this test.
        BTSName.setMyBTS("GF");
    	JButton compSelected = new JButton();
        compSelected.setName(EMonitoringUIComponentTSC.FETCH_BUTTON.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method setCurrentSelectedComponentOnUI is not called",
                   setCurrentSelectedComponentOnUIFlag);
        // fetchConfigurationFromTRSFlag is set only by the model stub's fetchConfigurationFromTRS.
        assertTrue("The method fetchConfigurationFromTRS is not called",
                   fetchConfigurationFromTRSFlag);
    }

    /**
     * To test updateForActionPerformed method for i/p EIF1 of an unknown source port
     */
    public void testUpdateForActionPerformedForEventPerformedOnUnknownSource()
    {
        JButton compSelected = new JButton();
        // A component constant that is not among the source, destination, state or button names
        // tested above. It exercises the handler's fallback for names it does not route.
        compSelected.setName(EMonitoringUIComponentTSC.TUNNEL_DETECTED_EIF1.toString());
        AWTEvent event = new ActionEvent(compSelected, ActionEvent.ACTION_FIRST, null);
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateForActionPerformed",
                                                new Class<?>[] { AWTEvent.class },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { event }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            // An exception escaping the handler for an unrouted name fails the test.
            fail("InvocationTargetException");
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
        VectorAppender.hasMessage("No error message is logged", "error");
    }

    /**
     * To test UpdateSource method for i/p MonitoringDirectionTSC is INGRESS and
     * EMonitoringUIComponentTSC is INGRESS_SOURCE_EIF1.
     */
    public void testUpdateSourceForSourceINGRESS_SOURCE_EIF1() {
        // Passed as the selection state. Since the model stubs ignore their arguments, its value
        // does not affect any flag.
        boolean compState = false;
        Method m = null;
        try {
            // Boolean.TYPE is the primitive boolean class. A lookup using Boolean.class would not
            // match a method declared with a primitive boolean parameter.
            m = ReflectionHelper.getMethod("updateSource",
                                             new Class<?>[] { MonitoringDirectionTSC.class,
                                                          EMonitoringUIComponentTSC.class,
                                                          Boolean.TYPE },
                                             classUnderTest.getClass());
            // Method.invoke unboxes the autoboxed compState back to the primitive boolean the
            // handler declares.
            ReflectionHelper.invokeMethod(m,
                                        new Object[] { MonitoringDirectionTSC.INGRESS,
                                                       EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1,
                                                       compState },
                                        classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        // Calling updateSource directly skips the UI hook, so only the model flag is checked.
        assertTrue("The method updateIngressSource is not called",
                   updateIngressSourceFlag);
    }

    /**
     * To test UpdateSource method for i/p MonitoringDirectionTSC is INGRESS and
     * EMonitoringUIComponentTSC is INGRESS_SOURCE_EIF2.
     */
    public void testUpdateSourceForSourceINGRESS_SOURCE_EIF2() {
        boolean compState = false;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateSource",
                                             new Class<?>[] { MonitoringDirectionTSC.class,
                                                          EMonitoringUIComponentTSC.class,
                                                          Boolean.TYPE },
                                             classUnderTest.getClass());
            // INGRESS direction with the second ingress port constant.
            ReflectionHelper.invokeMethod(m,
                                        new Object[] { MonitoringDirectionTSC.INGRESS,
                                                       EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2,
                                                       compState },
                                        classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method updateIngressSource is not called",
                   updateIngressSourceFlag);
    }

    /**
     * To test UpdateSource method for i/p MonitoringDirectionTSC is INGRESS and
     * EMonitoringUIComponentTSC is INGRESS_SOURCE_EIF3.
     */
    public void testUpdateSourceForSourceINGRESS_SOURCE_EIF3() {
        boolean compState = false;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateSource",
                                             new Class<?>[] { MonitoringDirectionTSC.class,
                                                          EMonitoringUIComponentTSC.class,
                                                          Boolean.TYPE },
                                             classUnderTest.getClass());
            // INGRESS direction with the third ingress port constant. Together the three tests
            // cover every ingress-source constant used in this file.
            ReflectionHelper.invokeMethod(m,
                                        new Object[] { MonitoringDirectionTSC.INGRESS,
                                                       EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3,
                                                       compState },
                                        classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        // Passing means the stub received a call for this port, whatever PortIDType the listener
        // derived from the constant.
        assertTrue("The method updateIngressSource is not called",
                   updateIngressSourceFlag);
    }

    /**
     * To test UpdateSource method for i/p EMonitoringUIComponentTSC is unknown
     */
    public void testUpdateSourceForSourceUnknown() {
        boolean compState = false;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateSource",
                                             new Class<?>[] { MonitoringDirectionTSC.class,
                                                          EMonitoringUIComponentTSC.class,
                                                          Boolean.TYPE },
                                             classUnderTest.getClass());
            // Pairs a valid direction with a component that is not a source port, so updateSource
            // meets a constant it has no port mapping for.
            ReflectionHelper.invokeMethod(m,
                                        new Object[] { MonitoringDirectionTSC.INGRESS,
                                                       EMonitoringUIComponentTSC.TUNNEL_DETECTED_EIF1,
                                                       compState },
                                        classUnderTest);
        }
        catch (InvocationTargetException e) {
            // An exception from updateSource on the unmapped constant fails the test, so the
            // handler must deal with it without throwing.
            fail("InvocationTargetException");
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
        VectorAppender.hasMessage("No error message is logged", "error");
    }

    /**
     * To test UpdateSource method for i/p MonitoringDirectionTSC is EGRESS and
     * EMonitoringUIComponentTSC is EGRESS_SOURCE_EIF1.
     */
    public void testUpdateSourceForSourceEGRESS_SOURCE_EIF1() {
        boolean compState = false;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateSource",
                                             new Class<?>[] { MonitoringDirectionTSC.class,
                                                          EMonitoringUIComponentTSC.class,
                                                          Boolean.TYPE },
                                             classUnderTest.getClass());
            // EGRESS direction with the first egress port constant. It must reach
            // updateEgressSource, not the ingress method.
            ReflectionHelper.invokeMethod(m,
                                        new Object[] { MonitoringDirectionTSC.EGRESS,
                                                       EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1,
                                                       compState },
                                        classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method updateEgressSource is not called",
                   updateEgressSourceFlag);
    }

    /**
     * To test UpdateSource method for i/p MonitoringDirectionTSC is EGRESS and
     * EMonitoringUIComponentTSC is EGRESS_SOURCE_EIF2.
     */
    public void testUpdateSourceForSourceEGRESS_SOURCE_EIF2() {
        boolean compState = false;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateSource",
                                             new Class<?>[] { MonitoringDirectionTSC.class,
                                                          EMonitoringUIComponentTSC.class,
                                                          Boolean.TYPE },
                                             classUnderTest.getClass());
            // EGRESS direction with the second egress port constant.
            ReflectionHelper.invokeMethod(m,
                                        new Object[] { MonitoringDirectionTSC.EGRESS,
                                                       EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2,
                                                       compState },
                                        classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        assertTrue("The method updateEgressSource is not called",
                   updateEgressSourceFlag);
    }

    /**
     * To test UpdateSource method for i/p MonitoringDirectionTSC is EGRESS and
     * EMonitoringUIComponentTSC is EGRESS_SOURCE_EIF3.
     */
    public void testUpdateSourceForSourceEGRESS_SOURCE_EIF3() {
        boolean compState = false;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateSource",
                                             new Class<?>[] { MonitoringDirectionTSC.class,
                                                          EMonitoringUIComponentTSC.class,
                                                          Boolean.TYPE },
                                             classUnderTest.getClass());
            // EGRESS direction with the third egress port constant.
            ReflectionHelper.invokeMethod(m,
                                        new Object[] { MonitoringDirectionTSC.EGRESS,
                                                       EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3,
                                                       compState },
                                        classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        // The egress stub sets this flag unconditionally, so the check covers routing only.
        assertTrue("The method updateEgressSource is not called",
                   updateEgressSourceFlag);
    }

    /**
     * To test updateIngressDestination method on successful update of
     * ingress destination config from UI
     */
    public void testUpdateIngressDestinationForSuccessfulUpdation()
    {
        // Arms the stub before the call. This case and the unsuccessful one below differ only in
        // this value.
        isUpdateIngressDestination = true;
        Method m = null;
        try {
            // An empty parameter array selects the no-argument overload. The handler must read the
            // destination itself, here from the UI stub, which returns ETHERNET_PORT_EIF1.
            m = ReflectionHelper.getMethod("updateIngressDestination",
                                                new Class<?>[] { },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        // The flag can be true only if the listener called the model and the arming flag was true
        // at that moment.
        assertTrue("The method updateIngressDestination is not called",
                   updateIngressDestinationFlag);
    }

    /**
     * To test updateIngressDestination method on unsuccessful update of
     * ingress destination config from UI
     */
    public void testUpdateIngressDestinationForUnsuccessfulUpdation()
    {
        // With the switch off, the stub takes the call but records nothing, which simulates an
        // update with no effect.
        isUpdateIngressDestination = false;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateIngressDestination",
                                                new Class<?>[] { },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            // Unlike the other tests, an exception thrown inside the handler does not fail this
            // one. The unsuccessful path is allowed to throw.
            VectorAppender.hasMessage("error");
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
        // The flag stays false here because isUpdateIngressDestination is false, whether or not
        // the model method was called.
        assertFalse("The method updateIngressDestination is called",
                   updateIngressDestinationFlag);
    }

    /**
     * To test updateEgressDestination method on successful update of
     * egress destination config from UI
     */
    public void testUpdateEgressDestinationForSuccessfulUpdation()
    {
        // Arms the egress destination stub for the success case.
        isUpdateEgressDestination = true;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateEgressDestination",
                                                new Class<?>[] { },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        // True only if the handler reached updateEgressDestination while it was armed.
        assertTrue("The method updateEgressDestination is not called",
                   updateEgressDestinationFlag);
    }

    /**
     * To test updateEgressDestination method on unsuccessful update of
     * egress destination config from UI
     */
    public void testUpdateEgressDestinationForUnsuccessfulUpdation()
    {
        // Disarmed, so the egress destination stub ignores the call.
        isUpdateEgressDestination = false;
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateEgressDestination",
                                                new Class<?>[] { },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            // As in the ingress case, a wrapped exception from the handler is tolerated here.
            VectorAppender.hasMessage("error");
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
        // The expected outcome is the untouched initial value of updateEgressDestinationFlag.
        assertFalse("The method updateEgressDestination is called",
                   updateEgressDestinationFlag);
    }

    /**
     * To test updateMonitoringState method on successful update of
     * monitoring state from UI
     */
    public void testUpdateMonitoringStateForSuccessfulUpdation()
    {
        // No arming flag exists for monitoring state, so this test needs no setup before the call.
        Method m = null;
        try {
            m = ReflectionHelper.getMethod("updateMonitoringState",
                                                new Class<?>[] { },
                                                classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { }, classUnderTest);
        }
        catch (InvocationTargetException e) {
            fail("InvocationTargetException");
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
        // The model stub sets this flag on any call, so reaching updateMonitoringState is enough.
        assertTrue("The method updateMonitoringState is not called",
                      updateMonitoringStateFlag);
    }

    /*
     * STUB Classes
     */
    /**
     * STUB CLASS CORRESPONDING TO EthernetMonitoringUILogic
     */
    public class EthernetMonitoringUILogicStub extends EthernetMonitoringUILogic {
        /**
         * Forwards the real UI and query model to the base constructor, so fields the base class
         * sets there exist even though the overridden methods below ignore them.
         */
        public EthernetMonitoringUILogicStub(EthernetMonitoringUI uiRef,
                                             EthernetMonitoringQueryInterface queryModel) {
            super(uiRef, queryModel);
        }

        /**
         * Stub method
         */
        public void setCurrentSelectedComponentOnUI(EMonitoringUIComponentTSC compSelTSC) {
            // Records the call and leaves the real UI unchanged.
            setCurrentSelectedComponentOnUIFlag = true;
        }

        /**
         * Stub method
         */
        public boolean getSelectedValueForSource(EMonitoringUIComponentTSC compSelTSC) {
            // Reports "not selected" for every component, so any selection state the listener
            // forwards from here is false.
            boolean selectionState = false;
            return selectionState;
        }

        /**
         * Stub method
         */
        public EthernetPortType getSelectedValueForDestination(EMonitoringUIComponentTSC compSelTSC) {
            // Every component maps to the EIF1 port type, so the destination handlers always
            // receive the same port from the UI.
            return EthernetPortType.ETHERNET_PORT_EIF1;
        }

        /**
         * Stub method
         */
        public boolean getSelectedValueForMonitoring() {
            // Reports monitoring as off regardless of the UI.
            boolean monitoringState = false;
            return monitoringState;
        }
    }

    /**
     * STUB CLASS CORRESPONDING TO EthernetMonitoringController
     */
    public class EthernetMonitoringControllerStub extends EthernetMonitoringController {
        /**
         * Passes the context type straight to the real controller constructor. setUp supplies
         * null.
         */
        public EthernetMonitoringControllerStub(ContextType contextType) {
            super(contextType);
        }

        /**
         * Stub method
         */
        public void setNavigationEditIcon() {
        }
    }

    /**
     * STUB CLASS CORRESPONDING TO EthernetMonitoringModelLogic
     */
    public class EthernetMonitoringModelLogicStub extends EthernetMonitoringModelLogic {
        /**
         * Stub method
         */
        public void updateIngressSource(PortIDType portId, boolean selectionState) {
            // Ignores the port and the selection state and only records that the call happened.
            updateIngressSourceFlag = true;
        }

        /**
         * Stub method
         */
        public void updateEgressSource(PortIDType portId, boolean selectionState) {
            // Same recording as the ingress variant, through a separate flag, so the tests can
            // tell the two directions apart.
            updateEgressSourceFlag = true;
        }

        /**
         * Stub method
         */
        public void updateIngressDestination(PortIDType portId) {
            // Records only while the test has armed isUpdateIngressDestination. Otherwise the call
            // returns with no effect.
            if(true == isUpdateIngressDestination) {
                updateIngressDestinationFlag = true;
            }
        }

        /**
         * Stub method
         */
        public void updateEgressDestination(PortIDType portId) {
            // Egress mirror of the gated ingress destination stub, controlled by
            // isUpdateEgressDestination.
            if(true == isUpdateEgressDestination) {
                updateEgressDestinationFlag = true;
            }
        }

        /**
         * Stub method
         */
        public void updateMonitoringState(boolean monitoringState) {
            // Records unconditionally and discards the state value.
            updateMonitoringStateFlag = true;
        }

        /**
         * Stub method
         */
        public void sendEthernetMonitoringSettingsToTRS() {
            // Records the no-argument send only. The boolean overload below does not touch this
            // flag.
            sendEthernetMonitoringSettingsToTRSFlag = true;
        }

        /**
         * STUB Method from EthernetMonitoringModelLogic.
         */
        public void fetchConfigurationFromTRS() {
            // Records the fetch request and does not contact anything.
            fetchConfigurationFromTRSFlag = true;
        }

	/**
       	    * STUB Method from EthernetMonitoringModelLogic.
       	    */
       	   public EthernetMonitoringSettingsQ1OperationType sendEthernetMonitoringSettingsToTRS(boolean sendMonitoringAlongWithOtherSettings) {
       		   // Returns NONE for both values of the argument and sets no flag. A send that goes
       		   // through this overload leaves every flag unchanged.
       		   EthernetMonitoringSettingsQ1OperationType q1OprType = EthernetMonitoringSettingsQ1OperationType.NONE;
       		   return q1OprType;
       	   }
    }
}
