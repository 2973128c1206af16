/*
 * Builds, shows, saves and tears down a Site Information Report made from a list of sublevel
 * controllers, one per report section. launchUI creates the report window and a progress dialog. A
 * PopulateViewThread then asks each sublevel in turn to populate its view, moves the progress bar,
 * and writes the result to an HTML page in a temporary folder, which the embedded browser loads.
 * Cancelling from the progress dialog sets a static flag and interrupts that thread; its cleanUp
 * waits a configured timeout and then disposes everything. Saving goes through a file chooser and
 * a background thread that writes XML or HTML, while processSave writes both formats synchronously
 * into a given folder.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SavingNotifierInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.common.Print;
import com.nokia.ebts.eem.common.beangenerationframework.AdapterRepository;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.embrowser.EMBrowser;
import com.nokia.ebts.eem.common.embrowser.UIEMBrowserInterface;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.guiutil.SaveProgressDialogUIController;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.XMLFramework;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Subclasses supply init, sublevel creation, printing and the XML and HTML writers; this class
 * drives the window, threads, progress and disposal around them. It is also the listener for the
 * report window's three buttons and for its window events, wired in registersListeners.
 */
public abstract class SiteInformationReportUIController implements ControllerInterface,ActionListener,WindowListener,UIEMBrowserInterface, SavingNotifierInterface
{  
	//list holding the sublevel controllers of the report
	protected static   List<SubLevelControllerInterface> sublevelControllersList = null;
	/**
	 * Created in launchUI and hidden by disposeUI, but only nulled later, on the event thread, by
	 * the runnable queued in disposeOwnController, so code that runs late must check it for null.
	 */
	SiteInformationReportUI mySiteInformationReportUI                  = null;
	/**
	 * Every object and static service this controller uses is reached through this builder; the
	 * second constructor replaces it with its argument.
	 */
	SiteInformationReportUIControllerBuilder myBuilder                 = null;
	/**
	 * Started by launchUI; the progress dialog and interruptSIRFetchProcess interrupt it, while
	 * nulling the field on disposal does not stop a run already in progress.
	 */
	PopulateViewThread myDataThread                                    = null;
	/**
	 * Its myProgressBarUI is assigned in launchUI before the dialog is queued for display; both
	 * are nulled once a fetch finishes or is cancelled, and the fetch code checks this field
	 * before touching the dialog.
	 */
	ProgressBarThread myProgressBarThread                              = null;
	
	//for SIR progress bar
	protected volatile int sirTimerValue = 0;
	/**
	 * Elapsed fetch time as "hh : mm : ss", rewritten each second by TimeElapseThread and reset at
	 * the start of each fetch.
	 */
	protected String sirTimeValue;
    /**
     * Static, so one cancel request is shared by every instance; set by the progress dialog and
     * interruptSIRFetchProcess, read by the fetch loop before each sublevel, and reset by each new
     * PopulateViewThread and by disposeOwnController.
     */
    static boolean theProgressBarCancelFlag = false;
	protected static final int SIZE_MAP = 17;
	
	/**
	 * While true, launchUI and processSave call createSubLevelControllers first;
	 * disposeOwnController sets it so a report reopened after disposal rebuilds the cleared list.
	 */
	protected boolean myIsCreateSublevelControllers = false;
	protected SubLevelController myPerformanceMonitoringSubLevelCtrlRef;
	/**
	 * Static and shared; the builder passes it to the packet Abis and local switching sublevel
	 * constructors.
	 */
	protected static SubLevelController myPAConfigObj = null;
        private EMBrowser myBrowser                                        = null;
        /**
         * The XML save thread reads its target path from here because the local it is built from
         * is reassigned and cannot be captured by the anonymous runnable.
         */
        private String myFileToSave                                        = "";
		
        /**
         * The HTML save thread reads the chosen file's name and parent folder from here.
         */
        private File myFileName                                            = null;
        protected boolean isSaveprogressVisible                            = false;
        protected String myBtsType                                         = "";
        private  MenuItemIdTSC myMenuItemIdTSC = null;
        /**
         * Set only by interruptSIRFetchProcess and returned by getSIRFetchStatus.
         */
        private boolean mySIRFetchProgressStatus = false;
	
	/**
	 * Stays null when the lookup in the constructor throws an EMException, since that error is
	 * only logged.
	 */
	protected TransmissionMainUIController myTRSController = null;
        

   public SiteInformationReportUIController()
   {
      // The builder must exist before the lookup below, which goes through it.
      myBuilder = new SiteInformationReportUIControllerBuilder(); 
      try
      {
    	  // Looks up the transmission controller and has it initialise its controllers; a failure
    	  // is logged and construction carries on.
    	  myTRSController = (TransmissionMainUIController)myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
    	  myTRSController.initializeControllers();
        }
        catch(EMException e)
        {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
   }

   public SiteInformationReportUIController(SiteInformationReportUIControllerBuilder inBuilder)
   {
      // The builder is an inner class, so the one passed in reads myBtsType, myPAConfigObj and
      // mySiteInformationReportUI from its own enclosing controller, not from this one.
      myBuilder = inBuilder;
      try
      {
    	  myTRSController = (TransmissionMainUIController)myBuilder.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
    	  myTRSController.initializeControllers();
        }
        catch(EMException e)
        {
          EMLogger.logError(e.getStackTrace().toString(), e);
        }
   }

   @Override
   public abstract void init(EMState state, BTSParamInfoInterface param)  throws EMException;

   /**
    * Called from launchUI and processSave only while myIsCreateSublevelControllers is true;
    * addSubLevelUIs runs right after and iterates sublevelControllersList, so that list must be
    * non-null by then.
    */
   protected abstract void createSubLevelControllers();

   /******************************************************************************************
   Method Name    :  disposeController
   Description    :  Method to dispose a Controller
   Return Type    :  EMGeneralConstants
   ******************************************************************************************/
   @Override
   public EMGeneralConstants disposeController()
   {
      // UI first, because disposeUI walks the sublevel list that disposeOwnController then clears.
      disposeUI();
      disposeOwnController();
      return EMGeneralConstants.SUCCESS ;
   }

   /******************************************************************************************
   Method Name    :  disposeOwnController
   Description    :  Method to disposeown Controller
   Return Type    :  void
   ******************************************************************************************/
   private void  disposeOwnController()
   {
         EMLogger.logMethodEntry();
         // Deregistered first, so repository lookups by this ID no longer return this instance.
         ControllerRepository.deregister(getControllerID());
         if(myProgressBarThread!=null && myProgressBarThread.myProgressBarUI!=null)
         {
        	 // Closes the progress dialog if a fetch left it open.
        	 myProgressBarThread.myProgressBarUI.dispose();
        	 myProgressBarThread.myProgressBarUI=null;
         }	 
         // Only the references are dropped; a fetch thread still running relies on its own null
         // checks of myProgressBarThread.
         myProgressBarThread=null;
       	 myDataThread = null;
     
    	  if(mySiteInformationReportUI != null) 
    	  {
    		  // Window teardown is queued on the Swing event thread; the runnable checks the field
    		  // again because it may already be null when it runs.
    		  Runnable r = new Runnable(){
    		       @Override
    		       public void run(){
    		    	   // SiteInformationReportUI
    		    	   {
    		    		   if(mySiteInformationReportUI != null)
    		    		   {
    		    		   mySiteInformationReportUI.setVisible(false);
    			   		   mySiteInformationReportUI.removeAll();
    			   		   mySiteInformationReportUI =null;	      
    		    		   }
    		    	   }   
    		       }    		    
    		    };
    		    myBuilder.invokeLater(r);    		    
    	  }  
    	 
          // Clears the shared static list in place, so a PopulateViewThread holding the same list
          // sees it empty.
          sublevelControllersList.clear();
          myIsCreateSublevelControllers=true;
          
          // setTheSublevelControllers ignores null, so the cleared list stays in the field and
          // myIsCreateSublevelControllers makes the next launch refill it.
          setTheSublevelControllers(null);
          // Resets the shared flag so the next report starts uncancelled.
          setTheProgressBarCancelFlag(false);
          	     	  
          EMLogger.logMethodExit();
         
   }
      
   @Override
   public void disposeEMBrowserUIController()
   {
      disposeUI();
      // Same teardown as closing the window, which also resets the AdapterRepository.
      AdapterRepository.setAdapterRepositoryNull();
      disposeOwnController();
   }
   /******************************************************************************************
   Method Name    :  suspendController
   Description    :  suspendController the current controller. Do nothing in this case.
   Return Type    :  void
   ******************************************************************************************/
   @Override
   public void suspendController()
   {

   }

   @Override
   public ControllerId getControllerID()
   {
      return ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID;
   }

   @Override
   public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
   {
      // Never vetoes a state change.
      return EMStateTransition.DO_NOT_CARE;
   }

   @Override
   public void setState(EMState state)
   {
     // No need to set state in this controller.
   }

   @Override
   public boolean isBlockingAllowed()
   {
      return false;
   }

   @Override
   public void showF1Help()
   {
      invokeHelp();
   }
   /******************************************************************************************
   Method Name    :  actionPerformed
   Description    :  actionPerformed()on the clickedImageButton
   Return Type    :  void
   ******************************************************************************************/

   @Override
   public void actionPerformed(ActionEvent event)
   {
      EMLogger.logMethodEntry();
      // Dispatches by comparing the event source with the report's buttons, so the report UI must
      // exist; any other source is ignored.
      if(event.getSource() == mySiteInformationReportUI.getSaveBtn())
      {
         try
         {
            // An IOException from saving is only logged, with no dialog.
            saveReport();
         }
         catch(IOException e)
         {
            EMLogger.logError(e.getStackTrace().toString(),e);
         }
      }
      else if(event.getSource() == mySiteInformationReportUI.getPrintBtn())
      {
          printReport();
      }
      else if(event.getSource() == mySiteInformationReportUI.getHelpBtn())
      {
         invokeHelp();
      }
     EMLogger.logMethodExit();
   }
   
   
   public void closeBrowser()
   {
	   // Same teardown as disposeController, with no return value.
	   disposeUI();
	   disposeOwnController();
   }

   private void invokeHelp()
   {
      EMLogger.logMethodEntry();
      try
      {
         // Help failures are logged and swallowed.
         myBuilder.invokeHelp();
      }
      catch(EMException ex)
      {
         EMLogger.logError("help::Exception in help" + ex.getMessage(), ex);
      }
      EMLogger.logMethodExit();
   }

   /**
    * Called when the Print button is pressed.
    */
   protected abstract void printReport();


   private SaveProgressDialogUIController getSaveProgressDialogUIController() throws EMException 
   {
	   SaveProgressDialogUIController saveProgressDialogUIControllerRef = null;
	   try 
	   {
		   // The registered instance is preferred; an EMException from this lookup or its init is
		   // logged and a new instance is created through the repository's factory below.
		   saveProgressDialogUIControllerRef = (SaveProgressDialogUIController)ControllerRepository.getController(ControllerId.SAVE_PROGRESS_DIALOG_CONTROLLER_ID);
		   saveProgressDialogUIControllerRef.init(null, null);
		   
       }
       catch (ClassCastException cse)
       {
         //throw exception as it will affect application functionality
         EMLogger.logError("ClassCastException : can not cast ControllerInterface to SaveProgressDialogUIController", cse);
         // A wrong type becomes a checked EMException, which saveReport turns into an error
         // dialog.
         throw new EMException("ClassCastException : can not cast ControllerInterface to SaveProgressDialogUIController");
       }
       catch(EMException e)
       {
           EMLogger.logError(e.getStackTrace().toString(), e);
           try
           {
              saveProgressDialogUIControllerRef = (SaveProgressDialogUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.SAVE_PROGRESS_DIALOG_CONTROLLER_ID);
              saveProgressDialogUIControllerRef.init(null, null);
           }
           catch (ClassCastException cse)
           {
             //throw exception as it will affect application functionality
             EMLogger.logError("ClassCastException : can not cast ControllerInterface to SaveProgressDialogUIController", cse);
             throw new EMException("ClassCastException : can not cast ControllerInterface to SaveProgressDialogUIController");
           }
           catch (EMException ex)
           {
             EMLogger.logFatal("failed to instantiate SaveProgressDialogUIController", ex);
             // If even creation fails, it escalates to an unchecked EMRuntimeException, which
             // saveReport does not catch.
             throw new EMRuntimeException(ex, "failed to instantiate SaveProgressDialogUIController");    
           }
       }  
	   
	   return saveProgressDialogUIControllerRef;
   }
   
   private void saveReport() throws IOException {
	      EMLogger.logMethodEntry();
	      String fileToSave                    =     "";
	      File fileName                        =     null;
	      EMFileChooser chooser                = 		myBuilder.getFileChooserInstance();

	      // Only files can be picked, and only through the two filters added below.
	      chooser.setFileSelectionMode(EMFileChooser.FILES_ONLY);
	      chooser.setAcceptAllFileFilterUsed(false);
	      //file filters
	      CommonFileFilter xmlFilter = myBuilder.getFileFilter(new String[] {"xml"}, "XML Files");
	      chooser.setFileFilter(xmlFilter);
	      CommonFileFilter htmlFilter = myBuilder.getFileFilter(new String[] {"html"}, "HTML Files");
	      // The XML filter is set before the HTML one; the branch further down decides the format
	      // from the description of the filter in force when the dialog closes.
	      chooser.setFileFilter(htmlFilter);

	      try
	      {
	     	 String currDir  = null;
	     	 // The dialog opens in the folder stored under REPORT_SAVE_PATH_SIR, which this method
	     	 // writes back after each accepted save.
	     	 currDir =  SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SIR);
	  		 EMLogger.logInfo(" DefaultSavePAth is: "+currDir);
	      	 chooser.setCurrentDirectory(new File(currDir));
	      	 
	     	 EMLogger.logInfo("current directory ="+currDir);
	         String defaultFileName = getDefaultFileName();
	         chooser.setSelectedFile(new File(defaultFileName));  
	         EMLogger.logInfo("Generated file name ="+defaultFileName);
	     	 chooser.setDialogTitle("Save Site Information Report Properties As");
	         int retVal = chooser.showSaveDialog(mySiteInformationReportUI);   	    	 
	         // Cancelling the dialog skips everything below, including the progress dialog.
	         if (retVal ==EMFileChooser.APPROVE_OPTION) 
	         {
	        	// Obtained before the name check, so an invalid name returns after this call
	        	// without the dialog being launched.
	        	SaveProgressDialogUIController progressCtrl = getSaveProgressDialogUIController();
	       		progressCtrl.setSIRSaveReportDialog(true);
	        	fileName = chooser.getSelectedFile();
		    	chooser.getFileFilter();
		    	fileToSave         = fileName.getAbsolutePath();
		    	myFileName         = fileName;  
		    	boolean isFileNameValid = false;
		    	if(fileName != null)
		    	{
		    		isFileNameValid = SaveFileUtil.isFileNameValid(fileName.getAbsolutePath());		    		
		    	}
		    	// Rejected names get an error popup and nothing is written.
		    	if(!isFileNameValid)
		    	{
		    		myBuilder.showErrorPopup(myBuilder.getMessage(ResourceBundleType.SAVING_SIR_FILE_NAME_INVALID_DESCRIPTION),
		    				myBuilder.getMessage(ResourceBundleType.SAVING_SIR_TITLE), 
		    				myBuilder.getMessage(ResourceBundleType.SAVING_SIR_DIALOG_TITLE));
		    		return;
		    	}
		    	try
		        {
		        	// The chosen folder is stored now and again after the save thread has started;
		        	// a failure to store is only logged.
		        	myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_SIR, chooser.getCurrentDirectory().getAbsolutePath());   
		        }
		        catch(EMException e)
		        {
		        	EMLogger.logError(e.getMessage(), e);
		        }		    	        	
	            /*Check if the extensions are wrong - if yes, append required one*/
	            if (chooser.getFileFilter().getDescription().equalsIgnoreCase("XML Files (.xml)"))
	            {
	         	  // The suffix is added only when ".xml" occurs nowhere in the path, e.g.
	         	  // "C:\r\sir" becomes "C:\r\sir.xml" while "C:\r\sir.xml" is kept.
	         	  if (fileToSave.indexOf(".xml") == -1)
	         		   fileToSave += ".xml";
	         		myFileToSave = fileToSave;
	         		// Runs on its own thread; reportSaved is called after an EMException too, so
	         		// the progress dialog is told the save ended either way.
	         		Runnable saveXMLReport = new Runnable() {
	     				@Override
	     				public void run() {
	     					try 
	     					{
	     						saveReportInXMLFormat(myFileToSave);
	     					}
	     					catch (EMException e) 
	     					{
	     						EMLogger.logError("EMException occured while saving SIR in XML format",e);
	     					}
	     					progressCtrl.reportSaved();
	     				}

	     			};
	     			Thread myXMLThread = new Thread(saveXMLReport);
	     			myXMLThread.start(); 
	            }
	            else 
	         		
	            {
	         		// Taken for any filter whose description differs from that XML text; no
	         		// extension is added, and the path is the parent folder plus a separator.
	         		Runnable saveHTMLReport = new Runnable() {
	     				@Override
	     				public void run() {
	     					try 
	     					{
	     						saveReportInHtmlFormat(myFileName.getName(),myFileName.getParent()+ File.separator);
	     					}
	     					catch(IOException e) 
	     					{
	     						EMLogger.logError("IOException occured while saving SIR in HTML format",e);
	     					}
	     					catch(EMException e) 
	     					{
	     						EMLogger.logError("EMException occured while saving SIR in HTML format",e);
	     					}
	     					progressCtrl.reportSaved();
	     				}

	     			};
	     			Thread myHTMLThread = new Thread(saveHTMLReport);
	     			myHTMLThread.start();
	              	}
	            // Launched on this thread once the save thread has been started.
	            progressCtrl.launchUI(null);
	    		isSaveprogressVisible = true;
			    try 
			    {
	              myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_SIR, chooser.getCurrentDirectory().getAbsolutePath());
	    		} 
			    catch (EMException e) 
	    		{
	    			EMLogger.logError(e.getMessage(), e);
	    		}
			    
	          }
	      }
	      catch(EMException e)
	      {
	      	// An EMException anywhere in this block ends in an error dialog built by
	      	// handleSaveException from the target path and message; the path part is empty if the
	      	// error came before a file was chosen.
	      	EMLogger.logError(e.getMessage(), e);
	      	handleSaveException(fileToSave + " " + e.getMessage());
	      }
	      EMLogger.logMethodExit();

	   }

   private String getDefaultFileName() throws EMException
   {
      // Becomes "_UNKNOWN" when no BCF object is found.
      String bcfId = myBuilder.getBcfId();
      String defaultFilename = "";
      // Boolean.valueOf gives true only for "true" in any case, so a null or other value counts as
      // off. With the command line interface on and a non-empty active file name, that name is
      // used; otherwise a name is generated from the BCF id.
      if (!(Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE)) 
    		  && !EMCLIConstants.getActiveFileName().equals("")))
			{
    	  	defaultFilename = SaveFileUtil.generateFileName(bcfId, "SiteInformationReport");
			}
			else
			{
				defaultFilename = EMCLIConstants.getActiveFileName();
			}
	     return defaultFilename;
	      
	   }


   /**
    * Writes the report as HTML; fileName is a bare name and path the folder it goes into.
    */
   protected abstract void saveReportInHtmlFormat(String fileName,String path) throws EMException, IOException;
   
   private void handleSaveException(String excep)
   {
	   EMLogger.logMethodEntry();
	   try
	   {
		   // The loop keeps only the last colon-separated piece, trimmed. For "C:\r\sir.xml Access
		   // denied" the split happens at the drive colon and the dialog shows "\r\sir.xml Access
		   // denied"; a text with no colon is shown whole.
		   String[] errorMessages = excep.split(":");
		   String requiredMessage = null;
		   for(int i =0; i<errorMessages.length;i++)
		   {
			   requiredMessage = null;
			   requiredMessage = errorMessages[i].trim();
		   }
		   // The same resource key supplies both the dialog and the alert title.
		   String dialogTitle = myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
		   String alertTitle =myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG);
		   myBuilder.errorDialog(alertTitle, requiredMessage, dialogTitle);
	   }
	   catch(EMException ex)
	   {
		   EMLogger.logError("Strings not found in ResourceBundle",ex);
	   }
	   EMLogger.logMethodExit();
   }
   
   /**
    * Takes the full path of the XML file, name included.
    */
   protected abstract void saveReportInXMLFormat(String filepath)throws EMException;

   /******************************************************************************************
    Method Name    :  launchUI
    Description    :  Launches the SiteInfo UI frame.
    Return Type    :  JComponent[]
    ******************************************************************************************/
	@Override
	public JComponent[] launchUI(MenuItemIdTSC param) 
	{
		EMLogger.logMethodEntry();
		// Stored so PopulateViewThread.run can tell whether to fetch.
		myMenuItemIdTSC = param;
		if(MenuItemIdTSC.SITE_INFO_REPORT == param)
		{ 
		        // The parent frame comes from the main controller and is null if that lookup
		        // failed.
		        JFrame parent  = initializeFrame();
		        mySiteInformationReportUI=myBuilder.getSiteInformationReportUIInstance(parent, this);
				mySiteInformationReportUI.initialize();
				new EMImageIcon(ImagesPath.SIR);
		                // The browser comes from the report UI, so this must follow
		                // getSiteInformationReportUIInstance.
		                myBrowser = myBuilder.getEMBrowserInstance();
				registersListeners();				
				if(myIsCreateSublevelControllers)
				{createSubLevelControllers();}				
				// Every non-null sublevel builds its UI before the window is laid out.
				addSubLevelUIs();
				// layout the UI
				SwingUtilities.invokeLater(mySiteInformationReportUI);
				// The fetch thread gets the same static list, which is why a later clear in
				// disposeOwnController is visible to it.
				myDataThread = myBuilder.getPopulateViewThread(this, sublevelControllersList);
				myProgressBarThread = myBuilder.getProgressBarThread();
				//	create the progress bar UI for the current thread
				myProgressBarThread.myProgressBarUI=myBuilder.getProgressBarUI(mySiteInformationReportUI);
				myProgressBarThread.myProgressBarUI.setResizable(false);
				// The cancel button and the dialog's window close both reach ProgressBarThread,
				// which sets the cancel flag and interrupts myDataThread; these are wired before
				// the fetch starts.
				myProgressBarThread.myProgressBarUI.getCancelBtn().addActionListener(myProgressBarThread);
				myProgressBarThread.myProgressBarUI.addWindowListener(myProgressBarThread);
				// The fetch starts before the dialog is shown; the dialog appears when the event
				// thread runs the queued ProgressBarThread, and its UI is already assigned, so
				// early progress updates have a target.
				myDataThread.start();		
				SwingUtilities.invokeLater(myProgressBarThread);
		}
		else
		{
	        // Other menu items build the sublevels and start a thread, but PopulateViewThread.run
	        // fetches only for SITE_INFO_REPORT, so here the thread ends at once and no progress
	        // dialog exists.
	        if(myIsCreateSublevelControllers)
	        {createSubLevelControllers();}				
	        addSubLevelUIs();
			myDataThread = myBuilder.getPopulateViewThread(this, sublevelControllersList);
			myDataThread.start();
		}
			EMLogger.logMethodExit();
			return null;
		
	}
	@Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext  launchContext)
        {		
			// This overload builds nothing and returns null.
			return null;
        }

	/***********************************************************************************************************************************
	* Method: registersListeners
	* Description: to register listeners
	* @return void
	***********************************************************************************************************************************/
	private void registersListeners()
	{
		// Button clicks reach actionPerformed; window events reach windowClosing, which disposes,
		// and windowClosed, which deletes the temporary page.
		mySiteInformationReportUI.getSaveBtn().addActionListener(this);
		mySiteInformationReportUI.getPrintBtn().addActionListener(this);
		mySiteInformationReportUI.getHelpBtn().addActionListener(this);
		mySiteInformationReportUI.addWindowListener(this);
	}
	
	/**
	 * Method   : initializeFrame
	 * Function : Initializes and returns the reference of the frame.
	 * Input    : none
	 * Output   : JFrame
	 * 	 
	 */
	private JFrame initializeFrame() 
	{
		EMLogger.logMethodEntry();
		GUIServicesInterface ref;
		JFrame frm = null;
		try {
			// Looks up the main controller as GUIServicesInterface to borrow its frame; on
			// EMException it logs and returns null.
			ref = (GUIServicesInterface) ControllerRepository
					.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			frm = ref.getEMUIReference();
		} catch (EMException elog) {
			EMLogger.logError("Unable to get EMMAInController Reference: " + elog.getMessage(), elog);

		}
		EMLogger.logMethodExit();
		return frm;
	}
	
		private void addSubLevelUIs()
		{
			// Null entries are skipped; the list itself must be non-null.
			for(int loopCounter = 0; loopCounter < sublevelControllersList.size(); loopCounter++)
			{
				if(sublevelControllersList.get(loopCounter) != null)
				{
					sublevelControllersList.get(loopCounter).launchUI();
				}
			}
		}
		
	
	/**
	 * Disposes the sublevel UIs and hides and disposes the report window.
	 */
	void disposeUI()
	{
		EMLogger.logMethodEntry();
		// Each non-null sublevel is disposed; clearing the list itself is left to
		// disposeOwnController.
		for(int loopCounter = 0; loopCounter < sublevelControllersList.size(); loopCounter++)
	    {
			if(null != sublevelControllersList)
			{
				if(null != sublevelControllersList.get(loopCounter))
				{
					sublevelControllersList.get(loopCounter).dispose();
				}
			}
			else
			{
				EMLogger.logInfo("Sublevel controllers already disposed");
			}
			
		}
		// The window is hidden and disposed but the field stays set; disposeOwnController nulls it
		// later on the event thread. Disposing a window fires windowClosed, which deletes the
		// temporary page.
		if(mySiteInformationReportUI != null)
		{
		mySiteInformationReportUI.setVisible(false);
		mySiteInformationReportUI.dispose();
		}
		EMLogger.logMethodExit();
	}
	
	private void displayFetchLabelAndPercentage(int count, String txt)
	{
		// The caller passes the index before this sublevel, so with 4 sublevels the console shows
		// 0%, 25%, 50% and 75%; integer division truncates, and the caller's loop only runs when
		// the list is non-empty.
		int percent = (count * 100)/sublevelControllersList.size();
		EMCLIConstants.getConsole().println("* " + txt + "Progress: " + percent + "%");
	}

    

	@Override
	public SavingStatusTypeEnum processSave(final String logsSaveDir) 
	{
		try
		{
		    // Builds and populates the same sublevels as the window path, but with no report
		    // window or progress dialog.
		    if(myIsCreateSublevelControllers)
		        {createSubLevelControllers();}
		                addSubLevelUIs();
	        // Each populateView runs on the caller's thread, one after another, and the cancel
	        // flag is not checked here.
	        for(int loopCounter = 0; loopCounter < sublevelControllersList.size(); loopCounter++ )
	        {
	            if(sublevelControllersList.get(loopCounter) != null)
	            {
	                String progressText = "Fetching " + sublevelControllersList.get(loopCounter).getProgressIndicationText() + "...";
	                displayFetchLabelAndPercentage(loopCounter, progressText);
	                sublevelControllersList.get(loopCounter).populateView();
	            }
	        }
	        if(Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE)))
	            EMCLIConstants.getConsole().println("* Saving Report...");
	            
	         // Uses the same naming rule as the save dialog, so with the command line interface
	         // the active file name wins.
	         String defaultFilename = getDefaultFileName();
	         // E.g. a default of "SIR_1" gives "SIR_1.xml" and "SIR_1.html"; a name already ending
	         // in ".xml" keeps it for XML and gets ".html" appended for HTML.
	         String xmlFileName = defaultFilename.endsWith(".xml") ? defaultFilename : defaultFilename + ".xml";
	         String htmlFileName = defaultFilename.endsWith(".html") ? defaultFilename : defaultFilename + ".html";
	         // The XML writer gets a full path joined with a separator; the HTML writer gets the
	         // bare name and the folder.
	         this.saveReportInXMLFormat(logsSaveDir + File.separator + xmlFileName);
	         this.saveReportInHtmlFormat(htmlFileName, logsSaveDir);
	         return SavingStatusTypeEnum.SAVING_SUCESSFUL;
		}
		catch (Exception ex)
		{
		    // ignore exception and log error 
		    EMLogger.logError("[Snapshot] Error while fetching SIR for snapshot: " + ex.getMessage(), ex);
		    // Any exception, checked or unchecked, is logged and reported as SAVING_FAIL.
		    return SavingStatusTypeEnum.SAVING_FAIL;
        }

	}
	
	
	//inner class to handle the details in bg threas
	 /**
	  * Background thread that populates the sublevel views, updates the progress bar
	  * and loads the generated HTML report into the browser.
	  */
	 private class PopulateViewThread extends Thread
	 {
	     /**
	      * Both references are dropped when a fetch completes normally; cleanUp relies on
	      * mySiteReportRef still being set after a cancel.
	      */
	     private SiteInformationReportUIController mySiteReportRef  = null;
	     private List<SubLevelControllerInterface>  mySubLevelCtrls = null;
	     PopulateViewThread(SiteInformationReportUIController ref, List<SubLevelControllerInterface> sublevelCtrls)
	     {
	         mySiteReportRef = ref;
	         mySubLevelCtrls = sublevelCtrls;
             // Creating the thread clears the shared flag, so a cancel from an earlier report does
             // not stop this one.
             SiteInformationReportUIController.setTheProgressBarCancelFlag(false);
	     }
	     
	     @Override
	     public void run()
	     {
               // Reads the outer field set by launchUI; for any other menu item the thread does
               // nothing.
               if(MenuItemIdTSC.SITE_INFO_REPORT == myMenuItemIdTSC)
               {
	        	 fetchAndDisplaySIR();
               }
	     }
	     
	     private void fetchAndDisplaySIR()
	     {
		     //attaching a timer task to track the time taken by fetch activity
		     String defaultFilename = "";
		     // Counters are reset so a second fetch does not continue the first one's time.
		     sirTimerValue = 0;
		     sirTimeValue ="";
		     TimerTask timerTask = new TimeElapseThread();
		     // A daemon timer does not keep the JVM alive; with a zero delay the first tick runs
		     // at once, so the label starts at 00 : 00 : 01.
		     Timer timer = new Timer(true);
		     timer.scheduleAtFixedRate(timerTask, 0, 1000);
		     
	         try
	         {
	             String progressText="";
	        	 // A cancel is noticed between sublevels, or sooner if the interrupt makes a call
	        	 // in the loop throw InterruptedException.
	        	 for(int loopCounter = 0 ; !isTheProgressBarCancelFlag() && loopCounter < mySubLevelCtrls.size(); loopCounter++)
		         {
	                 if(mySubLevelCtrls.get(loopCounter) != null)
	                 {
	                	 progressText = "Fetching " + mySubLevelCtrls.get(loopCounter).getProgressIndicationText() + "...";
	                	 updateSIRProgressLabel(progressText);
		        	     mySubLevelCtrls.get(loopCounter).populateView();
	                 }	                     	 
                     // Progress counts null entries as well, so the bar reaches 100% at the last
                     // index; e.g. the third of 8 sublevels gives 300 / 8 = 37%.
                     updateSIRProgressBarPercentage(loopCounter+1);
		         }
				 timer.cancel();
		         // A cancelled run skips building the page and goes straight to cleanUp.
		         if (theProgressBarCancelFlag)
	             {
		        	cleanUp();		        	
	             }
		         else
		         {
		        	 synchronized (this) 
			         {
		        		// The page is built only while the progress dialog still exists; if
		        		// disposal already dropped it, the fetched data is not shown.
		        		if(myProgressBarThread != null)
		        		{
		        			if(myProgressBarThread.myProgressBarUI != null)
			        		{
				        	     
				        		String currDir  = null;
		        		
				        		// The property is concatenated with "TEMP" without a separator;
				        		// for example, "C:\em\" gives "C:\em\TEMP", a backslash then taking
				        		// this platform's separator, as the reports folder does. mkdir's
				        		// result is not checked, so an existing folder is reused.
				        		File myTempFolder = new File((System.getProperty("user_emhome.dir")+"TEMP").replace('\\', File.separatorChar));
				        		myTempFolder.mkdir();
				        		currDir  = myTempFolder.toString();
				        		//creating the HTML for the browser
				        		try 
				    			{
				    				// A fixed name, so each fetch overwrites the previous page;
				    				// deleteTempFolder removes it when the window closes.
				    				defaultFilename = "tempHTMLForBrowser.html" ;
				    				try
				    				{
				    					// A failed write is only logged and the browser is still
				    					// pointed at the path.
				    					saveReportInHtmlFormat(defaultFilename,currDir + File.separator);
				    				}
				    				catch(IOException e)
				    				{
				    					EMLogger.logError(e.getStackTrace().toString(),e);
				    				}
				    			}
				    			catch(EMException e)
				    			{
				    				EMLogger.logError(e.getStackTrace().toString(),e);
				    			}
				    			
				    			String myHtmlFilePath = currDir + File.separator + defaultFilename;
				    			// Loading the page and repainting are queued on the event thread.
				    			Runnable r = new Runnable() 
					    		{
					    			@Override
					    			public void run() 
					    			{
					    				myBrowser.loadURL(myHtmlFilePath);
					    				mySiteInformationReportUI.repaint();
					    			}
					    		};
					    		myBuilder.invokeLater(r);
				        		// The dialog is closed from this thread once the page load has
				        		// been queued.
				        		myProgressBarThread.myProgressBarUI.setVisible(false);
								myProgressBarThread.myProgressBarUI.dispose();
								myProgressBarThread.myProgressBarUI.removeAll();
								myProgressBarThread.myProgressBarUI=null;
				        		
				        	}
			        	}
		        		myProgressBarThread = null;		        			        			        		    
	      	         }
		         }
		         mySubLevelCtrls = null;
		         mySiteReportRef = null;
	         }
	         catch(InterruptedException e)
	         {
	        	// Reached when an InterruptedException is thrown inside the try, as when the
	        	// cancel path interrupts a sublevel fetch; the same cleanUp follows as for a
	        	// flagged cancel.
	        	EMLogger.logError(e.getStackTrace().toString(),e);
	        	//cleanup work
	        	cleanUp(); 
	         }
	         
	         EMLogger.logMethodExit();
	     }
	     
	     private void updateSIRProgressLabel(String text)
	     {
	    	 // Called from the fetch thread and assumes the progress dialog still exists.
	    	 myProgressBarThread.myProgressBarUI.getSIRProgressLabel().setText(text); 
	     }

	    	 
	    	 private void updateSIRProgressBarPercentage(int count)
		     {
	    		 // Divides by the static list's size, the same list launchUI handed to this
	    		 // thread; an empty list never reaches here because the loop would not run.
	    		 int percent = (count * 100)/sublevelControllersList.size();
	    		 
	    		 // Only the holder is checked, not its UI.
	    		 if(myProgressBarThread != null)
	    		 {
		    		 myProgressBarThread.myProgressBarUI.getJProgressBar().setValue(percent);
		    		 myProgressBarThread.myProgressBarUI.getJProgressBar().setString(""+String.valueOf(percent)+"%");
	    		 }
		     }

	     
	     
	     private void cleanUp()
	     {
	    	 String timeoutString = null;
	   	  try
		     {
		    	 try
		    	 {
		    		 // The value is the number of milliseconds passed to Thread.sleep; a
		    		 // non-numeric value throws a NumberFormatException, which is not caught here.
		    		 timeoutString = ConfigUtil.getConfigValue(ConfigUtilType.SIR_CANCEL_TIMEOUT);
		    		 final int timeoutValue = Integer.parseInt(timeoutString);
					 // invokeAndWait blocks until the label shows the cancelling text and the
					 // cancel button is disabled, so both are visible before the wait starts.
					 SwingUtilities.invokeAndWait(
							 new Runnable()
							 {
								@Override
								public void run() 
								{
									 myProgressBarThread.myProgressBarUI.getLabel().setText(SiteInfoConstants.SIR_CANCELLING_TXT);
									 myProgressBarThread.myProgressBarUI.getCancelBtn().setEnabled(false);
								}
							
							 });
					 // Pauses the fetch thread for the timeout before anything is disposed.
					 Thread.sleep(timeoutValue);
		    	 }
		    	 catch(InterruptedException interruptedEx)
		    	 {
		    		 // If the interrupt status is still set on entry, invokeAndWait or sleep
		    		 // throws at once and this catch sleeps the full timeout again; a second
		    		 // interrupt is rethrown as EMRuntimeException.
		    		 EMLogger.logError(interruptedEx.getStackTrace().toString(),interruptedEx);
		    		 final int timeoutValue = Integer.parseInt(timeoutString);
		    		 try 
		    		 {
						Thread.sleep(timeoutValue);
					 } 
		    		 catch (InterruptedException sleepEx) 
					 {
						
						throw new EMRuntimeException(sleepEx, sleepEx.getMessage());
					 }
		    	 }		    	 
		     }
		    
		     catch(EMException emEx)
		     {
		    	 // Failure to read the timeout setting is rethrown unchecked, ending the fetch
		    	 // thread before any disposal.
		    	 throw new EMRuntimeException(emEx, emEx.getMessage());
		     }
		     catch (InvocationTargetException invocationEx) 
		     {
				throw new EMRuntimeException(invocationEx, invocationEx.getMessage());
			 }
	    	 
	    	 
	    	 // Disposal order is sublevel UIs and window, then the progress dialog, then
	    	 // disposeOwnController, which deregisters this controller and clears the shared list.
	    	 mySiteReportRef.disposeUI();
	    	 myProgressBarThread.myProgressBarUI.setVisible(false);
	    	 myProgressBarThread.myProgressBarUI.dispose();
	    	 myProgressBarThread.myProgressBarUI.removeAll();
	    	 myProgressBarThread.myProgressBarUI=null;
	    	 myProgressBarThread = null;
	    	 disposeOwnController();
	    	 
		}
	     
	 }
	 
	 //private class to calculate time taken for fetch activitiy
	    private class TimeElapseThread extends TimerTask
	    {
	        
	        @Override
	        public void run()
	        {
	        	sirTimerValue++;
	        	// Splits the count into hours, minutes and seconds, e.g. 3725 gives "01 : 02 :
	        	// 05".
	        	sirTimeValue = String.format
	        			("%02d : %02d : %02d", 
					    TimeUnit.SECONDS.toHours(sirTimerValue),
					    
					    TimeUnit.SECONDS.toMinutes(sirTimerValue) - 
					    TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(sirTimerValue)), 
					
					    TimeUnit.SECONDS.toSeconds(sirTimerValue) - 
					    TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(sirTimerValue)));
	        	// Runs on the timer thread and writes into the progress dialog, which must still
	        	// exist.
	        	myProgressBarThread.myProgressBarUI.getSIRElapsedLabel().setText("Time elapsed : " + sirTimeValue);
	        }

	    }
	    
	 //	inner class to handle the display and dispose fo the progress bar
		/**
		 * Shows the progress bar dialog and interrupts the populate view thread
		 * when its cancel button is pressed or its window is closed.
		 */
		private class ProgressBarThread implements ActionListener,WindowListener,Runnable
		{
			/**
			 * Assigned by launchUI right after this object is created.
			 */
			SIRProgressBarUI myProgressBarUI = null;
	        /**
	         * Makes sure the fetch thread is interrupted at most once, even if both the cancel
	         * button and the window close fire.
	         */
	        private boolean isWindowCancelClicked     = false;		
			@Override
			public void run()
			{

				// Runs on the event thread, queued by launchUI.
				myProgressBarUI.setVisible(true);
			}
			@Override
			public void actionPerformed(ActionEvent event)
			{
				synchronized(this)
				{
					interruptPopulateViewThread();
				}

			}
			@Override
			public void windowActivated(WindowEvent e) {}
	        @Override
			public void windowClosed(WindowEvent e){}
	        @Override
			public void windowClosing(WindowEvent e)
	        {
				synchronized(this)
				{
					interruptPopulateViewThread();
				}


	        }
			
	        private void interruptPopulateViewThread() 
			{
	        	 // The flag is set on every call, but only the first call interrupts.
	        	 SiteInformationReportUIController.setTheProgressBarCancelFlag(true);
				 if(!isWindowCancelClicked)
				 {
				 	myDataThread.interrupt();
				 }
				 isWindowCancelClicked = true;
			}
			
			@Override
			public void windowDeactivated(WindowEvent e) {}

			@Override
			public void windowDeiconified(WindowEvent e) {}

			@Override
			public void windowIconified(WindowEvent e) {}

			@Override
			public void windowOpened(WindowEvent e) {}


		}
	    //Delete the temp folder and its content
	    private void deleteTempFolder()
	    {
	    	
	    	// The same folder fetchAndDisplaySIR writes the browser page into.
	    	File myTempFolder = new File((System.getProperty("user_emhome.dir")+"TEMP").replace('\\', File.separatorChar));
	    	String myHtmlFilePath = myTempFolder.toString() + "//tempHTMLForBrowser.html";
	   	     
	    	
	    	if(myTempFolder != null) 
	    	{            
	    	   // Nothing happens if the folder does not exist.
	    	   if(myTempFolder.isDirectory()) 
	    	   {
	    		   
		    	  String[] children = myTempFolder.list();
		    	  // With more than one entry only the browser page is deleted and the folder kept;
		    	  // with one entry or none, each entry and then the folder are deleted.
		    	  if(children.length>1)
		    	  {
		    		  File myHtmlFile = new File(myHtmlFilePath);
		    		  myHtmlFile.delete();
		    	  }
		    	  else
		    	  {
		    		  for (int folderContentCount=0; folderContentCount < children.length; folderContentCount++) 
			    	  {
		    			  		File currentFile = new File(myTempFolder + "/" + children[folderContentCount] + "/");
			    	    	
		    			  		currentFile.delete();
			    	  }
		    		  
		    		  myTempFolder.delete();
		    	  }
	    	   }
	        }
	    }
	/******************************************************************************************
    ClassName      :  SiteInformationReportUIControllerBuilder
    Description    :  inner class for role based builder of SIR controller
    *****************************************************************************************/
	protected class SiteInformationReportUIControllerBuilder
	{
	    /**
	     * Being an inner class, each builder is tied to an enclosing controller whose myBtsType,
	     * myPAConfigObj and mySiteInformationReportUI its methods read at call time. Its methods
	     * wrap repository lookups, dialogs, help, and the constructors of threads, UIs and
	     * sublevel controllers.
	     */
	    public SiteInformationReportUIControllerBuilder()
	    {        
	        
	    }
	 
	    public ControllerInterface getController(ControllerId  controller_id) throws EMException
		{
	          
	              return ControllerRepository.getController(controller_id);	              
		}
	    public SubLevelController getBTSCONFDATASubLevelController()
		{
	          	return new BTSCONFDATASublevelcontroller();
		}
	
	    public EMRuntimeException getEMRuntimeException(Exception e, String message)
		{
			return new EMRuntimeException(e,message);
		}

		 public ProgressBarThread getProgressBarThread()
		 {
			// Returns a new object on each call, with no UI attached yet.
			return new ProgressBarThread();
		 }
		 
		 public SIRProgressBarUI getProgressBarUI(EMDialogEDT parent)
		 {
			 return new SIRProgressBarUI(parent);
		 }
		
		public PopulateViewThread getPopulateViewThread(SiteInformationReportUIController controller, List<SubLevelControllerInterface> sublevelCtrls)
		{
		 // The thread is only constructed here; the caller starts it.
		 return new PopulateViewThread(controller,sublevelCtrls);
		}
		
		public void errorDialog(String alertTitle, String description,
		         String dialogTitle) throws EMException 
		{
			Popup.errorDialog(alertTitle,description,dialogTitle);
		}
		public void invokeHelp() throws EMException
		{
			TheHelp help = TheHelp.getTheHelp();
            EMHelpBroker broker = help.getHelpBroker();
            // Help opens against the report window, which launchUI must already have created.
            broker.setActivationWindow(mySiteInformationReportUI);
			help.invokeHelp(EMHelpConstants.HELP_SIR_UI);
		}
		
	    public SiteInfoContentUI getSIRContentUI(String title,boolean hasChild,Icon icon)
		{
			return new SiteInfoContentUI(title,hasChild,icon);
		}
	    
	    public ControllerInterface getEMUIControllerInstance() throws EMException 
		{
	    	return ControllerRepository
			.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
	    
	    
	    public File getTempFile()
	    {
	      return new Print().getTempFile();
	    }
	
	    public XMLFramework getXMLFrameworkInstance()
		{
	    	return new XMLFramework();
		}
		
	    
	    public PrinterJob getPrinterJob()
		{
	    	return PrinterJob.getPrinterJob();
		}
	    
	    public SiteInformationReportUI getSiteInformationReportUIInstance(JFrame  parent,SiteInformationReportUIController  myContRef)
		{
	    	return new SiteInformationReportUI(parent, myContRef);
		}
	    
	    public Printer getPrinterInstance(Object parent,ArrayList header, boolean mode)
		{
	    	return new Printer(parent,header,mode);
		}
	        
	    public EMFileChooser getFileChooserInstance()
		{
	    	EMLogger.logMethodEntry();
			EMFileChooser myChooser = EMFileChooser.getInstance();
	    	EMLogger.logMethodExit();
	    	return myChooser;
		}
	    
	    public CommonFileFilter getFileFilter(String[] extensions, String description)
		{
	    	return new CommonFileFilter(extensions, description);
		}
	    
	    public String getMessage(ResourceBundleType key)  throws EMException
		{
	    	return EMResourceBundle.getMessage(key);
		}
	       
	    
	    public SubLevelController getHWVersionSubLevelController()
		{
	    	return new HWVersionsSubLevelController();
		}
	    
	    public SubLevelController getSWVersionsSubLevelController()
		{
	    	// Reads myBtsType at call time, as do the other sublevel getters that take it.
	    	return new SWVersionsSubLevelController(myBtsType);
		}

	    public SubLevelController getPerformanceMonitoringSubLevelController()
		{
	    	return new PerformanceMonitoringSublevelController();
		}

	    public SubLevelController getEthernetOAMSubLevelcontroller()
		{
	    	// The factory decides which instance is returned.
	    	return EthernetOAMSubControllerFactory.getEthernetOAMController();
		}

	    public SubLevelController getRAWAlarmSubLevelController()
		{
	    	return new RAWAlarmSubLevelController();
		}

	    public SubLevelController getDiagnosticReportSublevelController()
		{
	    	return new DiagnosticReportSublevelController();
		}

	    public SubLevelController getExternalDevicesSubLevelController()
		{
	    	return new ExternalDevicesSubLevelController();
		}

	    public SubLevelController getTraffictraceSublevelController()
		{
	    	return new TraffictraceSublevelController();
		}


	    public SubLevelController getCrossConnectionSublevelController()
		{
	    	return new CrossConnSubLevelController();
		}
	    
	    public SubLevelController getQ1ManagementSublevelController()
		{
	    	return new Q1ManagementSubLevelController();
		}

	    public SubLevelController getAbisProtectionSublevelController()
		{
	    	return new AbisProtectionSubLevelController();
		}

	    public SubLevelController getLIFSublevelController()
		{
	    	return new LIFSubLevelController();
		}

	    public SubLevelController getSSEPlaneSublevelController()
		{
	    	return new SSEPlaneSettingSubLevelController();
		}

	    public SubLevelController getPseudoTunnelSublevelController()
		{
	    	return new PseudoTunnelSubLevelController();
		}

	    public SubLevelController getPseudoWireSublevelController()
		{
	    	return new PseudoWireSubLevelController();
		}

	    public SubLevelController getSynchronizationSublevelController()
		{
	    	return new SynchronizationSubLevelController();
		}

		 public SubLevelController getObjectPropertiesSubLevelController()
		 {
		 	return new ObjectPropertiesSubLevelController(myBtsType);
		 }
	       
		 public SubLevelController getBBBusPropertiesSubLevelController()
		 {
		 	return new BBBusPropertiesSubLevelController();
		 }
		 
		 public SubLevelController getHWUnitsPropertiesSubLevelController()
		 {
		 	return new HWUnitsPropertiesSubLevelController(myBtsType);
		 }
		 
		 public SubLevelController getSitePropertiesSubLevelController()
		 {
			    return  new SitePropertiesSubLevelController();
		 }

		 public SubLevelController getRealAlarmSubLevelController()
  	   {
  	      return new RealAlarmSubLevelController();
  	   }
		 
		 public SubLevelController getSCFSubLevelController()
		 {
			    return  new SCFSubLevelController();
		 }

		 public SubLevelController getPassiveUnitsSubLevelcontroller()
		 {
			    return  new PassiveUnitsSubLevelcontroller(myBtsType);
		 }
	       
		 public SubLevelController getCablingInfoSubLevelController()
		 {
		 	return new CablingInfoSubLevelController();
		 }
		 
		 public SubLevelController getTransConfSettingsSubLevelController()
		 {
		 	return new TransConfSettingsSubLevelController();
		 }

		 public SubLevelController getCommReportSublevelController()
		 {
		 	return new CommReportSublevelController();
		 }

		 public SubLevelController getPacketAbisConfigSublevelController()
		 {
			 // Passing myBtsType & myPAConfigObj as constructor arguments
		    return new PacketAbisConfigDataSublevelController(myBtsType,myPAConfigObj);
		 }

		 public SubLevelController getLocalSwitchingSubLevelController()
		 {
			 // Passing myBtsType & myPAConfigObj as constructor arguments
		 	return new LocalSwitchingSubLevelController(myBtsType,myPAConfigObj);
		 }

		 public SubLevelController getIPSecSubLevelController()
		 {
		 	return IpSecuritySubControllerFactory.getIPSECController(myBtsType);
		 }

		 public SubLevelController getEACInputsSubLevelController()
		 {
		    return new EACInputsSubLevelController(myBtsType);
		 }
		 
		 public SubLevelController getEACOutputsSubLevelController()
		 {
		    return new EACOutputsSubLevelController();
		 }

		 public SubLevelController getRSSISubLevelController()
		 {
		    return new RSSISubLevelController();
		 } 

		 public SubLevelController getEMHostInfoSublevelController()
		 {
			return new EMHostInfoSublevelController();
		 }

		 public SubLevelController getConnectionDetailsSublevelController()
		 {
			 return new ConnectionDetailsSublevelController();
		 }
		 
		 public SubLevelController getClockControlSublevelController()
		 {
		 	return new ClockControlSublevelController();
		 }
		 
		 public void showErrorPopup(String alertTitle, String errString,String dialogTitle) throws EMException
		 {
			Popup.errorDialog(alertTitle, errString, dialogTitle);
		 }
		 
		 public void showInfoPopup(String alertTitle, String errString,String dialogTitle) throws EMException
		 {
			 Popup.informationDialog(alertTitle, errString, dialogTitle);
		 }

		 public void invokeLater(Runnable r)
		 {
			 SwingUtilities.invokeLater(r);
		 } 

		 public SubLevelController getDTRXRuntimeStateInfoSublevelController()
		 {
		    return new DTRXRuntimeStateInfoSublevelController();
		 }

		public SubLevelController getTunnelLocationSubLevelController()
		{
			return new TunnelLocationSubLevelController();
		}
		public SubLevelController getEthernetMonitoringSubLevelController()
		{
			return new EthernetMonitoringSubLevelController();
		}
		
		public SubLevelController getEthernetInterfaceConfigurationSublevelController()
		{
			return EthernetInterfaceSettingsFactory.getEthernetSettingsController();
		}
		
		public SubLevelController getQoSAwareEthernetSwitchingSublevelController()
		{
			return new QoSAwareEthernetSwitchingSublevelController();
		}
		
		
		public SubLevelController getEthernetRingProtectionSettingsSubLevelController()
		{
			return EthernetRingProtectionSettingsFactory.getEthernetRingProtectionSettingsController();
		}
		
		public SubLevelController getToPPhaseSubLevelController()
		{
			return new PerformanceMonitoringToPPhaseSublevelController();
		}
		
		public SubLevelController getIpcpLcpSublevelController()
		{
			return new IPCP_LCPSublevelController();
		}
		
		public SubLevelController getRingSetupInformationSublevelController()
		{
			return  RingSetupInformationFactory.getRingSetupInformationController();
		}

		public SubLevelController getSFPPropertiesSublevelCotroller()
		{
			return  SFPPropertiesControllerFactory.getSFPPropertiesController();
		}

		public SubLevelController getARPDataSublevelCotroller()
		{
			return  ARPDataControllerFactory.getARPDataController();
		}
		// Power Control 
		public SubLevelController getPowerControlSublevelCotroller()
		{
			return PowerControlControllerFactory.getPowerControlController();
		}
		// IF Loop Setting 
		public SubLevelController getIFLoopSettingSublevelCotroller()
		{
			return IFLoopSettingControllerFactory.getIFLoopSettingController();
		}
		// VSWR Values 
		public SubLevelController getVSWRValuesSubLevelController()
		{
			return VSWRValuesControllerFactory.getVSWRValuesController();
		}
		
		public SubLevelController getNWResiliencySubLevelController()
		{
			return new NWResiliencyPropertiesSubLevelController();
		}
		
		public SubLevelController getCertificateManagementSubLevelController()
		{
			return new CertificateManagementSubLevelController();
		}
		
		//Stores the report save folder in the configuration
	    public void setConfigValueOfReportFile(ConfigUtilType slVar, String value) throws EMException 
	    {
	    	// The folder is logged at error level before it is stored in the configuration.
	    	EMLogger.logError("path of the folder in setConfigValueOfReportFile() in SiteInformationReportUIControllerBuilder"+value);
	    	ConfigUtil.setConfigValueOfReportFile(slVar, value);	
	    }
	    
		public EMBrowser getEMBrowserInstance()
		{
			// Requires the report UI, so it is only valid after launchUI has created it.
			return mySiteInformationReportUI.getEMBrowser();
		}
		
		public String getBcfId()
		{
			// When no BCF object is found, default file names carry "_UNKNOWN" in place of the
			// mapped id.
			BTSObject obj = ObjectModel.getReference().findObject(UnitTypeTSC.BCF,1,0);
			if(obj != null)
			{
				int bcfId=((BCF)obj).getBcfID();
				EMLogger.logMethodExit();
				return Mapping.getBCFIdStr(bcfId);
			}
			else
			{
				return "_UNKNOWN";
			}
						
	    }
		 
	}
	
		
	@Override
	public void windowActivated(WindowEvent event) {}

	@Override
	public void windowClosed(WindowEvent event) 
	{
		// Fired once the window is disposed, so the temporary browser page is deleted after the
		// window is gone.
		deleteTempFolder();	
	}

	@Override
	public void windowClosing(WindowEvent event)
	{
		// Same teardown as disposeEMBrowserUIController.
		disposeUI();
		AdapterRepository.setAdapterRepositoryNull();
		disposeOwnController();
	}

	@Override
	public void windowDeactivated(WindowEvent event) {}

	@Override
	public void windowDeiconified(WindowEvent event){}

	@Override
	public void windowIconified(WindowEvent event) {}

	@Override
	public void windowOpened(WindowEvent event){}

	public boolean getSIRFetchStatus() {
		return mySIRFetchProgressStatus;
	}
		
        public void interruptSIRFetchProcess()
        {
            // Has the same effect as the dialog's cancel, but bypasses ProgressBarThread's
            // once-only guard and records the request for getSIRFetchStatus.
            setTheProgressBarCancelFlag(true);
            mySIRFetchProgressStatus = true;
            if(myDataThread!=null)
            {
              myDataThread.interrupt();
            }
        }

        /**
         * Both accessors synchronize on the class, so a flag set on the event thread is seen by
         * the fetch thread that reads it through this method.
         */
        public static synchronized boolean isTheProgressBarCancelFlag() {
            return theProgressBarCancelFlag;
         }
         
         public static synchronized void setTheProgressBarCancelFlag(boolean theProgressBarCancelFlag) {
             SiteInformationReportUIController.theProgressBarCancelFlag = theProgressBarCancelFlag;
         }

	    protected static void setTheSublevelControllers(List<SubLevelControllerInterface> theSublevelControllers) {
	        // A null argument leaves the current list in place.
	        if(null != theSublevelControllers)
	        {
	            sublevelControllersList = theSublevelControllers;
	        }
	    }


}
