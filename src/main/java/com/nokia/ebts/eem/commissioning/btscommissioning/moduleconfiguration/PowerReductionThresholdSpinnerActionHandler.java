package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.jalsalor.widgets.spinner.PSpinner;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class provides the handlers for change, key and focus events fired for PowerReductionThresholdSpinner object.
 * 
 * 
 */
public class PowerReductionThresholdSpinnerActionHandler implements ChangeListener, KeyListener, FocusListener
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
  public PowerReductionThresholdSpinnerActionHandler(ModuleConfigUIHelper aModuleConfigUIhelper)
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
    validateThroughChangeListener();
  }

  /**
   * This method is invoked when the user enters value using the keyboard or selects a value by clicking on the either
   * up or down arrow.Update the model state with the selected value when the stateChanged event is triggered.
   * 
   */
  public void validateThroughChangeListener()
  {
    PSpinner spnr = myUI.getPowerReductionThresholdSpinner();
    // The cast requires the spinner's editor to be a JTextField; any other editor type throws
    // ClassCastException.
    JTextField textField = (JTextField) spnr.getEditor();
    // Empty text is skipped because Double.valueOf throws NumberFormatException on it; other text
    // that is not a number, such as "1.5x", is skipped as well.
    if (!textField.getText().isEmpty()) {
      try {
        myCtrl.getMyModuleConfigDataModel().setPowerReductionThresholdSpinner(Double.valueOf(textField.getText()));
      } catch (NumberFormatException e) {
        return;
      }
      myCtrl.validateScreenData();
    }
  }

  @Override
  public void keyPressed(KeyEvent ke)
  {
  }

  /**
   * Key release is used because by then the typed character is already in the editor text; the
   * pressed and typed callbacks run before the field updates.
   */
  @Override
  public void keyReleased(KeyEvent ke)
  {
    validateThroughKeyListener();
    // Runs even for empty text, which the change path skips; with non-empty text validation
    // therefore runs twice per key release.
    myCtrl.validateScreenData();
  }

  @Override
  public void keyTyped(KeyEvent ke)
  {
  }

  /**
   * Updates the model from the spinner text when a key is released.
   */
  public void validateThroughKeyListener()
  {
    validateThroughChangeListener();
  }
  
  @Override
  public void focusGained(FocusEvent fe)
  {
  }

  @Override
  public void focusLost(FocusEvent fe)
  {
    validateThroughFocusListener();
  }

  /**
   * Invoked when the spinner loses focus. Updates the model and the spinner value with the entered text.
   * 
   */
  public void validateThroughFocusListener()
  {
    PSpinner spnr = myUI.getPowerReductionThresholdSpinner();
    JTextField textField = (JTextField) spnr.getEditor();
    if (!textField.getText().isEmpty()) {
      try {
        myCtrl.getMyModuleConfigDataModel().setPowerReductionThresholdSpinner(Double.valueOf(textField.getText()));
        // Writing the parsed number back commits the typed text as the spinner's own value; the
        // change and key paths only store it in the model.
        myUI.getPowerReductionThresholdSpinner().setValue(Double.valueOf(textField.getText()));
      } catch (NumberFormatException e) {
        return;
      }
      myCtrl.validateScreenData();
    }
  }
}
