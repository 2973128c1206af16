/*
 * Message type built from a byte array, passed as is to the ExternalControlMessage constructor.
 */
package com.nokia.ebts.eem.externalcontrol;

public class ExternalControlOutputMessage extends ExternalControlMessage {
    public ExternalControlOutputMessage(byte[] msg) {
        super(msg);
    }
}
