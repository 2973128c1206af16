/*
 * Parses each Q1 response according to its command type and writes the result into the
 * LinkLayerData held by the current operation's fetch data. A one-byte payload for the counter,
 * loopback, status-info and event-statistics types is parsed as an error condition. In that case
 * only the error code ordinal is written onto the bean already held, and its other fields are left
 * as they were. Otherwise the parsed bean replaces the held one. A Q1ResponseParsingException
 * becomes an EMException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class LinkLayerQ1ResponseHandler implements Q1ResponseHandler {

    /**
     * Only stored and returned by the accessors; handleMessage never reads it.
     */
    private LinkLayerQ1CommandCreator cmdCreator;
    
    public LinkLayerQ1CommandCreator getCmdCreator() {
        return cmdCreator;
    }

    public void setCmdCreator(LinkLayerQ1CommandCreator cmdCreator) {
        this.cmdCreator = cmdCreator;
    }

    /**
     * The response is written into the operation's shared LinkLayerData, so whatever reads that
     * object afterwards sees the update.
     */
    @Override
    public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response message)
            throws EMException {
        try {
            
            // The raw payload is wrapped once, and every branch parses from this same object.
            Q1ResponseData q1responseData = new Q1ResponseData(message.getData()) ;
            
            LinkLayerData linkLayerData =  myCurrentQ1Operation.getFetchdata().getLinkLayerData();
            
            // A single parser for one-byte error replies, shared by several branches below.
            EthernetOAMErrorConditionCmd errorCondition = new EthernetOAMErrorConditionCmd();
                   
            // Command types without a case, such as 8, leave linkLayerData unchanged because there
            // is no default branch.
            switch (message.getCommandType()) {
            case 1: // link OAM profile list
                GetLinkOAMProfileListCmd getProfileCmd = new GetLinkOAMProfileListCmd();                        
                linkLayerData.setProfileList(getProfileCmd.parseResponses(q1responseData));               
                break;
                
            case 2: // link OAM profile to port
                GetLinkOAMProfileToPortCmd getProfileToPortCmd = new GetLinkOAMProfileToPortCmd();
                linkLayerData.setLinkProfileToPortList(getProfileToPortCmd.parseResponses(q1responseData));
                break;
                
            case 3: // OAM PDU counters
                GetOamPduCounterCmd getOamPduCounterCmd = new GetOamPduCounterCmd();
                
                // A payload of exactly one byte is parsed as an error condition only. For example,
                // a length of 1 takes this branch, while a length of 0 or 2 or more goes on to the
                // full parse. The break skips that full parse.
                if (q1responseData.getData().length == 1) {
                    linkLayerData.getPduCounterData().setErrorCode( errorCondition.getResponse(q1responseData).getErrorCode().ordinal());
                    break;
                }
                
                // Swaps in the newly parsed bean object instead of updating the existing one.
                linkLayerData.setPduCounterData(getOamPduCounterCmd.getResponse(q1responseData));  
                break;
                
            case 4: // reset link layer Ethernet OAM
                ResetLinkLayerEthOAMCmd linkResetCmd = new ResetLinkLayerEthOAMCmd();   
                // Reset replies only ever contribute their error code ordinal, and the reset bean
                // already held is kept.
                linkLayerData.getResetData().setErrorCode( linkResetCmd.getResponse(q1responseData).getErrorCode().ordinal());
                
                break;
                
            case 5: // remote loopback result
                GetLinkLayerRemoteLoopbackResultCmd resultCmd = new GetLinkLayerRemoteLoopbackResultCmd();
                
                // The result and status types both write to the same loopback bean, so the later
                // response decides what it holds.
                if (q1responseData.getData().length == 1) {
                    linkLayerData.getLoopbackData().setErrorCode( errorCondition.getResponse(q1responseData).getErrorCode().ordinal());
                    break;
                }
                
                linkLayerData.setLoopbackData(resultCmd.getResponse(q1responseData)); 
                
                break;
                
            case 6: // remote loopback status
                
                GetLinkLayerRemoteLoopbackStatusCmd statusCmd = new GetLinkLayerRemoteLoopbackStatusCmd();
                
                if (q1responseData.getData().length == 1) {
                    linkLayerData.getLoopbackData().setErrorCode( errorCondition.getResponse(q1responseData).getErrorCode().ordinal());
                    break;
                }
                
                linkLayerData.setLoopbackData(statusCmd.getResponse(q1responseData)); 
                
                break;
                
            case 7: // start remote loopback
                StartLinkLayerRemoteLoopbackCmd linkRemoteLoopbackCmd = new StartLinkLayerRemoteLoopbackCmd();   
                // Starting a loopback only records the error code and keeps any loopback data
                // parsed earlier.
                linkLayerData.getLoopbackData().setErrorCode( linkRemoteLoopbackCmd.getResponse(q1responseData).getErrorCode().ordinal());             
                break;
                
            case 9: // link layer status info
                GetLinkLayerStatusInfoCmd statusInfoCmd = new GetLinkLayerStatusInfoCmd();
                
                // Status info is stored under the selected profile-to-port entry. When none is
                // selected, an empty one is created and attached first, so the result can still be
                // reached from linkLayerData.
                LinkLayerProfileToPortData selectedProfileToPort = linkLayerData.getSelectedProfileToPort();
                
                if (selectedProfileToPort == null) {
                    selectedProfileToPort = new LinkLayerProfileToPortData();
                    linkLayerData.setSelectedProfileToPort(selectedProfileToPort);
                }
                
                if (q1responseData.getData().length == 1) {
                    selectedProfileToPort.getStatusInfo().setErrorCode( errorCondition.getResponse(q1responseData).getErrorCode().ordinal());
                    break;
                }
                
                selectedProfileToPort.setStatusInfo(statusInfoCmd.getResponse(q1responseData));
                
                break;
                
                
            case 10: // link event statistics per link
                
                GetLinkEventStatisticsInformationPerLinkCmd linkEventCmd = new GetLinkEventStatisticsInformationPerLinkCmd();
                
                if (q1responseData.getData().length == 1) {
                    linkLayerData.getLinkEventStatisticsInfo().setErrorCode( errorCondition.getResponse(q1responseData).getErrorCode().ordinal());
                    break;
                }
                
                // The previous bean is kept so that its sb value survives the replacement below.
                // For example, an old bean with sb X leaves the new bean with sb X.
                LinkEventStatisticsInfo currentInfo = linkLayerData.getLinkEventStatisticsInfo();
                linkLayerData. setLinkEventStatisticsInfo(linkEventCmd.getResponse(q1responseData));
                
                // On the first statistics response there is no earlier bean, and sb stays as the
                // parser set it.
                if (currentInfo != null ) {                    
                    linkLayerData.getLinkEventStatisticsInfo().setSb(currentInfo.getSb());
                }
            break;
                                                     
            }
            
        } catch (Q1ResponseParsingException exception) {
            // Only parsing failures are wrapped, with the cause kept; other exceptions pass
            // through unchanged.
            throw new EMException("Exception when process response",exception); 
        }
    }

  
}
