package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;

/**
 * Abstract class defines the interface of information element.
 */
public abstract class BTTIE 
{
	/**
	 * Tag of this IE. Each subclass sets it in its constructor, and unpack matches inner IEs
	 * against it.
	 */
	protected int myIdentifier;
	protected int myLength;
	/**
	 * Payload that pack fills before calling createIE.
	 */
	protected byte [] myData;
	public abstract byte[] pack()throws EMException;
	public abstract void unpack(byte[] message) throws EMException;
	
	/** This method will be used to create the information element which can be
    *  added to a command or a response
    *  The information element will be constructed in the exact manner
    *  in which it has to be sent over the socket or link. In pack() method,
    *  we fill out the myData array appropriately and then call this method
    *  and return the output array.
    *  
    *  @return - byte array that can directly be sent over the link
    *  @throws - EMException thrown during IE creation
    */
   protected byte[] createIE() throws EMException
   {
       // pack must fill myData before this is called.
       InformationElement ie = MessageUtil.getIEFromData(myIdentifier, myData, false);
       return ie.ieToByteArray();
   }
}
