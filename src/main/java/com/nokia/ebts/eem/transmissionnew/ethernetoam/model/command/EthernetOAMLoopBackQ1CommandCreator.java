/*
 * Builds Q1 fetch requests for Ethernet OAM loop back, choosing the request by operation code: 31
 * starts a session, 32 asks for results and 30 asks for active sessions. Codes 31 and 32 take
 * their parameters from the loop back session config in myData. EthernetOAMLoopBackResponseHandler
 * parses the replies under the same codes. A request creation failure is logged and rethrown as an
 * EMException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLoopBackData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

/**
 * Plugs in to framework to utilize Q1 command issuance
 * <p>
 *
 */
public class EthernetOAMLoopBackQ1CommandCreator extends Q1CmdCreator {

	/**
	 * Must be set before createFetchCommands. When it is null, nothing is added, even for code 30,
	 * which does not use it.
	 */
	private EthernetOAMLoopBackData myData;

	private short operation;

	/**
	 * @return the myData
	 */
	public EthernetOAMLoopBackData getMyData() {
		return myData;
	}

	/**
	 * @param myData the myData to set
	 */
	public void setMyData(EthernetOAMLoopBackData myData) {
		this.myData = myData;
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

	@Override
	public boolean createFetchCommands(ArrayList pCmdList) throws EMException {
		try{
			if(myData != null){

				// Start Loop Back Session
				if(operation == 31){

					// The start request is built by StartLoopBackSessionCommandEX5, while its
					// reply is parsed with StartOAMLoopBackSessionCommand.
					StartLoopBackSessionCommandEX5 lbSessionStartCmd = new StartLoopBackSessionCommandEX5(myData.getLoopBackSessionConfig());

					StartLoopBackSessionCommandEX5.Request reqStartLBSession = lbSessionStartCmd.new Request();
					pCmdList.add(reqStartLBSession.getCommand());
				}else
					// Get Loop Back Results
					if(operation == 32){

						GetOAMLoopBackResultsCommand lbResultRequestCmd = new GetOAMLoopBackResultsCommand(myData.getLoopBackSessionConfig());

						GetOAMLoopBackResultsCommand.Request request = null;
						request = lbResultRequestCmd.new Request();
						pCmdList.add(request.getCommand());
					}else
						// Get active Loop Back Sessions
						if(operation == 30) {

							GetLoopBackSessionCommand lbSessionCmd = new GetLoopBackSessionCommand();
							
							GetLoopBackSessionCommand.Request requestGetLBSessionCmd = lbSessionCmd.new Request();
							pCmdList.add(requestGetLBSessionCmd.getCommand());
						}
			}			
		} catch (Q1RequestCreationException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new EMException(e.getMessage());
		}

		// Returns true whenever no exception occurs, even when the operation code matched nothing.
		return true;
	}

	@Override
	public boolean createSendCommands(ArrayList arg0) throws EMException {

		// No send requests are built for loop back.
		return false;
	}

}
