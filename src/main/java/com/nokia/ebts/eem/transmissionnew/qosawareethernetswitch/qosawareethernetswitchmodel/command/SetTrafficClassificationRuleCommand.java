/*
 * Builds the Q1 request that writes the traffic classification rule (VLAN id, p-bits or DSCP) to
 * the first transmission entity. The Request constructor follows the same order as the other set
 * commands. The base class stores the template, the rule enum from the data object is mapped to a
 * numeric code, and NormalIntConverter writes that code into the "rule" placeholder. The Response
 * takes the response data but is built only through the base no-argument constructor.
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
 * @description This class creates new SetTrafficClassificationRuleCommand Q1 object for sending the
 *              user configured QoS Traffic Classification Rule(VLAN/DSCP/PBIT)
 */

public class SetTrafficClassificationRuleCommand extends Q1CommandNew {

    /**
     * Creates new Request object of SetTrafficClassificationRuleCommand created.
     * 
     * @param qosAwareEthernetSwitchData,
     *            data received from model
     * @throws Q1RequestCreationException
     *             , If any error occurs while creating this request.
     */
    public class Request
            extends Q1CommandNew.Request {
        public Request( QoSAwareEthernetSwitchData qosAwareEthernetSwitchData )
                throws Q1RequestCreationException {

            // The template stored here must exist before the encode call below reads it back
            // through getQ1Command.
            super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(), // FEID
                    7,
                    FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH.toString(), //Functionality ID
                    new Q1CommandString( "k:6,12,12,2,1,rule" ) );
            
            // -1 marks "no recognised rule" and is the value encoded if none of the branches below
            // match.
            int rule = -1;
            TrafficClassificationRuleEnum trafficClassificationRule = qosAwareEthernetSwitchData
                    .getTrafficClassificationRuleType();
            // Codes run Vlan_Id 1, pBits 2, DSCP 3, so choosing DSCP encodes 3 into the "rule"
            // slot.
            if( TrafficClassificationRuleEnum.Vlan_Id == trafficClassificationRule ) {
                rule = 1;
            } else if( TrafficClassificationRuleEnum.pBits == trafficClassificationRule ) {
                rule = 2;
            } else if( TrafficClassificationRuleEnum.DSCP == trafficClassificationRule ) {
                rule = 3;
            } else {
                // An unknown or null rule is only logged here. Construction still continues and
                // encodes -1 rather than failing.
                EMLogger.logError( " invalid traffic classification rule present in Model" );
            }
            try {
                // The converter returns the filled-in command, which replaces the stored template.
                setQ1Command( new NormalIntConverter().encode( getQ1Command(), "rule", rule ) );
            } catch( ConversionException exception ) {
                EMLogger.logError( exception.getStackTrace().toString(), exception );
                // Rethrows with only the message of the conversion failure, so callers see a
                // request creation error.
                throw new Q1RequestCreationException( exception.getMessage() );
            }
        }

    }

    /**
     * Creates new SetTrafficClassificationRuleCommand Response object.
     * 
     * @param response, for response message after transaction
     * @throws Q1ResponseParsingException, If any error occurs while parsing this response.
     */
    public class Response
            extends Q1CommandNew.Response {

        public Response( Q1ResponseData response )
                throws Q1ResponseParsingException {

            super();

        }

    }
}
