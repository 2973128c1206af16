package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.scfupload.SCFPreviewUIController;
import com.nokia.ebts.eem.common.beangenerationframework.SCFModelAdapter;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**
 * Asks the BTS to upload the SCF and, once it has arrived, saves the resulting model as XML in the
 * active report path.
 */
public class SCFFetchHandler implements ReportFetchable, SCFNotificationInterface{

	private static final int NO_OF_COMMAND_PATH_ARGS = 3;
	private static final int NO_OF_COMMAND_FILENAME_ARGS = 4;	
	private static final String FILE_NAME = "_SCF.xml";
	private static final String DEFAULT_PATH = SaveFileUtil
			.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SCF);
	/**
	 * hasUploadResponse is set when the BTS has answered the upload, hasReceivedNACK when that
	 * answer was a NACK.
	 */
	private boolean hasUploadResponse = false;
	private boolean hasReceivedNACK = false;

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
		
		hasUploadResponse = false;
		hasReceivedNACK = false;
		SCFHandlingInterface scfController = null;
		try {
			scfController = (SCFHandlingInterface) ControllerRepository
					.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
		} catch (EMException e) {
			scfController = (SCFHandlingInterface) ControllerRepository.getCreateControllerInstance()
					.create(ControllerId.SCFHANDLING_CONTROLLER_ID);
			((ControllerInterface) scfController).init(currState, btsParamInfoInterface);
		}
		// The upload answer comes back to processSCFData or displayNACK of this object.
		scfController.uploadSCF(this);
		// The model is read only after the BTS has answered the upload.
		waitForResponse();
		if (hasReceivedNACK) {
			throw new EMException(">> SCF upload failed because of Nack from BTS");
		}
		SCFModelAdapter scfModelAdapter = new SCFModelAdapter();
		SCFDataModel scfModel = scfModelAdapter.getSCFModel();
		SCFPreviewUIController scfLoad = new SCFPreviewUIController();
		if (!scfLoad.saveSCFForCLI(EMCLIConstants.getActiveReportPath(), fileName, scfModel)) {
			throw new EMException(">> SCF could not be saved");
		}
		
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
	
	// Waits until the BTS has answered the upload with the SCF or a NACK
	private void waitForResponse() {
		try {
			synchronized (this) {
				// Waits until notified of the answer. The monitor of this must be held for
				// wait. An interrupt is only logged, and the fetch goes on.
				while (!hasUploadResponse) {
					wait();
				}
			}
		} catch (InterruptedException e) {
			EMLogger.logError("This thread is interrupted", e);
		}
	}

	/**
	 * The uploaded SCF has arrived; ends the wait for the upload.
	 */
	@Override
	public synchronized void processSCFData(SCFDataModel scfModel) {
		hasUploadResponse = true;
		notifyAll();
	}

	/**
	 * The BTS has NACKed the upload; ends the wait for the upload.
	 */
	@Override
	public synchronized void displayNACK(String nackString) {
		hasReceivedNACK = true;
		hasUploadResponse = true;
		notifyAll();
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
