package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObjectsHierarchy;

import java.lang.reflect.Field;

/**
 * Tests handleEvent with stub UI models and controllers that are placed into private fields
 * through reflection.
 */
public class BaseStationViewUIListenerTest extends EMTest {

	BaseStationViewUIListener classUnderTest = null;
	boolean flag = false;

	protected void setUp() throws Exception {
		super.setUp();
		// Each test starts with a real controller, which some tests replace through
		// setValueOfField.
		BaseStationController myBaseStationController = new BaseStationController(getCtrlKey());
		classUnderTest = new BaseStationViewUIListener(myBaseStationController);
	}

	/**
	 * Reads the private "controllerKey" field from the controller factory. Returns null when the
	 * field is missing or unreadable; that is only logged, not failed.
	 */
	private ControllerRepository.ControllerKey getCtrlKey() {
		ControllerInterface returnInterface = null;
		Field myField = null;
		ControllerRepository.ControllerKey myControllerKey = null;
		CreateControllerInterface myCreateControllerInterface = ControllerRepository.getCreateControllerInstance();
		try {
			myField = myCreateControllerInterface.getClass().getDeclaredField("controllerKey");
			myField.setAccessible(true);
			myControllerKey = (ControllerRepository.ControllerKey) myField.get(myCreateControllerInterface);
		} catch (NoSuchFieldException nsfe) {
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
		return myControllerKey;
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * A non-static inner class, so updateView can read the test's flag field.
	 */
	public class UIModelBuilderStub implements ModelTriggerInterface {

		@Override
		public void updateModel(ModelEvent modelEvent) throws EMException {

		}

		/**
		 * Throws an EMException while flag is set.
		 * 
		 * @throws EMException
		 */
		@Override
		public void updateView(ViewEvent viewEvent) throws EMException {
			if (flag) {
				throw new EMException("");
			}

		}

		@Override
		public void updateZoom(ZoomAction zoomAction) {

		}

		@Override
		public void unclickSelectedObject() {

		}

	}

	/**
	 * updateUI does nothing, so the click tests do not depend on the real controller.
	 */
	public class BaseStationControllerBuilderStub extends BaseStationController {

		public BaseStationControllerBuilderStub(ControllerRepository.ControllerKey key) {
			super(key);
		}

		@Override
		public void updateUI(String moduleIdentifier, String data) {

		}

	}

	/**
	 * Handles a click event and checks that the UI model stays registered.
	 */
	public void testHandleClick() {

		// Create a stub of UI Model and assign it to the Listener.
		ModelTriggerInterface uiModel = null;
		uiModel = new UIModelBuilderStub();
		BaseStationControllerBuilderStub myStub = new BaseStationControllerBuilderStub(
				getCtrlKey());
		// The field is set by name, so renaming it in BaseStationViewUIListener makes the test
		// fail in setValueOfField.
		this.setValueOfField("myBaseStationControllerRef",
				myStub);
		classUnderTest.registerUIModel(uiModel);
		// Call the Click method
		classUnderTest.handleEvent(new String("ESMx"), ActionTypeEnum.CLICK, null);
		// Get the UIModel from the classUnderTest.
		getValueOfField("myModelTriggerInterfaceRef",
				classUnderTest);
		// Only checks that the UI model is still registered, not that updateView or updateUI was
		// called.
		Object myInterface = getValueOfField(
				"myModelTriggerInterfaceRef", classUnderTest);
		assertTrue(myInterface instanceof ModelTriggerInterface);

	}

	/**
	 * Handles a click event without a base station controller and checks that
	 * the UI model stays registered.
	 */
	public void testHandleClick_BaseStationControllerNull() {

		// Create a stub of UI Model and assign it to the Listener.
		ModelTriggerInterface uiModel = null;
		uiModel = new UIModelBuilderStub();
		BaseStationControllerBuilderStub myStub = new BaseStationControllerBuilderStub(
				getCtrlKey());
		// A null controller exercises the branch in handleEvent that skips updateUI.
		this.setValueOfField("myBaseStationControllerRef",
				null);
		classUnderTest.registerUIModel(uiModel);
		// Call the Click method
		classUnderTest.handleEvent(new String("ESMx"), ActionTypeEnum.CLICK, null);
		// Get the UIModel from the classUnderTest.
		getValueOfField("myModelTriggerInterfaceRef",
				classUnderTest);
		Object myInterface = getValueOfField(
				"myModelTriggerInterfaceRef", classUnderTest);
		assertTrue(myInterface instanceof ModelTriggerInterface);

	}

	/**
	 * Handles a click event while the UI model throws and checks that the UI
	 * model stays registered.
	 */
	public void testHandleClickForError() throws EMException {
		ViewObjectsHierarchy viewObjectHierarchy = new ViewObjectsHierarchy();
		// Create a stub of UI Model and assign it to the Listener.
		ModelTriggerInterface uiModel = null;
		uiModel = new UIModelBuilderStub();
		BaseStationControllerBuilderStub myStub = new BaseStationControllerBuilderStub(
				getCtrlKey());
		this.setValueOfField("myBaseStationControllerRef",
				myStub);
		// While the flag is set, the stub's updateView throws. handleEvent must catch this and
		// return normally. The flag is cleared right after the call.
		flag = true;
		classUnderTest.registerUIModel(uiModel);
		// Call the Click method
		classUnderTest.handleEvent(new String("ESMx"), ActionTypeEnum.CLICK, null);
		flag = false;
		// Get the UIModel from the classUnderTest.
		getValueOfField("myModelTriggerInterfaceRef",
				classUnderTest);
		Object myInterface = getValueOfField(
				"myModelTriggerInterfaceRef", classUnderTest);
		assertTrue(myInterface instanceof ModelTriggerInterface);

	}

	/**
	 * Sets a field of the class under test through reflection.
	 * 
	 * @param field
	 *            - name of the field to set
	 * @param value
	 *            - value to assign to the field
	 */

	private void setValueOfField(String field, Object value) {

		// getDeclaredField finds only fields declared on this exact class, not inherited ones.
		Class<?> ctrlClass = classUnderTest.getClass();
		Field fieldToSet;

		try {
			fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} catch (NoSuchFieldException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		} catch (Exception e) {
			// Any other reflection failure also ends the test with a failure.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * Reads a field value through reflection.
	 * 
	 * @param fieldStr
	 *            - name of the field to read
	 * @param ObjectOfClassOfField
	 *            - the object holding the field
	 * @return Object - The object reference to the field under Test which is
	 *         given as a parameter
	 */

	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField) {

		Object valueOfField = null;

		try {
			// Any error while reading fails the test, so a null return means the field itself
			// holds null.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr,
					ObjectOfClassOfField, ObjectOfClassOfField.getClass());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());
		}
		return valueOfField;

	}

}
