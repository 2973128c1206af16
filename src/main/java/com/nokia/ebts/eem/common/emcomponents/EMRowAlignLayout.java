/*
 * Wraps an imported row-aligning layout class so that each construction is logged. Six
 * constructors pass gap and margin values, minimum and maximum component sizes and a scale flag
 * straight to the superclass. Each constructor has a getInstance twin that builds through it,
 * stores the result in a static field and returns it.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.layout.RowAlignLayout;

import java.awt.Dimension;

public class EMRowAlignLayout extends RowAlignLayout {
    /**
     * Java requires the superclass call to come first, so in this and every other constructor the
     * entry log appears only after the superclass has been built.
     */
    public EMRowAlignLayout() {
        super();
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMRowAlignLayout getInstance() {
        EMLogger.logMethodEntry();
        
        final EMRowAlignLayout created = myLastCreatedInstance = new EMRowAlignLayout();
        
        EMLogger.logMethodExit();
        return created;
    }
    
    /**
     * Passes only the component size bounds, leaving gap and margins to the superclass's own
     * choice.
     */
    public EMRowAlignLayout(Dimension minCompSize, Dimension maxCompSize) {
        super(minCompSize, maxCompSize);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    /**
     * Each factory assigns the static field and the local variable in one expression, so both
     * refer to the same new layout.
     */
    public static EMRowAlignLayout getInstance(Dimension minCompSize, Dimension maxCompSize) {
        EMLogger.logMethodEntry();
        
        final EMRowAlignLayout created = myLastCreatedInstance = new EMRowAlignLayout(minCompSize, maxCompSize);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    /**
     * Passes only gap and margins, leaving the component size bounds to the superclass's own
     * choice.
     */
    public EMRowAlignLayout(int gap, int hmargin, int vmargin) {
        super(gap, hmargin, vmargin);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMRowAlignLayout getInstance(int gap, int hmargin, int vmargin) {
        EMLogger.logMethodEntry();
        
        final EMRowAlignLayout created = myLastCreatedInstance = new EMRowAlignLayout(gap, hmargin, vmargin);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMRowAlignLayout(Dimension minCompSize, Dimension maxCompSize, boolean scale) {
        super(minCompSize, maxCompSize, scale);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMRowAlignLayout getInstance(Dimension minCompSize, Dimension maxCompSize, boolean scale) {
        EMLogger.logMethodEntry();
        
        final EMRowAlignLayout created = myLastCreatedInstance = new EMRowAlignLayout(minCompSize, maxCompSize, scale);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMRowAlignLayout(int gap, int hmargin, int vmargin, Dimension minCompSize, Dimension maxCompSize) {
        super(gap, hmargin, vmargin, minCompSize, maxCompSize);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMRowAlignLayout getInstance(int gap, int hmargin, int vmargin, Dimension minCompSize, Dimension maxCompSize) {
        EMLogger.logMethodEntry();
        
        final EMRowAlignLayout created = myLastCreatedInstance = new EMRowAlignLayout(gap, hmargin, vmargin, minCompSize, maxCompSize);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMRowAlignLayout(int gap, int hmargin, int vmargin, Dimension minCompSize, Dimension maxCompSize, boolean scale) {
        super(gap, hmargin, vmargin, minCompSize, maxCompSize, scale);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMRowAlignLayout getInstance(int gap, int hmargin, int vmargin, Dimension minCompSize, Dimension maxCompSize, boolean scale) {
        EMLogger.logMethodEntry();
        
        final EMRowAlignLayout created = myLastCreatedInstance = new EMRowAlignLayout(gap, hmargin, vmargin, minCompSize, maxCompSize, scale);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    /**
     * Shared by all six factories. Each call overwrites it, so it holds only the most recently
     * created layout, not one per overload.
     */
    private static EMRowAlignLayout	myLastCreatedInstance;
}
