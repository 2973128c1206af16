/*
 * Builds the Q1 request that writes the MLPPP and UDP header-compression usage from a
 * PATransportoverTDMData, turning any conversion failure into Q1RequestCreationException; the
 * matching response parses nothing.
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

/**
 * This class is used for set header compression
 *
 */
public class SetHeaderCompression extends Q1CommandNew{

	public class Request extends Q1CommandNew.Request {

		public Request(PATransportoverTDMData paTransportoverHDLCData) throws Q1RequestCreationException {
			
			// The command string holds two placeholders named after the usage fields; the
			// converter fills them in the lines below.
			super(0, 5, "Packet Abis Transport Settings over TDM", new Q1CommandString("k:10,4,1,myMLPPPHeaderCompressionUsage,myUDPHeaderCompressionUsage"));
			try {
				// Each call reads the command as the previous call left it, so the second fill
				// keeps the first; a ConversionException from either call is logged and rethrown
				// as Q1RequestCreationException.
				setQ1Command((new NormalIntConverter()).encodeMLPPPHeaderUsage(getQ1Command(), "myMLPPPHeaderCompressionUsage", paTransportoverHDLCData.getMyMLPPPHeaderCompressionUsage()));
				setQ1Command((new NormalIntConverter()).encodeUDPHeaderUsage(getQ1Command(), "myUDPHeaderCompressionUsage", paTransportoverHDLCData.getMyUDPHeaderCompressionUsage()));
			} catch (ConversionException exception) {
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1RequestCreationException(exception.getMessage());
			}
		}
	}

	public class Response extends Q1CommandNew.Response {
		
		/**
		 * The response data is not read; only the base Response is built.
		 */
		public Response(Q1ResponseData q1ResponseData)throws Q1ResponseParsingException {
			super();
		}
	}
}
