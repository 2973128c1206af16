package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.EMCommandLineInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;

/**
 * This class is resonsible for processing all the command inputs and printing the outputs on console
 * 
 */
public class EMCommandLineProcessor implements Runnable {

    /**
     * volatile so that a stopThread call from another thread is seen here. The flag is checked
     * only between commands, so a thread blocked in readLine keeps waiting until a line arrives.
     */
    private volatile boolean isExit = false;

    /**
     * Only FETCH and DO are ever checked against this list. REFRESH and EXIT are dispatched before
     * validateCommand is reached.
     */
    private ArrayList<String> commandsList = new ArrayList<String>();

    private BTSParamInfoInterface btsParamInfoInterface;

    private EMState myEMCurrState;

    private EMCommandLineInterface myEMUIRef = null;

    /**
     * One reader for the whole session, so lines it has read ahead stay buffered for later prompts.
     */
    private final BufferedReader myInputReader = new BufferedReader(new InputStreamReader(System.in));

    private BCF myBcfObj = null;

    /**
     * Keeps the command object from the latest FETCH or DO, so notifyReset reaches it even after
     * the command has returned.
     */
    EMCLICommand myCliCommand = null;

    public EMCommandLineProcessor(EMState connState, BTSParamInfoInterface btsInfo,
        EMCommandLineInterface emuiRef) {
        initCommands();
        this.myEMCurrState = connState;
        this.btsParamInfoInterface = btsInfo;
        this.myEMUIRef = emuiRef;
        // updateCommandLineTitle reads the BCF states from this object, so a BCF must be in the
        // object model when the processor is built.
        getBCF();
    }

    /**
     * Initialize the list of commands that are to be supported
     * by the cli utility
     */
    private void initCommands() {

        // supported commands
        this.commandsList.add("FETCH");
        this.commandsList.add("DO");
        this.commandsList.add("REFRESH");
        this.commandsList.add("EXIT");
    }

    @Override
    public void run() {
        // The title is drawn once before the loop and redrawn afterwards only on REFRESH.
        clearScreenAndUpdateTitle();
        while (!this.isExit) {
            acceptUserinput();
        }
    }

    /**
     * Clears the screen and shows window title
     */
    private void clearScreenAndUpdateTitle() {
        clearScreen();
        String connStatus = this.myEMUIRef.getMyConnectionStatus().getEMState().getEMStateString();
        updateCommandLineTitle(
            this.myEMUIRef.getMyFullTitleBarLabel(), connStatus, this.myEMUIRef.getMyOMUStatus());
        // Static flag, set after the first title is drawn, so the rest of the application can tell
        // it runs in CLI mode.
        EMCLIConstants.IS_LAUNCHED_IN_CLI_MODE = true;
    }

    /**
     * API to accept the user command inputs
     */
    public void acceptUserinput() {
        // display the input "label" prior to taking the command input
        EMCLIConstants.getConsole().println("\n>> " + "Please enter a command to process");

        BufferedReader br = this.myInputReader;

        try {
            // readLine returns null at end of input. validateAndProcessCommand turns that into an
            // IOException, which is printed, and the loop then ends.
            String commandString = br.readLine();
            // Timing starts after the line is read, so time spent waiting for the user is not
            // counted.
            long t1 = (new Date()).getTime();

            // validate the user command input
            validateAndProcessCommand(commandString);
            long t2 = (new Date()).getTime();
            long t3 = t2 - t1;

            // Print the result on success
            EMCLIConstants.getConsole().println(">> Result: Successful");

            // Integer division of milliseconds, e.g. 1999 ms prints 1 (secs) and anything under
            // 1000 ms prints 0.
            EMCLIConstants.getConsole().println(">> Total time taken: " + (t3 / 1000) + " (secs)");
        } catch (IOException e) {
            EMLogger.logError("I/o Error. Unable to accept user input.", e);
            EMCLIConstants.getConsole().println(">> I/O Error. Unable to accept user input.");
        } catch (EMException e) {
            EMLogger.logError("Result failed", e);

            // For validation failures this message is the usage format thrown by the validators,
            // printed just before the Failed line.
            EMCLIConstants.getConsole().println(e.getMessage());

            // Print the result as FAIL and the exception details
            EMCLIConstants.getConsole().println(">> Result: Failed");
        }
    }

    /**
     * Validates the command tokens
     * 
     * @param commandString
     */
    private void validateAndProcessCommand(String commandString) throws EMException, IOException {
        if (null == commandString) {
            this.isExit = true;
            throw new IOException("Command String is null!");
        }


        // Splits on single spaces, so repeated spaces give empty tokens that count toward argument
        // totals, e.g. "FETCH  X" gives three tokens with an empty second one.
        String[] commandTokens = commandString.split(" ");
        String commandOption = commandTokens[0].toUpperCase();

        if (commandOption.equalsIgnoreCase("REFRESH")) {
            handleRefresh();
        } else if (commandOption.equalsIgnoreCase("EXIT")) {
            handleExit();
        } else {

            // The command object is created before validateCommand checks the supported list, so
            // the factory sees whatever option was typed.
            myCliCommand = CLICommandFactory.getCLICommand(commandOption);

            // Must run before processCommand, which relies on state the command sets while
            // validating, such as FetchCommand's report handler.
            validateCommand(commandTokens, commandOption);

            processCommand(commandTokens);

        }
    }

    /**
     * Handles exit command
     */
    private void handleExit() {
        // Ends the whole JVM, not just this thread. isExit is not used for EXIT.
        System.exit(0);
    }

    /**
     * Handles refresh option
     * 
     */
    private void handleRefresh() {
        clearScreenAndUpdateTitle();
    }

    /**
     * Validates the command
     * 
     * @param commandTokens
     * @param commandOption
     * @throws EMException
     */
    private void validateCommand(String[] commandTokens, String commandOption) throws EMException {
        // supported command validation
        if (commandTokens.length < 2 || !this.commandsList.contains(commandOption)) {

            // Printing Invalid command options
            EMCLIConstants.getConsole().println(">> " + "Invalid command. Enter Command in below format");

            // throw not supported exception or invalid command exception
            throw new EMException("<FETCH/DO> <OPTIONS> ...");
        }

        // Command-specific checks run only once there are at least two tokens and the command is
        // FETCH or DO.
        myCliCommand.validateCommand(commandTokens);

    }

    /**
     * Dispatcher for taking the action
     * 
     * @param commandTokens
     * @throws EMException
     */
    private void processCommand(String[] commandTokens) throws EMException {

        // "Command Processed" is printed only if processing returns without an exception.
        myCliCommand.processCommand(commandTokens, this.myEMCurrState, this.btsParamInfoInterface);

        // Print successful command
        EMCLIConstants.getConsole().println(">> " + "Command Processed ");
    }

    /**
     * @param isexit
     *            the isExit to set
     */
    public void stopThread(boolean isexit) {
        // Takes effect only after the current readLine returns and the command finishes.
        this.isExit = isexit;
    }

    /**
     * Clears the screen and prints the title bar with the connection and BCF states
     * 
     * @param title
     * @param connStatus
     * @param omuStatus
     */
    private void updateCommandLineTitle(String title, String connStatus, String omuStatus) {
        clearScreen();

        String STATUSSPACE = "\t\t\t\t\t\t\t";
        String SPACE = "\t\t\t\t\t\t\t\t\t\t\t\t";
        String STAR =
            "******************************************************************************************************************************************";

        EMCLIConstants.getConsole().println("\n" + STAR);
        EMCLIConstants.getConsole().println(STAR);
        EMCLIConstants.getConsole().println(" " + title);
        EMCLIConstants.getConsole().println(STAR);
        // State strings are read from the BCF on every redraw. The object itself was looked up
        // once, in the constructor.
        EMCLIConstants.getConsole().println(
            "<<=====>> EM connection state:" + connStatus + STATUSSPACE + "* BCF Operational State:"
                + this.myBcfObj.getDeviceStateStr());
        EMCLIConstants.getConsole().println(
            "<<=====>> OMU Link state:" + omuStatus + STATUSSPACE + "* BCF Object State:"
                + this.myBcfObj.getObjectStateStr());
        EMCLIConstants.getConsole().println(SPACE + "* BCF Oscillator State:" + this.myBcfObj.getOscStateStr());
        EMCLIConstants.getConsole().println(
            SPACE + "* BCF Oven tuning State:" + this.myBcfObj.getOscAdjustmentStateStr());
        EMCLIConstants.getConsole().println(
            SPACE + "* Background SW loading State:" + this.myBcfObj.getBgDownloadStateStr());
        EMCLIConstants.getConsole().println(STAR);
    }

    /**
     * Clears the console screen
     */
    private void clearScreen() {
        try {
            // cls runs through cmd, so clearing only works on Windows. Elsewhere start throws an
            // IOException, which is logged, and the title is printed without clearing. waitFor
            // makes the title print after the clear, and inheritIO sends the clear to this
            // console.
            new ProcessBuilder("cmd", "/c", "cls").inheritIO().start().waitFor();
        } catch (IOException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    private void getBCF() {
        // The cast below assumes the object found under UnitTypeTSC.BCF is a BCF.
        BTSObject obj =
            ObjectModel.getReference().findObject(
                UnitTypeTSC.BCF, 1, 0);
        if (obj != null) {
            this.myBcfObj = (BCF) obj;
        }
    }

    public void notifyReset() {
        // Null until the first FETCH or DO command has been created.
        if (myCliCommand != null) {
            myCliCommand.notifyReset();
        }
    }
}
