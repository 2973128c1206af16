/*
 * Unit tests for BaseStationNotificationAdapter that call its notify, its private updateUIModel
 * overloads and dispose, with inner stubs standing in for its collaborators. setUp registers a
 * real BaseStationModelController in the ControllerRepository's internal map and then builds the
 * adapter through its declared constructor, passing a builder stub. Tests inject stubs into the
 * adapter's private fields myModelTriggerInterface and myBaseStationController by reflection
 * before calling it. Two shared fields steer the stubs: flag makes UIModelBuilderStub.updateModel
 * throw, and globalflag changes what the builder stub and view object creator return. Some tests
 * then check VectorAppender for a logged ERROR message.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.btsdisplay.BTSViewModelNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.ExtendedXMLData;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.common.viewframework.modeleventhandler.UIModelListenerCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.UIModelQueryInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UIModel;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.Level;

/**
 * This class is a junit test for the BaseStationNotificationAdapter class
 * 
 */

public class BaseStationNotificationAdapterTest extends EMTest {

	/**
	 * Built reflectively in setUp. Construction failures are only logged, so this can stay null,
	 * and any test that then uses it fails on a null reference.
	 */
	private BaseStationNotificationAdapter classUnderTest = null;
	/**
	 * Handed to the adapter's constructor. Being an inner class, it reads globalflag from this
	 * test instance on every call.
	 */
	private BaseStationNotificationAdapterBuilderStub myBaseStationNotificationAdapterBuilderStub = null;
	/**
	 * Registered under the base station controller id. The builder stub returns it through the
	 * repository lookup while globalflag is not 4.
	 */
	BaseStationModelController baseStnCtrl = null;
	/**
	 * Installed wholesale as the repository's controller map, so the repository sees only the
	 * entries put into this table.
	 */
	Hashtable<ControllerId, ControllerInterface> table = new Hashtable<ControllerId, ControllerInterface>();
	/**
	 * When true, UIModelBuilderStub.updateModel throws EMException, which lets tests reach the
	 * adapter's error handling. Tests that set it reset it afterwards where later calls need the
	 * normal path.
	 */
	boolean flag = false;
	/**
	 * 0 by default. 3 makes BTSViewObjectCreatorStub return a ViewObjectStub instead of null. 4
	 * makes the builder stub look up the alarm controller id, which the table built here has no
	 * entry for.
	 */
	private int globalflag = 0;



	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// The key comes from the repository's private field. If reading it fails, getCtrlKey
		// returns null and that null is passed to the controller's constructor.
		baseStnCtrl = new BaseStationModelController(getCtrlKey());
		// Registration happens before the adapter is built, so the builder stub's repository
		// lookup can find the controller.
		registerToCtrlRepository(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID, baseStnCtrl);
		myBaseStationNotificationAdapterBuilderStub = new BaseStationNotificationAdapterBuilderStub();
		String className = "com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationNotificationAdapter";

		try {
			Class cls = Class.forName(className);
			// The constructor taking the builder interface is fetched with getDeclaredConstructor,
			// and setAccessible allows the call even if the constructor is not public.
			Constructor constructor = cls.getDeclaredConstructor(new Class[] { BaseStationNotificationAdapter.BaseStationNotificationAdapterBuilderInterface.class });
			constructor.setAccessible(true);
			// The builder stub passed here decides which controller, message text and view object
			// creator the adapter receives.
			classUnderTest = (BaseStationNotificationAdapter) constructor
					.newInstance(new Object[] { myBaseStationNotificationAdapterBuilderStub });
		} catch (ClassNotFoundException cnfe) {
			EMLogger.logError("ClassNotFoundException", cnfe);
		} catch (java.lang.SecurityException se) {
			EMLogger.logError("SecurityException", se);
		} catch (java.lang.NoSuchMethodException nsme) {
			EMLogger.logError("NoSuchMethodException", nsme);
		} catch (java.lang.IllegalAccessException iae) {
			EMLogger.logError("IllegalAccessException", iae);
		} catch (java.lang.IllegalArgumentException iae) {
			EMLogger.logError("IllegalArgumentException", iae);
		} catch (java.lang.reflect.InvocationTargetException ite) {
			// Wraps any exception thrown inside the adapter's constructor itself.
			EMLogger.logError("InvocationTargetException", ite);
		} catch (java.lang.InstantiationException ie) {
			EMLogger.logError("InstantiationException", ie);
		}
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Drops the references so each test starts from the fresh instances built in setUp.
		classUnderTest = null;
		myBaseStationNotificationAdapterBuilderStub = null;
	}

	
	
	/**
	 * This method is used to set the value of the private fields.
	 * 
	 * @param field
	 *            - field that need to be accessible
	 * @param value
	 *            - object to be assigned to the field
	 */
	private void setValueOfField(String field, Object value) {
		// getDeclaredField on the runtime class finds only fields declared directly on that class,
		// not inherited ones. Any lookup or access failure fails the current test instead of
		// continuing with the old value.
		Class ctrlClass = classUnderTest.getClass();
		try {
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// For example, setValueOfField("myModelTriggerInterface", uiModel) replaces the
			// adapter's model trigger with a UIModelBuilderStub, so its updateModel calls reach
			// the stub.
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
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * This method is used to get the controller key using java reflection.
	 * 
	 * @return the controller key, or null if it could not be read
	 */
	private ControllerRepository.ControllerKey getCtrlKey() {
		ControllerInterface returnInterface = null;
		Field myField = null;
		ControllerRepository.ControllerKey myControllerKey = null;

		// Reads the private controllerKey field from the concrete class of the repository's
		// creator instance, so a controller can be constructed outside the repository.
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

		// Null when the field is missing or inaccessible, because both failures are only logged.
		return myControllerKey;
	}

	/**
	 * This method is used to register the given contoller instance in the
	 * controller repository for the given controller id using java reflection.
	 * 
	 * @param id
	 * @param ctrlInt
	 */
	private void registerToCtrlRepository(ControllerId id, ControllerInterface ctrlInt) {
		// Replaces the creator's theControllers field with this test's table, so registrations
		// made earlier by any other means are no longer seen through that field.
		CreateControllerInterface controllerInterface = ControllerRepository.getCreateControllerInstance();

		Field field = null;

		try {
			field = controllerInterface.getClass().getDeclaredField("theControllers");
			field.setAccessible(true);
			// The entry goes into the table before the table is installed. Hashtable.put
			// overwrites an existing id and throws NullPointerException for a null controller.
			table.put(id, ctrlInt);
			field.set(controllerInterface, table);
		} catch (NoSuchFieldException nsfe) {
			EMLogger.logError(nsfe.getStackTrace().toString(), nsfe);
		} catch (IllegalAccessException iae) {
			EMLogger.logError(iae.getStackTrace().toString(), iae);
		}
	}

	/**
	 * Stub for the adapter's builder interface. The adapter gets its controller, messages and view
	 * object creator through it, so every one of those answers comes from here.
	 */
	public class BaseStationNotificationAdapterBuilderStub implements BaseStationNotificationAdapter.BaseStationNotificationAdapterBuilderInterface {

		public BaseStationNotificationAdapterBuilderStub() throws EMException {

		}

		/**
		 * This method is used to get the base station controller object
		 * 
		 * @return baseStationController
		 * @throws EMException
		 */
		@Override
		public BaseStationModelController getBaseStationModelController() throws EMException {
			// Selected by testDisposeForException. The alarm id is not in the table registered in
			// setUp, and that test expects an ERROR to be logged.
			if (globalflag == 4) {
				return (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
			}
			// Default path. It returns baseStnCtrl as registered in setUp.
			return (BaseStationModelController) ControllerRepository.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

		}

		/**
		 * This method is used to get message for resource bundle key
		 * 
		 * @param key
		 * @return "MODULE_IDENTIFIER"
		 */
		@Override
		public String getMessage(ResourceBundleType key) {
			// Returns the same text for any key, including null.
			return "MODULE_IDENTIFIER";
		}

		/**
		 * This method is used to get the view object creator reference
		 * 
		 * @return a new BTSViewObjectCreatorStub
		 */
		@Override
		public BTSViewObjectCreator getBTSViewObjectCreatorRef() {
			// Returns a new creator on each call. globalflag is therefore read when
			// createViewObject runs, not when the creator is made.
			return new BTSViewObjectCreatorStub();

		}


	}

	/**
	 * The returned value ignores the BTS object passed in and depends only on globalflag, so tests
	 * can force a null or non-null view object.
	 */
	public class BTSViewObjectCreatorStub extends BTSViewObjectCreator {
		/**
		 * This method is used to create view object for given btsobject
		 * 
		 * @param btsObject
		 * @return a ViewObjectStub when globalflag is 3, otherwise null
		 */
		@Override
		public ViewObject createViewObject(BTSObject btsObject) {
			if (globalflag == 3) {
				return new ViewObjectStub();
			} else {
				return null;
			}
		}

	}

	/**
	 * Reports the ESMx object type with no other state. It is what updateUIModel receives when
	 * globalflag is 3.
	 */
	public class ViewObjectStub extends ViewObject {
		@Override
		public ObjectTypeEnum getObjectType() {
			return ObjectTypeEnum.ESMx;
		}
	}

	/**
	 * Only forwards its three arguments to the ModelEvent constructor.
	 */
	public class ModelEventStub extends ModelEvent {
		public ModelEventStub(ActionTypeEnum actionTypeEnum, String eventName, ViewObject updatedViewObject) {
			super(actionTypeEnum, eventName, updatedViewObject);

		}
	}

	/**
	 * Replaces the adapter's model trigger. It is built with a null object model adapter, so its
	 * updateModel override is the only behaviour the tests rely on.
	 */
	private class UIModelBuilderStub extends UIModel {

		public UIModelBuilderStub(ObjectModelAdapterInterface objectModelAdapterRef,
				UIModelListenerCreator uiModelListenerCreatorRef) throws EMException {
			super(objectModelAdapterRef, uiModelListenerCreatorRef);
		}

		@Override
		public void updateModel(ModelEvent modelEvent) throws EMException {
			// Reads the shared flag on every call. It does nothing when the flag is false and
			// throws EMException with an empty message when it is true.
			if (flag) {
				throw new EMException("");
			}
		}
	}

	/**
	 * Returns a new empty list for any file name, so code that iterates the parsed data sees no
	 * entries.
	 */
	public class XMLFrameworkStub extends XMLFramework {

		@Override
		public ArrayList<ExtendedXMLData> parseXMLFileWithParent(String xmlFileName) {
			ArrayList<ExtendedXMLData> extendXMLDataArray = new ArrayList<ExtendedXMLData>();

			return extendXMLDataArray;
		}
	}

	/**
	 * Copies the given FRM through its copy constructor. It then always reports a fixed address
	 * string and ignores unit type changes.
	 */
	public class FRMStub extends FRM {
		public FRMStub(FRM obj) {
			super(obj);
		}

		@Override
		public String getIPAddressStr() {
			return "10.81.0.111";
		}

		@Override
		public void setUnitType(UnitTypeTSC frm) {

		}
	}

	/**
	 * Resolves the method on classUnderTest's runtime class through ReflectionHelper, invokes it
	 * and returns its result. Any failure fails the test, including InvocationTargetException, so
	 * a target method that lets an exception escape fails the caller.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray) {
		Class classType = classUnderTest.getClass();

		Method m = null;
		Object obj = null;

		try {
			// Tests pick the updateUIModel overload by its parameter types: {BTSObject.class,
			// ActionTypeEnum.class} for the two-argument form, and
			// {EMControllerNotificationsConstants.class} for the one-argument form.
			m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}

	/**
	 * This class is used to initiate the uimodeListenercreator
	 * 
	 */

	public class UIModelListenerCreatorStub extends UIModelListenerCreator {

		/**
		 * This method encapsulates UIModel listener creation
		 * 
		 */

		@Override
		public void createUIModelListeners(UIModelQueryInterface uimodeQueryInterface) {
		}
	}

	/**
	 * This method is to test the functionality of notify() for OBJECT_ADDED
	 * notification
	 * 
	 * @throws EMException
	 */
	public void testNotifyForObjectAdded() throws EMException {
		// An ESMx with unit type ESMC is the BTS object carried by every notification in the ESMx
		// notify tests.
		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);

		AppModelNotification modelNotification = new AppModelNotification();
		modelNotification.setBTSObject(esmx);
		// Each notify test first sends HW_REP_UPDATED. It then reuses the same notification object
		// with the type under test.
		modelNotification.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			// A failing constructor is only logged, which leaves uiModel null, and that null is
			// then injected into the adapter.
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		// The notification stub ignores both notifyUpdate calls. These tests have no assertions
		// and pass as long as notify throws nothing.
		setValueOfField("myBaseStationController", new BTSViewModelNotificationInterfaceStub());
		classUnderTest.notify(modelNotification);
		// Changing the type on the same object reuses the BTS object and the injected stubs for
		// the second call.
		modelNotification.setNotificationType(EMControllerNotificationsConstants.OBJECT_ADDED);
		classUnderTest.notify(modelNotification);
	}

	/**
	 * This method is to test the functionality of notify() for OBJECT_MODIFIED
	 * notification
	 * 
	 * @throws EMException
	 */
	public void testNotifyForObjectModified() throws EMException {
		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);

		AppModelNotification modelNotification = new AppModelNotification();
		modelNotification.setBTSObject(esmx);
		modelNotification.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		setValueOfField("myBaseStationController", new BTSViewModelNotificationInterfaceStub());
		classUnderTest.notify(modelNotification);
		// Second call with OBJECT_MODIFIED on the same ESMx object and the same stubs.
		modelNotification.setNotificationType(EMControllerNotificationsConstants.OBJECT_MODIFIED);
		classUnderTest.notify(modelNotification);
	}

	/**
	 * This method is to test the functionality of notify() for
	 * INFO_STATUS_RECVD notification
	 * 
	 */
	public void testNotifyForInfostatusRecvd() {
		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);

		AppModelNotification modelNotification = new AppModelNotification();
		modelNotification.setBTSObject(esmx);
		modelNotification.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		setValueOfField("myBaseStationController", new BTSViewModelNotificationInterfaceStub());
		classUnderTest.notify(modelNotification);
		// INFO_STATUS_RECVD is sent after the HW_REP_UPDATED call, with the same injected stubs.
		modelNotification.setNotificationType(EMControllerNotificationsConstants.INFO_STATUS_RECVD);
		classUnderTest.notify(modelNotification);
	}

	/**
	 * This method is to test the functionality of notify() for
	 * INPUT_VOLTAGE_STATUS notification
	 * 
	 */
	public void testNotifyForInputVoltageStatus() {

		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);

		AppModelNotification modelNotification = new AppModelNotification();
		modelNotification.setBTSObject(esmx);
		modelNotification.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		setValueOfField("myBaseStationController", new BTSViewModelNotificationInterfaceStub());
		classUnderTest.notify(modelNotification);

		// INPUT_VOLTAGE_STATUS goes through the same adapter state left by the first notify call.
		modelNotification.setNotificationType(EMControllerNotificationsConstants.INPUT_VOLTAGE_STATUS);
		classUnderTest.notify(modelNotification);
	}

	/**
	 * This method is to test the functionality of notify() for HW_REP_UPDATED
	 * notification
	 * 
	 */
	public void testNotifyForHWRePUpdated() {

		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);

		AppModelNotification modelNotification = new AppModelNotification();
		modelNotification.setBTSObject(esmx);
		modelNotification.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		setValueOfField("myBaseStationController", new BTSViewModelNotificationInterfaceStub());
		// Only the HW_REP_UPDATED call is made in this test.
		classUnderTest.notify(modelNotification);

	}

	/**
	 * This method is to test the functionality of notify() for
	 * UPDATED_SWITCHCONFIG notification
	 * 
	 */
	public void testNotifyForUpdatedSwitchConfig() {

		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);

		AppModelNotification modelNotification = new AppModelNotification();
		modelNotification.setBTSObject(esmx);
		modelNotification.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		setValueOfField("myBaseStationController", new BTSViewModelNotificationInterfaceStub());
		classUnderTest.notify(modelNotification);

		// UPDATED_SWITCHCONFIG is sent second, after HW_REP_UPDATED.
		modelNotification.setNotificationType(EMControllerNotificationsConstants.UPDATED_SWITCHCONFIG);
		classUnderTest.notify(modelNotification);

	}

	/**
	 * This method is to test the functionality of notify() for default
	 * notification
	 * 
	 */
	public void testNotifyForDefault() {

		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);

		AppModelNotification modelNotification = new AppModelNotification();
		modelNotification.setBTSObject(esmx);
		modelNotification.setNotificationType(EMControllerNotificationsConstants.HW_REP_UPDATED);
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		setValueOfField("myBaseStationController", new BTSViewModelNotificationInterfaceStub());
		classUnderTest.notify(modelNotification);

		// MIV_UPDATED is the type used as this test's default case.
		modelNotification.setNotificationType(EMControllerNotificationsConstants.MIV_UPDATED);
		classUnderTest.notify(modelNotification);

	}

	/**
	 * This method is to test the functionality of updateUIModel() for null
	 * BTSObject parameter.
	 * 
	 */
	public void testupdateUIModelForNullWithBTSObjectParam() {
		BTSObject btsObject = null;
		// A null BTS object goes to the two-argument overload. No stubs are injected, so the
		// adapter runs with the field values its constructor left.
		Object[] argValues = { btsObject, ActionTypeEnum.UPDATED };
		Class[] argTypes = { BTSObject.class, ActionTypeEnum.class };
		invokeMethod("updateUIModel", argTypes, argValues);
		// The call must log at ERROR level, as captured by VectorAppender, and must not throw,
		// because invokeMethod fails the test on InvocationTargetException.
		assertTrue("Message not logged", VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * This method is to test the functionality of updateUIModel() for null
	 * ViewObject.
	 * 
	 */
	public void testupdateUIModelForNullViewObject() {
		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);
		Object[] argValues = { esmx, ActionTypeEnum.UPDATED };
		Class[] argTypes = { BTSObject.class, ActionTypeEnum.class };
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		// globalflag stays 0 here, so the view object creator returns null for the ESMx object.
		setValueOfField("myModelTriggerInterface", uiModel);

		invokeMethod("updateUIModel", argTypes, argValues);

	}


	/**
	 * This method is to test the functionality of updateUIModel() for not null
	 * ViewObject.
	 * 
	 */
	public void testupdateUIModelForNotNullViewObject() {
		// Value 3 makes the creator return a ViewObjectStub, so updateUIModel gets a non-null view
		// object.
		globalflag = 3;
		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);
		Object[] argValues = { esmx, ActionTypeEnum.UPDATED };
		Class[] argTypes = { BTSObject.class, ActionTypeEnum.class };

		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);

		invokeMethod("updateUIModel", argTypes, argValues);

	}

	/**
	 * This method is to test the functionality of updateUIModel() when
	 * EMException happens in updateModel().
	 * 
	 */
	public void testupdateUIModelForViewObjectException() {
		globalflag = 3;
		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);
		Object[] argValues = { esmx, ActionTypeEnum.UPDATED };
		Class[] argTypes = { BTSObject.class, ActionTypeEnum.class };
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		// With a non-null view object and flag set, updateModel throws. The test passes only if
		// updateUIModel handles that exception itself.
		flag = true;
		setValueOfField("myModelTriggerInterface", uiModel);
		invokeMethod("updateUIModel", argTypes, argValues);

	}

	/**
	 * This method is to test the functionality of updateUIModel() for null
	 * viewobject when EMException happens in updateModel().
	 * 
	 */
	public void testupdateUIModelForErrorWithBTSObjectParam() {
		ESMx esmx = new ESMx();
		esmx.setUnitType(UnitTypeTSC.ESMC);
		Object[] argValues = { esmx, ActionTypeEnum.UPDATED };
		Class[] argTypes = { BTSObject.class, ActionTypeEnum.class };
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		// flag is set here with globalflag at 0, so the creator returns a null view object. The
		// flag is cleared right after the call.
		flag = true;
		invokeMethod("updateUIModel", argTypes, argValues);
		flag = false;

		// An ERROR message must have been logged during the call.
		assertTrue("Message not logged", VectorAppender.hasMessage(Level.ERROR));

	}

	/**
	 * This method is to test the functionality of updateUIModel() for
	 * INFO_STATUS_RECVD EMControllerNotification.
	 * 
	 */
	public void testupdateUIModelForInfoStatusRecvdWithEMCtrlNotificationParam() {
		// The one-argument overload is called with a notification constant instead of a BTS
		// object.
		Object[] argValues = { EMControllerNotificationsConstants.INFO_STATUS_RECVD };
		Class[] argTypes = { EMControllerNotificationsConstants.class };
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		invokeMethod("updateUIModel", argTypes, argValues);
	}

	/**
	 * This method is to test the functionality of updateUIModel() for an
	 * EMControllerNotification when EMException happens in updateModel().
	 * 
	 */
	public void testupdateUIModelForHWRepUpdatedWithEMCtrlNotificationParam() {
		Object[] argValues = { EMControllerNotificationsConstants.INFO_STATUS_RECVD };
		Class[] argTypes = { EMControllerNotificationsConstants.class };
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		// With flag set, any updateModel call on the stub throws. The test expects the overload to
		// log an ERROR rather than let the exception escape.
		flag = true;
		invokeMethod("updateUIModel", argTypes, argValues);
		flag = false;
		assertTrue("Message not logged", VectorAppender.hasMessage(Level.ERROR));
	}

	/**
	 * This method is to test the functionality of dispose().
	 * 
	 */
	public void testDispose() {
		// dispose runs with globalflag 0, so the builder stub returns the registered base station
		// controller.
		classUnderTest.dispose();
	}

	/**
	 * This method is to test the functionality of dispose() when EMException
	 * happens.
	 * 
	 */
	public void testDisposeForException() {
		// Value 4 makes the builder stub fetch the controller under the alarm id. dispose is
		// expected to log an ERROR for that lookup.
		globalflag = 4;
		classUnderTest.dispose();
		assertTrue("Message not logged", VectorAppender.hasMessage(Level.ERROR));

	}

	/**
	 * This method is to test the functionality of notify() for
	 * BTSObjects other than ESMx.
	 * 
	 * @throws EMException
	 */

	public void testcreateViewObjectForNotESMx() throws EMException {
		// An EXxx with unit type EXxA exercises the adapter's handling of a BTS object that is not
		// an ESMx.
		EXxx esmx = new EXxx();
		esmx.setUnitType(UnitTypeTSC.EXxA);

		AppModelNotification modelNotification = new AppModelNotification();
		modelNotification.setBTSObject(esmx);
		modelNotification.setNotificationType(EMControllerNotificationsConstants.OBJECT_MODIFIED);
		UIModelBuilderStub uiModel = null;
		UIModelListenerCreatorStub uiModelListenerCreator = new UIModelListenerCreatorStub();
		try {
			uiModel = new UIModelBuilderStub(null, uiModelListenerCreator);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		setValueOfField("myModelTriggerInterface", uiModel);
		// myBaseStationController is not injected here. The call must still log no ERROR message
		// for this object type.
		classUnderTest.notify(modelNotification);
		assertFalse("Message not logged", VectorAppender.hasMessage(Level.ERROR));

	}

	/**
	 * Empty implementation of both notifyUpdate forms, so the adapter can notify without side
	 * effects.
	 */
	public class BTSViewModelNotificationInterfaceStub implements BTSViewModelNotificationInterface {

		@Override
		public void notifyUpdate(BTSObject updatedBTSObject) {

		}

		@Override
		public void notifyUpdate() {

		}
	}

}
