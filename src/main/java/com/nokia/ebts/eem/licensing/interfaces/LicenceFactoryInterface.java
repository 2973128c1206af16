package com.nokia.ebts.eem.licensing.interfaces;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;

/**
 * Defines the interface for the Licence Factory.
 */
public interface LicenceFactoryInterface {

    /**
     * Retrieves the Licence for a given LicenceCode, if it exists in the HashMap of Licence Factory
     *
     * @param licenceCode Licence Code
     * @return Licence Licence for the given License Code. Otherwise, throws an EMException.
     * @throws EMException EM Exception is thrown when an error occurs when getting the Licence.
     */
    public Licence getLicence(LicenceCode licenceCode) throws EMException;

    /**
     * Registers Licence for a given LicenseCode
     *
     * @param licenceCode Licence Code
     * @param licence     Licence
     * @throws EMException EM Exception is thrown when an error occurs when registering the Licence
     */
    public void register(LicenceCode licenceCode, Licence licence) throws EMException;

    /**
     * Deregisters Licence for a given LicenseCode.
     *
     * @param licenceCode License Code
     * @throws EMException EM Exception is thrown when an error occurs when deregistering the Licence
     */
    public void deregister(LicenceCode licenceCode) throws EMException;
}
