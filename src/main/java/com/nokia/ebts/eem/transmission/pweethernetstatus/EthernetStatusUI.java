package com.nokia.ebts.eem.transmission.pweethernetstatus;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.DynamicTextGenerator;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SortStateType;
import com.nokia.ebts.eem.common.util.TokenType;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Class EthernetStatusUI
 * This class is view component of EthernetStatusUIController
 * This is the main container for various panels pertaining to this function lane.
 * The main panel over here is EthernetStatusMainPanelUI  which holds all components of this function lane.
 */
public class EthernetStatusUI extends EMPanel {

    private EMScrollPane myJScrollPane = null;
    private EMPanel myButtonPnl = null;
    private EMButton myPlatySendBtn = null;
    private EMButton myPlatyRefreshBtn = null;
    private EMButton myPlatyCloseBtn = null;
    private ActionListener myActionListener;
    private EthernetStatusMainPanelUI mainPanel = null;
    private EthernetStatusUIBuilder builder = null;
    private PWEStatusUIComponentToUALCFeatureMapHandler myUALCHandler;
    private EMState emState;

    /**
     * Class EthernetStatusUIBuilder
     * This class is for employing the Builder pattern.
     * This class of functions gets the required objects of other classes in the system.
     */
    public class EthernetStatusUIBuilder {

        public String getMessageFromResourceBundle(ResourceBundleType resourceBundleType) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(resourceBundleType);
        }

        public UserAccessLevels getAccessLevel(FeatureUnderUALC featureName) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);
        }

        public EMHelpBroker getHelpBrokerRef() throws EMException {
            EMLogger.logMethodEntry();
            EMHelpBroker helpBroker = TheHelp.getTheHelp().getHelpBroker();
            EMLogger.logMethodExit();
            EMLogger.logMethodExit();
            return helpBroker;
        }

        public DynamicTextGenerator getInstanceOfDynamicTextGenerator() {
            // Returns a fresh generator on every call; none is shared between the setters.
            return new DynamicTextGenerator();
        }

        public void invokeHelp(EMHelpConstants helpConstants) throws EMException {
            TheHelp.getTheHelp().invokeHelp(helpConstants);
        }
    }

    /**
     * Constructor of the EthernetStatusUI.
     */
    public EthernetStatusUI(ActionListener actionListener, EMState emState) {
        EMLogger.logMethodEntry();
        // The builder is set first because initialize() fetches button texts and access levels
        // through it.
        builder = new EthernetStatusUIBuilder();
        // Must run before initialize(): building the Send button reads myUALCHandler and
        // myActionListener, and the main panel is created from emState.
        initialiseResources(actionListener, emState);
        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor of the EthernetStatusUI with a given builder.
     */
    public EthernetStatusUI(ActionListener actionListener, EMState emState, EthernetStatusUIBuilder builder) {
        EMLogger.logMethodEntry();
        // Lets a caller supply its own builder for resource texts, access levels and help. The
        // buttons call it while being built, so a null builder throws NullPointerException in this
        // constructor.
        this.builder = builder;
        initialiseResources(actionListener, emState);
        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * Assignn the initial values to the attributes of this class.
     *
     * @param actionListener
     */
    private void initialiseResources(ActionListener actionListener, EMState emState) {
        myActionListener = actionListener;
        myUALCHandler = new PWEStatusUIComponentToUALCFeatureMapHandler();
        this.emState = emState;
        EMLogger.logMethodExit();
    }

    /**
     * Initialize the view panel
     */
    public void initialize() {
        EMLogger.logMethodEntry();
        //_____________________________________________________________________
        // Creating contraints for all  objects present in the content pane
        //---------------------------------------------------------------------
        GridBagConstraints buttonPnlConstraints = new GridBagConstraints();
        buttonPnlConstraints.insets = new Insets(15, 0, 0, 0);
        buttonPnlConstraints.gridy = 1;
        // Adds 413 pixels of internal padding to the button panel's minimum width, in step with
        // the 414-pixel panel width set below.
        buttonPnlConstraints.ipadx = 413;
        buttonPnlConstraints.ipady = 0;
        buttonPnlConstraints.anchor = GridBagConstraints.SOUTH;
        // Stretches the button panel across the full cell width without growing it vertically.
        buttonPnlConstraints.fill = GridBagConstraints.HORIZONTAL;
        buttonPnlConstraints.gridx = 0;

        GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
        //Initializing the Scrollpane within which all the objects of the
        //PWE is constructed
        scrollPaneConstraints.fill = GridBagConstraints.BOTH;
        scrollPaneConstraints.gridx = 0;
        scrollPaneConstraints.gridy = 0;
        scrollPaneConstraints.ipadx = 14;
        scrollPaneConstraints.ipady = 0;
        // Weights of 1.0 give all spare space to the scroll pane in row 0. The button panel in row
        // 1 has zero weight and keeps its preferred height.
        scrollPaneConstraints.weightx = 1.0;
        scrollPaneConstraints.weighty = 1.0;
        scrollPaneConstraints.anchor = GridBagConstraints.CENTER;
        scrollPaneConstraints.insets = new Insets(12, 15, 14, 15);

        //______________________________________________________________________
        // Main form
        //----------------------------------------------------------------------
        this.setSize(414, 400);
        this.setLayout(new GridBagLayout());
        this.setBackground(new Color(230, 230, 230));
        // Adding the scroll pane also creates mainPanel. Every setter below dereferences mainPanel
        // and relies on this step having run in the constructor.
        this.add(getJScrollPane(), scrollPaneConstraints);
        this.add(getButtonPnl(), buttonPnlConstraints);
        EMLogger.logMethodExit();
    }

    /**
     * Creates and returns the scrollpane to be added to the master panel.
     *
     * @return myJScrollPane
     */
    private EMScrollPane getJScrollPane() {
        EMLogger.logMethodEntry();
        // Built once; later calls return the cached pane.
        if (myJScrollPane == null) {
            if (mainPanel == null) {
                mainPanel = new EthernetStatusMainPanelUI(emState);
                mainPanel.setBackground(new Color(230, 230, 230));
            }
            // mainPanel is reused if it already exists, so only one main panel is ever wrapped.
            myJScrollPane = EMScrollPane.getInstance(mainPanel);
            myJScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            myJScrollPane.setBackground(new Color(230, 230, 230));
        }

        EMLogger.logMethodExit();
        return myJScrollPane;
    }

    /**
     * Getter for the buttons
     *
     * @return myButtonPnl
     */
    private EMPanel getButtonPnl() {
        EMLogger.logMethodEntry();
        if (myButtonPnl == null) {
            myButtonPnl = EMPanel.getInstance();
            EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            myButtonPnl.setLayout(myRowAlignLayout);
            myButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            // Turned off so the buttons are not scaled by the layout.
            myRowAlignLayout.setComponentScaled(false);
            // The send and close buttons use the "East" constraint and refresh uses "West"; the
            // placement depends on how EMRowAlignLayout treats these keys.
            myButtonPnl.add(getPlatySendBtn(), "East");
            myButtonPnl.add(getPlatyRefreshBtn(), "West");
            myButtonPnl.add(getPlatyCloseBtn(), "East");
        }
        EMLogger.logMethodExit();
        return myButtonPnl;
    }

    /**
     * Getter for the send button
     *
     * @return
     */
    private EMButton getPlatySendBtn() {
        EMLogger.logMethodEntry();
        if (myPlatySendBtn == null) {
            myPlatySendBtn = EMButton.getInstance();
            myPlatySendBtn.setName(EthernetStatusUIComponentsTSC.SEND.toString());
            // The initial enabled state comes from the user's access level for the Send button's
            // feature.
            myPlatySendBtn.setEnabled(
                    myUALCHandler.getComponentState(UIComponentCode.PWE_STATUS_UI_SEND_BTN, true));
            myPlatySendBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.SEND));
            myPlatySendBtn.addActionListener(myActionListener);
        }
        EMLogger.logMethodExit();
        return myPlatySendBtn;
    }

    /**
     * Getter for the Refresh button
     *
     * @return
     */
    private EMButton getPlatyRefreshBtn() {
        EMLogger.logMethodEntry();
        if (myPlatyRefreshBtn == null) {
            myPlatyRefreshBtn = EMButton.getInstance();
            myPlatyRefreshBtn.setName(EthernetStatusUIComponentsTSC.REFRESH.toString());
            // The Refresh button gets no access-level check and starts enabled.
            myPlatyRefreshBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.REFRESH));
            myPlatyRefreshBtn.addActionListener(myActionListener);
        }
        EMLogger.logMethodExit();
        return myPlatyRefreshBtn;
    }

    /**
     * Getter for the Close button
     *
     * @return
     */
    private EMButton getPlatyCloseBtn() {
        EMLogger.logMethodEntry();
        if (myPlatyCloseBtn == null) {
            myPlatyCloseBtn = EMButton.getInstance();
            myPlatyCloseBtn.setText("Close");
            myPlatyCloseBtn.setName(EthernetStatusUIComponentsTSC.CLOSE.toString());
            myPlatyCloseBtn.addActionListener(myActionListener);
            // This resource text replaces the literal set above, so the displayed label comes from
            // the bundle.
            myPlatyCloseBtn.setText(builder.getMessageFromResourceBundle(ResourceBundleType.CLOSE));
        }
        EMLogger.logMethodExit();
        return myPlatyCloseBtn;
    }

    /**
     * This method is responsible for invoking help
     *
     * @param constants
     */
    public void help(EMHelpConstants constants) {
        EMLogger.logMethodEntry();
        try {
            // A failure is only logged, so the caller gets no sign that help did not open.
            builder.invokeHelp(constants);
        } catch (EMException emException) {
            EMLogger.logError("help::Exception in help" + emException.getMessage(), emException);
        }
        EMLogger.logMethodExit();
    }
    /**
     * Sets the text for the Monitoring label
     * @param state
     */
    public void setMonitoringState(boolean state) {
        EMLogger.logMethodEntry();
        // true shows the ENABLED text and false shows the DISABLED text from the resource bundle.
        if (state) {
            mainPanel.setMonitoringStateLblValue(builder.getMessageFromResourceBundle(ResourceBundleType.ENABLED));
        } else {
            mainPanel.setMonitoringStateLblValue(builder.getMessageFromResourceBundle(ResourceBundleType.DISABLED));
        }
        EMLogger.logMethodExit();
    }
    /**
     *This method is responsible to set the ingress source port
     *
     */
    public void setIngressSourcePort(Set<EthernetPort> ingressSourceSet) {
        EMLogger.logMethodEntry();
        String ingressSourceStr = builder.getMessageFromResourceBundle(ResourceBundleType.NONE);
        ArrayList<String> igressSourceList = new ArrayList<String>();
        // A null set leaves the NONE text. Null ports are skipped, so the count below is of
        // non-null ports only.
        if (ingressSourceSet != null) {
            Iterator iter = ingressSourceSet.iterator();
            while (iter.hasNext()) {
                EthernetPort ethernetPort = (EthernetPort) iter.next();
                if (ethernetPort != null) {
                    igressSourceList.add(ethernetPort.getPortID().getPortIDTypeStrForDisplay());
                }
            }

            // One port is shown as is. Two or three are joined through the resource templates.
            // Zero ports, or more than three, leave the NONE text.
            if (igressSourceList.size() == 1) {
                ingressSourceStr = igressSourceList.get(0);
            } else if (igressSourceList.size() == 2) {
                // UNORDERED keeps ingress sources in set iteration order; the egress setter passes
                // ORDERED for the same templates.
                ingressSourceStr = builder.getInstanceOfDynamicTextGenerator().generateText(
                        ResourceBundleType.SIR_TWO_MONITORING_SOURCE_PORT,
                        TokenType.SOURCE,
                        igressSourceList,
                        SortStateType.UNORDERED);
            } else if (igressSourceList.size() == 3) {
                ingressSourceStr = builder.getInstanceOfDynamicTextGenerator().generateText(
                        ResourceBundleType.SIR_THREE_MONITORING_SOURCE_PORT,
                        TokenType.SOURCE,
                        igressSourceList,
                        SortStateType.UNORDERED);
            }
        }

        mainPanel.myIngressSrcPortValueLbl.setText(ingressSourceStr);
        EMLogger.logMethodExit();
    }
    /**
     *This method is responsible to set the ingress destination port
     *
     */
    public void setIngressDestinationPort(EthernetPort ethernetPort) {
        EMLogger.logMethodEntry();
        if ( ethernetPort != null ) {
            // Destination labels show the port name string, while source labels use the display
            // type string of the port ID.
            mainPanel.myIngressDestPortValueLbl.setText(ethernetPort.getPortID().getNameString());
        } else {
            mainPanel.myIngressDestPortValueLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.NONE));
        }
        EMLogger.logMethodExit();
    }
    /**
     * This method is responsible to set the egress source port
     *
     */
    public void setEgressSourcePort(Set<EthernetPort> egressSourceSet) {
        EMLogger.logMethodEntry();
        String egressSourceStr = builder.getMessageFromResourceBundle(ResourceBundleType.NONE);
        ArrayList<String> egressSourceList = new ArrayList<String>();

        if (egressSourceSet != null) {

            Iterator iter = egressSourceSet.iterator();
            while (iter.hasNext()) {
                EthernetPort ethernetPort = (EthernetPort) iter.next();
                if (ethernetPort != null) {
                    egressSourceList.add(ethernetPort.getPortID().getPortIDTypeStrForDisplay());
                }
            }

            // Same counting rules as the ingress source: one port shown directly, two or three
            // through a template, otherwise NONE.
            if (egressSourceList.size() == 1) {

                egressSourceStr = egressSourceList.get(0);
            } else if (egressSourceList.size() == 2) {
                egressSourceStr = builder.getInstanceOfDynamicTextGenerator().generateText(
                        ResourceBundleType.SIR_TWO_MONITORING_SOURCE_PORT,
                        TokenType.SOURCE,
                        egressSourceList,
                        SortStateType.ORDERED);
            } else if (egressSourceList.size() == 3) {
                egressSourceStr = builder.getInstanceOfDynamicTextGenerator().generateText(
                        ResourceBundleType.SIR_THREE_MONITORING_SOURCE_PORT,
                        TokenType.SOURCE,
                        egressSourceList,
                        SortStateType.ORDERED);
            }
        }
        mainPanel.myEgressSrcPortValueLbl.setText(egressSourceStr);
        EMLogger.logMethodExit();
    }
    /**
     * This method is responsible to set the egress destination port
     *
     */
    public void setEgressDestinationPort(EthernetPort ethernetPort) {
        EMLogger.logMethodEntry();
        if ( ethernetPort != null ) {
            mainPanel.myEgressDestPortValueLbl.setText(ethernetPort.getPortID().getNameString());
        } else {
            mainPanel.myEgressDestPortValueLbl.setText(builder.getMessageFromResourceBundle(ResourceBundleType.NONE));
        }
        EMLogger.logMethodExit();
    }
    /**
     * Enables or disables the Send button based on the given state.
     * @param state
     */
    public void setSendBtnEnabled(boolean state) {
        EMLogger.logMethodEntry();
        //Platy send button is set based state.
        getPlatySendBtn().setEnabled(state);
        EMLogger.logMethodExit();
    }
    /**
     * Enables or disables the Refresh button based on the given state.
     * @param state
     */
    public void setRefreshBtnEnabled(boolean state) {
        EMLogger.logMethodEntry();
        //Platy Refresh button set based on state.
        getPlatyRefreshBtn().setEnabled(state);
        EMLogger.logMethodExit();
    }
    /**
     * Logic for checking the UACL access of buttons on the UI
     */
    private class PWEStatusUIComponentToUALCFeatureMapHandler {

        //Map to hold the component and its corresponding feature under UAL.
        private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

        public PWEStatusUIComponentToUALCFeatureMapHandler() {
            EMLogger.logMethodEntry();
            // Capacity 1 matches the single mapping held; adding more codes only grows the map.
            myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
            myComponentToFeatureMap.put(UIComponentCode.PWE_STATUS_UI_SEND_BTN, FeatureUnderUALC.Abis_Allocations);
            EMLogger.logMethodExit();
        }

        /**
         * Returns the enabled state for a component: false whenever the requested state is false;
         * otherwise true only when the user has Read_Write access to the feature mapped to the
         * code, and false for Read_Only or any other level.
         */
        public boolean getComponentState(UIComponentCode compCode, boolean state) {
            EMLogger.logMethodEntry();
            if (!state) {
                //if there is no possibility of the component rising, no further action to be done
                return state;
            }

            // get the Feature whose permission level decides the state (visible / read_only / hidden)
            // of the given component.
            FeatureUnderUALC feature = (FeatureUnderUALC) myComponentToFeatureMap.get(compCode);

            //get the access level
            UserAccessLevels accessLevel = builder.getAccessLevel(feature);

            //now, with the permission levels and the desired component state as parameters,
            //allocate suitable state to the component.
            if (accessLevel == UserAccessLevels.Read_Write) {
                // Reached only with state true, so the component stays enabled.
                EMLogger.logMethodEntry();
                //Keep the component in the recieved desired state
                return state;
            } else if (accessLevel == UserAccessLevels.Read_Only) {
                // State is true here, so !state disables the component.
                EMLogger.logMethodEntry();
                //make sure that the component does not rise
                return !state;
            } else {
                // Any level other than Read_Write or Read_Only also disables the component.
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return !state;
            }
        }
    }

    /**
     * Resizes the main panel
     */
    public void resizeMainPanel() {
        EMLogger.logMethodEntry();
        // Delegates to the main panel, which exists once the constructor has finished.
        mainPanel.resizePanel();
        EMLogger.logMethodExit();
    }
    /**
     *This method is responsible to update the SFP port detection status.
     *
     * @param status
     */
    public void updateSFPPortDetectionStatus(boolean status) {
        EMLogger.logMethodEntry();
        mainPanel.setSFPPortDetectionStatus(status);
        EMLogger.logMethodExit();
    }
    /**
     *This method is responsible to update the settings panel of the physical interface
     */
    public void updatePhysicalIFSettingsPanel() {
        EMLogger.logMethodEntry();
        mainPanel.updatePhysicalIFSettingsPanel();
        EMLogger.logMethodExit();
    }
}
