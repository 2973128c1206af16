/*
 * Defines the Q1 command that starts a CRL download from the certificate repository, carrying a
 * start timer taken from the CMP data. Request encodes that timer as an integer into the
 * starttimer placeholder, and Response adds nothing to the base class.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class DownloadCRLfromCRCommand extends Q1CommandNew
{
	public class Request extends Q1CommandNew.Request 
	{
		/**
		 * Constructor.
		 * 
		 * @param cMP
		 *            The CMP data holding the download timer.
		 */
		public Request(CMP cMP) throws Q1RequestCreationException
		{
			super(0, 12, "CMP Settings",
					new Q1CommandString("k:10,10,2,8,starttimer"));
			
			try 
			{
				// The timer is held as a String and parsed with Integer.parseInt, so "30" is
				// encoded as 30. A non-numeric or null value throws NumberFormatException, which
				// this catch does not handle.
				this.setQ1Command(new NormalIntConverter().encode(this.getQ1Command(),"starttimer",Integer.valueOf(Integer.parseInt(cMP.getDownLoadTimer()))));
			}
			catch(ConversionException exception)
			{
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				throw new Q1RequestCreationException(exception.getMessage());
			}
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		/**
		 * Constructor.
		 */
		public Response() {
			super();
		}
	}
}
