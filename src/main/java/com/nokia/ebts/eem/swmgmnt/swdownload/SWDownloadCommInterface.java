package com.nokia.ebts.eem.swmgmnt.swdownload;

/**
 * Interface with methods used for communication from SWDownloadInLocalUIController.
 */
public interface SWDownloadCommInterface {

	/**
	 * Defines a method used to send SW Download with Use Current method.
	 * @param None
	 * @return None
	 */
	public void sendSWDownloadWithUseCurrent();
	
}
