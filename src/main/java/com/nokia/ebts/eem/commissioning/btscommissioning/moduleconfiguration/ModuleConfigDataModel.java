/*
 * Holds the editable state behind a module configuration screen: a sorted set of RF chains, each
 * holding RF units, a map of system modules keyed by technology, per-link shared and dedicated
 * maps, and a combo box model of start node choices. Mutators change chains and units, move a
 * single UI focus marker, and then report the change through notifyListeners, which only delivers
 * events after setLaunchedState(true). For each link, the 2G system module's radio-master entry is
 * kept opposite to the other technologies' entries, and isChainShared reads that entry. Validation
 * methods count RRH and RFM units to check the composite cell and lean GSM rules. Many methods
 * expect a chain to exist for the given link and a 2G system module to have been registered first.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.ZoomActionUpdaterInterface;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.constants.ResourceBundleTypeSuper;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.util.ZoomAction;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LinkItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RadioMasterEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

import org.example.radioTypes.RadioType;

public class ModuleConfigDataModel implements ZoomActionUpdaterInterface{

	/**
	 * Receivers of every change event; addListener never stores null.
	 */
	private ArrayList<ModuleConfigDataModelListenerInterface> dataModelListeners = new ArrayList<ModuleConfigDataModelListenerInterface>();
	/**
	 * Iteration order of this sorted set decides which chain is searched first and the order of
	 * start node items.
	 */
	private TreeSet<RFChain> rfChainList = new TreeSet<RFChain>();
	private SMODmo utranSMOD = null;
	private ZoomAction zoomAction = null;
	private boolean moduleConfigScreenLaunched = false;
	private boolean comboBoxInFocus = true;
	protected boolean compositeCellStatus = false;
	private DefaultComboBoxModel modelNodeId = new DefaultComboBoxModel();
	private String startNodeId = null;
	private ClimateControlProfilingType btsClimateProfile = null;
	private String ambientAlarm = "Enabled";
	/**
	 * Per-link shared flag, created and filled only when BTSName.isFC() or BTSName.isGF() is true;
	 * elsewhere it stays null.
	 */
	private HashMap<LinkIdEnum, Boolean> rfChainSharedMap;
	/**
	 * At most one system module per technology; addFRM, addIRM and isExistingSharedOPT read the 2G
	 * entry without a null check.
	 */
	private HashMap<TechnologyEnum, SystemModule> systemModuleMap = new HashMap<TechnologyEnum, SystemModule>();
	/**
	 * Starts with every GERAN link set to false, filled by the constructor.
	 */
	public HashMap<LinkIdEnum, Boolean> rfChainMakeDedicatedMap = new HashMap<LinkIdEnum, Boolean>();
	public HashMap<LinkIdEnum, TechnologyEnum> rfLinkIdSharedInfoMap = new HashMap<LinkIdEnum, TechnologyEnum>();
	public HashMap<LinkIdEnum, TechnologyEnum> rfLinkIdPeerTechInfoMap = new HashMap<LinkIdEnum, TechnologyEnum>();
	public HashMap<LinkIdEnum, List<String>> rfLinkIdHwTypeInfoMap = new HashMap<LinkIdEnum, List<String>>();
	private ArrayList<Integer> portsUsedByEthernetInterface = null;
	private SCFDataModel scfModel = null;
	private int acquireSpinner;
	private int releaseSpinner;
	private TechnologyEnum choosen3GVersusLTE = null;
	private MEManagedObjectUtil.SCF_TECHNOLGY_TYPE scfTechnologyType = null;
	/**
	 * Four flags, all false until the setter replaces the array.
	 */
	private boolean _3RAT_3G_and_LTE_DedicatedRMODPresenceStatusArray [] = new boolean[4];
	private double powerReductionThresholdSpinner;
	private Boolean allSelectedBeams= null;
	protected boolean leanGSMStatus = false;
	private boolean symmRFAllocEnabled;

	/**
	 * @return the first RFUnit that has an anchor node ID, or null
	 */
	public RFUnit findStartNodeIDFromRFChain(){
		for(RFChain rfChain:rfChainList){
			for(RFUnit frm:rfChain.getFRMList()){
				if(frm.getAnchorNodeID() > 0){
					return frm;
				}
			}
		}
		return null;
	}
	/**
	 * @return the modelNodeId
	 */
	public DefaultComboBoxModel getModelNodeId() {
		return modelNodeId;
	}

	/**
	 * @param modelNodeId the modelNodeId to set
	 */
	public void setModelNodeId(DefaultComboBoxModel modelNodeId) {
		this.modelNodeId = modelNodeId;
	}
	
	/**
	 * Update Item for StartAnchorNodeID from the first and last RFUnit of each RFChain
	 */
	public void updateItemForNodeIdFromRFChain() {
		// The selection is read before the items are cleared, because removeAllElements would
		// otherwise lose it.
		Object selectedItem = modelNodeId.getSelectedItem();
		// Outside composite cell mode the combo items are left unchanged.
		if (compositeCellStatus) {
			modelNodeId.removeAllElements();
			for (RFChain rfChain : rfChainList) {
				int count = 0;
				for (RFUnit frm : rfChain.getFRMList()) {
					count++;
					// Only the first and last unit of each chain becomes an item; a one-unit chain
					// matches both tests but is added once, and a chain of three units adds units
					// 1 and 3.
					if (count == 1 || count == rfChain.getFRMList().length) {
						String itemNodeId = makeItemForModelNodeId(frm);
						modelNodeId.addElement(itemNodeId);
					}
				}

			}
			// With no earlier selection, startNodeId keeps its stored value, and setStartNode
			// selects it again only if it is still among the new items.
			if(selectedItem!=null){
				startNodeId = selectedItem.toString();
			}
			setStartNode(startNodeId);
		}
	}
	
	/**
	 * Make an item of Combobox NodeID
	 * @param frm      RFUnit
	 * @return String
	 */
	public String makeItemForModelNodeId(RFUnit frm) {
		// Builds the radio type name, a space, then the unit identifier; for example, type "X"
		// with identifier "7" gives "X 7". A null unit gives null.
		String itemNodeId =null;
		if (frm != null) {
			String moduleType = frm.getRadioType().getName();
			String moduleIdentifier = frm.getIdentifier();
			itemNodeId = moduleType + " " + moduleIdentifier;
		}
		return itemNodeId;
	}
	
	/**
	 * remove RFU which is not first or last from Combobox NodeID
	 * @param rfChain  RFChain that is selected on Screen
	 */
	public void removeMiddleRfmInChain(RFChain rfChain) {
		// Acts only when the chain still holds three units, before one is removed; the second
		// combo entry (index 1) is the one dropped. Other chain sizes leave the combo unchanged.
		if (rfChain.getFRMList().length == 3) {
			// If the RFChain had 3 RFU before removing one RFU, the positionRemoveInNodeId always is 2.
			int positionRemoveInNodeId = 2;
			modelNodeId.removeElementAt(positionRemoveInNodeId - 1);
		}
	}
	
	/**
	 * @param item item to look for in the Combobox
	 * @return true if the item exists in the Combobox
	 */
	boolean isItemExistedInModelNodeId(String item) {
		// Compares with equals, so the match is on item text and not on identity.
		for (int i = 0; i < modelNodeId.getSize(); i++) {
		  if (modelNodeId.getElementAt(i).equals(item)) {
		    return true;
		  }
		}
		return false;
	}

	/**
	 * @return the compositeCellStatus
	 */
	public boolean getCompositeCellStatus() {
		return compositeCellStatus;
	}

	/**
	 * @param compositeCellStatus the compositeCellStatus to set
	 */
	public void setCompositeCellStatus(boolean compositeCellStatus) {

		this.compositeCellStatus = compositeCellStatus;

	}


	public ModuleConfigDataModel() {
		// The shared map exists only for these two BTS kinds.
		if(BTSName.isFC() || BTSName.isGF()){
			rfChainSharedMap = new  HashMap<LinkIdEnum, Boolean>();
		} else {
			rfChainList = new TreeSet<RFChain>();
			modelNodeId = new DefaultComboBoxModel();
		}
		// Every GERAN link starts as not dedicated, and also as not shared when the shared map
		// exists.
		for(LinkIdEnum linkId : MEManagedObjectUtil.getGERANLinkIdEnumValues()){
			if(BTSName.isFC() || BTSName.isGF()){
				rfChainSharedMap.put(linkId,false);
			}
			rfChainMakeDedicatedMap.put(linkId, false);
		}
	}

	/**
	 * Listeners are kept in insertion order, and a listener added twice is notified twice.
	 */
	public void addListener(ModuleConfigDataModelListenerInterface listener) {
		if (listener != null) {
			dataModelListeners.add(listener);
		} else {
			EMLogger.logError("Null listener passed to ModuleConfigDataModel");
		}
	}

	public void removeListener(ModuleConfigDataModelListenerInterface listener) {
		dataModelListeners.remove(listener);
	}

	public void notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum event,Object data) {
		Iterator<ModuleConfigDataModelListenerInterface> iterator = dataModelListeners.iterator();

		// Events raised before the screen is launched are dropped, not queued.
		if (moduleConfigScreenLaunched) {
			while(iterator.hasNext()) {
				( (ModuleConfigDataModelListenerInterface) iterator.next())
				.dataModelUpdated(event,data);
			}
		}
	}

	/**
	 * Builds a unit from the named radio type, inherits the BTS climate profile, and parses the
	 * MCPA power from the radio type's string. It takes the SMOD ID from the 2G system module and
	 * moves focus to the new unit's location field. The unit is only stored if a chain for linkID
	 * already exists (see addFRM(RFUnit)).
	 */
	public RFUnit addFRM(LinkIdEnum linkID, PositionInChainEnum positionInChain, String radioTypeName) {
		RFUnit frm = null;
		RadioType rmType=getRadioType(radioTypeName);
		frm = new RFUnit();
		frm.setLinkId(linkID);
		frm.setPositionInChain(positionInChain);
		frm.setRadioType(rmType);
		frm.setClimateControlProfile(getBTSClimateProfile());
		frm.setMcpPower(Integer.parseInt(rmType.getMcpaPower()));
		frm.setSModID(systemModuleMap.get(TechnologyEnum.TECHNOLOGY_2G).getDistNameIndex());
		removeFocusFromAllComponents();
		frm.setLocationFieldInFocus(true);
		addFRM(frm);
		return frm;
	}

	/**
	 * Looks the name up in the shared RadioTypesDataProvider instance and returns whatever it
	 * returns.
	 */
	private RadioType getRadioType(String radioTypeName)  {
		RadioTypesDataProvider rmTypeProvider=RadioTypesDataProvider.getInstance();
		RadioType radiodType= rmTypeProvider.getRadioType(radioTypeName);
		return radiodType;

	}

	/**
	 * Unlike addFRM, this creates the chain for linkID first, so the IRM always has a chain to
	 * join. It gets no climate profile, and the location field is not given focus.
	 */
	public RFUnit addIRM(LinkIdEnum linkID, PositionInChainEnum positionInChain,
			String radioTypeName) {
		RFUnit frm = new RFUnit();
		RadioType rmType=getRadioType(radioTypeName);
		frm.setLinkId(linkID);
		frm.setPositionInChain(positionInChain);
		frm.setRadioType(rmType);
		frm.setClimateControlProfile(null);
		frm.setDescription(ResourceBundleType.IRM);
		frm.setSModID(systemModuleMap.get(TechnologyEnum.TECHNOLOGY_2G).getDistNameIndex());
		removeFocusFromAllComponents();
		frm.setLocationFieldInFocus(false);
		addRFChain(linkID);
		addFRM(frm);
		return frm;
	}

	public void removeFocusFromAllComponents() {

		comboBoxInFocus = false;
		for (RFChain rfChain : rfChainList) {
			rfChain.setAddFRMComboBoxInFocus(false);
			rfChain.setRemoveChainButtonInFocus(false);
			for (RFUnit frm : rfChain.getFRMList()) {
				frm.setLocationFieldInFocus(false);
				frm.setRemoveButtonInFocus(false);
			}
		}
	}


	public void removeFRM(LinkIdEnum linkID,
			PositionInChainEnum positionInChain) {
		// With feature SWCR_2280 on, removing any unit on RP3_4 drops the whole chain and raises
		// RFCHAIN_REMOVED instead of FRM_REMOVED.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280) && linkID.equals(LinkIdEnum.RP3_4)) {
			// Removing a module on RP3/4 removes the whole RF Chain.
			removeRFChain(linkID);
		} else {
			RFUnit removedFRM = null;
			// A chain must exist for linkID here; the add combo of that chain gets focus once the
			// unit is gone.
			RFChain rfChain = getRFChain(linkID);
			removeFocusFromAllComponents();
			rfChain.setAddFRMComboBoxInFocus(true);

			// The unit is found before removal so that listeners receive it; it stays null if no
			// unit holds that position.
			for (RFUnit frm : rfChain.getFRMList()) {
				if (frm.getPositionInChain().equals(positionInChain)) {
					removedFRM = frm;
					break;
				}
			}
			rfChain.removeFRM(positionInChain);
			notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.FRM_REMOVED,removedFRM);
		}
	}

	/**
	 * In FC/GF mode the chain's shared flag is derived. Without a UTRAN SMOD it is not shared.
	 * Otherwise it is shared when the UTRAN link item's radio master disagrees with the 2G module.
	 * For example, UTRAN TRUE with a 2G module that is not master gives shared, and UTRAN TRUE
	 * with a 2G master gives not shared.
	 */
	public RFChain addRFChain(LinkIdEnum linkID) {
		RFChain rfChain = new RFChain(linkID);
		rfChainList.add(rfChain);
		if(BTSName.isFC() || BTSName.isGF()){
			if(null==utranSMOD){
				setShared(linkID, false);
			}else{
				for(LinkItem linkItem : utranSMOD.getLinkItemList()){
					if(linkItem.getLinkId() == linkID){
						// Links absent from the UTRAN list keep whatever shared flag they had.
						if((RadioMasterEnum.TRUE.equals(linkItem.getRadioMaster()) && !systemModuleMap.get(TechnologyEnum.TECHNOLOGY_2G).isRadioMaster(linkID)) || 
								(RadioMasterEnum.FALSE.equals(linkItem.getRadioMaster()) && systemModuleMap.get(TechnologyEnum.TECHNOLOGY_2G).isRadioMaster(linkID))){
							setShared(linkID, true);
						}else{
							setShared(linkID, false);
						}
					}
				}
			}
		}

		removeFocusFromAllComponents();
		rfChain.setAddFRMComboBoxInFocus(true);
		notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_ADDED, rfChain);
		return rfChain;
	}

	/**
	 * Does nothing when no chain exists for linkID.
	 */
	public void removeRFChain(LinkIdEnum linkID) {
		RFChain rfChain = getRFChain(linkID);
		if(null!=rfChain){
			// The units are copied into a fresh chain before disposeFRMS, so listeners still see
			// which units were removed.
			RFChain rfChainTemp = new RFChain(linkID);
			for (RFUnit frm : rfChain.getFRMList()) {
				rfChainTemp.addFRM(frm);
			}
			rfChain.disposeFRMS();
			rfChainList.remove(rfChain);
			notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_REMOVED, rfChainTemp);
			// Focus returns to the combo box, which also raises a focus event.
			setComboBoxInFocus(true);
		}
	}

	public void removeAllRFChain() {
		// Link IDs are collected first so the set is not changed while it is being iterated.
		List<LinkIdEnum> linkIDs = getAllRFChain();
		for (LinkIdEnum linkID : linkIDs) {
			removeRFChain(linkID);
		}
	}




	public void setLocation(LinkIdEnum linkID,
			PositionInChainEnum positionInChain, String location) {
		// These setters expect both the chain and the unit at that position to exist.
		getRFChain(linkID).getFRM(positionInChain)
		.setLocation(location);
	}

	public void setMcpaPower(LinkIdEnum linkID,
			PositionInChainEnum positionInChain, int mcpaPower) {
		getRFChain(linkID).getFRM(positionInChain).setMcpPower(mcpaPower);
	}

	public void setClimateControlProfile(LinkIdEnum linkID,
			PositionInChainEnum positionInChain,
			ClimateControlProfilingType climateProfile)
					 {
		getRFChain(linkID).getFRM(positionInChain)
		.setClimateControlProfile(climateProfile);
	}
	
	/**
	 * Unlike the setters above, a missing chain or unit is skipped without error.
	 */
	public void setAmbientAlarm(LinkIdEnum linkID,
			PositionInChainEnum positionInChain,
			String suppressingApplied){
		
		EMLogger.logMethodEntry();
		RFUnit frm	=	null;
		RFChain rfChain =	getRFChain(linkID);
		if(null != rfChain){
			frm  = rfChain.getFRM(positionInChain);
			if(null != frm){
				frm.setAmbientAlarm(suppressingApplied);
			}
		}
		EMLogger.logMethodExit();
	}
	
	public void setTemperaturePowerControl(LinkIdEnum linkID,
			PositionInChainEnum positionInChain,
			TemperaturePowerControlType tempPowerControl){
		
		EMLogger.logMethodEntry();
		RFUnit frm	=	null;
		RFChain rfChain =	getRFChain(linkID);
		if(null != rfChain){
			frm  = rfChain.getFRM(positionInChain);
			if(null != frm){
				frm.setTemperaturePowerControl(tempPowerControl);
			}
		}
		EMLogger.logMethodExit();
	}

	public void setLocationFieldInFocus(LinkIdEnum linkID,
			PositionInChainEnum positionInChain, boolean isLocationFieldInFocus) {
		RFUnit frm = getRFChain(linkID).getFRM(positionInChain);
		frm.setLocationFieldInFocus(isLocationFieldInFocus);

		// The focus event is raised only while the location is empty, so a filled field changes
		// focus silently.
		if (frm.getLocation().equals("")) {
			notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.LOCATION_FIELD_FOCUS_STATUS_CHANGED,null);
		}
	}

	public void setAddFRMButtonInFocus(LinkIdEnum linkId, boolean aFlag) {
		// Each of these focus setters clears all focus first, so at most the requested control
		// ends up focused.
		removeFocusFromAllComponents();
		getRFChain(linkId).setAddFRMComboBoxInFocus(aFlag);
	}

	public void setRemoveFRMButtonInFocus(LinkIdEnum linkID,
			PositionInChainEnum positionInChain, boolean aFlag) {
		removeFocusFromAllComponents();
		getRFChain(linkID).getFRM(positionInChain)
		.setRemoveButtonInFocus(aFlag);
	}

	public void setRemoveChainButtonInFocus(LinkIdEnum linkID, boolean aFlag) {
		removeFocusFromAllComponents();
		getRFChain(linkID).setRemoveChainButtonInFocus(aFlag);
	}

	public void setCollapsed(LinkIdEnum linkID, boolean collapsed) {
		// Collapsing also moves focus to the chain's remove button and raises a collapse event.
		getRFChain(linkID).setCollapsed(collapsed);
		setRemoveChainButtonInFocus(linkID, true);
		notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.RF_CHAIN_COLLAPSED_STATUS_CHANGED,null);
	}

	/**
	 * Relies on the shared map, which exists only in FC/GF mode.
	 */
	public  void setShared(LinkIdEnum linkID, boolean shared) {
		rfChainSharedMap.put(linkID,shared);
	}
	
	/**
	 * Records the link as dedicated and which technology shares it. It then gives the 2G module
	 * the flag itself and every other technology the opposite, so setDedicated(link, true, t)
	 * makes 2G radio master and isChainShared(link) false.
	 */
	public void setDedicated(LinkIdEnum linkID, boolean isMakedDedicated, TechnologyEnum shared_tech) {
		rfChainMakeDedicatedMap.put(linkID, isMakedDedicated);
		rfLinkIdSharedInfoMap.put(linkID, shared_tech);

		Set<Map.Entry<TechnologyEnum, SystemModule>> entrySet = systemModuleMap.entrySet(); 
		for (Map.Entry<TechnologyEnum, SystemModule> entry : entrySet) {
			if(TechnologyEnum.TECHNOLOGY_2G.equals(entry.getKey())){
				entry.getValue().getRadioMasterList().put(linkID, isMakedDedicated);	
			}else{
				entry.getValue().getRadioMasterList().put(linkID, !isMakedDedicated);
			}
		}

	}

	/**
	 * A chain counts as shared when the 2G module is not radio master for it; without a 2G module
	 * the result is false.
	 */
	public boolean isChainShared(LinkIdEnum linkId) {
		SystemModule systemModule = systemModuleMap.get(TechnologyEnum.TECHNOLOGY_2G);
		boolean result = false;
		if(null!=systemModule)
			result = !(boolean)systemModule.getRadioMasterList().get(linkId);
		return result;
	}

	/**
	 * True when a 3G or LTE system module is registered, whatever the 2G state.
	 */
	public boolean isExistingPeerTechnology(){
		boolean result = false;
		result = systemModuleMap.get(TechnologyEnum.TECHNOLOGY_3G) != null || 
				systemModuleMap.get(TechnologyEnum.TECHNOLOGY_LTE) != null;
		return result;
	}

	/**
	 * @return true or false
	 * @description
	 *     false: if all linkIDs in the GERAN MO have RadioMaster set to TRUE
	 *     true: if at least 1 linkID on the GERAN MO has RadioMaster set to FALSE
	 */
	public boolean isExistingSharedOPT()
	{
		boolean ret = false;
		try
		{
			HashMap<LinkIdEnum, Boolean> rfChainMap = 
					systemModuleMap.get(TechnologyEnum.TECHNOLOGY_2G).getRadioMasterList();

			// Every GERAN link is checked; any entry that is false sets the result. Any exception,
			// such as a missing 2G module or link entry, is logged and gives false.
			for(LinkIdEnum link : MEManagedObjectUtil.getGERANLinkIdEnumValues())
			{
				if ( !(boolean) rfChainMap.get(link) )
				{
					ret = true;
				}
			}
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getMessage(), e);
			ret = false;
		}

		return ret;
	}



	public void resetDataModel() {

		// Focus goes back to the combo box before the chains are cleared.
		Iterator<RFChain> chainIterator= rfChainList.iterator();
		setComboBoxInFocus(true);
		while (chainIterator.hasNext()) {
			RFChain rfChain = (RFChain) chainIterator.next();
			rfChain.disposeFRMS();
			// Removing through the iterator avoids a concurrent modification error while the set
			// is emptied.
			chainIterator.remove();
			// The UTRAN SMOD is cleared only when at least one chain was present.
			utranSMOD = null;
			rfChain = null;
		}
		// The getter creates the list if needed, so clearing never meets null.
		getPortsUsedByEthernetInterface().clear();
	}

	/**
	 * Adds to the first chain with the same link ID; if none exists the unit is dropped and no
	 * event is raised.
	 */
	public void addFRM(RFUnit frm) {
		for (RFChain rfChain : rfChainList) {
			if (rfChain.getLinkID().equals(frm.getLinkId())) {
				rfChain.addFRM(frm);
				notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED,frm);
				break;
			}
		}
	}

	public RFChain  getRFChain(LinkIdEnum linkId) {
		Iterator<RFChain> chainIterator= rfChainList.iterator();
		while (chainIterator.hasNext()) {
			RFChain rfChain = (RFChain) chainIterator.next();
			// Enum constants are unique, so comparing references matches equals.
			if (rfChain.getLinkID() == linkId)
				return rfChain;
		}
		return null;
	}

	public List<LinkIdEnum>  getAllRFChain() {
		List<LinkIdEnum> linkIDs = new ArrayList<LinkIdEnum>();
		for (RFChain rfChain : rfChainList) {
			linkIDs.add(rfChain.getLinkID());
		}
		return linkIDs;
	}

	/**
	 * Only FC/GF mode is affected. With a UTRAN SMOD, clearing radio master marks the chain shared
	 * when UTRAN lists that link, and setting radio master leaves the shared flag unchanged.
	 * Without a UTRAN SMOD, the chain is marked not shared.
	 */
	public void setRadioMaster(LinkIdEnum linkId, boolean radioMaster) {

		if(BTSName.isFC() || BTSName.isGF()){
			SystemModule systemModule = systemModuleMap.get(TechnologyEnum.TECHNOLOGY_2G);
			systemModule.setRadioMaster(linkId, radioMaster);

			if(getUtranSMOD() != null){
				for(LinkItem link : getUtranSMOD().getLinkItemList()){
					if(radioMaster==false){
						if(link.getLinkId().equals(linkId)){
							setShared(linkId, true);

						}
					}
				}
			}else{
				systemModule.setRadioMaster(linkId, radioMaster);
				setShared(linkId, false);
			}
		}
	}

	

	public void updateSyncMasterStatus(boolean syncMaster) {
		Set<Map.Entry<TechnologyEnum, SystemModule>> entrySet = systemModuleMap
				.entrySet();
		if (null != entrySet) {
			for (Map.Entry<TechnologyEnum, SystemModule> entry : entrySet) {
				// The 2G module receives the flag and every other module the opposite, so only one
				// side is sync master.
				if(entry==null || entry.getValue() == null) continue;
				SystemModule value = entry.getValue();
				if (TechnologyEnum.TECHNOLOGY_2G.equals(value.getTechnology()))
					value.setSyncMaster(syncMaster);
				else
					value.setSyncMaster(!syncMaster);
			}
		}
	}

	public void setLaunchedState(boolean screenLaunched) {
		moduleConfigScreenLaunched = screenLaunched;
	}

	/**
	 * Reports whether any chain exists, regardless of how many units the chains hold.
	 */
	public boolean isEmptyRFChainList() {

		if(rfChainList.size()==0)
			return true;

		return false;
	}
	

	/**
	 * Returns the live set, so callers' changes affect the model directly.
	 */
	public TreeSet<RFChain>  getRFChainList() {
		return rfChainList;
	}

	
	@Override
	public void updateZoomAction(ZoomAction zoomAction) {
		// A null zoom action is logged and ignored, keeping the previous one.
		if (zoomAction == null) {
			EMLogger.logError("ZoomAction found null");
			return;
		}else{
			this.zoomAction = zoomAction;
			notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.ZOOM_ACTION_UPDATED, zoomAction);
		}

	}

	public SMODmo getUtranSMOD() {
		return utranSMOD;
	}

	public void setUtranSMOD(SMODmo utranSMOD) {
		this.utranSMOD = utranSMOD;
	}

	public boolean isComboBoxInFocus() {
		return comboBoxInFocus;
	}

	public ClimateControlProfilingType getBTSClimateProfile() {
		return btsClimateProfile;
	}

	public String getAmbientAlarm() {
		return ambientAlarm;
	}
	
	public void setBTSClimateProfile(ClimateControlProfilingType btsClimateProfile) {
		this.btsClimateProfile = btsClimateProfile;
	}
	public void setComboBoxInFocus(boolean comboBoxInFocus) {
		// removeFocusFromAllComponents sets comboBoxInFocus to false, so the new value has to be
		// assigned afterwards.
		removeFocusFromAllComponents();
		this.comboBoxInFocus = comboBoxInFocus;
		notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.LOCATION_FIELD_FOCUS_STATUS_CHANGED,null);
	}
	/**
	 * @return the zoomAction
	 */
	public ZoomAction getZoomAction() {
		return zoomAction;
	}
	


	/**
	 * @return the startNodeId
	 */
	public String getStartNode() {
		return startNodeId;
	}
	/**
	 * @return the RfChainSharedMap
	 */
	public HashMap<LinkIdEnum, Boolean> getRfChainSharedMap() {
		return rfChainSharedMap;
	}
	/**
	 * @param startNode the startNodeId to set
	 */
	public void setStartNode(String startNode) {
		// The value is stored even when it is not an item; it is only selected when the combo
		// contains it.
		this.startNodeId = startNode;
		if(modelNodeId.getIndexOf(startNodeId) != -1){
			modelNodeId.setSelectedItem(startNodeId);
		}
	}

	/**
	 * @return true if data is valid else false
	 */
	public boolean  isDataValidForCompositeCell(){
		boolean bResult = true;

		// Composite cell data needs at least two RRH units; without composite cell it is always
		// valid.
		if (compositeCellStatus) {
			if(countRRH() < 2){
				return false;
			}
		}
		 
		return bResult;
	}

	public boolean isDataValidForLeanGSM(SCFDataModel scfDataModel) {

		boolean bResult = true;
		// Checked only when the lean GSM feature is supported and lean GSM is on.
		if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) && leanGSMStatus){

			ArrayList<LSECTmo> listLSectMo = scfDataModel.getLSECTList();
			// An LSECT object is created only when the list exists and is empty; a null list is
			// left alone.
			if(null != listLSectMo && listLSectMo.isEmpty()){
				createLSECTMo(scfDataModel);
			}
			if(!validateRFMRRHData()){
				return false;}
		}
		return bResult;
	}

	private boolean validateRFMRRHData() {

		// Rules: RRH and RFM units may not be mixed, RRH-only needs exactly 3 or 6, and RFM-only
		// needs 1 to 6. With no units at all, the second test fails (0 is neither 3 nor 6), so an
		// empty configuration is invalid.
		if(countRRH()!=0 && countRFM()!=0){
			return false;
		}else if(countRFM()==0 && (countRRH()!=3 && countRRH()!=6) ){
			return false;

		}else if(countRRH()==0 && (countRFM()< 1 || countRFM()>6)){
			return false;
		}

		return true;
	}

	private void createLSECTMo(SCFDataModel scfDataModel) {

		MEManagedObjectUtil.createLsectMoWithCompositeCell( scfDataModel);

	}

	/**
	 * A unit counts when its radio type's type text equals the localized RRH label; countRFM uses
	 * the RFM label the same way.
	 */
	public int countRRH(){
		int result = 0;
		for (RFChain rfChain : getRFChainList()) {
			for (RFUnit frm : rfChain.getFRMList()) {
				if (EMResourceBundle.getMessage(ResourceBundleTypeSuper.RM_TYPE_RRH).equals(frm.getRadioType().getType())) {
					result++;
				}
			}
		}
		return result;
	}

	public int countRFM(){
		int result = 0;
		for (RFChain rfChain : getRFChainList()) {
			for (RFUnit frm : rfChain.getFRMList()) {
				if (EMResourceBundle.getMessage(ResourceBundleTypeSuper.RFM).equals(frm.getRadioType().getType())) {
					result++;
				}
			}
		}
		return result;
	}
	/**
	 * @return the leanGSMStatus
	 */
	public boolean getLeanGSMStatus() {
		return leanGSMStatus;
	}
	/**
	 * @param leanGSMStatus the leanGSMStatus to set
	 */
	public void setLeanGSMStatus(boolean leanGSMStatus) {
		this.leanGSMStatus = leanGSMStatus;
	}
	/**
	 * @param allSelBeams the allSelectedBeams to set
	 */
	public void setAllSelectedBeams(Boolean allSelBeams) {
		this.allSelectedBeams = allSelBeams;
	}

	/**
	 * @return the allSelectedBeams
	 */
	public Boolean getAllSelectedBeams() {
		return allSelectedBeams;
	}

	/**
	 * @return the scfModel
	 */
	public SCFDataModel getScfModel() {
		return scfModel;
	}
	/**
	 * @param scfModel the scfModel to set
	 */
	public void setScfModel(SCFDataModel scfModel) {
		this.scfModel = scfModel;
	}
	
	/**
	 * check the IRM Added or not
	 * @return true if an IRM is added to any RF Chain
	 */
	public boolean isIRMAdded(){
		for (RFChain rfChain : rfChainList) {
			for (RFUnit frm : rfChain.getFRMList()) {
				// Matches the description against the localized IRM label, ignoring case.
				if (frm.getDescription().equalsIgnoreCase(	EMResourceBundle.getMessage(ResourceBundleType.IRM))) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * This holds the Port_No List which are already used as Ethernet interface
	 * @return ArrayList<Integer>
	 */
	public ArrayList<Integer> getPortsUsedByEthernetInterface() {
		// Created on first use, so callers always get a list.
		if (portsUsedByEthernetInterface == null) {
			portsUsedByEthernetInterface = new ArrayList<Integer>();
		}
		return portsUsedByEthernetInterface;
	}
	/**
	 * This will set the acquire Spinner value
	 */
	public void setAcquireSpinner(int tempSynchMasterRecov) {
		EMLogger.logMethodEntry();
		acquireSpinner= tempSynchMasterRecov;
		EMLogger.logMethodExit();
		
	}
	/**
	 * @return Acquire Spinner Value
	 */
	public int getAcquireSpinner() {
		return acquireSpinner;
	}
	
	/**
	 * This holds the Systems Modules List
	 * @return HashMap<TechnologyEnum, SystemModule>
	 */
	public HashMap<TechnologyEnum, SystemModule> getSystemModuleMap() {
		return systemModuleMap;
	}
	/**
	 * Sets the systemModuleMap
	 * @param systemModuleMap
	 */
	public void setSystemModuleMap(
			HashMap<TechnologyEnum, SystemModule> systemModuleMap) {
		EMLogger.logMethodEntry();
		this.systemModuleMap = systemModuleMap;
		EMLogger.logMethodExit();
	}
	
	/**
	 * A module replaces any earlier module of the same technology.
	 */
	public void updateSystemModuleMap(SystemModule systemModule) {
		
		TechnologyEnum technology = systemModule.getTechnology();
		systemModuleMap.put(technology, systemModule);
	}
	
	/**
	 * Set dedicated status for given linkId
	 * @param linkID
	 * @param isMakedDedicated
	 */
	public void setDedicated(LinkIdEnum linkID, boolean isMakedDedicated) {
		rfChainMakeDedicatedMap.put(linkID, isMakedDedicated);
	}
	/**
	 * @param choosen3gVersusLTE the choosen3GVersusLTE to set
	 */
	public void setChoosen3GVersusLTE(TechnologyEnum choosen3gVersusLTE) {
		choosen3GVersusLTE = choosen3gVersusLTE;
	}
	/**
	 * @return Returns the value choosen3GVersusLTE
	 */
	public TechnologyEnum getChoosen3GVersusLTE() {
		return choosen3GVersusLTE;
	}
	
	public HashMap<LinkIdEnum, Boolean> getrfChainMakeDedicatedMap() {
		return rfChainMakeDedicatedMap;
	}
	/**
	 * Offers ports 1 to 4 that neither hold a chain nor act as a protecting port. On GF the fourth
	 * slot is dropped when the interface is used as RP3, and otherwise becomes port 6. For
	 * example, GF without RP3 and a chain on port 1 gives the prefix followed by 2, 3 and 6.
	 */
	public Vector<String> getAvailablePortList(boolean isInterfaceUsedAsRP3){
		Vector<String> portList = new Vector<String>();
		for(int i=1; i<=4;i++){
			int linkID = i;
			if(4 == i && BTSName.isGF()){
				if(isInterfaceUsedAsRP3){
					break; // The fourth port is not offered when the interface is used as RP3.
				}else{
					linkID = 6;
				}

			}
			if(!isExistingRFChain(linkID) && !isExistingProtectingPort(linkID)){
				String item = EMResourceBundle.getMessage(ResourceBundleType.OPT_PREFIX) + linkID;
				portList.add(item);
			}

		}
		return portList;
	}
	/**
	 * @return the scfTechnologyType
	 */
	public MEManagedObjectUtil.SCF_TECHNOLGY_TYPE getScfTechnologyType() {
		return scfTechnologyType;
	}
	/**
	 * @param scfTechnologyType the scfTechnologyType to set
	 */
	public void setScfTechnologyType(MEManagedObjectUtil.SCF_TECHNOLGY_TYPE scfTechnologyType) {
		this.scfTechnologyType = scfTechnologyType;
	}

	public boolean is3RATConfiguration(){
		return MEManagedObjectUtil.SCF_TECHNOLGY_TYPE._3RAT.equals(getScfTechnologyType());
	}
	/**
	 * @param _3rat_3g_and_lte_DedicatedRMODPresenceStatusArray the _3rat_3g_and_lte_DedicatedRMODPresenceStatusArray to set
	 */
	public void set3RAT_3G_and_LTE_DedicatedRMODPresenceStatus(
			boolean[] _3rat_3g_and_lte_DedicatedRMODPresenceStatusArray) {
		this._3RAT_3G_and_LTE_DedicatedRMODPresenceStatusArray = _3rat_3g_and_lte_DedicatedRMODPresenceStatusArray;
	}
	/**
	 * @return the _3rat_3g_and_lte_DedicatedRMODPresenceStatusArray
	 */
	public boolean [] get_3RAT_3G_and_LTE_DedicatedRMODPresenceStatusArray() {
		return _3RAT_3G_and_LTE_DedicatedRMODPresenceStatusArray;
	}
	
	public HashMap<LinkIdEnum, TechnologyEnum> getRfLinkIdSharedInfoMap() {
		return rfLinkIdSharedInfoMap;
	}
	
	public void setProtectingPort(LinkIdEnum linkID, LinkIdEnum protectingLinkID) {
		// A chain must exist for linkID.
		RFChain rfChain = getRFChain(linkID);
		rfChain.setProtectingLinkID(protectingLinkID);
		notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.PROTECTION_PORT_SELECTED, null);
	}

	public void setRfLinkIdSharedInfoMap(HashMap<LinkIdEnum, TechnologyEnum> rfLinkIdSharedInfoMap) {

		EMLogger.logMethodEntry();
		this.rfLinkIdSharedInfoMap = rfLinkIdSharedInfoMap;
		EMLogger.logMethodExit();
	}

	/**
	 * @param linkID
	 * @param lastInChain
	 * @return {@code true} if no FRM on the input linkID has a higher position than lastInChain, else {@code false}
	 */
	public boolean isLastFRMInChain(LinkIdEnum linkID, PositionInChainEnum lastInChain) {
		boolean last = true;
		// Positions are compared as the integers their text parses to. For example, lastInChain 2
		// with units at 1, 2 and 3 gives false because 3 is higher. A missing chain gives true.
		int max = Integer.parseInt(lastInChain.toString());
		RFChain rfChain = getRFChain(linkID);
		if(rfChain!=null){
			for (RFUnit frm : rfChain.getFRMList()) {
				int pos = Integer.parseInt(frm.getPositionInChain().toString());
				if(max<pos)
					last = false;
			}
		}
		return last;
	}
	/**
	 * @return the rfLinkIdPeerTechInfoMap
	 */
	public HashMap<LinkIdEnum, TechnologyEnum> getRfLinkIdPeerTechInfoMap() {
		return rfLinkIdPeerTechInfoMap;
	}

	private boolean isExistingProtectingPort(int port) {

		boolean ret = false;
		// Protecting ports are tracked only in composite cell mode; otherwise no port counts as
		// protecting.
		if (compositeCellStatus) {
			for (RFChain rfChain : getRFChainList()) {
				try {
					if(LinkIdEnum.getLinkIdEnum(String.valueOf(port)).equals(rfChain.getProtectingLinkID())){
						ret = true;
					}
				} catch (EMException e) {
					EMLogger.logError("Exception ",e);
				}
			}
		}
		return ret;
	}

	/**
	 * @param rfLinkIdPeerTechInfoMap the rfLinkIdPeerTechInfoMap to be set
	 */
	public void setRfLinkIdPeerTechInfoMap(
			HashMap<LinkIdEnum, TechnologyEnum> rfLinkIdPeerTechInfoMap) {

		EMLogger.logMethodEntry();
		this.rfLinkIdPeerTechInfoMap = rfLinkIdPeerTechInfoMap;
		EMLogger.logMethodExit();
	}
	/**
	 * This method provides the HwType information from RF Chain
	 */
	public HashMap<LinkIdEnum, List<String>> getRfLinkIdHwTypeInfoMap() {
		return rfLinkIdHwTypeInfoMap;
	}
	/**
	 * This method sets the dataModel map with the RF Chain Hw information
	 * @param rfLinkIdHwTypeInfoMap
	 */
	public void setRfLinkIdHwTypeInfoMap(
			HashMap<LinkIdEnum, List<String>> rfLinkIdHwTypeInfoMap) {
		EMLogger.logMethodEntry();
		this.rfLinkIdHwTypeInfoMap = rfLinkIdHwTypeInfoMap;
		EMLogger.logMethodExit();
	}


	private boolean isExistingRFChain(int port) {

		boolean ret = false;
		// True when any chain uses the link for this port number; conversion errors are logged and
		// count as no match.
		for (RFChain rfChain : getRFChainList()) {
			try {
				if(rfChain.getLinkID().equals(LinkIdEnum.getLinkIdEnum(String.valueOf(port)))){
					ret = true;
				}
			} catch (EMException e) {
				EMLogger.logError("Exception ",e);
			}
		}
		return ret;
	}
	
	/**
	 * This will set the Release Spinner Value
	 * @param tempSynchMasterTrig
	 */
	public void setReleaseSpinner(int tempSynchMasterTrig) {
		EMLogger.logMethodEntry();
		releaseSpinner = tempSynchMasterTrig;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the Release Spinner Value
	 */
	public int getReleaseSpinner() {
		return releaseSpinner;
	}
	/**
	 * Notify Listener to update text related to module location
	 */
	public void setTextFieldUpdate() {
		notifyListeners(ModuleConfigDataModelUpdateEventTypeEnum.MODULE_LOCATION_TEXT_FIELD_UPDATE,null);
	}

	/**
	 * returns userInputed power Reduction threshold in Climate Control
	 */
	public Double getPowerReductionThresholdSpinner() {
		// The primitive field is boxed on return, so it reads 0.0 until set.
		return powerReductionThresholdSpinner;
	}

	/**
	 * sets power Reduction threshold in Climate Control
	 */
	public void setPowerReductionThresholdSpinner(
			Double powerReductionThresholdSpinner) {
		// Unboxed on assignment into the primitive field.
		this.powerReductionThresholdSpinner = powerReductionThresholdSpinner;
	}
	
	/**
	 * @return whether Symmetrical Radio Allocation is enabled
	 */
	public boolean getSymmRFAllocEnabled() {
		return this.symmRFAllocEnabled;
	}
	
	/**
	 * set Symmetrical Radio Allocation enabled
	 */
	public void setSymmRFAllocEnabled(boolean symmRFAllocEnabled) {
		this.symmRFAllocEnabled = symmRFAllocEnabled;
	}
}
