/*
 * Builds the Q1 request that resets link-layer Ethernet OAM for a port and turns the reply into a
 * LinkLayerResetData bean. The request text is "k:16,10," followed by the port type's sb, sent
 * under the Ethernet OAM functionality ID. getResponse marks the result COMPLETED without reading
 * the response bytes. The one-byte CODE layout for the error code is exposed through
 * getStructValues.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerResetData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class ResetLinkLayerEthOAMCmd extends LinkLayerAbstractCmd<LinkLayerResetData>{

    @Override
    public Request createRequest(LinkLayerData data) throws Q1RequestCreationException {
            // The port type is read from the reset bean inside data, so that bean needs a port
            // type set before a request is built.
            return new Request(data.getResetData());
    }

    @Override
    public LinkLayerResetData getResponse(Q1ResponseData response) throws Q1ResponseParsingException {
        // The response bytes are not inspected, so every reply yields a result of COMPLETED.
        LinkLayerResetData result = createBeanResponse();
        result.setResult(LinkLayerResetData.ResetCmdResult.COMPLETED);
        return result;
    }

    @Override
    public LinkLayerResetData createBeanResponse() {
        return new LinkLayerResetData();
    }

    @Override
    public StructInterface<LinkLayerResetData>[] getStructValues() {
        return LinkLayerResetStruct.values();
    }

    private enum LinkLayerResetStruct implements StructInterface<LinkLayerResetData> {
        
        /**
         * Length 1: a single byte at the given offset holds the error code, which is converted
         * with ConvertUtil.toInt.
         */
        CODE(1) {
            @Override
            public void set(LinkLayerResetData bean, byte[] datas, int offset) {
                bean.setErrorCode((Integer)read(datas, offset));                
            }

            @Override
            public Object convert(byte[] data) {               
                return ConvertUtil.toInt(data);
            }
        },
        /**
         * The lone semicolon ends the constant list so that the enum's fields and methods can
         * follow.
         */
        ;

        private final int length;

        private LinkLayerResetStruct(int length) {
            this.length = length;
        }

        @Override
        public int getLength() {
            return length;
        }
        
        @Override
        public Object read(byte[] datas, int offset) {
            // Copies getLength() bytes starting at offset into a fresh array and then converts
            // them. For CODE at offset 0, this copies one byte.
            byte[] data = new byte[getLength()];

            TransmissionUtilities.copy(data, datas, offset, getLength());

            return convert(data);
        }

    }
    
    private class Request extends Q1CommandNew.Request {

        public Request( LinkLayerResetData data) {
            // The command string is the fixed prefix with the port type's sb appended, so a
            // non-null port type is required here.
            super(0, 4,FunctionalityIDType.ETHERNET_OAM.toString(), new Q1CommandString("k:16,10," + data.getPortType().getSb()));
        }
    }
}
