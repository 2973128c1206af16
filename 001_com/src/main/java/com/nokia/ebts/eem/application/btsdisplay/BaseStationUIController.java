package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.ModelDispatcherToDisplayInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.common.btsdata.AppModelNotification;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.TypeOfConfiguration;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.common.observers.ApplicationObserver;
import com.nokia.ebts.eem.common.util.ApplicationObserverType;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class BaseStationUIController extends MouseAdapter implements ControllerInterface, BSUIControllerToEMUIControllerInterface, ObjectNotificationInterface, ObjHandlerInterface, UpdatePropertiesInterface, BSUIControllerToAlarmUIControllerInterface,  ActionListener, GenericNotificationInterface, ApplicationObservable, BaseStationControllerInterface

	{
	
	
	private BTSParamInfoInterface btsParamInfoInterface;

	private EnumStartUpMsgStatus getStatusOfStartUpMsg() {
		return myStartUpMsgStatus;
	}
	
	@SuppressWarnings("unused")
	private void setStatusOfStartUpMsg(EnumStartUpMsgStatus currentStatus) {
		this.myStartUpMsgStatus = currentStatus;
	}


	private AntennaUI myAntPanel = null;
    private static final int DEFAULT_NUM = 256;
    private static final int TOGGLE_BUTTON_SELECTED = 1;
    private static BaseStationUI theBaseStationUI;
    private EMPanel myPropertiesUIPnl; 

    private ObjectModel myObjectModel;
    private Hashtable mySystemModList;
    private Hashtable myExtensionModList;
    private EsmaUI myEsmaUI;
    private GpsUI myGpsUI;
    
    private BaseStationUIControllerBuilder myBuilder;
    private EMScrollPane myBaseStnUIScrPane ;
    private int myDisplayPositionY;
    private int myDisplayPositionX;
    
    private CablingModel myCablingModelRef = null;
    private RFCablingHandler myRFhandlerRef = null;
    private BTSObject myCurrentClickedObj; 
    private BTSObject myPreviousClickedObj;
    private BTSObject myNotifiedObj;
    
    
    private PropertiesUIController myPropRef;
    private boolean isUICreated = false;
    private boolean myUpdateUnitFlag = false;

    private static final int ANTENNAID_12 = 12;
    private ArrayList mySelectedButtons = new ArrayList(); 
    private ArrayList myAllCablingList = null;
    // flag to check whether an ESEx unit is present or not
    boolean isESExPresent = false;
    boolean isESMAPresent = false;
    boolean isEOCAConnectToESMA = false; 
    private ModelDispatcherToDisplayInterface myBSModelRef = null;
    private boolean mySCFFlag = true;
    private EMState myEMState = null;
    private boolean isSectorClicked = false; 
    private int myClickedSectorIndex;
    private boolean myMissingUnitPresent = false;
    private boolean isMissingTRXUnitPresent = false;
    private final Dimension bsViewDimWithoutEsea = new Dimension(1200, 1070);
    /**
     * Same size as the layout without an ESEA.
     */
    private final Dimension bsViewDimWithoutEseaWith24Antenna = new Dimension(1200, 1070);
    private final Dimension bsViewDimWithEsea = new Dimension(1400, 1070);
    private boolean isCablingToRefresh = false;
    private final static int LEGAL_ESEA_PORT_NUM = 6;
    private static final int GPS_DEV_PORT_NUM = 12345;
    private boolean typeOfCfgCanBeChanged = true;
    // flag telling whether addESEAAtRuntime() was invoked because of a cascaded configuration change
    private boolean addESEAAtRuntime= false;
    
    private HashMap myEocaAtESEAPorts = new HashMap();
    
    private HashMap myEocaAtESMAPorts = new HashMap();


	private JComponent myCurrentClickedComponent;
	private JComponent myPreviousClickedComponent;
	private HashMap myTrxIDtoAntennaIdMap; 
	
	private boolean myPreviousClickedObjectCopyDone = false;
	
	private boolean isMissingUnitPopupToBeDisplayed = true;
	
	private ApplicationObserverType myApplicationObserverType = null;
	
	/**
	 * Starts as received; the instance initializer below sets the matching observer type.
	 */
	private EnumStartUpMsgStatus myStartUpMsgStatus = EnumStartUpMsgStatus.STARTUP_MSG_RECEIVED;
	
	{
		myApplicationObserverType = ApplicationObserverType.STARTUP_MSG_RECD;
	}
    
    private  static EMPanel objPnlRef = null;
	/**
	 * <code>baseStnCtrl</code> - Object reference to BaseStation controller 
	 */
	private static  BaseStationUIController baseStnCtrl = null;

	private ExternalBTSUI myExternalBTSUI = null;
	
	/**
	 * Communication status
	 */
	private int commState = -1;
	
	private boolean isRTCCountNonZeroNotificationReceived = false;
	private boolean isRTCCountZeroNotificationReceived = false;
	private BaseStationModelController myBaseStationModelController = null;
	
	private ArrayList<ApplicationObserver> observers = new ArrayList<ApplicationObserver>();

	private static final Color SELECTED_UNIT_BACKGROUND = new Color( 204, 204, 255 );
    /**
     * Constructor
     * @param aKey Controller key object value passed by Controller repository
     */
    
    public BaseStationUIController (ControllerRepository.ControllerKey aKey)
    {
        EMLogger.logMethodEntry ( );
        // The key is not used; a default builder supplies all references.
        myBuilder=new BaseStationUIControllerBuilder();
        initialize();
        EMLogger.logMethodExit ( );
    }

    /**
     * Constructor
     * @param inBuilder builder supplying the references this controller uses.
     */
    public BaseStationUIController (BaseStationUIControllerBuilder  inBuilder)
    {
        EMLogger.logMethodEntry ( );
        myBuilder = inBuilder;
        initialize();
        EMLogger.logMethodExit ( );
    }
    /**
     * Common initialization method of <code>BaseStationUI</code>.
     */
    private void initialize ()
    {
        EMLogger.logMethodEntry ( );
        // Every reference comes from the builder, so it must be assigned before this runs.
        mySystemModList= myBuilder.getSystemModListRef();
        myExtensionModList= myBuilder.getExtensionModListRef();
        myObjectModel = myBuilder.getObjModelReference();
        myRFhandlerRef = myBuilder.getRFHandlerInstance();
        try{
        	// If the builder cannot supply the properties controller, one is created through the
        	// repository; failure there is fatal and rethrown unchecked.
        	myPropRef = (PropertiesUIController)myBuilder.getPropUICtrlInstance();
        } catch(EMException e)
        {
        	EMLogger.logError(e.getStackTrace().toString(),e); 
        	try {
				myPropRef = (PropertiesUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_PROPERTIESUI_CONTROLLER_ID);
			} catch (EMException e1) {
				EMLogger.logFatal("failed to instantiate PropertiesUIController", e1);
				throw new EMRuntimeException(e1, "failed to instantiate PropertiesUIController");
			}
        }
        EMLogger.logMethodExit ( );
    }

    
        
    /**
     * This method tells whether more vertical space is needed based on the antenna ids available.
     * @return boolean <code>true</code> if an antenna id of 12 or more is present otherwise <code>false</code>.
     */
   
    private boolean increaseVScrollBasedOnAntenna()
    {
        EMLogger.logMethodEntry();
        // Returns false when the dispatcher lookup fails, the SCF model or its data is null, or
        // the antenna list is empty.
        ArrayList list = null;
        boolean increaseFlag = false;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        try
        {
            scfModelDispatcherRef =  (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance();
            SCFDataModel scfDataModel = scfModelDispatcherRef.getSCFModel();
            if(null != scfDataModel  && null != scfDataModel.getMyBTScmData())
            {
                list = scfDataModel.getMyBTScmData().getMyAntennaList();
            }
        
            int antennaID = -999;
            if(null != list)
            for(int i = 0; i < list.size(); i++)
            {
              antennaID = ((Antennamo)list.get(i)).getMyAntennaId();
              // The first antenna id of 12 or more decides the result, so the loop stops there.
              if(antennaID >= ANTENNAID_12)
              {
               increaseFlag = true;
               break;
              }
           }
          
        }
        catch(EMException ex)
        {
            EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository",ex);
        }
        
        EMLogger.logMethodExit();
        return increaseFlag;
    }
    
    
    
    
    /**
     * This method adds base stationUI to the scroll pane.
     * @param baseStnUI <code>JComponent</code> base stationUI
     */
   
    private void addBaseStnUIToScrPane(JComponent baseStnUI)
    {
    
        EMLogger.logMethodEntry();
        myBaseStnUIScrPane = EMScrollPane.getInstance();
        myBaseStnUIScrPane.setPreferredSize(new Dimension(1170, 420));
        // The content size depends on isESExPresent, so the flag must be set before this is
        // called: 1400 x 1070 with an ESEx, 1200 x 1070 without, inside a 1170 x 420 viewport.
        if (isESExPresent) {
    		baseStnUI.setPreferredSize(bsViewDimWithEsea);
    	} else {
    		baseStnUI.setPreferredSize(bsViewDimWithoutEsea);
    	}
        
        myBaseStnUIScrPane.setViewportView(baseStnUI);
        EMLogger.logMethodExit();
    }
    
    
    /**
     * This method handles the model notifications for the base station view.
     */
    private synchronized void notificationHandler ( final AppModelNotification notifyObj ){
    	EMLogger.logMethodEntry ( );    	
    	final AppModelNotification modelNotification = notifyObj;
    	final BTSObject objNotified = modelNotification.getBTSObject();
    	final EMControllerNotificationsConstants notificationType = modelNotification.getNotificationType();
  		// The configuration check is queued on the event thread before any runnable queued below,
  		// so a cascaded or simple BCF setting is applied before the notified object is handled.
  		checkBCFObjectForConfigurationChange();
    	if(notificationType == EMControllerNotificationsConstants.OBJECT_MODIFIED){
    		notificationForObjectNotified(objNotified);
    	} else if (notificationType == EMControllerNotificationsConstants.INFO_STATUS_RECVD || notificationType == EMControllerNotificationsConstants.HW_REP_UPDATED) {
    		notificationForInfoStatusORHWReport();
    	} else if (notificationType == EMControllerNotificationsConstants.UPDATED_SWITCHCONFIG) {
    		notificationForSwitchConfig(objNotified);
    	} else if(notificationType == EMControllerNotificationsConstants.INPUT_VOLTAGE_STATUS) {
    		updateUnit(objNotified, null);
    		doAfterNotification();
    	} else if (notificationType == EMControllerNotificationsConstants.RFM_ONLY_MODE_DETECTED) {
    		updateUnit(objNotified, null);
    		doAfterNotification();
    	} else if(notificationType == EMControllerNotificationsConstants.REMOVE_EOCA_PORT) {
    		EOCAMapping removeEOCAMapping = ((EOCA)objNotified).getEocaMappingForRemove();
    		EMLogger.logInfo("ESMA/ESEA port and switch type from which EOCA to be removed: "
    				+ (objNotified) +" :: Port Num" + removeEOCAMapping.getPortNum() + " :: Switch type: " + removeEOCAMapping.getSwitchType());
    		// Unlike the other branches, EOCA port removal is called directly on the calling
    		// thread rather than through invokeLater.
    		removeEOCAFromPort(objNotified, null, removeEOCAMapping.getSwitchType(), removeEOCAMapping.getPortNum());
    	}
    	else
    	{
    		EMLogger.logInfo("Unhandled notification");
    	}
        this.myRFhandlerRef.setSystemModUnitList(this.mySystemModList);
        this.myRFhandlerRef.setExtensionModUnitList(this.myExtensionModList);
    	// This runs on the calling thread right after the work above was queued, so it can see the
    	// flag before the queued runnables have run.
    	if (isCablingToRefresh) {
    		displayCablingForClickedUnit(this.myCurrentClickedObj);
    		isCablingToRefresh = false;
    	}
        EMLogger.logMethodExit ( );
    }


    private void checkBCFObjectForConfigurationChange()
    {
    	// Runs on the event thread after any work already queued there.
    	SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				BTSObject btsObject= null;
				btsObject = myObjectModel.findObject(UnitTypeTSC.BCF,1,0);
				BCF objectBCF = (BCF)btsObject;
				// typeOfCfgCanBeChanged works as a latch: once a cascaded or simple configuration
				// has been applied here, later notifications skip this block unless the flag is
				// set again.
				if (typeOfCfgCanBeChanged) {
					// The BCF at index 1 is expected to exist; the cast and the call on it assume
					// a non-null object.
					if (objectBCF.getTypeOfConfiguration()==TypeOfConfiguration.CASCADED_CONFIGURATION && !isESExPresent)
					{
						typeOfCfgCanBeChanged = false;
						isESExPresent=true;
						BaseStationUI.isESExPresent =true ;	
						// In cascaded mode the ESEA is looked up at index 6 and created with
						// defaults if absent, then fixed to port 6 and switch type 0 and marked
						// valid.
						BTSObject extObj = myObjectModel.findObject(UnitTypeTSC.ESEA,6 ,0);
						if(extObj == null)
						{
							extObj = myObjectModel.addObject(UnitTypeTSC.ESEA,6 ,0);
							myObjectModel.setObjDefaults(extObj);
						}	
				        ((ESEx)extObj).setPortNumber(6);
				        ((ESEx)extObj).setSwitchType(0);
				        ((HWUnit)extObj).setValidity(true);
						Hashtable switchList = getUnitList(extObj, null);
				        // The field is set before the call so addESEAAtRuntime can tell this
				        // cascaded path from the switch-config path, which clears it.
				        addESEAAtRuntime = true;
						addESEAAtRuntime(extObj, switchList, 6);
					}
					else if(objectBCF.getTypeOfConfiguration()==TypeOfConfiguration.SIMPLE_CONFIGURATION)
					{
						typeOfCfgCanBeChanged = false;
						isESExPresent=false;
						BaseStationUI.isESExPresent =false ;	
					}
				}
			}
		});
    }
    
    private void notificationForObjectNotified(final BTSObject objNotified) {
    	SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if(objNotified instanceof HWUnit)
				{
					int port = ((HWUnit)objNotified).getPortNumber();
					Hashtable switchList = null;
					switchList = getUnitList(objNotified, null);
					if(objNotified instanceof EXxx) {
						// EXxx and ECxx units are refreshed only when their port is positive and
						// present in their switch's unit list; the general update further down
						// excludes them.
						if (port > 0 && switchList.containsKey(port)) {
							updateUnit(objNotified, null);
						}
					}
					if(objNotified instanceof ECxx) {
						if (port > 0 && switchList.containsKey(port)) {
							updateUnit(objNotified, null);
						}
					}
				
					//REOCA/LEOCA removal check.
					if((objNotified instanceof LEOCA || objNotified instanceof REOCA)
							&& ((HWUnit)objNotified).getDeviceExistence() == 1) {
						// The port map is copied before iterating so the loop walks a fixed set of
						// ports even if removeEOCAFromPort changes the original map.
						Hashtable eocaPortToEocaMappingtableinstance = (
								(Hashtable)(Hashtable)((EOCA) objNotified).getEOCAPortToEOCAMappingMap()
								.clone());
						Set eocaPortNumSet = eocaPortToEocaMappingtableinstance.entrySet();
						Iterator itr = eocaPortNumSet.iterator();
						while(itr.hasNext()){
							Map.Entry entry = (Map.Entry) itr.next();
							Integer eocaPortNum = (Integer) entry.getKey();
							removeEOCAFromPort(objNotified, eocaPortNum, null, null);
						}
						// Once the EOCA ports are cleared, BCF becomes the default selected unit.
						setBCFAsDefaultSelectedUnit(objNotified);
					}
				
					if((objNotified instanceof LEOCA || objNotified instanceof REOCA)
							&& ((HWUnit)objNotified).getDeviceExistence() != 1) {
						updateEOCAWhenClickedComponentNull(objNotified);
					}
				
					if(objNotified instanceof GPS) {
						updateUnit(objNotified, null);
					}				
					// Every other HWUnit is refreshed here, including those already refreshed
					// above.
					if(!(objNotified instanceof EXxx) && !(objNotified instanceof ECxx)) 
						updateUnit(objNotified, null);
				}
				if(objNotified instanceof ERxx) {
					Hashtable switchList = getUnitList(objNotified, null);
					addDDUAtRunTime(objNotified, switchList);
				}
				//For ERx state change
				if(objNotified instanceof ERxx && ((HWUnit)objNotified).getLastDeviceExistence() == 0 && (((HWUnit)objNotified).getDeviceExistence() == 1)) {
					displayCablingForClickedUnit(myCurrentClickedObj);
				}
				if(objNotified instanceof TRX) {
					updateUnit(objNotified, null);
				}
				if(objNotified instanceof BCF || objNotified instanceof TRE || objNotified instanceof TRS) {
					updateUnit(objNotified, null);
				}
				if(objNotified instanceof FSMx || objNotified instanceof FSIx || objNotified instanceof ESMx) {
					updateUnit(objNotified, null);
				}
				if(objNotified instanceof ESEx) {
					updateUnit(objNotified, null);				
				}

				doAfterNotification();
			}		
		});
	}
    
	private void notificationForInfoStatusORHWReport() {
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
    			// Create missing units where needed, then update each unit
    			Vector tempVector=myObjectModel.getObjects();
    			// The size is read once, so objects appended to the vector during the loop, such
    			// as an EXxA added below, are not visited in this pass.
    			int size=tempVector.size();
    			for(int loopCount=0;loopCount<size;loopCount++)
    			{
    				BTSObject object=(BTSObject) tempVector.get(loopCount);
    				if(object instanceof EXxx)
    				{
    					boolean retVal = createMissingUnitAtRunTime(object);
    					if(!retVal)	//No missing Exxx only if retVal is false
    					{
    						EMLogger.logInfo("No ExxaUI created, no need to invoke updateUnit(BTSObject) method");
    						// No UI exists for this EXxx, so updateUnit is skipped for it.
    						continue;
    					}
    				}
    				else if ((object instanceof TRX) && ((LogicalObject)object).isPartOfSectorConfiguration()) {
    					// A TRX in a sector configuration with no parent gets an EXxA at the
    					// module number derived from the TRX index, which is then created as a
    					// missing unit.
    					if(getParentObject(object)==null) {
    						// Create EXxx
    						// Create the missing unit only when EXxA already not created
    						BTSObject exxaObj = myObjectModel.addObject(UnitTypeTSC.EXxA, Mapping.getTRXModNum(object.getIndex()), 0);
    						boolean retVal = createMissingUnitAtRunTime(exxaObj);	
    						if(!retVal)	//No missing Exxx only if retVal is false
    						{
    							EMLogger.logInfo("No ExxaUI created, no need to invoke updateUnit(BTSObject) method");
    							continue;
    						}
    					}
    				}
    				updateUnit(object, null);
    			}
    			doAfterNotification();
    			// The clicked unit is recoloured only after the properties and base station views
    			// have been refreshed.
    			setClickedUnitColour(myCurrentClickedObj, null);
    		}
		});
	}
    
	private void notificationForSwitchConfig(final BTSObject objNotified) {
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if(objNotified instanceof EXxx) {
	    			int connectedToPort = ((EXxx)objNotified).getPortNumber();
	    			Hashtable switchList = getUnitList(objNotified, null);
	    			addTRXAtRunTime(objNotified, switchList, connectedToPort);
	    		}
	    		
	    		if(objNotified instanceof ECxx) {
	    			int connectedToPort = ((ECxx)objNotified).getPortNumber();
	    			Hashtable switchList = getUnitList(objNotified, null);
	    			addRTCAtRunTime(objNotified, switchList, connectedToPort);
	    		}
	    			//Invalid ESEx should be displayed.
		    		if((objNotified instanceof ESEx && !((ESEx) objNotified).isValid()) || (isNotificationForSwitchConfigForSnapshot(objNotified))) {
		    			int connectedToPort = ((ESEx)objNotified).getPortNumber();
		    			Hashtable switchList = getUnitList(objNotified, null);
						// Clearing the flag marks this call as the switch-config path rather than
						// the cascaded configuration path.
						addESEAAtRuntime = false;
		    			addESEAAtRuntime(objNotified, switchList, connectedToPort);
		    		}
		    		if(objNotified instanceof LEOCA) {
		    			addEOCAAtRunTime(objNotified);
		    			// The REOCA with the same index as the LEOCA is added along with it when
		    			// present.
		    			REOCA reocaObj = (REOCA)(myObjectModel.findObject(UnitTypeTSC.REOCA, objNotified.getIndex(), 0));
		    			if(reocaObj != null) {
		    				addEOCAAtRunTime(reocaObj);	
		    			}
		    		}
		    		theBaseStationUI.validate();
					theBaseStationUI.repaint();
			}	
		});
	}
    
	/**
	 * Tells whether the notified object is an ESEx while the EM is in snapshot state.
	 * @param objNotified the notified object
	 */
	protected boolean isNotificationForSwitchConfigForSnapshot(BTSObject objNotified) {
		// True only for an ESEx while the EM state is SNAPSHOT.
		if (objNotified instanceof ESEx && myEMState==EMState.SNAPSHOT)
		{
			return true;
		}
		return false;
	}
    
    
    /**
	 * this method will update the properties UI after receiving the notification
     */
    private void doAfterNotification()
    {
    	EMLogger.logMethodEntry ( );
	
    	myUpdateUnitFlag = true;
        if(!isSectorClicked)
        {
       	//reset the selected unit to BCF when the clicked ERxx has device existence 1
       	if(myCurrentClickedObj instanceof ERxx && ((HWUnit)myCurrentClickedObj).getDeviceExistence() == 1) {
            myCurrentClickedObj = (BTSObject) myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
       	}
        updatePropertiesUI(myCurrentClickedObj, true);
        }
        else if(isSectorClicked) {
            BTSObject secObject = myObjectModel.findObject(UnitTypeTSC.SECTOR, myClickedSectorIndex, 0);
            updatePropertiesUI(secObject, true);
        }
        
        // myPropertiesUIPnl is used without a null check, so it must be set before any
        // notification arrives; theBaseStationUI below may still be null.
        myPropertiesUIPnl.validate();
    	myPropertiesUIPnl.repaint();
   
    	if(theBaseStationUI != null)
		{
	    	theBaseStationUI.validate();
	    	theBaseStationUI.repaint();
		}
    	EMLogger.logInfo("BaseStation UI modified");
        EMLogger.logMethodExit ( );
    }
    
}
