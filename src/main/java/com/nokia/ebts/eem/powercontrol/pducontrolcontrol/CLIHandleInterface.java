package com.nokia.ebts.eem.powercontrol.pducontrolcontrol;

import java.util.List;

/**
 * Interface provides methods in powercontrolcontroller
 * needs to handle in CLI
 */
public interface CLIHandleInterface {

    /**
     * Changes the state of a PDU on request from the CLI.
     * 
     * @param pduList
     *  List of Integers: the PDU number followed by the requested PDU state
     * @return true if any PDU status change is done else returns false
     */
    boolean setValueForCLI(List<Integer> pduList);
}
