package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;

/**
 * The report handler chosen in validateCommand is used by processCommand, so both must be called
 * on the same instance, validateCommand first.
 */
public class FetchCommand implements EMCLICommand {

    private ReportFetchable myReportHandler = null;

    public FetchCommand() {

    }

    /**
     * Supports validation of commands format of the below style
     * <DO|FETCH> <REPORT_NAME|[OPTIONS]> <OPTIONAL_PATH>
     * 
     */
    @Override
    public void validateCommand(String[] command) throws EMException {
        // The caller has already checked that there are at least two tokens.
        String option = command[1].toUpperCase();

        ArrayList<String> optionsList = EMCLIConstants.getFetchCommandOptions();

        if (optionsList.contains(option)) {
            myReportHandler = CLICommandFactory.getCLIReportFetchHandler(option);
            // Sets the active report path before setFileName sets the file name. Both are read
            // later when the report is saved.
            myReportHandler.validateArguments(command);

                myReportHandler.setFileName(command);
            return;
        }

        // Printing Invalid command options
        EMCLIConstants.getConsole().println(">> " + "Invalid Command Option. Enter Command in below format");

        // throw not supported exception or invalid command exception
        throw new EMException("FETCH <REPORT_NAME> <PATH>");

    }

    /**
     * Delegate the processing of fetch command as per the arguments specified
     * It does not check for the validity of the arguments specified, as it has been taken care in the
     * validateCommand
     * 
     */

    @Override
    public void processCommand(String[] command, EMState emstate, BTSParamInfoInterface btsparaminfo)
        throws EMException {
        // myReportHandler is null unless validateCommand has succeeded on this instance.
        myReportHandler.processFetch(emstate, btsparaminfo);

        // Print the report path saving
        EMCLIConstants.getConsole().println(">> " + "Report saved at " + EMCLIConstants.getActiveReportPath());
    }

    /**
     * Fetching never waits for a reset, so there is nothing to release.
     */
    @Override
    public void notifyReset() {

    }

}
