package com.nokia.ebts.eem.transmissionnew.ipcplcp.view;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.MLPPPHeaderCompressionUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.UDPHeaderCompressionUsage;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.TransmissionCurrentData;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.Observable;
import com.nokia.ebts.eem.transmissionnew.common.util.Observer;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.common.util.ViewQuery;
import com.nokia.ebts.eem.transmissionnew.common.view.RefreshAndApplyAllActionPanel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.controller.IPCPLCPOptionsStatusController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPRejectionOptions;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPOptionsTableModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.LCPOptionsAltTableModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.LCPOptionsTableModel;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

import javax.swing.DefaultComboBoxModel;

/**
 * Components here are built lazily: each getmy* getter creates its component on the first call and
 * returns the same instance afterwards, so a field stays null until its getter has run. Several
 * update methods write these fields directly instead of calling the getters. That is why
 * initialize builds the whole tabbed pane before it calls updateDataView.
 */
public class IPCPLCPOPtionsStatusView extends EMPanel
        implements Observer, ViewQuery<IPCPLCPOptionsDomianData> {

    /**
     * Shared singleton read for getMplane().getBtsIP(). That value is written into row 0 of the
     * configured IPCP column and into row 9 of the configured column in both LCP tables.
     */
    private TransmissionCurrentData transCurrentData =
            TransmissionCurrentData.getInstance();
    private EMPanel myPlatyHeadingPanel;
    private EMTabbedPane myPlatyLCPIPCPOptionsPane;

    private EMPanel myPlatyIPCPOptionsPanel;
    private EMPanel myPlatyLCPOptionsPanel;

    private static final String EMPTY_STRING = "";
    /**
     * False is compared, case-sensitively, with the type strings of the MLPPP and UDP header
     * compression usage values; any other string, null included, counts as enabled. Disabled and
     * Enabled are the display strings those checks return, and the parse helpers compare against
     * them ignoring case.
     */
    private static final String False = "false";
    private static final String Disabled = "Disabled";
    private static final String Enabled = "Enabled";

    /**
     * Display string for a value that has no meaning in the current case. Most get* helpers return
     * it for their sentinel codes, and the matching parse* helpers turn it back into those codes.
     */
    private static final String NA = "NA";
    private EMScrollPane myPlatyIPCPOptionsTableScrollPane;
    /**
     * The main and alternate LCP scroll panes sit at the same point on the LCP panel. Each time a
     * matching record is drawn, getLCPOptionsStatusTable makes one of them visible and hides the
     * other, depending on whether the link is opened.
     */
    private EMScrollPane myPlatyLCPOptionsTableScrollPane;
    private EMScrollPane myPlatyLCPOptionsTableAltScrollPane;
    private EMLabel myTitleLabel;
    private EMLabel myIPCPBundleIdLbl;
    private EMLabel myLCPBundleIdLbl;
    private EMLabel myIntefaceIdLbl;
    private EMLabel myIntefaceIdFldLbl;
    private EMLabel myChanneidlLbl;
    private EMLabel myStartTimeSlotLbl;
    private EMLabel myStartTimeSlotFldLbl;
    private EMLabel myIpcpBundleStateLbl;
    private EMLabel myIpcpBundleStateFldLbl;
    private EMLabel myLcpLinkStateLbl;
    private EMLabel myLcpLinkStateFldLbl;
    private EMLabel myLcpNegotiationLegLbl;
    private EMLabel myLcpNegotiationLegFldLbl;
    /**
     * The three combos receive their item listeners only when they are first created, taken from
     * the listener fields below. The matching set*ComboBoxListener call therefore has to come
     * before initialize; a listener set afterwards is stored but never attached.
     */
    private EMComboBoxEDT myLCPBundleIdComboBox;
    private EMComboBoxEDT myIPCPBundleIdComboBox;
    private EMComboBoxEDT myChannelidComboBox;
    private EMTable myIPCPOptionsTable;
    private EMTable myLCPOptionsTable;
    private EMTable myAltLCPOptionsTable;
    private IPCPOptionsTableModel myIPCPTableModel;
    private LCPOptionsTableModel myLCPTableModel;
    private LCPOptionsAltTableModel myLCPAltTableModel;
    /**
     * Source of all displayed data. Every read goes through model.get(), so the view shows
     * whatever data object the StateQuery holds at that moment. It stays null when the no-argument
     * constructor is used.
     */
    StateQuery<IPCPLCPOptionsDomianData> model = null;
    private IPCPLCPOptionsStatusController.IPCPBundleIdsComboBoxListener ipcpbundleIdsComboBoxListener;
    private IPCPLCPOptionsStatusController.LCPBundleIdsComboBoxListener lcpbundleIdsComboBoxListener;
    private IPCPLCPOptionsStatusController.LCPChannelIdsComboBoxListener lcpchannelidsComboBoxListener;
    /**
     * Set through setEMState. initialize compares it only with EMState.SNAPSHOT, to decide whether
     * the refresh button is disabled.
     */
    private EMState currEmState = null;

    /**
     * Both listeners are handed to RefreshAndApplyAllActionPanel inside initialize, so they take
     * effect only if they are set before that call.
     */
    private ActionListener refreshActionListener = null;
    private ActionListener applyAllActionListener = null;

    public IPCPLCPOPtionsStatusView(StateQuery<IPCPLCPOptionsDomianData> modelQuery,
            IPCPLCPOptionsStatusController ctrlRef) {
        model = modelQuery;
        // Registers this view with the model as an observer, which is how update receives
        // refreshed domain data.
        model.register(this);
    }

    /**
     * Leaves model unset, so initialize and every method that calls model.get() need a model
     * supplied through the other constructor.
     */
    public IPCPLCPOPtionsStatusView() {

    }

    /**
     * Builds the layout and fills it from the current model data. The heading goes north, the
     * tabbed pane in the centre and the action panel south. The refresh button is hidden and the
     * data fill skipped only when both the IPCP bundle state list and the LCP link state list are
     * empty, so an empty model shows empty combos and tables.
     */
    public void initialize() {

        this.setLayout(new BorderLayout());

        this.setSize(new Dimension(512, 580));
        this.setPreferredSize(new Dimension(758, 512));
        this.add(getMyPlatyHeadingPanel(), BorderLayout.NORTH);
        // The tabbed pane is built here, before updateDataView below, because the fill code writes
        // to combo and label fields that exist only once their getters have run.
        this.add(getmyPlatyLCPIPCPOptionsPane(), BorderLayout.CENTER);
        RefreshAndApplyAllActionPanel actionPanel = new RefreshAndApplyAllActionPanel(
                refreshActionListener, applyAllActionListener);
        actionPanel.setMinimumSize(new Dimension(512, 46));
        actionPanel.setMaximumSize(new Dimension(512, 46));
        actionPanel.setPreferredSize(new Dimension(512, 46));
        actionPanel.setBounds(new java.awt.Rectangle(0, 460, 511, 50));
        // Apply All is hidden in every case; only the visibility of the refresh button depends on
        // the data checked below.
        actionPanel.setApplyAllButtonVisibility(false);

        // Precondition: both lists are non-null here, though either may be empty. The fill runs
        // when either one has entries.
        if (model.get().getIpcpBundleStateArray().size() == 0
                && model.get().getLcpLinkStateArray().size() == 0) {
            actionPanel.setRefreshButtonVisibility(false);
            this.add(actionPanel, BorderLayout.SOUTH);
        } else {
            actionPanel.setRefreshButtonVisibility(true);
            this.add(actionPanel, BorderLayout.SOUTH);
            // Fills the combos and draws the IPCP table for the first IPCP bundle and the LCP
            // table for the first LCP bundle and its first channel.
            updateDataView();
        }
        // Runs after the visibility choice, so that in snapshot state the refresh button is
        // disabled even when it has just been made visible.
        setRefreshButtonDisableInSnapshot(actionPanel);
    }

    private void setRefreshButtonDisableInSnapshot(RefreshAndApplyAllActionPanel actionPanel) {

        if (currEmState == EMState.SNAPSHOT) {
            actionPanel.setRefreshButtonDisableInSnapshot();
        }
    }

    /**
     * Two-cell GridBag row: an empty icon label at column 0 with 20-pixel insets, and the title at
     * column 1. The title cell has weight 1.0 on both axes and a north-west anchor, so it takes
     * all spare space while staying in the top-left corner. Its -10 left inset pulls it back
     * toward the icon cell.
     */
    private EMPanel getMyPlatyHeadingPanel() {
        if (myPlatyHeadingPanel == null) {
            if (myPlatyHeadingPanel == null) {
                myPlatyHeadingPanel = EMPanel.getInstance();
                myPlatyHeadingPanel.setLayout(new GridBagLayout());

                myPlatyHeadingPanel.setSize(new Dimension(190, 39));
                EMLabel myPlatyFuncIconLbl = EMLabel.getInstance();
                myPlatyFuncIconLbl.setText(EMPTY_STRING);
                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                gridBagConstraints.gridx = 0;
                gridBagConstraints.gridy = 0;
                gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
                gridBagConstraints.insets = new Insets(20, 20, 20, 0);

                GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
                gridBagConstraints1.gridx = 1;
                gridBagConstraints1.gridy = 0;
                gridBagConstraints1.weightx = 1.0;
                gridBagConstraints1.insets = new Insets(10, -10, 5, 0);
                gridBagConstraints1.weighty = 1.0;
                gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
                myPlatyHeadingPanel.add(myPlatyFuncIconLbl, gridBagConstraints);
                myPlatyHeadingPanel.add(getMyPlatyTitleLabel(), gridBagConstraints1);
            }
        }
        return myPlatyHeadingPanel;
    }

    /**
     * Title text comes from the resource key LCP_IPCP_OPTIONS_STATUS_TITLE. Size and location are
     * set here, but the GridBagLayout of the heading panel decides the actual placement.
     */
    private EMLabel getMyPlatyTitleLabel() {
        if (myTitleLabel == null) {
            myTitleLabel = EMLabel.getInstance();
            myTitleLabel.setText(getMessageFromResourceBundle(
                    ResourceBundleType.LCP_IPCP_OPTIONS_STATUS_TITLE));

            myTitleLabel.setSize(new Dimension(100, 20));
            myTitleLabel.setLocation(new Point(10, 5));
            myTitleLabel.setForeground(EpsilonTheme.getSystemText());
            myTitleLabel.setFont(EpsilonTheme.getFontC());
        }

        return myTitleLabel;
    }

    /**
     * Tab order is fixed: index 0 is the LCP tab and index 1 the IPCP tab. Each tab panel is built
     * through its own lazy getter, which in turn builds every control and table of that tab.
     */
    protected EMTabbedPane getmyPlatyLCPIPCPOptionsPane() {
        if (myPlatyLCPIPCPOptionsPane == null) {

            myPlatyLCPIPCPOptionsPane = EMTabbedPane.getInstance();
            myPlatyLCPIPCPOptionsPane.setFont(EpsilonTheme.getFontA());
            myPlatyLCPIPCPOptionsPane.setPreferredSize(new Dimension(500, 490));
            myPlatyLCPIPCPOptionsPane.setSize(512, 580);
            myPlatyLCPIPCPOptionsPane.setLocation(new Point(10, 89));

            myPlatyLCPIPCPOptionsPane.addTab(
                    getMessageFromResourceBundle(ResourceBundleType.LCP_OPTIONS),
                    new EMImageIcon(EMPTY_STRING), getmyPlatyLCPOptionsPanel());
            myPlatyLCPIPCPOptionsPane.addTab(
                    getMessageFromResourceBundle(ResourceBundleType.IPCP_OPTIONS),
                    new EMImageIcon(EMPTY_STRING), getmyPlatyIPCPOptionsPanel());
        }

        return myPlatyLCPIPCPOptionsPane;
    }

    /**
     * Uses a null layout, so each child is placed by the bounds set in its own getter. The bundle
     * label and combo sit on the top row at y=10, the state label pair at y=30, and the table
     * scroll pane starts at y=62.
     */
    private EMPanel getmyPlatyIPCPOptionsPanel() {
        if (myPlatyIPCPOptionsPanel == null) {
            myPlatyIPCPOptionsPanel = EMPanel.getInstance();
            myPlatyIPCPOptionsPanel.setLayout(null);
            myPlatyIPCPOptionsPanel.setSize(new Dimension(512, 580));
            myPlatyIPCPOptionsPanel.setLocation(new Point(0, 82));
            myPlatyIPCPOptionsPanel.add(getmyIPCPBundleIdLbl(), null);
            myPlatyIPCPOptionsPanel.add(getmyIPCPBundleIdComboBox(), null);
            myPlatyIPCPOptionsPanel.add(getMyIpcpBundleStateLbl(), null);
            myPlatyIPCPOptionsPanel.add(getMyIpcpBundleStateFldLbl(), null);
            myPlatyIPCPOptionsPanel.add(getmyPlatyIPCPOptionsTableScrollPane(), null);
        }
        return myPlatyIPCPOptionsPanel;
    }

    private EMLabel getmyIPCPBundleIdLbl() {
        if (myIPCPBundleIdLbl == null) {
            myIPCPBundleIdLbl = EMLabel.getInstance();
            myIPCPBundleIdLbl.setForeground(EpsilonTheme.getSystemText());
            myIPCPBundleIdLbl.setMaximumSize(new Dimension(100, 15));
            myIPCPBundleIdLbl.setMinimumSize(new Dimension(100, 15));
            myIPCPBundleIdLbl.setPreferredSize(new Dimension(100, 15));
            myIPCPBundleIdLbl.setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_ID));
            myIPCPBundleIdLbl.setBounds(new java.awt.Rectangle(10, 10, 60, 15));
            myIPCPBundleIdLbl.setFont(EpsilonTheme.getFontA());
            myIPCPBundleIdLbl.setVisible(true);
        }
        return myIPCPBundleIdLbl;
    }

    /**
     * The item listener is whatever ipcpbundleIdsComboBoxListener holds when the combo is first
     * created. If that field is still null at that point, no listener ends up attached.
     */
    private EMComboBoxEDT getmyIPCPBundleIdComboBox() {
        if (myIPCPBundleIdComboBox == null) {
            myIPCPBundleIdComboBox = new EMComboBoxEDT();
            myIPCPBundleIdComboBox.setBounds(new java.awt.Rectangle(82, 10, 50, 20));
            myIPCPBundleIdComboBox.setFont(EpsilonTheme.getFontA());
            myIPCPBundleIdComboBox.setVisible(true);
            myIPCPBundleIdComboBox.addItemListener(ipcpbundleIdsComboBoxListener);
        }
        return myIPCPBundleIdComboBox;
    }

    private EMLabel getMyIpcpBundleStateLbl() {
        if (myIpcpBundleStateLbl == null) {
            myIpcpBundleStateLbl = EMLabel.getInstance();
            myIpcpBundleStateLbl.setForeground(EpsilonTheme.getSystemText());
            myIpcpBundleStateLbl.setMaximumSize(new Dimension(100, 15));
            myIpcpBundleStateLbl.setMinimumSize(new Dimension(100, 15));
            myIpcpBundleStateLbl.setPreferredSize(new Dimension(100, 15));
            myIpcpBundleStateLbl.setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.IPCP_BUNDLE_STATE));
            myIpcpBundleStateLbl.setBounds(new java.awt.Rectangle(10, 30, 125, 35));
            myIpcpBundleStateLbl.setFont(EpsilonTheme.getFontA());
            myIpcpBundleStateLbl.setVisible(true);
        }
        return myIpcpBundleStateLbl;
    }

    /**
     * getIPCPOptionsStatusTable writes this label's text through the field, not through this
     * getter, so the IPCP tab must already be built when that method runs.
     */
    public EMLabel getMyIpcpBundleStateFldLbl() {
        if (myIpcpBundleStateFldLbl == null) {
            myIpcpBundleStateFldLbl = EMLabel.getInstance();
            myIpcpBundleStateFldLbl.setForeground(EpsilonTheme.getSystemText());
            myIpcpBundleStateFldLbl.setMaximumSize(new Dimension(100, 15));
            myIpcpBundleStateFldLbl.setMinimumSize(new Dimension(100, 15));
            myIpcpBundleStateFldLbl.setPreferredSize(new Dimension(100, 15));
            myIpcpBundleStateFldLbl.setBounds(new java.awt.Rectangle(135, 30, 270, 35));
            myIpcpBundleStateFldLbl.setFont(EpsilonTheme.getFontA());
            myIpcpBundleStateFldLbl.setVisible(true);
        }
        return myIpcpBundleStateFldLbl;
    }

    /**
     * Under the panel's null layout, setSize and setLocation decide the placement (500 by 200 at
     * 10,62); the preferred size is not used for placement there.
     */
    private EMScrollPane getmyPlatyIPCPOptionsTableScrollPane() {
        if (myPlatyIPCPOptionsTableScrollPane == null) {
            myPlatyIPCPOptionsTableScrollPane = EMScrollPane.getInstance();
            myPlatyIPCPOptionsTableScrollPane
                    .setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            myPlatyIPCPOptionsTableScrollPane.setSize(new Dimension(500, 200));
            myPlatyIPCPOptionsTableScrollPane.setPreferredSize(new Dimension(127, 178));
            myPlatyIPCPOptionsTableScrollPane.setLocation(new Point(10, 62));
            myPlatyIPCPOptionsTableScrollPane.setViewportView(getmyIPCPOptionsTable());
        }
        return myPlatyIPCPOptionsTableScrollPane;
    }

    /**
     * Grid on and horizontal lines off, so only column separators show. getIPCPOptionsStatusTable
     * writes rows 0 to 7 of columns 1 to 3; column 0 is never written in this view.
     */
    private EMTable getmyIPCPOptionsTable() {
        if (myIPCPOptionsTable == null) {
            myIPCPOptionsTable = EMTable.getInstance();
            myIPCPOptionsTable.setShowGrid(true);
            myIPCPOptionsTable.setShowHorizontalLines(false);
            myIPCPOptionsTable.setLocation(new Point(0, 0));
            myIPCPOptionsTable.setSize(new Dimension(450, 200));

            myIPCPOptionsTable.setModel(getmyIPCPOptionsTableModel());
        }

        return myIPCPOptionsTable;
    }

    /**
     * Created on first use and shared by the IPCP table and by getIPCPOptionsStatusTable, which
     * writes cells into this same instance.
     */
    public IPCPOptionsTableModel getmyIPCPOptionsTableModel() {
        if (null == myIPCPTableModel) {
            myIPCPTableModel = new IPCPOptionsTableModel();
        }
        return myIPCPTableModel;
    }

    /**
     * Null layout again. The top row at y=10 carries the bundle combo, the channel combo and the
     * read-only interface and start time slot values. The row at y=30 carries the link state and,
     * only for rejection records, the negotiation leg pair. Both LCP table scroll panes are added
     * at the same place.
     */
    private EMPanel getmyPlatyLCPOptionsPanel() {
        if (myPlatyLCPOptionsPanel == null) {
            myPlatyLCPOptionsPanel = EMPanel.getInstance();
            myPlatyLCPOptionsPanel.setLayout(null);
            myPlatyLCPOptionsPanel.setSize(new Dimension(580, 580));
            myPlatyLCPOptionsPanel.setLocation(new Point(0, 82));
            myPlatyLCPOptionsPanel.add(getmyLCPBundleIdLbl(), null);
            myPlatyLCPOptionsPanel.add(getmyLCPBundleIdComboBox(), null);
            myPlatyLCPOptionsPanel.add(getmyChanneidlLbl(), null);
            myPlatyLCPOptionsPanel.add(getmyChannelidComboBox(), null);
            myPlatyLCPOptionsPanel.add(getmyIntefaceIdLbl(), null);
            myPlatyLCPOptionsPanel.add(getmyIntefaceIdFldLbl(), null);
            myPlatyLCPOptionsPanel.add(getmyStartTimeSlotLbl(), null);
            myPlatyLCPOptionsPanel.add(getmyStartTimeSlotFldLbl(), null);
            myPlatyLCPOptionsPanel.add(getMyLcpLinkStateLbl(), null);
            myPlatyLCPOptionsPanel.add(getMyLcpLinkStateFldLbl(), null);
            myPlatyLCPOptionsPanel.add(getMyNegotiationLegLbl(), null);
            myPlatyLCPOptionsPanel.add(getMyNegotiationLegFldLbl(), null);
            myPlatyLCPOptionsPanel.add(getmyPlatyLCPOptionsTableScrollPane(), null);
            myPlatyLCPOptionsPanel.add(getmyPlatyLCPOptionsTableAltScrollPane(), null);
        }
        return myPlatyLCPOptionsPanel;
    }

    private EMLabel getMyLcpLinkStateLbl() {
        if (myLcpLinkStateLbl == null) {
            myLcpLinkStateLbl = EMLabel.getInstance();
            myLcpLinkStateLbl.setForeground(EpsilonTheme.getSystemText());
            myLcpLinkStateLbl.setMaximumSize(new Dimension(100, 15));
            myLcpLinkStateLbl.setMinimumSize(new Dimension(100, 15));
            myLcpLinkStateLbl.setPreferredSize(new Dimension(100, 15));
            myLcpLinkStateLbl.setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.LCP_LINK_STATE));
            myLcpLinkStateLbl.setBounds(new java.awt.Rectangle(10, 30, 125, 35));
            myLcpLinkStateLbl.setFont(EpsilonTheme.getFontA());
            myLcpLinkStateLbl.setVisible(true);
        }
        return myLcpLinkStateLbl;
    }

    private EMLabel getMyLcpLinkStateFldLbl() {
        if (myLcpLinkStateFldLbl == null) {
            myLcpLinkStateFldLbl = EMLabel.getInstance();
            myLcpLinkStateFldLbl.setForeground(EpsilonTheme.getSystemText());
            myLcpLinkStateFldLbl.setMaximumSize(new Dimension(100, 15));
            myLcpLinkStateFldLbl.setMinimumSize(new Dimension(100, 15));
            myLcpLinkStateFldLbl.setPreferredSize(new Dimension(100, 15));
            myLcpLinkStateFldLbl.setBounds(new java.awt.Rectangle(135, 30, 150, 35));
            myLcpLinkStateFldLbl.setFont(EpsilonTheme.getFontA());
            myLcpLinkStateFldLbl.setVisible(true);
        }
        return myLcpLinkStateFldLbl;
    }

    /**
     * Starts hidden. getLCPOptionsStatusTable shows this label and its value label only when it
     * draws a rejection record, and hides them again when it draws an opened link.
     */
    private EMLabel getMyNegotiationLegLbl() {
        if (myLcpNegotiationLegLbl == null) {
            myLcpNegotiationLegLbl = EMLabel.getInstance();
            myLcpNegotiationLegLbl.setForeground(EpsilonTheme.getSystemText());
            myLcpNegotiationLegLbl.setMaximumSize(new Dimension(100, 15));
            myLcpNegotiationLegLbl.setMinimumSize(new Dimension(100, 15));
            myLcpNegotiationLegLbl.setPreferredSize(new Dimension(100, 15));
            myLcpNegotiationLegLbl.setText(
                    TransmissionUtilities.getMessage(
                            ResourceBundleType.LCP_NEGOTIATION_LEG));
            myLcpNegotiationLegLbl.setBounds(new java.awt.Rectangle(300, 30, 415, 35));
            myLcpNegotiationLegLbl.setFont(EpsilonTheme.getFontA());
            myLcpNegotiationLegLbl.setVisible(false);
        }
        return myLcpNegotiationLegLbl;
    }

    private EMLabel getMyNegotiationLegFldLbl() {
        if (myLcpNegotiationLegFldLbl == null) {
            myLcpNegotiationLegFldLbl = EMLabel.getInstance();
            myLcpNegotiationLegFldLbl.setForeground(EpsilonTheme.getSystemText());
            myLcpNegotiationLegFldLbl.setMaximumSize(new Dimension(100, 15));
            myLcpNegotiationLegFldLbl.setMinimumSize(new Dimension(100, 15));
            myLcpNegotiationLegFldLbl.setPreferredSize(new Dimension(100, 15));
            myLcpNegotiationLegFldLbl.setBounds(new java.awt.Rectangle(425, 30, 450, 35));
            myLcpNegotiationLegFldLbl.setFont(EpsilonTheme.getFontA());
            myLcpNegotiationLegFldLbl.setVisible(false);
        }
        return myLcpNegotiationLegFldLbl;
    }

    private EMLabel getmyLCPBundleIdLbl() {
        if (myLCPBundleIdLbl == null) {
            myLCPBundleIdLbl = EMLabel.getInstance();
            myLCPBundleIdLbl.setForeground(EpsilonTheme.getSystemText());
            myLCPBundleIdLbl.setMaximumSize(new Dimension(100, 15));
            myLCPBundleIdLbl.setMinimumSize(new Dimension(100, 15));
            myLCPBundleIdLbl.setPreferredSize(new Dimension(100, 15));
            myLCPBundleIdLbl.setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.PPP_BUNDLE_ID));
            myLCPBundleIdLbl.setBounds(new java.awt.Rectangle(10, 10, 60, 15));
            myLCPBundleIdLbl.setFont(EpsilonTheme.getFontA());
            myLCPBundleIdLbl.setVisible(true);
        }
        return myLCPBundleIdLbl;
    }

    /**
     * Same late-binding rule as the IPCP combo: the listener comes from
     * lcpbundleIdsComboBoxListener when the combo is first built. update reads this combo's
     * selection before any rebuild, and the getter would create the combo at that point if it did
     * not exist yet.
     */
    public EMComboBoxEDT getmyLCPBundleIdComboBox() {
        if (myLCPBundleIdComboBox == null) {
            myLCPBundleIdComboBox = new EMComboBoxEDT();
            myLCPBundleIdComboBox.setBounds(new java.awt.Rectangle(70, 10, 50, 20));
            myLCPBundleIdComboBox.setFont(EpsilonTheme.getFontA());
            myLCPBundleIdComboBox.setVisible(true);
            myLCPBundleIdComboBox.addItemListener(lcpbundleIdsComboBoxListener);
        }
        return myLCPBundleIdComboBox;
    }

    private EMLabel getmyChanneidlLbl() {
        if (myChanneidlLbl == null) {
            myChanneidlLbl = EMLabel.getInstance();
            myChanneidlLbl.setForeground(EpsilonTheme.getSystemText());
            myChanneidlLbl.setMaximumSize(new Dimension(100, 15));
            myChanneidlLbl.setMinimumSize(new Dimension(100, 15));
            myChanneidlLbl.setPreferredSize(new Dimension(100, 15));
            myChanneidlLbl.setText(
                    TransmissionUtilities.getMessage(
                            ResourceBundleType.LOOPTESTUI_CHANNEL_LABEL));
            myChanneidlLbl.setBounds(new java.awt.Rectangle(150, 10, 60, 15));
            myChanneidlLbl.setFont(EpsilonTheme.getFontA());
            myChanneidlLbl.setVisible(true);
        }
        return myChanneidlLbl;
    }

    /**
     * Holds 1-based channel positions produced by setChannelIdsToChannelIdCombox, not link
     * identifiers. The selected position is passed to getLcpLinkData, which uses it to find the
     * link.
     */
    public EMComboBoxEDT getmyChannelidComboBox() {
        if (myChannelidComboBox == null) {
            myChannelidComboBox = new EMComboBoxEDT();
            myChannelidComboBox.setBounds(new java.awt.Rectangle(210, 10, 50, 20));
            myChannelidComboBox.setFont(EpsilonTheme.getFontA());
            myChannelidComboBox.setVisible(true);
            myChannelidComboBox.addItemListener(lcpchannelidsComboBoxListener);
        }
        return myChannelidComboBox;
    }

    private EMLabel getmyIntefaceIdLbl() {
        if (myIntefaceIdLbl == null) {
            myIntefaceIdLbl = EMLabel.getInstance();
            myIntefaceIdLbl.setForeground(EpsilonTheme.getSystemText());
            myIntefaceIdLbl.setMaximumSize(new Dimension(100, 15));
            myIntefaceIdLbl.setMinimumSize(new Dimension(100, 15));
            myIntefaceIdLbl.setPreferredSize(new Dimension(100, 15));
            myIntefaceIdLbl.setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.INTERFACE_TEXT));
            myIntefaceIdLbl.setBounds(new java.awt.Rectangle(265, 10, 70, 15));
            myIntefaceIdLbl.setFont(EpsilonTheme.getFontA());
            myIntefaceIdLbl.setVisible(true);
        }
        return myIntefaceIdLbl;
    }

    /**
     * Filled from the matched LCP options or rejection record, not from the link state list. When
     * no record matches, the previous text stays.
     */
    public EMLabel getmyIntefaceIdFldLbl() {
        if (myIntefaceIdFldLbl == null) {
            myIntefaceIdFldLbl = EMLabel.getInstance();
            myIntefaceIdFldLbl.setForeground(EpsilonTheme.getSystemText());
            myIntefaceIdFldLbl.setMaximumSize(new Dimension(100, 15));
            myIntefaceIdFldLbl.setMinimumSize(new Dimension(100, 15));
            myIntefaceIdFldLbl.setPreferredSize(new Dimension(100, 15));
            myIntefaceIdFldLbl.setBounds(new java.awt.Rectangle(340, 10, 40, 15));
            myIntefaceIdFldLbl.setFont(EpsilonTheme.getFontA());
            myIntefaceIdFldLbl.setVisible(true);
        }
        return myIntefaceIdFldLbl;
    }

    private EMLabel getmyStartTimeSlotLbl() {
        if (myStartTimeSlotLbl == null) {
            myStartTimeSlotLbl = EMLabel.getInstance();
            myStartTimeSlotLbl.setForeground(EpsilonTheme.getSystemText());
            myStartTimeSlotLbl.setMaximumSize(new Dimension(100, 15));
            myStartTimeSlotLbl.setMinimumSize(new Dimension(100, 15));
            myStartTimeSlotLbl.setPreferredSize(new Dimension(100, 15));
            myStartTimeSlotLbl.setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.START_TIMESLOT));
            myStartTimeSlotLbl.setBounds(new java.awt.Rectangle(380, 10, 100, 15));
            myStartTimeSlotLbl.setFont(EpsilonTheme.getFontA());
            myStartTimeSlotLbl.setVisible(true);
        }
        return myStartTimeSlotLbl;
    }

    public EMLabel getmyStartTimeSlotFldLbl() {
        if (myStartTimeSlotFldLbl == null) {
            myStartTimeSlotFldLbl = EMLabel.getInstance();
            myStartTimeSlotFldLbl.setForeground(EpsilonTheme.getSystemText());
            myStartTimeSlotFldLbl.setMaximumSize(new Dimension(100, 15));
            myStartTimeSlotFldLbl.setMinimumSize(new Dimension(100, 15));
            myStartTimeSlotFldLbl.setPreferredSize(new Dimension(100, 15));
            myStartTimeSlotFldLbl.setBounds(new java.awt.Rectangle(480, 10, 40, 15));
            myStartTimeSlotFldLbl.setFont(EpsilonTheme.getFontA());
            myStartTimeSlotFldLbl.setVisible(true);
        }
        return myStartTimeSlotFldLbl;
    }

    private EMScrollPane getmyPlatyLCPOptionsTableScrollPane() {
        if (myPlatyLCPOptionsTableScrollPane == null) {
            myPlatyLCPOptionsTableScrollPane = EMScrollPane.getInstance();
            myPlatyLCPOptionsTableScrollPane
                    .setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            myPlatyLCPOptionsTableScrollPane.setSize(new Dimension(450, 225));
            myPlatyLCPOptionsTableScrollPane.setPreferredSize(new Dimension(127, 250));
            myPlatyLCPOptionsTableScrollPane.setLocation(new Point(10, 62));
            myPlatyLCPOptionsTableScrollPane.setViewportView(getmyLCPOptionsTable());
        }
        return myPlatyLCPOptionsTableScrollPane;
    }

    /**
     * Same size and location as the main LCP scroll pane. Until a matching record has been drawn,
     * both panes keep their default visibility.
     */
    private EMScrollPane getmyPlatyLCPOptionsTableAltScrollPane() {
        if (myPlatyLCPOptionsTableAltScrollPane == null) {
            myPlatyLCPOptionsTableAltScrollPane = EMScrollPane.getInstance();
            myPlatyLCPOptionsTableAltScrollPane
                    .setVerticalScrollBarPolicy(EMScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            myPlatyLCPOptionsTableAltScrollPane.setSize(new Dimension(450, 225));
            myPlatyLCPOptionsTableAltScrollPane.setPreferredSize(new Dimension(127, 250));
            myPlatyLCPOptionsTableAltScrollPane.setLocation(new Point(10, 62));
            myPlatyLCPOptionsTableAltScrollPane.setViewportView(getmyAltLCPOptionsTable());
        }
        return myPlatyLCPOptionsTableAltScrollPane;
    }

    /**
     * Column 1 holds the configured values and columns 2 and 3 the negotiated Tx and Rx values,
     * for rows 0 to 10.
     */
    private EMTable getmyLCPOptionsTable() {
        if (myLCPOptionsTable == null) {
            myLCPOptionsTable = EMTable.getInstance();
            myLCPOptionsTable.setPreferredScrollableViewportSize(new Dimension(200, 90));
            myLCPOptionsTable.setShowGrid(true);
            myLCPOptionsTable.setShowHorizontalLines(false);
            myLCPOptionsTable.setLocation(new Point(0, 0));
            myLCPOptionsTable.setSize(new Dimension(350, 257));

            myLCPOptionsTable.setModel(getmyLCPOptionsTableModel());
        }

        return myLCPOptionsTable;
    }

    /**
     * Uses the same rows as the main LCP table, but columns 2 and 3 hold the Sent and Reqd values
     * of a rejection record.
     */
    private EMTable getmyAltLCPOptionsTable() {
        if (myAltLCPOptionsTable == null) {
            myAltLCPOptionsTable = EMTable.getInstance();
            myAltLCPOptionsTable.setPreferredScrollableViewportSize(new Dimension(200, 90));
            myAltLCPOptionsTable.setShowGrid(true);
            myAltLCPOptionsTable.setShowHorizontalLines(false);
            myAltLCPOptionsTable.setLocation(new Point(0, 0));
            myAltLCPOptionsTable.setSize(new Dimension(350, 257));
            myAltLCPOptionsTable.setModel(getmyLCPOptionsAltTableModel());
        }
        return myAltLCPOptionsTable;
    }

    private LCPOptionsTableModel getmyLCPOptionsTableModel() {
        if (null == myLCPTableModel) {
            myLCPTableModel = new LCPOptionsTableModel();
        }
        return myLCPTableModel;
    }

    private LCPOptionsAltTableModel getmyLCPOptionsAltTableModel() {
        if (null == myLCPAltTableModel) {
            myLCPAltTableModel = new LCPOptionsAltTableModel();
        }
        return myLCPAltTableModel;
    }

    /**
     * Only stores the listener. It matters only if set before initialize, which passes it to the
     * action panel.
     */
    public void setRefreshActionListener(ActionListener refreshActionListener) {
        this.refreshActionListener = refreshActionListener;
    }

    public void setApplyAllActionListener(ActionListener applyAllActionListener) {
        this.applyAllActionListener = applyAllActionListener;
    }

    /**
     * Must be called before the IPCP combo is first built, because getmyIPCPBundleIdComboBox
     * attaches the listener only at creation. The two LCP setters below follow the same rule for
     * their combos.
     */
    public void setIPCPBundleIdsComboBoxListener(IPCPLCPOptionsStatusController.IPCPBundleIdsComboBoxListener bundleIdsComboBoxListener) {
        this.ipcpbundleIdsComboBoxListener = bundleIdsComboBoxListener;
    }

    public void setLCPBundleIdsComboBoxListener(IPCPLCPOptionsStatusController.LCPBundleIdsComboBoxListener bundleIdsComboBoxListener) {
        this.lcpbundleIdsComboBoxListener = bundleIdsComboBoxListener;
    }

    public void setLCPChannelIdsComboBoxListener(IPCPLCPOptionsStatusController.LCPChannelIdsComboBoxListener bundleIdsComboBoxListener) {
        this.lcpchannelidsComboBoxListener = bundleIdsComboBoxListener;
    }

    /**
     * Logs method entry, then returns the message for the key. The title and the tab names are
     * read through this method, while the field labels go through
     * TransmissionUtilities.getMessage.
     */
    public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
        EMLogger.logMethodEntry();
        return EMResourceBundle.getMessage(bundleType);
    }

    /**
     * Reacts only when the notification carries domain data; any other argument is ignored. It
     * reads the currently selected LCP bundle before the combo models are replaced, so that the
     * refresh can restore that bundle. When the LCP bundle combo has no selection, -1 is passed,
     * which matches no bundle.
     */
    @Override
    public void update(Observable observable, Object arg) {
        if (arg instanceof IPCPLCPOptionsDomianData) {
            Object selectedLcpBundle = getmyLCPBundleIdComboBox().getSelectedItem();
            // Parsing the selection's string form relies on the combo holding integer bundle ids,
            // which is what the rebuild methods put into it.
            updateDataViewOnRefresh(selectedLcpBundle == null ? -1
                    : Integer.parseInt(selectedLcpBundle.toString()));
        }
    }

    /**
     * Only delegates. The argument is the LCP bundle to keep selected, or -1 for none.
     */
    private void updateDataViewOnRefresh(int parseInt) {
        setBundleIdsToBundleIdComboBoxOnRefresh(parseInt);
    }

    /**
     * Initial fill used by initialize. Unlike the refresh variant, it does not try to keep an
     * earlier selection.
     */
    private void updateDataView() {
        setBundleIdsToBundleIdComboBox();
    }

    /**
     * Redraws the IPCP table and state label for the selected IPCP bundle. Requires a selection:
     * with an empty combo, getSelectedItem returns null and the toString call cannot run.
     */
    public void IPCPupdateView() {
        getIPCPOptionsStatusTable(
                Integer.parseInt(getmyIPCPBundleIdComboBox().getSelectedItem().toString()));
    }

    /**
     * Rebuilding the channel combo resets its selection to the first channel, so the table is then
     * drawn for channel 1 of the selected bundle. Example: bundle 7 with two links gives channels
     * [1, 2], and the first link of bundle 7 is shown.
     */
    public void LCPupdateView() {
        setChannelIdsToChannelIdCombox(
                Integer.parseInt(getmyLCPBundleIdComboBox().getSelectedItem().toString()));

        getLCPOptionsStatusTable(
                Integer.parseInt(getmyLCPBundleIdComboBox().getSelectedItem().toString()),
                Integer.parseInt(getmyChannelidComboBox().getSelectedItem().toString()));

    }

    /**
     * Keeps the current channel list and redraws the LCP table for the chosen bundle and channel
     * pair.
     */
    public void LCPupdateViewBasedOnChannelId() {

        getLCPOptionsStatusTable(
                Integer.parseInt(getmyLCPBundleIdComboBox().getSelectedItem().toString()),
                Integer.parseInt(getmyChannelidComboBox().getSelectedItem().toString()));

    }

    /**
     * Finds the first state record whose bundle id matches and maps its integer state to the
     * string of the IPCPBundleStateEnum constant with that value. A matching record with an
     * unlisted state gives the empty string. A bundle with no record, or a null list, gives a
     * single space instead.
     */
    String getIPCPBundleState(int bundleId) {

        ArrayList<IPCPBundleState> ipcpBundleStateArray = model.get().getIpcpBundleStateArray();
        ListIterator<IPCPBundleState> itr = null;
        if (ipcpBundleStateArray != null) {
            itr = ipcpBundleStateArray.listIterator();
            String bundleState = EMPTY_STRING;

            while (itr.hasNext()) {
                IPCPBundleState ipcpBundleState = new IPCPBundleState();
                ipcpBundleState = itr.next();

                if (bundleId == ipcpBundleState.getBundleSB()) {
                    int state = ipcpBundleState.getState();

                    if (state == IPCPBundleStateEnum.PPP_INITIAL.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_INITIAL.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_STARTING.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_STARTING.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_CLOSED.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_CLOSED.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_STOPPED.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_STOPPED.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_CLOSING.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_CLOSING.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_STOPPING.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_STOPPING.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_REQ_SENT.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_REQ_SENT.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_ACK_SENT.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_ACK_SENT.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_ACK_RCVD.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_ACK_RCVD.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_OPENED.getIntValue()) {
                        bundleState = IPCPBundleStateEnum.PPP_OPENED.getStrValue();
                    }
                    // Returns on the first match, so any later records for the same bundle are
                    // ignored.
                    return bundleState;
                }
            }
        }
        return " ";
    }

    /**
     * Fills the eight IPCP rows for one bundle. Column 1 comes from configured settings; columns 2
     * and 3 come from the Tx and Rx values of the first IPCPOptionsStatus whose bundle id matches.
     * When no record matches, the configured column is still filled and every Tx and Rx cell is
     * set to a single space, so values of a previously shown bundle do not remain. A null domain
     * object returns without touching the table.
     */
    private void getIPCPOptionsStatusTable(int bundleId) {
        IPCPLCPOptionsDomianData iPCPLCPOptionsDomianData = model.get();
        if (iPCPLCPOptionsDomianData != null) {
            ArrayList<IPCPOptionsStatus> ipcpoptionsarray = iPCPLCPOptionsDomianData.getIPCPOptionsStatusArray();
            if (ipcpoptionsarray != null) {
                Iterator itr = ipcpoptionsarray.iterator();
                int index = 0;
                boolean flag = false;

                while (itr.hasNext()) {
                    IPCPOptionsStatus ipcpoptions = (IPCPOptionsStatus) itr.next();
                    if (ipcpoptions.getBundleSB() != bundleId) {
                        continue;
                    } else {
                        flag = true;

                        String bundleState = getIPCPBundleState(ipcpoptions.getBundleSB());
                        myIpcpBundleStateFldLbl.setText(bundleState);

                        // In the configured column, rows 1 and 3 to 6 depend on UDP header
                        // compression usage: type string "false" gives Disabled or NA, anything
                        // else gives Enabled or fixed numbers. Row 2 is always the RTP IPHC label
                        // and row 7 is always 3.
                        getmyIPCPOptionsTableModel().setValueAt(
                                transCurrentData.getMplane().getBtsIP().toString(), 0, 1);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getheadercompression(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()),
                                1, 1);
                        getmyIPCPOptionsTableModel().setValueAt("RTP IPHC full header", 2, 1);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getConfigurednonTcpSpace(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()),
                                3, 1);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getConfiguredmaxPeriod(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()),
                                4, 1);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getConfiguredmaxTime(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()),
                                5, 1);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getConfiguredmaxHeader(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()),
                                6, 1);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getConfiguredminWrap(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()),
                                7, 1);

                        // Rows 3 to 6 of each negotiated column also take that side's header
                        // compression flag, so a value shows as NA whenever the flag is 0,
                        // whatever the value holds. Example: Tx compression 0 with Tx maxTime 10
                        // shows NA in row 5.
                        getmyIPCPOptionsTableModel().setValueAt(
                                getIPAddress(ipcpoptions.getTx_IPAddress()), 0, 2);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxheadercmprsn(ipcpoptions.getTx_ipHeaderCompression()), 1, 2);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxipHdrComprsnPrtcol(ipcpoptions.getTx_ipHdrComprsnPrtcol()), 2, 2);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxnonTcpSpace(ipcpoptions.getTx_ipHeaderCompression(), ipcpoptions.getTx_nonTcpSpace()),
                                3, 2);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxnonmaxPeriod(ipcpoptions.getTx_ipHeaderCompression(), ipcpoptions.getTx_maxPeriod()),
                                4, 2);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxmaxTime(ipcpoptions.getTx_ipHeaderCompression(), ipcpoptions.getTx_maxTime()), 5, 2);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxmaxHeader(ipcpoptions.getTx_ipHeaderCompression(), ipcpoptions.getTx_maxHeader()),
                                6, 2);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxminWrap(ipcpoptions.getTx_minWrap()), 7, 2);

                        getmyIPCPOptionsTableModel().setValueAt(
                                getIPAddress(ipcpoptions.getRx_IPAddress()), 0, 3);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxheadercmprsn(ipcpoptions.getRx_ipHeaderCompression()), 1, 3);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxipHdrComprsnPrtcol(ipcpoptions.getRx_ipHdrComprsnPrtcol()), 2, 3);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxnonTcpSpace(ipcpoptions.getRx_ipHeaderCompression(), ipcpoptions.getRx_nonTcpSpace()),
                                3, 3);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxnonmaxPeriod(ipcpoptions.getRx_ipHeaderCompression(), ipcpoptions.getRx_maxPeriod()),
                                4, 3);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxmaxTime(ipcpoptions.getRx_ipHeaderCompression(), ipcpoptions.getRx_maxTime()), 5, 3);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxmaxHeader(ipcpoptions.getRx_ipHeaderCompression(), ipcpoptions.getRx_maxHeader()), 6, 3);
                        getmyIPCPOptionsTableModel().setValueAt(
                                getTxRxminWrap(ipcpoptions.getRx_minWrap()), 7, 3);
                        // Stops after the first matching record; flag records that a match was
                        // drawn, so the blanking branch below is skipped.
                        break;
                    }
                }
                if (!flag) {
                    String bundleState = getIPCPBundleState(bundleId);
                    myIpcpBundleStateFldLbl.setText(bundleState);

                    getmyIPCPOptionsTableModel().setValueAt(
                            transCurrentData.getMplane().getBtsIP().toString(), 0, 1);
                    getmyIPCPOptionsTableModel().setValueAt(
                            getheadercompression(
                                    iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), 1, 1);
                    getmyIPCPOptionsTableModel().setValueAt("RTP IPHC full header", 2, 1);
                    getmyIPCPOptionsTableModel().setValueAt(
                            getConfigurednonTcpSpace(
                                    iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), 3, 1);
                    getmyIPCPOptionsTableModel().setValueAt(
                            getConfiguredmaxPeriod(
                                    iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), 4, 1);
                    getmyIPCPOptionsTableModel().setValueAt(
                            getConfiguredmaxTime(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), 5, 1);
                    getmyIPCPOptionsTableModel().setValueAt(
                            getConfiguredmaxHeader(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), 6, 1);
                    getmyIPCPOptionsTableModel().setValueAt(
                            getConfiguredminWrap(iPCPLCPOptionsDomianData.getMyUDPHeaderCompressionUsage()), 7, 1);

                    getmyIPCPOptionsTableModel().setValueAt(" ", 0, 2);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 1, 2);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 2, 2);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 3, 2);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 4, 2);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 5, 2);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 6, 2);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 7, 2);

                    getmyIPCPOptionsTableModel().setValueAt(" ", 0, 3);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 1, 3);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 2, 3);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 3, 3);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 4, 3);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 5, 3);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 6, 3);
                    getmyIPCPOptionsTableModel().setValueAt(" ", 7, 3);
                }
            }
        } else {
            return;
        }
    }

    // The channel id is the 1-based position of the link among the links of the given bundle.
    ArrayList getLcpLinkData(int bundleId, int channelId) {
        // Returns a three-element list: the link state string, the interface id and the start time
        // slot. Links are counted in list order among those of the given bundle. Example: link
        // bundles [5, 7, 5, 5] with bundleId 5 and channelId 3 pick the fourth record. An unlisted
        // state code gives the empty string as the state.
        ArrayList<LinkLCPState> lcpLinkStateArray = model.get().getLcpLinkStateArray();
        ListIterator<LinkLCPState> itr = null;

        itr = lcpLinkStateArray.listIterator();
        ArrayList data = new ArrayList<>();
        String linkState = EMPTY_STRING;
        int occurrence = 0;

        while (itr.hasNext()) {
            LinkLCPState lcpLinkState = new LinkLCPState();
            lcpLinkState = itr.next();
            if (bundleId == lcpLinkState.getBundleSB()) {
                occurrence++;
                if (channelId == occurrence) {
                    data = new ArrayList<>();
                    int state = lcpLinkState.getState();
                    int interfaceId = lcpLinkState.getIntrface();
                    int timesslot = lcpLinkState.getStartTimeslot();
                    if (state == IPCPBundleStateEnum.PPP_INITIAL.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_INITIAL.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_STARTING.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_STARTING.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_CLOSED.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_CLOSED.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_STOPPED.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_STOPPED.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_CLOSING.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_CLOSING.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_STOPPING.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_STOPPING.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_REQ_SENT.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_REQ_SENT.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_ACK_SENT.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_ACK_SENT.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_ACK_RCVD.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_ACK_RCVD.getStrValue();
                    } else if (state == IPCPBundleStateEnum.PPP_OPENED.getIntValue()) {
                        linkState = IPCPBundleStateEnum.PPP_OPENED.getStrValue();
                    }

                    // intern() returns the pooled string equal to linkState.
                    // getLCPOptionsStatusTable compares this value with equals, so string identity
                    // does not matter there.
                    data.add(new String(linkState).intern());
                    data.add(interfaceId);
                    data.add(timesslot);
                    return data;
                }
            }

        }
        // Reached only when no link matches; the result is then the empty list created above.
        return data;
    }

    /**
     * Chooses between two displays based on the link state string. For the opened state it looks
     * up LCPOptionsStatus records, otherwise LCPRejectionOptions records, each from a map keyed by
     * BundleId.getInstance(bundleId). A record is used when its interface id and start time slot
     * equal those of the selected link. If the map, the bundle entry or a matching record is
     * missing, only the link state label changes; the tables and the interface and time slot
     * labels keep their previous values.
     */
    private void getLCPOptionsStatusTable(int bundleId, int channelId) {
        IPCPLCPOptionsDomianData iPCPLCPOptionsDomianData = model.get();

        // Returns early when there is no data or no link list, leaving every label and table as it
        // was.
        if (iPCPLCPOptionsDomianData == null || iPCPLCPOptionsDomianData.getLcpLinkStateArray() == null) {
            return;
        } else {
            ArrayList data = getLcpLinkData(bundleId, channelId);

            String linkState = (String) data.get(0);
            int interfaceId = (int) data.get(1);
            int startTimeslot = (int) data.get(2);

            getMyLcpLinkStateFldLbl().setText(linkState);

            // Compares display strings, so this relies on getLcpLinkData having mapped the state
            // code to the PPP_OPENED string.
            if (linkState.equals(IPCPBundleStateEnum.PPP_OPENED.getStrValue())) {
                if (iPCPLCPOptionsDomianData.getMyLCPOptions() != null) {

                    ArrayList<LCPOptionsStatus> lcpoptionsarray = (ArrayList) iPCPLCPOptionsDomianData.getMyLCPOptions().get(BundleId.getInstance(bundleId));
                    if (lcpoptionsarray != null) {
                        Iterator itr = lcpoptionsarray.iterator();
                        while (itr.hasNext()) {
                            LCPOptionsStatus lcpoptions = (LCPOptionsStatus) itr.next();
                            // The loop does not stop at a match. If several records share the
                            // interface and time slot, the values of the last one remain in the
                            // table.
                            if (lcpoptions.getInterfaceID() == interfaceId && lcpoptions.getStartTS() == startTimeslot) {
                                // Shows the main table and hides the alternate table and the
                                // negotiation leg pair. The negotiation leg labels are reached
                                // through their fields, which getmyPlatyLCPOptionsPanel has
                                // already filled.
                                this.getmyPlatyLCPOptionsTableAltScrollPane().setVisible(false);
                                this.getmyPlatyLCPOptionsTableScrollPane().setVisible(true);
                                this.myLcpNegotiationLegLbl.setVisible(false);
                                this.myLcpNegotiationLegFldLbl.setVisible(false);
                                getmyStartTimeSlotFldLbl().setText(lcpoptions.getStartTS() + EMPTY_STRING);
                                getmyIntefaceIdFldLbl().setText(lcpoptions.getInterfaceID() + EMPTY_STRING);

                                // In the configured column, protocol, class count and header
                                // format code come from the PPP mode. getConfiguredMaxRecvUnit and
                                // getConfiguredRecConstructedUnit also take getTdmMaxPacketSize.
                                // Rows 4 and 5 both show the MLPPP header compression usage, and
                                // rows 3, 7 and 8 hold fixed strings.
                                getmyLCPOptionsTableModel().setValueAt(
                                        getConfiguredProtocol(iPCPLCPOptionsDomianData.getPppMode()), 0, 1);
                                getmyLCPOptionsTableModel().setValueAt(
                                        getConfiguredNumOfClasses(iPCPLCPOptionsDomianData.getPppMode()), 1, 1);
                                getmyLCPOptionsTableModel().setValueAt(
                                        getConfiguredMaxRecvUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()),
                                        2, 1);
                                getmyLCPOptionsTableModel().setValueAt("0", 3, 1);
                                getmyLCPOptionsTableModel().setValueAt(geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()), 4, 1);
                                getmyLCPOptionsTableModel().setValueAt(geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()), 5, 1);
                                getmyLCPOptionsTableModel().setValueAt(getConfiguredRecConstructedUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()), 6, 1);
                                getmyLCPOptionsTableModel().setValueAt("Used", 7, 1);
                                getmyLCPOptionsTableModel().setValueAt("IP addresses", 8, 1);
                                getmyLCPOptionsTableModel().setValueAt(transCurrentData.getMplane().getBtsIP().toString(), 9, 1);
                                getmyLCPOptionsTableModel().setValueAt(getConfiguredHeaderformatCode(iPCPLCPOptionsDomianData.getPppMode()), 10, 1);

                                // Column 2 takes the Tx side of the record. Protocol and class
                                // count both depend on Tx mrru, which gives PPP and NA when it is
                                // 4095. Row 2 shows the raw Tx mru followed by a space.
                                getmyLCPOptionsTableModel().setValueAt(
                                        getTxRxProtocol(lcpoptions.getTx_mrru(), lcpoptions.getTx_mpHdrFormatClass()), 0, 2);
                                getmyLCPOptionsTableModel().setValueAt(
                                        getTxRxNumOfClasse(lcpoptions.getTx_mrru(), lcpoptions.getTx_mpHdrFormatClass()), 1, 2);
                                getmyLCPOptionsTableModel().setValueAt(lcpoptions.getTx_mru() + " ", 2, 2);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxAsyncCntrlCharMap(lcpoptions.getTx_asyncContrlCharMap()), 3, 2);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxProtocolFldCmprsn(lcpoptions.getTx_protocolFieldComprsn()), 4, 2);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxAddrsFldCmprsn(lcpoptions.getTx_addressCntrlFldCmprsn()), 5, 2);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxMaxRcvConstUnit(lcpoptions.getTx_mrru()), 6, 2);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxEndPntDecrmntr(lcpoptions.getTx_endpointDescrClass()), 7, 2);
                                getmyLCPOptionsTableModel().setValueAt(getTxEndPntDescrmntrClass(lcpoptions.getTx_endpointDescrClass()), 8, 2);
                                getmyLCPOptionsTableModel().setValueAt(getTxEndPntDescrmntrAddress(lcpoptions.getTx_endpointDescrAddress(), lcpoptions.getTx_endpointDescrClass()), 9, 2);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpoptions.getTx_shortSeqHeaderFormat(), lcpoptions.getTx_mpHdrFormatCode()), 10, 2);

                                // Column 3 applies the same conversions to the Rx side of the same
                                // record.
                                getmyLCPOptionsTableModel().setValueAt(
                                        getTxRxProtocol(lcpoptions.getRx_mrru(), lcpoptions.getRx_mpHdrFormatClass()), 0, 3);
                                getmyLCPOptionsTableModel().setValueAt(
                                        getTxRxNumOfClasse(lcpoptions.getRx_mrru(), lcpoptions.getRx_mpHdrFormatClass()), 1, 3);
                                getmyLCPOptionsTableModel().setValueAt(lcpoptions.getRx_mru() + " ", 2, 3);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxAsyncCntrlCharMap(lcpoptions.getRx_asyncContrlCharMap()), 3, 3);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxProtocolFldCmprsn(lcpoptions.getRx_protocolFieldComprsn()), 4, 3);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxAddrsFldCmprsn(lcpoptions.getRx_addressCntrlFldCmprsn()), 5, 3);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxMaxRcvConstUnit(lcpoptions.getRx_mrru()), 6, 3);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxEndPntDecrmntr(lcpoptions.getRx_endpointDescrClass()), 7, 3);
                                getmyLCPOptionsTableModel().setValueAt(getTxEndPntDescrmntrClass(lcpoptions.getRx_endpointDescrClass()), 8, 3);
                                getmyLCPOptionsTableModel().setValueAt(getTxEndPntDescrmntrAddress(lcpoptions.getRx_endpointDescrAddress(), lcpoptions.getRx_endpointDescrClass()), 9, 3);
                                getmyLCPOptionsTableModel().setValueAt(getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpoptions.getRx_shortSeqHeaderFormat(), lcpoptions.getRx_mpHdrFormatCode()), 10, 3);
                            }
                        }
                    }

                }
            } else {
                // Rejection branch. Its cells use the Sent/Reqd helpers, which also show -1 as an
                // empty cell, while the protocol and header format code rows reuse the Tx/Rx
                // helpers.
                if (iPCPLCPOptionsDomianData.getMyLCPRejectionOptions() != null) {
                    ArrayList<LCPRejectionOptions> lcpRejectionOptionsarray =
                            (ArrayList) iPCPLCPOptionsDomianData.getMyLCPRejectionOptions().get(BundleId.getInstance(bundleId));
                    if (lcpRejectionOptionsarray != null) {
                        Iterator itr = lcpRejectionOptionsarray.iterator();
                        while (itr.hasNext()) {

                            LCPRejectionOptions lcpRejectionoptions = (LCPRejectionOptions) itr.next();
                            if (lcpRejectionoptions.getInterfaceID() == interfaceId && lcpRejectionoptions.getStartTS() == startTimeslot) {
                                // Swaps visibility the other way: the alternate table and the
                                // negotiation leg pair appear and the main table hides.
                                this.getmyPlatyLCPOptionsTableScrollPane().setVisible(false);
                                this.getmyPlatyLCPOptionsTableAltScrollPane().setVisible(true);
                                this.myLcpNegotiationLegLbl.setVisible(true);
                                this.myLcpNegotiationLegFldLbl.setVisible(true);

                                // The leg text is set through the getter, while the visibility
                                // above was set through the field; both refer to the same label
                                // once the panel exists.
                                getMyNegotiationLegFldLbl().setText(getNegotiationLeg(lcpRejectionoptions.getNegotiationLeg()));
                                getmyStartTimeSlotFldLbl().setText(lcpRejectionoptions.getStartTS() + EMPTY_STRING);
                                getmyIntefaceIdFldLbl().setText(lcpRejectionoptions.getInterfaceID() + EMPTY_STRING);
                                getmyLCPOptionsAltTableModel().setValueAt(getConfiguredProtocol(iPCPLCPOptionsDomianData.getPppMode()), 0, 1);
                                getmyLCPOptionsAltTableModel().setValueAt(getConfiguredNumOfClasses(iPCPLCPOptionsDomianData.getPppMode()), 1, 1);
                                getmyLCPOptionsAltTableModel().setValueAt(getConfiguredMaxRecvUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()), 2, 1);
                                getmyLCPOptionsAltTableModel().setValueAt("0", 3, 1);
                                getmyLCPOptionsAltTableModel().setValueAt(geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()), 4, 1);
                                getmyLCPOptionsAltTableModel().setValueAt(geMLPPPHdrComprsnUsage(iPCPLCPOptionsDomianData.getMyMLPPPHeaderCompressionUsage()), 5, 1);
                                getmyLCPOptionsAltTableModel().setValueAt(getConfiguredRecConstructedUnit(iPCPLCPOptionsDomianData.getPppMode(), iPCPLCPOptionsDomianData.getTdmMaxPacketSize()), 6, 1);
                                getmyLCPOptionsAltTableModel().setValueAt("Used", 7, 1);
                                getmyLCPOptionsAltTableModel().setValueAt("IP addresses", 8, 1);
                                getmyLCPOptionsAltTableModel().setValueAt(transCurrentData.getMplane().getBtsIP().toString(), 9, 1);
                                getmyLCPOptionsAltTableModel().setValueAt(getConfiguredHeaderformatCode(iPCPLCPOptionsDomianData.getPppMode()), 10, 1);

                                // Column 2 holds the sent values and column 3 the required values,
                                // both taken from the same rejection record.
                                getmyLCPOptionsAltTableModel().setValueAt(getTxRxProtocol(lcpRejectionoptions.getSent_mrru(), lcpRejectionoptions.getSent_mpHdrFormatClass()), 0, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdNumOfClasse(lcpRejectionoptions.getSent_mrru(), lcpRejectionoptions.getSent_mpHdrFormatClass()), 1, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqMaxRecUnit(lcpRejectionoptions.getSent_mru()), 2, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdAsyncContrlCharMap(lcpRejectionoptions.getSent_asyncContrlCharMap()), 3, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdProtocolFldCmprsn(lcpRejectionoptions.getSent_protocolFieldComprsn()), 4, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdAddrsFldCmprsn(lcpRejectionoptions.getSent_addressContrlFldComprsn()), 5, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdMaxRcvConstUnit(lcpRejectionoptions.getSent_mrru()), 6, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdEndPntDecrmntr(lcpRejectionoptions.getSent_endpointDescrClass()), 7, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentEndPntDescrmntrClass(lcpRejectionoptions.getSent_endpointDescrClass()), 8, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentEndPntDescrmntrAddress(lcpRejectionoptions.getSent_endpointDescrAddress(), lcpRejectionoptions.getSent_endpointDescrClass()), 9, 2);
                                getmyLCPOptionsAltTableModel().setValueAt(getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpRejectionoptions.getSent_shortSeqHeaderFormat(), lcpRejectionoptions.getSent_mpHdrFormatCode()), 10, 2);

                                getmyLCPOptionsAltTableModel().setValueAt(getTxRxProtocol(lcpRejectionoptions.getReqd_mrru(), lcpRejectionoptions.getReqd_mpHdrFormatClass()), 0, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdNumOfClasse(lcpRejectionoptions.getReqd_mrru(), lcpRejectionoptions.getReqd_mpHdrFormatClass()), 1, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqMaxRecUnit(lcpRejectionoptions.getReqd_mru()), 2, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdAsyncContrlCharMap(lcpRejectionoptions.getReqd_asyncContrlCharMap()), 3, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdProtocolFldCmprsn(lcpRejectionoptions.getReqd_protocolFieldComprsn()), 4, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdAddrsFldCmprsn(lcpRejectionoptions.getReqd_addressContrlFldComprsn()), 5, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdMaxRcvConstUnit(lcpRejectionoptions.getReqd_mrru()), 6, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentReqdEndPntDecrmntr(lcpRejectionoptions.getReqd_endpointDescrClass()), 7, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentEndPntDescrmntrClass(lcpRejectionoptions.getReqd_endpointDescrClass()), 8, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getSentEndPntDescrmntrAddress(lcpRejectionoptions.getReqd_endpointDescrAddress(), lcpRejectionoptions.getReqd_endpointDescrClass()), 9, 3);
                                getmyLCPOptionsAltTableModel().setValueAt(getTxRxHeaderFormatCode(iPCPLCPOptionsDomianData.getPppMode(), lcpRejectionoptions.getReqd_shortSeqHeaderFormat(), lcpRejectionoptions.getReqd_mpHdrFormatCode()), 10, 3);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds channel positions 1..n, where n is the number of links belonging to the bundle, in
     * list order. Example: three links of bundle 5 give [1, 2, 3], and a bundle with no links
     * gives an empty combo. The new DefaultComboBoxModel selects its first element, so any earlier
     * channel choice is dropped. The combo is reached through its field, so the LCP tab must be
     * built first.
     */
    private void setChannelIdsToChannelIdCombox(int bundleId) {
        IPCPLCPOptionsDomianData iPCPLCPOptionsDomianData = (IPCPLCPOptionsDomianData) model.get();
        ArrayList<LinkLCPState> lcpLinkStateArray = iPCPLCPOptionsDomianData.getLcpLinkStateArray();
        if (lcpLinkStateArray != null) {
            ListIterator<LinkLCPState> itr = null;
            itr = lcpLinkStateArray.listIterator();
            ArrayList<Integer> channelIdArrayList = new ArrayList<Integer>();
            int index = 0;
            int channelId = 0;
            while (itr.hasNext()) {
                LinkLCPState lcpLinkState = itr.next();
                if (lcpLinkState.getBundleSB() == bundleId) {
                    channelId++;
                    channelIdArrayList.add(channelId);
                    index++;
                }
            }
            Object[] channelIdIntArray = channelIdArrayList.toArray();
            myChannelidComboBox.setModel(new DefaultComboBoxModel(channelIdIntArray));
        }
    }

    /**
     * The IPCP combo receives one entry per IPCP state record, in list order and with repeats
     * kept. The LCP combo receives each bundle id found in the link state list once, in the order
     * first seen. Each part is skipped when its list is empty, so the other tab can still be
     * filled. After each rebuild, the first entry is selected and its table is drawn.
     */
    private void setBundleIdsToBundleIdComboBox() {
        IPCPLCPOptionsDomianData iPCPLCPOptionsDomianData = (IPCPLCPOptionsDomianData) model.get();
        ArrayList<IPCPBundleState> ipcpBundleStateArray = iPCPLCPOptionsDomianData.getIpcpBundleStateArray();

        if (ipcpBundleStateArray != null && ipcpBundleStateArray.size() != 0) {
            ListIterator<IPCPBundleState> itr = null;
            itr = ipcpBundleStateArray.listIterator();
            Integer[] bundleIdIntArray = new Integer[ipcpBundleStateArray.size()];
            int index = 0;
            while (itr.hasNext()) {
                IPCPBundleState ipcpBundleState = itr.next();
                bundleIdIntArray[index] = ipcpBundleState.getBundleSB();
                index++;
            }
            // A DefaultComboBoxModel built from a non-empty array selects its first element, which
            // the next line reads.
            myIPCPBundleIdComboBox.setModel(new DefaultComboBoxModel(bundleIdIntArray));
            getIPCPOptionsStatusTable(Integer.parseInt(getmyIPCPBundleIdComboBox().getSelectedItem().toString()));

        }

        ArrayList<LinkLCPState> lcpLinkStateArray = iPCPLCPOptionsDomianData.getLcpLinkStateArray();

        if (lcpLinkStateArray.size() != 0) {
            ListIterator<LinkLCPState> iter = null;
            iter = lcpLinkStateArray.listIterator();
            ArrayList<Integer> bundleIdArrayListForLCP = new ArrayList<Integer>();
            while (iter.hasNext()) {
                LinkLCPState linkLCPState = iter.next();
                // Keeps only the first occurrence of each bundle id. Example: link bundles [5, 7,
                // 5] give LCP combo entries [5, 7].
                if (!bundleIdArrayListForLCP.contains(linkLCPState.getBundleSB())) {
                    bundleIdArrayListForLCP.add(linkLCPState.getBundleSB());
                }
            }
            Object[] bundleIdIntArrayForLCP = bundleIdArrayListForLCP.toArray();
            myLCPBundleIdComboBox.setModel(new DefaultComboBoxModel(bundleIdIntArrayForLCP));
            // The channel combo is rebuilt for the first LCP bundle before its first channel is
            // read for the table call.
            setChannelIdsToChannelIdCombox(Integer.parseInt(getmyLCPBundleIdComboBox().getSelectedItem().toString()));
            getLCPOptionsStatusTable(
                    Integer.parseInt(getmyLCPBundleIdComboBox().getSelectedItem().toString()),
                    Integer.parseInt(getmyChannelidComboBox().getSelectedItem().toString()));
        }

    }

    /**
     * Same rebuild as setBundleIdsToBundleIdComboBox, except that the LCP bundle chosen before the
     * refresh is kept when it still exists in the new data. Example: a previous choice of 7 with
     * new bundles [5, 7] keeps 7; a previous choice of 9, or -1 for none, falls back to 5. The
     * IPCP combo and the channel combo end up on their first entries.
     */
    private void setBundleIdsToBundleIdComboBoxOnRefresh(int parseInt) {

        IPCPLCPOptionsDomianData iPCPLCPOptionsDomianData = (IPCPLCPOptionsDomianData) model.get();
        ArrayList<IPCPBundleState> ipcpBundleStateArray = iPCPLCPOptionsDomianData.getIpcpBundleStateArray();

        // Both lists must be non-null here, though either may be empty; each non-empty list
        // rebuilds its own tab.
        if (ipcpBundleStateArray.size() != 0) {
            ListIterator<IPCPBundleState> itr = null;
            itr = ipcpBundleStateArray.listIterator();
            Integer[] bundleIdIntArray = new Integer[ipcpBundleStateArray.size()];
            int index = 0;
            while (itr.hasNext()) {
                IPCPBundleState ipcpBundleState = itr.next();
                bundleIdIntArray[index] = ipcpBundleState.getBundleSB();
                index++;
            }
            // The new model selects its first element, so the following setSelectedItem applies
            // that same entry again.
            myIPCPBundleIdComboBox.setModel(new DefaultComboBoxModel(bundleIdIntArray));
            getmyIPCPBundleIdComboBox()
                    .setSelectedItem(getmyIPCPBundleIdComboBox().getSelectedItem());
            getIPCPOptionsStatusTable(Integer.parseInt(getmyIPCPBundleIdComboBox().getSelectedItem().toString()));

        }

        ArrayList<LinkLCPState> lcpLinkStateArray = iPCPLCPOptionsDomianData.getLcpLinkStateArray();

        if (lcpLinkStateArray.size() != 0) {
            ListIterator<LinkLCPState> iter = null;
            iter = lcpLinkStateArray.listIterator();
            ArrayList<Integer> bundleIdArrayListForLCP = new ArrayList<Integer>();
            while (iter.hasNext()) {
                LinkLCPState linkLCPState = iter.next();
                if (!bundleIdArrayListForLCP.contains(linkLCPState.getBundleSB())) {
                    bundleIdArrayListForLCP.add(linkLCPState.getBundleSB());
                }

            }
            Object[] bundleIdIntArrayForLCP = bundleIdArrayListForLCP.toArray();
            myLCPBundleIdComboBox.setModel(new DefaultComboBoxModel(bundleIdIntArrayForLCP));

            // contains compares boxed Integer values with equals, so the int argument matches an
            // equal bundle id in the list.
            if (!bundleIdArrayListForLCP.contains(parseInt)) {
                parseInt = bundleIdArrayListForLCP.get(0);
            }
            // After the check above, parseInt is always one of the entries in the new model, so
            // this selection succeeds.
            getmyLCPBundleIdComboBox().setSelectedItem(parseInt);
            setChannelIdsToChannelIdCombox(parseInt);
            getmyChannelidComboBox().setSelectedItem(getmyChannelidComboBox().getSelectedItem());

            // Draws the LCP table for the kept bundle and the first channel of the rebuilt channel
            // list.
            getLCPOptionsStatusTable(parseInt,
                    Integer.parseInt(getmyChannelidComboBox().getSelectedItem().toString()));

        }

    }

    /**
     * Returns null for every field, so this view supplies no edited data through ViewQuery.
     */
    @Override
    public IPCPLCPOptionsDomianData getUpdatedData(Field field) {
        return null;
    }

    /**
     * Any type string other than exactly "false" shows as Enabled, null included. The usage
     * argument itself must be non-null, because its getter is called.
     */
    public String geMLPPPHdrComprsnUsage(MLPPPHeaderCompressionUsage myMLPPPHeaderCompressionUsage) {
        if (False.equals(myMLPPPHeaderCompressionUsage.getMLPPPHeaderComressionUsageTypeStr())) {
            return Disabled;
        } else
            return Enabled;
    }

    /**
     * Reverse direction: only Disabled, ignoring case, maps to the NO constant, and every other
     * string, null included, gives YES. parseHeaderCompression below checks Enabled instead, so an
     * unknown string maps to NO there.
     */
    public static MLPPPHeaderCompressionUsage parseMLPPPHdrComprsnUsage(
            String myMLPPPHeaderCompressionUsage) {
        if (Disabled.equalsIgnoreCase(myMLPPPHeaderCompressionUsage)) {
            return MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_NO;
        }
        return MLPPPHeaderCompressionUsage.ML_PPP_HEADER_COMPRESSION_USAGE_YES;
    }

    /**
     * Same test as the MLPPP version, applied to the UDP usage type string; the argument must be
     * non-null.
     */
    public String getheadercompression(UDPHeaderCompressionUsage myUDPHeaderCompressionUsage) {
        if (False.equals(myUDPHeaderCompressionUsage.getUDPHeaderComressionUsageTypeStr())) {
            return Disabled;
        } else {
            return Enabled;
        }
    }

    /**
     * Only Enabled, ignoring case, gives YES; anything else, null included, gives NO.
     */
    public static UDPHeaderCompressionUsage parseHeaderCompression(String headerCompression) {
        if (Enabled.equalsIgnoreCase(headerCompression)) {
            return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_YES;
        }
        return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_NO;
    }

    /**
     * Shows NA when the usage is "false" and the fixed value 168 otherwise. The same usage test
     * drives the maxTime, maxPeriod and nonTcpSpace rows below.
     */
    public String getConfiguredmaxHeader(UDPHeaderCompressionUsage myUDPHeaderCompressionUsage) {
        if (False.equals(myUDPHeaderCompressionUsage.getUDPHeaderComressionUsageTypeStr())) {
            return NA;
        } else {
            return "168";
        }
    }

    /**
     * Recovers only the usage flag, not a number. NA in any case gives NO, and any other string, a
     * number or null included, gives YES. The maxTime, maxPeriod and nonTcpSpace parsers below
     * behave the same way.
     */
    public static UDPHeaderCompressionUsage parseConfiguredmaxHeader(String myUDPHeaderCompressionUsage) {
        if (NA.equalsIgnoreCase(myUDPHeaderCompressionUsage)) {
            return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_NO;
        } else {
            return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_YES;
        }
    }

    /**
     * Always returns 3, so row 7 of the configured IPCP column does not depend on compression
     * usage.
     */
    public String getConfiguredminWrap(UDPHeaderCompressionUsage myUDPHeaderCompressionUsage) {
        return "3";
    }

    /**
     * NA for usage "false", otherwise the fixed value 3.
     */
    public String getConfiguredmaxTime(UDPHeaderCompressionUsage myUDPHeaderCompressionUsage) {
        if (False.equals(myUDPHeaderCompressionUsage.getUDPHeaderComressionUsageTypeStr())) {
            return NA;
        } else {
            return "3";
        }
    }

    public static UDPHeaderCompressionUsage parseConfiguredmaxTime(String myUDPHeaderCompressionUsage) {
        if (NA.equalsIgnoreCase(myUDPHeaderCompressionUsage)) {
            return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_NO;
        } else {
            return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_YES;
        }
    }

    /**
     * maxPeriod here and nonTcpSpace below both show 255 when compression is in use, and NA for
     * usage "false".
     */
    public String getConfiguredmaxPeriod(UDPHeaderCompressionUsage myUDPHeaderCompressionUsage) {
        if (False.equals(myUDPHeaderCompressionUsage.getUDPHeaderComressionUsageTypeStr())) {
            return NA;
        } else {
            return "255";
        }
    }

    public static UDPHeaderCompressionUsage parseConfiguredmaxPeriod(String myUDPHeaderCompressionUsage) {
        if (NA.equalsIgnoreCase(myUDPHeaderCompressionUsage)) {
            return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_NO;
        } else {
            return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_YES;
        }
    }

    public String getConfigurednonTcpSpace(UDPHeaderCompressionUsage myUDPHeaderCompressionUsage) {
        if (False.equals(myUDPHeaderCompressionUsage.getUDPHeaderComressionUsageTypeStr())) {
            return NA;
        } else {
            return "255";
        }
    }

    public static UDPHeaderCompressionUsage parseConfigurednonTcpSpace(String myUDPHeaderCompressionUsage) {
        if (NA.equalsIgnoreCase(myUDPHeaderCompressionUsage)) {
            return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_NO;
        } else {
            return UDPHeaderCompressionUsage.UDP_HEADER_COMPRESSION_USAGE_YES;
        }
    }

    /**
     * Compares the address's string form with "0"; only that exact form shows as NA.
     * parseIPAddress maps NA, null or blank text back to IPAddress.valueOf("0"), so that value
     * round-trips through the pair.
     */
    public String getIPAddress(IPAddress tx_IPAddress) {
        if ("0".equals(tx_IPAddress.toString())) {
            return NA;
        } else {
            return tx_IPAddress.toString();
        }
    }

    public static IPAddress parseIPAddress(String ipAddress) {
        if (isNullOrEmpty(ipAddress) || NA.equalsIgnoreCase(ipAddress)) {
            return IPAddress.valueOf("0");
        } else {
            return IPAddress.valueOf(ipAddress);
        }
    }

    /**
     * 255 is the NA sentinel in both directions. parseTxRxminWrap also treats null or blank text
     * as 255, and otherwise uses Integer.parseInt, which throws NumberFormatException on
     * non-numeric text.
     */
    public String getTxRxminWrap(int tx_minWrap) {
        if (tx_minWrap == 255) {
            return NA;
        } else {
            return tx_minWrap + "";
        }
    }

    public static int parseTxRxminWrap(String tx_minWrap) {
        if (isNullOrEmpty(tx_minWrap) || NA.equalsIgnoreCase(tx_minWrap)) {
            return 255;
        } else {
            return Integer.parseInt(tx_minWrap);
        }
    }

    /**
     * Shows NA when the value is -1 or that side's header compression flag is 0. The parse side
     * returns -1 for NA, blank text or flag 0. Example: (1, 40) shows 40 and parses back to 40;
     * (0, 40) shows NA and parses to -1.
     */
    public String getTxRxmaxHeader(int tx_ipHeaderCompression, int tx_maxHeader) {
        if (tx_maxHeader == -1 || tx_ipHeaderCompression == 0) {
            return NA;
        } else {
            return tx_maxHeader + "";
        }
    }

    public static int parseTxRxmaxHeader(int tx_ipHeaderCompression, String tx_maxHeader) {
        if (tx_ipHeaderCompression == 0 || isNullOrEmpty(tx_maxHeader) || NA.equalsIgnoreCase(tx_maxHeader)) {
            return -1;
        } else {
            return Integer.parseInt(tx_maxHeader);
        }
    }

    /**
     * Same rule as getTxRxmaxHeader, with -1 as the sentinel; parseTxRxmaxTime mirrors
     * parseTxRxmaxHeader.
     */
    public String getTxRxmaxTime(int tx_ipHeaderCompression, int tx_maxTime) {
        if (tx_maxTime == -1 || tx_ipHeaderCompression == 0) {
            return NA;
        } else {
            return tx_maxTime + "";
        }
    }

    public static int parseTxRxmaxTime(int tx_ipHeaderCompression, String tx_maxTime) {
        if (tx_ipHeaderCompression == 0 || isNullOrEmpty(tx_maxTime) || NA.equalsIgnoreCase(tx_maxTime)) {
            return -1;
        } else {
            return Integer.parseInt(tx_maxTime);
        }
    }

    /**
     * Same rule again for maxPeriod, with -1 as the sentinel and flag 0 also giving NA.
     */
    public String getTxRxnonmaxPeriod(int tx_ipHeaderCompression, int tx_maxPeriod) {
        if (tx_maxPeriod == -1 || tx_ipHeaderCompression == 0) {
            return NA;
        } else {
            return tx_maxPeriod + "";
        }
    }

    public static int parseTxRxnonmaxPeriod(int tx_ipHeaderCompression, String tx_maxPeriod) {
        if (tx_ipHeaderCompression == 0 || isNullOrEmpty(tx_maxPeriod) || NA.equalsIgnoreCase(tx_maxPeriod)) {
            return -1;
        } else {
            return Integer.parseInt(tx_maxPeriod);
        }
    }

    /**
     * Same rule with 65535 as the sentinel instead of -1. parseTxRxnonTcpSpace returns 65535 for
     * NA, blank text or flag 0.
     */
    public String getTxRxnonTcpSpace(int tx_ipHeaderCompression, int tx_nonTcpSpace) {
        if (tx_nonTcpSpace == 65535 || tx_ipHeaderCompression == 0) {
            return NA;
        } else {
            return tx_nonTcpSpace + "";
        }
    }

    public static int parseTxRxnonTcpSpace(int tx_ipHeaderCompression, String tx_nonTcpSpace) {
        if (tx_ipHeaderCompression == 0 || isNullOrEmpty(tx_nonTcpSpace) || NA.equalsIgnoreCase(tx_nonTcpSpace)) {
            return 65535;
        } else {
            return Integer.parseInt(tx_nonTcpSpace);
        }
    }

    /**
     * Only code 0x3D shows the RTP IPHC label, and every other code, 0 included, shows NA. Parsing
     * maps the label back to 0x3D and anything else to 0.
     */
    public String getTxRxipHdrComprsnPrtcol(int tx_ipHdrComprsnPrtcol) {
        if (tx_ipHdrComprsnPrtcol == 0x3D) {
            return "RTP IPHC full header";
        } else {
            return NA;
        }
    }

    public static int parseTxRxipHdrComprsnPrtcol(String tx_ipHdrComprsnPrtcol) {
        if ("RTP IPHC full header".equalsIgnoreCase(tx_ipHdrComprsnPrtcol)) {
            return 0x3D;
        } else {
            return 0;
        }
    }

    /**
     * Any nonzero flag shows Enabled. parseTxRxheadercmprsn gives 1 for any text that is neither
     * NA nor empty, so whitespace also gives 1. It calls isEmpty on the argument, which must
     * therefore be non-null.
     */
    public String getTxRxheadercmprsn(int tx_ipHeaderCompression) {
        if (tx_ipHeaderCompression == 0) {
            return NA;
        }
        return Enabled;
    }

    public static int parseTxRxheadercmprsn(String tx_ipHeaderCompression) {
        if (!NA.equalsIgnoreCase(tx_ipHeaderCompression)
                && !tx_ipHeaderCompression.isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * The PPP mode selects the source. Mode 1 shows NA. Mode 2 reads the short sequence header
     * flag: 0 Disable, 1 Enable, 0xFF NA. Every other mode reads the mp header format code: 0x02
     * Long Format, 0x06 Short Format, 0xFF NA. A code outside its list gives the empty string.
     */
    public String getTxRxHeaderFormatCode(int pppMode, int tx_shortSeqHeaderFormat,
            int tx_mpHdrFormatCode) {
        if (pppMode == 1) {
            return NA;
        } else if (pppMode == 2) {
            String reValue = EMPTY_STRING;
            switch (tx_shortSeqHeaderFormat) {
            case 0:
                reValue = "Disable";
                break;
            case 1:
                reValue = "Enable";
                break;
            case 0xFF:
                reValue = NA;
                break;
            default:
                break;
            }
            return reValue;
        } else {
            String reHdrValue = EMPTY_STRING;
            switch (tx_mpHdrFormatCode) {
            case 0x02:
                reHdrValue = "Long Format";
                break;
            case 0x06:
                reHdrValue = "Short Format";
                break;
            case 0xFF:
                reHdrValue = NA;
                break;
            default:
                break;
            }
            return reHdrValue;
        }
    }

    /**
     * Reverses only the format-code branch. NA or mode 1 gives 255, exactly "Long Format" gives 2,
     * and every other string gives 6, including "Short Format" and the mode-2 strings Enable and
     * Disable. The match is case-sensitive, unlike most parse helpers in this class.
     */
    public static int parseTxRxHeaderFormatCode(int pppMode, String tx_shortSeqHeaderFormat) {
        int mlPppHeaderFormatCodeValue = 0;
        if (NA.equals(tx_shortSeqHeaderFormat) || pppMode == 1) {
            mlPppHeaderFormatCodeValue = 255;
        } else if ("Long Format".equals(tx_shortSeqHeaderFormat)) {
            mlPppHeaderFormatCodeValue = 2;
        } else {
            mlPppHeaderFormatCodeValue = 6;
        }
        return mlPppHeaderFormatCodeValue;
    }

    public String getTxEndPntDescrmntrAddress(IPAddress tx_endpointDescrAddress,
            int tx_endpointDescrClass) {
        if (tx_endpointDescrClass == 255 || "255.255.255.255".equals(tx_endpointDescrAddress.toString())) {
            return NA;
        } else {
            return tx_endpointDescrAddress.toString();
        }
    }

    public static IPAddress parseTxEndPntDescrmntrAddress(String tx_endpointDescrAddress,
            int tx_endpointDescrClass) {
        if (tx_endpointDescrClass == 255 || NA.equalsIgnoreCase(tx_endpointDescrAddress)) {
            return new IPAddress("255.255.255.255");
        } else {
            return new IPAddress(tx_endpointDescrAddress);
        }
    }

    /**
     * The NA test comes first, so class -1 together with the all-ones address still shows NA; only
     * class -1 with any other address gives an empty cell.
     */
    public String getSentEndPntDescrmntrAddress(IPAddress sent_endpointDescrAddress,
            int sent_endpointDescrClass) {
        String sentEndPntDescrmntrAddress = null;
        if (sent_endpointDescrClass == 255 || "255.255.255.255".equals(sent_endpointDescrAddress.toString())) {
            sentEndPntDescrmntrAddress = NA;
        } else {
            if (sent_endpointDescrClass == -1) {
                sentEndPntDescrmntrAddress = EMPTY_STRING;
            } else {
                sentEndPntDescrmntrAddress = sent_endpointDescrAddress.toString();
            }
        }
        return sentEndPntDescrmntrAddress;
    }

    /**
     * Reverse of the Sent variant. NA gives 255.255.255.255. Blank or null text is accepted only
     * with class -1 and becomes new IPAddress(""); blank text with any other class logs an error
     * and returns null, so callers must handle a null result.
     */
    public static IPAddress parseSentEndPntDescrmntrAddress(String sent_endpointDescrAddress,
            int sent_endpointDescrClass) {

        if (NA.equalsIgnoreCase(sent_endpointDescrAddress)) {
            return new IPAddress("255.255.255.255");
        } else if (isNullOrEmpty(sent_endpointDescrAddress)) {
            if (sent_endpointDescrClass != -1) {
                EMLogger.logError("Saving logic is not correct!");
                return null;
            }
            return new IPAddress("");
        }
        return new IPAddress(sent_endpointDescrAddress);
    }

    /**
     * Any class other than 255 shows "IP Address"; the class value itself is not displayed.
     */
    public String getTxEndPntDescrmntrClass(int tx_endpointDescrClass) {

        if (tx_endpointDescrClass == 255) {
            return NA;
        } else {
            return "IP Address";
        }

    }

    /**
     * Adds -1 as an empty cell to the Tx/Rx rule; 255 still shows NA.
     */
    public String getSentEndPntDescrmntrClass(int sent_endpointDescrClass) {
        if (sent_endpointDescrClass == 255) {
            return NA;
        } else if (sent_endpointDescrClass == -1) {
            return EMPTY_STRING;

        } else {
            return "IP Address";
        }

    }

    /**
     * Shows Used for every class except 255. parseTxRxEndPntDecrmntr returns 0 for Used in any
     * case and 255 otherwise, so a class such as 1 comes back as 0.
     */
    public String getTxRxEndPntDecrmntr(int tx_endpointDescrClass) {
        if (tx_endpointDescrClass != 255) {
            return "Used";
        } else {
            return NA;
        }

    }

    public static int parseTxRxEndPntDecrmntr(String tx_endpointDescrClass) {
        if ("Used".equalsIgnoreCase(tx_endpointDescrClass)) {
            return 0;
        } else {
            return 255;
        }
    }

    /**
     * -1 is checked before 255 and gives an empty cell. parseSentReqdEndPntDecrmntr reverses this:
     * blank or null gives -1, NA gives 255, and any other text gives 0.
     */
    public String getSentReqdEndPntDecrmntr(int sent_endpointDescrClass) {
        if (sent_endpointDescrClass == -1) {
            return EMPTY_STRING;
        } else if (sent_endpointDescrClass == 255) {
            return NA;
        }
        return "Used";
    }

    public static int parseSentReqdEndPntDecrmntr(String sent_endpointDescrClass) {
        if (isNullOrEmpty(sent_endpointDescrClass)) {
            return -1;
        } else if (NA.equalsIgnoreCase(sent_endpointDescrClass)) {
            return 255;
        } else {
            return 0;
        }
    }

    /**
     * 65535 shows NA and parses back to 65535; any other text goes through Integer.parseInt.
     */
    public String getTxRxMaxRcvConstUnit(int tx_mrru) {
        if (tx_mrru == 65535) {
            return NA;
        } else {
            return tx_mrru + EMPTY_STRING;
        }
    }

    public static int parseTxRxMaxRcvConstUnit(String tx_mrru) {
        if (NA.equalsIgnoreCase(tx_mrru)) {
            return 65535;
        } else {
            return Integer.parseInt(tx_mrru);
        }
    }

    /**
     * Three-way rule: 65535 shows NA, -1 shows an empty cell, and other values show the number.
     * The parse side maps only the exact empty string to -1, so text made of spaces reaches
     * Integer.parseInt.
     */
    public String getSentReqdMaxRcvConstUnit(int sent_mrru) {
        if (sent_mrru == 65535) {
            return NA;
        } else if (sent_mrru == -1) {
            return EMPTY_STRING;
        }
        return sent_mrru + EMPTY_STRING;
    }

    public static int parseSentReqdMaxRcvConstUnit(String sent_mrru) {
        if (NA.equalsIgnoreCase(sent_mrru)) {
            return 65535;
        } else if (EMPTY_STRING.equalsIgnoreCase(sent_mrru)) {
            return -1;
        } else {
            return Integer.parseInt(sent_mrru);
        }
    }

    /**
     * Only 1 shows Enabled, and every other value shows NA. Parsing gives 1 for Enabled and 0 for
     * anything else, so values other than 0 and 1 come back as 0.
     */
    public String getTxRxAddrsFldCmprsn(int tx_addressCntrlFldCmprsn) {
        if (tx_addressCntrlFldCmprsn == 1) {
            return Enabled;
        } else {
            return NA;
        }
    }

    public static int parseTxRxAddrsFldCmprsn(String tx_addressCntrlFldCmprsn) {
        if (Enabled.equalsIgnoreCase(tx_addressCntrlFldCmprsn)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Sent/Reqd variant: 1 shows Enabled, -1 an empty cell, and anything else NA.
     */
    public String getSentReqdAddrsFldCmprsn(int sent_addressContrlFldComprsn) {
        if (sent_addressContrlFldComprsn == 1) {
            return Enabled;
        } else if (sent_addressContrlFldComprsn == -1) {
            return EMPTY_STRING;
        }
        return NA;
    }

    /**
     * Enabled gives 1, empty or whitespace text gives -1, and other text gives 0. The argument
     * must be non-null, because length() is called on it before the null-safe isNullOrEmpty.
     */
    public static int parseSentReqdAddrsFldCmprsn(String sent_addressContrlFldComprsn) {
        if (Enabled.equalsIgnoreCase(sent_addressContrlFldComprsn)) {
            return 1;
        } else {
            if (sent_addressContrlFldComprsn.length() == 0) {
                return -1;
            } else if (isNullOrEmpty(sent_addressContrlFldComprsn)) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * Same mapping as getTxRxAddrsFldCmprsn, applied to the protocol field flag.
     */
    public String getTxRxProtocolFldCmprsn(int tx_protocolFieldComprsn) {
        if (tx_protocolFieldComprsn == 1) {
            return Enabled;
        } else {
            return NA;
        }
    }

    public static int parseTxRxProtocolFldCmprsn(String tx_protocolFieldComprsn) {
        if (Enabled.equalsIgnoreCase(tx_protocolFieldComprsn)) {
            return 1;
        } else {
            return 0;
        }
    }

    public String getSentReqdProtocolFldCmprsn(int sent_protocolFieldComprsn) {
        if (sent_protocolFieldComprsn == 1) {
            return Enabled;
        } else if (sent_protocolFieldComprsn == -1) {
            return EMPTY_STRING;
        }
        return NA;
    }

    /**
     * Unlike parseSentReqdAddrsFldCmprsn, this accepts null: it passes through isNullOrEmpty and
     * gives -1.
     */
    public static int parseSentReqdProtocolFldCmprsn(String sent_protocolFieldComprsn) {
        if (Enabled.equalsIgnoreCase(sent_protocolFieldComprsn)) {
            return 1;
        } else {
            if (isNullOrEmpty(sent_protocolFieldComprsn)) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * -1 shows NA, and other values show the number as a decimal string.
     * parseTxRxAsyncCntrlCharMap calls equalsIgnoreCase on its argument, so it needs non-null
     * input.
     */
    public String getTxRxAsyncCntrlCharMap(int rx_asyncContrlCharMap) {
        if (rx_asyncContrlCharMap == -1) {
            return NA;
        } else {
            return rx_asyncContrlCharMap + EMPTY_STRING;
        }
    }

    public static int parseTxRxAsyncCntrlCharMap(String rx_asyncContrlCharMap) {
        if (rx_asyncContrlCharMap.equalsIgnoreCase(NA)) {
            return -1;
        } else {
            return Integer.parseInt(rx_asyncContrlCharMap);
        }
    }

    /**
     * The Sent/Reqd variant shows -1 as an empty cell rather than NA; its parse side treats null
     * or blank text as -1.
     */
    public String getSentReqdAsyncContrlCharMap(int sent_asyncContrlCharMap) {
        if (sent_asyncContrlCharMap == -1) {
            return EMPTY_STRING;
        } else {
            return sent_asyncContrlCharMap + EMPTY_STRING;
        }
    }

    public static int parseSentReqdAsyncContrlCharMap(String sent_asyncContrlCharMap) {
        if (isNullOrEmpty(sent_asyncContrlCharMap)) {
            return -1;
        } else {
            return Integer.parseInt(sent_asyncContrlCharMap);
        }
    }

    /**
     * The class count is shown only when mrru is not 4095, the same value getTxRxProtocol treats
     * as PPP.
     */
    public String getTxRxNumOfClasse(int tx_mrru, int tx_mpHdrFormatClass) {
        if (tx_mrru == 4095) {
            return NA;
        } else {
            return tx_mpHdrFormatClass + EMPTY_STRING;
        }
    }

    /**
     * Returns -1 for mrru 4095 and otherwise parses the class text, so the NA string can be passed
     * only together with mrru 4095.
     */
    public static int parseTxRxNumOfClasse(int tx_mrru, String tx_mpHdrFormatClass) {
        if (tx_mrru == 4095) {
            return -1;
        } else {
            return Integer.parseInt(tx_mpHdrFormatClass);
        }
    }

    /**
     * Checks 4095 before -1: mrru 4095 shows NA, mrru -1 an empty cell, and any other mrru the
     * format class.
     */
    public String getSentReqdNumOfClasse(int sent_mrru, int sent_mpHdrFormatClass) {

        if (sent_mrru == 4095) {
            return NA;
        } else if (sent_mrru == -1) {
            return EMPTY_STRING;
        } else {
            return sent_mpHdrFormatClass + EMPTY_STRING;
        }
    }

    /**
     * NA or the empty string gives -1, and other text is parsed as an integer. The text must be
     * non-null, because equalsIgnoreCase is called on it.
     */
    public static int parseSentReqdNumOfClasse(int sent_mrru, String sent_mpHdrFormatClass) {
        int maximumNoOfClassesValue = 0;

        if (sent_mpHdrFormatClass.equalsIgnoreCase(NA)) {
            maximumNoOfClassesValue = -1;
        } else if (sent_mpHdrFormatClass.equalsIgnoreCase(EMPTY_STRING)) {
            maximumNoOfClassesValue = -1;
        } else {
            maximumNoOfClassesValue = Integer.parseInt(sent_mpHdrFormatClass);
        }
        return maximumNoOfClassesValue;

    }

    /**
     * -1 shows an empty cell; parseSentReqMaxRecUnit maps exactly the empty string back to -1 and
     * needs non-null input.
     */
    public String getSentReqMaxRecUnit(int sent_mru) {
        if (sent_mru == -1) {
            return EMPTY_STRING;
        } else {
            return sent_mru + EMPTY_STRING;
        }
    }

    public static int parseSentReqMaxRecUnit(String sent_mru) {
        if (sent_mru.equalsIgnoreCase(EMPTY_STRING)) {
            return -1;
        } else {
            return Integer.parseInt(sent_mru);
        }
    }

    /**
     * mrru 4095 takes precedence over the class and gives PPP. Otherwise class 0 is ML, class 2 or
     * 4 is MC, and any other class is NA. Example: (1500, 2) gives MC, and (4095, 2) gives PPP.
     */
    public String getTxRxProtocol(int tx_mrru, int tx_mpHdrFormatClass) {

        if (tx_mrru == 4095) {
            return "PPP";
        } else if (tx_mpHdrFormatClass == 0) {
            return "ML";
        } else if (tx_mpHdrFormatClass == 2 || tx_mpHdrFormatClass == 4) {
            return "MC";
        } else {
            return NA;
        }
    }

    /**
     * mrru 4095 gives 1 whatever the text. Otherwise ML gives 0, MC gives 4 and any other text 3,
     * comparing case-insensitively; the text must be non-null in that case.
     */
    public static int parseTxRxProtocol(int tx_mrru, String tx_mpHdrFormatClass) {
        if (tx_mrru == 4095) {
            return 1;
        } else if (tx_mpHdrFormatClass.equalsIgnoreCase("ML")) {
            return 0;
        } else if (tx_mpHdrFormatClass.equalsIgnoreCase("MC")) {
            return 4;
        } else {
            return 3;
        }

    }

    /**
     * Mode 1 shows NA and every other mode "Short Format". parseConfiguredHeaderformatCode returns
     * 1 for NA and 0 for anything else.
     */
    public String getConfiguredHeaderformatCode(int pppMode) {
        if (pppMode == 1) {
            return NA;
        } else {
            return "Short Format";
        }
    }

    public static int parseConfiguredHeaderformatCode(String pppMode) {
        if (pppMode.equalsIgnoreCase(NA)) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Outside mode 1, the value is tdmMaxPacketSize raised to at least 576. Example: 400 gives
     * 576, and 1600 gives 1600. The parse side returns -1 for mode 1 or blank text.
     */
    public String getConfiguredRecConstructedUnit(int pppMode, int tdmMaxPacketSize) {
        if (pppMode == 1) {
            return NA;
        } else {
            return (Math.max(tdmMaxPacketSize, 576)) + EMPTY_STRING;
        }
    }

    public static int parseConfiguredRecConstructedUnit(int pppMode, String tdmMaxPacketSize) {
        if (pppMode == 1 || isNullOrEmpty(tdmMaxPacketSize)) {
            return -1;
        } else {
            return Math.max(Integer.parseInt(tdmMaxPacketSize), 576);
        }
    }

    /**
     * Mirror of the previous rule: in mode 1 this value is max(tdmMaxPacketSize, 576), and all
     * other modes show 1500. The parse side returns 1500 unless the mode is 1 and the text is
     * non-blank.
     */
    public String getConfiguredMaxRecvUnit(int pppMode, int tdmMaxPacketSize) {
        if (pppMode == 1) {
            return (Math.max(tdmMaxPacketSize, 576)) + EMPTY_STRING;
        } else {
            return "1500";
        }
    }

    public static int parseConfiguredMaxRecvUnit(int pppMode, String tdmMaxPacketSize) {
        if (pppMode == 1 && !isNullOrEmpty(tdmMaxPacketSize)) {
            return Math.max(Integer.parseInt(tdmMaxPacketSize), 576);
        } else {
            return 1500;
        }
    }

    /**
     * Modes 1, 2 and 3 map to NA, "0" and "2"; any other mode prints its own number.
     * parseConfiguredNumOfClasses maps those three strings back to 1, 2 and 3 and parses any other
     * text as a mode number.
     */
    public String getConfiguredNumOfClasses(int pppMode) {

        if (pppMode == 1) {
            return NA;

        } else if (pppMode == 2) {
            return "0";

        } else if (pppMode == 3) {
            return "2";

        } else {
            return pppMode + EMPTY_STRING;
        }
    }

    public static int parseConfiguredNumOfClasses(String pppMode) {

        if (NA.equalsIgnoreCase(pppMode)) {
            return 1;

        } else if ("0".equalsIgnoreCase(pppMode)) {
            return 2;

        } else if ("2".equalsIgnoreCase(pppMode)) {
            return 3;

        } else {
            return Integer.parseInt(pppMode);
        }
    }

    /**
     * Mode 1 is PPP, mode 2 ML, and every other mode MC. The parse side returns 1 for PPP, 2 for
     * ML and 3 for anything else.
     */
    public String getConfiguredProtocol(int pppMode) {

        if (pppMode == 1) {
            return "PPP";

        } else if (pppMode == 2) {
            return "ML";

        } else {
            return "MC";

        }

    }

    public static int parseConfiguredProtocol(String pppMode) {

        if ("PPP".equalsIgnoreCase(pppMode)) {
            return 1;
        } else if ("ML".equalsIgnoreCase(pppMode)) {
            return 2;
        } else {
            return 3;

        }

    }

    /**
     * Only 1 maps to Peer(Tx); every other value, 0 and unknown codes included, shows Peer(Rx).
     */
    public String getNegotiationLeg(int negotiationLeg) {
        if (negotiationLeg == 1) {
            return "Peer(Tx)";
        } else {
            return "Peer(Rx)";
        }

    }

    /**
     * Case-insensitive lookup of a state string among the ten IPCPBundleStateEnum constants that
     * getIPCPBundleState uses. An unmatched string returns 0, and the argument must be non-null.
     */
    public static int parseBundleState(String bundleState) {
        int ret = 0;

        if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_INITIAL.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_INITIAL.getIntValue();
        } else if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_STARTING.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_STARTING.getIntValue();
        } else if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_CLOSED.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_CLOSED.getIntValue();
        } else if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_STOPPED.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_STOPPED.getIntValue();
        } else if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_CLOSING.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_CLOSING.getIntValue();
        } else if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_STOPPING.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_STOPPING.getIntValue();
        } else if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_REQ_SENT.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_REQ_SENT.getIntValue();
        } else if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_ACK_SENT.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_ACK_SENT.getIntValue();
        } else if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_ACK_RCVD.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_ACK_RCVD.getIntValue();
        } else if (bundleState.equalsIgnoreCase(IPCPBundleStateEnum.PPP_OPENED.getStrValue())) {
            ret = IPCPBundleStateEnum.PPP_OPENED.getIntValue();
        }
        return ret;
    }

    /**
     * Whitespace-only text counts as empty because of trim().
     */
    public static boolean isNullOrEmpty(String s) {
        return (s == null || s.trim().length() == 0);
    }

    /**
     * Read only by initialize, so a state set after that call does not change the refresh button.
     */
    public void setEMState(EMState currentEMState) {
        currEmState = currentEMState;
    }

}
