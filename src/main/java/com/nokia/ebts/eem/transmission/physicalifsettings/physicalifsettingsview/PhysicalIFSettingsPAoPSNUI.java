/*
 * Builds and drives a Swing settings view for the Ethernet interfaces and for a port role table
 * whose columns hold role, port, egress CIR and ingress CIR. Widgets are created lazily by getters
 * that chain down from getComponentPanel. updatePAoPSNUI reads the Ethernet port service handler
 * and sets the check boxes, auto-negotiation boxes, power labels and table rows from it. It fills
 * the table in one of two ways, chosen by hardware variant and PIU type. Model notifications and
 * SFP detection queue that refresh through TransmissionUtilities.invokeLater, and tunnel detection
 * moves an info text between the interface panels. The EM state and context type decide what is
 * enabled or visible, and several static fields are shared by all instances.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.event.TableModelListener;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import java.util.ArrayList;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Rectangle;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIListener;
import java.awt.event.ActionEvent;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;
import java.awt.LayoutManager;
import java.util.Iterator;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;

/**
 * Physical interface settings panel for PAoPSN. Builds the component and
 * dynamic panels, the ethernet interface EIF1 controls and handles tunnel
 * detection.
 */
public class PhysicalIFSettingsPAoPSNUI extends PISPanel
		implements
			PhysicalIFSettingsPAoPSNModelListenerInterface {

	private static final long serialVersionUID = -2418941471119966528L;

    /**
     * Static, so one builder is shared by every instance and each constructor call replaces it.
     */
    public static PhysicalIFSettingsPAoPSNUIBuilder builder;

	/** Holds the component panel i.e. the outer most panel */
	protected EMPanel componentPanel = null;

	/** Holds the dynamic GUI components. */
	protected EMPanel dynamicComponentPanel = null;
	/**
	 * Rows: the EIF1 check box, its auto-negotiation box indented by 18 px, then the hidden EIF1
	 * info panel; getEIF1Panel builds it once.
	 */
	protected EMPanel eif1Panel = null;
	private EMPanel eif1ExtendedPanel = null;
	protected EMPanel eif2Panel = null;
	private EMPanel eif2ExtendedPanel = null;
	/**
	 * Holds the EIF3 check box, the power measurement panel in grid row 2 and the EIF3 info panel
	 * in grid row 3.
	 */
	private EMPanel eif3Panel = null;
	/**
	 * Power measurement block for the SFP port. It stays hidden until addEthernetInterfaceEIF3Data
	 * shows it, which that method does only outside commissioning.
	 */
	private EMPanel eif3ExtendedPanel = null;
	private EMPanel fsiNoPiuPanel1 = null;
	private EMPanel fsiNoPiuPanel2 = null;
	private EMPanel fsiNoPiuPanel3 = null;

	/** This is check box for ethernet interface eif1. */
	protected EMCheckBox ethernetInterfaceEIF1CheckBox = null;

	/**
	 * Created on first use by their getters and already selected. setControlComboBoxFsiNoPiu1/2
	 * and getAvailablePortList read these fields directly, so the getters must have run first.
	 */
	private EMCheckBox ethernetInterfaceFsiNoPiuCheckBox1 = null;
	private EMCheckBox ethernetInterfaceFsiNoPiuCheckBox2 = null;

    /** checkbox for EIF1 AutoNegotiation Status */
    protected EMCheckBox eif1AutoNegotiationCheckBox=null;

	/** This is check box for ethernet interface eif2. */
	protected EMCheckBox ethernetInterfaceEIF2CheckBox = null;

	/**
	 * The first one is built already selected by getEthernetInterfaceFTIF1CheckBox on first use.
	 */
	private EMCheckBox ethernetInterfaceFTIF1CheckBox = null;
	private EMCheckBox ethernetInterfaceFTIF2CheckBox = null;

	/** This is combo box for eif2 interface. */
	private EMComboBoxEDT ethernetInterfaceEIF2ComboBoxEDT = null;

	/**
	 * Target of setComboBoxFTIF6 and setComboBoxFIIF; changeComboStatus does nothing while this is
	 * null.
	 */
	private EMComboBoxEDT ethernetInterfaceEIF3ComboBoxEDT = null;

	/** This is label for ethernet interface eif2 SFP/EIF configuration. */
	private EMLabel labelForEIF2CheckBox = null;

	/** This is combo box for SFP/EIF detection. */
	protected EMComboBoxEDT eifSFPComboBox = null;

	/** This is combo box for SFP/EIF type. */
	protected EMComboBoxEDT eifEIFComboBox = null;

	/** This is label for ethernet interface eif3 SFP/EIF configuration. */
	private EMLabel labelForFsiNoPiuCheckBox3 = null;

	/**
	 * Built lazily with two items each: EIF1/EIF3, EIF2/EIF4, and two usage texts for the third.
	 * When the third shows its first text, isEthernetInterfaceFsiNoPiuEIF5Selected returns false.
	 */
	private EMComboBoxEDT ethernetInterfaceFsiNoPiuComboBoxEDT1 = null;
	private EMComboBoxEDT ethernetInterfaceFsiNoPiuComboBoxEDT2 = null;
	private EMComboBoxEDT ethernetInterfaceFsiNoPiuComboBoxEDT3 = null;

    /** checkbox for EIF2 AutoNegotiation Status */
    protected EMCheckBox eif2AutoNegotiationCheckBox=null;

    /** checkbox for EIF3 AutoNegotiation Status */
    private EMCheckBox eif3AutoNegotiationCheckBox=null;

    /** checkbox for FSI/No PIU AutoNegotiation Status1 */
    private EMCheckBox fsiNoPiuAutoNegotiationCheckBox1=null;
    /* checkbox for FSI/No PIU AutoNegotiation Status2 */
    private EMCheckBox fsiNoPiuAutoNegotiationCheckBox2=null;
    /* checkbox for FSI/No PIU AutoNegotiation Status3 */
    private EMCheckBox fsiNoPiuAutoNegotiationCheckBox3=null;

	/** This is check box for ethernet interface eif3(fsi). */
	protected EMCheckBox ethernetInterfaceEIF3CheckBox = null;

	private EMCheckBox ethernetInterfaceeif5CheckBox = null;

	/**
	 * Auto refresh box and refresh button inside the EIF3 power panel; setPortStatus enables the
	 * button only while auto refresh is off.
	 */
	protected EMCheckBox powerMeasurementAutoRefreshCheckBox = null;
	protected EMButton powerMeasurementRefreshButton =null;
	// This panel is added to display the information icon in EIF1PlatyPanel.
	private EMPanel infoIconPanelForEIF1 = null;

	// This label is to display the icon corresponding to the information
	// display for EIF1PlatyPanel.
	private EMLabel infoIconLabelForEIF1 = null;

	// This label is to display the information icon along with the icon
	// for ethernet monitoring enabled on EIF1.
	private EMLabel infoIconLabelForMonitoring = null;

	// This panel is added to display the information icon in EIF2PlatyPanel.
	private EMPanel infoIconPanelForEIF2 = null;

	// This label is to display the icon corresponding to the information
	// display for ethernet 2 in EIF2PlatyPanel.
	private EMLabel infoIconLabelForEIF2 = null;

	/**
	 * Heading and value labels of the power grid. There is one Tx value label and one Rx value
	 * label, and both the EIF2 and the EIF3 power setters write them.
	 */
	private EMLabel powerMeasurementHeadingLabel = null;
	private EMLabel txPowerForPowerMeasurementHeadingLabel = null;
	private EMLabel txPowerForPowerMeasurementTextLabel = null;
	private EMLabel rxPowerForPowerMeasurementHeadingLabel = null;
	private EMLabel rxPowerForPowerMeasurementTextLabel = null;
	// This panel is added to display the information icon in EIF3PlatyPanel.
	protected EMPanel infoIconPanelForEIF3 = null;

	// This label is to display the icon corresponding to the information
	// display for EIF3PlatyPanel.
	protected EMLabel infoIconLabelForEIF3 = null;

	// This panel and label display the information icon for fsi no piu.
	private EMPanel infoIconPanelForFsiNoPiu3 = null;
	private EMLabel infoIconLabelForFsiNoPiu3 = null;

	/**
	 * registerListeners fills this field and the four listener fields below it with the same
	 * PhysicalIFSettingsUIListener.
	 */
	protected ActionListener actionlistener;

    /** FocusListener. */
    protected FocusListener focusListener;

    /** MouseListener. */
    protected MouseListener mouseListener;

    /** KeyListener. */
    protected KeyListener keyListener;

    protected TableModelListener tableModelListener;

	/** Holds on to the context type for this panel. */
	public static ContextType myContextType;

	/**
	 * Port reported by the most recent tunnel detection, or null when no tunnel was detected.
	 */
	private PortIDType myPortCarryingTunnel;
    /** Holds the local piu type. */
    protected PIUType localPiuType;

	/**
	 * Last state passed to notifySFPDetection. While it is false, tunnel handling does not clear
	 * the EIF3 info text, so the SFP-not-detected message stays visible.
	 */
	private boolean sfpDetection = false;
	/**
	 * Replaced by a fresh instance from the builder on every updateTooltipForDisabledComponents
	 * call.
	 */
	private IntelligentTooltipText intelligentTooltipText = null;
	/**
	 * This flag is used to check whether tunnel is present at EIF3 or not.
	 */
	private boolean tunnelPresentAtEIF3 = false;

	/**
	 * Port role table. Row 0 holds the backhaul port and rows 1 and 2 hold the other ports;
	 * columns follow the *_COL positions below.
	 */
	protected EMTable myPlatyPortRoleTbl = null;

	/**
	 * This flag is used to check whether tunnel is present at EIF2 or not.
	 */
	private boolean tunnelPresentAtEIF2 = false;
	/**
	 * Editor components for the table. They are created by getPortRoleTypeCombo, getPortTypeCombo
	 * and getIngressUsageChkBox whenever the table getter runs.
	 */
	protected EMComboBoxEDT myJPortRoleCmbBox = null;

	/** This is combo box for selecting the Port Type **/
	protected EMComboBoxEDT myJPortTypeCmbBox = null;

	/**
	 * This check box sets EIR or CIR for the ingress traffic at EBTS per port.
	 */
	protected EMCheckBox myIngressUsageChkBox = null;

	/**
	 * This is the field to hold the scroll pane of the Port table.
	 */
	private EMScrollPane myPortRoleTableScrlPane = null;

    /** This is field to hold the Port table panel. */
    private EMPanel myPortRoleTablePanel = null;
	@SuppressWarnings("unused")
	private EMLabel tableTitleLabel = null;
    /**
     * Shared CIR error text shown under the table. displayErrorLabel toggles it together with the
     * icon for the row being checked.
     */
    private EMLabel errorIconLabel = null;

	/**
	 * Egress and ingress CIR combos, used as the editors of table columns 2 and 3. Their items are
	 * the CIR enum values divided by 1000.
	 */
	protected EMComboBoxEDT e1f1IngressCIRCmbBox = null;
	protected EMComboBoxEDT e1f1EgressCIRCmbBox = null;

	/** Holds the Shaper rate combo box. */
	private EMComboBoxEDT egressShaperRate = null;

	/**
	 * This field is to hold the ingress rate limiting combo box in the table
	 * cell renderer
	 */
	private EMComboBoxEDT ingressRateLimiting = null;

	DefaultCellEditor celEditorEgressShaperRate = null;

	DefaultCellEditor celEditorIngressRateLimiting = null;
	/**
	 * Set by addEditorsToTable to an editor that wraps getIngressCIRField.
	 */
	DefaultCellEditor celEditorIngressCIR = null;

	/**
	 * Renderer shared by the table's column classes, created once through the builder.
	 * clearErrorRendererInfo also writes cell marks into it.
	 */
	private PortRoleTableRenderer myPortRoleTableRenderer = null;
	private BooleanCellRenderer myBooleanCellRenderer = null;

    /**
	 * Holds the table model for this panel.
	 */
	protected PortRoleTableModel portRoleTblModel;

	/**
	 * Holds the error icon panels for table rows 1 and 2.
	 */
	protected EMPanel errorPanel = null;
	private EMPanel secondRowErrorPanel = null;
	private EMLabel myPlatySecondRowErrorLabel = null;
	private EMPanel thirdRowErrorPanel = null;
	private EMLabel myPlatyThirdRowErrorLabel = null;
	protected EMButton myPlatyPortDetailsButton = null;

	/**
	 * <code>frame</code> - holds the base frame.
	 */
	protected EMFrame frame = null;

	protected EMComboBoxEDT myJIngressCIRCmbBox = null;
	/**
	 * Cached port names that start with a single blank entry. getAvailablePortList brings the list
	 * in line with the current selections on every call.
	 */
	protected Vector<String> availablePortList;

	/**
	 * Cached by getTrsMainController and returned unchanged when the context type is neither
	 * standalone nor commissioning.
	 */
	private TransmissionBaseController myTrsMainController;
    protected EMLabel monitoringEnabledLabel = null;


    /**
     * Static and written by enableEthernetInterfaceEIF3WithText, so the last view that reports SFP
     * state sets it for every instance.
     */
    public static boolean sfpPresent = false;
    public static boolean isEIF3DetectedValid = true;
    public static boolean isEIF4DetedtecValid = true;
    protected EMLabel sfpErrorLabel = null;
    protected EMPanel sfpErrorPanel=null;

    protected EMLabel sfpEIF3ErrorIconLabel = null;

    protected EMLabel sfpEIF4ErrorIconLabel = null;

    // Egress is at 2nd index
	    private static final int ROLE_TYPE_COL = 0;
	    /**
	     * Table column positions as addEditorsToTable configures them: 0 role type, 1 port name, 2
	     * egress CIR, 3 ingress CIR.
	     */
	    private static final int INTERFACE_COL = 1;
	    private static final int EGRESS_COL = 2;
	    private static final int INGRESS_COL = 3;

	    /**
	     * Default constructor.
	     */
	    public PhysicalIFSettingsPAoPSNUI() {
	    }

	    /**
	     * Call-back constructor
	     * @param contexttype - context type
	     * @param emState - Unique state of this context
	     * @param piuType - local piu type
	     */
	    public PhysicalIFSettingsPAoPSNUI(ContextType contexttype, EMState emState, PIUType piuType) {
	        // Context, state and local PIU type are stored before getContentPane runs, so anything
	        // that call triggers already sees them. A new builder bound to this instance then
	        // replaces the static one.
	        super();
	        this.contextType = contexttype;
	        this.emState = emState;
	        this.localPiuType = piuType;
	        this.builder = new PhysicalIFSettingsPAoPSNUIBuilder();
	        this.getContentPane();
	    }


    /**
     * Constructor taking a given builder.
     * @param contexttype - Holds the context type
     * @param emState     - Holds the current user state
     * @param builder     - Holds the GUI builder base class.
     */
    public PhysicalIFSettingsPAoPSNUI(ContextType contexttype, EMState emState,  PhysicalIFSettingsPAoPSNUIBuilder builder ) {
        // Same steps as the other constructor, but the caller supplies the builder that becomes
        // the shared static one.
        super();
        this.contextType = contexttype;
        this.emState = emState;
        this.builder = builder;
        this.getContentPane();
    }

    /**
     * Returns the builder of this class.
     *
     * @return Returns the builder of this class.
     */
    public static PhysicalIFSettingsPAoPSNUIBuilder getBuilder() {
        // Returns whichever builder the most recent constructor call stored.
        return builder;
    }

	/**
	 * Returns the context type for this panel.
	 *
	 * @return Returns the context type for this panel.
	 */
	public static ContextType getMyContextType() {
		// Static value last written by setTableRowDataGF; it stays null until that method has run
		// once.
		return myContextType;
	}

	private PortIDType getTunnelInfo(){
	    // Reads the tunnel location through the model data builder. It returns the detected port,
	    // or null when no tunnel is detected, which sends notifyTunnelDetection into its branch
	    // that clears every interface.
	    EMLogger.logMethodEntry();
	    PortIDType portCarryingTunnel = null;
	    final TunnelLocationImmutableInterface tunnelLoc = builder.getImmutableTunnelLocation();
	    if(tunnelLoc.isTunnelDetected()){
	        portCarryingTunnel = tunnelLoc.getTunnelDetection();
	    }
	    EMLogger.logMethodExit();
	    return portCarryingTunnel;
	}

    /**
     * Updates the physical interface UI when tunnel detection.
     */
    @Override
    public void updateUIForTunnelDetection() {
        EMLogger.logMethodEntry();
        // The port is stored before notifying, so the field already holds the latest detection
        // when the info texts change.
        myPortCarryingTunnel = getTunnelInfo();
        notifyTunnelDetection(myPortCarryingTunnel);
        EMLogger.logMethodExit();
    }

    /**
     * This method returns the component panel
     * @return     component panel
     */
    @Override
    protected EMPanel getComponentPanel() {
        // Built once. The dynamic panel, the monitoring info icon and the monitoring label flow
        // left to right with a 10 px gap; the last two stay hidden until
        // UpdateEthernetMonitoringLableAndInfoIcon shows them.
        if (componentPanel == null) {
            componentPanel = EMPanel.getInstance();
            componentPanel.setSize(new Dimension(912, 980));
            FlowLayout flowLayout = new FlowLayout();
            componentPanel.setLayout(flowLayout);
            flowLayout.setAlignment(FlowLayout.LEFT);
            flowLayout.setHgap(10);
            componentPanel.add(getDynamicComponentPanel());
            componentPanel.setBackground(EpsilonTheme.getNewUserBackground());
            componentPanel.add(getinfoIconLabelForMonitoring(), null);
            componentPanel.add(getEthernetMonitoringLabel(), null);
        }

        return componentPanel;
    }

	/**
	 * This method is to display the ethernet monitoring label
	 * @return the ethernet monitoring label
	 */
	public EMLabel getEthernetMonitoringLabel() {
		if (monitoringEnabledLabel == null) {
			monitoringEnabledLabel = EMLabel.getInstance();
			monitoringEnabledLabel.setFont(EpsilonTheme.getFontB());
			monitoringEnabledLabel.setSize(new Dimension(169, 16));
			monitoringEnabledLabel.setLocation(80, 389);
			monitoringEnabledLabel.setVisible(false);
		}
		return monitoringEnabledLabel;
	}

	/**
	 * This method is to display the information icon to inform that ethernet monitoring is enabled for EIF1.
	 * @return the information icon label
	 */
	public EMLabel getinfoIconLabelForMonitoring() {
		if (infoIconLabelForMonitoring == null) {
			infoIconLabelForMonitoring = EMLabel.getInstance();
			infoIconLabelForMonitoring.setForeground(EpsilonTheme.getSystemText());
			infoIconLabelForMonitoring.setFont(EpsilonTheme.getFontA());
			infoIconLabelForMonitoring.setLocation(30, 389);
			infoIconLabelForMonitoring.setSize(new Dimension(16, 16));
			infoIconLabelForMonitoring.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			infoIconLabelForMonitoring.setVisible(false);
		}
		return infoIconLabelForMonitoring;
	}

	/**
	 * This method returns the dynamic component panel. This panel holds the
	 * main form component.
	 *
	 * @return returns the dynamic component panel.
	 */
	protected EMPanel getDynamicComponentPanel() {
		// Built once as a single column with a 12 px bottom gap under each entry. Rows: EIF1, EIF2
		// and EIF3 panels in rows 0 to 2, the port details button in row 3, the port table in row
		// 4 and the error panel in row 5.
		if (dynamicComponentPanel == null) {
			dynamicComponentPanel = EMPanel.getInstance();
			dynamicComponentPanel.setLayout(new GridBagLayout());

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
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(0, 0, 12, 0);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(0, 0, 12, 0);

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 4;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new Insets(0, 0, 12, 0);

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 5;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.insets = new Insets(0, 0, 12, 0);
			dynamicComponentPanel.add(getEIF1Panel(), gridBagConstraints1);
			dynamicComponentPanel.add(getEIF2Panel(), gridBagConstraints2);
			dynamicComponentPanel.add(getEIF3Panel(), gridBagConstraints3);
			dynamicComponentPanel.add(getMyPortTablePanel(), gridBagConstraints5);
			dynamicComponentPanel.add(getPortDetailsButton(), gridBagConstraints4);
			dynamicComponentPanel.add(getErrorPanel(), gridBagConstraints6);
			// The first full refresh runs inside this first build, so the check boxes and the
			// table are filled before the panel is first returned. It relies on every panel added
			// above already existing.
			updatePAoPSNUI();
			dynamicComponentPanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return dynamicComponentPanel;
	}


	private EMPanel getEIF1Panel() {
		if (eif1Panel == null) {
			eif1Panel = EMPanel.getInstance();
			eif1Panel.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(0, 0, 0, 0);

			ethernetInterfaceEIF1CheckBox = EMCheckBox.getInstance();
			ethernetInterfaceEIF1CheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			ethernetInterfaceEIF1CheckBox.setForeground(EpsilonTheme.getBlack());
			ethernetInterfaceEIF1CheckBox.setFont(EpsilonTheme.getFontA());
			ethernetInterfaceEIF1CheckBox.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) + " " + getString(ResourceBundleType.EIF1));
			ethernetInterfaceEIF1CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF1.toString());
			eif1Panel.add(ethernetInterfaceEIF1CheckBox, gridBagConstraints1);

			GridBagConstraints gridBagConstraintsnew = new GridBagConstraints();
			gridBagConstraintsnew.gridy = 1;
			gridBagConstraintsnew.gridx = 0;
			gridBagConstraintsnew.anchor = GridBagConstraints.WEST;
			gridBagConstraintsnew.insets = new Insets(0, 18, 5, 0);
			// Auto-negotiation starts enabled and unselected. updatePAoPSNUI and the EIF1 enable
			// and selection methods later tie its enabled state to the EIF1 check box.
			eif1AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif1AutoNegotiationCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            eif1AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
            eif1AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
            eif1AutoNegotiationCheckBox.setText(getString(ResourceBundleType.AUTO_NEGOTIATION_USE));
            eif1AutoNegotiationCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.ANEIF1.toString());
            eif1AutoNegotiationCheckBox.setEnabled(true);
            eif1AutoNegotiationCheckBox.setSelected(false);
		    eif1Panel.add(eif1AutoNegotiationCheckBox,gridBagConstraintsnew);

            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.insets = new Insets(0, 12, 0, 0);

			// Row 2, indented by 12 px: the info panel that setInfoTextForEIF1 fills and shows.
			eif1Panel.add(getInfoTextForEIF1(), gridBagConstraints3);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(0, 0, 0, 0);
			eif1Panel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return eif1Panel;
	}



	private EMPanel getInfoTextForEIF1() {
		// Built once with only the info icon and hidden; setInfoTextForEIF1 supplies the text
		// later.
		if (infoIconPanelForEIF1 == null) {
			infoIconPanelForEIF1 = EMPanel.getInstance();
			infoIconPanelForEIF1.setBackground(EpsilonTheme.getNewUserBackground());
			infoIconPanelForEIF1.setLayout(new GridBagLayout());
			infoIconLabelForEIF1 = EMLabel.getInstance();
			infoIconLabelForEIF1.setForeground(EpsilonTheme.getSystemText());
			infoIconLabelForEIF1.setFont(EpsilonTheme.getFontA());
			infoIconLabelForEIF1.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			infoIconPanelForEIF1.add(infoIconLabelForEIF1, null);
			infoIconPanelForEIF1.setVisible(false);
		}
		return infoIconPanelForEIF1;
	}


 
    
     /**
     * This method initializes eif2Panel	
     * 	
     * @return javax.swing.JPanel	
     */
    private EMPanel getEIF2Panel() {    	
        
        // Built once. Unlike EIF1, its auto-negotiation box starts disabled and is only enabled
        // once the EIF2 state is known.
        if (eif2Panel == null) {
            
            eif2Panel = EMPanel.getInstance();
            eif2Panel.setLayout(new GridBagLayout());
            eif2Panel.setBackground(EpsilonTheme.getBlack());
            
            labelForEIF2CheckBox = EMLabel.getInstance();
            
            labelForEIF2CheckBox.setForeground(EpsilonTheme.getBlack());
            labelForEIF2CheckBox.setFont(EpsilonTheme.getFontA());
            labelForEIF2CheckBox.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) 
                    + " " + getString(ResourceBundleType.EIF2));  
            
            
            ethernetInterfaceEIF2CheckBox = EMCheckBox.getInstance();
            ethernetInterfaceEIF2CheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            ethernetInterfaceEIF2CheckBox.setForeground(EpsilonTheme.getBlack());
            ethernetInterfaceEIF2CheckBox.setFont(EpsilonTheme.getFontA());
            ethernetInterfaceEIF2CheckBox.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) 
                    + " " + getString(ResourceBundleType.EIF2));
            ethernetInterfaceEIF2CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF2.toString());
            
            GridBagConstraints label1 = new GridBagConstraints();
            label1.gridy = 0;
            label1.gridx = 0;
            label1.anchor = GridBagConstraints.WEST;
            label1.insets = new Insets(0, 0, 0, 0);
            
            eif2Panel.add(labelForEIF2CheckBox, label1);
            
            GridBagConstraints checkBoxConstraints1 = new GridBagConstraints();
            checkBoxConstraints1.gridy = 0;
            checkBoxConstraints1.anchor = GridBagConstraints.WEST;
            checkBoxConstraints1.gridx = 0;
            eif2Panel.add(ethernetInterfaceEIF2CheckBox, checkBoxConstraints1);            
            
            checkBoxConstraints1.insets = new Insets(0, 0, 0, 0);
            
            eif2AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif2AutoNegotiationCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            eif2AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
            eif2AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
            eif2AutoNegotiationCheckBox.setText(getString(ResourceBundleType.AUTO_NEGOTIATION_USE));
            eif2AutoNegotiationCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.ANEIF2.toString());
            eif2AutoNegotiationCheckBox.setEnabled(false);
            
           
            GridBagConstraints autoNegotiationConstraits = new GridBagConstraints();            
            autoNegotiationConstraits.gridy = 1;
            autoNegotiationConstraits.gridx = 0;
            autoNegotiationConstraits.anchor = GridBagConstraints.WEST;
            autoNegotiationConstraits.insets = new Insets(0, 18, 5, 0);
            if(eif2AutoNegotiationCheckBox != null) {               
                eif2Panel.add(eif2AutoNegotiationCheckBox, autoNegotiationConstraits);
            } else {
                eif2Panel.add(getEIF2AutoNegotiationCheckBox(), autoNegotiationConstraits);
            } 
            
            GridBagConstraints gridConstraintsforinfoForEIF2 = new GridBagConstraints();
            gridConstraintsforinfoForEIF2.gridy = 2;
            gridConstraintsforinfoForEIF2.gridx = 0;
            gridConstraintsforinfoForEIF2.anchor = GridBagConstraints.WEST;
            gridConstraintsforinfoForEIF2.insets = new Insets(0, 12, 0, 0);
            // Row 2 holds the EIF2 info panel, used for both tunnel and SFP messages.
            eif2Panel.add(getInfoTextForEIF2(),gridConstraintsforinfoForEIF2);            
          
            
            GridBagConstraints gridConstraintsInfoPanel = new GridBagConstraints();
            gridConstraintsInfoPanel.gridy = 3;
            gridConstraintsInfoPanel.gridx = 0;
            gridConstraintsInfoPanel.anchor = GridBagConstraints.WEST;
            gridConstraintsInfoPanel.insets = new Insets(0, 0, 0, 0);              
            
            // This background replaces the black one set at creation, so the panel ends up with
            // the user background.
            eif2Panel.setBackground(EpsilonTheme.getNewUserBackground());                     
            
        }
        
        return eif2Panel;
    }
    
    /**
     * This method initializes infoIconPanelForEIF2
     *
     * @return the info icon panel of EIF2, hidden at first
     */
    
    private EMPanel getInfoTextForEIF2() {
        
        if(this.infoIconPanelForEIF2 == null) {
            this.infoIconPanelForEIF2 = EMPanel.getInstance();
            
            this.infoIconPanelForEIF2.setBackground(EpsilonTheme.getNewUserBackground());
            
            this.infoIconPanelForEIF2.setLayout(new GridBagLayout());
            this.infoIconLabelForEIF2 = EMLabel.getInstance();            
            this.infoIconLabelForEIF2.setForeground(EpsilonTheme.getSystemText());
            this.infoIconLabelForEIF2.setFont(EpsilonTheme.getFontA());         
            
            this.infoIconLabelForEIF2.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            
            this.infoIconPanelForEIF2.add(infoIconLabelForEIF2, null);
            this.infoIconPanelForEIF2.setVisible(false);
        }
        return this.infoIconPanelForEIF2;
    } 
    
    /**
     * Decided on every call from the static HwVariant.isOutdoor(). Each indoor/outdoor branch in
     * this class goes through this method.
     */
    public HwVariant getSelectHwVariant(){
        
        return HwVariant.isOutdoor()?HwVariant.TYPE_OUTDOOR:HwVariant.TYPE_INDOOR;

    }

    /**
     * Computed once per instance from PIUType.isNoPiu() when field initialisers run.
     * setControlComboBoxFTIF2 reads this field, while the other PIU checks call getLocalPiuType().
     */
    public PIUType piuType = PIUType.isNoPiu()?PIUType.TYPE_NOPIU:PIUType.TYPE_ETH_E1T1;
    public HwVariant hwvariant;
    
    /**
     * Gets SCF model from SCF model instance handler.
     * @return Scf data model.
     */
    public SCFDataModel getCurrentSCFDataModel(){
        // Looks up the commissioning transmission controller and prefers its latest SCF model. If
        // that model is null it falls back to the static SCFModelInstanceHandler model; a failed
        // lookup is only logged.
        TransmissionMainCommWizardUIController myController = null;
        try{
            myController = (TransmissionMainCommWizardUIController)
                    this.myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } 
        
        // getLatestScfModel is called twice: once for the null test and once to get the result.
        return (myController.getSCFModelInstanceHandlerRef().getLatestScfModel() != null) ?
                (myController.getSCFModelInstanceHandlerRef().getLatestScfModel()) :
                    (SCFModelInstanceHandler.getScfModel());
    }
    
     /**
     * Returns the port interface settings items of the Ethernet port read from SCF.
     * @return List of port interface settings items, or null if there is none.
     */
    public ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemListFromSCF(){
        
        // Each getCurrentSCFDataModel call repeats the controller lookup. The method returns null
        // when there is no model or no Ethernet port MO.
        if ((getCurrentSCFDataModel() != null) && 
                (getCurrentSCFDataModel().getMyTRScmData().getMyEthernetPortmo() != null))
            return getCurrentSCFDataModel().getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
        else return null;
    }
    
    /**
     * This method initializes	eif3Panel, EIF3
     * 	
     * @return javax.swing.JPanel	
     */
    private EMPanel getEIF3Panel() {        
        
        // Built once. Grid row 1 stays empty, so the power panel (row 2, indented by 12 px) and
        // the info panel (row 3) sit directly under the check box.
        if (eif3Panel == null) {
            
            eif3Panel = EMPanel.getInstance();
            eif3Panel.setLayout(new GridBagLayout());
            eif3Panel.setBackground(EpsilonTheme.getNewUserBackground());
            
            ethernetInterfaceEIF3CheckBox = EMCheckBox.getInstance();
            ethernetInterfaceEIF3CheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            ethernetInterfaceEIF3CheckBox.setForeground(EpsilonTheme.getBlack());
            ethernetInterfaceEIF3CheckBox.setFont(EpsilonTheme.getFontA());
            ethernetInterfaceEIF3CheckBox.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) 
                    + " " + getString(ResourceBundleType.EIF3));
            ethernetInterfaceEIF3CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF3.toString());
            
          
            GridBagConstraints gridConstraintsForEIF3Panel = new GridBagConstraints();
            gridConstraintsForEIF3Panel.gridy = 0;
            gridConstraintsForEIF3Panel.gridx = 0;
            gridConstraintsForEIF3Panel.anchor = GridBagConstraints.WEST;
            
            gridConstraintsForEIF3Panel.insets = new Insets(5, 0, 5, 0);
            eif3Panel.add(ethernetInterfaceEIF3CheckBox, gridConstraintsForEIF3Panel);            
            
            GridBagConstraints gridForExtendedPanel = new GridBagConstraints();
            gridForExtendedPanel.gridy = 2;
            gridForExtendedPanel.gridx = 0;
            gridForExtendedPanel.anchor = GridBagConstraints.WEST;
            gridForExtendedPanel.insets = new Insets(0, 12, 0, 0);
            
            eif3Panel.add(getEIF3ExtendedPanel(), gridForExtendedPanel);
            
            GridBagConstraints gridConstraintsInfoPanel = new GridBagConstraints();
            gridConstraintsInfoPanel.gridy = 3;
            gridConstraintsInfoPanel.gridx = 0;
            gridConstraintsInfoPanel.anchor = GridBagConstraints.WEST;
            gridConstraintsInfoPanel.insets = new Insets(0, 0, 0, 0);
            
            eif3Panel.add(getInfoTextForEIF3(), gridConstraintsInfoPanel);
            
        }
        return eif3Panel;
    }

    /**
     * This method initializes eif3ExtendedPanel for power measurement
	 *
     * @return javax.swing.JPanel
     */
    private EMPanel getEIF3ExtendedPanel() {
        
        // Two-column grid: heading in row 0, the Tx and Rx labels with their values in rows 1 and
        // 2, and the auto refresh box with the refresh button in row 3.
        if(eif3ExtendedPanel == null) {
            eif3ExtendedPanel = EMPanel.getInstance();
            
            eif3ExtendedPanel.setBackground(EpsilonTheme.getNewUserBackground());
            
            eif3ExtendedPanel.setLayout(new GridBagLayout());
            
            powerMeasurementHeadingLabel = EMLabel.getInstance();
            powerMeasurementHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            powerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            powerMeasurementHeadingLabel.setText(getString(ResourceBundleType.POWER_MEASUREMENT));
            GridBagConstraints gridConstraintsPowerMeasurementHeading = new GridBagConstraints();
            gridConstraintsPowerMeasurementHeading.gridy = 0;
            gridConstraintsPowerMeasurementHeading.gridx = 0;
            gridConstraintsPowerMeasurementHeading.anchor = GridBagConstraints.WEST;          
            gridConstraintsPowerMeasurementHeading.insets = new Insets(0, 0, 0, 0);
            
            eif3ExtendedPanel.add(powerMeasurementHeadingLabel, gridConstraintsPowerMeasurementHeading);
            
            txPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
            txPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            txPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            txPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.TX_POWER));
            GridBagConstraints gridConstraintsTXPowerHeading = new GridBagConstraints();
            gridConstraintsTXPowerHeading.gridy = 1;
            gridConstraintsTXPowerHeading.gridx = 0;
            gridConstraintsTXPowerHeading.anchor = GridBagConstraints.WEST;
            gridConstraintsTXPowerHeading.insets = new Insets(4, 12, 0, 0);
            eif3ExtendedPanel.add(txPowerForPowerMeasurementHeadingLabel, gridConstraintsTXPowerHeading);
            
            txPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
            txPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
            txPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());
            GridBagConstraints gridConstraintsTXPowerValue = new GridBagConstraints();
            gridConstraintsTXPowerValue.gridy = 1;
            gridConstraintsTXPowerValue.gridx = 1;
            gridConstraintsTXPowerValue.anchor = GridBagConstraints.WEST;
            gridConstraintsTXPowerValue.insets = new Insets(0, 12, 0, 0);
            eif3ExtendedPanel.add(txPowerForPowerMeasurementTextLabel, gridConstraintsTXPowerValue);
            
            rxPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
            rxPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getSystemText());
            rxPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
            rxPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.RX_POWER));
            GridBagConstraints gridConstraintsRXPowerHeading = new GridBagConstraints();
            gridConstraintsRXPowerHeading.gridy = 2;
            gridConstraintsRXPowerHeading.gridx = 0;
            gridConstraintsRXPowerHeading.anchor = GridBagConstraints.WEST;
            gridConstraintsRXPowerHeading.insets = new Insets(0, 12, 0, 0);
            eif3ExtendedPanel.add(rxPowerForPowerMeasurementHeadingLabel,gridConstraintsRXPowerHeading);
            
            rxPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
            rxPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
            rxPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());
            GridBagConstraints gridConstraintsRXPowerValue = new GridBagConstraints();
            gridConstraintsRXPowerValue.gridy = 2;
            gridConstraintsRXPowerValue.gridx = 1;
            gridConstraintsRXPowerValue.anchor = GridBagConstraints.WEST;
            gridConstraintsRXPowerValue.insets = new Insets(4, 12, 0, 0);
            eif3ExtendedPanel.add(rxPowerForPowerMeasurementTextLabel, gridConstraintsRXPowerValue);
            
            powerMeasurementAutoRefreshCheckBox = EMCheckBox.getInstance();
            powerMeasurementAutoRefreshCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH.toString());
            
            powerMeasurementAutoRefreshCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            powerMeasurementAutoRefreshCheckBox.setForeground(EpsilonTheme.getBlack());
            powerMeasurementAutoRefreshCheckBox.setFont(EpsilonTheme.getFontA());
            powerMeasurementAutoRefreshCheckBox.setText(getString(ResourceBundleType.AUTO_REFRESH));
            GridBagConstraints gridConstraintsAutoRefreshCheckBox = new GridBagConstraints();
            gridConstraintsAutoRefreshCheckBox.gridy = 3;
            gridConstraintsAutoRefreshCheckBox.gridx = 0;
            gridConstraintsAutoRefreshCheckBox.anchor = GridBagConstraints.WEST;
            gridConstraintsAutoRefreshCheckBox.insets = new Insets(4, 0, 0, 0);
            eif3ExtendedPanel.add(powerMeasurementAutoRefreshCheckBox, gridConstraintsAutoRefreshCheckBox);
            
            // The button's action command and its name are the same REFRESH constant, so a
            // listener can match on either one.
            powerMeasurementRefreshButton = EMButton.getInstance();
            powerMeasurementRefreshButton.setActionCommand(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
            powerMeasurementRefreshButton.setMinimumSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setMaximumSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setPreferredSize(new Dimension(90, 25));
            powerMeasurementRefreshButton.setBackground(EpsilonTheme.getNewUserBackground());
            powerMeasurementRefreshButton.setFont(EpsilonTheme.getFontA());
            powerMeasurementRefreshButton.setName(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
            powerMeasurementRefreshButton.setText(getString(ResourceBundleType.REFRESH));
            GridBagConstraints gridConstraintsRefreshButton = new GridBagConstraints();
            gridConstraintsRefreshButton.gridy = 3;
            gridConstraintsRefreshButton.gridx = 1;
            gridConstraintsRefreshButton.anchor = GridBagConstraints.WEST;
            gridConstraintsRefreshButton.insets = new Insets(4, 0, 0, 0);
            eif3ExtendedPanel.add(powerMeasurementRefreshButton, gridConstraintsRefreshButton);
            
            // Starts hidden. addEthernetInterfaceEIF3Data shows it, and
            // removeEthernetInterfaceEIF3Data or updateUIforEMOfflineMode hides it again.
            eif3ExtendedPanel.setVisible(false);            
            
        }
        return eif3ExtendedPanel;
    }    
    
    /**
     * This method initializes infoIconPanelForEIF3
     *
     * @return the info icon panel of EIF3, hidden at first
     */
    protected EMPanel getInfoTextForEIF3() {        
        
        if(this.infoIconPanelForEIF3 == null) {
            this.infoIconPanelForEIF3 = EMPanel.getInstance();
            
            this.infoIconPanelForEIF3.setBackground(EpsilonTheme.getNewUserBackground());
            
            this.infoIconPanelForEIF3.setLayout(new GridBagLayout());
            this.infoIconLabelForEIF3 = EMLabel.getInstance();           
            this.infoIconLabelForEIF3.setForeground(EpsilonTheme.getSystemText());
            this.infoIconLabelForEIF3.setFont(EpsilonTheme.getFontA());           
            this.infoIconLabelForEIF3.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));            
            this.infoIconPanelForEIF3.add(infoIconLabelForEIF3, null);
            this.infoIconPanelForEIF3.setVisible(false);
        }
        
        return this.infoIconPanelForEIF3;
    } 
    
    /**
     * This method initializes infoIconPanelForFsiNoPiu3
     *
     * @return the info icon panel of FSI0 non PIU3, hidden at first
     */
    private EMPanel getInfoTextForFsiNoPanel3() {
        
        // Until this getter runs, these fields are null, and
        // enableEthernetInterfaceFsiNoPiuPanel3WithText changes nothing through setRemoveInfoText.
        if(this.infoIconPanelForFsiNoPiu3 == null) {
            this.infoIconPanelForFsiNoPiu3= EMPanel.getInstance();
            
            this.infoIconPanelForFsiNoPiu3.setBackground(EpsilonTheme.getNewUserBackground());
            
            this.infoIconPanelForFsiNoPiu3.setLayout(new GridBagLayout());
            this.infoIconLabelForFsiNoPiu3 = EMLabel.getInstance();
            this.infoIconLabelForFsiNoPiu3.setForeground(EpsilonTheme.getSystemText());
            this.infoIconLabelForFsiNoPiu3.setFont(EpsilonTheme.getFontA());

            this.infoIconLabelForFsiNoPiu3.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));            
            this.infoIconPanelForFsiNoPiu3.add(infoIconLabelForFsiNoPiu3, null);
            this.infoIconPanelForFsiNoPiu3.setVisible(false);
        }
        return this.infoIconPanelForFsiNoPiu3;
    }

	/**
	 * Lazily creates the port role table panel with title label,
	 * scroll pane, CIR error label and error panel. 
	 */
	protected EMPanel getMyPortTablePanel() {
		// Built once. Layout: title in row 0; the scroll pane over rows 1 to 4 across two columns
		// with 100 px extra width; the CIR error text in row 5; the error panel in column 2 with a
		// 40 px top inset.
		if (myPortRoleTablePanel == null) {
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.insets = new Insets(2, 2, 2, 2);
			gridBagConstraints11.gridy = 4;
			gridBagConstraints11.gridx = 2;
			gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.insets = new Insets(40 , 2 , 2, 2);
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.gridx = 2;
			gridBagConstraints10.gridheight = 3;
			gridBagConstraints10.gridwidth = 1;
			gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new Insets(5 , 12 , 3, 121);
			gridBagConstraints9.gridy = 5;						
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridwidth = 2;
			gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridheight = 4;
			gridBagConstraints8.gridwidth = 2;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.ipadx = 100;
			gridBagConstraints8.insets = new Insets(0, 12, 4, 1);
			gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(10, 12 , 0 , 321);
			gridBagConstraints.gridy = 0;						
			gridBagConstraints.gridx = 0;
			myPortRoleTablePanel = EMPanel.getInstance() ;
			tableTitleLabel =  EMLabel.getInstance();
			tableTitleLabel.setForeground(EpsilonTheme.getSystemText());
			tableTitleLabel.setFont(EpsilonTheme.getFontA());
			tableTitleLabel.setPreferredSize(new Dimension(150,20));
			tableTitleLabel.setText(getString(ResourceBundleType.PIF_PORT_ROLE_TABLE_TITLE));
			myPortRoleTablePanel.setLayout(new GridBagLayout());
			myPortRoleTablePanel.setBackground(EpsilonTheme.getNewUserBackground());
			myPortRoleTablePanel.setSize(new Dimension(506, 143));			
			myPortRoleTablePanel.setFocusable(true);
			myPortRoleTablePanel.add(tableTitleLabel,gridBagConstraints);
			myPortRoleTablePanel.add(getMyPortRoleTableScrlPane(), gridBagConstraints8);
			myPortRoleTablePanel.add(getCIRErrorLabel(),gridBagConstraints9);
			myPortRoleTablePanel.add(getErrorPanel(),gridBagConstraints10);		
		}
		return myPortRoleTablePanel;
	}

	/**
	 * This method initializes myPortRoleTableScrlPane	
	 * 	
	 * @return EMScrollPane	
	 */
	public EMScrollPane getMyPortRoleTableScrlPane() {
		// Calls getMyPlatyPortRoleTbl, so building the scroll pane also builds the table and its
		// editor components.
		if (myPortRoleTableScrlPane == null) {
			myPortRoleTableScrlPane = EMScrollPane.getInstance();
			myPortRoleTableScrlPane.setViewportView(getMyPlatyPortRoleTbl());
		}
		return myPortRoleTableScrlPane;
	}

	/**
	 * Returns instance of EMTable containing the Port tables 
	 * 
	 */
	protected EMTable getMyPlatyPortRoleTbl() {
		// Built once. Several setters run twice (editing column, auto-resize mode, vertical lines,
		// header colour) and the later call wins. The table ends with subsequent-column
		// auto-resize, the full grid shown and a dark blue header.
		if (myPlatyPortRoleTbl == null) {
			myPlatyPortRoleTbl = EMTable.getInstance();
			myPlatyPortRoleTbl.setSurrendersFocusOnKeystroke(true);
			myPlatyPortRoleTbl.setEnabled(true);
			myPlatyPortRoleTbl.setEditingColumn(0);
			myPlatyPortRoleTbl.setEditingColumn(1);		
			myPlatyPortRoleTbl.setPreferredScrollableViewportSize(new Dimension(470, 60));		
			myPlatyPortRoleTbl.getTableHeader().setForeground(EpsilonTheme.getSystemText());			
			myPlatyPortRoleTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPlatyPortRoleTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlatyPortRoleTbl.setShowHorizontalLines( false );
			myPlatyPortRoleTbl.setShowVerticalLines( false );			
			myPlatyPortRoleTbl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyPortRoleTbl.setFont(EpsilonTheme.getFontA());
			myPlatyPortRoleTbl.setShowGrid(true);
			myPlatyPortRoleTbl.setRowHeight(20); 
			// Cell, row and column selection are all switched off.
			myPlatyPortRoleTbl.setCellSelectionEnabled(false);
			myPlatyPortRoleTbl.setColumnSelectionAllowed(false);
			myPlatyPortRoleTbl.setRowSelectionAllowed(false);
			myPlatyPortRoleTbl.setShowVerticalLines(true);
			myPlatyPortRoleTbl.setSize(new Dimension(400,60));			
			myPlatyPortRoleTbl.getTableHeader().setReorderingAllowed(false);
			myPlatyPortRoleTbl.setBackground(EpsilonTheme.getNewUserBackground());		
			myPlatyPortRoleTbl.getTableHeader().setForeground(new Color(0, 0, 102));
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myPlatyPortRoleTbl);
			myPlatyPortRoleTbl.addFocusListener(focusListener);		
			myPlatyPortRoleTbl.setOpaque(true);
		}
		// Initialize the combo boxes and the check box used by the table
		getPortRoleTypeCombo();
		// These run on every call, outside the null check. Each getter builds its component only
		// once, so repeated calls return the same objects.
		getPortTypeCombo();
		getIngressCIRField();
		getIngressUsageChkBox();		
		return myPlatyPortRoleTbl;
	}

	/**
	 * Items are an empty first entry, then one item per PortCIRValueEnum in declaration order: its
	 * text parsed as a float and divided by 1000. For example, a text of 1500 becomes 1.5 and 2000
	 * becomes 2.0. A non-numeric enum text would make Float.valueOf throw NumberFormatException.
	 */
	public EMComboBoxEDT getE1F1EgressCIRCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1EgressCIRCmbBox) {
			e1f1EgressCIRCmbBox = EMComboBoxEDT.getInstance();
			e1f1EgressCIRCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.EGRESS_CIR_E1F1.toString());
			e1f1EgressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1EgressCIRCmbBox.setBounds(new Rectangle(79, 16, 215, 20));
			e1f1EgressCIRCmbBox.setPreferredSize(new Dimension(90,20));			
			e1f1EgressCIRCmbBox.addItem(PortRoleTableConstants.EMPTY_STRING);
			PortCIRValueEnum[] values = PortCIRValueEnum.values();
			for(PortCIRValueEnum portCIREnum:values) {
				float cirValue=Float.valueOf(portCIREnum.toString().trim());
				cirValue=cirValue/1000;
				e1f1EgressCIRCmbBox.addItem(Float.toString(cirValue));
			}
			e1f1EgressCIRCmbBox.setMaximumRowCount(10);
			e1f1EgressCIRCmbBox.setMandatoryEntry(true);
			e1f1EgressCIRCmbBox.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		}
		EMLogger.logMethodExit();
		return e1f1EgressCIRCmbBox;
	}

	/**
	 * Same item list as the egress combo, but 80 px wide. Here the empty item and the mandatory
	 * flag are set before the items are added.
	 */
	public EMComboBoxEDT getE1F1IngressCIRCmbBox() {
		EMLogger.logMethodEntry();
		if (null == e1f1IngressCIRCmbBox) {
			e1f1IngressCIRCmbBox = EMComboBoxEDT.getInstance();
			e1f1IngressCIRCmbBox.setName(PhysicalIFSettingsUIComponentsEnum.INGRESS_CIR_E1F1.toString());
			e1f1IngressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			e1f1IngressCIRCmbBox.setBounds(new Rectangle(79, 16, 80, 20));
			e1f1IngressCIRCmbBox.setPreferredSize(new Dimension(80,20));
			e1f1IngressCIRCmbBox.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			e1f1IngressCIRCmbBox.setMandatoryEntry(true);			
			e1f1IngressCIRCmbBox.addItem(PortRoleTableConstants.EMPTY_STRING);
			PortCIRValueEnum[] values = PortCIRValueEnum.values();
			for(PortCIRValueEnum portCIREnum:values) {
				float cirValue=Float.valueOf(portCIREnum.toString().trim());
				cirValue=cirValue/1000;
				e1f1IngressCIRCmbBox.addItem(Float.toString(cirValue));
			}
			e1f1IngressCIRCmbBox.setMaximumRowCount(10);
			e1f1IngressCIRCmbBox.setMandatoryEntry(true); 
		}
		EMLogger.logMethodExit();
		return e1f1IngressCIRCmbBox;
	}


	/**
	 * Built once and named after the PORT_ROLE column type; this method adds no items to it.
	 */
	public EMComboBoxEDT getPortRoleTypeCombo() {
		EMLogger.logMethodEntry();
		if (myJPortRoleCmbBox == null) {
			myJPortRoleCmbBox = EMComboBoxEDT.getInstance();
			myJPortRoleCmbBox.setName(PortRoleTableColumnType.PORT_ROLE
					.toString());
			myJPortRoleCmbBox.setFont(EpsilonTheme.getFontA());						 
		}
		EMLogger.logMethodExit();
		return myJPortRoleCmbBox;
	}

	/**
	 * Built once and named after the PORT_TYPE column type; this method adds no items to it.
	 */
	public EMComboBoxEDT getPortTypeCombo() {
		EMLogger.logMethodEntry();
		if (myJPortTypeCmbBox == null) {
			myJPortTypeCmbBox = EMComboBoxEDT.getInstance();
			myJPortTypeCmbBox.setName(PortRoleTableColumnType.PORT_TYPE
					.toString());
			myJPortTypeCmbBox.setFont(EpsilonTheme.getFontA());
		}
		EMLogger.logMethodExit();
		return myJPortTypeCmbBox;
	}

	/**
	 * This method initializes the ingress CIR combobox
	 * 
	 */
	public EMComboBoxEDT getIngressCIRField() {
		// On first use the combo is created and then filled by getIngressCIRCmbBoxItems. That
		// method returns the same instance, so the reassignment keeps the object. Later calls
		// return the combo without adding items again.
		EMLogger.logMethodEntry();
		if (myJIngressCIRCmbBox == null) {
			myJIngressCIRCmbBox = EMComboBoxEDT.getInstance();
			myJIngressCIRCmbBox.setName(PortRoleTableColumnType.INGRESS_CIR
					.toString());
			myJIngressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			myJIngressCIRCmbBox = getIngressCIRCmbBoxItems();
			myJIngressCIRCmbBox.setSize(new Dimension(85,20));
			myJIngressCIRCmbBox.setHorizontalAlignment(SwingConstants.RIGHT);
			EMLogger.logMethodExit();
		}		
		return myJIngressCIRCmbBox;
	}

	/**
	 * This method populates the ingress CIR combobox
	 * 
	 */
	public EMComboBoxEDT getIngressCIRCmbBoxItems() {
		// Appends 47 fixed values in ascending order: 100 to 2000 in steps of 100, 3000 to 13000
		// in steps of 1000, then 16000 up to 286000. It needs myJIngressCIRCmbBox to exist
		// already, and each call appends the whole set again.
		myJIngressCIRCmbBox.addItem("100");
		myJIngressCIRCmbBox.addItem("200");
		myJIngressCIRCmbBox.addItem("300");
		myJIngressCIRCmbBox.addItem("400");
		myJIngressCIRCmbBox.addItem("500");
		myJIngressCIRCmbBox.addItem("600");
		myJIngressCIRCmbBox.addItem("700");
		myJIngressCIRCmbBox.addItem("800");
		myJIngressCIRCmbBox.addItem("900");
		myJIngressCIRCmbBox.addItem("1000");
		myJIngressCIRCmbBox.addItem("1100");
		myJIngressCIRCmbBox.addItem("1200");
		myJIngressCIRCmbBox.addItem("1300");
		myJIngressCIRCmbBox.addItem("1400");
		myJIngressCIRCmbBox.addItem("1500");
		myJIngressCIRCmbBox.addItem("1600");
		myJIngressCIRCmbBox.addItem("1700");
		myJIngressCIRCmbBox.addItem("1800");
		myJIngressCIRCmbBox.addItem("1900");
		myJIngressCIRCmbBox.addItem("2000");
		myJIngressCIRCmbBox.addItem("3000");
		myJIngressCIRCmbBox.addItem("4000");
		myJIngressCIRCmbBox.addItem("5000");
		myJIngressCIRCmbBox.addItem("6000");
		myJIngressCIRCmbBox.addItem("7000");
		myJIngressCIRCmbBox.addItem("8000");
		myJIngressCIRCmbBox.addItem("9000");
		myJIngressCIRCmbBox.addItem("10000");
		myJIngressCIRCmbBox.addItem("11000");
		myJIngressCIRCmbBox.addItem("12000");
		myJIngressCIRCmbBox.addItem("13000");
		myJIngressCIRCmbBox.addItem("16000");
		myJIngressCIRCmbBox.addItem("17000");
		myJIngressCIRCmbBox.addItem("18000");
		myJIngressCIRCmbBox.addItem("22000");
		myJIngressCIRCmbBox.addItem("24000");
		myJIngressCIRCmbBox.addItem("26000");
		myJIngressCIRCmbBox.addItem("29000");
		myJIngressCIRCmbBox.addItem("32000");
		myJIngressCIRCmbBox.addItem("36000");
		myJIngressCIRCmbBox.addItem("41000");
		myJIngressCIRCmbBox.addItem("48000");
		myJIngressCIRCmbBox.addItem("58000");
		myJIngressCIRCmbBox.addItem("72000");
		myJIngressCIRCmbBox.addItem("96000");
		myJIngressCIRCmbBox.addItem("143000");
		myJIngressCIRCmbBox.addItem("286000");
		return myJIngressCIRCmbBox;
	}

	/**
	 * This method initializes ingress usage checkbox
	 * 	
	 * @return EMCheckBox	
	 */
	public EMCheckBox getIngressUsageChkBox() {
		// Built once and named INGRESS_USAGE; addEditorsToTable centres it and wraps it in a check
		// box editor.
		EMLogger.logMethodEntry();
		if (myIngressUsageChkBox == null) {
			myIngressUsageChkBox = EMCheckBox.getInstance();
			myIngressUsageChkBox.setName(PhysicalIFSettingsUIComponentsEnum.INGRESS_USAGE.toString());
		}
		EMLogger.logMethodExit();
		return myIngressUsageChkBox;
	}

	/**
	 * This method initializes error Label for Port CIR table
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getCIRErrorLabel() {
		// Built once and hidden. displayErrorLabel shows it for an invalid CIR, and
		// removeErrorDisplays hides it.
		EMLogger.logMethodEntry();
		if (errorIconLabel == null) {
			errorIconLabel = EMLabel.getInstance();
			errorIconLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			errorIconLabel.setText(getString(ResourceBundleType.PIF_CIR_ERROR_LABEL));
			errorIconLabel.setForeground(EpsilonTheme.getErrorField());
			errorIconLabel.setFont(EpsilonTheme.getFontA());
			errorIconLabel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return errorIconLabel;
	}	

	protected EMPanel getErrorPanel() {
		// Built once: the second-row icon panel at grid row 2, and the third-row icon panel at row
		// 3 spanning two rows.
		if(errorPanel==null){
			errorPanel = EMPanel.getInstance();
			errorPanel.setBackground(EpsilonTheme.getNewUserBackground());
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(2,2,2,2);
			gridBagConstraints2.gridy = 3;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.gridheight = 2;

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new Insets(2,2,2,2);
			gridBagConstraints1.gridy = 2;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;			

			errorPanel.setLayout(new GridBagLayout());			
			errorPanel.add(getSecondRowErrorPanel(), gridBagConstraints1);
			errorPanel.add(getThirdRowErrorPanel(), gridBagConstraints2);
			errorPanel.setVisible(true);
		}
		return errorPanel;				
	}

	private EMPanel getSecondRowErrorPanel() {
		// The fixed 16x16 preferred size keeps the slot reserved even while the icon label inside
		// is hidden.
		if (secondRowErrorPanel == null) {
			secondRowErrorPanel = EMPanel.getInstance();
			secondRowErrorPanel.setBackground(EpsilonTheme.getNewUserBackground());
			secondRowErrorPanel.setLayout(new GridBagLayout());
			secondRowErrorPanel.setPreferredSize(new java.awt.Dimension(16,16));
			secondRowErrorPanel.add(getSecondRowErrorLabel(), null);
			secondRowErrorPanel.setVisible(true);
		}
		return secondRowErrorPanel;
	}

	/**
	 * This method initializes myPlatySecondRowErrorLabel	
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getSecondRowErrorLabel() {
		// Icon only, no text, hidden. displayErrorLabel shows it for any checked row other than 2.
		if (myPlatySecondRowErrorLabel == null) {
			myPlatySecondRowErrorLabel = EMLabel.getInstance();
			myPlatySecondRowErrorLabel.setText("");
			myPlatySecondRowErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatySecondRowErrorLabel.setVisible(false);
		}
		return myPlatySecondRowErrorLabel;
	}

	private EMPanel getThirdRowErrorPanel() {
		if (thirdRowErrorPanel == null) {
			thirdRowErrorPanel = EMPanel.getInstance();
			thirdRowErrorPanel.setBackground(EpsilonTheme.getNewUserBackground());
			thirdRowErrorPanel.setLayout(new GridBagLayout());
			thirdRowErrorPanel.setPreferredSize(new java.awt.Dimension(16,16));
			thirdRowErrorPanel.add(getThirdRowErrorLabel(), null);
			thirdRowErrorPanel.setVisible(true);
		}
		return thirdRowErrorPanel;
	}

	/**
	 * This method initializes myPlatyThirdRowErrorLabel	
	 * 	
	 * @return EMLabel	
	 */
	public EMLabel getThirdRowErrorLabel() {
		// Icon only and hidden; displayErrorLabel shows it when row 2 holds an invalid CIR.
		if (myPlatyThirdRowErrorLabel == null) {
			myPlatyThirdRowErrorLabel = EMLabel.getInstance();
			myPlatyThirdRowErrorLabel.setText("");
			myPlatyThirdRowErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyThirdRowErrorLabel.setVisible(false);
		}
		return myPlatyThirdRowErrorLabel;
	}

	/**
	 * This method initializes the Detail Button
	 * 	
	 * @return EMButton	
	 */
	protected EMButton getPortDetailsButton() {
		// Built once; its action command and name are both PORT_DETAILS. Offline commissioning and
		// updateUIforEMOfflineMode hide it.
		if (myPlatyPortDetailsButton == null) {
			myPlatyPortDetailsButton = EMButton.getInstance();
			myPlatyPortDetailsButton.setActionCommand(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString());
			myPlatyPortDetailsButton.setMinimumSize(new Dimension(90,25));
			myPlatyPortDetailsButton.setMaximumSize(new Dimension( 90, 25 ));
			myPlatyPortDetailsButton.setPreferredSize(new Dimension(90,25));
			myPlatyPortDetailsButton.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyPortDetailsButton.setFont(EpsilonTheme.getFontA());
			myPlatyPortDetailsButton.setName(PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString());
			myPlatyPortDetailsButton.setText(getString(ResourceBundleType.PIF_DETAILS_BUTTON_LABEL));
		}
		return myPlatyPortDetailsButton;
	}

   /**
     * @return piuType LocalPiuType
     */
    public PIUType getLocalPiuType() {
        return localPiuType;
    }

    /**
     * One listener fills all five listener roles. Only components that already exist are
     * registered, so this must run after the panels are built; components created later, such as
     * the shaper or rate limiting combos, get nothing. Calling it twice adds the listener twice.
     */
    public void registerListeners(PhysicalIFSettingsUIListener pifListener) {
        EMLogger.logMethodEntry();
        actionlistener = pifListener;
        focusListener = pifListener;
        keyListener = pifListener;
        mouseListener = pifListener;
        tableModelListener = pifListener;

        // Register the listener on the components that exist
        if(ethernetInterfaceEIF1CheckBox != null) {
            ethernetInterfaceEIF1CheckBox.addActionListener(actionlistener);
            // The auto-negotiation box is created together with the EIF1 check box in
            // getEIF1Panel, so one null test covers both.
            eif1AutoNegotiationCheckBox.addActionListener(actionlistener);
        }

        if(ethernetInterfaceEIF2CheckBox != null) {
            ethernetInterfaceEIF2CheckBox.addActionListener(actionlistener);
            eif2AutoNegotiationCheckBox.addActionListener(actionlistener);
        }

        if(ethernetInterfaceEIF3CheckBox != null) {
            ethernetInterfaceEIF3CheckBox.addActionListener(actionlistener);
        }

        if(powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.addActionListener(actionlistener);
        }

        if(powerMeasurementRefreshButton != null) powerMeasurementRefreshButton.addActionListener(actionlistener);
        if(egressShaperRate != null){
            egressShaperRate.addFocusListener(focusListener);
        }
        if(ingressRateLimiting != null){
            ingressRateLimiting.addFocusListener(focusListener);
        }
        if(myPlatyPortRoleTbl!=null){
            myPlatyPortRoleTbl.addKeyListener(keyListener);
            myPlatyPortRoleTbl.addMouseListener(mouseListener);
        }

        if(myJPortRoleCmbBox != null) myJPortRoleCmbBox.addFocusListener(focusListener);
        if(myJPortTypeCmbBox != null) myJPortTypeCmbBox.addFocusListener(focusListener);

        if(myJIngressCIRCmbBox != null) myJIngressCIRCmbBox.addFocusListener(focusListener);
        // The table model is created by initializePortRoleTableModel during the first
        // updatePAoPSNUI, which runs when the dynamic panel is built.
        if(portRoleTblModel != null) portRoleTblModel.addTableModelListener(tableModelListener);
        
        if(myIngressUsageChkBox!= null) myIngressUsageChkBox.addActionListener(actionlistener);
        if(myPlatyPortDetailsButton != null){
        	 myPlatyPortDetailsButton.addActionListener(actionlistener);
        }

        registerUIListener(pifListener);

        EMLogger.logMethodExit();
    }

    /**
     * Null-safe. In Swing, setSelected changes a check box's state without firing its action
     * listeners.
     */
    public void setANUsageForEthernetInterfaceEIF1(boolean status) {
        if(eif1AutoNegotiationCheckBox != null) {
            eif1AutoNegotiationCheckBox.setSelected(status);
        }
    }

    public void setEthernetInterfaceEIF1(boolean status) {
        if(ethernetInterfaceEIF1CheckBox != null) {
            ethernetInterfaceEIF1CheckBox.setSelected(status);
        }
    }

    /**
     * Selects s2 when status is true and s1 otherwise, without the combo's current action
     * listeners reacting. They are removed and replaced by a one-shot listener. On the next action
     * event, normally the one this selection raises, it removes itself and re-adds the saved
     * listeners in their original order. A null combo is ignored, and with no listeners the item
     * is simply selected.
     */
    private static void changeComboStatus(final EMComboBoxEDT combo, boolean status, String s1, String s2) {
        if(combo != null) {
            final ActionListener[] al = combo.getActionListeners();
            if(al.length > 0) {
                for(int i = 0; i < al.length; i++) {
                    combo.removeActionListener(al[i]);
                }
                combo.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        combo.removeActionListener(this);
                        for(int i = 0; i < al.length; i++) {
                            combo.addActionListener(al[i]);
                        }

                    }
                });

            }

            combo.setSelectedItem(status ? s2 : s1);

        }
    }

    public void setEthernetInterfaceEIF2(boolean status) {
        if(ethernetInterfaceEIF2CheckBox != null) {
            ethernetInterfaceEIF2CheckBox.setSelected(status);
        }
    }

    /**
     * Passing true selects EIF1 and false selects EIF3, because EIF3 is given as s1 and EIF1 as
     * s2. Auto-negotiation for EIF2 is then enabled only when EIF3 ends up selected. The combo
     * getter returns null on indoor hardware, so this relies on outdoor hardware.
     */
    public void setComboBoxFTIF5(boolean isEIF3ComboItem) {

        changeComboStatus(ethernetInterfaceEIF2ComboBoxEDT, isEIF3ComboItem, "EIF3", "EIF1");
        if(eif2AutoNegotiationCheckBox != null) {
            boolean isSelectedEIF3 = getEthernetInterfaceEIF2ComboBoxEDT().getSelectedItem().equals("EIF3");
            eif2AutoNegotiationCheckBox.setEnabled(isSelectedEIF3);

        }

    }



    /**
     * Passing true selects EIF2 and false selects EIF4; EIF3 auto-negotiation is enabled only for
     * false, that is when EIF4 was requested.
     */
    public void setComboBoxFTIF6(boolean isEIF4ComboItem) {
        changeComboStatus(ethernetInterfaceEIF3ComboBoxEDT, isEIF4ComboItem, "EIF4", "EIF2");
        if(eif3AutoNegotiationCheckBox != null) {
            eif3AutoNegotiationCheckBox.setEnabled(!isEIF4ComboItem);
        }
    }

    /**
     * Uses the same EIF3 combo as setComboBoxFTIF6: true selects EIF2 and false selects EIF1, and
     * auto-negotiation is enabled only for false.
     */
    public void setComboBoxFIIF(boolean isEIF2ComboItem) {
        changeComboStatus(ethernetInterfaceEIF3ComboBoxEDT, isEIF2ComboItem, "EIF1", "EIF2");
        if(eif3AutoNegotiationCheckBox != null) {
            eif3AutoNegotiationCheckBox.setEnabled(!isEIF2ComboItem);
        }
    }
    
    /**
     * The FTIF1 check box getter creates the box selected, so on first use the combo starts
     * enabled. EIF2 auto-negotiation is enabled only when that box is selected and the combo shows
     * EIF1; both the combo and the auto-negotiation box must exist.
     */
    public void setControlComboBoxFTIF1() {
        boolean comboUsage = getEthernetInterfaceFTIF1CheckBox().isSelected();
        getEthernetInterfaceEIF2ComboBoxEDT().setEnabled(comboUsage);

         // Enable/disable EIF2 AN CheckBox on the basis of  FTIF 1 CheckBox and EIF2 ComboBox selections
        if(comboUsage){
            if(getEthernetInterfaceEIF2ComboBoxEDT().getSelectedItem().equals("EIF1")){
                eif2AutoNegotiationCheckBox.setEnabled(true);
            } else{
                eif2AutoNegotiationCheckBox.setEnabled(false);
            }
        }else{
            eif2AutoNegotiationCheckBox.setEnabled(false);
        }
    }

    /**
     * Reads the FTIF2 box and the EIF3 combo fields directly, so both must already be set. The
     * item that allows auto-negotiation is EIF1 for indoor hardware with an ETH_E1T1 PIU and EIF2
     * otherwise. For example, outdoor hardware needs EIF2 selected.
     */
    public void setControlComboBoxFTIF2() {
        boolean comboUsage = ethernetInterfaceFTIF2CheckBox.isSelected();
        ethernetInterfaceEIF3ComboBoxEDT.setEnabled(comboUsage);

        if(!comboUsage){
            // FTIF2 CheckBox not selected: the AN CheckBox is disabled
            eif3AutoNegotiationCheckBox.setEnabled(comboUsage);
        }else{
            String comboLabel = (getSelectHwVariant() == HwVariant.TYPE_INDOOR && piuType==PIUType.TYPE_ETH_E1T1)?"EIF1":"EIF2";
            if(ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals(comboLabel)){
                eif3AutoNegotiationCheckBox.setEnabled(true);
            } else{
                eif3AutoNegotiationCheckBox.setEnabled(false);
            }
        }
    }


    /**
     * The combo is enabled with the first FsiNoPiu box. Auto-negotiation needs that box checked
     * and EIF1 chosen. All fields are read directly, so the getters must have built them.
     */
    public void setControlComboBoxFsiNoPiu1() {

        boolean comboUsage = ethernetInterfaceFsiNoPiuCheckBox1.isSelected();
        ethernetInterfaceFsiNoPiuComboBoxEDT1.setEnabled(comboUsage);

        // Enable/disable EIF1 AN CheckBox on the basis of FSI RP3-01 CheckBox and Combobox1 selections
        if(comboUsage){
            if(ethernetInterfaceFsiNoPiuComboBoxEDT1.getSelectedItem().equals("EIF1")){
                fsiNoPiuAutoNegotiationCheckBox1.setEnabled(true);
            }else{
                fsiNoPiuAutoNegotiationCheckBox1.setEnabled(false);
            }
        }else{
            fsiNoPiuAutoNegotiationCheckBox1.setEnabled(false);
        }
    }


    /**
     * Same rule for the second FsiNoPiu box: auto-negotiation needs the box checked and EIF2
     * chosen in its combo.
     */
    public void setControlComboBoxFsiNoPiu2() {

        boolean comboUsage = ethernetInterfaceFsiNoPiuCheckBox2.isSelected();
        ethernetInterfaceFsiNoPiuComboBoxEDT2.setEnabled(comboUsage);

        // Enable/disable EIF2 AN CheckBox on the basis of FSI RP3-01 CheckBox2 and Combobox2 selections
        if(comboUsage){
            if(ethernetInterfaceFsiNoPiuComboBoxEDT2.getSelectedItem().equals("EIF2")){
                fsiNoPiuAutoNegotiationCheckBox2.setEnabled(true);
            }else{
                fsiNoPiuAutoNegotiationCheckBox2.setEnabled(false);
            }
        }else{
            fsiNoPiuAutoNegotiationCheckBox2.setEnabled(false);
        }
    }

    public void setANUsageForFsiNoPiu1(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox1 != null) {
            fsiNoPiuAutoNegotiationCheckBox1.setSelected(status);
        }
    }

    /**
     * Inverted flag: true disables the box and false enables it; the selection is left unchanged.
     */
    public void disableFsiNoPiuAutoNegotiationCheckBox1(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox1 != null) {
            fsiNoPiuAutoNegotiationCheckBox1.setEnabled(!status);
        }
    }

    public void setANUsageForFsiNoPiu2(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox2 != null) {
            fsiNoPiuAutoNegotiationCheckBox2.setSelected(status);
        }
    }

    public void disableFsiNoPiuAutoNegotiationCheckBox2(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox2 != null) {
            fsiNoPiuAutoNegotiationCheckBox2.setEnabled(!status);
        }
    }

    public void setANUsageForFsiNoPiu3(boolean status) {
        if(fsiNoPiuAutoNegotiationCheckBox3 != null) {
            fsiNoPiuAutoNegotiationCheckBox3.setSelected(status);
        }
    }

    public void setANUsageForEthernetInterfaceEIF2(boolean status) {
        if(eif2AutoNegotiationCheckBox != null) {
            eif2AutoNegotiationCheckBox.setSelected(status);
        }
    }

    /**
     * Inverted flag, same as for the FsiNoPiu boxes: true disables EIF2 auto-negotiation.
     */
    public void disableEif2AutoNegotiationCheckBox(boolean status) {
        if(eif2AutoNegotiationCheckBox != null) {
            eif2AutoNegotiationCheckBox.setEnabled(!status);
        }
    }

    public void setANUsageForEthernetInterfaceEIF3(boolean status) {
        if(eif3AutoNegotiationCheckBox != null) {
            eif3AutoNegotiationCheckBox.setSelected(status);
        }
    }

    /**
     * Inverted flag: true disables EIF3 auto-negotiation and false enables it.
     */
    public void disableEif3AutoNegotiationCheckBox(boolean status) {
        if(eif3AutoNegotiationCheckBox != null) {
            eif3AutoNegotiationCheckBox.setEnabled(!status);
        }
    }

    public void setEthernetInterfaceEIF3(boolean status) {
        if(ethernetInterfaceEIF3CheckBox != null) {
            ethernetInterfaceEIF3CheckBox.setSelected(status);
        }
    }

    public void setPowerMeasurementAutoRefresh(boolean status) {
        if(powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.setSelected(status);
        }
    }

    /**
     * Despite the name pattern, status here enables or disables the button; it does not select it.
     */
    public void setPowerMeasurementRefreshButton(boolean status) {
        if(powerMeasurementRefreshButton != null) {
            powerMeasurementRefreshButton.setEnabled(status);
        }
    }

    /**
     * Also syncs auto-negotiation: enabled when EIF1 is checked, otherwise disabled and cleared.
     * So a plain read, as in getAvailablePortList, can clear that box.
     */
    public boolean isEthernetInterfaceEIF1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        if (ethernetInterfaceEIF1CheckBox.isSelected()) {
            eif1AutoNegotiationCheckBox.setEnabled(true);
        }
        else {
            eif1AutoNegotiationCheckBox.setEnabled(false);
            eif1AutoNegotiationCheckBox.setSelected(false);
        }
        return ethernetInterfaceEIF1CheckBox.isSelected();

    }

    public boolean isANForEIF1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return eif1AutoNegotiationCheckBox.isSelected();
    }

    /**
     * Same side effect as the EIF1 check: EIF2 auto-negotiation is enabled, or disabled and
     * cleared, to match the check box.
     */
    public boolean isEthernetInterfaceEIF2Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        if (ethernetInterfaceEIF2CheckBox.isSelected()) {
            eif2AutoNegotiationCheckBox.setEnabled(true);
        }
        else {
            eif2AutoNegotiationCheckBox.setEnabled(false);
            eif2AutoNegotiationCheckBox.setSelected(false);
        }
        return ethernetInterfaceEIF2CheckBox.isSelected();
    }
    /**
     * True for any choice except the combo's first item. The combo is built on demand, and a newly
     * filled combo normally starts on its first item, so it then reports false.
     */
    public boolean isEthernetInterfaceFsiNoPiuEIF5Selected(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return !getEthernetInterfaceFsiNoPiuComboBoxEDT3().getSelectedItem().equals("As RP3-01 Interface");
    }

    public boolean isANForEIF2Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return eif2AutoNegotiationCheckBox.isSelected();
    }

    public boolean isANForEIF3Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return eif3AutoNegotiationCheckBox.isSelected();
    }

    public boolean isANForFsiNoPiu1Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return fsiNoPiuAutoNegotiationCheckBox1.isSelected();
    }

    public boolean isANForFsiNoPiu2Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return fsiNoPiuAutoNegotiationCheckBox2.isSelected();
    }

    public boolean isANForFsiNoPiu3Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return fsiNoPiuAutoNegotiationCheckBox3.isSelected();
    }

    public boolean isEthernetInterfaceEIF3Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethernetInterfaceEIF3CheckBox.isSelected();
    }
    
    public boolean isEthernetInterfaceEIF5Selected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ethernetInterfaceeif5CheckBox.isSelected();
    }

    public boolean isEthernetInterfaceFTIF1CheckBoxSelected(){
        return getEthernetInterfaceFTIF1CheckBox().isSelected();
    }

    public boolean isEthernetInterfaceFTIF2CheckBoxSelected(){
        return ethernetInterfaceFTIF2CheckBox.isSelected();
    }

    public boolean isEthernetInterfaceFsiNoPiuCheckBox1Selected(){
        return ethernetInterfaceFsiNoPiuCheckBox1.isSelected();
    }

    public boolean isEthernetInterfaceFsiNoPiuCheckBox2Selected(){
        return ethernetInterfaceFsiNoPiuCheckBox2.isSelected();
    }

    public boolean isPowerMeasurementAutoRefreshSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return powerMeasurementAutoRefreshCheckBox.isSelected();
    }

    public boolean isPowerMeasurementRefreshButtonSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return powerMeasurementRefreshButton.isSelected();
    }

    /**
     * Sets the text only when both label and text are non-null. It then shows the panel when
     * status is false and hides it when true; for example, status true (SFP present) hides the
     * message.
     */
    private static void setRemoveInfoText(EMLabel label, EMPanel panel ,String text, boolean status) {
        if(label != null && text != null) {
            label.setText(text);
        }
        if(panel != null) {
            panel.setVisible(!status);
        }
    }

    /**
     * Text and visibility are applied separately, and each step is skipped when its component is
     * null.
     */
    public void setInfoTextForEIF1(String infoTextForEIF1) {
        if(infoIconLabelForEIF1 != null) {
            infoIconLabelForEIF1.setText(infoTextForEIF1);
        }
        if(infoIconPanelForEIF1 != null) {
            infoIconPanelForEIF1.setVisible(true);
        }
    }

    public void removeInfoTextForEIF1() {
        if(infoIconPanelForEIF1 != null) {
            infoIconPanelForEIF1.setVisible(false);
        }
    }

    public void setInfoTextForEIF2(String infoTextForEIF2) {
        if(infoIconLabelForEIF2 != null) {
            infoIconLabelForEIF2.setText(infoTextForEIF2);
        }
        if(infoIconPanelForEIF2 != null) {
            infoIconPanelForEIF2.setVisible(true);
        }
    }

    public void removeInfoTextForEIF2() {
        if(infoIconPanelForEIF2 != null) {
            infoIconPanelForEIF2.setVisible(false);
        }
    }

    /**
     * Writes the same label as setTxPowerMeasurementForEIF2, because the view has a single Tx
     * value label.
     */
    public void setTxPowerMeasurementForEIF3(String txPowerForPowerMeasurementText) {
        if(txPowerForPowerMeasurementTextLabel != null) {
            txPowerForPowerMeasurementTextLabel.setText(txPowerForPowerMeasurementText);
        }

    }

    public void setTxPowerMeasurementForEIF2(String txPowerForPowerMeasurementText) {
        if(txPowerForPowerMeasurementTextLabel != null) {
            txPowerForPowerMeasurementTextLabel.setText(txPowerForPowerMeasurementText);
        }
    }

    /**
     * Writes the same single Rx value label as setRxPowerMeasurementForEIF2.
     */
    public void setRxPowerMeasurementForEIF3(String rxPowerForPowerMeasurementText) {
        if(rxPowerForPowerMeasurementTextLabel != null) {
            rxPowerForPowerMeasurementTextLabel.setText(rxPowerForPowerMeasurementText);
        }
    }

    public void setRxPowerMeasurementForEIF2(String rxPowerForPowerMeasurementText) {
        if(rxPowerForPowerMeasurementTextLabel != null) {
            rxPowerForPowerMeasurementTextLabel.setText(rxPowerForPowerMeasurementText);
        }
    }

	/**
	 * Also shows the tunnel message. enableEthernetInterfaceEIF3WithText keeps that message
	 * through tunnelPresentAtEIF3.
	 */
	public void setInfoTextForEIF3(String infoTextForEIF3){
		if(infoIconLabelForEIF3 != null){
			infoIconLabelForEIF3.setText(infoTextForEIF3);
		}

		if(infoIconPanelForEIF3 != null){
			infoIconPanelForEIF3.setVisible(true);
		}	}
	
	public void removeInfoTextForEIF3(){
		if(infoIconPanelForEIF3 != null){
			infoIconPanelForEIF3.setVisible(false);
		}	}

	public void addEthernetInterfaceEIF1Data(){
		if(eif1ExtendedPanel != null){
			eif1ExtendedPanel.setVisible(true);
		}	}

	public void removeEthernetInterfaceEIF1Data(){
		if(eif1ExtendedPanel != null){
			eif1ExtendedPanel.setVisible(false);
		}	}

	public void addEthernetInterfaceEIF2Data(){
		if(eif2ExtendedPanel != null){
			eif2ExtendedPanel.setVisible(true);
		}	}

	public void removeEthernetInterfaceEIF2Data(){
		if(eif2ExtendedPanel != null){
			eif2ExtendedPanel.setVisible(false);
		}	}

	public void addEthernetInterfaceEIF3Data(){
		// In commissioning this leaves the power panel hidden even when EIF3 is in use.
		if(contextType!=ContextType.LAUNCHED_IN_COMMISSIONING && eif3ExtendedPanel != null){
			eif3ExtendedPanel.setVisible(true);
		}	}

	public void removeEthernetInterfaceEIF3Data(){
		if(eif3ExtendedPanel != null){
			eif3ExtendedPanel.setVisible(false);
		}	}	

	/**
	 * Only the auto refresh box and the refresh button change; the Tx and Rx labels keep their
	 * visibility.
	 */
	@Override
	public void setPowerMeasurementRefreshVisibility(boolean status){
		if(powerMeasurementAutoRefreshCheckBox!=null){
			powerMeasurementAutoRefreshCheckBox.setVisible(status);
		}

		if(powerMeasurementRefreshButton!=null){
			powerMeasurementRefreshButton.setVisible(status);
		}	}

	/**
	 * Enabling re-enables auto-negotiation only when EIF1 is checked, and disabling also clears
	 * it. Nothing happens when the EIF1 check box has not been built.
	 */
	@Override
	public void enableEthernetInterfaceEIF1(boolean status){
		if(ethernetInterfaceEIF1CheckBox != null){
			ethernetInterfaceEIF1CheckBox.setEnabled(status);
			if(status){
				if(ethernetInterfaceEIF1CheckBox.isSelected()){
					eif1AutoNegotiationCheckBox.setEnabled(status);
				}	}else{
					eif1AutoNegotiationCheckBox.setEnabled(status);
					eif1AutoNegotiationCheckBox.setSelected(status);
				}}}

	/**
	 * Same check box rule as for EIF1, followed by a combo step that can override it.
	 */
	@Override
	public void enableEthernetInterfaceEIF2(boolean status){
		if(ethernetInterfaceEIF2CheckBox != null){
			ethernetInterfaceEIF2CheckBox.setEnabled(status);
			if(status){
				if(ethernetInterfaceEIF2CheckBox.isSelected()){
					eif2AutoNegotiationCheckBox.setEnabled(status);
				}	}else{
					eif2AutoNegotiationCheckBox.setEnabled(status);
					eif2AutoNegotiationCheckBox.setSelected(status);
				}}

		// When the EIF2 combo exists, this step sets auto-negotiation to the opposite of status,
		// overriding the step above. On disable it also clears the selection.
		if(ethernetInterfaceEIF2ComboBoxEDT!=null){
			ethernetInterfaceEIF2ComboBoxEDT.setEnabled(status);
			if(status){
				getEIF2AutoNegotiationCheckBox().setEnabled(!status);
			}else{
				getEIF2AutoNegotiationCheckBox().setEnabled(!status);
				getEIF2AutoNegotiationCheckBox().setSelected(status);
			}
		}	}

	/**
	 * Same inverse rule for the third FsiNoPiu auto-negotiation box: true disables it, and false
	 * enables it but clears its selection.
	 */
	public void enableEthernetInterfaceFsiNoPiuComboBoxEDT3(boolean status){
		if(ethernetInterfaceFsiNoPiuComboBoxEDT3!=null){
			ethernetInterfaceFsiNoPiuComboBoxEDT3.setEnabled(status);
		}

		if(fsiNoPiuAutoNegotiationCheckBox3!=null){
			if(status){
				fsiNoPiuAutoNegotiationCheckBox3.setEnabled(!status);
			}else{
				fsiNoPiuAutoNegotiationCheckBox3.setEnabled(!status);
				fsiNoPiuAutoNegotiationCheckBox3.setSelected(status);
			}
		}	}

	/**
	 * Auto-negotiation follows status directly and is cleared when disabled.
	 * eif3AutoNegotiationCheckBox must be set whenever the combo exists.
	 */
	public void enableEthernetInterfaceForEIF3Combo(boolean status){
		if(ethernetInterfaceEIF3ComboBoxEDT!=null){
			ethernetInterfaceEIF3ComboBoxEDT.setEnabled(status);
			if(status){
				eif3AutoNegotiationCheckBox.setEnabled(status);
			}else{
				eif3AutoNegotiationCheckBox.setEnabled(status);
				eif3AutoNegotiationCheckBox.setSelected(status);
			}	}	}

	/**
	 * Changes only the check box; auto-negotiation and the info text are left alone.
	 */
	@Override
	public void enableEthernetInterfaceEIF3(boolean status){

		if(ethernetInterfaceEIF3CheckBox != null){
			ethernetInterfaceEIF3CheckBox.setEnabled(status);
		}	}	

	/**
	 * The SFP state goes into the static sfpPresent even when the check box is missing. Without a
	 * tunnel, no SFP shows the not-detected text and a present SFP hides the panel.
	 */
	@Override
	public void enableEthernetInterfaceEIF3WithText(boolean status){	
		PhysicalIFSettingsPAoPSNUI.sfpPresent = status;
		if(ethernetInterfaceEIF3CheckBox != null){
			if(!status && !tunnelPresentAtEIF3){
				setInfoTextForEIF3(builder.getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED));
			}else if(!tunnelPresentAtEIF3){//the info text is left untouched while a tunnel is present
				removeInfoTextForEIF3();
			}
		}
	}

	/**
	 * status true hides the info panel; false shows it with the indoor not-detected message.
	 */
	public void enableEthernetInterfaceFsiNoPiuPanel3WithText(boolean status){
		setRemoveInfoText(infoIconLabelForFsiNoPiu3,infoIconPanelForFsiNoPiu3,builder.getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED_GF_INDOOR),status);
	}

	/**
	 * Acts only while EIF2 is checked, and that check also syncs EIF2 auto-negotiation.
	 */
	public void enableEthernetInterfaceEIF2WithText(boolean status){
		if(isEthernetInterfaceEIF2Selected()){
			if(!status&& !tunnelPresentAtEIF2){
				setInfoTextForEIF2(builder.getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED_GF));
			}else if(!tunnelPresentAtEIF2){			
				removeInfoTextForEIF2();
			}
		}	}

	public void enablePowerMeasurementAutoRefresh(boolean status){
		if(powerMeasurementAutoRefreshCheckBox != null){
			powerMeasurementAutoRefreshCheckBox.setEnabled(status);
		}	}

	/**
	 * Registers this view as the model's listener; a null register is ignored.
	 */
	public void registerModel(PhysicalIFSettingsPAoPSNRegisterInterface pisPAoPSNModelRegister){
		if(pisPAoPSNModelRegister != null){
			pisPAoPSNModelRegister.register(this);
		}	}	

	@Override
	public void notifyCommandSendFailed(String errorMsg) {
	}

	/**
	 * The full refresh is deferred through TransmissionUtilities.invokeLater instead of running
	 * inside this callback.
	 */
	@Override
	public void notifyEthernetPortStatusFetchSuccess(){
		Runnable runObj=new Runnable(){
			@Override
			public void run(){
				updatePAoPSNUI();
			}
		};

		TransmissionUtilities.invokeLater(runObj);
	}

	@Override
	public void notifyFetchStarted()throws EMException{

	}

	/**
	 * Same deferred full refresh as notifyEthernetPortStatusFetchSuccess.
	 */
	@Override
	public void notifyModelStateChangeForFetchComplete(){

		Runnable runObj=new Runnable(){
			@Override
			public void run(){
				updatePAoPSNUI();
			}
		};

		TransmissionUtilities.invokeLater(runObj);
	}
	/**
	 * Unlike the other model callbacks, this updates the power labels directly on the calling
	 * thread.
	 */
	@Override
	public void notifyModelStateChangeForRxTxPowerMeasurement(){
		updateUIForPowerMeasurement();
	}	

	@Override
	public void notifyModelStateChangeForSendComplete(){

		Runnable runObj=new Runnable(){
			@Override
			public void run(){
				updatePAoPSNUI();
			}
		};

		TransmissionUtilities.invokeLater(runObj);
	}

	/**
	 * Deferred too; the callback returns without waiting for the refresh.
	 */
	@Override
	public void notifyUIUpdateFromDataModel(){
		Runnable runObj=new Runnable(){
			@Override
			public void run(){
				updatePAoPSNUI();
			}
		};

		TransmissionUtilities.invokeLater(runObj);

	}
	/**
	 * Reads SFP Rx power, then Tx power, calling each getter twice (the first call is the null
	 * test). An EMException from the Rx read skips the Tx update as well.
	 */
	private void updateUIForPowerMeasurement(){

		EthernetPortServiceHandlerImmutableInterface pisServiceHandler=builder.getIMMutableEthernetPortServiceHandler();

		try{
			if(pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP)!=null){
				double rxPowerMsrmnt=pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
				setRxPowerMeasurementForEIF3(validatePowerMeasurementValue(rxPowerMsrmnt));
			}
			
			if(pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP)!=null){
				double txPowerMsrmnt=pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP).getPoweMeasurementValue();
				setTxPowerMeasurementForEIF3(validatePowerMeasurementValue(txPowerMsrmnt));
			}
		}catch(EMException e){
			EMLogger.logError(" Port not Detected",e);
		}
	}
	/**
	 * Synchronized on the view, so overlapping refreshes run one at a time. Order: ensure the
	 * table model exists, read port values, set check boxes, apply the EM state, set
	 * auto-negotiation, fill the table, then update navigation or Send All, repaint and rerun
	 * updateUIForConnectionState. The handler is cast to EthernetPortServiceHandler, so it must be
	 * one.
	 */
	public synchronized void updatePAoPSNUI(){

		EthernetPortServiceHandlerImmutableInterface pisServiceHandler=builder.getIMMutableEthernetPortServiceHandler();
		((EthernetPortServiceHandler)pisServiceHandler).setContextType(contextType);

		// Defaults that stay in place if a read below throws: ports unchecked, roles null,
		// policing off, CIR empty.
		boolean isEIF1Checked=false;
		boolean isEIF2Checked=false;
		boolean isEIF3Checked=false;

		boolean isANUsageForEIF1Checked=false;
		boolean isANUsageForEIF2Checked=false;

		PortRoleType eif1PortRole=null;
		PortRoleType eif2PortRole=null;
		PortRoleType eif3PortRole=null;

		//ingress policing usage type per port
		boolean eif1IngressType=false;
		boolean eif2IngressType=false;
		boolean eif3IngressType=false;

		//ingress DL CIR value per port
		String  eif1CIRValue="";
		String  eif2CIRValue="";
		String  eif3CIRValue="";

		PortRoleTableModel tableModelofChangeModel=null;
		// On the first refresh only, the model is created and the editors and renderers attached,
		// through TransmissionUtilities.invokeAndWait. The table fill below writes into
		// portRoleTblModel.
		if(getPortRoleTblModel()==null){
			Runnable run=new Runnable(){
				@Override
				public void run(){
					initializePortRoleTableModel();					
				}	
			};
			TransmissionUtilities.invokeAndWait(run);
		}
		// All reads share one try block, so an EMException stops the remaining reads and leaves
		// them at their defaults. For example, a failure reading SFP usage leaves both
		// auto-negotiation flags false and every role null.
		try{

			isEIF1Checked=getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE1));

			isEIF2Checked=getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_FE2));

			isEIF3Checked=getPortUsage(pisServiceHandler.getInterfaceType(PortIDType.Port_SFP));

			//fetching the auto negotiation usage port status
			isANUsageForEIF1Checked=getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE1));

			isANUsageForEIF2Checked=getANUsage(pisServiceHandler.getANUsageType(PortIDType.Port_FE2));

			//fetching portrole type for all the ports
			eif1PortRole=getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_FE1),PortIDType.Port_FE1);

			eif2PortRole=getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_FE2),PortIDType.Port_FE2);

			eif3PortRole=getPortRoleType(((EthernetPortServiceHandler)pisServiceHandler).getPortRoleType(PortIDType.Port_SFP),PortIDType.Port_SFP);

			eif1IngressType=getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE1));

			eif2IngressType=getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_FE2));

			eif3IngressType=getIngressPolicingType(((EthernetPortServiceHandler)pisServiceHandler).getIngressPolicingUsageType(PortIDType.Port_SFP));

			eif1CIRValue=getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE1));

			eif2CIRValue=getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_FE2));

			eif3CIRValue=getIngressCIRValue(((EthernetPortServiceHandler)pisServiceHandler).getIngressDLCIRValue(PortIDType.Port_SFP));

			// Only its null test matters below: when it is null, the error displays are cleared
			// after the table is filled.
			tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();

		}catch(EMException e){
			EMLogger.logError(" Port type is not correct",e);
		}
		setEthernetInterfaceEIF1(isEIF1Checked);
		setEthernetInterfaceEIF2(isEIF2Checked);
		setEthernetInterfaceEIF3(isEIF3Checked);
		// In commissioning the connection-state update runs here and again at the end of the
		// method.
		if(contextType==ContextType.LAUNCHED_IN_COMMISSIONING){
			updateUIForConnectionState();
		}		
		// Online, the EIF3 power data is updated. Offline or in a snapshot, the shared static flag
		// on PortRoleTableModel marks the SFP as configurable for every table.
		if((emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) ){

			setPortStatus(isEIF1Checked, isEIF2Checked, isEIF3Checked);
		}else if(emState == EMState.OFFLINE|| emState == EMState.SNAPSHOT){
			PortRoleTableModel.IS_SFP_CONFIGURABLE=true;			
		}
		// Auto-negotiation values are applied only to checked ports. Unchecked ports keep their
		// current selection but are disabled.
		if(isEIF1Checked){
			setANUsageForEthernetInterfaceEIF1(isANUsageForEIF1Checked);
			eif1AutoNegotiationCheckBox.setEnabled(isEIF1Checked);
		}else{
			eif1AutoNegotiationCheckBox.setEnabled(isEIF1Checked);
		}
		if(isEIF2Checked){
			setANUsageForEthernetInterfaceEIF2(isANUsageForEIF2Checked);
			eif2AutoNegotiationCheckBox.setEnabled(isEIF2Checked);
		}else{
			eif2AutoNegotiationCheckBox.setEnabled(isEIF2Checked);
		}		

		// Outdoor hardware with no PIU uses the fixed three-row setTableRowData; every other
		// combination uses setTableRowDataGF, which walks PortIDType.portIterator(). Outside
		// commissioning, the null-model branches also reset the renderer's column 3 marks.
		if(contextType==ContextType.LAUNCHED_IN_COMMISSIONING){
			if(getSelectHwVariant()==HwVariant.TYPE_OUTDOOR && getLocalPiuType()==PIUType.TYPE_NOPIU){

				if(tableModelofChangeModel==null){
					setTableRowData(eif1PortRole,eif2PortRole,eif3PortRole,isEIF3Checked,eif1IngressType,eif1CIRValue,eif2IngressType,eif2CIRValue,eif3IngressType,eif3CIRValue);
					removeErrorDisplays();
				}else{
					try{
						setTableRowData(eif1PortRole,eif2PortRole,eif3PortRole,isEIF3Checked,eif1IngressType,eif1CIRValue,eif2IngressType,eif2CIRValue,eif3IngressType,eif3CIRValue);
						tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();

					}catch(EMException e){
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}	
			}else{
				if(tableModelofChangeModel==null){
					setTableRowDataGF();
					removeErrorDisplays();
				}else{
					try{			
						setTableRowDataGF();
						tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();	
					}catch(EMException e){
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}}
		}else{
			if(getSelectHwVariant()==HwVariant.TYPE_OUTDOOR && getLocalPiuType()==PIUType.TYPE_NOPIU){

				if(tableModelofChangeModel==null){
					setTableRowData(eif1PortRole,eif2PortRole,eif3PortRole,isEIF3Checked,eif1IngressType,eif1CIRValue,eif2IngressType,eif2CIRValue,eif3IngressType,eif3CIRValue);
					clearErrorRendererInfo();	
					removeErrorDisplays();
				}else{
					try{
						setTableRowData(eif1PortRole,eif2PortRole,eif3PortRole,isEIF3Checked,eif1IngressType,eif1CIRValue,
								eif2IngressType,eif2CIRValue,eif3IngressType,eif3CIRValue);
						tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();

					}catch(EMException e){
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}	
			}else{
				if(tableModelofChangeModel==null){
					setTableRowDataGF();
					clearErrorRendererInfo();
					removeErrorDisplays();
				}else{
					try{			
						setTableRowDataGF();
						tableModelofChangeModel=((EthernetPortServiceHandler)pisServiceHandler).getTableModel();	
					}catch(EMException e){
						EMLogger.logError(e.getStackTrace().toString(),e);
					}
				}}}
		// In commissioning, the navigation error icon is set while row 0's port cell is blank
		// after trimming (no backhaul port) and cleared otherwise. In standalone, the same cell
		// decides the Send All button.
		if(contextType==ContextType.LAUNCHED_IN_COMMISSIONING){
			try{
				TransmissionMainCommWizardUIController transmissionController=		
						(TransmissionMainCommWizardUIController)myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
				if(portRoleTblModel.getValueAt(0, 1).toString().trim().equals("")){
					transmissionController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				}else{
					transmissionController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				}
			}catch(EMException e){
				EMLogger.logError(e.getStackTrace().toString(),e);
			}
		}else{
			checkforSendEnableafterUIUpdation();
		}
		// The final updateUIForConnectionState applies the EM state's enabling rules after all
		// values are set. Its rules therefore take precedence over the enabled flags set above.
		getPortRoleTableRef().repaint();
		getPortRoleTableRef().revalidate();
		updateUIForConnectionState();
	}

    // Variables [end]
    protected boolean getIngressPolicingType(
            IngressPolicingType ingressPolicingUsageType) {
        // Only INGRESS_POLICING_ENABLED maps to true; null and every other value give false.
        if (ingressPolicingUsageType == IngressPolicingType.INGRESS_POLICING_ENABLED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the value unchanged; being protected, a subclass can override how CIR text is
     * produced.
     */
    protected String getIngressCIRValue(String cirValue) {
        return cirValue;
    }

    /**
     * Updates the UI for the connection state.
     */
    protected void updateUIForConnectionState() {
        // When remotely online, the update runs on the caller's thread. Otherwise it runs directly
        // on the event dispatch thread, or is queued there with builder.invokeLater.
        if (emState == EMState.REMOTELY_ONLINE) {
            updateUsageCheckBoxes();
        } else if (!SwingUtilities.isEventDispatchThread()) {
            builder.invokeLater(new Runnable() {
                public void run() {
                    updateUsageCheckBoxes();
                }
            });
        } else {
            updateUsageCheckBoxes();
        }
    }

    /**
     * Update the usage checkboxes of the port role table depending on the EM
     * state
     */
    protected void updateUsageCheckBoxes() {
        // Branch order matters. LOCALLY_ONLINE in any context, or REMOTELY_ONLINE in
        // commissioning, gets online mode. OFFLINE in commissioning only hides the details button.
        // REMOTELY_ONLINE standalone gets remote mode. Any other non-commissioning case, such as
        // OFFLINE or SNAPSHOT standalone, gets offline mode. SNAPSHOT in commissioning changes
        // nothing.
        EMLogger.logMethodEntry();

        /* If EM is locally connected then update UI for online mode */
        if (emState == EMState.LOCALLY_ONLINE
                || (emState == EMState.REMOTELY_ONLINE && contextType == ContextType.LAUNCHED_IN_COMMISSIONING)) {
            updateUIforEMOnlineMode();

            /* If EM is offline in commissioning then hide the port details button */
        } else if (emState == EMState.OFFLINE
                && contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
        	getPortDetailsButton().setVisible(false);

            /*
             * If EM is remotely connected to the BTS then update the UI for
             * remote connection.
             */
        } else if (emState == EMState.REMOTELY_ONLINE
                && contextType == ContextType.LAUNCHED_STANDALONE) {
            updateUIForRemoteCase();
        } else if (contextType != ContextType.LAUNCHED_IN_COMMISSIONING) {
            updateUIforEMOfflineMode();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Update panel EthernetInterface with status values. Only the status of
     * EIF3 is evaluated: when it is used, its power measurement data is shown.
     */
    private void setPortStatus(boolean portStatusOfEIF1,
            boolean portStatusOfEIF2, boolean portStatusOfEIF3) {
        // The refresh button is enabled exactly when auto refresh is off. Power values are each
        // read twice, and an EMException is only logged, so the panel is still shown afterwards.
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
                .getIMMutableEthernetPortServiceHandler();

        if (portStatusOfEIF3) {
            setPowerMeasurementAutoRefresh(pisServiceHandler
                    .getPowerMeasurementAutoRefreshStatus());
            setPowerMeasurementRefreshButton(!pisServiceHandler
                    .getPowerMeasurementAutoRefreshStatus());
            try {
				if (pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP) != null) {
					double rxPowerMsrmnt = pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP)
				            .getPoweMeasurementValue();
				    setRxPowerMeasurementForEIF3(validatePowerMeasurementValue(rxPowerMsrmnt));
				}
				if (pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP) != null) {
					double txPowerMsrmnt = pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP)
							  .getPoweMeasurementValue();
					setTxPowerMeasurementForEIF3(validatePowerMeasurementValue(txPowerMsrmnt));
				}
			} catch (EMException e) {
				EMLogger.logError(" Port type is not correct",e);
			}
           
            // Shown only outside commissioning; see addEthernetInterfaceEIF3Data.
            addEthernetInterfaceEIF3Data();

        } else {
            removeEthernetInterfaceEIF3Data();
        }
    }

    // Methods Related to Port Usage [Start]------------->

    /**
     * Converts the interface usage into the usage checkbox status.
     *
     * @return the usage checkbox status
     */
    protected boolean getPortUsage(InterfaceUsageType usage) {
        // Only INTERFACE_USAGE_YES counts as in use; null and every other value give false.
        boolean isPortChecked = false;
        if (usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
            isPortChecked = true;
        } else {
            isPortChecked = false;

        }
        return isPortChecked;
    }

    /**
     * Converts the autonegotiation usage into the AN usage status.
     *
     * @return the AN usage status
     */
    protected boolean getANUsage(AutoNegotiationUsageType usage) {
        // Only AUTO_NEGOTIATION_USAGE_YES gives true; null gives false.
        boolean isANChecked = false;

        if (usage == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
            isANChecked = true;
        } else {
            isANChecked = false;

        }
        return isANChecked;
    }

    /**
     * Returns the role unchanged; portType does not affect the result.
     */
    protected PortRoleType getPortRoleType(PortRoleType portRoleType,
            PortIDType portType) {
        return portRoleType;
    }

    @Override
    public void notifySendStarted() throws EMException {
    }

    /**
     * Shows the tunnel info text on the interface where the tunnel is located
     * and removes it from the other interfaces.
     */
    private void notifyTunnelDetection(PortIDType tunnelPort) {
        // The tunnel message goes to one interface, and the EIF3 flag is set only in the SFP case.
        // EIF3 info is cleared only when an SFP was detected, so without one its not-detected
        // message survives. Any other port, or null, clears all three texts and runs the remote
        // standalone handling.
        if (tunnelPort == PortIDType.Port_FE1) {
            setInfoTextForEIF1(
                    builder.getMessageFromResourceBundle(
                            ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE));
            removeInfoTextForEIF2();

            if (sfpDetection)
                removeInfoTextForEIF3();

            tunnelPresentAtEIF3 = false;
        } else if (tunnelPort == PortIDType.Port_FE2) {
            setInfoTextForEIF2(
                    builder.getMessageFromResourceBundle(
                            ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE));
            removeInfoTextForEIF1();

            if (sfpDetection)
                removeInfoTextForEIF3();

            tunnelPresentAtEIF3 = false;
        }

        else if (tunnelPort == PortIDType.Port_SFP) {
            setInfoTextForEIF3(
                    builder.getMessageFromResourceBundle(
                            ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE));
            removeInfoTextForEIF1();
            removeInfoTextForEIF2();
            // Tells enableEthernetInterfaceEIF3WithText to keep this tunnel text instead of
            // writing the SFP message.
            tunnelPresentAtEIF3 = true;
        } else {
            removeInfoTextForEIF1();
            removeInfoTextForEIF2();
            if (sfpDetection)
                removeInfoTextForEIF3();

            tunnelPresentAtEIF3 = false;
            updateUIForTunnelNotDetected();
        }
    }

    /** update UI in case tunnel is not present */
    private void updateUIForTunnelNotDetected() {
        // Acts only when standalone and remotely online. The three interface check boxes are
        // disabled (EIF1 twice) and given the remote-connection tooltip; in every other case
        // nothing happens.
        if ((contextType == ContextType.LAUNCHED_STANDALONE
                && emState == EMState.REMOTELY_ONLINE)) {
            enableEthernetInterfaceEIF1(false);
            enableEthernetInterfaceEIF2(false);
            enableEthernetInterfaceEIF1(false);
            enableEthernetInterfaceEIF3(false);
            ArrayList<EMCheckBox> disableList = getEthernetInterfaceDisableListDueToRemoteConn();
            try {
                updateTooltipForDisabledComponents(disableList,
                        ComponentDisableReasonEnum.REMOTELY_CONNECTED);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    /**
     * Order: store the flag, set the shared SFP-configurable flag, update the info text, enable
     * the box, hide the power panel without an SFP, then queue a refresh. That refresh can show
     * the panel again if the model still marks EIF3 used while online.
     */
    @Override
    public void notifySFPDetection(boolean sfpState) {

        sfpDetection = sfpState;
        PortRoleTableModel.IS_SFP_CONFIGURABLE = sfpState;
        enableEthernetInterfaceEIF3WithText(sfpState);
        enableEthernetInterfaceEIF3(sfpState);

        if (!sfpState) {
            removeEthernetInterfaceEIF3Data();
        }

        Runnable runObj = new Runnable() {
            public void run() {
                updatePAoPSNUI();
            }
        };
        TransmissionUtilities.invokeLater(runObj);
    }

    /** updates the UI in case of remote connection */
    public void updateUIForRemoteCase() {
    	 // Disables all three interface boxes, which also clears auto-negotiation. It then
    	 // refreshes the EIF3 SFP text from the last detection and sets remote-connection
    	 // tooltips; a tooltip failure is only logged.
    	 enableEthernetInterfaceEIF1(false);
         enableEthernetInterfaceEIF2(false);
         enableEthernetInterfaceEIF3(false);
         enableEthernetInterfaceEIF3WithText(sfpDetection);
         ArrayList<EMCheckBox> disableList = getEthernetInterfaceDisableListDueToRemoteConn();
         try {
             updateTooltipForDisabledComponents(disableList,
                     ComponentDisableReasonEnum.REMOTELY_CONNECTED);
         } catch (EMException e) {
             EMLogger.logError(e.getStackTrace().toString(), e);
         }
    }

    /** updates UI for offline mode */
    public void updateUIforEMOfflineMode() {

        // Enables the interfaces and hides the EIF3 info, the power panel, the details button and
        // the transmission button panel. infoIconPanelForEIF3 is used without its getter, so it
        // must already be built.
        enableEthernetInterfaceEIF1(true);
        enableEthernetInterfaceEIF2(true);
        enableEthernetInterfaceEIF3(true);
        infoIconPanelForEIF3.setVisible(false);
        getEIF3ExtendedPanel().setVisible(false);
        getPortDetailsButton().setVisible(false);
        getTRSButtonUIReference().getButtonPanel().setVisible(false);
    }

    public void updateUIforEMOnlineMode() {
        // EIF3 is enabled only when an SFP was detected, and its info text is then brought in line
        // with that state.
        enableEthernetInterfaceEIF1(true);
        enableEthernetInterfaceEIF2(true);
        enableEthernetInterfaceEIF3(sfpDetection);
        enableEthernetInterfaceEIF3WithText(sfpDetection);
    }

    /**
     * Makes Arraylist for all elements that are to be disabled in case of
     * remote connection
     */
    private ArrayList<EMCheckBox> getEthernetInterfaceDisableListDueToRemoteConn() {
        // Fixed order EIF1, EIF2, EIF3; an entry is null for a check box not yet built.
        EMLogger.logMethodEntry();
        ArrayList<EMCheckBox> disableList = new ArrayList<EMCheckBox>();
        disableList.add(ethernetInterfaceEIF1CheckBox);
        disableList.add(ethernetInterfaceEIF2CheckBox);
        disableList.add(ethernetInterfaceEIF3CheckBox);
        EMLogger.logMethodExit();
        return disableList;
    }

    public void updateTooltipForDisabledComponents(
            ArrayList<EMCheckBox> disableList,
            ComponentDisableReasonEnum componentDisableReason)
            throws EMException {
        // A new IntelligentTooltipText from the builder is stored and used on each call.
        EMLogger.logMethodEntry();
        intelligentTooltipText = builder.getIntelligentTooltipTextRef();
        intelligentTooltipText.updateTooltipForDisabledComponents(disableList,
                componentDisableReason);
        EMLogger.logMethodExit();
    }

    /**
     * Inner (non-static) class, so each builder belongs to the view that created it, and its
     * renderer getters write that view's fields. Its other methods wrap static lookups, logging
     * and SwingUtilities.
     */
    public class PhysicalIFSettingsPAoPSNUIBuilder {

        /** Returns a reference of EthernetPortServiceHandler */
        public EthernetPortServiceHandlerImmutableInterface getIMMutableEthernetPortServiceHandler() {
            // Fetched from the ModelDataBuilder singleton on every call, not cached.
            return ModelDataBuilder.getInstance()
                    .getImmutableEthernetPortServiceHandler();
        }

        /** returns a reference for immutable TunnelLocation. */
        public TunnelLocationImmutableInterface getImmutableTunnelLocation() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return getModelDataBuilder().getImmutableTRSCommonData()
                    .getImmutableTunnelLocation();
        }

        /** returns a reference to model databuilder */
        public ModelDataBuilder getModelDataBuilder() {
            return ModelDataBuilder.getInstance();
        }

        /** returns actual message from properties file */
        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            EMLogger.logMethodEntry();
            return EMResourceBundle.getMessage(bundleType);
        }

        /**
         * A wrapper method for SwingUtilities.invokeLater() method.
         */
        public void invokeLater(Runnable run) {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(run);
            EMLogger.logMethodExit();
        }

        /**
         * Method for get Intelligent Tooltip Text Reference for setting
         * tooltip's
         *
         * @return Object of IntelligentTooltipText Class for Tooltip's of
         *         entire GUI
         */
        public IntelligentTooltipText getIntelligentTooltipTextRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Returns a new instance on each call.
            return new IntelligentTooltipText();
        }

        public PortRoleTableModel getPortRoleTableModelReference() {
            // Returns a new model on each call; the view's own getPortRoleTableModelReference
            // caches the first one.
            return new PortRoleTableModel();
        }

        private PortRoleTableRenderer getPortRoleTableRendererReference() {
            // Cached in the enclosing view, so every column class shares one renderer and
            // clearErrorRendererInfo can reach it.
            if (myPortRoleTableRenderer == null) {
                myPortRoleTableRenderer = new PortRoleTableRenderer();
            }
            return myPortRoleTableRenderer;
        }

        private BooleanCellRenderer getBooleanCellRendererReference() {
            // Not cached: each call creates a new renderer and stores it in the enclosing view's
            // field.
            myBooleanCellRenderer = new BooleanCellRenderer();
            return myBooleanCellRenderer;
        }

        /**
         * Method to get Wizard User Interface Controller Reference
         *
         * @throws EMException
         */
        public WizardUIControllerInterface getUIController(
                UIControllerIDType ctrlId) throws EMException {
            EMLogger.logMethodEntry();
            WizardUIControllerInterface wizardCtrl = WizardControllerRepository
                    .getUIController(ctrlId);
            EMLogger.logMethodExit();
            return wizardCtrl;
        }
    }

    @Override
    public void notifyModelStateChange() {

    }

    @Override
    public void registerListeners(ActionListener pisUIListRef) {
    }

    public EMComboBoxEDT getComboBoxReference() {
        return myJPortTypeCmbBox;
    }

    /**
     * Only stores the model, without attaching it to the table. A non-null model makes
     * updatePAoPSNUI skip initializePortRoleTableModel.
     */
    public void setPortRoleTblModel(PortRoleTableModel portRoleTblModel) {
        EMLogger.logMethodEntry();
        this.portRoleTblModel = portRoleTblModel;
        EMLogger.logMethodExit();
    }

    public PortRoleTableModel getPortRoleTblModel() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return portRoleTblModel;
    }

    public EMTable getPortRoleTableRef() {
        return myPlatyPortRoleTbl;
    }

    /**
     * Fills the port role table model with a backhaul row and empty rows and
     * attaches editors and renderers to the table.
     */
    public void initializePortRoleTableModel() {
        // Three rows: row 0 preset to the backhaul role with blank cells, rows 1 and 2 blank. Each
        // addRow hits the same model, which is created only once. The table must already exist,
        // and with JTable's default column creation the editors and renderers go on after
        // setModel.
        EMLogger.logMethodEntry();
        int rowsNum = 3;
        for (int i = 0; i < rowsNum; i++) {
            if (i == 0) {
                getPortRoleTableModelReference()
                        .addRow(new PortRoleTableRowData(
                                PortRoleType.PORT_ROLE_BACKHAUL
                                        .getPortRoleTypeStr(),
                                PortRoleTableConstants.EMPTY_SPACE_STRING,
                                PortRoleTableConstants.EMPTY_SPACE_STRING,
                                PortRoleTableConstants.EMPTY_SPACE_STRING));
            } else {
                getPortRoleTableModelReference().addRow(getEmptyRowData());
            }
        }
        myPlatyPortRoleTbl.setModel(portRoleTblModel);
        addEditorsToTable();
        addRenderersToTable();
        myPlatyPortRoleTbl.repaint();
    }

    /**
     * Four blank cells, one per table column.
     */
    protected PortRoleTableRowData getEmptyRowData() {
        return new PortRoleTableRowData(
                PortRoleTableConstants.EMPTY_SPACE_STRING,
                PortRoleTableConstants.EMPTY_SPACE_STRING,
                PortRoleTableConstants.EMPTY_SPACE_STRING,
                PortRoleTableConstants.EMPTY_SPACE_STRING);
    }

    public PortRoleTableModel getPortRoleTableModelReference() {
        if (portRoleTblModel == null) {
            portRoleTblModel = builder.getPortRoleTableModelReference();
        }
        return portRoleTblModel;
    }

    /**
     * Assigns the cell editors and preferred widths to the columns of the
     * port role table.
     */
    public void addEditorsToTable() {
        /**
         * Column-1, Combo box editor for Port Role Type with JTable cells.
         */
        DefaultCellEditor celEditorRoleType = new DefaultCellEditor(
                getPortRoleTypeCombo());
        // Single click starts editing. Final editors: column 0 role combo (155 wide, replacing the
        // 90 set first), column 1 port type combo (30), column 2 egress CIR combo and column 3
        // ingress CIR combo (110 each). A later setCellEditor on a column replaces the earlier
        // editor.
        celEditorRoleType.setClickCountToStart(1);
        // Assign this cell-editor to first column of Port Role Type.
        TableColumn portRoleTypeCol = myPlatyPortRoleTbl.getColumnModel()
                .getColumn(0);
        portRoleTypeCol.setCellEditor(celEditorRoleType);
        myPlatyPortRoleTbl.getColumnModel().getColumn(0)
                .setPreferredWidth(90);

        /**
         * Column-2, Combo box editor for PortType with JTable cells.
         */
        DefaultCellEditor celEditorPortType = new DefaultCellEditor(
                getPortTypeCombo());
        celEditorPortType.setClickCountToStart(1);

        // For i = 1 and 2, a check box editor is put on column 2; the egress CIR editor assigned
        // further down replaces it.
        for (int i = 0; i < 3; i++) {

            if (i != 0) {
                // Column-3, Checkboxes editor for Ingress with JTable cells.
                EMCheckBox edCheckBox = getIngressUsageChkBox();
                edCheckBox.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
                DefaultCellEditor celEditorIngressUsage = new DefaultCellEditor(
                        edCheckBox);
                celEditorPortType.setClickCountToStart(1);
                // Assign this cell-editor to third column of Ingress Policing.
                TableColumn ingressPolicingUsageCol = myPlatyPortRoleTbl
                        .getColumnModel().getColumn(2);
                ingressPolicingUsageCol.setCellEditor(celEditorIngressUsage);
            }
        }
        // Ingress CIR Values.
        celEditorIngressCIR = new DefaultCellEditor(getIngressCIRField());
        celEditorIngressCIR.setClickCountToStart(1);
        // Assign this cell-editor to first column of Port Role Type.
        TableColumn portroleTypeCol = myPlatyPortRoleTbl.getColumnModel()
                .getColumn(0);
        portroleTypeCol.setCellEditor(celEditorRoleType);
        myPlatyPortRoleTbl.getColumnModel().getColumn(0)
                .setPreferredWidth(155);

        // Assign this cell-editor to second column of Port Type.
        TableColumn portTypecol = myPlatyPortRoleTbl.getColumnModel().getColumn(1);
        portTypecol.setCellEditor(celEditorPortType);
        myPlatyPortRoleTbl.getColumnModel().getColumn(1)
                .setPreferredWidth(30);

        // Egress CIR drop down.
        DefaultCellEditor celEgressCIR = new DefaultCellEditor(
                getE1F1EgressCIRCmbBox());
        celEgressCIR.setClickCountToStart(1);
        TableColumn egressCIRCol = myPlatyPortRoleTbl.getColumnModel()
                .getColumn(2);
        egressCIRCol.setCellEditor(celEgressCIR);
        myPlatyPortRoleTbl.getColumnModel().getColumn(2)
                .setPreferredWidth(110);

        // Ingress CIR drop down.
        DefaultCellEditor celIngressCIR = new DefaultCellEditor(
                getE1F1IngressCIRCmbBox());
        celIngressCIR.setClickCountToStart(1);
        TableColumn ingressCIRCol = myPlatyPortRoleTbl.getColumnModel()
                .getColumn(3);
        ingressCIRCol.setCellEditor(celIngressCIR);
        myPlatyPortRoleTbl.getColumnModel().getColumn(3)
                .setPreferredWidth(110);

        getPortRoleTypeCombo().setVisible(true);
        getPortTypeCombo().setVisible(true);
        getE1F1EgressCIRCmbBox().setVisible(true);
        getE1F1IngressCIRCmbBox().setVisible(true);
    }

    public EMComboBoxEDT getEgressShaperRateComboBox() {
        EMLogger.logMethodEntry();
        // Empty first item, then the raw enum text of each CIR value whose number divided by 1000
        // is at least 1.5. For example, 1000 is skipped, while 1500 and 2000 are kept as 1500 and
        // 2000, not divided as in the CIR combos.
        if (null == egressShaperRate) {
            egressShaperRate = EMComboBoxEDT.getInstance();
            egressShaperRate.setName(
                    PortRoleTableColumnType.EGRESS_SHAPER.toString());
            egressShaperRate.setFont(EpsilonTheme.getFontA());

            egressShaperRate.setBounds(new Rectangle(79, 16, 215, 20));
            egressShaperRate.setPreferredSize(new Dimension(90, 20));
            egressShaperRate.addItem("");
            PortCIRValueEnum[] values = PortCIRValueEnum.values();
            // Only CIR values of at least 1.5 (in thousands) are offered
            for (PortCIRValueEnum portCIREnum : values) {
                float cirValue = Float.valueOf(portCIREnum.toString().trim());
                if (cirValue / 1000 >= 1.5) {
                    egressShaperRate.addItem(portCIREnum.toString());
                }
            }
            egressShaperRate.setMaximumRowCount(10);
            egressShaperRate.setMandatoryEntry(true);

            egressShaperRate.setEmptyItem(
                    getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        EMLogger.logMethodExit();
        return egressShaperRate;
    }

	/**
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT getIngressRateLimitingComboBox() {
		EMLogger.logMethodEntry();
		// Empty first item, then every enum text unchanged, with no threshold.
		if (null == ingressRateLimiting) {
			ingressRateLimiting = EMComboBoxEDT.getInstance();
			ingressRateLimiting.setName(PortRoleTableColumnType.INGRESS_RATE.toString());
			ingressRateLimiting.setFont(EpsilonTheme.getFontA());
			ingressRateLimiting.setBounds(new Rectangle(79, 16, 215, 20));
			ingressRateLimiting.setPreferredSize(new Dimension(90, 20));
			ingressRateLimiting.setEmptyItem(getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
			ingressRateLimiting.setMandatoryEntry(true);				
			ingressRateLimiting.addItem("");
			for (PortCIRValueEnum portCIREnum : PortCIRValueEnum.values()) {
				ingressRateLimiting.addItem(portCIREnum.toString());
			}
			ingressRateLimiting.setMaximumRowCount(10);
			ingressRateLimiting.setMandatoryEntry(true);
		}
		EMLogger.logMethodExit();
		return ingressRateLimiting;
	}

	/**
	 * Renderers are per column or per column class, not per row, so the row loop only repeats the
	 * work. With three rows, column 2 gets a new BooleanCellRenderer twice and keeps the last one.
	 * A column renderer wins over a class default, so column 2 uses it in every row. With one row,
	 * column 2 gets none.
	 */
	public void addRenderersToTable() {
		EMLogger.logMethodEntry();
		for (int j = 0; j < myPlatyPortRoleTbl.getRowCount(); j++) {
			for (int i = 0; i < myPlatyPortRoleTbl.getColumnCount(); i++) {
				if (j != 0 && i == 2) {
					myPlatyPortRoleTbl.getColumnModel().getColumn(i).setCellRenderer(builder.getBooleanCellRendererReference());
				} else {					
					myPlatyPortRoleTbl.setDefaultRenderer(myPlatyPortRoleTbl.getColumnClass(i), builder.getPortRoleTableRendererReference());			
				}
			}
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Registers the shared renderer for every column class; it does not remove a column-level
	 * renderer set earlier.
	 */
	public void addRenderersToTableFC() {
		EMLogger.logMethodEntry();
		for (int j = 0; j < myPlatyPortRoleTbl.getRowCount(); j++) {
			for (int i = 0; i < myPlatyPortRoleTbl.getColumnCount(); i++) {				
				myPlatyPortRoleTbl.setDefaultRenderer(myPlatyPortRoleTbl.getColumnClass(i), builder.getPortRoleTableRendererReference());			
			}
		}
		EMLogger.logMethodExit();
	}
	
	public PortRoleTableRenderer getPortRoleTableRenderer()	{
		return myPortRoleTableRenderer;
	}


	/**
	 * All table row data is populated here.
	 * 
	 */
	private void setTableRowData(PortRoleType eif1PortRole, PortRoleType eif2PortRole, PortRoleType eif3PortRole, boolean isEIF3Checked,
			boolean eif1IngressType, String eif1CIRValue, boolean eif2IngressType,
			String eif2CIRValue, boolean eif3IngressType, String eif3CIRValue ){
		
			//Port Role value of EIF1
			if (eif1PortRole == PortRoleType.PORT_ROLE_BACKHAUL){
				// Row 0 takes the backhaul port, checked in the order EIF1, EIF2, SFP, so the
				// first backhaul role wins. Rows 1 and 2 get the other two ports: EIF1 backhaul
				// gives FE2 then SFP, EIF2 gives FE1 then SFP, and SFP gives FE1 then FE2.
				// Monitoring flags are written only for ports whose role is monitoring.
				portRoleTblModel.setValueAt(PortIDType.Port_FE1.getNameString(),
					0, 1);
				BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE1);
				//Port Role value of EIF2
				portRoleTblModel.setValueAt(
						PortIDType.Port_FE2.getNameString(), 1, 1);
				setSecondRowData(eif2PortRole, eif2IngressType, eif2CIRValue);
				if (eif2PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					// Monitoring counts as enabled only if some non-PWE port setting names this
					// port as its egress or ingress destination.
					if (isPortDestinationIngressOrEgress(PortIDType.Port_FE2)) {
						portRoleTblModel.setEIF2MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF2MonitoringEnabled(false);
					}
				}
				//Port Role value of EIF3
				portRoleTblModel.setValueAt(
						PortIDType.Port_SFP.getNameString(), 2, 1);				
				setThirdRowData(eif3PortRole, eif3IngressType, eif3CIRValue, isEIF3Checked);
				if (eif3PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_SFP)) {
						portRoleTblModel.setEIF3MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF3MonitoringEnabled(false);
					}
				}
			} else if (eif2PortRole == PortRoleType.PORT_ROLE_BACKHAUL) {
				BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE2);
				portRoleTblModel.setValueAt(PortIDType.Port_FE2.getNameString(),
						0, 1);
				portRoleTblModel.setValueAt(PortIDType.Port_FE1.getNameString(),
						1, 1);
				setSecondRowData(eif1PortRole, eif1IngressType, eif1CIRValue);
				if (eif1PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_FE1)) {
						portRoleTblModel.setEIF1MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF1MonitoringEnabled(false);
					}
				}
				if(eif1PortRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
					if(!eif1IngressType){
						portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 1, 3);
					}else{
						portRoleTblModel.setValueAt(eif1CIRValue, 1, 3);
					}					
				}
				portRoleTblModel.setValueAt(PortIDType.Port_SFP.getNameString(),
						2, 1);
				setThirdRowData(eif3PortRole, eif3IngressType, eif3CIRValue, isEIF3Checked);
				if (eif3PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_SFP)) {
						portRoleTblModel.setEIF3MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF3MonitoringEnabled(false);
					}
				}
			} else if(eif3PortRole == PortRoleType.PORT_ROLE_BACKHAUL){
				BackHaulPortUtil.setBackhaulPort(PortIDType.Port_SFP);
				portRoleTblModel.setValueAt(PortIDType.Port_SFP.getNameString(),
						0, 1);
				portRoleTblModel.setValueAt(PortIDType.Port_FE1.getNameString(),
						1, 1);
				setSecondRowData(eif1PortRole, eif1IngressType, eif1CIRValue);
				if (eif1PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_FE1)) {
						portRoleTblModel.setEIF1MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF1MonitoringEnabled(false);
					}
				}
				if(eif1PortRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
					if(!eif1IngressType){
						portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 1, 3);
					}else{
						portRoleTblModel.setValueAt(eif1CIRValue, 1, 3);
					}					
				}
				portRoleTblModel.setValueAt(PortIDType.Port_FE2.getNameString(),
						2, 1);
				setThirdRowData(eif2PortRole, eif2IngressType, eif2CIRValue, isEIF3Checked);
				if (eif2PortRole ==  PortRoleType.PORT_ROLE_MONITORING) {
					if (isPortDestinationIngressOrEgress(PortIDType.Port_FE2)) {
						portRoleTblModel.setEIF2MonitoringEnabled(true);
					} else {
						portRoleTblModel.setEIF2MonitoringEnabled(false);
					}
				}
			}else{
				// With no backhaul port, only row 0's port cell is blanked. In commissioning, rows
				// 1 and 2 also lose role, port and CIR, both ingress flags reset and the model is
				// pushed to the handler; standalone keeps the old rows.
				portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 0,1);
				if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1,0);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1,1);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2,0);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2,1);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 2,3);
					portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, 1,3);								
					PortRoleTableModel.INGRESS_POLICING_ROW3 = false;
					PortRoleTableModel.INGRESS_POLICING_ROW2 = false;
					EthernetPortServiceHandlerImmutableInterface pisServiceHandler = ((PhysicalIFSettingsPAoPSNUIBuilder) builder).getIMMutableEthernetPortServiceHandler();
					try {
						((EthernetPortServiceHandler) pisServiceHandler).setPortRoleTableModel(portRoleTblModel, contextType);
					} catch (EMException e) {						
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				}
			}
		
	 			
			// In commissioning the table model is always pushed back to the service handler; in
			// the no-backhaul case this is the second push.
			if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
				EthernetPortServiceHandlerImmutableInterface pisServiceHandler = ((PhysicalIFSettingsPAoPSNUIBuilder) builder).getIMMutableEthernetPortServiceHandler();
				try {
					((EthernetPortServiceHandler) pisServiceHandler).setPortRoleTableModel(portRoleTblModel, contextType);
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			// The monitoring label reflects the three flags as the model holds them at this point.
			if ((portRoleTblModel.isEIF1MonitoringEnabled() || portRoleTblModel.isEIF2MonitoringEnabled() || portRoleTblModel
					.isEIF3MonitoringEnabled())) {
				UpdateEthernetMonitoringLableAndInfoIcon();
			}
			else {
				getEthernetMonitoringLabel().setVisible(false);
				getinfoIconLabelForMonitoring().setVisible(false);
			}
	 	
	}
	
	/**
	 * this method used to set the SCF data to PortRoleTableModel
	 */
	public void setTableRowDataGF() {
		// Writes port i to row i in PortIDType.portIterator() order. The row advances for unused
		// ports and null roles, but not when a read throws, so the next port reuses that row. It
		// also writes back to the handler: unused ports get empty CIR values and disabled
		// policing.
		EthernetPortServiceHandler ethernetPortService = (EthernetPortServiceHandler) ((PhysicalIFSettingsPAoPSNUIBuilder) builder).getIMMutableEthernetPortServiceHandler();
		// Static, so this overwrites the context type that getMyContextType reports for every
		// instance.
		myContextType = contextType;
		ethernetPortService.setContextType(contextType);
		int row = 0;
		Iterator<PortIDType> it = PortIDType.portIterator();
		while (it.hasNext()) {
			PortIDType pID = it.next();
			try {
				InterfaceUsageType usage = ethernetPortService.getInterfaceType(pID);
				PortRoleType portRole = ethernetPortService.getPortRoleType(pID);
				IngressPolicingType ingressUsage = ethernetPortService.getIngressPolicingUsageType(pID) ;		
				String ingressCIR =  ethernetPortService.getIngressDLCIRValue(pID);	
				EgressPolicingType egressUsage = ethernetPortService.getEgressPolicingUsageType(pID);	
				String egressCIR = ethernetPortService.getEgressULCIRValue(pID);
				if (portRole != null ) {
					if(usage == InterfaceUsageType.INTERFACE_USAGE_YES) {
						// A blank role string is shown as the backhaul role.
						if (!portRole.getPortRoleTypeStr().trim().equals(PortRoleTableConstants.EMPTY_STRING)) {
							portRoleTblModel.setValueAt(portRole.getPortRoleTypeStr(), row, 0);
						} else {
							portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr(), row, 0);							
						}
						// A port whose type is SFP is named after its optical variant; when
						// getPortName finds none, the handler's own port ID name is used.
						String pn = getPortName(ethernetPortService, pID);
						if (pn == null) {
							pn = ethernetPortService.getPort(pID).getPortID().getNameString();
						}
						portRoleTblModel.setValueAt(pn, row, 1);
						if (PortRoleType.PORT_ROLE_MONITORING == portRole) {
							portRoleTblModel.setMonitoringEnabled(pn,isPortDestinationIngressOrEgress(PortIDType.getTscPortIdMapping(pn)));
						}
						// CIR cells are written only when the matching policing is enabled;
						// otherwise their earlier contents stay.
						if(egressUsage.equals(EgressPolicingType.EGRESS_POLICING_ENABLED)){
							portRoleTblModel.setValueAt(egressCIR, row, 2); 
						}
						if(ingressUsage.equals(IngressPolicingType.INGRESS_POLICING_ENABLED)){
							portRoleTblModel.setValueAt(ingressCIR, row, 3);
						}					
					} else {
						// Unused port: the table cells and the handler values are cleared together
						// so they stay consistent.
						portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_STRING, row, 2);
						ethernetPortService.setEgressULCIRValue(pID, PortRoleTableConstants.EMPTY_STRING);
						ethernetPortService.setEgressPolicingType(pID, EgressPolicingType.EGRESS_POLICING_DISABLED);								
						portRoleTblModel.setValueAt(PortRoleTableConstants.EMPTY_STRING, row, 3);
						ethernetPortService.setIngressDLCIRValue(pID, PortRoleTableConstants.EMPTY_STRING);									
						ethernetPortService.setIngressPolicingType(pID, IngressPolicingType.INGRESS_POLICING_DISABLED);
					}							
				}								
				row++;
			} catch (EMException e) {
				EMLogger
						.logError(" Port type is not correct",e);
			}
		}
		// on GF devices the table layout is adjusted to the row count
		if (BTSName.isGF()) {
			updateTableUI();
		}
	}
	
	/**
	 * GridBagLayout.getConstraints returns a copy, so setConstraints is needed to apply the
	 * change. Three rows get 20 px extra internal height, two rows get none, and any other count
	 * keeps the old value.
	 */
	private void updateTableUI() {
		LayoutManager layout = getMyPortTablePanel().getLayout();
		if (layout instanceof GridBagLayout) {
			GridBagConstraints constraint = ((GridBagLayout) layout).getConstraints(getMyPortRoleTableScrlPane());						
			if (portRoleTblModel.getRowCount() == 3) {
				constraint.ipady = 20;
			} else if (portRoleTblModel.getRowCount() == 2) {
				constraint.ipady = 0;
			}
			((GridBagLayout) layout).setConstraints(getMyPortRoleTableScrlPane(),  constraint);	
		}
	}

	/**
	 * get actual port id based on opticality
	 * @param ethernetPortService
	 * @param pidt
	 * @return
	 * @throws EMException
	 */
	private static PortIDType getPortActual(EthernetPortServiceHandler ethernetPortService, 	PortIDType pidt) throws EMException {
		// The port counts as optical when the handler reports PORT_TYPE_SFP. The enum maps the
		// numeric port ID and that flag to a port, which can be null.
		boolean optical = (ethernetPortService.getPort(pidt).getPortType() == PortType.PORT_TYPE_SFP);
		return PortIDType.getFromPortId(pidt.getInt(), optical);
	}

	/**
	 * get actual port name based on opticalility
	 * @param ethernetPortService
	 * @param pidt
	 * @return
	 * @throws EMException
	 */
	private static String getPortName(EthernetPortServiceHandler ethernetPortService, PortIDType pidt) throws EMException {
		// Returns null when no port matches, so the caller can fall back to another name.
		pidt = getPortActual(ethernetPortService, pidt);
		if (pidt == null) {
			return null;
		}
		return pidt.getNameString();
	}
	
	/**
	 * Shows the Ethernet monitoring label, listing the EIFs with monitoring enabled,
	 * together with the info icon.
	 * 
	 */
	protected void UpdateEthernetMonitoringLableAndInfoIcon() {
		// Lists each port with monitoring on by display name, each followed by a space, then adds
		// the singular description for one port or the plural for two or more. For example, FE2
		// and SFP both flagged give a count of 2 and the plural text. The capacity of 2 only sizes
		// the initial buffer.
		StringBuilder errorDescription = new StringBuilder(2);
		int countOfEIFs  = 0;
		if (portRoleTblModel.isEIF1MonitoringEnabled()) {
			errorDescription.append(PortIDType.Port_FE1.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
		} 
		if (portRoleTblModel.isEIF2MonitoringEnabled()) {
			errorDescription.append(PortIDType.Port_FE2.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;
		}
		if (portRoleTblModel.isEIF3MonitoringEnabled()) {
			errorDescription.append(PortIDType.Port_SFP.getPortIDTypeStrForDisplay() + " ");
			countOfEIFs++;

		}
		if (countOfEIFs > 1) {
			errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_ARE_DESC));   
		} else {
			errorDescription.append(TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_IS_DESC));   
		}
		getEthernetMonitoringLabel().setText(errorDescription.toString());
		getEthernetMonitoringLabel().setVisible(true);
		getinfoIconLabelForMonitoring().setVisible(true);

	}
	
	/**
	 *  Provides true if the port is the egress or ingress destination of any non-PWE port setting, else false
	 *  @param portId 
	 * 
	 */
	protected boolean isPortDestinationIngressOrEgress(PortIDType portId) {
		// Checks every list entry with no early exit and skips entries for the PWE port; a null
		// list gives false.
		boolean isPortDestinationIngressOrEgress = false;
		ArrayList<PortInterfaceSettingsItemList> portSettingsList =  getPortInterfaceSettingsItemList();
		if (portSettingsList != null) {
			for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
				if(portListItem.getPortID() != PortIDType.Port_PWE){
					if(portListItem.getDestinationEgressPort() == portId || portListItem.getDestinationIngressPort() == portId){
						isPortDestinationIngressOrEgress = true;
					}
				}	
			}
		}
		return isPortDestinationIngressOrEgress;
	}
	

	private ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemList() {
		// Same lookup as getPortInterfaceSettingsItemListFromSCF, but through
		// getTrsMainController, which also handles the standalone context. Returns null when the
		// model or the Ethernet port MO is missing.
		ArrayList<PortInterfaceSettingsItemList> portSettingsList = null;
		SCFModelInstanceHandler mySCFHandler = getTrsMainController().getSCFModelInstanceHandlerRef();
		SCFDataModel mySCFDataModel = mySCFHandler.getLatestScfModel();
		if (mySCFDataModel == null) {
			mySCFDataModel = SCFModelInstanceHandler.getScfModel();
		}
		if (mySCFDataModel == null) {
			return null;
		}
		EthernetPortmo ethernetPortMO = mySCFDataModel.getMyTRScmData().getMyEthernetPortmo();
		if (ethernetPortMO == null) {
			return null;
		}
		portSettingsList = ethernetPortMO.getPortInterfaceSettingsItemList();
		return portSettingsList;
	}
	
	private TransmissionBaseController getTrsMainController() {
		// The controller is fetched again on each call. An unknown context is switched to
		// standalone and logged, and the thrown exception is caught here, so the previously cached
		// controller, possibly null, is returned.
		try {
			if (contextType == ContextType.LAUNCHED_STANDALONE) {
				myTrsMainController = (TransmissionMainUIController)getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			} else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
				myTrsMainController = (TransmissionMainCommWizardUIController)getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			} else {
				contextType = ContextType.LAUNCHED_STANDALONE;
				EMLogger.logError("Context information not valid");
				throw new EMException("Context information not valid");
			}
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}	
		return myTrsMainController;
	}
	/**
	 * Get the controller for the given id
	 * @param controllerId id of the controller
	 * @return controller for the given id
	 * @throws EMException 
	 */
	public ControllerInterface getController(
			ControllerId controllerId) throws EMException {
		return ControllerRepository.getController(controllerId);
	}
	
	/**
	 * Get the wizard UI controller
	 * @param ID id of the UI controller
	 * @return controller Interface
	 * @throws EMException 
	 */
	public WizardUIControllerInterface getController(
			UIControllerIDType ID) throws EMException {
		return WizardControllerRepository.getUIController(ID);
	}
	

	/**
	 * Set the Table column with data
	 * @param eif2PortRole port role for second row
	 * @param eif2IngressType ingress policing type
	 * @param eif2CIRValue cir value
	 */
	protected void setSecondRowData(PortRoleType eif2PortRole,
			boolean eif2IngressType, String eif2CIRValue) {
		// Put the Port Roles for EIF2
		if(eif2PortRole == PortRoleType.PORT_ROLE_ACCESS_SWITCHED){
			// Row 1: the switched role, the monitoring role and any other role (null included,
			// shown as none) get ingress usage false and an N/A CIR. Only the QoS/IPsec scheduled
			// role shows the ingress flag and the CIR (or N/A), and sets INGRESS_POLICING_ROW2.
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.
					getPortRoleTypeStr(), 1, 0);
			portRoleTblModel.setValueAt(false, 1, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					1, 3);
		}else if(eif2PortRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.
					getPortRoleTypeStr(), 1, 0);
			portRoleTblModel.setValueAt(eif2IngressType, 1, 2);
			if(eif2IngressType == false){
				portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
						1, 3);
			}else{
				portRoleTblModel.setValueAt(eif2CIRValue, 1, 3);
			}
			if(eif2IngressType){
				// Static on PortRoleTableModel, so this flag is shared by every table model.
				PortRoleTableModel.INGRESS_POLICING_ROW2 = true;
			}else{
				PortRoleTableModel.INGRESS_POLICING_ROW2 = false;	
			}
		}else if(eif2PortRole == PortRoleType.PORT_ROLE_MONITORING){
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_MONITORING.
					getPortRoleTypeStr(), 1, 0);
			portRoleTblModel.setValueAt(false, 1, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					1, 3);
		}else {
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_NONE.
					getPortRoleTypeStr(), 1, 0);
			portRoleTblModel.setValueAt(false, 1, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					1, 3);
		} // else if
	}	// setSecondRowData

	/**
	 * Set the Table column with data
	 * @param eif3PortRole port role for eif3
	 * @param eif3IngressType ingress policing type
	 * @param eif3CIRValue cir value
	 * @param isEIF3Checked whether EIF3 is checked
	 */
	private void setThirdRowData(PortRoleType eif3PortRole,
			boolean eif3IngressType, String eif3CIRValue,
			boolean isEIF3Checked) {
		// Put the Port Roles for EIF3
		if(eif3PortRole == PortRoleType.PORT_ROLE_ACCESS_SWITCHED){
			// Row 2 follows the same rules as row 1; the QoS/IPsec scheduled role sets
			// INGRESS_POLICING_ROW3. isEIF3Checked does not affect the values written.
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.
					getPortRoleTypeStr(), 2, 0);
			portRoleTblModel.setValueAt(false, 2, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					2, 3);
		}else if(eif3PortRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.
					getPortRoleTypeStr(), 2, 0);
			portRoleTblModel.setValueAt(eif3IngressType, 2, 2);
			if(eif3IngressType == false){
				portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
						2, 3);
			}else{
				portRoleTblModel.setValueAt(eif3CIRValue, 2, 3);
			}
			if(eif3IngressType){
				// Static as well, shared by every PortRoleTableModel.
				PortRoleTableModel.INGRESS_POLICING_ROW3 = true;
			}else{
				PortRoleTableModel.INGRESS_POLICING_ROW3 = false;	
			}
		}else if(eif3PortRole == PortRoleType.PORT_ROLE_MONITORING){
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_MONITORING.
					getPortRoleTypeStr(), 2, 0);
			portRoleTblModel.setValueAt(false, 2, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					2, 3);
		}else {
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_NONE.
					getPortRoleTypeStr(), 2, 0);
			portRoleTblModel.setValueAt(false, 2, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					2, 3);
		} // else if
	} // setThirdRowData

	
	/**
	 * Updates the table
	 * @param tableModelofChangeModel table model 
	 **/
	protected void updateTable(PortRoleTableModel tableModelofChangeModel){
		// Copies the overlapping rows (the smaller row count) and every source column; for
		// example, 3 target rows and 2 source rows copy rows 0 and 1. For rows after 0, column 2
		// is read as a String, and the text "true" triggers CIR validation of that row.
		String isInUse = "";
		int max_rows = portRoleTblModel.getRowCount() > tableModelofChangeModel.getRowCount() ? 
					   tableModelofChangeModel.getRowCount() : portRoleTblModel.getRowCount();
		for (int i = 0; i < max_rows; i++) {
			for (int j = 0; j < tableModelofChangeModel.getColumnCount(); j++) {
				portRoleTblModel.setValueAt(tableModelofChangeModel.getValueAt(i, j), i, j);
			}//for
			if(i!=0){
				isInUse = (String) portRoleTblModel.getValueAt(i, 2);
				if("true".equals(isInUse)){
					portRoleTblModel.setValueAt(isInUse, i, 2);
					validateCIRValue(i);
				}
			}
		}//for
	}//updateTable
	
	/**
	 * Opens the port details window for the common model.
	 * @param pisCommonModelRef PIS common model reference class
	 */
	public void launchPortDetailsWindow(PhysicalIFSettingsCommonChangeInterface pisCommonModelRef) {
		// One frame is created on first use and reused, placed at 190,50; each call opens a new
		// details window on it.
		if (frame == null) {
			frame = EMFrame.getInstance();
			frame.setLocation(190, 50);
		}//if
		new PortDetailsDisplayWindowUI(frame, pisCommonModelRef);
	}//launchPortDetailsWindow
	
	/**
	 * Opens the port details window for the PA over PSN view and model.
	 * @param pisPAoPsnUIRef PIS PA over PSN UI reference
	 * @param pisPAoPsnModelRef PIS PA over PSN model reference
	 */
	public void launchPortDetailsWindow(
			PhysicalIFSettingsPAoPSNUI pisPAoPsnUIRef, PhysicalIFSettingsPAoPSNChangeInterface pisPAoPsnModelRef) {
		if (frame == null) {
			frame = EMFrame.getInstance();
			frame.setLocation(190, 50);
		}//if
		new PortDetailsDisplayWindowUI(frame, pisPAoPsnUIRef, pisPAoPsnModelRef);
	}
	
	/**
	 * Brings the list of available ports in line with the selected interfaces.
	 * @return list of available ports
	 */
	public Vector<String> getAvailablePortList() {
		// The cached vector is edited in place: names are added when selected and removed when
		// not, and contains checks prevent duplicates. The EIF1/EIF2 checks also re-sync
		// auto-negotiation. Example: outdoor, no PIU, EIF1 and EIF3 checked, EIF2 not, on a fresh
		// list gives blank, FE1 name, SFP name.
		if (availablePortList == null){
			availablePortList = new Vector<String>();
			availablePortList.add(" ");
		} // if
		// Indoor: the first FsiNoPiu box adds EIF1 or EIF3 depending on its combo, and the second
		// adds EIF2 or EIF4. Their fields are read directly, so those boxes must exist.
		if(getSelectHwVariant().equals(HwVariant.TYPE_INDOOR)){
			if(this.isEthernetInterfaceFsiNoPiuCheckBox1Selected()) {
				String portToBeAdded, portToBeRemoved;
				if (this.getEthernetInterfaceFsiNoPiuComboBoxEDT1().getSelectedItem().equals("EIF1")) {
					portToBeAdded = PortIDType.Port_Indoor_EIF1.getNameString();
					portToBeRemoved = PortIDType.Port_Indoor_EIF3.getNameString();
				} else {
					portToBeAdded = PortIDType.Port_Indoor_EIF3.getNameString();
					portToBeRemoved = PortIDType.Port_Indoor_EIF1.getNameString();
				}
				if (!availablePortList.contains(portToBeAdded)) {
					availablePortList.add(portToBeAdded);
				}
				if (availablePortList.contains(portToBeRemoved)) {
					availablePortList.remove(portToBeRemoved);
				}
			} else {
				if (availablePortList.contains(PortIDType.Port_Indoor_EIF1.getNameString())) {
					availablePortList.remove(PortIDType.Port_Indoor_EIF1.getNameString());
				}
				if (availablePortList.contains(PortIDType.Port_Indoor_EIF3.getNameString())) {
					availablePortList.remove(PortIDType.Port_Indoor_EIF3.getNameString());
				}
			} // if checkbox1..
			if(this.isEthernetInterfaceFsiNoPiuCheckBox2Selected()) {
				String portToBeAdded, portToBeRemoved;
				if (this.getEthernetInterfaceFsiNoPiuComboBoxEDT2().getSelectedItem().equals("EIF2")) {
					portToBeAdded = PortIDType.Port_Indoor_EIF2.getNameString();
					portToBeRemoved = PortIDType.Port_Indoor_EIF4.getNameString();
				} else {
					portToBeAdded = PortIDType.Port_Indoor_EIF4.getNameString();
					portToBeRemoved = PortIDType.Port_Indoor_EIF2.getNameString();
				}
				if (!availablePortList.contains(portToBeAdded)) {
					availablePortList.add(portToBeAdded);
				}
				if (availablePortList.contains(portToBeRemoved)) {
					availablePortList.remove(portToBeRemoved);
				}
			} else {
				if (availablePortList.contains(PortIDType.Port_Indoor_EIF2.getNameString())) {
					availablePortList.remove(PortIDType.Port_Indoor_EIF2.getNameString());
				}
				if (availablePortList.contains(PortIDType.Port_Indoor_EIF4.getNameString())) {
					availablePortList.remove(PortIDType.Port_Indoor_EIF4.getNameString());
				}
			} // if checkbox2..	
							
			// With no PIU, EIF5 is listed unless the third combo shows its first item. With a PIU,
			// the FTIF2 box adds the FIIF EIF2 or EIF1 port, chosen by the EIF3 combo.
			if (getLocalPiuType() == PIUType.TYPE_NOPIU) {
				if (isEthernetInterfaceFsiNoPiuEIF5Selected()) {
					if (!availablePortList.contains(PortIDType.Port_Indoor_EIF5.getNameString())) {
						availablePortList.add(PortIDType.Port_Indoor_EIF5.getNameString());
					}
				} else {
					if (availablePortList.contains(PortIDType.Port_Indoor_EIF5.getNameString())) {
						availablePortList.remove(PortIDType.Port_Indoor_EIF5.getNameString());
					}
				} // if checkbox5..			
			} else {
				if (ethernetInterfaceFTIF2CheckBox != null && isEthernetInterfaceFTIF2CheckBoxSelected()) {
					String portToBeAdded, portToBeRemoved;
					if (this.ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals("EIF2")) {
						portToBeAdded = PortIDType.Port_Indoor_FIIF_EIF2.getNameString();
						portToBeRemoved = PortIDType.Port_Indoor_FIIF_EIF1.getNameString();
					} else {
						portToBeAdded = PortIDType.Port_Indoor_FIIF_EIF1.getNameString();
						portToBeRemoved = PortIDType.Port_Indoor_FIIF_EIF2.getNameString();
					}
					if (!availablePortList.contains(portToBeAdded)) {
						availablePortList.add(portToBeAdded);
					}
					if (availablePortList.contains(portToBeRemoved)) {
						availablePortList.remove(portToBeRemoved);
					}
				} else {
					if (availablePortList.contains(PortIDType.Port_Indoor_FIIF_EIF2.getNameString())) {
						availablePortList.remove(PortIDType.Port_Indoor_FIIF_EIF2.getNameString());
					}
					if (availablePortList.contains(PortIDType.Port_Indoor_FIIF_EIF1.getNameString())) {
						availablePortList.remove(PortIDType.Port_Indoor_FIIF_EIF1.getNameString());
					}
				} // if FTIF2 checkbox..	
			} // if NopiuType
		} else {
			if(isEthernetInterfaceEIF1Selected()) {
				if ( !availablePortList.contains(PortIDType.Port_FE1.getNameString())){
					availablePortList.add(PortIDType.Port_FE1.getNameString());
				}
			} else {
				if (availablePortList.contains(PortIDType.Port_FE1.getNameString())){
					availablePortList.remove(PortIDType.Port_FE1.getNameString());
				}
			}
			// Hardware is already outdoor here, so this test only checks for a PIU. With a PIU,
			// FTIF1 picks EIF1 or EIF3 from the EIF2 combo and FTIF2 picks EIF2 or EIF4 from the
			// EIF3 combo. Without a PIU, FE2 and SFP follow their check boxes.
			if ((getSelectHwVariant().equals(HwVariant.TYPE_OUTDOOR) && getLocalPiuType() != PIUType.TYPE_NOPIU)) {
				if(getEthernetInterfaceFTIF1CheckBox().isSelected()) {
					String portToBeAdded, portToBeRemoved;
					if (this.getEthernetInterfaceEIF2ComboBoxEDT().
							getSelectedItem().equals("EIF1")) {
						portToBeAdded = PortIDType.Port_Outdoor_FTIF_EIF1.getNameString();
						portToBeRemoved = PortIDType.Port_Outdoor_FTIF_EIF3.getNameString();
					} else {
						portToBeAdded = PortIDType.Port_Outdoor_FTIF_EIF3.getNameString();
						portToBeRemoved = PortIDType.Port_Outdoor_FTIF_EIF1.getNameString();
					}
					if (!availablePortList.contains(portToBeAdded)) {
						availablePortList.add(portToBeAdded);
					}
					if (availablePortList.contains(portToBeRemoved)) {
						availablePortList.remove(portToBeRemoved);
					}	
				} else {
					if (availablePortList.contains(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString())) {
						availablePortList.remove(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString());
					}								
					if (availablePortList.contains(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString())) {
						availablePortList.remove(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString());
					}				
				} // if checkbox1...				
				
				if(ethernetInterfaceFTIF2CheckBox != null && ethernetInterfaceFTIF2CheckBox.isSelected()) {
					String portToBeAdded, portToBeRemoved;
					if (ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals("EIF2")) {
						portToBeAdded = PortIDType.Port_Outdoor_FTIF_EIF2.getNameString();
						portToBeRemoved = PortIDType.Port_Outdoor_FTIF_EIF4.getNameString();
					} else {
						portToBeAdded = PortIDType.Port_Outdoor_FTIF_EIF4.getNameString();
						portToBeRemoved = PortIDType.Port_Outdoor_FTIF_EIF2.getNameString();
					}
					if (!availablePortList.contains(portToBeAdded)) {
						availablePortList.add(portToBeAdded);
					}
					if (availablePortList.contains(portToBeRemoved)) {
						availablePortList.remove(portToBeRemoved);
					}
				} else {
					
					if (availablePortList.contains(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString())) {
						availablePortList.remove(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString());
					}									
					if (availablePortList.contains(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString())) {
						availablePortList.remove(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString());
					}							
				} // if checkbox2...			
			} else {
				if(isEthernetInterfaceEIF2Selected()) {
					if ( !availablePortList.contains(PortIDType.Port_FE2.getNameString())){
						availablePortList.add(PortIDType.Port_FE2.getNameString());
					}
				} else {
					if (availablePortList.contains(PortIDType.Port_FE2.getNameString())){
						availablePortList.remove(PortIDType.Port_FE2.getNameString());
					}
				}
				if(isEthernetInterfaceEIF3Selected()) {
					if ( !availablePortList.contains(PortIDType.Port_SFP.getNameString())){
						availablePortList.add(PortIDType.Port_SFP.getNameString());
					}
				} else {
					if (availablePortList.contains(PortIDType.Port_SFP.getNameString())){
						availablePortList.remove(PortIDType.Port_SFP.getNameString());
					}
				}			
			}			
		}//if
		return availablePortList;
	} // method end
	
	
	/**
	 * Validates the CIR value
	 * @param rowIndex index of the row
	 */
	private void validateCIRValue(int rowIndex) {
		// N/A cells are skipped. A numeric value is compared with the text of each CirRangeEnum
		// value; a match hides the errors and returns, and each mismatch before that shows them.
		// The comparison is textual, so 01500 parses but never matches a value of 1500.
		// Non-numeric text shows the errors.
		boolean isValid = false;
		String data = portRoleTblModel.getValueAt(rowIndex, 3).toString();

		if (!data.equals(PortRoleTableConstants.NOT_APPLICABLE_STRNG)) {
			if (containsOnlyNumbers(data) && !data.equals("")) {
				CirRangeEnum[] values = CirRangeEnum.values();
				for (CirRangeEnum cirRangeEnum : values) {
					if (Integer.toString(cirRangeEnum.getValue()).equals(data)) {
						isValid = true;
						displayErrorLabel(isValid, rowIndex);
						return;
					} else {
						isValid = false;
					}
					displayErrorLabel(isValid, rowIndex);					
				}//for
			} else {
				isValid = false;
				displayErrorLabel(isValid, rowIndex);
			}

		}
	}  
	
	/**
	 * Shows the error label. 
	 * @param isValid a flag to indicate whether CIR value is valid or not.
	 * @param rowIndex index of the row
	 */
	protected void displayErrorLabel(boolean isValid, int rowIndex) {
		// The shared CIR text follows every call, so the last row checked decides it. Row 2 uses
		// the third-row icon; any other row, row 0 included, uses the second-row icon.
		getCIRErrorLabel().setVisible(!isValid);
		if (rowIndex == 2) {
			getThirdRowErrorLabel().setVisible(!isValid);
		} else {
			getSecondRowErrorLabel().setVisible(!isValid);
		} 

	}

	/**
	 * To check whether data type is integer or not
	 * @param dataString data against which check has to be made
	 * @return boolean based on whether value is integer or not
	 */
	private boolean containsOnlyNumbers(String dataString) {
		// Anything Integer.parseInt accepts counts, including a signed value such as -5. Decimals
		// such as 12.5 and values outside the int range fail, and each failure is logged.
		boolean isValid;
		try {
			Integer.parseInt(dataString);
			isValid = true;
		} catch (NumberFormatException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Enables the Send All button when the first row's port column holds a value,
	 * otherwise disables it.
	 */

	private void checkforSendEnableafterUIUpdation() {
		// The cell is compared with both blank constants as it is, without trimming.
		if (!(portRoleTblModel.getValueAt(0, 1).toString().equals(PortRoleTableConstants.EMPTY_STRING)) &&
			!(portRoleTblModel.getValueAt(0, 1).toString().equals(PortRoleTableConstants.EMPTY_SPACE_STRING))) {
				getTRSButtonUIReference().setSendAllButtonStatus(true);
		}
		else {
				getTRSButtonUIReference().setSendAllButtonStatus(false);
		}
	}

	
	/**
	 * Removes all the error indications from the UI.
	 */
	protected void removeErrorDisplays() {
		// Hides the shared text and both row icons; the renderer's cell marks are left unchanged.
		getCIRErrorLabel().setVisible(false);
		getSecondRowErrorLabel().setVisible(false);
		getThirdRowErrorLabel().setVisible(false);
	}
	
	/**
	 * Clears error information on UI.
	 **/
	private void clearErrorRendererInfo() {
		// Resets the ingress field background and marks cells (1,3) and (2,3) with the DEL
		// rendering type. myPortRoleTableRenderer must already exist, which addRenderersToTable
		// ensures.
		getIngressCIRField().setBackground(EpsilonTheme.getWhite());
		myPortRoleTableRenderer.setPortRoleTableRenderingInfo(1,3, PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
		myPortRoleTableRenderer.setPortRoleTableRenderingInfo(2,3, PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
	}
		

	/**
	 * Enables the first auto negotiation check box only when EIF1 is chosen.
	 * @return true if EIF1 is not the selected item
	 */
	public boolean isEthernetInterfaceFsiNoPiuComboBoxEDT1_EIF3ItemSelected() {
		// fsiNoPiuAutoNegotiationCheckBox1 must already be set, while the combo is built on
		// demand. Any choice other than EIF1 also clears the auto-negotiation selection.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(getEthernetInterfaceFsiNoPiuComboBoxEDT1().getSelectedItem().equals("EIF1")) {
			fsiNoPiuAutoNegotiationCheckBox1.setEnabled(true);
			return false;
		} else {
			fsiNoPiuAutoNegotiationCheckBox1.setEnabled(false);
			fsiNoPiuAutoNegotiationCheckBox1.setSelected(false);
			return true;
		}
	}
	/**
	 * Enables the second auto negotiation check box only when EIF2 is chosen.
	 * @return true if EIF2 is not the selected item
	 */
	public boolean isEthernetInterfaceFsiNoPiuComboBoxEDT2_EIF4ItemSelected() {
		// fsiNoPiuAutoNegotiationCheckBox2 must already be set. Any choice other than EIF2
		// disables the box and clears its selection.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if(getEthernetInterfaceFsiNoPiuComboBoxEDT2().getSelectedItem().equals("EIF2")) {
			fsiNoPiuAutoNegotiationCheckBox2.setEnabled(true);
			return false;
		} else {
			fsiNoPiuAutoNegotiationCheckBox2.setEnabled(false);
			fsiNoPiuAutoNegotiationCheckBox2.setSelected(false);
			return true;
		}
	}
    
    @Override
    public void notifySFPDetectionFC( boolean detected, PortIDType port )
    {

    }
    
    public boolean isEIF3ComboBoxItemSelected()
    {
        // Returns false when EIF3 is chosen, and auto-negotiation then follows the combo's enabled
        // state. Any other choice disables and clears auto-negotiation and returns true.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        
        if( ethernetInterfaceEIF2ComboBoxEDT.getSelectedItem().equals( "EIF3" ) )
        {
            eif2AutoNegotiationCheckBox.setEnabled( ethernetInterfaceEIF2ComboBoxEDT.isEnabled() );
            return false;
        }
        else
        {
            eif2AutoNegotiationCheckBox.setEnabled( false );
            eif2AutoNegotiationCheckBox.setSelected( false );
            return true;
        }
    }
    
    public boolean isEIF4ComboBoxItemSelected()
    {
        // Returns false for EIF4, enabling auto-negotiation only as far as the combo itself is
        // enabled. Otherwise it disables and clears auto-negotiation and returns true.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        
        if( ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals( "EIF4" ) )
        {
            eif3AutoNegotiationCheckBox.setEnabled( ethernetInterfaceEIF3ComboBoxEDT.isEnabled() );
            return false;
        }
        else
        {
            eif3AutoNegotiationCheckBox.setEnabled( false );
            eif3AutoNegotiationCheckBox.setSelected( false );
            return true;
        }
    }
    
    public boolean isFIIF5_EIF2ComboBoxItemSelected()
    {
        // Returns false for EIF1, and auto-negotiation is then enabled whatever the combo's state.
        // Otherwise it disables and clears auto-negotiation and returns true.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        
        if( ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals( "EIF1" ) )
        {
            eif3AutoNegotiationCheckBox.setEnabled( true );
            return false;
        }
        else
        {
            eif3AutoNegotiationCheckBox.setEnabled( false );
            eif3AutoNegotiationCheckBox.setSelected( false );
            return true;
        }
    }
    
    /**
     * method returns the CheckBox handle for EIF2
     */
    private EMCheckBox getEIF2AutoNegotiationCheckBox()
    {
        // Fallback that builds the box with the same settings as getEIF2Panel; it starts disabled.
        if( eif2AutoNegotiationCheckBox == null )
        {
            eif2AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif2AutoNegotiationCheckBox.setBackground( EpsilonTheme.getNewUserBackground() );
            eif2AutoNegotiationCheckBox.setForeground( EpsilonTheme.getBlack() );
            eif2AutoNegotiationCheckBox.setFont( EpsilonTheme.getFontA() );
            eif2AutoNegotiationCheckBox.setText( getString( ResourceBundleType.AUTO_NEGOTIATION_USE ) );
            eif2AutoNegotiationCheckBox.setName( PhysicalIFSettingsUIComponentsEnum.ANEIF2.toString() );
            eif2AutoNegotiationCheckBox.setEnabled( false );
        }
        
        return eif2AutoNegotiationCheckBox;
    }
    
    /**
     * method returns the CheckBox handle
     */
    private EMCheckBox getFsiNoPiuAutoNegotiationCheckBox3()
    {
        // Built enabled but hidden.
        if( fsiNoPiuAutoNegotiationCheckBox3 == null )
        {
            fsiNoPiuAutoNegotiationCheckBox3 = EMCheckBox.getInstance();
            fsiNoPiuAutoNegotiationCheckBox3.setBackground( EpsilonTheme.getNewUserBackground() );
            fsiNoPiuAutoNegotiationCheckBox3.setForeground( EpsilonTheme.getBlack() );
            fsiNoPiuAutoNegotiationCheckBox3.setFont( EpsilonTheme.getFontA() );
            fsiNoPiuAutoNegotiationCheckBox3.setText( getString( ResourceBundleType.AUTO_NEGOTIATION_USE ) );
            fsiNoPiuAutoNegotiationCheckBox3.setName( PhysicalIFSettingsUIComponentsEnum.AN_FSINOPIU3.toString() );
            fsiNoPiuAutoNegotiationCheckBox3.setEnabled( true );
            fsiNoPiuAutoNegotiationCheckBox3.setVisible( false );
        }
        
        return fsiNoPiuAutoNegotiationCheckBox3;
    }
    
    /**
     * method returns the CheckBox handle
     */
    private EMCheckBox getEthernetInterfaceFsiNoPiuCheckBox2()
    {
        // Built already selected; the text is a literal prefix plus the Ethernet interface
        // resource string.
        if( ethernetInterfaceFsiNoPiuCheckBox2 == null )
        {
            ethernetInterfaceFsiNoPiuCheckBox2 = EMCheckBox.getInstance();
            ethernetInterfaceFsiNoPiuCheckBox2.setBackground( EpsilonTheme.getNewUserBackground() );
            ethernetInterfaceFsiNoPiuCheckBox2.setForeground( EpsilonTheme.getBlack() );
            ethernetInterfaceFsiNoPiuCheckBox2.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuCheckBox2.setText( "FSI " + getString( ResourceBundleType.ETHERNET_INTERFACE ) + " " );
            ethernetInterfaceFsiNoPiuCheckBox2.setName( PhysicalIFSettingsUIComponentsEnum.CHK_FSINOPIU2.toString() );
            ethernetInterfaceFsiNoPiuCheckBox2.setSelected( true );
        }
        
        return ethernetInterfaceFsiNoPiuCheckBox2;
    }
    
    /**
     * method returns the CheckBox handle
     */
    private EMCheckBox getEthernetInterfaceFsiNoPiuCheckBox1()
    {
        if( ethernetInterfaceFsiNoPiuCheckBox1 == null )
        {
            ethernetInterfaceFsiNoPiuCheckBox1 = EMCheckBox.getInstance();
            ethernetInterfaceFsiNoPiuCheckBox1.setBackground( EpsilonTheme.getNewUserBackground() );
            ethernetInterfaceFsiNoPiuCheckBox1.setForeground( EpsilonTheme.getBlack() );
            ethernetInterfaceFsiNoPiuCheckBox1.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuCheckBox1.setText( "FSI " + getString( ResourceBundleType.ETHERNET_INTERFACE ) + " " );
            ethernetInterfaceFsiNoPiuCheckBox1.setName( PhysicalIFSettingsUIComponentsEnum.CHK_FSINOPIU1.toString() );
            ethernetInterfaceFsiNoPiuCheckBox1.setSelected( true );
        }
        
        return ethernetInterfaceFsiNoPiuCheckBox1;
    }
    
    /**
     * method returns the combobox handle
     */
    private EMComboBoxEDT getEthernetInterfaceFsiNoPiuComboBoxEDT1()
    {
        // Two items, EIF1 then EIF3. setControlComboBoxFsiNoPiu1 and getAvailablePortList compare
        // against the EIF1 text.
        if( ethernetInterfaceFsiNoPiuComboBoxEDT1 == null )
        {
            ethernetInterfaceFsiNoPiuComboBoxEDT1 = EMComboBoxEDT.getInstance();
            ethernetInterfaceFsiNoPiuComboBoxEDT1.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuComboBoxEDT1.setName( PhysicalIFSettingsUIComponentsEnum.CMBEDT_FSINOPIU1.toString() );
            ethernetInterfaceFsiNoPiuComboBoxEDT1.setPreferredSize( new Dimension( 60, 20 ) );
            ethernetInterfaceFsiNoPiuComboBoxEDT1.addItem( "EIF1" );
            ethernetInterfaceFsiNoPiuComboBoxEDT1.addItem( "EIF3" );
        }
        
        return ethernetInterfaceFsiNoPiuComboBoxEDT1;
    }
    
    /**
     * method returns the combobox handle
     */
    private EMComboBoxEDT getEthernetInterfaceFsiNoPiuComboBoxEDT2()
    {
        if( ethernetInterfaceFsiNoPiuComboBoxEDT2 == null )
        {
            ethernetInterfaceFsiNoPiuComboBoxEDT2 = EMComboBoxEDT.getInstance();
            ethernetInterfaceFsiNoPiuComboBoxEDT2.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuComboBoxEDT2.setName( PhysicalIFSettingsUIComponentsEnum.CMBEDT_FSINOPIU2.toString() );
            ethernetInterfaceFsiNoPiuComboBoxEDT2.setPreferredSize( new Dimension( 60, 20 ) );
            ethernetInterfaceFsiNoPiuComboBoxEDT2.addItem( "EIF2" );
            ethernetInterfaceFsiNoPiuComboBoxEDT2.addItem( "EIF4" );
        }
        
        return ethernetInterfaceFsiNoPiuComboBoxEDT2;
    }
    
    /**
     * method returns the combobox handle
     */
    private EMComboBoxEDT getEthernetInterfaceFsiNoPiuComboBoxEDT3()
    {
        // Its first item is the choice that isEthernetInterfaceFsiNoPiuEIF5Selected treats as EIF5
        // not being used.
        if( ethernetInterfaceFsiNoPiuComboBoxEDT3 == null )
        {
            ethernetInterfaceFsiNoPiuComboBoxEDT3 = EMComboBoxEDT.getInstance();
            ethernetInterfaceFsiNoPiuComboBoxEDT3.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFsiNoPiuComboBoxEDT3.setName( PhysicalIFSettingsUIComponentsEnum.CMBEDT_FSINOPIU3.toString() );
            ethernetInterfaceFsiNoPiuComboBoxEDT3.setPreferredSize( new Dimension( 180, 20 ) );
            ethernetInterfaceFsiNoPiuComboBoxEDT3.addItem( "As RP3-01 Interface" ); 
            ethernetInterfaceFsiNoPiuComboBoxEDT3.addItem( "As Transmission Interface" );
        }
        
        return ethernetInterfaceFsiNoPiuComboBoxEDT3;
    }
    
    /**
     * method returns the CheckBox handle
     */
    private EMCheckBox getEthernetInterfaceFTIF1CheckBox()
    {
        // Built selected, so setControlComboBoxFTIF1 finds it checked the first time it runs.
        if( ethernetInterfaceFTIF1CheckBox == null )
        {
            ethernetInterfaceFTIF1CheckBox = EMCheckBox.getInstance();
            ethernetInterfaceFTIF1CheckBox.setBackground( EpsilonTheme.getNewUserBackground() );
            ethernetInterfaceFTIF1CheckBox.setForeground( EpsilonTheme.getBlack() );
            ethernetInterfaceFTIF1CheckBox.setFont( EpsilonTheme.getFontA() );
            ethernetInterfaceFTIF1CheckBox.setText( "FTIF " + getString( ResourceBundleType.ETHERNET_INTERFACE ) + " " );
            ethernetInterfaceFTIF1CheckBox.setName( PhysicalIFSettingsUIComponentsEnum.CHK_FTIF1.toString() );
            ethernetInterfaceFTIF1CheckBox.setSelected( true );
        }
        
        return ethernetInterfaceFTIF1CheckBox;
    }
    
    /**
     * method returns the combobox handle
     */
    public EMComboBoxEDT getEthernetInterfaceEIF2ComboBoxEDT()
    {
        // Built only on outdoor hardware; on indoor hardware this returns null every time. With a
        // PIU it offers EIF1/EIF3 under the FTIF_EIF2 name. Without one it offers two usage texts
        // under the EIF2 name, the same name the EIF2 check box uses.
        if( ethernetInterfaceEIF2ComboBoxEDT == null
            && getSelectHwVariant().equals( HwVariant.TYPE_OUTDOOR ) )
        {
            PIUType localPIUType = getLocalPiuType();
            
            if( localPIUType != PIUType.TYPE_NOPIU )
            {
                ethernetInterfaceEIF2ComboBoxEDT = EMComboBoxEDT.getInstance();
                ethernetInterfaceEIF2ComboBoxEDT.setFont( EpsilonTheme.getFontA() );
                ethernetInterfaceEIF2ComboBoxEDT.setName( PhysicalIFSettingsUIComponentsEnum.FTIF_EIF2.toString() );
                ethernetInterfaceEIF2ComboBoxEDT.setPreferredSize( new Dimension( 60, 20 ) );
                ethernetInterfaceEIF2ComboBoxEDT.addItem( "EIF1" );
                ethernetInterfaceEIF2ComboBoxEDT.addItem( "EIF3" );
            }
            else
            {
                ethernetInterfaceEIF2ComboBoxEDT = EMComboBoxEDT.getInstance();
                ethernetInterfaceEIF2ComboBoxEDT.setFont( EpsilonTheme.getFontA() );
                ethernetInterfaceEIF2ComboBoxEDT.setName( PhysicalIFSettingsUIComponentsEnum.EIF2.toString() );
                ethernetInterfaceEIF2ComboBoxEDT.setPreferredSize( new Dimension( 180, 20 ) );
                ethernetInterfaceEIF2ComboBoxEDT.addItem( "As RP3-01 Interface" ); 
                ethernetInterfaceEIF2ComboBoxEDT.addItem( "As Transmission Interface" );
            }
        }
        
        return ethernetInterfaceEIF2ComboBoxEDT;
    }
    
    public EMCheckBox getEif2AutoNegotiationCheckBox()
    {
        return eif2AutoNegotiationCheckBox;
    }
    
    public EMCheckBox getEif3AutoNegotiationCheckBox()
    {
        return eif3AutoNegotiationCheckBox;
    }

    @Override
    public void notifyPortsUsedInModuleConfiguration(ArrayList<PortIDType> ports) {
    }
}
