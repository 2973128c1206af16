/*
 * Builds the wizard page where the user chooses how the transmission configuration is obtained.
 * The choices are to create a new one, to open an existing file through a path field and browse
 * button, or, once the controller shows them, to change manually or keep the current settings. The
 * page uses absolute positioning throughout. The constructor stores the controller and then runs
 * initialize, which creates the labels and the options panel, and the options panel pulls each
 * control from its lazy getter. The controller receives every action and key event, drives the
 * page through the enable, visibility and selection setters, and reads the result back through the
 * query methods.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.Insets;

public class TransmissionConfigSelectionUI extends EMPanel {
    private EMLabel myPlatyHeadingLbl = null;

    private EMLabel myPlatyHeadingLbl2 = null;
    /**
     * Protected so a subclass can build the radio buttons in its own getters; each field stays
     * null until its getter runs.
     */
    protected EMRadioButton myJCreateRadioBtn = null;
    private EMLabel myPlatyPIUTypeLbl = null;
    protected EMRadioButton myJOpenRadioBtn = null;
    private EMButton myPlatyBrowseBtn = null;

    private EMTextField myPlatySCFPathTxtFld = null;

    /**
     * Stays null on the GF branch unless setHwVariantGroupVisible creates it, which is why
     * getSelectedTypeIndex checks for null.
     */
    private EMComboBoxEDT myJPIUTypeCbBox = null;

    private EMPanel myPlatyOptionsPnl = null;

    private EMButtonGroup myRadioBtnGrp = null;
    /**
     * Every control registers this controller as its action or key listener, so it must be set
     * before any getter runs.
     */
    protected TransmissionMainCommWizardUIController myControllerRef = null;

    private EMLabel myPlatyWarningLbl = null;

    protected EMRadioButton myJManualRadioBtn = null;

    protected EMRadioButton myJNoChangeRadioBtn = null;

    /**
     * Shares its bounds with the PIU type combo, so getOptionsPanel adds only one of the two
     * depending on the hardware check.
     */
    private EMComboBoxEDT myTransExtensionModuleComboBox = null;
    
    /**
     * The controller is stored before initialize because the getters called from there attach it
     * as a listener; in a subclass, initialize and its overridden getters run before the subclass
     * constructor body.
     */
    public TransmissionConfigSelectionUI(TransmissionMainCommWizardUIController contRef) {
        this.myControllerRef = contRef;
        initialize();
    }

    /**
     * Builds the options area once and returns the same instance afterwards; it adds the PIU type
     * label without a null check, so initialize must create that label first.
     */
    public EMPanel getOptionsPanel() {
        if (myPlatyOptionsPnl == null) {
            myPlatyOptionsPnl = EMPanel.getInstance();
            myPlatyOptionsPnl.setName("OptionsPnl");
            myPlatyOptionsPnl.setLayout(null);
            myPlatyOptionsPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyOptionsPnl.setBounds(12, 75, 344, 225);
            myPlatyOptionsPnl.add(myPlatyPIUTypeLbl, null);
            // On GF hardware the extension module combo fills the slot at x 217, y 88; otherwise
            // the PIU type combo does.
            if (BTSName.isGF()){
                myPlatyOptionsPnl.add(getTransExtensionModuleCheckBox(), null);
            }
            else {
                myPlatyOptionsPnl.add(getPIUTypeCmb(), null);
            }
            myPlatyOptionsPnl.add(getBrowseButton(), null);
            myPlatyOptionsPnl.add(getSCFPathTxtFld(), null);
            // These getter calls must come before the grouping below, which reads the fields
            // directly; when a subclass overrides the getters, its versions are the ones called
            // here.
            myPlatyOptionsPnl.add(getCreateRadioBtn(), null);
            myPlatyOptionsPnl.add(getOpenRadioBtn(), null);
            myPlatyOptionsPnl.add(getManualRadioBtn(), null);
            myPlatyOptionsPnl.add(getNoChangeRadioBtn(), null);
            
            //RadioButtonGroup            
            myRadioBtnGrp = EMButtonGroup.getInstance();
            // Puts the four choices in one button group, with the create button, preselected in
            // its getter, as the starting choice.
            myRadioBtnGrp.add(myJCreateRadioBtn);
            myRadioBtnGrp.add(myJOpenRadioBtn);
            myRadioBtnGrp.add(myJManualRadioBtn);
            myRadioBtnGrp.add(myJNoChangeRadioBtn);
            
        }
        return myPlatyOptionsPnl;
    }

    /**
     * Sizes the page to 710 by 409 and creates the four labels before getOptionsPanel runs, since
     * the options panel adds the PIU type label.
     */
    public void initialize() {
        this.setLayout(null);
        this.setSize(710, 409);
        this.setBackground(EpsilonTheme.getNewUserBackground());
        myPlatyHeadingLbl = EMLabel.getInstance();
        myPlatyHeadingLbl2 = EMLabel.getInstance();
        myPlatyPIUTypeLbl = EMLabel.getInstance();
        myPlatyWarningLbl = EMLabel.getInstance();
 
        //platy label
        myPlatyHeadingLbl.setName("HeadingLbl");
        myPlatyHeadingLbl.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CONFIG_SELECT_HEADING));
        myPlatyHeadingLbl.setFont(EpsilonTheme.getFontC());
        myPlatyHeadingLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyHeadingLbl.setBounds(12, 12, 167, 20);

        // Heading Lable Select configuration
        myPlatyHeadingLbl2.setName("HeadingLbl2");
        myPlatyHeadingLbl2.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CONFIG_SELECT_OPTIONS));
        myPlatyHeadingLbl2.setFont(EpsilonTheme.getFontA());
        myPlatyHeadingLbl2.setForeground(EpsilonTheme.getSystemText());
        myPlatyHeadingLbl2.setBounds(12, 47, 356, 20);

        //Platy PIUType label
        myPlatyPIUTypeLbl.setName("PIUTypeLbl");
        // The label introduces either the hardware variant combo or the PIU type combo, so its
        // text follows the same GF check that getOptionsPanel uses.
        if (BTSName.isGF()){
            myPlatyPIUTypeLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_HWVARIANT));
        }
        else {
            myPlatyPIUTypeLbl.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_PIUTYPE));
        }
        myPlatyPIUTypeLbl.setFont(EpsilonTheme.getFontA());
        myPlatyPIUTypeLbl.setForeground(EpsilonTheme.getSystemText());
        // These coordinates are relative to the options panel the label is added to, which lines
        // it up with the combo at y 88.
        myPlatyPIUTypeLbl.setBounds(30, 88, 132, 19);

        //warning label
        myPlatyWarningLbl.setBounds(15, 380, 602, 20);
        myPlatyWarningLbl.setText(TransmissionUtilities
                .getMessage(ResourceBundleType.CONFIG_WARNING_MSG));
        myPlatyWarningLbl.setFont(EpsilonTheme.getFontA());
        myPlatyWarningLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyWarningLbl.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
        // Starts hidden; the controller reveals it through setWarningVisible.
        myPlatyWarningLbl.setVisible(false);

        //add components to the panel
        add(myPlatyHeadingLbl, null);
        add(myPlatyHeadingLbl2, null);
        add(getOptionsPanel(), null);
        add(myPlatyWarningLbl, null);
    }
    
    /**
     * Created once and the only radio button selected at creation, which makes creating a new
     * configuration the default choice.
     */
    public EMRadioButton getCreateRadioBtn() {
        if (myJCreateRadioBtn == null) {
            myJCreateRadioBtn = EMRadioButton.getInstance();
            myJCreateRadioBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myJCreateRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_CREATE_NEW_OPTION));
            myJCreateRadioBtn.setName("CONFIG_SELECT_CREATE_NEW_OPTION");
            myJCreateRadioBtn.setFont(EpsilonTheme.getFontA());
            myJCreateRadioBtn.setSelected(true);
            myJCreateRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJCreateRadioBtn.setBounds(0, 63, 187, 21);
            myJCreateRadioBtn.addActionListener(myControllerRef);
        }
        return myJCreateRadioBtn;
    }
    /**
     * Sits at the top of the options panel, just above the path field and browse button at y 30
     * that belong to this choice.
     */
    public EMRadioButton getOpenRadioBtn() {
        if (myJOpenRadioBtn == null) {
            myJOpenRadioBtn = EMRadioButton.getInstance();
            myJOpenRadioBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myJOpenRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_OPEN_EXISTING_OPTION));
            myJOpenRadioBtn.setName("CONFIG_SELECT_OPEN_EXISTING_OPTION");
            myJOpenRadioBtn.setFont(EpsilonTheme.getFontA());
            myJOpenRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJOpenRadioBtn.setBounds(0, 5, 203, 18);
            myJOpenRadioBtn.addActionListener(myControllerRef);
        }
        return myJOpenRadioBtn;
    }
    /**
     * Hidden at creation; the controller shows it with setVisibleManualRadioBtn and can disable it
     * separately.
     */
    public EMRadioButton getManualRadioBtn() {
        if (myJManualRadioBtn == null) {
            myJManualRadioBtn = EMRadioButton.getInstance();
            myJManualRadioBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myJManualRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_MANUALLY_CHANGE));
            myJManualRadioBtn.setName("CONFIG_SELECT_MANUALLY_CHANGE");
            myJManualRadioBtn.setVisible(false);
            myJManualRadioBtn.setFont(EpsilonTheme.getFontA());
            myJManualRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJManualRadioBtn.setBounds(0, 130, 203, 18);
            myJManualRadioBtn.addActionListener(myControllerRef);
        }
        return myJManualRadioBtn;
    }
    /**
     * Hidden at creation and placed lowest in the options panel at y 207;
     * setVisibleDontChangedRadioBtn shows it.
     */
    public EMRadioButton getNoChangeRadioBtn() {
        if (myJNoChangeRadioBtn == null) {
            myJNoChangeRadioBtn = EMRadioButton.getInstance();
            myJNoChangeRadioBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myJNoChangeRadioBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_DONT_CHANGE_SETTING));
            myJNoChangeRadioBtn.setName("CONFIG_SELECT_DONT_CHANGE_SETTING");
            myJNoChangeRadioBtn.setVisible(false);
            myJNoChangeRadioBtn.setFont(EpsilonTheme.getFontA());
            myJNoChangeRadioBtn.setForeground(EpsilonTheme.getSystemText());
            myJNoChangeRadioBtn.setBounds(0, 207, 187, 18);
            myJNoChangeRadioBtn.addActionListener(myControllerRef);
        }
        return myJNoChangeRadioBtn;
    }
    /**
     * Starts disabled together with the path field because the preselected create choice uses no
     * file; setNewConfigOptionsEnable toggles both.
     */
    public EMButton getBrowseButton() {
        if (myPlatyBrowseBtn == null) {
            myPlatyBrowseBtn = EMButton.getInstance();
            myPlatyBrowseBtn.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.CONFIG_SELECT_BROWSE));
            myPlatyBrowseBtn.setFont(EpsilonTheme.getFontA());
            myPlatyBrowseBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyBrowseBtn.setEnabled(false);
            myPlatyBrowseBtn.setMargin(new Insets(2, 10, 2, 14));
            myPlatyBrowseBtn.setPreferredSize(new Dimension(85, 22));
            myPlatyBrowseBtn.setMinimumSize(new Dimension(85, 22));
            myPlatyBrowseBtn.setMaximumSize(new Dimension(85, 22));
            myPlatyBrowseBtn.setName("CONFIG_SELECT_BROWSE");
            // Location and size are set explicitly because the options panel has no layout
            // manager, so the preferred, minimum and maximum sizes do not position it.
            myPlatyBrowseBtn.setLocation(222, 30);
            myPlatyBrowseBtn.setSize(85, 20);
            myPlatyBrowseBtn.addActionListener(myControllerRef);

        }
        return myPlatyBrowseBtn;
    }
    public EMTextField getSCFPathTxtFld() {
        if (myPlatySCFPathTxtFld == null) {
            myPlatySCFPathTxtFld = EMTextField.getInstance();
            myPlatySCFPathTxtFld.setName("SCFPathTxtFld");
            myPlatySCFPathTxtFld.setEnabled(false);
            myPlatySCFPathTxtFld.setPreferredSize(new Dimension(6, 22));
            myPlatySCFPathTxtFld.setMinimumSize(new Dimension(6, 22));
            myPlatySCFPathTxtFld.setLocation(22, 30);
            myPlatySCFPathTxtFld.setSize(189, 20);
            // Key events on the typed path go to the controller, alongside the action events from
            // the browse button.
            myPlatySCFPathTxtFld.addKeyListener(myControllerRef);
        }
        return myPlatySCFPathTxtFld;
    }
    
    /**
     * Returns a combo with three entries: the default placeholder at index 0, PIU at 1 and NO PIU
     * at 2, with the same placeholder also set as its empty item.
     */
    public EMComboBoxEDT getTransExtensionModuleCheckBox() {
        if (myTransExtensionModuleComboBox == null) {
        	myTransExtensionModuleComboBox = EMComboBoxEDT.getInstance();
        	myTransExtensionModuleComboBox.setName("PiuCbBox");
        	myTransExtensionModuleComboBox.setPreferredSize(new Dimension(40, 18));
        	myTransExtensionModuleComboBox.addItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        	myTransExtensionModuleComboBox.addItem("PIU");
        	myTransExtensionModuleComboBox.addItem("NO PIU");
        	myTransExtensionModuleComboBox.setFont(EpsilonTheme.getFontA());
        	myTransExtensionModuleComboBox.setForeground(EpsilonTheme.getBlack());
        	myTransExtensionModuleComboBox.setMandatoryEntry(true);
        	myTransExtensionModuleComboBox.setEnabled(true);
        	myTransExtensionModuleComboBox.setBounds(217, 88, 88, 20);
        	myTransExtensionModuleComboBox.addActionListener(myControllerRef);
        	// The action command lets the controller tell this combo's events apart from those of
        	// the PIU type combo.
        	myTransExtensionModuleComboBox.setActionCommand("PiuCbBox");
        	myTransExtensionModuleComboBox.setEmptyItem(CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
        }
        return myTransExtensionModuleComboBox;
    }

    /**
     * Holds seven PIU types in the order they are added, so a selected index maps to that order,
     * for example index 1 to E1T1_PIU.
     */
    private EMComboBoxEDT getPIUTypeCmb() {
        if (myJPIUTypeCbBox == null) {
            myJPIUTypeCbBox = EMComboBoxEDT.getInstance();
            myJPIUTypeCbBox.setName("PIUTypeCbBox");
            myJPIUTypeCbBox.addItem(TransmissionConstants.E1_PIU);
            myJPIUTypeCbBox.addItem(TransmissionConstants.E1T1_PIU);
            myJPIUTypeCbBox.addItem(TransmissionConstants.FIFA_PIU);
            myJPIUTypeCbBox.addItem(TransmissionConstants.FIQA_PIU);            
            myJPIUTypeCbBox.addItem(TransmissionConstants.FIYA_PIU);
            myJPIUTypeCbBox.addItem(TransmissionConstants.FIQB_PIU);
            myJPIUTypeCbBox.addItem(TransmissionConstants.FIYB_PIU);
            myJPIUTypeCbBox.setForeground(EpsilonTheme.getBlack());
            myJPIUTypeCbBox.setFont(EpsilonTheme.getFontA());
            myJPIUTypeCbBox.setEnabled(true);
            myJPIUTypeCbBox.setBounds(217, 88, 88, 20);
            myJPIUTypeCbBox.addActionListener(myControllerRef);
            myJPIUTypeCbBox.setActionCommand("PIUTypeCbBox");
        }
        return myJPIUTypeCbBox;
    }
    /**
     * For options 0 and 1, the combo follows state and the browse button and path field take the
     * opposite; for any other option, all three follow state. Example: state true with option 0
     * enables the PIU combo and disables browse and path, while state false with option 2 disables
     * all three. On FC hardware, options 0 and 1 hide the PIU combo instead of toggling it.
     */
    public void setNewConfigOptionsEnable(boolean state, int selectionOption) {
        if ((0 == selectionOption) || (1 == selectionOption)) {
            if (BTSName.isGF()) {
                myTransExtensionModuleComboBox.setEnabled(state);
            }
            else if(BTSName.isFC()){
                getPIUTypeCmb().setVisible(false);
            }
            else {
                myJPIUTypeCbBox.setEnabled(state);
            }
            myPlatyBrowseBtn.setEnabled(!state);
            myPlatySCFPathTxtFld.setEnabled(!state);
        }
        else {
            if (BTSName.isGF()) {
                myTransExtensionModuleComboBox.setEnabled(state);
            }
            else {
                myJPIUTypeCbBox.setEnabled(state);
            }
            myPlatyBrowseBtn.setEnabled(state);
            myPlatySCFPathTxtFld.setEnabled(state);
        }
    }
    /**
     * Needs the extension combo to exist already; unlike the getter below, it does not create it.
     */
    public void setSelectedTransExtensionModuleState(int index) {
        myTransExtensionModuleComboBox.setSelectedIndex(index);
    }

    /**
     * Goes through the lazy getter, so it creates the combo on demand and returns an index even on
     * a non-GF page.
     */
    public int getSelectedTransExtensionModuleState() {
        return getTransExtensionModuleCheckBox().getSelectedIndex();
    }
    /**
     * Expects the PIU combo to exist, which getOptionsPanel ensures on the non-GF branch.
     */
    public void setSelectedTypeIndex(int index) {
        myJPIUTypeCbBox.setSelectedIndex(index);
    }
    /**
     * A result of -1 covers a combo that was never created as well as one with no selection.
     */
    public int getSelectedTypeIndex() {
        int index = -1;
        if (null != myJPIUTypeCbBox) {
            index = myJPIUTypeCbBox.getSelectedIndex();
        }
        return index;
    }
    public void setSCFTxtFldPath(String path) {
        myPlatySCFPathTxtFld.setText(path);
    }
    public String getSCFTxtFldPath() {
        return myPlatySCFPathTxtFld.getText();
    }
    /**
     * These read the fields, so a button swapped in through the set...RadioBtn methods is the one
     * consulted.
     */
    public boolean isOpenRadioBtnSelected() {
        return myJOpenRadioBtn.isSelected();
    }
    public boolean isCreateRadioBtnSelected() {
        return myJCreateRadioBtn.isSelected();
    }
    public boolean isNoChangeRadioBtnSelected() {
        return myJNoChangeRadioBtn.isSelected();
    }
    public boolean isManualRadioBtnSelected() {
        return myJManualRadioBtn.isSelected();
    }
    public void setOpenRadioBtnSelected(boolean state) {
        myJOpenRadioBtn.setSelected(state);
    }
    public void setCreateRadioBtnSelected(boolean state) {
        myJCreateRadioBtn.setSelected(state);
    }
    public void setManualRadioBtnSelected(boolean state) {
        myJManualRadioBtn.setSelected(state);
    }
    public void setDontChangedRadioBtnSelected(boolean state) {
        myJNoChangeRadioBtn.setSelected(state);
    }
    /**
     * The manual and no-change buttons start hidden, so these visibility setters are how the
     * controller offers them.
     */
    public void setVisibleDontChangedRadioBtn(boolean state) {
        myJNoChangeRadioBtn.setVisible(state);
    }
    public void setVisibleManualRadioBtn(boolean state) {
        myJManualRadioBtn.setVisible(state);
    }
    public void setEnabledDontChangedRadioBtn(boolean state) {
        myJNoChangeRadioBtn.setEnabled(state);
    }
    public void setEnabledManualRadioBtn(boolean state) {
        myJManualRadioBtn.setEnabled(state);
    }
    public void setWarningVisible(boolean state) {
        myPlatyWarningLbl.setVisible(state);
    }
    /**
     * Only replaces the field; the new button is not added to the panel or the button group, and
     * the old one stays in both.
     */
    public void setCreateRadioBtn(EMRadioButton emRadioButton) {
        this.myJCreateRadioBtn = emRadioButton;
    }
    public void setOpenRadioBtn(EMRadioButton emRadioButton) {
        this.myJOpenRadioBtn = emRadioButton;
    }
    public void setManualRadioBtn(EMRadioButton emRadioButton) {
        this.myJManualRadioBtn = emRadioButton;
    }
    public void setNoChangeRadioBtn(EMRadioButton emRadioButton) {
        this.myJNoChangeRadioBtn = emRadioButton;
    }

    /**
     * Calls both lazy getters, so the combo that getOptionsPanel skipped is created here too, then
     * shows or hides the label and both combos together.
     */
    public void setHwVariantGroupVisible(boolean state) {
        myPlatyPIUTypeLbl.setVisible(state);
        getTransExtensionModuleCheckBox().setVisible(state);
        getPIUTypeCmb().setVisible(state);

    }
}
