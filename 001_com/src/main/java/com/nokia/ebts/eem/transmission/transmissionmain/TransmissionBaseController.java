package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.licensing.interfaces.LicenceFactoryInterface;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.MPlaneSettingAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.interfaces.RefreshControllerObserverInterface;
import com.nokia.ebts.eem.transmission.licensing.AbisGroomingLicence;
import com.nokia.ebts.eem.transmission.licensing.AbisProtectionLicence;
import com.nokia.ebts.eem.transmission.licensing.AdditionalE1T1Licence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSecurityLicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSyncELicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisTopIEEE1588Licence;
import com.nokia.ebts.eem.transmission.licensing.PacketTRSE1T1UltraSIteLicence;
import com.nokia.ebts.eem.transmission.licensinginterfaces.LineInterfaceDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingNotificationHandler;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.lineinterface.EditLIFListener;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUpdateNotifier;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficModel;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class TransmissionBaseController implements ActionListener,
				MouseListener,
                                CommonPDHAllocationConflictListener,
                                RemotePweSettingsChangedNotifier,
                                ObjectNotificationInterface,
                                TunnelNotificationInterface,
				SFPObjectNotification,
                                InterfaceSwitchActionNotifier,
                                NotifyForNewPWEModeConfiguration,
                                NotifySynchronizationForUpdate,
                                Q1PollingNotifier,
                                CrossConnBankNotifier,
                                LineInterfaceUpdateNotifier
    {

    /**
     * Both values are read once per instance, when the controller is constructed. The BTS type
     * comparison ignores case.
     */
    String myBts = BTSName.getInstance().getMyBTS();
    Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
    private static final int DEFAULT_ENABLED_INTERFACE_NUMBER = 1;
    protected TransmissionConfigSelectionUI                  myConfigSelectionUI                  = null;
    protected InterfaceUI                                    mySelectedInterfaceRef               = null;
    protected TransmissionMainUI                             myTransmissionMainUI                 = null;
    /**
     * Static, so this reference is shared by every controller instance.
     */
    public static TransmissionMainUI                         theTransmissionMainUI                = null;
    protected SCFModelInstanceHandler                        mySCFModelInstanceHandler            = null;
    private TransmissionBaseControllerBuilder     myBuilder                            = null;
    protected TrafficUIController                            myTrafficUIController                = null;
    protected String                                         myInvalidDataInfo                    = null;
    protected boolean                                        isInvalidDataInfoAvailable           = false;
    protected TRSLicensingInterface                          myLicenceInterface                   = null;
    protected LicenceFactoryInterface                        myLicenceFactoryInterface            = null;
    protected HashMap<LicenceCode, String>                   myLicenceNamesMap                    = new HashMap<>();
    protected  AbisGroomingLicence                           myAbisGroomingLicenceRef             = null;
    protected  PacketAbisSecurityLicence                     myPacketAbisSecurityLicenceRef       = null;
    protected  AbisProtectionLicence                         myAbisProtectionLicence              = null;
    protected  AdditionalE1T1Licence                         myAdditionalE1T1Licence              = null;
    /**
     * Static, so registration state is shared across all controller instances.
     */
    protected  static boolean                                isLicencesRegistered                 =false;
    protected LicensingUtility                               myLicenceUtilityRef                  = null;
    private boolean isSFPModulePresent = false;
    private boolean isSFPExistenceSB71   = false;
    private boolean isSFPExistenceSB72   = false;
    private ContextType                                      contextType                          = ContextType.LAUNCHED_STANDALONE;
    protected TRSLicenceObjectHandler myTrsLicensingFactoryRef                     = null;
    /**
     * Volatile, so a state change made on one thread is seen by reads on other threads.
     */
    protected volatile EMState                               myEMState                            = EMState.OFFLINE;
    protected LicensingNotificationHandler                   myLicensingNotificationHandlerRef= null;
    private ArrayList<TunnelDetectionInterfaceForTransmission>myListenersList;
    protected BTSParamInfoInterface                          btsParamInfoInterface                = null;
    private MOClassName                                      myMOClassName                        = null;
    protected EquipmentViewFrameworkAdapter                  mySVGAdapter                         = null;
    protected InterfaceModeType                              currentInterfaceModeType             = null;
    protected  boolean                                       isE1T1                               = false;
    protected PacketTRSE1T1UltraSIteLicence                  myPacketTRSE1T1LicenceRef            = null;
    protected PacketAbisSyncELicence                         myPacketAbisSyncELicenceRef          = null;
    protected PacketAbisTopIEEE1588Licence                   myPacketAbisTopIEEE1588LicenceRef    = null;
    private List <RefreshControllerObserverInterface>        myRefreshListenerList                = null;
    private List <SFPObjectListener>                         mySFPObjectListener                  = null;
    protected List<ControllerInterface>                           myTRSControllerList                  = null;
    protected ModeFactory                                    myModeFactory                        = null;
    private LineInterfaceDataHandlerInterface lineInterfaceDataHandlerInterface = null;
    //UI listener of transmission main ui for other UI like General, Trafic UI
    protected List<InterfaceSwitchActionListner>             interfaceSwitchListnerList           = null;
    protected List<ListnerWhenPWEModeConfigure>              pweModeConfigureListner              = null;
    protected List<SynchronizationListner>                   synchronizationListner               = null;
    protected List<RemotePweSettingsChangedListner>          pweSettingsChangedListner            = null;
    protected List<Q1PollingListner>                         q1PollingListner                     = null;
    protected List<NodeOpenSuccessListner>                   nodeOpenSuccessListner               = null;
    protected List<EditLIFListener>                          lineInterfaceNotifierList            = null;

    
    
    private boolean 							         	 isInitialized						  = false;


	public boolean isInitialized() {
		return isInitialized;
	}

	public void setInitialized(boolean isInitialized) {
		this.isInitialized = isInitialized;
	}
    
    
	protected MenuItemIdTSC                      myActiveFunctionality = null;

	protected TransmissionMainAssociations		 myTransmissionMainAssociations;

	protected SynchAssociations mySynchAssociations;
	protected TrafficModel myTrafficModel;

	protected Q1ManagementAssociations           myQ1MgmtAssoc;

    protected MPlaneSettingAssociations   	     myMPlaneSettingAssociations;

    protected LineInterfaceAssociations          myLineInterfaceAssoc;

    protected CrossConnAssociations              myCrossConnAssoc;

	protected TrafficAssociations                myTrafficAssociation;
	

     protected CommonPDHAllocationController     myCommonPDHAllocCtrl;


    TransmissionBaseController() {

    	myBuilder = new TransmissionBaseControllerBuilder();
    	
    	mySCFModelInstanceHandler = myBuilder.getSCFModelInstanceHandler();
        // The model is fetched once so that every association below is built from the same SCF
        // data snapshot.
        SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();

        // Traffic, Q1 management and M-plane associations come from the builder. Sync,
        // transmission main, line interface and cross-connection associations are created directly
        // from the model.
        myTrafficAssociation = myBuilder.getTrafficAssociation(scfData);
        mySynchAssociations = new SynchAssociations(scfData);
        myTransmissionMainAssociations = new TransmissionMainAssociations(scfData);
        myQ1MgmtAssoc = myBuilder.getQ1MgmtAssociations(scfData);
        myLineInterfaceAssoc = new LineInterfaceAssociations(scfData);
        myCrossConnAssoc = new CrossConnAssociations(scfData);
        myCommonPDHAllocCtrl= myBuilder.getCommonPDHAllocationController ();
        myTrafficModel = myBuilder.getTrafficModel();
        myMPlaneSettingAssociations = myBuilder.getMplaneSettingAssociations(scfData);
	    try {
            BaseStationModelController myBaseStnModelController = (BaseStationModelController) myBuilder
                    .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
             SFPNotificationInterface sfpExistanceInterface = myBaseStnModelController;
             this.isSFPModulePresent  = sfpExistanceInterface.getSFPExistence();
             this.isSFPExistenceSB71  = sfpExistanceInterface.getSFPExistenceSB71();
             this.isSFPExistenceSB72  = sfpExistanceInterface.getSFPExistenceSB72();
             AppNotificationServicesInterface notificationServices=myBaseStnModelController;
             notificationServices.addObjectNotificationListener(this);
	    } catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
	    }
 }

    /**
     * Same setup as the no-argument constructor, but with an injected builder. It also registers
     * this controller as tunnel listener on the base station.
     */
    TransmissionBaseController(TransmissionBaseControllerBuilder builder) {

        myBuilder = builder;
    	mySCFModelInstanceHandler = myBuilder.getSCFModelInstanceHandler();
        SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();

        myTrafficAssociation = myBuilder.getTrafficAssociation(scfData);
        mySynchAssociations = new SynchAssociations(scfData);
        myTransmissionMainAssociations = new TransmissionMainAssociations(scfData);
        myQ1MgmtAssoc = myBuilder.getQ1MgmtAssociations(scfData);
        myLineInterfaceAssoc = new LineInterfaceAssociations(scfData);
        myCrossConnAssoc = new CrossConnAssociations(scfData);
        myCommonPDHAllocCtrl= myBuilder.getCommonPDHAllocationController ();
        myTrafficModel = myBuilder.getTrafficModel();
        myMPlaneSettingAssociations = myBuilder.getMplaneSettingAssociations(scfData);
	    try {
            BaseStationModelController myBaseStnModelController = (BaseStationModelController) myBuilder
                    .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

            SFPNotificationInterface sfpExistanceInterface = myBaseStnModelController;
            this.isSFPModulePresent = sfpExistanceInterface.getSFPExistence();
            this.isSFPExistenceSB71  = sfpExistanceInterface.getSFPExistenceSB71();
            this.isSFPExistenceSB72  = sfpExistanceInterface.getSFPExistenceSB72();
            AppNotificationServicesInterface notificationServices=myBaseStnModelController;
            notificationServices.addObjectNotificationListener(this);

            // This registration is inside the try, so it is skipped when the base station model
            // controller lookup throws. The no-argument constructor never registers the tunnel
            // listener.
            registerTunnelListenerOnBaseStation();

	    } catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
	    }
    }

    /**
     * The list is created on first registration. Null controllers are ignored, and a duplicate is
     * added again, so it will receive updateStatus twice.
     */
    public void registerQ1FetchCmd(RefreshControllerObserverInterface controller){
         if(myRefreshListenerList==null){
             myRefreshListenerList = new ArrayList<RefreshControllerObserverInterface>();
         }
        if(controller!=null){
            myRefreshListenerList.add(controller);
         }
    }

	public   List<ControllerInterface> getTRSControllerList (ContextType myContext) {
		 
		 ModeType piuModeType = getModeType(myContext);
		
		if(piuModeType!=null){
	         EMLogger.logError(" modetype inside getTRSControllerList is  :"+piuModeType.getModeTypeStrForDisplay());
		}else{
			EMLogger.logError(" modetype inside getTRSControllerList is  : is null");
		}
		 TRSModeInterface myTRSModeFactory= myModeFactory.getTRSModeFactory(piuModeType);
		if(myTRSModeFactory!=null){
		 myTRSControllerList = myTRSModeFactory.getControllerList(myEMState,myContext);
		}

		// If the mode factory gave no TRS factory, this field still holds the list from the
		// previous call, and that list is what gets returned.
		if(myTRSControllerList!=null){
			
			Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
			while(itr.hasNext()){
				ControllerInterface myCntl = itr.next();
				if(myCntl!=null){
					if(myCntl.getControllerID()!=null){
				    EMLogger.logError(" controller name is  "+myCntl.getControllerID().getControllerString());
					}
				}
			}
			
			
		}
		return myTRSControllerList;
	}


	 protected void setPiuTypeInModeFactory() {
			 PIUType piuType = null;
			 if(myEMState !=EMState.OFFLINE)
			 {
			  // Commissioning reads the PIU type from the instance handler's latest model. Other
			  // online contexts ask the base station UI controller. Offline it comes from
			  // TransmissionUtilities.
			  if(contextType.equals(ContextType.LAUNCHED_IN_COMMISSIONING))
			  {
				  piuType = getPIUTypeFromFallBAckSCFModel();
				  if(piuType!=null){
			          EMLogger.logError("piutype in commissioning : "+piuType.getDisplayString());
				  }else{
					  EMLogger.logError("piutype in commissioning : is null");
				  }
			 }
			  else
			  {
				  piuType = getPIUTypeFromLatestSCFModel();
				  if(piuType!=null){
				      EMLogger.logError("piutype in transmission : "+piuType.getDisplayString());
				  }else{
					  EMLogger.logError("piutype in transmission : is null");
				  }
			 }
   }
   else 
   {
	   piuType = TransmissionUtilities.getPIUType();
   }
       if(myModeFactory!=null){
    	   if(piuType!=null){
		       EMLogger.logError("piutype in modefactory seeting TransmissionBaseController : "+piuType.getDisplayString());
    	   }else{
    		   EMLogger.logError("piutype in modefactory seeting TransmissionBaseController : is null ");
    	   }
			 // A null PIU type is still passed on to the mode factory. Only the log message
			 // differs.
			 myModeFactory.setPIUType(piuType);
		 }
	 }
	
	 /**
	  * Returns null when the instance handler has no model or the model has no TRENE.
	  */
	 private PIUType getPIUTypeFromFallBAckSCFModel(){
		 
		 PIUType piuType = null;
		 
		 SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
		 if (scfData != null && null != scfData.getTRENE()){
	         EMLogger.logInfo(" Get latest scf model  ");
			 piuType = scfData.getTRENE().getPiuType();
		}else{
				EMLogger.logError("SCF DATA Model is null, Unable to update the Other Transmission screens");
		}
		 return piuType;
	 }
	 
	/**
	 * Returns null when the base station UI controller lookup fails or its SCF model is null.
	 */
	private PIUType getPIUTypeFromLatestSCFModel(){
		 
		
        PIUType piuType = null;

        SCFModelDispatcherInterface scfModelDispatchRef = null;

        SCFDataModel tempSCFModel = null;

        try {

            scfModelDispatchRef = (SCFModelDispatcherInterface) myBuilder
                    .getBaseStationUIController();
        } catch (EMException e) {

                      EMLogger.logError("unable to get BaseStationUIController reference ",
                            e);
        }

        if (null != scfModelDispatchRef) {
            tempSCFModel = scfModelDispatchRef.getSCFModel();
            EMLogger.logInfo(" Get scf model from Application in TransmissionMain UI Controller...");
        	if (tempSCFModel == null) {
    				EMLogger.logError("SCF DATA Model is null, Unable to update the Other Transmission screens");
    			}else{
    				
    			     piuType = tempSCFModel.getTRENE().getPiuType();
    			}
        }
		 return piuType;
	 }

	public ModeType getModeType(ContextType myContext){
		ModeType piuModeType = null;
		 // This checks the context passed in, not the contextType field, and it comes before the
		 // EM state check. So commissioning always reads the instance handler's latest model,
		 // online or offline, and falls back to TDMMode when any link in that chain is null.
		 if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
		  {
             ModeType mymode = ModeType.TDMMode;
             if(mySCFModelInstanceHandler != null
                     && mySCFModelInstanceHandler.getLatestScfModel() != null
                     && mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData() != null
                     && mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() != null) {
                 
                 mymode = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
              }

             return mymode;
		  } else if (myEMState != EMState.OFFLINE) {
	           piuModeType = getModeTypeFromLatestSCFModel();
	        }else{
	        	piuModeType = TransmissionUtilities.getMyModeType();			
			}
		return piuModeType;
	}
	
/**
 * Only these six lists are released. The refresh, SFP and line interface notifier lists are not
 * touched.
 */
protected void DisposeAllListnersReference() {
    
    interfaceSwitchListnerList = null;
    pweModeConfigureListner = null;
    synchronizationListner = null;
    pweSettingsChangedListner = null;
    q1PollingListner = null;
    nodeOpenSuccessListner = null;

}

/***
     * Retrieves the mode type from the SCF data model of the base station UI controller, falling back to the
     * latest SCF model of the instance handler. Defaults to TDM mode.
     * 
     * @return Mode Type obtained from the SCF Data Model.
     */
    private ModeType getModeTypeFromLatestSCFModel() {

        ModeType modeType = ModeType.TDMMode;
        SCFModelDispatcherInterface scfModelDispatchRef = null;

        SCFDataModel tempSCFModel = null;

        try {

            scfModelDispatchRef = (SCFModelDispatcherInterface) myBuilder.getBaseStationUIController();
        }
        catch (EMException e) {

            EMLogger.logError("unable to get BaseStationUIController reference ", e);
        }

        // If the dispatcher lookup failed, there is no fallback to the instance handler model and
        // TDMMode is returned. The fallback below only applies when the dispatcher exists but has
        // no model.
        if (scfModelDispatchRef != null) {
            tempSCFModel = scfModelDispatchRef.getSCFModel();
            EMLogger.logError(" Get scf model from Application in TransmissionMain UI Controller...");
        	if (tempSCFModel == null) {
        	    tempSCFModel  = mySCFModelInstanceHandler.getLatestScfModel();
                EMLogger.logError(" Get scf model from mySCFModelInstanceHandler.getLatestScfModel() " + tempSCFModel);
                if (tempSCFModel != null && null != tempSCFModel.getTRENE()) {

                    modeType = tempSCFModel.getTRENE().getMyModeType();
                    EMLogger.logError("Mode type from latest scf model-->" + modeType);

                }  else {
                    EMLogger.logError("SCF DATA Model is null, Unable to update the Other Transmission screens");
                }
    			} else{
                    modeType = tempSCFModel.getTRENE().getMyModeType();
                    EMLogger.logError("Mode type from scfModelDispatchRef.getSCFModel();-->" + modeType);
                }
        }

        return modeType;
    }
    
    
    

/**
 * List.remove drops only the first occurrence, so a controller registered twice stays registered
 * once.
 */
public void deRegisterQ1FetchCmd(RefreshControllerObserverInterface controller){
     if(controller != null && myRefreshListenerList != null){
          myRefreshListenerList.remove(controller);
     }
}
    
    /**
     * Does nothing before the first registration. Listeners are called in registration order.
     */
    public void notifyAllRefreshListener(){
        if(myRefreshListenerList == null){
            return;
        }
        for(int i=0; i < myRefreshListenerList.size(); i++){
            myRefreshListenerList.get(i).updateStatus();
        }
    }
	
	/**
	 *  Registers this controller as tunnel listener on the base station model controller.
	 */
	protected void registerTunnelListenerOnBaseStation()
	{
		try 
		{
			BaseStationModelController myBaseStnModelController = (BaseStationModelController) myBuilder
					.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

			// The builder constructor calls this; the no-argument constructor does not.
			myBaseStnModelController.registerTunnelListener(this);

		} catch (EMException e) 
		{
			
			EMLogger.logError("Unable to get base station model controller from Controller repositpry.",e);
		}
	}
	
	/**
	 *  Deregisters this controller as tunnel listener from the base station model controller.
	 */
	protected void deregisterTunnelListenerFromBaseStation()
	{
		try 
		{
			BaseStationModelController myBaseStnModelController = (BaseStationModelController) myBuilder
					.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
			
			// Must go to the same base station model controller that registration used, which this
			// lookup returns from the controller repository.
			myBaseStnModelController.deRegisterTunnelListener(this);
			
		} catch (EMException e) 
		{
			
			EMLogger.logError("Unable to get base station model controller from Controller repositpry.",e);
		}
	}

    public void init(EMState myState,BTSParamInfoInterface paramInfoInterface) throws EMException {
    
    	btsParamInfoInterface = paramInfoInterface;
        if(btsParamInfoInterface!=null)
        {
        	myMOClassName = MOClassNameFactory.createMOClassName(btsParamInfoInterface
                    .getLaunchingModeBTSType()); 
        }
		if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC))
		{
			// The shared eifUsed array is replaced on every init, so all flags go back to false.
			// It holds 6 entries for FC launches and 7 for every other BTS type.
			TransmissionUtilities.eifUsed = new boolean[6];
		}
		else
		{
			TransmissionUtilities.eifUsed = new boolean[7];
		}
        // The state is stored before licensing is initialised. Mode and PIU lookups made after
        // this point use it to choose between the online and offline sources.
        myEMState = myState; 
        ControllerInterface controllerID = null;
        
        // The licensing controller must implement both TRSLicensingInterface and
        // LicenceFactoryInterface, because it is cast to each of them below. The licence name map
        // is taken from it on every init.
        controllerID  = (ControllerInterface) initializeLicensing(myState);
        
        myLicenceInterface = (TRSLicensingInterface)controllerID;
        myLicenceFactoryInterface = (LicenceFactoryInterface) controllerID;
        myLicenceNamesMap = myLicenceInterface.getLicenceCodeToLicenceNameMapping();
         
        getTrafficCtrlRef();
    }

    
    /**
     * The licensing controller comes from the controller repository first. Only when that lookup
     * throws is a new one obtained from the builder and initialised here with the given state and
     * BTS parameters. A failure to obtain it is raised as EMRuntimeException, and a failed init is
     * logged and rethrown.
     */
    private TRSLicensingInterface initializeLicensing(EMState myState)   throws EMException {
        ControllerInterface controllerID = null;
        try 
        {
            controllerID  = myBuilder.getController(ControllerId.LICENSING_CONTROLLER_ID); 
        }
        catch (EMException e) 
        {
        	 EMLogger.logWarning(e.getStackTrace().toString(), e);
     		try {
     			 try {
     				controllerID = myBuilder.getLicensingController();
     			} catch (EMException ex) {
     				EMLogger.logFatal("failed to instantiate LicensingController",ex);
     				throw new EMRuntimeException(ex,"failed to instantiate LicensingController");
     			}
     			
     			 controllerID.init(myState,btsParamInfoInterface);
     		} catch (EMException e1) 
     		{
     			EMLogger.logError(e1.getMessage(), e1);
     			throw e1;
     		}
        }
        
        return (TRSLicensingInterface)controllerID;
    
    }
	
}
