/*
 * Queues one CRL distribution point information query for each distribution point held by the ACM
 * model, but only when IPSec is supported, the point list is non-empty and the ACM marks its CRLDP
 * IDs as updated. It overrides the parent's fetch step without calling it, so none of the parent's
 * fetch commands are added here.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.command;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class ACMCRLDPInfoQ1CommandCreator extends ACMQ1CommandCreator {

    @SuppressWarnings("unchecked")
    @Override
    public boolean createFetchCommands(@SuppressWarnings("rawtypes") ArrayList commandList) throws EMException {
        boolean commandCreationSuceeded = true;
        // cmp is an inherited model reference; it must hold an ACM or this cast throws
        // ClassCastException.
        ACM acm = (ACM) cmp;
        try {
            if (BTSSWPackageVersion.getInstance().isIPSecSupported()
                    && !acm.getCrldpDistributionPointList().isEmpty() && acm.isCrldpIDUpdated()) {

                int listSize = acm.getCrldpDistributionPointList().size();
                for (int i = 0; i < listSize; i++) {
                    GetCRLDPInformationCommand getCRLDPInformation = new GetCRLDPInformationCommand();
                    GetCRLDPInformationCommand.Request getCRLDPInformationCmd = getCRLDPInformation.new Request(
                            (CRLDistributionPoint) acm.getCrldpDistributionPointList().get(i));
                    Q1Command command = getCRLDPInformationCmd.getCommand();
                    commandList.add(command);
                    // Clearing the flag keeps the next fetch from repeating these queries. It is
                    // cleared once the first request is built, so a failure on a later point
                    // leaves it false with the earlier commands already in the list.
                    acm.setCrldpIDUpdated(false);
                }

            }
        } catch (Q1RequestCreationException exception) {
            commandCreationSuceeded = false;
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new EMException(exception.getMessage());
        }

        return commandCreationSuceeded;

    }

}
