package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.GoalSelectionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Test cases for the radio button handlers of the goal selection controller,
 * which are driven through reflection and checked against the renderer,
 * the wizard controller and the stored field values.
 */
public class GoalSelectionUIControllerTest extends EMTest {
	
	/**
	 * Class under test.
	 */
	private GoalSelectionUIController classUnderTest = null;
	
	/**
	 * JUnit test case: handleCommRadioBtn method with ActionEvent triggered 
	 * by SCF Radio Button and file path for SCF Template File is Non Empty.
	 * Expectation: Renderer Comm SCF option is enabled, Comm EW and 
	 * Undo Comm options are disabled. 
	 * Field myWizardMode is FILE_MODE, isTrafficBypassChkBoxSelected is false 
	 * and mySCFDataModel is not null. 
	 * In goalSelectionData Selected Option is GOAL_SEL_SCF_OPTION, 
	 * the Comm standalone check box is enabled and 
	 * Next State of Wizard should be ENABLED.
	 */
	public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null_ThenInitialized() {
		
		// test specific data: create a new GoalSelectionUI and update it in field
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// A non-empty path on the Comm field sends the handler down the SCF file branch.
		goalSelUI.getMyPlatySCFPathTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		// create renderer stub and update in field
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		// create stub for Wizard Controller and set the button state
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// Next starts DISABLED, so the final ENABLED check passes only if the handler changes the
		// state itself.
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		// The assertions read the selected option back through getGoalSelDataRef(), not through
		// this field. They only see what the handler wrote if that accessor returns the same
		// instance on every call, so the option also carries over from one test to the next.
		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// This flag is read by the stub. The Comm tests that expect success set it, while the
		// UnComm tests use a stub with default flags.
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		// Mode starts as UnknownMode, so the FILE_MODE check below proves the handler set it.
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);

		// load the class and method under test
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		// The action command is null, so the handler can only tell the radio buttons apart by the
		// event source.
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		// The handler is reached through reflection, so anything it throws arrives wrapped in
		// InvocationTargetException and fails the test. Every path tested here must therefore
		// finish without throwing.
		try {
			m = ReflectionHelper.getMethod("handleCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// validate
		assertFalse(
				"changeStateOfCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissUndoComm);
		// The expected option is checked on the object returned by getGoalSelDataRef(), the same
		// call used to fill the field above.
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		// The catch covers failed field lookups, wrong casts and a null Boolean being unboxed.
		// Assertion failures are Errors, so they pass through this catch and keep their own
		// message.
		try {
			
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			// Unboxing to boolean throws NullPointerException when the field holds null. That case
			// is reported as "Field could not be retrieved", not as a wrong value.
			boolean state = (Boolean)ReflectionHelper.getFieldValue(
					"isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly", state);
			
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue(
					"mySCFDataModel", classUnderTest, classUnderTest.getClass());
			// On this path the handler must leave a data model in place and must not clear it.
			assertNotNull("mySCFDataModel is null", model);
			
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		// buttonState holds the last state the handler passed to the wizard controller stub.
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);

	}
	
	/**
	 * JUnit test case: handleCommRadioBtn method with ActionEvent triggered 
	 * by SCF Radio Button and file path for SCF Template File is Non Empty 
	 * and the SCF handling controller throws an exception.
	 * Expectation: Renderer Comm SCF option is enabled, Comm EW and 
	 * Undo Comm options are disabled. Field myWizardMode is FILE_MODE, 
	 * isTrafficBypassChkBoxSelected and isCommSCFTemplateValid are false 
	 * and Next State set as DISABLED in Wizard Controller.
	 */
	public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null_Exception() {
		
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		goalSelUI.getMyPlatySCFPathTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// This flag makes the SCF handling controller stub throw. The test still expects no
		// InvocationTargetException, so handleCommRadioBtn has to catch that failure itself rather
		// than let it escape.
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		
		Method m = null;
		
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertFalse(
				"changeStateOfCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissUndoComm);
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		try {
			
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			boolean state = (Boolean)ReflectionHelper.getFieldValue(
					"isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly", state);
			
			// After the controller failure the template has to be marked invalid. A null field
			// value would fail to unbox and end in the catch below.
			boolean validState = (Boolean)ReflectionHelper.getFieldValue(
					"isCommSCFTemplateValid", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isCommSCFTemplateValid field not set properly", validState);
			
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		// The path is non-empty and the SCF option is still shown, but Next stays DISABLED. Here
		// the controller failure, not the path text, is what blocks the wizard.
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED, ctrlInterface.buttonState);

	}
	
	/**
	 * JUnit test case: handleCommRadioBtn method with ActionEvent triggered 
	 * from Manual Radio Button.
	 * Expectation: Renderer Comm EW, Comm SCF and Undo Comm options 
	 * are disabled. In goalSelectionData Selected Option is 
	 * GOAL_SEL_MANUAL_OPTION, the Comm standalone check box is enabled 
	 * and Next State of Wizard should be ENABLED.
	 * Also check for Field :myWizardMode value as MANUAL 
	 * and mySCFDataModel is not null.
	 */
	public void testHandleCommRadioBtn_Action_Event_ManualRadioBtn() {
		
		// test specific data: create a new GoalSelectionUI and update it in field
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);

		// create renderer stub and update in field
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		// create stub for Wizard Controller and set the button state
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		
		boolean myIsIPSecSupported = true;
		
		// IPSec support is switched on for the manual path. None of the assertions below check
		// anything specific to IPSec.
		setValueOfField("myIsIPSecSupported", myIsIPSecSupported);
		
		// load the class and method under test
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJManualRadioBtn();
		// No path text is set in this test, so the manual option must not depend on the SCF path
		// field.
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// validate
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissEW);
		assertFalse("changeStateOfCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly",
				uiRenderer.stateOfCommissUndoComm);
		
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_MANUAL_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		
		assertTrue("Check box not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set properly", ButtonStateType.ENABLED, ctrlInterface.buttonState);
		
		try {
			
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			// The manual button puts the wizard into MANUAL mode, not FILE_MODE.
			assertEquals("myWizardMode field not set properly", WizardModeType.MANUAL, mode);
			
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue(
					"mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("mySCFDataModel is null", model);
			
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}
	
	/**
	 * JUnit test case: handleUnCommRadioBtn method with ActionEvent triggered 
	 * by UnComm SCF Radio Button and file path for SCF Template File is empty.
	 * Expectation: Renderer UnComm SCF option is enabled and 
	 * UnComm EW option is disabled. 
	 * Also check for Field :myWizardMode value as FILE_MODE.
	 * In goalSelectionData Selected Option as GOAL_SEL_SCF_OPTION, 
	 * the UnComm standalone check box is enabled and 
	 * Next State of Wizard should be disabled.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_Empty() {
		// test specific data: create a new GoalSelectionUI and update it in field
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// Only the UnComm path field is cleared. The Comm path field is left as the new UI built
		// it.
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("");
		setValueOfField("myGoalSelectionUI", goalSelUI);

		// create renderer stub and update in field
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		// create stub for Wizard Controller and set the button state
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// Next starts ENABLED here, so the DISABLED check proves the handler turned it off for an
		// empty path.
		ctrlInterface.setNextState(ButtonStateType.ENABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		// This stub has default flags, unlike the Comm tests.
		setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);

		// load the class and method under test
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// validate
		assertFalse(
				"changeStateOfUnCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED, ctrlInterface.buttonState);
	}
	
	/**
	 * JUnit test case: handleUnCommRadioBtn method with ActionEvent triggered 
	 * by UnComm SCF Radio Button and file path for SCF Template File is null.
	 * Expectation: Renderer UnComm SCF option is enabled and 
	 * UnComm EW option is disabled. 
	 * Also check for Field :myWizardMode value as FILE_MODE.
	 * In goalSelectionData Selected Option as GOAL_SEL_SCF_OPTION, 
	 * the UnComm standalone check box is enabled and 
	 * Next State of Wizard should be disabled.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_Null() {
		// test specific data: create a new GoalSelectionUI and update it in field
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// A null path text must give the same results as the empty case, so the handler treats
		// null and empty alike.
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText(null);
		setValueOfField("myGoalSelectionUI", goalSelUI);

		// create renderer stub and update in field
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);

		// create stub for Wizard Controller and set the button state
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// Next starts ENABLED so the DISABLED result can only come from the handler.
		ctrlInterface.setNextState(ButtonStateType.ENABLED);
		setValueOfField("myWizRef", ctrlInterface);

		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		setValueOfField("mySCFDataModel", new SCFDataModel());
		setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);

		// load the class and method under test
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// validate
		assertFalse(
				"changeStateOfUnCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED, ctrlInterface.buttonState);
	}
	
	/**
	 * JUnit test case: handleUnCommRadioBtn method with ActionEvent triggered 
	 * by UnComm SCF Radio Button and file path for SCF Template File is Non Empty 
	 * and SCFModel is null.
	 * Expectation: Renderer UnComm SCF option is enabled and 
	 * UnComm EW option is disabled.
	 * Also check for Field :myWizardMode value as FILE_MODE 
	 * and mySCFDataModel stays null. 
	 * In goalSelectionData Selected Option as GOAL_SEL_SCF_OPTION, 
	 * the UnComm standalone check box is enabled and 
	 * Next State of Wizard should be ENABLED.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null() {
		
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// Next starts DISABLED here, the opposite of the empty and null cases, to show the
		// non-empty path turns it on.
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		
		setValueOfField("myGoalSelectionData",
				GoalSelectionData.getGoalSelDataRef());
		
		// With no data model at all, the UnComm handler still has to complete without throwing.
		setValueOfField("mySCFDataModel", null);
		setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		
		Method m = null;

		// create an Action Event with the radio button as source
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button,
				ActionEvent.ACTION_PERFORMED, null);

		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn",
					new Class[] { ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] { event },
					classUnderTest);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertFalse(
				"changeStateOfUnCommissEWOption() method of Renderer not called properly",
				uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", 
				uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData",
				GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData
				.getGoalSelDataRef().getSelectedOption());
		try {
			
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue(
					"mySCFDataModel", classUnderTest, classUnderTest.getClass());
			// The handler must not create a model on the UnComm path; the field it received as
			// null stays null.
			assertNull("mySCFDataModel is not null", model);
			
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		// Next is ENABLED even though the model is null. On the UnComm path a non-empty file path
		// is enough to enable it.
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}
}
