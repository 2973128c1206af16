/*
 * Reacts to the symmetric RF allocation check box by handing the change to the controller's
 * graphic view controller and then revalidating the screen; the event itself is not read, and
 * setControllerRef must run before the first click.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * SymmRfAllocCheckBoxActionHandler - Action handler to handle the Symm RF Allocation
 * check box related functionalities.
 */
public class SymmRfAllocCheckBoxActionHandler implements ActionListener
{

  private SCFDataModel mySCFDataModel = null;
  protected ModuleConfigUIHelper myUI;
  protected ModuleConfigUIControllerBase myCtrl = null;
  private BTSStateType myBTSStateType = null;

  public SymmRfAllocCheckBoxActionHandler(ModuleConfigUIHelper myUI)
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
  public void actionPerformed(ActionEvent ae)
  {
    validateThroughActionListener(ae);
  }
  
  public void validateThroughActionListener(ActionEvent ae)
  {
    // Handle Symm Rf Allocation check box functionality
    myCtrl.getMyModuleConfigGraphicViewController().handleSymmRfAllocCheckbox();
    // Validation comes after the graphic view controller has handled the check box, so it checks
    // whatever that handling changed.
    myCtrl.validateScreenData();
  }

}
