/*
 * Builds the Q1 request that writes the QoS aware Ethernet switching state (enabled or disabled)
 * to the first transmission entity. The Request constructor first lets the base class store the
 * command template, then reads the state from the data object, maps it to an integer and encodes
 * it into the "switchingState" placeholder of that template with NormalIntConverter. The Response
 * is built only through the base no-argument constructor.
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
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview.QoSAwareEthernetSwitchingStateEnum;

/**
 * @description This class creates new SetQoSAwareEthernetSwitchingStatusCommand Q1 object for sending
 *              the user configured QoSAwareEthernetSwitchingStatus(Enable/Disable)
 */

public class SetQoSAwareEthernetSwitchingStatusCommand extends Q1CommandNew {

    /**
     * Creates new Request object of SetQoSAwareEthernetSwitchingStatusCommand created.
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

            // The base constructor must run first because it stores the template whose
            // "switchingState" placeholder the encode step below fills in.
            super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(), // FEID
                    6,
                    FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH.toString(), //Functionality ID
                    new Q1CommandString( "k:6,12,12,1,1,switchingState" ) );
            // Stays -1 when the state is neither DISABLED nor ENABLED, for example null, and -1 is
            // then encoded as is, with no error logged.
            int switchingState = -1;
            QoSAwareEthernetSwitchingStateEnum state = qosAwareEthernetSwitchData
                    .getQoSAwareEthernetSwitchingEnabled();
            // With the enum constants on the left of ==, a null state does not throw here but
            // falls through both branches.
            if( QoSAwareEthernetSwitchingStateEnum.DISABLED == state ) {
                switchingState = 0;
            } else if( QoSAwareEthernetSwitchingStateEnum.ENABLED == state ) {
                switchingState = 1;
            }
            try {
                // encode receives the current command and returns the filled-in one, which
                // replaces it, so a DISABLED state ends up with 0 in the switchingState slot.
                setQ1Command( new NormalIntConverter().encode( getQ1Command(),
                        "switchingState", switchingState ) );
            } catch( ConversionException exception ) {
                EMLogger.logError( exception.getStackTrace().toString(), exception );
                // Any conversion failure surfaces to the caller as a request creation failure that
                // carries only the original message.
                throw new Q1RequestCreationException( exception.getMessage() );
            }
        }
    }

    /**
     * Creates new SetQoSAwareEthernetSwitchingStatusCommand Response object.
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
