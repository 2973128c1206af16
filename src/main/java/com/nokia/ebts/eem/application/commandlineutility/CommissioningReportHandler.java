/*
 * Fetches the commissioning report text and saves it as a .txt file and an HTML copy.
 * validateArguments stores the report directory and setFileName stores or clears the file name,
 * both in the static state of EMCLIConstants. processFetch reads both when naming the file, so
 * both must run before it. Checked failures from fetching, writing or parsing are logged and
 * rethrown as EMException carrying only the original message.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.siteinformationreport.CommReportSublevelController;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportFileParser;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportTxtToHtmlConverter;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * The Class CommissioningReportHandler.
 * 
 */

public class CommissioningReportHandler implements ReportFetchable {
    
    private static final int NO_OF_COMMAND_PATH_ARGS = 3;
    private static final int NO_OF_COMMAND_FILENAME_ARGS = 4;
    /**
     * Suffix added to the default base name when no file name was given.
     */
    private static final String FILE_NAME="_CommissioningReport.txt";
    
    private static final String DEFAULT_PATH = 
        SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_COMMISSIONING);
    
    @Override
    public void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
        throws EMException {
        
        CommReportSublevelController commController = new  CommReportSublevelController();
        String reportContent;
        try {
            reportContent = commController.fetchReportData();
            saveDataInTXTAndHTML(reportContent);
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new EMException(e.getMessage());
        } catch (IOException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new EMException(e.getMessage());
        } catch (CommissioningReportFileParser.CommissioningFileParseException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new EMException(e.getMessage());
        }
    }

    /**
     * The text file must be written first, since the converter builds the HTML from that file.
     */
    public void saveDataInTXTAndHTML(String content) throws IOException,
            CommissioningReportFileParser.CommissioningFileParseException{
        
        CommissioningReportTxtToHtmlConverter converter = new CommissioningReportTxtToHtmlConverter();
        File txtFile = getTxtFile(content);
        converter.createHTML(txtFile);
    }
    
    private File getTxtFile(String reportString) throws IOException {
        File fFile = null;
        // For example, path C:\rep with name site1 gives C:\rep\site1.txt. An empty name gives the
        // default base name from the BCF id followed by _CommissioningReport.txt. The parts are
        // joined with a backslash.
        if(!"".equals(EMCLIConstants.getActiveFileName())){
            fFile = new File(EMCLIConstants.getActiveReportPath()+"\\"+EMCLIConstants.getActiveFileName()+".txt");
        } else {
            fFile = new File(EMCLIConstants.getActiveReportPath()+"\\"+EMCLIConstants.getDefaultFileName()+FILE_NAME);
        }
        // FileWriter replaces any existing file of that name.
        PrintWriter out = new PrintWriter(new BufferedWriter(
                                    new FileWriter(fFile)));
        out.print(reportString);
        out.flush();
        out.close();
        
        return fFile;
    }

    @Override
    public void validateArguments(String[] commandArgs) throws EMException {
        if (commandArgs.length >= NO_OF_COMMAND_PATH_ARGS) {
            // path has been passed 
            EMCLIConstants.validateAndSetPath(commandArgs[NO_OF_COMMAND_PATH_ARGS-1], DEFAULT_PATH);
        } else {
            // path should be default
            EMCLIConstants.setActiveReportPath(DEFAULT_PATH);
        }
        EMCLIConstants.getConsole().println(">> Command Accepted");  
    }    

    @Override
    public void setFileName(String[] commandArgs) throws EMException {
        // For example FETCH COMMISSIONINGREPORT C:\rep site1 has four words, so index 3 is the
        // name. Otherwise the name is set to empty, so a name from an earlier command is not
        // reused.
        if (commandArgs.length >= NO_OF_COMMAND_FILENAME_ARGS) {
            // file name has been passed
            EMCLIConstants.setActiveFileName(commandArgs[NO_OF_COMMAND_FILENAME_ARGS-1]);
        } else {
            // file name should be default
            EMCLIConstants.setActiveFileName("");
        }
    }

}
