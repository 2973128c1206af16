/*
 * Reads the IP routing on/off state. The Request is a fixed command with no parameters. The
 * Response decodes the state into the IPRoutes set on the outer command, so setIpRoutes must be
 * called before a reply is parsed.
 */
package com.nokia.ebts.eem.transmissionnew.iprouting.model.command;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.StateConverter;

public class GetIPRoutingStateCommand extends Q1CommandNew {
    
    /**
     * Target for the decoded state; null until setIpRoutes is called.
     */
    private IPRoutes ipRoutes;

    public IPRoutes getIpRoutes() {
        return ipRoutes;
    }

    public void setIpRoutes(IPRoutes ipRoutes) {
        this.ipRoutes = ipRoutes;
    }

    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException {
            super(0, 1, "IP Routing",
                    new Q1CommandString("k:10,16,1,0"));
        }
    }
    public class Response extends Q1CommandNew.Response {

        public Response(Q1ResponseData response) 
                throws Q1ResponseParsingException {
         super();
         
         try {
            // The state is the first byte of the reply. A byte that StateConverter cannot decode
            // aborts parsing with a Q1ResponseParsingException and leaves the previous state in
            // ipRoutes untouched.
            ipRoutes.setIpRoutingState(new StateConverter().decode(
                    response.getData(), 0, 1));
        } catch (ConversionException ex) {
            EMLogger
                    .logWarning(
                            "ConversionException while setting IP routing state ",
                            ex);
            throw new Q1ResponseParsingException(ex.getMessage());
        }
        }
    }
    
}
