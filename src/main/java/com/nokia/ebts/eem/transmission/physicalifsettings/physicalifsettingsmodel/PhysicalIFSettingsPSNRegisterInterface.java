/*
 * Declares how the data model attaches and detaches a PhysicalIFSettingsPSNModelListenerInterface,
 * the listener type whose notify methods report fetch, send, SFP and model-state events.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

/**
 * implemented by the data model
 */
public interface PhysicalIFSettingsPSNRegisterInterface
{
    public void register(
            PhysicalIFSettingsPSNModelListenerInterface abstractPhysicalIFSettingsModelMediator);

    public void deregister(
            PhysicalIFSettingsPSNModelListenerInterface abstractPhysicalIFSettingsModelMediator);
}
