package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.UnitColorStateTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class BaseStationUIController extends MouseAdapter implements ControllerInterface,
													   BSUIControllerToEMUIControllerInterface,
													   ObjectNotificationInterface,
													   ObjHandlerInterface,
													   UpdatePropertiesInterface,
													   // alarmuicontroller to bsuicontroller
													   BSUIControllerToAlarmUIControllerInterface,
													   ActionListener,
													   GenericNotificationInterface, ApplicationObservable, BaseStationControllerInterface{


	private static BaseStationUI theBaseStationUI;

	private ObjectModel myObjectModel;
	private Hashtable mySystemModList;		
	private GpsUI					myGpsUI;	
	private BaseStationUIControllerBuilder myBuilder;
	private int myDisplayPositionY;
	private int myDisplayPositionX;
	private BTSObject myCurrentClickedObj;
	private BTSObject myNotifiedObj;
	private PropertiesUIController myPropRef;
	
	/**
	 * Set while a unit update is in progress; with a matching clicked object it keeps the CLICKED
	 * colour.
	 */
	private boolean myUpdateUnitFlag = false;


	/**
	 * Set when an RTC is placed on a port that already held units.
	 */
	private boolean isCablingToRefresh = false;
	
	/**
	 * Keyed by the switch port an EOCA is attached to; only the key set is read when placing
	 * units.
	 */
	private HashMap myEocaAtESEAPorts = new HashMap();
	private HashMap myEocaAtESMAPorts = new HashMap();
	
	
	private static BaseStationUIController baseStnCtrl = null;



	/**
     *  Update the System Extension panel.
     *  @param eseaUI reference to the ESExUI which needs to be updated.
     *  @param obj the System Extension module shown by the panel.
     */
	
	private void updateESEA(ESExUI eseaUI, BTSObject obj)
	{
		EMLogger.logMethodEntry();		
				
		if(null == eseaUI) {
			EMLogger.logError("ESExUI not created");
			EMLogger.logMethodExit();
			return;
		}			
		
		String eseaName = obj.getName();
		EMPanel pnl=(EMPanel)eseaUI;
		
		int ledColor = ((HWUnit)obj).getLedColor();
		eseaUI.setName(eseaName);
		eseaUI.getESExPanelRef().setName(eseaName);
		    	
		int unitExistence = ((HWUnit)obj).getDeviceExistence();
		boolean inputvoltagestate = ((ESEx) obj).isInputVoltageOutOfRange();
		// Existence 0 shows the full unit and existence 1 takes the dumb-unit path. Any other
		// value is only logged.
		if(unitExistence == 0)
		{
			eseaUI.setExtUnitName(eseaName);
			eseaUI.setMyPlatyInputVoltageLb1(inputvoltagestate);

			// An invalid unit gets icon 8 whatever LED colour it reports, and keeps the ILLEGAL
			// colour below.
			if(!((HWUnit)obj).isValid())
			{
				eseaUI.setLedIcon(8);
			}
			else
			{
				eseaUI.setLedIcon(ledColor);
				eseaUI.setAsDumbESEAUnit(false);
			}

			
			if(myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag)
			{
				setPanelColor(pnl,UnitColorStateTSC.CLICKED);
			}
			else
			{
				/* If this unit is an illegal unit, then keep the illegal unit colour,
				 * else show the unit as ALIVE unit.*/
				if(!((HWUnit)obj).isValid())
				{
	
					setPanelColor(pnl,UnitColorStateTSC.ILLEGAL);
				}
				else
				{
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour = obj.getColour();
				setPanelColor(pnl,colour);
				}
			}
			
			eseaUI.setVisible(true);
		} 
		
		else if (unitExistence == 1) 
		{
			int port = ((HWUnit)obj).getPortNumber();
			
			
			// An invalid unit at existence 1 is taken off the switch list, marked not displayed in
			// the model, and selection moves to the BCF.
			if	(!((HWUnit) obj).isValid()) 
			{
				Hashtable switchList = getUnitList(obj, null);
				updateESEAForDumbInvalidUnit(switchList,port);	
			
				BTSObject extObj = myObjectModel.findObject(UnitTypeTSC.ESEA, obj	.getIndex(), 0);
				((HWUnit)extObj).setBeingDisplayed(false);
				
				setBCFAsDefaultSelectedUnit(extObj);
			}
				else
				{
					// A valid unit at existence 1 stays on screen as a dumb ESEA with icon 256.
					eseaUI.setLedIcon(256);
					eseaUI.setExtUnitName(eseaName);
												
					updateValidDumbUnit(obj,pnl); // updating UI with the instance attributes						
					eseaUI.setVisible(true);
					eseaUI.setAsDumbESEAUnit(true);
				}
				
		}
		
		else
		{
			EMLogger.logError("Not a valid existence for a System Extension module");
		}
		
		EMLogger.logMethodExit();	
	}
	
	
	
	/**
     * Creates the GpsUI instance, updates it and stores it in the system module list.  
     */
	private void createGPS(BTSObject obj)
	{
		EMLogger.logMethodEntry();
		
		/*First time creation*/			
		myGpsUI = myBuilder.getGpsUIInstance(this);				
		
		updateGPS(myGpsUI, obj);
		
		// The fixed key 12345 means the system module list holds at most one GPS UI; a later
		// creation replaces it.
		mySystemModList.put(12345, myGpsUI);
		
		EMLogger.logMethodExit();
	}


	/**
     * Updates the GpsUI instance with the name, identifier and colour of the GPS unit.  
     */
	private void updateGPS(GpsUI gpsUI,BTSObject obj)
	{
		String name = obj.getName();
		gpsUI.setName(name);
		
		gpsUI.setGPSLbl(((GPS)obj).getGPSModuleIndetifier());		
		
		EMPanel pnl = (EMPanel)gpsUI;
		
		// Reference comparison: CLICKED is kept only while the notified object is the clicked one
		// and an update is in progress. Otherwise the ALIVE colour is written to the model object
		// and then read back for the panel.
		if(myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag)
		{
			setPanelColor(pnl,UnitColorStateTSC.CLICKED);
		}
		else
		{
			obj.setColour(UnitColorStateTSC.ALIVE);
			UnitColorStateTSC colour = obj.getColour();
			setPanelColor(pnl,colour);
			
		}
	
		gpsUI.setVisible(true);

	}

	/*
	 * Local method to create dual receiver DTRX2 Module UI at runtime.
	 */

	private void createERxA(BTSObject obj) {
		EMLogger.logMethodEntry();

		int id = obj.getIndex();
		// If obj is of DTRX2, current port number is retrieved.
		int connectedToPort = ((ERxx) obj).getPortNumber();

		// The switch type is copied from the EXxA with the same index before the existence check.
		// ERxx objects therefore carry it even when no UI is built.
		BTSObject trxObject = myObjectModel.findObject(UnitTypeTSC.EXxA, id, 0);
		
		if(trxObject != null)
		{
			/* Adding the switch type to the ERxx. By this ERxUI can store the switch type
			 */
			int trxSwitchType = ((HWUnit)trxObject).getSwitchType();
			((HWUnit)obj).setSwitchType(trxSwitchType);			
		}
		
		// A DDU UI is only built for a connected port (> 0) with existence 0. It is also not built
		// without its DTRX2 object, and that return skips the exit log.
		if (connectedToPort > 0 && ((ERxx) obj).getDeviceExistence() == 0) {

			ERxxUI erxaUI = myBuilder.getERxAUIInstance(this);

			if (trxObject == null) {
				return;
			}

			Hashtable switchList = getUnitList(obj, null);

			createERxAUnit(connectedToPort, switchList, erxaUI);
			// Update the UI of the DDU with the attribute values.
			updateERxA(erxaUI, obj);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Local Method to update panel for dual receiver DTRX2 module
	 * 
	 * @param erxaUI
	 */
	private void updateERxA(ERxxUI erxaUI, BTSObject obj) { 
		EMLogger.logMethodEntry();

		if (null == erxaUI) {
			EMLogger.logError("ERxxUI not created");
			EMLogger.logMethodExit();
			return;
		}

		EMPanel pnl = (EMPanel) erxaUI;
		String erxaName = obj.getName();
		int ledColor = ((HWUnit) obj).getLedColor();
		int unitExistence = ((HWUnit) obj).getDeviceExistence();

		erxaUI.setName(erxaName);
		erxaUI.getERxxPanelRef().setName(erxaName);
		erxaUI.getMainPanelRef().setName(erxaName);
		erxaUI.setDDUUnitName(erxaName);
			
		if (unitExistence == 0) {			
			erxaUI.setLedIcon(ledColor);
			
			if (myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag) {
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
			}
			else {
				/**
				 * Color of DDU updated to alive color.
				 */
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour = obj.getColour();
				setPanelColor(pnl, colour);
			}
			erxaUI.setVisible(true);
		}
		else if (unitExistence == 1) {
			// Unlike the ESEA and RTC cases, a DDU at existence 1 is always removed and the BCF
			// selected, whatever its validity.
			int port = ((HWUnit)obj).getPortNumber();
			Hashtable switchList = getUnitList(obj, null);
			updateERxxForDumbUnit(switchList,port);
			BTSObject dduObj = myObjectModel.findObject(UnitTypeTSC.ERxA, obj.getIndex(),0);
			setBCFAsDefaultSelectedUnit(dduObj);
		}
		
				
		else {
			EMLogger.logError("Not a valid existence for a DDU module");
		}

		EMLogger.logMethodExit();
	}

	
	/**
	 * To add the DDU unit to the base station UI panel during run time
	 * next to the DTRX2 unit at its port.
	 * 
	 * @param objNotified
	 * @param unitList
	 */
	private void addDDUAtRunTime(BTSObject objNotified, Hashtable unitList) {
		EMLogger.logMethodEntry();
		int index = ((HWUnit) objNotified).getIndex();
		int existence = ((HWUnit) objNotified).getDeviceExistence();
		boolean flag = false;
		
		/* Get the updated instance of the DTRX2 object from the model */
		BTSObject object = myObjectModel.findObject(UnitTypeTSC.ERxA, index, 0);
		EMLabel platyDTRX2DDUConnectorLbl = null; 

		if (existence == 0) 
		{
			
			/**
			 * Create new DDU instance for the port of the notified unit
			 */
			int port = ((HWUnit) object).getPortNumber();
			if ( port > 0 && unitList.containsKey(port) ) {

				ArrayList list = (ArrayList) unitList.get(port);
				for (int i = 0; i < list.size(); i++) {
					if (!(list.get(i) instanceof ERxxUI)) {
						// Cleared so the new DDU is painted ALIVE rather than CLICKED.
						myUpdateUnitFlag = false;
						createERxA(objNotified);
						flag = true;
					}
				}
			}
			

			int listType = getListType(unitList);
			if (flag) {
				EMPanel unitDisplayed = null;
				ArrayList list = (ArrayList) unitList.get(port);
				boolean isEOCAPresentAtPort = false;
				// List type 1 is checked against the ESEA port map and 0 against the ESMA map. An
				// EOCA at the port changes the X position given to the DDU.
				if(1==listType  && myEocaAtESEAPorts.keySet().contains(port))
				{
					isEOCAPresentAtPort = true;
				}
				if(0==listType  && myEocaAtESMAPorts.keySet().contains(port))
				{
					isEOCAPresentAtPort = true;
				}
				for (int i = 0; i < list.size(); i++) {
					if (list.get(i) instanceof ERxxUI) {
						unitDisplayed = (EMPanel) list.get(i);
						myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ERxA, port, listType,isEOCAPresentAtPort);
					}
				}
				// Get the proper x and y location of the DDU instance respect to
				// DTRX2 to which it is attached
				myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ERxA, port, listType);
				// Set the position of the DDU.
				unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);

				// Set the DDU as being displayed on BaseStation.
				setStatusBeingDisplayed(UnitTypeTSC.ERxA, index);
				// Keeps a static reference to this controller once a DDU has been added at
				// runtime.
				baseStnCtrl = this;
				// Add the DDU to the BaseStation.
				theBaseStationUI.add(unitDisplayed);
				
				theBaseStationUI.validate();
				theBaseStationUI.repaint();

				// Align the DTRX to DDU connector to the DDU when it is created
				platyDTRX2DDUConnectorLbl = theBaseStationUI.getDTRX2DDUConnectorInstance();
				platyDTRX2DDUConnectorLbl.setName("DTRX_TO_DDU_CONNECTOR_"+port);
				
				// The connector is named per port, so this lookup finds one already on the panel.
				// A second DDU at the same port does not add a second connector.
				Component connecterLabel = theBaseStationUI.getComponentWithName("DTRX_TO_DDU_CONNECTOR_"+port);

				
				if(connecterLabel == null)
				{
					// The connector sits 23 pixels left of and 23 below the DDU: a DDU at (100,
					// 50) puts it at (77, 73).
					platyDTRX2DDUConnectorLbl.setLocation((myDisplayPositionX - 23),(myDisplayPositionY	+ 23));
					theBaseStationUI.add(platyDTRX2DDUConnectorLbl);
				}
			}

		}
		EMLogger.logMethodExit();
	}

/**
     * Local method to create RTC Module UI at runtime.
     */
	private void createECxA(BTSObject obj){
		EMLogger.logMethodEntry();

		int connectedToPort = ((ECxx)obj).getPortNumber();

		// Port 6 is the only port where a dumb ESEA is kept when an RTC arrives.
		int legalEseaPortNum = 6;
		if(connectedToPort > 0 ){ 
			ECxxUI ecxaUI = myBuilder.getECxAUIInstance(this);
			Hashtable switchList = getUnitList(obj, null);
			
			Integer i = connectedToPort;

			// If the port is already taken, the units listed there are removed first. A dumb ESEA
			// at port 6 is kept and only logged, and any occupant sets the cabling to be
			// refreshed.
			if(switchList.containsKey(i))
			{ 				
				
				Object retVal = switchList.get(i);
				if (retVal instanceof ArrayList) 
				{

					removeTRXUnit((ArrayList)retVal, switchList, i);//remove the dumb Unit present at the port
					
				}
				
				// A dumb ESEA at the external port is kept; only a warning is logged.
				if(retVal instanceof ESExUI && connectedToPort == legalEseaPortNum)
				{
					if(((ESExUI)retVal).isDumbESEAUnit())
					{
						EMLogger.logWarning(
								"ESEA shall not be removed at runtime");

					}
				    
				}	
				isCablingToRefresh = true;
			}
			
			
			// The RTC UI is only put in the list if the port key is free after the removal above.
			// It is still updated even when it was not stored.
			if(!switchList.containsKey(i))
			{
				switchList.put(i, ecxaUI);
				
			}
			updateECxA(ecxaUI, obj);			
			
			
		}


		EMLogger.logMethodExit();
	}

	/**
	 * Local method to remove the dumb or missing TRX units, DDUs and EOCA units
	 * present at a port from the BaseStation UI at runtime.
	 * @param exxauiRefList
	 * @param switchList
	 * @param connectedPort
	 */
	private void removeTRXUnit(ArrayList exxauiRefList, Hashtable switchList, Integer connectedPort) {
		EMLogger.logMethodEntry();
		
		/**
		 * 1. If unit available in the switchlist is dumb,remove that unit from BaseStationUI
		 * 2. Set the respective index of the unit as false in lookup table
		 * 3. Remove the unit from switchlist.
		 */
		
		
		String trxName = null;
		String dduName = null;
		
		int size = exxauiRefList.size();
		for(int count = 0; count < size; count++)
		{
			// The list at a port may mix TRX UIs, DDU UIs and EOCA UIs. Each kind is removed from
			// the panel and from its bookkeeping in its own way.
			if (exxauiRefList.get(count) instanceof ExxaUI) {

				ExxaUI ui = (ExxaUI) exxauiRefList.get(count);
				// Only missing or dumb TRX units are removed; a live TRX stays with its port
				// entry.
				if (ui.isMissingTRXUnit() || ui.isDumbTRXUnit()) 
				{

					trxName = ui.getName();
					int index = extractIndexFromModulename(trxName);
					ui.setVisible(false);
					
					if (theBaseStationUI != null) {
						removeFromBaseStationUI(ui);
					}
					setStatusNotBeingDisplayed(UnitTypeTSC.EXxA, index);

					/**
					 * Remove the DDU along with the  DTRX.
					 */
					if(size ==2)
					{
						// Picks the other entry of a two-element list: count 0 gives 1 and count 1
						// gives 0. That entry is cast to ERxxUI, so a two-entry port list must
						// hold a TRX UI and its DDU.
						int dduIndex =(count + 1) % 2;
						ERxxUI ddui = (ERxxUI) exxauiRefList.get(dduIndex);
						dduName = ddui.getName();
						int dduModId = extractIndexFromModulename(dduName);
						ddui.setVisible(false);
						
						if (theBaseStationUI != null) {
							removeFromBaseStationUI(ddui);
						}
						setStatusNotBeingDisplayed(UnitTypeTSC.ERxA, dduModId);
					}

					switchList.remove(connectedPort);
				}
			}
			else if(exxauiRefList.get(count) instanceof ERxxUI && size == 1){
				
				ERxxUI ddui = (ERxxUI) exxauiRefList.get(count);
				dduName = ddui.getName();
				int dduModId = extractIndexFromModulename(dduName);
				ddui.setVisible(false);
				
				if (theBaseStationUI != null) {
					removeFromBaseStationUI(ddui);
				}
			switchList.remove(connectedPort);
			setStatusNotBeingDisplayed(UnitTypeTSC.ERxA, dduModId);
			}
			else if(exxauiRefList.get(count) instanceof LocalEOCAUI){
				LocalEOCAUI leocaUI = (LocalEOCAUI) exxauiRefList.get(count);
				String leocaUIName = leocaUI.getName();
				// A LocalEOCAUI name must have the form "<model object name>.<EOCA port>". The
				// part before the first '.' is looked up in the model and the part after is parsed
				// as the port, so "X.3" gives object "X" and port 3. A name without '.' makes
				// substring throw.
				String leocaObjName = leocaUIName.substring(0, leocaUIName.indexOf('.'));
				String eocaPortNum = leocaUIName.substring(leocaUIName.indexOf('.') + 1);
				LEOCA leoca = (LEOCA) myObjectModel.findObject(leocaObjName);
				EOCAMapping eocaMapping= (EOCAMapping)((leoca.getEOCAPortToEOCAMappingMap()).get(Integer.valueOf(eocaPortNum)));
				if(null != eocaMapping)
				{
					int switchType = eocaMapping.getSwitchType();
					int portNum = eocaMapping.getPortNum();
					
					// Switch type 1 maps the EOCA to an ESEA port. Any other value maps it to an
					// ESMA port, and only removals from ESMA ports move the antenna.
					if(1 == switchType)
					{
						myEocaAtESEAPorts.remove(Integer.valueOf(portNum));
					}
					else
					{
						myEocaAtESMAPorts.remove(Integer.valueOf(portNum));
						updateAntennaLocation();
					}
					// The EOCA port is also dropped from the mapping kept for this EOCA.
					removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(leocaUI,portNum,Integer.parseInt(eocaPortNum));
				}
				
				if(null != theBaseStationUI)
				{
					removeFromBaseStationUI(leocaUI);
					
					// The optical cable drawn for a local EOCA is named from the EOCA UI name and
					// goes with it.
					String searchComponentName = 	"OpticalCable_" + leocaUI.getName();
					Component componentToBeRemoved = null;
					componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
					if(componentToBeRemoved != null)
					{
						removeFromBaseStationUI(componentToBeRemoved);
					}

				}
				
			}
			else if(exxauiRefList.get(count) instanceof RemoteEOCAUI){
				RemoteEOCAUI reocaUI = (RemoteEOCAUI) exxauiRefList.get(count);
				String reocaUIName = reocaUI.getName();
				String reocaObjName = reocaUIName.substring(0, reocaUIName.indexOf('.'));
				String eocaPortNum = reocaUIName.substring(reocaUIName.indexOf('.') + 1);
				REOCA reoca = (REOCA) myObjectModel.findObject(reocaObjName);
				EOCAMapping eocaMapping= (EOCAMapping)((reoca.getEOCAPortToEOCAMappingMap()).get(Integer.valueOf(eocaPortNum)));
				if(null != eocaMapping)
				{
					int switchType = eocaMapping.getSwitchType();
					int portNum = eocaMapping.getPortNum();
					
					if(1 == switchType)
					{
						myEocaAtESEAPorts.remove(Integer.valueOf(portNum));
					}
					else
					{
						myEocaAtESMAPorts.remove(Integer.valueOf(portNum));
						updateAntennaLocation();
					}
					removeEOCAPortNumberFromEOCAPortNumToEOCAMAppingMap(reocaUI,portNum,Integer.parseInt(eocaPortNum));
				}
				if(null != theBaseStationUI)
				{
					removeFromBaseStationUI(reocaUI);
					
					// The connector from a remote EOCA to its DTRX is named from the EOCA UI name
					// and goes with it.
					String searchComponentName = 	"REOCA2DTRXConnector_" + reocaUI.getName();
					Component componentToBeRemoved = null;
					componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
					if(componentToBeRemoved != null)
					{
						removeFromBaseStationUI(componentToBeRemoved);
					}

				}
			
			}
		}
		// trxName and dduName hold the last TRX and DDU removed in the loop. If either was the
		// clicked unit, selection falls back to BCF index 1 and its properties and cabling are
		// redrawn.
		BTSObject trxMod = myObjectModel.findObject(trxName);
		BTSObject dduMod = myObjectModel.findObject(dduName);
		if(myCurrentClickedObj == trxMod || myCurrentClickedObj == dduMod)
		{
		
			myCurrentClickedObj = myObjectModel.findObject(UnitTypeTSC.BCF,1,0);
			setClickedUnitColour((BTSObject)myCurrentClickedObj,null);
			myPropRef.updateUI((BTSObject)myCurrentClickedObj, true);
			
			/**
			 * Refresh the cabling after deleting the respectiveUI from the
			 * BaseStation UI.
			 */
			
			displayCablingForClickedUnit(myCurrentClickedObj);
		}
	
		EMLogger.logMethodExit();
	}


	/**
	 * This method changes the switch type from externally to internally and viceversa for missing trx
	 * @param exxauiRefList
	 * @param switchList
	 * @param connectedPort
	 */
	private void changeMissingTRXUnitSwitchType(ArrayList exxauiRefList,
			Hashtable switchList, Integer connectedPort) {
		EMLogger.logMethodEntry();

		/**
		 * 1. If unit available in the switchlist is missing,remove that unit from BaseStationUI
		 * 2. Set the respective index of the unit as false in lookup table
		 * 3. Remove the unit from switchlist.
		 * 4. Create the missing unit again.
		 */
		
		
		String trxName = null;
		int size = exxauiRefList.size();
		for(int count = 0; count < size; count++)
		{
			if (exxauiRefList.get(count) instanceof ExxaUI) {

				ExxaUI ui = (ExxaUI) exxauiRefList.get(count);

				// Only missing TRX units are rebuilt here; dumb ones are left in place.
				if (ui.isMissingTRXUnit()) {

					trxName = ui.getName();
					ui.setVisible(false);
					


					// Display status is reset only while the base station panel exists.
					if (theBaseStationUI != null) {
						int index = extractIndexFromModulename(trxName);
						setStatusNotBeingDisplayed(UnitTypeTSC.EXxA, index);
						removeFromBaseStationUI(ui);
					}
					/**
					 * Remove the DDU along with the  DTRX.
					 */
					if(size ==2)
					{
						int dduIndex =(count + 1) % 2;
						ERxxUI ddui = (ERxxUI) exxauiRefList.get(dduIndex);
						ddui.setVisible(false);
						if (theBaseStationUI != null) {
							removeFromBaseStationUI(ddui);
						}

					}				

					switchList.remove(connectedPort);

				}
			}
			else if(exxauiRefList.get(count) instanceof ERxxUI && size == 1)
			{

				ERxxUI ddui = (ERxxUI) exxauiRefList.get(count);
				ddui.setVisible(false);
				if (theBaseStationUI != null) {
					removeFromBaseStationUI(ddui);
				}

			switchList.remove(connectedPort);
			}
		}
		final int indexPos = 4;
		if(trxName != null)
		{
			// The TRX index is read from the characters after the first four of its name, so
			// "ABCD7" gives 7. Only the last missing TRX seen in the list is recreated.
			int trxModIndex = Integer.parseInt(trxName.substring(indexPos));
			BTSObject trxMod = (BTSObject)myObjectModel.findObject(UnitTypeTSC.EXxA, trxModIndex, 0);
			createMissingUnitAtRunTime(trxMod);
		}

		EMLogger.logMethodExit();

	}

	/*
     *  Update the RTC module panel, including its alarm icon.
     *  @param ecxaUI, reference to the RTC unit UI which needs to be updated.
     */
	
	private void updateECxA(ECxxUI ecxaUI, BTSObject obj)
	{
		EMLogger.logMethodEntry();
		
		if(null == ecxaUI) {
			EMLogger.logError("ECxxUI not created");
			EMLogger.logMethodExit();
			return;
		}
		
		EMPanel pnl=(EMPanel)ecxaUI;
		String ecxaName = obj.getName();
		int ledColor = ((HWUnit)obj).getLedColor();
		int alarm = obj.getMostSevereAlarm();
		int unitExistence = ((HWUnit)obj).getDeviceExistence();
		///update the name on the field
		ecxaUI.setName(ecxaName);
		ecxaUI.getECxxPanelRef().setName(ecxaName);
		ecxaUI.getMainPanelRef().setName(ecxaName);
		ecxaUI.setRTCUnitName(ecxaName);
		

		if(unitExistence == 0)
		{
			
			// An invalid RTC shows icon 8 and the ILLEGAL colour.
			if(!((HWUnit)obj).isValid())
			{
				ecxaUI.setLedIcon(8);
			}
			else
			{
				ecxaUI.setLedIcon(ledColor);
				ecxaUI.setAsDumbRTCUnit(false);
			}
			
			
			ecxaUI.setAlarm(alarm);
			
			
			if(myCurrentClickedObj == myNotifiedObj && myUpdateUnitFlag)
				
			{
				setPanelColor(pnl,UnitColorStateTSC.CLICKED);
			}
			else
			{
				
				 /* If this unit is an illegal unit, then keep the illegal unit colour,
				 * else show the unit as ALIVE unit.*/
				if(!((HWUnit)obj).isValid())
				{
	
					setPanelColor(pnl,UnitColorStateTSC.ILLEGAL);
					
				}
				else
				{
					
					obj.setColour(UnitColorStateTSC.ALIVE);
					UnitColorStateTSC colour = obj.getColour();
					setPanelColor(pnl,colour);
				}
			}
			
			ecxaUI.setVisible(true);
		}
		else if (unitExistence == 1)
		{ 
			int port = ((HWUnit)obj).getPortNumber();
			
			if	(!((HWUnit)obj).isValid())
			{
				
				
				Hashtable switchList = getUnitList(obj, null);
				updateECxxForDumbInvalidUnit(switchList,port);
				
				BTSObject rtcObj = myObjectModel.findObject(UnitTypeTSC.ECxA, obj.getIndex(), 0);
				((HWUnit)rtcObj).setBeingDisplayed(false);
				setBCFAsDefaultSelectedUnit(rtcObj);
			}
			else
			{
				(ecxaUI).setLedIcon(256);
				ecxaUI.setAlarm(256);
				ecxaUI.setRTCUnitName(ecxaName);
												
				updateValidDumbUnit(obj,pnl); // updating UI with the instance attributes						
				ecxaUI.setAsDumbRTCUnit(true);
			}
		}
		
		else
		{
			EMLogger.logError("Not a valid existence for a RTC module");
		}
		
		EMLogger.logMethodExit();	
	}
	
}
