package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Reacts to the sync master check box by copying its state into the data model, refreshing the
 * top-phase warning and, for EX5.1 EP1 controllers, enabling the temporary sync controls.
 * setControllerRef must be called before the first event.
 */
public class RadioSynchMasterCheckBoxActionHandler implements ItemListener
{

  private SCFDataModel mySCFDataModel = null;
  protected ModuleConfigUIHelper myUI;
  protected ModuleConfigUIControllerBase myCtrl = null;
  private BTSStateType myBTSStateType = null;

  public RadioSynchMasterCheckBoxActionHandler(ModuleConfigUIHelper myUI)
  {
    this.myUI = myUI;
  }

  public void setSCFDataModelInstance(SCFDataModel scfDataModel)
  {
    this.mySCFDataModel = scfDataModel;
  }

  public void setControllerRef(ModuleConfigUIControllerBase ctrl)
  {
    this.myCtrl = ctrl;
  }

  public void setConnectionState(BTSStateType btsState)
  {
    this.myBTSStateType = btsState;
  }

  @Override
  public void itemStateChanged(ItemEvent ie)
  {
    validateThroughItemListener(ie);
    // Validation runs after the model update, so it sees the new selection.
    myCtrl.validateScreenData();
  }

  public void validateThroughItemListener(ItemEvent ie)
  {
    // Set sync master check box selection status
    myCtrl.getMyModuleConfigDataModel().updateSyncMasterStatus(
      myUI.
      getSyncronizationMasterCheckBox().isSelected());

    // Display warning on status bar for top phase
    myCtrl.getMyModuleConfigUIDataProvider().
      setWarningForTopPhase(myUI, myCtrl.mySCFDataModel);

    /*
     * Temp Synchronization Master controls are handled only for the
     * EX5.1 EP1 controller and its subclasses.
     */
    if (myCtrl instanceof ModuleConfigUIControllerBaseEX5_1_EP1)
    {
      // get the status of temp Sync master
      boolean tempSyncMasterState = (!myUI.getSyncronizationMasterCheckBox().
        isSelected()) && myUI.getTempSyncMasterCheckBox().isSelected();

      // enable and disable temp master check box
      myUI.getTempSyncMasterCheckBox().setEnabled(!myUI.
        getSyncronizationMasterCheckBox().isSelected());

      // enable/disable acquire labels and spinner
      myUI.getAcquireSpinner().setEnabled(tempSyncMasterState);
      myUI.getAcquireLabel().setEnabled(tempSyncMasterState);
      myUI.getAcquireTimeRangeLabel().setEnabled(tempSyncMasterState);

      // enable/disable release labels and spinner
      myUI.getReleaseSpinner().setEnabled(tempSyncMasterState);
      myUI.getReleaseLabel().setEnabled(tempSyncMasterState);
      myUI.getReleaseTimeRangeLabel().setEnabled(tempSyncMasterState);

    }
  }

}
