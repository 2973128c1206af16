/*
 * Callback contract that asks a listener to refresh its user interface for a given interface mode
 * and PIU type.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;

public interface PhysicalIFSettingsTDMModelListenerInterface {

	public void updateUI(InterfaceModeType interfaceModeType, PIUType piuType);
	
}
