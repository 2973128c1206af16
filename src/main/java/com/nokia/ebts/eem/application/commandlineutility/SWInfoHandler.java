/*
 * Saves the BTS software version report for the CLI. validateArguments sets the active report path
 * and setFileName sets the active file name, both in EMCLIConstants. processFetch fetches the
 * versions and writes them as TXT, XML, CSV and HTML under that path. All four files share one
 * base name, taken from the active file name or built from the default name.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.beangenerationframework.SWVersionsModelAdapter;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryFileSaveUtil;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWEnquiryModel;

import java.io.IOException;

public class SWInfoHandler implements ReportFetchable{
		
	private static final int NO_OF_COMMAND_PATH_ARGS = 3; // 3rd token in the command is PATH
	private static final int NO_OF_COMMAND_FILENAME_ARGS =  4; // 4th token in the command is FILENAME
	private static final String SW_INFO_FILE_NAME = "_SW_Versions" ;
	/**
	 * This is read once when the class loads. It is used when no path token is given and is also
	 * passed to validateAndSetPath.
	 */
	private static final String DEFAULT_PATH = SaveFileUtil
			.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SW_VERSIONS);

	public void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		
		String fileName = "";
		SWVersionsModelAdapter swadapter = new SWVersionsModelAdapter();
		swadapter.fetchBTSSWInformation();
		SWEnquiryModel swModel = swadapter.getSWEnquiryModel();
		SWEnquiryFileSaveUtil fileSaveUtil = new SWEnquiryFileSaveUtil();
		if (!"".equals(EMCLIConstants.getActiveFileName())) {
			fileName = EMCLIConstants.getActiveFileName();
		} else {
			fileName = EMCLIConstants.getDefaultFileName() + SW_INFO_FILE_NAME;
		}
		// Paths are joined with a backslash; for example, report path C:\r and file name site1
		// give C:\r\site1.txt, then .xml, .csv and .html.
		fileSaveUtil.saveAsTXT(EMCLIConstants.getActiveReportPath()+"\\" +  fileName + ".txt", swModel);
		fileSaveUtil.saveAsXML(EMCLIConstants.getActiveReportPath() +"\\" +  fileName + ".xml", swModel);
		// Only the CSV and HTML writers are inside this try. An IOException from either is logged
		// and rethrown as EMException, and the TXT and XML calls before it are not undone.
		try {
			fileSaveUtil.saveAsCSV(EMCLIConstants.getActiveReportPath() +"\\" +  fileName + ".csv", EMCLIConstants.getActiveReportPath(), swModel);
			fileSaveUtil.saveAsHTML(EMCLIConstants.getActiveReportPath() +"\\" +  fileName + ".html", EMCLIConstants.getActiveReportPath(),  swModel);
		} catch (IOException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException(e.getMessage());
		}
		
	}

	public void validateArguments(String[] commandArgs) throws EMException {
		
		if (commandArgs.length >= NO_OF_COMMAND_PATH_ARGS ) {
			EMCLIConstants.validateAndSetPath(commandArgs[2], DEFAULT_PATH);
		}else{
			EMCLIConstants.setActiveReportPath(DEFAULT_PATH);				
		}
		
		EMCLIConstants.getConsole().println(">> Command Accepted");
		
	}

	@Override
	public void setFileName(String[] commandArgs)  throws EMException{
		if(commandArgs.length >= NO_OF_COMMAND_FILENAME_ARGS){
			EMCLIConstants.setActiveFileName(commandArgs[3]);
		}else {
			// An empty name makes processFetch fall back to the default name plus _SW_Versions.
			EMCLIConstants.setActiveFileName("");
		}
	}

}
