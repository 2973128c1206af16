package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.SystemModuleLimit;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNSIRPerformanceMonitoringModel;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESIRPerformanceMonitoringModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeSendFetchInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionMainQ1FetchOperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMDataModelforSIR;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPOptionsSIRModel;
import java.util.ArrayList;
import java.util.Iterator;

public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface,
        AlarmNotificationInterface, TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface,
        Q1PortSettingsSetInterface, GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface,
        SCFUpdateNotificationInterface,MivMismatchNotificationInterface,PAoPSNPerformanceMonitoringInterface,
        PWEPerformanceMonitoringInterface,PerformanceMonitoringInterface,TunnelNotificationInterface,IPCPLCPInterface,
        EthernetOAMCounterInterface,LoopAlarmNotifier
{
    /** 
     * TransmissionMainUIController builder which will be used to get the
     *  default builder instance.
     */
    private TransmissionMainUIControllerBuilder       myBuilder;
    /** This Variable is intended to hold the Current Operation type that 
     *  decide the transition of current state and type 
     *  of response the UI Controller is getting.*/
    private TransmissionMainQ1FetchOperationType      myTransmissionMainQ1FetchOperationType = 
    	                                             TransmissionMainQ1FetchOperationType.NODE_LEVEL_FETCH;
    /** TRS Common data which holds the attributes shared by all TRS views.*/
    private TRSCommonData                             myTRSCommonData = null;
    
    private GenericNotificationInterface          myGenericNotification = null;


    /**
     * This is set by fetchModeTypeForSIR and cleared by the next q1PWEModeConfigurationsComplete
     * call. While it is true, that response is handled only for the SIR request.
     */
    private boolean                             fetchModeTypeForSIR = false;

    private TDMMainPerformanceDataModelforSIR     myPerformanceMonitoringSIRModel = null;
    
    private EthernetOAMDataModelforSIR            myEthernetOAMDataModelforSIR = null;    
    
    private PWESIRPerformanceMonitoringModel      myPWESIRPerformanceMonitoringModel = null;
    
    private PAoPSNSIRPerformanceMonitoringModel     myPAoPSNPerformanceMonitoringModel = null;
    
    private IPCPLCPOptionsSIRModel     			  myIpcpLcpSIRModel = null;

    /**
     * This is volatile, so a write made on one thread is seen by callers of isAbisMappingEnabled
     * on another thread without locking.
     */
    private volatile boolean         isAbisMappingEnabled = false;
    
    /**
     * This is the mode type from the last fetched TRENE MO. It stays null until the first PIU-mode
     * or SIR fetch completes, and getModeTypeForSIR returns it as it is.
     */
    private ModeType                   pweModeType = null;
    /**
     * Reads the supported TRX count from the system module and stores it in the TRS common data.
     */
    private void setTRXCount() {
    	int trxCount = 0;
    	ArrayList<SystemModuleLimit> smBoxList = new ArrayList<SystemModuleLimit>();
		try {
			BTSModelInterface btsModelInterface = (BTSModelInterface) 
                                         myBuilder.getBTSModelDispatcherInstance();
				ESMx esmxObject = (ESMx) btsModelInterface.getSystemModule();					
				if(null!=esmxObject && null != esmxObject.getSystemModuleLimitList()) {
					smBoxList = esmxObject.getSystemModuleLimitList();
					// The TRX count is read and stored only while the EM is locally or remotely
					// online. Otherwise the common data keeps its earlier value.
					if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
						// Only the first entry of the system module limit list is used.
						trxCount = smBoxList.get(0).getValue();
						myTRSCommonData.setSupportedTRXCount(trxCount);
				    	EMLogger.logInfo("Supported TRX count received from Application is:" +trxCount+" for "+
				    			smBoxList.get(0).getUnitType()+"System Module");
						}
				} else {
				    EMLogger.logError("NULL system module instance +received");
				    trxCount = 36;
				}
		} catch (EMException e) {
			trxCount = 36;
			EMLogger.logError("BASEModelController not found in repository..",e);
		}		
    }	    

	@Override
    public void q1PWEModeConfigurationsComplete(TransmissionFetchDataModel fetchedData) {
        EMLogger.logMethodEntry();
        // This branch is checked before the operation type, so a response requested by
        // fetchModeTypeForSIR never runs the PIU-mode flow. The flag is cleared before notifying,
        // so the next mode response goes through the normal path again.
        if(fetchModeTypeForSIR){
            pweModeType = fetchedData.getSCFData().getMyTRScmData().getMyTRENEmo().getMyModeType();
            TRSCommonData.getInstance().setTrsModeType(pweModeType);
            fetchModeTypeForSIR = false;
            // This needs myGenericNotification to be set, which fetchModeTypeForSIR does before it
            // starts the fetch.
            myGenericNotification.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);
            return;
        }
                
        if(TransmissionMainQ1FetchOperationType.PIU_MODE_FETCH == 
        	    myTransmissionMainQ1FetchOperationType) {
        	if(fetchedData == null)	 {
            	EMLogger.logError("response Data of PWE interface Mode type fetched is null");    
            	EMLogger.logMethodExit();
            	return;
            }                      
        	pweModeType = fetchedData.getSCFData().getMyTRScmData().getMyTRENEmo().getMyModeType();
        	TRSCommonData.getInstance().setTrsModeType(pweModeType);
        	TransmissionMainAssociations tempMainAssociation = 
        	          new TransmissionMainAssociations(fetchedData.getSCFData() );
        	         
        	// A failure to read the PIU type is only logged, and the Abis mapping fetch still goes
        	// ahead.
        	try {
				tempMainAssociation.setPiuType(TransmissionUtilities.getPIUTypeFromBTSModel());
				tempMainAssociation.setModeType(pweModeType);
			} catch (EMException e1) {
				EMLogger.logError("Unable to set PIU Type" , e1);
			}
			
        	
        	// If the Abis mapping fetch cannot start, Abis mapping is marked disabled and the
        	// node-level fetch runs directly, so the fetch sequence still moves on.
        	try{
        		fetchAbisMappingConfigurations();	                	          
	        }catch(EMException e){
	            EMLogger.logError("Exception : Can't initiate Fetch Abis Mapping Configuration process :" + e , e);
	            isAbisMappingEnabled = false;
	            fetchNodeConfigurations();
	        }                	            
        } else {
        	// A response for any other operation type is only logged and not processed.
        	EMLogger.logInfo("Method call was not for PIU Mode fetch");
        }         
      
    }
    
    @Override
    public void fetchEthernetOAMCounterData(){
    	EMLogger.logMethodEntry();
    	// The model is replaced before the mode check. In PAoTDM or TDM mode, or when no Ethernet
    	// OAM controller is registered, the getter returns this new model with no counters
    	// fetched, never the previous one.
    	myEthernetOAMDataModelforSIR = new EthernetOAMDataModelforSIR();
    	if((getModeType(ContextType.LAUNCHED_STANDALONE)!=ModeType.PAoTDMMode) && (getModeType(ContextType.LAUNCHED_STANDALONE)!=ModeType.TDMMode)){
	    	EthernetOAMControllerEx5 myEthernetOAMControllerEx5 =(EthernetOAMControllerEx5)getTRSControllerRef(MenuItemIdTSC.ETHERNET_OAM);
	    	if(myEthernetOAMControllerEx5!=null) {
	    			myEthernetOAMControllerEx5.fetchStatisticInfoPerLinkCommands(myEthernetOAMDataModelforSIR);    		
	    	}
    	}
    	EMLogger.logMethodExit();
    }
	
	/**
	 * Every controller in myTRSControllerList is cast to TRSControllerNotify. A controller that
	 * does not implement it throws ClassCastException and stops the loop. A null list does
	 * nothing.
	 */
	public void fetchTRSData(TRSDataNotificationInterface argGenericNotification,EMControllerNotificationsConstants notificationRequest){
    	if(myTRSControllerList != null){
        	Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
        	while(itr.hasNext() ) {
        		ControllerInterface myCntl = itr.next();                  
        		((TRSControllerNotify)myCntl).fetchDataForSIR(argGenericNotification,notificationRequest);                                                                          
        	}
        }
    }
    
    
    @Override
	public void fetchModeTypeForSIR(GenericNotificationInterface genericNotification,PIUType piuType) {
    	myGenericNotification = genericNotification;
		fetchModeTypeForSIR = true;
        TRSSendResponseProcessor processor=myBuilder.getTRSSendResponseProcessorInstance();
        PIUModeSendFetchInterface fetchMode = processor.getPIUModeProcessor();
        try{
            fetchMode.fetchPIUMode(this);	                   
        }catch(EMException e){
            EMLogger.logError("Exception : Can't initiate PWE Mode fetch process :" + e , e);
        }  		
	}

	@Override
    public ModeType getModeTypeForSIR(){  
		return pweModeType;
	}

	@Override
	public TDMMainPerformanceDataModelforSIR getPerfMonitoringDatas() {
		return myPerformanceMonitoringSIRModel;
	}	
	
	@Override
	 public EthernetOAMDataModelforSIR getEthernetOAMDataModelforSIR(){
	  	return myEthernetOAMDataModelforSIR;
	 }
	
	@Override
    public PWESIRPerformanceMonitoringModel getPWEPerfMonitoringDatas() {
        return myPWESIRPerformanceMonitoringModel;
    }	
	
	@Override
    public PAoPSNSIRPerformanceMonitoringModel getPAoPSNPerfMonitoringDatas() {
        return myPAoPSNPerformanceMonitoringModel;
    }	
	
	@Override
	public IPCPLCPOptionsSIRModel getIpcpLcpDatas(){
		return myIpcpLcpSIRModel;
	}
	/**
	 * This setter notifies without a null check, so fetchModeTypeForSIR must have set the target
	 * first. The PAoPSN and IPCP/LCP setters skip the notification when there is no target.
	 */
	public void setPerformancMonitoringSIRDatas(TDMMainPerformanceDataModelforSIR perfDataForSIR) {
		myPerformanceMonitoringSIRModel = perfDataForSIR;
		myGenericNotification.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);		
	}
	
	  /**
	   * This setter stores the model only and sends no notification.
	   */
	  public void setEthernetOAMDataModelforSIR(EthernetOAMDataModelforSIR ethernetOAMDataModelforSIR) {
			myEthernetOAMDataModelforSIR = ethernetOAMDataModelforSIR;		
		}


    public void setPWEPerformancMonitoringSIRDatas(PWESIRPerformanceMonitoringModel pwePerfDataForSIR) {
        myPWESIRPerformanceMonitoringModel = pwePerfDataForSIR;
        myGenericNotification.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);      
    }
	
    public void setPAoPSNPerformancMonitoringSIRDatas(PAoPSNSIRPerformanceMonitoringModel paopsnPerfDataForSIR) {
        myPAoPSNPerformanceMonitoringModel = paopsnPerfDataForSIR;
        if(null != myGenericNotification){
          myGenericNotification.notify(EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR);
        }
    }
	
	public void setIPCPLCPSIRDatas(IPCPLCPOptionsSIRModel ipcpLcpDataForSIR){
		myIpcpLcpSIRModel = ipcpLcpDataForSIR;
		if(myGenericNotification != null)
		myGenericNotification.notify(EMControllerNotificationsConstants.IPCP_LCP_SIR);
	}
	public void updateUIforLicenceIndication(){
		
	}

    @Override
    public boolean isAbisMappingEnabled() {
        return isAbisMappingEnabled;
    }
    
    /**
     * Builds a new plan model (CM scope all, TRS scope, FULL phase) for PWE mode. Synchronization,
     * unit, TRENE, Abis lists, Ethernet port and pseudo-wire settings are carried over from
     * oldModel as UPDATE MOs, and CREATE MOs with id "1" are added.
     */
    private SCFDataModel copySCFModelForPWEMode(SCFDataModel oldModel){        
        SCFDataModel newModel = null;
        newModel = new SCFDataModel();        
        TRScmData trsCmData = new TRScmData();
        ArrayList abisTerminationList= new ArrayList();
        ArrayList abisMappingList = new ArrayList();
        ArrayList synchList = new ArrayList();
        ArrayList crossConnectionList = new ArrayList();
        newModel.setMyTRScmData(trsCmData);        
        newModel.getCMData().setMyScopeAtrb(CmDataScopeType.all);
        newModel.getCMData().setMyTypeAtrb("plan");        
        trsCmData.setMyScopeAtrb(CmDataScopeType.TRS);
        trsCmData.setMyPhaseAtrb(CmDataPhaseType.FULL);        
        oldModel.getMyTRScmData().getMySynchronizationmo();
        ArrayList sync=null;
        ArrayList mcblcb=null;
        SynchAssociations syncAsso = new SynchAssociations(oldModel);
        // The sync and MCB/LCB source lists are taken from the old model's UPDATE synchronization
        // MO.
        Synchronizationmo mo = syncAsso.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
        sync=mo.getSyncSourceItemList();
        mcblcb=mo.getMCBLCBSourceItemList();
        Synchronizationmo updateSyncMo = TransmissionUtilities.getNewSynchsMO(MoAttributeTagOperationValueType.UPDATE, "1");
        PIUType piuType =oldModel.getTRENE().getPiuType();
        // ToP/SyncE data is copied only for the PWE-B E1 and E1T1 PIU types.
        if(PIUType.TYPE_PWE_B_E1== piuType
                || PIUType.TYPE_PWE_B_E1T1 == piuType ){
            ToPSyncEdataModel topSyncEdata = syncAsso.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE).copy();
            updateSyncMo.setToPSyncEdata(topSyncEdata);
            
        }     
        updateSyncMo.setSyncSourceItemList(sync);
        updateSyncMo.setMCBLCBSourceItemList(mcblcb);
        updateSyncMo.setMyTwoMHzClockOutput(mo.getMyTwoMHzClockOutput());
        synchList.add(updateSyncMo.copy());
        trsCmData.setMySynchronizationmo(synchList);        
        trsCmData.setMyUnitmo(oldModel.getMyTRScmData().getMyUnitmo().copy());
        newModel.getMyTRScmData().setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy());
        abisTerminationList=oldModel.getMyTRScmData().getMyAbisTerminationList();
        abisMappingList = oldModel.getMyTRScmData().getMyAbisMappingList();        
        trsCmData.setMyAbisTerminationList(abisTerminationList);
        trsCmData.setMyAbisMappingList(abisMappingList);
        // The mode comes from myTransmissionMainAssociations, not from oldModel. Only PWE relay
        // mode gets a cross-connection list, holding one CREATE CrossConn8k MO with id "1".
        ModeType modeType = myTransmissionMainAssociations.getModeType();
        if(modeType == ModeType.PWE_relayMode) {
            trsCmData.setMyCrossConnList(crossConnectionList);
            CrossConn8kmo createCrossMo = TransmissionUtilities.getNewCrossConn8kmo(MoAttributeTagOperationValueType.CREATE ,"1");
            crossConnectionList.add(createCrossMo);    
        }
        EthernetPortmo updateEthernetPortMO = TransmissionUtilities.getNewEthernetPortMO(MoAttributeTagOperationValueType.UPDATE);  
        // When oldModel has no Ethernet port MO, the UPDATE MO built by getNewEthernetPortMO is
        // still added, without the old interface settings or monitoring flag.
        if(oldModel.getMyTRScmData().getMyEthernetPortmo() != null){
            EthernetPortmo oldEthernetPortMO = oldModel.getMyTRScmData().getMyEthernetPortmo().copy();
            updateEthernetPortMO.setPortInterfaceSettingsItemList(oldEthernetPortMO.getPortInterfaceSettingsItemList());
            updateEthernetPortMO.setMonitoringEnabled(oldEthernetPortMO.getMonitoringEnabled());
        }
        trsCmData.setMyEthernetPortmo(updateEthernetPortMO);
        PseudoWireConfigmo updatePseudoWireConfigMO = TransmissionUtilities.getNewPseudoWireConfigMO(MoAttributeTagOperationValueType.UPDATE);
        // The pseudo-wire MO is added only when oldModel has one.
        if(oldModel.getMyTRScmData().getMyPseudoWireConfigmo() != null){
            PseudoWireConfigmo oldPseudoWireConfigMO = oldModel.getMyTRScmData().getMyPseudoWireConfigmo().copy();
            updatePseudoWireConfigMO.setMyPSNTunnelConfigItemList(oldPseudoWireConfigMO.getMyPSNTunnelConfigItemList());
            updatePseudoWireConfigMO.setMyPWSettings(oldPseudoWireConfigMO.getMyPWSettings());
            ArrayList<PWSettingsItem> pseudoWireSettings = updatePseudoWireConfigMO.getMyPWSettings();
            Iterator it = pseudoWireSettings.iterator();
            // Every PW settings item is pointed at TUNNEL_IDENTIFIER, whatever tunnel it
            // referenced before.
            while(it.hasNext()){
                PWSettingsItem item = (PWSettingsItem)it.next();
                item.setPWTunnelId(PSNTunnelIdType.TUNNEL_IDENTIFIER);
            }
            trsCmData.setMyPseudoWireConfigmo(updatePseudoWireConfigMO);
        }
        trsCmData.setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy()); 
        /* Create the Abis termination and mapping MOs with empty sub-lists. */
        AbisTerminationmo createMo = TransmissionUtilities.getNewAbisMO(MoAttributeTagOperationValueType.CREATE, "1");
        createMo.setMyReferenceTimeslotsList(new ArrayList<>());
        abisTerminationList.add(createMo);
        AbisMappingmo createMappingMo = TransmissionUtilities.getNewAbisMappingmo(MoAttributeTagOperationValueType.CREATE, "1");
        createMappingMo.setAbisSignalAllocationsItemList(new ArrayList<>());
        createMappingMo.setEdapAllocationsItemList(new ArrayList<>());
        abisMappingList.add(createMappingMo);
        return newModel;
    }
}
