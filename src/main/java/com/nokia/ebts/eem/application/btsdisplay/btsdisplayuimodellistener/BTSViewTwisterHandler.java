/*
 * Handles a click on a twister view object by toggling its level between COLLAPSE and EXPANDED,
 * recording the level in the view model and returning notifications for the twister and every
 * object that shares its RP3 Port Number. Child objects are notified in three groups: general
 * objects first, then antenna ports and MHAs, each group sorted. Sectors are treated specially,
 * and the last BCF found is marked DefaultSelected. The shared view model reference is both read
 * and written throughout. All object and notification creation goes through a builder interface,
 * so a different builder can be injected. Add, remove, update and create are not handled and
 * return null.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * @brief BTSViewTwisterHandler:This class handles all the events received for Twister
 */
public class BTSViewTwisterHandler extends BTSViewObjectHandler {

	/**
	 * View model that click handling reads objects from and writes level and selection changes
	 * back into.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;
	/**
	 * Factory for notifications and handlers; only getNotifiedViewObjectInstance is used by this
	 * class's own code.
	 */
	private BTSViewTwisterHandlerBuilderInterface myBuilder = null;
	/**
	 * Index of the single value held in each property-map list.
	 */
	private static final int INDEX0 =0;
	
	/**
	 *  This class contain the instance of common classes for testability purpose
	 */
	protected static interface BTSViewTwisterHandlerBuilderInterface {

		NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject,
				UpdateTypeEnum updateType);

		ViewObject getViewObjectInstance();

		BTSViewFRMHandler getBTSViewFRMHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewSiteHandler getBTSViewSiteHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewTRXHandler getBTSViewTRXHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewTREHandler getBTSViewTREHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewTRSHandler getBTSViewTRSHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewMHAHandler getBTSViewMHAHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewRETHandler getBTSViewRETHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewESMxHandler getBTSViewESMxHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewFSMxHandler getBTSViewFSMxHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewBCFHandler getBTSViewBCFHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewAntPortHandler getBTSViewAntPortHandlerRef(
				ViewModelUpdateInterface viewModelReference);

		BTSViewSectorGroupHandler getBTSViewSectorGrpHandlerRef(
				ViewModelUpdateInterface viewModelReference);
	}
	
	/**
	 * Uses the default builder, which creates real instances.
	 */
	public BTSViewTwisterHandler(ViewModelUpdateInterface viewModelReference) {
		myViewModelReference = viewModelReference;
		myBuilder = new BTSViewTwisterHandlerBuilder();
	}

	/**
	 * Accepts an alternative builder in place of the default one, for example a test double.
	 */
	private BTSViewTwisterHandler(ViewModelUpdateInterface viewModelReference,
			BTSViewTwisterHandlerBuilderInterface builderRef) {
		myViewModelReference = viewModelReference;
		myBuilder = builderRef;
	}

	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject btsViewObj) {
		// Twisters are not added through this handler; this returns null rather than an empty
		// list.
		return null;
	}

	/* 
	 * @brief: This method handles Click event recevied on Twister object 
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject twisterViewObj) {

		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		// A null twister yields an empty list, and the logical-object step below is also skipped.
		if (null != twisterViewObj) {
			HashMap<String, ArrayList<String>> propertyMap = twisterViewObj.getPropertyMap();
			ArrayList<String> RP3PropertyList = propertyMap.get("RP3 Port Number");
			// A twister with no RP3 port value skips the toggle but still runs the logical-object
			// step at the end.
			if (null != RP3PropertyList && RP3PropertyList.size() != 0) {
				String RP3Port = RP3PropertyList.get(INDEX0);
				if (null != RP3Port) {
					String previousLevel = twisterViewObj.getLevel();
					// The match is case-sensitive, so only exact "COLLAPSE" or "EXPANDED" toggle;
					// any other level is logged and left unchanged.
					if ("COLLAPSE".equals(previousLevel)) {
						twisterViewObj.setLevel("EXPANDED");
						ArrayList<String> propertyList = new ArrayList<String>(1);
						String key = "Level";
						propertyList.add("EXPANDED");
						// A clone is stored because the local list is cleared on the next line;
						// storing the list itself would leave an empty Level value in the map.
						twisterViewObj.getPropertyMap().put(key, (ArrayList<String>) propertyList.clone());
						propertyList.clear();
						myViewModelReference.updateObject(twisterViewObj);
						updatedViewObjectList.add(myBuilder.getNotifiedViewObjectInstance(twisterViewObj,
										       	UpdateTypeEnum.LEVELCHANGE));
						// The twister's own notification comes first, followed by those for its
						// children.
						updatedViewObjectList.addAll(getUpdatedLevelChangeList("EXPANDED", RP3Port));
					} else if ("EXPANDED".equals(previousLevel)) {
						twisterViewObj.setLevel("COLLAPSE");
						ArrayList<String> propertyList = new ArrayList<String>(1);
						String key = "Level";
						propertyList.add("COLLAPSE");
						twisterViewObj.getPropertyMap().put(key, (ArrayList<String>) propertyList.clone());
						propertyList.clear();
						myViewModelReference.updateObject(twisterViewObj);
						updatedViewObjectList.add(myBuilder.getNotifiedViewObjectInstance(twisterViewObj, 
											UpdateTypeEnum.LEVELCHANGE));
						ArrayList<NotifiedViewObject> updatedCollapseLevelChangeList = getUpdatedLevelChangeList("COLLAPSE", RP3Port);
						updatedViewObjectList.addAll(updatedCollapseLevelChangeList);
					} else {
						EMLogger.logError("Unsupported level for for twister");
					}
				} else {
					EMLogger.logError("RP3 port property for the twister object cannot be null :" + twisterViewObj.getObjectId());
				}
			}
			
			// Runs for every non-null twister, whether or not it toggled, and its results are
			// appended after all level-change notifications.
			ArrayList<NotifiedViewObject> tobeRemovedLogicalObj = super.handleLogicalObjectDisplay(new ArrayList<ViewObject>(), myViewModelReference);
			updatedViewObjectList.addAll(tobeRemovedLogicalObj);
		}
		return updatedViewObjectList;
	}

	/* 
	 * @brief: When twister object has received click event for Expand/Collapse state change, 
	 * its child objects has to be notified with either level change.
	 */
	private ArrayList<NotifiedViewObject> getUpdatedLevelChangeList(String updatedLevel, String RP3Port) {

		// Holds general child notifications, with sorted antenna ports, sorted MHAs and the BCF
		// update appended after them in that order.
		ArrayList<NotifiedViewObject> updatedViewObjectList = new ArrayList<NotifiedViewObject>();
		ArrayList<NotifiedViewObject> mhaList = new ArrayList<NotifiedViewObject>();
		// The twister itself matches its own RP3 port, so it is part of this list and is skipped
		// by the type check below.
		ArrayList<ViewObject> tobeUpdatedObjectList = getObjectList(RP3Port);
		List antPortList = new ArrayList<>();
		// Antenna ports and MHAs are not excluded by the later type check, so each of them also
		// gets a second LEVELCHANGE entry in the general list.
		for (ViewObject updatedObject : tobeUpdatedObjectList) {
			if (ObjectTypeEnum.AntennaPort == updatedObject.getObjectType() || 
					ObjectTypeEnum.RRH_AntennaPort == updatedObject.getObjectType()) {
				updatedObject.setLevel(updatedLevel);
				NotifiedViewObject updatedObj = myBuilder.getNotifiedViewObjectInstance(updatedObject, UpdateTypeEnum.LEVELCHANGE);
				antPortList.add(updatedObj);
			} else if (ObjectTypeEnum.MHA == updatedObject.getObjectType() || 
					ObjectTypeEnum.RRH_MHA ==  updatedObject.getObjectType()){
				updatedObject.setLevel(updatedLevel);
				NotifiedViewObject updatedObj = myBuilder.getNotifiedViewObjectInstance(updatedObject, UpdateTypeEnum.LEVELCHANGE);
				mhaList.add(updatedObj);
			}
			
			// Twister, TRX and antenna-port-label objects get no entry in the general list.
			if (ObjectTypeEnum.Twister == updatedObject.getObjectType() || ObjectTypeEnum.TRX == updatedObject.getObjectType()
					|| ObjectTypeEnum.ANTPORTLABEL== updatedObject.getObjectType()) {
				continue;
			}

			// On expand, a sector is set to COLLAPSE and sent as DELETED rather than as a level
			// change. On collapse, it is removed from the displayed logical objects and then sent
			// as a COLLAPSE level change.
			if (updatedLevel.equalsIgnoreCase("EXPANDED")) {
				if (ObjectTypeEnum.SECTOR == updatedObject.getObjectType()) {
					updatedObject.setLevel("COLLAPSE");
					NotifiedViewObject updatedObj = myBuilder.getNotifiedViewObjectInstance(updatedObject, UpdateTypeEnum.DELETED);
					updatedViewObjectList.add(updatedObj);
					continue;
				}
			} else {
				if (updatedLevel.equalsIgnoreCase("COLLAPSE")) {
					if (ObjectTypeEnum.SECTOR == updatedObject.getObjectType()) {
						myViewModelReference.removeCurrentDisplayedLogicalObject(updatedObject);
					}
				}
			}
			updatedObject.setLevel(updatedLevel);
			NotifiedViewObject updatedObj = myBuilder.getNotifiedViewObjectInstance(updatedObject, UpdateTypeEnum.LEVELCHANGE);
			updatedViewObjectList.add(updatedObj);
			
		}
		
		// Sorting happens after the loop, so these groups keep their own order regardless of where
		// they appear in the view model.
		Collections.sort(antPortList, new AntennaPortsComparator());
		Collections.sort(mhaList, new BTSViewObjectHandler.MHAObjComparator());
		updatedViewObjectList.addAll(antPortList);
		updatedViewObjectList.addAll(mhaList);
		
		// If there are several BCFs, the loop keeps the last one. The BCF is given DefaultSelected
		// "true", written back, and sent as UPDATED.
		ArrayList<ViewObject> bcfList = myViewModelReference.findObjectbyType(ObjectTypeEnum.BCF.toString());
		if(null != bcfList && bcfList.size()>INDEX0){
			ViewObject bcf = null;
			for(ViewObject vob : bcfList){
				bcf = vob;
			}
			ArrayList<String> propertyList = new ArrayList<String>();
			propertyList.add("true");
			bcf.getPropertyMap().put("DefaultSelected", propertyList);
			myViewModelReference.updateObject(bcf);
			NotifiedViewObject updatedBCFNtfdObject = myBuilder.getNotifiedViewObjectInstance(bcf, UpdateTypeEnum.UPDATED);
			updatedViewObjectList.add(updatedBCFNtfdObject);
		}else{
			EMLogger.logError("No BCF object found in ViewModel");
		}
		return updatedViewObjectList;

	}

	/**
	 * Orders antenna ports numerically by RP3 Port Number, then Position in chain, then Port
	 * Position. For example, (1,0,2) against (1,0,1) gives 1, so the second sorts first. The -1
	 * branch is not reached from this class, because its list holds only antenna-port types.
	 */
	public class AntennaPortsComparator implements Comparator<NotifiedViewObject> {
		@Override
		public int compare(NotifiedViewObject Obj1, NotifiedViewObject Obj2) {
			if (!(Obj1.getMyViewObject().getObjectType().equals(ObjectTypeEnum.AntennaPort) ||
					Obj1.getMyViewObject().getObjectType().equals(ObjectTypeEnum.RRH_AntennaPort))
					|| !(Obj2.getMyViewObject().getObjectType().equals(ObjectTypeEnum.AntennaPort) ||
							Obj2.getMyViewObject().getObjectType().equals(ObjectTypeEnum.RRH_AntennaPort))){
				return -1;
			}

			int Obj1antPort = getProperty(Obj1,"RP3 Port Number");
			int Obj2antPort = getProperty(Obj2,"RP3 Port Number");
			if (Obj1antPort == Obj2antPort){
				int posInCHain1 = getProperty(Obj1, "Position in chain");
				int posInCHain2 = getProperty(Obj2, "Position in chain");
				if(posInCHain1==posInCHain2){
					int rp3Port1 = getProperty(Obj1, "Port Position");
					int rp3Port2 = getProperty(Obj2, "Port Position");
					return rp3Port1 - rp3Port2;
				}
				return posInCHain1-posInCHain2;
			}
			return Obj1antPort-Obj2antPort;
		}
		/**
		 * Parses the first value for the key as an int. A missing key throws NullPointerException,
		 * and a non-numeric value throws NumberFormatException.
		 */
		private int getProperty(NotifiedViewObject obj, String key) {
			String portNo = (String) obj.getMyViewObject().getPropertyMap()
					.get(key).get(0);
			return Integer.parseInt(portNo);
		}
	}
	
	/**
	 * Compares the first RP3 Port Number value case-insensitively and keeps view-model order;
	 * objects without that property are left out.
	 */
	private ArrayList<ViewObject> getObjectList(String RP3Port) {

		ArrayList<ViewObject> objectList = new ArrayList<ViewObject>();
		ArrayList<ViewObject> viewModelObjects = this.myViewModelReference
				.getObjects();
		for (ViewObject viewObject : viewModelObjects) {
			ArrayList<String> propertyList_RP3Port = viewObject
					.getPropertyMap().get(
							"RP3 Port Number");
			if (null != propertyList_RP3Port
					&& propertyList_RP3Port.size() != 0) {
				String RP3PortStr = propertyList_RP3Port.get(INDEX0);
				if (RP3Port.equalsIgnoreCase(RP3PortStr)) {
					objectList.add(viewObject);
				}
			}
		}

		return objectList;

	}

	/**
	 * Removal is not handled for twisters and returns null.
	 */
	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(
			ViewObject btsViewObj) {

		return null;
	}

	/**
	 * Updates are not handled for twisters and return null.
	 */
	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(
			ViewObject btsViewObj) {

		return null;
	}
	
	/**
	 *  This class implements BTSViewTwisterHandlerBuilderInterface and provides
	 *  getNotifiedViewObjectInstance, getViewObjectInstance
	 */
	private class BTSViewTwisterHandlerBuilder implements
			BTSViewTwisterHandlerBuilderInterface {

		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(
				ViewObject viewObject, UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject, updateType);
		}
		
		@Override
		public ViewObject getViewObjectInstance() {

			return new ViewObject();
		}

		/**
		 * In FC launching mode this returns an IRM handler typed as the FRM handler.
		 */
		@Override
		public BTSViewFRMHandler getBTSViewFRMHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			if (EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.FC) {
				return new BTSViewIRMHandler(viewModelReference);
			}
			else {
				return new BTSViewFRMHandler(viewModelReference);
			}
		}

		@Override
		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewAntPortHandler(viewModelReference);
		}

		@Override
		public BTSViewBCFHandler getBTSViewBCFHandlerRef(ViewModelUpdateInterface viewModelReference) {
			return new BTSViewBCFHandler(viewModelReference);
		}

		@Override
		public BTSViewESMxHandler getBTSViewESMxHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewESMxHandler(viewModelReference);
		}

		@Override
		public BTSViewFSMxHandler getBTSViewFSMxHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewFSMxHandler(viewModelReference);
		}

		@Override
		public BTSViewMHAHandler getBTSViewMHAHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewMHAHandler(viewModelReference);
		}

		@Override
		public BTSViewSiteHandler getBTSViewSiteHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewSiteHandler(viewModelReference);
		}

		@Override
		public BTSViewTREHandler getBTSViewTREHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewTREHandler(viewModelReference);
		}

		@Override
		public BTSViewTRSHandler getBTSViewTRSHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewTRSHandler(viewModelReference);
		}

		@Override
		public BTSViewTRXHandler getBTSViewTRXHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewTRXHandler(viewModelReference);
		}

		@Override
		public BTSViewRETHandler getBTSViewRETHandlerRef(
				ViewModelUpdateInterface viewModelReference) {
			return new BTSViewRETHandler(viewModelReference);
		}
		
		@Override
		public BTSViewSectorGroupHandler getBTSViewSectorGrpHandlerRef(ViewModelUpdateInterface viewModelReference){
			return new BTSViewSectorGroupHandler(viewModelReference);
		}
	}

	/**
	 * Twister view objects are not built from BTS objects here, so this returns null.
	 */
	@Override
	public ViewObject createViewObject(BTSObject btsObj) {
		return null;
	}

}
