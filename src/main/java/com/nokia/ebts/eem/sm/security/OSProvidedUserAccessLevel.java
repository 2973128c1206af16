package com.nokia.ebts.eem.sm.security;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * 
 * This class is specific to Window Platform. Using JAVA JNI, it will call the
 * DLL method just to get the information from the Native Layer.
 * 
 */

public class OSProvidedUserAccessLevel {

    static {
        try {
            // The library is named without prefix or extension; the JVM maps it to the platform
            // file name and searches java.library.path.
            System.loadLibrary("EMUserAccessControll");
        } catch (Exception e) {
            EMLogger.logError(" Exception have been genrated in loading dll "
                    + e.getMessage(), e);
        }
    }

    /**
     * 
     * This method provides the JNI interface to get the information that the
     * Definition UALC group has been defined or not.
     * 
     * @return True if UALC group has been defined else return false
     */
    private native boolean checkRegUALCEnabled();

    /**
     * 
     * This method provides the JNI interface to find out user is part of UALC
     * group Or not.
     * 
     * @param user
     *            Name of the User.
     * @param group
     *            Name of the Group.
     * @param addUserToGroup
     *            UALC will keep track of this status.
     * @return : True if user part of that particular group Or return false in
     *         negative case
     */
    private native boolean isUserPartOfThisGroup(String user, String group,
            boolean addUserToGroup);

    /**
     * 
     * This method provides the JNI interface to get the user and UALC group
     * information
     * 
     * @return It will have four element so secure resource can further update
     *         information in UALC group if required Following information will
     *         available in the array First element: Name of the User Second
     *         Element: UALC group member name Third element: Domain name for
     *         UALC group for user Fourth element: Domain name for UALC group
     *         member
     */
    private native String[] getUserInfo();

    /**
     * 
     * Returns the access level of the current user: 2 for full access, 1
     * otherwise.
     */
    public int checkUserAccessLevel() {
        // Worked cases: UALC not enabled gives 2; enabled and the user matched gives 2; enabled
        // and no match gives 1.
        boolean retValue = isFullAccessAllowed();
        if (retValue) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 
     * This method is responsible to determine that user should have full right
     * or administer access
     * 
     * @return : True if full access has been allowed Or return false in
     *         negative case
     */
    private boolean isFullAccessAllowed() {
        boolean bFullAccess = false;
        // Group membership is consulted only when the UALC group definition is enabled.
        if (checkRegUALCEnabled()) {
            if (isUserFromUALCGroup()) {
                bFullAccess = true;
            } else {
                bFullAccess = false;
            }
        } else {
            // Allowed the Full access by default as UALC group definition is
            // not enabled
            bFullAccess = true;
        }
        return bFullAccess;
    }

    /**
     * 
     * This method is responsible to determine that use is coming from UALC
     * group definition or not.
     * 
     * @return: Boolean return (true/false)
     */
    private boolean isUserFromUALCGroup() {
        boolean bRetValue = false;

        // getUserInfo must return at least four elements; indexes 0 to 3 are read, and a shorter
        // array throws ArrayIndexOutOfBoundsException.
        String[] userInfo = getUserInfo();
        // Checks run in this order and stop at the first match: entry 0 with entry 3, flag true
        // then false; then entry 1 with entry 2, flag true then false.
        if (isUserPartOfThisGroup(userInfo[0], userInfo[3], true)) {
            bRetValue = true;
        } else if (isUserPartOfThisGroup(userInfo[0], userInfo[3], false)) {
            bRetValue = true;
        } else if (isUserPartOfThisGroup(userInfo[1], userInfo[2], true)) {
            bRetValue = true;
        } else if (isUserPartOfThisGroup(userInfo[1], userInfo[2], false)) {
            bRetValue = true;
        } else {
            bRetValue = false;
        }
        return bRetValue;
    }
}
