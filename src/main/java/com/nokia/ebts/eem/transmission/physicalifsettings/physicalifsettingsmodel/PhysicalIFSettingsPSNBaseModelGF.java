/*
 * Shows and edits the physical settings of the outdoor Ethernet port Port_Outdoor_EIF1 in row 0 of
 * three table models: port role, port speed and port shaper. initialize sets the column headers
 * and gets the tables from the builder, then calls the parent initialize. updatePISData reads the
 * port's monitoring flag from myMonitoringHashMap, fills each table from the immutable Ethernet
 * port service handler, then sets whether the In use cell can be edited. setInterfaceValues writes
 * usage, role and port type back through the mutable handler. Handler exceptions are logged in
 * setInterfaceValues, setTableModelData and isDataValid instead of being passed to the caller.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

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
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract, so a subclass must supply what the parent leaves open; this class fixes the table
 * layout and the single EIF1 row.
 */
public abstract class PhysicalIFSettingsPSNBaseModelGF extends PhysicalIFSettingsPSNModel
{   
	// This class extends PhysicalIFSettingsPSNModel (father class)

	// Table Object handles
	protected PhysicalIFPortTableModelGF myPortRoleTableModelGF	   = null;
	/**
	 * The three table handles stay null until initialize fills each one with its own builder call,
	 * so no table method may be used before initialize.
	 */
	protected PhysicalIFPortTableModelGF myPortSpeedTableModelGF   = null;
	protected PhysicalIFPortTableModelGF myPortShaperTableModelGF  = null;

	/**
	 * EMPTY_STRING blanks cells of an unused port or of disabled policing; NA_STRING marks values
	 * that do not apply, such as auto-negotiation on an SFP port or clock mode at 100.
	 */
	protected static final String EMPTY_STRING = "";	
	protected static final String NA_STRING = "NA";

	//Port Speed constants
	protected static final int PORT_SPEED_100 = 100;
	/**
	 * The speed column holds text, so these values are written through Integer.toString, giving
	 * "100" or "1000".
	 */
	protected static final int PORT_SPEED_1000 = 1000;

	// Column indexes for Port Role table
	protected static final int INTERFACE_COL_INDEX  = 0;
	/**
	 * Column 0 (INTERFACE_COL_INDEX) is the interface name column in all three tables, so each
	 * table's own columns start at 1.
	 */
	protected static final int INUSE_COL_INDEX      = 1;
	protected static final int PORT_ROLE_COL_INDEX  = 2;

	// Column indexes for Port Speed table
	protected static final int AUTO_NEGO_COL_INDEX  = 1;
	/**
	 * With the shared name column, the speed table has four columns, which is why its header array
	 * in initialize has length 4.
	 */
	protected static final int PORT_SPEED_COL_INDEX = 2;
	protected static final int CLOCK_MODE_COL_INDEX = 3;

	// Column indexes for Port Shaper table
	protected static final int    EGRESS_COL_INDEX   = 1;
	/**
	 * Shaper column 1 holds the egress CIR and column 2 the ingress CIR, both shown divided by
	 * 1000.
	 */
	protected static final int    INRESS_COL_INDEX   = 2;

	/**
	 * Row of Port_Outdoor_EIF1 in every table; it is the only row this class fills.
	 */
	protected static final int FSM_EIF1_ROW = 0;
	
	/**
	 * Only logs; all setup of state and context is left to the parent constructor.
	 */
	public PhysicalIFSettingsPSNBaseModelGF(EMState myState, ContextType context)
	{
		super(myState, context);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Passes the builder to the parent; initialize and the handler lookups later get their table
	 * models, data records and service handlers from it.
	 */
	public PhysicalIFSettingsPSNBaseModelGF(EMState myState, ContextType context, PhysicalIFSettingsPSNModelBuilder builder) {
		super(myState, context , builder);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Method to initialize table models and sets the headers
	@Override
	protected void initialize () {
		// Header arrays match the column counts: role 3, speed 4, shaper 3; each slot is filled
		// through the index constants, so the constants and array sizes must change together.
		EMLogger.logMethodEntry();
		
		String[] roleColumnNames  = new String[3]; 
		String[] speedColumnNames = new String[4]; 
		String[] shaperColumnNames= new String[3];
		
		roleColumnNames[INTERFACE_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.INTERFACE_TITLE);
		roleColumnNames[INUSE_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.PIF_IN_USE_HEADER);
		roleColumnNames[PORT_ROLE_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.PIF_PORT_ROLE_HEADER);

		speedColumnNames[INTERFACE_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.INTERFACE_TITLE);
		speedColumnNames[AUTO_NEGO_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.PIF_AUTO_NEG_HEADER);
		speedColumnNames[PORT_SPEED_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.PIF_PORT_SPEED_HEADER_GF);
		speedColumnNames[CLOCK_MODE_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.PIF_CLOCK_MODE_HEADER);

		shaperColumnNames[INTERFACE_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.INTERFACE_TITLE);
		shaperColumnNames[EGRESS_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.PIF_EGRESS_SHAPER_HEADER);
		shaperColumnNames[INRESS_COL_INDEX] = EMResourceBundle.getMessage(ResourceBundleType.PIF_INGRESS_RATE_HEADER);

		// The table models must exist before setColumnNames and setColumnEditable are called on
		// them below.
		myPortRoleTableModelGF = builder.getPhysicalIFPortTableModelGF();
		myPortSpeedTableModelGF = builder.getPhysicalIFPortTableModelGF();
		myPortShaperTableModelGF = builder.getPhysicalIFPortTableModelGF();

		myPortRoleTableModelGF.setColumnNames(roleColumnNames);
		myPortSpeedTableModelGF.setColumnNames(speedColumnNames);
		myPortShaperTableModelGF.setColumnNames(shaperColumnNames);

		// The whole In use column is made editable here; setInUseEditable later narrows this per
		// row, and other cells are set per row by the table fill methods.
		myPortRoleTableModelGF.setColumnEditable(true, INUSE_COL_INDEX);
		// The parent initialize runs last, after the tables exist and have their headers.
		super.initialize();
		EMLogger.logMethodExit();
	}

	@Override
	protected void initialiseEthernetIFSettingsData() {
		// Builds the default record for EIF1: in use, backhaul role, auto-negotiation on,
		// 1000BASE-T, automatic clock mode and both policing directions disabled, then passes it
		// to setEthernetPortValues.
		EMLogger.logMethodEntry();
		//create single object
		PhysicalIFSettingsFEData fsmEIF1 = builder.getPhysicalIFSettingsFEData();
		fsmEIF1.setInterfaceType(PortIDType.Port_Outdoor_EIF1);
		// Set default values for fsmEIF1
		fsmEIF1.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
		fsmEIF1.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
		fsmEIF1.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
		fsmEIF1.setPortSpeed(PortSpeedType.BASE_1000_T);
		fsmEIF1.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
		fsmEIF1.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
		fsmEIF1.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

		setEthernetPortValues(fsmEIF1);
		EMLogger.logMethodExit();
	}

	@Override
	protected void setInterfaceValues(PhysicalIFSettingsData interfaceData) {
		// The port type comes from the record's runtime class: a PhysicalIFSettingsSFPData record
		// gives SFP, any other record gives RJ45.
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		PortType portType = PortType.PORT_TYPE_RJ45;
		PortIDType portIDType = interfaceData.getInterfaceType();
		if(interfaceData instanceof PhysicalIFSettingsSFPData){
			portType = PortType.PORT_TYPE_SFP;
		}

		// Usage, role and port type are written in that order; if one call throws, the later ones
		// are skipped and the error is only logged, not rethrown.
		try {
			pisServiceHandler.setInterfaceUsage(portIDType, interfaceData.getInterfaceUsage());
			pisServiceHandler.setPortRoleType(portIDType, interfaceData.getMyPortRole());
			//set port type
			pisServiceHandler.setPortType(portIDType, portType);
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to set ethernet setting values for " + portIDType + ", " + ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	@Override
	protected void initMonitoringHashMap() {
		// EIF1 starts as not monitored; setInUseEditable and updatePISData unbox this entry, so it
		// must be put here before they run.
		EMLogger.logMethodEntry();
		myMonitoringHashMap.put(PortIDType.Port_Outdoor_EIF1, false);
		EMLogger.logMethodExit();
	}

	@Override
	protected void initCIRErrorHashMap(){
		EMLogger.logMethodEntry();
		// EIF1 starts with no CIR error flagged.
		myCIRErrorHashMap.put(PortIDType.Port_Outdoor_EIF1, false);
		EMLogger.logMethodExit();
	}

	// Method to initialize values like usage, role, speed etc on table 
	protected void setTableModelData(PortIDType portID, int row, boolean isMonitoring) {
		EMLogger.logMethodEntry();
		// Fills role, speed and shaper in that order; an EMException from one skips the tables
		// after it, and the error is logged without reaching the caller.
		try {
			// Set role for this interface
			setRoleTableModel(portID, row, isMonitoring);
			setSpeedTableModel(portID, row);
			setShaperTableModel(portID, row);
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to set shareddata to table models for port "+portID+", " + ex. getMessage(), ex);
		}
		EMLogger.logMethodExit();
	}

	protected void setRoleTableModel(PortIDType portID, int row, boolean isMonitoring) throws EMException {
		// The in-use flag comes from getInterfaceType(...).getValueAsBoolean(); the role text is
		// fetched only when the port is in use and stays empty otherwise.
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
		String portRole = "";
		boolean interfaceInUse = pisServiceHandler.getInterfaceType(portID).getValueAsBoolean();
		if(interfaceInUse)
			portRole = pisServiceHandler.getPortRoleString(pisServiceHandler.getPortRoleType(portID));

		// The role cell is editable only when the port is in use and not being monitored.
		myPortRoleTableModelGF.setValueAt(interfaceInUse,row,INUSE_COL_INDEX);
		myPortRoleTableModelGF.setValueAt(portRole, row, PORT_ROLE_COL_INDEX);
		//if interface is in monitoring state or not in use, port role must not be editable.
		myPortRoleTableModelGF.setCellEditable((interfaceInUse && !isMonitoring), row, PORT_ROLE_COL_INDEX);

		//Set the interface based on in use
		setInterfaceUsage(portID, pisServiceHandler.getPortType(portID), interfaceInUse);
		// After the row and the interface icon are updated, the UI listener checks the backhaul
		// setting again.
		pisPSNUIListener.checkforBackhaul();
		
		EMLogger.logMethodExit();
	}

	protected void setShaperTableModel(PortIDType portID, int row) throws EMException {
		EMLogger.logMethodEntry();
		// An unused port gets blank, non-editable shaper cells; an in-use port gets both cells
		// editable whatever its policing state.
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();

		boolean egressEditable = false;
		boolean ingressEditable = false;
		String egress = "";
		String ingress = "";

		boolean interfaceInUse = pisServiceHandler.getInterfaceType(portID).getValueAsBoolean();
		if(!interfaceInUse) {
			egress = EMPTY_STRING;
			ingress = EMPTY_STRING;
		} else {
			egressEditable = true;
			ingressEditable = true;
			// Disabled egress policing shows a blank cell; otherwise the stored UL CIR string is
			// shown scaled down by 1000.
			if(pisServiceHandler.getEgressPolicingUsageType(portID) == EgressPolicingType.EGRESS_POLICING_DISABLED) {
				egress = EMPTY_STRING;
			} else {
				egress = pisServiceHandler.getEgressULCIRValue(portID);
				if(!egress.isEmpty()) {
					// The stored value is trimmed, parsed and divided by 1000, e.g. "5000" becomes
					// 5.0 and is shown as "5.0"; an empty string is shown as it is.
					float cirValue = Float.valueOf(egress.trim());
					cirValue = cirValue / 1000.0F;
					egress = Float.toString(cirValue);
				}
			}
			if(pisServiceHandler.getIngressPolicingUsageType(portID) == IngressPolicingType.INGRESS_POLICING_DISABLED) {
				ingress = EMPTY_STRING;
			} else {
				// Same scaling for the ingress DL CIR, e.g. "250" becomes "0.25".
				ingress = pisServiceHandler.getIngressDLCIRValue(portID);
				if(!ingress.isEmpty()) {
					float cirValue = Float.valueOf(ingress.trim());
					cirValue = cirValue / 1000.0F;
					ingress = Float.toString(cirValue);
				}
			}
		}

		myPortShaperTableModelGF.setValueAt(egress, row, EGRESS_COL_INDEX);
		myPortShaperTableModelGF.setValueAt(ingress, row, INRESS_COL_INDEX);

		// Enable/disable the port shaper cells
		myPortShaperTableModelGF.setCellEditable(egressEditable, row, EGRESS_COL_INDEX);
		myPortShaperTableModelGF.setCellEditable(ingressEditable, row, INRESS_COL_INDEX);
		// Once both cells are set, the listener checks the CIR values again.
		pisPSNUIListener.validateForCIR();
		EMLogger.logMethodExit();
	}

	/* Method to SET the port speed table from the service handler
	 * 1. if port is SFP
	 * 		 --> Auto Negotiation and Clock Mode set to NA, Port Speed set to 1000, nothing editable
	 * 2. else (RJ45)
	 *     1. if interface is in use:
	 *          Auto Negotiation editable
	 *          1. if Auto Negotiation is ON
	 *                Port Speed editable
	 *                1. if Port Speed is 100
	 *                		 --> Clock Mode set to NA
	 *                2. if Port Speed is 1000
	 *                		 --> Clock Mode editable and set from the port
	 *                3. else an exception is thrown
	 *          2. else
	 *                --> Port Speed set to 100, Clock Mode set to NA
	 *     2. else
	 *     		--> nothing editable, Port Speed and Clock Mode empty
	 */
	protected void setSpeedTableModel(PortIDType portID, int row) throws EMException {
		// All three editable flags start false and are raised only on the branches that allow
		// editing; they are applied to the cells after the branching.
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
		
		boolean speedEditable 	 = false;
		boolean clkModEditable 	 = false;
		boolean autoNegoEditable = false;

		// The SFP check comes before the in-use check, so an SFP row always shows NA, "1000" and
		// NA with nothing editable, even when the port is not in use.
		boolean sfp = pisServiceHandler.isSFPPort(portID);
		if (sfp) {
			setSpeedTableRow(row, NA_STRING, Integer.toString(PORT_SPEED_1000), NA_STRING);
		} else {
			boolean interfaceInUse = pisServiceHandler.getInterfaceType(portID).getValueAsBoolean();
			if (!interfaceInUse) {
				// The boolean overload is used here, so the auto-negotiation cell gets false, not
				// text.
				setSpeedTableRow(row, false, EMPTY_STRING, EMPTY_STRING);
			} else {
				boolean autoNego = pisServiceHandler.getANUsageType(portID).getValueAsBoolean();
				autoNegoEditable = true;
				if (!autoNego){
					// With auto-negotiation off, the speed is shown as "100" and clock mode as NA;
					// only the auto-negotiation cell is editable.
					setSpeedTableRow(row, false, Integer.toString(PORT_SPEED_100), NA_STRING);
				} else {
					PortSpeedType portSpeed = pisServiceHandler.getPortSpeed(portID);
					speedEditable = true;
					if (portSpeed == PortSpeedType.BASE_100_T) {
						setSpeedTableRow(row, true, Integer.toString(PORT_SPEED_100), NA_STRING);
					} else if (portSpeed == PortSpeedType.BASE_1000_T) {
						// Only at 1000BASE-T is clock mode shown and editable; a null clock mode
						// or any other speed throws, which skips the editability step below.
						clkModEditable = true;
						ClockModeType clockModeType = pisServiceHandler.getClockModeValue(portID);
						if (null == clockModeType) {
							throw new EMException("Invalid clock mode, value is null for port "+portID.getNameString());
						}
						setSpeedTableRow(row, true, Integer.toString(PORT_SPEED_1000), clockModeType.getClockModeString());
					} else {
						throw new EMException("Invalid port speed received for port "+portID.getNameString());
					}
				}
			}
		}

		// These run on every path that does not throw, so cells made editable by an earlier call
		// are locked again when the flags stay false.
		myPortSpeedTableModelGF.setCellEditable(autoNegoEditable, row, AUTO_NEGO_COL_INDEX);
		myPortSpeedTableModelGF.setCellEditable(speedEditable, row, PORT_SPEED_COL_INDEX);
		myPortSpeedTableModelGF.setCellEditable(clkModEditable, row, CLOCK_MODE_COL_INDEX);

		EMLogger.logMethodExit();
	}


	// Method to set a row on Port Speed Table 
	protected void setSpeedTableRow(int row, String autoNego, String portSpeed, String clockMode) {
		// String overload, used when the auto-negotiation cell must show NA.
		EMLogger.logMethodEntry();

		myPortSpeedTableModelGF.setValueAt(autoNego, row, AUTO_NEGO_COL_INDEX);
		myPortSpeedTableModelGF.setValueAt(portSpeed, row ,PORT_SPEED_COL_INDEX);
		myPortSpeedTableModelGF.setValueAt(clockMode, row, CLOCK_MODE_COL_INDEX);

		EMLogger.logMethodExit();
	}

	// Method to set a row on Port Speed Table 
	protected void setSpeedTableRow(int row, boolean autoNego, String portSpeed, String clockMode) {
		// Boolean overload, used when the auto-negotiation cell holds the port's on or off state.
		EMLogger.logMethodEntry();

		myPortSpeedTableModelGF.setValueAt(autoNego, row, AUTO_NEGO_COL_INDEX);
		myPortSpeedTableModelGF.setValueAt(portSpeed, row ,PORT_SPEED_COL_INDEX);
		myPortSpeedTableModelGF.setValueAt(clockMode, row, CLOCK_MODE_COL_INDEX);

		EMLogger.logMethodExit();
	}

	/* Method to SET the cell editable capability in tables
	 *     1. if port in use
	 *		 --> enable Port Role, Port Speed and Shaper cells of the row
	 *     2. else
	 *		 --> disable Port Role, Port Speed and Shaper cells of the row
	 * @param : is port in use
	 * @param : selected row
	 */
	protected void setCellEditable(boolean interfaceInUse, int row) {
		// Sets all six per-row value cells to the same flag; it does not look at SFP,
		// auto-negotiation, speed or monitoring the way the table fill methods do.
		EMLogger.logMethodEntry();
		myPortRoleTableModelGF.setCellEditable(interfaceInUse, row, PORT_ROLE_COL_INDEX);
		
		myPortSpeedTableModelGF.setCellEditable(interfaceInUse, row, AUTO_NEGO_COL_INDEX);
		myPortSpeedTableModelGF.setCellEditable(interfaceInUse, row, PORT_SPEED_COL_INDEX);
		myPortSpeedTableModelGF.setCellEditable(interfaceInUse, row, CLOCK_MODE_COL_INDEX);

		myPortShaperTableModelGF.setCellEditable(interfaceInUse, row, EGRESS_COL_INDEX);
		myPortShaperTableModelGF.setCellEditable(interfaceInUse, row, INRESS_COL_INDEX);
		EMLogger.logMethodExit();
	}

	/*Method to SET the In use cells in tables in Editable or Non Editable
	*/
	protected void setInterfaceEditable() {
		// Only the EIF1 row is handled.
		EMLogger.logMethodEntry();
		setInUseEditable(PortIDType.Port_Outdoor_EIF1, FSM_EIF1_ROW);
		EMLogger.logMethodExit();
	}

	/*Method to SET the In use cell of a port in the Port Role table in Editable or Non Editable.
	* The cell is editable only if the port is not in monitoring state and PSN is not Remote Stand Alone.
	*/
	protected void setInUseEditable(PortIDType portID, int rowIndex) {
		// Needs the port's monitoring entry to exist, as put by initMonitoringHashMap; the In use
		// cell can be edited only when the port is not monitored and the PSN is not in Remote
		// Stand Alone mode.
		EMLogger.logMethodEntry();
		boolean monitored = myMonitoringHashMap.get(portID);
		myPortRoleTableModelGF.setCellEditable((!monitored && !isRemoteStandaloneMode()),rowIndex,INUSE_COL_INDEX);
		EMLogger.logMethodExit();
	}

	@Override
	public void updatePISData(){
		// The data fill comes first and the In use editability second, using the same monitoring
		// flag for the role cell.
		EMLogger.logMethodEntry();
		boolean fsmEIF1Monitored = myMonitoringHashMap.get(PortIDType.Port_Outdoor_EIF1);
		setTableModelData(PortIDType.Port_Outdoor_EIF1, FSM_EIF1_ROW, fsmEIF1Monitored);
		setInterfaceEditable();
		EMLogger.logMethodExit();
	}

	@Override
	public void updateSFPModuleDetection(boolean sfpDetectionState) {
		// The detection flag is not used; the only effect is to notify the UI to refresh from the
		// data model.
		EMLogger.logMethodEntry();
		notifyUIUpdateFromDataModel();
		EMLogger.logMethodExit();
	}

	@Override
	public boolean isDataValid() {
		// If the multi-port check throws, the error is logged and counted as no multi-port error,
		// so validity then depends only on the parent check.
		EMLogger.logMethodEntry();
		
		boolean multiPortError = false;
		try {
			multiPortError = isMultiPortConfigError();
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to get SFP state error" + ex. getMessage(), ex);
		}

		EMLogger.logMethodExit();
		return super.isDataValid() && !multiPortError;
	}

	// Updates the interface icon according to the port usage
	@Override
	public void setInterfaceUsage(PortIDType portIDType, PortType portType, boolean portUsage) {
		EMLogger.logMethodEntry();
		// The boolean usage is turned into an InterfaceUsageType before the controller updates the
		// port's icon.
		trsBaseController.setEifIcon(portIDType, portType, InterfaceUsageType.getInterfaceUsageType(portUsage));		
		EMLogger.logMethodExit();
	}

	@Override
	public PhysicalIFPortTableModelGF getMyPortRoleTableModel(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPortRoleTableModelGF;
	}
	
	@Override	
	public PhysicalIFPortTableModelGF getMyPortSpeedTableModel(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPortSpeedTableModelGF;
	}
	
	@Override
	public PhysicalIFPortTableModelGF getMyPortShaperTableModel(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPortShaperTableModelGF;
	}
	@Override
	protected List<EthernetPort> getEthernetPortList() throws EMException {
		// The list holds exactly one port, EIF1, fetched from the immutable handler.
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
		List<EthernetPort> ethernetPortList = new ArrayList<>();
		ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Outdoor_EIF1));
		EMLogger.logMethodExit();
		return ethernetPortList;
	}

	@Override
	protected boolean isFetchAutoNegoNeeded(PhysicalIFSettingsData portData){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return portData.getInterfaceUsage() == InterfaceUsageType.INTERFACE_USAGE_YES &&
				portData instanceof PhysicalIFSettingsFEData;
	}

	@Override
	protected boolean isFetchSpeedNeeded(PhysicalIFSettingsData portData) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return portData.getMyANUsage() == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES && portData instanceof PhysicalIFSettingsFEData;
	}
}
