/*
 * Creates Q1 fetch commands and appends each one to the list the caller passes in. Each method
 * builds a request from a command class and adds its command. One method asks for the service
 * layer state, one for MD configuration, and one adds an MA configuration request per domain. A
 * request creation failure is logged and rethrown as an EMException, possibly after some commands
 * were already added. No send commands are produced.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class ServiceLayerCommandResponseHandler extends Q1CmdCreator {
	/**
	 * Only stored and returned; none of the fetch methods here read it.
	 */
	private ServiceLayerData serviceLayerData;
	
	public ServiceLayerData getServiceLayerData() {
        return serviceLayerData;
    }
    public void setServiceLayerData(ServiceLayerData serviceLayerData) {
        this.serviceLayerData = serviceLayerData;
    }
    
	@Override
	public void clear() {
		//No implementation required.
	}

	@Override
	public boolean createFetchCommands(ArrayList fetchCommands) throws EMException {
		// Set to false only just before a throw, so a normal return always gives true.
		boolean commandCreationSuceeded = true;
		try{
        	GetETHOAMServiceLayerState getServiceLayerState = new GetETHOAMServiceLayerState();
        	// The request is an inner class, so it is created through the command instance.
        	GetETHOAMServiceLayerState.Request fetchRequest = getServiceLayerState.new Request();
			fetchCommands.add(fetchRequest.getCommand());
		} catch(Q1RequestCreationException ex) {
			commandCreationSuceeded = false;
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			// The rethrown EMException carries only the message, not the original cause.
			throw new EMException(ex.getMessage());
		}
		return commandCreationSuceeded;
	}
	
	/**
	 * Same pattern as createFetchCommands, but it adds a single MD configuration request.
	 */
	public boolean createFetchCommandForMD(ArrayList fetchCommands) throws EMException {
		boolean commandCreationSuceeded = true;
		try{
        	GetMDConfiguration getMDConfiguration = new GetMDConfiguration();
        	GetMDConfiguration.Request fetchRequest = getMDConfiguration.new Request();
			fetchCommands.add(fetchRequest.getCommand());
		} catch(Q1RequestCreationException ex) {
			commandCreationSuceeded = false;
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			throw new EMException(ex.getMessage());
		}
		return commandCreationSuceeded;
	}
	
	@Override
	public boolean createSendCommands(ArrayList configCommands) throws EMException {
		// A fetch-only creator, so no configuration commands are added and the result is false.
		return false;
	}
	
	public void fetchMAConfigsForDomain(ArrayList<MDConfigData> mdConfigDataList,ArrayList fetchCommands) throws EMException{
		// A null list adds nothing, and so does an empty one.
		if(null != mdConfigDataList){
			for(MDConfigData mdConfigData :mdConfigDataList){
				// A fresh command is made for each domain so that every request carries that
				// domain's ID. For example, two domains add two commands in list order.
				GetMAConfiguration getMAConfiguration = new GetMAConfiguration();
				getMAConfiguration.setDomainId(mdConfigData.getDomainId());
				try{
		        	GetMAConfiguration.Request fetchRequest = getMAConfiguration.new Request();
					fetchCommands.add(fetchRequest.getCommand());
				} catch(Q1RequestCreationException ex) {
					EMLogger.logError(ex.getStackTrace().toString(), ex);
					// A failure ends the loop, and the commands for earlier domains stay in
					// fetchCommands.
					throw new EMException(ex.getMessage());	
				}
			}
		}
	}

}
