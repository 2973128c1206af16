/*
 * Builds the Q1 commands for PPP configuration: createFetchCommands appends one Get PPP Mode
 * request (command type 21) and createSendCommands appends one Set PPP Mode request (type 22)
 * carrying the stored mode string. The mode should be stored through setData or setPppMode before
 * createSendCommands, because the Set request encodes it with SetPPPModeCommand.str2mode, which
 * turns any string other than "PPP", "ML" or "MC2", null included, into 4 (MC4).
 */
package com.nokia.ebts.eem.transmissionnew.pppconfig.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class PPPConfigCommandCreator extends Q1CmdCreator
{
	/**
	 * Mode string sent by createSendCommands; setData and setPppMode both write it.
	 */
	private String pppMode;

    public String getPppMode()
    {
        return pppMode;
    }

    public void setPppMode(String pppMode)
    {
        this.pppMode = pppMode;
    }

    public void setData(String pppMode)
    {
    	   this.pppMode = pppMode;
    }

	/**
	 * Either appends exactly one command and returns true, or logs the creation failure and throws
	 * EMException.
	 */
	@Override
	public boolean createFetchCommands(ArrayList commandList) throws EMException 
	{
		boolean commandCreationSuceeded = true;
        
		try 
        {
        	GetPPPModeCommand r47x_CommandFactory = new GetPPPModeCommand();
        
            // Request is an inner class, so it must be created through an instance of its
            // enclosing command class.
            GetPPPModeCommand.Request request_R47X = r47x_CommandFactory.new Request();
            Q1Command command_R47X = request_R47X.getCommand();
            commandList.add(command_R47X);
        } 
        catch(Q1RequestCreationException exception) 
        {
            commandCreationSuceeded = false;
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new EMException(exception
                    .getMessage());
        }
        return commandCreationSuceeded;
    }

	@Override
	public void clear()
	{
		// No operation
		
	}

	/**
	 * Same pattern as the fetch path; for example, a stored mode of "ML" is encoded as 2 in the
	 * pppMode slot of the command string.
	 */
	@Override
	public boolean createSendCommands(ArrayList commandList) throws EMException
	{
		boolean commandCreationSuceeded = true;
        
		try 
        {
			SetPPPModeCommand r47x_CommandFactory = new SetPPPModeCommand();
        
			SetPPPModeCommand.Request request_R47X = r47x_CommandFactory.new Request(pppMode);
            Q1Command command_R47X = request_R47X.getCommand();
            commandList.add(command_R47X);
        } 
        catch(Q1RequestCreationException exception) 
        {
            commandCreationSuceeded = false;
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new EMException(exception
                    .getMessage());
        }
        return commandCreationSuceeded;
    }

}
