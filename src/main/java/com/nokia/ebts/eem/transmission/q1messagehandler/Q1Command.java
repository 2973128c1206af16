package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;

/**
 *This class has attributes of Q1 command
 */
public class Q1Command
{

	/** The  FE Number on which the message is to be sent */
	private FENumberTSC myFENumber;
	
	/** The Command ID of the command present in Q1 message */
	private short myCommandId;
	
	/** The Package ID of the command present in Q1 message */
	private FunctionalityIDType myPackageId;
	
	/** The Interface ID of the command present in Q1 message */
	private InterfaceIDType myInterfaceId;
	
	/** The Command present in Q1 message*/
	private byte[] myCommand;
	
	/** Additional data. Can be used if some information need to be passed to callback */
	private String additionalData;
	
	/**
	 * Initializer for the q1 Command
	 * 
	 * @param feNum
	 * @param cmdId
	 * @param pkgId
	 * @param interfaceId
	 * @param cmd	
	 */
	public Q1Command(FENumberTSC feNum, short cmdId, FunctionalityIDType pkgId, InterfaceIDType interfaceId, byte[] cmd)
	{
		// Stores the references as given. The command byte array is not copied.
		myFENumber = feNum;
		myCommandId = cmdId;
		myPackageId = pkgId;
		myInterfaceId = interfaceId;
		myCommand = cmd;
        // Starts as an empty string, so getAdditionalData returns non-null until null is set
        // explicitly.
        additionalData = "";
	}
	
	/**
	 * Get q1Command
	 * 
	 * @return q1Command
	 */
	public byte[] getCommand()
	{
		// Returns the stored array itself. Changes made by the caller alter this command.
		return myCommand;
	}
	
	/**
	 * Set the q1 command
	 * @param cmd
	 */
	public void setCommand(byte[] cmd)
	{
		myCommand = cmd;
	}	
	
	/**
	 * Get q1 command Id
	 * 
	 * @return q1 command Id
	 */
	public short getCommandId()
	{
		return myCommandId;
	}
	
	/**
	 * Set the q1 command Id 
	 * 
	 * @param cmdId
	 */
	public void setCommandId(byte cmdId)
	{
		// Takes a byte although the field is short, so ids above 127 can only come from the
		// constructor. A negative byte stays negative after widening.
		myCommandId = cmdId;
	}

	/**
	 * Get the fe Number
	 * 
	 * @return the fe Number
	 */
	public FENumberTSC getFENumber()
	{
		return myFENumber;
	}

	/**
	 * Set the FE Number
	 * 
	 * @param number 
	 */
	public void setFENumber(FENumberTSC number)
	{
		myFENumber = number;
	}

	/**
	 * Get the Interface Id
	 * 
	 * @return InterfaceIDType
	 */
	public InterfaceIDType getInterfaceId()
	{
		return myInterfaceId;
	}
	
	/**
	 * Set the interface Id 
	 * 
	 * @param ifId
	 */
	public void setInterfaceId(InterfaceIDType ifId)
	{
		myInterfaceId = ifId;
	}
	
	/**
	 * Get the Package ID
	 * 
	 * @return FunctionalityIDType
	 */
	public FunctionalityIDType getPackageId()
	{
		return myPackageId;
	}
	
	/**
	 * Set the Package Id 
	 * 
	 * @param pkgId
	 */
	public void setPackageId(FunctionalityIDType pkgId)
	{
		myPackageId = pkgId;
	}

    /**
     * Get Additional Data.
     *
     * @return String - Additional Data
     */
    public String getAdditionalData()
    {
        return additionalData;
    }

    /**
     * Set Additional Data.
     *
     * @param additionalData - Additional Data to set
     */
    public void setAdditionalData(String additionalData)
    {
        this.additionalData = additionalData;
    }

}
