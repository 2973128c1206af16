package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class provides the handlers for ChangeEvents fired for NodeSelectionThresholdSpinner object.
 * 
 * 
 */
public class NodeSelectionThresholdSpinnerActionHandler implements ChangeListener
{
  private SCFDataModel               mySCFDataModel    = null;

  protected ModuleConfigUIHelper     myUI;

  /** The reference to UI controller. */
  protected ModuleConfigUIControllerBase myCtrl         = null;

  private BTSStateType               myBTSStateType    = null;

  /**
   * Constructor.
   * 
   * @param aModuleConfigUIhelper
   *          UI helper
   */
  public NodeSelectionThresholdSpinnerActionHandler(ModuleConfigUIHelper aModuleConfigUIhelper)
  {
    myUI = aModuleConfigUIhelper;
  }

  /**
   * @param aSCFDataModelObjInstance
   *          SCFDataModel object
   */
  public void setSCFDataModelInstance(SCFDataModel aSCFDataModelObjInstance)
  {
    mySCFDataModel = aSCFDataModelObjInstance;
  }

  /**
   * Set the controller references
   * 
   * @param aController
   *          the controller reference
   */
  public void setControllerRef(ModuleConfigUIControllerBase aController)
  {
    // myUI comes from the constructor and myCtrl from here; both are dereferenced on every change
    // event.
    myCtrl = aController;
  }

  /**
   * Set Connected state
   * 
   * @param aBTSStateType
   *          state of the system
   */
  public void setConnectionState(BTSStateType aBTSStateType)
  {
    myBTSStateType = aBTSStateType;
  }

  /**
   * Capture ChangeEvents and invoke the corresponding function.
   * 
   * @param ae
   *          the event to capture the values passed by viewer
   */
  @Override
  public void stateChanged(ChangeEvent ae)
  {
    // The ChangeEvent is not read; the value is taken back from the spinner that myUI returns.
    // Only the threshold model and the composite cell panel are refreshed here, and no screen
    // validation runs on this path.
    validateThroughChangeListener();
  }

  /**
   * This method is invoked when the user enters value using the keyboard or selects a value by clicking on the either
   * up or down arrow.Update the model state with the selected value when the stateChanged event is triggered.
   * 
   */
  public void validateThroughChangeListener()
  {
    // Handle the ChangeListener
    ((ModuleConfigDataModelConverterEX5_1_EP3) myCtrl.getMyModuleConfigDataModelConverter())
        .updateTrsThresholdModelFromUI(myUI.getNodeSelectionThresholdSpinner().getValue().toString());
    ((ModuleConfigGraphicViewControllerEX5_1_EP3) myCtrl.getMyModuleConfigGraphicViewController()).repaintCompoCellPanel();

  }

}
