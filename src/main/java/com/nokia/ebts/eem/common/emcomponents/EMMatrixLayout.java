/*
 * Wraps an imported matrix layout class so that each construction is logged. Constructors forward
 * their arguments to the superclass. Each getInstance overload builds through the matching
 * constructor, records the object in a static field and returns it.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.layout.PMatrixLayout;

public class EMMatrixLayout extends PMatrixLayout {
  /**
   * Column count used by the no-argument constructor, and so also by the no-argument getInstance.
   */
  private static final int NUMBER_OF_COLUMNS = 3;

    public EMMatrixLayout() {
        super(EMMatrixLayout.NUMBER_OF_COLUMNS);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMMatrixLayout getInstance() {
        EMLogger.logMethodEntry();
        
        final EMMatrixLayout created = myLastCreatedInstance = new EMMatrixLayout();
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMMatrixLayout(int numColumns) {
        super(numColumns);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMMatrixLayout getInstance(int numColumns) {
        EMLogger.logMethodEntry();
        
        final EMMatrixLayout created = myLastCreatedInstance = new EMMatrixLayout(numColumns);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    public EMMatrixLayout(int numColumns, int gap, int gap2, int margin, int margin2) {
        super(numColumns, gap, gap2, margin, margin2);
    
        EMLogger.logMethodEntry();
    
        EMLogger.logMethodExit();
    }
    
    public static EMMatrixLayout getInstance(int numColumns, int gap, int gap2, int margin, int margin2) {
        EMLogger.logMethodEntry();
        
        final EMMatrixLayout created = myLastCreatedInstance = new EMMatrixLayout(numColumns, gap, gap2, margin, margin2);
        
        EMLogger.logMethodExit();
        return created;
    }
    
    /**
     * Overwritten by each factory call, so it holds the latest layout made through getInstance.
     */
    private static EMMatrixLayout	myLastCreatedInstance;
}
