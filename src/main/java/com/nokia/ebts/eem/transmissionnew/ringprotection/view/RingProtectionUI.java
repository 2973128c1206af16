/*
 * Builds and drives a Swing editor for a bridge's spanning-tree ring protection settings: a form
 * of spinners, check boxes and a combo box above a port table, with licence buttons in a header
 * strip. The panel observes a StateQuery model. When the model sends RingProtectionData,
 * updateDataView copies the values into the widgets; when it sends ValidationResults, they go to a
 * validator action handler. Edits flow the other way through controller listeners injected by
 * setters, and the controller calls getUpdatedData to get a copy of the model data with one field
 * replaced from its widget. Widgets are built lazily by getters that cache them in fields, so the
 * listener setters must run before an initializeFor... method builds them. The port-ID choices in
 * the port table are narrowed to ports that no other row already holds and that the query
 * interface reports as editable.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.view;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoEdgeEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.InstanceIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LosTriggerEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.transmissionmain.SendButtonLicenseHelper;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResult;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidatorActionHandler;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.AutoEdgeCheckBoxActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.BridgeForwardDelayFieldListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.BridgeHelloTimeFieldListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.BridgeMaxAgeFieldListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.BridgePriorityFieldListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.EIF1DELButtonActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.EIF2DELButtonActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.EIF3DELButtonActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.ForceProtocolCmboxActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.LOSCheckBoxActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.LicenceButtonActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.MSTPNameFieldListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.MaxHopFieldListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.PortAddButtonActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.PortDeleteButtonActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.RevisionLevelFieldListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.RingPortectionTableListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.SpanningTreeCheckBoxActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.SpanningTreeCmboxActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.TransmitHoldCntFieldListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.VlanAddButtonActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.controller.RingProtectionUIController.VlanDeleteButtonActionListener;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.BridgeConfigurationdata;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.BridgePriorityTableModel;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.FlappingTimerTableModel;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.PortConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.RingProtectionQueryInterface;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.service.VlanConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.util.ForceProtocolVersionEnum;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JScrollBar;
import javax.swing.JSpinner.NumberEditor;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SpinnerNumberModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Acts as an Observer of the ring protection model and as the ViewQuery the controller asks for
 * edited data. The constructor registers it with the model before any widget exists, so
 * notifications can arrive early; update() guards against that by checking the main panel.
 */
public class RingProtectionUI extends EMPanel implements Observer,
		ViewQuery<RingProtectionData> {

	/**
	 * Left-aligned FlowLayout holder for the bridge form. getMyPlatyRingProtectionTabPane adds
	 * this same instance as its first tab, and a Swing component has only one parent, so building
	 * the tab pane moves it out of the main panel.
	 */
	private EMPanel componentPanel;
	private EMPanel myPlatyBridgeConfigPanel;
	/**
	 * Null-layout panel that holds the port table scroll pane and the three small delete buttons
	 * at fixed positions. It sits in the last rows of the bridge form's grid.
	 */
	private EMPanel myBridgePriorityPanel; 
	private EMPanel myPlatyHeaderPanel;
	private EMPanel myPlatyErrorPanel;
	private EMPanel myPlatyPortConfigurationPanel;
	private EMPanel myPlatyFlappingTimerPanel;
	private EMPanel myPlatyVlanConfigurationPanel;
	/**
	 * Centre of the outer BorderLayout. update() treats a non-null value as the sign that
	 * initialize has run, so it only fills widgets once they exist.
	 */
	private EMPanel platyMainPanel;

	private EMLabel myTitleLabel;
	
	/**
	 * Built only by getMyPlatyRingProtectionTabPane, which creates its four tab panels as a side
	 * effect.
	 */
	private EMTabbedPane myPlatyRingProtectionTabPane;
	
	private EMCheckBox rstpCheckBox;
	private EMLabel spanningTreeLabel;
	private EMComboBoxEDT spanningTreeCbBox;

	private EMLabel mstConfigNameLabel;
	/**
	 * Created lazily by getMSTConfigNameTextField; getUpdatedData case 1 reads its text.
	 */
	private EMTextField mstConfigNameTextField = null;
	private EMLabel mstConfigNameErrorIcon = null;

	private EMLabel revisionLevelLabel;
	private EMSpinner revisionLevelSpinner;
	private EMLabel revisionLevelRange;

	private EMLabel maxHopCountLabel;
	private EMSpinner maxHopCountSpinner;
	private EMLabel maxHopCountRange;

	private EMLabel froceProtoVersionLabel;
	private EMComboBoxEDT forceProtoVersionCbBox;

	private EMLabel bridgePriorityLabel;
	private EMSpinner bridgePrioritySpinner;
	private EMLabel bridgePriorityRange;

	private EMLabel bridgeFwdDelayLabel;
	private EMSpinner bridgeFwdDelaySpinner;
	private EMLabel bridgeFwdDelayRange;

	private EMLabel bridgeMaxAgeLabel;
	private EMSpinner bridgeMaxAgeSpinner;
	private EMLabel bridgeMaxAgeRange;

	private EMLabel bridgeHelloInterLabel;
	private EMSpinner bridgeHelloInterSpinner;
	private EMLabel bridgeHelloInterRange;

	private EMLabel transmitHoldCntLabel;
	private EMSpinner transmitHoldCntSpinner;
	private EMLabel transmitHoldCntRange;

	private EMCheckBox losTrigger; 
	private EMCheckBox autoEdgeDetection;
	private EMLabel portConfigurationLabel;
	
	private EMScrollPane myBridgePriorityScrollPane = null;
	private EMTable myBridgePriorityTable = null;
	
	private EMScrollPane myPlatyPortConfigurationScrollPane;
	private EMTable myPortConfigurationTable;
	private EMButton myPlatyPortAddButton;
	private EMButton myPlatyDelE1F1Button;	
	private EMButton myPlatyDelE1F2Button;
	private EMButton myPlatyDelE1F3Button;
	private EMButton myPlatyPortDeleteButton;

	private EMScrollPane myPlatyVlanConfigurationScrollPane; 
	private EMTable myVlanConfigurationTable; 
	private EMButton myPlatyVlanAddButton; 
	private EMButton myPlatyVlanDeleteButton; 
	
	private EMScrollPane myPlatyFlappingTimerScrollPane = null;
	private EMTable myPlatyFlappingTimerTable = null;
	private EMLabel errorMessageLbl = null;
	private EMLabel errorIconLbl = null;

	/**
	 * Source of the current RingProtectionData. updateDataView and getUpdatedData read it through
	 * get(), and the constructor registers this panel on it.
	 */
	StateQuery<RingProtectionData> model;
	/**
	 * Supplies the three table models by table type. It also answers whether a port ID cell is
	 * editable when updatePortIdList narrows the port choices.
	 */
	RingProtectionQueryInterface queryIntercafe;
	
	/**
	 * Cast from the query interface's generic table model when the port table is first built, and
	 * null until then. updateDataView and updatePortIdList dereference it, so the port table must
	 * be built before either one runs.
	 */
	private PortConfigurationTableModel portConfigTableModel = null ;
	private VlanConfigurationTableModel vlanConfigTableModel = null ;
	private BridgePriorityTableModel bridgePriorityTableModel = null ;
	private FlappingTimerTableModel flappingTimerTableModel = null ;
	
	/**
	 * Read only when initializeForTransmissionOnline creates the refresh/apply-all panel. It must
	 * be set before that call, because the panel is created once and this field is not read again.
	 */
	private ActionListener refreshActionListener;
	private ActionListener applyAllActionListener;

	/**
	 * Put in place of a null tool tip by setLicCtrlToolTip and setLicWarnToolTip.
	 */
	private static final String EMPTY_STRING = "";


	/**
	 * Controller listeners, one per widget. Each widget getter attaches its listener only when it
	 * first builds the widget, so a listener set after that point never reaches the widget.
	 */
	private SpanningTreeCmboxActionListener spanningTreeListener;
	private MSTPNameFieldListener mstpNameFieldListener;
	private RevisionLevelFieldListener revisionLevelFieldListener;
	private MaxHopFieldListener maxHopFieldListener;
	private ForceProtocolCmboxActionListener forceProtocolListener;
	private BridgePriorityFieldListener bridgePriorityFieldListener;
	private BridgeForwardDelayFieldListener bridgeForwardDelayFieldListener;
	private BridgeMaxAgeFieldListener bridgeMaxAgeFieldListener;
	private BridgeHelloTimeFieldListener bridgeHelloTimeFieldListener;
	private TransmitHoldCntFieldListener transmitHoldCntFieldListener;
	private LOSCheckBoxActionListener losListener;
	private AutoEdgeCheckBoxActionListener autoEdgeListener;
	
	/**
	 * Listeners for the table buttons, the tables and the licence buttons. The same
	 * attach-on-first-build rule applies: ringPortectionTableListener, for example, is added to
	 * all three tables as they are created.
	 */
	private PortAddButtonActionListener portAddButtonActionListener;
	private PortDeleteButtonActionListener portDeleteButtonActionListener;
	private VlanAddButtonActionListener vlanAddButtonActionListener;
	private VlanDeleteButtonActionListener vlanDeleteButtonActionListener;
	private RingPortectionTableListener ringPortectionTableListener;
	private LicenceButtonActionListener licenceButtonActionListener;
	private SpanningTreeCheckBoxActionListener spanningModeListener;
	private EIF1DELButtonActionListener eif1DELButtonActionListener;
	private EIF2DELButtonActionListener eif2DELButtonActionListener;
	private EIF3DELButtonActionListener eif3DELButtonActionListener;
	

	/**
	 * A blank entry followed by the 16 multiples of 4096 from 0 to 61440 (61440 / 4096 = 15,
	 * giving 16 values). These are the same values the bridge priority spinner steps through, so
	 * the array has 17 entries.
	 */
	private String[] BridgePriorityComboBoxModel = { " ", "0", "4096", "8192",	"12288", 
																							"16384", "20480", "24576",
																							"28672", "32768",	"36864", 	
																							"40960", "45056", "49152", 
																							"53248", "57344",	"61440" };

	/**
	 * Replaced by a new vector on every getPortIDList call, so it always holds the list most
	 * recently handed out.
	 */
	private Vector<String> portList = null;
	/**
	 * Cached combo shared by the port column editors of both the port configuration table and the
	 * flapping timer table. Replacing its model in refreshPortIdComboList therefore changes the
	 * choices in both tables.
	 */
	private EMComboBoxEDT portIdComboBox = null;
	
	private EMButton licenseCtrlBtn = null;
	private EMButton myLicWarnBtn;

	private RefreshAndApplyAllActionPanel actionPanel;
	/**
	 * Created in the constructor with this panel. updateDataValidityView casts it to
	 * RingProtectionValidatorActionHandler, so it must stay of that type.
	 */
	ValidatorActionHandler actionHandler;

	/**
	 * Decides whether the Apply All button may be enabled, based on the user's access level for
	 * the ring protection feature.
	 */
	private RingProtectionUIComponentToUALCFeatureMapHandler myUALCHandler;

	/**
	 * Sets actionHandler before registering with the model, so a validation notification that
	 * arrives at once already finds a handler. No widget is built here; the listener setters have
	 * to run between construction and an initializeFor... call for their listeners to be attached.
	 */
	public RingProtectionUI(StateQuery<RingProtectionData> modelQuery, RingProtectionQueryInterface queryIntercafe) {
		this.model = modelQuery;
		this.queryIntercafe = queryIntercafe;
		actionHandler = new RingProtectionValidatorActionHandler(this);
		this.model.register(this);
		this.myUALCHandler = new RingProtectionUIComponentToUALCFeatureMapHandler();
	}

	/**
	 * Only the transmission-online mode adds the refresh/apply-all panel at the south edge. In the
	 * other three modes actionPanel stays null, so enableApplyAll and disableApplyAll do nothing
	 * there.
	 */
	public void initializeForTransmissionOnline() {
		initialize();

		// Built after initialize, so the header and form are already in place. It reads
		// refreshActionListener and applyAllActionListener at this moment.
		actionPanel = new RefreshAndApplyAllActionPanel(refreshActionListener,applyAllActionListener);
		add(actionPanel, BorderLayout.SOUTH);
	}

	public void initializeForTransmissionOffline() {
		initialize();
	}

	public void initializeForCommissioningOnline() {
		initialize();
	}

	public void initializeForCommssioningOffline() {
		initialize();
	}

	/**
	 * Shared by all four modes. It lays the panel out as a BorderLayout with the header at north
	 * and the form at centre, then fills the widgets from the model. Calling it builds every
	 * widget through the cached getters, and that is when each stored listener gets attached.
	 */
	private void initialize() {

		// setSize gives 512 by 450 while the preferred size is 758 by 450; a parent that uses a
		// layout manager sizes the panel from the preferred value.
		this.setLayout(new BorderLayout());
		this.setSize(new Dimension(512, 450));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		this.setPreferredSize(new Dimension(758, 450));

		this.add(getMyPlatyTitlePanel(), BorderLayout.NORTH);

		this.add(getMyPlatyMainPanel(), BorderLayout.CENTER);
		
		// Must come after the main panel is built. It hands port data to portConfigTableModel,
		// which exists only once the port table getter has run inside the form construction above.
		updateDataView();
	}

	/**
	 * Stacks the bridge form over the error strip and is built once. A non-null value is what
	 * update() tests before redrawing.
	 */
	private EMPanel getMyPlatyMainPanel() {
		if (null == platyMainPanel ) {
			platyMainPanel = EMPanel.getInstance();
			platyMainPanel.setLayout(new BorderLayout());
			platyMainPanel.setSize(new Dimension(512, 350));
			platyMainPanel.setBackground(EpsilonTheme.getNewUserBackground());
			platyMainPanel.setPreferredSize(new Dimension(512, 350));
			platyMainPanel.add(getBridgeComponentPanel(), BorderLayout.CENTER);
			platyMainPanel.add(getMyPlatyErrorPanel(), BorderLayout.SOUTH);
		}
		return platyMainPanel; 
	}
	
	/**
	 * Uses a null layout, so the message label and icon keep the fixed bounds their getters give
	 * them. The icon sits at x 11 and is 20 pixels wide, and the message starts at x 34, just to
	 * its right.
	 */
	private Component getMyPlatyErrorPanel() {
		if(null == myPlatyErrorPanel) {
			myPlatyErrorPanel = EMPanel.getInstance();
			myPlatyErrorPanel.setLayout(null);
			myPlatyErrorPanel.setSize(190, 35);
			myPlatyErrorPanel.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyErrorPanel.setPreferredSize(new Dimension(190, 35));
			myPlatyErrorPanel.add(getErrorMessageLbl());	
			myPlatyErrorPanel.add(getErrorIconLbl());
			myPlatyErrorPanel.setVisible(true);
		}
		return myPlatyErrorPanel;
	}

	/**
	 * All three header components go into grid cell (0,0) and so overlap. The buttons' 450-pixel
	 * left inset pushes them to the right of the title. The licence and warning buttons share the
	 * same constraints and sit on top of each other, so their visibility setters decide which one
	 * shows.
	 */
	private EMPanel getMyPlatyTitlePanel() {
		if (null == myPlatyHeaderPanel ) {
			myPlatyHeaderPanel = EMPanel.getInstance();
			myPlatyHeaderPanel.setLayout(new GridBagLayout());
			myPlatyHeaderPanel.setSize(190, 39);
			myPlatyHeaderPanel.setBackground(EpsilonTheme.getNewUserBackground());
			
			EMLabel myPlatyFuncIconLbl = EMLabel.getInstance();
			myPlatyFuncIconLbl.setText("");
			
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.insets = new Insets(20, 20, 20, 0);
			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 0.1;
			gridBagConstraints1.insets = new Insets(12, 12, 6, 6);
			gridBagConstraints1.weighty = 0.1;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 0.1;
			gridBagConstraints2.insets = new Insets(6, 450, 6, 0);
			gridBagConstraints2.weighty = 0.1;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
															
			// gridBagConstraints1 gives the title 12-pixel top and left insets and anchors it
			// north-west, with small weights so it stays near the top-left corner.
			myPlatyHeaderPanel.add(getMyPlatyTitleLabel(), gridBagConstraints1);
			myPlatyHeaderPanel.add(getLicenseCtrlBtn(), gridBagConstraints2);
			myPlatyHeaderPanel.add(getLicWarningBtn(), gridBagConstraints2);
		}
		return myPlatyHeaderPanel;
	}
	
	/**
	 * The title text comes from the resource bundle. Under the header's GridBagLayout, the layout
	 * manager rather than setSize and setLocation decides the label's final bounds.
	 */
	private EMLabel getMyPlatyTitleLabel() {

		if (null == myTitleLabel) {
			myTitleLabel = EMLabel.getInstance();
			myTitleLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RING_PROTECTION_TRANSMISSION_TITLE));
			myTitleLabel.setName("RING_PROTECTION_TRANSMISSION_TITLE");
			myTitleLabel.setSize(new Dimension(100, 20));
			myTitleLabel.setLocation(new Point(10, 5));
			myTitleLabel.setForeground(EpsilonTheme.getSystemText());
			myTitleLabel.setFont(EpsilonTheme.getFontC());
		}
		return myTitleLabel;
	}
		
	public void setState(EMState myCurrentEMState) {

		
	}

	/**
	 * FlowLayout.LEFT keeps the form at its preferred size against the left edge instead of
	 * stretching it across the centre area.
	 */
	private EMPanel getBridgeComponentPanel() {
		if( null == componentPanel) {
			componentPanel = EMPanel.getInstance();
			FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
			componentPanel.setLayout(flowLayout);
			componentPanel.add(getMyPlatyBridgeUIPanel(),0);
			componentPanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return componentPanel;
	}

	/**
	 * Lays the form out on a GridBagLayout. Column 0 holds labels and check boxes, and column 1
	 * holds each spinner together with its range label. Rows 0 and 3 to 12 are used; rows 1 and 2
	 * hold nothing, and GridBagLayout gives an empty row no height, so the force-protocol row sits
	 * right under the RSTP check box.
	 */
	private EMPanel getMyPlatyBridgeUIPanel() {
		if (null == myPlatyBridgeConfigPanel) {
			myPlatyBridgeConfigPanel = EMPanel.getInstance();
			myPlatyBridgeConfigPanel.setLayout(new GridBagLayout());
			myPlatyBridgeConfigPanel.setBackground(EpsilonTheme.getNewUserBackground());

			GridBagConstraints gridBagConstraints00 = new GridBagConstraints();
			gridBagConstraints00.gridy = 0;
			gridBagConstraints00.gridx = 0;
			gridBagConstraints00.anchor = GridBagConstraints.WEST;
			gridBagConstraints00.insets = new Insets(0, 12, 0, 0);
			myPlatyBridgeConfigPanel.add(getRstpCheckBox(), gridBagConstraints00);

			GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
			gridBagConstraints40.gridy = 3;
			gridBagConstraints40.gridx = 0;
			gridBagConstraints40.anchor = GridBagConstraints.WEST;
			gridBagConstraints40.insets = new Insets(6, 12, 0, 0);
			// Rows below the first use a 6-pixel top inset for spacing and a 12-pixel left inset
			// to line up with the check box above.
			myPlatyBridgeConfigPanel.add(getFroceProtoVersionLabel(), gridBagConstraints40);
			
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.gridy = 3;
			gridBagConstraints41.gridx = 1;
			gridBagConstraints41.anchor = GridBagConstraints.WEST;
			gridBagConstraints41.insets = new Insets(6, 18, 0, 0);  
			myPlatyBridgeConfigPanel.add(getForceProtoVersionCbBox(), gridBagConstraints41);

			GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
			gridBagConstraints50.gridy = 4;
			gridBagConstraints50.gridx = 0;
			gridBagConstraints50.anchor = GridBagConstraints.WEST;
			gridBagConstraints50.insets = new Insets(6, 12, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgePriorityLabel(),gridBagConstraints50);
			
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			gridBagConstraints51.gridy = 4;
			gridBagConstraints51.gridx = 1;
			gridBagConstraints51.anchor = GridBagConstraints.WEST;
			gridBagConstraints51.insets = new Insets(6, 18, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgePrioritySpinner(),gridBagConstraints51);
			
			// The range label shares cell (1,4) with the spinner, and both are anchored WEST. Its
			// 108-pixel left inset compared with the spinner's 18 puts it after the 80-pixel-wide
			// spinner: 18 + 80 = 98, which leaves a 10-pixel gap.
			GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
			gridBagConstraints52.gridy = 4;
			gridBagConstraints52.gridx = 1;
			gridBagConstraints52.anchor = GridBagConstraints.WEST;
			gridBagConstraints52.insets = new Insets(6, 108, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgePriorityRange(), gridBagConstraints52);

			GridBagConstraints gridBagConstraints60 = new GridBagConstraints();
			gridBagConstraints60.gridy = 5;
			gridBagConstraints60.gridx = 0;
			gridBagConstraints60.anchor = GridBagConstraints.WEST;
			gridBagConstraints60.insets = new Insets(6, 12, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgeFwdDelayLabel(), gridBagConstraints60);
			
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.gridy = 5;
			gridBagConstraints61.gridx = 1;
			gridBagConstraints61.anchor = GridBagConstraints.WEST;
			gridBagConstraints61.insets = new Insets(6, 18, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgeFwdDelaySpinner(), gridBagConstraints61);
			
			// The same two-inset trick applies to the 76-pixel spinners: 18 + 76 = 94, so the
			// range text starts 14 pixels after the spinner.
			GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
			gridBagConstraints62.gridy = 5;
			gridBagConstraints62.gridx = 1;
			gridBagConstraints62.anchor = GridBagConstraints.WEST;
			gridBagConstraints62.insets = new Insets(6, 108, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgeFwdDelayRange(), gridBagConstraints62);

			GridBagConstraints gridBagConstraints70 = new GridBagConstraints();
			gridBagConstraints70.gridy = 6;
			gridBagConstraints70.gridx = 0;
			gridBagConstraints70.anchor = GridBagConstraints.WEST;
			gridBagConstraints70.insets = new Insets(6, 12, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgeMaxAgeLabel(),gridBagConstraints70);
			
			GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
			gridBagConstraints71.gridy = 6;
			gridBagConstraints71.gridx = 1;
			gridBagConstraints71.anchor = GridBagConstraints.WEST;
			gridBagConstraints71.insets = new Insets(6, 18, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgeMaxAgeSpinner(),gridBagConstraints71);
			
			GridBagConstraints gridBagConstraints72 = new GridBagConstraints();
			gridBagConstraints72.gridy = 6;
			gridBagConstraints72.gridx = 1;
			gridBagConstraints72.anchor = GridBagConstraints.WEST;
			gridBagConstraints72.insets = new Insets(6, 108, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgeMaxAgeRange(),gridBagConstraints72);
			
			GridBagConstraints gridBagConstraints80 = new GridBagConstraints();
			gridBagConstraints80.gridy = 7;
			gridBagConstraints80.gridx = 0;
			gridBagConstraints80.anchor = GridBagConstraints.WEST;
			gridBagConstraints80.insets = new Insets(6, 12, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgeHelloInterLabel(),gridBagConstraints80);
			
			GridBagConstraints gridBagConstraints81 = new GridBagConstraints();
			gridBagConstraints81.gridy = 7;
			gridBagConstraints81.gridx = 1;
			gridBagConstraints81.anchor = GridBagConstraints.WEST;
			gridBagConstraints81.insets = new Insets(6, 18, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgeHelloInterSpinner(),gridBagConstraints81);

			GridBagConstraints gridBagConstraints82= new GridBagConstraints();
			gridBagConstraints82.gridy = 7;
			gridBagConstraints82.gridx = 1;
			gridBagConstraints82.anchor = GridBagConstraints.WEST;
			gridBagConstraints82.insets = new Insets(6, 108, 0, 0);
			myPlatyBridgeConfigPanel.add(getBridgeHelloInterRange(),gridBagConstraints82);
			
			GridBagConstraints gridBagConstraints90 = new GridBagConstraints();
			gridBagConstraints90.gridy = 8;
			gridBagConstraints90.gridx = 0;
			gridBagConstraints90.anchor = GridBagConstraints.WEST;
			gridBagConstraints90.insets = new Insets(6, 12, 0, 0);
			myPlatyBridgeConfigPanel.add(getTransmitHoldCntLabel(),gridBagConstraints90);
			
			GridBagConstraints gridBagConstraints91 = new GridBagConstraints();
			gridBagConstraints91.gridy = 8;
			gridBagConstraints91.gridx = 1;
			gridBagConstraints91.anchor = GridBagConstraints.WEST;
			gridBagConstraints91.insets = new Insets(6, 18, 0, 0);
			myPlatyBridgeConfigPanel.add(getTransmitHoldCntSpinner(),gridBagConstraints91);
			
			GridBagConstraints gridBagConstraints92 = new GridBagConstraints();
			gridBagConstraints92.gridy = 8;
			gridBagConstraints92.gridx = 1;
			gridBagConstraints92.anchor = GridBagConstraints.WEST;
			gridBagConstraints92.insets = new Insets(6, 108, 0, 0);
			myPlatyBridgeConfigPanel.add(getTransmitHoldCntRange(),gridBagConstraints92);
			
			GridBagConstraints gridBagConstraints100 = new GridBagConstraints();
			gridBagConstraints100.gridy = 9;
			gridBagConstraints100.gridx = 0;
			gridBagConstraints100.anchor = GridBagConstraints.WEST;
			gridBagConstraints100.insets = new Insets(6, 12, 0, 0);
			myPlatyBridgeConfigPanel.add(getLOSTriggerCheckBox(),gridBagConstraints100);

			GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
			gridBagConstraints110.gridy = 10;
			gridBagConstraints110.gridx = 0;
			gridBagConstraints110.anchor = GridBagConstraints.WEST;
			gridBagConstraints110.insets = new Insets(6, 12, 0, 0);
			myPlatyBridgeConfigPanel.add(getAutoEdgeCheckBox(),gridBagConstraints110);

			GridBagConstraints gridBagConstraints130 = new GridBagConstraints();
			gridBagConstraints130.gridy = 11;
			gridBagConstraints130.gridx = 0;
			gridBagConstraints130.anchor = GridBagConstraints.WEST;
			gridBagConstraints130.insets = new Insets(6, 12, 0, 2);
			myPlatyBridgeConfigPanel.add(getPortConfigurationLabel(),gridBagConstraints130);
			
			// The port area spans three columns and four rows below the port label, with a 6-pixel
			// right inset. It is declared after row 11 but placed by gridy, so the declaration
			// order does not matter.
			GridBagConstraints gridBagConstraints120 = new GridBagConstraints();
			gridBagConstraints120.gridy = 12;
			gridBagConstraints120.gridx = 0;
			gridBagConstraints120.anchor = GridBagConstraints.WEST;
			gridBagConstraints120.gridwidth = 3;
			gridBagConstraints120.gridheight = 4;
			gridBagConstraints120.insets = new Insets(6, 12, 0, 6);		
			myPlatyBridgeConfigPanel.add(getBridgePriorityPanel(),gridBagConstraints120);	
		}
		return myPlatyBridgeConfigPanel;
	}
	
	/**
	 * This check box alone decides between RSTP and NONE in getUpdatedData case 0. It starts
	 * unselected, and updateDataView sets it from the model's spanning tree mode.
	 */
	public EMCheckBox getRstpCheckBox() {
		if (rstpCheckBox == null) {
			rstpCheckBox = EMCheckBox.getInstance();
			rstpCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			rstpCheckBox.setForeground(EpsilonTheme.getBlack());
			rstpCheckBox.setFont(EpsilonTheme.getFontA());				
			rstpCheckBox.setText("Enable spanning tree (RSTP)");
			rstpCheckBox.setName(getMessageFromResourceBundle(ResourceBundleType.RING_SPANNING_TREE_MODE));								
			rstpCheckBox.setEnabled(true);
			rstpCheckBox.setSelected(false);
			// spanningModeListener must already be set when the form is first built, because this
			// is the only place it is attached.
			rstpCheckBox.addActionListener(spanningModeListener);
			
		}
		return rstpCheckBox;
	}

	/**
	 * The first item is a placeholder text from the bundle, also registered as the combo's empty
	 * item, followed by the NONE, RSTP and MSTP enum values. The controller listener is attached
	 * as a mouse listener, so it reacts to mouse events on the combo rather than to action events.
	 */
	public EMComboBoxEDT getSpanningTreeCbBox() {
		if (null == spanningTreeCbBox) {
			spanningTreeCbBox = EMComboBoxEDT.getInstance();
			spanningTreeCbBox.setName(getMessageFromResourceBundle(ResourceBundleType.RING_SPANNING_TREE_MODE));
			spanningTreeCbBox.setFont(EpsilonTheme.getFontA());
			spanningTreeCbBox.setBounds(new Rectangle(79, 16, 104, 20));
			spanningTreeCbBox.setPreferredSize(new Dimension(90, 20));
			spanningTreeCbBox.addItem(getMessageFromResourceBundle(ResourceBundleType.RING_COMBO_DEFAULT));
			spanningTreeCbBox.addItem(SpanningTreeModeEnum.NONE);
			spanningTreeCbBox.addItem(SpanningTreeModeEnum.RSTP);
			spanningTreeCbBox.addItem(SpanningTreeModeEnum.MSTP);
			spanningTreeCbBox.setMandatoryEntry(true);
			spanningTreeCbBox.setActionCommand("Spanning Tree");
			spanningTreeCbBox.setEmptyItem(getMessageFromResourceBundle(ResourceBundleType.RING_COMBO_DEFAULT));
			spanningTreeCbBox.addMouseListener(spanningTreeListener);
		}
		return spanningTreeCbBox;
	}

	/**
	 * mstpNameFieldListener is attached both as a focus and as a key listener, so the controller
	 * hears typing as well as focus changes. getUpdatedData case 1 copies the text as typed.
	 */
	public EMTextField getMSTConfigNameTextField() {
		if (null == mstConfigNameTextField) {
			mstConfigNameTextField = EMTextField.getInstance();
			mstConfigNameTextField.setPreferredSize(new Dimension(180, 20));
			mstConfigNameTextField.setFont(EpsilonTheme.getFontA());
			mstConfigNameTextField.addFocusListener(mstpNameFieldListener);
			mstConfigNameTextField.addKeyListener(mstpNameFieldListener);
			mstConfigNameTextField.setMandatoryEntry(true);
		}
		return mstConfigNameTextField;
	}

	/**
	 * A 20-by-20 label with the error image that starts hidden; it only shows after some caller
	 * sets it visible.
	 */
	protected EMLabel getMstConfigNameErrorIcon() {
		if (null == mstConfigNameErrorIcon) {
			mstConfigNameErrorIcon = EMLabel.getInstance();
			mstConfigNameErrorIcon.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			mstConfigNameErrorIcon.setSize(new Dimension(20, 20));
			mstConfigNameErrorIcon.setVisible(false);
		}
		return mstConfigNameErrorIcon;
	}

	/**
	 * Revision level runs from 0 to 65535 and starts at 0. Its text field is made read-only, so
	 * the value changes only through the arrows; the other spinners leave their text field
	 * editable.
	 */
	public EMSpinner getRevisionLevelSpinner() {
		if (revisionLevelSpinner == null) {
			revisionLevelSpinner = EMSpinner.getInstance();
			revisionLevelSpinner.setModel(getSpinnerModel(0,0,65535,RingProtectionConstants.DEFAULT_STEP));
			revisionLevelSpinner.setSize(76, 16);
			revisionLevelSpinner.setPreferredSize(new Dimension(76, 24));
			revisionLevelSpinner.setMaximumSize(new Dimension(76,24));
			revisionLevelSpinner.setMinimumSize(new Dimension(76,24));
			revisionLevelSpinner.setMandatoryEntry(true);

			((NumberEditor) revisionLevelSpinner.getEditor()).getTextField().setEditable(false);
			((NumberEditor) revisionLevelSpinner.getEditor()).getTextField().setBackground(Color.WHITE);
			
			revisionLevelSpinner.addChangeListener(revisionLevelFieldListener);
		}
		return revisionLevelSpinner;
	}

	/**
	 * Max hop count runs from 6 to 40 and starts at 20. getUpdatedData case 3 stores its value as
	 * a string, for example "20".
	 */
	public EMSpinner getMaxHopCountSpinner() {
		if (maxHopCountSpinner == null) {
			maxHopCountSpinner = EMSpinner.getInstance();
			maxHopCountSpinner.setModel(getSpinnerModel(20,6,40,RingProtectionConstants.DEFAULT_STEP));
			maxHopCountSpinner.setSize(76, 16);
			maxHopCountSpinner.setPreferredSize(new Dimension(76, 24));
			maxHopCountSpinner.setMaximumSize(new Dimension(76,24));
			maxHopCountSpinner.setMinimumSize(new Dimension(76,24));
			maxHopCountSpinner.setMandatoryEntry(true);

			((NumberEditor) maxHopCountSpinner.getEditor()).getTextField().setBackground(Color.WHITE);
			
			maxHopCountSpinner.addChangeListener(maxHopFieldListener);
		}
		return maxHopCountSpinner;
	}
		
	private EMLabel getFroceProtoVersionLabel() {
		if (null == froceProtoVersionLabel) {
			froceProtoVersionLabel = EMLabel.getInstance();
			froceProtoVersionLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RING_FORCE_PROTOCOL_VERSION_LBL));
			froceProtoVersionLabel.setBackground(EpsilonTheme.getNewUserBackground());
			froceProtoVersionLabel.setForeground(EpsilonTheme.getBlack());
			froceProtoVersionLabel.setFont(EpsilonTheme.getFontA());
		}
		return froceProtoVersionLabel;
	}

	/**
	 * The items are the toString forms of ForceProtocolVersionEnum RST and ST. getUpdatedData case
	 * 4 stores the selected item's text, and updateDataView selects by the model's string, so the
	 * model must use those same strings for a value to show.
	 */
	public EMComboBoxEDT getForceProtoVersionCbBox() {
		if (null == forceProtoVersionCbBox) {
			forceProtoVersionCbBox = EMComboBoxEDT.getInstance();
			forceProtoVersionCbBox.setName(getMessageFromResourceBundle(ResourceBundleType.RING_FORCE_PROTOCOL_VERSION));
			forceProtoVersionCbBox.setFont(EpsilonTheme.getFontA());
			forceProtoVersionCbBox.setBounds(new Rectangle(79, 16, 104, 20));
			forceProtoVersionCbBox.setPreferredSize(new Dimension(90, 20));
			forceProtoVersionCbBox.addItem(ForceProtocolVersionEnum.RST.toString());
			forceProtoVersionCbBox.addItem(ForceProtocolVersionEnum.ST.toString());
			forceProtoVersionCbBox.setActionCommand("Force Proto");
			// An item listener hears selection changes made in code as well as by the user, so
			// updateDataView's setSelectedItem reaches the controller too.
			forceProtoVersionCbBox.addItemListener(forceProtocolListener);
		}
		return forceProtoVersionCbBox;
	}
	
	private EMLabel getBridgePriorityLabel() {
		if (null == bridgePriorityLabel) {
			bridgePriorityLabel = EMLabel.getInstance();
			bridgePriorityLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RING_BRIDGE_PRIORITY_LBL));
			bridgePriorityLabel.setBackground(EpsilonTheme.getNewUserBackground());
			bridgePriorityLabel.setForeground(EpsilonTheme.getBlack());
			bridgePriorityLabel.setFont(EpsilonTheme.getFontA());
		}
		return bridgePriorityLabel;
	}

	/**
	 * Bridge priority runs from 0 to 61440 in steps of 4096 and starts at 32768 (8 × 4096). The
	 * arrows therefore move through 0, 4096, 8192 and so on up to 61440. getUpdatedData case 11
	 * reads it.
	 */
	public EMSpinner getBridgePrioritySpinner() {
		if (bridgePrioritySpinner == null) {
			bridgePrioritySpinner = EMSpinner.getInstance();
			bridgePrioritySpinner.setModel(getSpinnerModel(32768,0,61440,4096));
			bridgePrioritySpinner.setSize(80, 16);
			bridgePrioritySpinner.setPreferredSize(new Dimension(80, 24));
			bridgePrioritySpinner.setMaximumSize(new Dimension(80,24));
			bridgePrioritySpinner.setMinimumSize(new Dimension(80,24));
			bridgePrioritySpinner.setMandatoryEntry(true);

			((NumberEditor) bridgePrioritySpinner.getEditor()).getTextField().setBackground(Color.WHITE);
			
			bridgePrioritySpinner.addChangeListener(bridgePriorityFieldListener);
		}
		return bridgePrioritySpinner;
	}
	
	private EMLabel getBridgePriorityRange() {
		if (null == bridgePriorityRange) {
			bridgePriorityRange = EMLabel.getInstance();
			bridgePriorityRange.setText(getMessageFromResourceBundle(ResourceBundleType.RING_BRIDGE_PRIORITY_RANGE));
			bridgePriorityRange.setBackground(EpsilonTheme.getNewUserBackground());
			bridgePriorityRange.setForeground(EpsilonTheme.getBlack());
			bridgePriorityRange.setFont(EpsilonTheme.getFontA());
		}
		return bridgePriorityRange;
	}

	private EMLabel getBridgeFwdDelayLabel() {
		if (null == bridgeFwdDelayLabel) {
			bridgeFwdDelayLabel = EMLabel.getInstance();
			bridgeFwdDelayLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RING_BRIDGE_FORWARD_LBL));
			bridgeFwdDelayLabel.setBackground(EpsilonTheme.getNewUserBackground());
			bridgeFwdDelayLabel.setForeground(EpsilonTheme.getBlack());
			bridgeFwdDelayLabel.setFont(EpsilonTheme.getFontA());
		}
		return bridgeFwdDelayLabel;
	}
	
	/**
	 * Forward delay runs from 4 to 30 and starts at 15. getUpdatedData case 5 stores it as text.
	 */
	public EMSpinner getBridgeFwdDelaySpinner() {
		if (bridgeFwdDelaySpinner == null) {
			bridgeFwdDelaySpinner = EMSpinner.getInstance();
			bridgeFwdDelaySpinner.setModel(getSpinnerModel(15,4,30,RingProtectionConstants.DEFAULT_STEP));
			bridgeFwdDelaySpinner.setSize(76, 16);
			bridgeFwdDelaySpinner.setPreferredSize(new Dimension(76, 24));
			bridgeFwdDelaySpinner.setMaximumSize(new Dimension(76,24));
			bridgeFwdDelaySpinner.setMinimumSize(new Dimension(76,24));
			bridgeFwdDelaySpinner.setMandatoryEntry(true);

			((NumberEditor) bridgeFwdDelaySpinner.getEditor()).getTextField().setBackground(Color.WHITE);
			
			bridgeFwdDelaySpinner.addChangeListener(bridgeForwardDelayFieldListener);
		}
		return bridgeFwdDelaySpinner;
	}
	
	private EMLabel getBridgeFwdDelayRange() {
		if (null == bridgeFwdDelayRange) {
			bridgeFwdDelayRange = EMLabel.getInstance();
			
			bridgeFwdDelayRange.setText(getMessageFromResourceBundle(ResourceBundleType.RING_BRIDGE_FORWARD_RANGE));
			bridgeFwdDelayRange.setBackground(EpsilonTheme.getNewUserBackground());
			bridgeFwdDelayRange.setForeground(EpsilonTheme.getBlack());
			bridgeFwdDelayRange.setFont(EpsilonTheme.getFontA());
		}		
		return bridgeFwdDelayRange;
	}
	
	private EMLabel getBridgeMaxAgeLabel() {
		if (null == bridgeMaxAgeLabel) {
			bridgeMaxAgeLabel = EMLabel.getInstance();
			bridgeMaxAgeLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RING_BRIDGE_MAX_AGE_LBL));
			bridgeMaxAgeLabel.setBackground(EpsilonTheme.getNewUserBackground());
			bridgeMaxAgeLabel.setForeground(EpsilonTheme.getBlack());
			bridgeMaxAgeLabel.setFont(EpsilonTheme.getFontA());
		}
		return bridgeMaxAgeLabel;
	}	
	
	/**
	 * Max age runs from 6 to 40 and starts at 20, the same model values as the max hop spinner.
	 * getUpdatedData case 6 reads it.
	 */
	public EMSpinner getBridgeMaxAgeSpinner() {
		if (bridgeMaxAgeSpinner == null) {
			bridgeMaxAgeSpinner = EMSpinner.getInstance();
			bridgeMaxAgeSpinner.setModel(getSpinnerModel(20,6,40,RingProtectionConstants.DEFAULT_STEP));
			bridgeMaxAgeSpinner.setSize(76, 16);
			bridgeMaxAgeSpinner.setPreferredSize(new Dimension(76, 24));
			bridgeMaxAgeSpinner.setMaximumSize(new Dimension(76,24));
			bridgeMaxAgeSpinner.setMinimumSize(new Dimension(76,24));
			bridgeMaxAgeSpinner.setMandatoryEntry(true);

			((NumberEditor) bridgeMaxAgeSpinner.getEditor()).getTextField().setBackground(Color.WHITE);
			
			bridgeMaxAgeSpinner.addChangeListener(bridgeMaxAgeFieldListener);
		}
		return bridgeMaxAgeSpinner;
	}	

	private EMLabel getBridgeMaxAgeRange() {
		if (null == bridgeMaxAgeRange) {
			bridgeMaxAgeRange = EMLabel.getInstance();

			bridgeMaxAgeRange.setText(getMessageFromResourceBundle(ResourceBundleType.RING_BRIDGE_MAX_AGE_RANGE));
			bridgeMaxAgeRange.setBackground(EpsilonTheme.getNewUserBackground());
			bridgeMaxAgeRange.setForeground(EpsilonTheme.getBlack());
			bridgeMaxAgeRange.setFont(EpsilonTheme.getFontA());
		}
		return bridgeMaxAgeRange;
	}	

	private EMLabel getBridgeHelloInterLabel() {
		if (null == bridgeHelloInterLabel) {
			bridgeHelloInterLabel = EMLabel.getInstance();
			bridgeHelloInterLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RING_BRIDGE_HELLO_LBL));
			bridgeHelloInterLabel.setBackground(EpsilonTheme.getNewUserBackground());
			bridgeHelloInterLabel.setForeground(EpsilonTheme.getBlack());
			bridgeHelloInterLabel.setFont(EpsilonTheme.getFontA());
		}
		return bridgeHelloInterLabel;
	}	
	
	/**
	 * Hello time allows only 1 or 2 and starts at 1. getUpdatedData case 7 reads it.
	 */
	public EMSpinner getBridgeHelloInterSpinner() {
		if (bridgeHelloInterSpinner == null) {
			bridgeHelloInterSpinner = EMSpinner.getInstance();

			bridgeHelloInterSpinner.setModel(getSpinnerModel(1,1,2,RingProtectionConstants.DEFAULT_STEP));
			bridgeHelloInterSpinner.setSize(76, 16);
			bridgeHelloInterSpinner.setPreferredSize(new Dimension(76, 24));
			bridgeHelloInterSpinner.setMaximumSize(new Dimension(76,24));
			bridgeHelloInterSpinner.setMinimumSize(new Dimension(76,24));
			bridgeHelloInterSpinner.setMandatoryEntry(true);

			((NumberEditor) bridgeHelloInterSpinner.getEditor()).getTextField().setBackground(Color.WHITE);
			
			bridgeHelloInterSpinner.addChangeListener(bridgeHelloTimeFieldListener);
		}
		return bridgeHelloInterSpinner;
	}	

	private EMLabel getBridgeHelloInterRange() {
		if (null == bridgeHelloInterRange) {	
			bridgeHelloInterRange = EMLabel.getInstance();

			bridgeHelloInterRange.setText(getMessageFromResourceBundle(ResourceBundleType.RING_BRIDGE_HELLO_RANGE));		
			bridgeHelloInterRange.setBackground(EpsilonTheme.getNewUserBackground());
			bridgeHelloInterRange.setForeground(EpsilonTheme.getBlack());
			bridgeHelloInterRange.setFont(EpsilonTheme.getFontA());
		}
		return bridgeHelloInterRange;
	}	
	
	private EMLabel getTransmitHoldCntLabel() {
		if (null == transmitHoldCntLabel) {
			transmitHoldCntLabel = EMLabel.getInstance();

			transmitHoldCntLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RING_TRANSMIT_HOLD_LBL));
			transmitHoldCntLabel.setBackground(EpsilonTheme.getNewUserBackground());
			transmitHoldCntLabel.setForeground(EpsilonTheme.getBlack());
			transmitHoldCntLabel.setFont(EpsilonTheme.getFontA());
		}
		return transmitHoldCntLabel;
	}	
	
	/**
	 * Transmit hold count runs from 1 to 10 and starts at 10, the upper bound, which
	 * SpinnerNumberModel accepts because start may equal max. getUpdatedData case 8 reads it.
	 */
	public EMSpinner getTransmitHoldCntSpinner() {
		if (transmitHoldCntSpinner == null) {
			transmitHoldCntSpinner = EMSpinner.getInstance();
			transmitHoldCntSpinner.setModel(getSpinnerModel(10,1,10,RingProtectionConstants.DEFAULT_STEP));
			transmitHoldCntSpinner.setSize(76, 16);
			transmitHoldCntSpinner.setPreferredSize(new Dimension(76, 24));
			transmitHoldCntSpinner.setMaximumSize(new Dimension(76, 24));
			transmitHoldCntSpinner.setMinimumSize(new Dimension(76, 24));
			transmitHoldCntSpinner.setMandatoryEntry(true);

			((NumberEditor) transmitHoldCntSpinner.getEditor()).getTextField().setBackground(Color.WHITE);
			
			transmitHoldCntSpinner.addChangeListener(transmitHoldCntFieldListener);
		}
		return transmitHoldCntSpinner;
	}	

	private EMLabel getTransmitHoldCntRange() {
		if(null == transmitHoldCntRange) {
			transmitHoldCntRange = EMLabel.getInstance();
			
			transmitHoldCntRange.setText(getMessageFromResourceBundle(ResourceBundleType.RING_TRANSMIT_HOLD_RANGE));
			transmitHoldCntRange.setBackground(EpsilonTheme.getNewUserBackground());
			transmitHoldCntRange.setForeground(EpsilonTheme.getBlack());
			transmitHoldCntRange.setFont(EpsilonTheme.getFontA());		
		}
		return transmitHoldCntRange;
	}	

	/**
	 * Both text and name come from the same bundle entry. getUpdatedData case 9 turns the check
	 * state into the YES or NO string of LosTriggerEnabledEnum.
	 */
	public EMCheckBox getLOSTriggerCheckBox() {
		if (losTrigger == null) {
			losTrigger = EMCheckBox.getInstance();
			losTrigger.setBackground(EpsilonTheme.getNewUserBackground());
			losTrigger.setForeground(EpsilonTheme.getBlack());
			losTrigger.setFont(EpsilonTheme.getFontA());

			losTrigger.setText(getMessageFromResourceBundle(ResourceBundleType.RING_LOS_TRIGGER_LBL));
			losTrigger.setName(getMessageFromResourceBundle(ResourceBundleType.RING_LOS_TRIGGER_LBL));								

			losTrigger.setEnabled(true);
			losTrigger.setSelected(false);

			losTrigger.addActionListener(losListener);
		}
		return losTrigger;
	}

	/**
	 * The text is fixed in code and the name comes from the bundle. getUpdatedData case 10 turns
	 * the check state into the YES or NO string of AutoEdgeEnabledEnum.
	 */
	public EMCheckBox getAutoEdgeCheckBox() {
		if (autoEdgeDetection == null) {
			autoEdgeDetection = EMCheckBox.getInstance();
			autoEdgeDetection.setBackground(EpsilonTheme.getNewUserBackground());
			autoEdgeDetection.setForeground(EpsilonTheme.getBlack());
			autoEdgeDetection.setFont(EpsilonTheme.getFontA());

			autoEdgeDetection.setText("Enable auto edge");
			autoEdgeDetection.setName(getMessageFromResourceBundle(ResourceBundleType.RING_AUTO_EDGE_LBL));								

			autoEdgeDetection.setEnabled(true);
			autoEdgeDetection.setSelected(false);
			
			autoEdgeDetection.addActionListener(autoEdgeListener);
		}
		return autoEdgeDetection;
	}
	
	private EMLabel getPortConfigurationLabel() {
		if (null == portConfigurationLabel ) {
			portConfigurationLabel = EMLabel.getInstance();

			portConfigurationLabel.setText(getMessageFromResourceBundle(ResourceBundleType.RING_PORT_CONFIG_TAB_LBL));
			portConfigurationLabel.setBackground(EpsilonTheme.getNewUserBackground());
			portConfigurationLabel.setForeground(EpsilonTheme.getBlack());
			portConfigurationLabel.setFont(EpsilonTheme.getFontA());
		}
		return portConfigurationLabel;
	}
	
	/**
	 * A 435-by-25 label at (34, 8) in the error strip, drawn in the theme's error colour. It
	 * starts with empty text, so it takes space but shows nothing until text is set.
	 */
	protected EMLabel getErrorMessageLbl() {
		if (null == errorMessageLbl) {
			errorMessageLbl = EMLabel.getInstance();

			errorMessageLbl.setLocation(new Point(34, 8));
			errorMessageLbl.setBackground(EpsilonTheme.getNewUserBackground());
			errorMessageLbl.setFont(EpsilonTheme.getFontA());
			errorMessageLbl.setForeground(EpsilonTheme.getErrorField());
			errorMessageLbl.setSize(new Dimension(435, 25));
			errorMessageLbl.setText("");
			errorMessageLbl.setVisible(true);
		}
		return errorMessageLbl;
	}
	
	/**
	 * Placed at (11, 8) and 20 by 20, left of the message label, and hidden until a caller shows
	 * it.
	 */
	protected EMLabel getErrorIconLbl() {
		if (null == errorIconLbl) {
			errorIconLbl = EMLabel.getInstance();

			errorIconLbl.setBounds(new Rectangle(11, 8, 20, 20));
			errorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorIconLbl.setVisible(false);
		}
		return errorIconLbl;
	}	
	
	/**
	 * Creates four tabs, and each addTab call builds its panel through the cached getters. The
	 * bridge component panel and the port scroll pane already have parents in the main layout, so
	 * adding them here moves them into the tabs.
	 */
	protected EMTabbedPane getMyPlatyRingProtectionTabPane() {

		if (null == myPlatyRingProtectionTabPane ) {
			myPlatyRingProtectionTabPane = EMTabbedPane.getInstance();

			myPlatyRingProtectionTabPane.setFont(EpsilonTheme.getFontA());
			myPlatyRingProtectionTabPane.setLocation(new Point(10, 89));
			myPlatyRingProtectionTabPane.setBackground(Color.BLUE);

			myPlatyRingProtectionTabPane.addTab(getMessageFromResourceBundle(ResourceBundleType.RING_PROTECTION_BRIDGE_CONFIG_TAB_HEADING),new EMImageIcon(""),getBridgeComponentPanel());
			myPlatyRingProtectionTabPane.addTab(getMessageFromResourceBundle(ResourceBundleType.RING_PROTECTION_PORT_CONFIG_TAB_HEADING),new EMImageIcon(""),getPortConfigurationPanel());
			myPlatyRingProtectionTabPane.addTab(getMessageFromResourceBundle(ResourceBundleType.RING_PROTECTION_FLAPPING_TIMER_TAB_HEADING),new EMImageIcon(""),getFlappingTimerPanel());
			myPlatyRingProtectionTabPane.addTab(getMessageFromResourceBundle(ResourceBundleType.RING_PROTECTION_VLAN_CONFIG_TAB_HEADING),new EMImageIcon(""),getVlanConfigurationPanel());
		}
		return myPlatyRingProtectionTabPane;
	}
	
	/**
	 * Null-layout tab holding only the flapping timer scroll pane at its fixed bounds.
	 */
	private EMPanel getFlappingTimerPanel() {
		if (null == myPlatyFlappingTimerPanel ) {
			myPlatyFlappingTimerPanel = EMPanel.getInstance();
			myPlatyFlappingTimerPanel.setLayout(null);
			myPlatyFlappingTimerPanel.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyFlappingTimerPanel.setSize(new Dimension(420, 180));
			myPlatyFlappingTimerPanel.setPreferredSize(new Dimension(420, 350));
			myPlatyFlappingTimerPanel.add(getMyPlatyFlapingTimerTableScrollPane(), null);
		}
		return myPlatyFlappingTimerPanel;
	}
	
	/**
	 * Null-layout tab with the VLAN table scroll pane on top and the add and delete buttons
	 * beneath it.
	 */
	private EMPanel getVlanConfigurationPanel() {
		if (null == myPlatyVlanConfigurationPanel ) {
			myPlatyVlanConfigurationPanel = EMPanel.getInstance();
			myPlatyVlanConfigurationPanel.setLayout(null);
			myPlatyVlanConfigurationPanel.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyVlanConfigurationPanel.setSize(new Dimension(420, 180));
			myPlatyVlanConfigurationPanel.setPreferredSize(new Dimension(420, 350));
			myPlatyVlanConfigurationPanel.add(getMyPlatyVlanConfigurationScrollPane(), null);
			myPlatyVlanConfigurationPanel.add(getMyPlatyVlanAddButton(), null);
			myPlatyVlanConfigurationPanel.add(getMyPlatyVlanDeleteButton(), null);
		}
		return myPlatyVlanConfigurationPanel;
	}	
	
	/**
	 * An 18-by-18 delete icon button at (392, 20), which starts hidden. The three delete buttons
	 * sit 20 pixels apart (y 20, 40, 60), the same spacing as the port table's 20-pixel row
	 * height. eif1DELButtonActionListener must be set before the form is built.
	 */
	public EMButton getMyPlatyDelE1F1Button() {
		if (null == myPlatyDelE1F1Button ) {
			myPlatyDelE1F1Button = EMButton.getInstance();
			myPlatyDelE1F1Button.setLocation(new Point(392,20));
			myPlatyDelE1F1Button.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPlatyDelE1F1Button.setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
			myPlatyDelE1F1Button.setSize(new Dimension(18,18));
			myPlatyDelE1F1Button.setVisible(false);
			myPlatyDelE1F1Button.addActionListener(eif1DELButtonActionListener);
		}
		return myPlatyDelE1F1Button;
	}

	/**
	 * Second delete button at (392, 40). It starts hidden and has its own listener.
	 */
	public EMButton getMyPlatyDelE1F2Button() {
		if (null == myPlatyDelE1F2Button ) {
			myPlatyDelE1F2Button = EMButton.getInstance();
			myPlatyDelE1F2Button.setLocation(new Point(392,40));		
			myPlatyDelE1F2Button.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPlatyDelE1F2Button.setSize(new Dimension(18,18));
			myPlatyDelE1F2Button.setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
			myPlatyDelE1F2Button.setVisible(false);
			myPlatyDelE1F2Button.addActionListener(eif2DELButtonActionListener);
		}
		return myPlatyDelE1F2Button;
	}

	
	
	/**
	 * Third delete button at (392, 60). It starts hidden and has its own listener.
	 */
	public EMButton getMyPlatyDelE1F3Button() {
		if (null == myPlatyDelE1F3Button ) {
			myPlatyDelE1F3Button = EMButton.getInstance();		
	
			myPlatyDelE1F3Button.setLocation(new Point(392,60));
			myPlatyDelE1F3Button.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPlatyDelE1F3Button.setSize(new Dimension(18,18));
			myPlatyDelE1F3Button.setIcon(new EMImageIcon(ImagesPath.DELETE_NORMAL_IMG));
			myPlatyDelE1F3Button.setVisible(false);
			myPlatyDelE1F3Button.addActionListener(eif3DELButtonActionListener);
		}
		return myPlatyDelE1F3Button;
	}	
	
	/**
	 * Placed at (1, 0) and 395 by 301. It shows the port configuration table, whose columns add up
	 * to 390 pixels.
	 */
	private EMScrollPane getMyPlatyPortConfigurationScrollPane() {

		if (null == myPlatyPortConfigurationScrollPane ) {
			myPlatyPortConfigurationScrollPane = EMScrollPane.getInstance();
			myPlatyPortConfigurationScrollPane.setLocation(new Point(1,0));
			myPlatyPortConfigurationScrollPane.setSize(395,301);
			myPlatyPortConfigurationScrollPane.setVisible(true);
			myPlatyPortConfigurationScrollPane.setViewportView(getPortConfigurationTable());
			myPlatyPortConfigurationScrollPane.setHorizontalScrollBar(new JScrollBar(JScrollBar.VERTICAL));
		}
		return myPlatyPortConfigurationScrollPane;
	}
	
	/**
	 * Placed at (310, 327), below the 301-pixel-high scroll pane, and 80 by 25. It fires
	 * portAddButtonActionListener.
	 */
	private EMButton getMyPlatyPortAddButton() {

		if (null == myPlatyPortAddButton ) {
			myPlatyPortAddButton = EMButton.getInstance();
			myPlatyPortAddButton.setText(getMessageFromResourceBundle(ResourceBundleType.RING_ADD_BUTTON));
			myPlatyPortAddButton.setLocation(new Point(310, 327));
			myPlatyPortAddButton.setFont(new Font("Dialog", Font.PLAIN, 12));

			myPlatyPortAddButton.setSize(new Dimension(80, 25));
			myPlatyPortAddButton.setVisible(true);
			
			myPlatyPortAddButton.addActionListener(portAddButtonActionListener);
		}
		return myPlatyPortAddButton;
	}
	
	/**
	 * Placed at (410, 327), 100 pixels right of the add button, and the same size. It fires
	 * portDeleteButtonActionListener.
	 */
	private EMButton getMyPlatyPortDeleteButton() {
		if (null == myPlatyPortDeleteButton ) {
			myPlatyPortDeleteButton = EMButton.getInstance();
			myPlatyPortDeleteButton.setText(getMessageFromResourceBundle(ResourceBundleType.RING_DELETE_BUTTON));
			myPlatyPortDeleteButton.setLocation(new Point(410, 327));
			myPlatyPortDeleteButton.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPlatyPortDeleteButton.setSize(new Dimension(80, 25));
			myPlatyPortDeleteButton.setVisible(true);
			
			myPlatyPortDeleteButton.addActionListener(portDeleteButtonActionListener);
		}
		return myPlatyPortDeleteButton;
	}
	
	
	/**
	 * Builds the port table once on the port configuration model. The auto-resize mode is set
	 * three times and the last call, AUTO_RESIZE_OFF, wins, so the preferred widths 60 + 100 + 100
	 * + 130 = 390 hold and match the 390-pixel table size and viewport width. The model must have
	 * at least four columns, or getColumn throws.
	 */
	public EMTable getPortConfigurationTable() {
		if (null == myPortConfigurationTable) {
			// The query interface must return a PortConfigurationTableModel for
			// PORT_CONFIGURATION, or this cast throws ClassCastException.
			portConfigTableModel = (PortConfigurationTableModel) queryIntercafe.getTableModel(RingProtectionTableTypeEnum.PORT_CONFIGURATION);

			myPortConfigurationTable = EMTable.getInstance(portConfigTableModel);
			myPortConfigurationTable.setSize(390, 20);
			myPortConfigurationTable.setSurrendersFocusOnKeystroke(true);
			myPortConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPortConfigurationTable.setPreferredScrollableViewportSize(new Dimension(390, 20));
			myPortConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPortConfigurationTable.setFont(EpsilonTheme.getFontA());
			myPortConfigurationTable.setRowSelectionAllowed(true);
			myPortConfigurationTable.setColumnSelectionAllowed(true);
			myPortConfigurationTable.setShowHorizontalLines(true);
			myPortConfigurationTable.setShowVerticalLines(true);
			myPortConfigurationTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPortConfigurationTable.setShowGrid(true);
			myPortConfigurationTable.setRowHeight(20);
			myPortConfigurationTable.setBackground(EpsilonTheme.getNewUserBackground());
			myPortConfigurationTable.getTableHeader().setReorderingAllowed(false);
			myPortConfigurationTable.getTableHeader().setResizingAllowed(false);
			myPortConfigurationTable.setOpaque(true);
			myPortConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPortConfigurationTable.getColumnModel().getColumn(0).setPreferredWidth(60);
			myPortConfigurationTable.getColumnModel().getColumn(1).setPreferredWidth(100);
			myPortConfigurationTable.getColumnModel().getColumn(2).setPreferredWidth(100);
			myPortConfigurationTable.getColumnModel().getColumn(3).setPreferredWidth(130);
			
			// The table listener is added as focus, key and mouse listener on the table and as a
			// model listener on its model. Of the three tables, only this one registers that model
			// listener.
			myPortConfigurationTable.addFocusListener(ringPortectionTableListener);
			myPortConfigurationTable.addKeyListener(ringPortectionTableListener);
			myPortConfigurationTable.addMouseListener(ringPortectionTableListener);
			myPortConfigurationTable.getModel().addTableModelListener(ringPortectionTableListener);

			// Must follow the table's creation, because it reads myPortConfigurationTable
			// directly.
			setPortConfigurationTableCellRenderer();
		}
		return myPortConfigurationTable;
	}
	
	/**
	 * Installs cell editors on the four port columns. Column 0 uses a combo editor that starts on
	 * one click; columns 1 to 3 use numeric spinner editors. The combo is the shared
	 * portIdComboBox, so this table and the flapping timer table edit port IDs through the same
	 * combo and model.
	 */
	private void setPortConfigurationTableCellRenderer() {
		DefaultCellEditor celEditorPortIdClassCol = new DefaultCellEditor(getPortIdComboBox());

		celEditorPortIdClassCol.setClickCountToStart(1);
		TableColumn portCol = myPortConfigurationTable.getColumnModel().getColumn(0);
		portCol.setCellEditor(celEditorPortIdClassCol);
			
	    TableColumn portPriority = myPortConfigurationTable.getColumnModel().getColumn(1);
		// Integer.parseInt("128") yields 128, which is passed with the port priority min, max and
		// priority step constants. Path cost gets 20000000 and the flapping timer column gets 0 in
		// the same way.
		portPriority.setCellEditor(new NumericSpinnerCellEditor(Integer.parseInt("128"),
								   RingProtectionConstants.MIN_PORT_PRIORITY_RANGE,RingProtectionConstants.MAX_PORT_PRIORITY_RANGE,
								   RingProtectionConstants.PRIORITY_STEP));
		TableColumn portPathCost = myPortConfigurationTable.getColumnModel().getColumn(2);
		portPathCost.setCellEditor(new NumericSpinnerCellEditor(Integer.parseInt("20000000"),
		 						   RingProtectionConstants.MIN_PORT_PATH_COST_RANGE,RingProtectionConstants.MAX_PORT_PATH_COST_RANGE,
		 						   RingProtectionConstants.DEFAULT_STEP));
		
		TableColumn flappingTimer = myPortConfigurationTable.getColumnModel().getColumn(3);
		flappingTimer.setCellEditor(new NumericSpinnerCellEditor(Integer.parseInt("0"),
				   				   RingProtectionConstants.MIN_FLAPPING_TIMER_RANGE,RingProtectionConstants.MAX_FLAPPING_TIMER_RANGE,
				   				   RingProtectionConstants.DEFAULT_STEP));
	}
	
	/**
	 * Column 1 gets a new instance-ID combo and column 2 a list spinner editor, which receives
	 * MIN_VLAN_RANGE as both of its first two arguments. Column 0 keeps the table's default
	 * editor.
	 */
	private void setVlanConfigurationTableCellRenderer() {
		DefaultCellEditor celEditorInstanceIdClassCol = new DefaultCellEditor(getInstanceIdComboBox());

		celEditorInstanceIdClassCol.setClickCountToStart(1);
		TableColumn trafficClassCol0 = myVlanConfigurationTable.getColumnModel().getColumn(1);
		trafficClassCol0.setCellEditor(celEditorInstanceIdClassCol);
			
	    TableColumn portCol = myVlanConfigurationTable.getColumnModel().getColumn(2);
		portCol.setCellEditor(new ListSpinnerCellEditor(RingProtectionConstants.MIN_VLAN_RANGE, 
														RingProtectionConstants.MIN_VLAN_RANGE,RingProtectionConstants.MAX_VLAN_RANGE,
														RingProtectionConstants.DEFAULT_STEP));

	}

	
	/**
	 * Built once from getPortIDList: a blank entry followed by three port names.
	 * refreshPortIdComboList later replaces its model with a narrowed list, and that change is
	 * seen by every table column using this combo.
	 */
	public EMComboBoxEDT getPortIdComboBox() {
		if (null == portIdComboBox) {

			Vector<String> portIdComboBoxModel = getPortIDList();
			portIdComboBox = EMComboBoxEDT.getInstance();
		
			portIdComboBox.setModel(new DefaultComboBoxModel<String>(portIdComboBoxModel));
			portIdComboBox.setName(RingProtectionConstants.PORT_PORT_ID);

		}
		return portIdComboBox;
	}
	
	/**
	 * Creates a new combo on each call, with a blank entry followed by INSTANCE_0 to INSTANCE_8,
	 * ten entries in all.
	 */
	private EMComboBoxEDT getInstanceIdComboBox() {
		String[] instanceIdComboBoxModel = { " ", InstanceIdEnum.INSTANCE_0.toString(),
														   						 InstanceIdEnum.INSTANCE_1.toString(),InstanceIdEnum.INSTANCE_2.toString(),
														  						 InstanceIdEnum.INSTANCE_3.toString(),InstanceIdEnum.INSTANCE_4.toString(),
														  						 InstanceIdEnum.INSTANCE_5.toString(),InstanceIdEnum.INSTANCE_6.toString(),
														  						 InstanceIdEnum.INSTANCE_7.toString(),InstanceIdEnum.INSTANCE_8.toString() };
		
		EMComboBoxEDT instanceIdComboBox  = EMComboBoxEDT.getInstance();
		
		instanceIdComboBox.setModel(new DefaultComboBoxModel<String> (instanceIdComboBoxModel));
		instanceIdComboBox.setName(RingProtectionConstants.PORT_INSTANCE_ID);
		return instanceIdComboBox;
	}
	
	/**
	 * Must run after the flapping timer table has its model, since it reads columns 0 and 1 of
	 * that model's column set. Column 0 reuses the shared port combo, and column 1 gets a list
	 * spinner over the flapping timer range.
	 */
	private void setFlappingTimerTableCellRenderer() {
		DefaultCellEditor celEditorPortIdClassCol = new DefaultCellEditor(getPortIdComboBox());

		celEditorPortIdClassCol.setClickCountToStart(1);
		TableColumn portCol = myPlatyFlappingTimerTable.getColumnModel().getColumn(0);
		portCol.setCellEditor(celEditorPortIdClassCol);
			
	    TableColumn timerCol = myPlatyFlappingTimerTable.getColumnModel().getColumn(1);
		timerCol.setCellEditor(new ListSpinnerCellEditor(RingProtectionConstants.MIN_FLAPPING_TIMER_RANGE, 
							   RingProtectionConstants.MIN_FLAPPING_TIMER_RANGE,RingProtectionConstants.MAX_FLAPPING_TIMER_RANGE,
							   RingProtectionConstants.DEFAULT_STEP));

	}
	
	/**
	 * Creates a new combo on each call from the 17-entry bridge priority array.
	 */
	private EMComboBoxEDT getBridgePriorityComboBox() {
		EMComboBoxEDT bridgePriorityComboBox  = EMComboBoxEDT.getInstance();
		bridgePriorityComboBox.setModel(new DefaultComboBoxModel<String> (BridgePriorityComboBoxModel));
		bridgePriorityComboBox.setName("Bridge priority");
		return bridgePriorityComboBox;
	}
	
	/**
	 * Placed at (20, 10) and 255 by 300, ending at y 310, just above the VLAN buttons at y 320. It
	 * shows the 225-pixel-wide VLAN table.
	 */
	private EMScrollPane getMyPlatyVlanConfigurationScrollPane() {
		if (null == myPlatyVlanConfigurationScrollPane ) {
			myPlatyVlanConfigurationScrollPane = EMScrollPane.getInstance();
			myPlatyVlanConfigurationScrollPane.setLocation(new Point(20, 10));
			myPlatyVlanConfigurationScrollPane.setSize(255, 300);
			myPlatyVlanConfigurationScrollPane.setVisible(true);
			myPlatyVlanConfigurationScrollPane.setViewportView(getVlanConfigurationTable());
			myPlatyVlanConfigurationScrollPane.setHorizontalScrollBar(new JScrollBar(JScrollBar.VERTICAL));						
			myPlatyVlanConfigurationScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
		}
		return myPlatyVlanConfigurationScrollPane;
	}
	
	/**
	 * Wraps the VLAN model in a TableSorter and uses the sorter as the table's model. Row indices
	 * seen through the table, such as the selected row, therefore follow the sorter's order. The
	 * header gets the sorter's mouse handler and sortable renderer, and setTableHeader links the
	 * two so header clicks re-sort.
	 */
	public EMTable getVlanConfigurationTable() {
		if (null == myVlanConfigurationTable) {
			// The query interface must return a VlanConfigurationTableModel for
			// VLAN_CONFIGURATION, or this cast throws.
			vlanConfigTableModel = (VlanConfigurationTableModel) queryIntercafe.getTableModel(RingProtectionTableTypeEnum.VLAN_CONFIGURATION);

			TableSorter tableSorter = new TableSorter(vlanConfigTableModel);
			tableSorter.setOnlyForTransmissionView(true);
			
			myVlanConfigurationTable = EMTable.getInstance(tableSorter);
			myVlanConfigurationTable.setSize(225, 20);
			myVlanConfigurationTable.setSurrendersFocusOnKeystroke(true);
			myVlanConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myVlanConfigurationTable.setPreferredScrollableViewportSize(new Dimension(225, 20));
			myVlanConfigurationTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myVlanConfigurationTable.setFont(EpsilonTheme.getFontA());
			myVlanConfigurationTable.setRowSelectionAllowed(true);
			myVlanConfigurationTable.setColumnSelectionAllowed(true);
			myVlanConfigurationTable.setShowHorizontalLines(true);
			myVlanConfigurationTable.setShowVerticalLines(true);
			myVlanConfigurationTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myVlanConfigurationTable.setShowGrid(true);
			myVlanConfigurationTable.setRowHeight(20);
			myVlanConfigurationTable.setBackground(EpsilonTheme.getNewUserBackground());
			myVlanConfigurationTable.getTableHeader().setReorderingAllowed(false);
			myVlanConfigurationTable.getTableHeader().setResizingAllowed(false);
			myVlanConfigurationTable.setOpaque(true);

			myVlanConfigurationTable.getTableHeader().addMouseListener(tableSorter.new MouseHandler());	

			DefaultTableCellRenderer myDefaultrenderer = new DefaultTableCellRenderer();
			myVlanConfigurationTable.getTableHeader().setDefaultRenderer(tableSorter.new SortableHeaderRenderer(myDefaultrenderer));	
			tableSorter.setTableHeader(myVlanConfigurationTable.getTableHeader());	

			// Editors are installed before the listeners are added. Unlike the port table, no
			// model listener is registered here.
			setVlanConfigurationTableCellRenderer();
			
			myVlanConfigurationTable.addFocusListener(ringPortectionTableListener);
			myVlanConfigurationTable.addKeyListener(ringPortectionTableListener);
			myVlanConfigurationTable.addMouseListener(ringPortectionTableListener);
		}
		return myVlanConfigurationTable;
	}

	/**
	 * Placed at (95, 320) and 80 by 25; the delete button sits 100 pixels to its right at (195,
	 * 320).
	 */
	private EMButton getMyPlatyVlanAddButton() {
		if (null == myPlatyVlanAddButton ) {
			myPlatyVlanAddButton = EMButton.getInstance();
			myPlatyVlanAddButton.setText(getMessageFromResourceBundle(ResourceBundleType.RING_ADD_BUTTON));
			myPlatyVlanAddButton.setLocation(new Point(95, 320));
			myPlatyVlanAddButton.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPlatyVlanAddButton.setSize(new Dimension(80, 25));
			myPlatyVlanAddButton.setVisible(true);
			myPlatyVlanAddButton.addActionListener(vlanAddButtonActionListener);
		}
		return myPlatyVlanAddButton;
	}

	private EMButton getMyPlatyVlanDeleteButton() {
		if (null == myPlatyVlanDeleteButton ) {
			myPlatyVlanDeleteButton = EMButton.getInstance();			
			myPlatyVlanDeleteButton.setText(getMessageFromResourceBundle(ResourceBundleType.RING_DELETE_BUTTON));
			myPlatyVlanDeleteButton.setLocation(new Point(195, 320));
			myPlatyVlanDeleteButton.setFont(new Font("Dialog", Font.PLAIN, 12));
			myPlatyVlanDeleteButton.setSize(new Dimension(80, 25));
			myPlatyVlanDeleteButton.setVisible(true);
			
			myPlatyVlanDeleteButton.addActionListener(vlanDeleteButtonActionListener);
		}
		return myPlatyVlanDeleteButton;
	}
	
	/**
	 * Null-layout tab that holds the same port scroll pane and add/delete buttons. Adding the
	 * scroll pane here takes it away from the bridge priority panel that held it.
	 */
	private EMPanel getPortConfigurationPanel() {

		if (null == myPlatyPortConfigurationPanel) {
			myPlatyPortConfigurationPanel = EMPanel.getInstance();
			myPlatyPortConfigurationPanel.setLayout(null);
			myPlatyPortConfigurationPanel.setSize(new Dimension(420, 180));
			myPlatyPortConfigurationPanel.setPreferredSize(new Dimension(420, 350));
			myPlatyPortConfigurationPanel.add(getMyPlatyPortConfigurationScrollPane(), null);
			myPlatyPortConfigurationPanel.add(getMyPlatyPortAddButton(), null);
			myPlatyPortConfigurationPanel.add(getMyPlatyPortDeleteButton(), null);
		}
		return myPlatyPortConfigurationPanel;
	}
	
	private EMScrollPane getMyPlatyFlapingTimerTableScrollPane() {

		if (null == myPlatyFlappingTimerScrollPane) {
			myPlatyFlappingTimerScrollPane = EMScrollPane.getInstance();
			myPlatyFlappingTimerScrollPane.setLocation(new Point(30, 50));
			myPlatyFlappingTimerScrollPane.setSize(new Dimension(320, 81));
			myPlatyFlappingTimerScrollPane.setViewportView(getMyPlatyFlappingTimerTable());
		}
		return myPlatyFlappingTimerScrollPane;
	}

	
	/**
	 * Created without a model, then given the flapping timer model. The column editors are set
	 * only after setModel, because with JTable's default auto-creation of columns, a new model
	 * rebuilds the columns and drops editors set earlier. Row and column selection are both turned
	 * off.
	 */
	private EMTable getMyPlatyFlappingTimerTable() {
		if (null == myPlatyFlappingTimerTable) {
			myPlatyFlappingTimerTable = EMTable.getInstance();
			myPlatyFlappingTimerTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPlatyFlappingTimerTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);	
			myPlatyFlappingTimerTable.setFont(EpsilonTheme.getFontA());
			myPlatyFlappingTimerTable.setRowSelectionAllowed(false);
			myPlatyFlappingTimerTable.setColumnSelectionAllowed(false);
			myPlatyFlappingTimerTable.setShowHorizontalLines(true);
			myPlatyFlappingTimerTable.setShowVerticalLines(true);
			myPlatyFlappingTimerTable.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyFlappingTimerTable.setShowGrid(true);
			myPlatyFlappingTimerTable.setRowHeight(20);
			myPlatyFlappingTimerTable.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyFlappingTimerTable.getTableHeader().setReorderingAllowed(false);
			myPlatyFlappingTimerTable.getTableHeader().setResizingAllowed(false);
			
			// The query interface must return a FlappingTimerTableModel for FLAPPING_TIMER, or
			// this cast throws.
			flappingTimerTableModel = (FlappingTimerTableModel) queryIntercafe.getTableModel(RingProtectionTableTypeEnum.FLAPPING_TIMER);

			myPlatyFlappingTimerTable.setModel(flappingTimerTableModel);
			setFlappingTimerTableCellRenderer();

			myPlatyFlappingTimerTable.addFocusListener(ringPortectionTableListener);
			myPlatyFlappingTimerTable.addKeyListener(ringPortectionTableListener);
			myPlatyFlappingTimerTable.addMouseListener(ringPortectionTableListener);
		}
		return myPlatyFlappingTimerTable;
	}
	
	/**
	 * Null-layout panel, 480 by 87 preferred, in the form's last grid rows. It holds the port
	 * scroll pane and the three delete buttons at their own fixed positions.
	 */
	private EMPanel getBridgePriorityPanel() {
		
		if (null == myBridgePriorityPanel) {		
			myBridgePriorityPanel = EMPanel.getInstance();		
			myBridgePriorityPanel.setLayout(null);	
			myBridgePriorityPanel.setSize(new Dimension(450, 87));
			myBridgePriorityPanel.setPreferredSize(new Dimension(480, 87));
			myBridgePriorityPanel.add(getMyPlatyPortConfigurationScrollPane());
			myBridgePriorityPanel.add(getMyPlatyDelE1F1Button());
			myBridgePriorityPanel.add(getMyPlatyDelE1F2Button());
			myBridgePriorityPanel.add(getMyPlatyDelE1F3Button());
		}
		return myBridgePriorityPanel;
	}
	
	
	/**
	 * A 33-by-33 licence icon button, visible from the start. It fires
	 * licenceButtonActionListener, which must be set before the header is built.
	 */
	private EMButton getLicenseCtrlBtn() {
		if (licenseCtrlBtn == null) {
			licenseCtrlBtn = EMButton.getInstance();

			licenseCtrlBtn.setMinimumSize(new Dimension(33, 33));
			licenseCtrlBtn.setMaximumSize(new Dimension(33, 33));
			licenseCtrlBtn.setName("LicenceButton");
			licenseCtrlBtn.setPreferredSize(new Dimension(33, 33));
			licenseCtrlBtn.setVisible(true);
			licenseCtrlBtn.setIcon(new EMImageIcon(ImagesPath.TRS_LICENSING_IMG));
			
			licenseCtrlBtn.addActionListener(licenceButtonActionListener);
		}
		return licenseCtrlBtn;
	}

	/**
	 * The 33-by-33 warning button starts hidden and fires the same licence listener as the licence
	 * button, so both clicks reach one handler.
	 */
	private EMButton getLicWarningBtn() {
		if (null == myLicWarnBtn) {
			myLicWarnBtn = new EMButton();
			myLicWarnBtn.setMinimumSize(new Dimension(33, 33));
			myLicWarnBtn.setMaximumSize(new Dimension(33, 33));
			myLicWarnBtn.setPreferredSize(new Dimension(33, 33));
			myLicWarnBtn.setName("WarningButton");
			myLicWarnBtn.setIcon(new EMImageIcon(ImagesPath.LICENCE_WARNING_IMG));
			myLicWarnBtn.addActionListener(licenceButtonActionListener);
			myLicWarnBtn.setVisible(false);
		}

		return myLicWarnBtn;
	}	
	
	/**
	 * sets The tool tip for licence control button.
	 * 
	 * @param toolTip
	 */
	public void setLicCtrlToolTip(final String toolTip) {
		// A null tool tip becomes EMPTY_STRING. The header must already be built, since
		// licenseCtrlBtn is null before initialize.
		if (null == toolTip) {
			licenseCtrlBtn.setToolTipText(EMPTY_STRING);
		} else {
			licenseCtrlBtn.setToolTipText(toolTip);
		}
	}

	/**
	 * Needs the header built first. Hiding this button while showing the warning button swaps
	 * them, since they share one grid cell.
	 */
	public void setLicCtrlVisibility(final boolean isVisible) {
		licenseCtrlBtn.setVisible(isVisible);
	}

	/**
	 * Same null handling as the licence tool tip, and likewise the header must be built first.
	 */
	public void setLicWarnToolTip(final String toolTip) {
		if (null == toolTip) {
			myLicWarnBtn.setToolTipText(EMPTY_STRING);
		} else {
			myLicWarnBtn.setToolTipText(toolTip);
		}
	}

	public void setLicWarnVisibility(final boolean isVisible) {
		myLicWarnBtn.setVisible(isVisible);
	}
	
	/**
	 * SpinnerNumberModel throws IllegalArgumentException unless min <= start <= max. For example
	 * (10, 1, 10) for transmit hold passes because 10 equals the max.
	 */
	private SpinnerNumberModel getSpinnerModel(int start, int minRange, int maxRange,int step) {
		return new SpinnerNumberModel(start,minRange, maxRange, step);
	}
	
	/**
	 * method used to disable the Apply All button.
	 */
	public void disableApplyAll() {
		// getComponentState returns false whenever false is requested, so this always disables the
		// button no matter the access level.
		if (actionPanel != null) {
			actionPanel.setApplyAllButtonState(myUALCHandler.getComponentState(UIComponentCode.EMUI_RING_PROTECTION_UI_APPLY_ALL, false));
		}
	}

	/**
	 * method used to enable the Apply All button.
	 */
	public void enableApplyAll() {
		// Enables only when the user has Read_Write access to RING_PROTECTION; Read_Only or any
		// other level keeps the button disabled. Example: a Read_Only user calling this gets
		// setApplyAllButtonState(false).
		if (actionPanel != null) {
			actionPanel.setApplyAllButtonState(myUALCHandler.getComponentState(UIComponentCode.EMUI_RING_PROTECTION_UI_APPLY_ALL, true));
		}
	}
	
	/**
	 * Widget texts and names throughout the panel come through this lookup.
	 */
	public String getMessageFromResourceBundle(final ResourceBundleType bundleType) {
		return EMResourceBundle.getMessage(bundleType);
	}
	
	/**
	 * Like every listener setter below, this only stores the reference. It takes effect when the
	 * widget getter first builds the widget, so it has to be called before initialization.
	 */
	public void setSpanningTreeCmboxActionListener(SpanningTreeCmboxActionListener spanningTreeListener) {
		this.spanningTreeListener = spanningTreeListener;
	}

	public void setMSTPnameFieldListener(MSTPNameFieldListener mstpNameFieldListener) {
		this.mstpNameFieldListener = mstpNameFieldListener;
	}
	
	public void setRevisionLevelFieldListener(RevisionLevelFieldListener revisionLevelFieldListener) {
		this.revisionLevelFieldListener = revisionLevelFieldListener;
	}
	
	public void setMaxHopFieldListener(MaxHopFieldListener maxHopFieldListener) {
		this.maxHopFieldListener = maxHopFieldListener;
	}

	public void setForceProtocolCmboxActionListener(ForceProtocolCmboxActionListener forceProtocolListener) {
		this.forceProtocolListener = forceProtocolListener;
	}

	public void setBridgePriorityFieldListener(BridgePriorityFieldListener bridgePriorityFieldListener) {
		this.bridgePriorityFieldListener = bridgePriorityFieldListener;
	}
	
	public void setBridgeForwardDelayFieldListener(BridgeForwardDelayFieldListener bridgeForwardDelayFieldListener) {
		this.bridgeForwardDelayFieldListener = bridgeForwardDelayFieldListener;
	}
	
	public void setBridgeMaxAgeFieldListener(BridgeMaxAgeFieldListener bridgeMaxAgeFieldListener) {
		this.bridgeMaxAgeFieldListener = bridgeMaxAgeFieldListener;
	}
	
	public void setBridgeHelloTimeFieldListener(BridgeHelloTimeFieldListener bridgeHelloTimeFieldListener) {
		this.bridgeHelloTimeFieldListener = bridgeHelloTimeFieldListener;
	}

	public void setTransmitHoldCntFieldListener(TransmitHoldCntFieldListener transmitHoldCntFieldListener) {
		this.transmitHoldCntFieldListener = transmitHoldCntFieldListener;
	}

	public void setLOSCheckBoxActionListener(LOSCheckBoxActionListener losListener) {
	this.losListener = losListener;		
	}
	
	public void setAutoEdgeCheckBoxActionListener(AutoEdgeCheckBoxActionListener autoEdgeListener) {
		this.autoEdgeListener = autoEdgeListener;
	}
	
	public void setSpanningTreeCheckBoxActionListener(SpanningTreeCheckBoxActionListener spanningModeListener) {
		this.spanningModeListener = spanningModeListener;
	}
	
	public void setEIF1DELButtonActionListener(EIF1DELButtonActionListener eif1DELButtonActionListener) {
		 this.eif1DELButtonActionListener = eif1DELButtonActionListener;
	}
	
	public void setEIF2DELButtonActionListener(EIF2DELButtonActionListener eif2DELButtonActionListener) {
		 this.eif2DELButtonActionListener = eif2DELButtonActionListener;
	}
	
	public void setEIF3DELButtonActionListener(EIF3DELButtonActionListener eif3DELButtonActionListener) {
		 this.eif3DELButtonActionListener = eif3DELButtonActionListener;
	}
	
	public void setPortAddButtonActionListener(PortAddButtonActionListener portAddButtonActionListener) {
		 this.portAddButtonActionListener = portAddButtonActionListener;
	}

	public void setPortDeleteButtonActionListener(PortDeleteButtonActionListener portDeleteButtonActionListener) {
		 this.portDeleteButtonActionListener = portDeleteButtonActionListener;
	}

	public void setVlanAddButtonActionListener(VlanAddButtonActionListener vlanAddButtonActionListener) {
		 this.vlanAddButtonActionListener = vlanAddButtonActionListener;
	}
	
	public void setVlanDeleteButtonActionListener(VlanDeleteButtonActionListener vlanDeleteButtonActionListener) {
		 this.vlanDeleteButtonActionListener = vlanDeleteButtonActionListener;
	}	
	
	public void setRingProtectionTableListener(RingPortectionTableListener ringPortectionTableListener) {
		 this.ringPortectionTableListener = ringPortectionTableListener;
	}	
	
	public void setLicenceButtonActionListener(LicenceButtonActionListener licenceButtonActionListener) {
		 this.licenceButtonActionListener = licenceButtonActionListener;
	}
	/**
	 * Sends the results down the handler's focus-gain path. update() instead uses
	 * takeValidationAction plus the first-failure step.
	 */
	public void updateContextChangeInDataValidityView(final ValidationResults validationResults) {
		actionHandler.takeValidationActionForFocusGain(validationResults);
	}

	/**
	 * Must be set before initializeForTransmissionOnline, which reads it once.
	 */
	public void setRefreshActionListener(final ActionListener refreshActionListener) {
		this.refreshActionListener = refreshActionListener;
	}

	public void setApplyAllActionListener(final ActionListener applyAllActionListener) {
		this.applyAllActionListener = applyAllActionListener;
	}
	
	/**
	 * Model data triggers a full redisplay once the main panel is built, since initialize shows
	 * the data itself. ValidationResults update the validity view. Any other argument is ignored.
	 */
	public void update(Observable obs, Object arg) {
		if (arg instanceof RingProtectionData) {
			if (null != platyMainPanel) {
				updateDataView();
			}
		} else if (arg instanceof ValidationResults) {
			updateDataValidityView((ValidationResults) arg);	
		}

	}

	/**
	 * Lets the handler act on the whole result set first. Then it takes the first failing result
	 * in the collection's iteration order and passes it to actOnActiveActionField; the break means
	 * at most one field gets that treatment per notification. Empty or all-passed results skip the
	 * second step.
	 */
	private void updateDataValidityView(final ValidationResults results) {
		
		actionHandler.takeValidationAction(results);

		Collection<ValidationResult> valResults = results.getResults().values();

		for (ValidationResult valResult : valResults) {

			if (!valResult.isValidationPassed()) {
				// Class.cast throws ClassCastException if actionHandler is not a
				// RingProtectionValidatorActionHandler; the constructor always makes it one.
				RingProtectionValidatorActionHandler.class.cast(actionHandler).actOnActiveActionField(valResult.getField(),	valResult);
				break;
			}
		}
	}
	
	/**
	 * Returns the table's view row index, or -1 when nothing is selected. The table must already
	 * be built.
	 */
	public int getSelectedPortConfigSelectedRow() {
		int selectedRow = myPortConfigurationTable.getSelectedRow();
		return selectedRow;
	}
	
	/**
	 * The VLAN table shows a TableSorter, so the index is a row in the sorter's display order. It
	 * is -1 when no row is selected.
	 */
	public int getSelectedvlanConfigSelectedRow() {
		int selectedRow = myVlanConfigurationTable.getSelectedRow();
		return selectedRow;
	}
	
	/**
	 * Returns a copy of the model data with the single value for field.getId() taken from its
	 * widget. Example: id 3 with the max hop spinner at 25 gives a copy whose max hop count is
	 * "25", with everything else as copied.
	 */
	@Override
	public RingProtectionData getUpdatedData(Field field) {
		
		RingProtectionData oldRingData = model.get();
		RingProtectionData ringData = null;
		
		// With no model data yet, it starts from a fresh RingProtectionData, so the caller still
		// gets an object to work with.
		if (null == oldRingData) {
			oldRingData = new RingProtectionData();
		}
		
		// All edits below go to the object that copy() returns.
		ringData = oldRingData.copy();		
		
		// Bridge data can be missing. Creating it here lets every case below call its setters
		// directly.
		if (null == ringData.getBridgeConfigurationData()) {
			BridgeConfigurationdata bridgeData = new BridgeConfigurationdata();	
			ringData.setBridgeConfigurationData(bridgeData);
		}
		
		// IDs 0 to 11 each map to one widget, and any other ID returns the copy unchanged. These
		// numbers must agree with the Field IDs the controller passes in.
		switch (field.getId()) {
	
			case 0:
				// Records the RSTP state in SendButtonLicenseHelper before storing the mode. A
				// checked box gives RSTP and an unchecked one gives NONE; this path never produces
				// MSTP.
				SendButtonLicenseHelper.setRSTPFeatureState(getRstpCheckBox().isSelected());
				if (getRstpCheckBox().isSelected()) {
					ringData.getBridgeConfigurationData().setSpanningTreeMode(SpanningTreeModeEnum.RSTP.toString());
				} else {
					ringData.getBridgeConfigurationData().setSpanningTreeMode(SpanningTreeModeEnum.NONE.toString());
				}
				break;
				
			case 1:
				ringData.getBridgeConfigurationData().setMSTConfigurationName(getMSTConfigNameTextField().getText());
				break;
	
			case 2:
				// String.valueOf on the spinner's Integer gives plain decimal text; for example a
				// revision level of 0 is stored as "0".
				ringData.getBridgeConfigurationData().setRevisionLevel(String.valueOf(getRevisionLevelSpinner().getValue()));
				break;
	
			case 3:
				ringData.getBridgeConfigurationData().setMaxHopCount(String.valueOf(getMaxHopCountSpinner().getValue()));
				break;
	
			case 4:
				// getSelectedItem must not be null here. The combo is built with two items, and in
				// JComboBox the first item added becomes the selection.
				ringData.getBridgeConfigurationData().setForceProtocolVersion(getForceProtoVersionCbBox().getSelectedItem().toString());
				break;
	
			case 5:
				ringData.getBridgeConfigurationData().setBridgeForwardDelay(String.valueOf(getBridgeFwdDelaySpinner().getValue()));
				break;
	
			case 6:
				ringData.getBridgeConfigurationData().setBridgeMaxAge(String.valueOf(getBridgeMaxAgeSpinner().getValue()));
				break;
	
			case 7:
				ringData.getBridgeConfigurationData().setBridgeHelloTime(String.valueOf(getBridgeHelloInterSpinner().getValue()));
				break;
	
			case 8:
				ringData.getBridgeConfigurationData().setTransmitHoldCount(String.valueOf(getTransmitHoldCntSpinner().getValue()));
				break;
	
			case 9:			
				if (getLOSTriggerCheckBox().isSelected()) {
					ringData.getBridgeConfigurationData().setLosTriggerEnabled(LosTriggerEnabledEnum.YES.toString());
				} else {
					ringData.getBridgeConfigurationData().setLosTriggerEnabled(LosTriggerEnabledEnum.NO.toString());
				}
				break;
	
			case 10:
				if (getAutoEdgeCheckBox().isSelected()) {
					ringData.getBridgeConfigurationData().setAutoEdgeEnabled(AutoEdgeEnabledEnum.YES.toString());
				} else {
					ringData.getBridgeConfigurationData().setAutoEdgeEnabled(AutoEdgeEnabledEnum.NO.toString());
				}
				break;
				
			case 11:
				ringData.getBridgeConfigurationData().setBridgePriority(String.valueOf(getBridgePrioritySpinner().getValue()));
				break;

			default:
				break;
		}
		return ringData;
	}	  

	/**
	 * Pushes the model's current data into the widgets. Null data does nothing, null bridge data
	 * skips the form widgets, and null port data leaves the port table model as it was.
	 */
	public void updateDataView() {
		RingProtectionData ringData = model.get();
		if (ringData != null) {
			if (ringData.getBridgeConfigurationData() != null) {
				String spanningTreeMode = ringData.getBridgeConfigurationData().getSpanningTreeMode();
				// Only NONE and RSTP change the check box and the licence helper. Any other result
				// of the enum lookup, MSTP included, leaves both as they were.
				if (SpanningTreeModeEnum.getSpanningTreeMode(spanningTreeMode) == SpanningTreeModeEnum.NONE) {		
					getRstpCheckBox().setSelected(false);
					SendButtonLicenseHelper.setRSTPFeatureState(false);
				} else if (SpanningTreeModeEnum.getSpanningTreeMode(spanningTreeMode) == SpanningTreeModeEnum.RSTP) {
					getRstpCheckBox().setSelected(true);
					SendButtonLicenseHelper.setRSTPFeatureState(true);
				}
				
				ringData.getBridgeConfigurationData().getForceProtocolVersion();
				getForceProtoVersionCbBox().setSelectedItem(ringData.getBridgeConfigurationData().getForceProtocolVersion());
				// Each string must parse as an integer; Integer.parseInt throws
				// NumberFormatException on null or non-numeric text and stops the update partway
				// through. Setting a spinner to a different value notifies its change listeners,
				// so the controller's field listeners also see these updates.
				getBridgePrioritySpinner().setValue(Integer.parseInt(ringData.getBridgeConfigurationData().getBridgePriority()));
				getBridgeFwdDelaySpinner().setValue(Integer.parseInt(ringData.getBridgeConfigurationData().getBridgeForwardDelay()));
				getBridgeMaxAgeSpinner().setValue(Integer.parseInt(ringData.getBridgeConfigurationData().getBridgeMaxAge()));
				getBridgeHelloInterSpinner().setValue(Integer.parseInt(ringData.getBridgeConfigurationData().getBridgeHelloTime()));
				getTransmitHoldCntSpinner().setValue(Integer.parseInt(ringData.getBridgeConfigurationData().getTransmitHoldCount()));
				
				// Only a value that maps to NO clears the box. Everything else, including a value
				// the enum lookup does not recognise, checks it.
				if (LosTriggerEnabledEnum.getLosTriggerEnabled(ringData.getBridgeConfigurationData().getLosTriggerEnabled()) == LosTriggerEnabledEnum.NO) {
					getLOSTriggerCheckBox().setSelected(false);
				} else {
					getLOSTriggerCheckBox().setSelected(true);
				}
				
				// Same rule for auto edge: only NO unchecks it.
				if (AutoEdgeEnabledEnum.getAutoEdgeEnabled(ringData.getBridgeConfigurationData().getAutoEdgeEnabled()) == AutoEdgeEnabledEnum.NO) {

					getAutoEdgeCheckBox().setSelected(false);
				} else {
					getAutoEdgeCheckBox().setSelected(true);
				}			
			}
			if (ringData.getPortConfigurationData() != null) {
				// portConfigTableModel exists here because initialize builds the port table before
				// calling this, and update() calls this only after the main panel exists.
				portConfigTableModel.setPortConfigurationDataList(ringData.getPortConfigurationData());	
			}
		}
	}
	
	/**
	 * Maps UI component codes to UALC features so that widget states can follow the user's access
	 * level. Only the Apply All button is mapped.
	 */
	private class RingProtectionUIComponentToUALCFeatureMapHandler {

		private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

		public RingProtectionUIComponentToUALCFeatureMapHandler() {
			// Sized for one entry, the single mapping it holds.
			this.myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
			this.myComponentToFeatureMap.put(UIComponentCode.EMUI_RING_PROTECTION_UI_APPLY_ALL, FeatureUnderUALC.RING_PROTECTION);
		}

		/**
		 * A request for false always returns false. A request for true looks up the feature's
		 * access level: Read_Write gives true, Read_Only gives false, and any other level falls
		 * through to the final false. A component code not in the map looks up a null feature.
		 */
		public boolean getComponentState(final UIComponentCode componentID,final boolean desiredValue) {
			if (!desiredValue) {
				return desiredValue;
			} else {
				final FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
				final UserAccessLevels accessLevel = RingProtectionUI.this.getAccessLevel(featureName);
				if (accessLevel == UserAccessLevels.Read_Write) {
					return desiredValue;
				} else if (accessLevel == UserAccessLevels.Read_Only) {
					return !desiredValue;
				}
			}
			return !desiredValue;
		}
		}
	
	/**
	 * Delegates to the security controller's UALC handler for the feature's level.
	 */
	public UserAccessLevels getAccessLevel(final FeatureUnderUALC featureName) {
		
		return EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
	}
	
	/**
	 * Builds a new vector on each call with a blank entry and the name strings of Port_FE1,
	 * Port_FE2 and Port_SFP. Callers may change it without affecting later calls; the vector is
	 * also kept in portList.
	 */
	public Vector<String> getPortIDList(){
		portList = new Vector<String>();		
		portList.add(" ");
		portList.add(PortIDType.Port_FE1.getNameString());
		portList.add(PortIDType.Port_FE2.getNameString());
		portList.add(PortIDType.Port_SFP.getNameString());
		
		return portList;
	}
		
	/**
	 * Narrows the shared port combo for the cell being edited and then opens that cell's editor.
	 * The order matters: the model is replaced first, the previous value is re-selected, and
	 * editCellAt then shows the new list. The combo is shared, so the flapping timer port column
	 * sees the same narrowed list.
	 */
	public void refreshPortIdComboList(int row, int col, Object selectedItem) {
		Vector<String> cmbBxModelStr = null;
		
		cmbBxModelStr = updatePortIdList(getPortIDList(), row);
		
		getPortIdComboBox().setModel(new DefaultComboBoxModel<String> (cmbBxModelStr));
		getPortIdComboBox().setSelectedItem(selectedItem);	
		getPortConfigurationTable().editCellAt(row, col);
	}
	
	/**
	 * Returns the blank entry plus each port that is editable and not already used by any row
	 * other than row. Example: column 0 holds FE1 in row 0 and FE2 in row 1, row is 1, and all
	 * ports are editable; FE1 is dropped as row 0 uses it, while FE2 (held only by the edited row)
	 * and SFP are kept, giving blank, FE2, SFP.
	 */
	private Vector<String> updatePortIdList(final Vector<String> portIdList, int row) {
		
		int modelSize = portConfigTableModel.getRowCount();
		String[] listFrmModel = new String[modelSize];
		boolean retVal =  false;
		
		Vector<String> updatedPortList = new Vector<String>();
		
		for (int i=0; i<modelSize; i++ ){
			 // Column 0 of the port model must hold Strings, or this cast throws
			 // ClassCastException.
			 listFrmModel[i] = (String)portConfigTableModel.getValueAt(i, 0);			
		}
		
		// The blank entry at index 0 is always kept first, so the user can clear a cell.
		updatedPortList.add(portIdList.get(0));

		// Looks up IDs "1" to "3" with PortIDType.getTsc and removes every port the query
		// interface reports as not editable. This changes the vector the caller passed in. An
		// EMException is logged, and nothing is removed for that ID.
		for (int i=1; i<=3; i++) {
			try {
				PortIDType portIdType = PortIDType.getTsc(String.valueOf(i));
				retVal =  queryIntercafe.isCelEditable(portIdType.getNameString());
				if (!retVal) {
					portIdList.remove(portIdType.getNameString());
				}
			} catch (EMException e) {
				EMLogger.logError("Invalid Port ID", e);
			}
		}
		
		boolean foundInModel = false;
		
		// Starting at 1 skips the blank entry. The j != row test lets the edited row keep its own
		// current value among the choices.
		for(int i=1; i<portIdList.size(); i++){
			for(int j=0; j<listFrmModel.length; j++){
				if(portIdList.get(i).equals(listFrmModel[j]) && j != row){
					foundInModel = true;
					break;
				}
			}
			
			if(!foundInModel){
				updatedPortList.add(portIdList.get(i));
			}
			// Reset for each candidate, so a match for one port does not hide the next one.
			foundInModel = false;
		}

		return updatedPortList;
	}
}
