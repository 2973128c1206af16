package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsDataModel;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;

public class WizardController implements ControllerInterface, WizardControllerInterface, ActionListener, CommissioningResponseInterface, TimeOutHandlerInterface, SCFNotificationInterface, RefTableNotificationInterface, MenuItemSetNotificationInterface, CommissioningStateChangeIndicationInterface, CommissionableFromExternalSource {
	/**
	 * Variable storing the reference of the commissioning wizard ui
	 */
	private WizardUI myWizardUI;

	/**
	 * variable storing the reference to the scf data model
	 */

	private SCFDataModel mySCFDataModel = null;

	/**
	 * variable storing the reference to the commissioning buttons set
	 */
	private WizardButtonType myButtonSet[];

	/**
	 * variable storing the reference of the wizard builder
	 */
	private WizardBuilder myBuilder = null;

	/**
	 * variable storing the state of response for commissioning commands
	 */
	private WizardCommandStateType myCmdResState = WizardCommandStateType.NO_RES_AWAITED;

	/**
	 * variable storing the current EMState
	 */
	private EMState myCurrentEmState = null;

	/**
	 * variable storing the current fall back SCFName.
	 */
	private String theCurrentFallBackSCFName = null;

	/**
	 * to check the SCF is uploaded from BTS
	 */
	private boolean myIsSCFUploadedFromBTS = false;

	private SCFDataModel unCommBTSSCFDataModel;
	/**
	 * Volatile so a change made on one thread is seen by other threads reading it.
	 */
	private volatile boolean myIsSCFUploadinProgress = false;

	private ModeType myModeType;

	ControllerInterface myMonitorPWECtrl;
	
	private boolean myPWESettingsSentFlag;

	private boolean myPAoPSNSettingsSentFlag;
/**
	 * Flag to keep track of Commissioning state change after Commissioning
	 * finished for running application
	 */
	private boolean isCommissioningStateChanged = false;

	/**
	 * Lock file index of the running instance.
	 */
	private static int theLockFileIndex = 0;

	/**
	 * current running lock file name.
	 */
	private static String theLockFileName;
	
	private PWESettingsDataModel myPWESettingsDataModel;
	/**
	 * Method to handle the Finish button event
	 * when button pressed is finish ,wizard exited from installation mode
	 * @param btnPressed
	 */
	private void handleFinishBtnEvent(String btnPressed, PopupContext context) {
		EMLogger.logMethodEntry();

		// The localized Finish label is compared ignoring case; any other label is treated as
		// Cancel and only logged.
		if (btnPressed.equalsIgnoreCase(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_FINISH_BTN))) {
			// The fallback name is saved before the launched context is reset and the wizard
			// cancelled.
			saveFallBackSCFNameInWizardContext();
			computeAndSendStopFileUploadCommand(context);
			resetLaunchedContext();
			cancel();
			EMLogger.logInfo("User pressed Finish button");
		}

		else {
			EMLogger.logInfo("User pressed Cancel button ");

		}
		EMLogger.logMethodExit();
	}
	/**
	 * computeAndSendStopFileUploadCommand
	 * @param context {@link PopupContext}
	 */
	private void computeAndSendStopFileUploadCommand(PopupContext context) {
		EMLogger.logMethodEntry();

		if (ScreenContextType.COMM_IN_PROGRESS.equals(context.getMySCreenContextType())) {
			// Stop is sent only while commissioning is in progress and a report upload response is
			// still awaited; the state is reset and the timer cancelled so no timeout fires for
			// the stopped upload.
			if (WizardCommandStateType.UPLD_REP_RES_AWAITED.equals(myCmdResState)) {
				CommissioningCommandSender cmdSender = myBuilder.getCommissioningCommandSenderInstance();
				cmdSender.sendStopFileUploadCmd(FileUploadType.COMM_REPORT);
				myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
				myBuilder.cancelTimer(this);
			}
		}
		EMLogger.logMethodExit();
	}	
	
	
	@Override
	public void setIsUploadFromBTSSelected(boolean isSCFUploadedFromBTS) {
		myIsSCFUploadedFromBTS = isSCFUploadedFromBTS;
	}

	@Override
	public boolean isDeviceStatusReceived() {
		boolean devStatusRecvd = false;
		try {
			BTSModelInterface myBTSModelInterface = myBuilder.getBTSModelInterfaceReference();
			devStatusRecvd = myBTSModelInterface.isCompleteDeviceStatusRecvd();
			EMLogger.logInfo("Returning deviceStatus as: " + devStatusRecvd);
		} catch (EMException e) {
			EMLogger.logError("BTSModelDispatcher not found", e);
		}

		// Returns false when the BTS model reference cannot be found.
		return devStatusRecvd;

	}

	@Override
	public void setUnCommBTSSCFDataModel(SCFDataModel unCommBTSSCFDataModel) {
		this.unCommBTSSCFDataModel = unCommBTSSCFDataModel;
	}

	@Override
	public SCFDataModel getUnCommBTSSCFDataModel() {
		if (unCommBTSSCFDataModel != null) {
			// Callers get a clone, so their changes do not reach the stored model; null is
			// returned when none was set.
			return (SCFDataModel) unCommBTSSCFDataModel.clone();
		}
		else {
			return unCommBTSSCFDataModel;
		}
	}

	@Override
	public void updateCommBTSButtonForDisconnect() {
		// Swaps the commissioning button for an enabled Back button and hides the
		// return-to-transmission button.
		myWizardUI.getPlatyCommBTSBtn().setVisible(false);
		myWizardUI.getPlatyBackBtn().setVisible(true);
		myWizardUI.getPlatyBackBtn().setEnabled(true);
		myWizardUI.getPlatyReturnToTransmissionBtn().setVisible(false);

	}

	private void checkAndStopSCFUpload() throws EMException {
		EMLogger.logMethodEntry();
		// The stop command is sent only while an upload is flagged; hideSCFUploadOnEMStatusBar
		// clears the flag, so a second call does nothing but log.
		if (myIsSCFUploadinProgress) {
			
			SCFHandlingInterface scfController = myBuilder.getSCFHandlingRef();
			scfController.sendStopFileUploadCmd(FileUploadType.SCF);
			hideSCFUploadOnEMStatusBar();
			EMLogger.logMethodExit();
			return;
		}

		EMLogger.logInfo("SCFUpload not in progress..........");
	}

	private void hideSCFUploadOnEMStatusBar() {
		EMLogger.logMethodEntry();
		try {
			GUIServicesInterface appref = (GUIServicesInterface) myBuilder.getAppMainRef();
			appref.resetBTSConfigUploadStatus();
			myWizardUI.getPlatyBtnPanel().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			myIsSCFUploadinProgress = false;

		} catch (EMException e) {
			EMLogger.logError("application reference could not be found", e);
		}
		EMLogger.logMethodExit();
	}

	private void showSCFUploadOnEMStatusBar() throws EMException {
		EMLogger.logMethodEntry();

		try {
			// Set before the application lookup so that, if the lookup fails,
			// checkAndStopSCFUpload in the catch sees the flag and sends the stop command.
			myIsSCFUploadinProgress = true;
			GUIServicesInterface appref = (GUIServicesInterface) myBuilder.getAppMainRef();
			appref.setBTSConfigUploadStatus();
			myWizardUI.getPlatyBtnPanel().setCursor(new Cursor(Cursor.WAIT_CURSOR));
			// now set the Cancel button cursor as default
			myWizardUI.getPlatyCancelBtn().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

		} catch (EMException e) {
			EMLogger.logError("application reference could not be found", e);
			checkAndStopSCFUpload();
		}
		EMLogger.logMethodExit();
	}
	
	private void addPWEModeButtonToBtnPanel(EMButton button){
		// Shown only in PWE or PWE relay mode and only while locally or remotely online; hidden in
		// every other combination.
		if ( (ModeType.PWEMode.equals(myModeType) || ModeType.PWE_relayMode.equals(myModeType))
				&& (EMState.REMOTELY_ONLINE.equals(myCurrentEmState) || EMState.LOCALLY_ONLINE.equals(myCurrentEmState)) ) {
			button.setVisible(true);
		}else{
			button.setVisible(false);
		}
	}	
	
	@Override
	public void notifyPIUModeChange(ModeType modeType) {
		EMLogger.logMethodEntry();

		TRENEmo treneMo = mySCFDataModel.getMyTRScmData().getMyTRENEmo();
		// Stays null when there is no TRENE, so TDM and PAoTDM modes then fall through to their
		// non-Flexbus views.
		PIUType piuType = null;
		if(treneMo != null) {
			piuType = treneMo.getPiuType();
		}

	    myModeType = modeType;
	    if(ModeType.TDMMode.equals(modeType)){
	    	
	    	if(piuType != null && PIUType.TYPE_FLEXBUS.equals(piuType)) {
	    		navigationTreeViewChange(NavigationTreeModeType.TDMFLEX);
	    	}
	    	else {
	    		navigationTreeViewChange(NavigationTreeModeType.PWETDM);
	    	}
	    }else if(ModeType.PWEMode.equals(modeType)){
	    	navigationTreeViewChange(NavigationTreeModeType.PWE);
	    	
	    }else if(ModeType.PAoPSNMode.equals(modeType)){
	    	navigationTreeViewChange(NavigationTreeModeType.PAoPSN);
	    	
	    }else if(ModeType.PAoTDMMode.equals(modeType)){
	    	
	    	if(piuType != null && PIUType.TYPE_FLEXBUS.equals(piuType)) {
	    		navigationTreeViewChange(NavigationTreeModeType.PAoTDMFLEX);
	    	}
	    	else {
	    		navigationTreeViewChange(NavigationTreeModeType.PAoTDM);
	    	}
	    	
	    }else if(ModeType.PAoPSN_relayMode.equals(modeType)){
	    	navigationTreeViewChange(NavigationTreeModeType.PAoPSN_relay);
	    	
	    }else if(ModeType.PWE_relayMode.equals(modeType)){
	    	navigationTreeViewChange(NavigationTreeModeType.PWE_relay);
	    }else{
	    	//for all other modes nothing for the time being
	    	EMLogger.logInfo("New Mode Type support new to be implemenred ");
	    }
	    
		// update the visibility of the PWE buttons
		for (int i = 0; i < myButtonSet.length; i++) {
			WizardButtonType buttonType = myButtonSet[i];
			if (WizardButtonType.MODIFY_PWE_CONN.equals(buttonType)) {
				addPWEModeButtonToBtnPanel(myWizardUI.getPlatyModifyPWEBtn());
			} else if (WizardButtonType.MONITOR_PWE.equals(buttonType)) {
				addPWEModeButtonToBtnPanel(myWizardUI.getPlatyMonitorPWEBtn());
			}
		}

		/**
		 * Whenever mode is changed, clear the transmission MO's.
		 */
		if(null!=mySCFDataModel&& null!=mySCFDataModel.getTRENE()){
			// Copy taken before any clearing, so its mode is still the previous one even though
			// myModeType was already updated above, and it can be put back afterwards.
			TRENEmo previousTreneMO = mySCFDataModel.getTRENE().copy();
			ModeType previousMode = previousTreneMO.getMyModeType();
			ModeType currentMode = modeType;
			
			

			// case when mode change from relay to non relay
			if (isModeChangedFromRelayToNonRelay(previousMode,currentMode)) {
				clearRelayTransmissionMOs(mySCFDataModel);

			// nothing is cleared when mode change from non relay to relay
			} else if (isModeChangedFromNonRelayToRelay(previousMode,currentMode)) {
			} else if (isModeChanged(
					previousMode,
					currentMode)) {
				// Any other real mode change drops every transmission MO; an unchanged mode clears
				// nothing.
				clearAllTransmissionMOs(mySCFDataModel);
			} 
			// Puts back the copy taken before clearing, so the TRENE object keeps its earlier
			// state whatever the clear helpers did to the data model.
			mySCFDataModel.setTRENE(previousTreneMO);
		}
		EMLogger.logMethodExit();

	}
	
	@Override
	public void setPIUModeType(ModeType modeType){
		myModeType = modeType;
	}

	@Override
	public void setPWESettingsSentFlag(boolean isSettingsSent){
		myPWESettingsSentFlag= isSettingsSent;
	}

	public void setPAoPSNSettingsSentFlag(boolean isSettingsSent){
		myPAoPSNSettingsSentFlag= isSettingsSent;
	}
	@Override
	public boolean getPWESettingsSentFlag() {
		return myPWESettingsSentFlag;
	}

	public boolean getPAoPSNSettingsSentFlag() {
		return myPAoPSNSettingsSentFlag;
	}

	@Override
	public void addFallBackSCFNameInLockFile(String fallBackSCFName) {
		StringBuilder contents = new StringBuilder();
		// Recorded even when the lock file does not exist and nothing is written.
		theCurrentFallBackSCFName = fallBackSCFName;
		// The lock file name is static, shared by every instance in this JVM.
		File lockFile = new File(theLockFileName);
		if (lockFile.exists()) {
			// Acquire lock object until all your operations on lockfile is
			// completed
			synchronized (lockFile) {
				try {
					BufferedReader input = new BufferedReader(new FileReader(lockFile));
					try {
						String line = null;
						// A name already listed ends the method at once; the finally block still
						// closes the reader.
						while ((line = input.readLine()) != null) {
							// search for the file
							if (line.equals(fallBackSCFName)) {
								// if already updated then return
								return;
							}
							contents.append(line);
							contents.append(System.getProperty("line.separator"));
						}
					} finally {
						input.close();
					}

					// The whole file is rewritten: all earlier lines followed by the new name,
					// each ending with the platform line separator.
					Writer output = new BufferedWriter(new FileWriter(lockFile));
					try {
						contents.append(fallBackSCFName);
						contents.append(System.getProperty("line.separator"));
						output.write(contents.toString());
					} finally {
						output.close();

					}
				} catch (IOException ex) {
					EMLogger.logError("Not able to perform input output operation ", ex);
				}
			}

		}
	}

	
	private void cleanFallBackSCF() {
		ArrayList listOfFilesToDelete = new ArrayList();
		ArrayList listOfSCFFilesToMove = new ArrayList();
		File lockFile = new File(theLockFileName);
		if (lockFile.exists()) {
			
			try {
				BufferedReader input = new BufferedReader(new FileReader(lockFile));
				try {
					String line = null;
					String theLastFileName = null;
					while ((line = input.readLine()) != null) {
						listOfFilesToDelete.add(line);
						theLastFileName = line;
					}
					// The last line is the most recent fallback SCF; it is copied into
					// Recent_FallbackSCF, and every listed entry, the last one included, is
					// deleted below.
					if (theLastFileName != null) {
						// add the last file name to the list, this file is not
						// deleted , moved under the sent sub-folder
						listOfSCFFilesToMove.add(theLastFileName);
					}
				} finally {
					input.close();
				}
			} catch (IOException ex) {
				EMLogger.logError("Not able to perform input output operation ", ex);
			}
			
		}
		// moving time out lock files
		collectOLDLockFileToDelMove(listOfFilesToDelete, listOfSCFFilesToMove);
		String path = "";
		try {
			path = myBuilder.getSystemProperty("user_emhome.dir") + "SCF_From_BTS\\Temp\\";
			String recentFallBackPath = path + "//Recent_FallbackSCF";
			String fileToMove;
			boolean folderCreated = false;
			// create sub folder
			File recentFallBackFolder = new File(recentFallBackPath);
			if (!recentFallBackFolder.isDirectory()) {
				folderCreated = recentFallBackFolder.mkdir();
				EMLogger.logInfo("folderCreated" + folderCreated);
			}

			// move the fall back files to the sub folder
			for (int j = 0; j < listOfSCFFilesToMove.size(); j++) {
				fileToMove = (String) listOfSCFFilesToMove.get(j);
				moveSCFFile(fileToMove, recentFallBackPath);

			}
		} catch (EMException e) {
			EMLogger.logError("Not able to get path ", e);
		} catch (IOException ex) {
			EMLogger.logError("Not able to perform input output operation ", ex);
		}

		// Deletion runs after the copy loop, so the most recent fallback file still exists when it
		// is copied.
		for (int i = 0; i < listOfFilesToDelete.size(); i++) {
			String fallBackScf = (String) listOfFilesToDelete.get(i);
			File file = new File(fallBackScf);
			if (file.exists()) {
				file.delete();

			}
		}
		listOfFilesToDelete = null;
		listOfSCFFilesToMove = null;
		// check if there are any other lock file in temp folder,if not then
		// delete all the files under the Temp folder
		deleteRemainingSCFFiles();

	}

	private void deleteRemainingSCFFiles() {
		// Keeps the part of the name from "Lock" onward so it can be compared with bare directory
		// entries.
		String currenetLockFileName = theLockFileName.substring(theLockFileName.indexOf("Lock"));
		String path = "";
		try {
			path = myBuilder.getSystemProperty("user_emhome.dir") + "SCF_From_BTS\\Temp\\";
		} catch (EMException ex) {
			EMLogger.logError("Not able to get user_emhome.dir ", ex);

		}
		if (path != null && !"".equals(path)) {
			boolean doesNotExist = false;
			File dir = new File(path);
			String filename = null;
			String[] children = dir.list();
			// list returns null when the path is not a readable directory.
			if (children == null) {
				return;
			}
			if (children.length != 0) {
				for (int i = 0; i < children.length; i++) {
					filename = children[i];
					// filter the lock files
					if (filename.endsWith(".lock")) {
						// check whether the lock file is currently still in use
						// ,has to be compared with the current lock file
						if (!filename.equals(currenetLockFileName)) {
							// there are other lock files , hence does not
							// execute the deletion of SCF's
							doesNotExist = true;
						}
					}
				}
			}
			// Only .xml files are deleted here; lock files are left in place.
			if (!doesNotExist) {
				// delete all the scf files, there is no other lock file name in
				// use currently
				for (int i = 0; i < children.length; i++) {
					filename = children[i];
					// filter the scf files
					if (filename.endsWith(".xml")) {
						File scfFile = new File(path + "\\" + filename);
						boolean isExists = scfFile.exists();
						if (isExists) {
							scfFile.delete();
						}

					}

				}
			}

		}
	}

	private void moveSCFFile(String oldPath, String newPath) throws IOException {
		String regex = "BCFID";
		// oldPath must contain "BCFID"; otherwise indexOf gives -1 and substring throws.
		String fileName = oldPath.substring(oldPath.indexOf(regex), oldPath.length());
		String destFileName = newPath + "\\" + fileName;
		File dest = new File(destFileName);
		// The destination is created even when the source does not exist, in which case it stays
		// empty.
		if (!dest.exists()) {
			dest.createNewFile();
		}

		File source = new File(oldPath);
		if (source.exists()) {
			InputStream in = null;
			OutputStream out = null;
			try {
				in = new FileInputStream(source);
				out = new FileOutputStream(dest);

				// Transfer bytes from in to out
				byte[] buf = new byte[1024];
				int len;
				// read returns -1 at end of file, which ends the loop.
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} catch (IOException ex) {
				EMLogger.logError("Not able to perform input output operation ", ex);

			} finally {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}

			}

		}

	}

	/**
	 * collect the old lock files
	 */
	private void collectOLDLockFileToDelMove(ArrayList listOfFilesToDelete,
			ArrayList listOfFilesToMove) {

		int millieSeconds = 1;
		int seconds = (1 * millieSeconds) * 1000; // 1 thousand milliseconds = 1
													// second
		int minutes = (1 * seconds) * 60; // 60 seconds = 1 minute
		// hours is 3,600,000 ms. A lock file last changed 5 h ago gives 18,000,000 / 3,600,000 =
		// 5.
		int hours = (1 * minutes) * 60; // 60 minutes = 1 hour
		// Date classes in Java use milliseconds format
		Date todayDate = new Date();
		String path = "";

		String timeDuration = "2";
		// Used only if the configured value cannot be read; a value that fails to parse throws, is
		// caught below, and leaves the list empty.
		int timeDurationInt = 2;

		ArrayList listOfLockFiles = new ArrayList();
		try {
			timeDuration = ConfigUtil
					.getConfigValue(ConfigUtilType.FALLBACK_LOCKFILE_CLEANING_TIME_DURATION_HOURS);
			timeDurationInt = Integer.parseInt(timeDuration);

			path = myBuilder.getSystemProperty("user_emhome.dir") + "SCF_From_BTS\\Temp\\";
			File dir = new File(path);
			String filename = null;
			String[] children = dir.list();
			// A missing Temp folder makes list return null; the exception is caught below and
			// nothing is collected.
			if (children.length != 0) {
				java.sql.Timestamp currentTimeStamp = new java.sql.Timestamp(
						todayDate.getTime());
				for (int i = 0; i < children.length; i++) {
					filename = children[i];
					// filter the lock files
					if (filename.endsWith(".lock")) {
						File tempFile = new File(path + "\\" + filename);
						java.sql.Timestamp timestamp = new java.sql.Timestamp(
								tempFile.lastModified());
						java.sql.Timestamp timeDifference = new java.sql.Timestamp(
								currentTimeStamp.getTime() - timestamp.getTime());
						// Integer division truncates, so 2 h 59 min counts as 2; with the default
						// of 2, a file must be at least 3 full hours old to be collected.
						long differenceHours = timeDifference.getTime() / hours;
						if (differenceHours > timeDurationInt) {
							listOfLockFiles.add(filename);
						}
					}
				}
			}

		} catch (EMException ex) {
			EMLogger.logError("Not able to get FALLBACK_LOCKFILE_CLEANING_TIME_DURATION_HOURS :",
					ex);
		} catch (Exception ex) {
			EMLogger.logError("Exception occured ", ex);
		}
		String strLockFile;

		for (int i = 0; i < listOfLockFiles.size(); i++) {
			strLockFile = (String) listOfLockFiles.get(i);
			File lockFile = new File(path + "\\" + strLockFile);
			if (lockFile.exists()) {
				try {
					BufferedReader input = new BufferedReader(new FileReader(
							lockFile));
					try {
						String line = null;
						String theLastFileName = null;
						while ((line = input.readLine()) != null) {
							listOfFilesToDelete.add(line);
							theLastFileName = line;
						}
						if (theLastFileName != null) {
							// add the last file name to the list, this file is
							// not deleted , moved under the sent
							// sub-folder
							listOfFilesToMove.add(theLastFileName);
						}
					} finally {
						input.close();
					}
				} catch (IOException ex) {
					EMLogger.logError("Not able to perform input output operation ",
							ex);
				}
				// add the lock file to the list
				listOfFilesToDelete.add(path + "\\" + strLockFile);

			}

		}

	}
	
	private void updateMonitorPWEUIScreen() {
		// Requires the stored controller to be a MonitorPWEUIController, or the cast throws.
		if(myMonitorPWECtrl!=null) {
			((MonitorPWEUIController)myMonitorPWECtrl).updateUIwithCurrenDataModel();

		}
		
	}
	
	private boolean myUndoCommSentFromPWESettingsCtrl;
	
	public void setUndoCommissioningFromPWESettingsCtrlFlag(boolean b){
		this.myUndoCommSentFromPWESettingsCtrl= b;
	}
	
	@Override
	public boolean isCommissioningStateCommissioned() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Stays true until resetCommissioningStateChangeIndicator is called.
		return isCommissioningStateChanged;
	}

	@Override
	public void resetCommissioningStateChangeIndicator() {
		EMLogger.logMethodEntry();
		isCommissioningStateChanged = false;
		EMLogger.logMethodExit();
	}

	@Override
	public void deleteAllFallbackFilesExceptForRunningEMs(String fromDir,
			String exclude_fileName) throws EMException {
		EMLogger.logMethodEntry();
		myBuilder.deleteAllFallbackFilesExceptForRunningEMs(fromDir, exclude_fileName); 
		EMLogger.logMethodExit();
	}

	/**
	 * Method returns the lock file index of the running EM instance.
	 */
	@Override
	public int getCurrentRunningEMId() {
		// Static, so every instance in this JVM reports the same index.
		return theLockFileIndex;
	}
	
	/**
	 * Method deletes the lock file of the running instance, for use when an
	 * uncaught exception occurs.
	 */
	public static void deleteLockFileForUncaughtException() {
		// Static so it can run without a controller instance; theLockFileName must already be set.
		File lockFileToBeDeleted = new File(theLockFileName);
		if (lockFileToBeDeleted.exists()) {
			lockFileToBeDeleted.delete();
		}
	}
	
	public void setPWESettingsDataModel(PWESettingsDataModel dataModel){
		this.myPWESettingsDataModel= dataModel;
	}
	
	public PWESettingsDataModel getPWESettingsDataModel(){
		return this.myPWESettingsDataModel;
	}
}
