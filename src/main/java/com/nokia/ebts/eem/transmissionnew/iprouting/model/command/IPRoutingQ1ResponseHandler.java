/*
 * Processes Q1 responses for IP routing fetches and merges them into the IPRoutes held by the
 * current operation's fetch data. For command type 1, a GetIPRoutingStateCommand response parses
 * the routing state reply. For type 2, a DisplayAllEntriesFromIPRoutingTableCommand response
 * parses a route table reply. While that command reports more entries, the command creator adds
 * further fetch commands to the operation. Other command types are ignored.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class IPRoutingQ1ResponseHandler implements Q1ResponseHandler
{
	/**
	 * Must be set through setCmdCreator before a type 2 reply with further entries arrives,
	 * because it is used there without a null check.
	 */
	private IPRoutingQ1CommandCreator cmdCreator=null;
	
	public void setCmdCreator(IPRoutingQ1CommandCreator cmdCreator) 
	{
		this.cmdCreator = cmdCreator;
	}

	public void handleMessage(Q1Operation myCurrentQ1Operation,
			Q1Response q1Response) throws EMException 
	{
		// A reply whose data is exactly this many bytes is checked for an error number before any
		// table parsing.
		int ERROR_DATA_LENGTH = 6 ; 
		int ERROR_NO = 9 ; 
		try {
			switch(q1Response.getCommandType()){
		    
		    case 1:
		           Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
		    	   IPRoutes ipRoutes = myCurrentQ1Operation.getFetchdata().getIpRoutes();
		           GetIPRoutingStateCommand getIPRoutingStateCommand = new GetIPRoutingStateCommand();
		           getIPRoutingStateCommand.setIpRoutes(ipRoutes);
		           // Creating the inner Response parses the data into the IPRoutes given to the
		           // command, and the result is then written back so fetch data holds the
		           // command's routes.
		           getIPRoutingStateCommand.new Response(q1responseData);
                   myCurrentQ1Operation.getFetchdata().setIpRoutes(getIPRoutingStateCommand.getIpRoutes());
			       break;
			       
		    case 2:
		    	   Q1ResponseData q1responseDataQ1DisplayAllEntries = new Q1ResponseData(q1Response.getData());
		    	   Integer noOfEntryInTable = 0;
		    	   IPRoutes ipRoutesQ1DisplayAllEntries = myCurrentQ1Operation.getFetchdata().getIpRoutes();
		    	   
				   if (   q1responseDataQ1DisplayAllEntries != null 
				       && q1responseDataQ1DisplayAllEntries.getData() != null 
					   && q1responseDataQ1DisplayAllEntries.getData().length == ERROR_DATA_LENGTH ){
					    
					    try {
							   // If conversion fails, the error is logged and the count stays 0,
							   // so the reply falls through to normal table parsing.
							   noOfEntryInTable = new NormalIntConverter().decode ( q1responseDataQ1DisplayAllEntries.getData() , 4 , 1 );
						} catch (ConversionException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
						}
				   }
				   
				   // an error response carries no table entries
				   if ( noOfEntryInTable.intValue() == ERROR_NO ) 
				   {
					   break ; 
				   }
				   
		    	   DisplayAllEntriesFromIPRoutingTableCommand displayAllEntriesFromIPRoutingTableCommand = new DisplayAllEntriesFromIPRoutingTableCommand();
		    	   displayAllEntriesFromIPRoutingTableCommand.setIpRoutes(ipRoutesQ1DisplayAllEntries);
		    	   Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
		    	   String msg = q1Command.getAdditionalData();
        		   // Additional data of "start" on the last sent command marks this reply as the
        		   // answer to the first request for the table.
        		   if (msg != null && msg.equals("start")) 
        		   {
        			    displayAllEntriesFromIPRoutingTableCommand.setFirstRequest(true);
        		   }
		    	   displayAllEntriesFromIPRoutingTableCommand.new Response(q1responseDataQ1DisplayAllEntries);
                   myCurrentQ1Operation.getFetchdata().setIpRoutes(displayAllEntriesFromIPRoutingTableCommand.getIpRoutes());
                   // New fetch commands go into the operation's own command list, so fetching
                   // continues until hasNext reports false.
                   if (displayAllEntriesFromIPRoutingTableCommand.hasNext()) {
			             cmdCreator.createFetchCommands(myCurrentQ1Operation.getCommands(), displayAllEntriesFromIPRoutingTableCommand);
		           }
			       break;
			       
			default:
			       break;
			}

		} catch (Q1ResponseParsingException exception) {
			// Parsing failures are logged and rethrown as EMException carrying only the original
			// message.
			EMLogger.logError(exception.getStackTrace().toString(), exception);
			throw new EMException(exception.getMessage());
		}

	}
}
