/*
 * Builds the Q1 request that creates a PPP bundle from a PPPBundle's ID, SB, start TS and TS
 * count. The Request constructor starts from a fixed command template whose trailing tokens name
 * the four fields. It then encodes each value into the field of the same name with
 * NormalIntConverter. Response keeps the base response behaviour.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class CreatePPPBundleCommand extends Q1CommandNew 
{
	/**
	 * Non-static inner class, so it is created through a command instance, as in command.new
	 * Request(bundle).
	 */
	public  class Request extends Q1CommandNew.Request
	{
		public Request (PPPBundle pppBundle) throws Q1RequestCreationException
		{
			// Each field name passed to encode below also appears in this template, so renaming
			// one side alone breaks the pairing.
			super(0,
			        3,
					"PPP Bundle Allocation",
					new Q1CommandString(
							"k:10,5,2,1,bundleID,SB,startTS,numberTS"));
			
			try
			{
				Q1CommandString data=this.getQ1Command();
				// Each encode returns the updated command string, which feeds the next call, and
				// setQ1Command stores it only after all four fields have been encoded.
				data=new  NormalIntConverter ().encode(data, "bundleID", pppBundle.getBundleID());
				data=new  NormalIntConverter ().encode(data, "SB", pppBundle.getSB());
				data=new  NormalIntConverter ().encode(data, "startTS", pppBundle.getStartTS());
				data=new  NormalIntConverter ().encode(data, "numberTS", pppBundle.getNumberTS());
				this.setQ1Command(data);
			} 
			catch (ConversionException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				// Construction fails here, so no half-filled request is handed out; the caller
				// gets only the converter's message, and the full exception goes to the log.
				throw new Q1RequestCreationException(e.getMessage());
			}	
				
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		//No need of any custom parsing here
	}
}
