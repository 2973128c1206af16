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
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.VlanIdTrafficClassMappingConverter;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;

/**
 * @description This class creates new SetVlanIdTrafficClassMappingCommand Q1 object for sending the
 *              user configured VLAN-Id to Traffic Class Mapping data
 */

public class SetVlanIdTrafficClassMappingCommand extends Q1CommandNew {

    /**
     * Creates new Request object of SetVlanIdTrafficClassMappingCommand created.
     * 
     * @param qosAwareEthernetSwitchData,
     *            data received from model
     * @throws Q1RequestCreationException
     *             , If any error occurs while creating this request.
     */
    public class Request
            extends Q1CommandNew.Request {
        /**
         * Builds a request that carries the whole VLAN-Id to traffic class mapping list in one
         * command.
         */
        public Request( QoSAwareEthernetSwitchData qosAwareEthernetSwitchData )
                throws Q1RequestCreationException {

            super(FENumberTSC.TRS_ENTITY_ONE.getFENumberVal(), // FEID
                    8,
                    FunctionalityIDType.QOS_AWARE_ETHERNET_SWITCH.toString(), //Functionality ID
                    new Q1CommandString( "k:6,12,12,3,1,vlanIdTrafficClassMapping" ) );

            // A null list is logged and does not throw. The request then keeps its unencoded
            // template string.
            if(null == qosAwareEthernetSwitchData.getVlanIdTrafficClassMappingList()){
                EMLogger.logError( " VLAN Id to Traffic Class Mapping is null QoS Model" );
            }else{
                try {
                    // The "vlanIdTrafficClassMapping" token in the command string is the name
                    // passed here. It must match.
                    setQ1Command( new VlanIdTrafficClassMappingConverter().encode( getQ1Command(),
                            "vlanIdTrafficClassMapping",
                            qosAwareEthernetSwitchData.getVlanIdTrafficClassMappingList() ) );
                } catch( ConversionException exception ) {
                    EMLogger.logError( exception.getStackTrace().toString(), exception );
                    throw new Q1RequestCreationException( exception.getMessage() );
                }
            }
        }
    }

    /**
     * Creates new SetVlanIdTrafficClassMappingCommand Response object.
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
