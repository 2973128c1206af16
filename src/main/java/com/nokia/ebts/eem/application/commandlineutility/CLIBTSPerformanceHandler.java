/*
 * Runs a BTS performance trace fetch from the CLI shell. validateArguments sets the save path,
 * taken from the command or from the main controller's default, and maps the option token to a
 * trace item. processFetch asks the performance controller to fetch that item and passes this
 * handler as the callback. It then blocks in waitForResponse until one of the notify methods sets
 * both flags and wakes it, and finally saves the trace under a generated name in four formats. The
 * two flags are static and shared by every instance, while wait and notify use the instance
 * monitor.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceController;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceTraceItemEnum;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

/**
 * This class is to invoke the BTS performance controller for commands in shell
 * mode
 *
 */
public class CLIBTSPerformanceHandler implements ReportFetchable {
    private static final int NO_OF_COMMAND_PATH_ARGS = 3;
    private static final int NO_OF_COMMAND_FILENAME_ARGS = 4;
    /**
     * Null until a recognised option is seen; an unrecognised option only logs and leaves any
     * earlier value in place.
     */
    private BTSPerformanceTraceItemEnum selectedTraceItem = null;
    /**
     * Static, so shared by all instances; processFetch resets both flags, every notify method sets
     * both, and the wait loop exits only when both are true.
     */
    private static boolean hasStateResponse = false;
    private static boolean isBTSRestarted = false;
    /**
     * Prefixed to the controller name in the runtime exception message when a controller cannot be
     * created.
     */
    private static final String MESSAGE = "failed to instantiate";
    /**
     * These four extensions are handed to saveTracingInformationCli together with the generated
     * file name.
     */
    private static final String[] FILEFORMATS = new String[] { ".csv", ".html",
            ".txt", ".xml" };

    @Override
    public void processFetch(EMState currState,
            BTSParamInfoInterface btsParamInfoInterface) throws EMException {
        // Guards against a command whose option matched no trace item.
        if (selectedTraceItem == null) {
            EMCLIConstants.getConsole().println(
                    "* Selected option is not in the BTS performance trace item.");
            return;
        }
        BTSPerformanceController btsPerformanceController = initBTSPerformanceController(
                currState, btsParamInfoInterface);

        EMCLIConstants
                .getConsole()
                .println(
                        "* The selected BTS performance trace file upload is in progress...");
        // The flags are reset before the fetch starts, because a notification during the fetch
        // sets them; resetting afterwards could lose it and leave the wait loop running forever.
        hasStateResponse = false;
        isBTSRestarted = false;
        btsPerformanceController.fetchTracingInformationCli(selectedTraceItem,
                this);
        // Returns after any of the three notifications, whether the upload succeeded or failed.
        waitForResponse();

        // Runs after the success notification and after either failure notification.
        btsPerformanceController.saveTracingInformationCli(selectedTraceItem,
                getDefaultFileName(), FILEFORMATS);
    }

    /**
     * Looks up the registered controller and, if the lookup throws, creates and initialises one;
     * the lookup error is logged only after creation succeeds. A failure to create becomes an
     * unchecked exception.
     */
    private BTSPerformanceController initBTSPerformanceController(
            EMState currState, BTSParamInfoInterface btsParamInfoInterface) {

        BTSPerformanceController btsPerformanceController = null;
        try {
            btsPerformanceController = ((BTSPerformanceController) ControllerRepository
                    .getController(ControllerId.BTS_PERFORMANCE_CONTROLLER_ID));

        } catch (EMException e) {
            final String MSG = MESSAGE + "BTS Performance Controler";
            try {
                btsPerformanceController = (BTSPerformanceController) ControllerRepository
                        .getCreateControllerInstance().create(
                                ControllerId.BTS_PERFORMANCE_CONTROLLER_ID);
                btsPerformanceController.init(currState,
                        btsParamInfoInterface);
            } catch (EMException ex) {
                throw new EMRuntimeException(ex, MSG); // throw run-time
                                                       // exception
            }
            EMLogger.logError(
                    "Unable to get BTS performance controller ID...", e);
        }
        return btsPerformanceController;
    }

    @Override
    public void validateArguments(String[] commandArgs) throws EMException {
        // The default path is fetched before the argument check, so the main controller is looked
        // up even when a path is given.
        String defaultpath = initAppMainController().getDefaultSavePath();
        if (commandArgs.length >= NO_OF_COMMAND_PATH_ARGS) {
            // Index 2 holds the optional save path; index 1 is the trace option.
            EMCLIConstants.validateAndSetPath(commandArgs[2], defaultpath);
        } else {
            EMCLIConstants.setActiveReportPath(defaultpath);
        }

        // Runs even for an unrecognised option, and the command is still reported as accepted.
        setSelectedTraceItem(commandArgs);

        EMCLIConstants.getConsole().println(">> Command Accepted");
    }

    /**
     * Maps the option token, ignoring case, to one of seven trace items.
     */
    private void setSelectedTraceItem(String[] commandArgs) {
        String option = commandArgs[1];
        if (option.equalsIgnoreCase("BTS_PERFORMANCE_RSSI")) {
            this.selectedTraceItem = BTSPerformanceTraceItemEnum.RSSI;
        } else if (option.equalsIgnoreCase("BTS_PERFORMANCE_VSWR")) {
            this.selectedTraceItem = BTSPerformanceTraceItemEnum.VSWR;
        } else if (option.equalsIgnoreCase("BTS_PERFORMANCE_CURRENT_MHA")) {
            this.selectedTraceItem = BTSPerformanceTraceItemEnum.CURRENT_MHA;
        } else if (option
                .equalsIgnoreCase("BTS_PERFORMANCE_MODULE_TEMPERATURE")) {
            this.selectedTraceItem = BTSPerformanceTraceItemEnum.MODULE_TEMPERATURE;
        } else if (option
                .equalsIgnoreCase("BTS_PERFORMANCE_TX_LOW_POWER_ALARM")) {
            this.selectedTraceItem = BTSPerformanceTraceItemEnum.TX_LOW_POWER_ALARM;
        } else if (option.equalsIgnoreCase("BTS_PERFORMANCE_DAC")) {
            this.selectedTraceItem = BTSPerformanceTraceItemEnum.DAC;
        } else if (option.equalsIgnoreCase("BTS_PERFORMANCE_ANTENNA_BOOSTING")) {
            this.selectedTraceItem = BTSPerformanceTraceItemEnum.ANTENNA_BOOSTING;
        } else {
            EMLogger.logError(
                    "Selected option is not in the BTS performance trace item.");
        }
    }

    /**
     * Same lookup-or-create pattern as the performance controller, but a newly created main
     * controller is not initialised here.
     */
    private GUIServicesInterface initAppMainController() {
        // get the application controller reference
        GUIServicesInterface mainCntrl = null;
        try {
            mainCntrl = ((GUIServicesInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID));
        } catch (EMException e) {
            final String MSG = MESSAGE + "Application main controler";
            try {
                mainCntrl = (GUIServicesInterface) ControllerRepository
                        .getCreateControllerInstance().create(
                                ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            } catch (EMException ex) {
                throw new EMRuntimeException(ex, MSG); // throw run-time
                                                       // exception
            }
            EMLogger.logError("Unable to get application controller ID...", e);
        }
        return mainCntrl;
    }

    @Override
    public void setFileName(String[] commandArgs) throws EMException {

        // Index 3 holds the optional file name; without it an empty name is recorded.
        if (commandArgs.length >= NO_OF_COMMAND_FILENAME_ARGS) {
            EMCLIConstants.setActiveFileName(commandArgs[3]);
        } else {
            EMCLIConstants.setActiveFileName("");
        }
    }

    private void waitForResponse() {
        // Loops until both flags are true; an interrupt is only logged, and the loop keeps
        // waiting.
        while (!hasStateResponse || !isBTSRestarted) {
            try {
                synchronized (this) {
                    EMCLIConstants.getConsole().println(
                            "* Waiting for the file upload.");
                    // 600000 ms is 10 minutes per round. After each timeout the loop checks the
                    // flags again and prints the waiting message again, so there is no overall
                    // limit.
                    wait(600000L);
                }
            } catch (InterruptedException e) {
                EMLogger.logError("This thread is interrupted", e);
            }
        }
    }

    /**
     * Invoked when the trace file is uploaded from BTS successfully
     */
    public void notifyTraceFileUpload() {
        // The flags are set before notifyAll, so the woken thread finds them true and leaves the
        // loop.
        hasStateResponse = true;
        isBTSRestarted = true;
        EMCLIConstants.getConsole().println(
                "* The selected BTS performance trace file uploaded successfully");

        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * Invoked when the trace file is failed to upload from BTS
     */
    public void notifyInvalidResponse() {
        hasStateResponse = true;
        isBTSRestarted = true;
        EMCLIConstants
                .getConsole()
                .println(
                        "* The selected BTS performance trace file upload failed because of invalid response");

        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * Invoked when the trace file is failed to upload from BTS
     */
    public void notifyACKNACK() {

        hasStateResponse = true;
        isBTSRestarted = true;
        EMCLIConstants
                .getConsole()
                .println(
                        "* The selected BTS performance trace file upload failed because because of Nack from BTS");

        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * @return BCF id in String format
     * @throws EMException
     * @see {@link BTSModelInterface}
     */
    public String getBcfId() throws EMException {
        // Takes the numeric BCF id from the model dispatcher and converts it to text with
        // Mapping.getBCFIdStr.
        int bcfId = ((BTSModelInterface) ControllerRepository
                .getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID))
                .getBCFId();
        return Mapping.getBCFIdStr(bcfId);
    }

    /**
     * @return active report path followed by the generated default file name
     */
    private String getDefaultFileName() {
        String bcfId = "";
        final String MSG = "Unable to get Default Filename...";
        try {
            bcfId = getBcfId();
        } catch (EMException e) {
            EMLogger.logError(MSG, e);
            // If the lookup fails, the resource-bundle NOT_KNOWN text stands in for the BCF id, so
            // a name can still be generated.
            bcfId = EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN);
        }

        String dafaultFileName;
        // The selected trace item's enum text, such as RSSI, gives the base of the generated name.
        dafaultFileName = this.selectedTraceItem.toString();
        String defaultFilenamewithtime = null;
        try {
            // The BCF id and the trace item name are combined by SaveFileUtil, and the result is
            // then joined to the active report path with a backslash.
            defaultFilenamewithtime = SaveFileUtil.generateFileName(bcfId,
                    dafaultFileName);
        } catch (EMException e) {
            EMLogger.logError(MSG, e);
        }
        // append default path and file name
        return EMCLIConstants.getActiveReportPath() + "\\"
                + defaultFilenamewithtime;
    }
}
