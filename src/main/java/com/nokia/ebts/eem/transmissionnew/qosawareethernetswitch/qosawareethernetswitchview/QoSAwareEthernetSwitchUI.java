/*
 * Builds the Swing panel for the QoS-aware Ethernet switch settings. It holds an enable check box,
 * a traffic classification rule selector, three tabbed tables (Vlan_ID, pBits, DSCP) that map
 * values to traffic classes, two license buttons, an error label and a Send/Fetch button row. Each
 * component is created lazily by its getter on first request and reused afterwards. Because the
 * tables read their model fields when they are built, the three table models must be set before
 * register or initializeUI first builds them. A controller passed to register receives the UI
 * events; the Send button's enabled state combines the caller's status with the user's access
 * level, and the button row's visibility follows the EM state.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller.QoSAwareEthernetSwitchUIListener;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.DSCPTableModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.PBitsTableModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.VlanIdTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class QoSAwareEthernetSwitchUI extends EMPanel{

	/**
	 * Supplies resource-bundle text for labels and the user's access level for the Send button;
	 * the no-argument constructor creates one bound to this panel.
	 */
	private QoSAwareEthernetSwitchUIBuilder builder = null;

	/**
	 * Table models are only stored by their setters and read once, when the matching table is
	 * first built; setting one after that does not reach the table.
	 */
	private VlanIdTableModel vlanIdTableModel = null;
	private PBitsTableModel pBitsTableModel = null;
	private DSCPTableModel dscpTableModel = null;
	/**
	 * Starts as OFFLINE, so initializeForTransmission hides the button row unless setEMState has
	 * reported an online state first.
	 */
	private EMState emState = EMState.OFFLINE;

	private EMPanel componentPanel = null;
	private EMPanel qosAwareEthernetSwitchPanel = null;
	private EMPanel qosButtonPanel = null;
	private EMButton qosSendButton = null;
	private EMButton qosFetchButton = null;
	private EMLabel qosAwareEthernetSwitchHeadingLabel = null;
	private EMCheckBox qosAwareEthernetSwitchCheckBox = null;
	private EMLabel trafficClassificationRuleLabel = null;
	private EMComboBoxEDT trafficClassificationRuleTypeComboBox = null;
	private EMLabel trafficClassMappingLabel = null;
	private EMPanel tabPanel;
	private EMLabel errorLabel = null;
	private EMTabbedPane trafficClassMappingTabbedPane = null;
	private EMPanel vlanIdPanel = null;
	private EMScrollPane vlanIdScrollPane = null;
	private EMTable vlanIdTable;
	private EMPanel pBitsPanel = null;
	private EMScrollPane pBitsScrollPane = null;
	private EMTable pBitsTable;
	private EMPanel dscpPanel = null;
	private EMScrollPane dscpScrollPane = null;
	private EMTable dscpTable;
	private EMComboBoxEDT trafficClassForVlanIdComboBox = null; 
	private EMComboBoxEDT trafficClassForPBitAndDSCPComboBox = null; 
	private EMTextField uneditableTextField = null;
	private EMButton licenseCtrlBtn  = null;
	private EMButton myLicWarnBtn;

	/**
	 * Maps UI component codes to licensed features so setApplyAllButtonState can ask the builder
	 * for the user's access level.
	 */
	private QoSUIComponentToUALCFeatureMapHandler myUALCHandler; 


	/**
	 * Static and shared by all renderers and panels; each render call rewrites it from
	 * QoSAwareEthernetSwitchConstants before comparing.
	 */
	private static int MAX_TRAFFIC_RANGE = 0;

	/**
	 * The rule combo box lists DSCP, Vlan_ID and pBits in this order, so index 0 selected at
	 * creation is DSCP, while the tabs appear in the order Vlan_ID, pBits, DSCP.
	 */
	private String[] trafficClassificationRuleModel ={QoSAwareEthernetSwitchComponentEnum.DSCP.toString(),QoSAwareEthernetSwitchComponentEnum.Vlan_ID.toString(),QoSAwareEthernetSwitchComponentEnum.pBits.toString()};
	/**
	 * Both traffic class arrays stay null until initialiseTrafficModel runs, and the traffic class
	 * combo boxes copy them into their models when first built.
	 */
	private String[] trafficClassForVlanIdComboBoxModel = null;
	private String[] trafficClassForPBitAndDSCPComboBoxModel = null;

	public QoSAwareEthernetSwitchUI(){
		builder = new QoSAwareEthernetSwitchUIBuilder();
		myUALCHandler = new QoSUIComponentToUALCFeatureMapHandler();
		// Runs before any getter, so the traffic class combo boxes never see a null array.
		initialiseTrafficModel();
	}
	/**
	 * Chooses the traffic class choices by node type: with isGF or isFC the pBits/DSCP list has
	 * six entries (STRING_0 to STRING_5), otherwise four (STRING_0 to STRING_3).
	 */
	private void initialiseTrafficModel() {
		if(BTSName.isGF() || BTSName.isFC()){
			trafficClassForPBitAndDSCPComboBoxModel = new String[]{TrafficClassComponentEnum.STRING_0.toString(),TrafficClassComponentEnum.STRING_1.toString(),TrafficClassComponentEnum.STRING_2.toString(), TrafficClassComponentEnum.STRING_3.toString(),TrafficClassComponentEnum.STRING_4.toString(),TrafficClassComponentEnum.STRING_5.toString() };
		}else{     
			trafficClassForPBitAndDSCPComboBoxModel =	new String[]{TrafficClassComponentEnum.STRING_0.toString(),TrafficClassComponentEnum.STRING_1.toString(),TrafficClassComponentEnum.STRING_2.toString(), TrafficClassComponentEnum.STRING_3.toString()};
		}
		// The Vlan_ID list is the same list with EMPTY_SPACE_STRING placed first, so it has seven
		// entries with isGF or isFC and five otherwise, and the Vlan_ID editor offers a blank
		// choice ahead of the classes.
		if(BTSName.isGF() || BTSName.isFC()){
			trafficClassForVlanIdComboBoxModel =  new String[]{QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING,TrafficClassComponentEnum.STRING_0.toString(),TrafficClassComponentEnum.STRING_1.toString(),TrafficClassComponentEnum.STRING_2.toString(), TrafficClassComponentEnum.STRING_3.toString(),TrafficClassComponentEnum.STRING_4.toString(),TrafficClassComponentEnum.STRING_5.toString()};
		}else{
			trafficClassForVlanIdComboBoxModel =  new String[]{QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING,TrafficClassComponentEnum.STRING_0.toString(),TrafficClassComponentEnum.STRING_1.toString(),TrafficClassComponentEnum.STRING_2.toString(), TrafficClassComponentEnum.STRING_3.toString()};
		}
	}
	/**
	 * Like the no-argument constructor, this one calls initialiseTrafficModel, so both traffic
	 * class arrays are filled before the traffic class combo boxes read them.
	 */
	public QoSAwareEthernetSwitchUI(QoSAwareEthernetSwitchUIBuilder builder){
		// The given builder is used for every label text and access level lookup; the access
		// handler reads it through the outer instance only when asked, not at construction.
		this.builder = builder;
		myUALCHandler = new QoSUIComponentToUALCFeatureMapHandler();
		initialiseTrafficModel();
	}

	/**
	 * Registers the controller for listening the UI.
	 * @param controller
	 */
	public void  register(QoSAwareEthernetSwitchUIListener controller){
		// Each getter here creates its component if needed, so register also builds the tables;
		// their models must already be set, since JTable rejects a null model. Swing keeps
		// duplicate listeners, so calling register twice delivers each event twice to the
		// controller.
		getQoSAwareEthernetSwitchCheckBox().addMouseListener(controller); 
		getQoSAwareEthernetSwitchCheckBox().addActionListener(controller); 
		getTrafficClassificationRuleTypeComboBox().addMouseListener(controller); 
		getTrafficClassificationRuleTypeComboBox().addItemListener(controller); 
		getLicenseCtrlBtn().addActionListener(controller);
		getLicWarningBtn().addActionListener(controller);
		// The controller gets focus and mouse events on the tables and on both traffic class
		// editors, in addition to the focus listeners the table getters install themselves.
		getVlanIdTable().addFocusListener(controller);
		getPBitsTable().addFocusListener(controller);
		getDSCPTable().addFocusListener(controller);
		getVlanIdTable().addMouseListener(controller);
		getPBitsTable().addMouseListener(controller);
		getDSCPTable().addMouseListener(controller);
		getTrafficClassForVlanIdComboBox().addFocusListener(controller);
		getTrafficClassForVlanIdComboBox().addMouseListener(controller);
		getTrafficClassForPBitAndDSCPComboBox().addFocusListener(controller);
		getTrafficClassForPBitAndDSCPComboBox().addMouseListener(controller);
		getQoSFetchButton().addActionListener(controller);
		getQoSSendButton().addActionListener(controller);
	}

	/**
	 * The form goes in the NORTH region and the Send/Fetch row in SOUTH; building the form panel
	 * builds the whole component tree below it.
	 */
	public void initializeUI(){
		BorderLayout borderLayout = new BorderLayout();
		setLayout(borderLayout); 		
		add(getComponentPanel(), BorderLayout.NORTH);
		add(getQoSButtonPanel(), BorderLayout.SOUTH);
	}
	private EMPanel getComponentPanel(){
		if(componentPanel == null){
			componentPanel =   EMPanel.getInstance();
			// A left-aligned FlowLayout keeps the form at its preferred size against the left edge
			// instead of stretching it across the NORTH region.
			FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
			componentPanel.setLayout(flowLayout);
			componentPanel.add(getQoSAwareEthernetSwitchComponentsPanel(), 0);
		}
		return componentPanel;
	}
	private EMPanel getQoSButtonPanel(){
		if(qosButtonPanel == null){
			qosButtonPanel =   EMPanel.getInstance();
			// Minimum, maximum and preferred sizes are all 512 by 46, so the button row keeps that
			// size whatever the layout offers.
			qosButtonPanel.setMinimumSize(new Dimension(512, 46));
			qosButtonPanel.setMaximumSize(new Dimension(512, 46));
			qosButtonPanel.setPreferredSize(new Dimension(512, 46));
			EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
			myRowAlignLayout.setHMargin(18);
			qosButtonPanel.setLayout(myRowAlignLayout);

			qosButtonPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			qosButtonPanel.setVisible(true);
			// Send is added before Fetch; where each ends up is decided by EMRowAlignLayout, which
			// receives the BorderLayout constants as constraints.
			qosButtonPanel.add(getQoSSendButton(), BorderLayout.EAST);
			qosButtonPanel.add(getQoSFetchButton(), BorderLayout.WEST);
		}
		return qosButtonPanel;
	}
	public EMButton getQoSSendButton(){
		if(qosSendButton == null){
			qosSendButton = EMButton.getInstance();
			// Send takes its text from TransmissionUtilities while Fetch takes its text from the
			// builder; both set the action command and name from the enum so the controller can
			// tell the two events apart.
			qosSendButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_BTN_NEW));
			qosSendButton.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.NODE_SEND_LABEL));
			qosSendButton.setActionCommand(QoSAwareEthernetSwitchComponentEnum.QoS_Send.toString());
			qosSendButton.setName(QoSAwareEthernetSwitchComponentEnum.QoS_Send.toString());
		}
		return qosSendButton;
	}
	public EMButton getQoSFetchButton(){
		if(qosFetchButton == null){
			qosFetchButton = EMButton.getInstance();
			qosFetchButton.setText(builder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
			qosFetchButton.setToolTipText(builder.getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_SECURITY_FETCH_BTN_TIP));
			qosFetchButton.setActionCommand(QoSAwareEthernetSwitchComponentEnum.QoS_Fetch.toString());
			qosFetchButton.setName(QoSAwareEthernetSwitchComponentEnum.QoS_Fetch.toString());
		}
		return qosFetchButton;
	}
	private EMPanel getQoSAwareEthernetSwitchComponentsPanel() {
		if(qosAwareEthernetSwitchPanel == null){
			qosAwareEthernetSwitchPanel =   EMPanel.getInstance();
			qosAwareEthernetSwitchPanel.setLayout(new GridBagLayout());
			// The form is a two-column grid: heading at row 0, check box at row 1, rule label and
			// rule combo box side by side at row 2, mapping label at row 3, the tab panel at row 4
			// and the error label at row 5, all anchored north-west.
			GridBagConstraints gridBagConstraints0 = getGridbagConstraint(new Insets(6, 6, 6, 0),0, 0, GridBagConstraints.NORTHWEST);
			GridBagConstraints gridBagConstraints1= getGridbagConstraint(new Insets(0, 14, 6, 0), 0, 1, GridBagConstraints.NORTHWEST);
			GridBagConstraints gridBagConstraints2 = getGridbagConstraint(new Insets(0, 17, 6, 0), 0, 2, GridBagConstraints.NORTHWEST);
			GridBagConstraints gridBagConstraints3 = getGridbagConstraint(new Insets(0, 12, 6, 0), 1, 2, GridBagConstraints.NORTHWEST);
			GridBagConstraints gridBagConstraints4 = getGridbagConstraint(new Insets(0, 6, 6, 0), 0, 3, GridBagConstraints.NORTHWEST);
			GridBagConstraints gridBagConstraints5 = getGridbagConstraint(new Insets(0, 14, 12, 0), 0, 4, GridBagConstraints.NORTHWEST);
			// The tab panel and error label span both columns so they are not squeezed into the
			// label column.
			gridBagConstraints5.gridwidth = 2;
			GridBagConstraints gridBagConstraints6 = getGridbagConstraint(new Insets(0, 14, 12, 0), 0, 5, GridBagConstraints.NORTHWEST);
			gridBagConstraints6.gridwidth = 2;
			// Both license buttons share cell (1,0) pushed right by a 200 pixel left inset; the
			// warning button starts hidden, and setLicCtrlVisibility and setLicWarnVisibility
			// choose which one shows.
			GridBagConstraints gridBagConstraints7 = getGridbagConstraint(new Insets(0, 200, 6, 0), 1, 0, GridBagConstraints.NORTHWEST);
			// This sets the height on the error label's constraints, so the error label spans two
			// rows as well as two columns.
			gridBagConstraints6.gridheight = 2;


			qosAwareEthernetSwitchPanel.add(getQoSAwareEthernetSwitchHeadingLabel(), gridBagConstraints0);
			qosAwareEthernetSwitchPanel.add(getLicenseCtrlBtn(), gridBagConstraints7);
			qosAwareEthernetSwitchPanel.add(getLicWarningBtn(), gridBagConstraints7);
			qosAwareEthernetSwitchPanel.add(getQoSAwareEthernetSwitchCheckBox(), gridBagConstraints1);
			qosAwareEthernetSwitchPanel.add(getTrafficClassificationRuleLabel(), gridBagConstraints2);
			qosAwareEthernetSwitchPanel.add(getTrafficClassificationRuleTypeComboBox(), gridBagConstraints3);
			qosAwareEthernetSwitchPanel.add(getTrafficClassMappingLabel(), gridBagConstraints4);
			qosAwareEthernetSwitchPanel.add(getTabPanel(), gridBagConstraints5);
			qosAwareEthernetSwitchPanel.add(getErrorLabel(), gridBagConstraints6);
		}
		return qosAwareEthernetSwitchPanel;
	}

	/**
	 * Fills only insets, grid position and anchor; gridwidth, gridheight, fill and weights keep
	 * the GridBagConstraints defaults (1, 1, NONE, 0), and callers change width or height
	 * afterwards when needed.
	 */
	private GridBagConstraints getGridbagConstraint(Insets insets, int gridx, int gridy, int anchor) {
		GridBagConstraints gridBagConstraint = new GridBagConstraints();
		gridBagConstraint.insets = insets;
		gridBagConstraint.gridx = gridx;
		gridBagConstraint.gridy = gridy;
		gridBagConstraint.anchor = anchor;			
		return gridBagConstraint;
	}

	private EMLabel getQoSAwareEthernetSwitchHeadingLabel(){
		if(qosAwareEthernetSwitchHeadingLabel == null){
			qosAwareEthernetSwitchHeadingLabel = EMLabel.getInstance();
			qosAwareEthernetSwitchHeadingLabel.setText(builder.getMessageFromResourceBundle(ResourceBundleType.QOS_AWARE_ETHERNET_SWITCH));
			qosAwareEthernetSwitchHeadingLabel.setName("QOS_AWARE_ETHERNET_SWITCH");
			qosAwareEthernetSwitchHeadingLabel.setFont(EpsilonTheme.getFontC());
			qosAwareEthernetSwitchHeadingLabel.setForeground(EpsilonTheme.getSystemText());
		}
		return qosAwareEthernetSwitchHeadingLabel;
	}

	private EMButton getLicenseCtrlBtn() {
		if (licenseCtrlBtn == null) {
			licenseCtrlBtn = EMButton.getInstance();
			licenseCtrlBtn.setMinimumSize(new Dimension(33, 33));
			licenseCtrlBtn.setMaximumSize(new Dimension(33, 33));
			licenseCtrlBtn.setPreferredSize(new Dimension(33, 33));
			licenseCtrlBtn.setName(QoSAwareEthernetSwitchComponentEnum.LICENCE_CONTROLLED_BTN.getQoSString());
			licenseCtrlBtn.setIcon(new EMImageIcon(ImagesPath.TRS_LICENSING_IMG));
		}
		return licenseCtrlBtn;
	}

	private EMButton getLicWarningBtn() {
		if (myLicWarnBtn == null) {
			myLicWarnBtn = new EMButton();
			myLicWarnBtn.setMinimumSize(new Dimension(33, 33));
			myLicWarnBtn.setMaximumSize(new Dimension(33, 33));
			myLicWarnBtn.setPreferredSize(new Dimension(33, 33));
			myLicWarnBtn.setIcon(new EMImageIcon(ImagesPath.LICENCE_WARNING_IMG));
			myLicWarnBtn.setName(QoSAwareEthernetSwitchComponentEnum.LICENCE_WARNING_BTN.getQoSString());
			myLicWarnBtn.setVisible(false);
		}
		return myLicWarnBtn;
	}

	public  EMCheckBox getQoSAwareEthernetSwitchCheckBox(){
		if(qosAwareEthernetSwitchCheckBox == null){
			qosAwareEthernetSwitchCheckBox = EMCheckBox.getInstance();
			qosAwareEthernetSwitchCheckBox.setText(builder.getMessageFromResourceBundle(ResourceBundleType.QoS_CHECK_BOX_LABEL));
			qosAwareEthernetSwitchCheckBox.setName("QoS_CHECK_BOX_LABEL");
			qosAwareEthernetSwitchCheckBox.setFont(EpsilonTheme.getFontA());
			qosAwareEthernetSwitchCheckBox.setForeground(EpsilonTheme.getSystemText());
			// This second setName replaces the one set above, so the check box's component name is
			// the QoS_State text.
			qosAwareEthernetSwitchCheckBox.setName(QoSAwareEthernetSwitchComponentEnum.QoS_State.toString());
		}
		return qosAwareEthernetSwitchCheckBox;
	}
	private EMLabel getTrafficClassificationRuleLabel(){
		if(trafficClassificationRuleLabel == null){
			trafficClassificationRuleLabel = EMLabel.getInstance();
			trafficClassificationRuleLabel.setText(builder.getMessageFromResourceBundle(ResourceBundleType.QoS_TRAFFIC_CLASSIFICATION_RULE_LABEL));
			trafficClassificationRuleLabel.setFont(EpsilonTheme.getFontA());
			trafficClassificationRuleLabel.setForeground(EpsilonTheme.getSystemText());
		}
		return trafficClassificationRuleLabel;
	}

	public  EMComboBoxEDT getTrafficClassificationRuleTypeComboBox(){
		if(trafficClassificationRuleTypeComboBox == null){
			trafficClassificationRuleTypeComboBox = EMComboBoxEDT.getInstance();
			// The model is built from trafficClassificationRuleModel, so the combo box lists the
			// three rule types and nothing else.
			trafficClassificationRuleTypeComboBox.setModel(new DefaultComboBoxModel<>(trafficClassificationRuleModel));           
			trafficClassificationRuleTypeComboBox.setPreferredSize(new Dimension(70, 20));
			trafficClassificationRuleTypeComboBox.setMaximumSize(new Dimension(70, 20));
			trafficClassificationRuleTypeComboBox.setMinimumSize(new Dimension(70, 20));
			trafficClassificationRuleTypeComboBox.setName(QoSAwareEthernetSwitchComponentEnum.Traffic_Classification_Rule.toString());
			trafficClassificationRuleTypeComboBox.setEmptyItem(QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING);
			// Selecting index 0 here makes DSCP the initial rule before any value is loaded.
			trafficClassificationRuleTypeComboBox.setSelectedIndex(0);
		}
		return trafficClassificationRuleTypeComboBox;
	}

	public void setMandatoryTrafficRule(boolean status){
		getTrafficClassificationRuleTypeComboBox().setMandatoryEntry(status);
	}

	private EMLabel getTrafficClassMappingLabel(){
		if(trafficClassMappingLabel == null){
			trafficClassMappingLabel = EMLabel.getInstance();
			trafficClassMappingLabel.setText(builder.getMessageFromResourceBundle(ResourceBundleType.QoS_TRAFFIC_CLASS_MAPPING_LABEL));
			trafficClassMappingLabel.setFont(EpsilonTheme.getFontC());
			trafficClassMappingLabel.setForeground(EpsilonTheme.getBlack());
		}
		return trafficClassMappingLabel;
	}
	private EMPanel getTabPanel(){
		if(tabPanel == null){
			tabPanel = EMPanel.getInstance();
			FlowLayout tabPanelLayout = new FlowLayout(FlowLayout.LEFT);
			// The 250 by 280 panel leaves room around the 217 by 275 tabbed pane it holds.
			tabPanel.setPreferredSize(new Dimension(250, 280));
			tabPanel.setLayout(tabPanelLayout);
			tabPanel.add(getTrafficClassMappingTabbedPane(), 0);
		}
		return tabPanel;
	}

	public EMTabbedPane getTrafficClassMappingTabbedPane(){
		if(trafficClassMappingTabbedPane == null){
			trafficClassMappingTabbedPane =  EMTabbedPane.getInstance();
			trafficClassMappingTabbedPane.setPreferredSize(new Dimension(217, 275));
			trafficClassMappingTabbedPane.setFont(EpsilonTheme.getFontA());
			// The tab titles come from the enum text, the same strings used as the tables' names
			// and as the rule combo box items.
			trafficClassMappingTabbedPane.addTab(QoSAwareEthernetSwitchComponentEnum.Vlan_ID.toString(), new EMImageIcon(""), getVlanIdTrafficClassMappingPanel());
			trafficClassMappingTabbedPane.addTab(QoSAwareEthernetSwitchComponentEnum.pBits.toString(), new EMImageIcon(""), getPBitsTrafficClassMappingPanel());
			trafficClassMappingTabbedPane.addTab(QoSAwareEthernetSwitchComponentEnum.DSCP.toString(), new EMImageIcon(""), getDSCPTrafficClassMappingPanel());
		}
		return trafficClassMappingTabbedPane;
	}
	
	
	private EMPanel getVlanIdTrafficClassMappingPanel(){
		if(vlanIdPanel == null ){
			vlanIdPanel = EMPanel.getInstance();
			FlowLayout vlanIdPanelLayout =  new FlowLayout(FlowLayout.LEFT);
			vlanIdPanel.setLayout(vlanIdPanelLayout);
			GridBagLayout containerPanelLayout = new GridBagLayout();
			EMPanel containerPanel = EMPanel.getInstance();
			containerPanel.setLayout(containerPanelLayout);
			// The scroll pane sits at grid cell (0,0) spanning one column and eight rows, with no
			// fill and zero weights, so it keeps its own 180 pixel wide size inside the tab.
			containerPanel.add(getVlanIdScrollPane(), new GridBagConstraints(0, 0, 1, 8, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets(2, 12, 12, 0), 0, 0));
			vlanIdPanel.add(containerPanel, 0);
		}
		return vlanIdPanel;
	}
	private EMScrollPane getVlanIdScrollPane(){
		if(vlanIdScrollPane == null){
			vlanIdScrollPane  = EMScrollPane.getInstance();
			vlanIdScrollPane.setMinimumSize(new Dimension(180, 235));
			vlanIdScrollPane.setMaximumSize(new Dimension(180, 235));
			vlanIdScrollPane.setPreferredSize(new Dimension(180, 235));
			vlanIdScrollPane.setViewportView(getVlanIdTable());
		}
		return vlanIdScrollPane;
	}

	private EMTable getVlanIdTable(){
		if(vlanIdTable ==null){
			vlanIdTable = EMTable.getInstance();
			vlanIdTable.setSurrendersFocusOnKeystroke(true);
			vlanIdTable.setName(QoSAwareEthernetSwitchComponentEnum.Vlan_ID.toString());
			// JTable throws IllegalArgumentException for a null model, so setVlanIdTableModel must
			// have been called before this getter first runs.
			vlanIdTable.setModel(vlanIdTableModel);
			vlanIdTable.setEditingColumn(0);
			vlanIdTable.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);
			// The second call overrides the first, so the table uses
			// AUTO_RESIZE_SUBSEQUENT_COLUMNS.
			vlanIdTable.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			vlanIdTable.setFont(EpsilonTheme.getFontA());
			vlanIdTable.setRowSelectionAllowed(false);
			vlanIdTable.setColumnSelectionAllowed(false);
			vlanIdTable.setShowHorizontalLines(false); 
			vlanIdTable.setShowVerticalLines(false); 
			vlanIdTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			vlanIdTable.setShowGrid(false);
			vlanIdTable.setRowHeight(20);
			// Column reordering is turned off, which keeps view column indexes equal to model
			// column indexes; the cell editors below and the renderer's col check rely on that.
			vlanIdTable.getTableHeader().setReorderingAllowed(false);
			vlanIdTable.getTableHeader().setResizingAllowed(false);
			vlanIdTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			vlanIdTable.getTableHeader().setForeground(new Color(0, 0, 102));
			// setClickCountToStart(1) makes a single click open the combo box editor for the
			// traffic class cell.
			DefaultCellEditor celEditorVlanIdTrafficClassCol = new DefaultCellEditor(getTrafficClassForVlanIdComboBox());
			celEditorVlanIdTrafficClassCol.setClickCountToStart(1);
			// getColumn(0) and getColumn(1) need a model with at least two columns; with fewer the
			// column model throws an index exception.
			TableColumn vlanIdCol = vlanIdTable.getColumnModel().getColumn(0);
			// Column 0 is edited through a SpinnerEditor built with 1 and 4094, the usable 802.1Q
			// VLAN ID range.
			vlanIdCol.setCellEditor(new SpinnerEditor(1, 4094));
			TableColumn trafficClassCol = vlanIdTable.getColumnModel().getColumn(1);
			trafficClassCol.setCellEditor(celEditorVlanIdTrafficClassCol);
			// This table focus listener is installed once when the table is built, apart from the
			// controller's focus listener added in register.
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(vlanIdTable);
			vlanIdTable.addFocusListener(focusListener);	
		}
		return vlanIdTable;
	}

	/**
	 * One read-only text field is created and then used as the column 0 editor of both the pBits
	 * and the DSCP tables.
	 */
	private EMTextField getUneditableTextField(){
		if(uneditableTextField == null){
			uneditableTextField = EMTextField.getInstance();
			uneditableTextField.setEditable(false);
		}
		return uneditableTextField;
	}
	private EMComboBoxEDT getTrafficClassForVlanIdComboBox(){
		if(trafficClassForVlanIdComboBox == null){
			trafficClassForVlanIdComboBox = EMComboBoxEDT.getInstance();
			// The combo box copies trafficClassForVlanIdComboBoxModel at creation, so the array
			// must already be filled by initialiseTrafficModel.
			trafficClassForVlanIdComboBox.setModel(new DefaultComboBoxModel<>(trafficClassForVlanIdComboBoxModel));
			trafficClassForVlanIdComboBox.setName(QoSAwareEthernetSwitchComponentEnum.Traffic_class.toString());
		}
		return trafficClassForVlanIdComboBox;
	}
	/**
	 * The same combo box instance backs the traffic class editor of both the pBits and the DSCP
	 * tables; both carry the name Traffic_class, as the Vlan_ID editor does.
	 */
	private EMComboBoxEDT getTrafficClassForPBitAndDSCPComboBox(){
		if(trafficClassForPBitAndDSCPComboBox == null){
			trafficClassForPBitAndDSCPComboBox = EMComboBoxEDT.getInstance();
			trafficClassForPBitAndDSCPComboBox.setModel(new DefaultComboBoxModel<>(trafficClassForPBitAndDSCPComboBoxModel));
			trafficClassForPBitAndDSCPComboBox.setName(QoSAwareEthernetSwitchComponentEnum.Traffic_class.toString());
		}
		return trafficClassForPBitAndDSCPComboBox;
	}
	

	/**
	 * Returns the label which is used to show errors.
	 * @return errorLabel
	 */
	public EMLabel getErrorLabel(){
		if(errorLabel == null){
			errorLabel = EMLabel.getInstance();
			errorLabel.setFont(EpsilonTheme.getFontA());
			errorLabel.setForeground(EpsilonTheme.getErrorField());
			errorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			// The label starts hidden; callers set its text and make it visible when there is an
			// error to show.
			errorLabel.setVisible(false);
		}
		return errorLabel;
	}

	private EMPanel getPBitsTrafficClassMappingPanel(){
		if(pBitsPanel == null ){
			pBitsPanel = EMPanel.getInstance();
			FlowLayout pBitsPanelLayout =  new FlowLayout(FlowLayout.LEFT);
			pBitsPanel.setLayout(pBitsPanelLayout);
			GridBagLayout containerPanelLayout = new GridBagLayout();
			EMPanel containerPanel = EMPanel.getInstance();
			containerPanel.setLayout(containerPanelLayout);
			containerPanel.add(getpBitsScrollPane(), new GridBagConstraints(0, 0, 1, 8, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets(2, 12, 12, 0), 0, 0));
			pBitsPanel.add(containerPanel, 0);
		}
		return pBitsPanel;
	}
	private EMScrollPane getpBitsScrollPane() {
		if(pBitsScrollPane == null){
			pBitsScrollPane = EMScrollPane.getInstance();
			// Minimum, maximum and preferred sizes are all 180 by 191, shorter than the 180 by 235
			// used for the Vlan_ID and DSCP scroll panes.
			pBitsScrollPane.setMinimumSize(new Dimension(180, 191));
			pBitsScrollPane.setMaximumSize(new Dimension(180, 191));
			pBitsScrollPane.setPreferredSize(new Dimension(180, 191));
			pBitsScrollPane.setViewportView(getPBitsTable());
		}
		return pBitsScrollPane;
	}

	private EMTable getPBitsTable(){
		if(pBitsTable ==null){
			pBitsTable = EMTable.getInstance();
			pBitsTable.setSurrendersFocusOnKeystroke(true);
			pBitsTable.setName(QoSAwareEthernetSwitchComponentEnum.pBits.toString());
			// As with the Vlan_ID table, setpBitsTableModel must run before this first call or
			// JTable rejects the null model.
			pBitsTable.setModel(pBitsTableModel);
			pBitsTable.setEditingColumn(0);
			pBitsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);
			pBitsTable.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			pBitsTable.setFont(EpsilonTheme.getFontA());
			pBitsTable.setRowSelectionAllowed(false);
			pBitsTable.setColumnSelectionAllowed(false);
			pBitsTable.setShowHorizontalLines(false); 
			pBitsTable.setShowVerticalLines(false); 
			pBitsTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			pBitsTable.setShowGrid(false);
			pBitsTable.setRowHeight(20);
			pBitsTable.getTableHeader().setReorderingAllowed(false);
			pBitsTable.getTableHeader().setResizingAllowed(false);
			pBitsTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			pBitsTable.getTableHeader().setForeground(new Color(0, 0, 102));
			// Column 0 uses the shared non-editable text field, so clicking a pBits value opens an
			// editor that cannot change the text.
			DefaultCellEditor celEditorPBitValueCol = new DefaultCellEditor(getUneditableTextField());
			celEditorPBitValueCol.setClickCountToStart(1);
			DefaultCellEditor celEditorpBitsTrafficClassCol = new DefaultCellEditor(getTrafficClassForPBitAndDSCPComboBox());
			celEditorpBitsTrafficClassCol.setClickCountToStart(1);
			TableColumn pBitsCol = pBitsTable.getColumnModel().getColumn(0);
			pBitsCol.setCellEditor(celEditorPBitValueCol);
			TableColumn trafficClassCol = pBitsTable.getColumnModel().getColumn(1);
			trafficClassCol.setCellEditor(celEditorpBitsTrafficClassCol);
			// Only the pBits and DSCP traffic class columns use TrafficCellRenderer; the Vlan_ID
			// table keeps the default renderer.
			trafficClassCol.setCellRenderer(new TrafficCellRenderer());
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(pBitsTable);
			pBitsTable.addFocusListener(focusListener);	
		}
		return pBitsTable;
	}

	private EMPanel getDSCPTrafficClassMappingPanel(){
		if(dscpPanel == null ){
			dscpPanel = EMPanel.getInstance();
			FlowLayout dscpPanelLayout =  new FlowLayout(FlowLayout.LEFT);
			dscpPanel.setLayout(dscpPanelLayout);
			GridBagLayout containerPanelLayout = new GridBagLayout();
			EMPanel containerPanel = EMPanel.getInstance();
			containerPanel.setLayout(containerPanelLayout);
			containerPanel.add(getDSCPScrollPane(), new GridBagConstraints(0, 0, 1, 8, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets(2, 12, 12, 0), 0, 0));
			dscpPanel.add(containerPanel, 0);	
		}
		return dscpPanel;
	}
	private EMScrollPane getDSCPScrollPane() {
		if(dscpScrollPane == null){
			dscpScrollPane = EMScrollPane.getInstance();
			dscpScrollPane.setMinimumSize(new Dimension(180, 235));
			dscpScrollPane.setMaximumSize(new Dimension(180, 235));
			dscpScrollPane.setPreferredSize(new Dimension(180, 235));
			dscpScrollPane.setViewportView(getDSCPTable());
		}
		return dscpScrollPane;
	}
	private EMTable getDSCPTable(){
		if(dscpTable ==null){
			dscpTable = EMTable.getInstance();
			dscpTable.setSurrendersFocusOnKeystroke(true);
			dscpTable.setName(QoSAwareEthernetSwitchComponentEnum.DSCP.toString());
			// setDSCPTableModel must run before this first call, for the same null-model reason as
			// the other two tables.
			dscpTable.setModel(dscpTableModel);
			dscpTable.setEditingColumn(0);
			dscpTable.setAutoResizeMode(EMTable.AUTO_RESIZE_ALL_COLUMNS);
			dscpTable.setAutoResizeMode(EMTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			dscpTable.setFont(EpsilonTheme.getFontA());
			dscpTable.setRowSelectionAllowed(false);
			dscpTable.setColumnSelectionAllowed(false);
			dscpTable.setShowHorizontalLines(false); 
			dscpTable.setShowVerticalLines(false); 
			dscpTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			dscpTable.setShowGrid(false);
			dscpTable.setRowHeight(20);
			dscpTable.getTableHeader().setReorderingAllowed(false);
			dscpTable.getTableHeader().setResizingAllowed(false);
			dscpTable.getTableHeader().setFont(EpsilonTheme.getFontA());
			dscpTable.getTableHeader().setForeground(new Color(0, 0, 102));
			// Like the pBits table, column 0 gets a read-only editor and column 1 gets the shared
			// traffic class combo box, with the range-checking renderer on column 1.
			DefaultCellEditor celEditorDSCPValueCol = new DefaultCellEditor(getUneditableTextField());
			celEditorDSCPValueCol.setClickCountToStart(1);
			DefaultCellEditor celEditorDSCPTrafficClassCol = new DefaultCellEditor(getTrafficClassForPBitAndDSCPComboBox());
			celEditorDSCPTrafficClassCol.setClickCountToStart(1);
			TableColumn dscpCol = dscpTable.getColumnModel().getColumn(0);
			dscpCol.setCellEditor(celEditorDSCPValueCol);
			TableColumn trafficClassCol = dscpTable.getColumnModel().getColumn(1);
			trafficClassCol.setCellEditor(celEditorDSCPTrafficClassCol);
			trafficClassCol.setCellRenderer(new TrafficCellRenderer());
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(dscpTable);
			dscpTable.addFocusListener(focusListener);	
		}
		return dscpTable;
	}
	/**
	 * Stores the model only; it reaches the table only if set before getVlanIdTable first runs.
	 */
	public void setVlanIdTableModel(VlanIdTableModel vlanIdTableModel){
		this.vlanIdTableModel = vlanIdTableModel;
	}
	public void setpBitsTableModel(PBitsTableModel pBitsTableModel){
		this.pBitsTableModel = pBitsTableModel;
	}
	public void setDSCPTableModel(DSCPTableModel dscpTableModel){
		this.dscpTableModel = dscpTableModel;
	}


	/**
	 * Only stored; it takes effect the next time initializeForTransmission is called.
	 */
	public  void setEMState(EMState state){
		this.emState = state;
	}
	public void initializeForCommissioning(){
		// Hides the button row whatever the EM state is.
		getQoSButtonPanel().setVisible(false);
	}
	public void initializeForTransmission(){
		// The buttons are shown only in LOCALLY_ONLINE and REMOTELY_ONLINE; OFFLINE, SNAPSHOT and
		// any other state, including the default OFFLINE, hide them.
		if(emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE ){
			getQoSButtonPanel().setVisible(true);

		}else if(emState == EMState.OFFLINE || emState == EMState.SNAPSHOT){
			getQoSButtonPanel().setVisible(false);
		}else{
			getQoSButtonPanel().setVisible(false);
		}	
	}
	public void setLicCtrlToolTip(String toolTip) {
		// A null tooltip is replaced by an empty string before it is passed on.
		if(toolTip == null){
			toolTip = "";
		}
		// Reads the field directly, so the button must already exist, built by register or
		// initializeUI.
		licenseCtrlBtn.setToolTipText(toolTip);	
	}

	public void setLicCtrlVisibility(boolean isVisible) {
		// Needs licenseCtrlBtn to have been built by register or initializeUI, because the field
		// is read without the lazy getter.
		licenseCtrlBtn.setVisible(isVisible);
	}

	public void setLicWarnToolTip(String toolTip) {
		// As with the license button, null becomes an empty string, and myLicWarnBtn must already
		// be built by register or initializeUI.
		if(toolTip == null){
			toolTip = "";
		}
		myLicWarnBtn.setToolTipText(toolTip);	
	}

	public void setLicWarnVisibility(boolean isVisible) {
		myLicWarnBtn.setVisible(isVisible);
	}

	public void setApplyAllButtonState(boolean status) {
		// The Send button is enabled only when status is true and the user has Read_Write access
		// to the mapped feature; for example status true with Read_Only leaves it disabled, and
		// status false disables it without looking up access.
		getQoSSendButton().setEnabled(myUALCHandler.getComponentState(
				UIComponentCode.EMUI_QOS_UI_APPLY_ALL, status));
	}

	/**
	 * Inner, not static, so it reaches the outer builder when asked for a component state.
	 */
	private class QoSUIComponentToUALCFeatureMapHandler {

		private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

		public QoSUIComponentToUALCFeatureMapHandler() {
			// The map holds a single entry, linking the apply-all component code to the
			// QOS_AWARE_ETHERNET_SWITCH feature.
			myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
			myComponentToFeatureMap.put(UIComponentCode.EMUI_QOS_UI_APPLY_ALL, FeatureUnderUALC.QOS_AWARE_ETHERNET_SWITCH);
		}

		public boolean getComponentState(UIComponentCode componentID, boolean desiredValue) {
			// A false request returns false at once, so disabling never depends on the access
			// level.
			if(false == desiredValue){
				return desiredValue;
			}
			FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
			UserAccessLevels accessLevel = builder.getAccessLevel(featureName);
			// With desiredValue true at this point, Read_Write returns true and every other level
			// returns false.
			if (accessLevel == UserAccessLevels.Read_Write) {
				return desiredValue;
			} else if (accessLevel == UserAccessLevels.Read_Only) {
				return !desiredValue;
			} else {
				// This branch also covers a null access level, which returns false.
				return !desiredValue;
			}
		}
	}



	/**
	 * Non-static inner class, so an instance needs an enclosing UI; a caller using the builder
	 * constructor has to create it through an existing panel.
	 */
	public class QoSAwareEthernetSwitchUIBuilder {
		/**
		 * Returns the message.
		 * @param bundleType
		 * @return the message
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType){
			return EMResourceBundle.getMessage(bundleType);
		}

		/**
		 * This method helps to get feature level based access
		 */
		public UserAccessLevels getAccessLevel(FeatureUnderUALC featureName) {
			return EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
		}

	}
	/**
	 * Highlights traffic class values outside the allowed range.
	 */
	public class TrafficCellRenderer extends DefaultTableCellRenderer {

		@Override
		public Component getTableCellRendererComponent(JTable table,  Object value, boolean isSelected,boolean hasFocus, int row, int col) {
			Component cell = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
			// The limit is read again on every paint, so a new maximum is reflected the next time
			// the cell is drawn.
			MAX_TRAFFIC_RANGE = QoSAwareEthernetSwitchConstants.get_MAX_TRAFFIC_CLASS_RANGE();
			// col is the view index, which matches the model's traffic class column because column
			// reordering is disabled on both tables using this renderer.
			if(col == 1){
				// The cast expects the cell value to be a String or null, and a non-empty value
				// must be parseable by Integer.parseInt.
				String trafficVal =(String) value;
				int trafficIntValue = 0;

				// A null or empty value stays 0, so a blank class is drawn as in range.
				if(trafficVal!=null && !trafficVal.isEmpty()){
					trafficIntValue = Integer.parseInt(trafficVal);
				}

				// Values from 0 to MAX_TRAFFIC_RANGE inclusive are drawn black on white and
				// anything else white on red; with a maximum of 3, "2" stays white and "5" or "-1"
				// turns red.
				if(trafficIntValue>=0 && trafficIntValue<=MAX_TRAFFIC_RANGE){
					cell.setBackground(Color.WHITE);
					cell.setForeground(Color.BLACK);
				}else{
					cell.setBackground(Color.RED);
					cell.setForeground(Color.WHITE);
				}
			}
			// Columns other than 1 keep the default colours set by the superclass call.
			return cell;
		}
	}

}
