/*
 * Builds the Swing panel for Q1 management. It has a title, a tabbed pane and a bottom row with
 * apply-all and refresh buttons. The first tab holds the EOC allocation table with its add,
 * delete, sampling-rate and conflict controls, and under them the Q1 loop protection primary and
 * secondary settings. A port-settings tab is added only when addQ1PortSettingsTab is called. Each
 * component is built once by its getter, and initialize() reaches all of them by walking down from
 * the tabbed pane into nested GridBagLayout grids. Callers must call setEOCModel before
 * initialize, initialize before the setters that read fields directly, and addQ1PortSettingsTab
 * before setPollingMode; the apply-all button's enabled state goes through an inner handler that
 * asks the security controller for the user's access level.
 */
package com.nokia.ebts.eem.transmission.q1management;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

/**
 * Each getX method builds its component on the first call, stores it in the matching field and
 * returns that same instance after that. A field stays null until its getter has run, so a method
 * that reads a field directly only works after the getter, or the panel builder that calls it, has
 * run.
 */
public class Q1ManagementUI extends EMPanel {

    // tabbedpane
    private EMTabbedPane myJTabbedQ1MgmtPane = null;
    private EMPanel      myJQ1RemotePnl = null;
    private EMPanel      q1EOCpanel = null;
    private EMPanel      myEOCJPnl = null;
    private EMPanel      myQ1LoopProtectionJPnl = null;
    private EMLabel      myQ1LoopProtInfoLbl = null;
    private EMLabel      myEOCErrorLbl = null;
    private EMLabel      myPlatyQ1MgmtLbl = null;
    private EMLabel      myPlatyEOCLbl = null;
    private EMTable      myJEOCTbl = null;
    private EMScrollPane myEOCTblEMScrollPane = null;
    private EMButton     myPlatyEOCAddBtn = null;
    private EMButton     myPlatyDeleteBtn = null;
    private EMLabel      myPlatyQ1RemotePortLbl = null;
    private EMLabel      myPlatyBaudRateLbl = null;
    private EMLabel      myPlatyQ1AddLbl = null;
    /**
     * Baud-rate selector for the port-settings tab; it starts empty, and callers fill it through
     * getJBaudRateComboBox.
     */
    private EMComboBoxEDT   myJBaudRateComboBox = null;
    private EMTextField  myPlatyQ1AddTextFld = null;
    /**
     * Table model for the EOC table; getJEOCTbl reads it once, when the table is built.
     */
    private EOCTableModel myEOCTableModel;
    private EMButton myPlatyConflictBtn = null;
    private EMLabel      myPlatyQ1AddErrLbl = null;
    private EMLabel      myPlatyErrDescLbl = null;
    private EMPanel      myPlatyQ1MgmtBtnPnl = null;
    private EMButton     myPlatySendAllBtn = null;
    private EMButton     myPlatyFetchQ1MgmtSettingsBtn = null;
    private EMLabel      myPlatyPollingModeLbl = null;
    /**
     * Polling-mode value shown on the EOC tab; setPollingMode writes it together with
     * myPlatyQ1PollingValueLbl.
     */
    private EMLabel      myPlatyPollingModeValLbl = null;
    /**
     * Status line at the bottom of the EOC tab, shared by setErrorText, setWarningText and
     * eraseErrorText, so the last of these calls decides what it shows.
     */
    private EMLabel      myJErrorLbl = null;
    private EMLabel      myPlatyErrIcon = null;
    private EMCheckBox   myQ1LoopJChkBox = null;
    private EMLabel      myPlatyQ1PollingLbl = null;
    /**
     * Polling-mode value on the port-settings tab; only getJQ1RemotePnl creates it, so it is null
     * until that tab has been added.
     */
    private EMLabel      myPlatyQ1PollingValueLbl = null;
    /**
     * A plain JComboBox rather than an EM component; eraseErrorText resets its foreground colour.
     */
    private JComboBox  myGranularityCombo = null;
    private EMLabel      myPlatyGranuLbl = null;
    private EMLabel      myPlatyInfoIconLbl = null;
    private EMMultiLineLabel myWarningTextLbl = null;
    /**
     * Editors for table columns 0 to 3, each a separate instance; they stay null until getJEOCTbl
     * has run.
     */
    private EMCmbBoxQ1Mgmt   myInterfaceCbBox = null;
    private EMCmbBoxQ1Mgmt   myInUseCbBox = null;
    private EMCmbBoxQ1Mgmt   myTimeslotCbBox = null;
    private EMCmbBoxQ1Mgmt   myBitsCbBox = null;
    private EMComboBoxEDT mySamplingRateCbBox = null;
    /**
     * Maps UI component codes to access-controlled features; initialize() creates it before any
     * button that needs it.
     */
    private Q1ManagementComponentToUALCFeatureMapHandler myUALCHandler = null;



    // Primary panel
    private EMPanel   myQ1LoopEOCPnl = null;
    private EMLabel   myPrimaryTitleLbl = null;
    private EMLabel   myPrimaryIntfcLbl = null;
    private EMLabel   myPrimaryInUseLbl = null;
    private EMLabel   myPrimaryTSLbl = null;
    private EMLabel   myPrimaryBitsLbl = null;
    /**
     * The primary interface is shown only as a label, while the secondary interface has its own
     * combo box (mySecondaryIntfcCmboBox), so only the secondary one can be chosen in this pane.
     */
    private EMLabel   myPrimaryIntfcValLbl = null;
    private EMLabel   myPrimaryInUseValLbl = null;
    private EMCmbBoxQ1Mgmt   myPrimaryTSCmboBox = null;
    private EMCmbBoxQ1Mgmt   myPrimaryBitsCmboBox = null;


    private EMPanel   mySecondaryIntfcPnl = null;
    private EMLabel   mySecondaryTitleLbl = null;
    private EMLabel   mySecondaryIntfcLbl = null;
    private EMLabel   mySecondaryInUseLbl = null;
    private EMLabel   mySecondaryTSLbl = null;
    private EMLabel   mySecondaryBitsLbl = null;
    private EMLabel   mySecondaryInUseValLbl = null;
    private EMCmbBoxQ1Mgmt   mySecondaryIntfcCmboBox = null;
    private EMCmbBoxQ1Mgmt   mySecondaryTSCmboBox = null;
    private EMCmbBoxQ1Mgmt   mySecondaryBitsCmboBox = null;


    /**
    *  Set model.
    */
    public void setEOCModel(EOCTableModel pEOCTableModel)
    {
        // Must run before initialize(), because the table is built from this model on the first
        // call to getJEOCTbl and never rebuilt; a later call here changes the field but not the
        // table.
        myEOCTableModel = pEOCTableModel;
    }


    /**
     * This method initializes this panel
     */
    public void initialize() {
        // Created first because getPlatySendAllBtn, reached through getPlatyQ1MgmtBtnPnl further
        // down, calls this handler and would fail on a null field.
        myUALCHandler = new Q1ManagementComponentToUALCFeatureMapHandler();

        GridBagConstraints gbcmyPlatyQ1MgmtLbl = new GridBagConstraints();
        GridBagConstraints gbcmyJQ1MgmtTbbedPnl= new GridBagConstraints();
        GridBagConstraints gbcPlatyQ1MgmtBtnPnl= new GridBagConstraints();


        myPlatyQ1MgmtLbl = EMLabel.getInstance();
        // The layout is set before any add, so each component's GridBagConstraints apply when it
        // is added.
        this.setLayout(new GridBagLayout());

        myPlatyQ1MgmtLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_TITLE_LBL));
        myPlatyQ1MgmtLbl.setFont(EpsilonTheme.getFontC());
        // Minimum, maximum and preferred sizes are all 136x19, so GridBagLayout keeps the title at
        // that size whatever space the row has.
        myPlatyQ1MgmtLbl.setMinimumSize(new Dimension(136,19));
        myPlatyQ1MgmtLbl.setMaximumSize(new Dimension(136,19));
        myPlatyQ1MgmtLbl.setPreferredSize(new Dimension(136,19));
        myPlatyQ1MgmtLbl.setForeground(EpsilonTheme.getSystemText());



        this.setVisible(true);


        // Tabbed pane cell: row 1, weights 1.0 and fill BOTH, so it takes all spare space; ipadx
        // and ipady add 518 and 285 pixels to the size the layout asks of the pane.
        gbcmyJQ1MgmtTbbedPnl.gridx = 0;
        gbcmyJQ1MgmtTbbedPnl.gridy = 1;
        gbcmyJQ1MgmtTbbedPnl.weightx = 1.0D;
        gbcmyJQ1MgmtTbbedPnl.weighty = 1.0D;
        gbcmyJQ1MgmtTbbedPnl.fill = GridBagConstraints.BOTH;
        gbcmyJQ1MgmtTbbedPnl.ipadx = 518;
        gbcmyJQ1MgmtTbbedPnl.ipady = 285;
        gbcmyJQ1MgmtTbbedPnl.insets = new Insets(0,4,7,4);
        gbcmyJQ1MgmtTbbedPnl.anchor = GridBagConstraints.NORTHWEST;

        // Title sits alone in row 0, pinned to the top left with a 12-pixel margin, and has no
        // weight, so it never grows.
        gbcmyPlatyQ1MgmtLbl.gridx = 0;
        gbcmyPlatyQ1MgmtLbl.gridy = 0;
        gbcmyPlatyQ1MgmtLbl.insets = new Insets(12,12,14,0);
        gbcmyPlatyQ1MgmtLbl.anchor = GridBagConstraints.NORTHWEST;

        // Button bar in row 2 fills the width but not the height, and is anchored to the bottom of
        // its cell.
        gbcPlatyQ1MgmtBtnPnl.gridx = 0;
        gbcPlatyQ1MgmtBtnPnl.weightx = 1.0D;
        gbcPlatyQ1MgmtBtnPnl.fill = GridBagConstraints.HORIZONTAL;
        gbcPlatyQ1MgmtBtnPnl.gridy = 2;
        gbcPlatyQ1MgmtBtnPnl.insets = new Insets(8,0,0,0);
        gbcPlatyQ1MgmtBtnPnl.anchor = GridBagConstraints.SOUTH;


        // The whole panel is fixed at 512x490 by giving the same value for preferred, minimum and
        // maximum size.
        this.setPreferredSize(new Dimension(512,490));
        this.setMaximumSize(new Dimension(512,490));
        this.setMinimumSize(new Dimension(512,490));
        // This call builds the whole EOC tab: tabbed pane, outer scroll pane, EOC panel and table.
        // That is why myEOCTableModel must already be set. The add order does not matter to
        // GridBagLayout, because each cell position comes from its constraints.
        this.add(getJTabbedQ1MgmtPane(),gbcmyJQ1MgmtTbbedPnl);
        this.add(myPlatyQ1MgmtLbl, gbcmyPlatyQ1MgmtLbl);

        // Building the button bar creates the send-all button, whose enabled state depends on the
        // handler created at the top of this method.
        this.add(getPlatyQ1MgmtBtnPnl(), gbcPlatyQ1MgmtBtnPnl);

    }

    /**
     * This method initializes the myJTabbedQ1MgmtPane
     *
     * @return EMTabbedPane
     */
    public EMTabbedPane getJTabbedQ1MgmtPane() {
        // The pane starts with the EOC tab only, at index 0; addQ1PortSettingsTab later appends
        // the port tab, which on its first addition is index 1. setErrorIconOnTab relies on these
        // indices.
        if(myJTabbedQ1MgmtPane == null)
        {
            myJTabbedQ1MgmtPane = EMTabbedPane.getInstance();
            myJTabbedQ1MgmtPane.setPreferredSize(new Dimension(515,450));
            myJTabbedQ1MgmtPane.setMinimumSize(new Dimension(515,450));
            myJTabbedQ1MgmtPane.setMaximumSize(new Dimension(515,450));
            myJTabbedQ1MgmtPane.addTab(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_EOC_TAB), null,
                    getQ1EOCPanel(), null);
        }
        return myJTabbedQ1MgmtPane;
    }

    /**
     * This method initializes the q1EOCpanel
     *
     * @return EMPanel
     */
    private EMPanel getQ1EOCPanel() {
        // Wraps the EOC content in a scroll pane inside a one-cell grid, so the tab can scroll
        // when its 480x440 content does not fit.
        if (q1EOCpanel == null) {

            q1EOCpanel = EMPanel.getInstance();
            q1EOCpanel.setLayout(new GridBagLayout());
            GridBagConstraints gbcmyPlatyEOCPnl = new GridBagConstraints();

            gbcmyPlatyEOCPnl.gridx = 0;
            gbcmyPlatyEOCPnl.gridy = 0;
            gbcmyPlatyEOCPnl.weighty = 1.0D;
            gbcmyPlatyEOCPnl.weightx = 1.0D;
            gbcmyPlatyEOCPnl.fill = GridBagConstraints.BOTH;
            gbcmyPlatyEOCPnl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPlatyEOCPnl.insets = new Insets(0, 0, 0, 0);
            gbcmyPlatyEOCPnl.gridwidth = 1;
            gbcmyPlatyEOCPnl.gridheight = 1;




            // The outer scroll pane shows bars only when the EOC content exceeds the viewport.
            // This is separate from the inner scroll pane that holds the table.
            EMScrollPane myEOCEMScrollPane = EMScrollPane.getInstance();
            myEOCEMScrollPane.setViewportView(getJEOCPnl());
            myEOCEMScrollPane.setHorizontalScrollBarPolicy(
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            myEOCEMScrollPane.setVerticalScrollBarPolicy(
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            myEOCEMScrollPane.setPreferredSize(new Dimension(512, 500));
            myEOCEMScrollPane.setMinimumSize(new Dimension(512, 500));


            q1EOCpanel.setPreferredSize(new Dimension(512, 500));
            q1EOCpanel.setMinimumSize(new Dimension(512, 500));
            // One cell with weights 1.0 and fill BOTH, so the scroll pane stretches to fill the
            // whole tab.
            q1EOCpanel.add(myEOCEMScrollPane, gbcmyPlatyEOCPnl);


        }
        return q1EOCpanel;
    }


    /**
     * This method initializes the myJQ1RemotePnl
     *
     * @return JPanel
     */
    private EMPanel getJQ1RemotePnl()
    {
        // Builds the port-settings tab once. It is reached only through addQ1PortSettingsTab, so
        // every field it creates stays null until that method runs.
        if (myJQ1RemotePnl == null)
        {
            // The two polling labels are created here directly rather than through getters;
            // setPollingMode and getQ1PollingValueLbl read myPlatyQ1PollingValueLbl and need this
            // method to have run.
            myPlatyQ1PollingValueLbl = EMLabel.getInstance();
            myPlatyQ1PollingLbl = EMLabel.getInstance();

//Portatility GUI Platyq1Mgmt Setings Tab

            GridBagConstraints gbcmyJQ1RemotePortLbl = new GridBagConstraints();
            GridBagConstraints gbcmyJQ1AddTextFld = new GridBagConstraints();
            GridBagConstraints gbcmyJBaudRateComboBox = new GridBagConstraints();
            GridBagConstraints gbcmyJQ1AddLbl = new GridBagConstraints();
            GridBagConstraints gbcmyJBaudRateLbl = new GridBagConstraints();

            GridBagConstraints gbcmyPollingModeLbl = new GridBagConstraints();
            GridBagConstraints gbcmyPollingModeValLbl = new GridBagConstraints();
            GridBagConstraints gbcmyQ1AddErrLbl = new GridBagConstraints();
            GridBagConstraints gbcmyErrDescLbl = new GridBagConstraints();


            // This assigns the field directly instead of calling getPlatyQ1AddErrLbl, so whichever
            // of the two runs last decides which label the field holds. A label created here is
            // not set hidden.
            myPlatyQ1AddErrLbl = EMLabel.getInstance();
            myPlatyQ1AddLbl = EMLabel.getInstance();
            myPlatyBaudRateLbl = EMLabel.getInstance();
            myPlatyQ1RemotePortLbl = EMLabel.getInstance();
            myJQ1RemotePnl = EMPanel.getInstance();
            myJQ1RemotePnl.setLayout(new GridBagLayout());

            myPlatyQ1RemotePortLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_REMOTE_PORT_LBL));
            myPlatyQ1RemotePortLbl.setFont(EpsilonTheme.getFontC());
            myPlatyQ1RemotePortLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyQ1RemotePortLbl.setPreferredSize(new Dimension(100, 20));


            myPlatyBaudRateLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_BAUD_RATE_LBL));
            myPlatyBaudRateLbl.setFont(EpsilonTheme.getFontA());
            myPlatyBaudRateLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyBaudRateLbl.setPreferredSize(new Dimension(100, 20));

            myPlatyQ1AddLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_Q1_ADD_LBL));
            myPlatyQ1AddLbl.setFont(EpsilonTheme.getFontA());
            myPlatyQ1AddLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyQ1AddLbl.setPreferredSize(new Dimension(100, 20));

            // The address error marker shows only the error icon, with no text, in a 20x20 box.
            myPlatyQ1AddErrLbl.setText("");
            myPlatyQ1AddErrLbl.setPreferredSize(new Dimension(20, 20));
            myPlatyQ1AddErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));

            // Grid of the port tab. Column 0 holds captions, column 1 holds inputs and column 2
            // holds the address error icon. Row 0 is the heading, row 1 polling mode, row 2 baud
            // rate, row 3 address and row 5 the error description; row 4 has no component.
            gbcmyJQ1RemotePortLbl.gridx = 0;
            gbcmyJQ1RemotePortLbl.gridy = 0;
            gbcmyJQ1RemotePortLbl.insets = new Insets(35,20,15,42);
            gbcmyJQ1RemotePortLbl.anchor = GridBagConstraints.NORTHWEST;

            gbcmyJBaudRateLbl.gridx = 0;
            gbcmyJBaudRateLbl.gridy = 2;
            gbcmyJBaudRateLbl.insets = new Insets(15,55,10,7);
            gbcmyJBaudRateLbl.anchor = GridBagConstraints.NORTHWEST;

            gbcmyJQ1AddLbl.gridx = 0;
            gbcmyJQ1AddLbl.gridy = 3;
            gbcmyJQ1AddLbl.insets = new Insets(10,55,7,7);
            gbcmyJQ1AddLbl.anchor = GridBagConstraints.NORTHWEST;

            gbcmyJBaudRateComboBox.gridx = 1;
            gbcmyJBaudRateComboBox.gridy = 2;
            gbcmyJBaudRateComboBox.weightx = 0.0D;
            gbcmyJBaudRateComboBox.fill = GridBagConstraints.NONE;
            gbcmyJBaudRateComboBox.insets = new Insets(15,8,10,2);
            gbcmyJBaudRateComboBox.anchor = GridBagConstraints.NORTHWEST;


            gbcmyJQ1AddTextFld.gridx = 1;
            gbcmyJQ1AddTextFld.gridy = 3;
            // The address field has weights 1.0 in both directions but fill NONE. It stays at its
            // preferred size, and its cell takes the spare room, which pushes the rows below it
            // down.
            gbcmyJQ1AddTextFld.weightx = 1.0D;
            gbcmyJQ1AddTextFld.fill = GridBagConstraints.NONE;
            gbcmyJQ1AddTextFld.insets = new Insets(10,8,7,2);
            gbcmyJQ1AddTextFld.weighty = 1.0D;
            gbcmyJQ1AddTextFld.anchor = GridBagConstraints.NORTHWEST;

            gbcmyQ1AddErrLbl.gridx = 2;
            gbcmyQ1AddErrLbl.gridy = 3;
            // The large right inset of 192 keeps the error icon next to the text field instead of
            // drifting to the right edge.
            gbcmyQ1AddErrLbl.insets = new Insets(10,3,7,192);
            gbcmyQ1AddErrLbl.anchor = GridBagConstraints.NORTHWEST;


            // The error description spans three columns at the bottom left, with 48 pixels above
            // it; weights of 0 stop it from taking spare space.
            gbcmyErrDescLbl.gridx = 0;
            gbcmyErrDescLbl.gridy = 5;
            gbcmyErrDescLbl.gridwidth = 3;
            gbcmyErrDescLbl.ipadx = 0;
            gbcmyErrDescLbl.ipady = 0;
            gbcmyErrDescLbl.insets = new Insets(48,20,32,27);
            gbcmyErrDescLbl.anchor = GridBagConstraints.SOUTHWEST;
            gbcmyErrDescLbl.weighty = 0;
            gbcmyErrDescLbl.weightx = 0;


            gbcmyPollingModeLbl.gridx = 0;
            gbcmyPollingModeLbl.gridy = 1;
            gbcmyPollingModeLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPollingModeLbl.insets = new Insets(15,55,10,7);

            gbcmyPollingModeValLbl.gridx = 1;
            gbcmyPollingModeValLbl.gridy = 1;
            gbcmyPollingModeValLbl.insets = new Insets(15,8,10,2);
            gbcmyPollingModeValLbl.anchor = GridBagConstraints.NORTHWEST;

            // These constraints repeat those set a few lines above with a different right inset;
            // the values assigned last are the ones in force when the label is added below.
            gbcmyPollingModeLbl.gridx = 0;
            gbcmyPollingModeLbl.gridy = 1;
            gbcmyPollingModeLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPollingModeLbl.insets = new Insets(15, 55, 10, 0);

            myPlatyQ1PollingLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_POLLING_MODE));
            myPlatyQ1RemotePortLbl.setFont(EpsilonTheme.getFontA());
            myPlatyQ1PollingLbl.setForeground(EpsilonTheme.getSystemText());


            // The same applies here: the value label's constraints are set a second time, and the
            // right inset of 0 is the one that takes effect.
            gbcmyPollingModeValLbl.gridx = 1;
            gbcmyPollingModeValLbl.gridy = 1;
            gbcmyPollingModeValLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPollingModeValLbl.insets = new Insets(15, 8, 10, 0);

            myPlatyQ1PollingValueLbl.setFont(EpsilonTheme.getFontA());




            // getPlatyErrDescLbl is called here, so the description label is built on first use
            // and starts hidden.
            myJQ1RemotePnl.add(myPlatyQ1RemotePortLbl, gbcmyJQ1RemotePortLbl);
            myJQ1RemotePnl.add(myPlatyBaudRateLbl, gbcmyJBaudRateLbl);
            myJQ1RemotePnl.add(myPlatyQ1AddLbl, gbcmyJQ1AddLbl);
            myJQ1RemotePnl.add(getJBaudRateComboBox(), gbcmyJBaudRateComboBox);
            myJQ1RemotePnl.add(getPlatyQ1AddTextFld(), gbcmyJQ1AddTextFld);
            myJQ1RemotePnl.add(myPlatyQ1AddErrLbl, gbcmyQ1AddErrLbl);
            myJQ1RemotePnl.add(getPlatyErrDescLbl(),gbcmyErrDescLbl);
            myJQ1RemotePnl.add(myPlatyQ1PollingLbl, gbcmyPollingModeLbl);
            myJQ1RemotePnl.add(myPlatyQ1PollingValueLbl, gbcmyPollingModeValLbl);

        }
        return myJQ1RemotePnl;
    }



    /**
     * This method initializes the EOC Panel under platy EOC Tab
     *
     * @return JPanel
     */
    private EMPanel getJEOCPnl()
    {
        // Lays out the EOC tab content in a fixed 480x440 grid. The table area takes columns 0 to
        // 2 and rows 2 to 5, the controls sit in column 4, the loop protection panel is in row 6
        // and the status line in row 12; column 3 has no component.
        if (myEOCJPnl == null)
        {
            myEOCJPnl = EMPanel.getInstance();
            myEOCJPnl.setLayout(new GridBagLayout());
            myEOCJPnl.setPreferredSize(new Dimension(480, 440));
            myEOCJPnl.setMinimumSize(new Dimension(480, 440));
            myEOCJPnl.setMaximumSize(new Dimension(480, 440));

            GridBagConstraints gbcmyPlatyEOCLbl = new GridBagConstraints();
            GridBagConstraints gbcEOCEMScrollPane = new GridBagConstraints();
            GridBagConstraints gbcPlatyEOCAddBtn = new GridBagConstraints();
            GridBagConstraints gbcPlatyDeleteBtn = new GridBagConstraints();
            GridBagConstraints gbcPlatyConflictBtn = new GridBagConstraints();
            GridBagConstraints gbcPlatyPollingModeLbl = new GridBagConstraints();
            GridBagConstraints gbcMyGranularityCombo = new GridBagConstraints();
            GridBagConstraints gbcPlatyGranuLbl = new GridBagConstraints();
            GridBagConstraints gbcmyJQ1LoopProtectionPnl = new GridBagConstraints();
            GridBagConstraints gbcmyPlatyPollingModeValLbl = new GridBagConstraints();
            GridBagConstraints gbcErrorTextLbl= new GridBagConstraints();

            // Polling-mode caption and value share row 0 with the conflict button, which sits at
            // the far right.
            gbcPlatyPollingModeLbl.gridx = 0;
            gbcPlatyPollingModeLbl.gridy = 0;
            gbcPlatyPollingModeLbl.weighty = 1.0D;
            gbcPlatyPollingModeLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcPlatyPollingModeLbl.insets = new Insets(6,12,0,0);
            gbcPlatyPollingModeLbl.gridwidth = 1;
            gbcPlatyPollingModeLbl.gridheight = 1;

            gbcmyPlatyEOCLbl.gridx = 0;
            gbcmyPlatyEOCLbl.gridy = 1;
            gbcmyPlatyEOCLbl.weighty = 1.0D;
            gbcmyPlatyEOCLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPlatyEOCLbl.insets = new Insets(6,12,0,0);
            gbcmyPlatyEOCLbl.gridwidth = 1;

            // The table area spans three columns and four rows, so the four right-hand controls in
            // rows 2 to 5 line up beside it; fill NONE keeps it at the scroll pane's fixed
            // 300x145.
            gbcEOCEMScrollPane.gridx = 0;
            gbcEOCEMScrollPane.gridy = 2;
            gbcEOCEMScrollPane.gridwidth = 3;
            gbcEOCEMScrollPane.gridheight = 4;
            gbcEOCEMScrollPane.weightx = 0D;
            gbcEOCEMScrollPane.weighty = 1.0D;
            gbcEOCEMScrollPane.fill = GridBagConstraints.NONE;
            gbcEOCEMScrollPane.ipady = 0;
            gbcEOCEMScrollPane.insets = new Insets(6,12,0,8);
            gbcEOCEMScrollPane.anchor = GridBagConstraints.NORTHWEST;


            // The loop protection panel starts below the table, spans five columns and five rows
            // (rows 6 to 10), and keeps its fixed 480x190 size.
            gbcmyJQ1LoopProtectionPnl.gridx = 0;
            gbcmyJQ1LoopProtectionPnl.gridy = 6;
            gbcmyJQ1LoopProtectionPnl.gridwidth = 5;
            gbcmyJQ1LoopProtectionPnl.gridheight = 5;
            gbcmyJQ1LoopProtectionPnl.weightx = 0D;
            gbcmyJQ1LoopProtectionPnl.weighty = 1.0D;
            gbcmyJQ1LoopProtectionPnl.fill = GridBagConstraints.NONE;
            gbcmyJQ1LoopProtectionPnl.ipady = 0;
            gbcmyJQ1LoopProtectionPnl.insets = new Insets(10, 0, 0, 8);
            gbcmyJQ1LoopProtectionPnl.anchor = GridBagConstraints.NORTHWEST;

            gbcmyPlatyPollingModeValLbl.gridx = 1;
            gbcmyPlatyPollingModeValLbl.gridy = 0;
            gbcmyPlatyPollingModeValLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPlatyPollingModeValLbl.insets = new Insets(6,0,0,0);
            gbcmyPlatyPollingModeValLbl.gridwidth = 1;




            // The conflict button is anchored NORTHEAST and spans two columns from column 4, so
            // when it is shown it sits at the top right.
            gbcPlatyConflictBtn.gridx = 4;
            gbcPlatyConflictBtn.gridy = 0;
            gbcPlatyConflictBtn.ipadx = 0;
            gbcPlatyConflictBtn.ipady = 0;
            gbcPlatyConflictBtn.insets = new Insets(8,12,0,8);
            gbcPlatyConflictBtn.anchor = GridBagConstraints.NORTHEAST;
            gbcPlatyConflictBtn.gridwidth = 2;


            gbcPlatyGranuLbl.gridx = 4;
            gbcPlatyGranuLbl.gridy = 2;
            gbcPlatyGranuLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcPlatyGranuLbl.insets = new Insets(4, 12, 0, 12);

            // Only the sampling-rate combo has horizontal weight, so it is the control that takes
            // spare width in column 4.
            gbcMyGranularityCombo.gridx = 4;
            gbcMyGranularityCombo.gridy = 3;
            gbcMyGranularityCombo.weightx = 1.0D;
            gbcMyGranularityCombo.anchor = GridBagConstraints.NORTHWEST;
            gbcMyGranularityCombo.insets = new Insets(6, 12, 6,12);


            gbcPlatyEOCAddBtn.gridx = 4;
            gbcPlatyEOCAddBtn.gridy = 4;
            // The 24-pixel top inset separates the add button from the sampling-rate combo above
            // it.
            gbcPlatyEOCAddBtn.insets = new Insets(24,12,0,12);
            gbcPlatyEOCAddBtn.anchor = GridBagConstraints.NORTHWEST;


            gbcPlatyDeleteBtn.gridx = 4;
            gbcPlatyDeleteBtn.gridy = 5;
            gbcPlatyDeleteBtn.insets = new Insets(8, 12, 0,0);
            gbcPlatyDeleteBtn.anchor = GridBagConstraints.NORTHWEST;


            // The status line spans five columns at row 12, below the loop protection panel's rows
            // 6 to 10, and fills the width so long messages are not cut at a narrow cell.
            gbcErrorTextLbl.gridx = 0;
            gbcErrorTextLbl.gridy = 12;
            gbcErrorTextLbl.insets = new Insets(4,8,4,0);
            gbcErrorTextLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcErrorTextLbl.fill = GridBagConstraints.HORIZONTAL;
            gbcErrorTextLbl.gridwidth = 5;
            gbcErrorTextLbl.weightx = 0D;
            gbcErrorTextLbl.weighty = 1.0D;
            gbcErrorTextLbl.ipadx = 1;
            gbcErrorTextLbl.ipady = 1;



            myEOCJPnl.add(getmyPlatyPollingModeLbl(), gbcPlatyPollingModeLbl);
            myEOCJPnl.add(getmyPlatyEOCLbl(), gbcmyPlatyEOCLbl);
            // getEOCEMScrollPane builds the table through getJEOCTbl, so this is where the model
            // set by setEOCModel is first read.
            myEOCJPnl.add(getEOCEMScrollPane(), gbcEOCEMScrollPane);
            myEOCJPnl.add(getQ1LoopProtectionPnl() , gbcmyJQ1LoopProtectionPnl);
            myEOCJPnl.add(getMyGranularityCombo(),gbcMyGranularityCombo);
            myEOCJPnl.add(getmyPlatyGranuLbl(), gbcPlatyGranuLbl);
            myEOCJPnl.add(getPlatyEOCAddBtn(), gbcPlatyEOCAddBtn);
            myEOCJPnl.add(getPlatyDeleteBtn(), gbcPlatyDeleteBtn);
            myEOCJPnl.add(getmyPlatyPollingModeValLbl(), gbcmyPlatyPollingModeValLbl);
            myEOCJPnl.add(getErrorTextLbl(), gbcErrorTextLbl);
             // The conflict button is added last but starts hidden; the layout still reserves its
             // grid cell.
             myEOCJPnl.add(getPlatyConflictBtn() , gbcPlatyConflictBtn);



        }
        return myEOCJPnl;
    }

    /**
     * This method initializes the myPlatyPollingModeLbl
     *
     * @return JLabel
     */
    private EMLabel getmyPlatyPollingModeLbl()
    {
        if (myPlatyPollingModeLbl == null)
        {
            // The caption text comes from the same resource key as the polling caption on the port
            // tab.
            myPlatyPollingModeLbl = EMLabel.getInstance();
            myPlatyPollingModeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_POLLING_MODE));
            myPlatyPollingModeLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPollingModeLbl.setForeground(EpsilonTheme.getSystemText());

        }
        return myPlatyPollingModeLbl;
    }

    /**
     * This method initializes the myPlatyEOCLbl
     *
     * @return JLabel
     */
    private EMLabel getmyPlatyEOCLbl()
    {

        if (myPlatyEOCLbl == null)
        {
            myPlatyEOCLbl = EMLabel.getInstance();
            myPlatyEOCLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_EOC_LBL));
            myPlatyEOCLbl.setFont(EpsilonTheme.getFontA());
            myPlatyEOCLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEOCLbl.setPreferredSize(new Dimension(164,20));
            myPlatyEOCLbl.setMinimumSize(new Dimension(164,20));

        }
        return myPlatyEOCLbl;
    }


    /**
     * This method initializes the myPlatyGranuLbl
     *
     * @return JLabel
     */
    private EMLabel getmyPlatyGranuLbl()
    {

        if (myPlatyGranuLbl == null)
        {
            myPlatyGranuLbl = EMLabel.getInstance();
            myPlatyGranuLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_SAMPLING_RATE));
            myPlatyGranuLbl.setFont(EpsilonTheme.getFontA());
            myPlatyGranuLbl.setForeground(EpsilonTheme.getSystemText());

        }
        return myPlatyGranuLbl;
    }

    /**
     * This method initializes the myPlatyPollingModeValLbl
     *
     * @return JLabel
     */
    private EMLabel getmyPlatyPollingModeValLbl()
    {

        if (myPlatyPollingModeValLbl == null)
        {
            // Created with no text; setPollingMode supplies it, and setVisiblePollingMode can hide
            // it together with its caption.
            myPlatyPollingModeValLbl = EMLabel.getInstance();
            myPlatyPollingModeValLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPollingModeValLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPlatyPollingModeValLbl;
    }

    /**
     * This method initializes the myPlatyErrIcon
     *
     * @return JLabel
     */
    private EMLabel getmyPlatyErrIcon()
    {

        if (myPlatyErrIcon == null)
        {
            // Only the minimum size is set. setErrorText and eraseErrorText add and remove its
            // icon, and this getter builds the label if it does not exist yet.
            myPlatyErrIcon = EMLabel.getInstance();
            myPlatyErrIcon.setMinimumSize(new Dimension(16,16));
        }
        return myPlatyErrIcon;
    }


    /**
     * This method initializes the myQ1LoopProtectionJPnl
     *
     * @return JPanel
     */
    private EMPanel getQ1LoopProtectionPnl()
    {
        // Three stacked rows at a fixed 480x190: the protection checkbox, the primary and
        // secondary grid, and the info label.
        if (myQ1LoopProtectionJPnl == null)
        {
            myQ1LoopProtectionJPnl = EMPanel.getInstance();
            myQ1LoopProtectionJPnl.setLayout(new GridBagLayout());
            myQ1LoopProtectionJPnl.setPreferredSize(new Dimension(480, 190));
            myQ1LoopProtectionJPnl.setMinimumSize(new Dimension(480, 190));
            myQ1LoopProtectionJPnl.setMaximumSize(new Dimension(480, 190));

            GridBagConstraints gbcQ1LoopChk = new GridBagConstraints();
            GridBagConstraints gbcPrimaryIntfcPnl = new GridBagConstraints();
            GridBagConstraints gbcQ1LoopProtInfoLbl = new GridBagConstraints();

            gbcQ1LoopChk.gridx = 0;
            gbcQ1LoopChk.gridy = 0;
            gbcQ1LoopChk.weighty = 1.0D;
            gbcQ1LoopChk.anchor = GridBagConstraints.NORTHWEST;
            // The negative right inset reduces by 20 pixels the width the checkbox cell asks of
            // column 0, so a long checkbox caption does not widen the column for the rows below.
            gbcQ1LoopChk.insets = new Insets(4,4,0,-20);



            gbcPrimaryIntfcPnl.gridx = 0;
            gbcPrimaryIntfcPnl.gridy = 1;
            gbcPrimaryIntfcPnl.weighty = 1.0D;
            gbcPrimaryIntfcPnl.anchor = GridBagConstraints.NORTHWEST;
            gbcPrimaryIntfcPnl.insets = new Insets(4,4,0,4);


            gbcQ1LoopProtInfoLbl.gridx = 0;
            gbcQ1LoopProtInfoLbl.gridy = 2;
            gbcQ1LoopProtInfoLbl.weighty = 1.0D;
            // The info label fills the row width, so longer messages set by
            // setQ1LoopProtInfoLblText have room before being cut.
            gbcQ1LoopProtInfoLbl.fill = GridBagConstraints.HORIZONTAL;
            gbcQ1LoopProtInfoLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcQ1LoopProtInfoLbl.insets = new Insets(4,4,4,4);

            myQ1LoopProtectionJPnl.add(getQ1LoopChk(), gbcQ1LoopChk);
            myQ1LoopProtectionJPnl.add(getQ1LoopEocPnl(), gbcPrimaryIntfcPnl);
            myQ1LoopProtectionJPnl.add(getQ1LoopProtInfoLbl(), gbcQ1LoopProtInfoLbl);

        }

        return myQ1LoopProtectionJPnl;
    }

    /**
     * This method initializes the myQ1LoopJChkBox
     *
     * @return JCheckBox
     */
    public EMCheckBox getQ1LoopChk()
    {
        if (myQ1LoopJChkBox == null)
        {
            myQ1LoopJChkBox = EMCheckBox.getInstance();
            myQ1LoopJChkBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_PROTECTION_LBL));
            myQ1LoopJChkBox.setFont(EpsilonTheme.getFontA());
            // Made non-opaque so the panel's background shows behind the checkbox.
            myQ1LoopJChkBox.setOpaque(false);
        }
        return myQ1LoopJChkBox;
    }


    /**
     * This method initializes the myQ1LoopProtInfoLbl
     *
     * @return JLabel
     */
    public EMLabel getQ1LoopProtInfoLbl()
    {
        if (myQ1LoopProtInfoLbl == null)
        {
            // Created with only the info icon and no text; setQ1LoopProtInfoLblText supplies the
            // message.
            myQ1LoopProtInfoLbl = EMLabel.getInstance();
            myQ1LoopProtInfoLbl.setIcon(new EMImageIcon (ImagesPath.INFO_IMG));
            myQ1LoopProtInfoLbl.setFont(EpsilonTheme.getFontA());
            myQ1LoopProtInfoLbl.setForeground(EpsilonTheme.getSystemText());
            myQ1LoopProtInfoLbl.setVisible(true);
        }
        return myQ1LoopProtInfoLbl;
    }

    /**
     * This method sets the Q1 Loop Protection Info Label text
     *
     */
    public void setQ1LoopProtInfoLblText(ResourceBundleType message)
    {
        // Both calls go through the getter, so this works even before the panel is built.
        // setVisible(true) makes the label show again if other code has hidden it.
        getQ1LoopProtInfoLbl().setText(TransmissionUtilities.getMessage(message));
        getQ1LoopProtInfoLbl().setVisible(true);
    }

    /**
     * This method initializes the myQ1LoopEOCPnl
     *
     * @return JPanel
     */
    private EMPanel getQ1LoopEocPnl()
    {
        // A fixed 450x130 grid of four columns. Columns 0 and 1 hold the primary captions and
        // values, columns 2 and 3 the secondary ones. Rows 0 to 4 hold the title, interface, in
        // use, timeslot and bits.
        if (myQ1LoopEOCPnl == null)
        {
            myQ1LoopEOCPnl = EMPanel.getInstance();
            myQ1LoopEOCPnl.setLayout(new GridBagLayout());
            myQ1LoopEOCPnl.setPreferredSize(new Dimension(450, 130));
            myQ1LoopEOCPnl.setMinimumSize(new Dimension(450, 130));
            myQ1LoopEOCPnl.setMaximumSize(new Dimension(450, 130));
            myQ1LoopEOCPnl.setName("Q1 Loop EOC Panel");

            GridBagConstraints gbcmyPrimaryTitleLbl = new GridBagConstraints();
            GridBagConstraints gbcmyPrimaryIntfcLbl = new GridBagConstraints();
            GridBagConstraints gbcmyPrimaryIntfcValLbl = new GridBagConstraints();
            GridBagConstraints gbcmyPrimaryInUseLbl = new GridBagConstraints();
            GridBagConstraints gbcmyPrimaryInUseValLbl = new GridBagConstraints();
            GridBagConstraints gbcmyPrimaryTSLbl = new GridBagConstraints();
            GridBagConstraints gbcmyPrimaryBitsLbl = new GridBagConstraints();
            GridBagConstraints gbcmyPrimaryTSCmboBox = new GridBagConstraints();
            GridBagConstraints gbcmyPrimaryBitsCmboBox = new GridBagConstraints();


            GridBagConstraints gbcmySecondaryTitleLbl = new GridBagConstraints();
            GridBagConstraints gbcmySecondaryIntfcLbl = new GridBagConstraints();
            GridBagConstraints gbcmySecondaryIntfcCmboBox = new GridBagConstraints();
            GridBagConstraints gbcmySecondaryInUseLbl = new GridBagConstraints();
            GridBagConstraints gbcmySecondaryInUseValLbl = new GridBagConstraints();
            GridBagConstraints gbcmySecondaryTSLbl = new GridBagConstraints();
            GridBagConstraints gbcmySecondaryBitsLbl = new GridBagConstraints();
            GridBagConstraints gbcmySecondaryTSCmboBox = new GridBagConstraints();
            GridBagConstraints gbcmySecondaryBitsCmboBox = new GridBagConstraints();



            // Every cell in this grid has weights 1.0, so spare space is shared evenly and each
            // item stays pinned to the top left of its cell.
            gbcmyPrimaryTitleLbl.gridx = 0;
            gbcmyPrimaryTitleLbl.gridy = 0;
            gbcmyPrimaryTitleLbl.weightx = 1.0D;
            gbcmyPrimaryTitleLbl.weighty = 1.0D;
            gbcmyPrimaryTitleLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPrimaryTitleLbl.insets = new Insets(4,10,0,0);



            gbcmySecondaryTitleLbl.gridx = 2;
            gbcmySecondaryTitleLbl.gridy = 0;
            gbcmySecondaryTitleLbl.weightx = 1.0D;
            gbcmySecondaryTitleLbl.weighty = 1.0D;
            gbcmySecondaryTitleLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmySecondaryTitleLbl.insets = new Insets(4,10, 0,0);

            gbcmyPrimaryIntfcLbl.gridx = 0;
            gbcmyPrimaryIntfcLbl.gridy = 1;
            gbcmyPrimaryIntfcLbl.weightx = 1.0D;
            gbcmyPrimaryIntfcLbl.weighty = 1.0D;
            gbcmyPrimaryIntfcLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPrimaryIntfcLbl.insets = new Insets(4,30,0,0);

            gbcmySecondaryIntfcLbl.gridx = 2;
            gbcmySecondaryIntfcLbl.gridy = 1;
            gbcmySecondaryIntfcLbl.weightx = 1.0D;
            gbcmySecondaryIntfcLbl.weighty = 1.0D;
            gbcmySecondaryIntfcLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmySecondaryIntfcLbl.insets = new Insets(4,30,0,0);

            gbcmyPrimaryInUseLbl.gridx = 0;
            gbcmyPrimaryInUseLbl.gridy = 2;
            gbcmyPrimaryInUseLbl.weightx = 1.0D;
            gbcmyPrimaryInUseLbl.weighty = 1.0D;
            gbcmyPrimaryInUseLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPrimaryInUseLbl.insets = new Insets(4,30,0,0);

            gbcmySecondaryInUseLbl.gridx = 2;
            gbcmySecondaryInUseLbl.gridy = 2;
            gbcmySecondaryInUseLbl.weightx = 1.0D;
            gbcmySecondaryInUseLbl.weighty = 1.0D;
            gbcmySecondaryInUseLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmySecondaryInUseLbl.insets = new Insets(4,30,0,0);

            gbcmyPrimaryTSLbl.gridx = 0;
            gbcmyPrimaryTSLbl.gridy = 3;
            gbcmyPrimaryTSLbl.weightx = 1.0D;
            gbcmyPrimaryTSLbl.weighty = 1.0D;
            gbcmyPrimaryTSLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPrimaryTSLbl.insets = new Insets(6,30,0,0);

            gbcmySecondaryTSLbl.gridx = 2;
            gbcmySecondaryTSLbl.gridy = 3;
            gbcmySecondaryTSLbl.weightx = 1.0D;
            gbcmySecondaryTSLbl.weighty = 1.0D;
            gbcmySecondaryTSLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmySecondaryTSLbl.insets = new Insets(6,30,0,0);

            gbcmyPrimaryBitsLbl.gridx = 0;
            gbcmyPrimaryBitsLbl.gridy = 4;
            gbcmyPrimaryBitsLbl.weightx = 1.0D;
            gbcmyPrimaryBitsLbl.weighty = 1.0D;
            gbcmyPrimaryBitsLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPrimaryBitsLbl.insets = new Insets(6,30,8,0);

            gbcmySecondaryBitsLbl.gridx = 2;
            gbcmySecondaryBitsLbl.gridy = 4;
            gbcmySecondaryBitsLbl.weightx = 1.0D;
            gbcmySecondaryBitsLbl.weighty = 1.0D;
            gbcmySecondaryBitsLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmySecondaryBitsLbl.insets = new Insets(6,30,8,0);


            // The primary interface value is a label with no fill, while the secondary interface
            // in the same row is a combo box that fills its cell horizontally.
            gbcmyPrimaryIntfcValLbl.gridx = 1;
            gbcmyPrimaryIntfcValLbl.gridy = 1;
            gbcmyPrimaryIntfcValLbl.weightx = 1.0D;
            gbcmyPrimaryIntfcValLbl.weighty = 1.0D;
            gbcmyPrimaryIntfcValLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPrimaryIntfcValLbl.insets = new Insets(4,0,0,8);

            gbcmySecondaryIntfcCmboBox.gridx = 3;
            gbcmySecondaryIntfcCmboBox.gridy = 1;
            gbcmySecondaryIntfcCmboBox.weightx = 1.0D;
            gbcmySecondaryIntfcCmboBox.weighty = 1.0D;
            gbcmySecondaryIntfcCmboBox.fill = GridBagConstraints.HORIZONTAL;
            gbcmySecondaryIntfcCmboBox.anchor = GridBagConstraints.NORTHWEST;
            gbcmySecondaryIntfcCmboBox.insets = new Insets(4,0,0,8);

            gbcmyPrimaryInUseValLbl.gridx = 1;
            gbcmyPrimaryInUseValLbl.gridy = 2;
            gbcmyPrimaryInUseValLbl.weightx = 1.0D;
            gbcmyPrimaryInUseValLbl.weighty = 1.0D;
            gbcmyPrimaryInUseValLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPrimaryInUseValLbl.insets = new Insets(2,0,0,0);

            gbcmySecondaryInUseValLbl.gridx = 3;
            gbcmySecondaryInUseValLbl.gridy = 2;
            gbcmySecondaryInUseValLbl.weightx = 1.0D;
            gbcmySecondaryInUseValLbl.weighty = 1.0D;
            gbcmySecondaryInUseValLbl.anchor = GridBagConstraints.NORTHWEST;
            gbcmySecondaryInUseValLbl.insets = new Insets(2,0,0,0);

            gbcmyPrimaryTSCmboBox.gridx = 1;
            gbcmyPrimaryTSCmboBox.gridy = 3;
            gbcmyPrimaryTSCmboBox.weightx = 1.0D;
            gbcmyPrimaryTSCmboBox.weighty = 1.0D;
            gbcmyPrimaryTSCmboBox.fill = GridBagConstraints.HORIZONTAL;
            gbcmyPrimaryTSCmboBox.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPrimaryTSCmboBox.insets = new Insets(2,0,0,8);

            gbcmySecondaryTSCmboBox.gridx = 3;
            gbcmySecondaryTSCmboBox.gridy = 3;
            gbcmySecondaryTSCmboBox.weightx = 1.0D;
            gbcmySecondaryTSCmboBox.weighty = 1.0D;
            gbcmySecondaryTSCmboBox.fill = GridBagConstraints.HORIZONTAL;
            gbcmySecondaryTSCmboBox.anchor = GridBagConstraints.NORTHWEST;
            gbcmySecondaryTSCmboBox.insets = new Insets(2,0,0,8);

            gbcmyPrimaryBitsCmboBox.gridx = 1;
            gbcmyPrimaryBitsCmboBox.gridy = 4;
            gbcmyPrimaryBitsCmboBox.weightx = 1.0D;
            gbcmyPrimaryBitsCmboBox.weighty = 1.0D;
            gbcmyPrimaryBitsCmboBox.fill = GridBagConstraints.HORIZONTAL;
            gbcmyPrimaryBitsCmboBox.anchor = GridBagConstraints.NORTHWEST;
            gbcmyPrimaryBitsCmboBox.insets = new Insets(6,0,6,8);

            gbcmySecondaryBitsCmboBox.gridx = 3;
            gbcmySecondaryBitsCmboBox.gridy = 4;
            gbcmySecondaryBitsCmboBox.weightx = 1.0D;
            gbcmySecondaryBitsCmboBox.weighty = 1.0D;
            gbcmySecondaryBitsCmboBox.fill = GridBagConstraints.HORIZONTAL;
            gbcmySecondaryBitsCmboBox.anchor = GridBagConstraints.NORTHWEST;
            gbcmySecondaryBitsCmboBox.insets = new Insets(6,0,6,8);



            // These getters build every primary and secondary component here, so the public
            // getters used by disable, enable and reset return these same placed instances.
            myQ1LoopEOCPnl.add(getPrimaryTitleLbl(), gbcmyPrimaryTitleLbl);
            myQ1LoopEOCPnl.add(getPrimaryIntfcLbl(), gbcmyPrimaryIntfcLbl);
            myQ1LoopEOCPnl.add(getPrimaryIntfcValLbl(), gbcmyPrimaryIntfcValLbl);
            myQ1LoopEOCPnl.add(getPrimaryInUseLbl(), gbcmyPrimaryInUseLbl);
            myQ1LoopEOCPnl.add(getPrimaryInUseValLbl(), gbcmyPrimaryInUseValLbl);
            myQ1LoopEOCPnl.add(getPrimaryTSLbl(), gbcmyPrimaryTSLbl);
            myQ1LoopEOCPnl.add(getPrimaryBitsLbl(), gbcmyPrimaryBitsLbl);
            myQ1LoopEOCPnl.add(getPrimaryTSCmboBox(), gbcmyPrimaryTSCmboBox);
            myQ1LoopEOCPnl.add(getPrimaryBitsCmboBox(), gbcmyPrimaryBitsCmboBox);


            myQ1LoopEOCPnl.add(getSecondaryTitleLbl(), gbcmySecondaryTitleLbl);
            myQ1LoopEOCPnl.add(getSecondaryIntfcLbl(), gbcmySecondaryIntfcLbl);
            myQ1LoopEOCPnl.add(getSecondaryIntfcCmboBox(), gbcmySecondaryIntfcCmboBox);
            myQ1LoopEOCPnl.add(getSecondaryInUseLbl(), gbcmySecondaryInUseLbl);
            myQ1LoopEOCPnl.add(getSecondaryInUseValLbl(), gbcmySecondaryInUseValLbl);
            myQ1LoopEOCPnl.add(getSecondaryTSLbl(), gbcmySecondaryTSLbl);
            myQ1LoopEOCPnl.add(getSecondaryBitsLbl(), gbcmySecondaryBitsLbl);
            myQ1LoopEOCPnl.add(getSecondaryTSCmboBox(), gbcmySecondaryTSCmboBox);
            myQ1LoopEOCPnl.add(getSecondaryBitsCmboBox(), gbcmySecondaryBitsCmboBox);

        }

        return myQ1LoopEOCPnl;
    }


    /**
     * This method initializes the primaryTitleLbl
     *
     * @return JLabel
     */
    private EMLabel getPrimaryTitleLbl()
    {
        if (myPrimaryTitleLbl == null)
        {
            myPrimaryTitleLbl = EMLabel.getInstance();
            myPrimaryTitleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_PRIMARY_LBL));
            myPrimaryTitleLbl.setFont(EpsilonTheme.getFontA());
            myPrimaryTitleLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPrimaryTitleLbl;
    }

    /**
     * This method initializes the primaryIntfcLbl
     *
     * @return JLabel
     */
    private EMLabel getPrimaryIntfcLbl()
    {
        if (myPrimaryIntfcLbl == null)
        {
            myPrimaryIntfcLbl = EMLabel.getInstance();
            myPrimaryIntfcLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
            Q1_MGMT_INTERFACE_LBL));
            myPrimaryIntfcLbl.setFont(EpsilonTheme.getFontA());
            myPrimaryIntfcLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPrimaryIntfcLbl;
    }

    /**
     * This method initializes the myPrimaryIntfcValLbl
     *
     * @return JLabel
     */
    public EMLabel getPrimaryIntfcValLbl()
    {
        if (myPrimaryIntfcValLbl == null)
        {
            // Starts as the not-available text; resetQ1LoopProtComponent sets the same text again.
            myPrimaryIntfcValLbl = EMLabel.getInstance();
            myPrimaryIntfcValLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                      Q1_MGMT_NA));
            myPrimaryIntfcValLbl.setFont(EpsilonTheme.getFontA());
            myPrimaryIntfcValLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPrimaryIntfcValLbl;
    }

    /**
     * This method initializes the primaryInUseLbl
     *
     * @return JLabel
     */
    private EMLabel getPrimaryInUseLbl()
    {
        if (myPrimaryInUseLbl == null)
        {
            myPrimaryInUseLbl = EMLabel.getInstance();
            myPrimaryInUseLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
            Q1_MGMT_IN_USE_LBL));
            myPrimaryInUseLbl.setFont(EpsilonTheme.getFontA());
            myPrimaryInUseLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPrimaryInUseLbl;
    }

    /**
     * This method initializes the myPrimaryInUseValLbl
     *
     * @return JLabel
     */
    public EMLabel getPrimaryInUseValLbl()
    {
        if (myPrimaryInUseValLbl == null)
        {
            myPrimaryInUseValLbl = EMLabel.getInstance();
            // disableQ1LoopProtComponent and resetQ1LoopProtComponent both return this value to
            // the not-available text.
            myPrimaryInUseValLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                      Q1_MGMT_NA));
            myPrimaryInUseValLbl.setFont(EpsilonTheme.getFontA());
            myPrimaryInUseValLbl.setForeground(EpsilonTheme.getSystemText());

        }
        return myPrimaryInUseValLbl;
    }

    /**
     * This method initializes the primaryTSLbl
     *
     * @return JLabel
     */
    private EMLabel getPrimaryTSLbl()
    {
        if (myPrimaryTSLbl == null)
        {
            myPrimaryTSLbl = EMLabel.getInstance();
            myPrimaryTSLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
            Q1_MGMT_TIMESLOT_LBL));
             myPrimaryTSLbl.setFont(EpsilonTheme.getFontA());
             myPrimaryTSLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPrimaryTSLbl;
    }

    /**
     * This method initializes the primaryBitsLbl
     *
     * @return JLabel
     */
    private EMLabel getPrimaryBitsLbl()
    {
        if (myPrimaryBitsLbl == null)
        {
            myPrimaryBitsLbl = EMLabel.getInstance();
            myPrimaryBitsLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_BITS_LBL));
            myPrimaryBitsLbl.setFont(EpsilonTheme.getFontA());
            myPrimaryBitsLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return myPrimaryBitsLbl;
    }

    /**
     * This method initializes the myPrimaryTSCmboBox
     *
     * @return JComboBox
     */
    public JComboBox getPrimaryTSCmboBox()
    {
        if (myPrimaryTSCmboBox == null)
        {
            // Created through the EM factory with no items; callers or resetQ1LoopProtComponent
            // supply the model.
            myPrimaryTSCmboBox = EMCmbBoxQ1Mgmt.getInstance();
            myPrimaryTSCmboBox.setName("primary Ts combo box");
        }
        return myPrimaryTSCmboBox;
    }

    /**
     * This method initializes the myPrimaryBitsCmboBox
     *
     * @return JComboBox
     */
    public JComboBox getPrimaryBitsCmboBox()
    {
        if (myPrimaryBitsCmboBox == null)
        {
            myPrimaryBitsCmboBox = EMCmbBoxQ1Mgmt.getInstance();
            myPrimaryBitsCmboBox.setName("primary bits combo box");
        }
        return myPrimaryBitsCmboBox;
    }



    /**
     * This method initializes the secondaryTitleLbl
     *
     * @return JLabel
     */
    private EMLabel getSecondaryTitleLbl()
    {
        if (mySecondaryTitleLbl == null)
        {
            mySecondaryTitleLbl = EMLabel.getInstance();
            mySecondaryTitleLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_SECONDARY_LBL));
            mySecondaryTitleLbl.setFont(EpsilonTheme.getFontA());
            mySecondaryTitleLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return mySecondaryTitleLbl;
    }

    /**
     * This method initializes the secondaryIntfcLbl
     *
     * @return JLabel
     */
    private EMLabel getSecondaryIntfcLbl()
    {
        if (mySecondaryIntfcLbl == null)
        {
            mySecondaryIntfcLbl = EMLabel.getInstance();
            mySecondaryIntfcLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
            Q1_MGMT_INTERFACE_LBL));
            mySecondaryIntfcLbl.setFont(EpsilonTheme.getFontA());
            mySecondaryIntfcLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return mySecondaryIntfcLbl;
    }

    /**
     * This method initializes the mySecondaryIntfcCmboBox
     *
     * @return JComboBox
     */
    public JComboBox getSecondaryIntfcCmboBox()
    {
        if (mySecondaryIntfcCmboBox == null)
        {
            mySecondaryIntfcCmboBox = EMCmbBoxQ1Mgmt.getInstance();
            // The only interface choice in the loop protection grid; disable, enable and reset all
            // change its enabled state along with the four timeslot and bits boxes.
            mySecondaryIntfcCmboBox.setName("secondary intf combo box");
        }
        return mySecondaryIntfcCmboBox;
    }

    /**
     * This method initializes the secondaryInUseLbl
     *
     * @return JLabel
     */
    private EMLabel getSecondaryInUseLbl()
    {
        if (mySecondaryInUseLbl == null)
        {
            mySecondaryInUseLbl = EMLabel.getInstance();
            mySecondaryInUseLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
            Q1_MGMT_IN_USE_LBL));
            mySecondaryInUseLbl.setFont(EpsilonTheme.getFontA());
            mySecondaryInUseLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return mySecondaryInUseLbl;
    }

    /**
     * This method initializes the mySecondaryInUseValLbl
     *
     * @return EMLabel
     */
    public EMLabel getSecondaryInUseValLbl()
    {
        if (mySecondaryInUseValLbl == null)
        {
            mySecondaryInUseValLbl = EMLabel.getInstance();
            mySecondaryInUseValLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                      Q1_MGMT_NA));
            mySecondaryInUseValLbl.setFont(EpsilonTheme.getFontA());
            mySecondaryInUseValLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return mySecondaryInUseValLbl;
    }

    /**
     * This method initializes the secondaryTSLbl
     *
     * @return JLabel
     */
    private EMLabel getSecondaryTSLbl()
    {
        if (mySecondaryTSLbl == null)
        {
            mySecondaryTSLbl = EMLabel.getInstance();
            mySecondaryTSLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
            Q1_MGMT_TIMESLOT_LBL));
             mySecondaryTSLbl.setFont(EpsilonTheme.getFontA());
             mySecondaryTSLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return mySecondaryTSLbl;
    }

    /**
     * This method initializes the mySecondaryBitsLbl
     *
     * @return EMLabel
     */
    private EMLabel getSecondaryBitsLbl()
    {
        if (mySecondaryBitsLbl == null)
        {
            mySecondaryBitsLbl = EMLabel.getInstance();
            mySecondaryBitsLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                    Q1_MGMT_BITS_LBL));
            mySecondaryBitsLbl.setFont(EpsilonTheme.getFontA());
            mySecondaryBitsLbl.setForeground(EpsilonTheme.getSystemText());
        }
        return mySecondaryBitsLbl;
    }


    /**
     * This method initializes the mySecondaryTSCmboBox
     *
     * @return JComboBox
     */
    public JComboBox getSecondaryTSCmboBox()
    {
        if (mySecondaryTSCmboBox == null)
        {
            mySecondaryTSCmboBox = EMCmbBoxQ1Mgmt.getInstance();
            mySecondaryTSCmboBox.setName("secondary TS combo box");

        }
        return mySecondaryTSCmboBox;
    }


    /**
     * This method initializes the mySecondaryBitsCmboBox
     *
     * @return JComboBox
     */
    public JComboBox getSecondaryBitsCmboBox()
    {
        if (mySecondaryBitsCmboBox == null)
        {
            mySecondaryBitsCmboBox = EMCmbBoxQ1Mgmt.getInstance();
            mySecondaryBitsCmboBox.setName("secondary Bits combo box");
        }
        return mySecondaryBitsCmboBox;
    }

    /**
     * This method initializes the myJEOCTbl
     *
     * @return JTable
     */
    public EMTable getJEOCTbl()
    {
        // Builds the EOC table once from myEOCTableModel, so the model must be set before the
        // first call. The model must expose at least four columns, because columns 0 to 3 get
        // combo editors below.
        if (myJEOCTbl == null)
        {
            myJEOCTbl = EMTable.getInstance(myEOCTableModel);
            myJEOCTbl.setSurrendersFocusOnKeystroke(true);
            // The second setAutoResizeMode call decides the mode, so resizing one column adjusts
            // only the columns after it.
            myJEOCTbl.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
            myJEOCTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            myJEOCTbl.setFont(EpsilonTheme.getFontA());
            myJEOCTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // setShowGrid(true) switches horizontal and vertical lines back on after the two calls
            // above turned them off, so the table is drawn with its grid.
            myJEOCTbl.setShowHorizontalLines(false);
            myJEOCTbl.setShowVerticalLines(false);
            myJEOCTbl.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            myJEOCTbl.setShowGrid(true);
            // With column dragging disabled, view columns 0 to 3 stay in model order, matching the
            // editor assignment below.
            myJEOCTbl.getTableHeader().setReorderingAllowed(false);
            myJEOCTbl.getTableHeader().setFont(EpsilonTheme.getFontA());
            myJEOCTbl.setRowSelectionAllowed(true);
            myJEOCTbl.setColumnSelectionAllowed(false);


            // Each call returns a new combo box, so the four columns never share one editor
            // component; the public getters below hand out these instances for callers to fill.
            myInterfaceCbBox = getQ1EOCAllocationCbBox();




            myInUseCbBox = getQ1EOCAllocationCbBox();


            myTimeslotCbBox = getQ1EOCAllocationCbBox();
            myBitsCbBox = getQ1EOCAllocationCbBox();
            // This combo box is wrapped in samplingRateEditor below, but that editor is not set on
            // any of the four columns.
            mySamplingRateCbBox = getSamplingRateCbBox();

            myJEOCTbl.setRowHeight(22);
            myJEOCTbl.getTableHeader().setForeground(new Color(0,0,102));


            TableColumn interfaceColumn = null;
            TableColumn inUseColumn = null;
            TableColumn timeslotColumn = null;
            TableColumn bitsColumn = null;

            // getColumn throws ArrayIndexOutOfBoundsException if the model gives fewer than four
            // columns.
            interfaceColumn = myJEOCTbl.getColumnModel().getColumn(0);
            inUseColumn =  myJEOCTbl.getColumnModel().getColumn(1);
            timeslotColumn =  myJEOCTbl.getColumnModel().getColumn(2);
            bitsColumn =  myJEOCTbl.getColumnModel().getColumn(3);

            DefaultCellEditor interfaceEditor = new DefaultCellEditor(myInterfaceCbBox);
            DefaultCellEditor inUseEditor = new DefaultCellEditor(myInUseCbBox);
            DefaultCellEditor timeslotEditor = new DefaultCellEditor(myTimeslotCbBox);
            DefaultCellEditor bitsEditor = new DefaultCellEditor(myBitsCbBox);
            DefaultCellEditor samplingRateEditor = new DefaultCellEditor(mySamplingRateCbBox);


            // A double click opens a cell's combo box, so a single click only selects the row,
            // which single selection mode limits to one.
            interfaceEditor.setClickCountToStart(2);
            inUseEditor.setClickCountToStart(2);
            timeslotEditor.setClickCountToStart(2);
            bitsEditor.setClickCountToStart(2);

            interfaceColumn.setCellEditor(interfaceEditor);
            inUseColumn.setCellEditor(inUseEditor);
            timeslotColumn.setCellEditor(timeslotEditor);
            bitsColumn.setCellEditor(bitsEditor);

            // The focus listener receives this table, and nothing else in this class keeps a
            // reference to it.
            TableFocusListenerUtility focusListener = new TableFocusListenerUtility(myJEOCTbl);
            myJEOCTbl.addFocusListener(focusListener);

        }
        return myJEOCTbl;
    }


     /**
     * Create combo box used for setting EOC rules in EOC table.
     *
     * @return JComboBox
     *
     */
    private EMCmbBoxQ1Mgmt getQ1EOCAllocationCbBox()
    {
        // Builds a new box on every call instead of caching one, so each caller gets its own
        // instance.
        EMCmbBoxQ1Mgmt comboBox = null;
        comboBox = EMCmbBoxQ1Mgmt.getInstance();
        comboBox.setName("Q1 EOC combo box");
        return comboBox;
    }


    /**
     * Like the EOC boxes, it builds a new instance on every call and gives it the same component
     * name, "Q1 EOC combo box".
     */
    private EMComboBoxEDT getSamplingRateCbBox()
    {
        EMComboBoxEDT comboBox = null;
        comboBox = EMComboBoxEDT.getInstance();
        comboBox.setName("Q1 EOC combo box");
        return comboBox;
    }



    /**
     * Returns null until getJEOCTbl has built the table; after that, the same instance that edits
     * column 0.
     */
    public EMCmbBoxQ1Mgmt getInterfaceCbBox()
    {
        return myInterfaceCbBox;
    }

    public EMCmbBoxQ1Mgmt getInUseCbBox()
    {
        return myInUseCbBox;
    }

    public EMCmbBoxQ1Mgmt getTimeslotCbBox()
    {
        return myTimeslotCbBox;
    }

    public  EMCmbBoxQ1Mgmt getBitsCbBox()
    {
        return myBitsCbBox;
    }


    /**
     * This method initializes the myEOCTblEMScrollPane
     *
     * @return EMScrollPane
     */
    private EMScrollPane getEOCEMScrollPane()
    {
        // Holds the table at a fixed 300x145, so rows beyond the visible height scroll inside this
        // pane, not in the outer tab scroll pane.
        if (myEOCTblEMScrollPane == null)
        {
            myEOCTblEMScrollPane = EMScrollPane.getInstance();
            myEOCTblEMScrollPane.setViewportView(getJEOCTbl());
            myEOCTblEMScrollPane.setPreferredSize(new Dimension(300, 145));
            myEOCTblEMScrollPane.setMinimumSize(new Dimension(300, 145));
            myEOCTblEMScrollPane.setMaximumSize(new Dimension(300, 145));
        }
        return myEOCTblEMScrollPane;
    }

    /**
     * This method initializes the myPlatyEOCAddBtn
     *
     * @return JButton
     */
    public EMButton getPlatyEOCAddBtn()
    {
        // Fixed at 70x25, the same size as the delete button, so the two line up in column 4.
        if (myPlatyEOCAddBtn == null)
        {
            myPlatyEOCAddBtn = EMButton.getInstance();
            myPlatyEOCAddBtn.setText(TransmissionUtilities.getMessage
                    (ResourceBundleType.Q1_MGMT_ADD_BTN));
            myPlatyEOCAddBtn.setToolTipText(TransmissionUtilities.getMessage
                    (ResourceBundleType.Q1_MGMT_ADD_BTN_TOOLTIP));
            myPlatyEOCAddBtn.setPreferredSize(new Dimension(70, 25));
            myPlatyEOCAddBtn.setFont(EpsilonTheme.getFontA());
            myPlatyEOCAddBtn.setMinimumSize(new Dimension(70,25));
            myPlatyEOCAddBtn.setMaximumSize(new Dimension(70,25));
        }

        return myPlatyEOCAddBtn;
    }

    /**
     * This method initializes the myPlatyDeleteBtn
     *
     * @return JButton
     */
    public EMButton getPlatyDeleteBtn()
    {
        if (myPlatyDeleteBtn == null)
        {
            myPlatyDeleteBtn = EMButton.getInstance();
            myPlatyDeleteBtn.setText(TransmissionUtilities.getMessage
                    (ResourceBundleType.Q1_MGMT_DELETE_BTN));
            myPlatyDeleteBtn.setToolTipText(TransmissionUtilities.getMessage
                    (ResourceBundleType.Q1_MGMT_DELETE_BTN_TOOLTIP));
            myPlatyDeleteBtn.setFont(EpsilonTheme.getFontA());
            myPlatyDeleteBtn.setPreferredSize(new Dimension(70, 25));
            myPlatyDeleteBtn.setMinimumSize(new Dimension(70,25));
            myPlatyDeleteBtn.setMaximumSize(new Dimension(70,25));
            myPlatyDeleteBtn.setVerticalAlignment(SwingConstants.CENTER);
        }

        return myPlatyDeleteBtn;
    }

    /**
     * This method initializes the myJBaudRateComboBox
     *
     * @return JComboBox
     */
    public EMComboBoxEDT getJBaudRateComboBox()
    {
        // Created empty; callers fill it through this public getter, and it is placed only on the
        // port-settings tab.
        if (myJBaudRateComboBox == null)
        {
            myJBaudRateComboBox = EMComboBoxEDT.getInstance();
            myJBaudRateComboBox.setPreferredSize(new Dimension(100, 20));
            myJBaudRateComboBox.setName("baud rate combo box");
        }
        return myJBaudRateComboBox;
    }


    /**
     * This method initializes the myPlatyQ1AddTextFld
     *
     * @return EMTextField
     */
    public EMTextField getPlatyQ1AddTextFld()
    {
        if (myPlatyQ1AddTextFld == null)
        {
            // Created empty at 100x20; callers read and validate its text through this getter.
            myPlatyQ1AddTextFld = EMTextField.getInstance();
            myPlatyQ1AddTextFld.setPreferredSize(new Dimension(100, 20));
        }
        return myPlatyQ1AddTextFld;
    }


    /**
     * This method initializes the myPlatyConflictBtn
     *
     * @return JButton
     */
    public EMButton getPlatyConflictBtn()
    {
        if (myPlatyConflictBtn == null)
        {
            // Starts hidden; its cell at the top right of the EOC tab stays empty until other code
            // makes it visible.
            myPlatyConflictBtn = EMButton.getInstance();
            myPlatyConflictBtn.setText(TransmissionUtilities.getMessage
                    (ResourceBundleType.Q1_MGMT_CONFLIT_BTN));
            myPlatyConflictBtn.setIcon(new EMImageIcon (ImagesPath.CONFLICTS_IMG));
            myPlatyConflictBtn.setFont(EpsilonTheme.getFontA());
            myPlatyConflictBtn.setToolTipText(TransmissionUtilities.getMessage(
            ResourceBundleType.CONFLICTS_BTN_TOOLTIP));
            myPlatyConflictBtn.setVisible(false);
        }
        return myPlatyConflictBtn;
    }


    /**
     * This method initializes the myPlatyQ1AddErrLbl
     *
     * @return JLabel
     */
    public EMLabel getPlatyQ1AddErrLbl()
    {
        // Starts hidden, unlike the instance getJQ1RemotePnl creates directly. Calling this after
        // the port tab is built returns that tab's visible label unchanged.
        if (myPlatyQ1AddErrLbl == null)
        {
            myPlatyQ1AddErrLbl = EMLabel.getInstance();
            myPlatyQ1AddErrLbl.setText("");
            // setLocation and setSize only hold while no layout manager places the label; once it
            // is in a GridBagLayout panel the layout sets its bounds.
            myPlatyQ1AddErrLbl.setLocation(275, 125);
            myPlatyQ1AddErrLbl.setSize(20, 20);
            myPlatyQ1AddErrLbl.setPreferredSize(new Dimension(20, 20));
            myPlatyQ1AddErrLbl.setIcon(new EMImageIcon (ImagesPath.ERROR_IMG));
            myPlatyQ1AddErrLbl.setVisible(false);

        }
        return myPlatyQ1AddErrLbl;
    }

    /**
     * This method initializes the myPlatyErrDescLbl
     *
     * @return JLabel
     */
    public EMLabel getPlatyErrDescLbl()
    {
        if (myPlatyErrDescLbl == null)
        {
            myPlatyErrDescLbl = EMLabel.getInstance();
            // As with the address error label, the size and location are replaced by the grid's
            // layout once the port tab is laid out.
            myPlatyErrDescLbl.setSize(440, 21);
            myPlatyErrDescLbl.setLocation(20, 314);
            myPlatyErrDescLbl.setFont(EpsilonTheme.getFontA());
            myPlatyErrDescLbl.setIcon(new EMImageIcon (ImagesPath.ERROR_IMG));
            myPlatyErrDescLbl.setVisible(false);

        }
        return myPlatyErrDescLbl;
    }

    /**
     * This method initializes the myPlatyQ1MgmtBtnPnl
     *
     * @return JPanel
     */
    public EMPanel getPlatyQ1MgmtBtnPnl()
    {
        if (myPlatyQ1MgmtBtnPnl == null)
        {
            // The bar uses the EM row-align layout with an 18-pixel horizontal margin; send-all is
            // added first, refresh second.
            myPlatyQ1MgmtBtnPnl = EMPanel.getInstance();
            EMRowAlignLayout myRowAlignLayout = EMRowAlignLayout.getInstance();
            myRowAlignLayout.setHMargin(18);

            myPlatyQ1MgmtBtnPnl.setLayout(myRowAlignLayout);
            myPlatyQ1MgmtBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyQ1MgmtBtnPnl.add(getPlatySendAllBtn(), BorderLayout.EAST);
            myPlatyQ1MgmtBtnPnl.add(getPlatyFetchQ1MgmtSettingsBtn(), BorderLayout.WEST);
        }

        return myPlatyQ1MgmtBtnPnl;
    }

    /**
     * This method initializes the myPlatySendAllBtn
     *
     * @return JButton
     */
    public EMButton getPlatySendAllBtn()
    {
        if (myPlatySendAllBtn == null)
        {
            myPlatySendAllBtn = EMButton.getInstance();

            // The starting state asks the access handler with desired value true. For example, a
            // read-only user gets false and sees the button disabled; a read-write user gets true.
            myPlatySendAllBtn.setEnabled(myUALCHandler.getComponentState(
                    UIComponentCode.Q1_MGT_UI_SEND_BTN, true));

            myPlatySendAllBtn.setText(TransmissionUtilities.getMessage
                    (ResourceBundleType.TRANSMISSION_APPLY_ALL_BUTTON));
            myPlatySendAllBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.
                    TRANSMISSION_APPLY_ALL_BUTTON_TOOLTIP));
        }
        return myPlatySendAllBtn;
    }


    /**
     * This method sets the state of Send All  button
     *
     * @param inState - the value of Send All  button

     */
    public void setSendAllButtonState(boolean inState)
    {
        // Reads myPlatySendAllBtn and myUALCHandler directly, so initialize() must have run.
        // Passing false always disables the button; passing true enables it only for read-write
        // access.
        myPlatySendAllBtn.setEnabled(myUALCHandler.getComponentState(
                UIComponentCode.Q1_MGT_UI_SEND_BTN, inState));
    }



    /**
     * This method initializes the myPlatyFetchQ1MgmtSettingsBtn
     *
     * @return JButton
     */
    public EMButton getPlatyFetchQ1MgmtSettingsBtn()
    {
        if (myPlatyFetchQ1MgmtSettingsBtn == null)
        {
            // Unlike send-all, this button's enabled state is never passed through the access
            // handler, so it stays enabled whatever the user's access level.
            myPlatyFetchQ1MgmtSettingsBtn = EMButton.getInstance();
            myPlatyFetchQ1MgmtSettingsBtn.setText(TransmissionUtilities.getMessage
                    (ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
            myPlatyFetchQ1MgmtSettingsBtn.setToolTipText(TransmissionUtilities.
                    getMessage(ResourceBundleType.Q1_MGMT_REFRESH_Q1_BTN_TOOLTIP));
        }
        return myPlatyFetchQ1MgmtSettingsBtn;
    }



    /**
     * This method initializes the Error Text
     *
     * @return JLabel
     */
    private EMLabel getErrorTextLbl()
    {
        if (myJErrorLbl == null)
        {
            myJErrorLbl = EMLabel.getInstance();
            myJErrorLbl.setFont(EpsilonTheme.getFontA());
            myJErrorLbl.setForeground(EpsilonTheme.getErrorField());
            // Starts with no icon and no text; the error, warning and erase methods switch the
            // icon and message.
            myJErrorLbl.setIcon(null);


        }

        return myJErrorLbl;
    }


    /**
     * This method sets the error icon on tab
     *
     * @param index - the particular tab number.
     *
     * @param isVisible
     */
    public void setErrorIconOnTab(int index, boolean isVisible)
    {
        // The pane must already exist (initialize or getJTabbedQ1MgmtPane). Index 0 is the EOC tab
        // and index 1 the port tab once added; JTabbedPane throws IndexOutOfBoundsException for an
        // index with no tab.
        if(isVisible)
        {
            myJTabbedQ1MgmtPane.setIconAt(index, new EMImageIcon (ImagesPath.ERROR_IMG));

        }
        else
        {
            myJTabbedQ1MgmtPane.setIconAt(index, null);
        }
    }




    /**
     * This method sets the Error Text
     *
     */
    public void setErrorText(ResourceBundleType message)
    {
        // Reads myJErrorLbl directly, so the EOC tab must be built. The error icon goes on both
        // the status line and the separate icon label.
        myJErrorLbl.setIcon(new EMImageIcon (ImagesPath.ERROR_IMG));
        getmyPlatyErrIcon().setIcon(new EMImageIcon (ImagesPath.ERROR_IMG));
        myJErrorLbl.setText(TransmissionUtilities.getMessage(message));
    }

    /**
     * This method sets the Info Text
     *
     */
    public void setInfoText(ResourceBundleType message)
    {
        // Goes through the getters, so the info icon and warning label are built on first use and
        // shown together with the new text.
        getmyWarningTextLbl().setText(TransmissionUtilities.getMessage(message));

        getmyPlatyInfoIconLbl().setVisible(true);

        getmyWarningTextLbl().setVisible(true);
    }


    /**
     * This method erases the Error Text
     */
    public void eraseErrorText()
    {
        // Resets the sampling-rate combo's text colour and clears both error icons.
        // setWarningText's icon is cleared too, because it shares the status line.
        getMyGranularityCombo().setForeground(Color.BLACK);
        myJErrorLbl.setIcon(null);
        // A single space rather than an empty string keeps the label at one line of text height,
        // so the bottom row does not collapse.
        myJErrorLbl.setText(" ");
        getmyPlatyErrIcon().setIcon(null);
    }


    /**
     * This method erases the Info Text
     */
    public void eraseInfoText()
    {
        // Hides the icon and text together, the reverse of setInfoText; their text stays set and
        // shows again on the next setInfoText.
        getmyPlatyInfoIconLbl().setVisible(false);
        getmyWarningTextLbl().setVisible(false);
    }

  /**
   * This method initializes the myPlatyInfoIconLbl
   *
   * @return JLabel
   */
  public EMLabel getmyPlatyInfoIconLbl()
  {
      if (myPlatyInfoIconLbl == null)
      {
          // Width is capped at 20 pixels by the maximum size, which is about the size of the info
          // icon.
          myPlatyInfoIconLbl = EMLabel.getInstance();
          myPlatyInfoIconLbl.setIcon(new EMImageIcon (ImagesPath.INFO_IMG));
          myPlatyInfoIconLbl.setMaximumSize(new Dimension(20,20));
      }
      return myPlatyInfoIconLbl;
  }


  /**
   * This method initializes the My WarningTextLbl
   *
   * @return JLabel
   */
  public EMMultiLineLabel getmyWarningTextLbl()
  {
      if (myWarningTextLbl == null)
      {
          // Starts with the loop protection info message, and setInfoText replaces it. The fixed
          // 256x32 size gives room for about two lines.
          myWarningTextLbl = EMMultiLineLabel.getInstance();
          myWarningTextLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.
                      Q1_LOOP_PROTECTION_INFO));
          myWarningTextLbl.setForeground(EpsilonTheme.getSystemText());
          myWarningTextLbl.setFont(EpsilonTheme.getFontA());
          myWarningTextLbl.setPreferredSize(new Dimension(256,32));
          myWarningTextLbl.setMinimumSize(new Dimension(256,32));


      }
      return myWarningTextLbl;
  }


    /***
     *  This class is used as a delegate for a EMLabel to display an icon and multiline string.
     */
    protected class EMMultiLineLabelAdapted extends EMMultiLineLabel
    {
        /**
         * Keeps both parts so that text and icon calls on this label are forwarded to them.
         */
        private EMLabel iconLabel = null;
        private EMMultiLineLabel warningTextLabel = null;


        /**
         * Creates the label from an icon label and a multiline text label.
         * @param iconLabel label showing the icon
         * @param warningTextLabel label showing the text
         */
        public EMMultiLineLabelAdapted(EMLabel iconLabel, EMMultiLineLabel warningTextLabel)
        {
            this.iconLabel = iconLabel;
            this.warningTextLabel = warningTextLabel;

            // BorderLayout lets the icon take its own width at the line start and the text take
            // the line end, within a fixed 276x32 box.
            this.setLayout(new BorderLayout());

            this.setPreferredSize(new Dimension(276,32));

            this.setMinimumSize(new Dimension(276,32));
            // BEFORE_LINE_BEGINS and AFTER_LINE_ENDS are BorderLayout's LINE_START and LINE_END.
            // They follow component orientation, so with left-to-right text the icon is on the
            // left.
            this.add(iconLabel,BorderLayout.BEFORE_LINE_BEGINS);
            this.add(warningTextLabel, BorderLayout.AFTER_LINE_ENDS);


        }


        @Override
        public void setText(String text)
        {
            // Text goes only to the inner warning label; this object's own inherited text is never
            // set.
            warningTextLabel.setText(text);
        }




        /**
         * Takes an EMImageIcon, so only calls made with that type reach this method and are passed
         * to the icon label.
         */
        public void setIcon(EMImageIcon icon)
        {
            iconLabel.setIcon(icon);
        }

    }


  /**
   * This method sets the Polling Mode Value
   *
   */
  public void setPollingMode(ResourceBundleType msgType)
  {
      // Writes the same message to the port tab's value label and the EOC tab's value label, so
      // addQ1PortSettingsTab must have been called first or the first write meets a null field.
      String message = TransmissionUtilities.getMessage(msgType);
      myPlatyQ1PollingValueLbl.setText(message);
      myPlatyPollingModeValLbl.setText(message);
  }

  public String getQ1PollingValueLbl()
  {
      // Returns the port tab's polling text. It needs the port tab to have been built and is
      // null-safe only after setPollingMode or the label's own text has been set.
      return myPlatyQ1PollingValueLbl.getText();

  }


    /**
     * The port tab takes the next index after the EOC tab, which is 1 on the first call.
     * getJQ1RemotePnl builds its panel on that first call.
     */
    public void addQ1PortSettingsTab() {
        getJTabbedQ1MgmtPane().addTab(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_PORT_TAB),
                null, getJQ1RemotePnl(), null);
    }


    public void setVisiblePollingMode(boolean visible)
    {
        // Affects only the EOC tab's polling caption and value; the port tab's polling labels keep
        // their visibility.
        getmyPlatyPollingModeLbl().setVisible(visible);
        getmyPlatyPollingModeValLbl().setVisible(visible);
    }



    public void setWarningText(ResourceBundleType messageType)
    {
        // Uses the same status line as setErrorText but with the warning icon, and leaves the
        // separate error icon label untouched; eraseErrorText clears it.
        myJErrorLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
        myJErrorLbl.setText(TransmissionUtilities.getMessage(messageType));
    }


    /**
     * This method initializes the myGranularityCombo
     *
     * @return JComboBox
     */
    public JComboBox getMyGranularityCombo()
    {
        if (myGranularityCombo == null)
        {
            // Created empty with a generic element type; callers fill it through this getter.
            // eraseErrorText sets its foreground to black.
            myGranularityCombo = new JComboBox<Object>();
            myGranularityCombo.setFont(EpsilonTheme.getFontA());
            myGranularityCombo.setPreferredSize(new Dimension(120, 25));
            myGranularityCombo.setMinimumSize(new Dimension(120, 25));
            myGranularityCombo.setName("granularity cmb box");
        }
        return myGranularityCombo;
    }


  /**
   * Disables the Q1 Loop Protection pane.
   *
   */
  public void disableQ1LoopProtComponent()
  {
      // Sets both in-use values to not-available and disables the five loop protection combo
      // boxes, but keeps their models and the primary interface text.
      getPrimaryInUseValLbl().setText(TransmissionUtilities.getMessage(
              ResourceBundleType.Q1_MGMT_NA));
      getSecondaryInUseValLbl().setText(TransmissionUtilities.getMessage(
              ResourceBundleType.Q1_MGMT_NA));
      getPrimaryTSCmboBox().setEnabled(false);
      getSecondaryTSCmboBox().setEnabled(false);
      getPrimaryBitsCmboBox().setEnabled(false);
      getSecondaryBitsCmboBox().setEnabled(false);
      getSecondaryIntfcCmboBox().setEnabled(false);
  }

  /**
   * Enables the Q1 Loop Protection pane.
   *
   */
  public void enableQ1LoopProtComponent()
  {
      // Only re-enables the five combo boxes; labels and models keep what disable or reset left,
      // so callers set them separately.
      getPrimaryTSCmboBox().setEnabled(true);
      getSecondaryTSCmboBox().setEnabled(true);
      getPrimaryBitsCmboBox().setEnabled(true);
      getSecondaryBitsCmboBox().setEnabled(true);
      getSecondaryIntfcCmboBox().setEnabled(true);
  }

    /**
     * Reset the Q1 Loop Protection pane.
     *
     */
    public void resetQ1LoopProtComponent() {
        // Returns all three value labels to the not-available text, unlike disable, which leaves
        // the primary interface label alone.
        getPrimaryIntfcValLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA));
        getPrimaryInUseValLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA));
        getSecondaryInUseValLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA));
        Vector emptyVec = new Vector();
        // A single placeholder entry with an empty value, marked available and not EOC-allocated,
        // so each reset box shows one blank choice.
        EOCComboBoxObject emptyItem = new EOCComboBoxObject();
        emptyItem.setAvailable(true);
        emptyItem.setEocAllocated(false);
        emptyItem.setValue("");
        emptyVec.add(emptyItem);
        // Each box is disabled and then given a new model built from the same one-item list, so
        // every box ends disabled with the blank choice selected.
        getPrimaryTSCmboBox().setEnabled(false);
        getPrimaryTSCmboBox().setModel(new DefaultComboBoxModel<Object>(emptyVec));
        getSecondaryTSCmboBox().setEnabled(false);
        getSecondaryTSCmboBox().setModel(new DefaultComboBoxModel<Object>(emptyVec));
        getPrimaryBitsCmboBox().setEnabled(false);
        getPrimaryBitsCmboBox().setModel(new DefaultComboBoxModel<Object>(emptyVec));
        getSecondaryBitsCmboBox().setEnabled(false);
        getSecondaryBitsCmboBox().setModel(new DefaultComboBoxModel<Object>(emptyVec));
        getSecondaryIntfcCmboBox().setEnabled(false);
        getSecondaryIntfcCmboBox().setModel(new DefaultComboBoxModel<Object>(emptyVec));
    }
    
    

    /**
     * Decides whether a component may take the state the caller asks for, based on the logged-in
     * user's access level for the feature linked to that component.
     */
    private class Q1ManagementComponentToUALCFeatureMapHandler {

        /***
         * This map is used to find out associated UALC Feature of UI Components.
         *
         * This map is used to decide the state of UI components as per the
         * UALC privilege feature and accordingly enable/disable the same.
         */
        private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;


        /***
         * Constructor
         *
         */
        public Q1ManagementComponentToUALCFeatureMapHandler()
        {
            // Initial capacity 1 because only one mapping exists: the send-all button is
            // controlled by the Q1 management feature.
            myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);
            myComponentToFeatureMap.put(UIComponentCode.Q1_MGT_UI_SEND_BTN,
                    FeatureUnderUALC.Q1_Management);
        }


        /**
         * Returns the state of the component per logged in user's access level.
         * The desired state is kept only if the user has read-write access.
         *
         * @param componentID
         *          identifier of the component (needed to retrieve appropriate
         *          feature name under UALC)
         *
         * @param desiredValue
         *              what you want to set in case user has read-write access
         *
         * @return state of the component
         */
        public boolean getComponentState(UIComponentCode componentID, boolean desiredValue)
        {
            // If desired state is disabled then no need to check for privilege
            if(!desiredValue)
            {
                // A request to disable is granted at once without asking the security controller,
                // so false in always gives false out.
                return desiredValue;
            }

            // The map holds only the send-all code, so other component codes look up null here.
            FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);

            // The access level comes from the security controller's UALC handler for this feature
            // at the moment of the call, so the result follows the current user's rights.
            UserAccessLevels accessLevel =
                    EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);

            // Here desiredValue is true, so the method returns true only for Read_Write. Read_Only
            // and every other level return !desiredValue, which is false. For example, (SEND_BTN,
            // true) gives true for read-write and false for read-only.
            if(accessLevel == UserAccessLevels.Read_Write)
            {
                // Read-write access, hence set the component state to desired value.
                return desiredValue;
            }
            else if(accessLevel == UserAccessLevels.Read_Only)
            {
                // Read-only access, hence disable UI components always
                return !desiredValue;
            }
            else
            {
                // Any other access level, hence disable UI components
                return !desiredValue;
            }
        }
    }



}
