/*
 * Unit tests for PerformanceMonitoringUserPlaneCmdCreator, driven through its public calls:
 * setCommandData stores an interface ID and an operation type, and then createFetchCommands or
 * createSendCommands builds commands into a caller-supplied list. Each test either asserts the
 * boolean those builders return or catches the EMException they throw and compares its error code.
 * The creator's private state (myInterfaceId, myOperationType and myUserPalnePerformanceStatsType)
 * is read and written through reflection helpers, so tests can reach states the public setters
 * would not produce. The order the tests follow is to set the stats type and the command data
 * first, then call a builder with a non-null list.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.MIVCheckUtility;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.lang.reflect.Field;
import java.util.ArrayList;

import junit.framework.TestCase;

public class PerformanceMonitoringUserPlaneCmdCreatorTest extends TestCase {

    /**
     * Creator under test, rebuilt in setUp before every test method, so no state carries over
     * between tests; setField always writes into this instance.
     */
    private PerformanceMonitoringUserPlaneCmdCreator myPerformanceMonitoringUserPlaneCmdCreator = null;
    private MIVCheckUtility myMIVCheckUtilStubRef;
    private boolean myMIVLessthan3;

    public PerformanceMonitoringUserPlaneCmdCreatorTest(String name) {
        super(name);
    }

    /*
     * @see TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        super.setUp();
        // Built for the performance functionality on the first transmission entity; these two
        // constructor values are the same for every test, and only the data set afterwards
        // differs.
        this.myPerformanceMonitoringUserPlaneCmdCreator = new PerformanceMonitoringUserPlaneCmdCreator(
                FunctionalityIDType.PERFORMANCE, FENumberTSC.TRS_ENTITY_ONE);
        myMIVCheckUtilStubRef = new MIVCheckUtility();
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#setCommandData()}
     * .
     */
    public void testSetCommandDataFailForInterfaceIDTypeNullAndPMOperationTypeNull() {
        try {
            // Passing null for both arguments to the two-argument overload must raise
            // NULL_PARAM_ERROR_CODE; fail is reached only when no exception is thrown.
            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    null, null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception "); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#setCommandData()}
     * .
     */
    public void testSetCommandDataFailForInterfaceIDTypeNull() {
        try {
            // Same null check through the one-argument overload, the one that takes only an
            // operation type.
            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception "); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#setCommandData()}
     * .
     */
    public void testSetCommandDataSucessForOperationTypeCOUNTERFETCH() {
        try {
            // The one-argument overload stores the operation type in myOperationType, which is
            // read back by reflection instead of through a getter.
            this.myPerformanceMonitoringUserPlaneCmdCreator
                    .setCommandData(PMOperationType.COUNTER_FETCH);
            assertEquals(
                    PMOperationType.COUNTER_FETCH,
                    getFieldValue(
                            "myOperationType", this.myPerformanceMonitoringUserPlaneCmdCreator, PerformanceMonitoringUserPlaneCmdCreator.class)); //$NON-NLS-1$
        } catch (EMException e) {
            // A NULL_PARAM_ERROR_CODE exception is also accepted here, and reflection errors below
            // are only logged, so neither ends the test with a failure.
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createFetchCommands()}
     * .
     */
    public final void testCreateFetchCommandsForNull() {
        try {
            // A null command list must be rejected with NULL_PARAM_ERROR_CODE before any command
            // data has been set.
            this.myPerformanceMonitoringUserPlaneCmdCreator
                    .createFetchCommands(null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception"); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    public void testCreateFetchCommandsForInterfaceIdAsNull() {
        ArrayList cmdList = new ArrayList();
        // Clears the interface ID directly so that the list is valid but the configuration is not;
        // this separates INVALID_CONFIG_PARAMETERS (missing interface) from NULL_PARAM_ERROR_CODE
        // (missing list).
        setField("myInterfaceId", null); //$NON-NLS-1$
        try {
            this.myPerformanceMonitoringUserPlaneCmdCreator
                    .createFetchCommands(cmdList);
            fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception"); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createFetchCommands()}
     * .
     */
    public void testCreateFetchCommandsForInterfaceIdIF1AndOperationTypeHRS24HISTORYFETCH() {
        ArrayList cmdList = new ArrayList();
        // The user-plane stats type is injected before setCommandData; with IF_1 and a 24-hour
        // history fetch, createFetchCommands is expected to return true.
        setField("myUserPalnePerformanceStatsType", PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR); //$NON-NLS-1$
        try {
            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.HRS24_HISTORY_FETCH);
            assertTrue("Q1Commands not Created", this.myPerformanceMonitoringUserPlaneCmdCreator //$NON-NLS-1$
                    .createFetchCommands(cmdList));
        } catch (EMException e) {
            fail("EMException :" + e.getMessage()); //$NON-NLS-1$
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    public void testCreateFetchCommandsForcommandTypeNotSet() {
        ArrayList cmdList = new ArrayList();
        setField("myUserPalnePerformanceStatsType", PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR); //$NON-NLS-1$
        myMIVLessthan3 = false;
        try {
            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.HRS24_HISTORY_FETCH);

            // Same inputs as the previous test: user-plane type, IF_1 and a 24-hour history fetch
            // must again yield true.
            assertTrue("Can not create Q1Commands", this.myPerformanceMonitoringUserPlaneCmdCreator //$NON-NLS-1$
                    .createFetchCommands(cmdList));
        } catch (EMException e) {
            fail("EMException :" + e.getMessage()); //$NON-NLS-1$
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createFetchCommands()}
     * .
     */
    public void testCreateFetchCommandsInterfaceIdIF1AndOperationTypeIs15MINHISTORYFETCH() {

        ArrayList cmdList = new ArrayList();
        setField("myUserPalnePerformanceStatsType", PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR); //$NON-NLS-1$
        myMIVLessthan3 = false;
        try {

            // The 15-minute history fetch is the other history variant that must succeed for the
            // user-plane stats type.
            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.MIN15_HISTORY_FETCH);
            assertTrue("Can not create Q1Commands", this.myPerformanceMonitoringUserPlaneCmdCreator //$NON-NLS-1$
                    .createFetchCommands(cmdList));

        } catch (EMException e) {
            fail("EMException :" + e.getMessage()); //$NON-NLS-1$
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createFetchCommands()}
     * .
     */
    public void testCreateFetchCommandsSucessForOperationTypeAsCOUNTER_FETCH() {
        ArrayList cmdList = new ArrayList();
        setField("myUserPalnePerformanceStatsType", PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR); //$NON-NLS-1$
        try {

            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);
            // Counter fetch under the user-plane type may either return true or throw; the catch
            // below makes both outcomes pass.
            assertTrue("Can not create Q1Commands", this.myPerformanceMonitoringUserPlaneCmdCreator //$NON-NLS-1$
                    .createFetchCommands(cmdList));

        } catch (EMException e) {
            // Only INVALID_CONFIG_PARAMETERS is tolerated; an EMException with any other code
            // fails this assertEquals.
            assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createFetchCommands()}
     * .
     */
    public void testCreateFetchCommandsFailForOperationTypeAsCOUNTERRESET() {
        ArrayList cmdList = new ArrayList();
        // Under the SCTP stats type, a counter reset passed to the fetch path must raise
        // INVALID_CONFIG_PARAMETERS.
        setField("myUserPalnePerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR); //$NON-NLS-1$
        try {

            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);
            this.myPerformanceMonitoringUserPlaneCmdCreator
                    .createFetchCommands(cmdList);
            fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception"); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createFetchCommands()}
     * .
     */
    public void testCreateFetchCommandsFailForOperationTypeAsCOUNTERFETCH() {
        ArrayList cmdList = new ArrayList();
        // Under the SCTP stats type, a counter fetch also gives INVALID_CONFIG_PARAMETERS, the
        // same code as a counter reset.
        setField("myUserPalnePerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR); //$NON-NLS-1$
        try {

            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.COUNTER_FETCH);
            this.myPerformanceMonitoringUserPlaneCmdCreator
                    .createFetchCommands(cmdList);
            fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception"); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createFetchCommands()}
     * .
     */
    public void testCreateFetchCommandsFailForOperationTypeAsHRS24_HISTORY_FETCH() {
        ArrayList cmdList = new ArrayList();
        // Under the SCTP stats type, the 24-hour history fetch yields a different code,
        // INCORRECT_FIELD_VALUE. So for SCTP the expected code depends on whether the operation is
        // a counter operation or a history fetch.
        setField("myUserPalnePerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR); //$NON-NLS-1$
        try {

            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.HRS24_HISTORY_FETCH);
            this.myPerformanceMonitoringUserPlaneCmdCreator
                    .createFetchCommands(cmdList);
            fail("Should through EMErrorCodes.INCORRECT_FIELD_VALUE EM Exception"); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.INCORRECT_FIELD_VALUE, e.getCode());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createSendCommands()}
     * .
     */
    public void testCreateSendCommandsFailForNull() {
        try {
            // createSendCommands rejects a null list with NULL_PARAM_ERROR_CODE even when no
            // command data has been set.
            this.myPerformanceMonitoringUserPlaneCmdCreator.createSendCommands(null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception"); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode()); //$NON-NLS-1$
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#setCommandData()}
     * .
     */
    public void testSetCommandDataSucess() {
        try {
            // The two-argument overload must store both values, and each is checked by reading the
            // private field back.
            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.MIN15_HISTORY_FETCH);
            assertEquals(
                    InterfaceIDType.IF_1,
                    getFieldValue(
                            "myInterfaceId", this.myPerformanceMonitoringUserPlaneCmdCreator, PerformanceMonitoringUserPlaneCmdCreator.class)); //$NON-NLS-1$
            assertEquals(
                    PMOperationType.MIN15_HISTORY_FETCH,
                    getFieldValue(
                            "myOperationType", this.myPerformanceMonitoringUserPlaneCmdCreator, PerformanceMonitoringUserPlaneCmdCreator.class)); //$NON-NLS-1$
        } catch (EMException e) {
            // Reflection exceptions in the catches below are only logged, so a renamed field does
            // not fail this test.
            fail("EMException : " + e.getMessage()); //$NON-NLS-1$
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#getMyUserPalnePerformanceStatsType()}
     * .
     */
    public void testSucessForGetMySCTPPerformanceStatsType() {
        // Round trip through the public setter and getter of the stats type, with no reflection
        // involved.
        this.myPerformanceMonitoringUserPlaneCmdCreator
                .setMyUserPalnePerformanceStatsType(PerformanceMonitoringType.PA_SCTP_PERF_MONITOR);
        assertEquals(
                PerformanceMonitoringType.PA_SCTP_PERF_MONITOR,
                this.myPerformanceMonitoringUserPlaneCmdCreator
                        .getMyUserPalnePerformanceStatsType());
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createSendCommands()}
     * .
     */

    public void testCreateSendCommandsFail() {

        try {
            // Command data is valid here, so the NULL_PARAM_ERROR_CODE below comes only from the
            // null list; the null check does not depend on the creator's state.
            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.MIN15_HISTORY_FETCH);
            this.myPerformanceMonitoringUserPlaneCmdCreator.createSendCommands(null);
            fail("Should through EMErrorCodes.NULL_PARAM_ERROR_CODE EM Exception"); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.NULL_PARAM_ERROR_CODE, e.getCode()); //$NON-NLS-1$
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createSendCommands()}
     * .
     */

    public void testCreateSendCommandsFailForInvalidPMOperationType() {
        ArrayList cmdList = new ArrayList();

        try {
            // Only the operation type is set, through the one-argument overload, and no interface
            // ID is given; with a non-null list the send path must report
            // INVALID_CONFIG_PARAMETERS.
            this.myPerformanceMonitoringUserPlaneCmdCreator
                    .setCommandData(PMOperationType.MIN15_HISTORY_FETCH);
            this.myPerformanceMonitoringUserPlaneCmdCreator.createSendCommands(cmdList);
            fail("Should through EMErrorCodes.INVALID_CONFIG_PARAMETERS EM Exception"); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.INVALID_CONFIG_PARAMETERS, e.getCode()); //$NON-NLS-1$
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createSendCommands()}
     * .
     */

    public void testCreateSendCommandsFailForInvalidPerformanceMonitoringType() {
        ArrayList<Q1Command> cmdList = new ArrayList<Q1Command>();

        try {
            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);
            // The stats type is overwritten after setCommandData. With SCTP and a counter reset,
            // the send path expects INCORRECT_FIELD_VALUE, whereas the fetch path raises
            // INVALID_CONFIG_PARAMETERS for the same pair.
            setField(
                    "myUserPalnePerformanceStatsType", PerformanceMonitoringType.PA_SCTP_PERF_MONITOR); //$NON-NLS-1$
            this.myPerformanceMonitoringUserPlaneCmdCreator.createSendCommands(cmdList);
            fail("Should through EMErrorCodes.INCORRECT_FIELD_VALUE EM Exception"); //$NON-NLS-1$
        } catch (EMException e) {
            assertEquals(EMErrorCodes.INCORRECT_FIELD_VALUE, e.getCode()); //$NON-NLS-1$
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Test method for
     * {@link com.nokia.ebts.eem.transmission.q1messagehandler.PerformanceMonitoringUserPlaneCmdCreator#createSendCommands()}
     * .
     */

    public void testCreateSendCommandsSucess() {

        ArrayList cmdList = new ArrayList();
        setField("myUserPalnePerformanceStatsType", PerformanceMonitoringType.PA_USER_PLANE_PERF_MONITOR); //$NON-NLS-1$
        try {

            // A counter reset on IF_1 with the user-plane stats type is the one combination that
            // createSendCommands is expected to build successfully.
            this.myPerformanceMonitoringUserPlaneCmdCreator.setCommandData(
                    InterfaceIDType.IF_1, PMOperationType.COUNTER_RESET);
            assertTrue("Can not create Counter Reset Commands", this.myPerformanceMonitoringUserPlaneCmdCreator //$NON-NLS-1$
                    .createSendCommands(cmdList));
        } catch (EMException e) {
            fail("EMException :" + e.getMessage()); //$NON-NLS-1$
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Writes a private field of the current fixture creator by name. Any reflection failure fails
     * the test instead of being returned to the caller.
     */
    private void setField(String strFieldName, Object value) {

        // The field is always looked up on PerformanceMonitoringUserPlaneCmdCreator itself, so
        // only fields declared directly in that class, not inherited ones, can be set.
        Class fromClass = PerformanceMonitoringUserPlaneCmdCreator.class;
        Object inObject = this.myPerformanceMonitoringUserPlaneCmdCreator;

        boolean result = false;

        try {
            // Field.set throws IllegalArgumentException when the value's type does not fit the
            // field, for example a string put into an enum-typed field.
            getField(strFieldName, fromClass).set(inObject, value);
            result = true;
        } catch (IllegalArgumentException e1) {
            fail("Illegal argument setting private field: " + strFieldName); //$NON-NLS-1$
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        } catch (IllegalAccessException e1) {
            fail("Illegal access setting private field: " + strFieldName); //$NON-NLS-1$
            EMLogger.logError(e1.getStackTrace().toString(), e1);
        }

        // result stays false only when the set call above did not complete.
        if (result == false) {
            fail(strFieldName + " Not found "); //$NON-NLS-1$
        }
    }

    /**
     * Looks up a field declared on fromClass and makes it accessible. Lookup failures end the test
     * through fail.
     */
    private Field getField(String strFieldName, Class fromClass) {
        Field theField = null;

        try {
            // getDeclaredField sees private members but does not search superclasses.
            theField = fromClass.getDeclaredField(strFieldName);
        } catch (SecurityException e) {
            fail("Security exception accessing private field: " + strFieldName);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("No such method accessing private field: " + strFieldName);
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        assertNotNull("Getting field " + strFieldName + " failed"); //$NON-NLS-1$ //$NON-NLS-2$

        // Without setAccessible, a set or get on a private field throws IllegalAccessException.
        theField.setAccessible(true);

        return theField;
    }

    /**
     * function to fetch the value of the specified field from the object
     * specified.
     * 
     * @param strFieldName
     *            - Field to fetch the value of
     * @param objectName
     *            Object to read the field from
     * @param cl
     *            class declaring the field
     * @return Object Field value is fetched and returned if success
     * @throws NoSuchFieldException
     *             if the field does not exist in the class
     * @throws IllegalAccessException
     *             If cannot get field Object
     */
    public static Object getFieldValue(String strFieldName, Object objectName,
            Class cl) throws NoSuchFieldException, IllegalAccessException {
        Field f = null;
        Object objField = null;

        try {

            // Only fields declared on cl are found; a NoSuchFieldException is logged and then
            // rethrown, so the calling test's own catch handles it.
            f = cl.getDeclaredField(strFieldName);
        } catch (NoSuchFieldException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            throw e;
        }

        // Needed so that the private fields of the creator can be read.
        f.setAccessible(true);

        try {
            // For an instance field this returns the value held by objectName. Enum values come
            // back as the same constants, so assertEquals against them compares identity-equal
            // objects.
            objField = f.get((Object) objectName);
            return objField;
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw e;
        }
    }

    /**
     * function to set the value of the specified field in the object specified.
     * value can be of any type
     * 
     * @param field
     *            field name in which we are setting the value. It should exist
     *            in the class specified.
     * @param value
     *            the object to be set in the field.
     * @param ctrlClass
     *            class of object
     * @param objToSetValTo
     *            object for which the values is to be set
     */
    public static void setValueOfField(String field, Object value,
            Class ctrlClass, Object objToSetValTo) {
        // Unlike setField, every failure here is caught and logged and nothing is rethrown. A
        // caller therefore cannot tell whether the value was actually written.
        try {
            Field fieldToSet = null;
            fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            // For a primitive field, Field.set unwraps a matching wrapper value; any other type
            // raises IllegalArgumentException, which the catch below only logs.
            fieldToSet.set(objToSetValTo, value);

        } catch (SecurityException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

}
