/*
 * Adds handling of the FSM outdoor port EIF2 to the GF physical interface settings model. It reads
 * the SCF data model to decide whether EIF2 acts as an RP3-01 interface or as a transmission
 * interface, then sizes the port role, speed and shaper tables to one or two rows to match.
 * initializeModelFromSCFDataModel works out the mode and EIF2 sync usage, passes the mode to
 * trsBaseController, rebuilds the tables and only then defers to the superclass. setTableModel
 * lets the view switch the mode later, resetting or reloading EIF2 data before updatePISData
 * refills the rows. The field fsmEIF2Configured is the shared state behind the table builders,
 * port list, editability and error checks, so it must be set before any of them run.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.util.ArrayList;
import java.util.List;

/**
 * Row 0 of every table is FSM EIF1; row 1 (FSM_EIF2_ROW) exists only when EIF2 is a transmission
 * interface.
 */
public class PhysicalIFSettingsPSNModelNoPIUGF extends PhysicalIFSettingsPSNBaseModelGF {

	private static final int MAX_TABLE_ROW = 2;

	// EIF #2
	protected static final int FSM_EIF2_ROW = 1;

	/**
	 * Defaults to RP3-01, which gives one-row tables until getFSMEIF2Configured or setTableModel
	 * picks transmission mode.
	 */
	protected PhysicalIFSettingsUIComponentsEnum fsmEIF2Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;

	/**
	 * True when the first connection of any RMOD uses link RP3_6; this forces EIF2 into RP3-01
	 * mode even if the SCF lists the port.
	 */
	protected boolean isRP3_6Selected = false;
	/**
	 * True when any synchronization source in the SCF names interface IF_3.
	 */
	protected boolean isSyncEIF2Selected = false;

	/***************************************************************
	 * Note : Don't change the class constructor's accessibility, Don't
	 * change the sequence of method invocations in the class constructor.
	 * Don't change anything in the class constructor, Class constructor
	 * works as a template.
	 ***************************************************************/
	/**
	 * Constructor
	 * 
	 * @param emState
	 * @param contextType
	 */
	public PhysicalIFSettingsPSNModelNoPIUGF(EMState emState, ContextType contextType) {
		super(emState, contextType);

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		// Field initializers have run by this point, so setInitialTableData sees the RP3-01
		// default rather than a null mode.
		this.initialize();
	}

	/**
	 * Initialize Constructor
	 * 
	 * @param emState
	 * @param contextType
	 * @param builder
	 */
	public PhysicalIFSettingsPSNModelNoPIUGF(EMState emState, ContextType contextType,
			PhysicalIFSettingsPSNModel.PhysicalIFSettingsPSNModelBuilder builder) {
		super(emState, contextType, builder);

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		// Same order as the other constructor: the superclass is built with the builder first,
		// then the tables are sized for the default mode.
		this.initialize();
	}

	/**
	 * This method initializes necessary models (or data objects).
	 */
	@Override
	protected void initialize() {
		EMLogger.logMethodEntry();

		super.initialize();
		this.setInitialTableData();

		EMLogger.logMethodExit();
	}

	protected void setInitialTableData() {

		EMLogger.logMethodEntry();

		// Only the role table is checked, so the speed and shaper tables are assumed to exist
		// whenever it does.
		if (null != myPortRoleTableModelGF) {

			myPortRoleTableModelGF.setData(getInterfaceData(fsmEIF2Configured));
			myPortSpeedTableModelGF.setData(getSpeedData(fsmEIF2Configured));
			myPortShaperTableModelGF.setData(getShaperData(fsmEIF2Configured));
		}

		EMLogger.logMethodExit();
	}

	@Override
	public void initializeModelFromSCFDataModel() {
		EMLogger.logMethodEntry();

		// The mode must be known before the tables are rebuilt, and the tables before the
		// superclass fills them, so the superclass works on rows sized for the chosen mode.
		this.getFSMEIF2Configured(builder.getSCFDataModelReferecne());
		this.getSyncEIF2(builder.getSCFDataModelReferecne());
		trsBaseController.setFSMEIF2Configured(fsmEIF2Configured);
		setInitialTableData();

		super.initializeModelFromSCFDataModel();

		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes ethernet port data connected in FSM.
	 */
	@Override
	protected void initialiseEthernetIFSettingsData() {
		EMLogger.logMethodEntry();

		super.initialiseEthernetIFSettingsData();
		// EIF2 starts with default data: not in use, access switched, policing off.
		setEthernetPortValues(getInitialFSMEIF2Data());

		EMLogger.logMethodExit();
	}

	@Override
	protected void initMonitoringHashMap() {
		EMLogger.logMethodEntry();
		super.initMonitoringHashMap();

		// EIF2 starts unmonitored; updatePISData reads this entry through getPortMonitoredState.
		myMonitoringHashMap.put(PortIDType.Port_Outdoor_EIF2, false);
		EMLogger.logMethodExit();
	}

	@Override
	protected void initCIRErrorHashMap() {
		EMLogger.logMethodEntry();
		super.initCIRErrorHashMap();
		// EIF2 starts with no CIR error.
		myCIRErrorHashMap.put(PortIDType.Port_Outdoor_EIF2, false);
		EMLogger.logMethodExit();
	}

	/**
	 * Used at init and whenever the mode switches back to RP3-01, so any earlier EIF2 settings are
	 * replaced with these defaults.
	 */
	protected PhysicalIFSettingsData getInitialFSMEIF2Data() {

		EMLogger.logMethodEntry();
		PhysicalIFSettingsSFPData fsmEIF2 = new PhysicalIFSettingsSFPData();
		fsmEIF2.setInterfaceType(PortIDType.Port_Outdoor_EIF2);
		fsmEIF2.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
		fsmEIF2.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
		fsmEIF2.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
		fsmEIF2.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
		
		EMLogger.logMethodExit();
		return fsmEIF2;
	}

	@Override
	protected void setInterfaceEditable() {
		EMLogger.logMethodEntry();
		super.setInterfaceEditable();
		// The in-use cell is made editable only in transmission mode, because row 1 exists only
		// then.
		if (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE) {
			setInUseEditable(PortIDType.Port_Outdoor_EIF2, FSM_EIF2_ROW);
		}
		EMLogger.logMethodExit();

	}

	@Override
	public void updatePISData() {
		EMLogger.logMethodEntry();

		// This must come before super.updatePISData so the base fill of EIF1 already sees it as
		// unmonitored.
		if (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE) {
			// Mark EIF1 as not monitored if EIF2 interface is configured as
			// RP3-01 Interface
			getMyMonitoringHashMap().put(PortIDType.Port_Outdoor_EIF1, false);
		}
		super.updatePISData();

		// Read after the superclass update, so it reflects the monitoring state the base refresh
		// left.
		boolean fsmEIF2Monitored = getPortMonitoredState(PortIDType.Port_Outdoor_EIF2);
		if (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE) {
			// Update the PIS data if EIF2 interface is configured as
			// Transmission Interface
			setTableModelData(PortIDType.Port_Outdoor_EIF2, FSM_EIF2_ROW, fsmEIF2Monitored);
			setInterfaceCol(PortIDType.Port_Outdoor_EIF2, FSM_EIF2_ROW);
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This method returns list of ethernet ports required to perform widget
	 * operations.
	 * 
	 * @return List<EthernetPort>
	 * 
	 * @throws EMException
	 */
	@Override
	protected List<EthernetPort> getEthernetPortList() throws EMException {

		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
				.getImmutableEthernetPortServiceHandler();
		List<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
		// Base ports come first; EIF2 is appended last and only in transmission mode, so widget
		// operations never touch EIF2 in RP3-01 mode.
		ethernetPortList.addAll(super.getEthernetPortList());

		if (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE) {

			ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Outdoor_EIF2));
		}

		EMLogger.logMethodExit();
		return ethernetPortList;
	}

	@Override
	public boolean isSFPDetected() {

		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// Reports detection for EIF2 alone, not for the base ports.
		return this.getSFPPortDetected(PortIDType.Port_Outdoor_EIF2);

	}

	protected void setInterfaceCol(PortIDType portID, int row) {
		EMLogger.logMethodEntry();

		// Any port other than EIF2 leaves this empty, so calling this for another port blanks
		// column 0 of that row.
		String portInterface = "";
		if (portID == PortIDType.Port_Outdoor_EIF2) {
			portInterface = builder.getMessageFromResourceBundle(ResourceBundleType.FSM_EIF2_OPT);
		}

		// Column 0 holds the interface name in all three tables, so the same label is written to
		// each.
		myPortRoleTableModelGF.setValueAt(portInterface, row, 0);
		myPortSpeedTableModelGF.setValueAt(portInterface, row, 0);
		myPortShaperTableModelGF.setValueAt(portInterface, row, 0);

		EMLogger.logMethodExit();
	}

	@Override
	public void setTableModel(PhysicalIFSettingsUIComponentsEnum fsmEIF2Configured) {
		EMLogger.logMethodEntry();

		// The parameter shadows the field, so this assignment must come before
		// setInitialTableData, which reads the field's value.
		this.fsmEIF2Configured = fsmEIF2Configured;
		setInitialTableData();
		// RP3-01 mode resets EIF2 to defaults, while transmission mode reloads monitoring info
		// from the SCF before the rows are refilled.
		if (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE) {
			setEthernetPortValues(getInitialFSMEIF2Data());
		} else {
			getPortMonitoringInfo(builder.getSCFDataModelReferecne());
		}
		// The controller is told the new mode before updatePISData runs.
		trsBaseController.setFSMEIF2Configured(fsmEIF2Configured);

		updatePISData();
		EMLogger.logMethodExit();
	}

	protected void getSyncEIF2(SCFDataModel scfDataModel) {
		EMLogger.logMethodEntry();
		// Cleared first so that loading an SCF with no IF_3 source does not keep an earlier true
		// result.
		isSyncEIF2Selected = false;
		try {
			ArrayList<Synchronizationmo> syncMOList = scfDataModel.getMyTRScmData().getMySynchronizationmo();
			for (Synchronizationmo syncMOItem : syncMOList) {
				ArrayList<SyncSourcesItem> syncSrcList = syncMOItem.getSyncSourceItemList();
				if (syncSrcList != null) {
					for (SyncSourcesItem syncSrcItem : syncSrcList) {

						if (syncSrcItem.getInterface() == InterfaceIDType.IF_3) {
							isSyncEIF2Selected = true;
							// This break leaves only the inner loop; the outer loop still visits
							// the remaining synchronization objects, which cannot clear the flag.
							break;
						}
					}
				}

			}
		} catch (NullPointerException ex) {
			EMLogger.logError("Exception: Unable to get FSM EIF2's sync configuration, SCF contain null data, "
					+ ex.getMessage(), ex);
		}

		EMLogger.logMethodExit();

	}

	protected void getFSMEIF2Configured(SCFDataModel scfDataModel) {

		EMLogger.logMethodEntry();
		// Both results are reset so every SCF load starts from RP3-01 mode with no RP3_6 link.
		isRP3_6Selected = false;
		boolean scfContainEIF2 = false;
		fsmEIF2Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;
		try {
			List<PortInterfaceSettingsItemList> portList = scfDataModel.getMyTRScmData().getMyEthernetPortmo()
					.getPortInterfaceSettingsItemList();
			for (PortInterfaceSettingsItemList portItem : portList) {

				if (portItem.getPortID() == PortIDType.Port_Outdoor_EIF2) {
					scfContainEIF2 = true;
					break;
				}
			}

			List<RMODmo> rmodList = scfDataModel.getRMODList();
			int size = rmodList.size();

			for (int index = 0; index < size; index++) {

				RMODmo rmod = rmodList.get(index);
				// Only the first connection of each RMOD is compared against RP3_6.
				if (((ConnectionItem) rmod.getConnectionList().get(0)).getLinkId().equals(LinkIdEnum.RP3_6)) {
					isRP3_6Selected = true;
					break;
				}
			}
		} catch (NullPointerException ex) {
			EMLogger.logError(
					"Exception: Unable to get FSM EIF2 configuration, SCF contain null data, " + ex.getMessage(), ex);
		}

		// Example: SCF lists EIF2 and no RMOD uses RP3_6, giving transmission mode; SCF lists EIF2
		// but one RMOD uses RP3_6, giving RP3-01; SCF lacks EIF2, giving RP3-01.
		if (!isRP3_6Selected && scfContainEIF2) {
			fsmEIF2Configured = PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE;
		}
		EMLogger.logMethodExit();
	}

	@Override
	public PhysicalIFSettingsUIComponentsEnum getFSMEIF2Configured() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return fsmEIF2Configured;
	}

	@Override
	public boolean isRP3_6Selected() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return isRP3_6Selected;
	}

	@Override
	public boolean isSyncEIF2Selected() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return isSyncEIF2Selected;
	}

	@Override
	public boolean isMultiPortConfigError() {
		EMLogger.logMethodEntry();

		// An error is reported only when EIF2 is set up as a transmission interface but no SFP is
		// detected on it; RP3-01 mode never reports this error.
		boolean eif2Error = (!this.getSFPPortDetected(PortIDType.Port_Outdoor_EIF2)
				&& (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE));

		EMLogger.logMethodExit();
		return eif2Error;
	}

	protected Object[][] getInterfaceData(PhysicalIFSettingsUIComponentsEnum fsmEIF2Configured) {

		EMLogger.logMethodEntry();
		Object[][] interfaceTableData;
		// Each row holds the interface name, a false flag and an empty cell; RP3-01 mode has only
		// the EIF1 row.
		if (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE) {
			interfaceTableData = new Object[][] {
					{ builder.getMessageFromResourceBundle(ResourceBundleType.FSM_EIF1_ELEC), false, "" },

			};
		} else {
			interfaceTableData = new Object[][] {
					{ builder.getMessageFromResourceBundle(ResourceBundleType.FSM_EIF1_ELEC), false, "" },
					{ builder.getMessageFromResourceBundle(ResourceBundleType.FSM_EIF2_OPT), false, "" },

			};
		}
		EMLogger.logMethodExit();
		return interfaceTableData;
	}

	protected Object[][] getSpeedData(PhysicalIFSettingsUIComponentsEnum fsmEIF2Configured) {
		EMLogger.logMethodEntry();
		Object[][] speedTableData;
		// The speed table follows the same row rule as the interface table, with four columns per
		// row.
		if (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE) {
			speedTableData = new Object[][] {
					{ EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1_ELEC), false, "", "" } };
		} else {
			// The EIF2 speed row carries fixed values: "NA" in columns 1 and 3 and the string
			// "1000" in column 2, unlike the EIF1 row's false and empty cells.
			speedTableData = new Object[][] {
					{ EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1_ELEC), false, "", "" },
					{ EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF2_OPT), "NA", Integer.toString(1000),
							"NA" }

			};
		}
		EMLogger.logMethodExit();
		return speedTableData;
	}

	protected Object[][] getShaperData(PhysicalIFSettingsUIComponentsEnum fsmEIF2Configured) {
		EMLogger.logMethodEntry();
		Object[][] shaperTableData;
		// Shaper rows have three columns: the name and two empty cells, again with the EIF2 row
		// only outside RP3-01 mode.
		if (fsmEIF2Configured == PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE) {
			shaperTableData = new Object[][] {
					{ EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1_ELEC), "", "" } };
		} else {
			shaperTableData = new Object[][] {
					{ EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1_ELEC), "", "" },
					{ EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF2_OPT), "", "" }, };
		}
		EMLogger.logMethodExit();
		return shaperTableData;
	}

}
