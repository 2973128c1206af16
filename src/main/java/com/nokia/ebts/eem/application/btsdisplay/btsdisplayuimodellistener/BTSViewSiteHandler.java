/*
 * Builds the site node of the BTS display and keeps it in step with a shared view model.
 * createViewObject turns a SITE into a ViewObject: a property map with the parent id, the
 * commissioned status, a module identifier chosen by launching mode, and a set of localized header
 * labels. The add, update, remove and click methods apply that object to the
 * ViewModelUpdateInterface and return NotifiedViewObject lists that describe each change.
 * Commissioned status links them: a site whose status is "NO" gets an ALD node when added, and
 * updating it to "YES" removes that node. Notifications and the ALD object are made through a
 * builder.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMMain;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;
import com.nokia.ebts.eem.common.viewframework.viewmodel.UpdateTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * <h1>BTSViewSiteHandler</h1> This class is responsible for handling site
 * object related information and creates the corresponding view objects and
 * view model notifications.
 */
public class BTSViewSiteHandler extends BTSViewObjectHandler {

	/**
	 * Shared view model; every add, remove, update and click goes through it, so the returned
	 * notifications match its contents.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;
	/**
	 * Factory for NotifiedViewObject and the bare ALD ViewObject, so the private constructor can
	 * swap in another implementation.
	 */
	private BTSViewSiteHandlerBuilderInterface myBuilder = null;
	/**
	 * Index of the single value held in each one-element property list.
	 */
	private static final int INDEX0 = 0;

	/**
	 * Constructor to instantiate the Builder class for
	 * {@link NotifiedViewObject}
	 * 
	 * @param viewModelReference
	 *            {@link ViewModelUpdateInterface}
	 */
	public BTSViewSiteHandler(ViewModelUpdateInterface viewModelReference) {
		this.myViewModelReference = viewModelReference;
		// The default builder just calls the constructors.
		this.myBuilder = new BTSViewSiteHandlerBuilder();

	}

	/**
	 * Constructor to assign the values for member variables
	 * 
	 * @param viewModelReference
	 *            {@link ViewModelUpdateInterface}
	 * @param builderRef
	 *            {@link BTSViewSiteHandlerBuilderInterface}
	 */
	private BTSViewSiteHandler(ViewModelUpdateInterface viewModelReference, BTSViewSiteHandlerBuilderInterface builderRef) {
		// Only reachable from inside this class; it takes any builder implementation instead of
		// the default one.
		this.myViewModelReference = viewModelReference;
		this.myBuilder = builderRef;

	}	

	/**
	 * This method creates and populates the {@link ViewObject} object based on
	 * the {@link BTSObject} input
	 * @param btsObj
	 *            {@link BTSObject} Object
	 * 
	 * @return {@link ViewObject} object corresponding input {@link BTSObject}
	 *         Object
	 */
	@Override
	public ViewObject createViewObject(BTSObject btsObj) {
		// Stays null when btsObj is null or its name is null, and is returned as is in those
		// cases.
		ViewObject viewObject = null;
		if (null != btsObj) {

			// Starts from the properties the base class adapts, then adds site-specific keys to
			// the same map.
			LinkedHashMap<String, ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);

			// One list is reused: add a value, store a clone, then clear, so no two map entries
			// share the same list.
			ArrayList<String> tempList = new ArrayList<String>(1);
			tempList.add(btsObj.getParentId());
			propertyMap.put("Parent Id", (ArrayList<String>) tempList.clone());
			// The SITE cast on the next line throws ClassCastException if btsObj is any other
			// BTSObject type.
			tempList.clear();

			/*** Adapting Commissioned **/
			String CommisionedStatus = ((SITE)btsObj).getCommissionedStr();
			tempList.add(CommisionedStatus);
			propertyMap.put("Commissioned", (ArrayList<String>) tempList.clone());

			boolean selectedState = false;
			String objectId = null;
			ArrayList<String> modIdentifierList = new ArrayList<String>();
			// EP maps to the EDGE label, ME to MULTIRADIO, GF to MULTIRADIO_10, and any other
			// mode, including ones added later, to COMPACT.
			if (EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.EP) {
				modIdentifierList.add(EMResourceBundle.getMessage(ResourceBundleType.EMUI_FLEXI_EDGE));
			} else if (EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.ME) {
				modIdentifierList.add(EMResourceBundle.getMessage(ResourceBundleType.EMUI_FLEXI_MULTIRADIO));
			} else if (EMMain.getLaunchingMode().getLaunchingModeBTSType() == LaunchingModeBTSType.GF) {
				modIdentifierList.add(EMResourceBundle.getMessage(ResourceBundleType.EMUI_FLEXI_MULTIRADIO_10));
			} else {
				modIdentifierList.add(EMResourceBundle.getMessage(ResourceBundleType.EMUI_FLEXI_COMPACT));
			}
			propertyMap.put("Module identifier", (ArrayList<String>) modIdentifierList.clone());

			if (null != modIdentifierList) {

				// The name becomes the object id, which findObject later uses to look the site up.
				objectId = btsObj.getName();
				if (null != objectId) {
					boolean mouseOver = false;
					// Every new site starts unselected, without mouse-over, and under the parent
					// id taken from btsObj.
					viewObject = new ViewObject(ObjectTypeEnum.Site, selectedState, objectId, mouseOver, propertyMap,
							DefaultSelectedStateEnum.DEFAULT_UNSELECTED, btsObj.getParentId());

					// level is collapsed when the site is not commissioned
					if (getMessage(ResourceBundleType.MAP_NO).equalsIgnoreCase(CommisionedStatus)) {
						viewObject.setLevel("COLLAPSE");
					} else {
						viewObject.setLevel("EXPANDED");
					}

					// The remaining keys hold one label each and are read by the display as child
					// headers of the site.
					ArrayList<String> proptyValList = new ArrayList<String>(1);
					proptyValList.add("default");
					viewObject.getPropertyMap().put("View State",
							(ArrayList<String>) proptyValList.clone());
					proptyValList.clear();

					/**** Adding node at same level as BTS object ****/
					proptyValList.add(getMessage(ResourceBundleType.ANTENNA));
					viewObject.getPropertyMap().put("ANT_HEAD",
							(ArrayList<String>) proptyValList.clone());
					proptyValList.clear();

					proptyValList.add(getMessage(ResourceBundleType.MHA));
					viewObject.getPropertyMap().put("MHA_HEAD",
							(ArrayList<String>) proptyValList.clone());
					proptyValList.clear();

					proptyValList.add(getMessage(ResourceBundleType.RET));
					viewObject.getPropertyMap().put("RET_HEAD",
							(ArrayList<String>) proptyValList.clone());
					proptyValList.clear();

					// Adding ALD node in case is not commissioned
					String CommissionedStatus = (String) ((ArrayList<String>) viewObject.getPropertyMap()
							.get("Commissioned")).get(INDEX0);
					// This check uses the literal "NO", case-insensitive, and a null status throws
					// NullPointerException here; only then is the ALD header added.
					if (CommissionedStatus.equalsIgnoreCase("NO")) {
						proptyValList.add(getMessage(ResourceBundleType.ALD));
						viewObject.getPropertyMap().put("ALD_HEAD",
								(ArrayList<String>) proptyValList.clone());
						proptyValList.clear();
					}

					// adding node for edit/view mode
					proptyValList.add(getMessage(ResourceBundleType.BTS_OBJECTS));
					viewObject.getPropertyMap().put("BTS_OBJECTS_HEAD",
							(ArrayList<String>) proptyValList.clone());
					proptyValList.clear();

					// adding node for view mode
					proptyValList.add(getMessage(ResourceBundleType.BTS_OBJECT_DETAILS));
					viewObject.getPropertyMap().put("BTS_OBJECT_DETAILS",
							(ArrayList<String>) proptyValList.clone());
					proptyValList.clear();
					
					// The FRM_NOT_DETECT key is always present; with FRM auto-detection supported
					// its label is blank, otherwise it carries the localized text.
					if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.FRM_AUTO_DETECTION) == true) {
						proptyValList.add("");//blank label
						viewObject.getPropertyMap().put("FRM_NOT_DETECT",
								(ArrayList<String>) proptyValList.clone());
						proptyValList.clear();
					} else {
					proptyValList.add(getMessage(ResourceBundleType.FRM_NOT_DETECT));
					viewObject.getPropertyMap().put("FRM_NOT_DETECT",
							(ArrayList<String>) proptyValList.clone());
					proptyValList.clear();
					}
					
					// BTS_SITE_STATE exists only with the site-state feature; its label is blank
					// when a configuration mode with a non-empty string form is set.
					if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FEATURE_BTS_SITE_STATE)) {
						ConfigurationMode.ConfigurationModes configurationMode = ObjectModel.getReference().getConfigurationMode();
						if(configurationMode != null && !configurationMode.toString().isEmpty())
							proptyValList.add("");//blank label when a configuration mode is set
						else
							proptyValList.add(getMessage(ResourceBundleType.BTS_SITE_STATE));
						viewObject.getPropertyMap().put("BTS_SITE_STATE",
								(ArrayList<String>) proptyValList.clone());
						proptyValList.clear();
					}
				} else {
					// No view object is built in this branch, so the method returns null.
					EMLogger.logError("Object id is null for Site object");
				}
			} else {

				EMLogger.logError("Object id is not present for Site object");
			}
		}

		return viewObject;

	}

	/**
	 * Adds {@link ViewObject} in the UI {@link ViewModel}.
	 * 
	 * @param siteObj
	 *            {@link ViewObject} to be added in {@link ViewModel}
	 */
	@Override
	public ArrayList<NotifiedViewObject> addBTSViewObject(ViewObject siteObj) {
		// A null siteObj gives an empty list and leaves the view model untouched.
		ArrayList<NotifiedViewObject> updatedNtfdList = new ArrayList<NotifiedViewObject>();

		if (null != siteObj) {
			// The site goes into the model before its ALD child is created.
			this.myViewModelReference.addObject(siteObj);
			String commissionedState = (String) ((ArrayList<String>) siteObj.getPropertyMap()
					.get("Commissioned")).get(0);
			// A missing "Commissioned" entry or a null value throws here; for "NO" the ALD
			// notification is put in the list ahead of the site's.
			if (commissionedState.equalsIgnoreCase("NO")) {
				ViewObject aldObj = createALDObject();
				this.myViewModelReference.addObject(aldObj);
				updatedNtfdList.add(this.myBuilder.getNotifiedViewObjectInstance(aldObj, UpdateTypeEnum.ADDED));
			}
			updatedNtfdList.add(this.myBuilder.getNotifiedViewObjectInstance(siteObj, UpdateTypeEnum.ADDED));
		}
		return updatedNtfdList;

	}

	/**
	 * Creates {@link ViewObject} for ALD object.
	 * 
	 * @return {@link ViewObject} for ALD object.
	 */
	private ViewObject createALDObject() {
		// Every ALD node gets the id ALD_OBJ.toString(), and updateBTSViewObject looks it up by
		// that same id to remove it.
		ViewObject aldObj = this.myBuilder.getViewObjectInstance();
		ArrayList<String> propertyList = new ArrayList<String>(1);
		String key = "Position in chain";
		// The chain position is stored as the string "3", in the same list form as every other
		// property.
		propertyList.add("3");
		aldObj.getPropertyMap().put(key, (ArrayList<String>) propertyList.clone());
		propertyList.clear();

		aldObj.setObjectId(ObjectTypeEnum.ALD_OBJ.toString());
		// Level "none" keeps the ALD node out of the collapse/expand handling that sites use.
		aldObj.setLevel(XMLEnum.none.toString());
		aldObj.setMouseOver(false);
		aldObj.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		aldObj.setObjectType(ObjectTypeEnum.ALD_OBJ);
		aldObj.setSelectedState(false);
		return aldObj;
	}

	/**
	 * Marks {@link ViewObject} as selected in the UI {@link ViewModel}.
	 * 
	 * @param btsViewObj
	 *            {@link ViewObject} to be marked as selected.
	 */
	@Override
	public ArrayList<NotifiedViewObject> handleBTSObjectClick(ViewObject btsViewObj) {
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		if (null != btsViewObj) {
			// Selection logic lives in the base class; this method only guards against null and
			// passes the model along.
			updatedList.addAll(super.handleObjectClick(btsViewObj, myViewModelReference));
		}
		return updatedList;
	}

	/**
	 * Removes {@link ViewObject} from the UI {@link ViewModel}.
	 * 
	 * @param btsViewObj
	 *            {@link ViewObject} to be removed in {@link ViewModel}
	 */
	@Override
	public ArrayList<NotifiedViewObject> removeBTSViewObject(ViewObject btsViewObj) {
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		if (null != btsViewObj) {
			// A notification is issued only when the model reports the removal; otherwise the
			// error is logged and the list stays empty.
			boolean success = this.myViewModelReference.removeObject(btsViewObj);
			if (success) {
				updatedList.add(this.myBuilder.getNotifiedViewObjectInstance(btsViewObj, UpdateTypeEnum.DELETED));
			} else {
				EMLogger.logError("removed TRX was not removed from the viewModel:" + btsViewObj.getObjectId());
			}
		}
		return updatedList;
	}

	/**
	 * Updates {@link ViewObject} in the UI MODEL.
	 * 
	 * @param btsViewObj
	 *            {@link ViewObject} to be updated in {@link ViewModel}
	 */
	@Override
	public ArrayList<NotifiedViewObject> updateBTSViewObject(ViewObject btsViewObj) {
		ArrayList<NotifiedViewObject> updatedList = new ArrayList<NotifiedViewObject>();
		// The old copy is fetched before updateObject replaces it, so its level can be compared;
		// btsViewObj must be non-null and already in the model.
		ViewObject prevObject = this.myViewModelReference.findObject(btsViewObj.getObjectId());
		String commissionedState = (String) ((ArrayList<String>) btsViewObj.getPropertyMap()
				.get("Commissioned"))
						.get(0);
		// When the site becomes commissioned, any ALD node is dropped and its DELETED notification
		// comes before the site's own.
		if (commissionedState.equalsIgnoreCase("YES")) {
			ViewObject aldObject = this.myViewModelReference.findObject(ObjectTypeEnum.ALD_OBJ.toString());
			if (null != aldObject) {
				updatedList.add(this.myBuilder.getNotifiedViewObjectInstance(aldObject, UpdateTypeEnum.DELETED));
				this.myViewModelReference.removeObject(aldObject);
			}
		}
		this.myViewModelReference.updateObject(btsViewObj);
		// Example: a site moving from COLLAPSE to EXPANDED produces LEVELCHANGE, while one whose
		// level stays the same produces UPDATED.
		if (prevObject.getLevel().equalsIgnoreCase(btsViewObj.getLevel())) {
			updatedList.add(this.myBuilder.getNotifiedViewObjectInstance(btsViewObj, UpdateTypeEnum.UPDATED));
		} else {

			updatedList.add(this.myBuilder.getNotifiedViewObjectInstance(btsViewObj, UpdateTypeEnum.LEVELCHANGE));
		}
		return updatedList;

	}

	/**
	 * Every label in this class is looked up through this wrapper.
	 */
	public String getMessage(ResourceBundleType type) {
		return EMResourceBundle.getMessage(type);
	}

	/**
	 * BTSViewSiteHandlerBuilder to build {@link NotifiedViewObject} and
	 * {@link ViewObject} object
	 *
	 */
	protected interface BTSViewSiteHandlerBuilderInterface {
		/**
		 * Returns a notification pairing the object with the given change type.
		 */
		NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType);

		/**
		 * Returns an empty ViewObject that createALDObject then fills in.
		 */
		ViewObject getViewObjectInstance();

	}

	/**
	 * Inner class, so each instance belongs to an enclosing handler.
	 */
	private class BTSViewSiteHandlerBuilder implements BTSViewSiteHandlerBuilderInterface {
		@Override
		public NotifiedViewObject getNotifiedViewObjectInstance(ViewObject viewObject, UpdateTypeEnum updateType) {
			return new NotifiedViewObject(viewObject, updateType);
		}

		@Override
		public ViewObject getViewObjectInstance() {
			return new ViewObject();
		}

	}
}
