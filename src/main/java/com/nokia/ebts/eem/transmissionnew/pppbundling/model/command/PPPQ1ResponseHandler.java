package com.nokia.ebts.eem.transmissionnew.pppbundling.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleAllocation;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPLinkStatus;
import com.nokia.ebts.eem.transmissionnew.pppconfig.model.command.GetPPPModeCommand;

import java.util.ArrayList;

/**
 * Routes each Q1 response by command type to the matching parser and stores the result in the
 * current operation's PPP fetch data.
 */
public class PPPQ1ResponseHandler implements Q1ResponseHandler{

	@Override
	public void handleMessage(Q1Operation myCurrentQ1Operation,
			Q1Response q1Response)
					throws EMException {
		try
		{
			switch (q1Response.getCommandType())
			{
			// PPP bundle IP mapping response
			case 5 :
			{
				//create Q1ResponseData to be passed as parameter to Parse method
				Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
				
				//Create command object
				GetPPPBundleIPMappingCommand getPPPBundleIPMappingCommand = new GetPPPBundleIPMappingCommand();
				
				//create ppp bundle IP mapping response instance
				GetPPPBundleIPMappingCommand.Response response = getPPPBundleIPMappingCommand.new Response();
				
				PPPBundleAllocation pppBundleAllocation = new PPPBundleAllocation();
				//calling parse
				pppBundleAllocation = response.Parse(q1responseData,pppBundleAllocation);
				
				// the bundle id is taken from the ASCII digits of the request that was sent
				String bundleIdFromQ1Command = "";
				// The IP mapping response is not used for the bundle id. The id is taken from the
				// last request sent instead: one ASCII digit at byte 11 when that request is 13
				// bytes long, or two digits at bytes 11 and 12 when it is 14 bytes long. For
				// example, bytes '1','5' give 15.
				byte[] command = myCurrentQ1Operation.getLastQ1Command().getCommand();
				if(command.length == 14)
				 bundleIdFromQ1Command = String.format("%c%c", (byte)command[11],(byte)command[12]);
				else if(command.length == 13)
					bundleIdFromQ1Command = String.format("%c", (byte)command[11]);
				BundleId bundleId = BundleId.getInstance(Integer.parseInt(bundleIdFromQ1Command));
			
				if(myCurrentQ1Operation!= null)
				{
					if(myCurrentQ1Operation.getFetchdata() != null)
					{	
						if(myCurrentQ1Operation.getFetchdata().getPppData() != null)
						{
							// put replaces any list already stored for this id, so a repeated
							// response overwrites rather than appends.
							if(myCurrentQ1Operation.getFetchdata().getPppData().getBundleIPMap() !=null)
								myCurrentQ1Operation.getFetchdata().getPppData().getBundleIPMap().put(bundleId, (ArrayList)pppBundleAllocation.getIPAddressArray());
						}
					}
				}
				break;
			}

			// PPP bundle configuration response
			case 2:
			{
				//create Q1ResponseData to be passed as parameter to Parse method
				Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
				
				//Create command object
				GetPPPBundleConfigurationCommand getPPPBundleConfig = new GetPPPBundleConfigurationCommand();
				
				//create ppp bundle configuration response instance
				GetPPPBundleConfigurationCommand.Response response = getPPPBundleConfig.new Response();
				
				PPPBundleAllocation pppBundleAllocation = new PPPBundleAllocation();
				//calling parse
				pppBundleAllocation = response.Parse(q1responseData,pppBundleAllocation);
				// The id comes from the first parsed bundle. A response whose first bundle has id
				// 0 is not stored.
				BundleId bundleId = BundleId.getInstance(((PPPBundle)pppBundleAllocation.getPPPBundleArray().get(0)).getBundleID());
			
				if((bundleId.toInt() != 0)&&(myCurrentQ1Operation!= null))
				{
					if(myCurrentQ1Operation.getFetchdata() != null)
					{	
						if(myCurrentQ1Operation.getFetchdata().getPppData() != null)
						{
							if(myCurrentQ1Operation.getFetchdata().getPppData().getBundleChannelMap() !=null)
								myCurrentQ1Operation.getFetchdata().getPppData().getBundleChannelMap().put(bundleId, (ArrayList<PPPBundle>)pppBundleAllocation.getPPPBundleArray());
						}
					}
				}
				break;
			}

			// PPP link status response
			case 9:
			{
				//create Q1ResponseData to be passed as parameter to Parse method
				Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
				
				//Create command object
				GetPPPLinkStatusCommand getPPPLinkStatusCommand = new GetPPPLinkStatusCommand();
				
				//create ppp link status response instance
				GetPPPLinkStatusCommand.Response response = getPPPLinkStatusCommand.new Response();
				
				PPPBundleAllocation pppBundleAllocation = new PPPBundleAllocation();
				//calling parse
				pppBundleAllocation = response.Parse(q1responseData,pppBundleAllocation);
				// The list covers all links, including links not assigned to a bundle, so the
				// whole parsed list replaces the stored link status list.
			
				if(myCurrentQ1Operation!= null)
				{
					if(myCurrentQ1Operation.getFetchdata() != null)
					{	
						if(myCurrentQ1Operation.getFetchdata().getPppData() != null)
							myCurrentQ1Operation.getFetchdata().getPppData().setpppLinkStatusArray((ArrayList<PPPLinkStatus>)pppBundleAllocation.getPPPLinkStatusArray());
					}
				}
				
				break;
			}
			// PPP bundle status response
			case 10:
			{
				//create Q1ResponseData to be passed as parameter to Parse method
				Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
				
				//Create command object
				GetPPPBundleStatusCommand getPPPBundleStatusCommand = new GetPPPBundleStatusCommand();
				
				//create ppp bundle status response instance
				GetPPPBundleStatusCommand.Response response = getPPPBundleStatusCommand.new Response();
				
				PPPBundleAllocation pppBundleAllocation = new PPPBundleAllocation();
				//calling parse
				pppBundleAllocation = response.Parse(q1responseData,pppBundleAllocation);
				// Bundle status has no id check, so every response replaces the stored status
				// list.
				if(myCurrentQ1Operation!= null)
				{
					if(myCurrentQ1Operation.getFetchdata() != null)
					{	
						if(myCurrentQ1Operation.getFetchdata().getPppData() != null)
							myCurrentQ1Operation.getFetchdata().getPppData().setpppBundleStatusArray((ArrayList)pppBundleAllocation.getPPPBundleStatusArray());
					}
				}
				
				break;
			}
			// PPP mode response
			case 21:
			{
				//create Q1ResponseData to be passed as parameter to Parse method
				Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
				
				//Create command object
				GetPPPModeCommand pppModeCommand = new GetPPPModeCommand();
				
				//create ppp mode response instance
				GetPPPModeCommand.Response response = pppModeCommand.new Response(q1responseData);
				
				myCurrentQ1Operation.getFetchdata().getPppData().setPppMode(response.getPppMode());
			
				break;
			}	
			// Command types not listed here are ignored without error.
			default :
				break;
			}
		}
		catch(Q1ResponseParsingException exception)
		{
			// Parsing runs before any store, so a parse failure leaves the fetch data untouched
			// for this response. The caller gets an EMException carrying only the message.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}
	}
}
