/*
 * Unit-tests the error-location finder by driving it with stubbed collaborators and checking which
 * UI component locations it reports. setUp builds the finder reflectively from a ui-logic stub and
 * a builder stub. The ui-logic stub answers getCurrentSelectedComponentOnUI with this test's
 * compTSCToReturn field, so each test fixes the selected component by assigning that field before
 * it calls the finder. Tests either pass a ValidationResult to getErrorRenderingLocs, or reach the
 * per-issue helpers and the source-classification checks by name through ReflectionHelper.
 * Assertions cover the returned set and, in most tests, whether an INFO message reached
 * VectorAppender, which those tests clear first so that output from earlier tests cannot count.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelListenerInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringQueryInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringRegisterInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValIssueTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationStateTSC;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

import org.apache.logging.log4j.Level;

/**
 *
 * Unit test for EthernetMonitoringErrorLocationFinder
 */
public class EthernetMonitoringErrorLocationFinderTest extends EMTest {

    //ref to test class
    private EthernetMonitoringErrorLocationFinder classUnderTest = null;
    //stubbed ref to mocked UI
    private EthernetMonitoringUI myUIRef;
    //stubbed ref to mocked ui-logic
    private EthernetMonitoringUILogic myUILogic;
    //stubbed ref to test builder class
    private EthernetMonitoringErrorLocationFinderBuilderStub myBuilderStub = null;
    /**
     * Component the ui-logic stub reports as currently selected on the UI. The inner stub reads
     * this field each time it is called, not once when it is built, so assigning it inside a test
     * changes what the finder sees from then on. The isComp tests never assign it, so it keeps its
     * initial null there.
     */
    private EMonitoringUIComponentTSC compTSCToReturn;


    /**
     * Builds a new finder with its own stubs for each test, so no selection or builder state
     * carries over between test methods.
     */
    protected void setUp() throws Exception {
        // The base fixture is set up before any stubs are created, so anything EMTest prepares,
        // such as logging that VectorAppender can capture, is already in place when the finder is
        // built.
        super.setUp();
        // The UI stub is an empty subclass, so the finder gets a real EthernetMonitoringUI whose
        // behaviour is only what the superclass provides.
        myUIRef = new EthernetMonitoringUIStub();
        // Two separate model stubs are passed in. The stub constructor forwards only the second
        // one, as the query interface, so the first one is never used by the superclass.
        myUILogic = new EthernetMonitoringUILogicStub(myUIRef, new EthernetMonitoringModelStub(),
                new EthernetMonitoringModelStub());

        // The builder is an inner class of the finder, so creating one needs an enclosing finder
        // instance. This throwaway finder, built with a null ui-logic, serves only as that
        // enclosing reference and is not the instance under test.
        myBuilderStub = new EthernetMonitoringErrorLocationFinderBuilderStub(new EthernetMonitoringErrorLocationFinder(null));
        try {
            // The constructor is looked up by its exact declared parameter types.
            // getDeclaredConstructor also finds non-public constructors, and a mismatch in these
            // types throws NoSuchMethodException, which lands in the catch below.
            Constructor ctor = EthernetMonitoringErrorLocationFinder.class.getDeclaredConstructor(
                    EthernetMonitoringUILogic.class,
                    EthernetMonitoringErrorLocationFinder.EthernetMonitoringErrorLocationFinderBuilder.class);
            // Lifts Java access checks so newInstance can call the constructor whatever its
            // declared visibility.
            ctor.setAccessible(true);
            // The builder stub is passed where the declared Builder type is expected; a subclass
            // instance is accepted by reflection in the same way as by a direct call.
            classUnderTest = (EthernetMonitoringErrorLocationFinder) ctor.newInstance(myUILogic,
                                                                                    myBuilderStub);
        } catch (Exception e) {
            // Any reflective failure ends setUp here. fail throws, so no test body runs against a
            // null classUnderTest; a constructor that throws shows up as
            // InvocationTargetException, which this catch also covers.
            fail("Failed to initialise the Class to test.");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Clears the references after each test so the finder and builder stubs from one test can be
     * collected before the next test builds its own.
     */
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilderStub = null;
        classUnderTest = null;
    }

    /**
     * Null validation result: the finder is expected to return an empty set, not null, and to log
     * at INFO level.
     */
    public void testGetErrorLocsForErrorListNULL() {
        // VectorAppender collects log output across calls, so it is cleared first; the INFO
        // assertion then sees only messages produced by the call below.
        VectorAppender.clearAppender();
        // errorLocs is used directly in isEmpty below, so a null return would throw instead of
        // failing the assertion with its message.
        Set<EMonitoringUIComponentTSC> errorLocs = classUnderTest.getErrorRenderingLocs(null);
        assertTrue("returned value should have info logged", VectorAppender.hasMessage(Level.INFO));
        assertTrue("Returned Value should be empty list of error loc.", errorLocs.isEmpty());
    }

    /**
     * ERROR state with no issues added: the finder must still return an empty set and log at INFO
     * level, since there is no issue to map to a location.
     */
    public void testGetErrorLocsForErrorListEMPTY() {
        VectorAppender.clearAppender();
        ValidationResult emptyValRes = new ValidationResult();
        // The state is set to ERROR so that the empty issue list, and not the state, is the only
        // reason no location comes back.
        emptyValRes.setValidationState(ValidationStateTSC.ERROR);
        Set<EMonitoringUIComponentTSC> errorLocs = classUnderTest.getErrorRenderingLocs(emptyValRes);
        assertTrue("returned value should have info logged", VectorAppender.hasMessage(Level.INFO));
        assertTrue("Returned Value should be empty list of error loc.", errorLocs.isEmpty());
    }

    /**
     * CORRECT state paired with an issue: the expected empty result shows that the validation
     * state is checked before the issues are, so an issue under a non-error state yields no
     * locations.
     */
    public void testGetErrorLocsForErrorListValStateNONError() {
        VectorAppender.clearAppender();
        ValidationResult ValRes = new ValidationResult();
        // CORRECT combined with the addIssues call below is the deliberate mismatch this test
        // relies on; if the state were ERROR, the issue could produce locations.
        ValRes.setValidationState(ValidationStateTSC.CORRECT);
        ValRes.addIssues(ValIssueTSC.MONITORING_DESTINATION_WITHOUT_SOURCE);
        Set<EMonitoringUIComponentTSC> errorLocs = classUnderTest.getErrorRenderingLocs(ValRes);
        assertTrue("returned value should have info logged", VectorAppender.hasMessage(Level.INFO));
        assertTrue("Returned Value should be empty list of error loc.", errorLocs.isEmpty());
    }

    /**
     * ERROR state with the source-without-destination issue while egress source EIF1 is selected.
     * The test expects no INFO output, and neither the selected source nor EGRESS_DESTINATION in
     * the returned set.
     */
    public void testGetErrorLocsForErrorListMONITORING_SOURCE_WITHOUT_DESTINATION() {
        VectorAppender.clearAppender();
        // Assigned before the call, because the ui-logic stub returns this field when asked for
        // the current selection.
        compTSCToReturn = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1;
        ValidationResult ValRes = new ValidationResult();
        ValRes.setValidationState(ValidationStateTSC.ERROR);
        ValRes.addIssues(ValIssueTSC.MONITORING_SOURCE_WITHOUT_DESTINATION);
        Set<EMonitoringUIComponentTSC> errorLocs = classUnderTest.getErrorRenderingLocs(ValRes);
        // On this issue path the finder is expected to emit no INFO message at all, unlike the
        // null, empty and non-error cases above.
        assertFalse("returned value should not have info logged", VectorAppender.hasMessage(Level.INFO));
        // Checks absence: the set must not contain the selected egress source EIF1.
        assertTrue("Returned array shouldn't contain loc: EGRESS_SOURCE_EIF1",
                !errorLocs.contains(compTSCToReturn));
        // EGRESS_DESTINATION is paired with an egress source, so this test also checks that the
        // matching destination is not in the returned set.
        assertTrue("Returned array shouldn't contain loc: EGRESS_DESTINATION",
                !errorLocs.contains(EMonitoringUIComponentTSC.EGRESS_DESTINATION));
    }

    /**
     * ERROR state with the destination-without-source issue while ingress source EIF1 is selected.
     * Here the test expects INFO output, and neither INGRESS_SOURCE_EIF1 nor INGRESS_DESTINATION
     * in the set.
     */
    public void testGetErrorLocsForErrorListMONITORING_DESTINATION_WITHOUT_SOURCE() {
        VectorAppender.clearAppender();
        // Ingress selection is used here, so the destination checked below is the ingress one.
        compTSCToReturn = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1;
        ValidationResult ValRes = new ValidationResult();
        ValRes.setValidationState(ValidationStateTSC.ERROR);
        ValRes.addIssues(ValIssueTSC.MONITORING_DESTINATION_WITHOUT_SOURCE);
        Set<EMonitoringUIComponentTSC> errorLocs = classUnderTest.getErrorRenderingLocs(ValRes);
        // The INFO expectation is the opposite of the source-without-destination test above, so
        // the two issue paths are told apart by their logging.
        assertTrue("returned value should have info logged", VectorAppender.hasMessage(Level.INFO));
        assertFalse("Returned array should contain loc: INGRESS_SOURCE_EIF1",
                errorLocs.contains(compTSCToReturn));
        assertFalse("Returned array should contain loc: INGRESS_DESTINATION",
                errorLocs.contains(EMonitoringUIComponentTSC.INGRESS_DESTINATION));
    }

    /**
     * ERROR state with the source-same-as-destination issue and ingress source EIF1 selected. The
     * test expects INFO output and no ingress source or ingress destination location.
     */
    public void testGetErrorLocsForErrorListMONITORING_SOURCE_SAME_AS_DESTINATION() {
        VectorAppender.clearAppender();
        compTSCToReturn = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1;
        ValidationResult ValRes = new ValidationResult();
        ValRes.setValidationState(ValidationStateTSC.ERROR);
        ValRes.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        Set<EMonitoringUIComponentTSC> errorLocs = classUnderTest.getErrorRenderingLocs(ValRes);
        // assertTrue here requires at least one INFO message from this issue path.
        assertTrue("returned value should not have info logged", VectorAppender.hasMessage(Level.INFO));
        assertFalse("Returned array should contain loc: INGRESS_SOURCE_EIF1",
                errorLocs.contains(compTSCToReturn));
        assertFalse("Returned array should contain loc: INGRESS_DESTINATION",
                errorLocs.contains(EMonitoringUIComponentTSC.INGRESS_DESTINATION));
    }

    /**
     * Calls the source-without-destination helper directly, by name, with the egress source EIF1
     * selected. The helper takes no arguments, so the selection can only reach it through the
     * ui-logic stub.
     */
    public void testGetErrorLocForSourceWithoutDestinationForSelectedEgressSource() {
        VectorAppender.clearAppender();
        compTSCToReturn = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1;
        // Declared outside the try so the assertions after the catch blocks can use the result.
        Method m = null;
        Set<EMonitoringUIComponentTSC> retVal = null;
        // The helper is bound by this string, so renaming the finder's method is not caught at
        // compile time; it surfaces as NoSuchMethodException and a test failure.
        String methodUnderTest = "getErrorLocForSourceWithoutDestination";
        try {
            // The empty Class array selects the no-argument overload. Passing the runtime class of
            // classUnderTest makes the lookup use the finder's own class.
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {},
                                            classUnderTest.getClass());
            // invokeMethod returns Object, so the result is cast to the set type. The cast is
            // unchecked and cannot verify the element type at runtime.
            retVal = (Set<EMonitoringUIComponentTSC>) ReflectionHelper.invokeMethod(m,
                                                                                    new Object[] {},
                                                                                    classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // Reached only when the invocation succeeded, because every catch ends in a throwing fail.
        // This is why retVal is non-null when it is dereferenced below.
        assertFalse("returned value should not have info logged", VectorAppender.hasMessage(Level.INFO));
        // The selected egress source must be absent from the helper's result.
        assertFalse("Returned array should contain loc: EGRESS_SOURCE_EIF1",
                retVal.contains(compTSCToReturn));
        // The matching egress destination must also be absent.
        assertFalse("Returned array should contain loc: EGRESS_DESTINATION",
                retVal.contains(EMonitoringUIComponentTSC.EGRESS_DESTINATION));
    }

    /**
     * Same helper as the previous test, with the ingress source EIF1 selected. It checks the
     * ingress pair of locations, with no INFO output expected.
     */
    public void testGetErrorLocForSourceWithoutDestinationForSelectedInressSource() {
        VectorAppender.clearAppender();
        // Switching the selection to an ingress source moves the destination check below to
        // INGRESS_DESTINATION.
        compTSCToReturn = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1;
        Method m = null;
        Set<EMonitoringUIComponentTSC> retVal = null;
        String methodUnderTest = "getErrorLocForSourceWithoutDestination";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {},
                                            classUnderTest.getClass());
            retVal = (Set<EMonitoringUIComponentTSC>) ReflectionHelper.invokeMethod(m,
                                                                                    new Object[] {},
                                                                                    classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // Like the egress case, the source-without-destination helper is expected to log nothing
        // at INFO level.
        assertFalse("returned value should not have info logged", VectorAppender.hasMessage(Level.INFO));
        assertFalse("Returned array should contain loc: INGRESS_SOURCE_EIF1",
                retVal.contains(compTSCToReturn));
        assertFalse("Returned array should contain loc: INGRESS_DESTINATION",
                retVal.contains(EMonitoringUIComponentTSC.INGRESS_DESTINATION));
    }

    /**
     * A selected component that is not a source, EGRESS_DESTINATION, should make the
     * source-without-destination helper return an empty set without logging at INFO level.
     */
    public void testGetErrorLocForSourceWithoutDestinationForNotSelectedSource() {
        VectorAppender.clearAppender();
        // A destination is assigned as the selection deliberately, so that neither source
        // classification applies to it.
        compTSCToReturn = EMonitoringUIComponentTSC.EGRESS_DESTINATION;
        Method m = null;
        Set<EMonitoringUIComponentTSC> retVal = null;
        String methodUnderTest = "getErrorLocForSourceWithoutDestination";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {},
                                            classUnderTest.getClass());
            retVal = (Set<EMonitoringUIComponentTSC>) ReflectionHelper.invokeMethod(m,
                                                                                    new Object[] {},
                                                                                    classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        assertFalse("returned value should have info logged", VectorAppender.hasMessage(Level.INFO));
        // isEmpty covers every possible location at once, unlike the per-location contains checks
        // in the source-selected cases.
        assertTrue("Returned array should be empty", retVal.isEmpty());
    }

    /**
     * Destination-without-source helper with the egress source EIF1 selected. Unlike the
     * source-without-destination helper, an INFO message is expected here, and neither egress
     * location may be returned.
     */
    public void testGetErrorLocForDestinationWithoutSourceForSelectedEgressSource() {
        VectorAppender.clearAppender();
        compTSCToReturn = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1;
        Method m = null;
        Set<EMonitoringUIComponentTSC> retVal = null;
        // Only the bound method name differs from the source-without-destination tests; the
        // invocation and catch structure are the same.
        String methodUnderTest = "getErrorLocForDestinationWithoutSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {},
                                            classUnderTest.getClass());
            retVal = (Set<EMonitoringUIComponentTSC>) ReflectionHelper.invokeMethod(m,
                                                                                    new Object[] {},
                                                                                    classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // assertTrue requires this helper to log at INFO level even when an egress source is
        // selected.
        assertTrue("returned value should not have info logged", VectorAppender.hasMessage(Level.INFO));
        assertFalse("Returned array should contain loc: EGRESS_SOURCE_EIF1",
                retVal.contains(compTSCToReturn));
        assertFalse("Returned array should contain loc: EGRESS_DESTINATION",
                retVal.contains(EMonitoringUIComponentTSC.EGRESS_DESTINATION));
    }

    /**
     * Destination-without-source helper with the ingress source EIF1 selected. It expects INFO
     * output and neither ingress location in the result.
     */
    public void testGetErrorLocForDestinationWithoutSourceForSelectedInressSource() {
        VectorAppender.clearAppender();
        compTSCToReturn = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1;
        Method m = null;
        Set<EMonitoringUIComponentTSC> retVal = null;
        String methodUnderTest = "getErrorLocForDestinationWithoutSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {},
                                            classUnderTest.getClass());
            retVal = (Set<EMonitoringUIComponentTSC>) ReflectionHelper.invokeMethod(m,
                                                                                    new Object[] {},
                                                                                    classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // The INFO requirement matches the egress variant, so for this helper the logging does not
        // depend on the direction of the selected source.
        assertTrue("returned value should not have info logged", VectorAppender.hasMessage(Level.INFO));
        assertFalse("Returned array should contain loc: INGRESS_SOURCE_EIF1",
                retVal.contains(compTSCToReturn));
        assertFalse("Returned array should contain loc: INGRESS_DESTINATION",
                retVal.contains(EMonitoringUIComponentTSC.INGRESS_DESTINATION));
    }

    /**
     * Destination-without-source helper with a non-source selection. It expects INFO output and an
     * empty set, while the source-without-destination helper expected no INFO for the same
     * selection.
     */
    public void testGetErrorLocForDestinationWithoutSourceForNotSelectedSource() {
        VectorAppender.clearAppender();
        compTSCToReturn = EMonitoringUIComponentTSC.EGRESS_DESTINATION;
        Method m = null;
        Set<EMonitoringUIComponentTSC> retVal = null;
        String methodUnderTest = "getErrorLocForDestinationWithoutSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {},
                                            classUnderTest.getClass());
            retVal = (Set<EMonitoringUIComponentTSC>) ReflectionHelper.invokeMethod(m,
                                                                                    new Object[] {},
                                                                                    classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // For this helper the INFO message is expected whether or not a source is selected, as the
        // two preceding tests also require.
        assertTrue("returned value should have info logged", VectorAppender.hasMessage(Level.INFO));
        assertTrue("Returned array should be empty", retVal.isEmpty());
    }

    /**
     * Source-same-as-destination helper with the egress source EIF1 selected. It expects INFO
     * output and no egress source or egress destination location.
     */
    public void testGetErrorLocForSourceSameAsDestinationForSelectedEgressSource() {
        VectorAppender.clearAppender();
        compTSCToReturn = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1;
        Method m = null;
        Set<EMonitoringUIComponentTSC> retVal = null;
        // Binds to the third per-issue helper; like the other two, it is looked up with an empty
        // parameter list.
        String methodUnderTest = "getErrorLocForSourceSameAsDestination";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {},
                                            classUnderTest.getClass());
            retVal = (Set<EMonitoringUIComponentTSC>) ReflectionHelper.invokeMethod(m,
                                                                                    new Object[] {},
                                                                                    classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // The helper must produce at least one INFO message on this path.
        assertTrue("returned value should not have info logged", VectorAppender.hasMessage(Level.INFO));
        assertFalse("Returned array should contain loc: EGRESS_SOURCE_EIF1",
                retVal.contains(compTSCToReturn));
        assertFalse("Returned array should contain loc: EGRESS_DESTINATION",
                retVal.contains(EMonitoringUIComponentTSC.EGRESS_DESTINATION));
    }

    /**
     * Source-same-as-destination helper with the ingress source EIF1 selected. It checks the
     * ingress pair of locations and expects INFO output.
     */
    public void testGetErrorLocForSourceSameAsDestinationForSelectedInressSource() {
        VectorAppender.clearAppender();
        compTSCToReturn = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1;
        Method m = null;
        Set<EMonitoringUIComponentTSC> retVal = null;
        String methodUnderTest = "getErrorLocForSourceSameAsDestination";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {},
                                            classUnderTest.getClass());
            retVal = (Set<EMonitoringUIComponentTSC>) ReflectionHelper.invokeMethod(m,
                                                                                    new Object[] {},
                                                                                    classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // The INFO expectation matches the egress variant of this helper.
        assertTrue("returned value should not have info logged", VectorAppender.hasMessage(Level.INFO));
        assertFalse("Returned array should contain loc: INGRESS_SOURCE_EIF1",
                retVal.contains(compTSCToReturn));
        assertFalse("Returned array should contain loc: INGRESS_DESTINATION",
                retVal.contains(EMonitoringUIComponentTSC.INGRESS_DESTINATION));
    }

    /**
     * Source-same-as-destination helper with a non-source selection: an empty set is expected,
     * together with an INFO message.
     */
    public void testGetErrorLocForSourceSameAsDestinationForNotSelectedSource() {
        VectorAppender.clearAppender();
        compTSCToReturn = EMonitoringUIComponentTSC.EGRESS_DESTINATION;
        Method m = null;
        Set<EMonitoringUIComponentTSC> retVal = null;
        String methodUnderTest = "getErrorLocForSourceSameAsDestination";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {},
                                            classUnderTest.getClass());
            retVal = (Set<EMonitoringUIComponentTSC>) ReflectionHelper.invokeMethod(m,
                                                                                    new Object[] {},
                                                                                    classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // With a destination selected, the helper still logs at INFO level but reports no
        // locations.
        assertTrue("returned value should have info logged", VectorAppender.hasMessage(Level.INFO));
        assertTrue("Returned array should be empty", retVal.isEmpty());
    }

    /**
     * isCompIngressSource classifies the ingress source EIF1 as an ingress source. This test and
     * the isComp tests below do not clear VectorAppender or check logging, because only the
     * Boolean result is asserted.
     */
    public void testisCompIngressSourceForEIF1Source() {
        // The component is passed as an argument here, so compTSCToReturn is irrelevant to these
        // classification tests.
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompIngressSource";
        try {
            // The Class array must hold the exact declared parameter type;
            // EMonitoringUIComponentTSC.class selects the single-argument overload.
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            // A boolean return is boxed to Boolean by reflection, hence the cast to the wrapper
            // type.
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // booleanValue unboxes the result. This line is reached only after a successful
        // invocation, since every failure path throws from fail first.
        assertEquals("Returned array should be true", true, retVal.booleanValue());
    }

    /**
     * The ingress source EIF2 must also classify as an ingress source.
     */
    public void testisCompIngressSourceForEIF2Source() {
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompIngressSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        assertEquals("Returned array should be true", true, retVal.booleanValue());
    }

    /**
     * The ingress source EIF3 must also classify as an ingress source.
     */
    public void testisCompIngressSourceForEIF3Source() {
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompIngressSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        assertEquals("Returned array should be true", true, retVal.booleanValue());
    }

    /**
     * The PWE ingress source is expected to count as an ingress source alongside the EIF ones,
     * giving four positive ingress cases in total.
     */
    public void testisCompIngressSourceForPWESource() {
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompIngressSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        assertEquals("Returned array should be true", true, retVal.booleanValue());
    }

    /**
     * Negative case: EGRESS_DESTINATION is not an ingress source, so the method must return false.
     */
    public void testisCompIngressSourceForNONSource() {
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.EGRESS_DESTINATION;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompIngressSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        // Compared as a primitive false, so only a genuine false result passes.
        assertEquals("Returned array should be false", false, retVal.booleanValue());
    }

    /**
     * isCompEgressSource must return true for the egress source EIF1; these tests mirror the
     * ingress classification tests with egress components.
     */
    public void testIsCompEgressSourceForEIF1Source() {
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompEgressSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        assertEquals("Returned array should be true", true, retVal.booleanValue());
    }

    /**
     * The egress source EIF2 must classify as an egress source.
     */
    public void testIsCompEgressSourceForEIF2Source() {
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompEgressSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        assertEquals("Returned array should be true", true, retVal.booleanValue());
    }

    /**
     * The egress source EIF3 must classify as an egress source.
     */
    public void testIsCompEgressSourceForEIF3Source() {
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompEgressSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised" + e.getMessage());
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        assertEquals("Returned array should be true", true, retVal.booleanValue());
    }

    /**
     * The PWE egress source is expected to count as an egress source like the EIF ones.
     */
    public void testIsCompEgressSourceForPWESource() {
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompEgressSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        assertEquals("Returned array should be true", true, retVal.booleanValue());
    }

    /**
     * Negative case: a destination is not an egress source, so the method must return false.
     */
    public void testIsCompEgressSourceForNONSource() {
        EMonitoringUIComponentTSC paramToPass = EMonitoringUIComponentTSC.EGRESS_DESTINATION;
        Method m = null;
        Boolean retVal = null;
        String methodUnderTest = "isCompEgressSource";
        try {
            m = ReflectionHelper.getMethod(methodUnderTest,
                                            new Class[] {EMonitoringUIComponentTSC.class},
                                            classUnderTest.getClass());
            retVal = (Boolean) ReflectionHelper.invokeMethod(m,
                                                            new Object[] {paramToPass},
                                                            classUnderTest);
        } catch(NoSuchMethodException e) {
            fail("Method not found in class under test: " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal access raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(InvocationTargetException e) {
            fail("Target could not be invoked" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch(IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            e.getStackTrace();
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        assertEquals("Returned array should be false", false, retVal.booleanValue());
    }

    //Inner Class implementations
    protected class EthernetMonitoringUIStub extends EthernetMonitoringUI {};

    /**
     * Model stub implementing both the register and query interfaces with no state. Queries return
     * null or false, and listener registration is ignored, so nothing reaches the finder from a
     * model; tests supply ValidationResult objects directly instead.
     */
    protected class EthernetMonitoringModelStub implements EthernetMonitoringRegisterInterface,
                                                            EthernetMonitoringQueryInterface {

        /**
         * Returns null, so any code that reads the validation result from the model gets nothing;
         * getErrorRenderingLocs is always given its input explicitly.
         */
        public ValidationResult getValidationResult() {
            return null;
        }

        /**
         * No-op; with no listener list kept, no model change events are ever delivered.
         */
        public void deRegisterListener(EthernetMonitoringModelListenerInterface listner) {
        }

        /**
         * No-op registration, so listeners attached by the ui-logic are never called back.
         */
        public void registerListener(EthernetMonitoringModelListenerInterface listner) {
        }

        /**
         * Returns null, meaning no Q1 operation type is ever reported.
         */
        public EthernetMonitoringSettingsQ1OperationType checkTypeOfQ1OprNeeded() {
            return null;
        }

        /**
         * Returns null for the state, so callers see no controller state from this model.
         */
        public EMState getEMSate() {
            return null;
        }

        /**
         * Always false, so the send button is reported as disabled.
         */
        public boolean isSendBtnEnabled() {
            return false;
        }
    };

    /**
     * Ui-logic stub whose only behavioural change is the selected-component answer. As a
     * non-static inner class it reads compTSCToReturn from the enclosing test instance.
     */
    protected class EthernetMonitoringUILogicStub extends EthernetMonitoringUILogic {
        
        /**
         * Creates the stubbed ui-logic; only the query model is handed to the super class.
         */
        public EthernetMonitoringUILogicStub(EthernetMonitoringUI UIRef, EthernetMonitoringRegisterInterface EMMReg,
                                                EthernetMonitoringQueryInterface EMMQ) {
            // The superclass constructor takes the UI and the query interface only.
            super(UIRef, EMMQ);
        }

        /**
         * Returns whatever the current test last assigned, or null if nothing has been assigned
         * yet. This is the only channel through which these tests control the selection the finder
         * sees.
         */
        public EMonitoringUIComponentTSC getCurrentSelectedComponentOnUI() {
            return compTSCToReturn;
        }
    };

    /**
     * Subclass of the finder's inner builder, which lets the test supply its own builder instance
     * to the reflective constructor.
     */
    protected class EthernetMonitoringErrorLocationFinderBuilderStub
                extends EthernetMonitoringErrorLocationFinder.EthernetMonitoringErrorLocationFinderBuilder {
        /**
         * Takes the enclosing finder explicitly because an inner superclass needs an outer
         * instance that this test class cannot supply implicitly.
         */
        public EthernetMonitoringErrorLocationFinderBuilderStub(EthernetMonitoringErrorLocationFinder outerClassRef) {
            // Qualified superclass constructor call: it binds the builder to outerClassRef as its
            // enclosing instance. The language throws NullPointerException if outerClassRef is
            // null.
            outerClassRef.super();
        }
    }
}
