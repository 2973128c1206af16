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
 * Tests the LicenseInterfaceLessThanConfiguredTrafficRule class
 * 
 * 
 */
public class LicenseInterfaceLessThanConfiguredTrafficRuleTest extends EMTest {
	// instance variable *********************************************************

	// class being tested
	private LicenseInterfaceLessThanConfiguredTrafficRule classUnderTest = null;

	// helper class for holding static values for various methods
	private LicenseInterfaceLessThanConfiguredTrafficRuleBuilderStub myBuilder = null;

	// determines the values returned by the builder stub
	private boolean returnTrue = false;

	// overriden methods *********************************************************

	/*
	 * @see TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		// Base setup must run before the rule is built.
		super.setUp();

		// These argument types must match the private constructor exactly, or the reflective
		// lookup finds nothing.
		Class[] argTypes = { LicenseInterfaceLessThanConfiguredTrafficRule.IBuilderInterface.class };

		// get the parameterized constructor
		Constructor cons = ReflectionHelper
				.getConstructor(argTypes,
						LicenseInterfaceLessThanConfiguredTrafficRule.class);

		// The stub is an inner class and reads returnTrue at call time, so tests can set it after
		// setUp.
		LicenseInterfaceLessThanConfiguredTrafficRule.IBuilderInterface myBuilderStub = new LicenseInterfaceLessThanConfiguredTrafficRuleBuilderStub();

		// set the builder
		Object[] args = { myBuilderStub };

		// create the instance of class under test
		classUnderTest = (LicenseInterfaceLessThanConfiguredTrafficRule) cons
				.newInstance(args);

		// defaults the return true value to false for all tests
		// modify the same for tests that require true
		returnTrue = false;

	}

	/*
	 * @see TestCase#tearDown()
	 */
	@Override
	protected void tearDown() throws Exception {
		// Drops the rule so no state carries over to the next test.
		classUnderTest = null;
	}

	// test methods *************************************************************

	/**
	 * Tests the isLicenseInterfaceLessThanConfiguredTraffic method.
	 */
	public void testIsLicenseInterfaceLessThanConfiguredTraffic_True() {
		// set the return value to true for this test
		returnTrue = true;
		// The stub builder ignores the handler, so a controller with a null key is enough here.
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);

		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();

		// setup the parameters required to invoke the method
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
				scfDataModelComparator);

		// initialize the arrays for method argument types and values
		Class[] argTypes = { SendSCFActionHandler.class };
		// This handler is passed to the rule but never read, because the stub returns fixed
		// counts.
		Object[] argValues = { paramValue };

		// invoke the method
		Boolean result = (Boolean) invokeMethod(
				"isLicenseInterfaceLessThanConfiguredTraffic", argTypes,
				argValues);

		// assert on the result
		assertTrue("Method returned False", result.booleanValue());

	}

	/**
	 * Tests the isLicenseInterfaceLessThanConfiguredTraffic method.
	 */
	public void testIsLicenseInterfaceLessThanConfiguredTraffic_False() {
		// set the return value to false for this test
		returnTrue = false;
		// Same minimal handler setup as the true case; its contents do not affect the counts.
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);

		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();

		// setup the parameters required to invoke the method
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
				scfDataModelComparator);

		// initialize the arrays for method argument types and values
		Class[] argTypes = { SendSCFActionHandler.class };
		// The result depends only on returnTrue, not on this argument.
		Object[] argValues = { paramValue };

		// invoke the method
		Boolean result = (Boolean) invokeMethod(
				"isLicenseInterfaceLessThanConfiguredTraffic", argTypes,
				argValues);

		// assert on the result
		assertFalse("Method returned True", result.booleanValue());

	}

	/**
	 * Helper method for invoking a method.
	 * 
	 * @param methodName
	 * @param classArray
	 * @param objectArray
	 * @return
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) {
		// get the class under test
		Class classType = classUnderTest.getClass();

		// Stays null if the reflective call fails; fail() ends the test before that null is used.
		Object obj = null;

		// Any reflection error is reported as a test failure instead of an error thrown out of the
		// test.
		try {
			// get the method from reflection helper
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);

			// invoke the method
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (Exception e) {
			// log error
			EMLogger.logError(e.getStackTrace().toString(), e);

			// fail the test
			fail("Method not invoked properly : " + methodName + e.getMessage());
		}
		return obj;

	}

	// helper classes ***********************************************************

	/**
	 * Helper class for isLicenseInterfaceLessThanConfiguredTraffic method
	 * 
	 */
	protected class LicenseInterfaceLessThanConfiguredTrafficRuleBuilderStub
			implements
			LicenseInterfaceLessThanConfiguredTrafficRule.IBuilderInterface {

		/**
		 * Default Constructor.
		 * 
		 */
		public LicenseInterfaceLessThanConfiguredTrafficRuleBuilderStub() {
			// do nothing
		}

		/**
		 * 
		 * @see LicenseInterfaceLessThanConfiguredTrafficRule.IBuilderInterface#getNoofInterfacesConfigured(SCFDataModel
		 *      paramValue)
		 */
		public int getNoofInterfacesConfigured(SCFDataModel paramValue) {
			// With returnTrue, 10 configured against 4 licensed gives true; otherwise 1 against 10
			// gives false.
			return (returnTrue == true) ? 10 : 1;
		}

		/**
		 * 
		 * @see LicenseInterfaceLessThanConfiguredTrafficRule.IBuilderInterface#getNumberofLicensedInterfaces(SendSCFActionHandler
		 *      paramObj)
		 */
		public int getNumberofLicensedInterfaces(SendSCFActionHandler paramObj) {
			// These counts must stay on the opposite side of the configured counts, or the
			// assertions flip.
			return (returnTrue == true) ? 4 : 10;
		}

	}

}
