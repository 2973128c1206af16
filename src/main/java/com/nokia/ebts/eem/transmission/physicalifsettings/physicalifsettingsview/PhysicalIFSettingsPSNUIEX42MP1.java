/*
 * Specializes the PSN physical interface settings view so its port details window is the EX42MP1
 * variant. That variant adds a third EIF section, which is reloaded along with the others whenever
 * model data changes.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsPSNUIEX42MP1 extends PhysicalIFSettingsPSNUI {
    /**
     * Delegates to the superclass with a PIU type; only entry and exit are logged here.
     */
    public PhysicalIFSettingsPSNUIEX42MP1(final ContextType contextType, final EMState emState, final PIUType piuType) {
        super(contextType, emState, piuType);
        
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    
    /**
     * Same as above, but the superclass is given a builder instead of a PIU type.
     */
    public PhysicalIFSettingsPSNUIEX42MP1(final ContextType contextType, final EMState emState, final PhysicalIFSettingsPSNUIBuilder builder) {
        super(contextType, emState, builder);
        
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }
    

    /**
     * To initialize Port Details window UI
     */
    @Override
    public void launchPortDetailsWindow(final PhysicalIFSettingsPSNUI pisPSNUI,
            final PhysicalIFSettingsPSNChangeInterface pisPSNModelRef) {
        EMLogger.logMethodEntry();

        EMFrame frame = getFrame();
        PSNPortDetailsWindowUI myDetailsWindow = getMyDetailsWindow();

        // With no frame yet, the shared EMFrame instance is used and placed at (190, 50).
        if (frame == null) {
            frame = EMFrame.getInstance();
            frame.setLocation(190, 50);

        }
        // The window is created once and stored, so later launches reuse it.
        if (null == myDetailsWindow) {
            myDetailsWindow = new PSNPortDetailsWindowUIEX42MP1(frame, pisPSNUI, pisPSNModelRef);
            this.setMyDetailsWindow(myDetailsWindow);
        }

        if (null != myDetailsWindow){
            // Runs on every launch, including launches that reuse an existing window.
            myDetailsWindow.initializeUI();
        }
        EMLogger.logMethodExit();
    }
    
    /*To update the information from model to details window ui.*/
    @Override
    public void notifyDetailsWindowDataUpdate() {
        EMLogger.logMethodEntry();
        
         // Does nothing until a launch has created the window.
         if (null != myDetailsWindow) {        
            myDetailsWindow.initializeEIF1Info();
            myDetailsWindow.initializeEIF2Info();
            myDetailsWindow.refreshSFPUI();
            ((PSNPortDetailsWindowUIEX42MP1)myDetailsWindow).initializeEIF3Info();
            myDetailsWindow.repaint();
         }
        EMLogger.logMethodExit();
    }

}
