/*
 * Gives implementers one callback for refreshing the licence indication shown in their user
 * interface.
 */
package com.nokia.ebts.eem.transmission.licensingutilities;

public interface LicenceIndicationUpdateInterface
{
    void updateUIforLicenceIndication();
}
