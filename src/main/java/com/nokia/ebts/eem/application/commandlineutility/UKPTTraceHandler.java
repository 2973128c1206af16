/*
 * Runs a command-line trace request. validateArguments picks the report directory and derives the
 * trace name from the arguments. processFetch then makes sure a BTT controller exists, builds a
 * BTT model with a console listener and starts the trace under that name. validateArguments must
 * run first, because until it does traceName stays empty and the active report path is not set.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.btt.controller.BTTController;
import com.nokia.ebts.eem.btt.model.BTSTraceToolCommandData;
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

public class UKPTTraceHandler implements ReportFetchable {

	/**
	 * Index of the optional path argument; a path is read only when the array is longer than this,
	 * so five arguments use commandArgs[4].
	 */
	private static final int NO_OF_COMMAND_PATH_ARGS = 4;
	private static final String DEFAULT_PATH = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SCF);
	/**
	 * Filled by validateArguments; processFetch passes it to startUkptTrace.
	 */
	public String traceName = "";
	private static final String EXTENSION = ".bz2";
	@Override
	public void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

		/* Invoking BTTController initialization */
		initBTTController(currState, btsParamInfoInterface);

		final BTSTraceToolCommandData bttToolData = new BTSTraceToolCommandData();
		bttToolData.setOutputFilePath(
				EMCLIConstants.getActiveReportPath() + "\\" + "BTST_RACE" + EXTENSION);
		final BTTModel bttModel = new BTTModel();
		bttModel.registerListener(new BTTModelListenerUpdaterForCLI());
		bttModel.initializeModel();
		bttModel.startUkptTrace(true, true, traceName);


	}
	/**
	 * Reuses the registered controller if the repository returns one. On EMException it creates
	 * and initialises a new one, and a failure there becomes an EMRuntimeException.
	 */
	private BTTController initBTTController(EMState currState, BTSParamInfoInterface btsParamInfoInterface) {
		BTTController bttController = null;
		try{
			bttController =
					(BTTController) ControllerRepository.getController(ControllerId.BTT_UI_CONTROLLER);
		}catch(EMException e){

			try {
				bttController = (BTTController) ControllerRepository.getCreateControllerInstance()
						.create(ControllerId.BTT_UI_CONTROLLER);
				bttController.init(currState, btsParamInfoInterface);
			} catch (EMException ex) {
				throw new EMRuntimeException(ex ,
						"failed to instantiate SWDownloadUIController");
			}

			// Logged only after the fallback creation has succeeded.
			EMLogger.logError("Unable to get BTT UI controller...",e);
		}
		return bttController;
	}
	@Override
	public void validateArguments(String[] commandArgs) throws EMException {
		
		if (commandArgs.length > NO_OF_COMMAND_PATH_ARGS) {
			EMCLIConstants.validateAndSetPath(commandArgs[NO_OF_COMMAND_PATH_ARGS], DEFAULT_PATH);
		} else {
			EMCLIConstants.setActiveReportPath(DEFAULT_PATH);
		} 
		
		EMCLIConstants.getConsole().println(">> Command Accepted");
		// Needs at least three arguments. Underscores become spaces and letters become lower case,
		// so "A_B" gives "a b".
		traceName = commandArgs[2].replace("_", " ").toLowerCase();

	}
	@Override
	public void setFileName(String[] commandArgs) throws EMException {

	}

}
