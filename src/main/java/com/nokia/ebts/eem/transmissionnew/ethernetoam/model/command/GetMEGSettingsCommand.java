/*
 * Reads all MEG settings. Request always sends "k:16,1,1,0" with 0, 1 and the literal
 * functionality name "Ethernet OAM". Response decodes the reply into a Collection of MEGSetting.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MEGSettingConverter;

import java.util.Collection;

public class GetMEGSettingsCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException {
			// Passes 0 and the literal "Ethernet OAM" directly, not the FENumberTSC and
			// FunctionalityIDType constants that some other commands here use.
			super(0, 1, "Ethernet OAM",
					new Q1CommandString("k:16,1,1,0"));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private Collection<MEGSetting> megSettings = null;
		
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			
			try {
				// Decodes the full reply from offset 0 to the end of the data.
				megSettings = new MEGSettingConverter().decode(response.getData(),0, response.getData().length);
			}catch(ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// A decode failure is logged with the full exception and rethrown carrying only
				// its message.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		
		public Collection<MEGSetting> getMegSettings() {
			return megSettings;
		}
		public void setMegSettings(Collection<MEGSetting> megSettings) {
			this.megSettings = megSettings;
		}
	}
	
}
