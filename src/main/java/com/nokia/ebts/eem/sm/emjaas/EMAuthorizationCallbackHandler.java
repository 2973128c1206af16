package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.log.EMLogger;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;

/**
 * EMAuthorizationCallbackHandler is a callback handler that accepts callbacks
 * without acting on them.
 * 
 */

public class EMAuthorizationCallbackHandler implements CallbackHandler {

    /*
     * (non-Javadoc)
     * @see javax.security.auth.callback.CallbackHandler#handle(javax.security.auth.callback.Callback[])
     */
    @Override
    public void handle(Callback[] callbacks) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
}
