/*
 * Builds the Q1 request that writes the maximum TDM packet size taken from a
 * PATransportoverTDMData; its response parses no fields.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabissecurity.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

/**
 * This class is used for set TDM Max packet size
 *
 */
public class SetTDMMaxPacketSizeCommand extends Q1CommandNew{	

	public class Request extends Q1CommandNew.Request {

		public Request(PATransportoverTDMData paTransportoverHDLCData) throws Q1RequestCreationException {
			// The single placeholder packetSize is filled in the line below.
			super(0, 13, "Packet Abis Transport Settings over TDM", new Q1CommandString("k:10,5,5,1,packetSize"));
			try {
				// The stored size is a string parsed with Integer.parseInt, so a null or
				// non-numeric value throws NumberFormatException, which the ConversionException
				// handler does not catch. A value of "512" is encoded as 512.
				setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "packetSize", Integer.parseInt(paTransportoverHDLCData.gettdmPacketSize())));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1RequestCreationException(exception.getMessage());
			}
		}
		
	}

	public class Response extends Q1CommandNew.Response {

		/**
		 * The q1ResponseData argument is ignored; only the base Response is built.
		 */
		public Response(Q1ResponseData q1ResponseData)throws Q1ResponseParsingException {
			super();
		}
	}
}
