/*
 * Builds a Swing form for site-specific commissioning data: BCF, BSC and site identifiers, site
 * name and location text, climate control and ambient air temperature offset choices, installation
 * date, installer, notes, and a separate loose phase sync section with two time-error spinners and
 * check boxes. initialize places a root panel whose getter stacks a top identifier panel over a
 * bottom climate and installation panel. Input components, error labels and panels are built once
 * on first access and cached; the plain caption getters from getLocationLabel to getHeadingLabel
 * build a fresh label on every call. registerListener attaches one SiteSpecificUIController as
 * key, focus, action, item, change and property-change listener to the input components. The
 * static changeFocusTraversalBehaviour makes plain Tab and Shift+Tab leave the multi-line text
 * areas.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMDatePicker;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.AmbientAirTempOffsetType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClimateControlProfilingType;
import com.jalsalor.laf.NetSpinnerButton;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.AWTKeyStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;

import net.miginfocom.swing.MigLayout;

/**
 * The constructor only logs, so the form has no content until initialize runs. Most component
 * getters are public and return the same cached instance that sits in the layout, so values read
 * through them are the ones on screen.
 */
public class SiteSpecificUI extends EMPanel
{
    /**
     * Panel fields stay null until their getters run; each of those getters assigns its field
     * once, and later calls return that instance.
     */
    public EMPanel              myPlatySSIPnl                   = null;
    public EMPanel              myTopPanel                      = null;
    public EMPanel              myBottomPanel                   = null;
    public EMPanel              myLoosePhaseSyncPanel           = null;
    /**
     * This field and the other caption fields whose getter has no null check (site location,
     * heading, BCF, BSC, BSC name, site, install date, install by, notes, climate, char, ambient
     * offset) are overwritten with a new label each time that getter runs.
     */
    private EMLabel             myPlatyLocationLbl              = null;
    private EMLabel             myPlatypusSiteLocationLbl       = null;
    private EMLabel             myPlatyHeadingLbl               = null;
    private EMLabel             myPlatyBCFLbl                   = null;
    private EMTextField         myPlatyBCFIdTextField           = null;
    private EMLabel             myPlatyInsDateLbl               = null;
    private EMLabel             myPlatyInsByLbl                 = null;
    private EMLabel             myPlatyNotesLbl                 = null;
    private EMTextArea          myPlatyNotesTxtArea             = null;
    private EMDatePicker        myJInstallationDate             = null;
    private EMLabel             myPlatyClimateLbl               = null;
    private EMComboBoxEDT       myJClimateControlComboBox       = null;
    private EMScrollPane        myJNotesScrollPane              = null;
    private EMLabel             myPlatyCharLbl                  = null;
    private EMLabel             myPlatyCharCtrLbl               = null;
    private EMTextArea          myPlatySiteNameTxtArea          = null;
    private EMTextArea          myPlatyLocationTxtArea          = null;
    private EMScrollPane        myJSiteNameScrollPane           = null;
    private EMScrollPane        myJSiteLocationScrollPane       = null;
    private EMLabel             myPlatyPictureLbl               = null;
    /**
     * Error labels are created hidden, with empty text and the error icon; showing one is a
     * setVisible(true) on the instance returned by its getter.
     */
    private EMLabel             myPlatyBCFIdErrLbl              = null;
    private EMLabel             myPlatyResultErrLbl             = null;
    private EMLabel             myPlatySiteNameErrLbl           = null;
    private EMLabel             myPlatyLocationErrLbl           = null;
    private EMLabel             myPlatyDescrErrLbl              = null;
    private EMLabel             myPlatyInstalledByErrLbl        = null;
    private EMScrollPane        myJInstalledByScrollPane        = null;
    private EMTextArea          myPlatyInstalledByTxtArea       = null;
    private EMLabel             myAmbientAirTempOffsetLbl       = null;
    private EMComboBoxEDT       myAmbientAirTempOffsetCombo     = null;
    private EMHelpButton        myPlatyBtnPnlHelpBtn            = null;
    private EMLabel             myPlatyBSCLbl                   = null;
    private EMLabel             myPlatySiteLbl                  = null;
    private EMTextField         myPlatyBSCIdTextField           = null;
    private EMTextField         myPlatySiteIdTextField          = null;
    private EMLabel             myPlatyBSCIdErrLbl              = null;
    private EMLabel             myPlatySiteIdErrLbl             = null;
    private EMLabel             myPlatyBSCNameLbl               = null;
    private EMTextField         myPlatyBSCNameTextField         = null;
    private EMLabel             myPlatyBSCNameErrLbl            = null;
    private EMCheckBox          myLoosePhaseSyncMode            = null;
    private EMLabel             myLoosePhaseSyncModeLbl         = null;
    /**
     * Spinners and the loose phase sync check boxes are created on first access, which may be
     * registerListener rather than getLoosePhaseSyncPanel.
     */
    private EMSpinner           myMaxBSCtimeErrorSpinner        = null;
    private EMLabel             myMaxBSCtimeErrorLbl            = null;
    private EMSpinner           myMaxBTSTimeErrorSpinner        = null;
    private EMLabel             myMaxBTSTimeErrorLbl            = null;
    private EMCheckBox          myMultiBSCMode                  = null;
    private EMLabel             myMaxBscTimeErrorRangeLabel     = null;
    private EMLabel             myMaxBtsTimeErrorRangeLabel     = null;
    private EMCheckBox          myLmuPhaseSync       = null;

    /**
     * Builds no components; initialize must be called afterwards to create the layout.
     */
    public SiteSpecificUI()
    {     
    	
    	EMLogger.logMethodEntry();   
        EMLogger.logMethodExit();    	
    }
    public void initialize()
    {
    	EMLogger.logMethodEntry();  
        // The root panel goes into the BorderLayout centre, so it stretches over the whole 752 by
        // 494 area set below.
        setLayout(new BorderLayout());
        setBounds(0, 0, 752, 494);
        add(getEMPanel1(), "Center");
        EMLogger.logMethodExit();    
    }

    /**
     * Creates the root panel once as a vertical stack filled by initSSIPanel; later calls return
     * the cached panel without rebuilding it.
     */
    EMPanel getEMPanel1()
    {
        if (myPlatySSIPnl == null)
        {
            // The label built here is not added anywhere; getTopPanel calls getHeadingLabel again,
            // which builds another label and overwrites myPlatyHeadingLbl, so the field ends up
            // holding the label that is shown.
            getHeadingLabel();
            myPlatySSIPnl = EMPanel.getInstance();
            // Zero margins and zero vertical gap stack the top and bottom panels directly against
            // each other.
            PVerticalLayout pVerticalLayout = new PVerticalLayout();
            pVerticalLayout.setHMargin(0);
            pVerticalLayout.setHorizontalAlignment(0);
            pVerticalLayout.setVgap(0);
            pVerticalLayout.setVMargin(0);
            myPlatySSIPnl.setLayout(pVerticalLayout);
            // Must come after myPlatySSIPnl is assigned, because initSSIPanel adds to that field
            // directly and would throw NullPointerException on null.
            initSSIPanel();
        }
        return myPlatySSIPnl;
    }

    /**
     * Adds the top panel before the bottom one; the vertical layout shows them in that order.
     */
    public void initSSIPanel()
    {
        myPlatySSIPnl.add(getTopPanel());
        myPlatySSIPnl.add(getBottomPanel());
    }

    /**
     * @return EMLabel
     */
    private EMLabel getLocationLabel()
    {
        // No null check: every call creates and styles a new label and replaces
        // myPlatyLocationLbl. getTopPanel places it beside the location scroll pane in row 6.
        myPlatyLocationLbl = EMLabel.getInstance();
        myPlatyLocationLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyLocationLbl.setFont(EpsilonTheme.getFontA());
        myPlatyLocationLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_LOCATION));
        myPlatyLocationLbl.setForeground(EpsilonTheme.getSystemText());

        myPlatyLocationLbl.setFont(EpsilonTheme.getFontA());
        return myPlatyLocationLbl;

    }

    /**
     * @return SiteLocationLabel
     */
    private EMLabel getSiteLocationLabel()
    {
        // Shows the COMM_SSI_NAME text and is placed beside the site name scroll pane in row 5 of
        // the top panel.
        myPlatypusSiteLocationLbl = EMLabel.getInstance();
        myPlatypusSiteLocationLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_NAME));
        myPlatypusSiteLocationLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatypusSiteLocationLbl.setFont(EpsilonTheme.getFontA());
        return myPlatypusSiteLocationLbl;
    }

    /**
     * @return JLabel
     */
    private EMLabel getAmbientAirTempOffsetLabel()
    {
        // Caption for the ambient air temperature offset combo in row 1 of the bottom panel.
        myAmbientAirTempOffsetLbl = EMLabel.getInstance();
        myAmbientAirTempOffsetLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_AMB_AIR_TEMP_OFFSET));
        myAmbientAirTempOffsetLbl.setForeground(EpsilonTheme.getSystemText());
        myAmbientAirTempOffsetLbl.setFont(EpsilonTheme.getFontA());
        myAmbientAirTempOffsetLbl.setBounds(11, 247, 180, 20);
        return myAmbientAirTempOffsetLbl;
    }

    /**
     * @return JLabel
     */
    private EMLabel getInstallDateLabel()
    {
        myPlatyInsDateLbl = EMLabel.getInstance();
        myPlatyInsDateLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_INS_DATE));
        myPlatyInsDateLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyInsDateLbl.setFont(EpsilonTheme.getFontA());
        myPlatyInsDateLbl.setBounds(11, 275, 100, 20);
        return myPlatyInsDateLbl;
    }

    /**
     * @return JLabel
     */
    private EMLabel getInstallByLabel()
    {
        myPlatyInsByLbl = EMLabel.getInstance();
        myPlatyInsByLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_INS_BY));
        myPlatyInsByLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyInsByLbl.setFont(EpsilonTheme.getFontA());
        myPlatyInsByLbl.setBounds(11, 305, 70, 20);
        return myPlatyInsByLbl;
    }

    /**
     * @return JLabel
     */
    private EMLabel getNoteLabel()
    {
        myPlatyNotesLbl = EMLabel.getInstance();
        myPlatyNotesLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_NOTES));
        myPlatyNotesLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyNotesLbl.setFont(EpsilonTheme.getFontA());
        myPlatyNotesLbl.setBounds(11, 345, 103, 20);
        return myPlatyNotesLbl;
    }

    /**
     * @return JLabel
     */
    private EMLabel getClimateLabel()
    {
        // Uses a fixed dark blue (0, 0, 102) rather than the theme system text colour that most
        // other captions use.
        myPlatyClimateLbl = EMLabel.getInstance();
        myPlatyClimateLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_CLIMATE));
        myPlatyClimateLbl.setFont(EpsilonTheme.getFontA());
        myPlatyClimateLbl.setForeground(new Color(0, 0, 102));
        myPlatyClimateLbl.setSize(128, 20);
        myPlatyClimateLbl.setLocation(11, 218);
        return myPlatyClimateLbl;
    }

    /**
     * @return JLabel
     */
    private EMLabel getCharLabel()
    {
        // Smaller FontD caption that shares a bottom-panel cell with the counter from
        // getMyPlatyCharCtrLbl.
        myPlatyCharLbl = EMLabel.getInstance();
        myPlatyCharLbl.setBounds(200, 410, 74, 14);
        myPlatyCharLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_CHAR));
        myPlatyCharLbl.setFont(EpsilonTheme.getFontD());
        myPlatyCharLbl.setForeground(new Color(0, 0, 102));
        return myPlatyCharLbl;
    }

    /**
     * Captions for the BSC name, site id and BSC id rows; getTopPanel adds the BSC ones only when
     * NETWORK_RESILIENCY is not supported.
     */
    private EMLabel getBSCNameLabel()
    {
        myPlatyBSCNameLbl = EMLabel.getInstance();
        myPlatyBSCNameLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyBSCNameLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_BSCNAME));
        myPlatyBSCNameLbl.setFont(EpsilonTheme.getFontA());
        return myPlatyBSCNameLbl;
    }

    private EMLabel getSiteLabel()
    {
        myPlatySiteLbl = EMLabel.getInstance();
        myPlatySiteLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatySiteLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_SITEID));
        myPlatySiteLbl.setFont(EpsilonTheme.getFontA());
        return myPlatySiteLbl;
    }

    private EMLabel getBSCLabel()
    {
        myPlatyBSCLbl = EMLabel.getInstance();
        myPlatyBSCLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyBSCLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_BSCID));
        myPlatyBSCLbl.setFont(EpsilonTheme.getFontA());
        return myPlatyBSCLbl;
    }

    /**
     * @return JLabel
     */
    private EMLabel getBCFLabel()
    {
        myPlatyBCFLbl = EMLabel.getInstance();
        myPlatyBCFLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_BCFID));
        myPlatyBCFLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyBCFLbl.setFont(EpsilonTheme.getFontA());
        return myPlatyBCFLbl;
    }

    /**
     * @return JLabel
     */
    public EMLabel getHeadingLabel()
    {
        // Public and unguarded: each call builds a new heading label in FontC with component name
        // COMM_SSI_INFO and replaces myPlatyHeadingLbl.
        myPlatyHeadingLbl = EMLabel.getInstance();
        myPlatyHeadingLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_INFO));
        myPlatyHeadingLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
        myPlatyHeadingLbl.setName("COMM_SSI_INFO");
        myPlatyHeadingLbl.setHorizontalAlignment(SwingConstants.LEFT);
        return myPlatyHeadingLbl;
    }

    /**
     * Builds the identifier section once. The BSC rows depend on the feature check made during
     * that first call; later calls return the cached panel even if feature support changes.
     */
    public EMPanel getTopPanel()
    {
        if (null == myTopPanel)
        {
            myTopPanel = EMPanel.getInstance();
            // Insets are 11 top, 12 left and 0 bottom; columns are 188, 160 and 126 pixels plus a
            // free fourth; rows are separated by 5 pixel gaps, with the heading row 23 high and
            // rows 5 and 6 (site name and location areas) 35 high.
            MigLayout migLayout = new MigLayout("insets 11 12 0", "[188][160][126][]",
                    "[23]5[]5[]5[]5[]5[35]5[35]5[]");
            myTopPanel.setLayout(migLayout);
            myTopPanel.add(getHeadingLabel(), "cell 0 0,alignx left,aligny top");
            myTopPanel.add(getBCFLabel(), "cell 0 1,alignx left,aligny top");
            myTopPanel.add(getMyPlatyBCFIdTextField(), "cell 1 1,growx,alignx left,aligny top");
            myTopPanel.add(getMyPlatyBCFIdErrLbl(), "cell 2 1,alignx left,aligny top");

            // When NETWORK_RESILIENCY is supported, rows 2 and 3 get no components; the BSC id and
            // name fields are still created and wired by registerListener.
            if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.NETWORK_RESILIENCY))
            {
                myTopPanel.add(getBSCLabel(), "cell 0 2,alignx left,aligny top");
                myTopPanel.add(getMyPlatyBSCIdTextField(), "cell 1 2,growx,alignx left,aligny top");
                myTopPanel.add(getMyPlatyBSCIdErrLbl(), "cell 2 2,alignx left,aligny top");
                myTopPanel.add(getBSCNameLabel(), "cell 0 3,alignx left,aligny top");
                myTopPanel.add(getMyPlatyBSCNameTextField(), "cell 1 3,growx,alignx left,aligny top");
                myTopPanel.add(getMyPlatyBSCNameErrLbl(), "cell 2 3,alignx left,aligny top");
            }
            // Site id row; unlike the BSC rows, it is always added.
            myTopPanel.add(getSiteLabel(), "cell 0 4,alignx left,aligny top");
            myTopPanel.add(getMyPlatySiteIdTextField(), "cell 1 4,growx,alignx left,aligny top");
            myTopPanel.add(getMyPlatySiteIdErrLbl(), "cell 2 4,alignx left,aligny top");
            myTopPanel.add(getSiteLocationLabel(), "cell 0 5,alignx left,aligny top");
            // The scroll pane spans columns 1 and 2, so the text area covers both the field column
            // and the error column; the error label is assigned cell 2 of the same row.
            myTopPanel.add(getEMScrollPane1(), "cell 1 5,span 2,grow");
            myTopPanel.add(getMyPlatySiteNameErrLbl(), "cell 2 5,alignx left,aligny top");
            myTopPanel.add(getLocationLabel(), "cell 0 6,alignx left,aligny top");
            myTopPanel.add(getEMScrollPane2(), "cell 1 6, span 2,grow");
            myTopPanel.add(getMyPlatyLocationErrLbl(), "cell 2 6,alignx left,aligny top");
        }
        return myTopPanel;
    }

    /**
     * Builds the climate, installation and notes section once, with a fixed 172 pixel fourth
     * column that the notes area and character counter reach into.
     */
    public EMPanel getBottomPanel()
    {
        if (null == myBottomPanel)
        {
            myBottomPanel = EMPanel.getInstance();

            // Row 3 is 35 high for the installed-by area and row 4 is 60 high for the notes; other
            // rows take their content's height.
            MigLayout migLayout = new MigLayout("insets 5 12 0", "[188][160][126][172]",
                    "[]5[]5[]5[35]5[60]5[]5[]5[]");
            myBottomPanel.setLayout(migLayout);
            myBottomPanel.add(getClimateLabel(), "cell 0 0,alignx left,aligny top");
            myBottomPanel.add(getJClimateControlComboBox(), "cell 1 0,growx,alignx left,aligny top");
            myBottomPanel.add(getAmbientAirTempOffsetLabel(), "cell 0 1,alignx left,aligny top");
            myBottomPanel.add(getAmbientAirTempOffsetCombo(), "cell 1 1,growx,alignx left,aligny top");
            // The help button sits in column 2, right of the ambient offset combo it refers to.
            myBottomPanel.add(getPlatyBtnAmbientTempHelpBtn(), "cell 2 1,alignx left,aligny top");
            myBottomPanel.add(getInstallDateLabel(), "cell 0 2,alignx left,aligny top");
            myBottomPanel.add(getMyInstallationDateChooser(), "cell 1 2, growx,alignx left,aligny top");
            myBottomPanel.add(getInstallByLabel(), "cell 0 3,alignx left,aligny top");
            myBottomPanel.add(getEMScrollPane3(), "cell 1 3,span 2,grow");
            myBottomPanel.add(getNoteLabel(), "cell 0 4,alignx left,aligny top");
            // The notes pane spans columns 1 to 3 (160, 126 and 172 pixels) and grows to fill
            // them.
            myBottomPanel.add(getEMScrollPane(), "cell 1 4,grow, span 3,alignx left,aligny top");
            // Caption and counter share cell 3 5; MigLayout flows both into that one cell, right
            // aligned below the end of the notes area.
            myBottomPanel.add(getCharLabel(), "cell 3 5, alignx right,aligny top");
            myBottomPanel.add(getMyPlatyCharCtrLbl(), "cell 3 5, alignx right,aligny top");
            // A bare span takes the rest of row 6, so the result error text can be as wide as the
            // panel.
            myBottomPanel.add(getMyPlatyResultErrLbl(), "cell 0 6, span");
        }
        return myBottomPanel;
    }

    /**
     * Built once with editing turned off; registerListener subscribes the controller to its
     * property changes rather than to key or focus events.
     */
    public EMDatePicker getMyInstallationDateChooser()
    {
        if (myJInstallationDate == null)
        {
            myJInstallationDate = EMDatePicker.getInstance();
            myJInstallationDate.setBounds(200, 275, 160, 25);
            myJInstallationDate.setEditable(false);
            myJInstallationDate.setBackground(EpsilonTheme.getWhite());
            myJInstallationDate.setName("InstallationDate");
        }
        return myJInstallationDate;
    }

    /**
     * @return JTextField
     */
    public EMTextField getMyPlatyBCFIdTextField()
    {
        // Built once; the BCF id, BSC id and BSC name fields share the pale yellow background
        // (245, 240, 171), which the site id field does not get.
        if (myPlatyBCFIdTextField == null)
        {
            myPlatyBCFIdTextField = EMTextField.getInstance();
            myPlatyBCFIdTextField.setBackground(new Color(245, 240, 171));
            myPlatyBCFIdTextField.setFont(EpsilonTheme.getFontA());
            myPlatyBCFIdTextField.setName("BCFIdTextField");
        }
        return myPlatyBCFIdTextField;
    }

    /**
     * @return EMTextArea
     */
    public EMTextArea getMyPlatyNotesTxtArea()
    {

        // Built once with line wrap, so long notes wrap inside getEMScrollPane instead of
        // scrolling sideways; its Tab handling is rewired once, here.
        if (myPlatyNotesTxtArea == null)
        {
            myPlatyNotesTxtArea = EMTextArea.getInstance();
            myPlatyNotesTxtArea.setFont(EpsilonTheme.getFontA());
            myPlatyNotesTxtArea.setLineWrap(true);
            myPlatyNotesTxtArea.setName("NotesTxtArea");
            changeFocusTraversalBehaviour(myPlatyNotesTxtArea);
        }
        return myPlatyNotesTxtArea;
    }

    /**
     * Lets plain Tab and Shift+Tab move the focus out of the text area
     * when it uses the default Ctrl based traversal keys.
     * 
     * @param textArea the text area to adjust
     */
    public static void changeFocusTraversalBehaviour(EMTextArea textArea)
    {

        // JTextArea by default uses Ctrl+Tab forward and Ctrl+Shift+Tab backward, because plain
        // Tab inserts a tab character; both sets are read to confirm that default before replacing
        // it.
        final Set forwardKeys = textArea.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS);

        final Set backwardKeys = textArea.getFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS);
        // Exactly one keystroke per direction is required, so the single-element reads below
        // describe the whole set; any other count leaves the area unchanged.
        if ((forwardKeys.size() != 1) || (backwardKeys.size() != 1))
        {
            // this component (or perhaps only JTextAreas?) has unusual key
            // traversal behavior, better not alter it
            return;
        }
        AWTKeyStroke fks = (AWTKeyStroke) forwardKeys.iterator().next();
        AWTKeyStroke bks = (AWTKeyStroke) backwardKeys.iterator().next();

        // AWTKeyStroke modifiers can carry both the legacy masks (CTRL_MASK, SHIFT_MASK) and their
        // extended DOWN_MASK forms, so the masks below accept either form.
        int fkm = fks.getModifiers();
        int bkm = bks.getModifiers();

        final int ctrlMask = InputEvent.CTRL_DOWN_MASK | InputEvent.CTRL_MASK;
        // Forward must be Tab with at least one modifier, all of them Ctrl bits; backward must be
        // Tab with at least one modifier, all of them Ctrl or Shift bits. Example: the default
        // Ctrl+Shift+Tab passes, while a Ctrl+Alt+Tab forward key has an Alt bit outside ctrlMask,
        // so (fkm & ctrlMask) != fkm and the method returns.
        final int ctrlShiftMask = ctrlMask | InputEvent.SHIFT_DOWN_MASK | InputEvent.SHIFT_MASK;

        // are tab and shift tab used for forward and backward traversal
        // respectively using ctrl?
        if ((fks.getKeyCode() != KeyEvent.VK_TAB) || (fkm == 0) || ((fkm & ctrlMask) == 0)
                || ((fkm & ctrlMask) != fkm) || (bks.getKeyCode() != KeyEvent.VK_TAB) || (bkm == 0)
                || ((bkm & ctrlShiftMask) == 0) || ((bkm & ctrlShiftMask) != bkm))
        {
            // this component (or perhaps only JTextAreas?) uses some customized
            // key traversal
            // behavior (e.g. using alt or ctrl+shift), keep it unchanged
            return;
        }
        // change focus traversal behavior to the standard forward and backward
        // traversal behavior
        {
            // Forward becomes plain Tab and backward becomes Shift+Tab, each in an unmodifiable
            // set. Traversal keys are consumed by focus handling, so Tab no longer types a tab
            // character into this area.
            final Set newForwardKeys = new HashSet(1);
            newForwardKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
            textArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                    Collections.unmodifiableSet(newForwardKeys));

            final Set newBackwardKeys = new HashSet(1);
            newBackwardKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB,
                    InputEvent.SHIFT_DOWN_MASK | InputEvent.SHIFT_MASK));
            textArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                    Collections.unmodifiableSet(newBackwardKeys));
        }
    }

    /**
     * This method initializes myJClimateControlComboBox
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    public EMComboBoxEDT getJClimateControlComboBox()
    {
        if (myJClimateControlComboBox == null)
        {
            // Items are display strings in this order: optimized cooling, low noise, linear
            // response; the selection read back is one of these strings, not a
            // ClimateControlProfilingType value.
            Object[] configurations =
            { ClimateControlProfilingType.OPTIMIZED_COOLING.getSCFClimateControlProfilingTypeViewStr(),
                    ClimateControlProfilingType.LOW_NOISE.getSCFClimateControlProfilingTypeViewStr(),
                    ClimateControlProfilingType.LINEAR_RESPONSE.getSCFClimateControlProfilingTypeViewStr() };

            myJClimateControlComboBox = EMComboBoxEDT.getInstance();
            // A DefaultComboBoxModel built from a non-empty array selects its first item, so
            // optimized cooling is the initial choice.
            myJClimateControlComboBox.setModel(new DefaultComboBoxModel<>(configurations));
            myJClimateControlComboBox.setForeground(Color.black);
            myJClimateControlComboBox.setFont(EpsilonTheme.getFontA());
            myJClimateControlComboBox.setSize(160, 22);
            myJClimateControlComboBox.setLocation(200, 219);
            myJClimateControlComboBox.setName("ClimateControlComboBox");
        }
        return myJClimateControlComboBox;
    }

    /**
     * This method initializes ambientAirTempOffsetCombo
     * 
     * @return com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT
     */
    public EMComboBoxEDT getAmbientAirTempOffsetCombo()
    {
        if (myAmbientAirTempOffsetCombo == null)
        {
            // Two display strings, normal first and then high; the selection is one of these
            // strings, not an AmbientAirTempOffsetType.
            Object[] tempratures =
            { AmbientAirTempOffsetType.A_NORMAL.getAmbientAirTempOffsetTypeViewStr(),
                    AmbientAirTempOffsetType.A_HIGH.getAmbientAirTempOffsetTypeViewStr() };

            // The item array goes straight to getInstance, while the climate combo sets a
            // DefaultComboBoxModel afterwards.
            myAmbientAirTempOffsetCombo = EMComboBoxEDT.getInstance(tempratures);
            myAmbientAirTempOffsetCombo.setForeground(Color.black);
            myAmbientAirTempOffsetCombo.setFont(EpsilonTheme.getFontA());
            myAmbientAirTempOffsetCombo.setSize(160, 22);
            myAmbientAirTempOffsetCombo.setLocation(200, 247);
            myAmbientAirTempOffsetCombo.setName("AmbientAirTempOffsetCombo");
        }
        return myAmbientAirTempOffsetCombo;
    }

    /**
     * This method initializes myPlatyBtnPnlHelpBtn
     * 
     * @return EMHelpButton
     */
    public EMHelpButton getPlatyBtnAmbientTempHelpBtn()
    {
        // Built once; the bottom panel places it in cell 2 of the ambient offset row, and
        // registerListener sends its clicks to the controller. The tooltip text is the EMUI_HELP
        // resource.
        if (myPlatyBtnPnlHelpBtn == null)
        {
            myPlatyBtnPnlHelpBtn = EMHelpButton.getInstance();
            myPlatyBtnPnlHelpBtn.setName("BtnPanelHelpBtn");
            myPlatyBtnPnlHelpBtn.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.EMUI_HELP));
            myPlatyBtnPnlHelpBtn.setBounds(365, 246, 24, 24);
        }
        return myPlatyBtnPnlHelpBtn;
    }

    /**
     * This method initializes the notes scroll pane
     * On the site specific info panel
     * @return EMScrollPane
     */
    public EMScrollPane getEMScrollPane()
    {
        if (myJNotesScrollPane == null)
        {
            // Built once; the notes text area is created along with it on the first call through
            // setViewportView.
            myJNotesScrollPane = EMScrollPane.getInstance();
            myJNotesScrollPane.setBounds(200, 345, 459, 60);
            myJNotesScrollPane.setViewportView(getMyPlatyNotesTxtArea());
            myJNotesScrollPane.setFont(EpsilonTheme.getFontA());
        }
        return myJNotesScrollPane;
    }

    /**
     * This method site name text area.
     * on the site information area
     * 
     * @return EMTextArea
     */
    public EMTextArea getMyPlatySiteNameTxtArea()
    {
        // Built once; like the other multi-line areas, it wraps lines and gets plain Tab traversal
        // from changeFocusTraversalBehaviour.
        if (myPlatySiteNameTxtArea == null)
        {
            myPlatySiteNameTxtArea = EMTextArea.getInstance();
            myPlatySiteNameTxtArea.setLineWrap(true);
            myPlatySiteNameTxtArea.setFont(EpsilonTheme.getFontA());
            changeFocusTraversalBehaviour(myPlatySiteNameTxtArea);
            myPlatySiteNameTxtArea.setName("SiteNameTxtArea");
        }
        return myPlatySiteNameTxtArea;
    }

    /**
     * This method location section text area.
     * On the site information area
     * @return EMTextArea
     */
    public EMTextArea getMyPlatyLocationTxtArea()
    {
        // Built once; getEMScrollPane2 wraps it, and getTopPanel places that pane beside the
        // location caption in row 6.
        if (myPlatyLocationTxtArea == null)
        {
            myPlatyLocationTxtArea = EMTextArea.getInstance();
            myPlatyLocationTxtArea.setLineWrap(true);
            myPlatyLocationTxtArea.setFont(EpsilonTheme.getFontA());
            myPlatyLocationTxtArea.setName("LocationTxtArea");
            changeFocusTraversalBehaviour(myPlatyLocationTxtArea);
        }
        return myPlatyLocationTxtArea;
    }

    /**
     * This method initializes the site name scroll pane.
     * On the site information area
     * @return EMScrollPane
     */
    private EMScrollPane getEMScrollPane1()
    {
        // Built once around the site name area, which is shown in row 5 of the top panel across
        // two columns.
        if (myJSiteNameScrollPane == null)
        {
            myJSiteNameScrollPane = EMScrollPane.getInstance();
            myJSiteNameScrollPane.setViewportView(getMyPlatySiteNameTxtArea());
            myJSiteNameScrollPane.setFont(EpsilonTheme.getFontA());
        }
        return myJSiteNameScrollPane;
    }

    /**
     * @return EMScrollPane
     */
    EMScrollPane getEMScrollPane2()
    {
        if (myJSiteLocationScrollPane == null)
        {
            myJSiteLocationScrollPane = EMScrollPane.getInstance();

            myJSiteLocationScrollPane.setViewportView(getMyPlatyLocationTxtArea());
            myJSiteLocationScrollPane.setFont(EpsilonTheme.getFontA());
        }
        return myJSiteLocationScrollPane;
    }

    /**
     * @return EMLabel
     */
    public EMLabel getMyPlatyBCFIdErrLbl()
    {
        // Hidden and text-free until shown, so when visible only the error icon appears; the BSC
        // id, BSC name, site id, site name and location error labels follow the same pattern.
        if (myPlatyBCFIdErrLbl == null)
        {
            myPlatyBCFIdErrLbl = EMLabel.getInstance();
            myPlatyBCFIdErrLbl.setText("");
            myPlatyBCFIdErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyBCFIdErrLbl.setVisible(false);
        }
        return myPlatyBCFIdErrLbl;
    }

    /**
     * @return EMLabel
     */
    public EMLabel getMyPlatyBSCIdErrLbl()
    {
        if (myPlatyBSCIdErrLbl == null)
        {
            myPlatyBSCIdErrLbl = EMLabel.getInstance();
            myPlatyBSCIdErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyBSCIdErrLbl.setText("");
            myPlatyBSCIdErrLbl.setVisible(false);
        }
        return myPlatyBSCIdErrLbl;
    }

    /**
     * @return EMLabel
     */
    public EMLabel getMyPlatyBSCNameErrLbl()
    {
        if (myPlatyBSCNameErrLbl == null)
        {
            myPlatyBSCNameErrLbl = EMLabel.getInstance();
            myPlatyBSCNameErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyBSCNameErrLbl.setText("");
            myPlatyBSCNameErrLbl.setVisible(false);
        }
        return myPlatyBSCNameErrLbl;
    }

    /**
     * @return EMLabel
     */
    public EMLabel getMyPlatySiteIdErrLbl()
    {
        if (myPlatySiteIdErrLbl == null)
        {
            myPlatySiteIdErrLbl = EMLabel.getInstance();
            myPlatySiteIdErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatySiteIdErrLbl.setText("");
            myPlatySiteIdErrLbl.setVisible(false);
        }
        return myPlatySiteIdErrLbl;
    }

    /**
     * @return EMLabel
     */
    public EMLabel getMyPlatyCharCtrLbl()
    {
        // Built once; its text is the COMM_SSI_MAX_CHAR_COUNT resource in FontD, and it shares
        // cell 3 5 with the char caption.
        if (myPlatyCharCtrLbl == null)
        {
            myPlatyCharCtrLbl = EMLabel.getInstance();
            myPlatyCharCtrLbl.setBounds(283, 410, 27, 14);
            myPlatyCharCtrLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_MAX_CHAR_COUNT));
            myPlatyCharCtrLbl.setFont(EpsilonTheme.getFontD());
            myPlatyCharCtrLbl.setForeground(Color.black);
        }
        return myPlatyCharCtrLbl;
    }

    /**
     * @return EMLabel
     */
    public EMLabel getMyPlatyDescrErrLbl()
    {
        if (myPlatyDescrErrLbl == null)
        {
            myPlatyDescrErrLbl = EMLabel.getInstance();
            myPlatyDescrErrLbl.setText("");
            myPlatyDescrErrLbl.setBounds(660, 383, 20, 20);
            myPlatyDescrErrLbl.setVisible(false);
            myPlatyDescrErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
        }
        return myPlatyDescrErrLbl;
    }

    /**
     * @return EMLabel
     */
    public EMLabel getMyPlatyLocationErrLbl()
    {
        if (myPlatyLocationErrLbl == null)
        {
            myPlatyLocationErrLbl = EMLabel.getInstance();
            myPlatyLocationErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyLocationErrLbl.setText("");
            myPlatyLocationErrLbl.setVisible(false);
        }
        return myPlatyLocationErrLbl;
    }

    /**
     * @return JLabel
     */
    public EMLabel getMyPlatyResultErrLbl()
    {
        // Unlike the per-field error labels, it carries text (the COMM_SSI_SEMICOLON resource) in
        // the theme error colour next to the icon; it starts hidden and spans row 6 of the bottom
        // panel.
        if (myPlatyResultErrLbl == null)
        {
            myPlatyResultErrLbl = EMLabel.getInstance();
            myPlatyResultErrLbl.setBounds(13, 435, 460, 18);
            myPlatyResultErrLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_SEMICOLON));
            myPlatyResultErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyResultErrLbl.setVisible(false);
            myPlatyResultErrLbl.setForeground(EpsilonTheme.getErrorField());
            myPlatyResultErrLbl.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyResultErrLbl;
    }

    /**
     * @return EMLabel
     */
    public EMLabel getMyPlatySiteNameErrLbl()
    {
        if (myPlatySiteNameErrLbl == null)
        {
            myPlatySiteNameErrLbl = EMLabel.getInstance();
            myPlatySiteNameErrLbl.setText("");
            myPlatySiteNameErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatySiteNameErrLbl.setVisible(false);
        }
        return myPlatySiteNameErrLbl;
    }

    /**
     * @return EMLabel
     */
    public EMLabel getMyPlatyInstalledByErrLbl()
    {
        if (myPlatyInstalledByErrLbl == null)
        {
            myPlatyInstalledByErrLbl = EMLabel.getInstance();
            myPlatyInstalledByErrLbl.setBounds(490, 312, 20, 20);
            myPlatyInstalledByErrLbl.setText("");
            myPlatyInstalledByErrLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyInstalledByErrLbl.setVisible(false);
        }
        return myPlatyInstalledByErrLbl;
    }

    /**
     * @return EMScrollPane
     */
    public EMScrollPane getEMScrollPane3()
    {
        // Built once; the 286 by 35 preferred size matches the 35 pixel row 3 of the bottom panel,
        // and span 2 with grow lets MigLayout stretch it across two columns.
        if (myJInstalledByScrollPane == null)
        {
            myJInstalledByScrollPane = EMScrollPane.getInstance();
            myJInstalledByScrollPane.setBounds(200, 305, 286, 35);
            myJInstalledByScrollPane.setPreferredSize(new Dimension(286, 35));
            myJInstalledByScrollPane.setViewportView(getMyPlatyInstalledByTxtArea());
            myJInstalledByScrollPane.setFont(EpsilonTheme.getFontA());
        }
        return myJInstalledByScrollPane;
    }

    /**
     * @return EMTextArea
     */
    public EMTextArea getMyPlatyInstalledByTxtArea()
    {
        // Built once with line wrap and plain Tab traversal; it sits inside getEMScrollPane3.
        if (myPlatyInstalledByTxtArea == null)
        {
            myPlatyInstalledByTxtArea = EMTextArea.getInstance();
            myPlatyInstalledByTxtArea.setLineWrap(true);
            myPlatyInstalledByTxtArea.setFont(EpsilonTheme.getFontA());
            myPlatyInstalledByTxtArea.setName("InstalledByTxtArea");
            changeFocusTraversalBehaviour(myPlatyInstalledByTxtArea);
        }
        return myPlatyInstalledByTxtArea;
    }

    /**
     * @return JTextField
     */
    public EMTextField getMyPlatyBSCIdTextField()
    {
        // Built once with the shared pale yellow background; it is created even when the top panel
        // leaves the BSC rows out.
        if (myPlatyBSCIdTextField == null)
        {
            myPlatyBSCIdTextField = EMTextField.getInstance();
            myPlatyBSCIdTextField.setFont(EpsilonTheme.getFontA());
            myPlatyBSCIdTextField.setBackground(new Color(245, 240, 171));
            myPlatyBSCIdTextField.setName("BSCIdTextField");
        }
        return myPlatyBSCIdTextField;
    }
    
    public EMTextField getMyPlatyBSCNameTextField()
    {
        if (myPlatyBSCNameTextField == null)
        {
            myPlatyBSCNameTextField = EMTextField.getInstance();
            myPlatyBSCNameTextField.setFont(EpsilonTheme.getFontA());
            myPlatyBSCNameTextField.setBackground(new Color(245, 240, 171));
            myPlatyBSCNameTextField.setName("BSCNameTextField");
        }
        return myPlatyBSCNameTextField;
    }

    /**
     * @return EMTextField
     */
    public EMTextField getMyPlatySiteIdTextField()
    {
        // Built once with only the theme font; no background colour is set, unlike the BCF and BSC
        // fields.
        if (myPlatySiteIdTextField == null)
        {
            myPlatySiteIdTextField = EMTextField.getInstance();
            myPlatySiteIdTextField.setFont(EpsilonTheme.getFontA());
            myPlatySiteIdTextField.setName("SiteIdTextField");
        }
        return myPlatySiteIdTextField;
    }

    /**
     * Register all the components to the listener
     * 
     * @param platypusSSIController SiteSpecificUIController
     */
    public void registerListener(SiteSpecificUIController platypusSSIController)
    {
        // Attaches the same controller to each listed source, building any component not yet
        // created. Swing keeps duplicate listeners, so a second call would deliver each event to
        // the controller twice.
        getMyPlatyBCFIdTextField().addKeyListener(platypusSSIController);
        // The BSC fields are wired even when NETWORK_RESILIENCY removes them from the top panel.
        getMyPlatyBSCIdTextField().addKeyListener(platypusSSIController);
        getMyPlatyBSCNameTextField().addKeyListener(platypusSSIController);
        getMyPlatySiteIdTextField().addKeyListener(platypusSSIController);
        getMyPlatyInstalledByTxtArea().addKeyListener(platypusSSIController);
        getMyPlatyLocationTxtArea().addKeyListener(platypusSSIController);
        getMyPlatySiteNameTxtArea().addKeyListener(platypusSSIController);
        getMyPlatyNotesTxtArea().addKeyListener(platypusSSIController);
        // Combo selections and help button clicks all arrive through the same actionPerformed of
        // the controller.
        getJClimateControlComboBox().addActionListener(platypusSSIController);
        getAmbientAirTempOffsetCombo().addActionListener(platypusSSIController);
        getPlatyBtnAmbientTempHelpBtn().addActionListener(platypusSSIController);

        // set focus listener for all the textfield and textarea
        getMyPlatyBCFIdTextField().addFocusListener(platypusSSIController);
        getMyPlatyBSCIdTextField().addFocusListener(platypusSSIController);
        getMyPlatyBSCNameTextField().addFocusListener(platypusSSIController);
        getMyPlatySiteIdTextField().addFocusListener(platypusSSIController);
        getMyPlatyLocationTxtArea().addFocusListener(platypusSSIController);
        getMyPlatySiteNameTxtArea().addFocusListener(platypusSSIController);
        getMyPlatyNotesTxtArea().addFocusListener(platypusSSIController);
        getMyPlatyInstalledByTxtArea().addFocusListener(platypusSSIController);
        // The date picker reports only through property changes; it gets no key or focus listener
        // here.
        getMyInstallationDateChooser().addPropertyChangeListener(platypusSSIController);
        // Check boxes report item (select and deselect) events; calling their getters here builds
        // them even if getLoosePhaseSyncPanel never runs.
        getMyLoosePhaseSyncMode().addItemListener(platypusSSIController);
        getMyMultiBSCMode().addItemListener(platypusSSIController);
        // Besides value changes, the controller gets focus events from the spinner's editor text
        // field; the cast needs the editor to be a JSpinner.DefaultEditor, as the standard number
        // editor is.
        getMyMaxBSCtimeErrorSpinner().addChangeListener(platypusSSIController);
        ((JSpinner.DefaultEditor) getMyMaxBSCtimeErrorSpinner().getEditor()).getTextField().addFocusListener(
                platypusSSIController);

        // The spinner's first two child components are taken as its arrow buttons; they get the
        // action listener only when they are NetSpinnerButton instances, otherwise arrow presses
        // reach the controller only as change events.
        Component increaseButton = getMyMaxBSCtimeErrorSpinner().getComponent(0);
        Component decreaseButton = getMyMaxBSCtimeErrorSpinner().getComponent(1);
        if (increaseButton instanceof NetSpinnerButton)
        {
            ((NetSpinnerButton) increaseButton).addActionListener(platypusSSIController);
        }
        if (decreaseButton instanceof NetSpinnerButton)
        {
            ((NetSpinnerButton) decreaseButton).addActionListener(platypusSSIController);
        }

        // Same wiring as the BSC spinner: change events, editor focus events and, for
        // NetSpinnerButton arrows, action events.
        getMyMaxBTSTimeErrorSpinner().addChangeListener(platypusSSIController);
        ((JSpinner.DefaultEditor) getMyMaxBTSTimeErrorSpinner().getEditor()).getTextField().addFocusListener(
                platypusSSIController);

        Component increaseButtonBts = getMyMaxBTSTimeErrorSpinner().getComponent(0);
        Component decreaseButtonBts = getMyMaxBTSTimeErrorSpinner().getComponent(1);
        if (increaseButtonBts instanceof NetSpinnerButton)
        {
            ((NetSpinnerButton) increaseButtonBts).addActionListener(platypusSSIController);
        }
        if (decreaseButtonBts instanceof NetSpinnerButton)
        {
            ((NetSpinnerButton) decreaseButtonBts).addActionListener(platypusSSIController);
        }
        getMyLmuPhaseSync().addItemListener(platypusSSIController);
    }

    public EMPanel getLoosePhaseSyncPanel()
    {
        if (null == myLoosePhaseSyncPanel)
        {
            // Built once and only on demand; neither the top nor the bottom panel includes it.
            myLoosePhaseSyncPanel = EMPanel.getInstance();
            // The first column matches the 188 pixel caption column of the other panels; row 0
            // gets no component, so content starts in row 1.
            MigLayout migLayout = new MigLayout("insets 5 12 0", "[188][0][0][0]", "[]5[]5[]5[]5[]5[]5[]5[]");
            myLoosePhaseSyncPanel.setLayout(migLayout);
            myLoosePhaseSyncPanel.add(getMyLoosePhaseSyncLbl(), "cell 0 1,growx,alignx left,aligny top");
            myLoosePhaseSyncPanel.add(getMyLoosePhaseSyncMode(), "cell 0 2,growx,alignx left,aligny top");
            myLoosePhaseSyncPanel.add(getMyMultiBSCMode(), "cell 0 3,alignx left,aligny top");
            myLoosePhaseSyncPanel.add(getMyMaxBSCtimeErrorLbl(), "cell 0 4,growx,alignx left,aligny top");
            // Each spinner is in column 1 with its range caption in column 2: row 4 for BSC and
            // row 5 for BTS.
            myLoosePhaseSyncPanel.add(getMyMaxBSCtimeErrorSpinner(), "cell 1 4,alignx left,aligny top");
            myLoosePhaseSyncPanel.add(getMaxBscTimeErrorRangeLabel(), "cell 2 4,alignx left,aligny top");
            myLoosePhaseSyncPanel.add(getMyMaxBTSTimeErrorLbl(), "cell 0 5,growx,alignx left,aligny top");
            myLoosePhaseSyncPanel.add(getMyMaxBTSTimeErrorSpinner(), "cell 1 5,alignx left,aligny top");
            myLoosePhaseSyncPanel.add(getMaxBtsTimeErrorRangeLabel(), "cell 2 5,alignx left,aligny top");

        }
        return myLoosePhaseSyncPanel;
    }

    /**
     * 
     * Loose phase i.e. LPS label
     * 
     * @return
     */
    public EMLabel getMyLoosePhaseSyncLbl()
    {
        if (myLoosePhaseSyncModeLbl == null)
        {
            myLoosePhaseSyncModeLbl = EMLabel.getInstance();
            // The section title uses FontC, the same font as the form heading.
            myLoosePhaseSyncModeLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_LPS_TITLE));
            myLoosePhaseSyncModeLbl.setForeground(EpsilonTheme.getSystemText());
            myLoosePhaseSyncModeLbl.setFont(EpsilonTheme.getFontC());
        }
        return myLoosePhaseSyncModeLbl;
    }

    /**
     * 
     * Loose Phase Sync mode checkbox
     * 
     * @return
     */
    public EMCheckBox getMyLoosePhaseSyncMode()
    {
        if (myLoosePhaseSyncMode == null)
        {
            myLoosePhaseSyncMode = EMCheckBox.getInstance();
            myLoosePhaseSyncMode.setSize(167, 20);
            myLoosePhaseSyncMode.setForeground(EpsilonTheme.getSystemText());
            myLoosePhaseSyncMode.setFont(EpsilonTheme.getFontA());
            myLoosePhaseSyncMode.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_LPS_MODE));
        }
        return myLoosePhaseSyncMode;
    }

    /**
     * 
     * Max BSC Time Error Spinner
     * 
     * @return
     */
    public EMSpinner getMyMaxBSCtimeErrorSpinner()
    {
        if (myMaxBSCtimeErrorSpinner == null)
        {
            myMaxBSCtimeErrorSpinner = EMSpinner.getInstance();
            // Value 50, minimum 50, maximum 700, step 2: the arrows give 50, 52, 54 and so on, and
            // because 700 − 50 = 650 is a multiple of 2, the up arrow stops exactly on 700. A step
            // past either bound leaves the value unchanged.
            SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(50, 50, 700, 2);
            myMaxBSCtimeErrorSpinner.setModel(spinnerNumberModel);
            // Preferred, current and minimum size are all 90 by 22, so the layout cannot shrink
            // the spinner below that.
            Dimension dim = new Dimension(90, 22);
            myMaxBSCtimeErrorSpinner.setPreferredSize(dim);
            myMaxBSCtimeErrorSpinner.setSize(dim);
            myMaxBSCtimeErrorSpinner.setMinimumSize(dim);
            myMaxBSCtimeErrorSpinner.setToolTipText("Only even values are allowed.");
            // If the editor is not a JSpinner.DefaultEditor the cast fails; the error is logged
            // and the spinner is still returned, with default text alignment.
            try
            {
                ((JSpinner.DefaultEditor) myMaxBSCtimeErrorSpinner.getEditor()).getTextField().setHorizontalAlignment(
                        SwingConstants.LEFT);
            }
            catch (Exception e)
            {
                EMLogger.logError("Cannot align left spinner", e);
            }
        }
        return myMaxBSCtimeErrorSpinner;
    }

    /**
     * 
     * Max BSC Time Error label
     * 
     * @return
     */
    public EMLabel getMyMaxBSCtimeErrorLbl()
    {
        if (myMaxBSCtimeErrorLbl == null)
        {
            myMaxBSCtimeErrorLbl = EMLabel.getInstance();
            myMaxBSCtimeErrorLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_LPS_MAX_BSC_TIME));
            myMaxBSCtimeErrorLbl.setForeground(EpsilonTheme.getSystemText());
            myMaxBSCtimeErrorLbl.setFont(EpsilonTheme.getFontA());
            myMaxBSCtimeErrorLbl.setBounds(11, 305, 70, 20);
        }
        return myMaxBSCtimeErrorLbl;
    }

    /**
     * 
     * Max BTS Time Error Spinner
     * 
     * @return
     */
    public EMSpinner getMyMaxBTSTimeErrorSpinner()
    {
        if (myMaxBTSTimeErrorSpinner == null)
        {
            myMaxBTSTimeErrorSpinner = EMSpinner.getInstance();
            // Starts at its maximum of 2000, with minimum 1500 and step 2, so the up arrow does
            // nothing at first and the down arrow gives 1998, 1996 and so on down to 1500 after
            // 250 steps.
            SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(2000, 1500, 2000, 2);
            myMaxBTSTimeErrorSpinner.setModel(spinnerNumberModel);
            Dimension dim = new Dimension(90, 22);
            myMaxBTSTimeErrorSpinner.setPreferredSize(dim);
            myMaxBTSTimeErrorSpinner.setSize(dim);
            myMaxBTSTimeErrorSpinner.setMinimumSize(dim);
            myMaxBTSTimeErrorSpinner.setToolTipText("Only even values are allowed.");

            try
            {
                ((JSpinner.DefaultEditor) myMaxBTSTimeErrorSpinner.getEditor()).getTextField().setHorizontalAlignment(
                        SwingConstants.LEFT);
            }
            catch (Exception e)
            {
                EMLogger.logError("Cannot align left spinner", e);
            }
        }
        return myMaxBTSTimeErrorSpinner;
    }

    /**
     * 
     * Max BTS Time Error label
     * 
     * @return
     */
    public EMLabel getMyMaxBTSTimeErrorLbl()
    {
        if (myMaxBTSTimeErrorLbl == null)
        {
            myMaxBTSTimeErrorLbl = EMLabel.getInstance();
            myMaxBTSTimeErrorLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_LPS_MAX_BTS_TIME));
            myMaxBTSTimeErrorLbl.setForeground(EpsilonTheme.getSystemText());
            myMaxBTSTimeErrorLbl.setFont(EpsilonTheme.getFontA());
            myMaxBTSTimeErrorLbl.setBounds(11, 305, 70, 20);
        }
        return myMaxBTSTimeErrorLbl;
    }

    /**
     * 
     * Multi BSC Mode
     * 
     * @return
     */
    public EMCheckBox getMyMultiBSCMode()
    {
        if (myMultiBSCMode == null)
        {
            // Built once; shown in row 3 of the loose phase sync panel, between the mode check box
            // and the BSC time error row.
            myMultiBSCMode = EMCheckBox.getInstance();
            myMultiBSCMode.setSize(167, 20);
            myMultiBSCMode.setForeground(EpsilonTheme.getSystemText());
            myMultiBSCMode.setFont(EpsilonTheme.getFontA());
            myMultiBSCMode.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_LPS_MULTI_BSC));
        }
        return myMultiBSCMode;
    }

    public EMLabel getMaxBscTimeErrorRangeLabel()
    {
        if (null == myMaxBscTimeErrorRangeLabel)
        {
            String bscTitle;

            // Built once; its text is the MAX_BSC_TIME_ERROR_RANGE resource, shown to the right of
            // the BSC spinner.
            myMaxBscTimeErrorRangeLabel = EMLabel.getInstance();
            bscTitle = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAX_BSC_TIME_ERROR_RANGE);
            myMaxBscTimeErrorRangeLabel.setText(bscTitle);
            myMaxBscTimeErrorRangeLabel.setFont(EpsilonTheme.getFontA());
        }
        return myMaxBscTimeErrorRangeLabel;
    }

    public EMLabel getMaxBtsTimeErrorRangeLabel()
    {
        if (null == myMaxBtsTimeErrorRangeLabel)
        {
            String btsTitle;

            // Built once; its text is the MAX_BTS_TIME_ERROR_RANGE resource, shown to the right of
            // the BTS spinner.
            myMaxBtsTimeErrorRangeLabel = EMLabel.getInstance();
            btsTitle = CommissioningUtil.getFromResourceBundle(ResourceBundleType.MAX_BTS_TIME_ERROR_RANGE);
            myMaxBtsTimeErrorRangeLabel.setText(btsTitle);
            myMaxBtsTimeErrorRangeLabel.setFont(EpsilonTheme.getFontA());
        }
        return myMaxBtsTimeErrorRangeLabel;
    }

    public EMCheckBox getMyLmuPhaseSync()
    {
        if (myLmuPhaseSync == null)
        {
            myLmuPhaseSync = EMCheckBox.getInstance();
            myLmuPhaseSync.setSize(167, 20);
            myLmuPhaseSync.setForeground(EpsilonTheme.getSystemText());
            // An empty border with an 11 pixel left inset indents the box and replaces any border
            // it had before.
            myLmuPhaseSync.setBorder(BorderFactory.createEmptyBorder(0, 11, 0, 0));
            myLmuPhaseSync.setFont(EpsilonTheme.getFontA());
            myLmuPhaseSync.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SSI_LMU));
        }
        return myLmuPhaseSync;
    }
}
