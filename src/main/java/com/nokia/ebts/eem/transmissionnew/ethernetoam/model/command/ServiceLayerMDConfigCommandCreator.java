/*
 * Adds a single MD configuration fetch command to the given list and returns true, and it produces
 * no send commands.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class ServiceLayerMDConfigCommandCreator extends ServiceLayerQ1CommandCreator {
    /**
     * Holds no state, so there is nothing to reset.
     */
    @Override
    public void clear() {}

    @Override
    public boolean createFetchCommands(ArrayList fetchCommands) throws EMException {
        boolean commandCreationSuceeded = true;
        try {
            GetMDConfiguration getMDConfiguration = new GetMDConfiguration();
            GetMDConfiguration.Request fetchRequest = getMDConfiguration.new Request();
            fetchCommands.add(fetchRequest.getCommand());
        } catch (Q1RequestCreationException ex) {
            commandCreationSuceeded = false;
            // This creator logs at warning level before rethrowing, and only the message is kept
            // in the EMException.
            EMLogger.logWarning("Q1RequestCreationException", ex);
            throw new EMException(ex.getMessage());
        }
        return commandCreationSuceeded;
    }

    @Override
    public boolean createSendCommands(ArrayList configCommands) throws EMException {
        // No configuration commands are produced.
        return false; 
    }
}
