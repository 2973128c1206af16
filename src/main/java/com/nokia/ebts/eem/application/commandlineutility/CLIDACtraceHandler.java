/*
 * Starts a PCM and DAC trace for a fetch command. validateArguments chooses the report directory
 * and stores it in the shared static state of EMCLIConstants: the third argument if it names an
 * existing directory, otherwise the configured default. processFetch first makes sure a BTT UI
 * controller exists, then builds a BTTModel, registers a command-line listener, initializes the
 * model and starts the trace. setFileName is empty, so the active file name stays as an earlier
 * command left it.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.btt.controller.BTTController;
import com.nokia.ebts.eem.btt.model.BTTModel;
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
 * DACTRACE Handler class for FETCH command
 */
public class CLIDACtraceHandler implements ReportFetchable {
	private static final int NO_OF_COMMAND_PATH_ARGS = 3;
	/**
	 * Read once, when the class is loaded, from the configured save location for this report type.
	 */
	private static final String DEFAULT_PATH = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SCF);

	@Override
	public void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {
		
		// The returned controller is not used here; the call only makes sure one is registered and
		// initialized before the model starts.
		initBTTController(currState,btsParamInfoInterface);
		BTTModel bttModel = new BTTModel();
		bttModel.registerListener(new BTTModelListenerUpdaterForCLI());
		bttModel.initializeModel();
		bttModel.startPCMandDACTrace();
	}
	
	/**
	 * Returns the registered controller if the lookup succeeds. If the lookup throws, it creates
	 * one and calls init on it, so init runs only on that path. A creation or init failure becomes
	 * an unchecked EMRuntimeException, and the lookup error is logged only after creation has
	 * worked.
	 */
	private BTTController initBTTController(EMState currState,
            BTSParamInfoInterface btsParamInfoInterface) 
    {
        BTTController bttController = null;
        try
        {
        	bttController = (BTTController)ControllerRepository
                    .getController(ControllerId.BTT_UI_CONTROLLER);
        }
        catch(EMException e)
        {
            try {
					bttController = (BTTController)ControllerRepository.getCreateControllerInstance().
						                        create(ControllerId.BTT_UI_CONTROLLER);
					bttController.init(currState,btsParamInfoInterface);	
            	}
            catch(EMException f)
            {
                throw new EMRuntimeException(f,
                        "failed to instantiate SWDownloadUIController");
            }
            EMLogger.logError("Unable to get BTT UI controller...", e);
        }
        return bttController;
    }

	@Override
	public void validateArguments(String[] commandArgs) throws EMException {
		// For example FETCH DACTRACE C:\out has three words, so index 2 holds the path; with two
		// words the default is used.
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
	}
}
