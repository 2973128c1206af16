/*
 * Supplies the settings panel for this PSN variant by overriding only panel creation, while
 * everything else comes unchanged from the inherited PSN factory. Each call returns a new panel
 * built from the caller's context type, state and PIU type.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIEX42MP1;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsPSNFactoryEX42MP1 extends
        PhysicalIFSettingsPSNFactory {

    public PhysicalIFSettingsPSNFactoryEX42MP1() {
        super();
    }

    @Override
    public PISPanel getUI(ContextType contextType, EMState emState,
            PIUType piuType) {
        // Entry and exit are both logged before the panel is built, so the log marks that the call
        // happened but does not bracket the construction.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return new PhysicalIFSettingsPSNUIEX42MP1(contextType, emState, piuType);
    }
}
