/*
 * Keeps the role, speed and shaper tables of the physical interface settings screen in step with
 * an Ethernet port service handler as the user edits them. Combo box and check box handlers find
 * the row being edited and write the new cell value and its editability. They then push the value
 * to the service handler, using the port ID looked up from that row's interface label. Role and
 * rate changes recompute validity flags on the change model and hand a refresh of the Send or Next
 * button and the validation display to TransmissionUtilities.invokeLater. registerModel must run
 * before any handler fires, because it fills the table model and service handler fields that every
 * path reads.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFPortTableModelGF;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUINoPIUGF;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIPIUGF;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;

public class PhysicalIFSettingsPSNUIListenerGF extends
		PhysicalIFSettingsPSNUIListener {
	protected static final String EMPTY_STRING = "";
	/**
	 * Written into auto negotiation and clock mode cells that have no setting for the port;
	 * setClockMode(String, ...) does not pass this value to the service handler.
	 */
	protected static final String NA_STRING = "NA";
	/**
	 * JTable.getEditingRow returns -1 when no cell is being edited, so each updateFor* handler
	 * does nothing in that case.
	 */
	protected static final int INVALID_INDEX = -1;
	/**
	 * Column 0 holds the interface label in all three tables; every *ToSharedData method reads it
	 * from the role table to find the port ID.
	 */
	protected static final int INTERFACE_COL_INDEX = 0;
	/**
	 * Role table columns: 0 is the interface, 1 is the in-use check box, 2 is the port role text.
	 */
	private static final int INUSE_COL_INDEX = 1;
	private static final int PORT_ROLE_COL_INDEX = 2;
	/**
	 * Speed table columns: 0 is the interface, 1 is auto negotiation, 2 is the port speed, 3 is
	 * the clock mode.
	 */
	private static final int AUTO_NEGO_COL_INDEX = 1;
	private static final int PORT_SPEED_COL_INDEX = 2;
	private static final int CLOCK_MODE_COL_INDEX = 3;
	/**
	 * Shaper table columns: 0 is the interface, 1 is egress and 2 is ingress, given as decimal
	 * text.
	 */
	private static final int EGRESS_COL_INDEX = 1;
	private static final int INRESS_COL_INDEX = 2;
	/**
	 * 1000 is the only speed that makes the clock mode cell editable and stores automatic clock
	 * mode; any other speed shows NA.
	 */
	private static final int PORT_SPEED_100 = 100;
	protected static final int PORT_SPEED_1000 = 1000;
	/**
	 * Inclusive bounds that checkForCIR applies to shaper cell text; for example, 1.0 passes as
	 * ingress but fails as egress. An empty cell is valid whatever these hold.
	 */
	protected static float MIN_INGRESS = 0.1f;
	protected static float MAX_INGRESS = 286.0f;
	protected static float MIN_EGRESS = 1.5f;
	protected static float MAX_EGRESS = 286.0f;
	/**
	 * Maps displayed role text to the role type given to the service handler. Text not in the map
	 * gives null.
	 */
	private static HashMap<String, PortRoleType> thePortRoleMap = new HashMap<String, PortRoleType>();
	/**
	 * Maps displayed interface labels to port IDs. Unknown labels become Port_NONE through
	 * getPortIDType.
	 */
	protected static HashMap<String, PortIDType> thePortInterfaceMap = new HashMap<String, PortIDType>();

	static {
		// Keys come from EMResourceBundle when the class loads, so lookups match only the exact
		// strings the bundle returned then.
		thePortRoleMap.put(EMResourceBundle
				.getMessage(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL),
				PortRoleType.PORT_ROLE_BACKHAUL);
		thePortRoleMap
				.put(EMResourceBundle
						.getMessage(ResourceBundleType.PORT_ROLE_ACCESS_QOS_IPSEC),
						PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
		thePortRoleMap.put(EMResourceBundle
				.getMessage(ResourceBundleType.PORT_ROLE_MONITORING),
				PortRoleType.PORT_ROLE_MONITORING);
		// A cleared role cell (empty text) stores the switched access role, so blanking a row's
		// role is not the same as leaving it unmapped.
		thePortRoleMap.put(EMPTY_STRING,
				PortRoleType.PORT_ROLE_ACCESS_SWITCHED);

		thePortInterfaceMap.put(
				EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF1_ELEC),
				PortIDType.Port_Outdoor_EIF1);
		thePortInterfaceMap.put(
				EMResourceBundle.getMessage(ResourceBundleType.FSM_EIF2_OPT),
				PortIDType.Port_Outdoor_EIF2);
		// Each virtual port ID is reached from two labels, one optical and one electrical, so rows
		// showing either label write to the same port.
		thePortInterfaceMap.put(
				EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF1_OPT),
				PortIDType.Port_Outdoor_Virtual_EIF5);
		thePortInterfaceMap
				.put(EMResourceBundle
						.getMessage(ResourceBundleType.FTIF_EIF3_ELEC),
						PortIDType.Port_Outdoor_Virtual_EIF5);
		thePortInterfaceMap.put(
				EMResourceBundle.getMessage(ResourceBundleType.FTIF_EIF2_OPT),
				PortIDType.Port_Outdoor_Virtual_EIF6);
		thePortInterfaceMap
				.put(EMResourceBundle
						.getMessage(ResourceBundleType.FTIF_EIF4_ELEC),
						PortIDType.Port_Outdoor_Virtual_EIF6);
	}

	/**
	 * All three table models are null until registerModel succeeds; every setter below
	 * dereferences them without a check.
	 */
	protected PhysicalIFPortTableModelGF myPortRoleTableModel = null;
	protected PhysicalIFPortTableModelGF myPortSpeedTableModel = null;
	protected PhysicalIFPortTableModelGF myPortShaperTableModel = null;
	/**
	 * Taken from the builder in registerModel; all *ToSharedData methods write through it.
	 */
	protected EthernetPortServiceHandlerMutableInterface pisServiceHandler = null;

	/**
	 * Adds no state beyond the superclass; the builder-based constructor below is the variant that
	 * sets the builder later read by registerModel and updateForFSMEIF2.
	 */
	public PhysicalIFSettingsPSNUIListenerGF(PIUType piuType,
			ContextType myContextType, EMState emState) {
		super(piuType, myContextType, emState);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public PhysicalIFSettingsPSNUIListenerGF(PIUType piuType,
			ContextType myContextType, EMState emState,
			PhysicalIFSettingsPSNUIListenerBuilder builder) {
		super(piuType, myContextType, emState, builder);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public boolean isDataValid() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return pisPSNChangeModel.isDataValid();
	}

	@Override
	public void setListenersForUIComponents() {
		super.setListenersForUIComponents();
		if (piuType == PIUType.TYPE_ETH_E1T1) {
			PhysicalIFSettingsPSNUIPIUGF pisUIGF = ((PhysicalIFSettingsPSNUIPIUGF) pisPSNUI);
			pisUIGF.getMyEIF1PortInterfaceCmbBox().addItemListener(
					new PISEIF1PortInterfaceComboListener());
			pisUIGF.getMyEIF2PortInterfaceCmbBox().addItemListener(
					new PISEIF2PortInterfaceComboListener());
		} else if (piuType == PIUType.TYPE_NOPIU) {
			PhysicalIFSettingsPSNUINoPIUGF pisUIGF = ((PhysicalIFSettingsPSNUINoPIUGF) pisPSNUI);
			pisUIGF.getMyE1F2FSMCmbBox().addItemListener(
					new PISFSMEIF2ComboListener());
		} else {
			EMLogger.logError("Invalid piu type received " + piuType);
		}
	}

	@Override
	protected void updateForPortRole() {
		EMLogger.logMethodEntry();
		int row = pisPSNUI.getPortRoleTableRef().getEditingRow();
		String portRole = pisPSNUI.getE1F1PortRoleCmbBox().getSelectedItem()
				.toString();
		if (row != INVALID_INDEX) {
			setPortRole(portRole, row, true);
			pisPSNUI.getPortRoleTableRef().repaint();
			pisPSNUI.getPortRoleTableRef().revalidate();
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void updateForPortSpeed() {
		EMLogger.logMethodEntry();
		int row = pisPSNUI.getPortSpeedTableRef().getEditingRow();
		String portSpeed = pisPSNUI.getE1F1PortSpeedCmbBox().getSelectedItem()
				.toString();
		if (row != INVALID_INDEX) {
			myPortSpeedTableModel.setValueAt(portSpeed, row, PORT_SPEED_COL_INDEX);
			setPortSpeedToSharedData(row, Integer.parseInt(portSpeed));
			int speed = Integer.parseInt(portSpeed);
			setClockMode(speed, row);
			pisPSNUI.getPortSpeedTableRef().repaint();
			pisPSNUI.getPortSpeedTableRef().revalidate();
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void updateForClockMode() {
		EMLogger.logMethodEntry();
		int row = pisPSNUI.getPortSpeedTableRef().getEditingRow();
		String clockMode = pisPSNUI.getE1F1ClkModeCmbBox().getSelectedItem()
				.toString();
		if (row != INVALID_INDEX) {
			myPortSpeedTableModel.setValueAt(clockMode, row, CLOCK_MODE_COL_INDEX);
			setClkModToSharedData(row, clockMode);
			pisPSNUI.getPortSpeedTableRef().repaint();
			pisPSNUI.getPortSpeedTableRef().revalidate();
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void updateForIngressCIR() {
		EMLogger.logMethodEntry();
		int row = pisPSNUI.getPortShaperTableRef().getEditingRow();
		String ingressCIR = pisPSNUI.getE1F1IngressCIRCmbBox()
				.getSelectedItem().toString();
		if (row != INVALID_INDEX) {
			setIngressCIR(ingressCIR, row, true);
			pisPSNUI.getPortShaperTableRef().repaint();
			pisPSNUI.getPortShaperTableRef().revalidate();
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void updateForEgressCIR() {
		EMLogger.logMethodEntry();
		int row = pisPSNUI.getPortShaperTableRef().getEditingRow();
		String egressCIR = pisPSNUI.getE1F1EgressCIRCmbBox().getSelectedItem()
				.toString();
		if (row != INVALID_INDEX) {
			setEgressCIR(egressCIR, row, true);
			pisPSNUI.getPortShaperTableRef().repaint();
			pisPSNUI.getPortShaperTableRef().revalidate();
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void updateIngressFocusGained() {
		EMLogger.logMethodEntry();
		updateForIngressCIR();
		EMLogger.logMethodExit();
	}

	@Override
	protected void updateEgressFocusGained() {
		EMLogger.logMethodEntry();
		updateForEgressCIR();
		EMLogger.logMethodExit();
	}

	@Override
	protected void updatePortSpeedFocusGained() {
		EMLogger.logMethodEntry();
		updateForPortSpeed();
		EMLogger.logMethodExit();
	}

	@Override
	protected void updateForANUsage(boolean compState) {
		EMLogger.logMethodEntry();
		int row = pisPSNUI.getPortSpeedTableRef().getEditingRow();
		if (row != INVALID_INDEX) {
			setANUsage(compState, row, true);
			int portSpeed = PORT_SPEED_100;
			if (compState) {
				portSpeed = PORT_SPEED_1000;
			}
			setClockMode(portSpeed, row);
			// Passing compState as edit means switching off writes 100 to the table only, because
			// setPortSpeed(int, ...) skips the service handler when edit is false.
			setPortSpeed(portSpeed, row, compState);
			pisPSNUI.getPortRoleTableRef().repaint();
			pisPSNUI.getPortRoleTableRef().revalidate();
			pisPSNUI.getPortSpeedTableRef().repaint();
			pisPSNUI.getPortSpeedTableRef().revalidate();
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void updateForEthernetInterface(boolean compState) {
		EMLogger.logMethodEntry();
		int row = pisPSNUI.getPortRoleTableRef().getEditingRow();
		if (row != INVALID_INDEX) {
			setInUseInterface(compState, row);
			String portRole = EMPTY_STRING;
			String portSpeed = EMPTY_STRING;
			String clockMode = EMPTY_STRING;
			// The interface label decides below whether speed-table cells are touched at all.
			String portInterface = (String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX);

			if (compState) {
				portRole = getString(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL);
				portSpeed = Integer.toString(PORT_SPEED_1000);
				clockMode = ClockModeType.CLOCK_MODE_AUTOMATIC
						.getClockModeString();
			}
			// Only these three electrical labels get auto negotiation, speed and clock changes;
			// other ports keep the fixed values set by setPortInterface.
			if (portInterface.equals(getString(ResourceBundleType.FTIF_EIF3_ELEC))
					|| portInterface.equals(getString(ResourceBundleType.FTIF_EIF4_ELEC))
					|| portInterface.equals(getString(ResourceBundleType.FSM_EIF1_ELEC))) {
				setANUsage(compState, row, compState);
				setPortSpeed(portSpeed, row, compState);
				setClockMode(clockMode, row, compState);
			}
			// Role and both CIR cells are reset for every port type. Blank CIR text disables
			// policing in the service handler.
			setPortRole(portRole, row, compState);
			setIngressCIR(EMPTY_STRING, row, compState);
			setEgressCIR(EMPTY_STRING, row, compState);
			pisPSNUI.repaintUI();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Switching the interface on the first port combo resets the row. The new label is written
	 * first, so the later shared-data writes go to the new port ID. The row is then marked not in
	 * use, and its role and CIR are blanked and made read only.
	 */
	protected void updateForEIF1PortInterface() {
		EMLogger.logMethodEntry();
		PhysicalIFSettingsPSNUIPIUGF pisUIGF = (PhysicalIFSettingsPSNUIPIUGF) pisPSNUI;
		int row = pisPSNUI.getPortRoleTableRef().getEditingRow();
		String portInterface = pisUIGF.getMyEIF1PortInterfaceCmbBox()
				.getSelectedItem().toString();
		if (row != INVALID_INDEX) {
			myPortRoleTableModel.setValueAt(portInterface, row, INTERFACE_COL_INDEX);
			setPortInterface(portInterface, row);
			setInUseInterface(false, row);
			setPortRole(EMPTY_STRING, row, false);
			setIngressCIR(EMPTY_STRING, row, false);
			setEgressCIR(EMPTY_STRING, row, false);
			pisPSNUI.repaintUI();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Same reset sequence as updateForEIF1PortInterface but driven by the second port combo.
	 */
	protected void updateForEIF2PortInterface() {
		EMLogger.logMethodEntry();
		PhysicalIFSettingsPSNUIPIUGF pisUIGF = (PhysicalIFSettingsPSNUIPIUGF) pisPSNUI;
		int row = pisPSNUI.getPortRoleTableRef().getEditingRow();
		String portInterface = pisUIGF.getMyEIF2PortInterfaceCmbBox()
				.getSelectedItem().toString();
		if (row != INVALID_INDEX) {
			myPortRoleTableModel.setValueAt(portInterface, row, INTERFACE_COL_INDEX);
			setPortInterface(portInterface, row);
			setInUseInterface(false, row);
			setPortRole(EMPTY_STRING, row, false);
			setIngressCIR(EMPTY_STRING, row, false);
			setEgressCIR(EMPTY_STRING, row, false);
			pisPSNUI.repaintUI();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Chooses which table model the change model uses by comparing the second-interface combo text
	 * with the bundle message. Any other text selects the transmission interface model.
	 */
	protected void updateForFSMEIF2() {
		EMLogger.logMethodEntry();
		PhysicalIFSettingsPSNUINoPIUGF pisUIGF = (PhysicalIFSettingsPSNUINoPIUGF) pisPSNUI;
		String eif2Interface = pisUIGF.getMyE1F2FSMCmbBox()
				.getSelectedItem().toString();
		PhysicalIFSettingsUIComponentsEnum eif2Configured;
		if (eif2Interface.equals
				(builder.getMessageFromResourceBundle(ResourceBundleType.AS_RP3_01_INTERFACE))) {
			eif2Configured = PhysicalIFSettingsUIComponentsEnum.AS_RP3_O1_INTERFACE;
		} else {
			eif2Configured = PhysicalIFSettingsUIComponentsEnum.AS_TRANSMISSION_INTERFACE;
		}
		// A failure to switch models is only logged, and the UI is repainted either way.
		try {
			pisPSNChangeModel.setTableModel(eif2Configured);
			validateForSFPState();
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to set table model, "
					+ ex.getMessage(), ex);
		}
		pisPSNUI.repaintUI();
		EMLogger.logMethodExit();
	}

	/**
	 * Speed 1000 gives an editable automatic clock mode that is also sent to the service handler.
	 * Any other speed shows NA, read only, and leaves the handler's clock mode untouched.
	 */
	protected void setClockMode(int portSpeed, int row) {
		EMLogger.logMethodEntry();
		String clockMode = NA_STRING;
		boolean edit = false;
		if (portSpeed == PORT_SPEED_1000) {
			clockMode = ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeString();
			edit = true;
			setClkModToSharedData(row, clockMode);
		}
		myPortSpeedTableModel.setValueAt(clockMode, row, CLOCK_MODE_COL_INDEX);
		myPortSpeedTableModel.setCellEditable(edit, row, CLOCK_MODE_COL_INDEX);
		EMLogger.logMethodExit();
	}

	/**
	 * String variant used when a speed may be blank. An empty string clears the cell without
	 * touching the service handler; otherwise the text must parse as an integer, such as "1000".
	 */
	protected void setPortSpeed(String portSpeed, int row, boolean edit) {
		EMLogger.logMethodEntry();
		myPortSpeedTableModel.setValueAt(portSpeed, row, PORT_SPEED_COL_INDEX);
		myPortSpeedTableModel.setCellEditable(edit, row, PORT_SPEED_COL_INDEX);
		if (!portSpeed.equals(EMPTY_STRING)) {
			setPortSpeedToSharedData(row, Integer.parseInt(portSpeed));
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Integer variant: the value goes to the service handler only when the cell is editable.
	 * setPortInterface relies on this to show a fixed 1000 for optical ports without storing it.
	 */
	protected void setPortSpeed(int portSpeed, int row, boolean edit) {
		EMLogger.logMethodEntry();
		myPortSpeedTableModel.setValueAt(portSpeed, row, PORT_SPEED_COL_INDEX);
		myPortSpeedTableModel.setCellEditable(edit, row, PORT_SPEED_COL_INDEX);
		if (edit) {
			setPortSpeedToSharedData(row, portSpeed);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Resolves the port from the row's interface label and stores the speed type matching the
	 * integer, for example 1000.
	 */
	protected void setPortSpeedToSharedData(int row, int speed) {
		EMLogger.logMethodEntry();
		PortIDType portID = null;
		try {
			String portInterface = ((String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			pisServiceHandler.setPortSpeed(portID,
					PortSpeedType.getPortSpeedTypeBySpeed(speed));
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: Unable set port speed for "
							+ portID.getNameString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Converts the displayed clock mode text back to a ClockModeType before storing it for the
	 * row's port.
	 */
	protected void setClkModToSharedData(int row, String clockMode) {
		EMLogger.logMethodEntry();
		PortIDType portID = PortIDType.Port_NONE;
		try {
			String portInterface = ((String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			pisServiceHandler.setClockModeType(portID,
					ClockModeType.getClockModeType(clockMode));
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: Unable set clock mode for "
							+ portID.getNameString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Reads the port's current role before overwriting it so that a port losing the backhaul role
	 * can be detected.
	 */
	protected void setPortRoleToSharedData(int row, String portRole) {
		EMLogger.logMethodEntry();
		PortIDType portID = PortIDType.Port_NONE;
		PortRoleType setRole = thePortRoleMap.get(portRole);
		try {
			String portInterface = ((String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			PortRoleType currentRole = pisServiceHandler.getPortRoleType(portID);
			pisServiceHandler.setPortRoleType(portID, setRole);
			// When backhaul moves away from this port, updateBackhaulRole re-asserts it on another
			// in-use row whose table text still shows backhaul.
			if (setRole != PortRoleType.PORT_ROLE_BACKHAUL
					&& currentRole == PortRoleType.PORT_ROLE_BACKHAUL) {
				updateBackhaulRole();
			}
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: Unable set port role for "
							+ portID.getNameString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Scans role table rows in order and gives the backhaul role type to the first in-use row
	 * whose role text equals the backhaul message. It stops there, so at most one port is updated
	 * per call.
	 */
	protected void updateBackhaulRole() {
		EMLogger.logMethodEntry();
		PortIDType portID = PortIDType.Port_NONE;
		String backhaulRole = EMResourceBundle
				.getMessage(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL);
		int rowCount = myPortRoleTableModel.getRowCount();
		try {
			for (int row = 0; row < rowCount; ++row) {
				boolean inUse = ((Boolean) myPortRoleTableModel.getValueAt(row,
						INUSE_COL_INDEX));
				String portRole = ((String) myPortRoleTableModel.getValueAt(
						row, PORT_ROLE_COL_INDEX));
				if ( inUse && portRole.equals(backhaulRole)){
					String portInterface = ((String) myPortRoleTableModel
							.getValueAt(row, INTERFACE_COL_INDEX));
					portID = getPortIDType(portInterface);
					pisServiceHandler.setPortRoleType(portID,
							PortRoleType.PORT_ROLE_BACKHAUL);
					break;
				}
			}
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: Unable to update Backhaul role "
							+ portID.getNameString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Stores SFP or RJ45 for the row's port, as chosen by setPortInterface.
	 */
	protected void setPortTypeToSharedData(int row, PortType portType) {
		EMLogger.logMethodEntry();
		PortIDType portID = PortIDType.Port_NONE;
		try {
			String portInterface = ((String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			pisServiceHandler.setPortType(portID, portType);
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: Unable set port role for "
							+ portID.getNameString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Converts the check box boolean to an auto negotiation usage type for the row's port.
	 */
	protected void setANUsageToSharedData(int row, boolean autoNego) {
		EMLogger.logMethodEntry();
		PortIDType portID = PortIDType.Port_NONE;
		try {
			String portInterface = ((String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			pisServiceHandler.setANUsageType(portID,
					AutoNegotiationUsageType.getAutoNegotiationUsageType(autoNego));
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: Unable set AutoNegotiationUsage for "
							+ portID.getNameString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Converts the in-use boolean to an interface usage type for the row's port.
	 */
	protected void setInUseInterfaceToSharedData(int row, boolean inUse) {
		EMLogger.logMethodEntry();
		PortIDType portID = PortIDType.Port_NONE;
		try {
			String portInterface = ((String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			pisServiceHandler.setInterfaceUsage(portID,
					InterfaceUsageType.getInterfaceUsageType(inUse));
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: Unable set AutoNegotiationUsage for "
							+ portID.getNameString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Passes the port's type, read back from the service handler, together with the usage flag to
	 * the change model.
	 */
	protected void setLedState(int row, boolean interfaceUsage) {
		EMLogger.logMethodEntry();
		PortIDType portID = null;
		try {
			String portInterface = ((String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			pisPSNChangeModel.setInterfaceUsage(portID,
					pisServiceHandler.getPortType(portID), interfaceUsage);
		} catch (EMException e) {
			EMLogger.logError("Exception: Unable set Led State for " + portID, e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Empty text disables ingress policing and stores an empty value. Other text enables it and is
	 * scaled by 1000 and truncated, so "2.5" is stored as "2500".
	 */
	protected void setIngressCIRToSharedData(int row, String ingressCIR) {
		EMLogger.logMethodEntry();
		PortIDType portID = PortIDType.Port_NONE;
		IngressPolicingType ingressPolicing = IngressPolicingType.INGRESS_POLICING_DISABLED;
		try {
			String portInterface = ((String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			if (!ingressCIR.equals(EMPTY_STRING)) {
				ingressPolicing = IngressPolicingType.INGRESS_POLICING_ENABLED;
				float cirValue = Float.valueOf(ingressCIR.trim());
				int cirIntValue = (int) (cirValue * 1000);
				ingressCIR = Integer.toString(cirIntValue);
			}
			// Ingress settings go to the DL CIR setter, while egress below uses the UL setter.
			pisServiceHandler.setIngressPolicingType(portID, ingressPolicing);
			pisServiceHandler.setIngressDLCIRValue(portID, ingressCIR);
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: Unable set AutoNegotiationUsage for "
							+ portID.getNameString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Mirror of the ingress method: empty disables egress policing, and otherwise "1.5" becomes
	 * "1500" with policing enabled.
	 */
	protected void setEgressCIRToSharedData(int row, String egressCIR) {
		EMLogger.logMethodEntry();
		PortIDType portID = PortIDType.Port_NONE;
		EgressPolicingType egressPolicing = EgressPolicingType.EGRESS_POLICING_DISABLED;
		try {
			String portInterface = ((String) myPortRoleTableModel.getValueAt(
					row, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			if (!egressCIR.equals(EMPTY_STRING)) {
				egressPolicing = EgressPolicingType.EGRESS_POLICING_ENABLED;
				float cirValue = Float.valueOf(egressCIR.trim());
				int cirIntValue = (int) (cirValue * 1000);
				egressCIR = Integer.toString(cirIntValue);
			}
			pisServiceHandler.setEgressPolicingType(portID, egressPolicing);
			pisServiceHandler.setEgressULCIRValue(portID, egressCIR);
		} catch (EMException e) {
			EMLogger.logError(
					"Exception: Unable set AutoNegotiationUsage for "
							+ portID.getNameString(), e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Writes the clock mode cell and its editability. Blank and NA values stay display-only; any
	 * other text is converted and stored.
	 */
	protected void setClockMode(String clockMode, int row, boolean edit) {
		EMLogger.logMethodEntry();
		myPortSpeedTableModel.setValueAt(clockMode, row, CLOCK_MODE_COL_INDEX);
		myPortSpeedTableModel.setCellEditable(edit, row, CLOCK_MODE_COL_INDEX);
		if (!clockMode.equals(NA_STRING) && !clockMode.equals(EMPTY_STRING)) {
			setClkModToSharedData(row, clockMode);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Updates the role cell and the service handler, then re-evaluates backhaul validity across
	 * all rows, since one row's change can make the whole table valid or invalid.
	 */
	protected void setPortRole(String portRole, int row, boolean edit) {
		EMLogger.logMethodEntry();
		myPortRoleTableModel.setValueAt(portRole, row, PORT_ROLE_COL_INDEX);
		myPortRoleTableModel.setCellEditable(edit, row, PORT_ROLE_COL_INDEX);
		setPortRoleToSharedData(row, portRole);
		checkforBackhaul();
		EMLogger.logMethodExit();
	}

	/**
	 * Boolean variant: updates the auto negotiation cell and the service handler.
	 */
	protected void setANUsage(boolean value, int row, boolean edit) {
		EMLogger.logMethodEntry();
		myPortSpeedTableModel.setValueAt(value, row, AUTO_NEGO_COL_INDEX);
		myPortSpeedTableModel.setCellEditable(edit, row, AUTO_NEGO_COL_INDEX);
		setANUsageToSharedData(row, value);
		EMLogger.logMethodExit();
	}

	/**
	 * String variant used for NA on ports without auto negotiation; it only changes the table, not
	 * the service handler.
	 */
	protected void setANUsage(String value, int row, boolean edit) {
		EMLogger.logMethodEntry();
		myPortSpeedTableModel.setValueAt(value, row, AUTO_NEGO_COL_INDEX);
		myPortSpeedTableModel.setCellEditable(edit, row, AUTO_NEGO_COL_INDEX);
		EMLogger.logMethodExit();
	}

	/**
	 * Each ingress change revalidates all CIR cells, not just this row.
	 */
	protected void setIngressCIR(String value, int row, boolean edit) {
		EMLogger.logMethodEntry();
		myPortShaperTableModel.setValueAt(value, row, INRESS_COL_INDEX);
		myPortShaperTableModel.setCellEditable(edit, row, INRESS_COL_INDEX);
		setIngressCIRToSharedData(row, value);
		validateForCIR();
		EMLogger.logMethodExit();
	}

	/**
	 * Each egress change revalidates all CIR cells through validateForCIR.
	 */
	protected void setEgressCIR(String value, int row, boolean edit) {
		EMLogger.logMethodEntry();
		myPortShaperTableModel.setValueAt(value, row, EGRESS_COL_INDEX);
		myPortShaperTableModel.setCellEditable(edit, row, EGRESS_COL_INDEX);
		setEgressCIRToSharedData(row, value);
		validateForCIR();
		EMLogger.logMethodExit();
	}

	/**
	 * Copies the label into column 0 of all three tables, then sets the port-type-dependent
	 * defaults. Speed and shaper interface cells are made read only.
	 */
	protected void setPortInterface(String portInterface, int row) {
		EMLogger.logMethodEntry();
		myPortRoleTableModel.setValueAt(portInterface, row, INTERFACE_COL_INDEX);
		myPortSpeedTableModel.setValueAt(portInterface, row, INTERFACE_COL_INDEX);
		myPortShaperTableModel.setValueAt(portInterface, row, INTERFACE_COL_INDEX);
		myPortSpeedTableModel.setCellEditable(false, row, INTERFACE_COL_INDEX);
		myPortShaperTableModel.setCellEditable(false, row, INTERFACE_COL_INDEX);
		PortType portType;
		// Labels other than the three electrical ones are treated as SFP: auto negotiation NA,
		// speed fixed at 1000 and clock NA. Electrical labels become RJ45 with auto negotiation
		// off and speed and clock blank, all read only.
		if (!portInterface.equals(getString(ResourceBundleType.FTIF_EIF3_ELEC))
				&& !portInterface.equals(getString(ResourceBundleType.FTIF_EIF4_ELEC))
				&& !portInterface.equals(getString(ResourceBundleType.FSM_EIF1_ELEC))) {
			setANUsage(NA_STRING, row, false);
			setPortSpeed(PORT_SPEED_1000, row, false);
			setClockMode(NA_STRING, row, false);
			portType = PortType.PORT_TYPE_SFP;
		} else {
			setANUsage(false, row, false);
			setPortSpeed(EMPTY_STRING, row, false);
			setClockMode(EMPTY_STRING, row, false);
			portType = PortType.PORT_TYPE_RJ45;
		}
		// The port type is stored after the defaults, then validateForSFPState schedules a UI
		// refresh.
		setPortTypeToSharedData(row, portType);
		validateForSFPState();
		EMLogger.logMethodExit();
	}

	/**
	 * The in-use cell is always left editable so the user can toggle it back. The LED state in the
	 * change model is updated before the service handler.
	 */
	protected void setInUseInterface(boolean value, int row) {
		EMLogger.logMethodEntry();
		myPortRoleTableModel.setCellEditable(true, row, INUSE_COL_INDEX);
		myPortRoleTableModel.setValueAt(value, row, INUSE_COL_INDEX);
		setLedState(row, value);
		setInUseInterfaceToSharedData(row, value);
		EMLogger.logMethodExit();
	}

	/**
	 * A label missing from the map, including null, resolves to Port_NONE.
	 */
	protected PortIDType getPortIDType(String portID) {
		EMLogger.logMethodEntry();
		PortIDType portIDType = thePortInterfaceMap.get(portID);
		if (portIDType == null) {
			portIDType = PortIDType.Port_NONE;
		}
		EMLogger.logMethodExit();
		return portIDType;
	}

	@Override
	public void checkforBackhaul() {
		EMLogger.logMethodEntry();
		int row = myPortRoleTableModel.getRowCount();
		boolean valid = true;
		for (int index = 0; index < row; index++) {
			String portRole = (String) myPortRoleTableModel.getValueAt(index,
					PORT_ROLE_COL_INDEX);
			if (null != portRole && portRole.trim().length() > 0) {
				if (portRole
						.equals(getString(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL))) {
					valid = true;
					break;
				}
				valid = false;
			}
		}
		// Data validity requires both the role flag and the change model's CIR flag.
		pisPSNChangeModel.setPortRoleValid(valid);
		pisServiceHandler.setDataValid(pisPSNChangeModel.isPortRoleValid()
				&& pisPSNChangeModel.isCIRValid());
		validateForBackhaul();
		EMLogger.logMethodExit();
	}

	@Override
	public void validateForCIR() {
		EMLogger.logMethodEntry();
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			Runnable runObjC = new Runnable() {
				@Override
				public void run() {
					checkForCIR();
					checkForNextEnable();
					pisPSNUI.updateUIValidation();
				}
			};
			TransmissionUtilities.invokeLater(runObjC);
		} else {
			Runnable runObj = new Runnable() {
				@Override
				public void run() {
					checkForCIR();
					checkForSendEnable();
					pisPSNUI.updateUIValidation();
				}
			};
			TransmissionUtilities.invokeLater(runObj);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Records an error flag for each shaper row under its port ID, true when either rate is out of
	 * range. Rows that resolve to the same port ID overwrite each other, so the last such row
	 * wins.
	 */
	protected void checkForCIR() {
		EMLogger.logMethodEntry();
		PortIDType portID = null;
		int row = myPortShaperTableModel.getRowCount();
		for (int index = 0; index < row; index++) {
			String portInterface = ((String) myPortShaperTableModel.getValueAt(
					index, INTERFACE_COL_INDEX));
			portID = getPortIDType(portInterface);
			String egress = (String) myPortShaperTableModel.getValueAt(index,
					EGRESS_COL_INDEX);
			String ingress = (String) myPortShaperTableModel.getValueAt(index,
					INRESS_COL_INDEX);
			boolean cirValid = isEgressCIRValid(egress)
					&& isIngressCIRValid(ingress);
			pisPSNChangeModel.getMyCIRErrorHashMap().put(portID, !cirValid);
		}
		// Refreshes data validity from both flags after the whole table has been scanned.
		pisServiceHandler.setDataValid(pisPSNChangeModel.isPortRoleValid()
				&& pisPSNChangeModel.isCIRValid());
		EMLogger.logMethodExit();
	}

	@Override
	protected void validateForBackhaul() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		updateUIState();
	}

	/**
	 * Performs no SFP-specific checks itself and only schedules updateUIState.
	 */
	protected void validateForSFPState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		updateUIState();
	}

	/**
	 * Updates the UI state after a change in validation
	 */
	protected void updateUIState() {
		EMLogger.logMethodEntry();
		// Same context split as validateForCIR but without rechecking CIR values.
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			Runnable runObjC = new Runnable() {
				@Override
				public void run() {
					checkForNextEnable();
					pisPSNUI.updateUIValidation();
				}
			};
			TransmissionUtilities.invokeLater(runObjC);
		} else {
			Runnable runObj = new Runnable() {
				@Override
				public void run() {
					checkForSendEnable();
					pisPSNUI.updateUIValidation();
				}
			};
			TransmissionUtilities.invokeLater(runObj);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Blank text is valid. Otherwise the trimmed text is parsed and must lie within MIN_INGRESS to
	 * MAX_INGRESS inclusive.
	 */
	private boolean isIngressCIRValid(String cirValueStr) {
		EMLogger.logMethodEntry();
		boolean valid = false;
		cirValueStr = cirValueStr.trim();
		if (cirValueStr.equals(EMPTY_STRING)) {
			valid = true;
		} else {
			float cirValue = Float.parseFloat(cirValueStr);
			valid = (cirValue >= MIN_INGRESS && cirValue <= MAX_INGRESS);
		}
		EMLogger.logMethodExit();
		return valid;
	}

	/**
	 * Blank text is valid. Otherwise the value must lie within MIN_EGRESS to MAX_EGRESS inclusive,
	 * so 1.0 fails here although it passes as ingress.
	 */
	protected boolean isEgressCIRValid(String cirValueStr) {
		EMLogger.logMethodEntry();
		boolean valid = false;
		cirValueStr = cirValueStr.trim();
		if (cirValueStr.equals(EMPTY_STRING)) {
			valid = true;
		} else {
			float cirValue = Float.parseFloat(cirValueStr);
			valid = (cirValue >= MIN_EGRESS && cirValue <= MAX_EGRESS);
		}
		EMLogger.logMethodExit();
		return valid;
	}

	@Override
	protected void checkForSendEnable() {
		EMLogger.logMethodEntry();
		boolean isSendEnable = true;
		setErrorIcon();
		if (trsMainCntRef != null) {
			isSendEnable = pisPSNChangeModel.isDataValid()
					&& trsMainCntRef.isSendBtnEnabled();
		} else {
			isSendEnable = pisPSNChangeModel.isDataValid();
		}
		pisPSNUI
				.getTRSButtonUIReference()
				.setSendAllButtonStatus(
						pisPSNUI
								.getMyUALCHandler()
								.getComponentState(
										EMSecurityConstants.UIComponentCode.PHY_IF_SETTING_UI_SEND_BTN,
										isSendEnable));
		EMLogger.logMethodExit();
	}

	@Override
	public void registerModel(
			PhysicalIFSettingsPSNChangeInterface pisPSNChangeModel) {
		EMLogger.logMethodEntry();
		try {
			super.registerModel(pisPSNChangeModel);
			myPortRoleTableModel = this.pisPSNChangeModel
					.getMyPortRoleTableModel();
			myPortSpeedTableModel = this.pisPSNChangeModel
					.getMyPortSpeedTableModel();
			myPortShaperTableModel = this.pisPSNChangeModel
					.getMyPortShaperTableModel();
			pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
			this.pisPSNChangeModel.setPISPSNListener(this);
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to register model, "
					+ ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Reacts only to SELECTED events; a JComboBox also fires DESELECTED for the old item, so each
	 * change is processed once. Error icons are refreshed after the row reset.
	 */
	protected class PISEIF1PortInterfaceComboListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			EMLogger.logMethodEntry();
			if (e.getStateChange() == ItemEvent.SELECTED) {
				updateForEIF1PortInterface();
				setEditErrorIcon();
			}
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Same handling as the first listener, but for the second port interface combo.
	 */
	protected class PISEIF2PortInterfaceComboListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			EMLogger.logMethodEntry();
			if (e.getStateChange() == ItemEvent.SELECTED) {
				updateForEIF2PortInterface();
				setEditErrorIcon();
			}
			EMLogger.logMethodExit();
		}
	}

	/**
	 * Reacts only to SELECTED events on the second-interface combo, switching the table model and
	 * then refreshing error icons.
	 */
	protected class PISFSMEIF2ComboListener implements ItemListener {
		@Override
		public void itemStateChanged(ItemEvent e) {
			EMLogger.logMethodEntry();
			if (e.getStateChange() == ItemEvent.SELECTED) {
				updateForFSMEIF2();
				setEditErrorIcon();
			}
			EMLogger.logMethodExit();
		}
	}
}
