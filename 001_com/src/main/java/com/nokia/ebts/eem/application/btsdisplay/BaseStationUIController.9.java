package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.ApplicationSCFUpdateHandler;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.scfhandling.scfutil.CablingModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * Controller for the base station view. Panels are kept per port in two tables, one for the system
 * module and one for the extension module, and are placed on the shared view as units are
 * notified.
 */
public class BaseStationUIController extends MouseAdapter implements
        ControllerInterface, BSUIControllerToEMUIControllerInterface,
        ObjectNotificationInterface, ObjHandlerInterface,
        UpdatePropertiesInterface, BSUIControllerToAlarmUIControllerInterface,
        ActionListener, GenericNotificationInterface, ApplicationObservable,
        BaseStationControllerInterface {
	private BTSParamInfoInterface btsParamInfoInterface;
	
	/**
	 * Static, so every instance of this controller places panels on the same view.
	 */
	private static BaseStationUI theBaseStationUI;
	private EMPanel myPropertiesUIPnl;
	private ObjectModel myObjectModel;
	/**
	 * Keyed by port number. A value is either an ArrayList of EXxA/ERxA panels or a single panel
	 * such as ECxx or ESEx.
	 */
	private Hashtable mySystemModList;
	private Hashtable myExtensionModList;
	private BaseStationUIControllerBuilder myBuilder;
	private int myDisplayPositionY;
	private int myDisplayPositionX;
	private CablingModel myCablingModelRef = null;
	private RFCablingHandler myRFhandlerRef = null;
	private BTSObject myCurrentClickedObj;
	private BTSObject myPreviousClickedObj;
	private boolean isUICreated = false;
	private boolean myUpdateUnitFlag = false;
	private ArrayList mySelectedButtons = new ArrayList();
	private ArrayList myAllCablingList = null;
	boolean isESExPresent = false;
	private EMState myEMState = null;
	/**
	 * View size applied when an ESEA is added while the view is already shown.
	 */
	private final Dimension bsViewDimWithEsea = new Dimension(1400, 1070);
	private boolean addESEAAtRuntime = false;
	private HashMap myEocaAtESEAPorts = new HashMap();
	private HashMap myEocaAtESMAPorts = new HashMap();
	private JComponent myCurrentClickedComponent;
	private JComponent myPreviousClickedComponent;
	/**
	 * Set true on every handled click and cleared when the TRE properties panel is shown.
	 */
	private boolean myPreviousClickedObjectCopyDone = false;
	
	
	/**
	 * Creates the EXxA unit for the notified object and places its panels
	 * on the base station view.
	 *
	 * @param objNotified
	 * @param unitList mySystemModuleHashTable if BTSObject unit is in System Module, otherwise if BTSObject object is in ESMA 
	 * @param connectedToPort Port number to which Expansion is in case of System Module. But in case of expansion it is sysmod numer
	 * @return the last EXxA panel placed, or null if none was placed
	 */
	private ExxaUI addTRXAtRunTime(BTSObject objNotified, Hashtable unitList, int connectedToPort) {
		// Returns null when connectedToPort is not positive, when creation fails, or when the port
		// has no panel list.
		EMLogger.logMethodEntry();
		int listType = getListType(unitList);
		EMPanel unitDisplayed = null;

		if (connectedToPort > 0) {
			// The update flag is cleared while the EXxA is created. It is put back only when
			// creation fails or the object is not an HWUnit; on every other path it stays false.
			boolean tempVal = myUpdateUnitFlag;
			myUpdateUnitFlag = false;
			boolean retVal = createEXxA(objNotified);
			if (!retVal || !(objNotified instanceof HWUnit)) {
				myUpdateUnitFlag = tempVal;
				return null;
			}
			int portNum = ((HWUnit) objNotified).getPortNumber();
			// The lookup uses the unit's own port number, not connectedToPort.
			ArrayList list = (ArrayList) unitList.get(portNum);
			if (list == null || list.isEmpty()) {
				return null;
			}
			
			boolean isEOCAPresentAtPort = false;
			// System module list (type 0) checks the ESMA EOCA ports, and extension list (type 1)
			// checks the ESEA EOCA ports. An EOCA at the port shifts the X position.
			if (1 == listType && myEocaAtESEAPorts.keySet().contains(portNum)){
				isEOCAPresentAtPort = true;
			}
			if (0 == listType && myEocaAtESMAPorts.keySet().contains(portNum)){
				isEOCAPresentAtPort = true;
			}
			// Every EXxA panel in the list is placed at the same position, and the last one placed
			// is returned.
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof ExxaUI) {
					ExxaUI ui = (ExxaUI) list.get(i);
					String name = ui.getName();
					int index = extractIndexFromModulename(name);
					unitDisplayed = (EMPanel) list.get(i);
					myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.EXxA,
							connectedToPort, listType, isEOCAPresentAtPort);
					myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.EXxA,
							connectedToPort, listType);
					unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
					setStatusBeingDisplayed(UnitTypeTSC.EXxA, index);
					theBaseStationUI.add(unitDisplayed);
				}
			}
			theBaseStationUI.validate();
			theBaseStationUI.repaint();
			EMLogger.logInfo("Object added to display");
		}
		EMLogger.logMethodExit();
		return (ExxaUI) unitDisplayed;
	}

	/**
	 *
	 * @param objNotified
	 * @param unitList mySystemModuleHashTable if BTSObject unit is in System Module, otherwise if BTSObject object is in ESMA 
	 * @param connectedToPort Port number to which Expansion is in case of System Module. But in case of expansion it is sysmod numer
	 */
	private void addRTCAtRunTime(BTSObject objNotified, Hashtable unitList, int connectedToPort) {
		// Places the ECxA panel for the port. Nothing is placed when the port holds a list or
		// nothing, because ECxx panels are stored as a single panel per port.
		EMLogger.logMethodEntry();
		int listType = getListType(unitList);

		if (connectedToPort > 0) {
			createECxA(objNotified);
			int port = connectedToPort;
			Object retVal = unitList.get(port);
			if (retVal instanceof EMPanel) {
				// The update flag is cleared only when a panel is found to place.
				myUpdateUnitFlag = false;
				ECxxUI ui = (ECxxUI) retVal;
				String name = ui.getName();
				int index = extractIndexFromModulename(name);
				EMPanel unitDisplayed = (EMPanel) unitList.get(port);
				
				boolean isEOCAPresentAtPort = false;
				if (1 == listType && myEocaAtESEAPorts.keySet().contains(port)){
					isEOCAPresentAtPort = true;
				}
				if (0 == listType && myEocaAtESMAPorts.keySet().contains(port)){
					isEOCAPresentAtPort = true;
				}
				myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ECxA,
						connectedToPort, listType, isEOCAPresentAtPort);
				myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ECxA,
						connectedToPort, listType);
				unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
				setStatusBeingDisplayed(UnitTypeTSC.ECxA, index);
				theBaseStationUI.add(unitDisplayed);
				EMLogger.logInfo("Object added to display");
			}
		}
		EMLogger.logMethodExit();
	}
	
	private int getListType(Hashtable unitList) {
		EMLogger.logMethodEntry();
		int listType = 0;
		// Identity comparison, so any other table, including null, counts as the extension list
		// (type 1).
		if (unitList == mySystemModList) {
			listType = 0;
		} else {
			listType = 1;
		}
		EMLogger.logMethodExit();
		return listType;
	}

	/**
	 * Places the EXxA panel in the list of the given port, unless that list
	 * already holds an EXxA panel
	 *
	 * @param connectedToPort
	 * @param unitList
	 * @param exxaUI
	 */
	private void createEXxAUnit(int connectedToPort, Hashtable unitList, ExxaUI exxaUI) {
		EMLogger.logMethodEntry();
		Integer key = connectedToPort;
		boolean isEXxAPresent = false;
		
		// A port holding something other than a list is left unchanged, and a second EXxA is never
		// added to the same port.
		if (unitList.containsKey(key)
				&& unitList.get(key) instanceof ArrayList) {
			ArrayList list = (ArrayList) unitList.get(connectedToPort);
			for (int i = 0; i < list.size(); i++) {

				if (list.get(i) instanceof ExxaUI) {
					isEXxAPresent = true;
				}

			}
			if (!isEXxAPresent) {
				list.add(exxaUI);
			}
		} else if (!unitList.containsKey(key)) {
			ArrayList list = new ArrayList();
			list.add(exxaUI);
			unitList.put(connectedToPort, list);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hides and removes the EXxA and ERxA panels at the given port of unitList
	 * when the notified object is Dumb or invalid
	 *
	 * @param unitList
	 * @param port
	 */
	private void updateEXxxForDumbInvalidUnit(Hashtable unitList, int port) {
		EMLogger.logMethodEntry();

		if (unitList.containsKey(port)
				&& unitList.get(port) instanceof ArrayList) {
			ArrayList list = (ArrayList) unitList.get(port);
			// After a removal the index is stepped back so the element that shifted into slot i is
			// also checked.
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof ExxaUI) {
					ExxaUI exxUI = (ExxaUI) list.get(i);
					exxUI.setVisible(false);
					removeFromBaseStationUI(exxUI);
					list.remove(i);
					i--;
				} else if (list.get(i) instanceof ERxxUI) {
					ERxxUI erxUI = (ERxxUI) list.get(i);
					erxUI.setVisible(false);
					removeFromBaseStationUI(erxUI);
					list.remove(i);
					i--;
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the coloured units based on clicked component. Transfers them to CablingUI.
	 *
	 */
	private void displayCablingForClickedUnit(BTSObject tempClickedObj) {
		// Does nothing until at least one unit is selected.
		EMLogger.logMethodEntry();
		if (mySelectedButtons.size() >= 1) {
			// Without a cabling model, a NACK with the resource-bundle message is shown and the
			// drawn cables are left as they were.
			if (myCablingModelRef == null) {
				String error = null;
				EMLogger.logError("No Cabling Model present");
				error = myBuilder.getMessage(ResourceBundleType.RF_CABLING_ERROR);
				BaseStationModelController baseStationModelControllerRef = null;
				ApplicationSCFUpdateHandler appSCFUpdateHandlerRef = null;
				try {
					baseStationModelControllerRef = (BaseStationModelController) myBuilder.getModelControllerInstance();
					appSCFUpdateHandlerRef = baseStationModelControllerRef.getAppSCFUpdateHandlerInstance();
					appSCFUpdateHandlerRef.displayNACK(error);
				} catch (EMException ex) {
					EMLogger.logError(
							"BaseStationModelController reference is not found in controller repository",
							ex);
				}
			} else {
				myAllCablingList = myRFhandlerRef.getCablingInfo(mySelectedButtons, tempClickedObj);
				
				if (myAllCablingList != null) {
					theBaseStationUI.setCables(myAllCablingList);
				}else {
					EMLogger.logInfo("No cabling presents for selected objects.");
					// Five empty entries in the order tx, rxm, rxd, ant, rtc, so the view replaces
					// every cable kind with nothing.
					myAllCablingList = new ArrayList();
					Hashtable txCableLocations = new Hashtable();
					txCableLocations.put("tx", new ArrayList());
					myAllCablingList.add(txCableLocations);
					Hashtable rxmCableLocations = new Hashtable();
					rxmCableLocations.put("rxm", new ArrayList());
					myAllCablingList.add(rxmCableLocations);
					Hashtable rxdCableLocations = new Hashtable();
					rxdCableLocations.put("rxd", new ArrayList());
					myAllCablingList.add(rxdCableLocations);
					Hashtable antCableLocations = new Hashtable();
					antCableLocations.put("ant", new ArrayList());
					myAllCablingList.add(antCableLocations);
					Hashtable rtcCableLocations = new Hashtable();
					rtcCableLocations.put("rtc", new ArrayList());
					myAllCablingList.add(rtcCableLocations);
					// Forcibly Setting empty arraylist so that previous combination cabling is removed.
					theBaseStationUI.setCables(myAllCablingList);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Places the ERxA panel in the list of the given port, unless that list
	 * already holds an ERxA panel
	 *
	 * @param connectedToPort
	 * @param unitList
	 * @param erxaUI
	 */
	private void createERxAUnit(int connectedToPort, Hashtable unitList, ERxxUI erxaUI) {
		EMLogger.logMethodEntry();
		Integer key = connectedToPort;
		boolean isDDUPresent = false;
		
		if (unitList.containsKey(key)
				&& unitList.get(key) instanceof ArrayList) {
			ArrayList list = (ArrayList) unitList.get(connectedToPort);
			for (int i = 0; i < list.size(); i++) {

				if (list.get(i) instanceof ERxxUI) {
					isDDUPresent = true;
				}

			}
			if (!isDDUPresent) {
				list.add(erxaUI);
			}
		} else if (!unitList.containsKey(key)) {
			ArrayList list = new ArrayList();
			list.add(erxaUI);
			unitList.put(connectedToPort, list);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hides and removes the ERxx panel at the given port of unitList, together
	 * with its connector, when the notified object is Dumb
	 *
	 * @param unitList
	 * @param port
	 */
	private void updateERxxForDumbUnit(Hashtable unitList, int port) {
		EMLogger.logMethodEntry();
		Integer key = port;
		if (unitList.containsKey(key)
				&& unitList.get(key) instanceof ArrayList) {
			ArrayList list = (ArrayList) unitList.get(port);
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i) instanceof ERxxUI) {
					ERxxUI erxxUI = (ERxxUI) list.get(i);
					// The connector is found by a name built from the port, e.g. port 3 gives
					// "DTRX_TO_DDU_CONNECTOR_3". If it is absent, only the ERxx panel is hidden.
					String searchComponentName = "DTRX_TO_DDU_CONNECTOR_" + port;
					Component componentToBeRemoved = null;
					componentToBeRemoved = theBaseStationUI.getComponentWithName(searchComponentName);
					if (componentToBeRemoved != null){
						theBaseStationUI.remove(componentToBeRemoved);
						theBaseStationUI.revalidate();
						theBaseStationUI.repaint();
					}
					erxxUI.setVisible(false);
					list.remove(i);
				}
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hides and removes the ECxx panel at the given port of unitList when the
	 * notified object is Dumb or Invalid.
	 *
	 * @param unitList
	 * @param port
	 */
	private void updateECxxForDumbInvalidUnit(Hashtable unitList, int port) {
		EMLogger.logMethodEntry();
		Integer portNum = port;
		if (unitList.containsKey(portNum)
				&& unitList.get(portNum) instanceof ECxxUI) {
			ECxxUI ecxUI = (ECxxUI) unitList.get(port);
			ecxUI.setVisible(false);
		}
		// The port entry is removed whether or not it held an ECxx panel.
		unitList.remove(portNum);

		// The EXxA with the same index as the port is redrawn, but only once the view has been
		// built.
		int index = port;
		BTSObject exxObj = myObjectModel.findObject(UnitTypeTSC.EXxA, index,
				0);
		if (exxObj != null) {
			if (isUICreated) {
				createMissingUnitAtRunTime(exxObj);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Hides and removes the ESEA panel at the given port of unitList when the
	 * notified object is Dumb or invalid.
	 *
	 * @param unitList
	 * @param port
	 */
	private void updateESEAForDumbInvalidUnit(Hashtable unitList, int port) {
		EMLogger.logMethodEntry();
		Integer portNum = port;
		if (unitList.containsKey(portNum)
				&& unitList.get(portNum) instanceof ESExUI) {
			ESExUI eseaUI = (ESExUI) unitList.get(port);
			eseaUI.setVisible(false);
		}
		// As with ECxx, the entry goes even when it was not an ESEx panel, and the EXxA with the
		// port's index is redrawn if the view exists.
		unitList.remove(portNum);

		int index = port;
		BTSObject exxObj = myObjectModel.findObject(UnitTypeTSC.EXxA, index,
				0);
		if (exxObj != null) {
			if (isUICreated) {
				createMissingUnitAtRunTime(exxObj);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Selects the BCF when the given object was the previously clicked one.
	 *
	 * @param obj
	 */
	private void setBCFAsDefaultSelectedUnit(BTSObject obj) {
		EMLogger.logMethodEntry();
		if (obj != null) {
			// Identity comparison. The BCF with index 1 becomes the selection only when the object
			// handled was the previous selection.
			if (myPreviousClickedObj == obj) {
				myCurrentClickedObj = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
				// Setting BCF Highlighted when default unit is not set.
				setClickedUnitColour(myCurrentClickedObj, null);
				updatePropertiesUI(myCurrentClickedObj, true);
				myPropertiesUIPnl.validate();
				myPropertiesUIPnl.repaint();
				displayCablingForClickedUnit(myCurrentClickedObj);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Shows the External Devices UI as the properties panel.
	 */
	private void updatePropertyPanelForTRE(BTSObject tempClickedObj, JComponent clickedComponent) {
		EMLogger.logMethodEntry();
		
		myPreviousClickedObjectCopyDone = false;
		ControllerInterface extDevRef = null;
		try {
			// An existing controller is used first. If that fails, a new one is made and
			// initialised, and an init failure is only logged. If making it also fails, the view
			// cannot continue and an EMRuntimeException is thrown.
			extDevRef = myBuilder.getExtDevicesControllerRef();
		} catch (EMException e) {
			EMLogger.logWarning("Error while instantiating ExternalDevicesUIController class", e);
			try {
				extDevRef = myBuilder.getExternalDevicesUIControllerInstance();
				try {
				extDevRef.init(myEMState, btsParamInfoInterface);
				}catch (EMException e1) {
					EMLogger.logError("Error while calling init method of ExternalDevicesUIController class", e1);
				}
			} catch (EMException ex) {
				EMLogger.logFatal("failed to instantiate ExternalDevicesUIController",ex);
				throw new EMRuntimeException(ex, "failed to instantiate ExternalDevicesUIController");
			}
		}

		JComponent[] arr = extDevRef.launchUI(null);

		// The first component returned by launchUI is the panel shown as properties.
		EMPanel extDevicePnl = (EMPanel) arr[0];
		try {
			GUIServicesInterface emUICtrlRef = null;
			emUICtrlRef = (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.showProperties(extDevicePnl);
			EMLogger.logInfo("External Devices UI sent for display on EMUI");
		} catch (EMException e) {
			EMLogger.logError("Application Main Controller Not Found", e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Updates the properties panel for the clicked object and sends it for display.
	 *
	 * @param tempClickedObj
	 */
	private void updatePropertyPanel(BTSObject tempClickedObj,JComponent clickedComponent) {
		updateUI(tempClickedObj, true, clickedComponent);
		try {
			ControllerInterface emUICtrlRef = null;
			emUICtrlRef = ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			((GUIServicesInterface) emUICtrlRef).showProperties(myPropertiesUIPnl);
			EMLogger.logInfo("Properties UI sent for display");
		} catch (EMException e) {
			EMLogger.logError("Application Main Controller Not Found", e);
		}
	}

	/**
	 * This is responsible to handle the action when mouse clicks on a unit
	 *
	 * @param tempClickedObj
	 */
	private void handleMouseClick(BTSObject tempClickedObj, JComponent clickedComponent) {
		EMLogger.logMethodEntry();

		if (tempClickedObj != null) {
			// Previous object and component must be saved before the current ones are overwritten.
			myPreviousClickedObjectCopyDone = true;
			myPreviousClickedObj = myCurrentClickedObj;
			myPreviousClickedComponent = myCurrentClickedComponent;
			myCurrentClickedObj = tempClickedObj;
			myCurrentClickedComponent = clickedComponent;
			setClickedUnitColour(myCurrentClickedObj, clickedComponent);
			
			// Refresh the previously highlighted panel
			if ((myPreviousClickedObj != myCurrentClickedObj) || (myPreviousClickedComponent != myCurrentClickedComponent)) {
				updateUnit(myPreviousClickedObj, myPreviousClickedComponent);
			}
			
			// Manual TRE operation is set before the external devices panel is shown. If the
			// transmission controller is not found, this is logged and the panel is still shown.
			if (myCurrentClickedObj instanceof TRE) {
				try {
					ControllerInterface transMainCtrl = ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
					((TransmissionMainUIController) transMainCtrl)
							.setMannualTREOperation(true);
				} catch (EMException e1) {
					EMLogger.logError("Could not get reference of Transmission main controller", e1);
				}
				updatePropertyPanelForTRE(tempClickedObj, clickedComponent);
			} else {
				updatePropertyPanel(tempClickedObj, clickedComponent);
			}
			// Cabling follows the properties update and uses the new selection.
			displayCablingForClickedUnit(tempClickedObj);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 *
	 * @param objNotified
	 * @param unitList mySystemModuleHashTable if BTSObject unit is in System Module, otherwise if BTSObject object is in ESMA 
	 * @param connectedToPort Port number to which Expansion is in case of System Module. But in case of expansion it is sysmod numer
	 */
	private void addESEAAtRuntime(BTSObject objNotified, Hashtable unitList, int connectedToPort) {
		// Places the ESEA panel for the port, or, for a runtime add with an ESEx present, moves
		// the missing TRX units and resizes the view to 1400 x 1070.
		EMLogger.logMethodEntry();
		int listType = getListType(unitList);
		Integer port = connectedToPort;

		if (connectedToPort > 0) {
			myUpdateUnitFlag = false;
			createESEA(objNotified);
			Object retVal = unitList.get(port);
			if(isESExPresent && addESEAAtRuntime){
				adjustsMissingTRXUnitsFromESMAToESEA();
				Dimension bsViewDimension = bsViewDimWithEsea;
				refreshBSViewOnESEA6DumbOrAlive(bsViewDimension);
				setStatusBeingDisplayed(UnitTypeTSC.ESEA, objNotified.getIndex());
				// Cleared so that later calls take the placement branch.
				addESEAAtRuntime = false;
			}else if (retVal instanceof EMPanel && !addESEAAtRuntime) {
				EMPanel unitDisplayed = (EMPanel) unitList.get(connectedToPort);
				myDisplayPositionX = getXLocationForUnit(UnitTypeTSC.ESEA, connectedToPort, listType, false);
				myDisplayPositionY = getYLocationForUnit(UnitTypeTSC.ESEA, connectedToPort, listType);
				EMLogger.logError("ESEA: SwitchType is " + listType);
				unitDisplayed.setLocation(myDisplayPositionX, myDisplayPositionY);
				setStatusBeingDisplayed(UnitTypeTSC.ESEA, objNotified.getIndex());
				theBaseStationUI.add(unitDisplayed);
			}
			EMLogger.logInfo("Object added to display");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Changes the switch type of the missing TRX units listed in the
	 * system module list
	 */
	private void adjustsMissingTRXUnitsFromESMAToESEA() {
		EMLogger.logMethodEntry();
		Hashtable sysModList = mySystemModList;
		int size = sysModList.size();
		// Ports 1 to the table size are visited, so with entries at ports 1, 2 and 5 the size is 3
		// and port 5 is skipped.
		for (int i = 1; i <= size; i++) {
			Integer port = i;
			Object retVal = sysModList.get(port);
			if (retVal instanceof ArrayList) {
				changeMissingTRXUnitSwitchType((ArrayList) retVal, sysModList, port);
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Changes the switch type of the missing TRX units listed in the
	 * extension module list, for ports 1 to 6
	 */
	private void adjustsMissingTRXUnitsFromESEAToESMA() {
		EMLogger.logMethodEntry();
		Hashtable extModList = myExtensionModList;
		// Only ports 1 to 6 of the extension list are visited, whatever the table holds.
		int numEsmaPorts = 6;
		for (int i = 1; i <= numEsmaPorts; i++) {
			Integer port = i;
			Object retVal = extModList.get(port);
			if (retVal instanceof ArrayList) {
				changeMissingTRXUnitSwitchType((ArrayList) retVal, extModList, port);
			}
		}
		EMLogger.logMethodExit();
	}
}
