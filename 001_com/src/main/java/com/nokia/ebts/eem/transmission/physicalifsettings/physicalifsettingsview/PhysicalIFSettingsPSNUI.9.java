package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.application.main.EMUI;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

/**
 * Physical interface settings panel for PSN. Handles the error and info panel
 * visibility, the tunnel detection messages, the controller lookups, the
 * security feature map and the table cell editing hook.
 */
public class PhysicalIFSettingsPSNUI extends PISPanel implements
        PhysicalIFSettingsPSNModelListenerInterface {

    /**
     * Builder Reference
     */
    protected PhysicalIFSettingsPSNUIBuilder builder;

    private EMCheckBox powerMeasurementAutoRefreshCheckBox = null;

    /**
     * EMButton Reference corresponding to Refresh Button
     */
    private EMButton powerMeasurementRefreshButton = null;

    private boolean sfpDetection = false;

    /**
     * Platy frame
     */
    protected EMFrame frame = null;

    /**
     * Reference to Window that shows the details of port
     */
    protected PSNPortDetailsWindowUI myDetailsWindow = null;

    /**
     * ethernet interface table
     */
    protected EMTable myPlatyEthernetInterfaceTbl = null;

    private DefaultTableCellRenderer myDefaultTableRenderer = null;

    private EMLabel infoIconLabelForEIF = null;

    private EMPanel infoIconPanelForEIF = null;

    private EMPanel macAddressErrorPanel = null;

    private EMPanel cirValueErrorPanel = null;

    private EMPanel portRoleErrorPanel = null;

    /**
     * Stores Port Id carrying tunnel
     */
    private PortIDType myPortCarryingTunnel;

    /**
     * True if tunnel is present at SFP interface
     */
    private boolean tunnelPresentAtEIF3 = false;

    /**
     * Indicates the RowEditorModel at the time of edition
     */
    protected RowEditorModel myRowEditorModel = null;
    
    private TransmissionBaseController myTrsMainController;

    private EMPanel ethernetMonitoringInfoPanel;

    public void setCIRValueErrorPanel(boolean errStatus) {
        EMLogger.logMethodEntry();
        // Calls made before the panel is built are ignored, so the requested state is not
        // remembered.
        if (cirValueErrorPanel != null) {
            cirValueErrorPanel.setVisible(errStatus);
        }
        EMLogger.logMethodExit();

    }

    public void setEthernetMonitoringInfoPanel(boolean errStatus) {
        EMLogger.logMethodEntry();
        if (ethernetMonitoringInfoPanel != null) {
            // The label and icon are refreshed only when the panel is about to be shown, so it
            // never becomes visible with old content. Hiding leaves the content unchanged.
            if (errStatus) {
            	UpdateEthernetMonitoringLabelAndInfoIcon();
            }
            ethernetMonitoringInfoPanel.setVisible(errStatus);
        }
        EMLogger.logMethodExit();

    }

    public void setMacAddressErrorLabel(boolean errStatus) {
        EMLogger.logMethodEntry();
        if (macAddressErrorPanel != null) {
            macAddressErrorPanel.setVisible(errStatus);
        }
        EMLogger.logMethodExit();

    }

    public void setPortRoleErrorLabel(boolean errStatus) {
        EMLogger.logMethodEntry();
        if (portRoleErrorPanel != null) {
            portRoleErrorPanel.setVisible(errStatus);
        }
        EMLogger.logMethodExit();

    }

    /**
     * Assumes cirValueErrorPanel has already been created. The setter tolerates null, but this
     * getter dereferences the panel directly.
     */
    public boolean isCIRValueErrorPanel() {
        if (cirValueErrorPanel.isVisible()) {
            return true;
        }
        return false;
    }

    /**
     * Assumes ethernetMonitoringInfoPanel has already been created.
     */
    public boolean isEthernetMonitoringInfoPanel() {
        if (ethernetMonitoringInfoPanel.isVisible()) {
            return true;
        }
        return false;
    }

    public boolean isMacAddressErrorLabel() {
        return getMacAddressErrorPanel().isVisible();
    }

    /**
     * Assumes portRoleErrorPanel has already been created.
     */
    public boolean isPortRoleErrorPanel() {
        if (portRoleErrorPanel.isVisible()) {
            return true;
        }
        return false;
    }
  
    private EMPanel getInfoTextForEIF() {
        // The panel and its label are built once, on first call, and start hidden until info text
        // is set.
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
        // This sets the check box selection only and does not fire a refresh. It is ignored until
        // the check box exists.
        if (powerMeasurementAutoRefreshCheckBox != null) {
            powerMeasurementAutoRefreshCheckBox.setSelected(status);
        }
        EMLogger.logMethodExit();
    }

    public void setPowerMeasurementRefreshButton(boolean status) {
        EMLogger.logMethodEntry();
        if (powerMeasurementRefreshButton != null) {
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

        // Falls back to the EMUI instance when no frame has been set with setFrame.
        if (frame == null) {
            frame = EMUI.getInstance();
        }

        // The window is created only once. Later launches reuse it and keep the panel and model
        // references from the first call, even if different arguments are passed.
        if (null == myDetailsWindow) {
            myDetailsWindow = new PSNPortDetailsWindowUI(frame, pisPSNUI,
                    pisPSNModelRef);
        }

        if (null != myDetailsWindow) {
            // initializeUI runs on every launch, so reopening the window re-initialises its
            // contents.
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
        // Does nothing until the details window has been launched. When it has, the EIF1 and EIF2
        // info and the SFP part are refreshed before the repaint.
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
        // Stays null unless the tunnel location reports a detection. The caller treats null as "no
        // tunnel".
        PortIDType portCarryingTunnel = null;
        TunnelLocationImmutableInterface tunnelLoc = builder
                .getImmutableTunnelLocation();
        if (tunnelLoc.isTunnelDetected()) {
            portCarryingTunnel = tunnelLoc.getTunnelDetection();

        }
        EMLogger.logMethodExit();
        return portCarryingTunnel;
    }
    
    @Override
    public void updateUIForTunnelDetection() {
        EMLogger.logMethodEntry();
        // The detected port is kept in myPortCarryingTunnel before the UI is updated, so the
        // stored value and the shown message agree.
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
        // The PortIDType is compared by reference, and each branch sets tunnelPresentAtEIF3. That
        // flag tells enableEthernetInterfaceEIF3WithText whether the EIF3 text is owned by the
        // tunnel message.
        if (tunnelPort == PortIDType.Port_FE1) {
            setInfoTextForEIF(builder
                    .getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_EIF1));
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
            tunnelPresentAtEIF3 = true;
        } else {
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
        if (myPlatyEthernetInterfaceTbl != null) {

            // While a tunnel is reported at EIF3, its message is left alone whatever the SFP
            // status. With no tunnel there, status false shows SFP-not-detected and status true
            // removes the EIF3 text. Nothing happens until the table exists.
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
                // Standalone and commissioning launches keep their transmission controller in
                // different repositories, under different id types.
                if (contextType == ContextType.LAUNCHED_STANDALONE) {
                        trsMainController = (TransmissionMainUIController) builder
                                .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
                } else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                    trsMainController = (TransmissionMainCommWizardUIController) builder
                            .getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                } else {
                    // Any other context is rejected with an unchecked exception. The EMException
                    // handler below does not catch it, so it reaches the caller.
                    EMLogger.logError("Context information not valid");
                    throw new RuntimeException("Context information not valid");
                }
            }
        } catch (EMException e) {
            EMLogger.logFatal(
                    "Controller not found in repository for context"
                            + contextType.toString(), e);
            throw new EMRuntimeException("Transmission Main refernce not found in repository.");
        }

        EMLogger.logMethodExit();
        return trsMainController;
    }

    private boolean isPortDestinationIngressOrEgress(PortIDType portId) {
        boolean isPortDestinationIngressOrEgress = false;
        ArrayList<PortInterfaceSettingsItemList> portSettingsList = getPortInterfaceSettingsItemList();

        // A null settings list counts as "not a destination", so the method returns false.
        if (portSettingsList != null) {
            for (PortInterfaceSettingsItemList portListItem : portSettingsList) {
                // A port matches when it is either the egress or the ingress destination of any
                // list item.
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

        // Each level of the latest SCF model is checked in turn. If any level is missing, the
        // method returns null instead of throwing.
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
        private HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC> myComponentToFeatureMap = null;

        public EISUIComponentToUALCFeatureMapHandler() {
            // Initial capacity 1 matches the single entry put below.
            myComponentToFeatureMap = new HashMap<EMSecurityConstants.UIComponentCode, EMSecurityConstants.FeatureUnderUALC>(1);
            myComponentToFeatureMap.put(EMSecurityConstants.UIComponentCode.PHY_IF_SETTING_UI_SEND_BTN,
                    EMSecurityConstants.FeatureUnderUALC.Physical_Setting_UI);
        }

        public boolean getComponentState(
                EMSecurityConstants.UIComponentCode componentID,
                boolean desiredValue) {

            EMLogger.logMethodEntry();

            // A false request is returned at once, so disabling a component never depends on the
            // user's access level. Only a true request goes on to the access check.
            if (desiredValue == false) {
                return desiredValue;
            }

        	// Only PHY_IF_SETTING_UI_SEND_BTN is mapped, so for any other component code
        	// HashMap.get returns null. That null is then passed on as the feature name.
        	EMSecurityConstants.FeatureUnderUALC featureName = myComponentToFeatureMap
                    .get(componentID);
            EMSecurityConstants.UserAccessLevels accessLevel = builder.getAccessLevel(featureName);

            // Read_Write keeps the requested true. Read_Only and every other level, including a
            // null level, turn it into false, so the component stays disabled.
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

            // Each call goes through the ModelDataBuilder singleton, so every caller gets the
            // handler it currently holds.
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

            // The task is queued on the Swing event dispatch thread and this method returns
            // without waiting for it.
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
            // A new table model is created on every call, so callers do not share model state.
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
            // The renderer is created on first use and the same instance is returned afterwards.
            if (myDefaultTableRenderer == null) {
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
            // The result is kept in myTrsMainController. If a lookup fails, the error is only
            // logged and the value from the last successful call is returned. Before any success,
            // that value is null.
            try {
                if (contextType == ContextType.LAUNCHED_STANDALONE) {
                    myTrsMainController = (TransmissionMainUIController) getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

                } else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                    myTrsMainController = (TransmissionMainCommWizardUIController) getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

                } else {
                    // An invalid context is reset to standalone before the exception is thrown.
                    // Later calls therefore look up the standalone controller. The exception is
                    // caught just below, so callers only see the returned field.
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
         * This method gets port type from Ethernet Port service Handler
         *
         * @param portID
         *            port id
         * @return port type
         */
        public PortType getPortType(PortIDType portID) {

            EMLogger.logMethodEntry();
            // RJ45 is the fallback port type when the service handler throws EMException.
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

    /**
     * This class handle editing based on configured RowEditorModel
     */
    class PlatyEthernetInterfaceTable extends EMTable {
        @Override
        public TableCellEditor getCellEditor(int row, int col) {

            // Column 3 is the only column whose editor can vary by row. The row editor model is
            // asked only for this column.
            if (3 == col) {
                // This is the column for setting the editor
                TableCellEditor tmpEditor = null;

                if (myRowEditorModel != null) {
                    tmpEditor = myRowEditorModel.getEditor(row);
                }
                // The default editor is used when no RowEditorModel has been set or when it has no
                // editor for this row.
                if (tmpEditor != null) {
                    return tmpEditor; // return our own table cell editor
                }
            }

            return super.getCellEditor(row, col); // default processing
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
        // Any exception from updatePSNUI is logged and swallowed, so a failed update never
        // propagates to the caller.
        try {
            updatePSNUI();
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }
}
