/*
 * Holds the interface objects that the FSM equipment view draws, as one shared instance keyed by
 * interface type. Only the Ethernet list is created. FSMPAoPSNFrameworkAdapter changes that list's
 * entries by position, and FSMPAoPSNModelObjectAdapter reads them to build view objects.
 * setTransmissionMainReference copies port-in-use flags from the controller's latest SCF data into
 * LED states. Zoom actions are passed to the listener that update registered.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fsm.paopsn;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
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

public class FSMPAoPSNModel implements ZoomActionUpdaterInterface {
	/** Listener of update events of the view. */
	private FSMPAoPSNViewUIListener viewStateChangeNotifier;

	private TransmissionBaseController myController;
	private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>>();
	/**
	 * Number of Ethernet interface objects requested from EqViewUtil each time the model is built
	 * or cleared.
	 */
	private static final int NO_OF_ETHERNET_IF = 8;
	/**
	 * Created eagerly at class load, so initModel has run before any caller gets the instance.
	 */
	private static  FSMPAoPSNModel svgViewModel = new FSMPAoPSNModel();

	public static FSMPAoPSNModel getInstance() {
		return svgViewModel;
	}

	private FSMPAoPSNModel() {
		initModel();
	}

	private void initModel() {
		myObjects.put(IFTypeEnum.ETHERNET,
				EqViewUtil.createTransmissionIFObjects("EIF",NO_OF_ETHERNET_IF));
	}

	/**
	 * Replaces the lists with new ones, so states set earlier are lost, and objects taken from the
	 * old lists no longer reach the view; callers look lists up again through getInterfaceList.
	 */
	public void clear(){;
		myObjects.clear();
		initModel();
	}


	public void clearEditValues(){
		EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.ETHERNET));
	}

	/**
	 * Must be called before updateZoomAction, since notifyListeners calls the stored listener
	 * without a null check.
	 */
	void update(FSMPAoPSNViewUIListener viewStateChangeNotifier) {
		this.viewStateChangeNotifier = viewStateChangeNotifier;
		viewStateChangeNotifier.updateGraphicView();
	}

	@Override
	public void updateZoomAction(ZoomAction zoomAction) {
		// A null action is only logged, and nothing reaches the view.
		if (zoomAction == null) {
			EMLogger.logError("ZoomAction found null");
		} else {
			notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED,
					zoomAction);
		}
	}

	private void notifyListeners(
			DataModelUpdateEventTypeEnum zoom_action_updated,
			ZoomAction zoomAction2) {
		viewStateChangeNotifier.performZoom(zoomAction2);

	}

	/**
	 * Returns null for any type without a list, which after initModel is every type except
	 * ETHERNET.
	 */
	public ArrayList<TransmissionIFObject> getInterfaceList(IFTypeEnum type) {
		return myObjects.get(type);
	}
	
	public void setTransmissionMainReference(TransmissionBaseController controllerRef){
		// A null controller is ignored, and the earlier reference stays.
		if ( null != controllerRef ) {
			this.myController = controllerRef;
			SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();

			if ( null != scfDataModel && null != scfDataModel.getMyTRScmData() && null != scfDataModel.getMyTRScmData().getMyUnitmo()) {

				Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();

				ArrayList<?> myInterfaceList = myUnitMO.getInterfaceSettingItemList();
				Iterator<?> myIter = myInterfaceList.iterator();
				while(myIter.hasNext()){
					PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem)myIter.next();
				}

			}

			// Each non-null port item sets one LED; the chain of null checks skips this step when
			// the SCF data has no Ethernet port object.
			if( null != scfDataModel && null != scfDataModel.getMyTRScmData() && null != scfDataModel.getMyTRScmData().getMyEthernetPortmo() ) {
				EthernetPortmo myEthernetMO = scfDataModel.getMyTRScmData().getMyEthernetPortmo();
				ArrayList<?> myethernetList = myEthernetMO.getPortInterfaceSettingsItemList();
				Iterator<?> myIter = myethernetList.iterator();
				while(myIter.hasNext()){
					PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList)myIter.next();
					if( null != item)
						setEthernetValues(item.getPortID(), item.getPortInUse());
				}
			}
		}
	}



	private void setEthernetValues(PortIDType portId,
			InterfaceUsageType inUse) {
		// Port "1" drives entry 0 and port "3" drives entry 1, matched without regard to case;
		// this is the same mapping the framework adapter uses for edit icons and LEDs. Other ports
		// and a null port ID change nothing.
		if(portId!=null){
		if ("1".equalsIgnoreCase(portId.getPortId())) {
			TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.ETHERNET).get(0);
			ifObj.setLedState(getIFinUseStateEnum(inUse));
		} else if ("3".equalsIgnoreCase(portId.getPortId())) {
			TransmissionIFObject ifObj = getInterfaceList(IFTypeEnum.ETHERNET).get(1);
			ifObj.setLedState(getIFinUseStateEnum(inUse));
		}
		}
	}

	public TransmissionBaseController getTransmissionMainReference(){
		return myController;
	}

	private StateEnum getIFinUseStateEnum( InterfaceUsageType inUse ) {
		// Only the text "Yes", in any letter case, gives ENABLED; every other usage value gives
		// DISABLED.
		return "Yes".equalsIgnoreCase( inUse.getInterfaceUsageTypeStr() ) ? StateEnum.ENABLED : StateEnum.DISABLED;
	}
}
