package com.nokia.ebts.eem.swmgmnt.swdownload;

/**
 * Interface having method signatures for implementation of different connection modes.
 *
 */
public interface SWDownloadConnectionModeInterface {
	
	/**
	 * Handle BTS/File recreation request from MF file
	 * @param None
	 * @return None
	 */
	public void handleBTSMFRequestDwldRequired();

	/** Handle BTS/File recreation request from AF file
	 * @param String-Application file name
	 * @return None
	 */
	public void handleBTSAFRequest(String appFileName);
	
	/**
	 * Sends the SW Download command to the controller class(SWDownloadController)
	 * Manager class(in this case SWDMgnt)
	 * 
	 * @param inBTSInitiated - true if the operation is initiated from BTS , 
	 * 							different action will be initiated by the UI layer
	 */
	public void startSWDownload(boolean inBTSInitiated);
	
	/**
	 * Sends the Stop SW Download command to the controller class(SWDownloadController)
	 * Manager class(in this case SWDMgnt)
	 */
	public void stopSWDownload();
	
	/** Handle close operation from the UI(It will be used in case of Software UI Controller)
	 * @return None
	 */
	public void handleCloseOperation();

	/**
	 * Send SW Management Command to sender class.
	 * @param commandID    ID of the command
	 * @return None
	 */
	public void sendSWMgmntCommandToSender(int commandID);

	/**
	 * Send a package of application file records to BTS
	 * @param refNum    Reference number received from AF_COUNT_IND message
	 * @return None
	 */
	public void handleAFCountInd(short refNum);
	
	/** Return the Time out message for start download request
	 * @return String - Timeout Message
	 */
	public String getTimeoutMessage();

}
