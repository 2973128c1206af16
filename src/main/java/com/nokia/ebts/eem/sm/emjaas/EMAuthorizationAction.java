package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.security.PrivilegedAction;

/**
 * Provides the authorization action for the class.
 * 
 */
public class EMAuthorizationAction implements PrivilegedAction {

    /** The My builder. */
    EMAuthorizationActionBuilder myBuilder;

    /** The My action. */
    private String myAction;

    /** The My id. */
    private String myID;

    /**
     * Instantiates a new eM authorization action.
     * 
     * @param inID
     *            the in id
     * @param inAction
     *            the in action
     */
    public EMAuthorizationAction(String inID, String inAction) {
        EMLogger.logMethodEntry();
        myID = inID;
        myAction = inAction;
        myBuilder = new EMAuthorizationActionBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Instantiates a new eM authorization action.
     * 
     * @param inID
     *            the in id
     * @param inAction
     *            the in action
     * @param inBuilder
     *            the in builder
     */
    public EMAuthorizationAction(String inID, String inAction, EMAuthorizationActionBuilder inBuilder) {
        EMLogger.logMethodEntry();
        myID = inID;
        myAction = inAction;
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see java.security.PrivilegedAction#run()
     */
    @Override
    public Object run() {
        EMLogger.logMethodEntry();
        // Permission named after the component, carrying the requested action.
        EMAuthorizationPermissions p = myBuilder.getPermissionsReference(myID, myAction);
        EMAuthenticationLoginModule loginModule = new EMAuthenticationLoginModule();
        try {
            SecurityManager manager = myBuilder.getSystemSecurityManager();
            if (manager == null) {
                EMLogger.logError("Security Manager is null so we read only Access is provided to user.");
                EMLogger.logMethodExit();
                return EMSecurityConstants.UserAccessLevels.Read_Only;
            }
            manager.checkPermission(p);
            EMLogger.logMethodExit();
            return EMSecurityConstants.UserAccessLevels.Read_Write;
        }
        catch (SecurityException e) {
            // just return read only
            EMLogger.logError("Security Exception, could be because what has asked is not allowed as per policy file", e);
            EMLogger.logMethodExit();
            return EMSecurityConstants.UserAccessLevels.Read_Only;
        }
    }

    /**
     * The Class EMAuthorizationActionBuilder.
     */
    protected class EMAuthorizationActionBuilder {

        /**
         * Gets the permissions reference.
         * 
         * @param ID
         *            the id
         * @param action
         *            the action
         * 
         * @return the permissions reference
         */
        public EMAuthorizationPermissions getPermissionsReference(String ID, String action) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new EMAuthorizationPermissions(ID, action);
        }

        /**
         * Gets the system security manager.
         * 
         * @return the system security manager
         */
        public SecurityManager getSystemSecurityManager() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return System.getSecurityManager();
        }
    }
}
