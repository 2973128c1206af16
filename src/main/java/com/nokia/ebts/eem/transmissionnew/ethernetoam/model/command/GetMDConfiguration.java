/*
 * Reads all MD settings. Request takes no parameters and always sends "k:16,1,1,2,0" with 17 and
 * the ETHERNET_OAM functionality id. Response decodes the reply into a Collection of MDSetting. A
 * domain id taken from those settings is the kind of value GetMAConfiguration sends.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MDSettingConverter;

import java.util.Collection;

public class GetMDConfiguration extends Q1CommandNew {
	
	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException {
			// Fixed content with no outer fields, so a Request can be built as soon as the command
			// exists.
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 17, FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,1,1,2,0"));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private Collection<MDSetting> mdSettings = null;
		
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			
			try {
				// The whole buffer is decoded into a collection; the converter decides how many
				// entries it holds.
				mdSettings = new MDSettingConverter().decode(response.getData(),0, response.getData().length);
			}catch(ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// The caller gets a parsing exception with only the message; the full exception
				// goes to the log.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		
		public Collection<MDSetting> getMdSettings() {
			return mdSettings;
		}
		public void setMdSettings(Collection<MDSetting> mdSettings) {
			this.mdSettings = mdSettings;
		}
	}
	
}
