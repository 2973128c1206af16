package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;

import java.lang.reflect.Field;

import org.easymock.classextension.EasyMock;

/**
 *  This is the JUnit test class of AndRule class.
 *  Using EasyMock the Mock Object to be passed are created and the corresponding test methods are written.
 *
 */
public class AndRuleEasyMockTest extends EMTest {
    private AndRule myAndRule;
    private AndRule.AndRuleBuilder myBuilder;
    private RuleExpression myLHSRuleExpression;
    private RuleExpression myRHSRuleExpression;
    private ViolationStatus myLHSViolationStatus;
    private ViolationStatus myRHSViolationStatus;
    private ViolationStatus myReturnStatus;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // The builder is mocked and handed to the AndRule so that interpret() obtains its fresh
        // ViolationStatus from getViolationStatusInstance(), which the tests stub to return
        // myReturnStatus.
        myBuilder = EasyMock.createMock(AndRule.AndRuleBuilder.class);
        myAndRule = new AndRule(myBuilder);
        myLHSRuleExpression = EasyMock.createMock(RuleExpression.class);
        myRHSRuleExpression = EasyMock.createMock(RuleExpression.class);
        myLHSViolationStatus = EasyMock.createMock(ViolationStatus.class);
        myRHSViolationStatus = EasyMock.createMock(ViolationStatus.class);
        // myReturnStatus is only compared by identity with what interpret() returns, so no call on
        // it is recorded in any test.
        myReturnStatus = EasyMock.createMock(ViolationStatus.class);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        myBuilder = null;
        myAndRule = null;
        myLHSRuleExpression = null;
        myRHSRuleExpression = null;
        myLHSViolationStatus = null;
        myRHSViolationStatus = null;
    }

    /**
     * This test method is to test AndRule(RuleExpression lhsRule, RuleExpression rhsRule) constructor.
     * It creates an AndRule object passing two mocked RuleExpression objects to its parameterized constructor.
     * During this test two statements are validated.
     * 1. Whether AndRule is created successfully, and if not created the test fails.
     * 2. Whether AndRule's myLHSRule and myRHSRule instance variables have the same values as the expected
     * (mocked) ones.
     */
    public void testAndRuleParameterisedConstructorLHSAndRHSRule() {
        AndRule andRule = null;
        try {
            andRule = new AndRule(myLHSRuleExpression, myRHSRuleExpression);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Could not invoke the constructor successfully because of: " + e);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Could not invoke the constructor successfully because of: " + e);
        }

        try {
            // Field names are looked up by string, so renaming myLHSRule or myRHSRule in AndRule
            // makes this throw NoSuchFieldException and fail the test. getDeclaredField only finds
            // fields declared on AndRule itself, not inherited ones.
            Field fieldToGet = andRule.getClass().getDeclaredField("myLHSRule");
            // Needed to read a field that is not public; without it get() throws
            // IllegalAccessException.
            fieldToGet.setAccessible(true);
            assertEquals("The received LHS rule expression object is not same as "
                            + "the expected (mocked) rule expression object", myLHSRuleExpression,
                    fieldToGet.get(andRule));

            fieldToGet = andRule.getClass().getDeclaredField("myRHSRule");
            fieldToGet.setAccessible(true);
            assertEquals("The received RHS rule expression object is not same as "
                            + "the expected (mocked) rule expression object", myRHSRuleExpression,
                    fieldToGet.get(andRule));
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
            fail("Illegal Access: " + e.getMessage());
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unknown Exception occured " + e.getMessage());
        }
    }

    /**
     * This test method is to test the  parameterised constructor of AndRule with null (LHS, RHS)Rules
     * When the parameterised constructor of AndRule class is invoked with null LHS rule and its RHS
     * rule as myRHSRuleExpression, we catch EMException and validate whether the error code is
     * assigned properly to Exception.
     */
    public void testAndRuleParameterisedConstructorLHSAndRHSRuleWithNullLHSRule() {
        // The flag makes the test fail when the constructor accepts a null LHS rule instead of
        // throwing.
        boolean exceptionThrown = false;
        try {
            new AndRule(null, myRHSRuleExpression);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // Compares the numeric values of the codes; the RHS test below compares the
            // EMErrorCodes constants directly. Both expect LHS_OR_RHS_RULE_FOUND_NULL.
            assertEquals("Could not invoke the constructor successfully.", e.getCode().getEMErrorCodesVal(),
                    EMErrorCodes.LHS_OR_RHS_RULE_FOUND_NULL.getEMErrorCodesVal());
            exceptionThrown = true;
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Could not invoke the constructor successfully because of: " + e);
        }
        if (!exceptionThrown) {
            fail("EMException not thrown with LHS rule null.");
        }
    }

    /**
     * This test method is to test the parameterised constructor of AndRule with null (LHS, RHS)Rules
     * When the parameterised constructor of AndRule is invoked with null RHS rule and its LHS
     * rule as myLHSRuleExpression, we catch EMException and validate whether the error code is
     * assigned properly to Exception.
     */
    public void testAndRuleParameterisedConstructorLHSAndRHSRuleWithNullRHSRule() {
        boolean exceptionThrown = false;
        try {
            new AndRule(myLHSRuleExpression, null);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            assertEquals("Could not invoke the constructor successfully.", e.getCode(),
                    EMErrorCodes.LHS_OR_RHS_RULE_FOUND_NULL);
            exceptionThrown = true;
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Could not invoke the constructor successfully because of: " + e);
        }
        if (!exceptionThrown) {
            fail("EMException not thrown with RHS rule null.");
        }
    }

    /**
     * This method is to test the interpret method of AndRule class, when AndRule class
     * doesn't violate any of its barred properties.
     *
     */
    public void testInterpretWhenLHSAndRHSNotViolated() {
        // The AndRule from setUp was built from the builder, so both operands are set here before
        // interpret() is exercised.
        myAndRule.setLHSRule(myLHSRuleExpression);
        myAndRule.setRHSRule(myRHSRuleExpression);
        // interpret() declares EMException, so even recording the expectation needs this try
        // block.
        try {
            EasyMock.expect(myLHSRuleExpression.interpret()).andReturn(myLHSViolationStatus);
            EasyMock.expect(myRHSRuleExpression.interpret()).andReturn(myRHSViolationStatus);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke interpret due to: " + e.getMessage());
        }
        // With createMock the order of calls to different methods is not checked. Each expect()
        // allows exactly one call, and repeated expectations of the same call hand out their
        // return values in the order recorded.
        EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(false);
        EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(false);
        // With neither operand violated, interpret() must return the status obtained from the
        // builder rather than either operand's status.
        EasyMock.expect(myBuilder.getViolationStatusInstance()).andReturn(myReturnStatus);
        // Every mock that interpret() calls has to be in replay state, or its calls are recorded
        // instead of answered.
        Object[] obj = {myLHSRuleExpression, myRHSRuleExpression, myLHSViolationStatus, myRHSViolationStatus,
                myBuilder };
        EasyMock.replay(obj);
        ViolationStatus returnViolationStatus = null;
        try {
            returnViolationStatus = myAndRule.interpret();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(" Unable to invoke interpret() due to: " + e.getMessage());
        }
        // Fails if any expected call, such as the builder request, did not happen exactly as often
        // as recorded.
        EasyMock.verify(obj);
        assertEquals("The return Violation status is not the same as expected(mocked) Violation Status.",
                myReturnStatus, returnViolationStatus);
    }

    /**
     * This method is to test the interpret method of AndRule class, when both LHS and RHS
     * rules of AndRule class  violate its barred properties.
     */
    public void testInterpretWhenBothLHSAndRHSViolated() {
        myAndRule.setLHSRule(myLHSRuleExpression);
        myAndRule.setRHSRule(myRHSRuleExpression);
        try {
            EasyMock.expect(myLHSRuleExpression.interpret()).andReturn(myLHSViolationStatus);
            EasyMock.expect(myRHSRuleExpression.interpret()).andReturn(myRHSViolationStatus);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke interpret due to: " + e.getMessage());
        }
        EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
        EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(true);
        EasyMock.expect(myBuilder.getViolationStatusInstance()).andReturn(myReturnStatus);
        // Repeated expectations add up: over one interpret() call the LHS status must be asked
        // isLicenceViolated() three times and the RHS status twice, each answering true.
        EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
        EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(true);
        EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
        // Called on a mock still in record state, so this records the expectation that the RHS
        // status is combined into the LHS one with AND. expectLastCall() is used because the
        // method returns nothing.
        myLHSViolationStatus.combineViolationStatus(myRHSViolationStatus, LicensingConstants.OperationType.AND);
        EasyMock.expectLastCall();
        Object[] obj = {myLHSRuleExpression, myRHSRuleExpression, myLHSViolationStatus, myRHSViolationStatus };
        EasyMock.replay(obj);
        ViolationStatus returnViolationStatus = null;
        try {
            returnViolationStatus = myAndRule.interpret();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(" Unable to invoke interpret() due to: " + e.getMessage());
        }
        EasyMock.verify(obj);
        // When both operands are violated the result is the LHS status object itself, not a new
        // instance.
        assertEquals("The returned Violation status not same as expected (mocked) violation status",
                myLHSViolationStatus, returnViolationStatus);
    }

    /**
     * This method is to test the interpret method of AndRule class, when LHS property only
     * of this class violates its barred properties.
     */
    public void testInterpretWhenOnlyLHSViolated() {
        myAndRule.setLHSRule(myLHSRuleExpression);
        myAndRule.setRHSRule(myRHSRuleExpression);
        try {
            EasyMock.expect(myLHSRuleExpression.interpret()).andReturn(myLHSViolationStatus);
            EasyMock.expect(myRHSRuleExpression.interpret()).andReturn(myRHSViolationStatus);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke interpret due to: " + e.getMessage());
        }
        // Here the LHS status is asked twice and the RHS status once. No combine call is recorded,
        // so a combine during interpret() makes the replayed mock fail the test.
        EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
        EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(false);
        EasyMock.expect(myBuilder.getViolationStatusInstance()).andReturn(myReturnStatus);
        EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
        Object[] obj = {myLHSRuleExpression, myRHSRuleExpression, myLHSViolationStatus, myRHSViolationStatus,
                myBuilder };
        EasyMock.replay(obj);
        ViolationStatus returnViolationStatus = null;
        try {
            returnViolationStatus = myAndRule.interpret();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(" Unable to invoke interpret() due to: " + e.getMessage());
        }
        EasyMock.verify(obj);
        // Only the violated side is returned, the LHS status unchanged.
        assertEquals("The returned Violation status not same as expected (mocked)violation status",
                myLHSViolationStatus, returnViolationStatus);
    }

    /**
     * This method is to test the interpret method of AndRule class, when RHS property only
     * of this class violates its barred property.
     */
    public void testInterpretWhenOnlyRHSViolated() {
        myAndRule.setLHSRule(myLHSRuleExpression);
        myAndRule.setRHSRule(myRHSRuleExpression);
        try {
            EasyMock.expect(myLHSRuleExpression.interpret()).andReturn(myLHSViolationStatus);
            EasyMock.expect(myRHSRuleExpression.interpret()).andReturn(myRHSViolationStatus);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke interpret due to: " + e.getMessage());
        }
        // The LHS status is asked three times, answering false each time, and the RHS status
        // twice, answering true. The RHS status is the one expected back.
        EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(false);
        EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(true);
        EasyMock.expect(myBuilder.getViolationStatusInstance()).andReturn(myReturnStatus);
        EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(false);
        EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(true);
        EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(false);
        Object[] obj = {myLHSRuleExpression, myRHSRuleExpression, myLHSViolationStatus, myRHSViolationStatus };
        EasyMock.replay(obj);
        ViolationStatus returnViolationStatus = null;
        try {
            returnViolationStatus = myAndRule.interpret();
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail(" Unable to invoke interpret() due to: " + e.getMessage());
        }
        EasyMock.verify(obj);
        assertEquals("The returned Violation status not same as expected (mocked)violation status",
                myRHSViolationStatus, returnViolationStatus);
    }
}
