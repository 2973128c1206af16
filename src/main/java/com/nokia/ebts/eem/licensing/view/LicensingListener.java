package com.nokia.ebts.eem.licensing.view;

/**
 * Callbacks from the licensing side. The implementation here moves its UI work onto the Swing
 * event thread.
 */
public interface LicensingListener {
 
  
    /**
     * Display LicensingValues.
     */
    void notifyLicensingValues();
    
    /**
     * Indicate time out of licensing request
     */
    void notifyLicensingResponseTimeOut();
    
}
