package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.util.LicenceCode;

import java.util.HashMap;

/**
 * Licence Factory is responsible for holding the licence Map.
 * register() method adds entry, deregister() remove entry from Licence Map.
 * 
 * Operations:
 * Licence getLicence(LicenceCode licenceCode);
 * void register( LicenceCode licenceCode, Licence licence );
 * void deregister( LicenceCode licenceCode );
 * 
 * Attributes: 
 * HashMap<LicenceCode, Licence> myLicenceMap
 *  
 */
public class LicenceFactory implements LicenceFactoryQueryInterface, LicenceFactoryRegisterInterface {
    /**
     * Hashmap instance holding Licence Code as Key
     * and Licence as Value
     */
    private HashMap<LicenceCode, Licence> myLicenceMap = new HashMap<LicenceCode, Licence>();
    
    
    /** Default Constructor.
     * 
     */
    public LicenceFactory() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Initializer method for Licence Factory 
     */
    public void init() {
        // Creates the map only when it is absent, so calling init() again keeps the licences
        // already registered.
        if (null == myLicenceMap) {
            myLicenceMap = new HashMap<LicenceCode, Licence>();
        }
    }
    
    /** Returns the Licence registered
     * for the specified LicenceCode.
     * 
     * @param licenceCode Licence Code instance to search
     * 
     * @return reference to the Licence.
     * 
     * @throws EMException Code:LICENCE_NOT_FOUND_TITLE when given Licence Code is not found in Licence Factory 
     *                      Code:NULL_PARAM_ERROR_CODE when the Passed in Licence Code is null 
     * 
     */
    @Override
    public synchronized Licence getLicence(LicenceCode licenceCode) throws EMException {
        EMLogger.logMethodEntry();
        Licence tempLicence = null;
        // containsKey is checked separately to tell an unknown code (LICENCE_NOT_FOUND_TITLE) from
        // a found one. Since register() rejects null licences, a found entry is never null. Lookup
        // relies on LicenceCode's equals() and hashCode().
        if (null != licenceCode) {
            if (myLicenceMap.containsKey(licenceCode)) {
                tempLicence = myLicenceMap.get(licenceCode);
                EMLogger.logMethodExit();
                return tempLicence;
            } else {
                throw new EMException(EMErrorCodes.LICENCE_NOT_FOUND_TITLE);
            }
        } else {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "Licence Code is NULL");
        }
    }
    
    /**
     * Remove the entry of given Licence Code from Map
     * 
     * @param licenceCode Licence Code which needs to be removed from map
     */
    @Override
    public synchronized void deregister(LicenceCode licenceCode) {
        EMLogger.logMethodEntry();
        // Removing a code that was never registered, or null, leaves the map unchanged and raises
        // nothing.
        myLicenceMap.remove(licenceCode);
        EMLogger.logMethodExit();
    }
    
    /**
     * Method to register licence code and licence in LicenceFactory
     * 
     * @param licenceCode Licence Code to be registered in LicenceFactory
     * @param licence     Licence to be registered in LicenceFactory
     * 
     * @throws EMException Code:NULL_PARAM_ERROR_CODE This exception will be raised when either licenceCode 
     *                      or licence are found null
     * 
     */
    @Override
    public void register(LicenceCode licenceCode, Licence licence) throws EMException {
        EMLogger.logMethodEntry();
        // Both arguments must be non-null; this is what guarantees getLicence() never hands back a
        // null licence.
        if ((null == licenceCode) || (null == licence)) {
            EMLogger
                .logError("Trying to Register the Licence, whose either"
                    + " LicenseCode is null or license itself is null");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        } else {
            // Registering a code that is already present replaces its previous licence.
            myLicenceMap.put(licenceCode, licence);
            EMLogger.logMethodExit();
        }
    }
    
    
    /**
     * Dispose method for Licence Factory, removes all entry from licence Map
     */
    public void dispose() {
        // Keeps the map object, so the factory can take new registrations after dispose() without
        // calling init().
        myLicenceMap.clear();
    }
}
