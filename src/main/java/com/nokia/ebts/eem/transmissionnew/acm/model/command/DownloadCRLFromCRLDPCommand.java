/*
 * Builds the fixed Q1 request that downloads a CRL from the CRL distribution point. Nothing is
 * filled into the template, and the empty Response adds nothing to the framework's default reply
 * handling.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

/**
 * SyntaxDC - k:10,10,2,23 - Download CRL from CRLDP
 */
public class DownloadCRLFromCRLDPCommand extends Q1CommandNew {

	public class Request extends Q1CommandNew.Request {

		public Request() throws Q1RequestCreationException {
			super(0,
					31,
					"CMP Settings",
					new Q1CommandString("k:10,10,2,23"));

		}

	}

	public class Response extends Q1CommandNew.Response {

	}
}
