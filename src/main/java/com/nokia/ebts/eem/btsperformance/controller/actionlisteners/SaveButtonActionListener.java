/*
 * Handles a save button click by taking the trace item selected in the performance UI's combo box
 * and opening a save dialog at the application's default save path. The dialog offers XML, TXT,
 * CSV and HTML filters and proposes a file name built from the BCF id and the item's description.
 * On approval, the item, as a ModelPopulator, writes its report in the format that matches the
 * active filter. The inner builder wraps repository lookups, chooser and filter creation, and
 * resource messages. An EMException while reading the default path stops the click before any
 * dialog opens, and a JRException from writing is only printed.
 */
package com.nokia.ebts.eem.btsperformance.controller.actionlisteners;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ComboBoxItem;
import com.nokia.ebts.eem.btsperformance.TraceItemHandler.ModelPopulator;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceController;
import com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUI;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFrame;

import net.sf.jasperreports.engine.JRException;

public class SaveButtonActionListener implements ActionListener{

    private BTSPerformanceController btsPerformanceController = null;  
    private BTSPerformanceUI btsPerformanceUIRef = null;
    private ModelPopulator myUIHandlerRef = null;
    private ComboBoxItem myUIHAndlerItem = null;
    private SaveButtonBuilder myBuilder = null;
  
    /**
     * Groups the lookups, object creation and description-to-format mapping that saveReport relies
     * on.
     */
    private class SaveButtonBuilder {
        public GUIServicesInterface getApplicationMainController() throws EMException {
            return  (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }
        public EMFileChooser getFileChooser(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new EMFileChooser();
        }

        public CommonFileFilter getFileFilter(String []extensions, String description){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return   new  CommonFileFilter(extensions, description);
        }
        
        /**
         * Maps a filter description to the format string passed to saveReport by matching the
         * whole text. For example, "CSV Files (.csv)" gives "csv". Any other text, such as "CSV
         * Files" alone, logs an error and returns null.
         */
        public String getReportFormat(String option){
            String formatSelected = null;
            if (option.equals("XML Files (.xml)")){
                formatSelected = "xml";
            }

            else if (option.equals("TXT Files (.txt)")){
                formatSelected = "txt";
            }

            else if(option.equals("HTML Files (.html)")){
                formatSelected = "html";
            }

            else if(option.equals("CSV Files (.csv)")){
                formatSelected = "csv";
            }
            else{
                EMLogger.logError("Invalid option found");
            }
            return formatSelected;
        }
        
        public String getBcfId() throws EMException{
          // Asks the BTS model dispatcher for the numeric BCF id and converts it with Mapping. A
          // lookup failure reaches the caller as an EMException.
          int bcfId = (((BTSModelInterface)ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID))).getBCFId();
          return Mapping.getBCFIdStr(bcfId);
        }
        
        public String getMessage(ResourceBundleType type){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(type);
        }
        
    
    }
    public SaveButtonActionListener(){
        
    } 
    /**
     * Only this constructor creates the builder, so listeners made with the no-argument
     * constructor cannot handle a click.
     */
    public SaveButtonActionListener(BTSPerformanceController btsPerformanceController,BTSPerformanceUI btsPerformanceUIRef ){
        //this class dependencies are injected.
        myBuilder = new SaveButtonBuilder();
        this.btsPerformanceController = btsPerformanceController;
        this.btsPerformanceUIRef = btsPerformanceUIRef;
    }

    /**
     * Owner for the save dialog when set; while it is null the dialog is owned by
     * Popup.getOwner().
     */
    private JFrame jFrame = null;
    public void actionPerformed(ActionEvent ae)
    {
        try {     
            String currDir = myBuilder.getApplicationMainController().getDefaultSavePath();
            /**-- currDir is for Default Path for saving the file)-- **/   
            myUIHandlerRef = (ModelPopulator)btsPerformanceUIRef.getTraceComboBox().getSelectedItem();
            // The same selected entry is cast both to ModelPopulator and to ComboBoxItem, so every
            // entry in the trace combo box must be both types. Its description becomes the base of
            // the default file name.
            myUIHAndlerItem = (ComboBoxItem)btsPerformanceUIRef.getTraceComboBox().getSelectedItem();
            String FileName = myUIHAndlerItem.getDescription();
            saveReport(currDir, myUIHandlerRef, FileName);
        } catch (EMException e) {}

    } 
    //-----------------------method to save report--------------------------------//        
    private void  saveReport(String currDir, ModelPopulator myUIHandlerRef,String dafaultFileName) throws EMException{
        String reportFormat = null;
        String bcfId = "";
          
        EMFileChooser chooser = myBuilder.getFileChooser();
        chooser.setFileSelectionMode(EMFileChooser.FILES_ONLY);
        chooser.setDialogTitle(TransmissionUtilities.getMessage(ResourceBundleType.SAVE_PERFORMANCE));
        chooser.setCurrentDirectory(new File(currDir));

        // Four single-extension filters are registered in turn. The description of the filter
        // active on approval decides the report format through getReportFormat.
        CommonFileFilter xmlFilter = myBuilder.getFileFilter(new String[]{"xml"},  "XML Files");
        chooser.setFileFilter(xmlFilter);
        CommonFileFilter txtFilter = myBuilder.getFileFilter(new String[]{"txt"},  "TXT Files");
        chooser.setFileFilter(txtFilter);
        CommonFileFilter csvFilter = myBuilder.getFileFilter(new String[]{"csv"},  "CSV Files");
        chooser.setFileFilter(csvFilter);
        CommonFileFilter htmlFilter = myBuilder.getFileFilter(new String[]{"html"},  "HTML Files");
        chooser.setFileFilter(htmlFilter);
        chooser.setAcceptAllFileFilterUsed(false);
        
        EMLogger.logInfo(" DefaultSavePAth is: "+currDir);
        //set current directory to given path.
        chooser.setCurrentDirectory(new File (currDir));
        EMLogger.logInfo("current directory ="+currDir);
        
        //creating default file name 
        try
        {
            // If the BCF id cannot be read, the localized NOT_KNOWN message is used in its place,
            // so a default file name is still produced and the save goes on.
            bcfId = myBuilder.getBcfId();
        }
        catch(EMException e)
        { 
            bcfId = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }        
     
        String defaultFilename = SaveFileUtil.generateFileName(bcfId,dafaultFileName);
        chooser.setSelectedFile(new File(defaultFilename));
           
        // Only APPROVE_OPTION leads to a save; any other return value writes nothing.
        int retval = 0;
        // Open a save dialog in EM owner frame.
        if(jFrame != null)
        {
           retval = chooser.showSaveDialog(jFrame);
        }
        else
        {
           retval = chooser.showSaveDialog(Popup.getOwner());
        }
          
        if(retval == EMFileChooser.APPROVE_OPTION) 
        {
            File selectedFile = chooser.getSelectedFile();
            String path = selectedFile.getPath();
            // The format comes from the active filter, not from the typed name. A file named
            // report.txt saved under a filter described "XML Files (.xml)" is passed that path
            // with format "xml".
            String option = chooser.getFileFilter().getDescription().trim();
            reportFormat = myBuilder.getReportFormat(option);
            try {
                myUIHandlerRef.saveReport(path, reportFormat);
            } catch (JRException e) {
                e.printStackTrace();
            }
        }
    }

    

}
