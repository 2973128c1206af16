/*
 * Holds a user name as a Principal whose identity is only that name. equals and hashCode both
 * depend on it alone, so two instances built from the same string compare equal and hash alike, as
 * sets and maps require. toString puts a label from the resource bundle in front of the name, with
 * two spaces between them. The name is set once in the constructor and is never changed
 * afterwards.
 */
package com.nokia.ebts.eem.sm.emjaas;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.io.Serializable;
import java.security.Principal;

/**
 * The Class EMAuthSubjectsPrincipals.
 */
public class EMAuthSubjectsPrincipals implements Principal, Serializable {

    /** The My name. */
    private String myName;

    /**
     * Instantiates a new eM auth subjects principals.
     * 
     * @param name
     *            the name
     */
    public EMAuthSubjectsPrincipals(String name) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myName = name;
    }

    /*
     * (non-Javadoc)
     * @see java.security.Principal#getName()
     */
    @Override
    public String getName() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myName;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The label is the EPSILON_EM_PRINCIPAL bundle entry, so its text follows the bundle, not
        // this class.
        return EMResourceBundle.getMessage(ResourceBundleType.EPSILON_EM_PRINCIPAL) + "  " + myName;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object o) {
        EMLogger.logMethodEntry();
        if (o == null) {
            EMLogger.logMethodExit();
            return false;
        }
        if (this == o) {
            EMLogger.logMethodExit();
            return true;
        }
        if (!(o instanceof EMAuthSubjectsPrincipals)) {
            EMLogger.logMethodExit();
            return false;
        }
        EMAuthSubjectsPrincipals that = (EMAuthSubjectsPrincipals) o;
        // Compares through getName, so a null name on this side throws NullPointerException; the
        // checks above have already turned away null arguments and other types.
        if (getName().equals(that.getName())) {
            EMLogger.logMethodExit();
            return true;
        }
        EMLogger.logMethodExit();
        return false;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Agrees with equals, which also uses only the name; a null name throws
        // NullPointerException here.
        return myName.hashCode();
    }

}
