package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

/**
 * This class represents different possible ports that can be in conflict with
 * another port. It is used as a data class to be sent to the GUI
 */
public class ConflictPort
{
    /* Possible Conflict Port */
    Integer portNumber;
    /*
     * 0 indicates the port is same in the same TRX's own channel or in other
     * TRX's 1 indicate local, 2 indicates remote
     */
    int localRemote;
    /* PWID wherein the port is already configured */
    PWIDType pwID;

    /**
     * 
     * @param portNumber
     * @param localRemote
     * @param pwID
     */
    public ConflictPort(Integer portNumber, int localRemote, PWIDType pwID)
    {
        // No range check is made: localRemote is stored as given even outside 0..2, and
        // portNumber, being an Integer, may be null and is returned as null by getPortNumber.
        this.portNumber = portNumber;
        this.localRemote = localRemote;
        this.pwID = pwID;
    }

    /**
     * @return the portNumber
     */
    public Integer getPortNumber()
    {
        return portNumber;
    }

    /**
     * @param portNumber the portNumber to set
     */
    public void setPortNumber(Integer portNumber)
    {
        this.portNumber = portNumber;
    }

    /**
     * @return the localRemote
     */
    public int getLocalRemote()
    {
        return localRemote;
    }

    /**
     * @param localRemote the localRemote to set
     */
    public void setLocalRemote(int localRemote)
    {
        this.localRemote = localRemote;
    }

    /**
     * @return the pwID
     */
    public PWIDType getPwID()
    {
        return pwID;
    }

    /**
     * @param pwID the pwID to set
     */
    public void setPwID(PWIDType pwID)
    {
        this.pwID = pwID;
    }

}
