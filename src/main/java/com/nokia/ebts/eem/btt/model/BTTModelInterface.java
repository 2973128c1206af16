package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.constants.PackageIdTSC;

/**
 * Operations on the BTT model: starting and stopping UKPT, PCM/DAC and BTS traces, listener
 * registration, trace status and model lifecycle.
 */
public interface BTTModelInterface {
	
	/**
	 * Initializes the BTT Model.
	 */
	public void initializeModel();
	
	/**
	 * This method is to start tracing of PCM and DAC.
	 */
	public void startPCMandDACTrace();
	
	/**
	 * This method will create a new byte array using the Data Bytes.
	 * @param dataBytes This parameter is a byte array containing the Data Bytes.
	 * @param dataLength This parameter is the Data Bytes length.
	 * @param typeOfTrace This parameter is a Enumeration with values BSC, BSC_DEFAULT, MGW and MCUM
	 */
	public void processUkptTraceByteArray(byte[] dataBytes,
			short dataLength, PackageIdTSC typeOfTrace);
	
	
	
	/**
	 * Invokes the BCT task to start tracing.
	 * @param isStartupTrace specifies whether start up trace needs to be started or not.
	 * @param isRegularTrace specifies whether regular trace needs to be started or not.
	 * @param tracingRate specifies the tracing rate.
	 */
	public void startUkptTrace(boolean isStartupTrace, boolean isRegularTrace,
			String tracingRate);
	
	/**
	 * Invokes the BCT task to stop tracing.
	 */
	public void stopUkptTrace();
	
	
	/**
	 * Stop tracing of PCM and DAC.
	 */
	public void stopPCMandDACTrace();
	
	/**
	 * This method is to update the tracing status.
	 * @param isTraceRunning this parameter contains the status of the tracing.
	 */
	public void updateTraceStatus(boolean isTraceRunning);
	
	/**
	 * This method will add listeners to the BTT GUI.
	 * 
	 * @param listener is a pointer to the observers.
	 */
	public void registerListener(BTTModelUpdaterListener listener);
	
	/**
	 * Method to set off the BTS tracing using the Trigger data information.
	 * @param triggerData 
	 */
	public void startBTSTrace(BTSTraceToolCommandData triggerData);
	
	/**
	 * Method to inform scheduler to stop tracing the told filehandle id.
	 */
	public void stopBTSTrace();
	
	/**
	 * Method to rollback the action for starting the trace, to be called on trace start failure.
	 */
	public void abortTrace();
	
	/**
	 * Nullifies bttModel instance and does the cleanup,
	 * */
	public void disposeModel();
	
	/**
	 * This method would get the tracing status. 
	 * @return the tracing status.
	 */
	public boolean checkTracingStatus();
	
	/**
	 * Returns nothing, so whatever count it obtains cannot be read from this call's result.
	 */
	public void getTRXCount();
	
	/**
	 * Report the failure in trace start attempt.
	 */
	public void processPCMDACTraceFailed();
	
	/**
	 * Starts a BTT timer after the given delay. This interface does not fix the unit of the delay,
	 * so callers and implementations must agree on it.
	 */
	public void startBTTTimer(int delay);
}
