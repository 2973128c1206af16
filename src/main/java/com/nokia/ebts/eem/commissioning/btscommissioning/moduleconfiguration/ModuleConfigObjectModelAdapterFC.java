package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.util.ASCIIRangeValidator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeSet;

/**
 * Adapter class for the FC specific object model
 * This class creates the view object arraylist from the existing data model.
 * The view object list is sent to the view frame work for
 * rendering the updated view.
 * 
 */
public class ModuleConfigObjectModelAdapterFC extends ModuleConfigObjectModelAdapter {

	/**
	 * The methods below read dataModel. It is set here from the same argument that was passed to
	 * super.
	 */
	public ModuleConfigObjectModelAdapterFC(ModuleConfigDataModel dataModel) {
		super(dataModel);
		this.dataModel = dataModel;
	}

	/*The method fetches all the view objects.
	 *It makes a loop through the all objects in the data model and initialises a view
	 *object for each. Each view object lives in an array list that is sent to the
	 *view framework component for rendering the updated view. 
	 */
	@Override
	public synchronized ArrayList<ViewObject> fetchAllObjects() throws EMException {
		// The list is rebuilt from scratch on every call. Without the clear, objects from the
		// previous call would stay in the list next to the new ones.
		currentViewObjectList.clear();
		TreeSet<RFChain> rfChainList = dataModel.getRFChainList();
		Iterator<RFChain> rfChainIter = rfChainList.iterator();
		while (rfChainIter.hasNext()) {
			RFChain rfChain = rfChainIter.next();
			//For every TWISTER_BUTTON there will be one ViewObject in the currentViewObjectList.
			addTwisterViewObject(rfChain);
			// Chains on link RP3_4 get only the twister button and their FRM objects. They get no
			// inner box, name label, type drop-down or remove-chain button.
			if(rfChain.getLinkID() != LinkIdEnum.RP3_4){
				//For every RF_CHAIN_INNER_DC_INNER_BOX there will be one ViewObject in the currentViewObjectList.
			addRFChainInnerDCViewObject(rfChain);
				//For every RF_CHAIN_NAME_LABEL there will be one ViewObject in the currentViewObjectList.
			addRFChainNameLabelViewObject(rfChain);
			if (!rfChain.isCollapsed()) {
					boolean isCompositeCellEnabled = dataModel.getCompositeCellStatus();
					// The combo box adapter is chosen by the composite cell status.
					RFChainComboBoxViewObjAdapter rfChainComboBoxViewObjAdapter = RFChainComboBoxFactory.getComboboxViewObj(isCompositeCellEnabled);
					ViewObject viewObject = rfChainComboBoxViewObjAdapter.addRFUnitTypeDropdownOptions(dataModel,rfChain,currentViewObjectList, isCompositeCellEnabled,false,rfChainList);
				// A null result means this chain gets no type drop-down, and nothing is added.
				if(viewObject!= null){
					//For the FRM_TYPE_DROP_DOWN_BOX_OBJ there will be one ViewObject in the currentViewObjectList.
					currentViewObjectList.add(viewObject);
				}
			}
			addRemoveChainButtonViewObject(rfChain);
			}
			// For a collapsed chain, addFRMDetailViewObject returns early and each FRM gets only
			// an ID label. For an expanded chain, only the last FRM can get a remove button: with
			// three FRMs, only index 2.
			RFUnit[] frmList = rfChain.getFRMList();
			for (int i = 0; i < frmList.length; i++) {
				RFUnit frm = frmList[i];
				addFRMDetailViewObject(rfChain, frm);
				if (rfChain.isCollapsed()) {
					addFRMIDLabelViewObject(frm);
				} else if (i == (frmList.length - 1)) {
					if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)) {
						addFRMRemoveButtonViewObject(frm);
					}
				}
			}
		}
		// The combo box is added after every chain, so it comes after all chain objects in the
		// list.
		addComboBoxViewObject(rfChainList);
		return currentViewObjectList;
	}
	
	/**
	 * This method creates the FRM_DETAIL_OBJ view object
	 */
	@Override
	public void addFRMDetailViewObject(RFChain rfChain, RFUnit frm) {
		// Collapsed chains never get a detail object.
		if (rfChain.isCollapsed()) {
			return;
		}
		ViewObject frmDetailViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.FRM_DETAIL_OBJ;
		frmDetailViewObject.setObjectType(type);
		String linkID = rfChain.getLinkID().toString();
		String positionInChain = frm.getPositionInChain().toString();
		// The id is the type text, "_", the link ID, ".", then the position in chain.
		frmDetailViewObject.setObjectId(type.toString() + "_" + linkID + "." + positionInChain);
		frmDetailViewObject.setSelectedState(false);
		frmDetailViewObject.setMouseOver(false);
		frmDetailViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		frmDetailViewObject.setParent(null);
		// LinkedHashMap keeps the properties in the order they are put.
		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);// Put link ID in the propertyMap
		key = "PositionInChain";
		// Each key gets a new list, so no two properties share one value list.
		values = new ArrayList<String>();
		values.add(positionInChain);
		propertyMap.put(key, values);// put position in chain in the property
		// map
		key = "moduleType";
		values = new ArrayList<String>();
		values.add(frm.getRadioType().getName() + " " + frm.getIdentifier());
		propertyMap.put(key, values);// put module type
										// (model +
										// identifier)
		// in the property map
		if (!frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC))) {
			key = "nodeId"; // put nodeId for modules other than RM FC only
			values = new ArrayList<String>();
			values.add(String.valueOf(frm.getNodeID()));
			propertyMap.put(key, values);// put node id in the property map
		}
		key = "moduleIdentifier";
		values = new ArrayList<String>();
		values.add(frm.getIdentifier());
		propertyMap.put(key, values);// put module ID(1/2/3) in the
											// propertyMap
		// adding property isByDefaultSelected
		key = "isByDefaultSelected";
		values = new ArrayList<String>();

		if (frm.isLocationFieldInFocus()) {
			values.add("true");
		} else {

			values.add("false");
		}
		propertyMap.put(key, values);// put location focus state in the propertyMap

		ArrayList<String> locationFontColorValues = new ArrayList<String>();
		ArrayList<String> moduleLocationValues = new ArrayList<String>();
		// add "Type location" property in the property only if location is empty
		// and locationState is not focused
		if ((frm.getLocation().length() == 0) && (!frm.isLocationFieldInFocus())) {
			moduleLocationValues.add("Type location");
			locationFontColorValues.add("#808080");
		} else {
			locationFontColorValues.add("#000000");
			moduleLocationValues.add(frm.getLocation());
		}
		// adding a property for the moduleLocation
		propertyMap.put("moduleLocation", moduleLocationValues);
		// adding a property for the moduleLocation Font color
		propertyMap.put("locationFontColor", locationFontColorValues);

		ArrayList<String> backgroundColorValues = new ArrayList<String>();
		backgroundColorValues.clear();
		// The background is red whenever the location fails the ASCII range check made with
		// argument 8, even while the placeholder is shown.
		if (ASCIIRangeValidator.validateStringForASCIIRange(frm.getLocation(), 8)) {

			backgroundColorValues.add("white");
		} else {

			backgroundColorValues.add("red");
		}
		propertyMap.put("backgroundColor", backgroundColorValues);
		
		// mcpaPowerOptions is put only when the GFC1-only feature is not supported. Both branches
		// put the same value.
		if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FEATURE_SUPPORTED_GFC1_ONLY)) {
			key = "mcpaPowerOptions";
			values = new ArrayList<String>();
			if (!frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC))) {
				values.add(String.valueOf(frm.getRadioType().getMcpaPower()).concat(" W"));
				propertyMap.put(key, values);// put selected item/mcpaPower in
												// the
												// property map
			} else {
				values = new ArrayList<String>();
				values.add(String.valueOf(frm.getRadioType().getMcpaPower()).concat(" W"));
				propertyMap.put(key, values);// put selected item/mcpaPower in
												// the
												// property map
			}
		}
		// "item" is always put: the getMcpaPower value followed by " W".
		key = "item";
		values = new ArrayList<String>();
		
		if (!frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC))) {
			values.add(String.valueOf(frm.getRadioType().getMcpaPower()).concat(" W"));
			propertyMap.put(key, values);// put selected item/mcpaPower in the
											// property map
		} else {
			values.add(String.valueOf(frm.getRadioType().getMcpaPower()).concat(" W"));
			propertyMap.put(key, values);// put selected item/mcpaPower in the
											// property map
		}
		frmDetailViewObject.setPropertyMap(propertyMap);
		frmDetailViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		currentViewObjectList.add(frmDetailViewObject);
	}

	/***
	 * Creates the view object for Combo box and add it to current ViewObjectList
	 * 
	 * @param rfChainList
	 */
	public void addComboBoxViewObject(TreeSet<RFChain> rfChainList) {
		// No combo box is offered when exactly four chains exist or SWCR_2280 is unsupported.
		if ((rfChainList.size() != 4) && InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)) {
			ArrayList<String> values = new ArrayList<String>();
			values.add("Add RF chain");
			for (int i = 1; i <= 4; i++) {
				// Ports 1 to 4 are offered only if no chain exists on them and the Ethernet
				// interface does not use them. With chains on 1 and 3 and Ethernet on 4, the items
				// are "Add RF chain" and "RF chain: OPT2".
				if ((!(doesChainExist(i, rfChainList, false))) && !(dataModel.getPortsUsedByEthernetInterface().contains(i))) {
					values.add("RF chain: OPT" + i);
				}
			}
			
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RF_SHARING_IN_GFC)) {
				// When RF_SHARING_IN_GFC is supported, dataModel must be a
				// ModuleConfigDataModelGFC16, or this cast throws.
				int peerSmSyncPortID = ((ModuleConfigDataModelGFC16) dataModel).getSyncPortId();
				// -9999 means no peer sync port
				if (peerSmSyncPortID != -9999) {
					if (values.contains("RF chain: OPT" + peerSmSyncPortID)) {
						values.remove("RF chain: OPT" + peerSmSyncPortID);
					}
				}
			}
			
			// Only the heading "Add RF chain" is left, so there is no free port to offer.
			if (values.size() == 1) {
				EMLogger.logInfo("No need of combo box");
				return;
			}
			ViewObject comboBoxViewObject = new ViewObject();
			ObjectTypeEnum type = ObjectTypeEnum.COMBOBOX_OBJ;
			comboBoxViewObject.setObjectType(type);
			comboBoxViewObject.setObjectId(type.toString());
			comboBoxViewObject.setSelectedState(false);
			comboBoxViewObject.setMouseOver(false);
			comboBoxViewObject.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);
			comboBoxViewObject.setParent(null);
			LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();

			propertyMap.put("items", values);

			values = new ArrayList<String>();
			if (dataModel.isComboBoxInFocus()) {
				values.add("true");
			} else {
				values.add("false");
			}

			propertyMap.put("isByDefaultSelected", values);

			comboBoxViewObject.setPropertyMap(propertyMap);
			comboBoxViewObject.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());
			currentViewObjectList.add(comboBoxViewObject);
		} else {
			EMLogger.logInfo("No need of combo box");
		}
	}

	/***
	 * Creates the view object for Combo box
	 * 
	 * @param rfChain
	 * @return
	 */
	@Override
	protected ViewObject getAddFRMComboBoxViewObject(RFChain rfChain) {
		// The FC variant drops the RRH entry from the inherited items and appends the RM FC entry
		// at the end. This needs "items" to be a mutable ArrayList.
		ViewObject viewObject = super.getAddFRMComboBoxViewObject(rfChain);
		if (viewObject != null) {
			((ArrayList<String>) viewObject.getPropertyMap().get("items")).remove(EMResourceBundle.getMessage(ResourceBundleType.RRH));
			((ArrayList<String>) viewObject.getPropertyMap().get("items")).add(EMResourceBundle.getMessage(ResourceBundleType.RM_FC));
		}
		return viewObject;
	}
}
