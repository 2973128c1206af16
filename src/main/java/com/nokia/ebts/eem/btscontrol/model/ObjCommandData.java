/*
 * Holds the data of one command sent to the BTS: an int reference number, an int command id, the
 * target BTSObject and its CommandType. Each getter or setter only reads or writes one field,
 * inside entry and exit log calls. Nothing is validated, so unset int fields read as 0 and unset
 * object fields read as null.
 */
package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Data of a command issued to the BTS.
 */
public class ObjCommandData {

    /**
     * Reference number of the command submitted to BTS
     */
    private int myReferenceNumber;

    /**
     * Command Id of command to be issued
     */
    private int myCommandId;

    private BTSObject myBTSObject;

    /**
     * Can only hold one of the static CommandType constants, because CommandType's constructor is
     * private. It stays null until setCommandType is called.
     */
    private CommandType commandType;

    public int getReferenceNumber() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myReferenceNumber;
    }

    public void setReferenceNumber(int refNum) {
        EMLogger.logMethodEntry();
        this.myReferenceNumber = refNum;
        EMLogger.logMethodExit();
    }

    public BTSObject getBTSObject() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myBTSObject;
    }

    public void setBTSObject(BTSObject obj) {
        EMLogger.logMethodEntry();
        this.myBTSObject = obj;
        EMLogger.logMethodExit();
    }

    public int getCommandId() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCommandId;
    }

    public void setCommandId(int cmd) {
        EMLogger.logMethodEntry();
        this.myCommandId = cmd;
        EMLogger.logMethodExit();
    }

    public CommandType getCommandType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return commandType;
    }

    public void setCommandType(CommandType command) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        this.commandType = command;
    }

}
