/*
 * Tests UnCommissionedBTSSCFDataModelNotNullRule apart from a real handler: the rule is built
 * through its private builder constructor with an inner stub, and its private
 * isBUnCommissionedBTSSCFDataModelNotNull is called by reflection. The rule answers whether its
 * builder returns a non-null SCFDataModel. The stub therefore returns a new SCFDataModel when
 * returnTrue is set and null otherwise, and the two tests assert true and false. setUp rebuilds
 * the rule and stub before each test, and invokeMethod turns any reflection error into a test
 * failure.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Test cases for the UnCommissionedBTSSCFDataModelNotNullRule class.
 * 
 * 
 */
public class UnCommissionedBTSSCFDataModelNotNullRuleTest extends EMTest {
	private UnCommissionedBTSSCFDataModelNotNullRule classUnderTest = null;
	private UnCommissionedBTSSCFDataModelNotNullRuleBuilderStub myBuilder = null;
	/**
	 * The non-static inner stub reads this flag on each call, so setting it in a test body after
	 * setUp still controls what the rule sees.
	 */
	private boolean returnTrue = false;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.nokia.ebts.eem.common.mtutil.EMTest#setUp()
	 */
	protected void setUp() throws Exception {
		super.setUp();
		// Reflection is needed because the constructor taking IBuilderInterface is private; the
		// public default constructor would install the real builder, which asks the handler for
		// its uncommissioned model.
		Class[] argTypes = { UnCommissionedBTSSCFDataModelNotNullRule.IBuilderInterface.class };
		Constructor cons = ReflectionHelper.getConstructor(argTypes,
				UnCommissionedBTSSCFDataModelNotNullRule.class);
		UnCommissionedBTSSCFDataModelNotNullRule.IBuilderInterface myBuilderStub = new UnCommissionedBTSSCFDataModelNotNullRuleBuilderStub();
		Object[] args = { myBuilderStub };
		// The stub instance passed here is the only builder the rule will consult for the rest of
		// the test.
		classUnderTest = (UnCommissionedBTSSCFDataModelNotNullRule) cons
				.newInstance(args);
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
	 * Test for BUnCommissionedBTSSCFDataModelNotNull_True.
	 */
	public void testIsBUnCommissionedBTSSCFDataModelNotNull_True() {
		returnTrue = true;
		// The stub never inspects the handler; it exists only to satisfy the method signature, and
		// the cast resolves null to the ControllerKey constructor.
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
				scfDataModelComparator);
		Class[] argTypes = { SendSCFActionHandler.class };
		Object[] argValues = { paramValue };
		// The reflective call returns Object, so the boolean result is cast to Boolean before the
		// assertion.
		Boolean result = (Boolean) invokeMethod(
				"isBUnCommissionedBTSSCFDataModelNotNull", argTypes, argValues);
		assertTrue("Method returned False", result);
	}

	/**
	 * Test for BUnCommissionedBTSSCFDataModelNotNull_False.
	 */
	public void testIsBUnCommissionedBTSSCFDataModelNotNull_False() {
		returnTrue = false;
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
				scfDataModelComparator);
		Class[] argTypes = { SendSCFActionHandler.class };
		Object[] argValues = { paramValue };
		Boolean result = (Boolean) invokeMethod(
				"isBUnCommissionedBTSSCFDataModelNotNull", argTypes, argValues);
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
			// The exception is logged before the test is failed; the failure message appends the
			// exception message directly after the method name, with no separator.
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
	protected class UnCommissionedBTSSCFDataModelNotNullRuleBuilderStub implements
			UnCommissionedBTSSCFDataModelNotNullRule.IBuilderInterface {
		public UnCommissionedBTSSCFDataModelNotNullRuleBuilderStub() {
		}

		public SCFDataModel getUnCommBTSSCFDataModel(SendSCFActionHandler paramValue) {
			return returnTrue ? new SCFDataModel() : null;
		}
	}
}
