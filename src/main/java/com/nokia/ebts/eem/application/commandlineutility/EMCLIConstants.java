/*
 * Holds the command-line vocabulary: command words, option names, argument positions, file
 * suffixes and allowed RSSI sample counts. It also holds the mutable static state the handlers
 * share, the active report directory and file name, which are set while arguments are validated
 * and read when a report is written. It builds default file names from the BCF id, taken from the
 * BTS model controller, and hands out console writers on standard output. Every member is static,
 * and the option lists are returned as the same objects, so a caller that changes one changes what
 * later validation accepts.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * The Class EMCLIConstants.
 * 
 */

public class EMCLIConstants {
    public static final String FETCH_COMMAND = "FETCH";

    public static final String DO_COMMAND = "DO";

    public static final String REFRESH_COMMAND = "REFRESH";

    public static final String EXIT_COMMAND = "EXIT";

    public static final String SIR_OPTION = "SIR";

    public static final String SNAPSHOT_OPTION = "SNAPSHOT";

    public static final String COMMISSIONING_REPORT_OPTION = "COMMISSIONINGREPORT";
    
    public static final String SCF_OPTION = "SCF";
        
    public static final String PDUSET = "PDUSET";

    public static final String BCF_OPTION = "BCF";
    
    public static final String SECTOR_OPTION = "SECTOR";
    
    public static final String BSS_OPTION = "BSS";

    public static final String TRX_OPTION = "TRX";
    
    public static final String RADIO_OPTION = "RADIO";
    
    public static final String ABIS = "ABIS";
    
    public static final String VLAN = "VLAN";
    
    public static final String RSSISAMPLE = "RSSISAMPLE";

    public static final String ENABLE = "ENABLE";

    public static final String DISABLE = "DISABLE";

    public static final String ALARMS_OPTION = "ALARMS";
    
    public static final String SW_INFO_OPTION = "SWINFO";

    public static final String RESET_OPTION = "RESET";

    public static final String BLOCK_OPTION = "BLOCK";

    public static final String UNBLOCK_OPTION = "UNBLOCK";
    
    public static final String UNDO_COMMISSIONING_OPTION = "UNDOCOMMISSIONING";
    
    public static final String COMMISSIONING_OPTION = "COMMISSIONING";
    
    public static final String DO_UNDO_COMMISSIONING_ARG = "REMOVEBYPASS";

    public static final String BTTSTART = "BTTSTART";
    
    public static final String BTTSTOP = "BTTSTOP";
    
    public static final String DACTRACE_OPTION = "DACTRACE";

    public static final String BTTTRACE_OPTION = "BTTTRACE";
    
    public static final String UPDATESW_OPTION = "UPDATESW";
    
    public static final String UPDATESW_FORCE_OPTION = "UPDATESWFORCE";
    
    /**
     * Word positions in a split command. For example, FETCH SIR C:\rep name has the command at 0,
     * the option at 1, the path at 2 and the file name at 3.
     */
    public static final int COMMAND_POSITION = 0;
    
    public static final int OPTION_POSITION = 1;    
    
    public static final int FETCH_OPTION_ARG_PATH_POSITION = 2;
    
    public static final int FETCH_OPTION_ARG_FILENAME_POSITION = 3;
    
    public static final int DO_OPTION_ARG_POSITION = 2;
    
    public static final int MIN_NO_OF_COMMAND_PARAMS = 2;
    
    public static final int COMMAND_ARG_THREE = 3;
    
    public static final String ON = "On";    
    
    public static final String OFF = "Off";
    
    public static final String FILE_FORMAT_XML=".xml";
    
    public static final String FILE_FORMAT_HTML=".html";
    
    public static final String FILE_FORMAT_TXT=".txt";
    
    public static final String FILE_FORMAT_CSV=".csv";
    
    /**
     * Required start of a master file name for the software update commands.
     */
    public static final String FILE_FORMAT_SWUPDATE="BTS";
    
    public static final String BTS_PERFORMANCE_RSSI_OPTION = "BTS_PERFORMANCE_RSSI";
    
    public static final String BTS_PERFORMANCE_VSWR_OPTION = "BTS_PERFORMANCE_VSWR";
    
    public static final String BTS_PERFORMANCE_CURRENT_MHA_OPTION = "BTS_PERFORMANCE_CURRENT_MHA";
    
    public static final String BTS_PERFORMANCE_MODULE_TEMPERATURE_OPTION = "BTS_PERFORMANCE_MODULE_TEMPERATURE";
    
    public static final String BTS_PERFORMANCE_TX_LOW_POWER_ALARM_OPTION = "BTS_PERFORMANCE_TX_LOW_POWER_ALARM";
    
    public static final String BTS_PERFORMANCE_DAC_OPTION = "BTS_PERFORMANCE_DAC";
    
    public static final String BTS_PERFORMANCE_ANTENNA_BOOSTING_OPTION = "BTS_PERFORMANCE_ANTENNA_BOOSTING";            
    
    /**
     * Only these four values are placed in RSSISAMPLELIST.
     */
    public static final int RSSI_SAMPLE_80000 = 80000;
    public static final int RSSI_SAMPLE_160000 = 160000;
    public static final int RSSI_SAMPLE_350000 = 350000;
    public static final int RSSI_SAMPLE_750000 = 750000;
    
    /**
     * Not final, so any code can change it; it starts as false.
     */
    public static boolean IS_LAUNCHED_IN_CLI_MODE = false; 
    
    /**
     * Values below this get a leading zero, so day, hour and minute always take two digits.
     */
    private static final int COMPARE_DIGIT = 10;
    
    
 /*   Fetch command options have been put in */
    private static final ArrayList<String> FETCHCOMMANDOPTIONS 
                    = new ArrayList<String>(
                    Arrays.asList(new String[] {SIR_OPTION, SNAPSHOT_OPTION, COMMISSIONING_REPORT_OPTION, BCF_OPTION, 
                    		SECTOR_OPTION, TRX_OPTION, ALARMS_OPTION, SW_INFO_OPTION, SCF_OPTION, 
                    		DACTRACE_OPTION, BTTTRACE_OPTION, BTS_PERFORMANCE_RSSI_OPTION, 
                    		BTS_PERFORMANCE_VSWR_OPTION, BTS_PERFORMANCE_CURRENT_MHA_OPTION, 
                    		BTS_PERFORMANCE_MODULE_TEMPERATURE_OPTION, BTS_PERFORMANCE_TX_LOW_POWER_ALARM_OPTION,
                    		BTS_PERFORMANCE_DAC_OPTION, BTS_PERFORMANCE_ANTENNA_BOOSTING_OPTION, RADIO_OPTION}));
    
   /*Do command options have been put in */
    private static final ArrayList<String> DOCOMMANDOPTIONS 
                    = new ArrayList<String>(
                    Arrays.asList(new String[] {RESET_OPTION, BLOCK_OPTION, UNBLOCK_OPTION, UNDO_COMMISSIONING_OPTION, 
                    		COMMISSIONING_OPTION, UPDATESW_OPTION, UPDATESW_FORCE_OPTION, BTTSTART, BTTSTOP,
                            ABIS, VLAN, PDUSET,RSSISAMPLE}));
                
    /*RSSI sample list*/
     private static final ArrayList<Integer> RSSISAMPLELIST
                    = new ArrayList<Integer>(
                    Arrays.asList(new Integer[] {RSSI_SAMPLE_80000, RSSI_SAMPLE_160000, 
                                     RSSI_SAMPLE_350000, RSSI_SAMPLE_750000}));
       
        
     /**
      * Returns the list itself, not a copy.
      */
     public static ArrayList<Integer> getRssisamplelist() {
        return RSSISAMPLELIST;
    }
     /**
      * Report save path, initially "", which gets re-set upon execution of each command
      * this variable is used internally mapping for filename is done
      */    
    private static String ACTIVE_REPORT_SAVE_PATH = "";
    
    /*During initial creation of Fetch Command Sublevel it is set to "", which gets set upon execution of Fetch command*/
    private static String ACTIVE_REPORT_FILE_NAME = "";

    /**
     * Gets the fetch command options. 
     * @return the list of FETCHCOMMANDOPTIONS
     */
    public static ArrayList<String> getFetchCommandOptions() {
        // Entries are upper-case, so callers upper-case the option before calling contains, as
        // DoCommand does.
        return FETCHCOMMANDOPTIONS;
    }

    /**
     * Gets the doCommandOptions. 
     * @return the list of DOCOMMANDOPTIONS
     */
    public static ArrayList<String> getDoCommandOptions() {
        return DOCOMMANDOPTIONS;
    }
    
    /**
     * Gets the path. 
     * @return the path(report save path)
     */
    public static String getActiveReportPath() {
        // One value for the whole process; each handler's validateArguments replaces it, and the
        // report writers read it.
        return ACTIVE_REPORT_SAVE_PATH;
    }
    
    /**
     * Sets the path(report save path). 
     */
    public static void setActiveReportPath(String path) {
        EMCLIConstants.ACTIVE_REPORT_SAVE_PATH = path;
    }
    
    /**
     * Gets the filename. 
     * @return the filename(report save fileanme)
     */
    public static String getActiveFileName() {
        // Empty means no name was given, and the default file name is used instead.
        return ACTIVE_REPORT_FILE_NAME;
    }
    
    /**
     * Sets the filename(report save filename). 
     */
    public static void setActiveFileName(String name) {
        EMCLIConstants.ACTIVE_REPORT_FILE_NAME = name;
    }
    
    /**
     * Sets the given path as report save path if it is an existing directory,
     * otherwise the default path. 
     */
    public static void validateAndSetPath(String path, String defaultpath) {
        // Falls back to the default when the path does not exist or names a file. For example, an
        // existing file C:\rep\a.txt gives the default directory.
        File f = new File(path);
        if (f.exists() && f.isDirectory())
            EMCLIConstants.setActiveReportPath(path);
        else
            EMCLIConstants.setActiveReportPath(defaultpath);
    }
    
    /**
     * Gets the default fileName for fetch commands, based on the BCF id. 
     * @return the fileName(report save filename).
     */
    public static String getDefaultFileName() {
        // Tries a name built from the BCF id. If that fails it tries one built from UNKNOWN, and
        // if that also fails it returns plain UNKNOWN, so no EMException leaves this method.
        String fileName = "";
        String FNAME="UNKNOWN";
        try {
            fileName = SaveFileUtil.generateFileName(getBcfId(),"");
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            try {
                fileName = SaveFileUtil.generateFileName(FNAME,"");
            } catch (EMException e1) {
                EMLogger.logError(e.getMessage(), e1);
                fileName = FNAME;
            }
        }
        return fileName;
    }
    
    /**
     * Gets the BCF id of BTS. 
     * @return the BCF id of BTS.
     */
     public static String getBcfId() throws EMException{
         // A failed controller lookup arrives as an EMException and is passed on to the caller;
         // Mapping turns the numeric id into its string form.
         BTSModelInterface btsModel   = 
                    (BTSModelInterface)ControllerRepository.getController
                        (ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
         int bcfId = btsModel.getBCFId();         
         return  Mapping.getBCFIdStr(bcfId);
     }   
     
     /**
      * Retrieves Printwriter for output stream 
      * @return PrintWriter instance
      */
     public static PrintWriter getConsole(){
        // Each call wraps System.out in a new auto-flushing writer, so println output shows at
        // once; closing it would also close System.out.
        return new PrintWriter(System.out,true); 
     }
     
     /**
      * Builds BCFID, the BCF id and an underscore, then day, month name and year and an
      * underscore, then hour and minute, then an underscore and unitName. Errors from getBcfId are
      * passed to the caller.
      */
     public static String getDefaultFileNameForSnapshotOptions(String unitName) throws EMException{
    	    Calendar rightNow = Calendar.getInstance();
    	    String[] monthName = {"Jan", "Feb", "Mar", "Apr", "May", 
						    	      "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", 
						    	      "Dec"};
        	StringBuffer filename = new StringBuffer();
        	filename.append("BCFID");
        	filename.append(getBcfId());
        	filename.append("_");
        	// A day of 5 is written 05, while 12 stays 12.
        	if(rightNow.get(Calendar.DAY_OF_MONTH) < EMCLIConstants.COMPARE_DIGIT){
        	    filename.append("0");
        	}
        	filename.append(rightNow.get(Calendar.DAY_OF_MONTH));
        	// Calendar.MONTH counts from 0 for January, so it indexes the twelve names directly.
        	filename.append(monthName[rightNow.get(Calendar.MONTH)]);
        	filename.append(rightNow.get(Calendar.YEAR));
        	filename.append("_");
        	// Uses the 24-hour field; an hour of 9 with minute 7 gives 0907.
        	if(rightNow.get(Calendar.HOUR_OF_DAY) < EMCLIConstants.COMPARE_DIGIT){
        	    filename.append("0");
        	}
        	filename.append(rightNow.get(Calendar.HOUR_OF_DAY));
        	if(rightNow.get(Calendar.MINUTE) < EMCLIConstants.COMPARE_DIGIT){
        	    filename.append("0");
        	}        	
        	filename.append(rightNow.get(Calendar.MINUTE));
        	filename.append("_"+unitName);
    	
    	return filename.toString();
     }     
     
}
