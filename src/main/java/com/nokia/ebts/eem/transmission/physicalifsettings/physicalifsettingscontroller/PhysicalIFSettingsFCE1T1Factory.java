/*
 * Concrete physical IF settings factory that pairs the PhysicalIFSettingFCE1T1UI panel with a
 * PhysicalIFSettingsTDME1T1UIListener, passing its arguments through unchanged.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingFCE1T1UI;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsFCE1T1Factory extends PhysicalIFSettingsFactory{

	@Override
	public PISPanel getUI(ContextType contextType, EMState emState, PIUType piuType) {
		return new PhysicalIFSettingFCE1T1UI(contextType, emState, piuType);
	}

	@Override
	public PhysicalIFSettingsUIListener getUIListener(PIUType piuType, ContextType myContextType, EMState emState) {
		// The listener is the TDM E1/T1 one, and its argument order differs from getUI's.
		return new PhysicalIFSettingsTDME1T1UIListener(piuType, myContextType, emState);
	}

}
