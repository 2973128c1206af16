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
	
	protected PhysicalIFSettingsPSNUIBuilder builder;
	
	/**
	 * Created on the first getComponentPanel() call and reused after that.
	 */
	private EMPanel componentPanel = null;
	
	/** Panel holding the dynamically updated panels */
	protected EMPanel dynamicComponentPanel = null;
	
	/** Panel for the added controls in the EIF3 tab */
	private EMPanel eif3ExtendedPanel = null;
	private EMCheckBox ethernetInterfaceEIF1CheckBox = null;
	private EMCheckBox eif1AutoNegotiationCheckBox = null;
	
	/**
	 * Focus listener for the text components.
	 */
	protected FocusListener focusListener;
	
	/**
	 * Set only by the constructor that takes a PIU type, and null when the view is built with a
	 * given builder.
	 */
	private PIUType piuType;
	
	/** Ethernet Combo Box resource for EIF1 */
	private EMComboBoxEDT e1f1PortRoleCmbBox = null;
	private EMComboBoxEDT e1f1ClkModeCmbBox = null;
	private EMComboBoxEDT e1f1PortSpeedCmbBox = null;
	private EMComboBoxEDT e1f1IngressCIRCmbBox = null;
	
	/**
	 * Egress CIR combo box for EIF1
	 */
	protected EMComboBoxEDT e1f1EgressCIRCmbBox = null;
	
	/** Text field resource for EIF1, EIF2 and EIF3 */
	private EMFormattedTextField e1f1MacAddTextField = null;
	private EMFormattedTextField e1f2MacAddTextField = null;
	private EMFormattedTextField e1f3MacAddTextField = null;
	
	/* Labels for power measurements */
	private EMLabel powerMeasurementHeadingLabel = null;
	private EMLabel txPowerForPowerMeasurementHeadingLabel = null;
	private EMLabel txPowerForPowerMeasurementTextLabel = null;
	private EMLabel rxPowerForPowerMeasurementHeadingLabel = null;
	private EMLabel rxPowerForPowerMeasurementTextLabel = null;
	
	/** autorefresh check box for power measurments */
	private EMCheckBox powerMeasurementAutoRefreshCheckBox = null;
	
	/** Refresh button for power measurments */
	private EMButton powerMeasurementRefreshButton = null;
	
	private EMButton myPlatyPortDetailsButton = null;
	private boolean sfpDetection = false;
	
	protected EMFrame frame = null;
	
	protected PSNPortDetailsWindowUI myDetailsWindow = null;
	
	private EMPanel myEthernetInterfaceTablePanel = null;
	private EMPanel myEthernetInterfaceSpeedTablePanel = null;
	
	protected EMPanel myEthernetInterfaceShaperTablePanel = null;
	
	private EMLabel ethernetInterfaceTableTitleLabel = null;
	private EMLabel ethernetInterfaceShaperTableTitleLabel = null;
	private EMLabel ethernetInterfaceSpeedTableTitleLabel = null;
	
	protected EMTable myPlatyEthernetInterfaceTbl = null;
	protected EMTable myPlatyEthernetInterfaceSpeedTbl = null;
	protected EMTable myPlatyEthernetInterfaceShaperTbl = null;
	
	protected EMScrollPane myEthInterfaceTableScrlPane = null;
	protected EMScrollPane myEthInterfaceSpeedTableScrlPane = null;
	
	protected EMScrollPane myEthInterfaceShaperTableScrlPane = null;
	
	protected PhysicalIFPortTableModel ethInterfaceTblModel;
	private PhysicalIFPortSpeedTableModel ethInterfaceSpeedTblModel;
	
	private PhysicalIFPortShaperTableModel ethInterfaceShaperTblModel;
	
	private DefaultTableCellRenderer myDefaultTableRenderer = null;
	
	private EMLabel infoIconLabelForEIF = null;
	private EMPanel infoIconPanelForEIF = null;
	
	private EMLabel infoIconLabelForEIF3 = null;
	private EMPanel infoIconPanelForEIF3 = null;
	
	private EMLabel macAddressErrorLabel = null;
	private EMLabel cirValueErrorLabel = null;
	private EMLabel portRoleErrorLabel = null;
	
	private EMPanel macAddressErrorPanel = null;
	private EMPanel cirValueErrorPanel = null;
	private EMPanel portRoleErrorPanel = null;
	
	private PortIDType myPortCarryingTunnel;
	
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
	 * Taken from the builder only in the constructor that takes a PIU type, and null otherwise.
	 */
	protected RowEditorModel myRowEditorModel = null;
	
	private TransmissionBaseController myTrsMainController;
	
	/**
	 * Registering the observer which implements PhysicalIFSettingsPSNModelListenerInterface
	 */
	protected PhysicalIFSettingsPSNModel pisPSNModelRegister = null;
	private EMPanel ethernetMonitoringInfoPanel = null;
	protected EMLabel ethernetMonitoringInfoLabel = null;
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
		EMLogger.logMethodEntry();
		this.contextType = contextType;
		this.emState = emState;
		this.piuType = piuType;
		builder = new PhysicalIFSettingsPSNUIBuilder();
		myUALCHandler = new EISUIComponentToUALCFeatureMapHandler();
		myRowEditorModel = builder.getRowEditorModel();
		// Kept as the last step, so that builder, myUALCHandler and myRowEditorModel are already
		// assigned when this call runs.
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
		// Unlike the other constructor, this one leaves piuType and myRowEditorModel at null and
		// uses the builder passed in rather than creating one.
		EMLogger.logMethodEntry();
		this.contextType = contextType;
		this.emState = emState;
		this.builder = builder;
		myUALCHandler = new EISUIComponentToUALCFeatureMapHandler();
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
		// Built once. Later calls return the same panel, so the layout settings below take effect
		// only on the first call.
		if (componentPanel == null)
		{
			componentPanel = EMPanel.getInstance();
			componentPanel.setSize(new Dimension(512, 580));
			FlowLayout layout = new FlowLayout();
			componentPanel.setLayout(layout);
			layout.setAlignment(FlowLayout.LEFT);
			layout.setHgap(10);
			// Creating the dynamic panel here also runs its first updatePSNUI().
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
			// The field is assigned before addPanelsToDynamicComponentPanel() runs, because that
			// method adds straight to dynamicComponentPanel and would fail while the field is
			// still null.
			dynamicComponentPanel = EMPanel.getInstance();
			dynamicComponentPanel.setLayout(new GridBagLayout());
			addPanelsToDynamicComponentPanel();
			// A failed update is only logged. The panel is still cached and returned, and because
			// the null check above is then false, later calls to this getter do not retry the
			// update.
			try
			{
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
		// Sections go in rows 1 to 5 of a single column, each with a 12-pixel bottom gap, and row
		// 0 is left empty. Call this only once dynamicComponentPanel has been created.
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
		// The port details button alone is indented 12 pixels from the left edge.
		gridBagConstraints4.insets = new Insets(0, 12, 12,
				0);
		dynamicComponentPanel.add(getMyEthernetInterfaceTablePanel(),
				gridBagConstraints);
		dynamicComponentPanel.add(getMyEthernetInterfaceSpeedTablePanel(),
				gridBagConstraints1);
		dynamicComponentPanel.add(getMyEthernetInterfaceShaperTablePanel(),
				gridBagConstraints2);
		
		// When the EIF3 panel is left out, row 4 holds no component and GridBagLayout gives it no
		// height. The port details button then moves up without any gridy value changing.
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
        // Built once. The optional rows below are decided on the first call and are not
        // re-evaluated afterwards.
        if (myEthernetInterfaceTablePanel == null)
        {
            myEthernetInterfaceTablePanel = EMPanel.getInstance();
            myEthernetInterfaceTablePanel.setLayout(new GridBagLayout());
            myEthernetInterfaceTablePanel.setSize(new Dimension(510, 143));

            myEthernetInterfaceTablePanel.setFocusable(true);

            final GridBagConstraints gridBagConstraints;
            gridBagConstraints = new GridBagConstraints();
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
            // The scroll pane spans rows 1 to 4 and columns 0 and 1, so the info rows below must
            // use gridy 5 and up to stay under the table.
            gridBag2.gridheight = 4;
            gridBag2.gridwidth = 2;
            gridBag2.gridy = 1;
            gridBag2.gridx = 0;
            gridBag2.insets = new Insets(0, 12, 4, 1);
            gridBag2.anchor = GridBagConstraints.NORTHWEST;

            myEthernetInterfaceTablePanel.add(getMyEthInterfaceTableScrlPane(),
                    gridBag2);

            // EIF3 info text goes in row 5 and EIF info text in row 6. If either one is left out,
            // its empty row collapses.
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
                final GridBagConstraints gridBagConstraintsErr;
                gridBagConstraintsErr = new GridBagConstraints();
                gridBagConstraintsErr.insets = new Insets(
                        45, 2, 2, 2);
                gridBagConstraintsErr.gridy = 0;
                // The error panel sits in column 3, beside the table, spanning rows 0 to 2. The
                // title row is 3 + 20 = 23 pixels high, so the 45-pixel top inset starts the icons
                // below the title.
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
        // Hook for subclasses. This class always returns true, so the error icon column is always
        // added here.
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
        // Hook for subclasses. This class always returns true, so the EIF3 info row is always
        // added.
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
        // Hook for subclasses. This class always returns true, so the EIF info row is always
        // added.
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
        // Hook for subclasses. This class always returns true, so row 4 of the dynamic panel
        // always holds the EIF3 panel.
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
        // Hook for subclasses. This class always returns true.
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
        // Built once. The three row labels are created, hidden, on the first call.
        if (errorPanel == null)
        {
            errorPanel = EMPanel.getInstance();
            // Three rows, one label per table row, 4 pixels apart. GridLayout still gives hidden
            // components their cell, so hiding one label does not shift the others off their rows.
            final GridLayout gridLayout = new GridLayout(3, 1, 0, 4);
            errorPanel.setLayout(gridLayout);
            // The add order fixes each label's row: the first label is at the top and the third at
            // the bottom.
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
        if (cirErrorPanel == null)
        {
            cirErrorPanel = EMPanel.getInstance();
            // Same three-row layout as the error panel, with one CIR error icon per row and the
            // first label at the top.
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
        // Created hidden on first call, and every call returns the same label. The error panel and
        // any caller that toggles its visibility therefore share one instance.
        if (myPlatyFirstRowErrorLabel == null)
        {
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
        // Same lazy, hidden-by-default rule as the first row label.
        if (myPlatySecondRowErrorLabel == null)
        {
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
        // Same lazy, hidden-by-default rule as the first row label.
        if (myPlatyThirdRowErrorLabel == null)
        {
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
        // Created hidden on first call and shared with the CIR error panel, so showing it marks
        // the first row.
        if (myPlatyFirstCIRErrorLabel == null)
        {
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
        // Same lazy, hidden-by-default rule as the first CIR label.
        if (myPlatySecondCIRErrorLabel == null)
        {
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
        // Same lazy, hidden-by-default rule as the first CIR label.
        if (myPlatyThirdCIRErrorLabel == null)
        {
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
		// Never null once constructed, because both constructors create the handler.
		return myUALCHandler;
	}
	
}
