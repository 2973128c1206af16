/*
 * Handles a print button click by taking the trace item selected in the performance UI's trace
 * combo box and asking it, as a ModelPopulator, to print its information. Before the selection is
 * read, the application main controller is looked up through the small inner builder. An
 * EMException from that lookup ends the handler before any print is attempted. Any exception from
 * printing is logged and its stack trace printed rather than passed on to the Swing event thread.
 */
package com.nokia.ebts.eem.btsperformance.controller.actionlisteners;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ModelPopulator;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceController;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class PrintButtonActionListener implements ActionListener
{
    private BTSPerformanceController btsPerformanceController = null; 
    private BTSPerformanceUI btsPerformanceUIRef = null;
    private ModelPopulator myUIHandlerRef = null;
    private PrintButtonBuilder myBuilder = null;
    /**
     * Looks up the application main controller in the shared controller repository on each call,
     * so the listener holds no reference to it between clicks.
     */
    private class PrintButtonBuilder
    {
        //get the application main controller object
        public GUIServicesInterface getApplicationMainController() throws EMException 
        {
            return  (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

    }
    /**
     * Leaves the builder null, so only listeners made with the two-argument constructor can handle
     * a click.
     */
    public PrintButtonActionListener(){
        
    } 
    public PrintButtonActionListener(BTSPerformanceController btsPerformanceController,BTSPerformanceUI btsPerformanceUIRef ){
        //this class dependencies are injected.
        myBuilder = new PrintButtonBuilder();
        this.btsPerformanceController = btsPerformanceController;
        this.btsPerformanceUIRef = btsPerformanceUIRef;

    }
    public void actionPerformed(ActionEvent e)
    {
        try {
            String currDir = myBuilder.getApplicationMainController().getDefaultSavePath();
            /**-- currDir is for Default Path for saving the file)-- **/  
            myUIHandlerRef = (ModelPopulator)btsPerformanceUIRef.getTraceComboBox().getSelectedItem();
            printInformation(currDir, myUIHandlerRef);
        } catch (EMException e1) {}
        
    }  
    // ---method to print information of the selected trace item
    private void printInformation(String currDir, ModelPopulator myUIHandlerRef){
        try {
            myUIHandlerRef.printInformation();
        } catch (Exception e) {
            EMLogger.logError("Print Report is not Generating"); 
           e.printStackTrace();
        }
    }



}
