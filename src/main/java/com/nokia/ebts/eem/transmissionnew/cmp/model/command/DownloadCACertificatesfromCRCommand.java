/*
 * Pairs a fixed Q1 request, labelled CMP Settings, with an empty response class that inherits all
 * of its behaviour from the base response.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

public class DownloadCACertificatesfromCRCommand extends Q1CommandNew {

	public class Request  extends Q1CommandNew.Request
	{
		/**
		 * As a non-static inner class, it can only be constructed through an enclosing command
		 * instance, and any base-constructor failure propagates as Q1RequestCreationException.
		 */
		public Request() throws Q1RequestCreationException
		{
			super(0,11,"CMP Settings",new Q1CommandString("k:10,10,2,7"));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{	
	}
	
}
