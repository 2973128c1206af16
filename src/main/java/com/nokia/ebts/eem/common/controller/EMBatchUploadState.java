/*
 * Fixed set of two batch upload states; the private constructor allows no other instances, so they
 * can be compared by reference.
 */
package com.nokia.ebts.eem.common.controller;

public class EMBatchUploadState
{
	public static final EMBatchUploadState BATCHUPLOAD_ENABLED = new EMBatchUploadState("BATCHUPLOAD_ENABLED");
	public static final EMBatchUploadState BATCHUPLOAD_DISABLED = new EMBatchUploadState("BATCHUPLOAD_DISABLED");

	private String myEMBatchUploadStateStr = null;

	private EMBatchUploadState(String emStateStr)
	{
		myEMBatchUploadStateStr = new String(emStateStr).intern();
	}

	public String getEMStateString()
	{
		return myEMBatchUploadStateStr;
	}
}
