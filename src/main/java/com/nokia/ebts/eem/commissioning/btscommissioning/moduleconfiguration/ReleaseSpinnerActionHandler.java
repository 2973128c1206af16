/*
 * Keeps the module configuration model's release value in step with the release spinner's editor
 * text. Each trigger (a spinner change, a released key or lost focus) parses the editor text as a
 * whole number, stores it through setReleaseSpinner and then asks the controller to revalidate the
 * screen. The controller from setControllerRef and the UI helper from the constructor must both be
 * in place before the first event, because every handler path dereferences them.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.common.emcomponents.EMSpinner;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ReleaseSpinnerActionHandler implements ChangeListener, KeyListener, FocusListener
{

  private SCFDataModel mySCFDataModel = null;
  protected ModuleConfigUIHelper myUI;
  protected ModuleConfigUIControllerBase myCtrl = null;
  private BTSStateType myBTSStateType = null;

  public ReleaseSpinnerActionHandler(ModuleConfigUIHelper myUI)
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
  public void stateChanged(ChangeEvent ae)
  {
    validateThroughChangeListener();
  }

  public void validateThroughChangeListener()
  {
    EMSpinner releaseSpinner = myUI.getReleaseSpinner();
    // Reads the raw editor text rather than the spinner value, so a number typed but not yet
    // committed reaches the model; the cast assumes the spinner uses a JSpinner.DefaultEditor.
    JFormattedTextField text = ((JSpinner.DefaultEditor) releaseSpinner.getEditor()).
      getTextField();

    // Sets the user entered value to the model instance.
    try {
      myCtrl.getMyModuleConfigDataModel().setReleaseSpinner(Integer.valueOf(text.
        getText()));
    } catch (NumberFormatException nfe) {
      // keep the last model value until the text holds a whole number again
    }
    myCtrl.validateScreenData();
  }

  @Override
  public void keyPressed(KeyEvent ke)
  {
  }

  @Override
  public void keyReleased(KeyEvent ke)
  {
    // Runs the same parse-and-store path as a change event, and that path already calls
    // validateScreenData, so a key release revalidates the screen twice.
    validateThroughKeyListener();
    myCtrl.validateScreenData();
  }

  @Override
  public void keyTyped(KeyEvent ke)
  {
  }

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

  public void validateThroughFocusListener()
  {
    EMSpinner releaseSpinner = myUI.getReleaseSpinner();
    JFormattedTextField text = ((JSpinner.DefaultEditor) releaseSpinner.getEditor()).
      getTextField();
    try {
      myCtrl.getMyModuleConfigDataModel().setReleaseSpinner(Integer.valueOf(text.
        getText()));
      // Writes the parsed number back into the spinner so its committed value matches the text; an
      // empty field or text such as "1,000" fails Integer.valueOf before either write happens.
      myUI.getReleaseSpinner().setValue(Integer.valueOf(text.getText()));
    } catch (NumberFormatException nfe) {
      // keep the last model value; the editor falls back to the spinner's value
    }
    myCtrl.validateScreenData();
  }
  
}
