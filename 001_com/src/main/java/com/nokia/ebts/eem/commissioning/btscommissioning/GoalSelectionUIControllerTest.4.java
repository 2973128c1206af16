package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.GoalSelectionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.awt.event.ActionEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Tests for the goal selection UI controller, which check state changes,
 * connection state handling and the handling of commissioning radio button
 * actions through reflection.
 */
public class GoalSelectionUIControllerTest extends EMTest {
	// Setting up the main class which needs to be tested.
	private GoalSelectionUIController classUnderTest = null;

public void testSetWizardState_BTSStateType_EM_OFFLINE() {
		
		WizardControllerStub ctrlInterface = new WizardControllerStub();
		// The stub starts at ENABLED, and with EM_OFFLINE it is expected to still be ENABLED after
		// the call.
		ctrlInterface.setNextState(ButtonStateType.ENABLED);

		// Setting the values
		setValueOfField("myWizRef", ctrlInterface);
		// Starting from UnknownMode, so the MANUAL_PARTIAL check below can only pass if
		// setWizardState sets the mode itself.
		setValueOfField("myWizardMode", WizardModeType.UnknownMode);
		setValueOfField("myBtsState", BTSStateType.EM_OFFLINE);
		setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef() );	
		
		Method m = null;
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("setWizardState", new Class[] {}, classUnderTest.getClass());
			// An empty parameter array selects the setWizardState method that takes no arguments.
			ReflectionHelper.invokeMethod(m, new Object[] {}, classUnderTest);

		} catch (InvocationTargetException e) {
			// Exceptions thrown inside the invoked method arrive wrapped in
			// InvocationTargetException, and any of the three reflection exceptions fails the
			// test.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException");
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			fail("NoSuchMethodException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					GoalSelectionUIController.class);
			assertEquals("WizardMode not set properly", WizardModeType.MANUAL_PARTIAL, mode);
			assertEquals( "Next state not set correctly", ctrlInterface.buttonState, ButtonStateType.ENABLED );
			
			
		} catch (Exception e) {
			fail("Some problem in retrieving the field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
	
	}

public void testSetConnectionState_State_OFFLINE_EMState_ONLINE_UI_Non_Null() {
	/**
	 * Testing for situation $ MBTS commissioned $ Launched from Transmission
	 */	
	setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
	setValueOfField("emState", EMState.LOCALLY_ONLINE);
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	// A real GoalSelectionUI is stored here, and after the call the controller must still hold a
	// non-null one.
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	// TRANSMISSION is the launch context the renderer stub is expected to receive.
	setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
	
	Method m = null;
	try {
		// Retrieving the required method reflectively and invoking
		// the same.
		m = ReflectionHelper.getMethod("setConnectionState",
				new Class[] { EMState.class }, classUnderTest.getClass());
		// Switching from LOCALLY_ONLINE to OFFLINE is expected to move myBtsState from
		// BTS_COMMISSIONED_EM_ONLINE to EM_OFFLINE and to pass EM_OFFLINE, TRANSMISSION and
		// OFFLINE to the renderer.
		ReflectionHelper.invokeMethod(m, new Object[] { EMState.OFFLINE }, classUnderTest);
		// Waits for the event dispatch thread, so the renderer stub fields checked below are read
		// only after any UI update queued by setConnectionState has run. The other two connection
		// tests check only the emState field and do not wait.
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
	
	try {
		BTSStateType btsState = (BTSStateType) ReflectionHelper.getFieldValue("myBtsState", classUnderTest,
				GoalSelectionUIController.class);
		waitForEDT();
		assertEquals("BTSState not set properly", BTSStateType.EM_OFFLINE, btsState);

		GoalSelectionUI goalSelectionUI = (GoalSelectionUI) ReflectionHelper.getFieldValue("myGoalSelectionUI", classUnderTest,
				GoalSelectionUIController.class);
		assertNotNull("myGoalSelectionUI is null", goalSelectionUI);
		
		// The renderer stub keeps the values it was given, so these three checks show that the new
		// BTS state, the launch context and the new EM state all reached it.
		assertEquals("getGoalSelectionUIReference() method of Renderer not called correctly", BTSStateType.EM_OFFLINE, uiRenderer.btsState);
		assertEquals("getGoalSelectionUIReference() method of Renderer not called correctly", LaunchContext.TRANSMISSION, uiRenderer.launchedFromContext);
		assertEquals("getGoalSelectionUIReference() method of Renderer not called correctly", EMState.OFFLINE, uiRenderer.emState);
		
		EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
				GoalSelectionUIController.class);
		assertEquals("EMState not set properly", EMState.OFFLINE, emState);
		
		
		
		
	} catch (Exception e) {
		fail("Some problem in retrieving the field");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}

}

public void testSetConnectionState_State_ONLINE_EMState_OFFLINE_UI_Non_Null() {
	/**
	 * Testing for situation $ MBTS commissioned $ Launched from Transmission
	 */	
	setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
	// Starting OFFLINE with the UI and renderer already set, so only the change of emState is
	// under test.
	setValueOfField("emState", EMState.OFFLINE);
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
	
	Method m = null;
	try {
		// Retrieving the required method reflectively and invoking
		// the same.
		m = ReflectionHelper.getMethod("setConnectionState",
				new Class[] { EMState.class }, classUnderTest.getClass());
		// Going from OFFLINE to LOCALLY_ONLINE, only the stored emState is checked; the BTS state
		// and the renderer stub are not asserted here.
		ReflectionHelper.invokeMethod(m, new Object[] { EMState.LOCALLY_ONLINE }, classUnderTest);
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

	try {
		EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
				GoalSelectionUIController.class);
		assertEquals("EMState not set properly", EMState.LOCALLY_ONLINE, emState);
	} catch (Exception e) {
		fail("Some problem in retrieving the field");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}

}

public void testSetConnectionState_State_OFFLINE_EMState_OFFLINE_UI_Non_Null() {
	/**
	 * Testing for situation $ MBTS commissioned $ Launched from Transmission
	 */	
	setValueOfField("myBtsState", BTSStateType.BTS_COMMISSIONED_EM_ONLINE);
	setValueOfField("emState", EMState.OFFLINE);
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	setValueOfField("launchedFromContext", LaunchContext.TRANSMISSION);
	
	Method m = null;
	try {
		// Retrieving the required method reflectively and invoking
		// the same.
		m = ReflectionHelper.getMethod("setConnectionState",
				new Class[] { EMState.class }, classUnderTest.getClass());
		// Setting the same OFFLINE state again must keep emState at OFFLINE.
		ReflectionHelper.invokeMethod(m, new Object[] { EMState.OFFLINE }, classUnderTest);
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

	try {
		
		EMState emState = (EMState) ReflectionHelper.getFieldValue("emState", classUnderTest,
				GoalSelectionUIController.class);
		assertEquals("EMState not set properly", EMState.OFFLINE, emState);
	} catch (Exception e) {
		fail("Some problem in retrieving the field");
		EMLogger.logError(e.getStackTrace().toString(), e);
	}
}

public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_Empty() {

	/**
	 *  SCF radio button selected
	 *  		and
	 *  SCF file path empty.
	 */
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	// With an empty SCF path the next button is expected to end DISABLED although the stub starts
	// at ENABLED, while the two non-empty path cases below start at DISABLED and expect ENABLED,
	// so the path text decides the next state.
	goalSelUI.getMyPlatySCFPathTxtFld().setText("");
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	//Setting the wizardcontroller
	WizardControllerStub ctrlInterface = new WizardControllerStub();
	ctrlInterface.setNextState(ButtonStateType.ENABLED);
	setValueOfField("myWizRef", ctrlInterface);
	
	// Setting myGoalSelectionData
	setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
	
	//Setting mySCFDataModel
	setValueOfField("mySCFDataModel", new SCFDataModel());
	
	//Setting the SCFHandling controller
	setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
	
	// Starting from UnknownMode, so FILE_MODE afterwards shows that the SCF radio button handler
	// set the wizard mode.
	setValueOfField("myWizardMode", WizardModeType.UnknownMode );
	
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		// The event source is the SCF radio button taken from the same UI object the controller
		// holds, and the command string is null.
		ActionEvent event = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null);
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("handleCommRadioBtn", new Class[] {ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {event}, classUnderTest);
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
		
		//Checking the renderer states and the selected option
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfCommissEW);
		// After an SCF selection the SCF option is expected to stay enabled in the renderer, while
		// the EW and undo commissioning options are switched off.
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly", uiRenderer.stateOfCommissUndoComm);
		// This reads through getGoalSelDataRef() rather than the controller field, so it relies on
		// that call returning the same object that was stored in myGoalSelectionData.
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		
		try{
			
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			// The field value is unboxed into a boolean, so a null value throws
			// NullPointerException, which the catch below turns into a failure.
			boolean state = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly",
					state);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// This check is made on the real UI object, not on the stub, and expects the standalone
		// commissioning check box to be enabled.
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED ,ctrlInterface.buttonState);
	
	}

public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_Null() {

	/**
	 *  SCF radio button selected
	 *  		and
	 *  SCF file path is null.
	 */
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	// A null path is expected to give the same results as the empty path case above, including a
	// DISABLED next button.
	goalSelUI.getMyPlatySCFPathTxtFld().setText(null);
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	//Setting the wizardcontroller
	WizardControllerStub ctrlInterface = new WizardControllerStub();
	ctrlInterface.setNextState(ButtonStateType.ENABLED);
	setValueOfField("myWizRef", ctrlInterface);
	
	// Setting myGoalSelectionData
	setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
	
	//Setting mySCFDataModel
	setValueOfField("mySCFDataModel", new SCFDataModel());
	
	//Setting the SCFHandling controller
	setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
	
	setValueOfField("myWizardMode", WizardModeType.UnknownMode );
	
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		ActionEvent event = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null);
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("handleCommRadioBtn", new Class[] {ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {event}, classUnderTest);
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
		
		//Checking the renderer states and the selected option
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly", uiRenderer.stateOfCommissUndoComm);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		
		try{
			
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			boolean state = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly",
					state);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.DISABLED ,ctrlInterface.buttonState);
	
	}

public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Null() {

	/**
	 *  SCF radio button selected
	 *  		and
	 *  SCF file path is set, SCF data model is null.
	 */
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	// With a path set but a null mySCFDataModel, the expected renderer states, wizard mode and
	// next state are the same as in the case with a data model below.
	goalSelUI.getMyPlatySCFPathTxtFld().setText("SCFPath");
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	//Setting the wizardcontroller
	WizardControllerStub ctrlInterface = new WizardControllerStub();
	ctrlInterface.setNextState(ButtonStateType.DISABLED);
	setValueOfField("myWizRef", ctrlInterface);
	
	// Setting myGoalSelectionData
	setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
	
	//Setting mySCFDataModel
	setValueOfField("mySCFDataModel", null);
	
	//Setting the SCFHandling controller
	setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
	
	setValueOfField("myWizardMode", WizardModeType.UnknownMode );
	
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		ActionEvent event = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null);
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("handleCommRadioBtn", new Class[] {ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {event}, classUnderTest);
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
		
		//Checking the renderer states and the selected option
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly", uiRenderer.stateOfCommissUndoComm);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		
		try{
			
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			boolean state = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly",
					state);
			
			SCFDataModel model = (SCFDataModel) ReflectionHelper.getFieldValue("mySCFDataModel", classUnderTest,
					classUnderTest.getClass());
			// The handler is expected to leave a null data model null rather than create one.
			assertNull("mySCFDataModel is not null",
					model);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED ,ctrlInterface.buttonState);
	
	}

public void testHandleCommRadioBtn_Action_Event_SCFRadioBtn_SCFPathTxtFld_NotEmpty_SCFModel_Not_Null() {

	/**
	 *  SCF radio button selected
	 *  		and
	 *  SCF file path is set, SCF data model is set.
	 */
	
	GoalSelectionUI goalSelUI = new GoalSelectionUI();
	// With both a path and a data model set, the next button goes from DISABLED to ENABLED.
	goalSelUI.getMyPlatySCFPathTxtFld().setText("SCFPath");
	setValueOfField("myGoalSelectionUI", goalSelUI);
	
	GoalSelectionUIRendererStub uiRenderer = new GoalSelectionUIRendererStub();
	setValueOfField("myGoalSelectionUIRenderer", uiRenderer);
	
	//Setting the wizardcontroller
	WizardControllerStub ctrlInterface = new WizardControllerStub();
	ctrlInterface.setNextState(ButtonStateType.DISABLED);
	setValueOfField("myWizRef", ctrlInterface);
	
	// Setting myGoalSelectionData
	setValueOfField("myGoalSelectionData", GoalSelectionData.getGoalSelDataRef());
	
	//Setting mySCFDataModel
	setValueOfField("mySCFDataModel", new SCFDataModel());
	
	//Setting the SCFHandling controller
	setValueOfField("mySCFHandlingCtrl", new SCFHandlingControllerStub());
	
	setValueOfField("myWizardMode", WizardModeType.UnknownMode );
	
		Method m = null;
		EMRadioButton button = goalSelUI.getJSCFRadioBtn();
		ActionEvent event = new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null);
		try {
			// Retrieving the required method reflectively and invoking
			// the same.
			m = ReflectionHelper.getMethod("handleCommRadioBtn", new Class[] {ActionEvent.class }, classUnderTest.getClass());
			ReflectionHelper.invokeMethod(m, new Object[] {event}, classUnderTest);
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
		
		//Checking the renderer states and the selected option
		assertFalse("changeStateOfCommissEWOption() method of Renderer not called properly", uiRenderer.stateOfCommissEW);
		assertTrue("changeStateOfCommissSCFOption() method of Renderer not called properly", uiRenderer.stateOfCommissSCF);
		assertFalse("changeStateOfCommissUndoCommOption() method of Renderer not called properly", uiRenderer.stateOfCommissUndoComm);
		assertEquals("Incorrect option selected in GoalSelectionData", GoalSelectionType.GOAL_SEL_SCF_OPTION, GoalSelectionData.getGoalSelDataRef().getSelectedOption());
		
		try{
			
			WizardModeType mode = (WizardModeType) ReflectionHelper.getFieldValue("myWizardMode", classUnderTest,
					classUnderTest.getClass());
			assertEquals("myWizardMode field not set properly", WizardModeType.FILE_MODE, mode);
			
			boolean state = (Boolean) ReflectionHelper.getFieldValue("isTrafficBypassChkBoxSelected", classUnderTest,
					classUnderTest.getClass());
			assertFalse("isTrafficBypassChkBoxSelected field not set properly",
					state);
		} catch (Exception e) {
			fail("Field could not be retrieved");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertTrue("CommStandaloneChkBox in UI not enabled", goalSelUI.getCommStandaloneChkBox().isEnabled());
		assertEquals("Next state not set in WizardController", ButtonStateType.ENABLED ,ctrlInterface.buttonState);
	
	}
}
