package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.RXDSType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * AntennaMonitoringUIListener, UI action listener class of AntennaMonitoringUI
 */
public class AntennaMonitoringUIListener implements ActionListener {

    private AntennaMonitoringUI myAntennaMonitoringUI = null;

    private AntennaMonitoringUIListenerBuilder myBuilder = null;

    private WizardControllerInterface myWizardref;

    private BTSStateType myBtsState;

    private WizardModeType myWizardMode = WizardModeType.UnknownMode;

    private SCFDataModel myScfDataModel = null;

    /**
     * Display strings for the RSSI combo box, in list order. getRxdsComboBoxValue maps the
     * selected string back to an RXDSType, so each entry must be a string RXDSType.getTsc accepts.
     */
    private String[] RXDSTypeModel = {RXDSType.VAL_80000.getRXDSTypeStr(),
                                      RXDSType.VAL_160000.getRXDSTypeStr(),
                                      RXDSType.VAL_350000.getRXDSTypeStr(),
                                      RXDSType.VAL_750000.getRXDSTypeStr() };

    /**
     * Constructor .
     */
    public AntennaMonitoringUIListener() {
    	EMLogger.logMethodEntry();
        myBuilder = new AntennaMonitoringUIListenerBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor .
     * 
     * @param inBuilder
     *            Reference of AntennaMonitoringUIListenerBuilder
     */
    public AntennaMonitoringUIListener(AntennaMonitoringUIListenerBuilder inBuilder) {
    	EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /**
     * Method to launch the AntennaMonitoringUI wizard.
     * 
     * @return Reference of AntennaMonitoringUI's container.
     */
    public JComponent launchWizardUI (SCFDataModel scfDataModel, WizardControllerInterface wizardController, BTSStateType btsState,
                                      WizardModeType wizardMode) throws EMException {
    	EMLogger.logMethodEntry();
        myWizardref = wizardController;
        myWizardMode = wizardMode;
        myScfDataModel = scfDataModel;
        // The UI instance is reused across launches. A new one is built only on first launch or
        // after suspendUIController's queued teardown has cleared the field.
        if (myAntennaMonitoringUI == null) {
            myAntennaMonitoringUI = myBuilder.getAntennaMonitoringUIReference();
        }
        // The model must be installed before any value is selected, because replacing the model
        // afterwards would discard that selection.
        setModels();
        myBtsState = btsState;
        // The listener is attached before the stored value is selected, so it is detached around
        // the selection made just below to keep it from reaching actionPerformed.
        registerActionListeners();
        if (scfDataModel.getMyBTScmData().getMyBTSNEmo().getRxdsValue() != null){
        	EMLogger.logInfo("Setting comboBox with the rxdsValue present in SCFDataModel");
        	myAntennaMonitoringUI.getmyRSSICmbBox().removeActionListener(this);
        	setRxdsComboBoxValue(scfDataModel.getMyBTScmData().getMyBTSNEmo().getRxdsValue());
        	myAntennaMonitoringUI.getmyRSSICmbBox().addActionListener(this);
        }
        
        populateScreenFromModel(scfDataModel);
        EMLogger.logMethodExit();
        return myAntennaMonitoringUI;
    }

    /**
     * Set the models for all the UI components needing them. */
    private void setModels() {
    	EMLogger.logMethodEntry();
        // A fresh model is built on every launch, holding exactly the four RXDSTypeModel strings.
        myAntennaMonitoringUI.getmyRSSICmbBox().setModel(new DefaultComboBoxModel(RXDSTypeModel));
        EMLogger.logMethodExit();
    }

    /**
     * Helper method.
     * Method to populate UI screen from the scfDataModel.
     */
    private void populateScreenFromModel(SCFDataModel myDataModel) {
    	EMLogger.logMethodEntry();
    	BTSNEmo tempValue = myDataModel.getMyBTScmData().getMyBTSNEmo();
        // No stored RXDS value means the box shows VAL_160000, the same default
        // getRxdsComboBoxValue returns.
        if (tempValue.getRxdsValue() == null) {
           myAntennaMonitoringUI.getmyRSSICmbBox().removeActionListener(this);
           myAntennaMonitoringUI.getmyRSSICmbBox().setSelectedItem(RXDSType.VAL_160000.getRXDSTypeStr());
           myAntennaMonitoringUI.getmyRSSICmbBox().addActionListener(this);
        }
        else {
        	// The listener is detached while the stored value is selected, so this programmatic
        	// change does not reach actionPerformed and mark the wizard EDITED.
        	myAntennaMonitoringUI.getmyRSSICmbBox().removeActionListener(this);
            myAntennaMonitoringUI.getmyRSSICmbBox().setSelectedItem(tempValue.getRxdsValue().getRXDSTypeStr());
            myAntennaMonitoringUI.getmyRSSICmbBox().addActionListener(this);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method to return the RXDS value selected by the user.
     */
    public RXDSType getRxdsComboBoxValue(){
    	EMLogger.logMethodEntry();
    	// Default result when the UI is absent, before launch or after teardown, or when the
    	// selected string cannot be mapped.
    	RXDSType myRxdsValue = RXDSType.VAL_160000;
    	if(myAntennaMonitoringUI != null){
    	// The cast holds because the model is built only from the RXDSTypeModel strings.
    	String myRxdsStrValue = (String) myAntennaMonitoringUI.getmyRSSICmbBox().getSelectedItem();
	    	try{
	    		// A lookup failure is logged and swallowed, so callers always get a value and
	    		// never an exception.
	    		myRxdsValue = RXDSType.getTsc(myRxdsStrValue);
	    	}catch(EMException e){
	    		
	    		EMLogger.logError(e.getMessage(), e);
	    	}
    	}
    	EMLogger.logMethodExit();
    	return myRxdsValue;
    }
    
    /**
     * Method to select the given RXDS value in the UI combo box.
     */
    public void setRxdsComboBoxValue(RXDSType rxdsValue){
        EMLogger.logMethodEntry();
        // Does nothing before launch or after teardown has cleared the UI.
        if(myAntennaMonitoringUI != null){
        	EMLogger.logInfo("Setting rxdsValue comboBox with value: "+rxdsValue.getRXDSTypeStr());
        	myAntennaMonitoringUI.getmyRSSICmbBox().setSelectedItem(rxdsValue.getRXDSTypeStr());
        }
        EMLogger.logMethodExit();
    }

    /**
     * Method ensures that the AntennaMonitoringUI Controller is suspended/stopped. */
    public void suspendUIController() {
    	EMLogger.logMethodEntry();
        if (myAntennaMonitoringUI != null) {
            // The teardown is queued for the Swing event thread. Until it runs, the field still
            // holds the UI, and calls in between still act on it.
            Runnable r = new Runnable() {
                public void run() {
                    myAntennaMonitoringUI.removeAll();
                    myAntennaMonitoringUI = null;
                }
            };
            myBuilder.invokeLater(r);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This audits and handles the user interaction with the UI.
     * 
     * @param e
     *            - Combo box selection changed.
     */
    public void actionPerformed(ActionEvent e) {
    	EMLogger.logMethodEntry();
        // Only events from the RSSI combo box mark the wizard as edited; events from any other
        // source are ignored.
        if (e.getSource() == myAntennaMonitoringUI.getmyRSSICmbBox()) {
            myWizardref.setEditState(EditStateType.EDITED);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Private Helper method to register action listeners to UI components
     * (the RSSI combo box).
     */
    private void registerActionListeners() {
    	EMLogger.logMethodEntry();
        // The UI is reused across launches, so the listener is removed first to keep one copy.
        myAntennaMonitoringUI.getmyRSSICmbBox().removeActionListener(this);
        myAntennaMonitoringUI.getmyRSSICmbBox().addActionListener(this);
        EMLogger.logMethodExit();
    }

    /**
     * Builder Class for helping to instantiate UI classes and
     * schedule code on the Swing event thread.
     */
    protected class AntennaMonitoringUIListenerBuilder {
        /**
         * Method provides a new AntennaMonitoringUI.
         * 
         * @return AntennaMonitoringUI reference.
         */
        public AntennaMonitoringUI getAntennaMonitoringUIReference() {
        	EMLogger.logMethodEntry();
        	EMLogger.logMethodExit();
            // Always a new instance; the caller keeps it and asks again only when its field is
            // null.
            return new AntennaMonitoringUI();
        }

        /**
         * Method provides the ability to have code run later on the Swing
         * event dispatch thread.
         * 
         * @param r
         *            Runnable class providing the code to be run.
         */
        public void invokeLater(Runnable r) {
        	EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }
    }
}
