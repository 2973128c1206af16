/*
 * Defines a Q1 command that reads whether IP routing is in use. Its inner Request sends a fixed
 * command string, and its inner Response turns the first returned data value into an enabled or
 * disabled state that is read back through getIPRoutingUsage.
 */
package com.nokia.ebts.eem.transmissionnew.lmport.model.command;

import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;

public class GetLMPRoutingStateCommand extends Q1CommandNew
{
    public GetLMPRoutingStateCommand()
    {
        super();
    }

    /**
     * Request and Response are inner classes, so creating either one needs an enclosing
     * GetLMPRoutingStateCommand instance.
     */
    public class Request extends Q1CommandNew.Request
    {
        public Request() throws Q1RequestCreationException
        {
            super(
                0, 
                2,
                "Local management settings",
                new Q1CommandString( "k:10,1,5,2,0" ) );
        }
    }

    public class Response extends Q1CommandNew.Response
    {
        /**
         * Each response holds its own settings object, and only the routing usage field is set
         * here.
         */
        private final LMPSettings lmpSettings = new LMPSettings();

        public Response( final Q1ResponseData response ) throws Q1ResponseParsingException
        {
            super();
            // Only the first data element is checked: any value other than the enabled code, not
            // just the disabled code, gives DISABLED.
            if( ( response.getData() )[ 0 ] == State.ENABLED.getState() )
            {
                lmpSettings.setIpRoutingUsage( State.ENABLED );
            }
            else
            {
                lmpSettings.setIpRoutingUsage( State.DISABLED );
            }
        }
        
        public State getIPRoutingUsage()
        {
            return lmpSettings.getIpRoutingUsage();
        }
    }    
}
