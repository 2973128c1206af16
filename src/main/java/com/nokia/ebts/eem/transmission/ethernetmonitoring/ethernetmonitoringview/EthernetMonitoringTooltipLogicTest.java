/*
 * Unit tests for EthernetMonitoringTooltipLogic's tooltip and port-lookup methods. Each test
 * builds a ValidationResult with chosen issue codes, sets ethernetMonitoringDataFlag, and calls
 * one method, mostly through ReflectionHelper. It then checks the returned string or boolean, and
 * sometimes the level of a captured log entry. setUp builds the logic through its builder-taking
 * constructor with an inner builder stub, so monitoring data, tunnel detection and message text
 * all come from the stubs at the end of the file. The flag is the only state the stubs read, so a
 * test must set it before the call it exercises. Because the stub message never varies, "Hello
 * ResourceBundle " means some tooltip was produced and a single space means none.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValIssueTSC;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.ValidationResult;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.Level;

/**
 * Flag table shared by both stubs. Flag 1 gives a same-as-destination set of {fe1}, source
 * out-of-use {sfp}, destination out-of-use {fe1}, both destination ports fe1 and tunnel Port_FE1.
 * Flag 2 gives empty sets, null destination ports and tunnel Port_SFP. Flag 3 gives {sfp}, {fe2}
 * and {sfp}, destination ports sfp and a null tunnel. Flag 4 gives only destination out-of-use
 * {fe2} and destination ports fe2. Any other value, such as the initial -1, gives empty sets and
 * null results.
 */
public class EthernetMonitoringTooltipLogicTest extends EMTest {
    /**
     * Class object of the class to be tested
     */
    EthernetMonitoringTooltipLogic classUnderTest = null;
    /**
     * Stub of the EthernetMonitoringTooltipLogicBuilder
     */
    EthernetMonitoringTooltipLogicBuilderStub myBuilderStub = null;
    /**
     * Set the different values to be return by the stub methods
     */
    int ethernetMonitoringDataFlag = -1;
    /**
     * fe1 ethernet port
     */
    FastEthernetPort fe1;
    /**
     * fe2 ethernet port
     */
    FastEthernetPort fe2;
    /**
     * sfp ethernet port
     */
    GigabitPort sfp;

    /*
     * (non-Javadoc)
     *
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        // The base fixture is prepared first, before any logic object or stub below is created.
        super.setUp();
        // This first instance serves as the enclosing object the inner builder stub's constructor
        // needs. The field is overwritten a few steps later by the instance that is actually
        // tested.
        classUnderTest = new EthernetMonitoringTooltipLogic();
        // The stub is an inner class of this test, so it also captures this test instance and
        // reads the current flag and port fields each time the logic asks it for data.
        myBuilderStub = new EthernetMonitoringTooltipLogicBuilderStub(classUnderTest);

        // fe1, fe2 and sfp are created once per setUp and shared by every stub set and destination
        // getter, so each stub call in a test hands out the same port objects.
        fe1 = new FastEthernetPort(PortIDType.Port_FE1);
        fe2 = new FastEthernetPort(PortIDType.Port_FE2);
        // Unlike fe1 and fe2, sfp is built without an explicit port ID. The Port_SFP tests still
        // expect the logic to match it against Port_SFP, for example a source out-of-use set of
        // {sfp} under flag 1.
        sfp = new GigabitPort();

        try {
            // The constructor that takes a builder is fetched by its exact parameter type, which
            // lets the stub replace whatever builder the no-argument constructor would use.
            Constructor<EthernetMonitoringTooltipLogic> ctor = EthernetMonitoringTooltipLogic.class
                    .getDeclaredConstructor(EthernetMonitoringTooltipLogic.EthernetMonitoringTooltipLogicBuilder.class);
            // setAccessible switches off the Java access check, so this constructor can be invoked
            // from the test even if it is not public.
            ctor.setAccessible(true);
            // From here on, every monitoring-data, message and tunnel query that classUnderTest
            // makes goes through myBuilderStub and therefore depends on the flag.
            classUnderTest = ctor.newInstance(myBuilderStub);
        } catch (Exception exception) {
            // fail throws, so a reflection or construction error stops setup and reports the test
            // as failed rather than letting it run against the plain first instance.
            fail("Failed to initialise the Class to test.");
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }

    }

    /*
     * (non-Javadoc)
     *
     * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Both references are dropped after the base teardown, releasing the logic object and the
        // stub, which holds the test and the first logic instance.
        myBuilderStub = null;
        classUnderTest = null;
    }

    /**
     * Tests the scenario when Validation Result object passed is null
     */
    public void testGetTooltipForSourcePortForNullValResult() {
        // messageStr starts as an empty string, so a pass proves the method really returned the
        // one-space string rather than leaving the variable untouched.
        String messageStr = "";
        // The captured log is cleared first so the FATAL check below can only be satisfied by
        // messages produced during this call.
        VectorAppender.clearAppender();
        // A null result object is the guard case. The method is expected to answer with a single
        // space and log at FATAL instead of throwing.
        ValidationResult valResult = null;
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        try {
            // The lookup uses the method name plus the exact parameter types ValidationResult and
            // PortIDType. Renaming the method or changing its signature in the logic class breaks
            // every test built on this lookup.
            Method getTooltipForSourcePort = ReflectionHelper.getMethod("getTooltipForSourcePort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            // The call runs on classUnderTest, the stub-wired instance, and the Object result is
            // cast to String. A result of any other type would raise ClassCastException, caught
            // below.
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForSourcePort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // The no-tooltip value is one space; an empty string or null would not satisfy this
            // assertion.
            assertEquals("String is not matched", " ", messageStr);
            // Besides returning the blank tooltip, the null argument must leave a FATAL entry in
            // the captured log.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            // Reflection or invocation exceptions end up here and fail the test with their message
            // attached.
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
    }

    /**
     * Tests the scenario when ethernetPortID passed is null
     */
    public void testGetTooltipForSourcePortForNullPortID() {
        // Starts from an empty string so the assertion proves the method returned the one-space
        // value.
        String messageStr = "";
        // Clearing the capture isolates the FATAL check to this call's output.
        VectorAppender.clearAppender();
        ValidationResult valResult = new ValidationResult();
        // The result object is valid but the port ID is null. The expectation matches the
        // null-result case: a single space plus a FATAL entry.
        PortIDType ethernetPortID = null;
        try {
            // Same name-and-signature lookup as the other source-port tests; a signature change in
            // the logic breaks it.
            Method getTooltipForSourcePort = ReflectionHelper.getMethod("getTooltipForSourcePort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForSourcePort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // One space is returned instead of a tooltip because the port argument cannot be
            // checked.
            assertEquals("String is not matched", " ", messageStr);
            // A null port must be logged at FATAL, the same severity as a null result.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
    }

    /**
     * Test valIssueTSC is MONITORING_SOURCE_SAME_AS_DESTINATION different test cases are created using the flag set ,
     * actual output and expected output are compared to make the test case pass or fail
     */
    public void testGetTooltipForSourcePortForMONITORING_SOURCE_SAME_AS_DESTINATIONValResult() {
        // Flag 1 makes the same-as-destination set {fe1}. With Port_FE1 asked and
        // MONITORING_SOURCE_SAME_AS_DESTINATION present, the port is found and a tooltip is
        // expected.
        ethernetMonitoringDataFlag = 1;
        String messageStr = "";
        // No log assertion follows, so the captured log is not cleared in this test.
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        // This is the only issue on the result, so a match can only come from the
        // same-as-destination set.
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);

        try {
            // The method is looked up and called exactly as in the null-input tests, so only the
            // data differs.
            Method getTooltipForSourcePort = ReflectionHelper.getMethod("getTooltipForSourcePort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForSourcePort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // The stub returns "Hello ResourceBundle " for every bundle key, so this shows that a
            // message was chosen, not which one.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test valIssueTSC is MONITORING_SOURCE_SAME_AS_DESTINATION and same source and destination set is empty
     */
    public void testGetTooltipForSourcePortForMONITORING_SOURCE_SAME_AS_DESTINATIONValResultWithEmptyList() {
        // Flag 2 leaves the same-as-destination set empty, so Port_SFP cannot be found and no
        // tooltip may be produced.
        ethernetMonitoringDataFlag = 2;
        String messageStr = "";
        // The capture is cleared because the test checks for an INFO entry afterwards.
        VectorAppender.clearAppender();
        ValidationResult valResult = new ValidationResult();
        // Port_SFP is asked here, though with an empty set any port would miss.
        PortIDType ethernetPortID = PortIDType.Port_SFP;
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            Method getTooltipForSourcePort = ReflectionHelper.getMethod("getTooltipForSourcePort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForSourcePort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // The one-space value signals that the issue was present but did not apply to this
            // port.
            assertEquals("String is not matched", " ", messageStr);
            // A missed match is reported at INFO, unlike the FATAL level that the null-argument
            // tests expect.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Tests the scenario when the valIssueTSC is MONITORING_SOURCE_OUT_OF_USE and a given ethernetPortID is there in
     * sourceOutOfUseSet, then the expected tooltip is got
     */
    public void testGetTooltipForSourcePortForMONITORING_SOURCE_OUT_OF_USEValResult() {
        // Flag 1 puts only sfp in the source out-of-use set, and Port_SFP is the port asked, so
        // the out-of-use issue must yield a tooltip.
        ethernetMonitoringDataFlag = 1;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_SFP;
        // MONITORING_SOURCE_OUT_OF_USE is the only issue, so the same-as-destination set {fe1}
        // plays no part in the match.
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        try {
            Method getTooltipForSourcePort = ReflectionHelper.getMethod("getTooltipForSourcePort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForSourcePort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // The fixed stub text proves a message was picked for the out-of-use case.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when the list for OutOfUse is empty
     */
    public void testGetTooltipForSourcePortForMONITORING_SOURCE_OUT_OF_USEValResultWithEmptyList() {
        // Flag 2 makes the source out-of-use set empty, so Port_SFP is absent even though the
        // issue is flagged.
        ethernetMonitoringDataFlag = 2;
        String messageStr = "";
        // The capture is cleared so the INFO assertion sees only this call's entries.
        VectorAppender.clearAppender();
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_SFP;
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        try {
            Method getTooltipForSourcePort = ReflectionHelper.getMethod("getTooltipForSourcePort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForSourcePort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // No match gives the one-space blank tooltip.
            assertEquals("String is not matched", " ", messageStr);
            // The unmatched lookup is expected to log at INFO.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Tests the scenario when the valIssueTSC is not present in validation result object
     */
    public void testGetTooltipForSourcePortWithoutValIssue() {
        // No issue is added and the flag is left as is. Since the result is empty, the stubs' data
        // should not matter to the outcome.
        String messageStr = "";
        // The capture is cleared because an INFO entry is required afterwards.
        VectorAppender.clearAppender();
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_SFP;
        try {
            Method getTooltipForSourcePort = ReflectionHelper.getMethod("getTooltipForSourcePort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForSourcePort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // A result with no issues must produce the one-space blank tooltip.
            assertEquals("String is not matched", " ", messageStr);
            // Even the no-issue path must leave an INFO entry.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when the MONITORING_SOURCE_OUT_OF_USE, MONITORING_SOURCE_SAME_AS_DESTINATION is present in
     * validation result object
     */
    public void testGetTooltipForSourcePortWithAllExpectedValIssue() {
        // Flag 1 with both source issues for Port_FE1: FE1 is in the same-as-destination set {fe1}
        // but not in the source out-of-use set {sfp}.
        ethernetMonitoringDataFlag = 1;
        String messageStr = "";
        VectorAppender.clearAppender();
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        // Both issues are added; the out-of-use one does not match FE1 under flag 1.
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            Method getTooltipForSourcePort = ReflectionHelper.getMethod("getTooltipForSourcePort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForSourcePort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // Exactly one copy of the stub text is expected, which matches the single hit on the
            // same-as-destination set.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when Validation Result object passed is null
     */
    public void testGetTooltipForDestinationPortForNullValResult() {
        // Destination counterpart of the null-result test: a single-space result and a FATAL entry
        // are expected.
        String messageStr = "";
        // The capture is cleared so only this call can supply the FATAL entry.
        VectorAppender.clearAppender();
        ValidationResult valResult = null;
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        try {
            // The destination method is fetched by name with the same two parameter types as the
            // source method, so both lookups break if either signature changes.
            Method getTooltipForDestinationPort = ReflectionHelper.getMethod("getTooltipForDestinationPort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForDestinationPort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // A null result yields the one-space blank tooltip.
            assertEquals("String is not matched", " ", messageStr);
            // The null result must be logged at FATAL.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
    }

    /**
     * Tests the scenario when ethernetPortID passed is null
     */
    public void testGetTooltipForDestinationPortForNullPortIDType() {
        // Destination counterpart of the null-port test.
        String messageStr = "";
        VectorAppender.clearAppender();
        ValidationResult valResult = new ValidationResult();
        // A valid empty result paired with a null port must still be treated as invalid input.
        PortIDType ethernetPortID = null;
        try {
            Method getTooltipForDestinationPort = ReflectionHelper.getMethod("getTooltipForDestinationPort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForDestinationPort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // The blank tooltip is one space.
            assertEquals("String is not matched", " ", messageStr);
            // A null port must be logged at FATAL, as in the source-side test.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
    }

    /**
     * Test valIssueTSC is MONITORING_SOURCE_SAME_AS_DESTINATION different test cases are created using the flag set ,
     * actual output and expected output are compared to make the test case pass or fail
     */
    public void testGetTooltipForDestinationPortForMONITORING_SOURCE_SAME_AS_DESTINATIONValResult() {
        // Flag 1 gives the same-as-destination set {fe1}, and Port_FE1 is asked, so the
        // destination method must also report the same-as-destination issue.
        ethernetMonitoringDataFlag = 1;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        // The same issue code drives both the source and the destination tooltip methods.
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            Method getTooltipForDestinationPort = ReflectionHelper.getMethod("getTooltipForDestinationPort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForDestinationPort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // The stub message proves the destination path matched FE1 in the set.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test valIssueTSC is MONITORING_SOURCE_SAME_AS_DESTINATION and same source and destination set is empty
     */
    public void testGetTooltipForDestinationPortForMONITORING_SOURCE_SAME_AS_DESTINATIONValResultWithEmptyList() {
        // Flag 2 empties the same-as-destination set, so Port_FE1 is not found on the destination
        // side either.
        ethernetMonitoringDataFlag = 2;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        // The capture is cleared here, after the result is built, which is still before the call
        // that must log.
        VectorAppender.clearAppender();
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            Method getTooltipForDestinationPort = ReflectionHelper.getMethod("getTooltipForDestinationPort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForDestinationPort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // No match gives the one-space value.
            assertEquals("String is not matched", " ", messageStr);
            // The miss is expected at INFO level.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when the valIssueTSC is MONITORING_DESTINATION_CARRYING_TUNNEL and a given ethernetPortID is
     * there then the expected tooltip is got
     */
    public void testGetTooltipForDestinationPortForMONITORING_DESTINATION_CARRYING_TUNNELValResult() {
        // Flag 1 makes the stubbed tunnel detection return Port_FE1, equal to the port asked, so
        // the carrying-tunnel issue must produce a tooltip.
        ethernetMonitoringDataFlag = 1;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        // MONITORING_DESTINATION_CARRYING_TUNNEL is checked against the tunnel detection result
        // rather than against a port set.
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL);
        try {
            Method getTooltipForDestinationPort = ReflectionHelper.getMethod("getTooltipForDestinationPort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForDestinationPort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // The fixed stub text proves the tunnel case matched.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }


    /**
     * Tests the scenario when the valIssueTSC is MONITORING_DESTINATION_CARRYING_TUNNEL and the tunnel is not detected
     * on the given ethernetPortID, then the expected tooltip is not got
     */
    public void testGetTooltipForDestinationPortForMONITORING_DESTINATION_CARRYING_TUNNELValResultWhenTunnelIsNotDetected() {
        // Flag 2 makes tunnel detection return Port_SFP, which differs from the Port_FE1 asked, so
        // no tooltip is expected.
        ethernetMonitoringDataFlag = 2;
        // The capture is cleared because the test requires an INFO entry.
        VectorAppender.clearAppender();
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL);
        try {
            Method getTooltipForDestinationPort = ReflectionHelper.getMethod("getTooltipForDestinationPort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForDestinationPort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // A tunnel detected on another port still gives the one-space blank.
            assertEquals("String is not matched", " ", messageStr);
            // The mismatch is expected to log at INFO.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }


    /**
     * Tests the scenario when the valIssueTSC is MONITORING_DESTINATION_OUT_OF_USE and a given ethernetPortID is
     * there in destinationOutOfUseSet, then the expected tooltip is got
     */
    public void testGetTooltipForDestinationPortForMONITORING_DESTINATION_OUT_OF_USEValResult() {
        // Flag 1 gives the destination out-of-use set {fe1}, and Port_FE1 is asked, so the
        // destination out-of-use issue must match.
        ethernetMonitoringDataFlag = 1;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        // Only the destination out-of-use issue is present.
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            Method getTooltipForDestinationPort = ReflectionHelper.getMethod("getTooltipForDestinationPort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForDestinationPort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // The stub message proves the destination out-of-use set was matched.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Tests the scenario when the list for OutOfUse is empty
     */
    public void testGetTooltipForDestinationPortForMONITORING_DESTINATION_OUT_OF_USEValResultWtihEmptyList() {
        // Flag 2 empties the destination out-of-use set, so FE1 cannot match.
        ethernetMonitoringDataFlag = 2;
        // The capture is cleared for the INFO assertion below.
        VectorAppender.clearAppender();
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            Method getTooltipForDestinationPort = ReflectionHelper.getMethod("getTooltipForDestinationPort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForDestinationPort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // No match gives the one-space blank tooltip.
            assertEquals("String is not matched", " ", messageStr);
            // The unmatched case must log at INFO.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Tests the scenario when the MONITORING_SOURCE_OUT_OF_USE, MONITORING_SOURCE_SAME_AS_DESTINATION,
     * MONITORING_DESTINATION_CARRYING_TUNNEL is present in validation result object
     */
    public void testGetTooltipForDestinationPortForAllExpectedValResult() {
        // Flag 1 for Port_FE1 with three issues: FE1 is in the same-as-destination set {fe1} and
        // equals the detected tunnel port, but is not in the source out-of-use set {sfp}.
        ethernetMonitoringDataFlag = 1;
        VectorAppender.clearAppender();
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        PortIDType ethernetPortID = PortIDType.Port_FE1;
        // MONITORING_SOURCE_OUT_OF_USE is added to a destination query; the source out-of-use set
        // {sfp} does not contain FE1 anyway.
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL);
        try {
            Method getTooltipForDestinationPort = ReflectionHelper.getMethod("getTooltipForDestinationPort",
                    new Class[] {ValidationResult.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForDestinationPort,
                    new Object[] {valResult, ethernetPortID}, classUnderTest);
            // Two issues match FE1 here, yet the assertion requires a single copy of the stub
            // text.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when Validation Result object passed is null
     */
    public void testGetTooltipForEIF3SourcePortForNullValResult() {
        // This EIF3 source variant takes only the ValidationResult, so the port to check is chosen
        // inside the logic rather than passed in.
        String messageStr = "";
        // The capture is cleared so the FATAL assertion sees only this call.
        VectorAppender.clearAppender();
        ValidationResult valResult = null;
        try {
            // The parameter array has one entry; looking the method up with the two-argument
            // signature would not find it.
            Method getTooltipForEIF3SourcePort = ReflectionHelper.getMethod("getTooltipForEIF3SourcePort",
                    new Class[] {ValidationResult.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3SourcePort,
                    new Object[] {valResult}, classUnderTest);
            // A null result yields the one-space blank.
            assertEquals("String is not matched", " ", messageStr);
            // The null result must be logged at FATAL.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test valIssueTSC is MONITORING_SOURCE_SAME_AS_DESTINATION different test cases are created using the flag set ,
     * actual output and expected output are compared to make the test case pass or fail
     */
    public void testGetTooltipForEIF3SourcePortForMONITORING_SOURCE_SAME_AS_DESTINATIONValResult() {
        // No log assertion follows, so the capture is not cleared.
        String messageStr = "";
        // Flag 3 makes the same-as-destination set hold only sfp, and the test expects the EIF3
        // source lookup to match it.
        ethernetMonitoringDataFlag = 3;
        ValidationResult valResult = new ValidationResult();
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            Method getTooltipForEIF3SourcePort = ReflectionHelper.getMethod("getTooltipForEIF3SourcePort",
                    new Class[] {ValidationResult.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3SourcePort,
                    new Object[] {valResult}, classUnderTest);
            // The stub message shows that the sfp entry matched the port chosen by the logic.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test valIssueTSC is MONITORING_SOURCE_SAME_AS_DESTINATION and same source and destination set is empty
     */
    public void testGetTooltipForEIF3SourcePortForMONITORING_SOURCE_SAME_AS_DESTINATIONValResultWithEmptyList() {
        // The flag is set explicitly to -1 below so the result does not depend on any earlier
        // assignment.
        String messageStr = "";
        // At -1 every stub set is empty, so the same-as-destination issue cannot match.
        ethernetMonitoringDataFlag = -1;
        VectorAppender.clearAppender();
        ValidationResult valResult = new ValidationResult();
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            Method getTooltipForEIF3SourcePort = ReflectionHelper.getMethod("getTooltipForEIF3SourcePort",
                    new Class[] {ValidationResult.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3SourcePort,
                    new Object[] {valResult}, classUnderTest);
            // No match gives the one-space blank.
            assertEquals("String is not matched", " ", messageStr);
            // The miss is expected at INFO.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));

        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when the valIssueTSC is EIF3_UNAVAILABLE, then the expected tooltip is got
     */
    public void testGetTooltipForEIF3SourcePortForEIF3_UNAVAILABLEValResult() {
        // Only EIF3_UNAVAILABLE is added, and with flag 1 the test still expects the stub message.
        String messageStr = "";
        ethernetMonitoringDataFlag = 1;
        ValidationResult valResult = new ValidationResult();
        // No port-set issue is present, so the same-as-destination set {fe1} and the source
        // out-of-use set {sfp} are not involved in any issue added here.
        valResult.addIssues(ValIssueTSC.EIF3_UNAVAILABLE);
        try {
            Method getTooltipForEIF3SourcePort = ReflectionHelper.getMethod("getTooltipForEIF3SourcePort",
                    new Class[] {ValidationResult.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3SourcePort,
                    new Object[] {valResult}, classUnderTest);
            // The stub text shows that the unavailable issue alone produced a tooltip.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when the valIssueTSC is MONITORING_SOURCE_OUT_OF_USE and the EIF3 port is there in
     * sourceOutOfUseSet, then the expected tooltip is got
     */
    public void testGetTooltipForEIF3SourcePortForMONITORING_SOURCE_OUT_OF_USEValResult() {
        // Flag 1 puts only sfp in the source out-of-use set; the test expects the EIF3 source
        // lookup to find it.
        String messageStr = "";
        ethernetMonitoringDataFlag = 1;
        ValidationResult valResult = new ValidationResult();
        // Only the source out-of-use issue is present.
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        try {
            Method getTooltipForEIF3SourcePort = ReflectionHelper.getMethod("getTooltipForEIF3SourcePort",
                    new Class[] {ValidationResult.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3SourcePort,
                    new Object[] {valResult}, classUnderTest);
            // The fixed stub text shows a match against {sfp}.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when the list for OutOfUse is empty
     */
    public void testGetTooltipForEIF3SourcePortForMONITORING_SOURCE_OUT_OF_USEValResultWithEmptyList() {
        // Flag 2 below empties the source out-of-use set.
        String messageStr = "";
        ethernetMonitoringDataFlag = 2;
        ValidationResult valResult = new ValidationResult();
        // The issue is present, but under flag 2 the set to search is empty.
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        try {
            Method getTooltipForEIF3SourcePort = ReflectionHelper.getMethod("getTooltipForEIF3SourcePort",
                    new Class[] {ValidationResult.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3SourcePort,
                    new Object[] {valResult}, classUnderTest);
            // No match gives the one-space blank.
            assertEquals("String is not matched", " ", messageStr);
            // The INFO entry is expected for the unmatched out-of-use case.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when the MONITORING_SOURCE_OUT_OF_USE, MONITORING_SOURCE_SAME_AS_DESTINATION, EIF3_UNAVAILABLE
     * is present in validation result object
     */
    public void testGetTooltipForEIF3SourcePortForAllExpectedValResult() {
        // Flag 3 below gives same-as-destination {sfp} and source out-of-use {fe2}, combined with
        // EIF3_UNAVAILABLE.
        String messageStr = "";
        // Under flag 3, sfp is in the same-as-destination set but not in the source out-of-use
        // set.
        ethernetMonitoringDataFlag = 3;
        ValidationResult valResult = new ValidationResult();
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        valResult.addIssues(ValIssueTSC.EIF3_UNAVAILABLE);
        try {
            Method getTooltipForEIF3SourcePort = ReflectionHelper.getMethod("getTooltipForEIF3SourcePort",
                    new Class[] {ValidationResult.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3SourcePort,
                    new Object[] {valResult}, classUnderTest);
            // A single copy of the stub text is expected, even though more than one issue could
            // apply.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when Validation Result object passed is null
     */

    public void testGetTooltipForEIF3DestinationPortPortForNullValResult() {
        // The EIF3 destination variant takes a ValidationResult and an EMState.
        String messageStr = "";
        // The capture is cleared so only this call can supply the FATAL entry.
        VectorAppender.clearAppender();
        ValidationResult valResult = null;
        try {
            // Every call in these EIF3 destination tests passes null for the EMState argument, so
            // they cover the logic only with no state supplied.
            Method getTooltipForEIF3DestinationPort = ReflectionHelper.getMethod("getTooltipForEIF3DestinationPort",
                    new Class[] {ValidationResult.class, EMState.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3DestinationPort,
                    new Object[] {valResult, null}, classUnderTest);
            // A null result yields the one-space blank.
            assertEquals("String is not matched", " ", messageStr);
            // The null result must be logged at FATAL.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test valIssueTSC is MONITORING_SOURCE_SAME_AS_DESTINATION different test cases are created using the flag set ,
     * actual output and expected output are compared to make the test case pass or fail
     */
    public void testGetTooltipForEIF3DestinationPortPortForMONITORING_SOURCE_SAME_AS_DESTINATIONValResult() {
        // Flag 3 makes the same-as-destination set {sfp}, and a tooltip is expected from the EIF3
        // destination method.
        ethernetMonitoringDataFlag = 3;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        // Only the same-as-destination issue is present.
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            Method getTooltipForEIF3DestinationPort = ReflectionHelper.getMethod("getTooltipForEIF3DestinationPort",
                    new Class[] {ValidationResult.class, EMState.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3DestinationPort,
                    new Object[] {valResult, null}, classUnderTest);
            // The stub message shows that the sfp entry matched.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test valIssueTSC is MONITORING_SOURCE_SAME_AS_DESTINATION and same source and destination set is empty
     */
    public void testGetTooltipForEIF3DestinationPortPortForMONITORING_SOURCE_SAME_AS_DESTINATIONValResultWithEmptyList() {
        // At -1 the same-as-destination set is empty, so no tooltip may result.
        ethernetMonitoringDataFlag = -1;
        String messageStr = "";
        // The capture is cleared because an INFO entry is required.
        VectorAppender.clearAppender();
        ValidationResult valResult = new ValidationResult();
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            Method getTooltipForEIF3DestinationPort = ReflectionHelper.getMethod("getTooltipForEIF3DestinationPort",
                    new Class[] {ValidationResult.class, EMState.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3DestinationPort,
                    new Object[] {valResult, null}, classUnderTest);
            // No match gives the one-space blank.
            assertEquals("String is not matched", " ", messageStr);
            // The miss is expected at INFO.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when the valIssueTSC is EIF3_UNAVAILABLE, then the expected tooltip is got
     */
    public void testGetTooltipForEIF3DestinationPortPortForEIF3_UNAVAILABLEValResult() {
        // Flag 3 with only EIF3_UNAVAILABLE: the test expects the stub message.
        ethernetMonitoringDataFlag = 3;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        // No other issue is added, so the flag-3 sets do not enter into any issue on this result.
        valResult.addIssues(ValIssueTSC.EIF3_UNAVAILABLE);
        try {
            Method getTooltipForEIF3DestinationPort = ReflectionHelper.getMethod("getTooltipForEIF3DestinationPort",
                    new Class[] {ValidationResult.class, EMState.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3DestinationPort,
                    new Object[] {valResult, null}, classUnderTest);
            // The stub text confirms that the unavailable case produced a tooltip.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the scenario when the valIssueTSC is MONITORING_DESTINATION_CARRYING_TUNNEL and the tunnel is detected on
     * the EIF3 port, then the expected tooltip is got
     */
    public void testGetTooltipForEIF3DestinationPortPortForMONITORING_DESTINATION_CARRYING_TUNNELValResult() {
        // Flag 2 makes tunnel detection return Port_SFP. Here a tooltip is expected, whereas the
        // same flag gave a blank for the Port_FE1 destination test.
        ethernetMonitoringDataFlag = 2;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        // Only the carrying-tunnel issue is present.
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL);
        try {
            Method getTooltipForEIF3DestinationPort = ReflectionHelper.getMethod("getTooltipForEIF3DestinationPort",
                    new Class[] {ValidationResult.class, EMState.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3DestinationPort,
                    new Object[] {valResult, null}, classUnderTest);
            // The stub message shows that the detected Port_SFP tunnel matched on the EIF3
            // destination path.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Tests the scenario when the valIssueTSC is MONITORING_DESTINATION_CARRYING_TUNNEL and no tunnel is detected,
     * then the expected tooltip is not got
     */
    public void testGetTooltipForEIF3DestinationPortPortForMONITORING_DESTINATION_CARRYING_TUNNELValResultWhenTunnelNotDetected() {
        // The capture is cleared because the test requires an INFO entry.
        VectorAppender.clearAppender();
        // At -1 tunnel detection returns null, so no tunnel port can match.
        ethernetMonitoringDataFlag = -1;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL);
        try {
            Method getTooltipForEIF3DestinationPort = ReflectionHelper.getMethod("getTooltipForEIF3DestinationPort",
                    new Class[] {ValidationResult.class, EMState.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3DestinationPort,
                    new Object[] {valResult, null}, classUnderTest);
            // A null tunnel result gives the one-space blank.
            assertEquals("String is not matched", " ", messageStr);
            // The unmatched tunnel case must log at INFO.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.INFO));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Tests the scenario when the valIssueTSC is MONITORING_DESTINATION_OUT_OF_USE and the EIF3 port is there in
     * destinationOutOfUseSet, then the expected tooltip is got
     */
    public void testGetTooltipForEIF3DestinationPortPortForMONITORING_DESTINATION_OUT_OF_USEValResult() {
        // Flag 3 gives the destination out-of-use set {sfp}, and a tooltip is expected.
        ethernetMonitoringDataFlag = 3;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        // Only the destination out-of-use issue is present.
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            Method getTooltipForEIF3DestinationPort = ReflectionHelper.getMethod("getTooltipForEIF3DestinationPort",
                    new Class[] {ValidationResult.class, EMState.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3DestinationPort,
                    new Object[] {valResult, null}, classUnderTest);
            // The stub text shows that sfp matched on the EIF3 destination path.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Tests the scenario when the list for OutOfUse is empty
     */
    public void testGetTooltipForEIF3DestinationPortPortForMONITORING_DESTINATION_OUT_OF_USEValResultWtihEmptyList() {
        // At -1 the destination out-of-use set is empty, so no match is possible.
        ethernetMonitoringDataFlag = -1;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            Method getTooltipForEIF3DestinationPort = ReflectionHelper.getMethod("getTooltipForEIF3DestinationPort",
                    new Class[] {ValidationResult.class, EMState.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3DestinationPort,
                    new Object[] {valResult, null}, classUnderTest);
            // Only the one-space return is checked here; this test makes no log assertion.
            assertEquals("String is not matched", " ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Tests the scenario when the MONITORING_DESTINATION_OUT_OF_USE, MONITORING_DESTINATION_CARRYING_TUNNEL,
     * EIF3_UNAVAILABLE, MONITORING_SOURCE_SAME_AS_DESTINATION is present in validation result object
     */
    public void testGetTooltipForEIF3DestinationPortPortForAllExpectedValResult() {
        // Flag 3 with four issues: same-as-destination {sfp} and destination out-of-use {sfp} can
        // match, while tunnel detection returns null.
        ethernetMonitoringDataFlag = 3;
        String messageStr = "";
        ValidationResult valResult = new ValidationResult();
        // The four issues are added in order, but the result is compared as a whole.
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL);
        valResult.addIssues(ValIssueTSC.EIF3_UNAVAILABLE);
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            Method getTooltipForEIF3DestinationPort = ReflectionHelper.getMethod("getTooltipForEIF3DestinationPort",
                    new Class[] {ValidationResult.class, EMState.class}, EthernetMonitoringTooltipLogic.class);
            messageStr = (String) ReflectionHelper.invokeMethod(getTooltipForEIF3DestinationPort,
                    new Object[] {valResult, null}, classUnderTest);
            // A single copy of the stub text is expected, even though at least two issues could
            // match.
            assertEquals("String is not matched", "Hello ResourceBundle ", messageStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Tests the generic port check function when passed set is null
     */
    public void testIsPortExistInListForNullEthernetPortList() {
        // The capture is cleared because a FATAL entry is required.
        VectorAppender.clearAppender();
        boolean result = false;
        // A null set is passed with a valid port ID to isolate the null-set guard.
        Set<EthernetPort> ethernetPortSet = null;
        PortIDType portId = PortIDType.Port_FE1;
        try {
            // The helper is found by the exact types Set and PortIDType; the raw Set class matches
            // any generic Set parameter.
            Method isPortExistInList = ReflectionHelper.getMethod("isPortExistInList",
                    new Class[] {Set.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            // The Object result is cast to Boolean and unboxed into boolean; a null return would
            // throw NullPointerException into the catch below.
            result = (Boolean) ReflectionHelper.invokeMethod(isPortExistInList,
                    new Object[] {ethernetPortSet, portId}, classUnderTest);
            // A null set must answer false.
            assertEquals("Result is not matched", false, result);
            // The null set must also be logged at FATAL.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the generic port check function when passed set is empty
     */
    public void testIsPortExistInListForEmptyEthernetPortList() {
        // The capture is cleared because a FATAL entry is required.
        VectorAppender.clearAppender();
        boolean result = false;
        // An empty set is passed, and the test expects it to be handled like a null set.
        Set<EthernetPort> ethernetPortSet = new HashSet<EthernetPort>();
        PortIDType portId = PortIDType.Port_FE1;
        try {
            Method isPortExistInList = ReflectionHelper.getMethod("isPortExistInList",
                    new Class[] {Set.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            result = (Boolean) ReflectionHelper.invokeMethod(isPortExistInList,
                    new Object[] {ethernetPortSet, portId}, classUnderTest);
            // An empty set cannot contain FE1, so the result is false.
            assertEquals("Result is not matched", false, result);
            // The empty set must log at FATAL, the same severity as null, not INFO.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the generic port check function when passed portID is null
     */
    public void testIsPortExistInListForNullPortIDType() {
        // The capture is cleared because a FATAL entry is required.
        VectorAppender.clearAppender();
        boolean result = false;
        // The set is empty as well as the port being null, so both inputs are invalid and either
        // check could produce the FATAL entry.
        Set<EthernetPort> ethernetPortSet = new HashSet<EthernetPort>();
        // The null port is the input this test is named for.
        PortIDType portId = null;
        try {
            Method isPortExistInList = ReflectionHelper.getMethod("isPortExistInList",
                    new Class[] {Set.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            result = (Boolean) ReflectionHelper.invokeMethod(isPortExistInList,
                    new Object[] {ethernetPortSet, portId}, classUnderTest);
            // The result must be false for these inputs.
            assertEquals("Result is not matched", false, result);
            // At least the FATAL entry must appear.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the generic port check function when genric function can detect expected situation
     */
    public void testIsPortExistInListForValidScenario() {
        // The set below holds all three ports, with fe1 built for Port_FE1.
        boolean result = false;
        Set<EthernetPort> ethernetPortSet = new HashSet<EthernetPort>();
        PortIDType portId = PortIDType.Port_FE1;
        // fe1 is the entry that should match the Port_FE1 query.
        ethernetPortSet.add(fe1);
        ethernetPortSet.add(fe2);
        ethernetPortSet.add(sfp);
        try {
            Method isPortExistInList = ReflectionHelper.getMethod("isPortExistInList",
                    new Class[] {Set.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            // The same Boolean cast and unboxing applies; a null result would end in the catch.
            result = (Boolean) ReflectionHelper.invokeMethod(isPortExistInList,
                    new Object[] {ethernetPortSet, portId}, classUnderTest);
            // FE1 is present through fe1, so true is expected.
            assertEquals("Result is not matched", true, result);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }
    }

    /**
     * Tests the generic port check function when Set does not contain expected portID
     */
    public void testIsPortExistInListForListDoesNotContainExpectedPort() {
        // This time fe1 is left out, so the set is {fe2, sfp}.
        boolean result = false;
        Set<EthernetPort> ethernetPortSet = new HashSet<EthernetPort>();
        PortIDType portId = PortIDType.Port_FE1;
        // Only non-FE1 ports are added.
        ethernetPortSet.add(fe2);
        ethernetPortSet.add(sfp);
        try {
            Method isPortExistInList = ReflectionHelper.getMethod("isPortExistInList",
                    new Class[] {Set.class, PortIDType.class}, EthernetMonitoringTooltipLogic.class);
            result = (Boolean) ReflectionHelper.invokeMethod(isPortExistInList,
                    new Object[] {ethernetPortSet, portId}, classUnderTest);
            // Without fe1 the lookup for Port_FE1 must answer false; no log level is checked.
            assertEquals("Result is not matched", false, result);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when validation result object passed is null
     */
    public void testGetTooltipStrForNullValResult() {
        // The capture is cleared because a FATAL entry is required.
        VectorAppender.clearAppender();
        String tooltipStr = "";
        ValidationResult valResult = null;
        // A valid component is paired with a null result to isolate the null-result guard.
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1;
        try {
            // getTooltipStr is called directly rather than through reflection, with null as its
            // third argument in every test.
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // A null result gives the one-space blank.
            assertEquals("Tooltip is not matched", " ", tooltipStr);
            // The null result must be logged at FATAL.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is null
     */
    public void testGetTooltipStrForNullComponentOnUI() {
        // The capture is cleared because a FATAL entry is required.
        VectorAppender.clearAppender();
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        // The component is null while the result is valid.
        EMonitoringUIComponentTSC componentOnUI = null;
        try {
            // The null component must be rejected before any tooltip is chosen.
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The blank is one space.
            assertEquals("Tooltip is not matched", " ", tooltipStr);
            // A null component must log at FATAL.
            assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is EGRESS_SOURCE_EIF1
     */
    public void testGetTooltipStrForEGRESS_SOURCE_EIF1ComponentOnUI() {
        // Flag 1 gives the same-as-destination set {fe1}; the EGRESS_SOURCE_EIF1 component with
        // that issue must produce a tooltip.
        ethernetMonitoringDataFlag = 1;
        VectorAppender.clearAppender();
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        // The egress EIF1 component is paired with the fe1 entry under flag 1.
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1;
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text shows that a message was returned through the dispatcher.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is INGRESS_SOURCE_EIF1
     */
    public void testGetTooltipStrForINGRESS_SOURCE_EIF1ComponentOnUI() {
        // Ingress counterpart: same flag and issue, and the same expected message.
        ethernetMonitoringDataFlag = 1;
        VectorAppender.clearAppender();
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        // The ingress EIF1 component is expected to behave like the egress one under flag 1.
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1;
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text is expected, as on the egress side.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is EGRESS_SOURCE_EIF2
     */

    public void testGetTooltipStrForEGRESS_SOURCE_EIF2ComponentOnUI() {
        // Flag 3 gives the source out-of-use set {fe2}; the EGRESS_SOURCE_EIF2 component with that
        // issue must produce a tooltip.
        ethernetMonitoringDataFlag = 3;
        VectorAppender.clearAppender();
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        // The EIF2 component is paired with the fe2 entry under flag 3.
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2;
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text shows that the out-of-use issue matched fe2.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is INGRESS_SOURCE_EIF2
     */

    public void testGetTooltipStrForINGRESS_SOURCE_EIF2ComponentOnUI() {
        // Ingress EIF2 with flag 3 and source out-of-use {fe2}; the same result is expected.
        ethernetMonitoringDataFlag = 3;
        VectorAppender.clearAppender();
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        // The ingress EIF2 component is expected to behave like the egress one.
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2;
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text is expected here too.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is EGRESS_SOURCE_EIF3
     */

    public void testGetTooltipStrForEGRESS_SOURCE_EIF3ComponentOnUI() {
        // Flag 1 gives the source out-of-use set {sfp}; EGRESS_SOURCE_EIF3 with that issue must
        // produce a tooltip.
        ethernetMonitoringDataFlag = 1;
        VectorAppender.clearAppender();
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        // The EIF3 component is paired with the sfp entry under flag 1.
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3;
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text shows that the out-of-use issue matched sfp.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is INGRESS_SOURCE_EIF3
     */

    public void testGetTooltipStrForINGRESS_SOURCE_EIF3ComponentOnUI() {
        // Ingress EIF3 with flag 1 and source out-of-use {sfp}.
        ethernetMonitoringDataFlag = 1;
        VectorAppender.clearAppender();
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        // The ingress EIF3 component is expected to behave like the egress one.
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3;
        valResult.addIssues(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text is expected here too.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is EGRESS_DESTINATION
     */

    public void testGetTooltipStrForEGRESS_DESTINATION_LISTComponentOnUIWithEIF1() {
        // Flag 1 makes the egress destination port fe1 and the destination out-of-use set {fe1},
        // so the egress destination lookup finds it.
        ethernetMonitoringDataFlag = 1;
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        // The EGRESS_DESTINATION component draws on the egress destination port from the data
        // stub.
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.EGRESS_DESTINATION;
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text shows that the port and the set agreed on fe1.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is EGRESS_DESTINATION
     */

    public void testGetTooltipStrForEGRESS_DESTINATION_LISTComponentOnUIWithEIF2() {
        // Flag 4 makes the egress destination port fe2 and the destination out-of-use set {fe2},
        // the pairing the method name calls EIF2.
        ethernetMonitoringDataFlag = 4;
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.EGRESS_DESTINATION;
        // Only the destination out-of-use issue is present.
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text shows that fe2 matched.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is EGRESS_DESTINATION
     */
    public void testGetTooltipStrForEGRESS_DESTINATION_LISTComponentOnUIWithEIF3() {
        // Flag 3 makes the egress destination port sfp and the destination out-of-use set {sfp}.
        ethernetMonitoringDataFlag = 3;
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.EGRESS_DESTINATION;
        // Only the destination out-of-use issue is present.
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text shows that sfp matched.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is INGRESS_DESTINATION
     */
    public void testGetTooltipStrForINGRESS_DESTINATION_LISTComponentOnUIWithEIF1() {
        // Flag 1 makes the ingress destination port fe1 and the destination out-of-use set {fe1}.
        ethernetMonitoringDataFlag = 1;
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        // INGRESS_DESTINATION draws on the ingress destination port from the data stub.
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.INGRESS_DESTINATION;
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text shows that fe1 matched on the ingress side.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is INGRESS_DESTINATION
     */
    public void testGetTooltipStrForINGRESS_DESTINATION_LISTComponentOnUIWithEIF2() {
        // Flag 4 makes the ingress destination port fe2 and the destination out-of-use set {fe2}.
        ethernetMonitoringDataFlag = 4;
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.INGRESS_DESTINATION;
        // Only the destination out-of-use issue is present.
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text shows that fe2 matched on the ingress side.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Tests the get tooltip function, when Component on UI passed is INGRESS_DESTINATION
     */
    public void testGetTooltipStrForINGRESS_DESTINATION_LISTComponentOnUIWithEIF3() {
        // Flag 3 makes the ingress destination port sfp and the destination out-of-use set {sfp}.
        ethernetMonitoringDataFlag = 3;
        String tooltipStr = "";
        ValidationResult valResult = new ValidationResult();
        EMonitoringUIComponentTSC componentOnUI = EMonitoringUIComponentTSC.INGRESS_DESTINATION;
        // Only the destination out-of-use issue is present.
        valResult.addIssues(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE);
        try {
            tooltipStr = classUnderTest.getTooltipStr(componentOnUI, valResult, null);
            // The stub text shows that sfp matched on the ingress side.
            assertEquals("Tooltip is not matched", "Hello ResourceBundle ", tooltipStr);
        } catch (Exception e) {
            fail("Exception raised" + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);

        }

    }

    /**
     * Inner class to create a stub for EthernetMonitoringTooltipLogicBuilder class extends
     * EthernetMonitoringTooltipLogicBuilder to get access to modify the values needed for test case
     */
    protected class EthernetMonitoringTooltipLogicBuilderStub
            extends EthernetMonitoringTooltipLogic.EthernetMonitoringTooltipLogicBuilder {

        /**
         * Creates the builder stub as an inner instance of the given outer object
         *
         * @param outerClassRef the outerClassRef variable
         */
        public EthernetMonitoringTooltipLogicBuilderStub(EthernetMonitoringTooltipLogic outerClassRef) {
            // EthernetMonitoringTooltipLogicBuilder is an inner class of
            // EthernetMonitoringTooltipLogic, so its constructor needs an enclosing instance. This
            // qualified super call supplies the given logic object as that instance.
            outerClassRef.super();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringTooltipLogic.EthernetMonitoringTooltipLogicBuilder#getImmutableInstanceOfEthernetMonitoringData()
         */
        @Override
        public EthernetMonitoringImmutableDataInterface getImmutableInstanceOfEthernetMonitoringData() {
            // A fresh data stub is returned on every call, and its getters read the flag at call
            // time, so the data always reflects the current flag value.
            return new EthernetMonitoringDataStub();
        }

        /*
         * (non-Javadoc)
         *
         * @see com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringTooltipLogic.EthernetMonitoringTooltipLogicBuilder#getMessageFromResourceBundle(ResourceBundleType)
         */
        @Override
        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            // The bundle type is ignored, so every key yields the same text with its trailing
            // space. Assertions can only tell "a message" from the one-space blank.
            String msg = "Hello ResourceBundle ";
            return msg;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview.EthernetMonitoringTooltipLogic.EthernetMonitoringTooltipLogicBuilder#getTunnelDetection()
         */
        @Override
        public PortIDType getTunnelDetection() {
            // Starts as null, which is returned for every flag except 1 and 2.
            PortIDType testPort = null;
            // Flag 1 reports a tunnel on Port_FE1 and flag 2 on Port_SFP. Flags 3, 4 and -1 report
            // no tunnel.
            switch (ethernetMonitoringDataFlag) {
                case 1:
                    testPort = PortIDType.Port_FE1;
                    break;
                case 2:
                    testPort = PortIDType.Port_SFP;
                    break;
                default:
                    break;
            }
            return testPort;
        }
    }

    /**
     * Inner class to create a stub for EthernetMonitoringData class
     */
    protected class EthernetMonitoringDataStub extends EthernetMonitoringData {

        /*
         * (non-Javadoc)
         *
         * @see com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData#getSourceSameAsDestinationSet()
         */
        @Override
        public Set<EthernetPort> getSourceSameAsDestinationSet() {
            // Entry is logged before the set is built, so each call leaves a trace in the captured
            // log.
            EMLogger.logMethodEntry();
            // A new HashSet is built per call, so a caller changing the returned set cannot affect
            // later calls.
            Set<EthernetPort> sameSourceDestinationSet = new HashSet<EthernetPort>();
            // Flag 1 yields {fe1}, flag 3 yields {sfp}, and any other flag an empty set.
            switch (ethernetMonitoringDataFlag) {
                case 1:
                    sameSourceDestinationSet.add(fe1);
                    break;
                case 3:
                    sameSourceDestinationSet.add(sfp);
                    break;
                default:
                    break;
            }
            // The exit is logged just before the set is returned.
            EMLogger.logMethodExit();
            return sameSourceDestinationSet;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData#getSourceOutOfUseSet()
         */
        @Override
        public Set<EthernetPort> getSourceOutOfUseSet() {
            EMLogger.logMethodEntry();
            // A new set per call, as in the same-as-destination getter.
            Set<EthernetPort> sourceOutOfUseSet = new HashSet<EthernetPort>();
            // Flag 1 yields {sfp}, flag 3 yields {fe2}, and any other flag an empty set.
            switch (ethernetMonitoringDataFlag) {
                case 1:
                    sourceOutOfUseSet.add(sfp);
                    break;
                case 3:
                    sourceOutOfUseSet.add(fe2);
                    break;
                default:
                    break;
            }
            return sourceOutOfUseSet;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData#getDestinationOutOfUseSet()
         */
        @Override
        public Set<EthernetPort> getDestinationOutOfUseSet() {
            EMLogger.logMethodEntry();
            // A new set per call, independent of earlier results.
            Set<EthernetPort> destOutOfUseSet = new HashSet<EthernetPort>();
            // Flag 1 yields {fe1}, flag 3 {sfp} and flag 4 {fe2}. Flag 4 is the only value that
            // gives this set without also filling the source sets.
            switch (ethernetMonitoringDataFlag) {
                case 1:
                    destOutOfUseSet.add(fe1);
                    break;
                case 3:
                    destOutOfUseSet.add(sfp);
                    break;
                case 4:
                    destOutOfUseSet.add(fe2);
                    break;
                default:
                    break;
            }
            // The exit is logged before the set is returned.
            EMLogger.logMethodExit();
            return destOutOfUseSet;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData#getIngressDestinationPort()
         */
        @Override
        public EthernetPort getIngressDestinationPort() {
            // Starts as null, which is returned for any flag other than 1, 3 or 4.
            EthernetPort myIngressDestinationPort = null;
            // Flags 1, 3 and 4 map to fe1, sfp and fe2, the same ports the destination out-of-use
            // set holds under each flag, so the destination tests see a matching pair.
            switch (ethernetMonitoringDataFlag) {
                case 1:
                    myIngressDestinationPort = fe1;
                    break;
                case 3:
                    myIngressDestinationPort = sfp;
                    break;
                case 4:
                    myIngressDestinationPort = fe2;
                    break;
                default:
                    break;
            }
            return myIngressDestinationPort;
        }

        /*
         * (non-Javadoc)
         *
         * @see com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData#getEgressDestinationPort()
         */
        @Override
        public EthernetPort getEgressDestinationPort() {
            // Starts as null for flags other than 1, 3 or 4.
            EthernetPort myEgressDestinationPort = null;
            // The mapping is identical to the ingress getter, so the egress and ingress
            // destination tests with the same flag see the same port.
            switch (ethernetMonitoringDataFlag) {
                case 1:
                    myEgressDestinationPort = fe1;
                    break;
                case 3:
                    myEgressDestinationPort = sfp;
                    break;
                case 4:
                    myEgressDestinationPort = fe2;
                    break;
                default:
                    break;
            }
            return myEgressDestinationPort;
        }

    }
}
