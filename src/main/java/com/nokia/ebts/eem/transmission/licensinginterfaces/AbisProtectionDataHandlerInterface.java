package com.nokia.ebts.eem.transmission.licensinginterfaces;

// This Interface is used for API's provided by licensing for AbisProtection Feature
public interface AbisProtectionDataHandlerInterface
{
    /**
     * Reports whether any Abis protection data is present.
     */
    boolean checkIfAbisProtectionDataExists();
}
