package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

import java.util.HashMap;

/**
 * This class handles the mapping between the WizardModeType and the File Type
 * for each Operation mode in Commisioning, Commission Day-2 Operations Etc.
 * 
 * For Example Wizrd Mode wants to Save or Save Template, Load TRS Template
 * Firmware Target Files.
 * 
 *
 */
public class WizardModeToFileTypeMap {

	private WizardModeToFileTypeMap()
	{
		
	}
	
	/**
	 * Raw map from WizardModeType to FileType, built on first lookup. Several modes share
	 * COMPLETE_SCF.
	 */
	private static HashMap myModeFileMap = null; // Map between Wizard Mode and File Type

	private static boolean hashMapCreated = false;

	private static void initModeFileMap() {
		EMLogger.logMethodEntry();

		myModeFileMap = new HashMap();

		myModeFileMap.put(WizardModeType.EWMode, FileType.COMPLETE_SCF);
		myModeFileMap.put(WizardModeType.FILE_MODE, FileType.COMPLETE_SCF);
		myModeFileMap.put(WizardModeType.HW_TEMPLATE, FileType.HW_TEMPLATE);
		myModeFileMap.put(WizardModeType.TRS_TEMPLATE, FileType.TRS_TEMPLATE);
		myModeFileMap.put(WizardModeType.MANUAL, FileType.COMPLETE_SCF);
				
		myModeFileMap.put(WizardModeType.MANUAL_PARTIAL, FileType.PARTIAL_SCF);
		myModeFileMap.put(WizardModeType.MANUAL_OFFLINE, FileType.COMPLETE_SCF);
		myModeFileMap.put(WizardModeType.UNDO_COMM, FileType.COMPLETE_SCF);
		myModeFileMap.put(WizardModeType.MANUAL_IPSEC_BASED, FileType.COMPLETE_SCF);
			
		// Set only after every entry is in place.
		hashMapCreated = true;

		EMLogger.logMethodExit();
	}

	// The only public interface function available outside the Mode to File
	// Type Map Class
	/**
	 * Function for getting the File Type from the WizardModeType
	 * @param wizardMode
	 * @return
	 */
	public static FileType getFileType(WizardModeType wizardMode) {

		// A null mode is logged but not rejected; the lookup below then returns null because no
		// null key is stored.
		if (null == wizardMode)
		{
			EMLogger.logError("Invalid argument passed");
			
		}
		if (!hashMapCreated) // Builds the map on first use
		{
			initModeFileMap();
		}

		// A mode with no entry also returns null, so callers must handle a null FileType.
		return (FileType) myModeFileMap.get(wizardMode);
	}

}
