/*
 * Builds the Q1 request that adds an IP address to a PPP bundle's mapping, taking the bundle ID
 * and the address from a PPPBundleAllocation. The ID goes through NormalIntConverter and the
 * address through IPAddressConverter, each into the template field of the same name. The response
 * uses the base behaviour unchanged.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleAllocation;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class CreatePPPBundleIPMappingCommand extends Q1CommandNew 
{
	public  class Request extends Q1CommandNew.Request
	{
		public Request (PPPBundleAllocation pppBundleAllocation) throws Q1RequestCreationException
		{
			// The template names two fields, bundleID and bundleIPAddress, which the encode calls
			// below fill in that order.
			super(0,
			      6,
					"PPP Bundle Allocation",new Q1CommandString(
							"k:10,5,3,2,bundleID,bundleIPAddress"));
			try
			{
				Q1CommandString data=this.getQ1Command();
				// The ID is encoded first, and its returned string is the input for the address
				// encoding; the final string is stored with setQ1Command.
				data=new  NormalIntConverter ().encode(data, "bundleID", pppBundleAllocation.getBundleID());
				data=new  IPAddressConverter ().encode(data,"bundleIPAddress",pppBundleAllocation.getBundleIPAddress());
				this.setQ1Command(data);
			} 
			catch (ConversionException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				// The rethrown exception carries only the message, so the full exception is kept
				// in the log.
				throw new Q1RequestCreationException(e.getMessage());
			}	
				
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		//No need of any custom parsing here
	}
}
