/*
 * Holds the M-plane settings for one launch context, exchanges them with TRS through a request
 * processor, copies them into the SCF data model, and tells registered listeners the results.
 * Construction registers the model in the controller repository under the transport controller id
 * and resolves the transmission base controller from the launch context. A fetch passes this model
 * to the processor as the callback target; a completed fetch stores the new data and pushes it to
 * every listener, while failures reach listeners as nacks. A send transmits the data last stored
 * by setMplaneSettings or by a fetch, and updateSCFDataModel writes that same data to the SCF
 * model.
 */
package com.nokia.ebts.eem.transmission.mplanesettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.MPlaneSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * MPlaneSettingsModel contains implementation for MPlaneSettingsChangeInterface and MPlaneSettingsQueryInterface
 * and also maintain list of listeners who want to get notified on change in data (ie. LIF Controller data)
 * This class also implements TRSProcessorInterface as the response from TRS is handled in response processor
 * and it sends command to the model itself
 * 
 */
public class MPlaneSettingsModel 
		implements MPlaneSettingsChangeInterface,
		MPlaneSettingsQueryInterface,
		MPlaneSettingsTRSProcessorInterface,
		ControllerInterface {
	/** Member variables */
	private ContextType myContextType = null;
	/**
	 * One processor serves both fetch and send requests and calls back into this model with the
	 * results.
	 */
	private MPlaneSettingsSendFetchRequestInterface myMPlaneSettingsSendFetchRequestInterface = null;
	/**
	 * Public and non-final; after construction only the SCF communicator creation in
	 * updateSCFDataModel and initializeModelFromSCFDataModel still goes through it.
	 */
	public MPlaneSettingsModelBuilder myBuilder = null;
	/**
	 * Current settings; replaced whole by fetch results and by setMplaneSettings, and read by send
	 * and by the SCF update.
	 */
	private MPlaneSettingsData mPlaneSettingsData = null;
	/**
	 * Listeners are notified in registration order; ArrayList allows duplicates, so a listener
	 * added twice is notified twice.
	 */
	private ArrayList< MPlaneSettingsModelListenerInterface > myListenersList = null;
	/**
	 * Resolved in initialize from the launch context, then handed to each new SCF communicator.
	 */
	private TransmissionBaseController myTRSBaseController;

	/**
	 * Builder providing the data, processor and controller instances the model depends on
	 */
	protected class MPlaneSettingsModelBuilder {
		/**
		 * Creates a fresh empty data object on every call; it serves as the initial value until a
		 * fetch or setMplaneSettings replaces it.
		 */
		public MPlaneSettingsData getmPlaneSettingsData(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new MPlaneSettingsData();
		}
		
		public MPlaneSettingsSendFetchRequestInterface getMPlaneSettingsProcessorInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The M-plane processor is taken from the object returned by
			// TRSSendResponseProcessor.getInstance().
			return TRSSendResponseProcessor.getInstance()
														.getMPlaneSettingsSendResponseProcessor();
		}
		
		public MPlaneSettingsSCFCommunicator makeNewSCFCommunicator( TransmissionBaseController transmissionBaseController
										 ) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new MPlaneSettingsSCFCommunicator( transmissionBaseController );
		}

		public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The cast throws ClassCastException if the repository holds another controller type
			// under this id.
			return (TransmissionMainUIController) ControllerRepository.getController( ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID );
		}
		
		public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException {
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			return WizardControllerRepository.getUIController(ID);
		}
	}
	
	/**
	 * Constructor
	 * @param contextType ContextType the model is launched in; any other than
	 *        LAUNCHED_STANDALONE or LAUNCHED_IN_COMMISSIONING is rejected
	 * @throws EMException 
	 */
	MPlaneSettingsModel( ContextType contextType ) throws EMException {
		EMLogger.logMethodEntry();
		
		myContextType = contextType;
		myBuilder = new MPlaneSettingsModelBuilder();
		initialize();
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Sets up data, processor and listener list and registers the model, then picks the base
	 * controller. Standalone uses the main UI controller from ControllerRepository, commissioning
	 * uses the wizard's transmission UI controller, and any other context, null included, throws
	 * EMException.
	 */
	private void initialize() throws EMException {
		EMLogger.logMethodEntry();
		mPlaneSettingsData = myBuilder.getmPlaneSettingsData();
		myMPlaneSettingsSendFetchRequestInterface = myBuilder.getMPlaneSettingsProcessorInstance();
		
		myListenersList = new ArrayList< MPlaneSettingsModelListenerInterface > ();
		// Registered under the same id that getControllerID returns.
		ControllerRepository.register(ControllerId.PA_TRANSPORT_CONTROLLER_ID, this);
		if( myContextType == ContextType.LAUNCHED_STANDALONE ){
			myTRSBaseController = myBuilder.getTransmissionMainUIControllerRef();
			
		}else if( myContextType == ContextType.LAUNCHED_IN_COMMISSIONING){
			EMLogger.logInfo("LIF controller initiated in Commissioning wizard");
			myTRSBaseController = (TransmissionMainCommWizardUIController) myBuilder.getController( UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID );
		}else{
			String msg = "Context information not valid";
			EMLogger.logError( msg );
			throw new EMException( msg );	
		}
		
		EMLogger.logMethodExit();
	}

	
	/**
	 * Forwards the failed command text as a nack to every listener; the operation argument is not
	 * used. Listeners must not register or deregister inside the callback, because the ArrayList
	 * iterator would then throw ConcurrentModificationException.
	 */
	@Override
	public	void commandSendFailed(Q1Operation q1Operation, String command) {
		EMLogger.logMethodEntry();
       	Iterator<MPlaneSettingsModelListenerInterface> it = myListenersList.iterator() ;
    	while( it.hasNext() ) {
    		MPlaneSettingsModelListenerInterface listener = ( MPlaneSettingsModelListenerInterface ) it.next() ;
    		listener.notifyNack(command);
    	} 
		EMLogger.logMethodExit();
	}
	


	/**
	 * interface which is called by the processor and it gives the 
	 * MPlaneSettingsData and assigned it with mplaneSettingsData
	 */
	@Override
	public void q1FetchOperationComplete( MPlaneSettingsData mymPlaneSettingsData ) {
		EMLogger.logMethodEntry();
		// Stored before notifying, so a listener that calls getMyMPlaneSettingsData during
		// notifyUpdate already sees the fetched data.
		mPlaneSettingsData = mymPlaneSettingsData;
		
		Iterator<MPlaneSettingsModelListenerInterface> it = myListenersList.iterator();
		while( it.hasNext() ) {
		
			MPlaneSettingsModelListenerInterface listener = ( MPlaneSettingsModelListenerInterface ) it.next();
			listener.notifyUpdate(true, mPlaneSettingsData);
		}
		
		EMLogger.logMethodExit();
	}
	/**
	 * A successful send is only logged; listeners receive neither an update nor any other
	 * notification for it.
	 */
	@Override
	public void q1SendOperationComplete() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	
	/**
	 * Requests the latest M-plane settings from TRS; listeners get a nack if the request fails
	 * 
	 */
	@Override
	public void fetchMPlaneSettingsFromTRS() {
		EMLogger.logMethodEntry();
		try {
			// Passes this model as the callback target so the processor can report the result back
			// through the callback methods here.
			myMPlaneSettingsSendFetchRequestInterface.fetchMPlaneSettings( this );
		} catch (EMException e) {
			EMLogger.logError("Error fetching PWE Tunnel Settings from TRS", e);
			EMLogger.logError(e.getStackTrace().toString());
	       	// If the request cannot be issued, every listener gets a nack with an empty command
	       	// string.
	       	Iterator<MPlaneSettingsModelListenerInterface> it = myListenersList.iterator() ;
	    	while( it.hasNext() ) {
	    		MPlaneSettingsModelListenerInterface listener = ( MPlaneSettingsModelListenerInterface ) it.next() ;
	    		listener.notifyNack("");
	    	} 

		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Interface to get the current MPlaneSettingsData
	 * @return MPlaneSettingsData as it is
	 */
	@Override
	public MPlaneSettingsData getMyMPlaneSettingsData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns the stored reference itself, so changes the caller makes alter the model's data.
		return mPlaneSettingsData;
	}


	
	@Override
	public void deRegister(MPlaneSettingsModelListenerInterface listener) {
		EMLogger.logMethodEntry();
		// ArrayList.remove drops only the first matching entry, so a listener registered twice is
		// still registered once afterwards.
		myListenersList.remove( listener );
		EMLogger.logMethodExit();
	}

	@Override
	public void register(MPlaneSettingsModelListenerInterface listener) {
		EMLogger.logMethodEntry();
		myListenersList.add(listener);
		EMLogger.logMethodExit();
	}

	/**
	 * Does nothing: no operation is stopped and no listener is told.
	 */
	public void stopQ1Operation(boolean isUserStop) {
		
		return;
		
	}

	@Override
	public void sendMPlaneSettingsToTRS() {
		EMLogger.logMethodEntry();
		try {
			// Sends whatever data is stored now, so edited values must first be passed in through
			// setMplaneSettings.
			myMPlaneSettingsSendFetchRequestInterface.sendMPlaneSettings( this ,mPlaneSettingsData );

		} catch (EMException e) {
			EMLogger.logError( e.getStackTrace().toString() , e );
			EMLogger.logError("Error in sendind data to TRS");
			// As with fetch, a send request that cannot be issued gives each listener an
			// empty-string nack.
			Iterator<MPlaneSettingsModelListenerInterface> it = myListenersList.iterator() ;
	    	while( it.hasNext() ) {
	    		MPlaneSettingsModelListenerInterface listener = ( MPlaneSettingsModelListenerInterface ) it.next() ;
	    		listener.notifyNack("");
	    	} 
		}
		
		EMLogger.logMethodExit();
	}
	
	@Override
	public void setMplaneSettings(MPlaneSettingsData paData) {
		// Replaces the stored data without notifying listeners; null is accepted and later passed
		// on unchanged by send and by the SCF update.
		mPlaneSettingsData=paData;
		return;
	}
	
	@Override
	public void updateSCFDataModel() {
		EMLogger.logMethodEntry();
		
		try {
			// A new communicator is built for each update; an EMException from building it or from
			// writing is logged and swallowed, so callers get no failure signal.
			MPlaneSettingsSCFCommunicator scfCommunicator = myBuilder.makeNewSCFCommunicator(myTRSBaseController);
			scfCommunicator.writeMPlaneSettingstoSCFModel(mPlaneSettingsData);
			
		} catch (EMException e) {
			EMLogger.logError("Error in updating SCF Data Model" + e.getMessage(), e);

		}
		
		EMLogger.logMethodExit();
	}
	
	@Override
	public void initializeModelFromSCFDataModel() throws EMException{
		EMLogger.logMethodEntry();
		// Only constructs a communicator and discards it, so its construction errors propagate
		// while the stored data stays as it is.
		myBuilder.makeNewSCFCommunicator(myTRSBaseController);
		ReachabilityStatusTSC myTempReachabilityStatusTSC = null;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns null instead of an EMGeneralConstants value.
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * This model has no UI of its own: both launchUI variants return null.
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,
	                             LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	}

	@Override
	public void showF1Help() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	}

	/**
	 * Matches the id used for registration in initialize.
	 */
	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.PA_TRANSPORT_CONTROLLER_ID;
	}

	/**
	 * This and the following lifecycle and state hooks only log; isStateAllowed returns null and
	 * isBlockingAllowed returns false.
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsparaminfo)
			throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return false;
	}

	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		
	}


}
