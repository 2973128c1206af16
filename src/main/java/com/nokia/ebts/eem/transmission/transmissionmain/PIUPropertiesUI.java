/*
 * Builds a Swing panel that shows a plug-in unit's type, product ID and serial number, with
 * refresh, save and print buttons that all report their action events to one controller. The
 * one-argument constructor stores the controller and then runs initialize, which creates the
 * labels and lays them out in a GridBagLayout in one of two ways, chosen by BTSName.isGF(). The GF
 * layout stacks a title row, three caption/value rows, an SFP optical-port table and the refresh
 * button panel. The other layout adds an icon label and places everything at fixed grid cells with
 * explicit insets. Buttons, the button panel and the SFP panel are built lazily by their getters
 * and cached in fields, and the three value setters need the labels that initialize creates.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortDetailsTableModel;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.SwingConstants;

/**
 * This is used to show the Physical Basic Plug-In Unit Properties. This panel
 * appears in the PIU properties view.
 */
@SuppressWarnings("serial")
public class PIUPropertiesUI extends EMPanel {

    /**
     * The controller variable.
     */
    private PIUPropertiesUIController myController = null;

    /**
     * This is a constant to display the value in respective column with
     * preferred width.
     */
    protected Dimension myDimension1 = new Dimension(300, 17);

    /**
     * This is a constant to display the label Serial number and Product ID etc
     * with preferred width.
     */
    protected Dimension myDimension2 = new Dimension(120, 17);

    /**
     * The myPlatyBtnPnl is used for display Buttons.
     */
    private EMPanel myPlatyBtnPnl = null;

    /**
     * The myPlatyFetchBtn is a refresh button.
     */
    private EMButton myPlatyFetchBtn = null;

    /**
     * The myPlatyPIUPropsIconLbl is a static label placed beside the title.
     */
    protected EMLabel myPlatyPIUPropsIconLbl = null;

    /**
     * The myPlatyPIUPropsLbl is static Label used for displaying the PIU
     * Properties.
     */
    protected EMLabel myPlatyPIUPropsLbl = null;

    /**
     * The myPlatyPIUTypeLbl is a static label used for displaying the PIUType.
     */
    protected EMLabel myPlatyPIUTypeLbl = null;

    /**
     * The myPlatyPIUTypeValueLbl is used for displaying the PIUType value and
     * it is a variable text.
     */
    protected EMLabel myPlatyPIUTypeValueLbl = null;

    /**
     * The myPlatyPrintBtn is a print button.
     */
    private EMButton myPlatyPrintBtn = null;

    /**
     * The myPlatyProdIDLbl is static label displays the Product Id .
     */
    protected EMLabel myPlatyProdIDLbl = null;

    /**
     * The myPlatyProdIDValueLbl is used for displaying the value of Product Id
     * and it is a variable text.
     */
    protected EMLabel myPlatyProdIDValueLbl = null;

    /**
     * The myPlatySaveBtn is a save button.
     */
    private EMButton myPlatySaveBtn = null;

    /**
     * The myPlatySerialNoLbl is used for displaying the static text Serial
     * Number.
     */
    protected EMLabel myPlatySerialNoLbl = null;

    /**
     * The myPlatySerialNoValueLbl is used for displaying the value of Serial
     * Number and it is variable Text.
     */
    protected EMLabel myPlatySerialNoValueLbl = null;

    /**
     * SFP info pane.
     */
    private EMPanel mySFPInfoPanel = null;

    /**
     * This constructor is used for calling the constructor in the testing
     * scenario; it does not build the components.
     * 
     * @param controllerRef
     *            This is used for initialising the Controller variables.
     * @param isTest
     *            This parameter will decide is it Test mode or not.
     */
    public PIUPropertiesUI( final PIUPropertiesUIController controllerRef, final boolean isTest ) {
        // Only the controller is stored; initialize is not run, so every label field stays null.
        // The lazy getters still build their components on demand when called.
        myController = controllerRef;
    }

    /**
     * This Constructor initializes the components.
     * 
     * @param controllerRef
     *            The controller variable.
     */
    public PIUPropertiesUI( final PIUPropertiesUIController controllerRef ) {
        // The controller must be assigned before initialize, because the button getters called
        // during layout register myController as their action listener at creation time. Since the
        // buttons are cached, they would not be registered again later.
        myController = controllerRef;
        // Builds the labels and buttons and adds them to this panel in the layout chosen by
        // BTSName.isGF().
        initialize();
    }

    /**
     * This method is used to set the PIUValue.
     * 
     * @param pPiuType
     *            The pPiuType is coming from response, it can be setted as
     *            Value.
     */
    public void setPIUType( final String pPiuType ) {
        // A null value is ignored, so the label keeps whatever text it showed before rather than
        // being cleared. An empty string, by contrast, does blank it.
        if ( pPiuType != null ) {
            myPlatyPIUTypeValueLbl.setText( pPiuType );
        }
    }

    /**
     * This method is used to set the Product ID value.
     * 
     * @param pProductId
     *            The pProductId is coming from response, it can be setted as
     *            value.
     */
    public void setProductID( final String pProductId ) {
        // As with the PIU type, a null product ID leaves the previously shown value on screen.
        if ( pProductId != null ) {
            myPlatyProdIDValueLbl.setText( pProductId );
        }
    }

    /**
     * This method is used to set the Serial Number.
     * 
     * @param pSerialNumber
     *            The pSerialNumber is coming from response, it can be setted as
     *            value.
     */
    public void setSerialNumber( final String pSerialNumber ) {
        // A null serial number leaves the label unchanged. The label must already exist, which
        // holds only after initialize has run.
        if ( pSerialNumber != null ) {
            myPlatySerialNoValueLbl.setText( pSerialNumber );
        }
    }

    /**
     * This method initializes myPlatyBtnPnl.
     * 
     * @return EM panel
     */
    protected EMPanel getPlatyBtnPnl() {
        // Lazy creation: the first call builds and caches the panel, and later calls return the
        // same instance.
        if ( myPlatyBtnPnl == null ) {
            myPlatyBtnPnl = EMPanel.getInstance();
            myPlatyBtnPnl.setName( "PIUPropertiesUIBtnPnl" );

            final EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
            // Sets an 18-pixel horizontal margin in the row-align layout that holds the refresh
            // button.
            myRowAlignLayout.setHMargin( 18 );

            myPlatyBtnPnl.setLayout( myRowAlignLayout );
            myPlatyBtnPnl.setBorder( EpsilonTheme.getOceanBlueButtonBorder() );
            // Calling getPlatyFetchBtn here means the refresh button is created, with its
            // listener, the first time this panel is requested.
            myPlatyBtnPnl.add( getPlatyFetchBtn(), BorderLayout.WEST );
        }
        return myPlatyBtnPnl;
    }

    /**
     * This method initializes myPlatyFetchBtn.
     * 
     * @return EMButton
     */
    public EMButton getPlatyFetchBtn() {
        // Built once and cached; a later call returns the same button, so the listener is not
        // added twice.
        if ( myPlatyFetchBtn == null ) {
            myPlatyFetchBtn = EMButton.getInstance();

            myPlatyFetchBtn.setFont( EpsilonTheme.getFontA() );
            // Both the caption and the tooltip are looked up through
            // TransmissionUtilities.getMessage by resource key, so the displayed text depends on
            // the loaded bundle.
            myPlatyFetchBtn.setText( TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION_REFRESH_BUTTON) );
            myPlatyFetchBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.REFRESH_PIU_PROPERTIES) );
            myPlatyFetchBtn.setEnabled( true );
            // The save and print buttons set their own names, "Save" and "Print", and all three
            // buttons share the same listener.
            myPlatyFetchBtn.setName( "Fetch" );
            // Action events from this button go to the controller stored by the constructor.
            myPlatyFetchBtn.addActionListener( myController );
        }
        return myPlatyFetchBtn;
    }

    /**
     * This method initializes myPlatyPrintBtn.
     * 
     * @return EMButton
     */
    protected EMButton getPlatyPrintBtn() {
        // Cached after the first call, like the other button getters.
        if ( myPlatyPrintBtn == null ) {
            myPlatyPrintBtn = EMButton.getInstance();

            // The print button shows only an icon, with no text. With rollover enabled, Swing
            // swaps in the rollover icon while the pointer is over the button.
            myPlatyPrintBtn.setIcon( new EMImageIcon( ImagesPath.PRINT_ENABLED ) );
            myPlatyPrintBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_PRINT) );
            myPlatyPrintBtn.setRolloverEnabled( true );
            myPlatyPrintBtn.setRolloverIcon( new EMImageIcon(
                    ImagesPath.PRINT_ROLLOVER ) );
            myPlatyPrintBtn.setName( "Print" );
            myPlatyPrintBtn.addActionListener( myController );
            // Turning opacity off means Swing does not paint the button's background, so only the
            // icon is drawn over the panel behind it.
            myPlatyPrintBtn.setOpaque( false );
        }
        return myPlatyPrintBtn;
    }

    /**
     * This method initializes myPlatySaveBtn.
     * 
     * @return EMButton
     */
    protected EMButton getPlatySaveBtn() {
        // Same lazy pattern as the print button, using the save icons and tooltip.
        if ( myPlatySaveBtn == null ) {
            myPlatySaveBtn = EMButton.getInstance();

            myPlatySaveBtn.setIcon( new EMImageIcon( ImagesPath.SAVE_ENABLED20_IMG ) );
            myPlatySaveBtn.setToolTipText( TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_SAVE) );
            myPlatySaveBtn.setRolloverEnabled( true );
            myPlatySaveBtn.setRolloverIcon( new EMImageIcon(ImagesPath.SAVE_ROLLOVER ) );
            myPlatySaveBtn.setName( "Save" );
            myPlatySaveBtn.addActionListener( myController );
            // Transparent, so only the save icon is drawn.
            myPlatySaveBtn.setOpaque( false );
        }
        return myPlatySaveBtn;
    }

    /**
     * This method is responsible to display the PIU properties details
     * including Label name and values for the label with specified alignments.
     */
    private void initialize() {
        // Eleven constraint objects are created up front, but each branch below uses its own
        // subset. The GF branch never uses gridBagConstraints13, and the icon label is added only
        // in the non-GF branch. GridBagLayout copies the constraints when a component is added, so
        // each object's settings apply only to the component it is passed with.
        final GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

        // static label declaration
        myPlatyPIUPropsIconLbl = EMLabel.getInstance();
        myPlatyPIUPropsIconLbl.setName( "PIUPropsIconLbl" );

        // variable label declaration
        myPlatySerialNoValueLbl = EMLabel.getInstance();
        myPlatySerialNoValueLbl.setName( "SerialNoValueLbl" );
        myPlatyProdIDValueLbl = EMLabel.getInstance();
        myPlatyProdIDValueLbl.setName( "ProdIDValueLbl" );

        // remaining label declaration
        myPlatySerialNoLbl = EMLabel.getInstance();
        myPlatySerialNoLbl.setName( "SerialNoLbl" );
        myPlatyPIUTypeValueLbl = EMLabel.getInstance();
        myPlatyPIUTypeValueLbl.setName( "PIUTypeValueLbl" );
        myPlatyProdIDLbl = EMLabel.getInstance();
        myPlatyProdIDLbl.setName( "ProdIDLbl" );
        myPlatyPIUTypeLbl = EMLabel.getInstance();
        myPlatyPIUTypeLbl.setName( "PIUTypeLbl" );
        myPlatyPIUPropsLbl = EMLabel.getInstance();
        myPlatyPIUPropsLbl.setName( "PIUPropsLbl" );

        // The panel's own size and preferred size are both 512 by 450 pixels.
        this.setName( "PIUPropertiesUI" );
        this.setLayout( new GridBagLayout() );
        this.setSize( 512, 450 );
        this.setPreferredSize( new Dimension( 512, 450 ) );

        // label content, font, foreground and sizes
        myPlatyPIUPropsLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.PIU_PROPERTIES_TITLE) );
        // This second setName replaces the "PIUPropsLbl" name given a few lines above, so the
        // title label ends up named "PIU_PROPERTIES_TITLE".
        myPlatyPIUPropsLbl.setName( "PIU_PROPERTIES_TITLE" );
        myPlatyPIUPropsLbl.setFont( EpsilonTheme.getFontC() );
        myPlatyPIUPropsLbl.setForeground( EpsilonTheme.getSystemText() );

        myPlatyPIUTypeLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.PIU_TYPE) );
        myPlatyPIUTypeLbl.setFont( EpsilonTheme.getFontA() );
        myPlatyPIUTypeLbl.setForeground( EpsilonTheme.getSystemText() );
        // Setting the same 120 by 17 size as preferred, minimum and maximum fixes the width of the
        // caption column, so every caption occupies the same width.
        myPlatyPIUTypeLbl.setPreferredSize( myDimension2 );
        myPlatyPIUTypeLbl.setMinimumSize( myDimension2 );
        myPlatyPIUTypeLbl.setMaximumSize( myDimension2 );

        myPlatyProdIDLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.PRODUCT_ID) );
        myPlatyProdIDLbl.setFont( EpsilonTheme.getFontA() );
        myPlatyProdIDLbl.setForeground( EpsilonTheme.getSystemText() );

        myPlatyPIUTypeValueLbl.setFont( EpsilonTheme.getFontA() );
        // Value labels get a fixed 300 by 17 box, so long values are cut to that width rather than
        // widening the column.
        myPlatyPIUTypeValueLbl.setPreferredSize( myDimension1 );
        myPlatyPIUTypeValueLbl.setMinimumSize( myDimension1 );
        myPlatyPIUTypeValueLbl.setMaximumSize( myDimension1 );
        // Keeps both the text and its alignment at the left edge, so values line up under one
        // another.
        myPlatyPIUTypeValueLbl.setHorizontalTextPosition( SwingConstants.LEFT );
        myPlatyPIUTypeValueLbl.setHorizontalAlignment( SwingConstants.LEFT );

        // The product ID caption also gets the fixed 120-pixel caption size, matching the PIU type
        // caption.
        myPlatyProdIDLbl.setVisible( true );
        myPlatyProdIDLbl.setPreferredSize( myDimension2 );
        myPlatyProdIDLbl.setMinimumSize( myDimension2 );
        myPlatyProdIDLbl.setMaximumSize( myDimension2 );

        myPlatySerialNoLbl.setText( TransmissionUtilities.getMessage(ResourceBundleType.SERIAL_NUMBER) );
        myPlatySerialNoLbl.setFont( EpsilonTheme.getFontA() );
        myPlatySerialNoLbl.setForeground( EpsilonTheme.getSystemText() );

        myPlatyProdIDValueLbl.setFont( EpsilonTheme.getFontA() );
        myPlatyProdIDValueLbl.setMinimumSize( myDimension1 );
        myPlatyProdIDValueLbl.setPreferredSize( myDimension1 );
        myPlatyProdIDValueLbl.setMaximumSize( myDimension1 );
        myPlatyProdIDValueLbl.setHorizontalTextPosition( SwingConstants.LEFT );
        myPlatyProdIDValueLbl.setHorizontalAlignment( SwingConstants.LEFT );

        myPlatySerialNoValueLbl.setFont( EpsilonTheme.getFontA() );
        myPlatySerialNoValueLbl.setPreferredSize( myDimension1 );
        myPlatySerialNoValueLbl.setMaximumSize( myDimension1 );
        myPlatySerialNoValueLbl.setMinimumSize( myDimension1 );
        myPlatySerialNoValueLbl.setHorizontalTextPosition( SwingConstants.LEFT );
        myPlatySerialNoValueLbl.setHorizontalAlignment( SwingConstants.LEFT );

        // GF mode builds a simpler grid of title, three rows, SFP table and buttons. The else
        // branch places each component at explicit cells.
        if ( BTSName.isGF() ) { // GF mode
            // These constraints are used only for the SFP row further down.
            final GridBagConstraints gbc = new GridBagConstraints();
            gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
            // Adds 20 pixels of internal height to the title, giving space between the title and
            // the first caption row.
            gridBagConstraints7.ipady = 20;
            gridBagConstraints7.insets = new Insets( 0, 12, 0, 0 );

            // Combined size of the label and value columns
            Dimension dim = new Dimension( myDimension1.width + myDimension2.width, 
                                            myDimension1.height + myDimension2.height );
            myPlatyPIUPropsLbl.setMinimumSize( dim );
            // Spanning two columns puts the title over columns 0 and 1, leaving columns 2 and 3
            // free for the save and print buttons.
            gridBagConstraints7.gridwidth = 2;
            this.add( myPlatyPIUPropsLbl, gridBagConstraints7 );
            // Save is anchored east in column 2 and print west in column 3, so the two icons sit
            // next to each other.
            gridBagConstraints14.gridwidth = 1;
            gridBagConstraints14.gridx = 2;
            gridBagConstraints14.anchor = GridBagConstraints.EAST;
            this.add( getPlatySaveBtn(), gridBagConstraints14 );
            gridBagConstraints15.gridx = 3;
            gridBagConstraints15.anchor = GridBagConstraints.WEST;
            this.add( getPlatyPrintBtn(), gridBagConstraints15 );

            // PIU Type row
            gridBagConstraints5.gridy = 1;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.insets = new Insets( 0, 12, 0, 0 );
            gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints5.ipady = 0;
            this.add( myPlatyPIUTypeLbl, gridBagConstraints5 );
            // Only gridx is set here, so GridBagLayout picks the row by relative placement from
            // the components already added. Changing the order of these add calls could move a
            // value to a different row from its caption.
            gridBagConstraints9.gridx = 1;
            this.add( myPlatyPIUTypeValueLbl, gridBagConstraints9 );

            // Product ID row
            gridBagConstraints6.gridy = 2;
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.insets = new Insets( 0, 12, 0, 0 );
            gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
            this.add( myPlatyProdIDLbl, gridBagConstraints6 );
            gridBagConstraints10.gridx = 1;
            gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
            this.add( myPlatyProdIDValueLbl, gridBagConstraints10 );

            // Serial Number row
            gridBagConstraints12.gridy = 3;
            gridBagConstraints12.gridx = 0;
            gridBagConstraints12.insets = new Insets( 0, 12, 0, 0 );
            gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
            this.add( myPlatySerialNoLbl, gridBagConstraints12 );
            gridBagConstraints11.gridx = 1;
            this.add( myPlatySerialNoValueLbl, gridBagConstraints11 );
            // SFPs
            gbc.gridy = 4;
            gbc.gridx = 0;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.ipady = 50;
            gbc.weightx = 1;
            gbc.weighty = 1;
            this.add( getMySFPInfoPanel(), gbc );
            // The refresh button panel takes the last row, row 5, across the full width, and is
            // stretched horizontally.
            gridBagConstraints3.gridy = 5;
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridwidth = GridBagConstraints.REMAINDER;
            gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints3.ipady = 0;
            this.add( getPlatyBtnPnl(), gridBagConstraints3 );
        }
        else {
            // In this layout the button panel is placed in row 6 across five columns. A 93-pixel
            // top inset separates it from the rows above, and it is anchored south and stretched
            // horizontally with weightx 1.
            gridBagConstraints3.gridx = 0;
            gridBagConstraints3.gridy = 6;
            gridBagConstraints3.gridwidth = 5;
            gridBagConstraints3.insets = new Insets( 93, 0, 0, 0 );
            gridBagConstraints3.anchor = GridBagConstraints.SOUTH;
            gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints3.weightx = 1.0;

            // Captions sit in column 1, rows 2 to 4, because column 0 is taken by the icon label,
            // which spans rows 0 and 1.
            gridBagConstraints5.gridx = 1;
            gridBagConstraints5.gridy = 2;
            gridBagConstraints5.ipadx = 0;
            gridBagConstraints5.ipady = 0;
            gridBagConstraints5.insets = new Insets( 21, 15, 6, 16 );
            gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;

            gridBagConstraints6.gridx = 1;
            gridBagConstraints6.gridy = 3;
            gridBagConstraints6.ipadx = 0;
            gridBagConstraints6.ipady = 0;
            gridBagConstraints6.insets = new Insets( 6, 15, 6, 16 );
            gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;

            // The title sits in row 0 beside the icon, spanning columns 1 and 2. Its 224-pixel
            // right inset keeps it clear of the buttons.
            gridBagConstraints7.gridx = 1;
            gridBagConstraints7.gridy = 0;
            gridBagConstraints7.gridwidth = 2;
            gridBagConstraints7.ipadx = 34;
            gridBagConstraints7.ipady = -2;
            gridBagConstraints7.insets = new Insets( 48, 1, 25, 224 );
            gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;

            // Values go in column 2, spanning three columns, with their rows matching the captions
            // in column 1.
            gridBagConstraints9.gridx = 2;
            gridBagConstraints9.gridy = 2;
            gridBagConstraints9.gridwidth = 3;
            gridBagConstraints9.ipadx = 0;
            gridBagConstraints9.ipady = 0;
            gridBagConstraints9.insets = new Insets( 21, 6, 6, 14 );
            gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;

            gridBagConstraints10.gridx = 2;
            gridBagConstraints10.gridy = 3;
            gridBagConstraints10.gridwidth = 3;
            gridBagConstraints10.ipadx = 0;
            gridBagConstraints10.ipady = 0;
            gridBagConstraints10.insets = new Insets( 6, 6, 6, 14 );
            gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints10.gridheight = 1;

            gridBagConstraints11.gridx = 2;
            gridBagConstraints11.gridy = 4;
            gridBagConstraints11.gridwidth = 3;
            gridBagConstraints11.ipadx = 0;
            gridBagConstraints11.ipady = 0;
            gridBagConstraints11.insets = new Insets( 6, 6, 6, 14 );
            gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
            // Both cells of the serial number row get weighty 1, so that row takes any extra
            // height and the rows above stay packed at the top.
            gridBagConstraints11.weighty = 1;

            gridBagConstraints12.gridx = 1;
            gridBagConstraints12.gridy = 4;
            gridBagConstraints12.ipadx = 63;
            gridBagConstraints12.ipady = 1;
            gridBagConstraints12.insets = new Insets( 6, 15, 6, 16 );
            gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints12.weighty = 1;

            // The icon label occupies column 0 across rows 0 and 1, beside the title.
            gridBagConstraints13.gridx = 0;
            gridBagConstraints13.gridy = 0;
            gridBagConstraints13.gridheight = 2;
            gridBagConstraints13.ipadx = 4;
            gridBagConstraints13.ipady = 4;
            gridBagConstraints13.insets = new Insets( 32, 12, 21, 1 );
            gridBagConstraints13.anchor = GridBagConstraints.NORTHWEST;

            // Save is placed in row 0, column 2, with weightx 1, so that column takes the spare
            // width and the button is pushed to its east edge, next to print in column 3.
            gridBagConstraints14.gridx = 2;
            gridBagConstraints14.gridy = 0;
            gridBagConstraints14.insets = new Insets( 18, 5, 0, 2 );
            gridBagConstraints14.anchor = GridBagConstraints.EAST;
            gridBagConstraints14.weightx = 1;

            gridBagConstraints15.gridx = 3;
            gridBagConstraints15.gridy = 0;
            gridBagConstraints15.insets = new Insets( 18, 2, 0, 27 );
            gridBagConstraints15.anchor = GridBagConstraints.CENTER;

            // Every constraint in this branch sets gridx and gridy explicitly, so the order of
            // these add calls does not change where components appear.
            this.add( getPlatyBtnPnl(), gridBagConstraints3 );
            this.add( myPlatyPIUTypeLbl, gridBagConstraints5 );
            this.add( myPlatyProdIDLbl, gridBagConstraints6 );
            this.add( myPlatyPIUPropsLbl, gridBagConstraints7 );
            this.add( myPlatyPIUTypeValueLbl, gridBagConstraints9 );
            this.add( myPlatyProdIDValueLbl, gridBagConstraints10 );
            this.add( myPlatySerialNoValueLbl, gridBagConstraints11 );
            this.add( myPlatySerialNoLbl, gridBagConstraints12 );
            this.add( myPlatyPIUPropsIconLbl, gridBagConstraints13 );
            this.add( getPlatySaveBtn(), gridBagConstraints14 );
            this.add( getPlatyPrintBtn(), gridBagConstraints15 );
        }
    }
    
    /**
     * Lazily builds the panel with the SFP heading and the optical port table.
     * 
     * @return EM panel
     */
    protected EMPanel getMySFPInfoPanel() {
        // Built on first use and cached. Only the GF branch of initialize requests this panel.
        if ( null == mySFPInfoPanel ) {                        
            mySFPInfoPanel = EMPanel.getInstance();
            mySFPInfoPanel.setLayout( new GridBagLayout() );
            mySFPInfoPanel.setFocusable( true );
            // A minimum of 600 by 200 pixels keeps GridBagLayout from shrinking the SFP area below
            // that size.
            mySFPInfoPanel.setMinimumSize( new Dimension( 600, 200 ) );
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.insets = new Insets(0,12,0,12);
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
            // heading for SFP info
            EMLabel sfpTitle = EMLabel.getInstance();            
            sfpTitle.setForeground( EpsilonTheme.getSystemText() );
            sfpTitle.setFont( EpsilonTheme.getFontC() );
            sfpTitle.setText( TransmissionUtilities.getMessage( ResourceBundleType.SFP_HEADING ) );
            sfpTitle.setMinimumSize( new Dimension( 100, 40 ) );
            mySFPInfoPanel.add( sfpTitle, gridBagConstraints1 );
            // SFP info table
            final GridBagConstraints gbc = new GridBagConstraints();
            gbc.insets = new Insets( 12, 12, 12, 12 );
            gbc.gridy = 1;
            gbc.gridx = 0;
            gbc.anchor = GridBagConstraints.NORTHWEST;

            // The model is initialized before it is attached and before its row and column counts
            // are read below, since those counts set the table's size.
            final PortDetailsTableModel sfpTableModel = PortDetailsTableModel
                    .newOpticalTable();
            sfpTableModel.initialize();
            final EMTable sfpInfoTable = EMTable.getInstance();

            // All selection is switched off, so the table only displays port details.
            sfpInfoTable.setCellSelectionEnabled( false );
            sfpInfoTable.setColumnSelectionAllowed( false );
            sfpInfoTable.setRowSelectionAllowed( false );

            sfpInfoTable.setModel( sfpTableModel );

            // A positive total column width implies at least one column exists, which getColumn(0)
            // requires. An empty column model skips the resize.
            if ( sfpInfoTable.getColumnModel().getTotalColumnWidth() > 0 ) {
                sfpInfoTable.getColumnModel().getColumn( 0 )
                        .setPreferredWidth( 75 );
            }
            // Height is one row per data row plus one more, minus 18 pixels. For example, with a
            // row height of 20 and 4 rows: 20 * (4 + 1) - 18 = 82. Width allows 190 pixels per
            // column, so 3 columns give 570.
            final int height = sfpInfoTable.getRowHeight()
                    * (sfpTableModel.getRowCount() + 1) - 18;
            final Dimension dim = new Dimension( 190*sfpTableModel.getColumnCount(), height );

            // The same size is used for the table, its viewport and the scroll pane's minimum, so
            // the computed size governs how much of the table is shown.
            sfpInfoTable.setPreferredSize( dim );
            sfpInfoTable.setMinimumSize( dim );
            sfpInfoTable.setPreferredScrollableViewportSize( dim );
            final EMScrollPane sfpInfoScrollPane = EMScrollPane.getInstance();
            sfpInfoScrollPane.setViewportView( sfpInfoTable );
            sfpInfoScrollPane.setMinimumSize( dim );
            mySFPInfoPanel.add( sfpInfoScrollPane, gbc );
        }
        // Returns the cached panel, whether it was built by this call or an earlier one.
        return mySFPInfoPanel;        
    }


}
