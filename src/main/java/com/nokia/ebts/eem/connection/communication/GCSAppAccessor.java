package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class accesses the GCS connection tool by implementing the methods
 * defined in native code.
 * 
 * 
 */

public class GCSAppAccessor {

	/**
	 * Major Version 4
	 */
	private static final int MAJOR_VER_4 = 4;

	/**
	 * Major Version 5
	 */
	private static final int MAJOR_VER_5 = 5;

	/**
	 * True indicates that GCSApp Library is loaded
	 */
	private static boolean theIsLibraryLoaded = false;

	/**
	 * Library loading goes through this builder so that it can be replaced.
	 */
	private GCSAppAccessorBuilder myBuilder = null;

	public GCSAppAccessor() {
		EMLogger.logMethodEntry();

		myBuilder = new GCSAppAccessorBuilder();

		EMLogger.logMethodExit();
	}

	public GCSAppAccessor(GCSAppAccessorBuilder builderInstance) {
		EMLogger.logMethodEntry();

		myBuilder = builderInstance;

		EMLogger.logMethodExit();
	}

	/**
	 * To initialize the GCS Access.
	 */
	public void initialize() {
		EMLogger.logMethodEntry();

		// The native library has to be loaded before fetch, browse or getVersion can be called.
		loadLibrary();

		EMLogger.logMethodExit();
	}

	/**
	 * Fetch the target string based on the connection name. It actually calls
	 * the fetch method of GCS App to collect the target string.
	 * 
	 * @param gcs -
	 *            GCSStringData object containing connection name
	 * @return boolean - True indicates a valid connection name. False
	 *         indicates an invalid connection name.
	 */
	public native boolean fetch(GCSStringData gcs);

	/**
	 * It lists the connection records and allows to choose one. It actually
	 * calls the browse method of GCS App. The pressed button is stored in the
	 * passed GCSStringData object.
	 * 
	 * @param gcs -
	 *            GCSStringData object receiving the chosen connection
	 * @return boolean result of the native call
	 * 
	 */
	public native boolean browse(GCSStringData gcs);

	/**
	 * Retrieve the GCS Version.
	 * 
	 * @param gcsVersion -
	 *            contains the version
	 * @return boolean result of the native call
	 */
	public native boolean getVersion(GCSVersionData gcsVersion);

	/**
	 * Loads the native library.
	 */
	private void loadLibrary() {
		EMLogger.logMethodEntry();

		// Load the native library only if it not loaded
		if (!theIsLibraryLoaded) {
			try {
				myBuilder.loadLibrary();
				theIsLibraryLoaded = true;
				EMLogger.logInfo("DLL Loaded Sucessfully");
			} catch (SecurityException ex) {
				EMLogger.logError(
						"Security Exception occured loading GCSAppAccessImplementor DLL" + ex.getMessage(), ex);
			} catch (UnsatisfiedLinkError ex) {
				EMLogger.logError("UnsatisfiedLinkError exception occured loading GCSAppAccessImplementor DLL"
						+ ex.getMessage(), ex);
			}

		} else {
			// If it is already loaded do nothing
			EMLogger.logInfo("DLL already loaded");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * This will call the fetch method of GCS library and return the target
	 * string based on connection name.
	 * 
	 * This method returns the target string when connection name is specified
	 * by the user.
	 * 
	 * @param connectionName
	 *            - connection name for which target string is to be obtained
	 * 
	 * @return a string containing target string.
	 */
	public String getTargetString(String connectionName) throws EMException {
		EMLogger.logMethodEntry();

		// Null is rejected before the native call is made.
		if (null == connectionName) {
			EMLogger.logError("Null Parameter passed.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
		}

		EMLogger.logInfo("Connection Name passed is : " + connectionName);

		GCSStringData gc = new GCSStringData();

		gc.setDisplayName(connectionName);

		boolean result = false;

		try {
			result = fetch(gc);
			EMLogger.logInfo(" Result after calling fetch:" + result);
		} catch (Exception e) {
			EMLogger.logError("Exception raised from DLL", e);
			throw new EMException(EMErrorCodes.GCS_NOT_INSTALLED);
		} catch (UnsatisfiedLinkError e) {
			EMLogger.logError("Exception raised from DLL", e);
			throw new EMException(EMErrorCodes.GCS_NOT_INSTALLED);
		}

		// A false result from fetch means the connection name is not in the GCS database.
		if (!result) {
			EMLogger.logError("Connection Name does not exist in GCS Database.");
			throw new EMException(EMErrorCodes.SOBRIQUET_DOES_NOT_EXIST);
		}

		EMLogger.logInfo("Target String returned from GCS is : "
				+ String.valueOf(gc.getTarget()).replaceAll("PSW=[^,]*", "PSW=****"));

		EMLogger.logMethodExit();

		return gc.getTarget();
	}

	/**
	 * This will launch the GCS to accept connection criteria to return both
	 * target string and connection name.
	 * 
	 * 
	 * @return an array of string containing the target string at index 0 and
	 *         connection name at index 1.
	 */
	public String[] launchConnectionTool() throws EMException {
		EMLogger.logMethodEntry();

		GCSStringData gc = new GCSStringData();

		try {
			/*
			 * Calls the GCS Connection Tool
			 */

			browse(gc);
		} catch (Exception e) {
			EMLogger.logError("Exception raised from DLL", e);
			// An exception from browse is rethrown as GCS_NOT_INSTALLED only when the button code
			// is nonzero. With code 0 it falls through to the button check below, which reports
			// CANCELLED_CONNECTION_TOOL. Only button code 1 counts as OK.
			if (gc.getButtonName() != 0) {
				throw new EMException(EMErrorCodes.GCS_NOT_INSTALLED);
			}
		} catch (UnsatisfiedLinkError e) {
			EMLogger.logError("Exception raised from DLL", e);
			throw new EMException(EMErrorCodes.GCS_NOT_INSTALLED);
		}

		// If user did not click the OK button
		if (gc.getButtonName() != 0x1) {
			EMLogger.logInfo("USer cancelled Nokia Connection Tool");
			throw new EMException(EMErrorCodes.CANCELLED_CONNECTION_TOOL);
		}

		EMLogger.logInfo("Target String returned is : " + String.valueOf(gc.getTarget()).replaceAll("PSW=[^,]*", "PSW=****"));

		EMLogger.logError("Target String returned is : " + String.valueOf(gc.getTarget()).replaceAll("PSW=[^,]*", "PSW=****"));
		EMLogger.logInfo("Connection Name returned is : " + gc.getDisplayName());
		EMLogger.logError("Target String returned is : " + String.valueOf(gc.getTarget()).replaceAll("PSW=[^,]*", "PSW=****"));
		// Index 0 holds the target string and index 1 the connection name.
		String retStr[] = new String[2];

		retStr[0] = gc.getTarget();
		retStr[1] = gc.getDisplayName();

		EMLogger.logMethodExit();

		return retStr;
	}

	/**
	 * Calls native method getVersion to get the version of GCS Connection Tool
	 * 
	 * 
	 * @return GCSVersionType of the installed tool; NONE if the version can
	 *         not be retrieved or is not supported.
	 */
	public GCSVersionType getGCSVersion() {
		EMLogger.logMethodEntry();

		GCSVersionData versionData = new GCSVersionData();

		try {
			// The boolean result is ignored. Only an exception leads to NONE.
			getVersion(versionData);
		} catch (Exception e) {
			EMLogger.logError("Exception raised from DLL GCS Not Installed", e);
			EMLogger.logMethodExit();
			return GCSVersionType.NONE;
		} catch (UnsatisfiedLinkError e) {
			EMLogger.logError("Exception raised from DLL GCS Not Installed", e);
			EMLogger.logMethodExit();
			return GCSVersionType.NONE;
		}

		// Version 4.2 maps to R42 and any major version of 5 or higher maps to R5ABOVE. Every
		// other version, including other 4.x releases, maps to NONE.
		if (versionData.getVersion1() == MAJOR_VER_4 && versionData.getVersion2() == 2) {
			EMLogger.logMethodExit();
			return GCSVersionType.R42;
		} else if (versionData.getVersion1() >= MAJOR_VER_5) {

			EMLogger.logMethodExit();
			return GCSVersionType.R5ABOVE;
		}

		EMLogger.logMethodExit();
		return GCSVersionType.NONE;

	}

	/**
	 * Calls native method getVersion to get the version of GCS Connection Tool
	 * to display in case of properties
	 * 
	 * @return String Gcs Version information.
	 */
	public String getGCSVersionInfo() throws EMException {
		EMLogger.logMethodEntry();

		GCSVersionData versionData = new GCSVersionData();

		try {
			getVersion(versionData);
		} catch (Exception e) {
			EMLogger.logError("Exception raised from DLL GCS Not Installed", e);
			throw new EMException(EMErrorCodes.GCS_NOT_INSTALLED);
		} catch (UnsatisfiedLinkError e) {
			EMLogger.logError("Exception raised from DLL GCS Not Installed", e);
			throw new EMException(EMErrorCodes.GCS_NOT_INSTALLED);
		}

		// The four version parts are joined with dots, for example 5.1.0.3.
		String version = versionData.getVersion1() + "." + versionData.getVersion2() + "." + versionData.getVersion3()
				+ "." + versionData.getVersion4();

		EMLogger.logInfo("GCS Version returned is " + version);

		EMLogger.logMethodExit();

		return version;
	}

	/**
	 * Keeps the System.loadLibrary call separate so that another builder can stand in for it.
	 */
	protected class GCSAppAccessorBuilder {
		/**
		 * Method to load the library.
		 * 
		 * @throws SecurityException
		 *             -
		 * @throws UnsatisfiedLinkError -
		 */
		public void loadLibrary() throws SecurityException, UnsatisfiedLinkError {
			EMLogger.logMethodEntry();

			// System.loadLibrary turns the name into the platform's file name, for example
			// GCSAppAccessImplementor.dll on Windows.
			System.loadLibrary("GCSAppAccessImplementor");

			EMLogger.logMethodExit();
		}
	}
}
