package com.nokia.ebts.eem.common.guiutil;

/**
 * Specify the serverity of a message which may be returned to a client.
 */
public class MessageSeverityTSC 
{
    /**
     * Holds a string value for this severity
     */
    String myServerity;
    
    /**
     * Constructs a severity with a certain string value.
     * @param serverity - specifies the serverity of the message
     */
    private MessageSeverityTSC(String serverity) 
    {
        // Private, so INFORMATION, WARNING and ERROR are the only instances and can be compared
        // with ==.
        myServerity = serverity;        
    }
    
    /**
     * Message severity information for message relative to the sepcified system 
     */
    public static final MessageSeverityTSC INFORMATION = new MessageSeverityTSC("Information");
    
    /**
     * Message severity warning for message relative to the sepcified system
     */
    public static final MessageSeverityTSC WARNING     = new MessageSeverityTSC("Warning");
    
    /**
     * Message severity error for message relative to the sepcified system
     */
    public static final MessageSeverityTSC ERROR       = new MessageSeverityTSC("Error");  

    /**
     * Returns the string value for this severity
     * @return string message severity
     */
    public String getMessageSeverityStr()
    {
        // Returns "Information", "Warning" or "Error". equals is not overridden, so compare
        // instances, not strings.
        return myServerity;
    }
}
