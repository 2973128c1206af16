/*
 * Relays base station model notifications into the UI model and the BTS view controller. On
 * construction it obtains a view object creator and registers itself as an object notification
 * listener with the base station model controller. registerUIModel must supply the UI model
 * trigger before any notification gets through, since both updateUIModel overloads use it without
 * a null check. notify filters each notification through an enable flag and a hardware report
 * flag, then turns its type into an ADDED, UPDATED or REMOVED event built from a view object, or
 * into an update event tagged with a fixed string. dispose undoes the registration and drops all
 * references.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.btsdisplay.BTSViewModelNotificationInterface;
import com.nokia.ebts.eem.application.btsdisplay.HWReportReceivedStatusEnum;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.memorymonitor.MonitoringInterface;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelEvent;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

public class BaseStationNotificationAdapter implements ModelTriggerRegisterInterface, ObjectNotificationInterface,
		MonitoringInterface {

	/**
	 * reference to the UI model trigger
	 */
	private ModelTriggerInterface myModelTriggerInterface;
	/**
	 * reference to the GUI controller
	 */
	private BTSViewModelNotificationInterface myBaseStationController;
	/**
	 * reference to builder interface
	 */
	private BaseStationNotificationAdapterBuilderInterface myBaseStationNotificationAdapterBuilder;
	/**
	 * flag to keep track of the hardware status report is received or not
	 */
	private HWReportReceivedStatusEnum myHWReportReceivedStatus = HWReportReceivedStatusEnum.HW_REPORT_NOT_RECEIVED;

	/**
	 * Default builder used by the public constructor; it looks the model controller up in
	 * ControllerRepository on every call and creates a new BTSViewObjectCreator on every call, so
	 * init and dispose each do their own lookup.
	 */
	private class BaseStationNotificationAdapterBuilder implements BaseStationNotificationAdapterBuilderInterface {
		public BaseStationModelController getBaseStationModelController() throws EMException {
			return (BaseStationModelController) ControllerRepository
					.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
		}

		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}

		public BTSViewObjectCreator getBTSViewObjectCreatorRef() {
			return new BTSViewObjectCreator();
		}
	}

	/**
	 * init runs last, so the adapter can receive notifications as soon as this constructor
	 * returns.
	 */
	public BaseStationNotificationAdapter(BTSViewModelNotificationInterface baseStationController) throws EMException {
		myBaseStationNotificationAdapterBuilder = new BaseStationNotificationAdapterBuilder();
		myBaseStationController = baseStationController;
		init();
	}

	/**
	 * Takes the lookups from the given builder instead of the repository; myBaseStationController
	 * is not set here and stays null.
	 */
	private BaseStationNotificationAdapter(BaseStationNotificationAdapterBuilderInterface builderRef)
			throws EMException {
		myBaseStationNotificationAdapterBuilder = builderRef;
		init();
	}

	/**
	 * Called through MonitoringInterface; once the flag is cleared, notify ignores every
	 * notification until dispose sets it back.
	 */
	public void DisableNotification() {
		isNotificationEnabled = false;
	}

	/**
	 * Creates the view object creator and registers this adapter for object
	 * notifications at the base station model controller.
	 * 
	 * @throws EMException
	 */
	private void init() throws EMException {

		// The creator must exist before the listener is added, because any notification that
		// passes the filters reaches myViewObjectCreator.
		myViewObjectCreator = myBaseStationNotificationAdapterBuilder.getBTSViewObjectCreatorRef();
		AppNotificationServicesInterface appNotificationServicesInterface = myBaseStationNotificationAdapterBuilder
				.getBaseStationModelController();

		// From here on notify can be called; if the controller lookup throws, the EMException
		// leaves the constructor and nothing is registered.
		appNotificationServicesInterface.addObjectNotificationListener(this);
	}

	/**
	 * Implements ModelTriggerRegisterInterface
	 */
	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		// Replaces any earlier UI model; this one reference receives every event built by both
		// updateUIModel overloads.
		myModelTriggerInterface = uiModelRef;
	}


	/**
	 * Implements ObjectNotificationInterface
	 */
	public void notify(AppModelNotification modelNotification) {
		if (isNotificationEnabled) {
			EMControllerNotificationsConstants notificationType = modelNotification
					.getNotificationType();

			BTSObject objNotified = modelNotification.getBTSObject();

			// Types are compared by their numeric value. Receiving HW_REP_UPDATED latches the
			// report flag, and nothing in this class resets it, so one report opens the filter
			// below for the adapter's lifetime.
			if (EMControllerNotificationsConstants.HW_REP_UPDATED
					.getEMControllerNotificationsConstantsVal() == modelNotification
					.getNotificationType()
					.getEMControllerNotificationsConstantsVal()) {

				myHWReportReceivedStatus = HWReportReceivedStatusEnum.HW_REPORT_ALREADY_RECEIVED;
			} else {
				// Logged for every other type, also after a report has already arrived.
				EMLogger.logInfo("hardware status report is not received");
			}

			// Until the first hardware report only SITE objects pass. For example, an
			// OBJECT_MODIFIED for a non-SITE object is dropped here, while the same notification
			// for a SITE goes on to the branches below. A null object is not a SITE, so it is
			// dropped too.
			if (!HWReportReceivedStatusEnum.HW_REPORT_ALREADY_RECEIVED.toString()
					.equals(myHWReportReceivedStatus.toString()) && !(objNotified instanceof SITE)) {

				EMLogger.logInfo("hardware status report is not received ui model will not be updated in this case");
			} else if (EMControllerNotificationsConstants.RFM_ONLY_MODE_DETECTED_SITE_STATE
					.equals(modelNotification.getNotificationType())
					&& objNotified instanceof SITE) {

				// This branch compares with equals instead of the numeric value, and it must stay
				// ahead of the OBJECT_MODIFIED branch; it updates the UI model but does not call
				// the controller.
				updateUIModel(objNotified, ActionTypeEnum.UPDATED);
			} else if (EMControllerNotificationsConstants.OBJECT_ADDED
					.getEMControllerNotificationsConstantsVal() == notificationType
					.getEMControllerNotificationsConstantsVal()) {
				// The UI model gets an ADDED event and then the controller gets the same object; a
				// failing model update is only logged, so the controller call still happens.
				updateUIModel(objNotified, ActionTypeEnum.ADDED);
				myBaseStationController.notifyUpdate(objNotified);
			} else if (EMControllerNotificationsConstants.OBJECT_MODIFIED
					.getEMControllerNotificationsConstantsVal() == notificationType
					.getEMControllerNotificationsConstantsVal()) {
				updateUIModel(objNotified, ActionTypeEnum.UPDATED);
				myBaseStationController.notifyUpdate(objNotified);
			} else if (EMControllerNotificationsConstants.INFO_STATUS_RECVD
					.getEMControllerNotificationsConstantsVal() == notificationType
					.getEMControllerNotificationsConstantsVal()
					|| EMControllerNotificationsConstants.HW_REP_UPDATED
							.getEMControllerNotificationsConstantsVal() == notificationType
							.getEMControllerNotificationsConstantsVal()
					|| EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD
							.getEMControllerNotificationsConstantsVal() == notificationType
							.getEMControllerNotificationsConstantsVal()
					|| EMControllerNotificationsConstants.FRM_UNIT_DUMB
							.getEMControllerNotificationsConstantsVal() == notificationType
							.getEMControllerNotificationsConstantsVal()) {
				// These four types have no object-specific view, so the type becomes a tagged
				// event and the controller is notified without an object; HW_REP_UPDATED arrives
				// here after setting the flag above.
				updateUIModel(notificationType);
				myBaseStationController.notifyUpdate();
			} else if (EMControllerNotificationsConstants.UPDATED_SWITCHCONFIG
					.getEMControllerNotificationsConstantsVal() == notificationType
					.getEMControllerNotificationsConstantsVal()) {

				// Switch configuration changes update the object's view but notify the controller
				// without the object.
				updateUIModel(objNotified, ActionTypeEnum.UPDATED);
				myBaseStationController.notifyUpdate();
			}
			else if (EMControllerNotificationsConstants.INPUT_VOLTAGE_STATUS
					.getEMControllerNotificationsConstantsVal() == notificationType
					.getEMControllerNotificationsConstantsVal()) {
				updateUIModel(objNotified, ActionTypeEnum.UPDATED);
				myBaseStationController.notifyUpdate(objNotified);
			} else if (EMControllerNotificationsConstants.OBJECT_REMOVED
					.getEMControllerNotificationsConstantsVal() == notificationType
					.getEMControllerNotificationsConstantsVal()) {
				// Builds a REMOVED event from the removed object, then passes that object on to
				// the controller.
				updateUIModel(objNotified, ActionTypeEnum.REMOVED);
				myBaseStationController.notifyUpdate(objNotified);

			}
			else {
				// Reached for types that no branch handles; the notification is dropped.
				EMLogger.logError("Unhandled notification");
			}

		}
	}

	/**
	 * Creates a view object for the notified BTS object and passes it to the
	 * UI model with the given action type.
	 * 
	 * @param objNotified
	 * @param actionType
	 */
	private void updateUIModel(BTSObject objNotified, ActionTypeEnum actionType) {

		ViewObject viewObject = null;
		ModelEvent modelEvent = null;

		// A null object produces no event and no exception; the caller still notifies the
		// controller afterwards.
		if (null == objNotified) {
			EMLogger.logError("null object received in the notification");
		} else {
			viewObject = myViewObjectCreator.createViewObject(objNotified);
			// The creator may return null for objects it has no view for; then nothing is sent to
			// the UI model.
			if (null != viewObject) {
				// The event key is the name of the view object's type.
				modelEvent = new ModelEvent(actionType, viewObject.getObjectType().toString(), viewObject);
				try {
					// Failures of the UI model are logged and not rethrown.
					myModelTriggerInterface.updateModel(modelEvent);
				} catch (EMException e) {
					EMLogger.logError("Not able to trigger the UIModel", e);
				}
			} else {
				EMLogger.logError("not able to create view object from notified BTSObject");
			}
		}
	}

	/**
	 * Builds an UPDATED event with a null view object whose key and view data are both a fixed tag
	 * for the type; FRM_UNIT_DUMB is tagged FRM_DUMB_NOTIFICATION, and the other three carry their
	 * constant names.
	 */
	private void updateUIModel(EMControllerNotificationsConstants notificationType) {

		ViewObject viewObject = null;
		ModelEvent modelEvent = null;
		String notificationTypeStr = null;

		if (EMControllerNotificationsConstants.INFO_STATUS_RECVD
				.getEMControllerNotificationsConstantsVal() == notificationType
				.getEMControllerNotificationsConstantsVal()) {
			notificationTypeStr = "INFO_STATUS_RECVD";
		} else if (EMControllerNotificationsConstants.HW_REP_UPDATED
				.getEMControllerNotificationsConstantsVal() == notificationType
				.getEMControllerNotificationsConstantsVal()) {
			notificationTypeStr = "HW_REP_UPDATED";
		} else if (EMControllerNotificationsConstants.DATA_UPDATE_INDICATION_RECVD
				.getEMControllerNotificationsConstantsVal() == notificationType
				.getEMControllerNotificationsConstantsVal()) {
			notificationTypeStr = "DATA_UPDATE_INDICATION_RECVD";
		}

		else if (EMControllerNotificationsConstants.FRM_UNIT_DUMB
				.getEMControllerNotificationsConstantsVal() == notificationType
				.getEMControllerNotificationsConstantsVal()) {
			notificationTypeStr = "FRM_DUMB_NOTIFICATION";
		} else {
			// Any other type returns without touching the UI model; notify only passes the four
			// types above.
			EMLogger.logError("invalid notification type received : "
					+ notificationType.getEMControllerNotificationsConstantsVal());
			return;
		}

		try {
			modelEvent = new ModelEvent(ActionTypeEnum.UPDATED, notificationTypeStr, viewObject);
			// The tag is also stored as view data, so the receiver can read the type from the
			// event contents.
			modelEvent.setViewData(notificationTypeStr);
			myModelTriggerInterface.updateModel(modelEvent);

		} catch (EMException ex) {

			EMLogger.logError("error in updating ui model ", ex);
		}
	}

	/**
	 * reference to view object creator, disposed together with this adapter
	 */
	private BTSViewObjectCreator myViewObjectCreator = null;

	public void dispose() {

		try {

			// Looks the controller up again through the builder; if that fails, the error is
			// logged and the cleanup below still runs, but the listener stays registered.
			AppNotificationServicesInterface appNotificationServicesInterface = myBaseStationNotificationAdapterBuilder
					.getBaseStationModelController();

			appNotificationServicesInterface.removeObjectNotificationListener(this);

		} catch (EMException ex) {
			EMLogger.logError(
					"error in de-registering BaseStationNotificationAdapter from BaseStationModelController for ObjectNotification",
					ex);
		}

		if (null != myViewObjectCreator) {
			// The creator is disposed together with this adapter.
			myViewObjectCreator.dispose();
		}

		myViewObjectCreator = null;
		// The enable flag goes back to true, so an earlier DisableNotification does not carry
		// over; the hardware report flag keeps its value.
		isNotificationEnabled = true;
		myModelTriggerInterface = null;
		myBaseStationController = null;
	}

	/**
	 * Gathers the three lookups the adapter needs: the model controller, resource bundle messages
	 * and a view object creator. The inner builder class is the default, and the private
	 * constructor accepts any other implementation.
	 */
	protected interface BaseStationNotificationAdapterBuilderInterface {
		public BaseStationModelController getBaseStationModelController() throws EMException;

		public String getMessage(ResourceBundleType key);

		public BTSViewObjectCreator getBTSViewObjectCreatorRef();
	}

	/**
	 * notifications are only processed while set; cleared through
	 * MonitoringInterface
	 */
	private boolean isNotificationEnabled = true;
}
