/*
 * Tests the private isBTSUncommissionedAndEMOnline method of BTSUncommissionedAndEMOnlineRule by
 * building the rule through its private constructor with a stub builder. The stub is an inner
 * class that reads the test's returnTrue flag each time getBTSState is called and ignores the
 * handler it receives, so the outcome depends only on that flag. Each test sets the flag, builds a
 * SendSCFActionHandler stub to pass along, and calls the private method through the reflective
 * invokeMethod helper.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandlerAuto;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.MESCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class BTSUncommissionedAndEMOnlineRuleTest extends EMTest {

	private BTSUncommissionedAndEMOnlineRule classUnderTest = null;
	private BTSUncommissionedAndEMOnlineRuleBuilderStub myBuilder = null;
	/**
	 * The stub builder reads this at call time, so setting it inside a test after setUp still
	 * controls what getBTSState returns.
	 */
	private boolean returnTrue = false;
	
	protected void setUp() throws Exception {
		super.setUp();

		// The lookup must name the interface type, which matches the private constructor's
		// parameter, not the stub class.
		Class[] argTypes = { BTSUncommissionedAndEMOnlineRule.IBuilderInterface.class };

		// call the private constructor of the BTSUncommissionedAndEMOnlineRule class
		Constructor cons = ReflectionHelper.getConstructor(argTypes,
				BTSUncommissionedAndEMOnlineRule.class);

		// create the interface implementation object 
		BTSUncommissionedAndEMOnlineRule.IBuilderInterface myBuilderStub = new BTSUncommissionedAndEMOnlineRuleBuilderStub();
		
		// build the object parameter array
		Object[] args = { myBuilderStub };

		// create a instance of private constructor
		classUnderTest = (BTSUncommissionedAndEMOnlineRule) cons.newInstance(args);
		// Resets the flag so that a test which sets nothing sees the false branch.
		returnTrue = false;
	}

	protected void tearDown() throws Exception {
		classUnderTest = null;
	}
	
	public void testIsBTSUncommissionedAndEMOnline_True(){
		returnTrue = true;
		
		// The null key goes straight to WizardController; the controller only serves to build the
		// handler, which the stub builder never reads.
		WizardControllerStub controller = new WizardControllerStub(null);
		
		final SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller, scfDataModelComparator);
		
		// build the method argument types array
		Class[] argTypes = { SendSCFActionHandlerAuto.class };
		
		//build the object parameter array 
		Object[] argValues = { paramValue };
		
		//invoke the private method and get the return value
		Object returnValue = invokeMethod("isBTSUncommissionedAndEMOnline", argTypes, argValues); 
		
		//get the return value
		Boolean result = (Boolean) returnValue;
		
		// The stub returns BTS_UNCOMMISSIONED_EM_ONLINE, which the rule compares by identity, so
		// true is expected.
		assertEquals(Boolean.valueOf(true), result);
	}

	public void testIsBTSUncommissionedAndEMOnline_False(){
		returnTrue = false;
		
		WizardControllerStub controller = new WizardControllerStub(null);
		
		final SCFDataModelComparator scfDataModelComparator = new MESCFDataModelComparator();
		
		SendSCFActionHandler paramValue = new SendSCFActionHandlerStub(controller, scfDataModelComparator);
		
		// build the method argument types array
		Class[] argTypes = { SendSCFActionHandlerAuto.class };
		
		//build the object parameter array 
		Object[] argValues = { paramValue };
		
		//invoke the private method and get the return value
		Object returnValue = invokeMethod("isBTSUncommissionedAndEMOnline", argTypes, argValues); 
		
		//get the return value
		Boolean result = (Boolean) returnValue;
		
		// With the flag false the stub returns null, which is not identical to
		// BTS_UNCOMMISSIONED_EM_ONLINE, so false is expected.
		assertEquals(Boolean.valueOf(false), result);
	}

	/**
	 * Looks the method up on the runtime class of classUnderTest and invokes it on that instance;
	 * a missing method or a failed invocation is logged and reported through fail with the method
	 * name.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray){
		Object obj = null;
		
		Class classType = classUnderTest.getClass();
		
		try{
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}catch(NoSuchMethodException exception){
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Method not found : " + methodName);
		}catch(Exception exception){
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			fail("Method not invoked properly : " + methodName);
		}
		
		return obj;
	}
	
	
	/*
	 * BTSUncommissionedAndEMOnlineRuleBuilderStub - Stub for the interface implementation  
	 */	
	protected class BTSUncommissionedAndEMOnlineRuleBuilderStub implements BTSUncommissionedAndEMOnlineRule.IBuilderInterface {

		public BTSUncommissionedAndEMOnlineRuleBuilderStub(){
			
		}
		/**
		 * The false case returns null rather than another state; the rule's == check treats it as
		 * not matching without dereferencing it.
		 */
		public BTSStateType getBTSState(SendSCFActionHandlerAuto paramValue){
			return returnTrue?BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE:null; 
		}
		
	}
	
	/*
	 * Stub for the Test class  
	 */	
	protected class WizardControllerStub extends WizardController {
		WizardControllerStub(ControllerRepository.ControllerKey key) {super(key);} 
		
		
	}
	
	/*
	 * Stub for the Test class  
	 */	
	protected class SendSCFActionHandlerStub extends SendSCFActionHandler {
		public SendSCFActionHandlerStub(WizardController controller, SCFDataModelComparator scfDataModelComparator){
			super(controller, scfDataModelComparator);
		}
	}
}
