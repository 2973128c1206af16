package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.RootSourceConverter;

/**
 * Reads the root CA CRL source into the ACM with RootSourceConverter, decoding one element at the
 * start of the reply. The Request also tags itself with CMP_ENABLE_ONLY_CMD through
 * setAdditionalData, which no other command here does. Parse casts unconditionally, so the CMP
 * must be an ACM.
 */
public class GetRootCACRLSource extends Q1CommandNew{

	public class Request extends Q1CommandNew.Request {
		public Request() throws Q1RequestCreationException {
			super(0, 22, "CMP Settings", new Q1CommandString("k:10,10,2,30,0"));
			// Set after super returns, so the tag is attached to an already built request; nothing
			// in this class reads it back.
			setAdditionalData("CMP_ENABLE_ONLY_CMD");
		}
	}
	public class Response extends Q1CommandNew.Response {

		public CMP Parse(final Q1ResponseData response, final CMP currentCMP) throws Q1ResponseParsingException {
			try {
				((ACM)currentCMP).setRootCASource(new RootSourceConverter().decode(response.getData(), 0, 1));
				// Returns the same instance passed in, now holding the decoded source.
				return currentCMP;
			} catch (ConversionException except) {
				// Logged as a warning and rethrown with only its message.
				EMLogger.logWarning("ConversionException while setting root CA source", except);
				throw new Q1ResponseParsingException(except.getMessage());
			}
		}
	}
}
