/*
 * Tests PWEMainPerfDataModel's listener notifications, response-data reads, counter resets,
 * listener registration and simple controller methods. Results are checked three ways: EasyMock
 * expectations, reflection on the model's private state, and log messages captured by
 * VectorAppender. setUp builds a fresh model and fresh mocks for every test, so no test sees
 * another test's listeners or recorded expectations. Mock-based tests follow a fixed order: record
 * expectations, replay, exercise the model, then verify. Private methods and fields are reached by
 * name and signature through ReflectionHelper or setValueOfField, so renaming them in the model
 * breaks these tests.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWEPerfFetchDataModel;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import org.apache.logging.log4j.Level;
import org.easymock.EasyMock;

/**
 * Extends EMTest and chains its setUp and tearDown through super, so the base fixture wraps every
 * test.
 */
public class PWEMainPerfDataModelEasyMockTest extends EMTest {

	/**
	 * Model under test; a new instance replaces it before every test, so registered listeners and
	 * installed data never carry over.
	 */
	private PWEMainPerfDataModel myModel;
	/**
	 * Interface mock built with plain EasyMock. Tests that expect callbacks record them, replay
	 * the mock and then register it with the model.
	 */
	private PWEPerformanceModelListenerInterface myListener;
	/**
	 * Built with the classextension EasyMock, which can mock concrete classes as well as
	 * interfaces. The setResponseData tests record getter expectations on it.
	 */
	private PWEPerfFetchDataModel myPWEPerfFetchDataModel;

    /**
     * Method setUp used to initialize data
     * @exception Exception thrown
     *
     */
    @Override
    protected void setUp() throws Exception {
        // Runs EMTest's setup before the model and mocks are built, so the base fixture is in
        // place first.
        super.setUp();
        myModel = new PWEMainPerfDataModel();
        // Both mocks start in record state: calls made on them before replay record expectations
        // instead of being checked.
        myListener = (PWEPerformanceModelListenerInterface) EasyMock.createMock(PWEPerformanceModelListenerInterface.class);
        myPWEPerfFetchDataModel = (PWEPerfFetchDataModel)org.easymock.classextension.EasyMock.createMock(PWEPerfFetchDataModel.class);
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * Method setValueOfField used to set specific field
     * @param String field
     * @param Object value
     *
     */
    private void setValueOfField(String field, Object value) {
        // getDeclaredField on the runtime class finds only fields declared by PWEMainPerfDataModel
        // itself, not inherited ones, because myModel is created as exactly that class.
        Class ctrlClass = myModel.getClass();
        try {
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            // setAccessible lets the test write private fields; without it, set would throw
            // IllegalAccessException.
            fieldToSet.setAccessible(true);
            fieldToSet.set(myModel, value);
        } catch (SecurityException e) {
            // Each reflection failure fails the test with the error's message, so a renamed or
            // retyped model field shows up as a test failure rather than passing silently.
            fail("Security Exception thrown " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (NoSuchFieldException e) {
            fail("Such field does not exist " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (IllegalArgumentException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Argument is Illegal " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal Access Exception " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            fail("Unknown Exception occured " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

	/**
	 *Test method for {@link PWEMainPerfDataModel#q1FetchOperationComplete}.
	 */
	public void testq1FetchOperationComplete_ListenerListSizeIsZero() {
		// Called before any listener is registered. The test checks only that the no-listener
		// ERROR is logged; the fetch mock is still in record state, so calls on it are not
		// checked.
		myModel.q1FetchOperationComplete(null,myPWEPerfFetchDataModel);

		// The expected text is the model's qualified class name, a dot, the method name, a space
		// and then the message. Renaming the class or the method changes this text and breaks the
		// match.
		assertEquals("q1FetchOperationComplete()"+ "logged error", true,
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel.q1FetchOperationComplete q1FetchOperationComplete()::No Listeners found",
								Level.ERROR.toString()));
	}

	/**
	 *Test method for {@link PWEMainPerfDataModel#q1FetchOperationComplete}.
	 */
	 public void testq1FetchOperationComplete_ListenerListSizeIsNotZero()
	    {
	        // Records one expected notifyModelStateChange call. On a default EasyMock mock the
	        // call must then happen exactly once after replay.
	        myListener.notifyModelStateChange();
	        org.easymock.classextension.EasyMock.expectLastCall();
	        Object[] obj = {myListener};
	        // Replay switches the listener from recording to checking. It must come before the
	        // model call, or the notification would be recorded instead of verified.
	        org.easymock.classextension.EasyMock.replay(obj);
	        myModel.addModelListener(myListener);
	        // The fetch mock is never replayed in this test, so whatever the model does with it is
	        // not checked here.
	        myModel.q1FetchOperationComplete(null,myPWEPerfFetchDataModel);
	        // Fails if the listener was never notified. A second, unexpected notification would
	        // already have thrown inside the model call.
	        org.easymock.classextension.EasyMock.verify(obj);
	        try {
	            // Reads the private listener list by field name to confirm the registered listener
	            // is still at index 0 after the notification.
	            Vector vecListenerClone = (Vector) ReflectionHelper.getFieldValue("modelChangeListenerList", myModel, myModel.getClass());
	            assertEquals((PWEPerformanceModelListenerInterface) vecListenerClone.elementAt(0), myListener);
	        } catch (NoSuchFieldException ee) {
	            // Raised if the model's listener list field is renamed or removed.
	            fail("Variable not found in class under test: " + ", " + ee.getMessage());
	            EMLogger.logError(ee.getStackTrace().toString(), ee);
	        } catch (IllegalAccessException ee) {
	            fail("Illegal access raised calling method " + ", " + ee.getMessage());
	            EMLogger.logError(ee.getStackTrace().toString(), ee);
	        }

	    }

	 
		/**
		 *Test method for {@link PWEMainPerfDataModel#q1ResetCounterOperationComplete}.
		 */
		public void testq1ResetCounterOperationComplete_ListenerListSizeIsZero() {
			// Same pattern as the fetch case: with no listener registered, the reset-completion
			// path must log its own no-listener ERROR.
			myModel.q1ResetCounterOperationComplete(null);

			// Only the message text and the ERROR level decide the result; the label is shown only
			// when the assertion fails.
			assertEquals("q1FetchOperationComplete()"+ "logged error", true,
					VectorAppender
							.hasMessage(
									"com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel.q1ResetCounterOperationComplete q1ResetCounterOperationComplete()::No Listeners found",
									Level.ERROR.toString()));
		}

		/**
		 *Test method for {@link PWEMainPerfDataModel#q1ResetCounterOperationComplete}.
		 */
		 public void testq1ResetCounterOperationComplete_ListenerListSizeIsNotZero()
		    {
		        // Reset completion is expected to use the same callback as fetch completion,
		        // notifyModelStateChange, exactly once.
		        myListener.notifyModelStateChange();
		        org.easymock.classextension.EasyMock.expectLastCall();
		        Object[] obj = {myListener};
		        // Replayed before the listener is registered and the reset call is made, so the
		        // notification is checked rather than recorded.
		        org.easymock.classextension.EasyMock.replay(obj);
		        myModel.addModelListener(myListener);
		        myModel.q1ResetCounterOperationComplete(null);
		        // Fails if the reset call did not notify the listener.
		        org.easymock.classextension.EasyMock.verify(obj);
		        try {
		            // Confirms the listener is still registered at index 0 after the reset
		            // notification.
		            Vector vecListenerClone = (Vector) ReflectionHelper.getFieldValue("modelChangeListenerList", myModel, myModel.getClass());
		            assertEquals((PWEPerformanceModelListenerInterface) vecListenerClone.elementAt(0), myListener);
		        } catch (NoSuchFieldException ee) {
		            fail("Variable not found in class under test: " + ", " + ee.getMessage());
		            EMLogger.logError(ee.getStackTrace().toString(), ee);
		        } catch (IllegalAccessException ee) {
		            fail("Illegal access raised calling method " + ", " + ee.getMessage());
		            EMLogger.logError(ee.getStackTrace().toString(), ee);
		        }

		    }
		 
		/**
		 *Test method for {@link PWEMainPerfDataModel#q1OperationFailed}.
		 */
		 public void testq1OperationFailed_ListenerListSizeIsZero() {
				// A failure with an empty message and no listeners must log the q1OperationFailed
				// no-listener ERROR.
				myModel.q1OperationFailed(null,"");

				assertEquals("q1FetchOperationComplete()"+ "logged error", true,
						VectorAppender
								.hasMessage(
										"com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel.q1OperationFailed q1OperationFailed()::No Listeners found",
										Level.ERROR.toString()));
			}

		/**
		 *Test method for {@link PWEMainPerfDataModel#q1OperationFailed}.
		 */
		 public void testq1OperationFailed_ListenerListSizeIsNotZero()
		    {
		        // Records notifyNack with the empty string. EasyMock matches arguments by equals,
		        // so the model must call notifyNack with a string equal to "". Forwarding other
		        // text, or calling notifyModelStateChange instead, is an unexpected call and
		        // fails.
		        myListener.notifyNack("");
		        org.easymock.classextension.EasyMock.expectLastCall();
		        Object[] obj = {myListener};
		        org.easymock.classextension.EasyMock.replay(obj);
		        myModel.addModelListener(myListener);
		        myModel.q1OperationFailed(null,"");
		        // Fails if notifyNack was never called during q1OperationFailed.
		        org.easymock.classextension.EasyMock.verify(obj);
		        try {
		            Vector vecListenerClone = (Vector) ReflectionHelper.getFieldValue("modelChangeListenerList", myModel, myModel.getClass());
		            // The failure path must leave the listener registered at index 0.
		            assertEquals((PWEPerformanceModelListenerInterface) vecListenerClone.elementAt(0), myListener);
		        } catch (NoSuchFieldException ee) {
		            fail("Variable not found in class under test: " + ", " + ee.getMessage());
		            EMLogger.logError(ee.getStackTrace().toString(), ee);
		        } catch (IllegalAccessException ee) {
		            fail("Illegal access raised calling method " + ", " + ee.getMessage());
		            EMLogger.logError(ee.getStackTrace().toString(), ee);
		        }

		    }
		 
	    /**
	     *Test method for {@link PWEMainPerfDataModel#setResponseData(PerformanceMonitoringType,PWEPerfFetchDataModel)}.
	     *Condition: Passed argument 'PerformanceMonitoringType' equals G826_PERF_MONITOR
	     *Expected: G826 history and counter data are read from the fetched data
	     *Coverage: Code coverage for inputs behavior
	     */
	    public void testsetResponseDataForG826_PERF_MONITOR() {

	    	// Mocks the G826 container that the fetch model returns; each of its three getters is
	    	// expected once and returns null.
	    	G826PerfData myG826PerfData = (G826PerfData)org.easymock.classextension.EasyMock.createMock(G826PerfData.class);
	        // These expectations describe the reads setResponseData must make for G826:
	        // getG826PerfData on the fetch model, then the 15-minute history, 24-hour history and
	        // infinite counter on the result. Call order is not checked, only the calls and their
	        // counts.
	        org.easymock.classextension.EasyMock.expect(myPWEPerfFetchDataModel.getG826PerfData()).andReturn(myG826PerfData);
	        org.easymock.classextension.EasyMock.expect(myG826PerfData.get15MinG826History()).andReturn(null);
	        org.easymock.classextension.EasyMock.expect(myG826PerfData.get24HrsG826History()).andReturn(null);
	      org.easymock.classextension.EasyMock.expect(myG826PerfData.getInfinitecounter()).andReturn(null);
	        // Both mocks are replayed and verified together, so a missed getter on either one
	        // fails the test.
	        Object[] obj = {myPWEPerfFetchDataModel,myG826PerfData};
	        org.easymock.classextension.EasyMock.replay(obj);
	        String method = "setResponseData";
	        Method m = null;
	        Object ret = null;
	        try {
	            // Looks the method up by name and exact parameter types
	            // (PerformanceMonitoringType, PWEPerfFetchDataModel). Changing either parameter
	            // type in the model makes the lookup throw NoSuchMethodException.
	            m = ReflectionHelper.getMethod(method, new Class[] { PerformanceMonitoringType.class,PWEPerfFetchDataModel.class } , PWEMainPerfDataModel.class);
	            // An unexpected or repeated getter call makes a mock throw inside the model.
	            // Reflection wraps that as InvocationTargetException, which fails the test below.
	            // Any getter from another type's branch counts as unexpected.
	            ret = ReflectionHelper.invokeMethod(m, new Object[] { PerformanceMonitoringType.G826_PERF_MONITOR , myPWEPerfFetchDataModel }, myModel);
	        } catch (NoSuchMethodException e) {
	            fail("Method not found in class under test: " + method);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (InvocationTargetException e) {
	            EMLogger.logError(e.getStackTrace().toString(), e);
	            fail("Unable to invoke method " + method + ", " + e.getMessage());
	        } catch (IllegalAccessException e) {
	            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (Exception e) {
	            EMLogger.logError(e.getStackTrace().toString(), e);
	            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
	        }
	        // Runs after the call to check that every recorded getter was actually used.
	        org.easymock.classextension.EasyMock.verify(obj);
	    }
	    
	    
	    /**
	     *Test method for {@link PWEMainPerfDataModel#setResponseData(PerformanceMonitoringType,PWEPerfFetchDataModel)}.
	     *Condition: Passed argument 'PerformanceMonitoringType' equals G826_PERF_MONITOR and PWEPerfFetchDataModel as null
	     *Expected:Fatal error is logged
	     *Coverage: Code coverage for inputs behavior
	     */
	 public void testsetResponseDataForNullArgument() {
		 // Clears captured messages first, so the FATAL check below cannot pass on a message
		 // logged by an earlier test.
		 VectorAppender.clearAppender();

	        String method = "setResponseData";
	        Method m = null;
	        Object ret = null;
	        
	        try {
	            m = ReflectionHelper.getMethod(method, new Class[] { PerformanceMonitoringType.class,PWEPerfFetchDataModel.class } , PWEMainPerfDataModel.class);
	            // Passes a null fetch model. The call must return normally, because an exception
	            // escaping the model surfaces as InvocationTargetException and fails the test.
	            ret = ReflectionHelper.invokeMethod(m, new Object[] { PerformanceMonitoringType.G826_PERF_MONITOR , null }, myModel);
	        } catch (NoSuchMethodException e) {
	            fail("Method not found in class under test: " + method);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (InvocationTargetException e) {
	            EMLogger.logError(e.getStackTrace().toString(), e);
	            fail("Unable to invoke method " + method + ", " + e.getMessage());
	        } catch (IllegalAccessException e) {
	            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (Exception e) {
	            EMLogger.logError(e.getStackTrace().toString(), e);
	            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
	        }
	        // Checks only that some FATAL-level message was captured, not its text.
	        assertTrue("Fatal message not logged ", VectorAppender.hasMessage(Level.FATAL));
	    }
    
    /**
     *Test method for {@link PWEMainPerfDataModel#setResponseData(PerformanceMonitoringType,PWEPerfFetchDataModel)}.
     *Condition: Passed argument 'PerformanceMonitoringType' equals PWE_PERF_MONITOR
     *Expected: PWE history and counter data are read from the fetched data
     *Coverage: Code coverage for inputs behaviour
     */
    public void testsetResponseDataForPWE_PERF_MONITOR() {

    	// Same structure as the G826 case, using the PWE getters. The enum constant passed decides
    	// which branch of setResponseData runs, and only that branch's four getters are expected.
    	PWEPerfData myPWEPerfData = (PWEPerfData)org.easymock.classextension.EasyMock.createMock(PWEPerfData.class);
        // A call to getG826PerfData, getSLAPerfData or getEthernetPerfData on the replayed fetch
        // mock would be unexpected and fail the test.
        org.easymock.classextension.EasyMock.expect(myPWEPerfFetchDataModel.getPWEPerfData()).andReturn(myPWEPerfData);
        org.easymock.classextension.EasyMock.expect(myPWEPerfData.get15MinPWEHistory()).andReturn(null);
        org.easymock.classextension.EasyMock.expect(myPWEPerfData.get24HrsPWEHistory()).andReturn(null);
      org.easymock.classextension.EasyMock.expect(myPWEPerfData.getInfinitecounter()).andReturn(null);
        Object[] obj = {myPWEPerfFetchDataModel,myPWEPerfData};
        org.easymock.classextension.EasyMock.replay(obj);
        String method = "setResponseData";
        Method m = null;
        Object ret = null;
        try {
            m = ReflectionHelper.getMethod(method, new Class[] { PerformanceMonitoringType.class,PWEPerfFetchDataModel.class } , PWEMainPerfDataModel.class);
            // Invoked with PWE_PERF_MONITOR, so only the PWE reads recorded above may take place.
            ret = ReflectionHelper.invokeMethod(m, new Object[] { PerformanceMonitoringType.PWE_PERF_MONITOR , myPWEPerfFetchDataModel }, myModel);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
    	// Confirms all four PWE expectations were consumed.
    	org.easymock.classextension.EasyMock.verify(obj);

    }
    
    /**
     *Test method for {@link PWEMainPerfDataModel#setResponseData(PerformanceMonitoringType,PWEPerfFetchDataModel)}.
     *Condition: Passed argument 'PerformanceMonitoringType' equals SLA_PERF_MONITOR
     *Expected: SLA history and counter data are read from the fetched data
     *Coverage: Code coverage for inputs behaviour
     */
    public void testsetResponseDataForSLA_PERF_MONITOR() {

    	// SLA branch: expects getSLAPerfData, then the SLA 15-minute history, 24-hour history and
    	// infinite-counter getters, each exactly once.
    	SLAPerfData mySLAPerfData = (SLAPerfData)org.easymock.classextension.EasyMock.createMock(SLAPerfData.class);
        org.easymock.classextension.EasyMock.expect(myPWEPerfFetchDataModel.getSLAPerfData()).andReturn(mySLAPerfData);
        org.easymock.classextension.EasyMock.expect(mySLAPerfData.get15MinSLAHistory()).andReturn(null);
        org.easymock.classextension.EasyMock.expect(mySLAPerfData.get24HrsSLAHistory()).andReturn(null);
      org.easymock.classextension.EasyMock.expect(mySLAPerfData.getInfinitecounter()).andReturn(null);

        Object[] obj = {myPWEPerfFetchDataModel,mySLAPerfData};
        org.easymock.classextension.EasyMock.replay(obj);
        String method = "setResponseData";
        Method m = null;
        Object ret = null;
        try {
            m = ReflectionHelper.getMethod(method, new Class[] { PerformanceMonitoringType.class,PWEPerfFetchDataModel.class } , PWEMainPerfDataModel.class);
            // Invoked with SLA_PERF_MONITOR; a mock exception from a wrong-branch call fails the
            // test through the catch blocks below.
            ret = ReflectionHelper.invokeMethod(m, new Object[] { PerformanceMonitoringType.SLA_PERF_MONITOR , myPWEPerfFetchDataModel }, myModel);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
    	// Confirms every SLA getter was called.
    	org.easymock.classextension.EasyMock.verify(obj);

    }
    
    
   
   /**
    *Test method for {@link PWEMainPerfDataModel#setResponseData(PerformanceMonitoringType,PWEPerfFetchDataModel)}.
    *Condition: Passed argument 'PerformanceMonitoringType' equals ETHERNET_PERF_MONITOR
    *Expected: Ethernet history and counter data are read from the fetched data
    *Coverage: Code coverage for inputs behaviour
    */
   public void testsetResponseDataForETHERNET_PERF_MONITOR() {

   	// Ethernet branch: getEthernetPerfData on the fetch model, then the Ethernet 15-minute
   	// history, 24-hour history and infinite counter, each once.
   	EthernetPerfData myEthernetPerfData = (EthernetPerfData)org.easymock.classextension.EasyMock.createMock(EthernetPerfData.class);
       org.easymock.classextension.EasyMock.expect(myPWEPerfFetchDataModel.getEthernetPerfData()).andReturn(myEthernetPerfData);
     org.easymock.classextension.EasyMock.expect(myEthernetPerfData.get15MinEthernetHistory()).andReturn(null);
       org.easymock.classextension.EasyMock.expect(myEthernetPerfData.get24HrsEthernetHistory()).andReturn(null);
       org.easymock.classextension.EasyMock.expect(myEthernetPerfData.getInfinitecounter()).andReturn(null);

       Object[] obj = {myPWEPerfFetchDataModel,myEthernetPerfData};
       org.easymock.classextension.EasyMock.replay(obj);
       String method = "setResponseData";
       Method m = null;
       Object ret = null;
       try {
           m = ReflectionHelper.getMethod(method, new Class[] { PerformanceMonitoringType.class,PWEPerfFetchDataModel.class } , PWEMainPerfDataModel.class);
           // Invoked with ETHERNET_PERF_MONITOR against the replayed mocks.
           ret = ReflectionHelper.invokeMethod(m, new Object[] { PerformanceMonitoringType.ETHERNET_PERF_MONITOR , myPWEPerfFetchDataModel }, myModel);
       } catch (NoSuchMethodException e) {
           fail("Method not found in class under test: " + method);
           EMLogger.logError(e.getStackTrace().toString(), e);
       } catch (InvocationTargetException e) {
           EMLogger.logError(e.getStackTrace().toString(), e);
           fail("Unable to invoke method " + method + ", " + e.getMessage());
       } catch (IllegalAccessException e) {
           fail("Illegal access raised calling method " + method + ", " + e.getMessage());
           EMLogger.logError(e.getStackTrace().toString(), e);
       } catch (Exception e) {
           EMLogger.logError(e.getStackTrace().toString(), e);
           fail("Illegal access raised calling method " + method + ", " + e.getMessage());
       }
   	// Fails if any of the four Ethernet expectations went unused.
   	org.easymock.classextension.EasyMock.verify(obj);

   }
   


	
    /**
     *Test method for {@link PWEMainPerfDataModel#resetCountersData(PerformanceMonitoringType)}.
     *Condition:  Passed argument 'PerformanceMonitoringType' equals G826_PERF_MONITOR
     *Coverage: Condition Coverage
     *Expected: G826 Data contains "infinitecounter" field 
     */
    public void testresetCountersDataForG826_PERF_MONITOR() {
    	// Installs a real G826PerfData through reflection so the model has a container to reset.
    	// The field name must match the model's private field exactly.
    	setValueOfField("g826PerfData", new G826PerfData());
        String method = "resetCountersData";
        Method m = null;
        Object ret = null;
        try {
            // resetCountersData is looked up with a single PerformanceMonitoringType parameter.
            m = ReflectionHelper.getMethod(method, new Class[] { PerformanceMonitoringType.class} , PWEMainPerfDataModel.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] { PerformanceMonitoringType.G826_PERF_MONITOR }, myModel);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
       
        try {
            // Reads the field back after the call instead of reusing the instance installed above.
            // The check therefore holds whether the model reset the counter in place or stored a
            // new container.
            assertNotNull(((G826PerfData) ReflectionHelper.getFieldValue("g826PerfData", myModel, myModel.getClass())).getInfinitecounter());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: " +  ", " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method " + ", " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }

    }
    
    

    /**
     *Test method for {@link PWEMainPerfDataModel#resetCountersData(PerformanceMonitoringType)}.
     *Condition:  Passed argument 'PerformanceMonitoringType' equals PWE_PERF_MONITOR
     *Coverage: Condition Coverage
     *Expected: PWE Data contains "infinitecounter" field 
     */
    public void testrestCountersDataForPWE_PERF_MONITOR() {
    	// Installs a real PWEPerfData under the model's pwePerfData field before the reset.
    	setValueOfField("pwePerfData", new PWEPerfData());
        String method = "resetCountersData";
        Method m = null;
        Object ret = null;
        try {
            m = ReflectionHelper.getMethod(method, new Class[] { PerformanceMonitoringType.class} , PWEMainPerfDataModel.class);
            // Invoked with PWE_PERF_MONITOR, so the reset must act on the PWE container.
            ret = ReflectionHelper.invokeMethod(m, new Object[] { PerformanceMonitoringType.PWE_PERF_MONITOR }, myModel);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }

       
        try {
            // Rereads pwePerfData after the call and requires its infinite counter to be present.
            assertNotNull(((PWEPerfData) ReflectionHelper.getFieldValue("pwePerfData", myModel, myModel.getClass())).getInfinitecounter());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: " +  ", " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method " + ", " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }

    }
    
    
    /**
     *Test method for {@link PWEMainPerfDataModel#resetCountersData(PerformanceMonitoringType)}.
     *Condition:  Passed argument 'PerformanceMonitoringType' equals SLA_PERF_MONITOR
     *Coverage: Condition Coverage
     *Expected: no "Counters can be set for" error is logged
     */
    public void testrestCountersDataForSLA_PERF_MONITOR() {
        // No SLA container is installed. This test does not inspect counter state; it checks only
        // which error the SLA case logs.
        String method = "resetCountersData";
        Method m = null;
        Object ret = null;
        try {
            m = ReflectionHelper.getMethod(method, new Class[] { PerformanceMonitoringType.class} , PWEMainPerfDataModel.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] { PerformanceMonitoringType.SLA_PERF_MONITOR }, myModel);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }

        // Expects false: the SLA type must not produce the "Counters can be set for" ERROR. The
        // check matches this exact text, so a differently worded error would not be caught.
        assertEquals("resetCountersData()" + "logged error", false,
                VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel.resetCountersData Counters can be set for :PWE Perf SLA", Level.ERROR.toString()));

    }    
     /**
     *Test method for {@link PWEMainPerfDataModel#resetCountersData(PerformanceMonitoringType)}.
     *Condition:  Passed argument 'PerformanceMonitoringType' equals ETHERNET_PERF_MONITOR
     *Coverage: Condition Coverage
     *Expected: Ethernet DAta contains "infinitecounter" field 
     */
    public void testrestCountersDataForETHERNET_PERF_MONITOR() {
    	// Installs a real EthernetPerfData under the model's ethernetPerfData field before the
    	// reset.
    	setValueOfField("ethernetPerfData", new EthernetPerfData());
        String method = "resetCountersData";
        Method m = null;
        Object ret = null;
        try {
            m = ReflectionHelper.getMethod(method, new Class[] { PerformanceMonitoringType.class} , PWEMainPerfDataModel.class);
            // Invoked with ETHERNET_PERF_MONITOR, so the reset must act on the Ethernet container.
            ret = ReflectionHelper.invokeMethod(m, new Object[] { PerformanceMonitoringType.ETHERNET_PERF_MONITOR }, myModel);
        } catch (NoSuchMethodException e) {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } catch (IllegalAccessException e) {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }

       
        try {
            // Rereads ethernetPerfData after the call and requires its infinite counter to be
            // present.
            assertNotNull(((EthernetPerfData) ReflectionHelper.getFieldValue("ethernetPerfData", myModel, myModel.getClass())).getInfinitecounter());
        } catch (NoSuchFieldException ee) {
            fail("Variable not found in class under test: " +  ", " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        } catch (IllegalAccessException ee) {
            fail("Illegal access raised calling method " + ", " + ee.getMessage());
            EMLogger.logError(ee.getStackTrace().toString(), ee);
        }

    }
	    /**
	    *Test method for {@link PWEMainPerfDataModel#addModelListener(PWEPerformanceModelListenerInterface)}.
	    *Condition: The same listener is added twice
	    *Expected: logs error that modelListener is already present
	    */
	    public void testaddModelListener() {
			
     
	        // Registers the same mock twice; the second call must be detected as a duplicate. The
	        // listener stays in record state, so any calls on it are not checked here.
	        myModel.addModelListener(myListener);
	        myModel.addModelListener(myListener);
	        // The duplicate must be reported at ERROR level with the "already present" text.
	        assertEquals("addModelListener()" + "logged error", true,
	                VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel.addModelListener addModelListener()::modelListener already present", Level.ERROR.toString()));

	    }

	    /**
	     * Test method for {@link PWEMainPerfDataModel#addModelListener(PWEPerformanceModelListenerInterface)}.
	     * Condition : modelListener has null value
	     * Expected : logs error that modelListener has null value
	     */
	    public void testaddModelListener_ListenerIsNull() {
	        // A null listener must produce its own ERROR message. Throwing instead would fail the
	        // test, since nothing catches it here.
	        myModel.addModelListener(null);
	        assertEquals("addModelListener()" + "logged error", true,
	                VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel.addModelListener addModelListener()::modelListener with value null", Level.ERROR.toString()));
	    }
	    
	    // Calls the simple controller methods and checks their fixed results
	    public void testComplexityOneMethods(){
	    	// showF1Help, setState and suspendController return nothing to check; the test
	    	// requires only that they return without throwing, even with null input.
	    	myModel.showF1Help();
	    	// The model must report that blocking is not allowed.
	    	assertFalse(myModel.isBlockingAllowed());
	    	myModel.setState(null);
	    	// isStateAllowed must answer DO_NOT_CARE even when both arguments are null.
	    	assertEquals(myModel.isStateAllowed(null, null),EMStateTransition.DO_NOT_CARE);
	    	// The model must identify itself with the PWE performance monitoring controller id.
	    	assertEquals(myModel.getControllerID(),ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID);
	    	myModel.suspendController();
	    	// disposeController must report SUCCESS.
	    	assertEquals(myModel.disposeController(),EMGeneralConstants.SUCCESS);
	    	// launchUI must return null for a null argument.
	    	assertNull(myModel.launchUI(null));
	    	// An EMException from init with null arguments is only logged, so this test passes
	    	// whether or not init throws it; any other exception still fails the test.
	    	try {
				myModel.init(null,null);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
	    	
	    	
	    	
	    }
	
}
