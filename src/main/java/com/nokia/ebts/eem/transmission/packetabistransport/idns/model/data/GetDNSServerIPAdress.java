/*
 * Builds the Q1 request that fetches the IDNS DNS server addresses, and parses its reply into an
 * IDNSmo. The inner Request fixes the command arguments. The inner Response decodes the reply data
 * as two consecutive 4-byte addresses, primary then secondary. Both are inner classes, so callers
 * create them through an instance of the outer class.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;

/**
 * Reads the primary and secondary DNS server IP addresses,
 * identified by the address 10,10,2,29.
 *
 */
public class GetDNSServerIPAdress extends Q1CommandNew {

	/**
	 * Request
	 */
	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 1, "IDNS", new Q1CommandString("k:10,10,2,29,0"));
		}
	}
	/**
	 * Response
	 *
	 */
	public class Response extends Q1CommandNew.Response {
		/**
		 * Sets both addresses on the passed object and returns that same instance. If the second
		 * decode fails, the primary address has already been written before the exception is
		 * logged and rethrown as a parsing exception.
		 */
		public IDNSmo Parse(Q1ResponseData response,IDNSmo idns) throws Q1ResponseParsingException {
			try {
				// Bytes 0 to 3 of the reply hold the primary address.
				idns.setServerIpAddress(new IPAddressConverter().decode(response.getData(), 0, 4).toString());
				// Bytes 4 to 7 hold the secondary address, so a complete reply carries at least 8
				// data bytes.
				idns.setServerIpAddress2(new IPAddressConverter().decode(response.getData(), 4, 4).toString());
				return idns;
			}
			catch (ConversionException e) {
				EMLogger.logWarning("ConversionException while setting server IP address", e);
				throw new Q1ResponseParsingException(e.getMessage());
			}
		}
	}
}
