/*
 * Collects snapshot logs in GUI and CLI mode: it picks a save location, runs a list of feature
 * controllers that write logs into a working folder, then zips that folder together with a
 * description XML into the chosen directory. In GUI mode launchUI shows a file chooser and builds
 * the dialog on first use; handleFetch drops unselected optional features and starts a worker
 * thread, while a one-second timer tracks elapsed time. cancelFetchingProcess runs on its own
 * thread and polls the builder until the current feature stops. In CLI mode processSave fetches
 * and zips on the calling thread. A builder object, also published through a static field of
 * SnapshotFeatureController, holds the feature map, the current operation and the cancel and
 * processing flags; the save folder path is published statically as well, and disposeController
 * removes temporary folders and clears both statics.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SavingStatusNotifier;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureController;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotFeatureControllerFactory;
import com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SnapshotSIRController;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.MIVVersion;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.ManagerVersion;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.SavingFailed;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.SnapshotsInfo;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.SystemDescription;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUI;
import com.nokia.ebts.eem.application.snapshots.view.SnapshotsUIListener;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.FileUploadResponseHandler;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.help.EMHelpBroker;
import com.nokia.ebts.eem.help.TheHelp;
import com.jalsalor.widgets.systeminfo.SystemInfo;

import java.awt.Cursor;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * SnapshotsController is a controller class during the execution of Snapshots
 * Logs during GUI and CLI mode.
 */

public class SnapshotsController implements ControllerInterface, SavingStatusNotifier, SnapshotsResponseHandler,
		FileUploadResponseHandler {

	/**
 * For storing XML file
 */
	private static final String SAVEPATH_XML = "snapshotDesc.xml";
	/**
	 * Cached main UI controller, refreshed by getEMMainUIControler; saveSnapshotsDescFile reads
	 * this field directly, so it has to be filled (initControllers does so) before compressing.
	 */
	private EMUIController myEMMainUIController = null;

	/** For storing LogSavePath  */
	private String myLogsSaveDir, myLogsSavePath;

	/** For storing LogFile Name   */
	private String myLogsFileName;

	/** For storing default file name   */
	private String myDefaultFileName;

	/**
 * For storing Snap shot save thread reference  
 */
	private Thread mySnapshotSavingThread = null;
	/**
	 * The state of EM
	 */
	private EMState myState;

	/**
	 * Seconds since the current GUI fetch began; reset to zero at the start of each run and then
	 * incremented only by the TimeElapseThread timer task on the timer's thread.
	 */
	protected volatile int snapshotTimerValue = 0;
	/**
	 * Elapsed time as "HH : MM : SS", passed to the fetching status controller by
	 * saveSnapshotsDescFile; the CLI path starts no timer, so there it keeps its previous value,
	 * which is null on a fresh instance.
	 */
	protected String snapshotTimeValue;
	/** The object of BTSParamInfoInterface interface containing BTS Parameter
	 * information
	 */
	private BTSParamInfoInterface myBtsParamInfo;

	/**
	 * Dialog wrapper created on the first approved launchUI and nulled by disposeUI; most GUI
	 * handlers below dereference it without a null check, so they expect it to be set.
	 */
	private SnapshotsUI mySnapshotsUIRef;

	private SnapshotsUIListener mySnapshotsUIListenerRef;

	/**
	 * Gateway to other controllers, messages, file choosers and shared fetch state; the same
	 * object is stored in the static SnapshotFeatureController.controllerBuilder, so the feature
	 * controllers share it with this class.
	 */
	private SnapshotsControllerBuilderInterface myBuilder;
	/**
	 * SIR feature controller picked out of the feature map; stays null when the factory list has
	 * no entry under the SIR key.
	 */
	private SnapshotSIRController snapshotSIRController;

	/**
	 * System property key read for the chooser's start folder when the main UI controller cannot
	 * be obtained.
	 */
	private static final String EM_HOME_DIR = "user_emhome.dir";

	/**
	 * Set by the cancel thread and read by the fetch loop before each feature and by
	 * notifySaveSuccess; the shown code only ever sets it to true.
	 */
	private boolean myCancelProgress;

	/**
 * @return the myBtsParamInfo
 */
	public BTSParamInfoInterface getMyBtsParamInfo() {
		return myBtsParamInfo;
	}

	/**
 * @param myBtsParamInfo the myBtsParamInfo to set
 */
	public void setMyBtsParamInfo(BTSParamInfoInterface myBtsParamInfo) {
		this.myBtsParamInfo = myBtsParamInfo;
	}

	public SnapshotsUI getMySnapshotsUIRef() {
		return mySnapshotsUIRef;
	}

	public void setMySnapshotsUIRef(SnapshotsUI mySnapshotsUIRef) {
		this.mySnapshotsUIRef = mySnapshotsUIRef;
	}

	/**
	 * True from handleFetch until a cancel; handleCancel uses it to choose between closing the
	 * dialog and stopping a running fetch.
	 */
	private boolean isSnapshotsFetching = false;

	/**
	 * Feature controllers to run, in run order; launchUI and processSave replace it with a fresh
	 * factory list, and filterFetchControllers and updateEnabledControllers prune it in place.
	 */
	private List<SnapshotFeatureController> enabledControllers;

	/**
 * @return the enabledControllers
 */
	public List<SnapshotFeatureController> getEnabledControllers() {
		return enabledControllers;
	}

	/**
 * @param enabledControllers the enabledControllers to set
 */
	public void setEnabledControllers(List<SnapshotFeatureController> enabledControllers) {
		// The list is kept as given, so later pruning also changes the caller's list.
		this.enabledControllers = enabledControllers;
	}

	public SnapshotsController(ControllerRepository.ControllerKey key) {
		// myState and myBtsParamInfo are still null here; init later pushes the real values into
		// the builder through its setters.
		myBuilder = new SnapshotsControllerBuilder(myState, myBtsParamInfo);
		// Publishing the builder statically lets feature controllers reach it; init dereferences
		// this static, and disposeController sets it back to null.
		SnapshotFeatureController.controllerBuilder = myBuilder;
	}

	public SnapshotsController(SnapshotsControllerBuilderInterface builder) {
		// Uses the supplied builder instead of creating one, and publishes it the same way as the
		// key constructor.
		myBuilder = builder;
		SnapshotFeatureController.controllerBuilder = myBuilder;
	}

	/**
	 * Leaves myBuilder and the static builder untouched, so methods that call the builder work
	 * only once one has been supplied elsewhere.
	 */
	public SnapshotsController() {
	}

	private void disposeUI() {
		// Disposes the dialog and drops both references, so a later launchUI builds a new UI.
		mySnapshotsUIRef.dispose();
		mySnapshotsUIRef = null;
		mySnapshotsUIListenerRef = null;
	}

	/**
 * @return the mySnapshotSavingThread
 */
	public Thread getMySnapshotSavingThread() {
		return mySnapshotSavingThread;
	}

	/**
 * @param mySnapshotSavingThread the mySnapshotSavingThread to set
 */
	public void setMySnapshotSavingThread(Thread mySnapshotSavingThread) {
		this.mySnapshotSavingThread = mySnapshotSavingThread;
	}

	/*
 * (non-Javadoc)
 * 
 * @see
 * com.nokia.ebts.eem.common.controller.ControllerInterface#disposeController
 * ()
 */
	public EMGeneralConstants disposeController() {

		// Because disposeUI nulls the reference, this check stops a second dispose after
		// handleCancel or handleClose has already run disposeUI.
		if (null != mySnapshotsUIRef) {
			disposeUI();
		}

		// to delete the folder create for saving the logs
		if (null != myLogsSavePath) {
			// Removes the working folder of an unfinished or cancelled run; after a successful zip
			// compressSavedLogs has already deleted it, and only the field is cleared.
			File file = new File(myLogsSavePath);
			if (file.exists()) {
				deleteDirectory(file);
			}
			myLogsSavePath = null;
		}

		// Removes the builder's reference-table entry for the fixed file-upload reference number.
		short refNo = (short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal();
		myBuilder.deleteFromRefTable(refNo);

		// Disposes the inner controller held by the SIR feature, if both the feature and its inner
		// controller exist.
		if (snapshotSIRController != null && snapshotSIRController.getMySIRController() != null) {
			snapshotSIRController.getMySIRController().disposeController();
		}

		// These statics are shared by all feature controllers, so clearing them ends the session
		// for each of them; a new instance must set the builder again before init.
		SnapshotFeatureController.setMyLogsSavePath(null);
		SnapshotFeatureController.controllerBuilder = null;

		enabledControllers = null;

		EMUIController emMainUIControler = getEMMainUIControler();
		// Unregistration from the main UI controller and the repository comes last, after the
		// resources above are released.
		emMainUIControler.unRegisterSnapShotController(this);
		ControllerRepository.deregister(getControllerID());
		return EMGeneralConstants.SUCCESS;

	}

	/*
 * (non-Javadoc)
 * 
 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#getControllerID
 * ()
 */
	public ControllerId getControllerID() {
		return ControllerId.SNAPSHOTS_CONTROLLER_ID;
	}

	/*
 * (non-Javadoc)
 * 
 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.nokia
 * .ebts.eem.common.controller.EMState,
 * com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
 */
	public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException {
		// Stores state and BTS info locally and on the shared builder; this requires a constructor
		// that set SnapshotFeatureController.controllerBuilder.
		myState = currState;
		myBtsParamInfo = btsParamInfoInterface;
		SnapshotFeatureController.controllerBuilder.setEMState(currState);
		SnapshotFeatureController.controllerBuilder.setBtsParamInfo(btsParamInfoInterface);
	}

	/**
 * This method will initialise every controller once. It is to be called at the
 * begining of fetching during GUI mode and during the beginning of snapshots
 * Creation.
 */
	private void initControllers() {
		// Each enabled controller is initialised once, before any fetch.
		for (SnapshotFeatureController controller : enabledControllers) {
			controller.initUIController();
		}
		// Called for its side effect of filling myEMMainUIController, which saveSnapshotsDescFile
		// reads later.
		getEMMainUIControler();

	}

	private EMUIController getEMMainUIControler() {
		try {
			// Each call looks the main controller up again; on failure the error is logged and the
			// previously cached value, possibly null, is returned.
			myEMMainUIController = (EMUIController) myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		}
		catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return myEMMainUIController;
	}

	/*
 * (non-Javadoc)
 * 
 * @see
 * com.nokia.ebts.eem.common.controller.ControllerInterface#isBlockingAllowed()
 */
	public boolean isBlockingAllowed() {
		return false;
	}

	/*
 * (non-Javadoc)
 * 
 * @see
 * com.nokia.ebts.eem.common.controller.ControllerInterface#isStateAllowed(
 * com.nokia.ebts.eem.common.controller.EMState,
 * com.nokia.ebts.eem.common.controller.EMTrigger)
 */
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		/*
		 * The target of this controller has no state. Therefore, it is valid. It's up to
		 * the UI controller whether UI is disabled or not.
		 */
		return EMStateTransition.DO_NOT_CARE;
	}

	/*
 * (non-Javadoc)
 * 
 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.
 * nokia.ebts.eem.common.constants.MenuItemIdTSC)
 */
	public JComponent[] launchUI(MenuItemIdTSC menuId) {
		EMLogger.logError("PR122033: launchUI -> Entry");

		// The save location is chosen first; the dialog opens only if the user approves, and a
		// cancelled chooser just returns.
		int retVal = showFileChooser();
		if (retVal == JFileChooser.APPROVE_OPTION) {
			if (null == mySnapshotsUIRef) {

				// The UI is built only on the first approved launch; later launches reuse it,
				// while showFileChooser still resets the save paths each time.
				enabledControllers = SnapshotFeatureControllerFactory.getSnapshotFeatureControllers();
				// Fills the builder's feature map and the SIR reference before the UI is created
				// from the same controller list.
				populateFeatureControllerMap();
				mySnapshotsUIRef = myBuilder.getSnapshotsUIReference(myBtsParamInfo.getLaunchingModeBTSType(),
						enabledControllers);
				mySnapshotsUIListenerRef = myBuilder.getSnapshotsUIListenerReference(this, mySnapshotsUIRef);
				mySnapshotsUIRef.registerListeners(mySnapshotsUIListenerRef);
				// The listener also receives window events, so closing the window goes through it.
				mySnapshotsUIRef.getSnapshotsUIDialog().addWindowListener(mySnapshotsUIListenerRef);
			}
			mySnapshotsUIRef.displayUI();
		}
		// Returns null in every case; the dialog is shown by displayUI rather than returned for
		// embedding.
		return null;
	}

	/**
 * Executed only in the CLI case
 * 
 * @param fileName
 * @param absolutePath
 * @param optionalList
 */
	public void processSave(String fileName, String absolutePath, ArrayList<String> optionalList) {
		// CLI path: the save folder comes from the arguments instead of a chooser, and every step
		// below runs on the calling thread.
		setLogsSavePathAndDir(fileName,absolutePath);
		File directoryToCreate = new File(myLogsSavePath);
		directoryToCreate.mkdir();
		
		enabledControllers = SnapshotFeatureControllerFactory.getSnapshotFeatureControllers();
		populateFeatureControllerMap();
		// Pruning happens before initControllers, so only the requested features are initialised
		// and fetched.
		filterFetchControllers(optionalList);
		initControllers();
		for (SnapshotFeatureController controller : enabledControllers) {
			
			controller.fetchForCLI();
			EMCLIConstants.getConsole().println("\n[Snapshot] fetching complete for : " + controller.getFeatureName());
		}
		// Produces the zip in the save directory exactly as the GUI run does.
		compressSavedLogs();
		
	}

	/**
 * This method will remove controllers that are not in the optional list, <br>
 * unless the list is empty.
 * 
 * @param optionalList
 */
	private void filterFetchControllers(ArrayList<String> optionalList) {
		// Controllers to drop are collected first and removed after the loop, since removing from
		// enabledControllers while iterating it would throw ConcurrentModificationException.
		List<SnapshotFeatureController> controllersTobeRemoved = new ArrayList<SnapshotFeatureController>();
		for (SnapshotFeatureController controller : enabledControllers) {
			// An empty list keeps every controller; otherwise names must match exactly, e.g.
			// optionalList ["X"] keeps only the controller whose feature name equals "X".
			if (!optionalList.isEmpty()) {
				if (!optionalList.contains(controller.getFeatureName())) {
					controllersTobeRemoved.add(controller);
				}
			}

		}
		enabledControllers.removeAll(controllersTobeRemoved);

	}

	private void populateFeatureControllerMap() {
		// Keyed by feature name; if two controllers share a name, the later one wins.
		Map<String, SnapshotFeatureController> featureControllerMap = new HashMap<String, SnapshotFeatureController>();
		for (SnapshotFeatureController controller : enabledControllers) {
			featureControllerMap.put(controller.getFeatureName(), controller);
		}

		myBuilder.setFeatureControllerMap(featureControllerMap);

		// Lookups by log type upper-case the enum text, so a feature is found only if its name is
		// stored in that form; a missing SIR feature leaves the field null.
		snapshotSIRController = (SnapshotSIRController) featureControllerMap.get(SnapshotsLogTypeEnum.SITE_INFORMATION_REPORT.toString().toUpperCase());
	}

	private int showFileChooser() {
		EMLogger.logError("PR122033: showFileChooserInstance -> Entry");

		// Restricts the chooser to files, with a single ZIP filter and no all-files option.
		EMFileChooser chooser = myBuilder.getFileChooserInstance();

		chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		chooser.setAcceptAllFileFilterUsed(false);

		CommonFileFilter zipFilter = myBuilder.getFileFilter(new String[] { "zip" }, "ZIP Files");
		chooser.setFileFilter(zipFilter);

		// The generated default name is also handed to the shared builder for the feature
		// controllers.
		myDefaultFileName = generateFileName();
		SnapshotFeatureController.controllerBuilder.setMyDefaultFileName(myDefaultFileName);

		String currDir = null;
		GUIServicesInterface emUIControllerRef = null;
		try {
			/** Picks up the last save path */
			emUIControllerRef = (GUIServicesInterface) myBuilder.getEMUIControllerInstance();
			// Starts in the last used save folder; if the main UI controller cannot be obtained,
			// the folder from the EM home system property is used instead.
			currDir = emUIControllerRef.getDefaultSavePath();
		}
		catch (EMException e) {
			EMLogger.logError("Error in getting EMUIController Reference", e);
			currDir = System.getProperty(EM_HOME_DIR);
		}

		chooser.setCurrentDirectory(myBuilder.getFileInstance(currDir));
		EMLogger.logInfo("current directory =" + currDir);
		// Preselects "<default name>.zip" in that folder.
		chooser.setSelectedFile(new java.io.File((myDefaultFileName) + ".zip"));
		EMLogger.logInfo("Generated file name =" + (myDefaultFileName) + ".zip");

		chooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.SNAPSHOTS_FILE_CHOOSER_TITLE));
		// Parent frame for the dialog; it is null when the lookup fails.
		EMFrame emui = getEMUIRef();
		chooser.setName(myBuilder.getMessage(ResourceBundleType.SNAPSHOTS_FILE_CHOOSER_TITLE));

		// returns when user selects approve (affirmation) or cancel...
		int retVal = chooser.showSaveDialog(emui);
		if (retVal == JFileChooser.APPROVE_OPTION) {
			// Derives the working folder from the chosen name, e.g. "snap.zip" in folder "/out"
			// gives myLogsSavePath "/out/snap" where the separator is "/".
			setLogsSavePathAndDir(chooser.getSelectedFile().getName(),chooser.getCurrentDirectory().getAbsolutePath());
			File directoryToCreate = new File(myLogsSavePath);
			// mkdir on the chosen name, or canWrite when that file already exists, is used as a
			// write-access probe. On failure the chooser reopens and its result becomes the
			// return value. The probe directory, or the existing file, is deleted again below,
			// and the folder named without ".zip" is created.
			if (chooser.getSelectedFile().exists() ? !chooser.getSelectedFile().canWrite() : !chooser.getSelectedFile().mkdir()) // no write access
			{
				// Shows an access-rights error, with all three texts taken from the builder,
				// before the chooser reopens.
				myBuilder.showPopupErrorDialog(myBuilder.getMessage(ResourceBundleType.ALERT_TITLE_ACCESS_RIGHT),
						myBuilder.getMessage(ResourceBundleType.DESCRIPTION_ACCESS_RIGHT),
						myBuilder.getMessage(ResourceBundleType.DIALOG_TITLE_ACCESS_RIGHT), emui);
				// re-open the file chooser again (maybe try some other path for which
				// write-access is there...)
				retVal = showFileChooser();
			}
			chooser.getSelectedFile().delete();
			// Feature controllers write into this working folder; compressSavedLogs deletes it
			// after zipping.
			directoryToCreate.mkdir();
			String fileToSave = myLogsFileName;

			// ".zip" is appended to a name that lacks it only when the active filter's description
			// equals this fixed text; otherwise an error is logged.
			if (((chooser.getFileFilter()).getDescription()).equalsIgnoreCase("ZIP Files (.zip)")) {
				if (fileToSave.indexOf(".zip") == -1) {
					fileToSave += ".zip";
				}
			} else {
				EMLogger.logError(" unsupported file format specified");
			}

			if (null != emUIControllerRef) {
				// The chosen folder becomes the start folder for the next save.
				emUIControllerRef.setDefaultSavePath(chooser.getCurrentDirectory().getAbsolutePath());
			} else {
				EMLogger.logError("EMUICOntroller Reference Not found: Selected Path Not Saved");
			}

		}
		// Either this dialog's result or, after an access failure, the result of the reopened
		// chooser.
		return retVal;
	}

	/**
 * This method will initialise the LogSavePath and Directory
 * 
 * @param fileName log file name
 * @param saveDir save directory name
 */
	private void setLogsSavePathAndDir(String fileName, String saveDir) {
		// The text before the first ".zip" names the folder, e.g. "a.zip" gives "a"; a name
		// without ".zip" is used whole.
		myLogsFileName = fileName;
		String nameWithoutExtension = "";
		if (-1 == (myLogsFileName.indexOf(".zip"))) {
			nameWithoutExtension = myLogsFileName;
		} else {
			nameWithoutExtension = myLogsFileName.substring(0, myLogsFileName.indexOf(".zip"));
		}
		myLogsSaveDir = saveDir;
		myLogsSavePath = myLogsSaveDir + File.separator + nameWithoutExtension;
		// Published statically so every feature controller writes into the same folder.
		SnapshotFeatureController.setMyLogsSavePath(myLogsSavePath);
	}



	private void startSnapshotFetching() {
		// Fetching runs off the calling thread; this reference lets the cancel thread interrupt
		// it.
		mySnapshotSavingThread = (new Thread(new Runnable() {

			public void run() {
				try {
					// Feature controllers are initialised here, on the worker thread, at the start
					// of every run.
					initControllers();

					snapshotTimerValue = 0;
					snapshotTimeValue = "";
					TimerTask timerTask = new TimeElapseThread();
					// A daemon timer that fires with no initial delay and then once a second
					// drives the elapsed-time label.
					Timer timer = new Timer(true);
					timer.scheduleAtFixedRate(timerTask, 0, 1000);

					for (SnapshotFeatureController controller : enabledControllers) {
						// The cancel flag is checked only between features; a feature already
						// running is stopped through the builder, not here.
						if (myCancelProgress) {
							break;
						}
						// The 400 ms pause before each feature is where an interrupt from the
						// cancel thread surfaces as InterruptedException.
						Thread.sleep(400);
						controller.fetch();
						
						EMLogger.logInfo("\n[Snapshot] fetching complete for : " + controller.getFeatureName());
					}
					if (!myCancelProgress) {

						// Cancel is disabled before compressing and Close enabled only after it,
						// so a run cannot be cancelled in the middle of zipping.
						mySnapshotsUIRef.getCancelButton().setEnabled(false);
						long startTime = System.currentTimeMillis();
						compressSavedLogs();
						mySnapshotsUIRef.getCloseButton().setEnabled(true);
						long endTime = System.currentTimeMillis();
						// Logs the compression time in milliseconds.
						EMLogger.logError("\n *** Total time to compress and save Snapshot--->" + (endTime - startTime));
					}
					// Stops the elapsed-time ticks once the run has finished.
					timer.cancel();

				}
				catch (InterruptedException intEx) {
					// An interrupt from the cancel thread ends the run here and is only logged.
					EMLogger.logError("\n[Snapshot] fetching Cancelled: ", intEx);
				}
				catch (Exception ex) {
					EMLogger.logError("\n[Snapshot] Unexpeced error while fetching snapshot: ", ex);

					// After an unexpected error, Cancel is enabled again.
					mySnapshotsUIRef.getCancelButton().setEnabled(true);
				}

			}

		}));

		mySnapshotSavingThread.start();
	}

	/**
 * This method will return the EMFrame reference used as parent of the
 * JFileChooser Dialog
 * 
 * @return EMFrame Reference
 */
	private EMFrame getEMUIRef() {
		GUIServicesInterface controllerRef = null;
		EMFrame emFrameRef = null;
		try {
			// The frame stays null if the lookup fails.
			controllerRef = (GUIServicesInterface) myBuilder.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
			emFrameRef = controllerRef.getEMUIReference();
		}
		catch (EMException ex) {
			EMLogger.logError(" Unable to get EMUIController Reference from Controller Repository", ex);
		}
		return emFrameRef;
	}

	/**
 * This method will be used for getting the default file name of generated the
 * snapsot zip file.
 * 
 * @return default file name
 */
	private String generateFileName() {

		// SaveFileUtil builds the name from the BCF id and the base "Snapshots"; if it throws, the
		// bare "Snapshots" is returned.
		String bcfId = getBcfId();
		String defaultDirectoryname = "Snapshots";
		try {
			defaultDirectoryname = SaveFileUtil.generateFileName(bcfId, defaultDirectoryname);

		}
		catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		return defaultDirectoryname;
	}

	/**
 * @return String - Bcf Id from Object Model
 */
	private String getBcfId() {
		// Reads the BCF object from the object model; when none is present the id falls back to
		// "_UNKNOWN".
		BTSObject obj = ObjectModel.getReference().findObject(UnitTypeTSC.BCF, 1, 0);
		if (obj != null) {

			int bcfId = ((BCF) obj).getBcfID();
			return Mapping.getBCFIdStr(bcfId);

		}
		return "_UNKNOWN";
	}

	/*
 * (non-Javadoc)
 * 
 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.
 * nokia.ebts.eem.common.constants.MenuItemIdTSC,
 * com.nokia.ebts.eem.common.constants.LaunchContext)
 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
		// This launch variant does nothing and returns null.
		return null;
	}

	/*
 * (non-Javadoc)
 * 
 * @see
 * com.nokia.ebts.eem.common.controller.ControllerInterface#setState(com.nokia
 * .ebts.eem.common.controller.EMState)
 */
	public void setState(EMState state) {

	}

	/*
 * (non-Javadoc)
 * 
 * @see com.nokia.ebts.eem.common.controller.ControllerInterface#showF1Help()
 */
	public void showF1Help() {
		EMLogger.logMethodEntry();
		try {
			TheHelp help = TheHelp.getTheHelp();
			EMHelpBroker broker = help.getHelpBroker();
			// Help opens over the snapshots dialog, so the UI has to exist when F1 is pressed.
			broker.setActivationWindow(mySnapshotsUIRef.getSnapshotsUIDialog());
			invokeF1Help();
		}
		catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		EMLogger.logMethodEntry();
	}

	/*
 * (non-Javadoc)
 * 
 * @see
 * com.nokia.ebts.eem.common.controller.ControllerInterface#suspendController
 * ()
 */
	public void suspendController() {

	}


	private void updateMessageCanceled() {
		// Replaces the cancel notice set by cancelFetchingProcess with blank lines.
		mySnapshotsUIRef.getMessageLabel().setText("  \n  ");
	}

	/**
 * This method will compress the stored logs, during GUI mode and CLI mode.
 * Depending on the directory, from where the logs are saved.
 */
	private void compressSavedLogs() {
		// Same name rule as setLogsSavePathAndDir: the text before the first ".zip".
		String dirName = "";
		if (-1 == (myLogsFileName.indexOf(".zip"))) {
			dirName = myLogsFileName;
		} else {
			dirName = myLogsFileName.substring(0, myLogsFileName.indexOf(".zip"));
		}

		String destDir = "//" + dirName;
		File sourceFile = new File(myLogsSavePath);

		// Staging copy of the working folder under the log file path; the zip is built from this
		// copy, not from the save folder.
		File destDirFile = new File(EMLogger.getTheLogFilePath() + "//" + dirName);
		File destFile = new File(EMLogger.getTheLogFilePath() + "//" + dirName + ".zip");

		EMLogger.logInfo("Compressing saved snapshost, destion file: " + destFile);
		// Order: write the description and status files, copy the working folder, zip the copy,
		// delete both folders, copy the zip to the save directory and check its length, then
		// delete the temporary zip.
		try {

			// The description file goes to myLogsSaveDir and the status file into the working
			// folder; createZip collects the description file separately.
			saveSnapshotsDescFile();
			saveSnapshotsFetchingStatusFile();

			EMLogger.logInfo("COPYING SOURCE: " + sourceFile + " to DEST:" + destDirFile);
			// copyDirectory logs IO errors instead of throwing, so a partial copy only shows up in
			// later steps.
			copyDirectory(sourceFile, destDirFile);

			createZip(EMLogger.getTheLogFilePath() + "//" + destDir, EMLogger.getTheLogFilePath() + "//" + dirName + ".zip", dirName);

			deleteDirectory(sourceFile);
			deleteDirectory(destDirFile);
			File savedZip = new File(myLogsSaveDir + "//" + dirName + ".zip");
			// For a plain file copyDirectory copies its bytes; equal lengths are the only check
			// that the saved zip is complete.
			copyDirectory(destFile, savedZip);
			if (savedZip.length() != destFile.length()) {
				throw new IOException("Could not copy snapshot zip package to " + savedZip);
			}
			destFile.delete();

		}
		catch (Exception ex) {
			EMLogger.logError("[Snapshot] Error while compressing snapshot log files into zip package: " + ex.getMessage(), ex);
			// On any failure both folders and the temporary zip are removed and an error popup is
			// shown.
			deleteDirectory(sourceFile);
			deleteDirectory(destDirFile);
			destFile.delete();

			try {
				Popup.errorDialog("Unexpected error came", "Unexpected error came while compressing files into zip package.",
						"Unexpected Error");
			}
			catch (EMException e) {
				EMLogger.logError(e.getStack(), e);
			}
		}
	}


	private void saveSnapshotsFetchingStatusFile() {
		// The status file is written into the working folder, so it ends up inside the zip.
		myBuilder.getSnapshotFetchingStatusController().processSave(myLogsSavePath);
	}

	private void saveSnapshotsDescFile() {
		// Gathers manager, version, system and failure details; any error while gathering is
		// logged, and the partly filled info is still written below.
		SnapshotsInfo info = (SnapshotsInfo) myBuilder.makeNewSnapshotsInfo();
		ManagerVersion managerVersion = new ManagerVersion();
		MIVVersion mivVersion = new MIVVersion();
		SystemDescription systemDescription = new SystemDescription();
		SavingFailed savingFailed = new SavingFailed();
		SystemInfo sysInf = SystemInfo.getInstance();
		String clFileName = "";
		String folder = ConfigResourceUtil.getWorkingDirectory() + File.separator;

		// The CL file depends on the BTS type; for any other type the name stays empty.
		if (myBtsParamInfo.getLaunchingModeBTSType() == LaunchingModeBTSType.EP) {

			clFileName = "cl_FlexiEDGE.xml";
		} else if (myBtsParamInfo.getLaunchingModeBTSType() == LaunchingModeBTSType.ME) {
			clFileName = "cl_Multiradio.xml";
		} else if (myBtsParamInfo.getLaunchingModeBTSType() == LaunchingModeBTSType.FC) {
			clFileName = "cl_FlexiCompact.xml";
		} else if (myBtsParamInfo.getLaunchingModeBTSType() == LaunchingModeBTSType.GF) {
			clFileName = "cl_Multiradio10.xml";
		}

		File f = new File(folder + clFileName);
		// Without the CL file the method returns before writing snapshotDesc.xml, so the zip then
		// holds only the working folder.
		if (!f.exists()) {
			EMLogger.logError("[Snapshot] CL file is not found: " + folder + clFileName);
			return;
		}
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		try {
			// do not resolve external entities of the CL file
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);

			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(f);
			Element root = doc.getDocumentElement();
			root.normalize();
			Node node = null;

			// The root's type attribute becomes the manager type.
			info.setManagerType(root.getAttribute("type"));
			NodeList listOfNodes = doc.getElementsByTagName("managerInformation");
			for (int i = 0; i < listOfNodes.getLength(); i++) {
				node = listOfNodes.item(i);
				NodeList nlList = node.getChildNodes();
				// Only element children count, so whitespace text between elements is skipped;
				// names are compared ignoring case.
				for (int indexElement = 0; indexElement < nlList.getLength(); indexElement++) {
					Node element = nlList.item(indexElement);
					if (element.getNodeType() == Node.ELEMENT_NODE) {
						if (element.getNodeName().equalsIgnoreCase("softwareReleaseVersion")) {
							// Takes the element's first child as its text node.
							info.setSoftwareReleaseVersion(element.getFirstChild().getNodeValue());
						}
						if (element.getNodeName().equalsIgnoreCase("EMShortName")) {
							info.setManagerShortName(element.getFirstChild().getNodeValue());
						}
					}
				}// for

			}// parent for

			NodeList listOfNENodes = doc.getElementsByTagName("networkElement");
			for (int i = 0; i < listOfNENodes.getLength(); i++) {
				NodeList childs = listOfNENodes.item(i).getChildNodes();
				for (int index = 0; index < childs.getLength(); index++) {
					node = childs.item(index);
					if (node.getNodeType() == Node.ELEMENT_NODE) {
						// Every element child of networkElement must carry interfaceType;
						// "snapshot" fills managerVersion and "miv" fills mivVersion.
						if (node.getAttributes().getNamedItem("interfaceType").getNodeValue().equals("snapshot")) {
							// getFirstChild().getNextSibling() steps over the whitespace text
							// before the first child element; minor is read inside major and build
							// inside minor, so the three are expected nested, each with a value
							// attribute.
							Node major = node.getFirstChild().getNextSibling();
							managerVersion.setMajor(major.getAttributes().getNamedItem("value").getNodeValue());
							Node minor = major.getFirstChild().getNextSibling();
							managerVersion.setMinor(minor.getAttributes().getNamedItem("value").getNodeValue());
							Node build = minor.getFirstChild().getNextSibling();
							managerVersion.setBuild(build.getAttributes().getNamedItem("value").getNodeValue());

						}
						if (node.getAttributes().getNamedItem("interfaceType").getNodeValue().equals("miv")) {
							Node major = node.getFirstChild().getNextSibling();
							mivVersion.setMajor(major.getAttributes().getNamedItem("value").getNodeValue());
							Node minor = major.getFirstChild().getNextSibling();
							mivVersion.setMinor(minor.getAttributes().getNamedItem("value").getNodeValue());
							Node build = minor.getFirstChild().getNextSibling();
							mivVersion.setBuild(build.getAttributes().getNamedItem("value").getNodeValue());

						}
					}
				}

			}

			info.setManagerVersion(managerVersion);
			info.setMivVersion(mivVersion);

			String conMode = "";
			// Picks the local or remote title; relies on myEMMainUIController having been set by
			// initControllers.
			if (myEMMainUIController.getConnectionMode() == ConnectionModeType.CONN_MODE_LOCAL) {
				conMode = myBuilder.getMessage(ResourceBundleType.EMUI_LOCAL_CONN_TITLE);
			} else {
				conMode = myBuilder.getMessage(ResourceBundleType.EMUI_REMOTE_CONN_TITTLE);
			}

			String siteName = "";
			String masterIP = "";
			BTSModelInterface btsModel = getBTSModelRef();

			if (btsModel != null) {
				siteName = btsModel.getSiteName();
			} else {
				EMLogger.logError("[Snapshot] btsModel is null.");
			}

			EMUIController emUIController = getEMMainUIControler();

			if (emUIController != null) {
				EMMainModel emMainModel = emUIController.getEMMainModelRef();

				if (emMainModel != null) {
					// A missing BTS IP is written as "N/A".
					masterIP = (null == emMainModel.getMyBtsIP()) ? "N/A" : emMainModel.getMyBtsIP();
				} else {
					EMLogger.logError("\n[Snapshot] emMainModel is null.");
				}
			} else {
				EMLogger.logError("\n[Snapshot] emUIController is null.");
			}

			// Gives text such as "Site name: S1, Master IP address: N/A, " followed by the
			// connection title.
			info.setSnapshotDescription("Site name: " + siteName + ", " + "Master IP address: " + masterIP + ", " + conMode);
			systemDescription.setJava(sysInf.getJre());
			systemDescription.setLocale(sysInf.getLocale());
			systemDescription.setCpu(sysInf.getCpuString());
			// The OS text comes from getOSType, which starts an external process.
			systemDescription.setOs(getOSType());
			systemDescription.setPath(sysInf.getInstallationPath());
			systemDescription.setPatch(sysInf.getPatch());
			Runtime runtime = Runtime.getRuntime();
			// Free and total JVM heap in bytes, stored as decimal strings.
			long free = runtime.freeMemory();
			systemDescription.setAvailableMemory(String.valueOf(free));
			long total = runtime.totalMemory();
			systemDescription.setTotalMemory(String.valueOf(total));
			info.setSystemDescription(systemDescription);
			info.setNotes("");

			// Saving the current log saving os user
			info.setUserName(System.getProperty("user.name").toLowerCase());
			// Saving the date and timings
			Date date = new Date();
			// Day, short month name, four-digit year, 24-hour time and time zone, in the default
			// locale.
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss z");
			info.setSavingDate(sdf.format(date));

			// The description always records a single part.
			info.setSplitParts("1");
			// Hands the elapsed time to the status controller before its failed mediator list is
			// copied into the info.
			myBuilder.getSnapshotFetchingStatusController().setTimeTakenForFetchingSnapshot(snapshotTimeValue);
			savingFailed.setFailedMediators(myBuilder.getSnapshotFetchingStatusController().getFailedMediators());
			info.setSavingFailed(savingFailed);
		}
		catch (Exception e) {
			EMLogger.logError("[Snapshot] Error while saving snapshotDesc.xml file: " + e.getMessage(), e);
		}
		try {
			// Written to myLogsSaveDir under SAVEPATH_XML, even if gathering above failed part
			// way.
			myBuilder.writeSnapshotDescFile(info, myLogsSaveDir, SAVEPATH_XML);
		}
		catch (Exception e) {

			EMLogger.logError("\n[Snapshot] Error while saving snapshotDesc.xml file: " + e.getMessage(), e);
			EMLogger.logError(e.getStackTrace().toString());
		}

	}

	private BTSModelInterface getBTSModelRef() {
		BTSModelInterface btsModelRef = null;
		try {
			// Returns null if the dispatcher is not registered; the site name then stays empty.
			btsModelRef = (BTSModelInterface) myBuilder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		catch (EMException ex) {
			EMLogger.logError("BaseStationModelDispatcher reference is not present in the ControllerRepository", ex);

		}
		return btsModelRef;
	}

	private void createZip(String directoryToZip, String zipFileName, String dirName) {

		try {
			FileOutputStream fos = new FileOutputStream(zipFileName);
			ZipOutputStream zos = new ZipOutputStream(fos);
			ByteArrayOutputStream bos = null;
			InputStream in = null;
			// to add XML file
			byte[] buf = new byte[1024];
			// Scans myLogsSaveDir for the description file and adds it as a top-level entry ahead
			// of the folder contents; only the first match is used, and the file is deleted once
			// copied.
			File[] files = (new File(myLogsSaveDir)).listFiles();
			for (File file : files) {
				if (file.getName().matches("snapshotDesc.xml")) {
					bos = new ByteArrayOutputStream();
					in = new FileInputStream(file);
					zos.putNextEntry(new ZipEntry(file.getName()));
					int len;
					while ((len = in.read(buf)) > 0) {
						zos.write(buf, 0, len);
					}
					in.close();
					bos.close();
					EMLogger.logInfo("Deleting file: " + file.delete()); // delete file from snapshots folder
					break;
				}
			}

			// The level applies to entries written after this call, so the folder contents use
			// best compression.
			zos.setLevel(Deflater.BEST_COMPRESSION);
			zipDir(directoryToZip, zos, dirName);
			zos.close();

		}
		catch (FileNotFoundException fnfe) {
			EMLogger.logError(" FileNotFoundException while creating snapshots zip", fnfe);
			// Rethrown as IllegalStateException so the catch in compressSavedLogs cleans up.
			throw new IllegalStateException("Could not create snapshots zip " + zipFileName, fnfe);
		}
		catch (IOException ioe) {
			EMLogger.logError(" IOException while creating snapshots zip", ioe);
			throw new IllegalStateException("Could not create snapshots zip " + zipFileName, ioe);
		}

	}

	private void zipDir(String directoryToZip, ZipOutputStream zos, String dirName) throws FileNotFoundException, IOException {
		File zipDir = new File(directoryToZip);
		EMLogger.logError("Start ZipDir, create zip file " + directoryToZip + " " + zipDir.exists());
		String[] dirList = zipDir.list();

		byte[] readBuffer = new byte[2156];
		int bytesIn = 0;

		// list returns null when the path is not a readable folder; that case is only logged.
		if (null != dirList) {
			for (int i = 0; i < dirList.length; i++) {
				// Entry names begin at the first occurrence of dirName in the file path, e.g.
				// ".../logs/snap/a/b.txt" with dirName "snap" gives "snap/a/b.txt", so the zip has
				// one top folder.
				File currentFile = new File(zipDir, dirList[i]);
				// Subfolders are walked recursively and get no entries of their own, so an empty
				// subfolder adds nothing to the zip.
				if (currentFile.isDirectory()) {
					// if the File object is a directory, call this
					// function again to add its content recursively
					String filePath = currentFile.getPath();
					zipDir(filePath, zos, dirName);
					// loop again
					continue;
				}
				// if we reached here, the File object f was not a directory
				// create a FileInputStream on top of f
				FileInputStream fis = new FileInputStream(currentFile);
				// create a new zip entry
				ZipEntry anEntry = new ZipEntry(currentFile.getPath().substring(
						currentFile.getPath().indexOf(dirName), currentFile.getPath().length()));
				// place the zip entry in the ZipOutputStream object
				zos.putNextEntry(anEntry);
				// now write the content of the file to the ZipOutputStream

				while ((bytesIn = fis.read(readBuffer)) != -1) {
					// Copies the file in chunks of up to 2156 bytes.
					zos.write(readBuffer, 0, bytesIn);
				}
				// close the Stream
				fis.close();
			}
		} else {
			EMLogger.logError("zip not possible:child directory list is empty for " + directoryToZip);
		}

	}

	/**
 * Deletes the zipped snapshot file from the save directory.
 */
	private void deleteZippedFile() {
		String dirName = "";
		// Same name rule as compressSavedLogs.
		if (-1 == (myLogsFileName.indexOf(".zip"))) {
			dirName = myLogsFileName;
		} else {
			dirName = myLogsFileName.substring(0, myLogsFileName.indexOf(".zip"));
		}
		File zippedFile = new File(myLogsSaveDir + "//" + dirName + ".zip");
		// Removes only the zip in myLogsSaveDir, not the working folder.
		zippedFile.delete();
	}

	// If targetLocation does not exist, it will be created.
	private void copyDirectory(File sourceLocation, File targetLocation) {

		// Folders are recreated and walked recursively; a plain file is copied byte by byte,
		// overwriting any existing target.
		if (sourceLocation.isDirectory()) {
			if (!targetLocation.exists()) {
				targetLocation.mkdir();
			}

			String[] children = sourceLocation.list();
			for (int i = 0; i < children.length; i++) {
				copyDirectory(new File(sourceLocation, children[i]), new File(targetLocation, children[i]));
			}
		} else {

			InputStream in = null;
			FileOutputStream out = null;

			try {

				in = new FileInputStream(sourceLocation);
				out = new FileOutputStream(targetLocation);

				// Copy the bits from input stream to output stream
				byte[] buf = new byte[1024];
				int len;

				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				in.close();
				out.close();

			}
			catch (FileNotFoundException e) {
				// Copy errors are logged, not thrown, so the caller carries on.
				EMLogger.logError(" source or destination location not found", e);
			}
			catch (IOException e) {
				EMLogger.logError(" IO Exception while reading or writing EM and GCS Logs", e);
			}

		}
	}

	/**
 * @return myLogsSavePath
 */
	public String getLogsSavePath() {
		return myLogsSavePath;
	}

	public void handleCrossButton() {
		// Acts only when the UI and its Close button exist and the builder reports the current
		// fetch complete; otherwise the window-close request is ignored.
		if (null != mySnapshotsUIRef && null != mySnapshotsUIRef.getCloseButton() && myBuilder.isCurrentFetchComplete()) {
			// A disabled Close button means the run has not reached its end, so closing the window
			// is treated as a cancel.
			if (!mySnapshotsUIRef.getCloseButton().isEnabled()) {
				handleCancel();
			}
			else
				handleClose();
		}
	}

	public void handleFetch() {
		// Checkboxes are locked before unselected optional features are pruned, so the selection
		// cannot change after the run's list is fixed.
		isSnapshotsFetching = true;
		disableCheckboxes();
		updateEnabledControllers();
		mySnapshotsUIRef.getFetchButton().setEnabled(false);
		startSnapshotFetching();
	}

	/**
 * This method will disable all the optional checkboxes of the snapshaots UI.
 */
	private void disableCheckboxes() {

		// Only optional features have checkboxes to lock.
		for (SnapshotFeatureController controller : enabledControllers) {
			if (controller.isOptional()) {
				controller.disableCheckBox();
			}
		}

	}

	private void updateEnabledControllers() {
		// Optional features left unticked are dropped; mandatory ones stay.
		List<SnapshotFeatureController> controllersTobeRemoved = new ArrayList<SnapshotFeatureController>();
		for (SnapshotFeatureController controller : enabledControllers) {
			if (controller.isOptional()) {
				if (!controller.isSelected()) {
					controllersTobeRemoved.add(controller);
				}
			}
		}
		enabledControllers.removeAll(controllersTobeRemoved);
	}

	public void handleCancel() {
		if (!isSnapshotsFetching) { // close the wind ow and dispose controller

			// disposeUI nulls the UI reference, so disposeController then skips its own UI
			// dispose.
			disposeUI();
			disposeController();
		} else {
			// A running fetch is stopped instead; clearing the flag first makes a second cancel
			// close the window.
			isSnapshotsFetching = false;
			myBuilder.setFileProcessing(false);
			cancelFetchingProcess();
		}
	}



	/**
 * Main method responsible for cancel operation.
 */

	private void cancelFetchingProcess() {
		// Stops waiting for BTS responses and shows the cancel notice before the background thread
		// starts.
		myBuilder.setMyBTSRespAwaitStatus(false);
		mySnapshotsUIRef.getMessageLabel().setText(
				EMResourceBundle.getMessage(ResourceBundleType.SNAPSHOTS_MESSAGE_INFORM_CANCEL));

		Thread cancelThread = (new Thread(new Runnable() {
			public void run() {
				// The flag is set both here and on the builder, so the fetch loop and the feature
				// controllers both see it.
				myCancelProgress = true;
				setWaitCursor(true);
				myBuilder.setCancelProgress(myCancelProgress);
				mySnapshotsUIRef.getCancelButton().setEnabled(false);
				updateProgressUIForCancelling();

				// Polls every 2 s until the builder reports that the current feature has stopped;
				// an interrupt during the wait is logged and polling continues.
				while (!(myBuilder.isCurrentFetchComplete())) {
					try {
						Thread.sleep(2000);
					}
					catch (InterruptedException e) {
						EMLogger.logError(e.getMessage(), e);
					}

				}

				if (mySnapshotSavingThread != null && myBuilder.isCurrentFetchComplete()) {
					// The interrupt wakes the fetch thread if it is in its 400 ms pause and ends
					// its loop.
					mySnapshotSavingThread.interrupt();
				}

				// During SIR fetching, the SIR inner controller's fetch is interrupted too.
				if (myBuilder.getCurrentLogSaveOperation().equals(SnapshotsLogTypeEnum.SITE_INFORMATION_REPORT)) {
					if (snapshotSIRController.getMySIRController() != null) {
						snapshotSIRController.getMySIRController().interruptSIRFetchProcess();

					}

				}

				if (myBuilder.isCurrentFetchComplete()) {

					// Cleanup after cancel: the zip in the save directory, the working folder, the
					// progress display and the cursor; Close is enabled last.
					updateMessageCanceled();
					deleteZippedFile();
					cleanSnapshotsDir();
					updateProgressUIForCancelled();
					setWaitCursor(false);
					mySnapshotsUIRef.getCloseButton().setEnabled(true);
				}

			}
		}));
		cancelThread.start();

	}

	/**
	 * Synchronized because both the cancel thread and other callers can switch the cursor.
	 */
	protected synchronized void setWaitCursor(boolean isWaiting) {
		if (isWaiting) {
			mySnapshotsUIRef.getMySnapshotsDialog().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		} else {
			mySnapshotsUIRef.getMySnapshotsDialog().setCursor(Cursor.getDefaultCursor());
		}

	}

	/**
	 * Looks up the feature of the current log operation in the builder's map; if that key is
	 * absent, the call on the result throws NullPointerException.
	 */
	private void updateProgressUIForCancelling() {
		((SnapshotFeatureController) myBuilder.getFeatureControllerMap().get(
				myBuilder.getCurrentLogSaveOperation().toString().toUpperCase())).updateProgressUIForCancelling();

	}

	private void updateProgressUIForCancelled() {
		((SnapshotFeatureController) myBuilder.getFeatureControllerMap().get(
				myBuilder.getCurrentLogSaveOperation().toString().toUpperCase())).updateProgressUIForCancelled();
	}

	/**
 * This method will return the OS name.
 * 
 * @return String
 * */
	public String getOSType() {
		String osName = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		try {

			// Runs the Windows systeminfo tool through cmd; if the process cannot start, the
			// IOException path returns the NOT_KNOWN text.
			Process p = Runtime.getRuntime().exec("cmd /C %systemroot%\\system32\\systeminfo.exe");
			BufferedReader stdInput = new BufferedReader(new InputStreamReader(p.getInputStream()));
			String cmdOutput = null;
			StringBuffer os = new StringBuffer();
			while ((cmdOutput = stdInput.readLine()) != null) {

				// Lines "OS Name: A" and "OS Version: 6.1" yield "A 6.1"; only the text between
				// the first and second colon is kept.
				if (cmdOutput.startsWith("OS Name")) {
					String name[] = cmdOutput.split(":");
					os.append(name[1].trim());
				}

				if (cmdOutput.startsWith("OS Version")) {
					String version[] = cmdOutput.split(":");
					os.append(" ");
					os.append(version[1].trim());
				}

			}
			// If neither line appears, the result is an empty string rather than the NOT_KNOWN
			// text.
			osName = os.toString();

			// Each replace changes every occurrence of the fragment anywhere in the joined text.
			osName = osName.replace("Serverr", "Server");
			osName = osName.replace("Microsoftr", "Microsoft");
			osName = osName.replace("VistaT", "Vista");

		}
		catch (IOException e) {
			EMLogger.logError("Exception while getting OS Type", e);
			EMLogger.logError(e.getStackTrace().toString());
			osName = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}
		return osName;
	}

	/**
 * This function determines and executes the required function, when the user closes
 * the Dialog.
 * */
	public void handleClose() {
		// While the builder awaits a BTS response, closing goes through cancel; otherwise the UI
		// and the controller are disposed.
		if (myBuilder.getMyBTSRespAwaitStatus()) {
			handleCancel();
		}
		else {
			disposeUI();
			disposeController();
		}

	}

	private void cleanSnapshotsDir() {

		// Removes the working folder of a cancelled run.
		deleteDirectory(new File(myLogsSavePath));
	}

	private void deleteDirectory(File path) {
		// Contents are removed depth-first because File.delete fails on a non-empty folder; the
		// folder itself goes last.
		if (path.exists()) {
			File[] files = path.listFiles();
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					deleteDirectory(files[i]);
				} else {
					files[i].delete();
				}
			}
			path.delete();
		} else {
			EMLogger.logInfo("snapshots directory already deleted");
		}

	}

	/* (non-Javadoc)
 * @see com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SavingStatusNotifier#isFileProcessing()
 */
	@Override
	public boolean isFileProcessing() {
		// Delegates to the builder's shared processing flag.
		return myBuilder.isFileProcessing();
	}

	/**
 * Common method for handling logs type fetch successful.<br>
 * 1.updates UI on obect save completion.
 */

	@Override
	public void notifySaveSuccess(String featureType) {
		Map<String, SnapshotFeatureController> featureControllerMap = myBuilder.getFeatureControllerMap();

		// During a cancel, a feature that still finishes saving is marked cancelled and its file
		// deleted.
		if (myCancelProgress == true) {

			updateProgressUIForCancelled();
			featureControllerMap.get(featureType.toUpperCase()).deleteSavedFile();

		} else {
			featureControllerMap.get(featureType.toUpperCase()).updateUIForObjectSaveCompletion(
					SavingStatusTypeEnum.SAVING_SUCESSFUL);
		}
	}

	/* (non-Javadoc)
 * @see com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch.SavingStatusNotifier#notifySaveFailure(java.lang.String)
 */
	public void notifySaveFailure(String featureType) {
		Map<String, SnapshotFeatureController> featureControllerMap = myBuilder.getFeatureControllerMap();
		// The failed feature is marked failed, and its saved file is removed.
		featureControllerMap.get(featureType.toUpperCase()).updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_FAIL);
		featureControllerMap.get(featureType.toUpperCase()).deleteSavedFile();
	}

	public void processResponse(byte[] responseMsgBytes, short refNo) {
		// Responses go to the feature of the current log operation; features that do not implement
		// SnapshotsResponseHandler drop them.
		SnapshotFeatureController controller = (SnapshotFeatureController) myBuilder.getFeatureControllerMap().get(
				myBuilder.getCurrentLogSaveOperation().toString().toUpperCase());
		if (controller instanceof SnapshotsResponseHandler) {
			((SnapshotsResponseHandler) controller).processResponse(responseMsgBytes, refNo);
		}
	}

	public void processACKNACK(byte[] responseMsgBytes, short refNo) {
		// ACK and NACK messages follow the same routing as processResponse.
		SnapshotFeatureController controller = (SnapshotFeatureController) myBuilder.getFeatureControllerMap().get(
				myBuilder.getCurrentLogSaveOperation().toString().toUpperCase());
		if (controller instanceof SnapshotsResponseHandler) {
			((SnapshotsResponseHandler) controller).processACKNACK(responseMsgBytes, refNo);
		}
	}

	/**
 * This method displays F1 help according to the BTS type.
 * 
 */
	private void invokeF1Help() throws EMException {
		// GF and FC share one help topic; every other type uses the general snapshot topic.
		if (myBtsParamInfo.getLaunchingModeBTSType().equals(LaunchingModeBTSType.GF)
				|| myBtsParamInfo.getLaunchingModeBTSType().equals(LaunchingModeBTSType.FC)) {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_SNAPSHOT_GF_FC);
		}
		else {
			TheHelp.getTheHelp().invokeHelp(EMHelpConstants.HELP_SNAPSHOT);
		}
	}

	/**
	 * Runs on the Timer's own thread, once per tick of the one-second schedule.
	 */
	private class TimeElapseThread extends TimerTask {

		@Override
		public void run() {
			snapshotTimerValue++;
			EMLogger.logError("timer value after snapshot started :" + snapshotTimerValue);
			// E.g. 3725 s gives hours 1, minutes 62 − 60 = 2 and seconds 3725 − 3720 = 5, so the
			// text is "01 : 02 : 05".
			snapshotTimeValue = String.format("%02d : %02d : %02d", TimeUnit.SECONDS.toHours(snapshotTimerValue), TimeUnit.SECONDS.toMinutes(snapshotTimerValue) -
					TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(snapshotTimerValue)),
					TimeUnit.SECONDS.toSeconds(snapshotTimerValue) - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(snapshotTimerValue)));
			// The label is updated directly from the timer thread.
			mySnapshotsUIRef.getTimeElapsedLabel().setText("Time elapsed : " + snapshotTimeValue);

		}
	}

}
