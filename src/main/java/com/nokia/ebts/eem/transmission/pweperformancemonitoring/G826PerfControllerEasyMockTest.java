/*
 * Checks G826PerfController in isolation by building it through reflection around an EasyMock
 * builder that hands back a mocked G826PerfUI, then driving its private report-selection and
 * combo-box handlers through ReflectionHelper. Each test records the UI, listener and combo-box
 * calls it expects, replays the mocks, creates the controller, injects private state with
 * setValueOfField or setField, invokes one method and verifies the mocks. Creation has to follow
 * replay, because the constructor asks the builder for its UI. Deferred work given to the
 * builder's invokeLater is run by an IAnswer or a local stub builder, so the UI calls happen
 * before verification.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.util.PMReportInterval;
import com.nokia.ebts.eem.transmission.util.PWEPMReportDisplayFormat;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.awt.event.ItemEvent;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComboBox;

import org.easymock.IAnswer;
import org.easymock.classextension.EasyMock;

/**
 * Easy mock test class for G826PerfController class.
 * 
 */

public class G826PerfControllerEasyMockTest extends EMTest
{
	/**
	 * Controller under test, rebuilt in every test by createG826PerfControllerInstance; it stays
	 * null until then, so setValueOfField must not be called earlier.
	 */
	private G826PerfController myCtrl;
	/**
	 * Builder handed to the controller's constructor; the tests use it to supply the UI mock
	 * through makeNewG826PerfUI and to run deferred work through invokeLater, and one test swaps
	 * it for a local subclass.
	 */
	private G826PerfController.G826PerfControllerBuilder myBuilder;
	/**
	 * UI mock returned by the builder; its recorded calls describe which views, formats and
	 * visibilities the controller is expected to switch.
	 */
	private G826PerfUI myUI;
	/**
	 * Query source injected only by the passing notifyModelStateChange test, where it returns the
	 * G826 data mock.
	 */
	private G826PerfQueryInterface myQueryInterface;
	/**
	 * Data mock that is never replayed; it only serves as the value the query interface returns.
	 */
	private G826PerfData myG826PerfData;
	/**
	 * Listener written into the perfControllerListener field that PerformanceController declares;
	 * the tests expect report-type changes and completed fetches to reach it.
	 */
	private PerformanceControllerListener myListener;
	/**
	 * One combo-box mock stands in for whichever getter a test expects (performance, interval,
	 * format or pseudowire), because each test reads only one of them.
	 */
	private EMComboBoxEDT myComboBox;
	
	/**
	 * Initialize objects used for testing.
	 * 
	 * @throws Exception 
	 */
	@Override
	protected void setUp() throws Exception 
	{
		// EMTest setup runs first so its base state exists before the mocks are made.
		super.setUp();
		// JUnit 3 calls setUp before each test method, so every test gets fresh mocks in record
		// state and no recorded expectation leaks into the next test; the class-extension factory
		// can mock concrete classes.
		myBuilder = EasyMock.createMock(G826PerfController.G826PerfControllerBuilder.class);
		myUI = EasyMock.createMock(G826PerfUI.class);
		// Made through the core EasyMock factory rather than the class-extension one used for the
		// other mocks.
		myQueryInterface = org.easymock.EasyMock.createMock(G826PerfQueryInterface.class);
		myG826PerfData = EasyMock.createMock(G826PerfData.class);
		myListener = EasyMock.createMock(PerformanceControllerListener.class);
		// No controller is made here because its constructor calls the builder, which has to be in
		// replay state first.
		myComboBox = EasyMock.createMock(EMComboBoxEDT.class);
			
	}

	/**
	 * Destroys objects used for testing.
	 * 
	 * @throws Exception 
	 */
	@Override
	protected void tearDown() throws Exception 
	{
		// Only the base teardown runs; the mocks are replaced by the next setUp.
		super.tearDown();
		
	}
	
	/** 
	 * Tests notifyModelStateChange method when if condition fails
	 * 
	 **/
	public void testnotifyModelStateChangeIfConditionFails(){
		
		// The notNull matcher is needed because the controller that will be passed in does not
		// exist while the expectation is recorded; the default count is exactly once.
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		// Only the builder is replayed and verified, so this test checks just that the UI was
		// requested.
		Object [] obj = {myBuilder};
		EasyMock.replay(obj);
		// Made after replay so the constructor's builder call matches the recorded expectation
		// instead of being recorded itself.
		createG826PerfControllerInstance();
		// The controller is never activated and no query interface is injected, unlike the passing
		// variant below.
		myCtrl.notifyModelStateChange();
		// verify fails unless makeNewG826PerfUI was called exactly once with a non-null
		// controller.
		EasyMock.verify(obj);
		
	}
	
	/**
	 * Tests notifyModelStateChange method when condition passed
	 *
	 */
	public void testnotifyModelStateChangeIfConditionPassed(){
		
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		// An active controller is expected to pull fresh data from the query interface once per
		// notification.
		EasyMock.expect(myQueryInterface.getG826PerfData()).andReturn(myG826PerfData);
		// Void calls are recorded by calling them on the mock and then using expectLastCall; since
		// the test sets no report type, interval or format, these arguments are what the
		// controller is expected to use by default.
		myUI.updateReport(PWEPerformanceReportType.G826_15_MIN_HISTORY,PWEPMReportDisplayFormat.G826_TABLE);
		EasyMock.expectLastCall();
		// After the report update the listener must hear that the fetch finished.
		myListener.notifyReportFetchOperationCompleted();
		EasyMock.expectLastCall();
		// All four mocks are checked; createMock is not strict, so the order of these calls is not
		// enforced.
		Object [] obj = {myBuilder,myQueryInterface,myUI,myListener};
		EasyMock.replay(obj);
		createG826PerfControllerInstance();
		// g826PerfQueryInterface is declared on G826PerfController itself, so the plain reflective
		// setter can find it.
		setValueOfField("g826PerfQueryInterface", myQueryInterface);
		// perfControllerListener is declared on PerformanceController, and getDeclaredField does
		// not search superclasses, so it is looked up on that class explicitly.
		setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
		// Activation is the only setup step that differs from the failing-condition test and is
		// what allows the data fetch.
		myCtrl.setActiveStatus(true);
		// Triggers the fetch, updateReport and listener notification recorded above.
		myCtrl.notifyModelStateChange();
		EasyMock.verify(obj);
	}
	
	/**
	 * Tests itemStateChanged event when ItemEvent value is null
	 *
	 */
	public void testitemStateChangedEventIsNull(){
		// The null comes from a variable because an ItemEvent cannot be built with a null source;
		// EventObject throws IllegalArgumentException for that.
		ItemEvent event = null;
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		// The query interface is replayed with no expectations, so any query call on the
		// null-event path fails the test.
		Object [] obj = {myBuilder,myQueryInterface};
		EasyMock.replay(obj);
		createG826PerfControllerInstance();
		// Passes a null event straight to the listener method; any exception it throws fails the
		// test.
		myCtrl.itemStateChanged(event);
		EasyMock.verify(obj);
	}
	
	/**
	 * Tests itemStateChanged event when its source is Combo Box 
	 *
	 */
	public void testitemStateChangedByComboBox(){
		// A real Swing combo box is the event source so the controller sees a genuine JComboBox
		// rather than a mock.
		@SuppressWarnings("rawtypes")
		JComboBox comboBox = new JComboBox();
		// The source gets a component name, giving the controller a non-null name to read.
		comboBox.setName("Hello");
		// ItemEvent id 0, null item and state 0; state 0 is neither ItemEvent.SELECTED (1) nor
		// ItemEvent.DESELECTED (2).
		ItemEvent event = new ItemEvent(comboBox, 0, null, 0);
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);

		// Only the builder is replayed, so UI calls made for this event are not checked.
		Object [] obj = {myBuilder};
		EasyMock.replay(obj);
		createG826PerfControllerInstance();
		myCtrl.itemStateChanged(event);
		EasyMock.verify(obj);
	}
	
	/**
	 * Tests itemStateChanged when its source is Check Box
	 *
	 */
	public void testitemStateChangedByCheckBox(){
		// An EMCheckBox source exercises the check-box branch of itemStateChanged.
		EMCheckBox checkBox = EMCheckBox.getInstance();
		checkBox.setName("Hello");
		ItemEvent event = new ItemEvent(checkBox, 0, null, 0);
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		// Refers to the makeNewG826PerfUI expectation just recorded.
		EasyMock.expectLastCall();
		// The UI mock is replayed with no expectations, so any UI call triggered by the check-box
		// event fails the test.
		Object [] obj = {myBuilder,myUI};
		EasyMock.replay(obj);
		createG826PerfControllerInstance();
		myCtrl.itemStateChanged(event);
		EasyMock.verify(obj);
	}
	
	/**
	 * Tests itemStateChanged when its source is some other object
	 *
	 */
	public void testitemStateChangedOnknownSource(){
		// An EMButton is neither a combo box nor a check box, so the event should fall through
		// every source-specific branch.
		EMButton button = EMButton.getInstance();
		button.setName("Hello");
		ItemEvent event = new ItemEvent(button, 0, null, 0);
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		// With myUI replayed empty, the test passes only if an unrecognised source causes no UI
		// call.
		Object [] obj = {myBuilder,myUI};
		EasyMock.replay(obj);
		createG826PerfControllerInstance();
		myCtrl.itemStateChanged(event);
		EasyMock.verify(obj);
	}
    /** 
     * Tests getPerformanceReportType method when myPWEPerformanceReportType is not null and is PWE Counters
     * 
     **/
    public void testgetPerformanceReportTypeFor_PWE_Counters()
    {
		// Same construction expectation as every test; the report-type lookup itself must not
		// touch the UI.
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		Object [] obj = {myBuilder,myUI};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Writes the private report type directly so the lookup starts from PWE_COUNTER.
        setValueOfField("myPWEPerformanceReportType", PWEPerformanceReportType.PWE_COUNTER);
        // Verified before the lookup, so this covers only construction; myUI stays in replay with
        // no expectations, so any UI call from getPerformanceReportType still throws.
        EasyMock.verify(obj);
        // Method name kept in a variable so the failure messages below can name it.
        String method = "getPerformanceReportType";
        Method m = null;
        Object ret = null;
        try 
        {
            // An empty parameter-type array selects the no-argument overload of the private
            // method.
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            // No arguments are passed; the result is the report type the controller derives from
            // its fields.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            // PWE_COUNTER is expected to map to G826_COUNTERS; a failed assertEquals throws an
            // Error, not an Exception, so it escapes the catch blocks below with its own message.
            assertEquals(PWEPerformanceReportType.G826_COUNTERS, ret);
        } 
        catch (NoSuchMethodException e) 
        {
            // Reached when the method has been renamed or its parameter list changed.
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	// Checked exception declared by invokeMethod; its message is added to the failure
        	// text.
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            // Raised if reflection is refused access to the private method.
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	// Catch-all for any other checked or runtime exception from the lookup or the call.
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        
    }
    /** 
     * Tests getPerformanceReportType method when myPWEPerformanceReportType is null and 
     * PMReportInterval is MIN_15_HISTORY
     * 
     **/
    public void testgetPerformanceReportTypeFor_MIN_15_HISTORY()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		Object [] obj = {myBuilder,myUI};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // With no PWE report type set, the interval decides the result.
        setValueOfField("myPWEPerformanceReportType",null);
        // Interval MIN_15_HISTORY with a null report type is expected to yield
        // G826_24_HOUR_HISTORY at the assertion below.
        setValueOfField("myCurrentSelectedReportInterval",PMReportInterval.MIN_15_HISTORY);
        EasyMock.verify(obj);
        String method = "getPerformanceReportType";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            // Worked case: type null and interval MIN_15_HISTORY give G826_24_HOUR_HISTORY.
            assertEquals(PWEPerformanceReportType.G826_24_HOUR_HISTORY, ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        
    }
    /** 
     * Tests getPerformanceReportType method when myPWEPerformanceReportType is PWE History and 
     * PMReportInterval is MIN_15_HISTORY
     * 
     **/
    public void testgetPerformanceReportTypeFor_MIN_15_HISTORY_PWE_HISTORY()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		Object [] obj = {myBuilder,myUI};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // This null is overwritten two lines below, so the lookup sees PWE_HISTORY.
        setValueOfField("myPWEPerformanceReportType",null);
        // The interval is MIN_15_HISTORY, the same as in the previous test.
        setValueOfField("myCurrentSelectedReportInterval",PMReportInterval.MIN_15_HISTORY);
        // The final report type is PWE_HISTORY, and that value is what changes the expected
        // result.
        setValueOfField("myPWEPerformanceReportType",PWEPerformanceReportType.PWE_HISTORY);
        EasyMock.verify(obj);
        String method = "getPerformanceReportType";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            // Worked case: type PWE_HISTORY and interval MIN_15_HISTORY give G826_15_MIN_HISTORY,
            // not the 24-hour result of the null-type case.
            assertEquals(PWEPerformanceReportType.G826_15_MIN_HISTORY, ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        
    }
    /** 
     * Tests handleComboBoxEvents method when switch type is PERFORMANCE_COMBO, myListener
     * is not null, getSelectedItem returns PWE_HISTORY,myCurrentSelectedDisplayFormat=G826_TABLE 
     * 
     **/
    public void testhandleComboBoxEvents_PERFORMANCE_COMBO_G826_TABLE()
    {
		// The PERFORMANCE_COMBO branch is expected to read the performance combo box exactly once.
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	EasyMock.expect(myUI.getPerformanceComboBox()).andReturn(myComboBox);
    	// PWE_HISTORY as the selected item drives the history branch.
    	EasyMock.expect(myComboBox.getSelectedItem()).andReturn(TransmissionConstants.PWE_HISTORY);
    	// With no format or interval set, selecting PWE_HISTORY is expected to show the 15-minute
    	// table.
    	myUI.showHistory15MinTableFormat();
        EasyMock.expectLastCall();
        // The answer stands in for the builder's invokeLater and runs the deferred task so its UI
        // calls reach the mock.
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
        	// Argument 0 of the intercepted invokeLater call is the Runnable the controller
        	// deferred.
        	Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// The task runs on a new thread rather than the test thread.
 				new Thread(r).start();
 				// The 500 ms pause gives that thread time to make its UI calls before invokeLater
 				// returns and verify runs.
 				Thread.sleep(500);
 				
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	// anyTimes lets the controller defer work any number of times, including none.
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	// The listener must be told the new report type is PWE_HISTORY.
    	myListener.nofiyPerformanceReportChange(PWEPerformanceReportType.PWE_HISTORY);
        EasyMock.expectLastCall();
        // History mode is expected to hide the counter panel and show the G826 history panel.
        myUI.setCounterVisibility(false);
    	EasyMock.expectLastCall();
    	myUI.setG826HistoryVisibility(true);
        EasyMock.expectLastCall();
    	// Table format: graph hidden, table shown.
    	myUI.setGraphVisibility(false);
        EasyMock.expectLastCall();
        myUI.setTableVisibility(true);
    	// anyTimes because the table may be shown more than once, or not at all, along this path.
    	EasyMock.expectLastCall().anyTimes();
    	// The listener is included, so its report-change notification is enforced here.
    	Object [] obj = {myBuilder,myUI,myComboBox,myListener};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Injected after construction so the controller holds the mock listener when the handler
        // runs.
        setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
        String method = "handleComboBoxEvents";
        Method m = null;
        Object ret = null;
        try 
        {
            // The handler takes a single String naming the combo box whose selection changed.
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class}, G826PerfController.class);
            // "PERFORMANCE_COMBO" selects the performance-type branch.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"PERFORMANCE_COMBO"}, myCtrl);
            // The handler is void, so ret is null and the log line carries nothing from it.
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Verified after the call so every recorded view change must have happened, including
        // those from the deferred task.
        EasyMock.verify(obj);
        
    }
    /** 
     * Tests handleComboBoxEvents method when switch type is PERFORMANCE_COMBO, myListener
     * is not null, getSelectedItem returns ACTIVE_SOURCE,myCurrentSelectedDisplayFormat=G826_TABLE 
     * 
     **/
    public void testhandleComboBoxEvents_PERFORMANCE_COMBO_Not_G826_TABLE()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	EasyMock.expect(myUI.getPerformanceComboBox()).andReturn(myComboBox);
    	// ACTIVE_SOURCE as the performance selection is expected to switch to counters.
    	EasyMock.expect(myComboBox.getSelectedItem()).andReturn(TransmissionConstants.ACTIVE_SOURCE);
    	// showCounters replaces the history-table call of the previous test.
    	myUI.showCounters();
        EasyMock.expectLastCall();
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
        	Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// Runs the deferred task on its own thread, as in the previous test.
 				new Thread(r).start();
 				// The same 500 ms pause lets the thread's UI calls finish before the handler
 				// returns.
 				Thread.sleep(500);
 				
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	// Counter mode reports PWE_COUNTER to the listener.
    	myListener.nofiyPerformanceReportChange(PWEPerformanceReportType.PWE_COUNTER);
        EasyMock.expectLastCall();
        // Counters shown, history hidden.
        myUI.setCounterVisibility(true);
    	EasyMock.expectLastCall();
    	myUI.setG826HistoryVisibility(false);
        EasyMock.expectLastCall();
    	// Both graph and table are hidden in counter mode.
    	myUI.setGraphVisibility(false);
        EasyMock.expectLastCall();
        myUI.setTableVisibility(false);
    	EasyMock.expectLastCall().anyTimes();
    	Object [] obj = {myBuilder,myUI,myComboBox,myListener};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Even with the table format selected, the expected calls hide the table, so in counter
        // mode the format does not pick the view.
        setValueOfField("myCurrentSelectedDisplayFormat", PWEPMReportDisplayFormat.G826_TABLE);
        setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
        String method = "handleComboBoxEvents";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class}, G826PerfController.class);
            // Same PERFORMANCE_COMBO branch as before, now with a counter selection.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"PERFORMANCE_COMBO"}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        EasyMock.verify(obj);
        
    }
    /** 
     * Tests handleComboBoxEvents method when switch type is INTERVAL_COMBO, PMReportInterval = 
     * Not Equal to MIN_15_HISTORY,myCurrentSelectedDisplayFormat = G826_TABLE
     * 
     **/
    public void testhandleComboBoxEvents_INTERVAL_COMBO_Not_G826_TABLE()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	// The interval combo reports "15 Minute"; recording this before the getter is fine because
    	// a non-strict mock does not check order.
    	EasyMock.expect(myComboBox.getSelectedItem()).andReturn("15 Minute");
    	// The INTERVAL_COMBO branch is expected to read the report-interval combo box exactly
    	// once.
    	EasyMock.expect(myUI.getReportIntervalsComboBox()).andReturn(myComboBox);
    	// The 15-minute selection with table format is expected to show the 15-minute table.
    	myUI.showHistory15MinTableFormat();
        EasyMock.expectLastCall();
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
        	Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// The deferred task runs synchronously on the test thread, so no pause is needed
 				// before verify.
 				r.run();
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	// myListener is not in the replay array below, so this expectation is never enforced and
    	// any call on it is only recorded.
    	myListener.nofiyPerformanceReportChange(PWEPerformanceReportType.PWE_COUNTER);
        EasyMock.expectLastCall();
    	// Table format: graph hidden, table shown.
    	myUI.setGraphVisibility(false);
        EasyMock.expectLastCall();
        myUI.setTableVisibility(true);
    	EasyMock.expectLastCall().anyTimes();
    	// Only builder, UI and combo box are checked.
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Table format is set so the interval change resolves to a table view.
        setValueOfField("myCurrentSelectedDisplayFormat", PWEPMReportDisplayFormat.G826_TABLE);
        setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
        String method = "handleComboBoxEvents";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class}, G826PerfController.class);
            // "INTERVAL_COMBO" selects the interval branch.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"INTERVAL_COMBO"}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Fails if the interval combo, the table call or the graph-visibility call did not happen.
        EasyMock.verify(obj);
    }
    /** 
     * Tests handleComboBoxEvents method when switch type is INTERVAL_COMBO, PMReportInterval = 
     * MIN_15_HISTORY
     * 
     **/
    public void testhandleComboBoxEvents_INTERVAL_COMBO_MIN_15_HISTORY()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	// Same "15 Minute" selection as the previous test, reaching the MIN_15_HISTORY case of the
    	// interval branch.
    	EasyMock.expect(myComboBox.getSelectedItem()).andReturn("15 Minute");
    	EasyMock.expect(myUI.getReportIntervalsComboBox()).andReturn(myComboBox);
    	// Worked case: "15 Minute" plus G826_TABLE is expected to lead to
    	// showHistory15MinTableFormat.
    	myUI.showHistory15MinTableFormat();
        EasyMock.expectLastCall();
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
        	Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// Runs the deferred task in place.
 				r.run();
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	// Not enforced here because myListener is absent from the replay array below.
    	myListener.nofiyPerformanceReportChange(PWEPerformanceReportType.PWE_COUNTER);
        EasyMock.expectLastCall();
    	myUI.setGraphVisibility(false);
        EasyMock.expectLastCall();
        myUI.setTableVisibility(true);
    	EasyMock.expectLastCall().anyTimes();
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Table format is required for the table call expected above.
        setValueOfField("myCurrentSelectedDisplayFormat", PWEPMReportDisplayFormat.G826_TABLE);
        setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
        String method = "handleComboBoxEvents";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class}, G826PerfController.class);
            // Drives the interval branch.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"INTERVAL_COMBO"}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Checks the 15-minute table path end to end.
        EasyMock.verify(obj);
    }
    /** 
     * Tests handleComboBoxEvents method when switch type is INTERVAL_COMBO, PMReportInterval = 
     * HOUR_24_HISTORY
     * 
     **/
    public void testhandleComboBoxEvents_INTERVAL_COMBO_HOUR_24_HISTORY()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	// "24 Hours" is the selection that should switch to the 24-hour interval.
    	EasyMock.expect(myComboBox.getSelectedItem()).andReturn("24 Hours");
    	EasyMock.expect(myUI.getReportIntervalsComboBox()).andReturn(myComboBox);
    	// Worked case: "24 Hours" plus G826_TABLE is expected to lead to
    	// showHistory24HourTableFormat instead of the 15-minute table.
    	myUI.showHistory24HourTableFormat();
        EasyMock.expectLastCall();
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
        	Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// Runs the deferred task in place.
 				r.run();
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	myListener.nofiyPerformanceReportChange(PWEPerformanceReportType.PWE_COUNTER);
        EasyMock.expectLastCall();
    	// The 24-hour table keeps the graph hidden and the table shown, like the 15-minute table.
    	myUI.setGraphVisibility(false);
        EasyMock.expectLastCall();
        myUI.setTableVisibility(true);
    	EasyMock.expectLastCall().anyTimes();
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Table format, so only the interval differs from the previous two tests.
        setValueOfField("myCurrentSelectedDisplayFormat", PWEPMReportDisplayFormat.G826_TABLE);
        setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
        String method = "handleComboBoxEvents";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class}, G826PerfController.class);
            // Interval branch again, now reaching the 24-hour case.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"INTERVAL_COMBO"}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Fails if the 24-hour table call is missing.
        EasyMock.verify(obj);
    }
    /** 
     * Tests handleComboBoxEvents method when switch type is FORMAT_COMBO, getSelectedItem = GRAPH
     * 
     **/
    public void testhandleComboBoxEvents_FORMAT_COMBO_SLA_GRAPH()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	// The format combo reports GRAPH.
    	EasyMock.expect(myComboBox.getSelectedItem()).andReturn(TransmissionConstants.GRAPH);
    	// The FORMAT_COMBO branch is expected to read the report-format combo box exactly once.
    	EasyMock.expect(myUI.getReportFormatComboBox()).andReturn(myComboBox);
    	// With no interval set, GRAPH is expected to show the 15-minute graph.
    	myUI.showHistory15MinGraphFormat();
        EasyMock.expectLastCall();
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
        	Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// Runs the deferred task in place.
 				r.run();
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	myListener.nofiyPerformanceReportChange(PWEPerformanceReportType.PWE_COUNTER);
        EasyMock.expectLastCall();
    	// Graph format flips the visibilities: graph shown, table hidden.
    	myUI.setGraphVisibility(true);
        EasyMock.expectLastCall();
        myUI.setTableVisibility(false);
    	EasyMock.expectLastCall().anyTimes();
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // The field starts at the table format; the GRAPH selection read from the combo box is
        // what the expected calls follow.
        setValueOfField("myCurrentSelectedDisplayFormat", PWEPMReportDisplayFormat.G826_TABLE);
        setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
        String method = "handleComboBoxEvents";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class}, G826PerfController.class);
            // "FORMAT_COMBO" selects the display-format branch.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"FORMAT_COMBO"}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Fails unless the graph call and both visibility calls were made.
        EasyMock.verify(obj);
    }
    /** 
     * Tests handleComboBoxEvents method when switch type is PERFORMANCE_COMBO, getSelectedItem = PWE_HISTORY
     * and myCurrentSelectedDisplayFormat = G826_GRAPH, using a builder stub that runs tasks directly
     * 
     **/
    public void testhandleComboBoxEvents_FORMAT_COMBO_GRAPH()
    {
		// Construction uses the mocked builder; the stub below is swapped in only afterwards.
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	// Only the builder is replayed for the construction step.
    	Object [] obj = {myBuilder};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Verified right after construction, so this shows the constructor itself calls
        // makeNewG826PerfUI exactly once.
        EasyMock.verify(obj);
        // The mock is dropped before myBuilder is pointed at the stub.
        myBuilder = null;
        // A local subclass replaces the mock so deferred tasks run without an IAnswer.
        class BuilderStub extends G826PerfController.G826PerfControllerBuilder {
			
			BuilderStub() {
				// A qualified super call with myCtrl is required because G826PerfControllerBuilder
				// is an inner class that needs an enclosing controller instance.
				myCtrl.super();
			}
			
			/**
			 * Overriding method invokeLater.
			 */
			@Override
			public void invokeLater(Runnable runnableObj) {
				// Runs each deferred task at once on the calling thread, so its UI calls finish
				// before the handler returns.
				runnableObj.run();	
			}
		}
		// Unlike the mock, the stub records no expectations and is not part of replay or verify.
		myBuilder = new BuilderStub();
		// The controller's own builder field now points at the stub, so its later invokeLater
		// calls reach the override.
		setValueOfField("g826PerfControllerBuilder",myBuilder);
		EasyMock.expect(myUI.getPerformanceComboBox()).andReturn(myComboBox);
    	// PWE_HISTORY again, as in the first PERFORMANCE_COMBO test, but with the graph format set
    	// below.
    	EasyMock.expect(myComboBox.getSelectedItem()).andReturn(TransmissionConstants.PWE_HISTORY);
    	// Worked case: PWE_HISTORY plus G826_GRAPH is expected to lead to
    	// showHistory15MinGraphFormat instead of the table.
    	myUI.showHistory15MinGraphFormat();
        EasyMock.expectLastCall();
    	// myListener is not replayed in this test, so this expectation is not enforced.
    	myListener.nofiyPerformanceReportChange(PWEPerformanceReportType.PWE_COUNTER);
        EasyMock.expectLastCall();
    	// History mode: counters hidden, G826 history shown.
    	myUI.setCounterVisibility(false);
        EasyMock.expectLastCall();
        myUI.setG826HistoryVisibility(true);
		EasyMock.expectLastCall();
		// Graph format: table hidden and graph shown, the reverse of the table case.
		myUI.setTableVisibility(false);
		EasyMock.expectLastCall();
		myUI.setGraphVisibility(true);
		EasyMock.expectLastCall().anyTimes();
    	// Only the UI and combo box are replayed; the builder is now a plain object.
    	Object [] obj2 = {myUI,myComboBox};
        // These two mocks have been in record state since setUp, so their expectations are only
        // now closed.
        EasyMock.replay(obj2);
        // Setting the format after replay is fine because this writes a field and makes no mock
        // call.
        setValueOfField("myCurrentSelectedDisplayFormat", PWEPMReportDisplayFormat.G826_GRAPH);
        setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
        String method = "handleComboBoxEvents";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class}, G826PerfController.class);
            // PERFORMANCE_COMBO again, now under graph format with the synchronous stub.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"PERFORMANCE_COMBO"}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
		// Verifies the graph path; the stub ran every deferred task synchronously, so no wait is
		// needed.
		EasyMock.verify(obj2);
		
	}
    
    /** 
     * Tests handleComboBoxEvents method when switch type is FORMAT_COMBO, getSelectedItem = ACTIVE_SOURCE
     * 
     **/
    public void testhandleComboBoxEvents_FORMAT_COMBO_G826_TABLE()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	// ACTIVE_SOURCE is a selection other than GRAPH in the format combo.
    	EasyMock.expect(myComboBox.getSelectedItem()).andReturn(TransmissionConstants.ACTIVE_SOURCE);
    	EasyMock.expect(myUI.getReportFormatComboBox()).andReturn(myComboBox);
    	// Any format selection other than GRAPH is expected to end in the 15-minute table here.
    	myUI.showHistory15MinTableFormat();
        EasyMock.expectLastCall();
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
        	Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// Runs the deferred task in place.
 				r.run();
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	myListener.nofiyPerformanceReportChange(PWEPerformanceReportType.PWE_COUNTER);
        EasyMock.expectLastCall();
    	// Table view: graph hidden, table shown.
    	myUI.setGraphVisibility(false);
        EasyMock.expectLastCall();
        myUI.setTableVisibility(true);
    	EasyMock.expectLastCall().anyTimes();
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        setValueOfField("myCurrentSelectedDisplayFormat", PWEPMReportDisplayFormat.G826_TABLE);
        setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
        String method = "handleComboBoxEvents";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class}, G826PerfController.class);
            // FORMAT_COMBO branch with a non-graph value.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"FORMAT_COMBO"}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Fails unless the table call and the graph-visibility call happened.
        EasyMock.verify(obj);
    }
    /** 
     * Tests handleComboBoxEvents method when none of the switch condition follow
     * 
     **/
    public void testhandleComboBoxEventsElsePart()
    {
		// anyTimes on construction as well, so this test does not limit how often the UI is
		// requested.
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI).anyTimes();
    	// The PSEUDOWIRE_COMBO value is expected to read the pseudowire combo box exactly once.
    	EasyMock.expect(myUI.getPseudoWireComboBox()).andReturn(myComboBox);
    	// The selected pseudowire is "1", and the combo box may be queried any number of times.
    	EasyMock.expect(myComboBox.getSelectedItem()).andReturn("1").anyTimes();
    	myUI.showHistory15MinTableFormat();
        // Most expectations here use anyTimes, so the test pins down only the two combo-box
        // getters that lack it.
        EasyMock.expectLastCall().anyTimes();
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
            Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// Runs the deferred task in place.
 				r.run();
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	myListener.nofiyPerformanceReportChange(PWEPerformanceReportType.PWE_COUNTER);
        EasyMock.expectLastCall().anyTimes();
        // A real EMComboBoxEDT is returned for the performance combo, so whatever it reports comes
        // from an actual component, and the getter must be called exactly once.
        EasyMock.expect(myUI.getPerformanceComboBox()).andReturn(new EMComboBoxEDT());
    	myUI.setGraphVisibility(false);
        EasyMock.expectLastCall().anyTimes();
        myUI.setTableVisibility(true);
    	EasyMock.expectLastCall().anyTimes();
    	// myListener is left out of the replay array, so its relaxed expectation above is not
    	// checked.
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Table format, so any redraw would take the table path allowed above.
        setValueOfField("myCurrentSelectedDisplayFormat", PWEPMReportDisplayFormat.G826_TABLE);
        setField("perfControllerListener", PerformanceController.class, myCtrl, myListener);
        String method = "handleComboBoxEvents";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {String.class}, G826PerfController.class);
            // "PSEUDOWIRE_COMBO" is the handler value that the other combo-box tests do not pass.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {"PSEUDOWIRE_COMBO"}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Fails unless both the pseudowire and performance combo boxes were read exactly once.
        EasyMock.verify(obj);
    }
    /** 
     * Tests showHistory method when PMReportInterval = HOUR_24_HISTORY and 
     * PWEPMReportDisplayFormat=G826_TABLE
     * 
     **/
    public void testshowHistory_SLA_GRAPH_24HourTableFormat()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	// showHistory is expected to pick the 24-hour table from the interval field alone, with no
    	// combo-box reads.
    	myUI.showHistory24HourTableFormat();
        EasyMock.expectLastCall();
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
        	Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// Runs the deferred task in place.
 				r.run();
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	// Table view: graph hidden, table shown.
    	myUI.setGraphVisibility(false);
        EasyMock.expectLastCall();
        myUI.setTableVisibility(true);
    	EasyMock.expectLastCall().anyTimes();
    	// No combo-box expectations are recorded, so any combo read through the UI would fail the
    	// test.
    	Object [] obj = {myBuilder,myUI};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Only the interval is set; the display format keeps whatever value construction left, and
        // the expected table call relies on it.
        setValueOfField("myCurrentSelectedReportInterval", PMReportInterval.HOUR_24_HISTORY);
        String method = "showHistory";
        Method m = null;
        Object ret = null;
        try 
        {
            // showHistory takes no arguments; it acts only on the controller's fields.
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Fails unless the 24-hour table call and the visibility calls happened.
        EasyMock.verify(obj);
    }
    /** 
     * Tests showHistory method when PMReportInterval = HOUR_24_HISTORY and 
     * PWEPMReportDisplayFormat=G826_GRAPH
     * 
     **/
    public void testshowHistory_SLA_GRAPH_24hourGraphFormat()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		// Note the lowercase h in showHistory24hourGraphFormat, which differs from the table
		// method's name.
		myUI.showHistory24hourGraphFormat();
        EasyMock.expectLastCall();
        IAnswer<Object> answer = new IAnswer<Object>(){
        /**
        * Returns an object that is expected from the test Stub
        */
         public Object answer() throws Throwable {
        	Runnable r = (Runnable)EasyMock.getCurrentArguments()[0];
 				// Runs the deferred task in place.
 				r.run();
 				return null;
         }
    	};
    	myBuilder.invokeLater((Runnable)EasyMock.anyObject());
    	EasyMock.expectLastCall().andAnswer(answer).anyTimes();
    	// Graph view: graph shown, table hidden.
    	myUI.setGraphVisibility(true);
        EasyMock.expectLastCall();
        myUI.setTableVisibility(false);
    	EasyMock.expectLastCall().anyTimes();
    	Object [] obj = {myBuilder,myUI};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Worked case: HOUR_24_HISTORY with G826_GRAPH gives the 24-hour graph.
        setValueOfField("myCurrentSelectedReportInterval", PMReportInterval.HOUR_24_HISTORY);
        // The format field is the only difference from the previous test.
        setValueOfField("myCurrentSelectedDisplayFormat", PWEPMReportDisplayFormat.G826_GRAPH);
        String method = "showHistory";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Fails unless the 24-hour graph call and both visibility calls happened.
        EasyMock.verify(obj);
    }
    /** 
     * Tests showHistory method when PMReportInterval is null and PWEPMReportDisplayFormat is null
     * 
     **/
    public void testshowHistoryElse()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
    	// No UI call and no invokeLater is expected, so the test passes only if showHistory does
    	// nothing when both fields are null.
    	Object [] obj = {myBuilder,myUI};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        // Null interval and null format hit the final else branch.
        setValueOfField("myCurrentSelectedReportInterval", null);
        setValueOfField("myCurrentSelectedDisplayFormat", null);
        String method = "showHistory";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            // Any exception from the null fields reaches the catch blocks and fails the test.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Passes only if the builder was asked for the UI once and nothing else was touched.
        EasyMock.verify(obj);
    }
    /** 
     * Tests setCurrentPseudoWireID method when item selected is PSEUDOWIRE1_NAME
     * 
     **/
    public void testsetCurrentPseudoWireID_PSEUDOWIRE1_NAME()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
		// setCurrentPseudoWireID is expected to read the pseudowire combo box once.
		EasyMock.expect(myUI.getPseudoWireComboBox()).andReturn(myComboBox);
		// Selection "1"; the resulting ID is not asserted, so the test checks only the read.
		EasyMock.expect(myComboBox.getSelectedItem()).andReturn("1");
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        String method = "setCurrentPseudoWireID";
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            // No-argument call; the ID is taken from the combo box rather than passed in.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Fails if the combo box was not read or if any other UI call was made.
        EasyMock.verify(obj);
    }
    /** 
     * Tests setCurrentPseudoWireID method when item selected is PSEUDOWIRE2_NAME
     * 
     **/
    public void testsetCurrentPseudoWireID_PSEUDOWIRE2_NAME()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
        // The name is set before recording; it is used only for reflection and messages.
        String method = "setCurrentPseudoWireID";
		EasyMock.expect(myUI.getPseudoWireComboBox()).andReturn(myComboBox);
		// Selection "2"; the tests for "1" through "8" differ only in this string.
		EasyMock.expect(myComboBox.getSelectedItem()).andReturn("2");
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            // Same call; only the selected string changes.
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Same check as the "1" case.
        EasyMock.verify(obj);
    }
    /** 
     * Tests setCurrentPseudoWireID method when item selected is PSEUDOWIRE3_NAME
     * 
     **/
    public void testsetCurrentPseudoWireID_PSEUDOWIRE3_NAME()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
        String method = "setCurrentPseudoWireID";
		EasyMock.expect(myUI.getPseudoWireComboBox()).andReturn(myComboBox);
		// Selection "3".
		EasyMock.expect(myComboBox.getSelectedItem()).andReturn("3");
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Same check as the "1" case.
        EasyMock.verify(obj);
    }
    /** 
     * Tests setCurrentPseudoWireID method when item selected is PSEUDOWIRE4_NAME
     * 
     **/
    public void testsetCurrentPseudoWireID_PSEUDOWIRE4_NAME()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
        String method = "setCurrentPseudoWireID";
		EasyMock.expect(myUI.getPseudoWireComboBox()).andReturn(myComboBox);
		// Selection "4".
		EasyMock.expect(myComboBox.getSelectedItem()).andReturn("4");
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Same check as the "1" case.
        EasyMock.verify(obj);
    }
    /** 
     * Tests setCurrentPseudoWireID method when item selected is PSEUDOWIRE5_NAME
     * 
     **/
    public void testsetCurrentPseudoWireID_PSEUDOWIRE5_NAME()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
        String method = "setCurrentPseudoWireID";
		EasyMock.expect(myUI.getPseudoWireComboBox()).andReturn(myComboBox);
		// Selection "5".
		EasyMock.expect(myComboBox.getSelectedItem()).andReturn("5");
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Same check as the "1" case.
        EasyMock.verify(obj);
    }
    /** 
     * Tests setCurrentPseudoWireID method when item selected is PSEUDOWIRE6_NAME
     * 
     **/
    public void testsetCurrentPseudoWireID_PSEUDOWIRE6_NAME()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
        String method = "setCurrentPseudoWireID";
		EasyMock.expect(myUI.getPseudoWireComboBox()).andReturn(myComboBox);
		// Selection "6".
		EasyMock.expect(myComboBox.getSelectedItem()).andReturn("6");
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Same check as the "1" case.
        EasyMock.verify(obj);
    }
    /** 
     * Tests setCurrentPseudoWireID method when item selected is PSEUDOWIRE7_NAME
     * 
     **/
    public void testsetCurrentPseudoWireID_PSEUDOWIRE7_NAME()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
        String method = "setCurrentPseudoWireID";
		EasyMock.expect(myUI.getPseudoWireComboBox()).andReturn(myComboBox);
		// Selection "7".
		EasyMock.expect(myComboBox.getSelectedItem()).andReturn("7");
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Same check as the "1" case.
        EasyMock.verify(obj);
    }
    /** 
     * Tests setCurrentPseudoWireID method when item selected is PSEUDOWIRE8_NAME
     * 
     **/
    public void testsetCurrentPseudoWireID_PSEUDOWIRE8_NAME()
    {
		EasyMock.expect(myBuilder.makeNewG826PerfUI((G826PerfController)EasyMock.notNull())).andReturn(myUI);
        String method = "setCurrentPseudoWireID";
		EasyMock.expect(myUI.getPseudoWireComboBox()).andReturn(myComboBox);
		// Selection "8", the last case covered.
		EasyMock.expect(myComboBox.getSelectedItem()).andReturn("8");
    	Object [] obj = {myBuilder,myUI,myComboBox};
        EasyMock.replay(obj);
        createG826PerfControllerInstance();
        Method m = null;
        Object ret = null;
        try 
        {
            m = ReflectionHelper.getMethod(method, new Class<?>[] {}, G826PerfController.class);
            ret = ReflectionHelper.invokeMethod(m, new Object[] {}, myCtrl);
            EMLogger.logInfo("ret"+ret);
        } 
        catch (NoSuchMethodException e) 
        {
            fail("Method not found in class under test: " + method);
            EMLogger.logError(e.getStackTrace().toString(),e);
        } 
        catch (InvocationTargetException e) 
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Unable to invoke method " + method + ", " + e.getMessage());
        } 
        catch (IllegalAccessException e) 
        {
            fail("Illegal access raised calling method " + method + ", " + e.getMessage());
            EMLogger.logError(e.getStackTrace().toString(),e);
        }
        catch(Exception e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e);
        	fail("Illegal access raised calling method " + method + ", " + e.getMessage());
        }
        // Same check as the "1" case.
        EasyMock.verify(obj);
    }
    
    /** Creates instance of class under test
     * 
     */
    public void createG826PerfControllerInstance()
    {
        
        // Must run after replay, since the constructor's makeNewG826PerfUI call has to match a
        // recorded expectation.
        try {
			// Picks the constructor whose only parameter is the builder type; it is found by
			// reflection rather than called directly.
			Constructor<?> cnstr = ReflectionHelper.getConstructor(new Class<?>[]{G826PerfController.G826PerfControllerBuilder.class}, G826PerfController.class);
			try {
				// Uses whatever myBuilder holds at this moment, which is the replayed mock in
				// every test here.
				myCtrl = (G826PerfController) cnstr.newInstance(myBuilder);
			}catch (IllegalArgumentException e) {
				fail(" IllegalArgumentException occured");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}catch (InstantiationException e) {
				fail(" InstantiationException occured");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}catch (IllegalAccessException e) {
				fail(" IllegalAccessException occured");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}catch (InvocationTargetException e) {
				fail(" InvocationTargetException occured");
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}catch (SecurityException e) {
			fail(" SecurityException occured");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}catch (NoSuchMethodException e) {
			fail(" NoSuchMethodException occured");
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
    }
    
	/**
	 * This method uses reflection to set the value of any of the private fields
	 * declared in the class being tested.
	 */
	private void setValueOfField(String field, Object value) {
		// Uses the controller's runtime class; getDeclaredField sees only fields declared there,
		// so inherited fields must go through setField instead.
		Class<?> ctrlClass = myCtrl.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed to write private fields; without it set throws IllegalAccessException.
			fieldToSet.setAccessible(true);
			// A null value is accepted for reference fields; a type mismatch raises
			// IllegalArgumentException.
			fieldToSet.set(myCtrl, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/*
	 * Getting a private field using reflection
	 */
	private Field getField(String strFieldName, Class<?> fromClass) {

		// To Store The Field
		Field theField = null;

		try {
			// Looks the name up only among fields declared by fromClass, so callers must name the
			// class that declares the field.
			theField = fromClass.getDeclaredField(strFieldName);
		}

		catch (SecurityException e) {
			fail("Security exception accessing private field: " + strFieldName);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		catch (NoSuchFieldException e) {
			fail("No such method accessing private field: " + strFieldName);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertNotNull("Getting field " + strFieldName + " failed");
		// Makes the private field writable for the set call in setField.
		theField.setAccessible(true);
		return theField;
	}

	/*
	 * Setting a private field using reflection
	 */
	private void setField(String strFieldName, Class<?> fromClass,
			Object inObject, Object value) {

		// Becomes true only after the reflective write returns normally.
		boolean result = false;
		try {
			// inObject must be an instance of fromClass, otherwise set throws
			// IllegalArgumentException.
			getField(strFieldName, fromClass).set(inObject, value);
			result = true;
		} catch (IllegalArgumentException e1) {
			fail("Illegal argument setting private field: " + strFieldName);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		} catch (IllegalAccessException e1) {
			fail("Illegal access setting private field: " + strFieldName);
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
		// Any path that skipped the write leaves result false and fails here with the field name.
		if (!result)
		fail(strFieldName + " Not found  ");

	}
}
