package com.nokia.ebts.eem.tests.testsreport;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.snapshots.controller.SavingNotifierInterface;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMControllerStatesConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.FileSaveExcepSuggestion;
import com.nokia.ebts.eem.common.util.Printer;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.TableSorter;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestCommandModel;
import com.nokia.ebts.eem.tests.testscommon.OperationType;
import com.nokia.ebts.eem.tests.testscommon.TestStatusType;
import com.nokia.ebts.eem.tests.testscommon.TestsCommandData;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;
import com.nokia.ebts.eem.tests.testscommon.TestsResponseData;
import com.nokia.ebts.eem.tests.testscommon.TestsUtil;
import com.nokia.ebts.eem.tests.testscommon.TestsXMLDataBuilder;
import com.nokia.ebts.eem.tests.trxtest.TRXTestCommandData;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * The Controller class to controller report
 * frame.
 */
public class ReportUIController implements ControllerInterface, ReportInterface, ActionListener, ListSelectionListener,SavingNotifierInterface {
	/** Title of the save all dialog */
	private static final String SAVE_ALL_DIALOG_TITLE = TestsConstants.SAVE_ALL_REPORTS_AS;
	/** Prefix of the save dialog title for a single report */
	private static final String SAVE_TITLE = TestsConstants.SAVE_TIP;
	/** Suffix of the save dialog title for a single report */
	private static final String REPORT_AS_TITLE = TestsConstants.REPORTS_AS;
	/** Suffix for File name while saving all report */
	private static final String SAVE_FILE_NAME = TestsConstants.ALL_TESTS_REPORTS;
	
	private static volatile boolean isPopupDisplaying = false;
	/** Builder is created*/
	private ReportBuilder myBuilder=null;
	/** Report database is created */
	private TreeMap myReportDatabase=null;
	
	public TreeMap getMyReportDatabase() {
		return myReportDatabase;
	}
	public void setMyReportDatabase(TreeMap myReportDatabase) {
		this.myReportDatabase = myReportDatabase;
	}
	/** Controller state is initialized */
	private byte myState = (byte)EMControllerStatesConstants.SUSPEND.getEMControllerStatesConstantsVal();
	/** Reference to Report class */
	private ReportUI myReportUIRef=null;
	/** Index of currently selected row*/
	private int myCurrentSelectedTblMdlIdx = -1;
	/** Class object to show INFO dialog */
	private Popup.EMInformationDialog myInfoDlg=null;
	/** Class Object to show ERROR Dialog */
	private Popup.EMErrorDialog myErrorDlg=null;
	/** Class Object to show CONFIRMATION Dialog */
	private Popup.ConfirmationDialog myConfirmationDlg=null;
	/** EMTrigger is declared */
	private EMTrigger myEMTrigger;
	/** Name of the file the reports were saved to on disconnect */
	private String myFileName; 
	/** File selected for saving the reports on disconnect */
	private File myFile = null;
	/** Type for BTS */
	private LaunchingModeBTSType btsType = null;

	/**
	 * Standard constructor
	 */
    public ReportUIController()
    {
    	myBuilder = new ReportBuilder();
    }
    
    /**
     * Parameterized constructor
     * @param inBuilder ReportBuilder object 
     */
    public ReportUIController(ReportBuilder inBuilder)
    {   
    	myBuilder = inBuilder;
    }
    
    /** 
     * {@inheritDoc}
     * @param state
     * @param BTSParamInfoInterface
     * Initialization of report controller in suspend state and creation of data database
     */
    @Override
    public void init(EMState state, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        
    	// TreeMap with timestamp string keys: the reports, and so the table rows and saved files,
    	// follow the string order of the timestamps.
    	myReportDatabase = new TreeMap();
    	myState = (byte)EMControllerStatesConstants.SUSPEND.getEMControllerStatesConstantsVal();
    	// The BTS type is read once here and used later for the text header and the XML BTS type.
    	btsType = btsParamInfoInterface.getLaunchingModeBTSType();
    }
    
    
    /**
     * {@inheritDoc}
     * Checks if reports are pending to be saved,
     * makes a popup for the confirmation and then performs
     * clean up operation.
     * @return SUCCESS Completion code
     */
    @Override
    public EMGeneralConstants disposeController()
    {
    	EMLogger.logMethodEntry();
		/*!
		 * check if any reports are pending to be saved and ask the user to confirm
		 */
    	
    	if( null != myReportDatabase && myReportDatabase.size() > 0 )
		{
    		// When the last trigger recorded by isStateAllowed is one of these resets or
    		// disconnects, all reports are written as HTML without asking and the popup shows the
    		// file name. This branch returns at once, so the dialogs, references and UI below are
    		// left as they are.
    		if((myEMTrigger == EMTrigger.HW_RESET_FROM_EM)   
    			|| ((myEMTrigger == EMTrigger.HW_RESET_FROM_BSC)) 	
    			|| (myEMTrigger == EMTrigger.LOGICAL_RESET_FROM_BSC)
    			|| (myEMTrigger == EMTrigger.LOGICAL_RESET_FROM_EM)
    			|| (myEMTrigger == EMTrigger.HW_RESET_BY_TRS_LLP_FAILURE)
    			|| (myEMTrigger == EMTrigger.HW_RESET_FROM_TRS_FASTPATH_FAILURE)
    			|| (myEMTrigger == EMTrigger.LOGICAL_RESET_FROM_SOM_FOR_BSC_SWITCHOVER)
    			|| (myEMTrigger == EMTrigger.HW_RESET_BY_TRS_UCODE_THERAD_FAILURE)
    			|| (myEMTrigger == EMTrigger.LOGICAL_RESET_FROM_SOM)
    			|| (myEMTrigger == EMTrigger.HW_RESET_FROM_SOM)
    	   		|| (myEMTrigger == EMTrigger.LOGICAL_RESET_SWDL_ABANDON)
    	   		|| (myEMTrigger == EMTrigger.UNKNOWN_DISCONNECT_REASON)
    	   		|| (myEMTrigger == EMTrigger.HW_RESET_INCOMP_COMMISSIONING_RPT)
    	   		|| (myEMTrigger == EMTrigger.LOGICAL_RESET_SWDL_ACTIVATION)
    	   		|| (myEMTrigger == EMTrigger.LOGICAL_RESET_FROM_SOM_ESEA_HOT_INSERTION)
    	   		|| (myEMTrigger == EMTrigger.HW_RESET_FROM_SOM_PIU_NOT_OPERATIONAL)
    	   		|| (myEMTrigger == EMTrigger.EVENT_ABRUPT_DISCONNECT)
    	   		|| (myEMTrigger == EMTrigger.HW_RESET_LPS_ALARM_RECOVERY))
    		{
    			try
        		{
        			saveAllReportsDisruptDisconnect();
        			myBuilder.getEMUIControllerInstance().showTestReportPopUp(myFileName);
               	}
        		catch(EMException e)
        		{
        			EMLogger.logError("Either BTSModelDispatcher reference could not be found or JFileChooser could not be instantiated",e);
        		}
    			return EMGeneralConstants.SUCCESS;
    		}
    		
    		// Set before the runnable is scheduled, so the wait loop below blocks until the
    		// runnable clears it. The flag is static and therefore shared by every instance of
    		// this controller.
    		isPopupDisplaying = true;
    		
			Runnable r = new Runnable() 
			{
	    		public void run() 
	    		{
	    			try 
	    			{
	    				String usersWish = myBuilder.showConfirmationPopup(TestsConstants.TESTS_SAVE_CONFIRMATION_ALERT_TITLE, 
	        	    					              TestsConstants.TESTS_SAVE_CONFIRMATION_ALERT_MSG, 
	        	    					              TestsConstants.TESTS_TITLE,
	        	    					              TestsConstants.YES_STR, TestsConstants.NO_STR);
	        	    			if(usersWish != null && usersWish.equalsIgnoreCase(TestsConstants.YES_STR))
	        	    			{
	        	    				try {
	        	    					saveAllReport();
	        	    				}
	        	    				catch(EMException e) {
	        	    					EMLogger.logError("Either BTSModelDispatcher reference could not be found or JFileChooser could not be instantiated",e);
	        	    				}
	        	    			}
	    			}
	        		catch (EMException e) 
	        		{
	                	EMLogger.logError("Exception occured while instantiating Confirmation Dialog", e);
	        		}
	        		finally
	        		{
	        			isPopupDisplaying = false;
	        		}
	        	}
			};
			
			// The confirmation runs through invokeAndWait when already on the event dispatch
			// thread, otherwise on a new thread while this thread waits in the loop below.
			if( SwingUtilities.isEventDispatchThread() )
			{
				 myBuilder.invokeAndWait(r);
			}
			else
			{
				myBuilder.startNewThread(r);
			}   			
    	}
    	
    	// Polls once per second until the confirmation runnable has finished. If the database was
    	// empty the flag is normally already false and this falls straight through.
    	while(isPopupDisplaying)
    	{
    		try
    		{
    			Thread.sleep(1000); 
    		}
    		catch(InterruptedException e)
    		{
    			EMLogger.logError("Exception in Thread.sleep",e);
    		}
    	}
    	
    	//destroy all dialog windows launched from this class as a parent
    	if( null != myInfoDlg  )
		{
   			myInfoDlg.disposeWindow();
   			myInfoDlg = null;			
		}
    	
		if( null != myErrorDlg  )
		{
			myErrorDlg.disposeWindow();
			myErrorDlg = null;			
		}
    	
		if( null != myConfirmationDlg  )
		{
			myConfirmationDlg.disposeWindow();
			myConfirmationDlg = null;			
		}
		
		cleanUpReferences();
		
    	// Only an active controller still has a UI; suspendController has already destroyed it
    	// otherwise.
    	if( myState == EMControllerStatesConstants.ACTIVE.getEMControllerStatesConstantsVal() )
        {
           destroyUI();
        }
    	EMLogger.logMethodExit();
    	
    	return EMGeneralConstants.SUCCESS;
    }

    /**
     * {@inheritDoc} 
     * Suspends all the operations of 
     * the Controller and sets the state
     * to suspend.
     */
    @Override
    public synchronized void suspendController()
    {
    	
    	EMLogger.logMethodEntry();
    	
    	// Suspending twice is a no-op.
    	if(myState == EMControllerStatesConstants.SUSPEND.getEMControllerStatesConstantsVal())
        {
    		EMLogger.logMethodExit();
            return;
        }
    	
    	myState = (byte)EMControllerStatesConstants.SUSPEND.getEMControllerStatesConstantsVal();
    	
    	destroyUI();
      
    	EMLogger.logMethodExit();
    }
    
    /**
     * {@inheritDoc} 
     * @return null as it is not used.
     */
    @Override
    public ControllerId getControllerID()
    {
        // This controller has no id and returns null.
        return null;
    }
    
    
    /**
     * {@inheritDoc}
     * @param menuId Used for identifying the UI which has to be launched
     * @return JComponent array as main UI
     */
    public synchronized JComponent[] launchUI(MenuItemIdTSC menuId)
    {    	
    	EMLogger.logMethodEntry();
    	
       // An already active controller returns null, so the view is not built again and listeners
       // are not added twice.
       if(myState == EMControllerStatesConstants.ACTIVE.getEMControllerStatesConstantsVal())
       {
    	   EMLogger.logMethodExit();
           return null;
       }
       
       try
       {
	       JComponent retVal[] = new JComponent[1];    
	 
	       myReportUIRef = getReportUIInstance();
	       
   		   myReportUIRef.init();
   		   
   		   setEventListeners();
   		   
   		   populateResultsTable();
           
   		   // ACTIVE is set only after init, the listeners and the table fill have all succeeded. A
   		   // failed launch leaves the state SUSPEND, so the launch can be retried.
   		   myState = (byte)EMControllerStatesConstants.ACTIVE.getEMControllerStatesConstantsVal();
   		   
           retVal[0]= myReportUIRef;
           
  	       EMLogger.logMethodExit();
           
  	       return retVal;    
       }
       catch(EMException e)
       {
    	   EMLogger.logError("Report UI could not be initialized So returning null",e);
    	   EMLogger.logMethodExit();
    	   return null;
       }
    }

    /**
     * {@inheritDoc}
     */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// Launching with a context is not supported and always returns null.
		return null;
	}

    /**
     * Controls the enable/disable of the
     * Savepopup,Print,ClearAll buttons based on
     * situation.
     */
	private void setStateOfButtons() {
		EMLogger.logMethodEntry();
		if(null != myReportUIRef) {
			// All five buttons follow one rule: enabled when at least one report exists, disabled
			// otherwise.
			if(myReportDatabase == null || myReportDatabase.size() <= 0 || myReportDatabase.isEmpty()) {
	    		myReportUIRef.getPlatySaveAllBtn().setEnabled(false);
	    		myReportUIRef.getPlatySaveBtn().setEnabled(false);
	    		myReportUIRef.getPlatyPrintAllBtn().setEnabled(false);
	    		myReportUIRef.getPlatyPrintBtn().setEnabled(false);
	    		myReportUIRef.getPlatyClearAllBtn().setEnabled(false);
	    	} else {
	    		myReportUIRef.getPlatySaveAllBtn().setEnabled(true);
	    		myReportUIRef.getPlatySaveBtn().setEnabled(true);
	    		myReportUIRef.getPlatyPrintAllBtn().setEnabled(true);
	    		myReportUIRef.getPlatyPrintBtn().setEnabled(true);
	    		myReportUIRef.getPlatyClearAllBtn().setEnabled(true);
	    	}		
		}
		EMLogger.logMethodExit();
	}

	/**
     * {@inheritDoc}
     * Displays the file details of selected
     * row.
     */
	public void valueChanged(ListSelectionEvent event){
		EMLogger.logMethodEntry();
		int selectedRow;
    	if(event == null)
    	{
    		EMLogger.logError("valueChanged::list selection event passed is null");
    		EMLogger.logMethodExit();
    		return;
    	}
    	// Adjusting events are ignored, so details are refreshed once per finished selection.
    	if(event.getValueIsAdjusting())
    	{
    		EMLogger.logError("valueChanged:: value is adjusting");
    		EMLogger.logMethodExit();
    		return;
    	}
    	ListSelectionModel lsm = (ListSelectionModel)event.getSource();
    	if(lsm.isSelectionEmpty()) 
    	{
    		EMLogger.logInfo("valueChanged::No rows are selected");
        } 
    	else
    	{
    		// With several rows selected, only the lowest index is shown.
    		selectedRow = lsm.getMinSelectionIndex();
	        updateReportDetails(selectedRow);
        }
    	EMLogger.logMethodExit();
	}

	/**
	 * Displays the details of the selected file in the Log Frame
	 * @param selectedRow index of the file to be selected
	 */
	private void updateReportDetails(int selectedRow) {
		EMLogger.logMethodEntry();
		// A row index at or beyond the report count is only logged and leaves the current details
		// shown.
		if(selectedRow < myReportDatabase.size())
    	{
    		//selectedRow can be -1 if tbl is empty or no row is selected
    		myCurrentSelectedTblMdlIdx = selectedRow;
    		String timeStamp = getSelectedRowKeyValue(selectedRow);
    		if( myReportDatabase.containsKey(timeStamp) ){
    			EMLogger.logInfo("Valid Entry");
    			String testDetails = parseAndFormatReport(timeStamp, myReportDatabase, false);
    			showReport( testDetails );
    		}
    		else{
    			EMLogger.logError("Invalid Entry");
    		}
    	}
		else{
			EMLogger.logError("Selection is greater than Database size");
		}
		EMLogger.logMethodExit();
	}
	
	/**{@inheritDoc}
	 *1.Save All button -> saving all report files and relavant data into a XML file.
	 *2.Save button -> saving a particular report generated in that session.
	 *3.Print button -> printing a particular test report.
	 *4.PrintAll button -> printing all the test reports.
	 *5.Delete the report based on series of condition
	 */
	public void actionPerformed(ActionEvent evt) {
		EMLogger.logMethodEntry();
		try{
			// Every button failure is caught below and logged, so nothing propagates out of the
			// Swing listener.
			if(evt.getSource() == myReportUIRef.getPlatySaveAllBtn()){
				saveAllReport();
			}
			if(evt.getSource() == myReportUIRef.getPlatySaveBtn()){
				saveReport();
			}
			if(evt.getSource() == myReportUIRef.getPlatyPrintBtn()){
				// Print needs a selected row because it prints the details area.
				ListSelectionModel lsm = myReportUIRef.getPlatyTestResultsTbl().getSelectionModel();
				if(lsm.isSelectionEmpty()) 
		    	{
		    		EMLogger.logError("No rows are selected");
		        } 
		    	else
		    	{
		    		printReport();
				}
			}
			if(evt.getSource() == myReportUIRef.getPlatyPrintAllBtn()){
				printAllReport();
			}
			if(evt.getSource() == myReportUIRef.getPlatyClearAllBtn()){
				eraseAll();
			}
		}catch(Exception ex){
			EMLogger.logError("runtime exception occured in the actionperformed", ex);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * Deletes all the test reports from the database
	 */
	private void eraseAll() {
		EMLogger.logMethodEntry();
		if(myReportDatabase.size() > 0){
			try {
				myConfirmationDlg = myBuilder.getConfirmationPopup(TestsConstants.TESTS_CLEAR_CONFIRMATION_ALERT_TITLE, 
						TestsConstants.TESTS_CLEAR_CONFIRMATION_MSG, TestsConstants.TESTS_TITLE, TestsConstants.DELETE_STR, 
						TestsConstants.CANCEL_STR);
				myConfirmationDlg.showWindow();
				String usersWish = null;
				if(myConfirmationDlg == null) {
					EMLogger.logInfo("Confirmation Dialog is null");
					return;
				}
		        usersWish = myConfirmationDlg.getEventSource();
	        	if(usersWish != null && usersWish.equalsIgnoreCase(TestsConstants.DELETE_STR)){
	        		EMLogger.logInfo("User chose to go ahead with clear action");
				    try{	
		            	TestStatusType status;
				    	
				    	// The loop walks a clone because checkStatusAndDelete removes entries from
				    	// myReportDatabase; iterating the live key set while removing would throw
				    	// ConcurrentModificationException.
				    	TreeMap myReportDatabaseClone = (TreeMap)myReportDatabase.clone();
		            	 
				    	Set keyset = myReportDatabaseClone.keySet();
			            Iterator keySetIterator = keyset.iterator();
			            
			            while(keySetIterator.hasNext()){	            	
			            	//key extracted at a time
			                String timeStampKey = (String)keySetIterator.next();
			                ReportData response = (ReportData)myReportDatabaseClone.get(timeStampKey);
			                status = response.getResponseData().getStatus();
			                // Only finished reports are cleared. Ongoing entries, and entries
			                // marked FAIL_DUE_TO_ABRUPT_DISCONNECTION_STATUS, stay in the
			                // database.
			                if((status == TestStatusType.COMPLETED_STATUS) || (status == TestStatusType.PASS_STATUS ) 
			                		|| (status == TestStatusType.PARTIALLY_PASS_STATUS ) ||(status == TestStatusType.FAIL_STATUS) ){
			                	EMLogger.logInfo("Entry is fit for deletion");
			                	checkStatusAndDelete(timeStampKey);
			                	EMLogger.logInfo("Entry deleted");
			                }
			                else {
			                	EMLogger.logInfo("Entry is not fit for deletion");
			                }
			            }
			            // Resetting the index makes populateResultsTable select row 0 if any
			            // reports remain.
			            myCurrentSelectedTblMdlIdx = -1;
		        		populateResultsTable();
		        		
		        		int selectedRow = myReportUIRef.getPlatyTestResultsTbl().getSelectedRow();
		        		if ( selectedRow != -1 ){
		        			updateReportDetails(selectedRow);
		        		}
		        		else{
		        			myReportUIRef.getPlatyReportTxtArea().setText("");
		        		}
		    		    
			            
				    }catch(Exception e) {
				    	EMLogger.logError("Some exception occured", e);
				    }
	        	}
			} catch (EMException e) {
				EMLogger.logError("Exception occured while instantiatingConfirmation Dialog", e);
			}
		} else {
			EMLogger.logInfo("Database size is 0");
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deletes the ReportEntry form the database
	 * @param key TimeStamp key of the Report which is to be deleted
	 * @return boolean true if deleted else false
	 */
	private boolean checkStatusAndDelete(String key)
	{
		EMLogger.logMethodEntry();
		boolean retval = false;
		if(key == null){
			EMLogger.logError("Null key");
			return retval;
		}
		else{
			if(myReportDatabase.containsKey(key)){
				EMLogger.logInfo("Valid key");
				myReportDatabase.remove(key);
				retval = true;
			}
			else{
				EMLogger.logError("Invalid key");
			}
		}
		EMLogger.logMethodExit();
		return retval;
	}
	
	/**
     * Populates the Test Report Table with the incoming
     * data after each updation in UI.
     * @throws EMException if either myReportDatabase or myReportUIRef
     * not instantiated or NullPointerException occurs
     */
	private void populateResultsTable() throws EMException {
		
    	EMLogger.logMethodEntry();    	
    	try
    	{  
    		// The UI is fetched lazily because this method is also reached from updateReportStatus
    		// and eraseAll, not only from launchUI.
    		if(null == myReportUIRef) {
    			myReportUIRef = getReportUIInstance();
    		}
    		final DefaultTableModel testTableModel =  myReportUIRef.getDataModel();    	
    		
    		Set keyset = myReportDatabase.keySet();
        	Iterator keysetIterator = keyset.iterator();
        	
        	while(keysetIterator.hasNext())
        	{
        		final String[] newRow = new String[3];
        		try{
        		    //key extracted at a time
        		   Object timeStamp = keysetIterator.next();
        		   ReportData testReport = (ReportData)myReportDatabase.get(timeStamp);
        		  
        		   newRow[0] = testReport.getCommandData().getTestType().toString();
        		   newRow[1] = testReport.getCommandData().getTimeStamp();
        		   if(testReport.getResponseData().getStatus() != null) {
        		       newRow[2] = testReport.getResponseData().getStatus().toString();
        		   }
        		   
         		}catch(NullPointerException e){        			
         			// After a NullPointerException the row is still queued, carrying whatever
         			// columns were filled before it.
         			EMLogger.logError("Either testReport is null or CommandData is null or ResponseData is null", e);
    			}
        		
        		 // Each row is added through myBuilder.invokeLater, so rows reach the model in key
        		 // order, after this method has returned.
        		 Runnable r = new Runnable() 
         		  {
         		    @Override
					public void run() 
         		    {
         		    	// below line will add a row to model, thus make that available for output 
         		    	testTableModel.addRow(newRow);	
         		    }
         		  };
         			
         		  myBuilder.invokeLater(r);
        	}
        	// Queued after all the row tasks; it attaches the model to the sorter and clears the
        	// details area.
        	Runnable r = new Runnable() 
        	{
	    		  @Override
				public void run() 
	    		  {
				  	//Datamodel is attached to the table. 
				  	((TableSorter) myReportUIRef.getPlatyTestResultsTbl().getModel()).setTableModel(testTableModel);	
				  	myReportUIRef.getPlatyReportTxtArea().setText("");
    	    	  }
        	};
        	
        	myBuilder.invokeLater(r);
        	
        	if( ! myReportDatabase.isEmpty() ){
            	int size = myReportDatabase.size();
        		// Keeps the previous selection if it is still within range, otherwise selects row
        		// 0. Example: previous index 4 with 3 reports left gives 0; index -1 gives 0;
        		// index 1 with 3 reports stays 1.
        		myCurrentSelectedTblMdlIdx = (myCurrentSelectedTblMdlIdx != -1 && myCurrentSelectedTblMdlIdx < size) ? myCurrentSelectedTblMdlIdx : 0; 
        		
        		Runnable r1 = new Runnable() 
        		{
        			@Override
					public void run() 
        			{
        				// Setting the selection fires valueChanged, which shows the details of
        				// that report.
        				myReportUIRef.getPlatyTestResultsTbl().getSelectionModel().setSelectionInterval( myCurrentSelectedTblMdlIdx, myCurrentSelectedTblMdlIdx );	
		    		}
        		};
        		myBuilder.invokeLater(r1);
        	}
        	// Runs on the calling thread right away, while the table updates above are still
        	// queued.
        	setStateOfButtons();
        	EMLogger.logMethodExit();
    	}
    	catch(NullPointerException e)
    	{
    		EMLogger.logError("Either myReportDatabase or myReportUIRefnot instantiated", e);
        	// The NullPointerException is turned into an EMException with NULL_PARAM_ERROR_CODE;
        	// launchUI catches it and returns null.
        	throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);    
    	}
    }

	/**
     * Clears the references held by this class after the disposal 
     * of the controller.
     * References are also set to null.
     */
    private void cleanUpReferences() {
    	EMLogger.logMethodEntry();
    	
    	if(null != myReportDatabase){
    		// Cleared before being dropped, so anyone who obtained the map through
    		// getMyReportDatabase sees it empty. After this, updateReportUI and updateReportStatus
    		// treat the null map as having nothing to do.
    		myReportDatabase.clear();
			myReportDatabase = null;
		}
    	EMLogger.logMethodExit();
    }
    
    /**
     * Destroys the main UI at the time
     * of dispose or suspension of the
     * controller.
     */
    private void destroyUI() {
    	EMLogger.logMethodEntry();
    	/*!
		 * Destroy main ui
		 */
    	Runnable r = new Runnable() {
    		@Override
    		public void run() {
    			if(null != myReportUIRef) {
    				// Runs later through myBuilder.invokeLater. The null check keeps a second
    				// queued destroy harmless.
    				myReportUIRef.removeAll();
    				myReportUIRef = null;
    			}
    		}
    	};
    	myBuilder.invokeLater(r);
    	
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns the time stamp of the selected entity from the table
	 * @param index the row no. which is selected
	 * @return key of the selected report entity
	 */
	private String getSelectedRowKeyValue(int index)
	{
		EMLogger.logMethodEntry();
		// Column 1 holds the command timestamp (see populateResultsTable), which is the database
		// key. Rows are therefore matched to map entries by key, not by position in the map.
		String timeStamp = ( String )( ( TableSorter )myReportUIRef.getPlatyTestResultsTbl().getModel() ).getValueAt( index, 1 );
		EMLogger.logMethodExit();
		return timeStamp;
	}
	
	/**
	 * Parse and formats/displays the report of that time stamp
	 * @param timeStampKey key for the report
	 * @param table database which has all the reports
	 * @param forSave flag which has true if caller is save function else false
	 * @return String has all report details in string format
	 */
	private String parseAndFormatReport(String timeStampKey, TreeMap table, boolean forSave)
	{
		EMLogger.logMethodEntry();
		
		if(timeStampKey != null)
		{
			if( table.containsKey(timeStampKey) )
			{
				EMLogger.logInfo("timeStampKey is valid");
				ReportData report = (ReportData)table.get(timeStampKey);
				StringBuffer testDetails = new StringBuffer();
				// Loop and TRX reports need their command data passed in when the response is
				// formatted. forSave picks the text output used for files instead of the display
				// string.
				if (report.getCommandData() instanceof LoopTestCommandModel || report.getCommandData() instanceof TRXTestCommandData) {
					if(forSave){
						testDetails.append(report.getCommandData().commandDataToText());
						testDetails.append(report.getResponseData().responseDataToText(report.getCommandData()));
					}
					else {
						testDetails.append(report.getCommandData().commandDataToString());
						testDetails.append(report.getResponseData().responseDataToString(report.getCommandData()));
					}
				}
				else {
					if(forSave){
						testDetails.append(report.getCommandData().commandDataToText());
						testDetails.append(report.getResponseData().responseDataToText());
					}
					else {
						testDetails.append(report.getCommandData().commandDataToString());
						testDetails.append(report.getResponseData().responseDataToString());
					}
				}
				EMLogger.logMethodExit();
				return testDetails.toString();
			}
			else
			{
				EMLogger.logError("timeStampKey is not valid");
				EMLogger.logMethodExit();
				return null;
			}
		}
		else
		{
			EMLogger.logError("parseAndFormatReport:: timeStampKey is null");
			EMLogger.logMethodExit();
			return null;
		}
	}

	/**
	 * Prints the selected report from the result table
	 */
	private void printReport()
	{
		EMLogger.logMethodEntry();
		try 
    	{
    		// Now printing the file by the selected printer
    		Printer myPrinter = myBuilder.getPrinterInstance(myReportUIRef.getPlatyReportTxtArea());
    		myPrinter.processPrint();
    	}
		catch(Exception ex){
			EMLogger.logError("exception in printer", ex);
			showPopUpDialog(TestsConstants.TEST_PRINT_ERROR_TITLE, TestsConstants.TEST_PRINT_ERROR_MSG, 2);
		}	
		EMLogger.logMethodExit();
	}
	
	/**
	 * Prints all the reports present in the database
	 */
	private void printAllReport()
	{
		EMLogger.logMethodEntry();
		if(myReportDatabase.size() > 0){
			// The text shown before printing, restored once printing is done.
			String prevState = myReportUIRef.getPlatyReportTxtArea().getText();
			StringBuffer s = new StringBuffer();
	    	TreeMap myReportDatabaseClone = (TreeMap)myReportDatabase.clone();
	    	
	    	Set keyset = myReportDatabaseClone.keySet();
	    	Iterator keysetIterator = keyset.iterator();
	        	
	    	while(keysetIterator.hasNext()){
	        	//key extracted at a time
	    	    Object timeStamp = keysetIterator.next();
	    	    
	    	    String formattedReport = parseAndFormatReport((String)timeStamp, myReportDatabaseClone, false);
	    	    s.append(formattedReport);
	    	    // Three line separators between consecutive reports.
	    	    s.append(System.getProperty("line.separator")+System.getProperty("line.separator")+System.getProperty("line.separator"));
	    	}
	    	
	    	// clear out the current state
	    	// place all reports in the TextArea
	    	// print the report by the printer
	    	
	    	myReportUIRef.getPlatyReportTxtArea().setText("");
	    	myReportUIRef.getPlatyReportTxtArea().setText(s.toString());
	    	myReportUIRef.validate();
	    	// printReport prints whatever the text area holds. All reports are therefore placed
	    	// there first, and the previous text is put back afterwards.
	    	printReport();
	    	myReportUIRef.getPlatyReportTxtArea().setText("");
	    	myReportUIRef.getPlatyReportTxtArea().setText(prevState);
	    	myReportUIRef.getPlatyReportTxtArea().setCaretPosition(0);
		}
		else{
			EMLogger.logInfo("Database size is 0");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Displays the Save FileChooser dialog and saves only selected test report in a file
	 * @throws EMException if BTSModelDispatcher(Controller) instance not found
	 * @throws IOException if save manually and file cannot be found
	 */
	private void saveReport() throws EMException, IOException
	{
		EMLogger.logMethodEntry();
		
		ListSelectionModel lsm = myReportUIRef.getPlatyTestResultsTbl().getSelectionModel();
		File fileName=null;
		if(lsm.isSelectionEmpty()) 
    	{
    		EMLogger.logError("No rows are selected");
        } 
    	else{	        
    		TreeMap myReportDatabaseClone = (TreeMap)myReportDatabase.clone();
	    	int selectedRow = lsm.getMinSelectionIndex();
	    	
	    	EMLogger.logInfo(""+selectedRow+"th row selected");
    		
	    	// The selected row must be smaller than the report count; otherwise nothing is saved.
	    	if(selectedRow < myReportDatabaseClone.size()) {
	    		EMLogger.logInfo("Selected row is within limit");
	    		// Create the file chooser for the Save dialog
				BTSModelInterface btsModelDispatcher = (BTSModelInterface)myBuilder.getBTSModelDispatcherInstance();
				String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
				// Column 0 holds the test type; it goes into the dialog title and the default file
				// name.
				String testType = (String)((TableSorter)myReportUIRef.getPlatyTestResultsTbl().getModel()).getValueAt(selectedRow, 0);
				EMFileChooser jFileChooser = getFileChooserInstance(SAVE_TITLE + " " + testType + " " + REPORT_AS_TITLE,
						                                                    bcfId, 
						                                                    TestsUtil.getReportFileName(testType));
	    		// Show the dialog; wait until it is closed
		        int returnVal = jFileChooser.showSaveDialog(Popup.getOwner());
		        // 0 means the user approved the save
		        // now obtain the filename using the EMFileChooser getter method
		        if(returnVal == 0){
		        	String timeStamp = getSelectedRowKeyValue(selectedRow);
		        	fileName = jFileChooser.getSelectedFile();
		        	String tempFilePath = fileName.getAbsolutePath();
		        	try {
	                    // Remembers the chosen directory so the next dialog opens there;
	                    // getFileChooserInstance reads the same key. A failure here is only logged
	                    // and the save goes on.
	                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_TEST, jFileChooser.getCurrentDirectory().getAbsolutePath());
	                }
	                catch(EMException e) {
	                    EMLogger.logError(e.getMessage(), e);
	                }
		        	try {
		        		if(jFileChooser.getFileFilter().getDescription().equalsIgnoreCase("XML Files (.xml)")) {
			        		// The extension is appended only when missing, and the check is case
			        		// sensitive. For example, "rep" becomes "rep.xml", "rep.xml" stays as
			        		// it is, and "REP.XML" becomes "REP.XML.xml".
			        		if(! tempFilePath.endsWith(".xml")) 
			        			tempFilePath += ".xml";
			        		ReportData tempReportData = (ReportData)myReportDatabaseClone.get(timeStamp);
			        		saveAsXMLFormate(tempFilePath, tempReportData);
			        	}
			        	else if(jFileChooser.getFileFilter().getDescription().equalsIgnoreCase("CSV Files (.csv)")) {
			        		if(! tempFilePath.endsWith(".csv")) 
			        			tempFilePath += ".csv";
			        		ReportData tempReportData = (ReportData)myReportDatabaseClone.get(timeStamp);
			        		// The temporary XML for the CSV conversion is written into the same
			        		// directory as the chosen file.
			        		saveAsCSV(tempFilePath, tempReportData, fileName.getParent()+File.separator);
			        	}
			        	else if(jFileChooser.getFileFilter().getDescription().equalsIgnoreCase("HTML Files (.html)")) {
			        		if(! tempFilePath.endsWith(".html")) 
			        			tempFilePath += ".html";
			        		ReportData tempReportData = (ReportData)myReportDatabaseClone.get(timeStamp);
			        		saveAsHTML(tempFilePath, tempReportData, fileName.getParent()+File.separator);
			        	}
		        	   	else if(jFileChooser.getFileFilter().getDescription().equalsIgnoreCase("TXT Files (.txt)")) {
			        		if(! tempFilePath.endsWith(".txt")) 
			        			tempFilePath += ".txt";
			        		StringBuffer saveData = new StringBuffer();
			        		String tmpStr = makeTxtHeader();
			        	    saveData.append(tmpStr);
		        			saveData.append(parseAndFormatReport(timeStamp, myReportDatabaseClone, true));
			        		myBuilder.saveAsText(tempFilePath, saveData);
			    		}
		        	}
		        	catch(EMException ex)
		        	{
		        	    EMLogger.logError("exception in saving the file"+ex.getMessage(), ex);
		        	    showPopUpDialog(TestsConstants.TEST_SAVE_ERROR_TITLE, tempFilePath + " "+ex.getMessage(), 2);
		        	}
		        }
	    	}
	    	else{
	    		EMLogger.logError("Selected row is out of limit");
	    	}
    	}
    	EMLogger.logMethodExit();
	}

	/**
	 * Create report header to save in TXT format
	 * @return Header of report
	 */
	private String makeTxtHeader() {
		String txtHeader = TestsConstants.TESTS_REPORT_LABEL +System.getProperty("line.separator") + System.getProperty("line.separator") +
		  		 			 "---------------------------------------------------------------------------------" + System.getProperty("line.separator");
		// For an unknown BTS type the header has no type line; this is only logged.
		if(LaunchingModeBTSType.EP == btsType)
    		txtHeader += TestsConstants.FLEXI_EDGE_TESTS;
    	else if(LaunchingModeBTSType.ME == btsType)
    		txtHeader += TestsConstants.FLEXI_MULTIRADIO_TESTS;
    	else if(LaunchingModeBTSType.FC == btsType)
    		txtHeader += TestsConstants.FLEXI_COMPACT_TESTS;
    	else if(LaunchingModeBTSType.GF == btsType)
    		txtHeader += TestsConstants.FLEXI_MULTIRADIO_10_TESTS;
    	else 
    		EMLogger.logInfo("Unknow BTS Type received");
		txtHeader += System.getProperty("line.separator") + 
					 "---------------------------------------------------------------------------------" + System.getProperty("line.separator")+System.getProperty("line.separator");
		return txtHeader;
	}
	
	/**
	 * Util method to make all the xml
	 * @param filePath file path to save the file
	 * @param tempReportData Report data to build a test report in XLM
	 * @throws EMException
	 */
	private void saveAsXML(String filePath, ReportData tempReportData) throws EMException {
		// Writes one report with btsTypeTest as the second argument and no attribute map. This is
		// the layout the HTML and CSV stylesheets read. ME and GF share one value, and an unknown
		// type passes "".
		EMLogger.logMethodEntry();
		ReportData[] dataToSave = new ReportData[1];
		dataToSave[0] = tempReportData;
		TestsXMLDataBuilder savingReportToXML = myBuilder.getTestsXMLBuilderInstance();
		savingReportToXML.init(filePath);
		EMLogger.logInfo("TestsXMLDataBuilder initialized");
		String btsTypeTest = "";
		if(LaunchingModeBTSType.EP == btsType)
    		btsTypeTest = TestsConstants.FLEXIEDGE_TESTS;
    	else if(LaunchingModeBTSType.ME == btsType || LaunchingModeBTSType.GF == btsType)
    		btsTypeTest = TestsConstants.FLEXIMULTIRADIO_TESTS;
    	else if(LaunchingModeBTSType.FC == btsType)
    		btsTypeTest = TestsConstants.FLEXICOMPACT_TESTS;
    	else 
    		EMLogger.logInfo("Unknow BTS Type received");
		
		savingReportToXML.writeResultsToFile(dataToSave,btsTypeTest, null);
		EMLogger.logInfo("File Written Successfully");
		EMLogger.logMethodExit();
	}
	
	/**
	 * Util method to make all the xml
	 * @param filePath file path to save the file
	 * @param tempReportData Report data to build a test report in XLM
	 * @throws EMException
	 */
	private void saveAsXMLFormate(String filePath, ReportData tempReportData) throws EMException {
		EMLogger.logMethodEntry();
		ReportData[] dataToSave = new ReportData[1];
		dataToSave[0] = tempReportData;
		TestsXMLDataBuilder savingReportToXML = myBuilder.getTestsXMLBuilderInstance();
		savingReportToXML.init(filePath);
		EMLogger.logInfo("TestsXMLDataBuilder initialized");
		String btsTypeTest = null;
    	if(LaunchingModeBTSType.EP == btsType)
    		btsTypeTest = TestsConstants.FLEXI_EDGE;
    	else if(LaunchingModeBTSType.ME == btsType)
    		btsTypeTest = TestsConstants.FLEXI_MULTIRADIO;
    	else if(LaunchingModeBTSType.GF == btsType)
    		btsTypeTest = TestsConstants.FLEXI_MULTIRADIO_10;
    	else if(LaunchingModeBTSType.FC == btsType)
    		btsTypeTest = TestsConstants.FLEXI_COMPACT;
    	else 
    		EMLogger.logInfo("Unknow BTS Type received");
    	HashMap<String, String> attNameValMap = new HashMap<String, String> ();
    	attNameValMap.put(TestsConstants.BTS_TYPE, btsTypeTest);
		savingReportToXML.writeResultsToFile(dataToSave,TestsConstants.TESTS, attNameValMap);
		EMLogger.logInfo("File Written Successfully");
		EMLogger.logMethodExit();
	}

	/**
	 * Util method make a HTML file
	 * @param fileToSave path to save the file
	 * @param tempReportData Report data to build a test report in HTML
	 * @throws IOException
	 * @throws EMException 
	 */
	private void saveAsHTML(String fileToSave, ReportData tempReportData, String path) throws IOException, EMException {
		EMLogger.logMethodEntry();
		// The temporary file name is fixed, so each save in the same directory overwrites the
		// previous temporary file.
		String xmlFileName = path + "tempForHTMLCreation.xml";
		saveAsXML(xmlFileName, tempReportData);
		FileOutputStream fos=null;
		String IDENTITY_XSLT = null;
		// GF uses its own stylesheet; every other BTS type uses the common one.
		if(BTSName.isGF()) {
			IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\TestReportGF_To_HTML.xsl");
		}
		else {
			IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\TestReport_To_HTML.xsl");
		}
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        File f = new File(fileToSave);
        File resultFile = new File(fileToSave);
        // The output file is created or truncated before the transform runs.
        fos = new FileOutputStream(resultFile);                        
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);
        
        // create an instance of fabric
        TransformerFactory transFact = TransformerFactory.newInstance();
        try {
	        // create transformer
	        Transformer trans = transFact.newTransformer(xsltSource);
	        trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	        trans.transform(xmlSource, result);
	        xmlFileToDelete.delete();
        }
        catch(TransformerException te) {
        	String exceptionWithSuggestionStr = null;
			FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
			exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te
					.getMessage());
			EMLogger.logError(exceptionWithSuggestionStr, te);
        }
        finally{
        	// Flushed and closed whether or not the transform succeeded.
        	fos.flush();
        	fos.close();
        	fos = null;
        }
		
        EMLogger.logMethodExit();
	}
	
	/**
	 * Util method make a CSV file
	 * @param fileToSave path to save the file
	 * @param tempReportData Report data to build a test report in CSV
	 * @throws IOException
	 * @throws EMException 
	 */
	private void saveAsCSV(String fileToSave, ReportData tempReportData, String path) throws IOException, EMException {
		EMLogger.logMethodEntry();
		// The temporary XML is written next to the chosen file; the caller passes the parent
		// directory ending in a backslash.
		String xmlFileName = path + "tempForCSVCreation.xml";
		saveAsXML(xmlFileName, tempReportData);
		FileOutputStream fos=null;
		String IDENTITY_XSLT = null;
		if(BTSName.isGF()) {
			IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\TestReportGFConvertXmlToCsv.xsl");
		}
		else {
            IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\TestReportConvertXmlToCsv.xsl");
		}
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        Transformer trans = null;
        File f = new File(path);
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);                        
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);
        
        // create an instance of fabric
        TransformerFactory transFact = TransformerFactory.newInstance();
        try 
        {
	        // create transformer
	        trans = transFact.newTransformer(xsltSource);
	        trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	        trans.transform(xmlSource, result);
	        xmlFileToDelete.delete();
        }
        catch(TransformerException te) {
        	String exceptionWithSuggestionStr = null;
			FileSaveExcepSuggestion myFileSaveExcepSuggestion = new FileSaveExcepSuggestion();
			exceptionWithSuggestionStr = myFileSaveExcepSuggestion.appendSolutionOfException(te
					.getMessage());
			EMLogger.logError(exceptionWithSuggestionStr, te);
            
        }
        finally{
        	fos.flush();
        	fos.close();
        	fos = null;
        }
		
        EMLogger.logMethodExit();
	}

	/**
	 * Saves all reports as XML file into special folder
	 * @throws EMException if BTSModelDispatcher(Controller) instance not found
	 */
    private void saveAllReport() throws EMException
    {
    	EMLogger.logMethodEntry();    	
		File fileName=null;
    	
    	if(myReportDatabase.size() > 0){
			// Create the file chooser for the Save All dialog
			BTSModelInterface btsModelDispatcher = (BTSModelInterface)myBuilder.getBTSModelDispatcherInstance();
			String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
			EMFileChooser jFileChooser = getFileChooserInstance(SAVE_ALL_DIALOG_TITLE, 
		                                                        bcfId, 
                                                                SAVE_FILE_NAME);

	    	int returnVal = jFileChooser.showSaveDialog(Popup.getOwner());
	        
	    	// 0 means the user approved the save
	        // now obtain the filename using the EMFileChooser getter method
	        if(returnVal == 0){
	        	EMLogger.logInfo("User has clicked Save");
		    	// A snapshot of the map, so the save is not affected by updateReportUI changing
		    	// the database meanwhile.
		    	TreeMap myReportDatabaseClone = (TreeMap)myReportDatabase.clone();
		    	
		    	Set keyset = myReportDatabaseClone.keySet();
		        Iterator keySetIterator = keyset.iterator();
		        
		        fileName = jFileChooser.getSelectedFile();
	        	String tempFilePath = fileName.getAbsolutePath();
	        	try {
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_TEST, jFileChooser.getCurrentDirectory().getAbsolutePath());
                }
                catch(EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }
	        	 try { 
	        		if(jFileChooser.getFileFilter().getDescription().equalsIgnoreCase("XML Files (.xml)")) {
		        		if(! tempFilePath.endsWith(".xml")) 
		        			tempFilePath += ".xml";
		        		saveAllReportsAsXMLFormate(tempFilePath);
		        	}
		        	else if(jFileChooser.getFileFilter().getDescription().equalsIgnoreCase("CSV Files (.csv)")) {
		        		if(! tempFilePath.endsWith(".csv")) 
		        			tempFilePath += ".csv";
		        		try{
		        			// An IOException here is only logged; an EMException is shown in the
		        			// error dialog below.
		        			saveAllReportsAsCSV(tempFilePath, fileName.getParent()+File.separator);
		        		}
		        		catch(IOException e) {
		        		    EMLogger.logError("Exception: cannot save in CSV format"+e.getMessage(), e);
		        		}
		        	}
		        	else if(jFileChooser.getFileFilter().getDescription().equalsIgnoreCase("HTML Files (.html)")) {
		        		if(! tempFilePath.endsWith(".html")) 
		        			tempFilePath += ".html";
		        		try{
		        			saveAllReportsAsHTML(tempFilePath, fileName.getParent()+File.separator);
		        		}
		        		catch(IOException e) {
		        		    EMLogger.logError("Exception: cannot save in HTML` format"+e.getMessage(), e);
		        		}
		        	}
	                else if(jFileChooser.getFileFilter().getDescription().equalsIgnoreCase("TXT Files (.txt)")) {
		        		if(! tempFilePath.endsWith(".txt")) 
		        			tempFilePath += ".txt";
		        		StringBuffer saveData = new StringBuffer();
		        		String tmpStr = makeTxtHeader();
		        	    saveData.append(tmpStr);
		        	    // Reports are written in the map's key order, that is, sorted by timestamp
		        	    // string.
		        	    while(keySetIterator.hasNext()){
		        	    	//key extracted at a time
		        	        String timeStamp = (String)keySetIterator.next();
		        	        String formattedReport = parseAndFormatReport(timeStamp, myReportDatabaseClone, true);
		        	        saveData.append(formattedReport);
		        	        saveData.append(System.getProperty("line.separator") + System.getProperty("line.separator") + System.getProperty("line.separator"));
		        	    }
		        	    EMLogger.logInfo("Data to be saved extracted");
		        		myBuilder.saveAsText(tempFilePath, saveData);
		    		}
		        	} 
                    catch(EMException ex)
                    {
                        EMLogger.logError("exception in saving the file", ex);
                        showPopUpDialog(TestsConstants.TEST_SAVE_ERROR_TITLE, tempFilePath + " "+ex.getMessage(), 2);
                    }
		}
	          
	    }
    	else{
    		EMLogger.logInfo("Database size is 0");
    	}
    	EMLogger.logMethodExit();
	}
    
    /**
     * Saves all reports as HTML with no dialog. getSelectedFile only builds the default file name,
     * and the file goes to the REPORT_SAVE_PATH_TEST_RESET_DISCONNECT directory.
     */
    private void saveAllReportsDisruptDisconnect() throws EMException
    {
    	if(myReportDatabase.size() > 0){
			BTSModelInterface btsModelDispatcher = (BTSModelInterface)myBuilder.getBTSModelDispatcherInstance();
			final String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
			
			
				    	
			TreeMap myReportDatabaseClone = (TreeMap)myReportDatabase.clone();
	    	
	    	Set keyset = myReportDatabaseClone.keySet();
	        keyset.iterator();
	        		    
		    Runnable doRun = new Runnable() {
	            public void run() {
	            	try{
	            		myFile = getSelectedFile(SAVE_ALL_DIALOG_TITLE, 
	                	     						 bcfId, 
	                                             SAVE_FILE_NAME);
	            	}catch(EMException e) {
		            	EMLogger.logError(e.getMessage(), e);
		            }
	            }
		    };
		    
		    // The file chooser is built on the event dispatch thread, and this thread waits for it
		    // before myFile is read.
		    myBuilder.invokeAndWait(doRun);
		    
		    String tempFilePath = null;
	        if (myFile != null ) {
                   tempFilePath = myFile.getPath();
	        }
	        
	        String filePath = tempFilePath;
	        
	        // Append ".html" to the file name if missing
    		if(! filePath.endsWith(".html")) 
    			filePath += ".html";
        	
    		// Kept so that disposeController can show the saved file name in the popup.
    		myFileName = filePath;    	
        	try{
	    			// The path from getSelectedFile is joined to the reset/disconnect directory
	    			// with this platform's separator. The temporary XML is written into that same directory.
	    			saveAllReportsAsHTML(SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TEST_RESET_DISCONNECT) + File.separator + filePath, SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TEST_RESET_DISCONNECT) + File.separator);
	    		}
	    		catch(IOException e) {
	    		    EMLogger.logError("Exception: cannot save in HTML` format"+e.getMessage(), e);
	    		}
    	
	    }
	}	

	/**
	 * Save all reports in one XML file
	 * @param filePath path to save the all test report
	 * @throws EMException
	 */
	private void saveAllReportsAsXML(String filePath) throws EMException {
	   EMLogger.logMethodEntry();

	   TreeMap myReportDatabaseClone = (TreeMap)myReportDatabase.clone();
   	
	   Set keyset = myReportDatabaseClone.keySet();
       Iterator keySetIterator = keyset.iterator();

       // One slot per report, in key order. A null map value leaves its slot null, but index still
       // advances so later reports keep their positions.
       ReportData[] dataToSave = new ReportData[myReportDatabaseClone.size()];
       TestsXMLDataBuilder savingReportToXML = myBuilder.getTestsXMLBuilderInstance();
       savingReportToXML.init(filePath);
       int index = 0;

       while(keySetIterator.hasNext()){
    	   //key extracted at a time
    	   String timeStamp = (String)keySetIterator.next();
    	   //Map extracted at a time
    	   ReportData report = (ReportData)myReportDatabaseClone.get(timeStamp);
    	   if(report != null){
    	       dataToSave[index] = new ReportData();
    	       dataToSave[index].setCommandData(report.getCommandData());
    	       dataToSave[index].setResponseData(report.getResponseData());
    	   }
    	   index++;
       } 
       
       // Write the results to a file
       String btsTypeTest = "";
       if(LaunchingModeBTSType.EP == btsType)
   	       btsTypeTest = TestsConstants.FLEXIEDGE_TESTS;
   	   else if(LaunchingModeBTSType.ME == btsType || LaunchingModeBTSType.GF == btsType)
   	       btsTypeTest = TestsConstants.FLEXIMULTIRADIO_TESTS;
   	   else if(LaunchingModeBTSType.FC == btsType)
   	       btsTypeTest = TestsConstants.FLEXICOMPACT_TESTS;
   	   else 
   	       EMLogger.logInfo("Unknow BTS Type received");
       savingReportToXML.writeResultsToFile(dataToSave,btsTypeTest, null);
       EMLogger.logInfo("File Written Successfully");

       EMLogger.logMethodExit();
	}
	/**
	 * Save all reports in one XML file
	 * @param filePath path to save the all test report
	 * @throws EMException
	 */
	private void saveAllReportsAsXMLFormate(String filePath) throws EMException {
	   EMLogger.logMethodEntry();
       
	   // A null or empty database writes no file at all.
	   if(myReportDatabase != null && !myReportDatabase.isEmpty() ) {
	       TreeMap myReportDatabaseClone = (TreeMap)myReportDatabase.clone();
   	
		   Set keyset = myReportDatabaseClone.keySet();
	       Iterator keySetIterator = keyset.iterator();
	
	       ReportData[] dataToSave = new ReportData[myReportDatabaseClone.size()];
	       TestsXMLDataBuilder savingReportToXML = myBuilder.getTestsXMLBuilderInstance();
	       savingReportToXML.init(filePath);
	       int index = 0;
	
	       while(keySetIterator.hasNext()){
	    	   //key extracted at a time
	    	   String timeStamp = (String)keySetIterator.next();
	    	   //Map extracted at a time
	    	   ReportData report = (ReportData)myReportDatabaseClone.get(timeStamp);
	    	   if(report != null){
	    	       dataToSave[index] = new ReportData();
	    	       dataToSave[index].setCommandData(report.getCommandData());
	    	       dataToSave[index].setResponseData(report.getResponseData());
	    	   }
	    	   else {
	    	       EMLogger.logInfo("No Mapping exists");
	    	   }
	    	   index++;
	       } 
	       EMLogger.logInfo("Data to be saved extracted");
	       String btsTypeTest = null;
	    	   if(LaunchingModeBTSType.EP == btsType)
	    		   btsTypeTest = TestsConstants.FLEXI_EDGE;
	    	   else if(LaunchingModeBTSType.ME == btsType)
	    		   btsTypeTest = TestsConstants.FLEXI_MULTIRADIO;
	    	   else if(LaunchingModeBTSType.FC == btsType)
	    		   btsTypeTest = TestsConstants.FLEXI_COMPACT;
	    	   else if(LaunchingModeBTSType.GF == btsType)
	    		   btsTypeTest = TestsConstants.FLEXI_MULTIRADIO_10;
	    	   else 
	    		   EMLogger.logInfo("Unknow BTS Type received");
	    	HashMap<String, String> attNameValMap = new HashMap<String, String> ();
	    	attNameValMap.put(TestsConstants.BTS_TYPE, btsTypeTest);
	       savingReportToXML.writeResultsToFile(dataToSave, TestsConstants.TESTS, attNameValMap);
	       EMLogger.logInfo("File Written Successfully");
	
	       EMLogger.logMethodExit();
	   }
	}

	/**
	 * Util method make a HTML file of all test report
	 * @param fileToSave path to save the file
	 * @param path tempary path to save the file
	 * @throws IOException
	 * @throws EMException 
	 */
	private void saveAllReportsAsHTML(String fileToSave, String path) throws IOException, EMException {
		EMLogger.logMethodEntry();  
		// All reports go into one temporary XML file through saveAllReportsAsXML, which this
		// stylesheet then converts.
		String xmlFileName = path + "tempForHTMLCreation.xml";
		saveAllReportsAsXML(xmlFileName);
		FileOutputStream fos=null;
		String IDENTITY_XSLT = null;
		if(BTSName.isGF()) {
			IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\AllTestReportGF_To_HTML.xsl");
		}
		else {
			IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\AllTestReport_To_HTML.xsl");
		}
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);        
        File f = new File(fileToSave);
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);                        
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);
        
        // create an instance of fabric
        TransformerFactory transFact = TransformerFactory.newInstance();
        try {
	        // create transformer
	        Transformer trans = transFact.newTransformer(xsltSource);
	        trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	        trans.transform(xmlSource, result);
	        xmlFileToDelete.delete();
        }
        catch(TransformerException te) {
        	EMLogger.logError(te.getMessage() ,te);
        }
        finally{
        	fos.flush();
        	fos.close();
        	fos = null;
        }
		
        EMLogger.logMethodExit();
	}
	
	/**
	 * Util method make a CSV file
	 * @param fileToSave path to save the file
	 * @param path tempary path to save the file
	 * @throws IOException
	 * @throws EMException 
	 */
	private void saveAllReportsAsCSV(String fileToSave, String path) throws IOException, EMException {
		EMLogger.logMethodEntry();
		String xmlFileName = path + "tempForCSVCreation.xml";
		saveAllReportsAsXML(xmlFileName);
		FileOutputStream fos=null;
		String IDENTITY_XSLT = null;
		if(BTSName.isGF()) {
			IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\AllTestReportGFConvertXmlToCsv.xsl");
		}
		else {
            IDENTITY_XSLT = ConfigResourceUtil.getConfigResource("lib\\AllTestReportConvertXmlToCsv.xsl");
		}
        Source xmlSource = new StreamSource(xmlFileName);
        Source xsltSource = new StreamSource(IDENTITY_XSLT);
        Transformer trans = null;
        File f = new File(path);
        File resultFile = new File(fileToSave);
        fos = new FileOutputStream(resultFile);                        
        Result result = new StreamResult(fos);
        File xmlFileToDelete = new File(xmlFileName);
        
        // create an instance of fabric
        TransformerFactory transFact = TransformerFactory.newInstance();
        try {
	        // create transformer
	        trans = transFact.newTransformer(xsltSource);
	        trans.setOutputProperty(OutputKeys.ENCODING, "ISO-8859-1");
	        trans.transform(xmlSource, result);
	        xmlFileToDelete.delete();
        }
        catch(TransformerException te) {
	        EMLogger.logError(te.getMessage() ,te);
        }
        finally{
        	fos.flush();
        	fos.close();
        	fos = null;
        }
		
        EMLogger.logMethodExit();
	}
	
	/**
     * {@inheritDoc}
     * Update the report depending upon the operationId and data received.
     * Also updates the table and model for the particular row and optionally 
     * selects it.
     */
    @Override
    public synchronized void updateReportUI( OperationType operationId, ReportData updateData){
    	
    	EMLogger.logMethodEntry();
    	if(updateData == null || myReportDatabase == null){
    		EMLogger.logError( "Null Parameter" );
    		EMLogger.logMethodExit();
        	return;
    	}
    	
        try {
        	// Reports are keyed by the command's timestamp string, so an ADD with an existing
        	// timestamp replaces the earlier report, and a REMOVE of an unknown timestamp does
        	// nothing.
        	String timeStamp = updateData.getCommandData().getTimeStamp();
        	EMLogger.logInfo("Key extracted");
        	if(timeStamp == null){
        		EMLogger.logError("Invalid Key");
        		EMLogger.logMethodExit();
        		return;
        	}
        	if(operationId == OperationType.ADD){
        		//add the report to result 
        		myReportDatabase.put(timeStamp, updateData);
        	}
        	else{
        		if(operationId == OperationType.REMOVE){
        			//remove the report from result 
        			myReportDatabase.remove(timeStamp);
        		}
        		else{
        			EMLogger.logError("Invalid Operation Id");
        			EMLogger.logMethodExit();
        			return;
        		}
        	} 
         	// While suspended, only the database changes. The rows appear on the next launchUI,
         	// which calls populateResultsTable.
         	if(myState == EMControllerStatesConstants.ACTIVE.getEMControllerStatesConstantsVal())
         	{  
         		populateResultsTable();     		
         	}
        }catch(Exception e) {
        	EMLogger.logError("Some exception occured", e);
        }
        EMLogger.logMethodExit();
        return;
    }
    
    /**
     * Sets Listeners on the various buttons in
     * the Report Buttons Panel
     */
    private void setEventListeners() {
    	EMLogger.logMethodEntry();    	
		//set the action listeners on the report buttons and the results table
		myReportUIRef.getPlatySaveAllBtn().addActionListener(this);
		myReportUIRef.getPlatySaveBtn().addActionListener(this);
		myReportUIRef.getPlatyPrintBtn().addActionListener(this);
		myReportUIRef.getPlatyPrintAllBtn().addActionListener(this);
		myReportUIRef.getPlatyClearAllBtn().addActionListener(this);
		// Selection changes drive valueChanged, which refreshes the details area.
		myReportUIRef.getPlatyTestResultsTbl().getSelectionModel().addListSelectionListener(this);
		EMLogger.logMethodExit();    	        		
	}
    
    /**
	 * Clears the TextArea and displays the
	 * selected Report in the TextArea.
	 * @param report - the report String which
	 * has to be displayed in the TextArea 
	 */
	private void showReport(String report) {
		EMLogger.logMethodEntry();    
		myReportUIRef.getPlatyReportTxtArea().setText("");
		if(report == null){
			EMLogger.logError("Null Parameter");
		}
		else{
			EMLogger.logInfo("Valid Parameter");
			myReportUIRef.getPlatyReportTxtArea().setText(report);
			// The caret is moved to the start so the report is shown from its first line.
			myReportUIRef.getPlatyReportTxtArea().setCaretPosition(0);
		}
		EMLogger.logMethodExit();    		
	}
	
	/**
     * {@inheritDoc} 
     * @return DO_NOT_CARE always as no state 
     * condition achieved.
     */
    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
    {
    	EMLogger.logMethodEntry();
    	// The trigger is kept for disposeController, which uses it to choose between the silent
    	// disconnect save and the confirmation popup. DO_NOT_CARE is always returned, so this
    	// controller never blocks a state change.
    	myEMTrigger = trigger;
    	updateReportStatus();
    	EMLogger.logMethodExit();
    	return EMStateTransition.DO_NOT_CARE;
    }

	 /**
     * {@inheritDoc}
     */
    @Override
	public void setState(EMState state) {
		//Nothing to do here
	}
    
	/**
	 * This function search for all ongoing entries on report 
	 * and update its status to FAIL_DUE_TO_ABRUPT_DISCONNECTION_STATUS
	 */
	private void updateReportStatus()
	{
		if(null != myReportDatabase)
		{
			Set keyset = myReportDatabase.keySet();
			Iterator keysetIterator = keyset.iterator();
			
			while(keysetIterator.hasNext())
			{
				TestStatusType Status = null;
				//key extracted at a time
				Object timeStamp = keysetIterator.next();	    		   
				ReportData testReport = (ReportData)myReportDatabase.get(timeStamp);
				
				if(null != testReport)
				{
					// The status is changed on the response object held in the map, so anyone
					// holding the same object sees the change too.
					Status = testReport.getResponseData().getStatus();
					if( Status == TestStatusType.ONGOING_STATUS )
					{
						EMLogger.logInfo("Changing Ongoing status to failed due to abrupt disconnect status");
						
						TestsResponseData responseData = testReport.getResponseData();
						responseData.setStatus(TestStatusType.FAIL_DUE_TO_ABRUPT_DISCONNECTION_STATUS);
					}
				}
			}
		}

		//Reseting Report table to tag this entries as failed
		try {
			populateResultsTable();
		} 
		catch (EMException ex) 
		{
			EMLogger.logError("Exception occured while updating Report Table", ex);
		}
	}
	
	/**
     * {@inheritDoc}
     * Blocking operation not used.
     */
    @Override
	public boolean isBlockingAllowed() {
	    // Always false; this controller never asks for blocking.
	    return false;
	}
    
    /**
     * Fetches the instance of ReportUI class from the builder instance.
     * @return myReportUIRef - ReportUI instance
     */
    private ReportUI getReportUIInstance()
    {
    	EMLogger.logMethodEntry();
    	if(myReportUIRef == null)
    	{
    		// Fetched from the builder only when no reference is held, for example after destroyUI
    		// has cleared it.
    		myReportUIRef = myBuilder.getReportUIInstance();
    	}
       	EMLogger.logMethodExit();
    	return myReportUIRef;
    }
    
    /**
	 * Shows popup dialog
	 * @param String alertString
	 * @param String messageInfo
	 * @param int type 1 for information, 2 for error
	 */
    private void showPopUpDialog(String alertString, String messageInfo, int type)
	{
		EMLogger.logMethodEntry();	
		try
		{
			// 1 shows an information dialog and 2 an error dialog; any other value is only logged.
			switch(type)
			{
				case 1:
					// Kept in a field so disposeController can dispose it. A new dialog replaces
					// the previous reference.
					myInfoDlg = myBuilder.informationDialog(alertString, messageInfo, TestsConstants.TESTS_TITLE);
					//show dialog
					Runnable r = new Runnable() 
					{
			    		public void run() 
			    		{
			    			myInfoDlg.showWindow();	        		
			        	}
					};
					
					myBuilder.invokeLater(r);
					break;
				case 2:
					myErrorDlg = myBuilder.errorDialog(alertString, messageInfo, TestsConstants.TESTS_TITLE);
					//show dialog
					Runnable r1 = new Runnable() 
					{
			    		public void run() 
			    		{
			    			myErrorDlg.showWindow();	        		
			        	}
					};
					myBuilder.invokeLater(r1);
					break;
				default:
					EMLogger.logError("Default case");
			}
		}
		catch(EMException ex)
		{
			EMLogger.logError("the String passed in the dialog is null", ex);
		}
		
		EMLogger.logMethodExit();    
	}
    private EMFileChooser getFileChooserInstance(String dialogTitle, 
			String bcfId,
			String saveFileName) 
			throws EMException {
    	EMLogger.logMethodEntry();
	    	//Create a file chooser
	        EMFileChooser jFileChooser = myBuilder.getFileChooserInstance();
	        // Setting a dialog title
	        jFileChooser.setDialogTitle(dialogTitle);        
	        
	        // Set the path to the location where test reports are saved
	        String currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TEST);
	        jFileChooser.setCurrentDirectory(new File(currDir));
	        EMLogger.logInfo(" DefaultSavePath is: " + currDir );
	        
	        // Generate the default filename
	        String defaultFilename = myBuilder.generateFileName(bcfId, saveFileName);
	    
	        //Need to add the default filename
	        jFileChooser.setSelectedFile(new java.io.File(defaultFilename));
	        EMLogger.logInfo("Generated file name =" + defaultFilename);
	        
	        // Set the file filter
	        // create filter for xml files
	        CommonFileFilter xmlFilter = myBuilder.getFileFilter();
	        jFileChooser.setFileFilter ( xmlFilter );
	        
	        CommonFileFilter txtFilter = new CommonFileFilter( new String[] {"txt"}, "TXT Files" );
	        jFileChooser.setFileFilter(txtFilter);
	        
	        // create filter for csv files
	        CommonFileFilter csvFilter = new CommonFileFilter( new String[] {"csv"}, "CSV Files" );
	        jFileChooser.setFileFilter(csvFilter);
	        
	        // now create filter for html files
	        CommonFileFilter htmlFilter = new CommonFileFilter( new String[] {"html"}, "HTML Files" );
	        jFileChooser.setFileFilter(htmlFilter);
	        
	        // Disable "All files", otherwise it will appear first in the UI
	        jFileChooser.setAcceptAllFileFilterUsed(false);
       	EMLogger.logMethodExit();    	
		return jFileChooser;
	}
    /**
     * Shows no dialog. It returns only the default file built from the BCF id and the name suffix.
     */
    public File getSelectedFile(String dialogTitle, 
    		   								String bcfId,
    		   								String saveFileName )
    		   								throws EMException 
    {
    	EMLogger.logMethodEntry();
    	//Create a file chooser
    	EMFileChooser jFileChooser = myBuilder.getFileChooserInstance();
        // Setting a dialog title
        jFileChooser.setDialogTitle(dialogTitle);        
       
        // Set the path to the location where test reports are saved
        String currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TEST);
        jFileChooser.setCurrentDirectory(new File(currDir));
        EMLogger.logInfo(" DefaultSavePath is: " + currDir );
        
        // Generate the default filename
        String defaultFilename = myBuilder.generateFileName(bcfId, saveFileName);
    
        //Need to add the default filename
        jFileChooser.setSelectedFile(new java.io.File(defaultFilename));
        
        EMLogger.logError(jFileChooser.getSelectedFile().toString());
        EMLogger.logInfo("Generated file name =" + defaultFilename);
                	
    	return jFileChooser.getSelectedFile();
    }
    /**
     * Implementation not provided
     */
	@Override
	public void showF1Help() {
	}
	@Override
	public int getReportDBSize() {
		return myReportDatabase.size();
	}
	
	/**
     * Save All Report into logs location.
     */
	public void doSaveAllReports(String myLogsSavePath)
	{
		EMLogger.logMethodEntry();
		try {
			int bcfId = myBuilder.getBCFId();
			String bcfIdStr = Mapping.getBCFIdStr(bcfId);
			String defaultFilename = myBuilder.generateFileName(bcfIdStr, SAVE_FILE_NAME);
			// The same path rule as processSave, but the BCF id comes from the builder instead of
			// the controller repository.
			defaultFilename = myLogsSavePath + File.separator + defaultFilename +  ".xml";
			saveAllReportsAsXMLFormate(defaultFilename);
		} catch (EMException e) {
			EMLogger.logError("An exception occurs",e);
		}
		EMLogger.logMethodExit();
	}
	
	/**
     * Updates the test report area.
     * @param myTRXTestCommandData TestsCommandData
     * @param myTRXTestResponseData TestsResponseData
     */
	public void updateTestReportArea(TestsCommandData myTRXTestCommandData, TestsResponseData myTRXTestResponseData) {
		ReportData myReportData = new ReportData();
		myReportData.setCommandData(myTRXTestCommandData);
		myReportData.setResponseData(myTRXTestResponseData);
		// Wraps the pair as one report and adds it under its command timestamp, replacing any
		// report with the same timestamp.
		updateReportUI(OperationType.ADD, myReportData);
	}
	
	/**
	 * {inheritDoc}
	 */
	@Override
	public SavingStatusTypeEnum processSave (String logsSaveDir)
	{
		EMLogger.logMethodEntry();
		SavingStatusTypeEnum ret = SavingStatusTypeEnum.SAVING_FAIL;
		try {
			// An empty database reports SAVING_SUCESSFULL_BUT_NO_DATA and writes nothing. Any
			// EMException turns the result into SAVING_FAIL.
			if (myReportDatabase != null && !myReportDatabase.isEmpty()) {
				int bcfId = ((BTSModelInterface) ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID)).getBCFId();
				String bcfIdStr = Mapping.getBCFIdStr(bcfId);
				String defaultFilename = myBuilder.generateFileName(bcfIdStr, SAVE_FILE_NAME);
				// For example, a directory "/logs" and a generated name "n" give "/logs/n.xml"
				// (this platform's separator); ".xml" is always appended here.
				defaultFilename = logsSaveDir + File.separator + defaultFilename +  ".xml";
				saveAllReportsAsXMLFormate(defaultFilename);
				ret = SavingStatusTypeEnum.SAVING_SUCESSFUL;
			}
			else {
				ret = SavingStatusTypeEnum.SAVING_SUCESSFULL_BUT_NO_DATA;
			}
		} catch (EMException e) {
			EMLogger.logError("An exception occurs",e);
			ret = SavingStatusTypeEnum.SAVING_FAIL;
		}
		return ret;
	}
	
	/**
	 * Implements SavingNotifierInterface. Returns the type of log.
	 * 
	 * @return Returns the type of the log handled by this class.
	 */
	@Override
	public SnapshotsLogTypeEnum getSnapshotsLogType() {
		// Identifies these files as test reports when logs are saved.
		return SnapshotsLogTypeEnum.TEST_REPORTS;
	}
}
