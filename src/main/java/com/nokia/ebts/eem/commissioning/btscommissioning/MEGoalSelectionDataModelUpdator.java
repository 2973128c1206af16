package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.MEBCFType;
import com.nokia.ebts.eem.commissioning.commissioningframework.MESiteName;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;

/**
 * Goal selection updates for ME mode. RF cabling source and the file scope attribute are left
 * untouched here.
 */
public class MEGoalSelectionDataModelUpdator extends GoalSelectionDataModelUpdator {

  /**
   * <p>Updates SCF Data Model with the controller's
   * specific data, Before leaving goal selection screen.</p>
   *
   * @param scfDataModel
   * @param dataModelToUpdate
   * @return void
   */
  @Override
  protected void updateDataModelWithModeSpecificData(SCFDataModel scfDataModel, SCFDataModel dataModelToUpdate) {
    // Each list is taken from the source model and set on the model being updated. Lists not named
    // here keep their existing values.
    dataModelToUpdate.setANTLList(scfDataModel.getANTLList());
    dataModelToUpdate.setRMODList(scfDataModel.getRMODList());
    dataModelToUpdate.setWLCELList(scfDataModel.getWLCELList());
    dataModelToUpdate.setLSECTList(scfDataModel.getLSECTList());
    dataModelToUpdate.setMHAList(scfDataModel.getMHAList());
    dataModelToUpdate.setRETList(scfDataModel.getRETList());
    dataModelToUpdate.setSMODList(scfDataModel.getSMODList());
    dataModelToUpdate.setLCELLList(scfDataModel.getLCELLList());
    dataModelToUpdate.setLNCELList(scfDataModel.getLNCELList());
    dataModelToUpdate.setBBMODList(scfDataModel.getBBMODList());
  }

  /**
   * Updates RFCablingSourceType field.
   * Not needed in this mode, so kept empty.
   * 
   * @param rfCablingType
   * @param btsNEMO
   * @return void
   */
  @Override
  protected void updateRfCablingSource(RFCablingSourceType rfCablingType, BTSNEmo btsNEMO) {
  }
  
  /**
   * Sets the BCF Type to the ME BCF type.
   * 
   * @param btsNEMO
   * @return void
   */
  @Override
  protected void setBCFType(BTSNEmo btsNEMO) {
    // A new MEBCFType is created on every call just to read its BCF type.
    btsNEMO.setBcfType(new MEBCFType().getBCFType());    
  }

  /**
   * Sets the Site Name to the ME default site name.
   * 
   * @param btsNEMO
   * @return void
   */
  @Override
  protected void setSiteName(BTSNEmo btsNEMO) {
    // The site name is overwritten with the ME default, whatever value it held before.
    btsNEMO.setSiteName(new MESiteName().getDefaultSiteName());
  }

  /**
   * File scope attribute is not set in this mode, so kept empty.
   * @param dataModelToUpdate
   */
  @Override
  protected void setFileScopeAttribute(SCFDataModel dataModelToUpdate) {
  }
}
