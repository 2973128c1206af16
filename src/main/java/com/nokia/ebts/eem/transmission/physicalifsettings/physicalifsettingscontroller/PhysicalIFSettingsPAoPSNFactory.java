package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPAoPSNUI;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * This is a class which is a component of factory classes(PAoPSN). Factory classes are used to 
 * construct all the objects corresponding to PAoPSN mode of operation.
 * 
 * @see PhysicalIFSettingsFactory
 * @see PhysicalIFSettingsPWEFactory
 */

public class PhysicalIFSettingsPAoPSNFactory extends PhysicalIFSettingsFactory{

	
	/**
     * This method is used to get the Panel for PAoPSN mode.
     * @param contextType contextType
     * @param emState State
	 * @param piuType PIU type
     * @return PISPanel
     */
	@Override
	public PISPanel getUI(ContextType contextType, EMState emState, PIUType piuType) {
		
		// A new panel is built on every call, so callers must keep the instance they want to
		// reuse. Note the argument order here is context, state, PIU type.
		return new PhysicalIFSettingsPAoPSNUI(contextType,emState,piuType);
	}


	/**
     * This method is used to get the UI Listener for PAoPSN mode.
     * 
     * @param baseBandType baseband type
     * @param myContextType contextType
     * @param emState State
     * @return PhysicalIFSettingsUIListener
     */
	@Override
	public PhysicalIFSettingsUIListener getUIListener(PIUType baseBandType, ContextType myContextType, EMState emState){
			// A new listener is built on every call. Here the PIU type comes first, unlike getUI.
			return new PhysicalIFSettingsPAoPSNUIListener(baseBandType,myContextType,emState);
	}

}
