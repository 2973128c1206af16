/*
 * Declares how a commissioning response is passed on: raw response bytes with a BTS id, decoded
 * state, error lists, SCF data, report bytes, packet size, and plain ack or nack. Implementations
 * do all parsing and display.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFErrors;

public interface CommissioningResponseInterface
{

	public void processResponse(byte[] responseString, int BTSId);
	
	public void processDeviceStatusMsg(int deviceStateId);

	public void processCommissioningStateMsg(CommissioningState commissioningState);
	
	/**
	 * The errors come as an array of SCFErrors, so one call can carry several errors at once.
	 */
	public void processSCFErrors(SCFErrors[] errorList);

	public void processSCFData(SCFDataModel scfDataModel);
	
	public void processCommissioningReport(byte[] commissioningReportData);
	
	public void processPacketSize(double packetSize);
	
	public void processACK();

	public void displayNACK(String nackMessage);
}
