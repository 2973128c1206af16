/*
 * Keeps the state behind the PWE equipment view as one shared instance holding two lists of
 * interface objects: four Ethernet and eight pseudowire. The lists are built when the instance is
 * created and rebuilt by clear. setTransmissionMainReference stores the controller, reads its
 * latest SCF data model, and sets the LED state of matching Ethernet and pseudowire objects from
 * their in-use settings. update stores the view listener it is given and asks it to redraw. Later
 * zoom actions go to that stored listener, so update has to run before a non-null zoom action
 * arrives.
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
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Used to instantiate model for PWE tab
 * 
 */
public class FCPWEModel implements ZoomActionUpdaterInterface {
	
	// used to update the UI
	private FCPWEViewUIListener viewStateChangeNotifier;
	/**
	 * Stays null until setTransmissionMainReference gets a non-null controller;
	 * getTransmissionMainReference hands it to the view listener for interface switching.
	 */
	private TransmissionBaseController myController;
	
	/**
	 * Only the ETHERNET and PWE keys are ever filled, so a lookup for any other type, such as
	 * E1T1, yields null.
	 */
	private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>>();
		
	/** Number of supported PWEs */	
	private static final int NO_OF_PWES = 8;
	
	/** Number of supported Ethernet interfaces */
	private static final int NO_OF_ETHERNET_IF = 4;
		
	/** to support the singleton behavior */
	protected static final FCPWEModel svgViewModel = new FCPWEModel();
		
	/**
	 * The instance is created eagerly during class initialisation, so every caller shares the same
	 * lists and controller reference.
	 */
	public static FCPWEModel getInstance() {return svgViewModel;}
	
	
	private FCPWEModel() {
		// The interface lists exist from construction on, so getInterafceList never needs a lazy
		// check for ETHERNET or PWE.
		initModel();
	}
	
	private void initModel() {
		// Ethernet list positions 0 to 3 are the slots that setEthernetValues addresses by port.
		myObjects.put(IFTypeEnum.ETHERNET, EqViewUtil.createTransmissionIFObjects("EIF",NO_OF_ETHERNET_IF));
		// Pseudowire list positions 0 to 7 hold pseudowire IDs 1 to 8 in setPWValues.
		myObjects.put(IFTypeEnum.PWE, EqViewUtil.createTransmissionIFObjects("PW",NO_OF_PWES));
	}
		
	/**
	 * Returns the list of interfaces of the specified type 
	 * @param type
	 */
	public ArrayList<TransmissionIFObject> getInterafceList(IFTypeEnum type) {
		// Returns the stored list itself, so LED changes made through it show up in later reads.
		return myObjects.get(type);
	}
	
	/**
	 * Resets the model to its initial interface lists
	 */
	public void clear() {
		// Dropping the old lists and building fresh ones discards every LED state set so far.
		myObjects.clear();
		initModel();
	}
	
	/**
	 * update the model and update view listener for any changes
	 */
	void update(FCPWEViewUIListener viewStateChangeNotifier) {
		// Each call replaces the stored listener, and later zoom forwarding uses whichever
		// listener was stored last.
		this.viewStateChangeNotifier = viewStateChangeNotifier;
		// notify listeners about that
		this.viewStateChangeNotifier.updateGraphicView();
	}
		
	@Override
	public void updateZoomAction(ZoomAction zoomAction) {
		// A null zoom action is only logged and goes no further.
		if(zoomAction == null) {
			EMLogger.logError("ZoomAction found null");
		} else {
			notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
		}		
	}

	/**
	 * Notify the listener about the zoom update
	 * @param eventType specifies the event type
	 * @param zoomAction is the zoom action to perform
	 */
	private void notifyListeners(DataModelUpdateEventTypeEnum eventType, ZoomAction zoomAction) {
		// The event type is not used; every call ends in performZoom on the stored listener.
		viewStateChangeNotifier.performZoom(zoomAction);
	}	

	public void setTransmissionMainReference(TransmissionBaseController controllerRef) {
		// A null controller leaves the model as it is, including any controller stored earlier.
		if(null!=controllerRef){
			myController=controllerRef;
			
			final SCFModelInstanceHandler mySCFModelInstanceHandler=myController.getSCFModelInstanceHandlerRef();
			final SCFDataModel myScfData = mySCFModelInstanceHandler.getLatestScfModel();
			
			// Each of the three sections checks its own chain of SCF objects, so a missing section
			// skips only that part.
			if(	null != myScfData &&
				null!=myScfData.getMyTRScmData() &&
				null!=myScfData.getMyTRScmData().getMyUnitmo()&&
				null!=myScfData.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList()){
				
				final Unitmo myUnitMO=myScfData.getMyTRScmData().getMyUnitmo();
				final ArrayList myInterfaceList= myUnitMO.getInterfaceSettingItemList();
				
				final Iterator myIter = myInterfaceList.iterator();
	
				while(myIter.hasNext()){
					final PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem)myIter.next();
					if(null != item){
						// setInterfaceValues has an empty body, so this loop changes no state.
						setInterfaceValues(item.getInterfaceID(),item.getInterfaceInUse());
					}
				}
			}
			
			if(	null != myScfData  &&
				null!=myScfData.getMyTRScmData() &&
				null!=myScfData.getMyTRScmData().getMyPseudoWireConfigmo()&&
				null!=myScfData.getMyTRScmData().getMyPseudoWireConfigmo().getMyPWSettings()){
			
				final PseudoWireConfigmo myPWConfigMO=myScfData.getMyTRScmData().getMyPseudoWireConfigmo();
				final ArrayList myPseudowireList= myPWConfigMO.getMyPWSettings();
				
				final Iterator myIter = myPseudowireList.iterator();
				
				while(myIter.hasNext()){
					final PWSettingsItem item = (PWSettingsItem)myIter.next();
					if(null != item){
						// A failure while parsing a pseudowire ID stops the remaining items from
						// being applied.
						setPWValues(item.getPwID(),item.getPwInUse());
					}
				}
			}
			
			if(	null != myScfData  &&
				null!=myScfData.getMyTRScmData() &&
				null!=myScfData.getMyTRScmData().getMyEthernetPortmo()&&
				null!=myScfData.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList()){
				
				final EthernetPortmo myEthernetMO=myScfData.getMyTRScmData().getMyEthernetPortmo();
				final ArrayList myethernetList= myEthernetMO.getPortInterfaceSettingsItemList();
				
				final Iterator myIter = myethernetList.iterator();
				
				while(myIter.hasNext()){
					final PortInterfaceSettingsItemList item = (PortInterfaceSettingsItemList)myIter.next();
					if(null != item){
						// Ports other than the four known IDs, and entries whose usage is null,
						// leave the Ethernet states unchanged.
						setEthernetValues(item.getPortID(),item.getPortInUse());
					}
				}
			}			
		}
	}
	
	private void setInterfaceValues(InterfaceIDType interfaceID,
			InterfaceUsageType interfaceInUse) {
		// Don't implement
		
	}

	private void setPWValues(PWIDType interfaceId, PWInUseType inUse) {
		// A non-numeric display string throws NumberFormatException, which propagates out of
		// setTransmissionMainReference.
		final int myInterfaceId = Integer.parseInt(interfaceId.getPWIDTypeStrForDisplay());
		
		// For an ID of "3", the object at index 2 is updated. IDs outside 1 to 8 are ignored.
		if(myInterfaceId>=1 && myInterfaceId<=8 ){
			final TransmissionIFObject ifObj = (TransmissionIFObject)this.getInterafceList(IFTypeEnum.PWE).get(myInterfaceId-1);
			// A usage string equal to "Yes", ignoring case, gives ENABLED; anything else gives
			// DISABLED.
			ifObj.setLedState(("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()))?StateEnum.ENABLED:StateEnum.DISABLED);
		}
	}
	
	private StateEnum getInUseStateEnum(InterfaceUsageType inUse){
		// Uses the same "Yes" rule as the pseudowire case, applied here to Ethernet port usage.
		return ("Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()))?StateEnum.ENABLED:StateEnum.DISABLED;
	}
	
	private void setEthernetValues(final PortIDType portId,final InterfaceUsageType inUse) {
		if(inUse != null){
			// The ports map in fixed order: FE1 to index 0, FE2 to 1, EIF3 SFP to 2 and EIF4 SFP
			// to 3.
			if(PortIDType.Port_FE1_FC.equals(portId)){
				final TransmissionIFObject ifObj = (TransmissionIFObject)this.getInterafceList(IFTypeEnum.ETHERNET).get(0);
				ifObj.setLedState(getInUseStateEnum(inUse));
			}else if(PortIDType.Port_FE2_FC.equals(portId)){
				final TransmissionIFObject ifObj = (TransmissionIFObject)this.getInterafceList(IFTypeEnum.ETHERNET).get(1);
				ifObj.setLedState(getInUseStateEnum(inUse));	
			}else if(PortIDType.Port_EIF3_SFP.equals(portId)){
				final TransmissionIFObject ifObj = (TransmissionIFObject)this.getInterafceList(IFTypeEnum.ETHERNET).get(2);
				ifObj.setLedState(getInUseStateEnum(inUse));
			}else if(PortIDType.Port_EIF4_SFP.equals(portId)){
				final TransmissionIFObject ifObj = (TransmissionIFObject)this.getInterafceList(IFTypeEnum.ETHERNET).get(3);
				ifObj.setLedState(getInUseStateEnum(inUse));
			}
		}
	}
	
	/**
	 * Returns null until a controller has been set.
	 */
	public TransmissionBaseController getTransmissionMainReference() {
		return myController;
	}

	/** Don't implement
	 * Clear all the cached values
	 */
	public void clearEditValues() {
		
	}	
	
	
}
