/*
 * Reads PPP bundle status. The request is a fixed command with no fields to encode. Response.Parse
 * decodes the reply with PPPBundleStatusArrayConverter, stores the array on a caller-supplied
 * PPPBundleAllocation and returns that same object.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleAllocation;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.PPPBundleStatusArrayConverter;

public class GetPPPBundleStatusCommand extends Q1CommandNew 
{
	public  class Request extends Q1CommandNew.Request
	{
		public Request () throws Q1RequestCreationException
		{
			// No bundle ID is taken, so this one request is not tied to a single bundle.
			super(0,
			        10,
					"PPP Bundle Allocation",
					new Q1CommandString(
							"k:10,5,4,1"));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		/**
		 * The allocation must be non-null; only its status array is changed, and the other
		 * contents are kept.
		 */
		public PPPBundleAllocation Parse(Q1ResponseData responseData,PPPBundleAllocation pppBundleAllocationData) throws Q1ResponseParsingException
		{
			try
			{
				// The decode reads length 128 from offset 0 in one call.
				pppBundleAllocationData.setPPPBundleStatusArray(new PPPBundleStatusArrayConverter().decode(responseData.getData(),0,128));
			} 
			catch (ConversionException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				// If decoding fails, the setter is skipped, so the allocation keeps its previous
				// status array.
				throw new Q1ResponseParsingException(e.getMessage());
			}
			return pppBundleAllocationData;
		}
	}
}
