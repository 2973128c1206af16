package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFormattedTextField;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPSNUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusListener;
import javax.swing.table.DefaultTableCellRenderer;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.TableCellEditor;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.transmission.util.TableCellRenderer;
import java.awt.Component;
import java.awt.Rectangle;
import java.util.Enumeration;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIListener;
import java.text.ParseException;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmissionnew.framework.validator.routines.MacValidator;
import java.util.ArrayList;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.application.main.EMUI;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import java.awt.event.ActionListener;
import java.util.HashMap;
import javax.swing.SwingUtilities;

/**
 * Physical interface settings view for PSN ports.
 */
public class PhysicalIFSettingsPSNUI extends PISPanel implements
		PhysicalIFSettingsPSNModelListenerInterface
{
	/**
	 * For serialization compatibility.
	 */
	protected static final long serialVersionUID = 1L;
	
	/**
	 * Helper for repository lookups, resource bundle text, the Ethernet port service handlers and
	 * new table models. updatePSNUI recreates it if it is null.
	 */
	protected PhysicalIFSettingsPSNUIBuilder builder;
	
	/**
	 * Outermost panel handed to the base class. getComponentPanel builds it once, with a
	 * left-aligned FlowLayout that holds only dynamicComponentPanel.
	 */
	private EMPanel componentPanel = null;
	
	/** Panel holding the dynamically updated panels */
	protected EMPanel dynamicComponentPanel = null;
	
	/** Panel for the added controls in the EIF3 tab */
	private EMPanel eif3ExtendedPanel = null;
	/**
	 * Editing component for the port usage column of all three rows; the stored per-row Boolean
	 * values live in the table model, not in this box.
	 */
	private EMCheckBox ethernetInterfaceEIF1CheckBox = null;
	/**
	 * Editing component for the auto-negotiation column of both speed table rows, shared the same
	 * way as the usage check box.
	 */
	private EMCheckBox eif1AutoNegotiationCheckBox = null;
	
	/**
	 * Focus listener for the text components.
	 */
	protected FocusListener focusListener;
	
	/**
	 * PIU type given to the first constructor, and null when the builder constructor is used. It
	 * decides whether the MAC column is shown, whether 1000 is offered as a speed, and whether
	 * speed table columns or the whole speed table are hidden.
	 */
	private PIUType piuType;
	
	/** Ethernet Combo Box resource for EIF1 */
	private EMComboBoxEDT e1f1PortRoleCmbBox = null;
	/**
	 * Clock mode editor for column 3 of the speed table, shared by both rows.
	 */
	private EMComboBoxEDT e1f1ClkModeCmbBox = null;
	/**
	 * Port speed editor for column 2 of the speed table, shared by both rows.
	 */
	private EMComboBoxEDT e1f1PortSpeedCmbBox = null;
	/**
	 * Ingress CIR editor for column 2 of the shaper table, shared by all three rows.
	 */
	private EMComboBoxEDT e1f1IngressCIRCmbBox = null;
	
	/**
	 * Egress CIR combo box for EIF1
	 */
	protected EMComboBoxEDT e1f1EgressCIRCmbBox = null;
	
	/** Text field resource for EIF1, EIF2 and EIF3 */
	private EMFormattedTextField e1f1MacAddTextField = null;
	/**
	 * MAC field used only as the row 1 editor of column 3, through myRowEditorModel.
	 */
	private EMFormattedTextField e1f2MacAddTextField = null;
	/**
	 * MAC field used only as the row 2 editor of column 3, through myRowEditorModel.
	 */
	private EMFormattedTextField e1f3MacAddTextField = null;
	
	/* Labels for power measurements */
	private EMLabel powerMeasurementHeadingLabel = null;
	/**
	 * Caption for the Tx line of the EIF3 power panel; the value sits in the label below.
	 */
	private EMLabel txPowerForPowerMeasurementHeadingLabel = null;
	/**
	 * Holds the Tx reading; empty until setTxPowerMeasurementForEIF3 writes it.
	 */
	private EMLabel txPowerForPowerMeasurementTextLabel = null;
	/**
	 * Caption for the Rx line of the EIF3 power panel.
	 */
	private EMLabel rxPowerForPowerMeasurementHeadingLabel = null;
	/**
	 * Holds the Rx reading; empty until setRxPowerMeasurementForEIF3 writes it.
	 */
	private EMLabel rxPowerForPowerMeasurementTextLabel = null;
	
	/** autorefresh check box for power measurments */
	private EMCheckBox powerMeasurementAutoRefreshCheckBox = null;
	
	/** Refresh button for power measurments */
	private EMButton powerMeasurementRefreshButton = null;
	
	/**
	 * Details button. It is built hidden, updatePSNUI shows it in both online states and hides it
	 * offline.
	 */
	private EMButton myPlatyPortDetailsButton = null;
	/**
	 * Last SFP state passed to notifySFPDetection. notifyTunnelDetection reads it to decide
	 * whether the EIF3 info may be cleared.
	 */
	private boolean sfpDetection = false;
	
	/**
	 * Owner frame for the details window. It comes from EMUI.getInstance() on the first launch
	 * unless setFrame supplied one.
	 */
	protected EMFrame frame = null;
	
	/**
	 * Details window, created by the first launchPortDetailsWindow call and reused afterwards.
	 */
	protected PSNPortDetailsWindowUI myDetailsWindow = null;
	
	/**
	 * Panel holding the port role table title, its scroll pane and the optional info and error
	 * columns.
	 */
	private EMPanel myEthernetInterfaceTablePanel = null;
	/**
	 * Panel holding the speed table. Its visibility is fixed when it is built.
	 */
	private EMPanel myEthernetInterfaceSpeedTablePanel = null;
	
	/**
	 * Panel holding the shaper table, the CIR icon column, and the error and info panels that
	 * share the row beneath the table.
	 */
	protected EMPanel myEthernetInterfaceShaperTablePanel = null;
	
	/**
	 * Bold title shown above the port role table. The two labels below do the same for the shaper
	 * and speed tables.
	 */
	private EMLabel ethernetInterfaceTableTitleLabel = null;
	private EMLabel ethernetInterfaceShaperTableTitleLabel = null;
	private EMLabel ethernetInterfaceSpeedTableTitleLabel = null;
	
	/**
	 * Port role table. It is a PlatyEthernetInterfaceTable unless the factory hook is overridden,
	 * so column 3 can use a different editor per row.
	 */
	protected EMTable myPlatyEthernetInterfaceTbl = null;
	/**
	 * Speed table, with two rows at most.
	 */
	protected EMTable myPlatyEthernetInterfaceSpeedTbl = null;
	/**
	 * Shaper table, with egress CIR in column 1 and ingress CIR in column 2.
	 */
	protected EMTable myPlatyEthernetInterfaceShaperTbl = null;
	
	/**
	 * Scroll panes have both scroll bars turned off, so each table shows at its preferred viewport
	 * size.
	 */
	protected EMScrollPane myEthInterfaceTableScrlPane = null;
	protected EMScrollPane myEthInterfaceSpeedTableScrlPane = null;
	
	protected EMScrollPane myEthInterfaceShaperTableScrlPane = null;
	
	/**
	 * Port role table model, created once by getPortRoleTableModelReference and then written by
	 * updatePSNUI on every refresh.
	 */
	protected PhysicalIFPortTableModel ethInterfaceTblModel;
	/**
	 * Speed table model, created once by getPortSpeedTableModelReference.
	 */
	private PhysicalIFPortSpeedTableModel ethInterfaceSpeedTblModel;
	
	/**
	 * Shaper table model, created once by getPortShaperTableModelReference.
	 */
	private PhysicalIFPortShaperTableModel ethInterfaceShaperTblModel;
	
	/**
	 * Single PortRoleTableRenderer that the builder creates on first request and shares between
	 * the role and speed tables.
	 */
	private DefaultTableCellRenderer myDefaultTableRenderer = null;
	
	/**
	 * Label of the general info panel. notifyTunnelDetection writes tunnel messages into it.
	 */
	private EMLabel infoIconLabelForEIF = null;
	private EMPanel infoIconPanelForEIF = null;
	
	/**
	 * Label of the EIF3 info panel. It shows the SFP-not-detected message.
	 */
	private EMLabel infoIconLabelForEIF3 = null;
	private EMPanel infoIconPanelForEIF3 = null;
	
	/**
	 * Fixed-text MAC error message. It is shown through macAddressErrorPanel.
	 */
	private EMLabel macAddressErrorLabel = null;
	/**
	 * Out-of-range message for CIR values, with text from getCIRValueErrorText.
	 */
	private EMLabel cirValueErrorLabel = null;
	/**
	 * Fixed-text message shown when no port has the backhaul role.
	 */
	private EMLabel portRoleErrorLabel = null;
	
	/**
	 * The three message panels below share grid row 5 of the shaper panel with the monitoring info
	 * panel. The validators keep at most one of the error panels visible.
	 */
	private EMPanel macAddressErrorPanel = null;
	private EMPanel cirValueErrorPanel = null;
	private EMPanel portRoleErrorPanel = null;
	
	/**
	 * Port where the last tunnel check found a tunnel, or null when none was found.
	 */
	private PortIDType myPortCarryingTunnel;
	
	/**
	 * True only after a tunnel was reported on Port_SFP. While it is true,
	 * enableEthernetInterfaceEIF3WithText leaves the EIF3 info panel unchanged.
	 */
	private boolean tunnelPresentAtEIF3 = false;
	
	/*
	 * Panel that contains the three error labels, one for each table row.
	 */
	private EMPanel errorPanel = null;
	/** Panel for cir errors. */
	private EMPanel cirErrorPanel = null;
	
	/** Label for Displaying error for 1st row of the table. */
	private EMLabel myPlatyFirstRowErrorLabel = null;
	/** Label for Displaying error for 2nd row of the table. */
	private EMLabel myPlatySecondRowErrorLabel = null;
	/** Label for Displaying error for 3rd row of the table. */
	private EMLabel myPlatyThirdRowErrorLabel = null;
	
	/** Label for displaying cir value errors. */
	private EMLabel myPlatyFirstCIRErrorLabel = null;
	/** Label for displaying cir value errors. */
	private EMLabel myPlatySecondCIRErrorLabel = null;
	/** Label for displaying cir value errors. */
	private EMLabel myPlatyThirdCIRErrorLabel = null;
	
	/** regular listener for port role combo box */
	private PhysicalIFSettingsPSNUIListener.PISPortRoleComboListener portRoleCmbListener = null;
	
	/** regular listener for port speed combo box */
	private PhysicalIFSettingsPSNUIListener.PISPortSpeedComboListener portSpeedCmbListener = null;
	/** regular listener for clock mode combo box */
	private PhysicalIFSettingsPSNUIListener.PISClockModeComboListener clockModeComboListener = null;
	/** regular listener for ingress CIR combo box */
	private PhysicalIFSettingsPSNUIListener.PISIngressComboListener ingressComboListener = null;
	/** regular listener for Egress CIR combo box */
	private PhysicalIFSettingsPSNUIListener.PISEgressComboListener egressComboListener = null;
	/** left coloumn check box listener */
	private PhysicalIFSettingsPSNUIListener.PISEthernetInterfaceChkBoxListener ethernetIFChkBoxListener = null;
	/** anu usage check box listener */
	private PhysicalIFSettingsPSNUIListener.PISAnuUsageChkBoxListener anuUsageChkBoxListener = null;
	/** listener for button */
	private PhysicalIFSettingsPSNUIListener.PISRefreshBtnListener refreshBtnListener = null;
	/** listener for auto-refresh check box */
	private PhysicalIFSettingsPSNUIListener.PISAutoRefreshListener autoRefreshChkBoxListener = null;
	/** listener for port details button */
	private PhysicalIFSettingsPSNUIListener.PISDetailsBtnListener detailsBtnListener = null;
	/** listener for mac address text field of eif1 */
	private PhysicalIFSettingsPSNUIListener.PISMacAddressTextFieldListener macAddressListener = null;
	
	/**
	 * true if mac address is valid, false otherwise
	 */
	private boolean isMacValid = true;
	
	/**
	 * true if CIR value is valid, false otherwise
	 */
	private boolean isCIRValid = true;
	
	/**
	 * true if Port Role is valid, false otherwise
	 */
	protected boolean isPortRoleValid = true;
	
	/** UALC Handler to give access to Combo Boxes Owned by the UALC */
	protected EISUIComponentToUALCFeatureMapHandler myUALCHandler;
	
	/** Carries Intelligent tool tip text */
	private IntelligentTooltipText intelligentTooltipText = null;
	
	/** component used for rendering, kept as a field for reuse */
	private EMCheckBox rendererComp;
	/**
	 * Taken from the builder in both constructors.
	 */
	protected RowEditorModel myRowEditorModel = null;
	
	/**
	 * Cache that builder.getTrsMainController overwrites on each successful lookup. It keeps its
	 * previous value when the lookup fails or the context is not recognised.
	 */
	private TransmissionBaseController myTrsMainController;
	
	/**
	 * Registering the observer which implements PhysicalIFSettingsPSNModelListenerInterface
	 */
	protected PhysicalIFSettingsPSNModel pisPSNModelRegister = null;
	/**
	 * Info panel listing ports in monitoring or ring protection state. It is only made visible
	 * while no CIR, MAC or port role error panel is showing.
	 */
	private EMPanel ethernetMonitoringInfoPanel = null;
	protected EMLabel ethernetMonitoringInfoLabel = null;
	/**
	 * SFP detection info panel. It is built hidden at row 6 below the shaper table, and this class
	 * only creates and places it.
	 */
	protected EMPanel ethernetSFPDetectionInfoPanel = null;
	protected EMLabel ethernetSFPDetectionInfoLabel = null;
	
	/**
	 * Constructor for PhysicalIFSettingsPSNUI
	 * 
	 * @param contextType
	 *            context in which the view is opened
	 * @param emState
	 *            current state
	 * @param piuType
	 *            PIU type
	 */
	public PhysicalIFSettingsPSNUI(ContextType contextType, EMState emState,
			PIUType piuType)
	{
		// The fields set here are read by the view-building getters, so all of them are assigned
		// before getContentPane is called at the end.
		EMLogger.logMethodEntry();
		this.contextType = contextType;
		this.emState = emState;
		this.piuType = piuType;
		builder = new PhysicalIFSettingsPSNUIBuilder();
		myUALCHandler = new EISUIComponentToUALCFeatureMapHandler();
		// The row editor model comes from the builder once, so addEditorsToTable and
		// PlatyEthernetInterfaceTable both work on this same instance.
		myRowEditorModel = builder.getRowEditorModel();
		getContentPane();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Constructor for PhysicalIFSettingsPSNUI
	 * 
	 * @param contextType
	 *            context in which the view is opened
	 * @param emState
	 *            current state
	 * @param builder
	 *            builder to use
	 */
	public PhysicalIFSettingsPSNUI(ContextType contextType, EMState emState,
			PhysicalIFSettingsPSNUIBuilder builder)
	{
		// Unlike the other constructor, this one leaves piuType at null and uses the builder
		// passed in rather than creating one.
		EMLogger.logMethodEntry();
		this.contextType = contextType;
		this.emState = emState;
		this.builder = builder;
		myUALCHandler = new EISUIComponentToUALCFeatureMapHandler();
		// builder must not be null here, because getRowEditorModel is called on it right away.
		myRowEditorModel = builder.getRowEditorModel();
		getContentPane();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method getComponentPanel. This function is responsible for creating the
	 * complete interface of the Physical Interface Settings window
	 * 
	 * @return EMPanel
	 */
	@Override
	protected EMPanel getComponentPanel()
	{
		EMLogger.logMethodEntry();
		// Built only on the first call; later calls return the same panel, so its 512x580 size and
		// layout are set once.
		if (componentPanel == null)
		{
			componentPanel = EMPanel.getInstance();
			componentPanel.setSize(new Dimension(512, 580));
			FlowLayout layout = new FlowLayout();
			componentPanel.setLayout(layout);
			layout.setAlignment(FlowLayout.LEFT);
			layout.setHgap(10);
			// The only child is the dynamic panel. Its first build also performs the first data
			// refresh.
			componentPanel.add(getDynamicComponentPanel());
		}
		EMLogger.logMethodExit();
		return componentPanel;
	}
	
	/**
	 * Method getDynamicComponentPanel. This function will add the panels which
	 * are involved in dynamic updation to dynamicComponentPanel
	 * 
	 * @return EMPanel
	 */
	protected EMPanel getDynamicComponentPanel()
	{
		EMLogger.logMethodEntry();
		if (dynamicComponentPanel == null)
		{
			dynamicComponentPanel = EMPanel.getInstance();
			dynamicComponentPanel.setLayout(new GridBagLayout());
			// Panels and their tables are added before updatePSNUI runs, because updatePSNUI sets
			// models on the table fields that these getters create.
			addPanelsToDynamicComponentPanel();
			try
			{
				// First data fill. A failure is logged and the tables stay empty; no exception
				// reaches the caller.
				updatePSNUI();
			}
			catch (EMException otae)
			{
				EMLogger.logError("Unable to update UI:", otae);
			}
		}
		EMLogger.logMethodExit();
		return dynamicComponentPanel;
	}
	
	/**
	 * Method addPanelsToDynamicComponentPanel. Adds the table panels, the
	 * optional EIF3 panel and the port details button to dynamicComponentPanel
	 */
	protected void addPanelsToDynamicComponentPanel()
	{
		// Every child sits in column 0 on its own row, from 1 to 5, anchored top-left with 12
		// pixels of space below. Only the details button also gets a 12-pixel left inset.
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(0, 0, 12, 0);
		
		GridBagConstraints gridBagConstraints1;
		gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridy = 2;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints1.insets = new Insets(0, 0, 12, 0);
		
		GridBagConstraints gridBagConstraints2;
		gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridy = 3;
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints2.insets = new Insets(0, 0, 12, 0);
		
		GridBagConstraints gridBagConstraints3;
		gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridy = 4;
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints3.insets = new Insets(0, 0, 12, 0);
		
		GridBagConstraints gridBagConstraints4;
		gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridy = 5;
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints4.insets = new Insets(0, 12, 12,
				0);
		dynamicComponentPanel.add(getMyEthernetInterfaceTablePanel(),
				gridBagConstraints);
		dynamicComponentPanel.add(getMyEthernetInterfaceSpeedTablePanel(),
				gridBagConstraints1);
		dynamicComponentPanel.add(getMyEthernetInterfaceShaperTablePanel(),
				gridBagConstraints2);
		
		// When the EIF3 panel is left out, row 4 has no component and GridBagLayout gives it no
		// height, so the details button still sits right under the shaper table.
		if (isEIF3ExtendedPanelNeeded())
		{
            dynamicComponentPanel.add(getEIF3ExtendedPanel(), gridBagConstraints3);
        }
        dynamicComponentPanel.add(getPortDetailsButton(), gridBagConstraints4);
    }

    /**
     * Method getMyEthernetInterfaceTablePanel. This function is responsible for
     * creating the Ethernet interface Table panel
     * 
     * @return the MyEthernetInterfaceTablePanel panel
     */
    protected EMPanel getMyEthernetInterfaceTablePanel()
    {
        EMLogger.logMethodEntry();
        // Built once. Later calls return the existing panel with its title, table and optional
        // rows unchanged.
        if (myEthernetInterfaceTablePanel == null)
        {
            myEthernetInterfaceTablePanel = EMPanel.getInstance();
            myEthernetInterfaceTablePanel.setLayout(new GridBagLayout());
            myEthernetInterfaceTablePanel.setSize(new Dimension(510, 143));

            myEthernetInterfaceTablePanel.setFocusable(true);

            final GridBagConstraints gridBagConstraints;
            gridBagConstraints = new GridBagConstraints();
            // The title goes in row 0. The scroll pane below spans rows 1 to 4 and two columns,
            // which leaves column 3 free for the error icon column.
            gridBagConstraints.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridx = 0;

            ethernetInterfaceTableTitleLabel = EMLabel.getInstance();
            ethernetInterfaceTableTitleLabel.setForeground(EpsilonTheme
                    .getSystemText());
            ethernetInterfaceTableTitleLabel.setFont(EpsilonTheme.getFontB());
            ethernetInterfaceTableTitleLabel.setPreferredSize(new Dimension(
                    150, 20));
            ethernetInterfaceTableTitleLabel
                    .setText(getString(ResourceBundleType.ETHERNET_INTERFACE_LABEL));

            myEthernetInterfaceTablePanel.add(ethernetInterfaceTableTitleLabel,
                    gridBagConstraints);

            final GridBagConstraints gridBag2;
            gridBag2 = new GridBagConstraints();
            gridBag2.gridheight = 4;
            gridBag2.gridwidth = 2;
            gridBag2.gridy = 1;
            gridBag2.gridx = 0;
            gridBag2.insets = new Insets(0, 12, 4, 1);
            gridBag2.anchor = GridBagConstraints.NORTHWEST;

            myEthernetInterfaceTablePanel.add(getMyEthInterfaceTableScrlPane(),
                    gridBag2);

            // The info rows at 5 and 6 and the error column are added only when the hook methods
            // allow it. In this class all three hooks return true.
            if (isInfoTextForEIF3PanelNeeded())
            {
                final GridBagConstraints gridBagConstraintsInfoEIF3;
                gridBagConstraintsInfoEIF3 = new GridBagConstraints();
                gridBagConstraintsInfoEIF3.insets = new Insets(3,
                        12, 0, 50);
                gridBagConstraintsInfoEIF3.gridy = 5;
                gridBagConstraintsInfoEIF3.gridx = 0;
                myEthernetInterfaceTablePanel.add(getInfoTextForEIF3(),
                        gridBagConstraintsInfoEIF3);
            }

            if (isInfoTextForEIFNeeded())
            {
                final GridBagConstraints gridBagConstraintsEIFinfo;
                gridBagConstraintsEIFinfo = new GridBagConstraints();
                gridBagConstraintsEIFinfo.insets = new Insets(3,
                        12, 0, 50);
                gridBagConstraintsEIFinfo.gridy = 6;
                gridBagConstraintsEIFinfo.gridx = 0;
                myEthernetInterfaceTablePanel.add(getInfoTextForEIF(),
                        gridBagConstraintsEIFinfo);
            }

            // Adding the error label into the panel.
            if (isErrorPanelNeeded())
            {
                // The MAC error icons form a column at gridx 3 beside the table, spanning three
                // rows. The 45-pixel top inset moves them down from the title row.
                final GridBagConstraints gridBagConstraintsErr;
                gridBagConstraintsErr = new GridBagConstraints();
                gridBagConstraintsErr.insets = new Insets(
                        45, 2, 2, 2);
                gridBagConstraintsErr.gridy = 0;
                gridBagConstraintsErr.gridx = 3;
                gridBagConstraintsErr.gridheight = 3;
                gridBagConstraintsErr.gridwidth = 1;
                gridBagConstraintsErr.anchor = GridBagConstraints.NORTHWEST;

                myEthernetInterfaceTablePanel.add(getErrorPanel(),
                        gridBagConstraintsErr);
            }
        }
        EMLogger.logMethodExit();
        return myEthernetInterfaceTablePanel;
    }

    /**
     * Method is error panel needed.
     * 
     * @return true if error panel is to be added to UI false in the otherwise
     *         case
     */
    protected boolean isErrorPanelNeeded()
    {
        // Hook for subclasses; this class always adds the per-row MAC error icons.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * Method isInfoTextForEIF3PanelNeeded
     * 
     * @return true if need to add a label indicating the text in the interface
     *         panel else false
     */
    protected boolean isInfoTextForEIF3PanelNeeded()
    {
        // Hook for subclasses; this class always adds the EIF3 info row.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * Method isInfoTextForEIFNeeded
     * 
     * @return true if need to add a label for text in the interface panel else
     *         false
     */
    protected boolean isInfoTextForEIFNeeded()
    {
        // Hook for subclasses; this class always adds the general info row.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * Method is E IF 3 ExtendedPanel Needed
     * 
     * @return true if the EIF3 extended panel is to be added else false
     */
    protected boolean isEIF3ExtendedPanelNeeded()
    {
        // Hook for subclasses; this class always adds the power measurement panel at row 4.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * Method isMacAddressErrorPanelNeeded
     * 
     * @return true if the MAC address error panel is to be added else false
     */
    protected boolean isMacAddressErrorPanelNeeded()
    {
        // Hook for subclasses; this class always adds the MAC error message to the shaper panel.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * Method getErrorPanel.
     * 
     * @return errorPanel
     */
    private EMPanel getErrorPanel()
    {
        // Stacks the three row icons in a 3x1 GridLayout with 4-pixel gaps, in table row order.
        // The panel stays visible, and validateMacAddress toggles each label.
        if (errorPanel == null)
        {
            errorPanel = EMPanel.getInstance();
            final GridLayout gridLayout = new GridLayout(3, 1, 0, 4);
            errorPanel.setLayout(gridLayout);
            errorPanel.add(getFirstRowErrorLabel());
            errorPanel.add(getSecondRowErrorLabel());
            errorPanel.add(getThirdRowErrorLabel());
            errorPanel.setVisible(true);
        }
        return errorPanel;
    }

    /**
     * Method getCIRErrorPanel.
     * 
     * @return cirErrorPanel
     */
    protected EMPanel getCIRErrorPanel()
    {
        // Same layout as the MAC icon column, for CIR. The shaper panel places it at gridx 3, and
        // validateCIRValue toggles the labels.
        if (cirErrorPanel == null)
        {
            cirErrorPanel = EMPanel.getInstance();
            final GridLayout gridLayout = new GridLayout(3, 1, 0, 4);
            cirErrorPanel.setLayout(gridLayout);
            cirErrorPanel.add(getFirstCIRErrorLabel());
            cirErrorPanel.add(getSecondCIRErrorLabel());
            cirErrorPanel.add(getThirdCIRErrorLabel());
            cirErrorPanel.setVisible(true);
        }
        return cirErrorPanel;
    }

    /**
     * Method getFirstRowErrorLabel.
     * 
     * @return first row error label.
     */
    public EMLabel getFirstRowErrorLabel()
    {
        if (myPlatyFirstRowErrorLabel == null)
        {
            // Icon only, no text. It starts hidden, and validateMacAddress shows it when the row 0
            // address fails.
            myPlatyFirstRowErrorLabel = EMLabel.getInstance();
            myPlatyFirstRowErrorLabel.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));

            myPlatyFirstRowErrorLabel.setVisible(false);
        }
        return myPlatyFirstRowErrorLabel;
    }

    /**
     * Method getSecondRowErrorLabel.
     * 
     * @return Second row error label.
     */
    public EMLabel getSecondRowErrorLabel()
    {
        if (myPlatySecondRowErrorLabel == null)
        {
            // Shown by validateMacAddress when the row 1 address fails.
            myPlatySecondRowErrorLabel = EMLabel.getInstance();
            myPlatySecondRowErrorLabel.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));
            myPlatySecondRowErrorLabel.setVisible(false);
        }
        return myPlatySecondRowErrorLabel;
    }

    /**
     * Method getThirdRowErrorLabel.
     * 
     * @return Third row error label.
     */
    public EMLabel getThirdRowErrorLabel()
    {
        if (myPlatyThirdRowErrorLabel == null)
        {
            // Shown by validateMacAddress when the SFP row address fails.
            myPlatyThirdRowErrorLabel = EMLabel.getInstance();
            myPlatyThirdRowErrorLabel.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));
            myPlatyThirdRowErrorLabel.setVisible(false);
        }
        return myPlatyThirdRowErrorLabel;
    }

    /**
     * Method getFirstCIRErrorLabel
     * 
     * @return first cir error label
     */
    public EMLabel getFirstCIRErrorLabel()
    {
        if (myPlatyFirstCIRErrorLabel == null)
        {
            // Shown by validateCIRValue when either CIR value of row 0 is out of range.
            myPlatyFirstCIRErrorLabel = EMLabel.getInstance();
            myPlatyFirstCIRErrorLabel
                    .setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));

            myPlatyFirstCIRErrorLabel.setVisible(false);
        }
        return myPlatyFirstCIRErrorLabel;
    }

    /**
     * Method getSecondCIRErrorLabel
     * 
     * @return second cir error label
     */
    public EMLabel getSecondCIRErrorLabel()
    {
        if (myPlatySecondCIRErrorLabel == null)
        {
            // Shown by validateCIRValue when either CIR value of row 1 is out of range.
            myPlatySecondCIRErrorLabel = EMLabel.getInstance();
            myPlatySecondCIRErrorLabel.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));
            myPlatySecondCIRErrorLabel.setVisible(false);
        }
        return myPlatySecondCIRErrorLabel;
    }

    /**
     * Method getThirdCIRErrorLabel
     * 
     * @return third cir error label
     */
    public EMLabel getThirdCIRErrorLabel()
    {
        if (myPlatyThirdCIRErrorLabel == null)
        {
            // Shown by validateCIRValue when either CIR value of the SFP row is out of range.
            myPlatyThirdCIRErrorLabel = EMLabel.getInstance();
            myPlatyThirdCIRErrorLabel.setIcon(new EMImageIcon(
                    ImagesPath.ERROR_IMG));
            myPlatyThirdCIRErrorLabel.setVisible(false);
        }
        return myPlatyThirdCIRErrorLabel;
    }
	
	/**
	 * Returns the UALC handler of this view.
	 * 
	 * @return myUALCHandler
	 */
	public EISUIComponentToUALCFeatureMapHandler getMyUALCHandler()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myUALCHandler;
	}
	


    /**
     * This method initializes myEthernetInterfaceSpeedTablePanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getMyEthernetInterfaceSpeedTablePanel() {
        EMLogger.logMethodEntry();

        // Built once, with the same title-and-table layout as the port role panel but without
        // error or info rows.
        if (myEthernetInterfaceSpeedTablePanel == null) {

            myEthernetInterfaceSpeedTablePanel = EMPanel.getInstance();

            myEthernetInterfaceSpeedTablePanel.setLayout(new GridBagLayout());
            myEthernetInterfaceSpeedTablePanel.setSize(new Dimension(510, 143));
            myEthernetInterfaceSpeedTablePanel.setFocusable(true);
            

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;

            ethernetInterfaceSpeedTableTitleLabel = EMLabel.getInstance();
            ethernetInterfaceSpeedTableTitleLabel.setForeground(EpsilonTheme.getSystemText());
            ethernetInterfaceSpeedTableTitleLabel.setFont(EpsilonTheme.getFontB());
            ethernetInterfaceSpeedTableTitleLabel.setPreferredSize(new Dimension(150, 20));
            ethernetInterfaceSpeedTableTitleLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE_SPEED_LABEL));

            myEthernetInterfaceSpeedTablePanel.add(ethernetInterfaceSpeedTableTitleLabel, gridBagConstraints1);

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridheight = 4;
            gridBagConstraints2.gridwidth = 2;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.insets = new Insets(0, 12, 4, 1);
            gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;

            myEthernetInterfaceSpeedTablePanel.add(getMyEthInterfaceSpeedTableScrlPane(), gridBagConstraints2);
            // Visibility is decided only at build time, so a later change of mode or PIU type does
            // not show or hide this panel again.
            myEthernetInterfaceSpeedTablePanel.setVisible(getInterfaceSpeedTableVisibleState());
        }

        EMLogger.logMethodExit();
        return myEthernetInterfaceSpeedTablePanel;
    }

    /**
     * Return the visible state of Interface Speed table
     * 
     * @return boolean
     */
    protected boolean getInterfaceSpeedTableVisibleState() {
        // Hidden only for PWEMode or PWE_relayMode together with TYPE_PWE_E1 or TYPE_PWE_E1T1. For
        // example, PWEMode with TYPE_PWE_B_E1 stays visible, and so does a null mode or a null
        // piuType. Each getPIUModeType call walks the SCF model again and can throw an unchecked
        // exception when the context is unknown.
        if ((getPIUModeType() == ModeType.PWE_relayMode || getPIUModeType() == ModeType.PWEMode)
                && (piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1)) {
            return false;
        }
        return true;
    }

    /**
     * This method initializes myEthernetInterfaceShaperTablePanel
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    protected EMPanel getMyEthernetInterfaceShaperTablePanel() {
        EMLogger.logMethodEntry();

        // Built once. Besides the table, it holds the CIR icon column and the four message panels
        // that share row 5.
        if (myEthernetInterfaceShaperTablePanel == null) {

            myEthernetInterfaceShaperTablePanel = EMPanel.getInstance();

            myEthernetInterfaceShaperTablePanel.setLayout(new GridBagLayout());
            myEthernetInterfaceShaperTablePanel.setSize(new Dimension(510, 143));
            myEthernetInterfaceShaperTablePanel.setFocusable(true);

            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            // Unlike the other two title labels, this one is pinned to the cell's top-left corner.
            gridBagConstraints1.anchor = GridBagConstraints.FIRST_LINE_START;

            ethernetInterfaceShaperTableTitleLabel = EMLabel.getInstance();
            ethernetInterfaceShaperTableTitleLabel.setForeground(EpsilonTheme.getSystemText());
            ethernetInterfaceShaperTableTitleLabel.setFont(EpsilonTheme.getFontB());
            ethernetInterfaceShaperTableTitleLabel.setPreferredSize(new Dimension(150, 20));
            ethernetInterfaceShaperTableTitleLabel.setText(getString(ResourceBundleType.ETHERNET_INTERFACE_SHAPER_LABEL));

            myEthernetInterfaceShaperTablePanel.add(ethernetInterfaceShaperTableTitleLabel, gridBagConstraints1);

            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridheight = 4;
            gridBagConstraints2.gridwidth = 2;
            gridBagConstraints2.gridy = 1;
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.insets = new Insets(0, 12, 4, 1);
            gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;

            myEthernetInterfaceShaperTablePanel.add(getMyEthInterfaceShaperTableScrlPane(), gridBagConstraints2);

            // The error and info panels below share the rows beneath the table
            if (isMacAddressErrorPanelNeeded()) {
                // The MAC error message is added first in the shared row-5 cell, and every later
                // panel in that cell is anchored or inset differently.
                GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
                gridBagConstraints3.insets = new Insets(3, 12, 0, 50);
                gridBagConstraints3.gridy = 5;
                gridBagConstraints3.gridx = 0;
                myEthernetInterfaceShaperTablePanel.add(getMacAddressErrorPanel(), gridBagConstraints3);
            }

            // The CIR message uses a 200-pixel right inset instead of 50 and is anchored top-left,
            // while occupying the same cell as the MAC message.
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.insets = new Insets(3, 12, 0, 200);
            gridBagConstraints5.gridy = 5;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
            myEthernetInterfaceShaperTablePanel.add(getCIRValueErrorPanel(), gridBagConstraints5);

            // CIR icon column beside the table, placed like the MAC icon column of the port role
            // panel with a 45-pixel top offset.
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            gridBagConstraints4.insets = new Insets(45, 2, 2, 2);
            gridBagConstraints4.gridy = 0;
            gridBagConstraints4.gridx = 3;
            gridBagConstraints4.gridheight = 3;
            gridBagConstraints4.gridwidth = 1;
            gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
            myEthernetInterfaceShaperTablePanel.add(getCIRErrorPanel(), gridBagConstraints4);

            // The monitoring info shares row 5. UpdateEthernetMonitoringLabelAndInfoIcon shows it
            // only while all three error panels are hidden.
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints6.gridy = 5;
            gridBagConstraints6.gridx = 0;
            myEthernetInterfaceShaperTablePanel.add(getEthernetMonitoringInfoPanel(), gridBagConstraints6);

            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints7.gridy = 5;
            gridBagConstraints7.gridx = 0;
            // The port role message also shares row 5. validatePortRole hides the MAC and CIR
            // messages whenever it shows this one.
            myEthernetInterfaceShaperTablePanel.add(getPortRoleErrorPanel(), gridBagConstraints7);

            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.insets = new Insets(3, 12, 0, 50);
            gridBagConstraints8.gridy = 6;
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;

            // The SFP detection info gets its own row 6 below all the row-5 messages.
            myEthernetInterfaceShaperTablePanel.add(getEthernetSFPDetectionInfoPanel(), gridBagConstraints8);

        }
        EMLogger.logMethodExit();
        return myEthernetInterfaceShaperTablePanel;
    }
    
    /**
     * @return the myEthInterfaceTableScrlPane
     */
    public EMScrollPane getMyEthInterfaceTableScrlPane() {
        EMLogger.logMethodEntry();
        // With both bars disabled, the pane shows the table at its 469x60 preferred viewport,
        // which is three rows of 20 pixels.
        if (myEthInterfaceTableScrlPane == null) {
            myEthInterfaceTableScrlPane = EMScrollPane.getInstance();
            myEthInterfaceTableScrlPane.setViewportView(getMyPlatyEthernetInterfaceTbl());
            myEthInterfaceTableScrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            myEthInterfaceTableScrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        }
        EMLogger.logMethodExit();

        return myEthInterfaceTableScrlPane;
    }

    /**
     * @return the myEthInterfaceSpeedTableScrlPane
     */
    public EMScrollPane getMyEthInterfaceSpeedTableScrlPane() {
        EMLogger.logMethodEntry();
        if (myEthInterfaceSpeedTableScrlPane == null) {
            myEthInterfaceSpeedTableScrlPane = EMScrollPane.getInstance();
            myEthInterfaceSpeedTableScrlPane.setViewportView(getMyPlatyEthernetInterfaceSpeedTbl());
            
        }
        EMLogger.logMethodExit();
        // The scroll bar policies are applied on every call, not just at creation; repeating them
        // changes nothing.
        myEthInterfaceSpeedTableScrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        myEthInterfaceSpeedTableScrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        return myEthInterfaceSpeedTableScrlPane;
    }

    /**
     * @return the myEthInterfaceShaperTableScrlPane
     */
    public EMScrollPane getMyEthInterfaceShaperTableScrlPane() {
        EMLogger.logMethodEntry();
        if (myEthInterfaceShaperTableScrlPane == null) {
            myEthInterfaceShaperTableScrlPane = EMScrollPane.getInstance();
            myEthInterfaceShaperTableScrlPane.setViewportView(getMyPlatyEthernetInterfaceShaperTbl());
            
        }
        EMLogger.logMethodExit();
        myEthInterfaceShaperTableScrlPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        myEthInterfaceShaperTableScrlPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        return myEthInterfaceShaperTableScrlPane;
    }

    /**
     * Role table whose column 3 editor can differ per row, looked up in myRowEditorModel so that
     * each row edits its own MAC field. Any other column, or a row without a registered editor,
     * falls back to JTable's usual lookup. The col argument is a view index.
     */
    class PlatyEthernetInterfaceTable extends EMTable {
        @Override
        public TableCellEditor getCellEditor(int row, int col) {
            // column 3 may use a per-row editor
            if (3 == col) {
                TableCellEditor tmpEditor = null;
                // Stays null when no row editor model is set, so the column's normal editor is
                // used.
                if (myRowEditorModel != null) {
                    tmpEditor = myRowEditorModel.getEditor(row);
                }
                if (tmpEditor != null) {
                    return tmpEditor;
                }
            }
            return super.getCellEditor(row, col);
        }
    }

    /**
     * Factory hooks for the three tables. The role table gets per-row editing, and the speed and
     * shaper tables are plain EMTable instances; subclasses can return other tables here.
     */
    protected EMTable getPlatyEthernetInterfaceTableIntance() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return new PlatyEthernetInterfaceTable();
    }

    protected EMTable getPlatyEthernetSpeedTableIntance() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMTable.getInstance();
    }

    protected EMTable getPlatyEthernetShaperTableIntance() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMTable.getInstance();
    }

    /**
     * @return the myPlatyEthernetInterfaceTbl
     */
    private EMTable getMyPlatyEthernetInterfaceTbl() {
        EMLogger.logMethodEntry();
        // Built once. The settings below are applied only at creation, and the model is set later
        // by initializeEthernetInterfaceTableModel.
        if (myPlatyEthernetInterfaceTbl == null) {
            myPlatyEthernetInterfaceTbl =  getPlatyEthernetInterfaceTableIntance();
            myPlatyEthernetInterfaceTbl.setSurrendersFocusOnKeystroke(true);
            myPlatyEthernetInterfaceTbl.setEnabled(true);
            myPlatyEthernetInterfaceTbl.setEditingColumn(0);
            myPlatyEthernetInterfaceTbl.setEditingColumn(1);
            // 469x60 fits three rows at the 20-pixel row height set below. The speed table uses 40
            // for its two rows.
            myPlatyEthernetInterfaceTbl.setPreferredScrollableViewportSize(new Dimension(469, 60));
            myPlatyEthernetInterfaceTbl.getTableHeader().setForeground(EpsilonTheme.getSystemText()); 
            myPlatyEthernetInterfaceTbl.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myPlatyEthernetInterfaceTbl.setShowHorizontalLines(false);
            myPlatyEthernetInterfaceTbl.setShowVerticalLines(false);
            myPlatyEthernetInterfaceTbl.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
            myPlatyEthernetInterfaceTbl.setFont(EpsilonTheme.getFontA());
            myPlatyEthernetInterfaceTbl.setShowGrid(true);
            myPlatyEthernetInterfaceTbl.setRowHeight(20);
            // With cell, row and column selection all off, clicks only start editors and never
            // highlight rows.
            myPlatyEthernetInterfaceTbl.setCellSelectionEnabled(false);
            myPlatyEthernetInterfaceTbl.setColumnSelectionAllowed(false);
            myPlatyEthernetInterfaceTbl.setRowSelectionAllowed(false);
            myPlatyEthernetInterfaceTbl.setShowVerticalLines(true);
            myPlatyEthernetInterfaceTbl.setSize(new Dimension(400, 60));
            // Column order must stay fixed, because editors, renderers and model writes all
            // address columns by index.
            myPlatyEthernetInterfaceTbl.getTableHeader().setReorderingAllowed(false);
            
            myPlatyEthernetInterfaceTbl.getTableHeader().setForeground(new java.awt.Color(0, 0, 102));
            	TableFocusListenerUtility focusListener =new TableFocusListenerUtility(myPlatyEthernetInterfaceTbl);
            	// add focus listeners to tables
            	myPlatyEthernetInterfaceTbl.addFocusListener(focusListener);
            // Opaque, so the table paints its own background inside the viewport.
            myPlatyEthernetInterfaceTbl.setOpaque(true);
            
            myPlatyEthernetInterfaceTbl.setName(PhysicalIFSettingsUIComponentsEnum.PORT_ROLE_TABLE.toString());
              
        }
        EMLogger.logMethodExit();
        return myPlatyEthernetInterfaceTbl;
    }

    /**
     * @return the myPlatyEthernetInterfaceSpeedTbl
     */
    private EMTable getMyPlatyEthernetInterfaceSpeedTbl() {
        EMLogger.logMethodEntry();
        if (myPlatyEthernetInterfaceSpeedTbl == null) {
            myPlatyEthernetInterfaceSpeedTbl =  getPlatyEthernetSpeedTableIntance();
            myPlatyEthernetInterfaceSpeedTbl.setSurrendersFocusOnKeystroke(true);
            myPlatyEthernetInterfaceSpeedTbl.setEnabled(true);
            myPlatyEthernetInterfaceSpeedTbl.setEditingColumn(0);
            myPlatyEthernetInterfaceSpeedTbl.setEditingColumn(1);
            // 469x40 fits the speed table's two rows at 20 pixels each.
            myPlatyEthernetInterfaceSpeedTbl.setPreferredScrollableViewportSize(new Dimension(469, 40));
            myPlatyEthernetInterfaceSpeedTbl.getTableHeader().setForeground(EpsilonTheme.getSystemText()); 
            myPlatyEthernetInterfaceSpeedTbl.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myPlatyEthernetInterfaceSpeedTbl.setShowHorizontalLines(false);
            myPlatyEthernetInterfaceSpeedTbl.setShowVerticalLines(false);
            myPlatyEthernetInterfaceSpeedTbl.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
            myPlatyEthernetInterfaceSpeedTbl.setFont(EpsilonTheme.getFontA());
            myPlatyEthernetInterfaceSpeedTbl.setShowGrid(true);
            myPlatyEthernetInterfaceSpeedTbl.setRowHeight(20);
            myPlatyEthernetInterfaceSpeedTbl.setCellSelectionEnabled(false);
            myPlatyEthernetInterfaceSpeedTbl.setColumnSelectionAllowed(false);
            myPlatyEthernetInterfaceSpeedTbl.setRowSelectionAllowed(false);
            myPlatyEthernetInterfaceSpeedTbl.setShowVerticalLines(true);
            myPlatyEthernetInterfaceSpeedTbl.setSize(new Dimension(400, 60));
            myPlatyEthernetInterfaceSpeedTbl.getTableHeader().setReorderingAllowed(false);
            myPlatyEthernetInterfaceSpeedTbl.getTableHeader().setForeground(new java.awt.Color(0, 0, 102));
            	TableFocusListenerUtility focusListener =new TableFocusListenerUtility(myPlatyEthernetInterfaceSpeedTbl);
            	// add focus listeners to tables
            	myPlatyEthernetInterfaceSpeedTbl.addFocusListener(focusListener);
            myPlatyEthernetInterfaceSpeedTbl.setOpaque(true);
            myPlatyEthernetInterfaceSpeedTbl.setName(PhysicalIFSettingsUIComponentsEnum.PORT_SPEED_TABLE.toString());

        }
        EMLogger.logMethodExit();
        return myPlatyEthernetInterfaceSpeedTbl;
    }

    /**
     * @return the myPlatyEthernetInterfaceShaperTbl
     */
    private EMTable getMyPlatyEthernetInterfaceShaperTbl() {
        EMLogger.logMethodEntry();
        if (myPlatyEthernetInterfaceShaperTbl == null) {
            myPlatyEthernetInterfaceShaperTbl =  getPlatyEthernetShaperTableIntance();
            myPlatyEthernetInterfaceShaperTbl.setSurrendersFocusOnKeystroke(true);
            myPlatyEthernetInterfaceShaperTbl.setEnabled(true);
            myPlatyEthernetInterfaceShaperTbl.setEditingColumn(0);
            myPlatyEthernetInterfaceShaperTbl.setEditingColumn(1);
            // 469x60 fits the shaper table's three rows at 20 pixels each.
            myPlatyEthernetInterfaceShaperTbl.setPreferredScrollableViewportSize(new Dimension(469, 60));
            myPlatyEthernetInterfaceShaperTbl.getTableHeader().setForeground(EpsilonTheme.getSystemText()); 
            myPlatyEthernetInterfaceShaperTbl.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myPlatyEthernetInterfaceShaperTbl.setShowHorizontalLines(false);
            myPlatyEthernetInterfaceShaperTbl.setShowVerticalLines(false);
            myPlatyEthernetInterfaceShaperTbl.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
            myPlatyEthernetInterfaceShaperTbl.setFont(EpsilonTheme.getFontA());
            myPlatyEthernetInterfaceShaperTbl.setShowGrid(true);
            myPlatyEthernetInterfaceShaperTbl.setRowHeight(20);
            myPlatyEthernetInterfaceShaperTbl.setCellSelectionEnabled(false);
            myPlatyEthernetInterfaceShaperTbl.setColumnSelectionAllowed(false);
            myPlatyEthernetInterfaceShaperTbl.setRowSelectionAllowed(false);
            myPlatyEthernetInterfaceShaperTbl.setShowVerticalLines(true);
            myPlatyEthernetInterfaceShaperTbl.setSize(new Dimension(400, 60));
            myPlatyEthernetInterfaceShaperTbl.getTableHeader().setReorderingAllowed(false);
            myPlatyEthernetInterfaceShaperTbl.getTableHeader().setForeground(new java.awt.Color(0, 0, 102));
            TableFocusListenerUtility focusListener =new TableFocusListenerUtility(myPlatyEthernetInterfaceShaperTbl);
            	// add focus listeners to tables
             myPlatyEthernetInterfaceShaperTbl.addFocusListener(focusListener);
            myPlatyEthernetInterfaceShaperTbl.setOpaque(true);
            

            myPlatyEthernetInterfaceShaperTbl.setName(PhysicalIFSettingsUIComponentsEnum.PORT_SHAPER_TABLE.toString());
        }

        EMLogger.logMethodExit();
        return myPlatyEthernetInterfaceShaperTbl;
    }
	
	public void addEditorsToTable() {
		EMLogger.logMethodEntry();
		// Must run after the model is set, since columns are fetched by index from the column
		// model. initializeEthernetInterfaceTableModel keeps that order.
		myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(0).setPreferredWidth(20);
	    // Each pass wraps the same shared check box in a new editor and sets it on column 1, so
	    // the column keeps the editor from the last pass.
	    for(int i=0;i<3;i++){
	    	EMCheckBox edCheckBox = getEthernetInterfaceEIF1CheckBox();
	    	edCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
            DefaultCellEditor celEditorPortUsage = new DefaultCellEditor(edCheckBox);
            celEditorPortUsage.setClickCountToStart(1);
            TableColumn portUsageCol = myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(1);
            portUsageCol.setCellEditor(celEditorPortUsage);
            portUsageCol.setPreferredWidth(20);
		}
		// Column 2 edits the role through the three-item combo. A single click opens it.
		DefaultCellEditor celEditorPortRoleType = new DefaultCellEditor(getE1F1PortRoleCmbBox());
        celEditorPortRoleType.setClickCountToStart(1);
		TableColumn PortTypeCol = myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(2);
        PortTypeCol.setCellEditor(celEditorPortRoleType);
        PortTypeCol.setPreferredWidth(155);
        
		DefaultCellEditor myCellEditor1 = new DefaultCellEditor(getE1F1MacAddTextField());
		// A text-field editor normally waits for two clicks; one click here starts MAC editing at
		// once.
		myCellEditor1.setClickCountToStart(1);
		// Rows 0, 1 and 2 each get their own MAC field. PlatyEthernetInterfaceTable returns these
		// for column 3, so no column-wide editor is set there.
		myRowEditorModel.addEditorForRow(0, myCellEditor1);

		DefaultCellEditor myCellEditor2 = new DefaultCellEditor(getE1F2MacAddTextField());
		myCellEditor2.setClickCountToStart(1);
		myRowEditorModel.addEditorForRow(1, myCellEditor2);

		DefaultCellEditor myCellEditor3 = new DefaultCellEditor(getE1F3MacAddTextField());
		myCellEditor3.setClickCountToStart(1);
		myRowEditorModel.addEditorForRow(2, myCellEditor3);
		TableColumn macAddressCol = myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(3);
		macAddressCol.setPreferredWidth(155);
			
		// For PWE mode do not show the port role type.
		if(getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode){
			// removeColumn only takes the column out of the view. The model keeps the role data at
			// index 2, so the setValueAt calls with column 2 in setPortRoleTableRowData still
			// work.
			myPlatyEthernetInterfaceTbl.removeColumn(myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(2));
		}
        
		// The shared editor components are made visible here after being wired in as editors.
		getEthernetInterfaceEIF1CheckBox().setVisible(true);
		getE1F1PortRoleCmbBox().setVisible(true);
		getE1F1MacAddTextField().setVisible(true);
		
        
		EMLogger.logMethodExit();
	}
	
	
	public void addEditorsToSpeedTable() {
		EMLogger.logMethodEntry();
		// Must run after the speed model is set, for the same index reasons as addEditorsToTable.
		myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(0).setPreferredWidth(20);
	    // Same pattern as the usage column: the shared AN check box is wrapped twice, and the
	    // column keeps the last editor.
	    for(int i=0;i<2;i++){
	    	EMCheckBox edCheckBox = getE1F1AutoNegotiationCheckBox();
	    	edCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
            DefaultCellEditor celEditorNegUsage = new DefaultCellEditor(edCheckBox);
            celEditorNegUsage.setClickCountToStart(1);
            TableColumn negUsageCol = myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(1);
            negUsageCol.setCellEditor(celEditorNegUsage);
		}
		
		// Column 2 edits the speed. Its combo offers 1000 only for PWE_B PIU types.
		DefaultCellEditor celEditorPortSpeedType = new DefaultCellEditor(getE1F1PortSpeedCmbBox());
		celEditorPortSpeedType.setClickCountToStart(1);
		TableColumn portSpeedCol = myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(2);
        portSpeedCol.setCellEditor(celEditorPortSpeedType);
        portSpeedCol.setPreferredWidth(50);

		// Column 3 edits the clock mode. setPortSpeedTableRowData enables it per row only for
		// BASE_1000_T.
		DefaultCellEditor celEditorClkMode = new DefaultCellEditor(getE1F1ClkModeCmbBox());
        celEditorClkMode.setClickCountToStart(1);
		TableColumn clkModeCol = myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(3);
		clkModeCol.setCellEditor(celEditorClkMode);
		clkModeCol.setPreferredWidth(100);
		
		// For PWE mode do not show the auto-negotiation column.
		if(getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode){
			// In PWE modes the AN column leaves the view; the model indices used by
			// setPortSpeedTableRowData are unchanged.
			myPlatyEthernetInterfaceSpeedTbl.removeColumn(myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(1));
		}
		
		// For TYPE_PWE_E1 or TYPE_PWE_E1T1, the speed column is found by its header text, so this
		// depends on that header being exactly the literal "Port speed". The two removals at the
		// same view index take out that column and then the clock mode column that shifts into its
		// place.
		if(piuType==PIUType.TYPE_PWE_E1 || piuType==PIUType.TYPE_PWE_E1T1) { //in case of E1 no need to show Port Speed & CLK mode
			// Get all the columns of the table created earlier
		    Enumeration<TableColumn> tableColumns = myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumns();
		    int i =0;
		    while(tableColumns.hasMoreElements()){
		    	TableColumn element = tableColumns.nextElement();
		    	String colName = (String)element.getHeaderValue();
		    	// Remove the 'Port speed' column and the clock mode column that follows it
		    	if(colName.equals("Port speed")){
		    		myPlatyEthernetInterfaceSpeedTbl.removeColumn(myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(i));
		    		myPlatyEthernetInterfaceSpeedTbl.removeColumn(myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(i));
		    	}
		    	i++;
		    }
		}
		
		// The speed table's editor components are made visible, as in addEditorsToTable.
		getE1F1AutoNegotiationCheckBox().setVisible(true);
		getE1F1PortSpeedCmbBox().setVisible(true);
		getE1F1ClkModeCmbBox().setVisible(true);
		
        
		EMLogger.logMethodExit();
	}
	
	public void addEditorsToShaperTable() {
		EMLogger.logMethodEntry();
		// Column 0 is kept narrow at 20 pixels, like the first column of the other two tables.
		myPlatyEthernetInterfaceShaperTbl.getColumnModel().getColumn(0).setPreferredWidth(20);
		
		// Egress CIR edits column 1, which matches where setPortShaperTableRowData writes egress
		// values.
		DefaultCellEditor celEditorEgressShaper = new DefaultCellEditor(getE1F1EgressCIRCmbBox());
		celEditorEgressShaper.setClickCountToStart(1);
		TableColumn egressShaperCol = myPlatyEthernetInterfaceShaperTbl.getColumnModel().getColumn(1);
		egressShaperCol.setCellEditor(celEditorEgressShaper);

		// Ingress CIR edits column 2, which matches where setPortShaperTableRowData writes ingress
		// values.
		DefaultCellEditor celEditorIngressLimiting = new DefaultCellEditor(getE1F1IngressCIRCmbBox());
		celEditorIngressLimiting.setClickCountToStart(1);
		TableColumn ingressRateCol = myPlatyEthernetInterfaceShaperTbl.getColumnModel().getColumn(2);
		ingressRateCol.setCellEditor(celEditorIngressLimiting);
		
		
		getE1F1EgressCIRCmbBox().setVisible(true);
		getE1F1IngressCIRCmbBox().setVisible(true);      
		EMLogger.logMethodExit();
	}
	
	public void addRenderersToTable() {
		EMLogger.logMethodEntry();
		// Renderers are set per column or per class, not per cell. When the table has two or more
		// rows, the loops end with column 1 using the check box renderer and every column class
		// defaulting to the shared PortRoleTableRenderer. A column renderer takes precedence over
		// the class default in JTable.
		for(int j=0;j<myPlatyEthernetInterfaceTbl.getRowCount();j++){
			for(int i=0;i<myPlatyEthernetInterfaceTbl.getColumnCount();i++){
				// Row 0 and every column other than 1 only install the shared class renderer.
				// Column 1 gets its own renderer from row 1 onwards.
				if(j==0 || i!=1){
					myPlatyEthernetInterfaceTbl.setDefaultRenderer(myPlatyEthernetInterfaceTbl.getColumnClass(i), builder.getDefaulTableRendererReference());
				}
				else{
					myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(i).setCellRenderer(new TableCellRenderer(){
						@Override
						public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,final boolean hasFocus, final int row, final int column) {
							// The cell value must be a Boolean; a null value throws
							// NullPointerException when unboxed.
							boolean marked = (Boolean) value;
							EMCheckBox rendererComponent = EMCheckBox.getInstance();
							rendererComponent.setHorizontalAlignment(SwingConstants.CENTER);
							// Only when remotely online and launched standalone does the rendered
							// box carry the remote-connection tooltip.
							if(PhysicalIFSettingsPSNUI.this.emState == EMState.REMOTELY_ONLINE && PhysicalIFSettingsPSNUI.this.contextType == ContextType.LAUNCHED_STANDALONE) {
								PhysicalIFSettingsPSNUI.this.updateToolTip(rendererComponent);
							}
							// A fresh check box starts unselected, so only a true value needs
							// setting.
							if (marked) {
								rendererComponent.setSelected(true);
							}
							return rendererComponent;
						}
					});
				}
			}
		}
		EMLogger.logMethodExit();
	}

	public void addRenderersToSpeedTable() {
		EMLogger.logMethodEntry();
		for(int j=0;j<myPlatyEthernetInterfaceSpeedTbl.getRowCount();j++){
			for(int i=0;i<myPlatyEthernetInterfaceSpeedTbl.getColumnCount();i++){
				// The check box renderer is used only in PAoPSNMode or PAoPSN_relayMode. In PWE
				// modes the AN column was removed, and column 1 then holds the speed, which gets
				// the default renderer.
				if(i== 1 && (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode) ){
					myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(i).setCellRenderer(new TableCellRenderer(){
						@Override
						public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,final boolean hasFocus, final int row, final int column) {
							boolean marked = (Boolean) value;
							EMCheckBox rendererComponent = EMCheckBox.getInstance();
							rendererComponent.setHorizontalAlignment(SwingConstants.CENTER);
							// No tooltip is shown here, whatever the state
							if (marked) {
								rendererComponent.setSelected(true);
							}
							return rendererComponent;
						}
					});
				}
				else{
					// The shared renderer is set as the default for the column's class, so it
					// applies to every column of that class in this table.
					myPlatyEthernetInterfaceSpeedTbl.setDefaultRenderer(myPlatyEthernetInterfaceSpeedTbl.getColumnClass(i), builder.getDefaulTableRendererReference());
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method lazily builds the power measurement panel, which is hidden by default.
	 * Uses GridBagLayout for the panel
	 * 
	 * @return eif3ExtendedPanel
	 */
	private EMPanel getEIF3ExtendedPanel() {
		EMLogger.logMethodEntry();
		// Built once. Its labels stay empty until a power value is written, and it stays hidden
		// until addEthernetInterfaceEIF3Data.
		if (eif3ExtendedPanel == null) {
			eif3ExtendedPanel = EMPanel.getInstance();
			eif3ExtendedPanel.setLayout(new GridBagLayout());
			
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(0, 0, 0, 0);
			// Row 0 holds the heading, row 1 the Tx line with the refresh controls to the right,
			// and row 2 the Rx line.
			eif3ExtendedPanel.add(getPowerMeasurementHeadingLabel(), gridBagConstraints1);
			
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 3;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(0, 10, 0, 0);
			eif3ExtendedPanel.add(getPowerMeasurementAutoRefreshCheckBox(), gridBagConstraints2);
			
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 4;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(6, 15, 0, 0);
			// The refresh button sits in column 4 of row 1, next to the auto-refresh box in column
			// 3.
			eif3ExtendedPanel.add(getPowerMeasurementRefreshButton(), gridBagConstraints3);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(0, 12, 0, 0);
			// Each caption and its value label share column 0 and differ only by left inset, 12
			// versus 70, so the value draws to the right of the caption.
			eif3ExtendedPanel.add(getTxPowerForPowerMeasurementHeadingLabel(), gridBagConstraints4);
			
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(0, 12, 0, 0);
			eif3ExtendedPanel.add(getRxPowerForPowerMeasurementHeadingLabel(), gridBagConstraints5);
			
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(0, 70, 0, 0);
			eif3ExtendedPanel.add(getTxPowerForPowerMeasurementTextLabel(), gridBagConstraints6);
			
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 2;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(0, 70, 0, 0);
			eif3ExtendedPanel.add(getRxPowerForPowerMeasurementTextLabel(), gridBagConstraints7);
			
			// Hidden by default. setPortStatus shows it when the SFP port is in use on the TRS,
			// except in commissioning.
			eif3ExtendedPanel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return eif3ExtendedPanel;
	}
	
	
	
	protected EMCheckBox getEthernetInterfaceEIF1CheckBox() {
		EMLogger.logMethodEntry();
		// Built once and reused as the column 1 editor component.
		if (null == ethernetInterfaceEIF1CheckBox) {
			ethernetInterfaceEIF1CheckBox = EMCheckBox.getInstance();
			ethernetInterfaceEIF1CheckBox.setForeground(EpsilonTheme.getBlack());
			ethernetInterfaceEIF1CheckBox.setFont(EpsilonTheme.getFontA());
			ethernetInterfaceEIF1CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF1.toString());
			ethernetInterfaceEIF1CheckBox.setHorizontalAlignment(SwingConstants.CENTER);
			ethernetInterfaceEIF1CheckBox.setVisible(true);
		}
		EMLogger.logMethodExit();
		return ethernetInterfaceEIF1CheckBox;
	}
	
	
	public EMComboBoxEDT getE1F1PortRoleCmbBox() {
		EMLogger.logMethodEntry();
		// Built once. Its item order is the set of display strings that getPortRole maps roles to.
		if (null == e1f1PortRoleCmbBox) {
			e1f1PortRoleCmbBox = EMComboBoxEDT.getInstance();
			e1f1PortRoleCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.PORT_ROLE_E1F1.toString());
			e1f1PortRoleCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1PortRoleCmbBox.setBounds(new Rectangle(79, 16, 104, 20));
			e1f1PortRoleCmbBox.setPreferredSize(new Dimension(180, 20));
			// PORT_ROLE_BACKHAUL and PORT_ROLE_ACCESS_SWITCHED are both shown with this first
			// item's text.
			e1f1PortRoleCmbBox.addItem(getString(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL));
			e1f1PortRoleCmbBox.addItem(getString(ResourceBundleType.PORT_ROLE_ACCESS_QOS_IPSEC));		
			e1f1PortRoleCmbBox.addItem(getString(ResourceBundleType.PORT_ROLE_MONITORING));
			e1f1PortRoleCmbBox.setVisible(true);			
		}
		EMLogger.logMethodExit();
		return e1f1PortRoleCmbBox;
	}
	
	
	public EMComboBoxEDT getE1F1ClkModeCmbBox() {
		EMLogger.logMethodEntry();
		// Built once with five clock mode display strings, in the order listed.
		if (null == e1f1ClkModeCmbBox) {
			e1f1ClkModeCmbBox = EMComboBoxEDT.getInstance();
			e1f1ClkModeCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.CLOCK_MODE_E1F1.toString());
			e1f1ClkModeCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1ClkModeCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1ClkModeCmbBox.setPreferredSize(new Dimension(150, 20));
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_AUTOMATIC.getClockModeTypeStrForDisplay());
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_MANUAL_MASTER.getClockModeTypeStrForDisplay());
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_MANUAL_SLAVE.getClockModeTypeStrForDisplay());
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT.getClockModeTypeStrForDisplay());
			e1f1ClkModeCmbBox.addItem(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT.getClockModeTypeStrForDisplay());
		}
		EMLogger.logMethodExit();
		return e1f1ClkModeCmbBox;
	}
	
	
	public EMComboBoxEDT getE1F1PortSpeedCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1PortSpeedCmbBox) {
			// Built once, so the 1000 option depends on piuType at the moment of the first call.
			e1f1PortSpeedCmbBox = EMComboBoxEDT.getInstance();
			e1f1PortSpeedCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.PORT_SPEED_E1F1.toString());
			e1f1PortSpeedCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1PortSpeedCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1PortSpeedCmbBox.setPreferredSize(new Dimension(50, 20));
			// 100 is always offered. 1000 is added only when isPortSpeed1000Added is true, for
			// example with TYPE_PWE_B_E1.
			e1f1PortSpeedCmbBox.addItem(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_100_STR));
			if(isPortSpeed1000Added())
				e1f1PortSpeedCmbBox.addItem(myBuilder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_1000_STR));
		}
		EMLogger.logMethodExit();
		return e1f1PortSpeedCmbBox;
	}
	
	protected boolean isPortSpeed1000Added() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// True only for TYPE_PWE_B_E1 or TYPE_PWE_B_E1T1; a null piuType gives false.
		return (piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1);
	}
	
	/**
	 * This method initializes IngressCIRCmbBox
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getE1F1IngressCIRCmbBox() {
		EMLogger.logMethodEntry();
		// Built once. The list is the blank entry followed by one display string per
		// PortCIRValueEnum constant.
		if (null == e1f1IngressCIRCmbBox) {
			e1f1IngressCIRCmbBox = EMComboBoxEDT.getInstance();
			e1f1IngressCIRCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.INGRESS_CIR_E1F1.toString());
			e1f1IngressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1IngressCIRCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1IngressCIRCmbBox.setPreferredSize(new Dimension(90, 20));
			// setEmptyItem supplies the text shown for the blank first item, and the entry is
			// marked mandatory.
			e1f1IngressCIRCmbBox.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			e1f1IngressCIRCmbBox.setMandatoryEntry(true);
			// Index 0 is the blank entry. The enum values follow in declaration order, as values()
			// returns them.
			e1f1IngressCIRCmbBox.addItem("");
			PortCIRValueEnum[] values = PortCIRValueEnum.values();
			for (PortCIRValueEnum portCIREnum : values) {
				e1f1IngressCIRCmbBox.addItem(PortCIRValueEnum
						.getCIRValueForDisplay(portCIREnum.toString()));
			}
			// Up to ten items show in the drop-down before it scrolls.
			e1f1IngressCIRCmbBox.setMaximumRowCount(10);
			e1f1IngressCIRCmbBox.setMandatoryEntry(true);
		}
		EMLogger.logMethodExit();
		return e1f1IngressCIRCmbBox;
	}
    
	public EMComboBoxEDT getE1F1EgressCIRCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1EgressCIRCmbBox) {
			// Built once. The field is assigned before addEgressCIRCmbBoxItems runs, because the
			// hook writes to it directly.
			e1f1EgressCIRCmbBox = EMComboBoxEDT.getInstance();
			e1f1EgressCIRCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.EGRESS_CIR_E1F1.toString());
			e1f1EgressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1EgressCIRCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1EgressCIRCmbBox.setPreferredSize(new Dimension(90, 20));
			e1f1EgressCIRCmbBox.addItem("");
			e1f1EgressCIRCmbBox.setMaximumRowCount(10);
			e1f1EgressCIRCmbBox.setMandatoryEntry(true);
			e1f1EgressCIRCmbBox.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			// Items come from an overridable hook, so a subclass can change the egress choices
			// without touching the ingress list.
			addEgressCIRCmbBoxItems();
		}

		EMLogger.logMethodExit();
		return e1f1EgressCIRCmbBox;
	}
    
	protected void addEgressCIRCmbBoxItems() {
		EMLogger.logMethodEntry();
		// Base choices: one display string per PortCIRValueEnum constant, the same as ingress.
		for (PortCIRValueEnum portCIREnum : PortCIRValueEnum.values()) {
			e1f1EgressCIRCmbBox.addItem(PortCIRValueEnum.getCIRValueForDisplay(portCIREnum.toString()));
		}

		EMLogger.logMethodExit();
	}

    public EMCheckBox getE1F1AutoNegotiationCheckBox() {
        EMLogger.logMethodEntry();
        // Built once, enabled and unselected. The table model, not this box, holds each row's
        // value.
        if (eif1AutoNegotiationCheckBox == null) {
            eif1AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif1AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
            eif1AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
            eif1AutoNegotiationCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.ANEIF1.toString());
            eif1AutoNegotiationCheckBox.setEnabled(true);
            eif1AutoNegotiationCheckBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return eif1AutoNegotiationCheckBox;
    }

    public EMFormattedTextField getE1F1MacAddTextField() {
        EMLogger.logMethodEntry();
        if (e1f1MacAddTextField == null) {
            try {
                // Each H accepts one hexadecimal digit, so the field takes six two-digit groups
                // such as 00:1A:2B:3C:4D:5E. Unfilled positions show MaskFormatter's default space
                // placeholder, which gives the blank pattern that validateMacAddress accepts.
                MaskFormatter mask = new MaskFormatter();
                mask.setMask("HH:HH:HH:HH:HH:HH");
                DefaultFormatterFactory defaultFactory = new DefaultFormatterFactory();
                defaultFactory.setDefaultFormatter(mask);

                e1f1MacAddTextField = EMFormattedTextField.getInstance();
                e1f1MacAddTextField.setVisible(true);
                e1f1MacAddTextField.setPreferredSize(new Dimension(32, 25));
                e1f1MacAddTextField.setSize(new Dimension(135, 20));
                e1f1MacAddTextField.setHorizontalAlignment(JTextField.LEFT);
                // The formatter factory makes the mask the default formatter for every state of
                // the field.
                e1f1MacAddTextField.setFormatterFactory(defaultFactory);
                // COMMIT on focus loss stores a legal edit as the value. An illegal edit stays as
                // typed text without changing the value.
                e1f1MacAddTextField.setFocusLostBehavior(JFormattedTextField.COMMIT);
                e1f1MacAddTextField.setName(PhysicalIFSettingsUIComponentsEnum.MAC_ADDRESS.toString());
            } catch (ParseException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        EMLogger.logMethodExit();
        return e1f1MacAddTextField;
    }

    public EMFormattedTextField getE1F2MacAddTextField() {
        EMLogger.logMethodEntry();
        // Same build as the row 0 field, used as the row 1 editor.
        if (e1f2MacAddTextField == null) {
            try {
                MaskFormatter mask = new MaskFormatter();
                mask.setMask("HH:HH:HH:HH:HH:HH");
                DefaultFormatterFactory defaultFactory = new DefaultFormatterFactory();
                defaultFactory.setDefaultFormatter(mask);

                e1f2MacAddTextField = EMFormattedTextField.getInstance();
                e1f2MacAddTextField.setVisible(true);
                e1f2MacAddTextField.setPreferredSize(new Dimension(32, 25));
                e1f2MacAddTextField.setSize(new Dimension(135, 20));
                e1f2MacAddTextField.setHorizontalAlignment(JTextField.LEFT);
                e1f2MacAddTextField.setFormatterFactory(defaultFactory);
                e1f2MacAddTextField.setFocusLostBehavior(JFormattedTextField.COMMIT);
                e1f2MacAddTextField.setName(PhysicalIFSettingsUIComponentsEnum.MAC_ADDRESS.toString());
            } catch (ParseException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        EMLogger.logMethodExit();
        return e1f2MacAddTextField;
    }

    public EMFormattedTextField getE1F3MacAddTextField() {
        EMLogger.logMethodEntry();
        // Same build as the row 0 field, used as the SFP row editor.
        if (e1f3MacAddTextField == null) {
            try {
                MaskFormatter mask = new MaskFormatter();
                mask.setMask("HH:HH:HH:HH:HH:HH");
                DefaultFormatterFactory defaultFactory = new DefaultFormatterFactory();
                defaultFactory.setDefaultFormatter(mask);

                e1f3MacAddTextField = EMFormattedTextField.getInstance();
                e1f3MacAddTextField.setVisible(true);
                e1f3MacAddTextField.setPreferredSize(new Dimension(32, 25));
                e1f3MacAddTextField.setSize(new Dimension(135, 20));
                e1f3MacAddTextField.setHorizontalAlignment(JTextField.LEFT);
                e1f3MacAddTextField.setFormatterFactory(defaultFactory);
                e1f3MacAddTextField.setFocusLostBehavior(JFormattedTextField.COMMIT);
                e1f3MacAddTextField.setName(PhysicalIFSettingsUIComponentsEnum.MAC_ADDRESS.toString());
            } catch (ParseException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
        EMLogger.logMethodExit();
        return e1f3MacAddTextField;
    }

    private EMLabel getTxPowerForPowerMeasurementHeadingLabel() {
        EMLogger.logMethodEntry();
        // The caption text is also used as the component name.
        if (txPowerForPowerMeasurementHeadingLabel == null) {
            txPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
            txPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.TX_POWER));
            txPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getBlack());
            txPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            txPowerForPowerMeasurementHeadingLabel.setName(getString(ResourceBundleType.TX_POWER));
        }
        EMLogger.logMethodExit();
        return txPowerForPowerMeasurementHeadingLabel;
    }

    private EMLabel getRxPowerForPowerMeasurementHeadingLabel() {
        EMLogger.logMethodEntry();
        if (rxPowerForPowerMeasurementHeadingLabel == null) {
            rxPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
            rxPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.RX_POWER));
            rxPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getBlack());
            rxPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            rxPowerForPowerMeasurementHeadingLabel.setName(getString(ResourceBundleType.RX_POWER));
        }
        EMLogger.logMethodExit();
        return rxPowerForPowerMeasurementHeadingLabel;
    }

    private EMLabel getPowerMeasurementHeadingLabel() {
        EMLogger.logMethodEntry();
        if (powerMeasurementHeadingLabel == null) {
            powerMeasurementHeadingLabel = EMLabel.getInstance();
            powerMeasurementHeadingLabel.setText(getString(ResourceBundleType.EIF3_POWER_MEASUREMENT_LBL));
            powerMeasurementHeadingLabel.setForeground(EpsilonTheme.getBlack());
            powerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            powerMeasurementHeadingLabel.setName(getString(ResourceBundleType.EIF3_POWER_MEASUREMENT_LBL));
        }
        EMLogger.logMethodExit();
        return powerMeasurementHeadingLabel;
    }

    private EMLabel getTxPowerForPowerMeasurementTextLabel() {
        EMLogger.logMethodEntry();
        // Value labels start without text. setTxPowerMeasurementForEIF3 and
        // setRxPowerMeasurementForEIF3 fill them.
        if (txPowerForPowerMeasurementTextLabel == null) {
            txPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
            txPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
            txPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return txPowerForPowerMeasurementTextLabel;
    }

    private EMLabel getRxPowerForPowerMeasurementTextLabel() {
        EMLogger.logMethodEntry();
        if (rxPowerForPowerMeasurementTextLabel == null) {
            rxPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
            rxPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
            rxPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return rxPowerForPowerMeasurementTextLabel;
    }

    private EMCheckBox getPowerMeasurementAutoRefreshCheckBox() {
        EMLogger.logMethodEntry();
        // Starts unselected. setPortStatus later sets it to the service handler's auto-refresh
        // status.
        if (powerMeasurementAutoRefreshCheckBox == null) {
            powerMeasurementAutoRefreshCheckBox = EMCheckBox.getInstance();
            powerMeasurementAutoRefreshCheckBox.setForeground(EpsilonTheme.getBlack());
            powerMeasurementAutoRefreshCheckBox.setFont(EpsilonTheme.getFontA());
            powerMeasurementAutoRefreshCheckBox.setText(getString(ResourceBundleType.AUTO_REFRESH));
            powerMeasurementAutoRefreshCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH.toString());
            powerMeasurementAutoRefreshCheckBox.setEnabled(true);
            powerMeasurementAutoRefreshCheckBox.setSelected(false);
        }
        EMLogger.logMethodExit();
        return powerMeasurementAutoRefreshCheckBox;
    }

    private EMButton getPowerMeasurementRefreshButton() {
        EMLogger.logMethodEntry();
        // Enabled at build time. setPortStatus then enables it only while auto refresh is off.
        if (powerMeasurementRefreshButton == null) {
            powerMeasurementRefreshButton = EMButton.getInstance();
            powerMeasurementRefreshButton.setForeground(EpsilonTheme.getBlack());
            powerMeasurementRefreshButton.setFont(EpsilonTheme.getFontA());
            powerMeasurementRefreshButton.setText(getString(ResourceBundleType.REFRESH));
            powerMeasurementRefreshButton.setName(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
            powerMeasurementRefreshButton.setEnabled(true);
            // The action command carries the REFRESH name, so a shared action listener can tell
            // this button apart.
            powerMeasurementRefreshButton.setActionCommand(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
            powerMeasurementRefreshButton.setMinimumSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setMaximumSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setPreferredSize(new Dimension(90, 25));
        }

        EMLogger.logMethodExit();
        return powerMeasurementRefreshButton;
    }

    public EMButton getPortDetailsButton() {
        EMLogger.logMethodEntry();
        // Built hidden. updatePSNUI shows it in both online states and hides it offline.
        if (myPlatyPortDetailsButton == null) {
            myPlatyPortDetailsButton = EMButton.getInstance();
            myPlatyPortDetailsButton.setActionCommand(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString());
            myPlatyPortDetailsButton.setMinimumSize(new Dimension(90, 25));
            myPlatyPortDetailsButton.setMaximumSize(new Dimension(90, 25));
            myPlatyPortDetailsButton.setPreferredSize(new Dimension(90, 25));
            myPlatyPortDetailsButton.setFont(EpsilonTheme.getFontA());
            myPlatyPortDetailsButton.setName(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString());
            myPlatyPortDetailsButton.setText(getString(ResourceBundleType.PIF_DETAILS_BUTTON_LABEL));
            myPlatyPortDetailsButton.setVisible(false);
        }
        EMLogger.logMethodExit();
        return myPlatyPortDetailsButton;
    }

    /**
     * Registers the listeners.
     * 
     */
    public void registerListeners(PhysicalIFSettingsUIListener pifListener) {
        // The UI listener is also stored as the focus listener of the role, speed and clock
        // combos, so its type must be a FocusListener. Each widget below is wired only if its
        // getter has already created it, and a component built after this call gets no listener.
        // Swing's add methods ignore a null listener, so a setter called after this call has no
        // effect on the components.
        EMLogger.logMethodEntry();

        /* register listener for each widget */
        focusListener = pifListener;

        if (myPlatyPortDetailsButton != null) {
            myPlatyPortDetailsButton.addActionListener(detailsBtnListener);
        }
        if (powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.addActionListener(autoRefreshChkBoxListener);
        }
        if (powerMeasurementRefreshButton != null) {
            powerMeasurementRefreshButton.addActionListener(refreshBtnListener);
        }
        if (e1f1PortRoleCmbBox != null) {
            e1f1PortRoleCmbBox.addFocusListener(focusListener);
            e1f1PortRoleCmbBox.addItemListener(portRoleCmbListener);
        }
        if (e1f1PortSpeedCmbBox != null) {
            e1f1PortSpeedCmbBox.addFocusListener(focusListener);
            e1f1PortSpeedCmbBox.addItemListener(portSpeedCmbListener);
        }
        if (e1f1ClkModeCmbBox != null) {
            e1f1ClkModeCmbBox.addFocusListener(focusListener);
            e1f1ClkModeCmbBox.addItemListener(clockModeComboListener);
        }
        if (e1f1EgressCIRCmbBox != null) {
			// The CIR combos use their own combo listener for both focus and item events instead
			// of the shared focusListener.
			e1f1EgressCIRCmbBox.addFocusListener(egressComboListener);
            e1f1EgressCIRCmbBox.addItemListener(egressComboListener);
        }
        if (e1f1IngressCIRCmbBox != null) {
			e1f1IngressCIRCmbBox.addFocusListener(ingressComboListener);
            e1f1IngressCIRCmbBox.addItemListener(ingressComboListener);
        }
        if (e1f1MacAddTextField != null) {
            // One MAC listener handles key and focus events for all three MAC fields.
            e1f1MacAddTextField.addKeyListener(macAddressListener);
			e1f1MacAddTextField.addFocusListener(macAddressListener);
		}
        if (e1f2MacAddTextField != null) {
            e1f2MacAddTextField.addKeyListener(macAddressListener);
			e1f2MacAddTextField.addFocusListener(macAddressListener);
		}
        if (e1f3MacAddTextField != null) {
			e1f3MacAddTextField.addKeyListener(macAddressListener);
			e1f3MacAddTextField.addFocusListener(macAddressListener);
		}
        if (ethernetInterfaceEIF1CheckBox != null) {
            // Action events from the shared usage check box reach the controller whenever it is
            // toggled while editing any row.
            ethernetInterfaceEIF1CheckBox.addActionListener(ethernetIFChkBoxListener);
        }
        if (eif1AutoNegotiationCheckBox != null) {
            eif1AutoNegotiationCheckBox.addActionListener(anuUsageChkBoxListener);
        }
        registerUIListener(pifListener);
        EMLogger.logMethodExit();
    }

    public void repaintUI() {
        EMLogger.logMethodEntry();
        // Repaints the dynamic panel, then revalidates it so its layout is recomputed after
        // visibility changes.
        dynamicComponentPanel.repaint();
        dynamicComponentPanel.revalidate();
        EMLogger.logMethodExit();
    }

    public void setPortRoleComboListener(PhysicalIFSettingsPSNUIListener.PISPortRoleComboListener listener) {
        // Only stores the listener; registerListeners attaches it, and the same goes for every
        // setter below.
        portRoleCmbListener = listener;
    }

    public void setPortSpeedComboListener(PhysicalIFSettingsPSNUIListener.PISPortSpeedComboListener listener) {
        portSpeedCmbListener = listener;
    }

    public void setClockModeComboListener(PhysicalIFSettingsPSNUIListener.PISClockModeComboListener listener) {
        clockModeComboListener = listener;
    }

    public void setIngressComboListener(PhysicalIFSettingsPSNUIListener.PISIngressComboListener listener) {
        ingressComboListener = listener;
    }

    public void setEgressComboListener(PhysicalIFSettingsPSNUIListener.PISEgressComboListener listener) {
        egressComboListener = listener;
    }

    public void setEthernetInterfaceChkBoxListener(PhysicalIFSettingsPSNUIListener.PISEthernetInterfaceChkBoxListener listener) {
        ethernetIFChkBoxListener = listener;
    }

    public void setAnuUsageChkBoxListener(PhysicalIFSettingsPSNUIListener.PISAnuUsageChkBoxListener listener) {
        anuUsageChkBoxListener = listener;
    }

    public void setRefreshBtnListener(PhysicalIFSettingsPSNUIListener.PISRefreshBtnListener listener) {
        refreshBtnListener = listener;
    }

    public void setAutoRefreshChkBoxListener(PhysicalIFSettingsPSNUIListener.PISAutoRefreshListener listener) {
        autoRefreshChkBoxListener = listener;
    }

    /**
     * This overload of setRefreshBtnListener takes the details button listener; the argument type
     * decides which field is set.
     */
    public void setRefreshBtnListener(PhysicalIFSettingsPSNUIListener.PISDetailsBtnListener listener) {
        detailsBtnListener = listener;
    }

    public void setMacAddressTextField(PhysicalIFSettingsPSNUIListener.PISMacAddressTextFieldListener listener) {
        macAddressListener = listener;
    }

    public boolean isEthernetInterfaceEIF1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Throws NullPointerException if called before the usage check box has been built.
        return ethernetInterfaceEIF1CheckBox.isSelected();
    }

    public boolean isPowerMeasurementAutoRefreshSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Throws NullPointerException if called before the EIF3 panel has built the check box.
        return powerMeasurementAutoRefreshCheckBox.isSelected();
    }

    public boolean isANSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Throws NullPointerException if called before the speed editors have built the check box.
        return eif1AutoNegotiationCheckBox.isSelected();
    }
    
    
    
    public void setTxPowerMeasurementForEIF3(String txPowerForPowerMeasurementText) {
        // Does nothing until the EIF3 panel has created the value label.
        if (txPowerForPowerMeasurementTextLabel != null){
            txPowerForPowerMeasurementTextLabel.setText(txPowerForPowerMeasurementText);
        }
    }

    
    public void setRxPowerMeasurementForEIF3(String rxPowerForPowerMeasurementText) {
        if (rxPowerForPowerMeasurementTextLabel != null){
            rxPowerForPowerMeasurementTextLabel.setText(rxPowerForPowerMeasurementText);
        }
    }
    
    
    public void addEthernetInterfaceEIF3Data() {
        // Not shown in the commissioning context, even when the SFP port is in use.
        if ((null != eif3ExtendedPanel) && (contextType != ContextType.LAUNCHED_IN_COMMISSIONING)) {
            eif3ExtendedPanel.setVisible(true);
        }
    }
    
    public void removeEthernetInterfaceEIF3Data() {
        // Safe to call before the panel exists; it only hides.
        if (eif3ExtendedPanel != null) {
            eif3ExtendedPanel.setVisible(false);
        }
    }
    
    
    /** Show or hide the RX Tx Power measurement refresh controls
     * 
     * @param status 
     */
    @Override
    public void setPowerMeasurementRefreshVisibility(boolean status) {
        // Hides or shows both controls together, skipping any that are not built yet.
        if (powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.setVisible(status);
        }
        if (powerMeasurementRefreshButton != null) {
            powerMeasurementRefreshButton.setVisible(status);
        }                 
    }
    
    /** Enable RX Tx Power measurement auto refresh check box if necessary
     * 
     * @param status 
     */
    public void enablePowerMeasurementAutoRefresh(boolean status) {
        // Changes only whether the box can be clicked, not its ticked state.
        if (powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.setEnabled(status);
        }
    }
    
    
    public void registerModel(PhysicalIFSettingsPSNRegisterInterface pisPSNModelRegister)
    {
        // A null argument is ignored. Otherwise this view subscribes, and the argument must be a
        // PhysicalIFSettingsPSNModel because it is stored under that type.
        if (pisPSNModelRegister != null) {
            pisPSNModelRegister.register(this);
            this.pisPSNModelRegister = (PhysicalIFSettingsPSNModel) pisPSNModelRegister;
        }
    }
    
    @Override
    public void notifyCommandSendFailed(String msg) {
        // The dialog text is msg followed by the resource description, with separate alert and
        // dialog titles.
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        String message = msg + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PERFORMANCE_TITLE);
        try {            
            // A failure to show the dialog is only logged.
            Popup.errorDialog(alertTitle, message, dialogTitle);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }
   
    @Override
    public void notifyEthernetPortStatusFetchSuccess() {       
        //Schedule UI update
        Runnable runObj = new Runnable() {                            
                public void run() {
                    try{   
                        updatePSNUI();
                    } catch (EMException e) {
                        EMLogger.logError("Unable to update UI",e);
                    }
                }
            } ;
        TransmissionUtilities.invokeLater(runObj);
    }

    @Override
    public void notifyFetchStarted() throws EMException {
        //Not required.
    }

    @Override
    public void notifyModelStateChangeForFetchComplete() {
        //Schedule UI update
        Runnable runObj = new Runnable() {
                public void run() {
                    try{   
                        updatePSNUI();
                    } catch (EMException e) {
                        EMLogger.logError("Unable to update UI",e);
                    }
                }
            } ;
        TransmissionUtilities.invokeLater(runObj);
    }
    
    public ModeType getPIUModeType() {
        ModeType modeType = null;
        // The controller lookup depends on contextType and throws an unchecked exception when the
        // context is neither standalone nor commissioning.
        SCFModelInstanceHandler mySCFModelInstacneHandler = this.getTransmissionMainUIControllerRef().getSCFModelInstanceHandlerRef();
        if((mySCFModelInstacneHandler != null) && (mySCFModelInstacneHandler.getLatestScfModel() != null) &&
                    (mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData() != null) &&
                    (mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() != null)) 
        {
            // Each step of the chain is checked for null first. The mode comes from the TRENE
            // object of the latest SCF model.
            modeType = mySCFModelInstacneHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
        } else {
            // A null mode matches none of the ModeType comparisons in this class, so callers take
            // their non-PWE, non-PAoPSN branches.
            return null;
        }
        return modeType;
    }
    

    /**
     * 
     * Invoked when the RX/TX power measurement values have changed
     */
    @Override
    public void notifyModelStateChangeForRxTxPowerMeasurement() {        
       // Runs the power label update directly, unlike the notifications that defer updatePSNUI.
       updateUIForPowerMeasurement();
    }

    
    @Override
    public void notifyModelStateChangeForSendComplete() {
        // Deferred refresh after a send completes, with EMException logged the same way.
        Runnable runObj = new Runnable() {
            @Override
            public void run() {
                try {
                    updatePSNUI();
                } catch (EMException e) {
                    EMLogger.logError("Unable to update UI",e);
                }
            }
        };
        TransmissionUtilities.invokeLater(runObj); 
    }

    /** With this method Data model will notify UI and UI will call the update PSN View method  
     * 
     */
    @Override
    public void notifyUIUpdateFromDataModel() {
        // Deferred refresh requested by the data model.
        Runnable runObj = new Runnable() {                            
                public void run() {
                    try {
                        updatePSNUI();
                    } catch (EMException e) {
                        EMLogger.logError("Unable to update UI",e);
                    }
                }
            } ;
        TransmissionUtilities.invokeLater(runObj);  
    }
    
    
    // Shows the SFP port RX/TX power measurement values in the EIF3 labels
    private void updateUIForPowerMeasurement() {

        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        try {
            // Only the SFP port has power readings here. A null reading leaves that label's
            // previous text in place.
            if (pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP) != null)
            {
                double rxPowerMsrmnt = pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
                setRxPowerMeasurementForEIF3(validatePowerMeasurementValue(rxPowerMsrmnt));
            }

            if (pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP) != null)
            {
                double txPowerMsrmnt = pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
                setTxPowerMeasurementForEIF3(validatePowerMeasurementValue(txPowerMsrmnt));
            }
        } catch (EMException e) {
            // Any EMException from either reading ends the update and is logged; labels already
            // written keep their new text.
            EMLogger.logError(" Port not Detected",e);
        }
    }

    public PhysicalIFPortTableModel getEthInterfaceTblModel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethInterfaceTblModel;
    }
    
    public PhysicalIFPortSpeedTableModel getEthInterfaceSpeedTblModel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethInterfaceSpeedTblModel;
    }
    
    public PhysicalIFPortShaperTableModel getEthInterfaceShaperTblModel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethInterfaceShaperTblModel;
    }


     /**
     * Updates the UI with latest data set on the
     * {@link com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler}.
     *
     * @throws EMException  If an error is encountered while updating the UI
     */
    public synchronized void updatePSNUI() throws EMException
    {
        // synchronized, so two refreshes never interleave their reads and writes of the shared
        // table models and validity flags.
        EMLogger.logMethodEntry();

        // Recreated if null, so the service handler lookups below always have a builder.
        if(null == builder)
        {
            builder = new PhysicalIFSettingsPSNUIBuilder();
        }

        // The immutable handler is cast to EthernetPortServiceHandler further down, so a different
        // implementation throws ClassCastException. Its context is set before any per-port read.
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
        EthernetPortServiceHandlerMutableInterface pisChangeServiceHandler = builder.getMutableEthernetPortServiceHandler();
        ((EthernetPortServiceHandler) pisServiceHandler).setContextType(contextType);

        // Defaults for any port not read below: unused, no role, policing off, empty CIR and MAC,
        // no speed or clock mode. In the FC branch the SFP row keeps all of these.
        boolean isEIF1Checked = false;
        boolean isEIF2Checked = false;
        boolean isEIF3Checked = false;
        boolean isANUsageForEIF1Checked = false;
        boolean isANUsageForEIF2Checked = false;

        PortRoleType eif1PortRole = null;
        PortRoleType eif2PortRole = null;
        PortRoleType eif3PortRole = null;

        boolean eif1IngressType =  false;
        boolean eif2IngressType =  false;
        boolean eif3IngressType =  false;

        String eif1IngressCIRValue = "";
        String eif2IngressCIRValue = "";
        String eif3IngressCIRValue = "";

        boolean eif1EgressType =  false;
        boolean eif2EgressType =  false;
        boolean eif3EgressType =  false;

        String eif1EgressCIRValue = "";
        String eif2EgressCIRValue = "";
        String eif3EgressCIRValue = "";

        String eif1MacAddress = "";
        String eif2MacAddress = "";
        String eif3MacAddress = "";

        PortSpeedType e1f1PortSpeed = null;
        PortSpeedType e1f2PortSpeed = null;

        ClockModeType e1f1ClkMode = null;
        ClockModeType e1f2ClkMode = null;

        PhysicalIFPortTableModel portRoleTableModel = null;
        PhysicalIFPortSpeedTableModel portSpeedTableModel = null;
        PhysicalIFPortShaperTableModel portShaperTableModel = null;

        // Reinitialise any table model that is not there yet
        if (getEthInterfaceTblModel() == null)
        {
            // Each table model is created at most once. The code below reads ethInterfaceTblModel
            // and the other two models, so these initializers must have finished first.
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    initializeEthernetInterfaceTableModel();
                }
            };
            TransmissionUtilities.invokeAndWait(run);
        }
        if (getEthInterfaceSpeedTblModel() == null)
        {
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    initializeEthernetInterfaceSpeedTableModel();
                 }
            };
            TransmissionUtilities.invokeAndWait(run);
        }
        if (getEthInterfaceShaperTblModel() == null)
        {
            Runnable run = new Runnable()
            {
                @Override
                public void run()
                {
                    initializeEthernetInterfaceShaperTableModel();
                }
            };
            TransmissionUtilities.invokeAndWait(run);
        }

        /* The MAC Address field (under Port Role) is shown only when the PIU type
         * is PWE_E1 or PWE_E1T1, otherwise it is hidden.
         */
        if ((piuType == PIUType.TYPE_PWE_E1) || (piuType == PIUType.TYPE_PWE_E1T1))
        {
            // A null piuType falls into the else branch, so the MAC field is then hidden.
            ethInterfaceTblModel.setMacAddressField(true);
        }
        else
        {
            ethInterfaceTblModel.setMacAddressField(false);
        }

        portRoleTableModel = ((EthernetPortServiceHandler) pisServiceHandler).getPortRoleTableModel();
        portSpeedTableModel = ((EthernetPortServiceHandler) pisServiceHandler).getPortSpeedTableModel();
        portShaperTableModel = ((EthernetPortServiceHandler) pisServiceHandler).getPortShaperTableModel();

        // FC stations read only Port_FE1_FC and Port_FE2_FC into rows 0 and 1.
        if(BTSName.isFC())
        {
            // A port counts as used only for INTERFACE_USAGE_YES; any other value, or null, gives
            // false.
            isEIF1Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE1_FC));
            isEIF2Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE2_FC));
            isANUsageForEIF1Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE1_FC));
            isANUsageForEIF2Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE2_FC));

            eif1PortRole = getPortRoleType(((EthernetPortServiceHandler) pisServiceHandler).getPortRoleType(PortIDType.Port_FE1_FC), PortIDType.Port_FE1_FC);
            eif2PortRole = getPortRoleType(((EthernetPortServiceHandler) pisServiceHandler).getPortRoleType(PortIDType.Port_FE2_FC), PortIDType.Port_FE2_FC);

            eif1IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE1_FC));
            eif2IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE2_FC));

            eif1IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE1_FC));
            eif2IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE2_FC));

            eif1EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_FE1_FC));
            eif2EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_FE2_FC));

            eif1EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_FE1_FC));
            eif2EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_FE2_FC));

            e1f1PortSpeed = getPortSpeed(((EthernetPortServiceHandler) pisServiceHandler).getPortSpeed(PortIDType.Port_FE1_FC));
            e1f2PortSpeed = getPortSpeed(((EthernetPortServiceHandler) pisServiceHandler).getPortSpeed(PortIDType.Port_FE2_FC));

            e1f1ClkMode = getClockMode(((EthernetPortServiceHandler) pisServiceHandler).getClockModeValue(PortIDType.Port_FE1_FC));
            e1f2ClkMode = getClockMode(((EthernetPortServiceHandler) pisServiceHandler).getClockModeValue(PortIDType.Port_FE2_FC));

            eif1MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_FE1_FC));
            eif2MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_FE2_FC));
        }
        else
        {
            // Other stations read Port_FE1, Port_FE2 and Port_SFP into rows 0, 1 and 2.
            isEIF1Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE1));
            isEIF2Checked = getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE2));
            isANUsageForEIF1Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE1));
            isANUsageForEIF2Checked = getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE2));

            eif1PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_FE1), PortIDType.Port_FE1);
            eif2PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_FE2), PortIDType.Port_FE2);
            eif3PortRole = getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_SFP), PortIDType.Port_SFP);

            eif1IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE1));
            eif2IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE2));
            eif3IngressType =  getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_SFP));

            eif1IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE1));
            eif2IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE2));
            eif3IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_SFP));

            eif1EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_FE1));
            eif2EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_FE2));
            eif3EgressType =  getEgressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_SFP));

            eif1EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_FE1));
            eif2EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_FE2));
            eif3EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_SFP));

            e1f1PortSpeed = getPortSpeed(((EthernetPortServiceHandler) pisServiceHandler).getPortSpeed(PortIDType.Port_FE1));
            e1f2PortSpeed = getPortSpeed(((EthernetPortServiceHandler) pisServiceHandler).getPortSpeed(PortIDType.Port_FE2));

            e1f1ClkMode = getClockMode(((EthernetPortServiceHandler) pisServiceHandler).getClockModeValue(PortIDType.Port_FE1));
            e1f2ClkMode = getClockMode(((EthernetPortServiceHandler) pisServiceHandler).getClockModeValue(PortIDType.Port_FE2));

            eif1MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_FE1));
            eif2MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_FE2));

            isEIF3Checked = getPortUsage(((EthernetPortServiceHandler) pisServiceHandler).getInterfaceType(PortIDType.Port_SFP));
            eif3PortRole = getPortRoleType(((EthernetPortServiceHandler) pisServiceHandler).getPortRoleType(PortIDType.Port_SFP), PortIDType.Port_SFP);

            eif3IngressType =  getIngressPolicingType(((EthernetPortServiceHandler) pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_SFP));
            eif3IngressCIRValue = getIngressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_SFP));

            eif3EgressType =  getEgressPolicingType(((EthernetPortServiceHandler) pisServiceHandler).getEgressPolicingUsageType(PortIDType.Port_SFP));
            eif3EgressCIRValue = getEgressCIRValue(((EthernetPortServiceHandler) pisServiceHandler).getEgressULCIRValue(PortIDType.Port_SFP));

            eif3MacAddress = getMacAddress(((EthernetPortServiceHandler) pisServiceHandler).getMacAddressValue(PortIDType.Port_SFP));
        }

        // In both online states the power panel follows the SFP usage stored on the TRS, not the
        // planned usage read above.
        if((emState == EMState.LOCALLY_ONLINE) || (emState == EMState.REMOTELY_ONLINE))
        {

            boolean isEIF3CheckedOnTRS = getPortUsage(((EthernetPortServiceHandler) pisServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
            setPortStatus(isEIF3CheckedOnTRS);

            getPortDetailsButton().setVisible(true);
        }
        else if (emState == EMState.OFFLINE)
        {
            // Offline, the SFP is marked present in the role and shaper models. If a model is
            // still null, its reference getter creates it first.
            if (ethInterfaceTblModel == null)
            {
                getPortRoleTableModelReference().setSFPState(true);
            }
            else
            {
                ethInterfaceTblModel.setSFPState(true);
            }
            if (ethInterfaceShaperTblModel == null)
            {
                getPortShaperTableModelReference().setSFPState(true);
            }
            else
            {
                ethInterfaceShaperTblModel.setSFPState(true);
            }
            getPortDetailsButton().setVisible(false);
        }

        // Only a remote standalone session marks the role model as remotely connected.
        if(emState == EMState.REMOTELY_ONLINE)
        {
            updateUIForRemoteCase();
        }

        if (getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode)
        {
            /* In PWE mode the ANU column is not editable and the AN usage of
             * each port follows whether the port is in use.
             */
            ethInterfaceSpeedTblModel.isAnuEditable(false);

            // The forced AN values are written back into the mutable service handler and also
            // drive the speed table below. For example, an unused FE2 stores
            // AUTO_NEGOTIATION_USAGE_NO and blanks its speed row.
            if(isEIF1Checked)
            {
                isANUsageForEIF1Checked = true;
                pisChangeServiceHandler.setANUsageType(PortIDType.Port_FE1, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
            }
            else
            {
                isANUsageForEIF1Checked = false;
                pisChangeServiceHandler.setANUsageType(PortIDType.Port_FE1, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
            }
            if(isEIF2Checked)
            {
                isANUsageForEIF2Checked = true;
                pisChangeServiceHandler.setANUsageType(PortIDType.Port_FE2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
            }
            else
            {
                isANUsageForEIF2Checked = false;
                pisChangeServiceHandler.setANUsageType(PortIDType.Port_FE2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
            }
        }

        // Rows are written before validation, so monitoring states and error visibility come from
        // this refresh's data.
        setPortRoleTableRowData(isEIF1Checked, isEIF2Checked, isEIF3Checked,
                                eif1PortRole, eif2PortRole, eif3PortRole,eif1MacAddress,
                                eif2MacAddress, eif3MacAddress);

        setPortSpeedTableRowData(isANUsageForEIF1Checked, isANUsageForEIF2Checked, e1f1PortSpeed,
                                 e1f2PortSpeed, e1f1ClkMode, e1f2ClkMode);

        setPortShaperTableRowData(eif1IngressType, eif2IngressType, eif3IngressType, eif1EgressType,
                                  eif2EgressType, eif3EgressType, eif1IngressCIRValue, eif2IngressCIRValue,
                                  eif3IngressCIRValue, eif1EgressCIRValue, eif2EgressCIRValue, eif3EgressCIRValue);

        // The validators run in this order: CIR, then MAC, then port role. validateCIRValue shows
        // its message only when the MAC and role messages are hidden, using the MAC panel state
        // left by the previous refresh. validateMacAddress hides the CIR message on a MAC error,
        // and validatePortRole hides both on a role error. The role error therefore outranks MAC,
        // and MAC outranks CIR, in their shared cell.
        validateCIRValue(eif1IngressCIRValue, eif2IngressCIRValue, eif3IngressCIRValue, eif1EgressCIRValue, eif2EgressCIRValue, eif3EgressCIRValue);

        validateMacAddress(eif1MacAddress,eif2MacAddress, eif3MacAddress);

        // Port roles are checked only when at least one port is used and the mode is PAoPSNMode or
        // PAoPSN_relayMode. Otherwise isPortRoleValid and the role message keep whatever they were
        // last set to.
        if((isEIF1Checked || isEIF2Checked || isEIF3Checked) && (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode))
        {
            validatePortRole(eif1PortRole, eif2PortRole, eif3PortRole);
        }

        // Any monitoring-state or ring protection flag rebuilds and possibly shows the info panel;
        // with none, the panel is hidden.
        if (ethInterfaceTblModel.getEIF1MonitoringState() ||
            ethInterfaceTblModel.getEIF2MonitoringState() ||
            ethInterfaceTblModel.getEIF3MonitoringState() ||
            ethInterfaceTblModel.isEIF1RSTP() ||
            ethInterfaceTblModel.isEIF2RSTP() ||
            ethInterfaceTblModel.isEIF3RSTP())
        {
            UpdateEthernetMonitoringLabelAndInfoIcon();
        }
        else
        {
            getEthernetMonitoringInfoPanel().setVisible(false);
        }

        // Commissioning drives the wizard's Next state and error icon, and other contexts drive
        // the Send button. Only the Send check also requires isPortRoleValid.
        if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            checkForNextEnable();
        }
        else
        {
            checkForSendEnable();
        }

        // All three tables are repainted and revalidated, so rows written through setValueAt
        // appear right away.
        myPlatyEthernetInterfaceTbl.repaint();
        myPlatyEthernetInterfaceSpeedTbl.repaint();
        myPlatyEthernetInterfaceShaperTbl.repaint();

        myPlatyEthernetInterfaceTbl.revalidate();
        myPlatyEthernetInterfaceSpeedTbl.revalidate();
        myPlatyEthernetInterfaceShaperTbl.revalidate();

        EMLogger.logMethodExit();
    }

    private void UpdateEthernetMonitoringLabelAndInfoIcon()
    {
        // Builds the text from the names of ports in monitoring state, each followed by a space,
        // and then a singular or plural description. For example, two flagged ports give both
        // names and the ARE text, one gives the IS text, and none adds nothing.
        StringBuilder errorDescription = new StringBuilder(2);
        int countOfEIFs = 0;

        if (ethInterfaceTblModel.getEIF1MonitoringState())
        {
            errorDescription.append(PortIDType.Port_FE1.getPortIDTypeStrForDisplay() + " ");
            ++countOfEIFs;
        }

        if (ethInterfaceTblModel.getEIF2MonitoringState())
        {
            errorDescription.append(PortIDType.Port_FE2.getPortIDTypeStrForDisplay() + " ");
            ++countOfEIFs;
        }

        if (ethInterfaceTblModel.getEIF3MonitoringState())
        {
            errorDescription.append(PortIDType.Port_SFP.getPortIDTypeStrForDisplay() + " ");
            ++countOfEIFs;
        }

        // More than one flagged port selects the plural message, exactly one selects the singular,
        // and zero adds no description.
        if (countOfEIFs > 1)
        {
            errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_ARE_DESC));
        }
        else if (countOfEIFs == 1)
        {
            errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_IS_DESC));
        }

        // A newline separates the monitoring part from the ring protection part only when the
        // monitoring part has more than one character.
        if (errorDescription.length() > 1)
        {
            errorDescription.append("\n");
        }
        // The ring protection text is always appended, including when no port is configured for
        // it.
        errorDescription.append(updateRingProtectionConfiguredPortInfo());

        if (null != ethernetMonitoringInfoLabel)
        {
            ethernetMonitoringInfoLabel.setText(errorDescription.toString());
        }

        // The info panel appears only if the CIR, MAC and port role error panels are all hidden,
        // because they share one grid cell.
        if (!(getCIRValueErrorPanel().isVisible() || getMacAddressErrorPanel().isVisible() || getPortRoleErrorPanel().isVisible()))
        {
            getEthernetMonitoringInfoPanel().setVisible(true);
        }
        else
        {
            getEthernetMonitoringInfoPanel().setVisible(false);
        }
    }
   
   
   
   
   
   /**
    * Lists the ports flagged for ring protection in the role model. The plural description is used
    * for more than one port, and the singular one otherwise.
    */
   public String updateRingProtectionConfiguredPortInfo() {
		int countOfEIFs = 0;
		StringBuilder errorDescription = new StringBuilder(2);

		if (ethInterfaceTblModel.isEIF1RSTP()) {
			errorDescription.append(PortIDType.Port_FE1.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
			}
		if (ethInterfaceTblModel.isEIF2RSTP()) {
			errorDescription.append(PortIDType.Port_FE2.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
			}
		if (ethInterfaceTblModel.isEIF3RSTP()) {
			errorDescription.append(PortIDType.Port_SFP.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
			}
		// With two or three ports the ARE text is used; with zero or one, the IS text.
		if (countOfEIFs > 1) {
			errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.RING_PROTECTION_ARE_DESC));
		}
		else {
			errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.RING_PROTECTION_IS_DESC));
		}
		return errorDescription.toString();
	}	
   
   
	private void updateUIForRemoteCase() {
		// Repeats the remote check, so a direct call in any other state does nothing.
		if (emState == EMState.REMOTELY_ONLINE) {
			if (contextType == ContextType.LAUNCHED_STANDALONE) {
				getPortRoleTableModelReference().setRemotelyConnectedState(true);
			}
		}
	}
   
    
	/**
	 * Puts the single component in a list and applies the remote-connection tooltip to it. A
	 * failure is logged.
	 */
	protected void updateToolTip(EMCheckBox comp) {
		ArrayList disableList = new ArrayList();
		disableList.add(comp);

		try {
			updateTooltipForDisabledComponents(disableList, ComponentDisableReasonEnum.REMOTELY_CONNECTED);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	  public void updateTooltipForDisabledComponents(
              ArrayList disableList,
              ComponentDisableReasonEnum componentDisableReason)
          throws EMException {
      EMLogger.logMethodEntry();
      
      // A new IntelligentTooltipText is created from the builder on each call and stored in the
      // field.
      intelligentTooltipText = builder.getIntelligentTooltipTextRef();
      
      intelligentTooltipText.updateTooltipForDisabledComponents(disableList, 
                                                        componentDisableReason);
      
      EMLogger.logMethodExit();
      
  }
	   @Override
	   public void enableEthernetInterfaceEIF1(boolean status)
	   {
		   if (ethernetInterfaceEIF1CheckBox  !=null){
		   ethernetInterfaceEIF1CheckBox.setEnabled(status);
		   }
		   
	   }
	
	 public void checkForNextEnable() {
		 TransmissionMainCommWizardUIController transmissionController;
		 EthernetPortServiceHandlerMutableInterface pisServiceHandler;
		 try {
			 // Both the controller and the handler are looked up on every call, and the controller
			 // is cast to the commissioning wizard controller type.
			 transmissionController = (TransmissionMainCommWizardUIController)(myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID));
			 pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
			 // Valid MAC and CIR clear the ETHERNET_INTERFACE navigation error and mark the
			 // handler's data valid. Otherwise both are set the other way. The port role is not
			 // part of this check.
			 if(isMacValid && isCIRValid) {
				 transmissionController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				 pisServiceHandler.setDataValid(true);
			 } else {
				 transmissionController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				 pisServiceHandler.setDataValid(false);
			 }
			 
		 } catch (EMException e) {
			 EMLogger.logError(e.getStackTrace().toString(), e);
		 }
		  
	   }
	 
	 /**
	  * All three flags must be true for Send to be requested. Even then the UALC handler grants it
	  * only to Read_Write users, and a false request always stays false.
	  */
	 protected void checkForSendEnable(){
		 if(isMacValid && isCIRValid && isPortRoleValid) {
			 getTRSButtonUIReference().setSendAllButtonStatus(myUALCHandler.getComponentState(
					 EMSecurityConstants.UIComponentCode.PHY_IF_SETTING_UI_SEND_BTN, true));
		 } else {
			 getTRSButtonUIReference().setSendAllButtonStatus(myUALCHandler.getComponentState(
					 EMSecurityConstants.UIComponentCode.PHY_IF_SETTING_UI_SEND_BTN, false));			 
		 }
	 }
	 
	 /**
	  * Lets the controller replace the three flags, for example after an edit, and re-evaluates
	  * Send at once. The next updatePSNUI can overwrite them.
	  */
	 public void setSendAllButtonStatus(boolean isMacValid, boolean isCIRValid, boolean isPortRoleValid){
		 this.isMacValid = isMacValid;
		 this.isCIRValid = isCIRValid;
		 this.isPortRoleValid = isPortRoleValid;
		 checkForSendEnable();
	 }
	 
	  private void validateMacAddress(String eif1MacAddress, String eif2MacAddress, String eif3MacAddress) {
		
		  // MacValidator decides first. Blank values are then forced to valid, where blank means
		  // empty or the all-space mask pattern of the MAC fields.
		  boolean isMacValid1 = MacValidator.isValid(eif1MacAddress);
		  boolean isMacValid2 = MacValidator.isValid(eif2MacAddress);
		  boolean isMacValid3 = MacValidator.isValid(eif3MacAddress);
			
		  // a blank address counts as valid
		  if (eif1MacAddress.matches("  :  :  :  :  :  ")|| eif1MacAddress.matches(""))
				isMacValid1 = true;
		  // The pattern contains no regex metacharacters, so matches here is a whole-string
		  // equality test.
		  if (eif2MacAddress.matches("  :  :  :  :  :  ")|| eif2MacAddress.matches(""))
			    isMacValid2 = true;
		  if (eif3MacAddress.matches("  :  :  :  :  :  ")|| eif3MacAddress.matches(""))
				isMacValid3 = true;
		 
		//Visualize MAC address error icons...
		if(false == isMacValid1) {
			// Each row error label is shown while its address is invalid and hidden otherwise.
			getFirstRowErrorLabel().setVisible(true);
		} else {
			getFirstRowErrorLabel().setVisible(false);
		}
		
		if(false == isMacValid2) {
			getSecondRowErrorLabel().setVisible(true);
		} else {
			getSecondRowErrorLabel().setVisible(false);
		}
		
		if(false == isMacValid3) {
			getThirdRowErrorLabel().setVisible(true);
		} else {
			getThirdRowErrorLabel().setVisible(false);
		}
		
		// MAC is valid only for all the three eis
		
		if (isMacValid1 && isMacValid2 && isMacValid3) {

			setMacAddressErrorLabel(false);
			isMacValid = true;
		} else {
			// An invalid address hides the CIR message and the monitoring info, shows the MAC
			// message, and clears isMacValid, which later blocks Next and Send.
			if (getCIRValueErrorPanel().isVisible()) {
				getCIRValueErrorPanel().setVisible(false);
			}
			setMacAddressErrorLabel(true);
			getEthernetMonitoringInfoPanel().setVisible(false);
			isMacValid = false;
		}
	}

	  private void validateCIRValue(String eif1IngressCIRValue, String eif2IngressCIRValue, String eif3IngressCIRValue,
			String eif1EgressCIRValue, String eif2EgressCIRValue, String eif3EgressCIRValue) {

		// All six values must pass check for CIR to be valid. Empty values count as passing.
		if (check(eif1IngressCIRValue) && check(eif2IngressCIRValue) && check(eif3IngressCIRValue)
				&& check(eif1EgressCIRValue) && check(eif2EgressCIRValue)
				&& check(eif3EgressCIRValue)) {

			isCIRValid = true;
			getCIRValueErrorPanel().setVisible(false);
			
		} else {
			// isCIRValid is cleared even when the message itself stays hidden behind a MAC or role
			// error.
			isCIRValid = false;
			//If there is no MAC Address error and PortRole error, CIR error icons can be visualized...
			if(!getMacAddressErrorPanel().isVisible() && !isPortRoleErrorPanel()) {
				getCIRValueErrorPanel().setVisible(true);
			}
			// The monitoring info is hidden on any CIR error, whether or not the CIR message is
			// shown.
			getEthernetMonitoringInfoPanel().setVisible(false);
		}
		
		//Visualize CIR error icons...
		if(!check(eif1IngressCIRValue) || !check(eif1EgressCIRValue)) {
			// Each row icon follows that row's own ingress and egress values, independent of which
			// message is showing.
			getFirstCIRErrorLabel().setVisible(true);
		} else {
			getFirstCIRErrorLabel().setVisible(false);
		}
		
		if(!check(eif2IngressCIRValue) || !check(eif2EgressCIRValue)) {
			getSecondCIRErrorLabel().setVisible(true);
		} else {
			getSecondCIRErrorLabel().setVisible(false);
		}
		
		if(!check(eif3IngressCIRValue) || !check(eif3EgressCIRValue)) {
			getThirdCIRErrorLabel().setVisible(true);
		} else {
			getThirdCIRErrorLabel().setVisible(false);
		}
	}

	 private void validatePortRole(PortRoleType eif1PortRole, PortRoleType eif2PortRole, PortRoleType eif3PortRole) {
		 
		 // The error is raised only when all three roles are non-null and none is
		 // PORT_ROLE_BACKHAUL. A null role on any port, or backhaul on any port, clears it.
		 // PORT_ROLE_ACCESS_SWITCHED does not count as backhaul in this check.
		 EMLogger.logMethodEntry();
		 //If none of the three eifs has the Backhaul port role, only the port role error is flagged on the UI.
		 if(eif1PortRole != null && eif1PortRole != PortRoleType.PORT_ROLE_BACKHAUL &&
				 eif2PortRole != null && eif2PortRole != PortRoleType.PORT_ROLE_BACKHAUL &&
				 	eif3PortRole != null && eif3PortRole != PortRoleType.PORT_ROLE_BACKHAUL)
		 {
			 //MAC and CIR errors shall not be flagged at UI...
			 isPortRoleValid = false;
			 // The MAC and CIR messages and the monitoring info are hidden, but isMacValid and
			 // isCIRValid keep their values.
			 setMacAddressErrorLabel(false);
			 setCIRValueErrorPanel(false);
			 setEthernetMonitoringInfoPanel(false);
			 setPortRoleErrorLabel(true);
		 }
		 else
		 {
			 // A valid result hides only the role message. The panels it hid earlier are restored
			 // by the next validation pass.
			 isPortRoleValid = true;
			 setPortRoleErrorLabel(false);
		 } 
		 EMLogger.logMethodExit();
	 }
	 
	private boolean check(String cirValue) {
		
		// Empty text means no value and passes. Otherwise the text must parse as an int, or
		// Integer.parseInt throws NumberFormatException. A null argument throws
		// NullPointerException at equals.
		int intCirValue = -1;
		if (!cirValue.equals(""))
			intCirValue = Integer.parseInt(cirValue);
		// The valid range is 100 to 286000 inclusive. For example, "99" fails, "100" and "286000"
		// pass, and "286001" fails.
		if (!(cirValue.equals("")) && ((intCirValue < 100 || intCirValue > 286000))) {
			return false;
		}
		return true;
		
	}
	
	private void setPortRoleTableRowData(boolean isEIF1Checked, boolean isEIF2Checked, boolean isEIF3Checked,
			PortRoleType eif1PortRole, PortRoleType eif2PortRole, PortRoleType eif3PortRole, String eif1MacAddress,
			String eif2MacAddress, String eif3MacAddress) {
		
		EMLogger.logMethodEntry();
		// In model indices, column 1 holds usage, column 2 the role text and column 3 the MAC.
		// Rows 0, 1 and 2 are the first port, the second port and the SFP port.
		ethInterfaceTblModel.setValueAt(isEIF1Checked, 0, 1);
		ethInterfaceTblModel.setValueAt(isEIF2Checked, 1, 1);
		ethInterfaceTblModel.setValueAt(isEIF3Checked, 2, 1);
		// setting the role
		if (isEIF1Checked) {
			// The role is shown through getPortRole's display text, so a null or unknown role
			// writes an empty string.
			ethInterfaceTblModel.setValueAt(getPortRole(eif1PortRole), 0, 2);
			ethInterfaceTblModel.setValueAt(eif1MacAddress, 0, 3);
			ethInterfaceTblModel.setEIF1MonitoringEnabled(true);
			ethInterfaceSpeedTblModel.setEIF1MonitoringEnabled(true);
			ethInterfaceShaperTblModel.setEIF1MonitoringEnabled(true);
			// The monitoring state is written only for the monitoring role. With any other role,
			// the model keeps its previous state for that port.
			if (eif1PortRole == PortRoleType.PORT_ROLE_MONITORING) {
				if (isPortDestinationIngressOrEgress(PortIDType.Port_FE1)) {
					ethInterfaceTblModel.setEIF1MonitoringState(true);
				} else {
					ethInterfaceTblModel.setEIF1MonitoringState(false);
				}
			}
			// Used rows are then enabled or disabled by their presence in the ring protection port
			// list.
			setPortRoleRowState(PortIDType.Port_FE1);
		} else {
			// An unused port has its role and MAC cells blanked and its monitoring flags cleared
			// in all three models.
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 2);
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 3);
			ethInterfaceTblModel.setEIF1MonitoringEnabled(false);
			ethInterfaceSpeedTblModel.setEIF1MonitoringEnabled(false);
			ethInterfaceShaperTblModel.setEIF1MonitoringEnabled(false);
		}

		if (isEIF2Checked) {
			ethInterfaceTblModel.setValueAt(getPortRole(eif2PortRole), 1, 2);
			ethInterfaceTblModel.setValueAt(eif2MacAddress, 1, 3);
			ethInterfaceTblModel.setEIF2MonitoringEnabled(true);
			ethInterfaceSpeedTblModel.setEIF2MonitoringEnabled(true);
			ethInterfaceShaperTblModel.setEIF2MonitoringEnabled(true);
			if (eif2PortRole == PortRoleType.PORT_ROLE_MONITORING) {
				if (isPortDestinationIngressOrEgress(PortIDType.Port_FE2)) {
					ethInterfaceTblModel.setEIF2MonitoringState(true);
				} else {
					ethInterfaceTblModel.setEIF2MonitoringState(false);
				}
			}
			setPortRoleRowState(PortIDType.Port_FE2);
		} else {
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 2);
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 3);
			ethInterfaceTblModel.setEIF2MonitoringEnabled(false);
			ethInterfaceSpeedTblModel.setEIF2MonitoringEnabled(false);
			ethInterfaceShaperTblModel.setEIF2MonitoringEnabled(false);
		}

		if (isEIF3Checked) {
			ethInterfaceTblModel.setValueAt(getPortRole(eif3PortRole), 2, 2);
			ethInterfaceTblModel.setValueAt(eif3MacAddress, 2, 3);
			// The SFP row has no speed table row, so only the role and shaper models get its flag.
			ethInterfaceTblModel.setEIF3MonitoringEnabled(true);
			ethInterfaceShaperTblModel.setEIF3MonitoringEnabled(true);
			if (eif3PortRole == PortRoleType.PORT_ROLE_MONITORING) {
				if (isPortDestinationIngressOrEgress(PortIDType.Port_SFP)) {
					ethInterfaceTblModel.setEIF3MonitoringState(true);
				} else {
					ethInterfaceTblModel.setEIF3MonitoringState(false);
				}
			}
			setPortRoleRowState(PortIDType.Port_SFP);
		} else {
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2, 2);
			ethInterfaceTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2, 3);
			ethInterfaceTblModel.setEIF3MonitoringEnabled(false);
			ethInterfaceShaperTblModel.setEIF3MonitoringEnabled(false);
		}
		
		// In commissioning, the whole role model is handed back to the service handler after each
		// refresh. An EMException is logged.
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {

			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
					.getIMMutableEthernetPortServiceHandler();
			try {
				((EthernetPortServiceHandler) pisServiceHandler).setPortRoleTableModel(ethInterfaceTblModel,
						contextType);
			} catch (EMException e) {
				EMLogger.logError("Exception occured:" + e, e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	public void setPortRoleRowState(PortIDType portType) {
		// The row is enabled only when the port is listed in the ring protection configuration of
		// the latest SCF model; otherwise it is disabled.
		if(isPortconfigured(portType)) {
			ethInterfaceTblModel.setPortStateEnable(portType);
		} else {
			ethInterfaceTblModel.setPortStateDisable(portType);
		}
	}
	
	private boolean isPortconfigured(PortIDType portType) {
		// A null or empty list means no port is configured, so the result is false.
		ArrayList<PortConfigurationItem> portListRSTPEnable = getPortListAreConfiguredForRingProtection();

		if(null != portListRSTPEnable && !portListRSTPEnable.isEmpty()) {
			for (PortConfigurationItem portConfigurationItem : portListRSTPEnable) {
				// Ports are compared with equals against each configured item's port ID, and the
				// first match returns.
				if(portConfigurationItem.getPortID().equals(portType)) {
					return true;
				}
			}
		}
		return false;
	}

	
	private ArrayList<PortConfigurationItem> getPortListAreConfiguredForRingProtection() {

		// The controller is fetched fresh through the builder, and the handler must not be null
		// for the chain below.
		SCFModelInstanceHandler mySCFHandler = builder.getTrsMainController().getSCFModelInstanceHandlerRef();

		// Returns null when the handler, model, TRS data or ring protection object is absent.
		if (mySCFHandler == null || mySCFHandler.getLatestScfModel() == null
				|| mySCFHandler.getLatestScfModel().getMyTRScmData() == null
				|| mySCFHandler.getLatestScfModel().getMyTRScmData().getMyRingProtectionMo() == null) {
			return null;
		}
		SCFDataModel mySCFDataModel = mySCFHandler.getLatestScfModel();
		// Get the Object of RingProtectionmo here
		RingProtectionmo myRingProtectionMo = mySCFDataModel.getMyTRScmData().getMyRingProtectionMo();
		return myRingProtectionMo.getPortConfigurationItemList();
	}
	
	private void setPortSpeedTableRowData(boolean isANUsageForEIF1Checked, boolean isANUsageForEIF2Checked,
			PortSpeedType e1f1PortSpeed, PortSpeedType e1f2PortSpeed, ClockModeType e1f1ClkMode,
			ClockModeType e1f2ClkMode) {
		
		EMLogger.logMethodEntry();
		// Column 1 is AN usage. The speed and clock cells are filled only while AN usage is set.
		ethInterfaceSpeedTblModel.setValueAt(isANUsageForEIF1Checked, 0, 1);
		ethInterfaceSpeedTblModel.setValueAt(isANUsageForEIF2Checked, 1, 1);

		if (isANUsageForEIF1Checked) {
			ethInterfaceSpeedTblModel.setValueAt(getPortSpeedStr(e1f1PortSpeed), 0, 2);
			// BASE_100_T blanks the clock cell and disables clock mode. BASE_1000_T enables it and
			// shows the mode's display text, or null when there is none.
			if (e1f1PortSpeed == PortSpeedType.BASE_100_T) {
				ethInterfaceSpeedTblModel.setE1F1ClockModeEnabled(false);
				ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 3);
			} else if (e1f1PortSpeed == PortSpeedType.BASE_1000_T) {
				ethInterfaceSpeedTblModel.setE1F1ClockModeEnabled(true);
				if (e1f1ClkMode != null)
					ethInterfaceSpeedTblModel.setValueAt(e1f1ClkMode.getClockModeTypeStrForDisplay(), 0, 3);
				else
					ethInterfaceSpeedTblModel.setValueAt(e1f1ClkMode, 0, 3);
			} else {
				// Any other speed, including null, is only logged, and the clock cell keeps its
				// previous content.
				EMLogger.logInfo("Invalid Port Speed:");
			}

		} else {
			// With AN off, both speed and clock cells are blanked and clock mode is disabled for
			// that row.
			ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 2);
			ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0, 3);
			ethInterfaceSpeedTblModel.setE1F1ClockModeEnabled(false);
		}
		if (isANUsageForEIF2Checked) {
			ethInterfaceSpeedTblModel.setValueAt(getPortSpeedStr(e1f2PortSpeed), 1, 2);
			if (e1f2PortSpeed == PortSpeedType.BASE_100_T) {
				ethInterfaceSpeedTblModel.setE1F2ClockModeEnabled(false);
				ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 3);
			} else if (e1f2PortSpeed == PortSpeedType.BASE_1000_T) {
				ethInterfaceSpeedTblModel.setE1F2ClockModeEnabled(true);
				if (e1f2ClkMode != null)
					ethInterfaceSpeedTblModel.setValueAt(e1f2ClkMode.getClockModeTypeStrForDisplay(), 1, 3);
				else
					ethInterfaceSpeedTblModel.setValueAt(e1f2ClkMode, 1, 3);

			} else {
				EMLogger.logInfo("Invalid Port Speed:");
			}

		} else {
			ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 2);
			ethInterfaceSpeedTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1, 3);
			ethInterfaceSpeedTblModel.setE1F2ClockModeEnabled(false);
		}

		// In commissioning, the speed model is handed back to the service handler, like the role
		// model.
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
					.getIMMutableEthernetPortServiceHandler();
			try {
				((EthernetPortServiceHandler) pisServiceHandler)
						.setPortSpeedTableModel(ethInterfaceSpeedTblModel, contextType);
			} catch (EMException e) {
				EMLogger.logError("Exception occured:" + e, e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	
	// This function is used to set the values in Traffic Shaping table
	private void setPortShaperTableRowData( boolean eif1IngressType, boolean eif2IngressType ,
			boolean eif3IngressType  ,
			boolean eif1EgressType, boolean eif2EgressType , 
			boolean eif3EgressType ,  
			String  eif1IngressCIRValue ,String  eif2IngressCIRValue , 
			String  eif3IngressCIRValue ,
			String  eif1EgressCIRValue ,String  eif2EgressCIRValue , 
			String  eif3EgressCIRValue ) {
		
		EMLogger.logMethodEntry( );
		// A CIR cell is written only for a port with egress policing enabled (column 1) or ingress
		// policing enabled (column 2), using PortCIRValueEnum's display form. A disabled port's
		// cell keeps whatever it held before.
		if ( eif1EgressType ) {
			ethInterfaceShaperTblModel.setValueAt(
					PortCIRValueEnum.getCIRValueForDisplay(
							eif1EgressCIRValue.toString() ), 0 ,1);
		}
		if ( eif2EgressType) {
			ethInterfaceShaperTblModel.setValueAt(
					PortCIRValueEnum.getCIRValueForDisplay(
							eif2EgressCIRValue.toString() ), 1, 1);
		}
		if ( eif3EgressType ) {
			ethInterfaceShaperTblModel.setValueAt(
					PortCIRValueEnum.getCIRValueForDisplay(
							eif3EgressCIRValue.toString() ), 2, 1);
		}
		if ( eif1IngressType ) {
			ethInterfaceShaperTblModel.setValueAt( 
					PortCIRValueEnum.getCIRValueForDisplay(
							eif1IngressCIRValue.toString() ), 0, 2);				 
		}
		if ( eif2IngressType) {
			ethInterfaceShaperTblModel.setValueAt(
					PortCIRValueEnum.getCIRValueForDisplay(
								eif2IngressCIRValue.toString() ), 1, 2);
		}
		if ( eif3IngressType) {
			ethInterfaceShaperTblModel.setValueAt( 
					PortCIRValueEnum.getCIRValueForDisplay(
					eif3IngressCIRValue.toString() ), 2, 2);
		}
		
		// If in commissioning mode then set the shaper table model to the service handler
		if ( contextType == ContextType.LAUNCHED_IN_COMMISSIONING ) {
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
			try {
				((EthernetPortServiceHandler)pisServiceHandler).setPortShaperTableModel( 
						ethInterfaceShaperTblModel, contextType);
			} catch (EMException e) {
				EMLogger.logError( "Exception occured:" + e , e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	private String getPortSpeedStr(PortSpeedType portSpeed) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Maps the two known speeds to their resource texts; any other value, including null,
		// gives an empty string.
		if ( portSpeed == PortSpeedType.BASE_100_T ) {
			return myBuilder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_100_STR);
		} else if ( portSpeed == PortSpeedType.BASE_1000_T ) {
			return myBuilder.getMessageFromResourceBundle(ResourceBundleType.PORT_SPEED_1000_STR);
		} else {
			return "";
		}
	}
	
	public void initializeEthernetInterfaceTableModel(){
		EMLogger.logMethodEntry();
		// Called for its side effect of creating ethInterfaceTblModel when it is still null.
		getPortRoleTableModelReference();
		// The table must already exist, so this runs only after the role panel has been built. The
		// model must be set before editors and renderers read the column model.
		myPlatyEthernetInterfaceTbl.setModel(ethInterfaceTblModel);
		addEditorsToTable();
		addRenderersToTable();
		myPlatyEthernetInterfaceTbl.repaint();
		EMLogger.logMethodExit();
	}
	
	public void initializeEthernetInterfaceSpeedTableModel(){
		EMLogger.logMethodEntry();
		getPortSpeedTableModelReference();
		// Same order as the role table: set the model, then editors, then renderers.
		myPlatyEthernetInterfaceSpeedTbl.setModel(ethInterfaceSpeedTblModel);
		addEditorsToSpeedTable();
		addRenderersToSpeedTable();
		myPlatyEthernetInterfaceSpeedTbl.repaint();
		EMLogger.logMethodExit();
	}
	
	public void initializeEthernetInterfaceShaperTableModel(){
		EMLogger.logMethodEntry();
		getPortShaperTableModelReference();
		myPlatyEthernetInterfaceShaperTbl.setModel(ethInterfaceShaperTblModel);
		// The shaper table gets editors but no custom renderers, so it uses JTable's defaults.
		addEditorsToShaperTable();
		myPlatyEthernetInterfaceShaperTbl.repaint();
		EMLogger.logMethodExit();
	}
	
	public PhysicalIFPortTableModel getPortRoleTableModelReference() {
		EMLogger.logMethodEntry();
		// Created once with the PIU mode read at that moment; a later mode change does not rebuild
		// the model.
		if(ethInterfaceTblModel==null){
			ethInterfaceTblModel = builder.getPortRoleTableModelReference( getPIUModeType() );
		}
		EMLogger.logMethodExit();
		return ethInterfaceTblModel;
	}
	
	public PhysicalIFPortSpeedTableModel getPortSpeedTableModelReference() {
		EMLogger.logMethodEntry();
		// Created once by the builder, with no mode argument.
		if(ethInterfaceSpeedTblModel==null){
			ethInterfaceSpeedTblModel = builder.getPortSpeedTableModelReference();
		}
		EMLogger.logMethodExit();
		return ethInterfaceSpeedTblModel;
	}
	
	public PhysicalIFPortShaperTableModel getPortShaperTableModelReference() {
		EMLogger.logMethodEntry();
		if(ethInterfaceShaperTblModel==null){
			ethInterfaceShaperTblModel = builder.getPortShaperTableModelReference();
		}
		EMLogger.logMethodExit();
		return ethInterfaceShaperTblModel;
	}
	
	public EMTable getPortRoleTableRef() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyEthernetInterfaceTbl ;
	}
	
	public EMTable getPortSpeedTableRef() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyEthernetInterfaceSpeedTbl ;
	}
	
	public EMTable getPortShaperTableRef() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPlatyEthernetInterfaceShaperTbl ;
	}
	
	private String getPortRole(PortRoleType portRole){
		EMLogger.logMethodEntry();
		String portRoleStr="";
		if( portRole == PortRoleType.PORT_ROLE_BACKHAUL 
				|| portRole == PortRoleType.PORT_ROLE_ACCESS_SWITCHED){
			// Backhaul and switched-access roles share the first combo item's text.
			portRoleStr = getString(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL);
		}else if( portRole==PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED ){
			portRoleStr = getString(ResourceBundleType.PORT_ROLE_ACCESS_QOS_IPSEC);
		}else if(portRole==PortRoleType.PORT_ROLE_MONITORING){
			portRoleStr = getString(ResourceBundleType.PORT_ROLE_MONITORING);
		}else {
			// A null or unknown role is logged as an error, and an empty string is returned.
			EMLogger.logError("Invalid Port Role");
		}
		EMLogger.logMethodExit();
		return portRoleStr;
	}
	
	private boolean getIngressPolicingType(IngressPolicingType ingressPolicingUsageType){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Only INGRESS_POLICING_ENABLED gives true; any other value, including null, gives false.
		if(ingressPolicingUsageType==IngressPolicingType.INGRESS_POLICING_ENABLED){
			return true;
		}
		return false;
	}
	
	/**
	 * Returns its argument unchanged, as do the other getters from here down to getPortRoleType.
	 */
	private String getIngressCIRValue(String cirValue){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return cirValue;
	}
	
	private boolean getEgressPolicingType(EgressPolicingType egressPolicingUsageType){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Only EGRESS_POLICING_ENABLED gives true; any other value, including null, gives false.
		if(egressPolicingUsageType==EgressPolicingType.EGRESS_POLICING_ENABLED){
			return true;
		}
		return false;
	}
	
	private String getEgressCIRValue(String cirValue){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return cirValue;
	}
	
	private PortSpeedType getPortSpeed(PortSpeedType portSpeed) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return portSpeed;
	}

	private ClockModeType getClockMode(ClockModeType clockMode) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return clockMode;
	}
	
	private String getMacAddress(String macAddress){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return macAddress;
	}
	
	private PortRoleType getPortRoleType(PortRoleType portRoleType,PortIDType portType){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();		
		return portRoleType;
	}
	
	private void setPortStatus(boolean portStatusOfEIF3){
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
		// A port in use syncs the refresh controls, writes the power readings and shows the EIF3
		// panel; otherwise the panel is hidden.
		if(portStatusOfEIF3){			
			// The auto-refresh box mirrors the handler's status, and the manual button is enabled
			// only when auto refresh is off. For example, status true gives a ticked box and a
			// disabled button.
			setPowerMeasurementAutoRefresh(pisServiceHandler.getPowerMeasurementAutoRefreshStatus());
			setPowerMeasurementRefreshButton(!pisServiceHandler.getPowerMeasurementAutoRefreshStatus());
			try{
				if(emState==EMState.SNAPSHOT){
					if(piuRxValueForSnapshot!=null && !piuRxValueForSnapshot.equals("")){
						setRxPowerMeasurementForEIF3(piuRxValueForSnapshot);
					}
					if(piuTxValueForSnapshot!=null && !piuTxValueForSnapshot.equals("")){
						setTxPowerMeasurementForEIF3(piuTxValueForSnapshot);
					}
				}else{
					// A null reading leaves that label as it was, and only non-null readings are
					// formatted and shown.
					if( pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP)!=null){
						double rxPowerMsrmnt = pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
						setRxPowerMeasurementForEIF3(validatePowerMeasurementValue(rxPowerMsrmnt));
					}
					if( pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP)!=null){
						double txPowerMsrmnt = pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
						setTxPowerMeasurementForEIF3(validatePowerMeasurementValue(txPowerMsrmnt));
					}
				}
			}catch (EMException e) {
				EMLogger.logError(" Port type is not correct",e);
			}
			// Shows the panel after the labels are filled, except in commissioning.
			addEthernetInterfaceEIF3Data();
		}else{
			removeEthernetInterfaceEIF3Data();
		}
		EMLogger.logMethodExit();
	}
	
	private boolean getPortUsage( InterfaceUsageType usage ) {
		EMLogger.logMethodEntry();
		boolean isPortChecked = false ;
		// Only INTERFACE_USAGE_YES counts as used; null gives false.
		if(usage == InterfaceUsageType.INTERFACE_USAGE_YES ){
			isPortChecked = true ;
		} else {
			isPortChecked = false ;
		}
		EMLogger.logMethodExit();
		return isPortChecked;
	}
	

	private boolean getANUsage( AutoNegotiationUsageType usage ) {
		EMLogger.logMethodEntry();
		boolean isANChecked = false ;
		// Only AUTO_NEGOTIATION_USAGE_YES counts as selected; null gives false.
		if(usage == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES ){
			isANChecked = true ;
		} else {
			isANChecked = false ;
		}
		EMLogger.logMethodExit();
		return isANChecked;
	}
	
	/**
	*To notify observer that another modelSend has been started.
	*/
	@Override
	public void notifySendStarted() throws EMException {
		
	}
	
	/**
	*To notify observer that the SFP detection state has changed.
	*/
	@Override
	public void notifySFPDetection(boolean sfpState) {
		EMLogger.logMethodEntry();
		// Stored so that notifyTunnelDetection knows whether it may clear the EIF3 info.
		sfpDetection = sfpState;
		
		// Each model is updated only once it exists. A model created later starts without this
		// state until the next offline refresh or notification.
		if ( ethInterfaceTblModel != null ) {
			ethInterfaceTblModel.setSFPState(sfpState);
		}

		if ( ethInterfaceShaperTblModel != null ) {
			ethInterfaceShaperTblModel.setSFPState(sfpState);
		}

		// The EIF3 info first follows the state through the tunnel-aware method, and the calls
		// below then set or clear it regardless of tunnelPresentAtEIF3.
		enableEthernetInterfaceEIF3WithText(sfpState);
		// A missing SFP also hides the power measurement panel.
		if(sfpState){
			removeInfoTextForEIF3();
		}else{
			setInfoTextForEIF3(builder.getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED));
			removeEthernetInterfaceEIF3Data();
		}
		
		// A full deferred refresh follows, so the tables and validation reflect the new SFP state.
		Runnable runObj = new Runnable() {			
			
			@Override
			public void run(){
				try {
					updatePSNUI();
				} catch (EMException e) {
					EMLogger.logError("Unable to update UI", e);
				}
			}					
		};
		TransmissionUtilities.invokeLater(runObj);
		EMLogger.logMethodExit();
	}
	
	public void setInfoTextForEIF3(String infoTextForEIF3){
		EMLogger.logMethodEntry();
		// Both parts are optional. Setting text also makes the panel visible, while
		// removeInfoTextForEIF3 only hides it and leaves the old text.
		if(infoIconLabelForEIF3!=null){
			infoIconLabelForEIF3.setText(infoTextForEIF3);
		}
		if(infoIconPanelForEIF3!=null){
			infoIconPanelForEIF3.setVisible(true);
		}
		EMLogger.logMethodExit();
	}
	
	public void setInfoTextForEIF(String infoTextForEIF1){
		// Writes the text and shows the general info panel, with each step done only if the panel
		// exists.
		if(infoIconLabelForEIF!=null){
			infoIconLabelForEIF.setText(infoTextForEIF1);
		}
		if(infoIconPanelForEIF!=null){
			infoIconPanelForEIF.setVisible(true);
		}
	}

	public void removeInfoTextForEIF(){
		// Only hides the panel; the label keeps its text.
		if(infoIconPanelForEIF!=null){
			infoIconPanelForEIF.setVisible(false);
		}
	}
	
	public void removeInfoTextForEIF3(){
		EMLogger.logMethodEntry();
		if(infoIconPanelForEIF3!=null){
			infoIconPanelForEIF3.setVisible(false);
		}
		EMLogger.logMethodExit();
	}
	
	private EMPanel getInfoTextForEIF3() {
		EMLogger.logMethodEntry();
		// Built once, hidden, with an info icon and no text until setInfoTextForEIF3.
		if(infoIconPanelForEIF3 == null){
			infoIconPanelForEIF3 = EMPanel.getInstance();
			infoIconPanelForEIF3.setLayout(new java.awt.GridBagLayout());
			infoIconLabelForEIF3 = EMLabel.getInstance();
			infoIconLabelForEIF3.setForeground(EpsilonTheme.getSystemText());
			infoIconLabelForEIF3.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.INFO_IMG);
			infoIconLabelForEIF3.setIcon(labelIcon);
			infoIconPanelForEIF3.add(infoIconLabelForEIF3,null);
			infoIconPanelForEIF3.setVisible(false);
		}	
		EMLogger.logMethodExit();
		return infoIconPanelForEIF3;
	}
	
	private EMPanel getMacAddressErrorPanel() {
		EMLogger.logMethodEntry();
		// Built once, hidden, with the fixed invalid-MAC text.
		if(macAddressErrorPanel == null){
			macAddressErrorPanel = EMPanel.getInstance();
			macAddressErrorPanel.setLayout(new java.awt.GridBagLayout());
			macAddressErrorLabel = EMLabel.getInstance();
			macAddressErrorLabel.setForeground(EpsilonTheme.getErrorField());
			macAddressErrorLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
			macAddressErrorLabel.setIcon(labelIcon);
			macAddressErrorLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.EOAM_INVALID_MAC_ADDRESS));
			macAddressErrorPanel.add(macAddressErrorLabel,null);
			macAddressErrorPanel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return macAddressErrorPanel;
	}
	
	public EMPanel getCIRValueErrorPanel() {
		EMLogger.logMethodEntry();
		// Built once, hidden, left-aligned with FlowLayout unlike its sibling panels.
		if(cirValueErrorPanel== null){
			cirValueErrorPanel = EMPanel.getInstance();
			cirValueErrorPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));
			cirValueErrorLabel = EMLabel.getInstance();
			cirValueErrorLabel.setForeground(EpsilonTheme.getErrorField());
			cirValueErrorLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
			cirValueErrorLabel.setIcon(labelIcon);
			// The text comes from an overridable hook, so subclasses can word the range message
			// differently.
			cirValueErrorLabel.setText(getCIRValueErrorText());
			cirValueErrorPanel.add(cirValueErrorLabel,null);
			cirValueErrorPanel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return cirValueErrorPanel;
	}
	
	protected String getCIRValueErrorText(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return TransmissionUtilities.getMessage(ResourceBundleType.OUT_OF_RANGE);
	}
	
	protected EMPanel getPortRoleErrorPanel() {
		EMLogger.logMethodEntry();
		// Built once, hidden, with the fixed message asking for a backhaul port role.
		if(portRoleErrorPanel== null){
			portRoleErrorPanel = EMPanel.getInstance();
			portRoleErrorPanel.setLayout(new java.awt.GridBagLayout());
			portRoleErrorLabel = EMLabel.getInstance();
			portRoleErrorLabel.setForeground(EpsilonTheme.getErrorField());
			portRoleErrorLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
			portRoleErrorLabel.setIcon(labelIcon);
			portRoleErrorLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.ACCESS_BACKHAUL_PORT_ROLE));
			portRoleErrorPanel.add(portRoleErrorLabel,null);
			portRoleErrorPanel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return portRoleErrorPanel;
	}
	
	protected EMPanel getEthernetMonitoringInfoPanel() {
		EMLogger.logMethodEntry();
		// Built once, hidden. Its text is written by UpdateEthernetMonitoringLabelAndInfoIcon.
		if(ethernetMonitoringInfoPanel == null){
			ethernetMonitoringInfoPanel = EMPanel.getInstance();
			ethernetMonitoringInfoPanel.setLayout(new java.awt.GridBagLayout());
			ethernetMonitoringInfoLabel = EMLabel.getInstance();
			ethernetMonitoringInfoLabel.setForeground(EpsilonTheme.getSystemText());
			ethernetMonitoringInfoLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.INFO_IMG);
			ethernetMonitoringInfoLabel.setIcon(labelIcon);
			ethernetMonitoringInfoPanel.add(ethernetMonitoringInfoLabel,null);
			ethernetMonitoringInfoPanel.setVisible(false);
		}	
		EMLogger.logMethodExit();
		return ethernetMonitoringInfoPanel;
	}
	
	protected EMPanel getEthernetSFPDetectionInfoPanel() {
		EMLogger.logMethodEntry();
		// Built once, hidden, with an info icon and no text.
		if(ethernetSFPDetectionInfoPanel == null){
			ethernetSFPDetectionInfoPanel = EMPanel.getInstance();
			ethernetSFPDetectionInfoPanel.setLayout(new java.awt.GridBagLayout());
			ethernetSFPDetectionInfoLabel = EMLabel.getInstance();
			ethernetSFPDetectionInfoLabel.setForeground(EpsilonTheme.getSystemText());
			ethernetSFPDetectionInfoLabel.setFont(EpsilonTheme.getFontA());
			EMImageIcon labelIcon = new EMImageIcon(ImagesPath.INFO_IMG);
			ethernetSFPDetectionInfoLabel.setIcon(labelIcon);
			ethernetSFPDetectionInfoPanel.add(ethernetSFPDetectionInfoLabel,null);
			ethernetSFPDetectionInfoPanel.setVisible(false);
		}	
		EMLogger.logMethodExit();
		return ethernetSFPDetectionInfoPanel;
	}

    public void setCIRValueErrorPanel(boolean errStatus) {
        EMLogger.logMethodEntry();
        // Does nothing until the panel has been built.
        if (cirValueErrorPanel != null) {
            cirValueErrorPanel.setVisible(errStatus);
        }
        EMLogger.logMethodExit();

    }

    public void setEthernetMonitoringInfoPanel(boolean errStatus) {
        EMLogger.logMethodEntry();
        if (ethernetMonitoringInfoPanel != null) {
            // Showing the panel rebuilds its text first. Before the panel is built, nothing
            // happens.
            if (errStatus) {
            	UpdateEthernetMonitoringLabelAndInfoIcon();
            }
            ethernetMonitoringInfoPanel.setVisible(errStatus);
        }
        EMLogger.logMethodExit();

    }

    public void setMacAddressErrorLabel(boolean errStatus) {
        EMLogger.logMethodEntry();
        // Does nothing until the panel has been built.
        if (macAddressErrorPanel != null) {
            macAddressErrorPanel.setVisible(errStatus);
        }
        EMLogger.logMethodExit();

    }

    public void setPortRoleErrorLabel(boolean errStatus) {
        EMLogger.logMethodEntry();
        // Does nothing until the panel has been built.
        if (portRoleErrorPanel != null) {
            portRoleErrorPanel.setVisible(errStatus);
        }
        EMLogger.logMethodExit();

    }

    public boolean isCIRValueErrorPanel() {
        // Throws NullPointerException if the CIR panel has not been built. isMacAddressErrorLabel
        // instead builds its panel on demand.
        if (cirValueErrorPanel.isVisible()) {
            return true;
        }
        return false;
    }

    public boolean isEthernetMonitoringInfoPanel() {
        // Throws NullPointerException if the monitoring panel has not been built.
        if (ethernetMonitoringInfoPanel.isVisible()) {
            return true;
        }
        return false;
    }

    public boolean isMacAddressErrorLabel() {
        // Builds the panel if needed, so it never fails on a null panel.
        return getMacAddressErrorPanel().isVisible();
    }

    public boolean isPortRoleErrorPanel() {
        // Throws NullPointerException before the shaper panel has built the role panel;
        // validateCIRValue depends on this.
        if (portRoleErrorPanel.isVisible()) {
            return true;
        }
        return false;
    }
  
    private EMPanel getInfoTextForEIF() {
        if (infoIconPanelForEIF == null) {
            infoIconPanelForEIF = EMPanel.getInstance();
            infoIconPanelForEIF.setLayout(new GridBagLayout());
            infoIconLabelForEIF = EMLabel.getInstance();
            infoIconLabelForEIF.setForeground(EpsilonTheme.getSystemText());
            infoIconLabelForEIF.setFont(EpsilonTheme.getFontA());
            infoIconLabelForEIF.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            infoIconPanelForEIF.add(infoIconLabelForEIF, null);
            infoIconPanelForEIF.setVisible(false);
        }
        return infoIconPanelForEIF;
    }

    public void setPowerMeasurementAutoRefresh(boolean status) {
        EMLogger.logMethodEntry();
        if (powerMeasurementAutoRefreshCheckBox != null) {
            // Sets only the ticked state; enabling is done by enablePowerMeasurementAutoRefresh.
            powerMeasurementAutoRefreshCheckBox.setSelected(status);
        }
        EMLogger.logMethodExit();
    }

    public void setPowerMeasurementRefreshButton(boolean status) {
        EMLogger.logMethodEntry();
        if (powerMeasurementRefreshButton != null) {
            // Enables or disables the button without changing its visibility.
            powerMeasurementRefreshButton.setEnabled(status);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method launches the port details window
     *
     * @param pisPSNUI
     *            reference of pisPSNUI.
     * @param pisPSNModelRef
     *            reference of pisPSNModelRef.
     */
    public void launchPortDetailsWindow(PhysicalIFSettingsPSNUI pisPSNUI,
            PhysicalIFSettingsPSNChangeInterface pisPSNModelRef) {
        EMLogger.logMethodEntry();

        // Uses an existing frame, such as one set through setFrame, and falls back to
        // EMUI.getInstance().
        if (frame == null) {
            frame = EMUI.getInstance();
        }

        // Both arguments matter only on the first call, when the window is created. Later calls
        // reuse it and run initializeUI again.
        if (null == myDetailsWindow) {
            myDetailsWindow = new PSNPortDetailsWindowUI(frame, pisPSNUI,
                    pisPSNModelRef);
        }

        if (null != myDetailsWindow) {
            myDetailsWindow.initializeUI();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Notifies the Window about the available data
     */
    @Override
    public void notifyDetailsWindowDataUpdate() {
        EMLogger.logMethodEntry();
        // Refreshes the window only if it has been launched, reloading both Ethernet port sections
        // and the SFP part before repainting.
        if (null != myDetailsWindow) {
            myDetailsWindow.initializeEIF1Info();
            myDetailsWindow.initializeEIF2Info();
            myDetailsWindow.refreshSFPUI();
            myDetailsWindow.repaint();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Gets Tunnel information detected from common data
     *
     * @return PortId on which tunnel is detected
     */
    private PortIDType getTunnelInfo() {
        EMLogger.logMethodEntry();
        PortIDType portCarryingTunnel = null;
        TunnelLocationImmutableInterface tunnelLoc = builder
                .getImmutableTunnelLocation();
        // Returns null when no tunnel is detected.
        if (tunnelLoc.isTunnelDetected()) {
            portCarryingTunnel = tunnelLoc.getTunnelDetection();

        }
        EMLogger.logMethodExit();
        return portCarryingTunnel;
    }
    
    @Override
    public void updateUIForTunnelDetection() {
        EMLogger.logMethodEntry();
        // The result is cached in myPortCarryingTunnel and then shown.
        myPortCarryingTunnel = getTunnelInfo();
        notifyTunnelDetection(myPortCarryingTunnel);
        EMLogger.logMethodExit();
    }

	/**
	 * Validation update hook; does nothing in this panel.
	 */
	public void updateUIValidation() {
	}

    /**
     * This method handles the display of message on UI indicating the port
     * on which a tunnel was detected
     *
     * @param tunnelPort
     *            PortId of port where tunnel was detected
     */
    private void notifyTunnelDetection(PortIDType tunnelPort) {
        // Tunnel messages go to the general info panel. For Port_FE1, Port_FE2 or no tunnel, the
        // EIF3 info is cleared only when an SFP was detected, so a not-detected message stays.
        if (tunnelPort == PortIDType.Port_FE1) {
            setInfoTextForEIF(builder
                    .getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_EIF1));
            // Only with an SFP present is the EIF3 info hidden; otherwise the not-detected text
            // remains.
            if (sfpDetection) {
                removeInfoTextForEIF3();
            }
            tunnelPresentAtEIF3 = false;
        } else if (tunnelPort == PortIDType.Port_FE2) {
            setInfoTextForEIF(builder
                    .getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_EIF2));
            if (sfpDetection) {
                removeInfoTextForEIF3();
            }
            tunnelPresentAtEIF3 = false;
        } else if (tunnelPort == PortIDType.Port_SFP) {
            setInfoTextForEIF(builder
                    .getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_EIF3));
            // Only a tunnel on Port_SFP sets this flag, and it stops
            // enableEthernetInterfaceEIF3WithText from changing the EIF3 info.
            tunnelPresentAtEIF3 = true;
        } else {
            // With no tunnel port, the general info gets empty text.
            setInfoTextForEIF("");
            if (sfpDetection) {
                removeInfoTextForEIF3();
            }
            tunnelPresentAtEIF3 = false;
        }
    }

    /**
     * This method handles the display of message on UI indicating SFP module is
     * not present
     *
     * @param status
     *            status of SFP interface
     */
    @Override
    public void enableEthernetInterfaceEIF3WithText(boolean status) {
        // Nothing happens until the role table exists.
        if (myPlatyEthernetInterfaceTbl != null) {

            // With no tunnel on EIF3, false shows the not-detected text and true hides the EIF3
            // info. With a tunnel there, the EIF3 info is left as is.
            if (status == false && tunnelPresentAtEIF3 == false) {
                setInfoTextForEIF3(builder
                        .getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED));

            } else if (tunnelPresentAtEIF3 == false) {
                removeInfoTextForEIF3();
            }
        }
    }

    /**
     * This method will return the object reference needed to access the methods
     * from TransmissionMainUIController or TransmissionMainCommWizardUIController
     * class based on the context
     *
     * @return Reference to the transmission main controller
     */
    public TransmissionBaseController getTransmissionMainUIControllerRef() {
        EMLogger.logMethodEntry();

        TransmissionBaseController trsMainController = null;
        try {
             {
                // Standalone uses the main controller repository, and commissioning uses the
                // wizard repository through the builder. The result is cast to the matching
                // controller type.
                if (contextType == ContextType.LAUNCHED_STANDALONE) {
                        trsMainController = (TransmissionMainUIController) builder
                                .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
                } else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                    trsMainController = (TransmissionMainCommWizardUIController) builder
                            .getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                } else {
                    EMLogger.logError("Context information not valid");
                    // An unknown context fails at once with an unchecked exception.
                    throw new RuntimeException("Context information not valid");
                }
            }
        } catch (EMException e) {
            // A lookup failure is logged as fatal and rethrown as EMRuntimeException, so callers
            // such as getPIUModeType never see a checked exception.
            EMLogger.logFatal(
                    "Controller not found in repository for context"
                            + contextType.toString(), e);
            throw new EMRuntimeException("Transmission Main refernce not found in repository.");
        }

        EMLogger.logMethodExit();
        return trsMainController;
    }

    private boolean isPortDestinationIngressOrEgress(PortIDType portId) {
        // True if any port settings entry names this port as its egress or ingress destination. An
        // absent list gives false, and the loop does not stop at the first match.
        boolean isPortDestinationIngressOrEgress = false;
        ArrayList<PortInterfaceSettingsItemList> portSettingsList = getPortInterfaceSettingsItemList();

        if (portSettingsList != null) {
            for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
                if ((portListItem.getDestinationEgressPort() == portId)
                        || (portListItem.getDestinationIngressPort() == portId)) {
                    isPortDestinationIngressOrEgress = true;
                }
            }
        }
        return isPortDestinationIngressOrEgress;
    }

    private ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemList() {
        SCFModelInstanceHandler mySCFHandler = null;
        ArrayList<PortInterfaceSettingsItemList> portSettingsList = null;
        mySCFHandler = builder.getTrsMainController()
                .getSCFModelInstanceHandlerRef();

        // Each step of the chain must be non-null, or the method returns null.
        if ((mySCFHandler != null)
                && (mySCFHandler.getLatestScfModel() != null)
                && (mySCFHandler.getLatestScfModel().getMyTRScmData() != null)
                && (mySCFHandler.getLatestScfModel().getMyTRScmData()
                        .getMyEthernetPortmo() != null)
                && (mySCFHandler.getLatestScfModel().getMyTRScmData()
                        .getMyEthernetPortmo().getPortInterfaceSettingsItemList() != null)) {
            SCFDataModel mySCFDataModel = mySCFHandler.getLatestScfModel();
            EthernetPortmo ethernetPortMO = mySCFDataModel.getMyTRScmData()
                    .getMyEthernetPortmo();
            portSettingsList = ethernetPortMO
                    .getPortInterfaceSettingsItemList();
            return portSettingsList;
        }
        return null;
    }

    @Override
    public void registerListeners(ActionListener pisUIListRef) {
    }

    @Override
    public void notifyModelStateChange() {
    }

    /**
     * This inner class mainly created to support AccessControl for security.
     * It maps UI components to the features under user access level control.
     */
    public class EISUIComponentToUALCFeatureMapHandler {
        /**
         * Maps UI components to the access-controlled features that govern them.
         */
        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

        public EISUIComponentToUALCFeatureMapHandler() {
            // Only the Send button is mapped, so any other component looks up a null feature.
            myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(1);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PHY_IF_SETTING_UI_SEND_BTN,
                    EMSecurityConstants.FeatureUnderUALC.Physical_Setting_UI);
        }

        public boolean getComponentState(
                EMSecurityConstants.UIComponentCode componentID,
                boolean desiredValue) {

            EMLogger.logMethodEntry();

            // A false request is returned as is, without looking up any access level.
            if (desiredValue == false) {
                return desiredValue;
            }

        	// A component not in the map gives a null feature name, which is passed on to the
        	// access level lookup.
        	EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap
                    .get(componentID);
            EMSecurityConstants.UserAccessLevels accessLevel = builder.getAccessLevel(featureName);

            // Read_Write grants the requested true. Read_Only and any other level return false.
            if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Write) {
                EMLogger.logMethodEntry();
                return desiredValue;
            } else if (accessLevel == EMSecurityConstants.UserAccessLevels.Read_Only) {
                EMLogger.logMethodEntry();
                return !desiredValue;
            }
            EMLogger.logMethodEntry();
            return !desiredValue;
        }
    }
    
	/**
	 * PhysicalIF Settings PSN UI Builder class. This inner class is mainly
	 * created to expose the functionality of external classes using reference
	 * of this particular class
	 */
    public class PhysicalIFSettingsPSNUIBuilder {
	    
    	/**
         * This method returns the reference of
         * EthernetPortServiceHandlerImmutableInterface.
         */
        public EthernetPortServiceHandlerImmutableInterface getIMMutableEthernetPortServiceHandler() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            // Each call goes to the ModelDataBuilder singleton; nothing is cached in the builder.
            return ModelDataBuilder.getInstance()
                    .getImmutableEthernetPortServiceHandler();
        }

        public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return ModelDataBuilder.getInstance()
                    .getMutableEthernetPortServiceHandler();
        }

        /**
         * This method will return the reference of
         * TunnelLocationImmutableInterface.
         *
         */
        public TunnelLocationImmutableInterface getImmutableTunnelLocation() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            // The tunnel location is read through the immutable TRS common data each time.
            return getModelDataBuilder().getImmutableTRSCommonData()
                    .getImmutableTunnelLocation();
        }

        /**
         * Get access to Model Data Builder singleton
         *
         */
        public ModelDataBuilder getModelDataBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ModelDataBuilder.getInstance();
        }

        /**
         * Method to return Controller Interface Reference from
         * ControllerRepository.
         *
         * @param controllerId
         *            ,controller id
         * @return ControllerInterface controller
         * @throws EMException
         *             Exception thrown if no controller could be found
         */
        public ControllerInterface getController(ControllerId controllerId)
                throws EMException {
            // The two getController overloads are chosen by ID type: ControllerId uses the main
            // repository, and UIControllerIDType uses the wizard repository.
            return ControllerRepository.getController(controllerId);
        }

        /**
         * Method to return controller interface reference from wizard
         * controller repository
         *
         * @param ID
         *            Identifier type of ID
         * @return WizardUIControllerInterface Wizard UI controller
         * @throws EMException
         *             Exception thrown if no controller could be found
         */
        public WizardUIControllerInterface getController(UIControllerIDType ID)
                throws EMException {
            return WizardControllerRepository.getUIController(ID);
        }

        /**
         * This method gets the message text from the resource bundle.
         *
         * @param bundleType
         *            ,resource bundle type.
         *
         * @return Message from resource bundle.
         */
        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return EMResourceBundle.getMessage(bundleType);
        }

        public void invokeLater(Runnable run) {
            EMLogger.logMethodEntry();

            // Queues run on the Swing event dispatch thread and returns without waiting.
            SwingUtilities.invokeLater(run);
            EMLogger.logMethodExit();
        }

        /**
         * This method returns WizardUIControllerInterface
         *
         * @param ctrlId
         *            controller Id.
         * @throws EMException
         */
        public WizardUIControllerInterface getUIController(
                UIControllerIDType ctrlId) throws EMException {

            EMLogger.logMethodEntry();
            // Same lookup as the UIControllerIDType overload of getController, with entry and exit
            // logging.
            WizardUIControllerInterface wizardCtrl = WizardControllerRepository
                    .getUIController(ctrlId);
            EMLogger.logMethodExit();
            return wizardCtrl;
        }

        /**
         * This method returns the port role Table Model.
         *
         * @param modeType
         *            Mode Type of Table.
         * @return port role Table Model.
         */
        public PhysicalIFPortTableModel getPortRoleTableModelReference(
                ModeType modeType) {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Each of the three model getters returns a new instance. The view keeps the first one
            // it gets in its own fields.
            return new PhysicalIFPortTableModel(modeType);
        }

        /**
         * This method returns the port speed Table Model.
         *
         * @return port speed Table Model.
         */
        public PhysicalIFPortSpeedTableModel getPortSpeedTableModelReference() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PhysicalIFPortSpeedTableModel();
        }

        /**
         * This method returns Port shaper Table Model.
         *
         * @return Port shaper Table Model.
         */
        public PhysicalIFPortShaperTableModel getPortShaperTableModelReference() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PhysicalIFPortShaperTableModel();
        }

        protected DefaultTableCellRenderer getDefaulTableRendererReference() {
            EMLogger.logMethodEntry();
            if (myDefaultTableRenderer == null) {
                // One PortRoleTableRenderer is created and stored in the view's field, so every
                // table that asks shares it.
                myDefaultTableRenderer = new PortRoleTableRenderer();
            }
            EMLogger.logMethodExit();
            return (myDefaultTableRenderer);
        }

        /**
         * This method returns User Access level for a particular feature
         *
         * @param featureName
         *            Feature Name.
         * */
        public EMSecurityConstants.UserAccessLevels getAccessLevel(EMSecurityConstants.FeatureUnderUALC featureName) {
        	// The access level comes from the security controller's UALC handler for the given
        	// feature.
        	return EMSecurityController.getUALCHandler().getFeatureAccessLevel(
                    featureName);
        }

        /**
         * This method creates IntelligentTooltip Text
         *
         * @return reference of IntelligentTooltipText
         */
        public IntelligentTooltipText getIntelligentTooltipTextRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new instance on every call; nothing is shared between tooltip updates.
            return new IntelligentTooltipText();
        }

        /**
         * This method creates RowEditorModel
         *
         * @return reference of RowEditorModel
         */
        public RowEditorModel getRowEditorModel() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new instance on every call. Each constructor calls this once and keeps the result
            // in myRowEditorModel.
            return new RowEditorModel();
        }

        /**
         * This method will return the object reference needed to access the
         * methods from TransmissionMainUIController or
         * TransmissionMainCommWizardUIController class based on the context
         *
         * @return refernce to the transmission main controller
         */
        private TransmissionBaseController getTrsMainController() {
            try {
                // Refreshes the outer myTrsMainController from the repository on each call and
                // returns it.
                if (contextType == ContextType.LAUNCHED_STANDALONE) {
                    myTrsMainController = (TransmissionMainUIController) getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

                } else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                    myTrsMainController = (TransmissionMainCommWizardUIController) getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

                } else {
                    // An unrecognised context is switched to LAUNCHED_STANDALONE for later calls,
                    // and the exception is caught just below, so the previous cached controller,
                    // possibly null, is returned.
                    contextType = ContextType.LAUNCHED_STANDALONE;
                    EMLogger.logError("Context information not valid");
                    throw new EMException("Context information not valid");
                }
            } catch (EMException e) {
                // Lookup failures are also only logged, and the stale cached value is returned.
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            return myTrsMainController;
        }

        /**
         * This method gets port type from Ethernet Port service Handler
         *
         * @param portID
         *            port id
         * @return port type
         */
        public PortType getPortType(PortIDType portID) {

            EMLogger.logMethodEntry();
            // Falls back to PORT_TYPE_RJ45 when the handler throws.
            PortType portType = PortType.PORT_TYPE_RJ45;
            try {
                portType = getIMMutableEthernetPortServiceHandler()
                        .getPortType(portID);
            } catch (EMException ex) {
                EMLogger.logError(" Exception: Unable to get Port type for "
                        + portID + ", " + ex.getMessage(), ex);
            }
            EMLogger.logMethodExit();
            return portType;
        }

    }

    protected EMFrame getFrame() {
        return frame;
    }

    protected void setFrame(EMFrame frame) {
        EMLogger.logMethodEntry();
        this.frame = frame;
        EMLogger.logMethodExit();
    }

    protected PSNPortDetailsWindowUI getMyDetailsWindow() {
        // Null until the details window has been launched or set through setMyDetailsWindow.
        return myDetailsWindow;
    }

    protected void setMyDetailsWindow(PSNPortDetailsWindowUI myDetailsWindow) {
        EMLogger.logMethodEntry();
        this.myDetailsWindow = myDetailsWindow;
        EMLogger.logMethodExit();
    }

    /**
     * Updates the PSN UI, logging any failure.
     */
    @Override
    public void updateUI() {
        EMLogger.logMethodEntry();
        // Catches every Exception type, not only EMException, and logs it.
        try {
            updatePSNUI();
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }
}
