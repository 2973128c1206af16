package com.nokia.ebts.eem.licensing.interfaces;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.FeatureName;
import com.nokia.ebts.eem.licensing.util.LicenceCode;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Defines the interface for the TRS Licensing.
 */
public interface TRSLicensingInterface {

    /**
     * Gets the Licence Code - Licence Name Mapping
     *
     * @return HashMap
     */
    public HashMap<LicenceCode, String> getLicenceCodeToLicenceNameMapping();

    /**
     * Checks for the Violation of the given Feature type by passing in the feature Name
     *
     * @param featureName Feature Name
     * @return ViolationStatus Violation Status
     * @throws EMException EM Exception is thrown when an error occurs if it has violated
     */
    public ViolationStatus checkForLicenceViolation(FeatureName featureName) throws EMException;

    /**
     * Handles "Allowed IP Sec Tunnels" related Licence Violations
     *
     * @param FeatureName Feature Name
     * @return ViolationStatus Violation Status
     * @throws EMException EM Exception is thrown when an error occurs if it has violated
     */
    public ViolationStatus checkForLicenceViolationForIPSec(FeatureName FeatureName) throws EMException;

    /**
     * Gets the Additional Data for the licence code. This is used in few cases where just knowing the
     * violation is not enough but also additional details like how many Abis ports are violated is needed
     *
     * @param licenceTitle Licence Code
     * @return int Additional Data
     */
    public int getAdditionalDataForLicenceCode(LicenceCode licenceTitle) throws EMException;

    /**
     * Checks for All the Violations  of the system
     *
     * @return ViolationStatus Violation Status
     * @throws EMException EM Exception is thrown when an error occurs if it has violated
     */
    public ViolationStatus checkForAllViolation() throws EMException;

    /**
     * Gets the Licence Code List for a given Feature Name
     *
     * @param FeatureName Feature Name
     * @return List Returns a List of Licences for a given Feature Name
     * @throws EMException EM Exception is thrown when an error occurs
     */
    public ArrayList<LicenceCode> getLicenceCodeListForFeature(FeatureName FeatureName) throws EMException;

    /**
     * Gets the Validity of the Licence for a given Licence Code
     *
     * @param licenceTitle Licence Code
     * @return boolean Validity
     */
    public boolean getLicenceValidity(LicenceCode licenceTitle);

    /**
     * Gets the Number of Licenses for a given Licence Code
     *
     * @param licenceCode Licence Code
     * @return int Number of Licences
     */
    public int getNumberofLicenses(LicenceCode licenceCode);
}
