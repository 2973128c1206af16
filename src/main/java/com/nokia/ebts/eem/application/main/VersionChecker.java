package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class contains utilities for version checking.
 */
public class VersionChecker {

	/**
	 * A fixed set of instances behind a private constructor; results are compared by identity, as
	 * in check().
	 */
	public static class CheckResult {

		private String strResult;
		public static final CheckResult UNKNOWN = new CheckResult("UNKNOWN");
		public static final CheckResult MATCH = new CheckResult("MATCH");
		public static final CheckResult MAJOR_MISMATCH = new CheckResult("MAJOR_MISMATCH");
		public static final CheckResult MINOR_MATCH = new CheckResult("MINOR_MATCH");

		private CheckResult(String strResult){
			this.strResult = strResult;
		}

		public String getResult() {
			return strResult;
		}

		@Override
		public String toString() {
			return "Result: = " + getResult();
		}
	}

	/**
	 * A method that checks if the version input is best supported by the given list.
	 *
	 * @param version Version to be matched.
	 * @param list    The list of supported versions
	 * @return MATCH, if EXACT version match. Else MAJOR_MISMATCH if any list entry has a different
	 *         major version, otherwise MINOR_MATCH.
	 */
	static CheckResult check(ManagementInterfaceVersion version, ManagementInterfaceVersion[] list) throws EMException {
		EMLogger.logMethodEntry();
		// An empty list is rejected here; a null list or element throws NullPointerException in
		// the loop.
		if (list.length == 0) {
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Empty List has been passed as an argument");
		}
		CheckResult checkResult = CheckResult.UNKNOWN;

		// Becomes true once any entry's major differs from the input's. For input (2,1):
		// {(1,0),(2,1)} gives MATCH, {(1,0),(2,0)} gives MAJOR_MISMATCH, {(2,0),(2,3)} gives
		// MINOR_MATCH.
		boolean foundMajorMatch = false;
		for (int i = 0; i < list.length; i++) {
			foundMajorMatch = foundMajorMatch || (list[i].getMajorVersion() != version.getMajorVersion());
			// The loop does not stop at a match; an exact match anywhere takes precedence over the
			// flag.
			if (version.equals(list[i])) {
				checkResult = CheckResult.MATCH;
			}
		}

		if (checkResult != CheckResult.MATCH) {
			if (foundMajorMatch) {
				checkResult = CheckResult.MAJOR_MISMATCH;
			} else {
				checkResult = CheckResult.MINOR_MATCH;
			}
		}
		EMLogger.logMethodExit();
		return checkResult;
	}

	/**
	 * A method that finds the closest match in the list.
	 *
	 * @param version Version to be matched to.
	 * @param list    The list of supported versions
	 * @return Closest match index in the list. In case several matches exists, the LAST within the list will return.
	 */
	static int findClosestMajorMatch(ManagementInterfaceVersion version, ManagementInterfaceVersion[] list) {
		EMLogger.logMethodEntry();
		int majorMatchAtPos = 0;
		// The >= lets later equal distances win: input major 3 with list majors {1,4,2} gives
		// index 2. Returns 0 when the list is empty.
		int diffInMajorVersion = Integer.MAX_VALUE;
		for (int i = 0; i < list.length; i++) {
			if (diffInMajorVersion >= Math.abs(version.getMajorVersion() - list[i].getMajorVersion())) {
				diffInMajorVersion = Math.abs(version.getMajorVersion() - list[i].getMajorVersion());
				majorMatchAtPos = i;
			}
		}
		EMLogger.logMethodExit();
		return majorMatchAtPos;
	}

	static int findClosestMinorMatch(ManagementInterfaceVersion version, ManagementInterfaceVersion[] list) {
		EMLogger.logMethodEntry();
		int minorMatchAtPos = 0;
		// Only entries with the same major count, and the strict > keeps the first of equal
		// distances: input (2,3) with list {(1,3),(2,1),(2,5)} gives index 1. If no entry has the
		// same major, 0 is returned, even if entry 0 has another major.
		int diffInMinorVersion = Integer.MAX_VALUE;
		for (int i = 0; i < list.length; i++) {
			if ((version.getMajorVersion() == list[i].getMajorVersion()) && (diffInMinorVersion > Math.abs(version.getMinorVersion() - list[i].getMinorVersion()))) {
				diffInMinorVersion = Math.abs(version.getMinorVersion() - list[i].getMinorVersion());
				minorMatchAtPos = i;
			}
		}
		EMLogger.logMethodExit();
		return minorMatchAtPos;
	}

	/**
	 * A method that checks if the version input is best supported by the given list.
	 *
	 * @param version Version to be matched.
	 * @param list    The list of supported versions
	 * @return MATCH, if EXACT version match. Else MAJOR_MISMATCH or MINOR_MATCH.
	 */
	static CheckResult check(float version, float[] list) throws EMException {
		EMLogger.logMethodEntry();
		// Wraps each float and delegates, so an empty array still raises the EMException from
		// check. Exit is logged before the delegate runs.
		ManagementInterfaceVersion versionEncapsulated = new ManagementInterfaceVersion(version);
		ManagementInterfaceVersion[] listEncapsulated = new ManagementInterfaceVersion[list.length];
		for (int i = 0; i < list.length; i++) {
			listEncapsulated[i] = new ManagementInterfaceVersion(list[i]);
		}
		EMLogger.logMethodExit();
		return check(versionEncapsulated, listEncapsulated);

	}

	/**
	 * A method that finds the closest match in the list.
	 *
	 * @param version Version to be matched.
	 * @param list    The list of supported versions
	 * @return Closest match index in the list.
	 */
	static int findClosestMajorMatch(float version, float[] list) {
		EMLogger.logMethodEntry();
		// Wraps each float and delegates; exit is logged before the delegate runs.
		ManagementInterfaceVersion versionEncapsulated = new ManagementInterfaceVersion(version);
		ManagementInterfaceVersion[] listEncapsulated = new ManagementInterfaceVersion[list.length];
		for (int i = 0; i < list.length; i++) {
			listEncapsulated[i] = new ManagementInterfaceVersion(list[i]);
		}
		EMLogger.logMethodExit();
		return findClosestMajorMatch(versionEncapsulated, listEncapsulated);
	}

	static int findClosestMinorMatch(float version, float[] list) {
		// Wraps each float and delegates; exit is logged before the delegate runs.
		EMLogger.logMethodEntry();
		ManagementInterfaceVersion versionEncapsulated = new ManagementInterfaceVersion(version);
		ManagementInterfaceVersion[] listEncapsulated = new ManagementInterfaceVersion[list.length];
		for (int i = 0; i < list.length; i++) {
			listEncapsulated[i] = new ManagementInterfaceVersion(list[i]);
		}
		EMLogger.logMethodExit();
		return findClosestMinorMatch(versionEncapsulated, listEncapsulated);
	}



}
