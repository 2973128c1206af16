/*
 * Builds and drives a Swing panel for packet Abis transport settings. It has a tabbed pane with
 * three tabs (MTU, VLAN and DSCP; shaping and scheduling; congestion control in standalone online
 * or snapshot sessions) and send and fetch buttons below. Each widget is created lazily by its
 * getter and wired to the injected controller as action, key or focus listener, so the controller
 * has to be supplied before initialize builds the tree. Data arrives as PacketAbisTransportData
 * through the listener callbacks or through initializeForTransmission and
 * initializeForCommissioning. These copy values into the widgets and ask the controller to
 * validate them, and clearTabError then reads the controller's validity flags to drop tab error
 * icons. The EM state kept here decides which widgets show, and table contents sit in small arrays
 * filled from the data maps and read by anonymous table models on each paint.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.emcomponents.EMVerticalLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AggregatedUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.BUThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.CongestionControlState;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InternalUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PLThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.scfhandling.scfutil.SchedulingQueueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.lang.StringUtils;

/**
 * Acts as the model's listener so acks, nacks and fresh data can be pushed in; every button,
 * checkbox and text field built here reports to the one controller given at construction, and this
 * class in turn reads and writes that controller's public validity flags.
 */
public class PacketAbisTransportUI extends EMPanel implements
		PacketAbisTransportModelListenerInterface {

	private static final long serialVersionUID = -5948101388127179706L;

	/**
	 * Source of the live PacketAbisTransportData outside snapshot mode; updateUIforEMOfflineMode
	 * and notifyUpdate(int) write straight into the object it returns.
	 */
	private PacketAbisTransportQueryInterface myPacketAbisTransportModel = null;
	/**
	 * Receives the events of this panel's widgets and holds the flags (isMTUDataValid,
	 * isMPlaneVlanIdValid, isCUPlaneVlanIdValid, isValidCIR, isError, isVlanCheckBoxSelected) that
	 * the validation calls set and that clearTabError and the checkbox logic read back.
	 */
	private PacketAbisTransportUIController myPacketAbisTransportUIController = null;

	private static final String VLAN_DISABLED_STRING = "4096";
	/**
	 * Handed to validateCIRValue in place of the CIR field text when aggregated shaping is off and
	 * the field has just been blanked and disabled.
	 */
	private static final String VALID_CIR_VALUE = "100";
	/**
	 * Handed to validateVlanID in place of field text whenever the VLAN id fields are not in use,
	 * for example when the M-plane id is 4095 or the VLAN checkbox is cleared in an online
	 * session.
	 */
	private static final String VALID_VLAN_ID_VALUE = "100";
	/**
	 * Plane name to DSCP class, taken by reference from the data in updatePADSCPTable; the class
	 * is then the key into dscpVlanPriorityMap for the priority column.
	 */
	private HashMap<String, DSCPClassBehaviorType> dscpClassMap;
	private HashMap<DSCPClassBehaviorType, Integer> dscpVlanPriorityMap;

	/**
	 * Value of mtuTextField meaning no MTU text is cached, so the next
	 * initializeForTransmission(false) reads the MTU from the data instead.
	 */
	private static final String INITIAL_STRING = "0";
	/**
	 * MTU text cached across initializeForTransmission calls and returned by getMTUTextFieldData,
	 * so it can differ from what the text field shows at the moment; updatePATransportUI resets it
	 * to INITIAL_STRING.
	 */
	protected String mtuTextField = INITIAL_STRING;
	private static final String EMPTY_STRING = "";
	private PacketAbisTransportUIBuilder myBuilder = null;
	/**
	 * Session mode stored by setState; starts OFFLINE and chooses the branch taken in
	 * updateUIWithCurrentMode, initializeForTransmission and initializeShapingandSchedulingUI.
	 */
	private EMState myEMState = EMState.OFFLINE;
	public EMPanel myPacketTransportpnl = null;
	private EMPanel myPlatyHeaderPanel;
	private EMLabel myPlatyPcktAbisLbl = null;
	private EMLabel myPlatyMTUFieldLbl = null;
	private EMTextField myPlatyMTUTextField = null;
	private EMPanel myPlatyBtnPnl = null;
	private EMButton myPlatyBtnSend = null;
	private EMButton myPlatyFetchBtn = null;
	private EMLabel myPlatyErrorMessageLbl = null;
	private EMLabel myPlatyMTUUnitLbl = null;
	protected EMLabel myPlatyErrorLblinMainPnl = null;
	private EMButton myPlatyStartPMTUButton;
	private EMCheckBox useVlanCheckBox = null;
	private EMLabel mPlaneVlanIdLbl = null;
	private EMLabel cuPlaneVlanIdLbl = null;
	private EMLabel dscpMappingTitleLbl = null;
	private EMTable  dscpMappingTable = null;
	private EMScrollPane dscpScrollPane = null;
	private EMButton  myPlatyDSCPVlanMappingButton;
	private EMTextField myPlatyMPlaneVlanIdTextField = null;
	private EMTextField myPlatyCUPlaneVlanIdTextField = null;
	protected EMLabel myPlatyMplaneVlanErrorLblinMainPnl = null;
	protected EMLabel myPlatyCUplaneVlanErrorLblinMainPnl = null;
	public EMTabbedPane myPlatyPacketConfigTabbedPane = null;
	private EMPanel myPlatyShapingnSchedulingPanel = null;
	private EMPanel myPlatySchedulingTablePanel= null;
	private EMCheckBox myPlatyTrafficShapingCheckBox = null;
	private EMLabel myPlatyCIRValueLabel = null;
	private EMTextField myPlatyCIRValueField = null;
	private EMLabel myPlatyIntTrafficShapingLbl = null;
	private EMLabel myPlatyIntTrafficShapingFieldLbl = null;
	private EMLabel myPlatyIntCIRLbl = null;
	private EMLabel myPlatyIntCIRUnitLbl = null;
	private EMLabel myPlatyCIRUnitLabel = null;
	private EMPanel myPlatyOnlinePanel = null;
	private EMPanel myPlatyAggregatedShapingInfoPanel = null;
	private EMLabel myPlatyIntCIRFieldLbl = null;
	private EMLabel myPlatyIntCBSLbl = null;
	private EMLabel myPlatyIntCBSFieldLabel = null;
	private EMLabel myPlatyIntCBSFieldUnitLabel = null;
	private EMLabel myPlatyTableHeadingLbl = null;
	private EMTable myPlatySchedulingTable = null;
	private EMLabel myPlatyErrorLabel = null;
	private EMLabel myPlatyErrorMsgLabel = null;
	private EMPanel  myPlatyCongestionControlPanel = null;
	private EMLabel  myCongestionStateLabel = null;
	private EMLabel  myPlatyCongestionStateFieldLbl = null;
	private EMLabel  myPlatyULCIRLabel = null;
	private EMLabel  myPlatyUplinkCIRFieldLbl = null;
	private EMLabel  myULCIRUnitLabel = null;
	private EMLabel  myPlatyDLCIRLabel = null;
	private EMPanel abisDelayUDPPortPnl = null;
	private EMLabel myAbisDelayUDPPortlbl = null;
	private EMLabel myAbisDelayUDPPortValuelbl = null;
	private EMLabel  myPlatyDownlinkCIRFieldLbl = null;
	private EMLabel  myDLCIRUnitLabel = null;
	private EMLabel  myPlatyUtilizationTableHeader = null;
	private EMScrollPane myPlatyUtilizationTableScrollPane = null;
	private EMTable  myPlatyUtilizationTable = null;
	private EMLabel  myPlatyCongestionPeriodTableHeader = null;
	private EMScrollPane myPlatyCongestionTableScrollPane = null;
	private EMTable  myPlatyCongestionPeriodTable  = null;
	private EMLabel  myPlatyPcktDropPeriodTableHeader = null;
	private EMScrollPane myPlatyPcktDropPeriodTableScrollPane = null;
	private EMTable myPlatyPcktDropPeriodTable = null;

	/**
	 * Maps held by reference from the last data object; the update methods copy their values into
	 * the fixed-size arrays below, which the table models read each time a cell is painted.
	 */
	private HashMap<SchedulingQueueType, String> schedulingWeightageMap;
	private HashMap<String, String> buThresholdParamMap;
	private HashMap<String, String> plThresholdParamMap;
	private HashMap<TrafficPlaneType, String> pcktDropPeriodMap;
	private TableModel schedulingTableModel = null;
	/**
	 * One weight per scheduling queue in queueType order; slot i feeds column i + 1 of the
	 * scheduling table's second row.
	 */
	private String[] weightageValues = new String[5];
	/**
	 * Six BU values in BUThresholdParams order: slots 0 and 1 are the first and second uplink
	 * levels, 2 and 3 the downlink levels, 4 and 5 detection and clearance time; the utilization
	 * table reads 0 to 3 and the congestion period table 4 and 5.
	 */
	private String[] buParams = new String[6];
	/**
	 * Four PL values: slots 0 and 1 are first and second level, read by the utilization table's
	 * last column, and slots 2 and 3 detection and clearance time, read by the congestion period
	 * table.
	 */
	private String[] plParams = new String[4];
	/**
	 * One period per plane in the order M, C, U data, U voice, the same order as the rows of the
	 * packet drop table.
	 */
	private String[] pcktDropPeriods = new String[4];

	/**
	 * Named indexes used by the table models' row checks and as zero margins for layouts.
	 */
	private static final int ZERO = 0;
	private static final int ONE = 1;
	private static final int TWO = 2;
	private static final int THREE = 3;
	private static final int FOUR = 4;
	private static final int FIVE = 5;
	private EMPanel dscpPnl;
	private EMPanel packetConfigPanel;

	public EMPanel getDscpPnl() {
		return dscpPnl;
	}

	public void setDscpPnl(EMPanel dscpPnl) {
		this.dscpPnl = dscpPnl;
	}

	public EMPanel getPacketConfigPanel() {
		return packetConfigPanel;
	}

	public void setPacketConfigPanel(EMPanel packetConfigPanel) {
		this.packetConfigPanel = packetConfigPanel;
	}

	/**
	 * Fixes the row order of the DSCP table: updatePADSCPTable looks each of these six names up in
	 * the DSCP class map, so a plane missing from the map gives no row, and a full table has six
	 * rows, the count at which its focus listener hops past it.
	 */
	private String[] planeType = {
			TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr(),
			TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr(),
			TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr(),
			TrafficPlaneType.U_PLANE_VOICE.getMyTrafficPlaneTypeStr(),
			TrafficPlaneType.ToP_PLANE.getMyTrafficPlaneTypeStr(),
			TrafficPlaneType.SSE_PLANE.getMyTrafficPlaneTypeStr()

	};
	/**
	 * Queue order for weightageValues; it has to line up with schedulingTableHeaders from index 1
	 * on, since slot i is shown under header i + 1.
	 */
	private SchedulingQueueType[] queueType = {SchedulingQueueType.AF1_TYPE, SchedulingQueueType.AF2_TYPE,
			SchedulingQueueType.AF3_TYPE, SchedulingQueueType.AF4_TYPE, SchedulingQueueType.BE_TYPE};
	/**
	 * Column titles of the scheduling table; the model also returns them as row 0, so the queue
	 * names appear both in the header and in the first data row.
	 */
	private String[] schedulingTableHeaders = { "Scheduling queue", SchedulingQueueType.AF1_TYPE.getSchedulingQueueTypeStr(),
			SchedulingQueueType.AF2_TYPE.getSchedulingQueueTypeStr(), SchedulingQueueType.AF3_TYPE.getSchedulingQueueTypeStr(),
			SchedulingQueueType.AF4_TYPE.getSchedulingQueueTypeStr(), SchedulingQueueType.BE_TYPE.getSchedulingQueueTypeStr() };

	/**
	 * Data read by initializeForTransmission in SNAPSHOT state instead of the query model; both
	 * setters below store this same field, one of them with entry and exit logging.
	 */
	private PacketAbisTransportData myPacketAbisTransportDataForSnapshot;

	public void setPacketAbisTransportDataForSnapshot(
			PacketAbisTransportData paTransData) {
		this.myPacketAbisTransportDataForSnapshot = paTransData;
	}

	public PacketAbisTransportData getMyPacketAbisTransportDataForSnapshot() {
		return myPacketAbisTransportDataForSnapshot;
	}

	public void setMyPacketAbisTransportDataForSnapshot(
			PacketAbisTransportData myPacketAbisTransportDataForSnapshot) {

		EMLogger.logMethodEntry();
		this.myPacketAbisTransportDataForSnapshot = myPacketAbisTransportDataForSnapshot;
		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * @param dataModel
	 * @param controller
	 */
	public PacketAbisTransportUI(
			PacketAbisTransportQueryInterface dataModel,
			PacketAbisTransportUIController controller) {
		// The controller and model are stored before initialize because the getters it triggers
		// register the controller on each widget. A null controller is only logged; Swing ignores
		// null listeners, so the widgets then report to nothing.
		myBuilder = new PacketAbisTransportUIBuilder();
		myPacketAbisTransportUIController = controller;
		myPacketAbisTransportModel = dataModel;

		if (null == myPacketAbisTransportUIController) {
			EMLogger.logError("Controller instance is null for Packet abis  Transport UI");
		}
		initialize();
	}

	/**
	 * 
	 * @param dataModel
	 * @param controller
	 * @param myBuilder
	 */

	public PacketAbisTransportUI(
			PacketAbisTransportQueryInterface dataModel,
			PacketAbisTransportUIController controller,
			PacketAbisTransportUIBuilder myBuilder) {
		// Same as the other constructor, but the builder comes from the caller instead of being
		// created here.
		this.myBuilder = myBuilder;
		myPacketAbisTransportUIController = controller;
		myPacketAbisTransportModel = dataModel;

		if (null == myPacketAbisTransportUIController) {
			EMLogger.logError("Controller instance is null for Packet abis  Transport UI");
		}
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Builds the whole widget tree in one go: title north, tabs center, buttons south.
		// Fetching the tabbed pane creates every tab and with it the MTU field, the DSCP table and
		// the scheduling table that later methods use through their fields without null checks.
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(512, 680));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		this.setPreferredSize(new Dimension(512, 680));
		this.add(getMyPlatyTitlePanel(), BorderLayout.NORTH);
		this.add(getMyPlatyPacketConfigTabbedPane(), BorderLayout.CENTER);
		this.add(getMyPlatyBtnPnl(), BorderLayout.SOUTH);
	}

	private EMPanel getMyPlatyTitlePanel() {
		// Size, preferred, minimum and maximum are all 190 by 35, so the north slot of the
		// BorderLayout gets that height; the single title label sits in grid cell (1, 0) with 12
		// pixel insets, anchored top left.
		if (myPlatyHeaderPanel == null) {
			myPlatyHeaderPanel = EMPanel.getInstance();
			myPlatyHeaderPanel.setLayout(new GridBagLayout());
			myPlatyHeaderPanel.setSize(190, 35);
			myPlatyHeaderPanel.setPreferredSize(new Dimension(190, 35));
			myPlatyHeaderPanel.setMaximumSize(new Dimension(190, 35));
			myPlatyHeaderPanel.setMinimumSize(new Dimension(190, 35));
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.insets = new Insets(12, 12, 12, 12);
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			myPlatyHeaderPanel.add(getMyPlatyPcktAbisLbl(),
					gridBagConstraints);
		}
		return myPlatyHeaderPanel;
	}

	/**
	 * This method initializes myPlatyPcktAbisLbl
	 * 
	 * @return Label PACKET_ABIS_TRANSPORT
	 */
	private EMLabel getMyPlatyPcktAbisLbl() {
		if (null == myPlatyPcktAbisLbl) {
			myPlatyPcktAbisLbl = EMLabel.getInstance();
			myPlatyPcktAbisLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyPcktAbisLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_TITLE));
			myPlatyPcktAbisLbl.setName("PACKET_ABIS_TRANSPORT_TITLE");
			myPlatyPcktAbisLbl.setSize(new Dimension(136, 20));
			myPlatyPcktAbisLbl.setFont(new Font("Nokia Sans Wide Regular",
					Font.BOLD, 12));
		}

		return myPlatyPcktAbisLbl;
	}

	/**
	 * Lazily builds the first tab's content with the MTU and VLAN panel in MigLayout row 0 and the
	 * DSCP panel in row 1. The two configure methods it calls have no guard of their own, so this
	 * null check is what keeps them to one run each.
	 */
	public EMPanel getMyPacketTransportpnl() {
		if (myPacketTransportpnl == null) {
			myPacketTransportpnl = EMPanel.getInstance();
			myPacketTransportpnl.setLayout(new MigLayout());
			myPacketTransportpnl.setPreferredSize(new Dimension(512, 700));
			myPacketTransportpnl
					.add(configurePacketConfigPanel(), "cell 0 0");
			myPacketTransportpnl.add(configureDSCPpnl(), "cell 0 1");
		}
		return myPacketTransportpnl;
	}

	/*
	 * Builds the DSCP mapping panel of the packet abis tab.
	 *
	 * @return EMPanel
	 */
	private EMPanel configureDSCPpnl() {

		// Makes a new panel on every call and replaces dscpPnl; the mode updates toggle the title
		// label, scroll pane and mapping button inside it rather than the panel itself.
		dscpPnl = EMPanel.getInstance();
		dscpPnl.setLayout(new MigLayout("insets 0"));
		dscpPnl.setOpaque(false);
		dscpPnl.setMinimumSize(new Dimension(512, 180));
		dscpPnl.setPreferredSize(new Dimension(512, 180));
		dscpPnl.setMaximumSize(new Dimension(512, 180));
		dscpPnl.add(getMyPlatyDSCPLbl(), "cell 0 0");
		dscpPnl.add(getMyPlatyDSCPScrollPane(), "cell 0 1");
		dscpPnl.add(getMyPlatyDSCPVlanMapDlgButton(), "cell 0 2");
		return dscpPnl;
	}

	/*
	 * Builds the MTU and VLAN configuration panel of the packet abis tab.
	 *
	 * @return EMPanel
	 */
	private EMPanel configurePacketConfigPanel() {
		// Also rebuilt on every call. The UDP port panel docks north; row 1 holds MTU label,
		// field, unit, error icon and PMTU discovery button in columns 0 to 4, row 2 the VLAN
		// checkbox, and rows 3 and 4 the M-plane and CU-plane VLAN ids with their error icons.
		packetConfigPanel = EMPanel.getInstance();
		packetConfigPanel.setLayout(new MigLayout("insets 0"));
		packetConfigPanel.setMinimumSize(new Dimension(600, 150));
		packetConfigPanel.setPreferredSize(new Dimension(600, 150));
		packetConfigPanel.setMaximumSize(new Dimension(600, 150));
		packetConfigPanel.add(getAbisDelayUDPPortPnl(), "dock north");
		packetConfigPanel.add(getMyPlatyMTUFieldLbl(), "cell 0 1");
		packetConfigPanel.add(getMyPlatyMTUTextField(), "cell 1 1");
		packetConfigPanel.add(getMyPlatyMTUUnitLbl(), "cell 2 1");
		packetConfigPanel.add(getMyPlatyErrorLblinMainPnl(), "cell 3 1");
		packetConfigPanel.add(getMyPlatyPMTUButton(), "cell 4 1");

		packetConfigPanel.add(getUseVlanCheckBox(), "cell 0 2");
		packetConfigPanel.add(getMPlaneVlanIdLbl(), "cell 0 3");
		packetConfigPanel.add(getMyPlatymplaneVlanID(), "cell 1 3");
		packetConfigPanel.add(getMplaneVlanErrorLblinMainPnl(), "cell 2 3");
		packetConfigPanel.add(getCUPlaneVlanIdLbl(), "cell 0 4");
		packetConfigPanel.add(getMyPlatycuplaneVlanID(), "cell 1 4");
		packetConfigPanel.add(getCUplaneVlanErrorLblinMainPnl(), "cell 2 4");

		return packetConfigPanel;
	}

	/**
	 * This method initializes mPlaneVlanIdLbl
	 *
	 * @return EMlabel mPlaneVlanIdLbl
	 */
	private EMLabel getMPlaneVlanIdLbl() {
		if (mPlaneVlanIdLbl == null) {
			mPlaneVlanIdLbl = EMLabel.getInstance();
			mPlaneVlanIdLbl.setForeground(EpsilonTheme.getSystemText());
			mPlaneVlanIdLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_M_PLANE_VLAN_ID_LABEL));
			mPlaneVlanIdLbl.setSize(new Dimension(180, 20));
			mPlaneVlanIdLbl.setPreferredSize(new Dimension(180, 20));
			mPlaneVlanIdLbl.setFont(EpsilonTheme.getFontA());
		}
		return mPlaneVlanIdLbl;
	}

	/**
	 * This method initializes cuPlaneVlanIdLbl
	 *
	 * @return EMlabel cuPlaneVlanIdLbl
	 */
	private EMLabel getCUPlaneVlanIdLbl() {
		if (cuPlaneVlanIdLbl == null) {
			cuPlaneVlanIdLbl = EMLabel.getInstance();
			cuPlaneVlanIdLbl.setForeground(EpsilonTheme.getSystemText());
			cuPlaneVlanIdLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_CU_PLANE_VLAN_ID_LABEL));
			cuPlaneVlanIdLbl.setSize(new Dimension(193, 20));
			cuPlaneVlanIdLbl.setFont(EpsilonTheme.getFontA());
		}
		return cuPlaneVlanIdLbl;
	}

	/**
	 * This method initializes myPlatyMplaneVlanErrorLblinMainPnl
	 *
	 * @return label
	 */
	private EMLabel getMplaneVlanErrorLblinMainPnl() {
		// Starts hidden with only the error icon and no text; it sits beside the M-plane VLAN id
		// field in column 2 of row 3.
		if (myPlatyMplaneVlanErrorLblinMainPnl == null) {
			myPlatyMplaneVlanErrorLblinMainPnl = EMLabel.getInstance();
			myPlatyMplaneVlanErrorLblinMainPnl.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			myPlatyMplaneVlanErrorLblinMainPnl.setText("");
			myPlatyMplaneVlanErrorLblinMainPnl.setSize(new Dimension(20, 20));
			myPlatyMplaneVlanErrorLblinMainPnl.setVisible(false);
		}
		return myPlatyMplaneVlanErrorLblinMainPnl;
	}

	/**
	 * This method initializes myPlatyCUplaneVlanErrorLblinMainPnl
	 *
	 * @return label
	 */
	private EMLabel getCUplaneVlanErrorLblinMainPnl() {
		// Same hidden error icon as above, placed beside the CU-plane VLAN id field in row 4.
		if (myPlatyCUplaneVlanErrorLblinMainPnl == null) {
			myPlatyCUplaneVlanErrorLblinMainPnl = EMLabel.getInstance();
			myPlatyCUplaneVlanErrorLblinMainPnl.setIcon(new EMImageIcon(
					ImagesPath.ERROR_IMG));
			myPlatyCUplaneVlanErrorLblinMainPnl.setText("");
			myPlatyCUplaneVlanErrorLblinMainPnl.setSize(new Dimension(20, 20));
			myPlatyCUplaneVlanErrorLblinMainPnl.setVisible(false);
		}
		return myPlatyCUplaneVlanErrorLblinMainPnl;
	}

	/**
	 * This method initializes myPlatyBtnPnl Contain the "Send" and "Fetch" buttons
	 * 
	 * @return EMPanel
	 */
	protected EMPanel getMyPlatyBtnPnl() {
		// Send is added before fetch and the row layout gets an 18 pixel horizontal margin. The
		// panel is hidden by the offline update, by initializeForCommissioning and by
		// initializeForTransmission in snapshot state.
		if (myPlatyBtnPnl == null) {
			myPlatyBtnPnl = EMPanel.getInstance();
			EMRowAlignLayout myRowAlignLayout = EMRowAlignLayout.getInstance();
			myRowAlignLayout.setHMargin(18);
			myPlatyBtnPnl.setLayout(myRowAlignLayout);
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBtnPnl.add(getMyPlatyBtnSend(), BorderLayout.EAST);
			myPlatyBtnPnl.add(getMyPlatyFetchBtn(), BorderLayout.WEST);
		}
		return myPlatyBtnPnl;
	}

	/**
	 * This method initializes myPlatyErrorLblinMainPnl
	 * 
	 * @return myPlatyErrorLblinMainPnl
	 */
	private EMLabel getMyPlatyErrorLblinMainPnl() {
		// Hidden error icon that sits between the MTU unit and the PMTU discovery button.
		if (null == myPlatyErrorLblinMainPnl) {
			myPlatyErrorLblinMainPnl = EMLabel.getInstance();
			myPlatyErrorLblinMainPnl
					.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyErrorLblinMainPnl.setText(EMPTY_STRING);
			myPlatyErrorLblinMainPnl.setSize(new Dimension(20, 20));
			myPlatyErrorLblinMainPnl.setVisible(false);
		}
		return myPlatyErrorLblinMainPnl;
	}

	/**
	 * This method initializes myPlatyPMTUButton
	 * 
	 * @return EMButton
	 */
	protected EMButton getMyPlatyPMTUButton() {
		// Clicks reach the controller with the action command START_PMTU_DISCOVERY; the button is
		// shown by the online update and hidden by the snapshot and offline updates.
		// notifyUpdate(int) is the callback that stores a fetched PMTU value in the data.
		if (myPlatyStartPMTUButton == null) {
			myPlatyStartPMTUButton = EMButton.getInstance();
			myPlatyStartPMTUButton.setText(getMessageFromResourceBundle(ResourceBundleType.PA_START_PMTU_DISCOVERY_BUTTON_STR));
			myPlatyStartPMTUButton.setSize(new Dimension(140, 25));
			myPlatyStartPMTUButton.setFont(EpsilonTheme.getFontA());
			myPlatyStartPMTUButton
					.addActionListener(myPacketAbisTransportUIController);
			myPlatyStartPMTUButton
					.setActionCommand("START_PMTU_DISCOVERY");
		}
		return myPlatyStartPMTUButton;
	}

	/**
	 * This method initializes myPlatyMTUUnitLbl
	 * 
	 * @return MTUUnit
	 */
	private EMLabel getMyPlatyMTUUnitLbl() {
		if (null == myPlatyMTUUnitLbl) {
			myPlatyMTUUnitLbl = EMLabel.getInstance();
			myPlatyMTUUnitLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyMTUUnitLbl.setFont(EpsilonTheme.getFontB());
			myPlatyMTUUnitLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_ETHERNET_UNIT));
			myPlatyMTUUnitLbl.setSize(new Dimension(36, 19));
		}
		return myPlatyMTUUnitLbl;
	}

	/**
	 * This method initializes myPlatyMTUFieldLbl
	 * 
	 * @return MTUfieldLbl
	 */
	private EMLabel getMyPlatyMTUFieldLbl() {
		if (null == myPlatyMTUFieldLbl) {
			myPlatyMTUFieldLbl = EMLabel.getInstance();
			myPlatyMTUFieldLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyMTUFieldLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_ETHERNET_LABEL));
			myPlatyMTUFieldLbl.setSize(new Dimension(228, 20));
			myPlatyMTUFieldLbl.setFont(new Font("Nokia Sans Wide Regular",
					Font.PLAIN, 12));
		}
		return myPlatyMTUFieldLbl;
	}

	/**
	 * @param bundleType
	 *            Resource bundle key of the field
	 * @return String Message of the field
	 *
	 */
	public String getMessageFromResourceBundle(
			ResourceBundleType bundleType) {
		// Thin wrapper over EMResourceBundle used for nearly every label text in this panel; it
		// logs entry but not exit.
		EMLogger.logMethodEntry();
		return EMResourceBundle.getMessage(bundleType);
	}

	/**
	 * This method initializes myPlatyMTUTextField
	 * 
	 * @return MTUTextField
	 */
	protected EMTextField getMyPlatyMTUTextField() {
		// Mandatory until initializeForCommissioning turns that off; keystrokes and focus changes
		// go to the controller, and the text is right-aligned like the other numeric fields.
		if (myPlatyMTUTextField == null) {
			myPlatyMTUTextField = EMTextField.getInstance();
			myPlatyMTUTextField.setFont(EpsilonTheme.getFontA());
			myPlatyMTUTextField.setName("MTU for ethernet frame");
			myPlatyMTUTextField.setSize(new Dimension(81, 20));
			myPlatyMTUTextField.setMandatoryEntry(true);
			myPlatyMTUTextField.setBackground(Color.WHITE);
			myPlatyMTUTextField.setHorizontalAlignment(SwingConstants.RIGHT);

			myPlatyMTUTextField
					.addKeyListener(myPacketAbisTransportUIController);
			myPlatyMTUTextField
					.addFocusListener(myPacketAbisTransportUIController);
		}
		return myPlatyMTUTextField;
	}

	/**
	 * Re-enables the send and fetch buttons when an ack is received.
	 */
	@Override
	public void notifyAck() {
		// setApplyBtnState still withholds send from users without read-write access, while fetch
		// is enabled unconditionally.
		EMLogger.logMethodEntry();
		setApplyBtnState(true);
		getMyPlatyFetchBtn().setEnabled(true);
		EMLogger.logMethodExit();
	}

	/**
	 * Re-enables the send and fetch buttons when a nack is received.
	 */
	@Override
	public void notifyNack(String command) {
		// The command string is not used; the buttons come back exactly as after an ack.
		EMLogger.logMethodEntry();
		setApplyBtnState(true);
		getMyPlatyFetchBtn().setEnabled(true);
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyNack(Q1Operation q1operation, String command) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Pushed data is applied only when the controller reports a standalone launch. The order is
	 * transport fields first (which validates MTU and VLAN and clears tab errors), then shaping
	 * (which validates CIR), then congestion control tables.
	 */
	@Override
	public void notifyUpdate(PacketAbisTransportData paData) {
		if (myPacketAbisTransportUIController.getMyContextType() == ContextType.LAUNCHED_STANDALONE) {
			updatePATransportUI(paData);
			initializeShapingandSchedulingUI(paData);
			initializeCongestionControlUI(paData);
		}
	}

	@Override
	public void notifyUpdate(PMTUDiscoveryState state) {
	}

	@Override
	public void notifyUpdate(int fetchedPMTUResult) {
		// Stores the value as the MTU in the model's current data but does not write it into the
		// MTU text field; clearTabError then re-reads the controller's flags and may drop the
		// first tab's error icon.
		myPacketAbisTransportModel.getMyPacketAbisTransportData()
				.setMaxEthernetTransferUnit(fetchedPMTUResult);
		clearTabError();
	}

	/**
	 * This method initializes send Button
	 * 
	 * @return EMButton
	 */
	protected EMButton getMyPlatyBtnSend() {
		// Enabled at creation only for users with read-write access; clicks reach the controller
		// with the action command "Packet Abis Transport Send".
		if (null == myPlatyBtnSend) {
			myPlatyBtnSend = EMButton.getInstance();
			myPlatyBtnSend.setToolTipText(TransmissionUtilities
					.getMessage(ResourceBundleType.NODE_SEND_LABEL));
			myPlatyBtnSend.setText(TransmissionUtilities
					.getMessage(ResourceBundleType.NODE_SEND_BTN_NEW));
			myPlatyBtnSend.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPlatyBtnSend.setActionCommand("Packet Abis Transport Send");
			myPlatyBtnSend.addActionListener(myPacketAbisTransportUIController);
			myPlatyBtnSend.setEnabled(TransmissionUtilities
					.isUserReadWriteAccess());
		}
		return myPlatyBtnSend;
	}

	/**
	 * A request to enable is narrowed by the read-write access check, while a request to disable
	 * always goes through. Example: true for a read-only user leaves send disabled.
	 */
	public void setApplyBtnState(boolean state) {
		if (state) {
			state = TransmissionUtilities.isUserReadWriteAccess();
		}
		getMyPlatyBtnSend().setEnabled(state);
	}

	public boolean isApplyBtnEnabled() {
		return getMyPlatyBtnSend().isEnabled();
	}

	/**
	 * This method initializes fetchBtn
	 * 
	 * @return EMButton
	 */
	protected EMButton getMyPlatyFetchBtn() {
		// Unlike send, fetch has no access check at creation, so any user can fetch; clicks carry
		// the action command "Packet Abis Transport Fetch".
		if (null == myPlatyFetchBtn) {
			myPlatyFetchBtn = EMButton.getInstance();
			myPlatyFetchBtn.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPlatyFetchBtn.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_FETCH_BUTTON_TITLE));
			myPlatyFetchBtn.setToolTipText(getMessageFromResourceBundle(ResourceBundleType.FETCH_CU_PLANE_SETTINGS_BTN));
			myPlatyFetchBtn.setActionCommand("Packet Abis Transport Fetch");
			myPlatyFetchBtn.addActionListener(myPacketAbisTransportUIController);
		}
		return myPlatyFetchBtn;
	}

	/**
	 * Builder class for the UI.
	 */
	protected class PacketAbisTransportUIBuilder {
		/**
		 * Same bundle lookup as the outer getMessageFromResourceBundle, offered through the
		 * builder instance.
		 */
		public String getMessageFromResourceBundle(
				ResourceBundleType bundleType) {
			EMLogger.logMethodEntry();
			return EMResourceBundle.getMessage(bundleType);
		}
	}

	/**
	 * Stores the mode and at once shows or hides the mode-dependent widgets to match it.
	 */
	protected void setState(EMState emState) {
		EMLogger.logMethodEntry();
		this.myEMState = emState;
		updateUIWithCurrentMode();
		EMLogger.logMethodExit();
	}

	/**
	 * This method updates the TMUI based on the EM Mode
	 */
	public void updateUIWithCurrentMode() {
		EMLogger.logMethodEntry();
		// Both online states share one path and any state that is neither online nor SNAPSHOT
		// takes the offline path. An EMException from a path is logged and leaves the widgets as
		// far as that path got.
		try {
			if (myEMState == EMState.LOCALLY_ONLINE
					|| myEMState == EMState.REMOTELY_ONLINE) {
				updateUIforEMOnlineMode();
			} else if (myEMState == EMState.SNAPSHOT) {
				updateUIforEMSnapshotMode();
			} else {
				updateUIforEMOfflineMode();
			}
		} catch (EMException e) {
			EMLogger.logError("UI not updated properly;" + e.getMessage(), e);
		}
		EMLogger.logMethodExit();
	}

	private void updateUIforEMOnlineMode() throws EMException {

		EMLogger.logMethodEntry();

		// Online shows every mode-dependent widget, including PMTU discovery and the UDP port
		// panel.
		getMyPlatyDSCPLbl().setVisible(true);
		getMyPlatyDSCPScrollPane().setVisible(true);
		getMyPlatyDSCPVlanMapDlgButton().setVisible(true);
		getMyPlatyBtnPnl().setVisible(true);
		getMyPlatyOnlinePanel().setVisible(true);
		getMyPlatyPMTUButton().setVisible(true);
        getAbisDelayUDPPortPnl().setVisible(true);

		EMLogger.logMethodExit();
	}

	private void updateUIforEMSnapshotMode() throws EMException {

		EMLogger.logMethodEntry();

		getMyPlatyDSCPLbl().setVisible(true);
		getMyPlatyDSCPScrollPane().setVisible(true);
		getMyPlatyDSCPVlanMapDlgButton().setVisible(true);
		getMyPlatyBtnPnl().setVisible(true);
		getMyPlatyOnlinePanel().setVisible(true);
		// The only difference from online: PMTU discovery is hidden in snapshot mode.
		getMyPlatyPMTUButton().setVisible(false);
        getAbisDelayUDPPortPnl().setVisible(true);
        
		EMLogger.logMethodExit();
	}

	/**
	 * Updates the UI for offline mode from the module data.
	 * 
	 */
	private void updateUIforEMOfflineMode() throws EMException {

		EMLogger.logMethodEntry();
		// Offline editing starts from the live model data; the MTU field is made editable first.
		getMyPlatyMTUTextField().setEditable(true);

		PacketAbisTransportData myPacketAbisTransportData = myPacketAbisTransportModel
				.getMyPacketAbisTransportData();
		// An MTU of 0 in the live data is replaced by 1500 in that data object itself, so later
		// readers of the model also see 1500.
		if (myPacketAbisTransportData.getMaxEthernetTransferUnit() == 0) {
			myPacketAbisTransportData.setMaxEthernetTransferUnit(1500);
		}

		// The checkbox is ticked when the data marks VLAN in use or when either plane has a VLAN
		// id, and cleared only when neither holds. Example: usage NO with an M-plane id of 10
		// still ticks it.
		if (myPacketAbisTransportData.getMyVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
			getUseVlanCheckBox().setSelected(true);
		} else if (StringUtils.isNotEmpty(myPacketAbisTransportData
				.getCUPlaneVlanId())
				|| StringUtils.isNotEmpty(myPacketAbisTransportData
						.getMPlaneVlanId())) {
			getUseVlanCheckBox().setSelected(true);
		} else {
			getUseVlanCheckBox().setSelected(false);
		}

		// Each id field is enabled and filled only when its own id is non-empty; an empty id
		// disables the field but leaves any earlier text in it.
		if (StringUtils.isNotEmpty(myPacketAbisTransportData
				.getCUPlaneVlanId())) {
			getMyPlatycuplaneVlanID().setEnabled(true);
			getMyPlatycuplaneVlanID().setText(
					myPacketAbisTransportData.getCUPlaneVlanId());
		} else {
			getMyPlatycuplaneVlanID().setEnabled(false);
		}

		if (StringUtils
				.isNotEmpty(myPacketAbisTransportData.getMPlaneVlanId())) {
			getMyPlatymplaneVlanID().setEnabled(true);
			getMyPlatymplaneVlanID().setText(
					myPacketAbisTransportData.getMPlaneVlanId());
		} else {
			getMyPlatymplaneVlanID().setEnabled(false);
		}

		// DSCP PANEL
		getMyPlatyDSCPLbl().setVisible(false);
		getMyPlatyDSCPScrollPane().setVisible(false);
		getMyPlatyDSCPVlanMapDlgButton().setVisible(false);
		getMyPlatyBtnPnl().setVisible(false);
		getMyPlatyOnlinePanel().setVisible(false);
		getMyPlatyPMTUButton().setVisible(false);
        getAbisDelayUDPPortPnl().setVisible(false);
        
		// Offline ticks traffic shaping without looking at the data.
		getUseTrafficShapingCheckBox().setSelected(true);

		EMLogger.logMethodExit();
	}

	/**
	 * Updates the transport controls from the given data.
	 * 
	 * @param myPATransportData
	 *            Object
	 */
	public void updatePATransportUI(
			PacketAbisTransportData myPATransportData) {
		// Final copy so the anonymous runnable below can capture the data.
		final PacketAbisTransportData myPAData = myPATransportData;

		// The MTU text goes both to the MTUUtil singleton and to the field; validateMTU is passed
		// null as its second argument.
		MTUUtil.getInstance().setMaxTransUnit(
				String.valueOf(myPATransportData.getMaxEthernetTransferUnit()));
		getMyPlatyMTUTextField().setText(
				myPATransportData.getMaxEthernetTransferUnit() + EMPTY_STRING);
		getMyPlatymplaneVlanID().setText(
				myPATransportData.getMPlaneVlanId() + EMPTY_STRING);
		getMyPlatycuplaneVlanID().setText(
				myPATransportData.getCUPlaneVlanId() + EMPTY_STRING);
		myPacketAbisTransportUIController.validateMTU(myPATransportData
				.getMaxEthernetTransferUnit() + EMPTY_STRING, null);

		// The controller's VLAN flag follows the data's usage type only; unlike
		// initializeForTransmission, the ids are not consulted here.
		if (myPAData.getMyVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
			myPacketAbisTransportUIController.isVlanCheckBoxSelected = true;
		} else {
			myPacketAbisTransportUIController.isVlanCheckBoxSelected = false;
		}

		// With an M-plane id of 4095 the checkbox is cleared, which also empties and disables both
		// id fields, and both validations get VALID_VLAN_ID_VALUE. Otherwise the checkbox follows
		// the flag and the data ids are validated as they are, even when the box ends up unticked.
		if (!"4095".equals(myPATransportData.getMPlaneVlanId())) {
			this.setVlanCheckboxState(myPacketAbisTransportUIController.isVlanCheckBoxSelected);
			myPacketAbisTransportUIController.validateVlanID(myPATransportData.getMPlaneVlanId() + EMPTY_STRING, "M Plane Vlan ID");
			myPacketAbisTransportUIController.validateVlanID(myPATransportData.getCUPlaneVlanId() + EMPTY_STRING, "CU Plane Vlan ID");
		} else {
			this.setVlanCheckboxState(false);
			myPacketAbisTransportUIController.validateVlanID(VALID_VLAN_ID_VALUE, "M Plane Vlan ID");
			myPacketAbisTransportUIController.validateVlanID(VALID_VLAN_ID_VALUE, "CU Plane Vlan ID");
		}

		// Resetting the cache makes the next initializeForTransmission(false) take the MTU from
		// data instead of reusing older text.
		mtuTextField = INITIAL_STRING;

		// The DSCP table fill and then the send-enable check are handed to
		// TransmissionUtilities.invokeAndWait in this order; clearTabError comes last because it
		// reads the flags the validations above have just set.
		Runnable runnableObj = new Runnable() {
			public void run() {
				updatePADSCPTable(myPAData);
			}
		};
		TransmissionUtilities.invokeAndWait(runnableObj);

		Runnable rObj = new Runnable() {
			public void run() {
				myPacketAbisTransportUIController.checkForSendEnable();
			}
		};
		TransmissionUtilities.invokeAndWait(rObj);

		clearTabError();

	}

	/**
	 * This method is used to initialize TM module in Commissioning
	 */

	public void initializeForCommissioning() {

		// Uses the field directly; it exists because the constructor built the tab tree.
		// Commissioning drops the mandatory flag, hides send and fetch and validates the current
		// widget text rather than data.
		myPlatyMTUTextField.setMandatoryEntry(false);
		getMyPlatyBtnPnl().setVisible(false);

		MTUUtil.getInstance().setMaxTransUnit(
				getMyPlatyMTUTextField().getText().trim());
		myPacketAbisTransportUIController.validateMTU(
				getMyPlatyMTUTextField().getText() + EMPTY_STRING, null);

		// VLAN ids are validated only when the checkbox is ticked; in PAoPSN relay mode the VLAN
		// usage recorded in TransmissionUtilities follows the checkbox either way.
		if (getUseVlanCheckBox().isSelected()) {
			myPacketAbisTransportUIController.validateVlanID(
					getMyPlatymplaneVlanID().getText() + EMPTY_STRING, "M Plane Vlan ID");
			myPacketAbisTransportUIController.validateVlanID(
					getMyPlatycuplaneVlanID().getText() + EMPTY_STRING, "CU Plane Vlan ID");
			if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
				TransmissionUtilities.setVlanUsage(true);
			}
		} else if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
			TransmissionUtilities.setVlanUsage(false);
		}
		// With shaping off the CIR flag is set valid directly instead of validating the blank
		// field.
		if (getUseTrafficShapingCheckBox().isSelected()) {
			myPacketAbisTransportUIController.validateCIRValue(getMyPlatyCIRValueField().getText());
		} else {
			myPacketAbisTransportUIController.isValidCIR = true;
		}
		// Runs last so it sees every flag set above.
		myPacketAbisTransportUIController.nextBtnCommEnable();
	}

	private void waitForResponse() {
		// Blocks the calling thread for half a second before initializeForTransmission reads any
		// data; an interruption is logged and the method returns.
		try {
			Thread.sleep(500);
		} catch (InterruptedException e1) {
			EMLogger.logError("Thread interrupted while discovering PMTU", e1);
		}

	}

	/**
	 * This method is used to initialize TM module in Transmission
	 */

	public void initializeForTransmission(boolean isFromOpenConfig) {

		waitForResponse();
		
		// The UDP port panel is hidden here whatever the mode.
		getAbisDelayUDPPortPnl().setVisible(false);

		final PacketAbisTransportData myPacketAbisTransportData;

		// Snapshot state reads the stored snapshot data; every other state reads the live model.
		if (myEMState == EMState.SNAPSHOT) {
			myPacketAbisTransportData = myPacketAbisTransportDataForSnapshot;

		} else {
			myPacketAbisTransportData = myPacketAbisTransportModel
					.getMyPacketAbisTransportData();
		}

		// Opening a config always reloads the MTU from data and refills the cache. Otherwise the
		// cache wins unless it still holds INITIAL_STRING. Example: a first call loads 1500 and
		// caches it; if the data later says 1400 and nothing reset the cache, a second call with
		// false still shows 1500.
		if (!isFromOpenConfig) {
			if (mtuTextField.equals(INITIAL_STRING)) {
				mtuTextField = myPacketAbisTransportData
						.getMaxEthernetTransferUnit() + EMPTY_STRING;
				getMyPlatyMTUTextField().setText(mtuTextField);
				MTUUtil.getInstance().setMaxTransUnit(mtuTextField);
			} else {
				getMyPlatyMTUTextField().setText(mtuTextField);
				MTUUtil.getInstance().setMaxTransUnit(mtuTextField);
			}
		} else {
			getMyPlatyMTUTextField().setText(
					String.valueOf(myPacketAbisTransportData
							.getMaxEthernetTransferUnit()));
			MTUUtil.getInstance().setMaxTransUnit(
					getMyPlatyMTUTextField().getText().trim());
			mtuTextField = getMyPlatyMTUTextField().getText();
		}

		// The VLAN flag is set when usage is YES, or when either id is non-empty and not both are
		// 4095. Example: M 4095 and CU 20 set it; M and CU both 4095 clear it.
		if (myPacketAbisTransportData.getMyVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
			myPacketAbisTransportUIController.isVlanCheckBoxSelected = true;
		} else if ((StringUtils.isNotEmpty(myPacketAbisTransportData
				.getMPlaneVlanId()) || StringUtils
				.isNotEmpty(myPacketAbisTransportData.getCUPlaneVlanId()))
				&& !("4095".equals(myPacketAbisTransportData
						.getMPlaneVlanId()) && "4095".equals(myPacketAbisTransportData
						.getCUPlaneVlanId()))) {
			myPacketAbisTransportUIController.isVlanCheckBoxSelected = true;
		} else {
			myPacketAbisTransportUIController.isVlanCheckBoxSelected = false;
		}

		// The ids are written into the fields before the branches below, which may clear them
		// again through setVlanCheckboxState.
		getMyPlatymplaneVlanID().setText(
				String.valueOf(myPacketAbisTransportData.getMPlaneVlanId()));
		getMyPlatycuplaneVlanID().setText(
				String.valueOf(myPacketAbisTransportData.getCUPlaneVlanId()));

		// Offline validates the ids only when the M-plane id is non-null, not 4095 and not empty;
		// otherwise it sets the checkbox state and makes no validation call.
		if (myEMState == EMState.OFFLINE) {
			if (myPacketAbisTransportData.getMPlaneVlanId() != null
					&& !myPacketAbisTransportData.getMPlaneVlanId().equals(
							"4095")
					&& !myPacketAbisTransportData.getMPlaneVlanId().equals(
							EMPTY_STRING)) {
				this.setVlanCheckboxState(myPacketAbisTransportUIController.isVlanCheckBoxSelected);
				if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
					TransmissionUtilities.setVlanUsage(true);
				}
				myPacketAbisTransportUIController.validateVlanID(
						myPacketAbisTransportData.getMPlaneVlanId()
								+ EMPTY_STRING, "M Plane Vlan ID");
				myPacketAbisTransportUIController.validateVlanID(
						myPacketAbisTransportData.getCUPlaneVlanId()
								+ EMPTY_STRING, "CU Plane Vlan ID");
			} else {
				this.setVlanCheckboxState(myPacketAbisTransportUIController.isVlanCheckBoxSelected);
				if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
					TransmissionUtilities.setVlanUsage(false);
				}
			}
		} else {
			// Online and snapshot count an empty M-plane id as usable; only null or 4095 leads to
			// the checkbox state plus validation with VALID_VLAN_ID_VALUE.
			if (myPacketAbisTransportData.getMPlaneVlanId() != null
					&& !myPacketAbisTransportData.getMPlaneVlanId().equals(
							"4095")) {
				this.setVlanCheckboxState(myPacketAbisTransportUIController.isVlanCheckBoxSelected);
				if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
					TransmissionUtilities.setVlanUsage(true);
				}
				myPacketAbisTransportUIController.validateVlanID(
						myPacketAbisTransportData.getMPlaneVlanId()
								+ EMPTY_STRING, "M Plane Vlan ID");
				myPacketAbisTransportUIController.validateVlanID(
						myPacketAbisTransportData.getCUPlaneVlanId()
								+ EMPTY_STRING, "CU Plane Vlan ID");
			} else {
				this.setVlanCheckboxState(myPacketAbisTransportUIController.isVlanCheckBoxSelected);
				if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
					TransmissionUtilities.setVlanUsage(false);
				}
				myPacketAbisTransportUIController.validateVlanID(
						VALID_VLAN_ID_VALUE, "M Plane Vlan ID");
				myPacketAbisTransportUIController.validateVlanID(
						VALID_VLAN_ID_VALUE, "CU Plane Vlan ID");
			}
		}

		// When the resiliency check forbids VLAN changes, the checkbox gets an explanatory tooltip
		// and both id fields become read-only; setVlanCheckboxState above has already disabled the
		// checkbox under the same test.
		if (!shouldEnableVlan()) {
			getUseVlanCheckBox().setEnabled(false);
			getUseVlanCheckBox().setToolTipText(
					CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.CANT_EDIT_FROM_TRANSMISSION));
			getMyPlatymplaneVlanID().setEditable(false);
			getMyPlatycuplaneVlanID().setEditable(false);
		}

		// The MTU is validated from the cache, which by now equals the field text.
		myPacketAbisTransportUIController
				.validateMTU(mtuTextField, null);

		// The DSCP table is filled only online or in snapshot; send and fetch show online and stay
		// hidden in snapshot.
		if (myEMState == EMState.LOCALLY_ONLINE
				|| myEMState == EMState.SNAPSHOT
				|| myEMState == EMState.REMOTELY_ONLINE) {

			if (myEMState == EMState.SNAPSHOT) {
				getMyPlatyBtnPnl().setVisible(false);
			} else {
				getMyPlatyBtnPnl().setVisible(true);
			}

			Runnable runnableObj = new Runnable() {
				public void run() {
					updatePADSCPTable(myPacketAbisTransportData);
				}
			};

			TransmissionUtilities.invokeAndWait(runnableObj);
		}
		// Shaping is always initialized; congestion control needs a standalone launch and an
		// online or snapshot value in TransmissionUtilities.myEMState, which is checked here
		// rather than myEMState.
		initializeShapingandSchedulingUI(myPacketAbisTransportData);
		if (TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE) {
			if (TransmissionUtilities.myEMState == EMState.LOCALLY_ONLINE
					|| TransmissionUtilities.myEMState == EMState.SNAPSHOT
					|| TransmissionUtilities.myEMState == EMState.REMOTELY_ONLINE) {
				initializeCongestionControlUI(myPacketAbisTransportData);
			}
		}
	}

	/*
	 * Returns false when network resiliency is enabled and the planes or
	 * VLAN are to be disabled; true otherwise.
	 */
	private boolean shouldEnableVlan() {
		// Reads the global flags on every call, so the answer reflects their state at that moment.
		boolean enableVlan = true;

		if (TransmissionUtilities.isNetworkResiliencyEnabledTransmission()
				&& TransmissionUtilities.disablePlaneOrVlan()) {
			enableVlan = false;
		}
		return enableVlan;
	}

	/**
	 * Any internal shaping state other than YES shows the NO text; null CIR or CBS leaves the
	 * labels' earlier text. Unlike initializeShapingandSchedulingUI, it checks no mode and does
	 * not refill the scheduling table, only repaints it.
	 */
	public void updateCommissioningShapingandSchedulingUI(PacketAbisTransportData myPacketAbisTransportData){

		if (myPacketAbisTransportData.getInternalShapingState() == InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES) {
			getIntTrafficShapingFieldLbl()
					.setText(
							InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES
									.getUplinkShapingStateStr());
		} else {
			getIntTrafficShapingFieldLbl()
					.setText(
							InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_NO
									.getUplinkShapingStateStr());
		}

		if (myPacketAbisTransportData.getInternalUplinkCIR() != null)
			getIntCIRField().setText(
					myPacketAbisTransportData.getInternalUplinkCIR());

		if (myPacketAbisTransportData.getInternalCBS() != null)
			getIntCBSFieldLbl().setText(
					myPacketAbisTransportData.getInternalCBS());

		myPlatySchedulingTable.repaint();
	}
	/**
	 * Shaping YES ticks the checkbox and enables the CIR field. CIR is filled and validated
	 * through invokeAndWait only for a non-null value, so a null CIR leaves both the field text
	 * and the controller's CIR flag as they were.
	 */
	public void initializeShapingandSchedulingUI(final PacketAbisTransportData myPacketAbisTransportData) {

		if (myPacketAbisTransportData.getUplinkShapingState() == AggregatedUplinkShapingUsageType.AGGR_UL_SHAPING_STATE_YES) {
			getUseTrafficShapingCheckBox().setSelected(true);
			getMyPlatyCIRValueField().setEnabled(true);
			if (myPacketAbisTransportData.getAggrUplinkCIR() != null) {
				getMyPlatyCIRValueField().setText(
						myPacketAbisTransportData.getAggrUplinkCIR());
				Runnable runObj = new Runnable() {
					public void run() {
						myPacketAbisTransportUIController.validateCIRValue(myPacketAbisTransportData
								.getAggrUplinkCIR());
						}
					};
				TransmissionUtilities.invokeAndWait(runObj);
			}

		} else {
			// Shaping off blanks and disables the field and validates VALID_CIR_VALUE instead of
			// its text.
			getUseTrafficShapingCheckBox().setSelected(false);
			getMyPlatyCIRValueField().setEnabled(false);
			getMyPlatyCIRValueField().setText(EMPTY_STRING);
			myPacketAbisTransportUIController.validateCIRValue(VALID_CIR_VALUE);
		}

		// Internal shaping details, scheduling weights and the revalidation below run only online
		// or in snapshot.
		if (myEMState == EMState.LOCALLY_ONLINE
				|| myEMState == EMState.SNAPSHOT
				|| myEMState == EMState.REMOTELY_ONLINE) {

			if (myPacketAbisTransportData.getInternalShapingState() == InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES) {
				getIntTrafficShapingFieldLbl()
						.setText(
								InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES
										.getUplinkShapingStateStr());
			} else {
				getIntTrafficShapingFieldLbl()
						.setText(
								InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_NO
										.getUplinkShapingStateStr());
			}

			if (myPacketAbisTransportData.getInternalUplinkCIR() != null)
				getIntCIRField().setText(
						myPacketAbisTransportData.getInternalUplinkCIR());

			if (myPacketAbisTransportData.getInternalCBS() != null)
				getIntCBSFieldLbl().setText(
						myPacketAbisTransportData.getInternalCBS());

			// Weights are copied and the table model installed through invokeAndWait before the
			// repaint below.
			Runnable runnableObj = new Runnable() {
				public void run() {
					updateSchedulingTable(myPacketAbisTransportData);
				}
			};
			TransmissionUtilities.invokeAndWait(runnableObj);

			myPlatySchedulingTable.repaint();

			// MTU and VLAN are revalidated from the widget text, with VALID_VLAN_ID_VALUE when the
			// checkbox is clear, so the send-enable check that follows sees these results as well
			// as the CIR result.
			myPacketAbisTransportUIController.validateMTU(getMyPlatyMTUTextField().getText(), null);
			if (getUseVlanCheckBox().isSelected()) {
				myPacketAbisTransportUIController.validateVlanID(
						getMyPlatymplaneVlanID().getText(),  "M Plane Vlan ID");
				myPacketAbisTransportUIController.validateVlanID(
				getMyPlatycuplaneVlanID().getText(), "CU Plane Vlan ID");
			} else {
				myPacketAbisTransportUIController.validateVlanID(
						VALID_VLAN_ID_VALUE, "M Plane Vlan ID");
				myPacketAbisTransportUIController.validateVlanID(
						VALID_VLAN_ID_VALUE, "CU Plane Vlan ID");

			}

			Runnable rObj = new Runnable() {
				public void run() {
					myPacketAbisTransportUIController.checkForSendEnable();
				}
			};
			TransmissionUtilities.invokeAndWait(rObj);
		}
	}

	/**
	 * A null state, or any state but YES, shows the NO text; a null uplink or downlink CIR leaves
	 * the label's previous text.
	 */
	private void initializeCongestionControlUI(PacketAbisTransportData myCCData) {

		if (myCCData.getCcState() != null
				&& myCCData.getCcState() == CongestionControlState.CONGESTION_CONTROL_STATE_YES) {
			getCongestionStateFieldLbl().setText(
					CongestionControlState.CONGESTION_CONTROL_STATE_YES
							.getCCStateStr());
		} else {
			getCongestionStateFieldLbl().setText(
					CongestionControlState.CONGESTION_CONTROL_STATE_NO
							.getCCStateStr());
		}

		if (myCCData.getInternalUplinkCIR() != null) {
			getMyPlatyULCIRFieldLabel().setText(
					myCCData.getInternalUplinkCIR());
		}

		if (myCCData.getInternalDownlinkCIR() != null) {
			getMyPlatyDownlinkCIRFieldLbl().setText(
					myCCData.getInternalDownlinkCIR());
		}

		// The tables are refreshed only when both BU and PL maps are present; otherwise the arrays
		// keep their previous values. The packet drop map is taken along with them without a check
		// of its own.
		if (myCCData.getBUThresholdParamMapReference() != null
				&& myCCData.getPLThresholdParamMapReference() != null) {
			buThresholdParamMap = myCCData.getBUThresholdParamMapReference();
			plThresholdParamMap = myCCData.getPLThresholdParamMapReference();
			pcktDropPeriodMap = myCCData.getPcktDropPeriodMapReference();

			Runnable runObj = new Runnable(){
				public void run() {
					updateUtilizationCongestionTables();
					updatePcktDropPeriodTable();
				}};
				TransmissionUtilities.invokeAndWait(runObj);

		}
	}

	/**
	 * This method initializes useVlanCheckBox
	 * 
	 * @return useVlanCheckBox
	 */
	protected EMCheckBox getUseVlanCheckBox() {
		// Clicks reach the controller as "MPLANE SETTINGS VLAN CHECK"; code changes its selection
		// and enabled state through setVlanCheckboxState.
		if (useVlanCheckBox == null) {
			useVlanCheckBox = EMCheckBox.getInstance();
			useVlanCheckBox
					.setText(getMessageFromResourceBundle(ResourceBundleType.CU_VLAN_USE_STRING));
			useVlanCheckBox.setSize(new java.awt.Dimension(81, 20));
			useVlanCheckBox.setActionCommand("MPLANE SETTINGS VLAN CHECK");
			useVlanCheckBox
					.addActionListener(myPacketAbisTransportUIController);
		}
		return useVlanCheckBox;
	}
	
	/**
	 * This method initializes myPlatymplaneVlanID
	 *
	 * @return EMTextField myPlatymplaneVlanID
	 */
	protected EMTextField getMyPlatymplaneVlanID() {
		// The component name "M Plane Vlan ID" is the same label the code passes to
		// validateVlanID; the field is mandatory, right-aligned and reports keys and focus to the
		// controller.
		if (myPlatyMPlaneVlanIdTextField == null) {
			myPlatyMPlaneVlanIdTextField = EMTextField.getInstance();
			myPlatyMPlaneVlanIdTextField.setFont(EpsilonTheme.getFontA());
			myPlatyMPlaneVlanIdTextField.setName("M Plane Vlan ID");
			myPlatyMPlaneVlanIdTextField.setMandatoryEntry(true);
			myPlatyMPlaneVlanIdTextField.setPreferredSize(new Dimension(81, 20));
			myPlatyMPlaneVlanIdTextField.setHorizontalAlignment(SwingConstants.RIGHT);
			myPlatyMPlaneVlanIdTextField.setBackground(Color.WHITE);

			myPlatyMPlaneVlanIdTextField.addKeyListener(myPacketAbisTransportUIController);
			myPlatyMPlaneVlanIdTextField.addFocusListener(myPacketAbisTransportUIController);
		}

		return myPlatyMPlaneVlanIdTextField;
	}

	/**
	 * This method initializes myPlatycuplaneVlanID
	 *
	 * @return EMTextField myPlatycuplaneVlanID
	 */
	protected EMTextField getMyPlatycuplaneVlanID() {
		// Counterpart for the CU plane with name "CU Plane Vlan ID", set up like the M-plane
		// field.
		if (myPlatyCUPlaneVlanIdTextField == null) {
			myPlatyCUPlaneVlanIdTextField = EMTextField.getInstance();
			myPlatyCUPlaneVlanIdTextField.setFont(EpsilonTheme.getFontA());
			myPlatyCUPlaneVlanIdTextField.setName("CU Plane Vlan ID");
			myPlatyCUPlaneVlanIdTextField.setMandatoryEntry(true);
			myPlatyCUPlaneVlanIdTextField.setPreferredSize(new Dimension(81, 20));
			myPlatyCUPlaneVlanIdTextField.setBackground(Color.WHITE);
			myPlatyCUPlaneVlanIdTextField.setHorizontalAlignment(SwingConstants.RIGHT);

			myPlatyCUPlaneVlanIdTextField.addKeyListener(myPacketAbisTransportUIController);
			myPlatyCUPlaneVlanIdTextField.addFocusListener(myPacketAbisTransportUIController);
		}

		return myPlatyCUPlaneVlanIdTextField;
	}
	/**
	 * Tabs are configuration at index 0, shaping at index 1 and the optional congestion control at
	 * index 2; clearTabError sets icons by these indexes, and each tab starts with an empty icon.
	 */
	public EMTabbedPane getMyPlatyPacketConfigTabbedPane(){
		if (myPlatyPacketConfigTabbedPane == null) {
			myPlatyPacketConfigTabbedPane = EMTabbedPane.getInstance();
			myPlatyPacketConfigTabbedPane
					.setBackground(new java.awt.Color(230, 230, 230));
			myPlatyPacketConfigTabbedPane.setFont(EpsilonTheme.getFontA());
			myPlatyPacketConfigTabbedPane
					.setPreferredSize(new java.awt.Dimension(500, 700));
			myPlatyPacketConfigTabbedPane.addTab(
					getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_CONFIG_TAB_HEADING),
					new EMImageIcon(EMPTY_STRING),getMyPacketTransportpnl());
			myPlatyPacketConfigTabbedPane.addTab(
					getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_SHAPING_TAB_HEADING),
					new EMImageIcon(EMPTY_STRING),getMyPlatyShapingnSchedulingPanel());
			// Decided once, when the pane is first built, so later mode changes neither add nor
			// remove the tab. The local online check uses EMStateUtil's current state, the
			// snapshot and remote checks use TransmissionUtilities.myEMState, and a standalone
			// context is needed in all cases.
			if ((((EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE) || (TransmissionUtilities.myEMState == EMState.SNAPSHOT) || (TransmissionUtilities.myEMState == EMState.REMOTELY_ONLINE))
					&& (TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE))) {
				myPlatyPacketConfigTabbedPane.addTab(
						getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_CC_TAB_HEADING),
						new EMImageIcon(EMPTY_STRING), getCCParamPanel());
			}
		}
		return myPlatyPacketConfigTabbedPane;

	}

	/**
	 * This method initializes myPlatyDSCPLbl
	 * 
	 * @return EMLabel
	 */
	public EMLabel getMyPlatyDSCPLbl() {
		// Opaque title label above the DSCP table, shown online and in snapshot, hidden offline.
		if (dscpMappingTitleLbl == null) {
			dscpMappingTitleLbl = EMLabel.getInstance();
			dscpMappingTitleLbl.setForeground(EpsilonTheme.getSystemText());
			dscpMappingTitleLbl.setOpaque(true);
			dscpMappingTitleLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_DSCP_HEADING));
			dscpMappingTitleLbl.setFont(EpsilonTheme.getFontC());
		}
		return dscpMappingTitleLbl;
	}

	/**
	 * This method initializes myPlatyDSCPScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	public EMScrollPane getMyPlatyDSCPScrollPane() {
		// Scroll pane that holds the DSCP table; the mode updates toggle it together with the
		// title and mapping button.
		if (dscpScrollPane == null) {
			dscpScrollPane = EMScrollPane.getInstance();
			dscpScrollPane.setViewportView(getMyPlatyDSCPMappingTable());
			dscpScrollPane.setPreferredSize(new Dimension(385, 160));
		}
		return dscpScrollPane;
	}

	/**
	 * This method initializes dscpMappingTable
	 * 
	 * @return dscpMappingTable
	 */
	public EMTable getMyPlatyDSCPMappingTable() {
		if (dscpMappingTable == null) {
			// updatePADSCPTable replaces this table's model on each call; cell and row selection
			// are off and the header can be neither reordered nor resized.
			dscpMappingTable = EMTable.getInstance();
			dscpMappingTable.setSurrendersFocusOnKeystroke(true);
			dscpMappingTable.setPreferredScrollableViewportSize(new Dimension(350, 160));
			dscpMappingTable.setFont(EpsilonTheme.getFontA());
			dscpMappingTable.setRowSelectionAllowed(false);
			dscpMappingTable.setColumnSelectionAllowed(false);
			dscpMappingTable.setShowHorizontalLines(false);
			dscpMappingTable.setShowVerticalLines(false);
			dscpMappingTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			dscpMappingTable.setShowGrid(true);
			dscpMappingTable.setRowHeight(20);
			dscpMappingTable.getTableHeader().setReorderingAllowed(false);
			dscpMappingTable.getTableHeader().setResizingAllowed(false);
			dscpMappingTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			dscpMappingTable.getTableHeader().setForeground(new Color(0,0,102));
			dscpMappingTable.addFocusListener(new FocusListener() {
				// When the table gains focus with exactly six rows, focus moves to the next
				// component, or to the previous one if the next is where focus came from, so
				// keyboard traversal passes over a full table in either direction. The policy
				// comes from the table or else from its cycle root.
				public void focusGained(FocusEvent e) {
					Container cycleRoot = dscpMappingTable.getFocusCycleRootAncestor();
					FocusTraversalPolicy policy = dscpMappingTable.getFocusTraversalPolicy();

					if (null == policy && null != cycleRoot) {
						policy = cycleRoot.getFocusTraversalPolicy();
					}

					if ((dscpMappingTable.getRowCount() == 6) && (null != policy)) {
						Component target = policy.getComponentAfter(cycleRoot, dscpMappingTable);
						if ((null != target) && (target == e.getOppositeComponent())) {
							target = policy.getComponentBefore(cycleRoot, dscpMappingTable);
						}
						if (null != target) {
							target.requestFocusInWindow();
						}
					}
				}

				public void focusLost(FocusEvent e) {
				}
			});
		}
		return dscpMappingTable;
	}

	/**
	 * This method initializes myPlatyDSCPVlanMapDlgButton
	 * 
	 * @return javax.swing.JButton
	 */
	protected EMButton getMyPlatyDSCPVlanMapDlgButton() {
		// Clicks reach the controller with the action command DSCP_VLAN_MAPPING_DLG_BUTTON; shown
		// online and in snapshot, hidden offline.
		if (myPlatyDSCPVlanMappingButton == null) {
			myPlatyDSCPVlanMappingButton = EMButton.getInstance();
			myPlatyDSCPVlanMappingButton.setText(getMessageFromResourceBundle(ResourceBundleType.PA_DSCP_VLAN_DLG_BUTTON_STR));
			myPlatyDSCPVlanMappingButton.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPlatyDSCPVlanMappingButton
					.setActionCommand("DSCP_VLAN_MAPPING_DLG_BUTTON");
			myPlatyDSCPVlanMappingButton.setSize(new Dimension(198,25));
			myPlatyDSCPVlanMappingButton.addActionListener(myPacketAbisTransportUIController);
		}
		return myPlatyDSCPVlanMappingButton;
	}

	public EMPanel getMyPlatyShapingnSchedulingPanel() {
		// Stacks the aggregated shaping row, the online-only internal details with the scheduling
		// table, and the CIR error message vertically, centered, with 12 pixel horizontal and 8
		// pixel vertical margins.
		if (myPlatyShapingnSchedulingPanel == null) {
			myPlatyShapingnSchedulingPanel = EMPanel.getInstance();
			EMVerticalLayout verticalLayout = EMVerticalLayout.getInstance();
			verticalLayout.setHMargin(12);
			verticalLayout.setVMargin(8);
			verticalLayout.setVgap(12);
			verticalLayout.setHorizontalAlignment(SwingConstants.CENTER);
			myPlatyShapingnSchedulingPanel.setLayout(verticalLayout);
			myPlatyShapingnSchedulingPanel.setPreferredSize(new Dimension(512, 700));
			myPlatyShapingnSchedulingPanel.add(getAggregatedShapingInfoPanel());
			myPlatyShapingnSchedulingPanel.add(getMyPlatyOnlinePanel());
			myPlatyShapingnSchedulingPanel.add(getMyplatyErrorMsgLbl());
		}
		return myPlatyShapingnSchedulingPanel;
	}

	/**
	 * This method initializes myPlatyTrafficShapingCheckBox

	 * @return myPlatyTrafficShapingCheckBox
	 */
	protected EMCheckBox getUseTrafficShapingCheckBox() {
		// Clicks reach the controller as TRAFFIC_SHAPING_CHK_BOX; its selection is also set from
		// data by initializeShapingandSchedulingUI and forced on offline.
		if (myPlatyTrafficShapingCheckBox == null) {
			myPlatyTrafficShapingCheckBox = EMCheckBox.getInstance();
			myPlatyTrafficShapingCheckBox.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_CHK_BOX_STR));
			myPlatyTrafficShapingCheckBox.setSize(new Dimension(148, 20));
			myPlatyTrafficShapingCheckBox.setFont(EpsilonTheme.getFontB());
			myPlatyTrafficShapingCheckBox
					.setActionCommand("TRAFFIC_SHAPING_CHK_BOX");
			myPlatyTrafficShapingCheckBox
					.addActionListener(myPacketAbisTransportUIController);
		}
		return myPlatyTrafficShapingCheckBox;
	}

	/**
	 * This method initializes myPlatyCIRValueLabel
	 * 
	 * @return cirValueLabel
	 */
	private EMLabel getCIRValueLabel() {
		if (myPlatyCIRValueLabel == null) {
			myPlatyCIRValueLabel = EMLabel.getInstance();
			myPlatyCIRValueLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_CIR_VALUE_STR));
			myPlatyCIRValueLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyCIRValueLabel.setFont(EpsilonTheme.getFontB());
			myPlatyCIRValueLabel.setSize(new Dimension(155,20));
		}
		return myPlatyCIRValueLabel;
	}

	/**
	 * This method initializes myPlatyCIRValueField
	 * 
	 * @return cirValueField
	 */
	protected EMTextField getMyPlatyCIRValueField() {
		// Reports keystrokes to the controller but, unlike the MTU and VLAN fields, has no focus
		// listener; it is mandatory and named "CIR".
		if (myPlatyCIRValueField == null) {
			myPlatyCIRValueField = EMTextField.getInstance();
			myPlatyCIRValueField.setSize(new java.awt.Dimension(60, 20));
			myPlatyCIRValueField.setPreferredSize(new Dimension(60, 20));
			myPlatyCIRValueField.setHorizontalAlignment(SwingConstants.RIGHT);
			myPlatyCIRValueField.setMandatoryEntry(true);
			myPlatyCIRValueField.setBackground(Color.WHITE);
			myPlatyCIRValueField.setName("CIR");
			myPlatyCIRValueField.addKeyListener(myPacketAbisTransportUIController);
		}
		return myPlatyCIRValueField;
	}

	/**
	 * This method initializes myPlatyCIRUnitLabel
	 * 
	 * @return cirValueUnit
	 */
	private EMLabel getCIRUnitLbl() {
		if (myPlatyCIRUnitLabel == null) {
			myPlatyCIRUnitLabel = EMLabel.getInstance();
			myPlatyCIRUnitLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_CIR_UNIT_STR));
			myPlatyCIRUnitLabel.setForeground(EpsilonTheme.getBlack());
			myPlatyCIRUnitLabel.setFont(EpsilonTheme.getFontB());
			myPlatyCIRUnitLabel.setSize(new Dimension(32, 20));
		}
		return myPlatyCIRUnitLabel;
	}

	/**
	 * This method initializes myPlatyErrorLabel

	 * @return  myPlatyErrorLabel
	 */
	protected EMLabel getMyplatyErrorLabel() {
		// Small hidden error icon placed after the CIR unit in the aggregated shaping row.
		if (myPlatyErrorLabel == null) {
			myPlatyErrorLabel = EMLabel.getInstance();
			myPlatyErrorLabel.setText(EMPTY_STRING);
			myPlatyErrorLabel.setSize(new java.awt.Dimension(20, 20));
			myPlatyErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyErrorLabel.setVisible(false);
		}
		return myPlatyErrorLabel;
	}

	/**
	 * This method initializes myPlatyOnlinePanel
	 * 
	 * @return myPlatyOnlinePanel
	 */
	protected EMPanel getMyPlatyOnlinePanel() {
		if (myPlatyOnlinePanel == null) {
			// Every component sits at gridx 0 and is pushed into columns by its left inset: labels
			// at 0, values at 220, units at 265. Rows hold internal shaping, CIR, CBS, the table
			// heading, and the scheduling table spanning two rows; the whole panel is hidden
			// offline.
			myPlatyOnlinePanel = EMPanel.getInstance();
			myPlatyOnlinePanel.setLayout(new GridBagLayout());
			myPlatyOnlinePanel.setSize(new Dimension(200, 193));

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new Insets(6, 0, 6, 0);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(6, 220, 6, 0);

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(0, 0, 6, 0);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(0, 220, 6, 0);

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new Insets(0, 265, 6, 0);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.insets = new Insets(0, 0, 6, 0);

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints7.insets = new Insets(0, 220, 12, 0);

			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints8.insets = new Insets(0, 265, 12, 0);

			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridy = 3;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints9.insets = new Insets(0, 0, 6, 0);

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridheight=2;
			gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints10.insets = new Insets(0, 0, 12, 0);

			myPlatyOnlinePanel.add(getIntTrafficShapingLbl(),gridBagConstraints1);
			myPlatyOnlinePanel.add(getIntTrafficShapingFieldLbl(), gridBagConstraints2);
			myPlatyOnlinePanel.add(getIntCIRLbl(), gridBagConstraints3);
			myPlatyOnlinePanel.add(getIntCIRField(), gridBagConstraints4);
			myPlatyOnlinePanel.add(getIntCIRUnitLbl(), gridBagConstraints5);
			myPlatyOnlinePanel.add(getIntCBSLbl(), gridBagConstraints6);
			myPlatyOnlinePanel.add(getIntCBSFieldLbl(), gridBagConstraints7);
			myPlatyOnlinePanel.add(getIntCBSFieldUnitLbl(), gridBagConstraints8);
			myPlatyOnlinePanel.add(getTableHeadingLbl(), gridBagConstraints9);
			myPlatyOnlinePanel.add(getMyPlatySchedulingTablePanel(), gridBagConstraints10);
		}
		return myPlatyOnlinePanel;
	}

	/**
	 * This method initializes myPlatySchedulingTablePanel
	 * 
	 * @return myPlatySchedulingTable Panel
	 */
	public EMPanel getMyPlatySchedulingTablePanel() {

		// The table sits alone in a GridBagLayout cell with 12 pixels below and 120 to its right,
		// inside a 600 by 70 panel.
		if (null == myPlatySchedulingTablePanel) {
			EMVerticalLayout layout = EMVerticalLayout.getInstance();
			layout.setVMargin(ZERO);
			layout.setVgap(ZERO);
			layout.setHMargin(ZERO);

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new Insets(0, 0, 12, 120);


			myPlatySchedulingTablePanel = EMPanel.getInstance();
			myPlatySchedulingTablePanel.setLayout(new GridBagLayout());
			myPlatySchedulingTablePanel.setSize(new Dimension(600, 70));
			myPlatySchedulingTablePanel.setPreferredSize(new Dimension(600, 70));
			myPlatySchedulingTablePanel.add(getMyPlatySchedulingTable(),gridBagConstraints1);
		}

		return myPlatySchedulingTablePanel;
	}

	public EMPanel getAggregatedShapingInfoPanel() {

		// Row 0 holds the shaping checkbox alone; row 1 holds CIR label, CIR field (15 pixels in),
		// unit and error icon in columns 0 to 3.
		if (null == myPlatyAggregatedShapingInfoPanel) {
			EMVerticalLayout layout = EMVerticalLayout.getInstance();
			layout.setVMargin(ZERO);
			layout.setVgap(ZERO);
			layout.setHMargin(ZERO);

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new Insets(0, 0, 12, 0);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets(0, 0, 12, 0);

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(0, 15, 12, 0);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(0, 4, 12, 0);

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 3;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new Insets(0, 4, 12, 0);

			myPlatyAggregatedShapingInfoPanel = EMPanel.getInstance();
			myPlatyAggregatedShapingInfoPanel.setLayout(new GridBagLayout());
			myPlatyAggregatedShapingInfoPanel.setSize(new Dimension(510, 70));
			myPlatyAggregatedShapingInfoPanel.add(getUseTrafficShapingCheckBox(),gridBagConstraints1);
			myPlatyAggregatedShapingInfoPanel.add(getCIRValueLabel(),gridBagConstraints2);
			myPlatyAggregatedShapingInfoPanel.add(getMyPlatyCIRValueField(),gridBagConstraints3);
			myPlatyAggregatedShapingInfoPanel.add(getCIRUnitLbl(),gridBagConstraints4);
			myPlatyAggregatedShapingInfoPanel.add(getMyplatyErrorLabel(),gridBagConstraints5);
	    	}

		return myPlatyAggregatedShapingInfoPanel;
	}

	/**
	 * This method initializes myPlatyErrorMsgLabel
	 * 
	 * @return  MyPlatyErrorMsgLabel
	 */
	protected EMLabel getMyplatyErrorMsgLbl() {
		// Message label in the error colour with the error icon; it starts hidden below the
		// shaping details.
		if (myPlatyErrorMsgLabel == null) {
			myPlatyErrorMsgLabel = EMLabel.getInstance();
			myPlatyErrorMsgLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_CIR_ERROR_STR));
			myPlatyErrorMsgLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyErrorMsgLabel.setForeground(EpsilonTheme.getErrorField());
			myPlatyErrorMsgLabel.setFont(EpsilonTheme.getFontB());
			myPlatyErrorMsgLabel.setVisible(false);
		}
		return myPlatyErrorMsgLabel;
	}

	/**
	 * This method initializes myPlatyIntTrafficShapingLbl
	 * 
	 * @return IntShapingLbl
	 */
	private EMLabel getIntTrafficShapingLbl() {
		if (myPlatyIntTrafficShapingLbl == null) {
			myPlatyIntTrafficShapingLbl = EMLabel.getInstance();
			myPlatyIntTrafficShapingLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_INT_SHAPING_STR));
			myPlatyIntTrafficShapingLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyIntTrafficShapingLbl.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyIntTrafficShapingLbl;
	}

	/**
	 * This method initializes myPlatyIntTrafficShapingFieldLbl
	 * 
	 * @return IntTrafficShapingFieldLbl
	 */
	private EMLabel getIntTrafficShapingFieldLbl() {
		// Value label left blank until a shaping update writes the YES or NO text into it.
		if (myPlatyIntTrafficShapingFieldLbl == null) {
			myPlatyIntTrafficShapingFieldLbl = EMLabel.getInstance();
			myPlatyIntTrafficShapingFieldLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyIntTrafficShapingFieldLbl.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyIntTrafficShapingFieldLbl;
	}

	/**
	 * This method initializes myPlatyIntCIRLbl
	 * 
	 * @return IntCIRLbl
	 */
	private EMLabel getIntCIRLbl() {
		if (myPlatyIntCIRLbl == null) {
			myPlatyIntCIRLbl = EMLabel.getInstance();
			myPlatyIntCIRLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_INT_CIR_STR_NEW));
			myPlatyIntCIRLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyIntCIRLbl.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyIntCIRLbl;
	}

	/**
	 * This method initializes myPlatyIntCIRFieldLbl
	 * 
	 * @return IntCIRFieldLbl
	 */
	private EMLabel getIntCIRField() {
		// Read-only label that shows the internal uplink CIR from data; it keeps its old text when
		// the data value is null.
		if (myPlatyIntCIRFieldLbl == null) {
			myPlatyIntCIRFieldLbl = EMLabel.getInstance();
			myPlatyIntCIRFieldLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyIntCIRFieldLbl.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyIntCIRFieldLbl;
	}

	/**
	 * This method initializes myPlatyIntCIRUnitLbl
	 * 
	 * @return IntCIRUnitLbl
	 */
	private EMLabel getIntCIRUnitLbl() {
		if (myPlatyIntCIRUnitLbl == null) {
			myPlatyIntCIRUnitLbl = EMLabel.getInstance();
			myPlatyIntCIRUnitLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyIntCIRUnitLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_CIR_UNIT_STR));
			myPlatyIntCIRUnitLbl.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyIntCIRUnitLbl;
	}

	/**
	 * This method initializes myPlatyIntCBSLbl
	 * 
	 * @return IntCBSLbl
	 */
	private EMLabel getIntCBSLbl() {
		if (myPlatyIntCBSLbl == null) {
			myPlatyIntCBSLbl = EMLabel.getInstance();
			myPlatyIntCBSLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_INT_CBS_STR));
			myPlatyIntCBSLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyIntCBSLbl.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyIntCBSLbl;
	}

	/**
	 * This method initializes myPlatyIntCBSFieldLabel
	 * 
	 * @return IntCBSFieldLabel
	 */
	private EMLabel getIntCBSFieldLbl() {
		// Read-only label for the internal CBS, filled only from non-null data values.
		if (myPlatyIntCBSFieldLabel == null) {
			myPlatyIntCBSFieldLabel = EMLabel.getInstance();
			myPlatyIntCBSFieldLabel.setForeground(EpsilonTheme.getBlack());
			myPlatyIntCBSFieldLabel.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyIntCBSFieldLabel;
	}

	/**
	 * This method initializes myPlatyIntCBSFieldUnitLabel
	 * 
	 * @return IntCBSFieldUnitLabel
	 */
	private EMLabel getIntCBSFieldUnitLbl() {
		// Uses the same bundle key as the MTU unit label.
		if (myPlatyIntCBSFieldUnitLabel == null) {
			myPlatyIntCBSFieldUnitLabel = EMLabel.getInstance();
			myPlatyIntCBSFieldUnitLabel.setForeground(EpsilonTheme.getBlack());
			myPlatyIntCBSFieldUnitLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_ETHERNET_UNIT));
			myPlatyIntCBSFieldUnitLabel.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyIntCBSFieldUnitLabel;
	}

	/**
	 * This method initializes myPlatyTableHeadingLbl
	 * 
	 * @return TableHeadingLabel
	 */
	private EMLabel getTableHeadingLbl() {
		if (myPlatyTableHeadingLbl == null) {
			myPlatyTableHeadingLbl = EMLabel.getInstance();
			myPlatyTableHeadingLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_TABLE_HEADING_STR));
			myPlatyTableHeadingLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyTableHeadingLbl.setFont(EpsilonTheme.getFontC());
		}
		return myPlatyTableHeadingLbl;
	}

	/**
	 * This method initializes myPlatySchedulingTable
	 * 
	 *  @return myPlatySchedulingTable
	 */
	private EMTable getMyPlatySchedulingTable() {
		// The second setAutoResizeMode call overrides the first, so resizing is taken up by the
		// columns after the one being changed. The fixed 450 by 40 size fits two 20 pixel rows;
		// updateSchedulingTable installs the model.
		if (myPlatySchedulingTable == null) {
			myPlatySchedulingTable = EMTable.getInstance();
			myPlatySchedulingTable.setSize(450,40);
			myPlatySchedulingTable.setPreferredSize(new Dimension(450, 40));
			myPlatySchedulingTable.setSurrendersFocusOnKeystroke(true);
			myPlatySchedulingTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPlatySchedulingTable.setPreferredScrollableViewportSize(new Dimension(300, 20));
			myPlatySchedulingTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlatySchedulingTable.setFont(EpsilonTheme.getFontA());
			myPlatySchedulingTable.setRowSelectionAllowed(false);
			myPlatySchedulingTable.setColumnSelectionAllowed(false);
			myPlatySchedulingTable.setShowHorizontalLines(true);
			myPlatySchedulingTable.setShowVerticalLines(true);
			myPlatySchedulingTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatySchedulingTable.setShowGrid(true);
			myPlatySchedulingTable.setRowHeight(20);
			myPlatySchedulingTable.getTableHeader().setReorderingAllowed(false);
			myPlatySchedulingTable.getTableHeader().setResizingAllowed(false);
			myPlatySchedulingTable.setOpaque(true);

			myPlatySchedulingTable.addFocusListener(new FocusListener() {
				// Same traversal hop as the DSCP table, but at two rows; the scheduling model
				// always reports two rows, so it applies once that model is installed.
				public void focusGained(FocusEvent evt) {
					Container cycleRoot = myPlatySchedulingTable.getFocusCycleRootAncestor();
					FocusTraversalPolicy policy = myPlatySchedulingTable.getFocusTraversalPolicy();

					if (null == policy && null != cycleRoot) {
						policy = cycleRoot.getFocusTraversalPolicy();
					}
					if (myPlatySchedulingTable.getRowCount() == 2 && null != policy) {
						Component target = policy.getComponentAfter(cycleRoot, myPlatySchedulingTable);
						if ((null != target) && (target == evt.getOppositeComponent())) {
							target = policy.getComponentBefore(cycleRoot, myPlatySchedulingTable);
						}
						if (null != target) {
							target.requestFocusInWindow();
						}
					}
				}
				public void focusLost(FocusEvent evt) {

				}
			});
		}
		return myPlatySchedulingTable;
	}

	/**
	 * Built once and reused by every updateSchedulingTable call; it reads weightageValues on each
	 * paint, so new weights show after the array is refilled and the table repainted.
	 */
	private TableModel getTSTableModel() {
		if (schedulingTableModel == null) {
			schedulingTableModel = new  AbstractTableModel() {
				String[] colHeaders = schedulingTableHeaders;
				String rowVal = "";

				public int getColumnCount() {
					return colHeaders.length;
				}

				// Always two rows: row 0 repeats the column titles and row 1 holds the label and
				// the five weights.
				public int getRowCount() {
					return 2;
				}

				public String getColumnName(int col) {
					return colHeaders[col];
				}

				// Example: (1, 3) returns weightageValues[2], the AF3 weight; (0, 3) returns the
				// AF3 title; (1, 0) returns the bundle label. rowVal is a field, so it keeps the
				// last value returned.
				public Object getValueAt(int rowIndex, int columnIndex) {
					if (rowIndex == 1) {
						if (columnIndex == 0) {
							rowVal = getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_TABLE_FIRST_COL_STR);
						} else {
							switch (columnIndex) {
							case 1: {
								rowVal = weightageValues[0];
							}
							break;
							case 2: {
								rowVal = weightageValues[1];
							}
							break;
							case 3: {
								rowVal = weightageValues[2];
							}
							break;
							case 4: {
								rowVal = weightageValues[3];
							}
							break;
							case 5: {
								rowVal = weightageValues[4];
							}
							break;
							default:
								break;
							}
						}
					} else {
						rowVal = colHeaders[columnIndex];
					}
					return rowVal;
				}
			};
		}
		return schedulingTableModel;
	}

	/**
	 * This method initializes CCParamPanel
	 * 
	 * @return myPlatyCongestionControlPanel
	 */
	private EMPanel getCCParamPanel() {
		// MigLayout grid with state in row 0, uplink CIR in row 1 and downlink CIR in row 2
		// (label, value, unit); each table heading then its scroll pane spanning three columns
		// fill rows 3 to 8.
		if (myPlatyCongestionControlPanel == null) {
			myPlatyCongestionControlPanel = EMPanel.getInstance();
			myPlatyCongestionControlPanel.setLayout(new MigLayout());
			myPlatyCongestionControlPanel.setPreferredSize(new Dimension(512,700));

			myPlatyCongestionControlPanel.add(getCongestionControlLabel(), "cell 0 0");
			myPlatyCongestionControlPanel.add(getCongestionStateFieldLbl(), "cell 1 0");
			myPlatyCongestionControlPanel.add(getMyPlatyULCIRLabel(), "cell 0 1");
			myPlatyCongestionControlPanel.add(getMyPlatyULCIRFieldLabel(), "cell 1 1");
			myPlatyCongestionControlPanel.add(getMyPlatyULCIRUnitLabel(), "cell 2 1");
			myPlatyCongestionControlPanel.add(getMyPlatyDLCIRLabel(), "cell 0 2");
			myPlatyCongestionControlPanel.add(getMyPlatyDownlinkCIRFieldLbl(), "cell 1 2");
			myPlatyCongestionControlPanel.add(getMyPlatyDLCIRUnitLbl(), "cell 2 2");
			myPlatyCongestionControlPanel.add(getUtilizationTableHeader(), "cell 0 3");
			myPlatyCongestionControlPanel.add(getMyPlatyUtilizationTableScrollPane(),"cell 0 4 3 1");
			myPlatyCongestionControlPanel.add(getCongestionPeriodTableHeader(), "cell 0 5");
			myPlatyCongestionControlPanel.add(getMyPlatyCongestionTableScrollPane(),"cell 0 6 3 1");
			myPlatyCongestionControlPanel.add(getPcktDropPeriodTableHeader(), "cell 0 7");
			myPlatyCongestionControlPanel.add(getMyPlatyPcktDropPeriodTableScrollPane(),"cell 0 8 3 1");
	     }

		return myPlatyCongestionControlPanel;
	}

	/**
	 * This method initializes myCongestionStateLabel
	 * 
	 * @return ccStateLabel
	 */
	private EMLabel getCongestionControlLabel() {
		if (myCongestionStateLabel == null) {
			myCongestionStateLabel = EMLabel.getInstance();
			myCongestionStateLabel.setPreferredSize(new Dimension(38,20));
			myCongestionStateLabel.setSize(new Dimension( 140, 20));
			myCongestionStateLabel.setFont(EpsilonTheme.getFontB());
			myCongestionStateLabel.setForeground(EpsilonTheme.getSystemText());
			myCongestionStateLabel.setText(getMessageFromResourceBundle(ResourceBundleType.CC_STATE_LABEL));
		}
		return myCongestionStateLabel;
	}

	/**
	 * This method initializes myPlatyCongestionStateFieldLbl
	 * 
	 * @return ccStateField
	 */
	private EMLabel getCongestionStateFieldLbl() {
		if (myPlatyCongestionStateFieldLbl == null) {
			myPlatyCongestionStateFieldLbl = EMLabel.getInstance();
			myPlatyCongestionStateFieldLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyCongestionStateFieldLbl.setFont(EpsilonTheme.getFontB());
			myPlatyCongestionStateFieldLbl.setPreferredSize(new Dimension(38,20));
			myPlatyCongestionStateFieldLbl.setSize(new Dimension(51, 20));
		}
		return myPlatyCongestionStateFieldLbl;
	}

	/**
	 * This method initializes myPlatyULCIRLabel
	 * 
	 * @return ULCIRLabel
	 */
	private EMLabel getMyPlatyULCIRLabel() {
		if (myPlatyULCIRLabel == null) {
			myPlatyULCIRLabel = EMLabel.getInstance();
			myPlatyULCIRLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyULCIRLabel.setPreferredSize(new Dimension(38,20));
			myPlatyULCIRLabel.setText(getMessageFromResourceBundle(ResourceBundleType.CC_UL_CIR_LABEL));
			myPlatyULCIRLabel.setSize(new Dimension(232,20));
			myPlatyULCIRLabel.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyULCIRLabel;
	}

	/**
	 * This method initializes myPlatyUplinkCIRFieldLbl
	 * 
	 * @return ULCIRField
	 */
	private EMLabel getMyPlatyULCIRFieldLabel() {
		if (myPlatyUplinkCIRFieldLbl == null) {
			myPlatyUplinkCIRFieldLbl = EMLabel.getInstance();
			myPlatyUplinkCIRFieldLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyUplinkCIRFieldLbl.setPreferredSize(new Dimension(38,20));
			myPlatyUplinkCIRFieldLbl.setSize(new Dimension(45,20));
			myPlatyUplinkCIRFieldLbl.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyUplinkCIRFieldLbl;
	}

	/**
	 * This method initializes myULCIRUnitLabel
	 * 
	 * @return ULCIRUnitLbl
	 */
	private EMLabel getMyPlatyULCIRUnitLabel() {
		if (myULCIRUnitLabel == null) {
			myULCIRUnitLabel = EMLabel.getInstance();
			myULCIRUnitLabel.setForeground(EpsilonTheme.getBlack());
			myULCIRUnitLabel.setPreferredSize(new Dimension(38,20));
			myULCIRUnitLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_CIR_UNIT_STR));
			myULCIRUnitLabel.setSize(new Dimension(38,20));
			myULCIRUnitLabel.setFont(EpsilonTheme.getFontB());
		}
		return myULCIRUnitLabel;
	}

	/**
	 * This method initializes myPlatyDLCIRLabel
	 * 
	 * @return DLCIRLabel
	 */
	private EMLabel getMyPlatyDLCIRLabel() {
		if (myPlatyDLCIRLabel == null) {
			myPlatyDLCIRLabel = EMLabel.getInstance();
			myPlatyDLCIRLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyDLCIRLabel.setPreferredSize(new Dimension(38,20));
			myPlatyDLCIRLabel.setText(getMessageFromResourceBundle(ResourceBundleType.CC_DL_CIR_LABEL));
			myPlatyDLCIRLabel.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyDLCIRLabel;
	}

	/**
	 * This method initializes myPlatyDownlinkCIRFieldLbl
	 * 
	 * @return DownlinkCIRField
	 */
	private EMLabel getMyPlatyDownlinkCIRFieldLbl() {
		if (myPlatyDownlinkCIRFieldLbl == null) {
			myPlatyDownlinkCIRFieldLbl = EMLabel.getInstance();
			myPlatyDownlinkCIRFieldLbl.setForeground(EpsilonTheme.getBlack());
			myPlatyDownlinkCIRFieldLbl.setPreferredSize(new Dimension(38,20));
			myPlatyDownlinkCIRFieldLbl.setFont(EpsilonTheme.getFontB());
		}
		return myPlatyDownlinkCIRFieldLbl;
	}

	/**
	 * This method initializes myDLCIRUnitLabel
	 * 
	 * @return DLCIRUnitLbl
	 */
	private EMLabel getMyPlatyDLCIRUnitLbl() {
		if (myDLCIRUnitLabel == null) {
			myDLCIRUnitLabel = EMLabel.getInstance();
			myDLCIRUnitLabel.setForeground(EpsilonTheme.getBlack());
			myDLCIRUnitLabel.setPreferredSize(new Dimension(38,20));
			myDLCIRUnitLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_CIR_UNIT_STR));
			myDLCIRUnitLabel.setSize(new Dimension(38,20));
			myDLCIRUnitLabel.setFont(EpsilonTheme.getFontB());
		}
		return myDLCIRUnitLabel;
	}

	/**
	 * This method initializes myPlatyUtilizationTableHeader
	 * 
	 * @return UtilizationTableHeader
	 */
	private EMLabel getUtilizationTableHeader() {
		if (myPlatyUtilizationTableHeader == null) {
			myPlatyUtilizationTableHeader = EMLabel.getInstance();
			myPlatyUtilizationTableHeader.setForeground(EpsilonTheme.getSystemText());
			myPlatyUtilizationTableHeader.setPreferredSize(new Dimension(38, 15));
			myPlatyUtilizationTableHeader.setText(getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TABLE_HEADER));
			myPlatyUtilizationTableHeader.setSize(new Dimension(62, 15));
			myPlatyUtilizationTableHeader.setFont(EpsilonTheme.getFontC());
		}
		return myPlatyUtilizationTableHeader;
	}

	/**
	 * This method initializes myPlatyCongestionPeriodTableHeader
	 * 
	 * @return CongestionPeriodTableHeader
	 */
	private EMLabel getCongestionPeriodTableHeader() {
		if (myPlatyCongestionPeriodTableHeader == null) {
			myPlatyCongestionPeriodTableHeader = EMLabel.getInstance();
			myPlatyCongestionPeriodTableHeader.setText(getMessageFromResourceBundle(ResourceBundleType.CC_CONGESTION_PERIOD_TABLE_HEADER));
			myPlatyCongestionPeriodTableHeader.setForeground(EpsilonTheme.getSystemText());
			myPlatyCongestionPeriodTableHeader.setFont(EpsilonTheme.getFontC());
			myPlatyCongestionPeriodTableHeader.setSize(new Dimension(146, 15));
			myPlatyCongestionPeriodTableHeader.setPreferredSize(new Dimension(38, 15));
		}
		return myPlatyCongestionPeriodTableHeader;
	}

	/**
	 * This method initializes myPlatyPcktDropPeriodTableHeader
	 * 
	 * @return PcktDropPeriodTableHeader
	 */
	private EMLabel getPcktDropPeriodTableHeader() {
		if (myPlatyPcktDropPeriodTableHeader == null) {
			myPlatyPcktDropPeriodTableHeader = EMLabel.getInstance();
			myPlatyPcktDropPeriodTableHeader.setText(getMessageFromResourceBundle(ResourceBundleType.CC_PCKTDROP_PERIOD_TABLE_HEADER));
			myPlatyPcktDropPeriodTableHeader.setForeground(EpsilonTheme.getSystemText());
			myPlatyPcktDropPeriodTableHeader.setFont(EpsilonTheme.getFontC());
			myPlatyPcktDropPeriodTableHeader.setSize(new Dimension(121, 15));
			myPlatyPcktDropPeriodTableHeader.setPreferredSize(new Dimension(38, 15));
		}
		return myPlatyPcktDropPeriodTableHeader;
	}

	/**
	 * This method initialize myPlatyUtilizationTableScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private EMScrollPane getMyPlatyUtilizationTableScrollPane() {
		// 465 by 75 leaves room for the header and the two threshold rows.
		if (myPlatyUtilizationTableScrollPane == null) {
			myPlatyUtilizationTableScrollPane = EMScrollPane.getInstance();
			myPlatyUtilizationTableScrollPane.setPreferredSize(new Dimension(465, 75));
			myPlatyUtilizationTableScrollPane.setViewportView(getMyPlatyUtilizationTable());
		}
		return myPlatyUtilizationTableScrollPane;
	}

	/**
	 * This method initializes myPlatyUtilizationTable
	 * 
	 * @return javax.swing.JTable
	 */
	private EMTable getMyPlatyUtilizationTable() {

		// The model is set once directly and then again, as a fresh instance, through the
		// event-thread path below; either way it has to be in place before the widths and
		// renderers, since getColumn(3) needs four columns.
		if (myPlatyUtilizationTable == null) {
			myPlatyUtilizationTable  = EMTable.getInstance();
			myPlatyUtilizationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPlatyUtilizationTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlatyUtilizationTable.setModel(getUtilizationTableModel());
			myPlatyUtilizationTable.setFont(EpsilonTheme.getFontA());
			myPlatyUtilizationTable.setRowSelectionAllowed(false);
			myPlatyUtilizationTable.setColumnSelectionAllowed(false);
			myPlatyUtilizationTable.setShowHorizontalLines(true);
			myPlatyUtilizationTable.setShowVerticalLines(true);
			myPlatyUtilizationTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyUtilizationTable.setShowGrid(true);
			myPlatyUtilizationTable.getTableHeader().setReorderingAllowed(false);
			myPlatyUtilizationTable.getTableHeader().setResizingAllowed(false);
			myPlatyUtilizationTable.setColumnSelectionAllowed(false);
			myPlatyUtilizationTable.setRowHeight(20);
			myPlatyUtilizationTable.setBorder(BorderFactory.createLineBorder(EpsilonTheme.getNewUserBackground()));
			// On the event thread the model is set directly; otherwise
			// SwingUtilities.invokeAndWait runs it there and blocks, and an interruption or
			// failure is logged, leaving the model set just above.
			if (SwingUtilities.isEventDispatchThread()) {
				TableModel utilizationTableModel = getUtilizationTableModel();
				myPlatyUtilizationTable.setModel(utilizationTableModel);
			} else {
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							TableModel utilizationTableModel = getUtilizationTableModel();
							myPlatyUtilizationTable.setModel(utilizationTableModel);
						}
					});
				} catch (InterruptedException e) {
					EMLogger.logError(
							"Exception occured while getting utilizationTableModel!",
							e);
				} catch (InvocationTargetException e) {
					EMLogger.logError(
							"Exception occured while getting utilizationTableModel!",
							e);
				}
			}

			// Column 3 keeps its default width.
			myPlatyUtilizationTable.getColumnModel().getColumn(0).setPreferredWidth(90);
			myPlatyUtilizationTable.getColumnModel().getColumn(1).setPreferredWidth(135);
			myPlatyUtilizationTable.getColumnModel().getColumn(2).setPreferredWidth(150);
			setUtilizationTableColsAlignment();
			myPlatyUtilizationTable.setOpaque(true);

			myPlatyUtilizationTable.addFocusListener(new FocusListener() {
				// Same traversal hop as the other tables, taken when the table holds two rows.
				public void focusGained(FocusEvent evt) {
					Container cycleRoot = myPlatyUtilizationTable.getFocusCycleRootAncestor();
					FocusTraversalPolicy policy = myPlatyUtilizationTable.getFocusTraversalPolicy();

					if (null == policy && null != cycleRoot) {
						policy = cycleRoot.getFocusTraversalPolicy();
					}
					if ((myPlatyUtilizationTable.getRowCount() == 2) && null != policy) {
						Component target = policy.getComponentAfter(cycleRoot, myPlatyUtilizationTable);
						if (null != target && target == evt.getOppositeComponent()) {
							target = policy.getComponentBefore(cycleRoot, myPlatyUtilizationTable);
						}
						if (null != target) {
							target.requestFocusInWindow();
						}

					}
				}

				public void focusLost(FocusEvent evt) {

				}
			});
		}
		return myPlatyUtilizationTable;
	}

	/**
	 * Right-aligns columns 1 to 3 in both header and cells, leaving the row labels in column 0
	 * left-aligned.
	 */
	private void setUtilizationTableColsAlignment() {
		List<Integer> columnList = new ArrayList<Integer>();
		columnList.add(1);
		columnList.add(2);
		columnList.add(3);
		myPlatyUtilizationTable.getTableHeader().setDefaultRenderer(getHeaderRightRenderer(columnList));
		myPlatyUtilizationTable.getColumnModel().getColumn(1).setCellRenderer(getCellRightRenderer());
		myPlatyUtilizationTable.getColumnModel().getColumn(2).setCellRenderer(getCellRightRenderer());
		myPlatyUtilizationTable.getColumnModel().getColumn(3).setCellRenderer(getCellRightRenderer());
	}

	/**
	 * Builds a new model each call; column titles and row labels are read from the bundle when it
	 * is created.
	 */
	private TableModel getUtilizationTableModel() {
		TableModel utilizationTableModel = new AbstractTableModel() {

			String[] colHeaders = { EMPTY_STRING,
					getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TBL_COL_TWO_HEADER),
					getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TBL_COL_THREE_HEADER),
					getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TBL_COL_FOUR_HEADER) };
			String[] thresholdLevel = { getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TBL_ROW_ONE_HEADER),
					getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TBL_ROW_TWO_HEADER) };
			String rowVal = EMPTY_STRING;

			public int getColumnCount() {
				return colHeaders.length;
			}

			public int getRowCount() {
				return thresholdLevel.length;
			}

			public String getColumnName(int col) {
				return colHeaders[col];
			}

			// Column 1 reads buParams[row], column 2 buParams[row + 2], column 3 plParams[row].
			// Example for row 1: second uplink BU level, second downlink BU level and second PL
			// level.
			public Object getValueAt(int rowIndex, int columnIndex) {
				if (columnIndex == 0) {
					rowVal = thresholdLevel[rowIndex];
				} else {
					switch (columnIndex) {
					case 1:
						if(rowIndex == ZERO){
							rowVal = buParams[rowIndex];
						} else if(rowIndex == ONE){
							rowVal = buParams[rowIndex];
						}
						break;
					case 2:
						if(rowIndex == ZERO){
							rowVal = buParams[rowIndex + 2];
						} else if(rowIndex == ONE){
							rowVal = buParams[rowIndex + 2];
						}
						break;
					case 3:
						if(rowIndex == ZERO){
							rowVal = plParams[rowIndex];
						} else if(rowIndex == ONE){
							rowVal = plParams[rowIndex];
						}
						break;
					default:
						break;
					}
				}
				return rowVal;
			}
		};

		return utilizationTableModel;
	}

	/**
	 * This method initialize myPlatyCongestionTableScrollPane
	 * 
	 * @return myPlatyCongestionTableScrollPane
	 */
	private EMScrollPane getMyPlatyCongestionTableScrollPane() {
		// 450 by 73 fits the header and two rows.
		if (myPlatyCongestionTableScrollPane == null) {
			myPlatyCongestionTableScrollPane = EMScrollPane.getInstance();
			myPlatyCongestionTableScrollPane.setPreferredSize(new Dimension(450, 73));
			myPlatyCongestionTableScrollPane.setViewportView(getMyPlatyCongestionPeriodTable());
		}
		return myPlatyCongestionTableScrollPane;
	}

	/**
	 * This method initializes myPlatyCongestionPeriodTable
	 * 
	 * @return javax.swing.JTable
	 */
	private EMTable getMyPlatyCongestionPeriodTable() {

		// Same setup as the utilization table, including the model set twice; the alignment call
		// follows the model so columns 1 and 2 exist.
		if (myPlatyCongestionPeriodTable == null) {
			myPlatyCongestionPeriodTable = EMTable.getInstance();
			myPlatyCongestionPeriodTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPlatyCongestionPeriodTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlatyCongestionPeriodTable.setFont(EpsilonTheme.getFontA());
			myPlatyCongestionPeriodTable.setRowSelectionAllowed(false);
			myPlatyCongestionPeriodTable.setColumnSelectionAllowed(false);
			myPlatyCongestionPeriodTable.setShowHorizontalLines(true);
			myPlatyCongestionPeriodTable.setShowVerticalLines(true);
			myPlatyCongestionPeriodTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyCongestionPeriodTable.setShowGrid(true);
			myPlatyCongestionPeriodTable.setRowHeight(20);
			myPlatyCongestionPeriodTable.getTableHeader().setReorderingAllowed(false);
			myPlatyCongestionPeriodTable.getTableHeader().setResizingAllowed(false);
			myPlatyCongestionPeriodTable.setModel(getCongestionPeriodTableModel());

			if (SwingUtilities.isEventDispatchThread()) {
				TableModel congestionPeriodTableModel = getCongestionPeriodTableModel();
				myPlatyCongestionPeriodTable.setModel(congestionPeriodTableModel);
			} else {
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							TableModel congestionPeriodTableModel = getCongestionPeriodTableModel();
							myPlatyCongestionPeriodTable.setModel(congestionPeriodTableModel);
						}
					});
				} catch (InterruptedException e) {
					EMLogger.logError(
							"Exception occured while getting utilizationTableModel!",
							e);
				} catch (InvocationTargetException e) {
					EMLogger.logError(
							"Exception occured while getting utilizationTableModel!",
							e);
				}
			}
			setCongestionPeriodsTableColsAlignment();

			myPlatyCongestionPeriodTable.addFocusListener(new FocusListener() {
				public void focusGained(FocusEvent evt) {
					// Same traversal hop as the other tables, taken when the table holds two rows.
					Container cycleRoot = myPlatyCongestionPeriodTable
							.getFocusCycleRootAncestor();
					FocusTraversalPolicy policy = myPlatyCongestionPeriodTable
							.getFocusTraversalPolicy();

					if (null == policy && null != cycleRoot) {
						policy = cycleRoot.getFocusTraversalPolicy();
					}

					if ((myPlatyCongestionPeriodTable.getRowCount() == 2)
							&& null != policy) {
						Component target = policy.getComponentAfter(cycleRoot,
								myPlatyCongestionPeriodTable);
						if (null != target
								&& target == evt.getOppositeComponent()) {
							target = policy.getComponentBefore(cycleRoot,
									myPlatyCongestionPeriodTable);
						}
						if (null != target)
							target.requestFocusInWindow();

					}

				}

				public void focusLost(FocusEvent evt) {

				}
			});
		}

		return myPlatyCongestionPeriodTable;
	}

	/**
	 * Right-aligns the two period columns in header and cells.
	 */
	private void setCongestionPeriodsTableColsAlignment() {
		List<Integer> columnList = new ArrayList<Integer>();
		columnList.add(1);
		columnList.add(2);
		myPlatyCongestionPeriodTable.getTableHeader().setDefaultRenderer(getHeaderRightRenderer(columnList));
		myPlatyCongestionPeriodTable.getColumnModel().getColumn(1).setCellRenderer(getCellRightRenderer());
		myPlatyCongestionPeriodTable.getColumnModel().getColumn(2).setCellRenderer(getCellRightRenderer());
	}

	/**
	 * Two rows, labelled from the bundle. Column 1 reads buParams[row + 4] and column 2
	 * plParams[row + 2]; example: row 0 gives buParams[4], the BU detection time, and plParams[2],
	 * the PL detection time.
	 */
	private TableModel getCongestionPeriodTableModel() {
		TableModel congestionPeriodTableModel = new AbstractTableModel() {

			String[] colHeaders = {
					EMPTY_STRING,
					getMessageFromResourceBundle(ResourceBundleType.CC_CONGESTION_PERIOD_TBL_COL_TWO_HEADER),
					getMessageFromResourceBundle(ResourceBundleType.CC_CONGESTION_PERIOD_TBL_COL_THREE_HEADER) };

			String[] congestionDetectionState = {
					getMessageFromResourceBundle(ResourceBundleType.CC_CONGESTION_PERIOD_TBL_ROW_ONE_HEADER),
					getMessageFromResourceBundle(ResourceBundleType.CC_CONGESTION_PERIOD_TBL_ROW_TWO_HEADER) };
			String rowVal = EMPTY_STRING;

			public int getColumnCount() {
				return colHeaders.length;
			}

			public int getRowCount() {
				return congestionDetectionState.length;
			}

			public String getColumnName(int col) {
				return colHeaders[col];
			}

			public Object getValueAt(int rowIndex, int columnIndex) {

				if (columnIndex == 0) {
					rowVal = congestionDetectionState[rowIndex];
				} else {
					switch (columnIndex) {
					case 1:
						if(rowIndex == ZERO){
							rowVal = buParams[rowIndex + 4];
						}else if(rowIndex == ONE){
							rowVal = buParams[rowIndex + 4];
						}
						break;
					case 2:
						if(rowIndex == ZERO){
							rowVal = plParams[rowIndex + 2];
						}else if(rowIndex == ONE){
							rowVal = plParams[rowIndex + 2];
						}
						break;

					default:
						break;
					}
				}

				return rowVal;
			}
		};

		return congestionPeriodTableModel;
	}

	/**
	 * This method initialize myPlatyPcktDropPeriodTableScrollPane
	 * 
	 * @return myPlatyPcktDropPeriodTableScrollPane
	 */
	private EMScrollPane getMyPlatyPcktDropPeriodTableScrollPane() {
		// 450 by 110 fits the header and four plane rows.
		if (myPlatyPcktDropPeriodTableScrollPane == null) {
			myPlatyPcktDropPeriodTableScrollPane = EMScrollPane.getInstance();
			myPlatyPcktDropPeriodTableScrollPane.setPreferredSize(new Dimension(450, 110));
			myPlatyPcktDropPeriodTableScrollPane.setViewportView(getMyPlatyPcktDropPeriodTable());
		}
		return myPlatyPcktDropPeriodTableScrollPane;
	}

	/**
	 * This method initializes myPlatyPcktDropPeriodTable
	 * 
	 * @return javax.swing.JTable
	 */
	private EMTable getMyPlatyPcktDropPeriodTable() {

		// Unlike the other two congestion tables, this model is set only through the event-thread
		// branch below.
		if (myPlatyPcktDropPeriodTable == null) {
			myPlatyPcktDropPeriodTable = EMTable.getInstance();
			myPlatyPcktDropPeriodTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPlatyPcktDropPeriodTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlatyPcktDropPeriodTable.setFont(EpsilonTheme.getFontA());
			myPlatyPcktDropPeriodTable.setRowSelectionAllowed(false);
			myPlatyPcktDropPeriodTable.setColumnSelectionAllowed(false);
			myPlatyPcktDropPeriodTable.setShowHorizontalLines(true);
			myPlatyPcktDropPeriodTable.setShowVerticalLines(true);
			myPlatyPcktDropPeriodTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyPcktDropPeriodTable.setShowGrid(true);
			myPlatyPcktDropPeriodTable.setRowHeight(20);
			myPlatyPcktDropPeriodTable.getTableHeader().setReorderingAllowed(false);
			myPlatyPcktDropPeriodTable.getTableHeader().setResizingAllowed(false);

			if (SwingUtilities.isEventDispatchThread()) {
				TableModel pcktDropPeriodTableModel = getPcktDropPeriodTableModel();
				myPlatyPcktDropPeriodTable.setModel(pcktDropPeriodTableModel);
			} else {
				try {
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							TableModel pcktDropPeriodTableModel = getPcktDropPeriodTableModel();
							myPlatyPcktDropPeriodTable.setModel(pcktDropPeriodTableModel);
						}
					});
				} catch (InterruptedException e) {
					EMLogger.logError(
							"Exception occured while getting utilizationTableModel!",
							e);
				} catch (InvocationTargetException e) {
					EMLogger.logError(
							"Exception occured while getting utilizationTableModel!",
							e);
				}
			}
			setPcktDropPeriodTableColsAlignment();
			myPlatyPcktDropPeriodTable.addFocusListener(new FocusListener() {
				// Same traversal hop, taken here when the table holds four rows.
				public void focusGained(FocusEvent evt) {
					Container cycleRoot = myPlatyPcktDropPeriodTable.getFocusCycleRootAncestor();
					FocusTraversalPolicy policy = myPlatyPcktDropPeriodTable.getFocusTraversalPolicy();

					if (null == policy && null != cycleRoot) {
						policy = cycleRoot.getFocusTraversalPolicy();
					}
					if ((myPlatyPcktDropPeriodTable.getRowCount() == 4) && null != policy) {
						Component target = policy.getComponentAfter(cycleRoot, myPlatyPcktDropPeriodTable);
						if (null != target && target == evt.getOppositeComponent()) {
							target = policy.getComponentBefore(cycleRoot, myPlatyPcktDropPeriodTable);
						}
						if (null != target) {
							target.requestFocusInWindow();
						}
					}

				}

				public void focusLost(FocusEvent evt) {

				}
			});
		}
		return myPlatyPcktDropPeriodTable;
	}

	/**
	 * Only the period column is right-aligned.
	 */
	private void setPcktDropPeriodTableColsAlignment() {
		List<Integer> columnList = new ArrayList<Integer>();
		columnList.add(1);
		myPlatyPcktDropPeriodTable.getTableHeader().setDefaultRenderer(getHeaderRightRenderer(columnList));
		myPlatyPcktDropPeriodTable.getColumnModel().getColumn(1).setCellRenderer(getCellRightRenderer());
	}

	/**
	 * Rows M, C, U data and U voice; column 1 reads pcktDropPeriods[row], so the row order must
	 * match the slot order used by updatePcktDropPeriodTable.
	 */
	private TableModel getPcktDropPeriodTableModel() {
		TableModel pcktDropPeriodTableModel = new AbstractTableModel() {

			String[] colHeaders = {
					getMessageFromResourceBundle(ResourceBundleType.CC_PCKTDROP_PERIOD_TBL_COL_ONE_HEADER),
					getMessageFromResourceBundle(ResourceBundleType.CC_PCKTDROP_PERIOD_TBL_COL_TWO_HEADER) };
			String[] trafficType = { TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr(),
					TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr(), TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr(),
					TrafficPlaneType.U_PLANE_VOICE.getMyTrafficPlaneTypeStr() };
			String rowVal = EMPTY_STRING;

			public int getColumnCount() {
				return colHeaders.length;
			}

			public int getRowCount() {
				return trafficType.length;
			}

			public String getColumnName(int col) {
				return colHeaders[col];
			}

			public Object getValueAt(int rowIndex, int columnIndex) {
				if (columnIndex == 0) {
					rowVal = trafficType[rowIndex];
				} else {
					rowVal = pcktDropPeriods[rowIndex];
				}
				return rowVal;
			}
		};

		return pcktDropPeriodTableModel;
	}

	/**
	 * Fills the DSCP mapping table from the given data.
	 */
	public void updatePADSCPTable(PacketAbisTransportData paTRansportData) {
		// Every call installs a new model, which replaces the table's columns, so the widths and
		// renderers are applied again each time; the table itself comes from the constructor's
		// tree.
		PADSCPMappingTableModel paDSCPTableModel = new PADSCPMappingTableModel();
		dscpMappingTable.setModel(paDSCPTableModel);
		dscpMappingTable.getColumnModel().getColumn(0).setPreferredWidth(180);
		dscpMappingTable.getColumnModel().getColumn(1).setPreferredWidth(50);
		setDSCPTableColsAlignment();

		// The maps are used by reference, not copied.
		dscpClassMap = paTRansportData.getDSCPClassMapReference();
		dscpVlanPriorityMap = paTRansportData.getDSCPVlanPriorityMapReference();

		// The iterator is only tested, never advanced, so it keeps the loop from running on an
		// empty map; index bounds the loop at six, and rows follow planeType order, not the map's.
		Iterator it = dscpClassMap.keySet().iterator();
		int index = 0;

		while (it.hasNext() && (index < planeType.length)) {
			String col1 = planeType[index];
			// A plane missing from the map logs an error and adds no row, but index still moves
			// on. Example: a map holding only M and C gives two rows and four error logs.
			DSCPClassBehaviorType type = dscpClassMap.get(col1);

			if (type != null) {
				String col2 = type.getDSCPClassBehaviorTypeStr();
				// The priority is looked up by the DSCP class and turned into text for the third
				// column.
				Integer col3 = dscpVlanPriorityMap.get(type);
				paDSCPTableModel.addRow(new PADSCPMappingTableRowData(col1,
						col2, col3 + EMPTY_STRING));
				index++;
			} else {
				EMLogger.logError("Unable to update the table with null data");
				index++;
			}
		}
		// Writes every cell back into the model once all rows are added.
		setRowData(paDSCPTableModel);
	}

	private void setDSCPTableColsAlignment() {
		List<Integer> columnList = new ArrayList<Integer>();
		columnList.add(1);
		columnList.add(2);
		dscpMappingTable.getTableHeader().setDefaultRenderer(getHeaderRightRenderer(columnList));
		dscpMappingTable.getColumnModel().getColumn(1).setCellRenderer(getCellRightRenderer());
		dscpMappingTable.getColumnModel().getColumn(2).setCellRenderer(getCellRightRenderer());
	}

	/**
	 * Writes every value of the model back into it.
	 *
	 * @param cModel
	 *            PADSCPMappingTableModel
	 */
	public void setRowData(PADSCPMappingTableModel cModel) {
		EMLogger.logMethodEntry();
		// Calls setValueAt once per cell with the value the model already holds, so the model's
		// write handling runs for every filled cell.
		for (int i = 0; i < cModel.getRowCount(); i++) {
			for (int j = 0; j < cModel.getColumnCount(); j++) {
				cModel.setValueAt(cModel.getValueAt(i, j), i, j);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method update the TableModel
	 *
	 * @param mySchedulingData
	 */

	public void updateSchedulingTable(
			PacketAbisTransportData mySchedulingData) {

		// The map is used by reference; as in the DSCP update, the iterator only guards against an
		// empty map and index walks the five queues.
		schedulingWeightageMap = mySchedulingData.getSchedulingWeightageMapReference();

		Iterator it = schedulingWeightageMap.keySet().iterator();

		int index = 0;
		SchedulingQueueType row1 =null;
		String row2 = EMPTY_STRING;

		while (it.hasNext() && (index < queueType.length)) {
			row1 = queueType[index];
			row2 = schedulingWeightageMap.get(row1);
			// A missing queue logs an error and leaves that slot's earlier weight, which is null
			// on the first call. Example: no BE entry keeps weightageValues[4] unchanged.
			if (row2 != null) {
				weightageValues[index] = row2.toString();
				index++;
			} else {
				EMLogger.logError("Unable to update the table with null data");
				index++;
			}
		}

		// Installs the shared model, then sets the border, a 148 pixel left-aligned label column 0
		// and right-aligned renderers for columns 1 to 5.
		myPlatySchedulingTable.setModel(getTSTableModel());
		myPlatySchedulingTable.setBorder(BorderFactory.createLineBorder(EpsilonTheme.getNewUserBackground()));
		myPlatySchedulingTable.getColumnModel().getColumn(0).setPreferredWidth(148);
		myPlatySchedulingTable.getColumnModel().getColumn(0).setCellRenderer(getSSTableRenderer());
		setSSTableColsAlignment();
	}

	private void setSSTableColsAlignment() {
		List<Integer> columnList = new ArrayList<Integer>();
		columnList.add(1);
		columnList.add(2);
		columnList.add(3);
		columnList.add(4);
		columnList.add(5);

		for (Integer integer : columnList) {
			myPlatySchedulingTable.getColumnModel().getColumn(integer).setCellRenderer(getCellRightRenderer());
		}
	}

	/**
	 * Left-aligned, dark blue renderer in font B for the queue label column.
	 */
	private TableCellRenderer getSSTableRenderer() {
		DefaultTableCellRenderer rightrenderer = new DefaultTableCellRenderer();
		rightrenderer.setFont(EpsilonTheme.getFontB());
		rightrenderer.setForeground(new Color(0, 0, 102));
		rightrenderer.setHorizontalAlignment(SwingConstants.LEFT);
		return rightrenderer;
	}

	/**
	 * Returns the cached MTU text, not the current contents of the field.
	 */
	protected String getMTUTextFieldData() {
		return mtuTextField;
	}
	
	/**
     * Clears the error icon of the packet configuration tab when its values are
     * valid, and always clears the error icon of the shaping tab.
     * 
     * @return void
     */
	private void clearTabError() {
		// Flags are read from the controller at call time, so this has to follow the validation
		// calls. Tab 0's icon clears only when MTU and both VLAN ids are valid and the
		// controller's isError is also true, and the controller's clearErrorIcon runs only when
		// CIR is valid as well.
		final boolean isValidMTU;
		final boolean isValidMPlaneVlanId;
		final boolean isValidCUPlaneVlanId;
		final boolean isValidCIR;
		final boolean isError;
		isValidMTU = myPacketAbisTransportUIController.isMTUDataValid;
		isValidMPlaneVlanId = myPacketAbisTransportUIController.isMPlaneVlanIdValid;
		isValidCUPlaneVlanId = myPacketAbisTransportUIController.isCUPlaneVlanIdValid;
		isValidCIR = myPacketAbisTransportUIController.isValidCIR;
		isError = myPacketAbisTransportUIController.isError;
		if (isValidMTU && isValidMPlaneVlanId && isValidCUPlaneVlanId && isError) {
			getMyPlatyPacketConfigTabbedPane().setIconAt(
					0, new EMImageIcon(EMPTY_STRING));
			if (isValidCIR) {
				myPacketAbisTransportUIController.clearErrorIcon();
			}
		}
		getMyPlatyPacketConfigTabbedPane().setIconAt(
				1, new EMImageIcon(EMPTY_STRING));
	}
	
	 /**
	  * Both iterators are only tested for emptiness; each loop counts its slot index and stops at
	  * map size minus one. Example: a six-entry BU map fills slots 0 to 5 by fixed key name; a
	  * four-entry map fills 0 to 3 and leaves 4 and 5 with earlier values.
	  */
	 private void updateUtilizationCongestionTables() {

	    	Iterator<String> buMapIter = buThresholdParamMap.keySet().iterator();
	    	Iterator<String> plMapIter = plThresholdParamMap.keySet().iterator();

	    	int buParamIndex =0;
	    	int plParamIndex =0;

	    	while(buMapIter.hasNext()) {

		    		switch (buParamIndex) {
		    		case 0: {
		    			buParams[buParamIndex]= buThresholdParamMap.get(BUThresholdParams.FIRST_LEVEL_UPLINK_BU.getMyBUParamName());
		    		}
		    		break;
		    		case 1: {
		    			buParams[buParamIndex]= buThresholdParamMap.get(BUThresholdParams.SECOND_LEVEL_UPLINK_BU.getMyBUParamName());
		    		}
		    		break;
		    		case 2: {
		    			buParams[buParamIndex]= buThresholdParamMap.get(BUThresholdParams.FIRST_LEVEL_DOWNLINK_BU.getMyBUParamName());
		    		}
		    		break;
		    		case 3: {
		    			buParams[buParamIndex]= buThresholdParamMap.get(BUThresholdParams.SECOND_LEVEL_DOWNLINK_BU.getMyBUParamName());
		    		}
		    		break;
		    		case 4: {
		    			buParams[buParamIndex]= buThresholdParamMap.get(BUThresholdParams.DETECTION_TIME.getMyBUParamName());
		    		}
		    		break;
		    		case 5: {
		    			buParams[buParamIndex]= buThresholdParamMap.get(BUThresholdParams.CLEARANCE_TIME.getMyBUParamName());
		    		}
		    		break;
		    		default:
		    			break;
		    		}

		    	// Stops once the index reaches the last position the map size allows; indexes past
		    	// five fall to the default case and write nothing.
		    	if(buParamIndex >= buThresholdParamMap.size()-1) {
		    			break;
		    		}
		    		buParamIndex++;
	    	}

	    			// Same counting for the PL map, which fills at most four slots.
	    			while(plMapIter.hasNext()) {
			    		switch (plParamIndex) {
			    		case 0: {
			    			plParams[plParamIndex]= plThresholdParamMap.get(PLThresholdParams.FIRST_LEVEL_PL.getMyPLParamName());
			    		}
			    		break;
			    		case 1: {
			    			plParams[plParamIndex]= plThresholdParamMap.get(PLThresholdParams.SECOND_LEVEL_PL.getMyPLParamName());
			    		}
			    		break;
			    		case 2: {
			    			plParams[plParamIndex]= plThresholdParamMap.get(PLThresholdParams.DETECTION_TIME.getMyPLParamName());
			    		}
			    		break;
			    		case 3: {
			    			plParams[plParamIndex]= plThresholdParamMap.get(PLThresholdParams.CLEARANCE_TIME.getMyPLParamName());
			    		}
			    		break;
		    			default:
		    				break;
			    		}

			    		if(plParamIndex >= plThresholdParamMap.size()-1) {
    			    			break;
		    		}
			    		plParamIndex++;
	    	}
	    }

	    /**
	     * Same counting as above; keys are TrafficPlaneType values, each slot taking its plane in
	     * the fixed order M, C, U data, U voice.
	     */
	    private void updatePcktDropPeriodTable() {

		    	Iterator pcktMapIter = pcktDropPeriodMap.keySet().iterator();

		    	int  pcktDropPeriodsIndex = 0;

		    	while(pcktMapIter.hasNext()) {

		    		switch (pcktDropPeriodsIndex) {
		    		case 0: {
		    			pcktDropPeriods[pcktDropPeriodsIndex]= pcktDropPeriodMap.get(TrafficPlaneType.M_PLANE);
		    		}
		    		break;
		    		case 1: {
		    			pcktDropPeriods[pcktDropPeriodsIndex]= pcktDropPeriodMap.get(TrafficPlaneType.C_PLANE);
		    		}
		    		break;
		    		case 2: {
		    			pcktDropPeriods[pcktDropPeriodsIndex]= pcktDropPeriodMap.get(TrafficPlaneType.U_PLANE_DATA);
		    		}
		    		break;
		    		case 3: {
		    			pcktDropPeriods[pcktDropPeriodsIndex]= pcktDropPeriodMap.get(TrafficPlaneType.U_PLANE_VOICE);
		    		}
		    		break;

		    		default:
		    			break;
		    		}
		    		if(pcktDropPeriodsIndex >= pcktDropPeriodMap.size()-1) {
	    			break;
	    		}
	    		pcktDropPeriodsIndex++;
		    	}
		    }

	/**
	 * A new renderer each call, so each column gets its own instance.
	 */
	private TableCellRenderer getCellRightRenderer() {
		DefaultTableCellRenderer rightrenderer = new DefaultTableCellRenderer();
		rightrenderer.setHorizontalAlignment(SwingConstants.RIGHT);
		return rightrenderer;
	}

	/**
	 * Makes a new JLabel per header cell that copies the header's colours and font and the
	 * look-and-feel header border; a null value shows as empty, and the listed view column indexes
	 * are right-aligned.
	 */
	private TableCellRenderer getHeaderRightRenderer(final List<Integer> columnList){
		TableCellRenderer rightRenderer = new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column) {
				JLabel label = new JLabel();
				if (table != null) {
					JTableHeader header = table.getTableHeader();
					if (header != null) {
						label.setForeground(header.getForeground());
						label.setBackground(header.getBackground());
						label.setFont(header.getFont());
					}
				}
				label.setText((value == null) ? "" : value.toString());
				label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				if (columnList.contains(column)) {
					label.setHorizontalAlignment(SwingConstants.RIGHT);
				}
				return label;
			}
		};
		return rightRenderer;
	}
	
	/**
	 * Label and value side by side; shown online and in snapshot, hidden offline and by
	 * initializeForTransmission.
	 */
	public EMPanel getAbisDelayUDPPortPnl() {
		if (abisDelayUDPPortPnl == null) {
			abisDelayUDPPortPnl = EMPanel.getInstance();
			abisDelayUDPPortPnl.setLayout(new MigLayout("insets 0"));
			abisDelayUDPPortPnl.setSize(new Dimension(340, 25));
			abisDelayUDPPortPnl.add(getAbisDelayUDPPortLbl(), "cell 0 0");
			abisDelayUDPPortPnl.add(getmyAbisDelayUDPPortValuelbl(), "cell 1 0");
		}
		return abisDelayUDPPortPnl;
	}

	public EMLabel getAbisDelayUDPPortLbl() {
		if (myAbisDelayUDPPortlbl == null) {
			myAbisDelayUDPPortlbl = EMLabel.getInstance();
			myAbisDelayUDPPortlbl.setForeground(EpsilonTheme.getSystemText());
			myAbisDelayUDPPortlbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_DELAY_UDP_PORT));
			myAbisDelayUDPPortlbl.setSize(new Dimension(228, 20));
			myAbisDelayUDPPortlbl.setFont(new Font("Nokia Sans Wide Regular", Font.PLAIN, 12));
		}
		return myAbisDelayUDPPortlbl;
	}

	/**
	 * Shows "Unknown" from creation on.
	 */
	public EMLabel getmyAbisDelayUDPPortValuelbl() {
		if (myAbisDelayUDPPortValuelbl == null) {
			myAbisDelayUDPPortValuelbl = EMLabel.getInstance();
			myAbisDelayUDPPortValuelbl.setFont(EpsilonTheme.getFontA());
			myAbisDelayUDPPortValuelbl.setText("Unknown");
			myAbisDelayUDPPortValuelbl.setSize(new Dimension(110, 20));
		}
		return myAbisDelayUDPPortValuelbl;
	}
	/**
	 * Either way the checkbox's enabled state comes from shouldEnableVlan. Selecting enables both
	 * id fields and keeps their text; clearing disables them and empties their text, so later
	 * validation of field text would see blanks.
	 */
	public void setVlanCheckboxState(boolean isSelected) {
		if (isSelected) {
			getUseVlanCheckBox().setEnabled(shouldEnableVlan());
			getUseVlanCheckBox().setSelected(true);
			getMyPlatymplaneVlanID().setEnabled(true);
			getMyPlatycuplaneVlanID().setEnabled(true);
        } else {
        	getUseVlanCheckBox().setEnabled(shouldEnableVlan());
        	getUseVlanCheckBox().setSelected(false);
            getMyPlatymplaneVlanID().setEnabled(false);
            getMyPlatycuplaneVlanID().setEnabled(false);
            getMyPlatymplaneVlanID().setText(EMPTY_STRING);
            getMyPlatycuplaneVlanID().setText(EMPTY_STRING);
        }

	}

}
