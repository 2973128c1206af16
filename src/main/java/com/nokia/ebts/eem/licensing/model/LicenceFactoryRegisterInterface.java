package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.licensing.util.LicenceCode;

/**
 * Registration access to the Licence Factory.
 */
public interface LicenceFactoryRegisterInterface {
    /**
     * @param licenceCode Licence Code
     * @param licence     Licence
     * @throws EMException
     */
    public void register(LicenceCode licenceCode, Licence licence) throws EMException;

    /**
     * Declares no EMException, so implementations such as LicenceFactory.deregister cannot throw
     * it.
     */
    public void deregister(LicenceCode licenceCode);
}
