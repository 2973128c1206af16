/*
 * Unit tests for PWEStatusUIController that build the controller through its (builder,
 * WindowAdapter) constructor by reflection, write EasyMock mocks into its private fields, and
 * check which calls the controller makes on them. Each test records expectations, replays the
 * mocks listed in its obj array, and runs one controller entry point: disposeController, launchUI,
 * actionPerformed, focusGained, or a private method reached through ReflectionHelper. It then
 * verifies that every recorded call happened exactly as often as expected. setUp makes fresh mocks
 * before each test and tearDown drops them, so no expectation carries from one test to the next.
 * Mocks left out of a test's replay array stay in record state, so calls on them are not checked
 * and return default values such as null or false. Two tests also check log text captured by
 * VectorAppender.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.interfaces.SendButtonClickNotificationInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComponent;

import org.easymock.classextension.EasyMock;

public class PWEStatusUIControllerMockTest extends EMTest {

	/**
	 * Controller under test, rebuilt by initialisePWEStatusUIController inside each test;
	 * setFieldValue writes into this instance, so it must exist before any field is injected.
	 */
	private PWEStatusUIController testController = null;
	/**
	 * Mock builder handed to the controller's constructor; tests expect UI creation, invokeLater,
	 * resource-bundle lookups and error dialogs on it, and two tests replace it with a real inner
	 * builder.
	 */
	private PWEStatusUIController.PWEStatusUIControllerBuilder pweStatusCntrlBuilder = null;
	/**
	 * Mock model injected as pweStatusDataModel; the refresh test also injects it as
	 * pweStatusChangeInterface.
	 */
	private PWEStatusUIDataModel dataModel = null;
	/**
	 * Mock parent injected into parentCtrl; testDestroyParent expects windowClosing(null) on it,
	 * while the close-button test replays it with no expectations so any direct call fails.
	 */
	private WindowAdapter parentClass = null;
	/**
	 * Mock injected as pweStatusChangeInterface, where tests expect refresh requests and model
	 * updates from the controller.
	 */
	private PWEStatusChangeInterface pweStatusChangeInterface = null;
	/**
	 * Mock view injected as pweStatusUI; tests that replay it with no expectations use it to prove
	 * a path never touches the UI.
	 */
	private PWEStatusUI pweStatusUI = null;
	/**
	 * Reports the send button state and receives sendButtonClicked; the state it returns decides
	 * which of send and refresh the controller enables.
	 */
	private SendButtonClickNotificationInterface  associatedCntrl=null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// createMock gives non-strict mocks: call order is not checked, but an unexpected call on
		// a replayed mock throws at once and a missing expected call fails verify.
		this.pweStatusCntrlBuilder= EasyMock.createMock(PWEStatusUIController.PWEStatusUIControllerBuilder.class);
	    this.parentClass = EasyMock.createMock(WindowAdapter.class);
	    this.dataModel = EasyMock.createMock(PWEStatusUIDataModel.class);
	    this.pweStatusChangeInterface = EasyMock.createMock(PWEStatusChangeInterface.class);
	    this.pweStatusUI = EasyMock.createMock(PWEStatusUI.class);
	    this.associatedCntrl = EasyMock.createMock(SendButtonClickNotificationInterface.class);
	}

	public void testDisposeController() {

		// Create Expectations
		dataModel.stopQ1Operation(false);
		// stopQ1Operation(false) must be called exactly once during dispose; a different argument
		// or a second call fails.
		EasyMock.expectLastCall();
		Object[] obj = new Object[] { dataModel };

		// Replay the expectation
		EasyMock.replay(obj);

		// Built after replay, and only dataModel is in the replay array, so calls the controller
		// makes on the change-interface mock are recorded but not checked.
		initialisePWEStatusUIController();
		// set the field
		setFieldValue("pweStatusDataModel", dataModel);
		setFieldValue("pweStatusChangeInterface", pweStatusChangeInterface);

		// disposeController must report SUCCESS and leave the controller with no model references,
		// as the checks below confirm.
		EMGeneralConstants genConst = testController.disposeController();

		// Verify results
		EasyMock.verify(obj);

		// Asserts:
		assertEquals("unexpected return value", EMGeneralConstants.SUCCESS, genConst);

		// The lookup must throw EMException: after dispose no controller may be found under
		// PWE_STATUS_CONTROLLER_ID, and finding one fails the test.
		try {
			ControllerRepository.getController(ControllerId.PWE_STATUS_CONTROLLER_ID);
			fail("PWESettingsUIController reference found in controller repository");
		} catch (EMException e) {
			// Reaching this catch is the passing path; the exception is only logged.
			assertTrue(true);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		try {
			// Reads the private fields back by reflection; both must be null after dispose, so
			// dispose has to clear them as well as stop the model.
			PWEStatusUIDataModel model = (PWEStatusUIDataModel) ReflectionHelper.getFieldValue("pweStatusDataModel",
					testController, testController.getClass());
			assertNull("unexpected field value", model);

			PWEStatusUIDataModel changeInterface = (PWEStatusUIDataModel) ReflectionHelper.getFieldValue(
					"pweStatusChangeInterface", testController, testController.getClass());
			assertNull("unexpected field value", changeInterface);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);

		} catch (IllegalAccessException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	public void testDestroyUI() {

		// Create Expectations
		pweStatusUI.removeAll();
		EasyMock.expectLastCall();
		Object[] obj = new Object[] { pweStatusUI };
		// Replay the expectation
		EasyMock.replay(obj);

		initialisePWEStatusUIController();
		// testController.new binds a real inner builder to this controller, so any builder calls
		// inside destroyUI run real code instead of hitting the mock.
		PWEStatusUIController.PWEStatusUIControllerBuilder builder = testController.new PWEStatusUIControllerBuilder();
		setFieldValue("pweStatusCntrlBuilder", builder);
		setFieldValue("pweStatusUI", pweStatusUI);

		Method m = null;
		try {
			// destroyUI is private and takes no arguments; the only checked effect is one
			// removeAll call on the injected UI mock.
			m = ReflectionHelper.getMethod("destroyUI", new Class[] {}, testController.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Invoke method

		try {
			// Any exception from the reflective call, including one thrown inside destroyUI, fails
			// the test.
			ReflectionHelper.invokeMethod(m, new Object[] {}, testController);
		} catch (Exception e) {
			fail("The test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		EasyMock.verify(obj);

	}

	public void testDestroyParent() {

		// Create Expectations
		this.parentClass.windowClosing(null);
		EasyMock.expectLastCall();
		Object[] obj = new Object[] {parentClass };
		// Replay the expectation
		EasyMock.replay(obj);

		initialisePWEStatusUIController();
		// Real inner builder again, so builder work done while destroying the parent runs for
		// real.
		PWEStatusUIController.PWEStatusUIControllerBuilder builder = testController.new PWEStatusUIControllerBuilder();
		setFieldValue("pweStatusCntrlBuilder", builder);
		// The parent mock must receive windowClosing with a null event exactly once.
		setFieldValue("parentCtrl", parentClass);

		Method m = null;
		try {
			// destroyParent is private and parameterless, so it is looked up with an empty type
			// array.
			m = ReflectionHelper.getMethod("destroyParent", new Class[] {}, testController.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		// Invoke method
		try {
			ReflectionHelper.invokeMethod(m, new Object[] {}, testController);
		} catch (Exception e) {
			fail("The test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		try {
			// Waits 10 ms before verifying; an interrupt is only logged and verification still
			// runs.
			Thread.sleep(10);
		} catch (InterruptedException e1) {
			EMLogger.logError(e1.getMessage(), e1);
		}
		EasyMock.verify(obj);
	}

	
	public void testLaunchUI() {

		//initialize controler
		initialisePWEStatusUIController();
		
		// Create Expectations		
		EMButton refreshButton = EasyMock.createMock(EMButton.class);	
		// This help button mock is not in the replay array, so the addActionListener expected on
		// it is only recorded and never checked.
		EMHelpButton refreshHelpButton = EasyMock.createMock(EMHelpButton.class);
		EMButton closeButton = EasyMock.createMock( EMButton.class);
		EMButton sendButton = EasyMock.createMock(EMButton.class);
		EMButton pw1Button = EasyMock.createMock( EMButton.class);
		EMButton pw2Button = EasyMock.createMock( EMButton.class);
		EMButton pw3Button = EasyMock.createMock( EMButton.class);
		EMButton pw4Button = EasyMock.createMock( EMButton.class);
		EMButton pw5Button = EasyMock.createMock( EMButton.class);
		EMButton pw6Button = EasyMock.createMock( EMButton.class);
		EMButton pw7Button = EasyMock.createMock( EMButton.class);
		EMButton pw8Button = EasyMock.createMock( EMButton.class);
		
		
		// launchUI is expected to have the builder create the UI from the injected data model,
		// register this controller as listener on the refresh, close, send and PW1 to PW8 buttons,
		// preselect PSEUDO_WIRE_1 and refresh the UI from its model. Listener arguments are
		// matched with equals, so the controller was built before recording and is the same
		// instance launchUI runs on.
		EasyMock.expect(this.pweStatusCntrlBuilder.makeNewPWEStatusUI(dataModel)).andReturn(pweStatusUI);
		EasyMock.expect(this.pweStatusUI.getRefreshBtn()).andReturn(refreshButton);
		refreshButton.addActionListener(this.testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getCloseBtn()).andReturn(closeButton);
		closeButton.addActionListener(testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getSendBtn()).andReturn(sendButton);
		sendButton.addActionListener(testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getPw1Btn()).andReturn(pw1Button);
		pw1Button.addActionListener(testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getPw2Btn()).andReturn(pw2Button);
		pw2Button.addActionListener(testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getPw3Btn()).andReturn(pw3Button);
		pw3Button.addActionListener(testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getPw4Btn()).andReturn(pw4Button);
		pw4Button.addActionListener(testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getPw5Btn()).andReturn(pw5Button);
		pw5Button.addActionListener(testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getPw6Btn()).andReturn(pw6Button);
		pw6Button.addActionListener(testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getPw7Btn()).andReturn(pw7Button);
		pw7Button.addActionListener(testController);
		EasyMock.expectLastCall();
		EasyMock.expect(this.pweStatusUI.getPw8Btn()).andReturn(pw8Button);
		pw8Button.addActionListener(testController);
		EasyMock.expectLastCall();
		
		// The first PW is expected as the initial selection, followed by one
		// updateUIWithCurrentModel call.
		pweStatusUI.setCurrentSelectedPW(PWIDType.PSEUDO_WIRE_1);
		EasyMock.expectLastCall();
		pweStatusUI.updateUIWithCurrentModel();
		EasyMock.expectLastCall();
		
		// The send state comes from associatedCntrl. getButtonStatus false must lead to
		// setSendBtnEnabled(false) and refresh setEnabled(true), the same pair the hasChanged
		// false and DISABLED focus tests expect.
		ButtonStateType buttonState= EasyMock.createMock(ButtonStateType.class);
		EasyMock.expect(associatedCntrl.getSendButtonStatus()).andReturn(buttonState);
		EasyMock.expect(buttonState.getButtonStatus()).andReturn(false);
		pweStatusUI.setSendBtnEnabled(false);
		EasyMock.expectLastCall();
		
		// Identical expectations add up, so getRefreshBtn may be called three times in all during
		// launch; a fourth call fails.
		EasyMock.expect(this.pweStatusUI.getRefreshBtn()).andReturn(refreshButton);
		// A void call on a mock in record state is itself an expectation for one call, even
		// without expectLastCall.
		refreshButton.setEnabled(true);	
		
		EasyMock.expect(this.pweStatusUI.getRefreshBtn()).andReturn(refreshButton);	
		EasyMock.expect(pweStatusUI.getMyPlatyHelpButton()).andReturn(refreshHelpButton);
		refreshHelpButton.addActionListener(testController);
		EasyMock.expectLastCall();
		
		// The controller's isEnabled check on the refresh button sees false.
		EasyMock.expect(refreshButton.isEnabled()).andReturn(false);
		
		// Only the listed mocks switch to replay and are later verified; their order in the array
		// is irrelevant.
		Object[] obj = new Object[] { pweStatusCntrlBuilder, pweStatusUI ,closeButton,sendButton,refreshButton,pw1Button,pw2Button,pw3Button,pw4Button,pw5Button,pw6Button,pw7Button,pw8Button,buttonState,associatedCntrl};
		// Replay the expectation
		EasyMock.replay(obj);
		
		////set the test data
		setFieldValue("associatedCntrl", associatedCntrl);
		setFieldValue("pweStatusDataModel", dataModel);
		JComponent[] components = testController.launchUI(MenuItemIdTSC.PWE_STATUS);
		
		// Verify results
		EasyMock.verify(obj);

		
		// launchUI must return the created UI as its first component; the mock compares by
		// identity.
		assertEquals("unexpected return value", components[0],pweStatusUI);

	}

	public void testActionPerformedForSendButtonClicked() {

		// Create Expectations
		EMButton sendButton = EasyMock.createMock(EMButton.class);
		EMButton refreshButton = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		// The controller dispatches on the source component's name, and "Send" must route to
		// sendButtonClicked on associatedCntrl exactly once.
		EasyMock.expect(event.getSource()).andReturn(sendButton);			
		EasyMock.expect(sendButton.getName()).andReturn("Send");
		
		
		associatedCntrl.sendButtonClicked();
		EasyMock.expectLastCall();
		
		
		// pweStatusUI and refreshButton are replayed without expectations, so the send path may
		// not call the UI or the refresh button at all.
		Object[] obj = new Object[] { pweStatusUI,associatedCntrl ,sendButton,refreshButton,event};
		// Replay the expectation
		EasyMock.replay(obj);

		initialisePWEStatusUIController();
		
		setFieldValue("pweStatusUI", pweStatusUI);
		setFieldValue("associatedCntrl", associatedCntrl);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}

	public void testActionPerformedForCloseButtonClicked() {

		initialisePWEStatusUIController();
		// Create Expectations
		EMButton closeButton = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(closeButton);			
		// "CLOSE_BTN_NAME" is the name the controller must treat as the close button.
		EasyMock.expect(closeButton.getName()).andReturn("CLOSE_BTN_NAME");
		// isA accepts any Runnable. Closing is expected to be handed to the builder's invokeLater
		// instead of being done inline.
		pweStatusCntrlBuilder.invokeLater((Runnable)EasyMock.isA(Runnable.class));
		EasyMock.expectLastCall();
		
		
		
		// parentClass is replayed empty, and the mocked invokeLater never runs the Runnable. A
		// windowClosing call made directly from actionPerformed would therefore fail the test.
		Object[] obj = new Object[] { event,closeButton,parentClass,pweStatusCntrlBuilder};
		// Replay the expectation
		EasyMock.replay(obj);
		setFieldValue("parentCtrl", parentClass);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}
	public void testActionPerformedForRefreshButtonClicked() {

		// Create Expectations
		EMButton refreshButton = EasyMock.createMock(EMButton.class);
		EMButton sendButton = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(refreshButton);			
		// The name "refreshButton" selects the refresh path.
		EasyMock.expect(refreshButton.getName()).andReturn("refreshButton");
		
		
		// anyTimes allows zero or more calls, so disabling refresh and send during a refresh is
		// permitted but not required.
		EasyMock.expect(pweStatusUI.getRefreshBtn()).andReturn(refreshButton).anyTimes();
		refreshButton.setEnabled(false);
		EasyMock.expectLastCall().anyTimes();
		pweStatusUI.setSendBtnEnabled(false);
		EasyMock.expectLastCall().anyTimes();
		boolean isSettingsComplete = true;
		
		try {
			// Recording a call on a mock never throws; the try exists only because
			// refreshPWEStatusFromTRS declares EMException.
			dataModel.refreshPWEStatusFromTRS(isSettingsComplete );
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		
		
		
		Object[] obj = new Object[] { pweStatusUI,sendButton,refreshButton,event};
		// Replay the expectation
		EasyMock.replay(obj);

		initialisePWEStatusUIController();
		
		setFieldValue("pweStatusUI", pweStatusUI);
		setFieldValue("pweStatusChangeInterface", dataModel);
		// This wizard controller mock is never replayed, so whatever the controller asks of it
		// returns a default value and goes unchecked.
		TransmissionMainCommWizardUIController myTransmissionMainCommWizardUIController=EasyMock.createMock(TransmissionMainCommWizardUIController.class);
		setFieldValue("trsMainCommWizardCntrl", myTransmissionMainCommWizardUIController);
		
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}
	

	public void testActionPerformedForRefreshButtonClickedAndEMException() {

		// Create Expectations
		EMButton refreshButton = EasyMock.createMock(EMButton.class);
		EMButton sendButton = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(refreshButton);			
		EasyMock.expect(refreshButton.getName()).andReturn("refreshButton");
		
		
		boolean isSettingsComplete = false;
		try {
			pweStatusChangeInterface.refreshPWEStatusFromTRS(isSettingsComplete );
			// On replay, refreshPWEStatusFromTRS(false) throws and drives the error branch; the
			// argument false must equal what the controller passes.
			EasyMock.expectLastCall().andThrow(new EMException("Unable to send PWEStatus Refresh Request"));
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		TransmissionMainCommWizardUIController myTransmissionMainCommWizardUIController=EasyMock.createMock(TransmissionMainCommWizardUIController.class);
				// Each bundle key answers with its own name, so the showErrorDialog expectation
				// reveals which message fills which argument; all four lookups must happen once.
				EasyMock.expect(pweStatusCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.FETCH_PWE_STATUS_PROGRESS)).andReturn("FETCH_PWE_STATUS_PROGRESS");
				EasyMock.expect(pweStatusCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PWE_STATUS_TITLE)).andReturn("POPUP_PWE_STATUS_TITLE");
				EasyMock.expect(pweStatusCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND)).andReturn("POPUP_ERROR_SENDING_COMMAND");
				EasyMock.expect(pweStatusCntrlBuilder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE)).andReturn("POPUP_COMMAND_FAILED_DIALOG_TITLE");						
				
			
				try {
					// Arguments are matched by equals in this order: command-failed dialog title,
					// sending-error text, status popup title.
					pweStatusCntrlBuilder.showErrorDialog("POPUP_COMMAND_FAILED_DIALOG_TITLE", "POPUP_ERROR_SENDING_COMMAND", "POPUP_PWE_STATUS_TITLE");
				} catch (EMException e) {
					fail("EMException"+e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
				}				
				EasyMock.expectLastCall();
		// pweStatusUI is replayed with no expectations, so the failed-refresh path must report
		// only through the builder and never call the UI.
		Object[] obj = new Object[] { pweStatusUI,pweStatusChangeInterface,sendButton,refreshButton,event,pweStatusCntrlBuilder};
		// Replay the expectation
		EasyMock.replay(obj);

		initialisePWEStatusUIController();
		
		setFieldValue("pweStatusUI", pweStatusUI);
		setFieldValue("pweStatusChangeInterface", pweStatusChangeInterface);
		setFieldValue("trsMainCommWizardCntrl", myTransmissionMainCommWizardUIController);
		
		testController.actionPerformed(event);
		
		EasyMock.verify(obj);

	}
	public void testActionPerformedForPW2ButtonClicked() {

		// Create Expectations
		EMButton pw2Button = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(pw2Button);			
		// "PW2" must map to PSEUDO_WIRE_2. The PW1 to PW8 tests differ only in this name and the
		// expected id.
		EasyMock.expect(pw2Button.getName()).andReturn("PW2");
		
		// Selecting a PW must set the selection, update the recovery model panel and recolour the
		// PW buttons, each once; order is not checked.
		pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_2);		
		EasyMock.expectLastCall();
		
		pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
		EasyMock.expectLastCall();
		
		pweStatusUI.updatebkColorsForPWButtons();
		EasyMock.expectLastCall();
		
		Object[] obj = new Object[] { pweStatusUI ,pw2Button,event};
		// Replay the expectation
		EasyMock.replay(obj);
		
		initialisePWEStatusUIController();
		setFieldValue("pweStatusUI", pweStatusUI);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}

	public void testActionPerformedForPW3ButtonClicked() {

		// Create Expectations
		EMButton pw3Button = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(pw3Button);			
		// "PW3" must map to PSEUDO_WIRE_3, with the same three UI calls.
		EasyMock.expect(pw3Button.getName()).andReturn("PW3");
		
		pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_3);		
		EasyMock.expectLastCall();
		
		pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
		EasyMock.expectLastCall();
		
		
		pweStatusUI.updatebkColorsForPWButtons();
		EasyMock.expectLastCall();
		
		
		Object[] obj = new Object[] { pweStatusUI ,pw3Button,event};
		// Replay the expectation
		EasyMock.replay(obj);
		
		initialisePWEStatusUIController();
		setFieldValue("pweStatusUI", pweStatusUI);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}
	public void testActionPerformedForPW4ButtonClicked() {

		// Create Expectations
		EMButton pw4Button = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(pw4Button);			
		// "PW4" must map to PSEUDO_WIRE_4.
		EasyMock.expect(pw4Button.getName()).andReturn("PW4");
		
		pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_4);		
		EasyMock.expectLastCall();
		
		pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
		EasyMock.expectLastCall();
		
		pweStatusUI.updatebkColorsForPWButtons();
		EasyMock.expectLastCall();
		
		
		Object[] obj = new Object[] { pweStatusUI ,pw4Button,event};
		// Replay the expectation
		EasyMock.replay(obj);
		
		initialisePWEStatusUIController();
		setFieldValue("pweStatusUI", pweStatusUI);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}
	public void testActionPerformedForPW5ButtonClicked() {

		// Create Expectations
		EMButton pw5Button = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(pw5Button);			
		// "PW5" must map to PSEUDO_WIRE_5.
		EasyMock.expect(pw5Button.getName()).andReturn("PW5");
		
		pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_5);		
		EasyMock.expectLastCall();
		
		pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
		EasyMock.expectLastCall();
		
		pweStatusUI.updatebkColorsForPWButtons();
		EasyMock.expectLastCall();
		Object[] obj = new Object[] { pweStatusUI ,pw5Button,event};
		// Replay the expectation
		EasyMock.replay(obj);
		
		initialisePWEStatusUIController();
		setFieldValue("pweStatusUI", pweStatusUI);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}
	public void testActionPerformedForPW6ButtonClicked() {

		// Create Expectations
		EMButton pw6Button = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(pw6Button);			
		// "PW6" must map to PSEUDO_WIRE_6.
		EasyMock.expect(pw6Button.getName()).andReturn("PW6");
		
		pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_6);		
		EasyMock.expectLastCall();
		
		pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
		EasyMock.expectLastCall();
		
		pweStatusUI.updatebkColorsForPWButtons();
		EasyMock.expectLastCall();
		
		Object[] obj = new Object[] { pweStatusUI ,pw6Button,event};
		// Replay the expectation
		EasyMock.replay(obj);
		
		initialisePWEStatusUIController();
		setFieldValue("pweStatusUI", pweStatusUI);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}
	public void testActionPerformedForPW7ButtonClicked() {

		// Create Expectations
		EMButton pw7Button = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(pw7Button);			
		// "PW7" must map to PSEUDO_WIRE_7.
		EasyMock.expect(pw7Button.getName()).andReturn("PW7");
		
		pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_7);		
		EasyMock.expectLastCall();
		
		pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
		EasyMock.expectLastCall();
		
		pweStatusUI.updatebkColorsForPWButtons();
		EasyMock.expectLastCall();
		Object[] obj = new Object[] { pweStatusUI ,pw7Button,event};
		// Replay the expectation
		EasyMock.replay(obj);
		
		initialisePWEStatusUIController();
		setFieldValue("pweStatusUI", pweStatusUI);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}
	public void testActionPerformedForPW8ButtonClicked() {

		// Create Expectations
		EMButton pw8Button = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(pw8Button);			
		// "PW8" must map to PSEUDO_WIRE_8, the last of the eight PW buttons.
		EasyMock.expect(pw8Button.getName()).andReturn("PW8");
		
		pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_8);		
		EasyMock.expectLastCall();
		
		pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
		EasyMock.expectLastCall();
		
		pweStatusUI.updatebkColorsForPWButtons();
		EasyMock.expectLastCall();
		
		
		Object[] obj = new Object[] { pweStatusUI ,pw8Button,event};
		// Replay the expectation
		EasyMock.replay(obj);
		
		initialisePWEStatusUIController();
		setFieldValue("pweStatusUI", pweStatusUI);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}
	public void testActionPerformedForPW1ButtonClicked() {

		// Create Expectations
		EMButton pw1Button = EasyMock.createMock(EMButton.class);
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(pw1Button);			
		// "PW1" must map to PSEUDO_WIRE_1, the same id launchUI preselects.
		EasyMock.expect(pw1Button.getName()).andReturn("PW1");
		
		pweStatusUI.setCurrentPWSelected(PWIDType.PSEUDO_WIRE_1);		
		EasyMock.expectLastCall();
		
		pweStatusUI.updateRecoveryModelPanelForCurrentPWSelected();
		EasyMock.expectLastCall();
		
		
		pweStatusUI.updatebkColorsForPWButtons();
		EasyMock.expectLastCall();
				
		
		Object[] obj = new Object[] { pweStatusUI ,pw1Button,event};
		// Replay the expectation
		EasyMock.replay(obj);
		
		initialisePWEStatusUIController();
		setFieldValue("pweStatusUI", pweStatusUI);
		testController.actionPerformed(event);
		EasyMock.verify(obj);

	}
	
	
	
	public void testActionPerformedForUnexpectedEventSource() {

		// Create Expectations
	    EMButton eventSource = new EMButton();
		// A real EMButton, not a mock, so getName returns "Hello", a name none of the other tests
		// route anywhere.
		eventSource.setName("Hello");
		ActionEvent event = EasyMock.createMock(ActionEvent.class);
		EasyMock.expect(event.getSource()).andReturn(eventSource);
		// pweStatusUI is replayed empty, so an unknown source must not reach the UI.
		Object[] obj = new Object[] { pweStatusUI, event};
		// Replay the expectation
		EasyMock.replay(obj);
		//create controller
		initialisePWEStatusUIController();
		//set field value
		setFieldValue("pweStatusUI", pweStatusUI);
		
		testController.actionPerformed(event);

		// Verify results
		EasyMock.verify(obj);

		// assert method
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIController.actionPerformed Unexpected object name; Name = Hello");
		assertTrue("error message not logged", hasMessage);

	}
	public void testFocusGainedForSendButtonStatusFalse() {

		// Create Expectations
	    EMButton sendButton=EasyMock.createMock(EMButton.class);
	    EMButton refreshButton = EasyMock.createMock(EMButton.class);
		FocusEvent event = EasyMock.createMock(FocusEvent.class);		
		// DISABLED must disable send and enable refresh.
		EasyMock.expect(associatedCntrl.getSendButtonStatus()).andReturn(ButtonStateType.DISABLED);
		pweStatusUI.setSendBtnEnabled(false);
		EasyMock.expectLastCall();
		EasyMock.expect(pweStatusUI.getRefreshBtn()).andReturn(refreshButton);
		refreshButton.setEnabled(true);		
		EasyMock.expectLastCall();
		// sendButton is replayed but never injected or expected, so any call on it fails.
		Object[] obj = new Object[] { pweStatusUI , associatedCntrl,sendButton, refreshButton};
		// Replay the expectation
		EasyMock.replay(obj);
		//create controller
		initialisePWEStatusUIController();
		//set field value
		setFieldValue("pweStatusUI", pweStatusUI);
		setFieldValue("associatedCntrl", associatedCntrl);
		
		testController.focusGained(event);

		// Verify results
		EasyMock.verify(obj);

	}
	public void testFocusGainedForSendButtonStatusTrue() {

		// Create Expectations
	    EMButton sendButton=EasyMock.createMock(EMButton.class);
	    EMButton refreshButton = EasyMock.createMock(EMButton.class);
		FocusEvent event = EasyMock.createMock(FocusEvent.class);		
		// With ENABLED, the controller must call updateModelFromSCFDataModel, enable send and
		// disable refresh.
		EasyMock.expect(associatedCntrl.getSendButtonStatus()).andReturn(ButtonStateType.ENABLED);
		try {
			pweStatusChangeInterface.updateModelFromSCFDataModel();
			EasyMock.expectLastCall();
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		pweStatusUI.setSendBtnEnabled(true);		
		EasyMock.expectLastCall();
		EasyMock.expect(pweStatusUI.getRefreshBtn()).andReturn(refreshButton);
		refreshButton.setEnabled(false);
		EasyMock.expectLastCall();
		Object[] obj = new Object[] { pweStatusUI , associatedCntrl,pweStatusChangeInterface, sendButton, refreshButton};
		// Replay the expectation
		EasyMock.replay(obj);
		//create controller
		initialisePWEStatusUIController();
		//set field value
		setFieldValue("pweStatusUI", pweStatusUI);
		setFieldValue("associatedCntrl", associatedCntrl);
		setFieldValue("pweStatusChangeInterface", pweStatusChangeInterface);
		
		testController.focusGained(event);

		// Verify results
		EasyMock.verify(obj);

	}
	public void testFocusGainedForEMException() {

		// Create Expectations
	    EMButton sendButton=EasyMock.createMock(EMButton.class);
	    EMButton refreshButton = EasyMock.createMock(EMButton.class);
		FocusEvent event = EasyMock.createMock(FocusEvent.class);		
		EasyMock.expect(associatedCntrl.getSendButtonStatus()).andReturn(ButtonStateType.ENABLED);
		try {
			pweStatusChangeInterface.updateModelFromSCFDataModel();
			// The model update throws here, but the button states must still be set as in the
			// ENABLED case, so focusGained has to catch the exception itself.
			EasyMock.expectLastCall().andThrow(new EMException("Unable to update from SCFDatamodel"));	
		} catch (EMException e) {
			fail("test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		pweStatusUI.setSendBtnEnabled(true);		
		EasyMock.expectLastCall();
		EasyMock.expect(pweStatusUI.getRefreshBtn()).andReturn(refreshButton);
		refreshButton.setEnabled(false);
		EasyMock.expectLastCall();
		Object[] obj = new Object[] { pweStatusUI , associatedCntrl,pweStatusChangeInterface, sendButton, refreshButton};
		// Replay the expectation
		EasyMock.replay(obj);
		
		//create controller
		initialisePWEStatusUIController();
		//set field value
		setFieldValue("pweStatusUI", pweStatusUI);
		setFieldValue("associatedCntrl", associatedCntrl);
		setFieldValue("pweStatusChangeInterface", pweStatusChangeInterface);
		testController.focusGained(event);

		// Verify results
		EasyMock.verify(obj);
		// The log text is the class and method name followed by the thrown exception's message.
		boolean hasMessage = VectorAppender.hasMessage("com.nokia.ebts.eem.transmission.pwestatus.PWEStatusUIController.focusGained Unable to update from SCFDatamodel");
		assertTrue("error message not logged", hasMessage);
	}
	
	public void testupdateSendRefreshButtonStatusForPWESettingsForHasChangedTrue() {

		// Create Expectations
	    EMButton sendButton=EasyMock.createMock(EMButton.class);
	    EMButton refreshButton = EasyMock.createMock(EMButton.class);
	    pweStatusUI.setSendBtnEnabled(true);
	    EasyMock.expectLastCall();
	    
	    EasyMock.expect(pweStatusUI.getRefreshBtn()).andReturn(refreshButton);
		refreshButton.setEnabled(false);
		EasyMock.expectLastCall();
		
		Object[] obj = new Object[] { pweStatusUI , sendButton, refreshButton};
		// Replay the expectation
		EasyMock.replay(obj);
		//create controller
		initialisePWEStatusUIController();
		//set field value
		setFieldValue("pweStatusUI", pweStatusUI);
		
		Method m = null;
		try {
			// The private method is looked up by its single boolean parameter; true must enable
			// send and disable refresh.
			m = ReflectionHelper.getMethod("updateSendRefreshButtonStatusForPWESettings", new Class[] { boolean.class  }, testController.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Invoke method
		try {
			// The reflective call wraps everything; any exception, including one raised inside the
			// method, fails the test.
			ReflectionHelper.invokeMethod(m, new Object[] { true }, testController);
		} catch (Exception e) {
			fail("The test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify results
		EasyMock.verify(obj);
		

	}
	
	public void testupdateSendRefreshButtonStatusForPWESettingsForHasChangedFalse() {

		// Create Expectations
	    EMButton sendButton=EasyMock.createMock(EMButton.class);
	    EMButton refreshButton = EasyMock.createMock(EMButton.class);
	    pweStatusUI.setSendBtnEnabled(false);
	    EasyMock.expectLastCall();
	    
	    EasyMock.expect(pweStatusUI.getRefreshBtn()).andReturn(refreshButton);
		// false gives the opposite pair, send disabled and refresh enabled, matching the DISABLED
		// focus case and the launchUI expectations.
		refreshButton.setEnabled(true);
		EasyMock.expectLastCall();
		
		Object[] obj = new Object[] { pweStatusUI , sendButton, refreshButton};
		// Replay the expectation
		EasyMock.replay(obj);
		//create controller
		initialisePWEStatusUIController();
		//set field value
		setFieldValue("pweStatusUI", pweStatusUI);
		
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("updateSendRefreshButtonStatusForPWESettings", new Class[] { boolean.class  }, testController.getClass());
		} catch (NoSuchMethodException e) {
			fail("No such method");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Invoke method
		try {
			// The boxed false is unboxed by reflection to match the boolean parameter.
			ReflectionHelper.invokeMethod(m, new Object[] {  false}, testController);
		} catch (Exception e) {
			fail("The test case fails");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// Verify results
		EasyMock.verify(obj);
		

	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();

		// Dropping every reference after super.tearDown; setUp creates new mocks for the next
		// test.
		this.testController = null;
		this.pweStatusCntrlBuilder = null;
		this.dataModel = null;
		this.parentClass = null;
		this.pweStatusChangeInterface = null;
		this.pweStatusUI = null;
		this.associatedCntrl=null;
	}

	/**
	 * This method initialization is to create a controller for use in test cases
	 * 
	 */
	@SuppressWarnings("unchecked")
	private void initialisePWEStatusUIController() {

		// get the constructor of the
		// pweStatusUIController
		try {
			// The constructor is found by its exact parameter types and given the current mock
			// builder and parent mock.
			Constructor cnstr = ReflectionHelper.getConstructor(
					new Class[] {  PWEStatusUIController.PWEStatusUIControllerBuilder.class, WindowAdapter.class },
					PWEStatusUIController.class);

			// create a instance of pweStatusUIController using
			// that constructor
			try {
				// Constructor calls on the builder happen while it is still in record state or
				// already replayed, depending on where each test calls this method.
				this.testController = (PWEStatusUIController) cnstr.newInstance(this.pweStatusCntrlBuilder,parentClass);

			} catch (IllegalArgumentException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InstantiationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				// Any reflective failure is only logged and testController stays unchanged, null
				// at a test's start, so the test stops at its first use of the controller.
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	private void setFieldValue(String field, Object value) {

		// get the class of the controller
		Class ruleClass = testController.getClass();

		// Now retrieve the field to be tested.
		try {
			// getDeclaredField sees only fields declared on the controller's own class, not
			// inherited ones.
			Field fieldToSet = ruleClass.getDeclaredField(field);

			// allow for the private field to set
			fieldToSet.setAccessible(true);

			// set the value on the instance
			fieldToSet.set(testController, value);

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
			// This catch also takes the NullPointerException raised when no controller has been
			// built yet and fails with the generic message.
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

}
