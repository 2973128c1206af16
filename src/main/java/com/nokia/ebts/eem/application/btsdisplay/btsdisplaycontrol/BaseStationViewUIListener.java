package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.memorymonitor.MonitoringInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ModelTriggerRegisterInterface;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ViewUIListenerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ActionTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ModelTriggerInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewEvent;

/**
 * <p>
 * <b>Title:</b> BaseStationViewUIListener.java
 * </p>
 * 
 * BaseStationViewUIListener is the class for listening to any events (from ui)
 * happening to a particular base station and passing them to the UI model and
 * the base station controller. This class implements
 * {@link ViewUIListenerInterface}.
 * 
 */

public class BaseStationViewUIListener implements ViewUIListenerInterface, MonitoringInterface,
		ModelTriggerRegisterInterface {

	/**
	 * Refernces to the object that needs to be updated in GUI. This reference
	 * is given during the call of registerUIModel()
	 */
	private ModelTriggerInterface myModelTriggerInterfaceRef = null;
	/**
	 * May be null; handleEvent then updates only the UI model.
	 */
	private BaseStationController myBaseStationControllerRef = null;

	public BaseStationViewUIListener(BaseStationController baseStationControllerRef) {
		myBaseStationControllerRef = baseStationControllerRef;
	}

	public void registerUIModel(ModelTriggerInterface uiModelRef) {
		myModelTriggerInterfaceRef = uiModelRef;
	}

	/**
	 * After this, handleEvent ignores all events. Nothing in this class sets the flag back.
	 */
	public void DisableNotification() {
		isNotificationEnabled = false;
	}

	/**
	 * Implements eventListener interface so that whenever any event happens in
	 * base station view , corresponding to that event, this method executes and
	 * creates a ViewEvent. This View event will be passed to the model trigger
	 * which will process the operations to be done based on the event and pass
	 * it into the Model.
	 * 
	 * @param unitID
	 *            Base station view UI component that triggered the event
	 * @param event
	 * @param data
	 */
	public void handleEvent(String unitID, ActionTypeEnum event, String data) {
		if (isNotificationEnabled) {
			ViewEvent clickedViewEvent = new ViewEvent(event, unitID, data);
			// pass the event to the UI model
			try {
				// registerUIModel must have been called first, because this reference is used
				// without a null check. A failure is logged, and the controller is still updated.
				myModelTriggerInterfaceRef.updateView(clickedViewEvent);
			} catch (EMException e) {
				EMLogger.logError("Exception in event handling: " + e.getMessage(), e);
			}
			
			// The controller is optional and is told only after the UI model.
			if(null != myBaseStationControllerRef)
			{
				myBaseStationControllerRef.updateUI(unitID, data);
			}

		}
	}
	
	public void handleEvent(String unitID, ActionTypeEnum event, String data, Object objGain) {
		
	}

	private boolean isNotificationEnabled = true;

}
