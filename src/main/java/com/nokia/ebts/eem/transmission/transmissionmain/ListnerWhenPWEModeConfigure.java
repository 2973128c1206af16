package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 * @description : Listener interface for updates in case of PWE
 */
public interface ListnerWhenPWEModeConfigure {

	/**
	 * @description : Method to clear latest internal model edit flags
	 */
	public void clearAllLIFEditFlag();
	
	/**
	 * @description : Method which updates the internal model when port mode change cause PWE to be enabled
	 */
	public void updateCommonPDHWhenPWEModeInTransMode();
	
	/**
	 * @description : Method which is called by fetch complete to notify the listeners on completion of configuration fetch
	 * from network.
	 */
	public void fetchAllComplete();

}
