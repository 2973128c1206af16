package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This class provides the handlers for various ItemEvents fired for NoOfNodeTrsComboBox object.
 * 
 * 
 */
public class NoOfNodeTrsComboBoxActionHandlerEX5_1_EP3 implements ItemListener
{
  protected ModuleConfigUIHelper     myUI;
  private SCFDataModel               mySCFDataModel    = null;

  /** The reference to UI controller. */
  protected ModuleConfigUIControllerBase myCtrl         = null;

  private BTSStateType               myBTSStateType    = null;

  /**
   * Constructor.
   * 
   * @param aModuleConfigUIhelper
   *          UI helper
   */
  public NoOfNodeTrsComboBoxActionHandlerEX5_1_EP3(ModuleConfigUIHelper aModuleConfigUIhelper)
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
    // Must be set before the first item event; both steps of itemStateChanged dereference it.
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
   * Capture ItemEvents and invoke the corresponding function.
   * 
   * @param ie
   *          the event to capture the values passed by viewer
   */
  @Override
  public void itemStateChanged(ItemEvent ie)
  {
    // Handle the ItemListener.
    validateThroughItemListener(ie);
    // Runs after the item text is stored and the threshold spinner state is refreshed, so
    // validation sees both. The controller's converter and graphic view controller must be the
    // EX5_1 and EX5_1_EP3 types, or the casts throw ClassCastException.
    myCtrl.validateScreenData();
  }

  /**
   * This method is used when the user navigates through a list of items (using the keyboard up/ down arrow keys) or
   * selects an item from the drop down menu. Update the model state with the selected item when the itemstatechanged
   * event is triggered.
   * 
   * @param ie
   *          the selected item value from the combo box
   */
  public void validateThroughItemListener(ItemEvent ie)
  {
    ((ModuleConfigDataModelConverterEX5_1) myCtrl.getMyModuleConfigDataModelConverter()).updateModelFromUI(ie.getItem()
        .toString());
    ((ModuleConfigGraphicViewControllerEX5_1_EP3) myCtrl.getMyModuleConfigGraphicViewController())
        .updateStateForTrsThresholdSpinner();
  }

}
