/*
 * Starts the element manager. main first strips the snapshot-debug and manager-path arguments. It
 * then takes one of two paths. The first runs a plan prevalidation from the command line and
 * reports the result to the launcher. The second prepares the user's home folders, copies default
 * configuration files there, decrypts the access-policy file, initializes security and starts the
 * UI on its own thread. Static fields carry state from main to init on that thread: the launching
 * mode, the connection arguments and the snapshot debug mode. EMMainBuilder supplies the
 * controllers, dialogs and Swing settings used along the way.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.event.EventTableModel;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotDebugModeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsFileLoadingController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardConfigFileParser;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.CopyFile;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.ui.LocalConnUIController;
import com.nokia.ebts.eem.rnwplanvalidation.ui.RNWCommandLineController;
import com.nokia.ebts.eem.rnwplanvalidation.validator.RNWPlanValidationStatus;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ResultStatus;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.laf.NetTheme;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.swing.LookAndFeel;
import javax.swing.RepaintManager;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * This class is the main class of the Element Manager Application.This is the
 * entry point of the Application i.e. the main method is present in this class.
 * This class creates the UI and holds the native command line.
 * 
 * 
 */
public class EMMain
{

    /**
     * Holds the arguments from the first "-target" or "-sobriquet" token to the end, as copied by
     * processConnectionString. It stays null when no such token is found. In that case init may
     * build a "-target" pair from the launcher's connect parameters before handing the array to
     * the UI controller.
     */
    private static String[] theCmdLineArgs = null;

	
	/**
	 * debug flag of snapshot: snapshot, or devsnapshot folder, or devsnapshot.zip file
	 */
    private static SnapshotDebugModeEnum theSnapshotDebugMode = SnapshotDebugModeEnum.SNAPSHOT_NORMAL_MODE;
    
    /**
     * Shared by the static main and by every instance. The builder constructor overwrites it for
     * all later use, so a replacement builder must be installed before main reads it.
     */
    private static EMMainBuilder theMainBuilder = new EMMainBuilder();

    /**
     * Folder names are appended to the user home path. main turns their backslashes into the
     * platform separator for the reports and config folders only; the two SCF folders keep the
     * backslashes.
     */
    private static String REPORTS_DIR = "Reports\\";

    private static String SCF_FROM_BTS_DIR = "SCF_From_BTS\\";

    /**
     * Nested inside the SCF folder. The single mkdirs call on it also creates the parent if that
     * is missing.
     */
    private static final String FALLBACK_DIR = "SCF_From_BTS\\Temp\\";

    private static final String CONFIG_FILES_DIR = "Config_Files\\";

    public static boolean isWriteAccess = false;

    private static final String CONFIGURATION_FOLDER = "/config";

    private static final String CONFIGURATION_FILENAME = "EMConfiguration.xml";

    private static final String LOCAL_CONNECTION_CONFIGURATION_FILENAME = "/LocalConnectionConfiguration.xml";

    private static final String WIZARD_CONFIGURATION_FILENAME = "/WizardConfiguration.xml";

    private static final String GF_WIZARD_CONFIGURATION_FILENAME = "/GFWizardConfiguration.xml";

    private static final String ME_WIZARD_CONFIGURATION_FILENAME = "/MEWizardConfiguration.xml";

    private static final String EP_WIZARD_CONFIGURATION_FILENAME = "/EPWizardConfiguration.xml";

    /**
     * member variable holding the launchingMode information
     */
    private static LaunchingMode theLaunchingMode = null;
    
    /**
     * Controller used to send messages to CL
     */
    private static CLEMCommunicationController clCntrl = null;

    /**
     * exposing the getter for launchingMode to outer world
     * @return
     */
    public static LaunchingMode getLaunchingMode() {
        // Returns the same field as getTheLaunchingMode. It is null until main has parsed the
        // arguments, and it stays null after a prevalidation run, because that branch never sets
        // it.
        return theLaunchingMode;
    }

    public EMMain()
    {
    }

    /**
     * Creates the main class with the given builder, which replaces the
     * shared builder.
     * 
     * @param builder
     */
    public EMMain(EMMainBuilder builder)
    {
        // Assigns the static field, so the given builder takes effect for main and for every
        // instance, not just this one.
        theMainBuilder = builder;
    }

    /**
     * The main method of the Application.This is the entry point of the
     * Application.
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        // Fetched first so that the prevalidation branch can report to the launcher. init reuses
        // this value and only fetches again when it is still null.
        clCntrl = theMainBuilder.getCLEMCommunicationController();
        // Snapshot flags are removed before the manager path is read, so "-managerPath" must lead
        // the array left after that removal. Example:
        // ["-devSnapshot","ZIP","-managerPath","C:/em"] becomes ["-managerPath","C:/em"], and then
        // an empty array once the path is consumed.
        args = processSnapshotArgs(args);
        args = processManagerPath(args);
        // forcing Sun Java to look for IPv4 addresses first
        System.setProperty("java.net.preferIPv4Stack", "true");
        // Both properties are set before any connection is made, because the networking library
        // reads them when it first initializes.
        System.setProperty("java.net.preferIPv6Addresses", "false");
        String eMHomeDir = ConfigUtil.getUserHome();
        String osInfoStr = System.getProperty("os.name");
		
        EMLogger.logInfo("this is the OS = " + osInfoStr);
        
        System.setProperty("user_emhome.dir", eMHomeDir);
        
        // The home directory is joined to each folder name without adding a separator, so
        // getUserHome must already end with one. For example, "C:\EM\" becomes "C:\EM\Reports\";
        // the reports folder takes this platform's separator, as the default save path does.
        String eMReportDir = (eMHomeDir + REPORTS_DIR).replace('\\', File.separatorChar);

       // Unlike the reports and config folders, the SCF paths are not converted and keep their
       // backslashes on every platform.
       String eMScfDir = eMHomeDir + SCF_FROM_BTS_DIR;
        
        String eMFallBackScfDir = eMHomeDir + FALLBACK_DIR;
       
       // The configuration folder is read back by XML parsers, which take no backslash in a path:
       // the backslash is taken as this platform's separator.
       String eMConfigFilesDir = (eMHomeDir + CONFIG_FILES_DIR).replace('\\', File.separatorChar);
       
        // mkdirs creates any missing parent folders. It returns false instead of throwing when a
        // folder exists or cannot be made, and the results are ignored, so startup goes on either
        // way.
        File f = new File(eMReportDir);
        
        f.mkdirs();
        
        f = new File(eMScfDir);
        
        f.mkdirs();
        
        f = new File(eMFallBackScfDir);
        
        f.mkdirs();
        
        f = new File(eMConfigFilesDir);
        
        f.mkdirs();
        
		String logConfigFile = null;

		try {
			// Takes two steps: the configuration gives a log-configuration name, and
			// ConfigResourceUtil resolves it to a resource path. If either step fails, the error
			// is logged and logging keeps its current setup.
			logConfigFile = ConfigUtil
					.getConfigValue(ConfigUtilType.LogConfiguration);

			logConfigFile = ConfigResourceUtil
					.getConfigResource(logConfigFile);

			EMLogger.reloadConfigFile(logConfigFile);
			
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
        
        // Runs on the array already stripped of snapshot and manager-path arguments, so the
        // positions it checks are counted after that removal.
        boolean isPrevalidationMode = checkForPrevalidationMode(args);
        
        // setting the prevalidation mode of launching.
        if (isPrevalidationMode){
        	// With 12 or more arguments, elements 4 to 9 become the six validator arguments, and
        	// the "file:" prefix is removed from elements 7 and 9. For example, "file:C:/plan.xml"
        	// becomes "C:/plan.xml". With fewer arguments, the array is passed on unchanged.
        	args = updateArgumentsForPrevalidation(args);
        	EMLogger.logInfo("Initializing BTS Element Manager in prevalidation mode");
        	RNWCommandLineController rnwController = new RNWCommandLineController();
        	RNWPlanValidationStatus validationStatus = rnwController.validate(args);
        	// Progress is reported finished without error before the status is examined. A null
        	// status sends a second progress message flagged true, plus an error result. A status
        	// that is neither OK nor ERROR sends neither a result nor a close request.
        	clCntrl.sendProgressTaskFinishedMessage(false);
        	EMLogger.logInfo("Element Manager completed plan validation.");
        	if(null != validationStatus){
        		if(validationStatus.getFailureType() == ResultStatus.OK){
                	clCntrl.sendOperationFinishedMessage("", "", "info");
               	 	clCntrl.sendManagerClosedMessage(CloseCLEnum.CLOSE_CL);
                }else if(validationStatus.getFailureType() == ResultStatus.ERROR){
                	clCntrl.sendOperationFinishedMessage("", "", "error");
               	 	clCntrl.sendManagerClosedMessage(CloseCLEnum.CLOSE_CL);
                }
        	}else{
        		clCntrl.sendProgressTaskFinishedMessage(true);
        		clCntrl.sendOperationFinishedMessage("", "", "error");
           	 	clCntrl.sendManagerClosedMessage(CloseCLEnum.CLOSE_CL);
        	}
        } else {
	        /**
	         *  now process the arguments to decide the mode in which EM is being
	         *  launched. 
	         */
	         
			if (null != args && args.length > 1) {
				// Mode parsing needs at least two arguments. With zero or one, the default EP mode
				// is used and theCmdLineArgs stays null.
				theLaunchingMode = processCommandLineArguments(args);
	        } else {
	            EMLogger.logInfo("initializing BTS manager with default launching mode");
	            theLaunchingMode = new LaunchingMode(LaunchingModeBTSType.EP);
	        }
                        
            // Every component's configuration path is redirected to the user's folder before any
            // file is copied or any value is read from it.
            LocalConnUIController localConnUIController = theMainBuilder.getLocalConnUIControllerInstance();

            ConfigUtil.updateConfigFilesPath(eMConfigFilesDir);
            
            localConnUIController.updateLocalConnectionConfigFilesPath(eMConfigFilesDir);
            
            WizardConfigFileParser wizardConfigFileParser = theMainBuilder.getWizardConfigFileParserInstance();
            
            wizardConfigFileParser.updateWizardConfigFilesPath(eMConfigFilesDir);
            
            EventTableModel.updateEMEventLogsPath(eMConfigFilesDir);
            
            String localEMConfigFile = eMConfigFilesDir + CONFIGURATION_FILENAME;

            String localEMLocalConnectionConfigFile = eMConfigFilesDir + LOCAL_CONNECTION_CONFIGURATION_FILENAME;

            String wizardConfigFile = null;
            
            // Picks the wizard file by comparing the enum string forms; FC shares the ME file. For
            // a type that matches none of these branches, wizardConfigFile stays null.
            if (LaunchingModeBTSType.ME.toString().equals(theLaunchingMode.getLaunchingModeBTSType().toString())
            		|| LaunchingModeBTSType.FC.toString().equals(theLaunchingMode.getLaunchingModeBTSType().toString()))
            {
            	wizardConfigFile = eMConfigFilesDir + ME_WIZARD_CONFIGURATION_FILENAME;
            }
            else if (LaunchingModeBTSType.EP.toString().equals(theLaunchingMode.getLaunchingModeBTSType().toString()))
            {
            	wizardConfigFile = eMConfigFilesDir + EP_WIZARD_CONFIGURATION_FILENAME;
            }
            else if (LaunchingModeBTSType.GF.toString().equals(theLaunchingMode.getLaunchingModeBTSType().toString()))
            {
            	wizardConfigFile = eMConfigFilesDir + GF_WIZARD_CONFIGURATION_FILENAME;
            }            

            // Defaults are copied only when the user's copy is missing, so edits made to that copy
            // survive later starts.
            boolean fileExist = new File(localEMConfigFile).exists();
            
            if(!fileExist){
            	
            CopyFile.copyfile(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EM_CONFIGURATION), localEMConfigFile);
            
            }
            
            // The values cached from the shipped file before the path changed are dropped, so the
            // user's own file is read, and written back, from here on.
            ConfigUtil.clearHashTable();
            // Runs after the cache is cleared and after the user's copy of the main configuration
            // is in place.
            setCommandLineConfigValue();
            
            fileExist = new File(localEMLocalConnectionConfigFile).exists();
            
            if(!fileExist){
            
            	CopyFile.copyfile(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.LOCAL_CONNECTION_CONFIGURATION), 
                		localEMLocalConnectionConfigFile);
            
            }

            fileExist = new File(wizardConfigFile).exists();
            
            if(!fileExist){
            
            	// Uses the same type-to-file mapping as the selection above, so each copied
            	// default matches the path chosen there.
            	if (LaunchingModeBTSType.ME.toString().equals(theLaunchingMode.getLaunchingModeBTSType().toString())
                		|| LaunchingModeBTSType.FC.toString().equals(theLaunchingMode.getLaunchingModeBTSType().toString()))
                {
            		CopyFile.copyfile(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.ME_WIZARD_CONFIGURATION), 
            				wizardConfigFile);
                }
                else if (LaunchingModeBTSType.EP.toString().equals(theLaunchingMode.getLaunchingModeBTSType().toString()))
                {
                	CopyFile.copyfile(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.EP_WIZARD_CONFIGURATION), 
                			wizardConfigFile);
                }
                else if (LaunchingModeBTSType.GF.toString().equals(theLaunchingMode.getLaunchingModeBTSType().toString()))
                {
                	CopyFile.copyfile(ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.GF_WIZARD_CONFIGURATION), 
                			wizardConfigFile);
                }            
            }
            
            // Read through the system class loader from the class path. When the resource is
            // absent, the run logs a fatal error and exits with status 0 before security or the UI
            // start.
            InputStream inStream = java.lang.ClassLoader.getSystemResourceAsStream("com/nokia/ebts/eem/common/util/encrypted_ualc.policy");
                        
            if (inStream == null) { 
            	
            	EMLogger.logFatal("Encrypted policy file not found");
            	
                System.exit(0);
            	
            } 
            
            // DES key of the encrypted policy file
            byte[] buffer = { 0, 0, 0, 0, 0, 0, 0, 0 };
            
            // DES keys are 8 bytes long, which is the length of the buffer this key spec wraps.
            SecretKey key = new SecretKeySpec(buffer, "DES");

            FileOutputStream fileOutputStream = null;
            
            try {
                /**
                 *  prepare decrypted policy file
                 */
            	fileOutputStream = new FileOutputStream(eMConfigFilesDir + "decrypted_ualc.policy");
            	
            	Properties props = System.getProperties(); 
            	
            	props.put("java.security.policy", eMConfigFilesDir + "decrypted_ualc.policy");
            	
            	// Only FileNotFoundException is caught around opening and decrypting. The finally
            	// block flushes and closes the file whenever the stream was opened.
            	new FileDecrypter(key).decrypt(inStream, fileOutputStream);
            	
            } catch (FileNotFoundException e) {
            	
            	EMLogger.logError("Decrypted file not found " + e.getMessage(), e);
            	
            } finally {
            	// A failure to flush or close is logged and startup continues. The local is
            	// cleared afterwards.
            	try {
            		if (fileOutputStream!=null) {
            			fileOutputStream.flush();
            			fileOutputStream.close();
            		}
            	} catch (FileNotFoundException e) {
                	EMLogger.logError("Unable to close output stream for decrypted " +
                	"policy file due to: " + e.getMessage(), e);
                } catch (IOException e) {
                	EMLogger.logError("Unable to close output stream for decrypted " +
                	"policy file due to: " + e.getMessage(), e);
                }
            	fileOutputStream=null;
            }
            
            
            // start the new thread and assign the mainThreadgroup
            EMSecurityController securityController = new EMSecurityController();
            try
            {
                // If initialization fails, main returns here and no UI thread is started.
                securityController.initializeEMSecurity();
                
            }
            catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                return;
            }

            // Read through the static getter once initializeEMSecurity has returned, and handed to
            // the UI thread.
            UserAccessLevelControlInterface ualcHandler = EMSecurityController.getUALCHandler();

            // Set before the UI thread starts, so tooltips created later do not show accelerator
            // text.
            UIManager.getDefaults().put("ToolTip.hideAccelerator", Boolean.TRUE);

            // The thread runs in the EM thread group. main goes on only to log platform details
            // and returns while the UI starts.
            EMMainThread mainThreadInst = new EMMainThread(ualcHandler);
            
            mainThreadInst.start();
                        
            EMLogger.logInfo("Main thread started....");
            
            EMLogger.logInfo("this is the OS = " + osInfoStr);
            
            EMLogger.logInfo("OS arch:"+ System.getProperty("os.arch"));
            
            EMLogger.logInfo("ProgramFiles(x86)?:" + System.getenv("ProgramFiles(x86)"));
            
            boolean is64bit = false;
            
            // On Windows, the ProgramFiles(x86) environment variable counts as the sign of a
            // 64-bit system. Elsewhere, "64" in os.arch counts, for example "amd64". The result is
            // only logged.
            if (osInfoStr.contains("Windows")) {
                is64bit = (System.getenv("ProgramFiles(x86)") != null);
            } else {
                is64bit = (System.getProperty("os.arch").indexOf("64") != -1);
            }        
            
            EMLogger.logInfo("is64bit:"+ is64bit);
            
            EMLogger.logMethodExit();
        }
    }
    

    /**
     * Stores "false" for USE_COMMAND_LINE_INTERFACE. A failure is logged and startup continues.
     */
    private static void setCommandLineConfigValue() {
    	try {
			ConfigUtil.setConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE, Boolean.FALSE.toString());
		} catch (EMException e) {
			EMLogger.logError(" Unable to set the Command line config value...", e);
		}
	}


	/**
     * This Class is Used to Start the EM main work in a separated thread that
     * belongs to the EM thread group.
     */
    private static class EMMainThread extends Thread
    {

        /**
         * Access-level handler from the security controller, passed on to init.
         */
        private UserAccessLevelControlInterface myUALCHandler = null;

        EMMainThread(UserAccessLevelControlInterface ualcHandler)
        {
            // Joins the EM thread group and names the thread "EMMain".
            super(EMThreadGroup.getEMThreadGroup(), "EMMain");
            myUALCHandler = ualcHandler;
        }

        @Override
        public void run()
        {
			EMLogger.logInfo("******** EM Launched ****");
			// The look and feel is installed on this thread before init builds the UI. If it is
			// rejected, an error dialog is shown and builder.exit is called even when the dialog
			// itself fails.
			NetLookAndFeel.setCurrentTheme(new NetTheme());
			NetLookAndFeel nlf = new NetLookAndFeel();
				
			try
			{
				theMainBuilder.setLookAndFeel(nlf);
			} catch (UnsupportedLookAndFeelException e)
			{
				EMLogger.logFatal("Look and Feel not supported", e);
				String alertTitle = null;
				String desc = null;
				String dialogTitle = null;
				try
				{
					alertTitle = theMainBuilder.getMessage(ResourceBundleType.EMUI_LOOK_AND_FEEL_ERROR_TITLE);
					desc = theMainBuilder.getMessage(ResourceBundleType.EMUI_LOOK_AND_FEEL_ERROR_DESC);
					dialogTitle = theMainBuilder.getMessage(ResourceBundleType.EM_ERR_DLG_TITLE);
					theMainBuilder.showErrorDialog(alertTitle, desc, dialogTitle);
				} catch (EMException res)
				{
					EMLogger.logError("Resource string not found orPopup error ", res);
				}
				theMainBuilder.exit();
			}
            
            // Names the class that the AWT event thread hands uncaught exceptions to, on runtimes
            // that read this property.
            System.setProperty("sun.awt.exception.handler", MainExceptionHandler.class.getName());
            
            EMMain mainInst = new EMMain();
            
            mainInst.init(myUALCHandler);
            
            // The error stream is replaced only after init returns, so anything printed during
            // init still reaches the original stream.
            System.setErr(new PrintStream(new EpsilonEMErrorOutPutStream()));
        }
    }

    /**
     * method which creates the objects of various classes and various
     * initializations required for the startup of the Application.
     */
    public void init(UserAccessLevelControlInterface ualcHandler)
    {
        // Installs the repaint manager, gets or creates the main UI controller and registers the
        // launcher link as its start-up listener. It then starts the controller in snapshot or
        // offline state, using the static mode and arguments that main prepared.
        EMLogger.logMethodEntry();
        // The builder creates the manager on the event thread if needed. It is then installed
        // later, also on the event thread.
        final EMRepaintManager theEMRepaintManager = theMainBuilder
                .getEMRepaintManagerInstance();
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                EMLogger.logInfo("Set Repaint Manager to EMRepaintManager ");
                RepaintManager.setCurrentManager(theEMRepaintManager);
            }
        });
        
        EMUIController mainController;
        try
        {
            // Looks up the controller in the repository first. If the lookup throws, a new one is
            // created. If creating also fails, a runtime exception ends this thread's run.
            mainController = theMainBuilder.getEMUIControllerInstance();
        }
        catch (EMException eme)
        {
            EMLogger.logWarning(eme.getStackTrace().toString(),eme);
            try {
                mainController = theMainBuilder.createEMUIControllerInstance();
            } catch (EMException ex) {
                EMLogger.logError("failed to instantiate EMUIController", ex);
                throw new EMRuntimeException(ex, "failed to instantiate EMUIController");
            }
         
        }

        try
        {
			// Null only when init is reached without main having fetched the controller.
			if (null == clCntrl) {
				clCntrl = theMainBuilder.getCLEMCommunicationController();
			}
			mainController.registerStartUpListener(clCntrl);
        	
        	// Snapshot state is chosen when a debug mode was set or when the launcher lists a
        	// "snapshot" function. The launcher's "snapshot_url" is preferred over the configured
        	// path. For example, "-devSnapshot ZIP" with no launcher snapshot reads
        	// SNAPSHOT_ZIP_FILE_PATH.
        	Map<String, String>snapshotsParams=(Map<String, String>)clCntrl.getSupportedFunctions().get("snapshot");
			if(theSnapshotDebugMode!=SnapshotDebugModeEnum.SNAPSHOT_NORMAL_MODE||snapshotsParams!=null){
			String snapshotURL=snapshotsParams!=null?snapshotsParams.get("snapshot_url") : getSnapshotDataFilePath();
			// The main controller is started first, because the loader is initialized with the
			// controller's model reference.
			mainController.init(EMState.SNAPSHOT, ualcHandler,theLaunchingMode,theCmdLineArgs);
			SnapshotsFileLoadingController snapshotsFileLoadingController=theMainBuilder.getSnapshotFileLoadingControllerInstance();
			snapshotsFileLoadingController.initialize(theSnapshotDebugMode, snapshotURL, mainController.getEMMainModelRef());
			snapshotsFileLoadingController.populate();
			// The alarm table is shown only after populate has loaded the snapshot data.
			mainController.displayAlarmTable(null,EMState.SNAPSHOT); 
			}else{
				Map<String, String> connectParams = (Map<String, String>) clCntrl.getSupportedFunctions().get("connect");
				// The launcher's connect operation names the base station's address and password,
				// which the start connects to as a local target when no -target was given.
				if (theCmdLineArgs == null && connectParams != null) {
					// Example: connect parameters ip A and passWord B give
					// ["-target","WP=BTS,HOST=A,PSW=B"].
					theCmdLineArgs = new String[] {"-target",
							"WP=BTS,HOST=" + connectParams.get("ip") + ",PSW=" + connectParams.get("passWord")};
				}
				// Any other case starts in offline state with whatever connection arguments were
				// found.
				mainController.init(EMState.OFFLINE, ualcHandler,theLaunchingMode,theCmdLineArgs);
			   
			}
		} catch (EMException e)
		{
			EMLogger.logError("could not initialize EMUIController", e);
		}

        EMLogger.logMethodExit();
    }
    
	/**
	 * reads the snapshot folder or zip file path from the configuration,
	 * depending on the snapshot debug mode
	 * 
	 * @return
	 */
	private String getSnapshotDataFilePath() {
		// Returns null in normal mode, or when reading the configured value fails.
		String ret = null;

		try {

			if (theSnapshotDebugMode == SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_FOLDER) {
				ret = ConfigUtil.getConfigValue(ConfigUtilType.SNAPSHOT_FOLDER_PATH);
			}
			else if (theSnapshotDebugMode == SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_ZIP_FILE) {
				ret = ConfigUtil.getConfigValue(ConfigUtilType.SNAPSHOT_ZIP_FILE_PATH);
			}

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		return ret;
	}    

	/**
	 * Determines the launching mode from the "--mode" argument and parses the
	 * connection string from the remaining arguments.
	 * 
	 * @param cmdArgs
	 * @return
	 */
	private static LaunchingMode processCommandLineArguments(String[] cmdArgs) {
		
		// Example: ["--mode","GF","-target","T"] gives GF mode, and theCmdLineArgs becomes
		// ["-target","T"]. An unknown type such as "XY" falls back to EP but still drops the first
		// two elements. If conversion fails, the result is null.
		LaunchingMode launchingMode = null;
		
		String[] tempArgs = cmdArgs;
		
		// The caller only reaches this with at least two arguments, so cmdArgs[1] exists.
		if ("--mode".equalsIgnoreCase(cmdArgs[0])) {
			
			if (!LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString().equalsIgnoreCase(cmdArgs[1])
					&& !LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString().equalsIgnoreCase(cmdArgs[1])
					&& !LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString().equalsIgnoreCase(cmdArgs[1])
					&& !LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString().equalsIgnoreCase(cmdArgs[1])) {
				
				launchingMode = new LaunchingMode(LaunchingModeBTSType.EP);//EP mode has been selected as default
				tempArgs = new String[cmdArgs.length - 2];
				for (int i = 2; i < cmdArgs.length; i++) {
					tempArgs[i - 2] = cmdArgs[i];
				}
				EMLogger.logError("invalid bts type found");
				processConnectionString(tempArgs);
			} else {
				EMLogger.logInfo("got bts type " + cmdArgs[1]);
				try {
					launchingMode = new LaunchingMode(LaunchingModeBTSType.convertToLaunchingModeBTSType(cmdArgs[1]));
				} catch (EMException ex) {
					EMLogger.logError("not able to convert into bts type", ex);
				}
				tempArgs = new String[cmdArgs.length - 2];
				for (int i = 2; i < cmdArgs.length; i++) {
					tempArgs[i - 2] = cmdArgs[i];
				}
				processConnectionString(tempArgs);
			}
		} else {
			// With no "--mode" flag, the whole array is scanned for the connection string.
			launchingMode = new LaunchingMode(LaunchingModeBTSType.EP);
            EMLogger.logError("launch mode not present");
            processConnectionString(tempArgs);
		}
		return launchingMode;
	}
	
	private static String[] processSnapshotArgs(String[] args) {
		// Removes each devSnapshot flag together with the token after it. "ZIP" in any case
		// selects zip mode; any other value selects folder mode. Example:
		// ["devSnapshot","dir","-target","T"] gives folder mode and ["-target","T"].
		ArrayList<String>outputArgs=new ArrayList<String>();
		for (int i = 0; i < args.length; ++i) {
			if ("-devSnapshot".equalsIgnoreCase(args[i])
					||"devSnapshot".equalsIgnoreCase(args[i])) {
				
				++i;
				if ("ZIP".equalsIgnoreCase(args[i])){
					theSnapshotDebugMode = SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_ZIP_FILE;
				}
				else {
					theSnapshotDebugMode = SnapshotDebugModeEnum.SNAPSHOT_DEBUGGING_MODE_WITH_FOLDER;
				}
				
			}
			else {
				outputArgs.add(args[i]);
			}
		}
		
		return outputArgs.toArray(new String[outputArgs.size()]);
	}

	/**
	 * Function will extract the manager Path from the Arguments and set the
	 * parent directory path to ConfigResourceUtil
	 * 
	 * @param cmdArgs
	 * @return
	 */
	private static String[] processManagerPath(String[] cmdArgs) {
		
		// Acts only when "-managerPath" is the first argument and a value follows it. The value is
		// written back into the caller's array with "/" turned into "\", unless os.name is "Linux"
		// in any case. For example, "C:/EM/bin" becomes "C:\EM\bin". The first two elements are
		// then dropped.
		if(null != cmdArgs && cmdArgs.length > 1)
		{
			if (cmdArgs[0].equalsIgnoreCase("-managerPath"))
			{
				String osName = System.getProperty("os.name");
				if (!"Linux".equalsIgnoreCase(osName)) {
					cmdArgs[1] = cmdArgs[1].replace("/", "\\");
				}
				ConfigResourceUtil.setWorkingDirectory(cmdArgs[1]);
				
				String[] tempArgs = new String[cmdArgs.length-2];
				
				for(int i = 2;i<cmdArgs.length;i++)
				{
					tempArgs[i-2] = cmdArgs[i];
				}			
				
				return tempArgs;
			}			
		}
		
		return cmdArgs;
	}

	/**
	 * This method takes rnw plan validation arguments specific to
	 * Element Manager and copies to specific argument array along 
	 * with connection string.
	 * {@link com.nokia.ebts.eem.rnwplanvalidation.ui.RNWCommandLineController#validate(java.lang.String[])}
	 * @param cmdArgs
	 * @return
	 */
	private static String[] updateArgumentsForPrevalidation(String[] cmdArgs) {
		String[] validationUIArgs = null;
		// Requires at least 12 arguments. Elements 0 to 3 and everything from 10 on are left out
		// of the result.
		if(null != cmdArgs && cmdArgs.length > 11){
			validationUIArgs = new String[6];
			validationUIArgs[0] = cmdArgs[4];
			validationUIArgs[1] = cmdArgs[5];
			validationUIArgs[2] = cmdArgs[6];
			validationUIArgs[3] = cmdArgs[7].replace("file:", "");
			validationUIArgs[4] = cmdArgs[8];
			validationUIArgs[5] = cmdArgs[9].replace("file:", "");
		}else{
			EMLogger.logError("Not got any arguments.");
			return cmdArgs;
		}
		return validationUIArgs;
	}
	
	/**
     * TCSAPI::snmp
		TCSAPI::serialport:///COM1?baud=19200&bytesize=8&parity=N
		TCSAPI::tcpip://<ip>:<port>
		
		Above is the TCSAPI structure for connection strings. But for 
		LAUNCH, M1 EM receives string as below
		-target <TCSAPI SYNTAX><SPACE><TAG-VALUE>
		-target TCSAPI::tcpip://<ip>:<port>
	 * @param cmdArgs
	 */
	private static void processConnectionString(String[] cmdArgs) {
		// Needs at least two arguments. The copy starts at the first "-target" or "-sobriquet"
		// token. Example: ["a","-target","T","k=v"] gives ["-target","T","k=v"]. If no token is
		// found, theCmdLineArgs keeps its old value.
		if(null != cmdArgs && cmdArgs.length > 1)
		{
			int index = 0;
			for(index = 0;index<cmdArgs.length;index++)
			{
				if(cmdArgs[index].equalsIgnoreCase("-target")|| cmdArgs[index].equalsIgnoreCase("-sobriquet"))
				{
					theCmdLineArgs = new String[cmdArgs.length - index];
					for(int j = 0;j<cmdArgs.length-index;j++)
					{
						theCmdLineArgs[j] = cmdArgs[j+index];
					}
					EMLogger.logInfo("connection string successfully parsed");
					break;
				}
			}
			// The loop's break leaves index below the length, so only a full scan with no match
			// ends up here.
			if(index == cmdArgs.length)
			{
				EMLogger.logError("No/Invalid connection string is present");
			}
		}else{
			EMLogger.logError("connection string is not present");
		}			
	}
	/**
	 * Checks whether the arguments request the prevalidation operation.
	 * 
	 * @see #updateArgumentsForPrevalidation(String[])
	 * @param cmdArgs
	 * @return
	 */
	private static boolean checkForPrevalidationMode(String[] cmdArgs) {
		boolean isPrevalidation = false;
		// Needs more than five arguments. "-operation" may sit at position 0 or 4 and
		// "prevalidation" at position 1 or 5, in any pairing. Example:
		// ["-operation","prevalidation","a","b","c","d"] gives true.
		if (null != cmdArgs && cmdArgs.length > 5
				&& ("-operation".equalsIgnoreCase(cmdArgs[4]) 
				|| "-operation".equalsIgnoreCase(cmdArgs[0]))
				&& null != cmdArgs[5]
				&& ("prevalidation".equalsIgnoreCase(cmdArgs[5])
				|| "prevalidation".equalsIgnoreCase(cmdArgs[1]))) {
			EMLogger.logInfo("Operation mode is prevalidation");
			isPrevalidation = true;
		}
		return isPrevalidation;
	}

    /**
     * class which creates the objects of various classes required for the main
     * class.
     * 
     */
    protected static class EMMainBuilder
    {
        private EMRepaintManager myEMRepaintManager = null;

        /**
         * Get the command to fetch the install path from Windows registry
         * 
         * @return
         */
        public String getCmd()
        {
            // Only builds the command text; nothing is executed here.
            return "reg query HKEY_LOCAL_MACHINE\\SOFTWARE\\Nokia\\2G_Managers";
        }

        /**
		 * Gets the instance of the CLEMCommunicationController class <br>
		 * .
		 *
		 * @return the instance of the CLEMCommunicationController class.
		 */
        public CLEMCommunicationController getCLEMCommunicationController(){
			return CLEMCommunicationController.getInstance();
		}
        /**
         * returns the instance of EMUIController class for the main class.
         * 
         * @return
         */
        public EMUIController getEMUIController()
        {
            // Makes a new controller on each call, unlike getEMUIControllerInstance, which reads
            // the repository.
            return new EMUIController();
        }
        
        /**
         * returns the instance of EMUIController class for the main class.
         * 
         * @return
         */
        public EMUIController getEMUIController(String args[])
        {
            return new EMUIController(args);
        }

        public EMUIController getEMUIControllerInstance() throws EMException
        {
            // Throws EMException when the repository lookup fails; init then falls back to
            // createEMUIControllerInstance.
            return (EMUIController) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        public EMUIController createEMUIControllerInstance() throws EMException {
            return (EMUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }
        
        private SnapshotsFileLoadingController getSnapshotFileLoadingController() throws EMException {
            return (SnapshotsFileLoadingController) (ControllerRepository.getController(ControllerId.SNAPSHOTS_FILE_LOADING_CONTROLLER_ID));
        }
        
        private SnapshotsFileLoadingController createSnapshotFileLoadingController() throws EMException {
            return (SnapshotsFileLoadingController) (ControllerRepository.getCreateControllerInstance().create(ControllerId.SNAPSHOTS_FILE_LOADING_CONTROLLER_ID));
        }
        
        /**
         * Uses the same lookup-then-create order as init. A failed creation becomes an
         * EMRuntimeException.
         */
        public SnapshotsFileLoadingController getSnapshotFileLoadingControllerInstance() {
        	try {
        		return  getSnapshotFileLoadingController();
        	} catch (EMException e) {
        		EMLogger.logWarning(e.getStackTrace().toString(), e);
        		try {
        			return  createSnapshotFileLoadingController();
        		} catch (EMException e1) {
    				EMLogger.logError("Failed to instantiate SnapshotFileLoadingController", e1);
    				throw new EMRuntimeException(e1, "failed to instantiate SnapshotFileLoadingController");
    			}
        	}
        }

        public void showErrorDialog(String alertTitle, String desc,
                String dlgTitle) throws EMException
        {
            Popup.errorDialog(alertTitle, desc, dlgTitle);
        }

        public void exit()
        {
            System.exit(0);
        }

        public String getMessage(ResourceBundleType key)
        {
            return EMResourceBundle.getMessage(key);
        }

        public void setLookAndFeel(LookAndFeel nokialf)
                throws UnsupportedLookAndFeelException
        {
            UIManager.setLookAndFeel(nokialf);
        }

        public EMRepaintManager getEMRepaintManagerInstance()
        {
            // Created once per builder, always on the event thread. invokeAndWait blocks until the
            // field is set. If it throws, the error is logged and null may be returned.
            if (null == myEMRepaintManager)
            {
                if (SwingUtilities.isEventDispatchThread())
                {
                    myEMRepaintManager = new EMRepaintManager();
                }
                else
                {
                    Runnable doRun = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            myEMRepaintManager = new EMRepaintManager();
                        }
                    };
                    try
                    {
                        SwingUtilities.invokeAndWait(doRun);
                    }
                    catch (Exception ex)
                    {
                        EMLogger.logError(
                                "Exception in creating EM Repaint Manager", ex);
                    }
                }
            }

            return myEMRepaintManager;

        }
        
        public LocalConnUIController getLocalConnUIControllerInstance()
        {
            return new LocalConnUIController();
        }
        
        public WizardConfigFileParser getWizardConfigFileParserInstance()
        {
        	return new WizardConfigFileParser();
        }
        
        public EventTableModel getEventTableModelInstance()
        {
        	// Makes a new model on each call.
        	return new EventTableModel();
        }
        
    }

	public static LaunchingMode getTheLaunchingMode() {
		return theLaunchingMode;
	}
	public static void setTheLaunchingMode(LaunchingMode theLaunchingMode) {
		// Replaces the mode that init and the getters read.
		EMMain.theLaunchingMode = theLaunchingMode;
	}
}
