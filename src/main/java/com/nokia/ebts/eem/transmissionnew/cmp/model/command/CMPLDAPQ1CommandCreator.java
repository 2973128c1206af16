/*
 * Adds a CMP-and-LDAP mode read to the base CMP fetch batch. The parent's commands are appended
 * first, then one GetCMPLDAPModeCommand request under the IPsec and context condition.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class CMPLDAPQ1CommandCreator extends CMPQ1CommandCreator {

	@Override
	public boolean createFetchCommands(ArrayList outboundQ1Commands) throws EMException
	{
		boolean commandCreationSuceeded = true;
		super.createFetchCommands(outboundQ1Commands);

		try {
			// The mode is fetched only when the BTS software supports IPsec and the tool was not
			// launched in commissioning; otherwise only the parent's commands are queued.
			if (BTSSWPackageVersion.getInstance().isIPSecSupported() && TransmissionUtilities.myContext != ContextType.LAUNCHED_IN_COMMISSIONING) {
				
				GetCMPLDAPModeCommand GetCMPLDAPStateCommand = new GetCMPLDAPModeCommand();
				// Request is an inner class, so it is created through the command instance.
				GetCMPLDAPModeCommand.Request getCMPLDAPStateRequest = GetCMPLDAPStateCommand.new Request();
				Q1Command commandForGetCMPLDAPState = getCMPLDAPStateRequest.getCommand();
				outboundQ1Commands.add(commandForGetCMPLDAPState);
			}
		} catch (Q1RequestCreationException exception) {
			// Creation failure is logged and rethrown as EMException for the caller to handle.
			commandCreationSuceeded = false;
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
		return commandCreationSuceeded;
	}
}
