/*
 * Checked exception that BatchUploadService.setBatchUploadInput declares, so callers must catch or
 * propagate it when the upload directory is rejected.
 */
package com.nokia.ebts.eem.batchupload.service;

/**
 *	InvalidUploadDirectoryException is thrown when an invalid upload directory is given
 *
 */
public class InvalidUploadDirectoryException extends Exception {
	
	/**
	 * No constructor applies this text itself; callers must pass it explicitly as the message.
	 */
	public static final String DEFAULT_MSG = "Invalid Batch Upload Directory";

	public InvalidUploadDirectoryException() {
		super();
	}

	public InvalidUploadDirectoryException(String msg) {
		super(msg);
	}

	public InvalidUploadDirectoryException(Throwable cause) {
		super(cause);
	}

	public InvalidUploadDirectoryException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
