/*
 * Unit tests for OrRule that use EasyMock class-extension mocks in place of its builder, its two
 * operand expressions and their violation statuses. setUp gives each test a fresh OrRule around
 * the mocked builder and fresh mocks in record state. The constructor tests either read the
 * private operand fields back through reflection or check the error code raised for a null
 * operand. The interpret tests follow record, replay, call, verify: they stub each operand's
 * status and how often isLicenceViolated is asked, run interpret once, then check which status
 * instance comes back.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;

import java.lang.reflect.Field;

import org.easymock.classextension.EasyMock;

/**
 * The <code>OrRuleEasyMockTest</code> class is a unit test class for
 * class <code>OrRule</code> using EasyMock.
 */
public class OrRuleEasyMockTest extends EMTest {

	/**
	 * Rebuilt in setUp from the builder mock, so interpret can take a fresh result status from
	 * myBuilder rather than from a real builder.
	 */
	private OrRule myOrRule ;
	/**
	 * Mocked builder; the interpret tests expect one getViolationStatusInstance call on it, which
	 * returns myReturnStatus.
	 */
	private OrRule.OrRuleBuilder myBuilder;
	/**
	 * Mocked left operand; each interpret test records one interpret() call on it that returns
	 * myLHSViolationStatus.
	 */
	private RuleExpression myLHSRuleExpression;
	/**
	 * Mocked right operand; its recorded interpret() call returns myRHSViolationStatus.
	 */
	private RuleExpression myRuleExpression2;
	/**
	 * The true or false stubbed on isLicenceViolated for this status and myRHSViolationStatus
	 * selects the branch of OrRule.interpret under test.
	 */
	private ViolationStatus myLHSViolationStatus;
	private ViolationStatus myRHSViolationStatus;
	/**
	 * Handed out by the builder mock; only the no-violation test expects interpret to return this
	 * exact instance.
	 */
	private ViolationStatus myReturnStatus;
	
	/**
	 * JUnit runs this before every test, so no recorded expectation or replay state carries over
	 * from one test to the next.
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// The builder mock must exist before the OrRule is constructed, because the constructor
		// takes it as its only argument.
		myBuilder = EasyMock.createMock(OrRule.OrRuleBuilder.class);
		myOrRule = new OrRule(myBuilder);
		myLHSRuleExpression = EasyMock.createMock(RuleExpression.class);
		myRuleExpression2 = EasyMock.createMock(RuleExpression.class);
		myLHSViolationStatus = EasyMock.createMock(ViolationStatus.class);
		myRHSViolationStatus = EasyMock.createMock(ViolationStatus.class);
		myReturnStatus = EasyMock.createMock(ViolationStatus.class);
	}
	/**
	 * Clears the fields after super.tearDown so each test's mocks are released.
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		myBuilder = null;
		myOrRule = null;
		myLHSRuleExpression = null;
		myRuleExpression2 = null;
		myLHSViolationStatus = null;
		myRHSViolationStatus = null;
	}
	
	/**
	 * Test parameterised constructor of <code>OrRule</code> with valid LHS and RHS rule expressions
	 */
	public void testOrRuleParameterisedConstructorLHSAndRHSRule() {
		// Left null until the constructor succeeds; if it throws, fail() ends the test before the
		// reflection block reads orRule.
		OrRule orRule = null;
		try {
			orRule = new OrRule(myLHSRuleExpression, myRuleExpression2);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Could not invoke the constructor successfully because of: "+e);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Could not invoke the constructor successfully because of: "+e);
		}
		
		try{
			// getDeclaredField looks only at fields declared on the runtime class of orRule, and
			// setAccessible allows the private field to be read, so the test checks the
			// constructor stored each operand exactly as passed.
			Field fieldToGet = orRule.getClass().getDeclaredField("myLHSRule");
			fieldToGet.setAccessible(true);
			assertEquals("The received LHS rule expression object is not same as the expected (mocked) rule expression object",myLHSRuleExpression,fieldToGet.get(orRule));
			fieldToGet = orRule.getClass().getDeclaredField("myRHSRule");
			fieldToGet.setAccessible(true);
			assertEquals("The received RHS rule expression object is not same as the expected (mocked) rule expression object",myRuleExpression2,fieldToGet.get(orRule));
		}
		catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Security Exception thrown "+e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Such field does not exist "+e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Argument is Illegal "+e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal Access: "+e.getMessage());
	  } catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unknown Exception occured "+e.getMessage());
	  }
	}
	
	/**
	 * Test parameterised constructor of <code>OrRule</code> with Null LHS rule expression
	 */
	public void testOrRuleParameterisedConstructorLHSAndRHSRuleWithNullLHSRule() {
		// Set only inside the EMException handler; if the constructor accepts a null operand, the
		// check after the try block fails the test.
		boolean exceptionThrown = false;
		try {
			new OrRule(null, myRuleExpression2);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			// Compares the numeric values returned by getEMErrorCodesVal rather than the code
			// objects themselves.
			assertEquals("Could not invoke the constructor successfully.",e.getCode().getEMErrorCodesVal(), EMErrorCodes.LHS_OR_RHS_RULE_FOUND_NULL.getEMErrorCodesVal());
			exceptionThrown = true;
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Could not invoke the constructor successfully because of: "+e);
		}
		if(!exceptionThrown) {
			fail("EMException not thrown with LHS rule null.");
		}
	}
	
	/**
	 * Test parameterised constructor of <code>AndRule</code> with Null RHS rule expression
	 */
	public void testOrRuleParameterisedConstructorLHSAndRHSRuleWithNullRHSRule() {
		// Same pattern, but it builds an AndRule with a null right operand and compares the error
		// code objects directly.
		boolean exceptionThrown = false;
		try {
			new AndRule(myLHSRuleExpression, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			assertEquals("Could not invoke the constructor successfully.",e.getCode(), EMErrorCodes.LHS_OR_RHS_RULE_FOUND_NULL);
			exceptionThrown = true;
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Could not invoke the constructor successfully because of: "+e);
		}
		if(!exceptionThrown) {
			fail("EMException not thrown with LHS rule null.");
		}
	}
	
	/**
	 * Test <code>interpret()</code> method of <code>OrRule</code> when LHS as well as RHS rule expressions
	 * returned with no violated rules.
	 */
	public void testInterpretWhenLHSAndRHSNotViolated() {
		// Operands go in through the setters because myOrRule was built by the builder constructor
		// in setUp.
		myOrRule.setLHSRule(myLHSRuleExpression); 
		myOrRule.setRHSRule(myRuleExpression2);
		try {
			// interpret is declared to throw EMException, so even recording the call on a mock in
			// record state needs this catch.
			EasyMock.expect(myLHSRuleExpression.interpret()).andReturn(myLHSViolationStatus);
			EasyMock.expect(myRuleExpression2.interpret()).andReturn(myRHSViolationStatus);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke interpret due to: "+e.getMessage());
		}
		// Both operands report no violation (false, false), so the expected result is the
		// builder's fresh status, myReturnStatus.
		EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(false);
		EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(false);
		EasyMock.expect(myBuilder.getViolationStatusInstance()).andReturn(myReturnStatus);
		
		// replay moves every listed mock from record to replay; the verify after interpret fails
		// if any recorded call was never made, and an unrecorded call on a replayed mock fails the
		// test at once.
		Object[] obj = new Object[] {myLHSRuleExpression, myRuleExpression2, myLHSViolationStatus, myRHSViolationStatus, myBuilder};
		EasyMock.replay(obj);
		ViolationStatus returnViolationStatus = null;
		try {
			returnViolationStatus = myOrRule.interpret();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(" Unable to invoke interpret() due to: "+e.getMessage());
		}
		EasyMock.verify(obj);
		assertEquals("The return Violation status is not the same as expected(mocked) Violation Status.",myReturnStatus,returnViolationStatus);
		
	}
	
	/**
	 * Test <code>interpret()</code> method of <code>OrRule</code> when LHS as well as RHS rule expressions
	 * returned with both rules violated.
	 */
	public void testInterpretWhenBothLHSAndRHSViolated() {
		myOrRule.setLHSRule(myLHSRuleExpression); 
		myOrRule.setRHSRule(myRuleExpression2);
		
		try {
			EasyMock.expect(myLHSRuleExpression.interpret()).andReturn(myLHSViolationStatus);
			EasyMock.expect(myRuleExpression2.interpret()).andReturn(myRHSViolationStatus);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke interpret due to: "+e.getMessage());
		}
		// Both operands report a violation. Counting this line and the two below,
		// isLicenceViolated is recorded three times on the left status and once on the right, so
		// exactly those calls are allowed.
		EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
		EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(true);
		EasyMock.expect(myBuilder.getViolationStatusInstance()).andReturn(myReturnStatus);
		EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
		EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
		// Records the void call that merges the right status into the left with operation OR;
		// expectLastCall marks it as expected exactly once.
		myLHSViolationStatus.combineViolationStatus(myRHSViolationStatus, LicensingConstants.OperationType.OR);
		EasyMock.expectLastCall();
		Object[] obj = new Object[] {myLHSRuleExpression, myRuleExpression2, myLHSViolationStatus, myRHSViolationStatus};
		EasyMock.replay(obj);
		ViolationStatus returnViolationStatus = null;
		
		try {
			returnViolationStatus = myOrRule.interpret();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(" Unable to invoke interpret() due to: "+e.getMessage());
		}
		EasyMock.verify(obj);
		// With both violated, the left status, after the combine call, is the instance expected
		// back.
		assertEquals("The returned Violation status not same as expected (mocked) violation status",myLHSViolationStatus,returnViolationStatus);
	}
	
	/**
	 * Test <code>interpret()</code> method of <code>OrRule</code> when LHS  rule expressions
	 * returned with violation status and RHS rule expression didn't return with violation status.
	 */
	public void testInterpretWhenOnlyLHSViolated() {
		myOrRule.setLHSRule(myLHSRuleExpression); 
		myOrRule.setRHSRule(myRuleExpression2);
		try {
			EasyMock.expect(myLHSRuleExpression.interpret()).andReturn(myLHSViolationStatus);
			EasyMock.expect(myRuleExpression2.interpret()).andReturn(myRHSViolationStatus);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke interpret due to: "+e.getMessage());
		}
		// Left violated, right not: isLicenceViolated is recorded three times on the left status
		// and once on the right, and no combine call is expected.
		EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
		EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(false);
		EasyMock.expect(myBuilder.getViolationStatusInstance()).andReturn(myReturnStatus);
		EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
		EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(true);
		
		Object[] obj = new Object[] {myLHSRuleExpression, myRuleExpression2, myLHSViolationStatus, myRHSViolationStatus, myBuilder};
		EasyMock.replay(obj);
		ViolationStatus returnViolationStatus = null;
		
		try {
			returnViolationStatus = myOrRule.interpret();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(" Unable to invoke interpret() due to: "+e.getMessage());
		}
		EasyMock.verify(obj);
		// For this case the test expects the right operand's status instance to be returned.
		assertEquals("The returned Violation status not same as expected (mocked)violation status",myRHSViolationStatus,returnViolationStatus);
	}
	
	/**
	 * Test <code>interpret()</code> method of <code>OrRule</code> when RHS  rule expressions
	 * returned with violation status and LHS rule expression didn't return with violated status.
	 */
	public void testInterpretWhenOnlyRHSViolated() {
		myOrRule.setLHSRule(myLHSRuleExpression); 
		myOrRule.setRHSRule(myRuleExpression2);
		try {
			EasyMock.expect(myLHSRuleExpression.interpret()).andReturn(myLHSViolationStatus);
			EasyMock.expect(myRuleExpression2.interpret()).andReturn(myRHSViolationStatus);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke interpret due to: "+e.getMessage());
		}
		// Left not violated, right violated: each status has isLicenceViolated recorded twice,
		// false for the left and true for the right.
		EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(false);
		EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(true);
		EasyMock.expect(myBuilder.getViolationStatusInstance()).andReturn(myReturnStatus);
		EasyMock.expect(myLHSViolationStatus.isLicenceViolated()).andReturn(false);
		EasyMock.expect(myRHSViolationStatus.isLicenceViolated()).andReturn(true);
		
		Object[] obj = new Object[] {myLHSRuleExpression, myRuleExpression2, myLHSViolationStatus, myRHSViolationStatus};
		EasyMock.replay(obj);
		ViolationStatus returnViolationStatus = null;
		
		try {
			returnViolationStatus = myOrRule.interpret();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(" Unable to invoke interpret() due to: "+e.getMessage());
		}
		EasyMock.verify(obj);
		// For this case the test expects the left operand's status instance to be returned.
		assertEquals("The returned Violation status not same as expected (mocked)violation status",myLHSViolationStatus,returnViolationStatus);
	}

}
