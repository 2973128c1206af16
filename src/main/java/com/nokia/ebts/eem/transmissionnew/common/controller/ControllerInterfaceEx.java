package com.nokia.ebts.eem.transmissionnew.common.controller;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;

/**
 * Extends ControllerInterface with the transmission hooks: loading fetched or SCF data, validity
 * and change checks, Q1 command creation and response handling, refresh and apply-all.
 */
public interface ControllerInterfaceEx extends ControllerInterface {
	// Implement common data model 
	public void update(TransmissionFetchDataModel tfdm);
	
	public void update(SCFDataModel dm);
	public boolean isDataUpdated();
	
	public void update();
	
	public boolean isDataValid();
	
	public boolean getUpdatedSCF(SCFDataModel dm);
	
	public Q1CmdCreator getCommandCreator();
	
	public Q1ResponseHandler getResponseHandler();
	
	/**
	 * These three setters give the controller its links to the main UI controller, the
	 * commissioning wizard controller and the send-response processor.
	 */
	public void setTransmissionController(TransmissionMainUIController transmissionController);
	public void setTransMainCommWizardController(TransmissionMainCommWizardUIController transcw);
	public void setTransmissionSendResponseProcessor(TRSSendResponseProcessor ts);	
	public void refresh();
	
	public void applyAll();
	
	/**
	 * When a Command Failed or Nacked Operation occurs on swane/mxtiu communication failed condition should be
	 * handled using this function.
	 * 
	 * @param q1Operation
	 * @param retryType
	 */
	public void handleCommandFailed(Q1Operation q1Operation, String retryType);
	
	/**
	 * Operation which gets loaded when applyAll sends all data to swane is implemented here.
	 */
	public void applyAllOperationComplete();
}
