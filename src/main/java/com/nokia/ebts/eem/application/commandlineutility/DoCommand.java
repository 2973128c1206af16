/*
 * Handles DO commands. validateCommand upper-cases the option, checks it against the allowed DO
 * options, gets the matching handler from CLICommandFactory and lets it check the arguments;
 * processCommand then runs that stored handler. validateCommand must therefore succeed first, or
 * myDoHandler is still null. notifyReset passes a reset notice on to the current handler, if there
 * is one.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.ArrayList;

/**
 * The Class DoCommand
 * 
 */

public class DoCommand implements EMCLICommand {

    private CLICommandDoable myDoHandler = null;
    
    private static final int MIN_NO_OF_COMMAND_PARAMS = 2;

    /* 
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.application.commandlineutility.EMCLICommand#validateCommand(java.lang.String[])
     */
    public void validateCommand(String[] command) throws EMException {
        // Upper-casing lets lower-case input such as updatesw match the upper-case entries of the
        // option list.
        String option = command[EMCLIConstants.OPTION_POSITION].toUpperCase();
        ArrayList<String> doOptionsList = EMCLIConstants.getDoCommandOptions();
        if (!doOptionsList.contains(option) || command.length < MIN_NO_OF_COMMAND_PARAMS) {
            EMCLIConstants.getConsole().println(
                    ">> Invalid Command Option. Enter Command in below format");
            throw new EMException(EMCLIConstants.DO_COMMAND + " <ACTION> <PARAMS>");
        }
        myDoHandler = CLICommandFactory.getCLIDoHandler(option);
        myDoHandler.validateArguments(command);
    }

    /* 
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.application.commandlineutility.EMCLICommand#processCommand(java.lang.String[], com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
     */
    public void processCommand(String[] command, EMState emstate,
            BTSParamInfoInterface btsparaminfo) throws EMException {
        // Runs the handler stored by the last validateCommand; the command array passed here is
        // not read.
        myDoHandler.executeCommand(emstate, btsparaminfo);
        EMCLIConstants.getConsole().println(">> Command executed");
    }
    
    public void notifyReset()
    {
        // The handler is null until a validateCommand call gets past the option check.
        if (myDoHandler != null)
        {
            myDoHandler.notifyReset();
        }
    }
    
}
