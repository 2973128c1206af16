/*
 * Builds Q1 requests for Ethernet OAM loopback, loss measurement and MEG settings from an
 * EthernetOAM model. A caller sets the model and an operation code, then calls
 * createFetchCommands(ArrayList). That call appends one request, or two when stopping loss
 * measurement, and any other code falls back to reading MEG settings. An overload taking an
 * EthernetOAM appends per-MEG MEP settings and loopback session requests, plus VLAN, tunnel and
 * loss-measurement requests chosen by the TRS mode type in TRSCommonData. Each method turns
 * request-creation failures into EMException.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGId;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEGSetting;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;
import java.util.Collection;

public class EthernetOAMQ1CommandCreator extends Q1CmdCreator {

    /**
     * Model whose loopback and loss-measurement session configs feed operations 5, 4, 7 and 10. It
     * must be set before those operations run, because it is dereferenced without a null check.
     */
    private EthernetOAM ethernetOAM;
    /**
     * While unset it stays 0, which takes the MEG settings branch.
     */
    private short operation;
            
    /**
     * @return the ethernetOAM
     */
    public EthernetOAM getEthernetOAM() {
        return ethernetOAM;
    }

    /**
     * @param ethernetOAM
     *            the ethernetOAM to set
     */
    public void setEthernetOAM(EthernetOAM ethernetOAM) {
        this.ethernetOAM = ethernetOAM;
    }

    public void setOperation(short operation) {
        this.operation = operation;

    }

    @Override
    public void clear() {
    }

    @Override
    public boolean createSendCommands(ArrayList commands) throws EMException {
        return false;
    }

    @Override
    public boolean createFetchCommands(ArrayList commands) throws EMException {

        try {

            // Code 5 starts a loopback session, 4 fetches loopback results, 7 starts and 10 stops
            // a loss-measurement session; for example, operation 3 adds only the GetMEGSettings
            // request.
            if (this.operation == 5) {

                StartLoopBackSessionCommand lbSessionStartCmd = new StartLoopBackSessionCommand(
                        this.ethernetOAM.getLoopBack().getLoopBackSessionConfig());
                StartLoopBackSessionCommand.Request req_four = lbSessionStartCmd.new Request();
                commands.add(req_four.getCommand());

            }
            else if (this.operation == 4) {
                GetLoopBackResultsCommand lbResultRequestCmd = new GetLoopBackResultsCommand(
                        this.ethernetOAM.getLoopBack().getLoopBackSessionConfig());
                GetLoopBackResultsCommand.Request request = lbResultRequestCmd.new Request();
                commands.add(request.getCommand());
            }
            else if (this.operation == 7) {

                StartLMSessionCommand lmSessionCmd = new StartLMSessionCommand(
                        this.ethernetOAM.getLossMeasurement().getLossMeasurementSessionConfig());
                StartLMSessionCommand.Request req = lmSessionCmd.new Request();
                commands.add(req.getCommand());

            }
            else if (this.operation == 10) {

                StopLMSessionCommand lmSessionCmd = new StopLMSessionCommand(
                        this.ethernetOAM.getLossMeasurement().getLossMeasurementSessionConfig());
                StopLMSessionCommand.Request req = lmSessionCmd.new Request();
                commands.add(req.getCommand());

                // This call resolves to the LossMeasurementSessionConfig overload, so after the
                // stop request a results request for the same session is appended, leaving the
                // list as stop followed by results.
                createFetchCommands(commands, this.ethernetOAM.getLossMeasurement().getLossMeasurementSessionConfig());

            }  
            else {
                GetMEGSettingsCommand megSettingCommand = new GetMEGSettingsCommand();
                GetMEGSettingsCommand.Request req_one = megSettingCommand.new Request();
                commands.add(req_one.getCommand());
            }
        }
        catch (Q1RequestCreationException creationException) {
            EMLogger.logError(creationException.getStackTrace().toString(), creationException);
            throw new EMException(creationException.getMessage());

        }
        // Returns true once a request is added, whereas createSendCommands adds nothing and
        // returns false.
        return true;
    }

    /**
     * Appends one MEP settings request per MEG in data, then a loopback session request, then the
     * requests chosen by the global TRS mode; an empty MEG collection skips only the MEP part. It
     * ignores the operation and ethernetOAM fields.
     */
    public boolean createFetchCommands(ArrayList commands, EthernetOAM data) throws EMException {

        try {

            // MEP configurations.
            Collection<MEGSetting> megs = data.getMegSetting();

            for (MEGSetting meg : megs) {
                MEGId megId = meg.getMegId();

                GetMEPSettingsCommand mepCmd = new GetMEPSettingsCommand(megId);
                GetMEPSettingsCommand.Request mepReq = mepCmd.new Request();
                // The encoded MEG id is attached as additional data, on top of the id passed to
                // the command constructor.
                mepReq.setAdditionalData(megId.getEncodedString());
                commands.add(mepReq.getCommand());
            }

            GetLoopBackSessionCommand lbSessionCmd = new GetLoopBackSessionCommand();
            GetLoopBackSessionCommand.Request lbSessionReq = lbSessionCmd.new Request();
            commands.add(lbSessionReq.getCommand());
            
            // The mode decides what follows. PAoPSNMode adds VLAN mapping and LM session requests;
            // PAoPSN_relayMode adds those plus a tunnel VLAN request; PWEMode and PWE_relayMode
            // add only the tunnel VLAN request; any other mode adds nothing more.
            ModeType modeType = TRSCommonData.getInstance().getTrsModeType();
            if (modeType == ModeType.PAoPSNMode) {
                
                GetVlanIdMappingCommand vlanMapCommand = new GetVlanIdMappingCommand();
                GetVlanIdMappingCommand.Request vLanReq = vlanMapCommand.new Request();
                commands.add(vLanReq.getCommand());
                
                GetLMSessionCommand lmSessionCmd = new GetLMSessionCommand();
                GetLMSessionCommand.Request lmSessionReq = lmSessionCmd.new Request();
                commands.add(lmSessionReq.getCommand());
            } else if (modeType == ModeType.PAoPSN_relayMode) {
           
                GetVlanIdMappingCommand vlanMapCommand = new GetVlanIdMappingCommand();
                GetVlanIdMappingCommand.Request vLanReq = vlanMapCommand.new Request();
                commands.add(vLanReq.getCommand());
                
                GetLMSessionCommand lmSessionCmd = new GetLMSessionCommand();
                GetLMSessionCommand.Request lmSessionReq = lmSessionCmd.new Request();
                commands.add(lmSessionReq.getCommand());

                GetTunnelVlanIdCommand tunnelVlanCommand = new GetTunnelVlanIdCommand();
                GetTunnelVlanIdCommand.Request tunnelVlanReq = tunnelVlanCommand.new Request();
                commands.add(tunnelVlanReq.getCommand());
            } else if (modeType == ModeType.PWE_relayMode || modeType == ModeType.PWEMode) {
                
                GetTunnelVlanIdCommand tunnelVlanCommand = new GetTunnelVlanIdCommand();
                GetTunnelVlanIdCommand.Request tunnelVlanReq = tunnelVlanCommand.new Request();
                commands.add(tunnelVlanReq.getCommand());
            }
            
        }
        catch (Q1RequestCreationException creationException) {
            EMLogger.logError(creationException.getStackTrace().toString(), creationException);
            throw new EMException(creationException.getMessage());
        }
        return true;
    }

    /**
     * Appends a single loss-measurement results request for lmSession and returns nothing; a
     * creation failure is logged and rethrown as EMException.
     */
    public void createFetchCommands(ArrayList commands, LossMeasurementSessionConfig lmSession) throws EMException {
        try {
            GetLMResultsCommand lmResultCmd = new GetLMResultsCommand(lmSession);
            GetLMResultsCommand.Request lmSessionReq = lmResultCmd.new Request();
            commands.add(lmSessionReq.getCommand());
        }
        catch (Q1RequestCreationException creationException) {
            EMLogger.logError(creationException.getStackTrace().toString(), creationException);
            throw new EMException(creationException.getMessage());
        }
    }

}
