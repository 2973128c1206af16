/*
 * Builds a read-only tree summary of the PWE configuration held by a
 * PWESettingsDataModelQueryInterface model, and decides whether the Send button may be enabled.
 * updateUIWithCurrentModel is the entry point: it rebuilds the tree, and as each populate step
 * adds its nodes it replaces missing or rejected values with the notSet text and clears that
 * section's completeness flag. updateSendButtonStatus then reads those flags, so it only gives a
 * correct answer after a rebuild. The enable request goes through the inner access handler, which
 * checks the user's UALC level for the Monitor_PWE feature. A warning icon and message below the
 * tree report incomplete settings, a conflict with traffic allocations, or the call-drop notice.
 */
package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringModelListenerInterface;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidationResponse;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsValidations;
import com.nokia.ebts.eem.transmission.transmissioncommon.EDTUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.PWETunnelSettingsValidations;
import com.nokia.ebts.eem.transmission.validation.PhysicalIFSettingsValidations;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * Panel laid out in four grid rows: heading and help button, tree, warning, and buttons. It
 * implements the Ethernet monitoring listener interface, but each callback here only logs or does
 * nothing, so the tree is refreshed only by calls to updateUIWithCurrentModel.
 */
public class PWESettingsUI  extends EMPanel implements EthernetMonitoringModelListenerInterface{
    private static final long serialVersionUID = 1L;
    private EMPanel btnPanel = null;
    private EMButton sendBtn = null;
    private EMButton closeBtn = null;
    private EMScrollPane pweSettingsScrollPane = null;
    private EMLabel pweSettingsHeadingLbl = null;
    private EMButton saveBtn = null;
    private EMButton printBtn = null;
    private PWESettingsDataModelQueryInterface dataModel;
    private EMImageIcon icon = null;
    DefaultMutableTreeNode pweRootNode = null;
    PWESettingsUIBuilder builder = null;
    /**
     * Per-section completeness flags. Each populate method resets its own flag when it starts and
     * clears it on any missing or rejected value, and getSettingsCompleteOrNot combines them with
     * ethernetSettingsComplete.
     */
    boolean tunnelSettingsComplete = false;
    boolean pseudoWireSettingsComplete = false;
    boolean synchSettingsComplete = false;
    boolean physicalIFSettingsComplete = false;
    boolean synchSettingsStarted = false;
    boolean physicalIFSettingsStarted = false;
    /**
     * Resource text shown in place of any missing or rejected value. It is loaded in initialize,
     * before any tree is built.
     */
    String notSet = null;
    private EMTree  pweSettingsTree = null;
    private EMMultiLineLabel warningMessageLbl = null;
    private EMLabel warningIconLbl = null;
    /**
     * Decides whether setWarningMessage shows the call-drop notice. It stays in the
     * commissioned-online state until setBTSStateType changes it.
     */
    private BTSStateType myStateType = BTSStateType.BTS_COMMISSIONED_EM_ONLINE;
    private PWESettingsUIComponentToUALCFeatureMapHandler myUALCHandler; 
    /**
     * Sizes and column indexes for myLocalRemotePorts: one row per pseudowire, with column 0
     * holding the local UDP port and column 1 the peer port.
     */
    private static final int PWE_INTERFACE_COUNT = 8;
    private static final int LOCAL_PORT = 0;
    private static final int PEER_PORT = 1;
    private static final int NUM_OF_PORT = 2;
	/**
	 * Port table read by the duplicate checks. The row index is the pseudowire ID minus one, so
	 * IDs must fall in 1..8, or the write throws. All eight rows are refilled at the start of each
	 * pseudowire rebuild.
	 */
	private int[][] myLocalRemotePorts = new int[PWE_INTERFACE_COUNT][NUM_OF_PORT];
	private EMHelpButton myPlatyHelpButton = null;
	private boolean ethernetSettingsComplete;
    /**
     * Resolves message texts and user access levels for the panel. Every label, and the access
     * check in the handler, goes through it, so a caller of the second constructor can supply its
     * own instance and change both.
     */
    public class PWESettingsUIBuilder{
        public PWESettingsUIBuilder() {
            super();
        }
        /**
         * Every visible string in this panel comes through this lookup, including notSet and the
         * NONE marker that the Ethernet monitoring checks compare against.
         */
        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(bundleType);
        }

        /**
         * Returns the current user's level for the feature. getComponentState enables the button
         * only when this is Read_Write.
         */
        public UserAccessLevels getAccessLevel(FeatureUnderUALC featureName) {
            return EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
        }
    }
    
    /**
     * Both constructors set the model, the builder and the access handler before initialize, which
     * needs the builder for its texts. The tree stays empty until updateUIWithCurrentModel is
     * called.
     */
    public PWESettingsUI(PWESettingsDataModelQueryInterface pweSettingsDataModel) {
        super();
        dataModel = pweSettingsDataModel;
        builder = new PWESettingsUIBuilder();
        myUALCHandler = new PWESettingsUIComponentToUALCFeatureMapHandler();
        initialize();
    }

    /**
     * Same as the one-argument constructor, except that message lookup and access-level queries
     * use the supplied builder.
     */
    public PWESettingsUI(PWESettingsUIBuilder builder, PWESettingsDataModelQueryInterface pweSettingsDataModel) {
        super();
        dataModel = pweSettingsDataModel;
        this.builder = builder;
        myUALCHandler = new PWESettingsUIComponentToUALCFeatureMapHandler();
        initialize();
    }
    
    /**
     * Row 0 holds the heading across columns 0-1 together with the help button. Row 1 holds the
     * tree scroll pane, whose weights of 1.0 give it all extra space. Row 2 holds the warning icon
     * in column 0 and the message in column 1. Row 3 holds the button panel, stretched
     * horizontally.
     */
    private void initialize() {
        /**
         * GridBagConstraints for warning icon.
         */
        GridBagConstraints warningIconConstraints = new GridBagConstraints();
        warningIconConstraints.insets = new Insets(3, 11, 16, 2);
        warningIconConstraints.gridy = 2;
        warningIconConstraints.anchor = GridBagConstraints.NORTHEAST;
        warningIconConstraints.gridx = 0;
        
        /**
         * GridBagConstraints for warning Label.
         */
        GridBagConstraints warningMessageConstraints = new GridBagConstraints();
        warningMessageConstraints.insets = new Insets(3, 3, 3, 13);
        warningMessageConstraints.gridy = 2;
        warningMessageConstraints.ipadx = 366;
        warningMessageConstraints.ipady = 13;
        warningMessageConstraints.anchor = GridBagConstraints.NORTHWEST;
        warningMessageConstraints.gridx = 1;
        
        /**
         * GridBagConstraints for heading Label.
         */
        GridBagConstraints headingConstraints = new GridBagConstraints();
        headingConstraints.insets = new Insets(6, 12, 2, 315);
        headingConstraints.gridx = 0;
        headingConstraints.gridy = 0;
        headingConstraints.ipadx = 87;
        headingConstraints.ipady = 16;
        headingConstraints.gridwidth = 2;

        
        /**
         * GridBagConstraints for help button.
         */
        GridBagConstraints helpButtonConstraints = new GridBagConstraints();
        helpButtonConstraints.insets = new Insets(3, 350, 2, 0);
        helpButtonConstraints.gridx = 1;
        helpButtonConstraints.gridy = 0;
        helpButtonConstraints.ipadx = 0;
        helpButtonConstraints.ipady = 0;
        helpButtonConstraints.gridwidth = 2;
        
        /**
         * GridBagConstraints for tree scroll pane.
         */
        GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
        scrollPaneConstraints.fill = GridBagConstraints.BOTH;
        scrollPaneConstraints.gridwidth = 2;
        scrollPaneConstraints.gridx = 0;
        scrollPaneConstraints.gridy = 1;
        scrollPaneConstraints.ipadx = 386;
        scrollPaneConstraints.ipady = -43;
        scrollPaneConstraints.weightx= 1.0;
        scrollPaneConstraints.weighty= 1.0;
        scrollPaneConstraints.insets = new Insets(3, 11, 3, 12);
        
        /**
         * GridBagConstraints for button panel.
         */
        GridBagConstraints btnPanelConstraints = new GridBagConstraints();
        btnPanelConstraints.insets = new Insets(3, 0, 0, 0);
        btnPanelConstraints.gridx = 0;
        btnPanelConstraints.gridy = 3;
        btnPanelConstraints.ipadx = 413;
        btnPanelConstraints.ipady = 0;
        btnPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
        btnPanelConstraints.gridwidth = 2;

        // notSet must be loaded before any populate method runs, because each missing value in the
        // tree is replaced by this text.
        notSet = builder.getMessageFromResourceBundle(ResourceBundleType.INVALID_VALUE);
        // The warning icon starts visible with an empty message. updateSendButtonStatus later
        // hides or shows it.
        warningIconLbl = EMLabel.getInstance();
        warningIconLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
        warningIconLbl.setVisible(true);

        warningMessageLbl = EMMultiLineLabel.getInstance();
        warningMessageLbl.setForeground(EpsilonTheme.getSystemText());
        warningMessageLbl.setForeground(EpsilonTheme.getSystemText());
        warningMessageLbl.setFont(EpsilonTheme.getFontA());
        
        pweSettingsHeadingLbl = EMLabel.getInstance();
        pweSettingsHeadingLbl.setForeground(EpsilonTheme.getSystemText());
        pweSettingsHeadingLbl.setFont(EpsilonTheme.getFontC());
        pweSettingsHeadingLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.PWE_SETTINGS));
                
        this.setSize(414, 400);
        this.setLayout(new GridBagLayout());
        // getBtnPanel creates sendBtn here. setSendBtnEnable later uses sendBtn without a null
        // check, so this call must happen first.
        this.add(getBtnPanel(), btnPanelConstraints);
        this.add(getPweSettingsScrollPane(), scrollPaneConstraints);
        this.add(pweSettingsHeadingLbl, headingConstraints);
        this.add(warningMessageLbl, warningMessageConstraints);
        this.add(warningIconLbl, warningIconConstraints);
        this.add(getMyPlatyHelpButton(), helpButtonConstraints);
    }

    /**
     * Built once. Both buttons are added with the East constraint of the row layout.
     */
    private EMPanel getBtnPanel() {
        if (btnPanel == null)
        {
            btnPanel = EMPanel.getInstance();
            EMRowAlignLayout myRowAlignLayout = EMRowAlignLayout.getInstance();
            btnPanel.setLayout(myRowAlignLayout);
            myRowAlignLayout.setComponentScaled(false);
            btnPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            btnPanel.add(getSendBtn(), "East");
            btnPanel.add(getCloseBtn(), "East");
        }
        return btnPanel;
    }
    
    /**
     * Created on first call and enabled by default. Its state is later updated through
     * setSendBtnEnable.
     */
    protected EMButton getSendBtn() {
        if (sendBtn == null){
            sendBtn = EMButton.getInstance();
            sendBtn.setEnabled(true);
            sendBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.SEND));
            sendBtn.setName("Send");
        }
        return sendBtn;
    }

    /**
     * This method implements the security matrix check.
     * @param status
     */
    public void setSendBtnEnable(boolean status) {
        // A false request always disables. A true request enables only when getComponentState
        // finds the user's Monitor_PWE access level to be Read_Write.
        sendBtn.setEnabled(myUALCHandler.getComponentState(UIComponentCode.PWE_SETTING_UI_SEND_BTN, status));
    }

    protected EMButton getCloseBtn() {
        if (closeBtn == null){
            closeBtn = EMButton.getInstance();
            closeBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.CLOSE));
            closeBtn.setName("CLOSE_BTN_NAME");
        }
        return closeBtn;
    }
    
    /**
     * Wraps the tree from getMyPWESettingsTree. updateTreeFromCurrentDataModel repaints and
     * revalidates this pane after it swaps the tree's root.
     */
    private EMScrollPane getPweSettingsScrollPane() {
        if (pweSettingsScrollPane == null)
        {
            pweSettingsScrollPane = EMScrollPane.getInstance();
            pweSettingsScrollPane.setViewportView(getMyPWESettingsTree());
            pweSettingsScrollPane.setForeground(EpsilonTheme.getSystemText());
            pweSettingsScrollPane.setFont(EpsilonTheme.getFontA());
        }
        return pweSettingsScrollPane;
    }
    
    /**
     * Created once with a placeholder root that is hidden and later replaced. Selection is single,
     * one click toggles expansion, folder nodes use the expand and collapse images, and leaves
     * show no icon.
     */
    public EMTree getMyPWESettingsTree() {
        if (pweSettingsTree == null){
            DefaultMutableTreeNode top = new DefaultMutableTreeNode("PWE Settings");
            pweSettingsTree = EMTree.getInstance(top);
            pweSettingsTree.setRootVisible(false);
            pweSettingsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            pweSettingsTree.setToggleClickCount(1);
            EMImageIcon openIcon = EDTUtil.getEMImageIcon(ImagesPath.COLLAPSE_IMG);
            EMImageIcon closedIcon = EDTUtil.getEMImageIcon(ImagesPath.EXPAND_IMG);
            PWESettingsTreeRenderer renderer = new PWESettingsTreeRenderer();
            renderer.setOpenIcon(openIcon);
            renderer.setClosedIcon(closedIcon);
            renderer.setLeafIcon(null);
            pweSettingsTree.setBackground(Color.white);
            pweSettingsTree.setFont(EpsilonTheme.getFontA());
            pweSettingsTree.setOpaque(true);
            pweSettingsTree.setBorder(BorderFactory.createLineBorder(new Color(115, 121, 158), 1));
            pweSettingsTree.setCellRenderer(renderer);
            pweSettingsTree.setEnabled(true);
        }
        return pweSettingsTree;
    }
    
    /**
     * The tree is rebuilt first because the rebuild recomputes the completeness flags that
     * updateSendButtonStatus reads. When the model reports a conflict with existing traffic
     * allocations, a result that would have enabled Send is overridden: the button is disabled
     * again, and the info icon with the conflict message replaces the call-drop warning.
     */
    protected void updateUIWithCurrentModel(boolean pweDataChanged) {
    	updateTreeFromCurrentDataModel();
    	if (!dataModel.isNewPWSettingsConsistantWithExistingTrafficAllocations()){
        	 boolean sendButtonStatus = updateSendButtonStatus(pweDataChanged); 
        	 if(sendButtonStatus){
              setSendBtnEnable(false);
              warningIconLbl.setVisible(true); 
              warningIconLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
              warningMessageLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.WARNING_MESSAGE_FOR_PW_SETTINGS_AND_TRAFFIC_ALLOCATIONS_CONFLICTS));
        	 }
         } else {
        	 // Without a conflict, the button state and warning set by updateSendButtonStatus stay
        	 // as they are.
        	 updateSendButtonStatus(pweDataChanged);
		}
    }

    private void updateTreeFromCurrentDataModel() {
        // Building the new root also resets and recomputes all five completeness flags.
        DefaultMutableTreeNode root = createPWESettingsView();
        DefaultTreeModel treeModel = (DefaultTreeModel)getMyPWESettingsTree().getModel();
        treeModel.setRoot(null);
        treeModel.setRoot(root);
        treeModel.reload();
        // getRowCount is read again on each pass, and expanding a row inserts its children below
        // it, so the loop also reaches those new rows and the whole tree ends up open. Example:
        // with 5 visible rows, expanding row 0 with 3 children raises the count to 8, and rows 1
        // to 3 are now those children.
        for(int row = 0; row < getMyPWESettingsTree().getRowCount(); row++){
             getMyPWESettingsTree().expandRow(row);
        }
        getPweSettingsScrollPane().repaint();
        getPweSettingsScrollPane().validate();
    }
    
    /**
     * Builds the hidden root and its five sections in a fixed order. Each populate call resets its
     * own completeness flag before filling its section.
     */
    private DefaultMutableTreeNode createPWESettingsView(){
        EMLogger.logMethodEntry();
        DefaultMutableTreeNode treeroot = null;
        // The root has HTML-formatted text but is never shown, because the tree has root
        // visibility switched off.
        treeroot = new DefaultMutableTreeNode("<html><B><font FACE = Nokia Sans Wide size = 3 color=000066>SCF</font></B></html>");
        populatePhysicalInterfaceSettings(treeroot);
        populateTunnelSettings(treeroot); 
        populatePseudoWireSettings(treeroot);
        populateSynchData(treeroot);
        populateEthernetMonitoringData(treeroot);
        EMLogger.logMethodExit();
        return treeroot;
    }
    
    /**
     * Adds the transmission mode and the usage of ports FE1 and FE2, plus SFP when the model
     * detects an SFP module. Only a missing transmission mode clears physicalIFSettingsComplete; a
     * missing port usage just displays notSet.
     */
    private void populatePhysicalInterfaceSettings(DefaultMutableTreeNode parentRoot){
        EMLogger.logMethodEntry();
        physicalIFSettingsComplete = true;
        physicalIFSettingsStarted = true;
        DefaultMutableTreeNode physicalIFSettingsNode = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_SETTINGS)); //$NON-NLS-1$
        parentRoot.add(physicalIFSettingsNode);

        ModeType modeType = dataModel.getTransmissionMode();
        String modeTypeStr;
        if(modeType == null){
            modeTypeStr = notSet;
            physicalIFSettingsComplete = false;
        }
        else{
            modeTypeStr = modeType.getModeTypeStrForDisplay();
            physicalIFSettingsStarted = true;
        }
        DefaultMutableTreeNode transmissionMode = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.TRANSMISSION_MODE) + "   " + modeTypeStr); //$NON-NLS-1$
        physicalIFSettingsNode.add(transmissionMode);

        DefaultMutableTreeNode physicalInterface_FE1 = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_TITLE) + "   " + PortIDType.Port_FE1.getNameString()); //$NON-NLS-1$
        physicalIFSettingsNode.add(physicalInterface_FE1);
        String fe1PortUsage = notSet;
        if(dataModel.getEthernetPortUsage(PortIDType.Port_FE1) != null){
            fe1PortUsage = dataModel.getEthernetPortUsage(PortIDType.Port_FE1).getInterfaceUsageTypeStrForDisplay();
        }
        DefaultMutableTreeNode physicalInterface_FE1_Usage = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.USAGE) + "   " + fe1PortUsage); //$NON-NLS-1$
        physicalInterface_FE1.add(physicalInterface_FE1_Usage);
        
        DefaultMutableTreeNode physicalInterface_FE2 = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_TITLE) + "   " + PortIDType.Port_FE2.getNameString()); //$NON-NLS-1$
        physicalIFSettingsNode.add(physicalInterface_FE2);
        String fe2PortUsage = notSet;
        if(dataModel.getEthernetPortUsage(PortIDType.Port_FE2) != null){
            fe2PortUsage = dataModel.getEthernetPortUsage(PortIDType.Port_FE2).getInterfaceUsageTypeStrForDisplay();
        }
        DefaultMutableTreeNode physicalInterface_FE2_Usage = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.USAGE) + "   " + fe2PortUsage); //$NON-NLS-1$
        physicalInterface_FE2.add(physicalInterface_FE2_Usage);

        // Without a detected module, the SFP port node is left out of the tree entirely.
        if(dataModel.isSFPModuleDetected()){
            DefaultMutableTreeNode physicalInterface_SFP = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_TITLE) + "   " + PortIDType.Port_SFP.getNameString()); //$NON-NLS-1$
            physicalIFSettingsNode.add(physicalInterface_SFP);
            String sfpPortUsage = notSet;
            if(dataModel.getEthernetPortUsage(PortIDType.Port_SFP) != null){
               sfpPortUsage = dataModel.getEthernetPortUsage(PortIDType.Port_SFP).getInterfaceUsageTypeStrForDisplay();
            }
            DefaultMutableTreeNode physicalInterface_SFP_Usage = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.USAGE) + "   " + sfpPortUsage); //$NON-NLS-1$
            physicalInterface_SFP.add(physicalInterface_SFP_Usage);
        }
        EMLogger.logMethodEntry();
    }

    private String checkForsourceSubnetMask(String sourceSubnetMask, PWETunnelSettingsValidations validation) {
		if(sourceSubnetMask == null){
            sourceSubnetMask = notSet;
            tunnelSettingsComplete = false;
        } else if (!validation.validateSubNetMask(sourceSubnetMask).isValid()
				|| checkForSubNetMaskForIPHostBroadCast(sourceSubnetMask)
				|| checkForSubNetMaskForIPHostAllZeros(sourceSubnetMask) 
				|| isAllOnesInSubNetMask(sourceSubnetMask)
				|| isIpBtsSubnetReserved(sourceSubnetMask)
				|| isIPInvalidAllZeros(sourceSubnetMask)) {
			sourceSubnetMask = notSet;
			tunnelSettingsComplete = false;

        }
		return sourceSubnetMask;
	}

    private String checkForIPSource(String ipSourceAddress, PWETunnelSettingsValidations validation) {
		if(ipSourceAddress == null){
			ipSourceAddress = notSet;
			tunnelSettingsComplete = false;
		} else if (!validation.validateIPAdd(ipSourceAddress).isValid()
				|| checkForSubNetMaskForIPHostBroadCast(ipSourceAddress)
				|| checkForSubNetMaskForIPHostAllZeros(ipSourceAddress)
				|| isIPLoopBack(ipSourceAddress)
				|| isIpBtsSubnetReserved(ipSourceAddress)
				|| isIPInvalidAllZeros(ipSourceAddress)
				|| ipSourceAddress.equals(dataModel.getPeerIPAddress().getIPAddressString())) {
			ipSourceAddress = notSet;
			tunnelSettingsComplete = false;
		}
		return ipSourceAddress;
	}

    /**
     * Adds the local address, mask, peer address, optional gateway, type of service and VLAN
     * usage. VLAN ID and priority bits become children of the usage node only when usage is YES.
     * The flag starts true, and any null or rejected value clears it.
     */
    private void populateTunnelSettings(DefaultMutableTreeNode parentRoot){
    	tunnelSettingsComplete = true;
        PWETunnelSettingsValidations validation = new PWETunnelSettingsValidations();
        DefaultMutableTreeNode tunnelSettings = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_SETTINGS_HEADING));//$NON-NLS-1$
        parentRoot.add(tunnelSettings);

        // The address objects are dereferenced directly; the null branches only handle a null
        // string returned from them.
        String ipSourceAddress = dataModel.getSourceIPAddress().getIPAddressString();
		ipSourceAddress = checkForIPSource(ipSourceAddress, validation);
        DefaultMutableTreeNode ipSrcAddress = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.LOCAL_IP_ADDRESS)+ "   " + ipSourceAddress); //$NON-NLS-1$
        tunnelSettings.add(ipSrcAddress);
        
        String sourceSubnetMask = dataModel.getSourceSubnetMask().getIPAddressString();
        sourceSubnetMask = checkForsourceSubnetMask(sourceSubnetMask, validation);
        DefaultMutableTreeNode ipSourceSubnetMask = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.IP_ADDRESS_SUBNET_MASK)+ "   " + sourceSubnetMask); //$NON-NLS-1$
        tunnelSettings.add(ipSourceSubnetMask);
        
        // The peer address gets the same checks as the local one, including rejection when the two
        // are equal, so two identical addresses both show notSet.
        String ipDestAddress = dataModel.getPeerIPAddress().getIPAddressString();
        if(ipDestAddress == null){
            ipDestAddress = notSet;
            tunnelSettingsComplete = false;          
        }
        else if(!validation.validateIPAdd(ipDestAddress).isValid() ||
        		checkForSubNetMaskForIPHostBroadCast(ipDestAddress) ||
        		checkForSubNetMaskForIPHostAllZeros(ipDestAddress) ||
        		isIPLoopBack(ipDestAddress) ||
        		isIpBtsSubnetReserved(ipDestAddress) ||
        		isIPInvalidAllZeros(ipDestAddress) ||
        		ipDestAddress.equals(dataModel.getSourceIPAddress().getIPAddressString())){
            ipDestAddress = notSet;
            tunnelSettingsComplete = false;  
        }
            
        DefaultMutableTreeNode ipDestinationAddress = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.PEER_IP_ADDRESS)+ "   " + ipDestAddress); //$NON-NLS-1$
        tunnelSettings.add(ipDestinationAddress);

        // The gateway is optional. A null or empty string omits its node and leaves the flag
        // untouched, while a present but rejected value shows notSet and clears the flag.
        String gatewayAddress = dataModel.getIPGatewayAddress().getIPAddressString();
        if(gatewayAddress != null && !"".equals(gatewayAddress)){ //$NON-NLS-1$
        	if(!validation.validateIPAdd(gatewayAddress).isValid()
            		|| checkForSubNetMaskForIPHostBroadCast(gatewayAddress)
            		|| checkForSubNetMaskForIPHostAllZeros(gatewayAddress) 
            		|| isIPLoopBack(gatewayAddress)
            		|| isIpBtsSubnetReserved(gatewayAddress)
            		|| isIPInvalidAllZeros(gatewayAddress) ){ 
        		gatewayAddress = notSet;
        		tunnelSettingsComplete = false;
        	}
        	 DefaultMutableTreeNode ipGatewayAddress = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.IP_GATEWAY_ADDRESS)+ "   " + gatewayAddress); //$NON-NLS-1$
             tunnelSettings.add(ipGatewayAddress);
        }

        // Type of service is required: null, or a value failing validateTOS, clears the flag.
        String typeOfService = dataModel.getTypeOfService().getTypeOfServiceString();
        if(typeOfService == null){
            typeOfService = notSet;
            tunnelSettingsComplete = false;
        }
        else if(!validation.validateTOS(typeOfService).isValid()){
            typeOfService = notSet;
            tunnelSettingsComplete = false;
        }
        DefaultMutableTreeNode typeOfservice = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.TYPE_OF_SERVICE)+ "   " + typeOfService); //$NON-NLS-1$
        tunnelSettings.add(typeOfservice);

        String vlanUsageStr = notSet;
        if(dataModel.getVlanUsage() != null){
            vlanUsageStr = String.valueOf(dataModel.getVlanUsage().getInterfaceUsageTypeStrForDisplay());
        }
        DefaultMutableTreeNode vlanUsage = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.VLAN_USAGE)+ "   " + vlanUsageStr); //$NON-NLS-1$
        tunnelSettings.add(vlanUsage);
        // VLAN ID and priority bits are shown and checked only when usage is YES. For any other
        // usage, including null, they neither appear nor affect completeness.
        if(dataModel.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_YES){
            String vlanidStr = dataModel.getVlanId();
            if(vlanidStr == null){
                vlanidStr = notSet;
                tunnelSettingsComplete = false;
            } else {
            	// The VLAN ID is validated with the physical-interface rules, not the tunnel ones.
            	PhysicalIFSettingsValidations validations = new PhysicalIFSettingsValidations();
            	if (!validations.validateVlanId(vlanidStr).isValid()){
            		vlanidStr = notSet;
                    tunnelSettingsComplete = false;
            	}
            }
            DefaultMutableTreeNode vlanId = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.VLAN_ID)+ "   " + vlanidStr); //$NON-NLS-1$
            vlanUsage.add(vlanId);
            
            // A present priority value is shown as its integer, with no range check here.
            VlanPriorityValueType vlanPBits = dataModel.getVlanPbits();
            String vlanPbitsStr;
            if(vlanPBits == null){               
                vlanPbitsStr = notSet;
                tunnelSettingsComplete = false;
            }
            else{
                vlanPbitsStr = String.valueOf(dataModel.getVlanPbits().getInt());
            }
            DefaultMutableTreeNode vlanPBit = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.VLAN_PBITS)+ "   " + vlanPbitsStr); //$NON-NLS-1$
            vlanUsage.add(vlanPBit);
        }
    }

    /**
     * Records the local and peer ports of all eight pseudowires before adding any node, because
     * each addPseudoWire call checks its ports against every other row. Filling the table as each
     * wire is added would compare against ports left over from the previous rebuild.
     */
    private void populatePseudoWireSettings(DefaultMutableTreeNode parentRoot){
        DefaultMutableTreeNode pseudoWireSettings = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.PSEUDOWIRE_SETTINGS_HEADING)); //$NON-NLS-1$
        parentRoot.add(pseudoWireSettings);
        pseudoWireSettingsComplete = true;
        
		PseudoWireSettingsData pwData1 = dataModel
				.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_1);
		// Ports are recorded whatever the wire's usage, so a wire that is not in use can still
		// make another wire's port count as a duplicate. The row is the ID that the data reports,
		// minus one.
		myLocalRemotePorts[pwData1.getPwId().getInt() - 1][LOCAL_PORT] = pwData1
				.getLocalUDPPort();
		myLocalRemotePorts[pwData1.getPwId().getInt() - 1][PEER_PORT] = pwData1
				.getPeerUDPPort();

		PseudoWireSettingsData pwData2 = dataModel
				.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_2);
		myLocalRemotePorts[pwData2.getPwId().getInt() - 1][LOCAL_PORT] = pwData2
				.getLocalUDPPort();
		myLocalRemotePorts[pwData2.getPwId().getInt() - 1][PEER_PORT] = pwData2
				.getPeerUDPPort();

		PseudoWireSettingsData pwData3 = dataModel
				.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_3);
		myLocalRemotePorts[pwData3.getPwId().getInt() - 1][LOCAL_PORT] = pwData3
				.getLocalUDPPort();
		myLocalRemotePorts[pwData3.getPwId().getInt() - 1][PEER_PORT] = pwData3
				.getPeerUDPPort();

		PseudoWireSettingsData pwData4 = dataModel
				.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_4);
		myLocalRemotePorts[pwData4.getPwId().getInt() - 1][LOCAL_PORT] = pwData4
				.getLocalUDPPort();
		myLocalRemotePorts[pwData4.getPwId().getInt() - 1][PEER_PORT] = pwData4
				.getPeerUDPPort();

		PseudoWireSettingsData pwData5 = dataModel
				.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_5);
		myLocalRemotePorts[pwData5.getPwId().getInt() - 1][LOCAL_PORT] = pwData5
				.getLocalUDPPort();
		myLocalRemotePorts[pwData5.getPwId().getInt() - 1][PEER_PORT] = pwData5
				.getPeerUDPPort();

		PseudoWireSettingsData pwData6 = dataModel
				.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_6);
		myLocalRemotePorts[pwData6.getPwId().getInt() - 1][LOCAL_PORT] = pwData6
				.getLocalUDPPort();
		myLocalRemotePorts[pwData6.getPwId().getInt() - 1][PEER_PORT] = pwData6
				.getPeerUDPPort();

		PseudoWireSettingsData pwData7 = dataModel
				.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_7);
		myLocalRemotePorts[pwData7.getPwId().getInt() - 1][LOCAL_PORT] = pwData7
				.getLocalUDPPort();
		myLocalRemotePorts[pwData7.getPwId().getInt() - 1][PEER_PORT] = pwData7
				.getPeerUDPPort();

		PseudoWireSettingsData pwData8 = dataModel
				.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_8);
		myLocalRemotePorts[pwData8.getPwId().getInt() - 1][LOCAL_PORT] = pwData8
				.getLocalUDPPort();
		myLocalRemotePorts[pwData8.getPwId().getInt() - 1][PEER_PORT] = pwData8
				.getPeerUDPPort();

        // The settings are fetched again here for display. The duplicate checks compare them with
        // the values recorded above.
        addPseudoWire(pseudoWireSettings,dataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_1));
        addPseudoWire(pseudoWireSettings,dataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_2));
        addPseudoWire(pseudoWireSettings,dataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_3));
        addPseudoWire(pseudoWireSettings,dataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_4));
        addPseudoWire(pseudoWireSettings,dataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_5));
        addPseudoWire(pseudoWireSettings,dataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_6));
        addPseudoWire(pseudoWireSettings,dataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_7));
        addPseudoWire(pseudoWireSettings,dataModel.getPseudoWireSettings(PWIDType.PSEUDO_WIRE_8));
    }

    /**
     * Adds one pseudowire node with its usage. Detail nodes and their checks are added only when
     * usage is PW_INUSE_YES, so an unused wire never clears pseudoWireSettingsComplete. Each
     * detail shows either its value or notSet, and any notSet clears the flag.
     */
    private void addPseudoWire(DefaultMutableTreeNode pseudoWireSettings, PseudoWireSettingsData pwData) {
    	PseudoWireSettingsValidations validation = new PseudoWireSettingsValidations();
        DefaultMutableTreeNode pseudoWire = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.PSEUDOWIRE)+ "   " + pwData.getPwId().getPWIDTypeStrForDisplay()); //$NON-NLS-1$
        pseudoWireSettings.add(pseudoWire);
        DefaultMutableTreeNode pseudoWireUsage = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.USAGE)+ "   " + pwData.getUsage().getPWInUseTypeStrForDisplay()); //$NON-NLS-1$
        pseudoWire.add(pseudoWireUsage);
        String valueString = notSet;

        if(pwData.getUsage() == PWInUseType.PW_INUSE_YES){

        	int localUDPPort = pwData.getLocalUDPPort();
        	// A local port of 0 means unset. Any other value must pass isUDPPortIdValid and must
        	// not clash with the recorded ports of the other wires.
        	if(localUDPPort == 0)
            {
        		valueString = notSet;
        		pseudoWireSettingsComplete = false;
            } else if (!validation.isUDPPortIdValid(localUDPPort, PWInUseType.PW_INUSE_YES)){
            	valueString = notSet;
            	pseudoWireSettingsComplete = false;
            } else if(isDuplicateLocalPort(localUDPPort,pwData.getPwId()))
            {
            	valueString = notSet;
            	pseudoWireSettingsComplete = false;
            } else {
            	valueString = String.valueOf(localUDPPort);
            }

            DefaultMutableTreeNode udpLocalPortId = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.UDP_LOCAL_PORT)+ "   " + valueString); //$NON-NLS-1$
            pseudoWire.add(udpLocalPortId);

    		// The peer port follows the same three rules, using isDuplicateRemotePort.
    		int peerUDPPort = pwData.getPeerUDPPort();
            if(peerUDPPort == 0)
            {
            	valueString = notSet;
            	pseudoWireSettingsComplete = false;
            } else if (!validation.isUDPPortIdValid(peerUDPPort, PWInUseType.PW_INUSE_YES) ){
            	valueString = notSet;
            	pseudoWireSettingsComplete = false;
            } else if(isDuplicateRemotePort(peerUDPPort,pwData.getPwId()))
            {
            	valueString = notSet;
            	pseudoWireSettingsComplete = false;
            } else {
            	valueString = String.valueOf(peerUDPPort);
            }

            DefaultMutableTreeNode udpPeerPortId = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.UDP_PEER_PORT)+ "   " + valueString); //$NON-NLS-1$
            pseudoWire.add(udpPeerPortId);
            
            // A null map, or the literal string of zeros, counts as unset.
            String payLoadMap = pwData.getPwPackePayloadMap();
            if(payLoadMap == null || "0000000000000000000000000000000".equals(payLoadMap))
            {
                valueString = notSet;
                pseudoWireSettingsComplete = false;
            }
            else
            {
                valueString = pwData.getPwPackePayloadMap();              
            }
            DefaultMutableTreeNode pwPacketPayloadMap = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.PW_PACKET_PAYLOAD_MAP)+ "   " + valueString); //$NON-NLS-1$
            pseudoWire.add(pwPacketPayloadMap);
            
            // A null frames value clears the flag without looking at the map. Otherwise the value
            // is checked against the payload map and the count from getSignalTimeSlotInt.
            TDMFramesPerPWPacketType framesNo = pwData.getFramesPerPWPacket();
            if(framesNo == null){
                valueString =  notSet;
                pseudoWireSettingsComplete = false;
            }
            else{
            	// Builds the array for validateFramePerPWPacket. The ID digits are prefixed to the
            	// map, each occurrence of the ID string becomes "1" (replaceAll treats the ID as a
            	// regular expression), and the ID is prefixed again. Example for ID 3 and map
            	// "0330": "30330" becomes "10110", and the result is "310110".
            	String modifiedPayLoadMap=String.valueOf(pwData.getPwId().getInt())+payLoadMap;
            	String charSting = "" + pwData.getPwId().getInt();
            	charSting = charSting + modifiedPayLoadMap.replaceAll(charSting, "1");
            	 PseudoWireSettingsValidationResponse validationResponse = validation.validateFramePerPWPacket(charSting.toCharArray(), framesNo.getSignalTimeSlotInt());
                if(validationResponse.getValidationStatus() == true){
                    valueString = framesNo.getTDMFramesPerPWPackStr();
                }
                else {
                    valueString = notSet;
                    pseudoWireSettingsComplete = false; 
                }
            }
            
			DefaultMutableTreeNode framesPerPwPacket = new DefaultMutableTreeNode(
					builder.getMessageFromResourceBundle(ResourceBundleType.FRAMES_PER_PW_PACKET)
							+ "   " + valueString);
            pseudoWire.add(framesPerPwPacket);
            
            // A jitter buffer size of 0 means unset. Other values are shown with no range check
            // here.
            int jitterBufferSize = pwData.getMyJitterbufferSize();
            if(jitterBufferSize == 0){
                valueString = notSet;
                pseudoWireSettingsComplete = false;
            }
            else
            {
                  valueString = String.valueOf(jitterBufferSize);
            }
            DefaultMutableTreeNode jitterBuffer = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.JITTER_BUFFER_SIZE)+ "   " + valueString); //$NON-NLS-1$
            pseudoWire.add(jitterBuffer);
        }
    }
   

	/**
	 * Checks if given local port is there as local or peer port of other PWs.
	 * @param localUDPPortInt - local port.
	 * @param myPWID - PWID under process.
	 * @return - true,if duplicate Local udp ports found else false.
	 */
	private boolean isDuplicateLocalPort(int localUDPPortInt, PWIDType myPWID) {
		int curntPWID = myPWID.getInt();
		boolean onceDuplicate = false;

		// 0 means unset and is never reported as a duplicate; addPseudoWire has already screened
		// it out before calling.
		if (localUDPPortInt == 0) {
			return false;
		}

		// Skips the wire's own row. The first row whose peer port matches is tolerated once, by
		// setting onceDuplicate instead of returning, unless that row's local port matches too.
		// Any other match, or a second peer-port match, returns true. Example: for wire 1 with
		// local port 5000, wire 2 with peer port 5000 is tolerated, but a later wire 3 with local
		// or peer port 5000 gives true.
		for (int i = 0; i < PWE_INTERFACE_COUNT; i++) {
			if (curntPWID == i + 1) {
				continue;
			}

			if (localUDPPortInt == myLocalRemotePorts[i][PEER_PORT] && !onceDuplicate) {
				if (localUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT]) {
					return true;
				}
				onceDuplicate = true;
			} 
			else {
				if (localUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT]) {
					return true;
				}
				if (localUDPPortInt == myLocalRemotePorts[i][PEER_PORT]) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Checks if given remote port is there as local or peer port of other PWs.
	 * @param remotUDPPortInt - remote port.
	 * @param myPWID - PWID under process.
	 * @return - true,if duplicate remote udp ports found else false.
	 */
	private boolean isDuplicateRemotePort(int remotUDPPortInt, PWIDType myPWID) {
		int curntPWID = myPWID.getInt();
		boolean onceDuplicate = false;

		// 0 means unset and is never reported as a duplicate.
		if (remotUDPPortInt == 0) {
			return false;
		}

		// Mirrors isDuplicateLocalPort with the roles swapped. One match against another wire's
		// local port is tolerated, unless that row's peer port is also equal, and every further
		// match returns true. Example: for wire 2 with peer port 6000, wire 1 with local port 6000
		// is tolerated, but a third wire using 6000 gives true.
		for (int i = 0; i < PWE_INTERFACE_COUNT; i++) {
			if (curntPWID == i + 1) {
				continue;
			}
			if (remotUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT] && !onceDuplicate) {
				if (remotUDPPortInt == myLocalRemotePorts[i][PEER_PORT]) {
					return true;
				}
				onceDuplicate = true;
			} 
			else {
				if (remotUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT]) {
					return true;
				}
				if (remotUDPPortInt == myLocalRemotePorts[i][PEER_PORT]) {
					return true;
				}
			}
		}
		return false;
	}

    /**
     * Adds the priority list of sync sources and the recovery mode. The recovery-mode step
     * overwrites the flag, so its final value is true exactly when getAlgoType returns non-null,
     * whatever the priority list held.
     */
    private void populateSynchData(DefaultMutableTreeNode parentRoot){
        synchSettingsComplete = false;
        DefaultMutableTreeNode synchData = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.SYNCHRONIZATION_SETTINGS));//$NON-NLS-1$
        parentRoot.add(synchData);

        DefaultMutableTreeNode priorList = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.PRIORITY_LIST));//$NON-NLS-1$
        synchData.add(priorList);

        // Each item becomes a child of the priority-list node, in the model's list order. A null
        // or empty list leaves that node without children.
        ArrayList<SyncSourcesItem> priorityList = dataModel.getPriorityList();
        if(priorityList != null)
        {
            synchSettingsComplete = false;
            Iterator it = priorityList.iterator();
            int i = 0;
            while( it.hasNext())
            {    
                SyncSourcesItem item = (SyncSourcesItem)it.next();
                i++;
                DefaultMutableTreeNode synchSource = new DefaultMutableTreeNode(getSynchSourceString(item));//$NON-NLS-1$
                priorList.add(synchSource);
                synchSettingsComplete = true;
                synchSettingsStarted = true;
            }
        }
        else
        {
            synchSettingsComplete = false;
        }
        AdaptiveClkRecoveryAlgoType recoveryModeAlgo = dataModel.getAlgoType();
        String recoveryModeAlgoString;
        if(recoveryModeAlgo == null){
            recoveryModeAlgoString = notSet;
            synchSettingsComplete = false;
        } else {
        	recoveryModeAlgoString = recoveryModeAlgo.getAdaptiveClkRecoveryAlgoStrForDisplay();
            synchSettingsStarted = true;
            synchSettingsComplete = true;
           }
        DefaultMutableTreeNode recovery_Mode = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.RECOVERY_MODE)+ "   "+ recoveryModeAlgoString);//$NON-NLS-1$
        synchData.add(recovery_Mode);
    }
    
    /**
     * Adds the monitoring state and, for each direction, the source and destination ports. A pair
     * is replaced by notSet, and ethernetSettingsComplete cleared, when one side is the NONE text
     * and the other is not, or when both sides are set and equal. A direction's nodes appear
     * unless both sides equal the NONE text.
     */
    private void populateEthernetMonitoringData(DefaultMutableTreeNode parentRoot){
    	ethernetSettingsComplete = true;
        DefaultMutableTreeNode ethernet_Data = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_MONITORING));//$NON-NLS-1$

        parentRoot.add(ethernet_Data);
        DefaultMutableTreeNode monitoring_state = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.MONITORING_STATE) + "  "+ dataModel.getEthernetMonitoringStatus());//$NON-NLS-1$        
        ethernet_Data.add(monitoring_state);
        
    	String ingressSourcePortStr = dataModel.getIngressSourceSet();
    	String ingressDestPortStr =  dataModel.getIngressDestPort();
    	String egressSourcePortStr = dataModel.getEgressSourceSet();
    	String egressDestPortStr = dataModel.getEgressDestPort();       
    	 
        if(isSrcWithoutDestOrDestWithoutSrc(ingressSourcePortStr, ingressDestPortStr)){
        	ingressSourcePortStr = notSet;
        	ingressDestPortStr = notSet; 
        	ethernetSettingsComplete = false;
        }
        if (isSrcAndDestSame(ingressSourcePortStr, ingressDestPortStr)){
        	ingressSourcePortStr = notSet;
        	ingressDestPortStr = notSet;
        	ethernetSettingsComplete = false;
        }        
        if(isSrcWithoutDestOrDestWithoutSrc(egressSourcePortStr, egressDestPortStr)){
        	egressSourcePortStr = notSet;
        	egressDestPortStr = notSet; 
        	ethernetSettingsComplete = false;
        }
        if (isSrcAndDestSame(egressSourcePortStr, egressDestPortStr)){
        	egressSourcePortStr = notSet;
        	egressDestPortStr = notSet;
        	ethernetSettingsComplete = false;
        }        

        // The node texts are read again from the model, so a rejected pair is still shown with its
        // original values. Replacing a rejected pair with notSet keeps the nodes visible as long
        // as the notSet text differs from the NONE text.
        if(!ingressSourcePortStr.equals(builder.getMessageFromResourceBundle(ResourceBundleType.NONE)) || !ingressDestPortStr.equals(builder.getMessageFromResourceBundle(ResourceBundleType.NONE))){
        	DefaultMutableTreeNode ingress_source_ports = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS) + "  "+ dataModel.getIngressSourceSet());//$NON-NLS-1$
        	ethernet_Data.add(ingress_source_ports);
        	DefaultMutableTreeNode ingress_destination_port = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_DESTINATION_PORT) + "  " + dataModel.getIngressDestPort());//$NON-NLS-1$
        	ethernet_Data.add(ingress_destination_port);
        }

        if(!egressSourcePortStr.equals(builder.getMessageFromResourceBundle(ResourceBundleType.NONE)) || !egressDestPortStr.equals(builder.getMessageFromResourceBundle(ResourceBundleType.NONE))){
        	DefaultMutableTreeNode egress_source_port = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT) + "  " + dataModel.getEgressSourceSet());//$NON-NLS-1$
        	ethernet_Data.add(egress_source_port);
        	DefaultMutableTreeNode egress_destination_port = new DefaultMutableTreeNode(builder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_DESTINATION_PORT) + "  " + dataModel.getEgressDestPort());//$NON-NLS-1$
        	ethernet_Data.add(egress_destination_port);
        }
    }

	/**
	 * True only when both sides differ from the NONE text and are identical to each other. Two
	 * NONE values return false.
	 */
	boolean isSrcAndDestSame(String src, String dest) {
		if (!src.equals(builder
				.getMessageFromResourceBundle(ResourceBundleType.NONE))
				&& !dest.equals(builder
						.getMessageFromResourceBundle(ResourceBundleType.NONE))
				&& src.equals(dest)) {
			return true;
		}
		return false;
	}

	/**
	 * True when exactly one side is the NONE text. && binds tighter than ||, so this reads as (src
	 * is NONE and dest is not) or (src is not NONE and dest is).
	 */
	boolean isSrcWithoutDestOrDestWithoutSrc(String src, String dest) {
		if (src.equals(builder.getMessageFromResourceBundle(ResourceBundleType.NONE))
				&& !dest.equals(builder.getMessageFromResourceBundle(ResourceBundleType.NONE))
				|| !src.equals(builder.getMessageFromResourceBundle(ResourceBundleType.NONE))
				&& dest.equals(builder.getMessageFromResourceBundle(ResourceBundleType.NONE))) {
			return true;
		}
		return false;
	}
	
    /**
     * Builds "<priority text> <priority> <source name>" and, for Rx clock sources, appends the
     * interface. IDs 9 to 12 become "IF 1" to "IF 4" (for example, 10 gives " IF 2"). IDs 21 to 28
     * get the pseudowire number from TransmissionUtilities. Any other ID is logged and gets no
     * suffix.
     */
    public String getSynchSourceString(SyncSourcesItem item){
        String synchNodeString = null;
        int priority = item.getPriorityID();
        String syncSourceName = item.getSyncType().getSynchTypeStrForDisplay();
        synchNodeString= builder.getMessageFromResourceBundle(ResourceBundleType.PRIORITY)+" "+priority+" "+syncSourceName;   //$NON-NLS-1$
        if(item.getSyncType() == SynchType.TYPE_RX_CLOCK){
            InterfaceIDType ifID = item.getMyInterface();
            if(ifID.getInt() >= 9 && ifID.getInt() <= 12)
            {
                synchNodeString = synchNodeString + " IF "+(ifID.getInt() - 8);   //$NON-NLS-1$
            } else if (ifID.getInt() >= 21 && ifID.getInt() <= 28) {
                synchNodeString = synchNodeString + " PseudoWire " + TransmissionUtilities.getPWIdForSyncSourceIFId(ifID.getInt()); //$NON-NLS-1$
            } else {
            	EMLogger.logError("Unexpected IF Id for Rx Clock Source = " + ifID.getInt());
            }
        }
    return synchNodeString;
    }

	/**
	 * Disables Send and clears the warning before deciding. With changed data and complete
	 * settings, it requests enabling and shows the state-dependent call-drop warning; with
	 * incomplete settings, it shows the incomplete-settings warning. Unchanged data leaves
	 * everything cleared. It returns true whenever enabling was requested, even if the access
	 * check kept the button disabled, and updateUIWithCurrentModel uses that value to apply its
	 * conflict override.
	 */
	protected boolean updateSendButtonStatus(boolean pweDataChanged) {
		boolean sendButtonStatus = false;
		setSendBtnEnable(false);
		warningMessageLbl.setText(""); //$NON-NLS-1$ 
		warningIconLbl.setVisible(false);
		if (pweDataChanged) {
			if (getSettingsCompleteOrNot()) {
				setSendBtnEnable(true);
				sendButtonStatus = true;
				setWarningMessage();
			} else {
				warningMessageLbl
						.setText(builder
								.getMessageFromResourceBundle(ResourceBundleType.WARNING_MSG_FOR_INCOMPLETE_PWE_SETTINGS));
				warningIconLbl.setVisible(true);
				sendButtonStatus = false;                           
				warningIconLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
			}
			return sendButtonStatus;
		}
		EMLogger.logInfo("PWE Settings Data not changed, Send disabled");
		return sendButtonStatus;
	}

    /**
     * True only when all five section flags are set. The flags are refreshed by building the tree,
     * so call this after updateTreeFromCurrentDataModel.
     */
    public boolean getSettingsCompleteOrNot(){
        boolean settings = false;    
        if(physicalIFSettingsComplete == true && tunnelSettingsComplete == true && pseudoWireSettingsComplete == true && synchSettingsComplete == true && ethernetSettingsComplete)
        {
           settings = true;
        } else {
        	settings = false;
        }
        return settings;
    }
    
	/**
	 * Shows the call-drop warning only in the commissioned-online state. Any other state hides the
	 * icon and clears the text.
	 */
	private void setWarningMessage() {
		if (myStateType == BTSStateType.BTS_COMMISSIONED_EM_ONLINE) {
			warningIconLbl.setVisible(true);
			warningIconLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
			warningMessageLbl
					.setText(builder
							.getMessageFromResourceBundle(ResourceBundleType.WARNING_MSG_FOR_ONGOING_CALLS_DROP));
		} else {
			warningIconLbl.setVisible(false);
			warningMessageLbl.setText("");
		}
	}

    /**
     * Sets the icon's visibility as asked but always clears the message text.
     */
    protected void showWarningMessage(boolean isVisible){
        warningIconLbl.setVisible(isVisible);
        warningMessageLbl.setText(""); //$NON-NLS-1$ 
    }

    /**
     * Created once, borderless, with a fixed location and a 24x24 size.
     */
    protected EMButton getSaveBtn() {
        if (null == saveBtn) {
            saveBtn = EMButton.getInstance();
            saveBtn.setLocation(new Point(344, 6));
            saveBtn.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            saveBtn.setSize(new Dimension(24, 24));
            saveBtn.setIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
            saveBtn.setIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
        }
        return saveBtn;
    }

    /**
     * Created once, borderless and transparent, with a separate rollover image.
     */
    protected EMButton getPrintBtn() {
        if (null == printBtn) {
            printBtn = EMButton.getInstance();
            printBtn.setLocation(new Point(377, 7));
            printBtn.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            printBtn.setSize(new Dimension(24, 24));
            printBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
            printBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
            printBtn.setOpaque(false);
        }
        return printBtn;
    }
    
    /**
     * Takes effect at the next updateSendButtonStatus; the warning already shown stays as it is
     * until then.
     */
    public void setBTSStateType(BTSStateType myStateType){
    	this.myStateType = myStateType;
    }

    
    /**
     * This component to UALC handler class.
     **/
    private class PWESettingsUIComponentToUALCFeatureMapHandler{
        /**
         * Maps each UI component code to the UALC feature that governs it. Only the Send button is
         * mapped, to Monitor_PWE.
         */
        private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

        public PWESettingsUIComponentToUALCFeatureMapHandler(){
            myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
            myComponentToFeatureMap.put(UIComponentCode.PWE_SETTING_UI_SEND_BTN, FeatureUnderUALC.Monitor_PWE);   
        }

        /**
         * Returns boolean for component to be enabled or disabled depending on the UALC features.
         * @param componentID
         * @param desiredValue
         * @return
         */
        public boolean getComponentState(UIComponentCode componentID, boolean desiredValue) {
            EMLogger.logMethodEntry();
            // A request to disable is returned at once, with no access lookup. For a request to
            // enable, Read_Write returns true, and every other level, including Read_Only and a
            // null level, returns false.
            if (desiredValue == false) {
                return desiredValue;
            }
            // A component without a mapping yields a null feature, which is passed on unchanged to
            // the access query.
            FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
            UserAccessLevels accessLevel = builder.getAccessLevel(featureName);
            if (accessLevel == UserAccessLevels.Read_Write ) {
                EMLogger.logMethodEntry();
                return desiredValue;
            } else if (accessLevel == UserAccessLevels.Read_Only) {
                EMLogger.logMethodEntry();
                return !desiredValue;
            } else {
                EMLogger.logMethodEntry();
                return !desiredValue;
            }
        }
    }
	
	/**
	 * Compares against the exact dotted string only.
	 */
	private boolean isIPLoopBack(String ip) {
		if (ip.equals("127.0.0.1")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Though it takes one address, it inspects all three tunnel addresses. It runs only when the
	 * peer and source pass validateIPAdd and the gateway is empty or valid; otherwise it returns
	 * false. The number from findNumberOfBitsInNetWorkPart for ip becomes a limit of 31 minus that
	 * number, and the result is true when the trailing-ones count of any of the three addresses
	 * exceeds it. Example: a result of 24 gives a limit of 7, so an address with 8 trailing ones
	 * returns true.
	 */
	private boolean checkForSubNetMaskForIPHostBroadCast(String ip) {
		EMLogger.logMethodEntry();
		String ipPeer = dataModel.getPeerIPAddress().getIPAddressString();
		String ipGateWay = dataModel.getIPGatewayAddress().getIPAddressString();
		String ipSource = dataModel.getSourceIPAddress().getIPAddressString();
		PWETunnelSettingsValidations validation = new PWETunnelSettingsValidations();
		if (validation.validateIPAdd(ipPeer).isValid()
				&& ("".equals(ipGateWay) || validation.validateIPAdd(ipGateWay).isValid()) //$NON-NLS-1$
				&& validation.validateIPAdd(ipSource).isValid()) {
			int networkPart = TransmissionUtilities
					.findNumberOfBitsInNetWorkPart(ip);
			int ipPeerHostBitsZeros = 0;
			int ipGateWayHostBitsZeros = 0;
			int ipSourceHostBitsZeros = 0;
			try {
				ipPeerHostBitsZeros = TransmissionUtilities
						.findNumberOfTrailingOnes(ipPeer);
				if (!"".equals(ipGateWay) && !ipGateWay.equals("0.0.0.0")){ //$NON-NLS-1$ //$NON-NLS-2$
					ipGateWayHostBitsZeros = TransmissionUtilities
							.findNumberOfTrailingOnes(ipGateWay);
				}
				ipSourceHostBitsZeros = TransmissionUtilities
						.findNumberOfTrailingOnes(ipSource);
			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				return true;
			}
			networkPart = 31 - networkPart;
			EMLogger.logMethodExit();
			if (ipPeerHostBitsZeros <= networkPart
					&& ipGateWayHostBitsZeros <= networkPart
					&& ipSourceHostBitsZeros <= networkPart) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}
	
	/**
	 * Same structure as the broadcast check, but it counts trailing zeros. It returns true when
	 * any of the three addresses has more trailing zero bits than the limit derived from ip.
	 */
	private boolean checkForSubNetMaskForIPHostAllZeros(String ip) {
		EMLogger.logMethodEntry();
		String ipPeer = dataModel.getPeerIPAddress().getIPAddressString();
		String ipGateWay = dataModel.getIPGatewayAddress().getIPAddressString();
		String ipSource = dataModel.getSourceIPAddress().getIPAddressString();
		PWETunnelSettingsValidations validation = new PWETunnelSettingsValidations();
		if (validation.validateIPAdd(ipPeer).isValid()
				&& ("".equals(ipGateWay) || validation.validateIPAdd(ipGateWay).isValid()) //$NON-NLS-1$
				&& validation.validateIPAdd(ipSource).isValid()) {
			int networkPart = TransmissionUtilities
					.findNumberOfBitsInNetWorkPart(ip);
			int ipPeerHostBitsZeros = 0;
			int ipGateWayHostBitsZeros = 0;
			int ipSourceHostBitsZeros = 0;
			try {
				ipPeerHostBitsZeros = TransmissionUtilities
						.findNumberOfTrailingZeros(ipPeer);
				if (!"".equals(ipGateWay) && !ipGateWay.equals("0.0.0.0")){ //$NON-NLS-1$ //$NON-NLS-2$
					ipGateWayHostBitsZeros = TransmissionUtilities
							.findNumberOfTrailingZeros(ipGateWay);
				}
				ipSourceHostBitsZeros = TransmissionUtilities
						.findNumberOfTrailingZeros(ipSource);
			} catch (NumberFormatException e) {
				EMLogger.logError(e.getStackTrace().toString(),e);
				return true;
			}
			networkPart = 31 - networkPart;
			EMLogger.logMethodExit();			
			if (ipPeerHostBitsZeros <= networkPart
					&& ipGateWayHostBitsZeros <= networkPart
					&& ipSourceHostBitsZeros <= networkPart) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	/**
	 * Exact string comparison, used only by the subnet-mask check.
	 */
	private boolean isAllOnesInSubNetMask(String ip) {
		if (ip.equals("255.255.255.255")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Prefix match on the text, so any address or mask starting with 192.168.255 is rejected.
	 */
	private boolean isIpBtsSubnetReserved(String ip) {
		if (ip.startsWith("192.168.255")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}

	/**
	 * Exact string comparison; an empty or otherwise malformed string does not match here.
	 */
	private boolean isIPInvalidAllZeros(String ip) {
		if (ip.equals("0.0.0.0")) { //$NON-NLS-1$
			return true;
		}
		return false;
	}
	
	/**
	 * Created once as a 24x24 button; initialize places it in grid row 0 next to the heading.
	 */
	public EMHelpButton getMyPlatyHelpButton() {
        if (myPlatyHelpButton == null) {
        	myPlatyHelpButton = EMHelpButton.getInstance();
        	myPlatyHelpButton.setSize(24,24);
        	myPlatyHelpButton.setToolTipText(builder.getMessageFromResourceBundle(ResourceBundleType.PROPUI_HELP_TIP));
		myPlatyHelpButton.setName("Help");
        }
		return myPlatyHelpButton;
	}
	
    /**
     * Opens the help topic for this view. An EMException is logged and not rethrown, so callers
     * see no failure.
     */
    public void help()
    {
    	EMLogger.logMethodEntry();
        try {
             TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_MONITOR_PWE);
        } catch (EMException ex) {
            EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

	/**
	 * This and the following listener callbacks have no effect beyond entry and exit logging; the
	 * tree is refreshed by updateUIWithCurrentModel, not by these callbacks.
	 */
	@Override
	public void setNavigationErrorIcon() {
	}

	@Override
	public void clearNavigationErrorIcon() {
	}

	@Override
	public void notifyModelStateChange() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyModelStateChangeForSendComplete() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyModelStateChangeForFetchComplete() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyFetchStarted() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifySendStarted() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	@Override
	public void notifyCommandSendFailed(String errorMsg) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
}
