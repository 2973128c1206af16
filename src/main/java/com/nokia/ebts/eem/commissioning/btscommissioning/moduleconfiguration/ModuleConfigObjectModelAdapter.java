package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.ViewFrameworkXMLLevelEnum;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.svgwidgets.util.ASCIIRangeValidator;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewcontrol.ObjectModelAdapterInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.TreeSet;

/**
 * Builds the view objects for the module configuration screen from ModuleConfigDataModel:
 * per-chain twister, inner component, name label, unit objects and remove buttons, then one
 * add-chain combo box. Each object carries its properties as lists of strings keyed by name.
 */
public class ModuleConfigObjectModelAdapter implements ObjectModelAdapterInterface {

	/**
	 * dataModel - Data Model responsible for all data operations
	 */
	protected ModuleConfigDataModel dataModel;

	/**
	 * currentViewObjectList - List of ViewObjects which represent the data model
	 */
	protected ArrayList<ViewObject> currentViewObjectList = new ArrayList<ViewObject>();
	
	/**
	 * The suffix for McPA power
	 */
	public final String MCPA_POWER_SUFFIX = " W";
	
	/**
	 * The prefix for the combo box option that gives the RP port for the given
	 * RF Chain
	 */
	protected final String COMBO_BOX_OPTION_PREFIX = "RF chain: OPT";
	
	/**
	 * The default value for location field when no value has been entered.
	 */
	protected final String DEFAULT_LOCATION_FIELD_VALUE = "Type location";

	/**
	 * The constructor for this class.
	 * 
	 * @param dataModel
	 *            The Module Configuration Data Model object.
	 */
	public ModuleConfigObjectModelAdapter(ModuleConfigDataModel dataModel) {
		super();
		this.dataModel = dataModel;
	}

	/**
	 * This method translates the module configuration data model into view
	 * object models.
	 * 
	 * @throws EMException
	 * 
	 */
	public ArrayList<ViewObject> fetchAllObjects() throws EMException {

		// This stays false unless the LEAN_GSM_SUPPORTED feature is present. Once an expanded
		// chain has been seen, it holds the data model's Lean GSM status for the later chains as
		// well.
		boolean isLeanGSMEnabled = false;
		// The list is rebuilt from scratch on every call. getViewObject searches only this list,
		// so it reflects the last fetchAllObjects run.
		currentViewObjectList.clear();
		
		// The TreeSet copy orders the chains by RFChain's natural ordering, so view objects are
		// emitted chain by chain in that order, and chains that compare as equal collapse into
		// one. The same set is later handed to the combo box code, which is why the cast before
		// addComboBoxViewObject holds.
		Set<RFChain> rfChainList = new TreeSet<RFChain>();
		rfChainList.addAll(dataModel.getRFChainList());
		Iterator<RFChain> itr = rfChainList.iterator();
		while (itr.hasNext()) {
			RFChain rfChain = (RFChain) itr.next();

			/* Update twister button status */
			addTwisterViewObject(rfChain);

			/* Add RF Chain inner display component */
			addRFChainInnerDCViewObject(rfChain);

			/* Get the list of FRMs in this chain */
			RFUnit[] frmList = rfChain.getFRMList();

			/* Add the RF Chain label name */
			addRFChainNameLabelViewObject(rfChain);

			/* Add view objects for all the FRM in this chain */
			for (int i = 0; i < frmList.length; i++) {
				RFUnit frm = frmList[i];
				// For a collapsed chain this call adds nothing, so a collapsed chain shows only
				// the unit ID labels and an expanded one shows only the detail objects.
				addFRMDetailViewObject(rfChain, frm);

				/* if rf chain is collapsed */
				if (rfChain.isCollapsed()) {
					addFRMIDLabelViewObject(frm);
				} else {
					/* if rf chain is expanded */
					/* Add remove frm button only for last frm */
					if (i == frmList.length - 1) {
						addFRMRemoveButtonViewObject(frm);
					}
				}
			}

			/* Add the RF unit type drop down for an expanded chain */
			if (!rfChain.isCollapsed()) {
				boolean isCompositeCellEnabled = dataModel
						.getCompositeCellStatus();
				
				/* Check if Lean GSM is supported */
				if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
					isLeanGSMEnabled = dataModel.getLeanGSMStatus();
				}
				
				// The adapter chosen depends on composite cell status. It may return null, in
				// which case no unit type drop-down is added for this chain.
				RFChainComboBoxViewObjAdapter rfChainComboBoxViewObjAdapter = RFChainComboBoxFactory.getComboboxViewObj(isCompositeCellEnabled);
				ViewObject viewObject = rfChainComboBoxViewObjAdapter.addRFUnitTypeDropdownOptions(dataModel,rfChain,currentViewObjectList,isCompositeCellEnabled,isLeanGSMEnabled,rfChainList);
				if(viewObject != null){
					currentViewObjectList.add(viewObject);
				}
			}

			// The remove chain button is added for every chain, collapsed or expanded, at the
			// level matching the chain's state.
			addRemoveChainButtonViewObject(rfChain);
		}

		// The add-chain combo box comes after every chain's objects, so it is always last in the
		// list.
		addComboBoxViewObject((TreeSet<RFChain>)rfChainList);

		// This runs only after all view objects for the chains have been built.
		dataModel.updateItemForNodeIdFromRFChain();

		return currentViewObjectList;
	}

	/**
	 * This method is used to communicate with other components. This returns
	 * the object required by other components.
	 * 
	 */
	public Object getExtObject(String UnitID) {
		// This always returns null, whatever unit ID is passed.
		return null;
	}

	/**
	 * This method updates the objects status (for RFChain)
	 * 
	 * @param rfChain
	 */
	protected void addTwisterViewObject(RFChain rfChain) {

		ViewObject twisterViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.TWISTER_BUTTON_OBJ;
		twisterViewObject.setObjectType(type);

		String linkID = rfChain.getLinkID().toString();
		// Chain-level object IDs are the type name, "_", and the link ID, so each chain gets one
		// object of each type.
		twisterViewObject.setObjectId(type.toString().concat("_").concat(
				linkID));

		twisterViewObject.setSelectedState(false);
		twisterViewObject.setMouseOver(false);
		twisterViewObject
				.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		twisterViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();

		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		values = new ArrayList<String>();
		key = "View_State";
		values.add("default");
		propertyMap.put(key, values);

		twisterViewObject.setPropertyMap(propertyMap);

		/* rf chain level is updated according to collapse/expand state */
		if (rfChain.isCollapsed()) {
			twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED
					.toString());
		} else {
			twisterViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED
					.toString());
		}

		currentViewObjectList.add(twisterViewObject);
	}

	/**
	 * This method adds the RF chain inner display component
	 * 
	 * @param rfChain
	 */
	protected void addRFChainInnerDCViewObject(RFChain rfChain) {

		ViewObject rfChainInnerDCViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.RF_CHAIN_INNER_displayComponent;
		rfChainInnerDCViewObject.setObjectType(type);

		String linkID = rfChain.getLinkID().toString();
		rfChainInnerDCViewObject.setObjectId(type.toString().concat("_")
				.concat(linkID));

		rfChainInnerDCViewObject.setSelectedState(false);
		rfChainInnerDCViewObject.setMouseOver(false);
		rfChainInnerDCViewObject
				.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		rfChainInnerDCViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();

		key = "LinkID";

		values.add(linkID);
		propertyMap.put(key, values);

		rfChainInnerDCViewObject.setPropertyMap(propertyMap);

		/* rf chain level is updated according to collapse/expand state */
		if (rfChain.isCollapsed()) {
			rfChainInnerDCViewObject
					.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
		} else {
			rfChainInnerDCViewObject
					.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		}

		currentViewObjectList.add(rfChainInnerDCViewObject);
	}

	/**
	 * This method adds the RF chain name label view object in the rf chain
	 * 
	 * @param rfChain
	 */
	protected void addRFChainNameLabelViewObject(RFChain rfChain) {

		ViewObject rfChainNameLabelViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.RF_CHAIN_NAME_LABEL_OBJ;
		rfChainNameLabelViewObject.setObjectType(type);

		String linkID = rfChain.getLinkID().toString();
		rfChainNameLabelViewObject.setObjectId(type.toString().concat("_")
				.concat(linkID));

		rfChainNameLabelViewObject.setSelectedState(false);
		rfChainNameLabelViewObject.setMouseOver(false);
		rfChainNameLabelViewObject
				.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		rfChainNameLabelViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();

		key = "LinkID";

		values.add(linkID);
		propertyMap.put(key, values);

		key = "Name";
		values = new ArrayList<String>();
		// The label reads "RF chain at OPT" followed by the link ID, for example "RF chain at
		// OPT2".
		values.add("RF chain at OPT".concat(linkID));
		propertyMap.put(key, values);

		rfChainNameLabelViewObject.setPropertyMap(propertyMap);

		/* rf chain level is updated according to collapse/expand state */
		if (rfChain.isCollapsed()) {
			rfChainNameLabelViewObject
					.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
		} else {
			rfChainNameLabelViewObject
					.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		}

		currentViewObjectList.add(rfChainNameLabelViewObject);
	}

	/**
	 * This method adds the FRM detail view object
	 * 
	 * @param rfChain
	 * @param frm
	 */
	protected void addFRMDetailViewObject(RFChain rfChain, RFUnit frm) {

		if (rfChain.isCollapsed()) {
			return;
		}

		ViewObject frmDetailViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.FRM_DETAIL_OBJ;
		frmDetailViewObject.setObjectType(type);
		String linkID = rfChain.getLinkID().toString();
		String positionInChain = frm.getPositionInChain().toString();

		// The object ID is the type, "_", the link ID, ".", and the position. For example, link 2,
		// position 3 gives "<type>_2.3", which is unique per unit within one type.
		frmDetailViewObject.setObjectId(type.toString().concat("_").concat(
				linkID).concat(".").concat(positionInChain));

		frmDetailViewObject.setSelectedState(false);
		frmDetailViewObject.setMouseOver(false);
		frmDetailViewObject
				.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		frmDetailViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();

		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		key = "PositionInChain";
		values = new ArrayList<String>();
		values.add(positionInChain);
		propertyMap.put(key, values);

		key = "moduleType";
		values = new ArrayList<String>();
		values.add(frm.getRadioType().getName() + " " + frm.getIdentifier());
		propertyMap.put(key, values);

		key = "nodeId";
		values = new ArrayList<String>();
		values.add(String.valueOf(frm.getNodeID()));
		propertyMap.put(key, values);

		key = "moduleIdentifier";
		values = new ArrayList<String>();
		values.add(frm.getIdentifier());
		propertyMap.put(key, values);

		key = "isByDefaultSelected";
		values = new ArrayList<String>();
		if (frm.isLocationFieldInFocus()) {
			values.add("true");
		} else {
			values.add("false");
		}
		propertyMap.put(key, values);

		ArrayList<String> locationFontColorValues = new ArrayList<String>();
		ArrayList<String> moduleLocationValues = new ArrayList<String>();
		// The grey placeholder appears only when the location is empty and the field is not
		// focused, so a focused field starts empty for typing. A real value is drawn in black.
		if ((frm.getLocation().length() == 0) && !frm.isLocationFieldInFocus()) {
			moduleLocationValues.add(DEFAULT_LOCATION_FIELD_VALUE);
			locationFontColorValues.add("#808080");
		} else {
			moduleLocationValues.add(frm.getLocation());
			locationFontColorValues.add("#000000");
		}
		propertyMap.put("moduleLocation", moduleLocationValues);
		propertyMap.put("locationFontColor", locationFontColorValues);

		ArrayList<String> backgroundColorValues = new ArrayList<String>();
		backgroundColorValues.clear();
		// The check runs on the stored location, never on the placeholder text. A failing location
		// turns the field background red.
		if (!ASCIIRangeValidator.validateStringForASCIIRange(frm.getLocation(), 8)) {
			backgroundColorValues.add("red");
		} else {
			backgroundColorValues.add("white");
		}
		propertyMap.put("backgroundColor", backgroundColorValues);

		key = "mcpaPowerOptions";
		values = new ArrayList<String>();
		// The same power text is stored under both "mcpaPowerOptions" and "item", as the value
		// followed by " W".
		values.add(String.valueOf(frm.getMcpPower()).concat(MCPA_POWER_SUFFIX));

		propertyMap.put(key, values);

		key = "item";
		values = new ArrayList<String>();
		values.add(String.valueOf(frm.getMcpPower()).concat(MCPA_POWER_SUFFIX));
		propertyMap.put(key, values);

		frmDetailViewObject.setPropertyMap(propertyMap);
		frmDetailViewObject.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED
				.toString());
		currentViewObjectList.add(frmDetailViewObject);
	}

	/**
	 * This method adds the FRM identifier label view object
	 * 
	 * @param frm
	 */
	protected void addFRMIDLabelViewObject(RFUnit frm) {

		ViewObject frmIDViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.FRM_IDENTIFIER_LABEL_OBJ;
		frmIDViewObject.setObjectType(type);
		// The ID label takes the link ID from the unit itself, not from the chain, so the unit's
		// link ID must match its chain for the IDs to line up.
		String linkID = frm.getLinkId().toString();
		String positionInChain = frm.getPositionInChain().toString();

		frmIDViewObject.setObjectId(type.toString().concat("_").concat(linkID)
				.concat(".").concat(positionInChain));

		frmIDViewObject.setSelectedState(false);
		frmIDViewObject.setMouseOver(false);
		frmIDViewObject
				.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		frmIDViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();

		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		key = "PositionInChain";
		values = new ArrayList<String>();
		values.add(positionInChain);
		propertyMap.put(key, values);

		key = "identifier";
		values = new ArrayList<String>();
		String frmIdentifier = frm.getRadioType().getName() + "."
				+ frm.getIdentifier();

		values.add(frmIdentifier);
		propertyMap.put(key, values);

		frmIDViewObject.setPropertyMap(propertyMap);
		// ID labels and remove buttons use level NONE, whatever the chain's collapse state.
		frmIDViewObject.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());

		currentViewObjectList.add(frmIDViewObject);
	}

	/**
	 * This method adds the FRM remove button view object
	 * 
	 * @param frm
	 */
	protected void addFRMRemoveButtonViewObject(RFUnit frm) {

		ViewObject frmIDViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.FRM_REMOVE_BUTTON_OBJ;
		frmIDViewObject.setObjectType(type);

		String linkID = frm.getLinkId().toString();
		String positionInChain = frm.getPositionInChain().toString();
		frmIDViewObject.setObjectId(type.toString().concat("_").concat(linkID)
				.concat(".").concat(positionInChain));

		frmIDViewObject.setSelectedState(false);
		frmIDViewObject.setMouseOver(false);
		frmIDViewObject
				.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		frmIDViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();

		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		key = "PositionInChain";
		values = new ArrayList<String>();
		values.add(positionInChain);
		propertyMap.put(key, values);

		key = "isByDefaultSelected";
		values = new ArrayList<String>();
		if (frm.isRemoveButtonInFocus()) {
			values.add("true");
		} else {
			values.add("false");
		}
		propertyMap.put(key, values);

		frmIDViewObject.setPropertyMap(propertyMap);
		frmIDViewObject.setLevel(ViewFrameworkXMLLevelEnum.NONE.toString());

		currentViewObjectList.add(frmIDViewObject);
	}

	/**
	 * This method returns add FRM combo box view object for a particular rf
	 * chain. return null if no FRM button should be added to chain, else
	 * returns the Add FRM combo box view object.
	 * 
	 * @param rfChain
	 * @return
	 */
	protected ViewObject getAddFRMComboBoxViewObject(RFChain rfChain) {

		/* If max frm per chain reached then no button should appear. */
		boolean isCompositeCellEnabled = false;
		isCompositeCellEnabled = dataModel.getCompositeCellStatus();
		// The unit limit per chain is 6 with composite cell and 3 without. SWCR_2280 overrides
		// both to 1. At the limit no add-unit combo box is built and null is returned.
		int maxFrmPerChain = isCompositeCellEnabled ? 6 : 3;

		/* Only one RF unit per chain when SWCR_2280 is supported */
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280)) {
			maxFrmPerChain = 1;
		}

		if (rfChain.getFRMList().length == maxFrmPerChain) {
			EMLogger.logError("MAX_FRM_PER_CHAIN already there in chain");
			return null;
		}

		ViewObject addFRMComboBoxViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.ADD_FRM_COMBO_OBJ;
		addFRMComboBoxViewObject.setObjectType(type);

		String linkID = rfChain.getLinkID().toString();
		addFRMComboBoxViewObject.setObjectId(type.toString().concat("_")
				.concat(linkID));

		addFRMComboBoxViewObject.setSelectedState(false);
		addFRMComboBoxViewObject.setMouseOver(false);
		addFRMComboBoxViewObject
				.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		addFRMComboBoxViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		String key = "";
		ArrayList<String> values = new ArrayList<String>();

		/* Add LinkID property */
		key = "LinkID";
		values.add(linkID);
		propertyMap.put(key, values);

		key = "isByDefaultSelected";
		values = new ArrayList<String>();
		if (rfChain.isAddFRMComboBoxInFocus()) {
			values.add("true");
		} else {
			values.add("false");
		}
		propertyMap.put(key, values);

		/* Updated frm to be added */
		key = "frmToBeAdded";
		values = new ArrayList<String>();
		// This is the position the next unit would take. For example, a chain with 2 units gives
		// "3".
		values.add(Integer.toString(rfChain.getFRMList().length + 1));
		propertyMap.put(key, values);

		values = new ArrayList<String>();
		values.add("Add RF unit");
		// The first item is the prompt text. The FXxx option is offered only when composite cell
		// is off, and the RRH option is always offered.
		if (!dataModel.getCompositeCellStatus()) {
			values.add(EMResourceBundle
					.getMessage(ResourceBundleType.FXxx_3Tx_6Rx));
		}
		values.add(EMResourceBundle.getMessage(ResourceBundleType.RRH));

		propertyMap.put("items", values);

		addFRMComboBoxViewObject.setPropertyMap(propertyMap);
		addFRMComboBoxViewObject.setLevel(ViewFrameworkXMLLevelEnum.NONE
				.toString());

		// This method adds the combo box to currentViewObjectList itself and also returns it, so a
		// caller that adds the returned object again puts it in the list twice.
		currentViewObjectList.add(addFRMComboBoxViewObject);

		return addFRMComboBoxViewObject;
	}

	/**
	 * This method adds a view object for removing the RF chain.
	 * 
	 * @param rfChain
	 */
	protected void addRemoveChainButtonViewObject(RFChain rfChain) {
		ViewObject removeChainButtonViewObject = new ViewObject();
		ObjectTypeEnum type = ObjectTypeEnum.REMOVE_CHAIN_BUTTON_OBJ;
		removeChainButtonViewObject.setObjectType(type);

		String linkID = rfChain.getLinkID().toString();
		removeChainButtonViewObject.setObjectId(type.toString().concat("_")
				.concat(linkID));

		removeChainButtonViewObject.setSelectedState(false);
		removeChainButtonViewObject.setMouseOver(false);
		removeChainButtonViewObject
				.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_UNSELECTED);
		removeChainButtonViewObject.setParent(null);

		LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
		ArrayList<String> values = new ArrayList<String>();

		values.add(linkID);
		propertyMap.put("LinkID", values);

		values = new ArrayList<String>();
		if (rfChain.isRemoveChainButtonInFocus()) {
			values.add("true");
		} else {
			values.add("false");
		}
		propertyMap.put("isByDefaultSelected", values);

		removeChainButtonViewObject.setPropertyMap(propertyMap);

		if (rfChain.isCollapsed()) {
			removeChainButtonViewObject
					.setLevel(ViewFrameworkXMLLevelEnum.COLLAPSED.toString());
		} else {
			removeChainButtonViewObject
					.setLevel(ViewFrameworkXMLLevelEnum.EXPANDED.toString());
		}
		currentViewObjectList.add(removeChainButtonViewObject);
	}

	/**
	 * This method adds a view object for the combo box for adding RF chain
	 * 
	 * @param rfChainList
	 */
	private void addComboBoxViewObject(TreeSet<RFChain> rfChainList) {
		
		SCFDataModel scfModel = dataModel.getScfModel();
		boolean isInterfaceUsedAsRP3 = false;
		if (scfModel != null) {
		EthernetPortmo ethprtMo = scfModel.getEPORT();
		if(ethprtMo != null){
			ArrayList<PortInterfaceSettingsItemList> pisList = ethprtMo.getPortInterfaceSettingsItemList();
			if(pisList!=null){
				for (PortInterfaceSettingsItemList pisItem : pisList) {
					PortIDType portId = pisItem.getPortID();
					// One port-interface item on either of these ports is enough to mark an
					// interface as used as RP3. This flag only affects the FC and GF branch below.
					if(portId.equals(PortIDType.Port_Outdoor_EIF2) || portId.equals(PortIDType.Port_Indoor_EIF5)){
						isInterfaceUsedAsRP3 = true;
					}
				}
			}
		}
		}
		// Up to 4 chains are allowed, or 2 with composite cell. When the chain count equals the
		// limit, no add-chain combo box is emitted at all.
		int maxOfChains = 4;
		if (dataModel.getCompositeCellStatus()) {
			maxOfChains = 2;
		}
		if (rfChainList.size() == maxOfChains) {
			EMLogger.logInfo("No need of combo box");
		} else {
			ViewObject comboBoxViewObject = new ViewObject();
			ObjectTypeEnum type = ObjectTypeEnum.COMBOBOX_OBJ;
			comboBoxViewObject.setObjectType(type);
			comboBoxViewObject.setObjectId(type.toString());

			comboBoxViewObject.setSelectedState(false);
			comboBoxViewObject.setMouseOver(false);
			// Unlike every other view object built here, the add-chain combo box is selected by
			// default.
			comboBoxViewObject
					.setMyDefaultSelectedState(DefaultSelectedStateEnum.DEFAULT_SELECTED);
			comboBoxViewObject.setParent(null);
			
			LinkedHashMap<String, ArrayList<String>> propertyMap = new LinkedHashMap<String, ArrayList<String>>();
			ArrayList<String> values = new ArrayList<String>();
			values.add("Add RF chain");
	
			/*
			 * FC and GF take the available ports from the data model, depending
			 * on whether an interface of the SCF is used as RP3; other BTS types
			 * list every OPT port without a chain.
			 */
			if (BTSName.isFC() || BTSName.isGF()) {
				values.addAll(dataModel.getAvailablePortList(isInterfaceUsedAsRP3));
			} else {
				// Every OPT port from 1 to 4 without a chain becomes an option. For example,
				// chains on links 1 and 3 give "RF chain: OPT2" and "RF chain: OPT4".
				for (int i = 1; i <= 4; i++) {
					if (!doesChainExist(i, rfChainList)) {
							values.add(COMBO_BOX_OPTION_PREFIX + i);
					}
				}
			}
			propertyMap.put("items", values);
	
			values = new ArrayList<String>();
			if (dataModel.isComboBoxInFocus()) {
				values.add("true");
	
			} else {
				values.add("false");
			}
			propertyMap.put("isByDefaultSelected", values);
	
			comboBoxViewObject.setPropertyMap(propertyMap);
			comboBoxViewObject.setLevel(ViewFrameworkXMLLevelEnum.NONE
					.toString());
	
			currentViewObjectList.add(comboBoxViewObject);
		}
	}

	/**
	 * This method checks if chain already exists for a rp3 port.
	 * 
	 * @param rp3PortNo
	 * @param rfChainList
	 * @return
	 */
	protected boolean doesChainExist(int rp3PortNo, TreeSet<RFChain> rfChainList) {
		boolean chainExists = false;

		for (RFChain rfChain : rfChainList) {
			// Link IDs are matched as text against the port number, so a chain matches port 2 only
			// if its link ID prints as "2".
			if (rfChain.getLinkID().toString().equals(String.valueOf(rp3PortNo))) {
				chainExists = true;
			}
		}
		return chainExists;
	}

	protected boolean doesChainExist(int rp3PortNo, TreeSet<RFChain> rfChainList, boolean isGF) {
		boolean chainExists = false;

		for (RFChain rfChain : rfChainList) {
			// On GF, port 4 is looked up as link ID "6", so a chain on link 6 marks port 4 as
			// taken. Reassigning the parameter inside the loop is harmless because after the first
			// pass the value is 6 and no longer matches 4.
			if (isGF && rp3PortNo == 4)
				rp3PortNo = 6;
			if (rfChain.getLinkID().toString().equals(String.valueOf(rp3PortNo))) {
				chainExists = true;
			}
		}
		return chainExists;
	}

	/**
	 * This method returns the ViewObject for which unit ID is passed.
	 * 
	 * @param unitID
	 */
	public ViewObject getViewObject(String unitID) {

		for (ViewObject viewObject : currentViewObjectList) {
			// This returns the first object whose ID matches, or null if none was built in the
			// last fetchAllObjects.
			if (viewObject.getObjectId().equals(unitID)) {
				return viewObject;
			}
		}

		return null;
	}

	/**
	 * @return the module configuration data model
	 */
	public ModuleConfigDataModel getModuleConfigDataModel() {
		return dataModel;
	}

}
