/*
 * Unit tests for TRSCMDataNotNullRule that build the rule through its one-argument builder
 * constructor and hand it an inner stub whose answer depends on the returnTrue flag. Each test
 * sets the flag, builds a SendSCFActionHandler and calls isTRSCMDataNotNull by reflection through
 * invokeMethod. The tests expect true when the stub returns a TRScmData and false when it returns
 * null. setUp runs before each test, so every test gets a fresh rule wired to a new stub.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Test cases for the TRSCMDataNotNullRule class.
 * 
 * 
 */
public class TRSCMDataNotNullRuleTest extends EMTest {
	private TRSCMDataNotNullRule classUnderTest = null;
	private TRSCMDataNotNullRuleBuilderStub myBuilder = null;
	/**
	 * The non-static inner stub reads this flag at call time, so a test can change the stub's
	 * answer after setUp has built the rule: true yields a new TRScmData, false yields null.
	 */
	private boolean returnTrue = false;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// The constructor is looked up by its single IBuilderInterface parameter and invoked
		// reflectively, so the stub takes the place of the rule's own builder.
		Class[] argTypes = { TRSCMDataNotNullRule.IBuilderInterface.class };
		Constructor cons = ReflectionHelper.getConstructor(argTypes,
				TRSCMDataNotNullRule.class);
		TRSCMDataNotNullRule.IBuilderInterface myBuilderStub = new TRSCMDataNotNullRuleBuilderStub();
		Object[] args = { myBuilderStub };
		classUnderTest = (TRSCMDataNotNullRule) cons.newInstance(args);
		// Resets the flag after construction so every test starts from the null-returning case.
		returnTrue = false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#tearDown()
	 */
	protected void tearDown() throws Exception {
		classUnderTest = null;
	}

	/**
	 * Test for TRSCMDataNotNull_True.
	 */
	public void testIsTRSCMDataNotNull_True() {
		returnTrue = true;
		// The cast selects the ControllerKey constructor overload for the null argument; the stub
		// ignores the handler, so its contents do not affect the result.
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
				scfDataModelComparator);
		Class[] argTypes = { SendSCFActionHandler.class };
		Object[] argValues = { paramValue };
		Boolean result = (Boolean) invokeMethod("isTRSCMDataNotNull", argTypes,
				argValues);
		assertTrue("Method returned False", result);
	}

	/**
	 * Test for TRSCMDataNotNull_False.
	 */
	public void testIsTRSCMDataNotNull_False() {
		returnTrue = false;
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
				scfDataModelComparator);
		Class[] argTypes = { SendSCFActionHandler.class };
		Object[] argValues = { paramValue };
		Boolean result = (Boolean) invokeMethod("isTRSCMDataNotNull", argTypes,
				argValues);
		assertFalse("Method returned True", result);
	}

	/**
	 * Invokes a method of the class under test by reflection
	 * 
	 * @param methodName
	 * @param classArray
	 * @param objectArray
	 * @return
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) {
		Class classType = classUnderTest.getClass();

		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);

		} catch (Exception e) {
			// Any lookup or invocation exception is logged and turned into a test failure naming
			// the method, so callers cast the return value without handling errors themselves.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName
					+ e.getMessage());
		}
		return obj;
	}

	/**
	 * 
	 * Builder stub class
	 * 
	 */
	protected class TRSCMDataNotNullRuleBuilderStub implements
			TRSCMDataNotNullRule.IBuilderInterface {
		public TRSCMDataNotNullRuleBuilderStub() {
		}

		public TRScmData getMyTRScmData(SendSCFActionHandler paramValue) {
			return returnTrue ? new TRScmData() : null;
		}
	}
}
