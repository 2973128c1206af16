package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Base class for all Licences.
 */
public abstract class Licence {

    /**
     * Checks the Licence Violation based on the License Model.
     *
     * @param licenseData Attributes like TLC, ELC, Licence Control and Monitoring Values
     * @return Violation Status
     * @throws EMException EM Exception is thrown when an error occurs while checking for Violation Status
     */
    public abstract ViolationStatus checkForLicenseViolation(LicenseData licenseData) throws EMException;
}
