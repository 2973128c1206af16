/*
 * Builds the Q1 command lists for reading and writing the public local management settings: IP
 * routing usage, public IP address and subnet mask. createFetchCommands appends two read requests,
 * the address/mask read first and the routing state read second. createSendCommands appends two
 * write requests built from the held LMPSettings, routing state first and address/mask second.
 * Settings must be supplied through setLmpSettings or setData before createSendCommands, because
 * both write requests read from that field. A failed request build is logged and rethrown as
 * EMException, so both methods either return true or throw.
 */
package com.nokia.ebts.eem.transmissionnew.lmport.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;

import java.util.ArrayList;

/**
 * LMPQ1CommandCreator to fetch IP Routing Usage, Public LMP IP Address, Public LMP IP Subentmask attribtes
 * of Local Management Settings MO from BTS and to send modified attribute values back to BTS.
 *
 */
public class LMPQ1CommandCreator extends Q1CmdCreator {
	/**
	 * Written by both setters and read only by createSendCommands; the reference is stored as
	 * given, without a copy.
	 */
	private LMPSettings lmpSettings;



	/**
	 * Returns the lmpSettings.
	 *
	 * @return the lmpSettings 
	 */
	public LMPSettings getLmpSettings() {
		return lmpSettings;
	}


	/**
	 * Sets the lmpSettings.
	 *
	 * @param lmpSettings to set.
	 */
	public void setLmpSettings(LMPSettings lmpSettings) {
		this.lmpSettings = lmpSettings;
	}

	
	/**
	 * Sets the lmpSettings.
	 * 
	 * @param lmpSettings
	 */
	public void setData(LMPSettings lmpSettings) {
		// Same effect as setLmpSettings; calling either one replaces the settings the other
		// stored.
		this.lmpSettings = lmpSettings;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {
		
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public boolean createFetchCommands(ArrayList commandList) throws EMException {
		boolean commandCreationSuceeded = false;

		try {
			GetPublicLMPIPSubnetmaskCommand getIPSubnetmaskCmnd = new GetPublicLMPIPSubnetmaskCommand();
			// Request is an inner class, so it is created through an instance of its enclosing
			// command.
			GetPublicLMPIPSubnetmaskCommand.Request request_one = getIPSubnetmaskCmnd.new Request();
			Q1Command command_one = request_one.getCommand();
			commandList.add(command_one);
			
			// The response handler's routing branch writes into the LMPSettings stored by the
			// address/mask branch, so the address/mask read is listed first.
			GetLMPRoutingStateCommand getLMPRoutingStateCmnd = new GetLMPRoutingStateCommand();
			GetLMPRoutingStateCommand.Request request_two = getLMPRoutingStateCmnd.new Request();
			Q1Command command_two = request_two.getCommand();
			commandList.add(command_two);

		} catch (Q1RequestCreationException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			commandCreationSuceeded = false;
			throw new EMException(exception.getMessage());
		}

		// Reached only after both commands were appended.
		commandCreationSuceeded = true;
		return commandCreationSuceeded;
	}

	/*
	 * {@inheritDoc}
	 */
	@Override
	public boolean createSendCommands(ArrayList commandList) throws EMException {
		boolean commandCreationSuceeded = false;

		try {
		

			// Encodes the routing state from lmpSettings, so a settings object must already be
			// set.
			SetLMPRoutingStateCommand seLMPRoutingCommand = new SetLMPRoutingStateCommand();
			SetLMPRoutingStateCommand.Request request_one = seLMPRoutingCommand.new Request(lmpSettings);
			Q1Command command_one = request_one.getCommand();
			commandList.add(command_one);
			
			// Encodes the address and mask from the same settings object into a second command.
			SetPublicLMPIPSubentmaskCommand setPublicLMPIPSubentmaskCommand = new SetPublicLMPIPSubentmaskCommand();
			SetPublicLMPIPSubentmaskCommand.Request request_two = setPublicLMPIPSubentmaskCommand.new Request(lmpSettings);
			Q1Command command_two = request_two.getCommand();
			commandList.add(command_two);

		} catch (Q1RequestCreationException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			commandCreationSuceeded = false;
			throw new EMException(exception.getMessage());
		}

		commandCreationSuceeded = true;
		return commandCreationSuceeded;

	}

}
