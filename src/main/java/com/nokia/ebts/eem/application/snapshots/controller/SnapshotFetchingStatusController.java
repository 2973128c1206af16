package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SaveFileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 *   <p>
 *   Feature : Snapshots </br>
 *   Description : This class provides interface for Fetching Status Panel
 *   </p>
 * 
 */
public class SnapshotFetchingStatusController implements
		SavingNotifierInterface {
	private String myLogFileName;

	/**
	 * Column width in characters for the item name before its status in each row.
	 */
	private int mySpaceOfFetchedStatusItem = 35;
	private StringBuffer logFileTitle = new StringBuffer();
	private StringBuffer fetchingStatusContent = new StringBuffer();
	private HashMap<String, String> myFetchingStatusMap = new HashMap<String, String>();
	protected ISnapshotFetchingStatusControllerBuilder myBuilder = null;
	/**
	 * Written into the header as is when the setter is not called before saving.
	 */
	private String timeTakenForFetchingSnapshot = "Not available";


	/**
	 * Returns the timeTakenForFetchingSnapshot.
	 * @return the timeTakenForFetchingSnapshot
	 */
	public String getTimeTakenForFetchingSnapshot() {
		return timeTakenForFetchingSnapshot;
	}

	/**
	 * This method sets the timeTakenForFetchingSnapshot.
	 * @param timeTakenForFetchingSnapshot 
	 */
	public void setTimeTakenForFetchingSnapshot(String timeTakenForFetchingSnapshot) {
		this.timeTakenForFetchingSnapshot = timeTakenForFetchingSnapshot;
	}

	/**
	 * The platform separator is used, so line endings in the file differ between operating
	 * systems.
	 */
	private String newLine = System.getProperty("line.separator");
	private String tab = "\t";

	/**
	 * Initializes the snapshot Fetching Status builder and the file title. 
	 *
	 */
	public SnapshotFetchingStatusController() {
	myBuilder = new SnapshotFetchingStatusControllerBuilder();
	initFileTitle();
	}

	/**
	 * Initializes Snapshot Fetching Status Controller builder and the file title.
	 * @param builder Snapshot Fetching Status Controller builder
	 */
	public SnapshotFetchingStatusController(ISnapshotFetchingStatusControllerBuilder builder) {
	this.myBuilder = builder;
	initFileTitle();
	}

	/**
	 * It initializes the content of the fetching status file title.
	 */
	private void initFileTitle() {
		String space = " ";
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);
		String copyRight = EMResourceBundle
				.getMessage(ResourceBundleType.COPYRIGHT)
				+ space
				+ currentYear
				+ space
				+ EMResourceBundle.getMessage(ResourceBundleType.BRAND_NAME);
		String strongDevider = "==================================================================================";
		Date currentDate = new Date();
		// The pattern includes the time zone, and month names follow the default locale.
		DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
		// The title is built at construction, so the date shows when this controller was created,
		// not when the file was saved.
		this.logFileTitle.append(copyRight + this.newLine);
		this.logFileTitle.append(strongDevider + this.newLine);
		this.logFileTitle.append(this.tab
				+ "Snapshot Fetching Status - Date :  "
				+ dateFormat.format(currentDate) + this.newLine);
	}

	/**
	 * Returns the path of the last saved fetching status log file.
	 * @return the log file name
	 */
	public String getLogFileName() {
		return this.myLogFileName;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.SavingNotifierInterface
	 * #getSnapshotsLogType()
	 */
	@Override
	public SnapshotsLogTypeEnum getSnapshotsLogType() {
		return null;
	}

	/**
	 * This method appends item and its latest fetched status information to
	 * the fetchingStatusContent StringBuffer instance
	 */
	private void appendFetchingStatusContent() {
		// iterate over a copy of the status map
		HashMap<String, String> myFetchingStatusMapClone = (HashMap<String, String>) this.myFetchingStatusMap
				.clone();
		// HashMap iteration order is unspecified, so item rows appear in the file in no defined
		// order.
		for (String itemName : myFetchingStatusMapClone.keySet()) {
			String fetchedStatus = myFetchingStatusMapClone.get(itemName);
			String info = padRight(itemName, this.mySpaceOfFetchedStatusItem)
					+ fetchedStatus;
			this.fetchingStatusContent.append(info + this.newLine);
		}
	}

	/**
	 * This method formats string to align at left side.
	 *
	 * @param item
	 *            .The item of the file.
	 * @param spaceOfFetchedStatusItem
	 *            .The number for format the string.
	 */
	public static String padRight(String item, int spaceOfFetchedStatusItem) {
		// Pads on the right to at least the given width and never truncates, e.g. padRight("abc",
		// 35) is "abc" followed by 32 spaces; a 40-character name stays 40 characters and pushes
		// its status out of line.
		return String.format("%1$-" + spaceOfFetchedStatusItem + "s", item);
	}
	
	/**
	 * Adds the mediator fetched status to the Fetching Status Map
	 * @param item containing the item.
	 * @param status containing the status.
	 */
	public void addToFetchingStatusMap(String item, String status) {
		// A later put for the same item replaces its earlier status.
		this.myFetchingStatusMap.put(item, status);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.nokia.ebts.eem.application.snapshots.controller.SavingNotifierInterface
	 * #processSave(java.lang.String)
	 */
	@Override
	public SavingStatusTypeEnum processSave(String logsSaveDir) {
		// Starts as success; only an IOException from opening, writing or closing switches it to
		// SAVING_FAIL, and any other exception propagates to the caller.
		SavingStatusTypeEnum returnValue = SavingStatusTypeEnum.SAVING_SUCESSFUL;
		this.myLogFileName = "";
		// getDefaultFileName never throws; when no name can be built it returns the literal
		// "UNKNOWN", giving "UNKNOWNSnapshot_Fetching_Status.txt" with no separator.
		this.myLogFileName = getDefaultFileName();
		this.myLogFileName = logsSaveDir + File.separator + this.myLogFileName
				+ "Snapshot_Fetching_Status.txt";
		File logFile = null;
		BufferedWriter out = null;
		String strongDevider = "==================================================================================";
		String weakDevider = "----------------------------------------------------------------------------------";
		String spaceItemAndStatus = "\t\t\t\t\t\t";
		int titleLength = this.logFileTitle.length();
		try {
			logFile = new File(this.myLogFileName);
			out = this.myBuilder.getOutputWriter(logFile);
			// The header rows after the date are added here, not in the constructor, so
			// setTimeTakenForFetchingSnapshot must be called before processSave for the real time
			// to appear.
			this.logFileTitle.append(this.tab
					+ "Total time to fetch report      :  "
					+ this.timeTakenForFetchingSnapshot + this.newLine);
			this.logFileTitle.append(strongDevider + this.newLine);
			this.logFileTitle.append(this.tab + "Items" + spaceItemAndStatus
					+ "Fetched Status" + this.newLine);
			this.logFileTitle.append(weakDevider + this.newLine);
			out.write(this.logFileTitle.toString());
			this.fetchingStatusContent.setLength(0);
			appendFetchingStatusContent();
			out.write(this.fetchingStatusContent.toString());
			// The finally block closes the writer again, so on the success path close is called
			// twice; closing an already closed BufferedWriter has no effect.
			out.close();
		} catch (IOException ioe) {
			EMLogger.logError(
					"Error when write Fetching Status into file: "
							+ ioe.getMessage(), ioe); //$NON-NLS-1$
			returnValue = SavingStatusTypeEnum.SAVING_FAIL;
		} finally {
			this.logFileTitle.setLength(titleLength);
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e1) {
				EMLogger.logError(
						"Error when write Fetching Status into file: "
								+ e1.getMessage(), e1); //$NON-NLS-1$
				// A failing close also reports SAVING_FAIL, even when both writes finished.
				returnValue = SavingStatusTypeEnum.SAVING_FAIL;
			}
		}

		return returnValue;

	}

	/**
	 * Gets the file name for the Fetching Status log file.
	 *
	 * @return the generated file name.
	 */
	private String getDefaultFileName() {
		// Falls back twice: first to a name built for the id "UNKNOWN", then to the bare string
		// "UNKNOWN" if that also fails.
		String fileName = "";
		try {
			fileName = getFileName(getBcfId(), "");
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			// if no BCF Id, then return UNKNOWN
			try {
				fileName = getFileName("UNKNOWN", "");
			} catch (EMException e1) {
				EMLogger.logError(e1.getMessage(), e1);
				fileName = "UNKNOWN"; //$NON-NLS-1$
			}
		}
		return fileName;
	}

	/**
	 * Gets the information for Controller Repository
	 *
	 * @return the retrieved BCFID from BTS Model Controller
	 * @throws EMException body of the Exception.
	 */
	public String getBcfId() throws EMException {
		// Failures from the lookup or from the id mapping reach getDefaultFileName as EMException.
		BTSModelInterface btsModel = (BTSModelInterface) ControllerRepository
				.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		int bcfId = btsModel.getBCFId();
		String bcfIdStr = Mapping.getBCFIdStr(bcfId);
		return bcfIdStr;
	}

	/**
	 * Gets the name of the file.
	 *
	 * @param bcfId
	 *            .String containing the bcf id.
	 * @param unitName
	 *            .String containing the unit name.
	 */
	public String getFileName(String bcfId, String unitName)
			throws EMException {
		return SaveFileUtil.generateFileName(bcfId, unitName);
	}

	/**
	 * This method returns a list of mediators entries for which the snapshots
	 * were not fetched (value of entry is "Logs Not Available" or "Logs Not
	 * Saved").
	 *
	 * @return mediators List
	 */
	public List<String> getFailedMediators() {
		Set<String> keys = this.myFetchingStatusMap.keySet();
		List<String> theFailedMediators = new ArrayList<String>();
		for (String key : keys) {
			// Statuses are matched against the resource bundle texts, so callers must store
			// exactly those texts for an item to count as failed; Objects.equals also handles a
			// null status.
			if (Objects.equals(this.myFetchingStatusMap
					.get(key), EMResourceBundle
					.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_AVAILABLE))
					|| Objects.equals(this.myFetchingStatusMap
							.get(key), EMResourceBundle
							.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED))) {
				theFailedMediators.add(key);
			}
		}
		return theFailedMediators;
	}
	
	/**
	 * This class instance implements the builder pattern and provides methods
	 * that return different internal objects that could be mocked.
	 * 
	 */
	public class SnapshotFetchingStatusControllerBuilder implements
			ISnapshotFetchingStatusControllerBuilder {

		@Override
		public BufferedWriter getOutputWriter(File logFile) throws IOException {
			// FileWriter overwrites any existing file of the same name and uses the platform
			// default charset.
			return new BufferedWriter(new FileWriter(logFile));
		}

	}
	
}
