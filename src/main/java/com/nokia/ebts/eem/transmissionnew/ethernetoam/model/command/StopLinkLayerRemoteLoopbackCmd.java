/*
 * Builds the Q1 request that stops a link-layer remote loopback: createRequest takes the loopback
 * data out of the supplied LinkLayerData and wraps it in the private Request. The response is
 * modelled as a fresh LinkLayerLoopbackData with no struct fields declared.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerLoopbackData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

public class StopLinkLayerRemoteLoopbackCmd extends LinkLayerAbstractCmd<LinkLayerLoopbackData> {

    private class Request extends Q1CommandNew.Request {

        public Request(final LinkLayerLoopbackData loopbackData) {
            // The command text is the fixed prefix followed directly by the loopback data's
            // getSB() value, sent under the ETHERNET_OAM functionality ID.
            super(0, 8, FunctionalityIDType.ETHERNET_OAM.toString(), new Q1CommandString("k:16,6,2,"
                + loopbackData.getSB()));
        }
    }

    @Override
    public Request createRequest(final LinkLayerData linkLayerData) throws Q1RequestCreationException {
        return new Request(linkLayerData.getLoopbackData());
    }

    @Override
    public LinkLayerLoopbackData createBeanResponse() {
        return new LinkLayerLoopbackData();
    }

    @Override
    public StructInterface<LinkLayerLoopbackData>[] getStructValues() {
        // Empty array: this command supplies no field readers for its response.
        return new StructInterface[] {};
    }
}
