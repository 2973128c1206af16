package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.swmgmnt.swprocessor.SWFileType;

/**
 * Interface for UI side required for command processor for SW Download operation.
 * 
 */
public interface SWDownloadControllerInterface{
	
	/**
	 * Complete the use current operation by emerging the jindex file of the current package and then change the State.
	 * @return None
	 */
	public void useCurrentCompleted(int inFileSystemType,String inStrPackageIdentity);
	
	/**
	 * Update the UI to notify user about the current status of SW download operation and then change the State.
	 * @param status    Status of current SW download operation
	 * @return None
	 */
	public void swDownloadExited(int status);
	
	/**
	 * Notify the UI that SW download is not required and then change the State.
	 * @param status    Status of current SW download operation
	 * @return None
	 */
	public void swDownloadNotRequired(int status);

	/**
	 * Set the number of existing files before the operation is started in case of import files
	 * 
	 * @param fileCount    Number of files already existing
	 * @return None
	 */
	public void setExistingFileCount(int fileCount);

	/**
	 * Set the count of files downloaded
	 * 
	 * @param fileCount  Number of files downloaded
	 * @return None
	 */
	public void incrementDownloadedFileCount(int fileCount);

	/**
	 * Update the UI with current status of Flashing
	 * 
	 * @param strFlashingStatus  Flashing status message
	 * @return None
	 */
	public void setFlashingStatus(String strFlashingStatus);

	/**
	 * Complete the SW Download operation
	 * @return None
	 */
	public void swDownloadCompleted();
	
	/** Local Type Ctrl/Remote UI Type Ctrl  : Handle BTS/File recreation request from MF file
	 * @return None
	 */
	public void handleBTSMFRequestDwldRequired();

	/** Local Type Ctrl/Remote UI Type Ctrl  : Handle BTS/File recreation request from AF file 
	 * @param fileName - Application file name
	 * @return None
	 */
	public void handleBTSAFRequest(String fileName);
	
	/** Local UI Type Ctrl/Remote UI Type Ctrl  : Handle ACK received from BTS in SW Download operation
	 * @return int - Time out value for the next Event
	 */
	public int handleBTSACK();
	
	/** Local Type Ctrl/Remote UI Type Ctrl  : Handle a package of application file records to BTS
	 * @param refNum    Reference num received from Application File command
	 * @return None
	 */
	public void handleAFCountInd(short refNum);
	
	/** Local UI Type Ctrl : Sending list of Application modules
	 * @param inFileType    File Type
	 * @return None
	 */
	public void setTypeofFileNACKed(SWFileType inFileType);
	
	/** Local UI Type Ctrl/ Remote UI Type Ctrl : Return Timeout message
	 * @param None
	 * @return String - Timeout Message
	 */
	public String getTimeoutMessage();

	/**
	 * Initiate the SW Download, in case when user will invoke the SW Download command from the keypad
	 * 
	 * @return None
	 */
	public void startBTSInitiatedSWDL(String strPowerCycleTimeStamp);


	/**
	 * Complete the SW Download operation which is initiated by BTS
	 * 
	 * @return None
	 */
	public void btsInitiatedSWDLCompleted();

}
