package com.nokia.ebts.eem.commissioning.btscommissioning.ret;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;

/**
 * Screen class for the RET view, built on MERETAutoUI.
 **/
public class MERETUI extends MERETAutoUI {
  private static final int INDEX_ZERO = 0;
	/**
   * Constructor for MERETUI.
   * @param ctrl controller object of MERETUIControllerBase. 
   **/
  public MERETUI (MERETUIControllerBase ctrl) {
    super();
  }
  
  
  /*
   * Enables the RET detail components; the degree label stays disabled.
   */
  protected void enableAllComponents() {
    DetectedFromLabel.setEnabled(true);
    DetectedFrom1ComboBox.setEnabled(true);
    DetectedFrom2ComboBox.setEnabled(true);
    AntennasLabel.setEnabled(true);
    Antennas1ComboBox.setEnabled(true);
    Antennas1ComboBox.setEnabled(true);
    Antennas1ComboBox.setEnabled(true);
    Antennas1ComboBox.setEnabled(true);
    SerialNumberLabel.setEnabled(true);
    SerialNumberTextField.setEnabled(true);
    ProductCodeLabel.setEnabled(true);
    ProductCodeTextField.setEnabled(true);
    tiltAngleLbl.setEnabled(true);
    tiltAngleSpinner.setEnabled(true);
    degreeLbl.setEnabled(false);
    btsObjectIdLbl.setEnabled(true);
    btsObjectIdValue.setEnabled(true);
    sectorIdLbl.setEnabled(true);
    sectorIdValue.setEnabled(true);
  }
  
  /**
   * validation to be invoked from validateInput of controller 
   * @param componentName name of the component that has cell editor or text editor
   * @param componentState  whether the RET IDs of the table are to be validated
   * @param myDelegateData  data Provider(MERETUIDataProvider)
   * @param errorMessage Error StringBuffer
   * @return false if a RET ID is invalid, true otherwise
   **/
  public boolean updateRetIdError (String componentName, Boolean componentState,StringBuffer errorMessage,MERETUIDataProvider myDelegateData) {
	  // RET ID validation
	  boolean allValid = true;
	  // Only a text editor with componentState true runs the check, and every other case returns
	  // true. Checking stops at the first invalid row, so the buffer gets one message.
	  if ( "TextEditor".equals(componentName) && componentState){
	    
	    int rowCount = getRETTable().getRowCount();
	    for (int i=0 ; i< rowCount ; i++){
	      String retID =  getRETTable().getValueAt(i, 0).toString();
	      allValid = this.ValidateRetId(retID,i,errorMessage,myDelegateData);	      
	      if (!allValid)
	        break;
	    }
	    if(!allValid) return false;
	    
	  }
	  
    return true;
  }



  /**
   * Validates a RET ID and appends the first failed check's message to the error buffer.
   * @param retID RET ID to validate
   * @param row table row of the RET ID
   * @param err Error StringBuffer
   * @param myDelegateData data Provider(MERETUIDataProvider)
   * @return true if the RET ID is valid
   */
  private  boolean ValidateRetId(String retID,int row,StringBuffer err, MERETUIDataProvider myDelegateData) {
    // A rule missing from the results leaves its flag false and counts as failed. Checks go blank,
    // numeric, range, then uniqueness, and only the first one that fails adds its message.
    EMBaseRule[] ruleResults = new TextEditorValidation().evaluateResult(retID);
    boolean numericCheck = false;
    boolean nonBlankCheck = false;
    boolean rangeCheck = false;
    
    String ruleId = " ";
    for (EMBaseRule rule : ruleResults) {
      ruleId=rule.getRuleId();
      if ("numericCheck".equalsIgnoreCase(ruleId) ) {
        numericCheck=rule.getResult();
      } else if ("nonBlankCheck".equalsIgnoreCase(ruleId)) {
        nonBlankCheck=rule.getResult();
      } else if ("rangeCheck".equalsIgnoreCase(ruleId)) {
        rangeCheck=rule.getResult();
      }
    }
    
    if (nonBlankCheck){
      if ( numericCheck){
        if ( rangeCheck){
          // A true result from IsExist passes the uniqueness check. False appends the unique-ID
          // message.
          if (myDelegateData.IsExist(getRETTable().getModel(),retID,row)) {
            return true;
          }else{
            err.append(EMResourceBundle.getMessage(ResourceBundleType.RETID_UNIQUE_CHECK));
          }
        }else {
          err.append(EMResourceBundle.getMessage(ResourceBundleType.RETID_RANGE_CHECK));
        }
      }else {
        err.append(EMResourceBundle.getMessage(ResourceBundleType.RETID_NUMERIC_CHECK));		      
      }
    }else {
      err.append(EMResourceBundle.getMessage(ResourceBundleType.RETID_BLANK_CHECK));		      
    }
      
    return false;
  }

  /**
 * Removes the RMODs that are not 2G radio masters from the first detected-from combo box.
 */
protected void remove2GSlaveRMODs(SCFDataModel dataModel) {
    
    // Blank and default entries are kept, as are 2G radio masters. Every other entry is removed.
    int count = getDetectedFrom1ComboBox().getItemCount();
    String rmod;
    ArrayList<Integer> rowsToRemove = new ArrayList<Integer>();
    for (int i = INDEX_ZERO; i < count; i++) {
      rmod = getDetectedFrom1ComboBox().getItemAt(i).toString();
      if (rmod == null || rmod.equals("") || rmod.equals(
             
          CommissioningUtil.getFromResourceBundle(ResourceBundleType.DEFAULT_COMBOBOX_VALUE))) 
      {
             continue;
      }
      else if (MEManagedObjectUtil.is2GRadioMaster(dataModel, MEManagedObjectUtil.getRMODMOFromFRMIdentifier(dataModel, rmod)))
        continue;
      
      rowsToRemove.add(i);
    }
    
    // Indexes are collected in ascending order, and each removal shifts later items left by one.
    // Subtracting the count already removed reaches the right item, e.g. rows 1 and 3 are removed
    // at 1, then at 3-1=2.
    if (!rowsToRemove.isEmpty()) {
      int removed = 0;
      for (Integer row : rowsToRemove) {
        getDetectedFrom1ComboBox().removeItemAt(row - removed);
        removed++;
      }
    }
  }
   
 /**
 * Sets the states of certain components of the screen
 * @param state enable/disable
 * @param is3GSharedCase is 3G case where RET is shared with 2G
 */
protected void setComponentsState(boolean state , boolean is3GSharedCase){
  EMLogger.logMethodEntry();
  getRETTiltAngleSpinner().setVisible(state);
  getTiltAngleLabel().setVisible(state);
  getDegreeLabel().setVisible(state);
  getBtsObjectIdLbl().setVisible(state);
  getBtsObjectIdValue().setVisible(state);
  getSectorIdLbl().setVisible(state);
  getSectorIdValue().setVisible(state);
  if(is3GSharedCase) {
    getNewRETButton().setEnabled(false);
    getDedicatedModeInfoLbl().setVisible(false);
    getDeleteRETButton().setEnabled(false);
  }
  else {
    getNewRETButton().setEnabled(state);
    getDedicatedModeInfoLbl().setVisible(!state);
    getDeleteRETButton().setEnabled(state);
  }
  EMLogger.logMethodExit();
}

}
