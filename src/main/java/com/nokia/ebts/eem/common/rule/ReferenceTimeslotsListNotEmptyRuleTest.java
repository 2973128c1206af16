/*
 * Tests the private list-emptiness check of ReferenceTimeslotsListNotEmptyRule on its own. setUp
 * builds the rule through its private constructor with a stub builder, so the check never reaches
 * TrafficAssociations or the SCF data model. Each test sets the shared returnTrue flag, which the
 * stub reads to return a one-item or an empty list. The test then calls the private check by
 * reflection and asserts the Boolean it returns.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Unit tests for ReferenceTimeslotsListNotEmptyRule class
 * 
 *
 */
public class ReferenceTimeslotsListNotEmptyRuleTest extends EMTest {
	private ReferenceTimeslotsListNotEmptyRule classUnderTest = null;

	private ReferenceTimeslotsListNotEmptyRuleBuilderStub myBuilder = null;
	/**
	 * Read by the stub on every call: true yields a one-item list, false an empty one. setUp
	 * resets it to false, so each test starts from the empty case unless it sets the flag itself.
	 */
	private boolean returnTrue = false;

	protected class ReferenceTimeslotsListNotEmptyRuleBuilderStub
			implements
				ReferenceTimeslotsListNotEmptyRule.IBuilderInterface {

		public ReferenceTimeslotsListNotEmptyRuleBuilderStub() {

		}

		/** Stub method for getReferenceTimeslotsList */
		@Override
		public ArrayList<ReferenceTimeslotsItem> getReferenceTimeslotsList(
				SendSCFActionHandler paramValue) {
			// Both lists are built on every call and only one is returned. The rule only calls
			// isEmpty, so a single default item is enough to make the check true.
			ArrayList<ReferenceTimeslotsItem> emptyRefList = new ArrayList<ReferenceTimeslotsItem>();
			ArrayList<ReferenceTimeslotsItem> refList = new ArrayList<ReferenceTimeslotsItem>();
			final ReferenceTimeslotsItem temp = new ReferenceTimeslotsItem();
			refList.add(temp);
			return returnTrue ? refList : emptyRefList;
		}
	}

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The one-argument constructor is private, so it is looked up by its parameter type and
		// invoked reflectively. This is how the stub replaces the builder that would otherwise
		// read the data model.
		final Class[] argTypes = { ReferenceTimeslotsListNotEmptyRule.IBuilderInterface.class };
		final Constructor cons = ReflectionHelper.getConstructor(argTypes,
				ReferenceTimeslotsListNotEmptyRule.class);

		final ReferenceTimeslotsListNotEmptyRule.IBuilderInterface myBuilderStub = new ReferenceTimeslotsListNotEmptyRuleBuilderStub();

		final Object[] args = { myBuilderStub };

		classUnderTest = (ReferenceTimeslotsListNotEmptyRule) cons.newInstance(args);

		returnTrue = false;
	}

	@Override
	protected void tearDown() throws Exception {
		classUnderTest = null;
	}

	public void testIsReferenceTimeslotsListNotEmpty_True() {

		returnTrue = true;

		// The handler is needed only as the method argument. The stub ignores it, so the
		// null-keyed controller and the comparator never affect the outcome.
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
				scfDataModelComparator);

		Class[] argTypes = { SendSCFActionHandler.class };
		Object[] argValues = { paramValue };

		// Calls the private check directly rather than evaluateResult, so an exception is not
		// swallowed by the rule's catch block and instead fails the test through invokeMethod.
		// Trace: returnTrue is true, so the stub returns one item, isEmpty is false and the result
		// is true.
		Boolean result = (Boolean) invokeMethod("isReferenceTimeslotsListNotEmpty", argTypes,
				argValues);

		assertTrue("Method returned False", result.booleanValue());
	}

	public void testIsReferenceTimeslotsListNotEmpty_False() {

		returnTrue = false;

		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller,
				scfDataModelComparator);

		Class[] argTypes = { SendSCFActionHandler.class };
		Object[] argValues = { paramValue };

		Boolean result = (Boolean) invokeMethod("isReferenceTimeslotsListNotEmpty", argTypes,
				argValues);

		assertFalse("Method returned True", result.booleanValue());
	}

	/**
	 * Invokes the method with the given arguments
	 * 
	 * @param methodName
	 *            The name of the method to invoke
	 * @param classArray
	 *            Array of classes of the argument types
	 * @param objectArray
	 *            Array of objects for the arguments
	 * @return The value returned by method
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		// Stays null if the lookup or the invocation throws. In that case fail throws first, so
		// callers never unbox a null.
		Object obj = null;
		// The lookup uses the runtime class, which is ReferenceTimeslotsListNotEmptyRule itself,
		// where the private method is declared.
		final Class classType = classUnderTest.getClass();

		try {
			final Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName + e.getMessage());
		}

		return obj;
	}
}
