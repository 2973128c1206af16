/*
 * Saves the site information report for the CLI. validateArguments sets the active report path.
 * processFetch sets the transmission context, gets the site information report controller from
 * ControllerRepository (creating and initialising it when the lookup fails) and asks it to save
 * into that path. A SAVING_FAIL status becomes an EMException. setFileName stores an active file
 * name, which processFetch here does not read.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.siteinformationreport.SiteInformationReportUIController;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class SiteinformationReportHandler implements ReportFetchable{
	
	private static final int NO_OF_COMMAND_PATH_ARGS = 3;
	private static final int NO_OF_COMMAND_FILENAME_ARGS = 4;
	
	private static final String DEFAULT_PATH = SaveFileUtil
			.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SIR);
	
	public void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

		// Standalone is set first on every call, so a commissioning context left in this static
		// field by an earlier run does not carry over.
		TransmissionUtilities.myContext = ContextType.LAUNCHED_STANDALONE;
		
		//When launched from Commissioning, context needs to be set.
		if (CLICommissioningHandler.isUndoCommDone || CLICommissioningHandler.isCommDone) {			
			TransmissionUtilities.myContext = ContextType.LAUNCHED_IN_COMMISSIONING;
		}
		
		SiteInformationReportUIController mySIRController = initSIRUIController(currState, btsParamInfoInterface);
		// Only SAVING_FAIL is treated as failure; any other returned status counts as success.
		SavingStatusTypeEnum status = mySIRController.processSave(EMCLIConstants.getActiveReportPath());
		if(SavingStatusTypeEnum.SAVING_FAIL.equals(status)){
			throw new EMException(SavingStatusTypeEnum.SAVING_FAIL.toString());
		}
	}

	/**
	 * Any EMException from creating or initialising a new controller ends in EMRuntimeException.
	 * The failed lookup is logged only once the new controller is ready.
	 */
	private SiteInformationReportUIController initSIRUIController(EMState currState,
			BTSParamInfoInterface btsParamInfoInterface) {
		SiteInformationReportUIController mySIRController = null; 		
		try{
			mySIRController = (SiteInformationReportUIController) ControllerRepository.getController(
					ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
		}catch(EMException e){
			try{
	        	 mySIRController = (SiteInformationReportUIController) ControllerRepository
	 					.getCreateControllerInstance()
	 					.create(ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
	             mySIRController.init(currState, btsParamInfoInterface);            
	         } catch(EMException ex) {
	        	 throw new EMRuntimeException(ex, "failed to instantiate SiteInformationReportUIController");
	         }
			EMLogger.logError(
					"Unable to get application site information report controller ID...", e);	
		}
		
		return mySIRController;
	}

	public void validateArguments(String[] commandArgs) throws EMException {
		
		// Token 2, when present, is the save path; with fewer than three tokens the default path
		// is used. The command is reported as accepted once the path is set.
		if (commandArgs.length >= NO_OF_COMMAND_PATH_ARGS ) {
			EMCLIConstants.validateAndSetPath(commandArgs[2], DEFAULT_PATH);		
		}else{
			EMCLIConstants.setActiveReportPath(DEFAULT_PATH);			
		}
		EMCLIConstants.getConsole().println(">> Command Accepted");
	}

	@Override
	public void setFileName(String[] commandArgs) throws EMException {
		// Token 3, when present, is the file name; otherwise the name is cleared to empty.
		if(commandArgs.length >= NO_OF_COMMAND_FILENAME_ARGS){
			EMCLIConstants.setActiveFileName(commandArgs[3]);
		}else {
			EMCLIConstants.setActiveFileName("");
		}
	}
		
}
