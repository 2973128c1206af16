/*
 * Holds the pseudowire-mode synchronization settings: the priority sync source list, the available
 * sources not in it, the adaptive clock recovery mode, the active source display text and the
 * per-pseudowire recovery states. It moves these between the SCF data model, the BTS and the
 * registered UI listeners. initialise reads the lists through a PWESynchSCFCommunicator,
 * preferring UPDATE-tagged data over EXIST-tagged data. Send and fetch requests go to a
 * PWESyncSendResponseProcessor with this object as the callback; the q1OperationComplete methods
 * store the results, write back to the SCF model where needed and notify listeners. A periodic
 * EMTimer polls the active source; it is cancelled before each command and restarted from the
 * completion callbacks while isTimerRunning is set.
 */
package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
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
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESyncSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * Implements the data model as per MVC and observer pattern used by clock settings UI.
 * Holds the synchronization settings and the clock recovery mode.
 */
public class PWESynchronizationDataModel implements PWESynchChangeNotificationRegistrationInterface, ControllerInterface,
		PWESynchronizationModelQueryInterface, PWESynchronizationModelChangeInterface, TimeOutHandlerInterface,
		PWESyncTRSProcessorInterface {

	/**
	 * Default mode, also used by initializeModelFromSCFDataModel when getSyncClkRecoveryMode
	 * yields null.
	 */
	private AdaptiveClkRecoveryAlgoType recoveryMode = AdaptiveClkRecoveryAlgoType.MODE_2; 
	/**
	 * Display text of the active source, set to the UNKNOWN bundle text on init or an unknown
	 * reply, and to null when the connection drops.
	 */
	private String activeSource = null;
	/**
	 * Ordered priority list shared with the SCF communicator; its items are edited in place by
	 * changeInterfaceAsPerUsedInCoding and getAdjustedPriorityList.
	 */
	private ArrayList<SyncSourcesItem> prioritySyncSourceList = null;
	/**
	 * Default sources minus those already in the priority list, as computed by getAvailList.
	 */
	private ArrayList<SyncSourcesItem> availableSourceList = null;
	/**
	 * Receives the notify callbacks in registration order; created only by the first constructor.
	 */
	private ArrayList<PWESynchChangeNotificationListenerInterface> listenerList = null;
	
	/**
	 * Every external lookup, dialog and timer call goes through this object, so replacing it
	 * replaces all of them.
	 */
	protected PWESynchronizationDataModelBuilder builder=null;

	/**
	 * Volatile because it is read on the worker threads started by handleTimeOut and
	 * commandSendFailed, and written by setState.
	 */
	private volatile EMState emState=null;
	/**
	 * Set by initializeModelFromSCFDataModel and replaceExistMoWithUpdatMo; getPseudoWireUsage and
	 * getLineInterfaceAssociations read through it, so one of those must run first.
	 */
	private PWESynchSCFCommunicator scfCommunicator = null; 
	protected SCFModelInstanceHandler scfHandler;
	private PWESyncSendResponseProcessor trsResponseProcessor=null;

	/**
	 * -99999 marks no scheduled task; handleTimeOut only polls when the timeout's task id equals
	 * this value, so timeouts arriving after cancelTimer are ignored.
	 */
	private int timerTaskId=-99999;
	/**
	 * Keyed by pseudowire id; the init step fills it with UNKNOWN states, and polling replies
	 * replace it as a whole.
	 */
	private HashMap<PWIDType,ClockRecoveryStateData> clkRecoveryStateDataMap = null;
	/**
	 * Decides which base controller is used and where the recovery mode is read from; only
	 * LAUNCHED_STANDALONE and LAUNCHED_IN_COMMISSIONING are accepted.
	 */
	private ContextType contextType = null;
	private TransmissionBaseController myTRSBaseController = null;
	
	/**
	 * Bundle texts loaded once by the first constructor and used to build the RX clock
	 * active-source label.
	 */
	private String rxClockString = null;
	private String pseudoWireString = null;

	/**
	 * Set by commandSendFailed; the next timeout handler waits 8000 ms before polling, then clears
	 * it.
	 */
	private transient boolean isCommandSendFailed = false;
	
	/**
	 * Filled by getDefaultAvailList from the SCF model; it decides whether 2 MHz, SyncE and ToP
	 * sources are offered and whether ToP/SyncE data is written back.
	 */
	public PIUType piuType;
	
	private boolean isCalledForSIR = false;
	
	/**
	 * Starts true, so the first send or fetch completion starts polling; fetchClockRecoveryState
	 * records here whether polling was active before it cancelled the timer.
	 */
	private boolean isTimerRunning = true;
	
	/**
	 * Written to the SCF model by updateSCFDataModel only for the two PWE_B PIU types.
	 */
	private ToPSyncEdataModel topAndSyncEdata;
	
	/**
	 * Wraps singletons, repositories, dialogs and EMTimer behind instance methods so that a
	 * different builder can be passed to the second constructor.
	 */
	public class PWESynchronizationDataModelBuilder
	{
		public TRSSendResponseProcessor getTRSResponseProcessorRef(){
			return TRSSendResponseProcessor.getInstance();
		}
		
		public ControllerInterface getController(ControllerId ID) throws EMException{
			return ControllerRepository.getController(ID);
		}
		
		public PWESynchSCFCommunicator getPWESynchSCFCommunicator(TransmissionBaseController trsBaseController) throws EMException
		{
			return new PWESynchSCFCommunicator(trsBaseController);
		}
		
		public ClockRecoveryStateData getClockRecoveryStateData(){
			return new ClockRecoveryStateData();
		}
		public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException {
			return (TransmissionMainUIController)ControllerRepository.getController(ControllerId.
	                TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		
		public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException{
			return WizardControllerRepository.getUIController(ID);
		}
		
		/**
		 * Besides returning it, this also stores the handler in the outer scfHandler field.
		 */
		public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionBaseController myTRSBaseController){
			return scfHandler = myTRSBaseController.getSCFModelInstanceHandlerRef();
		}
		
		public SCFDataModel getSCFDataModelReferecne(SCFModelInstanceHandler mySCFHandler){
			return mySCFHandler.getLatestScfModel();
		}
		
		public String getMessageFromResourceBundle(ResourceBundleType bundleType){
			return EMResourceBundle.getMessage(bundleType);
		}
		
		public void showErrorDialog(String alertTitle, String message, String dialogTitle) throws EMException{
			Popup.errorDialog(alertTitle, message, dialogTitle);
		}

		public void warningDialog(String alertTitle, String message, String dialogTitle) throws EMException{
			Popup.warningDialog(alertTitle, message, dialogTitle);
		}
		
		public void cancelTimer(TimeOutHandlerInterface handlerRef) throws EMException{
			EMTimer.cancelAllTimers(handlerRef);
		}
		
		/**
		 * Returns the task id that handleTimeOut later matches against timerTaskId.
		 */
		protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay)
				throws EMException {
			return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
		}
		
		protected boolean isTimerRunning(TimeOutHandlerInterface handlerRef)
				throws EMException {
			return EMTimer.isTimerTaskRunning(handlerRef);
		}
		
		public PWESynchSCFCommunicator makeNewSCFCommunicator(
				TransmissionBaseController trsBaseController)throws EMException {
			return new PWESynchSCFCommunicator(trsBaseController);
		}
		
		public TRSCommonData getTRSCommonDataInstance(){
			return TRSCommonData.getInstance();
		}
		
		public TransmissionMainAssociations getTransmissionMainAssociationsInstance(SCFDataModel scfModel){
			return new TransmissionMainAssociations(scfModel);
		}
	}
	 
	//Constructor
	public PWESynchronizationDataModel(EMState emState, ContextType contextType)
			throws EMException {
		// Resolves the base controller from the launch context, loads the display strings, takes
		// the SCF handler from that controller and gets the sync response processor from the
		// TRSSendResponseProcessor singleton.
		this.emState = emState;
		this.contextType = contextType;
		builder = new PWESynchronizationDataModelBuilder();
		listenerList = new ArrayList<PWESynchChangeNotificationListenerInterface>();
		
		// Standalone launches use the transmission main UI controller; commissioning uses the
		// wizard's transmission UI controller; any other context throws.
		if(contextType == ContextType.LAUNCHED_STANDALONE){
			myTRSBaseController = builder.getTransmissionMainUIControllerRef();
		}else if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
			myTRSBaseController = (TransmissionMainCommWizardUIController)builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}else{
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}
		rxClockString = builder.getMessageFromResourceBundle(ResourceBundleType.RX_CLOCK);
		pseudoWireString = builder.getMessageFromResourceBundle(ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU);
		// Must follow the controller lookup because the handler is taken from myTRSBaseController.
		scfHandler = builder.getNewSCFModelInstanceHandlerReference(myTRSBaseController);
		
		TRSSendResponseProcessor trsSendResponseProcessor=builder.getTRSResponseProcessorRef();
		trsResponseProcessor = trsSendResponseProcessor.getPWESyncSendResponseProcessor();
	}
	
	public PWESynchronizationDataModel(EMState emState, PWESynchronizationDataModelBuilder builder, 
			ContextType contextType)
					throws EMException {
		// Resolves only myTRSBaseController from the supplied builder; the listener list, display
		// strings, SCF handler and response processor are not set by this constructor.
		this.emState = emState;
		this.contextType = contextType;
		this.builder = builder;

		if(contextType == ContextType.LAUNCHED_STANDALONE){
			myTRSBaseController = builder.getTransmissionMainUIControllerRef();
		}else if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
			myTRSBaseController = (TransmissionMainCommWizardUIController)builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}else{
			EMLogger.logError("Context information not valid");
			throw new EMException("Context information not valid");
		}
	}
	
	/**
	 * Must be called after construction before the query methods that use scfCommunicator or the
	 * lists.
	 */
	public void initialise() throws EMException{
		initializeModelFromSCFDataModel();
	}
	
	@Override
	public AdaptiveClkRecoveryAlgoType getRecoveryMode(){
		return this.recoveryMode;
	}

	@Override
	public ArrayList<SyncSourcesItem> getPrioritySyncSourcesList(){
		return this.prioritySyncSourceList;
	}

	@Override
	public void setPrioritySyncSourcesList(ArrayList<SyncSourcesItem> synchSourcesList){
		this.prioritySyncSourceList = synchSourcesList;
	}
	@Override
	public void setAvailSyncSourcesList(
			ArrayList<SyncSourcesItem> syncSourcesList) {
		this.availableSourceList = syncSourcesList;
	}

	@Override
	public String getActiveSourceName(){
		return activeSource;
	}

	public void setActiveSourceName(String sourceName){
		this.activeSource = sourceName;
	}

	@Override
	public void initializeModelFromSCFDataModel() throws EMException{
		EMLogger.logMethodEntry();
		// A new communicator is made on each init so it reads the current SCF model state.
		scfCommunicator = builder.makeNewSCFCommunicator(myTRSBaseController);
		updateActiveSynchSource();
		// The first pass computes availableSourceList and, when no priority list exists, stores an
		// empty priority list and the default available list in the SCF model before the lists are
		// read back below.
		setAvailablePriorityLists(scfCommunicator);
		
		ArrayList<SyncSourcesItem> updatePriorityList=scfCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
		ArrayList<SyncSourcesItem> existPriorityList=scfCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
		// A pending UPDATE list wins over the committed EXIST list, matching the choice made in
		// setAvailablePriorityLists.
		if(updatePriorityList != null){
			prioritySyncSourceList = updatePriorityList;
		}else{
			prioritySyncSourceList = existPriorityList;
		}

		// Converts RX clock interface ids to the domain ids for the current PIU type before the
		// lists are compared or shown.
		changeInterfaceAsPerUsedInCoding(prioritySyncSourceList);
		availableSourceList = scfCommunicator.getAvblSourceList();
		setAvailablePriorityLists(scfCommunicator);
		// Must run after prioritySyncSourceList is set, because in commissioning the mode is read
		// from the first RX clock entry.
		recoveryMode = getSyncClkRecoveryMode();
		if(recoveryMode == null){
			recoveryMode = AdaptiveClkRecoveryAlgoType.MODE_2;
		}
		
		updatePseudoWireClockRecoveryState();
		
		// ToP/SyncE data is only replaced when the communicator has some; otherwise any earlier
		// value stays.
		if(null != scfCommunicator.getTopSyncEdata()){
			setTopAndSyncEdata(scfCommunicator.getTopSyncEdata());
		}
	}
	
	private void changeInterfaceAsPerUsedInCoding(
			ArrayList<SyncSourcesItem> prioritySyncSourceList) {
		
			// Requires the SCF model to have a TRENE object; the PIU type from it is used for
			// every RX clock mapping.
			SCFDataModel scfData = scfHandler.getLatestScfModel();
			PIUType piu = scfData.getTRENE().getPiuType();
			 
			if(prioritySyncSourceList != null){
				for(int count=0;count<prioritySyncSourceList.size();count++){
					SyncSourcesItem syncSource = prioritySyncSourceList.get(count);
					// Only RX clock items carry an interface that depends on PIU type; other items
					// are left unchanged, and a null list is skipped.
					if(syncSource.getSyncType() == SynchType.TYPE_RX_CLOCK){
						InterfaceIDType infIDType = syncSource.getInterface();
						infIDType = TransmissionUtilities.getDomainInterfaceIdForPWEPIUType(infIDType,piu);
						syncSource.setInterface(infIDType);
					}
				}
			}
	}

	/**
	 * Get  Recovery mode as per Context
	 * @return the clock recovery mode
	 */
	
	public AdaptiveClkRecoveryAlgoType getSyncClkRecoveryMode(){
		// Standalone reads the mode last confirmed by the BTS from TRSCommonData; commissioning
		// reads it from the first RX clock entry of prioritySyncSourceList, and if there is none
		// returns the current recoveryMode; other contexts get MODE_2.
		if(contextType == ContextType.LAUNCHED_STANDALONE){
			return TRSCommonData.getInstance().getMyAdaptiveClkRecoveryAlgoType(); 
		}else if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){

			Iterator it=prioritySyncSourceList.iterator();
			while(it.hasNext()){
				SyncSourcesItem syncSource = (SyncSourcesItem) it.next();
				if(syncSource.getSyncType() == SynchType.TYPE_RX_CLOCK){
					return syncSource.getMyRecoveryAlgorithmType();
				}
			}
			
		}else{
			EMLogger.logError("Unexpeted ContextType;returning default mode=Mode2");
			return AdaptiveClkRecoveryAlgoType.MODE_2;
		}
		return recoveryMode;
	}
	
	private void updateActiveSynchSource() throws EMException{
		// Reset to the UNKNOWN bundle text until the first polling reply sets a real source.
		activeSource = builder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN);
	}
	
	private void updatePseudoWireClockRecoveryState() {
		// Builds a fresh map of eight entries: interfaceId 1 to 8 gives sync source interface ids
		// 21 to 28, each mapped to its pseudowire id with state UNKNOWN.
		clkRecoveryStateDataMap = new HashMap<PWIDType, ClockRecoveryStateData>();
		for(int interfaceId=1;interfaceId<=8;interfaceId++){
			ClockRecoveryStateData data = new ClockRecoveryStateData();
			PWIDType pwId = TransmissionUtilities.getPWIdForSyncSourceIFId(20+interfaceId);
			data.setPwId(pwId);
			data.setRecoveryState(ClkRecoveryStateType.UNKNOWN);
			clkRecoveryStateDataMap.put(pwId, data);
		}
	}
	
	/**
	 * init available and priority list
	 * @param scfCommunicator
	 * @throws EMException 
	 */
    private void setAvailablePriorityLists(PWESynchSCFCommunicator scfCommunicator) throws EMException {
		// Picks the UPDATE list if present, else the EXIST list, and remembers which tag was
		// chosen so an empty list is written back under the same tag.
		ArrayList<SyncSourcesItem> priorityList = null;
		MoAttributeTagOperationValueType moTagAttribute = null;
		ArrayList<SyncSourcesItem> updatePriorityList=scfCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
		ArrayList<SyncSourcesItem> existPriorityList=scfCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
		if(updatePriorityList != null){
			priorityList = updatePriorityList;
			moTagAttribute = MoAttributeTagOperationValueType.UPDATE;
		}else{
			priorityList = existPriorityList;
			moTagAttribute = MoAttributeTagOperationValueType.EXIST;
		}
		
		// With entries, the available list is the default list minus those entries; with none, the
		// priority list is stored as empty and every default source is offered.
		if(priorityList != null && !priorityList.isEmpty()){
			availableSourceList = getAvailList(priorityList);
			scfCommunicator.setAvblSourceList(availableSourceList);
		}else{
			scfCommunicator.setPrioritySourceList(moTagAttribute, new ArrayList<SyncSourcesItem>());
			scfCommunicator.setAvblSourceList(getDefaultAvailList());
		}
		EMLogger.logMethodExit();
	}
    
    /**
     * Builds the full candidate list for this PIU type, in order: RX clock per pseudowire
     * interface, four E1 RX clocks, sync input, internal timing, then 2 MHz clock, SyncE and ToP
     * for the matching PIU types.
     */
    protected ArrayList<SyncSourcesItem> getDefaultAvailList() throws EMException{
		EMLogger.logMethodEntry();
		ArrayList<SyncSourcesItem> availList = new ArrayList<SyncSourcesItem>();
		
		SCFDataModel scfModel        = scfHandler.getLatestScfModel();
		TransmissionMainAssociations trsMainAssoc=builder.getTransmissionMainAssociationsInstance(scfModel);
		
		//SCF data model should be initialized before initialization of the model 
		piuType  = trsMainAssoc.getPiuType();
		

		int i=0;
		// pseudowire interfaces
		int interface_count = trsMainAssoc.getNoOfInterfacesForPWEMode();
		// Interface ids run from 21 upward; for example, a count of 4 gives ids 21, 22, 23 and 24,
		// each as an RX clock item.
		for(i=21; i<21+interface_count; i++){
			SyncSourcesItem obj = new SyncSourcesItem();
			obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
			InterfaceIDType ifID;
			try {
				// An id that InterfaceIDType cannot convert is logged and skipped, so the list can
				// hold fewer items than the count.
				ifID = InterfaceIDType.getTsc(Integer.toString(i));
				obj.setInterface(ifID);
				availList.add(obj);
			} catch (EMException exc) {
				EMLogger.logError("Exception :: Unable to convert from integer to InterfaceIDType "
						+ exc.getMessage(),exc);
			}
		}
		
		// 4 E1 interfaces
		int e1_interface_count = 4;
		// E1 interfaces use the fixed ids 9 to 12.
		for(i=9; i<9+e1_interface_count; i++){
			SyncSourcesItem obj = new SyncSourcesItem();
			obj.setMySyncType(SynchType.TYPE_RX_CLOCK);
			InterfaceIDType ifID;
			try {
				ifID = InterfaceIDType.getTsc(Integer.toString(i));
				obj.setInterface(ifID);
				availList.add(obj);
			} catch (EMException exc) {
				EMLogger.logError("Exception :: Unable to convert from integer to InterfaceIDType "
						+ exc.getMessage(),exc);
			}
		}
	
		SyncSourcesItem item1 = new SyncSourcesItem();
		item1.setMySyncType(SynchType.TYPE_SYNC_INPUT);
		availList.add(item1);
		
		SyncSourcesItem item2 = new SyncSourcesItem();
		item2.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
		availList.add(item2);
		
		// The 2 MHz clock is offered for all four PWE E1/T1 PIU variants, while SyncE and ToP
		// below are offered only for the two PWE_B variants.
		if(piuType != null && ( piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_B_E1T1 || piuType == PIUType.TYPE_PWE_B_E1)){
			SyncSourcesItem item3 = new SyncSourcesItem();
			item3.setMySyncType(SynchType.TYPE_2_MHZ_CLOCK);
			availList.add(item3);
		}
		
		if(PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType){
			
			// Three SyncE entries are added with interfaces IF_2, IF_3 and IF_1, in that order,
			// which is the order the UI receives.
			SyncSourcesItem synchEIF1 = new SyncSourcesItem();
			synchEIF1.setMySyncType(SynchType.TYPE_SYNC_E);
			synchEIF1.setInterface(InterfaceIDType.IF_2);
			availList.add(synchEIF1);

			SyncSourcesItem synchEIF2 = new SyncSourcesItem();
			synchEIF2.setMySyncType(SynchType.TYPE_SYNC_E);
			synchEIF2.setInterface(InterfaceIDType.IF_3);
			availList.add(synchEIF2);

			SyncSourcesItem synchEIF3 = new SyncSourcesItem();
			synchEIF3.setMySyncType(SynchType.TYPE_SYNC_E);
			synchEIF3.setInterface(InterfaceIDType.IF_1);
			availList.add(synchEIF3);
			
			SyncSourcesItem item5 = new SyncSourcesItem();
			item5.setMySyncType(SynchType.TYPE_TOP);
			availList.add(item5);

		}

		EMLogger.logMethodExit();
		return availList;
	}
	
	private ArrayList<SyncSourcesItem> getAvailList(ArrayList<SyncSourcesItem> prList) throws EMException{
		// Keeps the default order and drops each default item that itemExists finds in prList; for
		// example, if prList holds internal timing and one RX clock, those two are left out and
		// the rest remain.
		ArrayList<SyncSourcesItem> defaultAvailList= getDefaultAvailList();
		ArrayList<SyncSourcesItem> availList=new ArrayList<SyncSourcesItem>();
		
		for(int i=0; i<defaultAvailList.size(); i++){
			SyncSourcesItem obj=defaultAvailList.get(i);
			if(!itemExists(prList, obj))
			availList.add(obj);
		}		
		
		return availList;
	}


	// Update SCF Model with updated Data through SCFCommunicator Object
	synchronized public void updateSCFDataModel() {
		// Writes the current lists to the SCF model under the UPDATE tag through a new
		// communicator; a failure is only logged and the fields stay as they are.
		EMLogger.logMethodEntry();
		try {
			PWESynchSCFCommunicator communicator = builder.makeNewSCFCommunicator(myTRSBaseController);
			communicator.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE,prioritySyncSourceList);
			communicator.setAvblSourceList(availableSourceList);
			
			// ToP/SyncE data is written only for PWE_B PIU types, as set by getDefaultAvailList.
			if(PIUType.TYPE_PWE_B_E1 == piuType || PIUType.TYPE_PWE_B_E1T1 == piuType){
				communicator.setTopSyncEdata(topAndSyncEdata);
			}

			
		}catch (EMException e){
			EMLogger.logError("Exception while updating model", e);
		}
		EMLogger.logMethodExit();
	}

	private boolean itemExists(ArrayList<SyncSourcesItem> prList, SyncSourcesItem obj){
		// Items match when the sync types are equal and, for SyncE, getInterface is the same
		// reference, or, for any type, getMyInterface is the same reference; references are
		// compared with ==.
		for(int i=0; i<prList.size(); i++){
			SyncSourcesItem ob=prList.get(i);
			if(ob.getSyncType() == obj.getSyncType()){
				if(SynchType.TYPE_SYNC_E  == ob.getSyncType()
						&& ob.getInterface() == obj.getInterface()){
					return true;
				}
				if(ob.getMyInterface() == obj.getMyInterface()){
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public void sendSynchSettingToBTS(){
		EMLogger.logMethodEntry();
		
		// Polling stops before the command so its replies cannot interleave; the completion
		// callback restarts it if isTimerRunning is set.
		cancelTimer();
		
		ArrayList priorityList= new ArrayList();
		// If the progress indicator cannot be shown, nothing is sent.
		try{
			myTRSBaseController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.SEND_SYNCH_PROGRESS), FunctionalityIDType.SYNCHRONIZATION);
		}catch (EMException exc){
			EMLogger.logError("Exception occurred while displaying progressindication in synchronization "+exc.getMessage(),exc);
			return;
		}
		try{
			PWESynchSCFCommunicator scfCommunicator = builder.makeNewSCFCommunicator(myTRSBaseController);
			ArrayList<SyncSourcesItem> updatePriorityList=scfCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
			ArrayList<SyncSourcesItem> existPriorityList=scfCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
			// The processor receives a two-element list with the EXIST list at index 0 and the
			// UPDATE list at index 1; either may be null.
			priorityList.add(existPriorityList);
			priorityList.add(updatePriorityList);
			
			ArrayList deleteSendList= null;
			ArrayList createSendList= null;
			
			// Completion arrives in q1OperationCompleteForSendPWESynchSettings or
			// commandSendFailed, and both remove the progress indicator.
			trsResponseProcessor.sendSyncPriorityList(priorityList, this);
		}catch (EMException exc){
			EMLogger.logError("Exception occurred while sending synchronization settings "+exc.getMessage(),exc);
			// On a send error the progress indicator is removed here, since no callback will
			// follow, and an error dialog is shown.
			myTRSBaseController.removeProgressIndication();
			try {
				String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
				builder.showErrorDialog(alertTitle, message, dialogTitle);
			}
			catch (EMException e) {
				EMLogger.logError("Error in showing Pop up "+e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}

	public void sendClockRecoveryModeToBTS(){
		EMLogger.logMethodEntry();
		
		// Same flow as sendSynchSettingToBTS but sends only recoveryMode;
		// q1OperationCompleteForSendClkRecoveryMode stores it in TRSCommonData on success.
		cancelTimer();
		
		try{
			myTRSBaseController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.SEND_SYNCH_PROGRESS), FunctionalityIDType.SYNCHRONIZATION);
		}catch (EMException exc){
			EMLogger.logError("Exception occurred while displaying progressindication in synchronization "+exc.getMessage(),exc);
			return;
		}
		try{
			trsResponseProcessor.sendSyncClkRecoveryMode(recoveryMode, this);
		}catch (EMException exc){
			EMLogger.logError("Exception occurred while sending synchronization settings "+exc.getMessage(),exc);
			myTRSBaseController.removeProgressIndication();
			try {
				String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
				builder.showErrorDialog(alertTitle, message, dialogTitle);
			}
			catch (EMException e) {
				EMLogger.logError("Error in showing Pop up "+e.getMessage(), e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void fetchSynchSettingsFromBTS(){
		EMLogger.logMethodEntry();
		
		try{
			// The reply arrives in q1OperationCompleteForFetchPWESynchSettings, which stores the
			// lists and restarts polling.
			cancelTimer();
			myTRSBaseController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_SYNCH_PROGRESS),FunctionalityIDType.SYNCHRONIZATION);
		}catch (EMException exc){
			EMLogger.logError("Exception occurred displaying progress indication for synchronization "+exc.getMessage(),exc);
			return;
		}
		try{
			trsResponseProcessor.fetchPWSyncSettings(this);
		}catch (EMException exc){
			EMLogger.logError("Exception occurred while fetching synchronization settings "+exc.getMessage(),exc);
			myTRSBaseController.removeProgressIndication();
			try {
				 String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				 String message=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				 String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
				 builder.showErrorDialog(alertTitle, message, dialogTitle);
			}
			catch (EMException e) {
				EMLogger.logError("Error in showing Pop up "+e.getMessage(), e);
			}
		}
	}

	private void fetchActiveSyncSource(){
		try{
			// Polling variant used outside PWE mode; errors are only logged, so a failed poll
			// waits for the next tick.
			trsResponseProcessor.getActiveSyncSource(this);
		}catch (EMException exc){
			EMLogger.logError("Exception occurred while fetching synchronization settings "+exc.getMessage(),exc);
		}
	}
	
	public void fetchActiveSyncSource_SIR() {
		EMLogger.logMethodEntry();
		// The guard covers models built with the second constructor, where the processor is not
		// set.
		if(trsResponseProcessor != null){
			fetchActiveSyncSource();
		}
		EMLogger.logMethodExit();
	}
	
	private void fetchActiveSyncSourceAndClkRecoveryState(){
		EMLogger.logMethodEntry();
		try{
			// Reply arrives in q1OperationCompleteForActiveSyncSourceAndClkRecoveryState.
			trsResponseProcessor.getActiveSyncSourceAndPWClkRecoveryState(this);
		}catch (EMException exc){
			EMLogger.logError("Exception occurred while fetching Active sync source and Clk Recovery",exc);
		}
		EMLogger.logMethodExit();
		
	}

	public void fetchClockRecoveryState(){
		EMLogger.logMethodEntry();
		try{
			// Polling is paused for this request, but isTimerRunning keeps whether it was active
			// so the send and fetch completion callbacks can start it again.
			isCalledForSIR = true;
			if (builder.isTimerRunning(this)) {
				cancelTimer();
				isTimerRunning = true;
			}else 
				isTimerRunning = false;
			
			TRSSendResponseProcessor trsSendResponseProcessor=builder.getTRSResponseProcessorRef();
			// Takes the processor from the singleton again, so this works even when the
			// constructor did not set it.
			trsResponseProcessor = trsSendResponseProcessor.getPWESyncSendResponseProcessor();
			trsResponseProcessor.getPWClockRecoveryState(this);
		}catch (EMException exc){
			EMLogger.logError("Exception occurred while fetching Active sync source and Clock Recovery",exc);
		}
		EMLogger.logMethodExit();
		
	}

	// Controller Interface
	@Override
	public EMGeneralConstants disposeController() {
		// Stops polling and any Q1 operations registered for this model before the controller is
		// released.
		cancelTimer();
	    if(trsResponseProcessor != null){
	    	trsResponseProcessor.stopQ1Operation(this);
	    }
		return EMGeneralConstants.SUCCESS;
	}

	@Override
	public ControllerId getControllerID() {
		return ControllerId.TRANSMISSION_PWE_SYNCHRONIZATIONUICONTROLLER_ID;
	}

	@Override
	public void init(EMState currState,
			BTSParamInfoInterface paramInfoInterface) throws EMException {
		// NOT USED
	}

	@Override
	public boolean isBlockingAllowed() {
		// Not used
		return false;
	}

	@Override
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) {
		return null;
	}

	@Override
	public JComponent[] launchUI(MenuItemIdTSC menuItem,LaunchContext launchContext) {
		return null;
	}

	@Override
	public void setState(EMState state) {
		EMLogger.logMethodEntry();
		emState = state;
		// Losing or re-establishing the connection stops polling and Q1 work, resets the task id
		// and clears the active source text.
		if(emState != null && (emState == EMState.OFFLINE ||emState == EMState.ATTEMPTING_LOCAL_CONNECTION || emState == EMState.ATTEMPTING_REMOTE_CONNECTION)){
			
			cancelTimer();
			if(trsResponseProcessor != null){
		    	trsResponseProcessor.stopQ1Operation(this);
		    }
			timerTaskId=-99999;
			activeSource = null;
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void showF1Help() {

	}

	@Override
	public void suspendController() {
		// Cancels polling and stops this model's Q1 operations with the response processor.
		if(emState != EMState.OFFLINE || emState != EMState.SNAPSHOT){
			cancelTimer();
		}
	    trsResponseProcessor.stopQ1Operation(this);
	}


	// Implement PWESynchChangeNotificationRegistrationInterface

	@Override
	//Add listener to the list
	public void register(
			PWESynchChangeNotificationListenerInterface listener) {
		// Listeners are never removed and duplicates are kept, so a listener added twice is
		// notified twice.
		listenerList.add(listener); 
	}

	// Implement PWESynchronizationModelQueryInterface

	@Override
	public PWInUseType getPseudoWireUsage(PWIDType pwId) throws EMException {
		return scfCommunicator.getInterfaceUsage(pwId);
	}

	@Override
	public ArrayList<SyncSourcesItem> getAvailableSyncSourcesList() {
		
		return this.availableSourceList;
	}
	

	// Process Q1 Response - Call back for the q1 operations acknowledgement and data
	@Override
	public void q1OperationCompleteForActiveSyncSource(SyncSourcesItem syncSource) {
		
		// Builds the active source label: an RX clock mapped to a pseudowire becomes rxClock,
		// pseudoWire and the pseudowire number; an unmapped RX clock becomes rxClock " Interface "
		// plus the UI interface id for the PIU type; SyncE becomes the SyncE text with the EIF
		// number in brackets when an interface is set; other types use their own display text.
		if(syncSource != null) {
			
			if(syncSource.getSyncType() == SynchType.TYPE_RX_CLOCK){
				InterfaceIDType interfaceId=syncSource.getMyInterface();
				PWIDType pwId=TransmissionUtilities.getPWIdForSyncSourceIFId(interfaceId.getInt());
				
				if(pwId == null){
					String inf=TransmissionUtilities.getUIInterfaceIdForPWEPIUType(syncSource.getMyInterface(), TransmissionUtilities.getPIUTypeFromBTSModel()).getInterfaceID();
					activeSource = rxClockString + " Interface "+inf;
				}else{
					activeSource = rxClockString + " "+pseudoWireString +" "+pwId.getInt();
				}
			}else if (syncSource.getSyncType() == SynchType.TYPE_SYNC_E){
				
				String syncE = builder.getMessageFromResourceBundle(ResourceBundleType.SYNC_TYPE_SYNC_E);
				String iFnameForDisplay = syncE;
				if(null != syncSource.getInterface()){
					iFnameForDisplay = iFnameForDisplay + "( " + builder.getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) + 
							TransmissionUtilities.getEIFNumForDisplay(syncSource.getInterface())+")";
					
				}			
				activeSource = iFnameForDisplay;
				
			} else if(null != syncSource.getSyncType())
				activeSource = syncSource.getSyncType().getSynchTypeStrForDisplay();
			
			//set interface Name in transient data model memeber variable for refer in display
			syncSource.setMyInterfaceName(activeSource);
			
		} else {
			activeSource = builder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN);
		}
		// Update TRSCommonData
		TRSCommonData.getInstance().setActiveSyncSource(syncSource);
		notifyFetchActiveSynchSourceCompletion();
	}

	@Override
	public void q1OperationCompleteForFetchPWESynchSettings(
			ArrayList<SyncSourcesItem> prioritySourceList,AdaptiveClkRecoveryAlgoType clkRecoveryMode) {
		
		EMLogger.logMethodEntry();
		
		// Interface ids are converted before storing, so the fetched list matches what
		// initializeModelFromSCFDataModel produces.
		changeInterfaceAsPerUsedInCoding(prioritySourceList);
		
		ArrayList<SyncSourcesItem> priorityList = prioritySourceList;
		// The mode is stored before the null check, so it is updated even when the list is
		// missing.
		recoveryMode = clkRecoveryMode;
		myTRSBaseController.enableStopBtn(false);
		// With no list the progress indicator is removed and polling is not restarted.
		if(priorityList == null){
			EMLogger.logError("Data recevied is null");
			myTRSBaseController.removeProgressIndication();
			return;
		}
		try {
			// Writes the fetched list into the SCF model and recomputes the available list before
			// listeners are told to refresh.
			updateSynMOForSynchSources(priorityList);
			notifyFetchPWESynchSettingsCompletion();	
			if(isTimerRunning){
				startTimer();
			}
		} catch (EMException em) {
			EMLogger.logError("Exception in update UI" + em.getCode(),em);
			myTRSBaseController.removeProgressIndication();
		}
		myTRSBaseController.removeProgressIndication();
		EMLogger.logMethodExit();
	}

	public void updateSynMOForSynchSources(
			ArrayList<SyncSourcesItem> priorityList) throws EMException {
		PWESynchSCFCommunicator scfCommunicator = builder.getPWESynchSCFCommunicator(myTRSBaseController);
		// The same list is stored under both EXIST and UPDATE, so whichever tag a later read
		// prefers, it returns the fetched data.
		scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST,priorityList);
		scfCommunicator.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE, priorityList);
		prioritySyncSourceList = priorityList;
		availableSourceList = getAvailList(priorityList);
		scfCommunicator.setAvblSourceList(availableSourceList);
	}

	@Override
	public void q1OperationCompleteForSendClkRecoveryMode() {
		
		EMLogger.logMethodEntry();
		myTRSBaseController.enableStopBtn(false);
		myTRSBaseController.removeProgressIndication();
		
		// Only a confirmed send updates the shared mode, which the standalone branch of
		// getSyncClkRecoveryMode reads.
		TRSCommonData.getInstance().setMyAdaptiveClkRecoveryAlgoType(recoveryMode);
		
		if(isTimerRunning){
			startTimer();
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void q1OperationCompleteForSendPWESynchSettings() {
		
		EMLogger.logMethodEntry();
		myTRSBaseController.enableStopBtn(false);
		myTRSBaseController.removeProgressIndication();

		notifySendPWESynchSettingsCompletion();
		if(isTimerRunning){
			startTimer();
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void replaceExistMoWithUpdatMo() {
		EMLogger.logMethodEntry();
		try {
			// A new communicator replaces the field, so later pseudowire-usage and line-interface
			// queries go through it.
			scfCommunicator = builder.getPWESynchSCFCommunicator(myTRSBaseController);
			scfCommunicator.replaceExistMoWithUpdatMo();
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}
	
	private void notifySendPWESynchSettingsCompletion() {
		
		// All three notify helpers iterate by index over listenerList and call each listener on
		// the calling thread.
		for(int i=0;i<listenerList.size();i++){
			listenerList.get(i).notifySendPWESyncSettingsComplete();
		}
	}
	private void notifyFetchPWESynchSettingsCompletion() {
		
		for(int i=0;i<listenerList.size();i++){
			listenerList.get(i).notifyFetchPWESyncSettingsComplete();
		}
	}


	private void notifyFetchActiveSynchSourceCompletion() {
		
		for(int i=0;i<listenerList.size();i++){
			listenerList.get(i).notifyFetchActiveSynchSourceComplete();
		}
	}

	// Handle Time out events

	@Override
	public void handleTimeOut(final TimeOutData timeOutData) {
		
		EMLogger.logMethodEntry();
		// A null timeout is logged and ignored without changing the timer.
		if (timeOutData == null) {
			EMLogger.logError("null param myTimeOutData");
		    EMLogger.logMethodExit();
			return;
		}
		final PWESynchronizationDataModel pweSyncController=this;
		// The work runs on a new thread so the timer thread is not held by the 8000 ms wait or by
		// the Q1 request.
		Runnable r = new Runnable() {
			@Override
			public void run() {
				if(isCommandSendFailed){
					try {
						Thread.sleep(8000);
					} catch (InterruptedException e) {
						EMLogger.logError("Sleeping thread interrupted", e);
					}
				}
				isCommandSendFailed = false;
				// If the connection is no longer online, this model's Q1 operations are stopped,
				// but the timer itself is left alone.
				if(emState != EMState.LOCALLY_ONLINE && emState != EMState.REMOTELY_ONLINE){
					// Stop the timer
					trsResponseProcessor.stopQ1Operation(pweSyncController);
				}else if(timeOutData.getTaskID() == timerTaskId){
					ModeType modeType = ModeType.PWEMode;
					
					// In commissioning the transmission mode comes from the wizard's fallback SCF
					// data; standalone always assumes PWE mode.
					if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
						WizardController wizardCntrl=null;
						try {
							wizardCntrl=(WizardController) builder.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							return;
						}
						SCFDataModel scfDataModel =wizardCntrl.getFallBackData();
						TransmissionMainAssociations trsMainAsso = new TransmissionMainAssociations(scfDataModel);
						modeType = trsMainAsso.getModeType();
					}
					//fetch clock recovery status and active sync source in PWE Mode 
					if(modeType == ModeType.PWEMode ){
						//Fetch Active sync source and clk recovery state
						fetchActiveSyncSourceAndClkRecoveryState();
					}else{
						fetchActiveSyncSource();
					}
				}
			}
		};

		Thread newThread = new Thread(r);
		newThread.start(); 
	}


	@Override
	public SyncSourcesItem isRXClockInPriorityList() {

		// Returns the first RX clock entry in priority order, or null if there is none;
		// prioritySyncSourceList must already be set.
		Iterator it=prioritySyncSourceList.iterator();
		SyncSourcesItem syncSourcesItem = null;
		while(it.hasNext()){
			syncSourcesItem = (SyncSourcesItem) it.next();
			if(syncSourcesItem.getSyncType() == SynchType.TYPE_RX_CLOCK){
				return syncSourcesItem;
			}
		}
		return null;
	}
	
	/**
	 * Start the periodic timer which handles the polling of Active Sync source
	 * in PWE mode
	 */
	public void startTimer() {
		EMLogger.logMethodEntry();
		// When not online, polling is stopped instead of started.
		if(emState != EMState.LOCALLY_ONLINE && emState != EMState.REMOTELY_ONLINE){
			trsResponseProcessor.stopQ1Operation(this);
			cancelTimer();
		}else{
			try {
				// Cancelling first keeps a single periodic task: initial delay 0 and then every
				// 2000 ms, with the new id stored for handleTimeOut.
				cancelTimer();
				int repeatTimeInMilliSec = 2000;
				timerTaskId = builder.scheduleTimer(this,0,repeatTimeInMilliSec);
				isTimerRunning = true;
			} catch (EMException e) {
					EMLogger.logError("Unable to start the EM Timer"+ e.getMessage(),e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Cancel the ongoing(if any) timer which polls the active sync source
	 * in PWE mode.
	 */
	public void cancelTimer(){
		try {
			// The id is reset before cancelling, so any timeout already being handled finds no
			// match and does nothing.
			timerTaskId = -99999;
			builder.cancelTimer(this);
		} catch (EMException e) {
			EMLogger.logError("Unable to cancel the EM Timer"+ e.getMessage(),e);
		}
	}

	/**
	 * Returns true when the priority list in tempScfData differs from the UPDATE list of the
	 * current SCF model, and false when they match.
	 */
	public boolean compareModel(SCFDataModel tempScfData) throws EMException {
		EMLogger.logMethodEntry();
		
		PWESynchSCFCommunicator scfCommunicator;
		try {
			scfCommunicator = builder.makeNewSCFCommunicator(myTRSBaseController);
			// This communicator reads from the given model; a second one made below reads the
			// current SCF model.
			scfCommunicator.setSCFDataModel(tempScfData);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			throw e1;
		}
		
		try {
			ArrayList<SyncSourcesItem> tempPrList = new ArrayList<SyncSourcesItem>();
			
			ArrayList<SyncSourcesItem> updatePriorityList=scfCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
			ArrayList<SyncSourcesItem> existPriorityList=scfCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
			
			// For the given model the UPDATE list is preferred and the EXIST list is the fallback;
			// for the current model only the UPDATE list is read.
			if(updatePriorityList != null){
				tempPrList = updatePriorityList;
			}else{
				EMLogger.logInfo("Update list not exists in the data model");
				tempPrList = existPriorityList;
			}
			
			scfCommunicator = builder.makeNewSCFCommunicator(myTRSBaseController);
			ArrayList<SyncSourcesItem> scfPrList = scfCommunicator.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
			
			// Null counts as size 0; for example, 3 entries against 2 returns true at once without
			// comparing items.
			if((scfPrList == null ? 0 : scfPrList.size()) != (tempPrList == null ? 0 : tempPrList.size())){
				return true;
			}
			//adjusted Lists
			tempPrList = getAdjustedPriorityList(tempPrList);
			scfPrList = getAdjustedPriorityList(scfPrList);
			
			// Compares item by item; any difference in type, priority or relevant interface
			// returns true.
			for(int i = 0; i < tempPrList.size() && i < scfPrList.size(); i++){
				SyncSourcesItem tempSynchItem = (SyncSourcesItem)tempPrList.get(i);
				SyncSourcesItem scfSynchItem = (SyncSourcesItem)scfPrList.get(i);
				if(!isSynchItemsEquals(tempSynchItem,scfSynchItem)){
					return true;
				}
			}
			// After adjustment the sizes can still differ when the two lists hold different
			// numbers of TYPE_NONE entries; in that case the method falls through to true.
			if(tempPrList.size() == scfPrList.size()){
				return false;
			}
		} catch (EMException e) {
			EMLogger.logError("Desired Sync Not found"+ e.getStackTrace().toString(), e);
			throw e;
		}
		return true;
	}
	
	private ArrayList<SyncSourcesItem> getAdjustedPriorityList(
			ArrayList<SyncSourcesItem> oldList) {

		ArrayList<SyncSourcesItem> newList = new ArrayList<SyncSourcesItem>();
		// For example [A, NONE, B] becomes [A with priority 1, B with priority 2]; priority ids
		// are written onto the original item objects, so the source lists are changed too.
		int priorityCtr=1;
		if(oldList != null){
			for(int i=0;i<oldList.size();i++){
				SyncSourcesItem ob=oldList.get(i);
				if(ob != null && ob.getSyncType() != SynchType.TYPE_NONE){
					ob.setPriorityID(priorityCtr);
					newList.add(ob);
					priorityCtr++;
				}	
			}
		}
		return newList;
	}

	/**
	 * Compare SCF and Modified Data Models
	 * 
	 * @param obj1
	 * @param obj2
	 * @return true if objects are same
	 */
	private boolean isSynchItemsEquals(SyncSourcesItem obj1,
			SyncSourcesItem obj2) {
		boolean response = true;
		EMLogger.logMethodEntry();
		// Type and priority id must match; RX clock and SyncE items must also have the same
		// getMyInterface reference, while other types ignore the interface.
		if (obj1.getSyncType() != obj2.getSyncType()
				|| obj1.getPriorityID() != obj2.getPriorityID()) {
			response = false;
		} else {
			if (obj1.getSyncType() == SynchType.TYPE_RX_CLOCK
					&& obj1.getMyInterface() != obj2.getMyInterface()) {
				response = false;
			}
			if (obj1.getSyncType() == SynchType.TYPE_SYNC_E
			        && obj1.getMyInterface() != obj2.getMyInterface()) {
				response = false;
			}
		}
		EMLogger.logMethodExit();
		return response;

	}

	@Override
	public void commandSendFailed(Q1Operation q1Operation, final String errorMsg) {
		EMLogger.logMethodEntry();
		// The progress indicator is removed at once, and the flag makes the next timeout handler
		// wait 8000 ms before polling.
		myTRSBaseController.removeProgressIndication();
		isCommandSendFailed = true;
		final PWESynchronizationDataModel pweSyncController=this;
		Runnable r = new Runnable() {
			@Override
			public void run() {
				//cancel time out error for 4 sec so that if any disconnection notification comes user will get that first
				try {
					Thread.sleep(4000);
				} catch (InterruptedException e) {
					EMLogger.logError("Thread interrupted while waiting for possible disconnection scenario", e);
				}

				// After the wait, a dropped connection only stops polling and Q1 work; otherwise
				// the failure is logged as an event and shown in an error dialog.
				if(emState != EMState.LOCALLY_ONLINE && emState != EMState.REMOTELY_ONLINE){
					// Stop the timer
					cancelTimer();
					trsResponseProcessor.stopQ1Operation(pweSyncController);
				 }else {
					 String alertTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
					 // The dialog text starts with the processor's error message, followed by the
					 // bundle description.
					 String message=errorMsg+" "+TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
					 String dialogTitle=TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SYNCH_TITLE);
					 String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
										+ alertTitle + " " + TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)+" "+errorMsg;
						TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR,eventString);
					 if(emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE){
						 try {
							 builder.showErrorDialog(alertTitle, message, dialogTitle);
						 }
						 catch (EMException ex){
							 EMLogger.logError("Error in showing Pop up"+ex.getMessage(), ex);
						 }
					 }
				 }
			}
		};

		Thread newThread = new Thread(r);
		newThread.start(); 
	}

	@Override
	public void commandSendFailedForPolling(String errorMsg) {
		// Polling failures are only logged; the timer keeps running and the next tick tries again.
		EMLogger.logError("Failure in Polling Active Sync Source; " + errorMsg);
	}

	@Override
	public void setClkRecoveryMode(AdaptiveClkRecoveryAlgoType recoveryMode) {
	
		this.recoveryMode = recoveryMode;
		// The mode is sent immediately only when locally online in a standalone launch; otherwise
		// it is just stored.
		if(emState == EMState.LOCALLY_ONLINE && contextType == ContextType.LAUNCHED_STANDALONE){
			sendClockRecoveryModeToBTS();
		}
		
	}

	@Override
	public void q1OperationCompleteForActiveSyncSourceAndClkRecoveryState(
			SyncSourcesItem syncSource,	HashMap<PWIDType, ClockRecoveryStateData> recoveryStateMap) {
		// Builds the label with the same rules as q1OperationCompleteForActiveSyncSource, but the
		// SyncE EIF number comes from getMyInterface; the item and TRSCommonData are not updated.
		if(syncSource != null) {
			
			if(syncSource.getSyncType() == SynchType.TYPE_RX_CLOCK){

				InterfaceIDType interfaceId=syncSource.getMyInterface();
				PWIDType pwId=TransmissionUtilities.getPWIdForSyncSourceIFId(interfaceId.getInt());
				
				if(pwId == null){
					String inf=TransmissionUtilities.getUIInterfaceIdForPWEPIUType(syncSource.getMyInterface(), TransmissionUtilities.getPIUTypeFromBTSModel()).getInterfaceID();
					activeSource = rxClockString+" Interface "+inf;
				}else{
					activeSource = rxClockString+" "+pseudoWireString + " "+pwId.getInt();
				}
			}else if (syncSource.getSyncType() == SynchType.TYPE_SYNC_E){
				
				String syncE = builder.getMessageFromResourceBundle(ResourceBundleType.SYNC_TYPE_SYNC_E);
				String iFnameForDisplay = syncE;
				if(null != syncSource.getInterface()){
					iFnameForDisplay = iFnameForDisplay + "( " + builder.getMessageFromResourceBundle(ResourceBundleType.SYNC_EIF) +
					TransmissionUtilities.getEIFNumForDisplay(syncSource.getMyInterface()) +")";
					
				}
				activeSource = iFnameForDisplay;
				
			} else
				activeSource = syncSource.getSyncType().getSynchTypeStrForDisplay();
			
		} else {
			activeSource = builder.getMessageFromResourceBundle(ResourceBundleType.UNKNOWN);
		}
		
		// The received map replaces the current one as a whole, so pseudowires missing from the
		// reply drop out of the map.
		clkRecoveryStateDataMap = recoveryStateMap;
		notifyFetchActiveSynchSourceAndClkRecoveryStateCompletion();
		
	}

	@Override
	public void q1OperationCompleteForClockRecoveryStateForSIR() {
		// Replies to fetchClockRecoveryState; listeners read the states through
		// getClockRecoveryStateData.
		for(int i=0;i<listenerList.size();i++){
			listenerList.get(i).notifyFetchClockRecoveryStateCompletionForSIR();
		}
	}
	
	private void notifyFetchActiveSynchSourceAndClkRecoveryStateCompletion() {
		
		for(int i=0;i<listenerList.size();i++){
			listenerList.get(i).notifyFetchActiveSynchSourceAndRecoveryStateCompletion();
		}
	}
	
	@Override
	public HashMap<PWIDType, ClockRecoveryStateData> getClockRecoveryStateData(){
		return clkRecoveryStateDataMap;
	}
	/**
	 * Setter method for clkRecoveryStateDataMap
	 * @param clockRecovery
	 */
	public void setClockRecoveryStateData(HashMap<PWIDType, ClockRecoveryStateData> clockRecovery){
		this.clkRecoveryStateDataMap = clockRecovery;
	}
	
	public PIUType getPIUType(){
		return piuType;
	}

	@Override
	public ToPSyncEdataModel getTopAndSyncEdata() {
		return topAndSyncEdata;
	}
	
	public void setTopAndSyncEdata(ToPSyncEdataModel topAndSyncEdata){
		this.topAndSyncEdata = topAndSyncEdata;
	}
	
	
	@Override
	public LineInterfaceAssociations getLineInterfaceAssociations() {
		// Uses the communicator kept from the last init or replaceExistMoWithUpdatMo.
		return scfCommunicator.getLineInterfaceAssociations();
	}
}
