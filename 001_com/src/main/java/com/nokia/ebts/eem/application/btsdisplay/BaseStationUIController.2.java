package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.ModelDispatcherToDisplayInterface;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.LogicalObject;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.TypeOfConfiguration;
import com.nokia.ebts.eem.common.constants.UnitColorStateTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

public class BaseStationUIController extends MouseAdapter implements ControllerInterface,
		BSUIControllerToEMUIControllerInterface, ObjectNotificationInterface,
		ObjHandlerInterface, UpdatePropertiesInterface,
		BSUIControllerToAlarmUIControllerInterface, ActionListener,
		GenericNotificationInterface, ApplicationObservable, BaseStationControllerInterface{

	private BTSParamInfoInterface btsParamInfoInterface; 

	private AntennaUI myAntPanel = null;

	private  static BaseStationUI theBaseStationUI;

	private EMPanel myPropertiesUIPnl;
	
	private ObjectModel myObjectModel;
	
	private Hashtable mySystemModList;
	
	private Hashtable myExtensionModList;
		
	private GpsUI myGpsUI;
		
	private BaseStationUIControllerBuilder myBuilder;
	
	private EMScrollPane myBaseStnUIScrPane;	
	
	private RFCablingHandler myRFhandlerRef=null;
	
	private BTSObject myCurrentClickedObj;

	private BTSObject myPreviousClickedObj;
	
	private BTSObject myNotifiedObj;
	
	private PropertiesUIController myPropRef;
	
	private boolean isUICreated=false;

	private boolean myUpdateUnitFlag=false;
	
	boolean isESExPresent=false;
	
	private ModelDispatcherToDisplayInterface myBSModelRef=null;
	
	private boolean mySCFFlag = true;
	
	private EMState myEMState= null;
	
	private boolean typeOfCfgCanBeChanged=true;
	
	private int commState=-1;
	
	private BaseStationModelController myBaseStationModelController=null;
	
	/**
	 * For each EOCA port, updates every panel in that port's unit list whose name starts with the
	 * EOCA's name. A null port map means nothing is updated.
	 */
	private void updateEOCAWhenClickedComponentNull(BTSObject obj)
	{
		EMLogger.logMethodEntry();
				
		Hashtable eocaPortToEOCAMapping = ((EOCA)obj).getEOCAPortToEOCAMappingMap() ;
		
		if(eocaPortToEOCAMapping!=null)
		{
		
		Set eocaPortNumSet = eocaPortToEOCAMapping.entrySet();
		Iterator itrEOCA = eocaPortNumSet.iterator();
		while(itrEOCA.hasNext())
		{
			Map.Entry entryEOCA = (Map.Entry) itrEOCA.next();
			Integer eocaPortNum = (Integer) entryEOCA.getKey();
			Hashtable switchList = getUnitListForEOCA((EOCA)obj,eocaPortNum);			

	        Set entrySet = switchList.entrySet();
	        Iterator itr = entrySet.iterator();
	        String eocaName = obj.getName() ;
	        while ( itr.hasNext() ) 
	        {
	            Map.Entry entry = (Map.Entry)itr.next();
	            // Only list-valued entries hold panels; single-unit entries at a port are skipped.
	            if(entry.getValue() instanceof ArrayList )
	            {            	
	            
	            	ArrayList uiList = (ArrayList)entry.getValue();
	            	int uiListSize = uiList.size();
	            	for(int j=0;j<uiListSize;j++)
	            	{
	            		EMPanel uiPanel = (EMPanel)uiList.get(j);
	            		String uiName = uiPanel.getName();
	            		if(uiName.startsWith(eocaName))
	            		{
	            			updateUnit(obj,uiPanel);
	            		}
	            	}
	                
	            }	            
	        }		
		}
		}
			
		EMLogger.logMethodExit();

	}

	/**
	 * Dispatches on unit type and then redraws cabling for the currently clicked unit, not for
	 * obj.
	 */
	private synchronized void updateUnit(BTSObject obj, JComponent clickedComponent) {
		EMLogger.logMethodEntry();

		
		if(obj== null){
			EMLogger.logError("Trying to update the unit that is not present in ObjectModel");
			return;
		}
		
		UnitTypeTSC unitType = obj.getUnitType();				
				
		if (UnitTypeTSC.ESMA == unitType) {
			updateUnitESMA(obj);			
		} else if (UnitTypeTSC.BCF == unitType) {
			updateUnitBCF(obj);
		} else if (UnitTypeTSC.GPS == unitType) {
			updateUnitGPS(obj);
		} else if (UnitTypeTSC.TRE == unitType) {
			updateUnitTRE(obj);
		} else if (UnitTypeTSC.TRS == unitType) {
			// If the EXxA, ERxA or ECxA update does not run, this returns at once, so neither the
			// validate nor the cabling redraw below happens.
			updateUnitTRS(obj);
		} else if (UnitTypeTSC.EXxA == unitType) {			
			boolean isUpdateExxACalled = updateUnitEXxA(obj);
			if(!isUpdateExxACalled){
				EMLogger.logInfo("updateExxa( ExxaUI, BTSObject ) not invoked from updateUnitEXxA(BTSObject)");
				return;
			}
		} else if (UnitTypeTSC.TRX == unitType) {
			updateUnitLogicalTRX(obj);
		} else if (UnitTypeTSC.ERxA == unitType) {			
			boolean isUpdateErxACalled = updateUnitERxA(obj);
			if(!isUpdateErxACalled){
				EMLogger.logInfo("updateErxa( ErxaUI, BTSObject ) not invoked from updateUnitERxA(BTSObject)");
				return;
			}
		} else if (UnitTypeTSC.ECxA == unitType) {
			boolean isUpdateEcxACalled = updateUnitECxA(obj);
			if(!isUpdateEcxACalled){
				EMLogger.logInfo("updateEcxa( EcxaUI, BTSObject ) not invoked from updateUnitECxA(BTSObject)");
				return;
			}
		} else if (UnitTypeTSC.ESEA == unitType) {
			updateUnitESEA(obj);			
		} else if (UnitTypeTSC.ANTENNA == unitType) {
			updateUnitAntenna(obj);			
		} else if (UnitTypeTSC.MHA == unitType) {
			updateUnitMHA(obj);
		} else if((UnitTypeTSC.LEOCA == unitType)||(UnitTypeTSC.REOCA == unitType)){			
			updateUnitEOCA(obj,clickedComponent);			
		}
		else if (UnitTypeTSC.SECTOR == unitType) {
		updateSectorProperties();
		} 
		else {
			EMLogger.logWarning("Unknown Unit Type");
		}

		// Revalidation happens only when myUpdateUnitFlag is set; the unit updates run either way.
		if(myUpdateUnitFlag)
		{
			if(theBaseStationUI!=null)
			{
				theBaseStationUI.validate();
			}
		}
				
		displayCablingForClickedUnit(myCurrentClickedObj);
				
		EMLogger.logMethodExit();
	}

	private void updateUnitGPS(BTSObject obj) {

		EMLogger.logMethodEntry();

		// The GPS UI is stored under the fixed key 12345 rather than a port number. If it is
		// absent, it is created here and myGpsUI is used instead.
		GpsUI tempGpsUI = (GpsUI) mySystemModList
				.get(12345);	
		if(null == tempGpsUI){
			addGpsUIatRunTime(obj);			
			tempGpsUI = myGpsUI;			
		}					
	  
		myNotifiedObj = obj;	
		updateGPS(tempGpsUI, obj);

		EMLogger.logMethodExit();
	}		
	private void updateUnitAntenna(BTSObject obj) {
		EMLogger.logMethodEntry();

		
		 // obj's index selects the antenna panel slot directly. An empty slot means nothing is
		 // recoloured, and a present one is always set to ALIVE.
		 EMPanel[] arr=myAntPanel.getAntennaPanelRef();		 
		 int index=obj.getIndex();		 		 
		 EMPanel panel=arr[index];		 
		 if(panel!=null)
			 setPanelColor(panel, UnitColorStateTSC.ALIVE);
		 

		
		EMLogger.logMethodExit();
	}

	private void updateUnitMHA(BTSObject obj) {
		EMLogger.logMethodEntry();

		
		 // Same rule as for antennas, using the MHA panel array.
		 EMPanel[] arr=myAntPanel.getMHAPanelRef();		 
		 int index=obj.getIndex();		 		 
		 EMPanel panel=arr[index];		 
		 if(panel!=null)
			 setPanelColor(panel, UnitColorStateTSC.ALIVE);		 

		
		EMLogger.logMethodExit();
	}
	
	private void updateUnitESMA(BTSObject obj) {

		EMLogger.logMethodEntry();
		int tempPortNumber = ((ESMx) obj).getPortNumber();
		EsmaUI tempEsmaUI = (EsmaUI) mySystemModList.get(tempPortNumber);
		myNotifiedObj = obj;					
		updateESMA(tempEsmaUI, obj);				
				
		EMLogger.logMethodExit();
	}	

	private void updateUnitESEA(BTSObject obj) {

		EMLogger.logMethodEntry();
		int tempPortNumber = ((ESEx) obj).getPortNumber();	
		Hashtable switchList = getUnitList(obj,null);		
		
				
		// A port can hold a list of EXxx/ERxx UIs instead of an ESExUI. In that case the
		// notification is dropped without updating.
		Object retVal = switchList.get(tempPortNumber);
		if (!(retVal instanceof ESExUI)) {					
			return;
		}

		myNotifiedObj = obj;
		updateESEA((ESExUI) switchList.get(tempPortNumber), obj);													
		EMLogger.logMethodExit();

	}
	
	private boolean updateUnitEXxA(BTSObject obj) {
		EMLogger.logMethodEntry();		
		
		int tempPortNumber = ((EXxx) obj).getPortNumber();
		
		// Ports 0 and below are treated as unplaced units and are not displayed.
		if(tempPortNumber<=0){
			EMLogger.logInfo("Unit's port is not valid.");
			EMLogger.logMethodExit();
			return false;
		}
		
		Hashtable switchList = getUnitList(obj,null); 
		
		Object retVal = switchList.get(tempPortNumber);

		// EXxA UIs sit inside a list at their port. Any other entry means a different unit type
		// occupies the port.
		if (!(retVal instanceof ArrayList)) {		
			EMLogger.logInfo("Unit other than EXxx is connected at port: "+ tempPortNumber);
			return false;
		}		
		
		ArrayList tempList = (ArrayList)switchList.get(tempPortNumber);
		
		if(tempList == null){		
			EMLogger.logInfo("ArrayList containing TRX Module is null, so UI can't be updated.");
			EMLogger.logMethodExit();			
			return false;
		}
		
		int length = tempList.size();		
		ExxaUI tempExxaUI = null;
		
		// If the list holds more than one ExxaUI, the last one wins. If it holds none, updateExxa
		// receives null.
		for(int i=0; i<length; i++){
			if ( !(tempList.get(i) instanceof ExxaUI)) {					
				continue;
			}else{
				tempExxaUI = (ExxaUI)tempList.get(i);
			}
		}
		
		myNotifiedObj = obj;
		updateExxa(tempExxaUI,obj);																
	
		EMLogger.logMethodExit();
		return true;		
	}
	
	

	private boolean updateUnitERxA(BTSObject obj) {
		EMLogger.logMethodEntry();
		
		int tempPortNumber = ((ERxx) obj).getPortNumber();
		
		if(tempPortNumber<=0){
			EMLogger.logInfo("Unit's port is not valid.");
			return false;
		}
	
		Hashtable switchList = getUnitList(obj,null);
		
		Object retVal = switchList.get(tempPortNumber);
		if (!(retVal instanceof ArrayList)) {					
			EMLogger.logInfo("No ArrayList at Port: " + tempPortNumber );
			EMLogger.logMethodExit();
			return false;
		}
		
		ArrayList list = (ArrayList)retVal;
		int len = list.size();
		
		ERxxUI tempERxaUI = null;
		// If the list holds more than one ERxxUI, the last one wins. If it holds none, updateERxA
		// receives null.
		for(int i=0;i<len;i++)
			if(list.get(i) instanceof ERxxUI){				
				tempERxaUI = (ERxxUI)list.get(i);
			}
				
		myNotifiedObj = obj;
		updateERxA(tempERxaUI, obj);				
		EMLogger.logMethodExit();
		return true;
	}
	
	
	private boolean updateUnitECxA(BTSObject obj) {
		EMLogger.logMethodEntry();

		int tempPortNumber = ((ECxx) obj).getPortNumber();
		
		if(tempPortNumber<=0){
			EMLogger.logInfo("Unit's port is not valid.");
			EMLogger.logMethodExit();
			return false;
		}
	   
		Hashtable switchList = getUnitList(obj,null);	   	
		Object retVal = switchList.get(tempPortNumber);

		// Unlike EXxA and ERxA, an ECxA UI is stored directly at its port, not in a list.
		if (retVal instanceof ECxxUI) {

			myNotifiedObj = obj;
			updateECxA((ECxxUI)switchList.get(tempPortNumber), obj);								

			EMLogger.logMethodExit();
			return true;
		}
		else{			
			EMLogger.logMethodExit();
			return false;
		}
								
	}
	
	@Override
	public void init(EMState state, BTSParamInfoInterface paramInfoInterface) throws EMException {

		EMLogger.logMethodEntry();
		this.myEMState = state;
		this.btsParamInfoInterface = paramInfoInterface;
		// myPropRef must already be set before init is called.
		this.myPropRef.init(state, btsParamInfoInterface);

		// A failure to register as a notification listener is logged, not thrown, so init still
		// completes.
		try {

			AppNotificationServicesInterface ctrlIf = (AppNotificationServicesInterface) myBuilder
			.getModelControllerInstance();
			ctrlIf.addObjectNotificationListener(this);
			ctrlIf.addGenericNotificationListener(this);
			
			EMLogger.logInfo(" init BaseStationUIController successful");

		} catch (EMException emException) {
	    EMLogger.logError(emException.getMessage(), emException);
		}

		EMLogger.logMethodExit();
	}
	

	@Override
	public JComponent[] launchUI(MenuItemIdTSC param){			
		EMLogger.logMethodEntry();

		// On later launches the UI already exists, so the cached components are returned after
		// refreshing button state and reprocessing SCF data.
		if(theBaseStationUI != null){
			JComponent[] baseStation = new JComponent[3];
			
			baseStation[0] = myBaseStnUIScrPane;
			baseStation[1] = myPropertiesUIPnl;
			baseStation[2] = theBaseStationUI.getBTSViewPanel(myEMState);
			
			if(!checkRTCCablingButtonVisibility()){
				setVisibilityOfRTCBtn(false);
			}else{
				setVisibilityOfRTCBtn(true);		
			}
			
			
			disableCablingButtons();
			
			BaseStationModelController baseStationModelControllerRef=null;
			SCFModelDispatcherInterface scfModelDispatcherRef=null;
			SCFNotificationInterface appSCFUpdateHandlerRef=null;
			SCFDataModel scfDataModel=null;
			
			try{
				scfModelDispatcherRef = (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance();		
				scfDataModel = scfModelDispatcherRef.getSCFModel();
			}catch(EMException ex){
				EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
			}		        
	
			try{			
				baseStationModelControllerRef = (BaseStationModelController)myBuilder.getModelControllerInstance();
				myBaseStationModelController=baseStationModelControllerRef;			
				appSCFUpdateHandlerRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();	
			}catch(EMException ex){
				EMLogger.logError("BaseStationModelController reference is not found in controller repository", ex );
			}
			
			
			// processSCFData is also called with a null model when mySCFFlag is false.
			if(scfDataModel != null || !mySCFFlag){
				appSCFUpdateHandlerRef.processSCFData(scfDataModel);
				
				try {
					switchPWEModeEnableMenuList();
				} catch (EMException e) {
					EMLogger.logError("Failed to switchPWEModeEnableMenuList in launchUI", e);
				}
							
			}
		
			return baseStation;
		}

		try {
			myBSModelRef = (ModelDispatcherToDisplayInterface)myBuilder.getModelDispatcherInstance();
			isESExPresent = myBSModelRef.isESEAPresent();
		} catch (EMException e) {
			EMLogger.logError("Error occured while getting reference of BaseStationModelDispatcher", e);
		}
		
		/**
		 * Create the ESEA unit at port 6 if configuration is of CASCADED_CONFIGURATION type
		 */
		myCurrentClickedObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);		
		
		// Without braces, the whole cascaded/simple/unknown chain below is skipped when no BCF is
		// found, because each else binds to the inner if.
		if(null != myCurrentClickedObj)			
		if(((BCF)myCurrentClickedObj).getTypeOfConfiguration() == TypeOfConfiguration.CASCADED_CONFIGURATION)
		{
			// The instance flag and the static BaseStationUI flag are always set together in each
			// branch.
			isESExPresent = true;
			BaseStationUI.isESExPresent = true;
			typeOfCfgCanBeChanged=false;
	
			// In a cascaded configuration an ESEA is always present at port 6 with switch type 0
			// and marked valid. If the model lacks it, it is created with defaults.
			BTSObject extObj = myObjectModel.findObject(UnitTypeTSC.ESEA, 6, 0);
	
	    if(extObj == null){
	    	extObj = myObjectModel.addObject(UnitTypeTSC.ESEA,6,0);
	    	myObjectModel.setObjDefaults(extObj);
			}
	
	    ((ESEx)extObj).setPortNumber(6);
			((ESEx)extObj).setSwitchType(0);
			((HWUnit)extObj).setValidity(true);
			createESEA(extObj);
		}
		else if(((BCF)myCurrentClickedObj).getTypeOfConfiguration() == TypeOfConfiguration.SIMPLE_CONFIGURATION)
		{
			
				typeOfCfgCanBeChanged=false;
			
			isESExPresent = false;
			BaseStationUI.isESExPresent = false;
		}
		else if(((BCF)myCurrentClickedObj).getTypeOfConfiguration() == TypeOfConfiguration.UNKNOWN_CONFIGURATION)
		{
			typeOfCfgCanBeChanged=true;
		
			isESExPresent = false;
			BaseStationUI.isESExPresent = false;
		}
		
		
		// Only hardware unit types get UI components here. Logical objects are otherwise left to
		// their own update paths.
		Vector myObjList=myObjectModel.getObjects();
		int size=myObjList.size();

		for(int loopCount=0;loopCount< size;loopCount++)
		{
			BTSObject obj=(BTSObject)myObjList.get(loopCount);
			UnitTypeTSC type=obj.getUnitType();			
			
			if((type==UnitTypeTSC.ESMA)||(type==UnitTypeTSC.EXxA)||(type==UnitTypeTSC.ERxA)||(type==UnitTypeTSC.ECxA)||(type==UnitTypeTSC.ESEA)||(type==UnitTypeTSC.LEOCA)||(type==UnitTypeTSC.REOCA)||
			   (type==UnitTypeTSC.GPS))
			{
				createComponent(obj);
			}
			
			if(type==UnitTypeTSC.TRX)
			{
				// A sector-configured TRX with no parent unit gets an EXxA added to the model at
				// the module number Mapping derives from the TRX index, so the TRX has somewhere
				// to be drawn.
				if(((LogicalObject)obj).isPartOfSectorConfiguration())
				{
					if(getParentObject(obj)==null){
					BTSObject exxaObj=myObjectModel.addObject(UnitTypeTSC.EXxA,Mapping.getTRXModNum(obj.getIndex()),0);
					createComponent(exxaObj);
					}
				}
			}	  	
		}

		// The BCF is coloured as the clicked unit before any components are added to the UI.
		myPreviousClickedObj = myCurrentClickedObj;
		myNotifiedObj = myCurrentClickedObj;
		setClickedUnitColour(myPreviousClickedObj,null);
			
		// System modules are added before extension modules.
		addComponentsToUI(mySystemModList);
		
		addComponentsToUI(myExtensionModList);
		
		addCablingBtnActionListener();
		
		addBaseStnUIToScrPane(theBaseStationUI);		
		
		JComponent[] propUIArray=myPropRef.launchUI(null);
		this.myPropertiesUIPnl=(EMPanel)propUIArray[0];
		
		JComponent[] baseStationView = new JComponent[3];
		
		baseStationView[0] = myBaseStnUIScrPane;
		baseStationView[1] = myPropertiesUIPnl;
		baseStationView[2] = theBaseStationUI.getBTSViewPanel(myEMState);
			
		if(!checkRTCCablingButtonVisibility()){
			setVisibilityOfRTCBtn(false);
		}else{
			setVisibilityOfRTCBtn(true);		
		}
		
		
		disableCablingButtons();		
		
		// The previous click is cleared once launch is done, so the first real click has nothing
		// to un-colour.
		myPreviousClickedObj = null;				
		// From here on, launchUI takes the early-return path above.
		isUICreated=true;

		// The RF cabling handler is given the lists only after they are fully populated.
		myRFhandlerRef.setSystemModUnitList(mySystemModList);
		myRFhandlerRef.setExtensionModUnitList(myExtensionModList);
		
		BaseStationModelController baseStationModelControllerRef=null;
		SCFModelDispatcherInterface scfModelDispatcherRef=null;
		SCFNotificationInterface appSCFUpdateHandlerRef=null;
		SCFDataModel scfDataModel=null;
		
		try{
			scfModelDispatcherRef = (SCFModelDispatcherInterface)myBuilder.getModelDispatcherInstance();		
			scfDataModel = scfModelDispatcherRef.getSCFModel();
		}catch(EMException ex){
			EMLogger.logError("BaseStationModelDispatcher reference is not found in controller repository", ex);
		}		        

		try{			
			baseStationModelControllerRef = (BaseStationModelController)myBuilder.getModelControllerInstance();
			myBaseStationModelController=baseStationModelControllerRef;
			appSCFUpdateHandlerRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();	
		}catch(EMException ex){
			EMLogger.logError("BaseStationModelController reference is not found in controller repository", ex );
		}
		
		
		if(scfDataModel != null || !mySCFFlag){
			appSCFUpdateHandlerRef.processSCFData(scfDataModel);
		}
		
		theBaseStationUI.validate();
		
		try {
			//update commission state
			EMUIController emUICtrl=(EMUIController)myBuilder.getEMUIControllerInstance();
			commState=emUICtrl.getMyCommissState();
			// A commissioning state of 0 disables the cabling button after the general
			// cabling-button setup above.
			if(commState==0)
				disableCablingBtn();
		} catch (EMException e1) {
			EMLogger.logError(e1.getMessage(), e1);
		}
		
		ShowCabling();		
		EMLogger.logMethodExit();
		
		return baseStationView;
	}		
	
}
