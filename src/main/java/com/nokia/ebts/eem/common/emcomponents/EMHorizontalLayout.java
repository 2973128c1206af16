/*
 * Wraps an imported horizontal layout class so that its construction is logged. Each constructor
 * passes its arguments unchanged to the matching superclass constructor. Each getInstance overload
 * mirrors one constructor, stores the new layout in a static field and returns it.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.layout.PHorizontalLayout;

public class EMHorizontalLayout extends PHorizontalLayout {
    public EMHorizontalLayout() {
        super();
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    /**
     * Builds through the no-argument constructor, so the entry and exit log pairs of the factory
     * and the constructor nest inside each other.
     */
    public static EMHorizontalLayout getInstance() {
        EMLogger.logMethodEntry();
        
        final EMHorizontalLayout created = myLastCreatedInstance = new EMHorizontalLayout();
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMHorizontalLayout(int verticalAlignment) {
        super(verticalAlignment);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMHorizontalLayout getInstance(int verticalAlignment) {
        EMLogger.logMethodEntry();
        
        final EMHorizontalLayout created = myLastCreatedInstance = new EMHorizontalLayout(verticalAlignment);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMHorizontalLayout(int verticalAlignment, int gap, int margin, int margin2) {
        super(verticalAlignment, gap, margin, margin2);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMHorizontalLayout getInstance(int verticalAlignment, int gap, int margin, int margin2) {
        EMLogger.logMethodEntry();
        
        final EMHorizontalLayout created = myLastCreatedInstance = new EMHorizontalLayout(verticalAlignment, gap, margin, margin2);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    /**
     * Replaced on every getInstance call, so it holds the last layout made by any factory.
     */
    private static EMHorizontalLayout	myLastCreatedInstance;
}
