/*
 * Tests the private isInactiveB2CCListNotEmpty check of InactiveB2CCListNotEmptyRule without a
 * real SCF data model. setUp creates the rule through its private constructor by reflection and
 * gives it a stub builder. The stub's getInActiveB2CC returns a list with one item or an empty
 * list, depending on the test's returnTrue flag. Each test sets the flag, builds a handler that is
 * only passed through, and calls the private method by reflection through invokeMethod before
 * asserting the result.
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
 * InactiveB2CCListNotEmptyRule -test class
 */
public class InactiveB2CCListNotEmptyRuleTest extends EMTest {

	private InactiveB2CCListNotEmptyRule classUnderTest = null;
	private InactiveB2CCListNotEmptyRuleBuilderStub myBuilder = null;
	/**
	 * The stub reads this flag when getInActiveB2CC runs, so setting it inside a test, after
	 * setUp, takes effect.
	 */
	private boolean returnTrue = false; /*stub controlling factor*/ 
	
	protected void setUp() throws Exception {
		super.setUp();
		// The type has to be the interface, because that is how the private constructor is
		// declared.
		Class[] argTypes = {InactiveB2CCListNotEmptyRule.IBuilderInterface.class};
		Constructor cons = ReflectionHelper.getConstructor (argTypes, InactiveB2CCListNotEmptyRule.class);
		final InactiveB2CCListNotEmptyRule.IBuilderInterface myBuilderStub = new InactiveB2CCListNotEmptyRuleBuilderStub(); 
		Object[] args = {myBuilderStub};
		// From here on the rule gets its lists from the stub, not from the handler's data model.
		classUnderTest = (InactiveB2CCListNotEmptyRule) cons.newInstance (args);
		// Reset so that each test starts from false.
		returnTrue = false;
	}

	protected void tearDown() throws Exception {
		classUnderTest = null;
	}
	
	/**
	 * With the flag true the stub returns one item, so the non-null, non-empty check returns true.
	 */
	public void testIsInactiveB2CCListNotEmpty_True(){
		
		returnTrue = true;
		
		final WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		final SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		// The stub never reads the handler, so a controller built with a null key is enough.
		final SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
		
		final Class[] argTypes = {SendSCFActionHandler.class};
		final Object[] argValues = {paramValue};
		Boolean result;
		// The private method returns a primitive boolean, which reflection hands back as a
		// Boolean.
		result = (Boolean)invokeMethod("isInactiveB2CCListNotEmpty", argTypes, argValues);
		assertTrue("Method returned False", result);
		
	}
	
	/**
	 * With the flag false the stub returns an empty but non-null list, so the rule's isEmpty
	 * branch gives false.
	 */
	public void testIsInactiveB2CCListNotEmpty_False(){
		
		returnTrue = false;
		
		final WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		final SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		final SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
		
		final Class[] argTypes = {SendSCFActionHandler.class};
		final Object[] argValues = {paramValue};
		Boolean result;
		result = (Boolean)invokeMethod("isInactiveB2CCListNotEmpty", argTypes, argValues);
		assertFalse("Method returned True", result);
		
	}

	/**
	 * Finds the method by name and parameter types on the rule's runtime class and invokes it on
	 * classUnderTest; any reflection failure is logged and fails the test, with the method name in
	 * the message.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray){
		final Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			final Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName + e.getMessage());
		}
		return obj;
	}

	/**
	 * Replaces both builder lookups, so the test never depends on cross-connection data.
	 */
	protected class InactiveB2CCListNotEmptyRuleBuilderStub implements InactiveB2CCListNotEmptyRule.IBuilderInterface {		

		public InactiveB2CCListNotEmptyRuleBuilderStub() {
			super();
		}
		
		/**
		 * The rule passes this list into getInActiveB2CC, but the stub ignores it, so it can be
		 * empty.
		 */
		public ArrayList getCrossConnList(SendSCFActionHandler paramValue) {
			final ArrayList<ReferenceTimeslotsItem> list = new ArrayList<ReferenceTimeslotsItem>();
			return list;
		}
		
		/**
		 * return the list of stub data back
		 */
		public ArrayList getInActiveB2CC(ArrayList crossConnList) {
			// The element type does not matter, because the rule only checks null and emptiness on
			// the raw list.
			final ArrayList<ReferenceTimeslotsItem> emptyList = new ArrayList<ReferenceTimeslotsItem>();
			final ArrayList<ReferenceTimeslotsItem> list = new ArrayList<ReferenceTimeslotsItem>();
			final ReferenceTimeslotsItem temp = new ReferenceTimeslotsItem();
			list.add(temp);
			// The qualifier reads the enclosing test's flag: true returns the one-item list and
			// false returns the empty one.
			return InactiveB2CCListNotEmptyRuleTest.this.returnTrue ? list : emptyList;
		}
		
	}
	
}
