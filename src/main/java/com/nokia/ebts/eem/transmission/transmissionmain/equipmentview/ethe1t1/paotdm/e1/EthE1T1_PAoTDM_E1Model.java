/*
 * Holds the single shared model for the E1/T1 equipment view: a map from interface type to a fixed
 * list of eight interface objects, built when the class loads and rebuilt by clear.
 * setTransmissionMainReference reads the latest SCF data through the controller and sets each
 * slot's LED from whether that interface is in use. The adapters in this package then read and
 * change these same objects. The view listener registers itself through update, which also pushes
 * a redraw, and zoom notifications go to whichever listener last called update.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.ethe1t1.paotdm.e1;

import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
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
 * Model class for SVG view
 * 
 */

public class EthE1T1_PAoTDM_E1Model implements ZoomActionUpdaterInterface{
	/**
	 * Set only by update, and read by notifyListeners when a zoom is forwarded.
	 */
	private EthE1T1_PAoTDM_E1ViewUIListener viewStateChangeNotifier;
	
	/**
	 * Number of interface slots in the list; the index mappings in this package fold ids above it
	 * back onto these slots.
	 */
	private final static int NO_OF_E1T1 = 8;
	/**
	 * Keyed by interface type; initModel is the only writer and it fills only the E1T1 entry.
	 */
	private HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>> myObjects = new HashMap<IFTypeEnum, ArrayList<TransmissionIFObject>>();
	/**
	 * Eager singleton created when the class loads; with the constructor private, all views and
	 * adapters share this one state.
	 */
	private static EthE1T1_PAoTDM_E1Model svgViewModel=new EthE1T1_PAoTDM_E1Model();
	
	private TransmissionBaseController myController;
	
	/**
	 * returns the static instance of EthE1T1_PAoTDM_E1Model
	 * @return EthE1T1_PAoTDM_E1Model
	 */
	public static EthE1T1_PAoTDM_E1Model getInstance(){
		return svgViewModel;
	}
	
	private EthE1T1_PAoTDM_E1Model(){
		 initModel();
	}

	private void initModel() {
		// Asks EqViewUtil for NO_OF_E1T1 new interface objects and replaces whatever list was
		// stored for E1T1.
		myObjects.put(IFTypeEnum.E1T1, EqViewUtil.createTransmissionIFObjects("IF", NO_OF_E1T1));
		
	}
	
	public void clear() {
		// The old objects are discarded, so a reference to the previous list goes stale and
		// callers must fetch the list again after clear.
		myObjects.clear();
		initModel();
		
	}
	/**
	 * returns the list of all the interface in Equipment View
	 * @return ArrayList<TransmissionIFObject>
	 */
	public ArrayList<TransmissionIFObject> getInterafceList(IFTypeEnum type){
		// Returns null for any type other than E1T1, since only that key is stored.
		return myObjects.get(type);
	}
	
	/**
	 * updates view by calling updateGraphicView() of EthE1T1_PAoTDM_E1ViewUIListener to 
	 * to reflect the changes
	 * @param viewStateChangeNotifier
	 */
	void update(EthE1T1_PAoTDM_E1ViewUIListener viewStateChangeNotifier){
		// Remembers the caller so later zoom notifications reach it, then redraws at once.
		this.viewStateChangeNotifier=viewStateChangeNotifier;
		viewStateChangeNotifier.updateGraphicView();
	}
	
	/**
	 * updates zoom when view is clicked with zoom
	 */
	@Override
	public void updateZoomAction(ZoomAction zoomAction) {
		// A null zoom is logged and dropped instead of being forwarded.
		if (zoomAction == null) {
			EMLogger.logError("ZoomAction found null");
		} else {
			notifyListeners(DataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
		}
	}
	
	/**
	 * notifies EthE1T1_PAoTDM_E1ViewUIListener to element is zoomed
	 * @param updateEventTypeEnum
	 * @param zoomAction
	 */
	private void notifyListeners(DataModelUpdateEventTypeEnum updateEventTypeEnum, ZoomAction zoomAction){
		// The event type argument is ignored; each notification becomes a zoom on the registered
		// listener.
		viewStateChangeNotifier.performZoom(zoomAction);
	}

	public void setTransmissionMainReference(TransmissionBaseController controllerRef) {
		// A null controller leaves the previous controller and all LED states unchanged.
		if (null != controllerRef) {
			TransmissionBaseController transController = controllerRef;
			myController = transController;
			SCFModelInstanceHandler mySCFModelInstanceHandler = myController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
			// Each level of the SCF data may be absent; if any is, only the controller reference
			// is stored and no LED changes.
			if (null != scfDataModel && null != scfDataModel.getMyTRScmData() && null != scfDataModel.getMyTRScmData().getMyUnitmo()) {
				Unitmo myUnitMO = scfDataModel.getMyTRScmData().getMyUnitmo();
				// Raw list, so each element is cast, and null entries are skipped.
				ArrayList myInterfaceList = myUnitMO.getInterfaceSettingItemList();
				Iterator myIter = myInterfaceList.iterator(); 
				while (myIter.hasNext()) {
					PlatformInterfaceSettingsItem item = (PlatformInterfaceSettingsItem)myIter.next();
					if (null != item) {
						// Later items for the same slot overwrite earlier ones; ids 2 and 10 both
						// land on element 1, and the last one read wins.
						setInterfaceValues(item.getInterfaceID() , item.getInterfaceInUse());
					}
				}
			}
		}
		
	}

	/**
	 * Maps interface numbers 1..8 and 9..16 onto slots 1..8, as the adapters do (10 becomes 2,
	 * 14 becomes 6). Other numbers have no slot and are skipped. A non-numeric id makes parseInt
	 * throw.
	 */
	private void setInterfaceValues(InterfaceIDType interfaceId,InterfaceUsageType inUse) {
		int inTFid = Integer.parseInt(interfaceId.getInterfaceID());
		
		// The range check keeps the index in 0..7: id 16 gives (16 - 1) % 8 = 7, and id 1 gives 0.
		if (inTFid < 1 || inTFid > 2 * NO_OF_E1T1) {
			return;
		}
		
		TransmissionIFObject ifObj = getInterafceList(IFTypeEnum.E1T1).get((inTFid - 1) % NO_OF_E1T1);
		ifObj.setLedState(getIFinUseStateEnum(inUse));

	}

	private StateEnum getIFinUseStateEnum(InterfaceUsageType inUse) {
		// Case-insensitive match on "Yes"; any other usage string, and a null one, gives DISABLED.
		return "Yes".equalsIgnoreCase(inUse.getInterfaceUsageTypeStr()) ? StateEnum.ENABLED : StateEnum.DISABLED;
	}

	public TransmissionBaseController getTransmissionMainReference() {
		// Null until setTransmissionMainReference is given a non-null controller; the view
		// listener checks for null before switching interfaces.
		return myController;
	}

	public void clearEditValues() {
		// Resets edit states on the current E1T1 objects only.
		EqViewUtil.clearEditStatesForeachIF(getInterfaceList(IFTypeEnum.E1T1));
	}

	/**
	 * Same lookup as getInterafceList; the adapters call that spelling, clearEditValues calls this
	 * one.
	 */
	public ArrayList<TransmissionIFObject> getInterfaceList(IFTypeEnum type) { 
		return myObjects.get(type);
	}

}
