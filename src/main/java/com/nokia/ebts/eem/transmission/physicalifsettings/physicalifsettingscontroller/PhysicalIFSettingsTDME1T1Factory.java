/*
 * Builds the combined E1/T1 panel and its TDM E1/T1 listener, and each call makes a new object.
 * Both are built from the same PIU type, context type and state, so the panel and the listener
 * work on one configuration.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsTDME1T1Factory extends PhysicalIFSettingsFactory  {

	@Override
	public PhysicalIFSettingsUIListener getUIListener(PIUType piuType,
			ContextType myContextType, EMState emState) {
		// The PIU type comes first here, while getUI takes it last, so callers must keep the two
		// argument orders apart.
		return new PhysicalIFSettingsTDME1T1UIListener(piuType, myContextType, emState);
	}

	@Override
	public PISPanel getUI(ContextType contextType, EMState emState,
			PIUType piuType) {
		return new PhysicalIFSettingsE1T1UI(contextType, emState, piuType);
	}

}
