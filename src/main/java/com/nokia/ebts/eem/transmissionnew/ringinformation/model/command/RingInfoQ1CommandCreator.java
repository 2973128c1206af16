/*
 * Builds the Q1 fetch requests for ring information: an RSTP fetch, an Ethernet port fetch and a
 * port configuration fetch, added to the caller's list in that order. It produces no send
 * commands. The ring info data it holds is only stored and returned, and is not used when building
 * the requests.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.data.RingInfoData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.command.GetPortConfiguration;

import java.util.ArrayList;

public class RingInfoQ1CommandCreator extends Q1CmdCreator
{

    private RingInfoData myData;

    /**
     * @param myRingInfoData
     *          ringinfodata instance
     */
    public void setRingInfoData(final RingInfoData myRingInfoData)
    {
        myData = myRingInfoData;
    }

    @Override
    public boolean createSendCommands(final ArrayList cmdList)
    {
        // Nothing is added to cmdList, and false is returned on every call.
        return false;
    }

    @Override
    public boolean createFetchCommands(final ArrayList cmdList) throws EMException
    {
        boolean returnVal = true;
        try
        {
            final GetRSTPFetchCommand rstpCommand = new GetRSTPFetchCommand();
            final GetRSTPFetchCommand.Request rstpRequest = rstpCommand.new Request();

            final GetETHFetchCommand ethFetchCmd = new GetETHFetchCommand();
            final GetETHFetchCommand.Request ethRequest = ethFetchCmd.new Request();

            final GetPortConfiguration getPortConfigurationCmd = new GetPortConfiguration();
            final GetPortConfiguration.Request request = getPortConfigurationCmd.new Request();

            // Only the port configuration request is tagged with the ring information
            // functionality id; the RSTP and Ethernet requests carry no such tag.
            request.setFunctionalityIDType(FunctionalityIDType.RING_INFORMATION.toString());

            // Queued RSTP first. The response handler's Ethernet mapping reads the RSTP table, and
            // its port configuration step reads the Ethernet table.
            cmdList.add(rstpRequest.getCommand());
            cmdList.add(ethRequest.getCommand());
            cmdList.add(request.getCommand());
        }
        catch (final Q1RequestCreationException exception)
        {
            returnVal = false;
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            // The method therefore either returns true or throws; the failure is logged before
            // being rethrown as EMException.
            throw new EMException(exception.getMessage());
        }
        return returnVal;
    }

    @Override
    public void clear()
    {
    }

    public RingInfoData getRingInfoData()
    {
        return myData;
    }
}
