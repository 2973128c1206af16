/*
 * Reads the DSCP to traffic class mapping with a Q1 command. Request carries fixed routing values
 * and takes no arguments. Response decodes the whole reply payload into a list of DSCP mappings
 * and stores it in its own new QoSAwareEthernetSwitchData, which callers fetch through
 * getQoSAwareEthernetSwitchData. A conversion failure is logged and turned into a
 * Q1ResponseParsingException.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.DSCPTrafficClassMappingConverter;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;

import java.util.ArrayList;
import java.util.Collection;

/**
 * @class GetDSCPTrafficClassMappingCommand
 * @description Get DSCP traffic class mapping Q1 Command
 * 
 */
public class GetDSCPTrafficClassMappingCommand extends Q1CommandNew {
    /**
     * Every value passed to the superclass is a constant, so all instances of this request are
     * identical. Only the numeric argument and the command string differ from the sibling get
     * commands in this package.
     */
    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException {
            super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(),
                    4,
                    FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH
                            .toString(),
                    new Q1CommandString("k:6,12,12,5,0"));
        }
    }
    
    /**
     * Parsing happens in the constructor, so a Response object exists only when decoding
     * succeeded.
     */
    public class Response extends Q1CommandNew.Response {
        /**
         * Data structure for QoS aware ethernet switch.
         */
        private QoSAwareEthernetSwitchData myQoSAwareEthernetSwitchData = new QoSAwareEthernetSwitchData();
        
        public QoSAwareEthernetSwitchData getQoSAwareEthernetSwitchData() {
            return myQoSAwareEthernetSwitchData;
        }
        
        public Response(Q1ResponseData response)
                throws Q1ResponseParsingException {
            super();
            
            try {
                // Decodes from offset 0 over the full payload length, so every byte of the reply
                // is read as mapping data.
                Collection<DSCPTrafficClassMapping> dscpTrafficClassMapping = new DSCPTrafficClassMappingConverter()
                        .decode(response.getData(), 0, response.getData().length);
                
                // Copies into an ArrayList because the data setter takes that type. The element
                // order follows the decoded collection's iteration order.
                ArrayList<DSCPTrafficClassMapping> mapping = new ArrayList<DSCPTrafficClassMapping>(
                        dscpTrafficClassMapping);
                myQoSAwareEthernetSwitchData
                        .setDSCPTrafficClassMappingList(mapping);
            }
            catch (ConversionException exception) {
                
                // The error is logged with its cause, then rethrown carrying only the message, so
                // the caller does not receive the original exception as a cause.
                EMLogger.logError(exception.getStackTrace().toString(),
                        exception);
                
                throw new Q1ResponseParsingException(exception.getMessage());
            }
            
        }
    }
    
}
