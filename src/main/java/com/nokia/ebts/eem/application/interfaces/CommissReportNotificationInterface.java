/*
 * Receives a commissioning report status paired with the moiValue string it belongs to.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.constants.CommissReportStatus;

public interface CommissReportNotificationInterface{
	void processCommissReport(String moiValue, CommissReportStatus commissReportStatus);
}
