/*
 * Subclasses an imported scroll pane layout only to log its construction. getInstance builds one,
 * records it in a static field and returns it.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.laf.scrollbar.NetScrollPaneLayout;

public class EMScrollPaneLayout extends NetScrollPaneLayout {
    public EMScrollPaneLayout() {
        super();
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMScrollPaneLayout getInstance() {
        EMLogger.logMethodEntry();
        
        final EMScrollPaneLayout created = myLastCreatedInstance = new EMScrollPaneLayout();
        
        EMLogger.logMethodExit();
        return created;
    }
    
    private static EMScrollPaneLayout	myLastCreatedInstance;
}
