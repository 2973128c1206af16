/*
 * A named permission whose action text is reduced at construction to one of two levels, read or
 * read-write. implies grants a request only when the names match under BasicPermission's rules and
 * the held level covers the requested one. The level field is transient, so a deserialized
 * instance reads it as 0, the read level, whatever its action text.
 */
package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.security.BasicPermission;
import java.security.Permission;

/**
 * EMAuthorizationPermissions allows the authorization level between different
 * components
 * 
 */
public class EMAuthorizationPermissions extends BasicPermission {

    /** The Constant READ. */
    private static final int READ = 0;
    /** The Constant READ_WRITE. */
    private static final int READ_WRITE = 1;
    /** My private action */
    private String myAction;
    /** My permission state */
    private transient int myPermissionState;

    /**
     * Instantiates a new eM authorization permissions.
     * 
     * @param id
     *            the id
     * @param action
     *            the action
     */
    public EMAuthorizationPermissions(String id, String action) {
        // BasicPermission ignores the actions argument, so the action is kept separately in
        // myAction. BasicPermission rejects a null name with NullPointerException and an empty
        // name with IllegalArgumentException.
        super(id, action);
        myAction = action;
        EMLogger.logMethodEntry();

        if (EMSecurityConstants.FeaturePermission.Read_Only.toString().equalsIgnoreCase(myAction)) {
            myPermissionState = EMAuthorizationPermissions.READ;
        }
        else if (EMSecurityConstants.FeaturePermission.Read_Write.toString().equalsIgnoreCase(myAction)) {
            myPermissionState = EMAuthorizationPermissions.READ_WRITE;
        }
        else {
            // Any other text, including null, falls back to read, so an action that matches
            // neither constant never grants write.
            myPermissionState = EMAuthorizationPermissions.READ;
        }
        EMLogger.logInfo("User action is: " + myAction);
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see java.security.BasicPermission#implies(java.security.Permission)
     */
    @Override
    public boolean implies(Permission p) {
        EMLogger.logMethodEntry();
        if (!(p instanceof EMAuthorizationPermissions)) {
            EMLogger.logMethodExit();
            return false;
        }
        EMAuthorizationPermissions that = (EMAuthorizationPermissions) p;
        EMLogger.logMethodExit();
        // The levels act as bit sets: held & requested must equal requested. With held 1 and
        // requested 0, 1 & 0 = 0 and the request is granted; with held 0 and requested 1, 0 & 1 =
        // 0, which is not 1, and it is refused. super.implies adds the name check, with trailing
        // wildcards, and requires the same class.
        return ((this.myPermissionState & that.myPermissionState) == that.myPermissionState) && super.implies(that);
    }

    /*
     * (non-Javadoc)
     * @see java.security.BasicPermission#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // The action text enters the hash after the superclass's name hash, counting as 0 when
        // null; the level is added last.
        result = prime * result + ((myAction == null) ? 0 : myAction.hashCode());
        result = prime * result + myPermissionState;
        return result;
    }

    /*
     * (non-Javadoc)
     * @see java.security.BasicPermission#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        EMLogger.logMethodEntry();
        if (obj == this) {
            EMLogger.logMethodExit();
            return true;
        }

        if (!(obj instanceof EMAuthorizationPermissions)) {
            EMLogger.logMethodExit();
            return false;
        }

        EMAuthorizationPermissions that = (EMAuthorizationPermissions) obj;
        EMLogger.logMethodExit();
        // Equality rests on the level and the name; the raw action text is not part of it.
        return (this.myPermissionState == that.myPermissionState) && (this.getName().equals(that.getName()));
    }
}
