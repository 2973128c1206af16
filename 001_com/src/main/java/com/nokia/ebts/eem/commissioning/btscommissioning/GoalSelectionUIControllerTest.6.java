package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.GoalSelectionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Tests for the radio button handler of GoalSelectionUIController. The handler and every
 * controller field are reached by name through reflection, so renaming any of them, or changing
 * the handler's parameter list, breaks these tests at run time rather than at compile time.
 */
public class GoalSelectionUIControllerTest extends EMTest{
	/**
	 * The handler is invoked on this instance, and the mode and model are read back from its
	 * fields after each call.
	 */
	private GoalSelectionUIController classUnderTest = null;

	/**
	 * SCF option with a non-empty path and a model already present. The handler must select the
	 * SCF goal, switch the wizard to FILE_MODE, enable the uncommissioned standalone check box and
	 * enable Next.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Not_Null() {
		//SCFRadioBtn selected, SCFPathTextField not empty, SCF data model not null
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		// Fills the path field so the handler sees a non-empty SCF path.
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// Next starts disabled, so the final ENABLED check shows that the handler changed it.
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		// The selected option is read back through getGoalSelDataRef(), so the controller must
		// hold the instance that accessor returns for the assertion to see what the handler
		// stored.
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("mySCFDataModel", new SCFDataModel());
		setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
		// Starting from UnknownMode means the mode check below passes only if the handler set the
		// mode itself.
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		// 1001 is ActionEvent.ACTION_PERFORMED. Within the event, only the source button differs
		// between the SCF, manual and undo cases.
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
		} catch (InvocationTargetException e) {
			// InvocationTargetException wraps whatever the handler itself threw, so any exception
			// escaping the handler fails the test here.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// For the SCF option the renderer stub must end with the EW option off and the SCF option
		// on.
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		try {
			// The mode is checked directly on the controller's field.
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	/**
	 * Same SCF case, but with a stub that supplies a model. Besides the checks of the first case,
	 * mySCFDataModel must be non-null after the call.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null_ThenInitialized() {
		//SCFRadioBtn selected, SCFPathTextField not empty, SCF handling stub returns a model
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// This stub flag is the only setup difference from the first SCF case.
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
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
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("mySCFDataModel is null", model);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	/**
	 * Same SCF case, but with a stub that fails. The handler must still select the SCF goal, move
	 * to FILE_MODE and enable Next, and the failure must not escape as an
	 * InvocationTargetException.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null_Exception() {
		//SCFRadioBtn selected, SCFPathTextField not empty, SCF handling stub returns an exception
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		goalSelUI.getMyPlatySCFPathUnCommTxtFld().setText("SCFPath");
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		// This stub flag makes the SCF handling call fail.
		scfCtrl.exceptionNeeded = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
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
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertTrue("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			// The template flag that follows is read but not compared. The test fails there only
			// if the field cannot be retrieved or does not hold a Boolean.
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			((Boolean)ReflectionHelper.getFieldValue("isUnCommSCFTemplateValid", classUnderTest, classUnderTest.getClass())).booleanValue();
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// In this case the commissioned standalone check box is checked, not the uncommissioned
		// one.
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	/**
	 * Manual option with IPSec supported. Expected result: MANUAL mode, neither renderer option
	 * switched on, both standalone check boxes enabled, Next enabled, and the SCF model still
	 * non-null.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_ManualRadioBtn() {
		//ManualRadioBtn selected, IPSec supported
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		setValueOfField("mySCFDataModel", new SCFDataModel());
		SCFHandlingControllerStub scfCtrl = new SCFHandlingControllerStub();
		scfCtrl.scfModelNonnullRequired = true;
		setValueOfField("mySCFHandlingCtrl", scfCtrl);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		boolean myIsIPSecSupported = true;
		// Only the supported IPSec value is exercised by these tests.
		setValueOfField("myIsIPSecSupported", Boolean.valueOf(myIsIPSecSupported));
		Method m = null;
		// The manual button is the source, so the SCF path field is left empty in this case.
		EMRadioButton button = goalSelUI.getJManualUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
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
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertFalse("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		// Manual selection must replace any option stored earlier in the goal selection data.
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_MANUAL_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		assertTrue("Check box not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set properly", ButtonStateType.ENABLED, ctrlInterface.buttonState);
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.MANUAL, mode);
			SCFDataModel model = (SCFDataModel)ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest, classUnderTest.getClass());
			assertNotNull("mySCFDataModel is null", model);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}
	
	/**
	 * Undo from the transmission context must give UNDO_COMM_TRANSMISSION. The undo-commissioning
	 * cancel and done contexts both give plain UNDO_COMM. In all three cases the uncommissioned
	 * standalone check box ends disabled and unselected, and Next is enabled.
	 */
	public void testHandleUnCommRadioBtn_Action_Event_UndoCommRadioBtn_launchedFromContext_TRANSMISSION() {
		//UndoCommRadioBtn selected, launched from transmission context
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		// The launch context alone decides which undo mode is expected. No SCF model or handling
		// controller is injected for the undo cases.
		setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJUndoUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
			// Only the undo cases wait for the event dispatch thread, so that check box updates
			// the handler leaves queued there are applied before the assertions read them.
			waitForEDT();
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
		// Undo must switch on neither the EW nor the SCF renderer option.
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertFalse("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.UNDO_COMM_TRANSMISSION, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// After undo, the standalone box must be both disabled and unselected; being disabled
		// alone is not enough.
		assertFalse("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertFalse("UnCommStandaloneChkBox in UI not selected", goalSelUI.getUnCommStandaloneChkBox().isSelected());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	public void testHandleUnCommRadioBtn_Action_Event_UndoCommRadioBtn_launchedFromContext_UNDO_COMMISSIONING_CANCEL() {
		//UndoCommRadioBtn selected, launched from undo commissioning cancel context
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		// The cancel context maps to the same mode as the done context below.
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_CANCEL);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJUndoUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
			waitForEDT();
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
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertFalse("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.UNDO_COMM, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertFalse("UnCommStandaloneChkBox in UI not selected", goalSelUI.getUnCommStandaloneChkBox().isSelected());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}

	public void testHandleUnCommRadioBtn_Action_Event_UndoCommRadioBtn_launchedFromContext_UNDO_COMMISSIONING_DONE() {
		//UndoCommRadioBtn selected, launched from undo commissioning done context
		GoalSelectionUI goalSelUI = new GoalSelectionUI();
		setValueOfField("myGoalSelectionUI", goalSelUI);
		GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
		setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		ctrlInterface.setNextState(ButtonStateType.DISABLED);
		setValueOfField("myWizRef", ctrlInterface);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
		// The done context must also give UNDO_COMM, not the transmission variant.
		setValueOfField("launchedFromContext", LaunchContext.UNDO_COMMISSIONING_DONE);
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		Method m = null;
		EMRadioButton button = goalSelUI.getJUndoUnCommRadioBtn();
		ActionEvent event = new ActionEvent(button, 1001, null);
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = ActionEvent.class;
		Object[] parameters = new Object[1];
		parameters[0] = event;
		try {
			m = ReflectionHelper.getMethod("handleUnCommRadioBtn", parameterTypes, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, parameters, classUnderTest);
			waitForEDT();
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
		assertFalse("changeStateOfUnCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissEW);
		assertFalse("changeStateOfUnCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfUnCommissSCF);
		try {
			WizardModeType mode = (WizardModeType)ReflectionHelper.getFieldValue("myWizardMode", classUnderTest, classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.UNDO_COMM, mode);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertFalse("UnCommStandaloneChkBox in UI not enabled", goalSelUI.getUnCommStandaloneChkBox().isEnabled());
		assertFalse("UnCommStandaloneChkBox in UI not selected", goalSelUI.getUnCommStandaloneChkBox().isSelected());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED, ctrlInterface.buttonState);
	}
}
