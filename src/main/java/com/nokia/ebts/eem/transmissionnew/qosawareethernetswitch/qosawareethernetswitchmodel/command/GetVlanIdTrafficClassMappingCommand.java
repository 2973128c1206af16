/*
 * Reads the VLAN ID to traffic class mapping with a Q1 command. Request is made from constants and
 * has no parameters. Response decodes the complete reply into VLAN ID mapping entries and stores
 * them as a list in a QoSAwareEthernetSwitchData of its own. If conversion fails, the error is
 * logged and surfaced as Q1ResponseParsingException.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.VlanIdTrafficClassMappingConverter;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;

import java.util.ArrayList;
import java.util.Collection;

/**
 * @class GetVlanIdTrafficClassMappingCommand
 * @description Get VlanID Traffic Class mapping Q1 Command
 * 
 */
public class GetVlanIdTrafficClassMappingCommand extends Q1CommandNew {
    /**
     * Every value is constant. The numeric argument and the command string distinguish it from the
     * DSCP, p-bits, status and rule requests.
     */
    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException {
            super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(),
                    3,
                    FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH
                            .toString(),
                    new Q1CommandString("k:6,12,12,3,0"));
        }
    }
    
    /**
     * Parsing is done in the constructor, so holding a Response means the VLAN ID list was
     * decoded.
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
                // The converter receives the payload from offset 0 through its full length, so all
                // of the reply is treated as mapping entries.
                Collection<VlanIdTrafficClassMapping> vlanIdTrafficClassMapping = new VlanIdTrafficClassMappingConverter()
                        .decode(response.getData(), 0, response.getData().length);
                
                // Copied into an ArrayList because that is the type the setter takes. Only the
                // VLAN ID list is filled here.
                ArrayList<VlanIdTrafficClassMapping> mapping = new ArrayList<VlanIdTrafficClassMapping>(
                        vlanIdTrafficClassMapping);
                myQoSAwareEthernetSwitchData
                        .setVlanIdTrafficClassMappingList(mapping);
            }
            catch (ConversionException exception) {
                
                // The exception is logged first, then a new parsing exception is thrown with just
                // its message.
                EMLogger.logError(exception.getStackTrace().toString(),
                        exception);
                
                throw new Q1ResponseParsingException(exception.getMessage());
                
            }
        }
    }
    
}
