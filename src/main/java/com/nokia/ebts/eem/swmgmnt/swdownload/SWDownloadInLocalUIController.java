package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.ftp.FtpServerUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWDownloadModel;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCmdResStateProcessor;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCommandSender;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWOperationalState;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.SwingUtilities;

/**
 * <p>SW Download Controller used when the SW Download is done in Local mode.</p>
 */
public class SWDownloadInLocalUIController implements SWDownloadConnectionModeInterface
{
    /**
     * This variable indicates BCF state is invalid or not.By default BCF state is Valid.
     */
    private boolean BCFStateValid = true;
    
    /**
     * This variable indicates whether to stop SW Download in local mode or not.
     */
    private boolean isStopDwldInLocalMode = false;
    /**
     * 
     * This member variable holds the reference of SWDownloadControllerBuilder instance.
     */
    private SWDownloadInLocalUIControllerBuilder myBuilder = null;
    /**
     * This member variable holds the reference of SW Download Controller.
     */
    private SWDownloadUIController mySWDownloadUIControllerRef = null;   
    /**
     * This member variable holds the reference of SW Download UI Screen.
     */
    private SWDownloadUI mySWDownloadUI = null;      
    /**
     * This member variable holds the reference of SW Download Model Object.
     */
    private SWDownloadModel mySWDownloadModel = null;     
    /**
     * This member variable holds the size of Buffer to be used to copy file.
     */
    private static final int BUFFER_LENGTH = 256 * 1024;
        
    /**
     * <p>This is the constructor creates the Controller Builder
     */
    public SWDownloadInLocalUIController()
    {
        EMLogger.logMethodEntry();
        // Creating Controller Builder Class Object
        myBuilder = new SWDownloadInLocalUIControllerBuilder();
        // The controller reference must be fetched before the model, because the builder reads the
        // model from that controller's field and would fail on a null reference. This constructor
        // leaves mySWDownloadUI null until a non-BTSInit start assigns it.
        mySWDownloadUIControllerRef = getSWDownloadControllerRef();
        // Fetches the SW Download Model Reference from Builder    
        mySWDownloadModel = myBuilder.getSWDownloadModel();  
        EMLogger.logMethodExit();
    }
    /**
     * <p>This is the constructor that uses the given Controller Builder
     *
     * @param inBuilder The SWDownloadInLocalUIControllerBuilder instance
     */
    public SWDownloadInLocalUIController(SWDownloadInLocalUIControllerBuilder inBuilder)
    {
        EMLogger.logMethodEntry();
        // Initializing the member variable with the given Controller Builder
        myBuilder = inBuilder;
        // The order matters here as in the default constructor: both the model and the UI are read
        // from the controller reference stored on this line, so it must be set first.
        mySWDownloadUIControllerRef = getSWDownloadControllerRef();
        // Fetches the SW Download Model Reference from Builder    
        mySWDownloadModel = myBuilder.getSWDownloadModel();   
        mySWDownloadUI = myBuilder.getSWDownloadUI();
        EMLogger.logMethodExit();
    }
    /**
     * <p> Sets the Main File identity as the currently downloading file name, 
     * updates the SW Download UI with the current Operational State and sends 
     * the FTP Information command.
     * </p>
     *
     */    
    @Override
    public void handleBTSMFRequestDwldRequired()
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Preparing to send the FTP Info Command");
        /**
         * Stores the Main File identity as the currently downloading file name.
         */
        mySWDownloadModel.setCurrentlyDownloadingFileName(mySWDownloadModel.getMFFileIdentity());
        // The state is read now, so the queued update shows the state at the time of this request
        // even if it changes before the runnable runs.
        SWOperationalState temp_State = SWCmdResStateProcessor.getCurrOperationalState();
        Runnable r = new Runnable()
        {            
            @Override
            public void run()
            {
                // To update the SW Download UI with the Operational State.
                mySWDownloadUIControllerRef.updateSWDownloadUI(temp_State,BCFStateValid);
            }
        };
        // The UI update is queued, not awaited, so the FTP Information command below is sent
        // without waiting for the screen to refresh.
        myBuilder.invokeLater(r);
        // To call SW Command Sender Interface with command ID of FTP Information as 
        // the method argument for forming and sending the command.
        mySWDownloadUIControllerRef.sendSWMgmntCommandToSender(58);
        EMLogger.logMethodExit();
    }    
    /**
     * <p> Updates the currently downloading file name of the SW Download Model 
     * with the requested application file name, in order to report the progress 
     * bar to have correct status when the FTP transfer is in progress.
     * </p>
     *
     */      
    @Override
    public void handleBTSAFRequest(String appFileName)
    {
        EMLogger.logMethodEntry();
        setProgressBarStatus(appFileName);
        EMLogger.logMethodExit();
    }
    /**
     * <p>This method gets the reference of SW Download UI Controller from repository.
     *
     */
    private SWDownloadUIController getSWDownloadControllerRef()
    {
        EMLogger.logMethodEntry();
        // Getting reference of "SWDownloadUIController" from repository.
        try
        {
            // This method sets the field as well as returning it. Both constructors depend on this
            // before they read the model.
            mySWDownloadUIControllerRef = myBuilder.getSWDownloadController();
        }
        catch(EMException e)
        {
            EMLogger.logError("Reference of SW Download UI Controller cannot be found.",e);
            // Throwing Runtime Exception after logging raw message and gives raw message to Runtime Exception.
            EMLogger.logMethodExit();     
            // A missing controller becomes a runtime exception, so a constructor fails instead of
            // leaving a null reference.
            throw new EMRuntimeException(e,"Reference of SW Download UI Controller cannot be found.");
        }    
        EMLogger.logMethodExit();
        return mySWDownloadUIControllerRef;
    } 
    /**
     * <p>This method sets the Status of Progress Bar and Text Box ( In right hand side of Progress Bar screen)
     * with the name of the element of which copying process is going on.
     *
     */
    private void setProgressBarStatus(String appFileName)
    {
        EMLogger.logMethodEntry();
        // A null name leaves the currently downloading file name and the UI unchanged.
        if(appFileName == null)
        {
            EMLogger.logError("Name of file being requested is found null.");            
            return;
        }        
        mySWDownloadModel.setCurrentlyDownloadingFileName(appFileName);
        SWOperationalState temp_State = SWCmdResStateProcessor.getCurrOperationalState();
        Runnable r = new Runnable()
        {            
            @Override
            public void run()
            {
                // Updating the SW Download UI with the Operational State.
                mySWDownloadUIControllerRef.updateSWDownloadUI(temp_State,BCFStateValid);
            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();        
    }    
    /**
     * <p> This method sends the SW Management Commands to be sent to BSC. The varying
     * parameter is the SW command ID. Based on the SW Command ID, the Controller
     * calls the corresponding method in Message Sender which forms  the command byte
     * array using data received from its parameters and sends to BSC via Message
     * Router.
     * </p>
     *
     */  
    @Override
    public void sendSWMgmntCommandToSender(int commandID)
    {
        EMLogger.logMethodEntry();
        // A new SWCommandSender is created on each call.
        SWCommandSender swCommandSender = myBuilder.getSWCommandSenderInstance();       
        // cmdName is set before any call that can throw, so the failure log and event name the
        // command that failed.
        String cmdName = "";
        try
        {
            switch(commandID)
            {
                // FTP Information command
                case 58:
                {
                    cmdName = "FTP Information Command";
    		        // Gets the location of SW Packages from Configuration file.
                    String absolutePackageLocation = SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_PACKAGE_PATH);
                    /*
                     * Retrieving current user home directory using System properties user.home key
                     * Checking the string obtained from the property file for presence of ${user.home}
                     * If Present, replacing it with the expanded name.
                     */
                    String userHome = System.getProperty("user.home", ".");
                    // String len is used by substring method in deciding the Start index and End index
                    int len = absolutePackageLocation.length();
                    // Search String
                    String userHomeUnix = "${user.home}";
                    String filePathWithUserHome = null;
                    // The same expansion as in copySWPackageFiles. The path sent in the FTP
                    // Information command must name the same directory the package files were
                    // copied into.
                    if(absolutePackageLocation.startsWith(userHomeUnix))
                    {
                        absolutePackageLocation = absolutePackageLocation.substring(12,len);
                        // Appending the data got from property file to the user home directory
                        filePathWithUserHome = userHome + absolutePackageLocation;
                    }
                    else
                    {
                        absolutePackageLocation = absolutePackageLocation.substring(0,len);
                        filePathWithUserHome = absolutePackageLocation;
                    }
                                      
                    // The address, port and login come from the FTP server launched in
                    // startSWDownload, so the BTS is pointed at that server.
                    String ipAddress = myBuilder.getIPAddress();
                    int portNumber = myBuilder.getPortNumber();
                    String loginId = myBuilder.getUserName();
                    String loginPassword = myBuilder.getPassword();
 
                    // Call to appropriate method in SWCommandSender class 
                    swCommandSender.sendFTPInfoCommand(ipAddress,portNumber,loginId,loginPassword,filePathWithUserHome);
                                        
                    // Sets the last command sent to BSC.
                    SWCmdResStateProcessor.setLastSentCmd(58);
                    // The last sent command is recorded only when sendFTPInfoCommand returns
                    // without throwing.
                    break;
                }
                default:
                {
                    // Only command 58 is handled by this class. Any other ID is logged and nothing
                    // is sent.
                    EMLogger.logError("Invalid Command ID Recieved - " + commandID);
                    break;
                }
            }    
        }
        /** 
         * If any EMException raised while creating the command,
         * then Error is logged.  
         */                     
        catch(EMException eme)
        {
            // Failure is logged and reported as an event but not rethrown, so the caller carries
            // on and the last sent command is not updated.
            EMLogger.logError("Failed to send "+cmdName,eme);
            // Logging the event report
            SWUtil.logEvent(EventType.EVENT_TYPE_INFO,SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SEND_FAILED_UPDATE_SW_COMMAND) + " : " + cmdName);
        }
        EMLogger.logMethodExit();        
    }
    /**
     * <p>This method copies the files of SW Packages to the secure location
     *
     * @throws EMException if a file cannot be found, read or written.
     */    
    private void copySWPackageFiles() throws EMException, InterruptedException, InvocationTargetException
    {
        // The main file is added to the table of application files so that it is copied as well.
        // Only the keys (file names) are used to copy, and Hashtable gives no fixed key order. A
        // main file identity equal to an existing key replaces that entry, so the file is copied
        // once.
        EMLogger.logMethodEntry();
        // Gets the list of files to be copied.
        Hashtable swPackageContentsHash = mySWDownloadModel.getSWPackageAFs();
        // Including file name and version of Main File to the list of files to be copied.
        swPackageContentsHash.put(mySWDownloadModel.getMFFileIdentity(), mySWDownloadModel.getMFFileVersion());
        // Retrieving the Elements from Hash table to the Enumeration.
        Enumeration fileIdentitiesList = swPackageContentsHash.keys();

        // Gets the location of SW Packages from the SW Download Model.
        String sourceSWPkgDir = mySWDownloadModel.getPhysicalPackagePath();

        /*
         * Retrieving current user home directory using System properties user.home key
         * Checking the string obtained from the property file for presence of ${user.home}
         * If Present, replacing it with the expanded name.
         */
        String destSWPkgDir = SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_PACKAGE_PATH);
        String userHome = System.getProperty("user.home", ".");
        // String len is used by substring method in deciding the Start index and End index
        int len = destSWPkgDir.length();
        // Search String
        String userHomeUnix = "${user.home}";
        String filePathWithUserHome = null;
        // "${user.home}" is 12 characters long, so substring(12) keeps what follows it. For
        // example, "${user.home}/swpkg" becomes the user home followed by "/swpkg". If user.home
        // is unset, "." is used. Any other value is used as configured.
        if(destSWPkgDir.startsWith(userHomeUnix))
        {
            destSWPkgDir = destSWPkgDir.substring(12,len);
            // Appending the data got from property file to the user home directory
            filePathWithUserHome = userHome + destSWPkgDir;
        }
        else
        {
            destSWPkgDir = destSWPkgDir.substring(0,len);
            filePathWithUserHome = destSWPkgDir;
        }

        // Variable Success holds the value returned by mkdirs method.
        boolean success = false;
        // Creating the directory
        success = (new File(filePathWithUserHome)).mkdirs();
        // The stop flag is checked only before each file. A stop during a copy lets the current
        // file finish, and the remaining files are skipped.
        while (fileIdentitiesList.hasMoreElements() && !isStopDwldInLocalMode) 
        {
            String keySWPkgFileName = (String)fileIdentitiesList.nextElement();
            // The source and destination paths join the directory and the file name.
            File sourceSWFile = new File(sourceSWPkgDir + File.separator + keySWPkgFileName);
            File destSWFile = new File(filePathWithUserHome + File.separator + keySWPkgFileName);
            BufferedInputStream inStream = null;
            BufferedOutputStream outStream = null;
            try 
            {
               inStream = new BufferedInputStream (myBuilder.getFileInputStream(sourceSWFile));
               outStream = new BufferedOutputStream(myBuilder.getFileOutputStream(destSWFile));                
            }
            /**
             * This catch block catches the FileNotFoundException raised while opening either stream.
             */
            catch (FileNotFoundException e1) 
            {
                EMLogger.logError("SW Download Cannot be initiated.FileNotFoundException occured while copying the files to the secure location." + e1.getMessage(),e1);
                /*
                 * If the file specified is not found, the popup corresponding to File Not Found Exception is displayed to the user.
                 */
                SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_SW_DOWNLOAD_FILENOTFOUND_EXCEPTION),
                		SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_DOWNLOAD_FILENOTFOUND_EXCEPTION),
                		SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_DOWNLOAD_FILENOTFOUND_EXCEPTION));
                // After displaying the popup the event corresponding to File Not Found Exception is logged.
            	SWUtil.logEvent(EventType.EVENT_TYPE_INFO,SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SW_DOWNLOAD_FILENOTFOUND_EXCEPTION));
                Runnable r = new Runnable()
                {            
                    @Override
                    public void run()
                    {
                        // To close the "Preparing SW Download Dialog"
                        mySWDownloadUI.closePreparingSWDownloadDialog();
                    }
                };
                // Every copy failure follows the same sequence: close the dialog and wait for it
                // on the event thread, set NO_SW_DOWNLOAD, refresh the UI, then throw. The thrown
                // EMException is caught in startSWDownload's worker, so commands 129 and 131 are
                // not sent.
                myBuilder.invokeAndWait(r);
                // Sets the current Operational State of SW Download to No SW Download Going On
                SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
                // Updates the SW Download UI with corresponding to the present Operational State
                mySWDownloadUIControllerRef.updateSWDownloadUI(SWOperationalState.NO_SW_DOWNLOAD,BCFStateValid);
                // After displaying the pop-up, the File Not Found Exception is thrown.
                throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION,"SW Download Cannot be initiated.FileNotFoundException occured while copying the files to the secure location." + e1.getMessage());            
            }
            // Allocate the buffer size
            byte[] buffer = new byte[(int)Math.min(BUFFER_LENGTH, sourceSWFile.length() + 1)];
            // The buffer above holds at most 256 KiB, or the file length plus one if smaller. A
            // 1000-byte file gets 1001 bytes, and a 1 MiB file gets 262144. The plus one keeps an
            // empty file's buffer at one byte. A zero-length read would return 0 rather than -1,
            // so the loop would never end.
            int length = 0;
            while(true)
            {
                try
                {
                    /**
                     * The length of the buffer also serves as the maximum number of 
                     * bytes to read.
                     */
                    length = inStream.read(buffer,0,buffer.length);
                }
                catch (IOException e2)
                {
                    EMLogger.logError("SW Download Cannot be initiated.IOException occured while copying the files to the secure location." + e2.getMessage(),e2);
                    /*
                     * If reading the file fails, the popup corresponding to IO Exception is displayed to the user.
                     */
                    SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_SW_DOWNLOAD_IO_EXCEPTION),
                            SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_DOWNLOAD_IO_EXCEPTION),
                            SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_DOWNLOAD_IO_EXCEPTION));
                    // After displaying the popup the event corresponding to IO Exception is logged.
                    SWUtil.logEvent(EventType.EVENT_TYPE_INFO,SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SW_DOWNLOAD_IO_EXCEPTION));
                    Runnable r = new Runnable()
                    {            
                        @Override
                        public void run()
                        {
                            // To close the "Preparing SW Download Dialog"
                            mySWDownloadUI.closePreparingSWDownloadDialog();
                        }
                    };
                    myBuilder.invokeAndWait(r);
                    // Sets the current Operational State of SW Download to No SW Download Going On
                    SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
                    // Updates the SW Download UI with corresponding to the present Operational State
                    mySWDownloadUIControllerRef.updateSWDownloadUI(SWOperationalState.NO_SW_DOWNLOAD,BCFStateValid); 
                    // After displaying the pop-up, the IO Exception is thrown.
                    throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,"SW Download Cannot be initiated.IOException occured while copying the files to the secure location." + e2.getMessage());                                        
                }
                // Once there is no more data in the file, the streams are closed and the loop is left
                if (length == -1) 
                {
                    try 
                    {
                        // The output stream is closed first so that the bytes still held by the
                        // BufferedOutputStream reach the destination file. The loop is left only
                        // when both closes succeed.
                        outStream.close();
                        inStream.close();
                        break;
                    }
                    catch (IOException e3)
                    {
                        EMLogger.logError("SW Download Cannot be initiated.IOException occured while copying the files to the secure location." + e3.getMessage(),e3);
                        /*
                         * If closing the streams fails, the popup corresponding to IO Exception is displayed to the user.
                         */
                        SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_SW_DOWNLOAD_IO_EXCEPTION),
                                SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_DOWNLOAD_IO_EXCEPTION),
                                SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_DOWNLOAD_IO_EXCEPTION));
                        // After displaying the popup the event corresponding to IO Exception is logged.
                        SWUtil.logEvent(EventType.EVENT_TYPE_INFO,SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SW_DOWNLOAD_IO_EXCEPTION));
                        Runnable r = new Runnable()
                        {            
                            @Override
                            public void run()
                            {
                                // To close the "Preparing SW Download Dialog"
                                mySWDownloadUI.closePreparingSWDownloadDialog();
                            }
                        };
                        myBuilder.invokeAndWait(r);
                        // Sets the current Operational State of SW Download to No SW Download Going On
                        SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
                        // Updates the SW Download UI with corresponding to the present Operational State
                        mySWDownloadUIControllerRef.updateSWDownloadUI(SWOperationalState.NO_SW_DOWNLOAD,BCFStateValid); 
                        // After displaying the pop-up, the IO Exception is thrown.
                        throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,"SW Download Cannot be initiated.IOException occured while copying the files to the secure location." + e3.getMessage());                                        
                    }
                }
                try
                {
                    // Only the bytes filled by this read are written, because the last read of a
                    // file is usually shorter than the buffer.
                    outStream.write(buffer,0,length);
                }
                catch (IOException e3)
                {
                    EMLogger.logError("SW Download Cannot be initiated.IOException occured while copying the files to the secure location." + e3.getMessage(),e3);
                    /*
                     * If writing the file fails, the popup corresponding to IO Exception while writing is displayed to the user.
                     */
                    SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_SW_DOWNLOAD_IO_EXCEPTION_WHILE_WRITING),
                            SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_DOWNLOAD_IO_EXCEPTION_WHILE_WRITING),
                            SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_DOWNLOAD_IO_EXCEPTION_WHILE_WRITING));
                    // After displaying the popup the event corresponding to IO Exception is logged.
                    SWUtil.logEvent(EventType.EVENT_TYPE_INFO,SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SW_DOWNLOAD_IO_EXCEPTION_WHILE_WRITING));
                    Runnable r = new Runnable()
                    {            
                        @Override
                        public void run()
                        {
                            // To close the "Preparing SW Download Dialog"
                            mySWDownloadUI.closePreparingSWDownloadDialog();
                        }
                    };
                    myBuilder.invokeAndWait(r);
                    // Sets the current Operational State of SW Download to No SW Download Going On
                    SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
                    // Updates the SW Download UI with corresponding to the present Operational State
                    mySWDownloadUIControllerRef.updateSWDownloadUI(SWOperationalState.NO_SW_DOWNLOAD,BCFStateValid); 
                    // After displaying the pop-up, the IO Exception is thrown.
                    throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,"SW Download Cannot be initiated.IOException occured while copying the files to the secure location." + e3.getMessage());                                        
                }
            }
        }
        // mySWDownloadUI stays null when no non-BTSInit start has assigned it, so in that case
        // there is no dialog to close.
        if(null != mySWDownloadUI)
        {
            // After completion of copy process, the SW download dialog is removed. 
            Runnable r = new Runnable()
            {            
                @Override
                public void run()
                {
                    // To close the "Preparing SW Download Dialog"
                    mySWDownloadUI.closePreparingSWDownloadDialog();
                }
            };
            // This method posts the closePreparingSWDownloadDialog into the AWT Event Q. 
            myBuilder.invokeAndWait(r);
        }
        EMLogger.logMethodExit();
    }
    /**
     * <p>This method starts the SW Download procedure
     *
     */ 
    @Override
    public void startSWDownload(boolean isBTSInitSWDL)
    {
        EMLogger.logMethodEntry();
        /**
         * Checks whether started from BTSInit mode or not.
         */
        if(!isBTSInitSWDL)
        {
            /*
             * If user has checked the check box and the BCS Signal Timing type is Satellite Timing
             * The Pop-up asking for confirmation should be displayed
             */
            if(myBuilder.getSWDownloadUI().getJCheckBox().isSelected() && "Satellite Timing".equalsIgnoreCase(mySWDownloadUIControllerRef.getAbisSignalTimingType()))
            {
                try
                {
                    String selection = myBuilder.showConfirmationPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_SW_DOWNLOAD_LONG_TIME_OPERATION),
                    		SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_DOWNLOAD_LONG_TIME_OPERATION),
                    		SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_DOWNLOAD_LONG_TIME_OPERATION),
                    		SWUtil.getMessage(ResourceBundleType.MAP_YES), SWUtil.getMessage(ResourceBundleType.MAP_NO));
                    // Only the localized "No" text aborts the start. Any other answer continues,
                    // and so does a failure to show the popup, which is only logged.
                    if (selection.equalsIgnoreCase(SWUtil.getMessage(ResourceBundleType.MAP_NO)))
                    {
                        EMLogger.logInfo("NO Selected");
                        return;
                    }
                }
                catch(EMException e)
                {
                    EMLogger.logError("Error while displaying Pop Up", e);
                }
            }
        }
        if(!isBTSInitSWDL)
        {    
            // To get the SW Download UI
            mySWDownloadUI = myBuilder.getSWDownloadUI();
        }
        // Initially set it to false. 
        isStopDwldInLocalMode = false;
        // To launch the Ftp server
        try
        {
            // The FTP server is launched before any state change. If launching fails, the state
            // becomes NO_SW_DOWNLOAD and the method returns before the worker thread is created.
            myBuilder.launchFtpServer();
        }
        catch(EMException e)
        {
            EMLogger.logError("SW Download Cannot be initiated.Ftp Server cannot be launched." + e.getMessage(),e);
            /*
             * If the FTP server cannot be launched, the popup corresponding to FTP Server Launch Failure is displayed to the user.
             */
            SWUtil.showErrorPopup(SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_SW_DOWNLOAD_FTP_SERVER_LAUNCH_FAILED),
            		SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_DOWNLOAD_FTP_SERVER_LAUNCH_FAILED),
            		SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_DOWNLOAD_FTP_SERVER_LAUNCH_FAILED));
            // After displaying the popup the event corresponding to FTP Server Launch Failure is logged.
        	SWUtil.logEvent(EventType.EVENT_TYPE_INFO,SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SW_DOWNLOAD_FTP_SERVER_LAUNCH_FAILED));
            // State is changed to No_Sw_download
            SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.NO_SW_DOWNLOAD);
            EMLogger.logInfo("Operational State is changed to " + SWOperationalState.NO_SW_DOWNLOAD.getSWOperationalStateStr());
            /**
             * Checks whether started from BTSInit mode or not.
             */
            if(!isBTSInitSWDL)
            {
                // To update the SW Download UI with the Operational State.
                mySWDownloadUIControllerRef.updateSWDownloadUI(SWOperationalState.NO_SW_DOWNLOAD,BCFStateValid);
                // To close the "Preparing SW Download Dialog"
                mySWDownloadUI.closePreparingSWDownloadDialog();
            }
            return;
        } 
        /**
         * Set the Operational State as Starting SW download.
         */
        SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.STARTING_SW_DOWNLOAD);
        // STARTING_SW_DOWNLOAD is shown before the worker starts. DURING_SW_DOWNLOAD is set right
        // after t.start() without waiting for the copy, so a copy failure in the worker later sets
        // NO_SW_DOWNLOAD.
        EMLogger.logInfo("Operational State is changed to " + SWOperationalState.STARTING_SW_DOWNLOAD.getSWOperationalStateStr());
        /**
         * Checks whether started from BTSInit mode or not.
         */
        if(!isBTSInitSWDL)
        {
            // To update the SW Download UI with the Operational State.
            mySWDownloadUIControllerRef.updateSWDownloadUI(SWOperationalState.STARTING_SW_DOWNLOAD,BCFStateValid);
        }
        // Copying runs on its own thread rather than the caller's. SwingUtilities.invokeAndWait,
        // used for the dialog, throws an Error when called from the event dispatch thread, and a
        // large copy would otherwise block the caller.
        final Thread t = new Thread (new Runnable()
        {
            @Override
            public void run()
            {
                // Steps run in a fixed order: show the dialog, copy the files, then send commands
                // 129 and 131. An EMException from copying skips both sends, since the catch below
                // only logs it.
                try
                {
                    if(null != mySWDownloadUI)
                    {
                        /**
                         * Displays the dialog box indicating that ‘Preparing SW 
                         * Download’ is going on.
                         *
                         */
                        Runnable r = new Runnable()
                        {          
                            @Override
                            public void run()
                            {
                                // To display the "Preparing SW Download Dialog"
                                mySWDownloadUI.preparingSWDownloadDialog();
                            }
                        };
                        // Posts the preparingSWDownloadDialog into the AWT Event Q.
                        myBuilder.invokeAndWait(r);
                    }
                    // Prints the Raw message 
                    EMLogger.logError("Copying files and sending command");
                    // Copy the SW Package Files  
                    copySWPackageFiles(); 
                    // Sends the command with ID 129
                    mySWDownloadUIControllerRef.sendSWMgmntCommandToSender(129);
                    // Sends command BSC_BTS_START_DL_REQ
                    mySWDownloadUIControllerRef.sendSWMgmntCommandToSender(131);
                    EMLogger.logError("BSC_BTS_START_DL_REQ command sent to BTS");
                }
                catch(EMException e)
                {
                    EMLogger.logError(e.getStackTrace().toString(),e);
                }
                catch(InterruptedException e)
                {
                    EMLogger.logError("InterruptedException raised while SW Download in Local Mode.");
                    // Interruption or a failure inside the dialog runnable is rethrown unchecked,
                    // which ends the worker thread without sending either command.
                    throw new EMRuntimeException(e,"InterruptedException raised while SW Download in Local Mode");
                }
                catch(InvocationTargetException e)
                {
                    EMLogger.logError("InvocationTargetException raised while SW Download in Local Mode.");
                    throw new EMRuntimeException(e,"InvocationTargetException raised while SW Download in Local Mode");                
                }
            }
        });
        // Starts the Copying process in a Thread.
        t.start();
        // Sets the current Operational State flag into System Wide Object.
        SWCmdResStateProcessor.setCurrOperationalState(SWOperationalState.DURING_SW_DOWNLOAD);
        EMLogger.logInfo("Operational State is changed to " + SWOperationalState.DURING_SW_DOWNLOAD.getSWOperationalStateStr());
        EMLogger.logMethodExit();
    }
    /**
     * <p>This method stops the SW Download procedure
     *
     */  
    @Override
    public void stopSWDownload()
    {
        // Stopping only sets the flag that the copy loop checks between files and closes the
        // dialog. The FTP server keeps running until handleCloseOperation.
        EMLogger.logMethodEntry();
        // setting to indicate to stop SW Download in Local Mode 
        isStopDwldInLocalMode = true;
        if(mySWDownloadUI != null)
        {
            // The dialog is closed directly on the calling thread here, not through the event
            // queue.
            mySWDownloadUI.closePreparingSWDownloadDialog();
        }
        EMLogger.logMethodExit();        
    }  
    /**
     * <p>This method handles the operation when the SW Download procedure is closed before completion.
     *
     */  
    @Override
    public void handleCloseOperation()
    {
        EMLogger.logMethodEntry();
        // Stops the FTP Server    
        myBuilder.stopFTPServer();   
        EMLogger.logMethodExit();       
    }
    /** 
     * <p>This class is a builder and it wraps all the dependencies needed to build the 
     * SW Download UI controller. It has methods to get instances of required classes 
     * and do operations on it.
     * 
     */    
    protected class SWDownloadInLocalUIControllerBuilder
    {
        /** 
         * <p>Creates and returns a instance of SWCommandSender.
         *
         * @return SWCommandSender object.
         */
        public SWCommandSender getSWCommandSenderInstance()
        {
            // A new sender is returned on every call. No instance is shared.
            EMLogger.logMethodEntry();
            // Creating SWCommandSender Class Object.
            EMLogger.logMethodExit();
            return (new SWCommandSender());            
        } 
        /** 
         * <p>It gets and returns the reference of SWDownloadUIController from repository.
         * @return SWDownloadUIController Reference of SWDownloadUIController.
         */
        public SWDownloadUIController getSWDownloadController() throws EMException
        {
            EMLogger.logMethodEntry();
            // Fetches the SW Download Controller Reference from Repository 
            EMLogger.logMethodExit();
            return (SWDownloadUIController)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
        }        
        /**
         * <p>To stop FTP Server
         */
        public void stopFTPServer()
        {
            EMLogger.logMethodEntry();
            // Stops FTP Server
            FtpServerUtil.getFtpServerUtilRef().stopFtpServer();
            EMLogger.logMethodExit();            
        }
        /**
         * <p>To launch FTP Server
         */
        public void launchFtpServer() throws EMException
        {
            EMLogger.logMethodEntry();
            // Launches the Ftp Server
            FtpServerUtil.getFtpServerUtilRef().launchFtpServer();
            EMLogger.logMethodExit();
        }
        /**
         * <p>To get the Ip address of FTP Server and returns it.
         */
        public String getIPAddress()
        {
            EMLogger.logMethodEntry();
            // Get the IP Address
            EMLogger.logMethodExit();
            return FtpServerUtil.getFtpServerUtilRef().getIPAddress();
        }
        /**
         * <p>To get the Port Number from FTP Server.
         */
        public int getPortNumber()
        {
            EMLogger.logMethodEntry();
            // Get the Port Number
            EMLogger.logMethodExit();
            return FtpServerUtil.getFtpServerUtilRef().getPortNumber();
        }
        /**
         * <p>To get User name from FTP Server.
         */
        public String getUserName()
        {
            EMLogger.logMethodEntry();
            // Get the User Name
            EMLogger.logMethodExit();
            return FtpServerUtil.getFtpServerUtilRef().getUserName();
        }
        /**
         * <p>To get the password from FTP Server.
         */
        public String getPassword()
        { 
            EMLogger.logMethodEntry();
            //To get the password
            EMLogger.logMethodExit();
            return FtpServerUtil.getFtpServerUtilRef().getPassword();
        }
        /**
         * <p>To Create the file output stream corresponding to the file object specified for 
         * writing data to the file.
         * @param swFile
         * 		File for which an output stream is required. 
         * @return FileOutputStream Instance
         * @throws FileNotFoundException
         */
        public FileOutputStream getFileOutputStream(File swFile) throws FileNotFoundException
        {
            EMLogger.logMethodEntry();
            // To Create the file output stream corresponding to the file object specified
            EMLogger.logMethodExit();
            return new FileOutputStream(swFile);
        }
        /**
         * <p>To Create the file input stream corresponding to the file object specified for 
         * reading the data from the file.
         * @param swFile
         * 		File for which an input stream is required. 
         * @return FileInputStream Instance
         * @throws FileNotFoundException
         */
        public FileInputStream getFileInputStream(File swFile) throws FileNotFoundException
        {
            EMLogger.logMethodEntry();
            // To Create the file input stream corresponding to the file object specified
            EMLogger.logMethodExit();
            return new FileInputStream(swFile);
        }    
        /**
         * <p>This method gets the Instance of SW Download UI
         * @return SWDownloadUI - Instance of SW Download UI
         */
        public SWDownloadUI getSWDownloadUI()
        {
            EMLogger.logMethodEntry();
            // Fetches the SW Download UI reference
            EMLogger.logMethodExit();
            // The builder is an inner class, so this reads the UI field of the controller stored
            // in the outer instance. That reference must already be set.
            return mySWDownloadUIControllerRef.mySWDownloadUI;
        }
        /*
         * This method shows the confirmation pop-up for user input and returns the
         * option selected by user.
         */
        public String showConfirmationPopup(String heading, String message,
                String dialogTitle, String yesButtonName, String noButtonName)
                throws EMException
        {
            return SWUtil.showConfirmationPopup(heading,message,dialogTitle,yesButtonName,noButtonName);
        }
        /**
         * <p>This method gets the Instance of SW Download Model Interface from the SW Download 
         * UI Controller Instance
         * @return SWDownloadModel - Instance of SW Download Model Interface
         */  
        public SWDownloadModel getSWDownloadModel()
        {
            EMLogger.logMethodEntry();
            // Fetches the SW Download Model reference from SW Download Controller
            EMLogger.logMethodExit();
            // This reads through the outer instance's controller reference, so it fails if that
            // reference is still null.
            return mySWDownloadUIControllerRef.mySWDownloadModel;
        } 
        /**
         * <p>This method invokes the method in to AWT Event Dispatcher thread
         * @param r - The method to be invoked
         */ 
        public void invokeLater(Runnable r)
        {
            EMLogger.logMethodEntry();
            // invokeLater returns at once. The runnable runs later on the event dispatch thread.
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();  
        }
        /**
         * <p>This method runs the method on the AWT Event Dispatcher thread and waits until it has finished.
         * @param r - The method to be invoked
         * @throws InterruptedException, InvocationTargetException
         */ 
        public void invokeAndWait(Runnable r) throws InterruptedException, InvocationTargetException
        {
            EMLogger.logMethodEntry();
            // invokeAndWait blocks until the runnable has run on the event dispatch thread. It
            // must not be called from that thread, and an exception thrown in the runnable comes
            // back as InvocationTargetException.
            SwingUtilities.invokeAndWait(r);         
            EMLogger.logMethodExit(); 
        }
     }
    /**
     * <p> This method is invoked by SW Management controller to handle 
     * BTS_REQ_AF_COUNT_IND when it is in Local UI Mode.
     * @param refNum
     */
    @Override
    public void handleAFCountInd(short refNum)
    {
        // BTS_REQ_AF_COUNT_IND needs no handling in Local UI mode, so only entry and exit are
        // logged.
        EMLogger.logMethodEntry();
        // This method is not implemented for Local UI Mode
        EMLogger.logMethodExit();
    }
    /**
     * <p>This method builds the message to be shown when the start download request times out
     * in Local mode.
     * @return String - The timeout message
     */  
    @Override
    public String getTimeoutMessage() 
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The message is the timeout text, the first local description, the configured FTP port
        // and the second local description, joined in that order.
        return SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_TIMEOUT) + SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_ONE_DESC) + 
        SWUtil.getConfigurationValue(ConfigUtilType.FTP_PORT_NUMBER) + SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_LOCAL_TWO_DESC);
        
    }    
}
