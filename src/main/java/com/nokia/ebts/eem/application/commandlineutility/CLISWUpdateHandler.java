/*
 * Runs a software update from the command line and blocks the calling thread until it ends.
 * validateArguments sets a force flag for the force option and accepts the master file only when
 * its name starts with the required prefix. executeCommand gets or creates the download
 * controller, clears two static completion flags, starts the download with this handler as the
 * callback target and then waits. The callbacks set those flags and wake the waiting thread
 * through notifyAll on this instance; the wait ends only when both flags are true.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadUIController;

import java.io.File;

/**
 * The Class CLISWUpdateHandler.
 * 
 */

public class CLISWUpdateHandler implements CLICommandDoable {

    private String[] myCommandArgs = null;

    private File mySelectedMF = null;

    private static int NO_OF_COMMAND_ARGS = 2;
    
    /**
     * Static, so shared by every instance; set by the completion callbacks and cleared at the
     * start of each execution.
     */
    private static boolean hasStateResponse = false;

    private static boolean isBTSRestarted = false;
    
    private boolean updateSwForceFlag = false;

    /* 
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.application.commandlineutility.CLICommandDoable#validateArguments(java.lang.String[])
     */
    public void validateArguments(String[] commandArgs) throws EMException {
        myCommandArgs = commandArgs;
        // For example DO UPDATESW C:\sw\BTS_file has three words, so index 2 holds the file. With
        // two words nothing is checked, mySelectedMF stays null and the command is still accepted.
        if (commandArgs.length > NO_OF_COMMAND_ARGS) {
            String mfFilePath = commandArgs[NO_OF_COMMAND_ARGS];
            File mfFile = new File(mfFilePath);
            String swUpdateOption = commandArgs[1];
            // Matched without regard to case, so updateswforce also sets the force flag.
            if (swUpdateOption != null && swUpdateOption.equalsIgnoreCase(EMCLIConstants.UPDATESW_FORCE_OPTION)) {
            	updateSwForceFlag = true;
            }
            // Only the file name, not its directory, is tested against the prefix; whether the
            // file exists is not checked here.
            if (mfFile == null || !mfFile.getName().startsWith(EMCLIConstants.FILE_FORMAT_SWUPDATE)) {
                EMCLIConstants.getConsole().println(
                        ">> Invalid Command Arguments. Enter Command in below format");
                throw new EMException("DO <UPDATESW/UPDATESWFORCE> <MASTERFILE>");
            } else {
                mySelectedMF = mfFile;
            }
        }
        EMCLIConstants.getConsole().println(">> Command Accepted");
    }
    
    
    
    /* 
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.application.commandlineutility.CLICommandDoable#executeCommand(com.nokia.ebts.eem.common.controller.EMState, com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
     */
    public void executeCommand(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
        try {
            SWDownloadUIController swController = initSWDownloadUIController(currState,
                    btsParamInfoInterface);
            EMCLIConstants.getConsole().println("* Sw download from cli is in progress..");
            // Cleared before the start so that flags left true by an earlier run cannot end the
            // wait at once.
            hasStateResponse = false;
            isBTSRestarted = false;
            swController.startSWDownloadCli(mySelectedMF, this, updateSwForceFlag);
            waitForResponse();
        } catch (Exception e) {
            throw new EMException("* Error while downloading bts sw", e);
        }
    }

    // Blocks until the download has reported a final state and the BTS has restarted
    private void waitForResponse() {
        // Both flags are checked again after each wake-up. The wait times out after 600000 ms (ten
        // minutes) and then loops again, and an interrupt is only logged, so the method returns
        // only once both flags are true.
        while (!hasStateResponse || !isBTSRestarted) {
            try {
                synchronized (this) {
                    this.wait(600000);
                }
            } catch (InterruptedException e) {
                EMLogger.logError("This thread is interrupted", e);
            }
        }
    }

    /**
     * Same lookup-or-create pattern: init is called only on a newly created controller, and a
     * creation failure becomes an unchecked EMRuntimeException.
     */
    private SWDownloadUIController initSWDownloadUIController(EMState currState,
            BTSParamInfoInterface btsParamInfoInterface) {
        SWDownloadUIController swDownloadUIController = null;
        try {
            swDownloadUIController = (SWDownloadUIController) ControllerRepository
                    .getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
        } catch (EMException e) {
            try {
                swDownloadUIController = 
                    (SWDownloadUIController)ControllerRepository.getCreateControllerInstance().
                        create(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
                swDownloadUIController.init(currState,btsParamInfoInterface);
            } catch (EMException f) {
                throw new EMRuntimeException(f,
                        "failed to instantiate SWDownloadUIController");
            }
            EMLogger.logError("Unable to get SW download controller ID...", e);
        }
        return swDownloadUIController;
    }
    
    /**
     * Sets only the restart flag, so a waiting thread wakes but keeps waiting until a state
     * response arrives.
     */
    public void notifyReset()
    {
        isBTSRestarted = true;
        synchronized (this) {
            this.notifyAll();
        }
    }
    
    /**
     * Sets both flags, so the waiting executeCommand returns.
     */
    public void swDownloadCompleted()
    {
        hasStateResponse = true;
        isBTSRestarted = true;
        EMCLIConstants.getConsole().println("* Sw download completed successfully");
        synchronized (this) {
            this.notifyAll();
        }
    }

    public void swDownloadExited()
    {
        hasStateResponse = true;
        isBTSRestarted = true;
        EMCLIConstants.getConsole().println("* Sw download exited");
        synchronized (this) {
            this.notifyAll();
        }
        // The exception is created, thrown and caught at once so the log entry carries a stack
        // trace; it never reaches the caller.
        try {
           throw new EMException();
        } catch(EMException e)
            {
            EMLogger.logError("software download exited.",e);
        }
    }
    
    /**
     * An invalid BCF state ends the wait in the same way as an exit.
     */
    public void invalidBCFState() {
    	hasStateResponse = true;
    	 isBTSRestarted = true;
         EMCLIConstants.getConsole().println("* Sw download exited due to invalid BCF state");
        synchronized (this) {
            this.notifyAll();
        }
    }


}
