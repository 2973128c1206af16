package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.paopsn;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.DataModelUpdateEventTypeEnum;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class is for FIQA_PA_oPSN. It will provide necessary methods to get
 * interface list along with their states(like led,error,alarm,editIcon,loop
 * etc.).
 * 
 */

public class FIQAPAoPSNModel implements ZoomActionUpdaterInterface {
	/**
	 * Set only by update(). notifyListeners dereferences it, so a zoom before update() throws
	 * NullPointerException.
	 */
	private FIQAPAoPSNViewUIListener viewStateChangeNotifier;
	private TransmissionBaseController myController;
	private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<>();
	/**
	 * Eager singleton created at class load. The constructor builds both interface lists.
	 */
	private static FIQAPAoPSNModel svgViewModel = new FIQAPAoPSNModel();
	public static final int NO_OF_ETHERNET_IF = 4;
	public static final int NO_OF_E1 = 4;
	
	/**
	 * This method will return the singleton instance of this class
	 * @return
	 */
	public static FIQAPAoPSNModel getInstance() {
		return svgViewModel;
	}

	private FIQAPAoPSNModel() {
		initModel();
	}
	/**
	 * This method will clear all objects 
	 */
	public void clear() {
		// All states are reset by replacing both lists with freshly built ones.
		myObjects.clear();
		initModel();
	}

	private void initModel() {

		// Each list holds the given count of objects, built with the given name prefix.
		myObjects.put(IFTypeEnum.ETHERNET, EqViewUtil.createTransmissionIFObjects("EIF", NO_OF_ETHERNET_IF));
		myObjects.put(IFTypeEnum.E1T1, EqViewUtil.createTransmissionIFObjects("IF", NO_OF_E1));

	}

	/**
	 * This method will be called when model is updated to tell view to take
	 * appropriate decisions to update the view i.e. refresh
	 * 
	 * @param viewStateChangeNotifier
	 */
	void update(FIQAPAoPSNViewUIListener viewStateChangeNotifier) {
		this.viewStateChangeNotifier = viewStateChangeNotifier;
		// Stores the listener for later zoom notifications and redraws at once.
		viewStateChangeNotifier.updateGraphicView();
	}

	/**
	 * This method passes notification to viewStateChangeNotifier for updating
	 * its listeners about the change in zoomaction
	 * 
	 * @param zoomAction
	 */
	@Override
	public void updateZoomAction(ZoomAction zoomAction) {
		// A null zoom action is logged and dropped.
		if (zoomAction == null)
			EMLogger.logError("ZoomAction found null");
		else
			notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
	}

	/**
	 * This method is provided for notifying listeners regarding the change in
	 * zoomaction.
	 * 
	 * @param updateEvent
	 * @param zoomAction
	 */
	private void notifyListeners(DataModelUpdateEventTypeEnum updateEvent, ZoomAction zoomAction) {
		// updateEvent is ignored; every call performs the zoom.
		viewStateChangeNotifier.performZoom(zoomAction);
	}
	
	/**
	 * This method will get SCFDataModel instance and populate the required data
	 * 
	 * @param controllerRef
	 */
	public void setTransmissionMainReference(TransmissionBaseController controllerRef) {
		// A null controller leaves the model unchanged.
		if (null != controllerRef) {
			myController = controllerRef;
			SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
			// Unit interfaces and Ethernet ports are handled independently. Either block is
			// skipped when its part of the SCF data is missing.
			if (null != scfDataModel && null != scfDataModel.getMyTRScmData()
					&& null != scfDataModel.getMyTRScmData().getMyUnitmo()) {
				Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();
				// Raw list. Each element is cast, so a wrong element type throws
				// ClassCastException. Null items are skipped.
				ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();

				Iterator myIter = myInterfaceList.iterator();

				while (myIter.hasNext()) {
					PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem) myIter.next();
					if (null != item) {
						setInterfaceValues(item.getInterfaceID(), item.getInterfaceInUse());
					}

				}
			}

			if (null != scfDataModel && null != scfDataModel.getMyTRScmData()
					&& null != scfDataModel.getMyTRScmData().getMyEthernetPortmo()) {
				EthernetPortmo myEthernetMO = scfDataModel.getMyTRScmData().getMyEthernetPortmo();
				ArrayList myethernetList = myEthernetMO.getPortInterfaceSettingsItemList();

				Iterator myIter = myethernetList.iterator();

				while (myIter.hasNext()) {
					PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList) myIter.next();
					if (null != item) {
						setEthernetValues(item.getPortID(), item.getPortInUse());
					}

				}

			}

		}

	}

	/**
	 * This method will set Interface type and its state to investigate further
	 * for LED
	 * 
	 * @param interfaceId
	 * @param inUse
	 */
	private void setInterfaceValues(InterfaceIDType interfaceId, InterfaceUsageType inUse) {
		int inTFid = Integer.parseInt(interfaceId.getInterfaceID());
		// E.g. 9 % 8 = 1 gives index 0. The remainder must be 1..4, or get() throws.
		inTFid = inTFid % 8;
		TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.E1T1).get(inTFid - 1);
		ifObj.setLedState(getIFinUseStateEnum(inUse));

	}

	/**
	 * This method will return interfaceUsage state (Yes/No i.e. StateEnum
	 * Enable/Disable)
	 * 
	 * @param inUse
	 * @return
	 */
	private StateEnum getIFinUseStateEnum(InterfaceUsageType inUse) {

		// inUse must not be null. Only a case-insensitive "Yes" enables the LED.
		return "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
	}

	/**
	 * This method will set link state for ethernet ports to investigate further
	 * for LED
	 * 
	 * @param portId
	 * @param inUse
	 */
	private void setEthernetValues(PortIDType portId, InterfaceUsageType inUse) {
		int portNo = Integer.parseInt(portId.getPortId());
		// Fixed port-to-slot mapping: port 1 to index 2, port 2 to index 0, port 3 to index 1.
		// Other ports, and index 3, are left unchanged.
		switch (portNo) {
		case 1:
			TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.ETHERNET).get(2);
			ifObj.setLedState(getIFinUseStateEnum(inUse));
			break;
		case 2:
			ifObj = getInterfaceList(IFTypeEnum.ETHERNET).get(0);
			ifObj.setLedState(getIFinUseStateEnum(inUse));
			break;
		case 3:
			ifObj = getInterfaceList(IFTypeEnum.ETHERNET).get(1);
			ifObj.setLedState(getIFinUseStateEnum(inUse));
			break;

		default:
			break;
		}

	}

	/**
	 * This method will provide requested list of interface i.e. E1_T1 or
	 * ethernet
	 * 
	 * @param type
	 * @return
	 */
	public ArrayList<TransmissionIFObject> getInterfaceList(IFTypeEnum type) {
		// Returns null for a type that was never put in the map.
		return myObjects.get(type);

	}
	/**
	 * This method will return TransmissionBaseController reference
	 * @return
	 */
	public TransmissionBaseController getTransmissionMainReference() {
		return myController;
	}
	/**
	 * This method will reset all objects Edit state to disable
	 */
	public void clearEditValues() {
		// Resets edit icons on both lists. Other states are kept.
		EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.ETHERNET));
		EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.E1T1));
	}
}
