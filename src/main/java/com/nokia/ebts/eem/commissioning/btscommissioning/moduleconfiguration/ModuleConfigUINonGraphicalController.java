/*
 * Keeps the module configuration screen in step with its data model by reacting to each model
 * change. For every non-null update, dataModelUpdated first re-evaluates whether the
 * composite-cell and lean GSM checkboxes may be used. It then adjusts labels and panels for the FC
 * variant and routes chain and unit add/remove events to the sync-port combo and the climate
 * control tables. Each table is changed on a copy of its row vector, which is re-sorted and set
 * back into the model before the matching tab is refreshed. The constructor registers the
 * controller as a model listener, so updates begin arriving once it has been built.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TemperaturePowerControlType;

import java.util.Collections;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Receives model events through ModuleConfigDataModelListenerInterface and writes their effects
 * into widgets reached through myUI.
 */
public class ModuleConfigUINonGraphicalController extends ModuleConfigUINonGraphicalControllerAuto implements ModuleConfigDataModelListenerInterface {

	/**
	 * Widget and table-model accessor shared by every update method; the sync and radio-master
	 * helpers take their own helper argument instead.
	 */
	protected ModuleConfigUIHelper myUI;
	/**
	 * Model whose RF chain list drives all checks; when RF_SHARING_IN_GFC is supported it is cast
	 * to ModuleConfigDataModelGFC16, so it must be that subtype or the cast fails inside
	 * dataModelUpdated's try block.
	 */
	protected ModuleConfigDataModel myModel;
	
	private static final int ZERO = 0;
	/**
	 * Composite cell is allowed with 2 to 6 RRH units (or none) spread over at most 2 chains.
	 */
	private static final int MINIMUM_RRH_ALLOW_COMPOSITE_CEL = 2;
	private static final int MAXIMUM_CHAIN_ALLOW_COMPOSITE_CEL = 2;
	private static final int MAXIMUM_RRH_ALLOW_COMPOSITE_CEL = 6;
	/**
	 * Lean GSM accepts either 3 to 6 RRH units or 1 to 6 RFM units; one range being met is enough.
	 */
	private static final int MINIMUM_RRH_ALLOWED_FOR_LEAN_GSM = 3;
	private static final int MINIMUM_RFM_ALLOWED_FOR_LEAN_GSM = 1;
	private static final int MAXIMUM_RRH_ALLOWED_FOR_LEAN_GSM = 6;
	private static final int MAXIMUM_RFM_ALLOWED_FOR_LEAN_GSM = 6;

	public ModuleConfigUINonGraphicalController(ModuleConfigUIHelper uiHelper, ModuleConfigDataModel moduleConfigDataModel){
		super();
		myUI = uiHelper;
		myModel = moduleConfigDataModel;
		// From here on every model change calls dataModelUpdated, so the model must not be updated
		// before myUI is set.
		myModel.addListener(this);
		if(BTSName.isFC())
		myUI.getFlexiMultiRadioLabel().setText(EMResourceBundle.getMessage(ResourceBundleType.FLEXI_COMPACT_LABEL));

	}

	@Override
	public void dataModelUpdated(
			ModuleConfigDataModelUpdateEventTypeEnum dataModelUpdateEnum,
			Object data) {
		
		
		// A null payload skips everything, including the checkbox re-evaluation below.
		if(null == data) {
			EMLogger.logInfo("Data was found to be null, proceeding without any action.");
			return;
		}
		
		try {
			// Composite state is computed before lean GSM state because each reads the other's
			// checkbox: if lean GSM is selected, composite is cleared first, so the lean GSM step
			// then sees composite unselected and leaves lean GSM alone.
			updateCompositeCellState(myModel);
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED)) {
			updateLeanGSMCellState(myModel);
			}
			// In FC sharing mode the climate control panel is hidden; in every other FC mode both
			// panels are shown.
			if (BTSName.isFC()) {
				ConfigurationMode.ConfigurationModes configMode = ConfigurationMode.getConfigurationMode();
				if (configMode != null && configMode == ConfigurationMode.ConfigurationModes.SHARING) {
					myUI.getModuleConfigurationUILabel().setText(EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_UI_LABEL_SHARED_MODE));
					myUI.setSytemModulePanelVisible(true);
					myUI.setClimateControlPanelVisible(false);
				} else {
					myUI.getModuleConfigurationUILabel().setText(EMResourceBundle.getMessage(ResourceBundleType.MODULE_CONFIG_UI_LABEL));
					myUI.setSytemModulePanelVisible(true);
					myUI.setClimateControlPanelVisible(true);
				}
			}
			// For a removed chain the sync port list is updated first, then each unit's climate
			// row is removed, going to the RFM table when the radio type matches the RFM text
			// case-insensitively and to the RRH table otherwise.
			if(dataModelUpdateEnum == ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_REMOVED){
				RFChain rfChain = ((RFChain)data);
				updateSyncPortComboData(rfChain.getLinkID(),dataModelUpdateEnum);
				// A chain without a unit array only affects the sync port combo.
				if(rfChain.getFRMList() != null){
					for(RFUnit frm : rfChain.getFRMList()){
						if(frm.getRadioType().getType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.RFM))){
							updateClimateControlTableForRowDeleted(frm);
						} else {
							updateClimateControlRRHTableForRowDeleted(frm);
						}
					}
				}

			} else if(dataModelUpdateEnum == ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_ADDED){
				RFChain rfChain = ((RFChain)data);
				updateSyncPortComboData(rfChain.getLinkID(),dataModelUpdateEnum);
				if(rfChain.getFRMList() != null){
					for(RFUnit frm : rfChain.getFRMList()){
						if(frm.getRadioType().getType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.RFM))){
							updateClimateControlTableForRowAdded(frm);
						} else {
							updateClimateControlRRHTableForRowAdded(frm);
						}
					}
				}
			} else if (dataModelUpdateEnum == ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED) {
				RFUnit rfUnit = ((RFUnit) data);
				if (rfUnit.getRadioType().getType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.RFM))) {
					updateClimateControlTableForRowAdded((RFUnit)data);
				} else {
					updateClimateControlRRHTableForRowAdded((RFUnit)data);
				}

			} else if(dataModelUpdateEnum == ModuleConfigDataModelUpdateEventTypeEnum.FRM_REMOVED){
				RFUnit rfUnit = ((RFUnit)data);
				if (rfUnit.getRadioType().getType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.RFM))) {
					updateClimateControlTableForRowDeleted((RFUnit)data);
				} else {
					updateClimateControlRRHTableForRowDeleted((RFUnit)data);
				}
			} else {
				// Other event types still had their checkbox states recomputed above; only the
				// table and combo handling is skipped.
				EMLogger.logInfo("ModuleConfigUINonGraphicalController class will not"
						+ " listen : "+dataModelUpdateEnum.toString());
			}
		} catch (ClassCastException cce) {
			EMLogger.logError("invalid data recieved " + cce.toString(), cce);
		}
	}


	/**
	 * Acts only when RF_SHARING_IN_GFC is supported. Adding a chain on link X removes the "OPT" +
	 * X entry from the sync port list if the combo is enabled, and removing it puts the entry back
	 * if the combo is still enabled afterwards, so the list offers the links that have no
	 * configured chain.
	 */
	private void updateSyncPortComboData(LinkIdEnum linkIdEnum , ModuleConfigDataModelUpdateEventTypeEnum dataModelUpdateEnum ) {
		if((dataModelUpdateEnum == ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_REMOVED) && (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RF_SHARING_IN_GFC))){
			// Must run before the re-add check, because it may disable the combo, and a disabled
			// combo gets no entry back.
			updateSyncComboState();
			// Casting null yields null, so this is a null check on myModel itself.
			if(((ModuleConfigDataModelGFC16)myModel) != null && (((ModuleConfigDataModelGFC16)myModel).getsyncPortModel().getIndexOf("OPT"+linkIdEnum) == -1))
			{
				if(myUI.getSyncPortCombo().isEnabled())
					((ModuleConfigDataModelGFC16)myModel).getsyncPortModel().addElement("OPT"+linkIdEnum.toString());
			}
		}
		else if((dataModelUpdateEnum == ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_ADDED) && (InstanceCreator.isFeatureSupported(FeatureTypeEnum.RF_SHARING_IN_GFC))){
			if((myUI.getSyncPortCombo().isEnabled()))
			{
				if(((ModuleConfigDataModelGFC16)myModel) != null && (((ModuleConfigDataModelGFC16)myModel).getsyncPortModel().getIndexOf("OPT"+linkIdEnum) != -1))
				{
					((ModuleConfigDataModelGFC16)myModel).getsyncPortModel().removeElement("OPT"+linkIdEnum.toString());
				}
			}
		}
	}

	/**
	 * The sync port is disabled and cleared to an empty string when no chains remain or the SCF
	 * model holds no shared RMOD; otherwise the combo is left as it is.
	 */
	private void updateSyncComboState() {
		if(myModel.getRFChainList().size() == 0 || !MEManagedObjectUtil.isSharedRmodExist(myUI.getCtrlBase().mySCFDataModel)){
			myUI.getSyncPortCombo().setEnabled(false);
			if(((ModuleConfigDataModelGFC16)myModel)!= null)
				((ModuleConfigDataModelGFC16)myModel).setSyncPort("");
		}
	}


	/**
	 * Builds one climate row for an RFM unit and inserts it into the FQxx table when its SCF type
	 * equals the RM FC type, otherwise into the general table.
	 */
	private void updateClimateControlTableForRowAdded(RFUnit frm) {
		if(frm == null){
			EMLogger.logError("FRM recieved null");
			return ;
		} 
		if(frm.getRadioType().getType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.RFM))){
			ModuleConfigClimateControlTableModel tableModel= null;
			ModuleConfigClimateControlTableModel tableModelFQxx= null;
			if (!frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC))) {

				tableModel = myUI.getClimateControlConfigTableModel();
			} else {
				tableModelFQxx = myUI.getClimateControlFQxxConfigTableModel();
			}
			Vector<ModuleConfigClimateControlTableRowData> tableData =null;
			Vector<ModuleConfigClimateControlTableRowData> tableDataFQxx =null;
			if (!frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC))) {
				tableData = new Vector<ModuleConfigClimateControlTableRowData>(tableModel.getTableData());
			} else {
				tableDataFQxx = new Vector<ModuleConfigClimateControlTableRowData>(tableModelFQxx.getTableData());
			}

			// The row key is built from link, chain position and radio name; the delete methods
			// rebuild the same key to find the row again.
			String moduleIdentifier = MEManagedObjectUtil.getRMModuleIdentifier(frm.getLinkId(), frm.getPositionInChain(), frm.getRadioType().getName());

			ModuleConfigClimateControlTableRowData rowData = new ModuleConfigClimateControlTableRowData();
			
			ClimateControlProfilingType climateProfile = frm.getClimateControlProfile();
			
			
			String climateProfileStr = "";
			// On a shared chain the row is 2G-dedicated only when its RMOD is not shared; on an
			// unshared chain it is always 2G-dedicated.
			if(myModel.isChainShared(frm.getLinkId())){
				RMODmo rmodMO = MEManagedObjectUtil.getRMODMOFromFRMIdentifier(myUI.getCtrlBase().mySCFDataModel, moduleIdentifier);
				boolean isShared = MEManagedObjectUtil.isRFMShared(rmodMO);
				rowData.set2GDedicated(!isShared);
			}else{
				rowData.set2GDedicated(true);
			}
			// A unit without a climate profile shows the default combo value.
			if(climateProfile == null){
				climateProfileStr = CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE);
			} else {
				climateProfileStr = climateProfile.getSCFClimateControlProfilingTypeViewStr();
			}
			rowData.setRfUnitName(moduleIdentifier);
			rowData.setClimateControlProfile(climateProfileStr);
			
			if (!frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC))) {

				tableData.add(rowData);
				// Rows are sorted by their natural ordering before the copy replaces the model
				// data.
				Collections.sort(tableData);
				tableModel.setData(tableData);
				// Tab 0 is the general table and tab 1 the FQxx table; this call passes the column
				// count, while the delete path passes the row count.
				myUI.updateClimateControlConfigTabbed(0 , tableModel.getColumnCount()); 
			} else {
				tableDataFQxx.add(rowData);
				Collections.sort(tableDataFQxx);
				tableModelFQxx.setData(tableDataFQxx);
				myUI.updateClimateControlConfigTabbed(1 , tableModelFQxx.getColumnCount()); 
			}
		} else {
			ModuleConfigClimateControlTableModel tableModelFQxx= null;
				tableModelFQxx = myUI.getClimateControlFQxxConfigTableModel();
				ModuleConfigClimateControlTableRowData rowData = new ModuleConfigClimateControlTableRowData();
				
			Vector<ModuleConfigClimateControlTableRowData> tableDataFQxx =null;
			tableDataFQxx = new Vector<ModuleConfigClimateControlTableRowData>(tableModelFQxx.getTableData());

				tableDataFQxx.add(rowData);
				tableModelFQxx.setData(tableDataFQxx);
			tableDataFQxx.remove(rowData);
			Collections.sort(tableDataFQxx);
			tableModelFQxx.setData(tableDataFQxx);
		}
	}

	/**
	 * Removes the RFM unit's row from the FQxx or general table, chosen by the same SCF type test
	 * as insertion.
	 */
	private void updateClimateControlTableForRowDeleted(RFUnit frm) {
		if(frm == null){
			EMLogger.logError("FRM recieved null");
			return ;
		}

		ModuleConfigClimateControlTableModel tableModel= null;
		if (frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC))) {

			tableModel = myUI.getClimateControlFQxxConfigTableModel();
		} else {
			tableModel = myUI.getClimateControlConfigTableModel();
		}
		Vector<ModuleConfigClimateControlTableRowData> tableData = new Vector<ModuleConfigClimateControlTableRowData>(tableModel.getTableData());

		String moduleIdentifier = MEManagedObjectUtil.getRMModuleIdentifier(frm.getLinkId(), frm.getPositionInChain(), frm.getRadioType().getName());

		ModuleConfigClimateControlTableRowData rowData =null;

		// Only the first row with a matching key is taken; if none matches, rowData stays null,
		// Vector.remove(null) finds nothing, and the table is just re-sorted and reset.
		for(ModuleConfigClimateControlTableRowData row : tableData){
			if(row.getRfUnitName().equals(moduleIdentifier)){
				rowData = row;
				break;
			}
		}

		tableData.remove(rowData);
		Collections.sort(tableData);
		tableModel.setData(tableData);
		if (!frm.getRadioType().getScfType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM_FC))) {

			myUI.updateClimateControlConfigTabbed(0, tableModel.getRowCount()); 
		} else {
			myUI.updateClimateControlConfigTabbed(1, tableModel.getRowCount()); 
		}
	}

	/**
	 * Adds an RRH unit's row to the RRH table, filling defaults for missing alarm and
	 * power-control values.
	 */
	private void updateClimateControlRRHTableForRowAdded(RFUnit frm) {
		EMLogger.logMethodEntry();
		if(null == frm){
			EMLogger.logError("FRM recieved null");
			return ;
		}
		
		ModuleConfigClimateControlRRHTableModel tableModel = myUI.getClimateControlRRHTableModel();
		Vector<ModuleConfigClimateControlTableRowData> tableData = 
									new Vector<ModuleConfigClimateControlTableRowData>(tableModel.getTableData());
		ModuleConfigClimateControlTableRowData rowData = new ModuleConfigClimateControlTableRowData();
		
		String moduleIdentifier = MEManagedObjectUtil.getRMModuleIdentifier(frm.getLinkId(), frm.getPositionInChain(), frm.getRadioType().getName());
		String ambientAlarm = frm.getAmbientAlarm();
		TemperaturePowerControlType tempPowerControl = frm.getTemperaturePowerControl();
		String tempPowerControlStr = TemperaturePowerControlType.NONE.getSCFTemperaturePowerControlTypeViewStr();
		// A missing or empty ambient alarm is shown as "Enabled".
		if(null == ambientAlarm || "".equals(ambientAlarm)){
			ambientAlarm = "Enabled";
		}
		//NA instead of "normal convection" while powerlevel is 60w
		if(null == tempPowerControl && frm.getMcpPower() == 60)
			tempPowerControlStr =  CommissioningUtil.getFromResourceBundle(ResourceBundleType.NA);
		else
		if(null == tempPowerControl){
			// Each of the three branches assigns the string, so the NONE value set above is never
			// what is shown. For example, no control with MCP power 60 shows NA, and no control
			// with power 40 shows normal convection.
			tempPowerControlStr = TemperaturePowerControlType.NORMAL_CONVECTION.getSCFTemperaturePowerControlTypeViewStr();
		}else
		{
			tempPowerControlStr = tempPowerControl.getSCFTemperaturePowerControlTypeViewStr();
		}
		rowData.setRfUnitName(moduleIdentifier);
		rowData.setAmbientAlarm(ambientAlarm);
		rowData.setTemperaturePowerControl(tempPowerControlStr);
		rowData.setRRHType(frm.getRadioType().getScfType());

		tableData.add(rowData);
		Collections.sort(tableData);
		tableModel.setData(tableData);
		// RRH rows always refresh tab 1 using the new row count.
		myUI.updateClimateControlConfigTabbed(1 , tableModel.getRowCount()); 
		EMLogger.logMethodExit();
	}

	/**
	 * Mirrors the RRH insertion: it finds the first row whose key matches, removes it (a missing
	 * row leaves the data unchanged), re-sorts the rows and refreshes tab 1.
	 */
	private void updateClimateControlRRHTableForRowDeleted(RFUnit frm) {

		EMLogger.logMethodEntry();
		if(null == frm){
			EMLogger.logError("FRM recieved null");
			return ;
		}

		ModuleConfigClimateControlRRHTableModel tableModel = myUI.getClimateControlRRHTableModel();
		Vector<ModuleConfigClimateControlTableRowData> tableData = 
									new Vector<ModuleConfigClimateControlTableRowData>(tableModel.getTableData());
		
		String moduleIdentifier = MEManagedObjectUtil.getRMModuleIdentifier(frm.getLinkId(), frm.getPositionInChain(), frm.getRadioType().getName());

		ModuleConfigClimateControlTableRowData rowData =null;

		for(ModuleConfigClimateControlTableRowData row : tableData){
			if(row.getRfUnitName().equals(moduleIdentifier)){
				rowData = row;
				break;
			}
		}

		tableData.remove(rowData);
		Collections.sort(tableData);
		tableModel.setData(tableData);
		myUI.updateClimateControlConfigTabbed(1, tableModel.getRowCount()); 
		EMLogger.logMethodExit();
	}

	/**
	 * Conditions are checked in priority order. Lean GSM or symmetric TRX allocation being
	 * selected disables and clears the checkbox, and so does an existing peer technology.
	 * Otherwise the chain count decides, and a null chain list changes nothing. The parameter
	 * shadows the field.
	 */
	public void updateCompositeCellState(ModuleConfigDataModel myModel) {

		TreeSet<RFChain> rfChainList = myModel.getRFChainList();
		int rrhCounter = ZERO;
		if((InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) && (myUI.getLeanGSMCheckBox().isSelected())) 
				|| ((InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION))&&(myUI.getSymmRFAllocCheckbox().isSelected()))){
			myUI.getCompositeCellCheckBox().setSelected(false);
			myUI.getCompositeCellCheckBox().setEnabled(false);
			myUI.getCompositeCellCheckBox().setToolTipText(myUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
		}
		else if(myModel.isExistingPeerTechnology()){
			myUI.getCompositeCellCheckBox().setSelected(false);
			myUI.getCompositeCellCheckBox().setEnabled(false);
			myUI.getCompositeCellCheckBox().setToolTipText(
				CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMPOSITE_CELL_NOT_ALLOWED_FOR_SHARED_CONFIGURATION));
		} else if(rfChainList != null) {
			if(rfChainList.size() == ZERO) {
				myUI.getCompositeCellCheckBox().setEnabled(true);
				myUI.getCompositeCellCheckBox().setToolTipText("");
			}
			else if(rfChainList.size() <= MAXIMUM_CHAIN_ALLOW_COMPOSITE_CEL) {
				for(RFChain rfChain : rfChainList) {
					RFUnit[] frmList = rfChain.getFRMList();					
					for(RFUnit frm : frmList) {

						if(frm.getRadioType().getType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH))) {
							rrhCounter++;	
						}
					}
				}
				// With 0 or 2 to 6 RRH units the box is enabled with no tooltip. With 1 or more
				// than 6 it stays enabled but shows the less-than-two warning. For example, two
				// chains holding one RRH each give 2 and pass, while a single RRH shows the
				// warning.
				if((rrhCounter >= MINIMUM_RRH_ALLOW_COMPOSITE_CEL && rrhCounter <= MAXIMUM_RRH_ALLOW_COMPOSITE_CEL) || (rrhCounter == ZERO))
				{
					myUI.getCompositeCellCheckBox().setEnabled(true);
					myUI.getCompositeCellCheckBox().setToolTipText(null);
				}
				else {
					myUI.getCompositeCellCheckBox().setEnabled(true);
					myUI.getCompositeCellCheckBox().setToolTipText(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMPOSITE_CELL_NOT_ALLOWED_FOR_LESS_THAN_TWO_RRH));
				}
			}
			else if(rfChainList.size() > MAXIMUM_CHAIN_ALLOW_COMPOSITE_CEL) {
				myUI.getCompositeCellCheckBox().setSelected(false);
				myUI.getCompositeCellCheckBox().setEnabled(false);
				myUI.getCompositeCellCheckBox().setToolTipText(
					CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMPOSITE_CELL_NOT_ALLOWED_FOR_MORE_THAN_TWO_CHAINS));
			}
		}
	}
	/**
	 * A null chain list leaves lean GSM untouched. A selected composite cell clears and disables
	 * both lean GSM and all-selected-beam. An empty list only enables lean GSM. Otherwise RRH and
	 * RFM units are counted and handed to setToolTip.
	 */
	private void updateLeanGSMCellState(ModuleConfigDataModel myModel) {

		TreeSet<RFChain> rfChainList = myModel.getRFChainList();
		int rrhCounter = ZERO;
		int rfmCounter = ZERO;
		if(rfChainList != null) {
			if(myUI.getCompositeCellCheckBox().isSelected()) {
				myUI.getLeanGSMCheckBox().setSelected(false);
				myUI.getLeanGSMCheckBox().setEnabled(false);
				myUI.getAllSelectedBeamCheckBox().setSelected(false);
				myUI.getAllSelectedBeamCheckBox().setEnabled(false);
				myUI.getLeanGSMCheckBox().setToolTipText(myUI.getToolTipMessageForLeanGsmAndSymmetricRFAlloc());
			}
			else if(rfChainList.size() == ZERO) {
				myUI.getLeanGSMCheckBox().setEnabled(true);
			}
			else {
				for(RFChain rfChain : rfChainList) {
					RFUnit[] frmList = rfChain.getFRMList();
					for(RFUnit frm : frmList) {
						if(frm.getRadioType().getType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH))) {
							rrhCounter++;
						}
						if(frm.getRadioType().getType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.RFM))){
							rfmCounter++;
						}
                    }
				}
				setToolTip(rrhCounter , rfmCounter);
			}
		}
	}

	/**
	 * Only ever enables the checkbox; when conditions fail, its current enabled state and tooltip
	 * are kept. For example, 2 RRH and 0 RFM fail both ranges, while 2 RRH and 1 RFM pass through
	 * the RFM range.
	 */
	private void setToolTip(int rrhCounter, int rfmCounter) {
		// Both counts being zero happens when chains exist but hold no units, and that case is
		// accepted like an empty configuration.
		if(isEnablingLeanGSMValid() && ((rrhCounter == ZERO && rfmCounter == ZERO) || (checkRadioModuleCount(rrhCounter, rfmCounter)))) {
				myUI.getLeanGSMCheckBox().setEnabled(true);				
				myUI.getLeanGSMCheckBox().setToolTipText(
						CommissioningUtil.getFromResourceBundle(ResourceBundleType.LEAN_GSM_SUPPORTED_CONFIGURATION));	
		}
	}

	private boolean isEnablingLeanGSMValid() {
		// Lean GSM needs both satellite Abis and dynamic pooling to be off in the SCF model.
		return (!MEManagedObjectUtil.isSatelliteAbisEnabled(myUI.getCtrlBase().mySCFDataModel)&&(!MEManagedObjectUtil.isDynamicPoolingEnabled(myUI.getCtrlBase().mySCFDataModel)));
	}

	private boolean checkRadioModuleCount(int rrhCounter, int rfmCounter) {
		return ((rrhCounter >= MINIMUM_RRH_ALLOWED_FOR_LEAN_GSM && rrhCounter <= MAXIMUM_RRH_ALLOWED_FOR_LEAN_GSM) || (rfmCounter >= MINIMUM_RFM_ALLOWED_FOR_LEAN_GSM && rfmCounter <= MAXIMUM_RFM_ALLOWED_FOR_LEAN_GSM));
	}

	/*Returns true if any RF chain (OPT) is shared*/
	public boolean isExistSharedOPT() {
		EMLogger.logMethodEntry();
		// Stops at the first shared chain; an empty chain list yields false.
		TreeSet<RFChain>rfChainList = myModel.getRFChainList();
		for (RFChain rfChain: rfChainList){
			if(myModel.isChainShared(rfChain.getLinkID()))
				return true;
		}
		EMLogger.logMethodExit();
		return false;
	}

	/*Selects the SyncronizationMasterCheckBox unless a populated GERAN OPT is not a 2G radio master*/
	public void is2GSynchMasster(ModuleConfigUIHelper myUI, ModuleConfigUIControllerBase  myCtrl) {
		// Uses the helper passed in rather than the field. It returns without touching the
		// checkbox when the model is null or has no system modules.
		EMLogger.logMethodEntry();
		ModuleConfigDataModel moduleConfigDataModel = myCtrl.getMyModuleConfigDataModel();
		if(null == moduleConfigDataModel) {
			EMLogger.logError("moduleConfigDataModel is null");
			return;
		}
		boolean syncmaster = true;
		TreeSet<RFChain> rfChainList = moduleConfigDataModel.getRFChainList();
		HashMap<TechnologyEnum, SystemModule> systemModuleMap = moduleConfigDataModel.getSystemModuleMap();
		if(systemModuleMap.isEmpty()) {
			return;
		} else {
			// Requires a 2G system module whose radio-master map holds every GERAN link, since
			// each value is unboxed for comparison.
			HashMap<LinkIdEnum, Boolean> rfChainMap = systemModuleMap.get(TechnologyEnum.TECHNOLOGY_2G).getRadioMasterList();
			for(LinkIdEnum link : MEManagedObjectUtil.getGERANLinkIdEnumValues()) {
				// A GERAN link that is not a radio master clears sync master only if a chain on
				// that link has at least one unit. For example, a non-master link with an empty
				// chain, or with no chain at all, keeps the box selected.
				if(rfChainMap.get(link) == false) {
					for(RFChain rfChain : rfChainList) {
						if(null != rfChain && link == rfChain.getLinkID() && rfChain.getFRMList().length > 0) {
							syncmaster = false;
							break;
						}
					}
					if(!syncmaster) {
						break;
					}
				}
			}
		}
		myUI.getSyncronizationMasterCheckBox().setSelected(syncmaster);
		EMLogger.logMethodExit();
	}

	/**
	 * The table starts disabled and is enabled if any row's column 1 is editable. For example,
	 * three rows with only the second editable end enabled, and zero rows leave it disabled. The
	 * panel is then repainted.
	 */
	public void updateRadioMasterConfigurationTable(ModuleConfigUIHelper uiHelper ){
		EMLogger.logMethodEntry();
		ModuleConfigTableModel tableModel = uiHelper.getTableDataModel();
		uiHelper.getRadioMasterConfigurationTable().disable();
		int rowCount = tableModel.getRowCount();
		for(int i = 0 ; i < rowCount ; i++){
			if((tableModel.isCellEditable(i, 1))){
				uiHelper.getRadioMasterConfigurationTable().enable();
			}
		}
		uiHelper.getRadioMasterConfigurationPanel().repaint();
		EMLogger.logMethodExit();
	}
}
