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

/**
 * Physical interface settings panel for PAoPSN. Builds the component and
 * dynamic panels, the ethernet interface EIF1 controls and handles tunnel
 * detection.
 */
public class PhysicalIFSettingsPAoPSNUI extends PISPanel
		implements
			PhysicalIFSettingsPAoPSNModelListenerInterface {

	/**
	 * Changing this value makes instances serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -2418941471119966528L;

    /**
     * Static and shared by all instances. Each constructor overwrites it, and getTunnelInfo()
     * reads it.
     */
    public static PhysicalIFSettingsPAoPSNUIBuilder builder;

	/** Holds the component panel i.e. the outer most panel */
	protected EMPanel componentPanel = null;

	/** Holds the dynamic GUI components. */
	protected EMPanel dynamicComponentPanel = null;
	protected EMPanel eif1Panel = null;
	private EMPanel eif1ExtendedPanel = null;
	protected EMPanel eif2Panel = null;
	private EMPanel eif2ExtendedPanel = null;
	private EMPanel eif3Panel = null;
	private EMPanel eif3ExtendedPanel = null;
	private EMPanel fsiNoPiuPanel1 = null;
	private EMPanel fsiNoPiuPanel2 = null;
	private EMPanel fsiNoPiuPanel3 = null;

	/** This is check box for ethernet interface eif1. */
	protected EMCheckBox ethernetInterfaceEIF1CheckBox = null;

	private EMCheckBox ethernetInterfaceFsiNoPiuCheckBox1 = null;
	private EMCheckBox ethernetInterfaceFsiNoPiuCheckBox2 = null;

    /** checkbox for EIF1 AutoNegotiation Status */
    protected EMCheckBox eif1AutoNegotiationCheckBox=null;

	/** This is check box for ethernet interface eif2. */
	protected EMCheckBox ethernetInterfaceEIF2CheckBox = null;

	private EMCheckBox ethernetInterfaceFTIF1CheckBox = null;
	private EMCheckBox ethernetInterfaceFTIF2CheckBox = null;

	/** This is combo box for eif2 interface. */
	private EMComboBoxEDT ethernetInterfaceEIF2ComboBoxEDT = null;

	private EMComboBoxEDT ethernetInterfaceEIF3ComboBoxEDT = null;

	/** This is label for ethernet interface eif2 SFP/EIF configuration. */
	private EMLabel labelForEIF2CheckBox = null;

	/** This is combo box for SFP/EIF detection. */
	protected EMComboBoxEDT eifSFPComboBox = null;

	/** This is combo box for SFP/EIF type. */
	protected EMComboBoxEDT eifEIFComboBox = null;

	/** This is label for ethernet interface eif3 SFP/EIF configuration. */
	private EMLabel labelForFsiNoPiuCheckBox3 = null;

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
	 * The last result of tunnel detection. It is null when no tunnel was detected.
	 */
	private PortIDType myPortCarryingTunnel;
    /** Holds the local piu type. */
    protected PIUType localPiuType;

	private boolean sfpDetection = false;
	private IntelligentTooltipText intelligentTooltipText = null;
	/**
	 * This flag is used to check whether tunnel is present at EIF3 or not.
	 */
	private boolean tunnelPresentAtEIF3 = false;

	protected EMTable myPlatyPortRoleTbl = null;

	/**
	 * This flag is used to check whether tunnel is present at EIF2 or not.
	 */
	private boolean tunnelPresentAtEIF2 = false;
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
    private EMLabel errorIconLabel = null;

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
	DefaultCellEditor celEditorIngressCIR = null;

	private PortRoleTableRenderer myPortRoleTableRenderer = null;
	private BooleanCellRenderer myBooleanCellRenderer = null;

    /**
	 * Holds the table model for this panel.
	 */
	protected PortRoleTableModel portRoleTblModel;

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
	protected Vector<String> availablePortList;

	private TransmissionBaseController myTrsMainController;
    protected EMLabel monitoringEnabledLabel = null;


    /**
     * Static fields, so every instance shares these values. The two validity flags start as true
     * and sfpPresent starts as false.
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
	        super();
	        this.contextType = contexttype;
	        this.emState = emState;
	        this.localPiuType = piuType;
	        // The builder field is static, so this assignment replaces the builder for every
	        // instance and for getBuilder(). getTunnelInfo() in any instance then reads whichever
	        // builder was assigned last.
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
        super();
        this.contextType = contexttype;
        this.emState = emState;
        // The given builder also becomes the shared static builder for all instances. localPiuType
        // is not assigned in this constructor, so it stays null.
        this.builder = builder;
        this.getContentPane();
    }

    /**
     * Returns the builder of this class.
     *
     * @return Returns the builder of this class.
     */
    public static PhysicalIFSettingsPAoPSNUIBuilder getBuilder() {
        return builder;
    }

	/**
	 * Returns the context type for this panel.
	 *
	 * @return Returns the context type for this panel.
	 */
	public static ContextType getMyContextType() {
		// This returns the static myContextType. That field is separate from the inherited
		// contextType that the constructors set.
		return myContextType;
	}

	/**
	 * Returns the port carrying the tunnel, or null when the tunnel location reports no tunnel
	 * detected. The builder and its immutable tunnel location must be non-null when this runs.
	 */
	private PortIDType getTunnelInfo(){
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
        // The result may be null, and it is cached in myPortCarryingTunnel before the
        // notification. Any listener reacting to the notification sees the same value.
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
        // Built once, on first call. Later calls return the cached panel, so the monitoring icon
        // and label are added only once.
        if (componentPanel == null) {
            componentPanel = EMPanel.getInstance();
            componentPanel.setSize(new Dimension(912, 980));
            FlowLayout flowLayout = new FlowLayout();
            componentPanel.setLayout(flowLayout);
            flowLayout.setAlignment(FlowLayout.LEFT);
            flowLayout.setHgap(10);
            componentPanel.add(getDynamicComponentPanel());
            componentPanel.setBackground(EpsilonTheme.getNewUserBackground());
            // Added after the dynamic panel, so the left-aligned FlowLayout places the monitoring
            // icon and its label after the main form. They are separated by the 10 px horizontal
            // gap.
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
			// Hidden until ethernet monitoring needs to be shown for EIF1.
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
			// Starts hidden. It is meant to be shown together with the monitoring label.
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
		// Built lazily on first call; later calls return the same panel without rebuilding.
		if (dynamicComponentPanel == null) {
			dynamicComponentPanel = EMPanel.getInstance();
			dynamicComponentPanel.setLayout(new GridBagLayout());

			// One column with six rows, each anchored top-left with a 12 px gap below. The rows
			// are EIF1 (0), EIF2 (1), EIF3 (2), port details button (3), port table (4) and error
			// panel (5).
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
			// The table is added before the button in code, but the grid rows decide the order on
			// screen. The button sits in row 3, above the table in row 4.
			dynamicComponentPanel.add(getMyPortTablePanel(), gridBagConstraints5);
			dynamicComponentPanel.add(getPortDetailsButton(), gridBagConstraints4);
			dynamicComponentPanel.add(getErrorPanel(), gridBagConstraints6);
			// Runs only after all six rows are added, so the update finds every sub-panel already
			// in place. It runs once, when the panel is first created.
			updatePAoPSNUI();
			dynamicComponentPanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return dynamicComponentPanel;
	}


	private EMPanel getEIF1Panel() {
		// Built lazily. The EIF1 and auto-negotiation check box fields stay null until this first
		// runs.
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
			// The text is the localized "ethernet interface" string, a single space, then the
			// localized EIF1 string.
			ethernetInterfaceEIF1CheckBox.setText(getString(ResourceBundleType.ETHERNET_INTERFACE) + " " + getString(ResourceBundleType.EIF1));
			ethernetInterfaceEIF1CheckBox.setName(PhysicalIFSettingsUIComponentsEnum.EIF1.toString());
			eif1Panel.add(ethernetInterfaceEIF1CheckBox, gridBagConstraints1);

			GridBagConstraints gridBagConstraintsnew = new GridBagConstraints();
			gridBagConstraintsnew.gridy = 1;
			gridBagConstraintsnew.gridx = 0;
			gridBagConstraintsnew.anchor = GridBagConstraints.WEST;
			// Row 1 is indented 18 px, so the auto-negotiation option sits under the EIF1 check
			// box. It has a 5 px gap below it.
			gridBagConstraintsnew.insets = new Insets(0, 18, 5, 0);
			eif1AutoNegotiationCheckBox = EMCheckBox.getInstance();
            eif1AutoNegotiationCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
            eif1AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
            eif1AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
            eif1AutoNegotiationCheckBox.setText(getString(ResourceBundleType.AUTO_NEGOTIATION_USE));
            eif1AutoNegotiationCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.ANEIF1.toString());
            eif1AutoNegotiationCheckBox.setEnabled(true);
            // Auto-negotiation starts enabled but unchecked, whatever the current settings are.
            eif1AutoNegotiationCheckBox.setSelected(false);
		    eif1Panel.add(eif1AutoNegotiationCheckBox,gridBagConstraintsnew);

            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.gridy = 2;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            // Row 2 holds the info icon panel, indented 12 px.
            gridBagConstraints3.insets = new Insets(0, 12, 0, 0);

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
		// The icon label is created inside this block. infoIconLabelForEIF1 therefore stays null
		// until this method has run once.
		if (infoIconPanelForEIF1 == null) {
			infoIconPanelForEIF1 = EMPanel.getInstance();
			infoIconPanelForEIF1.setBackground(EpsilonTheme.getNewUserBackground());
			infoIconPanelForEIF1.setLayout(new GridBagLayout());
			infoIconLabelForEIF1 = EMLabel.getInstance();
			infoIconLabelForEIF1.setForeground(EpsilonTheme.getSystemText());
			infoIconLabelForEIF1.setFont(EpsilonTheme.getFontA());
			infoIconLabelForEIF1.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			infoIconPanelForEIF1.add(infoIconLabelForEIF1, null);
			// The info panel starts hidden, so row 2 takes no visible space until it is shown.
			infoIconPanelForEIF1.setVisible(false);
		}
		return infoIconPanelForEIF1;
	}


}
