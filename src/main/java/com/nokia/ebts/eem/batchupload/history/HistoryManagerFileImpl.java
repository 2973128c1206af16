package com.nokia.ebts.eem.batchupload.history;

import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLogs;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.history.search.CriteriaBean;
import com.nokia.ebts.eem.batchupload.history.search.SearchHistoryImpl;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.ListIterator;

/**
 * The HistoryManagerFileImpl helps to add a log entry to the
 * history of upload logs and also help to read all the existing logs
 *
 */
public class HistoryManagerFileImpl implements HistoryManager{

	HistoryDao myHistoryDao;
	String myHistoryFile;
	private Date myLatestHistorySavedTimestamp;
	
	/**
	 * Constructor where the filename that contains the upload history 
	 * is passed as the argument. All the necessary initialization is done as a part of this constructor
	 * @param historyFile The filename which is to be used for reading and writing the history
	 * @throws HistoryException
	 */
	public HistoryManagerFileImpl(String historyFile) throws HistoryException {
		
		try {
			
			GeneralUtil.checkIfEmpty(historyFile, "historyFile");
			myHistoryFile = historyFile;
			myHistoryDao = new HistoryDaoJaxbImpl(myHistoryFile);
			
			// Calendar months are zero-based, so 1 is the second month. This value is the default
			// until setLatestHistorySavedTimestamp is called.
			myLatestHistorySavedTimestamp = new GregorianCalendar(1972, 1, 1, 20, 2).getTime();
			
		} catch(Exception exception) {
			
			EMLogger.logWarning("Error in initializing HistoryManagerFileImpl -" + exception.getMessage(), exception);
			throw new HistoryException("Error in initialization" + exception.getMessage(), exception);
		}
		
	}

	/**
	 * Method which is responsible for adding a set of logs to the history.
	 * The dao is first used to read the log. And then the additional entries are
	 * made and then it is written to the dao
	 */
	@Override
	public void addBatchUploadLog(BatchUploadLog batchUploadLog) throws HistoryException {

		BatchUploadLogs batchUploadLogs = null;
		
		try {
			
			GeneralUtil.checkIfNull(batchUploadLog, "batchUploadLog");
			// Read, append and write back, because the dao's write replaces the file with whatever
			// it is given.
			batchUploadLogs = myHistoryDao.read();
			List<UploadLog> uploadLogList= batchUploadLog.getUploadLog();
			ListIterator<UploadLog> uploadLogListIterator = uploadLogList.listIterator();
			while(uploadLogListIterator.hasNext())
			{
				UploadLog uploadLog=uploadLogListIterator.next();
				// Compared case-insensitively. Passing entries get a single space as failure
				// reason, and this changes the caller's UploadLog objects.
				if(uploadLog.getUploadStatus().equalsIgnoreCase("Pass"))
				{
					uploadLog.setFailureReason(" ");
				}
			}
			// Appended at the end, so batches stay in the order they were saved.
			batchUploadLogs.getBatchUploadLog().add(batchUploadLog);
			myHistoryDao.write(batchUploadLogs);

		}  catch(Exception exception) {
			
			// Any failure, including a null argument or a read or write error, leaves as
			// HistoryException.
			EMLogger.logWarning("Error in adding history data -" + exception.getMessage(), exception);
			throw new HistoryException("Error in adding history data -" + exception.getMessage(), exception);
			
		}
		
	}

	/**
	 * Method which is responsible for reading the set of logs from the history.
	 * The dao is first used to read the log. And then the upload logs of all
	 * batch upload logs are collected and returned 
	 */
	@Override
	public List<UploadLog> getBatchUploadLogs() throws HistoryException {
		
		// Flattens all batches into one list in file order; empty if no batch is stored.
		List<UploadLog> uploadLogList = new ArrayList<UploadLog>();

		try {

			BatchUploadLogs batchUploadLogs = myHistoryDao.read();
			
			List<BatchUploadLog> batchUploadLogList = batchUploadLogs.getBatchUploadLog();
			
			for (BatchUploadLog batchUploadLog : batchUploadLogList) {
				List<UploadLog> uploadLogs = batchUploadLog.getUploadLog();

				for (UploadLog uploadlog : uploadLogs) {
					uploadLogList.add(uploadlog);
				}
			}

		} catch (Exception exception) {
			
			EMLogger.logWarning("Error while reading the history data -" + exception.getMessage(), exception);
			throw new HistoryException("Error while reading the history data -" + exception.getMessage(), exception);
		}
		
		return uploadLogList;
	}

	@Override
	public List<UploadLog> getBatchUploadByCriteria(CriteriaBean criteriaBean) throws HistoryException {
	
		try {
			
			List<UploadLog> uploadLogList = null;
			GeneralUtil.checkIfNull(criteriaBean, "CriteriaBean");
			SearchHistoryImpl searchHistory = new SearchHistoryImpl();
			// The search takes the file name and reads it on its own, not through myHistoryDao.
			uploadLogList = searchHistory.search(criteriaBean,myHistoryFile);
			return uploadLogList;
			
		} catch(Exception exception) {
			
			EMLogger.logWarning("Error while searching the history data -" + exception.getMessage(), exception);
			throw new HistoryException("Error while searching the history data -" + exception.getMessage(), exception);
		}
		
	}

	@Override
	public void setLatestHistorySavedTimestamp(Date lastSavedTime) {
		// Stores the given Date object itself.
		myLatestHistorySavedTimestamp = lastSavedTime;
	}

	@Override
	public Date getLatestHistorySavedTimestamp() {
		return myLatestHistorySavedTimestamp;
	}
}
