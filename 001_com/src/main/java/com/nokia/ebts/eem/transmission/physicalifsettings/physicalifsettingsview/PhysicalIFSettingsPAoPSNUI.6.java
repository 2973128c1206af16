package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

/**
 * Panel for the Ethernet interface checkboxes and the port role table, notified by the PAoPSN
 * model. The static builder is shared by all instances and must be assigned before any method that
 * uses it runs.
 */
public class PhysicalIFSettingsPAoPSNUI extends PISPanel implements
        PhysicalIFSettingsPAoPSNModelListenerInterface {

    // /////////////////////////////////////////////////////////////////////////
    // Variables
    // /////////////////////////////////////////////////////////////////////////
    public static PhysicalIFSettingsPAoPSNUIBuilder builder;

    protected EMCheckBox ethernetInterfaceEIF1CheckBox = null;
    protected EMCheckBox ethernetInterfaceEIF2CheckBox = null;
    protected EMCheckBox ethernetInterfaceEIF3CheckBox = null;
    protected EMPanel infoIconPanelForEIF3 = null;
    private boolean sfpDetection = false;
    private IntelligentTooltipText intelligentTooltipText = null;
    private boolean tunnelPresentAtEIF3 = false;
    protected EMTable myPlatyPortRoleTbl = null;
    protected EMComboBoxEDT myJPortTypeCmbBox = null;
    private EMComboBoxEDT egressShaperRate = null;

    DefaultCellEditor celEditorIngressCIR = null;
    // Variables [Start]
    // Renderers and model of the Port Role Table
    private PortRoleTableRenderer myPortRoleTableRenderer = null;
    private BooleanCellRenderer myBooleanCellRenderer = null;
    /*
     * Data model of the port role table.
     */
    protected PortRoleTableModel portRoleTblModel;

    // Variables [end]
    protected boolean getIngressPolicingType(
            IngressPolicingType ingressPolicingUsageType) {
        // Anything but INGRESS_POLICING_ENABLED, including null, yields false.
        if (ingressPolicingUsageType == IngressPolicingType.INGRESS_POLICING_ENABLED) {
            return true;
        } else {
            return false;
        }
    }

    protected String getIngressCIRValue(String cirValue) {
        return cirValue;
    }

    /**
     * Updates the UI for the connection state.
     */
    protected void updateUIForConnectionState() {
        // When remotely online, the update runs on the calling thread without a hand-off. In every
        // other state it is posted to the event dispatch thread unless already running there.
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
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
                .getIMMutableEthernetPortServiceHandler();

        // Only EIF3 status is evaluated; the EIF1 and EIF2 flags have no effect here.
        if (portStatusOfEIF3) {
            setPowerMeasurementAutoRefresh(pisServiceHandler
                    .getPowerMeasurementAutoRefreshStatus());
            // The manual refresh button is enabled only while auto refresh is off.
            setPowerMeasurementRefreshButton(!pisServiceHandler
                    .getPowerMeasurementAutoRefreshStatus());
            try {
				// Each measurement is fetched twice, once for the null check and once for the
				// value. A missing measurement leaves the previous display unchanged.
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
				// An EMException skips the remaining measurement, but the EIF3 data is still added
				// below.
				EMLogger.logError(" Port type is not correct",e);
			}
           
            // EIF3 data is added only while EIF3 is in use; otherwise it is removed.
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
        boolean isPortChecked = false;
        // Anything but INTERFACE_USAGE_YES, including null, yields false.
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
        boolean isANChecked = false;

        // Anything but AUTO_NEGOTIATION_USAGE_YES, including null, yields false.
        if (usage == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
            isANChecked = true;
        } else {
            isANChecked = false;

        }
        return isANChecked;
    }

    /**
     * Returns the role unchanged and ignores portType; subclasses may override it to map roles per
     * port.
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
        if (tunnelPort == PortIDType.Port_FE1) {
            setInfoTextForEIF1(
                    builder.getMessageFromResourceBundle(
                            ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE));
            removeInfoTextForEIF2();

            // EIF3 info text is touched only while an SFP is detected.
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
            // This flag is true only when the tunnel sits on the SFP port.
            tunnelPresentAtEIF3 = true;
        } else {
            // Any other port, including null, is treated as no tunnel: all info texts are cleared
            // and the remote-case handling runs.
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
        // Acts only for a standalone remote connection; in every other case nothing is disabled.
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

    @Override
    public void notifySFPDetection(boolean sfpState) {

        sfpDetection = sfpState;
        // IS_SFP_CONFIGURABLE is static, so this SFP state is shared by every PortRoleTableModel
        // instance, not only the one behind this panel.
        PortRoleTableModel.IS_SFP_CONFIGURABLE = sfpState;
        // EIF3 is disabled before its data is removed when the SFP is gone.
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
        // The full UI refresh is deferred through TransmissionUtilities.invokeLater instead of
        // running inline.
        TransmissionUtilities.invokeLater(runObj);
    }

    /** updates the UI in case of remote connection */
    public void updateUIForRemoteCase() {
    	 enableEthernetInterfaceEIF1(false);
         enableEthernetInterfaceEIF2(false);
         enableEthernetInterfaceEIF3(false);
         // The checkboxes stay disabled, but the EIF3 text still follows the SFP state.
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

        enableEthernetInterfaceEIF1(true);
        enableEthernetInterfaceEIF2(true);
        // Offline, EIF3 is enabled whatever the SFP state is.
        enableEthernetInterfaceEIF3(true);
        // Requires infoIconPanelForEIF3 to be built already, otherwise this throws
        // NullPointerException.
        infoIconPanelForEIF3.setVisible(false);
        getEIF3ExtendedPanel().setVisible(false);
        getPortDetailsButton().setVisible(false);
        getTRSButtonUIReference().getButtonPanel().setVisible(false);
    }

    public void updateUIforEMOnlineMode() {
        enableEthernetInterfaceEIF1(true);
        enableEthernetInterfaceEIF2(true);
        // Online, EIF3 is usable only when an SFP has been detected.
        enableEthernetInterfaceEIF3(sfpDetection);
        enableEthernetInterfaceEIF3WithText(sfpDetection);
    }

    /**
     * Makes Arraylist for all elements that are to be disabled in case of
     * remote connection
     */
    private ArrayList<EMCheckBox> getEthernetInterfaceDisableListDueToRemoteConn() {
        EMLogger.logMethodEntry();
        // A new list is built on every call. It holds null entries if the checkboxes have not been
        // created yet.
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
        EMLogger.logMethodEntry();
        // The builder returns a new IntelligentTooltipText on every call, and it replaces the one
        // stored in the field.
        intelligentTooltipText = builder.getIntelligentTooltipTextRef();
        intelligentTooltipText.updateTooltipForDisabledComponents(disableList,
                componentDisableReason);
        EMLogger.logMethodExit();
    }

    public class PhysicalIFSettingsPAoPSNUIBuilder {

        /** Returns a reference of EthernetPortServiceHandler */
        public EthernetPortServiceHandlerImmutableInterface getIMMutableEthernetPortServiceHandler() {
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
            // Only entry is logged; there is no matching exit log.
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
            return new IntelligentTooltipText();
        }

        public PortRoleTableModel getPortRoleTableModelReference() {
            // A new model is created on every call; the outer getPortRoleTableModelReference
            // caches the first one.
            return new PortRoleTableModel();
        }

        private PortRoleTableRenderer getPortRoleTableRendererReference() {
            // The renderer is created once and kept in the enclosing panel's field.
            if (myPortRoleTableRenderer == null) {
                myPortRoleTableRenderer = new PortRoleTableRenderer();
            }
            return myPortRoleTableRenderer;
        }

        private BooleanCellRenderer getBooleanCellRendererReference() {
            // Unlike the port role renderer, a new renderer is created on every call, and it
            // overwrites the field.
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
        EMLogger.logMethodEntry();
        // Row 0 is the backhaul row, and rows 1 and 2 are blank. Rows are added to whatever model
        // is current, so a model set earlier through setPortRoleTblModel receives them too.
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
        // The model is attached only after its rows are filled, and editors and renderers are
        // attached after that.
        myPlatyPortRoleTbl.setModel(portRoleTblModel);
        addEditorsToTable();
        addRenderersToTable();
        myPlatyPortRoleTbl.repaint();
    }

    protected PortRoleTableRowData getEmptyRowData() {
        return new PortRoleTableRowData(
                PortRoleTableConstants.EMPTY_SPACE_STRING,
                PortRoleTableConstants.EMPTY_SPACE_STRING,
                PortRoleTableConstants.EMPTY_SPACE_STRING,
                PortRoleTableConstants.EMPTY_SPACE_STRING);
    }

    public PortRoleTableModel getPortRoleTableModelReference() {
        // Lazily created once. setPortRoleTblModel can replace it, and later calls return the
        // replacement.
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
        // Editing starts on the first click instead of waiting for a double click.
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

        // The last editor set on a column wins. Column 2 first gets the ingress usage checkbox
        // editor (on passes 1 and 2), and that editor is later replaced by the egress CIR combo at
        // line 564.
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
        // Column 0 gets the same editor again, and its preferred width becomes 155, which replaces
        // the 90 set above.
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
        // The combo is built only on the first call; later calls return the same instance
        // unchanged.
        if (null == egressShaperRate) {
            egressShaperRate = EMComboBoxEDT.getInstance();
            egressShaperRate.setName(
                    PortRoleTableColumnType.EGRESS_SHAPER.toString());
            egressShaperRate.setFont(EpsilonTheme.getFontA());

            egressShaperRate.setBounds(new Rectangle(79, 16, 215, 20));
            egressShaperRate.setPreferredSize(new Dimension(90, 20));
            // A blank first item lets the combo show no selection.
            egressShaperRate.addItem("");
            PortCIRValueEnum[] values = PortCIRValueEnum.values();
            // Only CIR values of at least 1.5 (in thousands) are offered
            for (PortCIRValueEnum portCIREnum : values) {
                float cirValue = Float.valueOf(portCIREnum.toString().trim());
                // Only values of at least 1500 are kept. For example, "1500" gives 1.5 and is
                // added, while "1000" gives 1.0 and is skipped. Every enum string must parse as a
                // float, or Float.valueOf throws NumberFormatException.
                if (cirValue / 1000 >= 1.5) {
                    egressShaperRate.addItem(portCIREnum.toString());
                }
            }
            egressShaperRate.setMaximumRowCount(10);
            egressShaperRate.setMandatoryEntry(true);

            // The empty item is shown from the resource bundle's default combobox text.
            egressShaperRate.setEmptyItem(
                    getString(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        EMLogger.logMethodExit();
        return egressShaperRate;
    }

   
}
