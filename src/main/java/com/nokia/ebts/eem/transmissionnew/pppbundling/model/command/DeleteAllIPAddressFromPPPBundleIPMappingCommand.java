/*
 * Builds the Q1 request that clears every IP address from one PPP bundle's mapping. It needs only
 * the bundle ID from a PPPBundleAllocation. One NormalIntConverter call fills the single-field
 * template, and the result is stored back on the request.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleAllocation;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class DeleteAllIPAddressFromPPPBundleIPMappingCommand extends Q1CommandNew 
{
	/**
	 * Non-static inner class, so it is created through a command instance, for example command.new
	 * Request(allocation).
	 */
	public  class Request extends Q1CommandNew.Request
	{
		public Request (PPPBundleAllocation pppBundleAllocation) throws Q1RequestCreationException
		{
			super(0,
			        8,
					"PPP Bundle Allocation",new Q1CommandString(
							"k:10,5,3,4,bundleID"));
			
			try
			{
				Q1CommandString data=this.getQ1Command();
				// Only getBundleID is read, and any IP address held in the allocation is ignored
				// here.
				data=new  NormalIntConverter ().encode(data, "bundleID", pppBundleAllocation.getBundleID());
				this.setQ1Command(data);
			} 
			catch (ConversionException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				// A ConversionException is logged and then turned into Q1RequestCreationException,
				// so the constructor fails instead of yielding an unfilled request.
				throw new Q1RequestCreationException(e.getMessage());
			}	
				
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		//No need of any custom parsing here
	}
}
