package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

/**
 * This class is used to process fetch request received via CLI shell interface in the default/user input storage
 * path in XML and HTML formats.
 */
public class AlarmInfoHanlder implements ReportFetchable {

    /**
     * Index 2 holds an optional storage path and index 3 an optional file name.
     */
    private static final int                NO_OF_COMMAND_PATH_ARGS     = 3;
    private static final int                NO_OF_COMMAND_FILENAME_ARGS = 4;
    /**
     * Resolved once, when the class loads, from the real-alarm report save path setting.
     */
    private static final String             DEFAULT_PATH                = SaveFileUtil
                                                                                .getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_REAL_ALARMS);

    /**
     * Perform fetch operations for BTS alarm Report
     * 
     * @param currState
     *            denotes an Enum value
     * @param btsParamInfoInterface
     *            handle on BTSParamInfoInterface
     * @throws EMException
     */
    @Override
    public void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

        AlarmUIController alarmController = initAlarmUIController();
        // Writes to the path chosen in validateArguments, so validation must run first. The report
        // is saved in both XML and HTML.
        alarmController.doSaveInXMLAndHTML(EMCLIConstants.getActiveReportPath());
    }

    /**
     * Validates the user input path and assigns it for storing the report default/user defined path for fetching the
     * report
     * 
     * @param commandArgs
     *            Command line arguments
     * @throws EMException
     */
    @Override
    public void validateArguments(String[] commandArgs) throws EMException {

        // A given path is checked by validateAndSetPath with DEFAULT_PATH as the fallback. Without
        // one, the default is used directly.
        if (commandArgs.length >= NO_OF_COMMAND_PATH_ARGS) {
            EMCLIConstants.validateAndSetPath(commandArgs[2], DEFAULT_PATH);
        } else {
            EMCLIConstants.setActiveReportPath(DEFAULT_PATH);
        }
        EMCLIConstants.getConsole().println(">> Command Accepted");
    }

    /**
     * Fetches the handle of the AlarmUIController from the ControllerRepository
     * 
     * @return the AlarmUIController held by the ControllerRepository
     */
    private AlarmUIController initAlarmUIController() {

        // Only looks the controller up and never creates it. A failed lookup is raised as
        // EMRuntimeException.
        AlarmUIController myAlarmUIController = null;
        try {
            myAlarmUIController = ((AlarmUIController) ControllerRepository
                    .getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID));
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            throw new EMRuntimeException(e, "failed to instantiate AlarmUIController");
        }
        return myAlarmUIController;
    }

    /**
     * Sets the default/input filename to store the report
     * 
     * @param commandArgs
     *            Command line arguments
     * @throws EMException
     */
    @Override
    public void setFileName(String[] commandArgs) throws EMException {

        if (commandArgs.length >= NO_OF_COMMAND_FILENAME_ARGS) {
            EMCLIConstants.setActiveFileName(commandArgs[3]);
        } else {
            // Clears any file name left from a previous command.
            EMCLIConstants.setActiveFileName("");
        }
    }
}
