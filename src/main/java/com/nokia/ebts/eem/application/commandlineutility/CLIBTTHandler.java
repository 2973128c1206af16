/*
 * Starts and stops a trace from the command line. validateArguments reads the command word at
 * index 1: BTTSTART records the trace level, the TRX id and the report path, and any other word
 * marks a stop request. executeCommand builds the controller and model on its first run. For a
 * start it builds a command data object in prepareForStartRequest and hands it to the model; for a
 * stop it calls the model's stop only if a start was validated earlier. The factory hands out one
 * shared instance from getInstance, so what a start stores is still there for the later stop.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.btt.controller.BTTController;
import com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData;
import com.nokia.ebts.eem.btt.model.BTTModel;
import com.nokia.ebts.eem.btt.model.TRXID;
import com.nokia.ebts.eem.btt.model.TimeTriggerData;
import com.nokia.ebts.eem.btt.model.TraceInputFileData;
import com.nokia.ebts.eem.btt.model.TriggerData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;

public class CLIBTTHandler implements CLICommandDoable {

	private BTTController bttController = null;
	private BTTModel bttModel = null;
	/**
	 * validateArguments treats index 4 as the report path only when more than this many arguments
	 * are given, so a path needs five arguments.
	 */
	private static final int NO_OF_COMMAND_PATH_ARGS = 4;
	private static final int COMMAND_POSITION = 1;
	/**
	 * Read once when the class loads, from the REPORT_SAVE_PATH_SCF setting; it is used whenever
	 * no path argument is given.
	 */
	private static final String DEFAULT_PATH = SaveFileUtil
			.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SCF);
	private String defaultFileName = "BTS_TRACES.trc";
	private TimeTriggerData myTimeTriggerData = null;
	private long myTraceStartTime = 0;
	private long myAbsoluteTraceStartTime = 0;
	/**
	 * Holds the single instance handed out by getInstance.
	 */
	private static CLIBTTHandler clibttHandler = null;
	private static final int INDEX_OF_INTERFACE_NAME = 0;
	private static final int INDEX_OF_STATISTICS_STATUS = 2;
	private static final String MYTRXNAME = "TRX";
	private int myTraceStartHoursLeft = 0;
	private int myTraceStartMinsLeft = 0;
	private int myTraceStartSecsLeft = 0;
	private int myTraceDurationHours = 0;
	private int myTraceDurationMins = 0;
	private int myTraceDurationSecs = 0;
	private long myBTSOffset = 0;
    /**
     * Set only by a validated BTTSTART and never cleared in this class; executeCommand runs a stop
     * only while it is true.
     */
    private boolean startRequest = false;
    private String commandOption = "";
    private String traceOption = "";
    private static final String START = "START";
    private String trx_ID = "";
    private TriggerData myTraceTriggerData = null;
    private boolean isInstantTracing = false;
    private long myTraceDuration = 0;
    /**
     * Empty header that every start request passes on as the output file header.
     */
    private byte[] myFileTextHeader = new byte[0];


	@Override
    public void validateArguments(String[] commandArgs) throws EMException {
		
        // Index 1 holds the command word, matched ignoring case. A start must also supply indexes
        // 2 and 3, or the array access throws ArrayIndexOutOfBoundsException.
        if("BTTSTART".equalsIgnoreCase(commandArgs[COMMAND_POSITION]))
        {
            // the optional report path follows the TRX id
            if(commandArgs.length > NO_OF_COMMAND_PATH_ARGS) {
                EMCLIConstants.validateAndSetPath(commandArgs[4],DEFAULT_PATH);
            }
            else {
                EMCLIConstants.setActiveReportPath(DEFAULT_PATH);
            }
            EMCLIConstants.getConsole().println(">> Command Accepted");
            trx_ID = commandArgs[3];
            startRequest = true;
            commandOption = START;
            traceOption = commandArgs[2];
        }
        else
        {
            EMCLIConstants.getConsole().println(">> Command Accepted");
            // Any command word other than BTTSTART counts as a stop; the trace option and TRX id
            // keep whatever an earlier start stored.
            commandOption = "STOP";
        }
		
	}
	
	@Override
    public void executeCommand(EMState currState,
            BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        
        // Controller and model are created on the first execution only and then reused, so the
        // controller keeps the state and parameter interface from that first call.
        if (null == bttController) {
            bttController = new BTTController();
            bttController.init(currState, btsParamInfoInterface);
        }
        if(null == bttModel) {
            bttModel = new BTTModel();
            bttModel.registerListener(new BTTModelListenerUpdaterForCLI());
        }
        // commandOption comes from the last validateArguments call. Before any validation it is
        // empty, so execution falls through to the final message. A STOP also ends there unless
        // startRequest is true.
        if(START.equals(commandOption))
        {
            BTSTraceToolCommandData model = prepareForStartRequest(bttModel);
            bttModel.startBTSTrace(model);
        }
       else if("STOP".equals(commandOption) && startRequest == true)			
       {
            bttModel.stopBTSTrace();
       }
        
       else
       {
           EMCLIConstants.getConsole().println(">> Please Start the Trace then give the command for stopping the trace");
       }      	
	}
    @Override
    public void notifyReset() {    
        
    }
	
	
	public BTSTraceToolCommandData prepareForStartRequest(BTTModel bttModel) throws EMException
	{
		EMLogger.logMethodEntry();
		String path = EMCLIConstants.getActiveReportPath();
		// Output goes to a fixed file name under the active report path, joined with a backslash,
		// and an existing file of that name is deleted before tracing.
		File outputFile = new File(path+"\\"+defaultFileName);
		if(outputFile.exists())
		{
			outputFile.delete();
		}
		bttModel.initializeModel();
		BTSTraceToolCommandData data = new BTSTraceToolCommandData();
		
		TraceInputFileData traceInfo = interfaceLISTForDifferentLevels(bttModel);
		// A trace option other than LEVEL1, LEVEL2 or LEVEL3 yields null here, and the start then
		// ends with an EMException naming that option.
		if (traceInfo == null) {
			EMLogger.logMethodExit();
			throw new EMException(">> Invalid trace level: " + traceOption);
		}
		
		// Each row is a vector whose element 0 is the interface name and element 2 the statistics
		// status. Both are cast to String, so every row needs at least three elements. The two
		// lists stay parallel, one entry per row.
		Vector<Vector> traces = traceInfo.getTraceData();
		ArrayList<String> interfaceList = new ArrayList<String>();
		ArrayList<String> statisticsStatusList = new ArrayList<String>();
		myBTSOffset = bttModel.btsClockoffsetTime();
		data.setBTSOffset(myBTSOffset);
		
		for (int i = 0; i < traces.size(); i++) {
			interfaceList.add((String) traces.get(i).get(INDEX_OF_INTERFACE_NAME));
			statisticsStatusList.add((String) traces.get(i).get(INDEX_OF_STATISTICS_STATUS));
		}
		
		data.setInterfaceList(interfaceList);
		data.setStatisticsStatusList(statisticsStatusList);
		String trxID = "";
		// DEFAULT, in any case, takes the id of TRXID.DEFAULT. Any other value is appended as
		// given, so "3" becomes "TRX3".
		if("DEFAULT".equalsIgnoreCase(trx_ID))
		{
			trxID = MYTRXNAME + TRXID.DEFAULT.getTRXID();
		}
		else
		{
			trxID = MYTRXNAME + trx_ID;
		}
		
		data.setSelectedTRX(TRXID.getTRXID(trxID));
		
		// The start delay is fixed at zero hours, minutes and seconds, so the check below is
		// always true and every start is instant.
		int hour = 0;
		int min = 0;
		int sec = 0;
		

		
		myTimeTriggerData = new TimeTriggerData(hour, min, sec,myBTSOffset);
		myTraceStartTime = myTimeTriggerData.getTimeForStartingAfterSomeDuration();
				
		myAbsoluteTraceStartTime = myTraceStartTime;
				
		myTraceStartHoursLeft = hour;
		myTraceStartMinsLeft = min;
		myTraceStartSecsLeft = sec;

				
		// With no delay, the start time and absolute start time are replaced by the instant-start
		// values in place of the delayed-start value read above.
		if (hour == 0 && min == 0 && sec == 0) {

			myTraceStartTime = myTimeTriggerData.getStartTimeForInstantStart();
			myAbsoluteTraceStartTime = myTimeTriggerData.getAbsoluteTimeForInstantStart();
			
			isInstantTracing = true;

		}
		
		data.setStartTime(myTimeTriggerData);
		
		myTraceDurationHours = 0;
		myTraceDurationMins = 0;
		myTraceDurationSecs = 0;

		// TriggerData takes seconds, minutes and hours in that order, the reverse of
		// TimeTriggerData, plus the start time already stored in data; all three duration parts
		// are zero here.
		myTraceTriggerData = new TriggerData(myTraceDurationSecs,myTraceDurationMins,myTraceDurationHours,data.getStartTime());
		
		myTraceDuration = myTraceTriggerData.getTraceCollectionDuration();
		data.setDuration(myTraceTriggerData);		
		// Same path as the file deleted above, so any old output is gone before the new trace
		// writes there.
		data.setOutputFilePath(path+"\\"+defaultFileName);
		data.setMyOutputFileHeader(myFileTextHeader);
		
		EMLogger.logMethodExit();
		return data;
	}
	
	
	
	/**
	 * Picks the trace definition file for the level, matched ignoring case. Any option other than
	 * LEVEL1, LEVEL2 or LEVEL3 returns null.
	 */
	private TraceInputFileData interfaceLISTForDifferentLevels(BTTModel bttModel) throws EMException
	{
			//here the list is fetching from model(getInputTraceData) 
		
		TraceInputFileData traceinput = null;
		
		// Each level reads its definition path from a different config key; if that lookup fails,
		// getConfigValue passes null on to getConfigResource.
		if("LEVEL1".equalsIgnoreCase(traceOption))
		{
			traceinput = bttModel.getInputTraceData(ConfigResourceUtil
					.getConfigResource(getConfigValue(ConfigUtilType.OMUSIG_TRACE_PATH)));
		}
		else if("LEVEL2".equalsIgnoreCase(traceOption))
		{
			traceinput = bttModel.getInputTraceData(ConfigResourceUtil
					.getConfigResource(getConfigValue(ConfigUtilType.STANDARD_TRACE_PATH)));
		}
		else if("LEVEL3".equalsIgnoreCase(traceOption))
		{
			traceinput = bttModel.getInputTraceData(ConfigResourceUtil
					.getConfigResource(getConfigValue(ConfigUtilType.LEVEL3_TRACE_PATH)));
		}
		
		return traceinput;
	}
	
	/**
	 * Wraps ConfigUtil.getConfigValue so that a missing key is logged as an error and null is
	 * returned instead of an exception.
	 */
	public String getConfigValue(ConfigUtilType type) {
		String value = null;
		try {
			value = ConfigUtil.getConfigValue(type);
		} catch (EMException e) {
			EMLogger.logError("Value of parameter " + type.getKey()
					+ " doesn't exists. So returning null", e);
		}
		return value;
	}
	
	/**
	 * Creates the shared instance on the first call; the factory returns it for both BTTSTART and
	 * BTTSTOP.
	 */
	public static CLIBTTHandler getInstance()
	{
		if(clibttHandler == null)
		{
			clibttHandler = new CLIBTTHandler();
		}
		return clibttHandler;
	}
	
}
