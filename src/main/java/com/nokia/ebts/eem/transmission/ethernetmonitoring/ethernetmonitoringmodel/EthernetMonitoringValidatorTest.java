/*
 * Unit tests for EthernetMonitoringValidator that run validateData, isErrorPresent,
 * checkTunnelIssue and checkSFPDetectionIssue on stubbed inputs. After each call they inspect the
 * issues and state in the validator's myValidationResult field, or the log levels captured by
 * VectorAppender. The validator is built with a builder stub that supplies tunnel location and
 * port service handler stubs. Those stubs, like the monitoring data stub passed to each check, are
 * inner classes that read this test's boolean flags on every call, so each test sets its flags
 * before calling the code under test. Fresh ValidationResult objects are injected by reflection,
 * and the check methods are looked up by name through ReflectionHelper.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocation;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.MonitoringDirectionTSC;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.InternalPort;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

import org.apache.logging.log4j.Level;

/**
 * Test class for EthernetMonitoringValidator
 * 
 */
public class EthernetMonitoringValidatorTest extends EMTest {

    /**
     * EthernetMonitoringValidator object
     */
    private EthernetMonitoringValidator classUnderTest = null;

    /**
     * Stub for EthernetMonitoringValidatorBuilder
     */
    private EthernetMonitoringValidatorBuilderStub myBuilderStub = null;

    /**
     * State to indicate the return value for getDestinationOutOfUseSet method
     */
    private boolean isGetDestinationOutOfUseSetFlag = false;

    /**
     * State to indicate the return value for getDestinationWithoutSourcePort method
     */
    private boolean isGetDestinationWithoutSourcePortFlag = false;

    /**
     * State to indicate the return value for getSourceWithoutDestinationSet method
     */
    private boolean isGetSourceWithoutDestinationSetFlag = false;

    /**
     * State to indicate the return value for getSourceSameAsDestinationSet method
     */
    private boolean isGetSourceSameAsDestinationSetFlag = false;

    /**
     * State to indicate the return value for getSourceOutOfUseSet method
     */
    private boolean isGetSourceOutOfUseSetFlag = false;

    /**
     * State to indicate the return value for isTunnelDetected method
     */
    private boolean isTunnelDetectedFlag = false;

    /**
     * State to indicate the return value for getEgressDestinationPort method
     */
    private boolean isGetEgressDestinationPortFlag = false;

    /**
     * State to indicate the return value for getEgressDestinationPort and getIngressDestinationPort methods
     */
    private boolean isGetEgressDestinationPortNotGigabitFlag = false;

    /**
     * State to indicate the return value for getPortID method
     */
    private boolean isGetPortID = false;

    /**
     * State to indicate the return value for getTunnelDetection method
     */
    private boolean isGetTunnelDetection = false;

    /**
     * State to indicate the return value for getIngressDestinationPort method
     */
    private boolean isGetIngressDestinationPortFlag = false;

    /**
     * State to indicate the return value for isSFPPortDetected method
     */
    private boolean isSFPPortNotDetectedFlag = false;

    /**
     * State to indicate whether isSFPPortDetected method throws an exception
     */
    private boolean isExceptionThrownOnSFPPortDetection = false;

    /**
     * State to indicate the return value for getEgressSourceSet method
     */
    private boolean isGetEgressSourceSetFlag = false;

    /**
     * State to indicate the return value for getIngressSourceSet method
     */
    private boolean isGetIngressSourceSetFlag = false;

    /**
     * Unit-test setup method.
     */
    @Override
    protected void setUp() throws Exception {
        // The base class set-up runs before any validator object is created here.
        super.setUp();
        // This first validator serves only as the enclosing instance that the inner builder class
        // needs; the next two lines replace it.
        classUnderTest = new EthernetMonitoringValidator();
        // The builder stub is bound to that first validator through outerClassRef.super(). It
        // hands out the tunnel location and port service handler stubs defined at the end of this
        // class.
        myBuilderStub = new EthernetMonitoringValidatorBuilderStub(classUnderTest);
        // The validator under test is rebuilt with the stub builder, which is how the stubs'
        // answers, and so this test's flags, can reach the checks instead of real transmission
        // data.
        classUnderTest = new EthernetMonitoringValidator(myBuilderStub);
    }

    @Override
    protected void tearDown() throws Exception {
        // Both references are cleared after the base tear-down, so the validator and its builder
        // stub from one test are no longer held by the test object.
        super.tearDown();
        classUnderTest = null;
        myBuilderStub = null;
    }

    /**
     * Test method for validateData method.
     */
    public void testValidateDataForEGRESSAndINGRESSNotEmpty() {
        // This flag is written explicitly, and the other flags keep their declared value of false.
        // So every set the data stub returns holds one GigabitPort, and
        // getDestinationWithoutSourcePort returns an InternalPort.
        isGetSourceWithoutDestinationSetFlag = false;

        // The data stub keeps no state of its own. Each getter builds a new result from the flags
        // at the moment it is called, so a flag changed after this line would still take effect.
        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        // A fresh ValidationResult is injected into myValidationResult so that the issues and
        // state checked below come only from this validateData call.
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        // The assertions read the object that validateData returns. With one port in the
        // source-without-destination set, that result must list
        // MONITORING_SOURCE_WITHOUT_DESTINATION and must be in the ERROR state.
        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_SOURCE_WITHOUT_DESTINATION ", validationResult.getIssuesList()
                .contains(ValIssueTSC.MONITORING_SOURCE_WITHOUT_DESTINATION));
        assertEquals("Return value of myValidationResult is not " + "ValidationStateTSC.ERROR ",
                validationResult.getValidationState(), ValidationStateTSC.ERROR);
    }

    /**
     * Test method for validateData method
     * Scenario 2
     */
    public void testValidateDataForEGRESSAndINGRESSourceEmpty() {
        // The four flags set true make the source-without-destination, source-same-as-destination,
        // source-out-of-use and destination-out-of-use sets empty. The false flag keeps
        // getDestinationWithoutSourcePort returning an InternalPort. The egress and ingress source
        // sets still hold one GigabitPort each, and both destination ports are null.
        isGetSourceWithoutDestinationSetFlag = true;
        isGetSourceSameAsDestinationSetFlag = true;
        isGetSourceOutOfUseSetFlag = true;
        isGetDestinationOutOfUseSetFlag = true;
        isGetDestinationWithoutSourcePortFlag = false;

        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        // Only a non-empty issue list is required here; the test does not fix which issue appears.
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_SOURCE_WITHOUT_DESTINATION ", !validationResult.getIssuesList().isEmpty());

    }

    /**
     * Test method for validateData method Scenario 3
     */
    public void testValidateDataForNonNullListOfDestinationWithoutSourcePort() {
        // These are the same inputs as the previous scenario, but here the issue is named. The
        // InternalPort from getDestinationWithoutSourcePort must produce
        // MONITORING_DESTINATION_WITHOUT_SOURCE together with an ERROR state.
        isGetSourceWithoutDestinationSetFlag = true;
        isGetDestinationWithoutSourcePortFlag = false;
        isGetSourceSameAsDestinationSetFlag = true;
        isGetSourceOutOfUseSetFlag = true;
        isGetDestinationOutOfUseSetFlag = true;

        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        // The returned result is the one asserted on, as in the other validateData tests.
        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_WITHOUT_SOURCE ", validationResult.getIssuesList()
                .contains(ValIssueTSC.MONITORING_DESTINATION_WITHOUT_SOURCE));
        assertEquals("Return value of myValidationResult is not " + "ValidationStateTSC.ERROR ",
                validationResult.getValidationState(), ValidationStateTSC.ERROR);
    }

    /**
     * Test method for validateData method.
     */
    public void testValidateDataForNullListOfDestinationWithoutSourcePort() {
        // isGetDestinationWithoutSourcePortFlag is false here as well, so the stub still returns
        // an InternalPort rather than null. The flags match the previous test exactly; only the
        // looser non-empty assertion differs.
        isGetSourceWithoutDestinationSetFlag = true;
        isGetDestinationWithoutSourcePortFlag = false;
        isGetSourceSameAsDestinationSetFlag = true;
        isGetSourceOutOfUseSetFlag = true;
        isGetDestinationOutOfUseSetFlag = true;

        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_WITHOUT_SOURCE ", !validationResult.getIssuesList().isEmpty());

    }

    /**
     * Test method for validateData method.
     */
    public void testValidateDataForNonNullListOfSourceSameAsDestinationSet() {
        // Of the four flagged sets, only the source-same-as-destination set is filled, with one
        // GigabitPort. The destination-without-source InternalPort and the egress and ingress
        // source sets are present as usual.
        isGetSourceWithoutDestinationSetFlag = true;
        isGetDestinationWithoutSourcePortFlag = false;
        isGetSourceSameAsDestinationSetFlag = false;
        isGetSourceOutOfUseSetFlag = true;
        isGetDestinationOutOfUseSetFlag = true;

        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        // Both the named issue and the ERROR state are required, so a port that is both source and
        // destination must be reported as an error.
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION ",
                validationResult.getIssuesList().contains(ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION));
        assertEquals("Return value of myValidationResult is not " + "ValidationStateTSC.ERROR ",
                validationResult.getValidationState(), ValidationStateTSC.ERROR);
    }

    /**
     * Test method for validateData method.
     */
    public void testValidateDataForNullListOfSourceSameAsDestinationSet() {
        // With this flag true the source-same-as-destination set is empty. That repeats the inputs
        // of the destination-without-source scenario, so the test only checks that some issue is
        // recorded.
        isGetSourceWithoutDestinationSetFlag = true;
        isGetDestinationWithoutSourcePortFlag = false;
        isGetSourceSameAsDestinationSetFlag = true;
        isGetSourceOutOfUseSetFlag = true;
        isGetDestinationOutOfUseSetFlag = true;

        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_SOURCE_SAME_AS_DESTINATION ", !validationResult.getIssuesList().isEmpty());
    }

    /**
     * Test method for validateData method.
     */
    public void testValidateDataForNonNullListOfSourceOutOfUse() {
        // Of the four flagged sets, only the source-out-of-use set holds a port. The validation
        // state is not checked in this test.
        isGetSourceWithoutDestinationSetFlag = true;
        isGetDestinationWithoutSourcePortFlag = false;
        isGetSourceSameAsDestinationSetFlag = true;
        isGetSourceOutOfUseSetFlag = false;
        isGetDestinationOutOfUseSetFlag = true;

        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        // MONITORING_SOURCE_OUT_OF_USE only has to be somewhere in the list; other issues raised
        // by the InternalPort destination may be listed beside it.
        assertTrue(
                "Return value of myValidationResult is not ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE ",
                validationResult.getIssuesList().contains(ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE));

    }

    /**
     * Test method for validateData method.
     */
    public void testValidateDataForNullListOfSourceOutOfUse() {
        // All four flagged sets are empty, so this is again the destination-without-source input,
        // checked only for a non-empty list.
        isGetSourceWithoutDestinationSetFlag = true;
        isGetDestinationWithoutSourcePortFlag = false;
        isGetSourceSameAsDestinationSetFlag = true;
        isGetSourceOutOfUseSetFlag = true;
        isGetDestinationOutOfUseSetFlag = true;

        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        assertTrue(
                "Return value of myValidationResult is not ValIssueTSC.MONITORING_SOURCE_OUT_OF_USE ",
                !validationResult.getIssuesList().isEmpty());
    }

    /**
     * Test method for validateData method.
     */
    public void testValidateDataForNonNullListOfDestinationOutOfUse() {
        // Of the four flagged sets, only the destination-out-of-use set holds a port.
        // MONITORING_DESTINATION_OUT_OF_USE must appear in the list, and the state is not checked.
        isGetSourceWithoutDestinationSetFlag = true;
        isGetDestinationWithoutSourcePortFlag = false;
        isGetSourceSameAsDestinationSetFlag = true;
        isGetSourceOutOfUseSetFlag = true;
        isGetDestinationOutOfUseSetFlag = false;

        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE ",
                validationResult.getIssuesList().contains(ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE));
    }

    /**
     * Test method for validateData method.
     */
    public void testValidateDataForNullListOfDestinationOutOfUse() {
        // The inputs repeat those of the other tests that leave the four sets empty; only a
        // non-empty issue list is expected.
        isGetSourceWithoutDestinationSetFlag = true;
        isGetDestinationWithoutSourcePortFlag = false;
        isGetSourceSameAsDestinationSetFlag = true;
        isGetSourceOutOfUseSetFlag = true;
        isGetDestinationOutOfUseSetFlag = true;

        final EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);

        validationResult = classUnderTest.validateData(monitoringDataToValidate);
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_OUT_OF_USE ", !validationResult.getIssuesList().isEmpty());
    }

    /**
     * Test method for isErrorPresent() method
     */
    public void testIsErrorPresentForValidationStateERROR() {
        final ValidationResult validationResult = new ValidationResult();
        // isErrorPresent is expected to answer from the state of the ValidationResult held in
        // myValidationResult. Setting ERROR on the injected object must make it return true even
        // though no validation has run.
        validationResult.setValidationState(ValidationStateTSC.ERROR);
        setValueOfField("myValidationResult", validationResult);

        final boolean errorPresent = classUnderTest.isErrorPresent();
        assertTrue("Error is not present", errorPresent);
    }

    /**
     * Test method for isErrorPresent() method
     */
    public void testIsErrorPresentForInvalidValidationState() {
        final ValidationResult validationResult = new ValidationResult();
        // With CORRECT injected, isErrorPresent must return false. Together with the previous
        // test, this ties the answer to the stored state alone.
        validationResult.setValidationState(ValidationStateTSC.CORRECT);
        setValueOfField("myValidationResult", validationResult);

        final boolean errorPresent = classUnderTest.isErrorPresent();
        assertFalse("Error is present in current monitoring data", errorPresent);

    }

    /**
     * Test method for checkTunnelIssue method Scenario 1
     */
    public void testCheckTunnelIssueForNoTunnelDetectedAtIngressDestination() {

        // All flags are at false here, so isTunnelDetected returns false and both destination
        // ports are null. Nothing is injected into myValidationResult, so only the log is checked.
        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();

        Method m = null;
        try {
            // checkTunnelIssue is found by name and by its single
            // EthernetMonitoringImmutableDataInterface parameter. Renaming it or changing that
            // parameter type causes a NoSuchMethodException and a failed test.
            m = ReflectionHelper.getMethod("checkTunnelIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            // Any exception thrown inside checkTunnelIssue arrives wrapped in
            // InvocationTargetException and fails the test, so the method must finish normally for
            // these inputs.
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            // IllegalAccessException arises if reflection is not allowed to invoke the method;
            // this also fails the test.
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        // The check is by log level only; no message text is compared.
        assertTrue("An Info message is logged that tunnel is not detected ", VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * Test method for checkTunnelIssue method Scenario 2
     */
    public void testCheckTunnelIssueForTunnelDetectedOnEgressDestinationNotNull() {
        // The captured log is cleared first, so the INFO check below reflects only what this call
        // logs.
        VectorAppender.clearAppender();

        // A tunnel is reported as detected, and getTunnelDetection keeps returning Port_SFP
        // because isGetTunnelDetection stays false. The egress destination is a GigabitPortStub
        // whose getPortID also returns Port_SFP. The ingress destination falls back to an
        // InternalPort through the NotGigabit flag. The matching Port_SFP values are the case in
        // which MONITORING_DESTINATION_CARRYING_TUNNEL is expected.
        isTunnelDetectedFlag = true;
        isGetEgressDestinationPortFlag = true;
        isGetEgressDestinationPortNotGigabitFlag = true;

        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();

        // The same ValidationResult object stays in the local variable, so the assertion below can
        // only pass if checkTunnelIssue adds the issue to this object in place.
        setValueOfField("myValidationResult", validationResult);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkTunnelIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        // The INFO entry must appear even on the path that records the tunnel issue.
        assertTrue("An Info message is logged that tunnel is not detected ", VectorAppender.hasMessage(Level.INFO));

        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL ",
                validationResult.getIssuesList().contains(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL));
    }

    /**
     * Test method for checkTunnelIssue method Scenario 3
     */
    public void testCheckTunnelIssueForTunnelNotDetectedOnEgressDestinationNotNull() {
        VectorAppender.clearAppender();

        // This matches scenario 2 except for isGetPortID, which makes the egress GigabitPortStub
        // report Port_FE1 while the tunnel location stays at Port_SFP. With the IDs no longer
        // matching, no issue may be recorded.
        isTunnelDetectedFlag = true;
        isGetEgressDestinationPortFlag = true;
        isGetPortID = true;
        isGetEgressDestinationPortNotGigabitFlag = true;

        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();

        setValueOfField("myValidationResult", validationResult);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkTunnelIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }

        try {
            // Reading the field back checks whatever object the validator holds after the call,
            // whether or not it is the one injected above.
            validationResult = (ValidationResult) ReflectionHelper.getFieldValue("myValidationResult",
                    classUnderTest,
                    classUnderTest.getClass());

        } catch (NoSuchFieldException e) {
            fail("myValidationResult field does not exist");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("Access to the field myValidationResult is not possible");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        assertTrue("An Info message is logged that tunnel is not detected ", VectorAppender.hasMessage(Level.INFO));

        // An empty list is the expected outcome; the message names the issue that must be absent.
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL ",
                validationResult.getIssuesList().isEmpty());

    }

    /**
     * Test method for checkTunnelIssue method Scenario 4
     */
    public void testCheckTunnelIssueForTunnelNotDetectedOnEgressDestinationNull() {
        VectorAppender.clearAppender();

        // With the egress flag false and the NotGigabit flag true, getEgressDestinationPort and
        // getIngressDestinationPort both return an InternalPort, not null. No issue is expected
        // for these non-Gigabit destinations even though a tunnel is detected.
        isTunnelDetectedFlag = true;
        isGetEgressDestinationPortFlag = false;
        isGetPortID = false;
        isGetEgressDestinationPortNotGigabitFlag = true;

        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();

        setValueOfField("myValidationResult", validationResult);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkTunnelIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }

        try {
            validationResult = (ValidationResult) ReflectionHelper.getFieldValue("myValidationResult",
                    classUnderTest,
                    classUnderTest.getClass());

        } catch (NoSuchFieldException e) {
            fail("myValidationResult field does not exist");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("Access to the field myValidationResult is not possible");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        // An INFO entry is still required although no issue is recorded.
        assertTrue("An Info message is logged that tunnel is not detected ", VectorAppender.hasMessage(Level.INFO));

        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL ",
                validationResult.getIssuesList().isEmpty());

    }

    /**
     * Test method for checkTunnelIssue method Scenario 5
     */
    public void testCheckTunnelIssueForTunnelDetectedOnIngressDestinationNotNull() {
        VectorAppender.clearAppender();

        // The ingress destination is now the GigabitPortStub reporting Port_SFP, and the egress
        // destination is an InternalPort. This mirrors scenario 2 on the ingress side, so the same
        // tunnel issue is expected.
        isTunnelDetectedFlag = true;
        isGetIngressDestinationPortFlag = true;
        isGetEgressDestinationPortNotGigabitFlag = true;

        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();

        setValueOfField("myValidationResult", validationResult);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkTunnelIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        assertTrue("An Info message is logged that tunnel is not detected ", VectorAppender.hasMessage(Level.INFO));

        // The issue is read from the injected object, so it must be added in place for the ingress
        // side as well.
        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL ",
                validationResult.getIssuesList().contains(ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL));
    }

    /**
     * Test method for checkTunnelIssue method Scenario 6
     */
    public void testCheckTunnelIssueForTunnelNotDetectedOnIngressDestinationNotNull() {
        VectorAppender.clearAppender();

        // Port_FE1 on the ingress GigabitPortStub against the Port_SFP tunnel location must leave
        // the issue list empty, as in the egress case of scenario 3.
        isTunnelDetectedFlag = true;
        isGetIngressDestinationPortFlag = true;
        isGetPortID = true;
        isGetEgressDestinationPortNotGigabitFlag = true;

        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();

        setValueOfField("myValidationResult", validationResult);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkTunnelIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }

        try {
            validationResult = (ValidationResult) ReflectionHelper.getFieldValue("myValidationResult",
                    classUnderTest,
                    classUnderTest.getClass());

        } catch (NoSuchFieldException e) {
            fail("myValidationResult field does not exist");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("Access to the field myValidationResult is not possible");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        assertTrue("An Info message is logged that tunnel is not detected ", VectorAppender.hasMessage(Level.INFO));

        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL ",
                validationResult.getIssuesList().isEmpty());
    }

    /**
     * Test method for checkTunnelIssue method Scenario 7
     */
    public void testCheckTunnelIssueForTunnelNotDetectedOnIngressDestinationNull() {
        VectorAppender.clearAppender();

        // Both destinations are InternalPort objects again, so this repeats the inputs and
        // expectation of scenario 4.
        isTunnelDetectedFlag = true;
        isGetIngressDestinationPortFlag = false;
        isGetPortID = false;
        isGetEgressDestinationPortNotGigabitFlag = true;

        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();
        ValidationResult validationResult = new ValidationResult();

        setValueOfField("myValidationResult", validationResult);

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkTunnelIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }

        try {
            validationResult = (ValidationResult) ReflectionHelper.getFieldValue("myValidationResult",
                    classUnderTest,
                    classUnderTest.getClass());

        } catch (NoSuchFieldException e) {
            fail("myValidationResult field does not exist");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("Access to the field myValidationResult is not possible");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        assertTrue("An Info message is logged that tunnel is not detected ", VectorAppender.hasMessage(Level.INFO));

        assertTrue("Return value of myValidationResult is not "
                + "ValIssueTSC.MONITORING_DESTINATION_CARRYING_TUNNEL ",
                validationResult.getIssuesList().isEmpty());
    }

    /**
     * Test method for checkTunnelIssue method with the SFP port not detected
     */
    public void testCheckSFPDetectionIssueForSFPDetected() {
        // This test invokes checkTunnelIssue, not checkSFPDetectionIssue. The handler stub would
        // report the SFP port as not detected, but with no tunnel and null destination ports only
        // an INFO log entry is checked.
        VectorAppender.clearAppender();

        isSFPPortNotDetectedFlag = true;

        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkTunnelIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        assertTrue("An Info message is logged that SFP tunnel is detected ", VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * Test method for checkSFPDetectionIssue method Scenario 2
     */
    public void testCheckSFPDetectionIssueForExceptionThrownOnSFPDetection() {
        VectorAppender.clearAppender();

        // The exception flag makes isSFPPortDetected throw EMException whatever the not-detected
        // flag says, because the throw comes after the detection value is chosen. A tunnel is
        // detected, both source sets are empty, and both destinations are InternalPort objects.
        isSFPPortNotDetectedFlag = true;
        isExceptionThrownOnSFPPortDetection = true;
        isTunnelDetectedFlag = true;
        isGetEgressSourceSetFlag = true;
        isGetIngressSourceSetFlag = true;
        isGetEgressDestinationPortNotGigabitFlag = true;

        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();

        Method m = null;
        try {
            // checkSFPDetectionIssue is looked up with the same single-parameter signature as
            // checkTunnelIssue.
            m = ReflectionHelper.getMethod("checkSFPDetectionIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        // An InvocationTargetException would fail the test, so the EMException from the stub must
        // be handled inside checkSFPDetectionIssue, and handling it must produce an ERROR log
        // entry.
        assertTrue("An error message is logged that SFP tunnel is detected ", VectorAppender.hasMessage(Level.ERROR));
    }

    /**
     * Test method for checkSFPDetectionIssue method. Scenario 3
     */
    public void testCheckSFPDetectionIssueForSFPDetectionAndDestinationPortNotNull() {
        VectorAppender.clearAppender();

        // The handler reports the SFP port as not detected without throwing, and a tunnel is
        // detected. Both source sets are empty, and both destination ports are GigabitPortStub
        // objects reporting Port_SFP, because the Gigabit flags take precedence in the data stub.
        isSFPPortNotDetectedFlag = true;
        isExceptionThrownOnSFPPortDetection = false;
        isTunnelDetectedFlag = true;
        isGetEgressDestinationPortFlag = true;
        isGetIngressDestinationPortFlag = true;
        isGetEgressSourceSetFlag = true;
        isGetIngressSourceSetFlag = true;

        final ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);
        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSFPDetectionIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }

        // EIF3_UNAVAILABLE is read from the injected object, so checkSFPDetectionIssue must add it
        // to that object in place.
        assertTrue("Return value of myValidationResult is not " + "ValIssueTSC.EIF3_UNAVAILABLE ",
                validationResult.getIssuesList().contains(ValIssueTSC.EIF3_UNAVAILABLE));

    }

    /**
     * Test method for checkSFPDetectionIssue method. Scenario 4
     */
    public void testCheckSFPDetectionIssueForSFPDetectionAndDestinationPortNull() {
        VectorAppender.clearAppender();

        // The inputs match scenario 3 except that both destination ports are InternalPort objects.
        // Only an INFO entry is checked, not the issue list.
        isSFPPortNotDetectedFlag = true;
        isExceptionThrownOnSFPPortDetection = false;
        isTunnelDetectedFlag = true;
        isGetEgressDestinationPortFlag = false;
        isGetIngressDestinationPortFlag = false;
        isGetEgressSourceSetFlag = true;
        isGetIngressSourceSetFlag = true;
        isGetEgressDestinationPortNotGigabitFlag = true;

        final ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);
        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSFPDetectionIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        assertTrue("An info message is logged that destination port not carrying tunnel",
                VectorAppender.hasMessage(Level.INFO));
    }

    /**
     * Test method for checkSFPDetectionIssue method. Scenario 5
     */
    public void testCheckSFPDetectionIssueForSFPNotDetectedAndSourceSetNotNull() {
        VectorAppender.clearAppender();

        // Compared with scenario 4, the source set flags are false, so getEgressSourceSet and
        // getIngressSourceSet each return one GigabitPort. The destinations are still InternalPort
        // objects.
        isSFPPortNotDetectedFlag = true;
        isExceptionThrownOnSFPPortDetection = false;
        isTunnelDetectedFlag = true;
        isGetEgressDestinationPortNotGigabitFlag = true;
        isGetEgressSourceSetFlag = false;
        isGetIngressSourceSetFlag = false;

        final ValidationResult validationResult = new ValidationResult();
        setValueOfField("myValidationResult", validationResult);
        EthernetMonitoringDataValidateStub monitoringDataToValidate = new EthernetMonitoringDataValidateStub();

        Method m = null;
        try {
            m = ReflectionHelper.getMethod("checkSFPDetectionIssue",
                    new Class[] { EthernetMonitoringImmutableDataInterface.class }, classUnderTest.getClass());
            ReflectionHelper.invokeMethod(m, new Object[] { monitoringDataToValidate }, classUnderTest);

        } catch (final InvocationTargetException e) {
            fail("InvocationTargetException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("IllegalAccessException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchMethodException e) {
            fail("NoSuchMethodException");
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
        // Both an INFO entry and EIF3_UNAVAILABLE are required for this combination of non-empty
        // source sets and non-Gigabit destinations.
        assertTrue("An info message is logged that destination port not carrying tunnel",
                VectorAppender.hasMessage(Level.INFO));

        assertTrue("Return value of myValidationResult is not " + "ValIssueTSC.EIF3_UNAVAILABLE ",
                validationResult.getIssuesList().contains(ValIssueTSC.EIF3_UNAVAILABLE));

    }

    /**************************************************************************
     * Private Utility Methods
     **************************************************************************/

    /**
     * Method to set the field value.
     * 
     * @param field
     *            Field to be set
     * @param value
     *            Value to set
     */
    private void setValueOfField(String field, Object value) {

        // getDeclaredField searches only the fields declared directly on the validator's runtime
        // class. A field inherited from a superclass is not found, and the test fails with
        // NoSuchFieldException.
        Class ctrlClass = classUnderTest.getClass();
        Field fieldToSet;
        try {
            fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible(true) turns off the Java access check, so a field that is not public
            // can still be written; without it, set would throw IllegalAccessException.
            fieldToSet.setAccessible(true);
            // The value must be assignable to the field's type, otherwise set throws
            // IllegalArgumentException and the test fails.
            fieldToSet.set(classUnderTest, value);
        } catch (SecurityException e) {
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalArgumentException e) {
            fail("Argument is Illegal " + e.getMessage());
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError((e.getStackTrace()).toString(), e);
        } catch (Exception e) {
            // The last catch turns any other exception into a test failure as well, so a failed
            // injection stops the test instead of letting it run against an earlier result.
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError((e.getStackTrace()).toString(), e);
        }
    }

    /**
     * Stub for EthernetMonitoringValidatorBuilder
     */
    protected class EthernetMonitoringValidatorBuilderStub
            extends EthernetMonitoringValidator.EthernetMonitoringValidatorBuilder {

        public EthernetMonitoringValidatorBuilderStub(EthernetMonitoringValidator outerClassRef) {
            // EthernetMonitoringValidatorBuilder is an inner class of EthernetMonitoringValidator,
            // so its constructor needs an enclosing validator; outerClassRef.super() supplies the
            // one passed in.
            outerClassRef.super();

        }

        @Override
        public TunnelLocationImmutableInterface getImmutableTunnelLocation() {
            // Each call returns a new TunnelLocationStub. The stubs hold no state, and every
            // answer comes from the enclosing test's flags.
            return new TunnelLocationStub();
        }

        @Override
        public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
            // Each call returns a new EthernetPortServiceHandlerStub, which replaces SFP detection
            // with the flag-driven answer below.
            return new EthernetPortServiceHandlerStub();
        }
    }

    /**
     * Stub class for EthernetPortServiceHandler
     */
    @SuppressWarnings("all")
    protected class EthernetPortServiceHandlerStub extends EthernetPortServiceHandler {
        public EthernetPortServiceHandlerStub() {
        }

        /**
         * The port argument is ignored. The answer is true by default and false when
         * isSFPPortNotDetectedFlag is set, and every call throws EMException when
         * isExceptionThrownOnSFPPortDetection is set.
         */
        @Override
        public Boolean isSFPPortDetected(PortIDType portIdType) throws EMException {

            boolean SFPPortDetected = true;

            if (isSFPPortNotDetectedFlag) {
                SFPPortDetected = false;
            }
            if (isExceptionThrownOnSFPPortDetection) {
                throw new EMException();
            }

            // The primitive is boxed into the Boolean return type, so this stub never returns
            // null.
            return SFPPortDetected;
        }
    }

    /**
     * Stub class for TunnelLocation
     */
    @SuppressWarnings("all")
    protected class TunnelLocationStub extends TunnelLocation {
        public TunnelLocationStub() {
        }

        @Override
        public boolean isTunnelDetected() {
            // The result mirrors isTunnelDetectedFlag as it stands at call time.
            boolean retInfo = false;
            if (isTunnelDetectedFlag) {
                retInfo = true;
            }
            return retInfo;
        }

        @Override
        public PortIDType getTunnelDetection() {

            // Port_SFP is the default, matching the default ID of GigabitPortStub. A detected
            // tunnel and a Gigabit destination therefore agree unless isGetPortID or
            // isGetTunnelDetection moves one side to Port_FE1.
            PortIDType portId = PortIDType.Port_SFP;
            if (isGetTunnelDetection) {
                portId = PortIDType.Port_FE1;
            }

            return portId;
        }
    }

    /**
     * Stub class for EthernetMonitoringImmutableDataInterface
     */
    @SuppressWarnings("all")
    protected class EthernetMonitoringDataValidateStub implements EthernetMonitoringImmutableDataInterface {
        public EthernetMonitoringDataValidateStub() {
        }

        @Override
        public Set<EthernetPort> getSourceWithoutDestinationSet(MonitoringDirectionTSC direction) {
            // A new set is built on every call. A false flag adds one fresh GigabitPort and a true
            // flag leaves the set empty, so true means no offending ports. The direction argument
            // is ignored, so egress and ingress get the same answer.
            Set<EthernetPort> portSet = new HashSet<EthernetPort>();
            if (!isGetSourceWithoutDestinationSetFlag) {
                portSet.add(new GigabitPort());
            }
            return portSet;
        }

        @Override
        public Set<EthernetPort> getDestinationOutOfUseSet() {
            // This follows the same pattern: empty when the flag is true, otherwise one new
            // GigabitPort.
            Set<EthernetPort> portSet = new HashSet<EthernetPort>();
            if (!isGetDestinationOutOfUseSetFlag) {
                EthernetPort port = new GigabitPort();
                portSet.add(port);
            }
            return portSet;
        }

        @Override
        public EthernetPort getDestinationWithoutSourcePort(MonitoringDirectionTSC direction) {

            // Unlike the set getters, this returns a single port: an InternalPort while the flag
            // is false, and null once it is true. The direction argument is ignored.
            InternalPort ethernetPort = null;

            if (!isGetDestinationWithoutSourcePortFlag) {
                ethernetPort = new InternalPort();
            }

            return ethernetPort;
        }

        @Override
        public EthernetPort getEgressDestinationPort() {
            // The Gigabit flag wins over the NotGigabit flag. The result is a GigabitPortStub when
            // isGetEgressDestinationPortFlag is set, otherwise an InternalPort when
            // isGetEgressDestinationPortNotGigabitFlag is set, otherwise null.
            EthernetPort ethernetPort = null;

            if (isGetEgressDestinationPortFlag) {
                ethernetPort = new GigabitPortStub();
            } else if (isGetEgressDestinationPortNotGigabitFlag) {
                ethernetPort = new InternalPort();
            }

            return ethernetPort;
        }

        @Override
        public Set<EthernetPort> getEgressSourceSet() {
            // The set holds one GigabitPort while isGetEgressSourceSetFlag is false and is empty
            // when it is true.
            Set<EthernetPort> portSet = new HashSet<EthernetPort>();
            if (!isGetEgressSourceSetFlag) {
                EthernetPort port = new GigabitPort();
                portSet.add(port);
            }
            return portSet;
        }

        @Override
        public EthernetPort getIngressDestinationPort() {

            // This getter uses its own Gigabit flag but shares
            // isGetEgressDestinationPortNotGigabitFlag with the egress getter. Setting that shared
            // flag gives both directions an InternalPort whenever their Gigabit flag is false.
            EthernetPort ethernetPort = null;

            if (isGetIngressDestinationPortFlag) {
                ethernetPort = new GigabitPortStub();
            } else if (isGetEgressDestinationPortNotGigabitFlag) {
                ethernetPort = new InternalPort();
            }

            return ethernetPort;
        }

        @Override
        public Set<EthernetPort> getIngressSourceSet() {
            // This mirrors getEgressSourceSet, driven by isGetIngressSourceSetFlag.
            Set<EthernetPort> portSet = new HashSet<EthernetPort>();
            if (!isGetIngressSourceSetFlag) {
                EthernetPort port = new GigabitPort();
                portSet.add(port);
            }
            return portSet;
        }

        @Override
        public Set<EthernetPort> getSourceOutOfUseSet() {
            // The set is empty when isGetSourceOutOfUseSetFlag is true, otherwise it holds one new
            // GigabitPort.
            Set<EthernetPort> portSet = new HashSet<EthernetPort>();
            if (!isGetSourceOutOfUseSetFlag) {
                portSet.add(new GigabitPort());
            }
            return portSet;
        }

        @Override
        public Set<EthernetPort> getSourceSameAsDestinationSet() {
            // The set is empty when isGetSourceSameAsDestinationSetFlag is true, otherwise it
            // holds one new GigabitPort.
            Set<EthernetPort> portSet = new HashSet<EthernetPort>();
            if (!isGetSourceSameAsDestinationSetFlag) {
                portSet.add(new GigabitPort());
            }
            return portSet;
        }

        /**
         * The remaining interface methods return fixed values or do nothing. Monitoring and its
         * check box read as disabled, copy returns null, and the state setter ignores its
         * argument.
         */
        @Override
        public boolean isMonitoringEnabled() {
            return false;
        }

        @Override
        public EthernetMonitoringData copy() {
            return null;
        }

        @Override
        public boolean isMonitoringCheckBoxEnabled() {
            return false;
        }

        @Override
        public void setCurrentEMState(EMState state) {

        }
    }

    /**
     * Stub class for GigabitPort
     */
    @SuppressWarnings("all")
    protected class GigabitPortStub extends GigabitPort {
        public GigabitPortStub() {
        }

        @Override
        public PortIDType getPortID() {

            // Port_SFP is reported by default, the same ID the tunnel location stub returns, and
            // Port_FE1 when isGetPortID is set. The checkTunnelIssue scenarios use this to make a
            // Gigabit destination match or miss the detected tunnel.
            PortIDType portId = PortIDType.Port_SFP;
            if (isGetPortID) {
                portId = PortIDType.Port_FE1;
            }

            return portId;
        }

    }

}
