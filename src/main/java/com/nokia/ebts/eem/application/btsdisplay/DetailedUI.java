/*
 * Builds a fixed-size Swing panel with an object tree and five hand-placed detail panels (system
 * module, TRX, RTC, DDU and ESEx), each made of caption and port-icon labels at absolute
 * positions. The constructor runs initialize, which builds every detail panel once. initialize
 * also frames a background panel with four filler labels. The tree, its scroll pane and header
 * panel are built only when launchUI or getTreePnl first runs. No detail panel is added to this
 * component here; callers reach them, and their blank LED labels for status images, through the
 * public getters. Each private builder runs its body only while its field is null.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSDisplayConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;

/**
 * BTS software - Epsilon project - GUI Detailed view panel class.
 * This shows the detailed view of Platform, system module, TRX,
 * RTC and DDU.
 * 
 */
public class DetailedUI extends EMPanel {

    /**
     * Tree showing the logical objects.
     * 
     */
    EMTree myObjectTree = null;

    /**
     * Cell renderer of the object tree.
     * 
     */
    private PanelCellRenderer myRenderer = null;

    /**
     * Object of the JScrollPane JTree
     * Should be included in a ScrollPane.
     * 
     */
    private EMScrollPane myJScrPane = null;

    /**
     * Main Panel Include all other
     * Components of the TAB.
     * 
     */
    private EMPanel myPlatyTreePnl = null;
    
    /**
     * Main Panel Include all other
     * Components of the Detailed Panel.
     * 
     */
    private EMPanel myPlatySysDetailedPnl = null;
    
    /**
     * LMP Static Text
     * Platform Main Panel.
     */
    private EMLabel myPlatyLMPTxtLbl = null;
    
    /**
     * EAC Image
     * Platform Main Panel.
     */
    private EMLabel myPlatyEACImgLbl = null;
    
    /**
     * EAC Image
     * Platform Main Panel.
     */
    private EMLabel myPlatyEACImg1Lbl = null;
    
    /**
     * Transmission Ports Static Text
     * Platform Main Panel.
     */
    private EMLabel myPlatyTransPortTxtLbl = null;

    /**
     * Ethernet Port Static Text
     * Platform Main Panel
     */
    private EMLabel myPlatyEthernetTxtLbl = null;

    /**
     * Q1 static text
     * Platform Main Panel.
     */
    private EMLabel myPlatyQ1TxtLbl = null;

    /**
     * Power Static Text
     * Platform Main Panel
     */
    private EMLabel myPlatyPowerTxtLbl = null;

    /**
     * EAC Static text
     * Platform Main Panel.
     */
    private EMLabel myPlatyEACTxtLbl = null;

    /**
     * LED Static Text
     * Platform Main Panel.
     */
    private EMLabel myPlatyLEDTxtLbl = null;

    /**
     * Power Image
     * Platform Main Panel.
     */
    private EMLabel myPlatyPowerPortImgLbl = null;

    /**
     * LMP image
     * Platform Main Panel
     */
    private EMLabel myPlatyLMPImgLbl = null;

    /**
     * Ethernet port image.
     * Platform Main Panel.
     */
    private EMLabel myPlatyEthernetImgLbl = null;

    /**
     * Image showing one of the ethernet ports
     * Platform Main Panel
     */
    private EMLabel myPlatyEthernetImg1Lbl = null;

    /**
     * Image showing one of the ethernet ports
     * Platform Main Panel
     */
    private EMLabel myPlatyEthernetImg2Lbl = null;

    /**
     * Image showing one of the ethernet ports
     * Platform Main Panel
     */
    private EMLabel myPlatyEthernetImg3Lbl = null;

    /**
     * Image showing one of the ethernet ports
     * Platform Main Panel
     */
    private EMLabel myPlatyEthernetImg4Lbl = null;
    
    /**
     * Image showing one of the ethernet ports
     * Platform Main Panel
     */
    private EMLabel myPlatyEthernetImg5Lbl = null;
    
    /**
     * Image showing one of the TRS Connectors
     * Platform Main Panel
     */
    private EMLabel myPlatyTRSConImgLbl = null;
    
    /**
     * Image showing one of the TRS Connectors
     * Platform Main Panel
     */
    private EMLabel myPlatyTRSConImg1Lbl = null;

    /**
     * Image showing the third TRS Connector
     * Platform Main Panel
     */
    private EMLabel myPlatyTRSConImg2Lbl = null;

    /**
     * Image showing one of the TRS Connectors
     * Platform Main Panel
     */
    private EMLabel myPlatyTRSConImg3Lbl = null;

    /**
     * Image showing one of the TRS Connectors
     * Platform Main Panel
     */
    private EMLabel myPlatyTRSConImg4Lbl = null;

    /**
     * Image showing one of the TRS Connectors
     * Platform Main Panel
     */
    private EMLabel myPlatyTRSConImg5Lbl = null;

    /**
     * Image showing one of the TRS Connectors
     * Platform Main Panel
     */
    private EMLabel myPlatyTRSConImg6Lbl = null;

    /**
     * Image showing one of the TRS Connectors
     * Platform Main Panel
     */
    private EMLabel myPlatyTRSConImg7Lbl = null;

    /**
     * Q1 image
     * Platform Main Panel.
     */
    private EMLabel myPlatyQ1ImgLbl = null;
    
    /**
     * System Module LED - Platform Main Panel
     */
    private EMLabel mySysModLEDImgLbl = null;
    
    /**
     * Static Text "Detailed view"
     * Platform Main Panel
     */
    private EMLabel myPlatyTitleTxtLbl = null;
    
    /**
     * Main Panel Include all other
     * Components of the TRX Detailed Panel.
     * 
     */
    private EMPanel myPlatyTRXDetailedPnl = null;
    
    /**
     * Power Static Text Level
     * TRX Detailed Panel
     */
    private EMLabel myPlatyTRXPowerLbl = null;
    
    /**
     * RX Static Text Level
     * TRX Detailed Panel
     */
    private EMLabel myPlatyTRXRXTxt1Lbl = null;
    
    /**
     * RX Static Text Level
     * TRX Detailed Panel
     */
    private EMLabel myPlatyTRXRXTxt2Lbl = null;
    
    /**
     * RX Static Text Level
     * TRX Detailed Panel
     */
    private EMLabel myPlatyTRXRXTxt3Lbl = null;
    
    /**
     * RX Static Text Level
     * TRX Detailed Panel
     */
    private EMLabel myPlatyTRXRXTxt4Lbl = null;
    
    /**
     * LED Static Text Level
     * TRX Detailed Panel
     */
    private EMLabel myPlatyTRXLEDLbl = null;
    
    /**
     * TX Static Text
     * TRX Detailed Panel
     */
    private EMLabel myPlatyTRXTXTxt1Lbl = null;
    
    /**
     * TX Static Text
     * TRX Detailed panel
     */
    private EMLabel myPlatyTRXTXTxt2Lbl = null;
    
    /**
     * WBC Static Text
     * TRX Detailed Panel
     */
    
    private EMLabel myPlatyTRXWBCLbl = null;
    
    /**
     * Ehternet Port Icon - Static Image
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXEthernetImgLbl = null;
    
    /**
     * Power Port Icon - Static Image
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXPowerPortImgLbl = null;
    
    /**
     * RX Icon - Static Image
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXRXImg1Lbl = null;
    
    /**
     * RX Icon - Static Image
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXRXImg2Lbl = null;
    
    /**
     * RX Icon - Static Image
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXRXImg3Lbl = null;
    
    /**
     * RX Icon - Static Image
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXRXImg4Lbl = null;
    
    /**
     * TX Icon - Static Image
     * TRX Detailed Panel. 
     */
    private EMLabel myPlatyTRXTXImg1Lbl = null;
    
    /**
     * WBC Icon - Static Image
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXWBCImg1Lbl = null;
    
    /**
     * WBC Icon - Static Image
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXWBCImg2Lbl = null;

    /**
     * WBC Icon - Static Image
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXWBCImg3Lbl = null;
    
    /**
     * TX Icon - Static Image
     * TRX Detailed Panel. 
     */
    private EMLabel myPlatyTRXTXImg2Lbl = null;
    
    /**
     * Ethernet Static Text
     * TRX Detailed Panel.
     */
    private EMLabel myPlatyTRXEthernetTxtLbl = null;
    
    /**
     * LED - Dynamic Image
     * TRX Detailed Panel
     */
    private EMLabel myPlatyTRXLEDImgLbl = null;
    
    /**
     * Sub Title Static text
     * Detailed View
     */
    private EMLabel myPlatyTRXTitleLbl = null;
    
    /**
     * Platform TRS Panel
     */
    private EMPanel myPlatyTRSPnl = null;
    
    /**
     * Platform WBC Panel
     */
    private EMPanel myPlatyWBCPnl = null;
    
    /**
     * Platform RTC Panel
     */
    private EMPanel myPlatyRCTPnl = null;
    
    /**
     * RTC RX 1st Image
     * RTC RX Panel 
     */
    private EMLabel myPlatyRTCRXImg1Lbl = null;

    /**
     * RTC RX 2nd Image
     * RTC RX Panel
     */
    private EMLabel myPlatyRTCRXImg2Lbl = null;

    /**
     * RTC RX 3rd Image
     * RTC RX Panel
     */
    private EMLabel myPlatyRTCRXImg3Lbl = null;

    /**
     * RTC RX 4th Image
     * RTC RX Panel
     */
    private EMLabel myPlatyRTCRXImg4Lbl = null;

    /**
     * RTC RX 5th Image
     * RTC RX Panel
     */
    private EMLabel myPlatyRTCRXImg5Lbl = null;

    /**
     * RTC RX 6th Image
     * RTC RX Panel
     */
    private EMLabel myPlatyRTCRXImg6Lbl = null;

    /**
     * Platform RTC RX Panel
     */
    private EMPanel myPlatyRTCRXPnl = null;
    
    /**
     * Platform RTC TX Panel.
     */
    private EMPanel myPlatyRTCTXPnl = null;
    
    /**
     * RTC Power Image 
     */
    private EMLabel myPlatyRTCPowerImgLbl = null;
    
    /**
     * RTC Power Text
     */
    private EMLabel myPlatyRTCPowerTxtLbl = null;
    
    /**
     * RTC RX Text
     */
    private EMLabel myPlatyRTCRXTxt1Lbl = null;
    
    /**
     * RTC RX Text
     */
    private EMLabel myPlatyRTCRXTxt2Lbl = null;
    
    /**
     * RTC RX Text
     */
    private EMLabel myPlatyRTCRXTxt3Lbl = null;
    
    /**
     * RTC TX Text
     */
    private EMLabel myPlatyRTCTXTxt1Lbl = null;
    
    /**
     * RTC TX Text
     */
    private EMLabel myPlatyRTCTXTxt2Lbl = null;
    
    /**
     * RTC TX Text
     */
    private EMLabel myPlatyRTCTXTxt3Lbl = null;
    
    /**
     * RTC TX Image
     * RTC TX Panel
     */
    private EMLabel myPlatyRTCTXImg1Lbl = null;
    
    /**
     * RTC TX Image
     * RTC TX Panel
     */
    private EMLabel myPlatyRTCTXImg2Lbl = null;
    
    /**
     * RTC TX Image
     * RTC TX Panel
     */
    private EMLabel myPlatyRTCTXImg3Lbl = null;
    
    /**
     * RTC TX Image
     * RTC TX Panel
     */
    private EMLabel myPlatyRTCTXImg4Lbl = null;
    
    /**
     * RTC TX Image
     * RTC TX Panel
     */
    private EMLabel myPlatyRTCTXImg5Lbl = null;
    
    /**
     * RTC TX Image
     * RTC TX Panel
     */
    private EMLabel myPlatyRTCTXImg6Lbl = null;
    
    /**
     * RTC Ethernet Text
     */
    private EMLabel myPlatyRTCEthTxtLbl = null;
    
    /**
     * RTC Ethernet Port Image
     */
    private EMLabel myPlatyRTCEthImgLbl = null;
    
    /**
     * RTC Title Text
     */
    private EMLabel myPlatyRTCTitleLbl = null;
    
    /**
     * RTC LED image
     */
    private EMLabel myPlatyRTCLEDImgLbl = null;
    
    /**
     * RTC LED Text
     */
    private EMLabel myPlatyRTCLEDTxtLbl = null;
    
    /**
     * Panel for DDU 
     */
    private EMPanel myPlatyDDUPnl = null;
    
    /**
     * DDU Title Text
     */
    private EMLabel myPlatyDDUTitleLbl = null;
    
    /**
     * DDU RX Panel
     */
    private EMPanel myPlatyDDURXPnl = null;
    
    /**
     * DDU WBC Panel
     */
    private EMPanel myPlatyDDUWBCPnl1 = null;
    
    /**
     * DDU WBC Panel
     */
    private EMPanel myPlatyDDUWBCPnl2 = null;
    
    /**
     * DDU RX Image
     */
    private EMLabel myPlatyDDURXImg1Lbl = null;
    /**
     * DDU RX Image
     */
    private EMLabel myPlatyDDURXImg2Lbl = null;
    /**
     * DDU RX Image
     */
    private EMLabel myPlatyDDURXImg3Lbl = null;
    /**
     * DDU RX Image
     */
    private EMLabel myPlatyDDURXImg4Lbl = null;
    /**
     * DDU RX Image
     */
    private EMLabel myPlatyDDURXImg5Lbl = null;
    /**
     * DDU RX Image
     */
    private EMLabel myPlatyDDURXImg6Lbl = null;
    /**
     * DDU RX Image
     */
    private EMLabel myPlatyDDURXImg7Lbl = null;
    /**
     * DDU RX Image
     */
    private EMLabel myPlatyDDURXImg8Lbl = null;
    
    /**
     * DDU WBC Image
     */
    private EMLabel myPlatyDDUWBCImg4Lbl = null;
    /**
     * DDU WBC Image
     */
    private EMLabel myPlatyDDUWBCImg5Lbl = null;
    /**
     * DDU WBC Image
     */
    private EMLabel myPlatyDDUWBCImg6Lbl = null;
    
    /**
     * DDU WBC Image
     */
    private EMLabel myPlatyDDUWBCImg1Lbl = null;
    /**
     * DDU WBC Image
     */
    private EMLabel myPlatyDDUWBCImg2Lbl = null;
    /**
     * DDU WBC Image
     */
    private EMLabel myPlatyDDUWBCImg3Lbl = null;
    
    /**
     * DDU RX Text
     */
    private EMLabel myPlatyDDURXTxt1Lbl = null;
    /**
     * DDU RX Text
     */
    private EMLabel myPlatyDDURXTxt2Lbl = null;
    /**
     * DDU RX Text
     */
    private EMLabel myPlatyDDURXTxt3Lbl = null;
    /**
     * DDU RX Text
     */
    private EMLabel myPlatyDDURXTxt4Lbl = null;
    
    /**
     * DDU WBC Text
     */
    private EMLabel myPlatyDDUWBCTxtLbl = null;
    
    /**
     * DDU Power Text
     */
    private EMLabel myPlatyDDUPowerTxtLbl = null;
    
    /**
     * DDU Power Port Image
     */
    private EMLabel myPlatyDDUPowerPortImgLbl = null;
    
    /**
     * DDU TX Image
     */
    private EMLabel myPlatyDDUTXImg1Lbl = null;
    
    /**
     * DDU TX Image
     */
    private EMLabel myPlatyDDUTXImg2Lbl = null;
    
    /**
     * DDU TX Text
     */
    private EMLabel myPlatyDDUTXTxt1Lbl = null;
    
    /**
     * DDU TX Text
     */
    private EMLabel myPlatyDDUTXTxt2Lbl = null;
    
    /**
     * DDU LED
     */
    private EMLabel myPlatyDDULEDImgLbl = null;
    
    /**
     * DDU LED Text
     */
    private EMLabel myPlatyDDULEDTxtLbl = null;
    
    /**
     * ESEX Panel
     */
    private EMPanel myPlatyESExPnl = null;
    
    /**
     * ESEX Text 
     */
    private EMLabel myESExTitleLbl = null;
    
    /**
     * ESEX Power Text
     */
    private EMLabel myPlatyESExPowerTxtLbl = null;
    
    /**
     * ESEX Power Port Image
     */
    private EMLabel myPlatyESExPowerPortImgLbl = null;
    
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg1Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg2Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg3Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg4Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg5Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg6Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg7Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg8Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg9Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg10Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg11Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg12Lbl = null;
    /**
     * ESEX Ethernet Image
     */
    private EMLabel myESExEthernetImg13Lbl = null;
    
    /**
     * ESEX Ethernet Text
     */
    private EMLabel myESExEthernetTxtLbl = null;
    
    /**
     * ESEX LED image
     */
    private EMLabel myESExLEDImgLbl = null;
    
    /**
     * ESEX LED text.
     */
    private EMLabel myESExLEDTxtLbl = null;
    
    /**
     * Blank label filling the top part.
     */
    private EMLabel myPlaty2ThisLbl = null;
    /**
     * Blank label filling the left part.
     */
    private EMLabel myPlaty3ThisLbl = null;
    /**
     * Blank label filling the right part.
     */
    private EMLabel myPlaty4ThisLbl = null;
     
    /**
     * Blank label filling the bottom part.
     */
    private EMLabel myPlaty5ThisLbl = null;
    
    /**
     * BorderLayout panel in this component's CENTER slot. getBackgroundPnl creates it during
     * initialize, and launchUI later places the tree panel inside it. Because initialize always
     * creates it, getBackgroundPanel returns a non-null panel once the constructor has finished.
     */
    private EMPanel myBackgroundPnl = null;
    /**
     * Grey sub-panel holding the thirteen ESEx ethernet icons in two rows. It is built by
     * getPlatyESXPnl, which initializeESExPanel calls only after all thirteen labels have been
     * created and positioned.
     */
    private EMPanel myPlatyESXPnl = null;
    
    /**
     * Constructor for the DetailedUI
     * Initializes all the components 
     * on the tab.
     */
    public DetailedUI() {
        // All building happens synchronously here, so the system module and TRX panels and their
        // LED labels exist once the constructor returns. The tree, the scroll pane and the tree
        // panel stay null until launchUI or getTreePnl runs.
        initialize();
    }

    /**
     * This method initializes all the
     * panels of the Tab required for the GUI
     * modification.
     * 
     * @return void
     *
     */
    private void initialize() {
        // The four filler labels frame the background panel. BorderLayout keeps only the preferred
        // height of NORTH and SOUTH components and only the preferred width of EAST and WEST ones,
        // so the frame ends up 10 pixels thick on every side.
        myPlaty5ThisLbl = EMLabel.getInstance();
        myPlaty4ThisLbl = EMLabel.getInstance();
        myPlaty3ThisLbl = EMLabel.getInstance();
        myPlaty2ThisLbl = EMLabel.getInstance();
        // Size and preferred size are both fixed at 472 x 200. With the 10-pixel frame labels on
        // each side, and ignoring any insets, the CENTER background panel gets 472 - 20 = 452 by
        // 200 - 20 = 180 pixels at that size.
        this.setSize(472, 200);
        this.setPreferredSize(new Dimension(472, 200));
        this.setLayout(new BorderLayout());
        // Each detail panel is built once and kept only in its field; none is added to this
        // component. To show one, a caller fetches it through getSysDetailedPnl,
        // getTRXDetailedPnl, getRTCPnlRef, getDDUPnlRef or getESExPnlRef and places it itself.
        // Each detail panel gets a size but never a location.
        initializeSysDetailedPnl();
        initializeTRXDetailedPnl();
        initializeRTCDetailedPnl();
        initializeDDUPanel();
        initializeESExPanel();
        // The renderer has to exist before getLogicalObEMTree runs, because that method reads
        // myRenderer once, when it creates the tree. The tree is only created later through
        // launchUI or getTreePnl, so assigning the renderer here in the constructor keeps that
        // order.
        myRenderer = new PanelCellRenderer();
        
        myPlaty2ThisLbl.setText("");
        // For a NORTH or SOUTH component BorderLayout uses only the preferred height (10) and
        // stretches the width across the whole panel, so the strip spans the full 472 pixels.
        myPlaty2ThisLbl.setPreferredSize(new Dimension(38, 10));
        myPlaty2ThisLbl.setBackground(new Color(230, 230, 230));//light grey
        myPlaty3ThisLbl.setText("");
        // EAST and WEST components keep only their preferred width (10). Their height is stretched
        // to fill the space between the north and south strips, which is 200 - 10 - 10 = 180 at
        // the preferred size.
        myPlaty3ThisLbl.setPreferredSize(new Dimension(10, 16));
        myPlaty3ThisLbl.setBackground(new Color(230, 230, 230));//light grey
        myPlaty4ThisLbl.setText("");
        myPlaty4ThisLbl.setPreferredSize(new Dimension(10, 16));
        myPlaty4ThisLbl.setBackground(new Color(230, 230, 230));//light grey
        myPlaty5ThisLbl.setText("");
        myPlaty5ThisLbl.setPreferredSize(new Dimension(38, 10));
        myPlaty5ThisLbl.setBackground(new Color(230, 230, 230));//light grey
        // The frame uses the same fixed grey (230, 230, 230) as the ESEx port sub-panel. The
        // CENTER slot receives the background panel, which carries the tree panel once launchUI
        // has run.
        add(myPlaty2ThisLbl,BorderLayout.NORTH);
        add(myPlaty3ThisLbl,BorderLayout.WEST);
        add(myPlaty4ThisLbl,BorderLayout.EAST);
        add(myPlaty5ThisLbl,BorderLayout.SOUTH);
        // The background panel is added here, before launchUI. launchUI therefore only has to drop
        // the tree panel into a panel that already exists and already has a parent.
        add(getBackgroundPnl(), BorderLayout.CENTER);
    }

    /**
     * Adds the background panel and places the
     * object tree panel in its center.
     */
    public void launchUI() {
        // getBackgroundPnl returns the panel that initialize already added. AWT removes a
        // component from its current parent before adding it again, so this re-adds it to the same
        // CENTER slot instead of duplicating it, and a second launchUI call behaves the same way.
        add(getBackgroundPnl(), BorderLayout.CENTER);
        // This is the first point that builds the tree. getTreePnl creates the header strip, the
        // scroll pane and, through the scroll pane, the tree. Before this runs, getTree and
        // getTreePanel return null and getTreeModel throws.
        myBackgroundPnl.add(getTreePnl(), BorderLayout.CENTER);
    }

    /**
     * Method to retrieve the JScrollpane object for 
     * the Object tree. It is set within the object Panel for 
     * the ScrollBars.
     * 
     * @return JScrollPane EMScrollPane object
     */
    private EMScrollPane getEMScrollPane() {

        // The pane is built on the first call only. setViewportView is what triggers the lazy
        // creation of the tree, so this is the only place where the tree is put into a container.
        if (myJScrPane == null) {
            myJScrPane = EMScrollPane.getInstance();
            myJScrPane.setViewportView(getLogicalObEMTree());
            
            myJScrPane.setName("btsdisplay_myJScrPane");
            // No vertical scroll bar is ever shown, so the visible rows are limited by the
            // viewport height. The horizontal policy is whatever EMScrollPane.getInstance
            // configured.
            myJScrPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        }
        return myJScrPane;
    }

    /**
     * Method to retrieve the Object Panel for 
     * the GUI which is included within the 
     * Tab. 
     * 
     * @return returns the Object Panel
     */
    public EMPanel getTreePnl() {
        // The first call builds a bordered panel with the header strip in NORTH, the tree's scroll
        // pane in CENTER and three plain theme-coloured strips on the other sides. Later calls
        // return the same panel without changing it.
        if (myPlatyTreePnl == null) {
            myPlatyTreePnl = EMPanel.getInstance();
            EMLabel myPlatyLogicalViewPnl = null;
            myPlatyLogicalViewPnl = EMLabel.getInstance();
            EMLabel myPlatySelectObjectLbl = null;
            myPlatySelectObjectLbl = EMLabel.getInstance();
            myPlatyTreePnl.setLayout(new BorderLayout());

            // used to fill in the border surrounding the title

            final int width = 472;
            // The width matches this component's 472 pixels, and 25 becomes the header strip's
            // preferred height. BorderLayout keeps that height for a NORTH component and stretches
            // its width, so the header row is 25 pixels tall.
            final int height = 25;

            EMPanel northPnl = EMPanel.getInstance();
            EMPanel eastPnl = EMPanel.getInstance();
            EMPanel southPnl = EMPanel.getInstance();
            EMPanel westPnl = EMPanel.getInstance();
            // The header strip has no layout manager. Each label placed in it therefore needs
            // explicit bounds, set below; without them it would keep a zero size and not appear.
            northPnl.setLayout(null);
            northPnl.setBackground(EpsilonTheme.getNewUserBackground());
            northPnl.setPreferredSize(new Dimension(width, height));
            // These three strips get only a background colour. Their thickness comes from whatever
            // preferred size EMPanel.getInstance gives them, because none is set here.
            eastPnl.setBackground(EpsilonTheme.getNewUserBackground());
            southPnl.setBackground(EpsilonTheme.getNewUserBackground());
            westPnl.setBackground(EpsilonTheme.getNewUserBackground());

            myPlatyTreePnl.setSize(472, 160);

            myPlatyTreePnl.setLayout(new BorderLayout());

            myPlatyTreePnl.add(northPnl, BorderLayout.NORTH);
            myPlatyTreePnl.add(southPnl, BorderLayout.SOUTH);
            myPlatyTreePnl.add(eastPnl, BorderLayout.EAST);
            myPlatyTreePnl.add(westPnl, BorderLayout.WEST);
            // The scroll pane fills whatever the four strips leave. Calling getEMScrollPane here
            // is what first creates the tree and installs the renderer that initialize prepared.
            myPlatyTreePnl.add(getEMScrollPane(), BorderLayout.CENTER);

            //adding name to the panel
            myPlatyTreePnl.setName("btsdisplay_myPlatyTreePnl");
            // The 1-pixel line border adds a 1-pixel inset on each side. BorderLayout lays the
            // strips and the scroll pane out inside those insets.
            myPlatyTreePnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));

            myPlatyLogicalViewPnl.setFont(EpsilonTheme.getFontC());
            myPlatyLogicalViewPnl.setText(BTSDisplayConstants.LOGICAL_VIEW);
            myPlatyLogicalViewPnl.setForeground(new Color(0,0,102));
            // These bounds put the "logical view" caption at x 10..118 and y 4..21, inside the
            // 25-pixel-high header strip.
            myPlatyLogicalViewPnl.setBounds(10, 4, 108, 17);
            myPlatySelectObjectLbl.setText(BTSDisplayConstants.SELECT_OBJECT);
            myPlatySelectObjectLbl.setFont(EpsilonTheme.getFontA());
            // Alignment value 2 is SwingConstants.LEFT. The prompt text therefore starts at the
            // label's left edge instead of being centred in its width.
            myPlatySelectObjectLbl.setHorizontalAlignment(2);
            myPlatySelectObjectLbl.setPreferredSize(new Dimension(155, 16));
            myPlatySelectObjectLbl.setForeground(new Color(0,0,102));
            // Under the null layout only these bounds place the prompt. It spans x 232..457 and y
            // 4..20, inside the 472 x 25 header.
            myPlatySelectObjectLbl.setBounds(232, 4, 225, 16);
            // Both labels are added with a null constraint, which a null layout does not use;
            // their bounds alone decide where they appear.
            northPnl.add(myPlatyLogicalViewPnl, null);
            northPnl.add(myPlatySelectObjectLbl, null);
        }
        return myPlatyTreePnl;
    }

    /**
     * Returns Object Panel for the GUI.
     * 
     * @return returns myPlatyTreePnl Object Panel
     * 
     */
    public EMPanel getTreePanel(){
        // A plain field read with no lazy creation. It returns null until getTreePnl or launchUI
        // has built the panel, whereas getTreePnl builds the panel when needed.
        return myPlatyTreePnl;
    }
    
    /**
     * Returns the JTree object for the Obejct Panel.
     * @return myObjectTree instance of the Object Panel.  
     */
    public EMTree getTree(){
        // Returns null until the tree has been created through getTreePnl, usually via launchUI;
        // no other code in this class creates it.
        return myObjectTree;
    }
    
    /**
     * Casts the tree's model to DefaultTreeModel, which gives callers methods such as
     * insertNodeInto and reload. It throws NullPointerException before the tree exists, and
     * ClassCastException if EMTree.getInstance supplied a model of another type.
     */
    public DefaultTreeModel getTreeModel(){
        return (DefaultTreeModel)myObjectTree.getModel();
    }

    /**
     * This Method returns the JTree representation.
     * It is set within the TAB Panel for the GUI.
     * Also it adds the listener which keeps the
     * root of the tree from collapsing.
     * 
     * @return EMTree object of the Object Panel
     */
    private EMTree getLogicalObEMTree() {
        // The tree is built once, and every setting below is applied only at creation.
        if (myObjectTree == null) {
            myObjectTree = EMTree.getInstance();
            myObjectTree.putClientProperty("EMTree.lineStyle", "Angled");
            // myRenderer is read at this moment, so it must already be assigned. initialize
            // assigns it in the constructor, before any call path can reach this method.
            myObjectTree.setCellRenderer(myRenderer);

            // The cast assumes the installed UI extends BasicTreeUI and throws ClassCastException
            // otherwise. The indents below are stored on that UI instance, so installing a new UI,
            // for example through updateUI, replaces them with the new UI's defaults.
            BasicTreeUI basicTreeUI = (BasicTreeUI) myObjectTree.getUI();
            // BasicTreeUI moves each tree level right by left plus right child indent, here 15 +
            // 40 = 55 pixels. A node two levels below the root therefore starts about 110 pixels
            // to the right of the root row.
            basicTreeUI.setRightChildIndent(40);

            basicTreeUI.setLeftChildIndent(15);
            
            // The listener vetoes every collapse while row 0 is expanded and never vetoes an
            // expansion. Once the top row is open, opened nodes stay open.
            myObjectTree.addTreeWillExpandListener(new NonCollapsibleTreeWillExpandListener());

            // A fixed row height of 24 makes all rows the same height whatever the renderer
            // returns. With a positive fixed height, JTree does not ask the renderer for each
            // row's height.
            myObjectTree.setRowHeight(24);
            myObjectTree.setFont(EpsilonTheme.getFontA());

        }
        return myObjectTree;
    }

    /**
     * This Method Initializes the system 
     * module details.
     * 
     * @return void
     */
    private void initializeSysDetailedPnl() {
        // The body runs once. Unlike the RTC, DDU and ESEx builders, this method has no try/catch,
        // so an exception while building propagates out of initialize and out of the constructor.
        if (myPlatySysDetailedPnl == null) {
            // Every label, including the eight TRS connector icons, is created here before
            // getPlatyTRSPnl runs at the end. That method only adds these existing fields to its
            // sub-panel, and adding a label that is still null would throw NullPointerException.
            myPlatyQ1ImgLbl = EMLabel.getInstance();
            myPlatyTRSConImg7Lbl = EMLabel.getInstance();
            myPlatyTRSConImg6Lbl = EMLabel.getInstance();
            myPlatyTRSConImg5Lbl = EMLabel.getInstance();
            myPlatyTRSConImg4Lbl = EMLabel.getInstance();
            myPlatyTRSConImg3Lbl = EMLabel.getInstance();
            myPlatyTRSConImg2Lbl = EMLabel.getInstance();
            myPlatyTRSConImg1Lbl = EMLabel.getInstance();
            myPlatyTRSConImgLbl = EMLabel.getInstance();
            myPlatyEthernetImg5Lbl = EMLabel.getInstance();
            myPlatyEthernetImg4Lbl = EMLabel.getInstance();
            myPlatyEthernetImg3Lbl = EMLabel.getInstance();
            myPlatyEthernetImg2Lbl = EMLabel.getInstance();
            myPlatyEthernetImg1Lbl = EMLabel.getInstance();
            myPlatyEthernetImgLbl = EMLabel.getInstance();
            myPlatyLMPImgLbl = EMLabel.getInstance();
            myPlatyPowerPortImgLbl = EMLabel.getInstance();
            myPlatyLEDTxtLbl = EMLabel.getInstance();
            myPlatySysDetailedPnl = EMPanel.getInstance();
            myPlatyTitleTxtLbl = EMLabel.getInstance();
            myPlatyLMPTxtLbl = EMLabel.getInstance();
            myPlatyEACImgLbl =  EMLabel.getInstance();
            // The two EAC images get a 1-pixel black frame, unlike the other icons. Each is 72 x
            // 12, stacked at y 50 and y 67, leaving a 5-pixel gap (50 + 12 = 62).
            myPlatyEACImgLbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            myPlatyEACImg1Lbl = EMLabel.getInstance();
            myPlatyEACImg1Lbl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            myPlatyTransPortTxtLbl = EMLabel.getInstance();
            myPlatyEthernetTxtLbl = EMLabel.getInstance();
            myPlatyQ1TxtLbl = EMLabel.getInstance();
            myPlatyPowerTxtLbl = EMLabel.getInstance();
            myPlatyEACTxtLbl = EMLabel.getInstance();
            /* Panel - Detailed view.
             */
            
            myPlatySysDetailedPnl.setLayout(null);
            // With no layout manager, each child below needs setBounds, or setLocation plus
            // setSize, to appear at all. The panel's own size is fixed further down at 412 x 134.
            myPlatySysDetailedPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            /* Detailed view - LMP Static text.
             */
            myPlatyLMPTxtLbl.setText("LMP");
            myPlatyLMPTxtLbl.setFont(EpsilonTheme.getFontD());
            myPlatyLMPTxtLbl.setForeground(EpsilonTheme.getSystemText());
            // Alignment value 0 is SwingConstants.CENTER, which this class uses for every caption
            // that sits over an icon. Here the LMP caption at x 32..57 centres over the LMP icon
            // at x 37..52; both centres are at 44.5.
            myPlatyLMPTxtLbl.setHorizontalAlignment(0);
            myPlatyLMPTxtLbl.setBounds(32, 84, 25, 15);
            /*
             * EAC Images 
             */
            myPlatyEACImgLbl.setText("");
            // Each setIcon call builds a new EMImageIcon from an ImagesPath constant, so every
            // icon label holds its own icon object.
            myPlatyEACImgLbl.setIcon(new EMImageIcon(ImagesPath.EAC_IMG));
            // The 72-pixel-wide image at x 190..262 sits centred under the 85-pixel EAC caption at
            // x 184..269; the centres are 226 and 226.5.
            myPlatyEACImgLbl.setBounds(190, 50, 72, 12);
            myPlatyEACImgLbl.setName("btsdisplay_myPlatyEACImgLbl");
            myPlatyEACImg1Lbl.setText("");
            myPlatyEACImg1Lbl.setIcon(new EMImageIcon(ImagesPath.EAC_IMG));
            myPlatyEACImg1Lbl.setBounds(190, 67, 72, 12);
            myPlatyEACImg1Lbl.setName("btsdisplay_myPlatyEACImg1Lbl");           
            /*
             * Ethernet port
             */
            myPlatyEthernetTxtLbl.setText("Ethernet Ports");
            myPlatyEthernetTxtLbl.setFont(EpsilonTheme.getFontD());
            myPlatyEthernetTxtLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEthernetTxtLbl.setHorizontalAlignment(0);
            // The 86-pixel caption at x 90..176 sits over most of the ethernet icon row below it,
            // which runs from x 77 to x 192.
            myPlatyEthernetTxtLbl.setBounds(90, 84, 86, 15);
            myPlatyEthernetTxtLbl.setName("btsdisplay_myPlatyEthernetTxtLbl");
            /*
             * Q1 port representation.
             */
            myPlatyQ1TxtLbl.setText("Q1");
            myPlatyQ1TxtLbl.setFont(EpsilonTheme.getFontD());
            myPlatyQ1TxtLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyQ1TxtLbl.setHorizontalAlignment(0);
            // The caption at x 275..292 lines up with the Q1 icon at x 276..291 on y 104.
            myPlatyQ1TxtLbl.setBounds(275, 84, 17, 15);
            myPlatyQ1TxtLbl.setName("btsdisplay_myPlatyQ1TxtLbl");
            /*
             * Power Port Text.
             */
            myPlatyPowerTxtLbl.setText("Power");
            myPlatyPowerTxtLbl.setFont(EpsilonTheme.getFontD());
            myPlatyPowerTxtLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPowerTxtLbl.setHorizontalAlignment(0);
            // The Power caption (x 29..59, y 29..44) sits above the power port icon at x 37..52, y
            // 50..65; their centres are 44 and 44.5.
            myPlatyPowerTxtLbl.setBounds(29, 29, 30, 15);
            myPlatyPowerTxtLbl.setName("btsdisplay_myPlatyPowerTxtLbl");
            /*
             * EAC Connections text.
             */
            myPlatyEACTxtLbl.setText("EAC Connections");      
            myPlatyEACTxtLbl.setFont(EpsilonTheme.getFontD());
            myPlatyEACTxtLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEACTxtLbl.setHorizontalAlignment(0);
            myPlatyEACTxtLbl.setBounds(184, 29, 85, 16);
            myPlatyEACTxtLbl.setName("btsdisplay_myPlatyEACTxtLbl");
            /*
             * Transmission part Text.
             */
            myPlatyTransPortTxtLbl.setFont(EpsilonTheme.getFontD());
            myPlatyTransPortTxtLbl.setText("Transmission Ports");
            myPlatyTransPortTxtLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTransPortTxtLbl.setHorizontalAlignment(0);
            // The caption spans x 295..387, directly over the TRS connector sub-panel that
            // getPlatyTRSPnl places at x 300..387, y 49..92.
            myPlatyTransPortTxtLbl.setBounds(295, 29, 92, 16);
            myPlatyTransPortTxtLbl.setName("btsdisplay_myPlatyTransPortTxtLbl");
            // Only the size is set, never a location. Whichever container a caller adds this panel
            // to decides where it goes, and a layout manager there may also change the size.
            myPlatySysDetailedPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatySysDetailedPnl.setSize(412, 134);
            myPlatySysDetailedPnl.setName("btsdisplay_myPlatySysDetailedPnl");
            /*
             * LED txt string
             */
            myPlatyLEDTxtLbl.setText("LED");
            myPlatyLEDTxtLbl.setHorizontalAlignment(0);
            myPlatyLEDTxtLbl.setFont(EpsilonTheme.getFontD());
            myPlatyLEDTxtLbl.setForeground(EpsilonTheme.getSystemText());
            // The LED caption at x 122..143 sits just right of the blank LED slot that getLEDField
            // places at x 107..117, leaving a 5-pixel gap.
            myPlatyLEDTxtLbl.setBounds(122, 50, 21, 15);
            myPlatyLEDTxtLbl.setName("btsdisplay_myPlatyLEDTxtLbl");
            /*
             * Power Port Image.
             */
            myPlatyPowerPortImgLbl.setText("");
            myPlatyPowerPortImgLbl.setIcon(new EMImageIcon(ImagesPath.POWERPORT_IMG));
            myPlatyPowerPortImgLbl.setBounds(37, 50, 15, 15);
            myPlatyPowerPortImgLbl.setName("btsdisplay_myPlatyPowerPortImgLbl");
            
            
            /*
             * LMP Image
             */
            myPlatyLMPImgLbl.setText("");
            myPlatyLMPImgLbl.setIcon(new EMImageIcon(ImagesPath.LMP_IMG));
            // The LMP icon shares the x 37 column with the power port icon: LMP near the bottom at
            // y 104, power near the top at y 50.
            myPlatyLMPImgLbl.setBounds(37, 104, 15, 15);
            myPlatyLMPImgLbl.setName("btsdisplay_myPlatyLMPImgLbl");
            /*
             * Ethernet Port Images.
             */
            myPlatyEthernetImgLbl.setText("");
            myPlatyEthernetImgLbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
            // The six ethernet icons run along y 104 at a 20-pixel pitch, x = 77 + 20 * i for i =
            // 0..5. That gives 77, 97, 117, 137, 157 and 177, so the last one ends at x 192.
            myPlatyEthernetImgLbl.setBounds(77, 104, 15, 15);
            myPlatyEthernetImgLbl.setName("btsdisplay_myPlatyEthernetImgLbl");
            myPlatyEthernetImg1Lbl.setText("");
            myPlatyEthernetImg1Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
            myPlatyEthernetImg1Lbl.setBounds(97, 104, 15, 15);
            myPlatyEthernetImg1Lbl.setName("btsdisplay_myPlatyEthernetImg1Lbl");
            myPlatyEthernetImg2Lbl.setText("");
            myPlatyEthernetImg2Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
            myPlatyEthernetImg2Lbl.setBounds(117, 104, 15, 15);
            myPlatyEthernetImg2Lbl.setName("btsdisplay_myPlatyEthernetImg2Lbl");
            myPlatyEthernetImg3Lbl.setText("");
            myPlatyEthernetImg3Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
            myPlatyEthernetImg3Lbl.setBounds(137, 104, 15, 15);
            myPlatyEthernetImg3Lbl.setName("btsdisplay_myPlatyEthernetImg3Lbl");
            
            myPlatyEthernetImg4Lbl.setText("");
            myPlatyEthernetImg4Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
            myPlatyEthernetImg4Lbl.setBounds(157, 104, 15, 15);
            myPlatyEthernetImg4Lbl.setName("btsdisplay_myPlatyEthernetImg4Lbl");
            
            
            myPlatyEthernetImg5Lbl.setText("");
            myPlatyEthernetImg5Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
            myPlatyEthernetImg5Lbl.setBounds(177, 104, 15, 15);
            myPlatyEthernetImg5Lbl.setName("btsdisplay_myPlatyEthernetImg5Lbl");
            
            
            /*
             * TRS Connector Images.
             */
            myPlatyTRSConImgLbl.setText("");
            myPlatyTRSConImgLbl.setIcon(new EMImageIcon(ImagesPath.TRSCON_IMG));
            // TRS connector positions are relative to the TRS sub-panel, not to this panel. They
            // form a 4 x 2 grid at x 6, 26, 46, 66 and y 4, 24. The rightmost icon ends at 81 and
            // the lower row at 39, inside the sub-panel's 87 x 43.
            myPlatyTRSConImgLbl.setBounds(6, 4, 15, 15);
            myPlatyTRSConImgLbl.setName("btsdisplay_myPlatyTRSConImgLbl");
            myPlatyTRSConImg1Lbl.setText("");
            myPlatyTRSConImg1Lbl.setIcon(new EMImageIcon(ImagesPath.TRSCON_IMG));
            myPlatyTRSConImg1Lbl.setBounds(26, 4, 15, 15);
            myPlatyTRSConImg1Lbl.setName("btsdisplay_myPlatyTRSConImg1Lbl");
            myPlatyTRSConImg2Lbl.setText("");
            myPlatyTRSConImg2Lbl.setIcon(new EMImageIcon(ImagesPath.TRSCON_IMG));
            myPlatyTRSConImg2Lbl.setBounds(46, 4, 15, 15);
            myPlatyTRSConImg2Lbl.setName("btsdisplay_myPlatyTRSConImg2Lbl");
            myPlatyTRSConImg3Lbl.setText("");
            myPlatyTRSConImg3Lbl.setIcon(new EMImageIcon(ImagesPath.TRSCON_IMG));
            myPlatyTRSConImg3Lbl.setBounds(66, 4, 15, 15);
            myPlatyTRSConImg3Lbl.setName("btsdisplay_myPlatyTRSConImg3Lbl");
            myPlatyTRSConImg4Lbl.setText("");
            myPlatyTRSConImg4Lbl.setIcon(new EMImageIcon(ImagesPath.TRSCON_IMG));
            // Img4 starts the second row at y 24. The connectors without a number and Img1 to Img3
            // form the top row, and Img4 to Img7 the bottom row, left to right.
            myPlatyTRSConImg4Lbl.setBounds(6, 24, 15, 15);
            myPlatyTRSConImg4Lbl.setName("btsdisplay_myPlatyTRSConImg4Lbl");
            myPlatyTRSConImg5Lbl.setText("");
            myPlatyTRSConImg5Lbl.setIcon(new EMImageIcon(ImagesPath.TRSCON_IMG));
            myPlatyTRSConImg5Lbl.setBounds(26, 24, 15, 15);
            myPlatyTRSConImg5Lbl.setName("btsdisplay_myPlatyTRSConImg5Lbl");
            myPlatyTRSConImg6Lbl.setText("");
            myPlatyTRSConImg6Lbl.setIcon(new EMImageIcon(ImagesPath.TRSCON_IMG));
            myPlatyTRSConImg6Lbl.setBounds(46, 24, 15, 15);
            myPlatyTRSConImg6Lbl.setName("btsdisplay_myPlatyTRSConImg6Lbl");
            myPlatyTRSConImg7Lbl.setText("");
            myPlatyTRSConImg7Lbl.setIcon(new EMImageIcon(ImagesPath.TRSCON_IMG));
            myPlatyTRSConImg7Lbl.setBounds(66, 24, 15, 15);
            myPlatyTRSConImg7Lbl.setName("btsdisplay_myPlatyTRSConImg7Lbl");
            /*
             * Q1 port image.
             */
            myPlatyQ1ImgLbl.setText("");
            myPlatyQ1ImgLbl.setIcon(new EMImageIcon(ImagesPath.Q1_IMG));
            myPlatyQ1ImgLbl.setBounds(276, 104, 15, 15);
            myPlatyQ1ImgLbl.setName("btsdisplay_myPlatyQ1ImgLbl");
            myPlatyTitleTxtLbl.setText("Detailed View");
            myPlatyTitleTxtLbl.setHorizontalAlignment(0);
            myPlatyTitleTxtLbl.setFont(EpsilonTheme.getFontC());
            myPlatyTitleTxtLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTitleTxtLbl.setName("btsdisplay_myPlatyTitleTxtLbl");
            // setLocation plus setSize is equivalent to setBounds(130, 7, 150, 16). The title
            // spans x 130..280, roughly centred across the 412-pixel panel.
            myPlatyTitleTxtLbl.setLocation(130, 7);
            myPlatyTitleTxtLbl.setSize(150,16);
            // Children are added with null constraints, which the null layout does not use. Swing
            // draws a container's children from the last added to the first, so where bounds
            // overlap, the child added earlier ends up on top.
            myPlatySysDetailedPnl.add(myPlatyEthernetTxtLbl, null);
            myPlatySysDetailedPnl.add(myPlatyLMPImgLbl, null);
            myPlatySysDetailedPnl.add(myPlatyQ1TxtLbl, null);
            myPlatySysDetailedPnl.add(myPlatyPowerTxtLbl, null);
            myPlatySysDetailedPnl.add(myPlatyEACTxtLbl, null);
            myPlatySysDetailedPnl.add(myPlatyEACImgLbl, null);
            myPlatySysDetailedPnl.add(myPlatyEACImg1Lbl, null);
            myPlatySysDetailedPnl.add(myPlatyTransPortTxtLbl, null);
            myPlatySysDetailedPnl.add(myPlatyLMPTxtLbl,null);           
            myPlatySysDetailedPnl.add(myPlatyLEDTxtLbl, null);
            // getLEDField creates the LED label on its first call, so the label exists as soon as
            // this panel is built and getLEDComponent can return it.
            myPlatySysDetailedPnl.add(getLEDField(), null);           
            myPlatySysDetailedPnl.add(myPlatyPowerPortImgLbl,null);
            myPlatySysDetailedPnl.add(myPlatyEthernetImgLbl,null);
            myPlatySysDetailedPnl.add(myPlatyEthernetImg1Lbl,null);
            myPlatySysDetailedPnl.add(myPlatyEthernetImg2Lbl,null);
            myPlatySysDetailedPnl.add(myPlatyEthernetImg3Lbl,null);
            myPlatySysDetailedPnl.add(myPlatyEthernetImg4Lbl,null);
            myPlatySysDetailedPnl.add(myPlatyEthernetImg5Lbl,null);
            myPlatySysDetailedPnl.add(myPlatyQ1ImgLbl,null);
            myPlatySysDetailedPnl.add(myPlatyTitleTxtLbl,null);
            // The TRS sub-panel is added last, after all eight connector labels have been created
            // and given icons and bounds above, because getPlatyTRSPnl only collects those fields
            // into it.
            myPlatySysDetailedPnl.add(getPlatyTRSPnl(),null);
        }
    }

    /**
     * Method to return the System Module Panel
     * @return returns the myPlatySysDetailedPnl
     */
    public EMPanel getSysDetailedPnl(){
        // Returns the panel that initializeSysDetailedPnl built during construction. Since that
        // builder has no try/catch, the panel is non-null whenever the constructor has returned
        // normally.
        return myPlatySysDetailedPnl;
    }
    /**
     * Returns System Module Label
     * @return returns the System module Title label
     * object.
     */
    public EMLabel getSystemModuleTitleLbl(){
        // Returns the "Detailed View" label placed at (130, 7) in the system module panel, so
        // callers can change its text in place.
        return myPlatyTitleTxtLbl;
    }
    
    /**
     * Method to return the LED field.
     * @return empty label.
     */
    private EMLabel getLEDField() {
        // Creates the LED slot once, with bounds and empty text but no icon. It stays blank until
        // a caller sets an icon on the label returned by getLEDComponent.
        if (mySysModLEDImgLbl == null) {
            mySysModLEDImgLbl = EMLabel.getInstance();
            // x 107..117, y 50..65 puts the slot 5 pixels left of the LED caption at x 122.
            mySysModLEDImgLbl.setBounds(107, 50, 10, 15);
            mySysModLEDImgLbl.setText("");
        }
        return mySysModLEDImgLbl;
    }
    /**
     * Returns the System Module LED Label component 
     * for setting the image of the same. 
     * @return returns the LED Label Component
     */
    public EMLabel getLEDComponent(){
        // Returns the field directly instead of calling getLEDField. That is enough because
        // initializeSysDetailedPnl always calls getLEDField during construction.
        return mySysModLEDImgLbl;
    }
    /**
     * Method to initialize the TRX details.
     * @return returns none.
     */
    private void initializeTRXDetailedPnl(){
        // The body runs once. Like the system module builder it has no try/catch, so a failure
        // here aborts the constructor.
        if(myPlatyTRXDetailedPnl == null){
            myPlatyTRXDetailedPnl = EMPanel.getInstance();
            // Every TRX label, including the three WBC icons, is created before getPlatyWBCPnl is
            // called at the end of this block, because that method only adds the existing fields.
            myPlatyTRXTitleLbl = EMLabel.getInstance();
            myPlatyTRXDetailedPnl.setLayout(null);
            myPlatyTRXDetailedPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyTRXDetailedPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            myPlatyTRXEthernetTxtLbl = EMLabel.getInstance();
            myPlatyTRXTXImg2Lbl = EMLabel.getInstance();
            myPlatyTRXWBCImg3Lbl = EMLabel.getInstance();
            myPlatyTRXWBCImg2Lbl = EMLabel.getInstance();
            myPlatyTRXWBCImg1Lbl = EMLabel.getInstance();
            myPlatyTRXTXImg1Lbl = EMLabel.getInstance();
            myPlatyTRXRXImg4Lbl = EMLabel.getInstance();
            myPlatyTRXRXImg3Lbl = EMLabel.getInstance();
            myPlatyTRXRXImg2Lbl = EMLabel.getInstance();
            myPlatyTRXRXImg1Lbl = EMLabel.getInstance();
            myPlatyTRXPowerPortImgLbl = EMLabel.getInstance();
            myPlatyTRXEthernetImgLbl = EMLabel.getInstance();
            myPlatyTRXWBCLbl = EMLabel.getInstance();
            myPlatyTRXPowerLbl = EMLabel.getInstance();
            myPlatyTRXRXTxt1Lbl = EMLabel.getInstance();
            myPlatyTRXRXTxt2Lbl = EMLabel.getInstance();
            myPlatyTRXRXTxt3Lbl = EMLabel.getInstance();
            myPlatyTRXRXTxt4Lbl = EMLabel.getInstance();
            myPlatyTRXLEDLbl = EMLabel.getInstance();
            myPlatyTRXTXTxt1Lbl = EMLabel.getInstance();
            myPlatyTRXTXTxt2Lbl = EMLabel.getInstance();
            myPlatyTRXPowerLbl.setText("Power");
            myPlatyTRXPowerLbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXPowerLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXPowerLbl.setHorizontalAlignment(0);
            // The Power caption at x 45..81 centres at 63, over the power port icon at x 56..71
            // (centre 63.5) on y 99.
            myPlatyTRXPowerLbl.setBounds(45, 80, 36, 15);
            myPlatyTRXPowerLbl.setName("btsdisplay_myPlatyTRXPowerLbl");
            // Captions and icons pair up by x position. Each RX caption at x 129, 149, 169, 189 (a
            // 20-pixel pitch, y 80) sits over the RX icon at the same x on y 99.
            myPlatyTRXRXTxt1Lbl.setText("RX");
            myPlatyTRXRXTxt1Lbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXRXTxt1Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXRXTxt1Lbl.setHorizontalAlignment(0);
            myPlatyTRXRXTxt1Lbl.setBounds(129, 80, 15, 15);
            myPlatyTRXRXTxt1Lbl.setName("btsdisplay_myPlatyTRXRXTxt1Lbl");
            myPlatyTRXRXTxt2Lbl.setText("RX");
            myPlatyTRXRXTxt2Lbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXRXTxt2Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXRXTxt2Lbl.setHorizontalAlignment(0);
            myPlatyTRXRXTxt2Lbl.setBounds(149, 80, 15, 15);
            myPlatyTRXRXTxt2Lbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXRXTxt2Lbl.setName("btsdisplay_myPlatyTRXRXTxt2Lbl");
            myPlatyTRXRXTxt3Lbl.setText("RX");
            myPlatyTRXRXTxt3Lbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXRXTxt3Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXRXTxt3Lbl.setHorizontalAlignment(0);
            myPlatyTRXRXTxt3Lbl.setBounds(169, 80, 15, 15);
            myPlatyTRXRXTxt3Lbl.setName("btsdisplay_myPlatyTRXRXTxt3Lbl");
            myPlatyTRXRXTxt4Lbl.setText("RX");
            myPlatyTRXRXTxt4Lbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXRXTxt4Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXRXTxt4Lbl.setHorizontalAlignment(0);
            myPlatyTRXRXTxt4Lbl.setBounds(189, 80, 15, 15);
            myPlatyTRXRXTxt4Lbl.setName("btsdisplay_myPlatyTRXRXTxt4Lbl");
            myPlatyTRXLEDLbl.setText("LED");
            myPlatyTRXLEDLbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXLEDLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXLEDLbl.setHorizontalAlignment(0);
            // The LED caption at x 230..253 sits right of the blank TRX LED slot that
            // getTRXLEDField places at x 216..227, y 48..59.
            myPlatyTRXLEDLbl.setBounds(230, 46, 23, 15);
            myPlatyTRXLEDLbl.setName("btsdisplay_myPlatyTRXLEDLbl");
            myPlatyTRXTXTxt1Lbl.setText("TX");
            myPlatyTRXTXTxt1Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXTXTxt1Lbl.setHorizontalAlignment(0);
            myPlatyTRXTXTxt1Lbl.setFont(EpsilonTheme.getFontD());
            // The first TX caption at x 237 sits over the TX icon at x 237, y 99. The second TX
            // pair, at x 348 and 347, sits on the far side of the WBC sub-panel.
            myPlatyTRXTXTxt1Lbl.setBounds(237, 79, 15, 15);
            myPlatyTRXTXTxt1Lbl.setName("btsdisplay_myPlatyTRXTXTxt1Lbl");
            myPlatyTRXTXTxt2Lbl.setText("TX");
            myPlatyTRXTXTxt2Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXTXTxt2Lbl.setHorizontalAlignment(0);
            myPlatyTRXTXTxt2Lbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXTXTxt2Lbl.setBounds(348, 81, 14, 13);
            myPlatyTRXWBCLbl.setText("WBC");
            myPlatyTRXWBCLbl.setHorizontalAlignment(0);
            myPlatyTRXWBCLbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXWBCLbl.setForeground(EpsilonTheme.getSystemText());
            // The WBC caption at x 278..324 sits over the WBC sub-panel at x 271..336 that
            // getPlatyWBCPnl adds.
            myPlatyTRXWBCLbl.setBounds(278, 80, 46, 11);
            myPlatyTRXEthernetImgLbl.setText("");
            myPlatyTRXEthernetImgLbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
            // The TRX ethernet icon at (56, 55) and the power port icon at (56, 99) share one
            // column, each below its own caption.
            myPlatyTRXEthernetImgLbl.setBounds(56, 55, 15, 15);
            myPlatyTRXPowerPortImgLbl.setText("");
            myPlatyTRXPowerPortImgLbl.setIcon(new EMImageIcon(ImagesPath.POWERPORT_IMG));
            myPlatyTRXPowerPortImgLbl.setBounds(56, 99, 15, 15);
            myPlatyTRXRXImg1Lbl.setText("");
            myPlatyTRXRXImg1Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
            myPlatyTRXRXImg1Lbl.setBounds(129, 99, 15, 15);
            myPlatyTRXRXImg2Lbl.setText("");
            myPlatyTRXRXImg2Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
            myPlatyTRXRXImg2Lbl.setBounds(149, 99, 15, 15);
            myPlatyTRXRXImg3Lbl.setText("");
            myPlatyTRXRXImg3Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
            myPlatyTRXRXImg3Lbl.setBounds(169, 99, 15, 15);
            myPlatyTRXRXImg4Lbl.setText("");
            myPlatyTRXRXImg4Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
            myPlatyTRXRXImg4Lbl.setBounds(189, 99, 15, 15);
            myPlatyTRXTXImg1Lbl.setText("");
            myPlatyTRXTXImg1Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));
            myPlatyTRXTXImg1Lbl.setBounds(237, 99, 15, 15);
            myPlatyTRXWBCImg1Lbl.setText("");
            myPlatyTRXWBCImg1Lbl.setIcon(new EMImageIcon(ImagesPath.WBC_IMG));
            // WBC icon positions are relative to the WBC sub-panel: Img2 at x 5, Img3 at x 25 and
            // Img1 at x 45. Left to right the order is therefore 2, 3, 1. Each icon is 15 x 14,
            // and the last ends at x 60, inside the 65-pixel panel.
            myPlatyTRXWBCImg1Lbl.setBounds(45, 4, 15, 14);
            myPlatyTRXWBCImg2Lbl.setText("");
            myPlatyTRXWBCImg2Lbl.setIcon(new EMImageIcon(ImagesPath.WBC_IMG));
            myPlatyTRXWBCImg2Lbl.setBounds(5, 4, 15, 14);
            myPlatyTRXWBCImg3Lbl.setText("");
            myPlatyTRXWBCImg3Lbl.setIcon(new EMImageIcon(ImagesPath.WBC_IMG));
            myPlatyTRXWBCImg3Lbl.setBounds(25, 4, 15, 14);
            myPlatyTRXTitleLbl.setText("Detailed View");
            myPlatyTRXTitleLbl.setHorizontalAlignment(0);
            myPlatyTRXTitleLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXTitleLbl.setFont(EpsilonTheme.getFontC());
            // The title is located at x 109, not at 130 as in the system module panel, so here it
            // spans x 109..259. The RTC, DDU and ESEx titles use the same x 109.
            myPlatyTRXTitleLbl.setLocation(109, 7);
            myPlatyTRXTitleLbl.setSize(150,16);
            myPlatyTRXTXImg2Lbl.setText("");
            myPlatyTRXTXImg2Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));
            myPlatyTRXTXImg2Lbl.setBounds(347, 99, 15, 15);
            myPlatyTRXEthernetTxtLbl.setText("Ethernet");
            myPlatyTRXEthernetTxtLbl.setHorizontalAlignment(0);
            myPlatyTRXEthernetTxtLbl.setFont(EpsilonTheme.getFontD());
            myPlatyTRXEthernetTxtLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXEthernetTxtLbl.setBounds(39, 34, 49, 16);
            myPlatyTRXDetailedPnl.setSize(412, 131);
            myPlatyTRXDetailedPnl.add(myPlatyTRXTitleLbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXPowerLbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXRXTxt1Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXRXTxt2Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXRXTxt3Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXRXTxt4Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXLEDLbl, null);
            // getTRXLEDField creates the TRX LED label at this point, which is why
            // getTRXLEDComponent can return its field directly.
            myPlatyTRXDetailedPnl.add(getTRXLEDField(), null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXTXTxt1Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXTXTxt2Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXWBCLbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXEthernetImgLbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXPowerPortImgLbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXRXImg1Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXRXImg2Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXRXImg3Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXRXImg4Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXTXImg1Lbl, null);
            myPlatyTRXDetailedPnl.add(myPlatyTRXTXImg2Lbl, null);          
            myPlatyTRXDetailedPnl.add(myPlatyTRXEthernetTxtLbl, null);
            // The WBC sub-panel is added last, once its three WBC icons exist, because
            // getPlatyWBCPnl reads those fields.
            myPlatyTRXDetailedPnl.add(getPlatyWBCPnl(), null);
            myPlatyTRXDetailedPnl.setName("btsdisplay_myPlatyTRXDetailedPnl");
        }
    }
    /**
     * Method to retreive the TRX LED component.
     * @return myPlatyTRXLEDImgLbl returns LED component.
     */
    private EMLabel getTRXLEDField() {
        // Created once with bounds and empty text but no icon. The LED picture is supplied later
        // by a caller through getTRXLEDComponent.
        if (myPlatyTRXLEDImgLbl == null) {
            myPlatyTRXLEDImgLbl = EMLabel.getInstance();
            myPlatyTRXLEDImgLbl.setBounds(216, 48, 11, 11);
            myPlatyTRXLEDImgLbl.setText("");
        }
        return myPlatyTRXLEDImgLbl;
    }
    /**
     * Method to return the TRX LED label component.
     * Used for setting image on the TRX LED label.
     * @return myPlatyTRXLEDImgLbl LED component
     */
    public EMLabel getTRXLEDComponent(){
        // Non-null after construction, because initializeTRXDetailedPnl always calls
        // getTRXLEDField.
        return myPlatyTRXLEDImgLbl;
    }
    /**
     * Method to return the TRX Title Label component.
     * @return returns the TRX Title Label component.
     */
    public EMLabel getTRXTitleLabel(){
        // Returns the TRX "Detailed View" label at (109, 7), so its text can be changed in place.
        return myPlatyTRXTitleLbl;
    }
    
    /**
     * Method to return the TRX Detailed panel reference.
     * @return reference of myPlatyTRXDetailedPnl
     */
    public EMPanel getTRXDetailedPnl(){
        // Returns the panel built once by initializeTRXDetailedPnl in the constructor.
        return myPlatyTRXDetailedPnl;
    }
    
    /**
     * Method to initialize the TRS panel of the System Module
     * @return TRS panel reference
     */
    private EMPanel getPlatyTRSPnl() {
        
        // Called only from initializeSysDetailedPnl, after the eight connector labels have been
        // created. Called any earlier, the first add of a null label would throw, and the catch
        // below would log it.
        if (myPlatyTRSPnl == null) {
            
            try {

                // The field is assigned before anything that can fail. If an exception is caught
                // below, the partly filled panel is still returned and kept, and the null check
                // prevents any later rebuild.
                myPlatyTRSPnl = EMPanel.getInstance();
                myPlatyTRSPnl.setLayout(null);
                // x 300..387, y 49..92 inside the system module panel, directly under the
                // "Transmission Ports" caption.
                myPlatyTRSPnl.setBounds(300, 49, 87, 43);
                myPlatyTRSPnl.setBackground(EpsilonTheme.getNewUserBackground());
                myPlatyTRSPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                // The top row is added first, then the bottom row from right to left (Img7 down to
                // Img4). Since no bounds overlap, the add order does not change what is drawn.
                myPlatyTRSPnl.add(myPlatyTRSConImgLbl, null);
                myPlatyTRSPnl.add(myPlatyTRSConImg1Lbl, null);
                myPlatyTRSPnl.add(myPlatyTRSConImg2Lbl, null);
                myPlatyTRSPnl.add(myPlatyTRSConImg3Lbl, null);
                myPlatyTRSPnl.add(myPlatyTRSConImg7Lbl, null);
                myPlatyTRSPnl.add(myPlatyTRSConImg6Lbl, null);
                myPlatyTRSPnl.add(myPlatyTRSConImg5Lbl, null);
                myPlatyTRSPnl.add(myPlatyTRSConImg4Lbl, null);
                myPlatyTRSPnl.setName("btsdisplay_myPlatyTRSPnl");
            } catch (Exception e) {
                // Errors are logged and not rethrown, so initializeSysDetailedPnl carries on and
                // adds whatever this method returns.
                EMLogger.logError("Error in initializing myPlatyTRSPnl", e);
            }
        }
        
        return myPlatyTRSPnl;
    }
    
    /**
     * Method to retrieve the WBC panel of the TRX
     * @return WBC panel reference
     */
    private EMPanel getPlatyWBCPnl() {
        // Called only after initializeTRXDetailedPnl has created the three WBC icon labels that
        // this method adds.
        if (myPlatyWBCPnl == null) {

            try {

                myPlatyWBCPnl = EMPanel.getInstance();
                myPlatyWBCPnl.setLayout(null);
                // x 271..336, y 96..118 inside the TRX panel, on the same row as the RX and TX
                // icons at y 99.
                myPlatyWBCPnl.setBounds(271, 96, 65, 22);
                myPlatyWBCPnl.setBackground(EpsilonTheme.getNewUserBackground());
                myPlatyWBCPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                myPlatyWBCPnl.add(myPlatyTRXWBCImg2Lbl, null);
                myPlatyWBCPnl.add(myPlatyTRXWBCImg3Lbl, null);
                myPlatyWBCPnl.add(myPlatyTRXWBCImg1Lbl, null);
                myPlatyWBCPnl.setName("btsdisplay_myPlatyWBCPnl");
            } catch (Exception e) {
                // Logged and not rethrown. The TRX builder still adds the returned panel, which
                // may be partly filled if an add failed.
                EMLogger.logError("Error in initializing myPlatyWBCPnl", e);
            }
        }

        return myPlatyWBCPnl;
    }
    /**
     * Method to initialize the RTC Panel.
     * @return RTC panel reference.
     */
    private EMPanel initializeRTCDetailedPnl() {
        
        // The body runs once. The RTC panel is assigned first, so a failure caught at the end
        // still leaves a non-null, possibly partial panel in myPlatyRCTPnl.
        if (myPlatyRCTPnl == null) {
            
            try {

                myPlatyRCTPnl = EMPanel.getInstance();
                // The six RX icon labels are created here, before getRTCRXPnl is called below,
                // because that method only adds them. The six TX icon labels are created inside
                // getRTCTXPnl itself.
                myPlatyRTCTitleLbl = EMLabel.getInstance();
                myPlatyRTCLEDImgLbl = EMLabel.getInstance();
                myPlatyRTCLEDTxtLbl = EMLabel.getInstance();
                myPlatyRTCLEDTxtLbl.setHorizontalAlignment(0);
                myPlatyRTCLEDTxtLbl.setFont(EpsilonTheme.getFontD());
                myPlatyRTCLEDTxtLbl.setForeground(EpsilonTheme.getSystemText());
                // setSize plus setLocation is equivalent to setBounds(220, 38, 20, 15). The LED
                // caption sits right of the blank LED slot at x 200..211.
                myPlatyRTCLEDTxtLbl.setSize(20,15);
                myPlatyRTCLEDTxtLbl.setLocation(220,38);
                myPlatyRTCRXImg1Lbl = EMLabel.getInstance();
                myPlatyRTCRXImg2Lbl = EMLabel.getInstance();
                myPlatyRTCRXImg3Lbl = EMLabel.getInstance();
                myPlatyRTCRXImg4Lbl = EMLabel.getInstance();
                myPlatyRTCRXImg5Lbl = EMLabel.getInstance();
                myPlatyRTCRXImg6Lbl = EMLabel.getInstance();
                myPlatyRTCPowerImgLbl = EMLabel.getInstance();
                myPlatyRTCPowerTxtLbl = EMLabel.getInstance();
                myPlatyRTCRXTxt1Lbl = EMLabel.getInstance();
                myPlatyRTCRXTxt2Lbl = EMLabel.getInstance();
                myPlatyRTCRXTxt3Lbl = EMLabel.getInstance();
                myPlatyRTCTXTxt1Lbl = EMLabel.getInstance();
                myPlatyRTCTXTxt2Lbl = EMLabel.getInstance();
                myPlatyRTCTXTxt3Lbl = EMLabel.getInstance();
                myPlatyRTCEthTxtLbl = EMLabel.getInstance();
                myPlatyRTCEthImgLbl = EMLabel.getInstance();
                
                myPlatyRCTPnl.setLayout(null);
                // The RTC panel is 412 x 125, six pixels shorter than the TRX, DDU and ESEx panels
                // at 412 x 131.
                myPlatyRCTPnl.setSize(412, 125);
                myPlatyRCTPnl.setBackground(EpsilonTheme.getNewUserBackground());
                myPlatyRCTPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                
                myPlatyRTCRXImg1Lbl.setText("");
                // RX icon positions are relative to the RX sub-panel, a 3 x 2 grid: Img1 (6,5),
                // Img4 (26,5) and Img6 (46,5) on top, and Img3 (6,24), Img5 (26,24) and Img2
                // (46,24) below. The rightmost ends at x 61, inside the 66-pixel width.
                myPlatyRTCRXImg1Lbl.setLocation(6, 5);
                myPlatyRTCRXImg1Lbl.setSize(15,15);
                myPlatyRTCRXImg1Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyRTCRXImg2Lbl.setText("");
                myPlatyRTCRXImg2Lbl.setSize(15,15);
                myPlatyRTCRXImg2Lbl.setLocation(46,24 );
                myPlatyRTCRXImg2Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyRTCRXImg3Lbl.setText("");
                myPlatyRTCRXImg3Lbl.setSize(15,15);
                myPlatyRTCRXImg3Lbl.setLocation(6, 24);
                myPlatyRTCRXImg3Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyRTCRXImg4Lbl.setText("");
                myPlatyRTCRXImg4Lbl.setSize(15,15);
                myPlatyRTCRXImg4Lbl.setLocation(26, 5);
                myPlatyRTCRXImg4Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyRTCRXImg5Lbl.setText("7");
                myPlatyRTCRXImg5Lbl.setSize(15,15);
                myPlatyRTCRXImg5Lbl.setLocation(26, 24);
                myPlatyRTCRXImg5Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyRTCRXImg6Lbl.setText("7");
                myPlatyRTCRXImg6Lbl.setBounds(46, 5, 15, 15);
                myPlatyRTCRXImg6Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyRTCPowerImgLbl.setText("");
                myPlatyRTCPowerImgLbl.setIcon(new EMImageIcon(ImagesPath.POWERPORT_IMG));
                // The power icon at x 36..51, y 95..110 sits under the Power caption at x 27..67,
                // y 75..90.
                myPlatyRTCPowerImgLbl.setLocation(36, 95);
                myPlatyRTCPowerImgLbl.setSize(15, 15);
                myPlatyRTCPowerImgLbl.setPreferredSize(new Dimension(12, 14));
                myPlatyRTCPowerTxtLbl.setBounds(27, 75, 40, 15);
                myPlatyRTCPowerTxtLbl.setText("Power");
                myPlatyRTCPowerTxtLbl.setFont(EpsilonTheme.getFontD());
                myPlatyRTCPowerTxtLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyRTCPowerTxtLbl.setHorizontalAlignment(0);
               
                // The Ethernet caption at x 18..79, y 32..48 sits above the ethernet icon placed
                // next at x 36..51, y 54..69.
                myPlatyRTCEthTxtLbl.setBounds(18, 32, 61, 16);
                myPlatyRTCEthTxtLbl.setText("Ethernet");
                myPlatyRTCEthTxtLbl.setFont(EpsilonTheme.getFontD());
                myPlatyRTCEthTxtLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyRTCEthTxtLbl.setHorizontalAlignment(0);
                myPlatyRTCEthImgLbl.setText("");
                myPlatyRTCEthImgLbl.setLocation(36, 54);
                myPlatyRTCEthImgLbl.setSize(15,15);
                myPlatyRTCEthImgLbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myPlatyRTCLEDTxtLbl.setText("LED");
                myPlatyRTCLEDTxtLbl.setHorizontalAlignment(0);
                myPlatyRTCTitleLbl.setText("Detailed View");
                myPlatyRTCTitleLbl.setSize(150,16);
                // The same title position as the TRX panel, spanning x 109..259.
                myPlatyRTCTitleLbl.setLocation(109,7);
                myPlatyRTCTitleLbl.setHorizontalAlignment(0);
                myPlatyRTCTitleLbl.setFont(EpsilonTheme.getFontC());
                myPlatyRTCTitleLbl.setForeground(EpsilonTheme.getSystemText());
                
                myPlatyRTCLEDImgLbl.setText("");
                myPlatyRTCLEDImgLbl.setSize(11,11);
                // The LED slot has no icon; callers set one through getRTCLEDComponent. Its
                // on-screen place comes from the size and location just set, 11 x 11 at (200, 39).
                myPlatyRTCLEDImgLbl.setLocation(200, 39);
                myPlatyRTCLEDImgLbl.setPreferredSize(new Dimension(0, 0));
                
                // These three labels are added before the sub-panels and the other captions. None
                // of the RTC children overlap, so this order does not affect what is drawn.
                myPlatyRCTPnl.add(myPlatyRTCEthTxtLbl, null);
                myPlatyRCTPnl.add(myPlatyRTCEthImgLbl, null);
                myPlatyRCTPnl.add(myPlatyRTCLEDTxtLbl, null);
                myPlatyRTCRXTxt1Lbl.setText("RX");
                // The three RX captions sit at y 54 with a 23-pixel pitch (x 103, 126, 149), above
                // the RX sub-panel at x 101..167. The TX captions below use the same pitch at x
                // 255, 278, 301, above the TX sub-panel at x 253..319.
                myPlatyRTCRXTxt1Lbl.setLocation(103, 54);
                myPlatyRTCRXTxt1Lbl.setSize(15,15);
                myPlatyRTCRXTxt1Lbl.setPreferredSize(new Dimension(12, 14));
                myPlatyRTCRXTxt1Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyRTCRXTxt1Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyRTCRXTxt1Lbl.setHorizontalAlignment(0);
                myPlatyRTCRXTxt2Lbl.setText("RX");
                myPlatyRTCRXTxt2Lbl.setSize(15,15);
                myPlatyRTCRXTxt2Lbl.setLocation(126, 54);
                myPlatyRTCRXTxt2Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyRTCRXTxt2Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyRTCRXTxt2Lbl.setHorizontalAlignment(0);
                myPlatyRTCRXTxt3Lbl.setText("RX");
                myPlatyRTCRXTxt3Lbl.setSize(15,15);
                myPlatyRTCRXTxt3Lbl.setLocation(149, 54);
                myPlatyRTCRXTxt3Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyRTCRXTxt3Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyRTCRXTxt3Lbl.setHorizontalAlignment(0);
                myPlatyRTCTXTxt1Lbl.setText("TX");
                myPlatyRTCTXTxt1Lbl.setLocation(255, 54);
                myPlatyRTCTXTxt1Lbl.setSize(15,15);
                myPlatyRTCTXTxt1Lbl.setPreferredSize(new Dimension(12, 14));
                myPlatyRTCTXTxt1Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyRTCTXTxt1Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyRTCTXTxt1Lbl.setHorizontalAlignment(0);
                myPlatyRTCTXTxt2Lbl.setBounds(278, 54, 15, 15);
                myPlatyRTCTXTxt2Lbl.setText("TX");
                myPlatyRTCTXTxt2Lbl.setPreferredSize(new Dimension(12, 14));
                myPlatyRTCTXTxt2Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyRTCTXTxt2Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyRTCTXTxt2Lbl.setHorizontalAlignment(0);
                myPlatyRTCTXTxt3Lbl.setBounds(301, 54, 15, 15);
                myPlatyRTCTXTxt3Lbl.setText("TX");
                myPlatyRTCTXTxt3Lbl.setPreferredSize(new Dimension(12, 14));
                myPlatyRTCTXTxt3Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyRTCTXTxt3Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyRTCTXTxt3Lbl.setHorizontalAlignment(0);
                // getRTCRXPnl adds the six RX labels created earlier in this method, while
                // getRTCTXPnl creates and adds its own six TX labels. Only the RX call therefore
                // depends on the steps above.
                myPlatyRCTPnl.add(getRTCRXPnl(), null);
                myPlatyRCTPnl.add(getRTCTXPnl(), null);
                myPlatyRCTPnl.add(myPlatyRTCPowerImgLbl, null);
                myPlatyRCTPnl.add(myPlatyRTCPowerTxtLbl, null);
                myPlatyRCTPnl.add(myPlatyRTCRXTxt1Lbl, null);
                myPlatyRCTPnl.add(myPlatyRTCRXTxt2Lbl, null);
                myPlatyRCTPnl.add(myPlatyRTCRXTxt3Lbl, null);
                myPlatyRCTPnl.add(myPlatyRTCTXTxt1Lbl, null);
                myPlatyRCTPnl.add(myPlatyRTCTXTxt2Lbl, null);
                myPlatyRCTPnl.add(myPlatyRTCTXTxt3Lbl, null);
                myPlatyRCTPnl.add(myPlatyRTCTitleLbl, null);
                myPlatyRCTPnl.add(myPlatyRTCLEDImgLbl, null);
                  
            } catch (Exception e) {
                // Logged and not rethrown. initialize goes on to build the DDU and ESEx panels
                // even if this panel is left partly built.
                EMLogger.logError("Error in initializing myPlatyRCTPnl", e);
            }
        }
        return myPlatyRCTPnl;
    }

    /**
     * Method to retreive the RTC Panel.
     * @return RTC panel reference.
     */
    public EMPanel getRTCPnlRef() {
        // A plain field read. It is non-null after construction unless EMPanel.getInstance itself
        // failed, because the builder assigns the field before anything else.
        return myPlatyRCTPnl;
    }

    /**
     * Method to return the RTC LED label reference.
     * Used for getting the LED label of RTC for setting the image.
     * @return RTC LED component reference.
     */
    public EMLabel getRTCLEDComponent(){
        // Null only if the RTC builder failed before creating this label. Otherwise it is the
        // blank 11 x 11 slot at (200, 39).
        return myPlatyRTCLEDImgLbl;
    }
    /**
     * Method to initialize the RTC RX panel.
     * @return returns Panel reference.
     */
    private EMPanel getRTCRXPnl(){
        // Relies on initializeRTCDetailedPnl having created the six RX icon labels before calling
        // it.
        if(myPlatyRTCRXPnl == null) {
            try {

                myPlatyRTCRXPnl = EMPanel.getInstance();
                myPlatyRTCRXPnl.setLayout(null);
                // x 101..167, y 74..117 in the RTC panel, just below the three RX captions.
                myPlatyRTCRXPnl.setBounds(101, 74, 66, 43);
                myPlatyRTCRXPnl.setBackground(EpsilonTheme.getNewUserBackground());
                myPlatyRTCRXPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                // Labels are added in the order 1, 3, 4, 5, 6, 2. Their grid position comes only
                // from the locations set in initializeRTCDetailedPnl, and since none overlap, the
                // add order does not change what is drawn.
                myPlatyRTCRXPnl.add(myPlatyRTCRXImg1Lbl,null);
                myPlatyRTCRXPnl.add(myPlatyRTCRXImg3Lbl,null);
                myPlatyRTCRXPnl.add(myPlatyRTCRXImg4Lbl,null);
                myPlatyRTCRXPnl.add(myPlatyRTCRXImg5Lbl,null);
                myPlatyRTCRXPnl.add(myPlatyRTCRXImg6Lbl,null);
                myPlatyRTCRXPnl.add(myPlatyRTCRXImg2Lbl,null);

            } catch (Exception e) {
                // Logged and not rethrown. The RTC builder still adds the possibly partial panel
                // that is returned.
                EMLogger.logError("Error in initializing myPlatyRTCRXPnl", e);
            }
        }
        return myPlatyRTCRXPnl;
    }
    
    /**
     * Method to initialize the RTC TX panel.
     * @return returns Panel reference.
     */
    private EMPanel getRTCTXPnl(){
        // Unlike getRTCRXPnl, this method creates its own six TX icon labels, so its result does
        // not depend on labels made by its caller.
        if(myPlatyRTCTXPnl == null) {
            try {

                myPlatyRTCTXPnl = EMPanel.getInstance();
                myPlatyRTCTXImg1Lbl = EMLabel.getInstance();
                myPlatyRTCTXImg2Lbl = EMLabel.getInstance();
                myPlatyRTCTXImg3Lbl = EMLabel.getInstance();
                myPlatyRTCTXImg4Lbl = EMLabel.getInstance();
                myPlatyRTCTXImg5Lbl = EMLabel.getInstance();
                myPlatyRTCTXImg6Lbl = EMLabel.getInstance();
                myPlatyRTCTXPnl.setLayout(null);
           
                myPlatyRTCTXPnl.setBackground(EpsilonTheme.getNewUserBackground());
                // The TX icons form a 3 x 2 grid relative to the sub-panel: Img2 (6,5), Img3
                // (27,5) and Img4 (48,5) on top, and Img1 (6,24), Img5 (27,24) and Img6 (48,24)
                // below. The pitch is 21 pixels against the RX grid's 20, and the rightmost icon
                // ends at x 63, inside the 66-pixel width.
                myPlatyRTCTXImg1Lbl.setText("");
                myPlatyRTCTXImg1Lbl.setSize(15,15);
                myPlatyRTCTXImg1Lbl.setLocation(6,24);
                myPlatyRTCTXImg1Lbl.setPreferredSize(new Dimension(12, 14));
                myPlatyRTCTXImg1Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));
                myPlatyRTCTXImg2Lbl.setText("");
                myPlatyRTCTXImg2Lbl.setSize(15,15);
                myPlatyRTCTXImg2Lbl.setLocation(6,5);
                myPlatyRTCTXImg2Lbl.setPreferredSize(new Dimension(12, 14));
                myPlatyRTCTXImg2Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));

                myPlatyRTCTXImg3Lbl.setBounds(27, 5, 15, 15);
                myPlatyRTCTXImg3Lbl.setText("");
                myPlatyRTCTXImg3Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));
                
                myPlatyRTCTXImg4Lbl.setBounds(48, 5, 15, 15);
                myPlatyRTCTXImg4Lbl.setText("");
                myPlatyRTCTXImg4Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));
                myPlatyRTCTXImg4Lbl.setPreferredSize(new Dimension(12, 14));
                myPlatyRTCTXImg5Lbl.setText("");
                myPlatyRTCTXImg5Lbl.setSize(15,15);
                myPlatyRTCTXImg5Lbl.setLocation(27, 24);
                myPlatyRTCTXImg5Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));
                
                myPlatyRTCTXImg6Lbl.setBounds(48, 24, 15, 15);
                myPlatyRTCTXImg6Lbl.setText("");
                myPlatyRTCTXImg6Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));

                myPlatyRTCTXPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                myPlatyRTCTXPnl.add(myPlatyRTCTXImg2Lbl,null);
                myPlatyRTCTXPnl.add(myPlatyRTCTXImg1Lbl,null);
                myPlatyRTCTXPnl.add(myPlatyRTCTXImg3Lbl,null);
                myPlatyRTCTXPnl.add(myPlatyRTCTXImg4Lbl,null);
                myPlatyRTCTXPnl.add(myPlatyRTCTXImg5Lbl,null);
                myPlatyRTCTXPnl.add(myPlatyRTCTXImg6Lbl,null);
                // The bounds are set after the children are added; with a null layout that order
                // makes no difference. The panel lands at x 253..319, y 75..118 in the RTC panel.
                myPlatyRTCTXPnl.setBounds(253, 75, 66, 43);
               
            } catch (Exception e) {
                EMLogger.logError("Error in initializing myPlatyRTCTXPnl", e);
            }
        }
        return myPlatyRTCTXPnl;
    }

    /**
     * Method to initialize the DDU panel
     * @return myPlatyDDUPnl Initialized DDU Panel
     */
    private EMPanel initializeDDUPanel() {
        // The body runs once. The DDU panel is assigned first, so a caught failure still leaves a
        // non-null, possibly partial panel.
        if (myPlatyDDUPnl == null) {
            try {
                myPlatyDDUPnl = EMPanel.getInstance();
                myPlatyDDUPnl.setBackground(EpsilonTheme.getNewUserBackground());
                myPlatyDDUPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                myPlatyDDUTitleLbl = EMLabel.getInstance();
                myPlatyDDURXTxt1Lbl = EMLabel.getInstance();
                // The captions' font and colour are set as each label is created; their text and
                // position are set further down.
                myPlatyDDURXTxt1Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyDDURXTxt1Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDURXTxt2Lbl = EMLabel.getInstance();
                myPlatyDDURXTxt2Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyDDURXTxt2Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDURXTxt3Lbl = EMLabel.getInstance();
                myPlatyDDURXTxt3Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyDDURXTxt3Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDURXTxt4Lbl = EMLabel.getInstance();
                myPlatyDDURXTxt4Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyDDURXTxt4Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDUWBCTxtLbl = EMLabel.getInstance();
                myPlatyDDUWBCTxtLbl.setFont(EpsilonTheme.getFontD());
                myPlatyDDUWBCTxtLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDUPowerTxtLbl = EMLabel.getInstance();
                myPlatyDDUPowerPortImgLbl = EMLabel.getInstance();
                myPlatyDDUTXImg1Lbl = EMLabel.getInstance();
                myPlatyDDUTXImg2Lbl = EMLabel.getInstance();
                myPlatyDDUTXTxt1Lbl = EMLabel.getInstance();
                myPlatyDDUTXTxt1Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyDDUTXTxt1Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDUTXTxt2Lbl = EMLabel.getInstance();
                myPlatyDDUTXTxt2Lbl.setFont(EpsilonTheme.getFontD());
                myPlatyDDUTXTxt2Lbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDULEDImgLbl = EMLabel.getInstance();
                myPlatyDDULEDTxtLbl = EMLabel.getInstance();
                myPlatyDDULEDTxtLbl.setFont(EpsilonTheme.getFontD());
                myPlatyDDULEDTxtLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDUPnl.setLayout(null);
                myPlatyDDUPnl.setSize(412, 131);
                myPlatyDDUTitleLbl.setText("Detailed View");
                myPlatyDDUTitleLbl.setSize(150,16);
                myPlatyDDUTitleLbl.setLocation(109,7);
                myPlatyDDUTitleLbl.setHorizontalAlignment(0);
                myPlatyDDUTitleLbl.setFont(EpsilonTheme.getFontC());
                myPlatyDDUTitleLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDURXTxt1Lbl.setText("RX");
                // The four RX captions sit at y 53 about 21 pixels apart (x 108, 129, 150, 170),
                // above the RX sub-panel at x 104..191.
                myPlatyDDURXTxt1Lbl.setLocation(108, 53);
                myPlatyDDURXTxt1Lbl.setSize(15, 15);
                myPlatyDDURXTxt1Lbl.setHorizontalAlignment(0);
                myPlatyDDURXTxt2Lbl.setText("RX");
                myPlatyDDURXTxt2Lbl.setSize(15,15);
                myPlatyDDURXTxt2Lbl.setLocation(129, 53);
                myPlatyDDURXTxt2Lbl.setHorizontalAlignment(0);
                myPlatyDDURXTxt3Lbl.setText("RX");
                myPlatyDDURXTxt3Lbl.setSize(15,15);
                myPlatyDDURXTxt3Lbl.setLocation(150, 53);
                myPlatyDDURXTxt3Lbl.setHorizontalAlignment(0);
                myPlatyDDURXTxt4Lbl.setText("RX");
                myPlatyDDURXTxt4Lbl.setSize(15,15);
                myPlatyDDURXTxt4Lbl.setLocation(170, 53);
                myPlatyDDURXTxt4Lbl.setHorizontalAlignment(0);
                myPlatyDDUWBCTxtLbl.setText("WBC");
                myPlatyDDUWBCTxtLbl.setHorizontalAlignment(0);
                myPlatyDDUWBCTxtLbl.setSize(43, 16);
                myPlatyDDUWBCTxtLbl.setLocation(276,47);
                // The TX icons get their images here and their text and bounds below. The two TX
                // captions share the icons' x positions (208 and 234) at y 80, 20 pixels above the
                // icons at y 100.
                myPlatyDDUTXImg1Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));
                myPlatyDDUTXImg2Lbl.setIcon(new EMImageIcon(ImagesPath.TX_IMG));
                myPlatyDDUPowerTxtLbl.setText("Power");
                myPlatyDDUPowerTxtLbl.setFont(EpsilonTheme.getFontD());
                myPlatyDDUPowerTxtLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyDDUPowerTxtLbl.setHorizontalAlignment(0);
                // The Power caption at x 25..71 centres at 48, over the power port icon placed
                // next at x 41..56 (centre 48.5).
                myPlatyDDUPowerTxtLbl.setLocation(25, 80);
                myPlatyDDUPowerTxtLbl.setSize(46, 15);
                myPlatyDDUPowerPortImgLbl.setText("");
                myPlatyDDUPowerPortImgLbl.setLocation(41, 102);
                myPlatyDDUPowerPortImgLbl.setSize(15,15);
                myPlatyDDUPowerPortImgLbl.setIcon(new EMImageIcon(ImagesPath.POWERPORT_IMG));
                myPlatyDDUTXImg1Lbl.setText("");
                myPlatyDDUTXImg1Lbl.setLocation(208, 100);
                myPlatyDDUTXImg1Lbl.setSize(15,15);
                myPlatyDDUTXImg2Lbl.setText("");
                myPlatyDDUTXImg2Lbl.setLocation(234, 100);
                myPlatyDDUTXImg2Lbl.setSize(15,15);
                
                myPlatyDDUTXTxt1Lbl.setText("TX");
                myPlatyDDUTXTxt1Lbl.setLocation(208, 80);
                myPlatyDDUTXTxt1Lbl.setSize(15, 15);
                myPlatyDDUTXTxt2Lbl.setText("TX");
                myPlatyDDUTXTxt2Lbl.setSize(15,15);
                myPlatyDDUTXTxt2Lbl.setLocation(234, 80);
                // The DDU LED slot is 8 x 13 at (213, 39) and has no icon; callers set one through
                // getDDULEDComponent. Its caption follows at x 225..247.
                myPlatyDDULEDImgLbl.setBounds(213, 39, 8, 13);
                myPlatyDDULEDImgLbl.setText("");
                
                myPlatyDDULEDTxtLbl.setBounds(225, 38, 22, 16);
                myPlatyDDULEDTxtLbl.setText("LED");
                myPlatyDDULEDTxtLbl.setHorizontalAlignment(0);
                myPlatyDDUPnl.add(myPlatyDDUTitleLbl, null);
                // getDDURXPnl and both WBC panel methods create their own icon labels. Unlike the
                // system module and TRX sub-panels, these therefore do not depend on labels
                // created earlier in this method.
                myPlatyDDUPnl.add(getDDURXPnl(),null);
                myPlatyDDUPnl.add(getDDUWBCPanel1(),null);
                myPlatyDDUPnl.add(getDDUWBCPanel2(),null);
                myPlatyDDUPnl.add(myPlatyDDURXTxt1Lbl, null);
                myPlatyDDUPnl.add(myPlatyDDURXTxt2Lbl, null);
                myPlatyDDUPnl.add(myPlatyDDURXTxt3Lbl, null);
                myPlatyDDUPnl.add(myPlatyDDURXTxt4Lbl, null);
                myPlatyDDUPnl.add(myPlatyDDUWBCTxtLbl, null);
                myPlatyDDUPnl.add(myPlatyDDUPowerTxtLbl, null);
                myPlatyDDUPnl.add(myPlatyDDUPowerPortImgLbl, null);
                myPlatyDDUPnl.add(myPlatyDDUTXImg1Lbl, null);
                myPlatyDDUPnl.add(myPlatyDDUTXImg2Lbl, null);
                myPlatyDDUPnl.add(myPlatyDDUTXTxt1Lbl, null);
                myPlatyDDUPnl.add(myPlatyDDUTXTxt2Lbl, null);
                myPlatyDDUPnl.add(myPlatyDDULEDImgLbl, null);
                myPlatyDDUPnl.add(myPlatyDDULEDTxtLbl, null);
            } catch (Exception e) {
                // Logged and not rethrown; initialize then goes on to build the ESEx panel.
                EMLogger.logError("Error in initializing myPlatyDDUPnl", e);
            }
        }
        return myPlatyDDUPnl;
    }
    /**
     * Method to retreive the DDU Panel .
     * @return DDU panel reference.
     */
    public EMPanel getDDUPnlRef() {
        // A plain field read of the panel that initializeDDUPanel assigned during construction.
        return myPlatyDDUPnl;
    }
    /**
     * Method to return the labelfor DDU LED
     * for setting the image.
     * @return DDU LED reference.
     */
    public EMLabel getDDULEDComponent(){
        // Returns the blank 8 x 13 LED slot. It is null only if the DDU builder failed before
        // reaching the line that creates it.
        return myPlatyDDULEDImgLbl;
    }
    /**
     * Method to initialize the DDU RX
     * Panel and its components.
     * @return RX Panel reference
     */
    private EMPanel getDDURXPnl(){
        // Builds the 87 x 46 RX sub-panel and its eight icon labels once; later calls return the
        // same panel.
        if (myPlatyDDURXPnl == null){
            try {
                myPlatyDDURXPnl = EMPanel.getInstance();
                myPlatyDDURXImg1Lbl = EMLabel.getInstance();
                myPlatyDDURXImg2Lbl = EMLabel.getInstance();
                myPlatyDDURXImg3Lbl = EMLabel.getInstance();
                myPlatyDDURXImg4Lbl = EMLabel.getInstance();
                myPlatyDDURXImg5Lbl = EMLabel.getInstance();
                myPlatyDDURXImg6Lbl = EMLabel.getInstance();
                myPlatyDDURXImg7Lbl = EMLabel.getInstance();
                myPlatyDDURXImg8Lbl = EMLabel.getInstance();
                myPlatyDDURXPnl.setLayout(null);
                myPlatyDDURXPnl.setBounds(104, 71, 87, 46);
                myPlatyDDURXImg1Lbl.setText("");
                // The icons form a 4 x 2 grid at x 6, 26, 46, 66 and y 5, 26. The top row holds
                // Img1, Img2, Img3 and Img5 and the bottom row Img4, Img6, Img7 and Img8, left to
                // right. The last column ends at x 81 and the bottom row at y 41, inside 87 x 46.
                myPlatyDDURXImg1Lbl.setLocation(6,5);
                myPlatyDDURXImg1Lbl.setSize(15,15);
                myPlatyDDURXImg1Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyDDURXImg2Lbl.setText("");
                myPlatyDDURXImg2Lbl.setSize(15,15);
                myPlatyDDURXImg2Lbl.setLocation(26, 5);
                myPlatyDDURXImg2Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyDDURXImg3Lbl.setText("");
                myPlatyDDURXImg3Lbl.setSize(15,15);
                myPlatyDDURXImg3Lbl.setLocation(46, 5);
                myPlatyDDURXImg3Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyDDURXImg4Lbl.setText("");
                myPlatyDDURXImg4Lbl.setSize(15,15);
                myPlatyDDURXImg4Lbl.setLocation(6, 26);
                myPlatyDDURXImg4Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyDDURXImg5Lbl.setText("");
                myPlatyDDURXImg5Lbl.setSize(15,15);
                myPlatyDDURXImg5Lbl.setLocation(66, 5);
                myPlatyDDURXImg5Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyDDURXImg6Lbl.setText("");
                myPlatyDDURXImg6Lbl.setSize(15,15);
                myPlatyDDURXImg6Lbl.setLocation(26, 26);
                myPlatyDDURXImg6Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyDDURXImg7Lbl.setText("");
                myPlatyDDURXImg7Lbl.setSize(15,15);
                myPlatyDDURXImg7Lbl.setLocation(46, 26);
                myPlatyDDURXImg7Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyDDURXImg8Lbl.setText("");
                myPlatyDDURXImg8Lbl.setSize(15,15);
                myPlatyDDURXImg8Lbl.setLocation(66, 26);
                myPlatyDDURXImg8Lbl.setIcon(new EMImageIcon(ImagesPath.RX_IMG));
                myPlatyDDURXPnl.setBackground(EpsilonTheme.getNewUserBackground());
                myPlatyDDURXPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                myPlatyDDURXPnl.add(myPlatyDDURXImg1Lbl,null);
                myPlatyDDURXPnl.add(myPlatyDDURXImg2Lbl,null);
                myPlatyDDURXPnl.add(myPlatyDDURXImg3Lbl,null);
                myPlatyDDURXPnl.add(myPlatyDDURXImg4Lbl,null);
                myPlatyDDURXPnl.add(myPlatyDDURXImg5Lbl,null);
                myPlatyDDURXPnl.add(myPlatyDDURXImg6Lbl,null);
                myPlatyDDURXPnl.add(myPlatyDDURXImg7Lbl,null);
                myPlatyDDURXPnl.add(myPlatyDDURXImg8Lbl, null);
            } catch (Exception e) {
                // The exception's own message is used as the log text. getMessage can return null,
                // in which case the log line carries no description of its own.
                EMLogger.logError(e.getMessage(), e);
            }
        }
        
        
        return myPlatyDDURXPnl;
    }
    /**
     * Method to initialize the WBC Panel1 
     * of the DDU
     * @return WBC Panel 1 reference
     */
    private EMPanel getDDUWBCPanel1(){
        // The first WBC strip: Img4, Img5 and Img6 at x 6, 26 and 46 in a 67 x 22 panel placed at
        // (268, 71).
        if(myPlatyDDUWBCPnl1 == null){
            try {
                myPlatyDDUWBCPnl1 = EMPanel.getInstance();
                myPlatyDDUWBCPnl1.setBackground(EpsilonTheme.getNewUserBackground()); 
                myPlatyDDUWBCPnl1.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                myPlatyDDUWBCImg4Lbl = EMLabel.getInstance();
                myPlatyDDUWBCImg5Lbl = EMLabel.getInstance();
                myPlatyDDUWBCImg6Lbl = EMLabel.getInstance();
                myPlatyDDUWBCPnl1.setLayout(null);
                myPlatyDDUWBCImg4Lbl.setText("");
                myPlatyDDUWBCImg4Lbl.setLocation(6,4);
                myPlatyDDUWBCImg4Lbl.setSize(15,15);
                myPlatyDDUWBCImg4Lbl.setIcon(new EMImageIcon(ImagesPath.WBC_IMG));
                myPlatyDDUWBCImg5Lbl.setText("");
                myPlatyDDUWBCImg5Lbl.setSize(15,15);
                myPlatyDDUWBCImg5Lbl.setLocation(26, 4);
                myPlatyDDUWBCImg5Lbl.setIcon(new EMImageIcon(ImagesPath.WBC_IMG));
                myPlatyDDUWBCImg6Lbl.setText("");
                myPlatyDDUWBCImg6Lbl.setLocation(46, 4);
                myPlatyDDUWBCImg6Lbl.setSize(15,15);
                myPlatyDDUWBCImg6Lbl.setIcon(new EMImageIcon(ImagesPath.WBC_IMG));
                // The strip occupies y 71..93 and the second strip starts at y 95, leaving a
                // 2-pixel gap. Both strips span x 268..335, to the right of the RX sub-panel.
                myPlatyDDUWBCPnl1.setLocation(268, 71);
                myPlatyDDUWBCPnl1.setSize(67,22);
                myPlatyDDUWBCPnl1.add(myPlatyDDUWBCImg4Lbl,null);
                myPlatyDDUWBCPnl1.add(myPlatyDDUWBCImg5Lbl,null);
                myPlatyDDUWBCPnl1.add(myPlatyDDUWBCImg6Lbl,null);
            } catch (Exception e) {
                EMLogger.logError(e.getMessage(), e);
            }
            
        }
        return myPlatyDDUWBCPnl1;
    }
    
    /**
     * Method to initialize the WBC Panel2
     * of the DDU
     * @return WBC Panel 2 reference
     */
    private EMPanel getDDUWBCPanel2(){
        // The second WBC strip has the same 67 x 22 size and sits directly below the first, at
        // (268, 95).
        if(myPlatyDDUWBCPnl2 == null){
            try {
                myPlatyDDUWBCPnl2 = EMPanel.getInstance();
                myPlatyDDUWBCPnl2.setBackground(EpsilonTheme.getNewUserBackground());
                myPlatyDDUWBCPnl2.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                myPlatyDDUWBCImg1Lbl = EMLabel.getInstance();
                myPlatyDDUWBCImg2Lbl = EMLabel.getInstance();
                myPlatyDDUWBCImg3Lbl = EMLabel.getInstance();
                myPlatyDDUWBCPnl2.setLayout(null);
                myPlatyDDUWBCImg1Lbl.setText("");
                // Left to right the icons are Img1 (x 6), Img3 (x 26) and Img2 (x 46), so their
                // order on screen differs from the field numbering.
                myPlatyDDUWBCImg1Lbl.setLocation(6, 4);
                myPlatyDDUWBCImg1Lbl.setSize(15,15);
                myPlatyDDUWBCImg1Lbl.setIcon(new EMImageIcon(ImagesPath.WBC_IMG));
                myPlatyDDUWBCImg2Lbl.setText("");
                myPlatyDDUWBCImg2Lbl.setSize(15,15);
                myPlatyDDUWBCImg2Lbl.setLocation(46, 4);
                myPlatyDDUWBCImg2Lbl.setIcon(new EMImageIcon(ImagesPath.WBC_IMG));
                myPlatyDDUWBCImg3Lbl.setText("");
                myPlatyDDUWBCImg3Lbl.setSize(15,15);
                myPlatyDDUWBCImg3Lbl.setLocation(26, 4);
                myPlatyDDUWBCImg3Lbl.setIcon(new EMImageIcon(ImagesPath.WBC_IMG));
                myPlatyDDUWBCPnl2.setSize(67, 22);
                myPlatyDDUWBCPnl2.setLocation(268, 95);
                myPlatyDDUWBCPnl2.add(myPlatyDDUWBCImg1Lbl,null);
                myPlatyDDUWBCPnl2.add(myPlatyDDUWBCImg2Lbl,null);
                myPlatyDDUWBCPnl2.add(myPlatyDDUWBCImg3Lbl,null);
            } catch (Exception e) {
                EMLogger.logError(e.getMessage(), e);
            }
            
        
        }
        
        return myPlatyDDUWBCPnl2;
    }
    
    /**
     * Method to create the ESExPanel representation
     * on the current Screen.
     * @return ESEx Panel reference.
     */
    private EMPanel initializeESExPanel(){
        // The body runs once. The ESEx panel is assigned first, so a caught failure still leaves a
        // non-null, possibly partial panel.
        if(myPlatyESExPnl == null){
            try {
                myPlatyESExPnl = EMPanel.getInstance();
                myPlatyESExPnl.setBackground(EpsilonTheme.getNewUserBackground());
                myPlatyESExPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
                // All thirteen ethernet labels are created in this block before getPlatyESXPnl is
                // called further down. That method adds the fields without creating them and has
                // no try/catch of its own, so any failure there lands in this method's catch and
                // skips the adds that follow it.
                myESExTitleLbl = EMLabel.getInstance();
                myESExTitleLbl.setFont(EpsilonTheme.getFontC());
                myESExTitleLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyESExPowerTxtLbl = EMLabel.getInstance();
                myPlatyESExPowerTxtLbl.setFont(EpsilonTheme.getFontD());
                myPlatyESExPowerTxtLbl.setForeground(EpsilonTheme.getSystemText());
                myPlatyESExPowerPortImgLbl = EMLabel.getInstance();
                myESExEthernetImg1Lbl = EMLabel.getInstance();
                myESExEthernetImg2Lbl = EMLabel.getInstance();
                myESExEthernetImg3Lbl = EMLabel.getInstance();
                myESExEthernetImg4Lbl = EMLabel.getInstance();
                myESExEthernetImg5Lbl = EMLabel.getInstance();
                myESExEthernetImg6Lbl = EMLabel.getInstance();
                myESExEthernetImg7Lbl = EMLabel.getInstance();
                myESExEthernetImg8Lbl = EMLabel.getInstance();
                myESExEthernetImg9Lbl = EMLabel.getInstance();
                myESExEthernetImg10Lbl = EMLabel.getInstance();
                myESExEthernetImg10Lbl.setFont(EpsilonTheme.getFontD());
                myESExEthernetImg10Lbl.setForeground(EpsilonTheme.getSystemText());
                myESExEthernetImg11Lbl = EMLabel.getInstance();
                myESExEthernetImg11Lbl.setFont(EpsilonTheme.getFontD());
                myESExEthernetImg11Lbl.setForeground(EpsilonTheme.getSystemText());
                myESExEthernetImg12Lbl = EMLabel.getInstance();
                myESExEthernetImg13Lbl = EMLabel.getInstance();
                myESExEthernetTxtLbl = EMLabel.getInstance();
                myESExEthernetTxtLbl.setFont(EpsilonTheme.getFontD());
                myESExEthernetTxtLbl.setForeground(EpsilonTheme.getSystemText());
                myESExLEDImgLbl = EMLabel.getInstance();
                myESExLEDTxtLbl = EMLabel.getInstance();       
                myPlatyESExPnl.setLayout(null);
                myPlatyESExPnl.setSize(412, 131);
                myESExTitleLbl.setText("Detailed View");
                myESExTitleLbl.setHorizontalAlignment(0);
                // The Power caption at x 12..77, y 34..48 sits above the power port icon at x
                // 32..47, y 56..71.
                myPlatyESExPowerTxtLbl.setBounds(12, 34, 65, 14);
                myPlatyESExPowerTxtLbl.setText("Power");
                myPlatyESExPowerTxtLbl.setHorizontalAlignment(0);
                
                myPlatyESExPowerPortImgLbl.setText("");
                myPlatyESExPowerPortImgLbl.setLocation(32, 56);
                myPlatyESExPowerPortImgLbl.setSize(15, 15);
                myPlatyESExPowerPortImgLbl.setIcon(new EMImageIcon(ImagesPath.POWERPORT_IMG));
                myESExEthernetImg1Lbl.setText("");
                myESExEthernetImg2Lbl.setText("");
                myESExEthernetImg3Lbl.setText("");
                myESExEthernetImg4Lbl.setText("");
                myESExEthernetImg5Lbl.setText("");
                myESExEthernetImg6Lbl.setText("");
                myESExEthernetImg7Lbl.setText("");
                myESExEthernetImg8Lbl.setText("");
                myESExEthernetImg9Lbl.setText("");
                myESExEthernetImg9Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg1Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg2Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg3Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg4Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg5Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg6Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg7Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg8Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg10Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg12Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));
                myESExEthernetImg11Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));    
                myESExEthernetImg13Lbl.setIcon(new EMImageIcon(ImagesPath.ETHERNET_IMG));    
                
                myESExEthernetTxtLbl.setText("Ethernet Ports");
                myESExEthernetTxtLbl.setHorizontalAlignment(0);
                myESExEthernetTxtLbl.setSize(82, 18);
                // The caption at x 158..240, y 55..73 sits just above the grey port sub-panel,
                // which starts at y 77.
                myESExEthernetTxtLbl.setLocation(158, 55);
                // A 10 x 14 LED slot at (184, 35), blank until a caller sets an icon through
                // getESExLEDComponent. Its caption sits at x 202..229.
                myESExLEDImgLbl.setBounds(184, 35, 10, 14);
                myESExLEDImgLbl.setText("");
                myESExLEDTxtLbl.setText("LED");
                myESExLEDTxtLbl.setSize(27, 17);
                myESExLEDTxtLbl.setLocation(202, 33);
                myESExLEDTxtLbl.setHorizontalAlignment(0);
                myESExEthernetImg10Lbl.setText("");
                myESExEthernetImg10Lbl.setSize(15,15);
                myESExEthernetImg10Lbl.setLocation(68, 24);
                myESExTitleLbl.setSize(150,16);
                myESExTitleLbl.setLocation(109, 7);         
                myESExLEDTxtLbl.setFont(EpsilonTheme.getFontD());
                // The LED caption uses the fixed dark blue new Color(0, 0, 102), the same as the
                // tree header labels, rather than the EpsilonTheme.getSystemText colour of the
                // other ESEx captions.
                myESExLEDTxtLbl.setForeground(new Color(0,0,102));
                // The icons sit on a 21-pixel pitch inside the sub-panel. The top row at y 4 holds
                // Img1 to Img7 at x 5, 26, 47, 68, 89, 110 and 131. The bottom row at y 24 holds
                // Img8 (26), Img9 (47), Img10 (68), Img12 (89), Img11 (110) and Img13 (131),
                // leaving x 5 empty. The last icon ends at x 146, inside the 151-pixel width.
                myESExEthernetImg1Lbl.setSize(15,15);
                myESExEthernetImg1Lbl.setLocation(5, 4);
                myESExEthernetImg2Lbl.setSize(15,15);
                myESExEthernetImg2Lbl.setLocation(26, 4);
                myESExEthernetImg4Lbl.setSize(15,15);
                myESExEthernetImg4Lbl.setLocation(68, 4);
                myESExEthernetImg3Lbl.setSize(15,15);
                myESExEthernetImg3Lbl.setLocation(47, 4);
                myESExEthernetImg5Lbl.setSize(15,15);
                myESExEthernetImg5Lbl.setLocation(89, 4);
                myESExEthernetImg6Lbl.setSize(15,15);
                myESExEthernetImg6Lbl.setLocation(110, 4);
                myESExEthernetImg7Lbl.setSize(15,15);
                myESExEthernetImg7Lbl.setLocation(131, 4);
                myESExEthernetImg8Lbl.setSize(15,15);
                myESExEthernetImg8Lbl.setLocation(26, 24);
                myESExEthernetImg9Lbl.setSize(15,15);
                myESExEthernetImg9Lbl.setLocation(47, 24);
                myESExEthernetImg12Lbl.setSize(15,15);
                myESExEthernetImg12Lbl.setLocation(89, 24);
                myESExEthernetImg11Lbl.setSize(15,15);
                myESExEthernetImg11Lbl.setLocation(110, 24);
                myESExEthernetImg13Lbl.setSize(15,15);
                myESExEthernetImg13Lbl.setLocation(131, 24);
                // The sub-panel is built and added only now, once every ethernet label exists. The
                // text of Img11 to Img13 is cleared afterwards; a label's later text change still
                // shows, because JLabel revalidates and repaints itself when its text changes.
                myPlatyESExPnl.add(getPlatyESXPnl(),null);
                myESExEthernetImg11Lbl.setText("");
                myESExEthernetImg12Lbl.setText("");
                myESExEthernetImg13Lbl.setText("");
                // The title, captions and LED slot are added after the port sub-panel. None of
                // them overlaps it, so this order does not change what is drawn.
                myPlatyESExPnl.add(myESExTitleLbl, null);
                myPlatyESExPnl.add(myPlatyESExPowerTxtLbl, null);
                myPlatyESExPnl.add(myPlatyESExPowerPortImgLbl, null);
                myPlatyESExPnl.add(myESExEthernetTxtLbl, null);
                myPlatyESExPnl.add(myESExLEDImgLbl, null);
                myPlatyESExPnl.add(myESExLEDTxtLbl, null);
            } catch (Exception e) {
                // Logged with the exception's own message and not rethrown. initialize then
                // continues with the renderer, the frame labels and the background panel.
                EMLogger.logError(e.getMessage(), e);
            }
        }
        
        return myPlatyESExPnl;
    }
    
    /**
     * Method to return teh ESEX panel member variable
     * for direcr access
     * @return ESEx panel reference.
     */
    public EMPanel getESExPnlRef(){
        // A plain field read of the panel that initializeESExPanel assigned during construction.
        return myPlatyESExPnl;
    }
    
    /**
     * Method to retun the LED component for the ESE.
     * Used for directly setting image in it.
     * @return ESEX LED component reference.
     */
    public EMLabel getESExLEDComponent(){
        // Returns the blank 10 x 14 LED slot at (184, 35). It is null only if the ESEx builder
        // failed before creating it.
        return myESExLEDImgLbl;
    }
    /**
     * Lazily creates the background panel with a BorderLayout. initialize calls this first, so the
     * panel exists before launchUI adds the tree panel to it.
     */
    private EMPanel getBackgroundPnl(){
        if (myBackgroundPnl == null){
          myBackgroundPnl = EMPanel.getInstance(new BorderLayout());
        }
        return myBackgroundPnl;
    }
    /**
     * A plain field read. It is non-null after the constructor, because initialize always builds
     * the background panel.
     */
    public EMPanel getBackgroundPanel(){
        return myBackgroundPnl;
    }
    
    /**
     * Collects the thirteen existing ESEx ethernet labels into a 151 x 43 sub-panel at (123, 77).
     * It creates none of them, so it must run after initializeESExPanel has created all thirteen;
     * a missing one would make add throw NullPointerException.
     */
    private EMPanel getPlatyESXPnl(){
        if (myPlatyESXPnl == null){
            myPlatyESXPnl = EMPanel.getInstance();
            myPlatyESXPnl.setLayout(null);
            myPlatyESXPnl.setLocation(123, 77);
            myPlatyESXPnl.setSize(151, 43); 
            // Uses the fixed grey (230, 230, 230) of this component's frame labels instead of the
            // theme background that the other port sub-panels use.
            myPlatyESXPnl.setBackground(new Color(230,230,230));
            myPlatyESXPnl.setBorder(BorderFactory.createLineBorder(Color.black, 1));
            myPlatyESXPnl.add(myESExEthernetImg1Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg2Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg3Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg4Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg5Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg6Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg7Lbl, null);
            // The bottom-row labels are added from Img13 down to Img8. Their order on screen comes
            // from the locations set earlier, not from this add order.
            myPlatyESXPnl.add(myESExEthernetImg13Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg11Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg12Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg10Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg9Lbl, null);
            myPlatyESXPnl.add(myESExEthernetImg8Lbl, null);
            
        }
        return myPlatyESXPnl;
    }
    /**
     * Custom Implementation of the 
     * TreeWillExpandListener interface. This
     * catches the tree collapse event and vetoes
     * it while the root node is expanded.
     * 
     */
    private class NonCollapsibleTreeWillExpandListener implements
            TreeWillExpandListener {

        /**
         * Every collapse of any node is vetoed while row 0 is expanded; the event's path is never
         * examined. JTree fires this notification for programmatic collapsePath calls as well and
         * returns without collapsing when vetoed, so code cannot collapse nodes this way either.
         */
        @Override
        public void treeWillCollapse(TreeExpansionEvent event)
                throws ExpandVetoException {
            
            // Row 0 is the first visible row: the root when the root is shown, otherwise the
            // root's first child. With no rows at all, isExpanded(0) returns false and nothing is
            // vetoed.
            int ROOT_NODE_INDEX = 0;
            
            //getting the current status [ROOT NODE]
            boolean isAlreadyExpanded = myObjectTree.isExpanded(ROOT_NODE_INDEX);
            
            // vetoing the event if the root node is already in expanded state
            // ignoring the event otherwise 
            if(isAlreadyExpanded) {
                // Throwing ExpandVetoException cancels the collapse. When row 0 is already
                // collapsed the method returns normally and the collapse goes ahead.
                throw new ExpandVetoException(event);
            }
        }

        /**
         * Expansion is never vetoed, so nodes can always be opened. Together with
         * treeWillCollapse, once row 0 is open every node that is opened stays open.
         */
        @Override
        public void treeWillExpand(TreeExpansionEvent arg0) throws ExpandVetoException {
            //Nothing to-do.
        }
        
    }

}
