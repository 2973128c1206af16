/*
 * Adds a single fetch command for the Ethernet OAM service layer state and returns true, and it
 * produces no send commands.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class ServiceLayerOAMInUseCommandCreator extends ServiceLayerQ1CommandCreator {
    /**
     * Holds no state, so there is nothing to reset.
     */
    @Override
    public void clear() {}

    @Override
    public boolean createFetchCommands(ArrayList fetchCommands) throws EMException {
        boolean commandCreationSuceeded = true;
        try {
            GetETHOAMServiceLayerState getServiceLayerState = new GetETHOAMServiceLayerState();
            GetETHOAMServiceLayerState.Request fetchRequest = getServiceLayerState.new Request();
            fetchCommands.add(fetchRequest.getCommand());
        } catch (Q1RequestCreationException ex) {
            // The flag is only cleared right before the throw, so a normal return is always true.
            commandCreationSuceeded = false;
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            // Only the message is carried over into the EMException, not the cause.
            throw new EMException(ex.getMessage());
        }
        return commandCreationSuceeded;
    }

    @Override
    public boolean createSendCommands(ArrayList configCommands) throws EMException {
        // Fetch-only, so it always returns false.
        return false;
    }

}
