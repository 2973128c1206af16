/*
 * Extends ValRes with an array of ConflictInfo entries; the setter stores a copy of the given
 * array, while the getter returns that stored array itself.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Arrays;

public class ConflictValRes extends ValRes{
	private ConflictInfo[] myConflicts = null;

	public ConflictInfo[] getConflictsInfo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConflicts;
	}

	public void setConflictsInfo(ConflictInfo[] conflicts) {
		EMLogger.logMethodEntry();
		myConflicts = Arrays.copyOf(conflicts, conflicts.length);
		EMLogger.logMethodExit();
	}

}
