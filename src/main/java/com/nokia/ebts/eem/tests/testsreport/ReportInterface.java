/*
 * Contract for report components: refresh the view per operation, and report a size.
 */
package com.nokia.ebts.eem.tests.testsreport;

import com.nokia.ebts.eem.tests.testscommon.OperationType;

public interface ReportInterface {

	void updateReportUI(OperationType operationType, ReportData reportData);
	
	int getReportDBSize();
}
