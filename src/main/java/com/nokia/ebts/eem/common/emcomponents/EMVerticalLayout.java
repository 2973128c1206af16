/*
 * Wraps an imported vertical layout class so that its construction is logged. Each constructor
 * forwards its align, gap and margin values to the superclass. Each getInstance overload builds
 * through the matching constructor, stores the result in a static field and returns it.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.layout.PVerticalLayout;

public class EMVerticalLayout extends PVerticalLayout {
    public EMVerticalLayout() {
        super();
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMVerticalLayout getInstance() {
        EMLogger.logMethodEntry();
        
        final EMVerticalLayout created = myLastCreatedInstance = new EMVerticalLayout();
        
        EMLogger.logMethodExit();
        return created;
    }
    
    /**
     * Java requires the superclass call to come first, so entry logging starts only after the
     * superclass has been built.
     */
    public EMVerticalLayout(int align) {
        super(align);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMVerticalLayout getInstance(int align) {
        EMLogger.logMethodEntry();
        
        final EMVerticalLayout created = myLastCreatedInstance = new EMVerticalLayout(align);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMVerticalLayout(int align, int gap, int margin, int margin2) {
        super(align, gap, margin, margin2);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMVerticalLayout getInstance(int align, int gap, int margin, int margin2) {
        EMLogger.logMethodEntry();
        
        final EMVerticalLayout created = myLastCreatedInstance = new EMVerticalLayout(align, gap, margin, margin2);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    /**
     * Overwritten on every getInstance call, so it holds the newest layout.
     */
    private static EMVerticalLayout	myLastCreatedInstance;
}
