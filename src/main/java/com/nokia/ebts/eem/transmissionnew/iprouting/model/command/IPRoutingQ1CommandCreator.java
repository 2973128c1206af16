/*
 * Assembles the ordered command lists for reading and writing the IP routing configuration.
 * Fetching queues a state read and the first table page, and a second overload continues the read
 * into the same IPRoutes. Sending derives commands from the route states held in data, which must
 * be set with setData first. Each method appends to the caller's list and turns a request-building
 * failure into an EMException.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.Route;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.RouteState;

import java.util.ArrayList;
import java.util.Collection;

public class IPRoutingQ1CommandCreator extends Q1CmdCreator {

    /**
     * Routes to send; only createSendCommands reads this field.
     */
    private IPRoutes data;

    public IPRoutes getData() {
        return data;
    }

    public void setData(IPRoutes ipRoutes) {
        this.data = ipRoutes;
    }

    @Override
    public boolean createFetchCommands(ArrayList commandList) throws EMException {
        boolean commandCreationSuceeded = true;

        try {
            GetIPRoutingStateCommand getIPRoutingStateCommand = new GetIPRoutingStateCommand();
            GetIPRoutingStateCommand.Request request = getIPRoutingStateCommand.new Request();
            Q1Command command = request.getCommand();
            commandList.add(command);

            DisplayAllEntriesFromIPRoutingTableCommand displayAllEntriesFromIPRoutingTableCommand = new DisplayAllEntriesFromIPRoutingTableCommand();
            DisplayAllEntriesFromIPRoutingTableCommand.Request displayAllEntriesRequest = displayAllEntriesFromIPRoutingTableCommand.new Request(0);
            Q1Command displayAllEntriesCommand = displayAllEntriesRequest.getCommand();
            // The first page starts at index 0 and carries the additional data "start"; the
            // follow-up page built by the other overload carries no such tag.
            displayAllEntriesCommand.setAdditionalData("start");
            commandList.add(displayAllEntriesCommand);

        } catch (Q1RequestCreationException ex) {
            commandCreationSuceeded = false;
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            throw new EMException(ex.getMessage());
        }

        return commandCreationSuceeded;
    }

    /**
     * Builds the follow-up page for a table larger than one reply. The new command reuses the
     * IPRoutes from the previous display command and leaves firstRequest false, so its reply
     * appends instead of clearing. With 100 entries and 64 already held, that reply adds the
     * remaining 36.
     */
    public boolean createFetchCommands(ArrayList commandList, DisplayAllEntriesFromIPRoutingTableCommand displayAllEntriesResponseCommand) throws EMException {
        boolean commandCreationSuceeded = true;
        try {
            IPRoutes responseIpRoutes = displayAllEntriesResponseCommand.getIpRoutes();

            DisplayAllEntriesFromIPRoutingTableCommand displayAllEntriesFromIPRoutingTableCommand = new DisplayAllEntriesFromIPRoutingTableCommand();
            displayAllEntriesFromIPRoutingTableCommand.setIpRoutes(responseIpRoutes);
            // Index 64 matches the 64 records the first reply reads when the table holds 64 or
            // more entries.
            DisplayAllEntriesFromIPRoutingTableCommand.Request displayAllEntriesRequest = displayAllEntriesFromIPRoutingTableCommand.new Request(64);
            Q1Command displayAllEntriesCommand = displayAllEntriesRequest.getCommand();
            commandList.add(displayAllEntriesCommand);

        } catch (Q1RequestCreationException ex) {
            commandCreationSuceeded = false;
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            throw new EMException(ex.getMessage());
        }
        return commandCreationSuceeded;
    }

    @Override
    public boolean createSendCommands(ArrayList commandList) throws EMException {
        // Returns true whenever it returns; a failure surfaces only as the thrown EMException.
        boolean commandCreationSuceeded = true;

        try {
            SetIPRoutingStateCommand setIPRoutingStateCommand = new SetIPRoutingStateCommand();
            // The routing state is queued first, even when no route changed.
            SetIPRoutingStateCommand.Request setRequest = setIPRoutingStateCommand.new Request(data);
            Q1Command setCommand = setRequest.getCommand();
            commandList.add(setCommand);

            // Deletions are queued before additions, and changed routes come last; routes in any
            // other state, such as ONL, produce no command.
            Collection<Route> deletedRoutes = data.getRoute(RouteState.DEL);
            for (Route route : deletedRoutes) {
                DeleteSingleEntryFromIPRoutingTableCommand deleteSingleEntryFromIPRoutingTableCommand = new DeleteSingleEntryFromIPRoutingTableCommand();
                DeleteSingleEntryFromIPRoutingTableCommand.Request deleteSingleEntryRequest = deleteSingleEntryFromIPRoutingTableCommand.new Request(route);
                Q1Command deleteSingleEntryCommand = deleteSingleEntryRequest.getCommand();
                commandList.add(deleteSingleEntryCommand);
            }

            Collection<Route> addedRoutes = data.getRoute(RouteState.NEW);
            for (Route route : addedRoutes) {
                AddEntryToIPRoutingTableCommand addEntryToIPRoutingTableCommand = new AddEntryToIPRoutingTableCommand();
                AddEntryToIPRoutingTableCommand.Request addEntryRequest = addEntryToIPRoutingTableCommand.new Request(route);
                Q1Command addCommand = addEntryRequest.getCommand();
                commandList.add(addCommand);
            }
            
            // A changed route is replaced: the original entry is deleted and the new one added
            Collection<Route> updatedRoutes = data.getRoute(RouteState.CHG);
            for (Route route : updatedRoutes) {
                DeleteSingleEntryFromIPRoutingTableCommand deleteSingleEntryFromIPRoutingTableCommand = new DeleteSingleEntryFromIPRoutingTableCommand();
                // The delete is built from the route's original address and mask, and the add from
                // its current values.
                DeleteSingleEntryFromIPRoutingTableCommand.Request deleteSingleEntryRequest = deleteSingleEntryFromIPRoutingTableCommand.new Request(route);
                Q1Command deleteSingleEntryCommand = deleteSingleEntryRequest.getCommand();
                commandList.add(deleteSingleEntryCommand);
                
                AddEntryToIPRoutingTableCommand addEntryToIPRoutingTableCommand = new AddEntryToIPRoutingTableCommand();
                AddEntryToIPRoutingTableCommand.Request addEntryRequest = addEntryToIPRoutingTableCommand.new Request(route);
                Q1Command addCommand = addEntryRequest.getCommand();
                commandList.add(addCommand);
            }

        } catch (Q1RequestCreationException ex) {
            // A failure on any route stops the building, but commands already appended stay in the
            // caller's list.
            commandCreationSuceeded = false;
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            throw new EMException(ex.getMessage());
        }

        return commandCreationSuceeded;
    }

    @Override
    public void clear() {
    }
}
