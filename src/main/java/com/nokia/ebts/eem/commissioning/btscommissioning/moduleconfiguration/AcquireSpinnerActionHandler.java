/*
 * Keeps the module configuration data model in step with the text in the Acquire spinner's editor
 * and then has the controller validate the screen. Change events and key releases parse the editor
 * text as an integer and store it in the model. Losing focus does the same and also writes the
 * parsed number back into the spinner. Text that is not a whole number leaves the model as it was,
 * but validation still runs. setControllerRef must be called before any event arrives.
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

/**
 * Change, key and focus handler class for the Acquire spinner on
 * module configuration screen
 * 
 *  
 */
public class AcquireSpinnerActionHandler implements ChangeListener, KeyListener, FocusListener{
    private SCFDataModel mySCFDataModel =null;
    protected ModuleConfigUIHelper myUI;
    protected ModuleConfigUIControllerBase myCtrl =null;
    private BTSStateType myBTSStateType = null;

    public AcquireSpinnerActionHandler(ModuleConfigUIHelper myUI) {
        this.myUI = myUI;
    }

    public void setSCFDataModelInstance(SCFDataModel scfDataModel){
        this.mySCFDataModel = scfDataModel;
    }

    public void setControllerRef(ModuleConfigUIControllerBase ctrl){
        this.myCtrl= ctrl;
    }

    public void setConnectionState(BTSStateType btsState){
        this.myBTSStateType= btsState;
    }

    public void stateChanged(ChangeEvent ae) {
        validateThroughChangeListener();   
    }

    public void validateThroughChangeListener(){

        EMSpinner acquireSpinner = myUI.getAcquireSpinner();
        // The editor text is read instead of the spinner value because, while the user types, the
        // text can differ from the committed value. The cast expects the spinner to use a
        // JSpinner.DefaultEditor.
        JFormattedTextField textField = ((JSpinner.DefaultEditor)acquireSpinner.getEditor()).getTextField();
        try {
            // For example, "12" stores 12. Text such as "12.5" or an empty field makes
            // Integer.valueOf throw NumberFormatException, so nothing is stored.
            myCtrl.getMyModuleConfigDataModel().setAcquireSpinner(Integer.valueOf(textField.getText()));
        } catch (NumberFormatException nfe) {
            // keep the last model value until the text holds a whole number again
        }
        myCtrl.validateScreenData();
    }
    /*
     * KeyListener Implementation 
     */
    public void keyPressed(KeyEvent ke) {

    }

    public void keyReleased(KeyEvent ke) {
        // validateThroughKeyListener already ends with validateScreenData, so one key release
        // validates the screen twice.
        validateThroughKeyListener();
        myCtrl.validateScreenData();
    }

    public void keyTyped(KeyEvent ke) {

    }

    /**
     * Delegating to the change path makes typing and spinning update the model the same way.
     */
    public void validateThroughKeyListener() {
        validateThroughChangeListener();
    }
    /*
     * Focus Listener Implementation
     */

    public void focusGained(FocusEvent fe) {

    }

    public void focusLost(FocusEvent fe) {
        validateThroughFocusListener();
    }

    /**
     * On focus loss the typed number is also pushed into the spinner, so the spinner's value
     * matches the model once the field is left.
     */
    public void validateThroughFocusListener() {

        EMSpinner acquireSpinner = myUI.getAcquireSpinner();
        JFormattedTextField textField = ((JSpinner.DefaultEditor)acquireSpinner.getEditor()).getTextField();
        try {
            myCtrl.getMyModuleConfigDataModel().setAcquireSpinner(Integer.valueOf(textField.getText()));
            // JSpinner.setValue fires a change event when the value differs. If this handler is
            // also the spinner's change listener, that event runs validateThroughChangeListener
            // once more.
            myUI.getAcquireSpinner().setValue(Integer.valueOf(textField.getText()));
        } catch (NumberFormatException nfe) {
            // keep the last model value; the editor falls back to the spinner's value
        }
        myCtrl.validateScreenData();
    }
}
