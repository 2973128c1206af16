/*
 * Mirrors the sync hub check box into an EX5_2 module configuration model and then revalidates the
 * screen. On each item change the box's current selection sets the hub holdover 1pps output and
 * sync hub flags, sets sync propagation only when the SCF model allows sync hub slave
 * configuration, and then has the EX5_2 non-graphical controller update the sync hub properties
 * from the SCF model. The controller and SCF model must be set before the first event, and the
 * controller must return the EX5_2 model and controller types or the casts fail.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class SyncHubDirectForwardCheckBoxActionHandler implements ItemListener
{

  private SCFDataModel mySCFDataModel = null;
  protected ModuleConfigUIHelper myUI;
  protected ModuleConfigUIControllerBase myCtrl = null;
  private BTSStateType myBTSStateType = null;

  public SyncHubDirectForwardCheckBoxActionHandler(ModuleConfigUIHelper myUI)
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
    myCtrl.validateScreenData();
  }

  public void validateThroughItemListener(ItemEvent ie)
  {
    EMCheckBox syncHubCheck = myUI.getSyncHubCheckbox();
    // Reads the check box itself rather than the event; for example, checked with slave
    // configuration not allowed gives holdover and hub enabled but propagation disabled.
    boolean status = syncHubCheck.isSelected();
    // Set Hub holdover 1pps out and Sync Hub enabled status
    ((ModuleConfigDataModelEX5_2) myCtrl.getMyModuleConfigDataModel()).
      setHoldover1ppsOutEnabled(status);
    ((ModuleConfigDataModelEX5_2) myCtrl.getMyModuleConfigDataModel()).
      setSyncHubEnabled(status);
    // Sync propagation follows the check box only if slave configuration is allowed
    if (MEManagedObjectUtil.isSyncHubSlaveConfigurationAllowed(mySCFDataModel))
    {
      ((ModuleConfigDataModelEX5_2) myCtrl.getMyModuleConfigDataModel()).
        setSyncPropagationEnabled(status);
    }
    else
    {
      ((ModuleConfigDataModelEX5_2) myCtrl.getMyModuleConfigDataModel()).
        setSyncPropagationEnabled(false);
    }
    // Updates the model when Sync Hub check box is checked or not;
    ((ModuleConfigUINonGraphicalControllerEX5_2) myCtrl.
      getMyModuleConfigUINonGraphicalController()).updateSyncHubProperties(
        mySCFDataModel);
  }
}
