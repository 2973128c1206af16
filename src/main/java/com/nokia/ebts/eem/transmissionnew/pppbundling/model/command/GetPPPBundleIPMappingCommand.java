/*
 * Queries the IP address mapping of one PPP bundle. The Request encodes a PPPBundle's bundle ID
 * into the template's bundleID field. Response.Parse decodes the reply as an IP address array with
 * IPAddressArrayConverter and stores it on the caller's PPPBundleAllocation. As with the
 * configuration query, sending uses a PPPBundle and receiving fills a PPPBundleAllocation.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleAllocation;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.IPAddressArrayConverter;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetPPPBundleIPMappingCommand extends Q1CommandNew 
{
	public class Request extends Q1CommandNew.Request
	{
		public Request(PPPBundle pppBundle) throws Q1RequestCreationException
		{
			// The template has bundleID as its only field name, so that is the only value filled
			// in.
			super(0,
			      5,
					"PPP Bundle Allocation",new Q1CommandString(
							"k:10,5,3,1,bundleID"));
			try
			{
				Q1CommandString data=this.getQ1Command();
				// Each call creates a new converter; the encoded string is put back with
				// setQ1Command.
				data=new NormalIntConverter().encode(data, "bundleID", pppBundle.getBundleID());
				this.setQ1Command(data);
			} 
			catch (ConversionException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				throw new Q1RequestCreationException(e.getMessage());
			}			
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		/**
		 * Only the IP address array of the given allocation is updated, and that same instance is
		 * returned; a null allocation or response would fail on the first call.
		 */
		public PPPBundleAllocation Parse(Q1ResponseData responseData,PPPBundleAllocation pppBundleAllocationData) throws Q1ResponseParsingException
		{
			try
			{
				// The array is decoded in a single call from offset 0 with length 128.
				pppBundleAllocationData.setIPAddressArray(new IPAddressArrayConverter().decode(responseData.getData(),0,128));
			} 
			catch (ConversionException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				// On failure the log gets the full exception and the caller gets a
				// Q1ResponseParsingException with its message. The allocation is left unchanged
				// because the setter never ran.
				throw new Q1ResponseParsingException(e.getMessage());
			}
			return pppBundleAllocationData;
		}
	}
}
