/*
 * Holds the state of a software download: a package contents table, a physical path, a load mode
 * and an acknowledgement period. It also holds the names of the files currently downloading and
 * flashing, and the total, downloaded and flashing file counts. Each accessor only reads or writes
 * its field, wrapped in entry and exit logging in all but getSWPackageAFs. No method checks
 * ranges, order or null, and no two fields are kept in step; for example, the downloaded count is
 * not bounded by the total.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Hashtable;

public class SWDownloadModel {
	/* Instance variable */
	private String myMFIdentity = null;
	private String myMFVersion = null;
	/**
	 * A raw Hashtable, so keys and values are untyped and readers must cast what they get.
	 */
	private Hashtable mySWPackageContentsHash = null;
	private String mySWPkgPhysicalPath = null;
	/**
	 * The int fields start at 0 until a setter runs.
	 */
	private int mySWLoadMode = 0;
	private int myAckPeriod = 0;
	private String myCurrentlyFlashingFileName = null;
	private String myCurrentlyDownloadingFileName = null;
	private int myTotalFileCount = 0;
	private int myDownloadedFileCount = 0;
	private int myFlashingFileCount = 0;

	/* Constructor */
	public SWDownloadModel() {
		// Strings start empty and the table starts empty, so getters return non-null values until
		// a setter stores null.
		EMLogger.logMethodEntry();
		mySWPackageContentsHash = new Hashtable();
		mySWPkgPhysicalPath = "";
		myCurrentlyDownloadingFileName = "";
		myCurrentlyFlashingFileName = "";
		myMFIdentity = "";
		myMFVersion = "";
		EMLogger.logMethodExit();
	}

	public void setDownloadedFileCount(int downloadedFileCount) {
		EMLogger.logMethodEntry();
		myDownloadedFileCount = downloadedFileCount;
		EMLogger.logMethodExit();
	}

	public int getDownloadedFileCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myDownloadedFileCount;
	}

	public void setCurrentlyDownloadingFileName(String fileName) {
		EMLogger.logMethodEntry();
		myCurrentlyDownloadingFileName = fileName;
		EMLogger.logMethodExit();
	}

	public String getCurrentlyDownloadingFileName() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrentlyDownloadingFileName;
	}

	public void setTotalFileCount(int totalFileCount) {
		EMLogger.logMethodEntry();
		myTotalFileCount = totalFileCount;
		EMLogger.logMethodExit();
	}

	public int getTotalFileCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTotalFileCount;
	}

	public void setCurrentlyFlashingFileName(String currentlyFlashingFileName) {
		EMLogger.logMethodEntry();
		myCurrentlyFlashingFileName = currentlyFlashingFileName;
		EMLogger.logMethodExit();
	}

	public String getCurrentlyFlashingFileName() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCurrentlyFlashingFileName;
	}

	public void setAckPeriod(int ackPeriod) {
		EMLogger.logMethodEntry();
		myAckPeriod = ackPeriod;
		EMLogger.logMethodExit();
	}

	public int getAckPeriod() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAckPeriod;
	}

	public void setSwLoadMode(int swLoadMode) {
		EMLogger.logMethodEntry();
		mySWLoadMode = swLoadMode;
		EMLogger.logMethodExit();
	}

	public int getSwLoadMode() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySWLoadMode;
	}

	public void setMFIdentity(String mfIdentity) {
		EMLogger.logMethodEntry();
		myMFIdentity = mfIdentity;
		EMLogger.logMethodExit();
	}

	/**
	 * Reads the field written by setMFIdentity; the method names differ but the field is the same.
	 */
	public String getMFFileIdentity() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myMFIdentity;
	}

	public void setMFVersion(String mfVersion) {
		EMLogger.logMethodEntry();
		myMFVersion = mfVersion;
		EMLogger.logMethodExit();
	}

	public String getMFFileVersion() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myMFVersion;
	}

	public void setFlashingFileCount(int flashingFileCount) {
		EMLogger.logMethodEntry();
		myFlashingFileCount = flashingFileCount;
		EMLogger.logMethodExit();
	}

	public int getFlashingFileCount() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myFlashingFileCount;
	}

	public void setPhysicalPackagePath(String physicalPackagePath) {
		EMLogger.logMethodEntry();
		mySWPkgPhysicalPath = physicalPackagePath;
		EMLogger.logMethodExit();
	}

	public String getPhysicalPackagePath() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySWPkgPhysicalPath;
	}

	public void setSwPackageContentsHash(Hashtable swPackage) {
		EMLogger.logMethodEntry();
		mySWPackageContentsHash = swPackage;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the table stored by setSwPackageContentsHash itself, not a copy, so changes made
	 * through it show in the model. Unlike the other accessors, it logs no entry or exit.
	 */
	public Hashtable getSWPackageAFs() {
		return mySWPackageContentsHash;
	}

}
