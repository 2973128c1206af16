/*
 * Builds the panel and listener for the PAoPSN FC variant, creating a new object on each call.
 * Both methods pass the same context, state and PIU type through, but in different parameter
 * orders.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPAoPSNFCUI;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsPAoPSNFCFactory extends PhysicalIFSettingsFactory {

    @Override
    public PISPanel getUI(ContextType contextType, EMState emState, PIUType piuType) {
        // Arguments keep the getUI order: context, state, then PIU type.
        return new PhysicalIFSettingsPAoPSNFCUI(contextType, emState, piuType);
    }

    @Override
    public PhysicalIFSettingsUIListener getUIListener(PIUType piuType, ContextType myContextType,
            EMState emState) {
        return new PhysicalIFSettingsPAoPSNFCUIListener(piuType, myContextType, emState);
    }
}
