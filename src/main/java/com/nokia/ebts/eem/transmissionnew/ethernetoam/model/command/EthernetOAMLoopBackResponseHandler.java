/*
 * Parses loop back replies by command type: 31 gives the start status, 32 the result list and 30
 * the active session config. Each value is written into the EthernetOAMLoopBackData that the
 * operation's fetch data already holds. That object is updated in place rather than replaced, so
 * it must exist before the reply arrives, or the branch fails on null. Other types are ignored,
 * and a parse failure is logged and rethrown as an EMException with its message.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLoopBackData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

/**
 * Contains logic that handles the results of a Q1 Loop Back command
 * <p>
 * 
 */
public class EthernetOAMLoopBackResponseHandler implements Q1ResponseHandler{
	/**
	 * Kept only through the getter and setter; handleMessage does not read it.
	 */
	private EthernetOAMLoopBackQ1CommandCreator cmdCreator=null;

	/**
	 * @return the cmdCreator
	 */
	public EthernetOAMLoopBackQ1CommandCreator getCmdCreator() {
		return cmdCreator;
	}

	/**
	 * @param cmdCreator the cmdCreator to set
	 */
	public void setCmdCreator(EthernetOAMLoopBackQ1CommandCreator cmdCreator) {
		this.cmdCreator = cmdCreator;
	}

	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation,
			Q1Response q1Response) throws EMException {

		try{

			switch (q1Response.getCommandType()) {

			// start loop back session
			case 31:
				Q1ResponseData q1responseDataQ1GetEomLoopback = new Q1ResponseData(q1Response.getData());
				// The no-argument command serves only as the outer instance for its inner Response
				// class.
				StartOAMLoopBackSessionCommand startLBSessionCmd = new StartOAMLoopBackSessionCommand();

				StartOAMLoopBackSessionCommand.Response responseQ1GetEomLoopback = startLBSessionCmd.new Response(q1responseDataQ1GetEomLoopback);

				EthernetOAMLoopBackData eoamQ1GetEomLoopback = myCurrentQ1Operation.getFetchdata().getLoopBackData();
				// Only the status is taken from the start reply.
				eoamQ1GetEomLoopback.setLoopBackSessionStatus(responseQ1GetEomLoopback.getStatus());
				break;

			// loop back results
			case 32:
				Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
				GetOAMLoopBackResultsCommand lbResultCmd = new GetOAMLoopBackResultsCommand();
				
				GetOAMLoopBackResultsCommand.Response response = lbResultCmd.new Response(q1responseData);
				
				EthernetOAMLoopBackData eoam =  myCurrentQ1Operation.getFetchdata().getLoopBackData();
				// The parsed results replace the object's result list through the setter.
				eoam.setResultList(response.getLoopBackResults());

				break;

			// active loop back sessions
			case 30:
				Q1ResponseData q1responseDataQ1GetEomLoopbackConfig = new Q1ResponseData(q1Response.getData()); 
				GetOAMLoopBackSessionCommand lbSessionCmd = new GetOAMLoopBackSessionCommand();
				GetOAMLoopBackSessionCommand.Response responseQ1GetEomLoopbackConfig = lbSessionCmd.new Response(q1responseDataQ1GetEomLoopbackConfig);

				EthernetOAMLoopBackData eoamQ1GetEomLoopbackConfig =  myCurrentQ1Operation.getFetchdata().getLoopBackData();
				// The session config read here is the one EthernetOAMLoopBackQ1CommandCreator
				// passes to start and result requests when it shares the same data object.
				eoamQ1GetEomLoopbackConfig.setLoopBackSessionConfig(responseQ1GetEomLoopbackConfig.getLbSession());
				break;

			default:
				break;
			}
		}catch(Q1ResponseParsingException exception){
			// Logging keeps the stack trace, which the rethrown EMException does not carry.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
	}

}
