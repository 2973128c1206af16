package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.NotificationInterface;
import com.nokia.ebts.eem.application.interfaces.ObjHandlerInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.EOCA;
import com.nokia.ebts.eem.common.btsdata.EOCAMapping;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.UnitColorStateTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.observers.ApplicationObservable;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * Controller for the base station view. It maps BTS model objects to their panels, colours them by
 * state, and handles the acknowledgements for reset, block and deblock commands.
 */
public class BaseStationUIController extends MouseAdapter implements
        ControllerInterface, BSUIControllerToEMUIControllerInterface, ObjectNotificationInterface,
        ObjHandlerInterface, UpdatePropertiesInterface,
		BSUIControllerToAlarmUIControllerInterface, ActionListener,
		GenericNotificationInterface, ApplicationObservable,
		BaseStationControllerInterface {

	private AntennaUI myAntPanel = null;
	/**
	 * Static, so every instance of this controller drives the same view.
	 */
	private static BaseStationUI theBaseStationUI;
	private ObjectModel myObjectModel;
	private Hashtable mySystemModList;
	private Hashtable myExtensionModList;
	private BaseStationUIControllerBuilder myBuilder;
	private RFCablingHandler myRFhandlerRef = null;
	private BTSObject myCurrentClickedObj;
	private BTSObject myNotifiedObj;
	private PropertiesUIController myPropRef;
	private boolean myUpdateUnitFlag = false;
	boolean isESExPresent = false;
	private boolean mySCFFlag = true;
	private boolean isSectorClicked = false;
	private int myClickedSectorIndex;
	private boolean myMissingUnitPresent = false;
	/**
	 * Preferred size of the view when no ESEA is shown. removeLegallyConnectedESEAFromUI applies
	 * it.
	 */
	private final Dimension bsViewDimWithoutEsea = new Dimension(1200, 1070);
	/**
	 * Port number to a list of EOCA panel IDs. The IDs have the form name + '.' + EOCA port, and
	 * each ID appears only once per port.
	 */
	private HashMap myEocaAtESEAPorts = new HashMap();
	private HashMap myEocaAtESMAPorts = new HashMap();
	private JComponent myCurrentClickedComponent;

	/**
	 * Rebuilds the whole view in place. It clears the panels, resizes, re-adds the system modules
	 * and then the extension modules, and only after that re-applies the current SCF data. The SCF
	 * step must stay last because it colours the panels that were just added.
	 */
	private void refreshBSViewOnESEA6DumbOrAlive(Dimension bsViewDimension)
    {
		EMLogger.logMethodEntry();
        removeComponentsFromUI();
        theBaseStationUI.setPreferredSize(bsViewDimension);
        theBaseStationUI.initialize();
        // Antenna/MHA objects are dropped from the model here so the SCF pass below can build them
        // again.
        myObjectModel.removeAntennaCumMHAObjects();
        addComponentsToUI(mySystemModList);
        addComponentsToUI(myExtensionModList);
        BaseStationModelController baseStationModelControllerRef = null;
        SCFModelDispatcherInterface scfModelDispatcherRef = null;
        SCFNotificationInterface appSCFUpdateHandlerRef = null;
        SCFDataModel scfDataModel = null;
        try
        {
            baseStationModelControllerRef = (BaseStationModelController) myBuilder
                    .getModelControllerInstance();
        }
        catch (EMException ex)
        {
            EMLogger.logError(
                    "BaseStationModelController reference is not found in controller repository",
                    ex);
        }
        try
        {
            scfModelDispatcherRef = (SCFModelDispatcherInterface) myBuilder
                    .getModelDispatcherInstance();
        }
        catch (EMException ex)
        {
            EMLogger.logError(
                    "BaseStationModelDispatcher reference is not found in controller repository",
                    ex);
        }
        appSCFUpdateHandlerRef = baseStationModelControllerRef
                .getAppSCFUpdateHandlerInstance();
        scfDataModel = scfModelDispatcherRef.getSCFModel();
        // Re-apply the current SCF data to the rebuilt view
        appSCFUpdateHandlerRef.processSCFData(scfDataModel);
		EMLogger.logMethodExit();
    }

	/**
	 * Removes the ESEA at port 6 from the model and the view, then selects the BCF. The extension
	 * list is cleared before the refresh, so the rebuild adds only system-module panels.
	 */
	private void removeLegallyConnectedESEAFromUI()
	{
	    EMLogger.logMethodEntry();

	    final int legalEseaPortNum = 6;
	    final int bcfIndex = 1;
	    BTSObject esea;
	    isESExPresent = false;
	    // The instance flag and the static flag on BaseStationUI are both cleared, so the two stay
	    // in step.
	    BaseStationUI.isESExPresent = false;
	    Dimension bsViewDimension;
	    bsViewDimension = bsViewDimWithoutEsea;
	    esea = myObjectModel.findObject(UnitTypeTSC.ESEA, legalEseaPortNum, 0);
	    myObjectModel.removeObject(esea);
        myExtensionModList.clear();
        refreshBSViewOnESEA6DumbOrAlive(bsViewDimension);
        // TRX units are moved to the ESMA before the RF handler gets the lists, so it sees the
        // adjusted lists.
        adjustsMissingTRXUnitsFromESEAToESMA();
        myRFhandlerRef.setExtensionModUnitList(myExtensionModList);
        myRFhandlerRef.setSystemModUnitList(mySystemModList);
        // Select the BCF after the ESEA has been removed
        myCurrentClickedObj = myObjectModel.findObject(UnitTypeTSC.BCF, bcfIndex, 0);
        updateUI(myCurrentClickedObj, true, null);
        theBaseStationUI.validate();
        theBaseStationUI.repaint();
        EMLogger.logMethodExit();
	}

	private void removeComponentsFromUI()
    {
		EMLogger.logMethodEntry();
        if (theBaseStationUI != null)
        {
            // These two resets happen only when the view exists. With no view, the SCF flag and
            // the antenna panel keep their values.
            mySCFFlag = false;
            myAntPanel = null;
			theBaseStationUI.removeAll();
            theBaseStationUI.revalidate();
            theBaseStationUI.repaint();
        }
		EMLogger.logMethodExit();
    }

	/**
	 * Picks the system-module list (switch type 0) or the extension-module list (switch type 1).
	 * obj must be an HWUnit. A switch type other than 0 or 1 throws, even when an override is
	 * passed. A non-null eocaSwitchType of 0 or 1 overrides the unit's own choice; any other
	 * override value is ignored.
	 */
	private Hashtable getUnitList(BTSObject obj, Integer eocaSwitchType)
	{
		EMLogger.logMethodEntry();
		Hashtable listType = null;
		int switchType = ((HWUnit) obj).getSwitchType();
		// 0 selects the system module list, 1 the extension module list
		if (switchType == 0)
		{
			listType = mySystemModList;
		}
		else if (switchType == 1)
		{
			listType = myExtensionModList;
		}
		else
		{
			throw new EMRuntimeException("No valid switch Type");
		}

		if (eocaSwitchType != null)
		{
			if (eocaSwitchType.intValue() == 0)
			{
				listType = mySystemModList;
			}
			else if (eocaSwitchType
					.intValue() == 1)
			{
				listType = myExtensionModList;
			}
		}
		EMLogger.logMethodExit();
		return listType;
	}

	/**
	 * Chooses the sub-panel for a TRX in its parent Exxa panel. An even index gives panel 2. An
	 * odd index with DTRX state 1..6 gives the DPIDD panel, and any other odd index gives panel 1.
	 * For example, index 3 with state 2 gives DPIDD, while index 4 gives panel 2 whatever its
	 * state.
	 */
	private EMPanel getPanelForTRXObject(BTSObject tempClickedObj)
	{
		EMLogger.logMethodEntry();

		EMPanel panel = null;
		panel = findParentPanelOfTRX(tempClickedObj);
		if (panel == null)
		{
			EMLogger.logError("Parent panel of TRX is Null.");
			return null;
		}

		ExxaUI tempExxaUI = (ExxaUI) panel;
		BTSObject obj = getParentObject(tempClickedObj);
		// When the parent unit is not valid, the parent panel is coloured and returned itself
		// instead of a TRX sub-panel.
		if (!((HWUnit) obj).isValid())
		{
			setSelectedIllegalUnitColour(panel);
		}
		else if (tempClickedObj.getIndex() % 2 == 0)
		{
			panel = tempExxaUI.getObj2PnlReference();
		}
		else if (((TRX) tempClickedObj).getDTRXState() >= 1
				&& ((TRX) tempClickedObj).getDTRXState() <= 6)
		{
			panel = tempExxaUI.getDPIDDObjPnlReference();
		}
		else
		{
			panel = tempExxaUI.getObj1PnlReference();
		}
		EMLogger.logMethodExit();
		return panel;
	}

	/**
	 * Returns the ERxxUI panel stored at the unit's port. It returns null if the port is not
	 * positive, if the entry is not a list, or if the list holds no ERxxUI. When several ERxxUI
	 * panels are present, the last one in the list is returned.
	 */
	private EMPanel getPanelForDDUUnit(BTSObject tempClickedObj)
	{
		EMLogger.logMethodEntry();
		int portNum = ((ERxx) tempClickedObj).getPortNumber();
		ArrayList list;
		Hashtable switchList;
		EMPanel panel = null;

		if (portNum > 0)
		{
			switchList = getUnitList(tempClickedObj, null);
			Object retVal = ((Object) switchList.get(portNum));
			if (retVal instanceof ArrayList)
			{
				list = ((ArrayList) switchList.get(portNum));
				for (int i = 0; i < list.size(); i++)
				{
					if (list.get(i) instanceof ERxxUI)
					{
						panel = (EMPanel) list.get(i);
					}
				}
			}
			else
			{
				return null;
			}
		}
		else
		{
			EMLogger.logInfo("Unit's port is not valid.");
			return null;
		}
		EMLogger.logMethodExit();
		return panel;
	}

	/**
	 * The clicked colour is kept only when the notified object is the clicked one and the update
	 * flag is set. In every other case the model object itself is set to DUMB before the panel is
	 * coloured.
	 */
	private void updateValidDumbUnit(BTSObject obj, EMPanel pnl)
	{
		EMLogger.logMethodEntry();
		if ((myCurrentClickedObj == myNotifiedObj) && myUpdateUnitFlag)
		{
			setPanelColor(pnl, UnitColorStateTSC.CLICKED);
		}
		else
		{
			obj.setColour(UnitColorStateTSC.DUMB);
			UnitColorStateTSC colour = obj.getColour();
			setPanelColor(pnl, colour);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Refreshes the properties view for the sector the user clicked, found by its index. Nothing
	 * happens if that sector is no longer in the model.
	 */
	private void updateSectorProperties()
	{
		EMLogger.logMethodEntry();
		if (isSectorClicked)
		{
			BTSObject secObject = myObjectModel.findObject(UnitTypeTSC.SECTOR,
					myClickedSectorIndex, 0);
			if (secObject != null)
			{
				updateUI(secObject, true, null);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleHWResetAck(BTSObject btsObject)
	{

		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"HWReset", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjHighlightAck(BTSObject btsObject)
	{
		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"Highlight", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjResetAck(BTSObject btsObject)
	{
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		// The object is looked up in this controller's model by type and index, so the state is
		// cleared on the model's own instance.
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}

		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"Reset", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
		// A sector ack also refreshes the view while any sector is selected, not only when this
		// exact object is selected. This path calls myPropRef directly, while the Nack handlers go
		// through updatePropertiesUI.
		if ((myCurrentClickedObj == obj)
				|| (isSectorClicked && obj instanceof Sector))
		{
			myPropRef.updateUI(obj, true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjBlockAck(BTSObject btsObject)
	{
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}

		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"Block", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
		if (myCurrentClickedObj == obj)
		{
			myPropRef.updateUI(obj, true);
		}
		// Block and DeBlock acks send a model notification; the Reset ack does not.
		sendObjectModifiedNotification(obj);
		EMLogger.logMethodExit();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjDeBlockAck(BTSObject btsObject)
	{
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}

		GUIServicesInterface emUICtrlRef = null;
		try
		{
			emUICtrlRef = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emUICtrlRef.setLastUserActionStatus(
					"DeBlock", btsObject);
		}
		catch (EMException e)
		{
			EMLogger.logError("EMUI Controller Not found in the Repository",
					e);
		}
		if (myCurrentClickedObj == obj)
		{
			myPropRef.updateUI(obj, true);
		}
		sendObjectModifiedNotification(obj);
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleHWResetNack(BTSObject btsObject)
	{
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjResetNack(BTSObject btsObject)
	{
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}
		// updatePropertiesUI skips TRE objects because they have no properties.
		if ((myCurrentClickedObj == obj)
				|| (isSectorClicked && obj instanceof Sector))
		{
			updatePropertiesUI(obj, true);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjBlockNack(BTSObject btsObject)
	{
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}
		if ((myCurrentClickedObj == obj)
				|| (isSectorClicked && obj instanceof Sector))
		{
			updatePropertiesUI(obj, true);
		}
		sendObjectModifiedNotification(obj);
		EMLogger.logMethodExit();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void handleObjDeBlockNack(BTSObject btsObject)
	{
		EMLogger.logMethodEntry();
		if (btsObject == null)
		{
			EMLogger.logError("Null BTSObject received");
			EMLogger.logMethodExit();
			return;
		}
		BTSObject obj = myObjectModel.findObject(btsObject.getUnitType(),
				btsObject.getIndex(), 0);
		if (obj != null)
		{
			obj.setCommandState(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
			obj.setCommandType(
					EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal());
		}
		if ((myCurrentClickedObj == obj)
				|| (isSectorClicked && obj instanceof Sector))
		{
			updatePropertiesUI(obj, true);
		}
		sendObjectModifiedNotification(obj);
		EMLogger.logMethodExit();
	}

	/**
	 * Sends an object notification for the given BTS object through the
	 * model controller.
	 */
	private void sendObjectModifiedNotification(BTSObject tempBTSObj)
	{
		EMLogger.logMethodEntry();
		NotificationInterface notificationInterface = null;
		try
		{
			notificationInterface = (NotificationInterface) myBuilder
					.getModelControllerInstance();
			notificationInterface.sendObjectNotification(tempBTSObj);
		}
		catch (EMException e)
		{
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns false only for non-EXxx objects or when the TRX panel cannot be added. An EXxx with
	 * no missing unit still returns true.
	 */
	private boolean createMissingUnitAtRunTime(BTSObject object)
	{
		EMLogger.logMethodEntry();
		if (object instanceof EXxx)
		{
			setPortForMissingTRXUnit(object);
			// This flag is read right after setPortForMissingTRXUnit is called.
			if (myMissingUnitPresent)
			{
				int portNum = ((HWUnit) object).getPortNumber();
				Hashtable unitList = getUnitList(object, null);
				ExxaUI exxaUI = null;
				exxaUI = addTRXAtRunTime(object, unitList, portNum);
				if (exxaUI == null)
				{
					EMLogger.logMethodExit();
					return false;
				}
				exxaUI.setAsMissingTRXUnit(true);
			}
			EMLogger.logMethodExit();
			return true;
		}
		else
		{
			EMLogger.logMethodExit();
			return false;
		}
	}

	private void updatePropertiesUI(BTSObject btsObject,
			boolean updateDetailedView)
	{
		EMLogger.logMethodEntry();
		if (btsObject instanceof TRE)
		{
			EMLogger.logInfo(
					btsObject.getName() + " does not have any properties");
		}
		else
		{
			myBuilder.updatePropertiesUI(btsObject, updateDetailedView);
		}
		EMLogger.logMethodExit();
	}

	private void createEOCAUnit(int connectedToPort, Hashtable switchList,
			EOCAUI eocaUI)
	{
		EMLogger.logMethodEntry();
		// Boxed so the lookups use the same Integer keys that put() creates by autoboxing.
		Integer i = connectedToPort;
		Object retValRef = ((Object) switchList.get(i));
		if (switchList.containsKey(i))
		{
			if (retValRef instanceof ArrayList)
			{
				ArrayList unitList = (ArrayList) retValRef;
				boolean isEOCAPresent = false;
				int sizeOfUnitList = unitList.size();
				// Add only if no EOCA panel of the same kind is already at this port
				for (int index = 0; index < sizeOfUnitList; index++)
				{
					if ((unitList.get(index) instanceof LocalEOCAUI)
							&& (eocaUI instanceof LocalEOCAUI))
					{
						isEOCAPresent = true;
						break;
					}
					else if ((unitList.get(index) instanceof RemoteEOCAUI)
							&& (eocaUI instanceof RemoteEOCAUI))
					{
						isEOCAPresent = true;
						break;
					}
				}
				if (!isEOCAPresent)
				{
					unitList.add(eocaUI);
				}
			}
			else
			{
				// A non-list value at this port is replaced by a new list that holds only the EOCA
				// panel.
				ArrayList unitList = new ArrayList();
				unitList.add(eocaUI);
				switchList.put(connectedToPort, unitList);
			}
		}
		else
		{
			ArrayList list = new ArrayList();
			list.add(eocaUI);
			switchList.put(connectedToPort, list);
		}
		EMLogger.logMethodExit();
	}

	private void updateEOCA(EOCAUI eocaUI, BTSObject eOCAObj, int portNum,
			int eocaPortNum)
	{
		EMLogger.logMethodEntry();
		HWUnit eocaUnit = (HWUnit) eOCAObj;
		String eocaName = eOCAObj.getName();
		eocaUI.setEOCAUnitName(eocaName);
		Hashtable eocaPortNumToEOCAMappingMap = ((EOCA) eOCAObj)
				.getEOCAPortToEOCAMappingMap();
		// A mapping must exist for eocaPortNum, because getSwitchType is called on it below.
		EOCAMapping eocaMapping = (EOCAMapping) (eocaPortNumToEOCAMappingMap
				.get(eocaPortNum));
		eocaUI.setEOCAPortNumber(eocaPortNum);
		// The same ID names the panel, its inner panel and the port-map entries. For example, name
		// "EOCA-1" at port 3 gives "EOCA-1.3".
		String eocaPanelID = eocaName + '.' + eocaPortNum;
		eocaUI.setEOCABorderColor(eocaUnit.getIndex());
		eocaUI.setLedIcon(eocaUnit.getLedColor());
		eocaUI.setEOCAPanelID(eocaPanelID);
		eocaUI.setName(eocaPanelID);
		eocaUI.getEOCAPanelRef().setName(eocaPanelID);
		ArrayList uiList = null;
		int switchType = eocaMapping.getSwitchType();

		// Switch type 1 means the EOCA is connected to an ESEA port,
		// otherwise to an ESMA port
		if (1 == switchType)
		{
			uiList = (ArrayList) myEocaAtESEAPorts.get(portNum);
			if (uiList == null)
			{
				uiList = new ArrayList();
			}
			if (!uiList.contains(eocaPanelID))
			{
				uiList.add(eocaPanelID);
			}
			myEocaAtESEAPorts.put(portNum, uiList);
		}
		else
		{
			uiList = (ArrayList) myEocaAtESMAPorts.get(portNum);
			if (uiList == null)
			{
				uiList = new ArrayList();
			}
			if (!uiList.contains(eocaPanelID))
			{
				uiList.add(eocaPanelID);
			}
			myEocaAtESMAPorts.put(portNum, uiList);
			// Antenna positions are recalculated only when an ESMA port gains an EOCA.
			updateAntennaLocation();
		}
		// The snapshot is updated for both ESEA and ESMA connections.
		updateEocaAtESMAPortsForSnapshot(portNum, eocaPanelID);
		EMPanel pnl = (EMPanel) eocaUI;
		int unitExistence = ((HWUnit) eOCAObj).getDeviceExistence();
		// Colour and visibility change only when device existence is 0 and a notified object is
		// set. Otherwise the panel keeps its current look.
		if (unitExistence == 0)
		{
			if (myNotifiedObj != null)
			{
				if ((myNotifiedObj == myCurrentClickedObj)
						&& myUpdateUnitFlag && myCurrentClickedComponent == eocaUI)
				{
					setPanelColor(pnl, UnitColorStateTSC.CLICKED);
				}
				else
				{
					boolean validity = eocaMapping.isValid();
					if (validity)
					{
						setPanelColor(pnl, UnitColorStateTSC.ALIVE);
					}
					else
					{
						setPanelColor(pnl, UnitColorStateTSC.ILLEGAL);
					}
				}
				eocaUI.setVisible(true);
			}
		}
		EMLogger.logMethodExit();
	}

}
