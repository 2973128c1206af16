package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

/**
 * This class creates the commands to fetch the remote C plane IP address for
 * each TRX of the BCF
 * 
 */
public class RemoteCplaneQ1CmdCreatorWithBCFandTRX extends
        CUPlaneSettingsQ1CmdCreator {

    /**
     * The BCF ID and the TRX number are appended to this prefix. For TRX 2 the command text
     * becomes "10,1,2,2,3,0,0,2".
     */
    private final String Q1CMD_FETCH_C_REMOTE_IP = "10,1,2,2,3,0,";
    private final int BCF_ID = 0;
    private final String DELIMITER = ",";

    /**
     * Constructor for C plane settings command creator
     * 
     * @param aPackageID
     *            - Package ID for which this instance of CommandCreator is
     *            created
     */
    public RemoteCplaneQ1CmdCreatorWithBCFandTRX(
            FunctionalityIDType aPackageID) {
        super(aPackageID);
    }

    /**
     * Method to create the fetch commands for remote IP addresses of C plane,
     * one per TRX
     * 
     */
    @Override
    protected void createCPlaneRemoteIPCommand(ArrayList aCommandArrayList)
            throws EMException {
        // A null list is rejected with INVALID_ARGUMENT before any command is formed.
        if (null == aCommandArrayList) {
            EMLogger.logError("Command Array list not set - CU Plane Settings");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Command Array list not set - CU Plane Settings");
        } else {
            // One fetch command is created per TRX, in model order. An empty TRX model adds no
            // commands and throws nothing.
            for (TRXData trxData : getMyTRXObjectModel()) {
                StringBuilder command = new StringBuilder(
                        Q1CMD_FETCH_C_REMOTE_IP);
                command.append(BCF_ID);
                command.append(DELIMITER);
                command.append(trxData.getTRXNumber());
                formKCommand(command.toString(), (short) -95,
                        aCommandArrayList);
            }
        }
    }

}
