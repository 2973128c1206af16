/*
 * Builds a Swing panel where the user chooses how the hardware configuration is given: from an SCF
 * file with a path field and browse button, manually, or, for a commissioned BTS that is online,
 * left unchanged with an upload checkbox. initialize runs the build in a fixed order.
 * initializeMainUI clears the panel and resets state, getHwConfigUIMainPanel lazily builds the top
 * panel through getDefaultPanel, and then the state-specific rows and the warning label are
 * appended to that same top panel. All rows go into a MigLayout grid at positions taken from the
 * shared rowCounter, which each add step reads and then advances. Components are created lazily in
 * getters and cached in fields, so a rebuild reuses them; the caller attaches listeners through
 * registerListeners and toggles the SCF path controls through
 * changeUIStateForSpecifySCFOptionSelection.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionListener;

import net.miginfocom.swing.MigLayout;

public class HwConfigurationUI extends EMPanel{

    protected EMPanel myPlatyHWConfigPnl = null;
    protected EMPanel myTopPanel = null;
    protected EMLabel myPlatyHeading2Lbl = null;
    protected EMLabel myPlatyHeadingLbl = null;
    protected EMRadioButton myjManualRadioBtn = null;
    protected EMTextField myPlatyPathTxtFld = null;
    protected EMRadioButton myjSpecifySCFRadioBtn = null;
    protected EMRadioButton myjNoChangeRadioBtn = null;
    protected EMCheckBox myjUploadCheckBox = null;
    protected EMButton myPlatyBrowseBtn = null;
    protected EMLabel myPlatyRightImageLbl = null;
    private EMComboBoxEDT myjDefaultCmbBox = null;
    protected EMLabel myPlatyWarningLbl = null;

    /**
     * Set from the state passed to initializeMainUI; the layout and listener choices below use
     * their own btsState argument instead.
     */
    protected BTSStateType myState = null;
    private static final String DEF_CONF1 = "2+2+2 By-Pass, DDU ";
    private static final String DEF_CONF2 = "4+4+4 2-way Combining";


    /**
     * Next free MigLayout row in myTopPanel; each add step places its components at this row and
     * then increments it, so the order of the add calls decides the order on screen.
     */
    int rowCounter = 0;


    public HwConfigurationUI() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void initializeMainUI(BTSStateType btsState) {
        EMLogger.logMethodEntry();
        // Removes the children left by an earlier initialize so a rebuild does not stack a second
        // main panel.
        removeAll();
        myState = btsState;
        setName(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_HEADING));
        // Dimension of the whole panel
        setPreferredSize(new Dimension(758, 409));
        setLayout(new BorderLayout());
        setBounds(0, 0, 752, 494);
        // Row counting restarts here and the panels are rebuilt, while components already held in
        // fields are reused.
        rowCounter = 0;
        // Without this, the null checks in getHwConfigUIMainPanel and getDefaultPanel would return
        // the old panels, and the title, SCF and manual rows would not be laid out again from row
        // 0.
        myTopPanel = null;
        myPlatyHWConfigPnl = null;
    }
    
    /**
     * The order is required: building the main panel creates myTopPanel, which the state rows and
     * warning label then append to, so calling either of those first would fail on a null
     * myTopPanel. The exit log here pairs with the entry log in initializeMainUI.
     */
    public void initialize(BTSStateType btsState) {
        initializeMainUI(btsState);
        add(getHwConfigUIMainPanel(), BorderLayout.CENTER);
        // Resulting rows: heading 0, options label and image 1, SCF radio 2, path and browse 3,
        // manual radio 4. An online commissioned BTS then gets the upload checkbox at 5, the
        // no-change radio at 6 and the warning at 7, while any other state gets the warning at 5.
        addComponentsAsPerCommissState(btsState);
        addWarningLabel();
        EMLogger.logMethodExit();
    }
    
    /**
     * Places the warning below every earlier row, so it must be the last add step.
     */
    protected void addWarningLabel() {
        myTopPanel.add(getPlatyWarningLbl(), "cell 0 " + rowCounter + ",alignx left,span,aligny top");
        rowCounter++;
    }
    
    /**
     * Wraps myTopPanel in a vertical layout with all margins and gaps set to zero; it is built
     * once per initialize because initializeMainUI resets the field.
     */
    private EMPanel getHwConfigUIMainPanel() {
        if (myPlatyHWConfigPnl == null) {
            myPlatyHWConfigPnl = EMPanel.getInstance();
            PVerticalLayout pVerticalLayout = new PVerticalLayout();
            pVerticalLayout.setHMargin(0);
            pVerticalLayout.setHorizontalAlignment(0);
            pVerticalLayout.setVgap(0);
            pVerticalLayout.setVMargin(0);
            myPlatyHWConfigPnl.setLayout(pVerticalLayout);
            myPlatyHWConfigPnl.add(getDefaultPanel());
        }
        return myPlatyHWConfigPnl;
    }
    
    /**
     * Uses btsState.equals, so a null state throws here, unlike registerListeners, which compares
     * from the constant side. Only BTS_COMMISSIONED_EM_ONLINE gets the extra rows; every other
     * state takes the uncommissioned path.
     */
    protected void addComponentsAsPerCommissState(BTSStateType btsState) {
        if (btsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)) {
            initializeForCommissionedBTS();
        } else { // any other state
            initializeForUnCommissionedOfflineBTS();
        }
    }



    /**
     * This method initializes myTopPanel
     *
     * @return EMPanel
     */
    public EMPanel getDefaultPanel() {
        // Lays out the rows common to all states: title, option label with the image label sharing
        // its row, the SCF radio with the path field and browse button on the next row, and the
        // manual radio. The panel is built only while myTopPanel is null, which is the case after
        // initializeMainUI resets it.
        if (null == myTopPanel) {
            myTopPanel = EMPanel.getInstance();

            //  Create Layout Manager
            MigLayout migLayout = getMigLayout();

            myTopPanel.setLayout(migLayout);
            addHWConfigTitleComponents();
            myTopPanel.add(getHwConfigSpecifyOption(), "cell 0 " + rowCounter + ",alignx left,span,aligny top");

            // Shares cell 0 of the options-label row with that label, aligned to the bottom
            // instead of the top.
            myTopPanel.add(getPlatyRightImageLbl(), "cell 0 " + rowCounter + ",alignx left,span,aligny bottom");
            rowCounter++;
            addSpecifyFromFileSpecificComponents();
            //jManualRadioBtn//
            myTopPanel.add(getMyjManualRadioBtn(), "cell 0 " + rowCounter + ",alignx left,span,,aligny top");
            rowCounter++;
        }

        return myTopPanel;
    }

    /**
     * Defines three columns. Column 0 is 15 pixels wide, and radios and labels start there and
     * span across. Column 1 is 225 pixels and holds the path field and upload checkbox, so they
     * appear indented. Column 2 grows and holds the browse button. Eight rows are declared with
     * 10-pixel gaps, matching the eight rows used for a commissioned online BTS.
     */
    protected MigLayout getMigLayout() {
        // insets, then column and row constraints
        MigLayout migLayout = new MigLayout(
                "insets 15 15 15 15 ",
                "[15.00][225.00]10[grow]",
                "[]10[]10[]10[]10[]10[]10[]10[]");
        return migLayout;
    }
    

    protected void addHWConfigTitleComponents() {
        myTopPanel.add(getHwConfigHeading(), "cell 0 " + rowCounter + ",alignx left,span,aligny top");
        rowCounter++;
    }

    /**
     * Uses two rows: the radio on the first, then the path field and browse button side by side on
     * the next. Any replacement must still advance rowCounter past both rows, or later rows will
     * share their cells.
     */
    protected void addSpecifyFromFileSpecificComponents() {
        //jSpecifySCFRadioBtn//
        myTopPanel.add(getMyjSpecifySCFRadioBtn(), "cell 0 " + rowCounter + ",alignx left,span,aligny top");

        // path text field, column 1 of the next row
        rowCounter++;
        myTopPanel.add(getMyPlatyPathTxtFld(), "cell 1 " + rowCounter + ",growx,alignx left,aligny top");

        // browse button, column 2 of the same row
        myTopPanel.add(getMyPlatyBrowseBtn(), "cell 2 " + rowCounter + ",alignx left,span,aligny top");
        rowCounter++;

    }
    
    /**
     * Adds the upload checkbox indented under the manual radio, then the no-change radio, and
     * joins all three radios in one button group. A new group is made on each call, while the
     * radios are the cached instances.
     */
    public void initializeForCommissionedBTS() {
        //jUploadCheckBox//
        myTopPanel.add(getMyjUploadCheckBox(), "cell 1 " + rowCounter + ",alignx left,span,aligny top");
        rowCounter++;
        //jNoChangeRadioBtn//
        myTopPanel.add(getMyjNoChangeRadioBtn(), "cell 0 " + rowCounter + ",alignx left,span,aligny top");
        rowCounter++;

        EMButtonGroup bg = EMButtonGroup.getInstance();
        bg.add(getMyjSpecifySCFRadioBtn());
        bg.add(getMyjManualRadioBtn());
        bg.add(getMyjNoChangeRadioBtn());
    }
    
    /**
     * Only the SCF and manual radios are grouped here; on this path the no-change radio and upload
     * checkbox are never requested from their getters.
     */
    public void initializeForUnCommissionedOfflineBTS() {
        EMButtonGroup bg = EMButtonGroup.getInstance();
        bg.add(getMyjSpecifySCFRadioBtn());
        bg.add(getMyjManualRadioBtn());
        EMLogger.logMethodExit();
    }

    public EMLabel getHwConfigHeading() {
        EMLogger.logMethodEntry();
        if (myPlatyHeading2Lbl == null) {
            myPlatyHeading2Lbl = EMLabel.getInstance();
            myPlatyHeading2Lbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_HEADING));
            myPlatyHeading2Lbl.setFont(EpsilonTheme.getFontC());
            myPlatyHeading2Lbl.setForeground(new Color(0, 0, 102));
            myPlatyHeading2Lbl.setSize(155, 20);
            myPlatyHeading2Lbl.setName("COMM_HW_HEADING");
        }
        EMLogger.logMethodExit();
        return myPlatyHeading2Lbl;
    }

    /**
     * This method initializes myPlatyHeadingLbl
     *
     * @return EMLabel
     */
    public EMLabel getHwConfigSpecifyOption() {
        EMLogger.logMethodEntry();
        if (myPlatyHeadingLbl == null) {
            myPlatyHeadingLbl = EMLabel.getInstance();
            myPlatyHeadingLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_CONF_OPTIONS));
            myPlatyHeadingLbl.setForeground(new Color(0, 0, 102));
            myPlatyHeadingLbl.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myPlatyHeadingLbl;
    }

    /**
     * This method initializes myPlatyRightImageLbl
     *
     * @return EMLabel
     */
    public EMLabel getPlatyRightImageLbl() {
        // On first creation the label is also added directly to this panel. getDefaultPanel then
        // adds it to myTopPanel, and a Swing component has only one parent, so it ends up in
        // myTopPanel.
        EMLogger.logMethodEntry();
        if (myPlatyRightImageLbl == null) {
            myPlatyRightImageLbl = EMLabel.getInstance();
            myPlatyRightImageLbl.setText("");
            add(myPlatyRightImageLbl, null);
            myPlatyRightImageLbl.setLocation(568, 0);
            myPlatyRightImageLbl.setSize(190, 409);
        }
        EMLogger.logMethodExit();
        return myPlatyRightImageLbl;
    }

    
    public EMLabel getPlatyWarningLbl() {
        EMLogger.logMethodEntry();
        if (myPlatyWarningLbl == null) {
            myPlatyWarningLbl = EMLabel.getInstance();
            myPlatyWarningLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));

            myPlatyWarningLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_WARNING));

            myPlatyWarningLbl.setSize(553, 20);
            myPlatyWarningLbl.setVisible(false);
            myPlatyWarningLbl.setVisible(true);
            myPlatyWarningLbl.setFont(EpsilonTheme.getFontA());
            myPlatyWarningLbl.setForeground(new Color(0, 0, 102));
        }
        EMLogger.logMethodExit();
        return myPlatyWarningLbl;
    }

    /**
     * This method initializes myjManualRadioBtn
     *
     * @return EMRadioButton
     */
    public EMRadioButton getMyjManualRadioBtn() {
        EMLogger.logMethodEntry();
        if (myjManualRadioBtn == null) {
            myjManualRadioBtn = EMRadioButton.getInstance();
            myjManualRadioBtn.setPreferredSize(new Dimension(20, 20));
            myjManualRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myjManualRadioBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_MANUAL_CONF));
            myjManualRadioBtn.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myjManualRadioBtn;
    }

    /**
     * This method initializes myjSpecifySCFRadioBtn
     *
     * @return EMRadioButton
     */
    public EMRadioButton getMyjSpecifySCFRadioBtn() {
        EMLogger.logMethodEntry();
        if (myjSpecifySCFRadioBtn == null) {
            myjSpecifySCFRadioBtn = EMRadioButton.getInstance();
            myjSpecifySCFRadioBtn.setPreferredSize(new Dimension(20, 20));
            myjSpecifySCFRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myjSpecifySCFRadioBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_SPECIFY_SCF));
            myjSpecifySCFRadioBtn.setFont(EpsilonTheme.getFontA());
            // The SCF option is the preselected choice on a new screen.
            myjSpecifySCFRadioBtn.setSelected(true);
        }
        EMLogger.logMethodExit();
        return myjSpecifySCFRadioBtn;
    }

    /**
     * This method initializes myjNoChangeRadioBtn
     *
     * @return EMRadioButton
     */
    public EMRadioButton getMyjNoChangeRadioBtn() {
        EMLogger.logMethodEntry();
        if (myjNoChangeRadioBtn == null) {
            myjNoChangeRadioBtn = EMRadioButton.getInstance();
            myjNoChangeRadioBtn.setPreferredSize(new Dimension(20, 20));
            myjNoChangeRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myjNoChangeRadioBtn.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_NONE));
            myjNoChangeRadioBtn.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myjNoChangeRadioBtn;
    }

    /**
     * This method initializes myPlatyBrowseBtn
     *
     * @return EMButton
     */
    public EMButton getMyPlatyBrowseBtn() {
        EMLogger.logMethodEntry();
        if (myPlatyBrowseBtn == null) {
            myPlatyBrowseBtn = EMButton.getInstance();
            myPlatyBrowseBtn.setFont(EpsilonTheme.getFontA());
            String label = CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_BROWSE);
            myPlatyBrowseBtn.setText(label);
            // Uses the fourth character of the localized browse text as the mnemonic, so that text
            // must be at least four characters long or charAt throws
            // StringIndexOutOfBoundsException.
            myPlatyBrowseBtn.setMnemonic(label.charAt(3));
        }
        EMLogger.logMethodExit();
        return myPlatyBrowseBtn;
    }

    /**
     * This method initializes myjUploadCheckBox
     *
     * @return EMCheckBox
     */
    public EMCheckBox getMyjUploadCheckBox() {
        EMLogger.logMethodEntry();
        if (myjUploadCheckBox == null) {
            myjUploadCheckBox = EMCheckBox.getInstance();
            myjUploadCheckBox.setFont(EpsilonTheme.getFontA());
            myjUploadCheckBox.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_UPLOAD));
            myjUploadCheckBox.setForeground(EpsilonTheme.getSystemText());
            // Starts disabled, and nothing in this class enables it.
            myjUploadCheckBox.setEnabled(false);
        }
        EMLogger.logMethodExit();
        return myjUploadCheckBox;
    }

    /**
     * This method initializes myjDefaultCmbBox
     *
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getMyjDefaultCmbBox() {
        EMLogger.logMethodEntry();
        if (myjDefaultCmbBox == null) {
            // Offers DEF_CONF1 and DEF_CONF2 with index 0, DEF_CONF1, preselected.
            Object[] configurations = {DEF_CONF1, DEF_CONF2};
            myjDefaultCmbBox = EMComboBoxEDT.getInstance(configurations);
            myjDefaultCmbBox.setForeground(new Color(0, 0, 0));
            myjDefaultCmbBox.setFont(EpsilonTheme.getFontA());
            myjDefaultCmbBox.setLocation(162, 103);
            myjDefaultCmbBox.setSize(191, 22);
            myjDefaultCmbBox.setEnabled(true);
            myjDefaultCmbBox.setSelectedIndex(0);
        }
        EMLogger.logMethodExit();
        return myjDefaultCmbBox;
    }

    public EMTextField getMyPlatyPathTxtFld() {
        EMLogger.logMethodEntry();
        if (myPlatyPathTxtFld == null) {
            myPlatyPathTxtFld = EMTextField.getInstance();
            // Starts disabled; changeUIStateForSpecifySCFOptionSelection(true) enables it and
            // marks it mandatory.
            myPlatyPathTxtFld.setEnabled(false);
        }
        EMLogger.logMethodExit();
        return myPlatyPathTxtFld;
    }
    
    /**
     * One listener receives events from all controls. The no-change radio and upload checkbox are
     * registered only for an online commissioned BTS, the only state that puts them on screen.
     * Components are cached across rebuilds, so each call adds the listener again to the same
     * controls.
     */
    public void registerListeners(ActionListener listener, BTSStateType btsState) {
        //register listeners for items on this screen
        getMyjSpecifySCFRadioBtn().addActionListener(listener);
        getMyjManualRadioBtn().addActionListener(listener);
        getMyPlatyBrowseBtn().addActionListener(listener);
        if(BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(btsState)){
        getMyjNoChangeRadioBtn().addActionListener(listener);
        getMyjUploadCheckBox().addActionListener(listener);
        }
    }
    
    /**
     * Switches the path field and browse button together and makes the path mandatory only while
     * the SCF option applies. For example, passing false greys out both and drops the mandatory
     * mark on the path.
     */
    public void changeUIStateForSpecifySCFOptionSelection(boolean stateSelected) {
        getMyPlatyPathTxtFld().setMandatoryEntry(stateSelected);
        getMyPlatyPathTxtFld().setEnabled(stateSelected);
        getMyPlatyBrowseBtn().setEnabled(stateSelected);
    }
    
}
