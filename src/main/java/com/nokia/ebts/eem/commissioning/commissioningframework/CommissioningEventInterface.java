/*
 * Declares the callbacks through which commissioning events reach their handler. Test, report and
 * BTS configuration events arrive as raw byte arrays, commissioning state and uploaded SCF data as
 * decoded objects, and rejections as a device or BTS name. No call order is declared, so each
 * implementation decides how events combine.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;

public interface CommissioningEventInterface
{

	void updateDeviceStatus(int deviceStatus);

	void processTestStartedCompletedStatus(byte[] testStartedCompletedStatus);

	void processTestReportResponse(byte[] testReportResponse);

	void updateCommissioningReportStatus(byte[] reportStatus);

	void processReportUpdateResponse(byte[] reportEventData);

	/**
	 * Both upload notifications take no argument, so any progress they mark must be kept by the
	 * implementation.
	 */
	void updateSentReportUploadCmd();

	void updateSentReportUploadAck();

	void processCommissioningState(final CommissioningState commissioningState);

	void processUndoCommissioningNack(String deviceName);

	void processUploadedSCFData(SCFDataModel scfDataModel);

	void processUploadSCFNack(String btsName);

	void processInvalidBTSConfId(byte[] eventData);

	void showCommReportecievedSize(double size);

}
