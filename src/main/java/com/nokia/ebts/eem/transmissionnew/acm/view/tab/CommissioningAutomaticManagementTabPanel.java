/*
 * Builds the commissioning variant of the automatic certificate management tab: a root CA source
 * combo box, a CA subject name field and a reference number and pre-shared key field with a Browse
 * button, each filled from the ACM held by the model when that model is an ACMModel. Edits are
 * reported to the shared acmController through fireStateChange with a field id. getUpdatedField
 * copies the widget value for a given field id back into the ACM. updateView and its private
 * setters push ACM values back into the widgets once the combo box exists.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.tab;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.AbstractCaConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.AbstractCrConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CommissioningCaConfigurationTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CommissioningCrTableModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.RootCACertAndCRLSourceEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.model.validator.ACMField;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.UIHelperUtil;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.validator.CMPField;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.common.util.StateQuery;
import com.nokia.ebts.eem.transmissionnew.framework.validator.ValidationResults;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * View for commissioning automatic management.
 */

public class CommissioningAutomaticManagementTabPanel extends AbstractAutomaticManagementTabPanel {
	
  private static final long serialVersionUID = 2888752809305488237L;
  /**
   * Created in createCaSourceComboOrTextField; updateView uses its being non-null as the sign that
   * the widgets have been built.
   */
  private EMComboBoxEDT rootCaSourceComboValues;
  
  public CommissioningAutomaticManagementTabPanel(ACMController acmController, final StateQuery<CMP> model) {
    super(model, acmController);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void createCaSourceComboOrTextField() {
     // Items come from the enum array, so a combo index is used as the enum ordinal here, in
     // getUpdatedField and in setRootCaSource.
     rootCaSourceComboValues = EMComboBoxEDT.getInstance(RootCACertAndCRLSourceEnum.getEnumAsArray());
     // The instanceof test already rejects null, so the null check adds nothing; with no ACM or no
     // stored source the combo keeps its default first item.
     if(model != null && model instanceof ACMModel){
         ACMModel acmModel = (ACMModel)model;
     ACM acm = (ACM) acmModel.get();
     
     if(null!=acm && null!=acm.getRootCASource())
     {
     rootCaSourceComboValues.setSelectedIndex(RootCACertAndCRLSourceEnum.getEnumFromString(acm.getRootCASource()).ordinal());
     }
     }
     // The listener is attached after the preselection above, so setting the stored value does not
     // fire a ROOT_CA_SOURCE_FIELD state change.
     rootCaSourceComboValues.addItemListener(new RootCASourceCombolListener());
     topPanel.add(rootCaSourceComboValues,"split 2");
     topPanel.add(getRootCASourceErrorIcon(),"wrap 10px");
    
  }
  
  @Override
  protected void createCaSubjectNameText() {
      caSubjectNameTextField = EMTextField.getInstance(); 
      caSubjectNameTextField.setColumns(20);
	  // Mandatory by default; the block below relaxes this from the model, and if the model holds
	  // no ACM the field stays mandatory.
	  caSubjectNameTextField.setMandatoryEntry(true);
	  final String toolTip = "Make sure that the CA Subject name entry "
	      + " provided is pointing to the correct signing authority and is in correct format. "
	      + "For example, \u0091C=XX, O=XX, CN=XXXXX\u0092.<br>In case, user wish to enter "
	      + "the signing authority of the current Root CA Certificate, it can be copied from "
	      + "'Certificate Details' screen.";
	  caSubjectNameTextField.setToolTipText("<html>" + toolTip + "</html>");
	  // Focus changes are handled by a listener class owned by the controller rather than by this
	  // panel.
	  caSubjectNameTextField.addFocusListener(acmController.new CASubjectNameFieldListener());

      bottomPanel.add(caSubjectNameTextField,"split 2");
      bottomPanel.add(getCaSubjectNameErrorIcon(), WRAP_VALUE);
      if(model instanceof ACMModel){
      ACMModel acmModel = (ACMModel) model;
      ACM acm = (ACM)acmModel.get();
      if(acm != null) {
        // Required only when CMP is ENABLED and the stored root CA source string equals
        // CA_CMP_SERVER; any other state, or a null source, makes it optional.
        if(acm.getCmpState() == State.ENABLED
            && acm.getRootCASource() != null
                && acm.getRootCASource().equals(RootCACertAndCRLSourceEnum.CA_CMP_SERVER.toString())) {
              caSubjectNameTextField.setMandatoryEntry(true);
        }
        else {
          caSubjectNameTextField.setMandatoryEntry(false);
        }
        // A null stored name leaves the field empty here, whereas setCaSubjectNameTextField passes
        // the null straight to setText.
        if(acm.getCaSubjectName()!=null){
        	caSubjectNameTextField.setText(acm.getCaSubjectName());
        }
    }
      }
  }
  
  /**
   * Listener for Root CA source combo box.
   *
   */
  private class RootCASourceCombolListener implements ItemListener{
      
      @Override
      public void itemStateChanged(ItemEvent e) {
          acmController.fireStateChange(ACMField.ROOT_CA_SOURCE_FIELD);
      }
  }

  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractAutomaticManagementTabPanel#getUpdatedField(com.nokia.ebts.eem.transmissionnew.common.util.Field)
   */
  @Override
  public ACM getUpdatedField (final Field field) {
      String pskRefNum;
      
      if(model instanceof ACMModel){
          ACMModel acmModel = (ACMModel) model;
          ACM acm = (ACM)acmModel.get();
          if(acm != null) {
              
              switch (field.getId()) {
              
                  // reference number and pre shared key
                  case 4:
                      pskRefNum = refNoAndPreSharedKeyText.getText();
                      // Stores the text, which may be a typed value or a path chosen with Browse,
                      // as the PSK CA reference number.
                      acm.getAcmCertificateData().setPskCaRefNum(pskRefNum);
                      break;
                  // root CA source
                  case 40:
                      int selectedIndex = rootCaSourceComboValues.getSelectedIndex();
                      // Maps the selected index back to the enum constant and stores its string
                      // form; for example index 1 stores the second constant's string.
                      acm.setRootCASource(RootCACertAndCRLSourceEnum.values()[selectedIndex].toString());
                      break;
                  // CA subject name
                  case 43:
                      acm.setCaSubjectName(caSubjectNameTextField.getText());
                      break;
           
              default:
                  return super.getUpdatedField(field);
              }
          }
      } 
      return (ACM)model.get();
  }

  /**
   * Overridden with an empty body, so this tab adds no manual trigger or its buttons.
   */
  @Override 
  protected void createManualTriggerAndButtons() { }
  

  /**
   * Overridden with an empty body, so this tab adds no download-only check box.
   */
  @Override
  protected void createDownloadOnlyCheckBox() { }

  
  /* (non-Javadoc)
   * @see com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractAutomaticManagementTabPanel#createRefNoAndPreSharedKeyLabelAndText()
   */
  @Override 
  protected void createRefNoAndPreSharedKeyLabelAndText() {
      refNoAndPreSharedKeyLabel = EMLabel.getInstance();
      refNoAndPreSharedKeyLabel.setForeground(EpsilonTheme.getSystemText());
      refNoAndPreSharedKeyLabel.setText("Reference number and pre shared key:");
      refNoAndPreSharedKeyLabel.setFont(new Font("Nokia Sans Wide Regular", 0, 12));
      
      bottomPanel.add(refNoAndPreSharedKeyLabel);
      
      refNoAndPreSharedKeyText = EMTextField.getInstance();
      refNoAndPreSharedKeyText.setMandatoryEntry(true);
      refNoAndPreSharedKeyText.setColumns(20);
      // Every insert, removal or attribute change, including setText calls made by this class,
      // fires a PSK_CA_AND_REFNUM_FILE_FIELD state change.
      refNoAndPreSharedKeyText.addDocumentListener(new RefNoAndPreSharedKeyDocumentListener());
      
      if(model instanceof ACMModel){
      ACMModel acmModel = (ACMModel) model;
      ACM acm = (ACM)acmModel.get();
      
      if( acm != null && acm.getAcmCertificateData()!=null){
      
          	// Required while the PSK certificate state is not INSTALLED, a null state included,
          	// since INSTALLED.equals(null) is false.
          	if(!CertificateState.INSTALLED.equals(acm.getPskCaAndRefnumCertState())) {
          		refNoAndPreSharedKeyText.setMandatoryEntry(true);
          	}
          	else {
          		refNoAndPreSharedKeyText.setMandatoryEntry(false);
          	}
          	
          	// Only a non-empty stored reference number is shown; otherwise the field starts empty.
          	if(acm.getAcmCertificateData().getPskCaRefNum() != null && !acm.getAcmCertificateData().getPskCaRefNum().isEmpty()) {
          		refNoAndPreSharedKeyText.setText(acm.getAcmCertificateData().getPskCaRefNum());
          	}
      }
      bottomPanel.add(refNoAndPreSharedKeyText);
      
      browseButton = EMButton.getInstance();
      browseButton.setText("Browse...");
      // setAction replaces the button's text with the action name, so the label set just above is
      // overwritten by "Browse".
      browseButton.setAction(getPskBrowseBtnAction());
      bottomPanel.add(browseButton, WRAP_VALUE);
      }
  }
  
  /**
   * Method to get Reference number and pre shared key field.
   *
   * @return refNoAndPreSharedKeyText
   */
  public EMTextField getRefNoAndPreSharedKeyText() {
    return refNoAndPreSharedKeyText;
  }
  
  public EMButton getRefNoAndPreSharedKeyBrowse() {
    return browseButton;
  }

  
  /**
   * Method to get Reference number and pre shared key label.
   *
   * @return refNoAndPreSharedKeyLabel
   */
  public EMLabel getrefNoAndPreSharedKeyLabel() {
    return refNoAndPreSharedKeyLabel;
  }

  /**
   * Action to be performed when Reference Number and Pre-Shared Key browse button is pressed.
   *
   * @return Abstract Action
   */
  private AbstractAction getPskBrowseBtnAction() {
      // A new action instance per call; its field is fixed to the PSK file field, so
      // openFileDialog always applies the txt filter for this button.
      final AbstractAction action =  new AbstractAction("Browse") {
          private static final long serialVersionUID = 1L;
          CMPField field = CMPField.PSK_CA_AND_REFNUM_FILE_FIELD;
          @Override
          public void actionPerformed(final ActionEvent e) {
              String path = openFileDialog(field);
              if (path != null) {
                  // Setting the text first notifies the document listener, which fires the
                  // ACMField change before the CMPField change fired next.
                  refNoAndPreSharedKeyText.setText(path);
                 acmController.fireStateChange(field);
              }
          }
      };
      return action;
  }
  
  /**
   * The open file dialog for the field passed.
   * 
   * @param field For which file needs to be loaded.
   * @return Path of file if selected.
   */
  private String openFileDialog(final CMPField field) {

      String path = null;
      
      String[] pskFileExtentsion = {"txt"};
      String[] nonPskFileExtentsion = {"pem"};
      String pskFileType = "TXT Files";
      String nonPskFileType = "PEM Files";

      EMFileChooser fc = UIHelperUtil.getFileChooserReference();

      // Turning off the accept-all filter leaves only the single filter set below selectable.
      fc.setAcceptAllFileFilterUsed(false);
      String currDir = "";

      try {
          GUIServicesInterface emRef = UIHelperUtil.getEMUIControllerReference();
          currDir = emRef.getDefaultSavePath();
      } catch (EMException e) {
          EMLogger.logError(e.getStackTrace().toString(), e);
          // If the default save path cannot be read, an empty path is used, so the chooser opens
          // with a directory built from an empty File.
          currDir = "";
      }

      File btsListDir = new File(currDir);

      fc.setCurrentDirectory(btsListDir);
      fc.setDialogTitle("Open file");
      fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

      CommonFileFilter filters;
      // PSK files are filtered to txt; any other field gets the pem filter.
      if (field == CMPField.PSK_CA_AND_REFNUM_FILE_FIELD) {
          filters = UIHelperUtil.getFileFilterInstance(pskFileExtentsion, pskFileType);
      }
      else {
       filters = UIHelperUtil.getFileFilterInstance(nonPskFileExtentsion, nonPskFileType);
      }
      
        fc.setFileFilter(filters);

        int result = fc.showOpenDialog(Popup.getOwner());
        // The remaining result, an error return from showOpenDialog, is logged and leaves path
        // null.
        if (result == JFileChooser.CANCEL_OPTION) {
            path = null;
        } 
        else if (result == JFileChooser.APPROVE_OPTION) {
            path = fc.getSelectedFile().getAbsolutePath();
        } 
        else {
            EMLogger.logFatal("Some Error in opening file");
        }
        return path;
    }

  /**
   * Document listener for Reference number and pre shared key field.
   *
   */
  private class RefNoAndPreSharedKeyDocumentListener implements DocumentListener {

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void removeUpdate(final DocumentEvent e) {
      updateModelFromGUI();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void insertUpdate(final DocumentEvent e) {
      updateModelFromGUI();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void changedUpdate(final DocumentEvent e) {
      updateModelFromGUI();
    }

    /**
     * Update model from GUI.
     */
    private void updateModelFromGUI() {
      acmController.fireStateChange(ACMField.PSK_CA_AND_REFNUM_FILE_FIELD);
    }
  }
  
  /**
   * Empty override; this tab provides the reference number through
   * createRefNoAndPreSharedKeyLabelAndText instead.
   */
  @Override
  protected void createPskRefNumLabelAndText() {} 
  
  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractAutomaticManagementTabPanel#updateView()
   */
  @Override
  public void updateView (final ACM acm) {
      // A null ACM leaves every widget unchanged. The superclass is updated first, and the three
      // setters then run only after the combo has been created.
      if(acm != null)
      {
          super.updateView(acm);
          if( rootCaSourceComboValues != null)
          {
              setRootCaSource(acm);
              setRefNoAndPreSharedKey(acm);
              setCaSubjectNameTextField(acm);
          }
      } 
  }
  
  private void setCaSubjectNameTextField (final ACM acm) {
	  if(caSubjectNameTextField != null) {
		  // Passes the value through as is, so a null name clears the field.
		  caSubjectNameTextField.setText(acm.getCaSubjectName());
	  }
  }

  private void setRefNoAndPreSharedKey (final ACM acm) {
      // The field is skipped until it has been created or when the ACM has no certificate data.
      if(refNoAndPreSharedKeyText != null && null != acm.getAcmCertificateData()){
          
          	// Same mandatory rule as at creation: required unless the PSK certificate state is
          	// INSTALLED.
          	if(!CertificateState.INSTALLED.equals(acm.getPskCaAndRefnumCertState())) {
          		refNoAndPreSharedKeyText.setMandatoryEntry(true);
          	}
          	else {
          		refNoAndPreSharedKeyText.setMandatoryEntry(false);
          	}
          	
          	if(acm.getAcmCertificateData().getPskCaRefNum() != null && !acm.getAcmCertificateData().getPskCaRefNum().isEmpty()) {
          		refNoAndPreSharedKeyText.setText(acm.getAcmCertificateData().getPskCaRefNum());
          	}
          	
          	 else{
                   // Unlike creation, an empty or null stored reference clears the field, and this
                   // too fires the document listener.
                   refNoAndPreSharedKeyText.setText(null);
               }
      }
  }
  
  private void setRootCaSource(final ACM acm)
  {
      // A null source resets the combo to its first item.
      if(acm.getRootCASource() == null){
          
          rootCaSourceComboValues.setSelectedIndex(0);
      }
      else if(rootCaSourceComboValues.getSelectedIndex() != RootCACertAndCRLSourceEnum.getEnumFromString(acm.getRootCASource()).ordinal()) {
        //Set the Root CA source
        rootCaSourceComboValues.setSelectedIndex(RootCACertAndCRLSourceEnum.getEnumFromString(acm.getRootCASource()).ordinal());
      }  
  }
  
  /*
   * (non-Javadoc)
   * @see com.nokia.ebts.eem.transmissionnew.acm.view.tab.AbstractAutomaticManagementTabPanel#updateGuiFromModel()
   */
  @Override
   public void updateGuiFromModel(final ValidationResults results) {
     // Adds nothing to the superclass; validation results are displayed by the base panel.
     super.updateGuiFromModel(results);
   }

  
  @Override
  protected  AbstractCaConfigurationTableModel getCAConfigurationModel() {
      // Lazily created once. While the model holds no ACM it stays null, so a later call tries
      // again; after creation it is not rebuilt when the ACM's source, mode or state change.
      if(caConfigurationTableModel == null && model instanceof ACMModel){
          ACMModel acmModel = (ACMModel)model;
      ACM acm = (ACM) acmModel.get();
      if(acm!=null)
      {
      caConfigurationTableModel = new CommissioningCaConfigurationTableModel(acm.getRootCASource(),CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()),acm.getCmpState(),acmController,acm);
      }
      }
      return caConfigurationTableModel;
  }
  
  @Override
  protected  AbstractCrConfigurationTableModel getCRConfigurationModel() {
      if(crConfigurationTableModel == null && model instanceof ACMModel){
          ACMModel acmModel = (ACMModel)model;
      ACM acm = (ACM) acmModel.get();
      if(acm!= null) {
      // Same lazy rule as the CA model, but the CR model receives the CMP state as a boolean via
      // getBoolSate, and the ACM is fetched from the model a second time.
      crConfigurationTableModel = new CommissioningCrTableModel(acm.getRootCASource(),CMPLDAPModeEnum.getCMPLDAPModeEnum(acm.getCmpAndLdapMode()),acm.getCmpState().getBoolSate(),acmController,(ACM)model.get());
      }
      }
      return crConfigurationTableModel;
  }

}
