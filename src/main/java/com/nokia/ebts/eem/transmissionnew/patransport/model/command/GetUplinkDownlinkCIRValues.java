/*
 * Defines the Q1 command that reads the internal uplink and downlink CIR values. Request builds
 * the fetch command, and Response decodes two integers from the reply into a
 * PATransportoverTDMData. The getters then read those values back as strings. Like the other
 * commands, both nested classes are inner and need an outer command instance.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetUplinkDownlinkCIRValues extends Q1CommandNew {
	
	/**
	 *
	 * Request for Internal CIR Values
	 *
	 */
	public class Request extends Q1CommandNew.Request
	{
		/**
		* Command id for fetching Internal CIR Values. The tuple {0A,06,01,02,00} is used.
		*/
		public Request() throws Q1RequestCreationException{
			super(0, 6, "Packet Abis Transport Settings over TDM", new Q1CommandString("k:10,6,1,2,0"));
		}
	}
	
	/**
	 * Response for Internal CIR Values.
	 * 
	 *
	 */
	
	public class Response extends Q1CommandNew.Response
	{
		
		/**
		 * Holds both CIR values; the getters read from it rather than from separate fields.
		 */
		private final PATransportoverTDMData pATransportoverTDMData;

             /**
              * @param response the Q1 response data
              * @exception Q1ResponseParsingException
              * if the CIR values cannot be decoded
              */
		public Response(Q1ResponseData response) throws Q1ResponseParsingException {
			// A fresh data object per response, so values from earlier responses never leak into
			// this one.
			pATransportoverTDMData = new PATransportoverTDMData();
			try {
				
				// The integer is stored as its decimal text, because the data object keeps CIR as
				// a String; for example, a decoded 2048 becomes "2048".
				pATransportoverTDMData.setInternalUplinkCIR(String.valueOf(new NormalIntConverter().decode(response.getData(), 0, 4)));
				// This decode differs from the uplink one only in its second argument, 4 rather
				// than 0. If it fails, the uplink value already set is lost along with the object
				// when the constructor throws.
				pATransportoverTDMData.setInternalDownlinkCIR(String.valueOf(new NormalIntConverter().decode(response.getData(), 4, 4)));
				
			} catch (ConversionException e) {
				// Failures are turned into Q1ResponseParsingException so callers handle one
				// exception type; the cause's message is kept.
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new Q1ResponseParsingException(e.getMessage());
			}
		}
		
		/**
		 * Returns whatever string the constructor stored for uplink.
		 */
		public String getUplinkCIR(){
			return pATransportoverTDMData.getInternalUplinkCIR();
		}
		
		public String getDownlinkCIR(){
			return pATransportoverTDMData.getInternalDownlinkCIR();
		}
		
	}
	
}
