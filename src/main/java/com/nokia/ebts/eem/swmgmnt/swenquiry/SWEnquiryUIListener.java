/*
 * Drives the software-version enquiry dialog by reacting to its buttons, its detail-type combo box
 * and its window closing. Clicks are dispatched by event source to one of several actions: handing
 * over to the software-download screen, re-sending the version query, closing, help, saving to one
 * of four file formats, or printing. The printed report and the TXT file share one text layout.
 * summaryTXT and the per-section helpers append fixed-offset columns to a single StringBuffer that
 * the caller passes along. Printer, file chooser, messages, controllers and file I/O come from an
 * IBuilderInterface. The listener does nothing until registerUIComponents has attached it to the
 * dialog's widgets.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.PageFormatter;
import com.nokia.ebts.eem.common.util.PageHeaderFmt;
import com.nokia.ebts.eem.common.util.PageableText;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadUIController;
import com.nokia.ebts.eem.swmgmnt.swmodel.FRMDetails;
import com.nokia.ebts.eem.swmgmnt.swmodel.MESWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryErrorType;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModelUpdator;
import com.nokia.ebts.eem.swmgmnt.swmodel.SubUnitSWDetails;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.jalsalor.widgets.table.PTableModelSorter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Extending WindowAdapter lets the same object handle the dialog's window-closing event, so
 * closing the window disposes the controller just as the Close button does.
 */
public class SWEnquiryUIListener extends WindowAdapter implements ActionListener, ItemListener {
    
    /**
     * The long rule frames the section titles and sits under the summary and FRM column headers;
     * the short rule sits under the package-detail column headers.
     */
    private static String longLineSeparator = "------------------------------------------------------------------------------------";     
    private static String smallLineSeparator =   "---------------------------------------------";
    /**
     * Name of the temporary XML file that saveAsCSV writes into the chosen target directory before
     * transforming it to CSV.
     */
    private String csvFileName = "tempForCSVCreation.xml";
    /**
     * Resolved once per listener instance; saveAsCSV uses it as the XSLT source that turns the
     * temporary XML into CSV text.
     */
    private  String xmlToCSV = ConfigResourceUtil.getConfigResource(
			"lib\\SWVersionsConvertXmlToCsv.xsl");
   
    private static String separator = System.getProperty("line.separator");
    /**
     * Repeated six times in a row to indent the section titles of the text report.
     */
    private static String tabSeparator = "      ";
    /**
     * The next four values are insertion offsets in the summary table: package label at 0, BTS
     * version at 15, 2G master column at 25, 3G/LTE master column at 56.
     */
    private int mySWPackageLength  = 15;
    private int myBTSLength = 25;
    private int mySWMaster2GLength = 56;
    /**
     * Offset of the version column in the running, active and standby package tables; the file
     * name goes at 0.
     */
    private int myFileNameLength = 20;
    /**
     * The FRM table uses offsets 0, 17, 37 and 55 for FRM id, SW master, running version and
     * standby version.
     */
    private int myFRMIDLength = 17;
    private int mySWMasterLength = 37;
    private int myRunningPkgLength = 55;

    private SWEnquiryUI                     swEnquiryUI;
    private SWEnquiryModel                  swEnquiryModel;
    private SWEnquiryUIController 	    swEnquiryUIController;
    /**
     * Supplies every external collaborator; the public constructor installs
     * SWEnquiryUIListenerBuilder, and the private constructor takes any implementation.
     */
    private SWEnquiryUIListener.IBuilderInterface myBuilder;
    private TableModelHandler                	    tableModelHandler;
    /**
     * Handed to the controller on Refresh together with the model, so the radio module list can be
     * processed into it.
     */
    private SWEnquiryModelUpdator 	    mySWEnquiryModelUpdator;
    /**
     * Passed to a freshly created download controller when none can be obtained from the
     * repository.
     */
    private EMState myState;
    
    /**
     * init runs before the default builder is assigned, but it does not touch the builder, so the
     * order does not matter here.
     */
    public SWEnquiryUIListener(SWEnquiryUI         swEnquiryUI,
			    		SWEnquiryModel          swEnquiryModel,
			    		SWEnquiryUIController swEnquiryUIController,
			    		EMState				   in_State,
			    		TableModelHandler 		tableModelHandler,
			    		SWEnquiryModelUpdator   swEnquiryModelUpdator)
    {
        this.init(swEnquiryUI, swEnquiryModel, swEnquiryUIController, 
	        in_State, tableModelHandler, swEnquiryModelUpdator);
	this.myBuilder = new SWEnquiryUIListenerBuilder();
    }

    /**
     * Unlike the public constructor, this one stores the caller's builder, so all printing, file,
     * message and controller access goes through that builder.
     */
    private SWEnquiryUIListener(SWEnquiryUIListener.IBuilderInterface in_Builder,
			    SWEnquiryUI         swEnquiryUI,
			    SWEnquiryModel          swEnquiryModel,
			    SWEnquiryUIController swEnquiryUIController,
			    EMState		    in_State,
			    TableModelHandler 	    tableModelHandler,
			    SWEnquiryModelUpdator   swEnquiryModelUpdator)
    {
	this.myBuilder = in_Builder;
        this.init(swEnquiryUI, swEnquiryModel, swEnquiryUIController, 
	        in_State, tableModelHandler, swEnquiryModelUpdator);
    }

    /**
     * Only stores references; no listeners are attached and no UI state is read, so
     * registerUIComponents must be called separately.
     */
    private void init(SWEnquiryUI      swEnquiryUI, 
	            SWEnquiryModel       swEnquiryModel,
		    SWEnquiryUIController 	 swEnquiryUIController,
		    EMState		    in_State,
		    TableModelHandler 	 tableModelHandler,
		    SWEnquiryModelUpdator   swEnquiryModelUpdator)
    {
        this.swEnquiryUI        = swEnquiryUI;
        this.swEnquiryModel     = swEnquiryModel;
        this.swEnquiryUIController = swEnquiryUIController;
	this.myState =  in_State;
	this.tableModelHandler = tableModelHandler;
	this.mySWEnquiryModelUpdator = swEnquiryModelUpdator;
    }

    /**
     * Must run once after construction for any event to reach this listener; calling it again
     * would register the listener twice, and each click would then be handled twice.
     */
    public void registerUIComponents()
    {
        this.swEnquiryUI.getComboBox().addItemListener(this);
        this.swEnquiryUI.getSaveAsButton().addActionListener(this);
        this.swEnquiryUI.getPrintButton().addActionListener(this);
        this.swEnquiryUI.getUpdateSWButton().addActionListener(this);
        this.swEnquiryUI.getRefreshButton().addActionListener(this);
        this.swEnquiryUI.getCloseButton().addActionListener(this);
        this.swEnquiryUI.getHelpButton().addActionListener(this);
    }    
    
    /**
     * Branches compare the event source by identity with the dialog's own buttons, so only the
     * exact component instances returned by swEnquiryUI are recognised.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Two paths launch the download screen: the controller registered in the repository, or a
        // new one from the builder if looking it up throws. Either way the main controller's id is
        // switched to the update menu item and this enquiry controller is disposed afterwards.
        if ( e.getSource() == swEnquiryUI.getUpdateSWButton()) {
            EMLogger.logInfo("User clicked 'Update SW' for updating SWpackage");
	    try {
		SWDownloadUIController uiController = 
		(SWDownloadUIController) this.myBuilder.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
                        uiController.launchUI(MenuItemIdTSC.BTSSW_SW_UPDATE);
		updateControllerID(MenuItemIdTSC.BTSSW_SW_UPDATE);
		this.swEnquiryUIController.disposeController();
	    } catch (EMException elog) {
                // The lookup failing is treated as the download controller not being registered
                // yet, so it is logged and the fallback below builds and initialises one.
                EMLogger.logInfo("SWDownloadUIController not yet registered with Controller Repository.Now Initializing SWDownloadUIController");
		EMLogger.logError(elog.getStackTrace().toString(), elog);

	        try {
		    SWDownloadUIController swDLCtrl =
			this.myBuilder.getSWDownloadUIControllerRef();
		    // The new controller must be initialised with the current state and BTS parameter info
		    // before launchUI; an init failure becomes an EMRuntimeException with INVALID_ARGUMENT
		    // that leaves this method, so the enquiry controller is not disposed.
		    try {
			swDLCtrl.init(this.myState,
			    this.swEnquiryUIController.getBTSParamInfoInterface());
		    } catch (EMException e1) {
			EMException e2 = new EMException(
				EMErrorCodes.INVALID_ARGUMENT);
			EMLogger.logError("Unexpected Parameter passed " +
				this.myState.getEMStateString(), e1);
			throw new EMRuntimeException(e2,
			    "Unexpected Parameter passed " +
				    this.myState.getEMStateString());
		    }
	            swDLCtrl.launchUI(MenuItemIdTSC.BTSSW_SW_UPDATE );
		    updateControllerID(MenuItemIdTSC.BTSSW_SW_UPDATE);
	       } catch (EMException ex) {
		    EMLogger.logFatal(
			"failed to instantiate SWDownloadUIController", ex);
		    throw new EMRuntimeException(ex,
			"failed to instantiate SWDownloadUIController");
		}
		// Reached only when the fallback controller was created, initialised and launched.
		this.swEnquiryUIController.disposeController();            
	    }
         } else if (e.getSource() == swEnquiryUI.getRefreshButton()) {
            EMLogger.logInfo("User clicked Refresh button for version enquiry");
            // Sets the busy cursor before sending the version command; this method does not reset
            // the cursor.
            swEnquiryUI.setBusyCursor();    	
	    refreshSWVersion();
	    // Runs right after the command is sent, with the same model and updator the listener was
	    // built with.
	    this.swEnquiryUIController.processRadioModuleList(this.swEnquiryModel, this.mySWEnquiryModelUpdator);
         } else if (e.getSource() == swEnquiryUI.getCloseButton()) {
            EMLogger.logInfo("User clicked Close button.");
	    this.swEnquiryUIController.disposeController();
         } else if (e.getSource() == swEnquiryUI.getHelpButton()) {
            EMLogger.logInfo("User clicked Help button");
            help();
         } else if(e.getSource() == swEnquiryUI.getSaveAsButton()) {
            EMLogger.logInfo("User clicked Save button");
            saveData();
         } else if (e.getSource() == swEnquiryUI.getPrintButton()) {
            EMLogger.logInfo("User clicked Print button");
            printData();
         } else {
            // Any source not matched above, such as a widget registered from elsewhere, is only
            // logged.
            EMLogger.logInfo("Unknown Action event: "+e.getSource());
         }       
    }

    /**
     * Tells the main application controller which menu item is now active; if that controller
     * cannot be obtained, the error is logged and the caller carries on.
     */
    private void updateControllerID(MenuItemIdTSC item)
    {
	try {
	    EMUIController mainUIController = (EMUIController)
		this.myBuilder.getController(
			ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
	    mainUIController.setControllerId(item);
	} catch (EMException e) {
	    EMLogger.logError(e.getStackTrace().toString(), e);
	}
    }

    /**
     * The event's state is not checked, and a JComboBox fires a deselect event for the old item
     * and then a select event for the new one, so the table is filled twice and the newly selected
     * type is filled last. Sorting is reset first so the new rows are not shown under the previous
     * column sort.
     */
    @Override
    public void itemStateChanged (ItemEvent e) {
        ((PTableModelSorter)swEnquiryUI.getSWDetailedTable().getModel()).resetSortColumns();	
        // The item's display text is mapped back to a DetailTypeTSC; text that maps to none of the
        // four types only logs "Invalid event fired".
        if (DetailTypeTSC.BTS_RUNNING == (DetailTypeTSC.getTSC(e.getItem().toString()))){
            EMLogger.logInfo("Display Running Package");
            displayRunningPackage();
        } else if (DetailTypeTSC.BTS_ACTIVE == (DetailTypeTSC.getTSC(e.getItem().toString()))){
            EMLogger.logInfo("Display Active Package");
            displayActivePackage();            
        } else if (DetailTypeTSC.BTS_STANDBY == (DetailTypeTSC.getTSC(e.getItem().toString()))){
            EMLogger.logInfo("Display Standby Package");
            displayStandbyPackage();
        } else if (DetailTypeTSC.FRM_SW_VERSION == (DetailTypeTSC.getTSC(e.getItem().toString()))){
            EMLogger.logInfo("Display FRM sw version");
	    displayFRMSWVersion();
	    // Only the FRM view adjusts column minimum widths after the model is replaced.
	    swEnquiryUI.setFRMDetailMinWidthColmn();
        } else {
            EMLogger.logInfo("Invalid event fired");
        }
        
    }

    @Override
    public void windowClosing(WindowEvent e) {
        swEnquiryUIController.disposeController();
    }
    
      /**
  	 * Displays help for the swVersion screen.
  	 */  
    private void help() {
        try {
	    this.myBuilder.getHelpBrokerRef().setActivationWindow(this.swEnquiryUI.getMyJSWVersionDlg());
	    this.myBuilder.invokeHelp(); 
        }catch (EMException ex) {
            EMLogger.logError("help::Exception in help"+ex.getMessage(),ex);
        }
    }
           
    /**
     * Prints the summary plus only the detail section currently chosen in the combo box; the TXT
     * save, in contrast, writes every section.
     */
    private void printData() {
        StringBuffer headerData = new StringBuffer();
        summaryTXT(headerData);
        headerData.append(separator);
        headerData.append(separator);
        // If the selected text maps to none of the four types, the printout holds only the summary
        // and two line separators.
        if (DetailTypeTSC.BTS_RUNNING == (DetailTypeTSC.getTSC(swEnquiryUI.getComboBox().getSelectedItem().toString()))){
            btsRunningPkgTXT(headerData);
        }else if (DetailTypeTSC.BTS_ACTIVE == (DetailTypeTSC.getTSC(swEnquiryUI.getComboBox().getSelectedItem().toString()))){
            btsActivePkgTXT(headerData);
        }else if (DetailTypeTSC.BTS_STANDBY == (DetailTypeTSC.getTSC(swEnquiryUI.getComboBox().getSelectedItem().toString()))){
            btsStandbyPkgTXT(headerData);
        }else if (DetailTypeTSC.FRM_SW_VERSION == (DetailTypeTSC.getTSC(swEnquiryUI.getComboBox().getSelectedItem().toString()))){
            frmDetailedTXT(headerData);
        }
        try {
	    PrinterJob job = this.myBuilder.getPrinterJob();
            PageFormatter format = new PageFormatter(1.5, 2.0);
            format.setOrientation(java.awt.print.PageFormat.PORTRAIT);
            PageableText pText = new PageableText(headerData.toString(), format, true);
            // The whole report text is paged by PageableText with portrait orientation before the
            // dialog is shown, so the user's dialog choices apply to that pageable.
            job.setPageable(pText);
	    
	    // printDialog returns false when the user cancels, and then nothing is sent to the
	    // printer.
	    if(job.printDialog()==true)
	    {
	        job.print();
	    }
        }
        catch (Exception ex) {
            EMLogger.logError(ex.getMessage(), ex);
	    this.myBuilder.showErrorPopup(
		this.myBuilder.getMessage(
		    ResourceBundleType.POP_TITLE_FOR_SW_VERSIONS_PRINT_ERROR),
		this.myBuilder.getMessage(
		ResourceBundleType.POP_MSG_FOR_PRINTING_SW_VERSION_ERROR), 
		this.myBuilder.getMessage(
		ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_VER_CMD_TIMEOUT));
        }        
    }
    
 
     /**
      * Shows a save dialog that starts in the stored report directory. The file is written in the
      * format of the chosen filter, and on approval the directory the chooser ended in is stored
      * as the new default.
      */
     private void saveData() {
	String path ="";
        try {
	    EMFileChooser chooser = this.myBuilder.getJFileChooser();
	    String currDir = this.myBuilder.getCurrentDirectory(
		ConfigUtilType.REPORT_SAVE_PATH_SW_VERSIONS);
	    EMLogger.logInfo(" DefaultSavePath is: " + currDir);
	    chooser.setCurrentDirectory(new File(currDir));
	    EMLogger.logInfo("current directory =" + currDir);
	    // The generated name gets an empty extension here; "SW_Versions" is appended below and the
	    // real extension only after the user picks a format.
	    String filename = this.myBuilder.generateFileName(
		    SWUtil.getBcfId(), "");
	    chooser.setSelectedFile(new File(filename+"SW_Versions"));
	    EMLogger.logInfo("File name = " + filename);
	    
	    // Only files can be selected, so an approved selection is never a bare directory.
	    chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	    
	    // Filters are set one after another, and JFileChooser keeps one current filter, so HTML,
	    // set last, is the one selected when the dialog opens.
	    CommonFileFilter xmlFilter =
		this.myBuilder.getCommonFileFilter(new String[] {"xml"}, "XML Files");
	    chooser.setFileFilter(xmlFilter);
	    CommonFileFilter txtFilter =
		this.myBuilder.getCommonFileFilter(new String[] {"txt"}, "TXT Files");
	    chooser.setFileFilter(txtFilter);
	    CommonFileFilter csvFilter =
		this.myBuilder.getCommonFileFilter(new String[] {"csv"}, "CSV Files");
	    chooser.setFileFilter(csvFilter);
	    CommonFileFilter htmlFilter =
		this.myBuilder.getCommonFileFilter(new String[] {"html"}, "HTML Files");
	    chooser.setFileFilter(htmlFilter);
	    // Without the accept-all filter, the user must pick one of the four formats and one of the
	    // branches below can match.
	    chooser.setAcceptAllFileFilterUsed(false);
	    
	    String dialogMsg = this.myBuilder.getMessage(ResourceBundleType.SW_VERSION_UI_SAVE_DIALOG_TITLE);
	    chooser.setDialogTitle(dialogMsg);
	    // Any return other than APPROVE_OPTION, such as cancel or a dialog error, skips saving and
	    // leaves the stored directory unchanged.
	    int retval = chooser.showSaveDialog(this.swEnquiryUI.getMyJSWVersionDlg());
	    if(retval == JFileChooser.APPROVE_OPTION)
	     {
		File selectedFile = chooser.getSelectedFile();
		path = selectedFile.getPath();
		
		// The format comes from the filter description compared with fixed strings such as "XML
		// Files (.xml)", so getCommonFileFilter's descriptions must match these exactly. A
		// description matching none saves nothing, but the directory is still stored.
		String option = chooser.getFileFilter().getDescription().trim();
		
		if ("XML Files (.xml)".equals(option))
		{
		    // The check is case-sensitive: "bts1SW_Versions" becomes "bts1SW_Versions.xml", and
		    // "report.XML" becomes "report.XML.xml".
		    if (!path.endsWith(".xml"))
			path += ".xml";
		    
		    EMLogger.logInfo("Selected Path to save SW Version Details:"+path);
		    SWEnquiryFileSaveUtil saveUtil = new SWEnquiryFileSaveUtil();
		    saveUtil.saveAsXML(path, swEnquiryModel);
		}
		else if ("TXT Files (.txt)".equals(option))
		{
		    if (!path.endsWith(".txt"))
			path += ".txt";
		    
		    // An EMException from the TXT writer is not caught here and goes to the outer handler,
		    // which may reopen the dialog.
		    saveAsTXT(path);
		}
		else if ("CSV Files (.csv)".equals(option))
		{
		    if (!path.endsWith(".csv"))
			path += ".csv";
		    // IOExceptions from the CSV export are only logged; the user gets no popup and the
		    // directory is still stored.
		    try{
		    // CSV and HTML also receive the target directory with a trailing separator, which is
		    // where their helper output goes.
		    saveAsCSV(path,selectedFile.getParent()+File.separator);
		    }catch(IOException e){
			EMLogger.logError("Exception occured:not able to save as csv file"+e.getMessage(), e);
		    }
		}
		else if ("HTML Files (.html)".equals(option))
		{
		    if (!path.endsWith(".html"))
			path += ".html";
		    EMLogger.logInfo("Selected Path to save SW Version Details: "+path);
		   // HTML output also takes the parent directory with a trailing separator; only its
		   // IOException is caught here, so an EMException goes to the outer handler.
		   try{
		    SWEnquiryFileSaveUtil saveUtil = new SWEnquiryFileSaveUtil();
		    saveUtil.saveAsHTML(path,selectedFile.getParent()+File.separator,swEnquiryModel);
		   }catch(IOException e){
		       EMLogger.logError("Exception occured:not able to save as html file"+e.getMessage(), e);
		   }
		}
		
		// remember the chosen directory as the default save path
		try{
                    // A failure to store the directory is logged and does not undo the save that
                    // already happened.
                    this.myBuilder.setConfigValueOfReportFile(
			ConfigUtilType.REPORT_SAVE_PATH_SW_VERSIONS,
			chooser.getCurrentDirectory().getAbsolutePath());
                }catch(EMException e){
                    EMLogger.logError(e.getMessage(),e);
                }
	     }
	} catch (EMException ex) {
	    // When the message contains the "not accessible" or "not enough space" text, saveData
	    // calls itself to reopen the dialog so another location can be chosen. The error event
	    // below is logged only after that retry returns.
	    EMLogger.logError("error in writing data to XML file "+ex.getMessage(),ex);
	    if(ex.getMessage().contains(SWUtil.getMessage(ResourceBundleType.DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION)) ||
	       (ex.getMessage().contains(SWUtil.getMessage(ResourceBundleType.NO_ENOUGH_SPACE_EXCEPTION)))){
		saveData();
	    }       
	    
	    SWUtil.logEvent(EventType.EVENT_TYPE_ERROR, ex.getMessage());
	 }catch (NullPointerException e) {
		 EMLogger.logError("message" + e
			    .getLocalizedMessage(), e);
		 
	}
	 
    }
    
    /**
     * Writes the model as XML to a fixed-name temporary file in the target directory, runs the
     * stylesheet over it into the chosen CSV file, and deletes the temporary file once the
     * transform succeeds. A file of that name already in the directory is overwritten.
     */
    private void saveAsCSV(String fileToSave,String path)throws IOException ,EMException {
	// a temporary xml file is created in the target directory
	String xmlFileName = path + csvFileName;
	SWEnquiryFileSaveUtil saveUtil = new SWEnquiryFileSaveUtil();
	saveUtil.saveAsXML(xmlFileName, swEnquiryModel);
	
	FileOutputStream fos = null;
	String identityXSLT = xmlToCSV;
	Source xmlSource = new StreamSource(xmlFileName);
	Source xsltSource = new StreamSource(identityXSLT);
	
	File resultFile = new File(fileToSave);
	// The output file is opened, and so created or truncated, before the transform runs, so a
	// failed transform still leaves the CSV file in place.
	fos = new FileOutputStream(resultFile);
	Result result = new StreamResult(fos);
	// The handle is obtained from the builder before the transform so the temporary XML can be
	// removed right after it has been read.
	File xmlFileToDelete = this.myBuilder.getFile(xmlFileName);

	TransformerFactory transFact = this.myBuilder.getTransformerInstance();
	try {
	    Transformer trans = transFact.newTransformer(xsltSource);
	    // The CSV bytes are written in ISO-8859-1 regardless of the platform's default encoding.
	    trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	    trans.transform(xmlSource, result);
	    // Deletion happens only on success; after a transform error the temporary XML stays in the
	    // target directory.
	    xmlFileToDelete.delete();

	} catch (TransformerException te) 
	    { 
		//message handling for message and suggestion
		String exceptionWithSuggestionStr = null;
		// A suggestion is appended to the transformer's message and logged; the method then
		// returns normally, so saveData treats the CSV save as done.
		FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
		exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te.getMessage());
		EMLogger.logError(exceptionWithSuggestionStr,te);
		return;
	    }	finally {
        	// Runs on both the success and the error path, so the output stream is flushed and
        	// closed before the method returns.
        	fos.flush();
        	fos.close();
        	fos = null;
       }
	
    }
    
    /**
     * Builds the full report in memory: title, timestamp, summary, then the running, active and
     * standby sections, each followed by two separators. The builder writes it in one call, and
     * its EMException goes up to saveData.
     */
    private void saveAsTXT(String fileToSave) throws EMException {
        StringBuffer headerData = new StringBuffer();
        java.util.Date currDate = new Date();
        headerData.append("Software Versions Report");
        headerData.append(separator);
        headerData.append(separator);
        headerData.append("Time: "+currDate.toString());
        headerData.append(separator);
        summaryTXT(headerData);
        headerData.append(separator);
        headerData.append(separator);
        headerData.append(longLineSeparator); 
        headerData.append(separator);
        headerData.append(tabSeparator+tabSeparator+tabSeparator+tabSeparator+tabSeparator+tabSeparator);       
        headerData.append("Software Details");
        headerData.append(separator);
        headerData.append(longLineSeparator);
        headerData.append(separator);
        headerData.append(separator);
        btsRunningPkgTXT(headerData);
        headerData.append(separator);
        headerData.append(separator);
        btsActivePkgTXT(headerData);
        headerData.append(separator);
        headerData.append(separator);
        btsStandbyPkgTXT(headerData);
        headerData.append(separator);
        headerData.append(separator);
        // The FRM section is written only for an MESWEnquiryModel, matching the extra summary
        // columns that only that model type gets.
        if (swEnquiryModel instanceof MESWEnquiryModel) {
            frmDetailedTXT(headerData);
        }
        this.myBuilder.saveTxtFile(fileToSave, headerData);

    }

    /**
     * Appends the framed summary title, the column headers and three rows for running, active and
     * standby. The 2G and 3G/LTE master columns are filled only when the model is an
     * MESWEnquiryModel.
     */
    private void summaryTXT(StringBuffer headerData) {
        
    	// Each row starts as this padding, and each insert pushes the padding right instead of
    	// overwriting it. With the label "Running" (7 characters) at 0, the version inserted at 15
    	// lands after 8 padding spaces. A value lands at its offset only while the text before it
    	// is shorter than that offset.
    	String space = "                                                                        ";
        StringBuffer summaryColumnHeader = new StringBuffer(space);
        StringBuffer runningSWSummaryBuffer = new StringBuffer(space);
        StringBuffer activeSWSummaryBuffer = new StringBuffer(space);
        StringBuffer standbySWSummaryBuffer = new StringBuffer(space);
        String lte3GMaster = "";
        SWEnquiryErrorType errorType = null;

        // All rows and headers start their first cell at offset 0.
        int startIndex = 0;       
        
        headerData.append(longLineSeparator);
        headerData.append(separator);
        headerData.append(tabSeparator+tabSeparator+tabSeparator+tabSeparator+tabSeparator+tabSeparator);
        headerData.append(SWUtil.getMessage(ResourceBundleType.SW_VERSION_UI_SWSUMMARY_LABEL_TXT));
        headerData.append(separator);
        headerData.append(longLineSeparator);
        headerData.append(separator);
        headerData.append(separator);
        
        summaryColumnHeader.insert(startIndex, SWUtil.getMessage(ResourceBundleType.SW_PACKAGE_COL_HEADING).toCharArray(), 0,SWUtil.getMessage(ResourceBundleType.SW_PACKAGE_COL_HEADING).length());
        summaryColumnHeader.insert(mySWPackageLength, SWUtil.getMessage(ResourceBundleType.BTS_VERSION_COL_HEADING).toCharArray(), 0,SWUtil.getMessage(ResourceBundleType.BTS_VERSION_COL_HEADING).length());        
        // Plain models get only the package and BTS version headers, so their rows have just two
        // cells.
        if (swEnquiryModel instanceof MESWEnquiryModel){
            summaryColumnHeader.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.SW_MASTER_2G_FRM_COL_HEADING).toCharArray(), 0,SWUtil.getMessage(ResourceBundleType.SW_MASTER_2G_FRM_COL_HEADING).length());
            summaryColumnHeader.insert(mySWMaster2GLength, SWUtil.getMessage(ResourceBundleType.SW_MASTER_3G_FRM_COL_HEADING).toCharArray(), 0,SWUtil.getMessage(ResourceBundleType.SW_MASTER_3G_FRM_COL_HEADING).length());            
        }
        headerData.append(summaryColumnHeader);
        headerData.append(separator);
        headerData.append(longLineSeparator);
        headerData.append(separator);
        
        runningSWSummaryBuffer.insert(startIndex, SWUtil.getMessage(ResourceBundleType.SW_ENQUIRY_RUNNING_TXT).toCharArray(), 0,SWUtil.getMessage(ResourceBundleType.SW_ENQUIRY_RUNNING_TXT).length());
        
        // The running package version goes into the BTS version column; it must be non-null, since
        // toCharArray is called on it directly.
        runningSWSummaryBuffer.insert(mySWPackageLength, swEnquiryModel
                                              .getRunningPkgVersion()
                                              .toCharArray(), 0, swEnquiryModel
                                              .getRunningPkgVersion()
                                              .length());
        // The 2G master column shows the mismatch message when the shared-running error type is
        // reported, the 2G master's running version otherwise, and a "no 2G FRM master" message
        // when none was detected.
        if (swEnquiryModel instanceof MESWEnquiryModel) {
            if (((MESWEnquiryModel) swEnquiryModel).isFrmDetected2GSWMaster()) {
                if (SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED == ((MESWEnquiryModel) swEnquiryModel)
                    .get2GSWMasterRunningErrorType()) {
		    runningSWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.VERSION_MISMATCH).toCharArray(), 0,
			    		       SWUtil.getMessage(ResourceBundleType.VERSION_MISMATCH).length());
                } else {

                    runningSWSummaryBuffer.insert(myBTSLength, ((MESWEnquiryModel) swEnquiryModel)
                                                  .getRunningVersion2GSWMaster()
                                                  .toCharArray(), 0, ((MESWEnquiryModel) swEnquiryModel)
                                                  .getRunningVersion2GSWMaster()
                                                  .length());
                }
            } else {
                runningSWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG).toCharArray(), 0,
                			      SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG).length());
            }

            // 3G and LTE masters share one column; LTE is checked second, so when both are
            // detected the LTE version and error type are the ones shown.
            if (((MESWEnquiryModel) swEnquiryModel).isFrmDetected3GSWMaster()) {
                lte3GMaster = ((MESWEnquiryModel) swEnquiryModel).getRunningVersion3GSWMaster();
                errorType = ((MESWEnquiryModel) swEnquiryModel).get3GSWMasterRunningErrorType();
            }     
            if (((MESWEnquiryModel) swEnquiryModel).isFrmDetectedLTESWMaster()) {
                lte3GMaster = ((MESWEnquiryModel) swEnquiryModel).getRunningVersionLTESWMaster();
                errorType = ((MESWEnquiryModel) swEnquiryModel).getLTESWMasterRunningErrorType();
            }     

            // With neither master detected, the column shows the "no 3G master" message; otherwise
            // it shows the mismatch message for the shared-running error, and the collected
            // version in every other case.
            if ((((MESWEnquiryModel) swEnquiryModel).isFrmDetected3GSWMaster() == false) && 
            	(((MESWEnquiryModel) swEnquiryModel).isFrmDetectedLTESWMaster() == false)) {
		runningSWSummaryBuffer.insert(mySWMaster2GLength, SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).toCharArray(), 0,
					    SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).length());
            } else if (SWEnquiryErrorType.MULTIPLE_RUNNING_SW_VERSION_WHEN_SHARED == errorType) {
		runningSWSummaryBuffer.insert(mySWMaster2GLength, SWUtil.getMessage(ResourceBundleType.VERSION_MISMATCH).toCharArray(), 0,
				   SWUtil.getMessage(ResourceBundleType.VERSION_MISMATCH).length());
            } else {
                runningSWSummaryBuffer.insert(mySWMaster2GLength, lte3GMaster.toCharArray(), 0,
			    		   lte3GMaster.length());
            }
        }
        
        headerData.append(runningSWSummaryBuffer);
        headerData.append(separator);

        activeSWSummaryBuffer.insert(startIndex, SWUtil
                                             .getMessage(ResourceBundleType.SW_ENQUIRY_ACTIVE_TXT)
                                             .toCharArray(), 0, SWUtil
                                             .getMessage(ResourceBundleType.SW_ENQUIRY_ACTIVE_TXT)
                                             .length());
        activeSWSummaryBuffer.insert(mySWPackageLength, swEnquiryModel
                                                .getActivePkgVersion()
                                                .toCharArray(), 0,
		    swEnquiryModel.getActivePkgVersion().length());
        // The active row has no per-master versions: a detected master shows the not-applicable
        // message, a missing one the corresponding "no master" message.
        if (swEnquiryModel instanceof MESWEnquiryModel) {
            if (((MESWEnquiryModel) swEnquiryModel).isFrmDetected2GSWMaster()) {
                activeSWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.NOT_APPLICABLE).toCharArray(), 0,
		    SWUtil.getMessage(ResourceBundleType.NOT_APPLICABLE).length());
        	    } else {
        	activeSWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG)
                            .toCharArray(), 0, SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG).length());

            }
            // A single not-applicable entry covers 3G and LTE, since both share the column.
            if (((MESWEnquiryModel) swEnquiryModel).isFrmDetected3GSWMaster() || 
        	(((MESWEnquiryModel) swEnquiryModel).isFrmDetectedLTESWMaster() == true)) {
        	activeSWSummaryBuffer.insert(mySWMaster2GLength, SWUtil.getMessage(ResourceBundleType.NOT_APPLICABLE).toCharArray(), 0,
		    SWUtil.getMessage(ResourceBundleType.NOT_APPLICABLE).length());
            } else {
		activeSWSummaryBuffer.insert(mySWMaster2GLength, SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG)
		    .toCharArray(), 0, SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).length());
	    }
        }
        
        headerData.append(activeSWSummaryBuffer);
        headerData.append(separator);

        standbySWSummaryBuffer.insert(startIndex, SWUtil
                                              .getMessage(ResourceBundleType.SW_ENQUIRY_STANDBY_TXT)
                                              .toCharArray(), 0, SWUtil
                                              .getMessage(ResourceBundleType.SW_ENQUIRY_STANDBY_TXT)
                                              .length());
        standbySWSummaryBuffer.insert(mySWPackageLength, swEnquiryModel
                                                 .getStandbyPkgVersion()
                                                 .toCharArray(), 0, swEnquiryModel
                                                 .getStandbyPkgVersion()
                                                 .length());
        if (swEnquiryModel instanceof MESWEnquiryModel) {
            // The 2G column of the standby row follows the running-row rules but checks the
            // standby error type for a version mismatch.
            if (((MESWEnquiryModel) swEnquiryModel).isFrmDetected2GSWMaster()) {
                if (SWEnquiryErrorType.MULTIPLE_STANDBY_SW_VERSION_WHEN_SHARED == ((MESWEnquiryModel) swEnquiryModel)
                    .get2GSWMasterStandbyErrorType()) {
                    standbySWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.VERSION_MISMATCH)
                                                  .toCharArray(), 0, SWUtil.getMessage(ResourceBundleType.VERSION_MISMATCH)
                        .length());
                } else {
                    standbySWSummaryBuffer.insert(myBTSLength, ((MESWEnquiryModel) swEnquiryModel)
                                                  .getStandbyVersion2GSWMaster()
                                                  .toCharArray(), 0, ((MESWEnquiryModel) swEnquiryModel)
                                                  .getStandbyVersion2GSWMaster()
                                                  .length());
                }
            } else {
                standbySWSummaryBuffer.insert(myBTSLength, SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG)
                            .toCharArray(), 0, SWUtil.getMessage(ResourceBundleType.NO_2G_FRM_SW_MASTER_MSG)
                            .length());
            }
            
            // As in the running row, LTE overrides 3G when both are detected; this row has no
            // mismatch check for the 3G/LTE column.
            if (((MESWEnquiryModel) swEnquiryModel).isFrmDetected3GSWMaster()) {
                lte3GMaster = ((MESWEnquiryModel) swEnquiryModel)
                    .getStandbyVersion3GSWMaster();
            }
            if (((MESWEnquiryModel) swEnquiryModel).isFrmDetectedLTESWMaster()) {
                lte3GMaster = ((MESWEnquiryModel) swEnquiryModel)
                    .getStandbyVersionLTESWMaster();
            }
            // When neither master is detected, the value left in lte3GMaster from the running row
            // is ignored and the "no 3G master" message is inserted instead.
            if ((((MESWEnquiryModel) swEnquiryModel)
                 .isFrmDetected3GSWMaster() == false) && 
        		(((MESWEnquiryModel) swEnquiryModel).isFrmDetectedLTESWMaster() == false)) {
        		standbySWSummaryBuffer.insert(mySWMaster2GLength, 
        			SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).toCharArray(), 0, 
        			SWUtil.getMessage(ResourceBundleType.NO_3G_FRM_SW_MASTER_MSG).length());
            } else {
        		standbySWSummaryBuffer.insert(mySWMaster2GLength, 
        			lte3GMaster.toCharArray(), 0, lte3GMaster.length());
            }
        }
        
	// No trailing separator follows the standby row; callers add their own spacing after the
	// summary.
	headerData.append(standbySWSummaryBuffer);	

    }

    /**
     * Appends the section title, a file-name/version header and one padded line per package entry.
     * A Hashtable's key order is unspecified, so rows are not sorted, and because it holds no null
     * keys or values, every row has both cells.
     */
    private void btsRunningPkgTXT(StringBuffer headerData) {
        headerData.append(separator);
        String space = "                                       ";
        int startIndex = 0;
        StringBuffer detailColumnHeader = new StringBuffer(space);
        headerData.append(SWUtil
                              .getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_RUNNING_PACKAGE));
        headerData.append(separator);
        headerData.append(separator);
        detailColumnHeader.insert(startIndex, SWUtil
                                          .getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING)
                                          .toCharArray(), 0, SWUtil
                                          .getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING)
                                          .length());
        detailColumnHeader.insert(myFileNameLength, SWUtil
                                            .getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING)
                                            .toCharArray(), 0, SWUtil
                                            .getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING)
                                            .length());
        headerData.append(detailColumnHeader);
        headerData.append(separator);
        headerData.append(smallLineSeparator);
        headerData.append(separator);
        
	// An empty table yields just the title and header lines.
	Hashtable<String, String> runningPackageContents = swEnquiryModel.getRunningPackage();
        Set<String> keySet = runningPackageContents.keySet();
        Iterator<String> keyItr = keySet.iterator();
        String key = null;
        String value = null;
        while (keyItr.hasNext()) {
            StringBuffer textData = new StringBuffer(space);
	    key = keyItr.next();
            value = runningPackageContents.get(key);
            textData.insert(startIndex, key.toCharArray(), 0, key.length());
            textData.insert(myFileNameLength, value.toCharArray(), 0,
                            value.length());
            textData.append(separator);
            headerData.append(textData);
        }

    }

    /**
     * Same layout as the running section, read from the model's active package table.
     */
    private void btsActivePkgTXT(StringBuffer headerData) {
        headerData.append(separator);
        String space = "                                       ";
        int startIndex = 0;
        StringBuffer detailColumnHeader = new StringBuffer(space);
        headerData.append(SWUtil
                              .getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_ACTIVE_PACKAGE));
        headerData.append(separator);
        headerData.append(separator);
        detailColumnHeader.insert(startIndex, SWUtil
                                          .getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING)
                                          .toCharArray(), 0, SWUtil
                                          .getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING)
                                          .length());
        detailColumnHeader.insert(myFileNameLength, SWUtil
                                            .getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING)
                                            .toCharArray(), 0, SWUtil
                                            .getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING)
                                            .length());
        headerData.append(detailColumnHeader);
        headerData.append(separator);
        headerData.append(smallLineSeparator);
        headerData.append(separator);
        
        Hashtable<String, String> activePackageContents = swEnquiryModel.getActivePackage();
        Set<String> keySet = activePackageContents.keySet();
        Iterator<String> keyItr = keySet.iterator();
        String key = null;
        String value = null;
        while (keyItr.hasNext()) {
            StringBuffer textData = new StringBuffer(space);
	    key = keyItr.next();
            value = activePackageContents.get(key);
            textData.insert(startIndex, key.toCharArray(), 0, key.length());
            textData.insert(myFileNameLength, value.toCharArray(), 0,
                            value.length());
            textData.append(separator);
            headerData.append(textData);
        }

    }

    /**
     * Same layout as the running section, read from the model's standby package table.
     */
    private void btsStandbyPkgTXT(StringBuffer headerData) {
        headerData.append(separator);
        String space = "                                       ";
        int startIndex = 0;
        StringBuffer detailColumnHeader = new StringBuffer(space);
        headerData.append(SWUtil
                              .getMessage(ResourceBundleType.SW_VERSION_COMBO_BTS_STANDBY_PACKAGE));
        headerData.append(separator);
        headerData.append(separator);
        detailColumnHeader.insert(startIndex, SWUtil
                                          .getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING)
                                          .toCharArray(), 0, SWUtil
                                          .getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING)
                                          .length());
        detailColumnHeader.insert(myFileNameLength, SWUtil
                                            .getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING)
                                            .toCharArray(), 0, SWUtil
                                            .getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING)
                                            .length());
        headerData.append(detailColumnHeader);
        headerData.append(separator);
        headerData.append(smallLineSeparator);
        headerData.append(separator);
       
	Hashtable<String, String> standbyPackageContents = swEnquiryModel.getStandbyPackage();
        Set<String> keySet = standbyPackageContents.keySet();
        Iterator<String> keyItr = keySet.iterator();
        String key = null;
        String value = null;
        while (keyItr.hasNext()) {
	    StringBuffer textData = new StringBuffer(space);
	    key = keyItr.next();
            value = standbyPackageContents.get(key);
            textData.insert(startIndex, key.toCharArray(), 0, key.length());
            textData.insert(myFileNameLength, value.toCharArray(), 0,
                            value.length());
            textData.append(separator);
            headerData.append(textData);
        }

    }

    /**
     * Appends the FRM title, a four-column header and one line per sub-unit. A null or empty list
     * leaves only the header.
     */
    private void frmDetailedTXT(StringBuffer headerData) {
        headerData.append(separator);
        String space = "                                                       ";
        int startIndex = 0;
        StringBuffer detailColumnHeader = new StringBuffer(space);
        headerData.append(SWUtil
                              .getMessage(ResourceBundleType.SW_VERSION_FRM_DETAILS_TXT));
        headerData.append(separator);
        headerData.append(separator);
        detailColumnHeader.insert(startIndex, SWUtil
                                          .getMessage(ResourceBundleType.FRM_ID_COL_HEADING)
                                          .toCharArray(), 0, SWUtil
                                          .getMessage(ResourceBundleType.FRM_ID_COL_HEADING)
                                          .length());
        detailColumnHeader.insert(myFRMIDLength, SWUtil
                                         .getMessage(ResourceBundleType.FRM_SW_MASTER_COL_HEADING)
                                         .toCharArray(), 0, SWUtil
                                         .getMessage(ResourceBundleType.FRM_SW_MASTER_COL_HEADING)
                                         .length());
        detailColumnHeader.insert(mySWMasterLength, SWUtil
                                         .getMessage(ResourceBundleType.FRM_RUNNING_PKG_COL_HEADING)
                                         .toCharArray(), 0, SWUtil
                                         .getMessage(ResourceBundleType.FRM_RUNNING_PKG_COL_HEADING)
                                         .length());
        detailColumnHeader.insert(myRunningPkgLength, SWUtil
                                          .getMessage(ResourceBundleType.FRM_STANDBY_PKG_COL_HEADING)
                                          .toCharArray(), 0, SWUtil
                                          .getMessage(ResourceBundleType.FRM_STANDBY_PKG_COL_HEADING)
                                          .length());
        headerData.append(detailColumnHeader);
        headerData.append(separator);
        headerData.append(longLineSeparator);
        headerData.append(separator);

        
        ArrayList<SubUnitSWDetails> frmList = swEnquiryModel.getSubUnitList();
        if (frmList != null && frmList.size()>0) {
        Iterator<SubUnitSWDetails> it = frmList.iterator();
        while (it.hasNext()){
            StringBuffer textData = new StringBuffer(space);
	    // Each element is cast to FRMDetails below to read its SW master, so the list must contain
	    // only FRMDetails instances, or a ClassCastException is thrown.
	    SubUnitSWDetails obj = it.next();
	    String frmID = obj.getID();
	    
	    // integrated radio modules are shown by their antenna port name
	    if ( MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(frmID)) {
	      frmID = MEManagedObjectUtil. getAntennaPortNameBelongIRM(frmID);
	    }
	    textData.insert(startIndex,
		    frmID.toCharArray(), 0,
		    frmID.length());
            // A missing value is written as the text "null" so the following columns still land at
            // their offsets.
            if(((FRMDetails)obj).getSWMaster() != null){
            textData.insert(myFRMIDLength, ((FRMDetails) obj)
                                           .getSWMaster()
                                           .toCharArray(), 0, ((FRMDetails) obj)
                                           .getSWMaster()
                                           .length());
            }
            else{
                textData.insert(myFRMIDLength, "null".toCharArray(), 0,
                                    "null".length());
                
            }
            if(obj.getRunningVersion() != null){
            textData.insert(mySWMasterLength, obj.getRunningVersion()
                                          .toCharArray(), 0, obj
                                          .getRunningVersion()
                                          .length());
            }
            else{
                textData.insert(mySWMasterLength, "null".toCharArray(), 0,
                                    "null".length());
                
            }
            if(obj.getStandbyVersion() != null){
            textData.insert(myRunningPkgLength, obj
                                            .getStandbyVersion().toCharArray(),
                    0,obj.getStandbyVersion().length());
            }
            else{
                textData.insert(myRunningPkgLength, "null".toCharArray(), 0,
                        "null".length());
                
            }
            headerData.append(textData);
            headerData.append(separator);
            }
        }
    }

    /**
     * Only sends the version command through the controller; the table and model are not updated
     * here.
     */
    private void refreshSWVersion() {
        swEnquiryUIController.sendSWVersionCommandToSender();
    }
    
    /**
     * Table contents come from the handler, which builds rows for the given detail type from the
     * model; this listener keeps no row data of its own.
     */
    private void displayRunningPackage() {
	this.tableModelHandler.updateDetailedTableModel(swEnquiryModel,DetailTypeTSC.BTS_RUNNING);
    }
    
    private void displayActivePackage() {
	this.tableModelHandler.updateDetailedTableModel(swEnquiryModel,DetailTypeTSC.BTS_ACTIVE);
    }
    
    private void displayStandbyPackage() {
	this.tableModelHandler.updateDetailedTableModel(swEnquiryModel,DetailTypeTSC.BTS_STANDBY);
    }
    
    /**
     * The FRM view uses the sub-unit table model rather than the package detail model.
     */
    private void displayFRMSWVersion() {
	this.tableModelHandler.updateSubUnitDetailTableModel(swEnquiryModel,DetailTypeTSC.FRM_SW_VERSION);
    }

    public SWEnquiryUI getSWEnquiryUI() {
        return swEnquiryUI;
    }

    /**
     * JComboBox.getSelectedItem returns null when nothing is selected, so this throws a
     * NullPointerException in that case.
     */
    public String getComboSelectedItem() {
        return getSWEnquiryUI().getComboBox().getSelectedItem().toString();
    }

    // supplies the listener's collaborators so they can be replaced
    interface IBuilderInterface {

    	/**
    	 * printData attaches the pageable report to this job and then shows its print dialog.
    	 */
    	PrinterJob              getPrinterJob();
    	EMHelpBroker      	    getHelpBrokerRef()
    					    throws EMException;
    	/**
    	 * actionPerformed treats an EMException from this lookup as the download controller being
    	 * unavailable and builds one through getSWDownloadUIControllerRef instead.
    	 */
    	public ControllerInterface getController(ControllerId in_ControllerID)
    					throws EMException;

    	public PageHeaderFmt getPageHeaderFmtRef(String strBTSName);

    	/**
    	 * saveData passes the absolute path of the chooser's last directory, stored under
    	 * REPORT_SAVE_PATH_SW_VERSIONS.
    	 */
    	public void setConfigValueOfReportFile(ConfigUtilType in_Key,
        					       String configFilePath)
    						throws EMException ;
    
    	public EMFileChooser getJFileChooser() ;
    
    	/**
    	 * Arguments are the popup title, its message and the window title-bar text, in that order.
    	 */
    	public    void            showErrorPopup(String errorTitle,
    				      String errorMesg,
    				      String errorTitleBarMesg);
    				      
    	/**
    	 * Gives the directory the save dialog opens in for the given key; saveData logs it and
    	 * wraps it in a File without checking it.
    	 */
    	public String getCurrentDirectory(ConfigUtilType in_Key) ;
    	
    	/**
    	 * Writes the complete report text to the given path; its EMException reaches saveData's
    	 * handler.
    	 */
    	public void saveTxtFile(String fileToSave, StringBuffer headerData)
    						        throws EMException ;
    			
    	public String getMessage(ResourceBundleType resourceKey);   								  
    
    	/**
    	 * saveData passes the BCF id and an empty extension and appends its own suffix.
    	 */
    	public  String generateFileName(String BtsName, String extension);
    					   
    	public    XMLFramework getXMLFrameworkinstance();
    
    	/**
    	 * The description of the returned filter must match the fixed strings saveData compares
    	 * against.
    	 */
    	public CommonFileFilter getCommonFileFilter(String [] fileType, 
    		    				              String label);

    	/**
    	 * saveAsCSV builds its stylesheet transformer from this factory.
    	 */
    	public TransformerFactory getTransformerInstance();
    	   
    	/**
    	 * Used to get a handle on the temporary XML file so it can be deleted after the CSV
    	 * transform.
    	 */
    	public File getFile(String fileName);   								   

    	/**
    	 * Called after the help broker's activation window has been set to the dialog.
    	 */
    	public void invokeHelp()
    		    throws EMException;
    
    	/**
    	 * The returned controller is initialised with the state and BTS parameter info before its
    	 * UI is launched.
    	 */
    	public SWDownloadUIController getSWDownloadUIControllerRef()
    		    throws EMException;
    }
}
