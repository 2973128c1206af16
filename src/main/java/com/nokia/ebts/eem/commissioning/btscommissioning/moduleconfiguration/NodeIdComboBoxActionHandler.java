package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * This class provides the handlers for various ItemEvents fired for NodeIdComboBox object.
 * 
 * 
 */
public class NodeIdComboBoxActionHandler implements ItemListener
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
  public NodeIdComboBoxActionHandler(ModuleConfigUIHelper aModuleConfigUIhelper)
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
    // Must be set before the first item event; until then itemStateChanged throws
    // NullPointerException.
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
    // The raw event goes to the UI handler unfiltered, deselection as well as selection, so that
    // handler receives the state change with it.
    validateThroughItemListener(ie);
    // Validation follows the UI handler so it checks the node id just applied.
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
    // Handle the ItemListener
    myCtrl.getUI().handlerNodeIdComboBox(ie);

  }

}
