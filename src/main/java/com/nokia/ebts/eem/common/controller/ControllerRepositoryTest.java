/*
 * Tests the repository's create path and selector setup by swapping its static collaborators
 * through reflection. setUp fetches the shared repository object, and each test puts a stub
 * builder into theControllerRepositoryBuilder and clears theControllerCreator. The next create or
 * setControllerSelectorInfo call then builds a ControllerCreatorStub, which hands back the one
 * ControllerStub for every id, so results can be compared by identity. The repository's fields are
 * static, so whatever a test sets or registers stays in place for later tests.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.licensing.control.LicensingController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

public class ControllerRepositoryTest extends EMTest {
	CreateControllerInterface classUnderTest;
	ControllerRepositoryBuilderStub myBuilderStub;
	ControllerStub myControllerStub;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// Every call after the first returns the same object, so the fields written below are the
		// static ones every other user of the repository sees.
		classUnderTest = ControllerRepository.getCreateControllerInstance();
		myBuilderStub = new ControllerRepositoryBuilderStub();
		myControllerStub = new ControllerStub();
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
		myBuilderStub = null;
		myControllerStub = null;
	}	
    /**
     * Writes a field declared on ControllerRepository by name; the fields used here are static, so
     * Field.set changes the class-wide value whatever instance is passed. A missing name or any
     * reflection error fails the test.
     */
    private void setValueOfField(String field, Object value) {
    	Class classType = classUnderTest.getClass();
		try {
			Field fieldToSet = classType.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
		    fail("Such field does not exist " + e.getMessage());
		    EMLogger.logError("1", e);
		} catch (IllegalArgumentException e) {
		    EMLogger.logError(e.getStackTrace().toString(), e);
		    fail("Argument is Illegal " + e.getMessage());
		} catch (Exception e) {
		    EMLogger.logError(e.getStackTrace().toString(), e);
		    fail("Unknown Exception occured " + e.getMessage());
		}
    }
	
    public final void testCreate() {
    	ControllerInterface returnInterface = null;
    	ControllerInterface expectedInterface = null;
    	// Clearing the creator forces create to ask the builder again, and that builder is the
    	// stub set next, so the creator used is a ControllerCreatorStub.
    	setValueOfField("theControllerCreator", null);
    	setValueOfField("theControllerRepositoryBuilder", myBuilderStub);
		/**
		 * Creating the BTSDisplayController should return the stub controller
		 */
    	expectedInterface = myControllerStub;
    	try {
			// No entry exists for this id, so create gets the stub creator and registers its
			// result under the id in the static map.
			returnInterface = classUnderTest.create(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException" + e.getMessage());
		}
    	assertEquals(returnInterface, expectedInterface);
    	/**
    	 * Creating the AlarmController should return the stub controller
    	 */
    	try {
			// A different id is not in the map yet, so this succeeds and the same stub object is
			// registered again under this id.
			returnInterface = classUnderTest.create(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("EMException" + e.getMessage());
		}
    	assertEquals(returnInterface, expectedInterface);
    	/**
    	 * Trying to create the BTSDisplayController again should raise an EMException
    	 */
    	try {
			// The first create registered this id, so create logs an error and throws before
			// reaching the creator; the catch checks that an error-level message reached the
			// captured log.
			classUnderTest.create(ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Message Not logged", VectorAppender.hasMessage(Level.ERROR));
		}
    }
    
    /**
     * Calls setControllerSelectorInfo twice with a null selector: the first call finds no creator
     * and builds one from the stub builder, the second keeps that creator. Both pass null to the
     * stub creator, which ignores it.
     */
    public void testSetControllerSelectoInfo() {
    	setValueOfField("theControllerRepositoryBuilder", myBuilderStub);
		setValueOfField("theControllerCreator", null);
		Class[] argTypes = {ControllerSelectorInfoInterface.class}; 
		Object[] argValues = {null};
		invokeMethod("setControllerSelectorInfo", argTypes, argValues);				
		invokeMethod("setControllerSelectorInfo", argTypes, argValues);
		assertNotNull(getValueOfField("theControllerCreator"));		
    }
    
    /**
     * Finds a method of ControllerRepository by name and parameter types through ReflectionHelper
     * and calls it on classUnderTest; lookup, invocation or access failures fail the test.
     */
    private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		Class classType = classUnderTest.getClass();
		Object myObject = null;		
        try {
        	Method methodToBeCalled = ReflectionHelper.getMethod(methodName, classArray, classType);  		
            myObject = ReflectionHelper.invokeMethod(methodToBeCalled, objectArray, classUnderTest);
        } catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        	fail("Method not found : " + methodName);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        	fail("Method not invoked properly : " + methodName);
        } catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : " + methodName);
        }
        return myObject;
    } 
    
    private Object getValueOfField(String field) {
    	Class classType = classUnderTest.getClass();
    	Object returnVal = null;
		try {
			Field fieldToget = classType.getDeclaredField(field);
			fieldToget.setAccessible(true);
        	 returnVal = fieldToget.get(classUnderTest);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
		    EMLogger.logError(e.getStackTrace().toString(), e);
		    fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
		    EMLogger.logError(e.getStackTrace().toString(), e);
		    fail("Argument is Illegal " + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		    fail("Unknown Exception occured " + e.getMessage());
		}
		return returnVal;
    }
    
	/**
	 * Installed as the repository's builder: getControllerCreatorInstance wraps the repository's
	 * key in a ControllerCreatorStub, and getLicenceController returns null.
	 */
	private class ControllerRepositoryBuilderStub implements ControllerRepository.ControllerRepositoryBuilderInterface{
		
		@Override
		public LicensingController getLicenceController() {
			return null;
		}
	
		@Override
		public ControllerCreator getControllerCreatorInstance(ControllerRepository.ControllerKey controllerKey) throws EMException {
			ControllerCreatorStub myControllerCreatorStub = new ControllerCreatorStub(controllerKey); 
			return myControllerCreatorStub;
		}
	}
	
	/**
	 * Passes the key to the ControllerCreator constructor, then overrides create to return the
	 * test's one ControllerStub for any id.
	 */
	private class ControllerCreatorStub extends ControllerCreator {

		public ControllerCreatorStub(ControllerRepository.ControllerKey controllerKey)
				throws EMException {
			super(controllerKey);
		}
		
		@Override
		public ControllerInterface create(ControllerId controllerId) throws EMException{
		return myControllerStub;	
		}
		
		@Override
		public void setControllerSelectorInfo(ControllerSelectorInfoInterface csInfo){			
		}

	}

	/**
	 * Every method returns null, false or nothing; a null getControllerID is harmless here because
	 * the repository keys and logs by the id passed to create.
	 */
	private class ControllerStub implements ControllerInterface {

		@Override
		public EMGeneralConstants disposeController() {
			return null;
		}

		@Override
		public ControllerId getControllerID() {
			return null;
		}

		@Override
		public void init(EMState currState, BTSParamInfoInterface btsInterface) throws EMException {			
		}

		@Override
		public boolean isBlockingAllowed() {
			return false;
		}

		@Override
		public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
			return null;
		}

		@Override
		public JComponent[] launchUI(MenuItemIdTSC param) {			
			return null;
		}

		@Override
		public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
			return null;
		}

		@Override
		public void setState(EMState state) {
		}

		@Override
		public void showF1Help() {			
		}

		@Override
		public void suspendController() {			
		}		
	}
	
}
