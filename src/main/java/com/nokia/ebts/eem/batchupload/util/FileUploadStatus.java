/*
 * Single shared flag marking that a file upload has completed.
 */
package com.nokia.ebts.eem.batchupload.util;

public class FileUploadStatus {

	private static final FileUploadStatus INSTANCE = new FileUploadStatus();
	private boolean isFileUploadCompleted;

	private FileUploadStatus() {

	}

	public static FileUploadStatus getInstance() {
		return INSTANCE;
	}

	public synchronized void setFileUploadComplete() {
		this.isFileUploadCompleted = true;
		// Needs this monitor, hence synchronized; wakes at most one thread waiting on this
		// instance.
		notify();
	}
}
