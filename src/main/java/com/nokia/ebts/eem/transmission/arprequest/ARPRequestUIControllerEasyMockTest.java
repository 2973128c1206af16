/*
 * Unit tests for ARPRequestUIController that drive it through EasyMock mocks of its builder, UI,
 * models, state and main transmission controller. setUp creates fresh mocks for every test. Each
 * test records the calls it expects, replays the mocks, and invokes one controller method; some
 * tests then verify that every recorded call happened. The controller's private fields are written
 * directly through setValueOfField, so tests can supply collaborators without running init. That
 * means the controller must be constructed before any field is injected.
 */
package com.nokia.ebts.eem.transmission.arprequest;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import org.easymock.classextension.EasyMock;

/**
 * ARPRequestUIController EasyMock JUnit Test
 */

public class ARPRequestUIControllerEasyMockTest extends EMTest {

	/**
	 * Controller under test. Each test builds it anew, usually with the builder mock, so
	 * setValueOfField must come after construction.
	 */
	private ARPRequestUIController myARPRequestUIController = null;
	/**
	 * Builder mock through which the controller obtains its main controller, model and UI. The
	 * init and launchUI tests record expectations on it.
	 */
	private ARPRequestUIController.ARPRequestUIControllerBuilder myARPRequestUIControllerBuilder = null;
	private EMState myEMState = null;
	private TransmissionMainUIController myTransmissionMainUIController = null;
	private ARPRequestModel myARPRequestModel = null;
	private ARPRequestQueryInterface myARPRequestQueryModel = null;
	private ActionEvent myActionEvent = null;
	private ARPRequestUI myARPRequestUI = null;
	private EMLabel myPlatypusLabel = null;
	private ARPRequestChangeInterface myARPRequestChangeModel = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// Mocks start in record state. Tests that never replay a mock leave it recording, so calls
		// made on it are recorded rather than checked.
		myARPRequestUIControllerBuilder = (ARPRequestUIController.ARPRequestUIControllerBuilder) EasyMock
				.createMock(ARPRequestUIController.ARPRequestUIControllerBuilder.class);
		myEMState = (EMState) EasyMock.createMock(EMState.class);
		myTransmissionMainUIController = (TransmissionMainUIController) EasyMock
				.createMock(TransmissionMainUIController.class);
		myARPRequestModel = (ARPRequestModel) EasyMock
				.createMock(ARPRequestModel.class);
		myARPRequestQueryModel = (ARPRequestQueryInterface) EasyMock
				.createMock(ARPRequestQueryInterface.class);
		myActionEvent = (ActionEvent) EasyMock
				.createMock(ActionEvent.class);
		myARPRequestUI = (ARPRequestUI) EasyMock
				.createMock(ARPRequestUI.class);
		myPlatypusLabel = (EMLabel) EasyMock
				.createMock(EMLabel.class);
		myARPRequestChangeModel = (ARPRequestChangeInterface) EasyMock
				.createMock(ARPRequestChangeInterface.class);
	}

	/**
	 * Nulls every reference after the base teardown so no mock or controller carries over into the
	 * next test.
	 */
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		myARPRequestUIController = null;
		myARPRequestUIControllerBuilder = null;
		myEMState = null;
		myTransmissionMainUIController = null;
		myARPRequestModel = null;
		myARPRequestQueryModel = null;
		myActionEvent = null;
		myARPRequestUI = null;
		myPlatypusLabel = null;
		myARPRequestChangeModel = null;
	}

	/**
	 * With the model field nulled, init is expected to ask the builder for the main transmission
	 * controller and for the model reference. Verify fails if either recorded call is missing.
	 */
	public void testInitWhenARPRequestModelisNull() {

		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		Object[] obj;

		// The catch blocks here and in the other tests run only if recording the call itself
		// throws EMException. They accept only INVALID_ARGUMENT as that exception's code.
		try {
			EasyMock.expect(
					myARPRequestUIControllerBuilder
							.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID))
					.andReturn(myTransmissionMainUIController);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}

		try {
			EasyMock.expect(myARPRequestUIControllerBuilder
					.getARPRequestModelRef()).andReturn(myARPRequestModel);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			// The fallback expectation on getARPRequestModel(myEMState) is recorded only when
			// recording getARPRequestModelRef threw. Normally only getARPRequestModelRef is
			// expected.
			try {
				EasyMock.expect(
						myARPRequestUIControllerBuilder
								.getARPRequestModel(myEMState)).andReturn(
						myARPRequestModel);
			} catch (EMException e1) {
				EMLogger.logError(e1.getStackTrace().toString(), e1);
				fail("Unexpected Exception Thrown");

			}

		}

		// replay
		obj = new Object[] { myARPRequestUIControllerBuilder,
				myARPRequestQueryModel };
		// The query model mock is replayed with no expectations, so any call init makes on it
		// fails the test.
		EasyMock.replay(obj);
		// Field injection happens after replay, and the injected value is the controller's own
		// field, not a mock call. Ordering it here records nothing.
		setValueOfField("myARPRequestModel", null);
		try {
			myARPRequestUIController.init(myEMState, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}

		EasyMock.verify(obj);

	}

	/**
	 * With a model already present, only the main controller lookup is recorded. If init fetched
	 * the model from the builder again, the replayed builder would reject that unexpected call.
	 */
	public void testInitWhenARPRequestModelisNonNull() {

		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		Object[] obj;

		try {
			EasyMock.expect(
					myARPRequestUIControllerBuilder
							.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID))
					.andReturn(myTransmissionMainUIController);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}

		// replay
		obj = new Object[] { myARPRequestUIControllerBuilder };

		EasyMock.replay(obj);
		setValueOfField("myARPRequestModel", myARPRequestModel);
		try {
			myARPRequestUIController.init(myEMState, null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Exception type is not same as expected", e.getCode()
					.equals(EMErrorCodes.INVALID_ARGUMENT));
		}

		EasyMock.verify(obj);

	}

	/**
	 * The main controller is injected so notifyNack does not depend on init. The test passes as
	 * long as the call completes without throwing.
	 */
	public void testNotifyNackFromPWETunnelSettingsSendResponseProcessor() {
		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);

		setValueOfField("myTrsMainController", myTransmissionMainUIController);
		String command = null;
		command = "hello";
		myARPRequestUIController.notifyNack(command);

	}

	/**
	 * A "Fetch ARP Table" command is expected to do three things: disable the heading label
	 * obtained from the UI, and request the ARP table from the change model. createMock does not
	 * check call order, so only the presence of each call is verified.
	 */
	public void testActionPerformedWhenActionCommandisARP_FETCH_BUTTON() {
		Object[] obj;
		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		EasyMock.expect(myActionEvent.getActionCommand()).andReturn(
				"Fetch ARP Table");
		EasyMock.expect(myARPRequestUI.getMyPlatyARPHeadingLbl()).andReturn(
				myPlatypusLabel);
		myPlatypusLabel.setEnabled(false);
		EasyMock.expectLastCall();
		myARPRequestChangeModel.fetchARPTableFromTRS();
		EasyMock.expectLastCall();
		obj = new Object[] { myActionEvent, myARPRequestUI, myPlatypusLabel,
				myARPRequestChangeModel };
		EasyMock.replay(obj);

		// These three fields are the collaborators the fetch path reaches. Injecting them replaces
		// what init would have set.
		setValueOfField("myARPRequestUI", myARPRequestUI);
		setValueOfField("myTrsMainController", myTransmissionMainUIController);
		setValueOfField("myARPRequestChangeModel", myARPRequestChangeModel);

		myARPRequestUIController.actionPerformed(myActionEvent);

		EasyMock.verify(obj);

	}

	/**
	 * A null action command with anyTimes lets verify pass however often the command is read. No
	 * other mock is replayed, so this test only checks that actionPerformed completes.
	 */
	public void testActionPerformedWhenActionCommandisNonFetchARP() {
		Object[] obj;
		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		EasyMock.expect(myActionEvent.getActionCommand()).andReturn(null)
				.anyTimes();

		obj = new Object[] { myActionEvent };
		EasyMock.replay(obj);

		myARPRequestUIController.actionPerformed(myActionEvent);

		EasyMock.verify(obj);

	}

	/**
	 * The change model mock is injected but never replayed. The test checks only that
	 * stopQ1Operation(true) returns without an exception.
	 */
	public void testStopQ1OperationWhenUserClickedisTrue() {
		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		boolean UserClicked = true;
		setValueOfField("myARPRequestChangeModel", myARPRequestChangeModel);

		myARPRequestUIController.stopQ1Operation(UserClicked);

	}

	/**
	 * Nothing is injected for the false case. The call must complete without any collaborator
	 * being set.
	 */
	public void testStopQ1OperationWhenUserClickedisFalse() {
		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		boolean UserClicked = false;

		myARPRequestUIController.stopQ1Operation(UserClicked);

	}

	/**
	 * Constructing with a null ControllerKey must still populate the private myBuilder field. The
	 * field is read reflectively and asserted non-null.
	 */
	public void testARPRequestUIControllerforBuilderCreation() {
		myARPRequestUIControllerBuilder = null;

		ControllerRepository.ControllerKey key = null;
		myARPRequestUIController = new ARPRequestUIController(key);

		try {
			myARPRequestUIControllerBuilder = (ARPRequestUIController.ARPRequestUIControllerBuilder) ReflectionHelper
					.getFieldValue("myBuilder", myARPRequestUIController,
							myARPRequestUIController.getClass());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchFieldException" + e.getMessage());
		}

		assertNotNull("builder should not be null",
				myARPRequestUIControllerBuilder);
	}

	/**
	 * disposeController on a freshly built controller is expected to return
	 * EMGeneralConstants.SUCCESS.
	 */
	public void testDisposeController() {
		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		assertEquals("return value should match",
				myARPRequestUIController.disposeController(),
				EMGeneralConstants.SUCCESS);
	}

	/**
	 * The controller must identify itself as ARP_REQUEST_CONTROLLER_ID.
	 */
	public void testGetControllerID() {
		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		assertEquals("return value should match",
				myARPRequestUIController.getControllerID(),
				ControllerId.ARP_REQUEST_CONTROLLER_ID);
	}

	/**
	 * launchUI is expected to do three things: fetch the UI from the builder, register it with the
	 * query model, and ask it to refresh. It must also return a non-null value for ARP_REQUEST.
	 */
	public void testLaunchUI() {
		Object[] obj;
		MenuItemIdTSC myMenuItemIdTSC = null;
		// This mock carries no expectations. Replaying and verifying it only confirms that
		// launchUI makes no call on it, since the real constant is passed instead.
		myMenuItemIdTSC = (MenuItemIdTSC) EasyMock.createMock(MenuItemIdTSC.class);

		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		setValueOfField("myARPRequestQueryModel", myARPRequestQueryModel);
		// The builder is injected as myBuilder explicitly, so the mock recorded below is the one
		// the controller calls, whichever constructor path set the field.
		setValueOfField("myBuilder", myARPRequestUIControllerBuilder);
		EasyMock.expect(myARPRequestUIControllerBuilder.getARPRequestUI())
				.andReturn(myARPRequestUI);
		myARPRequestQueryModel.register(myARPRequestUI);
		EasyMock.expectLastCall();
		myARPRequestUI.updateARPRequestUI();
		EasyMock.expectLastCall();

		obj = new Object[] { myARPRequestQueryModel, myMenuItemIdTSC,
				myARPRequestUI, myARPRequestUIControllerBuilder };
		EasyMock.replay(obj);

		assertNotNull("Return value should not be Null",
				myARPRequestUIController.launchUI(MenuItemIdTSC.ARP_REQUEST));

		EasyMock.verify(obj);
		myMenuItemIdTSC = null;
		

	}

	/**
	 * notifyAck is run with only the main controller injected. It passes if no exception escapes.
	 */
	public void testNotifyAck() {
		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		setValueOfField("myTrsMainController", myTransmissionMainUIController);
		myARPRequestUIController.notifyAck();
	}

	/**
	 * notifyUpdate is run with only the main controller injected. It passes if no exception
	 * escapes.
	 */
	public void testNotifyUpdate() {
		myARPRequestUIController = new ARPRequestUIController(
				myARPRequestUIControllerBuilder);
		setValueOfField("myTrsMainController", myTransmissionMainUIController);
		myARPRequestUIController.notifyUpdate();
	}

	/**
	 * Sets the data on field of controller
	 * 
	 * @param field
	 * @param value
	 */
	private void setValueOfField(String field, Object value) {
		// Writes a private field of the current controller instance. Every reflective failure
		// becomes a test failure with a message, so a misspelled field name fails the calling test
		// instead of being ignored.
		Field fieldToSet;
		Class ctrlClass = null;
		ctrlClass = myARPRequestUIController.getClass();
		try {
			// getDeclaredField finds only fields declared on the controller's own class, not
			// inherited ones.
			fieldToSet = ctrlClass.getDeclaredField(field);
			// setAccessible lets private fields be written. Without it, set throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			fieldToSet.set(myARPRequestUIController, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown" + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist" + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal" + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception" + e.getMessage());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured" + e.getMessage());
		}
	}

}
