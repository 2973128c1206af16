/*
 * A JAAS login module that keeps whatever the login context passes to initialize and approves
 * every login. login and commit always return true and never use the callback handler or the
 * shared state, while abort and logout always return false. Under the LoginModule contract
 * initialize runs first, and it is the only method that sets the fields, including the debug flag
 * taken from the options.
 */
package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.util.Map;

import javax.security.auth.Subject;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.LoginException;
import javax.security.auth.spi.LoginModule;

/**
 * The Class EMAuthenticationLoginModule.
 */
public class EMAuthenticationLoginModule implements LoginModule {

    /** The My subject. */
    private Subject mySubject;

    /** The My callback handler. */
    private CallbackHandler myCallbackHandler;

    /** The My shared state. */
    private Map mySharedState;

    /** The My options. */
    private Map myOptions;

    /** The debug. */
    private boolean debug = false;

    /*
     * (non-Javadoc)
     * @see javax.security.auth.spi.LoginModule#abort()
     */
    @Override
    public boolean abort() throws LoginException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Under the JAAS contract, false from abort tells the login context to ignore this module.
        return false;
    }

    /*
     * (non-Javadoc)
     * @see javax.security.auth.spi.LoginModule#commit()
     */
    @Override
    public boolean commit() throws LoginException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /*
     * (non-Javadoc)
     * @see javax.security.auth.spi.LoginModule#login()
     */
    @Override
    public boolean login() throws LoginException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns true without calling the callback handler, so every caller passes this step.
        return true;
    }

    /*
     * (non-Javadoc)
     * @see javax.security.auth.spi.LoginModule#logout()
     */
    @Override
    public boolean logout() throws LoginException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // As with abort, false tells the login context to ignore this module on logout.
        return false;
    }

    /*
     * (non-Javadoc)
     * @see
     * javax.security.auth.spi.LoginModule#initialize(javax.security.auth.Subject
     * , javax.security.auth.callback.CallbackHandler, java.util.Map,
     * java.util.Map)
     */
    @Override
    public void initialize(Subject subject, CallbackHandler callbackHandler, Map sharedState, Map options) {
        EMLogger.logMethodEntry();
        mySubject = subject;
        myCallbackHandler = callbackHandler;
        mySharedState = sharedState;
        myOptions = options;
        // Reads the Debug option as a String and compares it, ignoring case, with the text of
        // DebugPermission.True. A missing key gives null, and equalsIgnoreCase(null) is false, so
        // debug stays false. A null options map throws NullPointerException, and a non-String
        // value throws ClassCastException.
        debug = EMSecurityConstants.DebugPermission.True.toString().equalsIgnoreCase(
                (String) options.get(EMSecurityConstants.DebugPermission.Debug.toString()));
        EMLogger.logMethodExit();
    }
}
