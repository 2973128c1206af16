/*
 * Reads the MCPPP class map. The request carries a fixed command with no parameters.
 * Response.Parse decodes six single-width integers from the response data into an MCPPPClassMap
 * that the caller supplies, then returns that same object.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.MCPPPClassMap;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class GetMCPPPClassMapCommand extends Q1CommandNew 
{
	public  class Request extends Q1CommandNew.Request
	{
		public Request () throws Q1RequestCreationException
		{
			// The template has no field names, so nothing is encoded after the super call; the
			// label here is "Packet Abis Transport" rather than the "PPP Bundle Allocation" used
			// by the other commands in this package.
			super(0,
				  1,
				  "Packet Abis Transport",
				  new Q1CommandString(
				"k:10,5,1,0"));
		}
	}
	
	public class Response extends Q1CommandNew.Response
	{
		/**
		 * classMapData must be non-null, since its setters are called directly; it is filled in
		 * place, and the same instance is returned.
		 */
		public MCPPPClassMap Parse(Q1ResponseData responseData,MCPPPClassMap classMapData) throws Q1ResponseParsingException
		{
			try
			{
				// Each class map is read at its own offset with width 1: EF at 0, AF4 at 1, AF3 at
				// 2, AF2 at 3, AF1 at 4 and BE at 5. For example, the BE value is decoded from
				// offset 5.
				classMapData.setEFClassMap(new NormalIntConverter().decode(responseData.getData(),0,1));
				classMapData.setAF4ClassMap(new NormalIntConverter().decode(responseData.getData(),1,1));
				classMapData.setAF3ClassMap(new NormalIntConverter().decode(responseData.getData(),2,1));
				classMapData.setAF2ClassMap(new NormalIntConverter().decode(responseData.getData(),3,1));
				classMapData.setAF1ClassMap(new NormalIntConverter().decode(responseData.getData(),4,1));
				classMapData.setBEClassMap(new NormalIntConverter().decode(responseData.getData(),5,1));
			}
			catch (ConversionException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				// If a decode fails partway through, the setters that already ran stay applied to
				// classMapData before Q1ResponseParsingException is thrown.
				throw new Q1ResponseParsingException(e.getMessage());
			}	
			return classMapData;
		}
	}
}
