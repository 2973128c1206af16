/*
 * Contract for starting a report upload for a given notification interface, which may fail with
 * EMException, and for removing the reference held to that interface.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.application.interfaces.CommissReportNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;

public interface ReportUploadInterface
{
    public void uploadReport(CommissReportNotificationInterface notificationInterface) throws EMException;
    
    public void removeControllerRef(CommissReportNotificationInterface notificationInterface);
}
