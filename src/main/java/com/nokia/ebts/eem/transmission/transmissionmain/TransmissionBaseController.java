/*
 * Abstract base for the transmission main screen controllers. It builds SCF associations over the
 * latest SCF model held by mySCFModelInstanceHandler, loads node configuration files chosen by
 * launch mode, PIU type, hardware variant and mode type, and installs the result as the current
 * model. It registers with the base station model controller for object and tunnel notifications,
 * turns SFP and tunnel events into equipment-view states and static TransmissionUtilities flags,
 * and passes them on to its own listener lists. Icon and selection methods write to both the
 * InterfaceUI objects of myTransmissionMainUI and the equipment-view adapter mySVGAdapter, which
 * setSVGAdapter and updateForPWEMode replace. init must run before the configuration and licensing
 * methods, because it sets btsParamInfoInterface, myMOClassName, myEMState and the licensing
 * interfaces they read.
 */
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
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetInterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn.FSMPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import java.awt.event.MouseEvent;
import javax.swing.JComponent;
import java.util.Arrays;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import java.io.File;
import javax.swing.JFileChooser;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.pwe.e1.FIQAPWEE1FrameworkAdapter;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.btscommissioning.CommissioningInformationUI;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.SFP;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelUpdater;
import com.nokia.ebts.eem.transmission.licensinginterfaces.TrafficModelDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import java.lang.reflect.InvocationTargetException;
import javax.swing.SwingUtilities;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNRelayFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPWEFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.fsi.paopsn.e1.FSI_EthE1T1_PAoPSN_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paopsn.e1.FSM_EthE1T1_PAoPSN_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.FSI_EthE1T1_PAoTDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1.FSM_EthE1T1_PAoTDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.FSI_EthE1T1_TDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.tdm.e1.FSM_EthE1T1_TDM_E1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fifa.tdm.FIFATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fipa.tdm.e1.FIPATDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn.FIQAPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.tdm.e1.FIQATDME1FrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsi.paopsn.FSIPAoPSNFrameworkAdapter;

/**
 * Implements the mouse listener for interface components and a set of notifier interfaces. One
 * instance therefore both receives events (object, tunnel, allocation conflict) and keeps the
 * listener lists that other screens register with. The abstract methods, such as updateUI,
 * switchInterface and the navigation icon setters, are left to concrete screen controllers.
 */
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
     * Resolved once when the instance is created, so later changes to the BTS name are not seen by
     * myBts or isGF. Most methods below call BTSName.isGF() and BTSName.isFC() afresh instead of
     * reading these fields.
     */
    String myBts = BTSName.getInstance().getMyBTS();
    Boolean isGF = myBts.equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
    private static final int DEFAULT_ENABLED_INTERFACE_NUMBER = 1;
    protected TransmissionConfigSelectionUI                  myConfigSelectionUI                  = null;
    protected InterfaceUI                                    mySelectedInterfaceRef               = null;
    protected TransmissionMainUI                             myTransmissionMainUI                 = null;
    /**
     * Static, so a value stored here is shared by every controller instance rather than held per
     * screen.
     */
    public static TransmissionMainUI                         theTransmissionMainUI                = null;
    protected SCFModelInstanceHandler                        mySCFModelInstanceHandler            = null;
    private TransmissionBaseControllerBuilder     myBuilder                            = null;
    protected TrafficUIController                            myTrafficUIController                = null;
    protected String                                         myInvalidDataInfo                    = null;
    protected boolean                                        isInvalidDataInfoAvailable           = false;
    protected TRSLicensingInterface                          myLicenceInterface                   = null;
    protected LicenceFactoryInterface                        myLicenceFactoryInterface            = null;
    /**
     * Starts empty and is replaced in init by the mapping from the licensing interface, or later
     * by setMyLicenceNamesMap.
     */
    protected HashMap<LicenceCode, String>                   myLicenceNamesMap                    = new HashMap<>();
    protected  AbisGroomingLicence                           myAbisGroomingLicenceRef             = null;
    protected  PacketAbisSecurityLicence                     myPacketAbisSecurityLicenceRef       = null;
    protected  AbisProtectionLicence                         myAbisProtectionLicence              = null;
    protected  AdditionalE1T1Licence                         myAdditionalE1T1Licence              = null;
    /**
     * Static, so this registration state is shared by every controller instance.
     */
    protected  static boolean                                isLicencesRegistered                 =false;
    protected LicensingUtility                               myLicenceUtilityRef                  = null;
    /**
     * These three flags are seeded in the constructor from the base station model controller and
     * updated by notify on SFP object notifications. They stay false if the controller lookup in
     * the constructor fails.
     */
    private boolean isSFPModulePresent = false;
    private boolean isSFPExistenceSB71   = false;
    private boolean isSFPExistenceSB72   = false;
    /**
     * Chooses between the standalone and commissioning equipment-view branches in
     * updateForE1TDMMode and updateForPWEMode, and picks the PIU source in
     * setPiuTypeInModeFactory. With any value other than these two contexts, the view branches
     * only log.
     */
    private ContextType                                      contextType                          = ContextType.LAUNCHED_STANDALONE;
    protected TRSLicenceObjectHandler myTrsLicensingFactoryRef                     = null;
    /**
     * Volatile, so a state written by one thread is seen by the next reader. While OFFLINE, PIU
     * type and mode come from TransmissionUtilities rather than from an SCF model.
     */
    protected volatile EMState                               myEMState                            = EMState.OFFLINE;
    protected LicensingNotificationHandler                   myLicensingNotificationHandlerRef= null;
    /**
     * Created by the first registerTunnelListener call and walked by notifyTunnelDetection; it is
     * null until then.
     */
    private ArrayList<TunnelDetectionInterfaceForTransmission>myListenersList;
    protected BTSParamInfoInterface                          btsParamInfoInterface                = null;
    /**
     * Set in init from the launching mode and null before that. The builder passes it to
     * SCFDataModelUpdater when a loaded model is adjusted for connection status.
     */
    private MOClassName                                      myMOClassName                        = null;
    /**
     * Equipment-view adapter used by the icon, LED, loop and selection methods, each of which
     * skips it when it is null. It is replaced by setSVGAdapter, setSVGAdaptorForFC and
     * updateForPWEMode.
     */
    protected EquipmentViewFrameworkAdapter                  mySVGAdapter                         = null;
    protected InterfaceModeType                              currentInterfaceModeType             = null;
    /**
     * True only after a click on an "E1Interface" component while the model is in a relay mode;
     * mouseClicked resets it on every other click.
     */
    protected  boolean                                       isE1T1                               = false;
    protected PacketTRSE1T1UltraSIteLicence                  myPacketTRSE1T1LicenceRef            = null;
    protected PacketAbisSyncELicence                         myPacketAbisSyncELicenceRef          = null;
    protected PacketAbisTopIEEE1588Licence                   myPacketAbisTopIEEE1588LicenceRef    = null;
    /**
     * The listener lists below start null and are created on first registration. Every notifier
     * loop in this class checks for null first, so notifying before any registration does nothing.
     */
    private List <RefreshControllerObserverInterface>        myRefreshListenerList                = null;
    private List <SFPObjectListener>                         mySFPObjectListener                  = null;
    /**
     * Filled by getTRSControllerList from the mode factory. getTRSControllerRef and
     * getTrafficCtrlRef search it, so they return null until that call has run.
     */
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

    
    
    /**
     * Set true by setSVGAdapter. The port-type overload of setEifIcon shows edit icons only while
     * this is still false.
     */
    private boolean 							         	 isInitialized						  = false;


	public boolean isInitialized() {
		return isInitialized;
	}

	public void setInitialized(boolean isInitialized) {
		this.isInitialized = isInitialized;
	}
    
    
	protected MenuItemIdTSC                      myActiveFunctionality = null;

	/**
	 * The associations below are created over the latest SCF model at construction. Methods that
	 * need current data call updateSCFInstance with the handler's latest model before reading, and
	 * several create...List methods rebind them to the model they are given.
	 */
	protected TransmissionMainAssociations		 myTransmissionMainAssociations;

	protected SynchAssociations mySynchAssociations;
	protected TrafficModel myTrafficModel;

	protected Q1ManagementAssociations           myQ1MgmtAssoc;

    protected MPlaneSettingAssociations   	     myMPlaneSettingAssociations;

    protected LineInterfaceAssociations          myLineInterfaceAssoc;

    protected CrossConnAssociations              myCrossConnAssoc;

	protected TrafficAssociations                myTrafficAssociation;
	

     /**
      * Also handed to the TrafficModel by the builder's getTrafficModel, which is why both
      * constructors assign it first.
      */
     protected CommonPDHAllocationController     myCommonPDHAllocCtrl;


    /**
     * Package-private. It creates its own builder and, unlike the builder-taking constructor, does
     * not register for tunnel notifications.
     */
    TransmissionBaseController() {

    	// The builder is a non-static inner class, so its methods read this controller's fields
    	// (myTrafficModel, myCommonPDHAllocCtrl, myMOClassName) rather than keeping state of their
    	// own.
    	myBuilder = new TransmissionBaseControllerBuilder();
    	
    	// The instance handler comes first because every association below is built over its
    	// latest model.
    	mySCFModelInstanceHandler = myBuilder.getSCFModelInstanceHandler();
        SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();

        myTrafficAssociation = myBuilder.getTrafficAssociation(scfData);
        mySynchAssociations = new SynchAssociations(scfData);
        myTransmissionMainAssociations = new TransmissionMainAssociations(scfData);
        myQ1MgmtAssoc = myBuilder.getQ1MgmtAssociations(scfData);
        myLineInterfaceAssoc = new LineInterfaceAssociations(scfData);
        myCrossConnAssoc = new CrossConnAssociations(scfData);
        // Must come before getTrafficModel: the builder builds the TrafficModel around
        // myCommonPDHAllocCtrl, which would still be null if the two lines were swapped.
        myCommonPDHAllocCtrl= myBuilder.getCommonPDHAllocationController ();
        myTrafficModel = myBuilder.getTrafficModel();
        myMPlaneSettingAssociations = myBuilder.getMplaneSettingAssociations(scfData);
	    // A failed lookup is only logged. The SFP flags then keep their false defaults and this
	    // controller is not added as an object-notification listener.
	    try {
            BaseStationModelController myBaseStnModelController = (BaseStationModelController) myBuilder
                    .getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
             // The same base station model controller object is used through both its SFP
             // interface and its notification interface.
             SFPNotificationInterface sfpExistanceInterface = myBaseStnModelController;
             this.isSFPModulePresent  = sfpExistanceInterface.getSFPExistence();
             this.isSFPExistenceSB71  = sfpExistanceInterface.getSFPExistenceSB71();
             this.isSFPExistenceSB72  = sfpExistanceInterface.getSFPExistenceSB72();
             AppNotificationServicesInterface notificationServices=myBaseStnModelController;
             // Registers this controller so that notify receives BTS object notifications such as
             // SFP changes.
             notificationServices.addObjectNotificationListener(this);
	    } catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
	    }
 }

    /**
     * Takes the builder from the caller. Otherwise it builds the same associations as the
     * no-argument constructor and, in addition, registers for tunnel notifications.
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

            // Inside the same try block, so a failed controller lookup also skips the tunnel
            // registration.
            registerTunnelListenerOnBaseStation();

	    } catch (EMException e) {
            EMLogger.logError(e.getMessage(),e);
	    }
    }

    /**
     * Creates the list on first use and ignores null. A controller added twice is kept twice and
     * gets updateStatus twice per notifyAllRefreshListener.
     */
    public void registerQ1FetchCmd(RefreshControllerObserverInterface controller){
         if(myRefreshListenerList==null){
             myRefreshListenerList = new ArrayList<RefreshControllerObserverInterface>();
         }
        if(controller!=null){
            myRefreshListenerList.add(controller);
         }
    }

	/**
	 * Resolves the mode type for the context, asks myModeFactory for the matching TRS mode factory
	 * and stores its controller list in myTRSControllerList. myModeFactory is dereferenced without
	 * a check, so it must be set before this call. When no factory exists for the mode, the
	 * previous list is kept and returned.
	 */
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

		// This loop only logs controller names; it changes nothing.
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


	 /**
	  * Chooses where the PIU type comes from. Offline it is TransmissionUtilities.getPIUType();
	  * online in commissioning it is the TRENE of the instance handler's latest model; online
	  * otherwise it is the model held by the base station UI controller. The result, null
	  * included, is pushed to myModeFactory when one exists.
	  */
	 protected void setPiuTypeInModeFactory() {
			 PIUType piuType = null;
			 if(myEMState !=EMState.OFFLINE)
			 {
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
			 myModeFactory.setPIUType(piuType);
		 }
	 }
	
	 /**
	  * Reads the PIU type from the TRENE of the instance handler's latest model; returns null when
	  * the model or its TRENE is missing.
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
	 * Reads the PIU type from the SCF model dispatched by the base station UI controller; returns
	 * null when the controller lookup fails or the controller holds no model.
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

	/**
	 * In commissioning the handler's model is read and TDMMode is the default; for example, a
	 * model without a TRENEmo gives TDMMode. Outside commissioning, online states read the
	 * dispatcher model (falling back to the handler's), and OFFLINE uses
	 * TransmissionUtilities.getMyModeType().
	 */
	public ModeType getModeType(ContextType myContext){
		ModeType piuModeType = null;
		 if(myContext == ContextType.LAUNCHED_IN_COMMISSIONING)
		  {
             ModeType mymode = ModeType.TDMMode;
             // Each link of the chain is checked, so a partially built model falls back to TDMMode
             // instead of throwing.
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
 * Drops six listener lists; registering afterwards starts a fresh list. The SFP, refresh, tunnel
 * and line-interface lists are left as they are.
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

        // TDMMode stays the result when the dispatcher lookup fails or when neither model yields a
        // TRENE.
        ModeType modeType = ModeType.TDMMode;
        SCFModelDispatcherInterface scfModelDispatchRef = null;

        SCFDataModel tempSCFModel = null;

        try {

            scfModelDispatchRef = (SCFModelDispatcherInterface) myBuilder.getBaseStationUIController();
        }
        catch (EMException e) {

            EMLogger.logError("unable to get BaseStationUIController reference ", e);
        }

        if (scfModelDispatchRef != null) {
            tempSCFModel = scfModelDispatchRef.getSCFModel();
            EMLogger.logError(" Get scf model from Application in TransmissionMain UI Controller...");
        	// With no dispatched model, the instance handler's latest model is tried next.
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
 * Removes one occurrence; a null argument or an absent list is ignored.
 */
public void deRegisterQ1FetchCmd(RefreshControllerObserverInterface controller){
     if(controller != null && myRefreshListenerList != null){
          myRefreshListenerList.remove(controller);
     }
}
    
    /**
     * Calls updateStatus on each registered observer in registration order. Before the first
     * registerQ1FetchCmd there is no list and nothing happens.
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

			// Passes this controller as the tunnel listener;
			// deregisterTunnelListenerFromBaseStation undoes this with the same repository lookup.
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
			
			myBaseStnModelController.deRegisterTunnelListener(this);
			
		} catch (EMException e) 
		{
			
			EMLogger.logError("Unable to get base station model controller from Controller repositpry.",e);
		}
	}

    /**
     * Stores the BTS parameter source, sizes the static eifUsed array, records the EM state,
     * obtains the licensing controller and its licence-name map, and resolves the traffic
     * controller. paramInfoInterface must not be null, because the launching mode is read from it
     * again outside the null check below.
     */
    public void init(EMState myState,BTSParamInfoInterface paramInfoInterface) throws EMException {
    
    	btsParamInfoInterface = paramInfoInterface;
        if(btsParamInfoInterface!=null)
        {
        	myMOClassName = MOClassNameFactory.createMOClassName(btsParamInfoInterface
                    .getLaunchingModeBTSType()); 
        }
		if(btsParamInfoInterface.getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC))
		{
			// FC gets six Ethernet interface slots and every other launching mode seven. The
			// static array is replaced on each init, so flags set earlier are discarded.
			TransmissionUtilities.eifUsed = new boolean[6];
		}
		else
		{
			TransmissionUtilities.eifUsed = new boolean[7];
		}
        myEMState = myState; 
        ControllerInterface controllerID = null;
        
        // The licensing controller must implement TRSLicensingInterface, ControllerInterface and
        // LicenceFactoryInterface, because the same object is cast to each of them.
        controllerID  = (ControllerInterface) initializeLicensing(myState);
        
        myLicenceInterface = (TRSLicensingInterface)controllerID;
        myLicenceFactoryInterface = (LicenceFactoryInterface) controllerID;
        myLicenceNamesMap = myLicenceInterface.getLicenceCodeToLicenceNameMapping();
         
        // The result is cached in myTrafficUIController; it is null while myTRSControllerList has
        // not been built.
        getTrafficCtrlRef();
    }

    
    /**
     * Looks up an existing licensing controller first. If that fails, it creates one through the
     * builder and initialises it with btsParamInfoInterface, so init must have stored that
     * beforehand. A creation failure becomes an unchecked EMRuntimeException; an init failure is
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
	

	/**
	 * Re-resolves the traffic controller after the context changes.
	 */
	public void setContextType(ContextType contextType) {
		this.contextType = contextType;
		getTrafficCtrlRef();
	}

	public LicenceFactoryInterface getLicenceFactoryInterface() {
		return myLicenceFactoryInterface;
	}

	//Lazily initializes the licensing interface
	public TRSLicensingInterface getLicensingInterface() {
		if (null == myLicenceInterface) {
			try {
				// On failure the error is logged and null is returned; the next call tries again.
				myLicenceInterface = initializeLicensing(myEMState);
			} catch (EMException e) {
				EMLogger.logError("Licensing Subsystem not initialized" + e.getMessage(), e);
			}
		}
		return myLicenceInterface;
	}

	/** Method to get LicensingUtility instance
	 * @return the licenceUtilityRef
	 */
	public LicensingUtility getLicensingUtility(TransmissionBaseController transmissionBaseController) {
		// The argument is used only on the first call; later calls return the cached utility
		// whatever controller is passed.
		if (null == myLicenceUtilityRef) {
			myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(transmissionBaseController);
		}
		return myLicenceUtilityRef;
	}

	/**
	 * Clears edit icons for all interfaces
	 */
	public void clearAllInterfacesEditIcons() {
		// Rebinds the associations to the latest model so that the relay-mode check below reflects
		// it. Only InterfaceUI edit icons are cleared here; equipment-view edit flags are cleared
		// by clearEditState.
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTransmissionMainAssociations.updateSCFInstance(scfModel);
		ModeType mode = myTransmissionMainAssociations.getModeType();

		if (myTransmissionMainUI != null) {
			InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
			// Copied into an ArrayList because the list from Arrays.asList is fixed-size, and
			// addAll on it would throw UnsupportedOperationException.
			List<InterfaceUI> infList = new ArrayList<InterfaceUI>(Arrays.asList(interfaces));
			// In the two relay modes the E1 interface UIs are cleared as well, appended after the
			// regular ones.
			if (mode == ModeType.PAoPSN_relayMode || mode == ModeType.PWE_relayMode) {
				interfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();
				if(interfaces !=null){
					infList.addAll(Arrays.asList(interfaces)); //add e1 into list as well
				}
			}

			// A null entry is logged and skipped, so the remaining interfaces are still cleared.
			for (InterfaceUI infUI : infList) {

				if (null != infUI) {
					infUI.setEditIcon(false);
				} else {
					EMLogger.logError(" Null Interface UI received for interface" + infUI);
				}
			}
		}
	}

	public abstract void clearValues();

	public void clearEditState() {
		if (null != mySVGAdapter) {
			mySVGAdapter.clearEditState();
		}
	}
	/**
	 * Clears error icons for all interfaces
	 */
	public void clearAllInterfaceErrorIcons() {
		// Clears error icons on every InterfaceUI and on the matching equipment-view ids.
		int interface_count = 0;
		try {
			interface_count = myTransmissionMainAssociations.getNoOfInterfaces();

		} catch (EMException e) {
			EMLogger.logError("Error in getting no of interface fromtransmissionMainAssociation ", e);
		}
		// Unlike clearAllInterfacesEditIcons, this reads the mode without rebinding, so it uses
		// whichever model the associations last saw.
		ModeType mode = myTransmissionMainAssociations.getModeType();

		if (myTransmissionMainUI != null) {

			InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
			List<InterfaceUI> infList = new ArrayList<InterfaceUI>(Arrays.asList(interfaces));

			if (mode == ModeType.PAoPSN_relayMode || mode == ModeType.PWE_relayMode) {
				interfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();
				if (interfaces != null) {
					infList.addAll(Arrays.asList(interfaces));
				}
			}


			// Equipment-view ids are positional, i+1 over the combined list. For example, with 8
			// regular and 8 E1 UIs in a relay mode, ids "1" to "16" are cleared.
			for (int i = 0; i < infList.size(); i++) {
				if (null != mySVGAdapter) {
					mySVGAdapter.setErrorIcon(new InterfaceIDType("" + (i+1)),false);
				}
				if (null != infList.get(i)) {
					infList.get(i).setErrorIcon(false);
				} else {
					EMLogger.logError(" Null Interface UI received for interface" + infList.get(i));
				}
			}
		}
	}

	/**
	 * Clears edit icons from the navigation menu.
	 */
	protected abstract void clearAllNavigationEditIcons();

	public abstract void navigateToFunctionality(MenuItemIdTSC menuItemId);

	/**
	 * Only the equipment-view icon is cleared, and only while a main UI exists; the InterfaceUI
	 * icon is left unchanged.
	 */
	public void clearInterfaceEditIcon(InterfaceIDSuper interfaceId) {
		if (myTransmissionMainUI != null && interfaceId != null) {
			if (mySVGAdapter != null) {
				mySVGAdapter.setEditIcon(interfaceId, false);
			}
		}
	}

	/**
	 * Returns at once for a null id. As with the edit icon, only the adapter is touched.
	 */
	public void clearInterfaceErrorIcon(InterfaceIDSuper interfaceId) {
		if (interfaceId == null) {
			return;
		}
		if (myTransmissionMainUI != null) {
			if (mySVGAdapter != null) {
				mySVGAdapter.setErrorIcon(interfaceId,false);
			}
		}
	}

	public abstract void clearNavigationEditIcon(FunctionalityIDType menuItemId);

	protected abstract void initializeInterfaceFlags();

	public abstract void clearNavigationErrorIcon(FunctionalityIDType menuItemId);

	public SCFModelInstanceHandler getSCFModelInstanceHandlerRef() {
		return mySCFModelInstanceHandler;
	}

	public TrafficModel getTrafficModelRef() {
		return myTrafficModel;
	}

	@Override
	public void mouseClicked(MouseEvent me) {
		if( me==null ){
			EMLogger.logError("Mouse Event is null received");
			return;
		}
		// The event source must be a named JComponent: the cast and the startsWith calls below
		// have no guard for other sources or for a null name.
		JComponent componentClicked =(JComponent) me.getSource();
		String source = componentClicked.getName();
		EMLogger.logInfo("User clicked on source:"+source);
		String str1= "E1Interface";
		String str2="Interface";
		// Rebinds the associations so that the relay-mode test uses the latest model.
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTransmissionMainAssociations.updateSCFInstance(scfModel);
		ModeType mode = myTransmissionMainAssociations.getModeType();
		// Components named "E1Interface<n>" are handled only in the two relay modes. In any other
		// mode such a click is ignored, because the "Interface" branch below is reached only when
		// the "E1Interface" prefix does not match.
		if(mode==ModeType.PAoPSN_relayMode ||mode==ModeType.PWE_relayMode ){
			if(source.startsWith(str1)){
				isE1T1=true;
			}			
			else
			{
				isE1T1=false;
			}
		}
		else{
			isE1T1=false;
		}
		if(source.startsWith(str1)){
			if(mode==ModeType.PAoPSN_relayMode ||mode==ModeType.PWE_relayMode ){
				// Example: source "E1Interface3" in PWE_relayMode gives "3". The equipment-view
				// selection is cleared, interface 3 is selected and switched to as an E1
				// interface.
				String s=source.substring(str1.length());
				EMLogger.logInfo("User clicked on interface -"+ s);
				try{
					// Unknown text makes getTsc throw EMException, which is logged, and no
					// selection or switch happens.
					InterfaceIDType interfaceId = InterfaceIDType.getTsc(s);
					TransmissionUtilities.setIsE1T1(true);
					EMLogger.logInfo("User clicked on interface"+ interfaceId.getInterfaceID());
					if(mySVGAdapter!=null)
						mySVGAdapter.clearSelection();
					setSelectedInterface(interfaceId);
					switchInterface(interfaceId, isE1T1);
				}catch (EMException e1) {
					EMLogger.logError("Exception: cant get TSC from InterfaceIDType class :" + e1.getMessage(), e1);
				}	
			}
		}
		else{
			if(source.startsWith(str2)){
				// Example: "Interface5" gives "5", and isE1T1 is false here because only names
				// without the E1 prefix reach this branch.
				String s=source.substring(str2.length());
				EMLogger.logInfo("User clicked on interface -"+ s);
				try{
					InterfaceIDType interfaceId = InterfaceIDType.getTsc(s);
					TransmissionUtilities.setIsE1T1(false);		
					EMLogger.logInfo("User clicked on pseudowire"+ interfaceId.getInterfaceID());
					setSelectedInterface(interfaceId);
					switchInterface(interfaceId, isE1T1);
				}catch (EMException e1) {
					EMLogger.logError("Exception: can;t get TSC from InterfaceIDType class :" + e1.getMessage(), e1);
				}		
			}
		}	 
	}

	@Override
	public void mouseEntered(MouseEvent e) {

	}

	@Override
	public void mouseExited(MouseEvent e) {

	}

	public abstract boolean isCCupdated(); 


	@Override
	public void mousePressed(MouseEvent e) {
		//Nothing to do here
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		//Nothing to do here
	}

	/**
	 * Set all available(provisioned) interfaces to editable mode
	 * Editable mode means that an interface ui is configurable
	 * 
	 */
	public void setAllInterfacesEditIcons() {
		// myTransmissionMainUI must be set, and getAllInterfaceUIs must hold at least as many
		// entries as the model has interfaces, since both are used without checks. Example: 4
		// interfaces set edit icons on UIs 0 to 3 and on adapter ids "1" to "4".
		try {
			SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
			myTransmissionMainAssociations.updateSCFInstance(scfModel);
			int interface_count = myTransmissionMainAssociations.getNoOfInterfaces();
			InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
			for (int i = 0; i <= interface_count - 1; i++) {
				interfaces[i].setEditIcon(true);
				if (mySVGAdapter != null) {
					mySVGAdapter.setEditIcon(new InterfaceIDType("" + (i+1)), true);
				}
			}

		} catch (EMException ex) {
			// A failure to get the count is logged and no icon changes.
			EMLogger.logError(" Exception in getting interface count from TransmissionMainAsociation : PIUType may be null", ex);
		}

	}

	/**
	 * Sets the loop icon on the UI and, when an adapter exists, the loop state in the equipment
	 * view. A null argument or an id without a UI is only logged.
	 */
	public void setIFLoopIcon(InterfaceIDSuper id, InterfaceLoopType loopType) {
		if (myTransmissionMainUI == null || id == null || loopType == null) {
			EMLogger.logError("Can't set IFLoopIcon : Null Param received");
		} else {
			if (myTransmissionMainUI.getInterfaceUI(id) != null) {
				myTransmissionMainUI.getInterfaceUI(id).setLoopTypeIcon(loopType);
				if (null != mySVGAdapter) {
					mySVGAdapter.setIfLoopState(id, loopType);
				}
			} else {
				EMLogger.logError("Can't set IFLoopIcon : No Interface UI against" + "passed id " + id.getInt());
			}
		}
	}

	/**
	 * In the relay modes the E1 interface UIs replace the regular list instead of being appended,
	 * unlike in the clear methods above.
	 */
	public void setIFTypeLbl(InterfaceModeType[] ifModes) {

		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTransmissionMainAssociations.updateSCFInstance(scfModel);
		ModeType mode = myTransmissionMainAssociations.getModeType();
		InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
		if (mode == ModeType.PAoPSN_relayMode || mode == ModeType.PWE_relayMode) {
			interfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();
		}
		if (ifModes != null) {

			for (int i = 0; i < ifModes.length; i++) {
				if (ifModes[i] != null && ifModes[i].getInterfaceMode() != null) {

					// Only the first two characters of the mode text are shown as the type label.
					String str = ifModes[i].getInterfaceMode().substring(0, 2);

					// Modes beyond the number of interface UIs are ignored.
					if (i < interfaces.length) {
						if (interfaces[i] != null && i < interfaces.length) {

							interfaces[i].setInterfaceType(str);
						}
					}

				}
			}
		}
	}

	/**
	 * This function gives ControllerInterface Object for TRS controller.
	 * @param menuItemId
	 * @return ControllerInterface for TRS Controller
	 */
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItemId) {

		ControllerInterface myCntlRef = null;
		if (myTRSControllerList != null) {
			Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
			while (itr.hasNext()) {
				ControllerInterface myCntl = itr.next();
				// Every list entry must be a TRSControllerNotify. The first one that returns a
				// non-null reference wins, so list order sets precedence.
				myCntlRef = ((TRSControllerNotify) myCntl).getTRSControllerRef(menuItemId);
				if (myCntlRef != null) {
					return myCntlRef;
				}
			}
		}
		return myCntlRef;
	}

	/**
	 * Null arguments or a missing main UI are only logged. Otherwise the first two characters of
	 * the mode text become the label of that one interface.
	 */
	public void setIFTypeLbl(InterfaceIDType interfaceId, InterfaceModeType ifMode) {
		if (interfaceId == null || ifMode == null || null == myTransmissionMainUI) {
			EMLogger.logError("Can't set IFLoopIcon : Null Param received");
		} else {
			String ifModeStr = ifMode.getInterfaceMode().substring(0, 2);
			InterfaceUI interfaceUI = myTransmissionMainUI.getInterfaceUI(interfaceId);
			if (null != interfaceUI) {
				interfaceUI.setInterfaceType(ifModeStr);
			}
		}
		EMLogger.logMethodExit();
	}

	public void setIFUsageIcon(InterfaceUsageType[] ifUsages) {
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myTransmissionMainAssociations.updateSCFInstance(scfModel);
		ModeType mode = myTransmissionMainAssociations.getModeType();
		// In relay modes the E1 UIs replace the regular list, as in setIFTypeLbl.
		InterfaceUI[] interfaces = myTransmissionMainUI.getAllInterfaceUIs();
		if (mode == ModeType.PAoPSN_relayMode || mode == ModeType.PWE_relayMode) {
			interfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();
		}
		if(ifUsages !=null)
		{

			for (int i = 0; i < ifUsages.length; i++) {
				if (i < interfaces.length) {
					if (interfaces[i] != null) {
						interfaces[i].setUsageIcon(ifUsages[i]);
					}
				}
				// Adapter updates run for every usage entry, even beyond the number of interface
				// UIs, with ids i+1.
				if (null != mySVGAdapter) {
					// clearEditState runs on every iteration, so after the loop no edit flag is
					// left in the equipment view.
					mySVGAdapter.setIfLoopState(new InterfaceIDType("" + (i+1)), ifUsages[i]);
					//Clear edit and error flags in the equipment view.
					mySVGAdapter.clearEditState();
					mySVGAdapter.setErrorIcon(new InterfaceIDType("" + (i+1)),false);
				}
			}
		}
	}

	/**
	 * Null arguments or a missing main UI are only logged; otherwise the UI icon and the adapter
	 * loop state receive the usage value.
	 */
	public void setIFUsageIcon(InterfaceIDType interfaceId, InterfaceUsageType ifUsage) {
		if (interfaceId == null || ifUsage == null || null == myTransmissionMainUI) {
			EMLogger.logError("Cannot set IFLoopIcon : Null Param received");
		} else {
			InterfaceUI interfaceUI = myTransmissionMainUI.getInterfaceUI(interfaceId);
			if (null != interfaceUI) {
				interfaceUI.setUsageIcon(ifUsage);
			}
			if (null != mySVGAdapter) {
				mySVGAdapter.setIfLoopState(interfaceId, ifUsage);
			}
		}

	}

	/**
	 * Set the edit icon to the interface UI
	 * 
	 * @param interfaceId
	 */
	public void setInterfaceEditIcon(InterfaceIDSuper interfaceId) {
		if (interfaceId == null || myTransmissionMainUI == null) {
			return;
		}

		// The UI is looked up with the id as passed, before the remapping below changes what the
		// adapter receives.
		InterfaceUI interfaceUI = myTransmissionMainUI.getInterfaceUI(interfaceId);
		int interfaceNumber = interfaceId.getInt();

		// Map numeric ranges to pseudowire or Ethernet interface ids
		if (interfaceNumber > 20 && interfaceNumber < 29) {
			// Bounds are exclusive: 21 to 28 and 81 to 88 become pseudowire ids, so 23 becomes
			// PseudowireIDType("23"), while 20 and 29 stay as passed.
			interfaceId = new PseudowireIDType(""+interfaceNumber);
		}

		if (interfaceNumber > 80 && interfaceNumber < 89) {
			interfaceId = new PseudowireIDType(""+interfaceNumber);
		} 

		
		if (interfaceNumber > 70 && interfaceNumber < 75) {
			// 71 to 74 become Ethernet interface ids; every other number reaches the adapter
			// unchanged.
			interfaceId = new EthernetInterfaceIDType(""+interfaceNumber);
		} 

		if (null != mySVGAdapter) {
			mySVGAdapter.setEditIcon(interfaceId, true);

		}
		if (null != interfaceUI) {
			interfaceUI.setEditIcon(true);
		}else{
			EMLogger.logError(" Null Interface UI received for interface" + interfaceId);
		}
	}


	/**
	 * set the  icon for error to the interface UI
	 * 
	 * @param interfaceId
	 */
	public void setInterfaceErrorIcon(InterfaceIDSuper interfaceId) {
		// Only the equipment view gets the error icon, yet the main UI must still exist or nothing
		// happens.
		if (interfaceId == null || myTransmissionMainUI == null) {
			return;
		}
		if (null != mySVGAdapter) {
			mySVGAdapter.setErrorIcon(interfaceId,true);

		}
	}

	public abstract void setNavigationEditIcon(FunctionalityIDType menuItemId);

	/**
	 * Sets FSM Eth Interface 2 Configured status.
	 * @param fsmEIF2Config - Configured status of Eth Interface.
	 */
	public void setFSMEIF2Configured(PhysicalIFSettingsUIComponentsEnum fsmEIF2Config) {
		// Only the FSMPAoPSN adapter supports this; with any other adapter, or none, the call does
		// nothing.
		if(mySVGAdapter instanceof FSMPAoPSNFrameworkAdapter){
			((FSMPAoPSNFrameworkAdapter)mySVGAdapter).setFSMEIF2Configured(fsmEIF2Config);
		}
		
	}

	/**
	 * Sets PAoPSN Eth Interface 3 Configured status.
	 * @param eif3Config - Configured status of Eth Interface.
	 */
	public void setEIF3Configured(PhysicalIFSettingsUIComponentsEnum eif3Config) {
		// Same rule as setFSMEIF2Configured: any adapter other than FSMPAoPSN ignores the setting.
		if(mySVGAdapter instanceof FSMPAoPSNFrameworkAdapter){
			((FSMPAoPSNFrameworkAdapter)mySVGAdapter).setEIF3Configured(eif3Config);
		}
	}

	/**
	 * Sets PAoPSN Eth Interface 4 Configured status.
	 * @param eif4Config - Configured status of Eth Interface.
	 */
	public void setEIF4Configured(PhysicalIFSettingsUIComponentsEnum eif4Config) {
		// Same rule again: only the FSMPAoPSN adapter receives the interface 4 setting.
		if(mySVGAdapter instanceof FSMPAoPSNFrameworkAdapter){
			((FSMPAoPSNFrameworkAdapter)mySVGAdapter).setEIF4Configured(eif4Config);
		}
	}

	/**
	 * Sets Eth Interface Configured status.
	 * @param portIdType - Port ID of interface
	 * @param interfaceUsage - Configured status of Eth Interface.
	 */
	public void setEifIcon(PortIDType portIdType, InterfaceUsageType interfaceUsage) {
		// interfaceUsage must not be null, since it is read before the adapter check.
		boolean ifusage = interfaceUsage.getValueAsBoolean();


		if(mySVGAdapter != null) {
			// Port mapping: FE1 and FE1_FC light Ethernet interface 1, FE2 and FE2_FC interface 2,
			// EIF3_SFP and SFP interface 3, EIF4_SFP and PWE interface 4. Other ports change
			// nothing. For a matched port the edit icon is turned on regardless of isInitialized.
			if ((portIdType== PortIDType.Port_FE1)||(portIdType== PortIDType.Port_FE1_FC)) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("1"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("1"), true);
			} else if ((portIdType== PortIDType.Port_FE2)||(portIdType== PortIDType.Port_FE2_FC)) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("2"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("2"), true);
			}else if (portIdType == PortIDType.Port_EIF3_SFP) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("3"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("3"), true);
			}else if (portIdType == PortIDType.Port_EIF4_SFP) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("4"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("4"), true);
			}else if (portIdType == PortIDType.Port_SFP) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("3"), ifusage);
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("3"), true);
			}else if (portIdType == PortIDType.Port_PWE) {
				mySVGAdapter.setLEDState(new EthernetInterfaceIDType("4"), ifusage);   
				mySVGAdapter.setEditIcon(new EthernetInterfaceIDType("4"), true);
			}
		}

	}
	public void setEifIcon(PortIDType portIdType,PortType portType, InterfaceUsageType interfaceUsage) {
		if(mySVGAdapter != null) {
			// The id is derived from port id and port type. The edit icon is shown only while
			// isInitialized is false, that is before setSVGAdapter has run or after
			// setInitialized(false).
			EthernetInterfaceIDType ethernetInterface = EthernetInterfaceIDType.getEthernetInterfaceID(portIdType,portType);
			mySVGAdapter.setLEDState(ethernetInterface,interfaceUsage.getValueAsBoolean());
			mySVGAdapter.setEditIcon(ethernetInterface, !isInitialized);
		}
	}

	/**
	 *  Sets the error icon to the submenu for navigation.
	 *  
	 * @param menuItemId
	 */
	public abstract void setNavigationErrorIcon(FunctionalityIDType menuItemId);

	/**
	 * Removes any type of progress indication.
	 */
	public void removeProgressIndication() {
	}

	/**
	 * Updates the equipment view.
	 */
	public abstract void updateEquipmentView();

	/**
	 * Set progress indication for navigation via functionality id.
	 * @param context -indication mode.
	 * @param id -functionality id of menu item in navigation.
	 * @throws EMException
	 */

	public void showProgressIndication(String context, FunctionalityIDType id) throws EMException {
	}

	/**
	 * Empty default; a subclass that has a stop button overrides it.
	 */
	public void enableStopBtn(boolean value){

	}

	/**
	 * Clears the highlight and forgets the reference, so the next getMySelectedInterfaceRef
	 * creates a default interface UI.
	 */
	public void clearInterfaceSelection() {
		if (null != mySelectedInterfaceRef) {
			mySelectedInterfaceRef.clearInterfaceSelection();
			mySelectedInterfaceRef = null;
		}
	}

    /**
     * Makes sure the sync list exists and holds one EXIST and one UPDATE mo, both with id "1". An
     * EXIST mo made here gets an empty priority source list, as an opened node brings none. Mos
     * already present are kept, so repeated calls add nothing.
     */
    public void createEmptySyncList(final SCFDataModel scfModel) {
        SynchAssociations syncAssoc = new SynchAssociations(scfModel);
        ArrayList syncMoList = scfModel.getMyTRScmData().getMySynchronizationmo();

        if (null == syncMoList) {
            syncMoList = new ArrayList();
            scfModel.getMyTRScmData().setMySynchronizationmo(syncMoList);
        }

        if (null == syncAssoc.getSynchMo(MoAttributeTagOperationValueType.EXIST)) {
            Synchronizationmo existMo = TransmissionUtilities.getNewSyncmo(
                MoAttributeTagOperationValueType.EXIST,
                "1");
            existMo.setSyncSourceItemList(new ArrayList());
            syncAssoc.setSyncMo(existMo, MoAttributeTagOperationValueType.EXIST);
        }

        if (null == syncAssoc.getSynchMo(MoAttributeTagOperationValueType.UPDATE)) {
            Synchronizationmo existMo = TransmissionUtilities.getNewSyncmo(
                MoAttributeTagOperationValueType.UPDATE,
                "1");
            syncAssoc.setSyncMo(existMo, MoAttributeTagOperationValueType.UPDATE);
        }
    }

    /**
     * Rebinds myTrafficAssociation to the given model, which it keeps afterwards. Ensures the Abis
     * termination list exists and holds CREATE, DELETE and EXIST mos with ids "1", "2" and "3",
     * each with an empty reference timeslot list. Existing mos are kept, and an EMException is
     * logged with the remaining mos left unadded.
     */
    public void createAbisTerminationmos(final SCFDataModel scfModel) {
        myTrafficAssociation.updateSCFInstance(scfModel);

        try {
            ArrayList abisTerminationList =
                scfModel.getMyTRScmData().getMyAbisTerminationList();

            if (null == abisTerminationList) {
                abisTerminationList = new ArrayList();
                scfModel.getMyTRScmData().setMyAbisTerminationList(abisTerminationList);
            }

            if (myTrafficAssociation.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE) == null) {
                AbisTerminationmo createMo = TransmissionUtilities.getNewAbisMO(
                    MoAttributeTagOperationValueType.CREATE,
                    "1");
                createMo.setMyReferenceTimeslotsList(new ArrayList());
                myTrafficAssociation.setAbisTerminationMO(createMo);
            }

            if (null == myTrafficAssociation.getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE)) {
                AbisTerminationmo deleteMo = TransmissionUtilities.getNewAbisMO(
                    MoAttributeTagOperationValueType.DELETE,
                    "2");
                deleteMo.setMyReferenceTimeslotsList(new ArrayList());
                myTrafficAssociation.setAbisTerminationMO(deleteMo);
            }

            if (null == myTrafficAssociation.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST)) {
                AbisTerminationmo existMo = TransmissionUtilities.getNewAbisMO(
                    MoAttributeTagOperationValueType.EXIST,
                    "3");
                existMo.setMyReferenceTimeslotsList(new ArrayList());
                myTrafficAssociation.setAbisTerminationMO(existMo);
            }
        } catch (EMException ex) {
            EMLogger.logError("Exception in Creating AbisTerminationMos at TrafficAssociation", ex);
        }
    }

    /**
     * Same scheme as createAbisTerminationmos, for Abis mapping mos: CREATE "1", DELETE "2" and
     * EXIST "3", each with empty signal, EDAP and CSDAP allocation lists.
     */
    public void createAbisMappingmos(final SCFDataModel scfModel) {
        myTrafficAssociation.updateSCFInstance(scfModel);

        try {
            ArrayList abisMappingList =
                scfModel.getMyTRScmData().getMyAbisMappingList();

            if (null == abisMappingList) {
                abisMappingList = new ArrayList();
                scfModel.getMyTRScmData().setMyAbisMappingList(abisMappingList);
            }

            if (myTrafficAssociation.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE) == null) {

                AbisMappingmo createMo = TransmissionUtilities.getNewAbisMappingmo(
                    MoAttributeTagOperationValueType.CREATE,
                    "1");
                createMo.setAbisSignalAllocationsItemList(new ArrayList());
                createMo.setEdapAllocationsItemList(new ArrayList());
                createMo.setMyCsdapAllocationsItemList(new ArrayList());
                myTrafficAssociation.setAbisMappingMO(createMo);
            }

            if (null == myTrafficAssociation.getAbisMappingMO(MoAttributeTagOperationValueType.DELETE)) {
                AbisMappingmo deleteMo = TransmissionUtilities.getNewAbisMappingmo(
                    MoAttributeTagOperationValueType.DELETE,
                    "2");
                deleteMo.setAbisSignalAllocationsItemList(new ArrayList());
                deleteMo.setEdapAllocationsItemList(new ArrayList());
                deleteMo.setMyCsdapAllocationsItemList(new ArrayList());
                myTrafficAssociation.setAbisMappingMO(deleteMo);
            }

            if (null == myTrafficAssociation.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST)) {
                AbisMappingmo existMo = TransmissionUtilities.getNewAbisMappingmo(
                    MoAttributeTagOperationValueType.EXIST,
                    "3");
                existMo.setAbisSignalAllocationsItemList(new ArrayList());
                existMo.setEdapAllocationsItemList(new ArrayList());
                existMo.setMyCsdapAllocationsItemList(new ArrayList());
                myTrafficAssociation.setAbisMappingMO(existMo);
            }
        } catch (EMException ex) {
            EMLogger.logError("Exception in Creating AbisMappingMos at TrafficAssociation", ex);
        }
    }

    /**
     * The model must carry TRScmData with a TRENEmo, since the mode is read from it without
     * checks.
     */
    public void createAbisLists(final SCFDataModel scfModel) {
        // We do not need create AbisMo and AbisTerminationmo for PAoTDM_mode
        if (!ModeType.PAoTDMMode.equals(scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType())) {

            createAbisTerminationmos(scfModel);
            createAbisMappingmos(scfModel);
        }
    }

    /**
     * Rebinds myQ1MgmtAssoc to the given model, so getQ1MangementAss returns an association over
     * it afterwards. Adds CREATE "1", DELETE "2" and AUTO "3" mos where missing; the third tag
     * here is AUTO, not EXIST as in the other lists.
     */
    public void createQ1ManagementList(final SCFDataModel scfModel) {
        myQ1MgmtAssoc.updateSCFInstance(scfModel);
        try {

            ArrayList q1MgmtList =
                scfModel.getMyTRScmData().getQ1MgmtList();

            if (null == q1MgmtList) {
                q1MgmtList = new ArrayList();
                scfModel.getMyTRScmData().setQ1MgmtList(q1MgmtList);
            }

            if (myQ1MgmtAssoc.fetchQ1MgmtMo(MoAttributeTagOperationValueType.CREATE) == null) {
                Q1Mgmtmo createMo = TransmissionUtilities.getNewQ1Mgmtmo(
                    MoAttributeTagOperationValueType.CREATE,
                    "1");
                myQ1MgmtAssoc.setManagedObject(MoAttributeTagOperationValueType.CREATE, createMo);
            }

            if (null == myQ1MgmtAssoc.fetchQ1MgmtMo(MoAttributeTagOperationValueType.DELETE)) {
                Q1Mgmtmo deleteMo = TransmissionUtilities.getNewQ1Mgmtmo(
                    MoAttributeTagOperationValueType.DELETE,
                    "2");
                myQ1MgmtAssoc.setManagedObject(MoAttributeTagOperationValueType.DELETE, deleteMo);
            }

            if (null == myQ1MgmtAssoc.fetchQ1MgmtMo(MoAttributeTagOperationValueType.AUTO)) {
                Q1Mgmtmo existMo = TransmissionUtilities.getNewQ1Mgmtmo(
                    MoAttributeTagOperationValueType.AUTO,
                    "3");
                myQ1MgmtAssoc.setManagedObject(MoAttributeTagOperationValueType.AUTO, existMo);
            }
        } catch (EMException ex) {
            EMLogger.logError("Exception in Creating Q1Mgmtmos at Q1ManagementAssociations", ex);
        }
    }

    public Q1ManagementAssociations getQ1MangementAss() {
        return myQ1MgmtAssoc;
    }

    /**
     * Works through a new local association, so myCrossConnAssoc keeps its current model. Adds
     * CREATE "1", DELETE "2" and EXIST "3" cross-connection mos where missing.
     */
    public void createCrossConnectionList(final SCFDataModel scfModel) {
        CrossConnAssociations crossConnAssoc = new CrossConnAssociations(scfModel);
        ArrayList crossConnList = scfModel.getMyTRScmData().getMyCrossConnList();
        if (null == crossConnList) {
            crossConnList = new ArrayList();
            scfModel.getMyTRScmData().setMyCrossConnList(crossConnList);
        }

        if (crossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.CREATE) == null) {
            CrossConn8kmo createMo = TransmissionUtilities.getNewCrossConn8kmo(
                MoAttributeTagOperationValueType.CREATE,
                "1");
            crossConnAssoc.setCrossConnections(createMo, MoAttributeTagOperationValueType.CREATE);
        }

        if (null == crossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.DELETE)) {
            CrossConn8kmo deleteMo = TransmissionUtilities.getNewCrossConn8kmo(
                MoAttributeTagOperationValueType.DELETE,
                "2");
            crossConnAssoc.setCrossConnections(deleteMo, MoAttributeTagOperationValueType.DELETE);
        }

        if (null == crossConnAssoc.getCrossConnections(MoAttributeTagOperationValueType.EXIST)) {
            CrossConn8kmo existMo = TransmissionUtilities.getNewCrossConn8kmo(
                MoAttributeTagOperationValueType.EXIST,
                "3");
            crossConnAssoc.setCrossConnections(existMo, MoAttributeTagOperationValueType.EXIST);
        }
    }

    public CommonPDHAllocationController getCommonPDHAllocationCtrlRef() {
        return this.myCommonPDHAllocCtrl;
    }

    public void setCommonPDHAllocationCtrlRef(final CommonPDHAllocationController commonPDHAllocationController) {
        this.myCommonPDHAllocCtrl = commonPDHAllocationController;
    }

    /**
     * Builds and installs a new configuration. A node file chosen from PIU type, hardware variant,
     * mode and launch mode is loaded, or, when loading yields null, an empty model with default
     * data is made. Outside FC and GF the result is merged with the current model for relay
     * switches. Then the Abis and sync lists are added, the model becomes current, and PDH
     * allocations and node-open listeners are refreshed; loading and default errors propagate.
     */
    public void createNewConfiguration(final PIUType piuType, final HwVariant hwVariant, ModeType piuModeType, final FileType fileType) throws EMException {
        SCFDataModel scfModel = null;
        String fileName = null;
        // A null mode means TDMMode, except on GF without a PIU, where PAoPSNMode is used.
        if (null == piuModeType) {
            piuModeType = ModeType.TDMMode;
            if (BTSName.isGF() && piuType == PIUType.TYPE_NOPIU) {
                piuModeType = ModeType.PAoPSNMode;
            }
        }

        // btsParamInfoInterface is set by init, which must therefore have run.
        LaunchingModeBTSType launchMode = this.btsParamInfoInterface.getLaunchingModeBTSType();
        fileName = getConfigFile(piuType, hwVariant, piuModeType, launchMode);
        scfModel = populateDataModelFromFilePath(fileName, fileType);

        if (null != scfModel) {
            ModeType modeType = null;
            try {
                // A model without TRScmData or TRENEmo throws NullPointerException here. It is
                // logged, and the wizard hook then receives null.
                modeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            } catch (NullPointerException e) {
                EMLogger.logError("Not able to fetch PIU Mode type; " + e.getMessage(), e);
            }
            // Tells the wizard hook which mode the loaded node file actually carries.
            udpatePIUModeTypeWithWizardController(modeType);
        } else {
            // Create New SCF Model
            scfModel = SCFModelInstanceHandler.createNewSCFModel();
            fillDefaultsTxData(scfModel, piuType);
        }

        if (!BTSName.isFC() && !BTSName.isGF()) {
            SCFDataModel oldSCFModel = this.mySCFModelInstanceHandler.getLatestScfModel();
            // The cloned new model goes into the merge, which may instead return the old model
            // with parts taken from the clone.
            SCFDataModel newSCFModel = (SCFDataModel) scfModel.clone();
            scfModel = updateDataModelForRelayAndNonRelayMode(oldSCFModel, newSCFModel, piuType, piuModeType, fileType);
        }
        // GF: drop the Abis termination list read from the node file; createAbisLists rebuilds it
        if (BTSName.isGF()) {
            ArrayList myAbisData = new ArrayList();
            myAbisData = scfModel.getMyTRScmData().getMyAbisTerminationList();
            if (myAbisData != null && !(myAbisData.isEmpty())) {
                scfModel.getMyTRScmData().setMyAbisTerminationList(null);
            }
        }
        // Abis lists are skipped for PAoTDMMode inside createAbisLists.
        createAbisLists(scfModel); // to have AbisMo
        createEmptySyncList(scfModel);
        // Installed before the PDH refresh, which reads the handler's latest model.
        this.mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
        updateCommonPDHAllocations();
    }

    /**
     * Outside FC and GF this delegates with HwVariant.TYPE_UNKNOWN. On FC and GF it loads through
     * createNewSCFModelFromNodeFile and merges, without the GF Abis termination drop or the GF
     * no-PIU PAoPSN default of the four-argument method. Errors are logged, not thrown.
     */
    protected void createNewConfiguration(final PIUType piuType, final ModeType piuModeType, final FileType fileType) {
        if (!BTSName.isFC() && !BTSName.isGF()) {
            try {
                // The unknown variant does not matter here: outside FC and GF the PIU-only file
                // lookups are used, and they ignore the variant.
                createNewConfiguration(piuType, HwVariant.TYPE_UNKNOWN, piuModeType, fileType);
            } catch (EMException e) {
                EMLogger.logError("Exception Occurred!!!" + e.getStackTrace().toString(), e);
            }
        } else {
            try {
                ModeType originalPiuModeType = piuModeType;
                ModeType finalPiuModeType;
                if (null == originalPiuModeType)
                    finalPiuModeType = ModeType.TDMMode;
                else
                    finalPiuModeType = originalPiuModeType;
                LaunchingModeBTSType launchMode = this.btsParamInfoInterface.getLaunchingModeBTSType();

                SCFDataModel oldSCFModel = this.mySCFModelInstanceHandler.getLatestScfModel();
                // TYPE_UNKNOWN is passed as the hardware variant, so TYPE_ETH_E1T1 gets no file
                // name from the hardware-aware lookups. The same holds for no PIU in PAoPSN mode
                // when the launching mode is not FC.
                SCFDataModel newSCFModel = createNewSCFModelFromNodeFile(piuType, finalPiuModeType, fileType, launchMode);
                SCFDataModel scfModel = updateDataModelForRelayAndNonRelayMode(oldSCFModel, newSCFModel, piuType, finalPiuModeType, fileType);

                createAbisLists(scfModel); // to have AbisMo
                createEmptySyncList(scfModel);
                this.mySCFModelInstanceHandler.updateCurrentScfModel(scfModel);
                updateCommonPDHAllocations();
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    /**
     * Hardware-aware file lookup used on FC and GF. An unmatched mode returns the fileName passed
     * in, which the caller passes as null.
     */
    private String getNodFilenameOthers(
            final PIUType piuType,
            final HwVariant hwVariant,
            final ModeType piuModeType,
            String fileName,
            final String nodeFilePath) {
        if (piuModeType == ModeType.TDMMode) {
            fileName = getNodFileNameForTDMMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PWEMode) {
            fileName = getNodFileNameForPWEMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            fileName = getNodFileNameForPAoPSNMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            fileName = getNodFileNameForPAoTDMMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            fileName = getNodFileNameForPAoPSNRelayMode(piuType, hwVariant, nodeFilePath);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            fileName = getNodFileNameForPWERelayMode(piuType, hwVariant, nodeFilePath);
        }
        return fileName;
    }

    /**
     * This function is responsible to update SCF data model according to the non-relay and relay
     * mode switching. It makes whatever changes are required on SCF data model.
     */
    private SCFDataModel updateDataModelForRelayAndNonRelayMode(
            final SCFDataModel argOldSCFModel,
            final SCFDataModel argNewSCFModel,
            final PIUType argPiuType,
            final ModeType argPiuModeType,
            final FileType argFileType) {
        // Only a switch between a mode and its relay counterpart reuses the old model, which is
        // changed in place. It takes the new TRENE; the cross-connection list, plus PWEC for
        // PAoPSN, is taken from the new model when going to relay and cleared when going back.
        // Example: old PWE_relayMode and new PWEMode give the old model with the new TRENE and no
        // cross connections. Every other case returns the new model.
        SCFDataModel scfReturned = argNewSCFModel;
        TRENEmo previousTrene = null;
        if (null != argOldSCFModel) {
            previousTrene = argOldSCFModel.getTRENE();
        }

        if (null != previousTrene) {
            ModeType previousModeType = previousTrene.getMyModeType();

            // argPiuModeType must not be null, since switching on a null enum throws
            // NullPointerException; both callers replace null with TDMMode first.
            switch (argPiuModeType) {
                /* TDM and PAoTDM not included as we do not change cross connection list there. */
                case PWEMode:
                    if (ModeType.PWE_relayMode.equals(previousModeType)) {
                        argOldSCFModel.setTRENE(argNewSCFModel.getTRENE());
                        argOldSCFModel.setCXCONList(null);
                        scfReturned = argOldSCFModel;
                    }
                break;

                case PWE_relayMode:
                    if (ModeType.PWEMode.equals(previousModeType)) {
                        argOldSCFModel.setTRENE(argNewSCFModel.getTRENE());
                        argOldSCFModel.setCXCONList(argNewSCFModel.getCXCONList());
                        scfReturned = argOldSCFModel;
                    }
                break;

                case PAoPSNMode:
                    if (ModeType.PAoPSN_relayMode.equals(previousModeType)) {
                        argOldSCFModel.setTRENE(argNewSCFModel.getTRENE());
                        argOldSCFModel.setPWEC(null);
                        argOldSCFModel.setCXCONList(null);
                        scfReturned = argOldSCFModel;
                    }
                break;

                case PAoPSN_relayMode:
                    if (ModeType.PAoPSNMode.equals(previousModeType)) {
                        argOldSCFModel.setTRENE(argNewSCFModel.getTRENE());
                        argOldSCFModel.setPWEC(argNewSCFModel.getPWEC());
                        argOldSCFModel.setCXCONList(argNewSCFModel.getCXCONList());
                        scfReturned = argOldSCFModel;
                    }
                break;

                default:
                break;
            }
        }
        return scfReturned;
    }

    /**
     * This function creates a new SCF Data Model from the node file, or a default one when the
     * node file cannot be read.
     */
    private SCFDataModel createNewSCFModelFromNodeFile(
            final PIUType argPiuType,
            final ModeType argPiuModeType,
            final FileType argfileType,
            final LaunchingModeBTSType argLaunchMode) throws EMException {
        String fileName = getConfigFile(argPiuType, HwVariant.TYPE_UNKNOWN, argPiuModeType, argLaunchMode);
        SCFDataModel scfModel = populateDataModelFromFilePath(fileName, argfileType);
        if (null != scfModel) {
            // A loaded model must carry TRScmData and a TRENEmo, as no check or catch guards this
            // read.
            ModeType modeType = scfModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            udpatePIUModeTypeWithWizardController(modeType);
        } else {
            // Create New SCF Model
            scfModel = SCFModelInstanceHandler.createNewSCFModel();
            fillDefaultsTxData(scfModel, argPiuType);
        }
        return scfModel;
    }

    /**
     * Builds the node file resource: the directory follows launchMode, the file name follows PIU
     * type and mode, and ConfigResourceUtil resolves the result. Example: on FC with no PIU in
     * PAoPSNMode, the hardware-aware PAoPSN lookup gives
     * "config/NodeFC/FQxxPAoPSNPIUConfiguration.nod" before resolution.
     */
    private String getConfigFile(
            final PIUType piuType,
            final HwVariant hwVariant,
            final ModeType piuModeType,
            final LaunchingModeBTSType launchMode) {
        String fileName;
        // The node file directory depends on the launch mode
        String nodeFilePath = "config";

        if (launchMode == LaunchingModeBTSType.EP) {
            nodeFilePath = "config/NodeEP/";
        } else if (launchMode == LaunchingModeBTSType.ME) {
            nodeFilePath = "config/NodeME/";
        } else if (launchMode == LaunchingModeBTSType.FC) {
            nodeFilePath = "config/NodeFC/";
        } else if (launchMode == LaunchingModeBTSType.GF) {
            nodeFilePath = "config/NodeGF/";
        }

        fileName = null;

        // The lookup family is chosen by the BTSName flags, while the directory came from
        // launchMode: PIU-only lookups outside GF and FC, hardware-aware ones on them.
        if (!BTSName.isGF() && !BTSName.isFC()) {
            fileName = getNodFilenameEx(piuType, piuModeType, fileName, nodeFilePath);
        } else {
            fileName = getNodFilenameOthers(piuType, hwVariant, piuModeType, fileName, nodeFilePath);
        }
        fileName = ConfigResourceUtil.getConfigResource(fileName);
        return fileName;
    }

    /**
     * PIU-only counterpart of getNodFilenameOthers, used outside FC and GF. An unmatched mode
     * returns the passed fileName.
     */
    private String getNodFilenameEx(
            final PIUType piuType,
            final ModeType piuModeType,
            String fileName,
            final String nodeFilePath) {
        if (piuModeType == ModeType.TDMMode) {
            fileName = getNodFileNameForTDMMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PWEMode) {
            fileName = getNodFileNameForPWEMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            fileName = getNodFileNameForPAoPSNMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            fileName = getNodFileNameForPAoTDMMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            fileName = getNodFileNameForPAoPSNRelayMode(piuType, nodeFilePath);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            fileName = getNodFileNameForPWERelayMode(piuType, nodeFilePath);
        }
        return fileName;
    }

	
	/**
	 * Node file names per PIU family and mode, with separate FSI_IND and FSM_OUT entries where the
	 * hardware variant matters. Each lookup below prepends the launch-mode directory.
	 */
	private static final String FQxxTDMPIU_CONFIGURATION_NOD = "FQxxTDMPIUConfiguration.nod";
	private static final String FIQATDMPIU_CONFIGURATION_NOD = "FIQATDMPIUConfiguration.nod";
	private static final String FIQBTDMPIU_CONFIGURATION_NOD = "FIQBTDMPIUConfiguration.nod";
	private static final String FIYATDMPIU_CONFIGURATION_NOD = "FIYATDMPIUConfiguration.nod";
	private static final String FIYBTDMPIU_CONFIGURATION_NOD = "FIYBTDMPIUConfiguration.nod";
	private static final String FIFATDMPIU_CONFIGURATION_NOD = "FIFATDMPIUConfiguration.nod";
	private static final String FIPATDMPIU_CONFIGURATION_NOD = "FIPATDMPIUConfiguration.nod";
	private static final String FIEATDMPIU_CONFIGURATION_NOD = "FIEATDMPIUConfiguration.nod";
	private static final String FSI_IND_TDMPIU_CONFIGURATION_NOD = "FSI_IND_TDMPIUConfiguration.nod";
	private static final String FSM_OUT_TDMPIU_CONFIGURATION_NOD = "FSM_OUT_TDMPIUConfiguration.nod";
	private static final String FSM_OUT_PAOTDMPIU_CONFIGURATION_NOD = "FSM_OUT_PAoTDMPIUConfiguration.nod";
	private static final String FSI_IND_PAOTDMPIU_CONFIGURATION_NOD = "FSI_IND_PAoTDMPIUConfiguration.nod";
	private static final String FQXXPAOTDMPIUCONFIGURATIONNOD = "FQxxPAoTDMPIUConfiguration.nod";
	private static final String FIQAPAOTDMPIUCONFIGURATIONNOD = "FIQAPAoTDMPIUConfiguration.nod";
	private static final String FIQBPAOTDMPIUCONFIGURATIONNOD = "FIQBPAoTDMPIUConfiguration.nod";
	private static final String FIYAPAOTDMPIUCONFIGURATIONNOD = "FIYAPAoTDMPIUConfiguration.nod";
	private static final String FIYBPAOTDMPIUCONFIGURATIONNOD = "FIYBPAoTDMPIUConfiguration.nod";
	private static final String FIFAPAOTDMPIUCONFIGURATIONNOD = "FIFAPAoTDMPIUConfiguration.nod";
	private static final String FIPAPAOTDMPIUCONFIGURATIONNOD = "FIPAPAoTDMPIUConfiguration.nod";
	private static final String FIEAPAOTDMPIUCONFIGURATIONNOD = "FIEAPAoTDMPIUConfiguration.nod";
	private static final String FSM_OUT_PWEPIU_CONFIGURATION_NOD = "FSM_OUT_PWEPIUConfiguration.nod";
	private static final String FSI_IND_PWEPIU_CONFIGURATION_NOD = "FSI_IND_PWEPIUConfiguration.nod";
	private static final String FQXXPWEPIUCONFIGURATIONNOD = "FQxxPWEPIUConfiguration.nod";
	private static final String FIQAPWEPIUCONFIGURATIONNOD = "FIQAPWEPIUConfiguration.nod";
	private static final String FIQBPWEPIUCONFIGURATIONNOD = "FIQBPWEPIUConfiguration.nod";
	private static final String FIYAPWEPIUCONFIGURATIONNOD = "FIYAPWEPIUConfiguration.nod";
	private static final String FIYBPWEPIUCONFIGURATIONNOD = "FIYBPWEPIUConfiguration.nod";
	private static final String FIQAPWEPIUCONFIGURATIONNOD_RELAY = "FIQAPWE_relayPIUConfiguration.nod";
	private static final String FIQBPWEPIUCONFIGURATIONNOD_RELAY = "FIQBPWE_relayPIUConfiguration.nod";
	private static final String FIYAPWEPIUCONFIGURATIONNOD_RELAY = "FIYAPWE_relayPIUConfiguration.nod";
	private static final String FIYBPWEPIUCONFIGURATIONNOD_RELAY = "FIYBPWE_relayPIUConfiguration.nod";
	private static final String FQXXPWEPIUCONFIGURATIONNOD_RELAY = "FQxxPWE_relayPIUConfiguration.nod";
	private static final String FSM_OUT_PWE_RELAY_PIUCONFIGURATION_NOD = "FSM_OUT_PWE_relayPIUConfiguration.nod";
	private static final String FSI_IND_PWE_RELAY_PIUCONFIGURATION_NOD = "FSI_IND_PWE_relayPIUConfiguration.nod";
	private static final String FQXXPAOPSNPIUCONFIGURATIONNOD = "FQxxPAoPSNPIUConfiguration.nod";
	private static final String FIQAPAOPSNPIUCONFIGURATIONNOD = "FIQAPAoPSNPIUConfiguration.nod";
	private static final String FIQBPAOPSNPIUCONFIGURATIONNOD = "FIQBPAoPSNPIUConfiguration.nod";
	private static final String FIYAPAOPSNPIUCONFIGURATIONNOD = "FIYAPAoPSNPIUConfiguration.nod";
	private static final String FIYBPAOPSNPIUCONFIGURATIONNOD = "FIYBPAoPSNPIUConfiguration.nod";
	private static final String FSI_IND_PAOPSNPIU_CONFIGURATION_NOD = "FSI_IND_PAoPSNPIUConfiguration.nod";
	private static final String FSM_OUT_PAOPSNPIU_CONFIGURATION_NOD = "FSM_OUT_PAoPSNPIUConfiguration.nod";
	private static final String FSI_NOPIU_IND_PAOPSNPIU_CONFIGURATION_NOD = "FSI_NOPIU_IND_PAoPSNPIUConfiguration.nod";
	private static final String FSM_NOPIU_OUT_PAOPSNPIU_CONFIGURATION_NOD = "FSM_NOPIU_OUT_PAoPSNPIUConfiguration.nod";
	private static final String FIQAPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FIQAPAoPSN_relayPIUConfiguration.nod";
	private static final String FIQBPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FIQBPAoPSN_relayPIUConfiguration.nod";
	private static final String FIYAPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FIYAPAoPSN_relayPIUConfiguration.nod";
	private static final String FIYBPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FIYBPAoPSN_relayPIUConfiguration.nod";
	private static final String FQXXPAOPSN_RELAY_PIUCONFIGURATION_NOD = "FQxxPAoPSN_relayPIUConfiguration.nod";
	private static final String FSI_IND_PAOPSN_RELAY_PIUCONFIGURATION_NOD = "FSI_IND_PAoPSN_relayPIUConfiguration.nod";
	private static final String FSM_OUT_PAOPSN_RELAY_PIUCONFIGURATION_NOD = "FSM_OUT_PAoPSN_relayPIUConfiguration.nod";

	/**
	 * PIU-only TDM lookup: each of seven PIU types has its own file, the FC launch gets the FQxx
	 * file only when no PIU type matched, and any other unmatched type gives null with an error
	 * log. Example: TYPE_E1 with "config/NodeEP/" gives
	 * "config/NodeEP/FIEATDMPIUConfiguration.nod".
	 */
	private String getNodFileNameForTDMMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		String nodFileName=null;
		if(finalPIUTypeForModeBeingSet == PIUType.TYPE_E1){
			nodFileName = nodFilePath + FIEATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_E1T1){
			nodFileName = nodFilePath + FIPATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_FLEXBUS){
			nodFileName = nodFilePath + FIFATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1){
			nodFileName = nodFilePath + FIQATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1){
			nodFileName = nodFilePath + FIQBTDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1){
			nodFileName = nodFilePath + FIYATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1){
			nodFileName = nodFilePath + FIYBTDMPIU_CONFIGURATION_NOD;
		}else if(LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQxxTDMPIU_CONFIGURATION_NOD;
		}else{
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}
	
	/**
	 * Like the PIU-only TDM lookup, plus TYPE_ETH_E1T1, whose file depends on the hardware
	 * variant: indoor uses the FSI_IND file, outdoor the FSM_OUT file, and anything else gives
	 * null.
	 */
	private String getNodFileNameForTDMMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {
		String nodFileName=null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_TDMPIU_CONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath
						+ FSM_OUT_TDMPIU_CONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_E1){
			nodFileName = nodFilePath + FIEATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_E1T1){
			nodFileName = nodFilePath + FIPATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_FLEXBUS){
			nodFileName = nodFilePath + FIFATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1){
			nodFileName = nodFilePath + FIQATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1){
			nodFileName = nodFilePath + FIQBTDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1){
			nodFileName = nodFilePath + FIYATDMPIU_CONFIGURATION_NOD;
		}else if(finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1){
			nodFileName = nodFilePath + FIYBTDMPIU_CONFIGURATION_NOD;
		}else if(LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQxxTDMPIU_CONFIGURATION_NOD;
		}else{
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}
	
	/**
	 * The PWE lookup knows only the four PWE PIU types. TYPE_E1, TYPE_E1T1 and TYPE_FLEXBUS give
	 * null unless the launching mode is FC, which then yields the FQxx file.
	 */
	private String getNodFileNameForPWEMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		
		String nodFileName = null;

		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPWEPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath + FIQBPWEPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPWEPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPWEPIUCONFIGURATIONNOD;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPWEPIUCONFIGURATIONNOD;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}
	
	/**
	 * Hardware-aware PWE lookup: TYPE_ETH_E1T1 by indoor or outdoor variant, then the same PWE PIU
	 * list as the PIU-only version.
	 */
	private String getNodFileNameForPWEMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PWEPIU_CONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSM_OUT_PWEPIU_CONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		} else  {
			 if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPWEPIUCONFIGURATIONNOD;
			}else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath + FIQBPWEPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPWEPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPWEPIUCONFIGURATIONNOD;
			} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPWEPIUCONFIGURATIONNOD;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;
	}
	
	/**
	 * PAoPSN lookup over the four PWE PIU types, with the FC file as the last fallback.
	 */
	private String getNodFileNameForPAoPSNMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPAOPSNPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath + FIQBPAOPSNPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPAOPSNPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPAOPSNPIUCONFIGURATIONNOD;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPAOPSNPIUCONFIGURATIONNOD;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}

	/**
	 * Here the FC check comes before the PIU checks, so on an FC launch every PIU except
	 * TYPE_ETH_E1T1 gets the FQxx PAoPSN file. For example, FC with TYPE_PWE_E1T1 gives
	 * FQxxPAoPSNPIUConfiguration.nod rather than the FIQA file. Without FC, no PIU picks an indoor
	 * or outdoor file by hardware variant.
	 */
	private String getNodFileNameForPAoPSNMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PAOPSNPIU_CONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSM_OUT_PAOPSNPIU_CONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		} else {
			if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPAOPSNPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_NOPIU) {
				if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
					nodFileName = nodFilePath + FSI_NOPIU_IND_PAOPSNPIU_CONFIGURATION_NOD;
				} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
					nodFileName = nodFilePath + FSM_NOPIU_OUT_PAOPSNPIU_CONFIGURATION_NOD;
				} else {
					EMLogger.logError("Invalid hwVariant Type");
				}
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPAOPSNPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath + FIQBPAOPSNPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPAOPSNPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPAOPSNPIUCONFIGURATIONNOD;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;
	}
	
	/**
	 * Hardware-aware PAoTDM lookup: TYPE_ETH_E1T1 by variant, then the same seven PIU types as the
	 * TDM lookup, then the FC file.
	 */
	private String getNodFileNameForPAoTDMMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PAOTDMPIU_CONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath
						+ FSM_OUT_PAOTDMPIU_CONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		} else {
			if (finalPIUTypeForModeBeingSet == PIUType.TYPE_E1) {
				nodFileName = nodFilePath + FIEAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_E1T1) {
				nodFileName = nodFilePath + FIPAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_FLEXBUS) {
				nodFileName = nodFilePath + FIFAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath + FIQBPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPAOTDMPIUCONFIGURATIONNOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPAOTDMPIUCONFIGURATIONNOD;
			} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPAOTDMPIUCONFIGURATIONNOD;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;

	}

	/**
	 * PIU-only PAoTDM lookup over the seven PIU types, with the FC file last.
	 */
	private String getNodFileNameForPAoTDMMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_E1) {
			nodFileName = nodFilePath + FIEAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_E1T1) {
			nodFileName = nodFilePath + FIPAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_FLEXBUS) {
			nodFileName = nodFilePath + FIFAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath + FIQBPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPAOTDMPIUCONFIGURATIONNOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPAOTDMPIUCONFIGURATIONNOD;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPAOTDMPIUCONFIGURATIONNOD;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}

		return nodFileName;
	}

	/**
	 * PIU-only PAoPSN relay lookup over the four PWE PIU types, with the FC file last.
	 */
	private String getNodFileNameForPAoPSNRelayMode(
			PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath	+ FIQBPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPAOPSN_RELAY_PIUCONFIGURATION_NOD;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}

	/**
	 * Adds the TYPE_ETH_E1T1 indoor and outdoor relay files in front of the PIU-only relay lookup.
	 */
	private String getNodFileNameForPAoPSNRelayMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSM_OUT_PAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		} else {
			if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath	+ FIQBPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPAOPSN_RELAY_PIUCONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;
	}
	
	/**
	 * PIU-only PWE relay lookup over the four PWE PIU types, with the FC file last.
	 */
	private String getNodFileNameForPWERelayMode(PIUType finalPIUTypeForModeBeingSet,
			String nodFilePath) {
		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
			nodFileName = nodFilePath + FIQAPWEPIUCONFIGURATIONNOD_RELAY;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
			nodFileName = nodFilePath + FIQBPWEPIUCONFIGURATIONNOD_RELAY;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
			nodFileName = nodFilePath + FIYAPWEPIUCONFIGURATIONNOD_RELAY;
		} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
			nodFileName = nodFilePath + FIYBPWEPIUCONFIGURATIONNOD_RELAY;
		} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
			nodFileName = nodFilePath + FQXXPWEPIUCONFIGURATIONNOD_RELAY;
		} else {
			EMLogger.logError("Invalid PIU Type");
		}
		return nodFileName;
	}

	/**
	 * Adds the TYPE_ETH_E1T1 indoor and outdoor PWE relay files in front of the PIU-only lookup.
	 */
	private String getNodFileNameForPWERelayMode(
			PIUType finalPIUTypeForModeBeingSet, HwVariant finalFSXXHwVariant,
			String nodFilePath) {

		String nodFileName = null;
		if (finalPIUTypeForModeBeingSet == PIUType.TYPE_ETH_E1T1) {
			if (HwVariant.TYPE_INDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSI_IND_PWE_RELAY_PIUCONFIGURATION_NOD;
			} else if (HwVariant.TYPE_OUTDOOR.equals(finalFSXXHwVariant)) {
				nodFileName = nodFilePath + FSM_OUT_PWE_RELAY_PIUCONFIGURATION_NOD;
			} else {
				EMLogger.logError("Invalid hwVariant Type");
			}
		}else{
			 if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1T1) {
				nodFileName = nodFilePath + FIQAPWEPIUCONFIGURATIONNOD_RELAY;
			}else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1T1) {
				nodFileName = nodFilePath + FIQBPWEPIUCONFIGURATIONNOD_RELAY;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_E1) {
				nodFileName = nodFilePath + FIYAPWEPIUCONFIGURATIONNOD_RELAY;
			} else if (finalPIUTypeForModeBeingSet == PIUType.TYPE_PWE_B_E1) {
				nodFileName = nodFilePath + FIYBPWEPIUCONFIGURATIONNOD_RELAY;
			} else if (LaunchingModeBTSType.FC == btsParamInfoInterface.getLaunchingModeBTSType()) {
				nodFileName = nodFilePath + FQXXPWEPIUCONFIGURATIONNOD_RELAY;
			} else {
				EMLogger.logError("Invalid PIU Type");
			}
		}
		return nodFileName;
	}
	
    /**
     * Empty default hooks; a subclass that shows these settings screens overrides them.
     */
    protected void launchPWEPhysicalSettings() throws EMException {
    	
    }
    
    protected void launchE1T1Settings() throws EMException {
    	
    }
    /**
     * Called with the mode read from a loaded node file. It is empty here, so the mode has no
     * effect unless a subclass overrides this.
     */
    public void udpatePIUModeTypeWithWizardController(ModeType newMode) {

	}

	
	/**
	 * Resets the common PDH allocation controller from the latest model: it sets the
	 * omusig-or-bundle flag to true, installs fresh active and inactive allocations and runs the
	 * CREATE hook. It then tells node-open listeners in registration order and clears the
	 * navigation edit icons.
	 */
	private void updateCommonPDHAllocations(){
		SCFDataModel mySCFModel = mySCFModelInstanceHandler.getLatestScfModel();
		myCommonPDHAllocCtrl.setOmusigOrBundleAllocated(true);
		// Active and inactive allocations get separate CommonPDHAllocation objects built from the
		// same model.
		myCommonPDHAllocCtrl.setActiveAllocations(new CommonPDHAllocation(mySCFModel));
		myCommonPDHAllocCtrl.setInactiveAllocations(new CommonPDHAllocation(mySCFModel));
		updateCommonPDHAllocations(MoAttributeTagOperationValueType.CREATE, null);
		if (nodeOpenSuccessListner != null) {
			for (int i = 0; i < nodeOpenSuccessListner.size(); i++) {
				nodeOpenSuccessListner.get(i).nodeOpenSuccess();
			}
		}
		clearAllNavigationEditIcons();
	}


	/**
	 * Empty here; an override decides what a cross-connection operation does to the PDH
	 * allocations.
	 */
	protected void updateCommonPDHAllocations(MoAttributeTagOperationValueType operationValueType,
			CrossConn8kmo moCrossConn) {

	}

    /**
     * Writes the interface mode to interfaces 1..n of the latest model. n is 8 by default, and 4
     * for MODE_E1_75 with any PIU or for MODE_E1_120 and MODE_T1_100 with TYPE_PWE_E1T1 or
     * TYPE_PWE_B_E1; for example, MODE_E1_120 with TYPE_E1T1 writes 8 interfaces. E1 modes set CRC
     * in use and clear the T1 fields; T1 clears CRC and sets ESF, B8ZS, network interface and 0.0
     * dB buildout; other modes change only the type.
     */
    protected void updateInterfaceMode(InterfaceModeType interfaceModeType, PIUType piuType) {
        int interface_Count = 8;
        if (interfaceModeType == InterfaceModeType.MODE_E1_120 && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1)) {
            interface_Count = 4;
        } else if (interfaceModeType == InterfaceModeType.MODE_T1_100 && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1)) {
            //for T1
            interface_Count = 4;
        } else if (interfaceModeType == InterfaceModeType.MODE_E1_75) {
            interface_Count = 4;
        }
        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        // Rebinds the line-interface association so that the writes go to the latest model.
        myLineInterfaceAssoc.updateSCFInstance(scfModel);
        try {
            // An id that getTsc rejects ends the loop; interfaces already written keep their new
            // values.
            for (int i = 1; i <= interface_Count; i++) {
                InterfaceIDType ifId = InterfaceIDType.getTsc(Integer.toString(i));
                myLineInterfaceAssoc.setInterfaceType(ifId, interfaceModeType);
                if (interfaceModeType == InterfaceModeType.MODE_E1_120 || interfaceModeType == InterfaceModeType.MODE_E1_75) {
                    myLineInterfaceAssoc.setInterfaceCRCInUse(ifId, InterfaceCRCUsageType.CRC_IN_USE);
                    myLineInterfaceAssoc.setInterfaceT1FramingFormat(ifId, null);
                    myLineInterfaceAssoc.setInterfaceT1LineCode(ifId, null);
                    myLineInterfaceAssoc.setInterfaceT1LIFType(ifId, null);
                    myLineInterfaceAssoc.setInterfaceT1LineBuildout(ifId, null);
                }
                if (interfaceModeType == InterfaceModeType.MODE_T1_100) {
                    myLineInterfaceAssoc.setInterfaceCRCInUse(ifId, null);
                    myLineInterfaceAssoc.setInterfaceT1FramingFormat(ifId, T1FramingFormatType.TYPE_ESF);
                    myLineInterfaceAssoc.setInterfaceT1LineCode(ifId, T1LineCodeType.TYPE_B8ZS);
                    myLineInterfaceAssoc.setInterfaceT1LIFType(ifId, T1InterfaceType.TYPE_NETWORK_INTERFACE);
                    myLineInterfaceAssoc.setInterfaceT1LineBuildout(ifId, T1LineBuildoutType.TYPE_0_DOT_0_DB);
                }
            }
        } catch (EMException e) {

            EMLogger.logError("Problem in getting InterfaceIDType TSC orsetting Line Interface Type at Association" , e);
        }
    }

    public void handleInterfaceModeChangeAction(InterfaceModeType interfaceModeType){

        PIUType piuType = myTransmissionMainAssociations.getPiuType();
        // && binds tighter than ||, so the test reads: one of the listed PIU types, or FC with no
        // PIU. Those go through updateForE1TDMMode. Every other PIU type takes the branch below,
        // which updates the model and listeners without rebuilding the equipment view.
        if(piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1|| piuType == PIUType.TYPE_E1T1
                      || piuType== PIUType.TYPE_E1 || piuType== PIUType.TYPE_ETH_E1T1 || BTSName.isFC()
                      && PIUType.TYPE_NOPIU.equals(piuType)) {
            updateForE1TDMMode(piuType,interfaceModeType);
        } else {

            if (piuType == PIUType.TYPE_E1T1) {
                try {
                    myTransmissionMainUI.getTransmissionPIUUI().setTextForHeading(myBuilder.getMessage(ResourceBundleType.FIPA)+" "+
                            myBuilder.getMessage(ResourceBundleType.TRANSMISSION_PIU));
                    if (interfaceModeType == InterfaceModeType.MODE_E1_120) {
                        myTransmissionMainUI.getTransmissionPIUUI().setTextForSubHeading("(" + myBuilder.getMessage(ResourceBundleType.E1_INTERFACE_SYMM)+")");
                    } else if (interfaceModeType == InterfaceModeType.MODE_T1_100) {
                        myTransmissionMainUI.getTransmissionPIUUI().setTextForSubHeading("(" + myBuilder.getMessage(ResourceBundleType.T1_INTERFACE_SYMM)+")");
                    }
                } catch (EMException e){
                    EMLogger.logError("ResourceBundle exception",e);
                    myTransmissionMainUI.getTransmissionPIUUI().setTextForSubHeading("");

                }
            }
            updateInterfaceMode(interfaceModeType, piuType);
            setNavigationEditIcon(FunctionalityIDType.LIF);
            if (lineInterfaceNotifierList != null) {
                for (int i = 0; i < lineInterfaceNotifierList.size(); i++) {
                    lineInterfaceNotifierList.get(i).updateLIFEditicon(true);
                }
            }
            updateUI();
            updateInterfacesEditIcon();
            updateActiveFunctionalityUI();
            // Listeners get "E1 120 ohm" only for MODE_E1_120; any other mode is reported as "T1
            // 100 ohm". The trailing true flag differs from the false sent by updateForE1TDMMode.
            String interfaceMode = "";
            if(interfaceModeType == InterfaceModeType.MODE_E1_120) {
                interfaceMode = "E1 120 ohm";
            } else {
                interfaceMode = "T1 100 ohm";
            }
            if(interfaceSwitchListnerList != null) {
                for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
                    interfaceSwitchListnerList.get(i).updateInterfaceMode(mySCFModelInstanceHandler.getLatestScfModel(),interfaceMode,interfaceModeType,true);
                }
            }
        }
    }

    /**
     * Creates the list on first use; null is ignored and duplicates are kept.
     */
    @Override
    public void registerPWEModeConfigureListner(ListnerWhenPWEModeConfigure obj) {
        if (pweModeConfigureListner == null) {
            pweModeConfigureListner = new ArrayList<ListnerWhenPWEModeConfigure>();
        }
        if (obj != null)
            pweModeConfigureListner.add(obj);
    }

    @Override
    public void deregisterPWEModeConfigureListner(ListnerWhenPWEModeConfigure obj) {
        if (pweModeConfigureListner != null && obj != null)
            pweModeConfigureListner.remove(obj);
    }

    /**
     * Rebuilds the configuration for the chosen interface mode with the current PIU type and
     * hardware variant. E1 modes load a TDM node file and pseudo wire a PWE one; then the
     * equipment view is rebuilt and the association's mode is set. Any other mode is only logged,
     * and updateRightViewWithNodeLevelOperation runs in every case, including after a failed load.
     */
    public void handlePIUModeChangeAction(InterfaceModeType interfaceModeType,FileType fileType){
        PIUType piuType = myTransmissionMainAssociations.getPiuType();
        HwVariant hwVariant = myTransmissionMainAssociations.getHwVariant();
        try {
            if (interfaceModeType == InterfaceModeType.MODE_E1_75 || interfaceModeType == InterfaceModeType.MODE_E1_120) {
                createNewConfiguration(piuType, hwVariant, ModeType.TDMMode, fileType);
                // Runs after the new model is installed, so the TRS mode it reads is the one just
                // loaded.
                updateForE1TDMMode(piuType,interfaceModeType);
                myTransmissionMainAssociations.setModeType(ModeType.TDMMode);
            } else if (interfaceModeType == InterfaceModeType.MODE_PSEUDO_WIRE) {
                createNewConfiguration(piuType, hwVariant, ModeType.PWEMode, fileType);
                updateForPWEMode(piuType, InterfaceModeType.MODE_PSEUDO_WIRE);
                myTransmissionMainAssociations.setModeType(ModeType.PWEMode);
                updateEthernetFEPanel();
            } else {
                EMLogger.logError("Invalid mode selection : " + interfaceModeType);
            }
        }catch (EMException e1){
            EMLogger.logError("Not able to create NewConfiguration " +e1, e1);
        }

        updateRightViewWithNodeLevelOperation();

    }

    /**
     * Fills a new model: each interface 1..n is added with interface 1 in use and the rest not, an
     * impedance type by PIU family, and CRC in use. Example: TYPE_E1 with 4 interfaces adds
     * "Interface 1" to "Interface 4", all MODE_E1_75, with only the first in use. A null model or
     * PIU type throws EMException with NULL_PARAM_ERROR_CODE.
     */
    protected void fillDefaultsTxData(SCFDataModel scfModel, PIUType piuType) throws EMException {
        // Fills default transmission values into the given SCF model
        EMLogger.logMethodEntry();
        if (piuType != null && scfModel != null) {
            // Update the default SCF Instance
            myTransmissionMainAssociations.updateSCFInstance(scfModel);
            myTransmissionMainAssociations.setPiuType(piuType);
            // The interface count comes from the PIU type just set on the association.
            int interface_count = myTransmissionMainAssociations.getNoOfInterfaces();
            LineInterfaceAssociations lifAssociation = new LineInterfaceAssociations(scfModel); // StartUP defaults
            for (int i = 1; i <= interface_count; i++) {
                String idText = Integer.toString(i);
                InterfaceIDType id = InterfaceIDType.getTsc(idText);
                PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
                interfaceItem.setInterfaceID(id);
                interfaceItem.setInterfaceName("Interface " + i);
                if (i == 1) {
                    interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
                } else {
                    interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
                }

                // E1, FLEXBUS and PWE_E1 get E1 75 ohm; E1T1 and PWE_E1T1 get E1 120 ohm; any
                // other PIU type leaves the type unset.
                if (piuType == PIUType.TYPE_E1 || piuType == PIUType.TYPE_FLEXBUS || piuType == PIUType.TYPE_PWE_E1) {
                    interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_75);
                }

                if (piuType == PIUType.TYPE_E1T1 || piuType == PIUType.TYPE_PWE_E1T1) {
                    interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
                }
                interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
                lifAssociation.addInterfaceObject(interfaceItem);
            }
            SynchAssociations synchAssocation = new SynchAssociations(scfModel);

            // The two sync sources are appended to any existing UPDATE priority list: the receive
            // clock of interface 1 at priority 1 and internal timing at priority 2.
            ArrayList synchList = synchAssocation.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
            if (null == synchList) {
                synchList = new ArrayList();

            }

            SyncSourcesItem synchItem = new SyncSourcesItem();
            synchItem.setInterface(InterfaceIDType.IF_1);
            synchItem.setPriorityID(1);
            synchItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
            synchList.add(synchItem);
            SyncSourcesItem synchItem2 = new SyncSourcesItem();
            synchItem2.setPriorityID(2);
            synchItem2.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
            synchList.add(synchItem2);
            synchAssocation.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE, synchList);

        } else {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Parses the file through the SCF handling controller, then lets the builder adjust the result
     * for the current EM state, with the handler's latest model as fallback and myMOClassName from
     * init. Failures are logged and rethrown. A null result is returned as is, and callers treat
     * it as no node file.
     */
    protected SCFDataModel populateDataModelFromFilePath(String fileName, FileType fileType) throws EMException {
        EMLogger.logMethodEntry();
        SCFDataModel scfModel = null;
        try {
            SCFHandlingInterface scfCtrl = (SCFHandlingInterface) myBuilder.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfModel = scfCtrl.populateDataModelFromFilePath(fileName, fileType);
            // Read before the caller installs the new model, so this is the configuration in use
            // up to now.
            SCFDataModel fallbackSCF = mySCFModelInstanceHandler.getLatestScfModel();// Get last processed SCF, used as
                                                                                     // fallback
            myBuilder.updateSCFDataModelForConnectionStatus(myEMState, scfModel, fallbackSCF); // Update the SCF Model
                                                                                               // based on Node status

        } catch (EMException e) {
            EMLogger.logError("Exception in getting SCFDataModel from SCFHandlingController: " +e.getMessage(), e);
            throw e;
        }
        EMLogger.logMethodExit();
        return scfModel;
    }

    protected void showTransConfigInfoPopup(String dialogTitle, String alertTitle, String description, String scfName,
            SCFDataModel model) {
        myBuilder.showInformationPopup(dialogTitle, alertTitle, description, scfName, model);
    }

    /**
     * myTransmissionMainUI must be set. The previous selection is cleared only when the new id has
     * a UI; an unknown id keeps the old selection and is logged.
     */
    public void setSelectedInterface(InterfaceIDSuper interfaceId) {
        InterfaceUI interfaceUI = myTransmissionMainUI.getInterfaceUI(interfaceId);
        if (interfaceUI != null) {
            if (mySelectedInterfaceRef != null) {
                mySelectedInterfaceRef.clearInterfaceSelection();
            }
            interfaceUI.setInterfaceSelection();
            mySelectedInterfaceRef = interfaceUI;
        } else {
            EMLogger.logError("can't set interface selection Null InterfaceId received");
        }
    }

    /**
     * Shows the open dialog in the remembered goal-selection directory, with the given filters and
     * no accept-all filter. Returns the chosen path, or null when the user cancels or reading the
     * directory setting fails. On approval the directory is saved for next time, and a failure to
     * save is only logged.
     */
    protected String showFileChooser(FileChooserData fileChooserData) {

        String selectedFile = null;
        try {
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.NODE_OPEN_DIALOG_TITLE);
            String fileName = "Configuration";
            EMFileChooser chooser = myBuilder.getFileChooserInstance(dialogTitle, fileName);
            String currDir = null;
            currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION);
            chooser.setSelectedFile(new File(""));
            File currDirFile = new File(currDir);
            chooser.setCurrentDirectory(currDirFile);
            EMLogger.logInfo(" DefaultSavePath is: " + currDir);
            ArrayList<CommonFileFilter> fileFilters = fileChooserData.getFileFilterTypes();
            for (CommonFileFilter fileFilter : fileFilters) {
                chooser.addChoosableFileFilter(fileFilter); // adding respective SCF file and Filter objects
            }
            chooser.setFileFilter(fileChooserData.getDefaultFileFilterType());// Setting default select SCF file filter
            chooser.setAcceptAllFileFilterUsed(false);
            int retval = chooser.showOpenDialog(Popup.getOwner());
            EMLogger.logInfo("Value returned by open Node Config dialog: " + retval);

            if (retval == JFileChooser.APPROVE_OPTION) {
                // save the Current directory for Goal selection used for Node configuration
                try {
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION,
                            chooser.getCurrentDirectory().getAbsolutePath());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }
                selectedFile = chooser.getSelectedFile().getPath();

            }
        } catch (EMException ex) {
            EMLogger.logError("Exception in getting default file path from ConfigUtil :" + ex.getMessage(), ex);
        }
        return selectedFile;
    }

    /**
     * Allocation conflict notifications are ignored at this level.
     */
    @Override
    public void possibleAllocationConflictsOcurred(List errCtlrList, boolean applyNotification) {
        // Do nothing

    }

    @Override
    public void possibleAllocationConflictsCleared(boolean applyNotification) {
        // Do nothing

    }

    /**
     * Defaults: send enabled, send-all disabled; subclasses override these as needed.
     */
    public boolean isSendBtnEnabled() {
        return true;
    }

    public abstract void switchInterface(InterfaceIDSuper interfaceId, boolean selected);

    protected abstract void updateInterfacesEditIcon();

    protected abstract void updateInterfacesErrorIcon();

    protected abstract void updateUI();

    public void sendNodeConfigurations() {
        // Empty implementation

    }

    public boolean isSendAllBtnEnable() {

        return false;
    }

    public abstract void handleError(boolean error);

    public void activateCrossConnections(ControllerInterface controller, BankIDType activeBank, ArrayList activeCrossConnections) {
    }

    public boolean isActivationofCrossConnectionAllowed() {
        return false;
    }

    /**
     * When the full model chain is present, takes the TRS mode of the latest model and sets the
     * type of interface 1; otherwise myCurrentMode stays null and the per-PIU branches fall to
     * their default views. It then rebuilds the equipment view for the context, writes the
     * interface mode and notifies line-interface and interface-switch listeners with the flag
     * false.
     */
    private void updateForE1TDMMode(PIUType piuType , InterfaceModeType interfaceMode){
        ModeType myCurrentMode = null;
        SCFDataModel scfModel = null;
        if(null != mySCFModelInstanceHandler && null != mySCFModelInstanceHandler.getLatestScfModel() &&
                null != mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData() && null !=
                mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() && null !=
                mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getTrsMode()) {
            myCurrentMode =  mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getTrsMode();
            scfModel = mySCFModelInstanceHandler.getLatestScfModel();
            myLineInterfaceAssoc.updateSCFInstance(scfModel);
            Integer interfaceMin = 1;
            try {
                myLineInterfaceAssoc.setInterfaceType(InterfaceIDType.getTsc(interfaceMin.toString()), interfaceMode);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }

        // A context other than standalone or commissioning leaves the view unchanged and is only
        // logged.
        if(contextType == ContextType.LAUNCHED_STANDALONE){
            updateForE1TDMModeInTransmission(piuType,interfaceMode,myCurrentMode);
        }
        else if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
            updateForE1TDMModeInCommissioning(piuType,interfaceMode,myCurrentMode);
        }
        else{
            EMLogger.logError("Provided PIUType is not supported "+piuType);
        }
        // Label sent to listeners: "E1 120 ohm", "E1 75 ohm" or "T1 100 ohm"; any other mode sends
        // an empty string.
        String strInterfaceMode = "";
        if(interfaceMode == InterfaceModeType.MODE_E1_120 || interfaceMode == InterfaceModeType.MODE_E1_75) {
            if(interfaceMode == InterfaceModeType.MODE_E1_120) {
                strInterfaceMode = "E1 120 ohm";
            }else {
                strInterfaceMode = "E1 75 ohm";
            }
        } else if(interfaceMode == InterfaceModeType.MODE_T1_100){
            strInterfaceMode = "T1 100 ohm";
        }
        updateInterfaceMode(interfaceMode, piuType);
        if(lineInterfaceNotifierList != null) {
            for(int i=0;i<lineInterfaceNotifierList.size();i++) {
                lineInterfaceNotifierList.get(i).updateLIFEditicon(true);
            }
        }
        setNavigationEditIcon(FunctionalityIDType.LIF);
        updateUI();
        updateInterfacesEditIcon();
        updateActiveFunctionalityUI();
        if(interfaceSwitchListnerList != null) {
            for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
                interfaceSwitchListnerList.get(i).updateInterfaceMode(mySCFModelInstanceHandler.getLatestScfModel(),strInterfaceMode,interfaceMode,false);
            }
        }
    }
	
	public CrossConnAssociations getCrossConnAss()
	{
		return myCrossConnAssoc;
	}

	/**
	 * The current adapter is cleared and rebound, not replaced. Each branch clears the static
	 * panel for the PIU and mode, then initialises that view on myTransmissionMainUI. A null or
	 * unlisted mode gives the PIU's default view, while PIU types without a branch, such as
	 * TYPE_FLEXBUS or TYPE_E1, get only the adapter reset.
	 */
	private void updateForE1TDMModeInTransmission(PIUType piuType,
			InterfaceModeType interfaceMode, ModeType myCurrentMode) {

		if(null != mySVGAdapter)
		{
			mySVGAdapter.clearValues();
			mySVGAdapter.setTransmissionReference(this);			
		}

		// E1T1(FIQA) PIU
		if (piuType == PIUType.TYPE_PWE_E1T1) {

			if (myCurrentMode == ModeType.PAoTDMMode) {
				TxFIQAPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQAPAoTDM(interfaceMode, mySVGAdapter);

			} else if (myCurrentMode == ModeType.PAoPSN_relayMode) {
				TxFIQAPAoPSNRelayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQAPAoPSNRelay(interfaceMode, mySVGAdapter);

			} else if (myCurrentMode == ModeType.PWE_relayMode) {
				TxFIQAPWERelayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQAPWERelay(interfaceMode, mySVGAdapter);

			} else if (myCurrentMode == ModeType.PAoPSNMode) {
				TxFIQAPAoPSNEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQAPAoPSN(interfaceMode, mySVGAdapter);

			} else {
				TxFIQATDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQATDM(interfaceMode, mySVGAdapter);

			}
		}

		//E1(FIYA) PIU
		else if (piuType == PIUType.TYPE_PWE_E1) {
			TxFIYATDMEquipmentViewUI.clearPanel();
			myTransmissionMainUI.initializeForTransmissionFIYATDM(
					interfaceMode, mySVGAdapter);

		}

		// E1T1 (FIPA) PIU
		else if (piuType == PIUType.TYPE_E1T1) {
			
			if(myCurrentMode == ModeType.PAoTDMMode) {
				TxFIPAPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFIPAPAoTDM(interfaceMode, mySVGAdapter);
			}else {
				TxFIPAEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFIPA(interfaceMode, mySVGAdapter);
			}

		}

		//ETHE1T1 (FSM/FSI) PIU
		else if (piuType == PIUType.TYPE_ETH_E1T1) {

			// get HW variant type
			HwVariant hw = mySCFModelInstanceHandler.getLatestScfModel().getTRENE().getHwVariant();

			// hw comes from the TRENE of the latest model, which must exist; a non-indoor or null
			// variant takes the FSM view.
			if(myCurrentMode == ModeType.PAoTDMMode) {
				TxETH_E1T1_PAoTDMEquipmentViewUI.clearPanel();
				if (HwVariant.TYPE_INDOOR.equals(hw)) {
					myTransmissionMainUI.initializeForTransmissionFSI_ETH_E1T1_PAoTDM(interfaceMode, mySVGAdapter);
				} else {
					myTransmissionMainUI.initializeForTransmissionFSM_ETH_E1T1_PAoTDM(interfaceMode, mySVGAdapter);
				}
			}
			else if(myCurrentMode == ModeType.PAoPSNMode)
			{
				TXETH_E1T1_PAoPSN_FSMEquipmentViewUI.clearPanel();
				TxETH_E1T1_PAoPSN_FSIEquipmentViewUI.clearPanel();

				if (HwVariant.TYPE_INDOOR.equals(hw)) {
					myTransmissionMainUI.initializeForTransmissionFSI_ETH_E1T1_PAoPSN(interfaceMode, mySVGAdapter);
				} else {
					myTransmissionMainUI.initializeForTransmissionFSM_ETH_E1T1_PAoPSN(interfaceMode, mySVGAdapter);
				}	
			}
			else
			{
				TxETH_E1T1_TDMEquipmentViewUI.clearPanel();

				if (HwVariant.TYPE_INDOOR.equals(hw)) {
					myTransmissionMainUI.initializeForTransmissionFSI_ETH_E1T1_TDM(interfaceMode, mySVGAdapter);
				} else {
					myTransmissionMainUI.initializeForTransmissionFSM_ETH_E1T1_TDM(interfaceMode, mySVGAdapter);
				}	
			}
		}

		// PWE_E1T1(FIQB) PIU
		else if (piuType == PIUType.TYPE_PWE_B_E1T1) {

			if (myCurrentMode == ModeType.PAoTDMMode) {
				TxFIQBPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQBPAoTDM(interfaceMode, mySVGAdapter);

			} else if (myCurrentMode == ModeType.PWE_relayMode) {
				TxFIQBPWERelayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQBPWERelay(interfaceMode, mySVGAdapter);
			} else if (myCurrentMode == ModeType.PAoPSN_relayMode) {
				TxFIQBPAoPSNRelayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQBPAoPSNRelay(interfaceMode, mySVGAdapter);
			} else if (myCurrentMode == ModeType.PAoPSNMode) {
				TxFIQBPAoPSNSVGEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForTransmissionFIQBPAoPSN(interfaceMode, mySVGAdapter);
			} else {
				TxFIQBTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
				.initializeForTransmissionFIQBTDM(interfaceMode, mySVGAdapter);
			}

		}
		// No PIU on FC hardware
		else if(PIUType.TYPE_NOPIU.equals(piuType) && BTSName.isFC())
		{
			// FC without a PIU: a mode other than PAoTDM, PAoPSN or TDM leaves the view as it is.
			if(ModeType.PAoTDMMode.equals(myCurrentMode))
			{
				CommFQxxPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFQxxPAoTDM(interfaceMode, mySVGAdapter);
			}
			else if(myCurrentMode == ModeType.PAoPSNMode)
			{
				TxFCPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFQxxPAoPSN(interfaceMode, mySVGAdapter);
			}
			else if(ModeType.TDMMode.equals(myCurrentMode))
			{
				CommFQxxTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForTransmissionFQxxTDM(interfaceMode, mySVGAdapter);
			}
		}
	}


	/**
	 * Commissioning variant: the mode is taken from myTransmissionMainAssociations rather than
	 * from the passed TRS mode, and the commissioning views are initialised. TYPE_PWE_B_E1 has its
	 * own branch here, which the standalone variant lacks.
	 */
	private void updateForE1TDMModeInCommissioning(PIUType piuType,
			InterfaceModeType interfaceMode,ModeType myCurrentMode) {
		ModeType myModeType = myTransmissionMainAssociations.getModeType();

		if(null != mySVGAdapter)
		{
			mySVGAdapter.clearValues();
			mySVGAdapter.setTransmissionReference(this);			
		}
			
		//PWE_E1T1 PIU
		if (piuType == PIUType.TYPE_PWE_E1T1) {

			if (myModeType == ModeType.PAoPSN_relayMode) {
				CommFIQAPAoPSN_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQAPAoPSNRelay(interfaceMode, mySVGAdapter);

			} else if (myModeType == ModeType.PWE_relayMode) {
				CommFIQAPWE_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQAPWERelay(interfaceMode, mySVGAdapter);

			} else if (myModeType == ModeType.PAoTDMMode) {
				CommFIQAPWE_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQAPAoTDM(interfaceMode, mySVGAdapter);

			} else if (myModeType == ModeType.PAoPSNMode) {
				CommFIQAPAoPSNEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQAPAoPSN(interfaceMode, mySVGAdapter);

			} else {
				CommFIQATDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQATDM(interfaceMode, mySVGAdapter);

			}
		}

		//PWE_E1 PIU
		else if (piuType == PIUType.TYPE_PWE_E1) {
			CommFIYATDMEquipmentViewUI.clearPanel();
			myTransmissionMainUI.initializeForCommissioningFIYATDM(
					interfaceMode, mySVGAdapter);
		}

		//PWE-B-E1T1 PIU
		else if (piuType == PIUType.TYPE_PWE_B_E1T1) {

			if (myModeType == ModeType.PAoTDMMode) {
				CommFIQBPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBPAoTDM(interfaceMode, mySVGAdapter);
			} else if (myModeType == ModeType.PAoPSN_relayMode) {
				CommFIQBPAoPSN_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBPAoPSNRelay(interfaceMode, mySVGAdapter);
			} else if (myModeType == ModeType.PWE_relayMode) {
				CommFIQBPWE_relayEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBPWERelay(interfaceMode, mySVGAdapter);
			} else if (myModeType == ModeType.PAoPSNMode) {
				CommFIQBPAoPSNEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBPAoPSN(interfaceMode, mySVGAdapter);
			} else {
				CommFIQBTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI
						.initializeForCommissioningFIQBTDM(interfaceMode, mySVGAdapter);
			}
		}

		//PWE-B-E1 PIU
		else if (piuType == PIUType.TYPE_PWE_B_E1) {
			CommFIYBTDMEquipmentViewUI.clearPanel();
			myTransmissionMainUI.initializeForCommissioningFIYBTDM(
					interfaceMode, mySVGAdapter);


		}

		//E1T1 PIU
		else if (piuType == PIUType.TYPE_E1T1) {

			if(myModeType == ModeType.PAoTDMMode) {
				CommFIPAPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFIPAPAoTDM(interfaceMode, mySVGAdapter);
			}
			else {
				CommFIPATDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFIPATDM(interfaceMode, mySVGAdapter);
			}

		}

		//ETHE1T1 (FSM/FSI) PIU
		else if (piuType == PIUType.TYPE_ETH_E1T1) {
			// get HW variant type
			HwVariant hw = mySCFModelInstanceHandler.getLatestScfModel().getTRENE().getHwVariant();

			// hw must be non-null, as equals is called on it in each branch.
			if(myModeType == ModeType.PAoPSNMode) 
			{
				if (hw.equals(HwVariant.TYPE_INDOOR)) {
					CommFSM_ETHE1T1_PAoPSNEquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSI_ETH_E1T1_PAOPSN(interfaceMode, mySVGAdapter);
				} else {
					CommFSM_ETHE1T1_PAoPSNEquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSM_ETH_E1T1_PAOPSN(interfaceMode, mySVGAdapter);
				} 	
			}
			else if(myModeType == ModeType.TDMMode) 
			{
				if (hw.equals(HwVariant.TYPE_INDOOR)) {
					CommETH_E1T1_TDMquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSI_ETH_E1T1_TDM(interfaceMode, mySVGAdapter);
				} 
				else {
					CommETH_E1T1_TDMquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSM_ETH_E1T1_TDM(interfaceMode, mySVGAdapter);
				} 	
			}			
			else if(myModeType == ModeType.PAoTDMMode) 
			{
				if (hw.equals(HwVariant.TYPE_INDOOR)) {
					CommETH_E1T1_PAoTDMquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSI_ETH_E1T1_PAoTDM(interfaceMode, mySVGAdapter);
				} 
				else {
					CommETH_E1T1_PAoTDMquipmentViewUI.clearPanel();
					myTransmissionMainUI
					.initializeForCommissioningFSM_ETH_E1T1_PAoTDM(interfaceMode, mySVGAdapter);
				} 	
			}
		}
		// No PIU on FC hardware
		else if(PIUType.TYPE_NOPIU.equals(piuType) && BTSName.isFC())
		{
			// Of these three FC tests, the PAoPSN one reads the passed myCurrentMode, the other
			// two read myModeType.
			if(ModeType.PAoTDMMode.equals(myModeType))
			{
				CommFQxxPAoTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFQxxPAoTDM(interfaceMode, mySVGAdapter);
			}
			else if(myCurrentMode == ModeType.PAoPSNMode)
			{
				CommFQxxPAoPSNEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFQxxPAoPSN(interfaceMode, mySVGAdapter);
			}
			else if(ModeType.TDMMode.equals(myModeType))
			{
				CommFQxxTDMEquipmentViewUI.clearPanel();
				myTransmissionMainUI.initializeForCommissioningFQxxTDM(interfaceMode, mySVGAdapter);
			}
		}
	}

	/**
	 * Update the respective PIU for PWE mode.
	 * @param piuType - PIUType
	 * @param interfaceMode - InterfaceModeType
	 */
	private void updateForPWEMode(PIUType piuType,
			InterfaceModeType interfaceMode) {


		// If started as standalone
		if (contextType == ContextType.LAUNCHED_STANDALONE) {
			// PWE_E1T1(FIQA) PIU
			if (piuType == PIUType.TYPE_PWE_E1T1) {
				// Both PWE PIU types, in both contexts, get a new FIQAPWEE1FrameworkAdapter bound
				// to this controller before the view is initialised. An unsupported PIU type or
				// context keeps the old adapter.
				mySVGAdapter = new FIQAPWEE1FrameworkAdapter();
				mySVGAdapter.setTransmissionReference(this);
				
				myTransmissionMainUI
				.initializeForTransmissionFIQAPWE(interfaceMode, mySVGAdapter);

			}

			// PWE_E1(FIYA) PIU
			else if (piuType == PIUType.TYPE_PWE_E1) {
				mySVGAdapter = new FIQAPWEE1FrameworkAdapter();
				mySVGAdapter.setTransmissionReference(this);
				
				myTransmissionMainUI
				.initializeForTransmissionFIYAPWE(interfaceMode, mySVGAdapter);

			} else {
				EMLogger.logError("Provided PIUType is not supported "
						+ piuType);
			}
		} // If launched from Commissioning
		else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING){

			// PWE_E1T1 PIU
			if (piuType == PIUType.TYPE_PWE_E1T1) {
				mySVGAdapter = new FIQAPWEE1FrameworkAdapter();
				mySVGAdapter.setTransmissionReference(this);
				
				myTransmissionMainUI
						.initializeForCommissioningFIQAPWE(interfaceMode, mySVGAdapter);

			}

			// PWE_E1(FIYA) PIU
			else if (piuType == PIUType.TYPE_PWE_E1) {
				mySVGAdapter = new FIQAPWEE1FrameworkAdapter();
				mySVGAdapter.setTransmissionReference(this);
				
				myTransmissionMainUI.initializeForCommissioningFIYAPWE(
						interfaceMode, mySVGAdapter);

			} else {
				EMLogger.logError("Provided PIUType is not supported "	+ piuType);
			}
		} else {
			EMLogger.logError("contextType not identifiable or set.");	}

		// Afterwards each PWE-mode listener clears its LIF edit flags and updates its common PDH
		// data; then the UI, active functionality and interface edit icons are refreshed.
		if (pweModeConfigureListner != null) {
			for (int i = 0; i < pweModeConfigureListner.size(); i++) {
				pweModeConfigureListner.get(i).clearAllLIFEditFlag();
				pweModeConfigureListner.get(i).updateCommonPDHWhenPWEModeInTransMode();

			}
		}

		this.updateUI();

		updateActiveFunctionalityUI();

		updateInterfacesEditIcon();
	}

	/**
	 * Get the interface mode from line interface DB object 
	 * @return InterfaceModeType- Line interface n mode, like T1 75,etc.
	 */
	public InterfaceModeType getSelectedInterfaceMode() {

		// Reads the type of interface 1 from the latest model as the mode for the whole unit;
		// returns null if the id cannot be resolved.
		InterfaceModeType interfaceMode = null;
		SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
		myLineInterfaceAssoc.updateSCFInstance(scfModel);
		Integer interfaceMin =1;
		interfaceMin = 1;
		try {
			interfaceMode = myLineInterfaceAssoc
					.getInterfaceType(InterfaceIDType.getTsc(interfaceMin.toString()));
		} catch (EMException e) {
			EMLogger.logError("Unable to getc interface mode from SCFModel", e);
		}
		return interfaceMode;
	}
	
	/**
	 * To launch confirmation popup
	 * @param alertTitle - Title of the alert
	 * @param message - Message shown in the popup
	 * @param dialogTitle - Title of the popup window
	 * @param yesName - Label of the confirming option
	 * @param noName - Label of the declining option
	 * @return the selected option, or null if the popup could not be launched
	 */
	protected String showConfirmationPopup(String alertTitle, String message , String dialogTitle, String yesName, String noName) {

		String selectedOption = null;

		try {
			selectedOption = myBuilder.confirmationDialog(alertTitle,message,dialogTitle,yesName,noName);
		} catch (EMException elog) {
			EMLogger.logError("Unable to launch confirmation popup. Message: "+elog.getMessage(), elog);
		}

		return selectedOption;
	}
	
	/**
	 * isModeT1 and isModeT1ForFIQA give the same answer: true only for MODE_T1_100.
	 */
	protected boolean isModeT1(InterfaceModeType interfaceMode) {
		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
			return true;
		} else {
			return false;
		}
	}
	
	protected boolean isModeT1ForFIQA(InterfaceModeType interfaceMode) {

		if (interfaceMode == InterfaceModeType.MODE_T1_100) {
			return true;
		} else {
			return false;
		}
	}



	/**
	 * Defaults for the hooks below: no error, an empty Q1 command, and edit flags that are false.
	 */
	public boolean isErrorExist() {
		return false;
	}	
	
	/**
	 * Empty implementation
	 * @param controllerReference
	 * @throws EMException
	 */
	public void createQ1PortSettingsSetCommand(
			ControllerInterface controllerReference) throws EMException {
		
	}
	
	/**
	 * Empty implementation
	 * @return false
	 */
	public boolean getQ1MgmtEditFlag() {
		return false;
	}
	
	/**
	 * Empty implementation
	 * @return false
	 */
	public boolean getAbisProtectionEditFlag() {
		return false;
	}

	protected abstract void updateActiveFunctionalityUI();

	/**
	 * Handles only SFP objects. With the INTERNAL_MONITORING_PORT feature, or on a non-FC BTS, the
	 * device number is mapped to a port and the presence flag is updated. On FC without the
	 * feature, device 3 updates SB71 (EIF4_SFP), device 2 updates SB72 (EIF3_SFP), and other
	 * devices are ignored. notifyObj must not be null.
	 */
	@Override
	public void notify(AppModelNotification notifyObj) {
		
		BTSObject btsObject = notifyObj.getBTSObject() ;

		if(btsObject != null){
		
		
		UnitTypeTSC unitType = btsObject.getUnitType();
		
		
		// Objects reported with unit type SFP must be SFP instances, since they are cast without a
		// check.
		if(unitType == UnitTypeTSC.SFP){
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
					// Example: FC, device 3, existence 0 sets SB71 true and tells listeners that
					// Port_EIF4_SFP is present.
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
			
			EMLogger.logError("BTSObject null");
		}
		
	}
	
	/**
	 * GF maps devices 1, 2 and 3 to Outdoor_EIF2, Outdoor_Virtual_EIF5 and Outdoor_Virtual_EIF6.
	 * Other BTSs map 2 to Virtual_EIF2 and 3 to Virtual_EIF1. Any other number, for example device
	 * 1 outside GF, gives Port_SFP.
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
		// Stores the FC presence in the static SB71 (EIF4) or SB72 (EIF3) flag, then tells every
		// SFP listener the port and presence.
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
	 * Sets the static module-existence flag in every case, but sets the SB71 and SB72 flags only
	 * to true; an absent module on Virtual_EIF1 or Virtual_EIF2 leaves them as they were.
	 * Listeners get the port and presence afterwards.
	 */
	private void notifySFPModuleStatus(PortIDType portID,boolean isPresent) {
	    
	    TransmissionUtilities.setSFPModuleExistence(isPresent);
	    
	    //SB71
	    if(portID == PortIDType.Port_Virtual_EIF1){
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
	    
	   
			if (mySFPObjectListener != null) {
				for (int i = 0; i < mySFPObjectListener.size(); i++) {
					mySFPObjectListener.get(i).notifySFP(portID, isPresent);
				}
			}
	}

	

	/**
	 * These getters return the instance copies set in the constructor and by notify, not the
	 * static TransmissionUtilities flags.
	 */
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
         // Searches myTRSControllerList on every call and caches the result. The reference found
         // for TRAFFIC_ALLOCATION must be a TrafficUIController, as it is cast. Returns null until
         // getTRSControllerList has built the list.
         myTrafficUIController = (TrafficUIController) 
                getTRSControllerRef(MenuItemIdTSC.TRAFFIC_ALLOCATION); 
       return myTrafficUIController;
    }
    
    public HashMap<LicenceCode,String> getMyLicenceNamesMap() {
		 return myLicenceNamesMap;
	}

	/**
	 * Accepts a raw HashMap, so entries are not type-checked against LicenceCode and String.
	 */
	public void setMyLicenceNamesMap(HashMap myLicenceNamesMap) {
		this.myLicenceNamesMap = myLicenceNamesMap;
	}
	
	
	/**
	 * Gathers the object creation and the repository, popup and config calls the controller uses,
	 * so that the builder-taking constructor can be handed a different builder. As an inner class
	 * it shares this controller's fields.
	 */
	protected class TransmissionBaseControllerBuilder{
    	
		public EquipmentViewFrameworkAdapter getFSMPAoPSNFrameworkAdapter() {
			return new FSMPAoPSNFrameworkAdapter();
		}

		public ControllerInterface getBaseStationUIController() throws EMException{
    		// Returns the BTS model dispatcher controller, which callers cast to
    		// SCFModelDispatcherInterface.
    		return ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);    		
    	}
		
		public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler(){
			return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
		}
		
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler(){
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}
		
		public SCFModelInstanceHandler getSCFModelInstanceHandler(){
			// Returns a new SCFModelInstanceHandler on each call.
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
    	 * Creates the TrafficModel once, stores it directly in the controller's field and reuses
    	 * it afterwards. It is built around myCommonPDHAllocCtrl as that field stands at the first
    	 * call.
    	 */
    	public TrafficModel getTrafficModel(){
    		/*Create Traffic Model*/
    		if(myTrafficModel== null)
    		myTrafficModel = new TrafficModel(myCommonPDHAllocCtrl);
    		
    		return myTrafficModel;
    	}
    	
		/**
		 * Works on the shared EMFileChooser instance, setting its title and default file on each
		 * call.
		 */
		public EMFileChooser getFileChooserInstance(String dialogTitle,String defaultFilename) throws EMException {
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
    	
    	/**
    	 * Looks up an existing controller in ControllerRepository; an EMException propagates to
    	 * the caller.
    	 */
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
    	
    	/**
    	 * showConfirmationPopup and confirmationDialog both return the option chosen in
    	 * Popup.confirmationDialog.
    	 */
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

    	/**
    	 * Creates a new licensing controller through the repository's create instance, unlike
    	 * getController, which only looks one up.
    	 */
    	public LicensingController getLicensingController() throws EMException{
    		return  (LicensingController)ControllerRepository.getCreateControllerInstance()
    		.create(ControllerId.LICENSING_CONTROLLER_ID);
    	}
    	
    	public LicensingUtility getLicensingUtilityRef(TransmissionBaseController baseController){
    		return new LicensingUtility(baseController);
    	}
    	
    	/**
    	 * Adjusts currentSCF for the EM state using fallbackSCF and the controller's
    	 * myMOClassName, which is null before init.
    	 */
    	public void updateSCFDataModelForConnectionStatus(EMState emState, SCFDataModel currentSCF, SCFDataModel fallbackSCF) {
    		SCFDataModelUpdater scfModelUpdater = new SCFDataModelUpdater();
    		scfModelUpdater.updateSCFDataModelForConnectionStatus(emState, currentSCF,
    				fallbackSCF, myMOClassName);
    	}

    	
    	public ModelDataBuilder getModelDataBuilder() {
			return ModelDataBuilder.getInstance();
    		
    	}
    	
    	/**
    	 * Reads the tunnel location through the immutable common TRS data of the ModelDataBuilder
    	 * singleton.
    	 */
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
    		
    		// The default UI is built on the event dispatch thread; from any other thread the
    		// caller blocks in invokeAndWait until it exists. If the wait is interrupted or the
    		// task throws, the error is logged and the result may still be null.
    		if(SwingUtilities.isEventDispatchThread()){
    			createInterfaceUIinstance();
    		}else{
    			Runnable run = new Runnable() {
					
					@Override
					public void run() {
						createInterfaceUIinstance();			
					}
				};
				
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
    
    /**
     * Creates a UI named "Default" for interface "1"; getMySelectedInterfaceRef runs it only on
     * the event dispatch thread.
     */
    private void createInterfaceUIinstance(){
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

    	// Makes sure a selected UI exists, then only changes its interface id; interfaceId must
    	// not be null.
    	if(null == this.mySelectedInterfaceRef){
    		getMySelectedInterfaceRef();
    	}

        this.mySelectedInterfaceRef.setInterfaceId(interfaceId.getInterfaceID());
    }
    
    public abstract boolean isAbisMappingEnabled();
	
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
    
    /**
     * Each call to getTrafficCtrlRef searches the controller list again; null is returned when no
     * traffic controller is found.
     */
    public TrafficModelDataHandlerInterface getTrafficModelDataHandler(){
    	if(null != getTrafficCtrlRef()) {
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
    
    /**
     * Created on the first call with whatever myLicenceFactoryInterface holds at that time, so a
     * call before init keeps a handler built with null.
     */
    public TRSLicenceObjectHandler getTrsLicensingFactoryReference(){
		 
		 if(null == myTrsLicensingFactoryRef){
			 myTrsLicensingFactoryRef =  myBuilder.getLicensingFactoryRef(this,myLicenceFactoryInterface);
		 }
		 return myTrsLicensingFactoryRef;
	 }
	 
	 /**
	  * Created once per controller and reused afterwards.
	  */
	 protected PacketAbisTopIEEE1588Licence getPacketAbisTopIEEE1588LicenceRef(){
		 
		 if(null == myPacketAbisTopIEEE1588LicenceRef){
			 myPacketAbisTopIEEE1588LicenceRef = myBuilder.getPacketAbisTopIEEE1588LicRef(this);
		 }
		 
		 return myPacketAbisTopIEEE1588LicenceRef;
	 }
    
    
    
    /**
     * Shows the port where a tunnel was detected, or the NONE text when none is reported; if the
     * resource lookup fails, the text stays empty. The tunnel-location data must exist, since it
     * is read without a check.
     */
    public void updateEthernetFEPanel() {
		
    	 TunnelLocationImmutableInterface tunnelLocationData= myBuilder.getDataTunnelLocInstance();  
    	 
		 String tunnelinfo ="";
		 try{
			 
			 tunnelinfo = myBuilder.getMessage(ResourceBundleType.NONE);
		 
			 if(tunnelLocationData.getTunnelDetection()!=null){
				 tunnelinfo = tunnelLocationData.getTunnelDetection().getPortIDTypeStrForDisplay();
			 }
		 }catch(EMException e){
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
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
    	
    	
    	try{
    		myLicenceFactoryInterface.deregister(TRSLicenceCode.ABIS_GROOMING.getLicenceCodeObject());
    		myLicenceFactoryInterface.deregister(TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject());
    		myLicenceFactoryInterface.deregister(TRSLicenceCode.LOOP_PROTECTION.getLicenceCodeObject());
    		// Reached only if all three deregistrations succeed. A failure part way leaves the
    		// static registered flag as it was and the remaining licences registered.
    		TRSLicenceObjectHandler.setLicencesRegistered(false);
    	}catch(EMException eemException){
    		EMLogger.logError(eemException.getMessage()+"...IGNORE");
    		EMLogger.logError(eemException.getStackTrace().toString(), eemException);
    	}
    }
    
    public abstract void updateE1InUseIconForPWEMode(boolean isInUse, InterfaceIDType interfaceId);
    
  	/**
  	 * Creates the list on first use; null is ignored, and a listener added twice is notified
  	 * twice.
  	 */
  	public void registerTunnelListener(TunnelDetectionInterfaceForTransmission uiCntListener){
  		if (myListenersList == null) {
  			myListenersList = new ArrayList<TunnelDetectionInterfaceForTransmission>();
  		}
  		
  		if(uiCntListener != null){
  			myListenersList.add(uiCntListener);
  		}
  	}
	
	public void deRegisterTunnelListener(TunnelDetectionInterfaceForTransmission uiCntListener)
	{
		if(myListenersList!=null && uiCntListener!=null)
		{
			myListenersList.remove(uiCntListener);
		}
	}
	

	/**
	 * Applies the stored tunnel detection to a newly created adapter. Port_NONE sets no loop on
	 * Ethernet ids 1 to 3, while SFP, FE1 and FE2 set loop-to-equipment on ids 3, 1 and 2. Any
	 * other port, or no detection, changes nothing. setSVGAdapter calls this before its closing
	 * clearValues and setTransmissionReference calls.
	 */
	private void postInitialilzeTunnelDetectionStatus()
	{

		if(null != mySVGAdapter)
		{

			TunnelLocationImmutableInterface tunnelLocationData = ModelDataBuilder.getInstance().getImmutableTRSCommonData().getImmutableTunnelLocation();
			boolean isTunnel=tunnelLocationData!=null?tunnelLocationData.isTunnelDetected():false;
			if(isTunnel)
			{
				PortIDType tunnelDetectedPort=tunnelLocationData!=null?tunnelLocationData.getTunnelDetection():null;
				if(tunnelDetectedPort!=null)
				{
					if(tunnelDetectedPort==PortIDType.Port_NONE)
					{
						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("1"),InterfaceLoopType.NO_LOOP);
						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("2"),InterfaceLoopType.NO_LOOP);
						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("3"),InterfaceLoopType.NO_LOOP);
					}
					else if(tunnelDetectedPort==PortIDType.Port_SFP)
					{

						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("3"),InterfaceLoopType.LOOP_TO_EQUIPMENT);

					}
					else if(tunnelDetectedPort==PortIDType.Port_FE1)
					{

						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("1"),InterfaceLoopType.LOOP_TO_EQUIPMENT);

					}
					else if(tunnelDetectedPort==PortIDType.Port_FE2)
					{

						mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("2"),InterfaceLoopType.LOOP_TO_EQUIPMENT);

					}
				}
			}
		}

	}

	/**
	 * Same mapping as postInitialilzeTunnelDetectionStatus, without the detected test. A detected
	 * port sets only its own id, so the other ids keep their earlier loop state.
	 */
	private void setTunnelStatusInEquipmentView(PortIDType tunnelPort)
	{
		if(null != mySVGAdapter)
		{

			if(tunnelPort==PortIDType.Port_SFP)
			{
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("3"),InterfaceLoopType.LOOP_TO_EQUIPMENT);
			}
			else if(tunnelPort==PortIDType.Port_FE1)
			{
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("1"),InterfaceLoopType.LOOP_TO_EQUIPMENT);
			}
			else if(tunnelPort==PortIDType.Port_FE2)
			{
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("2"),InterfaceLoopType.LOOP_TO_EQUIPMENT);
			}
			else if(tunnelPort==PortIDType.Port_NONE)
			{
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("1"),InterfaceLoopType.NO_LOOP);
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("2"),InterfaceLoopType.NO_LOOP);
				mySVGAdapter.setIfLoopState(new EthernetInterfaceIDType("3"),InterfaceLoopType.NO_LOOP);
			}
		}
	}
	/**
	 * The port is first written to the mutable tunnel location of the model data. Then the
	 * equipment view, the registered tunnel listeners in registration order, and the Ethernet
	 * panel text are updated.
	 */
	@Override
	public void notifyTunnelDetection(PortIDType tunnelPort) {

		myBuilder.getModelDataBuilder().getMutableTRSCommonData().getMutableTunnelLocation().setTunnelDetection(tunnelPort);
		setTunnelStatusInEquipmentView(tunnelPort);
		if(myListenersList!=null)
		{
			Iterator<TunnelDetectionInterfaceForTransmission> it=myListenersList.iterator();
			while(it.hasNext())
			{
				TunnelDetectionInterfaceForTransmission listener=it.next();
				listener.notifyTunnelDetection();
			}
		}
		// BTS PSN/TDM  mode and tunnel presence 
		updateEthernetFEPanel();

	}
	
	/**
	 * Method to launch certain screen . Within transmission application.
	 * @param screenName
	 */
	public void launchTransmissionScreen(String screenName){
		
	}	
	
	
	/**
	 * Method to determine the need of fetching from node after send fail
	 * @return
	 */
	public boolean isAutomaticFetchAfterSendFailRequired(){
		
		return false;
	}
	
	/**
	 * method to fetch node configuration
	 */
	public void fetchNodeConfiguration(){		
	}
	
	/**
	 * Getter for INterfaceModeType
	 * @return
	 */
	public InterfaceModeType getCurrentInterfaceModeType() {
		return currentInterfaceModeType;
	}


	/**
	 * Setter for INterfaceModeType
	 * @param currentInterfaceModeType
	 */
	public void setCurrentInterfaceModeType(
			InterfaceModeType currentInterfaceModeType) {
		this.currentInterfaceModeType = currentInterfaceModeType;
	}


	/**
	 * Only the equipment-view LED of the pseudowire changes.
	 */
	public void setPseudoWireInUse(boolean selected,
			PseudowireIDType pseudowireIDType) {
		if(null != mySVGAdapter)
		{
			mySVGAdapter.setLEDState(pseudowireIDType,selected);
		}
	}
	
	/**
	 * Method to set the SVG Adaptor.
	 * @param piuType
	 * @param piuModeType
	 */
	public void  setSVGAdapter(PIUType piuType,ModeType piuModeType)
	{

		// Marks the controller initialised, after which the port-type setEifIcon no longer shows
		// edit icons, then chooses the adapter. Tests run in order: TYPE_FLEXBUS first even on FC,
		// then FC launches by mode, E1/E1T1, no PIU (only in PAoPSN), ETH_E1T1 by mode and
		// variant, and the four PWE types. Example: TYPE_ETH_E1T1, PAoTDMMode, outdoor gives
		// FSM_EthE1T1_PAoTDM_E1FrameworkAdapter. A combination without a branch keeps the previous
		// adapter.
		isInitialized=true;
		if( piuType ==PIUType.TYPE_FLEXBUS )
		{

			mySVGAdapter = new FIFATDMFrameworkAdapter();

		}else if(LaunchingModeBTSType.FC==btsParamInfoInterface.getLaunchingModeBTSType())
		{

			setSVGAdaptorForFC(piuModeType);

		}else if( piuType==PIUType.TYPE_E1 || piuType == PIUType.TYPE_E1T1)
		{

			mySVGAdapter =new FIPATDMFrameworkAdapter();

		}else if( piuType==PIUType.TYPE_NOPIU )
		{

			if( piuModeType==ModeType.PAoPSNMode)
			{
				// Outdoor or indoor is decided by HwVariant.isOutdoor(), not by the TRENE of a
				// model.
				if (HwVariant.isOutdoor()) {
					mySVGAdapter = myBuilder
							.getFSMPAoPSNFrameworkAdapter();

					// The EIF2 configuration is pushed only when launched standalone and locally
					// or remotely online. The builder's adapter must be an
					// FSMPAoPSNFrameworkAdapter for setFSMEIF2Configured to have any effect.
					boolean isOnline = myEMState == EMState.LOCALLY_ONLINE
							|| myEMState == EMState.REMOTELY_ONLINE;
					if (contextType == ContextType.LAUNCHED_STANDALONE
							&& isOnline) {
						setFSMEIF2Configured(TransmissionUtilities
								.getFSMEIF2Config());
					}
				} else {
					mySVGAdapter = new FSIPAoPSNFrameworkAdapter();
				}
			}
		}else if( piuType==PIUType.TYPE_ETH_E1T1 )
		{
			if( piuModeType==ModeType.TDMMode )
			{
				if (HwVariant.isOutdoor()) {
					mySVGAdapter = new FSM_EthE1T1_TDM_E1FrameworkAdapter();
				} else {
					mySVGAdapter = new FSI_EthE1T1_TDM_E1FrameworkAdapter();
				}
			}else if( piuModeType==ModeType.PAoTDMMode )
			{
				if (HwVariant.isOutdoor()) {
					mySVGAdapter = new FSM_EthE1T1_PAoTDM_E1FrameworkAdapter();
				} else {
					mySVGAdapter = new FSI_EthE1T1_PAoTDM_E1FrameworkAdapter();
				}
			}
			else if( piuModeType==ModeType.PAoPSNMode )
			{
				if (HwVariant.isOutdoor()) {
					mySVGAdapter = new FSM_EthE1T1_PAoPSN_E1FrameworkAdapter();
				} else {
					mySVGAdapter = new FSI_EthE1T1_PAoPSN_E1FrameworkAdapter();
				}
			}
		} else if( piuType==PIUType.TYPE_PWE_E1T1 )
		{
			if( piuModeType==ModeType.PAoPSNMode )
			{
				mySVGAdapter = new FIQAPAoPSNFrameworkAdapter();

			}else 
				if( piuModeType==ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode|| piuModeType == ModeType.PAoPSN_relayMode)
				{
					// Plain PWE and both relay modes share the PWE adapter, which also receives
					// the stored tunnel state; any other mode falls back to the TDM adapter.
					mySVGAdapter =new FIQAPWEE1FrameworkAdapter();
					postInitialilzeTunnelDetectionStatus();
				}
				else
				{
					mySVGAdapter= new FIQATDME1FrameworkAdapter();
				}
		}else if( piuType==PIUType.TYPE_PWE_E1 )
		{
			if( piuModeType==ModeType.PAoPSNMode )
			{
				mySVGAdapter = new FIQAPAoPSNFrameworkAdapter();

			}else 
				if( piuModeType==ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode|| piuModeType == ModeType.PAoPSN_relayMode)
				{
					mySVGAdapter=new FIQAPWEE1FrameworkAdapter();
					postInitialilzeTunnelDetectionStatus();
				}
				else
				{
					mySVGAdapter= new FIQATDME1FrameworkAdapter();
				}
		}else if( piuType==PIUType.TYPE_PWE_B_E1 )
		{
			if( piuModeType==ModeType.PAoPSNMode )
			{
				mySVGAdapter = new FIQAPAoPSNFrameworkAdapter();

			}else 
				if( piuModeType==ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode|| piuModeType == ModeType.PAoPSN_relayMode)
				{
					mySVGAdapter=new FIQAPWEE1FrameworkAdapter();
					postInitialilzeTunnelDetectionStatus();
				}
				else
				{
					mySVGAdapter= new FIQATDME1FrameworkAdapter();
				}
		}else if( piuType==PIUType.TYPE_PWE_B_E1T1 )
		{
			if( piuModeType==ModeType.PAoPSNMode )
			{
				mySVGAdapter = new FIQAPAoPSNFrameworkAdapter();

			}else 
				if( piuModeType==ModeType.PWEMode || piuModeType == ModeType.PWE_relayMode|| piuModeType == ModeType.PAoPSN_relayMode)
				{
					mySVGAdapter=new FIQAPWEE1FrameworkAdapter();
					postInitialilzeTunnelDetectionStatus();
				}
				else
				{
					mySVGAdapter= new FIQATDME1FrameworkAdapter();
				}
		}

		// clearValues and setTransmissionReference run on whatever adapter is current, whether new
		// or kept.
		if( null != mySVGAdapter )
		{
			mySVGAdapter.clearValues();
			mySVGAdapter.setTransmissionReference(this);
		}
	}

	/**
	 * FC adapters: TDM and PAoTDM share one, both relay modes share the PAoPSN relay adapter, and
	 * PWE and PAoPSN each have their own. A null or other mode keeps the previous adapter.
	 */
	private void setSVGAdaptorForFC(ModeType piuModeType) {

		if ((ModeType.TDMMode == piuModeType)
				|| (ModeType.PAoTDMMode == piuModeType)) {
			mySVGAdapter = new FCTDMFrameworkAdapter();
		}else if(ModeType.PAoPSN_relayMode == piuModeType)
		{
			mySVGAdapter= new FCPAoPSNRelayFrameworkAdapter();
		}
		else if(ModeType.PWE_relayMode == piuModeType)
		{

			mySVGAdapter= new FCPAoPSNRelayFrameworkAdapter();

		}
		else if (ModeType.PWEMode == piuModeType) {
			mySVGAdapter = new FCPWEFrameworkAdapter();
		}else if (ModeType.PAoPSNMode == piuModeType) {
			mySVGAdapter = new FCPAoPSNFrameworkAdapter();
		}
	}

	public void refreshEquipmentView() {
		if (null != mySVGAdapter) {
			mySVGAdapter.refreshViewobject();
		}
	}

	/**
	 * Clears the selection and redraws; refreshEquipmentView above only redraws.
	 */
	public void clearSelectionOfAllInterfaces() {
		if (null != mySVGAdapter) {
			mySVGAdapter.clearSelection();
			mySVGAdapter.refreshViewobject();
		}
	}

	/**
	 * Queued on the event dispatch thread. mySVGAdapter is read when the task runs, not when it is
	 * queued, so an adapter replaced in between receives the selection instead.
	 */
	public void setInterfaceSelection(final InterfaceIDSuper interfaceSelected) {
		if (mySVGAdapter != null) {
			Runnable doRun = new Runnable() {
				public void run() {
					mySVGAdapter.setSelectedState(interfaceSelected);
				}
			};
			SwingUtilities.invokeLater(doRun);
		}
	}
	
	/**
	 * This method can be used to update the interface usage status.
	 */
	public void updateE1IFUsageStatus(InterfaceIDType interfaceId, InterfaceUsageType ifUsage) {

		// Marks a usage value on the matching model item, then updates the icons. On GF a missing
		// latest model falls back to the static current model.
		SCFDataModel myScfData = mySCFModelInstanceHandler.getLatestScfModel();
		
		if(BTSName.isGF() && myScfData == null){
			myScfData = SCFModelInstanceHandler.getCurrentSCFModel();
		}

		if (null != myScfData && null != myScfData.getMyTRScmData() && null != myScfData.getMyTRScmData().getMyUnitmo()) {

			Unitmo myUnitMO = myScfData.getMyTRScmData().getMyUnitmo();
			ArrayList myIFList = myUnitMO.getInterfaceSettingItemList();

			Iterator myIter = myIFList.iterator();
			Integer tempIFnum=0;
			// maxInterfaceNum and the IF_8 bound decide when the passed id is shifted down by 8.
			// For example, a non-GF id of 10 (below 13) updates the item with interface id 2, and
			// id 3 gives -5, which matches no item. When neither test holds, tempIFnum stays 0.
			int maxInterfaceNum = BTSName.isGF() ? 17 : 13;
			while (myIter.hasNext()) {
				PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem) myIter.next();
				
				if( InterfaceIDType.IF_8.getInt()<interfaceId.getInt() || maxInterfaceNum>interfaceId.getInt()) {
					tempIFnum=interfaceId.getInt()-8;
				}
				
				if(null!=item ) {
					if(item.getInterfaceID().getInt()==tempIFnum) {
						item.setInterfaceInUse(ifUsage);
					}
				}
			}
		}
		// The icon update uses the id as passed, whether or not a model item matched.
		setIFUsageIcon(interfaceId,ifUsage);
	}

	/**
	 * Returns the same value as getMyEMState.
	 */
	public EMState getEMState()
	{
		return myEMState;
	}


	/**
	 * SFP listeners: the list is created on first use, null is ignored and duplicates are kept;
	 * notify reaches them through the two notifySFPModuleStatus methods.
	 */
	@Override
	public void registerSFPListener(SFPObjectListener obj) {

		if(mySFPObjectListener == null)
			mySFPObjectListener = new ArrayList<SFPObjectListener>();

		if(obj != null)
			mySFPObjectListener.add(obj);
	}
	@Override
	public void deregisterSFPListener(SFPObjectListener obj) {

		if(mySFPObjectListener != null && obj != null)
			mySFPObjectListener.remove(obj);
	}


	/**
	 * Created on first use; null is ignored and duplicates are kept. DisposeAllListnersReference
	 * drops this list together with the other five.
	 */
	@Override
	public void registerSynchronizationForNotification(SynchronizationListner obj) {

		if(synchronizationListner == null)
			synchronizationListner = new ArrayList<SynchronizationListner>();

		if(obj != null)
			synchronizationListner.add(obj);					
	}


	@Override
	public void deregisterSynchronizationForNotification(SynchronizationListner obj) {

		if(synchronizationListner != null && obj != null)
			synchronizationListner.remove(obj);
	}


	@Override
	public void registerPWESettingdChangeListner(RemotePweSettingsChangedListner obj) {

		if(pweSettingsChangedListner == null)
			pweSettingsChangedListner = new ArrayList<RemotePweSettingsChangedListner>();

		if(obj != null)
			pweSettingsChangedListner.add(obj);
	}


	@Override
	public void deregisterPWESettingdChangeListner(RemotePweSettingsChangedListner obj) {
		if(pweSettingsChangedListner != null && obj != null)
			pweSettingsChangedListner.remove(obj);
	}

	@Override
	public void registerQ1PollingListner(Q1PollingListner obj) {
		if(q1PollingListner == null)
			q1PollingListner = new ArrayList<Q1PollingListner>();

		if(obj != null)
			q1PollingListner.add(obj);

	}

	@Override
	public void deregisterQ1PollingListner(Q1PollingListner obj) {
		if(q1PollingListner != null && obj != null)
			q1PollingListner.remove(obj);
	}
	
	/**
	 * These listeners are notified by updateCommonPDHAllocations each time a new configuration is
	 * installed.
	 */
	public void registerNodeOpenSuccessListener(NodeOpenSuccessListner obj){
		if(nodeOpenSuccessListner==null){
			nodeOpenSuccessListner=new ArrayList<NodeOpenSuccessListner>();
		}
		if(obj != null){
			nodeOpenSuccessListner.add(obj);
		}
	}
	
	public void deregisterNodeOpenSuccessListener(NodeOpenSuccessListner obj){
		if(nodeOpenSuccessListner != null && obj != null){
			nodeOpenSuccessListner.remove(obj);
		}
	}
}
