/*
 * Connects the RSSI sample count dialog to the RSSI sample count model and updates the dialog from
 * the model's callbacks. init stores the dialog and gets trigger and query interfaces from the
 * RSSI sample count controller. launchUI then asks the trigger interface for the current value,
 * passing this listener, and shows the dialog. The model later calls the notify methods, which
 * queue Swing updates on the event dispatch thread; the synchronized ones also record the outcome
 * in the shared response type and wake threads waiting on this listener. Repository, popup and
 * Swing calls go through a builder that a subclass can supply.
 */
package com.nokia.ebts.eem.application.rssi.view;

import com.nokia.ebts.eem.application.rssi.RSSIResponseType;
import com.nokia.ebts.eem.application.rssi.control.RSSISampleCountControllerInterface;
import com.nokia.ebts.eem.application.rssi.interfaces.SampleCountListener;
import com.nokia.ebts.eem.application.rssi.model.QueryInterface;
import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountData;
import com.nokia.ebts.eem.application.rssi.model.TriggerInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMCursor;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;

import java.awt.Cursor;

import javax.swing.SwingUtilities;

public class RSSISampleCountModelListener implements SampleCountListener
{
	private RSSISampleCountUI myRSSISampleCountUI = null;

	private RSSISampleCountModelListenerBuilder myBuilder = null;

	private TriggerInterface myTriggerInterface=null;

	private QueryInterface myQueryInterface=null;

	/**
	 * Static, so the last outcome is shared by all listener instances. Each synchronized callback
	 * sets it just before notifyAll.
	 */
	protected static RSSIResponseType typeOfRSSISampleCountResponse = null;

	public RSSISampleCountModelListener(){

		myBuilder =  new RSSISampleCountModelListenerBuilder();
	}

	/**
	 * Accepts a builder whose methods take the place of the repository, popup and Swing calls.
	 */
	protected RSSISampleCountModelListener(RSSISampleCountModelListenerBuilder inBuilder){

		myBuilder = inBuilder;
	}

	public void init(RSSISampleCountUI myRSSISampleCountUI)
	{
		EMLogger.logMethodEntry();
		this.myRSSISampleCountUI = myRSSISampleCountUI;
		// If the controller lookup fails, the exception is only logged and both interfaces stay
		// null. launchUI and notifyRSSISampleCountValue rely on init having set them.
		try {
			RSSISampleCountControllerInterface myRSSIControllerRef =(RSSISampleCountControllerInterface)myBuilder.getController(ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID);
			myTriggerInterface =myRSSIControllerRef.getRSSISampleCountModelforTriggerRef();
			myQueryInterface = myRSSIControllerRef.getRSSISampleCountModelForQueryRef();

		} catch (EMException e) {
			EMLogger.logInfo("RSSISampleCountController found null"+e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * launch UI of Set RSSI Sample Count.
	 * 
	 * 
	 */
	public void launchUI() 
	{
		//passing instance of listener to controller to intimate model about instance.
		myTriggerInterface.getRSSISampleCountValue(this);
		// The value is requested, with this listener passed in, before the cursor is reset and the
		// dialog shown.
		myRSSISampleCountUI.getRSSISampleCountDialog().setCursor(EMCursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		myRSSISampleCountUI.showDialog();
	}

	/**
	 * Method for updating GUI.
	 * @param currentRSSISampleCountVal
	 */
	private void updateUI( RSSISampleCountData currentRSSISampleCountVal)
	{
		EMLogger.logMethodEntry();

		// Does nothing when init has not supplied a dialog.
		if(myRSSISampleCountUI != null)
		{

			RSSISampleCountData tempRSSISampleCount1 = null;

			if(currentRSSISampleCountVal != null)
			{
				// Copies the count into a new object, so the queued task works from a copy taken
				// now.
				tempRSSISampleCount1	= new RSSISampleCountData();
				tempRSSISampleCount1.setMyRSSISampleCount(currentRSSISampleCountVal.getMyRSSISampleCount());
			}

			final RSSISampleCountData tempRSSISampleCount = tempRSSISampleCount1;

			// Runs on the event dispatch thread. A null value leaves the current-value label
			// unchanged. In every case the combo box is reset to the 160000 entry, the combo box
			// and set button are enabled, the error label is hidden and the default cursor is
			// restored. Callers that need another state queue their own task after this one.
			Runnable r = new Runnable(){
				public void run()
				{
					if(tempRSSISampleCount == null)
					{
						EMLogger.logInfo("RSSI Sample Count Value recieved is Null");
					}
					else
					{
						myRSSISampleCountUI.getLblRXDSCurrentValue().setText(tempRSSISampleCount.getMyRSSISampleCount()+"");
					}
					myRSSISampleCountUI.getcmbBoxRSSISampleCountValue().setSelectedItem(RXDSType.VAL_160000.getRXDSTypeStr());
					myRSSISampleCountUI.getSetButton().setEnabled(true);
					myRSSISampleCountUI.getPlatyErrorLbl().setVisible(false);
					if(false == myRSSISampleCountUI.getcmbBoxRSSISampleCountValue().isEnabled())
					{
						myRSSISampleCountUI.getcmbBoxRSSISampleCountValue().setEnabled(true);
					}
					//setting cursor
					myRSSISampleCountUI.getRSSISampleCountDialog().setCursor(EMCursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				}	

			};
			myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();

	}

	//query the Model to get the RSSI Sample count value
	private RSSISampleCountData queryReceivedRSSISampleCountFromModel()
	{
		RSSISampleCountData rcvdRSSISampleCountVal = myQueryInterface.getRSSISampleCountData();
		return rcvdRSSISampleCountVal;
	}

	//Callback used by the model to notify the RSSI sample count value
	@Override
	public synchronized void notifyRSSISampleCountValue()
	{
		//querying model to get the RSSI sample count value received from BTS
		RSSISampleCountData myRSSISampleCountVal = this.queryReceivedRSSISampleCountFromModel();

		// For command mode 7, a second task is queued after the one from updateUI, so it runs
		// later and replaces the default 160000 selection. For example, a received 200000 first
		// fills the label, then becomes the selected entry "200000".
		updateUI(myRSSISampleCountVal);

		//command mode 7: select the received value in the combo box
		if(myQueryInterface.getTheCmdMode() == 7)
		{
			final String receivedVal = myRSSISampleCountVal.getMyRSSISampleCount() + "";
			myBuilder.invokeLater(new Runnable(){
				public void run()
				{
					myRSSISampleCountUI.getcmbBoxRSSISampleCountValue().setSelectedItem(receivedVal);
				}
			});
		}

		//setting the valid sample count report response type
		typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_VALID_RESP;
		
		// Wakes any thread waiting on this listener's monitor once the response type is set.
		notifyAll();
	}

	/**
	 * inherited method for receiving notification to display the RSSI sample count disabled response
	 * that is received from BTS when the command is negative acked by BTS.
	 */
	@Override
	public synchronized void notifyDisabledRSSISampleCountResponse(String nackReason)
	{	
		EMLogger.logMethodEntry();
		if(myRSSISampleCountUI != null)
		{
			//sending null as the sample count as there is no value present for the same.
			updateUI(null);

			// Queued after the task from updateUI(null), so the disabled combo box and set button
			// override the enabling done there.
			Runnable r = new Runnable(){
				public void run()
				{
					//disabling the combo box and set button
					myRSSISampleCountUI.getcmbBoxRSSISampleCountValue().setEnabled(false);
					myRSSISampleCountUI.getSetButton().setEnabled(false);
					myRSSISampleCountUI.getPlatyErrorLbl().setText(nackReason);
					myRSSISampleCountUI.getPlatyErrorLbl().setVisible(true);
					myRSSISampleCountUI.getPlatyErrorLbl().setVisible(false);
				}	
			};

			myBuilder.invokeLater(r);

			try {
				// The information popup is opened from the calling thread, not through
				// invokeLater, and shows the NACK reason as its message.
				myBuilder.showInfoPopup(
						EMResourceBundle.getMessage(ResourceBundleType.POP_TITLE_FOR_RSSI_DISABLED_RESP),
						nackReason,
						EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_RSSI_DISABLED_RESP));

			} catch (EMException e) {
				EMLogger.logError("popup not thrown",e);
			}
		}
		else
		{
			EMLogger.logInfo("RSSISampleCount UI Not initiated");
		}
		// The response type is set and waiters are woken even when no dialog exists.
		typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_DISABLED_RESP;

		notifyAll();

		EMLogger.logMethodExit();
	}

	/**
	 * inherited method for notification when the RSSI sample count
	 * command response timer expires
	 */
	@Override
	public synchronized void notifyRSSISampleCountResponseTimeOut()
	{
		EMLogger.logMethodEntry();
		if(null != myRSSISampleCountUI)
		{
			updateUI(null);

			// Queued after the task from updateUI, this task re-enables the controls and shows the
			// timeout error popup on the event dispatch thread; a popup failure is only logged.
			Runnable r = new Runnable(){
				public void run()
				{
					try
					{
						myRSSISampleCountUI.getcmbBoxRSSISampleCountValue().setEnabled(true);
						myRSSISampleCountUI.getSetButton().setEnabled(true);
						myRSSISampleCountUI.getPlatyErrorLbl().setVisible(false);
						myBuilder.showErrorPopup(EMResourceBundle.getMessage(ResourceBundleType.POP_TITLE_FOR_RSSI_REQ_TIMEOUT),
								EMResourceBundle.getMessage(ResourceBundleType.POP_MSG_FOR_RSSI_SAMPLE_COUNT_VAL_CMD_TIMEOUT),
								EMResourceBundle.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_RSSI_CMD_TIMEOUT));
					}
					catch (EMException e) {
						EMLogger.logError("Error in Popup: "+e.getMessage(),e);
					}
				}
			};

			myBuilder.invokeLater(r);
		}

		typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_CMD_TIMEDOUT;

		notifyAll();

		EMLogger.logMethodExit();
	}

	/**
	 * When sample count value duplicate value is notified by controller
	 */
	@Override
	public void notifyRSSISampleCountDuplicateValue(){
		// Not synchronized. Unlike the other callbacks, it sets no response type and calls no
		// notifyAll.
		EMLogger.logMethodEntry();
		if(null != myRSSISampleCountUI){
			updateUI(null);
			// Runs after the task from updateUI, which hides the error label, so the icon and
			// message set here stay visible.
			Runnable r = new Runnable(){
				public void run(){
					myRSSISampleCountUI.getcmbBoxRSSISampleCountValue().setEnabled(true);
					myRSSISampleCountUI.getSetButton().setEnabled(true);
					myRSSISampleCountUI.getPlatyErrorLbl().setIcon(
							new EMImageIcon(ImagesPath.ERROR_IMG));
					myRSSISampleCountUI.getPlatyErrorLbl().setText("New Value should be different from \nCurrent Value");
					myRSSISampleCountUI.getPlatyErrorLbl().setVisible(true);
				}
			};

			myBuilder.invokeLater(r);
		}
		EMLogger.logMethodExit();
	}





	public void dispose() {

	}
	
	//Helper class wrapping the static calls used by this listener
	protected class RSSISampleCountModelListenerBuilder
	{

		/**
		 * Each builder method forwards to one static repository, popup or Swing call, so a
		 * subclass supplied through the protected constructor can replace them.
		 */
		public ControllerInterface getController(ControllerId ctrlId) throws EMException
		{
			ControllerInterface ctrl = ControllerRepository.getController(
					ctrlId);
			return ctrl;
		}

		public void showInfoPopup(String title, String mssg, String titleBarStr) throws EMException{
			Popup.informationDialog(title, mssg,
					titleBarStr);
		}

		public void showErrorPopup(String title, String mssg, String titleBarStr)
				throws EMException {

			Popup
					.errorDialog(title, mssg, titleBarStr);
		}

		/**
		 * SwingUtilities.invokeLater runs tasks on the event dispatch thread in the order they
		 * were queued; the notify methods rely on this to layer their changes over the ones made
		 * by updateUI.
		 */
		public void invokeLater(Runnable r){
			SwingUtilities.invokeLater(r);
		}


	}
}
