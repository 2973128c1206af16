package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.btscommissioning.CommissioningInformationUI;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.SFP;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.interfaces.LicenceFactoryInterface;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.MPlaneSettingAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelUpdater;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSecurityLicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisTopIEEE1588Licence;
import com.nokia.ebts.eem.transmission.licensinginterfaces.LineInterfaceDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensinginterfaces.TrafficModelDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUpdateNotifier;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficModel;
import com.nokia.ebts.eem.transmission.trafficmanagement.TrafficUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn.FSMPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import javax.swing.SwingUtilities;

/**
 * 
 * This is base class for Transmission Controllers.
 * 
 */

public abstract class TransmissionBaseController  
implements


//ActionListeners, MouseListeners
ActionListener, MouseListener,
CommonPDHAllocationConflictListener,RemotePweSettingsChangedNotifier,
 ObjectNotificationInterface,
 //Transmission change : Tunnel Related
 TunnelNotificationInterface,
 //SFP notification
 SFPObjectNotification,
 InterfaceSwitchActionNotifier,
 NotifyForNewPWEModeConfiguration,
 NotifySynchronizationForUpdate,
 Q1PollingNotifier,
 CrossConnBankNotifier,
 LineInterfaceUpdateNotifier {
    
    protected InterfaceUI mySelectedInterfaceRef = null;

    protected TransmissionMainUI myTransmissionMainUI;
    private TransmissionBaseControllerBuilder myBuilder = null;
    
    
    /*Traffic allocation Item under TSC : Core Business Logic*/
    protected TrafficModel myTrafficModel = null;
    
    /*CommonPDHSCF Controller as a member : With Null Initialization*/
    protected CommonPDHAllocationController myCommonPDHAllocCtrl = null;  
    
   
    /*Traffic Allocation UI Controller reference*/
    protected TrafficUIController myTrafficUIController = null;
    
    protected LicenceFactoryInterface myLicenceFactoryInterface;
    
    protected HashMap<LicenceCode,String> myLicenceNamesMap = new HashMap<LicenceCode,String>();
    
    protected PacketAbisSecurityLicence myPacketAbisSecurityLicenceRef ;
    
    private boolean isSFPModulePresent = false;
    
    //For FC
    private boolean isSFPExistenceSB71 = false;
    private boolean isSFPExistenceSB72 = false;
    
    
    protected TRSLicenceObjectHandler myTrsLicensingFactoryRef ;
    
    
    /** Holds the state in which transmission model is running currently.
     *     Valid states are specified by enum EMState.
     */
    protected volatile EMState myEMState = EMState.OFFLINE;
    
   
    private ArrayList<TunnelDetectionInterfaceForTransmission> myListenersList;
    
    
    private MOClassName myMOClassName;
    
    
    protected PacketAbisTopIEEE1588Licence myPacketAbisTopIEEE1588LicenceRef;
     private List<SFPObjectListener> mySFPObjectListener;

	/**
	 * Handles model notifications. Only SFP units are acted on. Other unit types are ignored
	 * without logging; only a null BTSObject is logged.
	 */
	@Override
	public void notify(AppModelNotification notifyObj) {
		
		BTSObject btsObject = notifyObj.getBTSObject() ;

		if(btsObject != null){
		
		
		UnitTypeTSC unitType = btsObject.getUnitType();
		
		
		if(unitType == UnitTypeTSC.SFP){
			// This check comes before the FC check, so when the monitoring-port feature is
			// supported, FC boards also take the generic device-number mapping below instead of
			// the SB71/SB72 handling.
			if(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.INTERNAL_MONITORING_PORT)){
			    
			    // Device existence 0 means the SFP module is present
			    isSFPModulePresent = ((SFP) btsObject).getDeviceExistence() == 0;
			    int deviceNo = ((SFP) btsObject).getDeviceNumber();
			    notifySFPModuleStatus(getPortIDTypeByDeviceNo(deviceNo), isSFPModulePresent);
			    
			}
			
			else if(BTSName.isFC()){
			// Device existence 0 means the SFP module is present
				
				//For SB71
				if(((SFP) btsObject).getDeviceNumber() == 3){
					// On FC, device 3 is SB71 on Port_EIF4_SFP and device 2 is SB72 on
					// Port_EIF3_SFP. Any other device number changes no flag and notifies no
					// listener.
					if(((SFP) btsObject).getDeviceExistence() == 0){
						isSFPExistenceSB71 = true;
					}
					else{
						isSFPExistenceSB71 = false;
					}
					notifySFPModuleStatusFC(isSFPExistenceSB71,PortIDType.Port_EIF4_SFP);
				}
				
				//For SB72
				if(((SFP) btsObject).getDeviceNumber() == 2){
					if(((SFP) btsObject).getDeviceExistence() == 0){
						isSFPExistenceSB72 = true;
					}
					else{
						isSFPExistenceSB72 = false;
					}
					notifySFPModuleStatusFC(isSFPExistenceSB72,PortIDType.Port_EIF3_SFP);
				}
			
			}else{
			    // Device existence 0 means the SFP module is present
			    isSFPModulePresent = ((SFP) btsObject).getDeviceExistence() == 0;
			    int deviceNo = ((SFP) btsObject).getDeviceNumber();
			    notifySFPModuleStatus(getPortIDTypeByDeviceNo(deviceNo), isSFPModulePresent);
			}
		}
		}else{
			
			// A null object is logged and dropped; no SFP state changes.
			EMLogger.logError("BTSObject null");
		}
		
	}
	
	/**
	 * Maps an SFP device number to its port. On GF, 1 is Port_Outdoor_EIF2, 2 is
	 * Port_Outdoor_Virtual_EIF5 and 3 is Port_Outdoor_Virtual_EIF6. Elsewhere, 2 is
	 * Port_Virtual_EIF2 and 3 is Port_Virtual_EIF1. Device 1 off GF, and any other number, falls
	 * back to Port_SFP.
	 */
	private PortIDType getPortIDTypeByDeviceNo(int deviceNumber){
	    
	    PortIDType portIDType = PortIDType.Port_SFP;
	    
	    if(BTSName.isGF()){
		if(deviceNumber == 1){
		    portIDType = PortIDType.Port_Outdoor_EIF2;
		}
		
		if(deviceNumber == 2){
		    portIDType = PortIDType.Port_Outdoor_Virtual_EIF5;
		}
		
		if(deviceNumber == 3){
		    portIDType= PortIDType.Port_Outdoor_Virtual_EIF6;
		}
		
	    }else{
		if(deviceNumber == 2){
		    portIDType = PortIDType.Port_Virtual_EIF2;
		}
		
		if(deviceNumber == 3){
		    portIDType= PortIDType.Port_Virtual_EIF1;
		}
	    }
	    
	    return portIDType;
	    
	}
	
	//For FC
	private void notifySFPModuleStatusFC(boolean isSFPModulePresent,PortIDType portIdType) {
		// FC variant. It writes the shared SB71/SB72 flag for the given port, both present and
		// absent, before telling the SFP listeners. A port other than these two updates no flag
		// but is still passed to the listeners.
		if(portIdType == PortIDType.Port_EIF4_SFP){
			TransmissionUtilities.setSFPExistenceSB71(isSFPModulePresent);	
		}
		if(portIdType == PortIDType.Port_EIF3_SFP){
			TransmissionUtilities.setSFPExistenceSB72(isSFPModulePresent);	
		}
		
		if(mySFPObjectListener != null){
			for(int i =0; i < mySFPObjectListener.size();i++){
				mySFPObjectListener.get(i).notifySFP(portIdType,isSFPModulePresent);
			}
		}
		
	}
	
	/**
	 * The general existence flag is overwritten on every call, whichever port reported. If several
	 * devices report, the last one wins.
	 */
	private void notifySFPModuleStatus(PortIDType portID,boolean isPresent) {
	    
	    TransmissionUtilities.setSFPModuleExistence(isPresent);
	    
	    //SB71
	    if(portID == PortIDType.Port_Virtual_EIF1){
		// The SB71 flag is only ever set to true here. A removal reported on this path leaves the
		// previous value in TransmissionUtilities.
		if(isPresent){
		    TransmissionUtilities.setSFPExistenceSB71(isPresent);
		}
	    }
	    
	    //SB72
	    if(portID == PortIDType.Port_Virtual_EIF2){
		if(isPresent){
		    TransmissionUtilities.setSFPExistenceSB72(isPresent);
		}
	    }
	    
	   
			// Listeners run after the shared flags are written, so a listener that reads
			// TransmissionUtilities sees the new state. With no listener list, nothing is
			// notified.
			if (mySFPObjectListener != null) {
				for (int i = 0; i < mySFPObjectListener.size(); i++) {
					mySFPObjectListener.get(i).notifySFP(portID, isPresent);
				}
			}
	}

	

	public boolean getSFPModuleExistence(){
		return isSFPModulePresent;
	}
	
	//For FC
	public boolean getSFPExistenceSB71(){
		return isSFPExistenceSB71;
	}
	//For FC
	public boolean getSFPExistenceSB72(){
		return isSFPExistenceSB72;
	}
	
	
public abstract MenuItemIdTSC getActiveFunctionality();
	
	/**
     * 
     * @return the myTrafficUIController
     */
    public TrafficUIController getTrafficCtrlRef(){    
         // The controller is fetched from the repository on every call, and the field is
         // overwritten each time, including with null.
         myTrafficUIController = (TrafficUIController) 
                getTRSControllerRef(MenuItemIdTSC.TRAFFIC_ALLOCATION); 
       return myTrafficUIController;
    }
    
    public HashMap<LicenceCode,String> getMyLicenceNamesMap() {
		 return myLicenceNamesMap;
	}

	public void setMyLicenceNamesMap(HashMap myLicenceNamesMap) {
		this.myLicenceNamesMap = myLicenceNamesMap;
	}
	
	
	/**
	 * An inner class, not static. Some methods read and write the outer controller's fields
	 * (myTrafficModel, myCommonPDHAllocCtrl, myMOClassName). Tests can override these factory
	 * methods to substitute collaborators.
	 */
	protected class TransmissionBaseControllerBuilder{
    	
		public EquipmentViewFrameworkAdapter getFSMPAoPSNFrameworkAdapter() {
			return new FSMPAoPSNFrameworkAdapter();
		}

		public ControllerInterface getBaseStationUIController() throws EMException{
    		return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);    		
    	}
		
		public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler(){
			return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
		}
		
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler(){
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}
		
		public SCFModelInstanceHandler getSCFModelInstanceHandler(){
			return new SCFModelInstanceHandler();
		}
    	
		public TRSLicenceObjectHandler getLicensingFactoryRef(TransmissionBaseController trsBaseCtrl, LicenceFactoryInterface licFactoryInterface) {
			return new TRSLicenceObjectHandler(trsBaseCtrl,licFactoryInterface);
		}
		
		public PacketAbisTopIEEE1588Licence getPacketAbisTopIEEE1588LicRef(TransmissionBaseController trsBaseCtrlRef){
			return new PacketAbisTopIEEE1588Licence(trsBaseCtrlRef);
		}

		public CommonPDHAllocationController getCommonPDHAllocationController() {
			return new CommonPDHAllocationController();
		}
    	
    	/**
    	 * Creates the model only once. It captures whatever myCommonPDHAllocCtrl holds at the
    	 * first call, so that controller must be set beforehand. A later change to it does not
    	 * reach the model.
    	 */
    	public TrafficModel getTrafficModel(){
    		/*Create Traffic Model*/
    		if(myTrafficModel== null)
    		myTrafficModel = new TrafficModel(myCommonPDHAllocCtrl);
    		
    		return myTrafficModel;
    	}
    	
		public EMFileChooser getFileChooserInstance(String dialogTitle,String defaultFilename) throws EMException {
			// EMFileChooser.getInstance is shared, so each call overwrites the title and selected
			// file left by the previous caller.
			EMFileChooser jFileChooser = EMFileChooser.getInstance();
			jFileChooser.setDialogTitle(dialogTitle);
			jFileChooser.setSelectedFile(new File(defaultFilename));
			EMLogger.logInfo("Generated file name ="+defaultFilename);
			return jFileChooser;
		}
		
    	public GUIServicesInterface getEMUIControllerInstance() throws EMException{    		
    		GUIServicesInterface mainController  =(GUIServicesInterface) ControllerRepository.
    		getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			return mainController;
    	}
    	
    	public void saveTxtFile(String selectedFile, StringBuffer textData) throws EMException{
    		SaveFileUtil.saveTxtFile(selectedFile, textData);
    	}
    	
    	public ControllerInterface getController(ControllerId ctrlId)throws EMException{
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}
   
    	public String getConfigValue(ConfigUtilType param)throws EMException{
    		return ConfigUtil.getConfigValue(param);
    	}
    	
    	public void showErrorPopupDialog(final String alertString, final String messageInfo,
				final String dialogTitle) throws EMException{
    		Popup.errorDialog(alertString, messageInfo, dialogTitle);
    	}
    	
    	public TrafficAssociations getTrafficAssociation(SCFDataModel scfData){
			return new TrafficAssociations(scfData);    		
    	}
    	
    	public Q1ManagementAssociations getQ1MgmtAssociations(SCFDataModel scfData){
			return new Q1ManagementAssociations(scfData);    		
    	}
    	
    	public MPlaneSettingAssociations getMplaneSettingAssociations(SCFDataModel scfData){
			return new MPlaneSettingAssociations(scfData);    		
    	}
    	
    	public String getMessage(ResourceBundleType string) throws EMException{
    		String message = "";
    		message = TransmissionUtilities.getMessage(string);
    		return message;    		
    	}
    	
    	public String showConfirmationPopup(final String alertTitle, final String description,
				final String dialogTitle,final String yesButtonName ,final String noButtonName) throws EMException{
    		String retValue = Popup.confirmationDialog(alertTitle, description, dialogTitle, yesButtonName, noButtonName);
    		return retValue;
    	}
    	
    	
    	public String confirmationDialog(final String alertTitle, final String message,
				final String dialogTitle,final String yesBtnName, final String noBtnName) throws EMException{
		String selectedOption = Popup.confirmationDialog(alertTitle, message, dialogTitle, yesBtnName, noBtnName);	
		return selectedOption;		
	}
    	
    	public void showInformationPopup(final String dialogTitle,
				final String alertTitle, final String desc, final String scfName,final SCFDataModel model){
			CommissioningInformationUI.readModifiedInfoAndShowPopup(dialogTitle, alertTitle,	desc, scfName, model);
		}

    	public LicensingController getLicensingController() throws EMException{
    		return  (LicensingController)ControllerRepository.getCreateControllerInstance()
    		.create(ControllerId.LICENSING_CONTROLLER_ID);
    	}
    	
    	public LicensingUtility getLicensingUtilityRef(TransmissionBaseController baseController){
    		return new LicensingUtility(baseController);
    	}
    	
    	public void updateSCFDataModelForConnectionStatus(EMState emState, SCFDataModel currentSCF, SCFDataModel fallbackSCF) {
    		SCFDataModelUpdater scfModelUpdater = new SCFDataModelUpdater();
    		// Passes the outer myMOClassName as it is at call time.
    		scfModelUpdater.updateSCFDataModelForConnectionStatus(emState, currentSCF,
    				fallbackSCF, myMOClassName);
    	}

    	
    	public ModelDataBuilder getModelDataBuilder() {
			return ModelDataBuilder.getInstance();
    		
    	}
    	
    	public TunnelLocationImmutableInterface getDataTunnelLocInstance(){
    		return ModelDataBuilder.getInstance().getImmutableTRSCommonData().getImmutableTunnelLocation();
    	}

		public void setConfigValueOfReportFile(ConfigUtilType key, String value) throws EMException {
			// This method is used to set the value of the Testreport
			ConfigUtil.setConfigValueOfReportFile(key, value);
		}
    	    	
    }


    /**
     * Returns the selected interface UI, creating it on the event dispatch thread if needed.
     */
    public InterfaceUI getMySelectedInterfaceRef() {
    	
    	 EMLogger.logError("InterfaceUI : "+mySelectedInterfaceRef);
    	
    	if(mySelectedInterfaceRef == null){
    		
    		// The UI is built on the event dispatch thread. When called from another thread,
    		// invokeAndWait blocks until it is created.
    		if(SwingUtilities.isEventDispatchThread()){
    			createInterfaceUIinstance();
    		}else{
    			Runnable run = new Runnable() {
					
					@Override
					public void run() {
						createInterfaceUIinstance();			
					}
				};
				
				// If the wait is interrupted or creation throws, the error is only logged, and the
				// method may return null.
				try {
					SwingUtilities.invokeAndWait(run);
				} catch (InterruptedException e1) {
					EMLogger.logError(e1.getMessage(),e1);
				} catch (InvocationTargetException e1) {
					EMLogger.logError(e1.getMessage(),e1);
				}
    		}
    		
    			
    	}
    	
        return mySelectedInterfaceRef;
    }
    
    private void createInterfaceUIinstance(){
    	// A fresh instance is named "Default" and starts on interface id "1" until
    	// setMySelectedInterfaceRef changes it.
    	mySelectedInterfaceRef= new InterfaceUI(this,"Default");
		mySelectedInterfaceRef.initialize();
		mySelectedInterfaceRef.setInterfaceId("1");
    }

    /**
     * 
     * @param interfaceId
     *            the interface id to set on the selected interface
     */
    public void setMySelectedInterfaceRef(InterfaceIDSuper interfaceId) {

    	// Creates the UI first if needed. If that creation failed, the next line throws a
    	// NullPointerException. interfaceId must also be non-null.
    	if(null == this.mySelectedInterfaceRef){
    		getMySelectedInterfaceRef();
    	}

        this.mySelectedInterfaceRef.setInterfaceId(interfaceId.getInterfaceID());
    }
    
    public abstract boolean isAbisMappingEnabled();
    
    
	private   LineInterfaceDataHandlerInterface lineInterfaceDataHandlerInterface;
	
	public LineInterfaceDataHandlerInterface  getLineInterfaceDataHandler(){
		return lineInterfaceDataHandlerInterface;
		
	}

	public void  setLineInterfaceDataHandler(LineInterfaceDataHandlerInterface lineInterfaceDataHandlerInterface ){
		this.lineInterfaceDataHandlerInterface = lineInterfaceDataHandlerInterface ;
		
	}
     
    /**
     * This will return the current EM State
     * @return : EM State
     */
    
    public EMState getMyEMState(){
		 return myEMState;
	 } 
    
    public TrafficModelDataHandlerInterface getTrafficModelDataHandler(){
    	if(null != getTrafficCtrlRef()) {
    	   // Each call fetches the traffic controller from the repository again, so this looks it
    	   // up twice.
    	   return getTrafficCtrlRef().getTrafficDataHandler();
	    }else {
		   return null;
	    }
    }
    
    public abstract boolean isOnlineToOfflineState();
    
    public abstract boolean isOfflineToOnlineState();
    
    public abstract void updateEquipmentViewForPseudoWire();
    
    public void updateRightViewWithNodeLevelOperation(){
    	
    }
    
    public TRSLicenceObjectHandler getTrsLicensingFactoryReference(){
		 
		 if(null == myTrsLicensingFactoryRef){
			 // Created on first use with the current licence factory; myBuilder must be non-null
			 // by then.
			 myTrsLicensingFactoryRef =  myBuilder.getLicensingFactoryRef(this,myLicenceFactoryInterface);
		 }
		 return myTrsLicensingFactoryRef;
	 }
	 
	 protected PacketAbisTopIEEE1588Licence getPacketAbisTopIEEE1588LicenceRef(){
		 
		 if(null == myPacketAbisTopIEEE1588LicenceRef){
			 myPacketAbisTopIEEE1588LicenceRef = myBuilder.getPacketAbisTopIEEE1588LicRef(this);
		 }
		 
		 return myPacketAbisTopIEEE1588LicenceRef;
	 }
    
    
    
    public void updateEthernetFEPanel() {
		
    	 TunnelLocationImmutableInterface tunnelLocationData= myBuilder.getDataTunnelLocInstance();  
    	 
		 String tunnelinfo ="";
		 try{
			 
			 // Starts from the NONE message text. If the lookup throws, the text stays empty and
			 // the panel is still updated.
			 tunnelinfo = myBuilder.getMessage(ResourceBundleType.NONE);
		 
			 // When a tunnel has been detected, its port string replaces the default text.
			 if(tunnelLocationData.getTunnelDetection()!=null){
				 tunnelinfo = tunnelLocationData.getTunnelDetection().getPortIDTypeStrForDisplay();
			 }
		 }catch(EMException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		 // Before the main UI exists, the computed value is discarded.
		 if(myTransmissionMainUI!=null){
		 myTransmissionMainUI.updateEthernetInterfaceValue(tunnelinfo);
		 }
			
	}
    
    
    public abstract BTSStateType getBTSState();
    
    public abstract void notifyInterfaceSelection(InterfaceIDType interfaceId);
    
    public abstract void notifyInterfaceUnSelection(InterfaceIDType interfaceId);
    
    public abstract void removeMsgFromAbisMapping(boolean removeMsg);
    
    public abstract boolean isErrMsgRemove();
    /**
     * Deregister the licenses
     * @Descriptoin : This method will deregister the licenses 
     * ABIS Grooming,E1/T1 AdIn and Loop Protection.
     */
    public  void deregisterLicenses() {
    	
    	
    	// The three deregistrations run in order. If one throws, the rest are skipped and the
    	// static registered flag keeps its old value, affecting every TRSLicenceObjectHandler
    	// user.
    	try{
    		myLicenceFactoryInterface.deregister(TRSLicenceCode.ABIS_GROOMING.getLicenceCodeObject());
    		myLicenceFactoryInterface.deregister(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject());
    		myLicenceFactoryInterface.deregister(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject());
    		TRSLicenceObjectHandler.setLicencesRegistered(false);
    	}catch(EMException eemException){
    		EMLogger.logError(eemException.getMessage()+"...IGNORE");
    		EMLogger.logError(eemException.getStackTrace().toString(), eemException);
    	}
    }
    
    public abstract void updateE1InUseIconForPWEMode(boolean isInUse, InterfaceIDType interfaceId);
    
  	public void registerTunnelListener(TunnelDetectionInterfaceForTransmission uiCntListener){
  		// The list is created on first registration. Null listeners are ignored; the same listener
  		// can be added more than once and would then be held twice.
  		if (myListenersList == null) {
  			myListenersList = new ArrayList<TunnelDetectionInterfaceForTransmission>();
  		}
  		
  		if(uiCntListener != null){
  			myListenersList.add(uiCntListener);
  		}
  	}
}
