package com.nokia.ebts.eem.application.diagnostics;

/**
 * Callbacks through which the outcome of a diagnostic report request for a unit is delivered:
 * report text, a negative acknowledgement or an acknowledgement.
 */
public interface DiagReportToProcessorInterface
{

	/**
	 * The method diagReportResponse
	 *
	 * @param unitId
	 * @param numberOfDiagObjects
	 * @param responseString
	 *
	 * @return void
	 */
	void diagReportResponse(int unitId, int numberOfDiagObjects, String responseString);

	/**
	 * The method nackResponse
	 *
	 * @param transID
	 * @param unitId
	 * @param numberOfDiagObjects
	 *
	 * @return void
	 */
	void nackResponse(int transID, int unitId, int numberOfDiagObjects);

	/**
	 * The method ackResponse
	 *
	 * @param requestID
	 * @param unitId
	 *
	 * @return void
	 */
	void ackResponse(int requestID, int unitId);

}
