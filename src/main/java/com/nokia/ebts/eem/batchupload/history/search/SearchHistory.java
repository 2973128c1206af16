package com.nokia.ebts.eem.batchupload.history.search;

import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.history.HistoryException;

import java.util.List;

/**
 * SearchHistoryImpl parses the file at historyFile itself instead of going through HistoryDao, so
 * both must agree on the XML layout.
 */
public interface SearchHistory {
	
		/**
		 * This method searches for upload logs based on the search criteria selected by
		 * the end user.
		 * 
		 * @exception {@link HistoryException}
		 * @ param {@link CriteriaBean}
		 * @return List of {@link UploadLog} based on the search criteria
		 */

		public List<UploadLog> search(CriteriaBean criteria,String historyFile)throws HistoryException;

}
