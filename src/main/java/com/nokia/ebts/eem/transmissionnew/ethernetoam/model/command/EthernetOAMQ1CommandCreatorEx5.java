/*
 * Builds the Q1 commands that read Ethernet OAM configuration; sending adds nothing. A fetch
 * queues four requests in fixed order: service layer state, MD configuration, then the link OAM
 * profile list and profile-to-port mapping, the last two built from the link layer data set
 * beforehand.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class EthernetOAMQ1CommandCreatorEx5 extends Q1CmdCreator {
    private LinkLayerData linkLayerData;

    /**
     * Call this before createFetchCommands, since both link OAM requests are built from this
     * value.
     */
    public void setLinkLayerData(LinkLayerData linkLayerData) {
        this.linkLayerData = linkLayerData;
    }

    @Override
    public boolean createSendCommands(ArrayList commands) throws EMException {
        // Adds no commands yet still reports success, so nothing is sent.
        return true;
    }

    @Override
    public boolean createFetchCommands(ArrayList commands) throws EMException {
        try {
            GetETHOAMServiceLayerState getState = new GetETHOAMServiceLayerState();
            // Request is an inner class, so it is created through the outer command instance.
            GetETHOAMServiceLayerState.Request fetchRequest = getState.new Request();
            Q1Command cmdData = fetchRequest.getCommand();
            commands.add(cmdData);

            GetMDConfiguration getMD = new GetMDConfiguration();
            GetMDConfiguration.Request fetchMDRequest = getMD.new Request();
            commands.add(fetchMDRequest.getCommand());

            Q1CommandNew.Request fetchProfileListRequest = new GetLinkOAMProfileListCmd().createRequest( linkLayerData);
            commands.add(fetchProfileListRequest.getCommand());

            Q1CommandNew.Request fetchProfileToPortRequest = new GetLinkOAMProfileToPortCmd().createRequest(linkLayerData);
            commands.add(fetchProfileToPortRequest.getCommand());

            return true;
        } catch (Q1RequestCreationException e) {
            // Commands added before the failure stay in the caller's list.
            throw new EMException("Exception when create command", e);
        }
    }

    @Override
    public void clear() {

    }
}
