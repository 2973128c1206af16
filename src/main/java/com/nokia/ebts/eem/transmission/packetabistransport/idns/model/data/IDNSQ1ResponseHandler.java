/*
 * Turns Q1 replies for the IDNS fetch into data on the current operation's
 * TransmissionFetchDataModel. For command type 1, it parses the reply with
 * GetDNSServerIPAdress.Response into the IDNSmo already held in the fetch data, keeps the result
 * in its own field and stores it back. Replies of other types are ignored. Parse errors are logged
 * and rethrown as EMException. IDNSDataModel later picks the object up through
 * update(TransmissionFetchDataModel).
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.model.data;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;

public class IDNSQ1ResponseHandler implements Q1ResponseHandler {
    private IDNSmo idnsMo;

    public IDNSmo getIdnsMo() {
        return idnsMo;
    }

    public void setIdnsMo(IDNSmo idnsMo) {
        this.idnsMo = idnsMo;
    }

    public void setData(IDNSmo idnsData) {
        this.idnsMo = idnsData;
    }

    @Override
    public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException {
        try {
            // The reply data is wrapped before the type check, so it is built even for ignored
            // replies.
            Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());
            // command type 1 is the fetch of the DNS server addresses
            if (q1Response.getCommandType() == 1) {

                GetDNSServerIPAdress dnsServerIPAdd = new GetDNSServerIPAdress();
                GetDNSServerIPAdress.Response response = dnsServerIPAdd.new Response();
                TransmissionFetchDataModel fetchedData = myCurrentQ1Operation.getFetchdata();
                // The fetch data must already hold an IDNSmo, because Parse calls its setters
                // directly. The same instance is returned and stored back.
                IDNSmo idns = fetchedData.getIdnSmo();
                setIdnsMo(response.Parse(q1responseData, idns));
                fetchedData.setIdnSmo(getIdnsMo());
            }

        }
        catch (Q1ResponseParsingException e) {
            EMLogger.logError("Q1ResponseParsingException",e);
            throw new EMException(e.getMessage());
        }
    }
}
