/*
 * Builds a link trace result query and decodes its reply. The outer command holds a
 * LinkTraceSessionConfig. The non-static inner Request reads that config when it is constructed
 * and turns it into the command string. Response hands the whole reply buffer to
 * LinkTraceResultConverter and keeps the single LinkTraceResult it returns.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LinkTraceResultConverter;

public class GetLinkTraceResultCommand extends Q1CommandNew {

	/**
	 * Read by Request when it is constructed, so it must be set before a Request is created.
	 */
	private LinkTraceSessionConfig linkTraceSessionConfig;
	
	public GetLinkTraceResultCommand(LinkTraceSessionConfig linkTraceSessionConfig){
		this.linkTraceSessionConfig = linkTraceSessionConfig;
	}
	
	public LinkTraceSessionConfig getLinkTraceSessionConfig() {
		return linkTraceSessionConfig;
	}

	public void setLinkTraceSessionConfig(
			LinkTraceSessionConfig linkTraceSessionConfig) {
		this.linkTraceSessionConfig = linkTraceSessionConfig;
	}

	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException {
			// The config is read at this point, so setting a new one later does not change a
			// Request that already exists. The values follow the "k:16,5,0," prefix, separated by
			// commas, in the order domain id, association id, MAC address and link trace index.
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 37, FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,5,0," +linkTraceSessionConfig.getDomainId() + "," + linkTraceSessionConfig.getAssocId() + "," + linkTraceSessionConfig.getMacAddress() + "," + linkTraceSessionConfig.getLtIndex()));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private LinkTraceResult linkTraceResults = null;
		
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			
			try {
				// Decodes from offset 0 across the full data length, so the converter sees the
				// entire reply.
				linkTraceResults = new LinkTraceResultConverter().decode(response.getData(),0, response.getData().length);
			}catch(ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// The caller receives only the message of the conversion failure; the exception
				// itself goes to the log just above.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		
		public LinkTraceResult getLinkTraceResults() {
			return linkTraceResults;
		}
		public void setLinkTraceResults(LinkTraceResult linkTraceResults) {
			this.linkTraceResults = linkTraceResults;
		}
	}
	
}
