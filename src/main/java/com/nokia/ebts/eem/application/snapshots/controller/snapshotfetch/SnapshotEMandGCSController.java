package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.icons.CommonIcons;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class SnapshotEMandGCSController extends SnapshotFeatureController{

	/**
	 * Export type extension of EMGCS Logs saved in local PC.
	 */
	private static final String TXT_EXTENSION_FILE = "Log.txt";

	/**
	 * Label reflecting the progress information of EMGCS Logs Fetch.
	 */
	private EMLabel EMandGCSLogsUnitProgressLabel;
	
	/**
	 * Set when copying one of the log files fails during the current save.
	 */
	private boolean myCopyFailed;
	
	public EMLabel getEMandGCSLogsUnitProgressLabel() {
		return EMandGCSLogsUnitProgressLabel;
	}

	public void setEMandGCSLogsUnitProgressLabel(
			EMLabel eMandGCSLogsUnitProgressLabel) {
		EMandGCSLogsUnitProgressLabel = eMandGCSLogsUnitProgressLabel;
	}

	@Override
	public EMPanel getUIPanel() {
		if(myFeaturePanel == null) {
			myFeaturePanel = EMPanel.getInstance();
			initializePanel(myFeaturePanel, this, true);
			// This relies on initializePanel placing the progress label at index 1. The panel is
			// built once and then reused.
			EMandGCSLogsUnitProgressLabel = (EMLabel)myFeaturePanel.getComponent(1);
			EMandGCSLogsUnitProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.EMLOGS_EMGCSLOGS_FETCH_LABEL));
		}
		return myFeaturePanel;
	}

	@Override
	public void initUIController() {
		// do nothing
	}

	@Override
	public void deleteSavedFile() {
		// do nothing
	}

	@Override
	public void updateProgressUIForCancelled() {
		EMandGCSLogsUnitProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_EM_EMGCS_LOGS_CANCELLED));
		EMandGCSLogsUnitProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}

	@Override
	public void updateProgressUIForCancelling() {
		EMandGCSLogsUnitProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_EM_EMGCS_LOGS_CANCELLING));
		EMandGCSLogsUnitProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}
	
	@Override
	public void fetch(){
		
		currentLogSaveOperation = SnapshotsLogTypeEnum.EM_EMGCS_LOGS;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		controllerBuilder.setMyBTSRespAwaitStatus(false);
		updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_SAVING,ResourceBundleType.EMLOGS_EMGCSLOGS_FETCH_LABEL));
		saveEMandGCSLogs();
		// A failed copy is reported as not saved.
		updateUIForObjectSaveCompletion(myCopyFailed ? SavingStatusTypeEnum.SAVING_FAIL : SavingStatusTypeEnum.SAVING_SUCESSFUL);
	}
	
	
	@Override
	public void fetchForCLI() {
		currentLogSaveOperation = SnapshotsLogTypeEnum.EM_EMGCS_LOGS;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		controllerBuilder.setMyBTSRespAwaitStatus(false);
		EMCLIConstants.getConsole().println("* Saving EMGCSLogs...");
		saveEMandGCSLogs();
		EMCLIConstants.getConsole().println("* Status:" + (myCopyFailed ? SavingStatusTypeEnum.SAVING_FAIL
				: SavingStatusTypeEnum.SAVING_SUCESSFUL).toString());
	}
	
	/**
	 * Saves the EM and GCS Log to local PC.
	 */
	private void saveEMandGCSLogs(){

		myCopyFailed = false;
		String sourceLocation = EMLogger.getTheLogFilePath();
		// Files go into an "EMandGCSLogs" subfolder, which is created if missing.
		copyLatestLogFiles(new File(sourceLocation), new File(getMyLogsSavePath() + File.separator + "EMandGCSLogs"));		
	}
	
	@Override
	public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
		// Once cancel is requested nothing is shown or collected, so the cancel text set on the
		// label stays.
		if(!controllerBuilder.isCancelProgress()){
			String fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_SAVED);
			if(savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFUL){
				EMandGCSLogsUnitProgressLabel.setIcon(CommonIcons.getProgressSuccessIcon());
				EMandGCSLogsUnitProgressLabel.setText(
						controllerBuilder.getMessage(ResourceBundleType.EMLOGS_EMGCSLOGS_FETCH_LABEL) + " " +
						controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_SAVED)
						);
			}
			else{
				EMandGCSLogsUnitProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
				EMandGCSLogsUnitProgressLabel.setText(
						controllerBuilder.getMessage(ResourceBundleType.EMLOGS_EMGCSLOGS_FETCH_LABEL) + "   " +
						controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED)
						);
				fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED);
			}
			collectFetchingStatusInformation(getFeatureName(), fetchedStatus);
		}
		
	}
	
	/**
	 * Copies the latest log files from the given path to destination path.
	 * @param srcDir Logs Source path.
	 * @param targDir Logs Destination path.
	 */
	private void copyLatestLogFiles(File srcDir, File targDir){
		EMLogger.logError("Trying to copy log files from " + srcDir + " to " + targDir);
		// An existing plain file at the target path raises IllegalArgumentException, which leaves
		// fetch before the completion update.
		if(targDir.exists()){
			if(targDir.isFile()){
				throw new IllegalArgumentException("This is not a directory!\n" + targDir);
			}
		}
		else{
			targDir.mkdirs();
		}
		FileFilter fFilter = new FileFilter(){
			public boolean accept(File f){
				return f.isFile();
			}
		};
		
		File[] files = srcDir.listFiles(fFilter);					
		Arrays.sort(files, new Comparator<File>(){
			public int compare(File f1, File f2)
			{
				// The arguments are reversed, so the array is sorted newest first by last-modified
				// time, and files are copied in that order.
				return Long.valueOf(f2.lastModified()).compareTo( f1.lastModified() );
			} 
		});

		files = filterFiles(files);

		copyLogFile(EMLogger.getTheEMLogFileName(),files,targDir);
		copyLogFile(EMLogger.getTheEMGCSLogFileName(),files,targDir);		
	}
	
	/**
	 * Filter for the log file based on  the log file extension.
	 * @param files Files to be filtered
	 * @return files filtered file list
	 */
	private File[] filterFiles(File[] files) {
		ArrayList<File> fileList = new ArrayList<File>(Arrays.asList(files));
		for(File file: files){
			// The match is on "Log.txt" anywhere in the name, not only at the end. Removal is done
			// on the copy list while looping over the original array, so the loop is not
			// disturbed.
			if(!file.getName().contains(TXT_EXTENSION_FILE)){
				fileList.remove(file);
			}
		}
		return fileList.toArray(new File[fileList.size()]);
	}

	/**
	 * Copies the given log file to destination path.
	 * @param logName Log's name to be saved
	 * @param files set of files
	 * @param targDir Destination path
	 */
	private void copyLogFile(String logName, File[] files,File targDir){		
		for(File f : files){
			// This is a substring match, so a file whose name contains both log names is copied by
			// both calls, and the second copy overwrites the first.
			if(f.getName().contains(logName)){
				copyFile(f, targDir);					
			}
		}
	}

	/**
	 * Copies the given file to destination path.
	 * @param srcFile file to be copied
	 * @param targDir Destination path
	 */
	private void copyFile(File srcFile, File targDir){
		try{
			// The output keeps the source file name, so an existing file of that name in the
			// target folder is overwritten.
			File outFile = new File(targDir.getPath() + File.separator + srcFile.getName());			
			BufferedInputStream inStream = new BufferedInputStream(new FileInputStream(srcFile));
			BufferedOutputStream outStream = new BufferedOutputStream(new FileOutputStream(outFile));

			byte[] buf = new byte[4096];
			int len = 0;
			while((len = inStream.read(buf)) > 0){    	
				outStream.write(buf,0,len);
			}
			inStream.close();
			outStream.flush();
			outStream.close();
		}catch(Exception ex){
			myCopyFailed = true;
			EMLogger.logError(ex.getMessage(), ex);
		}
	}
}
