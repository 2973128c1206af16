/*
 * Message built from a byte array; isEmpty is true only when getMessage() returns null.
 */
package com.nokia.ebts.eem.externalcontrol;

public class ExternalControlInputMessage extends ExternalControlMessage {
    public ExternalControlInputMessage(byte[] msg) {
        super(msg);
    }    
    
    public boolean isEmpty() {
    	return (getMessage()==null);
    }
}
