/*
 * Handles user actions on the RSSI sample count dialog. init fetches the sample count controller
 * from the repository and keeps the model's trigger interface, the model listener as the handler
 * for set responses, and the controller as the disposal hook. It must run before any event
 * arrives, because the handlers use these references. Close and window closing both dispose
 * through the controller. Set locks the controls and sends the selected count as a set command.
 */
package com.nokia.ebts.eem.application.rssi.control;

import com.nokia.ebts.eem.application.rssi.interfaces.SampleCountListener;
import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountData;
import com.nokia.ebts.eem.application.rssi.model.TriggerInterface;
import com.nokia.ebts.eem.application.rssi.view.RSSISampleCountUI;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMCursor;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * RSSI Sample Count UI Listener
 */
public class RSSISampleCountUIListener extends WindowAdapter implements ActionListener {

	private RSSISampleCountUI myRSSISampleCountUI = null;
	private DisposeRSSISampleCountListeners 
		myDisposeRSSISampleCountListeners = null;
	private TriggerInterface myTriggerInterface = null;
	private SampleCountListener myRSSISampleCountSetCmdResponse = null;
	private RSSISampleCountUIListenerBuilder myBuilder = null;

	/**
	 * Repository access is wrapped here so a substitute builder can be passed to the second
	 * constructor.
	 */
	protected class RSSISampleCountUIListenerBuilder{
		public ControllerInterface getController(ControllerId ctrlId) throws EMException
		{
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}

		public RSSISampleCountController getRSSISampleCountControllerInst() throws EMException{
			return (RSSISampleCountController)
				ControllerRepository.getCreateControllerInstance().
				create(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
		}
	}
	
	public RSSISampleCountUIListener(){
		myBuilder = new RSSISampleCountUIListenerBuilder();
	}
	
	public RSSISampleCountUIListener(RSSISampleCountUIListenerBuilder inBuilder){
		myBuilder = inBuilder;
	}
	
	/**
	 * All three references come from the same controller lookup; if that lookup fails, the error
	 * is logged, those fields stay null, and the UI is still stored.
	 */
	public void init(RSSISampleCountUI sampleCountUI){
		EMLogger.logMethodEntry();
		RSSISampleCountControllerInterface myRSSISampleCountControllerRef = null;
		try {
			myRSSISampleCountControllerRef = (RSSISampleCountControllerInterface) myBuilder.
				getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
			myTriggerInterface = myRSSISampleCountControllerRef.getRSSISampleCountModelforTriggerRef();
			myRSSISampleCountSetCmdResponse = myRSSISampleCountControllerRef.getRSSISampleCountModelListenerRef();
			myDisposeRSSISampleCountListeners = (DisposeRSSISampleCountListeners) myBuilder.
					   						   					getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logInfo("RSSISampleCountController found null" + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
		myRSSISampleCountUI = sampleCountUI;
		EMLogger.logMethodExit();
	}

	public void actionPerformed(ActionEvent e)
	{
		EMLogger.logMethodEntry();
		// The event source is compared by identity with the dialog's own buttons.
		if(e.getSource() == myRSSISampleCountUI.getCloseButton()){
			myDisposeRSSISampleCountListeners.disposeListeners();
		}
		else if(e.getSource() == myRSSISampleCountUI.getSetButton()){
			// The button and combo box are disabled and the wait cursor is set before the command
			// is sent; nothing in this class restores them.
			myRSSISampleCountUI.getSetButton().setEnabled(false);
			myRSSISampleCountUI.getcmbBoxRSSISampleCountValue().setEnabled(false);
			myRSSISampleCountUI.getRSSISampleCountDialog().setCursor(EMCursor.
				getPredefinedCursor(Cursor.WAIT_CURSOR));

			// Integer.parseInt throws NumberFormatException if the selected entry is not a decimal
			// integer.
			int selectedRSSISampleCountValue = Integer.parseInt(myRSSISampleCountUI.
				getSelectedcmbBoxRSSISampleCountValue());
			RSSISampleCountData rssiSampleCountVal = new RSSISampleCountData();
			rssiSampleCountVal.setMyRSSISampleCount(selectedRSSISampleCountValue);
			myTriggerInterface.setRSSISampleCountValue(rssiSampleCountVal, myRSSISampleCountSetCmdResponse);
		}
		else{
			EMLogger.logInfo("Unknown Action event: " + e.getSource());
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Closing the window runs the same teardown as the Close button.
	 */
	public void windowClosing(WindowEvent e){
		myDisposeRSSISampleCountListeners.disposeListeners();
	}

	/**
	 * Does nothing; the controller calls it during disposeListeners.
	 */
	public void dispose(){

	}

}
