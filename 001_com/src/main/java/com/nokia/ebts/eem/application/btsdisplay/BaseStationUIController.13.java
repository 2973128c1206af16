package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.observers.ApplicationObserver;
import com.nokia.ebts.eem.common.util.ApplicationObserverType;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;

public class BaseStationUIController extends MouseAdapter implements ControllerInterface,
		BSUIControllerToEMUIControllerInterface, ObjectNotificationInterface,
		ObjHandlerInterface, UpdatePropertiesInterface, 
		BSUIControllerToAlarmUIControllerInterface, ActionListener,
		GenericNotificationInterface,ApplicationObservable,BaseStationControllerInterface 
{
	// UI of panel
	private static BaseStationUI theBaseStationUI = null;

	// Instance of Object model
	private ObjectModel myObjectModel;

	// Instance of sub component builder class
	private BaseStationUIControllerBuilder myBuilder;

	// Instance of cabling model
	private CablingModel myCablingModelRef = null;

	private BTSObject myCurrentClickedObj;

	private boolean isUICreated = false ;
	// ArrayList to hold the selected button's text label
	private ArrayList mySelectedButtons = new ArrayList();
	boolean isESMAPresent = false;
	boolean isEOCAConnectToESMA = false;

	// TO hold the AntId and Trx Id Mapping.
	private HashMap myTrxIDtoAntennaIdMap;

	// Observers notified about the start-up message status
	private ArrayList<ApplicationObserver> observers = new ArrayList<>();

	// Refreshes the Trx to antenna mapping and the UI when the cabling model
	// has been updated
	private void cablingDataModelUpdated() {

		// Get the reference of cabling model from Model dispatcher
		BaseStationModelDispatcher baseStationModelDispatcherRef = null;
		try {
			baseStationModelDispatcherRef = (BaseStationModelDispatcher) myBuilder
					.getModelDispatcherInstance();
			// If the dispatcher lookup throws, this assignment is skipped and the cabling model
			// from an earlier call stays in use.
			this.myCablingModelRef = baseStationModelDispatcherRef
					.getCablingModel();
		} catch (EMException e) {
			EMLogger.logError(
					"BaseStationModelController reference is not found in controller reference",
					e);
		}
		// This starts as an empty map so that a missing cabling model clears the stored Trx to
		// antenna mapping rather than leaving it null.
		HashMap trxIDToAntIDMap = new HashMap();
		if (this.myCablingModelRef != null) {
			// Get trxIDtoAntID map from cabling model reference
			trxIDToAntIDMap = this.myCablingModelRef.getTrxAntMapping();
			if (this.isUICreated) {
				updateUI();
				// Cabling is redrawn only when at least one button is selected; otherwise only
				// updateUI runs.
				if (mySelectedButtons != null && mySelectedButtons.size() > 0) {
					
					displayCablingForClickedUnit(this.myCurrentClickedObj);
					theBaseStationUI.validate();
					theBaseStationUI.repaint();
				}

			}
		}
		// The field is replaced only after the UI refresh above, so updateUI and
		// displayCablingForClickedUnit still see the previous mapping. It becomes empty whenever
		// no cabling model is available.
		myTrxIDtoAntennaIdMap = trxIDToAntIDMap;
        //if there is no instance of baseStationUI ,therefore no need to update it
        if(theBaseStationUI != null){
            // The property panel is refreshed with the BCF even when no cabling model was found.
            BCF bcf = (BCF)myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
            updatePropertyPanel(bcf, null);
        }else{
            EMLogger.logInfo("Current EMView is other than baseStationView, therefore no need to update baseStationUI");
        }
	}

	/**
	 * This method is used for enabling the Cabling Buttons in base station
	 * view.
	 */
	public void enableCablingButtonDisplay() {
		//If theBaseStationUI is not null then only call enable cabling buttons.
		if(theBaseStationUI != null){
			// When no base station view exists, the request is dropped and is not applied later.
			theBaseStationUI.enableCablingButtons();
		}
		
	}

	/**
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent event) {

		Object eventSrc = event.getSource();
		// Toggle buttons show cabling and help buttons launch help; any other source is only
		// logged.
		if (eventSrc instanceof EMToggleButton) {
			EMLogger
					.logInfo("Some toggle button was clicked.Calling handler..");
			handleToggleButtonAction(event);

		} else if (eventSrc instanceof EMHelpButton) {
			EMLogger.logInfo("Help button clicked");
			handleButtonAction(event);
		} else {
			EMLogger.logInfo("Unknown Event.");
		}
	}

	/**
	 * This method is used to show filtered cabling on the basis of toggle
	 * buttton is clicked.
	 */

	private void handleToggleButtonAction(ActionEvent e) {
		EMLogger.logMethodEntry();

		// Cabling Button was clicked.
		ShowCabling();
	}

	/**
	 * This method is used to invoke help when the help button is clicked.
	 */
	private void handleButtonAction(ActionEvent event) {
		try {
			myBuilder.invokeHelp();
		} catch (EMException e) {
			EMLogger.logError("ERROR LAUNCHING HELP FROM HELP TOOL BTN", e);
		}
	}

	/**
	 * @see ApplicationObservable#register(ApplicationObserver)
	 */
	@Override
	public void register(ApplicationObserver observer) {
		observers.add(observer);
        // This notifies every registered observer, so each new registration re-sends the current
        // status to the observers already in the list.
        notifyForApplicationObserver();	
	}

	/**
	 * @see ApplicationObservable#deRegister(ApplicationObserver)
	 */
	@Override
	public void deRegister(ApplicationObserver observer) {
		// Removing an observer that was never registered leaves the list unchanged.
		observers.remove(observer);
	}

	/**
	 * Notifies the registered observers whether the start-up message is
	 * still ongoing or has been received.
	 */
	private void notifyForApplicationObserver() {
		for (ApplicationObserver observer : observers) {
        	// Any status other than STARTUP_MSG_STARTED is reported as received.
        	if(this.getStatusOfStartUpMsg().equals(EnumStartUpMsgStatus.STARTUP_MSG_STARTED) ){
            	observer.notify(ApplicationObserverType.STARTUP_MSG_ONGOING);
		    }else{
		     	observer.notify(ApplicationObserverType.STARTUP_MSG_RECD);
		    }
    	}
		
	}
    public boolean isESMAPresent() {
		return isESMAPresent;
	}
	public void setESMAPresent(boolean isESMAPresent) {
		EMLogger.logMethodEntry();
		this.isESMAPresent = isESMAPresent;
		EMLogger.logMethodExit();
	}

	public boolean isEOCAConnectToESMA() {
		return isEOCAConnectToESMA;
	}

	public void setEOCAConnectToESMA(boolean isEOCAConnectToESMA) {
		EMLogger.logMethodEntry();
		this.isEOCAConnectToESMA = isEOCAConnectToESMA;
		EMLogger.logMethodExit();
	}

}
