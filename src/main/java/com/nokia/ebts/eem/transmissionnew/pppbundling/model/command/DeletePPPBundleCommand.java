/*
 * Builds the Q1 request that deletes a PPP bundle, identifying it by bundle ID, SB and start TS
 * taken from a PPPBundle. Each value is encoded with NormalIntConverter into its named template
 * field, and the result is stored on the request. The response keeps the base behaviour.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class DeletePPPBundleCommand extends Q1CommandNew 
{
	public  class Request extends Q1CommandNew.Request
	{
		public Request (PPPBundle pppBundle) throws Q1RequestCreationException
		{
			// Unlike the create template, this one has no numberTS field, so the bundle's TS count
			// is not sent.
			super(0,
			        4,
					"PPP Bundle Allocation",
					new Q1CommandString(
							"k:10,5,2,2,bundleID,SB,startTS"));
			
			try
			{
				Q1CommandString data=this.getQ1Command();
				// The three fields are encoded in template order, and each returned string feeds
				// the next call.
				data=new  NormalIntConverter ().encode(data, "bundleID", pppBundle.getBundleID());
				data=new  NormalIntConverter ().encode(data, "SB", pppBundle.getSB());
				data=new  NormalIntConverter ().encode(data, "startTS", pppBundle.getStartTS());
				this.setQ1Command(data);
			} 
			catch (ConversionException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				// Conversion errors are logged and rethrown as Q1RequestCreationException with the
				// original message.
				throw new Q1RequestCreationException(e.getMessage());
			}	
				
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		//No need of any custom parsing here
	}
}
