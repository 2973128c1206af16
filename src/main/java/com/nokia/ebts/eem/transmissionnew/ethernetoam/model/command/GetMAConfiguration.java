/*
 * Fetches the MA settings for one domain. The outer command holds a domain id, set through the
 * constructor or the setter. The inner Request reads it at construction and appends it to
 * "k:16,1,1,3,0,". Response decodes the whole reply into a single MASettingForDomainId and exposes
 * it read-only.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MASettingForDomainId;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MASettingforDomainConverter;

public class GetMAConfiguration extends Q1CommandNew {
	
	/**
	 * Read when a Request is constructed, so a later change has no effect on a Request that
	 * already exists.
	 */
	private Integer domainId;

	
	
	/**
	 * @return the domainId
	 */
	public Integer getDomainId() {
		return domainId;
	}

	/**
	 * @param domainId the domainId to set
	 */
	public void setDomainId(Integer domainId) {
		this.domainId = domainId;
	}

	/**
	 * Leaves domainId null; call setDomainId before building a Request so the command string
	 * carries a real id.
	 */
	public GetMAConfiguration() {};
	public GetMAConfiguration(Integer domainId) {
		this.domainId = domainId;
	}
	
	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException {
			// With domainId 5, the string sent is "k:16,1,1,3,0,5".
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 18, FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,1,1,3,0," +domainId));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private MASettingForDomainId maSettingForDomainId = null;
		
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			
			try {
				// The converter decodes the full reply buffer from offset 0.
				maSettingForDomainId = new MASettingforDomainConverter().decode(response.getData(),0, response.getData().length);
			}catch(ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// The caller sees a parsing exception that has only the message; the full
				// exception is logged first.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		
		/**
		 * No setter exists here, so the decoded setting cannot be replaced after construction.
		 */
		public MASettingForDomainId getMaSettingForDomainId() {
			return maSettingForDomainId;
		}
	}
	
}
