/*
 * Parses link trace replies by command type and writes each into the operation's
 * TransmissionFetchDataModel. Type 37 stores the link trace result, 38 the start session status
 * and 39 the active session config. These are the same codes EthernetOAMLinkTraceQ1CommandCreator
 * uses for its requests. Other types are ignored, and a parse failure is logged and rethrown as an
 * EMException with its message.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

/**
 * Contains logic that handles the results of a Q1 Link Trace command
 * <p>
 * 
 */
public class EthernetOAMLinkTraceResponseHandler implements Q1ResponseHandler {
	/**
	 * Kept only through the getter and setter; handleMessage does not read it.
	 */
	private EthernetOAMLinkTraceQ1CommandCreator cmdCreator = null;

	/**
	 * A default-constructed config passed to the result and start commands for parsing. Nothing in
	 * this class changes it after construction.
	 */
	private LinkTraceSessionConfig linkTraceSessionConfig = new LinkTraceSessionConfig();

	
	/**
	 * @param cmdCreator
	 *            the cmdCreator to set
	 */
	public void setCmdCreator(EthernetOAMLinkTraceQ1CommandCreator cmdCreator) {
		this.cmdCreator = cmdCreator;
	}

	/**
	 * @return the cmdCreator
	 */
	public EthernetOAMLinkTraceQ1CommandCreator getCmdCreator() {
		return cmdCreator;
	}

	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {
		try {
			// Fetched once before the switch because all three branches write into it.
			TransmissionFetchDataModel fetchdata = myCurrentQ1Operation.getFetchdata();
			switch (q1Response.getCommandType()) {
			// link trace results
			case 37:
				Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
				GetLinkTraceResultCommand getLinkTraceResultCmd = new GetLinkTraceResultCommand(linkTraceSessionConfig);
				GetLinkTraceResultCommand.Response response = getLinkTraceResultCmd.new Response(q1responseData);
				LinkTraceResult linkTraceResult = response.getLinkTraceResults();
				// The parsed result replaces the stored result as a whole.
				fetchdata.setLinktraceResult(linkTraceResult);

				break;
				// start link trace session
			case 38:
				Q1ResponseData q1responseDataQ1StartLinktrace = new Q1ResponseData(q1Response.getData());
				StartLinkTraceSessionCommand linkTraceSessionCmd = new StartLinkTraceSessionCommand(
						linkTraceSessionConfig);
				StartLinkTraceSessionCommand.Response responseQ1StartLinktrace = linkTraceSessionCmd.new Response(
						q1responseDataQ1StartLinktrace);
				// Only the status from the start reply is kept.
				fetchdata.setLinkTraceSessionStatus(responseQ1StartLinktrace.getStatus());

				break;
				// active link trace sessions
			case 39:
				Q1ResponseData q1responseDataQ1GetLinktrace = new Q1ResponseData(q1Response.getData());
				GetLinkTraceSessionCommand mySessionCmd = new GetLinkTraceSessionCommand();
				GetLinkTraceSessionCommand.Response responseQ1GetLinktrace = mySessionCmd.new Response(
						q1responseDataQ1GetLinktrace);
				// The parsed session becomes the fetch data's session config.
				fetchdata.setLinkTraceSessionConfig(responseQ1GetLinktrace.getLtSession());

				break;
			default:
				break;
			}
		} catch (Q1ResponseParsingException exception) {
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
	}

}
