/*
 * Builds the ME-mode hardware configuration panel. Under the specify-SCF radio button it adds a
 * 3RAT RF sharing check box with a help button and two SCF file rows. Each getter creates and
 * styles its component on the first call and caches it in a field, so the layout and state methods
 * always work on the same instances. The layout methods add components to the inherited top panel
 * with MigLayout cell constraints and advance the shared rowCounter after each row, so the order
 * of calls decides which row each group lands in. The second file row is enabled only while the
 * SCF option and the check box are both on, and each detected-technology pair is shown only for
 * non-empty text.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Dimension;

import net.miginfocom.swing.MigLayout;

/**
 * This Class Contains the UI for ME MODE.
 * 
 * 
 */
public class HwConfigurationUI_EX5_2_ME extends HwConfigurationUI {

    private EMLabel myCurrentConfiguration = null;

    private EMLabel myCurrentConfigurationValue = null;
    
    private EMLabel myPlatySCFLbl1 = null;

    private EMLabel myPlatySCFLbl2 = null;

    private EMLabel myPlatyDetectedTechnolgy1 = null;

    private EMLabel myPlatyDetectedTechnolgy1Value = null;

    private EMLabel myPlatyDetectedTechnolgy2 = null;

    private EMLabel myPlatyDetectedTechnolgy2Value = null;

    /**
     * Its selected state decides, in changeUIStateForSpecifySCFOptionSelection, whether the second
     * file row is enabled.
     */
    private EMCheckBox myj3RATRfsharingCheckBox = null;

    private EMButton myPlatyBrowseBtn2 = null;

    /**
     * Path field for the second SCF file; it starts disabled and becomes enabled and mandatory
     * only through changeUIStateForSCF2BrowseOptionSettings.
     */
    private EMTextField myPlatyPathTxtFld2 = null;

    private EMHelpButton myPlatyHelpBtn = null;

    /**
     * Default Constructor
     * 
     */
    public HwConfigurationUI_EX5_2_ME() {
      
    }

    /**
     * Get the MigLayout manager
     * 
     * @return MigLayout
     */
    @Override
    protected MigLayout getMigLayout() {

        // Columns are 20, 15 and 200 wide, then a 10 gap, a 15-wide column, another 10 gap and a
        // growing column; the row constraints declare ten rows separated by 10-pixel gaps.
        MigLayout migLayout = new MigLayout(
            "insets 15 15 15 15 ",
            "[20.00][15.00][200.00]10[15.00]10[grow]",
            // [] : heightConstraint
            "[]10[]10[]10[]10[]10[]10[]10[]10[]10[]");
        return migLayout;
    }

    /**
     * Add the Hardware Configuration Title Panel Components
     * 
     */
    @Override
    protected void addHWConfigTitleComponents() {
        // The parent rows are added first, so rowCounter already points past them when the
        // current-configuration row is placed.
        super.addHWConfigTitleComponents();
        // In EM_OFFLINE state this row is skipped and rowCounter is not advanced, so every later
        // row moves up by one.
        if (myState != BTSStateType.EM_OFFLINE) {
            myTopPanel.add(getMyCurrentConfiguration(), "cell 0 " + rowCounter
                + ",alignx left,split 2,span,aligny top");
            myTopPanel.add(getMyCurrentConfigurationValue(), "cell 1 " + rowCounter + ",alignx left,aligny top");
            // rowCounter is advanced once, after both label and value have been added, so the two
            // share one row.
            rowCounter++;
        }
    }

  /**
     * Add the SpecifySCFPanel specific components
     *
     */
  @Override
  protected void addSpecifyFromFileSpecificComponents() {
    // The radio button takes column 0 and spans the row; the rows after it start at column 1,
    // which indents them under the radio button.
    myTopPanel.add(getMyjSpecifySCFRadioBtn(), "cell 0 " + rowCounter + ",alignx left,span,aligny center");
    rowCounter++;
    // The help button is given the same row index as the check box, and rowCounter is advanced
    // only after both have been added.
    myTopPanel.add(getMyj3RATRfsharingCheckBox(), "cell 1 " + rowCounter + ",alignx left,span 3,aligny center");
    myTopPanel.add(getMyPlatyHelpButton(), "cell 1 " + rowCounter + ",alignx left,span,aligny center");
    rowCounter++;   
    // First file row: label, path field and browse button (both from inherited getters), then the
    // detected-technology label and its value in columns 4 and 5.
    myTopPanel.add(getMyPlatySCFLbl1(), "cell 1 " + rowCounter + ",alignx left,aligny center");
    myTopPanel.add(getMyPlatyPathTxtFld(), "cell 2 " + rowCounter + ",growx,alignx left,aligny center");
    myTopPanel.add(getMyPlatyBrowseBtn(), "cell 3 " + rowCounter + ",alignx left,aligny center");
    myTopPanel.add(getMyPlatyDetectedTechnolgy1(), "cell 4 " + rowCounter + ",alignx left,aligny center");
    myTopPanel.add(getMyPlatyDetectedTechnolgy1Value(), "cell 5 " + rowCounter + ",alignx left,span,aligny center");
    rowCounter++; 
    // The second file row uses the same column positions as the first, so the two rows line up.
    myTopPanel.add(getMyPlatySCFLbl2(), "cell 1 " + rowCounter + ",alignx left,aligny center");
    myTopPanel.add(getMyPlatyPathTxtFld2(), "cell 2 " + rowCounter + ",growx,alignx left,aligny center");
    myTopPanel.add(getMyPlatyBrowseBtn2(), "cell 3 " + rowCounter + ",alignx left,aligny center");
    myTopPanel.add(getMyPlatyDetectedTechnolgy2(), "cell 4 " + rowCounter + ",alignx left,aligny center");
    myTopPanel.add(getMyPlatyDetectedTechnolgy2Value(), "cell 5 " + rowCounter + ",alignx left,span,aligny center");
    // rowCounter is left at the next free row for any rows added after this method.
    rowCounter++;     
  }

    /**
     * Get the Label for CurrentConfiguration
     *
     * @return EMLabel
     */
    public EMLabel getMyCurrentConfiguration() {

        // Every getter in this class follows the same pattern: log entry, build and style the
        // component only when the field is still null, log exit, then return the cached instance.
        EMLogger.logMethodEntry();
        if (myCurrentConfiguration == null) {
            myCurrentConfiguration = EMLabel.getInstance();
            myCurrentConfiguration.setBounds(12, 47, 356, 20);
            myCurrentConfiguration.setFont(EpsilonTheme.getFontA());
            myCurrentConfiguration.setText(
                CommissioningUtil.getFromResourceBundle(ResourceBundleType.CURRENT_CONFIGURATION_AT_BTS));
            // Caption labels in this class use this dark blue, while the value labels use black.
            myCurrentConfiguration.setForeground(new Color(0, 0, 102));
        }
        EMLogger.logMethodExit();
        return myCurrentConfiguration;
    }
    
  /**
   * @return EMLabel
   */
  public EMLabel getMyPlatySCFLbl1() {
    EMLogger.logMethodEntry();
    if (myPlatySCFLbl1 == null) {
      myPlatySCFLbl1 = EMLabel.getInstance();
      myPlatySCFLbl1.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SCF1));
      myPlatySCFLbl1.setFont(EpsilonTheme.getFontA());
      myPlatySCFLbl1.setForeground(new Color(0, 0, 102));
    }
    EMLogger.logMethodExit();
    return myPlatySCFLbl1;
  }
  
  /**
   * @return EMLabel
   */
  public EMLabel getMyPlatyDetectedTechnolgy1() 
  {
    EMLogger.logMethodEntry();
    if (myPlatyDetectedTechnolgy1 == null) {
      myPlatyDetectedTechnolgy1 = EMLabel.getInstance();
      myPlatyDetectedTechnolgy1.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DETECTED_TECHNOLOGY));
      myPlatyDetectedTechnolgy1.setFont(EpsilonTheme.getFontA());
      myPlatyDetectedTechnolgy1.setForeground(new Color(0, 0, 102));
      // Hidden at creation; setDetectedTechnology1 shows it only when it receives non-empty text.
      myPlatyDetectedTechnolgy1.setVisible(false);
    }
    EMLogger.logMethodExit();
    return myPlatyDetectedTechnolgy1;
  }
  
  /**
   * @return EMLabel
   */
  public EMLabel getMyPlatyDetectedTechnolgy2() 
  {
    EMLogger.logMethodEntry();
    if (myPlatyDetectedTechnolgy2 == null) {
      myPlatyDetectedTechnolgy2 = EMLabel.getInstance();
      myPlatyDetectedTechnolgy2.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.DETECTED_TECHNOLOGY));
      myPlatyDetectedTechnolgy2.setFont(EpsilonTheme.getFontA());
      myPlatyDetectedTechnolgy2.setForeground(new Color(0, 0, 102));
      // Hidden at creation; setDetectedTechnology2 toggles it together with its value label.
      myPlatyDetectedTechnolgy2.setVisible(false);
    }
    EMLogger.logMethodExit();
    return myPlatyDetectedTechnolgy2;
  }

  /**
   * @return EMLabel
   */
  public EMLabel getMyPlatySCFLbl2() {
    EMLogger.logMethodEntry();
    if (myPlatySCFLbl2 == null) {
      myPlatySCFLbl2 = EMLabel.getInstance();
      myPlatySCFLbl2.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.SCF2));
      myPlatySCFLbl2.setFont(EpsilonTheme.getFontA());
      myPlatySCFLbl2.setForeground(new Color(0, 0, 102));
    }
    EMLogger.logMethodExit();
    return myPlatySCFLbl2;
  }
  
  /**
   * @return EMButton
   */
  public EMButton getMyPlatyBrowseBtn2() {
    EMLogger.logMethodEntry();
    if (myPlatyBrowseBtn2 == null) {
      myPlatyBrowseBtn2 = EMButton.getInstance();
      myPlatyBrowseBtn2.setFont(EpsilonTheme.getFontA());
      String label = CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_HW_BROWSE);      
      myPlatyBrowseBtn2.setText(label);
      // The mnemonic is the character at index 5 of the localized label, so the text must have at
      // least six characters, or charAt throws StringIndexOutOfBoundsException.
      myPlatyBrowseBtn2.setMnemonic(label.charAt(5));
    }
    EMLogger.logMethodExit();
    return myPlatyBrowseBtn2;
  }
  
  /**
   * @return EMCheckBox
   */
  public EMCheckBox getMyj3RATRfsharingCheckBox() {
    EMLogger.logMethodEntry();
    if (myj3RATRfsharingCheckBox == null) {
      myj3RATRfsharingCheckBox = EMCheckBox.getInstance();
      myj3RATRfsharingCheckBox.setFont(EpsilonTheme.getFontA());
      myj3RATRfsharingCheckBox.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.THREERAT_SPECIFIC_CHECK));
      myj3RATRfsharingCheckBox.setForeground(EpsilonTheme.getSystemText());
      // Enabled at creation; change3RATOptionStateForSpecifySCFOptionSelected later ties it to the
      // SCF radio option.
      myj3RATRfsharingCheckBox.setEnabled(true);
    }
    EMLogger.logMethodExit();
    return myj3RATRfsharingCheckBox;
  }
  

  /**
   * @return EMTextField
   */
  public EMTextField getMyPlatyPathTxtFld2() {
    EMLogger.logMethodEntry();
    if (myPlatyPathTxtFld2 == null) {
      myPlatyPathTxtFld2 = EMTextField.getInstance();
      // Disabled at creation, so the second file row is not editable until the check box path
      // enables it.
      myPlatyPathTxtFld2.setEnabled(false);
    }
    EMLogger.logMethodExit();
    return myPlatyPathTxtFld2;
  }  
  
  /**
   * @return EMHelpButton
   */
  public EMHelpButton getMyPlatyHelpButton()
  {
    EMLogger.logMethodEntry();
    if (myPlatyHelpBtn == null) {
      myPlatyHelpBtn = EMHelpButton.getInstance();
      myPlatyHelpBtn.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.THREERAT_SPECIFIC_HELP));
      // Preferred, minimum and maximum sizes are all 24x24, so the layout can neither stretch nor
      // shrink the help button.
      myPlatyHelpBtn.setPreferredSize(new Dimension(24, 24));
      myPlatyHelpBtn.setMinimumSize(new Dimension(24, 24));
      myPlatyHelpBtn.setMaximumSize(new Dimension(24, 24));
    }
    EMLogger.logMethodExit();
    return myPlatyHelpBtn;
  } 
 
    /**
     *  Get the Label for Current configuration
     *
     *  @return EMLabel
     */
    public EMLabel getMyCurrentConfigurationValue() {

        EMLogger.logMethodEntry();
        if (myCurrentConfigurationValue == null) {
            myCurrentConfigurationValue = EMLabel.getInstance();
            myCurrentConfigurationValue.setBounds(12, 47, 356, 20);
            myCurrentConfigurationValue.setFont(EpsilonTheme.getFontA());
            // Starts with empty text and hidden, and keeps that state until a caller supplies a
            // value.
            myCurrentConfigurationValue.setText("");
            myCurrentConfigurationValue.setForeground(Color.black);
            myCurrentConfigurationValue.setVisible(false);
        }
        EMLogger.logMethodExit();
        return myCurrentConfigurationValue;
    }
    
    /**
      *  Get the Label for Detected Technology
      *
      *  @return EMLabel
      */
  public EMLabel getMyPlatyDetectedTechnolgy1Value() {
    EMLogger.logMethodEntry();
    if (myPlatyDetectedTechnolgy1Value == null) {
      myPlatyDetectedTechnolgy1Value = EMLabel.getInstance();
      myPlatyDetectedTechnolgy1Value.setBounds(12, 47, 356, 20);
      myPlatyDetectedTechnolgy1Value.setFont(EpsilonTheme.getFontA());
      myPlatyDetectedTechnolgy1Value.setText("");
      myPlatyDetectedTechnolgy1Value.setForeground(Color.black);
      // setDetectedTechnology1 fills in the text and sets the visibility later.
      myPlatyDetectedTechnolgy1Value.setVisible(false);
    }
    EMLogger.logMethodExit();
    return myPlatyDetectedTechnolgy1Value;
  }
  
  /**
    *  Get the Label for Detected Technology
    *
    *  @return EMLabel
    */
public EMLabel getMyPlatyDetectedTechnolgy2Value() {
  EMLogger.logMethodEntry();
  if (myPlatyDetectedTechnolgy2Value == null) {
    myPlatyDetectedTechnolgy2Value = EMLabel.getInstance();
    myPlatyDetectedTechnolgy2Value.setBounds(12, 47, 356, 20);
    myPlatyDetectedTechnolgy2Value.setFont(EpsilonTheme.getFontA());
    myPlatyDetectedTechnolgy2Value.setText("");
    myPlatyDetectedTechnolgy2Value.setForeground(Color.black);
    // setDetectedTechnology2 fills in the text and sets the visibility later.
    myPlatyDetectedTechnolgy2Value.setVisible(false);
  }
  EMLogger.logMethodExit();
  return myPlatyDetectedTechnolgy2Value;
}

    /**
      * Change the state of UI components when SCF radio button is selected
      * /deselected
       *
     * @param stateEnabled
       *            State of radio button for specify SCF
     */
  @Override
  public void changeUIStateForSpecifySCFOptionSelection(boolean stateEnabled) {
    // The parent updates the shared components first; then the check box and help button follow
    // the radio state.
    super.changeUIStateForSpecifySCFOptionSelection(stateEnabled);
    change3RATOptionStateForSpecifySCFOptionSelected(stateEnabled);
    getMyPlatySCFLbl1().setEnabled(stateEnabled);
    getMyPlatyDetectedTechnolgy1().setEnabled(stateEnabled);
    getMyPlatyDetectedTechnolgy1Value().setEnabled(stateEnabled);
    // Example: radio selected (true) with the check box cleared gives false, so the second row is
    // disabled; only true and true enables it.
    boolean secondFileOptionsVisibilityState = stateEnabled && getMyj3RATRfsharingCheckBox().isSelected();
    // Passing null as the tooltip replaces any tooltip set earlier on the second path field and
    // browse button.
    changeUIStateForSCF2BrowseOptionSettings(secondFileOptionsVisibilityState, null);
  }
    
    /**
      * Change the state of UI components when Check Box is clicked
      * /deselected
       *
     * @param stateEnabled
     *            State of 3RAT option for specify SCF
     */
  public void change3RATOptionStateForSpecifySCFOptionSelected(boolean stateEnabled) {
    // The help button always shares its enabled state with the check box.
    getMyj3RATRfsharingCheckBox().setEnabled(stateEnabled);
    getMyPlatyHelpButton().setEnabled(stateEnabled);
  }
  
  /**
   * Change the state of UI components when Check Box is clicked
   * /deselected
   * 
   * @param secondFileOptionsVisibilityState
   *            State of browse for SCF 2 option
   */
  public void changeUIStateForSCF2BrowseOptionSettings(boolean secondFileOptionsVisibilityState, String toolTip) {
    // The enabled state and the mandatory flag follow one boolean, so the second path is required
    // exactly when its row is usable.
    getMyPlatySCFLbl2().setEnabled(secondFileOptionsVisibilityState);
    getMyPlatyPathTxtFld2().setEnabled(secondFileOptionsVisibilityState);
    getMyPlatyPathTxtFld2().setMandatoryEntry(secondFileOptionsVisibilityState);
    getMyPlatyBrowseBtn2().setEnabled(secondFileOptionsVisibilityState);
    getMyPlatyDetectedTechnolgy2().setEnabled(secondFileOptionsVisibilityState);
    getMyPlatyDetectedTechnolgy2Value().setEnabled(secondFileOptionsVisibilityState);    
    // The same tooltip text, which may be null, goes on both the path field and the browse button.
    getMyPlatyPathTxtFld2().setToolTipText(toolTip);
    getMyPlatyBrowseBtn2().setToolTipText(toolTip);
  }
  
  /**
   * Change the state of UI components when Check Box is clicked
   * /deselected
   * 
   * @param fileOptionsVisibilityState
   *            State of browse for SCF 1 option
   */
  public void changeUIStateForSCF1BrowseOptionSettings(boolean fileOptionsVisibilityState, String toolTip) {
    // This is the first-row counterpart of the SCF2 method; unlike that method, it leaves the
    // detected-technology value label's enabled state unchanged.
    getMyPlatySCFLbl1().setEnabled(fileOptionsVisibilityState);
    getMyPlatyPathTxtFld().setEnabled(fileOptionsVisibilityState);
    getMyPlatyPathTxtFld().setMandatoryEntry(fileOptionsVisibilityState);
    getMyPlatyBrowseBtn().setEnabled(fileOptionsVisibilityState);
    getMyPlatyDetectedTechnolgy1().setEnabled(fileOptionsVisibilityState);
    getMyPlatyPathTxtFld().setToolTipText(toolTip);
    getMyPlatyBrowseBtn().setToolTipText(toolTip);
  }  

  /**
   * Shows the technology detected for first file. 
   * If the text is not empty, 
   * it shows the "Detected Technology" label along with the text, 
   * hides the label otherwise.
   * 
   * @param text
   *            technology detected from first SCF
   */
  public void setDetectedTechnology1(String text)
  {
    // Both null and "" hide the pair; whitespace such as " " counts as non-empty and is shown.
    boolean isVisible = true;
    if (text == null || "".equals(text)) {
      isVisible = false;
    }
    getMyPlatyDetectedTechnolgy1().setVisible(isVisible);
    // The text is set even when the pair is hidden, so a null input is passed on to setText
    // unchanged.
    getMyPlatyDetectedTechnolgy1Value().setText(text);
    getMyPlatyDetectedTechnolgy1Value().setVisible(isVisible);
  }
  
  /**
   * Shows the technology detected for second file. 
   * If the text is not empty, 
   * it shows the "Detected Technology" label along with the text, 
   * hides the label otherwise.
   * 
   * @param text
   *            technology detected from second SCF
   */  
  public void setDetectedTechnology2(String text)
  {
    // The same rule as the first file applies: null or "" hides the second detected-technology
    // pair, and any other text shows it.
    boolean isVisible = true;
    if (text == null || "".equals(text)) {
      isVisible = false;
    }
    getMyPlatyDetectedTechnolgy2().setVisible(isVisible);
    getMyPlatyDetectedTechnolgy2Value().setText(text);
    getMyPlatyDetectedTechnolgy2Value().setVisible(isVisible);
  }
  
}
