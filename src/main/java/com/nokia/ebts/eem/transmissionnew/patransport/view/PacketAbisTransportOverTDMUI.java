/*
 * Builds and refreshes the Swing view of packet Abis transport over TDM data: two header
 * compression check boxes, a maximum TDM packet size field, UDP port and path MTU rows, shaping
 * and DSCP tables, and in some states a congestion control tab with three tables. Listeners handed
 * in through the set methods are attached as each widget is built lazily by its get method when an
 * initializeFor method runs. As the model's observer, update refreshes only the path MTU label,
 * copies model data into string arrays read by the anonymous table models, or hands validation
 * results to an action handler. getUpdatedData writes one widget's value back into the model data.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.BUThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.CongestionControlState;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.MLPPPHeaderCompressionUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.PLThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.SchedulingQueueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.scfhandling.scfutil.UDPHeaderCompressionUsage;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * Acts both as the observer notified by the model and as the ViewQuery asked for edited data.
 * Every component field below starts as null and is created by its get method on first call, so
 * later calls to that get method return the same instance.
 */
public class PacketAbisTransportOverTDMUI extends EMPanel implements Observer, ViewQuery<PATransportoverTDMData> {

	/**
	 * Set once in the constructor; every ValidationResults reaching the view, whether from update
	 * or from updateContextChangeInDataValidityView, is passed on to it.
	 */
	ValidatorActionHandler actionHandler;
	
	/**
	 * Inner content of the shaping tab. It uses absolute positioning, so every child must carry
	 * its own location and size.
	 */
	public EMPanel myPlatyPATransportoTDMPanel=null;
	private EMCheckBox myPlatyUDPCheckBox=null;
	private EMPanel myPlatyPMTUPanel=null;
	private EMLabel myPlatyPMTULabel=null;
	private EMLabel myPlatyPMTUValueLabel = null;
	private EMLabel myPlatyMTUUnitLbl = null;
	private EMButton myPlatyPMTUButton=null;
	private EMPanel myPlatyOnlinePanel=null;
	private EMLabel myPlatyTableHeadingLbl=null;
	private EMLabel myPlatySSTableHeadingLbl = null;
	private EMTable myPlatySchedulingTable=null;
	private EMCheckBox myPlatyMLPPPCheckBox=null;
	private EMScrollPane dscpScrollPane;
	private EMTable dscpMappingTable;
	private EMButton myPlatyMLPPPButton=null;
	private EMPanel myPlatyHeaderPanel=null;
	private EMLabel myTitleLabel=null;
	private EMTabbedPane myPlatyPacketAbisTabPane=null;
	private EMPanel myPlatyCongestionControlPanel=null;
	private EMLabel myCongestionStateLabel = null;
	private EMLabel myPlatyCongestionStateFieldLbl = null;
	private EMLabel myPlatyCIRLabel = null;
	private EMLabel myPlatyCIRFieldLbl = null;
	private EMLabel myCIRUnitLabel = null;
	private EMLabel myPlatyDLCIRLabel = null;
	private EMLabel myPlatyDownlinkCIRFieldLbl = null;
	private EMLabel myDLCIRUnitLabel = null;
	private EMLabel myPlatyUtilizationTableHeader = null;
	private EMScrollPane myPlatyUtilizationTableScrollPane = null;
	private EMTable myPlatyUtilizationTable = null;
	private EMLabel myPlatyCongestionPeriodTableHeader = null;
	private EMScrollPane myPlatyCongestionTableScrollPane = null;
	private EMTable myPlatyCongestionPeriodTable = null;
	private EMLabel myPlatyPcktDropPeriodTableHeader = null;
	private EMScrollPane myPlatyPcktDropPeriodTableScrollPane = null;
	private EMTable myPlatyPcktDropPeriodTable = null;
	
	/**
	 * These map fields hold references taken from the latest model data. The update methods read
	 * them to fill the string arrays below; the table models never read the maps directly.
	 */
	private Map<SchedulingQueueType,String> schedulingWeightageMap;
	private Map<String, DSCPClassBehaviorType> dscpClassMap;
	private Map<DSCPClassBehaviorType, String> mcPPPClassMap;
	private HashMap<String, String> buThresholdParamMap;
	private HashMap<String, String> plThresholdParamMap;
	private HashMap<TrafficPlaneType, String> pcktDropPeriodMap;
	
	/**
	 * Source of the data for every refresh and the object that getUpdatedData modifies; the view
	 * registers itself on it in the constructor.
	 */
	StateQuery<PATransportoverTDMData> model;
	private EMPanel AbisDelayUDPPortPnl=null;
	private EMLabel myAbisDelayPortlbl =null;
	private EMLabel myAbisDelayUDPPortValuelbl =null;
	private EMLabel myMaxTDMPacketSizelbl =null;
	private EMTextField myMaxTDMPacketSizetxtField =null;
	private EMLabel myMaxTDMPacketSizeUnitlbl =null;
	/**
	 * There are two error icon labels. This one sits beside the packet size field at x 282, and
	 * the next one sits at the foot of the panel beside the error message label; both start
	 * hidden.
	 */
	private EMLabel myMaxTdmPacketErrorIcon=null;
	private EMLabel myMaxTDMPktErrorIcon=null;
	private EMLabel myMaxTDMPktErrorMsgLbl=null;
	/* Action Listeners */
	
	private ActionListener refreshActionListener;
	private ActionListener applyAllActionListener;
	private RefreshAndApplyAllActionPanel actionPanel;
	private ActionListener dialogButtonActionListener, pmtuDiscoveryStartListener;
	/**
	 * Controller listeners are only stored here. Each is attached when its widget is first built,
	 * so the set methods must run before any initializeFor method. A listener set after that never
	 * reaches a widget that already exists.
	 */
	private PacketAbisTransportOverTDMUIController.UDPCheckBoxActionListener udpListener;
	private PacketAbisTransportOverTDMUIController.MLPPPCheckBoxActionListener mlPPPListener;
	private PacketAbisTransportOverTDMUIController.MaximumTDMPacketSizeFieldListener tdmListener;
	private PacketAbisTransportOverTDMUIController.MaximumTDMPacketSizeFieldValueListener tdmDocListener;
	
    /* Constants and table data */
	
		private static final String EMPTY_STRING = "";
	
		/**
		 * Backing data for the anonymous table models. getValueAt reads these arrays on every
		 * paint, so filling an array and repainting is enough to change a table. weightageValues
		 * has one slot per queueType entry, in the same order as the scheduling table's value
		 * columns.
		 */
		private String[] weightageValues = new String[5];
		/**
		 * Six slots each, indexed like planeType. They supply the DSCP table's third and second
		 * columns.
		 */
		private String[] mcPPPClassValues = new String[6];
		private String[] dscpClassAssociations = new String[6];
		/**
		 * buParams holds, in order, the first and second level uplink BU thresholds, the first and
		 * second level downlink BU thresholds, and the BU detection and clearance times. plParams
		 * holds the first and second level PL thresholds and then the PL detection and clearance
		 * times.
		 */
		private String[] buParams = new String[6];
		private String[] plParams = new String[4];
		/**
		 * One packet drop period per row of the packet drop table, ordered M plane, C plane, U
		 * plane data and U plane voice.
		 */
		private String[] pcktDropPeriods = new String[4];
		
		/**
		 * Named integers used as case labels and index comparisons in the table models and the
		 * update methods.
		 */
		private static final int ZERO = 0;
		private static final int ONE = 1;
		private static final int TWO = 2;
		private static final int THREE = 3;
		private static final int FOUR = 4;
		private static final int FIVE = 5;
		/**
		 * While true, a data notification refreshes only the path MTU label and leaves every other
		 * widget untouched. It changes only through setPathMTUDiscoveryActive.
		 */
		private boolean isPathMTUDiscoveryActive = false;
		
		/**
		 * Fixes the order AF1 to AF4, then BE. updateSchedulingTable looks up weights in this
		 * order, and the scheduling table's header row lists the queues in the same order, so the
		 * two must change together.
		 */
		private final SchedulingQueueType[] queueType = new SchedulingQueueType[] {SchedulingQueueType.AF1_TYPE, SchedulingQueueType.AF2_TYPE, SchedulingQueueType.AF3_TYPE, SchedulingQueueType.AF4_TYPE, SchedulingQueueType.BE_TYPE};
		/**
		 * Six plane names that give both the DSCP table's row count and the string keys used to
		 * look up the DSCP class map. The packet drop table lists only the first four of them.
		 */
		private final String[] planeType = new String[] {TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr(), TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr(), TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr(), TrafficPlaneType.U_PLANE_VOICE.getMyTrafficPlaneTypeStr(), TrafficPlaneType.ToP_PLANE.getMyTrafficPlaneTypeStr(), TrafficPlaneType.SSE_PLANE.getMyTrafficPlaneTypeStr()}; 
		private EMPanel myPlatyScrollPATransportoTDMPanel;
		private EMScrollPane myPlatyShapingSchedulingScrollPane = null;
		/**
		 * The table models are created during field initialisation, before the constructor body
		 * runs, so their headers are read from the resource bundle at construction time. Each
		 * model is built once and later set onto its table by setModels.
		 */
		private TableModel myUtilizationTableModel = getUtilizationTableModel();
		private TableModel myCongestionPeriodTableModel = getCongestionPeriodTableModel();
		private TableModel myPcktDropPeriodTableModel = getPcktDropPeriodTableModel();
		private TableModel myShapingTableModel = getTSTableModel();
		private TableModel myDSCPTableModel = getDSCPTableModel();
		
			/**
			 * The validation handler is created before registering with the model, because update
			 * passes validation results straight to it.
			 */
			public PacketAbisTransportOverTDMUI(final StateQuery<PATransportoverTDMData> modelQuery) {
				model = modelQuery;
				actionHandler = new PacketAbisTransportOverTDMUIValidationActionHandler(this);   
				model.register(this);
				
			}
			
			public boolean isPathMTUDiscoveryActive() {
				return isPathMTUDiscoveryActive;
			}
			public void setPathMTUDiscoveryActive(boolean isPathMTUDiscoveryActive) {
				this.isPathMTUDiscoveryActive = isPathMTUDiscoveryActive;
			}
			
			/**
			 *Called to initialize the view for the mode=TRANSMISSION and state=ONLINE.
			 *Shows the online, Path MTU and Abis delay UDP port panels
			 *and adds the refresh and apply all buttons.
			 */public void initializeForTransmissionOnline() {
				 
				initialize();
				getMyPlatyOnlinePanel().setVisible(true);
				getMyPlatyPMTUPanel().setVisible(true);
				getAbisDelayUDPPortPnl().setVisible(true);
				// Only this mode and state gets the refresh and apply all bar. It is built with
				// whatever listeners were set beforehand, and disableApplyAll and enableApplyAll
				// do nothing until it exists.
				actionPanel = new RefreshAndApplyAllActionPanel(refreshActionListener, applyAllActionListener);
				add(actionPanel, BorderLayout.SOUTH);
			}

			/**
			 * Called to initialize the view for the mode=TRANSMISSION and state=SNAPSHOT
			 */
			public void initializeForTransmissionSnapshot() {
				
				// A snapshot shows the stored tables but hides the live path MTU and Abis delay
				// UDP port rows.
				initialize();
				getMyPlatyOnlinePanel().setVisible(true);
				getMyPlatyPMTUPanel().setVisible(false);
				getAbisDelayUDPPortPnl().setVisible(false);
			}

			/**
			 * Called to initialize the view for the mode=TRANSMISSION and state=OFFLINE
			 */
			public void initializeForTransmissionOffline() {
				// Offline hides all three state-dependent panels, leaving the check boxes and the
				// packet size row.
				initialize();
				getMyPlatyPMTUPanel().setVisible(false);
				getMyPlatyOnlinePanel().setVisible(false);
				getAbisDelayUDPPortPnl().setVisible(false);
			}

			/**
			 * Called to initialize the view for the mode=COMMISSIONING and state=ONLINE
			 */
			public void initializeForCommissioningOnline() {
				
				// Same visibility as transmission online, but no refresh and apply all bar is
				// added.
				initialize();
				getMyPlatyOnlinePanel().setVisible(true);
				getMyPlatyPMTUPanel().setVisible(true);
				getAbisDelayUDPPortPnl().setVisible(true);
				
			}

			/**
			 * Called to initialize the view for the mode=COMMISSIONING and state=OFFLINE
			 */
			public void initializeForCommssioningOffline() {
				
				initialize();
				getMyPlatyOnlinePanel().setVisible(false);
				getMyPlatyPMTUPanel().setVisible(false);
				getAbisDelayUDPPortPnl().setVisible(false);
			}
			/**
			 * Shared first step of every initializeFor method: the title goes north and the tab
			 * pane goes in the centre. Building the tab pane creates all the shaping tab widgets.
			 * They must exist before updateDataView fills them and before setModels can give the
			 * tables their models.
			 */
			private void initialize() {
				setLayout(new BorderLayout());
				setSize(new Dimension(512, 580));
				setPreferredSize(new java.awt.Dimension(758,512));		
				add(getMyPlatyTitlePanel(),BorderLayout.NORTH);
				add(getMyPlatyPacketAbisTabPane(),BorderLayout.CENTER);	
		         updateDataView();

			}	
			
			/**
			 * A single title label sits in a GridBagLayout cell with weight 1 on both axes, a
			 * north-west anchor and 12 pixel insets, so spare space stays to the right of and
			 * below the title.
			 */
			private EMPanel getMyPlatyTitlePanel(){
				if(myPlatyHeaderPanel == null){
					myPlatyHeaderPanel = EMPanel.getInstance();
					myPlatyHeaderPanel.setLayout(new GridBagLayout());
					myPlatyHeaderPanel.setSize(190, 39);
				
					GridBagConstraints gridBagConstraints = new GridBagConstraints();
					gridBagConstraints.gridx = 1;
					gridBagConstraints.gridy = 0;
					gridBagConstraints.weightx = 1.0;
					gridBagConstraints.insets = new Insets(12, 12, 12, 12);
					gridBagConstraints.weighty = 1.0;
					gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
					
					myPlatyHeaderPanel.add(getMyPlatyTitleLabel(), gridBagConstraints);
				}
				return myPlatyHeaderPanel;
			}
			
			private EMLabel getMyPlatyTitleLabel(){
				if(myTitleLabel == null){
					myTitleLabel = EMLabel.getInstance();
					myTitleLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_TITLE));
					myTitleLabel.setSize(new Dimension(100, 20));
					myTitleLabel.setLocation(new Point(10, 5));
					myTitleLabel.setForeground(EpsilonTheme.getSystemText());
					myTitleLabel.setFont(EpsilonTheme.getFontC());
				}
				return myTitleLabel;
			}
			/**
			 * Left empty; the layout for a mode and state comes from whichever initializeFor
			 * method is called.
			 */
			public void setState(EMState myCurrentEMState) {
				
			}	
			/**
			 * Stacks the controls top to bottom with absolute coordinates. The check boxes sit at
			 * y 5 and 24, the packet size row at 46, the UDP port panel at 72 and the path MTU
			 * panel at 91. The online panel runs from 110 to 380, and the error message label
			 * fills 380 to 430 inside the 435 pixel height. Moving one child means checking the y
			 * ranges of the others.
			 */
			private EMPanel getMyPlatyPAoTDMUIPanel() {
				if (myPlatyPATransportoTDMPanel == null) {
					myPlatyPATransportoTDMPanel = EMPanel.getInstance();
					myPlatyPATransportoTDMPanel.setLayout(null);
					myPlatyPATransportoTDMPanel.setSize(new Dimension(512, 435));
					myPlatyPATransportoTDMPanel.setPreferredSize(new java.awt.Dimension(500,435));
					myPlatyPATransportoTDMPanel.add(getMyPlatyUseUDPCheckBox(), null);
					myPlatyPATransportoTDMPanel.add(getMyPlatyUseMLPPPCheckBox(), null);
					myPlatyPATransportoTDMPanel.add(getAbisDelayUDPPortPnl(), null);
					myPlatyPATransportoTDMPanel.add(getMyPlatyPMTUPanel(), null);
					myPlatyPATransportoTDMPanel.add(getMyPlatyOnlinePanel(), null);
					myPlatyPATransportoTDMPanel.add(getmyMaxTDMPacketSizelbl(), null);
					myPlatyPATransportoTDMPanel.add(getmyMaxTDMPacketSizetxt(), null);
					myPlatyPATransportoTDMPanel.add(getmyMaxTdmPacketErrorIcon(), null);
					myPlatyPATransportoTDMPanel.add(getmyMaxTDMPacketSizeUnitlbl(), null);
					myPlatyPATransportoTDMPanel.add(getmyMaxTDMPktErrorIcon(), null);
					myPlatyPATransportoTDMPanel.add(getmyMaxTDMPktErrorMsgLbl(), null);
				}
				return myPlatyPATransportoTDMPanel;
			}
		   
			/**
			 *Method returns the UDP checkbox 
			 *@return EMCheckBox UDP Checkbox
			 */
			protected EMCheckBox getMyPlatyUseUDPCheckBox() {
				if (myPlatyUDPCheckBox == null) {
					myPlatyUDPCheckBox = EMCheckBox.getInstance();
					myPlatyUDPCheckBox.setText(getMessageFromResourceBundle(ResourceBundleType.PAoTDM_UDP_CHECK_BOX_STR));
					myPlatyUDPCheckBox.setLocation(new Point(9, 5));
					myPlatyUDPCheckBox.setSize(new Dimension(173, 20));
					myPlatyUDPCheckBox.setFont(EpsilonTheme.getFontB());
					// Attaches the UDP listener that is current at first build; case 0 of
					// getUpdatedData later reads isSelected from this box.
					myPlatyUDPCheckBox.addActionListener(udpListener);
				}
				return myPlatyUDPCheckBox;
			}
			
			
			/**
			 *Method returns the ML/MC PPP checkbox 
			 *@return EMCheckBox ML/MC PPP 
			 */
			private EMCheckBox getMyPlatyUseMLPPPCheckBox() {
				if (myPlatyMLPPPCheckBox == null) {
					myPlatyMLPPPCheckBox = EMCheckBox.getInstance();
					myPlatyMLPPPCheckBox.setFont(EpsilonTheme.getFontB());
                    myPlatyMLPPPCheckBox.setText(getMessageFromResourceBundle(ResourceBundleType.PAoTDM_PPP_CHECK_BOX_STR));
					myPlatyMLPPPCheckBox.setLocation(new Point(9, 24));
					myPlatyMLPPPCheckBox.setSize(new Dimension(178, 20));
					// Attaches the ML PPP listener that is current at first build; case 1 of
					// getUpdatedData reads this box.
					myPlatyMLPPPCheckBox.addActionListener(mlPPPListener);
				}
				return myPlatyMLPPPCheckBox;
			}
			
			/**
			 * Method used to return Tabbed panel
			 * @return EMTabbedPane 
			 */
			protected EMTabbedPane getMyPlatyPacketAbisTabPane() {
				if(myPlatyPacketAbisTabPane==null){
					myPlatyPacketAbisTabPane = EMTabbedPane.getInstance();
					myPlatyPacketAbisTabPane.setFont(EpsilonTheme.getFontA());
					myPlatyPacketAbisTabPane.setPreferredSize(new Dimension(500,490));
					myPlatyPacketAbisTabPane.setSize(420, 236);
					myPlatyPacketAbisTabPane.setLocation(new Point(10, 89));
					// The shaping tab is always present and always comes first.
					myPlatyPacketAbisTabPane.addTab(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_SHAPING_TAB_HEADING),new EMImageIcon(""), getMyPlatyScrollPAoTDMUIPanel());
					// The congestion control tab is added only when the context is standalone and
					// the state is online or snapshot. The online check reads EMStateUtil, while
					// the snapshot check reads TransmissionUtilities.myEMState. The tab pane is
					// built once, so a later change of state or context neither adds nor removes
					// this tab.
					if ((EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE ||
							EMStateUtil.getInstance().getCurrentEMState() == EMState.REMOTELY_ONLINE ||
							TransmissionUtilities.myEMState == EMState.SNAPSHOT) ) {	
						if (TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE ){
							myPlatyPacketAbisTabPane.addTab(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_CC_TAB_HEADING),new EMImageIcon(""), getMyPlatyScrollCCParamUIPanel());
						}	
                    }
				}
				return myPlatyPacketAbisTabPane;
			}
		    
			/**
			 * Method used to return Shaping Tab panel
			 * @return EMPanel Shaping Tab Panel
			 */
			
			public EMPanel getMyPlatyScrollPAoTDMUIPanel() 
			{
				if(null == myPlatyScrollPATransportoTDMPanel)
				{
					myPlatyScrollPATransportoTDMPanel=EMPanel.getInstance();
					myPlatyScrollPATransportoTDMPanel.setLayout(new BorderLayout(0, 0));
					myPlatyScrollPATransportoTDMPanel.add(getMyPlatyShapingSchedulingScrollPane(), null);
				}
				return myPlatyScrollPATransportoTDMPanel;
			}
			private EMPanel myPlatyScrollCCParamPanel;
			/**
			 * Method used to return CC Param Tab ScrollPanel
			 * @return EMPanel CC Param Tab Panel
			 */
			public EMPanel getMyPlatyScrollCCParamUIPanel() 
			{
				if(null == myPlatyScrollCCParamPanel)
				{
					myPlatyScrollCCParamPanel=EMPanel.getInstance();
					EMScrollPane myScrollPane= EMScrollPane.getInstance();
						myScrollPane.setViewportView(getCCParamPanel());
						myScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
						myScrollPane.setPreferredSize(new Dimension(512,470));	
					myPlatyScrollCCParamPanel.setLayout(new BorderLayout(0, 0));
					myPlatyScrollCCParamPanel.add(myScrollPane);
					
				}
				return myPlatyScrollCCParamPanel;
			}
						
			/**
			 * This method returns the EM Path MTU panel.
			 * @return EMPanel - EM Path MTU panel.
			 */
			private EMPanel getMyPlatyPMTUPanel() {
				if(myPlatyPMTUPanel==null){
					myPlatyPMTUPanel = EMPanel.getInstance();
					myPlatyPMTUPanel.setLayout(null);
					myPlatyPMTUPanel.setSize(new Dimension(512, 25));
					myPlatyPMTUPanel.setLocation(new Point(0, 91));
					myPlatyPMTUPanel.add(getMyPlatyPMTULbl(), null);
					myPlatyPMTUPanel.add(getMyPlatyPMTUFieldLbl(), null);
					myPlatyPMTUPanel.add(getMyPlatyMTUUnitLbl(), null);
					myPlatyPMTUPanel.add(getMyPlatyPMTUButton(), null);
				}
				return myPlatyPMTUPanel;
			}
			
			/**
			 * Method used to return  EM Path MTU label
			 * @return EMLabel EM Path MTU label
			 */
			private EMLabel getMyPlatyPMTULbl() {
				if (myPlatyPMTULabel == null) {
					myPlatyPMTULabel = EMLabel.getInstance();
					myPlatyPMTULabel.setForeground(EpsilonTheme.getSystemText());
					myPlatyPMTULabel.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_ETHERNET_LABEL));
					myPlatyPMTULabel.setSize(new Dimension(194, 20));
					myPlatyPMTULabel.setLocation(new Point(12, 0));
					myPlatyPMTULabel.setFont(EpsilonTheme.getFontA());
				}
				return myPlatyPMTULabel;
			}
			
			/**
			 * Method used to return  EM Path MTU value Label
			 * @return EMLabel EM Path MTU value label
			 */
			private EMLabel getMyPlatyPMTUFieldLbl() {
				if (myPlatyPMTUValueLabel == null) {
					myPlatyPMTUValueLabel = EMLabel.getInstance();
					myPlatyPMTUValueLabel.setForeground(EpsilonTheme.getBlack());
					myPlatyPMTUValueLabel.setSize(new Dimension(55, 20));
					myPlatyPMTUValueLabel.setLocation(new Point(207, 0));
					myPlatyPMTUValueLabel.setFont(EpsilonTheme.getFontA());
					// Stays Unknown until updatePathMTUView receives an accepted result.
					myPlatyPMTUValueLabel.setText("Unknown");
				}															
				return myPlatyPMTUValueLabel;
			}
			
			/**
			 * Method used to return  EM Path MTU unit label
			 * @return EMLabel EM Path MTU unit label
			 */
			private EMLabel getMyPlatyMTUUnitLbl() {
				if (null == myPlatyMTUUnitLbl) {
					myPlatyMTUUnitLbl = EMLabel.getInstance();
					myPlatyMTUUnitLbl.setForeground(EpsilonTheme.getBlack());
					myPlatyMTUUnitLbl.setFont(EpsilonTheme.getFontB());
					myPlatyMTUUnitLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_TRANSPORT_ETHERNET_UNIT));
					myPlatyMTUUnitLbl.setSize(new Dimension(38, 20));
					myPlatyMTUUnitLbl.setLocation(new Point(245, 0));
					// Hidden at first; updatePathMTUView shows it only together with a numeric
					// path MTU.
					myPlatyMTUUnitLbl.setVisible(false);
				}
				return myPlatyMTUUnitLbl;
			}
			
			/**
			 * Method returns the EM Path MTU Button.
			 * @return EMButton - EM Path MTU button.
			 */
			private EMButton getMyPlatyPMTUButton() {
				if (myPlatyPMTUButton == null) {
					myPlatyPMTUButton = EMButton.getInstance();
					myPlatyPMTUButton.setText(getMessageFromResourceBundle(ResourceBundleType.PA_START_PMTU_DISCOVERY_BUTTON_STR));
					myPlatyPMTUButton.setLocation(new Point(361, 0));
					myPlatyPMTUButton.setSize(new Dimension(140, 25));
					myPlatyPMTUButton.setFont(EpsilonTheme.getFontA());
					myPlatyPMTUButton.addActionListener(pmtuDiscoveryStartListener);
					// Events from this button carry the action command START_PMTU_DISCOVERY, which
					// the attached listener can read from the event.
					myPlatyPMTUButton.setActionCommand("START_PMTU_DISCOVERY");
				}
				return myPlatyPMTUButton;
			}

	
			/**
			 *This panel holds the shaping/scheduling table, the DSCP mapping
			 *table, the ML PPP button and the headings for both tables.
			 *@return EMPanel Online panel
			 */ 
			protected EMPanel getMyPlatyOnlinePanel() {
				// Holds both shaping tab tables and the ML PPP button with absolute positions. It
				// is shown only in the online and snapshot states.
				if(myPlatyOnlinePanel==null){
					myPlatyOnlinePanel=EMPanel.getInstance();
					myPlatyOnlinePanel.setLayout(null);
					myPlatyOnlinePanel.setSize(new Dimension(512, 270));
					myPlatyOnlinePanel.setLocation(new Point(0, 110));
					myPlatyOnlinePanel.add(getSSTableHeadingLbl(), null);
                    myPlatyOnlinePanel.add(getMyPlatySchedulingTable(), null);
					myPlatyOnlinePanel.add(getTableHeadingLbl(), null);
					myPlatyOnlinePanel.add(getMyPlatyDSCPScrollPane(), null);
					myPlatyOnlinePanel.add(getMyPlatyMLPPPButton(), null);
				}
				return myPlatyOnlinePanel;
			}
			
			/**
			 *This method returns the heading label of the shaping table.
			 *@return EMLabel - shaping table heading label.
			 */
			
			private EMLabel getSSTableHeadingLbl() {
				if(myPlatySSTableHeadingLbl==null){
					myPlatySSTableHeadingLbl=EMLabel.getInstance();
					myPlatySSTableHeadingLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_TABLE_HEADING_STR));
					myPlatySSTableHeadingLbl.setForeground(EpsilonTheme.getSystemText());
					myPlatySSTableHeadingLbl.setFont(EpsilonTheme.getFontC());
					myPlatySSTableHeadingLbl.setLocation(new Point(12, 0));
					myPlatySSTableHeadingLbl.setSize(new Dimension(106, 20));
				}
				return myPlatySSTableHeadingLbl;
			}
			
			
			/**
			 * This method will return the DSCP table heading label.
			 * @return EMLabel - DSCP table heading label.
			 */
			private EMLabel getTableHeadingLbl() {
				if(myPlatyTableHeadingLbl==null){
					myPlatyTableHeadingLbl=EMLabel.getInstance();
					myPlatyTableHeadingLbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_DSCP_HEADING));
					myPlatyTableHeadingLbl.setForeground(EpsilonTheme.getSystemText());
					myPlatyTableHeadingLbl.setFont(EpsilonTheme.getFontC());
					myPlatyTableHeadingLbl.setLocation(new Point(12, 76));
					myPlatyTableHeadingLbl.setSize(new Dimension(92, 20));
				}
				return myPlatyTableHeadingLbl;
			}

			/**
			 *This method returns ScrollPane for DSCP table
			 *@return EMScrollPane - DSCP ScrollPane 
			 */
			public EMScrollPane getMyPlatyDSCPScrollPane() {
				// The DSCP table is the only shaping tab table placed in a scroll pane, so it is
				// the only one there that Swing gives a column header.
				if(dscpScrollPane==null) { 
					dscpScrollPane = EMScrollPane.getInstance();
					dscpScrollPane.setLocation(new Point(12, 103));
					dscpScrollPane.setViewportView(getMyPlatyDSCPMappingTable());
					dscpScrollPane.setSize(new Dimension(400, 130));
				}
				return dscpScrollPane;
			}

			/**
			 *This method will return a dscp table
			 *@return EMTable - dscpTable
			 */
			public EMTable getMyPlatyDSCPMappingTable() {
				if(dscpMappingTable==null) {
					dscpMappingTable = EMTable.getInstance();
					dscpMappingTable.setSurrendersFocusOnKeystroke(true);
					dscpMappingTable.setSize(new Dimension(400, 120));
					// Only the second autoResizeMode call below stays in effect, which leaves
					// subsequent-columns resizing.
					dscpMappingTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					dscpMappingTable.setPreferredScrollableViewportSize(new Dimension(350, 120));
					dscpMappingTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
					dscpMappingTable.setFont(EpsilonTheme.getFontA());
					dscpMappingTable.setRowSelectionAllowed(false);
					dscpMappingTable.setColumnSelectionAllowed(false);
					// The setShowGrid(true) call below turns both kinds of line back on, so the
					// grid is shown.
					dscpMappingTable.setShowHorizontalLines(false);
					dscpMappingTable.setShowVerticalLines(false);
					dscpMappingTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
					dscpMappingTable.setShowGrid(true);
					dscpMappingTable.setRowHeight(20);
					dscpMappingTable.setBackground(EpsilonTheme.getNewUserBackground());
					dscpMappingTable.getTableHeader().setReorderingAllowed(false);
					dscpMappingTable.getTableHeader().setResizingAllowed(false);
					dscpMappingTable.getTableHeader().setFont(EpsilonTheme.getFontA());
		
			        dscpMappingTable.getTableHeader().setForeground(new Color(0,0,102));
			        // Focus gains go to shiftFocusDSCPTable, so keyboard traversal passes over
			        // this table. Its AbstractTableModel reports no cell as editable.
			        dscpMappingTable.addFocusListener(new FocusListener() {

						public void focusGained(FocusEvent evnt) {
							shiftFocusDSCPTable(evnt);				
						}

						public void focusLost(FocusEvent evnt) {							
							
						}			        	
			        });			
				}
				return dscpMappingTable;
			}
			
			/**
			 *This method right-aligns the value columns of the DSCP table
			 *and their headers.
			 */
			private void setDSCPTableColsAlignment() {
				java.util.List<Integer> columnList = new ArrayList<Integer>();
				columnList.add(1);
				columnList.add(2);
				TableCellRenderer headerRenderer = getHeaderRightRenderer(columnList);
				dscpMappingTable.getTableHeader().setDefaultRenderer(headerRenderer);
				// The header shares the table's column model, so this sets the width of the
				// table's first column.
				dscpMappingTable.getTableHeader().getColumnModel().getColumn(0).setWidth(100);
				dscpMappingTable.getColumnModel().getColumn(1).setCellRenderer(getCellRightRenderer());
			}

			/**
			 *This method moves focus past the DSCP table
			 *when it holds all six rows.
			 *@param evnt - focus changed in jTable.
			 */
			
			private void shiftFocusDSCPTable(FocusEvent evnt) {
				Container cycleRoot = dscpMappingTable.getFocusCycleRootAncestor();
				FocusTraversalPolicy policy = dscpMappingTable.getFocusTraversalPolicy();

				// A table that is not a focus cycle root usually reports no policy of its own, so
				// the ancestor's policy is taken.
				if (policy == null && cycleRoot != null) {
					policy = cycleRoot.getFocusTraversalPolicy();
				}
				if (dscpMappingTable.getRowCount() == 6 && policy != null) {
					Component target = policy.getComponentAfter(cycleRoot, dscpMappingTable);
					// Equality with the opposite component means focus arrived from the component
					// after the table, that is, backward traversal, so focus goes to the component
					// before instead.
					if (target != null && target == evnt.getOppositeComponent()) {
						target = policy.getComponentBefore(cycleRoot,	dscpMappingTable);
					}
					if (target != null) {
						target.requestFocusInWindow();
					}
				}
			}

			
			/**
			 *This will return the scheduling table.
			 *@return EMTable - scheduling table
			 */
			private EMTable getMyPlatySchedulingTable() {
				// Added straight into the online panel without a scroll pane, so Swing shows no
				// header for it; the model's row 0 repeats the column names instead. Its focus
				// listener skips the table in traversal, just as the DSCP table is skipped.
				if(myPlatySchedulingTable==null){
					myPlatySchedulingTable=EMTable.getInstance();
					myPlatySchedulingTable.setSize(410, 45);
					myPlatySchedulingTable.setLocation(new Point(12, 24));
					myPlatySchedulingTable.setSurrendersFocusOnKeystroke(true);
					myPlatySchedulingTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					myPlatySchedulingTable.setPreferredScrollableViewportSize(new Dimension(400, 20));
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
					myPlatySchedulingTable.addFocusListener(new FocusListener() {

						public void focusGained(FocusEvent evnt) {
							shiftFocusForSTable(evnt);				
						}

						public void focusLost(FocusEvent evnt) {							
							
						}			        	
			        });

				}
				return myPlatySchedulingTable;
			}

			
			/**
			 *This method returns the left aligned renderer for the first
			 *column of the scheduling table.
			 *@return TableCellRenderer - renderer for the first column
			 */
			private TableCellRenderer getSSTableRenderer(){
				DefaultTableCellRenderer rightrenderer = new DefaultTableCellRenderer(); 
			    rightrenderer.setFont(EpsilonTheme.getFontB());
			    rightrenderer.setForeground(new Color(0,0,102));
			    rightrenderer.setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
			    return rightrenderer;
			}
			
			/**
			 * Method used to set Column allignment for Scheduling table cells
			 */
			private void setSSTableColsAlignment() {
				java.util.List<Integer> columnList = new ArrayList<Integer>();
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
			 *This method sets focus to the component after the table
			 *if the focus is changed, when rowCount = 2.
			 *@param evnt - focusGained
			 */
			
			private void shiftFocusForSTable(FocusEvent evnt) {
				
				Container cycleRoot = myPlatySchedulingTable.getFocusCycleRootAncestor();
				FocusTraversalPolicy policy = myPlatySchedulingTable.getFocusTraversalPolicy();

				if (policy == null && cycleRoot != null) {
					policy = cycleRoot.getFocusTraversalPolicy();
				}
				if (myPlatySchedulingTable.getRowCount() == 2 && policy != null) {
					Component target = policy.getComponentAfter(cycleRoot, myPlatySchedulingTable);
					if (target != null && target == evnt.getOppositeComponent()) {
						target = policy.getComponentBefore(cycleRoot, myPlatySchedulingTable);
					}
					if (target != null) {
						target.requestFocusInWindow();
					}
				}
			}
			
			/**
			 *This method is used to return a table model for the scheduling table.
			 *@return TableModel - scheduling table model.
			 */
			
			private TableModel getTSTableModel() {
			
	       		// Model of two rows by six columns. Row 0 returns the column names themselves. Row
	       		// 1 returns the shaping label in column 0 and weightageValues[column - 1] in the
	       		// others; for example, row 1, column 3 shows weightageValues[2], the AF3 weight.
	       		// The shared rowVal field is overwritten on each call before it is returned.
	       		TableModel shapingTableModel = new AbstractTableModel() {
					
					String[] colHeaders = new String[] { getMessageFromResourceBundle(ResourceBundleType.PAoTDM_SCHED_TABLE_FIRST_ROW_HEADER), 
							SchedulingQueueType.AF1_TYPE.getSchedulingQueueTypeStr(), 
							SchedulingQueueType.AF2_TYPE.getSchedulingQueueTypeStr(),
							SchedulingQueueType.AF3_TYPE.getSchedulingQueueTypeStr(),
							SchedulingQueueType.AF4_TYPE.getSchedulingQueueTypeStr(),
							SchedulingQueueType.BE_TYPE.getSchedulingQueueTypeStr() };
					
					String rowVal = EMPTY_STRING;
					
		      		         public int getColumnCount() {
		      		        	 return colHeaders.length;
		      		         }
		      		       
		      		         public int getRowCount() {
		      		        	return 2;
		      		         }
		      		         
		      		         public String getColumnName(int col) {
		      		             return colHeaders[col];
		      		         }
		      		         
		      		         public Object getValueAt(int rowIndex, int columnIndex) {
		      		        	if (rowIndex == 1) {
		      		        		if(columnIndex == ZERO) {
		      		        			rowVal = getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_TABLE_FIRST_COL_STR);
		      		        		} else {
		      		        			rowVal = weightageValues[columnIndex-1];
		      		        		}
		      		        	} else {
		      		        		rowVal = colHeaders[columnIndex];
		      		        	}		      		        	
		      		            return rowVal;
		      		         }
				};   
				
				return shapingTableModel;	
			}
			
			/**
			 * Method used to return TableModel of DSCP ML/MC PPP table 
			 * @return TableModel of DSCP ML/MC PPP table 
			 */
			private TableModel getDSCPTableModel() {
			
	       		// Rows follow planeType, so there are six. Column 0 is the plane name, column 1
	       		// its DSCP class and column 2 its ML/MC PPP class; both classes come from the
	       		// arrays filled by updatePADSCPTable.
	       		TableModel dscpTableModel = new AbstractTableModel() {
					
					String[] colHeaders = new String[] { getMessageFromResourceBundle(ResourceBundleType.PAoTDM_SCHED_TABLE_FIRST_ROW_HEADER),
							getMessageFromResourceBundle(ResourceBundleType.PAoTDM_DSCP_TABLE_SEC_COL_HEADER),
							getMessageFromResourceBundle(ResourceBundleType.PAoTDM_DSCP_TABLE_THIRD_COL_HEADER)};
					
					String rowVal = EMPTY_STRING;
					
		      		         public int getColumnCount() {
		      		        	 return colHeaders.length;
		      		         }
		      		       
		      		         public int getRowCount() {
		      		        	return planeType.length;
		      		         }
		      		         
		      		         public String getColumnName(int col) {
		      		             return colHeaders[col];
		      		         }
		      		         
		      		         public Object getValueAt(int rowIndex, int columnIndex) {
		      		        	if(columnIndex == ZERO) {
		      		        		    rowVal = planeType[rowIndex];
		      		        		} else if (columnIndex == ONE) {
		      		        			rowVal = dscpClassAssociations[rowIndex];
		      		        		} else if (columnIndex == TWO) {
		      		        			rowVal = mcPPPClassValues[rowIndex];
		      		        		} else {
		      		        			EMLogger.logError("Invalid column number for DSCP-ML/MC PPP table");
		      		        		}
		      		            return rowVal;
		      		         }
				};   
				
				return dscpTableModel;	
			}
		
			
			/**
			 *This method returns ML PPP button, on pressing brings the view for
			 *ML PPP
			 *@return EMButton - ML PPP button
			 */
			private EMButton getMyPlatyMLPPPButton() {
				// Placed at y 247 in the online panel, below the DSCP scroll pane that ends at
				// 233. The dialog listener is attached when the button is first built.
				if(myPlatyMLPPPButton==null){
					myPlatyMLPPPButton = EMButton.getInstance();
					myPlatyMLPPPButton.setText(getMessageFromResourceBundle(ResourceBundleType.PAoTDM_ML_PPP_BUTTON_STR));
					myPlatyMLPPPButton.setLocation(new Point(310, 247));
					myPlatyMLPPPButton.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
					myPlatyMLPPPButton.setSize(new Dimension(198, 25));
					myPlatyMLPPPButton.addActionListener(dialogButtonActionListener);
				}
				return myPlatyMLPPPButton;
			}
			
	      	/**
	      	 * Congestion control content laid out absolutely. The state and CIR rows sit at y 12,
	      	 * 30 and 50, followed by each table with its heading: utilization heading at 70 and
	      	 * table at 96, congestion period at 172 and 200, and packet drop at 274 and 300.
	      	 */
	      	private EMPanel getCCParamPanel() {
	    		if (myPlatyCongestionControlPanel == null) {
	    			myPlatyCongestionControlPanel = EMPanel.getInstance();
	    			myPlatyCongestionControlPanel.setLayout(null);
	    			myPlatyCongestionControlPanel.setSize(new Dimension(512, 435));
	    			myPlatyCongestionControlPanel.setPreferredSize(new java.awt.Dimension(500,435));
	    			myPlatyCongestionControlPanel.add(getCongestionControlLabel(), null);
	    			myPlatyCongestionControlPanel.add(getCongestionStateFieldLbl(), null);
	    			myPlatyCongestionControlPanel.add(getMyPlatyULCIRLabel(), null);
	    			myPlatyCongestionControlPanel.add(getMyPlatyULCIRFieldLabel(), null);
	    			myPlatyCongestionControlPanel.add(getMyPlatyULCIRUnitLabel(), null);
	    			myPlatyCongestionControlPanel.add(getMyPlatyDLCIRLabel(), null);
	    			myPlatyCongestionControlPanel.add(getMyPlatyDownlinkCIRFieldLbl(), null);
	    			myPlatyCongestionControlPanel.add(getMyPlatyDLCIRUnitLbl(), null);
	    			
	    			myPlatyCongestionControlPanel.add(getUtilizationTableHeader(), null);
	    			myPlatyCongestionControlPanel.add(getMyPlatyUtilizationTableScrollPane(), null);
	    			
	    			myPlatyCongestionControlPanel.add(getCongestionPeriodTableHeader(), null);
	    			myPlatyCongestionControlPanel.add(getMyPlatyCongestionTableScrollPane(), null);
	    			
	    			myPlatyCongestionControlPanel.add(getPcktDropPeriodTableHeader(), null);
	    			myPlatyCongestionControlPanel.add(getMyPlatyPcktDropPeriodTableScrollPane(), null);
	    			}
	    		return myPlatyCongestionControlPanel;
	    	}		
	      	
	      	private EMLabel getCongestionControlLabel() {
	      		if (myCongestionStateLabel == null) {
	      			myCongestionStateLabel = EMLabel.getInstance();
	      			myCongestionStateLabel.setPreferredSize(new Dimension(38, 20));
	      			myCongestionStateLabel.setLocation(new Point(10, 12));
	      			myCongestionStateLabel.setSize(new Dimension(140, 20));
	      			myCongestionStateLabel.setFont(EpsilonTheme.getFontB());
	      			myCongestionStateLabel.setForeground(EpsilonTheme.getSystemText());
	      			myCongestionStateLabel.setText(getMessageFromResourceBundle(ResourceBundleType.CC_STATE_LABEL));
	      		}
	      		return myCongestionStateLabel;
	      	}
	      	
	      	/**
	      	 * The state and CIR value labels stay blank until initializeCCView fills them.
	      	 */
	      	private EMLabel getCongestionStateFieldLbl() {
	      		if (myPlatyCongestionStateFieldLbl == null) {
	      			myPlatyCongestionStateFieldLbl = EMLabel.getInstance();
	      			myPlatyCongestionStateFieldLbl.setForeground(EpsilonTheme.getBlack());
	      			myPlatyCongestionStateFieldLbl.setFont(EpsilonTheme.getFontB());
	      			myPlatyCongestionStateFieldLbl.setLocation(new Point(168, 12));
	      			myPlatyCongestionStateFieldLbl.setPreferredSize(new Dimension(38, 20));
	      			myPlatyCongestionStateFieldLbl.setSize(new Dimension(51, 20));
	      		}
	      		return myPlatyCongestionStateFieldLbl;
	      	}
	      	
	      	private EMLabel getMyPlatyULCIRLabel() {
	      		if (myPlatyCIRLabel == null) {
	      			myPlatyCIRLabel = EMLabel.getInstance();
	      			myPlatyCIRLabel.setForeground(EpsilonTheme.getSystemText());
	      			myPlatyCIRLabel.setPreferredSize(new Dimension(38, 20));
	      			myPlatyCIRLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_INT_CIR_STR));
	      			myPlatyCIRLabel.setSize(new Dimension(232, 20));
	      			myPlatyCIRLabel.setLocation(new Point(10, 30));
	      			myPlatyCIRLabel.setFont(EpsilonTheme.getFontB());
	      		}
	      		return myPlatyCIRLabel;
	      	}
	      	
	      	private EMLabel getMyPlatyULCIRFieldLabel() {
	      		if (myPlatyCIRFieldLbl == null) {
	      			myPlatyCIRFieldLbl = EMLabel.getInstance();
	      			myPlatyCIRFieldLbl.setForeground(EpsilonTheme.getBlack());
	      			myPlatyCIRFieldLbl.setPreferredSize(new Dimension(38, 20));
	      			myPlatyCIRFieldLbl.setSize(new Dimension(45, 20));
	      			myPlatyCIRFieldLbl.setLocation(new Point(168, 30));
	      			myPlatyCIRFieldLbl.setFont(EpsilonTheme.getFontB());
	      		}
	      		return myPlatyCIRFieldLbl;
	      	}
	      	
	      	private EMLabel getMyPlatyULCIRUnitLabel () {
	      		if (myCIRUnitLabel == null) {
	      			myCIRUnitLabel = EMLabel.getInstance();
	      			myCIRUnitLabel.setForeground(EpsilonTheme.getBlack());
	      			myCIRUnitLabel.setPreferredSize(new Dimension(38, 20));
	      			myCIRUnitLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_CIR_UNIT_STR));
	      			myCIRUnitLabel.setSize(new Dimension(38, 20));
	      			myCIRUnitLabel.setLocation(new Point(215, 30));
	      			myCIRUnitLabel.setFont(EpsilonTheme.getFontB());
	      		}
	      		return myCIRUnitLabel;
	      	}
	      	
	      	/**
	      	 * The downlink caption is wider than the uplink one, so its value and unit labels sit
	      	 * further right, at x 263 and 323, instead of 168 and 215.
	      	 */
	      	private EMLabel getMyPlatyDLCIRLabel() {
	      		if (myPlatyDLCIRLabel == null) {
	      			myPlatyDLCIRLabel = EMLabel.getInstance();
	      			myPlatyDLCIRLabel.setBounds(new Rectangle(10, 50, 248, 20));
	      			myPlatyDLCIRLabel.setForeground(EpsilonTheme.getSystemText());
	      			myPlatyDLCIRLabel.setPreferredSize(new Dimension(38, 20));
	      			myPlatyDLCIRLabel.setText(getMessageFromResourceBundle(ResourceBundleType.CC_DL_CIR_LABEL));
	      			myPlatyDLCIRLabel.setFont(EpsilonTheme.getFontB());
	      		}
	      		return myPlatyDLCIRLabel;
	      	}
	      	
	      	private EMLabel getMyPlatyDownlinkCIRFieldLbl() {
	      		if (myPlatyDownlinkCIRFieldLbl == null) {
	      			myPlatyDownlinkCIRFieldLbl = EMLabel.getInstance();
	      			myPlatyDownlinkCIRFieldLbl.setBounds(new Rectangle(263, 50, 45, 20));
	      			myPlatyDownlinkCIRFieldLbl.setForeground(EpsilonTheme.getBlack());
	      			myPlatyDownlinkCIRFieldLbl.setPreferredSize(new Dimension(38, 20));
	      			myPlatyDownlinkCIRFieldLbl.setFont(EpsilonTheme.getFontB());
	      		}
	      		return myPlatyDownlinkCIRFieldLbl;
	      	}
	      	
	      	private EMLabel getMyPlatyDLCIRUnitLbl() {
	      		if (myDLCIRUnitLabel == null) {
	      			myDLCIRUnitLabel = EMLabel.getInstance();
	      			myDLCIRUnitLabel.setForeground(EpsilonTheme.getBlack());
	      			myDLCIRUnitLabel.setPreferredSize(new Dimension(38, 20));
	      			myDLCIRUnitLabel.setText(getMessageFromResourceBundle(ResourceBundleType.PA_SHAPING_CIR_UNIT_STR));
	      			myDLCIRUnitLabel.setSize(new Dimension(38, 20));
	      			myDLCIRUnitLabel.setLocation(new Point(323, 50));
	      			myDLCIRUnitLabel.setFont(EpsilonTheme.getFontB());
	      		}
	      		return myDLCIRUnitLabel;
	      	}
	      	
	      	private EMLabel getUtilizationTableHeader() {
	      		if (myPlatyUtilizationTableHeader == null) {
	      			myPlatyUtilizationTableHeader = EMLabel.getInstance();
	      			myPlatyUtilizationTableHeader.setForeground(EpsilonTheme.getSystemText());
	      			myPlatyUtilizationTableHeader.setPreferredSize(new Dimension(38, 20));
	      			myPlatyUtilizationTableHeader.setText(getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TABLE_HEADER));
	      			myPlatyUtilizationTableHeader.setSize(new Dimension(62, 20));
	      			myPlatyUtilizationTableHeader.setLocation(new Point(10, 70));
	      			myPlatyUtilizationTableHeader.setFont(EpsilonTheme.getFontC());
	      		}
	      		return myPlatyUtilizationTableHeader;
	      	}
	      	
	      	private EMLabel getCongestionPeriodTableHeader() {
	      		if (myPlatyCongestionPeriodTableHeader == null) {
	      			myPlatyCongestionPeriodTableHeader = EMLabel.getInstance();
	      			myPlatyCongestionPeriodTableHeader.setText(getMessageFromResourceBundle(ResourceBundleType.CC_CONGESTION_PERIOD_TABLE_HEADER));
	      			myPlatyCongestionPeriodTableHeader.setForeground(EpsilonTheme.getSystemText());
	      			myPlatyCongestionPeriodTableHeader.setFont(EpsilonTheme.getFontC());
	      			myPlatyCongestionPeriodTableHeader.setLocation(new Point(10, 172));
	      			myPlatyCongestionPeriodTableHeader.setSize(new Dimension(146, 20));
	      			myPlatyCongestionPeriodTableHeader.setPreferredSize(new Dimension(38, 20));
	      		}
	      		return myPlatyCongestionPeriodTableHeader;
	      	}
	      	
	      	private EMLabel getPcktDropPeriodTableHeader() {
	      		if (myPlatyPcktDropPeriodTableHeader == null) {
	      			myPlatyPcktDropPeriodTableHeader = EMLabel.getInstance();
	      			myPlatyPcktDropPeriodTableHeader.setText(getMessageFromResourceBundle(ResourceBundleType.CC_PCKTDROP_PERIOD_TABLE_HEADER));
	      			myPlatyPcktDropPeriodTableHeader.setForeground(EpsilonTheme.getSystemText());
	      			myPlatyPcktDropPeriodTableHeader.setFont(EpsilonTheme.getFontC());
	      			myPlatyPcktDropPeriodTableHeader.setSize(new Dimension(121, 20));
	      			myPlatyPcktDropPeriodTableHeader.setLocation(new Point(10, 274));
	      			myPlatyPcktDropPeriodTableHeader.setPreferredSize(new Dimension(38, 20));
	      		}
	      		return myPlatyPcktDropPeriodTableHeader;
	      	}
	      	
	      	/**
	      	 * 72 pixels tall, enough for the header and two 20 pixel rows of the utilization
	      	 * table.
	      	 */
	      	private EMScrollPane getMyPlatyUtilizationTableScrollPane() {
	      		if (myPlatyUtilizationTableScrollPane == null) {
	      			myPlatyUtilizationTableScrollPane = EMScrollPane.getInstance();
	      			myPlatyUtilizationTableScrollPane.setLocation(new Point(10, 96));
	      			myPlatyUtilizationTableScrollPane.setSize(new Dimension(470, 72));
	      			myPlatyUtilizationTableScrollPane.setViewportView(getMyPlatyUtilizationTable());
	      		}
	      		return myPlatyUtilizationTableScrollPane;
	      	}
	      	
	      	private EMTable getMyPlatyUtilizationTable() {
	      		if (myPlatyUtilizationTable == null) {
	      			myPlatyUtilizationTable = EMTable.getInstance();
	      			myPlatyUtilizationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	      			myPlatyUtilizationTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	      			myPlatyUtilizationTable.setFont(EpsilonTheme.getFontA());
	      			myPlatyUtilizationTable.setRowSelectionAllowed(false);
	      			myPlatyUtilizationTable.setColumnSelectionAllowed(false);
	      			myPlatyUtilizationTable.setShowHorizontalLines(true);
	      			myPlatyUtilizationTable.setShowVerticalLines(true);
	      			myPlatyUtilizationTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
	      			myPlatyUtilizationTable.setShowGrid(true);
	      			myPlatyUtilizationTable.setRowHeight(20);
	      			myPlatyUtilizationTable.setBackground(EpsilonTheme.getNewUserBackground());
	      			myPlatyUtilizationTable.getTableHeader().setReorderingAllowed(false);
	      			myPlatyUtilizationTable.getTableHeader().setResizingAllowed(false);
	      			myPlatyUtilizationTable.setOpaque(true);
	      			// Same traversal skip as the shaping tables, triggered at the model's two
	      			// threshold rows.
	      			myPlatyUtilizationTable.addFocusListener(new FocusListener() {
	      				
	      				public void focusGained(FocusEvent evt) {
	      					Container cycleRoot = myPlatyUtilizationTable.getFocusCycleRootAncestor();
	      					FocusTraversalPolicy policy = myPlatyUtilizationTable.getFocusTraversalPolicy();

	      					if (policy == null && cycleRoot != null) {
	      						policy = cycleRoot.getFocusTraversalPolicy();
	      					}
	      					if (myPlatyUtilizationTable.getRowCount() == 2 && policy != null) {
	      						Component target = policy.getComponentAfter(cycleRoot, myPlatyUtilizationTable);
	      						if (target != null && target == evt.getOppositeComponent()) {
	      							target = policy.getComponentBefore(cycleRoot, myPlatyUtilizationTable);
	      						}
	      						if (target != null) {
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
	      	 * This method right-aligns the value columns of the utilization table and their headers
	      	 */
	      	private void setUtilizationTableColsAlignment() {
	      		java.util.List<Integer> columnList = new ArrayList<Integer>();
	      		columnList.add(1);
	      		columnList.add(2);
	      		columnList.add(3);
	      		TableCellRenderer headerRenderer = getHeaderRightRenderer(columnList);
	      		myPlatyUtilizationTable.getTableHeader().setDefaultRenderer(headerRenderer);

	      		myPlatyUtilizationTable.getColumnModel().getColumn(1).setCellRenderer(getCellRightRenderer());
	      		myPlatyUtilizationTable.getColumnModel().getColumn(2).setCellRenderer(getCellRightRenderer());
	      		myPlatyUtilizationTable.getColumnModel().getColumn(3).setCellRenderer(getCellRightRenderer());
	      	}
	      	
	      	/**
	      	 * This method is used to return a table model for the utilization table
	      	 * @return TableModel - Utilization table model.
	      	 */
	      	private TableModel getUtilizationTableModel() {
	      		// Two rows, one per threshold level, by four columns. The corner header is blank,
	      		// and the value columns read buParams and plParams.
	      		TableModel utilizationTableModel = new AbstractTableModel() {
	      			
	      			String[] colHeaders = new String[] { 
	      					EMPTY_STRING,
	      					getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TBL_COL_TWO_HEADER),
	      					getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TBL_COL_THREE_HEADER),
	      					getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TBL_COL_FOUR_HEADER) };
	      			
	      			String[] thresholdLevel = new String[] {
	      					getMessageFromResourceBundle(ResourceBundleType.CC_UTILIZATION_TBL_ROW_ONE_HEADER), 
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
	      			
	      			public Object getValueAt(int rowIndex, int columnIndex) {
	      				if (columnIndex == ZERO) {
	      					rowVal = thresholdLevel[rowIndex];
	      				} else {
	      					// Row 0 is the first level and row 1 the second. Column 1 reads
	      					// buParams[row], column 2 reads buParams[row + 2] and column 3 reads
	      					// plParams[row]. For row 1, column 2 this gives buParams[3], the
	      					// second level downlink BU threshold.
	      					switch (columnIndex) {
		      					case ONE:
		      						if (rowIndex == ZERO) {
			      						rowVal = buParams[rowIndex];
			      					} else if (rowIndex == ONE) {
			      						rowVal = buParams[rowIndex];
			      					} 
			      					break;
			      					
		      					case TWO:
		      						if (rowIndex == ZERO) {
			      						rowVal = buParams[rowIndex+2];
			      					} else if (rowIndex == ONE) {
			      						rowVal = buParams[rowIndex+2];
			      					} 
			      					break;
			      					
		      					case THREE:
		      						if (rowIndex == ZERO) {
			      						rowVal = plParams[rowIndex];
			      					} else if (rowIndex == ONE) {
			      						rowVal = plParams[rowIndex];
			      					} 
			      					break;
	      					}
	      				}
	      				
	      				return rowVal;
	      			}
	      		};
	      		return utilizationTableModel;
	      	}
	      	
	      	private EMScrollPane getMyPlatyCongestionTableScrollPane() {
	      		if (myPlatyCongestionTableScrollPane == null) {
	      			myPlatyCongestionTableScrollPane = EMScrollPane.getInstance();
	      			myPlatyCongestionTableScrollPane.setLocation(new Point(10, 200));
	      			myPlatyCongestionTableScrollPane.setSize(new Dimension(320, 72));
	      			myPlatyCongestionTableScrollPane.setViewportView(getMyPlatyCongestionPeriodTable());
	      		}
	      		return myPlatyCongestionTableScrollPane;
	      	}
	      	
	      	private EMTable getMyPlatyCongestionPeriodTable() {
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
	      			myPlatyCongestionPeriodTable.setBackground(EpsilonTheme.getNewUserBackground());
	      			myPlatyCongestionPeriodTable.getTableHeader().setReorderingAllowed(false);
	      			myPlatyCongestionPeriodTable.getTableHeader().setResizingAllowed(false);
	      			myPlatyCongestionPeriodTable.addFocusListener(new FocusListener() {
	      				
	      				public void focusGained(FocusEvent evt) {
	      					Container cycleRoot = myPlatyCongestionPeriodTable.getFocusCycleRootAncestor();
	      					FocusTraversalPolicy policy = myPlatyCongestionPeriodTable.getFocusTraversalPolicy();

	      					if (policy == null && cycleRoot != null) {
	      						policy = cycleRoot.getFocusTraversalPolicy();
	      					}
	      					// Triggers at the two detection and clearance rows of the congestion
	      					// period model.
	      					if (myPlatyCongestionPeriodTable.getRowCount() == 2 && policy != null) {
	      						Component target = policy.getComponentAfter(cycleRoot, myPlatyCongestionPeriodTable);
	      						if (target != null && target == evt.getOppositeComponent()) {
	      							target = policy.getComponentBefore(cycleRoot, myPlatyCongestionPeriodTable);
	      						}
	      						if (target != null) {
	      							target.requestFocusInWindow();
	      						}
	      					}
	      				}
	      				
	      				public void focusLost(FocusEvent evt) {
	      				}
	      			});
	      		}
	      		return myPlatyCongestionPeriodTable;
	      	}
	      	
	      	/**
	      	 * This method is used to set the alignment of the column in the right side of the table.
	      	 */
	      	private void setCongestionPeriodsTableColsAlignment() {
	      		java.util.List<Integer> columnList = new ArrayList<Integer>();
	      		columnList.add(1);
	      		columnList.add(2);
	      		TableCellRenderer headerRenderer = getHeaderRightRenderer(columnList);
	      		myPlatyCongestionPeriodTable.getTableHeader().setDefaultRenderer(headerRenderer);

	      		myPlatyCongestionPeriodTable.getColumnModel().getColumn(1).setCellRenderer(getCellRightRenderer());
	      		myPlatyCongestionPeriodTable.getColumnModel().getColumn(2).setCellRenderer(getCellRightRenderer());
	      	}
	      	
	      	/**
	      	 * This method is used to return a table model for the congestion period table.
	      	 * @return TableModel - Congestion Period table model.
	      	 */
	      	private TableModel getCongestionPeriodTableModel() {
	      		// Two rows, detection and clearance, by three columns. Column 1 reads buParams[row
	      		// + 4] and column 2 reads plParams[row + 2]. Row 0 therefore shows buParams[4] and
	      		// plParams[2], the BU and PL detection times, and row 1 shows the clearance times.
	      		TableModel congestionPeriodTableModel = new AbstractTableModel() {
	      			
	      			String[] colHeaders = new String[] { 
	      					EMPTY_STRING,
	      					getMessageFromResourceBundle(ResourceBundleType.CC_CONGESTION_PERIOD_TBL_COL_TWO_HEADER),
	      					getMessageFromResourceBundle(ResourceBundleType.CC_CONGESTION_PERIOD_TBL_COL_THREE_HEADER) };
	      			
	      			String[] congestionDetectionState = new String[] { 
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
	      				if (columnIndex == ZERO) {
	      					rowVal = congestionDetectionState[rowIndex];
	      				} else {
	      					switch (columnIndex) {
		      					case ONE:
		      						if (rowIndex == ZERO) {
			      						rowVal = buParams[rowIndex+4];
			      					} else if (rowIndex == ONE) {
			      						rowVal = buParams[rowIndex+4];
			      					} 
			      					break;
			      					
		      					case TWO:
		      						if (rowIndex == ZERO) {
			      						rowVal = plParams[rowIndex+2];
			      					} else if (rowIndex == ONE) {
			      						rowVal = plParams[rowIndex+2];
			      					} 
			      					break;
	      					}
	      				}
	      				
	      				return rowVal;
	      			}
	      		};
	      		return congestionPeriodTableModel;
	      	}
	      	
	      	/**
	      	 * 112 pixels tall, enough for the header plus four 20 pixel rows.
	      	 */
	      	private EMScrollPane getMyPlatyPcktDropPeriodTableScrollPane() {
	      		if (myPlatyPcktDropPeriodTableScrollPane == null) {
	      			myPlatyPcktDropPeriodTableScrollPane = EMScrollPane.getInstance();
	      			myPlatyPcktDropPeriodTableScrollPane.setSize(new Dimension(320, 112));
	      			myPlatyPcktDropPeriodTableScrollPane.setLocation(new Point(10, 300));
	      			myPlatyPcktDropPeriodTableScrollPane.setViewportView(getMyPlatyPcktDropPeriodTable());
	      		}
	      		return myPlatyPcktDropPeriodTableScrollPane;
	      	}
	      	
	      	private EMTable getMyPlatyPcktDropPeriodTable() {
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
	      			myPlatyPcktDropPeriodTable.addFocusListener(new FocusListener() {
	      				
	      				public void focusGained(FocusEvent evt) {
	      					Container cycleRoot = myPlatyPcktDropPeriodTable.getFocusCycleRootAncestor();
	      					FocusTraversalPolicy policy = myPlatyPcktDropPeriodTable.getFocusTraversalPolicy();

	      					if (policy == null && cycleRoot != null) {
	      						policy = cycleRoot.getFocusTraversalPolicy();
	      					}
	      					// Triggers at four rows, the number of traffic planes in the packet
	      					// drop model.
	      					if (myPlatyPcktDropPeriodTable.getRowCount() == 4 && policy != null) {
	      						Component target = policy.getComponentAfter(cycleRoot, myPlatyPcktDropPeriodTable);
	      						if (target != null && target == evt.getOppositeComponent()) {
	      							target = policy.getComponentBefore(cycleRoot, myPlatyPcktDropPeriodTable);
	      						}
	      						if (target != null) {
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
	      	 * This method is used to set the alignment of the column in the right side of the table.
	      	 */
	      	private void setPcktDropPeriodTableColsAlignment() {
	      		java.util.List<Integer> columnList = new ArrayList<Integer>();
	      		columnList.add(1);
	      		TableCellRenderer headerRenderer = getHeaderRightRenderer(columnList);
	      		
	      		myPlatyPcktDropPeriodTable.getTableHeader().setDefaultRenderer(headerRenderer);
	      		myPlatyPcktDropPeriodTable.getColumnModel().getColumn(0).setWidth(125);
	      		myPlatyPcktDropPeriodTable.getColumnModel().getColumn(1).setCellRenderer(getCellRightRenderer());
	      	}
	      	
	      	/**
	      	 * This method is used to return a table model for the packet drop period table.
	      	 * @return TableModel - Packet Drop Period table model.
	      	 */
	      	private TableModel getPcktDropPeriodTableModel() {
	      		// Four rows, one per traffic plane in trafficType, with the plane name in column 0
	      		// and pcktDropPeriods[row] in column 1. The plane order must match the order in
	      		// which updatePcktDropPeriodTable fills the array.
	      		TableModel pcktDropPeriodTableModel = new AbstractTableModel() {
	      			
	      			String[] colHeaders = new String[] { 
	      					getMessageFromResourceBundle(ResourceBundleType.CC_PCKTDROP_PERIOD_TBL_COL_ONE_HEADER),
	      					getMessageFromResourceBundle(ResourceBundleType.CC_PCKTDROP_PERIOD_TBL_COL_TWO_HEADER) };
	      			
	      			String[] trafficType = new String[] { 
	      					TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr(), 
	      					TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr(), 
	      					TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr(), 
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
	      				if (columnIndex == ZERO) {
	      					rowVal = trafficType[rowIndex];
	      				} else {
	      					rowVal = pcktDropPeriods[rowIndex];
	      				}
	      				
	      				return rowVal;
	      			}
	      		};
	      		return pcktDropPeriodTableModel;
	      	}
	      		
	   // ActionHandlers for different actions	
		public String getMessageFromResourceBundle(
				ResourceBundleType bundleType) {
			// Every caption comes through here, including the table headers built during field
			// initialisation.
			return EMResourceBundle.getMessage(bundleType);
		}
		
		/**
		 * The controller listener setters only store references. Call them before an initializeFor
		 * method, since each widget attaches its listener when it is first built.
		 */
		public void setUDPCheckBoxActionListener(final PacketAbisTransportOverTDMUIController.UDPCheckBoxActionListener udpListener) {
			this.udpListener = udpListener;
		}
		
		public void setMaximumTDMPktSizeFocusListener(final PacketAbisTransportOverTDMUIController.MaximumTDMPacketSizeFieldListener tdmListener) {
			this.tdmListener = tdmListener;
		}
		
		public void setMaximumTDMPktSizeValueListener(final PacketAbisTransportOverTDMUIController.MaximumTDMPacketSizeFieldValueListener tdmDocListener) {
			this.tdmDocListener = tdmDocListener;
		}
		
		public void setMLPPPCheckBoxActionListener(final PacketAbisTransportOverTDMUIController.MLPPPCheckBoxActionListener mlPPPListener) {
			this.mlPPPListener = mlPPPListener;
		}
		
		/**
		 * This method sets action listener for 'Refresh' action on panel.
		 * @param refreshActionListener - Refresh action listener
		 */
		public void setRefreshActionListener(final ActionListener refreshActionListener) {
			// Read when initializeForTransmissionOnline builds the action panel; setting it later
			// does not reach an existing panel.
			this.refreshActionListener = refreshActionListener;
		}
		
		/**
		 * This method sets action listener for 'Apply All' action on panel.
		 * @param applyAllActionListener - Apply All action listener
		 */
		public void setApplyAllActionListener(final ActionListener applyAllActionListener) {
			this.applyAllActionListener = applyAllActionListener;
		}
		
		/**
		 * This method is used to disable the Apply button.
		 */
		public void disableApplyAll(){
			
			// Both apply all toggles do nothing unless initializeForTransmissionOnline has created
			// the action panel.
			if(actionPanel != null){
				actionPanel.setApplyAllButtonState(false);
			}
		}
		
		/**
		 * This method is used to enable the Apply button.
		 */		
		public void enableApplyAll(){
			
			if(actionPanel != null){
				actionPanel.setApplyAllButtonState(true);
			}
		}		
		/**
		 * Method is used to set ML/MC PPP Button Action Listener for the View
		 * @param dialogActionListener
		 */
		public void setMLPPPDiaolgButtonActionListener(final PacketAbisTransportOverTDMUIController.MLPPPDialogActionListener dialogActionListener){
			// Attached to the ML PPP button when that button is first built.
			this.dialogButtonActionListener = dialogActionListener;
		}
	 
		public void setPMTUActionListener(final PacketAbisTransportOverTDMUIController.PMTUDiscoveryActionListener pmtuDiscoveryActionListener){
			// Attached to the path MTU discovery button when that button is first built.
			this.pmtuDiscoveryStartListener = pmtuDiscoveryActionListener;
		}

		/* Update methods to reflect any change from Model
		 *
		 */
		public void update(Observable obs, Object arg) {
			// Observer entry point. Model data triggers either the path MTU refresh alone, while
			// discovery is active, or a full refresh. Validation results go to the action handler,
			// and any other argument type is ignored.
			if (arg instanceof PATransportoverTDMData) {
				if(isPathMTUDiscoveryActive) {
					updatePathMTUView(isPathMTUDiscoveryActive);
				} else {
					// The packet size value listener is removed for the duration of the refresh,
					// so writing the model's size into the text field is not delivered to it. It
					// is added back afterwards.
					removeTDMDocListener();    
					updateDataView();
					registerTDMDocListener();
				}
			} else if (arg instanceof ValidationResults) {
				updateDataValidityView((ValidationResults) arg);
			}
			
			
		}
		
		public PATransportoverTDMData getUpdatedData(Field field) {
			// Copies one widget's value into the data from model.get() and returns that same
			// object. Id 0 maps the UDP box to YES or NO compression usage, id 1 does the same for
			// ML PPP, and id 2 stores the packet size text as typed. Any other id returns the data
			// unchanged.
			PATransportoverTDMData paoTDMData = model.get();
			switch(field.getId()) {
			

				case 0 : {
					if(getMyPlatyUseUDPCheckBox().isSelected()) {
						paoTDMData.setMyUDPHeaderCompressionUsage(UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_YES);
					} else {
						paoTDMData.setMyUDPHeaderCompressionUsage(UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_NO);
					}					
					break;
				}
				case 1 : {
					if(getMyPlatyUseMLPPPCheckBox().isSelected()) {
						paoTDMData.setMyMLPPPHeaderCompressionUsage(MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_YES);
					} else {
						paoTDMData.setMyMLPPPHeaderCompressionUsage(MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_NO);
					}					
					break;
				}
				case 2 : {
					paoTDMData.setTDMPacketSize(getmyMaxTDMPacketSizetxt().getText());
					break;
				}
				default : {
					break;
				}
			}
			return paoTDMData;
		}
		public void updatePathMTUView(boolean isPMTUResultCmndSuccess) {
			 
			// Shows the fetched path MTU, with its unit, only when the command succeeded and the
			// value lies in 200 to 1500 inclusive. A result of 1400 shows 1400, while 150, 1600 or
			// a failed command show Unknown and hide the unit. On success with no model data, the
			// label keeps its current text.
			PATransportoverTDMData myPAoTDMData = model.get();
			
			if(isPMTUResultCmndSuccess) {
			// get PAoTDM data and update Path MTU value and unit
				if (null != myPAoTDMData) {
					int fetchedPathMTUResult = myPAoTDMData.getPathMTUResult();
					if ((fetchedPathMTUResult >= 200) &&
							(fetchedPathMTUResult <= 1500) ){
						getMyPlatyPMTUFieldLbl().setText(fetchedPathMTUResult+EMPTY_STRING);
						getMyPlatyMTUUnitLbl().setVisible(true);
					} else {
						getMyPlatyPMTUFieldLbl().setText("Unknown");
						getMyPlatyMTUUnitLbl().setVisible(false);
					}				
				}
			} else {
				getMyPlatyPMTUFieldLbl().setText("Unknown");
				getMyPlatyMTUUnitLbl().setVisible(false);
			}			
		}
		public void updateDataView(){
			// Pushes the model data into the widgets. setModels is queued through
			// TransmissionUtilities.invokeLater. The packet size, UDP port and check boxes are
			// written directly, and the table arrays are filled by runnables passed to
			// TransmissionUtilities.invokeAndWait. If the model returns null, only the queued
			// setModels happens.
			Runnable runnableModel = new Runnable() {

			     public void run() 
			     {
			    	 setModels();
			     }
			};
  			TransmissionUtilities.invokeLater(runnableModel);
			final PATransportoverTDMData myPAoTDMData = model.get();
			
			if(null != myPAoTDMData) {
				String myPortValue = myPAoTDMData.getMyPortAbdelm();				
				String myTDMPktSize = myPAoTDMData.gettdmPacketSize();
				
				// A null size leaves the field's current text, whereas a null port is shown as
				// Unknown.
				if (null != myTDMPktSize) {					
					getmyMaxTDMPacketSizetxt().setText(myTDMPktSize);
				}	
				if (myPortValue != null){					
					getAbisDelayUDPPortValuelbl().setText(myPortValue);
				}
				else{
					getAbisDelayUDPPortValuelbl().setText("Unknown");
				}
			
				// Any usage other than YES, including null, clears the box.
				if(myPAoTDMData.getMyUDPHeaderCompressionUsage() == UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_YES) {
					getMyPlatyUseUDPCheckBox().setSelected(true);
				} else {
					getMyPlatyUseUDPCheckBox().setSelected(false);
				}
				
				if(myPAoTDMData.getMyMLPPPHeaderCompressionUsage() == MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_YES) {
					getMyPlatyUseMLPPPCheckBox().setSelected(true);
				} else {
					getMyPlatyUseMLPPPCheckBox().setSelected(false);
				}
				// A table is refreshed only when the model supplies its map; otherwise its array
				// keeps the previous contents.
				if (myPAoTDMData.getSchedulingWeightageMapReference() != null){
					Runnable runnableObj = new Runnable() {

					     public void run() 
					     {
					    	 updateSchedulingTable(myPAoTDMData);
					     }
					};
              TransmissionUtilities.invokeAndWait(runnableObj);
					// Repainting makes the table read the refreshed weightageValues.
					myPlatySchedulingTable.repaint();
				}
					
				if (myPAoTDMData.getDSCPClassMapReference() != null){
					Runnable runnableObj = new Runnable() {

					     public void run() 
					     {
					    	 updatePADSCPTable(myPAoTDMData);
					     }
					};
			     TransmissionUtilities.invokeAndWait(runnableObj);
					
				}
				// In the standalone context the congestion control tab is updated too
				
				if (TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE) {
					if (TransmissionUtilities.myEMState == EMState.LOCALLY_ONLINE ||
							TransmissionUtilities.myEMState == EMState.REMOTELY_ONLINE ||
							TransmissionUtilities.myEMState == EMState.SNAPSHOT	) {
						
					 initializeCCView(myPAoTDMData);
					}
				}
			}
		}
		
		
		/**
		 * Method sets the table models, column widths and renderers of all tables
		 */
		private void setModels()
		{
			// Assigns each prebuilt model to its table, skipping tables not yet created, then
			// applies widths and renderers. The column lookups need the columns defined by the new
			// model, so they come after setModel. Column 0 of the scheduling table gets width 148
			// and the left renderer; the utilization table's columns 0 to 2 get 90, 135 and 150.
			if(myPlatySchedulingTable != null) {
				
				myPlatySchedulingTable.setModel(myShapingTableModel);
				myPlatySchedulingTable.setOpaque(true);
				myPlatySchedulingTable.getColumnModel().getColumn(0).setPreferredWidth(148);
				myPlatySchedulingTable.getColumnModel().getColumn(0).setCellRenderer(getSSTableRenderer());
				setSSTableColsAlignment();
			}
			
			if(dscpMappingTable != null) {
				dscpMappingTable.setModel(myDSCPTableModel);
				setDSCPTableColsAlignment();
			}	
       
			if (myPlatyUtilizationTable != null) {
				myPlatyUtilizationTable.setModel(myUtilizationTableModel);
				myPlatyUtilizationTable.getColumnModel().getColumn(0).setPreferredWidth(90);
				myPlatyUtilizationTable.getColumnModel().getColumn(1).setPreferredWidth(135);
				myPlatyUtilizationTable.getColumnModel().getColumn(2).setPreferredWidth(150);
				
				setUtilizationTableColsAlignment();
			}
			if (myPlatyCongestionPeriodTable != null) {
				myPlatyCongestionPeriodTable.setModel(myCongestionPeriodTableModel);
				setCongestionPeriodsTableColsAlignment();
			}
			
			if (myPlatyPcktDropPeriodTable != null) {
				myPlatyPcktDropPeriodTable.setModel(myPcktDropPeriodTableModel);
				setPcktDropPeriodTableColsAlignment();
			}
		}
		
		/**
		 * Initialize CC View 
		 */
		private void initializeCCView(PATransportoverTDMData myCCData) {
			// Only an explicit YES shows the YES text; null or any other state shows NO.
			if (myCCData.getCcState() != null && myCCData.getCcState() == CongestionControlState.CONGESTION_CONTROL_STATE_YES) {
	      		getCongestionStateFieldLbl().setText(CongestionControlState.CONGESTION_CONTROL_STATE_YES.getCCStateStr());
	      	} else {
	      		getCongestionStateFieldLbl().setText(CongestionControlState.CONGESTION_CONTROL_STATE_NO.getCCStateStr());
	      	}
			
			if (myCCData.getInternalUplinkCIR() != null)
			{
				getMyPlatyULCIRFieldLabel().setText(myCCData.getInternalUplinkCIR());
			}
			if (myCCData.getInternalDownlinkCIR() != null)
			{
				getMyPlatyDownlinkCIRFieldLbl().setText(myCCData.getInternalDownlinkCIR());
			}
		    
			// The map references are kept in fields because the update methods run inside the
			// runnable read them from there; the two table fills happen only when both the BU and
			// PL maps exist.
			if ((myCCData.getBUThresholdParamMapReference() != null) && (myCCData.getPLThresholdParamMapReference() != null)) {
				
				buThresholdParamMap = myCCData.getBUThresholdParamMapReference();
				plThresholdParamMap = myCCData.getPLThresholdParamMapReference();
				pcktDropPeriodMap = myCCData.getPcktDropPeriodMapReference();
				Runnable runObj = new Runnable() {

				     public void run() 
				     {
				    	 updateUtilizationCongestionTables();
				    	 updatePcktDropPeriodTable();
				     }
				};
				TransmissionUtilities.invokeAndWait(runObj);
			}
		}
		
		
		
		/**
		 * Method updates the weightages for each priority queue. 
		 */
		private void updateSchedulingTable(PATransportoverTDMData mySchedulingData) {
			// Copies the weight of each queue type, in queueType order, into weightageValues. The
			// iterator is only asked hasNext and never advanced, so it acts as a non-empty test,
			// and the index bound of five ends the loop; an empty map changes nothing. A missing
			// weight is logged and its slot keeps the previous value.
			schedulingWeightageMap = mySchedulingData.getSchedulingWeightageMapReference();
			
			Iterator iter = schedulingWeightageMap.keySet().iterator();
			int index = ZERO;
			SchedulingQueueType row1 = null;
			String row2 = EMPTY_STRING;
			while(iter.hasNext() && (index < queueType.length)) {
				
				row1 = queueType[index];
				row2 = schedulingWeightageMap.get(row1);
				
				if (row2 != null) {
					weightageValues[index] = row2;
				} else {
					EMLogger.logError("Unable to update the table with null data");
				}
				index++;
			}
		}
		
		/**
		 * Method updates the DSCP to ML PPP Class mapping table. 
		 */
		private void updatePADSCPTable(PATransportoverTDMData myDSCPMappingData) {
			// For each plane in planeType order, looks up its DSCP class by plane name, stores the
			// class text, then stores the ML/MC PPP class mapped to that class. The iterator only
			// tests that the map is non-empty, and the six planes bound the loop. A plane with no
			// class is logged and keeps both old values; a class with no PPP entry keeps only its
			// third column value.
			dscpClassMap = myDSCPMappingData.getDSCPClassMapReference();
			mcPPPClassMap = myDSCPMappingData.getmcPPPClasMapReference();
			
			if ((dscpClassMap != null) && (mcPPPClassMap != null)) {
			
				Iterator iter = dscpClassMap.keySet().iterator();
				int index = ZERO;
				
				while(iter.hasNext() && (index < planeType.length)) {
					
					String col1 = planeType[index];
					DSCPClassBehaviorType dscpClasstype = dscpClassMap.get(col1);
					if (null != dscpClasstype) {
						String col2 =  dscpClasstype.getDSCPClassBehaviorTypeStr();
						dscpClassAssociations[index] =  col2;
					
						String col3 = mcPPPClassMap.get(dscpClasstype);
						
						if (col3 != null) {
							mcPPPClassValues[index] = col3;
						}
					} else {
						EMLogger.logError("Unable to update the table with null data");
					}
					index++;
				}
			}
		}

		private void updateUtilizationCongestionTables() {
			
			// Fills buParams and plParams by looking up each parameter name in a fixed order. The
			// iterators are never advanced; instead, each loop counts its index up to the map size
			// minus one. With a six-entry BU map the index runs 0 to 5 and fills all six slots; a
			// two-entry map fills slots 0 and 1, and an empty map fills none. A name missing from
			// the map stores null.
			Iterator buMapIter = buThresholdParamMap.keySet().iterator();
			Iterator plMapIter = plThresholdParamMap.keySet().iterator();
			
			int buParamIndex = 0;
			int plParamIndex = 0;
			while (buMapIter.hasNext()) {
				switch (buParamIndex) {
					case 0:
						buParams[buParamIndex] = buThresholdParamMap.get(BUThresholdParams.FIRST_LEVEL_UPLINK_BU.getMyBUParamName());
						break;
						
					case 1: 
						buParams[buParamIndex] = buThresholdParamMap.get(BUThresholdParams.SECOND_LEVEL_UPLINK_BU.getMyBUParamName());
						break;
						
					case 2: 
						buParams[buParamIndex] = buThresholdParamMap.get(BUThresholdParams.FIRST_LEVEL_DOWNLINK_BU.getMyBUParamName());
						break;
						
					case 3:
						buParams[buParamIndex] = buThresholdParamMap.get(BUThresholdParams.SECOND_LEVEL_DOWNLINK_BU.getMyBUParamName());
						break;
						
					case 4:
						buParams[buParamIndex] = buThresholdParamMap.get(BUThresholdParams.DETECTION_TIME.getMyBUParamName());
						break;
						
					case 5:
						buParams[buParamIndex] = buThresholdParamMap.get(BUThresholdParams.CLEARANCE_TIME.getMyBUParamName());
						break;
				}
				
				// Stops after index size - 1, so the number of slots written equals the map size;
				// indices past the last case write nothing.
				if (buParamIndex >= buThresholdParamMap.size()-1) {
					break;
				} else {
					buParamIndex++;	
				}
				
			}
			
			// Same counting pattern for the four PL parameters.
			while (plMapIter.hasNext()) {
				switch (plParamIndex) {
					case 0:
						plParams[plParamIndex] = plThresholdParamMap.get(PLThresholdParams.FIRST_LEVEL_PL.getMyPLParamName());
						break;
						
					case 1:
						plParams[plParamIndex] = plThresholdParamMap.get(PLThresholdParams.SECOND_LEVEL_PL.getMyPLParamName());
						break;
						
					case 2:
						plParams[plParamIndex] = plThresholdParamMap.get(PLThresholdParams.DETECTION_TIME.getMyPLParamName());
						break;
						
					case 3:
						plParams[plParamIndex] = plThresholdParamMap.get(PLThresholdParams.CLEARANCE_TIME.getMyPLParamName());
						break;
				}
				
				if (plParamIndex >= plThresholdParamMap.size()-1) {
					break;
				} else {
					plParamIndex++;	
				}
				
			}
		}
		
		private void updatePcktDropPeriodTable() {
	
			// Same counting pattern, keyed by traffic plane. The map size decides how many of the
			// four slots are written, in M, C, U data and U voice order.
			Iterator pcktMapIter = pcktDropPeriodMap.keySet().iterator();
			int pcktDropPeriodsIndex = 0;
			
			while (pcktMapIter.hasNext()) {
				switch (pcktDropPeriodsIndex) {
					case 0:
						pcktDropPeriods[pcktDropPeriodsIndex] = pcktDropPeriodMap.get(TrafficPlaneType.M_PLANE);
						break;
						
					case 1:
						pcktDropPeriods[pcktDropPeriodsIndex] = pcktDropPeriodMap.get(TrafficPlaneType.C_PLANE);
						break;
						
					case 2:
						pcktDropPeriods[pcktDropPeriodsIndex] = pcktDropPeriodMap.get(TrafficPlaneType.U_PLANE_DATA);
						break;
						
					case 3:
						pcktDropPeriods[pcktDropPeriodsIndex] = pcktDropPeriodMap.get(TrafficPlaneType.U_PLANE_VOICE);
						break;
				}
				
				if (pcktDropPeriodsIndex >= pcktDropPeriodMap.size()-1) {
					break;
				} else {
					pcktDropPeriodsIndex++;	
				}
			}
		}
		
		private TableCellRenderer getCellRightRenderer() {
			// Creates a fresh right-aligned renderer on each call, so each column gets its own
			// instance.
			DefaultTableCellRenderer rightrenderer = new DefaultTableCellRenderer(); 
		    rightrenderer.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
		    return rightrenderer;
		}
		private TableCellRenderer getHeaderRightRenderer(final List<Integer> columnList) {
			// Header renderer that builds a new JLabel for every header cell. It copies
			// foreground, background and font from the table's header, shows an empty string for a
			// null value and uses the look and feel's header cell border. Column reordering is
			// disabled on these tables, so the view column index matched against columnList equals
			// the model index.
			return new DefaultTableCellRenderer() {
			    public Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			        JLabel label = new JLabel();
			        // Setting the General properties off table header.
			        if(table != null)
			        {
			        	JTableHeader header = table.getTableHeader();
				        if(header != null)
				        {
				            label.setForeground(header.getForeground());
				            label.setBackground(header.getBackground());
				            label.setFont(header.getFont());
				         }
			        }
			       
			        label.setText(value == null ? "" : value.toString());
			        label.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			        // The column index is boxed to Integer, so contains compares by value.
			        if(columnList.contains(column)) {
			        	label.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
			        }
			        return label;
			    }
			};
		}
		
		public EMPanel getAbisDelayUDPPortPnl() {
			// Row at y 72 holding the Abis delay UDP port caption and the value label that
			// updateDataView fills.
			if (AbisDelayUDPPortPnl == null) {
				AbisDelayUDPPortPnl = EMPanel.getInstance();
				AbisDelayUDPPortPnl.setLayout(null);
				AbisDelayUDPPortPnl.setSize(new Dimension(340, 25));
				AbisDelayUDPPortPnl.setLocation(new Point(0, 72));
				AbisDelayUDPPortPnl.add(getAbisDelayUDPPortLbl(),null);
				AbisDelayUDPPortPnl.add(getAbisDelayUDPPortValuelbl(),null);
				
			}
			return AbisDelayUDPPortPnl;
		}
		
		public EMLabel getAbisDelayUDPPortLbl()
		{
			if(myAbisDelayPortlbl==null)
			{
				myAbisDelayPortlbl = EMLabel.getInstance();
				myAbisDelayPortlbl.setForeground(EpsilonTheme.getSystemText());
				myAbisDelayPortlbl.setText(getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_DELAY_UDP_PORT));
				myAbisDelayPortlbl.setSize(new Dimension(228, 20));
				myAbisDelayPortlbl.setLocation(new Point(12, 0));
				myAbisDelayPortlbl.setBackground(new Color(230, 230, 230));				
				myAbisDelayPortlbl.setFont(new java.awt.Font("Nokia Sans Wide Regular",java.awt.Font.PLAIN,12));				
			}
			return myAbisDelayPortlbl;
		}

		public EMLabel getAbisDelayUDPPortValuelbl()
		{
			if(myAbisDelayUDPPortValuelbl==null)
			{
				myAbisDelayUDPPortValuelbl = EMLabel.getInstance();
				myAbisDelayUDPPortValuelbl.setFont(EpsilonTheme.getFontA());
				myAbisDelayUDPPortValuelbl.setSize(new Dimension(110, 20));
				myAbisDelayUDPPortValuelbl.setLocation(new Point(207, 0));
				// Starts as Unknown, the same text updateDataView writes when the model has no
				// port.
				myAbisDelayUDPPortValuelbl.setText("Unknown");
			}
			return myAbisDelayUDPPortValuelbl;
		}
		
		public EMLabel getmyMaxTDMPacketSizelbl()
		{
			if(myMaxTDMPacketSizelbl==null)
			{
				myMaxTDMPacketSizelbl = EMLabel.getInstance();	
				myMaxTDMPacketSizelbl.setForeground(EpsilonTheme.getSystemText());
				myMaxTDMPacketSizelbl.setSize(new Dimension(175, 20));				
				myMaxTDMPacketSizelbl.setLocation(new Point(12, 46));				
				myMaxTDMPacketSizelbl.setText(getMessageFromResourceBundle(ResourceBundleType.PA_MAXIMUM_TDM_PACKET_SIZE));
				myMaxTDMPacketSizelbl.setBackground(new Color(230, 230, 230));				
				myMaxTDMPacketSizelbl.setFont(new java.awt.Font("Nokia Sans Wide Regular",java.awt.Font.PLAIN,12));
			}
			return myMaxTDMPacketSizelbl;
		}
		
		public EMLabel getmyMaxTDMPacketSizeUnitlbl()
		{
			if(myMaxTDMPacketSizeUnitlbl==null)
			{
				myMaxTDMPacketSizeUnitlbl = EMLabel.getInstance();	
				myMaxTDMPacketSizeUnitlbl.setForeground(EpsilonTheme.getBlack());
				myMaxTDMPacketSizeUnitlbl.setSize(new Dimension(60, 20));
				myMaxTDMPacketSizeUnitlbl.setLocation(new Point(245, 46));
				myMaxTDMPacketSizeUnitlbl.setText(getMessageFromResourceBundle(ResourceBundleType.PA_MAXIMUM_TDM_PACKET_SIZE_UNIT));
				myMaxTDMPacketSizeUnitlbl.setBackground(new Color(230, 230, 230));				
				myMaxTDMPacketSizeUnitlbl.setFont(EpsilonTheme.getFontA());
			}
			return myMaxTDMPacketSizeUnitlbl;
		}
		public EMTextField getmyMaxTDMPacketSizetxt()
		{
			// Editable packet size field, right aligned. The focus listener and the value document
			// listener are attached at first build, and case 2 of getUpdatedData reads its text.
			if(myMaxTDMPacketSizetxtField==null)
			{
				myMaxTDMPacketSizetxtField = EMTextField.getInstance();
				myMaxTDMPacketSizetxtField.setSize(new Dimension(60, 20));
				myMaxTDMPacketSizetxtField.setLocation(new Point(175, 46));
				myMaxTDMPacketSizetxtField.setFont(EpsilonTheme.getFontA());				
				myMaxTDMPacketSizetxtField.setAlignmentX((float) 0);
				myMaxTDMPacketSizetxtField.setHorizontalAlignment(DefaultTableCellRenderer.RIGHT);
				myMaxTDMPacketSizetxtField.addFocusListener(tdmListener);
				myMaxTDMPacketSizetxtField.getDocument().addDocumentListener(tdmDocListener);
			}
			return myMaxTDMPacketSizetxtField;
		}
		public EMLabel getmyMaxTdmPacketErrorIcon() {
			if (myMaxTdmPacketErrorIcon == null) {
				myMaxTdmPacketErrorIcon = EMLabel.getInstance();
				myMaxTdmPacketErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
				myMaxTdmPacketErrorIcon.setSize(new Dimension(20, 20));
				myMaxTdmPacketErrorIcon.setLocation(new Point(282, 46));
				myMaxTdmPacketErrorIcon.setVisible(false);
			}
	        return myMaxTdmPacketErrorIcon;
		}
		
		/**
		 * Second error icon, at y 395 to the left of the message label, hidden at first.
		 */
		public EMLabel getmyMaxTDMPktErrorIcon() {
			if (myMaxTDMPktErrorIcon == null) {
				myMaxTDMPktErrorIcon = EMLabel.getInstance();
				myMaxTDMPktErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
				myMaxTDMPktErrorIcon.setSize(new Dimension(20, 20));
				myMaxTDMPktErrorIcon.setLocation(new Point(12, 395));
				myMaxTDMPktErrorIcon.setVisible(false);
			}
	        return myMaxTDMPktErrorIcon;
		}
		
		public EMLabel getmyMaxTDMPktErrorMsgLbl() {
			// Message label below the online panel; it is visible from the start but holds no
			// text.
			if (myMaxTDMPktErrorMsgLbl == null) {
				myMaxTDMPktErrorMsgLbl = EMLabel.getInstance();
				myMaxTDMPktErrorMsgLbl.setLocation(new Point(35, 380));
			    myMaxTDMPktErrorMsgLbl.setFont(EpsilonTheme.getFontA());
				myMaxTDMPktErrorMsgLbl.setForeground(EpsilonTheme.getErrorField());
				myMaxTDMPktErrorMsgLbl.setSize(new Dimension(435, 50));
				myMaxTDMPktErrorMsgLbl.setText("");
				myMaxTDMPktErrorMsgLbl.setVisible(true);
			}
	        return myMaxTDMPktErrorMsgLbl;
		}
		/**
		 * Handles validation results that arrive through the model notification.
		 */
		private void updateDataValidityView(final ValidationResults results) {
			actionHandler.takeValidationAction(results);
		}
		/**
		 * Public route for validation results tied to a focus gain, handled by a separate handler
		 * method.
		 */
		public void updateContextChangeInDataValidityView(final ValidationResults results){
			actionHandler.takeValidationActionForFocusGain(results);
		}
		public void registerTDMDocListener() {
			// Re-attaches the value listener after a refresh. If the field was never built, a bare
			// field is created here without the location, size and listeners that
			// getmyMaxTDMPacketSizetxt would give it. A later call to that getter then returns
			// this bare field.
			if (myMaxTDMPacketSizetxtField == null) {
				myMaxTDMPacketSizetxtField = EMTextField.getInstance();
			}
			myMaxTDMPacketSizetxtField.addDocumentListener(tdmDocListener);
		}
		public void removeTDMDocListener() {
			// Does nothing if the field does not exist yet.
			if (myMaxTDMPacketSizetxtField != null) {
				myMaxTDMPacketSizetxtField.removeDocumentListener(tdmDocListener);
			}
		}
		private EMScrollPane getMyPlatyShapingSchedulingScrollPane() {
			// The vertical scroll bar appears only when the tab is shorter than the shaping
			// panel's preferred height of 435 pixels.
			if(myPlatyShapingSchedulingScrollPane==null){
				myPlatyShapingSchedulingScrollPane=EMScrollPane.getInstance();
				myPlatyShapingSchedulingScrollPane.setPreferredSize(new Dimension(512,470));
				myPlatyShapingSchedulingScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				myPlatyShapingSchedulingScrollPane.setViewportView(getMyPlatyPAoTDMUIPanel());
			}
			return myPlatyShapingSchedulingScrollPane;
		}
	}
