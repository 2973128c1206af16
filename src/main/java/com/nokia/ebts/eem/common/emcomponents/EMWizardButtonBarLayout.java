/*
 * Subclasses an imported wizard button-bar layout to log its construction. The single getInstance
 * factory creates an instance, stores it in a static field and returns it.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.layout.WizardButtonBarLayout;

public class EMWizardButtonBarLayout extends WizardButtonBarLayout {
    public EMWizardButtonBarLayout() {
        super();
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMWizardButtonBarLayout getInstance() {
        EMLogger.logMethodEntry();
        
        final EMWizardButtonBarLayout created = myLastCreatedInstance = new EMWizardButtonBarLayout();
        
        EMLogger.logMethodExit();
        return created;
    }
    
    private static EMWizardButtonBarLayout	myLastCreatedInstance;
}
