package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.commissioning.scfupload.SCFPreviewUIController;
import com.nokia.ebts.eem.common.beangenerationframework.SCFModelAdapter;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfhandlingprocessor.SCFHandlingCommandSender;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Asks the BTS to upload the SCF, then saves the resulting model as XML in the active report path.
 */
public class SCFFetchHandler implements ReportFetchable{

	private static final int NO_OF_COMMAND_PATH_ARGS = 3;
	private static final int NO_OF_COMMAND_FILENAME_ARGS = 4;	
	private static final String FILE_NAME = "_SCF.xml";
	private static final String DEFAULT_PATH = SaveFileUtil
			.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SCF);

	@Override
	public void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {
		String fileName = "";
		// A given name only gets ".xml". Otherwise the default name "X" becomes "X_SCF.xml".
		if (!"".equals(EMCLIConstants.getActiveFileName())) {
			fileName = EMCLIConstants.getActiveFileName() + ".xml";
		} else {
			fileName = EMCLIConstants.getDefaultFileName() + FILE_NAME;
		}
		
		SCFHandlingCommandSender cmdSender = new SCFHandlingCommandSender();
		cmdSender.sendUploadSCFCommand();
		// The model is read after this wait returns, whether or not anything notified this object.
		waitForResponse();
		SCFModelAdapter scfModelAdapter = new SCFModelAdapter();
		SCFDataModel scfModel = scfModelAdapter.getSCFModel();
		SCFPreviewUIController scfLoad = new SCFPreviewUIController();
		scfLoad.saveSCFForCLI(EMCLIConstants.getActiveReportPath(), fileName, scfModel);
		
	}

	@Override
	public void validateArguments(String[] commandArgs) throws EMException {
		
		// The third token, when present, is the save path. Fewer tokens reset the path to
		// DEFAULT_PATH.
		if (commandArgs.length >= NO_OF_COMMAND_PATH_ARGS ) {
			EMCLIConstants.validateAndSetPath(commandArgs[2], DEFAULT_PATH);
		}else{
			EMCLIConstants.setActiveReportPath(DEFAULT_PATH);
		}
		EMCLIConstants.getConsole().println(">> Command Accepted");
	}
	
	// Gives the uploaded SCF up to 10 seconds to arrive
	private void waitForResponse() {
		try {
			synchronized (this) {
				// Waits up to 10 seconds or until notified. The monitor of this must be held for
				// wait. An interrupt is only logged, and the fetch goes on.
				wait(10000L);
			}
		} catch (InterruptedException e) {
			EMLogger.logError("This thread is interrupted", e);
		}
	}

	@Override
	public void setFileName(String[] commandArgs) throws EMException {

		// The fourth token is the file name. Otherwise the name is cleared, so a name from an
		// earlier command is not reused.
		if(commandArgs.length >= NO_OF_COMMAND_FILENAME_ARGS){
			EMCLIConstants.setActiveFileName(commandArgs[3]);
		}else {
			EMCLIConstants.setActiveFileName("");
		}		
	}
}
