/*
 * Contract each DO handler meets: validateArguments checks and stores the argument array,
 * executeCommand later acts on it with the connection state, and notifyReset reports a reset.
 */
package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;

public interface CLICommandDoable {

    public void validateArguments(String[] commandArgs) throws EMException;
    public void executeCommand(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException;
    public void notifyReset();
}
