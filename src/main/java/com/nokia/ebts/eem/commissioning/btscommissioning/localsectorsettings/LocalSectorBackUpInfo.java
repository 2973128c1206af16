package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import java.util.HashMap;
import java.util.Map;

/**
 * This class holds a backup of the required local sector info
 */
public class LocalSectorBackUpInfo {

	/** Currently selected radio name **/
	private String mycurrentlySelectedRadioName;

	/** Maps the radio names with the respective transmitter power selected **/
	private HashMap<String, String> myradioNameToPowerMap = new HashMap<String, String>();
	
	/** Local sector DNprefix attribute */
	private String myDistNameAtrb;
	
	/** To represent local sector shared case */
	private boolean sharedCase;
	
	public LocalSectorBackUpInfo(LocalSector localSector) {
		// The backup is taken once, at construction; later changes to the sector do not update it.
		backUpRequiredInfo(localSector);
	}
	
    /**
	 * @return the mycurrentlySelectedRadioName
	 */
	public String getMycurrentlySelectedRadioName() {
		return mycurrentlySelectedRadioName;
	}

	/**
	 * @param mycurrentlySelectedRadioName the mycurrentlySelectedRadioName to set
	 */
	public void setMycurrentlySelectedRadioName(String mycurrentlySelectedRadioName) {
		this.mycurrentlySelectedRadioName = mycurrentlySelectedRadioName;
	}

	/**
	 * @return the myradioNameToPowerMap
	 */
	public HashMap<String, String> getMyradioNameToPowerMap() {
		// Returns the held map itself, so changes made by callers alter the backup.
		return myradioNameToPowerMap;
	}

	/**
	 * @param myradioNameToPowerMap the myradioNameToPowerMap to set
	 */
	public void setMyradioNameToPowerMap(
			HashMap<String, String> myradioNameToPowerMap) {
		// Stores the given map without copying it.
		this.myradioNameToPowerMap = myradioNameToPowerMap;
	}

	/**
	 * Backing up the required Local sector MO info
	 * @param localSector LocalSector instance
	 */
	private void backUpRequiredInfo(LocalSector localSector) {
		populateRadioToPowerMap(localSector);
		mycurrentlySelectedRadioName = localSector.getcurrentlySelectedRadioName();
		
		// Requires the sector to have a local sector MO; a null one throws here.
		myDistNameAtrb = localSector.getLocalSectorMO().getMyDistNameAtrb();
		sharedCase = localSector.getSharedCase();
	}
	
	/**
	 * Populating the radio name to transmitter power hash map
	 * @param localSector LocalSector instance
	 */
	private void populateRadioToPowerMap(LocalSector localSector) {
		// Requires a non-null map from the sector.
		HashMap<String, String> radioNameToPowerMap = localSector.getradioNameToPowerMap();
		HashMap<String, String> backUpHashMap = new HashMap<String, String>();
		// Entries are copied into a new map so that later edits to the sector's map leave the
		// backup unchanged. Keys and values are strings, so a shallow copy is enough.
		for(Map.Entry<String, String> entry : radioNameToPowerMap.entrySet()) {
			backUpHashMap.put(entry.getKey(), entry.getValue());	
		}
		myradioNameToPowerMap = backUpHashMap;
	}

	/**
	 * @return the myDistNameAtrb
	 */
	public String getMyDistNameAtrb() {
		return myDistNameAtrb;
	}

	/**
	 * @param myDistNameAtrb the myDistNameAtrb to set
	 */
	public void setMyDistNameAtrb(String myDistNameAtrb) {
		this.myDistNameAtrb = myDistNameAtrb;
	}

	/**
	 * @return the sharedCase
	 */
	public boolean isSharedCase() {
		return sharedCase;
	}

	/**
	 * @param sharedCase the sharedCase to set
	 */
	public void setSharedCase(boolean sharedCase) {
		this.sharedCase = sharedCase;
	}
	
}
