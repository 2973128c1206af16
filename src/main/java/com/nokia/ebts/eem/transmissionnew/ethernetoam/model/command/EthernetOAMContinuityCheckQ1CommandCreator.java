package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

/**
 * Plugs in to framework to utilize Q1 command issuance
 * <p>
 *
 */
public class EthernetOAMContinuityCheckQ1CommandCreator extends Q1CmdCreator {


	private int domainId;
	private int associationId;
	private short operation;
	
	
	/**
	 * @param domainId the domainId to set
	 */
	public void setDomainId(int domainId) {
		this.domainId = domainId;
	}

	/**
	 * @param associationId the associationId to set
	 */
	public void setAssociationId(int associationId) {
		this.associationId = associationId;
	}

	/**
	 * @return the operation
	 */
	public  short getOperation() {
		return operation;
	}

	/**
	 * @param operation the operation to set
	 */
	public  void setOperation(short operation) {
		this.operation = operation;
	}

	@Override
	public void clear() {
	}

	/**
	 * Only operation 40 adds a command, and any other value leaves pCmdList unchanged. The method
	 * always returns false, even after a command has been added.
	 */
	@Override
	public boolean createFetchCommands(ArrayList pCmdList) throws EMException {

		// Get continuity check status operation
		if(operation == 40){
			GetContinuityCheckStatusCommand ccCheckResultCmd = new GetContinuityCheckStatusCommand(domainId, associationId);

			GetContinuityCheckStatusCommand.Request req = null;
			// A request creation failure is only logged, not rethrown, so the caller gets no
			// command and no error.
			try {
				req = ccCheckResultCmd.new Request();
				pCmdList.add(req.getCommand());
			}
			catch (Q1RequestCreationException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}

		return false;
	}

	@Override
	public boolean createSendCommands(ArrayList arg0) throws EMException {
		return false;
	}

}
