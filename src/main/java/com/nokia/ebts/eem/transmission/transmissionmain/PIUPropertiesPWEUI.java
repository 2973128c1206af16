/*
 * Builds and fills a Swing panel that shows properties of the plug-in unit (PIU type, product ID,
 * serial number) above the product data of its SFP module (vendor name, part number, revision,
 * compliance code, connector type, vendor serial number). The constructor stores the controller
 * and lays the panel out once. The grid of name and value labels is built lazily in
 * getMainPanelCenter and cached in fields, and the Fetch, Save and Print buttons all get that same
 * controller as their action listener. updatePWEUI pulls the current PIU and SFP data from the
 * TRSCommonData singleton and writes it through setters that ignore null, putting "Unknown" in
 * place of a missing data object or PIU type. updateUIforSFPModulePresence separately restyles the
 * SFP rows, so callers choose when to show or mask them.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

/**
 * Class for creating PIUPropertiesUI
 *
 */
public class PIUPropertiesPWEUI extends EMPanel {
    /** TRS Common Data Instance */
    private TRSCommonData myTRSCommonData = null;
    /** SFP properties title label */
    private EMLabel myPlatyPIUPropsLbl = null;
    /** PIU properties title label */
    private EMLabel myPlatyPWEPIUPropsLbl = null;
    /** Vendor name label */
    private EMLabel myPlatyVendorNameLbl = null;
    /** SFP Module not detected label */
    private EMLabel myPlatySFPModuleDetectionLbl = null;
    /** Part number label */
    private EMLabel myPartNoLbl = null;
    /** Revision info label */
    private EMLabel myRevisionInfoLbl = null;
    /** Compliance code type label */
    private EMLabel myComplianceCodeTypeLbl = null;
    /** Connector type label */
    private EMLabel myPlatyConnectorTypeLbl = null;
    /** SFP Vendor serial number label */
    private EMLabel myPlatyVendorSerialNoLbl = null;
    /** Vendor name value label */
    private EMLabel myPlatyVendorNameValueLbl = null;
    /** Part number value label */
    private EMLabel myPlatyPartNoValueLbl = null;
    /** Revision info value label */
    private EMLabel myPlatyRevisionInfoValueLbl = null;
    /** Compliance code value label */
    private EMLabel myPlatyComplianceCodeValueLbl = null;
    /** Connector type value label */
    private EMLabel myPlatyConnectorTypeValueLbl = null;
    /** SFP vendor serial number value label */
    private EMLabel myPlatyVendorSerialNoValueLbl = null;
    /** SFP properties label */
    private EMLabel myPlatySFPropsLbl = null;
    /** Action Listener for PIU Properties UI */
    private PIUPropertiesUIController myController = null;
    /** Size of the value labels */
    protected Dimension myDimension1 = new Dimension(390, 17);
    /** Size of the name labels */
    protected Dimension myDimension2 = new Dimension(142, 17);
    /** Button panel */
    private EMPanel myPlatyBtnPnl = null;
    /** Fetch button */
    private EMButton myPlatyFetchBtn = null;
    /** PIU properties icon */
    protected EMLabel myPlatyPIUPropsIconLbl = null;
    /** PIU type label */
    protected EMLabel myPlatyPIUTypeLbl = null;
    /** PiU type value */
    protected EMLabel myPlatyPIUTypeValueLbl = null;
    /** Print buton */
    private EMButton myPlatyPrintBtn = null;
    /** Product id label */
    protected EMLabel myPlatyProdIDLbl = null;
    /** Product id value label */
    protected EMLabel myPlatyProdIDValueLbl = null;
    /** Save button */
    private EMButton myPlatySaveBtn = null;
    /** Serial no label */
    protected EMLabel myPlatySerialNoLbl = null;
    /** Serial no value label */
    protected EMLabel myPlatySerialNoValueLbl = null;
    /** Main panel for platypus */
    private EMPanel myPlatyMainPnl = null;

    /**
     * Constructor
     *
     */
    public PIUPropertiesPWEUI(PIUPropertiesUIController controllerRef) {
        // Order matters here: myController must be assigned before initialize runs. initialize
        // builds the Fetch, Save and Print buttons, and each registers myController as its action
        // listener when it is created. The buttons are cached, so a controller assigned afterwards
        // would never be added to them.
        super();
        myController = controllerRef;
        initialize();
    }

    private void initialize() {
        // Fixes this panel at 512 by 550 pixels for size, preferred size and minimum size alike,
        // so an enclosing layout is not asked to shrink it below that. The property grid goes on
        // the LINE_START side and the button bar along PAGE_END. Only the constructor calls this
        // method, so it runs once per instance.
        this.setLayout(new BorderLayout());
        this.setSize(512, 550);
        this.setPreferredSize(new Dimension(512, 550));
        this.setMinimumSize(new Dimension(512, 550));
        this.setBackground(EpsilonTheme.getNewUserBackground());
        // getMainPanel wraps the cached property grid in two MigLayout panels. A second call would
        // build new wrappers around the same grid panel instance.
        add(getMainPanel(), BorderLayout.LINE_START);
        add(getPlatyBtnPnl(), BorderLayout.PAGE_END);
    }

    private EMPanel getMainPanelNorth() {
        // Outer wrapper that gives the grid a 12-pixel MigLayout margin on every side and docks it
        // to the north edge, so the rows sit at the top instead of being centred vertically. A new
        // wrapper is made on each call, but the grid inside it always comes from the cached
        // getMainPanelCenter.
        EMPanel MainPanelNorth = EMPanel.getInstance();
        MainPanelNorth.setLayout(new MigLayout("insets 12"));
        MainPanelNorth.add(this.getMainPanelCenter(), "dock north");
        MainPanelNorth.setPreferredSize(new Dimension(10, 10));
        return MainPanelNorth;
    }

    private EMPanel getMainPanel() {
        // Outermost MigLayout panel. Docking the north wrapper to the west keeps the grid against
        // the left edge of the LINE_START area that initialize places it in.
        EMPanel mainPanel = EMPanel.getInstance();
        mainPanel.setLayout(new MigLayout());
        mainPanel.add(getMainPanelNorth(), "dock west");
        return mainPanel;
    }

    private EMPanel getMainPanelCenter() {
        // Builds the property grid on the first call only and caches it in myPlatyMainPnl, so
        // every later call returns the same panel and the same label instances that the setters
        // write into. The constructor reaches this method through initialize, so the label fields
        // the setters dereference are already assigned by the time any caller holds the panel.
        if (myPlatyMainPnl == null) {
            myPlatyMainPnl = EMPanel.getInstance();
            GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
            gridBagConstraints110.gridx = 1;
            gridBagConstraints110.gridwidth = 2;
            gridBagConstraints110.gridy = 0;
            // The constraints below define this grid. Row 0 holds the icon in column 0, the title
            // in columns 1 to 2, and Save and Print in columns 3 and 4. Row 1 holds a heading.
            // Rows 2 to 4 hold PIU type, product ID and serial number, row 5 the SFP heading, and
            // rows 6 to 11 the six SFP properties. Name labels sit in column 1, and value labels
            // start in column 2 and span three columns.
            GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
            // The 22-pixel bottom inset on row 11, the last SFP row, leaves extra space between
            // the final value and the panel edge. Rows 6 to 10 use 6 pixels.
            gridBagConstraints24.insets = new Insets(6, 11, 22, 14);
            gridBagConstraints24.gridx = 2;
            gridBagConstraints24.gridy = 11;
            // A negative ipadx shrinks the value label below its preferred size. GridBagLayout
            // adds ipadx to the 390-pixel preferred width, giving 390 - 88 = 302 pixels. Every
            // value row uses the same -88, so the value column lines up.
            gridBagConstraints24.ipadx = -88;
            gridBagConstraints24.gridwidth = 3;
            GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            gridBagConstraints23.insets = new Insets(6, 11, 6, 14);
            gridBagConstraints23.gridx = 2;
            gridBagConstraints23.gridy = 10;
            gridBagConstraints23.ipadx = -88;
            gridBagConstraints23.gridwidth = 3;
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            gridBagConstraints22.insets = new Insets(6, 11, 6, 14);
            gridBagConstraints22.gridx = 2;
            gridBagConstraints22.gridy = 9;
            gridBagConstraints22.ipadx = -88;
            gridBagConstraints22.gridwidth = 3;
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            gridBagConstraints21.insets = new Insets(6, 11, 6, 14);
            gridBagConstraints21.gridx = 2;
            gridBagConstraints21.gridy = 8;
            gridBagConstraints21.ipadx = -88;
            gridBagConstraints21.gridwidth = 3;
            GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
            gridBagConstraints20.insets = new Insets(6, 11, 6, 14);
            gridBagConstraints20.gridx = 2;
            gridBagConstraints20.gridy = 7;
            gridBagConstraints20.ipadx = -88;
            gridBagConstraints20.gridwidth = 3;
            GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
            // Row 6 starts with a 7-pixel top inset instead of 6, matching its name-label
            // constraints in gridBagConstraints13 so the name and value stay level.
            gridBagConstraints19.insets = new Insets(7, 11, 6, 14);
            gridBagConstraints19.gridx = 2;
            gridBagConstraints19.gridy = 6;
            gridBagConstraints19.ipadx = -88;
            gridBagConstraints19.gridwidth = 3;
            GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            // The last name row mirrors the 22-pixel bottom inset of its value in
            // gridBagConstraints24, so both cells in row 11 have the same height.
            gridBagConstraints18.insets = new Insets(6, 12, 22, 11);
            gridBagConstraints18.gridy = 11;
            gridBagConstraints18.gridx = 1;
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            gridBagConstraints17.insets = new Insets(6, 12, 6, 11);
            gridBagConstraints17.gridy = 10;
            gridBagConstraints17.gridx = 1;
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.insets = new Insets(6, 12, 6, 11);
            gridBagConstraints16.gridy = 9;
            gridBagConstraints16.gridx = 1;
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints15.insets = new Insets(6, 12, 6, 11);
            gridBagConstraints15.gridy = 8;
            gridBagConstraints15.gridx = 1;
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.insets = new Insets(6, 12, 6, 11);
            gridBagConstraints14.gridy = 7;
            gridBagConstraints14.gridx = 1;
            GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
            gridBagConstraints13.insets = new Insets(7, 12, 6, 11);
            gridBagConstraints13.gridy = 6;
            gridBagConstraints13.gridx = 1;
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            // SFP heading in row 5, spanning columns 1 and 2. The 14-pixel top inset separates it
            // from the PIU rows above, and the 138-pixel right inset plus an ipadx of 26 set how
            // much of the two-column span it takes.
            gridBagConstraints12.insets = new Insets(14, 4, 7, 138);
            gridBagConstraints12.gridx = 1;
            gridBagConstraints12.gridy = 5;
            gridBagConstraints12.ipadx = 26;
            gridBagConstraints12.gridwidth = 2;
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            // Save (column 3) and Print (column 4) share row 0 with a -6 top inset, which raises
            // each button 6 pixels in the row. The 104-pixel left inset before Save and the
            // 80-pixel right inset after Print set where the pair sits in the header row.
            gridBagConstraints11.insets = new Insets(-6, 2, 0, 80);
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.gridx = 4;
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            gridBagConstraints10.insets = new Insets(-6, 104, 0, 2);
            gridBagConstraints10.gridy = 0;
            gridBagConstraints10.gridx = 3;
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            // The icon cell in row 0, column 0 gets a 32-pixel top inset and 4 pixels of internal
            // padding each way, which sets the width of column 0 and the left offset of everything
            // else.
            gridBagConstraints9.insets = new Insets(32, 12, 2, 4);
            gridBagConstraints9.gridy = 0;
            gridBagConstraints9.ipadx = 4;
            gridBagConstraints9.ipady = 4;
            gridBagConstraints9.gridx = 0;
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            // The serial-number name label, unlike the other name labels, gets no fixed size, so
            // its width comes from its text plus ipadx 63. The 14-pixel bottom insets here and in
            // gridBagConstraints7 separate row 4 from the SFP heading in row 5.
            gridBagConstraints8.insets = new Insets(6, 12, 14, 11);
            gridBagConstraints8.gridy = 4;
            gridBagConstraints8.ipadx = 63;
            gridBagConstraints8.ipady = 1;
            gridBagConstraints8.gridx = 1;
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.insets = new Insets(6, 11, 14, 14);
            gridBagConstraints7.gridx = 2;
            gridBagConstraints7.gridy = 4;
            gridBagConstraints7.ipadx = -88;
            gridBagConstraints7.gridwidth = 3;
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.insets = new Insets(6, 11, 6, 14);
            gridBagConstraints6.gridx = 2;
            gridBagConstraints6.gridy = 3;
            gridBagConstraints6.ipadx = -88;
            gridBagConstraints6.gridwidth = 3;
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            // The -6 top inset pulls the PIU-type value 6 pixels up in row 2, while its name label
            // in gridBagConstraints1 has an 8-pixel top inset.
            gridBagConstraints5.insets = new Insets(-6, 11, 6, 14);
            gridBagConstraints5.gridx = 2;
            gridBagConstraints5.gridy = 2;
            gridBagConstraints5.ipadx = -88;
            gridBagConstraints5.gridwidth = 3;
            GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
            // Row 1 spans columns 1 and 2. An ipady of -2 makes the label placed there 2 pixels
            // shorter than its preferred height.
            gridBagConstraints4.insets = new Insets(0, 4, 8, 104);
            gridBagConstraints4.gridx = 1;
            gridBagConstraints4.gridy = 1;
            gridBagConstraints4.ipadx = 34;
            gridBagConstraints4.ipady = -2;
            gridBagConstraints4.gridwidth = 2;
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.insets = new Insets(6, 12, 6, 11);
            gridBagConstraints3.gridy = 3;
            gridBagConstraints3.gridx = 1;
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(8, 12, 6, 11);
            gridBagConstraints1.gridy = 2;
            gridBagConstraints1.gridx = 1;

            // sfp properties
            // serial no value label
            myPlatyVendorSerialNoValueLbl = EMLabel.getInstance();
            // Every value label is pinned to 390 by 17 pixels, the same size as myDimension1, with
            // minimum, preferred and maximum equal so the layout cannot resize it. It has no text
            // until a setter passes a non-null string.
            myPlatyVendorSerialNoValueLbl.setName("VendorSerialNoValueLbl");
            myPlatyVendorSerialNoValueLbl.setMaximumSize(new java.awt.Dimension(390, 17));
            myPlatyVendorSerialNoValueLbl.setMinimumSize(new java.awt.Dimension(390, 17));
            myPlatyVendorSerialNoValueLbl.setPreferredSize(new java.awt.Dimension(390, 17));
            myPlatyVendorSerialNoValueLbl.setFont(EpsilonTheme.getFontA());

            // connector type label
            myPlatyConnectorTypeValueLbl = EMLabel.getInstance();
            myPlatyConnectorTypeValueLbl.setName("ConnectorTypeValueLbl");
            myPlatyConnectorTypeValueLbl.setMaximumSize(new java.awt.Dimension(390, 17));
            myPlatyConnectorTypeValueLbl.setMinimumSize(new java.awt.Dimension(390, 17));
            myPlatyConnectorTypeValueLbl.setPreferredSize(new java.awt.Dimension(390, 17));
            myPlatyConnectorTypeValueLbl.setFont(EpsilonTheme.getFontA());

            // compliance code label
            myPlatyComplianceCodeValueLbl = EMLabel.getInstance();
            myPlatyComplianceCodeValueLbl.setName("ComplianceCodeValueLbl");
            myPlatyComplianceCodeValueLbl.setMaximumSize(new java.awt.Dimension(390, 17));
            myPlatyComplianceCodeValueLbl.setMinimumSize(new java.awt.Dimension(390, 17));
            myPlatyComplianceCodeValueLbl.setPreferredSize(new java.awt.Dimension(390, 17));
            myPlatyComplianceCodeValueLbl.setFont(EpsilonTheme.getFontA());

            // revision info label
            myPlatyRevisionInfoValueLbl = EMLabel.getInstance();
            myPlatyRevisionInfoValueLbl.setName("RevisionInfoValueLbl");
            myPlatyRevisionInfoValueLbl.setMaximumSize(new java.awt.Dimension(390, 17));
            myPlatyRevisionInfoValueLbl.setMinimumSize(new java.awt.Dimension(390, 17));
            myPlatyRevisionInfoValueLbl.setPreferredSize(new java.awt.Dimension(390, 17));
            myPlatyRevisionInfoValueLbl.setFont(EpsilonTheme.getFontA());

            // part no label
            myPlatyPartNoValueLbl = EMLabel.getInstance();
            myPlatyPartNoValueLbl.setName("myPlatyPartNoValueLbl");
            myPlatyPartNoValueLbl.setMaximumSize(new java.awt.Dimension(390, 17));
            myPlatyPartNoValueLbl.setMinimumSize(new java.awt.Dimension(390, 17));
            myPlatyPartNoValueLbl.setPreferredSize(new java.awt.Dimension(390, 17));
            myPlatyPartNoValueLbl.setFont(EpsilonTheme.getFontA());

            // vendor name label
            myPlatyVendorNameValueLbl = EMLabel.getInstance();
            myPlatyVendorNameValueLbl.setName("VendorNameValueLbl");
            myPlatyVendorNameValueLbl.setMaximumSize(new java.awt.Dimension(390, 17));
            myPlatyVendorNameValueLbl.setMinimumSize(new java.awt.Dimension(390, 17));
            myPlatyVendorNameValueLbl.setPreferredSize(new java.awt.Dimension(390, 17));
            myPlatyVendorNameValueLbl.setFont(EpsilonTheme.getFontA());

            // vendor serial no label
            myPlatyVendorSerialNoLbl = EMLabel.getInstance();
            // Name labels are pinned to 142 by 17 pixels, the size held in myDimension2, and take
            // their text from the resource bundle through TransmissionUtilities.getMessage. The
            // system-text foreground set here is the colour that updateUIforSFPModulePresence
            // restores when a module is present.
            myPlatyVendorSerialNoLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyVendorSerialNoLbl.setName("VendorSerialNoLbl");
            myPlatyVendorSerialNoLbl.setMaximumSize(new java.awt.Dimension(142, 17));
            myPlatyVendorSerialNoLbl.setMinimumSize(new java.awt.Dimension(142, 17));
            myPlatyVendorSerialNoLbl.setPreferredSize(new java.awt.Dimension(142, 17));
            myPlatyVendorSerialNoLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_SERIAL_NO));
            myPlatyVendorSerialNoLbl.setFont(EpsilonTheme.getFontA());

            // connector type label
            myPlatyConnectorTypeLbl = EMLabel.getInstance();
            myPlatyConnectorTypeLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyConnectorTypeLbl.setName("ConnectorTypeLbl");
            myPlatyConnectorTypeLbl.setMaximumSize(new java.awt.Dimension(142, 17));
            myPlatyConnectorTypeLbl.setMinimumSize(new java.awt.Dimension(142, 17));
            myPlatyConnectorTypeLbl.setPreferredSize(new java.awt.Dimension(142, 17));
            myPlatyConnectorTypeLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_CONNECTOR_TYPE));
            myPlatyConnectorTypeLbl.setFont(EpsilonTheme.getFontA());

            // compliance code type label
            myComplianceCodeTypeLbl = EMLabel.getInstance();
            myComplianceCodeTypeLbl.setForeground(EpsilonTheme.getSystemText());
            myComplianceCodeTypeLbl.setName("ComplianceCodeTypeLbl");
            myComplianceCodeTypeLbl.setMaximumSize(new java.awt.Dimension(142, 17));
            myComplianceCodeTypeLbl.setMinimumSize(new java.awt.Dimension(142, 17));
            myComplianceCodeTypeLbl.setPreferredSize(new java.awt.Dimension(142, 17));
            myComplianceCodeTypeLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_COMPLIANCE_CODE));
            myComplianceCodeTypeLbl.setFont(EpsilonTheme.getFontA());

            // revision info label
            myRevisionInfoLbl = EMLabel.getInstance();
            myRevisionInfoLbl.setForeground(EpsilonTheme.getSystemText());
            myRevisionInfoLbl.setName("RevisionInfoLbl");
            myRevisionInfoLbl.setMaximumSize(new java.awt.Dimension(142, 17));
            myRevisionInfoLbl.setMinimumSize(new java.awt.Dimension(142, 17));
            myRevisionInfoLbl.setPreferredSize(new java.awt.Dimension(142, 17));
            myRevisionInfoLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_REVISION_INFO));
            myRevisionInfoLbl.setFont(EpsilonTheme.getFontA());

            // part number label
            myPartNoLbl = EMLabel.getInstance();
            myPartNoLbl.setForeground(EpsilonTheme.getSystemText());
            myPartNoLbl.setName("PartNoLbl");
            myPartNoLbl.setMaximumSize(new java.awt.Dimension(142, 17));
            myPartNoLbl.setMinimumSize(new java.awt.Dimension(142, 17));
            myPartNoLbl.setPreferredSize(new java.awt.Dimension(142, 17));
            myPartNoLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_PART_NUMBER));
            myPartNoLbl.setFont(EpsilonTheme.getFontA());

            // vendor name label
            myPlatyVendorNameLbl = EMLabel.getInstance();
            myPlatyVendorNameLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyVendorNameLbl.setName("VendorNameLbl");
            myPlatyVendorNameLbl.setMaximumSize(new java.awt.Dimension(142, 17));
            myPlatyVendorNameLbl.setMinimumSize(new java.awt.Dimension(142, 17));
            myPlatyVendorNameLbl.setPreferredSize(new java.awt.Dimension(142, 17));
            myPlatyVendorNameLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_VENDOR_NAME));
            myPlatyVendorNameLbl.setFont(EpsilonTheme.getFontA());

            // SFP module detection label
            myPlatySFPModuleDetectionLbl = EMLabel.getInstance();
            // Starts hidden and is later added to the same grid cell as the vendor-name label
            // (gridBagConstraints13, row 6, column 1). updateUIforSFPModulePresence switches
            // between the two, showing this info-icon notice only when no module is present. It is
            // 180 pixels wide, against 142 for the other name labels.
            myPlatySFPModuleDetectionLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySFPModuleDetectionLbl.setName("SFPModuleDetectionLbl");
            myPlatySFPModuleDetectionLbl.setMaximumSize(new java.awt.Dimension(180, 17));
            myPlatySFPModuleDetectionLbl.setMinimumSize(new java.awt.Dimension(180, 17));
            myPlatySFPModuleDetectionLbl.setPreferredSize(new java.awt.Dimension(180, 17));
            myPlatySFPModuleDetectionLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SFP_MODULE_NOT_DETECTED));
            myPlatySFPModuleDetectionLbl.setFont(EpsilonTheme.getFontA());
            myPlatySFPModuleDetectionLbl.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            myPlatySFPModuleDetectionLbl.setVisible(false);

            // SFP properties label
            myPlatySFPropsLbl = EMLabel.getInstance();
            myPlatySFPropsLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySFPropsLbl.setName("SFPropsLbl");
            myPlatySFPropsLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PPROPERTIES_PWE_UI_SFP_PRODUCT_INFO));
            myPlatySFPropsLbl.setFont(EpsilonTheme.getFontC());

            // The PIU-section labels are created bare here and only given text, fonts and sizes
            // further down, after the grid panel itself is configured.
            myPlatyPIUPropsIconLbl = EMLabel.getInstance();
            myPlatyPIUPropsIconLbl.setName("PIUPropsIconLbl");
            myPlatySerialNoValueLbl = EMLabel.getInstance();
            myPlatySerialNoValueLbl.setName("SerialNoValueLbl");
            myPlatyProdIDValueLbl = EMLabel.getInstance();
            myPlatyProdIDValueLbl.setName("ProdIDValueLbl");
            myPlatySerialNoLbl = EMLabel.getInstance();
            myPlatySerialNoLbl.setName("SerialNoLbl");
            myPlatyPIUTypeValueLbl = EMLabel.getInstance();
            myPlatyPIUTypeValueLbl.setName("PIUTypeValueLbl");
            myPlatyProdIDLbl = EMLabel.getInstance();
            myPlatyProdIDLbl.setName("ProdIDLbl");
            myPlatyPIUTypeLbl = EMLabel.getInstance();
            myPlatyPIUTypeLbl.setName("PIUTypeLbl");
            myPlatyPIUPropsLbl = EMLabel.getInstance();
            myPlatyPIUPropsLbl.setName("PIUPropsLbl");
            myPlatyPWEPIUPropsLbl = EMLabel.getInstance();
            // Header title shown in row 0. Its fixed 200 by 17 size and the WEST anchor it gets
            // when it is added keep it on the left of its two-column cell.
            myPlatyPWEPIUPropsLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_TITLE));
            myPlatyPWEPIUPropsLbl.setFont(EpsilonTheme.getFontC());
            myPlatyPWEPIUPropsLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPWEPIUPropsLbl.setName("PwePiuTitleLbl");
            myPlatyPWEPIUPropsLbl.setMaximumSize(new java.awt.Dimension(200, 17));
            myPlatyPWEPIUPropsLbl.setMinimumSize(new java.awt.Dimension(200, 17));
            myPlatyPWEPIUPropsLbl.setPreferredSize(new java.awt.Dimension(200, 17));

            myPlatyMainPnl.setName("PIUPropertiesUI");
            // GridBagLayout is required because every child below is added with
            // GridBagConstraints. The grid is 512 by 450, which is 100 pixels shorter than the 512
            // by 550 outer panel that also holds the button bar.
            myPlatyMainPnl.setLayout(new GridBagLayout());
            myPlatyMainPnl.setSize(512, 450);
            myPlatyMainPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyMainPnl.setPreferredSize(new Dimension(512, 450));

            // myPlatyPIUPropsLbl gets the SFP properties title text despite its name.
            myPlatyPIUPropsLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SFP_PROPERTIES_TITLE));
            myPlatyPIUPropsLbl.setFont(EpsilonTheme.getFontC());
            myPlatyPIUPropsLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPIUTypeLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE));
            myPlatyPIUTypeLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPIUTypeLbl.setForeground(EpsilonTheme.getSystemText());
            // The PIU type and product ID name labels use myDimension2 (142 by 17) to match the
            // SFP name labels, and their values below use myDimension1 (390 by 17) to match the
            // SFP values.
            myPlatyPIUTypeLbl.setPreferredSize(myDimension2);
            myPlatyPIUTypeLbl.setMinimumSize(myDimension2);
            myPlatyPIUTypeLbl.setMaximumSize(myDimension2);
            myPlatyProdIDLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.PRODUCT_ID));
            myPlatyProdIDLbl.setFont(EpsilonTheme.getFontA());
            myPlatyProdIDLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPIUTypeValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyPIUTypeValueLbl.setPreferredSize(myDimension1);
            myPlatyPIUTypeValueLbl.setMinimumSize(myDimension1);
            myPlatyPIUTypeValueLbl.setMaximumSize(myDimension1);
            myPlatyProdIDLbl.setVisible(true);
            myPlatyProdIDLbl.setPreferredSize(myDimension2);
            myPlatyProdIDLbl.setMinimumSize(myDimension2);
            myPlatyProdIDLbl.setMaximumSize(myDimension2);
            myPlatySerialNoLbl.setText(TransmissionUtilities.getMessage(ResourceBundleType.SERIAL_NUMBER));
            myPlatySerialNoLbl.setFont(EpsilonTheme.getFontA());
            myPlatySerialNoLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyProdIDValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatyProdIDValueLbl.setMinimumSize(myDimension1);
            myPlatyProdIDValueLbl.setPreferredSize(myDimension1);
            myPlatyProdIDValueLbl.setMaximumSize(myDimension1);
            // Left alignment of text and icon keeps product ID and serial number flush with the
            // left edge of their 390-pixel cells, like the SFP values.
            myPlatyProdIDValueLbl.setHorizontalTextPosition(SwingConstants.LEFT);
            myPlatyProdIDValueLbl.setHorizontalAlignment(SwingConstants.LEFT);
            myPlatySerialNoValueLbl.setFont(EpsilonTheme.getFontA());
            myPlatySerialNoValueLbl.setPreferredSize(myDimension1);
            myPlatySerialNoValueLbl.setMaximumSize(myDimension1);
            myPlatySerialNoValueLbl.setMinimumSize(myDimension1);
            myPlatySerialNoValueLbl.setHorizontalTextPosition(SwingConstants.LEFT);
            myPlatySerialNoValueLbl.setHorizontalAlignment(SwingConstants.LEFT);

            // piu props
            myPlatyMainPnl.add(myPlatyPIUTypeLbl, gridBagConstraints1);
            myPlatyMainPnl.add(myPlatyProdIDLbl, gridBagConstraints3);
            myPlatyMainPnl.add(myPlatyPIUPropsLbl, gridBagConstraints4);
            myPlatyMainPnl.add(myPlatyPIUTypeValueLbl, gridBagConstraints5);
            myPlatyMainPnl.add(myPlatyProdIDValueLbl, gridBagConstraints6);

            myPlatyMainPnl.add(myPlatySerialNoValueLbl, gridBagConstraints7);
            myPlatyMainPnl.add(myPlatySerialNoLbl, gridBagConstraints8);

            myPlatyMainPnl.add(myPlatyPIUPropsIconLbl, gridBagConstraints9);
            // The Save and Print buttons are created lazily by their getters at this point, which
            // also registers myController on each of them.
            myPlatyMainPnl.add(getPlatySaveBtn(), gridBagConstraints10);
            myPlatyMainPnl.add(getPlatyPrintBtn(), gridBagConstraints11);

            // sfp properties
            myPlatyMainPnl.add(myPlatyPIUPropsLbl, gridBagConstraints12);
            myPlatyMainPnl.add(myPlatyVendorNameLbl, gridBagConstraints13);
            // Shares gridBagConstraints13 with the vendor-name label, so both occupy row 6, column
            // 1. The notice starts hidden, and once updateUIforSFPModulePresence has run only one
            // of the two is visible.
            myPlatyMainPnl.add(myPlatySFPModuleDetectionLbl, gridBagConstraints13);
            myPlatyMainPnl.add(myPartNoLbl, gridBagConstraints14);
            myPlatyMainPnl.add(myRevisionInfoLbl, gridBagConstraints15);
            myPlatyMainPnl.add(myComplianceCodeTypeLbl, gridBagConstraints16);
            myPlatyMainPnl.add(myPlatyConnectorTypeLbl, gridBagConstraints17);
            myPlatyMainPnl.add(myPlatyVendorSerialNoLbl, gridBagConstraints18);

            // sfp property values
            myPlatyMainPnl.add(myPlatyVendorNameValueLbl, gridBagConstraints19);
            myPlatyMainPnl.add(myPlatyPartNoValueLbl, gridBagConstraints20);
            myPlatyMainPnl.add(myPlatyRevisionInfoValueLbl, gridBagConstraints21);
            myPlatyMainPnl.add(myPlatyComplianceCodeValueLbl, gridBagConstraints22);
            myPlatyMainPnl.add(myPlatyConnectorTypeValueLbl, gridBagConstraints23);
            myPlatyMainPnl.add(myPlatyVendorSerialNoValueLbl, gridBagConstraints24);
            // Constructor arguments, in order: gridx 1, gridy 0, a span of two columns and one
            // row, zero weights, WEST anchor, no fill, a -6 top inset, and no internal padding.
            myPlatyMainPnl.add(myPlatyPWEPIUPropsLbl, new GridBagConstraints(1, 0, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                    new Insets(-6, 0, 0, 0), 0, 0));
        }
        return myPlatyMainPnl;
    }

    /**
     * Updates UI with the PIU and SFP data. Triggers updation of fields with values from TRS.
     */
    public void updatePWEUI() {
        // Reads both data objects from the TRSCommonData singleton on each call, not from the
        // myTRSCommonData field, so the view shows whatever the singleton holds at that moment.
        // Each of the three blocks below falls back to "Unknown" on its own. Because the setters
        // skip null, a single null field (for example a null product code in otherwise present PIU
        // data) leaves that label's previous text in place instead of clearing it.
        final SFPProductInfo sfpData = TRSCommonData.getInstance().getSFPProductInfo();
        final PIUData piuData = TRSCommonData.getInstance().getPiuData();

        /*
         * Set PIU Type
         */
        PIUType newPIUType = TransmissionUtilities.getPIUTypeFromBTSModel();
        // The PIU type comes from the BTS model through TransmissionUtilities, not from piuData.
        // It can therefore be filled in when piuData is null, and it can be "Unknown" when piuData
        // is present.
        if (newPIUType != null) {
            this.setPIUType(newPIUType.getDisplayString());
        } else {
            this.setPIUType("Unknown");
        }

        /*
         * Set Product ID and Serial Number
         */
        if (piuData != null) {
            this.setProductID(piuData.getProductCode());
            this.setSerialNumber(piuData.getProductSerialNumber());
        } else {
            this.setProductID("Unknown");
            this.setSerialNumber("Unknown");
        }

        /*
         * Set SFP Data
         */
        if (sfpData != null) {
            // This logs at info level on every call that finds SFP data, and the else branch logs
            // an error when none is found.
            EMLogger.logInfo("Found PIUData");

            final String partNo = sfpData.getPartNumber();
            final String revisionInfo = sfpData.getRevisionInfo();
            final String vendorName = sfpData.getVendorName();
            final String vendorSerialNo = sfpData.getVendorSerialNumber();

            // Part number, revision, vendor name and vendor serial number go to the setters as
            // they are. Compliance code and connector type are objects that must first be turned
            // into display strings through getComplianceCodeString and getConnectorTypeString.
            final ComplianceCodeType srcomplianceCode = sfpData.getComplianceCode();
            final ConnectorType connectorType = sfpData.getConnectorType();

            setPartNo(partNo);
            setRevisionInfo(revisionInfo);
            setVendorName(vendorName);
            setVendorSerialNo(vendorSerialNo);
            setComplianceCodeType(srcomplianceCode.getComplianceCodeString());
            setConnectorType(connectorType.getConnectorTypeString());
        } else {
            // With no SFP data, every SFP value label is overwritten with "Unknown", so values
            // from an earlier fetch do not remain. This method never changes visibility or
            // colours; that is left to updateUIforSFPModulePresence.
            EMLogger.logError("SFP Data found null");

            final String partNo = "Unknown";
            final String revisionInfo = "Unknown";
            final String vendorName = "Unknown";
            final String vendorSerialNo = "Unknown";

            final String srcomplianceCode = "Unknown";
            final String connectorType = "Unknown";

            setPartNo(partNo);
            setRevisionInfo(revisionInfo);
            setVendorName(vendorName);
            setVendorSerialNo(vendorSerialNo);
            setComplianceCodeType(srcomplianceCode);
            setConnectorType(connectorType);
        }
    }

    /**
     * Set the vendor name field
     */
    public void setVendorName(String id) {
        // Null is ignored and the label keeps its previous text, while an empty string is written
        // and clears the label. All nine field setters in this class follow this same rule. This
        // one writes the value in row 6.
        if (id != null) {
            myPlatyVendorNameValueLbl.setText(id);
        }
    }

    /**
     * Set the part number field
     */
    public void setPartNo(String id) {
        // Writes the part number into the row-7 value label.
        if (id != null) {
            myPlatyPartNoValueLbl.setText(id);
        }
    }

    /**
     * Set the revision info field
     */
    public void setRevisionInfo(String id) {
        // Writes the revision info into the row-8 value label.
        if (id != null) {
            myPlatyRevisionInfoValueLbl.setText(id);
        }
    }

    /**
     * Set the compliance code field
     */
    public void setComplianceCodeType(String id) {
        // Writes the compliance-code display string into the row-9 value label.
        if (id != null) {
            myPlatyComplianceCodeValueLbl.setText(id);
        }
    }

    /**
     * Set the connector type field
     */
    public void setConnectorType(String id) {
        // Writes the connector-type display string into the row-10 value label.
        if (id != null) {
            myPlatyConnectorTypeValueLbl.setText(id);
        }
    }

    /**
     * Set the vendor serial number field
     */
    public void setVendorSerialNo(String id) {
        // Writes the vendor serial number into the row-11 value label.
        if (id != null) {
            myPlatyVendorSerialNoValueLbl.setText(id);
        }
    }

    /**
     * Enable/Disable UI depending upon the SFP Data receieved
     * 
     * @param isPresent Boolean indicating whether a module is present or not
     */
    public void updateUIforSFPModulePresence(boolean isPresent) {
        // An absent module's rows are masked by painting their name and value labels in the panel
        // background colour instead of hiding them. The labels keep their grid space, so the
        // layout does not shift. Only the vendor-name label is really hidden, which frees its
        // row-6 cell for the not-detected notice. Label text is left alone, so values set earlier
        // by updatePWEUI show again when a module is reported present.
        if (isPresent) {
            myPlatyVendorNameLbl.setVisible(true);
            myPartNoLbl.setForeground(EpsilonTheme.getSystemText());
            myRevisionInfoLbl.setForeground(EpsilonTheme.getSystemText());
            myComplianceCodeTypeLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyConnectorTypeLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyVendorSerialNoLbl.setForeground(EpsilonTheme.getSystemText());

            // Value labels go back to black, while the name labels above return to the system-text
            // colour they were created with.
            myPlatyVendorNameValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyPartNoValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyRevisionInfoValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyComplianceCodeValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyConnectorTypeValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatyVendorSerialNoValueLbl.setForeground(EpsilonTheme.getBlack());
            myPlatySFPropsLbl.setForeground(EpsilonTheme.getSystemText());
            // Evaluates to false in this branch, so the not-detected notice is hidden and the
            // vendor-name label shown again is the only visible occupant of row 6.
            myPlatySFPModuleDetectionLbl.setVisible(isPresent == false);
        } else {
            myPlatyVendorNameLbl.setVisible(false);
            // Setting the foreground to the same colour as the background makes the text invisible
            // while the component stays laid out.
            myPartNoLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myRevisionInfoLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myComplianceCodeTypeLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyConnectorTypeLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyVendorSerialNoLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyVendorNameValueLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyPartNoValueLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyRevisionInfoValueLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyComplianceCodeValueLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyConnectorTypeValueLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatyVendorSerialNoValueLbl.setForeground(EpsilonTheme.getNewUserBackground());
            myPlatySFPropsLbl.setForeground(EpsilonTheme.getNewUserBackground());
            // Evaluates to true in this branch, so the notice appears in the cell the vendor-name
            // label just gave up.
            myPlatySFPModuleDetectionLbl.setVisible(isPresent == false);
        }
    }

    /**
     * Sets the piu type field
     * 
     * @param piuType PIU type
     */
    public void setPIUType(String piuType) {

        // Row-2 value. updatePWEUI passes either the PIUType display string or "Unknown".
        if (piuType != null) {
            myPlatyPIUTypeValueLbl.setText(piuType);
        }
    }

    /**
     * Sets the product id field
     * 
     * @param id Product ID
     */
    public void setProductID(String id) {
        // Row-3 value, filled by updatePWEUI from piuData's product code.
        if (id != null) {
            myPlatyProdIDValueLbl.setText(id);
        }
    }

    /**
     * Sets the serial number field
     * 
     * @param number Serial number
     */
    public void setSerialNumber(String number) {
        // Row-4 value, filled by updatePWEUI from piuData's product serial number.
        if (number != null) {
            myPlatySerialNoValueLbl.setText(number);
        }
    }

    /**
     * Getter for Platy BtnPnl
     * 
     * @return EMPanel object of the Platy BtnPnl
     */
    protected EMPanel getPlatyBtnPnl() {
        // Builds the bottom button bar once and caches it. It uses EMRowAlignLayout with an
        // 18-pixel horizontal margin and holds only the Fetch button, while Save and Print sit in
        // the grid header row.
        if (myPlatyBtnPnl == null) {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setName("PIUPropertiesUIBtnPnl");
            EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            myRowAlignLayout.setHMargin(18);
            myPlatyBtnPnl.setLayout(myRowAlignLayout);
            myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

            myPlatyBtnPnl.add(getPlatyFetchBtn(), BorderLayout.WEST);
        }
        return myPlatyBtnPnl;
    }

    /**
     * Returns the <code>Fetch</code> button object created to be used for PIU Properties UI
     * 
     * @return EMButton object that represents the <code>Fetch</code> button used in UI
     */
    public EMButton getPlatyFetchBtn() {
        // Created once and cached. This getter is public, unlike the Save and Print getters, so
        // code outside this class and its subclasses can reach the same instance. Its visible text
        // and tooltip come from the refresh resource keys, while its component name is "Fetch".
        if (myPlatyFetchBtn == null) {
            myPlatyFetchBtn = EMButton.getInstance();
            myPlatyFetchBtn.setFont(EpsilonTheme.getFontA());
            myPlatyFetchBtn.setText(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON));
            myPlatyFetchBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.REFRESH_PIU_PROPERTIES));
            myPlatyFetchBtn.setEnabled(true);
            myPlatyFetchBtn.setName("Fetch");
            // Fetch, Save and Print all register the same myController, so one listener receives
            // action events from all three buttons. Each button has its own component name:
            // "Fetch", "Save" or "Print".
            myPlatyFetchBtn.addActionListener(myController);
        }
        return myPlatyFetchBtn;
    }

    /**
     * Returns the <code>Print</code> button object created to be used for PIU Properties UI
     * 
     * @return EMButton object that represents the <code>Print</code> button used in UI
     */
    protected EMButton getPlatyPrintBtn() {
        if (myPlatyPrintBtn == null) {
            myPlatyPrintBtn = EMButton.getInstance();
            // Icon-only button. Because rollover is enabled, the enabled image is replaced by the
            // rollover image on hover. The empty border and setOpaque(false) mean the button
            // paints no background of its own, so the header row's background shows through.
            myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
            myPlatyPrintBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_PRINT));
            myPlatyPrintBtn.setRolloverEnabled(true);
            myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
            myPlatyPrintBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyPrintBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatyPrintBtn.setName("Print");
            myPlatyPrintBtn.addActionListener(myController);
            myPlatyPrintBtn.setOpaque(false);
        }
        return myPlatyPrintBtn;
    }

    /**
     * Returns the <code>Save</code> button object created to be used for PIU Properties UI.
     * 
     * @return EMButton object that represents the <code>Save</code> button used in UI.
     */
    protected EMButton getPlatySaveBtn() {
        if (myPlatySaveBtn == null) {
            myPlatySaveBtn = EMButton.getInstance();
            // Same lazy, cached, icon-only styling as the Print button, but using the save images,
            // the save tooltip and the component name "Save".
            myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
            myPlatySaveBtn.setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_SAVE));
            myPlatySaveBtn.setRolloverEnabled(true);
            myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
            myPlatySaveBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatySaveBtn.setName("Save");
            myPlatySaveBtn.addActionListener(myController);
            myPlatySaveBtn.setOpaque(false);

        }
        return myPlatySaveBtn;
    }

}
