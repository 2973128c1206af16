package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

import java.util.ArrayList;

/**
 * SFPPropertiesCommandCreatorGFC extends sfp properties command creator and implements
 * the createFetchCommands method for GF BTS
 */
public class SFPPropertiesCommandCreatorGFC extends SFPProportiesCommandCreator {

    /**
     * Creates object for SFPPropertiesCommandCreatorGFC.
     *
     * @param packageId the package ID
     */
    public SFPPropertiesCommandCreatorGFC(final FunctionalityIDType packageId) {
        super(packageId);
    }

    /**
     * Creates object for SFPPropertiesCommandCreatorGFC.
     *
     * @param packageId the package ID
     * @param myBuilder the instance of the builder class
     */
    public SFPPropertiesCommandCreatorGFC(final FunctionalityIDType packageId,
            SFPProportiesCommandCreator.SFPProportiesCommandCreatorBuilder myBuilder) {
        super(packageId, myBuilder);
    }

    /**
     * Creates the commands list for building message.
     *
     * @param myCommandList the command list used for building message.
     * @return boolean value for command creation result
     * @throws EMException the Exception is thrown if command list is null.
     */
    @Override
    public boolean createFetchCommands(final ArrayList myCommandList) throws EMException {
        // A null list is rejected with NULL_PARAM_ERROR_CODE before anything is added. Otherwise
        // the result is always true, and a failure while adding surfaces as EMException, not as
        // false.
        EMLogger.logMethodEntry();
        boolean commandCreationSuccess = false;
        if (null == myCommandList) {
            EMLogger.logError("Command List is NULL for SFP Properties");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Command List is NULL for SFP Properties");
        }
        // The raw list is handed on as ArrayList<Q1Command>, an unchecked conversion, so callers
        // must put only Q1Command objects in it.
        addFetchCommandSFPGFC(myCommandList);
        commandCreationSuccess = true;
        EMLogger.logMethodExit();
        return commandCreationSuccess;
    }

    /**
     * Adds the commands for fetching sfp properties of both virtual EIF ports.
     *
     * @param myCommandList the command list used for building message
     * @throws EMException the Exception is thrown if adding a command fails.
     */
    private void addFetchCommandSFPGFC(final ArrayList<Q1Command> myCommandList) throws EMException {
        EMLogger.logMethodEntry();
            // Appends EIF1 before EIF2. If the first call throws, the second command is not added.
            addFetchCommandDisplaySFPInfoGF(myCommandList, PortIDType.Port_Virtual_EIF1, "71");
            addFetchCommandDisplaySFPInfoGF(myCommandList, PortIDType.Port_Virtual_EIF2, "72");
        EMLogger.logMethodExit();
    }
}
