/*
 * Parses a Q1 response to an Ethernet OAM loss-measurement request and stores the decoded value in
 * the loss-measurement data of the current operation's fetch data. The response's command type
 * picks the parser: 33 and 36 yield a session status, 34 a session config and 35 measurement
 * results. These are the same codes EthernetOAMLossMeasurementQ1CommandCreator uses to build its
 * requests. Any other type is passed over without error.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLossMeasurementData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LossMeasurementSessionConfigEx5;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class EthernetOAMLossMeasurementResponseHandler implements
        Q1ResponseHandler {

    private EthernetOAMLoopBackQ1CommandCreator cmdCreator = null;

    /**
     * @return the cmdCreator
     */
    public EthernetOAMLoopBackQ1CommandCreator getCmdCreator() {
        return cmdCreator;
    }

    /**
     * @param cmdCreator
     *            the cmdCreator to set
     */
    public void setCmdCreator(EthernetOAMLoopBackQ1CommandCreator cmdCreator) {
        this.cmdCreator = cmdCreator;
    }

    @Override
    public void handleMessage(Q1Operation myCurrentQ1Operation,
            Q1Response q1Response) throws EMException {
        try {


            // The type mirrors the request code, so one handler serves start, stop, session read
            // and results; a type with no case leaves the data untouched.
            int command = q1Response.getCommandType();
            switch (command) {
            case 33: {

                Q1ResponseData q1responseDataQ1StartEom = new Q1ResponseData(q1Response.getData());
                // The command object is built only to create its inner Response parser, so no
                // session config is passed.
                StartOAMLMSessionCommand startLBSessionCmd = new StartOAMLMSessionCommand(null);
                StartOAMLMSessionCommand.Response responseQ1StartEom = startLBSessionCmd.new Response(
                        q1responseDataQ1StartEom);

                // Both getFetchdata and getLossMeasurementData must return non-null, since the
                // value is written without a check; the same holds in every case.
                EthernetOAMLossMeasurementData eoamQ1StartEom = 
                        myCurrentQ1Operation.getFetchdata().getLossMeasurementData();

                eoamQ1StartEom.setLossMeasurementSessionStatus(responseQ1StartEom.getStatus());

            }
            break;

            case 36: {

                Q1ResponseData q1responseDataQ1StopEom = new Q1ResponseData(q1Response.getData());
                StopOAMLMSessionCommand stopLBSessionCmd = new StopOAMLMSessionCommand();
                StopOAMLMSessionCommand.Response responseQ1StopEom = stopLBSessionCmd.new Response(
                        q1responseDataQ1StopEom);

                EthernetOAMLossMeasurementData eoamQ1StopEom = 
                        myCurrentQ1Operation.getFetchdata().getLossMeasurementData();

                eoamQ1StopEom.setLossMeasurementSessionStatus(responseQ1StopEom.getStatus());
            }
            break;
            
            case 34: {
                
                Q1ResponseData q1responseDataQ1GetEom = new Q1ResponseData(q1Response.getData());
                GetOAMLMSessionCommand lbSessionCmd = new GetOAMLMSessionCommand();
                GetOAMLMSessionCommand.Response responseQ1GetEom = lbSessionCmd.new Response(
                        q1responseDataQ1GetEom);

                // The parsed session replaces whatever session config the holder had before.
                LossMeasurementSessionConfigEx5 lbSession = responseQ1GetEom.getLmSession();
                EthernetOAMLossMeasurementData eoamQ1GetEom = 
                        myCurrentQ1Operation.getFetchdata().getLossMeasurementData();
                eoamQ1GetEom.setLossMeasurementSessionConfig(lbSession);
            }
            break;
            
            case 35:
                Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
                GetOAMLMResultsCommand lbResultCmd = new GetOAMLMResultsCommand();
                GetOAMLMResultsCommand.Response response = lbResultCmd.new Response(q1responseData);
                EthernetOAMLossMeasurementData eoam = myCurrentQ1Operation.
                        getFetchdata().getLossMeasurementData();
                // Only the results are written here; the session status and config set by other
                // cases are left as they were.
                eoam.setLossMeasurementResult(response.getLmResults());
                break;
            }

        }
        catch (Q1ResponseParsingException parsingException) {
            // A parsing failure is logged and rethrown as EMException with just its message, so
            // callers never receive Q1ResponseParsingException itself.
            EMLogger.logError(parsingException.getStackTrace().toString(), parsingException);
            throw new EMException(parsingException.getMessage());
        }

    }

}
