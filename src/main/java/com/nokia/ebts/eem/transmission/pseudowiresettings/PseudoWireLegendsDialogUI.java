/*
 * Builds and shows a fixed legend dialog for the pseudo-wire settings view: a header, then nine
 * rows, each pairing a small coloured square with a localised text label. The constructor calls
 * initialize, which hands a build task to TransmissionUtilities.invokeLater. That task creates
 * myDialog, fills it with the legend grid and a Close button panel, and centres it on the main
 * application frame. showPseudoWireDialog displays the dialog, rebuilding it first when
 * removePseudoWireDialog has hidden it and cleared the field. Clicks on the Close button go to the
 * controller; this class listens for keys on that button, so Enter forwards an action event to the
 * controller and Escape removes the dialog.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

/**
 * The KeyListener side is registered only on the Close button in getMyPlatyOkBtn, so the key
 * handling below sees events from that button alone.
 */
public class PseudoWireLegendsDialogUI implements KeyListener {
    /**
     * Set once by the constructor. It receives the Close button's clicks and the action events
     * that keyReleased builds for Enter.
     */
    private PseudoWireSettingsUIController myController = null;
    /**
     * Null until the build task queued by initialize has run, and null again after
     * removePseudoWireDialog. showPseudoWireDialog tests it to decide whether to rebuild.
     */
    private EMDialog myDialog = null;
    /**
     * The button panel and its button are created once by their getters and then reused, so a
     * rebuilt dialog gets the same instances, and its listeners are added only the first time.
     */
    private EMPanel myPlatyButtonPnl = null;
    private EMButton myPlatyOkBtn = null;
    /**
     * Content pane of the dialog. Each build replaces it with a new panel.
     */
    private EMPanel myPlatyPnl = null;
    private EMLabel myPlatySelectLbl = null;
    /**
     * Recreated on every call to getMyPlatyTopPnl. The legend label fields below, apart from the
     * CSDAP pair, are created once and moved into each new panel.
     */
    private EMPanel myPlatyTopPnl = null;
    /**
     * Each legend row has a text label and a colour-square label. Their public getters create them
     * on the first call and return the same instance afterwards, so an outside caller changes the
     * very label shown in the grid.
     */
    private EMLabel omusigLbl;
    private EMLabel omusigColorLbl;
    private EMLabel tchLbl;
    private EMLabel tchColorLbl;
    private EMLabel trxsigTCHLbl;
    private EMLabel trxsigTCHColorLbl;
    private EMLabel edapLbl;
    private EMLabel edapColorLbl;
    private EMLabel trxsigLbl;
    private EMLabel trxsigColorLbl;
    private EMLabel allocatedLbl;
    private EMLabel allocatedColorLbl;
    private EMLabel unallocatedLbl;
    private EMLabel unallocatedColorLbl;
    private EMLabel unavailableLbl;
    private EMLabel unavailableColorLbl;
    /**
     * The CSDAP pair is built directly in getMyPlatyTopPnl, not lazily, so every build replaces
     * both labels.
     */
    private EMLabel csdapLbl1 = null;
    private EMLabel csdapColorLbl1 = null;

    /**
     * @param controllerRef Reference to the controller
     */
    public PseudoWireLegendsDialogUI(PseudoWireSettingsUIController controllerRef) {
        super();
        EMLogger.logMethodEntry();
        // Stored before initialize runs, so it is already set when the build task reaches
        // getMyPlatyOkBtn and registers it as the button's action listener.
        myController = controllerRef;
        initialize();
        EMLogger.logMethodExit();
    }

    /**
     * Hides the dialog and drops the reference, so the next showPseudoWireDialog builds a fresh
     * dialog. The cached button panel and legend labels are kept and moved into that new dialog.
     */
    public void removePseudoWireDialog() {
        EMLogger.logMethodEntry();
        myDialog.setVisible(false);
        // Clearing the field is what sends showPseudoWireDialog into its rebuild branch.
        myDialog = null;
        EMLogger.logMethodExit();
    }

    public void showPseudoWireDialog() {
        EMLogger.logMethodEntry();
        // In this branch the build runs later through TransmissionUtilities.invokeLater, so
        // myDialog cannot be shown directly here.
        if (myDialog == null) {
            initialize();
            // Queued after the build task, so myDialog is set by the time this runs.
            TransmissionUtilities.invokeLater(new Runnable() {
                public void run() {
                    myDialog.setVisible(true);
                }
            });
        } else {
            // The dialog already exists, so it is shown again with its previous contents and
            // location.
            myDialog.setVisible(true);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method initializes myDialog
     */
    private void initialize() {
        // The dialog is built inside a task handed to TransmissionUtilities.invokeLater, not
        // inline. Until that task has run, myDialog keeps its earlier value, which is null on
        // first use.
        EMLogger.logMethodEntry();
        Runnable run = new Runnable() {
            public void run() {
                // A new dialog on each build, titled from the PWE_SYNC_LEGENDS resource and owned
                // by Popup.getOwner().
                myDialog = new EMDialog(Popup.getOwner(), TransmissionUtilities.getMessage(ResourceBundleType.PWE_SYNC_LEGENDS), true);
                myDialog.setName("PseudoWireDialog");
                // Layout the Main Panel
                myPlatyPnl = EMPanel.getInstance(new BorderLayout());
                myPlatyPnl.setName("PseudoWireDialogPnl");
                myPlatyPnl.setSize(170, 240);
                // The legend grid sits in the WEST region, so it keeps its preferred width and is
                // stretched only vertically. The button panel in SOUTH spans the full width.
                myPlatyPnl.add(getMyPlatyTopPnl(), BorderLayout.WEST);

                myPlatyPnl.add(getMyPlatyButtonPnl(), BorderLayout.SOUTH);
                myDialog.setContentPane(myPlatyPnl);
                // The dialog size is fixed here and resizing is turned off, so the centring below
                // always works with 200 by 250 pixels.
                myDialog.setSize(200, 250);
                myDialog.setResizable(false);

                try {
                        // Centres the dialog on the main application frame fetched from the
                        // controller repository. Example: a frame at x=100, y=50, 1000 by 800,
                        // gives x = 100 + (1000-200)/2 = 500 and y = 50 + (800-250)/2 = 325. If
                        // the frame is smaller than the dialog, the offset is negative and the
                        // dialog overhangs the frame on both sides.
                        GUIServicesInterface appIf = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
                        JFrame parent = appIf.getEMUIReference();
                        Rectangle bounds = parent.getBounds();
                        Dimension size = myDialog.getSize();
                        myDialog.setLocation(bounds.x + (bounds.width-size.width)/2,
                                         bounds.y + (bounds.height-size.height)/2);
                } catch (EMException e) {
                    EMLogger.logError("EMUIController reference is not found in ControllerRepository", e);
                }

                // Method exit is logged from inside the task, pairing with the entry logged in
                // initialize. In the log it therefore appears when the build finishes, not when
                // initialize returns.
                EMLogger.logMethodExit();
            }
        };
        TransmissionUtilities.invokeLater(run);
    }

    /**
     * This method initializes myPlatyButtonPnl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getMyPlatyButtonPnl() {
        // Creates the button panel on the first call. Later calls, including those from rebuilt
        // dialogs, return the same panel with the same button in it.
        EMLogger.logMethodEntry();
        if (myPlatyButtonPnl == null) {
            myPlatyButtonPnl = EMPanel.getInstance();
            myPlatyButtonPnl.setName("PseudoWireDialogButtonPnl");
            EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            // Row-aligned layout with an 18-pixel horizontal margin and a 5-pixel vertical margin
            // around the button.
            myRowAlignLayout.setHMargin(18);
            myRowAlignLayout.setVMargin(5);
            myPlatyButtonPnl.setLayout(myRowAlignLayout);
            myPlatyButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyButtonPnl.add(getMyPlatyOkBtn(), "East");
        }
        EMLogger.logMethodExit();
        return myPlatyButtonPnl;
    }

    /**
     * This method initializes myPlatyOkBtn
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMButton
     */
    private EMButton getMyPlatyOkBtn() {
        // Creates the Close button on the first call. The null check keeps the action and key
        // listeners from being added twice when the dialog is rebuilt.
        EMLogger.logMethodEntry();
        if (myPlatyOkBtn == null) {
            myPlatyOkBtn = EMButton.getInstance();
            myPlatyOkBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.CLOSE_BTN));
            myPlatyOkBtn.setFont(EpsilonTheme.getFontA());
            myPlatyOkBtn.setIconTextGap(4);
            // The component name is TransmissionConstants.OK, while the visible text is the
            // CLOSE_BTN message. keyReleased uses the text, not this name, as the action command.
            myPlatyOkBtn.setName(TransmissionConstants.OK);
            // Clicks go straight to the controller. This class does not close the dialog on a
            // click itself.
            myPlatyOkBtn.addActionListener(myController);
            // Enter and Escape are handled only while this button has keyboard focus.
            myPlatyOkBtn.addKeyListener(this);
        }
        EMLogger.logMethodExit();
        return myPlatyOkBtn;
    }

    /**
     * This method initializes myPlatyTopPnl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
     */
    private EMPanel getMyPlatyTopPnl() {
        // Builds a new legend grid on each call. Column 0 holds the colour squares, column 1 the
        // texts, and row 0 the header across both columns. Rows run 1 OMUSIG, 2 TCH, 3 TRXSIG on
        // TCH, 4 CSDAP, 5 EDAP, 6 TRXSIG, 7 allocated, 8 unallocated, 9 unavailable.
        EMLogger.logMethodEntry();
        
        GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
        
        // Puts the CSDAP square at column 0, row 4, between the TRXSIG-on-TCH and EDAP rows,
        // right-aligned like the other squares.
        gridBagConstraints21.gridx = 0;
        gridBagConstraints21.fill = GridBagConstraints.NONE;
        gridBagConstraints21.anchor = GridBagConstraints.EAST;
        gridBagConstraints21.gridy = 4;

        csdapColorLbl1 = EMLabel.getInstance();
        csdapColorLbl1.setBackground(TransmissionConstants.CSDAP_COLOR_ABIS_MAPPING);
        csdapColorLbl1.setBorder(BorderFactory.createLineBorder(Color.black, 1));
        csdapColorLbl1.setOpaque(true);
        // GridBagLayout sizes the cell from the preferred size, so 10 by 10 fixes the square. The
        // text is empty and the label is opaque, so only the background colour and the black
        // border show.
        csdapColorLbl1.setPreferredSize(new java.awt.Dimension(10, 10));
        csdapColorLbl1.setText("");
        csdapColorLbl1.setName("CSDAP");

        GridBagConstraints gridBagConstraints17 = new GridBagConstraints();

        // CSDAP text at column 1, row 4, top-left in its cell, with the same 5-pixel left gap as
        // most text rows.
        gridBagConstraints17.gridx = 1;
        gridBagConstraints17.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints17.insets = new Insets(0, 5, 0, 0);
        gridBagConstraints17.fill = GridBagConstraints.NONE;
        gridBagConstraints17.gridwidth = 1;
        gridBagConstraints17.gridy = 4;

        csdapLbl1 = EMLabel.getInstance();
        csdapLbl1.setFont(EpsilonTheme.getFontA());
        csdapLbl1.setName("edapLbl");
        csdapLbl1.setText(TransmissionUtilities.getMessage(ResourceBundleType.CSDAP));
        csdapLbl1.setForeground(EpsilonTheme.getSystemText());
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
        
        // A fresh panel on each call. Adding the cached labels to it takes them out of the
        // previous dialog's panel, since a Swing component has only one parent.
        myPlatyTopPnl = EMPanel.getInstance();
        myPlatyTopPnl.setName("PseudoWireLegendsTopPnl");
        myPlatySelectLbl = EMLabel.getInstance();
        myPlatySelectLbl.setName("LegendsLbl");
        
        myPlatyTopPnl.setLayout(new GridBagLayout());
        // The enclosing BorderLayout sets this panel's bounds from its preferred size, so this
        // size holds only until the first layout.
        myPlatyTopPnl.setSize(new java.awt.Dimension(115, 162));
        
        myPlatySelectLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.LEGENDS));
        myPlatySelectLbl.setFont(EpsilonTheme.getFontC());
        myPlatySelectLbl.setForeground(EpsilonTheme.getSystemText());
        // The header spans both columns (gridwidth 2), with a 4-pixel top inset and a 12-pixel
        // left inset.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.ipady = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(4, 12, 0, 0);
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.ipadx = 0;
        gridBagConstraints1.ipady = 0;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        // Only the first square has a 10-pixel left inset. Column 0 is as wide as its widest cell,
        // 10 + 10 = 20 pixels, so the other EAST-anchored squares right-align under the first.
        gridBagConstraints1.insets = new Insets(0, 10, 0, 0);
        gridBagConstraints2.gridx = 0;
        gridBagConstraints2.gridy = 2;
        gridBagConstraints2.ipadx = 0;
        gridBagConstraints2.ipady = 0;
        gridBagConstraints2.anchor = GridBagConstraints.EAST;
        gridBagConstraints2.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints3.gridx = 0;
        gridBagConstraints3.gridy = 3;
        gridBagConstraints3.ipadx = 0;
        gridBagConstraints3.ipady = 0;
        gridBagConstraints3.anchor = GridBagConstraints.EAST;
        gridBagConstraints3.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.gridy = 5;
        gridBagConstraints4.ipadx = 0;
        gridBagConstraints4.ipady = 0;
        gridBagConstraints4.anchor = GridBagConstraints.EAST;
        gridBagConstraints4.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 6;
        gridBagConstraints5.ipadx = 0;
        gridBagConstraints5.ipady = 0;
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        gridBagConstraints5.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints6.gridx = 0;
        gridBagConstraints6.gridy = 7;
        gridBagConstraints6.ipadx = 0;
        gridBagConstraints6.ipady = 0;
        gridBagConstraints6.anchor = GridBagConstraints.EAST;
        gridBagConstraints6.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints7.gridx = 0;
        gridBagConstraints7.gridy = 8;
        gridBagConstraints7.ipadx = 0;
        gridBagConstraints7.ipady = 0;
        gridBagConstraints7.anchor = GridBagConstraints.EAST;
        gridBagConstraints7.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints8.gridx = 0;
        gridBagConstraints8.gridy = 9;
        gridBagConstraints8.ipadx = 0;
        gridBagConstraints8.ipady = 0;
        gridBagConstraints8.anchor = GridBagConstraints.EAST;
        gridBagConstraints8.insets = new Insets(0, 0, 0, 0);
        gridBagConstraints9.gridx = 1;
        gridBagConstraints9.gridy = 1;
        gridBagConstraints9.ipadx = 0;
        gridBagConstraints9.ipady = 0;
        gridBagConstraints9.anchor = GridBagConstraints.WEST;
        gridBagConstraints9.insets = new Insets(0, 5, 0, 0);
        // This is the only non-zero horizontal weight, so column 1 takes all extra width and the
        // square column stays narrow. No cell sets weighty, so the grid is centred vertically in
        // the panel.
        gridBagConstraints9.weightx = 1.0;
        gridBagConstraints10.gridx = 1;
        gridBagConstraints10.gridy = 2;
        gridBagConstraints10.ipadx = 0;
        gridBagConstraints10.ipady = 0;
        gridBagConstraints10.anchor = GridBagConstraints.WEST;
        // Rows 2 and 3 use a 6-pixel left gap, one more than the 5 pixels on the other text rows.
        gridBagConstraints10.insets = new Insets(0, 6, 0, 0);
        gridBagConstraints11.gridx = 1;
        gridBagConstraints11.gridy = 3;
        gridBagConstraints11.ipadx = 0;
        gridBagConstraints11.ipady = 0;
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.insets = new Insets(0, 6, 0, 0);
        gridBagConstraints12.gridx = 1;
        gridBagConstraints12.gridy = 5;
        gridBagConstraints12.ipadx = 0;
        gridBagConstraints12.ipady = 0;
        gridBagConstraints12.anchor = GridBagConstraints.WEST;
        gridBagConstraints12.insets = new Insets(0, 5, 0, 0);
        gridBagConstraints13.gridx = 1;
        gridBagConstraints13.gridy = 6;
        gridBagConstraints13.ipadx = 0;
        gridBagConstraints13.ipady = 0;
        gridBagConstraints13.anchor = GridBagConstraints.WEST;
        gridBagConstraints13.insets = new Insets(0, 5, 0, 0);
        gridBagConstraints14.gridx = 1;
        gridBagConstraints14.gridy = 7;
        gridBagConstraints14.ipadx = 0;
        gridBagConstraints14.ipady = 0;
        gridBagConstraints14.anchor = GridBagConstraints.WEST;
        gridBagConstraints14.insets = new Insets(0, 5, 0, 0);
        gridBagConstraints15.gridx = 1;
        gridBagConstraints15.gridy = 8;
        gridBagConstraints15.ipadx = 0;
        gridBagConstraints15.ipady = 0;
        gridBagConstraints15.anchor = GridBagConstraints.WEST;
        gridBagConstraints15.insets = new Insets(0, 5, 0, 0);
        gridBagConstraints16.gridx = 1;
        gridBagConstraints16.gridy = 9;
        gridBagConstraints16.ipadx = 0;
        gridBagConstraints16.ipady = 0;
        gridBagConstraints16.anchor = GridBagConstraints.WEST;
        gridBagConstraints16.insets = new Insets(0, 5, 0, 0);
        // The order of these add calls does not affect placement. The gridx and gridy of each
        // constraint object choose the cell, so reordering the adds leaves the layout unchanged.
        myPlatyTopPnl.add(myPlatySelectLbl, gridBagConstraints);
        myPlatyTopPnl.add(getOmusigColorLbl(), gridBagConstraints1);
        myPlatyTopPnl.add(getTchColorLbl(), gridBagConstraints2);
        myPlatyTopPnl.add(getTrxsigTCHColorLbl(), gridBagConstraints3);
        myPlatyTopPnl.add(getEdapColorLbl(), gridBagConstraints4);
        myPlatyTopPnl.add(getTrxsigColorLbl(), gridBagConstraints5);
        myPlatyTopPnl.add(getAllocatedColorLbl(), gridBagConstraints6);
        myPlatyTopPnl.add(getUnallocatedColorLbl(), gridBagConstraints7);
        myPlatyTopPnl.add(getUnavailableColorLbl(), gridBagConstraints8);
        myPlatyTopPnl.add(getOmusigLbl(), gridBagConstraints9);
        myPlatyTopPnl.add(getTchLbl(), gridBagConstraints10);
        myPlatyTopPnl.add(getTrxsigTCHLbl(), gridBagConstraints11);
        myPlatyTopPnl.add(getEdapLbl(), gridBagConstraints12);
        myPlatyTopPnl.add(getTrxsigLbl(), gridBagConstraints13);
        myPlatyTopPnl.add(getAllocatedLbl(), gridBagConstraints14);
        myPlatyTopPnl.add(getUnallocatedLbl(), gridBagConstraints15);
        myPlatyTopPnl.add(getUnavailableLbl(), gridBagConstraints16);
        myPlatyTopPnl.add(csdapLbl1, gridBagConstraints17);
        myPlatyTopPnl.add(csdapColorLbl1, gridBagConstraints21);
        
        EMLogger.logMethodExit();
        return myPlatyTopPnl;
    }

    /**
     * Not implemented; only logs.
     * 
     * @param e the event to be handled
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e) {
        EMLogger.logInfo("This method is not implemented here");
    }

    /**
     * Enter on a button forwards an action event to the controller, Escape closes the dialog.
     * 
     * @param keyEvent the event to be handled
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent keyEvent) {
        // Acts on key release, so holding Enter down and letting go forwards a single action
        // event.
        EMLogger.logMethodEntry();
        if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
            // Only button sources are handled. In practice that means the Close button, the one
            // component this listener is registered on.
            if (keyEvent.getSource() instanceof EMButton) {
                // The action command is the button's visible text, the CLOSE_BTN message.
                String name = ((EMButton) keyEvent.getSource()).getText();
                // Marked consumed before forwarding, so later key handling sees it as already
                // used.
                keyEvent.consume();
                ActionEvent event = new ActionEvent(keyEvent.getSource(), 1, name);
                // calling the actionPerformed() method to pass the event for execution
                myController.actionPerformed(event);
            }
        } else if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // Escape does not go through the controller. It hides and clears the dialog directly,
            // so the next show rebuilds it.
            removePseudoWireDialog();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Key-typed events report VK_UNDEFINED as their key code, so the Enter and Escape checks in
     * keyReleased could not work here; this method only logs.
     */
    public void keyTyped(KeyEvent e) {
        EMLogger.logInfo("This method is not implemented here");
    }

    /**
     * This method initializes omusigLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getOmusigLbl() {
        // Text for row 1, from the OMUSIG resource.
        if (omusigLbl == null) {
            omusigLbl = EMLabel.getInstance();
            omusigLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG));
            omusigLbl.setName("omusigLbl");
            omusigLbl.setFont(EpsilonTheme.getFontA());
            omusigLbl.setForeground(EpsilonTheme.getSystemText());
            // GridBagLayout places the label by its preferred size, so this 90 by 15 size is
            // replaced when the panel is laid out.
            omusigLbl.setSize(90, 15);
        }
        return omusigLbl;
    }

    /**
     * This method initializes omusigColorLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getOmusigColorLbl() {
        // Square for row 1, filled with TransmissionConstants.OMUSIG_COLOR. A label paints its
        // background only when opaque, which is why setOpaque(true) is needed for the colour to
        // show.
        if (omusigColorLbl == null) {
            omusigColorLbl = EMLabel.getInstance();
            omusigColorLbl.setText("");
            omusigColorLbl.setName("OmuSigLegend");
            omusigColorLbl.setBackground(TransmissionConstants.OMUSIG_COLOR);
            omusigColorLbl.setOpaque(true);
            omusigColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            omusigColorLbl.setSize(10, 10);
            omusigColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
        }

        return omusigColorLbl;
    }

    /**
     * This method initializes tchLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getTchLbl() {
        // Text for row 2, from the TCH resource.
        if (tchLbl == null) {
            tchLbl = EMLabel.getInstance();
            tchLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TCH));
            tchLbl.setName("tchLbl");
            tchLbl.setFont(EpsilonTheme.getFontA());
            tchLbl.setForeground(EpsilonTheme.getSystemText());
            tchLbl.setSize(90, 15);
        }
        return tchLbl;
    }

    /**
     * This method initializes tchColorLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getTchColorLbl() {
        // Square for row 2, filled with TransmissionConstants.TCH_COLOR.
        if (tchColorLbl == null) {
            tchColorLbl = EMLabel.getInstance();
            tchColorLbl.setText("");
            tchColorLbl.setName("TchLegend");
            tchColorLbl.setBackground(TransmissionConstants.TCH_COLOR);
            tchColorLbl.setOpaque(true);
            tchColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            tchColorLbl.setSize(10, 10);
            tchColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
        }

        return tchColorLbl;
    }

    /**
     * This method initializes trxsigTCHLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getTrxsigTCHLbl() {
        // Text for row 3, from the TRXSIGTCH resource.
        if (trxsigTCHLbl == null) {
            trxsigTCHLbl = EMLabel.getInstance();
            trxsigTCHLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRXSIGTCH));
            trxsigTCHLbl.setName("trxsigTCHLbl");
            trxsigTCHLbl.setFont(EpsilonTheme.getFontA());
            trxsigTCHLbl.setForeground(EpsilonTheme.getSystemText());
            trxsigTCHLbl.setSize(90, 15);
        }
        return trxsigTCHLbl;
    }

    /**
     * This method initializes trxsigTCHColorLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getTrxsigTCHColorLbl() {
        // Square for row 3, filled with TransmissionConstants.TRXSIGonTCH_COLOR.
        if (trxsigTCHColorLbl == null) {
            trxsigTCHColorLbl = EMLabel.getInstance();
            trxsigTCHColorLbl.setText("");
            trxsigTCHColorLbl.setName("TrxSigTCHLegend");
            trxsigTCHColorLbl.setBackground(TransmissionConstants.TRXSIGonTCH_COLOR);
            trxsigTCHColorLbl.setOpaque(true);
            trxsigTCHColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            trxsigTCHColorLbl.setSize(10, 10);
            trxsigTCHColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
        }

        return trxsigTCHColorLbl;
    }

    /**
     * This method initializes edapLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getEdapLbl() {
        // Text for row 5, from the EDAP resource. It sits below the CSDAP row.
        if (edapLbl == null) {
            edapLbl = EMLabel.getInstance();
            edapLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.EDAP));
            edapLbl.setName("edapLbl");
            edapLbl.setFont(EpsilonTheme.getFontA());
            edapLbl.setForeground(EpsilonTheme.getSystemText());
            edapLbl.setSize(90, 15);
        }
        return edapLbl;
    }

    /**
     * This method initializes edapColorLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getEdapColorLbl() {
        // Square for row 5, filled with TransmissionConstants.EDAP_COLOR_ABIS_MAPPING.
        if (edapColorLbl == null) {
            edapColorLbl = EMLabel.getInstance();
            edapColorLbl.setText("");
            edapColorLbl.setName("edapColorLbl");
            edapColorLbl.setBackground(TransmissionConstants.EDAP_COLOR_ABIS_MAPPING);
            edapColorLbl.setOpaque(true);
            edapColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            edapColorLbl.setSize(10, 10);
            edapColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
        }

        return edapColorLbl;
    }

    /**
     * This method initializes trxsigLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getTrxsigLbl() {
        // Text for row 6, from the TRXSIG resource.
        if (trxsigLbl == null) {
            trxsigLbl = EMLabel.getInstance();
            trxsigLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRXSIG));
            trxsigLbl.setName("trxsigLbl");
            trxsigLbl.setFont(EpsilonTheme.getFontA());
            trxsigLbl.setForeground(EpsilonTheme.getSystemText());
            trxsigLbl.setSize(90, 15);
        }
        return trxsigLbl;
    }

    /**
     * This method initializes trxsigColorLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getTrxsigColorLbl() {
        // Square for row 6, filled with TransmissionConstants.TRXSIG_COLOR.
        if (trxsigColorLbl == null) {
            trxsigColorLbl = EMLabel.getInstance();
            trxsigColorLbl.setText("");
            trxsigColorLbl.setName("TrxSigLegend");
            trxsigColorLbl.setBackground(TransmissionConstants.TRXSIG_COLOR);
            trxsigColorLbl.setOpaque(true);
            trxsigColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            trxsigColorLbl.setSize(10, 10);
            trxsigColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
        }

        return trxsigColorLbl;
    }

    /**
     * This method initializes allocatedLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getAllocatedLbl() {
        // Text for row 7, from the ALLOCATED resource.
        if (allocatedLbl == null) {
            allocatedLbl = EMLabel.getInstance();
            allocatedLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.ALLOCATED));
            allocatedLbl.setName("AllocatedLbl");
            allocatedLbl.setFont(EpsilonTheme.getFontA());
            allocatedLbl.setForeground(EpsilonTheme.getSystemText());
            allocatedLbl.setSize(90, 15);
        }
        return allocatedLbl;
    }

    /**
     * This method initializes allocatedColorLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getAllocatedColorLbl() {
        // Square for row 7. Its colour is TransmissionConstants.FREE_COLOR, which is the constant
        // to change if the allocated colour in the legend must change.
        if (allocatedColorLbl == null) {
            allocatedColorLbl = EMLabel.getInstance();
            allocatedColorLbl.setText("");
            allocatedColorLbl.setName("allocatedColorLbl");
            allocatedColorLbl.setBackground(TransmissionConstants.FREE_COLOR);
            allocatedColorLbl.setOpaque(true);
            allocatedColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            allocatedColorLbl.setSize(10, 10);
            allocatedColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
        }

        return allocatedColorLbl;
    }

    /**
     * This method initializes unallocatedLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getUnallocatedLbl() {
        // Text for row 8, from the UNALLOCATED resource.
        if (unallocatedLbl == null) {
            unallocatedLbl = EMLabel.getInstance();
            unallocatedLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNALLOCATED));
            unallocatedLbl.setName("UnallocatedLbl");
            unallocatedLbl.setFont(EpsilonTheme.getFontA());
            unallocatedLbl.setForeground(EpsilonTheme.getSystemText());
            unallocatedLbl.setSize(90, 15);
        }
        return unallocatedLbl;
    }

    /**
     * This method initializes unallocatedColorLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getUnallocatedColorLbl() {
        // Square for row 8, filled with TransmissionConstants.NO_PWE_PAYLOAD_COLOR.
        if (unallocatedColorLbl == null) {
            unallocatedColorLbl = EMLabel.getInstance();
            unallocatedColorLbl.setText("");
            unallocatedColorLbl.setName("UnallocatedLegend");
            unallocatedColorLbl.setBackground(TransmissionConstants.NO_PWE_PAYLOAD_COLOR);
            unallocatedColorLbl.setOpaque(true);
            unallocatedColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            unallocatedColorLbl.setSize(10, 10);
            unallocatedColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
        }

        return unallocatedColorLbl;
    }

    /**
     * This method initializes unavailableLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getUnavailableLbl() {
        // Text for row 9, from the UNAVAILABLE resource. It is the last grid row, placed just
        // above the button panel.
        if (unavailableLbl == null) {
            unavailableLbl = EMLabel.getInstance();
            unavailableLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.UNAVAILABLE));
            unavailableLbl.setName("UnallocatedLbl");
            unavailableLbl.setFont(EpsilonTheme.getFontA());
            unavailableLbl.setForeground(EpsilonTheme.getSystemText());
            unavailableLbl.setSize(90, 15);
        }
        return unavailableLbl;
    }

    /**
     * This method initializes unavailableColorLbl
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
     */
    public EMLabel getUnavailableColorLbl() {
        // Square for row 9, filled with TransmissionConstants.UNAVAILABLE_COLOR.
        if (unavailableColorLbl == null) {
            unavailableColorLbl = EMLabel.getInstance();
            unavailableColorLbl.setText("");
            unavailableColorLbl.setName("UnallocatedLegend");
            unavailableColorLbl.setBackground(TransmissionConstants.UNAVAILABLE_COLOR);
            unavailableColorLbl.setOpaque(true);
            unavailableColorLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            unavailableColorLbl.setSize(10, 10);
            unavailableColorLbl.setPreferredSize(new java.awt.Dimension(10, 10));
        }

        return unavailableColorLbl;
    }

}
