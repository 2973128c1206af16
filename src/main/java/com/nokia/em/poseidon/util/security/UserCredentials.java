package com.nokia.em.poseidon.util.security;

/**
 * A name and password pair, both returned as plain strings.
 */
public interface UserCredentials {
    public String getName();
    public String getPassword();
}
