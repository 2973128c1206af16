package com.nokia.ebts.eem.application.main;

/**
 * Interface which can be used by different processors to trigger an event on the main class.
 * 
 * 
 */
public interface EMMainToProcessorInterface
{
    /**
     * Processors report a negative real-time response here with its code. processRealTimeAck
     * reports a positive one.
     */
    public void processRealTimeNack(int responseCode);
    
    public void processRealTimeAck();

}
