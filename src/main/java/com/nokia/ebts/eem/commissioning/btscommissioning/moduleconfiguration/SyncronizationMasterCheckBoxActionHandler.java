/*
 * Turns the sync-master check box's selection into the 2G system module's sync-master flag, then
 * revalidates the screen. Every item event goes through the controller, so setControllerRef must
 * be called before the box can change.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class SyncronizationMasterCheckBoxActionHandler implements ItemListener
{

  private SCFDataModel mySCFDataModel = null;
  protected ModuleConfigUIHelper myUI;
  protected ModuleConfigUIControllerBase myCtrl = null;
  private BTSStateType myBTSStateType = null;

  public SyncronizationMasterCheckBoxActionHandler(ModuleConfigUIHelper myUI)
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
    // The model is updated first so that the validation on the next line sees the new flag.
    validateThroughItemListener(ie);
    myCtrl.validateScreenData();
  }

  /**
   * SELECTED sets the flag true and DESELECTED sets it false. The map's 2G entry must be present
   * and be a SystemModule, or the call throws.
   */
  public void validateThroughItemListener(ItemEvent ie)
  {
    // Mark the 2G system module as sync master
    ((SystemModule) myCtrl.getMyModuleConfigDataModel().getSystemModuleMap().
      get( TechnologyEnum.TECHNOLOGY_2G)).setSyncMaster(ie.getStateChange() == ItemEvent.SELECTED);
  }

}
