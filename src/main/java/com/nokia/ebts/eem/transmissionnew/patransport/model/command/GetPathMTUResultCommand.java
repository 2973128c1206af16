/*
 * Defines one Q1 command that sends a fixed request and parses the reply into a single path MTU
 * result. The nested Response reads that number from the start of the reply data and keeps it for
 * later reads.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.command;

import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class GetPathMTUResultCommand extends Q1CommandNew {
  
    /**
     * This is a non-static inner class, so each Request must be created through an existing
     * GetPathMTUResultCommand instance.
     */
    public class Request extends Q1CommandNew.Request {

        public Request() throws Q1RequestCreationException {
            // The request takes no caller input; every instance carries the same fixed arguments
            // and command string.
            super(0, 12,
                    "Packet Abis Transport Settings over TDM", new Q1CommandString(
                            "k:10,12,2"));
	    }
    }


  public class Response extends Q1CommandNew.Response {
      /**
       * Set once in the constructor and not changed afterwards.
       */
      private int pathMTUResult;

      public Response(Q1ResponseData response) throws Q1ResponseParsingException {
	    // Reads a short value at offset 0 of the reply data.
	    pathMTUResult = TransmissionUtilities.getShortValue(response.getData(), 0);
      }

      
      public int getPathMTUResult() {
    	    return pathMTUResult;
      }
    }
}
