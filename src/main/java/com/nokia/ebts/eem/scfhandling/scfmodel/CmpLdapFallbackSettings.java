/*
 * Holds four strings for the fallback certificate authority and certificate repository addresses
 * and ports, all null when created. isDefault reports whether none of them has been given a value,
 * using isNullOrBlank as the test for each one.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

/**
 * Represents the MO CMP_LDAP_FALLBACK_SETTINGS.
 * 
 */
public class CmpLdapFallbackSettings {

    /**
     * Addresses and ports are kept as plain strings; the setters do no format or range checks.
     */
    private String myFallbackCertAuthorityIpAddress;
    private String myFallbackCertAuthorityPort;
    private String myFallbackCertRepositoryIpAddress;
    private String myFallbackCertRepositoryPort;

    public String getFallbackCertAuthorityIpAddress() {
        return myFallbackCertAuthorityIpAddress;
    }

    public void setFallbackCertAuthorityIpAddress(String fallbackCertAuthorityIpAddress) {
        this.myFallbackCertAuthorityIpAddress = fallbackCertAuthorityIpAddress;
    }

    public String getFallbackCertAuthorityPort() {
        return myFallbackCertAuthorityPort;
    }

    public void setFallbackCertAuthorityPort(String fallbackCertAuthorityPort) {
        this.myFallbackCertAuthorityPort = fallbackCertAuthorityPort;
    }

    public String getFallbackCertRepositoryIpAddress() {
        return myFallbackCertRepositoryIpAddress;
    }

    public void setFallbackCertRepositoryIpAddress(String fallbackCertRepositoryIpAddress) {
        this.myFallbackCertRepositoryIpAddress = fallbackCertRepositoryIpAddress;
    }

    public String getFallbackCertRepositoryPort() {
        return myFallbackCertRepositoryPort;
    }

    public void setFallbackCertRepositoryPort(String fallbackCertRepositoryPort) {
        this.myFallbackCertRepositoryPort = fallbackCertRepositoryPort;
    }

    /**
     * Checks if default values have been set.
     * 
     * @return Returns true if all attributes are not set
     */
    public boolean isDefault() {
        // True only when all four values are null or empty. If only the authority port is set to
        // "4321", the second check fails and the result is false. Evaluation stops at the first
        // field that holds a value.
        return isNullOrBlank(myFallbackCertAuthorityIpAddress)
                && isNullOrBlank(myFallbackCertAuthorityPort)
                && isNullOrBlank(myFallbackCertRepositoryIpAddress)
                && isNullOrBlank(myFallbackCertRepositoryPort);
    }

    public boolean isNullOrBlank(String param) {
        // Only null and the empty string count as blank; a value made of spaces, such as " ",
        // counts as set and makes isDefault false.
        return (param == null || "".equals(param));
    }

}
