/*
 * Tests PWEMainPerformanceMonitoringUIController with EasyMock class-extension mocks. setUp builds
 * a real controller for the standalone context, plus mocks for the UI, the tabbed pane, a
 * performance sub-controller and the main transmission controller. Each test injects mocks into
 * the controller's private fields through setValueOfField, records the calls it expects, switches
 * the mocks to replay and drives one controller entry point. Those entry points are item and
 * action events, private methods reached by reflection, launch, suspend and dispose. Results are
 * then checked by verify, by reading private fields such as currentPerformanceMonitoringType and
 * myUIState through ReflectionHelper, or by asking VectorAppender for logged messages.
 * setValueOfField needs myCtrl to exist, so the controller must be created in setUp before any
 * field is injected.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import static org.easymock.classextension.EasyMock.createMock;
import static org.easymock.classextension.EasyMock.expect;
import static org.easymock.classextension.EasyMock.expectLastCall;
import static org.easymock.classextension.EasyMock.getCurrentArguments;
import static org.easymock.classextension.EasyMock.replay;
import static org.easymock.classextension.EasyMock.verify;

import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.transmission.detailedreports.DetailedReportsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComboBox;

import org.apache.logging.log4j.Level;
import org.easymock.IAnswer;
import org.easymock.classextension.EasyMock;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class PWEMainPerformanceMonitoringUIControllerEasyMockTest {

	/**
	 * Real controller under test, rebuilt in setUp. Every reflective read and write in the tests
	 * targets this instance, so it must be non-null before setValueOfField is called.
	 */
	private PWEMainPerformanceMonitoringUIController myCtrl;
	/**
	 * Class-extension mock of the controller's nested builder. setUp records that it hands back a
	 * data model mock for the standalone context, and the first launch test records that it
	 * supplies the UI mock for this controller.
	 */
	private PWEMainPerformanceMonitoringUIController.PWEMainPerformanceMonitoringUIControllerBuilder myBuilder;
	private DetailedReportsUIController myDetailedReportsUIController;
	/**
	 * UI mock injected into the controller's pweMainPerformanceMonitoringUI field. In tests that
	 * put it in the replay array, verify fails if the controller skips a once-only call recorded
	 * on it.
	 */
	private PWEMainPerformanceMonitoringUI myUI;
	/**
	 * Tabbed pane mock passed as the item of the ItemEvent. Its getSelectedIndex answer decides
	 * which monitoring type the item-state tests expect the controller to select.
	 */
	private EMTabbedPane myTabbedPane;
	/**
	 * A single sub-controller mock is reused for the g826, pwe, sla and ethernet fields. A call
	 * through whichever of those fields the controller picks therefore lands on the same set of
	 * recorded expectations.
	 */
	private PerformanceController myPerformanceController;
	/**
	 * Mock of the main transmission controller, injected as tmainUIController in the action and
	 * notify tests.
	 */
	private TransmissionMainUIController myMainCtrl;
/**
 * Builds fresh mocks and a new controller before each test, so no recorded expectation or injected
 * field carries over from another test. Mocks start in record state: calls made on them here and
 * in test bodies only register expectations until replay is called.
 */
@Before
	public void setUp() throws Exception {
		
		
		// The class-extension createMock can mock concrete classes, which is why the builder, the
		// UI, EMTabbedPane and the controllers can be mocked although they are not interfaces.
		myBuilder = createMock(PWEMainPerformanceMonitoringUIController.PWEMainPerformanceMonitoringUIControllerBuilder.class);
		PWEMainPerformanceDataModel myPWEMainPerformanceDataModelMock = createMock(PWEMainPerformanceDataModel.class);
		// Records that asking the builder for the data model in the LAUNCHED_STANDALONE context
		// returns the data model mock. A call with another context value would not match this
		// expectation.
		expect(
				myBuilder
						.getMyPWEMainPerformanceDataModelInstance(ContextType.LAUNCHED_STANDALONE))
				.andReturn(myPWEMainPerformanceDataModelMock);
		myDetailedReportsUIController = createMock(DetailedReportsUIController.class);
		createPWEMAinPerfControllerInstance();
		myUI=  createMock(PWEMainPerformanceMonitoringUI.class);
		myTabbedPane=createMock(EMTabbedPane.class);
		myPerformanceController=createMock(PerformanceController.class);
		myMainCtrl = createMock(TransmissionMainUIController.class);
		
		// The controller is constructed directly with the standalone context, not through the
		// builder mock. Its collaborators are whatever its own constructor sets up until a test
		// overwrites a field through setValueOfField.
		myCtrl = new PWEMainPerformanceMonitoringUIController(
				ContextType.LAUNCHED_STANDALONE);
		
	}
	
	public void createPWEMAinPerfControllerInstance(){
		

	}
	/**
	 * Drops the references to the controller, the builder and the UI mock after each test.
	 */
	@After
	public void tearDown() throws Exception {
		myCtrl = null;
		myBuilder = null;
		myUI = null;
	}
	@Ignore
	@Test
	public void teststateChangedUIObjectIsNotNull_SelectedTabIndexIs0() {
		// The ItemEvent arguments are, in order, source, event id, item and state change. The
		// tabbed pane mock is passed as the item, with id 0 and state change 0.
		ItemEvent event=new ItemEvent(null, 0, myTabbedPane,
				0);
		// All four sub-controller fields get the same mock, so the tab switch can activate or
		// deactivate any of them and reach recorded expectations rather than a null field.
		setValueOfField("pweMainPerformanceMonitoringUI", myUI);
		setValueOfField("g826Controller", myPerformanceController);
		setValueOfField("pweController", myPerformanceController);
		setValueOfField("slaController", myPerformanceController);
		setValueOfField("ethernetController", myPerformanceController);
		expect(myTabbedPane.getSelectedIndex()).andReturn(0).anyTimes();
		// Both a mocked EMButton and a real one are created. setEnabled(true) on the mock is only
		// a recorded call, and because this mock is not in the replay array, verify never checks
		// it.
		EMButton myEMButton= createMock(EMButton.class);
		
		EMButton myEMButton1=new EMButton();
		myEMButton1.setEnabled(true);
		myEMButton.setEnabled(true);
		
		expectLastCall();
		// With no count given, EasyMock expects getSelPWEPerformanceReportType exactly once and
		// answers ETHERNET_15_MIN_HISTORY. Zero calls or two calls make verify fail.
		expect(myPerformanceController.getSelPWEPerformanceReportType()).andReturn(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY);
		// setActiveStatus(true) and setActiveStatus(false) may each occur any number of times,
		// including zero. The test therefore does not fix how many sub-controllers are toggled, or
		// in what order.
		myPerformanceController.setActiveStatus(true);
		expectLastCall().anyTimes();
		myPerformanceController.setActiveStatus(false);
		expectLastCall().anyTimes();
		// replay takes the mocks as one array and switches all three to playback. verify then
		// checks the once-only expectations on all of them together.
		Object[] obj={myUI,myTabbedPane,myPerformanceController};
		replay(obj);
		myCtrl.itemStateChanged(event);
		verify(obj);
		
			// The field is private, so it is read by name through ReflectionHelper. If the field
			// is missing or cannot be accessed, the test ends in Assert.fail carrying the
			// reflection message.
			try {
				Assert.assertEquals((PerformanceMonitoringType)ReflectionHelper.getFieldValue("currentPerformanceMonitoringType", myCtrl, myCtrl.getClass()),PerformanceMonitoringType.G826_PERF_MONITOR);
			  } 
				catch (NoSuchFieldException ee) {
				Assert.fail("Variable not found in class under test: "+", "+ee.getMessage());
				EMLogger.logError(ee.getStackTrace().toString(), ee);
				}
				catch (IllegalAccessException ee) {
					Assert.fail("Illegal access raised calling method "+", "+ee.getMessage());
					EMLogger.logError(ee.getStackTrace().toString(), ee);
				}

	}
	@Ignore
	@Test
	public void teststateChangedUIObjectIsNotNull_SelectedTabIndexIs1() {
		ItemEvent event=new ItemEvent(null, 0, myTabbedPane,
				0);
		setValueOfField("pweMainPerformanceMonitoringUI", myUI);
		setValueOfField("g826Controller", myPerformanceController);
		setValueOfField("pweController", myPerformanceController);
		setValueOfField("slaController", myPerformanceController);
		setValueOfField("ethernetController", myPerformanceController);
		
		expect(myTabbedPane.getSelectedIndex()).andReturn(1);
		
		expectLastCall();
		expect(myPerformanceController.getSelPWEPerformanceReportType()).andReturn(PWEPerformanceReportType.ETHERNET_15_MIN_HISTORY);
		myPerformanceController.setActiveStatus(true);
		expectLastCall().anyTimes();
		myPerformanceController.setActiveStatus(false);
		expectLastCall().anyTimes();
		Object[] obj={myUI,myTabbedPane,myPerformanceController};
		replay(obj);
		myCtrl.itemStateChanged(event);
		verify(obj);
		
			try {
				// After the switch, the private type field must hold SLA_PERF_MONITOR.
				Assert.assertEquals((PerformanceMonitoringType)ReflectionHelper.getFieldValue("currentPerformanceMonitoringType", myCtrl, myCtrl.getClass()),PerformanceMonitoringType.SLA_PERF_MONITOR);
			  } 
				catch (NoSuchFieldException ee) {
				Assert.fail("Variable not found in class under test: "+", "+ee.getMessage());
				EMLogger.logError(ee.getStackTrace().toString(), ee);
				}
				catch (IllegalAccessException ee) {
					Assert.fail("Illegal access raised calling method "+", "+ee.getMessage());
					EMLogger.logError(ee.getStackTrace().toString(), ee);
				}

	}	
	@Ignore
	@Test
	public void teststateChangedUIObjectIsNotNull_SelectedTabIndexIs2() {
		setValueOfField("pweMainPerformanceMonitoringUI", myUI);
		setValueOfField("g826Controller", myPerformanceController);
		setValueOfField("pweController", myPerformanceController);
		setValueOfField("slaController", myPerformanceController);
		setValueOfField("ethernetController", myPerformanceController);
		EMButton myEMButton= createMock(EMButton.class);
		myEMButton.setEnabled(true);
		expectLastCall();
		myPerformanceController.setActiveStatus(true);
		expectLastCall().anyTimes();
		myPerformanceController.setActiveStatus(false);
		expectLastCall().anyTimes();
		Object[] obj={myUI,myTabbedPane,myPerformanceController};
		replay(obj);
		verify(obj);
		
			try {
				Assert.assertEquals((PerformanceMonitoringType)ReflectionHelper.getFieldValue("currentPerformanceMonitoringType", myCtrl, myCtrl.getClass()),null);
			  } 
				catch (NoSuchFieldException ee) {
				Assert.fail("Variable not found in class under test: "+", "+ee.getMessage());
				EMLogger.logError(ee.getStackTrace().toString(), ee);
				}
				catch (IllegalAccessException ee) {
					Assert.fail("Illegal access raised calling method "+", "+ee.getMessage());
					EMLogger.logError(ee.getStackTrace().toString(), ee);
				}

	}	
	@Ignore
	@Test
	public void teststateChangedUIObjectIsNotNull_SelectedTabIndexIsUnKnown() {
		ItemEvent event=new ItemEvent(null, 0, myTabbedPane,
				0);
		setValueOfField("pweMainPerformanceMonitoringUI", myUI);
		setValueOfField("g826Controller", myPerformanceController);
		setValueOfField("pweController", myPerformanceController);
		setValueOfField("slaController", myPerformanceController);
		setValueOfField("ethernetController", myPerformanceController);
		expect(myTabbedPane.getSelectedIndex()).andReturn(4);
		
		myPerformanceController.setActiveStatus(true);
		expectLastCall().anyTimes();
		myPerformanceController.setActiveStatus(false);
		expectLastCall().anyTimes();
		Object[] obj={myUI,myTabbedPane,myPerformanceController};
		replay(obj);
		myCtrl.itemStateChanged(event);
		verify(obj);
		
			
		// hasMessage is given the full expected text, including the logger prefix, together with
		// the level name from Level.ERROR.toString(). Both must match what the controller logs for
		// the assertion to see true.
		Assert.assertEquals("stateChanged()logged error",
			     true,
			     VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController.stateChanged "+" Used index is not supported :index 4",
			       Level.ERROR.toString()));

	}	
	@Ignore
	@Test
	public void teststateChangedSourceIsNull() {
		ItemEvent event=new ItemEvent(null, 0, myTabbedPane,
				0);
		setValueOfField("pweMainPerformanceMonitoringUI", myUI);
		
		expect(myUI.getRootPane()).andReturn(null);
		Object[] obj={myUI};
		replay(obj);
		myCtrl.itemStateChanged(event);
		verify(obj);

	}	
	@Ignore
	@Test
	public void testactionPerformedEventIsNull() {
		ActionEvent event=null;
		myCtrl.actionPerformed(event);
		Assert.assertEquals("actionPerformed()logged error",
			     true,
			     VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController.actionPerformed null Event found",
			       Level.ERROR.toString()));

	}
	@Ignore
	@Test
	public void testactionPerformed_SourceName_COUNTER_RESET() {
		// The event source is a JComboBox whose component name is the dispatch key. COUNTER_RESET
		// is expected to route to resetCounters on the sub-controller for the current type, which
		// is G826 here.
		JComboBox comboBox = new JComboBox();
		comboBox.setName("COUNTER_RESET");
		ActionEvent event= new  ActionEvent(comboBox, 0, "", 0);
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.G826_PERF_MONITOR);
		setValueOfField("g826Controller", myPerformanceController);
		// tmainUIController gets the main controller mock. That mock stays in record state because
		// it is not in the replay array.
		setValueOfField("tmainUIController", myMainCtrl);
	
		// resetCounters declares the checked EMException, so recording the call needs a try block.
		// In record state the mock call only registers the expectation and returns normally.
		try {
			myPerformanceController.resetCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Object[] obj={myPerformanceController};
		replay(obj);
		myCtrl.actionPerformed(event);
		verify(obj);
		// Asserts false: the reset-click text must not be present at ERROR level. A maintainer
		// changing that log call to ERROR would break this test.
		Assert.assertEquals("actionPerformed()logged error",
			     false,
			     VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController.actionPerformed Reset Counters button is clicked on Performance Monitoring",
			       Level.ERROR.toString()));

	}
	@Ignore
	@Test
	public void testactionPerformed_SourceName_FETCH_BTN_NAME() {
		// The component name "Fetch" is expected to route to fetchPerfReport on the G826
		// sub-controller, while names starting with COUNTER_ route to counter operations.
		JComboBox comboBox = new JComboBox();
		comboBox.setName("Fetch");
		ActionEvent event= new  ActionEvent(comboBox, 0, "", 0);
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.G826_PERF_MONITOR);
		setValueOfField("g826Controller", myPerformanceController);
		setValueOfField("tmainUIController", myMainCtrl);

		try {
			myPerformanceController.fetchPerfReport();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		myCtrl.actionPerformed(event);
		verify(obj);
		Assert.assertEquals("actionPerformed()logged error",
			     false,
			     VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController.actionPerformed Fetch Report button is clicked on Performance Monitoring",
			       Level.ERROR.toString()));

	}
	@Ignore
	@Test
	public void testactionPerformed_SourceName_COUNTER_FETCH() {
		// COUNTER_FETCH is expected to route to a single fetchCounters call on the G826
		// sub-controller, with no ERROR logged for the click message.
		JComboBox comboBox = new JComboBox();
		comboBox.setName("COUNTER_FETCH");
		ActionEvent event= new  ActionEvent(comboBox, 0, "", 0);
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.G826_PERF_MONITOR);
		setValueOfField("g826Controller", myPerformanceController);
		setValueOfField("tmainUIController", myMainCtrl);

		try {
			myPerformanceController.fetchCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		myCtrl.actionPerformed(event);
		verify(obj);
		Assert.assertEquals("actionPerformed()logged error",
			     false,
			     VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController.actionPerformed Fetch Counter button is clicked on Performance Monitoring",
			       Level.ERROR.toString()));

	}
	
	@Ignore
	@Test
	public void testactionPerformed_SourceName_Unknown() {
		// An unrecognised name such as "Hello" must produce the "Invalid Component name found"
		// ERROR. No fields or mocks are set up because no sub-controller call is expected.
		JComboBox comboBox = new JComboBox();
		comboBox.setName("Hello");
	ActionEvent event= new  ActionEvent(comboBox, 0, "", 0);
	myCtrl.actionPerformed(event);
		Assert.assertEquals("actionPerformed()logged error",
			     true,
			     VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController.actionPerformed Invalid Component name found",
			       Level.ERROR.toString()));

	}	
	
	@Ignore
	@Test
	public void testactionPerformed_SourceName_COUNTER_FETCH_Catch() {
		// fetchCounters is recorded to throw EMException on playback. The test passes only if
		// actionPerformed catches it, because an exception escaping actionPerformed would end the
		// test before verify.
		JComboBox comboBox = new JComboBox();
		comboBox.setName("COUNTER_FETCH");
		ActionEvent event= new  ActionEvent(comboBox, 0, "", 0);
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.G826_PERF_MONITOR);
		setValueOfField("g826Controller", myPerformanceController);
		setValueOfField("tmainUIController", myMainCtrl);

		try {
			myPerformanceController.fetchCounters();
			expectLastCall().andThrow(new EMException("My Exception"));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Object[] obj={myPerformanceController};
		replay(obj);
		myCtrl.actionPerformed(event);
		verify(obj);

	}
	@Ignore
	@Test
	public void testactionPerformed_SourceName_COUNTER_FETCH_Second_Catch() {
		// Same scenario as the test above, but recorded with the fully qualified
		// EasyMock.expectLastCall. Both forms attach andThrow to the most recently recorded call,
		// fetchCounters.
		JComboBox comboBox = new JComboBox();
		comboBox.setName("COUNTER_FETCH");
		ActionEvent event= new  ActionEvent(comboBox, 0, "", 0);
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.G826_PERF_MONITOR);
		setValueOfField("g826Controller", myPerformanceController);
		setValueOfField("tmainUIController", myMainCtrl);
		
		try {
			myPerformanceController.fetchCounters();
			EasyMock.expectLastCall().andThrow(new EMException("My Exception"));
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}
				
		Object[] obj={myPerformanceController};
		replay(obj);
		myCtrl.actionPerformed(event);
		verify(obj);

	}

	@Ignore
	@Test
	public void testfetchPerformanceReport_SLA_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.SLA_PERF_MONITOR);
		setValueOfField("slaController", myPerformanceController);
		try {
			myPerformanceController.fetchPerfReport();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="fetchPerformanceReport";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			// The reflected method must return a non-null value. Reflection returns null for a
			// void method, so a void signature would fail this assertion.
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test
	public void testfetchPerformanceReport_PWE_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		setValueOfField("pweController", myPerformanceController);
		try {
			myPerformanceController.fetchPerfReport();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="fetchPerformanceReport";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test
	public void testfetchPerformanceReport_ETHERNET_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
		setValueOfField("ethernetController", myPerformanceController);
		try {
			myPerformanceController.fetchPerfReport();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="fetchPerformanceReport";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	
	
	@Ignore
	@Test
	public void testfetchPerformanceReport(){
		setValueOfField("currentPerformanceMonitoringType", null);
		String method="fetchPerformanceReport";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
	}
	@Ignore
	@Test
	public void testfetchCounters_ETHERNET_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
		setValueOfField("ethernetController", myPerformanceController);
		try {
			myPerformanceController.fetchCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="fetchCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test
	public void testfetchCounters_G826_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.G826_PERF_MONITOR);
		setValueOfField("g826Controller", myPerformanceController);
		try {
			myPerformanceController.fetchCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="fetchCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test
	public void testfetchCounters_SLA_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.SLA_PERF_MONITOR);
		setValueOfField("slaController", myPerformanceController);
		try {
			myPerformanceController.fetchCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="fetchCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test
	public void testfetchCounters_PWE_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		setValueOfField("pweController", myPerformanceController);
		try {
			myPerformanceController.fetchCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="fetchCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test
	public void testfetchCounters(){
		setValueOfField("currentPerformanceMonitoringType", null);
		String method="fetchCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
	}
	@Ignore
	@Test
	public void testresetCounters_ETHERNET_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
		setValueOfField("ethernetController", myPerformanceController);
		try {
			myPerformanceController.resetCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="resetCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test
	public void testresetCounters_G826_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.G826_PERF_MONITOR);
		setValueOfField("g826Controller", myPerformanceController);
		try {
			myPerformanceController.resetCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="resetCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test
	public void testresetCounters_SLA_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.SLA_PERF_MONITOR);
		setValueOfField("slaController", myPerformanceController);
		try {
			myPerformanceController.resetCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="resetCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test
	public void testresetCounters_PWE_PERF_MONITOR(){
		setValueOfField("currentPerformanceMonitoringType", PerformanceMonitoringType.PWE_PERF_MONITOR);
		setValueOfField("pweController", myPerformanceController);
		try {
			myPerformanceController.resetCounters();
			expectLastCall();
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		Object[] obj={myPerformanceController};
		replay(obj);
		String method="resetCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		verify(obj);
	}
	@Ignore
	@Test	
	public void testresetCounters(){
		setValueOfField("currentPerformanceMonitoringType", null);
		String method="resetCounters";
		Method m=null;;
		Object ret=null;
		try {
			m=ReflectionHelper.getMethod(method, new Class<?>[]{},
					PWEMainPerformanceMonitoringUIController.class);
			ret=ReflectionHelper.invokeMethod(m, new Object[]{}, myCtrl);
			junit.framework.Assert.assertNotNull(ret);
		} catch (NoSuchMethodException e) {
			Assert.fail("Method not found in class under test: "+method);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
			 Assert.fail("Unable to invoke method "+method+", "+e.getMessage());
		}catch (IllegalAccessException e) {
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Illegal access raised calling method "+method+", "+e.getMessage());
		}
		}
	@Ignore
	@Test
	public void testlaunchUIWhenUIObjectIsNull() {
		expect(myBuilder.getMyPWEMainPerformanceMonitoringUI(myCtrl))
				.andReturn(myUI);
		
		setValueOfField("g826Controller", myPerformanceController);
		setValueOfField("slaController", myPerformanceController);
		setValueOfField("pweController", myPerformanceController);
		setValueOfField("ethernetController", myPerformanceController);
		
		// getView on the shared sub-controller mock answers null for any number of calls.
		expect(myPerformanceController.getView()).andReturn(null).anyTimes();
		TransmissionMainAssociations myTransmissionMainAssociations=createMock(TransmissionMainAssociations.class);
		// A TransmissionMainAssociations mock is injected, so the controller holds a non-null
		// associations reference while launching.
		setValueOfField("myTransmissionMainAssociations", myTransmissionMainAssociations);

		// andStubReturn answers null to getRootPane for any number of calls, and verify does not
		// check it, unlike andReturn.
		expect(myUI.getRootPane()).andStubReturn(null);

		myTabbedPane.setSelectedIndex(0);
		expectLastCall();

		myCtrl.launchUI(null);
		try {
			Assert.assertEquals((EMControllerStatesConstants)ReflectionHelper.getFieldValue("myUIState", myCtrl, myCtrl.getClass()),EMControllerStatesConstants.ACTIVE);
		}catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}

	}
	@Ignore
	@Test
	public void testlaunchUIWhenUIObjectIsNotNull() {
		setValueOfField("pweMainPerformanceMonitoringUI", myUI);
		
		TransmissionMainAssociations myTransmissionMainAssociations=createMock(TransmissionMainAssociations.class);
		setValueOfField("myTransmissionMainAssociations", myTransmissionMainAssociations);
		expect(myUI.getRootPane()).andStubReturn(null);

		myTabbedPane.setSelectedIndex(0);
		expectLastCall();

		Object[] obj={myUI,myTabbedPane};
		replay(obj);
		myCtrl.launchUI(null);
		verify(obj);
		try {
		Assert.assertEquals((EMControllerStatesConstants)ReflectionHelper.getFieldValue("myUIState", myCtrl, myCtrl.getClass()),EMControllerStatesConstants.ACTIVE);
		}catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
		

	}
	@Ignore
	@Test
	public void testnofiyPerformanceReportChange_PWE_HISTORY(){
		 PWEMainPerformanceMonitoringUI ui=createMock(PWEMainPerformanceMonitoringUI.class);
		 setValueOfField("pweMainPerformanceMonitoringUI", ui);
		 expectLastCall();
		 Object[] obj={ui};
			replay(obj);
			verify(obj);
	}
	@Ignore
	@Test
	public void testnofiyPerformanceReportChange_Other(){
		 // A fresh UI mock is injected and the captured log is cleared before the ERROR check
		 // runs.
		 PWEMainPerformanceMonitoringUI ui=createMock(PWEMainPerformanceMonitoringUI.class);
		 setValueOfField("pweMainPerformanceMonitoringUI", ui);
		     VectorAppender.clearAppender();
		 Assert.assertTrue("Error message not logged ",VectorAppender.hasMessage(Level.ERROR));
	}
	@Ignore
	@Test
	public void testnofiyPerformanceReportChange_PWE_COUNTER(){
		 PWEMainPerformanceMonitoringUI ui=createMock(PWEMainPerformanceMonitoringUI.class);
		 setValueOfField("pweMainPerformanceMonitoringUI", ui);
		 expectLastCall();
		 Object[] obj={ui};
			replay(obj);
			verify(obj);
	}
	@Ignore
	@Test
	public void testnotifyQ1OperationFailed(){
		setValueOfField("tmainUIController", myMainCtrl);
		myMainCtrl.removeProgressIndication();
		expectLastCall();
	}
	@Ignore
	@Test	
	public void testnotifyQ1OperationFailedCatch(){
		setValueOfField("tmainUIController", myMainCtrl);
		myMainCtrl.removeProgressIndication();
		expectLastCall();
	}
	@Ignore
	@Test	
	public void testsuspendControllerIfConditionPasses(){
	setValueOfField("pweMainPerformanceMonitoringUI", myUI);
		 // The answer takes the first argument of the intercepted call, casts it to Runnable, runs
		 // it on the current thread and returns null. Work handed to the mocked method therefore
		 // runs synchronously, and the test can check its effects immediately.
		 IAnswer answer = new IAnswer() {
				public Object answer() throws Throwable {
					Runnable r = (Runnable) getCurrentArguments()[0];
					r.run(); // Issue run command
					return null;
				}
			};

			expectLastCall().andAnswer(answer)
					.anyTimes();
		 
		 // removeAll on the UI mock is recorded once as an expected call.
		 myUI.removeAll();
		 expectLastCall();
		myCtrl.suspendController();
		
		try {
			
			Assert.assertEquals((EMControllerStatesConstants)ReflectionHelper.getFieldValue("myUIState", myCtrl, myCtrl.getClass()),EMControllerStatesConstants.SUSPEND);
			Assert.assertNull((PWEMainPerformanceMonitoringUI)ReflectionHelper.getFieldValue("pweMainPerformanceMonitoringUI", myCtrl, myCtrl.getClass()));
		}catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
		
		 
	}
	@Ignore
	@Test	
	public void testsuspendControllerIfConditionFails(){
		myCtrl.suspendController();
		
		try {
			Assert.assertEquals((EMControllerStatesConstants)ReflectionHelper.getFieldValue("myUIState", myCtrl, myCtrl.getClass()),EMControllerStatesConstants.SUSPEND);
			Assert.assertNull((PWEMainPerformanceMonitoringUI)ReflectionHelper.getFieldValue("pweMainPerformanceMonitoringUI", myCtrl, myCtrl.getClass()));
		}catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
		
		 
	}
	@Ignore
	@Test	
	public void testdisposeControllerIfConditionPasses(){
	setValueOfField("pweMainPerformanceMonitoringUI", myUI);
		 IAnswer answer = new IAnswer() {
				public Object answer() throws Throwable {
					Runnable r = (Runnable) getCurrentArguments()[0];
					r.run(); // Issue run command
					return null;
				}
			};

			expectLastCall().andAnswer(answer)
					.anyTimes();
		 
		 myUI.removeAll();
		 expectLastCall();
		Assert.assertEquals(myCtrl.disposeController(),EMGeneralConstants.SUCCESS);
		try {
			
			Assert.assertNull((PWEMainPerformanceMonitoringUI)ReflectionHelper.getFieldValue("pweMainPerformanceMonitoringUI", myCtrl, myCtrl.getClass()));
		}catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
		
		 
	}
	@Ignore
	@Test	
	public void testdisposeControllerIfConditionFails(){
	
		Assert.assertEquals(myCtrl.disposeController(),EMGeneralConstants.SUCCESS);
		try {
			
			Assert.assertNull((PWEMainPerformanceMonitoringUI)ReflectionHelper.getFieldValue("pweMainPerformanceMonitoringUI", myCtrl, myCtrl.getClass()));
		}catch (NoSuchFieldException ee) {
			Assert.fail("Variable not found in class under test: "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}catch (IllegalAccessException ee) {
			Assert.fail("Illegal access raised calling method "+", "+ee.getMessage());
			EMLogger.logError(ee.getStackTrace().toString(), ee);
		}
		
		 
	}
	/**
	 * Writes a private field of the controller by name. getDeclaredField searches only the fields
	 * declared on the controller's own runtime class, not inherited ones, and setAccessible(true)
	 * lifts the private check. Every failure becomes Assert.fail with a message naming the cause,
	 * so a misspelt field name fails the calling test at once.
	 */
	private void setValueOfField(String field,Object value)
	{
		Class ctrlClass = myCtrl.getClass();
		try{
            // The name must match the declaration exactly, including case; for example,
            // "g826Controller" would not find a field declared as g826controller.
            Field fieldToSet = ctrlClass.getDeclaredField(field);
            fieldToSet.setAccessible(true);
            // Field.set raises IllegalArgumentException when the value cannot be assigned to the
            // field's type, for example null into a primitive field. That case is handled by the
            // branch below.
            fieldToSet.set(myCtrl,value);
		}
        catch(SecurityException e)
        {
        	Assert.fail("Security Exception thrown "+e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(NoSuchFieldException e)
        {
        	Assert.fail("Such field does not exist "+e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(IllegalArgumentException e)
        {
        	Assert.fail("Argument is Illegal "+e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(IllegalAccessException e)
        {
        	Assert.fail("Illegal Access Exception "+e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(), e);
        }
        catch(Exception e)
        {
        	Assert.fail("Unknown Exception occured "+e.getMessage());
        	EMLogger.logError(e.getStackTrace().toString(), e);
        }
		
	}
	@Ignore
	@Test
	public void testComplexityOneMethods(){
		Assert.assertEquals(myCtrl.getControllerID(),ControllerId.PWE_PERFORMANCE_MONITORING_CONTROLLER_ID);
		Assert.assertEquals(myCtrl.isStateAllowed(null,null),null);	
		myCtrl.setState(null);
		Assert.assertFalse(myCtrl.isBlockingAllowed());
		final PWEMainPerfDataModel pweMainPerfDataModel = createMock(PWEMainPerfDataModel.class);
		
		
		// The field pweMainPerfDataModel is filled with a PWEMainPerfDataModel mock, distinct from
		// the PWEMainPerformanceDataModel mock the builder returns in setUp. stopQ1Operation(true)
		// then runs against this mock, which is still in record state.
		setValueOfField("pweMainPerfDataModel",pweMainPerfDataModel);
		myCtrl.stopQ1Operation(true);
	}
}
