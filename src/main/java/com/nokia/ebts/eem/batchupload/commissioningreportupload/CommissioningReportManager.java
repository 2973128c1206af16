/*
 * Contract for a source of a commissioning report and its timestamp, where both getters report
 * failure as CommissioningReportManagementException.
 */
package com.nokia.ebts.eem.batchupload.commissioningreportupload;

import java.util.Date;

public interface CommissioningReportManager {

	public String getCommissioningReport()
			throws CommissioningReportManagementException;
	
	public Date getCommissioningReportTimeStamp()
			throws CommissioningReportManagementException;
	
	public void uninitialize();
	
}
