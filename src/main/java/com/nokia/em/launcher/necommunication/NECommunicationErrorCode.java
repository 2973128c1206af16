package com.nokia.em.launcher.necommunication;

/**
 * Reasons why the site information of a network element could not be fetched.
 */
public enum NECommunicationErrorCode
{
    /** The fetching was cancelled. */
    CANCELLED,
    /** No connection could be made to the element. */
    CANNOT_CONNECT_TO,
    /** The element has no site information file. */
    FILE_NOT_FOUND,
    /** The site information has no local address of the element. */
    LOCAL_ADDRESS_MISSING,
    /** The element refused the user name or password. */
    UNAUTHORIZED,
    /** The site information lists no element version. */
    VERSIONINFO_MISSING,
    /** The site information file could not be read. */
    VERSIONINFO_UNREADABLE
}
