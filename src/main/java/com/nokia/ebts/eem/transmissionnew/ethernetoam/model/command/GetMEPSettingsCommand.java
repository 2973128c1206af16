/*
 * Reads the MEP settings that belong to one MEG. The outer command holds a MEGId, given in the
 * constructor or set later. The inner Request appends that id, in the form returned by its
 * getEncodedString, to "k:16,1,2,0,". Response decodes the whole reply into a Collection of
 * MEPSetting.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGId;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MEPSettingConverter;

import java.util.Collection;

public class GetMEPSettingsCommand extends Q1CommandNew {

	/**
	 * Encoded into the request string when a Request is constructed, so it must be non-null by
	 * then.
	 */
	private MEGId megId;
	
	/**
	 * Leaves megId null; call setMegId before building a Request, because the Request constructor
	 * calls a method on it.
	 */
	public GetMEPSettingsCommand() {}
	public GetMEPSettingsCommand(MEGId megId) {
		this.megId = megId;
	}
	
	
	public MEGId getMegId() {
		return megId;
	}

	public void setMegId(MEGId megId) {
		this.megId = megId;
	}

	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException {
			// The MEG id adds its own encoded text after the fixed prefix, so the exact format of
			// that part comes from MEGId.getEncodedString().
			super(0, 2, "Ethernet OAM",
					new Q1CommandString("k:16,1,2,0," + megId.getEncodedString()));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private Collection<MEPSetting> mepSettings = null;
		
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			
			try {
				// The converter sees the whole data array, from offset 0 to its length.
				mepSettings = new MEPSettingConverter().decode(response.getData(),0, response.getData().length);
			}catch(ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// Conversion failures reach the caller as a parsing exception with only the
				// message; the full exception is logged first.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		
		public Collection<MEPSetting> getMepSettings() {
			return mepSettings;
		}
		public void setMepSettings(Collection<MEPSetting> mepSettings) {
			this.mepSettings = mepSettings;
		}
	}
}
