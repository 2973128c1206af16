package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.AppNotificationServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ECxx;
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
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.UnitColorStateTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;

public class BaseStationUIController extends MouseAdapter
		implements ControllerInterface, BSUIControllerToEMUIControllerInterface,
      ObjectNotificationInterface,ObjHandlerInterface,UpdatePropertiesInterface,
			BSUIControllerToAlarmUIControllerInterface, ActionListener,
			GenericNotificationInterface, ApplicationObservable,
			BaseStationControllerInterface {

  	private AntennaUI myAntPanel = null;

	private static BaseStationUI theBaseStationUI;
	private ObjectModel myObjectModel;
	private Hashtable mySystemModList;
	private Hashtable myExtensionModList;
	private EsmaUI myEsmaUI;

	private BaseStationUIControllerBuilder myBuilder;

	private int myDisplayPositionY;
  	private CablingModel myCablingModelRef = null;
  	private RFCablingHandler myRFhandlerRef = null;
  	private BTSObject myCurrentClickedObj;
	private BTSObject myNotifiedObj;
   	private boolean isUICreated = false;

	//boolean variable which determines whether a notification is generated for updation of a BTS entity or Real-time Addition of a BTS Entity
	private boolean myUpdateUnitFlag = false;

  	boolean isESExPresent = false;
	private boolean isMissingTRXUnitPresent = false;
	//Indicates if cabling layout needs to be updated for extension unit
	private boolean isCablingToRefresh = false;


	private static final Color SELECTED_UNIT_BACKGROUND = new Color(204, 204, 255);

	/**
	* Method to get Unit's Y location
	*/
	private int getYLocationForUnit(UnitTypeTSC uniType, int portNum, int listType) {
		EMLogger.logMethodEntry();
		switch(portNum) {
			case 6:
			case 0:
				// The break inside the if leaves the whole switch, so the generic location is
				// skipped.
				if(uniType == UnitTypeTSC.ESEA && isESExPresent && listType == 0) {
					myDisplayPositionY = 60;
					break;
				}
				myDisplayPositionY = getGenericYlocation(portNum, uniType);
				break;
			case 13:
                    myDisplayPositionY = 14;
                    break;
	  		default:	myDisplayPositionY = getGenericYlocation(portNum, uniType);
         }
        EMLogger.logMethodExit();
		return myDisplayPositionY;
	}
	
	
	/**
	 * Also nulls the static theBaseStationUI, which every instance of this class shares.
	 */
	private void removeUIObjects() {
		EMLogger.logMethodEntry();
		myEsmaUI = null;
		int sizeActive = mySystemModList.size();
		for (int loopCount = 0; loopCount < sizeActive; loopCount++) {
			// The clear() below empties the map whatever keys it holds.
			mySystemModList.remove(loopCount);
			}
		mySystemModList.clear();
		myExtensionModList.clear();
		theBaseStationUI = null;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Unknown unit types are only logged and get no UI. The boolean result of createEXxA is not
	 * used here.
	 */
	private void createComponent(BTSObject obj) {
	        EMLogger.logMethodEntry();
			UnitTypeTSC type = obj.getUnitType();
			if( UnitTypeTSC.ESMA == type ){
				createESMA(obj);
			} else if( UnitTypeTSC.EXxA== type ) {
				createEXxA(obj);
			} else if( UnitTypeTSC.ERxA == type) {
				createERxA(obj);
			}else if( UnitTypeTSC.ESEA== type ) { 
				createESEA(obj);
			} else if (UnitTypeTSC.ECxA == type) {
				createECxA(obj);
			} else if( UnitTypeTSC.GPS== type) {
				createGPS(obj);
			} else if (UnitTypeTSC.LEOCA == type || UnitTypeTSC.REOCA == type ) {
				createEOCA(obj);
			} else {
				  EMLogger.logError(" Unknown Unit Type " + type + " received from BTS " );
			}
	  	EMLogger.logMethodExit();
	}


	/**
	 * Return false if the unit has no port or if there is already a unit connected to the port
	 */

	private boolean createEXxA(BTSObject obj) {
		EMLogger.logMethodEntry();
		// Runs before the port is read. Its result later marks the new UI as a missing-TRX unit.
		boolean retVal = setPortForMissingTRXUnit(obj);
		int connectedToPort = ((EXxx)obj).getPortNumber();
		int legalEseaPortNum = 6; //Default port number for ESEA
		// A port of 0 or below means the unit has no port, so no UI is built and false is
		// returned.
		if(connectedToPort > 0){
			ExxaUI exxaUI = myBuilder.getExxaUIInstance(this);
			Hashtable switchList = getUnitList(obj,null);
			Integer i = connectedToPort;
			Object retValRef = switchList.get(i);
			// Only a single UI object on the port counts as occupied. An ArrayList stored under
			// the port is not treated as a connected unit.
			if(switchList.containsKey(i) && (retValRef instanceof ArrayList == false)) {
			//Already a unit connected to that port, remove UI and attach again.
				if(isMissingTRXUnitPresent == true){
					isMissingTRXUnitPresent = false;
					return false;
				}
				if(retValRef instanceof ECxxUI){
					ECxxUI ui = (ECxxUI)retValRef;
					if(ui.isDumbRTCUnit() == false){
						EMLogger.logError("As RTC connected to same port is not Dumb, return false");
						return false;
					}
					else{
						// A dumb RTC gives way to the new unit. It is hidden, marked as not
						// displayed using the index taken from its name, dropped from the map, and
						// removed from the container later on the UI thread.
						ui.setVisible(false);
						String name = ui.getName();
						int index = extractIndexFromModulename(name);
						setStatusNotBeingDisplayed(UnitTypeTSC.ECxA,index);
						switchList.remove(i);
						removeFromBaseStationUI(ui);
					}
				}
				else{
					// A dumb ESEA on the ESEA port keeps its place, and no EXxA UI is created.
					if((retValRef instanceof ESExUI) && (connectedToPort == legalEseaPortNum) && 
						(((ESExUI)retValRef).isDumbESEAUnit())){
						//If the ESEA is dumb
						EMLogger.logWarning("ESEA shall not be removed at runtime");
						return false;
					}
					else{
						//Neither ESEA nor RTC
						EMLogger.logError("Neither RTC nor ESEA connected");
					}
				}
			// Any occupied port that reaches this point sets the refresh flag. It stays set until
			// disposeController clears it, so every later updateExxa call redraws the cabling for
			// the clicked unit.
			isCablingToRefresh = true;
			}
			createEXxAUnit(connectedToPort, switchList, exxaUI);
			updateExxa(exxaUI, obj);
			exxaUI.setAsMissingTRXUnit(retVal);
			EMLogger.logMethodExit();
			return true;
	} else {
			EMLogger.logMethodExit();
			return false;
		}
	}

	/**
	 * Logical TRX panels are refreshed only on creation (myUpdateUnitFlag false) and only for a
	 * valid unit.
	 */
	private void updateExxa(ExxaUI exxaUI, BTSObject obj) {
		EMLogger.logMethodEntry();
		if(exxaUI == null){
			EMLogger.logError("ExxaUI not created");
			EMLogger.logMethodExit();
			return;
		}
		String exxaName = obj.getName();
		int ledColor = ((HWUnit)obj).getLedColor();
		int trxMod = obj.getIndex();
		int unitExistence = ((HWUnit)obj).getDeviceExistence();
		EMPanel pnl = exxaUI;
		if((myUpdateUnitFlag == false) && (((HWUnit)obj).isValid()))  {
			// Worked example: EXxA index 3 owns TRX 5 and TRX 6. The second TRX is refreshed only
			// when the first one exists and its DTRX state is 0 or -1.
			int trx1Num = 2 * trxMod - 1;
			int trx2Num= 2 * trxMod;
			BTSObject trxObject1 = myObjectModel.findObject(UnitTypeTSC.TRX, trx1Num, 0);
			BTSObject trxObject2 = myObjectModel.findObject(UnitTypeTSC.TRX, trx2Num, 0);
			updateLogicalTRX((LogicalObject)trxObject1, exxaUI);
			if((trxObject1 != null) && ((((TRX)trxObject1).getDTRXState() == 0) ||
				(((TRX)trxObject1).getDTRXState() == -1))) {
				updateLogicalTRX((LogicalObject)trxObject2, exxaUI);
			}
		}

		exxaUI.setName(exxaName);
		exxaUI.setExxaLbl(exxaName);

		updateREOCAWhenDTRXNameUpdated(obj);

		if(unitExistence == 0) {
			// Reference comparison. The highlight is kept only when the updated object is the very
			// one currently clicked.
			if((myCurrentClickedObj == myNotifiedObj) && (myUpdateUnitFlag == true)) {
				setPanelColor(pnl, UnitColorStateTSC.CLICKED);
				//When real unit is created at old location of dumb unit, labels of Obj1Pnl and Obj2Pnl are not reset properly
		  	} else if(!((HWUnit)obj).isValid()) {
				exxaUI.getObj1PnlReference().setName(exxaName);
				exxaUI.getObj2PnlReference().setName(exxaName);
				setPanelColor(pnl, UnitColorStateTSC.ILLEGAL);
			} else {
				// The colour is set to ALIVE before it is read back, so this branch always paints
				// the ALIVE background.
				obj.setColour(UnitColorStateTSC.ALIVE);
				UnitColorStateTSC colour = obj.getColour();
				setPanelColor(pnl, colour);
			}
			if(!((HWUnit)obj).isValid()){
				// Invalid units get LED value 8 and have both sector labels hidden.
				exxaUI.setLedIconLbl(8);
				exxaUI.getObj1SectorLbl().setVisible(false);
				exxaUI.getObj2SectorLbl().setVisible(false);
			}
			else{
				exxaUI.setLedIconLbl(ledColor);
				exxaUI.setAsDumbTRXUnit(false);
			}
			exxaUI.setVisible(true);
		} else if(((HWUnit)obj).isDumbUnit()){
			if(!((HWUnit)obj).isValid()) {
				int port = ((HWUnit)obj).getPortNumber();
				Hashtable switchList = getUnitList(obj,null);
				updateEXxxForDumbInvalidUnit(switchList, port);
				//Find the EXxA object from the object model itself
				BTSObject trxObj = myObjectModel.findObject(UnitTypeTSC.EXxA,obj.getIndex(),0);
				((HWUnit)trxObj).setBeingDisplayed(false);
				setBCFAsDefaultSelectedUnit(trxObj);
			} else {
				updateValidDumbUnit(obj, pnl);
				exxaUI.setLedIconLbl(ledColor);
				exxaUI.setVisible(true);
				exxaUI.setAsDumbTRXUnit(true);
			}
		} else {
			EMLogger.logError("Not a valid existence for a TRX module");
		}
		exxaUI.validate();
		exxaUI.repaint();
		if(isCablingToRefresh == true){
			displayCablingForClickedUnit(myCurrentClickedObj);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hashtable.put replaces any UI already stored under this port. The UI is also kept in
	 * myEsmaUI.
	 */
	private void createESMA(BTSObject obj) {
		EMLogger.logMethodEntry();
		int connectedToPort = ((ESMx)obj).getPortNumber();
		myEsmaUI = myBuilder.getEsmaUIInstance(this);
		updateESMA(myEsmaUI, obj);
		mySystemModList.put(connectedToPort, myEsmaUI);
		EMLogger.logMethodExit();
	}

	private void updateESMA(EsmaUI esmaUI, BTSObject obj) {
		EMLogger.logMethodEntry();
		if(esmaUI == null){
			EMLogger.logError("EsmaUI not created");
			EMLogger.logMethodExit();
			return;
		}
		// The name and LED come from ESMA index 1 in the model, but the input voltage state comes
		// from the passed object.
		BTSObject esmaUnit = myObjectModel.findObject(UnitTypeTSC.ESMA, 1, 0);
		String esmaName = esmaUnit.getName();
		int esmaLed = ((HWUnit)esmaUnit).getLedColor();
		EMPanel pnl = esmaUI;
		boolean inputVoltageState = ((ESMx)obj).isInputVoltageOutOfRange();
		// The BCF, TRE and TRS panels (index 1 each) are refreshed only on creation, not on
		// updates.
		if(myUpdateUnitFlag == false) {
			BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
			BTSObject tre = myObjectModel.findObject(UnitTypeTSC.TRE, 1, 0);
			BTSObject trs = myObjectModel.findObject(UnitTypeTSC.TRS, 1, 0);
			updateBCF(bcf, esmaUI);
			updateTRE(tre, esmaUI);
			updateTRS(trs, esmaUI);
		}
		esmaUI.setName(esmaName);
		esmaUI.setEsmaLbl(esmaName);
		if((myCurrentClickedObj == myNotifiedObj) && (myUpdateUnitFlag == true)) {
			setPanelColor(pnl, UnitColorStateTSC.CLICKED);
		} else {
			obj.setColour(UnitColorStateTSC.ALIVE);
			UnitColorStateTSC colour = obj.getColour();
			setPanelColor(pnl, colour);
		}
		esmaUI.setLedIconLbl(esmaLed);
		esmaUI.setVisible(true);
		esmaUI.setMyPlatyInputVoltageIconLb1(inputVoltageState);
		EMLogger.logMethodExit();
	}

	/**
	 * Only ILLEGAL also repaints the panel's direct children. Any exception, including one from a
	 * null panel, is logged and not thrown.
	 */
	private void setPanelColor(EMPanel pnl, UnitColorStateTSC state) {
		EMLogger.logMethodEntry();
		try {
			if(state == UnitColorStateTSC.DUMB) {
				pnl.setBackground(EpsilonTheme.getDumbUnitBackground());
			} else if(state == UnitColorStateTSC.ALIVE){
				pnl.setBackground(EpsilonTheme.getNewUserBackground());
			} else if(state == UnitColorStateTSC.CLICKED) {
				pnl.setBackground(SELECTED_UNIT_BACKGROUND);
			} else if(state == UnitColorStateTSC.ILLEGAL) {
				pnl.setBackground(EpsilonTheme.getIllegalUnitBackground());
				Component[] arr = pnl.getComponents();
				int len = arr.length;
				for (int i = 0; i < len; i++) {
					arr[i].setBackground(EpsilonTheme.getIllegalUnitBackground());
				}
			}
			else {
				EMLogger.logInfo("Invalid state for setting colour of the unit");
			}
		} catch (Exception e) {
			EMLogger.logError("Error while painting the components", e);
		}
		EMLogger.logMethodExit();
	}
	// Controller methods.
	@Override
	public void mouseClicked(MouseEvent event)
	{
		EMLogger.logMethodEntry();
		// The event source must be a JComponent.
		JComponent clickedComponent = (JComponent) event.getSource();
		if (clickedComponent.getName() == null) {
			EMLogger.logInfo("Invalid name for clicked unit.");
			return;
		}
		String objName = clickedComponent.getName();
		// An EOCA name must contain a '.'. Everything from the first '.' on is cut off to get the
		// model object's name.
		if(objName.indexOf("EOCA") != -1) {
			objName = objName.substring(0, objName.indexOf('.'));
		}
		BTSObject tempClickedObj = myObjectModel.findObject(objName);
		handleMouseClick(tempClickedObj, clickedComponent);
		EMLogger.logMethodExit();
	}

	/**
	 * Later type checks overwrite the panel chosen by earlier ones, and whichever panel is left
	 * gets the CLICKED colour.
	 */
	private void setClickedUnitColour(BTSObject tempClickedObj, JComponent clickedComponent) {
		EMLogger.logMethodEntry();
		if(tempClickedObj == null) {
			EMLogger.logError("The object passed is null");
			return;
		} else {
			// IF THE CLICKED UNIT IS EXxA
		        EMPanel panel = null;
			if ( tempClickedObj instanceof EXxx ) {
			  panel = findParentPanelOfTRX(tempClickedObj);
			  if(!((HWUnit)tempClickedObj).isValid()) {
			      setSelectedIllegalUnitColour(panel);
			  }
			}

			if ( tempClickedObj instanceof TRX )
			{
			    panel = getPanelForTRXObject(tempClickedObj);
			    if(panel == null) {
				EMLogger.logError("Parent panel of TRX is Null.");
				return ;
			    }
			}

	    	        if( tempClickedObj instanceof ERxx )
			{
	    		    panel = getPanelForDDUUnit(tempClickedObj);
					if (panel == null) {
						EMLogger.logError("Panel of DDU UI is Null.");
						return;
					}
			}
			// if the clicked unit is FSMx, FSIx or ESMA.
			if(tempClickedObj instanceof FSMx || tempClickedObj instanceof FSIx ||
				tempClickedObj instanceof ESMx )
			{
				panel = findPanelOfESMA();
			}
			if(tempClickedObj instanceof GPS) {
				panel = findPanelOfGPS();
			}
			// BCF and Sector share the BCF panel inside the ESMA UI.
			if(tempClickedObj instanceof BCF || tempClickedObj instanceof Sector) {
				panel = findPanelOfESMA();
				EsmaUI tempESMxPanel = (EsmaUI)panel;
				panel = tempESMxPanel.getBcfPnlReference();
			}
			if(tempClickedObj instanceof TRE) {
				panel = findPanelOfESMA();
				EsmaUI tempESMxPanel = (EsmaUI)panel;
				panel = tempESMxPanel.getTrePnlReference();
			}
			if(tempClickedObj instanceof TRS) {
				panel = findPanelOfESMA();
				EsmaUI tempESMxPanel = (EsmaUI)panel;
				panel = tempESMxPanel.getTrsPnlReference();
			}
			if(tempClickedObj instanceof ESEx) {
				int portNum = ((ESEx)tempClickedObj).getPortNumber();
				Hashtable switchList = getUnitList(tempClickedObj,null);
				panel = (EMPanel)switchList.get(portNum);
				if(!((HWUnit)tempClickedObj).isValid()) {
						setSelectedIllegalUnitColour(panel);
				}
			}
			if(tempClickedObj instanceof ECxx) {
				int portNum = ((ECxx)tempClickedObj).getPortNumber();
				Hashtable switchList = getUnitList(tempClickedObj,null);
				panel = (EMPanel)switchList.get(portNum);
				if(!((HWUnit)tempClickedObj).isValid()) {
						setSelectedIllegalUnitColour(panel);
				}
			}
			if(tempClickedObj instanceof Antenna) {
				EMPanel[] arr = myAntPanel.getAntennaPanelRef();
				// The object index is used directly as the array position.
				int index = tempClickedObj.getIndex();
				panel = arr[index];
			}
			if(tempClickedObj instanceof MHA) {
				EMPanel[] arr = myAntPanel.getMHAPanelRef();
				int index = tempClickedObj.getIndex();
				panel = arr[index];
			}
			if(tempClickedObj instanceof LEOCA || tempClickedObj instanceof REOCA) {
				panel = findPanelOfEOCA(tempClickedObj, clickedComponent);
			}
			setPanelColor(panel, UnitColorStateTSC.CLICKED);
		}
		EMLogger.logMethodExit();
	}

	/**
	* Implemntation for ControllerInterface disposeController.
	*/

	@Override
	public synchronized EMGeneralConstants disposeController() {
		EMLogger.logMethodEntry();
		try {
			AppNotificationServicesInterface baseStmModelCntrl =
				(AppNotificationServicesInterface)myBuilder.getModelControllerInstance();
			baseStmModelCntrl.removeObjectNotificationListener(this);
			baseStmModelCntrl.removeGenericNotificationListener(this);
		}
		catch (EMException e) {
			EMLogger.logError("BaseStationModelController's ref not found", e);
		}
		removeUIObjects();
		myRFhandlerRef.setESEAPresence(false);
		myObjectModel.deleteContents();
		isESExPresent = false;
		isUICreated = false;
		// Static flag shared by every BaseStationUI, reset along with the instance flag.
		BaseStationUI.isESExPresent = false;
		myCablingModelRef = null;
		myAntPanel = null;
		isCablingToRefresh = false;
		isMissingTRXUnitPresent = false;
		destroyExternalBTSUI();
		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}
	
	@Override
	public void suspendController() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.APPLICATION_BTSDISPLAY_CONTROLLER_ID;
	}

	public void setClickedObject(BTSObject newClickedObj) {
		EMLogger.logMethodEntry();
		myCurrentClickedObj = newClickedObj;
		EMLogger.logMethodExit();
	}
  
	private void showInfoPopup(String title, String msg, String titleBar) {
		EMLogger.logMethodEntry();
		// The strings are copied into final locals so the anonymous Runnable can capture them.
		// Each argument must be non-null, or new String throws.
		final String TITLE = new String(title).intern();
		final String MESSAGE = new String(msg).intern();
		final String TITLEBAR = new String(titleBar).intern();
		
		Runnable r = new Runnable() {
			public void run() {
				try {
					myBuilder.showInfoPopup(TITLE, MESSAGE, TITLEBAR);
				} catch (EMException e) {
					EMLogger.logError("Error in Popup: " + e.getMessage(), e);
				}
			}
		};
		// The popup is shown later through the builder, not on this thread.
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}
	
	private void showErrorPopup(String title, String msg, String titleBar) {
		EMLogger.logMethodEntry();
		final String TITLE = new String(title).intern();
		final String MESSAGE = new String(msg).intern();
		final String TITLEBAR = new String(titleBar).intern();
		
		Runnable r = new Runnable() {
			public void run() {
				try {
					myBuilder.showErrorPopup(TITLE, MESSAGE, TITLEBAR);
				} catch (EMException e) {
					EMLogger.logError("Error in Popup: " + e.getMessage(), e);
				}
			}
		};
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}

	private void removeFromBaseStationUI(final Component ui) {
		EMLogger.logMethodEntry();
		
		final Runnable r = new Runnable() {
			public void run() {
				// Checked when the task runs, because removeUIObjects may null the static field
				// before then.
				if (theBaseStationUI != null) {
					theBaseStationUI.remove(ui);
				}
			}
		};
		myBuilder.invokeLater(r);
		EMLogger.logMethodExit();
	}
}
