package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageFormatter;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;

import java.awt.Component;
import java.awt.print.PrinterJob;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
* This class is a Utility Class. 
 * Responsible for Saving and Printing Reports Data Supplied by
 * Importatnt Handler Comamnd issues to SHSW in Commissioning.
 *
*/

public class ReportHandling {
	
	/**
	 * Shared by every instance and by the static writeFile. Each constructor replaces it, so the
	 * most recently constructed ReportHandling decides which builder all of them use.
	 */
	private static ReportHandlingBuilder myBuilder = null; 
	/**
	 * Margins handed to the builder's PageFormatter for every print job.
	 */
	private static double xMargin = 1.5;
	private static double yMargin = 2.0;	
	
	private static final String TEXT_OPT = "Text Files (.txt)";
	private static final String[] TEXT_FILTER = {"txt"};
	
	 private static final String TEXT_DESC = "Text Files";
	private static final String TEXT_EXT  = ".txt";
	private static final String HTML_OPT = "HTML Files (.html)";
	private static final String[] HTML_FILTER = {"html"};
    private static final String HTML_DESC = "HTML Files";
	private static final String HTML_EXT = ".html";
	
	
	
	/**
	 * Default wiring: an inner ReportHandlingBuilder bound to this instance.
	 */
	public ReportHandling() {
		EMLogger.logMethodEntry();
		myBuilder = new ReportHandlingBuilder();
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * 	
	* @param inBuilder builder supplying the helpers used by this class
	 */
	public ReportHandling(ReportHandlingBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
		
	}
	
	
	
	/**
	 * This function to Saves a Report((ASCII_TXT or HTML)  in Commissioning, 
	 * Commissioning Day-2 Operations and EM UI HW Manager.
	* 
	* @param reportString Ascii Text Report String, written when the user selects text output
	* @param tempReportHTMLFilePath temporary HTML copy of the report, copied when the user selects HTML
	* @param parent consists of the panel which is the parent panel on which the save dialog might pop up.
	* @return True - Save Success or cancelled, False - Save Failed
	 */
	

	public synchronized boolean saveReport(String reportString,
			String tempReportHTMLFilePath, // If Output should go in HTML
			Component parent) {

		// Returns true when the user cancels as well as on a successful write. False covers a
		// failed write, a dialog error result, an unmatched filter, and an EMException while
		// preparing the dialog.
		EMLogger.logMethodEntry();
		// Both filters go to the same chooser. If setFileFilter also selects the filter, as it
		// does in JFileChooser, the HTML filter set second is the one preselected.
		CommonFileFilter filter = myBuilder.getFileFilterInstance(TEXT_FILTER, TEXT_DESC);
		CommonFileFilter htmlFilter = new CommonFileFilter(HTML_FILTER, HTML_DESC);
		EMFileChooser chooser = myBuilder.getFileChooserReference();
	    String currDir = null;
	    
		chooser.setFileFilter(filter);
		chooser.setFileFilter(htmlFilter);
		// Without the accept-all filter, the description checked below comes from a report filter
		// rather than from the accept-all one.
		chooser.setAcceptAllFileFilterUsed(false);
	    chooser.setDialogTitle(CommissioningUtil.
				getFromResourceBundle(ResourceBundleType.COMM_REPORT_SAVE_TITLE));
	   
	    try
        {
	    	
	        // An EMException here or from generateFileName skips the dialog entirely, and the
	        // method returns false.
	        currDir = SaveFileUtil.getCurrentDirectory
	        		(ConfigUtilType.REPORT_SAVE_PATH_COMMISSIONING_PROGRESS_REPORT);
	        
	        
	        EMLogger.logInfo(" DefaultSavePath is: "+currDir);
		    
			chooser.setCurrentDirectory(new File(currDir));
			EMLogger.logInfo("current directory ="+currDir);
			
			// Determine the mandatory INFO to provide the provision to save the file.
	    	
			int bcfID = EMDefaultConstants.DEFAULT_BCFID.getEMDefaultConstantsVal();
			
			try {
				// Only EMException is handled here; a controller that is not a BTSModelInterface
				// raises ClassCastException out of this method.
				BTSModelInterface refOfInterface =   (BTSModelInterface)myBuilder.
						getBTSModelInterfaceReference();
				
				bcfID = refOfInterface.getBCFId();
				
		    } catch (EMException e) {
	    	
	    	EMLogger.logFatal("EM Exception Caught from ControllerRepository " + e.getMessage(),
	    			e);
			
	    	}
	    	String filename = null; 
	    	
	    	if(bcfID != EMDefaultConstants.DEFAULT_BCFID.getEMDefaultConstantsVal())
			{
	    		filename = myBuilder.generateFileName(Mapping.getBCFIdStr(bcfID),
	    									"Commissioning_Report");
			}
			else 
			{
				filename = myBuilder.generateFileName("Unknown_BCF_ID",
						"Commissioning_Report");
				
			}
     		
		    chooser.setSelectedFile(new File(filename));
		    
		    File fFile = null; 
			int result = chooser.showSaveDialog(parent);
			// Cancel counts as success, so callers do not report an error for it.
			if (result == EMFileChooser.CANCEL_OPTION) {
				EMLogger.logInfo("Save Report to Disk File ChooserCancelled Not Saved");
				EMLogger.logMethodExit();
				return true;
			} else if (result == EMFileChooser.APPROVE_OPTION) {
				boolean returnedValue = false;
				// The choice is read from the filter description, so after trimming it must equal
				// HTML_OPT or TEXT_OPT exactly. Any other description writes nothing and returns
				// false, but the directory is still stored.
				String option = chooser.getFileFilter().getDescription().trim();
				fFile = chooser.getSelectedFile();
				
				if (option.equals(HTML_OPT)) {
					// If HTML is the only user choice
					String path = "";
					
					path = fFile.getPath();
					
					
					// The extension is appended only when ".html" appears nowhere in the path,
					// e.g. "C:\rep" becomes "C:\rep.html" while "C:\rep.html" is kept as is.
					if(path.indexOf(HTML_EXT) == -1) { // If User has not given ending "html"
						path = path + HTML_EXT;
					}
					// The HTML report is not built here; the caller's temporary file is copied
					// byte for byte.
					returnedValue = copyFile(tempReportHTMLFilePath, path); 
				} else if (option.equals(TEXT_OPT)) {
					// If  TEXT is only the only user choice
					
					if (!fFile.toString().endsWith(TEXT_EXT)) {
					// The check above is case-sensitive: "rep" becomes "rep.txt", and "rep.TXT"
					// becomes "rep.TXT.txt".
					fFile = new File(fFile.toString() + TEXT_EXT);
						}
					returnedValue = writeFile(fFile, reportString);
				} 
			   
					// The directory is remembered whether or not the write succeeded. Failing to
					// store it is only logged and does not change the result.
					try {						
						myBuilder.setConfigValueOfReportFile
							(ConfigUtilType.REPORT_SAVE_PATH_COMMISSIONING_PROGRESS_REPORT,
							chooser.getCurrentDirectory().getAbsolutePath());
						
					} catch (EMException e) {
	    		
	    	       EMLogger.logError(e.getMessage(), e);
	    	       
					}
	    
					EMLogger.logMethodExit();
					return returnedValue;
			}
			else
			{
				// Any dialog result other than cancel or approve, such as an error, falls through
				// to return false.
				EMLogger.logError("Some Error in Saving Report");
			}
		} catch (EMException e1) {

		EMLogger.logError
		("SaveFileUtil unable to generate Filename"     + e1.getMessage(), e1);
		}

		EMLogger.logMethodExit();
		return false;
	}
	
	
	/**
	 *This function writes the fomratedOutput to the File 
	 * @param file target file
	 * @param dataString text to write
	 * @return true if written, false on failure
	 */
	private static boolean writeFile(File file, String dataString) {

		// Only opening the file can throw IOException here; PrintWriter reports later write errors
		// through checkError rather than by throwing.
		try {
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(file)));
			out.print(dataString);			
			out.flush();
			out.close();
		} catch (IOException e) {
			EMLogger.logError("Save operation Failed" + e.getMessage(), e);
			
			try {
			String exceptionWithSuggestionStr = null;
			  FileSaveExcepSuggestion myFileSaveExcepSuggestion 
			  			 		= new FileSaveExcepSuggestion();
			  // The exception text is extended with a suggestion before it is shown next to the
			  // file name.
			  exceptionWithSuggestionStr =
				  myFileSaveExcepSuggestion.appendSolutionOfException(e.getMessage());
							  
				myBuilder.showErrorPopup(CommissioningUtil.
						getFromResourceBundle(ResourceBundleType.SAVE_ERROR_MSG),
						file.toString() + " " + exceptionWithSuggestionStr,
						CommissioningUtil.
							getFromResourceBundle(ResourceBundleType.SAVE_ERROR_MSG));
				} catch (EMException ex) {
					// A popup failure is only logged; the method still returns false.
					EMLogger.logError("Error Popup could not be invoked" ,ex);

				}
			return false;
		}

		
		EMLogger.logMethodExit();
		return true;
	}
	
	
	
	/**
	 * This function Prints a Report in Commissioning, 
	 * Commissioning Day-2 Operations and EM UI HW Manager.
	* 
	* @param reportString Which is TXT Report
	* 
	 */
   public synchronized void printReport(String reportString) {
		EMLogger.logMethodEntry();
		
		try {

			PrinterJob job = myBuilder.getPrinterJob();
			// Margins come from the static xMargin and yMargin fields.
			PageFormatter format = myBuilder.getPageFormatter(xMargin, yMargin);
			
			
			format.setOrientation(1);

			boolean splitOn = true;
			// The whole report text is paginated by PageableText with splitting enabled.
			job.setPageable(new PageableText(reportString, format, splitOn));
			
			// printDialog returns false when the user cancels; nothing is printed and no error is
			// shown.
			if (job.printDialog()) {                                                     
				job.print();
			}

			EMLogger.logInfo("Printing complete. Cleaning up..");
		}
		catch (Exception e) {
			
			// Any exception, including PrinterException from print, shows an error popup with its
			// message. If the popup itself fails, both errors are logged.
			try {
                String reportPrintErrorParam = CommissioningUtil.
	    		getFromResourceBundle(ResourceBundleType.COMM_REPORT_PRINT_ERROR);
	    		String reportPopupErrorTitleParam = CommissioningUtil.
				getFromResourceBundle(ResourceBundleType.COMM_ERROR_POPUP_TITLE);
	            myBuilder.showErrorPopup(reportPrintErrorParam,e.getMessage(),
	            		reportPopupErrorTitleParam);
	        } catch (EMException e1) {
	            EMLogger.logError("Error in printing" + e1.getMessage(),e1);
	        }
			EMLogger.logError("Error in printing" + e.getMessage(),e);
		}
		EMLogger.logMethodExit();
	}

    
    /**
	 * This function copies the source file to the Destination
	 * @param: srcPath: Source Path of file from you wnat o copy
	 * @param: dstPath: Destination Path of file from you wnat o copy
	 * @return boolean: True: If Successfully Saved; 
	 * 
	 */  
	private boolean copyFile(String srcPath, String dstPath) {
		
		// The 254-byte buffer only sets the chunk size. The loop copies files of any length, and
		// an empty source yields an empty destination with true returned.
		byte [] buffer = new byte[254];
		int length = 0;
		boolean returnValue = false;
		File inSrcFile, outDstFile;
		InputStream inputFile;
		OutputStream outFile;
		
		try {
			
			inSrcFile = new File(srcPath);
			outDstFile = new File(dstPath);

			// An existing destination file is overwritten, since FileOutputStream truncates it on
			// opening.
			inputFile = new FileInputStream(inSrcFile);
		    outFile = new FileOutputStream(outDstFile);

			// read blocks until at least one byte is available and returns -1 at end of stream, so
			// the > 0 test stops at end of file.
			while ((length = inputFile.read(buffer)) > 0) {
				outFile.write(buffer, 0, length);
			}
			inputFile.close();
			outFile.close();
			
			returnValue = true;
		} catch (FileNotFoundException ex) {
			// FileNotFoundException must be caught before IOException because it is a subclass of
			// it.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			returnValue = false;
		} catch (IOException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			returnValue = false;
		}
			return returnValue;
	} 
   

    /**
     * Gathers every external call (file chooser, filters, printing, controllers, popups, config)
     * so another builder can be passed to the second constructor. As a non-static inner class, it
     * needs an enclosing ReportHandling instance.
     */
    protected class ReportHandlingBuilder {

        public ReportHandlingBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }
        
        /**
         * This function is wrapper on static Popup function, responsible for showing Error Popup
         * @param alertTitle
         * @param errString
         * @param dialogTitle
         * @throws EMException 
         */
        public void showErrorPopup(String alertTitle,String errString,String dialogTitle) throws EMException
        {
            EMLogger.logMethodEntry();
           
            Popup.errorDialog(alertTitle,errString,dialogTitle);
            EMLogger.logMethodEntry();
        }
       
        
        public EMFileChooser getFileChooserReference(){
           EMLogger.logMethodEntry();
           EMLogger.logMethodExit();
           EMFileChooser myChooser = EMFileChooser.getInstance();
           EMLogger.logMethodExit();
           return myChooser;
        }
        

        public CommonFileFilter getFileFilterInstance(String[] filter, String desc){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CommonFileFilter(filter,desc);
        }
                   
        
        	 public PrinterJob getPrinterJob() {
        		 
        		 EMLogger.logMethodEntry();
        		 EMLogger.logMethodExit();
        		 // A fresh PrinterJob for each print request.
        		 return PrinterJob.getPrinterJob();
        	 }
        
        	 public PageFormatter getPageFormatter(double xMargin, double yMargin) {
        		 EMLogger.logMethodEntry();
        		 EMLogger.logMethodExit();
        		 return new PageFormatter(xMargin, yMargin);
        	 }
        	 
	
        	  /**
             * This function is responsible for getting the Singleton controller of BTS Model.
             * @throws EMException 
             */
            public ControllerInterface getBTSModelInterfaceReference() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                                    ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
           }

            /**
             * This function is responsible for getting the main application controller.
             * @throws EMException 
             */
            public ControllerInterface getEMUIControllerReference() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(
                                    ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
           }
            

            
            /**
             * This function is responsible for generating File Name.
             * @param bcfId
             * @param suffix
             * @return
             * @throws EMException 
             */
            public String generateFileName(String bcfId,String suffix) throws EMException
            {
                // bcfId is the text from Mapping.getBCFIdStr or "Unknown_BCF_ID"; suffix names the
                // report kind.
                return SaveFileUtil.generateFileName(bcfId,suffix);
            }
            
          
            public void setConfigValueOfReportFile(ConfigUtilType key, 
            		String value) throws EMException {
        	EMLogger.logMethodEntry();
        	ConfigUtil.setConfigValueOfReportFile(key, value);
        	EMLogger.logMethodExit();
           }           
         
            
            public XMLFramework getXMLFrameworkinstance() {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return new XMLFramework(); 
            }

           

}

}
