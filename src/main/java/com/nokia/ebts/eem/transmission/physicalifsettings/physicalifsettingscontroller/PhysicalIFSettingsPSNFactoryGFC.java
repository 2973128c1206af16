/*
 * Builds the PSN panel and listener for the GFC variant, always creating
 * PhysicalIFSettingsPSNUIGFC whatever the PIU type. That match matters because the GFC listener
 * casts its panel to PhysicalIFSettingsPSNUIGFC when it attaches its port interface combo
 * listeners.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIGFC;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsPSNFactoryGFC extends PhysicalIFSettingsFactory {
    
    @Override
    public PhysicalIFSettingsUIListener getUIListener(PIUType piuType, ContextType myContextType,
            EMState emState) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return new PhysicalIFSettingsPSNUIListenerGFC(piuType,myContextType,emState);
    }

    @Override
    public PISPanel getUI(ContextType contextType, EMState emState, PIUType piuType) {
        PISPanel pisPanel = null;
        // The PIU type is passed on but does not choose the panel class here, unlike in the GF
        // factory.
        pisPanel = new PhysicalIFSettingsPSNUIGFC(contextType, emState,piuType);
        return pisPanel;
    }

}
