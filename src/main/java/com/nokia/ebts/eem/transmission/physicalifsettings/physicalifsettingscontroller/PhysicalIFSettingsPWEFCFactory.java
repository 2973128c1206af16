/*
 * Supplies the PWE-FC variant of the physical-interface settings pair: getUI builds a
 * PhysicalIFSettingsPWEFCUI panel and getUIListener a PhysicalIFSettingsPWEFCUIListener, both from
 * the same PIU type, context and state.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWEFCUI;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsPWEFCFactory extends PhysicalIFSettingsFactory {
    @Override
	public PISPanel getUI(ContextType contextType, EMState emState, PIUType piuType){
        // Builds a new panel on every call; nothing is cached.
        PISPanel pisPanel= new PhysicalIFSettingsPWEFCUI(contextType,emState,piuType);
        return pisPanel;

    }
    
    @Override
	public PhysicalIFSettingsUIListener getUIListener(PIUType piuType,ContextType myContextType,EMState emState ){
        PhysicalIFSettingsUIListener pisUIListener=new PhysicalIFSettingsPWEFCUIListener(piuType,myContextType,emState);
        return pisUIListener;

    }

}
