package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * An abstract interface for the message.
 * All message classes extend this and override the methods as per
 * the class definition
 * 
 * This class makes all messages to have a certain type by which the type of the
 * message can be ascertained
 */
public abstract class Message 
{
    /**
     * Message type identifier. Each subclass sets it in its constructor.
     */
    protected int myMessageID;
 
    
    public abstract byte[] pack() throws EMException;
    public abstract void unpack(byte[] message)throws EMException;
 
}
