/*
 * Manages the RSSI sample count dialog and the sample count requests made by other controllers.
 * init builds the model, data and both listeners through the builder and looks up the RSSI
 * comparison controller. It must run first, because every other path dereferences those fields.
 * launchUI builds and wires the dialog and shows the current value. getRSSISampleCountValue queues
 * a requester and sends a query through the model, which answers through one of the three notify
 * methods. Each of those records the response in static state, drains the queue and wakes waiters,
 * and disposeListeners tears everything down and refreshes the RSSI UI.
 */
package com.nokia.ebts.eem.application.rssi.control;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.application.interfaces.RSSISampleCountNotificationInterface;
import com.nokia.ebts.eem.application.rssi.RSSIResponseType;
import com.nokia.ebts.eem.application.rssi.interfaces.RSSIRefreshInterface;
import com.nokia.ebts.eem.application.rssi.interfaces.SampleCountListener;
import com.nokia.ebts.eem.application.rssi.model.QueryInterface;
import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountData;
import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountModel;
import com.nokia.ebts.eem.application.rssi.model.RSSISampleCountResponseProcessorInterface;
import com.nokia.ebts.eem.application.rssi.model.TriggerInterface;
import com.nokia.ebts.eem.application.rssi.view.RSSISampleCountModelListener;
import com.nokia.ebts.eem.application.rssi.view.RSSISampleCountUI;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.CLIHandleInterface;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Controller class for RSSI Sample Count Management
 *
 */
public class RSSISampleCountController implements ControllerInterface, RSSISampleCountInterface,
SampleCountListener, DisposeRSSISampleCountListeners, RSSISampleCountControllerInterface, CLIHandleInterface{
	
	/**
	 * Creation and lookups go through this builder so a caller can supply its own through the
	 * second constructor.
	 */
	private RSSISampleCountControllerBuilder myBuilder = null;
	/**
	 * Requesters waiting for the next response, held as a raw list and cast to
	 * RSSISampleCountNotificationInterface when drained; each response empties it.
	 */
	private ArrayList myControllersList = new ArrayList();
	/**
	 * Static, so it is shared by every instance; each of the three response handlers overwrites it
	 * with the kind of the latest response.
	 */
	protected static RSSIResponseType typeOfRSSISampleCountResponse = null;
	private RSSISampleCountUIListener myRSSISampleCountUIListener = null;
	private RSSISampleCountModelListener myRSSISampleCountModelListener = null;

	/**
	 * The UI and listener getters read the outer controller's fields and return the existing
	 * object when one is set, otherwise a new one; the model and data getters always return new
	 * objects.
	 */
	protected class RSSISampleCountControllerBuilder{
		public RSSISampleCountUI getRSSISampleCountUI(){
			if(myRSSISampleCountUI == null)
				return new RSSISampleCountUI();
			else
				return myRSSISampleCountUI;
		}

		public RSSISampleCountModel getRSSISampleCountModelInst(){
			return new RSSISampleCountModel();
		}

		public RSSISampleCountData getRSSISampleCountData(){
			return new RSSISampleCountData();
		}

		public RSSISampleCountUIListener getRSSISampleCountUIListener(){
			if(myRSSISampleCountUIListener == null)
				return new RSSISampleCountUIListener();
			else
				return myRSSISampleCountUIListener;
		}

		public RSSISampleCountModelListener getRSSISampleCountModelListener(){
			if(null == myRSSISampleCountModelListener){
				return new RSSISampleCountModelListener();
			}
			else {
				return myRSSISampleCountModelListener;
			}
		}

		public ControllerInterface getController(ControllerId ctrlId) throws EMException
		{
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}
		
		public void invokeLater(Runnable r){
			SwingUtilities.invokeLater(r);
		}
		
		public void showInfoPopup(String title, String mssg, String titleBarStr) throws EMException{
			Popup.informationDialog(title,mssg,titleBarStr);
		}
		
		/**
		 * Wraps the type and description in an Event and adds it to the application event
		 * controller fetched from the repository; a failed lookup surfaces as EMException.
		 */
		public void logEvent(EventType eventType, 
				String description) throws EMException{
			Event event = new Event(eventType,description);
			ApplicationEventLogInterface eventLogger = 
				(ApplicationEventLogInterface)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
			eventLogger.addEvent(event);
		}
	}
	/**
	 * Set to true by all three response handlers and never reset in this class.
	 */
	private static boolean hasRSSISampleCountResponseReceived = false;
	/**
	 * Last received value; the disabled and timeout handlers set it to null.
	 */
	private static RSSISampleCountData myRSSISampleCountValue;

	// Interface references
	private TriggerInterface myTriggerIf = null;
	private RSSISampleCountUI myRSSISampleCountUI = null;
	private RSSISampleCountModel myRSSISampleCountModel = null;
	private QueryInterface myQueryIf = null;
	private RSSIRefreshInterface myRSSIRefreshInterface = null;

	/**
	 * Installs the default builder; the key is not stored.
	 */
	public RSSISampleCountController(ControllerRepository.ControllerKey key)
	{
		myBuilder = new RSSISampleCountControllerBuilder();
	}

	public RSSISampleCountController(RSSISampleCountControllerBuilder inBuilder){
		myBuilder = inBuilder;
	}
	
	public void init(EMState myState, BTSParamInfoInterface btsParamInfoInterface)
	throws EMException {
		EMLogger.logMethodEntry();
		// Create the Model and Listener Reference

		myRSSISampleCountModel = myBuilder.getRSSISampleCountModelInst();
		// Both references alias the one model, so queries read what the triggered commands
		// produced.
		myQueryIf = myRSSISampleCountModel;
		myTriggerIf = myRSSISampleCountModel;
		myRSSISampleCountValue = myBuilder.getRSSISampleCountData();
		myRSSISampleCountModelListener = myBuilder.getRSSISampleCountModelListener();
		myRSSISampleCountUIListener = myBuilder.getRSSISampleCountUIListener();
		
		try
		{
			myRSSIRefreshInterface = (RSSIRefreshInterface)myBuilder.
			getController(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
		}
		catch (EMException e)
		{
			// The exception is rethrown after logging, leaving the model and listeners already
			// assigned but the refresh reference null.
			EMLogger.logWarning("RSSIUIController found null", e);
			throw e;
		}
		EMLogger.logMethodExit();
	}

	public JComponent[] launchUI(MenuItemIdTSC param)  {

		// The dialog is built and the listeners bound to it only on the first launch or after
		// disposeListeners has nulled it; later launches reuse it.
		if(myRSSISampleCountUI == null)
		{
			// Get a new Object Reference when the dialog is opened first time
			myRSSISampleCountUI  = myBuilder.getRSSISampleCountUI();
			myRSSISampleCountModelListener.init(myRSSISampleCountUI);
			myRSSISampleCountUIListener.init(myRSSISampleCountUI);
		}
		myRSSISampleCountUI.initialize();
		
		// Shows the localized unknown text until the model holds data, otherwise the sample count
		// as a string.
		if(null == myQueryIf.getRSSISampleCountData()){
			myRSSISampleCountUI.getLblRXDSCurrentValue().setText(""+ EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
		}
		else{
			myRSSISampleCountUI.getLblRXDSCurrentValue().setText(""+ myQueryIf.getRSSISampleCountData().getMyRSSISampleCount());
		}
			
		// A single listener handles both buttons and the dialog's window events.
		myRSSISampleCountUI.getCloseButton().addActionListener(myRSSISampleCountUIListener);
		myRSSISampleCountUI.getSetButton().addActionListener(myRSSISampleCountUIListener);
		myRSSISampleCountUI.getRSSISampleCountDialog().addWindowListener(myRSSISampleCountUIListener);

		myRSSISampleCountUI.getSetButton().setEnabled(false);

		myRSSISampleCountModelListener.launchUI();

		// Display is left to the model listener's launchUI, so no components are returned.
		return null;

	}

	public JComponent[] launchUI(MenuItemIdTSC param,
			LaunchContext launchContext) {
		return null;
	}

	public void suspendController() {

	}

	public void showF1Help() {

	}

	/**
	 * Delegates to disposeListeners and reports SUCCESS in every case that returns normally.
	 */
	public EMGeneralConstants disposeController() {
		disposeListeners();
		return EMGeneralConstants.SUCCESS;
	}

	public boolean isBlockingAllowed() {
		return false;
	}

	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return EMStateTransition.DO_NOT_CARE;
	}

	public void setState(EMState state) {

	}

	public ControllerId getControllerID() {
		return ControllerId.RSSI_SAMPLE_COUNT_CONTROLLER_ID;
	}

	/**
	 * Synchronized so that the closing notifyAll wakes threads waiting on this controller's
	 * monitor after the type, flag and requesters are updated.
	 */
	public synchronized void notifyRSSISampleCountValue()
	{
		typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_VALID_RESP;
		hasRSSISampleCountResponseReceived = true;
		queryReceivedRSSISampleCountFromModel();
		notifyAll();
	}

	/**
	 * Caches the model's data in the static field and passes that same object to every queued
	 * requester.
	 */
	private void queryReceivedRSSISampleCountFromModel()
	{
		RSSISampleCountData rcvdRSSISampleCountVal = 
			myQueryIf.getRSSISampleCountData();
		myRSSISampleCountValue = rcvdRSSISampleCountVal;

		// Each head entry is notified and then removed, so requesters queued as A then B are told
		// in that order and the list ends empty; if a notification throws, that entry stays at the
		// head.
		while(!myControllersList.isEmpty())
		{
			//Notify all Controllers
			((RSSISampleCountNotificationInterface)myControllersList.get(0)).
			notifyRSSISampleCountValue(rcvdRSSISampleCountVal);
			myControllersList.remove(0);
		}
	}

	/**
	 * A duplicate response changes no state and leaves the queue waiting.
	 */
	public void notifyRSSISampleCountDuplicateValue(){
	}

	/**
	 * Clears the cached value and passes the reject reason to each queued requester before waking
	 * waiters.
	 */
	public synchronized void notifyDisabledRSSISampleCountResponse(String nackReason){
		myRSSISampleCountValue = null;
		typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_DISABLED_RESP;
		hasRSSISampleCountResponseReceived = true;
		while(!myControllersList.isEmpty())
		{
			//Notify all Controllers
			((RSSISampleCountNotificationInterface)myControllersList.get(0)).
			notifyDisabledRSSISampleCountResponse(nackReason);
			myControllersList.remove(0);
		}
		notifyAll();
	}

	/**
	 * Same pattern as the disabled case, but requesters get the no-argument timeout notification.
	 */
	public synchronized void notifyRSSISampleCountResponseTimeOut()
	{
		myRSSISampleCountValue = null;
		typeOfRSSISampleCountResponse = RSSIResponseType.RSSI_CMD_TIMEDOUT;
		hasRSSISampleCountResponseReceived = true;
		while(!myControllersList.isEmpty())
		{
			//Notify all Controllers
			((RSSISampleCountNotificationInterface)myControllersList.get(0)).
			notifyRSSISampleCountResponseTimeOut();
			myControllersList.remove(0);
		}
		notifyAll();
	}

	/**
	 * Queues the requester and then sends the query with this controller as callback, so the reply
	 * arrives in one of the notify methods; two calls made before a reply are both answered by
	 * that one reply.
	 */
	public void getRSSISampleCountValue(RSSISampleCountNotificationInterface 
			refCtrlToBeNotified)
	{
		myControllersList.add(refCtrlToBeNotified);
		//Send a Get Sample Count query through the model
		myTriggerIf.getRSSISampleCountValue(this);
	}

	public void removeControllerRef(RSSISampleCountNotificationInterface refCtrlNotToBeNotifiedAnymore){
		// Removes the first entry equal to the argument; setting the parameter to null affects
		// only the local copy.
		myControllersList.remove(refCtrlNotToBeNotifiedAnymore);
		refCtrlNotToBeNotifiedAnymore = null;
	}

	public void disposeListeners()
	{
		// After this the UI field is null, so the next launchUI builds a fresh dialog through the
		// builder.
		if(null != myRSSISampleCountUI){
			myRSSISampleCountUI.getRSSISampleCountDialog().removeAll();
			myRSSISampleCountUI.getRSSISampleCountDialog().dispose();
			EMDialogEDT temp = myRSSISampleCountUI.getRSSISampleCountDialog();
			temp = null;
		}
		myRSSISampleCountUI = null;
		// The listeners and the model must have been created by init, or these calls fail with a
		// null reference.
		myRSSISampleCountModelListener.dispose();

		//removing listeners
		myRSSISampleCountUIListener.dispose();

		myRSSISampleCountModel.dispose();

		//refresh the RSSI UI
		if (myRSSIRefreshInterface != null)
			myRSSIRefreshInterface.refreshRSSIUI();
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.rssi.control.
	 * RSSISampleCountControllerInterface#getRSSISampleCountModelListenerRef()
	 */
	public SampleCountListener getRSSISampleCountModelListenerRef(){
		// The accessors below expose the one model under its trigger, query and response
		// interfaces.
		return myRSSISampleCountModelListener;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.rssi.control.
	 * RSSISampleCountControllerInterface#getRSSISampleCountModelforTriggerRef()
	 */
	public TriggerInterface getRSSISampleCountModelforTriggerRef(){
		return myRSSISampleCountModel;
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.application.rssi.control.
	 * RSSISampleCountControllerInterface#getRSSISampleCountModelForQueryRef()
	 */
	public QueryInterface getRSSISampleCountModelForQueryRef(){
		return myRSSISampleCountModel;
	}
	
	public RSSISampleCountResponseProcessorInterface getRSSISampleCountModelforResponse(){
		return myRSSISampleCountModel;
	}

	@Override
	public boolean setValueForCLI(List<Integer> Value) {
		// Only the first list element is used, so an empty list throws IndexOutOfBoundsException;
		// the model listener receives the set response, and the method returns false whenever it
		// completes.
		RSSISampleCountData myData = new RSSISampleCountData();
		myData.setMyRSSISampleCount(Value.get(0));
		myRSSISampleCountModel.setRSSISampleCountValue(myData, 
				getRSSISampleCountModelListenerRef());
		return false;
	}
	
}
