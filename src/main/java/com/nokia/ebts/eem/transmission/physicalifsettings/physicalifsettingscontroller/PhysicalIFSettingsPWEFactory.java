/*
 * Pairs a PWE settings panel with its matching PWE listener, and a new object is made on every
 * call. Callers pass the same PIU type, context type and state to both methods, so the two halves
 * of the interface are built from one configuration.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWEUI;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsPWEFactory extends PhysicalIFSettingsFactory {

    @Override
    public PISPanel getUI(ContextType contextType, EMState emState, PIUType piuType) {
        return new PhysicalIFSettingsPWEUI(contextType, emState, piuType);
    }
    
    /**
     * Arguments arrive in a different order from getUI, with the PIU type first, so the values
     * must be matched by type rather than by position.
     */
    @Override
    public PhysicalIFSettingsUIListener getUIListener(PIUType piuType, ContextType myContextType, EMState emState ){
        return new PhysicalIFSettingsPWEUIListener(piuType, myContextType, emState);  
    }
}
