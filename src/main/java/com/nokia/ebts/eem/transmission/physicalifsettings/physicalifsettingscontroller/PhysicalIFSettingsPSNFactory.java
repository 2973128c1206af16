package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUI;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * This is a class which is a component of factory classes(PSN). Factory classes are used to 
 * construct all the objects corresponding to PSN mode of operation.
 * 
 * @see PhysicalIFSettingsFactory
 */

public class PhysicalIFSettingsPSNFactory extends PhysicalIFSettingsFactory {

    /**
     * This method is used to get the Panel for PSN mode.
     * @param contextType contextType
     * @param emState State
     * @param piuType PIU type
     * @return PISPanel
     */
	@Override
	public PISPanel getUI(ContextType contextType, EMState emState, PIUType piuType) {
		
		// A new panel is built on every call; the arguments are passed on unchanged, in getUI
		// order.
		return new  PhysicalIFSettingsPSNUI(contextType, emState, piuType);
	}

	/**
     * This method is used to get the UI Listener for PSN mode.
     * 
     * @param baseBandType baseband type
     * @param myContextType contextType
     * @param emState State
     * @return PhysicalIFSettingsUIListener
     */
	@Override
	public PhysicalIFSettingsUIListener getUIListener(PIUType baseBandType, ContextType myContextType, EMState emState){

		// A new listener is built on every call. The listener takes the PIU type first, unlike the
		// panel.
		return new PhysicalIFSettingsPSNUIListener(baseBandType, myContextType, emState);
	}

}
