/*
 * Declares how a PhysicalIFSettingsPAoPSNModelListenerInterface listener is attached to and
 * detached from the model that implements this interface, using one listener type for both calls.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

/**
 * implemented by Model (PhysicalIFSettingsPAoPSNModel)
 */
public interface PhysicalIFSettingsPAoPSNRegisterInterface
{
    public void register(PhysicalIFSettingsPAoPSNModelListenerInterface abstractPhysicalIFSettingsModelMediator);
    public void deregister(PhysicalIFSettingsPAoPSNModelListenerInterface abstractPhysicalIFSettingsModelMediator);
}
