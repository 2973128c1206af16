/*
 * Declares two void operations without arguments that implementers provide, one for realtime
 * commands and one for switch configuration.
 */
package com.nokia.ebts.eem.application.main;

public interface EMMainToBSModelControllerInterface 
{
    public void sendRealtimeCmdToBTS();
    
    public void communicateSwitchConfig();
}
