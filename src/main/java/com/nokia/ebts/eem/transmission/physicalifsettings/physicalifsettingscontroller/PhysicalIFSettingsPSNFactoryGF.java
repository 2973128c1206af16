/*
 * Picks the PSN panel and listener for the GF variant. getUI chooses the panel by PIU type:
 * TYPE_ETH_E1T1 gives the PIU panel and TYPE_NOPIU the no-PIU panel. Any other type, including
 * null, is logged as an error and yields null, so callers must handle a null panel. getUIListener
 * returns the same GF listener class for every PIU type.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUINoPIUGF;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIPIUGF;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsPSNFactoryGF extends PhysicalIFSettingsFactory {
    
    @Override
    public PhysicalIFSettingsUIListener getUIListener(PIUType piuType, ContextType myContextType,
            EMState emState) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The listener is built after the exit log, so the log does not cover its construction.
        return new PhysicalIFSettingsPSNUIListenerGF(piuType,myContextType,emState);
    }

    @Override
    public PISPanel getUI(ContextType contextType, EMState emState, PIUType piuType) {
        PISPanel pisPanel = null;
        if(piuType == PIUType.TYPE_ETH_E1T1) {
            pisPanel = new PhysicalIFSettingsPSNUIPIUGF(contextType, emState,piuType);
        } else if(piuType == PIUType.TYPE_NOPIU) {
            pisPanel = new PhysicalIFSettingsPSNUINoPIUGF(contextType,emState,piuType);
        } else {
            // No exception is thrown here; the null result is the only sign of an unsupported type
            // besides the log.
            EMLogger.logError("Invalid piuType received "+piuType);
        }
        return pisPanel;
    }

}
