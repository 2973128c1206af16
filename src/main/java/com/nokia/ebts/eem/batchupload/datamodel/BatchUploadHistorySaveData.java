package com.nokia.ebts.eem.batchupload.datamodel;

import java.util.List;

/**
 * POJO class for the purpose of saving the BatchUpload History 
 *
 */
public class BatchUploadHistorySaveData {

	/**
	 * Upload logs to be saved as history; null until set.
	 */
	private List<UploadLog> uploadLog;

	public List<UploadLog> getUploadLog() {
		return uploadLog;
	}

	public void setUploadLog(List<UploadLog> uploadLog) {
		this.uploadLog = uploadLog;
	}

}
