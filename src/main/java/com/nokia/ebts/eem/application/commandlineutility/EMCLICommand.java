package com.nokia.ebts.eem.application.commandlineutility;

import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * The Interface EMCLICommand is used for each major command
 * Inside this class it further gets command specific handler
 *
 */
public interface EMCLICommand {
        /**
         * This method validates the commands
         * @param command
         * @throws EMException
         */
        public void validateCommand(String[] command) throws EMException;
        
        /**
         * This method invokes commmand specific handlers
         * @param command
         * @param emstate
         * @param btsparaminfo
         * @throws EMException
         */
        public void processCommand(String[] command,
                                EMState emstate, BTSParamInfoInterface btsparaminfo) throws EMException;
        
        /**
         * This method notifies the reset or Buffer write completed to each command
         * As all objects are created only in case of do, do.notifyReset is called here
         * 
         */        
        public void notifyReset();
}
