package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

public class AbisInterface {
	
	/**
	 * The field is public, so writes can bypass the setter and its entry and exit logging.
	 */
	public short myAbisInterface;
	
	/**
     * Method to get the abis interface id.
     * 
     * @return the abis interface id
     */
    public short getMyAbisInterface() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myAbisInterface;
    }
    
    /**
     * Method to set the abis interface id.
     * 
     * @param myAbisInterface
     */
    public void setMyAbisInterface(short myAbisInterface) {
        EMLogger.logMethodEntry();
        this.myAbisInterface = myAbisInterface;
        EMLogger.logMethodExit();
    }

}
