/*
 * Holds the PWE tunnel settings being edited and connects the registered listeners, the TRS
 * request processor and the SCF data model. Fetch, send, stop, peer-status and MAC requests go to
 * the processor with this model as the callback. The completion callbacks update the working data,
 * refresh a snapshot of what is on the TRS, and then notify every listener with an ack, nack or
 * update. A builder supplies the initial data, the processor, the base controller chosen by launch
 * context and the SCF helpers, so initialize must run after the builder is set.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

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
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWETunnelSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.util.ArrayList;

import javax.swing.JComponent;

public class PWETunnelSettingsModel implements PWETunnelSettingsChangeInterface,PWETunnelSettingsQueryInterface,PWETunnelSettingsTRSProcessorInterface,ControllerInterface {

	/**
	 * Working copy that listeners edit and that is sent to the TRS; it is replaced by fetch
	 * completion, by setMyTunnelSettingsData and by initializeModelFromSCFDataModel.
	 */
	private PWETunnelSettingsData myTunnelSettingsData = null;
	/**
	 * Snapshot of the settings last known to be on the TRS, held apart from the working copy. It
	 * stays null until a fetch or send completes, or until a peer-status, reachability or MAC step
	 * creates it from the working data.
	 */
	private PWETunnelSettingsData myExistPWETunnelData = null;
	private PWETunnelSettingsDataModelBuilder myBuilder = null;
	private PWETunnelSettingsSendFetchRequestInterface myPWETunnelSettingsSendResponseProcessor = null;
	/**
	 * Listeners are notified in registration order; ArrayList allows duplicates, so a listener
	 * registered twice is notified twice and deRegister removes only one occurrence.
	 */
	private ArrayList<PWETunnelSettingsModelListenerInterface> myListenersList = null;
	private ContextType myContextType = null;
	/**
	 * Chosen in initialize by launch context and handed to every SCF communicator the builder
	 * creates.
	 */
	private TransmissionBaseController myTRSBaseController;
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	/**
	 * VLAN id value that q1FetchOperationComplete turns into an empty string.
	 */
	private static final String DEFAULT_AT_TRS_STRING="4095"; //$NON-NLS-1$
	/**
	 * Passed to notifyUpdate for reachability-only updates; full fetch updates pass false instead.
	 */
	private static final boolean UPDATE_FOR_REACHABILITY=true;

	/**
	 * Uses a default builder, so the collaborators come from the repositories and singletons that
	 * the builder queries.
	 */
	PWETunnelSettingsModel(final ContextType contextType) throws EMException {

		myContextType = contextType;
		myBuilder = new PWETunnelSettingsDataModelBuilder();

		initialize();
	}

	/**
	 * The parameter shadows the field, so the assignment needs this.
	 */
	PWETunnelSettingsModel(final ContextType contextType,
			final PWETunnelSettingsDataModelBuilder myBuilder) throws EMException {

		myContextType = contextType;
		this.myBuilder = myBuilder;

		initialize();
	}


	/**
	 * Every step reads myBuilder, so it must already be assigned. Any context other than the two
	 * launch types is logged and makes the constructor throw.
	 */
	private void initialize() throws EMException {

		myTunnelSettingsData = myBuilder.getPWETunnelSettingsData();
		myPWETunnelSettingsSendResponseProcessor = myBuilder.getPWESendResponseProcessorInstance();
		myListenersList = new ArrayList<PWETunnelSettingsModelListenerInterface>();

		if (myContextType == ContextType.LAUNCHED_STANDALONE) {

			// launched in transmission
			myTRSBaseController = myBuilder.getTransmissionMainUIControllerRef();
		} else if (myContextType == ContextType.LAUNCHED_IN_COMMISSIONING) {

			// launched in commissioning wizard
			myTRSBaseController = (TransmissionMainCommWizardUIController) myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		} else {
			EMLogger.logError("Context information not valid"); //$NON-NLS-1$
			throw new EMException("Context information not valid"); //$NON-NLS-1$
		}
	}

	@Override
	public void fetchPWETunnelSettingsFromTRS() {
		EMLogger.logMethodEntry();

		try{
			// Passes this model so the processor can report back through the completion and
			// failure callbacks below.
			myPWETunnelSettingsSendResponseProcessor.fetchPWETunnelSettings(this);
		}catch(EMException e){
			EMLogger.logError("Error fetching PWE Tunnel Settings from TRS", e); //$NON-NLS-1$
			// A request that fails here gives each listener a nack with an empty command string,
			// whereas commandSendFailed passes the failed command.
			for (PWETunnelSettingsModelListenerInterface listener : myListenersList){
				listener.notifyNack(EMPTY_STRING);
			}
		}

		EMLogger.logMethodExit();
	}
	@Override
	public void fetchPeerStatusfromTRS(){
		EMLogger.logMethodEntry();
		try{
			// With no snapshot yet, one is built from the working data so the peer status query
			// still has settings to use.
			if(null==myExistPWETunnelData) {
			myExistPWETunnelData=copyPWETunnelSettingsData(myTunnelSettingsData);
			}
			myPWETunnelSettingsSendResponseProcessor.fetchPWEPeerStatus(this,myExistPWETunnelData);
		}catch(EMException e){
			EMLogger.logError("Error fetching PWE Tunnel Settings from TRS", e); //$NON-NLS-1$
			for (PWETunnelSettingsModelListenerInterface listener : myListenersList){
				listener.notifyNack(EMPTY_STRING);
			}
		}

		EMLogger.logMethodExit();
	}
	@Override
	public void sendPWETunnelSettingsToTRS() {
		EMLogger.logMethodEntry();

		try{
			// Sends the working data, not the snapshot, so unsent edits go to the TRS.
			myPWETunnelSettingsSendResponseProcessor.sendPWETunnelSettings(this,myTunnelSettingsData);
		}
		catch(EMException e){
			EMLogger.logError("Error fetching PWE Tunnel Settings from TRS", e); //$NON-NLS-1$
			for (PWETunnelSettingsModelListenerInterface listener : myListenersList){
				listener.notifyNack(EMPTY_STRING);
			}
		}

		EMLogger.logMethodExit();
	}

	@Override
	public void q1SendOperationComplete() {
		EMLogger.logMethodEntry();

		// After a successful send the working data becomes the new TRS snapshot before the acks,
		// so isICMPModeSetOnTRS already reflects the sent values when listeners react.
		myExistPWETunnelData=copyPWETunnelSettingsData(myTunnelSettingsData);
		for (PWETunnelSettingsModelListenerInterface listener : myListenersList){
			listener.notifyAck();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The ControllerInterface methods below give fixed answers or do nothing: dispose always
	 * reports success, no UI is launched, blocking is not allowed and state transitions are left
	 * to others.
	 */
	@Override
	public EMGeneralConstants disposeController() {

		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ControllerId getControllerID() {

		return ControllerId.PWE_TUNNEL_SETTING_MODEL_ID;
	}
	@Override
	public void init(final EMState currState, final BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {

		return;
	}

	@Override
	public boolean isBlockingAllowed() {

		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {

		return EMStateTransition.DO_NOT_CARE;
	}
	@Override
	public JComponent[] launchUI(final MenuItemIdTSC param) {

		return null;
	}

	@Override
	public JComponent[] launchUI(final MenuItemIdTSC menuItem, final LaunchContext launchContext) {
		return null;
	}

	@Override
	public void setState(final EMState state) {
		//Empty implementation
	}

	@Override
	public void showF1Help() {
		//Empty implementation
	}

	@Override
	public void suspendController() {
		//Empty implementation
	}
	@Override
	public void register(final PWETunnelSettingsModelListenerInterface listener) {
		myListenersList.add(listener);
	}

	@Override
	public void deRegister(final PWETunnelSettingsModelListenerInterface listener) {
		myListenersList.remove(listener);
	}

	/**
	 * Builds a new settings object: IP and type-of-service values go into fresh objects, VLAN data
	 * comes from getCopy, and the ICMP mode, reachability status and tunnel id are assigned as is.
	 * The MAC address is not copied, so callers set it separately. Null input gives null.
	 */
	private PWETunnelSettingsData copyPWETunnelSettingsData(
			PWETunnelSettingsData pweTunnelData) {
		PWETunnelSettingsData pweTunnelDataCopy=new PWETunnelSettingsData();
		if(null!=pweTunnelData)
		{
			// An absent source address becomes an empty IPAddress object in the copy rather than
			// null; the same holds for the other addresses and the type of service.
			IPAddress IP=new IPAddress();
			if(null!=pweTunnelData.getGateWayAddress())
			{
				IP.setIPAddressString(pweTunnelData.getGateWayAddress().getIPAddressString());
			}
			pweTunnelDataCopy.setGateWayAddress(IP);
			pweTunnelDataCopy.setIcmpModeType(pweTunnelData.getIcmpModeType());
			IP=new IPAddress();
			if(null!=pweTunnelData.getLocalIPAddress())
			{
				IP.setIPAddressString(pweTunnelData.getLocalIPAddress().getIPAddressString());
			}
			pweTunnelDataCopy.setLocalIPAddress(IP);
			IP=new IPAddress();
			if(null!=pweTunnelData.getLocalIPAddSubnetMask())
			{
				IP.setIPAddressString(pweTunnelData.getLocalIPAddSubnetMask().getIPAddressString());
			}
			pweTunnelDataCopy.setLocalIPAddSubnetMask(IP);
			pweTunnelDataCopy.setMyReachabilityStatusTSC(pweTunnelData.getMyReachabilityStatusTSC());
			IP=new IPAddress();
			if(null!=pweTunnelData.getPeerIPAddress())
			{
				IP.setIPAddressString(pweTunnelData.getPeerIPAddress().getIPAddressString());
			}
			pweTunnelDataCopy.setPeerIPAddress(IP);
			pweTunnelDataCopy.setTunnelIdType(pweTunnelData.getTunnelIdType());
			TypeOfService TOS=new TypeOfService();
			if(null!=pweTunnelData.getTypeOfService())
			{
				TOS.setTypeOfServiceString(pweTunnelData.getTypeOfService().getTypeOfServiceString());
			}
			pweTunnelDataCopy.setTypeOfService(TOS);
			VlanSettingsData vlanSettingsData=new VlanSettingsData();
			if(null!=pweTunnelData.getVlanSettingsData())
			{
				// Replaces the default empty VlanSettingsData only when the source has VLAN data.
				vlanSettingsData=pweTunnelData.getVlanSettingsData().getCopy();
			}
			pweTunnelDataCopy.setVlanSettingsData(vlanSettingsData);
		}
		else 
		{
			EMLogger.logInfo("pwe tunnel setting data is null");
			pweTunnelDataCopy=null;
		}
		return pweTunnelDataCopy;
	}

	/**
	 * Reports whether the working settings differ from the PWE tunnel settings held in the SCF
	 * data model.
	 */
	@Override
	public boolean compareModel(final SCFDataModel scfDataModel) throws EMException
	{
		boolean modelChanged=false;

		myBuilder.makeNewSCFCommunicator(myTRSBaseController);
		PseudoWireConfigAssociations myPseudoWireConfigAssociations =
				myBuilder.getPseudoWireConfigAssociations(scfDataModel);

		PWETunnelSettingsData mySCFpweTunnelSettingsData =
				myPseudoWireConfigAssociations.getPSNTunnelConfigInfo();

		// If all five address and service fields are null, the model counts as unchanged; VLAN
		// data is not looked at in this case.
		if((myTunnelSettingsData.getGateWayAddress()==null)&&(myTunnelSettingsData.getLocalIPAddress()==null) 
				&& (myTunnelSettingsData.getLocalIPAddSubnetMask()==null) && (myTunnelSettingsData.getPeerIPAddress()==null) 
				&& (myTunnelSettingsData.getTypeOfService()==null))
		{
			modelChanged=false;
		}
		else
		{
			if((myTunnelSettingsData.getGateWayAddress()!=null)&&(myTunnelSettingsData.getGateWayAddress().getIPAddressString().equals(mySCFpweTunnelSettingsData.getGateWayAddress().getIPAddressString())))
			{
				if((myTunnelSettingsData.getLocalIPAddress()!=null)&&(myTunnelSettingsData.getLocalIPAddress().getIPAddressString().equals(mySCFpweTunnelSettingsData.getLocalIPAddress().getIPAddressString())))
				{
					if((myTunnelSettingsData.getLocalIPAddSubnetMask()!=null)&&(myTunnelSettingsData.getLocalIPAddSubnetMask().getIPAddressString().equals(mySCFpweTunnelSettingsData.getLocalIPAddSubnetMask().getIPAddressString())))
					{
						if((myTunnelSettingsData.getPeerIPAddress()!=null)&&(myTunnelSettingsData.getPeerIPAddress().getIPAddressString().equals(mySCFpweTunnelSettingsData.getPeerIPAddress().getIPAddressString())))
						{
							if((myTunnelSettingsData.getTypeOfService()!=null)&&(myTunnelSettingsData.getTypeOfService().getTypeOfServiceString().equals(mySCFpweTunnelSettingsData.getTypeOfService().getTypeOfServiceString())))
							{
								// VLAN data is compared with its own equals, while the other
								// fields are compared as strings.
								if((myTunnelSettingsData.getVlanSettingsData()!=null)&&(myTunnelSettingsData.getVlanSettingsData().equals(mySCFpweTunnelSettingsData.getVlanSettingsData())))
								{
									// Reached only when every field matches; the result stays
									// false even though the message is logged at error level.
									EMLogger.logError(
											"Nothing to compare from SCF Data model for PWE Tunnel Settings functionality");
								}
								else
								{
									modelChanged = true;
								}
							}
							else
							{
								modelChanged = true;
							}
						}
						else
						{
							modelChanged = true;
						}
					}
					else
					{
						modelChanged = true;
					}
				}
				else
				{
					modelChanged = true;
				}
			}
			else
			{
				modelChanged = true;
			}
		}
		return modelChanged;


	}

	/**
	 * Creates all collaborators in one place; the class is protected and its methods are not
	 * final, so a subclass passed to the second constructor can replace any of them.
	 */
	protected class PWETunnelSettingsDataModelBuilder{


		public PWETunnelSettingsData getPWETunnelSettingsData(){

			return new PWETunnelSettingsData();
		}

		public PWETunnelSettingsSendFetchRequestInterface getPWESendResponseProcessorInstance(){

			// The processor comes from the TRSSendResponseProcessor singleton.
			return TRSSendResponseProcessor.getInstance().getPWETunnelSettingsSendResponseProcessor();
		}

		public PWETunnelSettingsSCFCommunicator makeNewSCFCommunicator(
				final TransmissionBaseController transmissionBaseController) throws EMException{

			return new PWETunnelSettingsSCFCommunicator(transmissionBaseController);
		}

		public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException {

			return (TransmissionMainUIController) ControllerRepository.getController(
					ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}

		public WizardUIControllerInterface getController(final UIControllerIDType ID)
				throws EMException {

			return WizardControllerRepository.getUIController(ID);
		}

		public PseudoWireConfigAssociations getPseudoWireConfigAssociations(
				final SCFDataModel scfDataModel) {

			return new PseudoWireConfigAssociations(scfDataModel);
		}

	}
	@Override
	public void commandSendFailed(final Q1Operation q1Operation, final String command) {
		EMLogger.logMethodEntry();

		for (PWETunnelSettingsModelListenerInterface listener : myListenersList){
			// Unlike the local failure paths, listeners receive the command that failed.
			listener.notifyNack(command);
		}
		
		EMLogger.logMethodExit();
	}

	@Override
	public void q1FetchOperationComplete(final PWETunnelSettingsData myPWETunnelSettingsData) {
		EMLogger.logMethodEntry();

		// The fetched object itself becomes the working data, with no copy, so later edits change
		// that instance.
		myTunnelSettingsData = myPWETunnelSettingsData;
		// Shows the value equal to DEFAULT_AT_TRS_STRING as blank; for example, a fetched VLAN id
		// of "4095" becomes "". This needs non-null VLAN data and a non-null VLAN id in the
		// fetched object.
		if(myTunnelSettingsData.getVlanSettingsData().getVLANId().equals(DEFAULT_AT_TRS_STRING)){
			myTunnelSettingsData.getVlanSettingsData().setVLANId(EMPTY_STRING);
		}
		
		// The snapshot is taken after the VLAN adjustment, so the snapshot and the working data
		// match until the user edits.
		myExistPWETunnelData=copyPWETunnelSettingsData(myTunnelSettingsData);
		for (PWETunnelSettingsModelListenerInterface listener : myListenersList){
			listener.notifyUpdate(false,myTunnelSettingsData);
		}
		
		EMLogger.logMethodExit();
	}

	@Override
	public void q1FetchReachabilityStatusOperationComplete(
			final PWETunnelSettingsData myPWETunnelSettingsData) {
		EMLogger.logMethodEntry();
		// Only the reachability status is taken from the result; the rest of the working data and
		// the snapshot stay as they were.
		myTunnelSettingsData.setMyReachabilityStatusTSC(
				myPWETunnelSettingsData.getMyReachabilityStatusTSC());
		if (myExistPWETunnelData == null) {
			myExistPWETunnelData= copyPWETunnelSettingsData(myTunnelSettingsData);
		} else {
			myExistPWETunnelData.setMyReachabilityStatusTSC(
					myPWETunnelSettingsData.getMyReachabilityStatusTSC());
		}
		PWETunnelSettingsUIController tunnelSettingsUIController = null;
		Thread threadForUpdatingUI = null;
		// Only the last UI listener and the last controller listener in the list are kept, and no
		// other listener is notified by this method.
		for (PWETunnelSettingsModelListenerInterface listener : myListenersList) {
			if (listener instanceof PWETunnelSettingsUI) {
				final PWETunnelSettingsUI tunnelSettingsUI = (PWETunnelSettingsUI) listener;
				threadForUpdatingUI = new Thread(new Runnable() {
					@Override
					public void run() {
						tunnelSettingsUI.notifyUpdate(UPDATE_FOR_REACHABILITY, myTunnelSettingsData);
					}
				});
			} else if (listener instanceof PWETunnelSettingsUIController) {
				tunnelSettingsUIController = (PWETunnelSettingsUIController) listener;
			}
		}
		// The thread is started and then joined, so the UI update finishes before the controller
		// is notified. If the wait is interrupted, this is logged and the controller is still
		// notified.
		if (threadForUpdatingUI != null) {
			threadForUpdatingUI.start();
			try {
				threadForUpdatingUI.join();
			} catch (InterruptedException e) {
				EMLogger.logError("InterruptedException occurs", e);
			}
		}
		if (tunnelSettingsUIController != null) {
			tunnelSettingsUIController.notifyUpdate(UPDATE_FOR_REACHABILITY, myTunnelSettingsData);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void updateSCFDataModel() {

		// Writes the working data into the SCF data model; a failure is only logged and no
		// listener is told.
		try {
			PWETunnelSettingsSCFCommunicator scfCommunicator =
					myBuilder.makeNewSCFCommunicator(myTRSBaseController);
			scfCommunicator.writePWETunnelSettingstoSCFDataModel(myTunnelSettingsData);
		} catch (final EMException ex) {
			EMLogger.logError("Error in updating SCF Data Model"+ex.getMessage() , ex); //$NON-NLS-1$
		}

	}

	@Override
	public void stopQ1Operation(final boolean isUserStop) {
		
		EMLogger.logMethodEntry();
		myPWETunnelSettingsSendResponseProcessor.stopQ1Operation(this);
		EMLogger.logMethodExit();
		
	}

	@Override
	public void initializeModelFromSCFDataModel() throws EMException {
		PWETunnelSettingsSCFCommunicator scfCommunicator =
				myBuilder.makeNewSCFCommunicator(myTRSBaseController);
		// The reachability status comes from the TRS rather than the SCF, so it is saved here and
		// restored on the re-read data. It is null if there was no working data.
		ReachabilityStatusTSC myTempReachabilityStatusTSC = null;
		if (myTunnelSettingsData != null) {
			myTempReachabilityStatusTSC = myTunnelSettingsData.getMyReachabilityStatusTSC();
		}
		myTunnelSettingsData = scfCommunicator.readPWETunnelSettingsFromSCFDataModel();
		checkUpdateForInvalidZeroIP(myTunnelSettingsData);
		myTunnelSettingsData.setMyReachabilityStatusTSC(myTempReachabilityStatusTSC);
	}
	
	/**
	 * Expects the read data to have a gateway address; only the gateway is checked.
	 */
	private void checkUpdateForInvalidZeroIP(PWETunnelSettingsData myTunnelSettingsData) {
		IPAddress myGateWayAddress = myTunnelSettingsData.getGateWayAddress();
		if (myGateWayAddress.getIPAddressString().equals("0.0.0.0")) {
			myGateWayAddress.setIPAddressString(EMPTY_STRING);
		}
	}

	@Override
	public PWETunnelSettingsData getMyTunnelSettingsData() {
		return myTunnelSettingsData;
	}

	@Override
	public void setMyTunnelSettingsData(PWETunnelSettingsData myTunnelSettingsData) {
		// Replaces the working object only; the TRS snapshot is left as it was.
		this.myTunnelSettingsData = myTunnelSettingsData;
	}

	
	/**
	 * Prefers the TRS snapshot and falls back to the working data. Any ICMP mode other than
	 * Disabled, null included, counts as set.
	 */
	@Override
	public boolean isICMPModeSetOnTRS(){
		PWETunnelSettingsData temp=null;
		if (myExistPWETunnelData != null) {
			temp = myExistPWETunnelData;
		} else {
			temp = myTunnelSettingsData;
		}
		if(temp.getIcmpModeType()==IcmpModeType.Disabled) {
			return false;
		}
		return true;
	}

	@Override
	public String getMACAddress() {
		// Set by q1FetchMacAddressOperationComplete after sendMacCommandToTrs completes.
		String macAddress = myTunnelSettingsData.getMACAddress();
		return macAddress;

	}

	@Override
	public void sendMacCommandToTrs() {
		EMLogger.logMethodEntry();
		try {
			myPWETunnelSettingsSendResponseProcessor.fetchMACAddress(this);
		} catch (EMException e) {
			EMLogger.logError("Error fetching Mac Address from TRS", e); //$NON-NLS-1$
			for (
					PWETunnelSettingsModelListenerInterface listener : myListenersList){
				listener.notifyNack(EMPTY_STRING);
			}
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void q1FetchMacAddressOperationComplete(PWETunnelSettingsData myPWETunnelSettingsData) {
		EMLogger.logMethodEntry();
		
		// Only the MAC address is taken from the result, and it is written to both the working
		// data and the snapshot because the copy method does not carry it.
		myTunnelSettingsData.setMACAddress(myPWETunnelSettingsData.getMACAddress());
		if(myExistPWETunnelData == null){
			myExistPWETunnelData = copyPWETunnelSettingsData(myTunnelSettingsData);
		} else {
			myExistPWETunnelData.setMACAddress(myPWETunnelSettingsData.getMACAddress());
		}
		
		for (PWETunnelSettingsModelListenerInterface listener : myListenersList){
			// Listeners are only told that the fetch finished; they read the value through
			// getMACAddress.
			listener.notifyMacAddFetch();
		}
		EMLogger.logMethodExit();
	}

}
