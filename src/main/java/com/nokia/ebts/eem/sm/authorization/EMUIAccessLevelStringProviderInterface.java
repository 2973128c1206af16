package com.nokia.ebts.eem.sm.authorization;

/**
 * Supplies the access-level text for display; obtained through UserAccessLevelControlInterface.
 */
public interface EMUIAccessLevelStringProviderInterface {

    public String provideAccessLevelStringForDisplay();   // method that formats the string for display

}
