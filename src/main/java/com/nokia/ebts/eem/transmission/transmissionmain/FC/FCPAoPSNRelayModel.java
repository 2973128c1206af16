/*
 * Holds the LED state of the relay view's interfaces in one shared instance and fills it from the
 * latest configuration model. The instance keeps three lists of interface objects keyed by type:
 * four Ethernet, eight pseudowire and four E1. setTransmissionMainReference reads the interface,
 * pseudowire and Ethernet port settings from the controller's configuration model and sets each
 * matching object to ENABLED or DISABLED. The view listener reads these lists through the object
 * adapter and registers itself through update, which also triggers a redraw. After that,
 * updateZoomAction forwards zoom actions to the listener.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.FC;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EqViewUtil;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.IFTypeEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.StateEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.TransmissionIFObject;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.fiqa.DataModelUpdateEventTypeEnum;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/************************************************************/
/**
 * This class represents the domain model for FC PAoPSN Relay
 */
public class FCPAoPSNRelayModel implements ZoomActionUpdaterInterface {

	/**
	 * Set only by update, and notifyListeners reads it, so update must run before a non-null zoom
	 * action arrives.
	 */
	private FCPAoPSNRelayViewUIListener viewStateChangeNotifier;	
	private TransmissionBaseController myController;	
	/**
	 * Maps each interface type to its ordered list of objects; the set methods below use list
	 * index = interface number minus one.
	 */
	private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>>();
	
	private static final int NO_OF_ETHERNET_IF = 4;
	private static final int NO_OF_PWEs = 8;
	private static final int NO_OF_E1 = 4;

	/**
	 * Created eagerly when the class loads, so every caller of getInstance shares one model and
	 * its LED states.
	 */
	protected static final FCPAoPSNRelayModel svgViewModel = new FCPAoPSNRelayModel();

	public static FCPAoPSNRelayModel getInstance() {
		return svgViewModel;
	}

	private FCPAoPSNRelayModel() {
		initModel();
	}

	/**
	 * Puts freshly built lists for all three types; clear depends on this to drop every LED state
	 * set earlier.
	 */
	private void initModel() {
		// Creating Ethernet Interface Objects
		myObjects.put(IFTypeEnum.ETHERNET,
				EqViewUtil.createTransmissionIFObjects("EIF", NO_OF_ETHERNET_IF));

		// Creating PWE Interface Objects
		myObjects.put(IFTypeEnum.PWE,
				EqViewUtil.createTransmissionIFObjects("PW", NO_OF_PWEs));

		// Creating E1 Interface Objects
		myObjects.put(IFTypeEnum.E1T1,
				EqViewUtil.createTransmissionIFObjects("IF", NO_OF_E1));
	}
	
	/**
	 * Returns the live list, not a copy, so the set methods and the adapter work on the same
	 * objects; a type not put by initModel yields null.
	 */
	public ArrayList<TransmissionIFObject> getInterafceList(IFTypeEnum type) {
		return myObjects.get(type);
	}

	public void clear() {
		myObjects.clear();
		initModel();
	}

	/**
	 * Remembers the listener for later zoom forwarding and asks it to redraw at once.
	 */
	void update(FCPAoPSNRelayViewUIListener viewStateChangeNotifier) {
		this.viewStateChangeNotifier = viewStateChangeNotifier;
		viewStateChangeNotifier.updateGraphicView();
	}

	@Override
	public void updateZoomAction(ZoomAction zoomAction) {
		// A null action is logged and dropped instead of reaching the listener.
		if(zoomAction == null) {
			EMLogger.logError("ZoomAction found null");
		} else {
			notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
		}
	}
	
	/**
	 * The event type is not used; every call becomes a zoom on the stored listener.
	 */
	private void notifyListeners(DataModelUpdateEventTypeEnum eventType, ZoomAction zoomAction){
		viewStateChangeNotifier.performZoom(zoomAction); 
	}	
	
	/**
	 * method to pass reference of TransmissionController
	 */
	public void setTransmissionMainReference(TransmissionBaseController controllerRef){
		// A null controller leaves both the stored controller and the LED states unchanged.
		if(null != controllerRef){			
			myController = controllerRef;
			//set the interfaces values
			SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();

			// Each of the three sections below is guarded on its own, so a model lacking one
			// section still applies the other two; null list entries are skipped.
			SCFDataModel myScfData = mySCFModelInstanceHandler.getLatestScfModel();

			//set interface settings
			if(null != myScfData && null != myScfData.getMyTRScmData() && null != myScfData.getMyTRScmData().getMyUnitmo() && null != myScfData.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList()){
				Unitmo myUnitMO = myScfData.getMyTRScmData().getMyUnitmo();
				ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();
				Iterator myIter = myInterfaceList.iterator();
				PlatformInterfaceSettingsItem item;	        
				while(myIter.hasNext()){
					item = (PlatformInterfaceSettingsItem)myIter.next();
					if(null != item){
						//set interface value as per interface usage type
						setInterfaceValues(item.getInterfaceID(), item.getInterfaceInUse());
					}
				}
			}

			//set pseudowire settings
			if(null != myScfData && null != myScfData.getMyTRScmData() && null != myScfData.getMyTRScmData().getMyPseudoWireConfigmo() && null != myScfData.getMyTRScmData().getMyPseudoWireConfigmo().getMyPWSettings()){
				PseudoWireConfigmo myPWConfigMO = myScfData.getMyTRScmData().getMyPseudoWireConfigmo();
				ArrayList myPseudowireList = myPWConfigMO.getMyPWSettings();
				Iterator myIter = myPseudowireList.iterator();
				PWSettingsItem item;	        
				while(myIter.hasNext()){
					item = (PWSettingsItem)myIter.next();
					if(null != item){
						//set interface value as per interface usage type
						setPWValues(item.getPwID(), item.getPwInUse());
					}
				}
			}
			
			//set ethernet settings
			if(null != myScfData && null != myScfData.getMyTRScmData() && null != myScfData.getMyTRScmData().getMyEthernetPortmo() && null != myScfData.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList()){
				//get all PortInterfaceSettingsList object
				EthernetPortmo myEthernetMO = myScfData.getMyTRScmData().getMyEthernetPortmo();
				ArrayList myethernetList = myEthernetMO.getPortInterfaceSettingsItemList();
				Iterator myIter = myethernetList.iterator();
				PortInterfaceSettingsItemList item;	        
				while(myIter.hasNext()){
					item = (PortInterfaceSettingsItemList)myIter.next();
					if(null != item){
						//set interface value as per interface usage type
						setEthernetValues(item.getPortID(), item.getPortInUse());
					}
				}
			}
		}//end of if for myController
	}
	
	/**
	 * The configuration stores usage as a string; only "Yes", in any letter case, gives ENABLED,
	 * and every other value gives DISABLED.
	 */
	private StateEnum getInUseStateEnum(PWInUseType inUse) {
		return "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED:StateEnum.DISABLED;
	}
	
	private void setPWValues(PWIDType interfaceId, PWInUseType inUse){			
		// The display form of the pseudowire id is parsed as a number; ids 1 to 8 map to list
		// indexes 0 to 7, e.g. id 3 sets the third object, and any other id is ignored.
		int pwID = Integer.parseInt(interfaceId.getPWIDTypeStrForDisplay());
		if (pwID >= 1 && pwID <= 8) {
			getInterafceList(IFTypeEnum.PWE).get(pwID - 1).setLedState(getInUseStateEnum(inUse));
		}
	}
	
	private StateEnum getInUseStateEnum(InterfaceUsageType inUse) {
		return "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr())?StateEnum.ENABLED:StateEnum.DISABLED;
	}
	
	private void setInterfaceValues(InterfaceIDSuper interfaceId, InterfaceUsageType inUse){
		// The interface id string must be numeric, since a non-numeric id makes Integer.parseInt
		// throw NumberFormatException out of setTransmissionMainReference.
		int pwID = Integer.parseInt(interfaceId.getInterfaceID());
		// interfaces 1-4 and 9-12 both map onto the four E1 objects
		if ((pwID >= 1 && pwID <= 4) || (pwID >= 9 && pwID <= 12)) {
			// Folds 9 to 12 onto 1 to 4 and leaves 1 to 4 unchanged, e.g. 11 % 8 = 3 selects index
			// 2, the same object that id 3 selects.
			pwID %= 8;
			TransmissionIFObject ifObj = getInterafceList(IFTypeEnum.E1T1).get(pwID-1);
			ifObj.setLedState(getInUseStateEnum(inUse));
		}
	}
	
	private void setEthernetValues(PortIDType portId, InterfaceUsageType inUse){
		
		// A port without a usage value keeps its current LED state; ports other than the four
		// listed below are ignored.
		if(inUse!=null) { 
			// The two FE ports map to indexes 0 and 1, and the two SFP ports map to indexes 2 and
			// 3.
			if(PortIDType.Port_FE1_FC.equals(portId))
				getInterafceList(IFTypeEnum.ETHERNET).get(0).setLedState(getInUseStateEnum(inUse));
			else if(PortIDType.Port_FE2_FC.equals(portId))
				getInterafceList(IFTypeEnum.ETHERNET).get(1).setLedState(getInUseStateEnum(inUse));
			else if(PortIDType.Port_EIF3_SFP.equals(portId))
				getInterafceList(IFTypeEnum.ETHERNET).get(2).setLedState(getInUseStateEnum(inUse));
			else if(PortIDType.Port_EIF4_SFP.equals(portId))
				getInterafceList(IFTypeEnum.ETHERNET).get(3).setLedState(getInUseStateEnum(inUse));
		}
	}
		
	/**
	 * method to get reference of TransmissionController
	 */
	public TransmissionBaseController getTransmissionMainReference(){
		// Null until setTransmissionMainReference receives a non-null controller; the listener
		// checks for null before switching interfaces.
		return myController;
	}
}
