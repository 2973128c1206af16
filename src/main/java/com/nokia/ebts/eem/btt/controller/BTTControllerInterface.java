package com.nokia.ebts.eem.btt.controller;

import com.nokia.ebts.eem.btt.common.bttconstants.BTTUIComponents;
import com.nokia.ebts.eem.btt.model.TriggerType;
import com.nokia.ebts.eem.btt.view.ParameterType;
import com.nokia.ebts.eem.btt.view.StartTimeType;
import com.nokia.ebts.eem.btt.view.TraceType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This interface handles the user actions on the Build Trace Tool UI.
 */
public interface BTTControllerInterface {

    /**
     * This method is used to handle the actions when Trace radio button is selected from UI
     * 
     * @param whichRadioButtonSelected
     */
	public void handleTraceSelection(TraceType whichRadioButtonSelected);
	
	/**
     * This method is used to handle the actions when trigger radio button is selected from UI
     * 
     * @param whichTriggerSelected
     */
	public void handleTriggerSelection(TriggerType whichTriggerSelected);

    /**
     * This method handles the output file selection on BTTUI 
     */
	public void handleOutputFileSelection();
	
	/**
     * This method is used to handle the actions when user requested help
     */
	public void invokeBTTHelp();
	
	/**
     * This method is used to handle cursor kept in mandatory field on Buidl Trace Tool UI
     * 
     * @param parameter
     */
	public void handleMandatoryParameter(ParameterType parameter);

	/**
     * This method is used to handle the actions when trace start button is clicked from UI
     * 
	 * @param bttTraceStart 
	 * 
     * @throws EMException 
     */
	public void handleStartRequest(BTTUIComponents bttTraceStart) throws EMException;

	/**
     * This method is used to handle the actions when trace stop button is clicked from UI
     */
	public void handleStopRequest();
	
	/**
     * This method is used to handle the actions when trace abort button is clicked from UI
     */
	public void handleAbortRequest();
	
	/**
     * This method is used to handle tracing for user specified input trace file
     */
	public void handleUserSpecifiedInputFile();
	
	/**
     * This method is used to handle tracing for user specified start time
     * @param selectedStartTime 
     */
	public void handleTimeTriggerStartTimeSelection(StartTimeType selectedStartTime);

	/**
     * This method disposes Build Trace Tool UI
     * 
	 * @param bttTraceStart 
     */
	public void disposeInterface(BTTUIComponents bttTraceStart);

	/**
     * This method is used to handle the actions when TRX combo box selected on UI
     */
	public void handleTRXSelection();
	
	/**
     * This method is used to handle tracing for user specified trace header file
     */
	public void handleUserSpecfiedTraceFileHeader();

	/**
	 * This method is used to get Selected RadioButton from UI
	 */
	public BTTUIComponents getRadioButtonStatus() ;

	/**
	 * Handles a request to refresh the output file path shown on the Build Trace Tool UI for the
	 * given trace type. The implementation passes the trace type straight to the UI, so it must
	 * only be called while the UI is set up.
	 */
	public void updateOutputFilePath(TraceType settrace);

	/**
	 * Handles a request to update the UI components whose state depends on the selected trace
	 * type. Like the other handlers, the implementation forwards directly to the UI and needs it
	 * to be set up.
	 */
	public void updateTraceDependentUIComponent(TraceType whichRadioButtonSelected);
	
}
