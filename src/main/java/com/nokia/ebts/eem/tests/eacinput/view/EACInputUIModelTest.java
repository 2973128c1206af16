/*
 * Tests for the private notifyListeners method of EACInputUIModel. They check that a
 * NullPointerException thrown by a listener is caught and logged at error level, and that nothing
 * is logged when the listener does not throw. setUp creates a fresh model and clears the flag.
 * Each test sets the flag, creates a stub that registers itself with the model, calls
 * notifyListeners by reflection and then searches the captured log through VectorAppender.
 */
package com.nokia.ebts.eem.tests.eacinput.view;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.logging.log4j.Level;

public class EACInputUIModelTest extends EMTest {
	
	private EACInputUIModel classUnderTest = null;
	
    private boolean setThrowExceptionFlag = false;
	
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new EACInputUIModel();
		setThrowExceptionFlag = false;
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}
	
    /**
     * Calls a method of the model by reflection, with null type and argument arrays for a method
     * with no parameters. Any reflection failure becomes a test failure that names the method.
     */
    private Object invokeMethod(final String methodName, final Class[] classArray, final Object[] objectArray) {
        //get class
        Class classType = classUnderTest.getClass();
        Object obj = null;
        Method m = null;
        try {
            // get method
            m = ReflectionHelper.getMethod(methodName, classArray , classType);

            obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
        }
        catch (NoSuchMethodException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not found : "+ methodName);
        }
        catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Method not invoked properly : "+ methodName);
        }
        catch (IllegalAccessException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("IllegalAccessException in : "+ methodName);
        }

        return obj;
    }
    
    public void testNotifyListenersWhenListenerThrowsException()
    {
    	setThrowExceptionFlag = true;
        // Creating the stub registers it, so notifyListeners reaches exactly this one listener.
        ListenerStub myListener = new ListenerStub();
        
        invokeMethod("notifyListeners", null, null);
        
        classUnderTest.deregister(myListener);
        // The expected text is the logging class and method, followed by the message that
        // notifyListeners builds from the exception text.
        String logMessage = "com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModel.notifyListeners Null Pointer exception thrown"
              + " by listener: dummy exception";
              
  
        assertTrue(VectorAppender.hasMessage(logMessage, Level.ERROR.toString()));
    }
    
    public void testNotifyListenersWhenListenerDoesNotThrowException() {
        
        setThrowExceptionFlag = false;
        ListenerStub myListener = new ListenerStub();
        
        invokeMethod("notifyListeners", null, null);
        
        classUnderTest.deregister(myListener);
        String logMessage = "com.nokia.ebts.eem.tests.eacinput.view.EACInputUIModel.notifyListeners Null Pointer exception thrown"
                + " by listener: dummy exception";
        // The same error text must not appear, because the stub returns normally when the flag is
        // false.
        assertFalse(VectorAppender.hasMessage(logMessage, Level.ERROR.toString()));
    }
    
    /**
     * To register with model and to throw null pointer exception 
     */
    private class ListenerStub implements EACInputUIModelNotificationInterface
    {

        @Override
        public void notifyUIModelUpdate() throws NullPointerException {
            // The outer test's flag is read at notification time, so the flag set before
            // invocation decides whether the stub throws.
            if(setThrowExceptionFlag)
            {
                throw new NullPointerException("dummy exception");
            }
        }
        
        public ListenerStub() 
        {
            // Uses the model that setUp created for the current test, so a stub must be created
            // only after setUp.
            classUnderTest.register(this);
        }
        
    }

}
