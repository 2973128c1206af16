/*
 * Contract for adding a model listener with register and removing that same listener reference
 * with deRegister.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

public interface PhysicalIFSettingsTDMRegisterInterface {

	public void register(PhysicalIFSettingsTDMModelListenerInterface modelLisRef);
	public void deRegister(PhysicalIFSettingsTDMModelListenerInterface modelLisRef);
	
}
