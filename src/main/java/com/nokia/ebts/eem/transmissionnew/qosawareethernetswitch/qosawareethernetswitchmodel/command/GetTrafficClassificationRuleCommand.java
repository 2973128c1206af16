/*
 * Reads which traffic classification rule is active with a Q1 command. Request uses fixed values.
 * Response decodes one integer from the start of the reply, maps it to a
 * TrafficClassificationRuleEnum, and stores that in its own QoSAwareEthernetSwitchData. An unknown
 * code is logged and stored as null, while a conversion failure becomes a
 * Q1ResponseParsingException.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.command;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.TrafficClassificationRuleEnum;

/**
 * @class GetTrafficClassificationRuleCommand
 * @description Get traffic classification rule Q1 Command
 * 
 */
public class GetTrafficClassificationRuleCommand extends Q1CommandNew {
    /**
     * All arguments are fixed, so the request needs no input and never varies between instances.
     */
    public class Request extends Q1CommandNew.Request {
        public Request() throws Q1RequestCreationException {
            super(
                    FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(),
                    2,
                    FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH.toString(),
                    new Q1CommandString("k:6,12,12,2,0"));
        }
    }
    
    /**
     * The constructor does the parsing. Callers read the result through
     * getQoSAwareEthernetSwitchData.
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
                // Reads only the value at offset 0 with length 1.
                int trafficClassificationRule = new NormalIntConverter()
                        .decode(response.getData(), 0, 1);
                
                // Stays null unless one of the three known codes matches.
                TrafficClassificationRuleEnum trafficClassificationRuleType = null;
                
                // Codes map as 1 to Vlan_Id, 2 to pBits and 3 to DSCP. Any other code, such as 0
                // or 4, is logged as invalid and leaves the rule null. No exception is thrown in
                // that case.
                if (1 == trafficClassificationRule) {
                    trafficClassificationRuleType = TrafficClassificationRuleEnum.Vlan_Id;
                }
                else if (2 == trafficClassificationRule) {
                    trafficClassificationRuleType = TrafficClassificationRuleEnum.pBits;
                }
                
                else if (3 == trafficClassificationRule) {
                    trafficClassificationRuleType = TrafficClassificationRuleEnum.DSCP;
                }
                else {
                    EMLogger.logError(" invalid traffic classification rule received");
                }
                // Runs for known and unknown codes alike, so readers of the data must expect a
                // null rule type.
                myQoSAwareEthernetSwitchData
                        .setTrafficClassificationRuleType(trafficClassificationRuleType);
            }
            catch (ConversionException exception) {
                
                // Logs the conversion failure, then throws a parsing exception carrying only the
                // message.
                EMLogger.logError(exception.getStackTrace().toString(),
                        exception);
                
                throw new Q1ResponseParsingException(exception.getMessage());
                
            }
        }
    }
    
}
