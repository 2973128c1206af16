package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.FineTunePWEFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.FineTunePWESendRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.FineTunePWESendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.PWStatusType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;

/**
 * Holds the fine-tune settings for the pseudowires keyed by PWIDType, plus the global type of
 * service, VLAN p-bits and ToP VLAN p-bits. Each value has a current copy (last known TRS state)
 * and a "new" copy (user edits). The current copy takes the new values only in
 * q1SendOperationCompleteForFineTunePWESettings, after TRS acknowledges a send.
 */
public class FineTunePWEDataModel implements FineTunePWEDataModelQueryInterface,
                                         FineTunePWEDataModelChangeNotificationRegistrationInterface,
                                         FineTunePWETRSProcessorInterface, FineTunePWEDataModelChangeInterface, ControllerInterface {
	HashMap<PWIDType, PWFineTuneData> pwInfoMap;
	FineTunePWEUIDataModelBuilder builder;
	EMState emState  = EMState.LOCALLY_ONLINE;
	
    private FineTunePWEFetchRequestInterface fineTunePWEFetchRequestInterface = null;
    private FineTunePWESendRequestInterface fineTunePWESendRequestInterface = null;
    private ArrayList<FineTunePWEDataModelChangeNotificationInterface> myListenersList;
    private TransmissionMainCommWizardUIController trsMainCommWizardCntrl = null;
    private String typeOfService;
    private VlanPriorityValueType vlanPBits;
    private ToPVlanPriorityValueType topVlanPBits;
    private String newTypeOfService;
    private VlanPriorityValueType newVlanPBits;
    private ToPVlanPriorityValueType newToPVlanPBits;
    private FineTunePWESCFCommunicator scfCommunicator;
    
    /**
     * Wraps the static singletons, repository lookups and popups behind instance methods, so a
     * builder subclass passed to the constructor can replace them.
     */
    public class FineTunePWEUIDataModelBuilder{
    	public FineTunePWESCFCommunicator makeNewSCFCommunicator( TransmissionMainCommWizardUIController trsCommWizardUICntrl) throws EMException {
    		return new FineTunePWESCFCommunicator(trsCommWizardUICntrl);
    	}
    	
    	public TRSSendResponseProcessor getTRSResponseProcessorRef() {
    		EMLogger.logMethodEntry();  
    		
    		return TRSSendResponseProcessor.getInstance();
    	}
    	public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException{
    		return WizardControllerRepository.getUIController(ID);
    	}
    	
    	public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			
			EMLogger.logMethodEntry();
			return EMResourceBundle.getMessage(bundleType);
		}
    	
    	public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException {
			
			EMLogger.logMethodEntry();
			Popup.warningDialog(alertTitle, message,dialogTitle);
			EMLogger.logMethodExit();
		}
		
    	public void showErrorDialog(String alertTitle, String message, String dialogTitle)
				throws EMException {
			
			EMLogger.logMethodEntry();
			Popup.errorDialog(alertTitle, message,dialogTitle);
			EMLogger.logMethodExit();
		}
    }
    
    /**
     * Parameterised Constructor
     * set FineTunePWEFetchRequestInterface instance by calling the passed
     * builders methods
     */
    public FineTunePWEDataModel(FineTunePWEUIDataModelBuilder modelBuilder) throws EMException {
		builder = modelBuilder;
		pwInfoMap = new HashMap<PWIDType, PWFineTuneData>();
		myListenersList = new ArrayList<FineTunePWEDataModelChangeNotificationInterface>();
		// Creates entries for ids "1" to "8". An id that getTsc rejects is logged and left out of
		// the map. Every per-PW accessor below dereferences pwInfoMap.get(pwId) directly, so pwId
		// must be one of the created keys.
		for(int i =1; i<9; i++) {
			PWFineTuneData pwData = new PWFineTuneData();
			try{
	    		PWIDType id = PWIDType.getTsc(Integer.toString(i));
	    		pwData.setInterfaceId(id);
	    		pwInfoMap.put(id, pwData);
	    	}catch(EMException e){
	    		EMLogger.logError("pwInfoMap not initialised", e);
	    	}
		}
    	TRSSendResponseProcessor trsSendResponseProcessor = builder.getTRSResponseProcessorRef();        
        FineTunePWESendResponseProcessor sendResponseProcessor = trsSendResponseProcessor.getFineTunePWESendResponseProcessor();
        // Fetch and send requests go to the same FineTunePWESendResponseProcessor instance.
        fineTunePWEFetchRequestInterface = sendResponseProcessor;
        fineTunePWESendRequestInterface = sendResponseProcessor;
        trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        // The SCF communicator needs the transmission controller, so it is created last.
        scfCommunicator = builder.makeNewSCFCommunicator(trsMainCommWizardCntrl);
				
	}

	/**
	 * Same setup as the other constructor, but uses a default builder. Keep the two in step.
	 */
	public FineTunePWEDataModel() throws EMException{
		builder = new FineTunePWEUIDataModelBuilder();
		pwInfoMap = new HashMap<PWIDType, PWFineTuneData>();
		myListenersList = new ArrayList<FineTunePWEDataModelChangeNotificationInterface>();
	    for(int i =1; i<9; i++) {
	    	PWFineTuneData pwData = new PWFineTuneData();
	    	try{
	    		PWIDType id = PWIDType.getTsc(Integer.toString(i));
	    		pwData.setInterfaceId(id);
	    		pwInfoMap.put(id, pwData);
	    	}catch(EMException e){
	    		EMLogger.logError("pwInfoMap not initialised", e);
	    	}
	    }	    
        TRSSendResponseProcessor trsSendResponseProcessor = builder.getTRSResponseProcessorRef();        
        FineTunePWESendResponseProcessor sendResponseProcessor = trsSendResponseProcessor.getFineTunePWESendResponseProcessor();
        fineTunePWEFetchRequestInterface = sendResponseProcessor;
        fineTunePWESendRequestInterface = sendResponseProcessor;
        trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        scfCommunicator = builder.makeNewSCFCommunicator(trsMainCommWizardCntrl);
	}
	
	/**
	 * Returns the Status of an interface.
	 * @param pwId - id of the pw Setting for which PW status is to be returned.
	 * @return the value of pw status.
	 */
	@Override
	public PWStatusType getPWStatus(PWIDType pwId) {
		// pwId must be a key of pwInfoMap.
		return pwInfoMap.get(pwId).getPWStatus();
	}
	
	/*
	 * Initialise the Fine Tune PWE settings data from the SCF data model
	 */
	public void initializeModelFromSCFDataModel() throws EMException{

		PWFineTuneData pwData;
		try {
			// Each "new" value starts equal to the current one. A send without user edits resends
			// the current settings.
			typeOfService = scfCommunicator.getTypeOfService();
			newTypeOfService = typeOfService;
			vlanPBits = scfCommunicator.getVlanPBits();
			newVlanPBits = vlanPBits;
			topVlanPBits = scfCommunicator.getToPVlanPBits();
			newToPVlanPBits = topVlanPBits;
			HashMap pwSettings = scfCommunicator.getPWSettings();
			Set set = pwSettings.keySet();
			Iterator it = set.iterator();
			while(it.hasNext()) {
				PseudoWireSettingsData data = (PseudoWireSettingsData) pwSettings.get(it.next());
				// The PW id from SCF must be one of the keys created in the constructor.
				pwData = pwInfoMap.get(data.getPwId());
				// Only in-use PWs get status UNKNOWN until a refresh reports the real status.
				// Other PWs keep their existing status.
				if(data.getUsage()==PWInUseType.PW_INUSE_YES)
					pwData.setPWStatus(PWStatusType.UNKNOWN);
				pwData.setJitterBufferSize(data.getMyJitterbufferSize());
				pwData.setNewJitterBuferSize(data.getMyJitterbufferSize());
				pwData.setNoOfFrames(data.getFramesPerPWPacket());
				pwData.setNewNoOfFrames(data.getFramesPerPWPacket());
				pwData.setPayLoadMap(data.getPwPackePayloadMap());
				pwData.setUsageType(data.getUsage());
			}
		} catch (EMException e) {
			// The thrown exception keeps only the message text. The original cause is only logged.
			String message = new StringBuilder().append("Error in updating FineTunePWEUIDataModel from SCFDataModel;").append(e.getMessage()).toString();
			EMLogger.logError(message, e);
			throw new EMException(message);
		}
	}
	
	/**
	 * Register a listener for notifications of the operations on the Fine Tune PWE UI Data model.
	 * Listener of the data entity can call this method for getting subscribed to the notifications
	 * of the operation requested on the UI Data model
	 * @param listener
	 */
	@Override
	public void register( FineTunePWEDataModelChangeNotificationInterface listener ) {
		EMLogger.logMethodEntry();
		// Duplicates are not checked. A listener registered twice is notified twice.
		myListenersList.add( listener );
		EMLogger.logMethodExit();
	}
	
	/** Interface is called by a client to refresh the Fine Tune PWE Settings.
	 * First stops any running Q1 operation.
	 * Then issues the refresh operation for Fine Tune PWE Settings.
	 */
	@Override
	public void refreshFineTunePWESettingsFromTRS() throws EMException {
		EMLogger.logMethodEntry();
		try {
			// Any running Q1 operation is stopped before the refresh is issued.
			fineTunePWESendRequestInterface.stopQ1Operation(this);
			// Two refresh requests go out, one per p-bit kind. Each completion arrives separately
			// through q1RefreshOperationCompleteForFineTunePWESettings.
			fineTunePWEFetchRequestInterface.refreshFineTunePWESettings(this, vlanPBits);
			fineTunePWEFetchRequestInterface.refreshFineTunePWESettings(this, topVlanPBits);
		} catch( EMException exc ) {
			EMLogger.logError("Exception occurred displaying progress indication for physical if settings " + exc.getMessage(), exc );
			throw exc;
		}
		EMLogger.logMethodExit();
	}
	
	/** Interface is called by a client to send the Fine Tune PWE Settings.
	 * It issues the send operation for Fine Tune PWE Settings.
	 */
	@Override
	public void sendFineTunePWESettingsToTRS() throws EMException {
		EMLogger.logMethodEntry();
		try {
			// Sends only the "new" values and the whole map. Current values stay unchanged until
			// the send is acknowledged.
			fineTunePWESendRequestInterface.sendFineTunePWESettings(this, newTypeOfService, newVlanPBits, newToPVlanPBits, pwInfoMap);
		} catch( EMException exc ) {
			EMLogger.logError("Exception occurred while sending Fine Tune PWE Settings" + exc.getMessage(), exc );
			// The rethrown exception carries no message. The details are only in the log entry
			// above.
			throw new EMException();
		}
		EMLogger.logMethodExit();
	}
	
	/*
	 * Notify listeners for "NACK" for the Fine Tune PWE Settings Send operation
	 */
	private void notifyNackForFineTunePWESettingsSend(String errorMsg) {
		EMLogger.logMethodEntry();
		// Listeners are notified in registration order.
		for( FineTunePWEDataModelChangeNotificationInterface listener : myListenersList )	{
			listener.notifyNackForFineTunePWESendOperation(errorMsg);
		}
		EMLogger.logMethodExit();
	}
	
	/*
	 * Notify listeners for "NACK" for the Fine Tune PWE Settings Refresh operation
	 */
	private void notifyNackForFineTunePWESettingsRefresh(String errorMsg) {
		EMLogger.logMethodEntry();
		for( FineTunePWEDataModelChangeNotificationInterface listener : myListenersList )	{
			listener.notifyNackForFineTunePWERefreshOperation(errorMsg);
		}
		EMLogger.logMethodExit();
	}
	
	// This method is not used in this controller..
	/**
	 * Logs an unexpected call and returns null.
	 *@return null
	 */
	@Override
	public EMGeneralConstants disposeController() {
		EMLogger.logError("Unexpected Method call");
		return null;
	}

	/**
	 * This method will be called to return the ControllerId of this controller
	 * @return ControllerId
	 */
	@Override
	public ControllerId getControllerID() {
		return ControllerId.FINE_TUNE_PWE_CONTROLLER_ID;
	}

//	 This method is not used in this controller..
	/**
	 * This method will be called for initialization of the controller 
	 * @param currState
	 * @param btsParamInfoInterface
	 */
	@Override
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		EMLogger.logError("Unexpected Method call");
	}
	
//	 This method is not used in this controller..
	/**
	 * This method will be called to check if the current controller can block the UI of the controller
	 * corresponds to the passed ID or not, returns false
	 * @return boolean
	 */
	@Override
	public boolean isBlockingAllowed() {
		EMLogger.logError("Unexpected Method call");
		return false;
	}

//	 This method is not used in this controller..
	/**
	 * This method will be called with the state and desired transition.
	 * Logs an unexpected call and returns null.
	 * @param nextState
	 * @param trigger
	 * @return EMStateTransition
	 */
	@Override
	public EMStateTransition isStateAllowed(EMState nextState,
			EMTrigger trigger) {
		EMLogger.logError("Unexpected Method call");
		return null;
	}

//	 This method is not used in this controller..
	/** 
	 * This method will be called with the Shortcut for which launch context is to be provided.
	 * Logs an unexpected call and returns null.
	 *@param param
	 *@return JComponent
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		EMLogger.logError("Unexpected Method call");
		return null;
	}

	// This method is not used in this controller..
	/** 
	 * This method will be called with the Shortcut for which launch context is to be provided.
	 * Returns null.
	 * @param menuItem, launchContext
	 * @return JComponent
	 */
	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}

	/**
	 * This method will be called with the State.
	 * The state is saved.
	 *@param state
	 */
	@Override
	public void setState(EMState state) {
		emState = state;
	}

//	 This method is not used in this controller..
	/**
	 * This method will be called to display the help for the current state being hovered
	 */
	@Override
	public void showF1Help() {
		EMLogger.logError("Unexpected Method call");	
	}

	// This method is not used in this controller..
	/**
	 * This method will be called to suspend the UI Controller of from the Controller Hander.
	 */
	@Override
	public void suspendController() {
		EMLogger.logError("Unexpected Method call");	
	}

	/**
	 * This method will be called to return the Current Value of the jitter buffer size  
	 * @param pwId - id of the pw Setting for which jitter buffer size is to be returned.
	 * @return integer
	 */
	@Override
	public int getJitterBufferSize(PWIDType pwId) {
		return pwInfoMap.get(pwId).getJitterBufferSize();
	}

	/**
	 * This method will be called to return the Current number of frames per PW packet  
	 * @param pwId - id of the pw Setting for which number of frames per PW packet is to be returned.
	 * @return TDMFramesPerPWPacketType
	 */
	@Override
	public TDMFramesPerPWPacketType getNoOfFramesPerPWPacket(PWIDType pwId) {
		return pwInfoMap.get(pwId).getNoOfFrames();
	}

	/**
	 * This method will be called to return the Current PseudoWire Status  
	 * @param pwId - id of the pw Setting for which PW status is to be returned.
	 * @return PWStatusType
	 */
	@Override
	public PWStatusType getPseudoWireStatus(PWIDType pwId) {
		return pwInfoMap.get(pwId).getPWStatus();
	}

	/**
	 * This method will be called to return the current Type of Service  
	 * @return String
	 */
	@Override
	public String getTypeOfService() {
		return typeOfService;
	}

	/**
	 * This method will be called to return the Type of service user has entered  
	 * @return String
	 */
	@Override
	public String getNewTypeOfService() {
		return newTypeOfService;
	}

	/**
	 * This method will be called to return the current VLAN P Bit  
	 * @return VlanPriorityValueType
	 */
	@Override
	public VlanPriorityValueType getVlanPbits() {
		return vlanPBits;
	}
	
	/**
	 * This method will be called to return the current ToP VLAN P Bit  
	 * @return ToPVlanPriorityValueType
	 */
	public ToPVlanPriorityValueType getToPVlanPbits() {
		return topVlanPBits;
	}
	
	/**
	 * This method will be called to return the VLAN P Bit that user has entered
	 *  @return VlanPriorityValueType
	*/
	@Override
	public VlanPriorityValueType getNewVlanPbits() {
		return newVlanPBits;
	}
	
	/**
	 * This method will be called to return the ToP VLAN P Bit that user has entered
	 *  @return ToPVlanPriorityValueType
	*/
	public ToPVlanPriorityValueType getNewToPVlanPbits() {
		return newToPVlanPBits;
	}
	
	/**
	 * Interface is called by an interface when a "REQUEST" sent to TRS is NACKed or Timed out.
	 * This will indicate that the "REQUEST" has not reached TRS or the response from TRS is lost.
	 * All the listeners are notified of the fact that "REQUEST" has failed.
	 */
	@Override
	public void commandSendFailedForFineTunePWERefreshRequest(String errorMsg) {
		EMLogger.logMethodEntry();
		notifyNackForFineTunePWESettingsRefresh(errorMsg);
		EMLogger.logMethodExit();
	}


	/**
	 * The Interface is called by an interface when failure response is received for the
	 * "SEND" request sent to TRS. All the listeners are notified of the failure.
	 */
	@Override
	public void commandSendFailedForFineTunePWESendRequest(String errorMsg) {
		EMLogger.logMethodEntry();
		notifyNackForFineTunePWESettingsSend(errorMsg);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Interface is called by the Q1 interface when the refresh operation for the Fine Tune PWE Settings is 
	 * completed. This interface is responsible for updating the UI Data model with the new Fine Tune PWE Settings
	 * and notifying the same to the registered listeners of this event.
	 */
	@Override
	public void q1RefreshOperationCompleteForFineTunePWESettings(String typeOfService,VlanPriorityValueType vlanPBits,ToPVlanPriorityValueType topVlanPBits, HashMap<PWIDType, PWFineTuneData> map) {
		EMLogger.logMethodEntry();
		// Method exit is logged inside the handler.
		handleFineTunePWERefreshOperationCompletion(typeOfService, vlanPBits, topVlanPBits, map);
	}
	
	/**
	 * Interface is called by TRS input handler when we get response for send operation of Fine 
	 * Tune PWE Settings.  This interface is responsible for updating the UI Data model with the new 
	 * Fine Tune PWE Settings and notifying the same to the registered listeners of this event.
	 */
	@Override
	public void q1SendOperationCompleteForFineTunePWESettings() {
		EMLogger.logMethodEntry();
		// Commit the sent values as current before updating the SCF model, so SCF receives exactly
		// what TRS acknowledged.
		typeOfService = newTypeOfService;
		vlanPBits = newVlanPBits;
		topVlanPBits = newToPVlanPBits;
		PWFineTuneData data;
        Set<PWIDType> key = pwInfoMap.keySet();
        Iterator<PWIDType> itkeySet = key.iterator();
        while ( itkeySet.hasNext() ) {
            data = pwInfoMap.get(itkeySet.next());
            data.setJitterBufferSize(data.getNewJitterBuferSize());
            data.setNoOfFrames(data.getNewNoOfFrames());          
        }
        // A failure here is only logged. Listeners below are still told the send was acknowledged.
        updateSCFDataModelwithFineTunePWESettings();        
		for( FineTunePWEDataModelChangeNotificationInterface listener : myListenersList )	{
			listener.notifyAckForFineTunePWESendOperation();
		}
		EMLogger.logMethodExit();	
	}
	
	/*
	 * update the SCF UI data model with the new Fine Tune PWE settings, since the send operation
	 * has been ACKed.
	 */
	private void updateSCFDataModelwithFineTunePWESettings() {
		try {
			scfCommunicator.setTypeOfService(typeOfService);
			scfCommunicator.setVlanPBits(vlanPBits);
			scfCommunicator.setToPVlanPBits(topVlanPBits);
			scfCommunicator.setPWSettings(pwInfoMap);
		} catch (EMException e) {
			String message = new StringBuilder().append("Error in updating FineTunePWEUIDataModel to SCFDataModel;").append(e.getMessage()).toString();
			EMLogger.logError(message, e);
		}
		
	}

	/**
	 * Refresh completion takes only the PW status from the incoming map, and only for PWs whose
	 * stored usage is PW_INUSE_YES. Jitter buffer size and frames per packet are not touched, so
	 * pending per-PW edits survive a refresh. Every key in pwInfMap must also be in pwInfoMap.
	 */
	private void handleFineTunePWERefreshOperationCompletion(String typeOfService,VlanPriorityValueType vlanPBits,ToPVlanPriorityValueType topVlanPBits, HashMap<PWIDType, PWFineTuneData> pwInfMap) {
		PWFineTuneData data;
		PWFineTuneData thisPWData;
		PWIDType pwid;
		Set<PWIDType> keySet = pwInfMap.keySet();
		Iterator<PWIDType> it = keySet.iterator();
		while(it.hasNext()) {
			pwid = it.next();
			data = pwInfMap.get(pwid);
			thisPWData = pwInfoMap.get(pwid);
			if(thisPWData.getUsageType()==PWInUseType.PW_INUSE_YES) {
				thisPWData.setPWStatus(data.getPWStatus());
			}
		}
		// A null p-bit value keeps the stored one. Refresh is requested once for each p-bit kind,
		// so a completion may carry only one of them.
		if( vlanPBits != null) {
			this.vlanPBits = vlanPBits;
			newVlanPBits = vlanPBits;
		}
		if( topVlanPBits != null) {
			this.topVlanPBits = topVlanPBits;
			newToPVlanPBits = topVlanPBits;
		}
		// Unlike the p-bits, type of service is overwritten even when null. Any pending user edit
		// of it is discarded.
		newTypeOfService = typeOfService;
		this.typeOfService = typeOfService;
		for( FineTunePWEDataModelChangeNotificationInterface listener : myListenersList )	{
			listener.notifyAckForFineTunePWERefreshOperation();
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public int getNewJitterBufferSize(PWIDType pwId) {
		return pwInfoMap.get(pwId).getNewJitterBuferSize();
	}

	@Override
	public TDMFramesPerPWPacketType getNewNoOfFramesPerPWPacket(PWIDType pwId) {
		return pwInfoMap.get(pwId).getNewNoOfFrames();
	}

	@Override
	public String getPayLoadMap(PWIDType pwId) {
		return pwInfoMap.get(pwId).getPayLoadMap();
	}

	@Override
	public void setNewJitterBufferSize(PWIDType pwId, int jitterBufferSize) {
		PWFineTuneData data = pwInfoMap.get(pwId);
		// Changes only the pending value. The current jitter buffer size changes after a send is
		// acknowledged.
		data.setNewJitterBuferSize(jitterBufferSize);
	}

	@Override
	public void setNewNoOfFramesPerPWPacket(PWIDType pwId, TDMFramesPerPWPacketType noOFFrames) {
		PWFineTuneData data = pwInfoMap.get(pwId);
		// Changes only the pending value. The current frame count changes after a send is
		// acknowledged.
		data.setNewNoOfFrames(noOFFrames);
	}

	@Override
	public void setNewTypeOfService(String typeOfService) {
		// Pending value only. A later refresh completion overwrites it.
		newTypeOfService = typeOfService;		
	}

	@Override
	public void setNewVlanPbits(VlanPriorityValueType vlanPBits) {
		// Pending value only. A later refresh completion that carries VLAN p-bits overwrites it.
		newVlanPBits = vlanPBits;
	}
	
	public void setNewToPVlanPbits(ToPVlanPriorityValueType topVlanPBits) {
		// Pending value only. A later refresh completion that carries ToP p-bits overwrites it.
		newToPVlanPBits = topVlanPBits;
	}
	
	@Override
	public void stopQ1Operation(boolean isUserStop){
		EMLogger.logMethodEntry();
		fineTunePWESendRequestInterface.stopQ1Operation(this);
		if(isUserStop)  {

			String alertTitle = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_PHYSICAL_IF_SETTINGS_TITLE);

			try{
				builder.warningDialog(alertTitle, message,dialogTitle);
			}catch(EMException ex) {
				// A popup failure is logged and not rethrown, so the stop itself still counts as
				// done.
				EMLogger.logError("Error in showing Pop up"+ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}

	@Override
	public PWInUseType getPWUsage(PWIDType pwId) {
		return pwInfoMap.get(pwId).getUsageType();
	}
	
	@Override
	public HashMap<PWIDType, PWFineTuneData> getFineTunePWSettings () {
		// Returns the model's own map. Changes made by the caller change this model directly.
		return pwInfoMap;
	}

	@Override
	public void setPWStatus(PWIDType pwId,PWStatusType pwStatus) {
		// Sets the status directly, whatever the PW's usage type.
		pwInfoMap.get(pwId).setPWStatus(pwStatus);
	}
	
}
