/*
 * Holds the ring protection (spanning tree) settings behind the window and keeps three things in
 * step: the live RingProtectionData, a fallback snapshot of it, and per-field validation results.
 * Data arrives from a fetch or from an SCF model through the SCF mediator. It goes back into the
 * latest SCF when a send succeeds or the model is suspended, and Q1 command creators are built
 * around the live data. Edits come from the views and table models, which receive this object,
 * through update and the list setters. These mark the data dirty, re-run the affected field
 * validations and push data or validity changes to the registered observers. Editability of port
 * cells and the PIU mode are read from the latest SCF found through the transmission main
 * controller picked by the context type.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.service;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNQueryInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediationException;
import com.nokia.ebts.eem.transmissionnew.common.mediator.SCFMediator;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateChange;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.Validator;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchValidator;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.command.RingProtectionQ1CommandCreator;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.command.RingProtectionResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.BridgeConfigurationdata;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.FlappingTimerData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.VlanConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.mediator.RingProtectionSCFMediator;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionField;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.validator.RingProtectionValidation;
import com.nokia.ebts.eem.transmissionnew.ringprotection.view.RingProtectionTableTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * SCF related data model for RingProtection Window
 */
public class RingProtectionModel implements StateQuery<RingProtectionData>,
	StateChange<RingProtectionData>, RingProtectionQueryInterface {

    /**
     * Live working copy, replaced as a whole by each update method; the table models and the
     * command creator are handed this reference, not a copy.
     */
    private RingProtectionData myRingProtectionData;
    /**
     * Snapshot taken after a fetch, an SCF load or a successful node send; stays null until one of
     * these has happened.
     */
    private RingProtectionData ringProtectionFallBackData;
    private PortConfigurationTableModel portConfigTableModel = null;
    private VlanConfigurationTableModel vlanConfigTableModel = null;
    private BridgePriorityTableModel bridgePriorityTableModel = null;
    private FlappingTimerTableModel flappingTimerTableModel = null;
    private RingProtectionModelListenerInterface modelListenerInterface = null;
    /**
     * Compared only in suspendModel, where the online transmission context skips the write-back to
     * SCF.
     */
    EMStateUtil.EMContextState contextState = null;
    private SCFDataModel localSCFDataModel = null;
    
    
    protected PhysicalIFSettingsPSNQueryInterface physicalIFSettingsPSNModelQuery;
	

    /**
     * Dirty flag: set by update(data), update(data, field) and the three list setters, and cleared
     * only by update(TransmissionFetchDataModel); an SCF load leaves it unchanged.
     */
    private boolean dataUpdated;
    /**
     * One result set for the object's lifetime; each validate(field) call adds that field's
     * results to it, and isDataValid reads the combined pass state.
     */
    private final ValidationResults validationResults;
    private final List<Observer> observers;
    
    /**
     * Chooses which controller repository getTrsMainController asks; an unrecognised value is
     * overwritten with LAUNCHED_STANDALONE there.
     */
    private ContextType myContextType = null;
    
    public RingProtectionModel(EMStateUtil.EMContextState contextState, RingProtectionModelListenerInterface modelListenerInterface, ContextType theContextType) {
    	
    	this.contextState = contextState;
    	
	observers = new Vector<Observer>();

	myRingProtectionData = new RingProtectionData();
	validationResults = new ValidationResults();
	this.modelListenerInterface = modelListenerInterface;
	
	myContextType = theContextType;
	
	// Runs last so the data, results and observer list already exist when this object is handed to
	// each table model's constructor.
	initializeTableModels();
    }

    @Override
    public RingProtectionData get() {
	// Returns the live object, so changes made by the caller act directly on the model without
	// setting the dirty flag or validating.
	return myRingProtectionData;
    }

    @Override
    public void getUpdatedSCF(SCFDataModel scfData) {
    	
    	// Writes the current data into the given SCF model; a mediation failure is only logged, so
    	// the caller cannot tell whether the write happened.
    	try {
    		SCFMediator<RingProtectionData> ringSCFMediator = new RingProtectionSCFMediator();
    		ringSCFMediator.write(scfData, myRingProtectionData);
    	} catch (SCFMediationException exception) {
		EMLogger.logError(exception.getMessage(), exception);
    	}
    }

    @Override
    public ValidationResults getValidationResult() {
	return validationResults;
    }

    @Override
    public boolean isDataUpdated() {
	return dataUpdated;
    }

    @Override
    public void deregister(final Observer observer) {
	observers.remove(observer);
    }

    @Override
    public void register(final Observer observer) {
	observers.add(observer);

    }

    @Override
    public void update(TransmissionFetchDataModel fetchedData) {
	
    	// The fallback snapshot is taken before observers are told, so it always matches what they
    	// are shown; the dirty flag is then cleared because this data came from the node itself.
    	myRingProtectionData = fetchedData.getRingProtectionData();
    	
    	ringProtectionFallBackData = myRingProtectionData.copy();
    	updateAllObserversAboutDataChange();
    	dataUpdated = false;

    	// Full revalidation runs after the data-change notice, so observers get the data first and
    	// then validity updates.
    	validate();
    }

    @Override
    public void update(SCFDataModel scfData) {
    	
    	localSCFDataModel = scfData;
    	
    	try {
    		SCFMediator<RingProtectionData> ringSCFMediator = new RingProtectionSCFMediator();
    		RingProtectionData ringData = ringSCFMediator.read(scfData);
    		
    		// A null read leaves the current data, the fallback and the validation results
    		// untouched.
    		if (ringData != null) {
    			
    			myRingProtectionData = ringData;
    			
    			ringProtectionFallBackData = myRingProtectionData.copy();
    	    	updateAllObserversAboutDataChange();
    	    	
    	    	validate();
    		}
    	} catch (SCFMediationException exception) {
		EMLogger.logError(exception.getMessage(), exception);
    	}
    }
    
    public void nodeSendSuccess() {
    	// The snapshot is refreshed first, so it is updated even when no SCF model is available to
    	// write into.
    	if(myRingProtectionData != null) {
    		ringProtectionFallBackData = myRingProtectionData.copy();
    		
    		/*
    		 * PIU send success, so write the model data into the latest SCF
    		 */
    		SCFModelInstanceHandler mySCFModelInstacneHandler = getTrsMainController().getSCFModelInstanceHandlerRef();

    		// Without an SCF handler or a latest SCF model there is nothing to write the sent data
    		// into, so the method stops here.
    		if((mySCFModelInstacneHandler == null) || (mySCFModelInstacneHandler.getLatestScfModel() == null)) {
    			return;
    		}
    		
    	
    		SCFDataModel scfDataModel = mySCFModelInstacneHandler.getLatestScfModel();
    	
    		getUpdatedSCF(scfDataModel);
    		
    	}
    }
    
	
	
    public void suspendModel() {
    	
    	/*
		 * Write the model data into the latest SCF unless in online context
		 */
		SCFModelInstanceHandler mySCFModelInstacneHandler = getTrsMainController().getSCFModelInstanceHandlerRef();
		
		if(mySCFModelInstacneHandler == null) {
			return;
		}
		
		// Only offline contexts copy the edits into the latest SCF; in the online transmission
		// context nothing is written.
		if(contextState != EMStateUtil.EMContextState.TRANSMISSION_ONLINE)
		{
			SCFDataModel scfDataModel = mySCFModelInstacneHandler.getLatestScfModel();
	    	getUpdatedSCF(scfDataModel);
		}
    }
    
    @Override
    public Q1CmdCreator getCommandCreator() {
    	// A new creator is made on each call and given the live data plus a back reference to this
    	// model.
    	RingProtectionQ1CommandCreator commandCreator = new RingProtectionQ1CommandCreator();
	commandCreator.setRingProtectionData(myRingProtectionData);
	
	commandCreator.setOperation((short) 15);
	
	commandCreator.setRingProtectionModel(this);
	
	return commandCreator;
    }

    @Override
    public Q1ResponseHandler getResponseHandler() {
    	RingProtectionResponseHandler responseHandler = new RingProtectionResponseHandler();
	// The response handler gets its own fresh command creator, not the one returned by
	// getCommandCreator, and that creator has no ring data set.
	responseHandler.setCmdCreator(new RingProtectionQ1CommandCreator());
	
	return responseHandler;
    }

    private void updateAllObserversAboutDataChange() {
    	
	for (Observer observer : observers) {
	    observer.update(this, myRingProtectionData);
	}
    }

    @Override
    public boolean isDataValid() {
	boolean isResultPassed = true;
	
	// Valid exactly when the shared result set reports a pass, which covers every field validated
	// so far.
	if(validationResults.isResultPass() == false) {
		isResultPassed = false;
	}
	return isResultPassed;
    }

    @Override
    public void update(RingProtectionData data) {
    	// Replaces the data and marks it dirty, but neither validates nor notifies observers.
    	dataUpdated = true;
        myRingProtectionData = data;
    }

    @Override
    public void update(RingProtectionData data, Field updatedField) {
    	dataUpdated = true;
        myRingProtectionData = data;
        
        // A field id of 0 asks for a full revalidation plus a refresh of the whole port table; any
        // other field validates only itself.
        if(updatedField.getId() == 0) {
            validate();
            portConfigTableModel.fireTableDataChanged();
        }else {
            validate(updatedField);
            // A change to hello time or forward delay also re-runs the max-age check, so its
            // stored result is not left from the old values.
            if( (updatedField == RingProtectionField.BRIDGE_HELLO) || (updatedField == RingProtectionField.BRIDGE_FORWARD) ) {
                validate(RingProtectionField.BRIDGE_MAX_AGE);
            }  
        }
    }

    public boolean isDataValidExceptCurrentField(Field currentField) {
	return validationResults.isResultPassExceptCurrentField(currentField);
    }

    private void validate(Field fieldToValidate) {

	// A new validator is built for each call and pointed at whatever data is current at that
	// moment.
	Validator<RingProtectionData> validator = new RingProtectionValidation();
	validator.set(myRingProtectionData);

	List<ValidationResult> results = validator.validate(fieldToValidate);

	// Results are filed under the field that was checked; observers then receive the whole result
	// set, not only this field's results.
	validationResults.addResults(results, fieldToValidate);
	updateAllObserversAboutDataValidityChange();
    }

    private void updateAllObserversAboutDataValidityChange() {

	for (Observer observer : observers) {
	    observer.update(this, validationResults);
	}
    }

    public void validate() {
    	
    	// Checks 13 fields in turn, and each check sends its own validity notice, so observers get
    	// 13 updates. VLAN fields and the flapping port id are not part of this pass; only their
    	// own list setter checks them.
    	validate(RingProtectionField.SPANNING_TREE_MODE);
    	validate(RingProtectionField.FORCE_PROTOCOL_VERSION);
    	validate(RingProtectionField.BRIDGE_FORWARD);
    	validate(RingProtectionField.BRIDGE_MAX_AGE);
    	validate(RingProtectionField.BRIDGE_HELLO);
    	validate(RingProtectionField.TRANSMIT_HOLD);
    	validate(RingProtectionField.LOS_TRIGGER);
    	validate(RingProtectionField.AUTO_EDGE_DETECTION);
    	validate(RingProtectionField.BRIDGE_PRIORITY);
    	validate(RingProtectionField.PORT_PORT_ID);
    	validate(RingProtectionField.PORT_PRIORITY);
    	validate(RingProtectionField.PORT_PATH_COST);
    	validate(RingProtectionField.FLAPPING_TIMER);
    }
    
    /**
     * Calling this again replaces all four table models, so getTableModel afterwards returns new
     * instances and not the ones the views already hold.
     */
    public void initializeTableModels() {
    	portConfigTableModel = new PortConfigurationTableModel(this);
    	vlanConfigTableModel = new VlanConfigurationTableModel(this);
    	bridgePriorityTableModel = new BridgePriorityTableModel(this);
    	flappingTimerTableModel = new FlappingTimerTableModel(this);
    }

    @Override
    public AbstractTableModel getTableModel(RingProtectionTableTypeEnum tableType) {
    	
    	AbstractTableModel tableModel = null;
    	
		// Any other table type, or null, gives back null.
		if(tableType == RingProtectionTableTypeEnum.BRIDGE_PRIORITY) {
			tableModel = bridgePriorityTableModel;
		} else if(tableType == RingProtectionTableTypeEnum.PORT_CONFIGURATION) {
			tableModel = portConfigTableModel;
		} else if(tableType == RingProtectionTableTypeEnum.FLAPPING_TIMER) {
			tableModel = flappingTimerTableModel;
		} else if(tableType == RingProtectionTableTypeEnum.VLAN_CONFIGURATION) {
			tableModel = vlanConfigTableModel;
		}
		return tableModel;
	}

    @Override
    public boolean isMandatoryMissing(){
        
    	boolean mandatoryMissing = false;

        HashMap<InstanceIdEnum, String> priorityData = myRingProtectionData.getBridgePriority();
        BridgeConfigurationdata bridgeData = myRingProtectionData.getBridgeConfigurationData();
        ArrayList<PortConfigurationData> portList = myRingProtectionData.getPortConfigurationData();
        ArrayList<VlanConfigurationData> vlanList = myRingProtectionData.getVlanConfigurationData();
        ArrayList<FlappingTimerData> flappingList = myRingProtectionData.getFlappingTimerData();
        
        // With no bridge data, or with spanning tree mode NONE, nothing counts as missing.
        // Otherwise the first empty bridge value, or an empty instance-0 priority, is enough. For
        // example, with every bridge value set, two ports and no flapping timers, the result is
        // true.
        if(bridgeData != null) {
        	String spanningMode = bridgeData.getSpanningTreeMode();
    		if(!spanningMode.equals(SpanningTreeModeEnum.NONE.toString())) {
        		if(RingProtectionValidation.isEmptyValue(bridgeData.getForceProtocolVersion())) {
    				mandatoryMissing = true;
    			}else if(RingProtectionValidation.isEmptyValue(bridgeData.getBridgeForwardDelay())) {
    				mandatoryMissing = true;
    			}else if(RingProtectionValidation.isEmptyValue(bridgeData.getBridgeMaxAge())) {
            			mandatoryMissing = true;
    			}else if(RingProtectionValidation.isEmptyValue(bridgeData.getBridgeHelloTime())){
    				mandatoryMissing = true;
    			}else if(RingProtectionValidation.isEmptyValue(bridgeData.getTransmitHoldCount())){
    				mandatoryMissing = true;
    			}else if(priorityData != null && RingProtectionValidation.isEmptyValue(priorityData.get(InstanceIdEnum.INSTANCE_0))) {
        			mandatoryMissing = true;
    			}else if(portList != null && !(portList == null || portList.isEmpty()) ){
                    if( flappingList == null || (flappingList != null && flappingList.isEmpty()) ) {
        			mandatoryMissing = true;
                    }
    			}else {
    				mandatoryMissing = true;
    			}
        		
        		// MSTP has further requirements, checked only if nothing is missing yet:
        		// configuration name, max hop count, revision level and at least one VLAN row.
        		if(spanningMode.equals(SpanningTreeModeEnum.MSTP.toString()) && mandatoryMissing == false) {

        			if(RingProtectionValidation.isEmptyValue(bridgeData.getMSTConfigurationName())) {
        				mandatoryMissing = true;
        			}else if(RingProtectionValidation.isEmptyValue(bridgeData.getMaxHopCount())) {
        				mandatoryMissing = true;
        			}else if(RingProtectionValidation.isEmptyValue(bridgeData.getRevisionLevel())) {
                			mandatoryMissing = true;
        			}else if(vlanList == null || (vlanList != null && vlanList.isEmpty()) ) {
        				mandatoryMissing = true;
        			}
        		}
            	}
        }
		return mandatoryMissing;
    }
    
    public void setFlappingTimerDataList(ArrayList<FlappingTimerData> flappingTimerDataList)
    {
    	QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
    	ArrayList<FlappingTimerData> flappingList = new ArrayList<>();
    	
    	if(flappingTimerDataList != null) {
	    	int listSize = flappingTimerDataList.size();
	    	
	    	for(int i = 0; i < listSize; i++){
	    		String timer = flappingTimerDataList.get(i).getFlappingTimer();
	    		String portId = flappingTimerDataList.get(i).getPortId();
	    		
	    		// A row is dropped only when both timer and port id are empty. A row with just one
	    		// of them is kept so the flapping validations can flag it.
	    		if(!(dataValidator.isEmptyValue(timer) && dataValidator.isEmptyValue(portId))){
	    			flappingList.add(flappingTimerDataList.get(i));
	    		}
	    	}
	    	// A null list leaves the stored flapping data as it is, but the field checks still run
	    	// below and the data is still marked dirty.
	    	myRingProtectionData.setFlappingTimerData(flappingList);
    	}
    	validate(RingProtectionField.FLAPPING_PORT_ID);
    	validate(RingProtectionField.FLAPPING_TIMER);
    	dataUpdated = true;
    }
    
    public void setPortConfigDataList(ArrayList<PortConfigurationData> portConfigurationDataList) {
    	ArrayList<PortConfigurationData> portList = new ArrayList<>();
    	
    	if (portConfigurationDataList != null) {
    		int listSize = portConfigurationDataList.size();
    		
    		for(int i = 0; i < listSize; i++) {
    			
    			String portId = portConfigurationDataList.get(i).getPortId();
    			String portPriority = portConfigurationDataList.get(i).getPortPriority();
    			String portPath = portConfigurationDataList.get(i).getPortPathCost();
                String timer = portConfigurationDataList.get(i).getFlappingTimer();
    			
    			// A row is dropped only when all four values are empty. For example, a row holding
    			// only a port priority is kept, and the port id check can then report it.
    			if(!(RingProtectionValidation.isEmptyValue(portId) && RingProtectionValidation.isEmptyValue(portPriority) && RingProtectionValidation.isEmptyValue(portPath) && RingProtectionValidation.isEmptyValue(timer))) {
    				portList.add(portConfigurationDataList.get(i));
    			}
    		}
    		
    		myRingProtectionData.setPortConfigurationData(portList);
    	}
		
    	validate(RingProtectionField.PORT_PORT_ID);
    	validate(RingProtectionField.PORT_PRIORITY);
    	validate(RingProtectionField.PORT_PATH_COST);
        // Runs because port rows carry a flapping timer value, so a port edit can change the
        // flapping timer result.
        validate(RingProtectionField.FLAPPING_TIMER);
    	dataUpdated = true;
    }
    
    public void setVlanConfigDataList(ArrayList<VlanConfigurationData> vlanConfigurationDataList) {
    	
    	QoSAwareEthernetSwitchValidator dataValidator = new QoSAwareEthernetSwitchValidator();
    	ArrayList<VlanConfigurationData> vlanList = new ArrayList<>();
    	
		if (vlanConfigurationDataList != null) {
			int listSize = vlanConfigurationDataList.size();
    		
    		for(int i = 0; i < listSize; i++) {
    			
    			String instanceId = vlanConfigurationDataList.get(i).getInstanceId();
    			String vlanId = vlanConfigurationDataList.get(i).getVlanId();
    			
    			// Same rule as the other lists: only rows whose instance id and VLAN id are both
    			// empty are removed.
    			if(!(dataValidator.isEmptyValue(instanceId) && dataValidator.isEmptyValue(vlanId))) {
    				vlanList.add(vlanConfigurationDataList.get(i));
    			}
    		}
    		
    		myRingProtectionData.setVlanConfigurationData(vlanList);
    	}
		
    	validate(RingProtectionField.VLAN_INSTANCE);
    	validate(RingProtectionField.VLAN_VLAN_ID);
    	dataUpdated = true;
    }
    
    public void addPortConfigOneRow() {
    	PortConfigurationData portRowItem = new PortConfigurationData();
    	// Adds a default row object through the table model; it is not yet in myRingProtectionData
    	// until the port list setter stores it.
    	portConfigTableModel.addRow(portRowItem);
    }
    
    public void addVlanConfigOneRow() {
    	VlanConfigurationData vlanRowItem = new VlanConfigurationData();
    	vlanConfigTableModel.addRow(vlanRowItem);
    }
    
    public void deletePortConfigOneRow(int rowIndex) {
    	portConfigTableModel.deleteRow(rowIndex);
    }
    
    public void deleteVlanConfigOneRow(int rowIndex) {
    	vlanConfigTableModel.deleteRow(rowIndex);
    }
    
    public void setBridgePriorityData(HashMap<InstanceIdEnum, String> tableData) {
    	// Stores the map and validates the priority field but, unlike the list setters, does not
    	// set the dirty flag.
    	myRingProtectionData.setBridgePriority(tableData);
    	validate(RingProtectionField.BRIDGE_PRIORITY);
    }

	public RingProtectionData getFallbackData() {
	
		// Returns the snapshot object itself, so a caller that changes it also changes what this
		// model holds as fallback.
		return ringProtectionFallBackData;
	}

	/* Decides whether the given port is editable, depending on the PIU mode type.
	 */
		@Override
		public boolean isCelEditable(String portId) {
	
		// PWE modes allow editing only when the port is in use and no port entry names it as
		// destination ingress or egress. PAoPSN modes allow it when the port is in use with
		// backhaul or access-switched role. Any other or null mode gives false, and so does an
		// exception while mapping the port id. The mode is read again from the SCF for each
		// comparison.
		boolean retValue = false;
	
		if((getPIUModeType() == ModeType.PWEMode) || (getPIUModeType() == ModeType.PWE_relayMode)) {
			try {
	
				if (isPortNotDestinationIngressOrEgress(PortIDType.getTscPortIdMapping(portId))) {
	
					retValue = true;
				}
			} catch (EMException e) {
				EMLogger.logInfo("EM Exception Occured " + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} else if((getPIUModeType() == ModeType.PAoPSNMode) || (getPIUModeType() == ModeType.PAoPSN_relayMode)) {
			try {
	
				if (isPortInUseAndPortRoleBackhaul(PortIDType.getTscPortIdMapping(portId))) {
	
					retValue = true;
				}
			} catch (EMException e) {
				EMLogger.logInfo("EM Exception Occured " + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} else {
			EMLogger.logError("Invalid ModeType for RingProtection");
		}
		return retValue;
	}

	public ModeType getPIUModeType() {
		ModeType modeType = null;
		SCFModelInstanceHandler mySCFModelInstacneHandler = getTrsMainController().getSCFModelInstanceHandlerRef();

		// Each link from handler down to the TRE NE object is checked in turn; if any is absent
		// the mode is null, which isCelEditable treats as invalid.
		if((mySCFModelInstacneHandler != null && mySCFModelInstacneHandler.getLatestScfModel() != null)
			&& (mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData() != null)
			&& (mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() != null)
			) {

			modeType = mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
			return modeType;
		}
		return null;
	}

	/**
	 * True when any entry with this port id is in use and has the backhaul or the access-switched
	 * role string; false when the settings list is unavailable.
	 */
	private boolean isPortInUseAndPortRoleBackhaul(PortIDType portId) {

		boolean isPortInUseAndPortRoleBackhaul = false;
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = getPortInterfaceSettingsItemList();
		if (portSettingsList != null) {
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {

				if ((portListItem.getPortID() == portId)
						&& (portListItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES)) {
					// Both roles count: an in-use access-switched port is reported the same as a
					// backhaul port.
					if( portListItem.getPortRole().equals(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr()) ||
						portListItem.getPortRole().equals(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr()) ){
					isPortInUseAndPortRoleBackhaul = true;
					}
				}
			}
		}
		return isPortInUseAndPortRoleBackhaul;
	}

	private boolean isPortNotDestinationIngressOrEgress(PortIDType portId) {

		boolean isPortNotDestinationIngressOrEgress = false;
		boolean isPortDestinationIngressOrEgress = false;
		// Two passes are needed because the destination flags can sit on other ports' entries. The
		// first pass finds whether any entry names this port as destination; only then can the
		// second accept an in-use entry for it. For example, a port used as another port's egress
		// destination gives false even if it is in use.
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = getPortInterfaceSettingsItemList();
		if (portSettingsList != null) {
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {

				if ((portListItem.getDestinationEgressPort() == portId)
						|| (portListItem.getDestinationIngressPort() == portId)) {
					isPortDestinationIngressOrEgress = true;
				}
			}
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				if ((portListItem.getPortID() == portId)
						&& (portListItem.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) && (!isPortDestinationIngressOrEgress)) {
					isPortNotDestinationIngressOrEgress = true;
				}
			}
		}
		return isPortNotDestinationIngressOrEgress;
	}

	private ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemList() {
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = null;
		SCFModelInstanceHandler mySCFHandler = getTrsMainController().getSCFModelInstanceHandlerRef();

		// Returns null rather than an empty list when any part of the SCF path to the port
		// interface settings is absent.
		if ((mySCFHandler != null && mySCFHandler.getLatestScfModel() != null)
				&& (mySCFHandler.getLatestScfModel().getMyTRScmData() != null)
				&& (mySCFHandler.getLatestScfModel().getMyTRScmData().getMyEthernetPortmo() != null)
				&& (mySCFHandler.getLatestScfModel().getMyTRScmData().getMyEthernetPortmo()
						.getPortInterfaceSettingsItemList() != null)) {

			SCFDataModel mySCFDataModel = mySCFHandler.getLatestScfModel();
			EthernetPortmo ethernetPortMO = mySCFDataModel.getMyTRScmData().getMyEthernetPortmo();
			portSettingsList = ethernetPortMO.getPortInterfaceSettingsItemList();
			return portSettingsList;
		}
		return null;
	}
	
	private TransmissionBaseController getTrsMainController()
	{
		TransmissionBaseController trsMainController = null;
		try
		{
			// Standalone launches use the common controller repository and commissioning launches
			// use the wizard repository, with different id types.
			if ( myContextType == ContextType.LAUNCHED_STANDALONE )
			{
				trsMainController = (TransmissionMainUIController)getController( 
													ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID );
			}
			else if ( myContextType == ContextType.LAUNCHED_IN_COMMISSIONING )
			{
				trsMainController = 
						(TransmissionMainCommWizardUIController)getController( UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID );
			}
			else
			{
				// For any other context the type is reset to standalone and the exception is
				// caught below. This call returns null, while later calls look up the standalone
				// controller.
				myContextType = ContextType.LAUNCHED_STANDALONE;
				EMLogger.logError("Context information not valid");
				throw new EMException("Context information not valid");
			}
		}
		catch( EMException e )
		{
			EMLogger.logError( e.getStackTrace().toString(), e );
		}
		return trsMainController;
	}
	
	/**
	 * Overloaded with the wizard variant below; the argument type decides which repository is
	 * asked.
	 */
	public ControllerInterface getController(ControllerId controllerId) throws EMException
	{
		return ControllerRepository.getController( controllerId );
	}
	
	public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException
	{
		return WizardControllerRepository.getUIController( ID );
	}
	
	public void updateRowButton(int rowIndex) {
		// Passes the row index to the listener given at construction, which decides what the row's
		// buttons do.
		modelListenerInterface.notifyModelStateChange(rowIndex);
	}
}
