/*
 * Tests EACInputUIController with its screen parts and collaborators replaced by stubs. setUp
 * hands the controller a builder stub, so the UI and mode controller it obtains are the stubs
 * below. Each test then injects a command model, an event controller or a report controller into
 * private fields by reflection. The command model stub reports a started test from
 * setTestStartedFlag, and the suspend tests pair that flag with a controller state. Outcomes are
 * checked through returned values, the launched panel's name, and log lines captured by
 * VectorAppender at INFO or ERROR level.
 */
package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputCommandModel;
import com.nokia.ebts.eem.tests.eacinput.view.EACInputUI;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testsreport.ReportData;
import com.nokia.ebts.eem.tests.testsreport.ReportUIController;

import javax.swing.JComponent;

import org.apache.logging.log4j.Level;

public class EACInputUIControllerTest extends EMTest{
	private EACInputUIController classUnderTest = null;
	/**
	 * Read by the command model stub's isTestStarted, and reset in setUp so that each test begins
	 * with no test running.
	 */
	private boolean setTestStartedFlag = false;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// EACInputBuilder is an inner class, so the stub needs an enclosing controller. A separate
		// fresh controller fills that role, and classUnderTest is then built around this builder.
		EACInputBuilderStub builderStub = new EACInputBuilderStub(new EACInputUIController());
		classUnderTest = new EACInputUIController(builderStub);
		setTestStartedFlag = false;
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * Test Case: testIsSuspendAllowed
	 */
	/**
	 * Test is not started
	 */
	public void testIsSuspendAllowedWhenTestIsNotStarted() {
		setTestStartedFlag = false;
		ReflectionHelper.setValueOfField("myEACInputCommandModel", new EACInputCommandModelStub(null), EACInputUIController.class,
				classUnderTest);
		// myState is written directly, so the controller starts in SUSPEND without going through
		// any state change.
		ReflectionHelper.setValueOfField("myState", EMControllerStatesConstants.SUSPEND, EACInputUIController.class, classUnderTest);
		/** Invoke Method under test */
		EMStateTransition returnedValue = classUnderTest.isSuspendAllowed();
		assertEquals(EMStateTransition.DO_NOT_CARE, returnedValue);
		assertTrue(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIController.isSuspendAllowed\tEAC Input Test is not Ongoing.",
				Level.INFO.toString()));
	}

	/**
	 * Test is started
	 */
	public void testIsSuspendAllowedWhenTestIsStarted() {
		// A running test paired with state ACTIVE is expected to block suspension with NOT_ALLOWED
		// and to log that the test is ongoing.
		setTestStartedFlag = true;
		ReflectionHelper.setValueOfField("myEACInputCommandModel", new EACInputCommandModelStub(null), EACInputUIController.class,
				classUnderTest);
		ReflectionHelper.setValueOfField("myState", EMControllerStatesConstants.ACTIVE, EACInputUIController.class, classUnderTest);
		/** Invoke Method under test */
		EMStateTransition returnedValue = classUnderTest.isSuspendAllowed();
		assertEquals(EMStateTransition.NOT_ALLOWED, returnedValue);
		assertTrue(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIController.isSuspendAllowed\tEAC Input Test is Ongoing.",
				Level.INFO.toString()));
	}

	/**
	 * Test Case: TestLaunchUI When passed arguement of menuItem of enumerator
	 * type [MenuItemIdTSC]
	 */
	public void testLaunchUIMenuItemIdTSC() {
		// The controller itself is handed to the model as its info interface, so it must implement
		// EACInputModelInfoInterface. The launch call then passes a null menu item.
		ReflectionHelper.setValueOfField("myEACInputCommandModel", new EACInputCommandModelStub(classUnderTest), EACInputUIController.class,
				classUnderTest);
		/** Invoke Method under test */
		String panelName = classUnderTest.launchUI(null)[0].getName();
		/** Assert: Returned Panel should be EACInputTest_PlatyEACInputTestPnl */
		assertEquals("EACInputTest_PlatyEACInputTestPnl",panelName);
	}

	/**
	 * Test Case: notifyEACInputCommandSent When start command is sent
	 */
	public void testNotifyEACInputCommandSentForStartCommand() {
		// The event and report stubs discard addEvent and updateReportUI calls, so the only
		// observable effect is the log line checked afterwards.
		ReflectionHelper.setValueOfField("myEventUIControllerRef", new EventUIControllerStub(null), EACInputUIController.class,
				classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputCommandModel", new EACInputCommandModelStub(classUnderTest), EACInputUIController.class,
				classUnderTest);
		ReflectionHelper.setValueOfField("myReportUIControllerRef", new ReportUIControllerStub(), EACInputUIController.class,	classUnderTest);
		/** Invoke Method under test */
		classUnderTest.notifyEACInputCommandSent(2);
		// Mode 2 is expected to map to the start-command message, and mode 3 in the next test to
		// the stop-command message.
		assertTrue(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIController.notifyEACInputCommandSent\tSending start command event",
				Level.INFO.toString()));
	}

	/**
	 * Test Case: notifyEACInputCommandSent When stop command is sent
	 */
	public void testNotifyEACInputCommandSentForStopCommand() {
		ReflectionHelper.setValueOfField("myEventUIControllerRef", new EventUIControllerStub(null), EACInputUIController.class,
				classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputCommandModel", new EACInputCommandModelStub(classUnderTest), EACInputUIController.class,
				classUnderTest);
		ReflectionHelper.setValueOfField("myReportUIControllerRef", new ReportUIControllerStub(), EACInputUIController.class,	classUnderTest);
		/** Invoke Method under test */
		classUnderTest.notifyEACInputCommandSent(3);
		assertTrue(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIController.notifyEACInputCommandSent\tSending stop command event",
				Level.INFO.toString()));
	}

	/**
	 * Test Case: notifyEACInputCommandSent When the command mode is invalid
	 */
	public void testNotifyEACInputCommandSentForInvalidCommandMode() {
		ReflectionHelper.setValueOfField("myEventUIControllerRef", new EventUIControllerStub(null), EACInputUIController.class,
				classUnderTest);
		ReflectionHelper.setValueOfField("myEACInputCommandModel", new EACInputCommandModelStub(classUnderTest), EACInputUIController.class,
				classUnderTest);
		ReflectionHelper.setValueOfField("myReportUIControllerRef", new ReportUIControllerStub(), EACInputUIController.class,	classUnderTest);
		/** Invoke Method under test */
		classUnderTest.notifyEACInputCommandSent(1);
		// Mode 1 matches neither. Unlike the INFO checks, this expected text joins the method and
		// the message with a space rather than a tab, and it is looked up at ERROR level.
		assertTrue(VectorAppender.hasMessage(
				"com.nokia.ebts.eem.tests.eacinput.controller.EACInputUIController.notifyEACInputCommandSent Invalid command mode",
				Level.ERROR.toString()));
	}

	/**
	 * EACInputBuilderStub This class is adapter for EACInputBuilder
	 */
	private class EACInputBuilderStub extends EACInputUIController.EACInputBuilder {
		public EACInputBuilderStub(EACInputUIController pf) {
			// This qualified superclass constructor call binds the inner EACInputBuilder part of
			// the stub to pf as its enclosing controller.
			pf.super();
		}

		@Override
		public EACInputUI getEACInputUIInstance() {
			// Replaces the builder's UI with the stub below, whose init ignores both info
			// interfaces.
			return new EACInputUIStub();
		}

		@Override
		public EACInputUIModeController getEACInputUIModeControllerInstance() {
			return new EACInputUIModeControllerStub();
		}
	}

	/**
	 * EACInputUIStub class is adapter of EACInputUI.
	 */
	private class EACInputUIStub extends EACInputUI {

		@Override
		public EMPanel init(
				EACInputModelInfoInterface eacInputModelInfoInterface,
				EACInputUIModelInfoInterface eacInputUIModelInfoInterface) {
			// Returns the UI's own main panel, and the launch test checks the name of the first
			// component returned.
			return this.getPlatyEACInputMainPnl();
		}

	}

	/**
	 * EACInputUIModeControllerStub class is adapter of
	 * EACInputUIModeController.
	 */
	private class EACInputUIModeControllerStub extends EACInputUIModeController {
		//This method returns a panel 
		@Override
		public JComponent[] launchUI(MenuItemIdTSC anItem) {
			// A one-element array holding a single EMPanel, for a caller that reads index 0.
			JComponent[] modePnl = new JComponent[1];
			modePnl[0] = EMPanel.getInstance();
			return modePnl;
		}
	}

	/**
	 * EACInputCommandModelStub This class is adapter of
	 * EACInputCommandModel.
	 */
	private class EACInputCommandModelStub extends EACInputCommandModel {

		public EACInputCommandModelStub(EACInputModelInfoInterface infoInterface) {
			// infoInterface is null in the suspend tests and the controller under test elsewhere.
			super(infoInterface);
		}

		/**
		 * This method does nothing.
		 */
		@Override
		public void sendEACInputTestCommand(int commandMode) {

		}

		//This method returns the value of setTestStartedFlag 
		@Override
		public boolean isTestStarted() {
			// Reports a started test exactly when setTestStartedFlag is true.
			if (setTestStartedFlag == true)
				return true;
			else
				return false;
		}

	}


	/**
	 * ReportUIControllerStub class is adapter of ReportUIController.
	 */
	private class ReportUIControllerStub extends ReportUIController{
		//This method does nothing.
		@Override
		public void updateReportUI(OperationType operationType, ReportData reportData){
			
			
		}
	}

	/**
	 * EventUIControllerStub class is adapter of EventUIController.
	 */
	private class EventUIControllerStub extends EventUIController {
		/**
		 * Built with a null controller key, and addEvent is overridden so that no event is ever
		 * stored.
		 */
		public EventUIControllerStub(ControllerRepository.ControllerKey key) {
			super(key);
		}

		//This method does nothing.
		@Override
		public void addEvent(Event event) throws EMException {

		}
	}

}
