/*
 * Passes the text of the sync port combo box's changed item to the GFC16 model converter and then
 * revalidates the screen; the controller's converter must be a ModuleConfigDataModelConverterGFC16
 * or the cast fails.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public class SyncPortComboBoxActionHandler implements ItemListener
{

  private SCFDataModel mySCFDataModel = null;
  protected ModuleConfigUIHelper myUI;
  protected ModuleConfigUIControllerBase myCtrl = null;
  private BTSStateType myBTSStateType = null;

  public SyncPortComboBoxActionHandler(ModuleConfigUIHelper myUI)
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
    // A JComboBox selection change fires a DESELECTED event for the old item and a SELECTED event
    // for the new one, so the converter first receives the old item's text and last the new one's.
    validateThroughItemListener(ie);
    myCtrl.validateScreenData();
  }

  public void validateThroughItemListener(ItemEvent ie)
  {
    // Updates the model from UI
    ((ModuleConfigDataModelConverterGFC16) myCtrl.
      getMyModuleConfigDataModelConverter()).updateModelFromUI(
      ie.getItem().toString());
  }

}
