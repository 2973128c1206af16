/*
 * Builds a Swing panel for an Ethernet cabling report: a header row with a heading label and save
 * and print buttons sits above a scroll pane that holds a data table. The public getters create
 * their component on first call, cache it in a field and return the same instance afterwards,
 * while the two private builders make a fresh panel or scroll pane on every call. Heading and
 * tooltip texts come from an inner builder whose getMessage forwards to the resource bundle, and
 * the second constructor lets a caller supply that builder. getPlatyEthernetCabPnl creates the
 * heading label before it builds the header row, which adds that label.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;

public class EthernetCabUI {

    private EMTable myJDataTableTbl = null;
    private EMScrollPane myJReportScrPane = null;
    private EMPanel myPlatyButtonPnl = null ;
    private EMPanel myPlatyEthernetCabPnl = null ;
    private EMLabel myPlatyHeadingLbl = null ;
    private EMHelpButton myPlatyHelpBtn = null ;
    private EMButton myPlatyPrintBtn = null;
    private EMButton myPlatySaveBtn = null ;
    /**
     * Source of every localized text used here; it is read only when a component is first built.
     */
    private EthernetCabUIBuilder myBuilder = null;

    public EthernetCabUI() {
        // The default builder reads texts straight from EMResourceBundle.
        myBuilder = new EthernetCabUIBuilder();
    }

    public EthernetCabUI(EthernetCabUIBuilder builder) {
        // The builder is stored unchecked; a null one makes the first getter that needs a message
        // throw a NullPointerException.
        myBuilder = builder;
    }

    /**
     * The table and its focus listener are created only in the null branch, so later calls return
     * the cached table without adding a second listener.
     */
    public EMTable getDataTableTbl() {
        if (myJDataTableTbl == null) {
            myJDataTableTbl = EMTable.getInstance();
            myJDataTableTbl.setShowGrid(false);
            myJDataTableTbl.setRowSelectionAllowed(true);
            myJDataTableTbl.setPreferredScrollableViewportSize(new java.awt.Dimension(253, 82));
            // Header reordering is turned off so columns keep the order the model gives them.
            myJDataTableTbl.getTableHeader().setReorderingAllowed(false);
            myJDataTableTbl.setName("btsdisplay_myJDataTableTbl");
            
            TableFocusListenerUtility focusListener=new TableFocusListenerUtility(myJDataTableTbl);
            myJDataTableTbl.addFocusListener(focusListener);
        }

        return myJDataTableTbl;
    }

    /**
     * Makes a new panel on every call and overwrites the field; it is reached only from the
     * one-time branch of getPlatyEthernetCabPnl. It adds myPlatyHeadingLbl as it stands, so the
     * label must already have been created there.
     */
    private EMPanel getPlatyButtonPnl()
    {

        GridBagConstraints gridBagConstraints6=new GridBagConstraints();
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        myPlatyButtonPnl = EMPanel.getInstance() ;
        myPlatyButtonPnl.setLayout(new GridBagLayout());
        myPlatyButtonPnl.setPreferredSize(new java.awt.Dimension(472,40));
        myPlatyButtonPnl.setBackground(EpsilonTheme.getNewUserBackground());
        myPlatyButtonPnl.setName("btsdisplay_myPlatyButtonPnl");
        // The heading takes column 0 with weightx 1.0 and horizontal fill, so it absorbs all spare
        // width and pushes the buttons to the right edge.
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(12, 12, 12, 19);
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0D;
        // Save goes in column 1 with a 19-pixel left gap from the heading; print goes in column 2,
        // 3 pixels from save on each side.
        gridBagConstraints4.gridx = 1;
        gridBagConstraints4.gridy = 0;
        gridBagConstraints4.insets = new Insets(12, 19, 4, 3);
        gridBagConstraints5.gridx = 2;
        gridBagConstraints5.gridy = 0;
        gridBagConstraints5.insets = new Insets(12, 3, 4, 3);
        gridBagConstraints6.gridx = 3;
        gridBagConstraints6.gridy = 0;
        gridBagConstraints6.insets = new Insets(12, 3, 4, 38);
        // Left-to-right position comes from gridx, not from the order of these add calls.
        myPlatyButtonPnl.add(myPlatyHeadingLbl, gridBagConstraints);
        myPlatyButtonPnl.add(getPlatySaveBtn(), gridBagConstraints4);
        myPlatyButtonPnl.add(getPlatyPrintBtn(), gridBagConstraints5);

        return myPlatyButtonPnl ;
    }

    public EMPanel getPlatyEthernetCabPnl()
    {

        if (myPlatyEthernetCabPnl == null) {
            myPlatyEthernetCabPnl = EMPanel.getInstance();
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            // The label is created here, before getPlatyButtonPnl is called below, because that
            // method places it in the header row.
            myPlatyHeadingLbl = EMLabel.getInstance();
            myPlatyEthernetCabPnl.setLayout(new GridBagLayout());
            myPlatyEthernetCabPnl.setLocation(0, 0);
            myPlatyEthernetCabPnl.setBackground(EpsilonTheme.getNewUserBackground());
            // Size and preferred size are both 472x250, but the 0x0 minimum lets a parent layout
            // shrink the panel freely.
            myPlatyEthernetCabPnl.setSize(472, 250);
            myPlatyEthernetCabPnl.setPreferredSize(new java.awt.Dimension(472,250));
            myPlatyEthernetCabPnl.setMinimumSize(new java.awt.Dimension(0,0));
            myPlatyHeadingLbl.setText(myBuilder.getMessage(ResourceBundleType.ETHERNETCABUI_HEADING));
            myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
            myPlatyHeadingLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyHeadingLbl.setPreferredSize(new java.awt.Dimension(300,16));
            myPlatyEthernetCabPnl.setName("btsdisplay_myPlatyEthernetCabPnl");

            //to initialize the gridBagConstraints attributes for the panel
            gridBagConstraints3.gridx = 0;
            // The scroll pane sits in row 1 with weight 1.0 in both directions and fills both
            // ways, so it takes all the space the header leaves. Its ipady of -18 makes the layout
            // count its 182-pixel preferred height as 164.
            gridBagConstraints3.gridy = 1;
            gridBagConstraints3.weightx = 1.0D;
            gridBagConstraints3.weighty = 1.0D;
            gridBagConstraints3.fill = GridBagConstraints.BOTH;
            gridBagConstraints3.ipady = -18;
            gridBagConstraints3.insets = new Insets(20, 12, 7, 7);
            // The header row sits at row 0, spans the width and leaves a 19-pixel gap below it.
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.insets = new Insets(0, 0, 19, 0);
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;

            // It is added before the header, but gridy 1 still places it underneath.
            myPlatyEthernetCabPnl.add(getReportScrPane(), gridBagConstraints3);
            myPlatyEthernetCabPnl.add(getPlatyButtonPnl(), gridBagConstraints1);

        }


        return myPlatyEthernetCabPnl ;
    }


    public EMHelpButton getPlatyHelpBtn()
    {

        // The help button is built once, with an empty border and a 24x24 size, and gets its
        // tooltip from the builder.
        if (myPlatyHelpBtn == null) {
            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatyHelpBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.TOOLTIP_HELP));
            myPlatyHelpBtn.setPreferredSize(new java.awt.Dimension(24,24));
            myPlatyHelpBtn.setName("btsdisplay_myPlatyHelpBtn");
        }
        return myPlatyHelpBtn ;
    }


    public EMButton getPlatyPrintBtn()
    {

        // It gets separate icons for the normal, pressed and rollover states. Turning off opacity
        // and using an empty border leaves only the icon visible.
        if (myPlatyPrintBtn == null) {
            myPlatyPrintBtn = EMButton.getInstance();
            myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.PRINT_ENABLED_CON)));
            myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.PRINT_PRESSED_CON)));
            myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.PRINT_ROLLOVER_CON)));
            myPlatyPrintBtn.setOpaque(false);
            myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatyPrintBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.TOOLTIP_PRINT));
            myPlatyPrintBtn.setPreferredSize(new java.awt.Dimension(24,24));
            myPlatyPrintBtn.setName("btsdisplay_myPlatyPrintBtn");
        }
        return myPlatyPrintBtn ;
    }


    public EMButton getPlatySaveBtn() {

        // It follows the print button's pattern; its normal icon uses the SAVE_ENABLED20 image
        // constant.
        if (myPlatySaveBtn == null) {
            myPlatySaveBtn = EMButton.getInstance();
            myPlatySaveBtn.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SAVE_ENABLED20)));
            myPlatySaveBtn.setPressedIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SAVE_PRESSED_CON)));

            myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SAVE_ROLLOVER_CON)));
            myPlatySaveBtn.setOpaque(false);
            myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatySaveBtn.setToolTipText(myBuilder.getMessage(ResourceBundleType.TOOLTIP_Save));
            myPlatySaveBtn.setPreferredSize(new java.awt.Dimension(24,24));
            myPlatySaveBtn.setName("btsdisplay_myPlatySaveBtn");


        }
        return myPlatySaveBtn ;
    }


    /**
     * Creates a new scroll pane on each call around the cached table and shows a horizontal
     * scrollbar only when the columns are wider than the viewport.
     */
    private EMScrollPane getReportScrPane() {

        myJReportScrPane = EMScrollPane.getInstance();
        myJReportScrPane.setViewportView(getDataTableTbl());
        myJReportScrPane.setPreferredSize(new java.awt.Dimension(453,182));
        myJReportScrPane.setName("btsdisplay_myJReportScrPane");
        myJReportScrPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        return myJReportScrPane;
    }

    /**
     * It is an inner class, so creating one needs an EthernetCabUI instance; a subclass can
     * override getMessage to supply fixed texts.
     */
    protected class EthernetCabUIBuilder {

        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }
    }
}
