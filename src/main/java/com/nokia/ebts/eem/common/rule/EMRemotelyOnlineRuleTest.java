/*
 * Tests the private isEMRemotelyOnline check of EMRemotelyOnlineRule without a real EM state.
 * setUp builds the rule through its private constructor by reflection and hands it a stub builder,
 * and the state the stub returns follows the test's returnTrue flag. Each test sets the flag,
 * builds a SendSCFActionHandler that only gets passed through, and calls the private method by
 * reflection through invokeMethod. The test then asserts the boolean that comes back.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * EMRemotelyOnlineRule -test class
 */
public class EMRemotelyOnlineRuleTest extends EMTest {

	private EMRemotelyOnlineRule classUnderTest = null;
	private EMRemotelyOnlineRuleBuilderStub myBuilder = null;
	/**
	 * The stub reads this flag each time it is called, so a test that sets it after setUp still
	 * changes what the stub returns.
	 */
	private boolean returnTrue = false; /*stub controlling factor*/ 
	
	protected void setUp() throws Exception {
		super.setUp();
		// The parameter type has to be the interface, IBuilderInterface, because that is how the
		// private constructor is declared; the stub class would not match.
		Class[] argTypes = {EMRemotelyOnlineRule.IBuilderInterface.class};
		Constructor cons = ReflectionHelper.getConstructor(argTypes, (EMRemotelyOnlineRule.class));
		EMRemotelyOnlineRule.IBuilderInterface myBuilderStub = new EMRemotelyOnlineRuleBuilderStub(); 
		Object[] args = {myBuilderStub};
		// The rule now asks the stub for the state instead of using its default builder, which
		// reads the state from the handler.
		classUnderTest = (EMRemotelyOnlineRule) cons.newInstance(args);
		// Reset so that no test inherits a flag left over from an earlier one.
		this.returnTrue = false;
	}

	protected void tearDown() throws Exception {
		classUnderTest = null;
	}
	
	/**
	 * With the flag true the stub returns REMOTELY_ONLINE, so the comparison in the rule is true.
	 */
	public void testIsEMRemotelyOnline_True(){
		
		this.returnTrue = true;
		
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		// The stub never reads this handler; it only has to exist to fill the method's parameter.
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
		
		Class[] argTypes = {SendSCFActionHandler.class};
		Object[] argValues = {paramValue};
		Boolean result;
		result = (Boolean)invokeMethod("isEMRemotelyOnline", argTypes, argValues);
		assertTrue("Method returned False", result);
	}
	
	/**
	 * With the flag false the stub returns LOCALLY_ONLINE, which is not REMOTELY_ONLINE, so the
	 * rule returns false.
	 */
	public void testIsEMRemotelyOnline_False(){
		
		this.returnTrue = false;
		
		WizardController controller = new WizardController((ControllerRepository.ControllerKey) null);
		SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		SendSCFActionHandler paramValue = new SendSCFActionHandler(controller, scfDataModelComparator);
		
		Class[] argTypes = {SendSCFActionHandler.class};
		Object[] argValues = {paramValue};
		Boolean result;
		result = (Boolean)invokeMethod("isEMRemotelyOnline", argTypes, argValues);
		assertFalse("Method returned True", result);
	}

	/**
	 * Finds the method by name and parameter types on the rule's runtime class and invokes it on
	 * classUnderTest; any reflection failure is logged and fails the test, with the method name in
	 * the message.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray){
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName + e.getMessage());
		}
		return obj;
	}

	protected class EMRemotelyOnlineRuleBuilderStub implements EMRemotelyOnlineRule.IBuilderInterface {		

		public EMRemotelyOnlineRuleBuilderStub() {
			super();
		}
		
		/**
		 * return REMOTELY_ONLINE or LOCALLY_ONLINE depending on returnTrue
		 */
		public EMState getEMState(SendSCFActionHandler paramValue) {
			// The EMRemotelyOnlineRuleTest.this qualifier reads the flag of the enclosing test
			// instance as it is at call time.
			return EMRemotelyOnlineRuleTest.this.returnTrue ? EMState.REMOTELY_ONLINE : EMState.LOCALLY_ONLINE;
		}
		
	}
	
}
