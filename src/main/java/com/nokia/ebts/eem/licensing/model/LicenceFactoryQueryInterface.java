package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.util.LicenceCode;

/**
 * Query access to the registered Licences.
 */
public interface LicenceFactoryQueryInterface {
    /**
     * @param licenceCode Licence Code
     * @return Licence
     * @throws EMException
     */
    public Licence getLicence(LicenceCode licenceCode) throws EMException;
}
