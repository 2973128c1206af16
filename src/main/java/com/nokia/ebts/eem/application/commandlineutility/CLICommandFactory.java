/*
 * Maps the type word of a command-line request to the object that serves it, matching names
 * ignoring case. getCLICommand picks the top-level FETCH or DO command, getCLIReportFetchHandler
 * picks the report handler for a fetch, and getCLIDoHandler picks the action handler for a do. Any
 * unknown name throws EMException. type must not be null, since equalsIgnoreCase is called on it.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.exception.EMException;

public class CLICommandFactory {

	public static EMCLICommand getCLICommand(String type) throws EMException {
		if (type.equalsIgnoreCase("FETCH"))
			return new FetchCommand();
		else if (type.equalsIgnoreCase("DO"))
			return new DoCommand();
		else
			throw new EMException("Invalid Parameter. Can not find the command");
		
	}

	/**
	 * Several names share one handler class: BCF, SECTOR and TRX each get a new
	 * ObjectPropertiesHandler, and all seven BTS_PERFORMANCE names get a CLIBTSPerformanceHandler.
	 * Each call returns a fresh object.
	 */
	public static ReportFetchable getCLIReportFetchHandler(String type) throws EMException {
		if (type.equalsIgnoreCase("SIR"))
			return new SiteinformationReportHandler();
		else if (type.equalsIgnoreCase("COMMISSIONINGREPORT"))
			return new CommissioningReportHandler();
		else if (type.equalsIgnoreCase("BCF") || type.equalsIgnoreCase("SECTOR") || type.equalsIgnoreCase("TRX"))
			return new ObjectPropertiesHandler();
		else if (type.equalsIgnoreCase("RADIO"))
			return new RadioPropertiesHandler();
		else if (type.equalsIgnoreCase("ALARMS"))
			return new AlarmInfoHanlder();
		else if (type.equalsIgnoreCase("SWINFO"))
			return new SWInfoHandler();
		else if (type.equalsIgnoreCase("SNAPSHOT"))
			return new SnapshotFetchHandler();
		else if (type.equalsIgnoreCase("SCF"))
			return new SCFFetchHandler();
		else if (type.equalsIgnoreCase("BTS_PERFORMANCE_CURRENT_MHA") || 
			type.equalsIgnoreCase("BTS_PERFORMANCE_DAC") || 
			type.equalsIgnoreCase("BTS_PERFORMANCE_MODULE_TEMPERATURE") || 
			type.equalsIgnoreCase("BTS_PERFORMANCE_RSSI") || 
			type.equalsIgnoreCase("BTS_PERFORMANCE_TX_LOW_POWER_ALARM") || 
			type.equalsIgnoreCase("BTS_PERFORMANCE_VSWR") || 
			type.equalsIgnoreCase("BTS_PERFORMANCE_ANTENNA_BOOSTING"))
			return new CLIBTSPerformanceHandler();
		else if (type.equalsIgnoreCase("DACTRACE"))
			return new CLIDACtraceHandler();
        else if (type.equalsIgnoreCase("BTTTRACE"))
			return new UKPTTraceHandler();
		else
			throw new EMException("Invalid Parameter. Can not find Report Fetch handler");
	}

	/**
	 * Returns a new handler on each call, except for BTTSTART and BTTSTOP. Those get the shared
	 * CLIBTTHandler, so a later stop reaches the instance that recorded the start.
	 */
	public static CLICommandDoable getCLIDoHandler(String type) throws EMException {
		if (type.equalsIgnoreCase("BLOCK") || type.equalsIgnoreCase("UNBLOCK") || type.equalsIgnoreCase("RESET"))
			return new ObjManagementHandler();
		else if (type.equalsIgnoreCase("UNDOCOMMISSIONING") || type.equalsIgnoreCase("COMMISSIONING"))
			return new CLICommissioningHandler();
		else if (type.equalsIgnoreCase("ABIS") || type.equalsIgnoreCase("VLAN"))
			return new AbisOperationHandler();
		else if (type.equalsIgnoreCase("PDUSET"))
			return new PDUControlHandler();
        else if (type.equalsIgnoreCase("RSSISAMPLE"))
            return new RSSISampleSetHandler();
		else if (type.equalsIgnoreCase("UPDATESW")||type.equalsIgnoreCase("UPDATESWFORCE"))
			return new CLISWUpdateHandler();
		else if (type.equalsIgnoreCase("BTTSTART") || type.equalsIgnoreCase("BTTSTOP"))
			return CLIBTTHandler.getInstance();
		else
			throw new EMException("Invalid Parameter. Can not find Do handler");
	}
}
