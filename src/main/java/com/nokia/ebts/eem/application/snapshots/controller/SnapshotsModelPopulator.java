package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBException;

/**
 * Description: This class is the abstract class for populating
 * Sir, Alarms and Events
 */
public abstract class SnapshotsModelPopulator {

	public final String FILE_SEPARATOR = System
			.getProperty("file.separator");
	protected  String myDataFileName = null;
	protected  String myDataFilePath = null;
	protected Pattern myDataFilePattern = null;

	/**
	 * The subclasses should be implement this method.
	 * Populate Test report, alarms and events.
	 * @param folder
	 * @throws EMException
	 * @throws FileNotFoundException
	 * @throws JAXBException 
	 */
	public abstract void populatesDataModel(String folder) throws EMException, FileNotFoundException, JAXBException, Exception;

	/**
	 * Takes the first directory entry whose name contains a match for myDataFilePattern, which
	 * subclasses must set first. Listing order is not defined, so with several matches any one may
	 * win. Throws FileNotFoundException when nothing matches or folder is not a directory, unless
	 * an earlier call already set a path.
	 */
	protected void updateDataFilePath(String folder) throws FileNotFoundException {
		EMLogger.logMethodEntry();
		File folderFile = new File (folder);
		if (folderFile != null && folderFile.isDirectory()) {
			String[] children = folderFile.list();
			for (int folderContentCounter = 0; folderContentCounter < children.length; folderContentCounter++) {
				if (myDataFilePattern.matcher(children[folderContentCounter]).find()) {
					myDataFileName = children[folderContentCounter];
					myDataFilePath = folder + FILE_SEPARATOR + myDataFileName;
					break;
				}
			}
		}
		// Wrong (or) No file path
		if (myDataFilePath == null) {
			throw new FileNotFoundException();
		}
		EMLogger.logMethodExit();
	}
	
	public String getDataFilePath() {
		return myDataFilePath;
	}
	
	public String getDataFileName() {
		return myDataFileName;
	}

}
