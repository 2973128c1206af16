/*
 * Turns each Ethernet OAM Q1 response into model data. handleMessage switches on the response's
 * command type, decodes the payload through the matching command's inner Response class, and
 * writes the result into the EthernetOAM object held by the current operation's fetch data.
 * Responses of types 1, 7 and 8 also append follow-up fetch commands to the same operation's
 * command list through the injected command creator, so setCmdCreator must be called before such
 * responses arrive. Parsing failures are logged and rethrown as EMException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LoopBackSessionStatus;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionStatus;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGSetting;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * EthernetOAMQ1ResponseHandler is an entry point to process Q1 responses of 
 * Ethernet OAM feature.
 */

public class EthernetOAMQ1ResponseHandler implements Q1ResponseHandler {
    
    /** Q1 command creator. */
    private EthernetOAMQ1CommandCreator cmdCreator = null;
    
    /**
     * Gets the Command creator.
     * @return Retrieves CommandCreator
     */
    public EthernetOAMQ1CommandCreator getCmdCreator() {
        return cmdCreator;
    }

    /**
     * Sets the Command Creator.
     * @param pCmdCreator the Command creator to set
     */
    public void setCmdCreator(EthernetOAMQ1CommandCreator pCmdCreator) {
        // Must be set before any response of type 1, 7 or 8 is handled, because those cases call
        // the creator without checking it.
        this.cmdCreator = pCmdCreator;
    }

    /**
     * Entry point Method to handle the Q1Response.
     * @param myCurrentQ1Operation the current Q1 operation
     * @param q1Response the Q1 response
     * @throws EMException if handling fails
     */
    @Override
    public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) 
                                                             throws EMException {
        // Only Q1ResponseParsingException is caught and converted here; any other exception raised
        // while decoding or updating the model propagates unchanged.
        try {
            // Command types with no case below, such as 10, fall through the switch and leave the
            // model untouched.
            switch (q1Response.getCommandType()) {
            case 1: { // MEG settings
                // Each case wraps the raw bytes in Q1ResponseData and builds the command's
                // Response through an instance of the command, since Response is a non-static
                // inner class; decoding happens inside that constructor.
                Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
                GetMEGSettingsCommand megCmd = new GetMEGSettingsCommand();
                GetMEGSettingsCommand.Response response = megCmd.new Response(q1responseData);
                EthernetOAM eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                // The MEG settings are stored before createFetchCommands runs, so the creator
                // receives the already updated model when it appends the follow-up commands.
                eoam.setMegSetting(response.getMegSettings());
                cmdCreator.createFetchCommands(myCurrentQ1Operation.getCommands(),eoam);
                break;
            }
            case 2: { // MEP config
            	 Q1ResponseData mepConfresponseData = new Q1ResponseData(q1Response.getData());
                 GetMEPSettingsCommand mepCmd = new GetMEPSettingsCommand();
                 GetMEPSettingsCommand.Response mepSettingsResponse = mepCmd.new Response(mepConfresponseData);
                 EthernetOAM Q1_GET_MEP_CONFIG_eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                 Collection<MEPSetting> meps = mepSettingsResponse.getMepSettings();
                 Q1Command q1Command = myCurrentQ1Operation.getLastQ1Command();
                 // The response carries no MEG id itself, so the id is taken from the additional
                 // data of the operation's last command; this relies on that command being the MEP
                 // query for the same MEG.
                 String megId=q1Command.getAdditionalData();
                 MEGSetting meg= Q1_GET_MEP_CONFIG_eoam.getMEGSetting(megId);
                 // Replaces the MEP collection of that one MEG with the decoded settings.
                 meg.setMepSetting(meps);
                 
                 break;
             	
             }
            case 3: { // loopback session config
                Q1ResponseData loopbackResponseData = new Q1ResponseData(q1Response.getData());
                GetLoopBackSessionCommand lbSessionCmd = new GetLoopBackSessionCommand();
                GetLoopBackSessionCommand.Response loopbackResponse = lbSessionCmd.new Response(loopbackResponseData);
                LoopBackSessionConfig lbSession = loopbackResponse.getLbSession();
                EthernetOAM Q1_GET_LOOPBACK_SESSION_CONFIG_eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                // A null session is read as "no loopback session on the device"; the status is
                // then left as it was, while the config below is still overwritten, with null.
                if(lbSession!=null) {
                    // The session is flagged as a MEP by asking the model whether its MEG level
                    // and MAC address match a configured MEP.
                    boolean isMep = Q1_GET_LOOPBACK_SESSION_CONFIG_eoam.isMEP(lbSession.
                    		getMegLevel(), lbSession.getMacAddress());
                    lbSession.setMep(isMep);
                    Q1_GET_LOOPBACK_SESSION_CONFIG_eoam.getLoopBack().setLoopBackSessionStatus(
                    		LoopBackSessionStatus.SESSION_EXIST);
                }
                Q1_GET_LOOPBACK_SESSION_CONFIG_eoam.getLoopBack().setLoopBackSessionConfig(
                		loopbackResponse.getLbSession());
                break;
            }
            case 4: { // loopback result
                Q1ResponseData resultResponseData = new Q1ResponseData(q1Response.getData());
                GetLoopBackResultsCommand lbResultCmd = new GetLoopBackResultsCommand();
                GetLoopBackResultsCommand.Response resultResponse = lbResultCmd.new Response(
                		resultResponseData);
                EthernetOAM Q1_GET_LOOPBACK_RESULT_eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                Q1_GET_LOOPBACK_RESULT_eoam.getLoopBack().setLoopBackResult(
                		(List) resultResponse.getLoopBackResults());
                // Receiving results implies a session is running, so the status is forced to
                // SESSION_EXIST whatever it was before.
                Q1_GET_LOOPBACK_RESULT_eoam.getLoopBack().setLoopBackSessionStatus(LoopBackSessionStatus.SESSION_EXIST);
                break;
            }
            case 5: { // start loopback session
                Q1ResponseData startResponseData = new Q1ResponseData(q1Response.getData());
                StartLoopBackSessionCommand startLBSessionCmd = new StartLoopBackSessionCommand();
                StartLoopBackSessionCommand.Response startResponse = startLBSessionCmd.new Response(startResponseData);
                EthernetOAM Q1_START_LOOPBACK_SESSION_eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                // The start reply carries only a status, which is stored as is; no config or
                // follow-up command is produced here.
                Q1_START_LOOPBACK_SESSION_eoam.getLoopBack().setLoopBackSessionStatus(startResponse.getStatus());
                break;
            }
            case 6: { // VLAN ids
                Q1ResponseData vlanIdResponseData = new Q1ResponseData(q1Response.getData());
                GetVlanIdMappingCommand vlanMappingCmd = new GetVlanIdMappingCommand();
                GetVlanIdMappingCommand.Response vlanIdresponse = vlanMappingCmd.new Response(vlanIdResponseData);
                EthernetOAM Q1_GET_VLAN_IDS_eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                Q1_GET_VLAN_IDS_eoam.setVlanMap(vlanIdresponse.getVlanMap());
                break;
            }
            case 7: { // start LM session
                Q1ResponseData lmSessionResponseData = new Q1ResponseData(q1Response.getData());
                StartLMSessionCommand lmSessionCmd = new StartLMSessionCommand();
                StartLMSessionCommand.Response lmSessionResponse = lmSessionCmd.new Response(lmSessionResponseData);
                EthernetOAM Q1_START_LM_SESSION_eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                LossMeasurementSessionStatus status = lmSessionResponse.getStatus();
                Q1_START_LM_SESSION_eoam.getLossMeasurement().setLossMeasurementSessionStatus(status);
                // Follow-up fetches are queued for every status except MISCONFIGURATION and
                // P_BITS_MISMATCH. They use the session config already held in the model, because
                // the start reply holds no config.
                if ((status != LossMeasurementSessionStatus.MISCONFIGURATION) && (status != LossMeasurementSessionStatus.P_BITS_MISMATCH)) {
                    LossMeasurementSessionConfig lmSession = Q1_START_LM_SESSION_eoam.getLossMeasurement().getLossMeasurementSessionConfig();
                    cmdCreator.createFetchCommands(myCurrentQ1Operation.getCommands(),lmSession);
                    
                }
                break;
            }
            case 8: { // LM session config
                Q1ResponseData configResponseData = new Q1ResponseData(q1Response.getData());
                GetLMSessionCommand getLmSessionCmd = new GetLMSessionCommand();
                GetLMSessionCommand.Response configResponse = getLmSessionCmd.new Response(configResponseData);
                LossMeasurementSessionConfig lmSession = configResponse.getLmSession();
                EthernetOAM Q1_GET_LM_SESSION_CONFIG_eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                // As in the loopback case, a null session means none exists: the status is then
                // unchanged and no fetch is queued, but the stored config is still replaced with
                // null.
                if (lmSession != null) {
                    Q1_GET_LM_SESSION_CONFIG_eoam.getLossMeasurement().setLossMeasurementSessionStatus
                    (LossMeasurementSessionStatus.SESSION_EXISTS);
                    // The decoded session is handed to the creator so that follow-up commands for
                    // this session are appended to the operation.
                    cmdCreator.createFetchCommands(myCurrentQ1Operation.getCommands(), lmSession);
                }
                Q1_GET_LM_SESSION_CONFIG_eoam.getLossMeasurement().
                                   setLossMeasurementSessionConfig(configResponse.getLmSession());
                break;
            }
            case 9: { // LM result
                Q1ResponseData lmResultResponseData = new Q1ResponseData(q1Response.getData());
                GetLMResultsCommand lmResultCmd = new GetLMResultsCommand();
                GetLMResultsCommand.Response lmResultResponse = lmResultCmd.new Response(lmResultResponseData);
                EthernetOAM Q1_GET_LM_RESULT_eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                Q1_GET_LM_RESULT_eoam.getLossMeasurement().
                                   setLossMeasurementResult(lmResultResponse.getLmResults());
                // Results imply a running session, so the status is set to SESSION_EXISTS.
                Q1_GET_LM_RESULT_eoam.getLossMeasurement().
                                   setLossMeasurementSessionStatus(LossMeasurementSessionStatus.SESSION_EXISTS);
                break;
            }
             
            case 11: { // tunnel VLAN id
                Q1ResponseData tunnelResponseData = new Q1ResponseData(q1Response.getData());
                GetTunnelVlanIdCommand tunnelVlanCommand = new GetTunnelVlanIdCommand();
                GetTunnelVlanIdCommand.Response tunnelResponse = tunnelVlanCommand.new Response(tunnelResponseData);
                EthernetOAM Q1_GET_TUNNEL_VLAN_ID_eoam = myCurrentQ1Operation.getFetchdata().getEthernetOAM();
                // When a VLAN map is already present, the tunnel id is added to it so existing
                // entries stay. Otherwise a new map holding only PWE_TUNNEL is installed. For
                // example, a tunnel VLAN id of 100 is stored as the string "100".
                if(Q1_GET_TUNNEL_VLAN_ID_eoam.getVlanHashMapReference() != null){
                    Q1_GET_TUNNEL_VLAN_ID_eoam.getVlanHashMapReference().put(TrafficPlaneType.PWE_TUNNEL, 
                    		String.valueOf(tunnelResponse.getTunnelVlanId()));
                }else{
                    Map<TrafficPlaneType, String> vlanMap = new HashMap<TrafficPlaneType, String>();
                    vlanMap.put(TrafficPlaneType.PWE_TUNNEL, String.valueOf(tunnelResponse.getTunnelVlanId()));
                    Q1_GET_TUNNEL_VLAN_ID_eoam.setVlanMap(vlanMap);
                }
                break;
            }           
            }
        }  catch (Q1ResponseParsingException exception) {
            // The EMException is built from the message alone, so the stack trace is only
            // available through this log entry.
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new EMException(exception.getMessage());
        }
    }
}
