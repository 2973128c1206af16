package com.nokia.ebts.eem.batchupload.service;

import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadInput;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLog;
import com.nokia.ebts.eem.batchupload.history.HistoryManager;
import com.nokia.ebts.eem.batchupload.schedule.ScheduleManager;
import com.nokia.ebts.eem.batchupload.util.Observer;

import java.util.Date;

/**
 * BatchUploadServiceInterface module for Batch Upload,responsible for handling messages from Schedule Manager and Batch upload Thread.
 */
public interface BatchUploadService extends Observer {

	/**	
	 * Sets the bts list and upload directory,which is required to do the batch upload
	 * */
	public abstract void setBatchUploadInput(BatchUploadInput uploadInput) throws InvalidBtsListException, InvalidUploadDirectoryException; 
	
	/**
	 * Start the scheduler for performing the batch upload
	 */
	public abstract void start();

	/**
	 * Stops the current batch upload
	 */
	public abstract void stop();

	/**
	 * Returns the Details(Log) of Ongoing Batch Upload 
	 * @return BatchUploadLog
	 */
	public abstract BatchUploadLog getCurrentBatchUploadStatus();

	/**
	 * Returns the  History Manager
	 * @return HistoryManager
	 */
	public abstract HistoryManager getHistoryManager();

	/**
	 * Sets the Schedule Manager.
	 * @param scheduleManager
	 */
	public abstract void setScheduleManager(ScheduleManager scheduleManager);

	/**
	 * Returns the  Schedule Manager
	 * @return ScheduleManager
	 */
	public abstract ScheduleManager getScheduleManager();

	/**
	 * Sets the History Manager.
	 * @param historyManager
	 */
	public abstract void setHistoryManager(HistoryManager historyManager);

	/**
	 * Returns the Previous Batch Upload Finish time
	 * @return Date
	 */
	public abstract Date getLatestBatchUploadFinishTime();
}
