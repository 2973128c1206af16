/*
 * Pairs a UI message string with its MessageSeverityTSC severity in a mutable holder whose fields
 * are stored exactly as given.
 */
package com.nokia.ebts.eem.common.guiutil;

/**
 * 
 * UIMessage
 * 
 * Class to keep track of UI messages
 * 
 */
public class UIMessage {

    private String myMsgStr;
    private MessageSeverityTSC myMsgSeverityTSC;
    
    /**
     * Stores both arguments without checks, so either field can start out null.
     */
    public UIMessage(String msgStr, MessageSeverityTSC msgSeverityTSC) {
        myMsgStr = msgStr;
        myMsgSeverityTSC = msgSeverityTSC;
    }
    
    public String getMsgStr() {
        return myMsgStr;
    }

    public MessageSeverityTSC getMsgSeverityTSC() {
        return myMsgSeverityTSC;
    }
    
    /**
     * Replaces the text in place, so every holder of this instance sees the change.
     */
    public void setMsgStr(String msgStr){
        myMsgStr = msgStr;
    }
    
    public void setMsgSeverityTSC(MessageSeverityTSC msgSeverityTSC) {
        myMsgSeverityTSC = msgSeverityTSC;
    }
    
}
