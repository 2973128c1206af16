/*
 * Requests the loop back results for one loop back session and decodes them into a collection. The
 * outer command holds a LoopBackSessionConfig, passed to the constructor or set later. The inner
 * Request reads that config at construction and appends its values to "k:16,2,0,". Response hands
 * the whole reply to LoopBackResultConverter, which yields a Collection of LoopBackResult.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.LoopBackResultConverter;

import java.util.Collection;

public class GetLoopBackResultsCommand extends Q1CommandNew {
	
	/**
	 * Read by every Request this command creates; it must not be null at that point.
	 */
	private LoopBackSessionConfig lbSession;

	/**
	 * Leaves lbSession null, so setLbSession must be called before a Request is created, because
	 * the Request constructor dereferences it.
	 */
	public GetLoopBackResultsCommand() {};
	public GetLoopBackResultsCommand(LoopBackSessionConfig lbSession) {
		this.lbSession = lbSession;
	}
	
	public LoopBackSessionConfig getLbSession() {
		return lbSession;
	}
	
	public void setLbSession( LoopBackSessionConfig lbSession) {
		this.lbSession = lbSession;
	}
	
	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException {
			// The values are joined in the order domain id, association id, MEG level, VLAN id,
			// priority and MAC address. toString() is called on the MEG level, so a null MEG level
			// throws here rather than producing text.
			super(0, 32, FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,2,0," +lbSession.getDomainId() + "," + lbSession.getAssocId() + "," + 
							            lbSession.getMegLevel().toString() + "," + lbSession.getVLanId() +
							            "," + lbSession.getPriority() + "," + lbSession.getMacAddress()));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		/**
		 * Stays null if the Response is never built from reply data; otherwise it holds what the
		 * converter returned.
		 */
		private Collection<LoopBackResult> loopBackResults = null;
		
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			
			try {
				// Decodes the full reply buffer starting at offset 0.
				loopBackResults = new LoopBackResultConverter().decode(response.getData(),0, response.getData().length);
			}catch(ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// Conversion errors surface to the caller as Q1ResponseParsingException carrying
				// only the original message.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		
		public Collection<LoopBackResult> getLoopBackResults() {
			return loopBackResults;
		}
		public void setLoopBackResults(Collection<LoopBackResult> loopBackResults) {
			this.loopBackResults = loopBackResults;
		}
	}
	
}
