package com.nokia.em.launcher.controller;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.em.bts.coreasset.application.tools.SWUpdateImpl;
import com.nokia.em.bts.coreasset.application.tools.SWUpdateListener;
import com.nokia.em.launcher.model.CLProgressListener;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.ui.CLMainController;
import com.nokia.em.launcher.ui.CLProgressHandler;
import com.nokia.em.launcher.ui.CLSubView;
import com.nokia.em.launcher.ui.pluggable.GSMSwUpdateUI;
import com.nokia.em.launcher.ui.pluggable.ZipExtractProgressDialogUI;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.util.PCmdLineParams;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GSMSwUpdateUIController extends CLSubView
         implements SWUpdateListener, CLProgressListener, WindowListener, KeyListener
{
    // Instance variable to keep the references of the CLMainController 
    private CLMainController myCLMainController;
    
    protected CLProgressHandler myCLProgressHandler;
    
    // Resource Bundle
    protected static ResourceBundle myResourceBundle;
    
    // Progress Tasks mapping
    private LinkedHashMap<String, ProgressTask> myProgressTasks =
             new LinkedHashMap<String,ProgressTask>();
     
    // UI Reference
    private GSMSwUpdateUI myReferenceUI;
    
    // Local flag added to check whether the GSM SW file to be upgraded
    // exists in the Zip package 
    public  boolean myGsmSwFileFoundFlag = false;    

    // Reference of the Connection Controller
    private ConnectionController myConnectionController;
    
    // File path of the GSM Sw File to be upgraded
    private String myTargetBDFileName;
        
  // JFile Chooser to obtain the application path using a file browse facility
    private JFileChooser cl_GSM_swUpdateFileChooser;
    
  // Logger reference
    private Logger myLogger = LogManager.getLogger(this.getClass());

// Path to GSM Package Zip File
    private String myGsmPackageParentDirectory;    
    
// GSM File Path within ZIP package
    private String myGsmSwFilePath;
    
    public void setMyGsmSwFilePath(String myGsmSwFilePath) {
        this.myGsmSwFilePath = myGsmSwFilePath;
    }
       
    private String myGsmPackageExtractionPath;    
    
// Loading Progress Bar Reference         
    private ZipExtractProgressDialogUI myZipProgressDialog = null;    
    
    boolean doesMyGsmSwFileExistInZipPackage = false;
    
    // BTS SW Update object
    private SWUpdateImpl updateObject;
    
    /*
     * Boolean flag to identify ongoing SW Update operation
     */
    boolean mySwUpdateOngoingFlag;

    public boolean getMySwUpdateOngoingFlag() {
        return mySwUpdateOngoingFlag;
    }

    public void setMySwUpdateOngoingFlag(boolean mySwUpdateOngoingFlag) {
        this.mySwUpdateOngoingFlag = mySwUpdateOngoingFlag;
    }
    
    Future<MyPingTask> future = null;
    
    // Local reference to flag to notify GSM download of zip package
    boolean isZipSelected = false;
    
    // BTS Reset waiting period in milliseconds
    private final int BTS_RESET_WAITING_TIME = 480000;   

   // ZIP Stream used for extracting data
    private ZipInputStream myGSMSwZipExtractionStream = null;
    public ZipInputStream getMyGSMSwZipExtractionStream() {
        return myGSMSwZipExtractionStream;
    }

   // ZIP Entry Reference
    private ZipEntry myZipFileEntry = null;    
    
// Flag to identify extraction ongoing status 
    private boolean myGSMSwExtractionOngoingFlag = false;
    
    public boolean isMyGSMSwExtractionOngoingFlag() {
        return myGSMSwExtractionOngoingFlag;
    }
    public void setMyGSMSwExtractionOngoingFlag(boolean myGSMSwExtractionOngoingFlag) {
        this.myGSMSwExtractionOngoingFlag = myGSMSwExtractionOngoingFlag;
    }
    
    // File I/O stream used for extracting data 
    private FileOutputStream myFileOutputStream = null;  
     
    /**
     * Class constructor
     * 
     * @param myCLlonnectionController - reference to the ConnectionController
     * @param clMainController - reference to the ClMainController
     * @param rb - resource bundle used for the texts
     * 
     */
    public GSMSwUpdateUIController(ConnectionController myCLlonnectionController,
                                   CLMainController clMainController,
                               ResourceBundle rb)
    {
        super(clMainController, clMainController);
        
        myResourceBundle = rb;
        
        // Saving the reference of the ConnectionController instance
        myConnectionController = myCLlonnectionController;
        
        // Saving the reference of the CLMainController instance
        myCLMainController = clMainController;
        
        // Registering the reference of the UI to the model class
        myCLMainController.getModel().addProgressListener(this);
        
        // Method call to populate the LinkedList with the Progress Tasks
        populateMyProgressTasks();

    }

// Action Listener Inner Class to invoke a JFileChooser Dialog
    protected class BrowseButtonListener implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent e) 
        {
        // Loading Zip Extraction Progress bar UI Instance     
            myZipProgressDialog = new ZipExtractProgressDialogUI( myReferenceUI.getMainDialog(),myCLMainController,myResourceBundle,GSMSwUpdateUIController.this); 
        // Creating a FileChooser instance
            cl_GSM_swUpdateFileChooser = new JFileChooser();         
                
        // Creating a zip file based filter
            final FileNameExtensionFilter zipFilter = new FileNameExtensionFilter("zip file(s) (*.zip)","zip");
        // Creating an xml based filter
            final FileNameExtensionFilter xmlfilter = new FileNameExtensionFilter("xml files (*.xml)", "xml");
        // Adding xml Filter 
            cl_GSM_swUpdateFileChooser.addChoosableFileFilter(xmlfilter);
        // Adding zip filter to the file chooser
            cl_GSM_swUpdateFileChooser.addChoosableFileFilter(zipFilter);
        // Setting the default filter as zip package
            cl_GSM_swUpdateFileChooser.setFileFilter(zipFilter);
        // Setting the title of the file chooser
            cl_GSM_swUpdateFileChooser.setDialogTitle(myResourceBundle.getString("GsmSwUpdate.Browse_Dialog_Header"));    
        // Shows the dialog for file browsing
            int status = cl_GSM_swUpdateFileChooser.showOpenDialog(null);        
        // Checking whether the selected status is approved
            if (status == JFileChooser.APPROVE_OPTION) {
            // Saving the file path into the instance variable
                myTargetBDFileName = cl_GSM_swUpdateFileChooser.getSelectedFile().toString();  
            // Method to process file path 
                processMyTargetBDFilePath(myTargetBDFileName);
            }            
        }
        
    }

// Action Listener inner class to handle Update Button Click
    protected class UpdateButtonListener implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent e) 
        {
            if (myReferenceUI != null)
            {
                // Disposing the existing dialog
                myReferenceUI.getMainDialog().dispose();
                // Creating a runnable instance
                Runnable r = new Runnable()
                {
                @Override
                public void run()
                {
                     // Putting the main UI SW Update Execution in a separate thread
                    updateBTSSW();
                 }       
                 };
                 Thread t = new Thread(r);
                 t.start();

            }         
        }
       
    }
    
// Action Listener inner class to handle Cancel Button Click
    protected class CancelButtonListener implements ActionListener
    {
        @Override
        public void actionPerformed(ActionEvent e) 
        {
            // Disposing the existing dialog
            myReferenceUI.getMainDialog().dispose();  
            
            // Clearing any mgs in the View
            myCLMainController.getModel().clearProgressTasks();
            // Notifying the Bottom UI Panel to enable the buttons
            myCLMainController.processGuiEvent( new GuiEvent(this,"enable_buttons"));           
            // Deleting the extracted GSM SW folder on cancel button click
            myLogger.info("Cancel button of GSM SW Update dialog clicked . Going to delete GSM BTS SW Folder");
            callDeleteFolder();
            // Stopping the executor tasks of the connection controller
            myConnectionController.cancelExecutorTasks();
            // Pausing the periodic polling of the NE
            myConnectionController.getNePoll().setPollingPaused(true);		               
        }
        
    }    
    
// Method to analyse the user selected application file path
    private void processMyTargetBDFilePath(String myTargetBDFilepath)
    {
        File targetFile = new File(myTargetBDFilepath);
        myGsmPackageParentDirectory = targetFile.getParent();
        if (targetFile.getName().startsWith(myResourceBundle.getString("GsmSwUpdate.File_Name_Start_Pattern")) && 
           (targetFile.getName().endsWith(myResourceBundle.getString("GsmSwUpdate.XML_PATTERN_TEXT"))))
        {
            myGsmSwFileFoundFlag = true;
            isZipSelected = false;
            // Set BTS Sw Package file path to text area
            myGsmSwFilePath = myTargetBDFilepath;
            myReferenceUI.getMyBrowseTextField().setText(myGsmSwFilePath);
            // Updating the button state 
            setUpdateButtonState();            
        }
        else if (targetFile.getName().endsWith(myResourceBundle.getString("GsmSwUpdate.ZIP_PATTERN_TEXT")))
        {   
            isZipSelected = true;
            Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                   myZipProgressDialog.showProgressDialog();
                 }       
            };
            // Queueing on Event dispatch thread
            SwingUtilities.invokeLater(r);    
            // Zip processing runs in a separate thread to keep the UI responsive
            Thread thread = new Thread(new Runnable() {

                @Override
                public void run() {
                    // Method call to test and process Zip File
                    testAndProcessZipPackage(myTargetBDFilepath);
                }
            });
            thread.start();  
            
        }        
    }

// Method to test whether the zip file contains the correct file & process
    private void testAndProcessZipPackage(String myTargetBDFilepath)
    {
        try
        {
        // Traverse through Zip file and check whether any file matches the GSM SW file pattern
            doesMyGsmSwFileExistInZipPackage = walkThroughGsmSwPackage(myTargetBDFilepath);
        }
        catch (Exception e) 
        {
              myLogger.info("Error in traversing Gsm Sw Zip Package" + e.getMessage());
        }
        
        // If the zip contains a true file
        if(doesMyGsmSwFileExistInZipPackage)
        {            
        // Process method call to extract the zip file    
          myGsmSwFilePath = unZipGsmSwPackage(myTargetBDFilepath,myGsmPackageParentDirectory);
          myLogger.info(" file parsed & progress dialog disposed");
          if(myGsmSwFilePath.endsWith("xml"))
          {
          // Set BTS Sw Package file path
            myReferenceUI.getMyBrowseTextField().setText(myGsmSwFilePath);
          }
        }
        myLogger.info("Zip extraction Progressbar ongoing");
        Runnable r = new Runnable()
             {
                 @Override
                 public void run()
                 {
                 // Disposing the Zip Progress Bar reference 
                     myZipProgressDialog.removeProgressDialog();
                     // Updating the Update Button State
                     setUpdateButtonState();
                 }       
             };
             // Queuing on Event dispatch thread
             SwingUtilities.invokeLater(r);         
    }
    
// Method to traverse through Zip File and check for the GSM SW file name
    private boolean walkThroughGsmSwPackage(String myTargetBDFilepath)
    {
        ZipFile myZipGsmSwPackage = null;
        myGsmSwFileFoundFlag = false;
        try
        {
            myZipGsmSwPackage = new ZipFile(myTargetBDFilepath);
        }
        catch (IOException ioe)
        {
            myLogger.info("Error in traversing GSM BTS SW Package" + ioe.getMessage());
         }
        
        // Extracting the zip input stream entries
        Enumeration<? extends ZipEntry> zipEntries = myZipGsmSwPackage.entries();
        // Starting iterating  
        while (zipEntries.hasMoreElements()) {
            String fname = zipEntries.nextElement().getName();
            File myFileBeingExtracted = new File(fname);
        // Check whether the entry is the GSM SW File    
            if (myFileBeingExtracted.getName().startsWith(myResourceBundle.getString("GsmSwUpdate.File_Name_Start_Pattern")) && 
          // Check whether the file is an xml file    
               (myFileBeingExtracted.getName().endsWith(myResourceBundle.getString("GsmSwUpdate.XML_PATTERN_TEXT"))))
            {
                myGsmSwFileFoundFlag = true;  
            }
        }
        return myGsmSwFileFoundFlag;
    }
    
// Method to create and launch the GSM SW update UI
    public void launchUI()
    {
        // Creating the reference instance of the UI
         myReferenceUI = new GSMSwUpdateUI(myResourceBundle);
        // Linking the Browse Button Click Event Handler to its corresponding ActionListener
         BrowseButtonListener myBrowseButtonListener = new BrowseButtonListener();
        // Associating the browse button action listener to the parent UI
         myReferenceUI.getMyBrowseButton().addActionListener(myBrowseButtonListener);
        // Linking the Update Button Click Event Handler to its corresponding ActionListener
         UpdateButtonListener myUpdateButtonListener = new UpdateButtonListener();
        // Associating the update button action listener to the parent UI
         myReferenceUI.getMyUpdateButton().addActionListener(myUpdateButtonListener);           
        // Linking the Cancel Button Click Event Handler to its corresponding ActionListener
         CancelButtonListener myCancelButtonListener = new CancelButtonListener();
        // Associating the cancel button action listener to the parent UI
         myReferenceUI.getMyCancelButton().addActionListener(myCancelButtonListener); 
        // Associating the Key Listener to the UserName Text Field
         myReferenceUI.getMyUserNameField().addKeyListener(this);   
         myReferenceUI.getMyPasswordField().addKeyListener(this);
        // Adding Window Listener to our JDialog
         myReferenceUI.getMainDialog().addWindowListener(this);
        // Adding Key Listener for the text file box
         myReferenceUI.getMyBrowseTextField().addKeyListener(this);
        // Showing the Dialog
         myReferenceUI.showDialog();      
    } // End of launchUI()
    
    // Method invoked by Model on notifying the controller 
    public void updateProgressTasks(LinkedHashMap<String, ProgressTask> tasks)
    {
        super.updateProgressTasks(tasks);
    }
    
        /**
     * Runs the BTS SW update with the credentials and file chosen in the dialog
     */
    public void updateBTSSW()
    {         
        String userName = myReferenceUI.getMyUserName();
        String password = myReferenceUI.getMyPasswordString(); 
        
        // Block added to set the https protocol
        System.setProperty("https.protocols", "TLSv1.2,TLSv1.3");                
        PoseidonRuntime.getRuntime().getParameters().storeParamValues("acceptAllCerts", null);
        PoseidonRuntime.getRuntime().getParameters().storeParamValues("acceptUnsecureConn", null);
        
        String [] array = new String[8];
        array[0] = "-ne";
        array[1] = myConnectionController.getIpToConnect();
        array[2] = "-pw";
        array[3] = userName + ":" + password;
        array[4] = "-targetbd";
        array[5] = myGsmSwFilePath;
        array[6] = "-activate";
        array[7] = "-waitforreset";
        PCmdLineParams params = new PCmdLineParams(array);

        // The steps of the update are shown as the connection view's progress tasks
        populateMyProgressTasks();
        updateObject = new SWUpdateImpl(myResourceBundle.getString("GSMSwUpdate.LogFile"));

        try 
        {   
            // Adding the subcribe listener
            updateObject.setSwUpdateListener(this);
            // Executing the SW Update Of the BTS
            updateObject.execute(null, params);
        } 
        catch (Exception e) 
        {
            myLogger.error("Unable to Update GSM BTS SW due to:" + e.getMessage());
        }
        
    }
// Method to extract Output path
    private synchronized String unZipGsmSwPackage(final String myTargetBDFilePath,final String outputFolder) 
    {   
        final Object lock = new Object();
        final StringBuilder sb = new StringBuilder("");

        Thread t = new Thread(new Runnable() 
        {
            @Override
            public void run() 
            {
                synchronized (lock)
                {
                    myGSMSwExtractionOngoingFlag = true;

                    String result = processZipFileAndReturnFileLocation(myTargetBDFilePath,outputFolder);            
                    sb.append(result);             
                    lock.notify();
                }
            }
          });
            synchronized (lock)
            {
                // Started while the lock is held, so its notify cannot come before the wait
                t.start();
                try {
                          lock.wait();
                      } catch (InterruptedException e) {
                          e.printStackTrace();
                      }
                
            }
            String result = sb.toString();
            if(!myGsmSwFileFoundFlag)
            {
                myLogger.info("delete folder");
                callDeleteFolder();
                result = "";
            }
        
        return result;
    }
    
// Method to process Output Path
    private String processZipFileAndReturnFileLocation(String myTargetBDFilePath,String outputFolder)
    {
        myLogger.info("Starting processing of GSM SW ZIP File");
        try 
        {
            myGSMSwZipExtractionStream = new ZipInputStream(new FileInputStream(myTargetBDFilePath));
        } 
        catch (FileNotFoundException e) 
        {
            myLogger.error("File not found " + e);
        }
        
        if (myGSMSwExtractionOngoingFlag && (myGSMSwZipExtractionStream != null)) 
        {
            // Extracts the zip folder location for output extraction
            File myGsmSwZipPackage = new File(myTargetBDFilePath);
            String myPackageDirectory = myGsmSwZipPackage.getParent();
            // Extracts the zip file name for folder naming
            String myGsmPackageExractionFolder = myGsmSwZipPackage.getAbsolutePath().
            substring(myGsmSwZipPackage.getAbsolutePath().lastIndexOf(File.separator) + 1,
            myGsmSwZipPackage.getAbsolutePath().lastIndexOf(".")); 
            // Creates the complete file name output path for extraction
            myGsmPackageExtractionPath = 
             myPackageDirectory.concat(File.separator).concat(myGsmPackageExractionFolder);
             // buffer used for writing data
            byte[] buffer = new byte[1024]; 
        
            try 
            {
                // Getting the output folder location
                File folder = new File(outputFolder);
                if (!folder.exists()) 
                {
                    folder.mkdir();
                }
                // Get the ZipFile Entry
                myZipFileEntry = myGSMSwZipExtractionStream.getNextEntry();
                while (myZipFileEntry != null) 
                {
                    // Getting the name of the file name from the ZIP Entry
                    String fileName = myZipFileEntry.getName();
                    // Path of files present in the zip file as output path 
                    File newFile = new File(myGsmPackageExtractionPath + File.separator + fileName);
                    // Entries resolving outside the extraction folder are skipped
                    if (!isInsideFolder(new File(myGsmPackageExtractionPath), newFile))
                    {
                        myLogger.error("Skipping zip entry outside extraction folder: " + fileName);
                        myZipFileEntry = myGSMSwZipExtractionStream.getNextEntry();
                        continue;
                    }
                    // Block added to find the GSM BTS SW File
                    if (newFile.getAbsoluteFile().getName().startsWith(myResourceBundle.getString("GsmSwUpdate.File_Name_Start_Pattern")) && 
                       (newFile.getAbsoluteFile().getName().endsWith(myResourceBundle.getString("GsmSwUpdate.XML_PATTERN_TEXT"))))
                    {
                        myGsmSwFileFoundFlag = true;
                        myTargetBDFilePath = newFile.getAbsoluteFile().toString();
                        myLogger.info("Path to GSM  SW File is " + myTargetBDFilePath);
                    }
                    // Check the ZIP entry whether it is a directory or a file
                    if (myZipFileEntry.isDirectory()) 
                    {
                    // If the entry is a directory, create the directory
                        new File(newFile.getParent()).mkdirs();
                    } 
                    else 
                    {
                    // else create the directory for entry file
                        new File(newFile.getParent()).mkdirs();
                        myFileOutputStream = new FileOutputStream(newFile);
                        int len;
                    // Extra stream to read zip file entries
                        while ((len = myGSMSwZipExtractionStream.read(buffer)) > 0) 
                        {
                        // Writing to the newly created file from where the file
                        // information will be extracted
                            myFileOutputStream.write(buffer, 0, len);
                        }
                        myFileOutputStream.close();
                    }
                    myZipFileEntry = myGSMSwZipExtractionStream.getNextEntry();
                }
                // Closing the stream after reading has been finished
                myGSMSwZipExtractionStream.closeEntry();
                myGSMSwZipExtractionStream.close();
            }
            catch (IOException ex) 
            {
            // Error message
                myLogger.error("Error extracting Gsm Bts Sw Pacakge" + ex.getMessage());
            }
            return myTargetBDFilePath;
        }
          else
          {
              myLogger.info("User cancelled GSM SW Zip in between . Going to close I/O Streams");
            // Register file output stream to null    
               myZipFileEntry = null;
               myFileOutputStream = null;
               myGSMSwZipExtractionStream = null;
              return "";
          }
    }
    
// Method to check that a file resolves within the given folder
    private boolean isInsideFolder(File folder, File file) throws IOException
    {
        String base = folder.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

// Method for deleting folder structure
    private void deleteFolder(String outputFolder) 
    {
        // Check if a folder exists
        if (outputFolder != null) 
        {    
            final File myInvalidFolderToBeDeleted = new File(outputFolder);
            // create a new file with the input folder location
            if (myInvalidFolderToBeDeleted.isDirectory()) 
            {
                if (myInvalidFolderToBeDeleted.list().length == 0)
                {

                    myInvalidFolderToBeDeleted.delete();

                }else 
                {
                // list files in the directory and then
                // delete files recursively
                    String files[] = myInvalidFolderToBeDeleted.list();
                    for ( String temp : files ) 
                    {
                        File fileDelete = new File(myInvalidFolderToBeDeleted, temp);
                        //call recursively to delete contents within folder 
                        deleteFolder(fileDelete.getPath());
                    }
                    //check directory after deleting contents
                    if(myInvalidFolderToBeDeleted.list().length == 0)
                    {
                        myInvalidFolderToBeDeleted.delete();
                    }
                }

            } 
            else 
            {
                //if it is a file, simply delete the file.
                myInvalidFolderToBeDeleted.delete();
            }
       }
        else
        {
           myLogger.info("No output folder exists. Nothing can be deleted"); 
        }
    } 
    
    /**
     * Aborts the ongoing BTS SW update
     */
        public void cancelConnection()
        {
            myLogger.info("cancelConnection block calling SwUpdateImpl.abort()");
            // Aborts the BTS Update operation
            updateObject.abort();
        }
    
        @Override
        public void keyPressed(KeyEvent e) 
        {
        }
        
        @Override
        public void keyTyped(KeyEvent e) 
        {
        
        }           

    /**
     *  Method used to populate the Progress Tasks for 
     *  the current requirement ( SW Upgradation )
     */
      public void populateMyProgressTasks()
      {
          // Initially removing all the elements of the Hash Map
          myProgressTasks.clear();
      // GSM Connection Status       
          myProgressTasks.put(myResourceBundle.getString("GSMSwUpdate.CONNECTED_3G"),new ProgressTask(myResourceBundle.getString("GSMSwUpdate.CONNECTED_3G"),false));
          
          // Update Started Task
          myProgressTasks.put(myResourceBundle.getString("GSMSwUpdate.UPDATE_STARTED"),new ProgressTask(myResourceBundle.getString("GSMSwUpdate.UPDATE_STARTED"),false));  
          
          // Reset Started Task
          myProgressTasks.put(myResourceBundle.getString("GSMSwUpdate.RESET_STARTED"),new ProgressTask(myResourceBundle.getString("GSMSwUpdate.RESET_STARTED"),false));           
          
          // Adding the same map to our UI Model
          myCLMainController.getModel().setProgressTasks(myProgressTasks);
        // Setting the Task Status For the Updated Driver Info
          myCLMainController.getModel().setProgressTaskStatus(myResourceBundle.getString("GSMSwUpdate.CONNECTED_3G"), 3002); 
          
         // Block to set boolean flag to indicate ongoing SW Update flag to true
          setMySwUpdateOngoingFlag(true);
      }
      
// Execute Button Enabling
      public void setUpdateButtonState()
      {
        if(isValidName(myReferenceUI.getMyBrowseTextField().getText()) && 
           !myReferenceUI.getMyUserNameField().getText().equals("") &&
           !myReferenceUI.getMyPasswordField().getText().equals(""))
        {
            myReferenceUI.getMyUpdateButton().setEnabled(true);
        }
        else
        {
            myReferenceUI.getMyUpdateButton().setEnabled(false);
        }
      }
      
      
      @Override
      public void windowOpened(WindowEvent e) {
          
      }
      
      @Override
      public void windowClosing(WindowEvent e) {
          
          // Clearing any mgs in the View
          myCLMainController.getModel().clearProgressTasks();
          // Notifying the Bottom UI Panel to enable the buttons
          myCLMainController.processGuiEvent( new GuiEvent(this,"enable_buttons"));
          
      }
      
 @Override
      public void windowClosed(WindowEvent e) {
          
      }
      
 @Override
      public void windowIconified(WindowEvent e) {
          
      }
      
 @Override
      public void windowDeiconified(WindowEvent e) {
          
      }
      
 @Override
      public void windowActivated(WindowEvent e) {
          
      }
      
 @Override
      public void windowDeactivated(WindowEvent e) {
          
      }
 
 @Override
 public void keyReleased(KeyEvent e) {
     setUpdateButtonState();
 }
      
// Method to check the validity of the file name
public boolean isValidName(String text) 
{
    try 
    {
      File myFile = new File(text);
    // file name startswith template
      Boolean myValidFileNameFlag = myFile.getAbsoluteFile().getName().startsWith(myResourceBundle.getString("GsmSwUpdate.File_Name_Start_Pattern"));
    // file name end with zip or xml as per requirement
      Boolean myValidFilExtensionFlag = myFile.getAbsoluteFile().getName().endsWith(myResourceBundle.getString("GsmSwUpdate.XML_PATTERN_TEXT"))      
      || myFile.getAbsoluteFile().getName().endsWith(myResourceBundle.getString("GsmSwUpdate.ZIP_PATTERN_TEXT"));
      if (text != "" && myFile.exists() && myFile.isDirectory() != true) 
      {
          if (myValidFileNameFlag == false || myValidFilExtensionFlag== false ) 
          {
            return false;
          }
      }
      else 
      {
         return false;
      }
    } 
    catch (Exception ex) 
    {
       myLogger.error("Invalid file name specified" + ex.getMessage());
       return false;
    }
    return true;
}

    @Override
    public void connectFailed(String ipAddress, Error error) {
     // Deleting the extracted GSM SW folder on connection failure
        myLogger.info("GSM SW Update : Connection failed. Going to delete GSM BTS SW Folder");
        callDeleteFolder();
     // Pausing the periodic polling of the NE
        myConnectionController.getNePoll().setPollingPaused(true);		
        myLogger.error("SwUpdateListener: Connection to BTS with IP " + ipAddress
           + " failed due to reason " + error);
        // Posting failure message to the UI
        myCLMainController.getModel().setProgressTaskStatus(myResourceBundle.getString("GSMSwUpdate.FAILED_CONNECT"), 3003);
        myCLMainController.getModel().showError(new ErrorInfo("error", myResourceBundle.getString("GSMSwUpdateDialog.Connection_Failed"),error.toString(),  "" , false));

    }

    @Override
    public void connected(String ipAddress) {
        myLogger.info("SwUpdateListener : Connected to BTS with address " + ipAddress);
        // settingPrgoress messages in the UI
        myCLMainController.getModel().setProgressTaskStatus(myResourceBundle.getString("GSMSwUpdate.CONNECTED_3G"), 3004);
    }

    @Override
    public void resetFailed(String ipAddress) 
    {
        // Setting Software Update Flag to false
        setMySwUpdateOngoingFlag(false);                
        //Process method call to delete GSM SW Folder
        myLogger.error("GSM SW Update : Reset of BTS Failed");
        callDeleteFolder();
        myLogger.error("SwUpdateListener : Reset of BTS with address " + ipAddress + " failed");
        // Setting the task status in the UI
        myCLMainController.getModel().setProgressTaskStatus(myResourceBundle.getString("GSMSwUpdate.RESET_STARTED"), 3003);
        // Posting the message in the UI
        myCLMainController.getModel().showError(new ErrorInfo("error",
        myResourceBundle.getString("GSMSwUpdate.RESET_FAILED_HEADER"),myResourceBundle.getString("GSMSwUpdate.RESET_FAILED"), "" , false));
            
        cancelConnection();
    
    }

    @Override
    public void resetFinished(String ipAddress) 
    {
        // Setting Software Update Flag to false
        setMySwUpdateOngoingFlag(false);        
                
        myLogger.info("SwUpdateListener : Reset to BTS with IP " + ipAddress + " finished");
        // Posting the message in the UI
        myCLMainController.getModel().setProgressTaskStatus(myResourceBundle.getString("GSMSwUpdate.RESET_STARTED"), 3004);     
        
    }

    @Override
    public void resetNeeded(String ipAddress, boolean isResetNeeded) 
    {
        
        myLogger.info("SwUpdateListener : ResetNeeded API Parameters :  IP "
                +" is " + ipAddress + " boolean isResetNeeded value is  : " + isResetNeeded);

    }

    @Override
    public void resetStarted(String ipAddress) 
    {
        myLogger.info("SwUpdateListener : Started reset of BTS with address " + ipAddress);
        myCLMainController.getModel().setProgressTaskStatus(myResourceBundle.getString("GSMSwUpdate.RESET_STARTED"), 3002); 
    // Block to wait for 480000 milliseconds ( 8 Minutes ) 
        try 
        {
                // Sleep thread for a fixed time ( 480000 milliseconds = 8 mins ) before reconnecting to the BTS
            myLogger.info("Initiating wait for BTS to come up again");
            Thread.sleep(BTS_RESET_WAITING_TIME);
        }
        catch (InterruptedException e)
        {
            myLogger.error("Wait for BTS to come up interrupted in between due to reason : \n " + e.getMessage());
            // Posting the message in the UI
            myCLMainController.getModel().showError(new ErrorInfo("error","Reset Failed",
            "Wait for BTS to come up interrupted in between" , "" , false));            
            return;
        }
        myLogger.info("Wait for BTS to come up finished");
        myLogger.info("[Post Reset Started ] Attempting to connect to GSM BTS post software update ");
        try
        { 
            String ipToConnect =
                        ConfigUtil.getConfigValue( ConfigUtilType.Local_Connection_IPAddress );
            myLogger.info("[Post Reset Started] Started establishing GSM Connection to " + ipAddress);
            myConnectionController.getMyConnModel().setIPAddr( ipToConnect );
            // Posting the message in the UI
            myCLMainController.getModel().setProgressTaskStatus(myResourceBundle.getString("GSMSwUpdate.RESET_STARTED"), 3004);                         
            myLogger.info("[Post Reset ] setting the connection parameters  ");
            createConnectionParametesPostReset();            
   // TODO : Check the value of PORT and IP address once through complete
   // SW Update Process          
            myLogger.info("[Post Reset ] attempting to connect to GSM BTS  ");
            myConnectionController.connectToGsmBTS(myConnectionController.getMyConnModel());               
        }
        catch( Exception e )
        {
           myLogger.error("[Post Reset Started] Reconnection after ResetStarted() failed "+ e.getMessage());
           myCLMainController.getModel().showError(new ErrorInfo("error",
           myResourceBundle.getString("LaunchingController.Error.CheckBTSVersion_Task_Header"),
           myResourceBundle.getString("LaunchingController.Error.CheckBTSVersion_Task_text") ,
           "" , false));            
           return;
        }        
        finally{}
        myLogger.info("reset started completed .");
        
    
    }
        
// --------------------------------------------------------------------------------------
// Method added as the connection request is new for launcher instance
// --------------------------------------------------------------------------------------
    private void createConnectionParametesPostReset() 
    {        
        try 
        {
            LocalConnectionModel locConn = new LocalConnectionModel();
             locConn.setIPAddr(ConfigUtil.getConfigValue(ConfigUtilType.Local_Connection_IPAddress)) ;
             readPortNo(locConn);
       } 
       catch (EMException e) 
       {
            e.printStackTrace();
       }
    }

    public void readPortNo(LocalConnectionModel connModel)
            throws EMException 
    {
        new CmdHandler(connModel).readPortNo(connModel);
    }
    

    @Override
    public void updateCancelled(String ipAddress)
    {
       myLogger.error("SwUpdateListener : Update to " + ipAddress + " cancelled");
       //Process method call if the zip package has been extracted
       myLogger.info("GSM SW Update cancelled. Going to delete GSM BTS SW Folder");
       callDeleteFolder();
       // Pausing the periodic polling of the NE
       myConnectionController.getNePoll().setPollingPaused(true);
        myCLMainController.getModel().showError(new ErrorInfo("info", myResourceBundle.getString("GSMSwUpdate.UPDATE_CANCELLED_HEADER"),
       myResourceBundle.getString("GSMSwUpdate.UPDATE_CANCELLED_TEXT"), "" , false));
    }

    @Override
    public void updateCancelFailed(String ipAddress, String reason) {
        myLogger.error("SwUpdateListener : UpdateCancelFailed to " + ipAddress);
        myLogger.info("Update cancel failed . Going to delete GSM BTS SW Folder");
        callDeleteFolder();
        myCLMainController.getModel().showError(new ErrorInfo("error",
        myResourceBundle.getString("GSMSwUpdate.UPDATECANCEL_FAILED_HEADER"),myResourceBundle.getString("GSMSwUpdate.UPDATECANCEL_FAILED_TEXT"), "" , false));
    
    }

    @Override
    public void updateFailed(String ipAddress, String reason) 
    {
       myLogger.info("SwUpdateListener : Update to BTS with address " + ipAddress + " failed");
       myConnectionController.getNePoll().setPollingPaused(true);
        // Setting Software Update Flag to false
       setMySwUpdateOngoingFlag(false);      
       //Process method call to delete GSM SW Folder
	   myLogger.info("GSM SW Update failed. Going to delete GSM BTS SW Folder");
       callDeleteFolder();        
       myCLMainController.getModel().setProgressTaskStatus(myResourceBundle.getString("GSMSwUpdate.UPDATE_STARTED"), 3003);
       myCLMainController.getModel().showError(new ErrorInfo("error", myResourceBundle.getString("GSMSwUpdate.UPDATE_FAILED_HEADER_TEXT"),reason, "" , false));
       cancelConnection();      
       
    }

    @Override
    public void updateFinished(String ipAddress) 
    {
      myLogger.info("SwUpdateListener : Update to BTS with address " + ipAddress + " finished");
      //Process method call if the zip package has been extracted 
      myLogger.info("Update finished. Going to delete GSM BTS SW Folder");
      callDeleteFolder();
      myCLMainController.getModel().setProgressTaskStatus(myResourceBundle.getString("GSMSwUpdate.UPDATE_STARTED"), 3004);
    }

    @Override
    public void updateStarted(String ipAddress) {
       myLogger.info("SwUpdateListener : Starting update of BTS with address " + ipAddress);
       myCLMainController.getModel().setProgressTaskStatus( myResourceBundle.getString("GSMSwUpdate.UPDATE_STARTED"), 3002);
    }
    
    public void callDeleteFolder() 
    {
        if(isZipSelected)
        {
            isZipSelected = false;
            // Deleting the previously extracted folder
            myLogger.info("Going to delete extracted GSM BTS SW Folder ");
            deleteFolder(myGsmPackageExtractionPath);
        }
    }

	@Override
	public void unzipFailed() {
		
	}    

}
