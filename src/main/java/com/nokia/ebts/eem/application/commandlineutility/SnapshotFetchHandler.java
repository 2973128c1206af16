/*
 * Saves BTS snapshots as one zip for the CLI. validateArguments sets the active report path in
 * EMCLIConstants and fills the option list kept in this object, and setFileName sets the active
 * file name. processFetch passes the zip name, path and options to the snapshots controller, which
 * it gets from ControllerRepository or creates and initialises. The default path comes from
 * REPORT_SAVE_PATH_SIR, the setting the site information report also uses.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsController;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

import java.util.ArrayList;

import java.util.Arrays;

public class SnapshotFetchHandler implements ReportFetchable {

	private static final int NO_OF_ARGS_WITH_OPTIONS = 3;
	private static final int NO_OF_ARGS_WITH_OPTIONS_AND_PATH = 4;

	private static final String DEFAULT_PATH = SaveFileUtil
			.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_SIR);
	/**
	 * The list is replaced only when validateArguments gets options; otherwise it keeps its
	 * current contents across commands.
	 */
	private ArrayList<String> snapshotOptionalFeatureList = new ArrayList<String>();

	@Override
	public void processFetch(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {

		String fileName = "";
		if (!"".equals(EMCLIConstants.getActiveFileName())) {
			fileName = EMCLIConstants.getActiveFileName() + ".zip";
		} else {
			fileName = EMCLIConstants.getDefaultFileName() + "Snapshots.zip";
		}

		// ALL empties the list, so the controller gets no option names; for example, ALL,A is sent
		// as an empty list.
		if (snapshotOptionalFeatureList.contains("ALL")) {
			snapshotOptionalFeatureList.clear();
		}

		SnapshotsController snapshotCtrl = getSnapshotsController(currState, btsParamInfoInterface);
		snapshotCtrl.processSave(fileName, EMCLIConstants.getActiveReportPath(), snapshotOptionalFeatureList);
	}

	@Override
	public void validateArguments(String[] commandArgs) throws EMException {

		// The path is reset to the default first, so a call with fewer than three tokens ends on
		// the default path.
		EMCLIConstants.setActiveReportPath(DEFAULT_PATH);

		// A single argument containing a backslash is a path, otherwise a
		// comma separated list of snapshot options.
		if (commandArgs.length == NO_OF_ARGS_WITH_OPTIONS) {
			String arguments = commandArgs[2];
			if (arguments.contains("\\")) {
				EMCLIConstants.validateAndSetPath(arguments, DEFAULT_PATH);
			} else {
				String[] snapshotoptions = arguments.split(",");
				snapshotOptionalFeatureList = new ArrayList<String>(Arrays.asList(snapshotoptions));
				EMCLIConstants.setActiveReportPath(DEFAULT_PATH);
			}
		} else if (commandArgs.length >= NO_OF_ARGS_WITH_OPTIONS_AND_PATH) {
			String arguments = commandArgs[2];
			String[] snapshotoptions = arguments.split(",");
			snapshotOptionalFeatureList = new ArrayList<String>(Arrays.asList(snapshotoptions));
			String pathArguments = commandArgs[3];
			EMCLIConstants.validateAndSetPath(pathArguments, DEFAULT_PATH);
		}

		EMCLIConstants.getConsole().println(">> Command Accepted");
	}

	private SnapshotsController getSnapshotsController(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
			throws EMException {
		SnapshotsController controller = null;
		try {
			controller = (SnapshotsController) ControllerRepository
					.getController(ControllerId.SNAPSHOTS_CONTROLLER_ID);
		} catch (EMException e) {

			try {
				controller = (SnapshotsController) ControllerRepository.getCreateControllerInstance()
						.create(ControllerId.SNAPSHOTS_CONTROLLER_ID);
				controller.init(currState, btsParamInfoInterface);
			} catch (EMException ex) {

				throw new EMRuntimeException(ex, "failed to instantiate Snapshots Controller");
			}
			EMLogger.logError("Unable to get snapshots controller ID...", e);
		}

		return controller;
	}

	@Override
	public void setFileName(String[] commandArgs) throws EMException {
		// Only five or more tokens carry a file name, in token 4. With A,B, C:\out and snap the
		// zip becomes snap.zip; otherwise it is the default name plus Snapshots.zip.
		if (commandArgs.length > NO_OF_ARGS_WITH_OPTIONS_AND_PATH) {
			EMCLIConstants.setActiveFileName(commandArgs[4]);
		} else {
			EMCLIConstants.setActiveFileName("");
		}
	}
}
