/*
 * Builds Q1 requests for one Ethernet OAM loss-measurement operation. A caller sets the data
 * holder and an operation code, then calls createFetchCommands, which appends at most one request
 * to the supplied list. The start, stop and results requests are built from the holder's session
 * config, while the session-read request takes no input. EthernetOAMLossMeasurementResponseHandler
 * switches on the same four codes when it decodes the replies.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLossMeasurementData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class EthernetOAMLossMeasurementQ1CommandCreator extends Q1CmdCreator {

    /**
     * Supplies the session config for the start, stop and results requests; while it is null,
     * createFetchCommands adds nothing.
     */
    private EthernetOAMLossMeasurementData myData;
    /**
     * Selects the request built by createFetchCommands; as a short field it starts at 0, which
     * matches no branch, so nothing is added until it is set to a value from 33 to 36.
     */
    private short operation;
        
    /**
     * @return the myData
     */
    public EthernetOAMLossMeasurementData getMyData() {
        return myData;
    }

    /**
     * @param myData the myData to set
     */
    public void setMyData(EthernetOAMLossMeasurementData myData) {
        this.myData = myData;
    }

    /**
     * @return the operation
     */
    public short getOperation() {
        return operation;
    }

    /**
     * @param operation the operation to set
     */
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
        // Each request's getCommand result is appended to the caller's list; a creation failure is
        // logged and rethrown as EMException carrying only the message.
        try {
            if (this.myData != null) {
                // 33 = start, 36 = stop, 35 = fetch results, 34 = fetch session
                if (this.operation == 33) {
                    StartOAMLMSessionCommand lbSessionStartCmd = new StartOAMLMSessionCommand(this.myData.getLossMeasurementSessionConfig());
                    StartOAMLMSessionCommand.Request reqStartLBSession = lbSessionStartCmd.new Request();
                    commands.add(reqStartLBSession.getCommand());
                } else if (this.operation == 36) {
                    StopOAMLMSessionCommand lbSessionStartCmd = new StopOAMLMSessionCommand(this.myData.getLossMeasurementSessionConfig());
                    StopOAMLMSessionCommand.Request reqStopLBSession = lbSessionStartCmd.new Request();
                    commands.add(reqStopLBSession.getCommand());
                } else if (this.operation == 35) {
                    GetOAMLMResultsCommand lbResultRequestCmd = new GetOAMLMResultsCommand(this.myData.getLossMeasurementSessionConfig());
                    GetOAMLMResultsCommand.Request requestGetLBResultCmd = lbResultRequestCmd.new Request();
                    commands.add(requestGetLBResultCmd.getCommand());
                } else if (this.operation == 34) {
                    GetOAMLMSessionCommand lbSessionCmd = new GetOAMLMSessionCommand();
                    GetOAMLMSessionCommand.Request requestGetLBSessionCmd = lbSessionCmd.new Request();
                    commands.add(requestGetLBSessionCmd.getCommand());
                }
            }
        } catch (Q1RequestCreationException creationException) {
            EMLogger.logError(creationException.getStackTrace().toString(), creationException);
            throw new EMException(creationException.getMessage());
        }

        // Returns true even when nothing was added, for example when myData is null or the
        // operation is 40.
        return true;
    }

}
