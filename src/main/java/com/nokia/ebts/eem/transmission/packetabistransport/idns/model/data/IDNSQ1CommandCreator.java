/*
 * Produces the Q1 commands for the IDNS model. A fetch adds one GetDNSServerIPAdress request
 * command to the caller's list, but only when the BTS software package supports IPSec and the
 * application was not launched in commissioning. Otherwise the list is left unchanged and true is
 * still returned. Sending adds nothing and returns false. The IDNSmo stored by setData is not read
 * by these methods.
 */
package com.nokia.ebts.eem.transmission.packetabistransport.idns.model.data;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

/**
 * The Class for commands connected with the IDNS model.
 */
public class IDNSQ1CommandCreator extends Q1CmdCreator {

    private IDNSmo idnsMo;


    public IDNSmo getIdnsMo() {
        return idnsMo;
    }

    public void setIdnsMo(IDNSmo idnsMo) {
        this.idnsMo = idnsMo;
    }

    public void setData(IDNSmo idnsData)
    {
        idnsMo = idnsData;
    }


    @Override
    public boolean createFetchCommands(ArrayList list) throws EMException {

        boolean commandCreationSuceeded = true;

        try
        {
            // Both conditions must hold. With IPSec unsupported or in the commissioning context,
            // nothing is fetched for IDNS.
            if ( BTSSWPackageVersion.getInstance().isIPSecSupported() && TransmissionUtilities.myContext!=ContextType.LAUNCHED_IN_COMMISSIONING){
                GetDNSServerIPAdress getIdsnIP =new GetDNSServerIPAdress();
                // Request is an inner class, so it is created through an outer instance.
                GetDNSServerIPAdress.Request requestForCMPConfState = getIdsnIP.new Request();
                Q1Command commandForIDNSIp = requestForCMPConfState.getCommand();
                list.add(commandForIDNSIp);
            }
        }
        catch (Q1RequestCreationException e)
        {
            // A request creation failure reaches the caller as an EMException carrying the
            // original message, not as a false return.
            commandCreationSuceeded = false;
            EMLogger.logWarning("Q1RequestCreationException", e);
            throw new EMException(e.getMessage());
        }

        return commandCreationSuceeded;
    }

    @Override
    public boolean createSendCommands(ArrayList list) throws EMException {

        return false;
    }

    @Override
    public void clear() {

    }
}
