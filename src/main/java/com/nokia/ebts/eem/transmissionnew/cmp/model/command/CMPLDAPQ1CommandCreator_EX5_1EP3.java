/*
 * Extends the mode fetch with three more reads under the same IPsec-and-not-commissioning
 * condition: fallback certificate-authority parameters, fallback certificate-repository parameters
 * and the BTS IP addresses for CMP and LDAP. Because the parent runs first, the batch holds the
 * base CMP commands, then the mode command, then these three in that order.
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

public class CMPLDAPQ1CommandCreator_EX5_1EP3 extends CMPLDAPQ1CommandCreator {

	@Override
	public boolean createFetchCommands(ArrayList outboundQ1Commands) throws EMException
	{
		boolean commandCreationSuceeded = true;
		super.createFetchCommands(outboundQ1Commands);

	
		try {
			// The condition is rechecked here, so these three commands are queued only when the
			// parent also queued the mode command.
			if (BTSSWPackageVersion.getInstance().isIPSecSupported() && TransmissionUtilities.myContext != ContextType.LAUNCHED_IN_COMMISSIONING) {
						
				GetFallbackCertAuthParamCommand getFallbackCertAuthParamCommand = new GetFallbackCertAuthParamCommand();
				GetFallbackCertAuthParamCommand.Request getFallbackCertAuthParamRequest = getFallbackCertAuthParamCommand.new Request();
				// One variable is reused for all three commands; each is added to the list before
				// it is reassigned.
				Q1Command commandForGetCMPLDAPState = getFallbackCertAuthParamRequest.getCommand();
				outboundQ1Commands.add(commandForGetCMPLDAPState);
				
				GetFallbackCertRepoParamCommand getFallbackCertRepoParamCommand = new GetFallbackCertRepoParamCommand();
				GetFallbackCertRepoParamCommand.Request getFallbackCertRepoParamRequest = getFallbackCertRepoParamCommand.new Request();
				commandForGetCMPLDAPState = getFallbackCertRepoParamRequest.getCommand();
				outboundQ1Commands.add(commandForGetCMPLDAPState);
				
				GetCMPLDAPBTSIPAddresssCommand getCMPLDAPBTSIPAddresssCommand = new GetCMPLDAPBTSIPAddresssCommand();
				GetCMPLDAPBTSIPAddresssCommand.Request getCMPLDAPBTSIPAddresssRequest = getCMPLDAPBTSIPAddresssCommand.new Request();
				commandForGetCMPLDAPState = getCMPLDAPBTSIPAddresssRequest.getCommand();
				outboundQ1Commands.add(commandForGetCMPLDAPState);

			}
		} catch (Q1RequestCreationException exception) {
			// A failure on any of the three requests is logged and rethrown, and commands already
			// appended stay in the list.
			commandCreationSuceeded = false;
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
		return commandCreationSuceeded;
	}
}
