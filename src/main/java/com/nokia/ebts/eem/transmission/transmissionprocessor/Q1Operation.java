/*
 * Holds one queued operation: its commands, consumed from the head of the list, along with the
 * controller to call back, a fetch/send flag, the fetch data model and the last command and
 * response. The command taken most recently stays available so that response handlers can find out
 * which command a reply belongs to.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;

import java.util.ArrayList;

public class Q1Operation
{
	private ArrayList myCommands;
	private ControllerInterface myController;
	private boolean myIsFetchCommand;
	private TransmissionFetchDataModel myFetchdata;
	private Q1Command myQ1Command;
	private Q1Response lastQ1Response;
	
	/**
	 * constructor
	 * @param controller
	 * @param command
	 * @param isFetch
	 * @param fetchData
	 */
	Q1Operation(ControllerInterface controller, ArrayList command, boolean isFetch, TransmissionFetchDataModel fetchData)
	{
		myController = controller;
		myCommands = command;
		myIsFetchCommand = isFetch;
		myFetchdata = fetchData;
	}

	public boolean isFetchOperation()
	{
		return myIsFetchCommand;
	}

	public TransmissionFetchDataModel getFetchdata()
	{
		return myFetchdata;
	}

	public void setFetchdata(TransmissionFetchDataModel fetchdata)
	{
		myFetchdata = fetchdata;
	}

	/**
	 * Removes the head command and remembers it as the last command. On a null or empty list it
	 * returns null and also clears the last command.
	 */
	public Q1Command getQ1CommandFromList() 
	{
		myQ1Command=null;
		if(null != myCommands && 0 < myCommands.size())
			myQ1Command = (Q1Command) myCommands.remove(0);
		
		return myQ1Command;
	}
	
	public Q1Command getLastQ1Command()
	{
		return myQ1Command;
	}
	
	public ControllerInterface getController()
	{
		return myController;
	}
	public void setController(ControllerInterface controller)
	{
		myController = controller;
	}
	public ArrayList getCommands() 
	{
		return myCommands;
	}
	public void setCommands(ArrayList commands) 
	{
		this.myCommands = commands;
	}
	/**
	 * The command list is the one given to the constructor, not a copy, so clearing it also
	 * empties the caller's list. The fetch data is cleared as well.
	 */
	public void clear()
	{
		if(null != myCommands)
		{
			myCommands.clear();
			myCommands = null;
		}
		
		if(null != myFetchdata)
		{
			myFetchdata.clear();
			myFetchdata = null;
		}
		
		myController = null;
		myQ1Command = null;
		lastQ1Response = null;
	}
	/**
	 * Puts a command back at the head so it is taken next; after clear has run, the list is null
	 * and the call does nothing.
	 */
	public void addQ1CommandIntoList(Q1Command command) 
	{
		if(null != myCommands)
		{
			// put the command back at the head of the list
			myCommands.add(0, command);
		}
	}

	public Q1Response getLastQ1Response() {
		return lastQ1Response;
	}

	public void setLastQ1Response(Q1Response lastQ1Response) {
		this.lastQ1Response = lastQ1Response;
	}
}
