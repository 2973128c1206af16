/*
 * Fetches the VLAN setting of one maintenance association. The outer command holds a domain id and
 * an association id. The inner Request reads both at construction and appends them, separated by a
 * comma, to "k:16,1,1,4,0,". Response decodes the whole reply into a single MAVlanSetting.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAVlanSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.MAVlanSettingConverter;

public class GetMAVlanSetting extends Q1CommandNew {

	/**
	 * Both ids are read by Request at construction and must be set before it is built.
	 */
	private Integer domainId;
	private Integer assocId;
	
	/**
	 * Leaves both ids null; set them through the setters before creating a Request.
	 */
	public GetMAVlanSetting() {}
	public GetMAVlanSetting(Integer domainId ,Integer assocId) {
		this.domainId=domainId;
		this.assocId=assocId;
	}
	
	public Integer getDomainId() {
		return domainId;
	}

	public void setDomainId(Integer domainId) {
		this.domainId = domainId;
	}

	public Integer getAssocId() {
		return assocId;
	}

	public void setAssocId(Integer assocId) {
		this.assocId = assocId;
	}


	public class Request extends Q1CommandNew.Request
	{
		public Request() throws Q1RequestCreationException {
			// With domainId 2 and assocId 7, the string sent is "k:16,1,1,4,0,2,7". Domain id
			// comes first, then association id.
			super(FENumberTSC.TRS_ENTITY_ZERO.getFENumberVal(), 19, FunctionalityIDType.ETHERNET_OAM.toString(),
					new Q1CommandString("k:16,1,1,4,0," +domainId + ","+ assocId));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		private MAVlanSetting maVlanSetting = null;
		
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			super();
			
			try {
				// Decodes the full data array from offset 0 into a single setting.
				maVlanSetting = new MAVlanSettingConverter().decode(response.getData(),0, response.getData().length);
			}catch(ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				// A conversion failure is logged with the full exception and rethrown as a parsing
				// exception that keeps only the message.
				throw new Q1ResponseParsingException(exception.getMessage());
			}
		}
		
		public MAVlanSetting getMaVlanSetting() {
			return maVlanSetting;
		}
		public void setMaVlanSetting(MAVlanSetting maVlanSetting) {
			this.maVlanSetting = maVlanSetting;
		}
	}
}
